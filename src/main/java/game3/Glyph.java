/*
 * Holds one positioned, labelled entry with a count and a visibility flag. The constructor fills
 * every field once, and the public fields can be changed directly afterwards. Loading the class
 * first registers it through Static.regClass.
 */
package game3;

public final class Glyph
{
    public int count;
    public int left;
    public int height;
    public String label;
    public boolean visible;
    public int kind;
    public int top;
    
    /**
     * Kinds 0..6 map to fixed ids. Any other kind leaves the field at 0.
     */
    public Glyph(final int kind, final int left, final int top, final String label, final int count, final boolean visible) {
        // Only the translated id is kept, never the caller's value: for example, kind 3 stores
        // 643.
        switch (kind) {
            case 0: {
                this.kind = 647;
                break;
            }
            case 1: {
                this.kind = 1182;
                break;
            }
            case 2: {
                this.kind = 1181;
                break;
            }
            case 3: {
                this.kind = 643;
                break;
            }
            case 4: {
                this.kind = 645;
                break;
            }
            case 5: {
                this.kind = 676;
                break;
            }
            case 6: {
                this.kind = 1119;
                break;
            }
        }
        this.left = left;
        this.top = top;
        // The label reference is stored as given, with no null check.
        this.label = label;
        this.count = count;
        this.visible = visible;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        // Runs once, at class initialisation, before the first Glyph is constructed.
        Static.regClass(138);
        cinitclone();
    }
}
