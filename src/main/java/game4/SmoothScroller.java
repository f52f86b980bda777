/*
 * Moves a point (posX, offsetY) toward the focus of an Actor, which is its activeUnit if set and
 * otherwise its target. update recomputes the target point each call and eases the point toward it
 * by a share of the remaining distance that depends on how near it is. It ends the scroll once
 * resetValue is zero or the point lies inside the focus's box: it zeroes all motion state, clears
 * target.renderer2 and calls target.updateTargets. render draws a frame at the point, chosen from
 * the direction toward the target using tables that cinitclone builds once at class load.
 */
package game4;

public final class SmoothScroller {
    /**
     * 25 entries (constants[11]), one looked up per segment found by render; each entry picks an
     * element of layer.values.
     */
    private static byte[] stepTable;
    private static int[] constants;
    /**
     * Point being approached; set from the focus on each update and zeroed when the scroll ends.
     */
    private int targetX;
    private int targetY;
    /**
     * While nonzero, the scroll continues until the point enters the focus box; once it is zero,
     * the next end check finishes the scroll. Positive values drop by 1 per update, and negative
     * ones never change.
     */
    public int resetValue;
    public int offsetY;
    public int posX;
    /**
     * Last remaining distance times 4, in the same fixed-point scale as the spring accumulators.
     */
    private int stepX;
    private int stepY;
    /**
     * Fixed-point accumulators. Each update adds stepX or stepY, moves the point by the
     * accumulator shifted right by step, then keeps only the low four bits.
     */
    private int springX;
    private int springY;
    private Actor target;
    /**
     * 18 angle boundaries (constants[22]); segment i covers angles from entry i to entry i + 1
     * inclusive.
     */
    private static int[] indexTable;
    /**
     * 16 entries (constants[10]), one per segment, passed to Draw.drawFrame.
     */
    private static int[] weightTable;
    private LookupTables layer;

    static {
        Static.regClass(127);
        cinitclone();
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public final void render(ScaledGraphics g) {
        // The y difference is negated before Trig.angleOf, so a target lower on screen gives a
        // negative y argument.
        int angle = Trig.angleOf(targetX - posX, -(targetY - offsetY));
        // Find the angle sector the target lies in.
        int segment;
        int idx = 0;
        while (true) {
            // Only entries 0 through 16 can start a segment, since each needs a following
            // boundary. An angle that matches none falls back to segment 0. Because both bounds
            // are inclusive, an angle on a shared boundary takes the lower segment.
            if (isGreaterOrEqual(idx, indexTable.length - constants[9])) {
                segment = constants[0];
                break;
            }
            if (isGreaterOrEqual(angle, indexTable[idx])
                    && isLessOrEqual(angle, indexTable[idx + constants[9]])) {
                // Segment 16 has no weightTable entry, as there are only 16, so it is folded into
                // segment 0.
                if (isGreaterOrEqual(idx, constants[10])) {
                    segment = constants[0];
                    break;
                }
                segment = idx;
                break;
            }
            ++idx;
        }
        // Draws at the current point, not the target, with the image picked through stepTable and
        // a fixed last argument of 3.
        Draw.drawFrame(g, layer.values[stepTable[segment]], posX, offsetY,
                weightTable[segment], constants[3]);
    }

    public final void update() {
        // With neither an activeUnit nor a target, the scroll ends at once with the same reset as
        // the normal finish below.
        if (isNull(target.activeUnit) && isNull(target.target)) {
            // Nothing to follow: clear the scrolling state.
            SmoothScroller self = this;
            self.target.renderer2 = null;
            int zero = constants[0];
            self.springY = zero;
            self.springX = zero;
            self.stepY = zero;
            self.stepX = zero;
            self.targetY = zero;
            self.targetX = zero;
            self.offsetY = zero;
            self.posX = zero;
            // updateTargets runs after renderer2 is cleared and all state is zeroed; pollRepeat
            // runs only while target.active is true.
            self.target.updateTargets();
            if (isNonZero(self.target.active ? 1 : 0)) {
                self.target.pollRepeat();
            }
            return;
        }
        if (isNotNull(target.activeUnit)) {
            // The activeUnit takes priority: its point is buffers and stamp, raised by a quarter
            // of its attackPower (constants[1] = 4). A target uses posX and posY raised by a
            // quarter of baseY.
            targetX = target.activeUnit.buffers;
            targetY = target.activeUnit.stamp
                    - target.activeUnit.attackPower / constants[1];
        } else if (isNotNull(target.target)) {
            targetX = target.target.posX;
            targetY = target.target.posY - target.target.baseY / constants[1];
        }
        int dx = targetX - posX;
        int dy = targetY - offsetY;
        // Ease toward the target, snapping when only a few pixels away.
        int step = constants[1];
        // The shift is chosen from |dx| + |dy| rather than the straight-line distance, so a target
        // far off along one axis and close on the other can get a different shift.
        if (isLess(Math.abs(dx) + Math.abs(dy), constants[4])) {
            // A sum below 30 picks shift 2, below 60 picks shift 3, otherwise shift 4 is kept.
            step = constants[5];
        } else if (isLess(Math.abs(dx) + Math.abs(dy), constants[2])) {
            step = constants[3];
        }
        if (notEqual(posX, targetX)) {
            // Within 4 pixels either way (0 < dx < 5 or -5 < dx < 0) the coordinate snaps to the
            // target instead of easing.
            if (isPositive(dx) && isLess(dx, constants[6])) {
                posX = targetX;
            } else if (isNegative(dx) && isGreater(dx, constants[7])) {
                posX = targetX;
            } else {
                // Example with shift 4, dx = 100 and an empty accumulator: stepX = 400, posX moves
                // by 400 >> 4 = 25, and 400 & 15 = 0 is kept. Nearer targets move by a larger
                // share: shift 3 moves half the distance (dx = 40 moves 20) and shift 2 the whole
                // of it (dx = 20 moves 20).
                stepX = targetX - posX << constants[5];
                springX += stepX;
                posX += springX >> step;
                // The low four bits (15) are a sub-pixel remainder carried into the next update.
                springX &= constants[8];
            }
        }
        // Same easing as for x, run independently, so one axis can snap while the other still
        // eases.
        if (notEqual(offsetY, targetY)) {
            if (isPositive(dy) && isLess(dy, constants[6])) {
                offsetY = targetY;
            } else if (isNegative(dy) && isGreater(dy, constants[7])) {
                offsetY = targetY;
            } else {
                stepY = targetY - offsetY << constants[5];
                springY += stepY;
                offsetY += springY >> step;
                springY &= constants[8];
            }
        }
        // The focus box is the target point plus or minus a quarter of the unit's index and
        // attackPower, or of the target's originX and baseY.
        int minX = constants[0];
        int maxX = constants[0];
        int minY = constants[0];
        int maxY = constants[0];
        if (isNotNull(target.activeUnit)) {
            minX = targetX - target.activeUnit.index / constants[1];
            maxX = targetX + target.activeUnit.index / constants[1];
            minY = targetY - target.activeUnit.attackPower / constants[1];
            maxY = targetY + target.activeUnit.attackPower / constants[1];
        } else if (isNotNull(target.target)) {
            minX = targetX - target.target.originX / constants[1];
            maxX = targetX + target.target.originX / constants[1];
            minY = targetY - target.target.baseY / constants[1];
            maxY = targetY + target.target.baseY / constants[1];
        }
        // Counts down by 1 per update and stops at zero; zero or negative values are left as they
        // are.
        if (isPositive(resetValue)) {
            resetValue -= constants[9];
        }
        // Scrolling continues only while resetValue is nonzero and the point is outside the box on
        // some side. The bounds are inclusive, so a point on an edge counts as inside and finishes
        // the scroll.
        if (isNonZero(resetValue)
                && (!isGreaterOrEqual(posX, minX)
                || !isLessOrEqual(posX, maxX)
                || !isGreaterOrEqual(offsetY, minY)
                || isGreater(offsetY, maxY))) {
            return;
        }
        SmoothScroller self = this;
        // Same finish as the early reset above; the point returns to 0,0 along with all motion
        // state.
        target.renderer2 = null;
        int zero = constants[0];
        self.springY = zero;
        self.springX = zero;
        self.stepY = zero;
        self.stepX = zero;
        self.targetY = zero;
        self.targetX = zero;
        self.offsetY = zero;
        self.posX = zero;
        self.target.updateTargets();
        if (isNonZero(self.target.active ? 1 : 0)) {
            self.target.pollRepeat();
        }
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    public SmoothScroller(Actor target, LookupTables layer) {
        // resetValue starts at 0, so unless a caller changes it, the first update to reach the end
        // check finishes the scroll.
        resetValue = constants[0];
        this.layer = null;
        this.target = target;
        this.layer = layer;
    }

    public static void cinitclone() {
        // initConstants must run first, because every table size, index and value below is read
        // from constants.
        initConstants();
        byte[] t = new byte[constants[11]];
        t[constants[0]] = (byte) constants[0];
        t[constants[9]] = (byte) constants[9];
        t[constants[5]] = (byte) constants[5];
        t[constants[3]] = (byte) constants[9];
        t[constants[1]] = (byte) constants[0];
        t[constants[6]] = (byte) constants[9];
        t[constants[12]] = (byte) constants[5];
        t[constants[13]] = (byte) constants[9];
        t[constants[14]] = (byte) constants[0];
        t[constants[15]] = (byte) constants[9];
        t[constants[16]] = (byte) constants[5];
        t[constants[17]] = (byte) constants[9];
        t[constants[18]] = (byte) constants[0];
        t[constants[19]] = (byte) constants[9];
        t[constants[20]] = (byte) constants[5];
        t[constants[8]] = (byte) constants[9];
        t[constants[10]] = (byte) constants[0];
        t[constants[21]] = (byte) constants[9];
        t[constants[22]] = (byte) constants[5];
        t[constants[23]] = (byte) constants[9];
        t[constants[24]] = (byte) constants[0];
        t[constants[25]] = (byte) constants[9];
        t[constants[26]] = (byte) constants[5];
        t[constants[27]] = (byte) constants[9];
        t[constants[28]] = (byte) constants[0];
        SmoothScroller.stepTable = t;
        // Boundaries for render's angle search.
        int[] angles = new int[constants[22]];
        angles[constants[0]] = constants[0];
        angles[constants[9]] = constants[8];
        angles[constants[5]] = constants[29];
        angles[constants[3]] = constants[30];
        angles[constants[1]] = constants[31];
        angles[constants[6]] = constants[32];
        angles[constants[12]] = constants[33];
        angles[constants[13]] = constants[34];
        angles[constants[14]] = constants[35];
        angles[constants[15]] = constants[36];
        angles[constants[16]] = constants[37];
        angles[constants[17]] = constants[38];
        angles[constants[18]] = constants[39];
        angles[constants[19]] = constants[40];
        angles[constants[20]] = constants[41];
        angles[constants[8]] = constants[42];
        angles[constants[10]] = constants[43];
        angles[constants[21]] = constants[44];
        SmoothScroller.indexTable = angles;
        // Per-segment weights passed to Draw.drawFrame by render.
        int[] widths = new int[constants[10]];
        widths[constants[0]] = constants[0];
        widths[constants[9]] = constants[0];
        widths[constants[5]] = constants[0];
        widths[constants[3]] = constants[13];
        widths[constants[1]] = constants[12];
        widths[constants[6]] = constants[12];
        widths[constants[12]] = constants[12];
        widths[constants[13]] = constants[5];
        widths[constants[14]] = constants[5];
        widths[constants[15]] = constants[3];
        widths[constants[16]] = constants[3];
        widths[constants[17]] = constants[1];
        widths[constants[18]] = constants[6];
        widths[constants[19]] = constants[6];
        widths[constants[20]] = constants[6];
        widths[constants[8]] = constants[9];
        SmoothScroller.weightTable = widths;
    }

    private static void initConstants() {
        // Values read by the logic: 0, 1, 2, 3 and 4 at indexes 0, 9, 5, 3 and 1; 30 and 60 as the
        // shift thresholds at 4 and 2; 5 and -5 as snap limits at 6 and 7; and 15 as the remainder
        // mask at 8.
        SmoothScroller.constants = new int[45];
        SmoothScroller.constants[0] = (0x34 ^ 0x5a ^ (0xbb ^ 0x92)) & (0x16 ^ 0x56 ^ (0xf ^ 8) ^ -" ".length());
        SmoothScroller.constants[1] = 0xf3 ^ 0x8a ^ (0x31 ^ 0x4c);
        SmoothScroller.constants[2] = 0x2a ^ 0x16;
        SmoothScroller.constants[3] = "   ".length();
        SmoothScroller.constants[4] = 0xb8 ^ 0xa6;
        SmoothScroller.constants[5] = "  ".length();
        SmoothScroller.constants[6] = 0x5c ^ 0x59;
        SmoothScroller.constants[7] = -(0x72 ^ 0x26 ^ (0x1a ^ 0x4b));
        SmoothScroller.constants[8] = 114 ^ 125;
        SmoothScroller.constants[9] = " ".length();
        SmoothScroller.constants[10] = 47 + 33 - 62 + 169 ^ 165 + 8 - 86 + 84;
        SmoothScroller.constants[11] = 0x64 ^ 0x7d;
        SmoothScroller.constants[12] = 0x51 ^ 0x57;
        SmoothScroller.constants[13] = 0x42 ^ 0x45;
        SmoothScroller.constants[14] = 0x59 ^ 0x51;
        SmoothScroller.constants[15] = 0x11 ^ 0x25 ^ (0xb6 ^ 0x8b);
        SmoothScroller.constants[16] = 0xc ^ 0x28 ^ (0xb1 ^ 0x9f);
        SmoothScroller.constants[17] = 0xd5 ^ 0xb9 ^ (0xea ^ 0x8d);
        SmoothScroller.constants[18] = 0xb5 ^ 0xa3 ^ (0xd8 ^ 0xc2);
        SmoothScroller.constants[19] = 5 ^ 0x4f ^ (0xc9 ^ 0x8e);
        SmoothScroller.constants[20] = 0x8e ^ 0x80;
        SmoothScroller.constants[21] = 0x2a ^ 0x3b;
        SmoothScroller.constants[22] = 0x76 ^ 0x64;
        SmoothScroller.constants[23] = 71 + 99 - 129 + 87 ^ 142 + 133 - 235 + 107;
        SmoothScroller.constants[24] = 150 + 77 - 77 + 31 ^ 58 + 36 - -42 + 25;
        SmoothScroller.constants[25] = 0x9a ^ 0x8f;
        SmoothScroller.constants[26] = 0x5e ^ 0x48;
        SmoothScroller.constants[27] = 0x14 ^ 3;
        SmoothScroller.constants[28] = 0x1b ^ 3;
        SmoothScroller.constants[29] = 0x1c ^ 0x39;
        SmoothScroller.constants[30] = 0xf1 ^ 0xc5;
        SmoothScroller.constants[31] = 0xcf ^ 0xae ^ (0x9f ^ 0xb5);
        SmoothScroller.constants[32] = 0xcb ^ 0xae ^ (0x27 ^ 0x2b);
        SmoothScroller.constants[33] = (0x16 ^ 0x5f) + (3 ^ 0x5d) - (0x1f ^ 0x73) + (0xd4 ^ 0x90);
        SmoothScroller.constants[34] = ((0x81 ^ 0x9e) & ~(0x43 ^ 0x5c)) + (0x31 ^ 0x17) - -(0x37 ^ 0x2b) + (0xfa ^ 0xb6);
        SmoothScroller.constants[35] = 130 + 73 - 108 + 70;
        SmoothScroller.constants[36] = 156 + 84 - 168 + 105 + (0x9a ^ 0x8b) - (0x8b ^ 0xa0) + (0xaa ^ 0x86);
        SmoothScroller.constants[37] = (0x38 ^ 0xa) + (41 + 118 - 11 + 2) - (115 + 30 - 143 + 126) + (82 + 104 - 112 + 71);
        SmoothScroller.constants[38] = 27 + 111 - 14 + 108;
        SmoothScroller.constants[39] = (0xd7 ^ 0xaa) + (0x6c ^ 0x7b) - -(0x71 ^ 0x22) + (0x94 ^ 0x8c);
        SmoothScroller.constants[40] = -(~0x996 & 0x4dd7) & (~0x2822 & 0x6d7f);
        SmoothScroller.constants[41] = ~0x4208 & 0x433b;
        SmoothScroller.constants[42] = ~0x3e14 & 0x3f56;
        SmoothScroller.constants[43] = ~0x422 & 0x57b;
        SmoothScroller.constants[44] = -(~0x147c & 0x1e7e) & (~0x5000 & 0x5b73);
    }

    public static void clears() {
    }

}
