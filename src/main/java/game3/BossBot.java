package game3;

public final class BossBot extends BotTask {

    private int cooldown;
    private static int[] constants;
    private int roundCount;

    static {
        // Registration runs before the table is filled. The constructor reads constants[0] and
        // constants[1], so the table must exist before any instance is built.
        Static.regClass(11);
        cinitclone();
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    public static void cinitclone() {
        fillConstants();
    }

    /**
     * Levels 19, 16 and 17 are never accepted. Level 26 needs tier 6 or more. Basic-level items
     * need tier 70 or more, and mid-level items are always rejected. Level 27 items are rejected
     * for id 38 or for either capitalization of the description prefix, and need tier exactly 100
     * when the name has the prefix. Everything else is accepted.
     */
    private static boolean isTaskValid(ItemDef item) {
        if (equalsInt(item.level, constants[2])) {
            return false;
        }
        if (notEqualInt(item.level, constants[3]) && notEqualInt(item.level, constants[4])) {
            if (equalsInt(item.level, constants[5])) {
                return greaterOrEqual(item.tier, constants[6]);
            }
            if (isTrue(item.isBasicLevel() ? 1 : 0)) {
                return greaterOrEqual(item.tier, constants[8]);
            }
            if (isTrue(item.isMidLevel() ? 1 : 0)) {
                return false;
            }
            if (equalsInt(item.level, constants[9])) {
                // Rejects the item when any one of the three tests matches. The two description
                // checks differ only in the case of one letter.
                if (!notEqualInt(item.id, constants[10])
                        || !isZero(item.description.startsWith("V\u1eadt ph\u1ea9m s\u1ef1 ki\u1ec7n") ? 1 : 0)
                        || isTrue(item.description.startsWith("V\u1eadt ph\u1ea9m S\u1ef1 ki\u1ec7n") ? 1 : 0)) {
                    return false;
                }
                if (isTrue(item.name.startsWith("S\u00e1ch v\u00f5 c\u00f4ng") ? 1 : 0)) {
                    return equalsInt(item.tier, constants[11]);
                }
            }
            return true;
        }
        return false;
    }

    public final String toString() {
        return "PK Boss";
    }

    private static boolean notEqualInt(int a, int b) {
        return a != b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * While the task is enabled, it only checks whether the party is still in the fight. The
     * combat logic below runs only while the task is disabled.
     */
    public final void update() {
        if (isTrue(BotTask.isEnabled() ? 1 : 0)) {
            boolean ready = false;
            if (isTrue(Unit.waitParty ? 1 : 0)) {
                ready = true;
                // Only when the player is on this task's map and target is the party list
                // inspected. Elsewhere ready stays true.
                if (equalsInt(Settings2.mapId, mapId) && equalsInt(Settings2.targetId, lastTargetId)) {
                    boolean alive = false;
                    for (int i = constants[1]; lessThan(i, World.listItems.size()); i++) {
                        ListItem item = (ListItem) World.listItems.elementAt(i);
                        // A member counts as alive when animState is positive. This is the same
                        // test used for the player in the revive step.
                        if (notNull(item.owner) && !isNonPositive(item.owner.animState)) {
                            alive = true;
                            break;
                        }
                    }
                    if (!alive) {
                        // the first listed member that is present decides; if it is the player, nothing changes
                        ready = false;
                        for (int i = constants[1]; lessThan(i, World.listItems.size()); i++) {
                            ListItem item = (ListItem) World.listItems.elementAt(i);
                            if (notNull(item.owner)) {
                                ready = !isTrue(item.ownerName.equals(Unit.getInstance().label) ? 1 : 0);
                                break;
                            }
                        }
                    }
                }
            }
            if (ready) {
                BotTask.setEnabled(true);
            }
            return;
        }
        Unit self = Unit.getInstance();
        boolean targetFound;
        // targetFound is false only when a target name is configured and it differs from the
        // player's own label.
        if (notNull(Config.targetName) && !isTrue(self.label.equals(Config.targetName) ? 1 : 0)) {
            targetFound = false;
        } else {
            targetFound = true;
        }
        // constants[0] (-2) is the value the constructor sets for lastTargetId. It means the fight
        // has not been joined yet. Once line 130 copies Settings2.targetId into lastTargetId,
        // later ticks take the other two branches.
        if (equalsInt(lastTargetId, constants[0])) {
            if (notEqualInt(mapId, Settings2.mapId)) {
                // constants[29] (-1) is passed for both coordinates, so no anchor point is given
                // for the first approach.
                moveTo(mapId, constants[0], constants[29], constants[29]);
                return;
            }
            if (targetFound) {
                // Counts down from 29 to 15 and then wraps back to 29. Starting at 0, (0 - 1) % 30
                // is -1 in Java, which is below 15, so the first value is 29. After that it runs
                // 28, 27, …, 15, and the step after 15 gives 14, which resets it to 29.
                cooldown = (cooldown - constants[7]) % constants[28];
                if (lessThan(cooldown, constants[19])) {
                    cooldown = constants[30];
                }
                BotTask.setCooldown(cooldown);
                for (int i = constants[1]; lessThan(i, World.skillEffects.size()); i++) {
                    SkillEffect se = (SkillEffect) World.skillEffects.elementAt(i);
                    if (isTrue(se.animated ? 1 : 0) && isPositive(se.canMove) && isTrue(se.delay)) {
                        ActionManager.getInstance().sendCommand("pkm " + mapId);
                        // lastTargetId is assigned between the two commands, so "pkk" carries the
                        // id that was just stored. The break means only the first qualifying
                        // effect triggers the commands on a tick.
                        lastTargetId = Settings2.targetId;
                        ActionManager.getInstance().sendCommand("pkk " + lastTargetId);
                        break;
                    }
                }
                // Because of short-circuit evaluation, roundCount only goes up on a tick where
                // cooldown is exactly 15. The run therefore ends on the second pass through 15,
                // about 30 ticks after it starts.
                if (equalsInt(cooldown, constants[19]) && equalsInt(roundCount += constants[7], constants[12])) {
                    ActionManager.getInstance().sendCommand("pke");
                    Config.reset();
                    return;
                }
                return;
            }
        } else if (equalsInt(mapId, Settings2.mapId) && equalsInt(lastTargetId, Settings2.targetId)) {
            fight();
            useZoneItems();
            // Uses item 17 when mp drops below mpPercent percent of maxMp. For example, maxMp 1000
            // and mpPercent 30 give a threshold of 300.
            if (lessThan(self.mp, self.maxMp * Unit.mpPercent / constants[11])) {
                self.useItem(constants[4]);
            }
            // The threshold is a percentage of delay, the same scaling used for mp above. For
            // example, delay 2000 and speed 40 gives 2000 * 40 / 100 = 800. Multiplying before
            // dividing avoids truncating the percentage to zero.
            if (lessThan(self.animState, self.delay * Unit.speed / constants[11])) {
                // Seconds since the epoch, cast to int so it can be compared with count and
                // startX.
                int now = (int) (System.currentTimeMillis() / 1000L);
                for (int i = constants[1]; lessThan(i, self.activeSprite.size()); i++) {
                    Projectile p = (Projectile) self.activeSprite.elementAt(i);
                    // an effect of this kind with at least two seconds left makes the item unnecessary
                    if (equalsInt(p.template.effectId, constants[31])
                            && greaterOrEqual(p.startX - (now - p.count), constants[12])) {
                        return;
                    }
                }
                Unit.getInstance().useItem(constants[3]);
                return;
            }
        } else {
            moveTo(mapId, lastTargetId, anchorX, anchorY);
        }
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    /**
     * Does nothing while BotTask.isRunnable() is true.
     */
    private void fight() {
        Unit selfUnit = Unit.getInstance();
        if (isZero(BotTask.isRunnable() ? 1 : 0)) {
            SkillEffect target = selfUnit.bestTarget;
            Unit leader = selfUnit.leader2;
            // When auto-targeting is on, a new leader is picked if there is none, if its label
            // passes isTargetAllowed, or if it is not reachable.
            if (isTrue(Config.autoTarget ? 1 : 0)
                    && (!notNull(leader) || !isZero(Config.isTargetAllowed(leader.label) ? 1 : 0)
                    || isZero(BotTask.isReachable(selfUnit, leader) ? 1 : 0))) {
                leader = BotTask.findLeader(selfUnit);
            }
            // Precedence groups this as (no leader and no target), or target not animated, or more
            // than 60000 ms since the last attack. Any one of these starts a new search.
            if (isNull(leader) && !notNull(target) || !isTrue(target.animated ? 1 : 0)
                    || isPositive(compareLong(System.currentTimeMillis() - lastAttackTime, 60000L))) {
                ObjectList effects = World.skillEffects;
                SkillEffect found = null;
                for (int i = constants[1]; !greaterOrEqual(i, effects.size()); i++) {
                    SkillEffect e = (SkillEffect) effects.elementAt(i);
                    // The candidate must be animated, must not have poseIndex 223, must have
                    // canMove above 0, and must have a delay that is nonzero and not 1.
                    if (notNull(e) && isTrue(e.animated ? 1 : 0) && notEqualInt(e.poseIndex, constants[13])
                            && isPositive(e.canMove) && isTrue(e.delay) && notEqualInt(e.delay, constants[7])) {
                        found = e;
                        break;
                    }
                }
                target = found;
                // A reset happens only when the search found nothing and either more than 60 s
                // have passed, or more than 10 s have passed with no usable zone item nearby.
                if (isNull(found) && (!isNonPositive(compareLong(System.currentTimeMillis() - lastAttackTime, 60000L))
                        || isPositive(compareLong(System.currentTimeMillis() - lastAttackTime, 10000L))
                        && isZero(hasNearbyTarget() ? 1 : 0))) {
                    Config.reset();
                    return;
                }
                approach(target);
            }
            // revive a dead party member
            if (isPositive(World.listItems.size()) && equalsInt(selfUnit.profession.id, constants[6])
                    && isPositive(selfUnit.animState)) {
                // Only the first button of panel type 4 is looked at. The break below stops the
                // scan whether or not that button was used.
                for (int i = constants[1]; lessThan(i, selfUnit.leftButton.size()); i++) {
                    ProgressBar btn = (ProgressBar) selfUnit.leftButton.elementAt(i);
                    if (notNull(btn) && equalsInt(btn.panel.type, constants[14])) {
                        if (isZero(btn.isActive() ? 1 : 0)) {
                            for (int j = constants[1]; lessThan(j, World.listItems.size()); j++) {
                                ListItem li = (ListItem) World.listItems.elementAt(j);
                                // The candidate is the first listed member other than the player
                                // whose unit is present and whose animState is 0 or less.
                                if (notEqualInt(li.ownerId, selfUnit.mapIdRef) && notNull(li.owner)
                                        && isNonPositive(li.owner.animState)) {
                                    Unit owner = li.owner;
                                    // Slides toward the member only when it is more than 50 away
                                    // on either axis.
                                    if (!lessOrEqual(Math.abs(selfUnit.posX - owner.posX), constants[15])
                                            || greaterThan(Math.abs(selfUnit.posY - owner.posY), constants[15])) {
                                        Unit.slideTo(owner.posX, owner.posY);
                                    }
                                    Delay.sleep(500L);
                                    ActionManager.getInstance().selectOwner(li.ownerId);
                                    btn.startTime = System.currentTimeMillis();
                                    btn.occupied = true;
                                    selfUnit.showMessage(World.skillNames[btn.panel.skillId], constants[1]);
                                    Delay.sleep(1000L);
                                    return;
                                }
                            }
                        }
                        break;
                    }
                }
            }
            if (notNull(BotTask.activeTask)) {
                ProgressBar skill = BotTask.activeTask;
                if (isTrue(skill.isActive() ? 1 : 0) && isTrue(Unit.isReady ? 1 : 0)) {
                    for (int i = constants[1]; lessThan(i, selfUnit.leftButton.size()); i++) {
                        ProgressBar btn = (ProgressBar) selfUnit.leftButton.elementAt(i);
                        // A button becomes eligible 300 ms before its cooldown ends. For example,
                        // with cooldownTime 1000 it qualifies once 700 ms have passed since
                        // startTime.
                        if (!notNull(btn) || !isNonNegative(compareLong(System.currentTimeMillis() - btn.startTime,
                                btn.cooldownTime - 300L))) {
                            continue;
                        }
                        // Type 2 buttons are self buffs. One is skipped when its skill-id
                        // conditions fail, or when a matching effect still has 2 s or more left.
                        if (equalsInt(btn.panel.type, constants[12])) {
                            if (!((isNull(selfUnit.companion) && isTrue(Unit.drawBorder ? 1 : 0)
                                    || !greaterOrEqual(btn.panel.skillId, constants[16])
                                    || greaterThan(btn.panel.skillId, constants[17]))
                                    && (isTrue(Unit.debugDraw ? 1 : 0) || notEqualInt(btn.panel.skillId, constants[18]))
                                    && (!equalsInt(btn.panel.skillId, constants[19])
                                    || lessThan(selfUnit.animState, selfUnit.delay * Unit.speed / constants[11])
                                    && isTrue(selfUnit.dead ? 1 : 0))
                                    && (!equalsInt(btn.panel.skillId, constants[6]) || isTrue(selfUnit.dead ? 1 : 0)))) {
                                continue;
                            }
                            int ts = (int) (System.currentTimeMillis() / 1000L);
                            boolean running = false;
                            for (int j = constants[1]; lessThan(j, selfUnit.activeSprite.size()); j++) {
                                Projectile p = (Projectile) selfUnit.activeSprite.elementAt(j);
                                // the buff is still active for at least two seconds
                                if (notNull(p) && (equalsInt(p.template.slot, btn.panel.slot)
                                        || equalsInt(btn.panel.skillId, constants[20])
                                        && equalsInt(p.template.category, constants[21]))
                                        && !lessThan(p.startX - (ts - p.count), constants[12])) {
                                    running = true;
                                    break;
                                }
                            }
                            if (running) {
                                continue;
                            }
                        } else if (equalsInt(btn.panel.type, constants[22]) && notNull(target)
                                && isZero(target.typeFlag) && greaterThan(target.canMove, target.maxHp / constants[12])) {
                            if (equalsInt(btn.panel.skillId, constants[14])
                                    && (!isTrue(Unit.lowHpSkill ? 1 : 0)
                                    || !lessThan(selfUnit.animState, selfUnit.delay * Unit.speed / constants[11]))) {
                                continue;
                            }
                        } else if (notEqualInt(btn.panel.skillId, constants[21])
                                && notEqualInt(btn.panel.skillId, constants[3])
                                && notEqualInt(btn.panel.skillId, constants[23])
                                && notEqualInt(btn.panel.skillId, constants[24])
                                && !equalsInt(btn.panel.skillId, constants[25]) || !notNull(target)
                                || isZero(target.typeFlag) && !greaterOrEqual(target.canMove, target.maxHp / constants[12])
                                || (!notEqualInt(btn.panel.skillId, constants[21])
                                || equalsInt(btn.panel.skillId, constants[3])) && !isZero(target.stunned ? 1 : 0)
                                || (!notEqualInt(btn.panel.skillId, constants[23])
                                || equalsInt(btn.panel.skillId, constants[24])) && !isTrue(target.rooted ? 1 : 0)
                                || equalsInt(btn.panel.skillId, constants[25]) && isZero(target.marked ? 1 : 0)) {
                            continue;
                        }
                        skill = btn;
                        Delay.sleep(500L);
                        break;
                    }
                }
                // If the scan above found no usable button, skill is still BotTask.activeTask, and
                // that task is what gets used.
                ActionManager.getInstance().selectItem(skill.panel.skillId);
                if (equalsInt(skill.panel.type, constants[12])) {
                    ActionManager.getInstance().confirm();
                } else if (isTrue(Config.autoTarget ? 1 : 0) && notNull(leader)
                        && isZero(BotTask.isBlocked(leader) ? 1 : 0)
                        && isTrue(BotTask.isReachable(selfUnit, leader) ? 1 : 0)) {
                    int length = skill.length;
                    int width = skill.width;
                    // targetList and candidateList are shared statics, so they are emptied before
                    // every fill.
                    BotTask.targetList.removeAllElements();
                    BotTask.candidateList.removeAllElements();
                    BotTask.candidateList.addElement(leader);
                    // Filling stops once both lists together hold skill.fallback entries. The
                    // leader added above counts toward that limit.
                    for (int i = constants[1]; lessThan(i, World.units.size())
                            && lessThan(BotTask.targetList.size() + BotTask.candidateList.size(), skill.fallback); i++) {
                        Unit u = (Unit) World.units.elementAt(i);
                        if (isPositive(u.animState) && notEqualInt(u.mode2, constants[26])
                                && notEqualInt(u.mode2, constants[27]) && notEqualInt(u.mode2, constants[19])
                                && isZero(u.equals(leader) ? 1 : 0)
                                && (!notEqualInt(u.mode, constants[22]) || !notEqualInt(selfUnit.mode, constants[22])
                                || equalsInt(u.mode, constants[7]) && !notEqualInt(selfUnit.mode, constants[7])
                                || isNonNegative(selfUnit.armorValue) && !notEqualInt(selfUnit.armorValue, u.mapIdRef)
                                || isNonNegative(selfUnit.bonusPoints) && !notEqualInt(selfUnit.bonusPoints, u.mapIdRef)
                                || equalsInt(u.armorValue, selfUnit.mapIdRef))
                                && isZero(Config.isBlacklisted(u.label) ? 1 : 0)
                                && lessOrEqual(leader.posX - length, u.posX) && lessOrEqual(u.posX, leader.posX + length)
                                && lessOrEqual(leader.posY - width, u.posY) && lessOrEqual(u.posY, leader.posY + width)) {
                            BotTask.candidateList.addElement(u);
                        }
                    }
                    for (int i = constants[1]; lessThan(i, World.skillEffects.size())
                            && lessThan(BotTask.targetList.size() + BotTask.candidateList.size(), skill.fallback); i++) {
                        SkillEffect e = (SkillEffect) World.skillEffects.elementAt(i);
                        if (isTrue(e.delay) && notEqualInt(e.delay, constants[7]) && isTrue(e.animated ? 1 : 0)
                                && lessOrEqual(leader.posX - length, e.posX) && lessOrEqual(e.posX, leader.posX + length)
                                && lessOrEqual(leader.posY - width, e.posY) && lessOrEqual(e.posY, leader.posY + width)) {
                            BotTask.targetList.addElement(e);
                        }
                    }
                    ActionManager.getInstance().attack(BotTask.targetList, BotTask.candidateList, constants[12]);
                } else {
                    if (!notNull(target) || !notNull(target) || !isTrue(target.animated ? 1 : 0)
                            || !isTrue(target.delay) || isNonPositive(target.canMove)) {
                        return;
                    }
                    // Moves closer only for panel types 1 and 3, and only when the target is more
                    // than length + 30 or width + 30 away.
                    if ((!notEqualInt(skill.panel.type, constants[7]) || equalsInt(skill.panel.type, constants[22]))
                            && (!lessOrEqual(Geometry.absInt(selfUnit.posX - target.targetX), skill.length + constants[28])
                            || greaterThan(Geometry.absInt(selfUnit.posY - target.targetY), skill.width + constants[28]))) {
                        approach(target);
                    }
                    int length = skill.length;
                    int width = skill.width;
                    BotTask.targetList.removeAllElements();
                    BotTask.candidateList.removeAllElements();
                    BotTask.targetList.addElement(target);
                    for (int i = constants[1]; lessThan(i, World.skillEffects.size())
                            && lessThan(BotTask.targetList.size() + BotTask.candidateList.size(), skill.fallback); i++) {
                        SkillEffect e = (SkillEffect) World.skillEffects.elementAt(i);
                        if (isTrue(e.delay) && notEqualInt(e.delay, constants[7]) && isZero(e.equals(target) ? 1 : 0)
                                && isTrue(e.animated ? 1 : 0)
                                && lessOrEqual(target.targetX - constants[11], e.targetX) && lessOrEqual(e.targetX, target.targetX + constants[11])
                                && lessOrEqual(target.targetY - constants[15], e.targetY) && lessOrEqual(e.targetY, target.targetY + constants[15])) {
                            BotTask.targetList.addElement(e);
                        }
                    }
                    for (int i = constants[1]; lessThan(i, World.units.size())
                            && lessThan(BotTask.targetList.size() + BotTask.candidateList.size(), skill.fallback); i++) {
                        Unit u = (Unit) World.units.elementAt(i);
                        if (isPositive(u.animState) && notEqualInt(u.mode2, constants[26])
                                && notEqualInt(u.mode2, constants[27]) && notEqualInt(u.mode2, constants[19])
                                && (!notEqualInt(u.mode, constants[22]) || !notEqualInt(selfUnit.mode, constants[22])
                                || equalsInt(u.mode, constants[7]) && !notEqualInt(selfUnit.mode, constants[7])
                                || isNonNegative(selfUnit.armorValue) && !notEqualInt(selfUnit.armorValue, u.mapIdRef)
                                || isNonNegative(selfUnit.bonusPoints) && !notEqualInt(selfUnit.bonusPoints, u.mapIdRef)
                                || equalsInt(u.armorValue, selfUnit.mapIdRef))
                                && isZero(Config.isBlacklisted(u.label) ? 1 : 0)
                                && lessOrEqual(target.posX - length, u.posX) && lessOrEqual(u.posX, target.posX + length)
                                && lessOrEqual(target.posY - width, u.posY) && lessOrEqual(u.posY, target.posY + width)) {
                            BotTask.candidateList.addElement(u);
                        }
                    }
                    ActionManager.getInstance().attack(BotTask.targetList, BotTask.candidateList, constants[7]);
                }
                // startTime is restarted only once the full cooldown has passed. An early pick
                // from the 300 ms margin does not push it forward.
                if (isNonNegative(compareLong(System.currentTimeMillis() - skill.startTime, skill.cooldownTime))) {
                    skill.startTime = System.currentTimeMillis();
                    skill.occupied = true;
                    if (isZero(Config.quietMode ? 1 : 0)) {
                        selfUnit.showMessage(World.skillNames[skill.panel.skillId], constants[1]);
                    }
                }
                lastAttackTime = System.currentTimeMillis();
                // Skill 15 waits an extra 2000 ms after it is cast.
                if (equalsInt(skill.panel.skillId, constants[19])) {
                    Delay.sleep(2000L);
                }
            }
        }
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isTrue(int a) {
        return a != 0;
    }

    /**
     * Uses every zone item that passes the same test as hasNearbyTarget, pausing 50 ms between
     * uses.
     */
    private static void useZoneItems() {
        Unit self = Unit.getInstance();
        int i = constants[1];

        while (lessThan(i, World.projectiles.size())) {
            Marker sprite = (Marker) World.projectiles.elementAt(i);

            // The item must be within distance 100 of the player. When 2 or fewer units are
            // living, the item's owner must also be enabled and its id must be listed.
            if (isTrue(isTaskValid(sprite.owner) ? 1 : 0)
                    && lessOrEqual(Geometry.distance(self.posX, self.posY, sprite.posX, sprite.posY),
                            constants[11])
                    && (!lessOrEqual(Unit.countLiving(), constants[12])
                            || isTrue(sprite.owner.enabled ? 1 : 0)
                            && isTrue(Unit.containsSpriteId(sprite.owner.id) ? 1 : 0))) {

                ActionManager.getInstance().useSkill(sprite.radius);
                Delay.sleep(50L);
            }

            i++;
        }
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    public BossBot(int mapId) {
        super.setupBase();
        this.mapId = mapId;
        lastTargetId = constants[0];
        roundCount = constants[1];
    }

    /**
     * Returns true on the first item that passes the test in useZoneItems, and false when the list
     * is empty.
     */
    protected final boolean hasNearbyTarget() {
        Unit self = Unit.getInstance();
        int i = constants[1];

        while (lessThan(i, World.projectiles.size())) {
            Marker sprite = (Marker) World.projectiles.elementAt(i);

            if (isTrue(isTaskValid(sprite.owner) ? 1 : 0)
                    && lessOrEqual(Geometry.distance(self.posX, self.posY, sprite.posX, sprite.posY),
                            constants[11])
                    && (!lessOrEqual(Unit.countLiving(), constants[12])
                            || isTrue(sprite.owner.enabled ? 1 : 0)
                            && isTrue(Unit.containsSpriteId(sprite.owner.id) ? 1 : 0))) {

                return true;
            }

            i++;
        }

        return false;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static void fillConstants() {
        constants = new int[32];
        constants[0] = -2;
        constants[1] = 0;
        constants[2] = 19;
        constants[3] = 16;
        constants[4] = 17;
        constants[5] = 26;
        constants[6] = 6;
        constants[7] = 1;
        constants[8] = 70;
        constants[9] = 27;
        constants[10] = 38;
        constants[11] = 100;
        constants[12] = 2;
        constants[13] = 223;
        constants[14] = 4;
        constants[15] = 50;
        constants[16] = 67;
        constants[17] = 72;
        constants[18] = 31;
        constants[19] = 15;
        constants[20] = 58;
        constants[21] = 7;
        constants[22] = 3;
        constants[23] = 25;
        constants[24] = 34;
        constants[25] = 43;
        constants[26] = 14;
        constants[27] = 5;
        constants[28] = 30;
        constants[29] = -1;
        constants[30] = 29;
        constants[31] = 21;
    }

    public static void clears() {

    }
}
