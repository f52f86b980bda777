/*
 * Keeps a list of SkillEffectData entries and paints or advances them together. drawAll and
 * drawOverlay walk the list in order and call paintTop or paintBottom at (x, y), moving entries
 * whose repeat flag is set down by spacing plus 4. update advances each entry and drops the ones
 * whose looped flag is then set. Afterwards it may empty the whole list, depending on op and id.
 */
package game2;

public class DrawableList {
    /**
     * Entries are cast to SkillEffectData on every read, and all three loops skip null slots.
     */
    public SyncVector items;
    private static int[] constants;

    static {
        Static.regClass(47);
        initClass();
    }

    public DrawableList() {
        this.items = new SyncVector();
    }

    public final void drawAll(ScaledGraphics g, int x, int y, int spacing) {
        int k = constants[0];
        while (isLess(k, this.items.size())) {
            SkillEffectData tmp;
            if (isNotNull(tmp = (SkillEffectData) this.items.elementAt(k))) {
                int currentY = y;
                if (isNonZero(tmp.repeat ? 1 : 0)) {
                    // Example: y = 100 and spacing = 20 give 124 for a repeating entry, while
                    // other entries paint at 100.
                    currentY = y + spacing + constants[1];
                }
                tmp.paintTop(g, x, currentY);
            }
            k++;
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public final void update(byte op, int id) {
        int n = constants[0];
        while (isLess(n, this.items.size())) {
            SkillEffectData element;
            if (isNotNull(element = (SkillEffectData) this.items.elementAt(n))) {
                element.update();
                if (isNonZero(element.looped ? 1 : 0)) {
                    this.items.removeElement(element);
                    // Stepping back after a removal keeps the entry that slid into slot n from
                    // being skipped.
                    n--;
                }
            }
            n++;
        }
        // The list is emptied when op is 0 and id is 14, or when op is 1 and id is 0, and only
        // after the per-entry pass has run.
        if (isZero(op) && isEqual(id, constants[2])) {
            this.items.removeAllElements();
        }
        if (isEqual(op, constants[3]) && isZero(id)) {
            this.items.removeAllElements();
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Uses the same vertical offset rule as drawAll but calls paintBottom instead of paintTop.
     */
    public final void drawOverlay(ScaledGraphics g, int x, int y, int spacing) {
        int e = constants[0];
        while (isLess(e, this.items.size())) {
            SkillEffectData tmp;
            if (isNotNull(tmp = (SkillEffectData) this.items.elementAt(e))) {
                int currentY = y;
                if (isNonZero(tmp.repeat ? 1 : 0)) {
                    currentY = y + spacing + constants[1];
                }
                tmp.paintBottom(g, x, currentY);
            }
            e++;
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public static void initClass() {
        initConstants();
    }

    public static void clears() {
    }

}
