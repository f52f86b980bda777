package game4;

public class AutoTask extends AutoQuestTask {

    private int slot;

    static {
        Static.regClass(59);
        cinitclone();
    }

    /**
     * The constants table is filled by the static initializer, so every constants35 lookup in this
     * class is valid from the first instance onward.
     */
    public AutoTask(int slot) {
        super();
        super.init();
        this.slot = slot;
    }

    /**
     * Starts only when count2 is at least 20, which is constants35[0].
     */
    public boolean canStart(Actor actor) {
        if (actor.count2 >= constants35[0])
            return true;

        return false;
    }

    public String toString() {
        return "Auto Nhiệm Vụ 20";
    }

    private static int skillSlots[];
    private static int levelIds[];
    private static int slotCounts[];
    private static int castIds[];
    private static int rageIds[];
    private static int chargeIds[];
    private static int bladeIds[];

    private static int constants35[];

    /**
     * constants35() must run before the tables are built, because every index and value below is
     * read from it. Each table has constants35[0x12] = 7 entries, at indices 0 to 6, and is
     * indexed by slot or by attackTarget.targetKind. Any value outside 0 to 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void cinitclone() {
            constants35();
            skillSlots = new int[constants35[0x12]];
            skillSlots[constants35[2]] = constants35[2];
            skillSlots[constants35[1]] = constants35[1];
            skillSlots[constants35[0x10]] = constants35[1];

            skillSlots[constants35[0x15]] = constants35[0x2f];
            skillSlots[constants35[10]] = constants35[0x2f];

            skillSlots[constants35[7]] = constants35[9];
            skillSlots[constants35[0x0f]] = constants35[9];

            levelIds = new int[constants35[0x12]];
            levelIds[constants35[2]] = constants35[2];
            levelIds[constants35[1]] = constants35[3];
            levelIds[constants35[0x10]] = constants35[3];

            levelIds[constants35[0x15]] = constants35[0x0b];
            levelIds[constants35[10]] = constants35[0x0b];

            levelIds[constants35[7]] = constants35[0x30];
            levelIds[constants35[0x0f]] = constants35[0x30];

            slotCounts = new int[constants35[0x12]];
            slotCounts[constants35[2]] = constants35[2];
            slotCounts[constants35[1]] = constants35[2];
            slotCounts[constants35[0x10]] = constants35[1];

            slotCounts[constants35[0x15]] = constants35[2];
            slotCounts[constants35[10]] = constants35[1];

            slotCounts[constants35[7]] = constants35[2];
            slotCounts[constants35[0x0f]] = constants35[1];

            castIds = new int[constants35[0x12]];
            castIds[constants35[2]] = constants35[2];
            castIds[constants35[1]] = constants35[0x17];
            castIds[constants35[0x10]] = constants35[0x18];

            castIds[constants35[0x15]] = constants35[0x19];
            castIds[constants35[10]] = constants35[0x1a];

            castIds[constants35[7]] = constants35[0x1b];
            castIds[constants35[0x0f]] = constants35[0x1c];

            rageIds = new int[constants35[0x12]];
            // Index 0 of rageIds, chargeIds and bladeIds holds -1, so a target kind of 0 asks
            // findItem for id -1.
            rageIds[constants35[2]] = constants35[5];
            rageIds[constants35[1]] = constants35[0x2a];
            rageIds[constants35[0x10]] = constants35[0x31];

            rageIds[constants35[0x15]] = constants35[0x32];
            rageIds[constants35[10]] = constants35[0x33];

            rageIds[constants35[7]] = constants35[0x34];

            rageIds[constants35[0x0f]] = constants35[0x35];

            chargeIds = new int[constants35[0x12]];
            chargeIds[constants35[2]] = constants35[5];
            chargeIds[constants35[1]] = constants35[0x36];
            chargeIds[constants35[0x10]] = constants35[0x26];

            chargeIds[constants35[0x15]] = constants35[0x37];
            chargeIds[constants35[10]] = constants35[0x38];

            chargeIds[constants35[7]] = constants35[0x39];

            chargeIds[constants35[0x0f]] = constants35[0x3a];

            bladeIds = new int[constants35[0x12]];
            bladeIds[constants35[2]] = constants35[5];
            bladeIds[constants35[1]] = constants35[0x3b];
            bladeIds[constants35[0x10]] = constants35[0x3c];

            bladeIds[constants35[0x15]] = constants35[0x3d];
            bladeIds[constants35[10]] = constants35[0x3e];

            bladeIds[constants35[7]] = constants35[0x3f];

            bladeIds[constants35[0x0f]] = constants35[0x40];

    }

    public void handleState(Actor actor, byte pageId, byte childAction) {
        // Pages below 9 are handled by the parent task. Only pages 9 to 16 have cases here; any
        // other page does nothing.
        if (AutoTask.isLess12(actor.pageCount, constants35[3])) {
            super.handleState(actor, pageId, childAction);
            return;
        }

        switch (actor.pageCount) {

            case 9: {
                // The pattern used throughout: if the wanted action is already current, set a
                // direction and queue the follow-up; otherwise start that action and return. Each
                // call advances one step, and the next call continues from the new state.
                if (AutoTask.isNonZero30(actor.attackTarget.targetKind)) {
                    if (AutoTask.isEqual10(Collision.action, constants35[4])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[5], constants35[1]);
                    }
                    else {
                        startTask(constants35[4], constants35[5], constants35[5], constants35[5]);
                    }
                    return;
                }

                // Slot 0 has no class entry in the tables, so the task stops here instead of
                // reading index 0.
                if (AutoTask.isZero32(slot)) {
                    World.showMessage("Hãy vào lớp!");
                    GameState.stop();
                    return;
                }
                // slot is not 0 here, because of the check above. An index above 6 still throws
                // when it reaches the tables.
                int skillId = skillSlots[slot];
                if (AutoTask.isNotEqual(Collision.action, skillId)) {
                    startTask(skillId, constants35[6], constants35[5], constants35[5]);
                    return;
                }

                World.setMode(constants35[7], constants35[1], constants35[2]);

                for (int i = constants35[2]; AutoTask.isLess12(i, actor.cells.length); i++) {
                    Message2 m = actor.cells[i];
                    // Uses every cell holding item 22 or 27. The first test is the negation of !=.
                    if (AutoTask.isNotNull40(m) && (!AutoTask.isNotEqual(m.info.itemId, constants35[8]) || AutoTask.isEqual10(m.info.itemId, constants35[9])))
                        Engine.getSession().sendUse(m.index);
                }

                Delay.pause(1000L);

                Message2 m;
                // Drops whatever sits in buffer slot 1 before switching to the slot's level mode.
                if (AutoTask.isNotNull40(m = actor.buffers[constants35[1]])) {
                    Engine.getSession().sendDrop((short)m.info.itemId);

                    Logger.flushLog();
                }

                World.setMode(AutoTask.levelIds[slot], constants35[1], slotCounts[slot]);

                // There is no timeout. This blocks the caller, one second per poll, until an item
                // with castIds[slot] appears.
                do {
                    Delay.pause(1000L);
                } while (!AutoTask.isNotNull40(Actor.findItem(castIds[slot])));

                Message2 m2;
                // The rage item is used before the cast item. Either use is skipped if the item is
                // missing; the cast item was already found by the wait above.
                if (AutoTask.isNotNull40(m2 = Actor.findItem(rageIds[slot]))) {
                    Engine.getSession().sendUse(m2.index);
                }

                Message2 m3;
                if (AutoTask.isNotNull40(m3 = Actor.findItem(castIds[slot]))) {
                    Engine.getSession().sendUse(m3.index);
                }

                Delay.pause(1000L);

                World.setMode(constants35[10], constants35[2], constants35[2]);

                for (int i = constants35[2]; AutoTask.isLess12(i, actor.cells.length); i++) {
                    Message2 m4;
                    // Pairs each cell with itself when the item id is below 10, equals 16 or 17,
                    // or the item type is 23. The first condition is the negation of >= 10.
                    if (AutoTask.isNotNull40(m4 = actor.cells[i])
                            && (!AutoTask.isGreaterOrEqual(m4.info.itemId, constants35[0xb])
                            || !AutoTask.isNotEqual(m4.info.itemId, constants35[0xc])
                            || !AutoTask.isNotEqual(m4.info.itemId, constants35[0xd])
                            || AutoTask.isEqual10(m4.info.itemType, constants35[0xe])))
                        Engine.getSession().sendPair(m4.index, m4.index);
                }

                Engine.getSession().sendClose();
                Logger.closeLog();
                return;
            }

            case 13: {
                Message2 m5;
                // Only versions 0 and 1 are handled, because the version indexes World.sizes and
                // World.depths.
                if (AutoTask.isNotNull40(m5 = actor.buffers[constants35[1]]) && AutoTask.isLess12(m5.version, constants35[0x10])) {
                    int i = World.sizes[m5.version] / constants35[0x10];
                    int j = World.depths[m5.version];
                    // The halved size is doubled again, so odd sizes round down. For example,
                    // sizes 31 gives i = 15 and needs a span of at least 30. depths[version] is
                    // doubled as it stands, so a depth of 40 needs wordIndex of at least 80.
                    if (AutoTask.isLessOrEqual(i << constants35[1], Actor.getSpan()) && AutoTask.isLessOrEqual(j << constants35[1], actor.wordIndex)) {
                        if (AutoTask.isNotEqual(Collision.action, constants35[8])) {
                            startTask(constants35[8], constants35[6], constants35[5], constants35[5]);
                            return;
                        }

                        Engine.getSession().sendItemAction((int) m5.info.itemId);
                        Logger.flushLog();
                        int version = m5.version;
                        World.setMode(constants35[0xf], constants35[2], constants35[2]);
                        Logger.flushLog();
                        // selectedMessage stays set for the whole batch exchange and is reset to
                        // null below before the item is used.
                        World.selectedMessage = m5;

                        // At most two passes. Stops early once m5.version changes, because the
                        // hand-in has then taken effect.
                        for (int dropMode = constants35[2]; AutoTask.isLess12(dropMode, constants35[0x10])
                                && AutoTask.isEqual10(m5.version, version); dropMode++) {
                            World.batch = new Message2[constants35[0x21]];
                            int exp = constants35[2];
                            int bsize = constants35[2];

                            // Cells are taken in order until their summed widths reach i. Each
                            // taken cell is set to null so a later pass cannot add it again. The
                            // batch holds 18 entries (constants35[0x21]).
                            for (int ab = constants35[2]; AutoTask.isLess12(ab, actor.cells.length) && AutoTask.isLess12(bsize, i); ab++) {
                                Message2 ma;
                                if (AutoTask.isNotNull40(ma = actor.cells[ab]) && AutoTask.isEqual10(ma.info.itemId, constants35[0x22])
                                        && AutoTask.isLessOrEqual(ma.info.itemType, constants35[0x15])) {
                                    actor.cells[ab] = null;
                                    World.batch[exp++] = ma;
                                    bsize += World.widths[ma.info.itemType];
                                }
                            }

                            // Sends at least once, then every 3 seconds while batch[0] is still
                            // set. Nothing in this loop clears it, so the loop ends only once the
                            // batch entries are cleared elsewhere.
                            do {
                                Delay.pause(3000L);
                                Engine.getSession().sendBatchEx(m5, World.batch, constants35[2] != 0);
                                Logger.flushLog();
                            } while (!AutoTask.isNull15(World.batch[constants35[2]]));
                        }

                        World.selectedMessage = null;
                        Engine.getSession().sendUse(m5.index);
                        return;
                    }

                    if (AutoTask.isEqual10(Collision.action, constants35[10])) {
                        setDirection(constants35[1]);
                        queueAction(constants35[5], constants35[1]);
                    }
                    else {
                        startTask(constants35[10], constants35[5], constants35[5], constants35[5]);
                    }
                    return;
                }

                // Code 0 means no key state yet, so the task first heads to action 4.
                if (AutoTask.isZero32(actor.keyHandler.code)) {
                    if (AutoTask.isEqual10(Collision.action, constants35[10])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[5], constants35[1]);
                    }
                    else {
                        startTask(constants35[10], constants35[5], constants35[5], constants35[5]);
                    }
                    return;
                }

                int x;
                if (AutoTask.isEqual10(actor.keyHandler.code, constants35[1])) {
                    x = constants35[0x23];
                }
                else if (AutoTask.isEqual10(actor.keyHandler.code, constants35[0x10])) {
                    x = constants35[2];
                }
                else {
                    x = constants35[0x24];
                }
                int d = x;

                // d is 56 for code 1, 0 for code 2 and 73 for any other code. Until
                // Collision.action reaches d, each call advances one step toward it and returns.
                if (AutoTask.isNotEqual(Collision.action, d)) {
                    if (AutoTask.isNotEqual(Collision.action, pageId)) {
                        super.startTask(pageId, constants35[6], constants35[5], constants35[5]);
                        return;
                    }

                    // Buys 10 - pendingCount units, at most 10, only if wordIndex covers 300 per
                    // unit. For example, pendingCount 4 buys 6 and needs wordIndex >= 1800.
                    // Otherwise it moves by childAction instead.
                    if (AutoTask.isLess12(World.pendingCount, constants35[0xb])
                            && AutoTask.isGreaterOrEqual(actor.wordIndex,
                            constants35[0x25] * (constants35[0xb] - World.pendingCount))) {
                        World.setMode(constants35[0x15], constants35[2], constants35[2]);
                        Engine.getSession().sendBuy(constants35[0x12], constants35[1], constants35[0xb] - World.pendingCount);
                        Logger.finishLog();
                    }
                    else {
                        World.setMode(childAction, constants35[2], constants35[2]);
                        Engine.getSession().sendMove(childAction, constants35[2]);
                        Collision.clearState();
                    }
                    return;
                }

                // Each effect is removed only while prevTargetX is positive. The first also
                // requires prevTargetX below half of cursorWidth.
                if (AutoTask.isLess12(actor.prevTargetX, actor.cursorWidth / constants35[0x10])
                        && AutoTask.isPositive(actor.prevTargetX)) {
                    actor.removeEffect(constants35[0xc]);
                }

                if (AutoTask.isLess12(actor.cooldown2, actor.aim / constants35[0x10])
                        && AutoTask.isPositive(actor.prevTargetX)) {
                    actor.removeEffect(constants35[0xd]);
                }

                Actor b;
                if (AutoTask.isPositive(World.actors.size())
                        && AutoTask.isNotNull40(b = (Actor)World.actors.elementAt(constants35[2]))) {
                    ProgressBar p = Groups.progress;

                    // Only slides when the first actor is outside the progress bar's width or
                    // height. The x target is clamped to Collision.maxX - 50.
                    if (!AutoTask.isLessOrEqual(Trig.abs(actor.posX - b.posX), p.width)
                            || AutoTask.isGreater(Trig.abs(actor.posY - b.posY), p.height)) {
                        int x2;
                        if (AutoTask.isLess12(b.posX, Collision.maxX)) {
                            x2 = b.posX;
                        }
                        else {
                            x2 = Collision.maxX - constants35[0x26];
                        }
                        Actor.slideTo(x2, b.posY);
                    }

                    Groups.listA.removeAllElements();
                    Groups.listB.removeAllElements();
                    Groups.listB.addElement(b);

                    Engine.getSession().sendList(Groups.listA, Groups.listB, constants35[1]);

                    // Fires when the elapsed time is at least durationMs (compareLong returns 0 or
                    // 1), then restarts the timer from now.
                    if (AutoTask.isNonNegative(AutoTask.compareLong(System.currentTimeMillis() - p.startTime, p.durationMs))) {
                        p.startTime = System.currentTimeMillis();
                        p.active = (constants35[1] != 0);

                        actor.isValidMove(World.maps[p.definition.mapId], constants35[2]);
                    }
                }

                return;
            }

            case 12: {
                if (AutoTask.isZero32(actor.keyHandler.code)) {
                    if (AutoTask.isEqual10(Collision.action, constants35[0x15])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[5], constants35[1]);
                    }
                    else {
                        startTask(constants35[0x15], constants35[5], constants35[5], constants35[5]);
                    }
                    return;
                }

                boolean gold = constants35[2] != 0;
                int itemId = constants35[5];
                Message2 m2 = null;

                if (AutoTask.isEqual10(actor.keyHandler.code, constants35[1])) {
                    gold = (constants35[1] != 0);

                    // item id per attack target kind
                    int[] ids = new int[constants35[0x12]];
                    ids[constants35[2]] = constants35[0x16];
                    ids[constants35[1]] = constants35[0x17];
                    ids[constants35[0x10]] = constants35[0x18];
                    ids[constants35[0x15]] = constants35[0x19];
                    ids[constants35[10]] = constants35[0x1a];
                    ids[constants35[7]] = constants35[0x1b];
                    ids[constants35[0x0f]] = constants35[0x1c];
                    itemId = ids[actor.attackTarget.targetKind];

                    // gold is true only when the item came from the buffer slot. When it is found
                    // by findItem instead, gold is false and sendItemAction is skipped below.
                    if (AutoTask.isNull15(m2 = actor.buffers[constants35[1]])) {
                        gold = (constants35[2] != 0);

                        m2 = Actor.findItem(itemId);
                    }
                }
                else if (AutoTask.isEqual10(actor.keyHandler.code, constants35[0x10])) {
                    gold = (constants35[1] != 0);
                    itemId = constants35[0x1d];

                    if (AutoTask.isNull15(m2 = actor.buffers[constants35[3]])) {
                        gold = (constants35[2] != 0);

                        m2 = Actor.findItem(constants35[0x1d]);
                    }
                }
                else if (AutoTask.isEqual10(actor.keyHandler.code, constants35[0x15])) {
                    gold = (constants35[1] != 0);

                    if (AutoTask.isEqual10(actor.variant, constants35[1])) {
                        itemId = constants35[0x1e];
                    }
                    else {
                        itemId = constants35[0x1f];
                    }
                    if (AutoTask.isNull15(m2 = actor.buffers[constants35[0x20]])) {
                        gold = (constants35[2] != 0);

                        m2 = Actor.findItem(itemId);
                    }
                }

                if (AutoTask.isNull15(m2)) {
                    if (AutoTask.isEqual10(Collision.action, constants35[10])) {
                        setDirection(itemId);
                        queueAction(constants35[5], constants35[1]);
                    }
                    else {
                        startTask(constants35[10], constants35[5], constants35[5], constants35[5]);
                    }
                    return;
                }

                // If none of the three states applies, width and depth stay 0. The check below
                // then needs only a non-negative span and wordIndex, and the batch loop sends an
                // empty batch once per pass.
                int width = constants35[2];
                int depth = constants35[2];

                if (AutoTask.isNonZero30(m2.isReadyToUse() ? 1 : 0)) {
                    width = World.widths[m2.version] / constants35[0x10];
                    depth = World.xs[m2.version];
                }
                else if (AutoTask.isNonZero30(m2.isComplete() ? 1 : 0)) {
                    width = World.heights[m2.version] / constants35[0x10];
                    depth = World.ys[m2.version];
                }
                else if (AutoTask.isNonZero30(m2.isExpired() ? 1 : 0)) {
                    width = World.sizes[m2.version] / constants35[0x10];
                    depth = World.depths[m2.version];
                }

                if (AutoTask.isLessOrEqual(width << constants35[1], Actor.getSpan())
                        && !AutoTask.isGreater(depth << constants35[1], actor.wordIndex)) {
                    if (AutoTask.isNotEqual(Collision.action, constants35[8])) {
                        startTask(constants35[8], constants35[6], constants35[5], constants35[5]);
                        return;
                    }

                    if (AutoTask.isNonZero30(gold ? 1 : 0)) {
                        Engine.getSession().sendItemAction((int) m2.info.itemId);
                        Logger.flushLog();
                    }

                    int sx = m2.version;

                    World.setMode(constants35[0xf], constants35[2], constants35[2]);
                    Logger.flushLog();
                    World.selectedMessage = m2;

                    for (int pendingLoop = constants35[2]; AutoTask.isLess12(pendingLoop, constants35[0x10])
                            && AutoTask.isEqual10(m2.version, sx); pendingLoop++) {
                        World.batch = new Message2[constants35[0x21]];
                        int ini = constants35[2];
                        int bb = constants35[2];

                        // bb starts at 0, so when width is 0 no cell is taken and batch[0] stays
                        // null.
                        for (int bbb = constants35[2]; AutoTask.isLess12(bbb, actor.cells.length) && AutoTask.isLess12(bb, width); bbb++) {
                            Message2 mmm;
                            if (AutoTask.isNotNull40(mmm = actor.cells[bbb])
                                    && AutoTask.isEqual10(mmm.info.itemId, constants35[0x22])
                                    && AutoTask.isLessOrEqual(mmm.info.itemType, constants35[0x15])) {
                                actor.cells[bbb] = null;
                                World.batch[ini++] = mmm;
                                bb += World.widths[mmm.info.itemType];
                            }
                        }

                        do {
                            Delay.pause(3000L);
                            Engine.getSession().sendBatch(m2, World.batch);
                            Logger.flushLog();
                        } while (!AutoTask.isNull15(World.batch[constants35[2]]));
                    }

                    World.selectedMessage = null;
                    Engine.getSession().sendUse(m2.index);

                    // Both paths return. The log is reset only when the item's version moved past
                    // the value captured before the hand-in.
                    if (AutoTask.isGreater(m2.version, sx)) {
                        Logger.resetLog();
                        return;
                    }
                    return;
                }

                if (AutoTask.isEqual10(Collision.action, constants35[0x11])) {
                    setDirection(constants35[1]);
                    queueAction(constants35[5], constants35[1]);
                }
                else {
                    startTask(constants35[0x11], constants35[5], constants35[5], constants35[5]);
                }
                return;
            }

            case 16: {
                // At 20 or more, the book for the current target kind is used before any movement.
                // It is skipped when no such book is held.
                if (AutoTask.isGreaterOrEqual(actor.count2, constants35[0])) {
                    Message2 m3;
                    if (AutoTask.isNotNull40(m3 = Actor.findItem(bladeIds[actor.attackTarget.targetKind]))) {
                        World.showMessage("Học sách kĩ năng");

                        Engine.getSession().sendUse(m3.index);
                        Delay.pause(1000L);
                    }
                }

                if (AutoTask.isZero32(actor.keyHandler.code)) {
                    if (AutoTask.isEqual10(Collision.action, constants35[0x20])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[5], constants35[1]);
                    }
                    else {
                        startTask(constants35[0x20], constants35[5], constants35[5], constants35[5]);
                    }
                    return;
                }

                if (AutoTask.isEqual10(actor.keyHandler.code, constants35[1])) {
                    if (AutoTask.isEqual10(Collision.action, constants35[0x2c])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[0xe], constants35[1]);
                    }
                    else {
                        startTask(constants35[0x2c], constants35[5], constants35[5], constants35[5]);
                    }
                }
                else if (AutoTask.isEqual10(actor.keyHandler.code, constants35[0x10])) {
                    if (AutoTask.isEqual10(Collision.action, constants35[0x2d])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[0x2e], constants35[1]);
                    }
                    else {
                        startTask(constants35[0x2d], constants35[5], constants35[5], constants35[5]);
                    }
                }
                return;
            }

            case 14: {
                // The same as page 16, but the threshold is 15 and the ids come from chargeIds.
                if (AutoTask.isGreaterOrEqual(actor.count2, constants35[0x14])) {
                    Message2 m4;
                    if (AutoTask.isNotNull40(m4 = Actor.findItem(chargeIds[actor.attackTarget.targetKind]))) {
                        World.showMessage("Học sách kĩ năng");

                        Engine.getSession().sendUse(m4.index);
                        Delay.pause(1000L);
                    }
                }

                if (AutoTask.isZero32(actor.keyHandler.code)) {
                    if (AutoTask.isEqual10(Collision.action, constants35[0x27])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[5], constants35[1]);
                    }
                    else {
                        startTask(constants35[0x27], constants35[5], constants35[5], constants35[5]);
                    }
                    return;
                }

                int radiusSquared;
                Tile bestTile;
                if (AutoTask.isEqual10(actor.keyHandler.code, constants35[1])) {
                    // The tile search runs only when action 29 is current and the cursor is at the
                    // home slot. Otherwise action 29 is started with the cursor as its argument.
                    if (AutoTask.isEqual10(Collision.action, constants35[0x27]) && AutoTask.isEqual10(cursor, Collision.homeSlot)) {
                        // A negative radius leaves radiusSquared at -1, which accepts any distance
                        // for the first match. Each match then narrows the limit to its own
                        // squared distance, so the nearest qualifying tile wins. For example,
                        // radiusRaw 10 gives 100 and only tiles with dx²+dy² < 100 qualify.
                        if (AutoTask.isNegative(GameState.radiusRaw)) {
                            radiusSquared = constants35[5];
                        }
                        else {
                            radiusSquared = GameState.radiusRaw * GameState.radiusRaw;
                        }
                        bestTile = null;

                        for (int iii = constants35[2]; AutoTask.isLess12(iii, World.tiles.size()); iii++) {
                            Tile ttt = (Tile)World.tiles.elementAt(iii);
                            int dx = Math.abs(ttt.baseX - actor.posX);

                            int dy = Math.abs(ttt.baseY - actor.posY);
                            int cur = dx * dx + dy * dy;

                            // A tile qualifies only when it is not yet visible and its profile
                            // type is 212. In addition, either more than 2 are active or a 212
                            // cell is held.
                            if (AutoTask.isZero32(ttt.visible ? 1 : 0) && AutoTask.isEqual10(ttt.profile.profileType, constants35[0x28])
                                    && (!AutoTask.isLessOrEqual(Actor.countActive(), constants35[0x10]) || AutoTask.isNonZero30(Actor.containsCell(constants35[0x28]) ? 1 : 0))
                                    && (!AutoTask.isNonNegative(radiusSquared) || AutoTask.isLess12(cur, radiusSquared))) {
                                radiusSquared = cur;
                                bestTile = ttt;
                            }
                        }

                        // When no tile qualifies, cursor moves to the next of 30 positions and the
                        // search runs again on a later call.
                        if (AutoTask.isNull15(bestTile)) {
                            cursor = (cursor + constants35[1]) % constants35[0x29];
                            return;
                        }

                        Actor.slideTo(bestTile.x, bestTile.y);
                        Engine.getSession().sendAttack(bestTile.type);

                        // wait briefly until the logger reports running
                        for (int i = constants35[2]; AutoTask.isLess12(i, constants35[7]) && AutoTask.isZero32(Logger.isRunning() ? 1 : 0); i++) {
                            Delay.pause(100L);
                        }

                        // Marking the tile visible excludes it from later searches, so each tile
                        // is attacked at most once by this path.
                        bestTile.visible = (constants35[1] != 0);
                        return;
                    }

                    startTask(constants35[0x27], cursor, constants35[5], constants35[5]);
                }
                else if (AutoTask.isEqual10(actor.keyHandler.code, constants35[0x10])) {
                    // Here the action is queued before the direction is set, unlike the other
                    // branches.
                    if (AutoTask.isEqual10(Collision.action, constants35[0x2a])) {
                        queueAction(constants35[0x14], constants35[1]);
                        setDirection(constants35[0x2b]);
                    }
                    else {
                        startTask(constants35[0x2a], constants35[5], constants35[5], constants35[5]);
                    }
                }
                return;
            }

            case 10: {
                if (AutoTask.isZero32(actor.keyHandler.code)) {
                    if (AutoTask.isEqual10(Collision.action, constants35[4])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[7], constants35[1]);
                    }
                    else {
                        startTask(constants35[4], constants35[5], constants35[5], constants35[5]);
                    }
                    return;
                }

                if (AutoTask.isEqual10(actor.keyHandler.code, constants35[1])) {
                    if (AutoTask.isEqual10(Collision.action, constants35[10])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[0x0f], constants35[1]);
                    }
                    else {
                        startTask(constants35[10], constants35[5], constants35[5], constants35[5]);
                    }
                }
                else if (AutoTask.isEqual10(actor.keyHandler.code, constants35[0x10])) {
                    if (AutoTask.isEqual10(Collision.action, constants35[0x11])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[0x12], constants35[1]);
                    }
                    else {
                        startTask(constants35[0x11], constants35[5], constants35[5], constants35[5]);
                    }
                }
                return;
            }

            case 11: {
                if (AutoTask.isZero32(actor.keyHandler.code)) {
                    if (AutoTask.isEqual10(Collision.action, constants35[4])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[5], constants35[1]);
                    }
                    else {
                        startTask(constants35[4], constants35[5], constants35[5], constants35[5]);
                    }
                    return;
                }

                if (AutoTask.isEqual10(actor.keyHandler.code, constants35[1])) {
                    for (int i = constants35[2]; AutoTask.isLess12(i, World.actors.size()); i++) {
                        Actor s = (Actor)World.actors.elementAt(i);
                        if (AutoTask.isNotNull40(s))
                            Engine.getSession().sendTarget(s.label);
                    }
                    int cursorNow = cursor;
                    World wa = World.snapshot();
                    Actor la;
                    if (AutoTask.isNotNull40(la = World.findActor(constants35[0x13]))
                            && AutoTask.isNotEqual(la.state, constants35[0x14])) {
                        // Slides only when actor 13 is more than 22 away on either axis from the
                        // player instance.
                        if (!AutoTask.isLessOrEqual(Math.abs(la.posX - Actor.getInstance().posX), constants35[8])
                                || AutoTask.isGreater(Math.abs(la.posY - Actor.getInstance().posY), constants35[8]))
                            Actor.slideTo(la.posX, la.posY);
                        Engine.getSession().sendSync();
                        Logger.openLog();

                        int index = constants35[5];

                        // A negative cursor wraps to the last score and one past the end wraps to
                        // 0.
                        if (AutoTask.isNegative(cursorNow))
                            cursorNow = wa.scores.length - constants35[1];
                        else if (AutoTask.isGreaterOrEqual(cursorNow, wa.scores.length))
                            cursorNow = constants35[2];

                        int max = constants35[2];
                        int curr;
                        // Visits every index except cursorNow once, in circular order starting
                        // just after it. It keeps the highest score that is above 0 and below 20.
                        // Ties keep the first one reached. If no score qualifies, index stays -1
                        // and that is sent.
                        for (curr = (cursorNow + constants35[1]) % wa.scores.length; AutoTask.isNotEqual(curr, cursorNow); curr = (curr + constants35[1]) % wa.scores.length)
                            if (AutoTask.isLess12(wa.scores[curr], constants35[0])
                                    && AutoTask.isGreater(wa.scores[curr], max)) {
                                max = wa.scores[curr];
                                index = curr;
                            }
                        cursor = index;
                        Engine.getSession().sendSlot(index, constants35[5]);
                        Collision.clearState();
                        Delay.pause(100L);
                    }
                    else {
                        // When actor 13 is missing or in state 15, the cursor returns to the home
                        // slot and nothing is sent.
                        cursor = Collision.homeSlot;
                    }
                }
                return;
            }

            case 15: {
                if (AutoTask.isZero32(actor.keyHandler.code)) {
                    if (AutoTask.isEqual10(Collision.action, constants35[0x20])) {
                        setDirection(constants35[5]);
                        queueAction(constants35[5], constants35[1]);
                    }
                    else {
                        startTask(constants35[0x20], constants35[5], constants35[5], constants35[5]);
                    }
                    return;
                }

                // Moves to pageId first. Once it is current, the mode is set from childAction and
                // the groups are refreshed.
                if (AutoTask.isNotEqual(Collision.action, pageId)) {
                    super.startTask(pageId, constants35[6], constants35[5], constants35[5]);
                    return;
                }

                World.setMode(childAction, constants35[2], constants35[2]);
                Logger.resetLog();
                Groups.refresh();
                return;
            }
        }
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNonZero30(int a) {
        return a != 0;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isEqual10(int a, int b) {
        return a == b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isZero32(int a) {
        return a == 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNull15(Object a) {
        return a == null;
    }

    private static boolean isNotNull40(Object a) {
        return null != a;
    }

    private static boolean isLess12(int a, int b) {
        return a < b;
    }

    /**
     * Returns -1, 0 or 1 like a three-way compare. Used only against the progress timer.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static void constants35() {
        constants35 = new int[65];
        constants35[0] = 20;
        constants35[1] = 1;
        constants35[2] = 0;
        constants35[3] = 9;
        constants35[4] = 28;
        constants35[5] = -1;
        constants35[6] = -2;
        constants35[7] = 5;
        constants35[8] = 22;
        constants35[9] = 27;
        constants35[10] = 4;
        constants35[11] = 10;
        constants35[12] = 16;
        constants35[13] = 17;
        constants35[14] = 23;
        constants35[15] = 6;
        constants35[16] = 2;
        constants35[17] = 46;
        constants35[18] = 7;
        constants35[19] = 13;
        constants35[20] = 15;
        constants35[21] = 3;
        constants35[22] = 194;
        constants35[23] = 94;
        constants35[24] = 114;
        constants35[25] = 99;
        constants35[26] = 109;
        constants35[27] = 105;
        constants35[28] = 119;
        constants35[29] = 174;
        constants35[30] = 124;
        constants35[31] = 125;
        constants35[32] = 8;
        constants35[33] = 18;
        constants35[34] = 26;
        constants35[35] = 56;
        constants35[36] = 73;
        constants35[37] = 300;
        constants35[38] = 50;
        constants35[39] = 29;
        constants35[40] = 212;
        constants35[41] = 30;
        constants35[42] = 40;
        constants35[43] = 213;
        constants35[44] = 63;
        constants35[45] = 47;
        constants35[46] = 24;
        constants35[47] = 72;
        constants35[48] = 11;
        constants35[49] = 49;
        constants35[50] = 58;
        constants35[51] = 67;
        constants35[52] = 76;
        constants35[53] = 85;
        constants35[54] = 41;
        constants35[55] = 59;
        constants35[56] = 68;
        constants35[57] = 77;
        constants35[58] = 86;
        constants35[59] = 42;
        constants35[60] = 51;
        constants35[61] = 60;
        constants35[62] = 69;
        constants35[63] = 78;
        constants35[64] = 87;
    }

    public static void clears() {}
}
