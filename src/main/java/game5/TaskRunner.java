/*
 * Sends target.kind as a tick up to target.count times, 20 ms apart, on whatever thread runs it.
 * It stops early once Actor.countActors() drops to 0 or below, or once the current scene is not a
 * World. An interrupt during the sleep ends the loop without any error.
 */
package game5;

public final class TaskRunner implements Runnable {
    static {
        Static.regClass(156);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    private static int constants[];
    /**
     * Read on every pass, so changes to count made while it runs affect how many ticks are sent.
     */
    private final Countdown target;

    public final void run() {
        try {
            for (int i = constants[0]; lessThan(i, target.count); i++) {
                if (!isPositive(Actor.countActors())) return;
                if (isZero(Game.currentScene instanceof World ? 1 : 0)) return;
                MessageSender.getInstance().sendTick(target.kind);
                Thread.sleep(20L);
            }
        } catch (InterruptedException e) {
        }
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    TaskRunner(Countdown t) {
        target = t;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    public static void clears() {}
}
