/*
 * Moves a point toward the actor's current target, either its activeObject or its leader2, and
 * draws it with a sprite picked by the direction to that target. update recomputes the target on
 * each call and eases x and y toward it through per-axis velocity accumulators. The follow ends,
 * with all position state zeroed and the actor's updateOrders called, once the cooldown is zero or
 * the point is inside the target's box. draw reads the same position and target fields and three
 * static tables that cinitclone fills when the class loads.
 */
package game;

public final class PathFollower {
    /**
     * Lowered by one per update while positive. It starts at 0, and at 0 the update that reaches
     * the test ends the follow, so a caller sets it to allow movement over several updates.
     */
    public int cooldown;
    private Actor actor;
    private LookupTable sheet;
    public int x;
    public int y;
    /**
     * Per-axis accumulators: each update adds four times the remaining distance, moves by the sum
     * shifted right and keeps only the low four bits for the next call.
     */
    private int velocityX;
    private int velocityY;
    private int stepX;
    private int stepY;
    private int targetX;
    private int targetY;
    private static int[] constants;
    /**
     * lookupBytes picks the sheet slot per direction sector, cycling 0, 1, 2, 1; frameIndices
     * holds the ascending sector bounds; frameOffsets gives the value passed to Painter.paint for
     * each sector.
     */
    private static byte[] lookupBytes;
    private static int[] frameIndices;
    private static int[] frameOffsets;
    private static void initConstants() {
        constants = new int[45];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 60;
        constants[3] = 3;
        constants[4] = 30;
        constants[5] = 2;
        constants[6] = 5;
        constants[7] = -5;
        constants[8] = 15;
        constants[9] = 1;
        constants[10] = 16;
        constants[11] = 25;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 10;
        constants[17] = 11;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 14;
        constants[21] = 17;
        constants[22] = 18;
        constants[23] = 19;
        constants[24] = 20;
        constants[25] = 21;
        constants[26] = 22;
        constants[27] = 23;
        constants[28] = 24;
        constants[29] = 37;
        constants[30] = 52;
        constants[31] = 75;
        constants[32] = 105;
        constants[33] = 127;
        constants[34] = 142;
        constants[35] = 165;
        constants[36] = 195;
        constants[37] = 217;
        constants[38] = 232;
        constants[39] = 255;
        constants[40] = 285;
        constants[41] = 307;
        constants[42] = 322;
        constants[43] = 345;
        constants[44] = 370;
    }
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    private static boolean isPositive(final int a) {
        return a > 0;
    }
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }
    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }
    private static boolean isNegative(final int a) {
        return a < 0;
    }
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }
    private static boolean isNull(final Object a) {
        return a == null;
    }
    private static boolean isNotNull(final Object a) {
        return a != null;
    }
    public final void draw(final Surface g) {
        // The y difference is passed to arcTan negated.
        final int relDir = FixedMath.arcTan(this.targetX - this.x, -(this.targetY - this.y));
        // Example: relDir 100 lies between 75 and 105, giving index 4, slot lookupBytes[4] = 0 and
        // offset frameOffsets[4] = 6.
        int dirIndex = PathFollower.constants[0];
        // find the angle sector that contains the direction to the target
        while (isLess(dirIndex, PathFollower.frameIndices.length - PathFollower.constants[9])) {
            if (isAtLeast(relDir, PathFollower.frameIndices[dirIndex]) && isAtMost(relDir, PathFollower.frameIndices[dirIndex + PathFollower.constants[9]])) {
                break;
            }
            ++dirIndex;
        }
        // A value equal to a bound matches the lower sector, as each test uses both >= and <=.
        // With no match the loop stops at 17; that and the last sector 16 both wrap to 0, keeping
        // the index inside the 16-entry frameOffsets.
        if (isAtLeast(dirIndex, PathFollower.constants[10])) {
            dirIndex = PathFollower.constants[0];
        }
        Painter.paint(g, this.sheet.slots[PathFollower.lookupBytes[dirIndex]], this.x, this.y, PathFollower.frameOffsets[dirIndex], PathFollower.constants[3]);
    }
    public final void update() {
        // Following runs only while the actor has an activeObject or a leader2, and activeObject
        // wins when both are set; with neither, control drops straight to the reset below.
        if (!isNull(this.actor.activeObject) || isNotNull(this.actor.leader2)) {
            if (isNotNull(this.actor.activeObject)) {
                this.targetX = this.actor.activeObject.cells;
                // targetY is offset by a quarter of jIdx here, as the leader2 branch offsets by a
                // quarter of baseHeight.
                this.targetY = this.actor.activeObject.lastTick - this.actor.activeObject.jIdx / PathFollower.constants[1];
            }
            else if (isNotNull(this.actor.leader2)) {
                this.targetX = this.actor.leader2.posX;
                this.targetY = this.actor.leader2.posY - this.actor.leader2.baseHeight / PathFollower.constants[1];
            }
            final int dx = this.targetX - this.x;
            final int dy = this.targetY - this.y;
            // Exponent that divides the velocity: 4 by default, 3 when |dx| + |dy| is under 60, 2
            // when under 30.
            int shift = PathFollower.constants[1];
            if (isLess(Math.abs(dx) + Math.abs(dy), PathFollower.constants[4])) {
                shift = PathFollower.constants[5];
            }
            else if (isLess(Math.abs(dx) + Math.abs(dy), PathFollower.constants[2])) {
                shift = PathFollower.constants[3];
            }
            // ease towards the target, keeping the fractional part in the velocity accumulator
            if (notEqual(this.x, this.targetX)) {
                // Within four units either way the axis snaps to the target; at shift 4 a distance
                // of 3 would otherwise add 12 to the velocity and move nothing in that update.
                if (isPositive(dx) && isLess(dx, PathFollower.constants[6])) {
                    this.x = this.targetX;
                }
                else if (isNegative(dx) && isGreater(dx, PathFollower.constants[7])) {
                    this.x = this.targetX;
                }
                else {
                    // Examples from rest: at shift 4, dx 100 gives step 400, x moves 25 and 400 &
                    // 15 leaves 0; at shift 3, dx 45 with dy 0 gives step 180, x moves 22 and 4 is
                    // carried; at shift 2 the shifted step equals dx, so the axis lands on the
                    // target in one update.
                    this.stepX = this.targetX - this.x << PathFollower.constants[5];
                    this.velocityX += this.stepX;
                    this.x += this.velocityX >> shift;
                    this.velocityX &= PathFollower.constants[8];
                }
            }
            if (notEqual(this.y, this.targetY)) {
                if (isPositive(dy) && isLess(dy, PathFollower.constants[6])) {
                    this.y = this.targetY;
                }
                else if (isNegative(dy) && isGreater(dy, PathFollower.constants[7])) {
                    this.y = this.targetY;
                }
                else {
                    // Same easing as x, with its own accumulator so the axes carry separate
                    // remainders.
                    this.stepY = this.targetY - this.y << PathFollower.constants[5];
                    this.velocityY += this.stepY;
                    this.y += this.velocityY >> shift;
                    this.velocityY &= PathFollower.constants[8];
                }
            }
            // Box around the target: half-widths are a quarter of activeObject's index and jIdx,
            // or a quarter of leader2's originX and baseHeight.
            int l = PathFollower.constants[0];
            int r = PathFollower.constants[0];
            int t = PathFollower.constants[0];
            int b = PathFollower.constants[0];
            if (isNotNull(this.actor.activeObject)) {
                l = this.targetX - this.actor.activeObject.index / PathFollower.constants[1];
                r = this.targetX + this.actor.activeObject.index / PathFollower.constants[1];
                t = this.targetY - this.actor.activeObject.jIdx / PathFollower.constants[1];
                b = this.targetY + this.actor.activeObject.jIdx / PathFollower.constants[1];
            }
            else if (isNotNull(this.actor.leader2)) {
                l = this.targetX - this.actor.leader2.originX / PathFollower.constants[1];
                r = this.targetX + this.actor.leader2.originX / PathFollower.constants[1];
                t = this.targetY - this.actor.leader2.baseHeight / PathFollower.constants[1];
                b = this.targetY + this.actor.leader2.baseHeight / PathFollower.constants[1];
            }
            // A negative cooldown is never decremented, so it stays nonzero and only entering the
            // box ends the follow.
            if (isPositive(this.cooldown)) {
                this.cooldown -= PathFollower.constants[9];
            }
            // keep following while the cooldown runs and the follower is outside the target's bounds
            if (isNonZero(this.cooldown) && (!isAtLeast(this.x, l) || !isAtMost(this.x, r) || !isAtLeast(this.y, t) || isGreater(this.y, b))) {
                return;
            }
        }
        // Reached with no target, with the cooldown at zero, or once inside the box. It clears
        // dataListA8 and the position, target, step and velocity fields, then lets the actor run
        // updateOrders and, if active2, advance its frame; cooldown is left as is.
        this.actor.dataListA8 = null;
        final int zero = PathFollower.constants[0];
        this.x = zero;
        this.y = zero;
        this.targetX = zero;
        this.targetY = zero;
        this.stepX = zero;
        this.stepY = zero;
        this.velocityX = (this.velocityY = zero);
        this.actor.updateOrders();
        if (isNonZero(this.actor.active2 ? 1 : 0)) {
            this.actor.advanceFrame();
        }
    }
    /**
     * The sheet supplies the slots that draw indexes through lookupBytes; the actor supplies
     * targets and receives the reset calls.
     */
    public PathFollower(final Actor actor, final LookupTable sheet) {
        this.cooldown = PathFollower.constants[0];
        this.sheet = null;
        this.actor = actor;
        this.sheet = sheet;
    }
    public static void clears() {
    }
    /**
     * Every table index and value is read from constants, so initConstants must run first: bytes
     * gets 25 entries, thresholds 18 ascending values from 0 to 370, offsets 16.
     */
    public static void cinitclone() {
        initConstants();
        final byte[] bytes = new byte[PathFollower.constants[11]];
        bytes[PathFollower.constants[0]] = (byte)PathFollower.constants[0];
        bytes[PathFollower.constants[9]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[5]] = (byte)PathFollower.constants[5];
        bytes[PathFollower.constants[3]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[1]] = (byte)PathFollower.constants[0];
        bytes[PathFollower.constants[6]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[12]] = (byte)PathFollower.constants[5];
        bytes[PathFollower.constants[13]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[14]] = (byte)PathFollower.constants[0];
        bytes[PathFollower.constants[15]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[16]] = (byte)PathFollower.constants[5];
        bytes[PathFollower.constants[17]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[18]] = (byte)PathFollower.constants[0];
        bytes[PathFollower.constants[19]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[20]] = (byte)PathFollower.constants[5];
        bytes[PathFollower.constants[8]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[10]] = (byte)PathFollower.constants[0];
        bytes[PathFollower.constants[21]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[22]] = (byte)PathFollower.constants[5];
        bytes[PathFollower.constants[23]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[24]] = (byte)PathFollower.constants[0];
        bytes[PathFollower.constants[25]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[26]] = (byte)PathFollower.constants[5];
        bytes[PathFollower.constants[27]] = (byte)PathFollower.constants[9];
        bytes[PathFollower.constants[28]] = (byte)PathFollower.constants[0];
        PathFollower.lookupBytes = bytes;
        // The bounds must stay ascending, because draw treats each neighbouring pair as one closed
        // range.
        final int[] thresholds = new int[PathFollower.constants[22]];
        thresholds[PathFollower.constants[0]] = PathFollower.constants[0];
        thresholds[PathFollower.constants[9]] = PathFollower.constants[8];
        thresholds[PathFollower.constants[5]] = PathFollower.constants[29];
        thresholds[PathFollower.constants[3]] = PathFollower.constants[30];
        thresholds[PathFollower.constants[1]] = PathFollower.constants[31];
        thresholds[PathFollower.constants[6]] = PathFollower.constants[32];
        thresholds[PathFollower.constants[12]] = PathFollower.constants[33];
        thresholds[PathFollower.constants[13]] = PathFollower.constants[34];
        thresholds[PathFollower.constants[14]] = PathFollower.constants[35];
        thresholds[PathFollower.constants[15]] = PathFollower.constants[36];
        thresholds[PathFollower.constants[16]] = PathFollower.constants[37];
        thresholds[PathFollower.constants[17]] = PathFollower.constants[38];
        thresholds[PathFollower.constants[18]] = PathFollower.constants[39];
        thresholds[PathFollower.constants[19]] = PathFollower.constants[40];
        thresholds[PathFollower.constants[20]] = PathFollower.constants[41];
        thresholds[PathFollower.constants[8]] = PathFollower.constants[42];
        thresholds[PathFollower.constants[10]] = PathFollower.constants[43];
        thresholds[PathFollower.constants[21]] = PathFollower.constants[44];
        PathFollower.frameIndices = thresholds;
        final int[] offsets = new int[PathFollower.constants[10]];
        offsets[PathFollower.constants[0]] = PathFollower.constants[0];
        offsets[PathFollower.constants[9]] = PathFollower.constants[0];
        offsets[PathFollower.constants[5]] = PathFollower.constants[0];
        offsets[PathFollower.constants[3]] = PathFollower.constants[13];
        offsets[PathFollower.constants[1]] = PathFollower.constants[12];
        offsets[PathFollower.constants[6]] = PathFollower.constants[12];
        offsets[PathFollower.constants[12]] = PathFollower.constants[12];
        offsets[PathFollower.constants[13]] = PathFollower.constants[5];
        offsets[PathFollower.constants[14]] = PathFollower.constants[5];
        offsets[PathFollower.constants[15]] = PathFollower.constants[3];
        offsets[PathFollower.constants[16]] = PathFollower.constants[3];
        offsets[PathFollower.constants[17]] = PathFollower.constants[1];
        offsets[PathFollower.constants[18]] = PathFollower.constants[6];
        offsets[PathFollower.constants[19]] = PathFollower.constants[6];
        offsets[PathFollower.constants[20]] = PathFollower.constants[6];
        offsets[PathFollower.constants[8]] = PathFollower.constants[9];
        PathFollower.frameOffsets = offsets;
    }
    static {
        Static.regClass(127);
        cinitclone();
    }
}
