/*
 * Keeps a list of SkillEffectData entries that update advances and prunes, and that drawItems and
 * drawOverlay paint in two separate passes, both lowering paused entries by the same rule.
 */
package game3;

public class ItemBatch
{
    public SyncVector items;
    
    public final void update(final byte mode, final int state) {
        for (int i = 0; i < this.items.size(); ++i) {
            final SkillEffectData data;
            if ((data = (SkillEffectData)this.items.elementAt(i)) != null) {
                data.update();
                // An entry whose looping flag is set after its update is removed; stepping i back
                // makes the loop visit the element that shifts into slot i.
                if (data.looping) {
                    this.items.removeElement(data);
                    --i;
                }
            }
        }
        // After the per-entry pass the whole list is emptied for two mode and state pairs: 0 with
        // 14, and 1 with 0.
        if (mode == 0 && state == 14) {
            this.items.removeAllElements();
            return;
        }
        if (mode == 1 && state == 0) {
            this.items.removeAllElements();
        }
    }
    
    public ItemBatch() {
        this.items = new SyncVector();
    }
    
    public final void drawItems(final ScaledGraphics gfx, final int x, final int y, final int offset) {
        for (int i = 0; i < this.items.size(); ++i) {
            final SkillEffectData data;
            if ((data = (SkillEffectData)this.items.elementAt(i)) != null) {
                int drawY;
                // Paused entries are drawn lower: with y 100 and offset 20 they go to 124, while
                // the others stay at y.
                if (data.paused) {
                    drawY = y + offset + 4;
                }
                else {
                    drawY = y;
                }
                data.paintFrame(gfx, x, drawY);
            }
        }
    }
    
    public final void drawOverlay(final ScaledGraphics gfx, final int x, final int y, final int offset) {
        for (int i = 0; i < this.items.size(); ++i) {
            final SkillEffectData data;
            if ((data = (SkillEffectData)this.items.elementAt(i)) != null) {
                int drawY;
                if (data.paused) {
                    drawY = y + offset + 4;
                }
                else {
                    drawY = y;
                }
                data.paintBottom(gfx, x, drawY);
            }
        }
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(47);
        cinitclone();
    }
}
