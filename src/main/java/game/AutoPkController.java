/*
 * Runs an automated player-kill routine as a BotBase, doing one step per autoPlay call. syncState
 * fills in a default map and target point when any of them is unset, then copies them into the
 * bot's own fields. autoPlay first turns experience, or the timer when experience is not positive,
 * into a percentage of World.weights and ends the run once that passes 15. Until then the bot
 * either gathers nearby units into a party at the target point, or, while pending, walks to the
 * target zone and waits there. All position and route state is shared through BotState, Scene and
 * the Unit singleton.
 */
package game;

public final class AutoPkController extends BotBase {
    /**
     * Set once by initConstants from the static block; autoPlay and syncState read every threshold
     * and command code from here.
     */
    private static int[] constants;

    static {
        Static.regClass(125);
        // The constructor reads constants[0], so the table must be built in the static block
        // before any instance exists.
        cinitclone();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isBelow(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isAbove(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Returns -1, 0 or 1, so isPositive(compareLong(a, b)) means a > b and
     * isNonNegative(compareLong(a, b)) means a >= b.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    public final void syncState() {
        super.prepare();

        // Nếu không được cấu hình đường đi thì chọn mặc định
        if (!isNotEqual(BotState.map, AutoPkController.constants[1])
                || !isNotEqual(BotState.targetX, AutoPkController.constants[1])
                || isEqual(BotState.targetY, AutoPkController.constants[1])) {
            // If any one of the three values equals the constants[1] marker, all three are
            // replaced, so a partly set route is never kept.
            BotState.map = (short) AutoPkController.constants[2];
            BotState.targetX = AutoPkController.constants[3];
            BotState.targetY = AutoPkController.constants[4];
        }

        // These copies are taken after the defaults are applied, so mapId and zoneOfMap always
        // match the chosen map.
        this.mapId = BotState.map;
        this.previousTargetZone = BotState.targetZone;
        this.zoneOfMap = Scene.zoneOf(BotState.map);
    }

    public final String toString() {
        return "Auto pk âm";
    }

    /**
     * Starts at 0, so the first chat line in the waiting branch goes out at once.
     */
    private long lastMessageTime = 0L;
    /**
     * Static, so every instance shares this 300 ms grouping throttle, and cinitclone resets it.
     */
    private static long lastGroupTime;

    public AutoPkController() {
        this.pending = (AutoPkController.constants[0] != 0);
    }

    /**
     * Chooses the branch in autoPlay: grouping runs only while this is false and priority is at
     * most constants[5].
     */
    private boolean pending;

    /**
     * When set, finishing the run hands this task to BotState.nextBot and clears the field, so the
     * handoff happens once.
     */
    public static BotBase pendingTask;

    protected final void autoPlay() {
        // Example: experience 300 with a weight of 1000 gives 30. World.weights[count] must be
        // nonzero, because long division by zero throws.
        final long ratio = (isPositive(compareLong(Unit.getInstance().experience, 0L)) ? Unit.getInstance().experience : Unit.getInstance().timer) * 100L / World.weights[Unit.getInstance().count];

        // Both halves test the same limit of abs(ratio) <= 15, so the run ends as soon as the
        // absolute ratio exceeds 15: a ratio of 30 ends it, while 10 keeps going.
        if (!((isPositive(compareLong(Unit.getInstance().experience, 0L)) && !isPositive(compareLong(Math.abs(ratio), 15L)))
                || (isNotPositive(compareLong(Unit.getInstance().experience, 0L)) && !isPositive(compareLong(Math.abs(ratio), 15L))))) {
            Messenger.getInstance().sendCommand(AutoPkController.constants[0]);

            World.announce("Đã pk xong!!");

            if (isNotNull(AutoPkController.pendingTask)) {
                Session.disconnect();

                BotState.nextBot = AutoPkController.pendingTask;
                AutoPkController.pendingTask = null;
            } else {
                // With no queued task, the shared state is reset instead of handing off.
                BotState.reset();
            }
        } else if (isAtMost(Unit.getInstance().priority, AutoPkController.constants[5]) && isZero(this.pending ? 1 : 0)) {
            if (isNonZero(this.isBusy() ? 1 : 0)) {
                // A busy bot only has its flag reset from constants[6] and waits 1.5 s before
                // acting again.
                this.setBusy(AutoPkController.constants[6] != 0);

                this.waitFor(1500L);
            } else {
                // This branch goes to zoneId, whereas the pending branch walks to targetZone.
                if (!isEqual(Scene.currentMap, BotState.map) || !isEqual(Scene.currentZone, BotState.zoneId)) {
                    this.walkTo(BotState.map, BotState.zoneId, AutoPkController.constants[1], AutoPkController.constants[1]);
                    return;
                }

                if (isEqual(Unit.getInstance().posX, BotState.targetX) && isEqual(Unit.getInstance().posY, BotState.targetY)) {
                    // Gom các đơn vị ở gần thành nhóm
                    if (isNonNegative(compareLong(System.currentTimeMillis() - AutoPkController.lastGroupTime, 300L))) {
                        final SyncVector group = new SyncVector();

                        for (int i = AutoPkController.constants[0]; isBelow(i, World.units.size()); ++i) {
                            final Unit unit = (Unit) World.units.elementAt(i);

                            // Units without a positive animState are never grouped.
                            if (!isPositive(unit.animState)) {
                                continue;
                            }

                            // The range is a square of constants[7] on each axis, and collection
                            // stops once the party limit is reached.
                            if (isAtMost(Math.abs(Unit.getInstance().posX - unit.posX), AutoPkController.constants[7])
                                    && isAtMost(Math.abs(Unit.getInstance().posY - unit.posY), AutoPkController.constants[7])
                                    && isBelow(group.size(), BotBase.party.limit)) {
                                group.addElement(unit);
                            }
                        }

                        if (isPositive(group.size())) {
                            // If nobody qualified, no packet is sent and the timer is not reset,
                            // so the next step tries again.
                            Messenger.getInstance().sendPartyPacket(new SyncVector(), group, AutoPkController.constants[8]);

                            AutoPkController.lastGroupTime = System.currentTimeMillis();
                        }
                    }

                    this.waitFor(100L);
                } else {
                    Messenger.getInstance().sendCommand(AutoPkController.constants[9]);

                    // While the target is still the constants[1] marker, the current position
                    // becomes the target, so the next step finds the bot already there.
                    if (isNotEqual(BotState.targetX, AutoPkController.constants[1]) && isNotEqual(BotState.targetY, AutoPkController.constants[1])) {
                        Unit.moveCameraTo(BotState.targetX, BotState.targetY);
                    } else {
                        BotState.targetX = Unit.getInstance().posX;
                        BotState.targetY = Unit.getInstance().posY;
                    }

                    this.waitFor(500L);
                }
            }
        } else {
            // Recomputed on every step in this branch: the low bit of constants[6] is used when
            // priority is above constants[10], and the low bit of constants[0] otherwise.
            this.pending = ((isAbove(Unit.getInstance().priority, AutoPkController.constants[10]) ? AutoPkController.constants[6] : AutoPkController.constants[0]) & 0x01) != 0x0;

            if (isNonZero(this.isBusy() ? 1 : 0)) {
                this.setBusy(AutoPkController.constants[6] != 0);
            } else {
                if (!isEqual(Scene.currentMap, BotState.map) || isNotEqual(Scene.currentZone, BotState.targetZone)) {
                    this.walkTo(BotState.map, BotState.targetZone, AutoPkController.constants[1], AutoPkController.constants[1]);
                    return;
                }

                if (isEqual(Unit.getInstance().posX, BotState.targetX) && !isNotEqual(Unit.getInstance().posY, BotState.targetY)) {
                    BotState.ui.refresh();

                    // This limits the chat line to once every 30 seconds.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastMessageTime, 30000L))) {
                        BotState.say("buon nhu cho can");

                        this.lastMessageTime = System.currentTimeMillis();
                    }
                } else {
                    // Same repositioning as in the grouping branch.
                    Messenger.getInstance().sendCommand(AutoPkController.constants[9]);

                    if (isNotEqual(BotState.targetX, AutoPkController.constants[1]) && isNotEqual(BotState.targetY, AutoPkController.constants[1])) {
                        Unit.moveCameraTo(BotState.targetX, BotState.targetY);
                    } else {
                        BotState.targetX = Unit.getInstance().posX;
                        BotState.targetY = Unit.getInstance().posY;
                    }

                    this.waitFor(500L);
                }
            }
        }
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static void initConstants() {
        // Indexes 0 to 10 are read directly by position in syncState, the constructor and
        // autoPlay.
        AutoPkController.constants = new int[11];
        AutoPkController.constants[0] = ((0x17 ^ 0x72) & ~(0x1B ^ 0x7C));
        AutoPkController.constants[1] = -" ".length();
        AutoPkController.constants[2] = (0x44 ^ 0x2);
        AutoPkController.constants[3] = (~0xA00 & 0xFDC);
        AutoPkController.constants[4] = (~0x24CF & 0x26DF);
        AutoPkController.constants[5] = (0x1E ^ 0x42 ^ (0xD7 ^ 0x81));
        AutoPkController.constants[6] = " ".length();
        AutoPkController.constants[7] = (0x1F ^ 0x2D);
        AutoPkController.constants[8] = "  ".length();
        AutoPkController.constants[9] = "   ".length();
        AutoPkController.constants[10] = (0x17 ^ 0x11);
    }

    public static void cinitclone() {
        initConstants();
        // Cleared here so grouping can fire on the first step.
        AutoPkController.lastGroupTime = 0L;
    }

    public static void clears() {
    }
}
