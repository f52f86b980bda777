/*
 * Steps a sprite strip for one of six states and draws it at a fixed position. update raises
 * frame, once per tick in state 0 and once every second tick in states 1 to 5. render picks the
 * World sprite sheet for the state and cuts the frame from a vertical strip, so the source y is
 * frame times the cell height.
 */
package game4;

public final class FrameAnimator {
    public int frame;
    /**
     * Counts ticks for the slower states; frame rises when tick is even.
     */
    private int tick;
    private int state;
    private int x;
    private int y;

    /**
     * state selects both the advance rate in update and the sheet in render; a value outside 0 to
     * 5 leaves frame fixed and draws nothing.
     */
    public FrameAnimator(final int x, final int y, final int state) {
        this.frame = FrameAnimator.intConstants[0];
        this.tick = FrameAnimator.intConstants[0];
        this.x = x;
        this.y = y;
        this.state = state;
    }

    /**
     * frame only ever grows here; keeping it inside the strip is left to whoever reads it.
     */
    public final void update() {
        if (isEqual(this.state, FrameAnimator.intConstants[1])) {
            this.tick += FrameAnimator.intConstants[1];
            if (isZero(this.tick % FrameAnimator.intConstants[2])) {
                this.frame += FrameAnimator.intConstants[1];
            }
        } else if (isZero(this.state)) {
            this.frame += FrameAnimator.intConstants[1];
        } else if (!notEqual(this.state, FrameAnimator.intConstants[2]) || !notEqual(this.state, FrameAnimator.intConstants[3]) || !notEqual(this.state, FrameAnimator.intConstants[4]) || isEqual(this.state, FrameAnimator.intConstants[5])) {
            this.tick += FrameAnimator.intConstants[1];
            if (isZero(this.tick % FrameAnimator.intConstants[2])) {
                this.frame += FrameAnimator.intConstants[1];
            }
        }
    }

    public final void render(final ScaledGraphics graphics) {
        if (isZero(this.state)) {
            // State 0 uses 3x3 cells, so frame 4 is read from y = 12.
            graphics.drawRegion(World.idleSprite, FrameAnimator.intConstants[0], this.frame * FrameAnimator.intConstants[3], FrameAnimator.intConstants[3], FrameAnimator.intConstants[3], FrameAnimator.intConstants[0], this.x, this.y, FrameAnimator.intConstants[0]);
        } else if (isEqual(this.state, FrameAnimator.intConstants[1])) {
            // State 1 uses 20x20 cells drawn at x, y with anchor 33; frame 2 reads from y = 40.
            graphics.drawRegion(World.walkSprite, FrameAnimator.intConstants[0], this.frame * FrameAnimator.intConstants[6], FrameAnimator.intConstants[6], FrameAnimator.intConstants[6], FrameAnimator.intConstants[0], this.x, this.y, FrameAnimator.intConstants[7]);
        } else if (isEqual(this.state, FrameAnimator.intConstants[2])) {
            // State 2 uses cells 14 wide and 15 high, stepped by 15, drawn 20 right and 4 down
            // from x, y with anchor 20.
            graphics.drawRegion(World.attackSprite, FrameAnimator.intConstants[0], this.frame * FrameAnimator.intConstants[8], FrameAnimator.intConstants[9], FrameAnimator.intConstants[8], FrameAnimator.intConstants[0], this.x + FrameAnimator.intConstants[6], this.y + FrameAnimator.intConstants[4], FrameAnimator.intConstants[6]);
        } else if (isEqual(this.state, FrameAnimator.intConstants[3])) {
            // frame << 3 equals frame * 8, matching the 8x8 cells of states 3 and 4.
            graphics.drawRegion(World.hurtSprite, FrameAnimator.intConstants[0], this.frame << FrameAnimator.intConstants[3], FrameAnimator.intConstants[10], FrameAnimator.intConstants[10], FrameAnimator.intConstants[0], this.x + FrameAnimator.intConstants[6], this.y + FrameAnimator.intConstants[4], FrameAnimator.intConstants[6]);
        } else if (isEqual(this.state, FrameAnimator.intConstants[4])) {
            graphics.drawRegion(World.deadSprite, FrameAnimator.intConstants[0], this.frame << FrameAnimator.intConstants[3], FrameAnimator.intConstants[10], FrameAnimator.intConstants[10], FrameAnimator.intConstants[0], this.x + FrameAnimator.intConstants[6], this.y + FrameAnimator.intConstants[4], FrameAnimator.intConstants[6]);
        } else if (isEqual(this.state, FrameAnimator.intConstants[5])) {
            // State 5 uses 14x14 cells with the same offset and anchor as states 2 to 4.
            graphics.drawRegion(World.castSprite, FrameAnimator.intConstants[0], this.frame * FrameAnimator.intConstants[9], FrameAnimator.intConstants[9], FrameAnimator.intConstants[9], FrameAnimator.intConstants[0], this.x + FrameAnimator.intConstants[6], this.y + FrameAnimator.intConstants[4], FrameAnimator.intConstants[6]);
        }
    }

    private static boolean notEqual(final int condition, final int n) {
        return condition != n;
    }

    private static boolean isZero(final int condition) {
        return condition == 0;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    static {
        Static.regClass(13);
        FrameAnimator.cinitclone();
    }

    private static int[] intConstants;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (FrameAnimator.intConstants = new int[11])[0] = 0;
        FrameAnimator.intConstants[1] = " ".length();
        FrameAnimator.intConstants[2] = "  ".length();
        FrameAnimator.intConstants[3] = "   ".length();
        FrameAnimator.intConstants[4] = 0x28 ^ 0x2C;
        FrameAnimator.intConstants[5] = 5;
        FrameAnimator.intConstants[6] = 20;
        FrameAnimator.intConstants[7] = 33;
        FrameAnimator.intConstants[8] = 15;
        FrameAnimator.intConstants[9] = 14;
        FrameAnimator.intConstants[10] = 8;
    }

    public static void clears() {
    }
}
