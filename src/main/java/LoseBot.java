/**
 * Runs a per-tick state machine driven by the static flags waiting and skipNext, with runTask
 * doing one step per call and returning. With both flags clear it moves toward the ready map and
 * zone, selects a menu once, and switches to waiting on map 110. With waiting alone set, on map
 * 110 it walks onto unit 0 and sends "1000" through that unit's menu every 2 seconds; reaching map
 * 160 sets both flags, and 30 seconds off both maps clears them. With both set, leaving map 160
 * clears them, and reset starts the cycle over.
 */
public final class LoseBot extends BotBase {
    static {
        Static.regClass(74);
        // The constants table is filled during class initialisation, so runTask and reset can read
        // it before any instance exists.
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 160;
        constants[3] = 1;
        constants[4] = 110;
        constants[5] = 129;
        constants[6] = 149;
        constants[7] = 5;
        constants[8] = 11212;
    }

    private long lastUseTime = 0L;
    /**
     * Index 0 and index 3 serve both as false and true and as the unit and menu arguments; index 1
     * is the -1 stored as the empty pendingCode and passed to goTo.
     */
    private static int constants[];
    /**
     * waiting and skipNext are static, so all instances share one phase: (false,false),
     * (true,false) or (true,true).
     */
    private static boolean skipNext;
    public boolean busy;
    private int pendingCode;
    private static boolean waiting;
    private long lastActionTime;
    private long lastCheck;
    public boolean running;

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean notEqualInt(int a, int b) {
        return a != b;
    }

    private static boolean equalInt(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public final void runTask() {
        if (isNonZero(BotBase.needsRecovery() ? 1 : 0)) {
            // While a recovery is under way, any map other than 160 carries it on and does
            // nothing else this tick.
            if (!equalInt(Geometry.mapId, constants[2])) {
                BotBase.recover(constants[3] != 0);
                return;
            }
            // Shuts down only when both autoStart and running are set. It returns to idle, sets
            // the map clock running from now, closes the session and drops the input.
            if (isNonZero(Config.autoStart ? 1 : 0) && isNonZero(running ? 1 : 0)) {
                running = constants[0] != 0;
                waiting = constants[0] != 0;
                skipNext = constants[0] != 0;
                Clock.clockRunning = constants[3] != 0;
                Clock.clockStart = System.currentTimeMillis();
                Session.getInstance().disconnect();
                Clock.resetUi();
                return;
            }
            return;
        }
        // compareLong returns at least 0 once 30000 ms or more have passed, so the message is
        // shown at most once every 30 seconds.
        if (isNonNegative(compareLong(System.currentTimeMillis() - lastCheck, 30000L))) {
            Config.showMessage("chao e. a dung day tu chieu");
            lastCheck = System.currentTimeMillis();
        }
        Config.update();
        if (isZero(waiting ? 1 : 0) && isZero(skipNext ? 1 : 0)) {
            // Entering map 110 starts the waiting phase and stamps lastActionTime, which the
            // 30-second timeout in that phase measures from.
            if (equalInt(Geometry.mapId, constants[4])) {
                waiting = constants[3] != 0;
                skipNext = constants[0] != 0;
                lastActionTime = System.currentTimeMillis();
                return;
            }
            // Off the ready map or zone it walks to the home map and zone, except on maps 160, 129
            // and 149, where it only pauses and idles.
            if (!equalInt(Geometry.mapId, Config.readyMap) || notEqualInt(Geometry.zoneId, Config.readyZone)) {
                if (notEqualInt(Geometry.mapId, constants[2]) && notEqualInt(Geometry.mapId, constants[5]) && notEqualInt(Geometry.mapId, constants[6])) {
                    goTo(Config.homeMap, Config.homeZone, constants[1], constants[1]);
                } else {
                    BotBase.pause(1000L);
                    BotBase.idle();
                }
                return;
            }
            // The menu is selected again on every tick until a response arrives; busy then stays
            // set until reset clears it.
            if (isZero(busy ? 1 : 0)) {
                World.selectMenu(constants[7], constants[3], constants[0]);
                if (isNonZero(Connectivity.hasResponse() ? 1 : 0)) {
                    busy = constants[3] != 0;
                    BotBase.pause(1000L);
                }
            }
            // A pending code above zero is shown once and then set back to -1, which counts as
            // empty.
            if (isPositive(pendingCode)) {
                GameClient.getInstance().showMessage(pendingCode);
                pendingCode = constants[1];
                return;
            }
        } else if (isNonZero(waiting ? 1 : 0) && isZero(skipNext ? 1 : 0)) {
            if (equalInt(Geometry.mapId, constants[2])) {
                waiting = constants[3] != 0;
                skipNext = constants[3] != 0;
                return;
            }
            if (equalInt(Geometry.mapId, constants[4])) {
                // Unit 0 is the unit the bot has to stand on before it uses the menu.
                Unit actor = World.getUnit(constants[0]);
                if (equalInt(Unit.getInstance().posX, actor.posX) && equalInt(Unit.getInstance().posY, actor.posY)) {
                    // Gated by at least 2000 ms since lastUseTime; because lastUseTime starts at
                    // 0, the first use fires as soon as the bot stands on the unit.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - lastUseTime, 2000L))) {
                        World.openNpcMenu(constants[0]);
                        World.selectMenu(constants[0], constants[3], constants[0]);
                        GameClient.getInstance().sendText((short) constants[8], "1000");
                        Clock.resetClock();
                        BotBase.pause(3000L);
                        lastUseTime = System.currentTimeMillis();
                    }
                    return;
                }
                // Moving stamps lastUseTime, so the first use after arriving waits a full 2
                // seconds.
                Unit.moveCameraTo(actor.posX, actor.posY);
                BotBase.pause(1000L);
                lastUseTime = System.currentTimeMillis();
                return;
            }
            // Only strictly more than 30000 ms since entering map 110 drops back to the first
            // phase.
            if (isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 30000L))) {
                waiting = constants[0] != 0;
                skipNext = constants[0] != 0;
                return;
            }
            return;
        } else if (isNonZero(waiting ? 1 : 0) && isNonZero(skipNext ? 1 : 0)) {
            // Once map 160 is left, both flags clear and the next tick begins the cycle again.
            if (notEqualInt(Geometry.mapId, constants[2])) {
                waiting = constants[0] != 0;
                skipNext = constants[0] != 0;
                BotBase.pause(1000L);
                return;
            }
            return;
        }
    }

    public static void cinitclone() {
        initConstants();
        waiting = constants[0] != 0;
        skipNext = constants[0] != 0;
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

    /**
     * The flags are static, so resetting one instance also resets the phase of every other
     * instance.
     */
    public final void reset() {
        super.reset();
        waiting = constants[0] != 0;
        skipNext = constants[0] != 0;
        pendingCode = constants[1];
        running = constants[0] != 0;
        busy = constants[0] != 0;
        lastCheck = System.currentTimeMillis();
    }

    public final String toString() {
        return "Lôi lose";
    }

    public static void clears() {}
}
