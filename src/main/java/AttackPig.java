public final class AttackPig extends BotBase {

    private static int[] consts;

    protected final void runTask() {
        Unit local = Unit.getInstance();
        if (isNonPositive(local.hitPoints)) {
            BotBase.recover(consts[0] != 0);
        } else if (isEqual(local.level2, consts[1]) && isLess(local.route.routeIndex, local.route.steps.length - consts[0])) {
            if (!isEqual(Geometry.mapId, consts[2])) {
                goTo(consts[2], consts[13], consts[4], consts[4]);
                return;
            }
            attack(consts[3], consts[4]);
            setTarget(consts[5]);
            if (isLess(Unit.getInstance().mana, Unit.getInstance().maxMana / consts[6])) {
                Unit.getInstance().releaseLayer(consts[7]);
            }
            if (isLess(Unit.getInstance().hitPoints, (Unit.getInstance().maxHitPoints * consts[8]) / consts[9])) {
                int index = (int) (System.currentTimeMillis() / 1000);
                int index2 = consts[10];
                while (true) {
                    if (!isLess(index2, Unit.getInstance().activeEffects.size())) {
                        break;
                    }
                    TemplateFrame item = (TemplateFrame) Unit.getInstance().activeEffects.elementAt(index2);
                    if (isEqual(item.template.dy, consts[11]) && isAtLeast(item.period - (index - item.delay), consts[6])) {
                        return;
                    }
                    index2++;
                }
                Unit.getInstance().releaseLayer(consts[12]);
            }
        } else {
            Config.stop();
        }
    }

    public final String toString() {
        return "Đánh Heo";
    }

    private static void initConstants() {
        consts = new int[14];
        consts[0] = 0^(" ".length());
        consts[1] = 20;
        consts[2] = 74;
        consts[3] = 69;
        consts[4] = -" ".length();
        consts[5] = 221;
        consts[6] = "  ".length();
        consts[7] = 17;
        consts[8] = "   ".length();
        consts[9] = 4;
        consts[10] = 0;
        consts[11] = 16^5;
        consts[12] = 16;
        consts[13] = -"  ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    static {
        Static.regClass(116);
        cinitclone();
    }

    public AttackPig() {
        super.reset();
    }

    public static void clears() {}
}
