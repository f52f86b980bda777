/*
 * Runnable that calls ActionHandler.refresh with owner.count up to owner.level times, 20 ms apart,
 * stopping early when Actor.countSprites() reaches zero or the current scene is no longer a Game2;
 * an interrupt ends it silently.
 */
package game;

public final class RefreshTask implements Runnable {
    private static int[] constants;
    private final Record owner;

    RefreshTask(Record owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            // Example: level 3 allows at most three refresh calls over about 60 ms; level 0 or
            // less makes none.
            for (int step = constants[0]; step < this.owner.level; ++step) {
                if (Actor.countSprites() <= 0) {
                    break;
                }
                if (!(Game.currentScene instanceof Game2)) {
                    return;
                }
                ActionHandler.getInstance().refresh(this.owner.count);
                Thread.sleep(20L);
            }
        } catch (InterruptedException ignored) {
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        Static.regClass(156);
        cinitclone();
    }
}
