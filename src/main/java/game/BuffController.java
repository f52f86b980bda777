/*
 * Runs one decision per update() call for the local unit, in priority order. It may use a matching
 * skill on a dead unit, cast a support skill on the owner of the first listed item, or choose a
 * target and send a selection of it plus nearby units. Each branch that acts ends the tick with
 * return, so at most one action is sent per call. setup() must run first to set the area, index
 * and flags, and the static constants table must be filled before setup() reads it. Pauses through
 * Delay hold the calling thread for up to 1.5 seconds on an acting tick.
 */
package game;

public final class BuffController extends BotBase {
    /**
     * Time of the last use on a dead unit, shared by both scan loops, so at most one such use
     * happens per 3000 ms window.
     */
    private long lastMoveTime = 0L;

    /**
     * When false, update() skips the dead-unit pass entirely; toString() also reads it.
     */
    private boolean hsEnabled;

    /**
     * Enables the support-cast pass in update(); toString() also reads it.
     */
    private boolean buffed;

    /**
     * Clears inherited state through reset() before writing the area and index, so values set here
     * are not wiped. update() calls this again with the stored fields when its area check fails.
     */
    public final void setup(final int areaId, final int index, boolean buffedFlag, boolean hsEnabled) {
        super.reset();
        this.areaId = areaId;
        this.index = index;
        // ready is derived only from the area id; the index plays no part in it.
        this.ready = MapData.isValidArea(areaId);
        this.buffed = buffedFlag;
        this.hsEnabled = hsEnabled;
        // Booleans here are taken from the constants table, so constants must be initialised
        // before the first call.
        this.started = constants[0] != 0;
    }

    /**
     * Each branch that acts returns at once; when none applies, the method falls off the end
     * without sending anything.
     */
    public final void update() {
        // isTrue(b ? 1 : 0) is just b, a pattern used throughout. While the shared running flag is
        // set, the tick only rewrites that flag and does nothing else.
        if (isTrue(BotBase.isRunning() ? 1 : 0)) {
            BotBase.setRunning(constants[0] != 0);
            return;
        }
        // Unless the area matches the invalid id and is either valid or at the default index, the
        // controller re-runs setup, keeping its current buff and revive flags, and skips this
        // tick.
        if (!(equal(this.areaId, MapData.invalidId) && (!isFalse(MapData.isValidArea(this.areaId) ? 1 : 0) || equal(this.index, MapData.defaultArea)))) {
            setup(this.areaId, this.index, this.buffed, this.hsEnabled);
            return;
        }
        final Unit u = Unit.getInstance();
        // The dead-unit pass needs hsEnabled, a movement state equal to constants[1], and either
        // more listed items than constants[0] or a non-empty Config.targetList.
        if (isTrue(hsEnabled ? 1 : 0) && (!lessOrEqual(World.listItems.size(), constants[0]) || isPositive(Config.targetList.size())) && equal(u.movement.state, constants[1])) {
            // Only the first skill of type constants[3] is considered; the break after the inner
            // block stops the search even when nothing was used.
            for (int i = constants[2]; lessThan(i, u.waypoints.size()); i += constants[0]) {
                final Skill w = (Skill)u.waypoints.elementAt(i);
                if (isNotNull(w) && equal(w.template.type, constants[3])) {
                    // compareLongs gives -1, 0 or 1, so isPositive means strictly more than 3000
                    // ms. At 3000 ms exactly the pass is skipped; at 3001 it runs.
                    if (isPositive(compareLongs(System.currentTimeMillis() - this.lastMoveTime, 3000L))) {
                        for (int j = constants[2]; lessThan(j, World.listItems.size()); j += constants[0]) {
                            final MapItem it = (MapItem)World.listItems.elementAt(j);
                            // Picks the first item whose owner is someone else and has animState
                            // zero or below.
                            if (notEqual(it.ownerId, u.id) && isNotNull(it.owner) && isNotPositive(it.owner.animState)) {
                                final int sx = u.posX;
                                final int sy = u.posY;
                                final Unit owner = it.owner;
                                // The camera is moved and the thread waits 500 ms before isDead is
                                // checked again, so the use is sent only if the owner still counts
                                // as dead after the wait.
                                Unit.moveCameraTo(owner.posX, owner.posY);
                                Delay.pause(500L);
                                if (isTrue(BotBase.isDead(owner) ? 1 : 0)) {
                                    this.lastMoveTime = System.currentTimeMillis();
                                    // lastMoveTime is set only when the use is actually sent. A
                                    // candidate that stops counting as dead still ends the tick
                                    // but does not start the 3000 ms window.
                                    GameClient.getInstance().sendUse(it.ownerId);
                                    w.startTime = System.currentTimeMillis();
                                    w.active = (constants[0] != 0);
                                    u.isVisibleAt(World.tileMap[w.template.id], constants[2]);
                                    Delay.pause(1000L);
                                }
                                // The saved position is restored and the tick ends whether or not
                                // the use was sent, so later candidates wait for the next call.
                                Unit.moveCameraTo(sx, sy);
                                return;
                            }
                        }
                        // Runs only when no item owner qualified, and considers dead units whose
                        // label passes Config.isAllowed.
                        for (int j = constants[2]; lessThan(j, World.units.size()); j += constants[0]) {
                            final Unit n = (Unit)World.units.elementAt(j);
                            if (isNotNull(n) && isTrue(BotBase.isDead(n) ? 1 : 0) && isTrue(Config.isAllowed(n.label) ? 1 : 0)) {
                                final int sx = u.posX;
                                final int sy = u.posY;
                                Unit.moveCameraTo(n.posX, n.posY);
                                Delay.pause(500L);
                                if (isTrue(BotBase.isDead(n) ? 1 : 0)) {
                                    this.lastMoveTime = System.currentTimeMillis();
                                    GameClient.getInstance().sendUse(n.id);
                                    w.startTime = System.currentTimeMillis();
                                    w.active = (constants[0] != 0);
                                    u.isVisibleAt(World.tileMap[w.template.id], constants[2]);
                                    Delay.pause(1000L);
                                }
                                Unit.moveCameraTo(sx, sy);
                                return;
                            }
                        }
                    }
                    // no one handled here: fall through to the buff pass
                    break;
                }
            }
        }
        Unit near;
        // near is the owner of the first listed item, or null when the list is empty, which
        // disables the support pass.
        if (isPositive(World.listItems.size())) {
            near = ((MapItem)World.listItems.firstElement()).owner;
        }
        else {
            near = null;
        }
        // Besides the buffed flag, the support pass needs isIndexValid(), a non-null near and the
        // same movement state as the dead-unit pass.
        if (isTrue(this.buffed ? 1 : 0) && isTrue(this.isIndexValid() ? 1 : 0) && isNotNull(near) && equal(u.movement.state, constants[1])) {
            for (int k = constants[2]; lessThan(k, u.waypoints.size()); k += constants[0]) {
                final Skill w2 = (Skill)u.waypoints.elementAt(k);
                if (isNotNull(w2) && isFalse(w2.isRunning() ? 1 : 0)) {
                    // Accepts an idle skill of type constants[4] whose id lies below constants[5]
                    // or above constants[6]. The skill with id constants[7] is cast only while
                    // near.animState is under near.health2 * Unit.lentTotal / constants[8]. That
                    // limit is int arithmetic with the product taken before the division, so any
                    // remainder is dropped.
                    if (equal(w2.template.type, constants[4]) && (!greaterOrEqual(w2.template.id, constants[5]) || greaterThan(w2.template.id, constants[6])) && (!equal(w2.template.id, constants[7]) || lessThan(near.animState, near.health2 * Unit.lentTotal / constants[8]))) {
                        System.currentTimeMillis();
                        for (int l = constants[2]; lessThan(l, near.animation2.size()); ++l) {
                            near.animation2.elementAt(l);
                        }
                        final int sx2 = u.posX;
                        final int sy2 = u.posY;
                        Unit.moveCameraTo(near.posX, near.posY);
                        final GameClient instance = GameClient.getInstance();
                        // The cast is followed by sendFlush, then the skill is stamped as started.
                        // Only the first qualifying skill is cast per tick.
                        instance.sendCast(w2.template.id);
                        GameClient.getInstance().sendFlush();
                        w2.startTime = System.currentTimeMillis();
                        w2.active = (constants[0] != 0);
                        u.isVisibleAt(World.tileMap[w2.template.id], constants[2]);
                        Delay.pause(1000L);
                        Unit.moveCameraTo(sx2, sy2);
                        return;
                    }
                }
            }
        }
        if (isTrue(Config.autoEnabled ? 1 : 0)) {
            // keep the current target unless it is unusable, else pick a new one
            Unit u2 = u.target;
            // The current target is replaced when it is null, or when its label is not in
            // HistoryStore and it is not reachable. pickTarget runs first; findTarget runs only if
            // pickTarget returns null.
            if ((!isNotNull(u2) || isFalse(HistoryStore.contains(u2.label) ? 1 : 0) && isFalse(BotBase.isReachable(u, u2) ? 1 : 0)) && isNull(u2 = pickTarget(u, constants[9]))) {
                u2 = BotBase.findTarget(u);
            }
            // bDead is true only for a non-null target whose label HistoryStore contains.
            final boolean bDead = isNotNull(u2) && isTrue(HistoryStore.contains(u2.label) ? 1 : 0);
            // With no target and toggled set, the mode is sent back and toggled is cleared from
            // constants[2].
            if (u2 == null && isTrue(this.toggled ? 1 : 0)) {
                GameClient.getInstance().sendMode(constants[2]);
                this.toggled = (constants[2] != 0);
            }
            // The item check runs at most every 5000 ms once cooldown reaches constants[10].
            // lastToggleTime advances even when no matching item is found.
            if (greaterOrEqual(u.cooldown, constants[10]) && isPositive(compareLongs(System.currentTimeMillis() - lastToggleTime, 5000L))) {
                final Item item;
                if (isNotNull(item = Unit.findItem(constants[11])) && equal(item.template.id, constants[11])) {
                    GameClient.getInstance().useItem(item.index);
                }
                lastToggleTime = System.currentTimeMillis();
            }
            // An attack needs a live target that is either in HistoryStore or reachable.
            if (isNotNull(u2) && isNotNull(u2) && isFalse(BotBase.isDead(u2) ? 1 : 0) && (isTrue(bDead ? 1 : 0) || isTrue(BotBase.isReachable(u, u2) ? 1 : 0))) {
                final Skill ab = BotBase.ability;
                if (isTrue(bDead ? 1 : 0)) {
                    final int dx = u.posX - u2.posX;
                    final int dy = u.posY - u2.posY;
                    Label_1190: {
                        // lockTarget runs only for an ability of type constants[0] or
                        // constants[12] when the target is outside the range plus margin on either
                        // axis. For example, with rangeX 40, a target 60 units away on x is
                        // outside unless constants[13] is at least 20.
                        if (notEqual(ab.template.type, constants[0])) {
                            if (!equal(ab.template.type, constants[12])) {
                                break Label_1190;
                            }
                        }
                        if (lessOrEqual(MathUtil.abs(dx), ab.rangeX + constants[13]) && !greaterThan(MathUtil.abs(dy), ab.rangeY + constants[13])) {
                            break Label_1190;
                        }
                        // Locks are throttled to one per 1500 ms.
                        if (isPositive(compareLongs(System.currentTimeMillis() - lastSelectTime, 1500L))) {
                            BotBase.lockTarget(u2);
                            lastSelectTime = System.currentTimeMillis();
                        }
                    }
                    // Sends mode constants[12] and sets toggled, which the no-target branch above
                    // later reverts.
                    if (notEqual(u2.rank, u.id) && notEqual(u2.team, constants[12])) {
                        this.toggled = (constants[0] != 0);
                        GameClient.getInstance().sendMode(constants[12]);
                    }
                }
                // The ability's ranges define a box around the target. For example, with the
                // target at x=100 and rangeX 30, other units must have posX between 70 and 130
                // inclusive.
                final int gridX = ab.rangeX;
                final int gridY = ab.rangeY;
                // Both shared lists are cleared before refilling. The target always goes first,
                // and the loop stops once the two lists together hold ab.duration entries.
                BotBase.selected.removeAllElements();
                BotBase.candidates.removeAllElements();
                BotBase.candidates.addElement(u2);
                // gather further units around the target up to the skill's limit
                for (int m = constants[2]; lessThan(m, World.units.size()) && lessThan(BotBase.selected.size() + BotBase.candidates.size(), ab.duration); ++m) {
                    final Unit z = (Unit)World.units.elementAt(m);
                    // Each extra unit needs a positive animState, a kind other than three excluded
                    // values, and an id different from the target's. It must also have a team or
                    // rank relation to the local unit, a label not ignored by Config, and a
                    // position inside the box.
                    if (isPositive(z.animState) && notEqual(z.kind, constants[14]) && notEqual(z.kind, constants[10]) && notEqual(z.kind, constants[15]) && isFalse(z.equals(u2) ? 1 : 0)
                            && (!notEqual(z.team, constants[12]) || !notEqual(u.team, constants[12])
                            || equal(z.team, constants[0]) && !notEqual(u.team, constants[0])
                            || isNonNegative(u.rank) && !notEqual(u.rank, z.id)
                            || isNonNegative(u.extraEffect) && equal(u.extraEffect, z.id))
                            && isFalse(Config.isIgnored(z.label) ? 1 : 0)
                            && lessOrEqual(u2.posX - gridX, z.posX) && lessOrEqual(z.posX, u2.posX + gridX)
                            && lessOrEqual(u2.posY - gridY, z.posY) && lessOrEqual(z.posY, u2.posY + gridY)) {
                        BotBase.candidates.addElement(z);
                    }
                }
                // selected stays empty here, so only the candidates carry units.
                GameClient.getInstance().sendSelection(BotBase.selected, BotBase.candidates, constants[4]);
                // The ability is re-stamped once its timeout has elapsed. The isVisibleAt call is
                // made only when Config.autoMode is off.
                if (isNonNegative(compareLongs(System.currentTimeMillis() - ab.startTime, ab.timeout))) {
                    ab.startTime = System.currentTimeMillis();
                    ab.active = (constants[0] != 0);
                    if (isFalse(Config.autoMode ? 1 : 0)) {
                        u.isVisibleAt(World.tileMap[ab.template.id], constants[2]);
                    }
                }
                // Set on every attacking tick, even when the ability timer was not reset.
                lastScanTime = System.currentTimeMillis();
                return;
            }
        }
    }

    /**
     * Both flags give the first label, hsEnabled alone the second, and any other combination the
     * third.
     */
    public final String toString() {
        if (isTrue(this.buffed ? 1 : 0) && isTrue(hsEnabled ? 1 : 0)) {
            return "Buff HS Xa";
        }
        if (isTrue(hsEnabled ? 1 : 0)) {
            return "HSinh Xa";
        }
        return "Buff Xa";
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }

    /**
     * Returns -1, 0 or 1 in the style of Long.compare. Callers test the sign against 0 to get
     * strict or non-strict elapsed-time comparisons.
     */
    private static int compareLongs(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }

    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }

    private static boolean isPositive(final int v) {
        return v > 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean equal(final int a, final int b) {
        return a == b;
    }

    private static boolean greaterThan(final int a, final int b) {
        return a > b;
    }

    private static boolean greaterOrEqual(final int a, final int b) {
        return a >= b;
    }

    private static boolean isNonNegative(final int v) {
        return v >= 0;
    }

    private static boolean isFalse(final int v) {
        return v == 0;
    }

    /**
     * Treats any non-zero int as true, which pairs with the b ? 1 : 0 conversions in update().
     */
    private static boolean isTrue(final int v) {
        return v != 0;
    }

    private static boolean isNotPositive(final int v) {
        return v <= 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * A shared table of 16 ints read by every instance; it is filled once in the static
     * initialiser.
     */
    private static int[] constants;

    static {
        // Registration runs before the table is filled. Static initialisers run in textual order,
        // so constants is already declared when initConstants assigns it.
        Static.regClass(159);
        cinitclone();
    }

    /**
     * Allocates a fresh array on each call, so calling cinitclone() again replaces the table every
     * instance reads.
     */
    private static void initConstants() {
        BuffController.constants = new int[16];
        BuffController.constants[0] = " ".length();
        BuffController.constants[1] = 0x6f ^ 0x69;
        BuffController.constants[2] = (207 + 129 - 198 + 113 ^ 3 + 144 - -9 + 7) & (0x46 ^ 0x26 ^ (0x37 ^ 0xf) ^ -" ".length());
        BuffController.constants[3] = 94 + 132 - 142 + 64 ^ 20 + 53 - 38 + 109;
        BuffController.constants[4] = "  ".length();
        BuffController.constants[5] = 0x5a ^ 0x41 ^ (0x1b ^ 0x43);
        BuffController.constants[6] = 0x2d ^ 0x72 ^ (0x25 ^ 0x32);
        BuffController.constants[7] = 0xb0 ^ 0x9f;
        BuffController.constants[8] = 0x43 ^ 0x27;
        BuffController.constants[9] = -" ".length();
        BuffController.constants[10] = 0x61 ^ 0x64;
        BuffController.constants[11] = -(~0x2102 & 0x7dcb) & (~0x2202 & 0x7fcb);
        BuffController.constants[12] = "   ".length();
        BuffController.constants[13] = 84 + 5 - -61 + 20 ^ 143 + 17 - 125 + 145;
        BuffController.constants[14] = 0x8a ^ 0xa7 ^ (0x23 ^ 0);
        BuffController.constants[15] = 0x3e ^ 0x10 ^ (0x71 ^ 0x50);
    }
}
