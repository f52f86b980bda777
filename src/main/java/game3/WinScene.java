package game3;

/**
 * 状态机自动化：胜利处理
 */
public final class WinScene extends BotTask {

    private long lastSeen;
    private long lastEvent;
    private long cooldownStart = 0L;
    private long lastSend;
    private long lastCheck;

    static {
        Static.regClass(110);
        cinitclone();
    }

    public final void update() {
        if (isRunning()) {
            // While running, a state other than constants[1] calls setRunning(true), since
            // constants[2] is 1.
            if (!areEqual(Settings2.state, constants[1])) {
                setRunning(constants[2] != 0);
                return;
            }
        } else {
            int units;
            // Phase one. State constants[3] moves to phase two and stamps lastCheck for its 30000
            // ms limit.
            if (!active && !ready) {
                if (Settings2.state == constants[3]) {
                    active = true;
                    ready = false;
                    lastCheck = System.currentTimeMillis();
                    return;
                }
                if (Settings2.state == Constants.WIN_STATE && Settings2.substate == Constants.WIN_SUBSTATE) {
                    Unit killTarget = World.getUnitAt(constants[0]);
                    Unit myUnit = Unit.getInstance();
                    if (myUnit.posX == killTarget.posX && myUnit.posY == killTarget.posY) {
                        units = 0;
                        // Checks every unit against every comma-separated name. The list is split
                        // again for each unit.
                        while (isLess(units, World.units.size())) {
                            String[] victims = Config.split(Constants.SEPARATOR_KEY, ",");
                            int nameIndex = 0;
                            while (isLess(nameIndex, victims.length)) {
                                Unit victim = (Unit) World.units.elementAt(units);
                                // lastEvent is one timer shared by all names. After one send,
                                // further matches within 5000 ms are skipped, even for other
                                // names.
                                if (victims[nameIndex].equals(victim.label) && System.currentTimeMillis() - lastEvent >= 5000L) {
                                    World.removeAt(constants[0]);
                                    World.placeAt(constants[0], constants[4], constants[0]);
                                    ActionManager.getInstance().send((short) constants[5], victims[nameIndex]);
                                    Config2.saveGame();
                                    lastEvent = System.currentTimeMillis();
                                }
                                ++nameIndex;
                            }
                            ++units;
                        }
                        return;
                    }
                    Unit.slideTo(killTarget.posX, killTarget.posY);
                    pause(1000);
                    return;
                }
                // States constants[1], [6] and [7] only pause and reset. Any other state is
                // steered to the win state and substate.
                if (notEquals(Settings2.state, constants[1])
                        && notEquals(Settings2.state, constants[6])
                        && notEquals(Settings2.state, constants[7])) {
                    goTo(Constants.WIN_STATE, Constants.WIN_SUBSTATE, constants[8], constants[8]);
                    return;
                }
                pause(1000);
                reset();
                return;
            } else if (active && !ready) {
                if (Settings2.state == constants[1]) {
                    active = true;
                    ready = true;
                    lastSeen = System.currentTimeMillis();
                    return;
                }
                if (Settings2.state == constants[3]) {
                    Unit killTarget = World.getUnitAt(constants[0]);
                    Unit myUnit = Unit.getInstance();
                    if (myUnit.posX == killTarget.posX && myUnit.posY == killTarget.posY) {
                        // Sends at most every 3000 ms. Sliding resets cooldownStart, so the first
                        // send waits a full gap after arrival.
                        if (System.currentTimeMillis() - cooldownStart >= 3000) {
                            World.removeAt(constants[0]);
                            World.placeAt(constants[0], constants[2], constants[0]);
                            ActionManager.getInstance().send((short) constants[9], "1000");
                            Config2.saveGame();
                            pause(3000);
                            cooldownStart = System.currentTimeMillis();
                        }
                    } else {
                        Unit.slideTo(killTarget.posX, killTarget.posY);
                        pause(1000);
                        cooldownStart = System.currentTimeMillis();
                    }
                }
                else if (System.currentTimeMillis() - lastCheck > 30000) {
                    active = false;
                    ready = false;
                }
            } else if (active && ready) {
                if (Settings2.state != constants[1]) {
                    active = false;
                    ready = false;
                    lastSeen = System.currentTimeMillis();
                    pause(2000);
                    return;
                }
                if (System.currentTimeMillis() - lastSeen >= 59000) {
                    Unit killTarget = null;
                    units = 0;
                    // break only leaves the name loop, so the outer loop keeps scanning. The last
                    // unit whose label matches becomes killTarget.
                    while (isLess(units, World.units.size())) {
                        String[] names = Config.split(Constants.SEPARATOR_KEY, ",");
                        int nameIndex = 0;
                        while (isLess(nameIndex, names.length)) {
                            Unit unit;
                            if (!((unit = (Unit) World.units.elementAt(units)).label.equals(names[nameIndex]))) {
                                ++nameIndex;
                                continue;
                            }
                            killTarget = unit;
                            break;
                        }
                        ++units;
                    }
                    if (isNull(killTarget)) {
                        // Remaining seconds are limit minus elapsed since since. With limit 300
                        // and since 300 s ago, 0 remains and the phase resets.
                        int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                        if (World.getClock().limit - (nowSeconds - World.getClock().since) <= 0L) {
                            active = false;
                            ready = false;
                            lastSeen = System.currentTimeMillis();
                            pause(2000);
                        }
                        return;
                    }
                    if (isNotNull(progress) && isPositive(killTarget.animState)) {
                        ProgressBar bar = progress;
                        Unit myUnit = Unit.getInstance();
                        // Panel stage constants[10] (2) selects and confirms directly. Other
                        // stages send an explicit selection with killTarget as the only target.
                        if (areEqual(bar.panel.stage, constants[10])) {
                            ActionManager.getInstance().selectSkill(bar.panel.id);
                            ActionManager.getInstance().confirm();
                        } else {
                            // With bar.height 100, an x gap of 131 or more exceeds 100 + 30 and
                            // re-selects the target. A y gap is checked against width + 30 the
                            // same way. The time gap must be strictly over 1500 ms.
                            if ((areEqual(bar.panel.stage, constants[2]) || areEqual(bar.panel.stage, constants[4]))
                                    && (!isAtMost(MathUtil.abs(myUnit.posX - killTarget.posX), bar.height + constants[11]) || isGreater(MathUtil.abs(myUnit.posY - killTarget.posY), bar.width + constants[11]))
                                    && isPositive(compareLong(System.currentTimeMillis() - lastSend, 1500L))) {
                                select(killTarget);
                                lastSend = System.currentTimeMillis();
                            }
                            selected.removeAllElements();
                            targets.removeAllElements();
                            targets.addElement(killTarget);
                            ActionManager.getInstance().selectSkill(bar.panel.id);
                            ActionManager.getInstance().sendSelection(selected, targets, constants[10]);
                        }
                        // Refreshes the bar at most once per bar.top + 50 ms and sets visible to
                        // true, since constants[2] is 1.
                        if (System.currentTimeMillis() - bar.startTime >= bar.top + 50) {
                            bar.startTime = System.currentTimeMillis();
                            bar.visible = constants[2] != 0;
                            if (!Config.traceEnabled) {
                                myUnit.canPlace(World.spriteIds[bar.panel.id], constants[0]);
                            }
                        }
                        lastAction = System.currentTimeMillis();
                    }
                }
            }
        }
    }

    public final void onStart() {
        super.onEnter();
        active = false;
        ready = false;
    }

    public final String toString() {
        return "L\u00f4i win";
    }

    private static int[] constants;
    private static boolean active;
    private static boolean ready;

    public static void cinitclone() {
        initConstants();
        active = false;
        ready = false;
    }

    public static void clears() {}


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

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean areEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static int compareLong(long n, long n2) {
        if (n < n2) {
            return -1;
        }
        if (n > n2) {
            return 1;
        }
        return 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }
}
