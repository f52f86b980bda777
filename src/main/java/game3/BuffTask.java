/*
 * Runs one tick of a bot routine for the player unit, shaped by the flags stored in configure, and
 * does no bot work while the shared BotTask enabled flag is set. When the configured zone and
 * route still match the settings, runRoutine tries three passes in order: a revive pass over list
 * members and allowed units, a buff pass on the first list member, and an auto-cast pass that
 * picks a target, gathers nearby units and sends one order. A pass that acts ends the call with a
 * return. Revive and buff steps slide the player to the target and back with pauses, so one call
 * can block for over a second. Timestamp fields throttle the revive, level-item and move steps
 * across calls, and a zone or route mismatch makes the task configure itself again with its own
 * settings.
 */
package game3;

// Bot task: uses a skill on downed list members and units, buffs the first list member and attacks targets in range.
public final class BuffTask extends BotTask {
    /**
     * Turns on the buff pass; written only by configure.
     */
    private boolean buffMode;
    /**
     * Turns on the revive pass over fallen list members and dead allowed units.
     */
    private boolean hsMode;
    /**
     * Epoch milliseconds of the last revive use; starting at 0 lets the first check pass, and
     * later revives need more than 3000 ms between them.
     */
    private long lastUseTime = 0L;
    /**
     * Filled once from the static block; every method reads it, so it must exist before configure
     * or runRoutine runs. Index 0 holds 1, which the code turns into true with != 0.
     */
    private static int[] constants;

    static {
        // Registration happens before the constant table is built by cinitclone.
        Static.regClass(159);
        cinitclone();
    }

    /**
     * Stores zone, route and both pass flags after resetting base state; runRoutine calls it again
     * with the same values when the zone or route no longer match.
     */
    public final void configure(int zone, int route, boolean doBuff, boolean doHs) {
        super.resetBase();
        this.zoneId = zone;
        this.routeId = route;
        // Caches the open state at configure time, while runRoutine asks Settings2.isZoneOpen
        // again on each call.
        this.zoneOpen = Settings2.isZoneOpen(zone);
        this.buffMode = doBuff;
        this.hsMode = doHs;
        // constants[0] is 1, so ready becomes true.
        this.ready = constants[0] != 0;
    }

    /**
     * Both flags give "Buff HS Xa", revive alone gives "HSinh Xa", and every other case, including
     * neither flag, gives "Buff Xa".
     */
    public final String toString() {
        if (isNonZero(this.buffMode ? 1 : 0) && isNonZero(this.hsMode ? 1 : 0)) {
            return "Buff HS Xa";
        } else {
            return isNonZero(this.hsMode ? 1 : 0) ? "HSinh Xa" : "Buff Xa";
        }
    }

    public final void runRoutine() {
        if (isNonZero(BotTask.isEnabled() ? 1 : 0)) {
            // While the flag is set, the call only writes true back to it and does nothing else.
            BotTask.setEnabled(constants[0] != 0);
        } else if (isEqual(this.zoneId, Settings2.defaultZone)
                && (!isZero(Settings2.isZoneOpen(this.zoneId) ? 1 : 0) || isEqual(this.routeId, Settings2.routeTarget))) {
            // Reached only when the zone equals the default zone and either that zone is open or
            // the route equals the target route.
            Unit player = Unit.getInstance();
            // Leaving this block with break revive falls through to the buff pass, while a return
            // ends the whole call.
            revive: {
                // Needs revive mode, more than one list item (size above constants[0], which is 1)
                // or a pending unit, and the player's stance equal to constants[1].
                if (isNonZero(this.hsMode ? 1 : 0)
                        && (!lessOrEqual(World.listItems.size(), constants[0]) || isPositive(Config.pendingUnits.size()))
                        && isEqual(player.controls.stance, constants[1])) {
                    int i = constants[2];
                    do {
                        // Running past the last bar ends the revive pass without acting.
                        if (!lessThan(i, player.leftButton.size())) {
                            break revive;
                        }

                        ProgressBar bar;
                        // Only the first bar whose panel kind equals constants[3] is used; after
                        // it, revived or not, control breaks out to the buff pass.
                        if (isNotNull(bar = (ProgressBar) player.leftButton.elementAt(i))
                                && isEqual(bar.panel.kind, constants[3])) {
                            // compareLongs gives 1 only when elapsed exceeds 3000, so exactly 3000
                            // ms is not enough; lastUseTime 10000 and now 13001 gives 3001 and
                            // proceeds.
                            if (isPositive(compareLongs(System.currentTimeMillis() - this.lastUseTime, 3000L))) {
                                int idx = constants[2];
                                while (lessThan(idx, World.listItems.size())) {
                                    ListItem listItem;
                                    // A member counts as fallen when its ownerId differs from the
                                    // player's height, it has an owner, and that owner's animState
                                    // is at most 0.
                                    if (notEqual((listItem = (ListItem) World.listItems.elementAt(idx)).ownerId, player.height)
                                            && isNotNull(listItem.owner)
                                            && isNonPositive(listItem.owner.animState)) {
                                        // The position is saved so the player slides back after
                                        // the attempt whether or not the skill is used.
                                        int savedX = player.posX;
                                        int savedY = player.posY;
                                        Unit fallen = listItem.owner;
                                        Unit.slideTo(fallen.posX, fallen.posY);
                                        "".length();
                                        // The pause comes before death is checked again; if the
                                        // unit is no longer dead, nothing is used but the player
                                        // still returns.
                                        Delay.pause(500L);
                                        if (isNonZero(BotTask.isDead(fallen) ? 1 : 0)) {
                                            this.lastUseTime = System.currentTimeMillis();
                                            ActionManager.getInstance().attack(listItem.ownerId);
                                            // The bar is stamped the same way the auto-cast pass
                                            // stamps its own bar after use.
                                            bar.startTime = System.currentTimeMillis();
                                            bar.visible = constants[0] != 0;
                                            player.canPlace(World.skillTable[bar.panel.skillIndex], constants[2]);
                                            Delay.pause(1000L);
                                        }

                                        Unit.slideTo(savedX, savedY);
                                        "".length();
                                        // Returning after the first fallen member allows at most
                                        // one revive per call.
                                        return;
                                    }

                                    ++idx;
                                    "".length();
                                    if (" ".length() == 0) {
                                        return;
                                    }
                                }

                                int j = constants[2];
                                // Units are scanned only when no list member qualified, and each
                                // must be dead and allowed by Config for its label.
                                while (lessThan(j, World.units.size())) {
                                    Unit ally;
                                    if (isNotNull(ally = (Unit) World.units.elementAt(j))
                                            && isNonZero(BotTask.isDead(ally) ? 1 : 0)
                                            && isNonZero(Config.isAllowed(ally.label) ? 1 : 0)) {
                                        int savedX = player.posX;
                                        int savedY = player.posY;
                                        Unit.slideTo(ally.posX, ally.posY);
                                        "".length();
                                        Delay.pause(500L);
                                        if (isNonZero(BotTask.isDead(ally) ? 1 : 0)) {
                                            this.lastUseTime = System.currentTimeMillis();
                                            // The unit's height field is passed as the id, the
                                            // same field the list scan compares against ownerId.
                                            ActionManager.getInstance().attack(ally.height);
                                            bar.startTime = System.currentTimeMillis();
                                            bar.visible = constants[0] != 0;
                                            player.canPlace(World.skillTable[bar.panel.skillIndex], constants[2]);
                                            Delay.pause(1000L);
                                        }

                                        Unit.slideTo(savedX, savedY);
                                        "".length();
                                        return;
                                    }

                                    ++j;
                                    "".length();
                                    if ("   ".length() == "  ".length()) {
                                        return;
                                    }
                                }
                            }
                            break revive;
                        }

                        ++i;
                        "".length();
                    } while (-" ".length() <= "   ".length());
                    return;
                }
            }

            Unit leader;
            // The first list item's owner becomes the buff target; with an empty list it stays
            // null and the buff pass is skipped.
            if (isPositive(World.listItems.size())) {
                leader = ((ListItem) World.listItems.firstElement()).owner;
                "".length();
                if (((0x82 ^ 0xa8) & ~(0x72 ^ 0x58)) != 0) {
                    return;
                }
            } else {
                leader = null;
            }

            Unit buffTarget = leader;
            if (isNonZero(this.buffMode ? 1 : 0) && isNonZero(isBuffReady() ? 1 : 0) && isNotNull(buffTarget)
                    && isEqual(player.controls.stance, constants[1])) {
                int idx = constants[2];

                while (lessThan(idx, player.leftButton.size())) {
                    ProgressBar bar;
                    // A bar qualifies when it is inactive, its kind equals constants[4] (2), and
                    // its skillIndex lies outside the inclusive range constants[5] to
                    // constants[6]. Skill constants[7] is also allowed only while the target's
                    // animState is below delay * Unit.speed / constants[8].
                    if (isNotNull(bar = (ProgressBar) player.leftButton.elementAt(idx))
                            && isZero(bar.isActive() ? 1 : 0)
                            && isEqual(bar.panel.kind, constants[4])
                            && (!greaterOrEqual(bar.panel.skillIndex, constants[5])
                            || greaterThan(bar.panel.skillIndex, constants[6]))
                            && (!isEqual(bar.panel.skillIndex, constants[7])
                            || lessThan(buffTarget.animState, buffTarget.delay * Unit.speed / constants[8]))) {
                        System.currentTimeMillis();

                        int i = constants[2];
                        while (lessThan(i, buffTarget.activeSprite.size())) {
                            buffTarget.activeSprite.elementAt(i);
                            "".length();
                            ++i;
                            "".length();
                            if ("   ".length() > (0x9a ^ 0x81 ^ (0xf ^ 0x10))) {
                                return;
                            }
                        }

                        int savedX = player.posX;
                        int savedY = player.posY;
                        Unit.slideTo(buffTarget.posX, buffTarget.posY);
                        "".length();
                        // The skill is cast and flushed while the player stands at the target; the
                        // bar is then stamped and the player returns after a 1000 ms pause.
                        ActionManager.getInstance().castSkill(bar.panel.skillIndex);
                        ActionManager.getInstance().flush();
                        bar.startTime = System.currentTimeMillis();
                        bar.visible = constants[0] != 0;
                        player.canPlace(World.skillTable[bar.panel.skillIndex], constants[2]);
                        Delay.pause(1000L);
                        Unit.slideTo(savedX, savedY);
                        "".length();
                        return;
                    }

                    ++idx;
                    "".length();
                    if (((167 + 154 - 216 + 123 ^ 79 + 16 - 30 + 98) & (0xb0 ^ 0xbc ^ (0xfc ^ 0xb7) ^ -" ".length()))
                            < 0) {
                        return;
                    }
                }
            }

            // Auto-cast runs only when the earlier passes did not return.
            if (isNonZero(Config.autoCast ? 1 : 0)) {
                Unit target;
                // player.leader2 is kept if it is listed or a path to it builds. Otherwise
                // findTarget with -1 is tried, and findNearest is the last resort when that gives
                // null.
                if ((!isNotNull(target = player.leader2)
                        || isZero(EntryList.hasEntry(target.label) ? 1 : 0)
                        && isZero(BotTask.buildPath(player, target) ? 1 : 0))
                        && isNull(target = findTarget(player, constants[9]))) {
                    target = BotTask.findNearest(player);
                }

                int listedValue;
                // listed holds constants[0] for a target found in EntryList and constants[2]
                // otherwise; only its nonzero state is tested later.
                if (isNotNull(target) && isNonZero(EntryList.hasEntry(target.label) ? 1 : 0)) {
                    listedValue = constants[0];
                    "".length();
                    if (((0xf9 ^ 0x92 ^ (0x58 ^ 0x3e)) & (0x77 ^ 0x2a ^ (4 ^ 0x54) ^ -" ".length())) != 0) {
                        return;
                    }
                } else {
                    listedValue = constants[2];
                }

                int listed = listedValue;
                // With no target and a pending mode change from an earlier call, the mode is set
                // to constants[2] and pending is rewritten from that same value.
                if (isNull(target) && isNonZero(this.pending ? 1 : 0)) {
                    ActionManager.getInstance().setMode(constants[2]);
                    this.pending = constants[2] != 0;
                }

                // From level constants[10] upward, the box lookup runs at most once per 5000 ms,
                // and a slot is used only when the found item's host level equals constants[11].
                if (greaterOrEqual(player.level, constants[10])
                        && isPositive(compareLongs(System.currentTimeMillis() - this.lastCheck, 5000L))) {
                    TimedItem timedItem;
                    if (isNotNull(timedItem = Unit.findBox(constants[11])) && isEqual(timedItem.host.level, constants[11])) {
                        ActionManager.getInstance().useSlot(timedItem.index);
                    }

                    // Updated even when no item is found, so a failed lookup is also throttled.
                    this.lastCheck = System.currentTimeMillis();
                }

                // buildPath runs only for unlisted targets, because a nonzero listed
                // short-circuits the or.
                if (isNotNull(target) && isNotNull(target) && isZero(BotTask.isDead(target) ? 1 : 0)
                        && (!isZero(listed) || isNonZero(BotTask.buildPath(player, target) ? 1 : 0))) {
                    // The shared bar supplies the reach (height and top), the group limit
                    // (fallback) and the reuse interval (width) for this pass.
                    ProgressBar activeBar = BotTask.progressBar;

                    if (isNonZero(listed)) {
                        // A move is queued for a bar of kind 1 or 3 when the target is beyond
                        // reach and more than 1500 ms have passed since the last move. With the
                        // player at x 100, the target at x 300 and a reach of height +
                        // constants[13] = 150, |dx| is 200 and the target counts as out of range.
                        if ((!notEqual(activeBar.panel.kind, constants[0]) || isEqual(activeBar.panel.kind, constants[12]))
                                && (!lessOrEqual(MathUtil.abs(player.posX - target.posX), activeBar.height + constants[13])
                                || greaterThan(MathUtil.abs(player.posY - target.posY), activeBar.top + constants[13]))
                                && isPositive(compareLongs(System.currentTimeMillis() - this.lastMove, 1500L))) {
                            BotTask.addTarget(target);
                            this.lastMove = System.currentTimeMillis();
                        }

                        // A target whose armorValue differs from the player's height and whose
                        // mode is not 3 triggers mode 3, and pending records this so a call with
                        // no target can undo it.
                        if (notEqual(target.armorValue, player.height) && notEqual(target.mode, constants[12])) {
                            this.pending = constants[0] != 0;
                            ActionManager.getInstance().setMode(constants[12]);
                        }
                    }

                    // rangeX and rangeY bound an inclusive box around the target, not the player:
                    // with the target at x 200 and rangeX 50, units from x 150 to 250 qualify.
                    int rangeX = activeBar.height;
                    int rangeY = activeBar.top;
                    // Both shared vectors are emptied each call. Nothing adds to selected here, so
                    // the fallback limit counts only candidates, the target included, and a
                    // fallback of 1 sends the target alone.
                    BotTask.selected.removeAllElements();
                    BotTask.candidates.removeAllElements();
                    BotTask.candidates.addElement(target);
                    int i = constants[2];

                    // Collect further units around the target up to the bar's limit
                    while (lessThan(i, World.units.size())
                            && lessThan(BotTask.selected.size() + BotTask.candidates.size(), activeBar.fallback)) {
                        Unit other;
                        // Extra units must have positive animState, a mode2 outside constants[14],
                        // [10] and [15], not be the target, and not be excluded. Their mode must
                        // also pass one test: either side is in mode 3, both are in mode 1, or the
                        // player's nonnegative armorValue or bonusPoints equals the unit's height.
                        if (isPositive((other = (Unit) World.units.elementAt(i)).animState)
                                && notEqual(other.mode2, constants[14])
                                && notEqual(other.mode2, constants[10])
                                && notEqual(other.mode2, constants[15])
                                && isZero(other.equals(target) ? 1 : 0)
                                && (!notEqual(other.mode, constants[12])
                                || !notEqual(player.mode, constants[12])
                                || isEqual(other.mode, constants[0]) && !notEqual(player.mode, constants[0])
                                || isNonNegative(player.armorValue) && !notEqual(player.armorValue, other.height)
                                || isNonNegative(player.bonusPoints) && isEqual(player.bonusPoints, other.height))
                                && isZero(Config.isExcluded(other.label) ? 1 : 0)
                                && lessOrEqual(target.posX - rangeX, other.posX)
                                && lessOrEqual(other.posX, target.posX + rangeX)
                                && lessOrEqual(target.posY - rangeY, other.posY)
                                && lessOrEqual(other.posY, target.posY + rangeY)) {
                            BotTask.candidates.addElement(other);
                        }

                        ++i;
                        "".length();
                        if ((0x90 ^ 0x94) <= "  ".length()) {
                            return;
                        }
                    }

                    // One order carries the whole group with constants[4], which is 2.
                    ActionManager.getInstance().sendOrder(BotTask.selected, BotTask.candidates, constants[4]);
                    // A nonnegative result means the elapsed time is at least width: startTime
                    // 1000, width 2000 and now 3000 restamps the bar.
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - activeBar.startTime, activeBar.width))) {
                        activeBar.startTime = System.currentTimeMillis();
                        activeBar.visible = constants[0] != 0;
                        // While looting is on, the bar is stamped but canPlace is skipped.
                        if (isZero(Config.lootOn ? 1 : 0)) {
                            player.canPlace(World.skillTable[activeBar.panel.skillIndex], constants[2]);
                        }
                    }

                    // lastScan is written only when an order was sent.
                    this.lastScan = System.currentTimeMillis();
                    return;
                }
            }
        } else {
            // Outside the configured zone or route, the task is configured again with its current
            // buff and revive settings.
            configure(this.zoneId, this.routeId, this.buffMode, this.hsMode);
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public static void clears() {
    }

    /**
     * The static block calls it; a later call rebuilds the table with the same values.
     */
    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    private static boolean lessOrEqual(int first, int second) {
        return first <= second;
    }

    private static boolean greaterOrEqual(int first, int second) {
        return first >= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean lessThan(int first, int second) {
        return first < second;
    }

    /**
     * Three-way comparison giving -1, 0 or 1; callers pass an elapsed time and a threshold and
     * test the sign.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean greaterThan(int first, int second) {
        return first > second;
    }

    /**
     * Builds the sixteen-entry table. Indices 0, 4, 9 and 12 hold 1, 2, -1 and 3, and the rest
     * come from arithmetic on literals.
     */
    private static void initConstants() {
        constants = new int[16];
        constants[0] = " ".length();
        constants[1] = 0x6f ^ 0x69;
        constants[2] = (207 + 129 - 198 + 113 ^ 3 + 144 - -9 + 7) & (0x46 ^ 0x26 ^ (0x37 ^ 0xf) ^ -" ".length());
        constants[3] = 94 + 132 - 142 + 64 ^ 20 + 53 - 38 + 109;
        constants[4] = "  ".length();
        constants[5] = 0x5a ^ 0x41 ^ (0x1b ^ 0x43);
        constants[6] = 0x2d ^ 0x72 ^ (0x25 ^ 0x32);
        constants[7] = 0xb0 ^ 0x9f;
        constants[8] = 0x43 ^ 0x27;
        constants[9] = -" ".length();
        constants[10] = 0x61 ^ 0x64;
        constants[11] = -(~0x2102 & 0x7dcb) & (~0x2202 & 0x7fcb);
        constants[12] = "   ".length();
        constants[13] = 84 + 5 - -61 + 20 ^ 143 + 17 - 125 + 145;
        constants[14] = 0x8a ^ 0xa7 ^ (0x23 ^ 0);
        constants[15] = 0x3e ^ 0x10 ^ (0x71 ^ 0x50);
    }

    /**
     * Used for the fallen check, so an animState of exactly 0 counts as fallen.
     */
    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }
}
