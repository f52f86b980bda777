/*
 * Unloads the geometry for the level given at construction, requests garbage collection, reloads
 * the world when the session's auto mode is on, and finally restarts the clock and clears its busy
 * flag.
 */
package game;

public final class CleanupTask implements Runnable {
    private final int level;

    static {
        Static.regClass(128);
        cinitclone();
    }

    CleanupTask(int level) {
        this.level = level;
    }

    public final void run() {
        // A failed unload is only printed, so the collection, the reload and the clock restart
        // still happen.
        try {
            Geometry.unload((int)this.level);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (Session.getInstance().autoEnabled) {
            World.getInstance().reload();
        }
        Clock.restart();
        Clock.busy = false;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
