/**
 * Holds sprite data; paint uses width, depth and height as indices into World.slotArrays, and
 * label as text.
 */
public final class SpriteFrame {

    public static void cinitclone() {

    }

    public 	String label;
    public 	int width;
    public 	int height;
    public	int depth	;
    public	int index;

    public  	String[][] lines;

    public static void clears() {

    }

    static {
        Static.regClass(121);
        cinitclone();
    }


}
