/*
 * Runs per-tick automation driven by Collision.state and the static flagA/flagB pair: with both
 * false it walks to a target and reacts to listed actor labels, with flagA alone it repositions
 * and acts in state 111, and with both true it stays in state 160, waits 59 seconds, then aims the
 * current ability at a listed actor. Phase changes happen only through Collision.state checks and
 * timeouts measured with System.currentTimeMillis. The flags are static, so all instances share
 * one phase, and the constants table must be built by the static initializer before update runs.
 */
package game;

public final class WinScene extends AutoAction {
    private long lastMoveTime;
    private long lastEventTime;
    private long lastCheckTime;
    private long lastRetryTime;
    private long lastHitTime;
    private static boolean flagA;
    private static boolean flagB;
    /**
     * Index 0 tests false and index 2 true against zero; 160, 111, 129 and 149 are compared with
     * Collision.state, 11211 and 11212 go to showMessage, 2 is an ability type and 30 is added to
     * the ability's reach.
     */
    private static int[] constants;

    public WinScene() {
        // lastRetryTime starts at 0, so the first action in state 111 fires at once if actor 0 is
        // already in place.
        this.lastRetryTime = 0L;
    }

    // Three-way comparison of two timestamps: -1, 0 or 1.
    private static int compareTime(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    public final String toString() {
        return "Lôi win";
    }

    public final void init() {
        this.reset();
        flagA = flagB = (constants[0] != 0);
    }

    public final void update() {
        // While isActive() is true, only a state other than 160 does anything: it re-marks the
        // action active.
        if (!(isActive() == (constants[0] != 0))) {
            if (Collision.state != constants[1]) {
                setActive(constants[2] != 0);
                return;
            }
        } else {
            if (flagA == (constants[0] != 0) && flagB == (constants[0] != 0)) {
                // State 111 moves to the flagA-only phase and starts its 30-second timeout through
                // lastCheckTime.
                if (Collision.state == constants[3]) {
                    flagA = (constants[2] != 0);
                    flagB = (constants[0] != 0);
                    lastCheckTime = System.currentTimeMillis();
                    return;
                }
                // Collision.state and subState are compared with Constants.targetX and targetY
                // here, and moveTo below walks to those same values.
                if (Collision.state == Constants.targetX && Collision.subState == Constants.targetY) {
                    Actor targetActor = Game2.getActor(constants[0]);
                    if (Actor.getInstance().posX != targetActor.posX || Actor.getInstance().posY != targetActor.posY) {
                        Actor.scrollTo(targetActor.posX, targetActor.posY);
                        delay(1000L);
                        return;
                    }

                    // The name list is split again for every actor; a label match fires at most
                    // once per 5 s, because lastHitTime is updated inside the loop and later
                    // matches in the same pass fail the 5000 ms test.
                    for (int actorIndex = constants[0]; actorIndex < Game2.actors.size(); ++actorIndex) {
                        String[] nameList = GameState.splitList(Constants.listSeparator, ",");
                        for (int nameIndex = constants[0]; nameIndex < nameList.length; ++nameIndex) {
                            Actor actor = (Actor) Game2.actors.elementAt(actorIndex);
                            if (nameList[nameIndex].equals(actor.label) && 0 <= compareTime(System.currentTimeMillis() - lastHitTime, 5000L)) {
                                Game2.removeActor(constants[0]);
                                Game2.placeActor(constants[0], constants[4], constants[0]);
                                ActionHandler.getInstance().showMessage((short) constants[5], nameList[nameIndex]);
                                Game.saveGame();
                                lastHitTime = System.currentTimeMillis();
                            }
                        }
                    }
                    return;
                }
                // States 160, 129 and 149 are waited out with a delay and pause instead of moving.
                if (Collision.state != constants[1] && Collision.state != constants[6] && Collision.state != constants[7]) {
                    moveTo(Constants.targetX, Constants.targetY, constants[8], constants[8]);
                    return;
                }
                delay(1000L);
                pause();
                return;
            }
            if (!(flagA == (constants[0] != 0)) && flagB == (constants[0] != 0)) {
                // State 160 jumps straight to the both-true phase and starts its 59-second wait.
                if (Collision.state == constants[1]) {
                    flagA = (constants[2] != 0);
                    flagB = (constants[2] != 0);
                    lastEventTime = System.currentTimeMillis();
                    return;
                }
                if (Collision.state != constants[3]) {
                    // Strictly more than 30000 ms since lastCheckTime drops back to the first
                    // phase.
                    if (0 < compareTime(System.currentTimeMillis() - lastCheckTime, 30000L)) {
                        flagA = (constants[0] != 0);
                        flagB = (constants[0] != 0);
                    }
                    return;
                }
                Actor targetActor = Game2.getActor(constants[0]);
                if (Actor.getInstance().posX != targetActor.posX || Actor.getInstance().posY != targetActor.posY) {
                    Actor.scrollTo(targetActor.posX, targetActor.posY);
                    delay(1000L);
                    lastRetryTime = System.currentTimeMillis();
                    return;
                }

                // At least 3 s must pass between actions, and the 3 s delay after each one adds to
                // the gap.
                if (0 <= compareTime(System.currentTimeMillis() - lastRetryTime, 3000L)) {
                    Game2.removeActor(constants[0]);
                    Game2.placeActor(constants[0], constants[2], constants[0]);
                    ActionHandler.getInstance().showMessage((short) constants[9], "1000");
                    Game.saveGame();
                    delay(3000L);
                    lastRetryTime = System.currentTimeMillis();
                }
                return;
            }
            // Only both flags true passes; flagA false with flagB true is left idle.
            if (flagA == (constants[0] != 0) || flagB == (constants[0] != 0)) {
                return;
            }

            // Leaving state 160 returns to the first phase after a 2-second delay.
            if (Collision.state != constants[1]) {
                flagA = (constants[0] != 0);
                flagB = (constants[0] != 0);
                lastEventTime = System.currentTimeMillis();
                delay(2000L);
                return;
            }
            // Nothing happens until 59 s have passed since lastEventTime was stamped on entering
            // this phase.
            if (0 <= compareTime(System.currentTimeMillis() - lastEventTime, 59000L)) {
                Actor targetActor = null;
                // The inner break leaves only the name loop, so when several actors match, the
                // last matching actor in Game2.actors is chosen.
                for (int actorIndex = constants[0]; actorIndex < Game2.actors.size(); ++actorIndex) {
                    String[] nameList = GameState.splitList(Constants.listSeparator, ",");
                    for (int nameIndex = constants[0]; nameIndex < nameList.length; ++nameIndex) {
                        Actor actor = (Actor) Game2.actors.elementAt(actorIndex);
                        if (actor.label.equals(nameList[nameIndex])) {
                            targetActor = actor;
                            break;
                        }
                    }
                }

                if (targetActor == null) {
                    // Example: limit 600, startSec 1000 and now 1700 s give 600 - 700 = -100, so
                    // the clock has run out and the phase resets to both false.
                    int elapsedTime = (int) (System.currentTimeMillis() / 1000L);
                    if ((Game2.getWorldClock().limit - (elapsedTime - Game2.getWorldClock().startSec)) <= 0) {
                        flagA = (constants[0] != 0);
                        flagB = (constants[0] != 0);
                        lastEventTime = System.currentTimeMillis();
                        delay(2000L);
                    }
                    return;
                }

                // Acts only with an ability selected and a target whose cellSize is positive.
                if (AutoAction.currentAbility != null && targetActor.cellSize > 0) {
                    Ability ability = AutoAction.currentAbility;
                    Actor playerActor = Actor.getInstance();

                    // Type 2 abilities are selected and cleared without building a target list.
                    if (ability.template.type == constants[10]) {
                        ActionHandler.getInstance().select(ability.template.code);
                        ActionHandler.getInstance().clearSelection();
                    } else {
                        // Types 1 and 3 close in when out of reach: with height 40 the X limit is
                        // 70, so an X gap of 75 triggers select(target), at most once per 1.5 s;
                        // height is paired with X and width with Y.
                        if ((ability.template.type == constants[2] || ability.template.type == constants[4])
                                && ((MathUtil.abs(playerActor.posX - targetActor.posX) > ability.height + constants[11])
                                || (MathUtil.abs(playerActor.posY - targetActor.posY)) > ability.width + constants[11])
                                && 0 < compareTime(System.currentTimeMillis() - lastMoveTime, 1500L)) {
                            AutoAction.select(targetActor);
                            lastMoveTime = System.currentTimeMillis();
                        }

                        // The target list is rebuilt to hold only this target before showTargets
                        // sends it with type 2.
                        AutoAction.selected.removeAllElements();
                        AutoAction.targets.removeAllElements();
                        AutoAction.targets.addElement(targetActor);
                        ActionHandler.getInstance().select(ability.template.code);
                        ActionHandler.getInstance().showTargets(AutoAction.selected, AutoAction.targets, constants[10]);
                    }

                    // The ability is re-armed once timeout plus 50 ms have passed since its
                    // startTime; canReach is called only while showOverlay is false.
                    if (0 <= compareTime(System.currentTimeMillis() - ability.startTime, ability.timeout + 50L)) {
                        ability.startTime = System.currentTimeMillis();
                        ability.active = (constants[2] != 0);
                        if (GameState.showOverlay == (constants[0] != 0)) {
                            playerActor.canReach(Game2.actorTable[ability.template.code], constants[0]);
                        }
                    }
                    // lastInteractionTime is inherited and is stamped on every tick that reaches
                    // an ability.
                    lastInteractionTime = System.currentTimeMillis();
                }
            }
        }
    }

    public static void clears() {
    }

    /**
     * Flags are derived from constants[0], so initConstants must run first.
     */
    public static void cinitclone() {
        initConstants();
        flagA = (constants[0] != 0);
        flagB = (constants[0] != 0);
    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 0;
        constants[1] = 160;
        constants[2] = 1;
        constants[3] = 111;
        constants[4] = 3;
        constants[5] = 11211;
        constants[6] = 129;
        constants[7] = 149;
        constants[8] = -1;
        constants[9] = 11212;
        constants[10] = 2;
        constants[11] = 30;
    }

    static {
        Static.regClass(110);
        cinitclone();
    }
}
