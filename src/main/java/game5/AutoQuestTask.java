/*
 * Runs a stepwise quest routine for an AutoQuest subclass, choosing what to do from leader.level2;
 * any value below 9 is left to the base class. Most steps first compare the shared static
 * Zone2.zoneState with a required value. On a mismatch they call super.enqueue with that value and
 * return; on a match they call waitFor/setAction or act directly through Network, World, Actor and
 * Connectivity calls. The static tables built once in cinitclone are indexed either by slotIndex
 * or by leader.stats.type. The inherited cursor carries a position between calls, and isDone
 * reports true once leader.level3 reaches 20.
 */
package game5;

public class AutoQuestTask extends AutoQuest
{

    /**
     * Registers the class under id 59 and then builds every static table, so the tables exist
     * before any instance runs handleState.
     */
    static 
    {
        Static.regClass(59);
        cinitclone();
    }
    /**
     * Set once by the constructor and never checked: the level2 step 9 path treats 0 as "no slot"
     * and otherwise uses it to index five 7-entry tables, so only 0 to 6 avoid
     * ArrayIndexOutOfBoundsException.
     */
    private int slotIndex;
    /**
     * Fills the 65-entry constants array first because every table below takes both its indices
     * and its values from it. Each table has length constants[18] = 7, and index positions are
     * written through constants[2], [1], [16], [21], [10], [7], [15], which are 0 to 6. For
     * example, itemSlotIds[1] = constants[23] = 94. Calling it again replaces every array with a
     * fresh copy of the same values.
     */
    public static void cinitclone()
    {
        constants = new int[65];
        constants[0] = 20;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 9;
        constants[4] = 28;
        constants[5] = -1;
        constants[6] = -2;
        constants[7] = 5;
        constants[8] = 22;
        constants[9] = 27;
        constants[10] = 4;
        constants[11] = 10;
        constants[12] = 16;
        constants[13] = 17;
        constants[14] = 23;
        constants[15] = 6;
        constants[16] = 2;
        constants[17] = 46;
        constants[18] = 7;
        constants[19] = 13;
        constants[20] = 15;
        constants[21] = 3;
        constants[22] = 194;
        constants[23] = 94;
        constants[24] = 114;
        constants[25] = 99;
        constants[26] = 109;
        constants[27] = 105;
        constants[28] = 119;
        constants[29] = 174;
        constants[30] = 124;
        constants[31] = 125;
        constants[32] = 8;
        constants[33] = 18;
        constants[34] = 26;
        constants[35] = 56;
        constants[36] = 73;
        constants[37] = 300;
        constants[38] = 50;
        constants[39] = 29;
        constants[40] = 212;
        constants[41] = 30;
        constants[42] = 40;
        constants[43] = 213;
        constants[44] = 63;
        constants[45] = 47;
        constants[46] = 24;
        constants[47] = 72;
        constants[48] = 11;
        constants[49] = 49;
        constants[50] = 58;
        constants[51] = 67;
        constants[52] = 76;
        constants[53] = 85;
        constants[54] = 41;
        constants[55] = 59;
        constants[56] = 68;
        constants[57] = 77;
        constants[58] = 86;
        constants[59] = 42;
        constants[60] = 51;
        constants[61] = 60;
        constants[62] = 69;
        constants[63] = 78;
        constants[64] = 87;
        // Resulting itemSlotIds is 0, 94, 114, 99, 109, 105, 119 for indices 0 to 6.
        itemSlotIds = new int[constants[18]];
        itemSlotIds[constants[2]] = constants[2];
        itemSlotIds[constants[1]] = constants[23];
        itemSlotIds[constants[16]] = constants[24];
        itemSlotIds[constants[21]] = constants[25];
        itemSlotIds[constants[10]] = constants[26];
        itemSlotIds[constants[7]] = constants[27];
        itemSlotIds[constants[15]] = constants[28];
        // Resulting itemSlotIdsAlt is -1, 40, 49, 58, 67, 76, 85; index 0 holds constants[5] = -1.
        itemSlotIdsAlt = new int[constants[18]];
        itemSlotIdsAlt[constants[2]] = constants[5];
        itemSlotIdsAlt[constants[1]] = constants[42];
        itemSlotIdsAlt[constants[16]] = constants[49];
        itemSlotIdsAlt[constants[21]] = constants[50];
        itemSlotIdsAlt[constants[10]] = constants[51];
        itemSlotIdsAlt[constants[7]] = constants[52];
        itemSlotIdsAlt[constants[15]] = constants[53];
        // Resulting bookIds is -1, 41, 50, 59, 68, 77, 86, read by leader.stats.type in level2
        // step 14.
        bookIds = new int[constants[18]];
        bookIds[constants[2]] = constants[5];
        bookIds[constants[1]] = constants[54];
        bookIds[constants[16]] = constants[38];
        bookIds[constants[21]] = constants[55];
        bookIds[constants[10]] = constants[56];
        bookIds[constants[7]] = constants[57];
        bookIds[constants[15]] = constants[58];
        // Resulting bookIdsAlt is -1, 42, 51, 60, 69, 78, 87, read by leader.stats.type in level2
        // step 16.
        bookIdsAlt = new int[constants[18]];
        bookIdsAlt[constants[2]] = constants[5];
        bookIdsAlt[constants[1]] = constants[59];
        bookIdsAlt[constants[16]] = constants[60];
        bookIdsAlt[constants[21]] = constants[61];
        bookIdsAlt[constants[10]] = constants[62];
        bookIdsAlt[constants[7]] = constants[63];
        bookIdsAlt[constants[15]] = constants[64];
        // Resulting actionCodesA is 0, 1, 1, 72, 72, 27, 27, so slot pairs 1-2, 3-4 and 5-6 share
        // a required zoneState.
        actionCodesA = new int[constants[18]];
        actionCodesA[constants[2]] = constants[2];
        actionCodesA[constants[1]] = constants[1];
        actionCodesA[constants[16]] = constants[1];
        actionCodesA[constants[21]] = constants[47];
        actionCodesA[constants[10]] = constants[47];
        actionCodesA[constants[7]] = constants[9];
        actionCodesA[constants[15]] = constants[9];
        // Resulting skillIds is 0, 9, 9, 10, 10, 11, 11, paired with groupIds 0, 0, 1, 0, 1, 0, 1
        // built below, so slots in a pair differ only in the third setStage argument.
        skillIds = new int[constants[18]];
        skillIds[constants[2]] = constants[2];
        skillIds[constants[1]] = constants[3];
        skillIds[constants[16]] = constants[3];
        skillIds[constants[21]] = constants[11];
        skillIds[constants[10]] = constants[11];
        skillIds[constants[7]] = constants[48];
        skillIds[constants[15]] = constants[48];
        groupIds = new int[constants[18]];
        groupIds[constants[2]] = constants[2];
        groupIds[constants[1]] = constants[2];
        groupIds[constants[16]] = constants[1];
        groupIds[constants[21]] = constants[2];
        groupIds[constants[10]] = constants[1];
        groupIds[constants[7]] = constants[2];
        groupIds[constants[15]] = constants[1];
    }
    /**
     * Each boolean helper from here down wraps one comparison operator on ints or references;
     * handleState uses them in place of the bare operators.
     */
    private static boolean isGreaterOrEqual(int A, int B)
    {
        return A >= B;
    }
    private static int[] itemSlotIds;
    private static boolean isPositive(int A)
    {
        return A > 0;
    }
    private static boolean isLess(int A, int B)
    {
        return A < B;
    }
    private static boolean isNegative(int A)
    {
        return A < 0;
    }
    private static int[] skillIds;
    private static boolean isNonNegative(int A)
    {
        return A >= 0;
    }
    private static int[] bookIds;
    private static boolean isLessOrEqual(int A, int B)
    {
        return A <= B;
    }
    private static int[] actionCodesA;
    private static int[] itemSlotIdsAlt;
    private static int[] constants;
    private static boolean isNull(Object A)
    {
        return A == null;
    }
    private static int[] bookIdsAlt;
    private static int[] groupIds;
    /**
     * Returns -1, 0 or 1 like a comparator; handleState pairs it with isNonNegative to test "A is
     * at least B" for elapsed milliseconds.
     */
    private static int compareLong(long A, long B)
    {
        return (A < B) ? -1 : ((A == B) ? 0 : 1);
    }
    private static boolean isZero(int A)
    {
        return A == 0;
    }
    private static boolean isNonZero(int A)
    {
        return A != 0;
    }
    private static boolean isNotEqual(int A, int B)
    {
        return A != B;
    }
    private static boolean isEqual(int A, int B)
    {
        return A == B;
    }
    private static boolean isGreater(int A, int B)
    {
        return A > B;
    }
    private static boolean isNotNull(Object A)
    {
        return A != null;
    }

    /**
     * Empty body, so calling it leaves the static tables and the instance's slotIndex and cursor
     * as they were.
     */
    public static void clears()
    {
    }
    /**
     * Calls the base init before storing the slot, so anything init sets is in place when
     * slotIndex is assigned; the value is stored without a range check.
     */
    public AutoQuestTask(int i)
    {
        super.init();
        this.slotIndex = i;
    }
    /**
     * Performs at most one step per call. key is used only by steps 13 and 15, as the zoneState to
     * reach, and state is passed to World.setStage and pressKey. Many branches return right after
     * queuing a move with super.enqueue, so reaching the goal relies on handleState being called
     * again. Several branches block the calling thread with Delay.sleep or polling loops.
     */
    @Override
    public void handleState(Actor leader, byte key, byte state)
    {
        // constants[3] is 9, so every level2 below 9 goes entirely to the base implementation.
        if (isLess(leader.level2 , constants[3]))
        {
            super.handleState(leader, key, state);
            return;
        }
        // Only level2 values 9 to 16 have cases; any larger value falls to default and does
        // nothing.
        switch ((leader.level2))
        {
            case 9:
            {
                // A nonzero stats.type skips the slot work: it only queues zoneState 28, or in 28
                // it calls waitFor(-1) and setAction(-1, 1).
                if (isNonZero(leader.stats.type))
                {
                    if (isEqual(Zone2.zoneState, constants[4]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[5], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[4], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // slotIndex 0 has no entry worth using in the slot tables, so the step shows a
                // fixed message and resets Config instead.
                if (isZero(this.slotIndex))
                {
                    World.showMessage("H\u00e3y v\u00e0o l\u1edbp!");
                    Config.reset();
                    return;
                }
                // Example: slotIndex 3 gives actionCode 72; outside zoneState 72 it enqueues 72
                // with second argument -2 rather than the -1 used elsewhere.
                int actionCode = AutoQuestTask.actionCodesA[this.slotIndex];
                if (isNotEqual(Zone2.zoneState, actionCode))
                {
                    super.enqueue(actionCode, constants[6], constants[5], constants[5]);
                    return;
                }
                // Uses every bag item whose owner.id is 22 or 27; the first test is a double
                // negation meaning "equals 22".
                World.setStage(constants[7], constants[1], constants[2]);
                for (int i = constants[2]; isLess(i, leader.bag.length); i++)
                {
                    Countdown item;
                    if (isNotNull(item = leader.bag[i]) && ((!isNotEqual(item.owner.id, constants[8])) || isEqual(item.owner.id, constants[9])))
                    {
                        Network.getInstance().useItem(item.kind);
                    }
                }
                // Pauses a second after the item uses, then sends the owner id of cells2[1] if
                // that cell is filled, narrowed to short.
                Delay.sleep(1000L);
                Countdown pet;
                if (isNotNull(pet = leader.cells2[constants[1]]))
                {
                    Network.getInstance().sendItem(((short) (pet.owner.id)));
                    Connectivity.sync();
                }
                // Example: slotIndex 4 calls setStage(10, 1, 1) from skillIds[4] and groupIds[4].
                World.setStage(AutoQuestTask.skillIds[this.slotIndex], constants[1], AutoQuestTask.groupIds[this.slotIndex]);
                // Polls once a second with no limit: the thread stays here until a box with id
                // itemSlotIds[slotIndex] can be found.
                do
                {
                    Delay.sleep(1000L);
                }
                while (!(isNotNull(Actor.findBoxById(AutoQuestTask.itemSlotIds[this.slotIndex]))));
                Countdown slotBox;
                // The alternate box, if present, is used before the main one; the main box is
                // looked up again rather than reusing the poll result.
                if (isNotNull(slotBox = Actor.findBoxById(AutoQuestTask.itemSlotIdsAlt[this.slotIndex])))
                {
                    Network.getInstance().useItem(slotBox.kind);
                }
                if (isNotNull(slotBox = Actor.findBoxById(AutoQuestTask.itemSlotIds[this.slotIndex])))
                {
                    Network.getInstance().useItem(slotBox.kind);
                }
                Delay.sleep(1000L);
                World.setStage(constants[10], constants[2], constants[2]);
                // Calls moveItem with the same kind twice for bag items whose owner.id is below
                // 10, equal to 16 or 17, or whose owner.type is 23.
                for (int i = constants[2]; isLess(i, leader.bag.length); i++)
                {
                    Countdown box;
                    if (isNotNull(box = leader.bag[i]) && ((!isGreaterOrEqual(box.owner.id, constants[11])) || (!isNotEqual(box.owner.id, constants[12])) || (!isNotEqual(box.owner.id, constants[13])) || isEqual(box.owner.type, constants[14])))
                    {
                        Network.getInstance().moveItem(box.kind, box.kind);
                    }
                }
                Network.getInstance().stopAll();
                Connectivity.flush();
                break;
            }
            case 10:
            {
                // Each trigger type maps to a zoneState and an action: 0 gives 28 and 5, 1 gives 4
                // and 6, 2 gives 46 and 7; any other type does nothing.
                if (isZero(leader.trigger.type))
                {
                    if (isEqual(Zone2.zoneState, constants[4]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[7], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[4], constants[5], constants[5], constants[5]);
                    }
                }
                else if (isEqual(leader.trigger.type, constants[1]))
                {
                    if (isEqual(Zone2.zoneState, constants[10]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[15], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[10], constants[5], constants[5], constants[5]);
                    }
                }
                else if (isEqual(leader.trigger.type, constants[16]))
                {
                    if (isEqual(Zone2.zoneState, constants[17]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[18], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[17], constants[5], constants[5], constants[5]);
                    }
                }
                break;
            }
            case 11:
            {
                // Trigger type 0 only routes to zoneState 28 with action -1; types other than 0
                // and 1 do nothing.
                if (isZero(leader.trigger.type))
                {
                    if (isEqual(Zone2.zoneState, constants[4]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[5], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[4], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                if (isEqual(leader.trigger.type, constants[1]))
                {
                    // Sends the label of every non-null entry in World.actors before the actor
                    // search below.
                    for (int i = constants[2]; isLess(i, World.actors.size()); i++)
                    {
                        Actor target;
                        if (isNotNull(target = (Actor) World.actors.elementAt(i)))
                        {
                            Network.getInstance().sendItem(target.label);
                        }
                    }
                    // Reads cursor before anything else in the branch; the ring walk below starts
                    // just after it and writes it back.
                    int destX = this.cursor;
                    World world = World.getInstance();
                    Actor target;
                    // The walk runs only if actor 13 exists and its state is not 15; otherwise
                    // cursor is reset to Zone2.home.
                    if (isNotNull(target = World.findActor(constants[19])) && isNotEqual(target.state, constants[20]))
                    {
                        // Within 22 units on both axes the camera stays put; either axis beyond 22
                        // moves it to the target.
                        if (isLessOrEqual(Math.abs((target.posX) - (Actor.getInstance().posX)), constants[8]) && (!isGreater(Math.abs((target.posY) - (Actor.getInstance().posY)), constants[8])))
                        {
                        }
                        else
                        {
                            Actor.moveCameraTo(target.posX, target.posY);
                        }
                        Network.getInstance().openMenu();
                        Connectivity.pauseTick();
                        int minDist = constants[5];
                        int minDiff = constants[2];
                        // Out-of-range cursors are wrapped: a negative one starts from the last
                        // ring index, one past the end starts from 0. A zero-length ring makes the
                        // modulo below throw ArithmeticException.
                        if (isNegative(destX))
                        {
                            destX = world.ring.length - constants[1];
                        }
                        else if (isGreaterOrEqual(destX, world.ring.length))
                        {
                            destX = constants[2];
                        }
                        // walk the ring once, picking the slot with the largest value below constants[0]
                        for (int j = (destX + constants[1]) % (world.ring.length); isNotEqual(j, destX); j = (j + constants[1]) % (world.ring.length))
                        {
                            if (isLess(world.ring[j], constants[0]))
                            {
                                if (isGreater(world.ring[j], minDiff))
                                {
                                    minDist = j;
                                    minDiff = world.ring[j];
                                }
                            }
                        }
                        this.cursor = minDist;
                        Network.getInstance().moveTo(minDist, constants[5]);
                        Zone2.refresh();
                        Delay.sleep(100L);
                    }
                    else
                    {
                        this.cursor = Zone2.home;
                    }
                }
                break;
            }
            case 12:
            {
                // Trigger type 0 only routes to zoneState 3 with action -1.
                if (isZero(leader.trigger.type))
                {
                    if (isEqual(Zone2.zoneState, constants[21]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[5], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[21], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // Defaults mean an unhandled trigger type leaves targetBox null and falls into the
                // zoneState 4 branch below; useSlotBox records whether the box came from cells2
                // and so must be sent before the batches.
                int useSlotBox = constants[2];
                int codeBase = constants[5];
                Countdown targetBox = null;
                if (isEqual(leader.trigger.type, constants[1]))
                {
                    useSlotBox = constants[1];
                    // Per-stats.type ids 194, 94, 114, 99, 109, 105, 119; entries 1 to 6 equal
                    // itemSlotIds. An empty cells2[1] falls back to a box found by that id, and
                    // useSlotBox drops to 0.
                    int[] aIdxCode = new int[constants[18]];
                    aIdxCode[constants[2]] = constants[22];
                    aIdxCode[constants[1]] = constants[23];
                    aIdxCode[constants[16]] = constants[24];
                    aIdxCode[constants[21]] = constants[25];
                    aIdxCode[constants[10]] = constants[26];
                    aIdxCode[constants[7]] = constants[27];
                    aIdxCode[constants[15]] = constants[28];
                    codeBase = aIdxCode[leader.stats.type];
                    if (isNull(targetBox = leader.cells2[constants[1]]))
                    {
                        useSlotBox = constants[2];
                        targetBox = Actor.findBoxById(codeBase);
                    }
                }
                else if (isEqual(leader.trigger.type, constants[16]))
                {
                    // Trigger type 2 reads cells2[9] and falls back to id 174.
                    useSlotBox = constants[1];
                    codeBase = constants[29];
                    if (isNull(targetBox = leader.cells2[constants[3]]))
                    {
                        useSlotBox = constants[2];
                        targetBox = Actor.findBoxById(constants[29]);
                    }
                }
                else if (isEqual(leader.trigger.type, constants[21]))
                {
                    useSlotBox = constants[1];
                    // Trigger type 3 picks id 124 when leader.index is 1 and 125 otherwise,
                    // reading cells2[8] first.
                    codeBase = (isEqual(leader.index, constants[1])) ? (constants[30]) : (constants[31]);
                    if (isNull(targetBox = leader.cells2[constants[32]]))
                    {
                        useSlotBox = constants[2];
                        targetBox = Actor.findBoxById(codeBase);
                    }
                }
                // No box from either source: in zoneState 4 it waits on codeBase (-1 for an
                // unhandled type), else it queues 4.
                if (isNull(targetBox))
                {
                    if (isEqual(Zone2.zoneState, constants[10]))
                    {
                        super.waitFor(codeBase);
                        super.setAction(constants[5], constants[1]);
                        return;
                    }
                    super.enqueue(constants[10], constants[5], constants[5], constants[5]);
                    return;
                }
                int dropX = constants[2];
                int dropY = constants[2];
                // Coordinates come from the first matching box state, tested in order: pending
                // removal, running, visible; X is always halved. With none of them set, both stay
                // 0. Example: a visible box at position 3 with centers[3] = 40 gives dropX 20.
                if (isNonZero(targetBox.isPendingRemoval() ? 1 : 0))
                {
                    dropX = World.weights[targetBox.position] / constants[16];
                    dropY = World.limits[targetBox.position];
                }
                else if (isNonZero(targetBox.isRunning() ? 1 : 0))
                {
                    dropX = World.widths[targetBox.position] / constants[16];
                    dropY = World.heights[targetBox.position];
                }
                else if (isNonZero(targetBox.isVisible() ? 1 : 0))
                {
                    dropX = World.centers[targetBox.position] / constants[16];
                    dropY = World.offsets[targetBox.position];
                }
                // The left shift by constants[1] doubles the value, so the test is 2 * dropX <=
                // Actor.sumScores(). The next line is true when 2 * dropY <= leader.X; for example
                // dropY 50 and X 100 passes.
                boolean inHeroVisible = isLessOrEqual(dropX << constants[1], Actor.sumScores());
                boolean inHeroVisibleY = isGreater(dropY << constants[1], leader.X) ? (constants[2] != 0) : (constants[1] != 0);
                if ((inHeroVisible) && (inHeroVisibleY))
                {
                    // Even when both checks pass, the batch work needs zoneState 22; otherwise it
                    // queues 22 with second argument -2 and returns.
                    if (isNotEqual(Zone2.zoneState, constants[8]))
                    {
                        super.enqueue(constants[8], constants[6], constants[5], constants[5]);
                        return;
                    }
                    if (isNonZero(useSlotBox))
                    {
                        Network.getInstance().sendItem(((int) (targetBox.owner.id)));
                        Connectivity.sync();
                    }
                    // Up to two rounds are run, stopping as soon as the box's position changes
                    // from startPos; World.pendingEntry holds the box while they run.
                    int startPos = targetBox.position;
                    World.setStage(constants[15], constants[2], constants[2]);
                    Connectivity.sync();
                    World.pendingEntry = targetBox;
                    for (int round = constants[2]; (isLess(round, constants[16])) && (isEqual(targetBox.position, startPos)); round++)
                    {
                        // The batch holds 18 entries. The fill loop below is bounded by the bag
                        // length, by dropX and by this size.
                        World.batch = (new Countdown[constants[33]]);
                        // Takes bag items with owner.id 26 and owner.type at most 3, removing each
                        // from the bag and adding World.weights of its type to byType until byType
                        // reaches dropX. Example: dropX 20 and weight 8 per item takes three
                        // items, since the totals go 0, 8, 16, then 24.
                        int batchSize = constants[2];
                        for (int byType = constants[2], k = constants[2]; (isLess(k, leader.bag.length)) && (isLess(byType, dropX)) && (isLess(batchSize, World.batch.length)); k++)
                        {
                            Countdown cell;
                            if (isNotNull(cell = leader.bag[k]) && isEqual(cell.owner.id , constants[34]) && (isLessOrEqual(cell.owner.type , constants[21])))
                            {
                                leader.bag[k] = null;
                                World.batch[batchSize++] = (cell);
                                byType += World.weights[cell.owner.type];
                            }
                        }
                        // Resends every 3 seconds until World.batch[0] is null, which nothing in
                        // this method sets after filling. An empty batch already has a null first
                        // slot, so it is sent exactly once.
                        do
                        {
                            Delay.sleep(3000L);
                            Network.getInstance().sendBatch(targetBox, World.batch);
                            Connectivity.sync();
                        }
                        while (!(isNull(World.batch[constants[2]])));
                    }
                    // The entry is cleared before the box is used; finishRun is called only if the
                    // position moved past startPos.
                    World.pendingEntry = null;
                    Network.getInstance().useItem(targetBox.kind);
                    if (isGreater(targetBox.position, startPos))
                    {
                        Connectivity.finishRun();
                    }
                }
                else
                {
                    // A box that fails either distance check routes to zoneState 46, waiting on 1
                    // once there.
                    if (isEqual(Zone2.zoneState, constants[17]))
                    {
                        super.waitFor(constants[1]);
                        super.setAction(constants[5], constants[1]);
                        return;
                    }
                    super.enqueue(constants[17], constants[5], constants[5], constants[5]);
                    return;
                }
                break;
            }
            case 13:
            {
                Countdown box;
                // A filled cells2[1] at position 0 or 1 takes priority over every trigger type and
                // always ends the call with a return.
                if (isNotNull(box = leader.cells2[constants[1]]) && isLess(box.position , constants[16]))
                {
                    // Unlike step 12, only the centers/offsets pair is used here, whatever state
                    // the box is in; the two boolean checks below are the same tests as in step
                    // 12.
                    int dropX = World.centers[(box.position)] / constants[16];
                    int dropY = World.offsets[(box.position)];
                    boolean inNpcVisible = isLessOrEqual(dropX << constants[1], Actor.sumScores());
                    boolean dropInVisible = isLessOrEqual(dropY << constants[1], leader.X) ? (constants[1] != 0) : (constants[2] != 0);
                    if ((inNpcVisible) && (dropInVisible))
                    {
                        if (isNotEqual(Zone2.zoneState, constants[8]))
                        {
                            super.enqueue(constants[8], constants[6], constants[5], constants[5]);
                            return;
                        }
                        Network.getInstance().sendItem(((int) (box.owner.id)));
                        Connectivity.sync();
                        int startPos = box.position;
                        World.setStage(constants[15], constants[2], constants[2]);
                        Connectivity.sync();
                        World.pendingEntry = box;
                        for (int round = constants[2]; (isLess(round, constants[16])) && (isEqual(box.position, startPos)); round++)
                        {
                            World.batch = (new Countdown[constants[33]]);
                            // Same fill rule as step 12: k counts batch slots, j sums weights
                            // against dropX, and s walks the bag.
                            for (int k = constants[2], j = constants[2], s = constants[2]; (isLess(s, leader.bag.length)) && (isLess(j, dropX)) && (isLess(k, World.batch.length)); s++)
                            {
                                Countdown cell;
                                if (isNotNull(cell = leader.bag[s]) && isEqual(cell.owner.id , constants[34]) && (isLessOrEqual(cell.owner.type , constants[21])))
                                {
                                    leader.bag[s] = null;
                                    World.batch[k++] = (cell);
                                    j += World.weights[cell.owner.type];
                                }
                            }
                            do
                            {
                                Delay.sleep(3000L);
                                // Same resend loop as step 12, but through sendBatchFlagged with
                                // false. The box is always sent first, and finishRun is not called
                                // afterwards.
                                Network.getInstance().sendBatchFlagged(box, World.batch, constants[2] != 0);
                                Connectivity.sync();
                            }
                            while (!(isNull(World.batch[constants[2]])));
                        }
                        World.pendingEntry = null;
                        Network.getInstance().useItem(box.kind);
                    }
                    else
                    {
                        // Outside the distance checks it routes to zoneState 4, waiting on 1 once
                        // there.
                        if (isEqual(Zone2.zoneState, constants[10]))
                        {
                            super.waitFor(constants[1]);
                            super.setAction(constants[5], constants[1]);
                            return;
                        }
                        super.enqueue(constants[10], constants[5], constants[5], constants[5]);
                        return;
                    }
                    return;
                }
                // Trigger type 0 only routes to zoneState 4 with action -1.
                if (isZero(leader.trigger.type))
                {
                    if (isEqual(Zone2.zoneState, constants[10]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[5], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[10], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // The target zoneState is 56 for trigger type 1 and 0 for type 2; any other type,
                // including values above 2, gets 73.
                int codeBase;
                if (isEqual(leader.trigger.type, constants[1]))
                {
                    codeBase = constants[35];
                }
                else if (isEqual(leader.trigger.type, constants[16]))
                {
                    codeBase = constants[2];
                }
                else
                {
                    codeBase = constants[36];
                }
                if (isNotEqual(Zone2.zoneState, codeBase))
                {
                    // Away from codeBase the step steers toward key; the key check is what lets
                    // the press below run.
                    if (isNotEqual(Zone2.zoneState, key))
                    {
                        super.enqueue(key, constants[6], constants[5], constants[5]);
                    }
                    else
                    {
                        // Example: phaseCounter 7 needs leader.X of at least 300 * 3 = 900. It
                        // then calls moveTo(7, 1, 3) and stopRun instead of pressing state.
                        if ((isLess(World.phaseCounter, constants[11])) && (isGreaterOrEqual(leader.X, constants[37] * (constants[11] - World.phaseCounter))))
                        {
                            World.setStage(constants[21], constants[2], constants[2]);
                            Network.getInstance().moveTo(constants[18], constants[1], (constants[11] - World.phaseCounter));
                            Connectivity.stopRun();
                            return;
                        }
                        // Otherwise it sets the stage to state and presses the same value before
                        // refreshing the zone.
                        World.setStage(state, constants[2], constants[2]);
                        Network.getInstance().pressKey(state, constants[2]);
                        Zone2.refresh();
                    }
                }
                else
                {
                    // Both release checks compare against half of a maximum and both require
                    // energy2 > 0; they release keys 16 and 17 respectively.
                    if ((isLess(leader.energy2, (leader.maxPower / constants[16]))) && (isPositive(leader.energy2)))
                    {
                        leader.releaseByKey(constants[12]);
                    }
                    if ((isLess(leader.ammo2 , (leader.hitWidth / constants[16]))) && (isPositive(leader.energy2)))
                    {
                        leader.releaseByKey(constants[13]);
                    }
                    Actor target;
                    // Only the first entry of World.actors is ever targeted, and an empty list
                    // skips the selection and skill use.
                    if ((isPositive(World.actors.size())) && (isNotNull(target = (Actor) World.actors.elementAt(constants[2]))))
                    {
                        Panel panel = BotBase.panel;
                        // Both checks pass when the target is within the panel width horizontally
                        // and the panel height vertically; then the camera is not moved.
                        boolean inNpcVisible = isLessOrEqual(MathUtil.abs((leader.posX) - (target.posX)), panel.width);
                        boolean dropInVisible = isGreater(MathUtil.abs((leader.posY) - (target.posY)), panel.height) ? (constants[2] != 0) : (constants[1] != 0);
                        if ((inNpcVisible) && (dropInVisible))
                        {
                        }
                        else
                        {
                            // A target at or beyond Zone2.maxX gets a camera X of maxX - 50.
                            int tx = isLess(target.posX , Zone2.maxX) ? (target.posX) : (Zone2.maxX - constants[38]);
                            Actor.moveCameraTo(tx, target.posY);
                        }
                        // The candidate list is sent empty and the selection holds only the
                        // target.
                        BotBase.candidates.removeAllElements();
                        BotBase.selection.removeAllElements();
                        BotBase.selection.addElement(target);
                        Network.getInstance().selectMany(BotBase.candidates, BotBase.selection, constants[1]);
                        // Fires once at least panel.duration milliseconds have passed since
                        // panel.startTime, then restarts the timer. Between firings the selection
                        // is still resent on every call.
                        if (isNonNegative(compareLong((System.currentTimeMillis() - panel.startTime), panel.duration)))
                        {
                            panel.startTime = System.currentTimeMillis();
                            panel.active = (constants[1] != 0);
                            leader.useSkill(World.skillMap[(panel.template.type)], constants[2]);
                        }
                    }
                }
                break;
            }
            case 14:
            {
                Countdown bookEntry;
                // Runs on every call while level3 is at least 15 and a matching book exists,
                // before and regardless of the trigger checks. stats.type 0 looks up id -1.
                if (isGreaterOrEqual(leader.level3 , constants[20]) && isNotNull(bookEntry = Actor.findBoxById(AutoQuestTask.bookIds[leader.stats.type])))
                {
                    World.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                    Network.getInstance().useItem(bookEntry.kind);
                    Delay.sleep(1000L);
                }
                // Trigger type 0 routes to zoneState 29 with action -1.
                if (isZero(leader.trigger.type))
                {
                    if (isEqual(Zone2.zoneState, constants[39]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[5], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[39], constants[5], constants[5], constants[5]);
                    }
                }
                else if (isEqual(leader.trigger.type, constants[1]))
                {
                    // Marker picking needs both zoneState 29 and cursor equal to Zone2.home.
                    // Otherwise it enqueues 29 with the cursor as second argument.
                    if ((isEqual(Zone2.zoneState, constants[39])) && (isEqual(this.cursor , Zone2.home)))
                    {
                        // A negative Config.radius gives -1, meaning no distance limit; otherwise
                        // the limit is radius squared. Example: radius 5 gives 25, so a marker at
                        // dx 3, dy 4 (distSq 25) is excluded because the test is strict.
                        int minDistSq = isNegative(Config.radius) ? (constants[5]) : (Config.radius * Config.radius);
                        Marker closest = null;
                        for (int i = constants[2]; isLess(i, World.markers.size()); i++)
                        {
                            Marker marker;
                            int dx = Math.abs(((marker = (Marker) World.markers.elementAt(i)).baseX) - (leader.posX));
                            int dy = Math.abs((marker.y) - (leader.posY));
                            int distSq = (dx * dx) + (dy * dy);
                            // A marker qualifies only if it is not enabled and its owner type is
                            // 212, and either more than two actors are counted or a 212 block
                            // exists. The nearest one wins; under no limit, the first match sets
                            // the bound.
                            if (isZero(marker.enabled ? 1 : 0) && isEqual(marker.owner.type , constants[40]) && ((!isLessOrEqual(Actor.countActors(), constants[16])) || isNonZero(Actor.hasBlockOfType(constants[40]) ? 1 : 0)) && ((!isNonNegative(minDistSq)) || (isLess(distSq, minDistSq))))
                            {
                                minDistSq = distSq;
                                closest = marker;
                            }
                        }
                        if (isNull(closest))
                        {
                            // With no marker found, the cursor advances one place, wrapping at 30
                            // (29 becomes 0), and the call ends.
                            this.cursor = (this.cursor + constants[1]) % (constants[41]);
                            return;
                        }
                        Actor.moveCameraTo(closest.x, closest.height);
                        Network.getInstance().setMarker(closest.width);
                        // Waits a second between checks. The loop ends after 5 checks or as soon as
                        // isConnected reports true.
                        for (int step = constants[2]; (isLess(step, constants[7])) && (isZero(Connectivity.isConnected() ? 1 : 0)); step++)
                        {
                            Delay.sleep(1000L);
                        }
                        // Marking the marker enabled excludes it from every later scan, since the
                        // filter above requires enabled to be false.
                        closest.enabled = constants[1] != 0;
                    }
                    else
                    {
                        super.enqueue(constants[39], this.cursor, constants[5], constants[5]);
                    }
                }
                else if (isEqual(leader.trigger.type, constants[16]))
                {
                    // Trigger type 2 in zoneState 40 calls setAction(15, 1) before waitFor(213),
                    // the reverse of the order used in the other branches.
                    if (isEqual(Zone2.zoneState, constants[42]))
                    {
                        super.setAction(constants[20], constants[1]);
                        super.waitFor(constants[43]);
                    }
                    else
                    {
                        super.enqueue(constants[42], constants[5], constants[5], constants[5]);
                    }
                }
                break;
            }
            case 15:
            {
                // Trigger type 0 routes to zoneState 8 with action -1.
                if (isZero(leader.trigger.type))
                {
                    if (isEqual(Zone2.zoneState, constants[32]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[5], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[32], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // Any nonzero trigger type steers to key; once there it sets the stage to state,
                // finishes the run and refreshes BotBase.
                if (isNotEqual(Zone2.zoneState, key))
                {
                    super.enqueue(key, constants[6], constants[5], constants[5]);
                }
                else
                {
                    World.setStage(state, constants[2], constants[2]);
                    Connectivity.finishRun();
                    BotBase.refresh();
                }
                break;
            }
            case 16:
            {
                Countdown bookEntry;
                // Same as step 14 but gated at level3 20, the value isDone uses, and reading
                // bookIdsAlt.
                if (isGreaterOrEqual(leader.level3 , constants[0]) && isNotNull(bookEntry = Actor.findBoxById(AutoQuestTask.bookIdsAlt[leader.stats.type])))
                {
                    World.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                    Network.getInstance().useItem(bookEntry.kind);
                    Delay.sleep(1000L);
                }
                // The trigger types map to a zoneState and an action: 0 gives 8 and -1, 1 gives 63
                // and 23, 2 gives 47 and 24.
                if (isZero(leader.trigger.type))
                {
                    if (isEqual(Zone2.zoneState, constants[32]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[5], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[32], constants[5], constants[5], constants[5]);
                    }
                }
                else if (isEqual(leader.trigger.type, constants[1]))
                {
                    if (isEqual(Zone2.zoneState, constants[44]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[14], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[44], constants[5], constants[5], constants[5]);
                    }
                }
                else if (isEqual(leader.trigger.type, constants[16]))
                {
                    if (isEqual(Zone2.zoneState, constants[45]))
                    {
                        super.waitFor(constants[5]);
                        super.setAction(constants[46], constants[1]);
                    }
                    else
                    {
                        super.enqueue(constants[45], constants[5], constants[5], constants[5]);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public String toString()
    {
        // Returns a fixed display label.
        return "Auto Nhi\u1ec7m V\u1ee5 20";
    }
    @Override
    public boolean isDone(Actor leader)
    {
        // Done once level3 reaches constants[0] = 20, the same threshold that gates the alternate
        // book in step 16.
        if (isGreaterOrEqual(leader.level3 , constants[0]))
        {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

}
