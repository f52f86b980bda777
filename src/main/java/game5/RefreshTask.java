/*
 * Runs only when the current map id equals constants[0]; otherwise it shows two text lines and
 * returns. On that map it opens a menu and then loops, each pass requesting an update, updating
 * the clock and sleeping sleepMillis, until its counter passes limit.
 */
package game5;

import java.util.Random;

public final class RefreshTask implements Runnable {
    public static int counter;
    private int limit;
    /**
     * Shared by all instances; set to 10 ms at class init.
     */
    public static long sleepMillis;
    private static int[] constants;
    
    static {
        Static.regClass(164);
        cinitclone();
    }
    
    private static void initConstants() {
        constants = new int[3];
        constants[0] = 55 + 223 - 193 + 151 ^ 29 + 121 - -6 + 8;
        // 2 & ~2 is 0, used as the loop start and for two menu arguments.
        constants[1] = "  ".length() & ~"  ".length();
        constants[2] = 0x11 ^ 0x51 ^ (0x5a ^ 4);
    }
    
    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }
    
    public static void cinitclone() {
        initConstants();
        RefreshTask.sleepMillis = 10L;
        new Random();
    }
    
    public final void run() {
        if (notEquals(Zone2.mapId, constants[0])) {
            World.showText("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
            World.showText("0");
            return;
        }
        int n = constants[1];
        World.openMenu(constants[2], constants[1], constants[1]);
        do {
            // n is raised before the check, so the loop runs limit + 1 passes; e.g. limit 3 sends
            // requests at n = 1, 2, 3 and 4, and a negative limit gives one pass.
            ++n;
            Network.getInstance().requestUpdate();
            Clock.update();
            try {
                Thread.sleep(RefreshTask.sleepMillis);
            }
            catch (InterruptedException ex) {
                final InterruptedException ex2 = ex;
                ex.printStackTrace();
                // continue goes to the condition after ++n, so an interrupted sleep still counts
                // toward limit.
                continue;
            }
        } while (!greaterThan(n, this.limit));
    }
    
    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }
    
    RefreshTask(int limit) {
        super();
        this.limit = limit;
    }
    
    public static void clears() {
    }
}
