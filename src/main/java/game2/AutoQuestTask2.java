/*
 * Automates a multi-step quest routine for one character. processState picks a branch from the
 * character's jCount and hands low jCount values to the AutoQuestTask superclass. In cases 9 to 16
 * it mostly compares Config2.action with the action a step needs, then starts or queues actions
 * through startAction, setTarget and queueAction before making item, stage and skill calls through
 * Camera, World and Inventory. The static initializer builds lookup tables once, indexed by the
 * constructor's slot or the owner's template, after initConstants fills the shared constants
 * array. Several steps block the calling thread with Delay.pause and polling loops.
 */
package game2;

/**
 * Relies on AutoQuestTask for startAction, setTarget, queueAction, resetTask and the cursor field,
 * none of which are declared here.
 */
public class AutoQuestTask2 extends AutoQuestTask {

    /**
     * Runs one step of the quest for the character and returns. Most paths act once and exit, so
     * the routine advances through repeated calls as jCount and the overlay template change. A
     * jCount with no matching case, or a case that breaks out, does nothing. Only cases 15 and 13
     * use targetState, as the action to make current before finishing, and fallbackState, as the
     * action sent when finishing or when the pending count cannot be topped up.
     */
    public void processState(Unit character, byte targetState, byte fallbackState) {
        // Shared by two paths of case 13: first the item's turn recorded before casting, later the
        // action the overlay stage requires.
        int skillTmplId;
        // Characters whose jCount is below constants[3] are handled entirely by the superclass.
        if (intLess(character.jCount, constants[3])) {
            super.processState(character, targetState, fallbackState);
            return;
        }
        switch (character.jCount) {
            case 9: {
                // With a non-zero owner template, this step only triggers action constants[4]. If
                // that action is already the current Config2.action, the target is cleared with -1
                // and the next action is queued; otherwise the action is started. The same
                // check-then-start-or-queue pattern recurs throughout the cases below.
                if (isNonZero(character.owner.template)) {
                    if (intEquals(Config2.action, constants[4])) {
                        setTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                        return;
                    }
                    startAction(constants[4], constants[5], constants[5], constants[5]);
                    return;
                }
                // A zero slot ends this case after showing a message and flushing Codec, before
                // any table is indexed by slot.
                if (isZero(this.slot)) {
                    World.showMessage("Hãy vào lớp!");
                    Codec.flush();
                    return;
                }
                // skillIds maps the slot to the action that must be current; the slot must stay
                // below constants[18], the length of every table.
                int requiredAction = skillIds[this.slot];
                if (intNotEquals(Config2.action, requiredAction)) {
                    startAction(requiredAction, constants[6], constants[5], constants[5]);
                    return;
                }
                // Once that action is current, the rest of the case runs in one call. It sends an
                // action, uses the matching layers and cells[1], then sends the slot's level and
                // key count. It then waits for the pick item, uses it and the potion item, casts
                // on layers and confirms.
                World.sendAction(constants[7], constants[1], constants[2]);
                for (int i = constants[2]; intLess(i, character.aLayers.length); ++i) {
                    Message2 box2;
                    box2 = character.aLayers[i];
                    // Only non-null layers whose sprite typeId equals constants[8] or constants[9]
                    // are used.
                    if (!isNotNull(box2) || intNotEquals(box2.sprite.typeId, constants[8]) && !intEquals(box2.sprite.typeId, constants[9])) continue;
                    Camera.getInstance().useStage(box2.stage);
                }
                Delay.pause(1000L);
                Message2 box2;
                box2 = character.cells[constants[1]];
                if (isNotNull(box2)) {
                    Camera.getInstance().useItem((short)box2.sprite.typeId);
                    Inventory.refresh();
                }
                // skillLevels and keyCounts supply the action id and the third argument for this
                // slot.
                World.sendAction(AutoQuestTask2.skillLevels[this.slot], constants[1], keyCounts[this.slot]);
                // Polls once a second until an inventory box of the slot's pickSlots type exists;
                // nothing else ends this loop, so the thread stays here until that box appears.
                do {
                    Delay.pause(1000L);
                } while (!isNotNull(Unit.findBoxByType(pickSlots[this.slot])));
                // The potionKeys box is optional. The pickSlots box is looked up again because
                // box2 was reused for the potion search.
                box2 = Unit.findBoxByType(potionKeys[this.slot]);
                if (isNotNull(box2)) {
                    Camera.getInstance().useStage(box2.stage);
                }
                if (isNotNull(box2 = Unit.findBoxByType(pickSlots[this.slot]))) {
                    Camera.getInstance().useStage(box2.stage);
                }
                Delay.pause(1000L);
                World.sendAction(constants[10], constants[2], constants[2]);
                for (int i = constants[2]; intLess(i, character.aLayers.length); ++i) {
                    box2 = character.aLayers[i];
                    // A layer is cast on when its typeId is below constants[11], equals
                    // constants[12] or constants[13], or its template equals constants[14].
                    // Everything else, including null entries, is skipped. The stage is passed as
                    // both arguments of castAt.
                    if (!isNotNull(box2) || intGreaterOrEqual(box2.sprite.typeId, constants[11]) && intNotEquals(box2.sprite.typeId, constants[12]) && intNotEquals(box2.sprite.typeId, constants[13]) && !intEquals(box2.sprite.template, constants[14])) continue;
                    Camera.getInstance().castAt(box2.stage, box2.stage);
                }
                // confirm is followed by resetBag, which ends this case.
                Camera.getInstance().confirm();
                Inventory.resetBag();
                return;
            }
            case 10: {
                // Case 10 walks through three overlay stages, 0, constants[1] (1) and
                // constants[16] (2), each needing its own action. At stage 0 the queued action is
                // constants[7] rather than the -1 used in case 9. Any other overlay template
                // breaks out with no action.
                if (isZero(character.overlay.template)) {
                    if (intEquals(Config2.action, constants[4])) {
                        setTarget(constants[5]);
                        queueAction(constants[7], constants[1]);
                        return;
                    }
                    startAction(constants[4], constants[5], constants[5], constants[5]);
                    return;
                }
                if (intEquals(character.overlay.template, constants[1])) {
                    if (intEquals(Config2.action, constants[10])) {
                        setTarget(constants[5]);
                        queueAction(constants[15], constants[1]);
                        return;
                    }
                    startAction(constants[10], constants[5], constants[5], constants[5]);
                    return;
                }
                if (!intEquals(character.overlay.template, constants[16])) break;
                if (intEquals(Config2.action, constants[17])) {
                    setTarget(constants[5]);
                    queueAction(constants[18], constants[1]);
                    return;
                }
                startAction(constants[17], constants[5], constants[5], constants[5]);
                return;
            }
            case 14: {
                Message2 box3;
                // Before the overlay stages, a book is used if stats reach constants[20] and the
                // inventory holds the keyCodes type for the owner's template, so owner.template
                // must be a valid keyCodes index. The message and a one-second pause accompany the
                // use, and the method continues in the same call.
                if (intGreaterOrEqual(character.stats, constants[20]) && isNotNull(box3 = Unit.findBoxByType(AutoQuestTask2.keyCodes[character.owner.template]))) {
                    World.showMessage("Học sách kĩ năng");
                    Camera.getInstance().useStage(box3.stage);
                    Delay.pause(1000L);
                }
                if (isZero(character.overlay.template)) {
                    if (intEquals(Config2.action, constants[39])) {
                        setTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                        return;
                    }
                    startAction(constants[39], constants[5], constants[5], constants[5]);
                    return;
                }
                if (intEquals(character.overlay.template, constants[1])) {
                    // The projectile search runs only when constants[39] is current and the cursor
                    // equals Config2.defaultCursor. Otherwise action constants[39] is started with
                    // the current cursor as its argument.
                    if (intEquals(Config2.action, constants[39]) && intEquals(this.cursor, Config2.defaultCursor)) {
                        // A negative Codec.radius gives -1, meaning no distance limit. Otherwise
                        // the limit is the squared radius, so radius 5 gives 25, which compares
                        // directly with squared distances without a square root.
                        int nearestDistance = isNegative(Codec.radius) ? constants[5] : Codec.radius * Codec.radius;
                        Projectile floatingText = null;
                        for (int i = constants[2]; intLess(i, World.projectiles.size()); ++i) {
                            int dy;
                            int dx;
                            int distance;
                            Projectile flag = (Projectile)World.projectiles.elementAt(i);
                            dx = Math.abs(flag.startX - character.posX);
                            dy = Math.abs(flag.startY - character.posY);
                            distance = dx * dx + dy * dy;
                            // A projectile is skipped if it is already active or its template is
                            // not constants[40]. It is also skipped if at most two units are
                            // active and none of kind constants[40] exists, or if it is not
                            // strictly nearer than the current limit. For a limit of 25, one at dx
                            // 3, dy 4 has distance 25 and is skipped; one at dx 3, dy 3 has 18,
                            // becomes the candidate and lowers the limit to 18.
                            if (!isZero(flag.active ? 1 : 0) || !intEquals(flag.sprite.template, constants[40]) || intLessOrEqual(Unit.countActive(), constants[16]) && !isNonZero(Unit.containsKind(constants[40]) ? 1 : 0) || isNonNegative(nearestDistance) && !intLess(distance, nearestDistance)) continue;
                            floatingText = flag;
                            nearestDistance = distance;
                        }
                        // With no candidate, the cursor advances by one modulo constants[41].
                        // Unless the new value equals defaultCursor, the next call then starts
                        // constants[39] with that cursor instead of searching.
                        if (isNull(floatingText)) {
                            this.cursor = (this.cursor + constants[1]) % constants[41];
                            return;
                        }
                        // Scrolls to the projectile's x and targetY, uses it, then polls the
                        // inventory for free space.
                        Unit.scrollTo(floatingText.x, floatingText.targetY);
                        Camera.getInstance().useProjectile(floatingText.type);
                        // polls Inventory.hasSpace() a bounded number of times
                        for (int i = constants[2]; intLess(i, constants[7]) && isZero(Inventory.hasSpace() ? 1 : 0); ++i) {
                        }
                        // Marking the projectile active makes the skip test above pass over it in
                        // later searches while it stays active.
                        floatingText.active = constants[1] != 0;
                        return;
                    }
                    startAction(constants[39], this.cursor, constants[5], constants[5]);
                    return;
                }
                if (!intEquals(character.overlay.template, constants[16])) break;
                // Unlike the other stages, this one queues constants[20] before setting target
                // constants[43].
                if (intEquals(Config2.action, constants[42])) {
                    queueAction(constants[20], constants[1]);
                    setTarget(constants[43]);
                    return;
                }
                startAction(constants[42], constants[5], constants[5], constants[5]);
                return;
            }
            case 16: {
                Message2 box3;
                // Same book step as case 14, but using bookKeys and the stats threshold
                // constants[0].
                if (intGreaterOrEqual(character.stats, constants[0]) && isNotNull(box3 = Unit.findBoxByType(AutoQuestTask2.bookKeys[character.owner.template]))) {
                    World.showMessage("Học sách kĩ năng");
                    Camera.getInstance().useStage(box3.stage);
                    Delay.pause(1000L);
                }
                if (isZero(character.overlay.template)) {
                    if (intEquals(Config2.action, constants[32])) {
                        setTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                        return;
                    }
                    startAction(constants[32], constants[5], constants[5], constants[5]);
                    return;
                }
                if (intEquals(character.overlay.template, constants[1])) {
                    if (intEquals(Config2.action, constants[44])) {
                        setTarget(constants[5]);
                        queueAction(constants[14], constants[1]);
                        return;
                    }
                    startAction(constants[44], constants[5], constants[5], constants[5]);
                    return;
                }
                if (!intEquals(character.overlay.template, constants[16])) break;
                if (intEquals(Config2.action, constants[45])) {
                    setTarget(constants[5]);
                    queueAction(constants[46], constants[1]);
                    return;
                }
                startAction(constants[45], constants[5], constants[5], constants[5]);
                return;
            }
            case 15: {
                if (isZero(character.overlay.template)) {
                    if (intEquals(Config2.action, constants[32])) {
                        setTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                        return;
                    }
                    startAction(constants[32], constants[5], constants[5], constants[5]);
                    return;
                }
                // After the first overlay stage, case 15 finishes the routine. It makes
                // targetState current through the superclass startAction, then sends
                // fallbackState, closes the inventory and stops BotTask.
                if (intNotEquals(Config2.action, targetState)) {
                    super.startAction(targetState, constants[6], constants[5], constants[5]);
                    return;
                }
                World.sendAction(fallbackState, constants[2], constants[2]);
                Inventory.close();
                BotTask.stop();
                return;
            }
            case 11: {
                if (isZero(character.overlay.template)) {
                    if (intEquals(Config2.action, constants[4])) {
                        setTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                        return;
                    }
                    startAction(constants[4], constants[5], constants[5], constants[5]);
                    return;
                }
                if (intEquals(character.overlay.template, constants[1])) {
                    // At overlay stage 1, every non-null unit's label is used first. Then the
                    // world is snapshotted and unit constants[19] is looked up.
                    for (int i = constants[2]; intLess(i, World.units.size()); ++i) {
                        Unit unit2 = (Unit)World.units.elementAt(i);
                        if (!isNotNull(unit2)) continue;
                        Camera.getInstance().useItem(unit2.label);
                    }
                    int startElement = this.cursor;
                    World map = World.snapshot();
                    Unit unit2 = World.findUnit(constants[19]);
                    // A missing unit, or one whose state equals constants[20], resets the cursor
                    // to Config2.defaultCursor instead.
                    if (isNotNull(unit2) && intNotEquals(unit2.state, constants[20])) {
                        // Scrolls only when the unit is more than constants[8] away from the
                        // player unit on either axis.
                        if (!intLessOrEqual(Math.abs(unit2.posX - Unit.getInstance().posX), constants[8]) || intGreater(Math.abs(unit2.posY - Unit.getInstance().posY), constants[8])) {
                            Unit.scrollTo(unit2.posX, unit2.posY);
                        }
                        Camera.getInstance().clearSelection();
                        Inventory.sort();
                        int bestCursor = constants[5];
                        // Brings an out-of-range cursor back into the scores array: a negative
                        // value becomes the last index, and length or above becomes constants[2].
                        // map.scores must be non-empty, because the loop takes remainders by its
                        // length.
                        if (isNegative(startElement)) {
                            startElement = map.scores.length - constants[1];
                        } else if (intGreaterOrEqual(startElement, map.scores.length)) {
                            startElement = constants[2];
                        }
                        int bestScore = constants[2];
                        // Circular scan that starts just after startElement and stops on returning
                        // to it, so startElement itself is never considered; with four scores and
                        // startElement 2, the order is 3, 0, 1. The highest score strictly above
                        // the constants[2] start value and below constants[0] wins, and the
                        // earliest visited index wins ties. If none qualifies, -1 is kept as the
                        // cursor.
                        for (int i = (startElement + constants[1]) % map.scores.length; intNotEquals(i, startElement); i = (i + constants[1]) % map.scores.length) {
                            if (!intLess(map.scores[i], constants[0]) || !intGreater(map.scores[i], bestScore)) continue;
                            bestCursor = i;
                            bestScore = map.scores[i];
                        }
                        // The chosen index is stored and sent as the camera target, then
                        // Config2.advance moves on after a short pause.
                        this.cursor = bestCursor;
                        Camera.getInstance().setTarget(bestCursor, constants[5]);
                        Config2.advance();
                        Delay.pause(100L);
                        return;
                    }
                    this.cursor = Config2.defaultCursor;
                    return;
                }
                break;
            }
            case 12: {
                Message2 stage;
                if (isZero(character.overlay.template)) {
                    if (intEquals(Config2.action, constants[21])) {
                        setTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                        return;
                    }
                    startAction(constants[21], constants[5], constants[5], constants[5]);
                    return;
                }
                // fromCells is 1 when the item comes from character.cells, in which case it is
                // passed to useItem before casting, and 0 when it is found in the inventory.
                // requiredParty stays -1 when the overlay template matches none of the three
                // stages.
                int fromCells = constants[2];
                int requiredParty = constants[5];
                stage = null;
                if (intEquals(character.overlay.template, constants[1])) {
                    fromCells = constants[1];
                    // The inline array has seven entries, so owner.template must be between 0 and
                    // 6.
                    requiredParty = new int[]{constants[22], constants[23], constants[24], constants[25], constants[26], constants[27], constants[28]}[character.owner.template];
                    stage = character.cells[constants[1]];
                    if (isNull(stage)) {
                        fromCells = constants[2];
                        stage = Unit.findBoxByType(requiredParty);
                    }
                } else if (intEquals(character.overlay.template, constants[16])) {
                    fromCells = constants[1];
                    requiredParty = constants[29];
                    stage = character.cells[constants[3]];
                    if (isNull(stage)) {
                        fromCells = constants[2];
                        stage = Unit.findBoxByType(constants[29]);
                    }
                } else if (intEquals(character.overlay.template, constants[21])) {
                    fromCells = constants[1];
                    // A variant of 1 selects constants[30]; any other value selects constants[31].
                    int n = intEquals(character.variant, constants[1]) ? constants[30] : constants[31];
                    requiredParty = n;
                    stage = character.cells[constants[32]];
                    if (isNull(stage)) {
                        fromCells = constants[2];
                        stage = Unit.findBoxByType(requiredParty);
                    }
                }
                // With no item in cells or inventory, action constants[10] is made current and the
                // target is set to the required type before queueing.
                if (isNull(stage)) {
                    if (intEquals(Config2.action, constants[10])) {
                        setTarget(requiredParty);
                        queueAction(constants[5], constants[1]);
                        return;
                    }
                    startAction(constants[10], constants[5], constants[5], constants[5]);
                    return;
                }
                int spaceXNeeded = constants[2];
                int spaceYNeeded = constants[2];
                // The space needed depends on which state the item is in, and each state has its
                // own World tables indexed by stage.turn. The x need is halved by integer division
                // by constants[16] (2). If none of the three states holds, both needs stay
                // constants[2].
                if (isNonZero(stage.isPending() ? 1 : 0)) {
                    spaceXNeeded = World.widths[stage.turn] / constants[16];
                    spaceYNeeded = World.heights[stage.turn];
                } else if (isNonZero(stage.isExpired() ? 1 : 0)) {
                    spaceXNeeded = World.areas[stage.turn] / constants[16];
                    spaceYNeeded = World.depths[stage.turn];
                } else if (isNonZero(stage.isOpen() ? 1 : 0)) {
                    spaceXNeeded = World.spans[stage.turn] / constants[16];
                    spaceYNeeded = World.offsets[stage.turn];
                }
                // Shifting left by constants[1] doubles each need: widths[turn] of 11 gives 5,
                // doubled to 10, which must not exceed Unit.getSpan(). The doubled y need must not
                // exceed character.xCount. If either check fails, action constants[17] is made
                // current and target 1 is queued instead.
                if (intLessOrEqual(spaceXNeeded << constants[1], Unit.getSpan()) && !intGreater(spaceYNeeded << constants[1], character.xCount)) {
                    if (intNotEquals(Config2.action, constants[8])) {
                        startAction(constants[8], constants[6], constants[5], constants[5]);
                        return;
                    }
                    if (isNonZero(fromCells)) {
                        Camera.getInstance().useItem((int)stage.sprite.typeId);
                        Inventory.refresh();
                    }
                    // requiredSkill records the turn before casting, so the loop and the final
                    // check can tell whether casting moved it on.
                    int requiredSkill = stage.turn;
                    World.sendAction(constants[15], constants[2], constants[2]);
                    Inventory.refresh();
                    World.activeCrop = stage;
                    // Casting runs at most constants[16] (two) rounds and stops early once
                    // stage.turn differs from requiredSkill. activeCrop holds the item during the
                    // loop and is reset to null afterwards.
                    int keypadCallTimes = constants[2];
                    while (intLess(keypadCallTimes, constants[16]) && intEquals(stage.turn, requiredSkill)) {
                        World.batch = new Message2[constants[33]];
                        int batchIndex = constants[2];
                        int accumulatedX = constants[2];
                        // Collects layers with typeId constants[34] and template at most
                        // constants[21], removing each from aLayers, until their summed widths
                        // reach spaceXNeeded. With a need of 5 and widths 2, 2, 2, three layers
                        // are taken (running totals 2, 4, 6).
                        for (int i = constants[2]; intLess(i, character.aLayers.length) && intLess(accumulatedX, spaceXNeeded); ++i) {
                            Message2 projectileAnchor;
                            projectileAnchor = character.aLayers[i];
                            if (!isNotNull(projectileAnchor) || !intEquals(projectileAnchor.sprite.typeId, constants[34]) || !intLessOrEqual(projectileAnchor.sprite.template, constants[21])) continue;
                            character.aLayers[i] = null;
                            World.batch[batchIndex++] = projectileAnchor;
                            accumulatedX += World.widths[projectileAnchor.sprite.template];
                        }
                        // Repeats useSkillGroup every three seconds until the batch slot at
                        // constants[2], where collection began, is null. If nothing was collected,
                        // that slot is already null and the call runs once.
                        do {
                            Delay.pause(3000L);
                            Camera.getInstance().useSkillGroup(stage, World.batch);
                            Inventory.refresh();
                        } while (!isNull(World.batch[constants[2]]));
                        ++keypadCallTimes;
                    }
                    World.activeCrop = null;
                    Camera.getInstance().useStage(stage.stage);
                    // The inventory is closed only when the turn rose above the recorded
                    // requiredSkill.
                    if (intGreater(stage.turn, requiredSkill)) {
                        Inventory.close();
                    }
                    return;
                }
                if (intEquals(Config2.action, constants[17])) {
                    setTarget(constants[1]);
                    queueAction(constants[5], constants[1]);
                    return;
                }
                startAction(constants[17], constants[5], constants[5], constants[5]);
                return;
            }
            case 13: {
                Message2 box;
                // Case 13 first checks cells[1] for an item with turn below 2. Such an item gets
                // the same casting loop as case 12, using the open-state tables and castSkill, and
                // on this path it is passed to useItem without a fromCells check.
                if (isNotNull(box = character.cells[constants[1]]) && intLess(box.turn, constants[16])) {
                    int spaceXNeeded = World.spans[box.turn] / constants[16];
                    int spaceYNeeded = World.offsets[box.turn];
                    if (intLessOrEqual(spaceXNeeded << constants[1], Unit.getSpan()) && intLessOrEqual(spaceYNeeded << constants[1], character.xCount)) {
                        if (intNotEquals(Config2.action, constants[8])) {
                            startAction(constants[8], constants[6], constants[5], constants[5]);
                            return;
                        }
                        Camera.getInstance().useItem((int)box.sprite.typeId);
                        Inventory.refresh();
                        skillTmplId = box.turn;
                        World.sendAction(constants[15], constants[2], constants[2]);
                        Inventory.refresh();
                        World.activeCrop = box;
                        int keypadCallTimes = constants[2];
                        while (intLess(keypadCallTimes, constants[16]) && intEquals(box.turn, skillTmplId)) {
                            World.batch = new Message2[constants[33]];
                            Message2 projectileAnchor = null;
                            int batchIndex = constants[2];
                            int accumulatedX = constants[2];
                            for (int i = constants[2]; intLess(i, character.aLayers.length) && intLess(accumulatedX, spaceXNeeded); ++i) {
                                Message2 message2;
                                message2 = character.aLayers[i];
                                if (!isNotNull(message2) || !intEquals(message2.sprite.typeId, constants[34]) || !intLessOrEqual(message2.sprite.template, constants[21])) continue;
                                projectileAnchor = message2;
                                character.aLayers[i] = null;
                                World.batch[batchIndex++] = projectileAnchor;
                                accumulatedX += World.widths[projectileAnchor.sprite.template];
                            }
                            do {
                                Delay.pause(3000L);
                                Camera.getInstance().castSkill(box, World.batch, constants[2] != 0);
                                Inventory.refresh();
                            } while (!isNull(World.batch[constants[2]]));
                            ++keypadCallTimes;
                        }
                        World.activeCrop = null;
                        Camera.getInstance().useStage(box.stage);
                        return;
                    }
                    // If the span or xCount is too small, action constants[10] is made current and
                    // target 1 is queued.
                    if (intEquals(Config2.action, constants[10])) {
                        setTarget(constants[1]);
                        queueAction(constants[5], constants[1]);
                        return;
                    }
                    startAction(constants[10], constants[5], constants[5], constants[5]);
                    return;
                }
                if (isZero(character.overlay.template)) {
                    if (intEquals(Config2.action, constants[10])) {
                        setTarget(constants[5]);
                        queueAction(constants[5], constants[1]);
                        return;
                    }
                    startAction(constants[10], constants[5], constants[5], constants[5]);
                    return;
                }
                // The required action follows the overlay template: constants[35] for 1,
                // constants[2] for 2, and constants[36] for anything else.
                skillTmplId = intEquals(character.overlay.template, constants[1]) ? constants[35] : (intEquals(character.overlay.template, constants[16]) ? constants[2] : constants[36]);
                if (intNotEquals(Config2.action, skillTmplId)) {
                    if (intNotEquals(Config2.action, targetState)) {
                        super.startAction(targetState, constants[6], constants[5], constants[5]);
                        return;
                    }
                    // When the required action is not yet current, targetState is made current
                    // first. Then, if pendingCount is below constants[11] and xCount covers
                    // constants[37] for each missing entry, the shortfall is requested with
                    // useRange; with pendingCount 3, both the requested count and the multiplier
                    // are constants[11] − 3. Otherwise fallbackState is sent and moved to, and
                    // Config2 advances.
                    if (intLess(World.pendingCount, constants[11]) && intGreaterOrEqual(character.xCount, constants[37] * (constants[11] - World.pendingCount))) {
                        World.sendAction(constants[21], constants[2], constants[2]);
                        Camera.getInstance().useRange(constants[18], constants[1], constants[11] - World.pendingCount);
                        Inventory.rest();
                    } else {
                        World.sendAction(fallbackState, constants[2], constants[2]);
                        Camera.getInstance().moveTo(fallbackState, constants[2]);
                        Config2.advance();
                    }
                    return;
                }
                // With the required action current, sprite constants[12] is released when
                // stateCount is positive and below half of health2, for example 40 against a
                // health2 of 100. Sprite constants[13] is released when depth is below half of
                // bestScore, and that check is also gated on stateCount being positive.
                if (intLess(character.stateCount, character.health2 / constants[16]) && isPositive(character.stateCount)) {
                    character.releaseSprite(constants[12]);
                }
                if (intLess(character.depth, character.bestScore / constants[16]) && isPositive(character.stateCount)) {
                    character.releaseSprite(constants[13]);
                }
                Unit firstUnit;
                // The first entry of World.units is the target, and BotTask.target supplies the
                // reach used for the scroll check.
                if (isPositive(World.units.size()) && isNotNull(firstUnit = (Unit)World.units.elementAt(constants[2]))) {
                    Actor skill = BotTask.target;
                    if (!intLessOrEqual(MathUtil.abs(character.posX - firstUnit.posX), skill.width) || intGreater(MathUtil.abs(character.posY - firstUnit.posY), skill.height)) {
                        // The x scrolled to is the unit's own x when it is left of
                        // Config2.boundary, otherwise boundary minus constants[38].
                        Unit.scrollTo(intLess(firstUnit.posX, Config2.boundary) ? firstUnit.posX : Config2.boundary - constants[38], firstUnit.posY);
                    }
                    // Both lists are cleared, so castList receives exactly the one selected unit
                    // and no candidates.
                    BotTask.candidates.removeAllElements();
                    BotTask.selected.removeAllElements();
                    BotTask.selected.addElement(firstUnit);
                    Camera.getInstance().castList(BotTask.candidates, BotTask.selected, constants[1]);
                    // compareLong gives -1, 0 or 1, so this holds once the time elapsed since
                    // startTime reaches duration. The timer then restarts, the skill is marked
                    // active and its camera is set as the character's target.
                    if (isNonNegative(AutoQuestTask2.compareLong(System.currentTimeMillis() - skill.startTime, skill.duration))) {
                        skill.startTime = System.currentTimeMillis();
                        skill.active = constants[1] != 0;
                        character.setTarget(World.cameras[skill.template.template], constants[2]);
                    }
                    return;
                }
                break;
            }
        }
    }

    public String toString() {
        return "Auto Nhiệm Vụ 20";
    }

    /**
     * Ready once target.stats reaches constants[0], the same threshold as the book step in case
     * 16; it returns true there because constants[1] is 1.
     */
    public boolean isReady(Unit target) {
        if (intGreaterOrEqual(target.stats, constants[0])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    /**
     * Fills constants first, because every index and value below is read from it. It then builds
     * seven tables of constants[18] entries each, writing the same seven indices in each, and any
     * other index keeps Java's default 0. Case 9 reads skillIds, skillLevels, keyCounts, pickSlots
     * and potionKeys by slot; cases 14 and 16 read keyCodes and bookKeys by owner template.
     */
    public static void initSkillTables() {
        AutoQuestTask2.initConstants();
        int[] returnArray = new int[constants[18]];
        returnArray[constants[2]] = constants[2];
        returnArray[constants[1]] = constants[1];
        returnArray[constants[16]] = constants[1];
        returnArray[constants[21]] = constants[47];
        returnArray[constants[10]] = constants[47];
        returnArray[constants[7]] = constants[9];
        returnArray[constants[15]] = constants[9];
        skillIds = returnArray;
        returnArray = new int[constants[18]];
        returnArray[constants[2]] = constants[2];
        returnArray[constants[1]] = constants[3];
        returnArray[constants[16]] = constants[3];
        returnArray[constants[21]] = constants[11];
        returnArray[constants[10]] = constants[11];
        returnArray[constants[7]] = constants[48];
        returnArray[constants[15]] = constants[48];
        skillLevels = returnArray;
        returnArray = new int[constants[18]];
        returnArray[constants[2]] = constants[2];
        returnArray[constants[1]] = constants[2];
        returnArray[constants[16]] = constants[1];
        returnArray[constants[21]] = constants[2];
        returnArray[constants[10]] = constants[1];
        returnArray[constants[7]] = constants[2];
        returnArray[constants[15]] = constants[1];
        keyCounts = returnArray;
        returnArray = new int[constants[18]];
        returnArray[constants[2]] = constants[2];
        returnArray[constants[1]] = constants[23];
        returnArray[constants[16]] = constants[24];
        returnArray[constants[21]] = constants[25];
        returnArray[constants[10]] = constants[26];
        returnArray[constants[7]] = constants[27];
        returnArray[constants[15]] = constants[28];
        pickSlots = returnArray;
        returnArray = new int[constants[18]];
        returnArray[constants[2]] = constants[5];
        returnArray[constants[1]] = constants[42];
        returnArray[constants[16]] = constants[49];
        returnArray[constants[21]] = constants[50];
        returnArray[constants[10]] = constants[51];
        returnArray[constants[7]] = constants[52];
        returnArray[constants[15]] = constants[53];
        potionKeys = returnArray;
        returnArray = new int[constants[18]];
        returnArray[constants[2]] = constants[5];
        returnArray[constants[1]] = constants[54];
        returnArray[constants[16]] = constants[38];
        returnArray[constants[21]] = constants[55];
        returnArray[constants[10]] = constants[56];
        returnArray[constants[7]] = constants[57];
        returnArray[constants[15]] = constants[58];
        keyCodes = returnArray;
        int[] arrn = new int[constants[18]];
        arrn[constants[2]] = constants[5];
        arrn[constants[1]] = constants[59];
        arrn[constants[16]] = constants[60];
        arrn[constants[21]] = constants[61];
        arrn[constants[10]] = constants[62];
        arrn[constants[7]] = constants[63];
        arrn[constants[15]] = constants[64];
        bookKeys = arrn;
    }

    /**
     * Sets all 65 entries that the rest of the class reads. It must run before any table is built
     * or processState runs, which initSkillTables ensures by calling it first.
     */
    private static void initConstants() {
        constants = new int[65];
        AutoQuestTask2.constants[0] = 119 + 115 - 144 + 76 ^ 128 + 3 - 81 + 128;
        AutoQuestTask2.constants[1] = " ".length();
        AutoQuestTask2.constants[2] = (1 ^ 0x58 ^ (0xf3 ^ 0x9e)) & (0x80 ^ 0x9d ^ (0xea ^ 0xc3) ^ -" ".length());
        AutoQuestTask2.constants[3] = 0x15 ^ 0x40 ^ (0x4d ^ 0x11);
        AutoQuestTask2.constants[4] = 0x9c ^ 0xa0 ^ (0x4d ^ 0x6d);
        AutoQuestTask2.constants[5] = -" ".length();
        AutoQuestTask2.constants[6] = -"  ".length();
        AutoQuestTask2.constants[7] = 0x29 ^ 0x21 ^ (0x52 ^ 0x5f);
        AutoQuestTask2.constants[8] = 0xba ^ 0xac;
        AutoQuestTask2.constants[9] = 0x59 ^ 0x42;
        AutoQuestTask2.constants[10] = 0xba ^ 0xbe;
        AutoQuestTask2.constants[11] = 0x53 ^ 0x59;
        AutoQuestTask2.constants[12] = 0x82 ^ 0x92;
        AutoQuestTask2.constants[13] = 0xd1 ^ 0xc0;
        AutoQuestTask2.constants[14] = 0x37 ^ 0x1b ^ (0x3e ^ 5);
        AutoQuestTask2.constants[15] = 0xe ^ 8;
        AutoQuestTask2.constants[16] = "  ".length();
        AutoQuestTask2.constants[17] = 0x32 ^ 0x1c;
        AutoQuestTask2.constants[18] = 0xe ^ 9;
        AutoQuestTask2.constants[19] = 67 + 69 - 133 + 152 ^ 11 + 40 - -60 + 39;
        AutoQuestTask2.constants[20] = 0xb3 ^ 0xbc;
        AutoQuestTask2.constants[21] = "   ".length();
        AutoQuestTask2.constants[22] = 128 + 110 - 126 + 23 + (72 + 116 - 129 + 69) - (123 + 149 - 252 + 184) + (34 + 129 - 145 + 117);
        AutoQuestTask2.constants[23] = 0xb3 ^ 0x97 ^ (0x39 ^ 0x43);
        AutoQuestTask2.constants[24] = 60 + 188 - 155 + 150 ^ 115 + 70 - 166 + 110;
        AutoQuestTask2.constants[25] = 129 + 112 - 151 + 105 ^ 25 + 1 - 18 + 152;
        AutoQuestTask2.constants[26] = 48 + 231 - 129 + 101 ^ 47 + 53 - 1 + 51;
        AutoQuestTask2.constants[27] = 0x34 ^ 0x5d;
        AutoQuestTask2.constants[28] = 0xb3 ^ 0xc4;
        AutoQuestTask2.constants[29] = 71 + 32 - -14 + 57;
        AutoQuestTask2.constants[30] = 0xbc ^ 0xc0;
        AutoQuestTask2.constants[31] = 146 + 53 - 143 + 161 ^ 50 + 53 - 10 + 71;
        AutoQuestTask2.constants[32] = 0x46 ^ 0x4e;
        AutoQuestTask2.constants[33] = 0xe2 ^ 0x9c ^ (0x2a ^ 0x46);
        AutoQuestTask2.constants[34] = 0x76 ^ 0x6c;
        AutoQuestTask2.constants[35] = 0x2c ^ 0x4b ^ (0x2c ^ 0x73);
        AutoQuestTask2.constants[36] = "   ".length() ^ (0x52 ^ 0x18);
        AutoQuestTask2.constants[37] = -(~0x616c & 0x7dee) & (~0x6050 & 0x7dfd);
        AutoQuestTask2.constants[38] = 0xec ^ 0x82 ^ (0xda ^ 0x86);
        AutoQuestTask2.constants[39] = 0x92 ^ 0x9a ^ (1 ^ 0x14);
        AutoQuestTask2.constants[40] = 173 + 29 - 103 + 113;
        AutoQuestTask2.constants[41] = 0x3b ^ 0x25;
        AutoQuestTask2.constants[42] = 0x37 ^ 0x3d ^ (0xaa ^ 0x88);
        AutoQuestTask2.constants[43] = (0x49 ^ 0x2b) + (10 + 75 - -16 + 90) - (46 + 54 - 38 + 83) + (0xfd ^ 0xb8);
        AutoQuestTask2.constants[44] = 0x67 ^ 0x58;
        AutoQuestTask2.constants[45] = 0x1c ^ 0x33;
        AutoQuestTask2.constants[46] = 0x23 ^ 0x3b;
        AutoQuestTask2.constants[47] = 0x36 ^ 0x7e;
        AutoQuestTask2.constants[48] = 0x91 ^ 0x9a;
        AutoQuestTask2.constants[49] = 0xa8 ^ 0x99;
        AutoQuestTask2.constants[50] = 0xf4 ^ 0xa2 ^ (0x5b ^ 0x37);
        AutoQuestTask2.constants[51] = 0x1e ^ 0x5d;
        AutoQuestTask2.constants[52] = 2 ^ 0x3d ^ (0xe1 ^ 0x92);
        AutoQuestTask2.constants[53] = 0x28 ^ 0x7d;
        AutoQuestTask2.constants[54] = 0x63 ^ 0x52 ^ (0x74 ^ 0x6c);
        AutoQuestTask2.constants[55] = 0x25 ^ 0x1e;
        AutoQuestTask2.constants[56] = 0xda ^ 0x9e;
        AutoQuestTask2.constants[57] = 0x51 ^ 0x43 ^ (0x4a ^ 0x15);
        AutoQuestTask2.constants[58] = 0x18 ^ 0x4e;
        AutoQuestTask2.constants[59] = 151 + 9 - -22 + 53 ^ 72 + 84 - 124 + 161;
        AutoQuestTask2.constants[60] = 0x16 ^ 0x25;
        AutoQuestTask2.constants[61] = 81 + 112 - 135 + 80 ^ 142 + 72 - 144 + 112;
        AutoQuestTask2.constants[62] = 0xcb ^ 0x8e;
        AutoQuestTask2.constants[63] = 0xeb ^ 0xa5;
        AutoQuestTask2.constants[64] = 0x1e ^ 0x65 ^ (0x3c ^ 0x10);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Three-way comparison returning -1, 0 or 1, with the same sign convention as Long.compare.
     */
    private static int compareLong(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean intNotEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }

    private static boolean intLess(int n, int n2) {
        return n < n2;
    }

    private static boolean intLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean intGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean intGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void clears() {
    }

    static {
        // Runs at class load: after Static.regClass, initSkillTables builds the tables before any
        // instance exists. The static field declarations further down have no initializers, so
        // they do not overwrite what this block assigns.
        Static.regClass(59);
        AutoQuestTask2.initSkillTables();
    }

    /**
     * Index into the per-slot tables; a value of zero makes case 9 stop with a message.
     */
    private int slot;
    private static int[] pickSlots;
    private static int[] skillIds;
    private static int[] skillLevels;
    private static int[] keyCounts;
    private static int[] potionKeys;
    private static int[] keyCodes;
    private static int[] bookKeys;
    private static int[] constants;

    /**
     * resetTask runs on the superclass before the slot is stored.
     */
    public AutoQuestTask2(int slot) {
        super.resetTask();
        this.slot = slot;
    }
}
