/*
 * Holds a position as depth, left and top shorts plus kind and flags bytes; the constructor
 * narrows its int arguments to short, sets kind from its one-entry table (0) and leaves flags 0.
 */
package game;

public final class Point3 {

    private static int[] constants;

    public short depth;
    public short top;
    public byte kind;
    public short left;
    public byte flags;

    static {
        Static.regClass(132);
        cinitclone();
    }

    private static void initTable() {
        constants = new int[1];
        constants[0] = 0;
    }

    public static void cinitclone() {
        initTable();
    }

    public Point3(int d, int l, int t) {
        kind = (byte) constants[0];
        this.top = (short) t;
        this.depth = (short) d;
        this.left = (short) l;
    }

    public static void clears() {
    }
}
