/*
 * Holds one frame's outcome of Motion.step: the picked index, whether a pick completed on this
 * frame, and whether dragging continues.
 */
package game4;

public final class ScrollResult {
    /**
     * Defaults to -1, the same no-item marker that Motion uses.
     */
    public int index = constants[0];
    public boolean visible = constants[1] != 0;
    public boolean moved;
    private static int[] constants;

    public static void initAll() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -" ".length();
        constants[1] = (0xc0 ^ 0x84 ^ (0x2f ^ 0x32)) & (0x35 ^ 0x41 ^ (0xb0 ^ 0x9d) ^ -" ".length());
    }

    public static void reset() {}

    static {
        Static.regClass(56);
        initAll();
    }
}
