/*
 * Holds a positioned record for an Item looked up by id through ItemRegistry, with a base point, a
 * current point, a direction byte and per-axis speeds. The constructors and setPosition derive the
 * speeds from coordinate differences shifted right by 2. The int table is filled at class load
 * through cinitclone.
 */
package game4;

public final class Tile {

    // field declarations
    public int x;
    public int y;
    public long lastUpdate;
    public int speedY;
    public byte direction;
    /**
     * constants[0] is 0, so tiles start not visible.
     */
    public boolean visible = constants[0] != 0;
    public int baseX;
    public int speedX;
    public int type;
    public int baseY;
    public Item profile;
    public CachedImage2 animation;
    /**
     * Subtraction binds tighter than the shift, so speedX is (x - fromX) >> 2, a quarter rounded
     * toward negative infinity: fromX 10 and x 30 give 5, while fromX 30 and x 29 give -1. speedY
     * is fixed at 5, and direction stays 0.
     */
    public Tile(final short type, final short id,
            final int fromX, final int baseY,
            final int x, final int y) {
        lastUpdate = 0;
        this.type = type;
        this.profile = ItemRegistry.getById(id);
        this.baseX = x;
        this.baseY = baseY;
        this.x = x;
        this.y = y;
        this.speedX = x - fromX >> constants[1];
        this.speedY = constants[2];
    }
	
    // constant block
    private static int[] constants;
    static {
        Static.regClass(72);
        cinitclone();
    }
    private static void initTable() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 5;
        constants[3] = 1;
 
    } 
    public static void cinitclone() {
        initTable();
    }
	
    /**
     * Moves the tile without changing its base point, so the speeds are a quarter of the offset
     * from base: base 100 and newX 140 give 10. direction becomes 2.
     */
    public final void setPosition(final int newX, final int newY) {
        this.x = newX;
        this.y = newY;
        this.speedX = newX - this.baseX >> constants[1];
        this.speedY = newY - this.baseY >> constants[1];
        this.direction = (byte) constants[1];
    }
    /**
     * The base point equals the start point, speeds stay 0, and direction is set to 1.
     */
    public Tile(final short type, final short id,
            final int x, final int y) {
        lastUpdate = 0;
        this.type = type;
        this.profile = ItemRegistry.getById(id);
        this.x = x;
        this.baseX = x;
        this.y = y;
        this.baseY = y;
        this.direction = (byte) constants[3];
    }
    public static void clears() {}
}
