public final class Escort extends BotBase {

    private static int[] consts;

    protected final void runTask() {
        if (isNonPositive(Unit.getInstance().hitPoints)) {
            BotBase.recover(consts[0] != 0);
            return;
        } else if (isEqual(Geometry.mapId, consts[1])) {
            Unit local = Unit.getInstance();
            if (isEqual(local.level2, consts[2]) && !isAtLeast(local.route.routeIndex, local.route.steps.length - consts[0])) {
                if (isNull(local.companion)) {
                    World.selectMenu(consts[2], consts[3], consts[3]);
                    Delay.sleep(2000L);
                    return;
                }
                if (isGreater(TrigUtil.distance(local.posX, local.posY, local.companion.posX, local.companion.posY), consts[4])) {
                    Escort.selectTarget(local.companion);
                }
                Unit local2 = Unit.getInstance();
                Ability skill = BotBase.buffAbility;
                if (isNonZero(Unit.autoStart ? 1 : 0)) {
                    // take the first idle skill whose buff is not active yet
                    int index = consts[3];
                    while (isLess(index, local2.mapObjects.size())) {
                        Ability sk = (Ability) local2.mapObjects.elementAt(index);
                        if (isNotNull(sk) && isZero(sk.isRunning() ? 1 : 0) && isEqual(sk.template.kind, consts[5])
                                && (!isEqual(sk.template.id, consts[6]) || isLess(local2.hitPoints, (local2.maxHitPoints * Unit.lentTotal) / consts[7]))) {
                            boolean buffed = false;
                            int f = consts[3];
                            while (true) {
                                if (!isLess(f, local2.activeEffects.size())) {
                                    break;
                                }
                                TemplateFrame buff = (TemplateFrame) local2.activeEffects.elementAt(f);
                                if (isNotNull(buff) && isEqual(buff.template.dx, sk.template.effectTemplateId)) {
                                    buffed = consts[0] != 0;
                                    break;
                                }
                                f++;
                            }
                            if (isZero(buffed ? 1 : 0)) {
                                skill = sk;
                                Delay.sleep(500L);
                                break;
                            }
                        }
                        index++;
                    }
                }
                cast: {
                    if (isEqual(skill.template.kind, consts[5])) {
                        GameClient.getInstance().castOnSelf();
                    } else {
                        Unit monster = null;
                        Unit monster2 = Unit.getInstance();
                        if (isNotNull(monster2.companion)) {
                            SyncVector monsters = World.units;
                            int index2 = consts[3];
                            while (isLess(index2, monsters.size())) {
                                Unit monster1 = (Unit) monsters.elementAt(index2);
                                if (isNotNull(monster1) && notEqual(monster1.actionState, consts[8]) && notEqual(monster1.actionState, consts[9]) && notEqual(monster1.actionState, consts[10])
                                        && (isEqual(monster1.team, consts[11]) || isEqual(monster2.team, consts[11])
                                        || isEqual(monster1.team, consts[0]) && isEqual(monster2.team, consts[0])
                                        || isNonNegative(monster2.rank) && isEqual(monster2.rank, monster1.groupId)
                                        || isNonNegative(monster2.extraEffect) && isEqual(monster2.extraEffect, monster1.groupId))
                                        && isLess(TrigUtil.distance(monster1.posX, monster1.posY, monster2.companion.posX, monster2.companion.posY), consts[4])) {
                                    monster = monster1;
                                    break;
                                }
                                index2++;
                            }
                        }
                        Unit monster3 = monster;
                        if (isNotNull(monster3)) {
                            if (isLess(TrigUtil.distance(monster3.posX, monster3.posY, local2.companion.posX, local2.companion.posY), consts[4]) && (!isAtMost(TrigUtil.abs(local2.posX - monster3.posX), skill.width) || isGreater(TrigUtil.abs(local2.posY - monster3.posY), skill.height))) {
                                Escort.selectTarget(monster3);
                            }
                            GameClient.getInstance().selectSkill(skill.template.id);
                            BotBase.selected.removeAllElements();
                            BotBase.candidates.removeAllElements();
                            BotBase.candidates.addElement(monster3);
                            GameClient.getInstance().attack(BotBase.selected, BotBase.candidates, consts[5]);
                        } else {
                            AiController mob = null;
                            Unit local3 = Unit.getInstance();
                            if (isNotNull(local3.companion)) {
                                SyncVector monsters2 = World.mobs;
                                int index3 = consts[3];
                                while (isLess(index3, monsters2.size())) {
                                    AiController m = (AiController) monsters2.elementAt(index3);
                                    if (isNotNull(m) && isPositive(m.armed) && isNonZero(m.phase) && notEqual(m.phase, consts[0]) && isLess(TrigUtil.distance(m.targetX, m.targetY, local3.companion.posX, local3.companion.posY), consts[4])) {
                                        mob = m;
                                        break;
                                    }
                                    index3++;
                                }
                            }
                            AiController mob3 = mob;
                            if (!isNotNull(mob)) {
                                break cast;
                            }
                            if (isLess(TrigUtil.distance(mob3.targetX, mob3.targetY, local2.companion.posX, local2.companion.posY), consts[4]) && (!isAtMost(TrigUtil.abs(local2.posX - mob3.targetX), skill.width) || isGreater(TrigUtil.abs(local2.posY - mob3.targetY), skill.height))) {
                                moveToMob(mob3);
                            }
                            GameClient.getInstance().selectSkill(skill.template.id);
                            BotBase.selected.removeAllElements();
                            BotBase.candidates.removeAllElements();
                            BotBase.selected.addElement(mob3);
                            GameClient.getInstance().attack(BotBase.selected, BotBase.candidates, consts[0]);
                        }
                    }
                    if (isNonNegative(compareLong(System.currentTimeMillis() - skill.startTime, skill.duration))) {
                        skill.startTime = System.currentTimeMillis();
                        skill.active = consts[0] != 0;
                        if (isZero(Config.quietMode ? 1 : 0)) {
                            local2.updateTimed(World.map[skill.template.id], consts[3]);
                        }
                    }
                }
                if (isLess(Unit.getInstance().mana, Unit.getInstance().maxMana * Unit.lentCount / consts[7])) {
                    Unit.getInstance().releaseLayer(consts[2]);
                }
                if (isLess(Unit.getInstance().hitPoints, (Unit.getInstance().maxHitPoints * Unit.lentTotal) / consts[7])) {
                    int index4 = (int) (System.currentTimeMillis() / 1000);
                    int index5 = consts[3];
                    while (isLess(index5, Unit.getInstance().activeEffects.size())) {
                        TemplateFrame item = (TemplateFrame) Unit.getInstance().activeEffects.elementAt(index5);
                        if (isEqual(item.template.dy, consts[12]) && isAtLeast(item.period - (index4 - item.delay), consts[5])) {
                            return;
                        }
                        index5++;
                    }
                    Unit.getInstance().releaseLayer(consts[13]);
                    return;
                }
                return;
            } else {
                Config.stop();
                return;
            }
        } else {
            goTo(consts[1], this.zoneId, consts[14], consts[14]);
            return;
        }
    }

    public final String toString() {
        return "Dẫn trẻ";
    }


    private static void selectTarget(Unit unit) {
        if (isNotNull(unit)) {
            Unit local = Unit.getInstance();
            Unit.moveCameraTo(unit.posX, unit.posY);
            local.target = unit;
            Delay.sleep(100L);
        }
    }

    public Escort() {
        super.reset();
        zoneId = Geometry.zoneId;
    }

    private static void initConstants() {
        consts = new int[15];
        consts[0] = 0^(" ".length());
        consts[1] = 33;
        consts[2] = 17;
        consts[3] = 0;
        consts[4] = 200;
        consts[5] = "  ".length();
        consts[6] = 47;
        consts[7] = 100;
        consts[8] = 14;
        consts[9] = 5;
        consts[10] = 15;
        consts[11] = 0^(1 ^ 2);
        consts[12] = 21;
        consts[13] = 16;
        consts[14] = -" ".length();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static int compareLong(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void clears() {}

    static {
        Static.regClass(38);
        cinitclone();
    }

}
