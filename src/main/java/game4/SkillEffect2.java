/*
 * Holds per-instance state for an effect tied to actors and a waypoint, plus a frame lookup and a
 * distance helper. setTarget only stores its actor. setSession stores its waypoint and also resets
 * elapsed, startY, animState and currentLayer, so calling it restarts those values. The numeric
 * settings come from the static constants array rather than literals.
 */
package game4;

public final class SkillEffect2 extends ParticleGroup
{

    public final void setSession(Waypoint waypoint)
    {
        session = waypoint;
        elapsed = constants[1];
        startY = constants[1];
        animState = constants[13];
        currentLayer = constants[0];
    }

    public final void setTarget(Actor actor)
    {
        focus = actor;
    }
    private int lookupValue(int i)
    {
        // The row index is skillId minus constants[4], and the modulo runs before the id check, so
        // that row must exist even for the excluded ids; a negative i leaves a negative remainder
        // and an out-of-range index.
        i %= frameTable[skillId - constants[4]].length;
        // These skill ids always yield constants[1] instead of a table entry.
        if(isNotEqual(skillId, constants[84]) && isNotEqual(skillId, constants[86]) && isNotEqual(skillId, constants[87]) && isNotEqual(skillId, constants[88]) && isNotEqual(skillId, constants[89]) && isNotEqual(skillId, constants[92]))
            return frameTable[skillId - constants[4]][i];
        else
            return constants[1];
    }

    public SkillEffect2()
    {
        facing = constants[0];
        depth = constants[0];
        // Each instance gets its own buffer rather than sharing one.
        buffer = new SyncVector();
    }
    static 
    {
        // Registration with id 26 runs before cinitclone when the class first loads.
        Static.regClass(26);
        cinitclone();
    }

    // Distance between two points, using an integer Newton iteration for the square root
    public static int distance(int i, int j, int k, int l)
    {
        i -= k;
        j -= l;
        // From here i holds the squared distance; points (3,4) and (0,0) give 9 + 16 = 25.
        i = i * i + j * j;
        // A non-positive sum returns before the loop, which divides by the guess j.
        if(isNonPositive(i))
            return constants[1];
        j = (i + constants[0]) / constants[2];
        int i1;
        do
        {
            i1 = j;
            j = (j + i / j) / constants[2];
        } while(!lessOrEqual(Math.abs(i1 - j), constants[0]));
        return j;
    }

    public int facing;
    public int targetX;
    private Actor target;
    public Actor aimTarget;
    public int skillId;
    private byte effectType;
    public short flagsShort;
    public int count;
    public int duration;
    public int bodyWidth;
    public int bodyHeight;
    /**
     * Rows are indexed by skillId minus constants[4] in lookupValue.
     */
    private static byte[][] frameTable;
    private SyncVector buffer;
    public Actor player;
    public boolean blocked;
    private Actor focus;
    private Waypoint session;
    public static SyncVector effectManager;
    private int elapsed;
    private int startY;
    private boolean paused2;
    public int animState;
    public int actionType;
    public int canAct;
    private int depth;
    private int currentLayer;
    public static DataBlock dataSets[];
    private static byte altData[][];
    private int facing2;
    private int effectId;
    public int cooldown;
    public int level;
    public int targetY;
    private int layer;
    private SkillEffect2 parent;
    public boolean paused;
    public boolean frozen;
    private long timestamp;
    private byte mode;
    public short delay;
    public boolean active2;
    private int cooldown2;
    private int animIndex;
    private boolean dragging;
    public boolean active3;
    public int posY;
    private static byte pixelData[][];
    public boolean dirtyFlag;
    public boolean fleeing;
    public boolean active;
    private long lastHitTime;
    private boolean pending;
    private byte variant;
    public short offset;
    private short phase;
    private static GridCell cacheRef;
    public static Actor defaultTarget;
    /**
     * Every method here reads this array, so it must be filled before any of them runs.
     */
    private static int constants[];
    private static long lastTick;
}
