/*
 * Runs a bot routine one tick at a time, in one of three phases chosen by the destination fields
 * targetX and targetY, which come from BotTask. While targetY still holds constants[0] (-2), the
 * routine walks to targetX and waits for an active monster, then sends "pkm"/"pkk" and records the
 * current Y. Once at the recorded spot, it calls navigate and lootNearby and may call
 * releaseSprite; anywhere else it only moves toward the spot. navigate picks and engages a
 * monster, may revive a list member, then fires a skill at a group built around a player or
 * monster. Every numeric value is read from the constants table, which the static initializer must
 * fill before any other code runs.
 */
package game2;

public final class PkBossTask extends BotTask {
    /**
     * Step counter used only in the host branch of tick: each host tick subtracts one modulo
     * constants[28], resets to constants[30] when below constants[19], and is passed to
     * BotTask.setStep.
     */
    private int cycle;
    /**
     * Shared table that every method reads instead of literals; index 1 is 0 and index 7 is 1,
     * used as false and true, and index 0 (-2) marks a Y that is not yet known.
     */
    private static int[] constants;
    /**
     * Counts host ticks on which cycle equals constants[19]; when the count reaches 2, tick sends
     * "pke" and stops the bot.
     */
    private int attempts;

    static {
        // Registration runs before the table is filled, and the table must exist before any
        // constructor, because the constructor reads constants[0] and constants[1].
        Static.regClass(11);
        cinitclone();
    }

    /**
     * Gives the sign of a minus b (-1, 0 or 1); callers test that sign to compare elapsed
     * milliseconds against a time window.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Rebuilds the table with the same values, so calling it again has no visible effect on the
     * lookups.
     */
    public static void cinitclone() {
        fillConstants();
    }

    // Filter for items lying on the ground that are worth picking up
    private static boolean isTargetItem(Book book) {
        // Decides by the book's testament value: constants[2], [3] and [4] are rejected, and [5]
        // is accepted only when section is at least constants[6]. Old-testament books are accepted
        // from section constants[8] upward, and new-testament books are rejected. Constants[9] has
        // its own rules below, and every other value is accepted.
        if (intEquals(book.testament, constants[2])) {
            return constants[1] != 0;
        }
        if (intNotEquals(book.testament, constants[3]) && intNotEquals(book.testament, constants[4])) {
            if (intEquals(book.testament, constants[5])) {
                if (isGreaterOrEqual(book.section, constants[6])) {
                    return constants[7] != 0;
                }
                return constants[1] != 0;
            }
            if (isTrue(book.isOldTestament() ? 1 : 0)) {
                if (isGreaterOrEqual(book.section, constants[8])) {
                    return constants[7] != 0;
                }
                return constants[1] != 0;
            }
            if (isTrue(book.isNewTestament() ? 1 : 0)) {
                return constants[1] != 0;
            }
            if (intEquals(book.testament, constants[9])) {
                // Rejects the item when its id equals constants[10] or its title starts with
                // either of the two prefixes; the check is case-sensitive, so both capitalisations
                // are listed.
                if (!intNotEquals(book.id, constants[10])
                        || !isFalse(book.title.startsWith("Vật phẩm sự kiện") ? 1 : 0)
                        || isTrue(book.title.startsWith("Vật phẩm Sự kiện") ? 1 : 0)) {
                    return constants[1] != 0;
                }
                // Only titles whose abbreviation has this prefix are limited to section
                // constants[11]; a constants[9] item without the prefix falls through to the
                // accept at the end.
                if (isTrue(book.abbreviation.startsWith("Sách võ công") ? 1 : 0)) {
                    if (intEquals(book.section, constants[11])) {
                        return constants[7] != 0;
                    }
                    return constants[1] != 0;
                }
            }
            return constants[7] != 0;
        }
        return constants[1] != 0;
    }

    @Override
    public final String toString() {
        // Label shown for this task wherever tasks are turned into text.
        return "PK Boss";
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    @Override
    public final void tick() {
        // While BotTask reports the task as active, tick only decides whether to call
        // setActive(true) and then returns, so none of the phases below run. The call happens only
        // when the unit is in fullscreen, stands exactly on targetX/targetY, and one of two things
        // holds: some list owner has animStart above 0, or the first entry with an owner belongs
        // to someone other than this unit.
        if (isTrue(BotTask.isActive() ? 1 : 0)) {
            // Reactivate once on the spot, unless nobody else in the list is still alive
            int keepWaiting = constants[7];
            if (isTrue(Unit.fullscreen ? 1 : 0)
                    && intEquals(Config2.playerX, targetX) && intEquals(Config2.playerY, targetY)) {
                keepWaiting = constants[1];
                boolean aliveFound = false;
                int entryIndex = constants[1];
                // Stops at the first owner whose animStart is positive; entries with a null owner
                // are skipped.
                while (isLess(entryIndex, World.listEntries.size())) {
                    ListEntry entry = (ListEntry) World.listEntries.elementAt(entryIndex);
                    if (isNotNull(entry.owner) && !isNonPositive(entry.owner.animStart)) {
                        aliveFound = true;
                        break;
                    }
                    entryIndex++;
                }
                if (!aliveFound) {
                    keepWaiting = constants[7];
                    int ownerIndex = constants[1];
                    // Only the first entry with a non-null owner is examined. If that owner
                    // carries this unit's own label, or no entry has an owner, keepWaiting stays 1
                    // and nothing is called.
                    while (isLess(ownerIndex, World.listEntries.size())) {
                        ListEntry entry = (ListEntry) World.listEntries.elementAt(ownerIndex);
                        if (isNotNull(entry.owner)) {
                            if (!isTrue(entry.label.equals(Unit.getInstance().label) ? 1 : 0)) {
                                keepWaiting = constants[1];
                            }
                            break;
                        }
                        ownerIndex++;
                    }
                }
            }
            if (isFalse(keepWaiting)) {
                BotTask.setActive(constants[7] != 0);
            }
            return;
        }
        Unit self = Unit.getInstance();
        int isHost;
        // The unit acts as host when no target name is configured or when the configured name
        // equals its own label; otherwise isHost is 0.
        if (isNotNull(Config.targetName) && !isTrue(self.label.equals(Config.targetName) ? 1 : 0)) {
            isHost = constants[1];
        } else {
            isHost = constants[7];
        }
        // First phase: the Y is still unknown. Off the target column the unit walks there, passing
        // -2 as Y and -1 for both ranges. On the column, a non-host does nothing this tick,
        // because the else branches below are skipped.
        if (intEquals(targetY, constants[0])) {
            if (intNotEquals(targetX, Config2.playerX)) {
                navigateTo(targetX, constants[0], constants[29], constants[29]);
                return;
            }
            if (isTrue(isHost)) {
                // Java's remainder keeps the sign of the left operand, so a negative result is
                // possible here; the lower-bound check that follows replaces any value below
                // constants[19] with constants[30].
                this.cycle = (this.cycle - constants[7]) % constants[28];
                if (isLess(this.cycle, constants[19])) {
                    this.cycle = constants[30];
                }
                BotTask.setStep(this.cycle);
                int l = constants[1];
                // Takes the first monster that is active, has a positive cellIndex and a nonzero
                // state. targetY is assigned before the second command, so "pkk" carries the Y
                // just recorded, and the next tick switches to the later phases.
                while (isLess(l, World.aiList.size())) {
                    SkillEffect npcEntity = (SkillEffect) World.aiList.elementAt(l);
                    if (!isTrue(npcEntity.active2 ? 1 : 0) || !isPositive(npcEntity.cellIndex) || !isTrue(npcEntity.state)) {
                        l++;
                    } else {
                        Camera.getInstance().sendCommand(new StringBuffer().append("pkm ").append(targetX).toString());
                        targetY = Config2.playerY;
                        Camera.getInstance().sendCommand(new StringBuffer().append("pkk ").append(targetY).toString());
                        break;
                    }
                }
                // Because of the short-circuit, attempts rises only on ticks where cycle equals
                // constants[19]. The check still runs on the tick that records targetY, so the
                // host can stop even right after sending "pkk".
                if (intEquals(this.cycle, constants[19]) && intEquals(this.attempts += constants[7], constants[12])) {
                    Camera.getInstance().sendCommand("pke");
                    Config.stop();
                    return;
                }
                return;
            }
        } else if (intEquals(targetX, Config2.playerX) && intEquals(targetY, Config2.playerY)) {
            // On the recorded spot, fighting and looting happen first; the two releaseSprite calls
            // come after them in the same tick.
            navigate();
            lootNearby();
            // The threshold multiplies before dividing by constants[11], so the integer truncation
            // happens only once; offsetY below it triggers releaseSprite(constants[4]).
            if (isLess(self.offsetY, (self.bestScore * Unit.afStatic) / constants[11])) {
                self.releaseSprite(constants[4]);
            }
            // When animStart is low, releaseSprite(constants[3]) is skipped if any cursor slot
            // with template constants[31] has at least 2 seconds left. Remaining time is offset -
            // (now - regionId), in whole seconds. For example, offset 30, regionId 100 and now 125
            // leave 5, so the method returns without releasing.
            if (isLess(self.animStart, (self.hitStun * Unit.aeStatic) / constants[11])) {
                int currentTime = (int) (System.currentTimeMillis() / 1000);
                int iCompare = constants[1];
                while (true) {
                    if (isLess(iCompare, self.cursorUnit.size())) {
                        TileSlot tileSlot = (TileSlot) self.cursorUnit.elementAt(iCompare);
                        if (!intEquals(tileSlot.template.templates, constants[31]) || !isGreaterOrEqual(tileSlot.offset - (currentTime - tileSlot.regionId), constants[12])) {
                            "".length();
                            iCompare++;
                        } else {
                            return;
                        }
                    } else {
                        break;
                    }
                }
                Unit.getInstance().releaseSprite(constants[3]);
                return;
            }
        } else {
            // Off the spot once the Y is known, the unit moves using the rangeX/rangeY tolerances
            // from BotTask.
            navigateTo(targetX, targetY, rangeX, rangeY);
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static void fillConstants() {
        // Holds 32 entries, indexes 0 to 31, each read by index throughout the class; changing an
        // entry changes every check that uses that index.
        constants = new int[32];
        constants[0] = -2;
        constants[1] = 0;
        constants[2] = 37 + 56 + 20 + 22 ^ 79 + 2 - 45 + 112;
        constants[3] = 99 ^ 115;
        constants[4] = 97 ^ 112;
        constants[5] = 125 ^ 89 ^ 167 ^ 153;
        constants[6] = 196 ^ 165 ^ 163 ^ 196;
        constants[7] = 1;
        constants[8] = (20 ^ 71) ^ 59 ^ 46;
        constants[9] = 30 ^ 5;
        constants[10] = (36 ^ 32) ^ 77 ^ 111;
        constants[11] = 202 ^ 174;
        constants[12] = 2;
        constants[13] = (108 ^ 107) + (11 ^ 117) + (134 ^ 155) + (4 ^ 57);
        constants[14] = 16 ^ 20;
        constants[15] = 79 ^ 125;
        constants[16] = 118 ^ 91 ^ 206 ^ 160;
        constants[17] = 30 ^ 86;
        constants[18] = 130 ^ 157;
        constants[19] = 57 ^ 54;
        constants[20] = (63 ^ 45) ^ 86 ^ 126;
        constants[21] = 64 ^ 71;
        constants[22] = 3;
        constants[23] = 82 ^ 75;
        constants[24] = 52 ^ 22;
        constants[25] = 73 ^ 98;
        constants[26] = 129 ^ 216 ^ 113 ^ 38;
        constants[27] = 142 ^ 150 ^ 108 ^ 113;
        constants[28] = 65 ^ 95;
        constants[29] = -1;
        constants[30] = 124 ^ 97;
        constants[31] = 115 ^ 53 ^ 2 ^ 81;
    }

    private static boolean isNonPositive(int x) {
        return x <= 0;
    }

    /**
     * Does nothing while BotTask reports being blocked. Otherwise it runs in order: choose a
     * player target, choose or replace the monster target, try a revive (which returns early when
     * it acts), then fire the current ability.
     */
    private void navigate() {
        Unit self = Unit.getInstance();
        if (isFalse(BotTask.isBlocked() ? 1 : 0)) {
            SkillEffect currentTarget = self.selected;
            Unit target = self.target2;
            // With auto-target on, a missing, ignored or unreachable player target is replaced by
            // pickTarget's choice, which may itself be null.
            if (isTrue(Config.useAutoTarget ? 1 : 0)
                    && (!isNotNull(target) || !isFalse(Config.isIgnored(target.label) ? 1 : 0) || isFalse(BotTask.canReach(self, target) ? 1 : 0))) {
                target = BotTask.pickTarget(self);
            }
            // Pick a new monster when the current one is gone or the last attack is over a minute old
            if (isNull(target) && !isNotNull(currentTarget) || isNotNull(currentTarget) && !isTrue(currentTarget.active2 ? 1 : 0)
                    || isPositive(compareLong(System.currentTimeMillis() - lastCheck, 60000L))) {
                SyncVector s = World.aiList;
                SkillEffect found = null;
                int iCompare = constants[1];
                // Takes the first monster that is active, not at cursor constants[13], has a
                // positive cellIndex, and has a state that is neither 0 nor 1.
                while (isLess(iCompare, s.size())) {
                    SkillEffect candidate = (SkillEffect) s.elementAt(iCompare);
                    if (isNotNull(candidate) && isTrue(candidate.active2 ? 1 : 0) && intNotEquals(candidate.cursor, constants[13])
                            && isPositive(candidate.cellIndex) && isTrue(candidate.state) && intNotEquals(candidate.state, constants[7])) {
                        found = candidate;
                        break;
                    }
                    iCompare++;
                }
                currentTarget = found;
                // With no monster found, the bot stops after 60 s, or after 10 s if
                // hasNearbyTarget finds no pickable item. For example, at 30 s with an item in
                // reach it keeps running, and at 30 s with none it stops.
                if (isNull(found) && (!isNonPositive(compareLong(System.currentTimeMillis() - lastCheck, 60000L))
                        || isPositive(compareLong(System.currentTimeMillis() - lastCheck, 10000L)) && isFalse(hasNearbyTarget() ? 1 : 0))) {
                    Config.stop();
                    return;
                }
                engage(currentTarget);
            }
            // Use the revive skill on a fallen member of the list
            if (isPositive(World.listEntries.size()) && intEquals(self.owner.rank, constants[6]) && isPositive(self.animStart)) {
                int jCompare = constants[1];
                while (isLess(jCompare, self.bUnit.size())) {
                    Actor j2 = (Actor) self.bUnit.elementAt(jCompare);
                    if (isNotNull(j2) && intEquals(j2.template.offset, constants[14])) {
                        if (isFalse(j2.isRunning() ? 1 : 0)) {
                            int kCompare = constants[1];
                            while (isLess(kCompare, World.listEntries.size())) {
                                ListEntry l2 = (ListEntry) World.listEntries.elementAt(kCompare);
                                // A target is an entry whose key differs from this unit's health
                                // field and whose owner has animStart of 0 or less. The unit
                                // scrolls closer only when more than constants[15] away on either
                                // axis.
                                if (intNotEquals(l2.key, self.health) && isNotNull(l2.owner) && isNonPositive(l2.owner.animStart)) {
                                    Unit otherUnit = l2.owner;
                                    if (!isAtMost(Math.abs(self.posX - otherUnit.posX), constants[15]) || isGreater(Math.abs(self.posY - otherUnit.posY), constants[15])) {
                                        Unit.scrollTo(otherUnit.posX, otherUnit.posY);
                                    }
                                    Delay.pause(500L);
                                    Camera.getInstance().targetUnit(l2.key);
                                    j2.startTime = System.currentTimeMillis();
                                    j2.active = constants[7] != 0;
                                    // The revive marks the skill as started and returns, so no
                                    // attack is made on this tick.
                                    self.resetState(World.spriteSlots[j2.template.flags], constants[1]);
                                    Delay.pause(1000L);
                                    return;
                                }
                                kCompare++;
                            }
                        }
                        break;
                    }
                    jCompare++;
                }
            }
            if (isNotNull(BotTask.currentAbility)) {
                Actor actorToFire;
                // A skill counts as ready up to 300 ms before its duration ends. The first other
                // ready skill whose conditions hold replaces the current ability after a 500 ms
                // pause; if none qualifies, the current ability is fired.
                if (isTrue((actorToFire = BotTask.currentAbility).isRunning() ? 1 : 0) && isTrue(Unit.autoFire ? 1 : 0)) {
                    // Look for another skill whose cooldown has passed and whose conditions hold
                    int mCompare = constants[1];
                    while (isLess(mCompare, self.bUnit.size())) {
                        Actor currentActor = (Actor) self.bUnit.elementAt(mCompare);
                        if (isNotNull(currentActor) && isNonNegative(compareLong(System.currentTimeMillis() - currentActor.startTime, currentActor.duration - 300L))) {
                            boolean usable = true;
                            if (intEquals(currentActor.template.offset, constants[12])) {
                                // Template offset 2: the skill passes this gate when its flags
                                // fall outside constants[16]..constants[17] (or there is no
                                // partner while ambientSound is set). Flags constants[18] is
                                // allowed only when paused2 is off. Flags constants[19] needs low
                                // animStart plus aFlag, and flags constants[6] needs aFlag.
                                if ((isNull(self.partnerChar) && !isFalse(Unit.ambientSound ? 1 : 0)
                                        || !isGreaterOrEqual(currentActor.template.flags, constants[16])
                                        || isGreater(currentActor.template.flags, constants[17]))
                                        && (!isFalse(Unit.paused2 ? 1 : 0) || intNotEquals(currentActor.template.flags, constants[18]))
                                        && (!intEquals(currentActor.template.flags, constants[19])
                                        || isLess(self.animStart, (self.hitStun * Unit.aeStatic) / constants[11]) && isTrue(self.aFlag ? 1 : 0))
                                        && (!intEquals(currentActor.template.flags, constants[6]) || isTrue(self.aFlag ? 1 : 0))) {
                                    int currentTime2 = (int) (System.currentTimeMillis() / 1000);
                                    int nCompare = constants[1];
                                    while (isLess(nCompare, self.cursorUnit.size())) {
                                        TileSlot currentTarget2 = (TileSlot) self.cursorUnit.elementAt(nCompare);
                                        // A skill that passes is still rejected when a cursor slot
                                        // in the same group, or the constants[20]/constants[21]
                                        // pair, has 2 or more seconds remaining.
                                        if (isNotNull(currentTarget2)
                                                && (!intNotEquals(currentTarget2.template.regionId, currentActor.template.group)
                                                || intEquals(currentActor.template.flags, constants[20]) && intEquals(currentTarget2.template.offset, constants[21]))
                                                && !isLess(currentTarget2.offset - (currentTime2 - currentTarget2.regionId), constants[12])) {
                                            usable = false;
                                            break;
                                        }
                                        nCompare++;
                                    }
                                } else {
                                    usable = false;
                                }
                            } else if (intEquals(currentActor.template.offset, constants[22]) && isNotNull(currentTarget)
                                    && isFalse(currentTarget.statusFlag) && isGreater(currentTarget.cellIndex, currentTarget.damage / constants[12])) {
                                if (intEquals(currentActor.template.flags, constants[14])
                                        && (!isTrue(Unit.debugMode2 ? 1 : 0) || !isLess(self.animStart, (self.hitStun * Unit.aeStatic) / constants[11]))) {
                                    usable = false;
                                }
                            } else if (intNotEquals(currentActor.template.flags, constants[21]) && intNotEquals(currentActor.template.flags, constants[3])
                                    && intNotEquals(currentActor.template.flags, constants[23]) && intNotEquals(currentActor.template.flags, constants[24])
                                    && !intEquals(currentActor.template.flags, constants[25])
                                    || !isNotNull(currentTarget)
                                    || isFalse(currentTarget.statusFlag) && !isGreaterOrEqual(currentTarget.cellIndex, currentTarget.damage / constants[12])
                                    || (!intNotEquals(currentActor.template.flags, constants[21]) || intEquals(currentActor.template.flags, constants[3]))
                                    && !isFalse(currentTarget.canMove ? 1 : 0)
                                    || (!intNotEquals(currentActor.template.flags, constants[23]) || intEquals(currentActor.template.flags, constants[24]))
                                    && !isTrue(currentTarget.grounded ? 1 : 0)
                                    || intEquals(currentActor.template.flags, constants[25]) && isFalse(currentTarget.airborne ? 1 : 0)) {
                                usable = false;
                            }
                            if (usable) {
                                actorToFire = currentActor;
                                Delay.pause(500L);
                                break;
                            }
                        }
                        mCompare++;
                    }
                }
                Camera camera = Camera.getInstance();
                int actorTemplate = actorToFire.template.flags;
                camera.selectUnit(actorTemplate);
                // Offset-2 skills are sent with the unit stopped and no group; every other skill
                // builds a group of at most rangeLimit members, split between the two vectors.
                if (intEquals(actorToFire.template.offset, constants[12])) {
                    Camera.getInstance().stopMoving();
                } else if (isTrue(Config.useAutoTarget ? 1 : 0) && isNotNull(target) && isFalse(BotTask.isValidTarget(target) ? 1 : 0)
                        && isTrue(BotTask.canReach(self, target) ? 1 : 0)) {
                    // Player target: gather players and monsters around it
                    int spanX = actorToFire.spanX;
                    int spanY = actorToFire.spanY;
                    BotTask.selectedUnits.removeAllElements();
                    BotTask.selectedTargets.removeAllElements();
                    BotTask.selectedTargets.addElement(target);
                    int l = constants[1];
                    while (isLess(l, World.units.size()) && isLess(BotTask.selectedUnits.size() + BotTask.selectedTargets.size(), actorToFire.rangeLimit)) {
                        Unit otherUnit = (Unit) World.units.elementAt(l);
                        // Other players must be alive, have a unitType other than constants[26],
                        // [27] and [19], satisfy one of the team or index relations with this
                        // unit, and not be filtered by Config.
                        if (isPositive(otherUnit.animStart) && intNotEquals(otherUnit.unitType, constants[26])
                                && intNotEquals(otherUnit.unitType, constants[27]) && intNotEquals(otherUnit.unitType, constants[19])
                                && isFalse(otherUnit.equals(target) ? 1 : 0)
                                && (!intNotEquals(otherUnit.team, constants[22]) || !intNotEquals(self.team, constants[22])
                                || intEquals(otherUnit.team, constants[7]) && !intNotEquals(self.team, constants[7])
                                || isNonNegative(self.altIndex) && !intNotEquals(self.altIndex, otherUnit.health)
                                || isNonNegative(self.animTimer) && !intNotEquals(self.animTimer, otherUnit.health)
                                || intEquals(otherUnit.altIndex, self.health))
                                && isFalse(Config.isFiltered(otherUnit.label) ? 1 : 0)
                                && isAtMost(target.posX - spanX, otherUnit.posX) && isAtMost(otherUnit.posX, target.posX + spanX)
                                && isAtMost(target.posY - spanY, otherUnit.posY) && isAtMost(otherUnit.posY, target.posY + spanY)) {
                            BotTask.selectedTargets.addElement(otherUnit);
                        }
                        l++;
                    }
                    int iCompare2 = constants[1];
                    while (isLess(iCompare2, World.aiList.size()) && isLess(BotTask.selectedUnits.size() + BotTask.selectedTargets.size(), actorToFire.rangeLimit)) {
                        SkillEffect effect = (SkillEffect) World.aiList.elementAt(iCompare2);
                        if (isTrue(effect.state) && intNotEquals(effect.state, constants[7]) && isTrue(effect.active2 ? 1 : 0)
                                && isAtMost(target.posX - spanX, effect.posX) && isAtMost(effect.posX, target.posX + spanX)
                                && isAtMost(target.posY - spanY, effect.posY) && isAtMost(effect.posY, target.posY + spanY)) {
                            BotTask.selectedUnits.addElement(effect);
                        }
                        iCompare2++;
                    }
                    Camera.getInstance().selectGroup(BotTask.selectedUnits, BotTask.selectedTargets, constants[12]);
                } else {
                    // Monster target: gather monsters and players around it
                    if (!isNotNull(currentTarget) || !isNotNull(currentTarget) || !isTrue(currentTarget.active2 ? 1 : 0)
                            || !isTrue(currentTarget.state) || isNonPositive(currentTarget.cellIndex)) {
                        return;
                    }
                    // Offset 1 or 3 skills first engage the monster when it is farther than the
                    // span plus constants[28] on either axis, measured from the monster's
                    // targetX/targetY.
                    if ((!intNotEquals(actorToFire.template.offset, constants[7]) || intEquals(actorToFire.template.offset, constants[22]))
                            && (!isAtMost(MathUtil.absValue(self.posX - currentTarget.targetX), actorToFire.spanX + constants[28])
                            || isGreater(MathUtil.absValue(self.posY - currentTarget.targetY), actorToFire.spanY + constants[28]))) {
                        engage(currentTarget);
                    }
                    int spanX = actorToFire.spanX;
                    int spanY = actorToFire.spanY;
                    BotTask.selectedUnits.removeAllElements();
                    BotTask.selectedTargets.removeAllElements();
                    BotTask.selectedUnits.addElement(currentTarget);
                    int k = constants[1];
                    // Nearby monsters are gathered by a fixed box of constants[11] by
                    // constants[15] around the target's targetX/targetY, while players use the
                    // skill's span around posX/posY.
                    while (isLess(k, World.aiList.size()) && isLess(BotTask.selectedUnits.size() + BotTask.selectedTargets.size(), actorToFire.rangeLimit)) {
                        SkillEffect s2 = (SkillEffect) World.aiList.elementAt(k);
                        if (isTrue(s2.state) && intNotEquals(s2.state, constants[7]) && isFalse(s2.equals(currentTarget) ? 1 : 0)
                                && isTrue(s2.active2 ? 1 : 0)
                                && isAtMost(currentTarget.targetX - constants[11], s2.targetX) && isAtMost(s2.targetX, currentTarget.targetX + constants[11])
                                && isAtMost(currentTarget.targetY - constants[15], s2.targetY) && isAtMost(s2.targetY, currentTarget.targetY + constants[15])) {
                            BotTask.selectedUnits.addElement(s2);
                        }
                        k++;
                    }
                    int jCompare2 = constants[1];
                    while (isLess(jCompare2, World.units.size()) && isLess(BotTask.selectedUnits.size() + BotTask.selectedTargets.size(), actorToFire.rangeLimit)) {
                        Unit t2 = (Unit) World.units.elementAt(jCompare2);
                        if (isPositive(t2.animStart) && intNotEquals(t2.unitType, constants[26])
                                && intNotEquals(t2.unitType, constants[27]) && intNotEquals(t2.unitType, constants[19])
                                && (!intNotEquals(t2.team, constants[22]) || !intNotEquals(self.team, constants[22])
                                || intEquals(t2.team, constants[7]) && !intNotEquals(self.team, constants[7])
                                || isNonNegative(self.altIndex) && !intNotEquals(self.altIndex, t2.health)
                                || isNonNegative(self.animTimer) && !intNotEquals(self.animTimer, t2.health)
                                || intEquals(t2.altIndex, self.health))
                                && isFalse(Config.isFiltered(t2.label) ? 1 : 0)
                                && isAtMost(currentTarget.posX - spanX, t2.posX) && isAtMost(t2.posX, currentTarget.posX + spanX)
                                && isAtMost(currentTarget.posY - spanY, t2.posY) && isAtMost(t2.posY, currentTarget.posY + spanY)) {
                            BotTask.selectedTargets.addElement(t2);
                        }
                        jCompare2++;
                    }
                    Camera.getInstance().selectGroup(BotTask.selectedUnits, BotTask.selectedTargets, constants[7]);
                }
                // The cooldown restarts only once the full duration has passed, so a skill picked
                // up to 300 ms early is sent without its startTime or active flag being reset.
                if (isNonNegative(compareLong(System.currentTimeMillis() - actorToFire.startTime, actorToFire.duration))) {
                    actorToFire.startTime = System.currentTimeMillis();
                    actorToFire.active = constants[7] != 0;
                    if (isFalse(Config.autoLoot ? 1 : 0)) {
                        self.resetState(World.spriteSlots[actorToFire.template.flags], constants[1]);
                    }
                }
                // Refreshed after every firing; this resets both the 60 s and the 10 s windows
                // used when choosing a new monster.
                lastCheck = System.currentTimeMillis();
                if (intEquals(actorToFire.template.flags, constants[19])) {
                    Delay.pause(2000L);
                }
            }
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Treats an int as a boolean; state fields are passed in directly, while booleans are first
     * turned into 1 or 0.
     */
    private static boolean isTrue(int condition) {
        return condition != 0;
    }

    /**
     * For each item within constants[11] of the unit that passes isTargetItem, castAt is sent with
     * a 50 ms pause. When Unit.getHeight() is 2 or less, only items that have details and whose
     * kind Unit.containsKind reports are taken.
     */
    private static void lootNearby() {
        Unit self = Unit.getInstance();
        int i = constants[1];
        while (true) {
            if (isLess(i, World.projectiles.size())) {
                Projectile projectile = (Projectile) World.projectiles.elementAt(i);
                if (isTrue(isTargetItem(projectile.sprite) ? 1 : 0) && isAtMost(MathUtil.distance(self.posX, self.posY, projectile.x, projectile.targetY), constants[11])) {
                    if (!isAtMost(Unit.getHeight(), constants[12]) || (isTrue(projectile.sprite.hasDetails ? 1 : 0) && isTrue(Unit.containsKind(projectile.sprite.id) ? 1 : 0))) {
                        Camera.getInstance().castAt(projectile.type);
                        Delay.pause(50L);
                    }
                    i++;
                    "".length();
                } else {
                    i++;
                    "".length();
                }
            } else {
                return;
            }
        }
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }

    /**
     * Starts in the first phase, with targetY at -2 and attempts at 0; initBase runs before the
     * fields are set.
     */
    public PkBossTask(int targetX) {
        super.initBase();
        this.targetX = targetX;
        this.targetY = constants[0];
        this.attempts = constants[1];
    }

    /**
     * Applies the same tests as lootNearby but returns true at the first match, so navigate's 10 s
     * stop rule agrees with what lootNearby would pick up.
     */
    protected final boolean hasNearbyTarget() {
        Unit self = Unit.getInstance();
        int i = constants[1];
        while (true) {
            if (isLess(i, World.projectiles.size())) {
                Projectile projectile = (Projectile) World.projectiles.elementAt(i);
                if (isTrue(isTargetItem(projectile.sprite) ? 1 : 0) && isAtMost(MathUtil.distance(self.posX, self.posY, projectile.x, projectile.targetY), constants[11])) {
                    if (!isAtMost(Unit.getHeight(), constants[12]) || (isTrue(projectile.sprite.hasDetails ? 1 : 0) && isTrue(Unit.containsKind(projectile.sprite.id) ? 1 : 0))) {
                        return constants[7] != 0;
                    }
                }
                i++;
                "".length();
            } else {
                return constants[1] != 0;
            }
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isFalse(int condition) {
        return condition == 0;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clears() {}
}
