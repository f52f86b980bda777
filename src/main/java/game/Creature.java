package game;

public final class Creature extends LayerGroup {
    public short index;
    public Actor fallback;
    public Actor cursor;
    public int state;
    public boolean active2;
    private Actor target;
    private Actor previousTarget;
    /**
     * Static, so one value is shared by every Creature, unlike the per-instance target and
     * previousTarget fields.
     */
    public static Actor currentTarget;
    private byte flags;
    public boolean dirty;
    public boolean fixed;
    private int originX;
    private static Slot cache;
    private short effectId;
    public short damage;
    public int anchor;
    public boolean active6;
    public boolean active3;
    private int frameIndex;
    public int boundsW;
    public int direction;
    public boolean active;
    public int posY;
    private int cooldown;
    public int targetX;
    public int targetY;
    public int delay;
    private int animFrame;
    private long startTime;
    public boolean active4;
    public static SpriteData[] animations;
    public short layer;
    public int heightOffset;
    public int boundsH;
    private int animIndex2;
    private int delay2;
    private static long delayTime;
    private long frameTime;
    private boolean failed;
    private int countdown;
    private boolean ready;
    private int baseIndex;
    public static SyncVector effects;
    private int actionCode;
    public boolean active5;
    public int posX;
    private static byte[][] tableC;
    private byte mode;
    private boolean paused;
    private static byte[][] tableA;
    public int count;
    private NamedTile handler;
    private SyncVector pool;
    public int index2;
    public int animIndex;
    private static byte[][] lookupTable;
    private static int[] constants10;
    private Creature parent;
    private byte alpha;
    
    
    static {
        // Registration runs before cinitclone, and both finish before any constructor runs, which
        // matters because the constructor reads constants10.
        Static.regClass(26);
        cinitclone();
    }
    
    public Creature() {
        this.direction = constants10[0];
        this.baseIndex = constants10[0];
        // Each creature gets its own pool vector instead of sharing the static effects vector.
        this.pool = new SyncVector();
    }
    
    public final void setHandler(final NamedTile handler) {
        this.handler = handler;
        // Replacing the handler also resets originX, cooldown, state and animIndex2, so counters
        // left by the previous handler do not carry over.
        this.originX = constants10[1];
        this.cooldown = constants10[1];
        this.state = constants10[13];
        this.animIndex2 = constants10[0];
    }
    
    public final void setTarget(final Actor target) {
        this.target = target;
    }
    
    // Integer square root of the squared distance, by Newton's iteration.
    public static final int integerDistance(final int n, final int n2, final int n3, final int n4) {
        final int n5 = n - n3;
        final int n6 = n2 - n4;
        final int n7;
        // A zero sum takes this exit before the iteration starts. So does a sum whose int
        // arithmetic overflows to a negative value.
        if (isNonPositive(n7 = n5 * n5 + n6 * n6)) {
            return constants10[1];
        }
        int n8 = (n7 + constants10[0]) / constants10[2];
        int n9;
        // The loop stops once two successive estimates differ by no more than constants10[0], so
        // the result is an approximation within that tolerance.
        do {
            n9 = n8;
            n8 = (n8 + n7 / n8) / constants10[2];
        } while (!isNotAbove(Math.abs(n9 - n8), constants10[0]));
        return n8;
    }
    
    private int lookupEntry(final int n) {
        // The row length is read before the exclusion test, so the row at animIndex -
        // constants10[4] must exist even for the excluded animIndex values. A negative n gives a
        // negative remainder in Java, and so a negative array index.
        final int n2 = n % Creature.lookupTable[this.animIndex - constants10[4]].length;
        // The six listed animIndex values skip the table and return constants10[1].
        if (isNotEqual(this.animIndex, constants10[84]) && isNotEqual(this.animIndex, constants10[86]) && isNotEqual(this.animIndex, constants10[87]) && isNotEqual(this.animIndex, constants10[88]) && isNotEqual(this.animIndex, constants10[89]) && isNotEqual(this.animIndex, constants10[92])) {
            return Creature.lookupTable[this.animIndex - constants10[4]][n2];
        }
        return constants10[1];
    }
}
