/*
 * Captures the size of one Countdown from World's per-position size tables, choosing the table
 * pair by the countdown's state.
 */
package game5;

public final class UnitStats2 {
    private static int[] constants;
    int sizeX;
    int sizeY;
    int sizeZ;

    public static void cinitclone() {
        UnitStats2.initConstants();
    }

    private static void initConstants() {
        UnitStats2.constants = new int[1];
        UnitStats2.constants[0] = 0;
    }

    /**
     * States are checked in priority order: pending removal before running before visible. A
     * countdown in none of them gets sizeX and sizeY of 0 from constants[0]. countdown.position
     * must index both the chosen tables and World.sizeZ.
     */
    public UnitStats2(Countdown countdown) {
        // The size table depends on the countdown's current state.
        if (UnitStats2.isNonZero(countdown.isPendingRemoval() ? 1 : 0)) {
            this.sizeX = World.pendingSizeX[countdown.position];
            this.sizeY = World.pendingSizeY[countdown.position];
            "".length();
            if (4 <= -1) {
                throw null;
            }
        } else if (UnitStats2.isNonZero(countdown.isRunning() ? 1 : 0)) {
            this.sizeX = World.runningSizeX[countdown.position];
            this.sizeY = World.runningSizeY[countdown.position];
            "".length();
            if (4 < 1) {
                throw null;
            }
        } else if (UnitStats2.isNonZero(countdown.isVisible() ? 1 : 0)) {
            this.sizeX = World.visibleSizeX[countdown.position];
            this.sizeY = World.visibleSizeY[countdown.position];
            "".length();
            if (3 < -1) {
                throw null;
            }
        } else {
            this.sizeX = UnitStats2.constants[0];
            this.sizeY = UnitStats2.constants[0];
        }
        // sizeZ comes from World.sizeZ in every state, including the zero-size fallback.
        this.sizeZ = World.sizeZ[countdown.position];
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void clears() {
    }

    static {
        // Registers under 21 and then fills the table the fallback branch reads, so constants is
        // set before any instance is built.
        Static.regClass(21);
        UnitStats2.cinitclone();
    }
}
