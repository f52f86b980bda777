public final class AiController extends ItemBatch
{

    public final void init(NamedEntry namedentry)
    {
        // Both velocity fractions start at the same value. Position fractions and targets keep
        // whatever they held before.
        fallbackTarget = namedentry;
        posXVelFrac = Constants31AiController[1];
        posYVelFrac = Constants31AiController[1];
        cooldown = Constants31AiController[13];
        reverse = Constants31AiController[0];
    }

    // Integer square root of the squared distance, refined by Newton's method.
    public static int distance(int x0, int y0, int x1, int y1)
    {
        int dx = x0 - x1;
        int dy = y0 - y1;
        // dx * dx + dy * dy wraps in int arithmetic once a coordinate difference passes 46340, so
        // the result is only meaningful for points that are close enough.
        int distSq = dx * dx + dy * dy;
        if(isNonPositive(distSq))
            return Constants31AiController[1];
        int k = (distSq + Constants31AiController[0]) / Constants31AiController[2];
        do
        {
            int itmp = k;
            k = k / Constants31AiController[2] + distSq / (k << Constants31AiController[0]);
            // The loop stops once two successive estimates differ by no more than this bound, so
            // the result may be off by that much rather than being an exact floor.
            if(isAtMost(Math.abs(itmp - k), Constants31AiController[0]))
                return k;
        } while(true);
    }

    public final void setPendingTarget(Unit unit)
    {
        pendingTarget = unit;
    }

    private int getSpriteVarForFrame(int i)
    {
        // The frame number wraps to the length of this entity's table, so frames cycle. A negative
        // i would give a negative remainder and fail the lookup.
        int j = i % firstTables[frameEntityId - Constants31AiController[4]].length;
        // The listed entity ids skip the table and always get the same fixed value.
        if(isNotEqual(frameEntityId, Constants31AiController[84]) && isNotEqual(frameEntityId, Constants31AiController[86]) && isNotEqual(frameEntityId, Constants31AiController[87]) && isNotEqual(frameEntityId, Constants31AiController[88]) && isNotEqual(frameEntityId, Constants31AiController[89]) && isNotEqual(frameEntityId, Constants31AiController[92]))
            return firstTables[frameEntityId - Constants31AiController[4]][j];
        else
            return Constants31AiController[1];
    }

    private static Window cache;
    public static SpriteData frameSets[];
    private static byte firstTables[][];
    private static byte[][] tableB;
    private static byte tableF[][];
    private static long randomSeed;
    public static Unit defaultAttack;
    public static SyncVector effectList;
    private static int Constants31AiController[];
    public int facing = AiController.Constants31AiController[0];
    public boolean modeDirty;
    public int warmupPeriod;
    public int ammo;
    public int armed;
    public int cooldownPeriod;
    public boolean active;
    public boolean actionPending;
    public int counter;
    public int timer;
    private AiController parent;
    public boolean interrupted;
    public int anchorX;
    private int targetX;
    public int anchorY;
    public int height;
    public int hoverHeight;
    private int targetY;
    private byte mode;
    private byte actionType2;
    public int skillId;
    public int cooldown;
    public boolean jumping;
    private Unit pendingTarget;
    public Unit target;
    public boolean attacking;
    private int frameIndex;
    private Unit activeSprite;
    public int frameEntityId;
    public short iconIndex;
    public short rowOffset;
    public short columnOffset;
    private NamedEntry fallbackTarget;
    private int posXVelFrac;
    private int posXFrac;
    private int posYVelFrac;
    private int posYFrac;
    private int reverse;
    private long lastTickMillis;
    private int frameStart = AiController.Constants31AiController[0];
    private byte baseRow;
    private short damage;
    private boolean alive;
    public boolean airborne;
    public boolean locked;
    public Unit icon;
    private long lastSwitchMillis;
    private boolean busy;
    private boolean paused;
    private SyncVector hitboxTracker = new SyncVector();

    static
    {
        Static.regClass(26);
        cinitclone();
    }
}
