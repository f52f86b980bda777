/**
 * Runs and draws a three-slot command bar. update checks the mid, head and tail Sprite commands in
 * that order against Clock.keyHeld and GameScreen.canPlace, clears the shared input flags and
 * calls dispatch on each command that fires, then releases keys and pointer. setFlagsByCode feeds
 * Clock.keyDown and keyHeld from key codes. draw resets the graphics origin and clip before
 * FrameRenderer paints the title and command bars. A null slot is skipped in update but still
 * passed to drawCommandBar.
 */
public abstract class LayeredEffect {
    /**
     * Fired by keyHeld index 12, which key codes -6 and -21 set.
     */
    Sprite headLayer;
    private static int[] constants;
    /**
     * Fired by keyHeld index 13, which key codes -7 and -22 set.
     */
    Sprite tailLayer;
    /**
     * Fired by keyHeld index 5, which key codes -5 and 10 set; update checks it first.
     */
    Sprite midLayer;

    // Fires each command whose soft key is held or whose area is pressed, then refreshes the input state.
    public void update() {
        // constants[6] is 5 and constants[7] is -1.
        if (isNotNull(this.midLayer) && (!isZero(Clock.keyHeld[constants[6]] ? 1 : 0) || isNonZero(GameScreen.canPlace(this.midLayer) ? 1 : 0))) {
            // Flags are cleared before dispatch, so this press is used up before the command runs
            // and cannot fire a second command in this pass.
            Clock.keyHeld[constants[6]] = (constants[0] != 0);
            Clock.pointerClick = (constants[0] != 0);
            GameScreen.direction = constants[7];
            Clock.pointerReleased = (constants[0] != 0);
            if (isNotNull(this.midLayer)) {
                this.midLayer.dispatch();
            }
            // Reset again after dispatch, so the next check starts from -1 whatever the command
            // left there.
            GameScreen.direction = constants[7];
        }
        // Checked after the mid slot, so if that slot fired, pointerClick and pointerReleased are
        // already false here; several slots can still fire in one pass when their keys are held
        // together.
        if (isNotNull(this.headLayer) && (!isZero(Clock.keyHeld[constants[5]] ? 1 : 0) || isNonZero(GameScreen.canPlace(this.headLayer) ? 1 : 0))) {
            Clock.keyHeld[constants[5]] = (constants[0] != 0);
            Clock.pointerClick = (constants[0] != 0);
            GameScreen.direction = constants[7];
            Clock.pointerReleased = (constants[0] != 0);
            if (isNotNull(this.headLayer)) {
                this.headLayer.dispatch();
            }
            GameScreen.direction = constants[7];
        }
        // Same sequence for the tail slot; clearing pointerReleased before direction changes
        // nothing, since both resets finish before dispatch.
        if (isNotNull(this.tailLayer) && (!isZero(Clock.keyHeld[constants[4]] ? 1 : 0) || isNonZero(GameScreen.canPlace(this.tailLayer) ? 1 : 0))) {
            Clock.keyHeld[constants[4]] = (constants[0] != 0);
            Clock.pointerClick = (constants[0] != 0);
            Clock.pointerReleased = (constants[0] != 0);
            GameScreen.direction = constants[7];
            if (isNotNull(this.tailLayer)) {
                this.tailLayer.dispatch();
            }
            GameScreen.direction = constants[7];
        }
        // Runs after all three checks, whether or not any slot fired.
        Clock.releaseKeys();
        Clock.releasePointer();
    }

    public void draw(ScaledGraphics canvas) {
        // Translating by minus the current translation returns the origin to 0,0, e.g. a
        // translation of (5, 10) gets (-5, -10).
        canvas.translate(-canvas.getTranslationX(), -canvas.getTranslationY());
        // Clip covers the full Clock screen size from the corner.
        canvas.setClip(constants[0], constants[0], Clock.screenWidth, Clock.screenHeight);
        FrameRenderer.drawTitleBar(canvas);
        // Slots are passed head, mid, tail, unlike the mid, head, tail order in which update
        // checks them.
        FrameRenderer.drawCommandBar(canvas, this.headLayer, this.midLayer, this.tailLayer);
    }

    static {
        Static.regClass(54);
        LayeredEffect.initStatics();
    }

    public static void initStatics() {
        LayeredEffect.initConstants();
    }

    public static void clearStatics() {
    }

    // Marks the soft key mapped to the given key code as down and held.
    public void setFlagsByCode(int n) {
        // e.g. code -6 sets index 12, which update's head check reads; codes -39 and -2 set index
        // 8 and codes -38 and -1 set index 2, neither of which update reads. Unlisted codes change
        // nothing.
        switch (n) {
            case -39:
            case -2:
                Clock.keyDown[constants[1]] = (constants[2] != 0);
                Clock.keyHeld[constants[1]] = (constants[2] != 0);
                break;
            case -38:
            case -1:
                Clock.keyDown[constants[3]] = (constants[2] != 0);
                Clock.keyHeld[constants[3]] = (constants[2] != 0);
                break;
            case -22:
            case -7:
                Clock.keyDown[constants[4]] = (constants[2] != 0);
                Clock.keyHeld[constants[4]] = (constants[2] != 0);
                break;
            case -21:
            case -6:
                Clock.keyDown[constants[5]] = (constants[2] != 0);
                Clock.keyHeld[constants[5]] = (constants[2] != 0);
                break;
            case -5:
            case 10:
                Clock.keyDown[constants[6]] = (constants[2] != 0);
                Clock.keyHeld[constants[6]] = (constants[2] != 0);
                break;
        }
    }

    private static void initConstants() {
        constants = new int[8];
        // Index 0 is 0 (false), 1 is 8, 2 is 1 (true), 3 is 2, 4 is 13, 5 is 12, 6 is 5 and 7 is
        // -1.
        LayeredEffect.constants[0] = (0x2d ^ 0x30) & ~(0x92 ^ 0x8f);
        LayeredEffect.constants[1] = (192 ^ 200);
        LayeredEffect.constants[2] = " ".length();
        LayeredEffect.constants[3] = "  ".length();
        LayeredEffect.constants[4] = 0x56 ^ 1 ^ (0x17 ^ 0x4d);
        LayeredEffect.constants[5] = 0xa2 ^ 0x96 ^ (5 ^ 0x3d);
        LayeredEffect.constants[6] = 0x87 ^ 0x82;
        LayeredEffect.constants[7] = -" ".length();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
