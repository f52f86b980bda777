/**
 * Steps one of six fixed sprite strips chosen by state. tick advances frameIndex on a per-state
 * schedule, and draw passes a source offset of frameIndex times the cell size to
 * ScaledGraphics.drawRegion with the matching World image, at originX and originY, shifted for
 * some states. The static block fills constants through initStatics when the class loads, before
 * any constructor can read it. A state outside 0 to 5 neither advances nor draws.
 */
public final class FrameAnimation {
    /**
     * Counts ticks for states 1 to 5; only whether it is even matters.
     */
    private int frameTimer;
    private static int[] constants;
    private int state;
    private int originY;
    public int frameIndex;
    private int originX;

    public FrameAnimation(final int originX, final int originY, final int state) {
        // constants[0] is 0, so every animation starts at frame 0 with the timer at 0.
        this.frameIndex = FrameAnimation.constants[0];
        this.frameTimer = FrameAnimation.constants[0];
        this.originX = originX;
        this.originY = originY;
        this.state = state;
    }

    public final void draw(final ScaledGraphics graphics) {
        if (equals(this.state, FrameAnimation.constants[0])) {
            // State 0 uses 3-unit cells: frame 4 passes 12 as the third argument, then 3 and 3,
            // and 0 as the last argument.
            graphics.drawRegion(World.sparkImage, FrameAnimation.constants[0], this.frameIndex * FrameAnimation.constants[3], FrameAnimation.constants[3], FrameAnimation.constants[3], FrameAnimation.constants[0], this.originX, this.originY, FrameAnimation.constants[0]);
        } else if (equals(this.state, FrameAnimation.constants[1])) {
            // State 1 uses 20-unit cells, e.g. frame 2 passes 40, and passes 33 as the last
            // argument.
            graphics.drawRegion(World.flashImage, FrameAnimation.constants[0], this.frameIndex * FrameAnimation.constants[6], FrameAnimation.constants[6], FrameAnimation.constants[6], FrameAnimation.constants[0], this.originX, this.originY, FrameAnimation.constants[7]);
        } else if (equals(this.state, FrameAnimation.constants[2])) {
            // State 2 passes frameIndex times 15 with 14 and 15 as the size pair; like states 3 to
            // 5 it draws 20 right and 4 down of the origin with 20 as the last argument.
            graphics.drawRegion(World.burstImage, FrameAnimation.constants[0], this.frameIndex * FrameAnimation.constants[8], FrameAnimation.constants[9], FrameAnimation.constants[8], FrameAnimation.constants[0], this.originX + FrameAnimation.constants[6], this.originY + FrameAnimation.constants[4], FrameAnimation.constants[6]);
        } else if (equals(this.state, FrameAnimation.constants[3])) {
            // Shifting left by 3 multiplies by 8, matching the 8 by 8 size pair, so frame 3 passes
            // 24; state 4 below does the same with pulseImage.
            graphics.drawRegion(World.glowImage, FrameAnimation.constants[0], this.frameIndex << FrameAnimation.constants[3], FrameAnimation.constants[10], FrameAnimation.constants[10], FrameAnimation.constants[0], this.originX + FrameAnimation.constants[6], this.originY + FrameAnimation.constants[4], FrameAnimation.constants[6]);
        } else if (equals(this.state, FrameAnimation.constants[4])) {
            graphics.drawRegion(World.pulseImage, FrameAnimation.constants[0], this.frameIndex << FrameAnimation.constants[3], FrameAnimation.constants[10], FrameAnimation.constants[10], FrameAnimation.constants[0], this.originX + FrameAnimation.constants[6], this.originY + FrameAnimation.constants[4], FrameAnimation.constants[6]);
        } else if (equals(this.state, FrameAnimation.constants[5])) {
            // State 5 uses 14-unit cells; frame 2 passes 28.
            graphics.drawRegion(World.ringImage, FrameAnimation.constants[0], this.frameIndex * FrameAnimation.constants[9], FrameAnimation.constants[9], FrameAnimation.constants[9], FrameAnimation.constants[0], this.originX + FrameAnimation.constants[6], this.originY + FrameAnimation.constants[4], FrameAnimation.constants[6]);
        }
    }

    static {
        Static.regClass(13);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
    }

    public static void clearStatics() {
    }

    private static boolean equals(final int i, final int n) {
        return i == n;
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    // State 0 advances every tick; states 1 to 5 advance every second tick.
    public final void tick() {
        if (equals(this.state, FrameAnimation.constants[1])) {
            this.frameTimer += FrameAnimation.constants[1];
            // frameTimer starts at 0, so the first tick makes it 1 and keeps the frame, and the
            // second makes it 2 and advances. Nothing here bounds frameIndex, so when to stop is
            // left to the caller.
            if (isZero(this.frameTimer % FrameAnimation.constants[2])) {
                ++this.frameIndex;
            }
        } else if (isZero(this.state)) {
            ++this.frameIndex;
        } else if (!notEquals(this.state, FrameAnimation.constants[2]) || !notEquals(this.state, FrameAnimation.constants[3]) || !notEquals(this.state, FrameAnimation.constants[4]) || equals(this.state, FrameAnimation.constants[5])) {
            this.frameTimer += FrameAnimation.constants[1];
            if (isZero(this.frameTimer % FrameAnimation.constants[2])) {
                ++this.frameIndex;
            }
        }
    }

    private static boolean isZero(final int i) {
        return i == 0;
    }

    private static void initConstants() {
        FrameAnimation.constants = new int[11];
        // Fills indices 0 to 10 with 0, 1, 2, 3, 4, 5, 20, 33, 15, 14 and 8; these values serve
        // both as state numbers and as draw sizes, shifts and offsets.
        FrameAnimation.constants[0] = (0x94 ^ 0x9f ^ (0x55 ^ 0x40)) & (0xfc ^ 0xba ^ (0xce ^ 0x96) ^ -" ".length());
        FrameAnimation.constants[1] = " ".length();
        FrameAnimation.constants[2] = "  ".length();
        FrameAnimation.constants[3] = "   ".length();
        FrameAnimation.constants[4] = 35 ^ 39;
        FrameAnimation.constants[5] = 0x41 ^ 0x63 ^ (0x40 ^ 0x67);
        FrameAnimation.constants[6] = 0x65 ^ 3 ^ (0x24 ^ 0x56);
        FrameAnimation.constants[7] = 1 ^ 0x7b ^ (0x36 ^ 0x6d);
        FrameAnimation.constants[8] = 72 ^ 71;
        FrameAnimation.constants[9] = 0x16 ^ 0x72 ^ (0x4e ^ 0x24);
        FrameAnimation.constants[10] = 0xb4 ^ 0x82 ^ (0x33 ^ 0xd);
    }
}
