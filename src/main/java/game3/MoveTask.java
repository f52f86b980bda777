/*
 * Picks a target for a fixed slot, submits it to the game client, then refreshes geometry and
 * pauses for 100 ms. If the unit at a fixed index exists and is not in a given action state, it
 * may recenter the camera and submits -1. Otherwise it needs the map state to equal one of six
 * values, and it submits the first non-negative result of two tile lookups. The constants table is
 * filled once, by the static initializer.
 */
package game3;

public final class MoveTask
implements Runnable {
    /**
     * Passed unchanged to submit as the first argument.
     */
    private final int slot;
    private static int[] constants;

    public static void clears() {
    }

    static {
        Static.regClass(91);
        MoveTask.cinitclone();
    }

    MoveTask(int n) {
        this.slot = n;
    }

    @Override
    public final void run() {
        Unit unit = World.unitAt(constants[0]);
        int n = constants[1];
        if (MoveTask.isNotNull(unit) && MoveTask.notEquals(unit.actionState, constants[2])) {
            // Recenter on the unit when it is out of range; the submit below still runs with n == -1
            if (!MoveTask.lessOrEqual(Math.abs(unit.posX - Unit.getInstance().posX), constants[3]) || MoveTask.greaterThan(Math.abs(unit.posY - Unit.getInstance().posY), constants[3])) {
                // Reached when either axis offset exceeds constants[3], which is 22: dx 30 with dy
                // 5 moves the camera, but dx 22 with dy 22 does not.
                Unit.moveCameraTo(unit.posX, unit.posY);
            }
        } else {
            if (MoveTask.notEquals(Geometry.mapState, constants[4]) && MoveTask.notEquals(Geometry.mapState, constants[5]) && MoveTask.notEquals(Geometry.mapState, constants[6]) && MoveTask.notEquals(Geometry.mapState, constants[7]) && MoveTask.notEquals(Geometry.mapState, constants[8]) && MoveTask.notEquals(Geometry.mapState, constants[9])) return;
            // The second tile lookup runs only when the first returns negative, and nothing is
            // submitted if both are negative.
            if (MoveTask.isNegative(n = Unit.indexOfTile(constants[10])) && MoveTask.isNegative(n = Unit.indexOfTile(constants[11]))) return;
        }
        GameClient.getInstance().submit(this.slot, n);
        Geometry.refresh();
        // On interrupt, the stack trace is printed and run returns normally.
        try {
            Thread.sleep(100L);
            return;
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static boolean greaterThan(int first, int second) {
        return first > second;
    }

    private static boolean notEquals(int first, int second) {
        return first != second;
    }

    private static boolean lessOrEqual(int first, int second) {
        return first <= second;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Runs from the static block, so the table is filled before any run call reads it.
     */
    private static void initTable() {
        constants = new int[12];
        MoveTask.constants[0] = 13;
        MoveTask.constants[1] = -1;
        MoveTask.constants[2] = 15;
        MoveTask.constants[3] = 22;
        MoveTask.constants[4] = 99;
        MoveTask.constants[5] = 103;
        MoveTask.constants[6] = 134;
        MoveTask.constants[7] = 135;
        MoveTask.constants[8] = 136;
        MoveTask.constants[9] = 137;
        MoveTask.constants[10] = 37;
        MoveTask.constants[11] = 35;
    }

    public static void cinitclone() {
        MoveTask.initTable();
    }
}
