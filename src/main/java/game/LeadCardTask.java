/*
 * Runs a routine for the player's actor on one map. The actor follows a leader, fires an ability
 * at something near that leader and then releases cache slots when stats fall below thresholds.
 * step() first makes several exits. It goes busy when cellSize is not positive, travels there with
 * followTarget, calls GameState.resetState when weaponLevel or path index fail, and spawns through
 * Game2.spawnAt while there is no leader. With a leader, it closes distance, picks an ability from
 * listB and looks for a target. It first looks for a qualifying actor near the leader, then for a
 * creature. It sends the cast through ActionHandler using the shared AutoAction.selected and
 * pending vectors and restarts the ability's timer. selectTarget does both the scrolling and the
 * recording of the chosen target in leader2.
 */
package game;

public final class LeadCardTask extends AutoAction {
    private static int[] constants;


    static {
        Static.regClass(38);
        cinitclone();
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    public LeadCardTask() {
        super.resetBase();
        // Zone captured once at construction; the travel branch of step() reuses this stored zone
        // rather than reading Collision again.
        super.zoneId = Collision.defaultZone;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    protected final void step() {
        if (isNonPositive(Actor.getInstance().cellSize)) {
            AutoAction.setBusy(LeadCardTask.constants[0] != 0);
            return;
        }
        if (isEqual(Collision.defaultMap, LeadCardTask.constants[1])) {
            final Actor actor;
            // Same gate as the path check: with a five-entry path, index 4 fails it and falls to
            // resetState.
            if (isEqual((actor = Actor.getInstance()).weaponLevel, LeadCardTask.constants[2]) && !isGreaterOrEqual(actor.pathData.index, actor.pathData.path.length - LeadCardTask.constants[0])) {
                // Without a leader nothing can be targeted, so spawn and wait 2 s; the next step
                // re-checks.
                if (isNull(actor.leader)) {
                    Game2.spawnAt(LeadCardTask.constants[2], LeadCardTask.constants[3], LeadCardTask.constants[3]);
                    Delay.pause(2000L);
                    return;
                }
                // Range is measured from the leader, so the actor moves back to it when more than
                // constants[4] away.
                if (isGreater(MathUtil.distance(actor.posX, actor.posY, actor.leader.posX, actor.leader.posY), LeadCardTask.constants[4])) {
                    selectTarget(actor.leader);
                }
                final Actor instance = Actor.getInstance();
                // Defaults to the shared activeAbility; it is replaced only when the scan below
                // finds a usable one.
                Message5 active = AutoAction.activeAbility;
                // pick the first usable ability whose effect is not already running
                if (isNonZero(Actor.canFire ? 1 : 0)) {
                    for (int i = LeadCardTask.constants[3]; isLess(i, instance.listB.size()); ++i) {
                        Message5 ability;
                        // Candidates must be idle and have pageDuration constants[5]. Page
                        // constants[6] is further allowed only when cellSize is below the currentX
                        // * countAe / constants[7] threshold.
                        if (isNotNull(ability = (Message5)instance.listB.elementAt(i)) && isZero(ability.isActive() ? 1 : 0) && isEqual(ability.page.pageDuration, LeadCardTask.constants[5]) && (!isEqual(ability.page.pageIndex, LeadCardTask.constants[6]) || isLess(instance.cellSize, instance.currentX * Actor.countAe / LeadCardTask.constants[7]))) {
                            int n = LeadCardTask.constants[3];
                            int j = LeadCardTask.constants[3];
                            // An entry in queueA whose bank.id equals the ability's templateKey
                            // means its effect is already on, so n is set nonzero.
                            while (isLess(j, instance.queueA.size())) {
                                final EffectSlot effectSlot;
                                if (!isNotNull(effectSlot = (EffectSlot)instance.queueA.elementAt(j)) || !isEqual(effectSlot.bank.id, ability.page.templateKey)) {
                                    ++j;
                                    "".length();
                                    if ("   ".length() == 0) {
                                        return;
                                    }
                                    continue;
                                }
                                n = LeadCardTask.constants[0];
                                "".length();
                                if (" ".length() == ((0x22 ^ 0x73) & ~(0xE1 ^ 0xB0))) {
                                    return;
                                }
                                break;
                            }
                            // The first candidate without a live effect wins; the loop stops after
                            // a 500 ms pause.
                            if (isZero(n)) {
                                active = ability;
                                Delay.pause(500L);
                                "".length();
                                if (" ".length() == "   ".length()) {
                                    return;
                                }
                                break;
                            }
                        }
                        "".length();
                        if ((0x89 ^ 0x8C) <= 0) {
                            return;
                        }
                    }
                }
                castBlock:
                {
                    // Abilities with pageDuration constants[5] need no target and only flush
                    // pending actions.
                    if (isEqual(active.page.pageDuration, LeadCardTask.constants[5])) {
                        ActionHandler.getInstance().flush();
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        Actor targetActor;
                        actorFound: {
                            actorScan: {
                                final Actor current;
                                // Targets are looked for only around a leader. Without one,
                                // targetActor ends null and the creature search runs.
                                if (isNotNull((current = Actor.getInstance()).leader)) {
                                    final SyncVector actors = Game2.actors;
                                    int k = LeadCardTask.constants[3];
                                    do {
                                        if (!isLess(k, actors.size())) {
                                            break actorScan;
                                        }
                                        final Actor otherActor;
                                        // An actor qualifies when its state2 is none of three
                                        // excluded values, it lies within constants[4] of the
                                        // leader and it passes one of five alternatives. Either
                                        // accessoryType may equal constants[11]. Both
                                        // accessoryTypes may equal constants[0]. A non-negative
                                        // rank or priority may equal the actor's health.
                                        if (isNotNull(otherActor = (Actor)actors.elementAt(k)) && isNotEqual(otherActor.state2, LeadCardTask.constants[8]) && isNotEqual(otherActor.state2, LeadCardTask.constants[9]) && isNotEqual(otherActor.state2, LeadCardTask.constants[10]) && (!isNotEqual(otherActor.accessoryType, LeadCardTask.constants[11]) || !isNotEqual(current.accessoryType, LeadCardTask.constants[11]) || (isEqual(otherActor.accessoryType, LeadCardTask.constants[0]) && !isNotEqual(current.accessoryType, LeadCardTask.constants[0])) || (isNonNegative(current.rank) && !isNotEqual(current.rank, otherActor.health)) || (isNonNegative(current.priority) && isEqual(current.priority, otherActor.health))) && isLess(MathUtil.distance(otherActor.posX, otherActor.posY, current.leader.posX, current.leader.posY), LeadCardTask.constants[4])) {
                                            // The first match in Game2.actors order is taken;
                                            // later matches are ignored.
                                            targetActor = otherActor;
                                            "".length();
                                            if ("  ".length() != "  ".length()) {
                                                return;
                                            }
                                            break actorFound;
                                        }
                                        ++k;
                                        "".length();
                                    } while (" ".length() != ((0xEB ^ 0xA9 ^ (0x15 ^ 0x62)) & (0x20 ^ 0x6F ^ (0x3B ^ 0x41) ^ -" ".length())));
                                    return;
                                }
                            }
                            // Reached when the list is exhausted or there is no leader.
                            targetActor = null;
                        }
                        final Actor foundActor = targetActor;
                        if (isNotNull(targetActor)) {
                            if (isLess(MathUtil.distance(foundActor.posX, foundActor.posY, instance.leader.posX, instance.leader.posY), LeadCardTask.constants[4])) {
                                // Moves only when the target lies outside the ability's reach box
                                // of anchorX by anchorY around the actor.
                                if (!isAtMost(MathUtil.abs(instance.posX - foundActor.posX), active.anchorX) || isGreater(MathUtil.abs(instance.posY - foundActor.posY), active.anchorY)) {
                                    selectTarget(foundActor);
                                }
                            }
                            ActionHandler.getInstance().sendAction(active.page.pageIndex);
                            // Both shared vectors are cleared before filling, so no target from an
                            // earlier step is sent again. Actors go in pending with flag
                            // constants[5]; creatures go in selected with constants[0].
                            AutoAction.selected.removeAllElements();
                            AutoAction.pending.removeAllElements();
                            AutoAction.pending.addElement(foundActor);
                            ActionHandler.getInstance().sendBatch(AutoAction.selected, AutoAction.pending, LeadCardTask.constants[5]);
                            "".length();
                            if (((0xA1 ^ 0x98 ^ (0x49 ^ 0x2E)) & (0x11 ^ 0x29 ^ (0xF5 ^ 0x93) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        else {
                            Creature creature;
                            creatureFound:
                            {
                                final Actor current;
                                if (isNotNull((current = Actor.getInstance()).leader)) {
                                    final SyncVector creatures = Game2.creatures;
                                    for (int index = LeadCardTask.constants[3]; isLess(index, creatures.size()); ++index) {
                                        final Creature candidate;
                                        // A creature needs a positive anchor, a state that is
                                        // neither 0 nor constants[0], and a distance to the leader
                                        // below constants[4].
                                        if (isNotNull(candidate = (Creature)creatures.elementAt(index)) && isPositive(candidate.anchor) && isNonZero(candidate.state) && isNotEqual(candidate.state, LeadCardTask.constants[0]) && isLess(MathUtil.distance(candidate.posX, candidate.posY, current.leader.posX, current.leader.posY), LeadCardTask.constants[4])) {
                                            creature = candidate;
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                            break creatureFound;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                }
                                creature = null;
                            }
                            final Creature foundCreature = creature;
                            if (!isNotNull(creature)) {
                                // With no actor and no creature, casting and the timer restart are
                                // skipped, but the refill checks below still run.
                                break castBlock;
                            }
                            if (isLess(MathUtil.distance(foundCreature.posX, foundCreature.posY, instance.leader.posX, instance.leader.posY), LeadCardTask.constants[4])) {
                                if (!isAtMost(MathUtil.abs(instance.posX - foundCreature.posX), active.anchorX) || isGreater(MathUtil.abs(instance.posY - foundCreature.posY), active.anchorY)) {
                                    selectTarget(foundCreature);
                                }
                            }
                            ActionHandler.getInstance().sendAction(active.page.pageIndex);
                            AutoAction.selected.removeAllElements();
                            AutoAction.pending.removeAllElements();
                            AutoAction.selected.addElement(foundCreature);
                            ActionHandler.getInstance().sendBatch(AutoAction.selected, AutoAction.pending, LeadCardTask.constants[0]);
                        }
                    }
                    // restart the ability's timer once its duration has elapsed
                    if (isNonNegative(compareLong(System.currentTimeMillis() - active.startTime, active.durationMs))) {
                        active.startTime = System.currentTimeMillis();
                        active.flashing = (LeadCardTask.constants[0] != 0);
                        // canReach is called only when GameState.confirmAttack is off.
                        if (isZero(GameState.confirmAttack ? 1 : 0)) {
                            instance.canReach(Game2.tileMap[active.page.pageIndex], LeadCardTask.constants[3]);
                        }
                    }
                }
                // Integer math multiplies first; extraPad 200, countAf 3 and divisor constants[7]
                // give the cooldown2 floor.
                if (isLess(Actor.getInstance().cooldown2, Actor.getInstance().extraPad * Actor.countAf / LeadCardTask.constants[7])) {
                    Actor.getInstance().releaseCacheSlot(LeadCardTask.constants[2]);
                    "".length();
                }
                // Same check as the effect scan in queueA: release slot constants[13] only when no
                // bank.index constants[12] effect has at least constants[5] seconds left.
                if (isLess(Actor.getInstance().cellSize, Actor.getInstance().currentX * Actor.countAe / LeadCardTask.constants[7])) {
                    final int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                    int slot = LeadCardTask.constants[3];
                    while (isLess(slot, Actor.getInstance().queueA.size())) {
                        final EffectSlot effectSlot;
                        // Remaining seconds are duration - (now - id); e.g. duration 30, id 500,
                        // now 520 leaves 10.
                        if (isEqual((effectSlot = (EffectSlot)Actor.getInstance().queueA.elementAt(slot)).bank.index, LeadCardTask.constants[12]) && isGreaterOrEqual(effectSlot.duration - (nowSeconds - effectSlot.id), LeadCardTask.constants[5])) {
                            return;
                        }
                        ++slot;
                        "".length();
                        if (((0x3A ^ 0x35) & ~(0x26 ^ 0x29)) >= "  ".length()) {
                            return;
                        }
                    }
                    Actor.getInstance().releaseCacheSlot(LeadCardTask.constants[13]);
                    "".length();
                }
            }
            else {
                GameState.resetState();
            }
        }
        else {
            // Off the routine's map, travel there with the stored zone and constants[14] for both
            // destination coordinates.
            this.followTarget(LeadCardTask.constants[1], super.zoneId, LeadCardTask.constants[14], LeadCardTask.constants[14]);
        }
    }

    public static void cinitclone() {
        initTable();
    }

    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Null is ignored. Otherwise the actor scrolls to the target, records it in leader2 and pauses
     * 100 ms so the movement can begin before the caller sends actions.
     */
    private static void selectTarget(final Actor leader2) {
        if (!isNotNull(leader2)) {
            return;
        }
        final Actor instance = Actor.getInstance();
        Actor.scrollTo(leader2.posX, leader2.posY);
        "".length();
        instance.leader2 = leader2;
        Delay.pause(100L);
    }

    @Override
    public final String toString() {
        return "Dẫn trẻ";
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    // integer constants used by step()
    private static void initTable() {
        (LeadCardTask.constants = new int[15])[0] = " ".length();
        LeadCardTask.constants[1] = (0x4B ^ 0x6A);
        LeadCardTask.constants[2] = (0x7E ^ 0xB ^ (0xE ^ 0x6A));
        LeadCardTask.constants[3] = (0x1B ^ 0x79) & ~(0x50 ^ 0x32);
        LeadCardTask.constants[4] = (120 + 21 - 101 + 160);
        LeadCardTask.constants[5] = "  ".length();
        LeadCardTask.constants[6] = (46 + 42 - 55 + 108 ^ 33 + 50 - 51 + 130);
        LeadCardTask.constants[7] = (0x5E ^ 0x60 ^ (0xE9 ^ 0xB3));
        LeadCardTask.constants[8] = (0x2A ^ 0x24);
        LeadCardTask.constants[9] = (0xD4 ^ 0x82 ^ (0xB ^ 0x58));
        LeadCardTask.constants[10] = (145 + 6 - 0 + 17 ^ 40 + 88 - -30 + 9);
        LeadCardTask.constants[11] = "   ".length();
        LeadCardTask.constants[12] = (59 + 61 - 93 + 133 ^ 146 + 111 - 98 + 22);
        LeadCardTask.constants[13] = (0x9F ^ 0x8F);
        LeadCardTask.constants[14] = -" ".length();
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public static void clears() {
    }
}
