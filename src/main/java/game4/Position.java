/*
 * Holds a coordinate with z, layer and flags. Every constructor sets z to 0 and flags to -1 before
 * copying the given values, and layer stays 0 unless the three-argument form is used.
 */
package game4;

public final class Position {
    public int x;
    public int y;
    public byte z;
    public byte layer;
    private static int[] intConstants;
    public short flags;

    public Position() {
        this.z = (byte) Position.intConstants[0];
        this.flags = (short) Position.intConstants[1];
    }

    public Position(final int x, final int y) {
        this.z = (byte) Position.intConstants[0];
        this.flags = (short) Position.intConstants[1];
        this.x = x;
        this.y = y;
    }

    public Position(final int x, final int y, final int n) {
        this.z = (byte) Position.intConstants[0];
        this.flags = (short) Position.intConstants[1];
        this.x = x;
        this.y = y;
        // The layer is narrowed to a byte, so values above 127 wrap: 200 is stored as -56.
        this.layer = (byte) n;
    }

    static {
        Static.regClass(150);
        Position.cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (Position.intConstants = new int[2])[0] = (0x32 ^ 0x28) & ~(0x36 ^ 0x2C);
        Position.intConstants[1] = -" ".length();
    }

    public static void clears() {
    }
}
