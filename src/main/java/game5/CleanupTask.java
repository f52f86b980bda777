/*
 * Runnable that releases the zone entry for its task id, asks the JVM to collect garbage, saves
 * the current map when logged in, then ticks the clock and writes Clock.gcRequested.
 */
package game5;

public final class CleanupTask implements Runnable {
    private final int taskId;
    private static int[] flags;

    static {
        Static.regClass(128);
        cinitclone();
    }
    
    public static void cinitclone() {
        initFlags();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }
    
    private static void initFlags() {
        flags = new int[1];
        // Both sides reduce to 91 (4 ^ 98 ^ 61 and 244 ^ 175), and 91 & ~91 is 0, so flags[0] is 0
        // and run sets gcRequested to false.
        flags[0] = (4 ^ 98 ^ (118 ^ 75)) & (58 + 74 - 84 + 196 ^ 101 + 10 - 59 + 123 ^ -" ".length());
    }
    
    public final void run() {
        // A failing release is only printed; the garbage collection, save and clock tick still
        // run.
        try {
            Zone2.release(this.taskId);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        Runtime.getRuntime().gc();
        if (isNonZero(Game.getInstance().loggedIn ? 1 : 0)) {
            World.getCurrentMap().save();
        }
        Clock.tick();
        Clock.gcRequested = flags[0] != 0;
    }
    
    CleanupTask(int n) {
        super();
        this.taskId = n;
    }
    
    public static void clears() {
    }
}
