/*
 * Runs the local player's actor automatically through repeated update() calls, each doing one
 * small step and returning. While BotBase reports running, update only checks page entries to
 * decide whether to call setRunning. Otherwise it first travels to mapId and, once an active
 * monster is seen, sends the map and zone over Network and stores the zone in lastId. Later calls
 * inside that map and zone run updateTarget to pick monsters, players and a skill panel and send
 * an attack, then lootNearby to collect nearby markers, then release recovery keys when thresholds
 * are crossed. The constants table, built once in the static initializer, supplies every
 * comparison value, and lastTick links the last attack to the idle limits that end the run through
 * Config.resetConfig.
 */
package game5;

/**
 * Uses inherited fields mapId, lastId, destX, destY and lastTick alongside its own two counters;
 * lastId holding constants[0] (-2) means the zone has not been announced yet.
 */
public final class BossBot extends BotBase {

    /**
     * Countdown passed to BotBase.setPhase on each pre-announcement call; it is decremented with
     * Java remainder and restarted from constants[30] when it drops below constants[19].
     */
    private int tickCount;
    /**
     * Counts the calls on which tickCount lands exactly on constants[19]; the constructor sets it
     * to constants[1], and the second such landing sends "pke".
     */
    private int stepCount;

    /**
     * Holds every comparison value used by the class, filled by initConstants; the string-length
     * entries at indexes 0, 7, 12, 22 and 29 are -2, 1, 2, 3 and -1.
     */
    private static int[] constants;
    static {
        // Registers the class with Static and builds the constants table before any method or
        // constructor can read it.
        Static.regClass(11);
        initStatics();
    }

    /**
     * Three-way comparison returning -1, 0 or 1, and callers test only the sign: an elapsed 61000
     * ms against 60000 gives 1, which isPositive reads as more than a minute.
     */
    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    private static boolean isLessOrEqual(int i, int i2) {
        return i <= i2;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public static void initStatics() {
        initConstants();
    }

    /**
     * Decides from the item's type, level, wearable and bound flags, parent and text prefixes
     * whether the item on a marker is picked up. lootNearby and hasLootInRange collect only when
     * this returns true (constants[7] is 1). A true result comes from a constants[5] type at level
     * constants[6] or more, a wearable at level constants[8] or more, a constants[9] type whose
     * name has the third prefix at exactly level constants[11], or an item that survives every
     * exclusion. Every other path returns constants[1] != 0.
     */
    private static boolean shouldSkip(ItemDef garbage) {
        // Type constants[2] is decided here, before any level, wearable or bound check.
        if (isEqual(garbage.type, constants[2])) {
            return constants[1] != 0;
        }
        // Types constants[3] and constants[4] bypass the whole block and reach the result at the
        // end.
        if (isNotEqual(garbage.type, constants[3]) && isNotEqual(garbage.type, constants[4])) {
            if (isEqual(garbage.type, constants[5])) {
                if (isGreaterOrEqual(garbage.level, constants[6])) {
                    return constants[7] != 0;
                }
                return constants[1] != 0;
            }
            // Wearable items are accepted only from level constants[8] upward; lower levels never
            // reach the later checks.
            if (isTrue(garbage.isWearable() ? 1 : 0)) {
                if (isGreaterOrEqual(garbage.level, constants[8])) {
                    return constants[7] != 0;
                }
                return constants[1] != 0;
            }
            // Bound items are rejected. Because this comes after the wearable check, a bound
            // wearable item is judged by its level alone.
            if (isTrue(garbage.isBound() ? 1 : 0)) {
                return constants[1] != 0;
            }
            if (isEqual(garbage.type, constants[9])) {
                // For type constants[9], a parent equal to constants[10] or a description starting
                // with either capitalisation of the same prefix ends the check with constants[1]
                // != 0. Otherwise the name-prefix test below decides, and names without that
                // prefix fall through to the accept.
                if (isNotEqual(garbage.parent, constants[10])) {
                    if (isFalse(garbage.description.startsWith("V\u1eadt ph\u1ea9m s\u1ef1 ki\u1ec7n") ? 1 : 0)) {
                        if (isTrue(garbage.description.startsWith("V\u1eadt ph\u1ea9m S\u1ef1 ki\u1ec7n") ? 1 : 0)) {
                            return constants[1] != 0;
                        }
                    } else {
                        return constants[1] != 0;
                    }
                } else {
                    return constants[1] != 0;
                }
                if (isTrue(garbage.name.startsWith("S\u00e1ch v\u00f5 c\u00f4ng") ? 1 : 0)) {
                    if (isEqual(garbage.level, constants[11])) {
                        return constants[7] != 0;
                    }
                    return constants[1] != 0;
                }
            }
            // Any item not excluded by the checks above is accepted.
            return constants[7] != 0;
        }
        return constants[1] != 0;
    }

    public final String toString() {
        return "PK Boss";
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Chooses one of four paths on each call. If running, it only checks pages. If lastId is
     * unannounced, it travels to mapId and announces. In the announced map and zone, it fights,
     * loots and recovers. Anywhere else, it scrolls back to the announced zone. State between
     * calls lives in tickCount, stepCount, lastId and Config.
     */
    public final void update() {
        int n2;
        // While BotBase reports running, only the page-entry check runs and the method returns
        // without fighting.
        if (isTrue(BotBase.isRunning() ? 1 : 0)) {
            boolean bl = true;
            // Outside debugMode, bl stays true and nothing is changed. In debugMode it starts
            // false and can become true only on the bot's own map and zone when no page still has
            // energy.
            if (isTrue(Actor.debugMode ? 1 : 0)) {
                bl = false;
                if (isEqual(Zone.mapId, mapId) && isEqual(Zone.zoneIndex, lastId)) {
                    scan: {
                        // a page that still has energy keeps the flag cleared
                        for (int i = constants[1]; isLess(i, World.entries.size()); ++i) {
                            PageEntry pageEntry = (PageEntry)World.entries.elementAt(i);
                            if (isNotNull(pageEntry.page) && !isNonPositive(pageEntry.page.energy2)) {
                                break scan;
                            }
                        }
                        // Reached when every page has energy2 of 0 or less, or there are none. bl
                        // then stays true unless the first entry that has a page carries a label
                        // different from the local actor's.
                        bl = true;
                        // otherwise only the first entry with a page decides
                        for (int i = constants[1]; isLess(i, World.entries.size()); ++i) {
                            PageEntry pageEntry = (PageEntry)World.entries.elementAt(i);
                            if (isNotNull(pageEntry.page)) {
                                bl = pageEntry.label.equals(Actor.getInstance().label);
                                break;
                            }
                        }
                    }
                }
            }
            // When bl is false, setRunning receives constants[7] != 0, which is true.
            if (isFalse(bl ? 1 : 0)) {
                BotBase.setRunning(constants[7] != 0);
            }
            return;
        }
        Actor actor = Actor.getInstance();
        // Sets bl to true when no targetName is configured or the local actor's label equals it;
        // it gates only the announcement phase.
        if (isNotNull(Config.targetName) && isFalse(actor.label.equals(Config.targetName) ? 1 : 0)) {
            n2 = constants[1];
            "".length();
            if ("  ".length() < -" ".length()) {
                return;
            }
        } else {
            n2 = constants[7];
        }
        boolean bl = n2 != 0;
        // lastId still equal to constants[0], as set by the constructor, selects the
        // travel-and-announce phase.
        if (isEqual(lastId, constants[0])) {
            if (isNotEqual(mapId, Zone.mapId)) {
                // Travel to mapId comes first, passing -2 for the zone and -1 for both
                // coordinates.
                scrollTo(mapId, constants[0], constants[29], constants[29]);
                return;
            }
            if (isTrue(bl ? 1 : 0)) {
                // Java's % keeps the dividend's sign, so from 0 this step gives -1 rather than
                // wrapping to constants[28] minus 1. The check below catches any value under
                // constants[19] and restarts from constants[30].
                this.tickCount = (this.tickCount - constants[7]) % constants[28];
                if (isLess(this.tickCount, constants[19])) {
                    this.tickCount = constants[30];
                }
                BotBase.setPhase(this.tickCount);
                // The first monster that is active3, has positive capacity and a non-zero state
                // triggers the pkm and pkk messages. The assignment inside the second message
                // stores the current zone in lastId, which moves every later call out of this
                // phase.
                for (int i = constants[1]; isLess(i, World.monsters.size()); ++i) {
                    SkillEffect2 skillEffect2 = (SkillEffect2)World.monsters.elementAt(i);
                    if (!isTrue(skillEffect2.active3 ? 1 : 0) || !isPositive(skillEffect2.capacity) || !isTrue(skillEffect2.state)) continue;
                    Network.getInstance().sendMessage(new StringBuffer("pkm ").append(mapId).toString());
                    Network.getInstance().sendMessage(new StringBuffer("pkk ").append(lastId = Zone.zoneIndex).toString());
                    break;
                }
                // Short-circuit order matters here. stepCount grows only on calls where tickCount
                // equals constants[19], so the second such call sends pke and resets Config.
                if (isEqual(this.tickCount, constants[19]) && isEqual(this.stepCount += constants[7], constants[12])) {
                    Network.getInstance().sendMessage("pke");
                    Config.resetConfig();
                }
            }
            return;
        }
        // Inside the announced map and zone, one call fights via updateTarget, then loots, then
        // checks the two recovery thresholds.
        if (isEqual(mapId, Zone.mapId) && isEqual(lastId, Zone.zoneIndex)) {
            this.updateTarget();
            BossBot.lootNearby();
            // When ammo2 falls below hitWidth times frameRate divided by constants[11], the
            // constants[4] key is released.
            if (isLess(actor.ammo2, actor.hitWidth * Actor.frameRate / constants[11])) {
                actor.releaseByKey(constants[4]);
                "".length();
            }
            // Energy recovery is skipped while any effect of template group constants[31] has at
            // least 2 seconds left. Remaining time is timeout minus seconds elapsed since
            // effectPart.id. For example, timeout 30 started at second 100 and checked at second
            // 125 leaves 5, so the method returns without releasing the constants[3] key.
            if (isLess(actor.energy2, actor.maxPower * Actor.gameSpeed / constants[11])) {
                int n3 = (int)(System.currentTimeMillis() / 1000L);
                int n4 = constants[1];
                while (isLess(n4, actor.aiState.size())) {
                    EffectPart effectPart = (EffectPart)actor.aiState.elementAt(n4);
                    if (isEqual(effectPart.template.templates, constants[31]) && isGreaterOrEqual(effectPart.timeout - (n3 - effectPart.id), constants[12])) {
                        return;
                    }
                    ++n4;
                    "".length();
                    if (null != null) return;
                }
                Actor.getInstance().releaseByKey(constants[3]);
                "".length();
            }
            return;
        }
        // On the wrong map or zone, it moves toward mapId, lastId and destX/destY instead of
        // fighting.
        scrollTo(mapId, lastId, destX, destY);
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isGreaterOrEqual(int i, int i2) {
        return i >= i2;
    }

    /**
     * Fills all 32 slots once. Every index read elsewhere depends on this layout, so moving or
     * resizing an entry changes comparisons throughout the class.
     */
    private static void initConstants() {
        constants = new int[32];
        BossBot.constants[0] = -"  ".length();
        BossBot.constants[1] = (0x22 ^ 0x15) & ~(0x49 ^ 0x7E);
        BossBot.constants[2] = 37 + 56 - -20 + 22 ^ 79 + 2 - 45 + 112;
        BossBot.constants[3] = 0x63 ^ 0x73;
        BossBot.constants[4] = 0x61 ^ 0x70;
        BossBot.constants[5] = 0x7D ^ 0x59 ^ 0xA7 ^ 0x99;
        BossBot.constants[6] = 0xC4 ^ 0xA5 ^ 0xA3 ^ 0xC4;
        BossBot.constants[7] = " ".length();
        BossBot.constants[8] = 0x14 ^ 0x47 ^ 0x3B ^ 0x2E;
        BossBot.constants[9] = 0x1E ^ 5;
        BossBot.constants[10] = 0x24 ^ 0x20 ^ 0x4D ^ 0x6F;
        BossBot.constants[11] = 0xCA ^ 0xAE;
        BossBot.constants[12] = "  ".length();
        BossBot.constants[13] = (0x6C ^ 0x6B) + (0xB ^ 0x75) - -(0x86 ^ 0x9B) + (4 ^ 0x39);
        BossBot.constants[14] = 0x10 ^ 0x14;
        BossBot.constants[15] = 0x4F ^ 0x7D;
        BossBot.constants[16] = 0x76 ^ 0x5B ^ 0xCE ^ 0xA0;
        BossBot.constants[17] = 0x1E ^ 0x56;
        BossBot.constants[18] = 0x82 ^ 0x9D;
        BossBot.constants[19] = 0x39 ^ 0x36;
        BossBot.constants[20] = 0x3F ^ 0x2D ^ 0x56 ^ 0x7E;
        BossBot.constants[21] = 0x40 ^ 0x47;
        BossBot.constants[22] = "   ".length();
        BossBot.constants[23] = 0x52 ^ 0x4B;
        BossBot.constants[24] = 0x34 ^ 0x16;
        BossBot.constants[25] = 0x49 ^ 0x62;
        BossBot.constants[26] = 0xD8 ^ 0x81 ^ 0x71 ^ 0x26;
        BossBot.constants[27] = 0x8E ^ 0x96 ^ 0x6C ^ 0x71;
        BossBot.constants[28] = 0x41 ^ 0x5F;
        BossBot.constants[29] = -" ".length();
        BossBot.constants[30] = 0x7C ^ 0x61;
        BossBot.constants[31] = 0x73 ^ 0x35 ^ 2 ^ 0x51;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    /**
     * Picks a monster target (actor2) and a player target (actor3), may spend one panel on a page
     * entry, then chooses a ready skill panel and sends one attack; nothing happens while BotBase
     * is paused. Each attack refreshes lastTick, which drives the 10-second and 60-second idle
     * limits checked here.
     */
    private void updateTarget() {
        Actor actor = Actor.getInstance();
        if (isFalse(BotBase.isPaused() ? 1 : 0)) {
            SkillEffect2 actor2 = actor.bestTarget;
            Actor actor3 = actor.partner;
            // With autoTarget on, the partner is replaced through pickTarget when it is missing,
            // blacklisted or fails canTarget.
            if (isTrue(Config.autoTarget ? 1 : 0) && (!isNotNull(actor3) || !isFalse(Config.isBlacklisted(actor3.label) ? 1 : 0) || isFalse(BotBase.canTarget(actor, actor3) ? 1 : 0))) {
                actor3 = BotBase.pickTarget(actor);
            }
            // A new monster is searched when there is neither a partner nor a bestTarget, when
            // bestTarget is no longer active3, or when more than 60000 ms have passed since
            // lastTick.
            if (isNull(actor3) && !isNotNull(actor2) || isNotNull(actor2) && !isTrue(actor2.active3 ? 1 : 0) || isPositive(compareLongs(System.currentTimeMillis() - lastTick, 60000L))) {
                ObjectList vector = World.monsters;
                SkillEffect2 skillEffect2 = null;
                int n3 = constants[1];
                while (isLess(n3, vector.size())) {
                    SkillEffect2 skillEffect22 = (SkillEffect2)vector.elementAt(n3);
                    // Takes the first monster that is active3, has positive capacity, a skillId
                    // other than constants[13], and a state that is neither 0 nor 1.
                    if (isNotNull(skillEffect22) && isTrue(skillEffect22.active3 ? 1 : 0) && isNotEqual(skillEffect22.skillId, constants[13]) && isPositive(skillEffect22.capacity) && isTrue(skillEffect22.state) && isNotEqual(skillEffect22.state, constants[7])) {
                        skillEffect2 = skillEffect22;
                        break;
                    }
                    ++n3;
                    "".length();
                    if ("  ".length() > -" ".length()) continue;
                    return;
                }
                actor2 = skillEffect2;
                // With no monster found, the run ends through Config.resetConfig after 60 s
                // without an attack, or after 10 s when hasLootInRange also finds nothing.
                // Otherwise setTarget is still called, possibly with null.
                if (isNull(skillEffect2) && (!isNonPositive(compareLongs(System.currentTimeMillis() - lastTick, 60000L)) || isPositive(compareLongs(System.currentTimeMillis() - lastTick, 10000L)) && isFalse(this.hasLootInRange() ? 1 : 0))) {
                    Config.resetConfig();
                    return;
                }
                this.setTarget(actor2);
            }
            // Page handling needs page entries, stats.type equal to constants[6] and positive
            // energy2. Only the first panel whose template timeout is constants[14] is considered,
            // and the loop breaks after it whether or not it was used.
            if (isPositive(World.entries.size()) && isEqual(actor.stats.type, constants[6]) && isPositive(actor.energy2)) {
                for (int n3 = constants[1]; isLess(n3, actor.destination.size()); ++n3) {
                    Panel panel = (Panel)actor.destination.elementAt(n3);
                    if (isNotNull(panel) && isEqual(panel.template.timeout, constants[14])) {
                        if (isFalse(panel.getFixedValue() ? 1 : 0)) {
                            for (int i = constants[1]; isLess(i, World.entries.size()); ++i) {
                                PageEntry pageEntry = (PageEntry)World.entries.elementAt(i);
                                // A page entry qualifies when its pageId differs from the actor's
                                // health2, it has a page, and that page's energy2 is 0 or less.
                                if (isNotEqual(pageEntry.pageId, actor.health2) && isNotNull(pageEntry.page) && isNonPositive(pageEntry.page.energy2)) {
                                    Actor actor4 = pageEntry.page;
                                    // The camera moves only when the page is more than
                                    // constants[15] away on either axis. The 500 ms and 1000 ms
                                    // sleeps bracket the pickUp and key press, and returning skips
                                    // the attack for this call.
                                    if (!isLessOrEqual(Math.abs(actor.posX - actor4.posX), constants[15]) || isGreater(Math.abs(actor.posY - actor4.posY), constants[15])) {
                                        Actor.moveCameraTo(actor4.posX, actor4.posY);
                                        "".length();
                                    }
                                    Delay.sleep(500L);
                                    Network.getInstance().pickUp(pageEntry.pageId);
                                    panel.startTime = System.currentTimeMillis();
                                    panel.active = constants[7] != 0;
                                    actor.pressKey(World.skillTable[panel.template.layer], constants[1]);
                                    Delay.sleep(1000L);
                                    return;
                                }
                                "".length();
                                if ("   ".length() > 0) continue;
                                return;
                            }
                        }
                        break;
                    }
                }
            }
            // With a current ability set, panel starts as that ability. It is replaced only when
            // the ability is fixed, Actor.aiming is on and a candidate below passes.
            if (isNotNull(BotBase.currentAbility)) {
                Panel panel = BotBase.currentAbility;
                if (isTrue(panel.getFixedValue() ? 1 : 0) && isTrue(Actor.aiming ? 1 : 0)) {
                    panels:
                    for (int n3 = constants[1]; isLess(n3, actor.destination.size()); ++n3) {
                        Panel candidate = (Panel)actor.destination.elementAt(n3);
                        // A candidate counts as ready once elapsed time reaches duration minus 300
                        // ms. For example, duration 1000 with startTime 750 ms ago gives 750 >=
                        // 700.
                        if (!isNotNull(candidate) || !isNonNegative(compareLongs(System.currentTimeMillis() - candidate.startTime, candidate.duration - 300L))) {
                            continue;
                        }
                        // Candidates with template timeout constants[12] (2) must pass
                        // layer-specific gates on owner, pickupsOn, quickMode, energy and
                        // actor.active. They are then rejected while a matching effect has 2 or
                        // more seconds left.
                        if (isEqual(candidate.template.timeout, constants[12])) {
                            if (!((isNull(actor.owner) && !isFalse(Actor.pickupsOn ? 1 : 0) || !isGreaterOrEqual(candidate.template.layer, constants[16]) || isGreater(candidate.template.layer, constants[17]))
                                    && (!isFalse(Actor.quickMode ? 1 : 0) || isNotEqual(candidate.template.layer, constants[18]))
                                    && (!isEqual(candidate.template.layer, constants[19]) || isLess(actor.energy2, actor.maxPower * Actor.gameSpeed / constants[11]) && isTrue(actor.active ? 1 : 0))
                                    && (!isEqual(candidate.template.layer, constants[6]) || isTrue(actor.active ? 1 : 0)))) {
                                continue;
                            }
                            // skip the skill while a matching effect still lasts
                            int n4 = (int)(System.currentTimeMillis() / 1000L);
                            for (int i = constants[1]; isLess(i, actor.aiState.size()); ++i) {
                                EffectPart effectPart = (EffectPart)actor.aiState.elementAt(i);
                                // An effect matches when its template id equals the candidate's
                                // effectId, or, for layer constants[20], when the effect's
                                // template timeout is constants[21]. Remaining seconds are
                                // computed the same way as in update.
                                if (isNotNull(effectPart) && (!isNotEqual(effectPart.template.id, candidate.template.effectId) || isEqual(candidate.template.layer, constants[20]) && isEqual(effectPart.template.timeout, constants[21])) && !isLess(effectPart.timeout - (n4 - effectPart.id), constants[12])) {
                                    continue panels;
                                }
                            }
                        } else if (isEqual(candidate.template.timeout, constants[22]) && isNotNull(actor2) && isFalse(actor2.rank) && isGreater(actor2.capacity, actor2.delay / constants[12])) {
                            // Timeout constants[22] (3) candidates reach here only with a monster
                            // target whose rank is false and whose capacity exceeds half its
                            // delay. Layer constants[14] additionally needs debugMode2 and energy2
                            // below the recovery threshold.
                            if (isEqual(candidate.template.layer, constants[14]) && (!isTrue(Actor.debugMode2 ? 1 : 0) || !isLess(actor.energy2, actor.maxPower * Actor.gameSpeed / constants[11]))) {
                                continue;
                            }
                        } else if (isNotEqual(candidate.template.layer, constants[21]) && isNotEqual(candidate.template.layer, constants[3]) && isNotEqual(candidate.template.layer, constants[23]) && isNotEqual(candidate.template.layer, constants[24]) && !isEqual(candidate.template.layer, constants[25])
                                || !isNotNull(actor2)
                                || isFalse(actor2.rank) && !isGreaterOrEqual(actor2.capacity, actor2.delay / constants[12])
                                || (!isNotEqual(candidate.template.layer, constants[21]) || isEqual(candidate.template.layer, constants[3])) && !isFalse(actor2.dirty ? 1 : 0)
                                || (!isNotEqual(candidate.template.layer, constants[23]) || isEqual(candidate.template.layer, constants[24])) && !isTrue(actor2.buffed ? 1 : 0)
                                || isEqual(candidate.template.layer, constants[25]) && isFalse(actor2.debuffed ? 1 : 0)) {
                            // Any other candidate, including a timeout-3 one whose target test
                            // failed, needs a layer among constants[21], [3], [23], [24] and [25]
                            // and a non-null monster target that is not below half its delay while
                            // rank is false. The dirty, buffed and debuffed flags then decide per
                            // layer.
                            continue;
                        }
                        // The first candidate that passes replaces panel, after a 500 ms pause.
                        panel = candidate;
                        Delay.sleep(500L);
                        break;
                    }
                }
                // The chosen layer is selected on the server before any attack. Timeout-2 panels
                // then send stop instead of an attack.
                Network.getInstance().selectSkill(panel.template.layer);
                if (isEqual(panel.template.timeout, constants[12])) {
                    Network.getInstance().stop();
                    "".length();
                    if ("   ".length() == -" ".length()) {
                        return;
                    }
                } else if (isTrue(Config.autoTarget ? 1 : 0) && isNotNull(actor3) && isFalse(BotBase.isValid(actor3) ? 1 : 0) && isTrue(BotBase.canTarget(actor, actor3) ? 1 : 0)) {
                    // Player attack: targets starts with the partner, then gains other actors
                    // inside a box of panel.height by panel.midX around it. Monsters in the same
                    // box go to selected, and both loops stop once the combined size reaches
                    // panel.active3.
                    int n5 = panel.height;
                    int n6 = panel.midX;
                    selected.removeAllElements();
                    targets.removeAllElements();
                    targets.addElement(actor3);
                    int n7 = constants[1];
                    while (isLess(n7, World.actors.size()) && isLess(selected.size() + targets.size(), panel.active3)) {
                        Actor actor5 = (Actor)World.actors.elementAt(n7);
                        // An actor joins only with positive energy2, a state outside
                        // constants[26], [27] and [19], a matching category, limit or layer
                        // relation to the local actor, no exclusion in Config, and a position
                        // inside the box.
                        if (isPositive(actor5.energy2) && isNotEqual(actor5.state, constants[26]) && isNotEqual(actor5.state, constants[27]) && isNotEqual(actor5.state, constants[19]) && isFalse(actor5.equals(actor3) ? 1 : 0) && (!isNotEqual(actor5.category, constants[22]) || !isNotEqual(actor.category, constants[22]) || isEqual(actor5.category, constants[7]) && !isNotEqual(actor.category, constants[7]) || isNonNegative(actor.limit) && !isNotEqual(actor.limit, actor5.health2) || isNonNegative(actor.layer) && !isNotEqual(actor.layer, actor5.health2) || isEqual(actor5.limit, actor.health2)) && isFalse(Config.isExcluded(actor5.label) ? 1 : 0) && isLessOrEqual(actor3.posX - n5, actor5.posX) && isLessOrEqual(actor5.posX, actor3.posX + n5) && isLessOrEqual(actor3.posY - n6, actor5.posY) && isLessOrEqual(actor5.posY, actor3.posY + n6)) {
                            targets.addElement(actor5);
                        }
                        ++n7;
                        "".length();
                        if (null == null) continue;
                        return;
                    }
                    n7 = constants[1];
                    while (isLess(n7, World.monsters.size()) && isLess(selected.size() + targets.size(), panel.active3)) {
                        SkillEffect2 skillEffect23 = (SkillEffect2)World.monsters.elementAt(n7);
                        if (isTrue(skillEffect23.state) && isNotEqual(skillEffect23.state, constants[7]) && isTrue(skillEffect23.active3 ? 1 : 0) && isLessOrEqual(actor3.posX - n5, skillEffect23.posX) && isLessOrEqual(skillEffect23.posX, actor3.posX + n5) && isLessOrEqual(actor3.posY - n6, skillEffect23.posY) && isLessOrEqual(skillEffect23.posY, actor3.posY + n6)) {
                            selected.addElement(skillEffect23);
                        }
                        ++n7;
                        "".length();
                        if (null == null) continue;
                        return;
                    }
                    // The last argument is 2 for this player attack and 1 for the monster attack
                    // below.
                    Network.getInstance().attackTargets(selected, targets, constants[12]);
                    "".length();
                    if (" ".length() <= 0) return;
                } else {
                    // The monster branch needs actor2 to be non-null, active3, with non-zero state
                    // and positive capacity; otherwise nothing is sent and lastTick is not
                    // refreshed.
                    if (!isNotNull(actor2) || !isNotNull(actor2) || !isTrue(actor2.active3 ? 1 : 0) || !isTrue(actor2.state) || !isPositive(actor2.capacity)) {
                        return;
                    }
                    // For panels with timeout 1 or 3, setTarget is called again when the target's
                    // targetX or targetY lies beyond the panel's reach plus constants[28].
                    if ((!isNotEqual(panel.template.timeout, constants[7]) || isEqual(panel.template.timeout, constants[22])) && (!isLessOrEqual(TrigUtil.abs(actor.posX - actor2.targetX), panel.height + constants[28]) || isGreater(TrigUtil.abs(actor.posY - actor2.targetY), panel.midX + constants[28]))) {
                        this.setTarget(actor2);
                    }
                    int n8 = panel.height;
                    int n9 = panel.midX;
                    selected.removeAllElements();
                    targets.removeAllElements();
                    // selected starts with actor2, then gains other monsters within constants[11]
                    // horizontally and constants[15] vertically of its target point. Actors near
                    // actor2's position fill targets under the same rules as the player branch,
                    // all capped by panel.active3.
                    selected.addElement(actor2);
                    int n10 = constants[1];
                    while (isLess(n10, World.monsters.size()) && isLess(selected.size() + targets.size(), panel.active3)) {
                        SkillEffect2 skillEffect24 = (SkillEffect2)World.monsters.elementAt(n10);
                        if (isTrue(skillEffect24.state) && isNotEqual(skillEffect24.state, constants[7]) && isFalse(skillEffect24.equals(actor2) ? 1 : 0) && isTrue(skillEffect24.active3 ? 1 : 0) && isLessOrEqual(actor2.targetX - constants[11], skillEffect24.targetX) && isLessOrEqual(skillEffect24.targetX, actor2.targetX + constants[11]) && isLessOrEqual(actor2.targetY - constants[15], skillEffect24.targetY) && isLessOrEqual(skillEffect24.targetY, actor2.targetY + constants[15])) {
                            selected.addElement(skillEffect24);
                        }
                        ++n10;
                        "".length();
                        if (null == null) continue;
                        return;
                    }
                    n10 = constants[1];
                    while (isLess(n10, World.actors.size()) && isLess(selected.size() + targets.size(), panel.active3)) {
                        Actor actor6 = (Actor)World.actors.elementAt(n10);
                        if (isPositive(actor6.energy2) && isNotEqual(actor6.state, constants[26]) && isNotEqual(actor6.state, constants[27]) && isNotEqual(actor6.state, constants[19]) && (!isNotEqual(actor6.category, constants[22]) || !isNotEqual(actor.category, constants[22]) || isEqual(actor6.category, constants[7]) && !isNotEqual(actor.category, constants[7]) || isNonNegative(actor.limit) && !isNotEqual(actor.limit, actor6.health2) || isNonNegative(actor.layer) && !isNotEqual(actor.layer, actor6.health2) || isEqual(actor6.limit, actor.health2)) && isFalse(Config.isExcluded(actor6.label) ? 1 : 0) && isLessOrEqual(actor2.posX - n8, actor6.posX) && isLessOrEqual(actor6.posX, actor2.posX + n8) && isLessOrEqual(actor2.posY - n9, actor6.posY) && isLessOrEqual(actor6.posY, actor2.posY + n9)) {
                            targets.addElement(actor6);
                        }
                        ++n10;
                        "".length();
                        if (-"  ".length() < 0) continue;
                        return;
                    }
                    Network.getInstance().attackTargets(selected, targets, constants[7]);
                }
                // The panel's cooldown restarts only after its full duration has passed, and the
                // skill key is pressed only when Config.autoAttack is off.
                if (isNonNegative(compareLongs(System.currentTimeMillis() - panel.startTime, panel.duration))) {
                    panel.startTime = System.currentTimeMillis();
                    panel.active = constants[7] != 0;
                    if (isFalse(Config.autoAttack ? 1 : 0)) {
                        actor.pressKey(World.skillTable[panel.template.layer], constants[1]);
                    }
                }
                // Records the time of this attack, which resets the 10-second and 60-second idle
                // limits at the top of this method.
                lastTick = System.currentTimeMillis();
                // Layer constants[19] adds a 2000 ms pause after the attack.
                if (isEqual(panel.template.layer, constants[19])) {
                    Delay.sleep(2000L);
                }
            }
        }
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    private static boolean isTrue(int n) {
        return n != 0;
    }

    /**
     * Sends collectItem for every marker within constants[11] of the actor whose item passes
     * shouldSkip, pausing 50 ms after each. When countActors is 2 or less, the item must also have
     * cache set and a non-zero countEntities result for its parent.
     */
    private static void lootNearby() {
        Actor actor = Actor.getInstance();
        int n = constants[1];
        while (isLess(n, World.markers.size())) {
            Marker marker = (Marker)World.markers.elementAt(n);
            if (isTrue(BossBot.shouldSkip(marker.owner) ? 1 : 0) && isLessOrEqual(TrigUtil.distance(actor.posX, actor.posY, marker.x, marker.height), constants[11]) && (!isLessOrEqual(Actor.countActors(), constants[12]) || isTrue(marker.owner.cache ? 1 : 0) && isTrue(Actor.countEntities(marker.owner.parent) ? 1 : 0))) {
                Network.getInstance().collectItem(marker.width);
                Delay.sleep(50L);
            }
            ++n;
            "".length();
            if ("   ".length() <= ((113 + 173 - 197 + 104 ^ 140 + 41 - 170 + 145) & (21 + 114 - -18 + 53 ^ 80 + 139 - 108 + 36 ^ -" ".length()))) {
                return;
            }
        }
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Runs super.init(), stores the target map and marks the zone unannounced with constants[0],
     * so the first update calls start in the travel-and-announce phase.
     */
    public BossBot(int n) {
        super.init();
        this.mapId = n;
        lastId = constants[0];
        this.stepCount = constants[1];
    }

    /**
     * Applies the same predicate as lootNearby but only reports whether any marker matches.
     * updateTarget uses it for the 10-second limit, so the two conditions must be changed
     * together.
     */
    protected final boolean hasLootInRange() {
        Actor actor = Actor.getInstance();
        for (int i = constants[1]; isLess(i, World.markers.size()); ++i) {
            Marker marker = (Marker)World.markers.elementAt(i);
            if (isTrue(BossBot.shouldSkip(marker.owner) ? 1 : 0) && isLessOrEqual(TrigUtil.distance(actor.posX, actor.posY, marker.x, marker.height), constants[11]) && (!isLessOrEqual(Actor.countActors(), constants[12]) || isTrue(marker.owner.cache ? 1 : 0) && isTrue(Actor.countEntities(marker.owner.parent) ? 1 : 0))) return constants[7] != 0;
            "".length();
            if (-" ".length() == ((0xE3 ^ 0xC1) & ~(0x1B ^ 0x39))) return ((0x74 ^ 0x3B) & ~(0x4D ^ 2)) != 0;
        }
        return constants[1] != 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isFalse(int n) {
        return n == 0;
    }

    /**
     * Has an empty body, so calling it changes neither the counters nor the constants table.
     */
    public static void clears() {
    }
}
