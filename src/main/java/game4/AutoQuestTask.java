/*
 * Drives an automated quest one tick at a time. update is called repeatedly and stops the
 * automation once the actor's pageCount reaches 9. Otherwise it hands a dead actor to
 * BaseTask.onDead, reopens the quest NPC's dialog when none is open or the last entry is reached,
 * and lets handleState pick an action from pageCount and the current dialog key. Work that needs
 * travel is split across ticks: a call that finds the actor on the wrong map only starts the move,
 * and a later call does the action. All numeric arguments come from the constants table, which the
 * static initializer fills before any instance exists.
 */
package game4;

public class AutoQuestTask extends BaseTask {
    /**
     * Lookup table filled once by initConstants; index 2 holds 0, index 1 holds 1 and index 8
     * holds -1, and these three recur as arguments throughout.
     */
    private static int[] constants;

    /**
     * These small predicates each wrap a single comparison and return exactly the result of its
     * operator.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    
    private static boolean isNull(Object obj) {
        return obj == null;
    }
    
    private static boolean isEqual(int a, int b) {
        return a == b;
    }
    
    private static boolean isZero(int value) {
        return value == 0;
    }
    
    private static boolean notEquals(int a, int b) {
        return a != b;
    }
    
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * The completion check runs before the hp check, so a finished quest stops even if the actor
     * is dead. The hp check runs before any dialog handling, so a dead actor never issues NPC
     * commands.
     */
    public final void update() {
        Actor actor = Actor.getInstance();
        // A true result from canStart ends the whole automation: a message is shown and
        // AutoManager.stop is called, so nothing else runs this tick.
        if (isNonZero(this.canStart(actor) ? 1 : 0)) {
            World.showMessage("Xong!");
            AutoManager.stop();
            return;
        }

        byte mapId = World.getQuestMap();
        byte npcId = World.getQuestNpc();
        // hp of zero or below counts as dead; onDead receives false because constants[2] is 0.
        if (isNotPositive(Actor.getInstance().hp)) {
            BaseTask.onDead(constants[2] != 0);
            return;
        }

        // Không có hội thoại hoặc đã tới lựa chọn cuối: về bản đồ nhiệm vụ rồi nói chuyện lại với NPC
        if (isNull(actor.keyHandler) || isAtLeast(actor.keyHandler.key, actor.keyHandler.entries.length - constants[1])) {
            // This block is reached when keyHandler is null or key is at least entries.length
            // minus 1, e.g. key 4 with five entries, since 5 - 1 = 4. Off the quest map only the
            // move is issued, and talking waits for a later tick.
            if (notEquals(Collision.grid, mapId)) {
                super.moveTo(mapId, constants[17], constants[8], constants[8]);
                return;
            }

            // On the quest map, the NPC is targeted with 0, 0, command 0 is sent, and currentStep
            // is set to -1.
            World.setTarget(npcId, constants[2], constants[2]);
            Engine.getInstance().command(npcId, constants[2]);
            Logger.flush();
            this.currentStep = constants[8];
            return;
        }

        // keyHandler is non-null here, which handleState relies on in every case that reads the
        // dialog key.
        this.handleState(actor, mapId, npcId);
    }

    /**
     * Returns true once pageCount is at least 9 (constants[0]); any lower value, including
     * negatives, gives false. update treats a true result as completion.
     */
    public boolean canStart(Actor actor) {
        if (isAtLeast(actor.pageCount, constants[0])) {
            return constants[1] != 0;
        } else {
            return constants[2] != 0;
        }
    }

    /**
     * Chooses one action per call from pageCount (cases 0 through 8) and, within most cases, the
     * dialog key. A pageCount with no case, such as a negative one, does nothing, and so does a
     * key with no matching branch. Expects keyHandler to be non-null, as update ensures.
     */
    public void handleState(Actor actor, byte mapId, byte npcId) {
        switch (actor.pageCount) {
            case 0:
                // Case 0 ignores the dialog key: it scans the NPC's frame rows for one whose first
                // cell is "Nói chuyện" and targets that row index. If no row matches, nothing is
                // sent.
                SpriteFrame frame = AnimatedSprite.frames3[npcId];

                for (int i = constants[2]; isLess(i, frame.grid.length); ++i) {
                    if (isNonZero(frame.grid[i][constants[2]].equals("Nói chuyện") ? 1 : 0)) {
                        World.setTarget(npcId, i, constants[2]);
                        Logger.flush();
                        break;
                    }
                }
                break;
            case 1:
                // Keys 0 to 4 each send one command to the NPC. Key 0 also targets it first and
                // sends 1, keys 1 and 4 send 0, key 2 sends 1 and key 3 sends 2.
                if (actor.keyHandler.key == constants[2]) {
                    World.setTarget(npcId, constants[2], constants[2]);
                    Engine.getInstance().command(npcId, constants[1]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[1]) {
                    Engine.getInstance().command(npcId, constants[2]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[3]) {
                    Engine.getInstance().command(npcId, constants[1]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[4]) {
                    Engine.getInstance().command(npcId, constants[3]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[5]) {
                    Engine.getInstance().command(npcId, constants[2]);
                    Logger.flush();
                }
                break;
            case 2:
                if (actor.keyHandler.key == constants[2]) {
                    // The six cancel calls for indices 0 to 5 run only when the first cell is
                    // occupied; flush runs either way.
                    if (isNotNull(actor.cells[constants[2]])) {
                        Engine.getInstance().cancel(constants[2]);
                        Engine.getInstance().cancel(constants[1]);
                        Engine.getInstance().cancel(constants[3]);
                        Engine.getInstance().cancel(constants[4]);
                        Engine.getInstance().cancel(constants[5]);
                        Engine.getInstance().cancel(constants[6]);
                    }

                    Logger.flush();
                } else if (actor.keyHandler.key == constants[1]) {
                    // Travel-then-act pattern used throughout: on map 22 the actor paths to -1 and
                    // calls clearSlot(0, 1). Elsewhere it only starts moving to map 22, so the
                    // action happens on a later call after arrival.
                    if (isEqual(Collision.grid, constants[7])) {
                        this.pathTo(constants[8]);
                        this.clearSlot(constants[2], constants[1]);
                    } else {
                        this.moveTo(constants[7], constants[8], constants[8], constants[8]);
                    }
                }
                break;
            case 3:
                if (actor.keyHandler.key == constants[2]) {
                    // Waits two seconds, then targets 4 and sends a packet with arguments 9, 0 and
                    // 3.
                    Delay.wait(2000L);
                    World.setTarget(constants[5], constants[2], constants[2]);
                    Engine.getInstance().sendPacket(constants[0], constants[2], constants[4]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[1]) {
                    if (isNotNull(actor.cells[constants[2]])) {
                        Engine.getInstance().cancel(constants[2]);
                    }

                    Logger.flush();
                } else if (actor.keyHandler.key == constants[3]) {
                    // Keys 2 and 3 share map 23 and differ only in the first clearSlot argument, 1
                    // versus 2.
                    if (isEqual(Collision.grid, constants[9])) {
                        this.pathTo(constants[8]);
                        this.clearSlot(constants[1], constants[1]);
                    } else {
                        this.moveTo(constants[9], constants[8], constants[8], constants[8]);
                    }
                } else if (actor.keyHandler.key == constants[4]) {
                    if (isEqual(Collision.grid, constants[9])) {
                        this.pathTo(constants[8]);
                        this.clearSlot(constants[3], constants[1]);
                    } else {
                        this.moveTo(constants[9], constants[8], constants[8], constants[8]);
                    }
                }
                break;
            case 4:
                if (actor.keyHandler.key == constants[2]) {
                    // On map 21, key 0 paths to -1 and key 1 paths to 209; key 2 instead uses map
                    // 23 and path 210. Their first clearSlot arguments are -1, 3 and 4
                    // respectively.
                    if (isEqual(Collision.grid, constants[10])) {
                        this.pathTo(constants[8]);
                        this.clearSlot(constants[8], constants[1]);
                    } else {
                        this.moveTo(constants[10], constants[8], constants[8], constants[8]);
                    }
                } else if (actor.keyHandler.key == constants[1]) {
                    if (isEqual(Collision.grid, constants[10])) {
                        this.pathTo(constants[11]);
                        this.clearSlot(constants[4], constants[1]);
                    } else {
                        this.moveTo(constants[10], constants[8], constants[8], constants[8]);
                    }
                } else if (actor.keyHandler.key == constants[3]) {
                    if (isEqual(Collision.grid, constants[9])) {
                        this.pathTo(constants[12]);
                        this.clearSlot(constants[5], constants[1]);
                    } else {
                        this.moveTo(constants[9], constants[8], constants[8], constants[8]);
                    }
                }
                break;
            case 5:
                if (actor.keyHandler.key == constants[2]) {
                    // Both keys use map 20: key 0 paths to -1 with clearSlot(3, 1), and key 1
                    // paths to 211 with clearSlot(54, 1).
                    if (isEqual(Collision.grid, constants[13])) {
                        this.pathTo(constants[8]);
                        this.clearSlot(constants[4], constants[1]);
                    } else {
                        this.moveTo(constants[13], constants[8], constants[8], constants[8]);
                    }
                } else if (actor.keyHandler.key == constants[1]) {
                    if (isEqual(Collision.grid, constants[13])) {
                        this.pathTo(constants[14]);
                        this.clearSlot(constants[15], constants[1]);
                    } else {
                        this.moveTo(constants[13], constants[8], constants[8], constants[8]);
                    }
                }
                break;
            case 6:
                if (actor.keyHandler.key == constants[2]) {
                    if (isEqual(Collision.grid, constants[16])) {
                        this.pathTo(constants[8]);
                        this.clearSlot(constants[8], constants[1]);
                    } else {
                        this.moveTo(constants[16], constants[8], constants[8], constants[8]);
                    }
                } else if (actor.keyHandler.key == constants[1]) {
                    // Keys 1 to 3 go to maps 2, 71 and 26 through the base class move with -2 as
                    // second argument, then pause 500 ms. There is no map check first, so the move
                    // is requested on every call with that key.
                    super.moveTo(constants[3], constants[17], constants[8], constants[8]);
                    Delay.wait(500L);
                } else if (actor.keyHandler.key == constants[3]) {
                    super.moveTo(constants[18], constants[17], constants[8], constants[8]);
                    Delay.wait(500L);
                } else if (actor.keyHandler.key == constants[4]) {
                    super.moveTo(constants[16], constants[17], constants[8], constants[8]);
                    Delay.wait(500L);
                }
                break;
            case 7:
                if (actor.keyHandler.key == constants[2]) {
                    if (isEqual(Collision.grid, constants[18])) {
                        this.pathTo(constants[8]);
                        this.clearSlot(constants[8], constants[1]);
                    } else {
                        this.moveTo(constants[18], constants[8], constants[8], constants[8]);
                    }
                } else if (actor.keyHandler.key == constants[1]) {
                    // The move to the quest map is followed in the same call by targeting and
                    // command 1, without checking that the actor has arrived.
                    super.moveTo(mapId, constants[17], constants[8], constants[8]);
                    World.setTarget(npcId, constants[2], constants[2]);
                    Engine.getInstance().command(npcId, constants[1]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[3]) {
                    // Keys 2 through 15 each map to one NPC command value (0, 1 or 2); keys 6 and
                    // 11 also re-target the NPC with 0, 0 before sending. For example, key 9,
                    // matched through constants[0], sends 2.
                    Engine.getInstance().command(npcId, constants[2]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[4]) {
                    Engine.getInstance().command(npcId, constants[1]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[5]) {
                    Engine.getInstance().command(npcId, constants[1]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[6]) {
                    Engine.getInstance().command(npcId, constants[3]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[19]) {
                    World.setTarget(npcId, constants[2], constants[2]);
                    Engine.getInstance().command(npcId, constants[3]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[20]) {
                    Engine.getInstance().command(npcId, constants[2]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[21]) {
                    Engine.getInstance().command(npcId, constants[3]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[0]) {
                    Engine.getInstance().command(npcId, constants[3]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[22]) {
                    Engine.getInstance().command(npcId, constants[1]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[23]) {
                    World.setTarget(npcId, constants[2], constants[2]);
                    Engine.getInstance().command(npcId, constants[2]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[24]) {
                    Engine.getInstance().command(npcId, constants[1]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[25]) {
                    Engine.getInstance().command(npcId, constants[3]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[26]) {
                    Engine.getInstance().command(npcId, constants[3]);
                    Logger.flush();
                } else if (actor.keyHandler.key == constants[27]) {
                    Engine.getInstance().command(npcId, constants[1]);
                    Logger.flush();
                }
                break;
            case 8:
                if (actor.keyHandler.key == constants[2]) {
                    // Key 0 travels to or acts on map 26 as in case 6. Every other key returns to
                    // the quest map, selects the NPC and repeats the case 0 talk-row search,
                    // pausing one second after a match. The frame variable declared in case 0 is
                    // reused here because all cases share the switch block's scope.
                    if (isEqual(Collision.grid, constants[16])) {
                        this.pathTo(constants[8]);
                        this.clearSlot(constants[8], constants[1]);
                    } else {
                        this.moveTo(constants[16], constants[8], constants[8], constants[8]);
                    }
                } else {
                    super.moveTo(mapId, constants[17], constants[8], constants[8]);
                    World.select(npcId);
                    frame = AnimatedSprite.frames3[npcId];

                    for (int i = constants[2]; isLess(i, frame.grid.length); ++i) {
                        if (isNonZero(frame.grid[i][constants[2]].equals("Nói chuyện") ? 1 : 0)) {
                            World.setTarget(npcId, i, constants[2]);
                            Logger.flush();
                            Delay.wait(1000L);
                            break;
                        }
                    }
                }
        }

    }

    /**
     * Display name of the task.
     */
    public String toString() {
        return "Auto Nhiệm Vụ 10";
    }

    /**
     * Runs the base constructor, then the base class setup; constants are already filled by the
     * static initializer at this point.
     */
    public AutoQuestTask() {
        super();
        super.setup();
    }

    private static void initConstants() {
        // Twenty-eight entries; indices 0 to 27 are each set exactly once, and every index the
        // methods above read falls in this range.
        constants = new int[28];
        constants[0] = 9;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 5;
        constants[7] = 22;
        constants[8] = -1;
        constants[9] = 23;
        constants[10] = 21;
        constants[11] = 209;
        constants[12] = 210;
        constants[13] = 20;
        constants[14] = 211;
        constants[15] = 54;
        constants[16] = 26;
        constants[17] = -2;
        constants[18] = 71;
        constants[19] = 6;
        constants[20] = 7;
        constants[21] = 8;
        constants[22] = 10;
        constants[23] = 11;
        constants[24] = 12;
        constants[25] = 13;
        constants[26] = 14;
        constants[27] = 15;
    }

    static {
        // regClass runs before cinitclone. The table must be filled here because instance methods
        // index it without a null check.
        Static.regClass(89);
        cinitclone();
    }

    /**
     * Has no body; calling it changes nothing.
     */
    public static void clears() {
    }

    /**
     * Fills the constants table; calling it again replaces the array with a new one holding the
     * same values.
     */
    public static void cinitclone() {
		initConstants();
	}
}
