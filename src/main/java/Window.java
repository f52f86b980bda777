/**
 * Holds a start/end pair, checks it against World's view rectangle, and tracks one AiController
 * from World.mobs in a static field. The constructor stores in match the last mob whose skillId
 * equals constants[4]. isStale then tests start against the horizontal view range, end against the
 * vertical range widened by constants[1], and finally match's phase against constants[2]. The
 * static block must fill constants before any instance initializer reads it.
 */
public final class Window {

    public int depth;
    public int end;
    /**
     * phase and mode both read constants[0], which is valid only because class initialization
     * finishes before any constructor runs.
     */
    public int phase = constants[0];
    public int start;
    /**
     * Shared by every instance and set only in the constructor. It is left unchanged when no mob
     * matches, so it can still hold a controller found by an earlier Window.
     */
    public static AiController match;
    public byte mode = (byte)constants[0];
    private static int[] constants;

    static {
        Static.regClass(117);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = (0xf0 ^ 0xa2 ^ (0xf ^ 0)) & (112 + 23 - 88 + 167  ^ 50 + 102 - 33 + 20  ^  -" ".length());
        constants[1] = 0xbf ^ 0x99 ^ (0xfc ^ 0xc4);
        constants[2] = (141 + 188 - 259 + 137) ^ (50 + 55 - 77 + 171);
        constants[3] = " ".length();
        constants[4] = "  ".length() + (0xb2 ^ 0xbb) - -(0x79 ^ 0x45) + (0x1a + 0x79 - 0x26 + 0x16);
    }

    private static boolean isGreater(int a, int b)
    {
        if(a > b)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private static boolean isNotNull(Object obj) {
        if(obj != null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    // false when start/end lie outside the view bounds, or when the tracked controller's phase differs from constants[2]
    public final boolean isStale()
    {
        // The five early branches all return the same value derived from constants[0]. Only when
        // every check passes does the result come from constants[3]. The match check runs last and
        // is skipped while match is null.
        if(isLess(start, World.viewX))
        {
            return !(constants[0] == 0);
        }
        else if(isGreater(start, World.viewX + World.viewWidth))
        {
            return !(constants[0] == 0);
        }
        else if(isLess(end, World.viewY))
        {
            return !(constants[0] == 0);
        }
        else if(isGreater(end, World.viewY + World.viewHeight + constants[1]))
        {
            return !(constants[0] == 0);
        }
        else if(isNotNull(match) && !isNotEqual(match.phase, constants[2]))
        {
            return !(constants[0] == 0);
        }
        else
        {
            return !(constants[3] == 0);
        }
    }

    private static boolean isLess(int l, int len) {
        if(l < len)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private static boolean isEqual(int l, int len) {
        if(l == len)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public Window(int startX, int endX) {
        start = startX;
        end = endX;
        // The scan starts at index constants[0] of World.mobs.
        int i = constants[0];
        // Size is re-read on each pass. Every element is cast to AiController, so any other
        // element type throws ClassCastException. A later match overwrites an earlier one.
        while(isLess(i, World.mobs.size()))
        {
            AiController heuristics = (AiController)World.mobs.elementAt(i);
            if(isEqual(heuristics.skillId, constants[4]))
            {
                match = heuristics;
            }
            i++;
        }
    }

    private static boolean isNotEqual(int l, int len) {
        if(l != len)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static void clears() {

    }

}
