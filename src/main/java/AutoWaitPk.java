public final class AutoWaitPk extends BotBase {

    private static int[] consts;

    private long lastGreeting;

    protected final void runTask() {
        if (isNonZero(BotBase.needsRecovery() ? 1 : 0)) {
            BotBase.recover(consts[4] != 0);
            BotBase.pause(1500L);
            return;
        } else if (isEqual(mapId, Geometry.mapId) && isEqual(zoneId, Geometry.zoneId)) {
            if (!isEqual(Unit.getInstance().posX, Config.targetX) || notEqual(Unit.getInstance().posY, Config.targetY)) {
                if (notEqual(Config.targetX, consts[0]) && notEqual(Config.targetY, consts[0])) {
                    Unit.moveCameraTo(Config.targetX, Config.targetY);
                } else {
                    Config.targetX = Unit.getInstance().posX;
                    Config.targetY = Unit.getInstance().posY;
                }
                BotBase.pause(500L);
                return;
            }
            Config.update();
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastGreeting, 30000L))) {
                Config.showMessage("chao a. e dung day tu chieu");
                this.lastGreeting = System.currentTimeMillis();
            }
        } else {
            goTo(this.mapId, this.zoneId, this.targetX, this.targetY);
        }
    }

    public final String toString() {
        return "Auto đứng chờ pk";
    }


    public final void reset() {
        super.reset();
        if (!notEqual(Config.mapId, consts[0]) || !notEqual(Config.targetX, consts[0]) || isEqual(Config.targetY, consts[0])) {
            Config.mapId = (short) consts[1];
            Config.targetX = consts[2];
            Config.targetY = consts[3];
        }
        this.mapId = Config.mapId;
        this.zoneId = Config.zone;
        this.anyZone = Geometry.hasSingleZone(Config.mapId);
    }

    private static void initConstants() {
        consts = new int[5];
        consts[0] = -" ".length();
        consts[1] = 70;
        consts[2] = 1500;
        consts[3] = 528;
        consts[4] = " ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    public static void clears() {}

    static {
        Static.regClass(104);
        cinitclone();
    }

}
