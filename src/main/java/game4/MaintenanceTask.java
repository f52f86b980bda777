/*
 * Runs one maintenance pass on its own thread. It checks collision for its slot, asks for garbage
 * collection, and stops the world controller when the settings flag is set. It then ticks the
 * clock and clears GameClock.running.
 */
package game4;

public final class MaintenanceTask implements Runnable {
    private final int slot;
    private static int[] flags;

    private static void initFlags() {
        flags = new int[1];
        // The value is 0x2B & ~0x2F, which is 0, so run always sets GameClock.running to false.
        flags[0] = (8 ^ 0x23) & ~(0x42 ^ 0x6d);
    }

    public final void run() {
        try {
            Collision.check(this.slot);
        }
        catch (Exception ex) {
            // Any exception from the check is printed, and the pass goes on.
            ex.printStackTrace();
        }
        System.gc();
        if (Settings.getInstance().flag ? true : false) {
            World.controller().stop();
        }
        GameClock.tick();
        GameClock.running = flags[0] != 0;
    }

    MaintenanceTask(final int slot) {
        super();
        this.slot = slot;
    }

    public static void cinitclone() {
        initFlags();
    }

    public static void clears() {}

    static {
        Static.regClass(128);
        cinitclone();
    }
}
