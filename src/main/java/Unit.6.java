public class Unit extends ItemBatch
{
    public int[] stats;

    public AiController[] items2;
    public Crop[] slots;
    private FrameSet controller2;
    public FrameSet dropFrames;
    public Ability map;
    public Crop[] boxList;
    public int actionState;
    public Unit parent;
    public int rank;
    public int level;
    public int extraEffect;
    public boolean crouching;
    public byte team;
    public EnumSection movement;
    public boolean active2;
    public boolean finished2;
    public int value;
    private static int[] constants3;

    private static Unit instance;


    // Merges matching stacks into the first one, then moves every entry to the lowest free slot.
    public final void sortBag()
    {
        try
        {
            SyncVector e = new SyncVector();
            for (int i = constants3[0]; lessThan(i, slots.length); ++i)
            {
                Crop i2;
                if (isNotNull2(i2 = this.slots[i]))
                {
                    if (isTrue(i2.sprites.visible ? 1 : 0))
                    {
                        // Only visible, unlocked entries can merge. Locked or hidden ones are
                        // still moved by the compaction loop below.
                        if (isZero2(i2.locked ? 1 : 0)) e.addElement(i2);
                    }
                }
            }
            for (int i = constants3[0]; lessThan(i, e.size()); ++i)
            {
                Crop i2;
                if (isNotNull2(i2 = (Crop) e.elementAt(i)))
                {
                    for (int j = i + constants3[3]; lessThan(j, e.size()); ++j)
                    {
                        Crop j2;
                        if (isNotNull2(j2 = (Crop) e.elementAt(j)))
                        {
                            if (isTrue(i2.sprites.equals(j2.sprites) ? 1 : 0))
                            {
                                if (intEquals(i2.dirty ? 1 : 0, j2.dirty ? 1 : 0))
                                {
                                    // groupId acts as the stack count here: stacks of 3 and 4
                                    // become one stack of 7 in the earlier entry.
                                    i2.groupId += j2.groupId;
                                    // Clears the merged stack's slot through its level field,
                                    // which must hold its own slot index; line 78 keeps that true
                                    // after moves.
                                    this.slots[j2.level] = null;
                                    // Nulls the vector entry so the absorbed stack is skipped both
                                    // as a later outer entry and as a later merge target.
                                    e.setElementAt(null, j);
                                }
                            }
                        }
                    }
                }
            }
            int l = constants3[0];
            while (lessThan(l, this.slots.length))
            {
                if (isNotNull2(this.slots[l]))
                {
                    // Scans only up to l, so entries move only toward the front and keep their
                    // order. With slots [A, null, B], B moves to index 1.
                    for (int j = constants3[0]; isAtMost(j, l); ++j)
                    {
                        if (isNull(this.slots[j]))
                        {
                            this.slots[j] = this.slots[l];
                            this.slots[j].level = j;
                            this.slots[l] = null;
                            break;
                        }
                    }
                }
                ++l;
            }
        }
        catch (Exception exception)
        {
            // A failure partway leaves any merges or moves already done in place.
            exception.printStackTrace();
            System.out.println("Char.bagSort()");
        }
    }


    public static int countItems()
    {
        // Counts null entries of boxList, and returns constants3[0] when boxList itself is null.
        Crop[] i = getInstance().boxList;
        int j = constants3[0];
        if (isNotNull2(i))
        {
            for (int k = constants3[0]; lessThan(k, i.length); ++k)
            {
                if (isNull(i[k])) ++j;
            }
        }
        return j;
    }


    /**
     * Returns the first slot whose item id is i and whose groupId is j, or null if none matches.
     */
    public static Crop findItem(int i, int j)
    {
        Crop[] k = getInstance().slots;
        for (int l = constants3[0]; lessThan(l, k.length); ++l)
        {
            Crop i2;
            if (isNotNull2(i2 = k[l]))
            {
                if (intEquals(i2.sprites.itemId, i))
                {
                    if (intEquals(i2.groupId, j)) return i2;
                }
            }
        }
        return null;
    }


    public static boolean isVisibleAt(int i, int j)
    {
        // constants3[2] in either coordinate means the instance's current position is used for it.
        if (intEquals(i, constants3[2])) i = instance.posX;
        if (intEquals(j, constants3[2])) j = instance.posY;
        int[] path = new int[constants3[4]];
        // No path means no camera move. The first two path entries become the camera target.
        if (isZero2(Geometry.findPath(i, j, path) ? 1 : 0)) return constants3[0] != 0;
        return moveCameraTo(path[constants3[0]], path[constants3[3]]);
    }


    private static int distance(int i, int j)
    {
        return TrigUtil.abs(i - j);
    }


    public static boolean canUseBag(Unit char2)
    {
        // A crouching target ends the check at once, before any zone or team test.
        if (isNotNull2(char2) && isTrue(char2.crouching ? 1 : 0)) return constants3[0] != 0;
        if (isNotNull2(char2) && isNotNull2(getInstance().map)
                && notEqual(getInstance().map.template.zone, constants3[4])
                && notEqual(getInstance().map.template.zone, constants3[5])
                && (!intEquals(getInstance().map.template.zone, constants3[1])
                        || !notEqual(char2.actionState, constants3[47])
                        || intEquals(char2.actionState, constants3[7])))
        {
            // Every break leads straight to the action-state check below.
            teamCheck:
            {
                if (intEquals(getInstance().team, constants3[19])
                        && (!notEqual(char2.team, constants3[18]) || !notEqual(char2.team, constants3[1])
                                || !notEqual(char2.team, constants3[7]))
                        || intEquals(getInstance().team, constants3[18])
                        && (!notEqual(char2.team, constants3[19]) || !notEqual(char2.team, constants3[1])
                                || !notEqual(char2.team, constants3[7]))
                        || intEquals(getInstance().team, constants3[1])
                        && (!notEqual(char2.team, constants3[19]) || !notEqual(char2.team, constants3[7])
                                || !notEqual(char2.team, constants3[18]))
                        || intEquals(getInstance().team, constants3[7])
                        && (!notEqual(char2.team, constants3[19]) || !notEqual(char2.team, constants3[1])
                                || intEquals(char2.team, constants3[18])))
                {
                    getInstance();
                    // Each team block hands over to the action-state check only when both
                    // hasMatchingSpawn and hasFeatures return false. Otherwise the next block is
                    // tried.
                    if (isZero2(hasMatchingSpawn(char2) ? 1 : 0) && !isTrue(hasFeatures() ? 1 : 0)) break teamCheck;
                }
                if (intEquals(char2.team, constants3[5]))
                {
                    getInstance();
                    if (isZero2(hasMatchingSpawn(char2) ? 1 : 0) && !isTrue(hasFeatures() ? 1 : 0)) break teamCheck;
                }
                if (intEquals(getInstance().team, constants3[5]))
                {
                    getInstance();
                    if (isZero2(hasMatchingSpawn(char2) ? 1 : 0) && !isTrue(hasFeatures() ? 1 : 0)) break teamCheck;
                }
                if (intEquals(getInstance().team, constants3[3]) && intEquals(char2.team, constants3[3]))
                {
                    getInstance();
                    if (isZero2(hasMatchingSpawn(char2) ? 1 : 0) && !isTrue(hasFeatures() ? 1 : 0)) break teamCheck;
                }
                // Reached only when no team block broke out. Here rank and extraEffect are
                // compared with each side's level.
                if ((!isUnset(getInstance().extraEffect) || notEqual(getInstance().extraEffect, char2.level))
                        && (!isUnset(getInstance().rank) || !intEquals(getInstance().rank, char2.level)
                                || isTrue(hasFeatures() ? 1 : 0))
                        && (!isUnset(char2.rank) || !intEquals(char2.rank, getInstance().level)
                                || isTrue(hasFeatures() ? 1 : 0)))
                {
                    return constants3[0] != 0;
                }
            }
            if (notEqual(char2.actionState, constants3[47]) && notEqual(char2.actionState, constants3[7]))
            {
                return constants3[3] != 0;
            }
            return constants3[0] != 0;
        }
        // A null target or an excluded zone also ends here.
        return constants3[0] != 0;
    }

}
