/*
 * Automation step that walks back to the home coordinates through moveTo unless it is both active
 * and in Actor.autoMode, in which case it calls setActive(true).
 */
package game;

public final class TitleScene extends AutoAction {
    private static int[] constants;

    public TitleScene() {
    }

    public final String toString() {
        return "Bị Cừu Sát !";
    }

    /**
     * Captures the current Collision state and sub-state into the inherited fields after the base
     * reset, so they reflect the moment of reset.
     */
    public final void reset() {
        super.reset();
        savedState = Collision.state;
        savedSubState = Collision.subState;
    }

    public final void update() {
        if (!(isActive() == (constants[0] != 0) && Actor.autoMode == (constants[0] != 0))) {
            moveTo(Constants.homeX, Constants.homeY, constants[1], constants[1]);
            return;
        }
        setActive(constants[0] != 0);
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = -1;
    }

    static {
        Static.regClass(41);
        cinitclone();
    }
}
