package game;

/**
 * Runs one step per call and returns, so the caller must call repeatedly. weaponLevel selects the
 * step: below 9 goes to AutoQuest, 9 to 16 are handled here, anything higher does nothing. Most
 * steps either walk toward a Collision.state value or act once Collision.state already equals it.
 */
public class AutoQuestTask
extends AutoQuest {
    /**
     * Holds 65 entries filled by initConstants. constants[1], [2], [5], [6], [16] and [21] are 1,
     * 0, -1, -2, 2 and 3.
     */
    private static int constants[];
    private static int[] slotKeysA;
    private static int[] slotKeysB;
    private static int[] slotCounts;
    private static int[] slotIdsD;
    private static int[] slotIdsE;
    private static int[] slotIdsF;
    private static int[] slotIdsG;
    /**
     * Index into the seven slot tables, so it must be 0 to 6 or case 9 throws
     * ArrayIndexOutOfBoundsException. Slot 0 has only placeholder entries, and case 9 stops with a
     * message for it.
     */
    private int slot;

    /**
     * initBase runs before the slot is stored.
     */
    public AutoQuestTask(int slot) {
        super.initBase();
        this.slot = slot;
    }


    @Override
    public void processState(Actor state, byte keyA, byte keyB) {
        // constants[3] is 9, so every weaponLevel below 9 is handled entirely by AutoQuest.
        if (AutoQuestTask.isLess(state.weaponLevel, constants[3])) {
            super.processState(state, keyA, keyB);
            return;
        }
        switch (state.weaponLevel) {
            case 9: {
                Record obj;
                // A nonzero animation index sends this step back to Collision.state 28 instead of
                // running the slot sequence.
                if (AutoQuestTask.isNonZero(state.animation.index)) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[4])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[5], constants[1]);
                        return;
                    }
                    this.walkTo(constants[4], constants[5], constants[5], constants[5]);
                    return;
                }
                if (AutoQuestTask.isZero(this.slot)) {
                    Game2.showMessage("H\u00e3y v\u00e0o l\u1edbp!");
                    GameState.stop();
                    return;
                }
                // Slots 1 and 2 share one walk target, 3 and 4 another, and 5 and 6 a third. The
                // second walkTo argument here is -2, unlike the usual -1.
                int targetZone = slotKeysA[this.slot];
                if (AutoQuestTask.isNotEqual(Collision.state, targetZone)) {
                    this.walkTo(targetZone, constants[6], constants[5], constants[5]);
                    return;
                }
                Game2.setMode(constants[7], constants[1], constants[2]);
                int i = constants[2];
                while (AutoQuestTask.isLess(i, state.inventory.length)) {
                    // This condition reduces to owner id 22 or owner id 27.
                    if (AutoQuestTask.isNotNull(obj = state.inventory[i]) && (!AutoQuestTask.isNotEqual(obj.owner.id, constants[8]) || AutoQuestTask.isEqual(obj.owner.id, constants[9]))) {
                        ActionHandler.getClient().sendPickup(obj.count);
                    }
                    ++i;
                }
                Delay.pause(1000L);
                if (AutoQuestTask.isNotNull(obj = state.cells[constants[1]])) {
                    ActionHandler.getClient().sendTake((short)obj.owner.id);
                    Dialog.close();
                }
                // The mode arguments come per slot from slotKeysB and slotCounts.
                Game2.setMode(slotKeysB[this.slot], constants[1], slotCounts[this.slot]);
                // wait until the slot's item shows up
                do {
                    Delay.pause(1000L);
                } while (!AutoQuestTask.isNotNull(Actor.findBoxById(slotIdsD[this.slot])));
                // Box E is picked up before box D. Either is skipped if absent by now.
                if (AutoQuestTask.isNotNull(obj = Actor.findBoxById(slotIdsE[this.slot]))) {
                    ActionHandler.getClient().sendPickup(obj.count);
                }
                if (AutoQuestTask.isNotNull(obj = Actor.findBoxById(slotIdsD[this.slot]))) {
                    ActionHandler.getClient().sendPickup(obj.count);
                }
                Delay.pause(1000L);
                Game2.setMode(constants[10], constants[2], constants[2]);
                int i2 = constants[2];
                while (AutoQuestTask.isLess(i2, state.inventory.length)) {
                    // This condition reduces to owner id below 10, id 16, id 17, or owner type 23.
                    if (AutoQuestTask.isNotNull(obj = state.inventory[i2]) && (!AutoQuestTask.isGreaterOrEqual(obj.owner.id, constants[11]) || !AutoQuestTask.isNotEqual(obj.owner.id, constants[12]) || !AutoQuestTask.isNotEqual(obj.owner.id, constants[13]) || AutoQuestTask.isEqual(obj.owner.type, constants[14]))) {
                        ActionHandler.getClient().sendCombine(obj.count, obj.count);
                    }
                    ++i2;
                }
                ActionHandler.getClient().sendRefresh();
                Dialog.finish();
                return;
            }
            case 10: {
                // Dispatch by input.dir: 0 goes to 28 with action -1, 1 to 4 with action 6, and 2
                // to 46 with action 7. Any other direction does nothing.
                if (AutoQuestTask.isZero(state.input.dir)) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[4])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[7], constants[1]);
                        return;
                    }
                    this.walkTo(constants[4], constants[5], constants[5], constants[5]);
                    return;
                }
                if (AutoQuestTask.isEqual(state.input.dir, constants[1])) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[10])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[15], constants[1]);
                        return;
                    }
                    this.walkTo(constants[10], constants[5], constants[5], constants[5]);
                    return;
                }
                if (AutoQuestTask.isEqual(state.input.dir, constants[16])) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[17])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[18], constants[1]);
                        return;
                    }
                    this.walkTo(constants[17], constants[5], constants[5], constants[5]);
                    return;
                }
                break;
            }
            case 11: {
                Game2 world;
                Actor obj;
                int besti;
                if (AutoQuestTask.isZero(state.input.dir)) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[4])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[5], constants[1]);
                        return;
                    }
                    this.walkTo(constants[4], constants[5], constants[5], constants[5]);
                    return;
                }
                if (!AutoQuestTask.isEqual(state.input.dir, constants[1])) break;
                int j = constants[2];
                // Every actor's label is sent before the search, whether or not actor 13 is found.
                while (AutoQuestTask.isLess(j, Game2.actors.size())) {
                    if (AutoQuestTask.isNotNull(obj = (Actor)Game2.actors.elementAt(j))) {
                        ActionHandler.getClient().sendLabel(obj.label);
                    }
                    ++j;
                }
                int bestidx = this.cursor;
                world = Game2.getCurrent();
                // This runs only when actor 13 exists and its state2 is not 15. Otherwise cursor
                // is resynced to Collision.lastIndex.
                if (AutoQuestTask.isNotNull(obj = Game2.findActor(constants[19])) && AutoQuestTask.isNotEqual(obj.state2, constants[20])) {
                    // Scrolls only when the offset on either axis exceeds 22.
                    if (!AutoQuestTask.isLessOrEqual(Math.abs(obj.posX - Actor.getInstance().posX), constants[8]) || AutoQuestTask.isGreater(Math.abs(obj.posY - Actor.getInstance().posY), constants[8])) {
                        Actor.scrollTo(obj.posX, obj.posY);
                    }
                    ActionHandler.getClient().sendStop();
                    Dialog.hide();
                    besti = constants[5];
                    // Out-of-range cursors wrap: negative becomes the last index, and past the end
                    // becomes 0. An empty scores array makes the modulo below throw
                    // ArithmeticException.
                    if (AutoQuestTask.isNegative(bestidx)) {
                        bestidx = world.scores.length - constants[1];
                    } else if (AutoQuestTask.isGreaterOrEqual(bestidx, world.scores.length)) {
                        bestidx = constants[2];
                    }
                    // walk once around the score table, starting after the current index
                    int m = constants[2];
                    // The scan never examines bestidx itself. For example, with length 4 and
                    // bestidx 2, it visits 3, 0 and 1. With length 1 it visits nothing.
                    int k = bestidx + constants[1];
                    k %= world.scores.length;
                    while (AutoQuestTask.isNotEqual(k, bestidx)) {
                        // Keeps the highest score that is above 0 and below constants[0]. Ties
                        // keep the first one met in scan order. If none qualifies, besti stays -1,
                        // so -1 is stored and sent, and the next call clamps it to the last index.
                        if (AutoQuestTask.isLess(world.scores[k], constants[0]) && AutoQuestTask.isGreater(world.scores[k], m)) {
                            besti = k;
                            m = world.scores[k];
                        }
                        k += constants[1];
                        k %= world.scores.length;
                    }
                    bestidx = besti;
                    this.cursor = bestidx;
                    ActionHandler.getClient().sendSelect(bestidx, constants[5]);
                    Collision.clearSelection();
                    Delay.pause(100L);
                    return;
                }
                this.cursor = Collision.lastIndex;
                return;
            }
            case 12: {
                int cellIndex;
                Record slot;
                if (AutoQuestTask.isZero(state.input.dir)) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[21])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[5], constants[1]);
                        return;
                    }
                    this.walkTo(constants[21], constants[5], constants[5], constants[5]);
                    return;
                }
                // cellIndex 1 marks a record taken from state.cells, and 0 marks one found by
                // findBoxById. Only 1 leads to sendTarget further down.
                cellIndex = constants[2];
                int animType = constants[5];
                slot = null;
                if (AutoQuestTask.isEqual(state.input.dir, constants[1])) {
                    cellIndex = constants[1];
                    // The array has seven entries indexed by animation.index, so that index must
                    // be 0 to 6.
                    int[] animations = new int[]{constants[22], constants[23], constants[24], constants[25], constants[26], constants[27], constants[28]};
                    animType = animations[state.animation.index];
                    if (AutoQuestTask.isNull(slot = state.cells[constants[1]])) {
                        cellIndex = constants[2];
                        slot = Actor.findBoxById(animType);
                    }
                } else if (AutoQuestTask.isEqual(state.input.dir, constants[16])) {
                    cellIndex = constants[1];
                    animType = constants[29];
                    if (AutoQuestTask.isNull(slot = state.cells[constants[3]])) {
                        cellIndex = constants[2];
                        slot = Actor.findBoxById(constants[29]);
                    }
                } else if (AutoQuestTask.isEqual(state.input.dir, constants[21])) {
                    cellIndex = constants[1];
                    // The box id is 124 when state.index is 1, and 125 otherwise.
                    animType = AutoQuestTask.isEqual(state.index, constants[1]) ? constants[30] : constants[31];
                    if (AutoQuestTask.isNull(slot = state.cells[constants[32]])) {
                        cellIndex = constants[2];
                        slot = Actor.findBoxById(animType);
                    }
                }
                // This also covers an input.dir other than 1, 2 or 3. Here facing is set to
                // animType, the box id, instead of -1.
                if (AutoQuestTask.isNull(slot)) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[10])) {
                        this.setFacing(animType);
                        this.setAction(constants[5], constants[1]);
                        return;
                    }
                    this.walkTo(constants[10], constants[5], constants[5], constants[5]);
                    return;
                }
                int w = constants[2];
                int h = constants[2];
                if (AutoQuestTask.isNonZero(slot.isItem() ? 1 : 0)) {
                    // Width is halved by integer division but height is not. For example,
                    // itemWidths 31 gives w 15.
                    w = Game2.itemWidths[slot.version] / constants[16];
                    h = Game2.itemHeights[slot.version];
                } else if (AutoQuestTask.isNonZero(slot.isRow() ? 1 : 0)) {
                    w = Game2.rowWidths[slot.version] / constants[16];
                    h = Game2.rowHeights[slot.version];
                } else if (AutoQuestTask.isNonZero(slot.isCell() ? 1 : 0)) {
                    w = Game2.cellWidths[slot.version] / constants[16];
                    h = Game2.cellHeights[slot.version];
                }
                // Proceeds only if 2w is at most sumWeights and 2h at most extraPad. For example,
                // w 15 needs sumWeights of at least 30. Otherwise it goes to 46 and faces 1.
                if (!AutoQuestTask.isLessOrEqual(w << constants[1], Actor.sumWeights()) || AutoQuestTask.isGreater(h << constants[1], state.extraPad)) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[17])) {
                        this.setFacing(constants[1]);
                        this.setAction(constants[5], constants[1]);
                        return;
                    }
                    this.walkTo(constants[17], constants[5], constants[5], constants[5]);
                    return;
                }
                if (AutoQuestTask.isNotEqual(Collision.state, constants[8])) {
                    this.walkTo(constants[8], constants[6], constants[5], constants[5]);
                    return;
                }
                if (AutoQuestTask.isNonZero(cellIndex)) {
                    ActionHandler.getClient().sendTarget((int)slot.owner.id);
                    Dialog.close();
                }
                // q is the version before feeding. The loop stops as soon as version changes, and
                // the check after the loop compares against it.
                int q = slot.version;
                Game2.setMode(constants[15], constants[2], constants[2]);
                Dialog.close();
                Game2.dragSource = slot;
                int k1 = constants[2];
                // There are at most two feeding rounds, since constants[16] is 2.
                while (AutoQuestTask.isLess(k1, constants[16]) && AutoQuestTask.isEqual(slot.version, q)) {
                    Record iteml;
                    // A fresh array of 18 slots is created each round.
                    Game2.selected = new Record[constants[33]];
                    int n = constants[2];
                    int x = constants[2];
                    int i1 = constants[2];
                    // collect matching inventory items until their widths cover w
                    while (AutoQuestTask.isLess(i1, state.inventory.length) && AutoQuestTask.isLess(x, w)) {
                        // Matches owner id 26 with owner type 3 or less; that type also indexes
                        // itemWidths. Matched items are nulled in state.inventory, so a later
                        // round cannot select them again.
                        if (AutoQuestTask.isNotNull(iteml = state.inventory[i1]) && AutoQuestTask.isEqual(iteml.owner.id, constants[34]) && AutoQuestTask.isLessOrEqual(iteml.owner.type, constants[21])) {
                            state.inventory[i1] = null;
                            Game2.selected[n++] = iteml;
                            x += Game2.itemWidths[iteml.owner.type];
                        }
                        ++i1;
                    }
                    // At least one send happens after a 3 s pause, even when nothing matched. It
                    // then repeats every 3 s until Game2.selected[0] reads null, with no timeout.
                    do {
                        Delay.pause(3000L);
                        ActionHandler.getClient().sendMove(slot, Game2.selected);
                        Dialog.close();
                    } while (!AutoQuestTask.isNull(Game2.selected[constants[2]]));
                    ++k1;
                }
                Game2.dragSource = null;
                ActionHandler.getClient().sendPickup(slot.count);
                // A raised version advances the dialog. An unchanged version falls through to
                // break.
                if (AutoQuestTask.isGreater(slot.version, q)) {
                    Dialog.showNext();
                    return;
                }
                break;
            }
            case 13: {
                Record itemRecord;
                // This takes priority over input.dir whenever cells[1] holds a record with version
                // 0 or 1.
                if (AutoQuestTask.isNotNull(itemRecord = state.cells[constants[1]]) && AutoQuestTask.isLess(itemRecord.version, constants[16])) {
                    int w = Game2.cellWidths[itemRecord.version] / constants[16];
                    int h = Game2.cellHeights[itemRecord.version];
                    if (AutoQuestTask.isLessOrEqual(w << constants[1], Actor.sumWeights()) && AutoQuestTask.isLessOrEqual(h << constants[1], state.extraPad)) {
                        if (AutoQuestTask.isNotEqual(Collision.state, constants[8])) {
                            this.walkTo(constants[8], constants[6], constants[5], constants[5]);
                            return;
                        }
                        ActionHandler.getClient().sendTarget((int)itemRecord.owner.id);
                        Dialog.close();
                        int q3 = itemRecord.version;
                        Game2.setMode(constants[15], constants[2], constants[2]);
                        Dialog.close();
                        Game2.dragSource = itemRecord;
                        int k5 = constants[2];
                        while (AutoQuestTask.isLess(k5, constants[16]) && AutoQuestTask.isEqual(itemRecord.version, q3)) {
                            Record item2;
                            Game2.selected = new Record[constants[33]];
                            int n3 = constants[2];
                            int x3 = constants[2];
                            int i4 = constants[2];
                            while (AutoQuestTask.isLess(i4, state.inventory.length) && AutoQuestTask.isLess(x3, w)) {
                                if (AutoQuestTask.isNotNull(item2 = state.inventory[i4]) && AutoQuestTask.isEqual(item2.owner.id, constants[34]) && AutoQuestTask.isLessOrEqual(item2.owner.type, constants[21])) {
                                    state.inventory[i4] = null;
                                    Game2.selected[n3++] = item2;
                                    x3 += Game2.itemWidths[item2.owner.type];
                                }
                                ++i4;
                            }
                            do {
                                Delay.pause(3000L);
                                // Same feeding as case 12 but through sendBatch with false.
                                // sendTarget always precedes it, because the record always comes
                                // from cells[1].
                                ActionHandler.getClient().sendBatch(itemRecord, Game2.selected, constants[2] != 0);
                                Dialog.close();
                            } while (!AutoQuestTask.isNull(Game2.selected[constants[2]]));
                            ++k5;
                        }
                        Game2.dragSource = null;
                        ActionHandler.getClient().sendPickup(itemRecord.count);
                        return;
                    }
                    if (AutoQuestTask.isEqual(Collision.state, constants[10])) {
                        this.setFacing(constants[1]);
                        this.setAction(constants[5], constants[1]);
                        return;
                    }
                    this.walkTo(constants[10], constants[5], constants[5], constants[5]);
                    return;
                }
                if (AutoQuestTask.isZero(state.input.dir)) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[10])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[5], constants[1]);
                        return;
                    }
                    this.walkTo(constants[10], constants[5], constants[5], constants[5]);
                    return;
                }
                // Target by input.dir: 1 maps to 56, 2 maps to 0, and any other nonzero value maps
                // to 73.
                int targetForm;
                if (AutoQuestTask.isEqual(state.input.dir, constants[1])) {
                    targetForm = constants[35];
                } else if (AutoQuestTask.isEqual(state.input.dir, constants[16])) {
                    targetForm = constants[2];
                } else {
                    targetForm = constants[36];
                }
                int targetIndex = targetForm;
                if (AutoQuestTask.isNotEqual(Collision.state, targetIndex)) {
                    // keyA and keyB are bytes widened to int for these comparisons and calls.
                    if (AutoQuestTask.isNotEqual(Collision.state, keyA)) {
                        super.walkTo(keyA, constants[6], constants[5], constants[5]);
                        return;
                    }
                    // Tops queued up to 10 only when extraPad covers 300 per missing unit. For
                    // example, queued 4 is 6 short, so it needs extraPad of at least 1800, and
                    // sendSpell receives 6.
                    if (AutoQuestTask.isLess(Game2.queued, constants[11]) && AutoQuestTask.isGreaterOrEqual(state.extraPad, constants[37] * (constants[11] - Game2.queued))) {
                        Game2.setMode(constants[21], constants[2], constants[2]);
                        ActionHandler.getClient().sendSpell(constants[18], constants[1], constants[11] - Game2.queued);
                        Dialog.advance();
                        return;
                    }
                    Game2.setMode(keyB, constants[2], constants[2]);
                    ActionHandler.getClient().sendKey(keyB, constants[2]);
                    Collision.clearSelection();
                    return;
                }
                // Half is taken by integer division: maxHealth 101 gives 50, so health 50 does not
                // trigger. Both releases are skipped once health reaches 0.
                if (AutoQuestTask.isLess(state.health, state.maxHealth / constants[16]) && AutoQuestTask.isPositive(state.health)) {
                    state.releaseCacheSlot(constants[12]);
                }
                if (AutoQuestTask.isLess(state.mana, state.maxMana / constants[16]) && AutoQuestTask.isPositive(state.health)) {
                    state.releaseCacheSlot(constants[13]);
                }
                Actor targetActor;
                // Only the first actor in the list is targeted.
                if (AutoQuestTask.isPositive(Game2.actors.size()) && AutoQuestTask.isNotNull(targetActor = (Actor)Game2.actors.elementAt(constants[2]))) {
                    Ability ability = AutoAction.ability;
                    if (!AutoQuestTask.isLessOrEqual(MathUtil.abs(state.posX - targetActor.posX), ability.width) || AutoQuestTask.isGreater(MathUtil.abs(state.posY - targetActor.posY), ability.height)) {
                        // x is clamped to maxX - 50 when the target is at or beyond maxX.
                        int dx = AutoQuestTask.isLess(targetActor.posX, Collision.maxX) ? targetActor.posX : Collision.maxX - constants[38];
                        Actor.scrollTo(dx, targetActor.posY);
                    }
                    AutoAction.candidates.removeAllElements();
                    AutoAction.selectedList.removeAllElements();
                    AutoAction.selectedList.addElement(targetActor);
                    ActionHandler.getClient().sendGroup(AutoAction.candidates, AutoAction.selectedList, constants[1]);
                    // Fires when elapsed time is at least the timeout, then restarts the timer.
                    // The step returns either way.
                    if (AutoQuestTask.isNonNegative(AutoQuestTask.compareLong(System.currentTimeMillis() - ability.startTime, ability.timeout))) {
                        ability.startTime = System.currentTimeMillis();
                        ability.active = constants[1] != 0;
                        state.canReach(Game2.spawnIds[ability.template.index], constants[2]);
                        return;
                    }
                    return;
                }
                break;
            }
            case 14: {
                Record itemRecord2;
                // The pickup threshold here is 15, while isFinished and case 16 use constants[0].
                if (AutoQuestTask.isGreaterOrEqual(state.count, constants[20]) && AutoQuestTask.isNotNull(itemRecord2 = Actor.findBoxById(AutoQuestTask.slotIdsF[state.animation.index]))) {
                    Game2.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                    ActionHandler.getClient().sendPickup(itemRecord2.count);
                    Delay.pause(1000L);
                }
                if (AutoQuestTask.isZero(state.input.dir)) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[39])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[5], constants[1]);
                        return;
                    }
                    this.walkTo(constants[39], constants[5], constants[5], constants[5]);
                    return;
                }
                if (AutoQuestTask.isEqual(state.input.dir, constants[1])) {
                    // Searches only when cursor equals Collision.lastIndex. Otherwise it walks to
                    // 29, passing cursor along.
                    if (AutoQuestTask.isEqual(Collision.state, constants[39]) && AutoQuestTask.isEqual(this.cursor, Collision.lastIndex)) {
                        // A negative radius yields -1, which disables the limit; otherwise squared
                        // distances are compared, so no square root is needed. For example, radius
                        // 10 gives a limit of 100, and dx 6 with dy 8 gives exactly 100, which is
                        // rejected because the test is strictly less. The sum of squares must stay
                        // below 2^31.
                        int dist = AutoQuestTask.isNegative(GameState.radius) ? constants[5] : GameState.radius * GameState.radius;
                        int mind2 = dist;
                        Actor3 last2 = null;
                        int k6 = constants[2];
                        // pick the nearest matching projectile; a negative limit means no range limit
                        while (AutoQuestTask.isLess(k6, Game2.projectiles.size())) {
                            Actor3 a4 = (Actor3)Game2.projectiles.elementAt(k6);
                            int dx2 = Math.abs(a4.originX - state.posX);
                            int dy2 = Math.abs(a4.originY - state.posY);
                            int d = dx2 * dx2 + dy2 * dy2;
                            // A candidate must be unflipped, have frame type 212, and either more
                            // than 2 sprites must exist or a sprite with id 212. After the first
                            // match, mind2 is non-negative, so later matches must be strictly
                            // closer.
                            if (AutoQuestTask.isZero(a4.flipped ? 1 : 0) && AutoQuestTask.isEqual(a4.frame.type, constants[40]) && (!AutoQuestTask.isLessOrEqual(Actor.countSprites(), constants[16]) || AutoQuestTask.isNonZero(Actor.hasSpriteWithId(constants[40]) ? 1 : 0)) && (!AutoQuestTask.isNonNegative(mind2) || AutoQuestTask.isLess(d, mind2))) {
                                mind2 = d;
                                last2 = a4;
                            }
                            ++k6;
                        }
                        if (AutoQuestTask.isNull(last2)) {
                            // With no match, cursor cycles through 0 to 29 from a non-negative
                            // start.
                            this.cursor = (this.cursor + constants[1]) % constants[41];
                            return;
                        }
                        Actor.scrollTo(last2.posX, last2.posY);
                        ActionHandler.getClient().sendAttack(last2.type);
                        int k7 = constants[2];
                        // Checks Dialog.isOpen at most 5 times, a second apart.
                        while (AutoQuestTask.isLess(k7, constants[7]) && AutoQuestTask.isZero(Dialog.isOpen() ? 1 : 0)) {
                            Delay.pause(1000L);
                            ++k7;
                        }
                        // Marking it flipped keeps later searches from choosing the same
                        // projectile.
                        last2.flipped = constants[1] != 0;
                        return;
                    }
                    this.walkTo(constants[39], this.cursor, constants[5], constants[5]);
                    return;
                }
                if (!AutoQuestTask.isEqual(state.input.dir, constants[16])) break;
                if (AutoQuestTask.isEqual(Collision.state, constants[42])) {
                    // Here the action is set before the facing, the reverse of the other branches.
                    this.setAction(constants[20], constants[1]);
                    this.setFacing(constants[43]);
                    return;
                }
                this.walkTo(constants[42], constants[5], constants[5], constants[5]);
                return;
            }
            case 15: {
                if (AutoQuestTask.isZero(state.input.dir)) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[32])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[5], constants[1]);
                        return;
                    }
                    this.walkTo(constants[32], constants[5], constants[5], constants[5]);
                    return;
                }
                // Any nonzero input.dir leads to keyA, then mode keyB, the next dialog, and
                // AutoAction stops.
                if (AutoQuestTask.isNotEqual(Collision.state, keyA)) {
                    super.walkTo(keyA, constants[6], constants[5], constants[5]);
                    return;
                }
                Game2.setMode(keyB, constants[2], constants[2]);
                Dialog.showNext();
                AutoAction.stop();
                return;
            }
            case 16: {
                Record itemRecord3;
                // Uses the same threshold as isFinished, unlike case 14.
                if (AutoQuestTask.isGreaterOrEqual(state.count, constants[0]) && AutoQuestTask.isNotNull(itemRecord3 = Actor.findBoxById(slotIdsG[state.animation.index]))) {
                    Game2.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                    ActionHandler.getClient().sendPickup(itemRecord3.count);
                    Delay.pause(1000L);
                }
                if (AutoQuestTask.isZero(state.input.dir)) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[32])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[5], constants[1]);
                        return;
                    }
                    this.walkTo(constants[32], constants[5], constants[5], constants[5]);
                    return;
                }
                if (AutoQuestTask.isEqual(state.input.dir, constants[1])) {
                    if (AutoQuestTask.isEqual(Collision.state, constants[44])) {
                        this.setFacing(constants[5]);
                        this.setAction(constants[14], constants[1]);
                        return;
                    }
                    this.walkTo(constants[44], constants[5], constants[5], constants[5]);
                    return;
                }
                if (!AutoQuestTask.isEqual(state.input.dir, constants[16])) break;
                if (AutoQuestTask.isEqual(Collision.state, constants[45])) {
                    this.setFacing(constants[5]);
                    this.setAction(constants[46], constants[1]);
                    return;
                }
                this.walkTo(constants[45], constants[5], constants[5], constants[5]);
                return;
            }
            default:
                break;
        }
    }

    @Override
    public boolean isFinished(Actor state) {
        // Finished once state.count reaches constants[0]. The results are built as constants[1] !=
        // 0 and constants[2] != 0, which are true and false.
        if (AutoQuestTask.isGreaterOrEqual(state.count, constants[0])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    @Override
    public String toString() {
        return "Auto Nhi\u1ec7m V\u1ee5 20";
    }

    // shared table of integer constants used throughout this class
    private static void initConstants() {
        // The slot tables read this array, so it must be filled first.
        AutoQuestTask.constants = new int[65];
        AutoQuestTask.constants[0] = (119 + 115 - 144 + 76 ^ 128 + 3 - 81 + 128);
        AutoQuestTask.constants[1] = "".length() + " ".length();
        AutoQuestTask.constants[2] = 0;
        AutoQuestTask.constants[3] = 9;
        AutoQuestTask.constants[4] = 28;
        AutoQuestTask.constants[5] = -" ".length();
        AutoQuestTask.constants[6] = -"  ".length();
        AutoQuestTask.constants[7] = 5;
        AutoQuestTask.constants[8] = 22;
        AutoQuestTask.constants[9] = 27;
        AutoQuestTask.constants[10] = 4;
        AutoQuestTask.constants[11] = 10;
        AutoQuestTask.constants[12] = 16;
        AutoQuestTask.constants[13] = 17;
        AutoQuestTask.constants[14] = 23;
        AutoQuestTask.constants[15] = 6;
        AutoQuestTask.constants[16] = "  ".length();
        AutoQuestTask.constants[17] = 46;
        AutoQuestTask.constants[18] = 7;
        AutoQuestTask.constants[19] = 13;
        AutoQuestTask.constants[20] = 15;
        AutoQuestTask.constants[21] = "   ".length();
        AutoQuestTask.constants[22] = 194;
        AutoQuestTask.constants[23] = 94;
        AutoQuestTask.constants[24] = 114;
        AutoQuestTask.constants[25] = 99;
        AutoQuestTask.constants[26] = 109;
        AutoQuestTask.constants[27] = 105;
        AutoQuestTask.constants[28] = 119;
        AutoQuestTask.constants[29] = 174;
        AutoQuestTask.constants[30] = 124;
        AutoQuestTask.constants[31] = 125;
        AutoQuestTask.constants[32] = (0xCC ^ 0xC9 ^ (0xBD ^ 0xB0));
        AutoQuestTask.constants[33] = 18;
        AutoQuestTask.constants[34] = 26;
        AutoQuestTask.constants[35] = 56;
        AutoQuestTask.constants[36] = 73;
        AutoQuestTask.constants[37] = 300;
        AutoQuestTask.constants[38] = 50;
        AutoQuestTask.constants[39] = 29;
        AutoQuestTask.constants[40] = 212;
        AutoQuestTask.constants[41] = 30;
        AutoQuestTask.constants[42] = 40;
        AutoQuestTask.constants[43] = 213;
        AutoQuestTask.constants[44] = 63;
        AutoQuestTask.constants[45] = 47;
        AutoQuestTask.constants[46] = 24;
        AutoQuestTask.constants[47] = 72;
        AutoQuestTask.constants[48] = 11;
        AutoQuestTask.constants[49] = 49;
        AutoQuestTask.constants[50] = 58;
        AutoQuestTask.constants[51] = 67;
        AutoQuestTask.constants[52] = 76;
        AutoQuestTask.constants[53] = 85;
        AutoQuestTask.constants[54] = 41;
        AutoQuestTask.constants[55] = 59;
        AutoQuestTask.constants[56] = 68;
        AutoQuestTask.constants[57] = 77;
        AutoQuestTask.constants[58] = 86;
        AutoQuestTask.constants[59] = 42;
        AutoQuestTask.constants[60] = 51;
        AutoQuestTask.constants[61] = 60;
        AutoQuestTask.constants[62] = 69;
        AutoQuestTask.constants[63] = 78;
        AutoQuestTask.constants[64] = 87;
    }

    static {
        // Registers 59, then builds the constants and slot tables before any instance uses them.
        Static.regClass(59);
        AutoQuestTask.initTables();
    }

    // per-slot lookup tables, indexed by slot or animation index
    public static void initTables() {
        // Must run first, because every table size and entry below comes from constants. Calling
        // initTables again rebuilds all arrays.
        AutoQuestTask.initConstants();
        // Seven entries each, indexed 0 to 6. Slot 0 holds 0 or -1 placeholders.
        AutoQuestTask.slotKeysA = new int[AutoQuestTask.constants[18]];
        AutoQuestTask.slotKeysA[AutoQuestTask.constants[2]] = AutoQuestTask.constants[2];
        AutoQuestTask.slotKeysA[AutoQuestTask.constants[1]] = AutoQuestTask.constants[1];
        AutoQuestTask.slotKeysA[AutoQuestTask.constants[16]] = AutoQuestTask.constants[1];
        AutoQuestTask.slotKeysA[AutoQuestTask.constants[21]] = AutoQuestTask.constants[47];
        AutoQuestTask.slotKeysA[AutoQuestTask.constants[10]] = AutoQuestTask.constants[47];
        AutoQuestTask.slotKeysA[AutoQuestTask.constants[7]] = AutoQuestTask.constants[9];
        AutoQuestTask.slotKeysA[AutoQuestTask.constants[15]] = AutoQuestTask.constants[9];
        AutoQuestTask.slotKeysB = new int[AutoQuestTask.constants[18]];
        AutoQuestTask.slotKeysB[AutoQuestTask.constants[2]] = AutoQuestTask.constants[2];
        AutoQuestTask.slotKeysB[AutoQuestTask.constants[1]] = AutoQuestTask.constants[3];
        AutoQuestTask.slotKeysB[AutoQuestTask.constants[16]] = AutoQuestTask.constants[3];
        AutoQuestTask.slotKeysB[AutoQuestTask.constants[21]] = AutoQuestTask.constants[11];
        AutoQuestTask.slotKeysB[AutoQuestTask.constants[10]] = AutoQuestTask.constants[11];
        AutoQuestTask.slotKeysB[AutoQuestTask.constants[7]] = AutoQuestTask.constants[48];
        AutoQuestTask.slotKeysB[AutoQuestTask.constants[15]] = AutoQuestTask.constants[48];
        AutoQuestTask.slotCounts = new int[AutoQuestTask.constants[18]];
        AutoQuestTask.slotCounts[AutoQuestTask.constants[2]] = AutoQuestTask.constants[2];
        AutoQuestTask.slotCounts[AutoQuestTask.constants[1]] = AutoQuestTask.constants[2];
        AutoQuestTask.slotCounts[AutoQuestTask.constants[16]] = AutoQuestTask.constants[1];
        AutoQuestTask.slotCounts[AutoQuestTask.constants[21]] = AutoQuestTask.constants[2];
        AutoQuestTask.slotCounts[AutoQuestTask.constants[10]] = AutoQuestTask.constants[1];
        AutoQuestTask.slotCounts[AutoQuestTask.constants[7]] = AutoQuestTask.constants[2];
        AutoQuestTask.slotCounts[AutoQuestTask.constants[15]] = AutoQuestTask.constants[1];
        AutoQuestTask.slotIdsD = new int[AutoQuestTask.constants[18]];
        AutoQuestTask.slotIdsD[AutoQuestTask.constants[2]] = AutoQuestTask.constants[2];
        AutoQuestTask.slotIdsD[AutoQuestTask.constants[1]] = AutoQuestTask.constants[23];
        AutoQuestTask.slotIdsD[AutoQuestTask.constants[16]] = AutoQuestTask.constants[24];
        AutoQuestTask.slotIdsD[AutoQuestTask.constants[21]] = AutoQuestTask.constants[25];
        AutoQuestTask.slotIdsD[AutoQuestTask.constants[10]] = AutoQuestTask.constants[26];
        AutoQuestTask.slotIdsD[AutoQuestTask.constants[7]] = AutoQuestTask.constants[27];
        AutoQuestTask.slotIdsD[AutoQuestTask.constants[15]] = AutoQuestTask.constants[28];
        AutoQuestTask.slotIdsE = new int[AutoQuestTask.constants[18]];
        AutoQuestTask.slotIdsE[AutoQuestTask.constants[2]] = AutoQuestTask.constants[5];
        AutoQuestTask.slotIdsE[AutoQuestTask.constants[1]] = AutoQuestTask.constants[42];
        AutoQuestTask.slotIdsE[AutoQuestTask.constants[16]] = AutoQuestTask.constants[49];
        AutoQuestTask.slotIdsE[AutoQuestTask.constants[21]] = AutoQuestTask.constants[50];
        AutoQuestTask.slotIdsE[AutoQuestTask.constants[10]] = AutoQuestTask.constants[51];
        AutoQuestTask.slotIdsE[AutoQuestTask.constants[7]] = AutoQuestTask.constants[52];
        AutoQuestTask.slotIdsE[AutoQuestTask.constants[15]] = AutoQuestTask.constants[53];
        AutoQuestTask.slotIdsF = new int[AutoQuestTask.constants[18]];
        AutoQuestTask.slotIdsF[AutoQuestTask.constants[2]] = AutoQuestTask.constants[5];
        AutoQuestTask.slotIdsF[AutoQuestTask.constants[1]] = AutoQuestTask.constants[54];
        AutoQuestTask.slotIdsF[AutoQuestTask.constants[16]] = AutoQuestTask.constants[38];
        AutoQuestTask.slotIdsF[AutoQuestTask.constants[21]] = AutoQuestTask.constants[55];
        AutoQuestTask.slotIdsF[AutoQuestTask.constants[10]] = AutoQuestTask.constants[56];
        AutoQuestTask.slotIdsF[AutoQuestTask.constants[7]] = AutoQuestTask.constants[57];
        AutoQuestTask.slotIdsF[AutoQuestTask.constants[15]] = AutoQuestTask.constants[58];
        AutoQuestTask.slotIdsG = new int[AutoQuestTask.constants[18]];
        AutoQuestTask.slotIdsG[AutoQuestTask.constants[2]] = AutoQuestTask.constants[5];
        AutoQuestTask.slotIdsG[AutoQuestTask.constants[1]] = AutoQuestTask.constants[59];
        AutoQuestTask.slotIdsG[AutoQuestTask.constants[16]] = AutoQuestTask.constants[60];
        AutoQuestTask.slotIdsG[AutoQuestTask.constants[21]] = AutoQuestTask.constants[61];
        AutoQuestTask.slotIdsG[AutoQuestTask.constants[10]] = AutoQuestTask.constants[62];
        AutoQuestTask.slotIdsG[AutoQuestTask.constants[7]] = AutoQuestTask.constants[63];
        AutoQuestTask.slotIdsG[AutoQuestTask.constants[15]] = AutoQuestTask.constants[64];
    }

    public static void clears() {
    }

    /**
     * Returns -1, 0 or 1, comparing as long so that large millisecond differences are not
     * truncated.
     */
    private static int compareLong(long x, long y) {
        return x > y ? 1 : (x == y ? 0 : -1);
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }
}
