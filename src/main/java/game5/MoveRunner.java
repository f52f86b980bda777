/*
 * Runs one move step. run looks up an actor by a constant id; when it exists and its state differs
 * from a constant, it pans the camera to the actor if it lies beyond a range on either axis.
 * Otherwise the zone grid and a slot lookup must both succeed, or run returns without sending.
 * Each completed path sends this runner's index and a slot index, refreshes Zone2, then pauses.
 */
package game5;

public final class MoveRunner implements Runnable {
    /**
     * Passed as the first argument to every send that run makes.
     */
    private final int index;
    private static int[] constants;

    static {
        Static.regClass(91);
        // Builds the constant table before any run can read it.
        cinitclone();
    }

    private static boolean isGreater(int lhs, int rhs) {
        return lhs > rhs;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    public static void cinitclone() {
        fillConstants();
    }

    MoveRunner(int index){
        this.index = index;
    }

    private static boolean isNotEqual(int lhs, int rhs) {
        return lhs != rhs;
    }

    @Override
    public final void run() {
        // Stays -1 when the target branch is taken, so that send carries -1 as its second value.
        int index = -1;
        Actor target = World.findActor(constants[0]);
        if (isNotNull(target) && isNotEqual(target.state, constants[2])) {
            // Out of range: move towards the target first, then send anyway
            if (!isAtMost(Math.abs(target.posX - Actor.getInstance().posX), constants[3])
                    || isGreater(Math.abs(target.posY - Actor.getInstance().posY), constants[3])) {
                Actor.moveCameraTo(target.posX, target.posY);
            }
        } else {
            // Continues only if the grid equals one of six constants; any other grid ends run with
            // nothing sent.
            if (isNotEqual(Zone2.grid, constants[4])
                    && isNotEqual(Zone2.grid, constants[5])
                    && isNotEqual(Zone2.grid, constants[6])
                    && isNotEqual(Zone2.grid, constants[7])
                    && isNotEqual(Zone2.grid, constants[8])
                    && isNotEqual(Zone2.grid, constants[9])) {
                return;
            }
            // The second slot id is tried only when the first gives a negative index, and two
            // negatives mean no send.
            index = Actor.findSlotIndex(constants[10]);
            if (isNegative(index)) {
                index = Actor.findSlotIndex(constants[11]);
                if (isNegative(index)) {
                    return;
                }
            }
        }
        Network.getInstance().send(this.index, index);
        Zone2.refresh();
        try {
            // Blocks the running thread for 100 ms after each send; an interrupt is printed and
            // run still returns normally.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static void fillConstants() {
        // Each call replaces the array with a new 12-entry one, so calling cinitclone again
        // rebuilds the whole table.
        constants = new int[12];
        constants[0] = 0xe9 ^ 0xb1 ^ (0x28 ^ 0x7d);
        constants[1] = -" ".length();
        constants[2] = 0xb5 ^ 0xba;
        constants[3] = 123 + 76 - 75 + 20 ^ 59 + 99 - 147 + 123;
        constants[4] = 0x51 ^ 0x32;
        constants[5] = 0x2b ^ 0x4c;
        constants[6] = (0x86 ^ 0x95) + (0x45 ^ 0x37) - (0x57 ^ 0x49) + (5 ^ 0x1a);
        constants[7] = (0x19 ^ 0x2a) + (0x5a ^ 0x3f) - (0x63 ^ 0x30) + (0x6a ^ 0x28);
        constants[8] = 32 + 104 - 15 + 15;
        constants[9] = 43 + 93 - 49 + 50;
        constants[10] = 0xa9 ^ 0x8c;
        constants[11] = 0xd0 ^ 0x86 ^ (0x64 ^ 0x11);
    }

    private static boolean isAtMost(int lhs, int rhs) {
        return lhs <= rhs;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public static void clears() {}
}
