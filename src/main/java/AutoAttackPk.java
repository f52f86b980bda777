public final class AutoAttackPk extends BotBase {

    private static int[] consts;

    private static long lastAttack;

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
            if (isNonNegative(compareLong(System.currentTimeMillis() - lastAttack, 300L))) {
                SyncVector units = new SyncVector();
                int i = consts[5];
                while (isLess(i, World.units.size())) {
                    Unit unit = (Unit) World.units.elementAt(i);
                    if (isPositive(unit.hitPoints) && isEqual(unit.team, consts[6]) && isAtMost(Math.abs(Unit.getInstance().posX - unit.posX), consts[7]) && isAtMost(Math.abs(Unit.getInstance().posY - unit.posY), consts[7]) && isLess(units.size(), BotBase.buffAbility.fixedValue)) {
                        units.addElement(unit);
                    }
                    i++;
                }
                if (isPositive(units.size())) {
                    GameClient.getInstance().attack(new SyncVector(), units, consts[8]);
                    lastAttack = System.currentTimeMillis();
                }
            }
            Config.update();
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastGreeting, 30000L))) {
                Config.showMessage("chao e. a dung day tu chieu");
                this.lastGreeting = System.currentTimeMillis();
            }
        } else {
            goTo(this.mapId, this.zoneId, this.targetX, this.targetY);
        }
    }

    public final String toString() {
        return "Auto đánh pk";
    }


    public final void reset() {
        super.reset();
        if (!notEqual(Config.mapId, consts[0]) || !notEqual(Config.targetX, consts[0]) || isEqual(Config.targetY, consts[0])) {
            Config.mapId = (short) consts[1];
            Config.targetX = consts[2];
            Config.targetY = consts[3];
        }
        this.mapId = Config.mapId;
        this.zoneId = Config.pkZone;
        this.anyZone = Geometry.hasSingleZone(Config.mapId);
    }

    private static void initConstants() {
        consts = new int[9];
        consts[0] = -" ".length();
        consts[1] = 70;
        consts[2] = 1500;
        consts[3] = 528;
        consts[4] = " ".length();
        consts[5] = 0;
        consts[6] = "   ".length();
        consts[7] = 50;
        consts[8] = "  ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static int compareLong(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public static void clears() {}


    static {
        Static.regClass(169);
        cinitclone();
    }

}
