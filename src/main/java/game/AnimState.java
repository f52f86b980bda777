/*
 * Plays a frame-counting animation at a fixed point. update advances frame on every call for state
 * 0 and on every second call for states 1 to 5. draw picks one of six Game2 images by state and
 * reads a region from it whose place depends on frame. Both methods read the constants table,
 * which the static initializer fills before any instance exists.
 */
package game;

public final class AnimState
{
    public int frame;
    private int state;
    private int x;
    private int y;
    private int ticks;
    /**
     * initConstants fills indices 0 to 10 with 0, 1, 2, 3, 4, 5, 20, 33, 15, 14 and 8, and the
     * methods index this table instead of using literals.
     */
    private static int[] constants;
    
    /**
     * State 1 and states 2 to 5 count ticks modulo 2, so tick 1 leaves frame alone, tick 2 bumps
     * it, and frame equals ticks / 2. A state below 0 or above 5 leaves frame and ticks unchanged.
     */
    public final void update() {
        if (equals(this.state, AnimState.constants[1])) {
            ++this.ticks;
            if (isZero(this.ticks % AnimState.constants[2])) {
                ++this.frame;
            }
        }
        else if (isZero(this.state)) {
            ++this.frame;
        }
        else if (!notEquals(this.state, AnimState.constants[2]) || !notEquals(this.state, AnimState.constants[3]) || !notEquals(this.state, AnimState.constants[4]) || equals(this.state, AnimState.constants[5])) {
            ++this.ticks;
            if (isZero(this.ticks % AnimState.constants[2])) {
                ++this.frame;
            }
        }
    }
    
    /**
     * The frame-dependent argument is frame times a step: 3 for state 0, 20 for state 1, 15 for
     * state 2, 8 (frame << 3) for states 3 and 4, and 14 for state 5. Frame 2 in state 1 therefore
     * gives 40. States 2 to 5 draw at x + 20, y + 4, states 0 and 1 at x, y, and any other state
     * draws nothing.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isZero(this.state)) {
            scaledGraphics.drawRegion(Game2.effectImage, AnimState.constants[0], this.frame * AnimState.constants[3], AnimState.constants[3], AnimState.constants[3], AnimState.constants[0], this.x, this.y, AnimState.constants[0]);
        }
        else if (equals(this.state, AnimState.constants[1])) {
            scaledGraphics.drawRegion(Game2.stateImage, AnimState.constants[0], this.frame * AnimState.constants[6], AnimState.constants[6], AnimState.constants[6], AnimState.constants[0], this.x, this.y, AnimState.constants[7]);
        }
        else if (equals(this.state, AnimState.constants[2])) {
            scaledGraphics.drawRegion(Game2.flashImage, AnimState.constants[0], this.frame * AnimState.constants[8], AnimState.constants[9], AnimState.constants[8], AnimState.constants[0], this.x + AnimState.constants[6], this.y + AnimState.constants[4], AnimState.constants[6]);
        }
        else if (equals(this.state, AnimState.constants[3])) {
            scaledGraphics.drawRegion(Game2.starImage, AnimState.constants[0], this.frame << AnimState.constants[3], AnimState.constants[10], AnimState.constants[10], AnimState.constants[0], this.x + AnimState.constants[6], this.y + AnimState.constants[4], AnimState.constants[6]);
        }
        else if (equals(this.state, AnimState.constants[4])) {
            scaledGraphics.drawRegion(Game2.ringImage, AnimState.constants[0], this.frame << AnimState.constants[3], AnimState.constants[10], AnimState.constants[10], AnimState.constants[0], this.x + AnimState.constants[6], this.y + AnimState.constants[4], AnimState.constants[6]);
        }
        else if (equals(this.state, AnimState.constants[5])) {
            scaledGraphics.drawRegion(Game2.sparkImage, AnimState.constants[0], this.frame * AnimState.constants[9], AnimState.constants[9], AnimState.constants[9], AnimState.constants[0], this.x + AnimState.constants[6], this.y + AnimState.constants[4], AnimState.constants[6]);
        }
    }
    
    static {
        Static.regClass(13);
        // constants is filled here, before the constructor or either method can read it.
        initStatics();
    }
    
    private static void initConstants() {
        (AnimState.constants = new int[11])[0] = 0;
        AnimState.constants[1] = " ".length();
        AnimState.constants[2] = "  ".length();
        AnimState.constants[3] = "   ".length();
        AnimState.constants[4] = 4;
        AnimState.constants[5] = 5;
        AnimState.constants[6] = 20;
        AnimState.constants[7] = 33;
        AnimState.constants[8] = 15;
        AnimState.constants[9] = 14;
        AnimState.constants[10] = 8;
    }
    
    public static void clearStatics() {
    }
    
    /**
     * n and n2 become x and y, n3 is the state that update and draw branch on, and frame and ticks
     * start at 0.
     */
    public AnimState(final int n, final int n2, final int n3) {
        this.frame = AnimState.constants[0];
        this.ticks = AnimState.constants[0];
        this.x = n;
        this.y = n2;
        this.state = n3;
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean equals(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
}
