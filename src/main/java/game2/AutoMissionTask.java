/*
 * Runs an automated mission as a stage machine that is driven one step per runTask call. Each call
 * first stops the task once isFinished reports that unit.level2 has reached constants[0]. It
 * recovers when animState is not positive. It returns the unit to map x and talks to entry y when
 * there is no overlay or its code has passed the last data entry. Otherwise handleState picks an
 * action from the stage in unit.level2 and the progress in unit.overlay.code. All thresholds, map
 * ids and option numbers come from the shared constants array, which the static initializer fills
 * before any instance exists.
 */
package game2;

public class AutoMissionTask extends BotBase {

    /**
     * Filled once by fillConstants; the plain entries are [1]=1, [2]=0, [3]=2, [4]=3, [5]=4,
     * [6]=5, [8]=-1, [17]=-2, and the rest are compared with Geometry.origin or passed to focus,
     * queueMove and useItem.
     */
    private static int[] constants;

    /**
     * The static initializer has already filled constants by the time this runs, so BotBase setup
     * and later calls can read the array.
     */
    public AutoMissionTask() {
        super.setup();
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 10";
    }

    /**
     * Since constants[1] is 1 and constants[2] is 0, this is true exactly when level2 is at least
     * constants[0] and false below it.
     */
    @Override
    public boolean isFinished(Unit unit) {
        if (isAtLeast(unit.level2, constants[0])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    @Override
    public final void runTask() {
        Unit unit = Unit.getInstance();
        // The ternary and isNonZero reduce to isFinished(unit); on success the message is shown
        // and Config.finish is called before any movement is attempted.
        if (isNonZero(isFinished(unit) ? 1 : 0)) {
            World.showMessage("Xong!");
            Config.finish();
            return;
        }
        // x is the map to return to and y the entry used with queueMove and walkTo; both are read
        // once and reused by handleState.
        byte x = World.getX();
        byte y = World.getY();

        // An animState of zero or less goes to BotBase.recover(false), because constants[2] is 0,
        // and ends this call.
        if (isNotPositive(Unit.getInstance().animState)) {
            BotBase.recover(constants[2] != 0);
            return;
        }
        // With no overlay the unit is first sent to map x with goToMap, and no other action is
        // taken that call. Once Geometry.origin equals x, entry y is queued and walked with option
        // 0, and pendingStep is set to -1.
        if (isNull(unit.overlay)) {
            if (isNotEqual(Geometry.origin, x)) {
                super.goToMap(x, constants[17], constants[8], constants[8]);
                return;
            }
            World.queueMove(y, constants[2], constants[2]);
            GameClient.getInstance().walkTo(y, constants[2]);
            Inventory.refresh();
            pendingStep = constants[8];
            return;
        }
        // Reached only with a non-null overlay. A code at or past data.length - 1 is treated like
        // having no overlay; for example, with four data entries a code of 3 or more repeats the
        // return-and-talk steps above.
        if (isAtLeast(unit.overlay.code, unit.overlay.data.length - constants[1])) {
            if (isNotEqual(Geometry.origin, x)) {
                super.goToMap(x, constants[17], constants[8], constants[8]);
                return;
            }
            World.queueMove(y, constants[2], constants[2]);
            GameClient.getInstance().walkTo(y, constants[2]);
            Inventory.refresh();
            pendingStep = constants[8];
            return;
        }
        // From here overlay is never null, so every stage in handleState can read overlay.code
        // directly.
        handleState(unit, x, y);
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Builds a new 28-entry array each time, replacing any earlier one; the indices are fixed by
     * their use in runTask and handleState, so reordering them changes which map or option each
     * step uses.
     */
    private static void fillConstants() {
        constants = new int[28];
        constants[0] = 1 ^ 0x8;
        constants[1] = 1;
        constants[2] = 0 & ~1; // 0
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 4;
        constants[6] = 5;
        // Entries 7, 9, 10, 13, 16 and 18 are map ids compared with Geometry.origin. Entries 11,
        // 12 and 14 are focus targets and 15 is a queueMove argument. Entries 19 to 27 are overlay
        // codes in stage 7.
        constants[7] = 0x64 ^ 0x10 ^ (0xe5 ^ 0x87);
        constants[8] = -1;
        constants[9] = 0x28 ^ 0x2e ^ (0x9d ^ 0x8c);
        constants[10] = 107 + 68 - 7 + 16 ^ 159 + 169 - 323 + 168;
        constants[11] = 136 + 83 - 90 + 80;
        constants[12] = 188 + 75 - 213 + 160;
        constants[13] = 0x32 ^ 0x26;
        constants[14] = 56 + 123 - 33 + 65;
        constants[15] = 247 ^ 193;
        constants[16] = 0xf0 ^ 0xc7 ^ (0xd ^ 0x20);
        constants[17] = -18 / 9;
        constants[18] = 0x72 ^ 0x35;
        constants[19] = 0x71 ^ 0x77;
        constants[20] = 3 + 42 - -62 + 44 ^ 104 + 15 - -8 + 17;
        constants[21] = 3 + 85 - 44 + 133 ^ 150 + 163 - 275 + 147;
        constants[22] = 90 + 69 - 68 + 55 ^ 143 + 38 - 69 + 40;
        constants[23] = 1 ^ 10;
        constants[24] = 0x24 ^ 0x6d ^ (0x6c ^ 0x29);
        constants[25] = 0x1f ^ 0x15 ^ (0x55 ^ 0x52);
        constants[26] = 0xca ^ 0xa9 ^ (0xc5 ^ 0xa8);
        constants[27] = 0xb3 ^ 0xbc;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    static {
        // Registration with Static comes before the array is filled, and both happen once when the
        // class loads.
        Static.regClass(89);
        initStatics();
    }

    /**
     * Public so the array can be rebuilt; it only delegates to fillConstants.
     */
    public static void initStatics() {
        fillConstants();
    }

    /**
     * Chooses one action per call from the stage in level2 and the code in overlay.code; codes a
     * stage does not list do nothing. Stages 1 to 8 read overlay.code, so a direct caller must
     * pass a non-null overlay, as runTask does.
     */
    public void handleState(Unit unit, byte x, byte y) {
        switch (unit.level2) {
            // Scans the rows of sprite y for one whose first column is "Nói chuyện" and queues
            // that row; the scan stops at the first match, and if none matches nothing is sent.
            case 0: {
                SpriteFrame frame = TileSprite.sprites[y];
                for (int row = constants[2]; isLess(row, frame.lines.length); row++) {
                    if (isNonZero(frame.lines[row][constants[2]].equals("Nói chuyện") ? 1 : 0)) {
                        World.queueMove(y, row, constants[2]);
                        Inventory.refresh();
                        break;
                    }
                }
                break;
            }
            case 1:
                // Codes 0 to 4 each pick a walkTo option for entry y; only code 0 queues the entry
                // first.
                if (isZero(unit.overlay.code)) {
                    World.queueMove(y, constants[2], constants[2]);
                    GameClient.getInstance().walkTo(y, constants[1]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[1])) {
                    GameClient.getInstance().walkTo(y, constants[2]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[3])) {
                    GameClient.getInstance().walkTo(y, constants[1]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[4])) {
                    GameClient.getInstance().walkTo(y, constants[3]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[5])) {
                    GameClient.getInstance().walkTo(y, constants[2]);
                    Inventory.refresh();
                }
                break;

            case 2:
                if (isZero(unit.overlay.code)) {
                    // The six slots are selected only when slot 0 is filled; Inventory.refresh
                    // runs either way.
                    if (isNotNull(unit.slots[constants[2]])) {
                        GameClient.getInstance().selectSlot(constants[2]);
                        GameClient.getInstance().selectSlot(constants[1]);
                        GameClient.getInstance().selectSlot(constants[3]);
                        GameClient.getInstance().selectSlot(constants[4]);
                        GameClient.getInstance().selectSlot(constants[5]);
                        GameClient.getInstance().selectSlot(constants[6]);
                    }
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[1])) {
                    // The same pattern recurs below: on the target map it focuses and queues a
                    // move, otherwise it only calls goToMap, and a later call runs the same check
                    // again.
                    if (isEqual(Geometry.origin, constants[7])) {
                        focus(constants[8]);
                        queueMove(constants[2], constants[1]);
                    } else {
                        goToMap(constants[7], constants[8], constants[8], constants[8]);
                    }
                }
                break;

            case 3:
                if (isZero(unit.overlay.code)) {
                    // Waits two seconds before queueing entry 4 and using an item with arguments
                    // constants[0], 0 and 3.
                    BotTask.sleep(2000L);
                    World.queueMove(constants[5], constants[2], constants[2]);
                    GameClient.getInstance().useItem(constants[0], constants[2], constants[4]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[1])) {
                    if (isNotNull(unit.slots[constants[2]])) {
                        GameClient.getInstance().selectSlot(constants[2]);
                    }
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[3])) {
                    if (isEqual(Geometry.origin, constants[9])) {
                        focus(constants[8]);
                        queueMove(constants[1], constants[1]);
                    } else {
                        goToMap(constants[9], constants[8], constants[8], constants[8]);
                    }
                } else if (isEqual(unit.overlay.code, constants[4])) {
                    if (isEqual(Geometry.origin, constants[9])) {
                        focus(constants[8]);
                        queueMove(constants[3], constants[1]);
                    } else {
                        goToMap(constants[9], constants[8], constants[8], constants[8]);
                    }
                }
                break;

            case 4:
                if (isZero(unit.overlay.code)) {
                    // Codes 0 and 1 both need map constants[10] but focus different targets, -1
                    // and constants[11], before queueing -1 or 3.
                    if (isEqual(Geometry.origin, constants[10])) {
                        focus(constants[8]);
                        queueMove(constants[8], constants[1]);
                    } else {
                        goToMap(constants[10], constants[8], constants[8], constants[8]);
                    }
                } else if (isEqual(unit.overlay.code, constants[1])) {
                    if (isEqual(Geometry.origin, constants[10])) {
                        focus(constants[11]);
                        queueMove(constants[4], constants[1]);
                    } else {
                        goToMap(constants[10], constants[8], constants[8], constants[8]);
                    }
                } else if (isEqual(unit.overlay.code, constants[3])) {
                    // Code 2 switches to map constants[9] and focus target constants[12].
                    if (isEqual(Geometry.origin, constants[9])) {
                        focus(constants[12]);
                        queueMove(constants[5], constants[1]);
                    } else {
                        goToMap(constants[9], constants[8], constants[8], constants[8]);
                    }
                }
                break;

            case 5:
                if (isZero(unit.overlay.code)) {
                    // Both codes need map constants[13]; code 1 queues constants[15] instead of a
                    // plain index.
                    if (isEqual(Geometry.origin, constants[13])) {
                        focus(constants[8]);
                        queueMove(constants[4], constants[1]);
                    } else {
                        goToMap(constants[13], constants[8], constants[8], constants[8]);
                    }
                } else if (isEqual(unit.overlay.code, constants[1])) {
                    if (isEqual(Geometry.origin, constants[13])) {
                        focus(constants[14]);
                        queueMove(constants[15], constants[1]);
                    } else {
                        goToMap(constants[13], constants[8], constants[8], constants[8]);
                    }
                }
                break;

            case 6:
                if (isZero(unit.overlay.code)) {
                    if (isEqual(Geometry.origin, constants[16])) {
                        focus(constants[8]);
                        queueMove(constants[8], constants[1]);
                    } else {
                        goToMap(constants[16], constants[8], constants[8], constants[8]);
                    }
                } else if (isEqual(unit.overlay.code, constants[1])) {
                    // Codes 1 to 3 each travel to a different map (2, constants[18],
                    // constants[16]) with second argument -2, then pause half a second.
                    super.goToMap(constants[3], constants[17], constants[8], constants[8]);
                    BotTask.sleep(500L);
                } else if (isEqual(unit.overlay.code, constants[3])) {
                    super.goToMap(constants[18], constants[17], constants[8], constants[8]);
                    BotTask.sleep(500L);
                } else if (isEqual(unit.overlay.code, constants[4])) {
                    super.goToMap(constants[16], constants[17], constants[8], constants[8]);
                    BotTask.sleep(500L);
                }
                break;

            case 7:
                if (isZero(unit.overlay.code)) {
                    if (isEqual(Geometry.origin, constants[18])) {
                        focus(constants[8]);
                        queueMove(constants[8], constants[1]);
                    } else {
                        goToMap(constants[18], constants[8], constants[8], constants[8]);
                    }
                } else if (isEqual(unit.overlay.code, constants[1])) {
                    // Code 1 returns to map x before queueing entry y and walking with option 1.
                    // The codes after it only pick walkTo options, and some also queue entry y
                    // first.
                    super.goToMap(x, constants[17], constants[8], constants[8]);
                    World.queueMove(y, constants[2], constants[2]);
                    GameClient.getInstance().walkTo(y, constants[1]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[3])) {
                    GameClient.getInstance().walkTo(y, constants[2]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[4])) {
                    GameClient.getInstance().walkTo(y, constants[1]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[5])) {
                    GameClient.getInstance().walkTo(y, constants[1]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[6])) {
                    GameClient.getInstance().walkTo(y, constants[3]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[19])) {
                    World.queueMove(y, constants[2], constants[2]);
                    GameClient.getInstance().walkTo(y, constants[3]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[20])) {
                    GameClient.getInstance().walkTo(y, constants[2]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[21])) {
                    GameClient.getInstance().walkTo(y, constants[3]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[0])) {
                    GameClient.getInstance().walkTo(y, constants[3]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[22])) {
                    GameClient.getInstance().walkTo(y, constants[1]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[23])) {
                    World.queueMove(y, constants[2], constants[2]);
                    GameClient.getInstance().walkTo(y, constants[2]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[24])) {
                    GameClient.getInstance().walkTo(y, constants[1]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[25])) {
                    GameClient.getInstance().walkTo(y, constants[3]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[26])) {
                    GameClient.getInstance().walkTo(y, constants[3]);
                    Inventory.refresh();
                } else if (isEqual(unit.overlay.code, constants[27])) {
                    GameClient.getInstance().walkTo(y, constants[1]);
                    Inventory.refresh();
                }
                break;

            case 8: {
                // Code 0 travels or queues as in stages 6 and 7, then returns at once so the talk
                // scan below does not run in the same call.
                if (isZero(unit.overlay.code)) {
                    if (isEqual(Geometry.origin, constants[16])) {
                        focus(constants[8]);
                        queueMove(constants[8], constants[1]);
                    } else {
                        goToMap(constants[16], constants[8], constants[8], constants[8]);
                    }
                    return;
                }
                // Any non-zero code returns to map x, focuses entry y, and then runs the same "Nói
                // chuyện" scan as stage 0, pausing one second after a match.
                super.goToMap(x, constants[17], constants[8], constants[8]);
                World.focus(y);

                SpriteFrame frame = TileSprite.sprites[y];
                for (int row = constants[2]; isLess(row, frame.lines.length); row++) {
                    if (isNonZero(frame.lines[row][constants[2]].equals("Nói chuyện") ? 1 : 0)) {
                        World.queueMove(y, row, constants[2]);
                        Inventory.refresh();
                        BotTask.sleep(1000L);
                        break;
                    }
                }
                break;
            }
            // Stages outside 0 to 8, including negative ones, take no action.
            default:
                break;
        }
    }

    /**
     * Does nothing; constants keeps its filled values.
     */
    public static void clears() {}
}
