/*
 * Runs engine ticks on a thread of its own, but only when Collision.state equals 72. It adds one
 * waypoint, then calls Engine tick and GameClock.advance repeatedly, pausing sleepMs between
 * calls. The static block fills the constants table and sets sleepMs to 10 before any instance
 * runs.
 */
package game4;

import java.util.Random;

public final class GameLoop implements Runnable
{
    public static int restartCount;
    private static int[] constants;
    private int limit;
    public static long sleepMs;
    
    private static void initConstants() {
        GameLoop.constants = new int[3];
        GameLoop.constants[0] = 72;
        GameLoop.constants[1] = 0;
        GameLoop.constants[2] = 30;
    }
    
    public static void cinitclone() {
        initConstants();
        GameLoop.sleepMs = 10L;
        new Random();
    }
    
    public void run() {
        // Any other state shows two messages and ends without ticking.
        if (Collision.state != GameLoop.constants[0]) {
            World.show("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
            World.show("0");
            return;
        }
        int cursor = GameLoop.constants[1];
        // Each "".length() | x is just x, so this adds the waypoint (30, 0, 0).
        World.addWaypoint("".length() | GameLoop.constants[2], "".length() | GameLoop.constants[1], "".length() | GameLoop.constants[1]);
        // The loop stops once cursor exceeds limit, so it runs limit + 1 times when limit is 0 or
        // more (limit 3 gives four ticks about 10 ms apart) and at least once for any limit.
        do {
            ++cursor;
            Engine.getInstance().tick();
            GameClock.advance();
            try {
                Thread.sleep(GameLoop.sleepMs);
                "".length();
                if ((0x8E ^ 0x87) <= " ".length()) {
                    return;
                }
            }
            catch (InterruptedException ex) {
                // An interrupt is only printed, and the loop goes on to its next tick.
                ex.printStackTrace();
            }
        } while (!(cursor > this.limit));
    }
    
    GameLoop(final int limit) {
        super();
        this.limit = limit;
    }
    
    public static void clears() {}
    
    static {
        Static.regClass(164);
        cinitclone();
    }
}
