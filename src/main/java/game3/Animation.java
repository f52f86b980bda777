/*
 * Steps and draws one sprite animation whose state picks both the timing rule and the sprite
 * sheet. advance is called once per tick and grows frameIndex: every tick in state 0, and every
 * second tick in state 1 and the other animated states. draw then uses frameIndex to find the
 * source offset inside that state's sheet and places it at the stored offsets. The two methods
 * share frameIndex and accumulator, and neither of them ever resets or wraps frameIndex.
 */
package game3;

public final class Animation
{
    private int offsetY;
    private int offsetX;
    /**
     * Selects both the timing branch in advance and the sheet in draw; a value with no branch
     * neither advances nor draws.
     */
    private int state;
    public int frameIndex;
    /**
     * Counts ticks for the half-speed states, and a frame is added whenever the count becomes
     * even; ticks 1, 2, 3 and 4 give new frames at ticks 2 and 4.
     */
    private int accumulator;
    
    /**
     * Both counters start from constants[0]. The static block has filled that table already,
     * because class initialisation runs before any constructor.
     */
    public Animation(int y, int x, int state)
    {
        frameIndex = constants[0];
        accumulator = constants[0];
        offsetY = y;
        offsetX = x;;
        this.state = state;
    }
    
    public final void advance()
    {
        if (equal(state, constants[1]))
        {
            accumulator++;
            if (isZero(accumulator % constants[2]))
            {
                frameIndex++;
            }
        }
        else
        	if (isZero(state))
        	{
        		// State 0 moves one frame on every call and never touches the accumulator.
        		frameIndex++;
        	}
        	else if (!notEqual(state, constants[2]) || !notEqual(state, constants[3]) || !notEqual(state, constants[4]) || equal(state, constants[5]))
            {
            	// These states advance one frame every second tick.
            	accumulator++;
                if (isZero(accumulator % constants[2]))
                {
                    frameIndex++;
                }
            }
    }

    /**
     * Each state reads its own image from World and scales frameIndex by that sheet's step to find
     * the frame. States other than 0 and 1 also add fixed amounts to both offsets.
     */
    public final void draw(ScaledGraphics graphics)
    {
        if (isZero(state))
        {
            graphics.drawRegion(World.imageIdle, constants[0], frameIndex * constants[3], constants[3], constants[3], constants[0], offsetY, offsetX, constants[0]);
            return;
        }
        if (equal(state, constants[1]))
        {
            graphics.drawRegion(World.imageWalk, constants[0], frameIndex * constants[6], constants[6], constants[6], constants[0], offsetY, offsetX, constants[7]);
            return;
        }
        if (equal(state, constants[2]))
        {
            graphics.drawRegion(World.imageAttack, constants[0], frameIndex * constants[8], constants[9], constants[8], constants[0], offsetY + constants[6], offsetX + constants[4], constants[6]);
            return;
        }
        if (equal(state, constants[3]))
        {
            // Here the step is a left shift by 3, which is frameIndex times 8, so frame 2 starts
            // at source offset 16.
            graphics.drawRegion(World.imageHurt, constants[0], frameIndex << constants[3], constants[10], constants[10], constants[0], offsetY + constants[6], offsetX + constants[4], constants[6]);
            return;
        }
        if (equal(state, constants[4]))
        {
            graphics.drawRegion(World.imageCast, constants[0], frameIndex << constants[3], constants[10], constants[10], constants[0], offsetY + constants[6], offsetX + constants[4], constants[6]);
            return;
        }
        if (equal(state, constants[5]))
        {
            graphics.drawRegion(World.imageDie, constants[0], frameIndex * constants[9], constants[9], constants[9], constants[0], offsetY + constants[6], offsetX + constants[4], constants[6]);
            return;
        }
        else
        {
            // Unknown states draw nothing.
            return;
        }
    }

    private static boolean isZero(int n)
    {
        return n == 0;
    }

    private static boolean notEqual(int a, int b) {
    	return a != b;
    }
    
    private static boolean equal(int a, int b)
    {
        return a == b;
    }

    /**
     * constants[1] to constants[3] are the string lengths 1, 2 and 3, which serve as state codes,
     * the half-speed divisor and the shift amount.
     */
    private static void initTables()
    {
        constants = new int[11];
        constants[0] = (0x94 ^ 0x9f ^ (0x55 ^ 0x40)) & (0xfc ^ 0xba ^ (0xce ^ 0x96) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0x27 ^ 0x23;
        constants[5] = 0x41 ^ 0x63 ^ (0x40 ^ 0x67);
        constants[6] = 0x65 ^ 3 ^ (0x24 ^ 0x56);
        constants[7] = 1 ^ 0x7b ^ (0x36 ^ 0x6d);
        constants[8] = 0x48 ^ 0x47;
        constants[9] = 0x16 ^ 0x72 ^ (0x4e ^ 0x24);
        constants[10] = 0xb4 ^ 0x82 ^ (0x33 ^ 0xd);
    }

    private static int[] constants;
    /**
     * Registers the class with Static and then builds the table, so the table exists before any
     * Animation is created or drawn.
     */
    static
    {
        Static.regClass(13);
        Animation.cinitclone();
    }

    public static void cinitclone() {
        initTables();
    }

    public static void clears()
    {}
}
