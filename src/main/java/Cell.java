/**
 * Holds a grid cell with x, y, depth, layer and scale; every constructor sets layer to 0 and scale
 * to -1 from constants, which initStatics fills when the class loads, and the longer constructors
 * also set position and depth.
 */
public final class Cell {
    public int x;
    public int y;
    public byte layer;
    public byte depth;
    private static int[] constants;
    public short scale;

    public Cell() {
        this.layer = (byte) Cell.constants[0];
        this.scale = (short) Cell.constants[1];
    }

    public Cell(final int x, final int y) {
        this.layer = (byte) Cell.constants[0];
        this.scale = (short) Cell.constants[1];
        this.x = x;
        this.y = y;
    }

    public Cell(final int x, final int y, final int n) {
        this.layer = (byte) Cell.constants[0];
        this.scale = (short) Cell.constants[1];
        this.x = x;
        this.y = y;
        // The int is narrowed to a byte, so values outside -128 to 127 wrap, e.g. 200 becomes -56.
        this.depth = (byte) n;
    }

    static {
        Static.regClass(150);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
    }

    public static void clearStatics() {
    }

    private static void initConstants() {
        constants = new int[2];
        Cell.constants[0] = (0 ^ 0) & ((168 ^ 178) ^ (91 ^ 121));
        Cell.constants[1] = -" ".length();
    }
}
