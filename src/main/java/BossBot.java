/**
 * Runs one bot that joins a fight zone on a fixed map, fights there, collects ground items, and
 * stops itself when targets or zone rounds run out. runTask is the per-tick entry point. It first
 * handles recovery. While zoneId still holds the constructor's -2, it cycles zone numbers until a
 * qualifying mob appears and then stores that zone. Once zoneId is stored and the player is in
 * that map and zone, it calls fight and useZoneItems and uses items when mana or hit points run
 * low; if the player is elsewhere it walks back. All thresholds are read by index from the
 * constants table, which the static initializer fills before any instance exists.
 */
public final class BossBot extends BotBase {

    /**
     * Last zone number tried while joining. It starts at 0, so the first step gives (0 - 1) % 30 =
     * -1 in Java; that is below 15, so it is reset to 29. Later steps give 28, 27 and so on down
     * to 15, and then 14 wraps back to 29.
     */
    private int cooldown;
    /**
     * Threshold table read only through fixed indexes, so the position of each value matters more
     * than its order of declaration. It must be filled before isTaskValid, the constructor or
     * runTask read it.
     */
    private static int[] constants;
    /**
     * Counts how many times the zone sweep reaches zone 15. The increment sits on the right side
     * of a short-circuit &&, so it happens only on ticks where cooldown equals 15.
     */
    private int roundCount;

    static {
        Static.regClass(11);
        // Filling the table here, in the static initializer, guarantees it exists before the first
        // constructor call reads constants[0] and constants[1].
        cinitclone();
    }

    /**
     * Returns -1, 0 or 1. Callers pair it with isPositive or isNonNegative to test elapsed
     * milliseconds: with now - lastAttack = 60001, the call against 60000 gives 1, so the
     * 60-second test passes.
     */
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

    /**
     * Replaces the table with a fresh array holding the same values, so calling it again does not
     * change any decision.
     */
    public static void cinitclone() {
        fillConstants();
    }

    /**
     * Decides whether a ground item is worth picking up. Ranks 19, 16 and 17 are rejected. Rank 26
     * needs tier 6 or more. Items of the primary kind need tier 70 or more. Items of the secondary
     * kind are rejected. Rank 27 has its own checks below, and every other rank is accepted.
     */
    private static boolean isTaskValid(ItemDefinition item) {
        if (equalsInt(item.rank, constants[2])) {
            return false;
        }
        if (notEqualInt(item.rank, constants[3]) && notEqualInt(item.rank, constants[4])) {
            if (equalsInt(item.rank, constants[5])) {
                return greaterOrEqual(item.tier, constants[6]);
            }
            // Order matters here: a rank-26 item returns at the tier-6 test above, so it never
            // reaches the tier-70 rule even if it is also of the primary kind.
            if (isTrue(item.isPrimaryKind() ? 1 : 0)) {
                return greaterOrEqual(item.tier, constants[8]);
            }
            if (isTrue(item.isSecondaryKind() ? 1 : 0)) {
                return false;
            }
            if (equalsInt(item.rank, constants[9])) {
                // A rank-27 item is rejected if its id is 38 or its description starts with either
                // of the two listed prefixes. Otherwise, if its label starts with the listed
                // prefix, it is accepted only at tier exactly 100.
                if (!notEqualInt(item.id, constants[10])
                        || !isZero(item.description.startsWith("V\u1eadt ph\u1ea9m s\u1ef1 ki\u1ec7n") ? 1 : 0)
                        || isTrue(item.description.startsWith("V\u1eadt ph\u1ea9m S\u1ef1 ki\u1ec7n") ? 1 : 0)) {
                    return false;
                }
                if (isTrue(item.label.startsWith("S\u00e1ch v\u00f5 c\u00f4ng") ? 1 : 0)) {
                    return equalsInt(item.tier, constants[11]);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Display name used when this bot is shown as text.
     */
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
     * Recovery is attempted only when Unit.waitParty is set. Outside the stored map and zone, it
     * is attempted at once. Inside them, it is attempted only when no listed party member is alive
     * and the first present member is not the player. If no member is present at all, ready stays
     * false.
     */
    public final void runTask() {
        if (isTrue(BotBase.needsRecovery() ? 1 : 0)) {
            boolean ready = false;
            if (isTrue(Unit.waitParty ? 1 : 0)) {
                ready = true;
                if (equalsInt(Geometry.mapId, mapId) && equalsInt(Geometry.zoneId, zoneId)) {
                    boolean alive = false;
                    for (int i = constants[1]; lessThan(i, World.listItems.size()); i++) {
                        ListItem item = (ListItem) World.listItems.elementAt(i);
                        // A member counts as alive when hitPoints is positive. This is the same
                        // test used for the player in the revive step.
                        if (notNull(item.owner) && !isNonPositive(item.owner.hitPoints)) {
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
                                ready = !isTrue(item.label.equals(Unit.getInstance().label) ? 1 : 0);
                                break;
                            }
                        }
                    }
                }
            }
            if (ready) {
                BotBase.recover(true);
            }
            return;
        }
        Unit self = Unit.getInstance();
        boolean targetFound;
        // A player whose label differs from a non-null Config.targetName never runs the zone
        // sweep. During the join phase on the right map it simply does nothing each tick.
        if (notNull(Config.targetName) && !isTrue(self.label.equals(Config.targetName) ? 1 : 0)) {
            targetFound = false;
        } else {
            targetFound = true;
        }
        // constants[0] (-2) is the value the constructor sets for zoneId. It means the fight
        // has not been joined yet. Once line 130 copies Geometry.zoneId into zoneId,
        // later ticks take the other two branches.
        if (equalsInt(zoneId, constants[0])) {
            if (notEqualInt(mapId, Geometry.mapId)) {
                // While still on another map, the bot heads for the map using zone -2 and
                // coordinates -1, -1.
                goTo(mapId, constants[0], constants[29], constants[29]);
                return;
            }
            if (targetFound) {
                // Each tick on the right map moves one zone down the 29..15 cycle described at the
                // cooldown field.
                cooldown = (cooldown - constants[7]) % constants[28];
                if (lessThan(cooldown, constants[19])) {
                    cooldown = constants[30];
                }
                GameClient.getInstance().changeZone(cooldown, -1);
                Geometry.onZoneChange();
                for (int i = constants[1]; lessThan(i, World.mobs.size()); i++) {
                    AiController se = (AiController) World.mobs.elementAt(i);
                    // A mob qualifies when active2 is set, armed is positive and phase is nonzero;
                    // phase is an int, so isTrue tests it for nonzero.
                    if (isTrue(se.active2 ? 1 : 0) && isPositive(se.armed) && isTrue(se.phase)) {
                        GameClient.getInstance().sendChat("pkm " + mapId, "");
                        // zoneId is assigned between the two commands, so "pkk" carries the
                        // id that was just stored. The break means only the first qualifying
                        // effect triggers the commands on a tick.
                        zoneId = Geometry.zoneId;
                        GameClient.getInstance().sendChat("pkk " + zoneId, "");
                        break;
                    }
                }
                // Example: the first time cooldown reaches 15, roundCount becomes 1 and the sweep
                // goes on. The second time it becomes 2, so "pke" is sent and Config.stop ends the
                // bot.
                if (equalsInt(cooldown, constants[19]) && equalsInt(roundCount += constants[7], constants[12])) {
                    GameClient.getInstance().sendChat("pke", "");
                    Config.stop();
                    return;
                }
                // Whether or not a mob was found, the tick ends here. A stored zoneId makes the
                // next tick take the fight branch instead.
                return;
            }
        } else if (equalsInt(mapId, Geometry.mapId) && equalsInt(zoneId, Geometry.zoneId)) {
            // Fighting comes first, then item pickup, then the low-mana and low-health item use.
            // The health branch returns early, but nothing else follows it.
            fight();
            useZoneItems();
            // The limit is an integer percentage with multiplication done before division. For
            // example, maxMana 2000 and lentCount 20 give 2000 * 20 / 100 = 400, so mana of 399 or
            // less triggers releaseLayer(17).
            if (lessThan(self.mana, self.maxMana * Unit.lentCount / constants[11])) {
                self.releaseLayer(constants[4]);
            }
            if (lessThan(self.hitPoints, self.maxHitPoints * Unit.lentTotal / constants[11])) {
                // Effect times are in whole seconds. Remaining time is period - (now - delay): for
                // example period 10, delay 100 and now 105 leave 5 seconds, which is at least 2,
                // so no item is used.
                int now = (int) (System.currentTimeMillis() / 1000L);
                for (int i = constants[1]; lessThan(i, self.activeEffects.size()); i++) {
                    TemplateFrame p = (TemplateFrame) self.activeEffects.elementAt(i);
                    // an effect of this kind with at least two seconds left makes the item unnecessary
                    if (equalsInt(p.template.dy, constants[31])
                            && greaterOrEqual(p.period - (now - p.delay), constants[12])) {
                        return;
                    }
                }
                Unit.getInstance().releaseLayer(constants[3]);
                return;
            }
        } else {
            // The zone is already stored but the player is not in it, so the bot walks back to the
            // stored map, zone and target coordinates.
            goTo(mapId, zoneId, targetX, targetY);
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
     * Does nothing while BotBase.isBlocked() is true.
     */
    private void fight() {
        Unit selfUnit = Unit.getInstance();
        if (isZero(BotBase.isBlocked() ? 1 : 0)) {
            // The target mob starts as the unit's mainWeapon and the leader as its current target.
            // Both may be replaced below.
            AiController target = selfUnit.mainWeapon;
            Unit leader = selfUnit.target;
            // With autoTarget on, the leader is replaced by the nearest unit when it is null,
            // blocked by name in Config, or not reachable.
            if (isTrue(Config.autoTarget ? 1 : 0)
                    && (!notNull(leader) || !isZero(Config.isBlocked(leader.label) ? 1 : 0)
                    || isZero(BotBase.isReachable(selfUnit, leader) ? 1 : 0))) {
                leader = BotBase.findNearest(selfUnit);
            }
            // Java precedence binds && before ||. A new mob is chosen when there is neither a
            // leader nor a target, when the target is inactive, or when more than 60000 ms have
            // passed since lastAttack.
            if (isNull(leader) && !notNull(target) || notNull(target) && !isTrue(target.active2 ? 1 : 0)
                    || isPositive(compareLong(System.currentTimeMillis() - lastAttack, 60000L))) {
                SyncVector effects = World.mobs;
                AiController found = null;
                // Picks the first active mob whose skillId is not 223, whose armed is positive,
                // and whose phase is neither 0 nor 1.
                for (int i = constants[1]; !greaterOrEqual(i, effects.size()); i++) {
                    AiController e = (AiController) effects.elementAt(i);
                    if (notNull(e) && isTrue(e.active2 ? 1 : 0) && notEqualInt(e.skillId, constants[13])
                            && isPositive(e.armed) && isTrue(e.phase) && notEqualInt(e.phase, constants[7])) {
                        found = e;
                        break;
                    }
                }
                target = found;
                // The bot stops when no mob qualifies and either more than 60 s have passed since
                // the last attack, or more than 10 s have passed and no pickable item is nearby.
                if (isNull(found) && (!isNonPositive(compareLong(System.currentTimeMillis() - lastAttack, 60000L))
                        || isPositive(compareLong(System.currentTimeMillis() - lastAttack, 10000L))
                        && isZero(hasNearbyTarget() ? 1 : 0))) {
                    Config.stop();
                    return;
                }
                moveToMob(target);
            }
            // revive a dead party member
            if (isPositive(World.listItems.size()) && equalsInt(selfUnit.movement.count, constants[6])
                    && isPositive(selfUnit.hitPoints)) {
                for (int i = constants[1]; lessThan(i, selfUnit.mapObjects.size()); i++) {
                    Ability btn = (Ability) selfUnit.mapObjects.elementAt(i);
                    if (notNull(btn) && equalsInt(btn.template.kind, constants[14])) {
                        if (isZero(btn.isRunning() ? 1 : 0)) {
                            for (int j = constants[1]; lessThan(j, World.listItems.size()); j++) {
                                ListItem li = (ListItem) World.listItems.elementAt(j);
                                // The candidate is the first listed member other than the player
                                // whose unit is present and whose hitPoints is 0 or less.
                                if (notEqualInt(li.ownerId, selfUnit.level) && notNull(li.owner)
                                        && isNonPositive(li.owner.hitPoints)) {
                                    Unit owner = li.owner;
                                    // If the dead member is more than 50 away on either axis, the
                                    // camera is moved to it before targeting.
                                    if (!lessOrEqual(Math.abs(selfUnit.posX - owner.posX), constants[15])
                                            || greaterThan(Math.abs(selfUnit.posY - owner.posY), constants[15])) {
                                        Unit.moveCameraTo(owner.posX, owner.posY);
                                    }
                                    Delay.sleep(500L);
                                    GameClient.getInstance().selectTarget(li.ownerId);
                                    btn.startTime = System.currentTimeMillis();
                                    btn.active = true;
                                    selfUnit.setup(World.map[btn.template.id], constants[1]);
                                    Delay.sleep(1000L);
                                    // Returning here ends fight for this tick, so no skill is cast
                                    // on a tick that starts a revive.
                                    return;
                                }
                            }
                        }
                        break;
                    }
                }
            }
            // The button scan runs only when the buff ability is running and Unit.autoSkill is on.
            // Without it, the buff ability itself is used.
            if (notNull(BotBase.buffAbility)) {
                Ability skill = BotBase.buffAbility;
                if (isTrue(skill.isRunning() ? 1 : 0) && isTrue(Unit.autoSkill ? 1 : 0)) {
                    for (int i = constants[1]; lessThan(i, selfUnit.mapObjects.size()); i++) {
                        Ability btn = (Ability) selfUnit.mapObjects.elementAt(i);
                        // A button is skipped until at least duration - 300 ms have passed since
                        // its start. For example, duration 1000 and 800 ms elapsed gives 800 >=
                        // 700, so the button is considered.
                        if (!notNull(btn) || !isNonNegative(compareLong(System.currentTimeMillis() - btn.startTime,
                                btn.duration - 300L))) {
                            continue;
                        }
                        if (equalsInt(btn.template.kind, constants[12])) {
                            // A kind-2 button is usable only if all four hold: it is outside ids
                            // 67..72, or there is no focus target and extra skills are enabled; id
                            // 31 needs allowSpecialSkill; id 15 needs hit points below healPercent
                            // and the dead flag; id 6 needs the dead flag.
                            if (!((isNull(selfUnit.focusTarget) && isTrue(Unit.extraSkillsEnabled ? 1 : 0)
                                    || !greaterOrEqual(btn.template.id, constants[16])
                                    || greaterThan(btn.template.id, constants[17]))
                                    && (isTrue(Unit.allowSpecialSkill ? 1 : 0) || notEqualInt(btn.template.id, constants[18]))
                                    && (!equalsInt(btn.template.id, constants[19])
                                    || lessThan(selfUnit.hitPoints, selfUnit.maxHitPoints * Unit.healPercent / constants[11])
                                    && isTrue(selfUnit.dead ? 1 : 0))
                                    && (!equalsInt(btn.template.id, constants[6]) || isTrue(selfUnit.dead ? 1 : 0)))) {
                                continue;
                            }
                            int ts = (int) (System.currentTimeMillis() / 1000L);
                            boolean running = false;
                            for (int j = constants[1]; lessThan(j, selfUnit.activeEffects.size()); j++) {
                                TemplateFrame p = (TemplateFrame) selfUnit.activeEffects.elementAt(j);
                                // the buff is still active for at least two seconds
                                if (notNull(p) && (equalsInt(p.template.dx, btn.template.effectTemplateId)
                                        || equalsInt(btn.template.id, constants[20])
                                        && equalsInt(p.template.dy, constants[21]))
                                        && !lessThan(p.period - (ts - p.delay), constants[12])) {
                                    running = true;
                                    break;
                                }
                            }
                            if (running) {
                                continue;
                            }
                        } else if (equalsInt(btn.template.kind, constants[22]) && notNull(target)
                                && isZero(target.iconIndex) && greaterThan(target.armed, target.ammo / constants[12])) {
                            // Id 4 is further limited to autoHeal being on and hit points below
                            // the healPercent share of maximum.
                            if (equalsInt(btn.template.id, constants[14])
                                    && (!isTrue(Unit.autoHeal ? 1 : 0)
                                    || !lessThan(selfUnit.hitPoints, selfUnit.maxHitPoints * Unit.healPercent / constants[11]))) {
                                continue;
                            }
                        } else if (notEqualInt(btn.template.id, constants[21])
                                && notEqualInt(btn.template.id, constants[3])
                                && notEqualInt(btn.template.id, constants[23])
                                && notEqualInt(btn.template.id, constants[24])
                                && !equalsInt(btn.template.id, constants[25]) || !notNull(target)
                                || isZero(target.iconIndex) && !greaterOrEqual(target.armed, target.ammo / constants[12])
                                || (!notEqualInt(btn.template.id, constants[21])
                                || equalsInt(btn.template.id, constants[3])) && !isZero(target.blocksFirstGroup ? 1 : 0)
                                || (!notEqualInt(btn.template.id, constants[23])
                                || equalsInt(btn.template.id, constants[24])) && !isTrue(target.airborne ? 1 : 0)
                                || equalsInt(btn.template.id, constants[25]) && isZero(target.acceptsThirdGroup ? 1 : 0)) {
                            continue;
                        }
                        // The first button that passes replaces the default skill. The 500 ms
                        // pause comes before the skill is selected.
                        skill = btn;
                        Delay.sleep(500L);
                        break;
                    }
                }
                // If the scan above found no usable button, skill is still BotBase.buffAbility, and
                // that task is what gets used.
                GameClient.getInstance().selectSkill(skill.template.id);
                // Kind-2 skills are cast on the player. Otherwise, a living and reachable leader
                // gets an area attack, and failing that the target mob does.
                if (equalsInt(skill.template.kind, constants[12])) {
                    GameClient.getInstance().castOnSelf();
                } else if (isTrue(Config.autoTarget ? 1 : 0) && notNull(leader)
                        && isZero(BotBase.isDead(leader) ? 1 : 0)
                        && isTrue(BotBase.isReachable(selfUnit, leader) ? 1 : 0)) {
                    // The area is a box centred on the leader, with half-width skill.width and
                    // half-height skill.height. Units are collected before mobs, so they take
                    // slots first under the shared fixedValue cap.
                    int length = skill.width;
                    int width = skill.height;
                    BotBase.selected.removeAllElements();
                    BotBase.candidates.removeAllElements();
                    BotBase.candidates.addElement(leader);
                    // Filling stops once both lists together hold skill.fixedValue entries. The
                    // leader added above counts toward that limit.
                    for (int i = constants[1]; lessThan(i, World.units.size())
                            && lessThan(BotBase.selected.size() + BotBase.candidates.size(), skill.fixedValue); i++) {
                        Unit u = (Unit) World.units.elementAt(i);
                        // A unit is added when it is alive, its actionState is not 14, 5 or 15, it
                        // is not the leader, it is not blocked by name, it lies inside the box,
                        // and one team or rank link holds: either side on team 3, both on team 1,
                        // a nonnegative rank or zoneId of the player equal to the unit's level, or
                        // the unit's rank equal to the player's level.
                        if (isPositive(u.hitPoints) && notEqualInt(u.actionState, constants[26])
                                && notEqualInt(u.actionState, constants[27]) && notEqualInt(u.actionState, constants[19])
                                && isZero(u.equals(leader) ? 1 : 0)
                                && (!notEqualInt(u.team, constants[22]) || !notEqualInt(selfUnit.team, constants[22])
                                || equalsInt(u.team, constants[7]) && !notEqualInt(selfUnit.team, constants[7])
                                || isNonNegative(selfUnit.rank) && !notEqualInt(selfUnit.rank, u.level)
                                || isNonNegative(selfUnit.zoneId) && !notEqualInt(selfUnit.zoneId, u.level)
                                || equalsInt(u.rank, selfUnit.level))
                                && isZero(Config.isBlocked(u.label) ? 1 : 0)
                                && lessOrEqual(leader.posX - length, u.posX) && lessOrEqual(u.posX, leader.posX + length)
                                && lessOrEqual(leader.posY - width, u.posY) && lessOrEqual(u.posY, leader.posY + width)) {
                            BotBase.candidates.addElement(u);
                        }
                    }
                    for (int i = constants[1]; lessThan(i, World.mobs.size())
                            && lessThan(BotBase.selected.size() + BotBase.candidates.size(), skill.fixedValue); i++) {
                        AiController e = (AiController) World.mobs.elementAt(i);
                        if (isTrue(e.phase) && notEqualInt(e.phase, constants[7]) && isTrue(e.active2 ? 1 : 0)
                                && lessOrEqual(leader.posX - length, e.posX) && lessOrEqual(e.posX, leader.posX + length)
                                && lessOrEqual(leader.posY - width, e.posY) && lessOrEqual(e.posY, leader.posY + width)) {
                            BotBase.selected.addElement(e);
                        }
                    }
                    // Mode 2 is passed for the leader-centred attack, while the mob-centred attack
                    // below passes mode 1.
                    GameClient.getInstance().attack(BotBase.selected, BotBase.candidates, constants[12]);
                } else {
                    if (!notNull(target) || !notNull(target) || !isTrue(target.active2 ? 1 : 0)
                            || !isTrue(target.phase) || isNonPositive(target.armed)) {
                        return;
                    }
                    // Kind-1 and kind-3 skills first close in when the target's targetX or targetY
                    // is more than the skill width or height plus 30 away.
                    if ((!notEqualInt(skill.template.kind, constants[7]) || equalsInt(skill.template.kind, constants[22]))
                            && (!lessOrEqual(TrigUtil.abs(selfUnit.posX - target.targetX), skill.width + constants[28])
                            || greaterThan(TrigUtil.abs(selfUnit.posY - target.targetY), skill.height + constants[28]))) {
                        moveToMob(target);
                    }
                    int length = skill.width;
                    int width = skill.height;
                    BotBase.selected.removeAllElements();
                    BotBase.candidates.removeAllElements();
                    // The target is placed first. Nearby mobs must lie within 100 horizontally and
                    // 50 vertically of the target's targetX and targetY, while units use the skill
                    // box around the target's posX and posY.
                    BotBase.selected.addElement(target);
                    for (int i = constants[1]; lessThan(i, World.mobs.size())
                            && lessThan(BotBase.selected.size() + BotBase.candidates.size(), skill.fixedValue); i++) {
                        AiController e = (AiController) World.mobs.elementAt(i);
                        if (isTrue(e.phase) && notEqualInt(e.phase, constants[7]) && isZero(e.equals(target) ? 1 : 0)
                                && isTrue(e.active2 ? 1 : 0)
                                && lessOrEqual(target.targetX - constants[11], e.targetX) && lessOrEqual(e.targetX, target.targetX + constants[11])
                                && lessOrEqual(target.targetY - constants[15], e.targetY) && lessOrEqual(e.targetY, target.targetY + constants[15])) {
                            BotBase.selected.addElement(e);
                        }
                    }
                    for (int i = constants[1]; lessThan(i, World.units.size())
                            && lessThan(BotBase.selected.size() + BotBase.candidates.size(), skill.fixedValue); i++) {
                        Unit u = (Unit) World.units.elementAt(i);
                        if (isPositive(u.hitPoints) && notEqualInt(u.actionState, constants[26])
                                && notEqualInt(u.actionState, constants[27]) && notEqualInt(u.actionState, constants[19])
                                && (!notEqualInt(u.team, constants[22]) || !notEqualInt(selfUnit.team, constants[22])
                                || equalsInt(u.team, constants[7]) && !notEqualInt(selfUnit.team, constants[7])
                                || isNonNegative(selfUnit.rank) && !notEqualInt(selfUnit.rank, u.level)
                                || isNonNegative(selfUnit.zoneId) && !notEqualInt(selfUnit.zoneId, u.level)
                                || equalsInt(u.rank, selfUnit.level))
                                && isZero(Config.isBlocked(u.label) ? 1 : 0)
                                && lessOrEqual(target.posX - length, u.posX) && lessOrEqual(u.posX, target.posX + length)
                                && lessOrEqual(target.posY - width, u.posY) && lessOrEqual(u.posY, target.posY + width)) {
                            BotBase.candidates.addElement(u);
                        }
                    }
                    GameClient.getInstance().attack(BotBase.selected, BotBase.candidates, constants[7]);
                }
                // The skill's cooldown restarts only once its full duration has passed, but
                // lastAttack is updated on every cast, which feeds the 60 s and 10 s checks above.
                if (isNonNegative(compareLong(System.currentTimeMillis() - skill.startTime, skill.duration))) {
                    skill.startTime = System.currentTimeMillis();
                    skill.active = true;
                    if (isZero(Config.quietMode ? 1 : 0)) {
                        selfUnit.setup(World.map[skill.template.id], constants[1]);
                    }
                }
                lastAttack = System.currentTimeMillis();
                // Casting id 15 adds a further 2 s pause.
                if (equalsInt(skill.template.id, constants[19])) {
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
     * Picks up every projectile whose item passes isTaskValid and lies within distance 100. An
     * item also needs either more than 2 counted entities, or to be stackable with
     * Unit.containsTile true for its id. A 50 ms pause follows each pickup request.
     */
    private static void useZoneItems() {
        Unit self = Unit.getInstance();
        int i = constants[1];

        while (lessThan(i, World.projectiles.size())) {
            Projectile sprite = (Projectile) World.projectiles.elementAt(i);

            // This condition must stay identical to the one in hasNearbyTarget, since that method
            // decides whether the bot keeps waiting for items to pick up.
            if (isTrue(isTaskValid(sprite.sprite) ? 1 : 0)
                    && lessOrEqual(TrigUtil.distance(self.posX, self.posY, sprite.curX, sprite.curY),
                            constants[11])
                    && (!lessOrEqual(Unit.countEntities(), constants[12])
                            || isTrue(sprite.sprite.stackable ? 1 : 0)
                            && isTrue(Unit.containsTile(sprite.sprite.id) ? 1 : 0))) {

                GameClient.getInstance().pickUp(sprite.kind);
                Delay.sleep(50L);
            }

            i++;
        }
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    /**
     * cooldown keeps Java's default 0, which starts the zone cycle at 29.
     */
    public BossBot(int mapId) {
        super.reset();
        this.mapId = mapId;
        // Sets -2, which runTask reads as "zone not joined yet".
        zoneId = constants[0];
        roundCount = constants[1];
    }

    /**
     * Returns true at the first projectile that useZoneItems would pick up. fight uses it so that,
     * with no mob found, the bot stops after 10 s only when nothing pickable remains nearby.
     */
    protected final boolean hasNearbyTarget() {
        Unit self = Unit.getInstance();
        int i = constants[1];

        while (lessThan(i, World.projectiles.size())) {
            Projectile sprite = (Projectile) World.projectiles.elementAt(i);

            if (isTrue(isTaskValid(sprite.sprite) ? 1 : 0)
                    && lessOrEqual(TrigUtil.distance(self.posX, self.posY, sprite.curX, sprite.curY),
                            constants[11])
                    && (!lessOrEqual(Unit.countEntities(), constants[12])
                            || isTrue(sprite.sprite.stackable ? 1 : 0)
                            && isTrue(Unit.containsTile(sprite.sprite.id) ? 1 : 0))) {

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
        // Values are shared across unrelated checks by index. For example, index 19 holds 15,
        // which serves as a zone number, a skill id and an actionState. Changing one entry changes
        // every check that reads it.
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

    /**
     * The body is empty, so calling it leaves the constants table, cooldown and roundCount
     * unchanged.
     */
    public static void clears() {

    }
}
