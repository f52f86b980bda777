/*
 * Holds one queued dialog line: its text, the font that measures and draws it, and index, the hold
 * time in ticks that Dialog's tick compares with its timer. text is public because Dialog merges
 * later lines into it.
 */
package game4;

public final class TextEntry2 {

    static {
        Static.regClass(46);
        cinitclone();
    }

    /**
     * Default entry: small font and a 20-tick hold.
     */
    public TextEntry2(String text) {
        font = Fonts.small;
     this.text = text;
     index = constants[0];
    }
    public TextEntry2(String text, Fonts font, int duration) {
        this.font = font;
      this.text = text;
     index = duration;
    }
    public String text;
        

    private static int[] constants;
        Fonts font;
    public int index;


    private static void initConstants() {
        constants = new int[1];
   constants[0] = 20;
    }

    public static void cinitclone() {
        initConstants();   
    }
    public static void clears() {
        // Nothing much to do.
    }
}
