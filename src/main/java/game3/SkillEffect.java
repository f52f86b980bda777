/*
 * Stores the state of one skill effect, with public fields for poses, frames, positions, targets
 * and timers. It keeps a static table of constants and lookup tables shared by all instances.
 * setSettings attaches an ItemInfo and resets the timing fields. lookup picks a byte from a
 * per-pose table row. distance gives the integer Euclidean distance between two points.
 */
package game3;

public final class SkillEffect extends ItemGroup {

    public int poseIndex;
    public int frame;
    public int frameIndex;
    public Unit handler;
    public int frame2;
    public Unit target;
    private boolean leftBlocked;
    private boolean flipped;
    public int direction = constants27[0];
    private byte alpha;
    private short effectId;
    private byte priority;
    private ItemInfo settings;
    public short code;
    public boolean ended;
    public boolean enabled;
    public boolean dirty;
    public boolean active;
    public boolean active2;
    public boolean active3;
    public boolean animated;
    public boolean alive;
    public short flags;
    private int lifetime;
    public int delay;
    private int delay2;
    private boolean paused;
    public int posX;
    public int posY;
    public int level;
    public int targetX;
    public int targetY;
    private SynchronizedVector buffer = new SynchronizedVector();
    public int height;
    public int height2;
    private long deadline;
    private int cooldown;
    private int elapsed;
    private long lastChangeTime;
    public int count;
    private static Slot2 cache;
    private int phase = constants27[0];
    private int drawOffsetY;
    private Unit animation;
    public short jitter;
    private byte animFlag;
    public static SynchronizedVector effectList;
    private SkillEffect parent;
    private int minX;
    private Unit anchor;
    public static Unit defaultListener;
    public static DataBlock[] animations;
    private int counter;
    private int timer;
    private static byte[][] lookupTable;

    static {
        Static.regClass(26);
        initStatics();
    }

    public final void setListener(final Unit _anchor) {

        anchor = _anchor;
    }

    /**
     * Replaces the settings and resets minX, cooldown, delay and delay2 from constants27, so
     * earlier timing state does not carry over to the new item.
     */
    public final void setSettings(final ItemInfo item) {

        settings = item;
        minX = constants27[1];
        cooldown = constants27[1];
        delay = constants27[13];
        delay2 = constants27[0];
    }

    private int lookup(final int index) {

        int i, ret;
        // poseIndex minus constants27[4] must be a valid row of lookupTable. The modulo below runs
        // even for the excluded poses, so a bad row throws in every case.
        final int row = poseIndex - constants27[4];
        // Wraps index to the row length. A negative index gives a negative remainder in Java and
        // then fails on the array read.
        i = index % lookupTable[row].length;

        if (isNotEqual(poseIndex, constants27[84]) && isNotEqual(poseIndex, constants27[86])
                && isNotEqual(poseIndex, constants27[87]) && isNotEqual(poseIndex, constants27[88])
                && isNotEqual(poseIndex, constants27[89]) && isNotEqual(poseIndex, constants27[92]))
            ret = lookupTable[row][i];
        else
            ret = constants27[1];

        return ret;
    }

    public static int distance(final int x1, final int y1, final int x2, final int y2) {

        final int deltaX = x1 - x2;
        final int deltaY = y1 - y2;
        // The sum of squares can overflow int when the coordinates are far apart.
        final int target = deltaX * deltaX + deltaY * deltaY;
        // Returns early before the loop, which divides by the estimate r.
        if (isNonPositive(target))
            return constants27[1];
        // integer square root of the squared distance by Newton's iteration
        int r = (target + constants27[0]) / constants27[2];
        int previous;
        do {
            previous = r;
            r = (r + target / r) / constants27[2];
        } while (!isAtMost(Math.abs(previous - r), constants27[0]));
        return r;
    }

    private static byte[][] offsetTable;
    private static long seed;
    private static byte[][] buffers;
    private static int[] constants27;
}
