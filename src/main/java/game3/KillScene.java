package game3;

/**
 * Load map return
 */
public final class KillScene extends BotTask {

    static {
        Static.regClass(41);
        cinitclone();
    }

    public final void update() {
        // Only a running task with Unit.killed set stops stepping. Every other case heads toward
        // the kill state.
        if (isRunning() && Unit.killed) {
            setRunning(constants[0] != 0);
            return;
        }
        goTo(Constants.KILL_STATE, Constants.KILL_SUBSTATE, constants[1], constants[1]);
    }

    /**
     * Records the state and substate current on entry in the task's own fields.
     */
    public final void onEnter() {
        super.onEnter();
        state = Settings2.state;
        substate = Settings2.substate;
    }

    public final String toString() {
        return "B\u1ecb C\u1eebu S\u00e1t !";
    }

    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}


    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = -1;
    }
}
