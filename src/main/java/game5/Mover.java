/*
 * Moves a drawing point toward an actor's target on each update and paints a direction-dependent
 * frame there. update reads the aim point from actor.target, or else from actor.secondaryTarget,
 * and eases posX and posY toward it with fixed-point accumulators. Once the countdown runs out or
 * the point is inside the target's box, update zeroes its state, detaches itself from the actor,
 * and calls onMoveFinished and any pending action. draw maps the heading to one of 16 directions
 * through angleBounds, then takes the image from table.buffer through frameByDirection and the
 * mode from drawModes. cinitclone builds all three lookup tables once from the static block.
 */
package game5;

public final class Mover {

    /**
     * Drops by 1 per update while positive, and at 0 the move ends on that update wherever the
     * point is, so a mover whose countdown is never set finishes after its first step.
     */
    public int countdown = 0;
    private Actor actor;
    private CodeTable table = null;
    private int targetX;
    private int targetY;
    private int stepX;
    /**
     * Holds the leftover low bits of the fixed-point X position between updates; they are masked
     * to 0..15 after each step.
     */
    private int accumX;
    private int stepY;
    private int accumY;
    public int posX;
    public int posY;
    private static int[] constants;
    private static byte[] frameByDirection;
    /**
     * Holds 18 ascending bounds, 0, 15, 37, ..., 345, 370, and direction d covers the angles from
     * angleBounds[d] to angleBounds[d + 1].
     */
    private static int[] angleBounds;
    private static int[] drawModes;

    static {
        Static.regClass(127);
        cinitclone();
    }

    public final void draw(ScaledGraphics scaledGraphics) {
        // The y difference is negated before FixedPoint.angle computes the heading from the
        // current point to the target.
        int angle = FixedPoint.angle(this.targetX - this.posX, -(this.targetY - this.posY));
        int direction = constants[0];
        // find the angle range the heading falls into
        while (!atLeast(direction, angleBounds.length - constants[9])
                && (!atLeast(angle, angleBounds[direction]) || !atMost(angle, angleBounds[direction + constants[9]]))) {
            direction++;
        }
        // Directions 16 and above fold back to 0, so the range 345..370 shares direction 0's frame
        // and mode. An angle of 350 gives d = 16 and then 0, and an angle outside every range also
        // ends at 0.
        if (atLeast(direction, constants[10])) {
            direction = constants[0];
        }
        ImageDrawer.draw(scaledGraphics, this.table.buffer[frameByDirection[direction]], this.posX, this.posY, drawModes[direction], constants[3]);
    }

    public final void update() {
        // When neither target is set, control skips straight to the finishing code below.
        if (!isNull(this.actor.target) || isNotNull(this.actor.secondaryTarget)) {
            if (isNotNull(this.actor.target)) {
                this.targetX = this.actor.target.r2;
                // The aim point is raised by a quarter of the target's max; the secondaryTarget
                // branch uses a quarter of gridRef the same way.
                this.targetY = this.actor.target.m2 - (this.actor.target.max / constants[1]);
            } else if (isNotNull(this.actor.secondaryTarget)) {
                this.targetX = this.actor.secondaryTarget.posX;
                this.targetY = this.actor.secondaryTarget.posY - (this.actor.secondaryTarget.gridRef / constants[1]);
            }
            int dx = this.targetX - this.posX;
            int dy = this.targetY - this.posY;
            // This is the shift used below: 4 by default and 3 when dx + dy is under 60, any
            // negative sum included, which doubles the share of the distance covered in one
            // update.
            int precision = constants[1];
            if (lessThan(dx + dy, constants[2])) {
                precision = constants[3];
            } else if (lessThan(dx + dy, constants[4])) {
                precision = constants[5];
            }
            if (notEqual(this.posX, this.targetX)) {
                // A point within 4 units of the target, on either side, snaps onto it instead of
                // easing.
                if (isPositive(dx) && lessThan(dx, constants[6])) {
                    this.posX = this.targetX;
                } else if (isNegative(dx) && greaterThan(dx, constants[7])) {
                    this.posX = this.targetX;
                } else {
                    // The accumulator takes the distance times 4, and the shift moves its whole
                    // part into the position. Example: dx = 40 at shift 4 gives 160, so posX
                    // advances 10 and 160 & 15 = 0 remains; dx = 50 at shift 3 gives 200, so posX
                    // advances 25 and 8 remains.
                    this.stepX = (this.targetX - this.posX) << constants[5];
                    this.accumX += this.stepX;
                    this.posX += this.accumX >> precision;
                    this.accumX &= constants[8];
                }
            }
            if (notEqual(this.posY, this.targetY)) {
                if (isPositive(dy) && lessThan(dy, constants[6])) {
                    this.posY = this.targetY;
                } else if (isNegative(dy) && greaterThan(dy, constants[7])) {
                    this.posY = this.targetY;
                } else {
                    this.stepY = (this.targetY - this.posY) << constants[5];
                    this.accumY += this.stepY;
                    this.posY += this.accumY >> precision;
                    this.accumY &= constants[8];
                }
            }
            // The box around the target has half-width and half-height equal to a quarter of the
            // target's sizes, and the enclosing test ensures one of the two branches below fills
            // it.
            int left = constants[0];
            int top = constants[0];
            int right = constants[0];
            int bottom = constants[0];
            if (isNotNull(this.actor.target)) {
                left = this.targetX - (this.actor.target.x2 / constants[1]);
                right = this.targetX + (this.actor.target.x2 / constants[1]);
                top = this.targetY - (this.actor.target.max / constants[1]);
                bottom = this.targetY + (this.actor.target.max / constants[1]);
            } else if (isNotNull(this.actor.secondaryTarget)) {
                left = this.targetX - (this.actor.secondaryTarget.virtX / constants[1]);
                right = this.targetX + (this.actor.secondaryTarget.virtX / constants[1]);
                top = this.targetY - (this.actor.secondaryTarget.gridRef / constants[1]);
                bottom = this.targetY + (this.actor.secondaryTarget.gridRef / constants[1]);
            }
            if (isPositive(this.countdown)) {
                this.countdown -= constants[9];
            }
            // keep moving while the countdown runs and the position is outside the target box
            if (isNonZero(this.countdown) && (!atLeast(this.posX, left) || !atMost(this.posX, right) || !atLeast(this.posY, top) || greaterThan(this.posY, bottom))) {
                return;
            }
        }
        // The finishing steps detach the mover and zero all of its fields, position included,
        // before onMoveFinished, so the callback already sees actor.mover as null; the pending
        // action runs only after that callback.
        this.actor.mover = null;
        this.stepX = constants[0];
        this.accumX = constants[0];
        this.stepY = constants[0];
        this.accumY = constants[0];
        this.targetY = constants[0];
        this.targetX = constants[0];
        this.posY = constants[0];
        this.posX = constants[0];
        this.actor.onMoveFinished();
        if (isNonZero(this.actor.hasPendingAction ? 1 : 0)) {
            this.actor.runPendingAction();
        }
    }

    private static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean greaterThan(int i, int i2) {
        return i > i2;
    }

    private static boolean notEqual(int i, int i2) {
        return i != i2;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean atLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean atMost(int i, int i2) {
        return i <= i2;
    }

    /**
     * posX, posY and countdown stay at 0 until they are set through the public fields.
     */
    public Mover(Actor actor, CodeTable table) {
        this.actor = actor;
        this.table = table;
    }

    public static void cinitclone() {
        initConstants();
        // frameByDirection has 25 entries that cycle 0, 1, 2, 1 by index, so index 4 gives 0 and
        // index 6 gives 2.
        byte[] frames = new byte[constants[11]];
        frames[constants[0]] = (byte) constants[0];
        frames[constants[9]] = (byte) constants[9];
        frames[constants[5]] = (byte) constants[5];
        frames[constants[3]] = (byte) constants[9];
        frames[constants[1]] = (byte) constants[0];
        frames[constants[6]] = (byte) constants[9];
        frames[constants[12]] = (byte) constants[5];
        frames[constants[13]] = (byte) constants[9];
        frames[constants[14]] = (byte) constants[0];
        frames[constants[15]] = (byte) constants[9];
        frames[constants[16]] = (byte) constants[5];
        frames[constants[17]] = (byte) constants[9];
        frames[constants[18]] = (byte) constants[0];
        frames[constants[19]] = (byte) constants[9];
        frames[constants[20]] = (byte) constants[5];
        frames[constants[8]] = (byte) constants[9];
        frames[constants[10]] = (byte) constants[0];
        frames[constants[21]] = (byte) constants[9];
        frames[constants[22]] = (byte) constants[5];
        frames[constants[23]] = (byte) constants[9];
        frames[constants[24]] = (byte) constants[0];
        frames[constants[25]] = (byte) constants[9];
        frames[constants[26]] = (byte) constants[5];
        frames[constants[27]] = (byte) constants[9];
        frames[constants[28]] = (byte) constants[0];
        frameByDirection = frames;
        int[] bounds = new int[constants[22]];
        bounds[constants[0]] = constants[0];
        bounds[constants[9]] = constants[8];
        bounds[constants[5]] = constants[29];
        bounds[constants[3]] = constants[30];
        bounds[constants[1]] = constants[31];
        bounds[constants[6]] = constants[32];
        bounds[constants[12]] = constants[33];
        bounds[constants[13]] = constants[34];
        bounds[constants[14]] = constants[35];
        bounds[constants[15]] = constants[36];
        bounds[constants[16]] = constants[37];
        bounds[constants[17]] = constants[38];
        bounds[constants[18]] = constants[39];
        bounds[constants[19]] = constants[40];
        bounds[constants[20]] = constants[41];
        bounds[constants[8]] = constants[42];
        bounds[constants[10]] = constants[43];
        bounds[constants[21]] = constants[44];
        angleBounds = bounds;
        // drawModes has 16 entries: 0 for directions 0 to 2, then 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5,
        // 5, and 1 for direction 15.
        int[] modes = new int[constants[10]];
        modes[constants[0]] = constants[0];
        modes[constants[9]] = constants[0];
        modes[constants[5]] = constants[0];
        modes[constants[3]] = constants[13];
        modes[constants[1]] = constants[12];
        modes[constants[6]] = constants[12];
        modes[constants[12]] = constants[12];
        modes[constants[13]] = constants[5];
        modes[constants[14]] = constants[5];
        modes[constants[15]] = constants[3];
        modes[constants[16]] = constants[3];
        modes[constants[17]] = constants[1];
        modes[constants[18]] = constants[6];
        modes[constants[19]] = constants[6];
        modes[constants[20]] = constants[6];
        modes[constants[8]] = constants[9];
        drawModes = modes;
    }

    private static void initConstants() {
        // Every size, index, threshold and angle bound above is read from this table, so it must
        // be filled before the lookup arrays are built.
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

    public static void clears() {
    }
}
