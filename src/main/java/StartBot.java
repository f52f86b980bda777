public final class StartBot extends BotBase {
    static {
        Static.regClass(41);
        cinitclone();
    }

    /**
     * While a recovery after death is under way and debugMode is set, it carries the recovery on
     * and skips walking. Otherwise it walks toward the home map and zone on every call.
     */
    public final void runTask() {
        if (isNonZero(BotBase.needsRecovery() ? 1 : 0) && isNonZero(Unit.debugMode ? 1 : 0)) {
            BotBase.recover(constants[0] != 0);
            return;
        }
        goTo(Config.homeMap, Config.homeZone, constants[1], constants[1]);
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
    public final void reset() {
        super.reset();
        mapId = Geometry.mapId;
        zoneId = Geometry.zoneId;
    }

    private static int constants[];

    public final String toString() {
        return "Bị Cừu Sát !";
    }

    public static void clears() {}
}
