package game3;

/**
 * 循环执行动作：每次间隔 20 毫秒
 */
public final class RepaintLoop implements Runnable {

    static {
        Static.regClass(156);
        cinitclone();
    }

    public final void run() {
        try {
            // Runs at most owner.level steps, 20 ms apart. Level 50 takes about one second. It
            // stops early once no unit is living.
            for (int i = constants[0]; i < this.owner.level && Unit.countLiving() > 0; ++i) {
                // Leaving a World scene ends the loop at once.
                if (Config2.scene instanceof World) {
                    ActionManager.getInstance().process(this.owner.index);
                    Thread.sleep(20L);
                    continue;
                }
                return;
            }
        } catch (InterruptedException ex) {}
    }

    RepaintLoop(TimedItem owner) {
        this.owner = owner;
    }

    private static int[] constants;

    private final TimedItem owner;

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}


    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }
}
