/*
 * Drives an automated fighting routine as a BotTask: updateState fills in a default map and
 * position, then doAutoStep is called repeatedly and takes one step of travel, positioning, group
 * sending or waiting on each call. The player's remaining time value, taken as a share of a
 * World.costTable entry, decides between carrying on and finishing. Unit.bByte, checked against
 * two thresholds, picks between the fighting branch and a fallback branch that heads to
 * Codec.savedArea. The static constants, lastTradeTime and savedTask are shared by all instances
 * and set up by the static block through cinitclone.
 */
package game2;

public final class AutoPk extends BotTask {
    /**
     * Time of the last fallback chat line; because it starts at zero, the first line goes out on
     * the first arrival.
     */
    private long lastMessageTime;
    /**
     * When set, the fighting branch is skipped; doAutoStep recomputes it from bByte in the
     * fallback branch.
     */
    private boolean toggled;
    /**
     * Static, so the 300 ms gap between group sends holds across instances; cinitclone resets it.
     */
    private static long lastTradeTime;
    /**
     * If this is set when the routine finishes, the task is handed to Codec.restoredTask once and
     * then cleared; otherwise Codec.restore runs.
     */
    public static BotTask savedTask;

    public AutoPk() {
        this.lastMessageTime = 0L;
        this.toggled = constants[0] != 0;
    }

    public final void updateState() {
        super.refreshBase();
        // fall back to the default map and position when none is set
        if (!isNotEqual(Codec.mapId, constants[1]) || !isNotEqual(Codec.targetX, constants[1]) || isEqual(Codec.targetY, constants[1])) {
            Codec.mapId = (short)constants[2];
            Codec.targetX = constants[3];
            Codec.targetY = constants[4];
        }

        // Copies the chosen target into the base task fields and resolves its area through
        // Config2.areaFor.
        this.mapId = Codec.mapId;
        this.previousArea = Codec.savedArea;
        this.targetArea = Config2.areaFor(Codec.mapId);
    }

    public final String toString() {
        return "Auto pk âm";
    }

    public static void cinitclone() {
        initConstants();
        lastTradeTime = 0L;
    }

    protected final void doAutoStep() {
        // Uses deadline when it is positive and timestamp otherwise; percent is that value as a
        // share of the cost entry for count2, e.g. 120 against 1000 gives 12.
        long remaining = isPositive(compareLong(Unit.getInstance().deadline, 0L)) ? Unit.getInstance().deadline : Unit.getInstance().timestamp;
        long percent = remaining * 100L / (long)World.costTable[Unit.getInstance().count2];
        // Both halves reduce to |percent| <= 15, so the routine keeps working at 12 and finishes
        // at 16 whatever the sign of deadline.
        if (isPositive(compareLong(Unit.getInstance().deadline, 0L)) && !isPositive(compareLong(Math.abs(percent), 15L)) || isNotPositive(compareLong(Unit.getInstance().deadline, 0L)) && !isPositive(compareLong(Math.abs(percent), 15L))) {
            // The fighting branch runs only while bByte is at or below constants[5] and toggled is
            // clear.
            if (isAtMost(Unit.getInstance().bByte, constants[5]) && isZero(this.toggled ? 1 : 0)) {
                // A running task is paused first and the step ends, so movement only starts once
                // nothing else is running.
                if (isNonZero(BotTask.isRunning() ? 1 : 0)) {
                    BotTask.setPaused(constants[6] != 0);
                    BotTask.waitFor(1500L);
                    return;
                }

                if (isEqual(Config2.currentMapId, Codec.mapId) && isEqual(Config2.currentAreaId, Codec.areaId)) {
                    if (isEqual(Unit.getInstance().posX, Codec.targetX) && isEqual(Unit.getInstance().posY, Codec.targetY)) {
                        // Group sends are spaced at least 300 ms apart, and the 100 ms wait below
                        // still happens between them.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - lastTradeTime, 300L))) {
                            // collect nearby units and send them as a group
                            SyncVector nearby = new SyncVector();
                            int index = constants[0];

                            while(isLess(index, World.units.size())) {
                                Unit unit = (Unit)World.units.elementAt(index);
                                // Takes units with a positive animStart that lie within
                                // constants[7] of the player on each axis, stopping at
                                // limits.capacity entries.
                                if (isPositive(unit.animStart) && isAtMost(Math.abs(Unit.getInstance().posX - unit.posX), constants[7]) && isAtMost(Math.abs(Unit.getInstance().posY - unit.posY), constants[7]) && isLess(nearby.size(), BotTask.limits.capacity)) {
                                    nearby.addElement(unit);
                                }

                                ++index;
                            }

                            // lastTradeTime is updated only when something was sent, so an empty
                            // scan is retried on the next step.
                            if (isPositive(nearby.size())) {
                                Camera.getInstance().sendGroup(new SyncVector(), nearby, constants[8]);
                                lastTradeTime = System.currentTimeMillis();
                            }
                        }

                        BotTask.waitFor(100L);
                        return;
                    }

                    Camera.getInstance().setStance(constants[9]);
                    // If the target still holds the unset marker, the current position becomes the
                    // target and the next step takes the at-position branch.
                    if (!isNotEqual(Codec.targetX, constants[1]) || !isNotEqual(Codec.targetY, constants[1])) {
                        Codec.targetX = Unit.getInstance().posX;
                        Codec.targetY = Unit.getInstance().posY;
                    } else {
                        Unit.scrollTo(Codec.targetX, Codec.targetY);
                    }

                    BotTask.waitFor(500L);
                    return;
                }

                // When off the target map or area, handleTarget is asked to travel there, with the
                // unset marker for both coordinates.
                this.handleTarget(Codec.mapId, Codec.areaId, constants[1], constants[1]);
                return;
            } else {
                int toggleValue;
                // This gives hysteresis: toggled is set while bByte is above constants[10] and
                // cleared at or below it. While it is set, the fighting branch stays off even
                // after bByte drops under constants[5].
                if (isGreater(Unit.getInstance().bByte, constants[10])) {
                    toggleValue = constants[6];
                } else {
                    toggleValue = constants[0];
                }

                this.toggled = (toggleValue & 1) != 0;
                if (isNonZero(BotTask.isRunning() ? 1 : 0)) {
                    BotTask.setPaused(constants[6] != 0);
                } else {
                    if (isEqual(Config2.currentMapId, Codec.mapId) && !isNotEqual(Config2.currentAreaId, Codec.savedArea)) {
                        if (isEqual(Unit.getInstance().posX, Codec.targetX) && !isNotEqual(Unit.getInstance().posY, Codec.targetY)) {
                            // At the fallback spot the partner follows the leader on each step,
                            // and a chat line goes out at most once every 30 seconds.
                            Codec.partner.followLeader();
                            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastMessageTime, 30000L))) {
                                Codec.say("buon nhu cho can");
                                this.lastMessageTime = System.currentTimeMillis();
                            }
                            return;
                        }

                        Camera.getInstance().setStance(constants[9]);
                        if (!isNotEqual(Codec.targetX, constants[1]) || !isNotEqual(Codec.targetY, constants[1])) {
                            Codec.targetX = Unit.getInstance().posX;
                            Codec.targetY = Unit.getInstance().posY;
                        } else {
                            Unit.scrollTo(Codec.targetX, Codec.targetY);
                        }

                        BotTask.waitFor(500L);
                        return;
                    }

                    this.handleTarget(Codec.mapId, Codec.savedArea, constants[1], constants[1]);
                }

            }
        } else {
            // Finishing resets the stance, then either passes savedTask on after clearing the
            // inventory or restores through Codec.
            Camera.getInstance().setStance(constants[0]);
            World.showMessage("Đã pk xong!!");
            if (isNotNull(savedTask)) {
                Inventory.clearAll();
                Codec.restoredTask = savedTask;
                savedTask = null;
            } else {
                Codec.restore();
            }

        }
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = (0xd7 ^ 0x9a) & ~(0xfb ^ 0xb6);
        constants[1] = -" ".length();
        constants[2] = 0x44 ^ 2;
        constants[3] = ~0xa00 & 0xfdc;
        constants[4] = ~0x24cf & 0x26df;
        constants[5] = 0x1e ^ 0x42 ^ (0xd7 ^ 0x81);
        constants[6] = " ".length();
        constants[7] = 0x1f ^ 0x2d;
        constants[8] = "  ".length();
        constants[9] = "   ".length();
        constants[10] = 0x17 ^ 0x11;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    private static boolean isEqual(int val, int threshold) {
        return val == threshold;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isAtMost(int val, int threshold) {
        return val <= threshold;
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    private static boolean isNotPositive(int val) {
        return val <= 0;
    }

    private static boolean isLess(int val, int threshold) {
        return val < threshold;
    }

    private static boolean isGreater(int val, int threshold) {
        return val > threshold;
    }

    /**
     * Three-way comparison returning -1, 0 or 1, used with isPositive and the similar checks in
     * place of direct long comparisons.
     */
    private static int compareLong(long val1, long val2) {
        return val1 < val2 ? -1 : (val1 == val2 ? 0 : 1);
    }

    private static boolean isNotEqual(int val, int threshold) {
        return val != threshold;
    }

    private static boolean isNonNegative(int val) {
        return val >= 0;
    }

    static {
        // Registers the class id before the constants are built.
        Static.regClass(125);
        cinitclone();
    }

    /**
     * Has no initializer, so the array filled by the static block above is not overwritten when
     * this declaration is reached.
     */
    private static int[] constants;
}
