/*
 * Runs a per-tick automation routine: update is called repeatedly and, based on Collision.state,
 * two static flags and several timestamps, either walks toward a configured target and places an
 * actor, or repeats a reposition-then-act cycle every few seconds. The boolean values all come
 * from the constants table (index 0 tests false, index 3 tests true), so the static initializer
 * must build it before init or update run. flagA and flagB are static and shared by every
 * instance, while the timestamps belong to each instance.
 */
package game;

public final class LoseScene extends AutoAction {
    public boolean waiting;
    public boolean active;
    private long lastMessageTime;
    private long lastRetryTime;
    private long lastActionTime = 0;
    /**
     * Together with flagB selects the phase of update: both false walks to the target, flagA true
     * with flagB false works in state 110, and both true waits for Collision.state to leave 160.
     */
    private static boolean flagA;
    private static boolean flagB;
    /**
     * Filled once by initConstants; index 0 tests false and index 3 true against zero, indices 2,
     * 4, 5 and 6 are compared with Collision.state, index 7 goes to placeActor and index 8 to
     * showMessage.
     */
    private static int[] constants;
    /**
     * Sent through sendCommand only when positive, then set back to -1 (constants[1]) so the same
     * command is not resent on the next tick.
     */
    private int pendingCommand;

    public LoseScene() {}

    // Three-way comparison of two timestamps: -1, 0 or 1.
    private static int compareTime(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    public final String toString() {
        return "Lôi lose";
    }

    /**
     * Clears inherited state through reset, then starts in the walk-to-target phase with both
     * flags, active and waiting false; stamping lastMessageTime delays the first notice by 30
     * seconds.
     */
    public final void init() {
        this.reset();
        active = waiting = flagA = flagB = (constants[0] != 0);
        pendingCommand = constants[1];
        lastMessageTime = System.currentTimeMillis();
    }

    public final void update() {
        // This branch runs when isActive() returns true; constants[0] != 0 is false, so the
        // comparison is a plain boolean test.
        if (!(isActive() == (constants[0] != 0))) {
            // Outside state 160 the action is only re-marked active for this tick.
            if (Collision.state != constants[2]) {
                setActive(constants[3] != 0);
                return;
            }
            // In state 160 with auto mode on, the switch below runs only while active is true, and
            // it sets active to false, so it runs once until active is set again.
            if (!Config.autoEnabled || active == (constants[0] != 0)) {
                return;
            }
            active = (constants[0] != 0);
            flagB = (constants[0] != 0);
            flagA = (constants[0] != 0);
            Game.timer.running = (constants[3] != 0);
            Game.timer.startTime = System.currentTimeMillis();
            Audio.getChannel().stopAll();
            Game.musicPlayer.stop();
            return;
        }

        // Elapsed milliseconds against 30000: compareTime returns 0 or 1 once 30 s have passed, so
        // the notice repeats at most every 30 seconds.
        if (0 <= compareTime(System.currentTimeMillis() - lastMessageTime, 30000L)) {
            GameState.showNotice("chao e. a dung day tu chieu");
            lastMessageTime = System.currentTimeMillis();
        }
        GameState.tracker.tick();

        if (flagA == (constants[0] != 0) && flagB == (constants[0] != 0)) {
            // Reaching state 110 moves to the flagA-only phase and stamps lastRetryTime for its
            // 30-second timeout.
            if (Collision.state == constants[4]) {
                flagA = (constants[3] != 0);
                flagB = (constants[0] != 0);
                lastRetryTime = System.currentTimeMillis();
                return;
            }
            if (Collision.state != Config.targetState || Collision.subState != Config.targetSub) {
                // In states 160, 129 and 149 the code waits a second and pauses instead of issuing
                // another moveTo.
                if (Collision.state != constants[2] && Collision.state != constants[5] && Collision.state != constants[6]) {
                    moveTo(Constants.targetX, Constants.targetY, constants[1], constants[1]);
                    return;
                }
                delay(1000L);
                pause();
                return;
            }
            // The actor is placed on every tick until a dialog is seen open; then waiting latches
            // true and stops further placements until init clears it.
            if (!waiting) {
                Game2.placeActor(constants[7], constants[3], constants[0]);
                if (Dialog.isOpen() != (constants[0] != 0)) {
                    waiting = (constants[3] != 0);
                    delay(1000L);
                }
            }
            if (pendingCommand > 0) {
                ActionHandler.getInstance().sendCommand(pendingCommand);
                pendingCommand = constants[1];
            }
            return;
        }

        // Both flags true: stay until Collision.state leaves 160, then return to the first phase.
        if (flagA != (constants[0] != 0) && flagB != (constants[0] != 0)) {
            if (Collision.state != constants[2]) {
                flagA = (constants[0] != 0);
                flagB = (constants[0] != 0);
                delay(1000L);
            }
            return;
        }

        // Only flagA true with flagB false gets past here, since the both-false and both-true
        // cases returned above.
        if (flagA == (constants[0] != 0) || flagB != (constants[0] != 0)) {
            return;
        }

        if (Collision.state == constants[2]) {
            flagA = (constants[3] != 0);
            flagB = (constants[3] != 0);
            return;
        }

        // Outside 110, a strictly greater test gives up on this phase: 30001 ms since
        // lastRetryTime resets both flags, exactly 30000 ms does not.
        if (Collision.state != constants[4]) {
            if (0 < compareTime(System.currentTimeMillis() - lastRetryTime, 30000L)) {
                flagA = (constants[0] != 0);
                flagB = (constants[0] != 0);
            }
            return;
        }

        // Actor 0 must share the player's position before acting; each scroll also restarts the
        // 2-second wait through lastActionTime.
        Actor targetActor = Game2.getActor(constants[0]);
        if (Actor.getInstance().posX != targetActor.posX || Actor.getInstance().posY != targetActor.posY) {
            Actor.scrollTo(targetActor.posX, targetActor.posY);
            delay(1000L);
            lastActionTime = System.currentTimeMillis();
            return;
        }

        // lastActionTime starts at 0, so if positions already match on first arrival the elapsed
        // time is huge and the block fires at once; afterwards the 3 s delay plus the 2 s check
        // space the repeats.
        if (0 <= compareTime(System.currentTimeMillis() - lastActionTime, 2000L)) {
            Game2.removeActor(constants[0]);
            Game2.placeActor(constants[0], constants[3], constants[0]);
            ActionHandler.getInstance().showMessage((short) constants[8], "1000");
            Game.saveGame();
            delay(3000L);
            lastActionTime = System.currentTimeMillis();
        }
    }

    public static void clears() {
    }

    /**
     * initConstants has to run first because both flags are derived from constants[0].
     */
    public static void cinitclone() {
        initConstants();
        flagA = (constants[0] != 0);
        flagB = (constants[0] != 0);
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

    static {
        Static.regClass(74);
        cinitclone();
    }
}
