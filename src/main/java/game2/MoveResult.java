/*
 * Per-call outcome of Motion.move: the selected tile index (-1 for none), whether a tap or long
 * press fired this call, and whether the pointer is still held.
 */
package game2;

public final class MoveResult {
    public int tileIndex;
    public boolean flipped;
    public boolean grounded;

    static {
        Static.regClass(56);
        cinitclone();
    }

    public MoveResult() {
        tileIndex = MoveResult.constants[0];
        flipped = (MoveResult.constants[1] != 0);
    }

    public static void clears() {
    }

    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = -1;
        constants[1] = 0;
    }

}
