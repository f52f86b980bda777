/**
 * Runs a per-tick state machine on the static flags active and searching, one step per runTask
 * call. Idle, it marks map 110 as active, or on the home map and zone stands on unit 0 and sends
 * the name of a listed unit through its menu at most every 5 seconds, or walks home. Active, on
 * map 110 it walks onto unit 0 and sends "1000" every 3 seconds; arriving on map 160 sets
 * searching, and 30 seconds without either map drops back to idle. With both flags set it waits 59
 * seconds on map 160, then attacks the last unit whose label appears in namesList using
 * buffAbility, and returns to idle when it leaves the map or the world timer runs out.
 */
public final class WinBot extends BotBase {
    static {
        Static.regClass(110);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 0;
        constants[1] = 160;
        constants[2] = 1;
        constants[3] = 110;
        constants[4] = 3;
        constants[5] = 11211;
        constants[6] = 129;
        constants[7] = 149;
        constants[8] = -1;
        constants[9] = 11212;
        constants[10] = 2;
        constants[11] = 30;
    }

    private long lastMove;
    private long phaseStart;
    private long lastCast;
    private long lastScan;
    /**
     * Index 0 and index 2 double as false and true; index 8 is the -1 passed to goTo; index 11 is
     * the range margin added to the ability size.
     */
    private static int constants[];
    /**
     * active and searching are static, so all instances share one phase.
     */
    private static boolean active;
    private static boolean searching;
    private long lastRetry = 0L;

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean notEqualInt(int a, int b) {
        return a != b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    public final void runTask() {
        if (isNonZero(BotBase.needsRecovery() ? 1 : 0)) {
            // While a recovery is under way, away from map 160 it only carries the recovery on.
            if (notEqualInt(Geometry.mapId, constants[1])) {
                BotBase.recover(constants[2] != 0);
                return;
            }
            return;
        }
        // Either flag set selects one of the two running branches; searching set without active
        // matches neither and does nothing.
        if (!isZero(active ? 1 : 0) || !isZero(searching ? 1 : 0)) {
            if (isNonZero(active ? 1 : 0) && isZero(searching ? 1 : 0)) {
                // Reaching map 160 sets both flags and starts phaseStart, which the 59-second wait
                // is measured from.
                if (equalInt(Geometry.mapId, constants[1])) {
                    active = constants[2] != 0;
                    searching = constants[2] != 0;
                    phaseStart = System.currentTimeMillis();
                    return;
                }
                if (equalInt(Geometry.mapId, constants[3])) {
                    Unit actor = World.getUnit(constants[0]);
                    if (equalInt(Unit.getInstance().posX, actor.posX) && equalInt(Unit.getInstance().posY, actor.posY)) {
                        // Gated by at least 3000 ms since lastRetry; lastRetry starts at 0, so the
                        // first send fires as soon as the bot stands on unit 0.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - lastRetry, 3000L))) {
                            World.openNpcMenu(constants[0]);
                            World.selectMenu(constants[0], constants[2], constants[0]);
                            GameClient.getInstance().sendText((short) constants[9], "1000");
                            Clock.resetClock();
                            BotBase.pause(3000L);
                            lastRetry = System.currentTimeMillis();
                        }
                        return;
                    }
                    // Moving stamps lastRetry, so the first send after arriving waits 3 seconds.
                    Unit.moveCameraTo(actor.posX, actor.posY);
                    BotBase.pause(1000L);
                    lastRetry = System.currentTimeMillis();
                    return;
                }
                // lastScan is stamped on entering map 110, so strictly more than 30 seconds off
                // both maps resets to idle.
                if (isPositive(compareLong(System.currentTimeMillis() - lastScan, 30000L))) {
                    active = constants[0] != 0;
                    searching = constants[0] != 0;
                    return;
                }
                return;
            } else if (isNonZero(active ? 1 : 0) && isNonZero(searching ? 1 : 0)) {
                // Leaving map 160 returns to idle and pauses 2 seconds before the next step.
                if (notEqualInt(Geometry.mapId, constants[1])) {
                    active = constants[0] != 0;
                    searching = constants[0] != 0;
                    phaseStart = System.currentTimeMillis();
                    BotBase.pause(2000L);
                    return;
                }
                // Nothing happens until 59000 ms or more have passed since phaseStart.
                if (isNonNegative(compareLong(System.currentTimeMillis() - phaseStart, 59000L))) {
                    Unit target = null;
                    // break leaves only the inner loop, so later units overwrite target; for
                    // example, if units 2 and 5 both match listed names, target ends as unit 5.
                    for (int i = constants[0]; lessThan(i, World.units.size()); i++) {
                        String[] items = StringUtil.split(Config.namesList, ",");
                        for (int j = constants[0]; lessThan(j, items.length); j++) {
                            Unit actor = (Unit) World.units.elementAt(i);
                            if (isNonZero(actor.label.equals(items[j]) ? 1 : 0)) {
                                target = actor;
                                break;
                            }
                        }
                    }
                    if (isNull(target)) {
                        int now = (int) (System.currentTimeMillis() / 1000L);
                        // Remaining seconds are duration minus the time since startTime; for
                        // example, with duration 300, startTime 1000 and now 1300 it is 0, which
                        // ends the phase.
                        if (isNonPositive(World.getTimer().duration - (now - World.getTimer().startTime))) {
                            active = constants[0] != 0;
                            searching = constants[0] != 0;
                            phaseStart = System.currentTimeMillis();
                            BotBase.pause(2000L);
                        }
                        return;
                    }
                    // Acts only with a buff ability set and a target whose hitPoints are above 0.
                    if (isNotNull(BotBase.buffAbility) && isPositive(target.hitPoints)) {
                        Ability panel = BotBase.buffAbility;
                        Unit me = Unit.getInstance();
                        // An ability of kind 2 is cast on self; any other kind is aimed at the
                        // target.
                        if (equalInt(panel.template.kind, constants[10])) {
                            GameClient.getInstance().selectSkill(panel.template.id);
                            GameClient.getInstance().castOnSelf();
                        } else {
                            // For kind 1 or 3, the target counts as out of reach when |dx| exceeds
                            // width + 30 or |dy| exceeds height + 30; with width 100 and dx 140,
                            // 140 > 130 moves toward it, at most once per 1.5 seconds.
                            if ((!notEqualInt(panel.template.kind, constants[2]) || equalInt(panel.template.kind, constants[4]))
                                    && (!lessOrEqualInt(TrigUtil.abs(me.posX - target.posX), panel.width + constants[11]) || greaterThan(TrigUtil.abs(me.posY - target.posY), panel.height + constants[11]))
                                    && isPositive(compareLong(System.currentTimeMillis() - lastMove, 1500L))) {
                                BotBase.attack(target);
                                lastMove = System.currentTimeMillis();
                            }
                            // selected is emptied and candidates holds only the target, so each
                            // attack call names exactly that unit.
                            BotBase.selected.removeAllElements();
                            BotBase.candidates.removeAllElements();
                            BotBase.candidates.addElement(target);
                            GameClient.getInstance().selectSkill(panel.template.id);
                            GameClient.getInstance().attack(BotBase.selected, BotBase.candidates, constants[10]);
                        }
                        // Once at least duration + 50 ms have passed since the ability's
                        // startTime, the timer restarts and the ability is marked active.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - panel.startTime, panel.duration + 50L))) {
                            panel.startTime = System.currentTimeMillis();
                            panel.active = constants[2] != 0;
                            if (isZero(Config.quietMode ? 1 : 0)) {
                                me.setup(World.map[panel.template.id], constants[0]);
                            }
                        }
                        lastActionTime = System.currentTimeMillis();
                    }
                }
                return;
            } else {
                return;
            }
        } else {
            // Map 110 starts the active phase and stamps lastScan for its 30-second timeout.
            if (equalInt(Geometry.mapId, constants[3])) {
                active = constants[2] != 0;
                searching = constants[0] != 0;
                lastScan = System.currentTimeMillis();
                return;
            }
            // The map and zone are compared with Config.homeMap and homeZone, the same pair goTo targets
            // below.
            if (equalInt(Geometry.mapId, Config.homeMap) && equalInt(Geometry.zoneId, Config.homeZone)) {
                Unit actor = World.getUnit(constants[0]);
                // Matching has no break, but lastCast is stamped after the first send, so the
                // 5-second gate allows at most one send per call.
                if (equalInt(Unit.getInstance().posX, actor.posX) && equalInt(Unit.getInstance().posY, actor.posY)) {
                    for (int i = constants[0]; lessThan(i, World.units.size()); i++) {
                        String[] items = StringUtil.split(Config.namesList, ",");
                        for (int j = constants[0]; lessThan(j, items.length); j++) {
                            Unit acts = (Unit) World.units.elementAt(i);
                            if (isNonZero(items[j].equals(acts.label) ? 1 : 0)
                                    && isNonNegative(compareLong(System.currentTimeMillis() - lastCast, 5000L))) {
                                World.openNpcMenu(constants[0]);
                                World.selectMenu(constants[0], constants[4], constants[0]);
                                GameClient.getInstance().sendText((short) constants[5], items[j]);
                                Clock.resetClock();
                                lastCast = System.currentTimeMillis();
                            }
                        }
                    }
                    return;
                }
                Unit.moveCameraTo(actor.posX, actor.posY);
                BotBase.pause(1000L);
                return;
            }
            // Off the home map it walks there, except on maps 160, 129 and 149, where it only
            // pauses and idles.
            if (notEqualInt(Geometry.mapId, constants[1]) && notEqualInt(Geometry.mapId, constants[6]) && notEqualInt(Geometry.mapId, constants[7])) {
                goTo(Config.homeMap, Config.homeZone, constants[8], constants[8]);
                return;
            }
            BotBase.pause(1000L);
            BotBase.idle();
            return;
        }
    }

    /**
     * The flags are static, so resetting one instance returns every instance to the idle phase.
     */
    public final void reset() {
        super.reset();
        active = constants[0] != 0;
        searching = constants[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
        active = constants[0] != 0;
        searching = constants[0] != 0;
    }

    private static boolean lessOrEqualInt(int a, int b) {
        return a <= b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean equalInt(int a, int b) {
        return a == b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Returns -1, 0 or 1; callers test for at least 0 ("at least this long") or above 0 ("longer
     * than").
     */
    private static int compareLong(long a, long b) {
        if (a < b) return -1;
        if (a == b) return 0;
        return 1;
    }

    public final String toString() {
        return "Lôi win";
    }

    public static void clears() {}
}
