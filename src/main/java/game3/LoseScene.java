package game3;

/**
 * 状态机自动化：失败处理
 */
public final class LoseScene extends BotTask {

    /**
     * Instance flag, unlike the static waiting and ready pair below. When set and Settings.enabled
     * is on, the next running tick clears all three flags and reloads settings and content.
     */
    public boolean active;
    public boolean paused;

    /**
     * Time of the last reminder message. The stopped branch repeats it at most once every 30000
     * ms.
     */
    private long lastCheck;
    private int pendingId;
    private long timerStart;

    /**
     * Starts at 0, so the first send at the spawn marker is not held back by the 2000 ms gap.
     */
    private long lastSend = 0;

    static {
        Static.regClass(74);
        cinitclone();
    }

    public final String toString() {
        return "L\u00f4i lose";
    }

    public final void update() {
        if (isRunning()) {
            // While running, any state other than constants[2] only calls setRunning and ends the
            // tick.
            if (Settings2.state != constants[2]) {
                setRunning(true);
                return;
            }
            if (Settings.enabled && active) {
                active = false;
                waiting = false;
                ready = false;
                Config2.timing.paused = true;
                Config2.timing.lastTime = System.currentTimeMillis();
                AppConfig.getSettings().load();
                Config2.contentSource.refresh();
                return;
            }
        } else {
            // Throttles the message to one per 30 s, however often update is called.
            if (System.currentTimeMillis() - lastCheck >= 30000) {
                Config.showMessage("chao e. a dung day tu chieu");
                lastCheck = System.currentTimeMillis();
            }

            Config.loader.poll();
            // Phase one. Neither flag is set, so the task waits for state constants[4] and
            // otherwise steers toward the win state.
            if (!waiting && !ready) {
                if (Settings2.state == constants[4]) {
                    waiting = true;
                    ready = false;
                    timerStart = System.currentTimeMillis();
                    return;
                }
                // Once at the target state and substate, the unit is placed only until ItemBagUi
                // shows. Then paused blocks further placement.
                if (Settings2.state == Settings.targetState && Settings2.substate == Settings.targetSub) {
                    if (!paused) {
                        World.placeAt(constants[7], constants[3], constants[0]);
                        if (ItemBagUi.isVisible()) {
                            paused = true;
                            pause(1000);
                        }
                    }
                    if (pendingId > 0) {
                        ActionManager.getInstance().cancelPending(pendingId);
                        pendingId = -1;
                    }
                } else {
                    // Any state outside constants[2], [5] and [6] is sent toward the win state.
                    // Those three only pause and reset.
                    if (Settings2.state != constants[2]
                            && Settings2.state != constants[5]
                            && Settings2.state != constants[6]) {
                        goTo(Constants.WIN_STATE, Constants.WIN_SUBSTATE, constants[1], constants[1]);
                        return;
                    }
                    pause(1000);
                    reset();
                    return;
                }
            } else if (waiting && !ready) {
                if (Settings2.state == constants[2]) {
                    waiting = true;
                    ready = true;
                    return;
                }
                if (Settings2.state == constants[4]) {
                    Unit spawnMarker = World.getUnitAt(constants[0]);
                    Unit self = Unit.getInstance();
                    // Exact position match is required. Otherwise the unit slides to the marker
                    // first, and lastSend restarts the 2000 ms gap.
                    if (self.posX == spawnMarker.posX && self.posY == spawnMarker.posY) {
                        if (System.currentTimeMillis() - lastSend >= 2000L) {
                            World.removeAt(constants[0]);
                            World.placeAt(constants[0], constants[3], constants[0]);
                            ActionManager.getInstance().send((short) constants[8], "1000");
                            Config2.saveGame();
                            pause(3000);
                            lastSend = System.currentTimeMillis();
                        }
                    } else {
                        Unit.slideTo(spawnMarker.posX, spawnMarker.posY);
                        pause(1000);
                        lastSend = System.currentTimeMillis();
                    }
                }
                else if (System.currentTimeMillis() - timerStart > 30000) {
                    waiting = false;
                    ready = false;
                }
            } else if (waiting && ready) {
                if (Settings2.state != constants[2]) {
                    waiting = false;
                    ready = false;
                    pause(1000);
                }
            }
        }
    }

    public final void onStart() {
        super.onEnter();
        ready = false;
        waiting = false;
        // -1 keeps the pendingId > 0 cancel check from firing until an id is stored.
        pendingId = -1;
        active = false;
        paused = false;
        lastCheck = System.currentTimeMillis();
    }

    private static int[] constants;
    /**
     * Static, so every LoseScene instance shares the phase flags. cinitclone and onStart both
     * clear them.
     */
    private static boolean ready;
    private static boolean waiting;

    public static void cinitclone() {
        initConstants();
        waiting = false;
        ready = false;
    }

    public static void clears() {}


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
}
