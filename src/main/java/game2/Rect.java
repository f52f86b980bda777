/*
 * Stores a rectangle as four short edges: the constructor puts the start pair in left and top and
 * the end pair in right and bottom.
 */
package game2;

public final class Rect {

    static {
        Static.regClass( 180 );
        cinitclone();
    }
    public short left;
    public short top;
    public short right;
    public short bottom;

    public Rect(short start0, short start1, short end0, short end1) {
        left = start0;
        top = start1;
        right = end0;
        bottom = end1;
    }

    public static void cinitclone() {

    }

    public static void clears() {

    }
}
