package game5;

public final class StartBot extends BotBase {
    static {
        Static.regClass(41);
        cinitclone();
    }

    /**
     * When the base runner is active and debugMode is set, it sets the runner flag true and skips
     * walking. Otherwise it walks toward the start point on every call.
     */
    public final void update() {
        if (isNonZero(BotBase.isRunning() ? 1 : 0) && isNonZero(Actor.debugMode ? 1 : 0)) {
            BotBase.setRunning(constants[0] != 0);
            return;
        }
        walkTo(Settings.startX, Settings.startY, constants[1], constants[1]);
    }

    private static void initCodes() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = -1;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    public static void cinitclone() {
        initCodes();
    }

    /**
     * After the base keys, it records the current zone and sub-zone.
     */
    public final void captureKeys() {
        super.captureKeys();
        zoneId = Location.zoneId;
        zoneSubId = Location.zoneSubId;
    }

    private static int constants[];

    public final String toString() {
        return "Bị Cừu Sát !";
    }

    public static void clears() {}
}
