/*
 * Drives one pass of an automated, multi-stage mission routine for the player's unit, to be called
 * repeatedly. runTask first checks whether the unit's mission stage has reached the end, then
 * reads a target map id and a target index from World. It either travels to the target and picks a
 * dialog option, or hands off to handleState. handleState branches on the unit's stage (level2)
 * and sub-step (contentSource.stats), and each call takes one step: travel, walk, send a dialog
 * choice, or send items. All numeric arguments come from the static constants table, which the
 * static initializer fills before any method can run.
 */
package game3;

public class AutoMissionTask extends BotBase {

    public final void runTask() {
        Unit self = Unit.getInstance();

        // Once level2 reaches constants[0] (9), nothing is sent for this pass: a message is shown
        // and Config is saved.
        if (isFinished(self)) {
            World.showMessage("Xong!");
            Config.save();
            return;
        }

        // Despite the getter names, the first byte is used as a map id, compared with
        // Geometry.mapId and passed to performAction. The second is used as an index into
        // TileSprite.sprites and as the first argument of moveTo and sendAction.
        byte mapId = World.getTileX();
        byte unitType = World.getTileY();

        // When animState is zero or negative, false (constants[2] != 0) is passed to
        // BotBase.setEnabled and the pass ends before any travel or dialog call.
        if (Unit.getInstance().animState <= 0) {
            BotBase.setEnabled(AutoMissionTask.constants[2] != 0);
            return;
        }

        // A null contentSource and a sub-step at or past the last entry take the same two-way
        // path. Off the target map, performAction is called with the map id, -2, -1, -1. On the
        // map, dialog option 0 is chosen at the target, the connection is refreshed and timer is
        // set to -1. Each pass does only one of these.
        if (self.contentSource == null) {
            if (AutoMissionTask.isNotEqual(Geometry.mapId, mapId)) {
                super.performAction(mapId, AutoMissionTask.constants[17], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
            } else {
                World.moveTo(unitType, AutoMissionTask.constants[2], AutoMissionTask.constants[2]);
                GameClient.getInstance().sendAction(unitType, AutoMissionTask.constants[2]);
                Connectivity.refresh();
                super.timer = AutoMissionTask.constants[8];
            }
        } else if (AutoMissionTask.isAtLeast(self.contentSource.stats, self.contentSource.entries.length - AutoMissionTask.constants[1])) {
            // With 5 entries the threshold is 5 - 1 = 4, so stats of 4 or more lands here. With an
            // empty entries array the threshold is -1, so any non-negative stats does.
            if (AutoMissionTask.isNotEqual(Geometry.mapId, mapId)) {
                super.performAction(mapId, AutoMissionTask.constants[17], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
            } else {
                World.moveTo(unitType, AutoMissionTask.constants[2], AutoMissionTask.constants[2]);
                GameClient.getInstance().sendAction(unitType, AutoMissionTask.constants[2]);
                Connectivity.refresh();
                super.timer = AutoMissionTask.constants[8];
            }
        } else {
            // Reached only with a non-null contentSource whose stats is below entries.length - 1,
            // so handleState may read contentSource.stats without a null check.
            this.handleState(self, mapId, unitType);
        }
    }

    /**
     * Cases 0 to 8 of level2 each hold a chain of stats checks. A stage or sub-step value with no
     * matching branch does nothing for that pass. Travel branches call performAction(map, -1, -1,
     * -1) until Geometry.mapId equals that map, and only on a later pass call moveTowards and
     * walkTo. The mission and step arguments are the bytes read in runTask.
     */
    public void handleState(Unit self, byte mission, byte step) {
        switch (self.level2) {
            case 0: {
                // A negative step byte, or one not below the sprites length, throws
                // ArrayIndexOutOfBoundsException here.
                SpriteFrame sprites = TileSprite.sprites[step];
                // Only the first row whose first column equals the literal menu text is selected,
                // through moveTo(step, row, 0). If no row matches, nothing is sent this pass.
                for (int i = AutoMissionTask.constants[2]; i < sprites.lines.length; ++i) {
                    if (!sprites.lines[i][AutoMissionTask.constants[2]].equals("Nói chuyện")) continue;
                    World.moveTo(step, i, AutoMissionTask.constants[2]);
                    Connectivity.refresh();
                    break;
                }
                break;
            }
            case 1: {
                // Maps each sub-step to one dialog option. Sub-step 0 also moves to the target
                // first and picks option 1. Sub-steps 1, 2 and 3 pick options 0, 1 and 2. Sub-step
                // constants[5] picks option 0.
                if (self.contentSource.stats == AutoMissionTask.constants[2]) {
                    World.moveTo(step, AutoMissionTask.constants[2], AutoMissionTask.constants[2]);
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[1]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[1]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[2]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[3]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[1]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[4]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[3]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats != AutoMissionTask.constants[5]) break;
                GameClient.getInstance().sendAction(step, AutoMissionTask.constants[2]);
                Connectivity.refresh();
                break;
            }
            case 2: {
                if (self.contentSource.stats == AutoMissionTask.constants[2]) {
                    // The six sendItem calls go out only when slot 0 is occupied, but the refresh
                    // runs either way.
                    if (self.slots[AutoMissionTask.constants[2]] != null) {
                        GameClient.getInstance().sendItem(AutoMissionTask.constants[2]);
                        GameClient.getInstance().sendItem(AutoMissionTask.constants[1]);
                        GameClient.getInstance().sendItem(AutoMissionTask.constants[3]);
                        GameClient.getInstance().sendItem(AutoMissionTask.constants[4]);
                        GameClient.getInstance().sendItem(AutoMissionTask.constants[5]);
                        GameClient.getInstance().sendItem(AutoMissionTask.constants[6]);
                    }
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats != AutoMissionTask.constants[1]) break;
                // For example, on map 22 the unit calls moveTowards(-1) and then walkTo(0, 1). On
                // any other map it calls performAction(22, -1, -1, -1), and a later pass takes the
                // walk branch once the map matches.
                if (Geometry.mapId == AutoMissionTask.constants[7]) {
                    this.moveTowards(AutoMissionTask.constants[8]);
                    this.walkTo(AutoMissionTask.constants[2], AutoMissionTask.constants[1]);
                    break;
                }
                this.performAction(AutoMissionTask.constants[7], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                break;
            }
            case 3: {
                if (self.contentSource.stats == AutoMissionTask.constants[2]) {
                    // The 2000 ms pause blocks the calling thread before moveTo(constants[5], 0,
                    // 0) and sendCommand(9, 0, 3) are issued.
                    Delay.pause(2000L);
                    World.moveTo(AutoMissionTask.constants[5], AutoMissionTask.constants[2], AutoMissionTask.constants[2]);
                    GameClient.getInstance().sendCommand(AutoMissionTask.constants[0], AutoMissionTask.constants[2], AutoMissionTask.constants[4]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[1]) {
                    // Only slot index 0 is sent here, and only if that slot is occupied.
                    if (self.slots[AutoMissionTask.constants[2]] != null) {
                        GameClient.getInstance().sendItem(AutoMissionTask.constants[2]);
                    }
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[3]) {
                    // Sub-steps 2 and 3 both need map 23. They differ only in walkTo's first
                    // argument: 1 for sub-step 2 and 2 for sub-step 3.
                    if (Geometry.mapId == AutoMissionTask.constants[9]) {
                        this.moveTowards(AutoMissionTask.constants[8]);
                        this.walkTo(AutoMissionTask.constants[1], AutoMissionTask.constants[1]);
                        break;
                    }
                    this.performAction(AutoMissionTask.constants[9], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                    break;
                }
                if (self.contentSource.stats != AutoMissionTask.constants[4]) break;
                if (Geometry.mapId == AutoMissionTask.constants[9]) {
                    this.moveTowards(AutoMissionTask.constants[8]);
                    this.walkTo(AutoMissionTask.constants[3], AutoMissionTask.constants[1]);
                    break;
                }
                this.performAction(AutoMissionTask.constants[9], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                break;
            }
            case 4: {
                if (self.contentSource.stats == AutoMissionTask.constants[2]) {
                    // Sub-steps 0 and 1 both need map 21. Sub-step 0 walks with moveTowards(-1)
                    // and walkTo(-1, 1). Sub-step 1 uses moveTowards(209) and walkTo(3, 1).
                    if (Geometry.mapId == AutoMissionTask.constants[10]) {
                        this.moveTowards(AutoMissionTask.constants[8]);
                        this.walkTo(AutoMissionTask.constants[8], AutoMissionTask.constants[1]);
                        break;
                    }
                    this.performAction(AutoMissionTask.constants[10], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[1]) {
                    if (Geometry.mapId == AutoMissionTask.constants[10]) {
                        this.moveTowards(AutoMissionTask.constants[11]);
                        this.walkTo(AutoMissionTask.constants[4], AutoMissionTask.constants[1]);
                        break;
                    }
                    this.performAction(AutoMissionTask.constants[10], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                    break;
                }
                if (self.contentSource.stats != AutoMissionTask.constants[3]) break;
                // Sub-step 2 switches to map 23 and uses moveTowards(210) before
                // walkTo(constants[5], 1).
                if (Geometry.mapId == AutoMissionTask.constants[9]) {
                    this.moveTowards(AutoMissionTask.constants[12]);
                    this.walkTo(AutoMissionTask.constants[5], AutoMissionTask.constants[1]);
                    break;
                }
                this.performAction(AutoMissionTask.constants[9], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                break;
            }
            case 5: {
                if (self.contentSource.stats == AutoMissionTask.constants[2]) {
                    // Both sub-steps of this stage need map 20. The later one targets
                    // moveTowards(211) and walkTo(54, 1).
                    if (Geometry.mapId == AutoMissionTask.constants[13]) {
                        this.moveTowards(AutoMissionTask.constants[8]);
                        this.walkTo(AutoMissionTask.constants[4], AutoMissionTask.constants[1]);
                        break;
                    }
                    this.performAction(AutoMissionTask.constants[13], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                    break;
                }
                if (self.contentSource.stats != AutoMissionTask.constants[1]) break;
                if (Geometry.mapId == AutoMissionTask.constants[13]) {
                    this.moveTowards(AutoMissionTask.constants[14]);
                    this.walkTo(AutoMissionTask.constants[15], AutoMissionTask.constants[1]);
                    break;
                }
                this.performAction(AutoMissionTask.constants[13], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                break;
            }
            case 6: {
                if (self.contentSource.stats == AutoMissionTask.constants[2]) {
                    // Sub-step 0 walks on map 26. Sub-steps 1, 2 and 3 each call performAction
                    // with maps 2, 71 and 26 and second argument -2, with no map check, then pause
                    // 500 ms.
                    if (Geometry.mapId == AutoMissionTask.constants[16]) {
                        this.moveTowards(AutoMissionTask.constants[8]);
                        this.walkTo(AutoMissionTask.constants[8], AutoMissionTask.constants[1]);
                        break;
                    }
                    this.performAction(AutoMissionTask.constants[16], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[1]) {
                    super.performAction(AutoMissionTask.constants[3], AutoMissionTask.constants[17], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                    Delay.pause(500L);
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[3]) {
                    super.performAction(AutoMissionTask.constants[18], AutoMissionTask.constants[17], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                    Delay.pause(500L);
                    break;
                }
                if (self.contentSource.stats != AutoMissionTask.constants[4]) break;
                super.performAction(AutoMissionTask.constants[16], AutoMissionTask.constants[17], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                Delay.pause(500L);
                break;
            }
            case 7: {
                if (self.contentSource.stats == AutoMissionTask.constants[2]) {
                    // Sub-step 0 must first be on map 71.
                    if (Geometry.mapId == AutoMissionTask.constants[18]) {
                        this.moveTowards(AutoMissionTask.constants[8]);
                        this.walkTo(AutoMissionTask.constants[8], AutoMissionTask.constants[1]);
                        break;
                    }
                    this.performAction(AutoMissionTask.constants[18], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[1]) {
                    // Unlike the travel branches, this one calls performAction and then moves to
                    // the target and picks option 1 in the same pass, without checking
                    // Geometry.mapId in between.
                    super.performAction(mission, AutoMissionTask.constants[17], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                    World.moveTo(step, AutoMissionTask.constants[2], AutoMissionTask.constants[2]);
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[1]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[3]) {
                    // From here each sub-step value picks one dialog option, and some also move to
                    // the target first. The checks are not in numeric order, so stats 9
                    // (constants[0]) is tested after 8. The tested values are all distinct, so at
                    // most one branch runs.
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[2]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[4]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[1]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[5]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[1]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[6]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[3]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[19]) {
                    World.moveTo(step, AutoMissionTask.constants[2], AutoMissionTask.constants[2]);
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[3]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[20]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[2]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[21]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[3]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[0]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[3]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[22]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[1]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[23]) {
                    World.moveTo(step, AutoMissionTask.constants[2], AutoMissionTask.constants[2]);
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[2]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[24]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[1]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[25]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[3]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats == AutoMissionTask.constants[26]) {
                    GameClient.getInstance().sendAction(step, AutoMissionTask.constants[3]);
                    Connectivity.refresh();
                    break;
                }
                if (self.contentSource.stats != AutoMissionTask.constants[27]) break;
                GameClient.getInstance().sendAction(step, AutoMissionTask.constants[1]);
                Connectivity.refresh();
                break;
            }
            case 8: {
                if (self.contentSource.stats == AutoMissionTask.constants[2]) {
                    // Sub-step 0 needs map 26. Every other sub-step value falls through to the
                    // code after this block.
                    if (Geometry.mapId == AutoMissionTask.constants[16]) {
                        this.moveTowards(AutoMissionTask.constants[8]);
                        this.walkTo(AutoMissionTask.constants[8], AutoMissionTask.constants[1]);
                        break;
                    }
                    this.performAction(AutoMissionTask.constants[16], AutoMissionTask.constants[8], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                    break;
                }
                // Any sub-step other than 0 travels to the mission map, focuses the target and
                // selects its first matching menu row, then pauses 1000 ms after that selection.
                // No break follows, but this is the last case, so control leaves the switch.
                super.performAction(mission, AutoMissionTask.constants[17], AutoMissionTask.constants[8], AutoMissionTask.constants[8]);
                World.focus(step);
                SpriteFrame sprites = TileSprite.sprites[step];
                for (int i = AutoMissionTask.constants[2]; i < sprites.lines.length; ++i) {
                    if (!sprites.lines[i][AutoMissionTask.constants[2]].equals("Nói chuyện")) continue;
                    World.moveTo(step, i, AutoMissionTask.constants[2]);
                    Connectivity.refresh();
                    Delay.pause(1000L);
                    break;
                }
            }
        }
    }

    /**
     * Returns a fixed label and reads no state.
     */
    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 10";
    }

    public boolean isFinished(Unit self) {
        // Returns true when level2 is 9 or more and false otherwise. The two branches evaluate
        // constants[1] != 0 (true) and constants[2] != 0 (false).
        return AutoMissionTask.isAtLeast(self.level2, AutoMissionTask.constants[0]) ? constants[1]!= 0 : constants[2]!= 0;
    }

    /**
     * Plain int comparison. Byte arguments widen to int before the compare.
     */
    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Inclusive comparison: isAtLeast(4, 4) is true and isAtLeast(3, 4) is false.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Stays null until fillConstants runs, and every method above indexes into it.
     */
    private static int[] constants;
    static {
        // Passes 89 to Static.regClass, then fills the constants. Both happen during class
        // initialization, before any instance or static method of this class can run.
        Static.regClass(89);
        AutoMissionTask.cinitclone();
    }

    /**
     * Calling this again replaces the array with a fresh one holding the same values.
     */
    public static void cinitclone() {
        AutoMissionTask.fillConstants();
    }

    private static void fillConstants() {
        // Indices 0 through 27 are all written below, and all are read by the methods above.
        constants = new int[28];
        AutoMissionTask.constants[0] = 9;
        // Entries built from string lengths are small integers. " ".length() gives 1, two spaces
        // give 2, and three give 3. The negated forms give -1 for constants[8] and -2 for
        // constants[17].
        AutoMissionTask.constants[1] = " ".length();
        AutoMissionTask.constants[2] = 0;
        AutoMissionTask.constants[3] = "  ".length();
        AutoMissionTask.constants[4] = "   ".length();
        AutoMissionTask.constants[5] = 45 ^ 28 ^ 3 ^ 54;
        AutoMissionTask.constants[6] = 60 ^ 57;
        AutoMissionTask.constants[7] = 22;
        AutoMissionTask.constants[8] = -" ".length();
        AutoMissionTask.constants[9] = 23;
        AutoMissionTask.constants[10] = 21;
        AutoMissionTask.constants[11] = 209;
        AutoMissionTask.constants[12] = 210;
        AutoMissionTask.constants[13] = 20;
        AutoMissionTask.constants[14] = 211;
        AutoMissionTask.constants[15] = 54;
        AutoMissionTask.constants[16] = 26;
        AutoMissionTask.constants[17] = -"  ".length();
        AutoMissionTask.constants[18] = 71;
        AutoMissionTask.constants[19] = 113 ^ 119;
        AutoMissionTask.constants[20] = 7;
        AutoMissionTask.constants[21] = 8;
        AutoMissionTask.constants[22] = 10;
        AutoMissionTask.constants[23] = 11;
        AutoMissionTask.constants[24] = 12;
        AutoMissionTask.constants[25] = 13;
        AutoMissionTask.constants[26] = 14;
        AutoMissionTask.constants[27] = 15;
    }

    /**
     * Does nothing and touches no state.
     */
    public static void clears() {
    }

    public AutoMissionTask() {
        // BotBase's no-argument constructor runs first, implicitly, and init is called afterwards.
        super.init();
    }
}
