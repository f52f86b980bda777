/**
 * Holds a moving object's start and current positions, a kind and a sprite looked up by id, with
 * velocities derived as a quarter of the distance moved.
 */
public final class Projectile {

    public static void clears() {
    }

    public int startX;
    public boolean moving;
    private static int[] constants;
    public int velY;
    public int curY;
    public long startTime;
    public int kind;
    public ItemDefinition sprite;
    public CachedImage2 trail;
    public int velX;
    public int startY;
    public int curX;
    public byte phase;

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 5;
        constants[3] = 1;
    }

    static {
        Static.regClass(72);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void setPosition(int x, int y) {
        curX = x;
        this.curY = y;
        // The subtraction happens before the shift, and >> 2 rounds down, so a move from 10 to 30
        // gives velX 5 while 30 to 11 gives -5, not -4.
        velX = x - startX >> constants[1];
        velY = y - startY >> constants[1];
        phase = (byte) constants[1];
    }

    public Projectile(short kind, short spriteId, int x, int y) {
        this.moving = false;
        this.startTime = 0L;
        this.kind = kind;
        sprite = ItemRegistry.findItem(spriteId);
        curX = x;
        startX = x;
        curY = y;
        startY = y;
        phase = (byte) constants[3];
    }

    public Projectile(short kind, short spriteId, int x, int y, int minX, int maxX) {
        this.moving = false;
        this.startTime = 0L;
        this.kind = kind;
        sprite = ItemRegistry.findItem(spriteId);
        this.startX = minX;
        this.startY = y;
        curX = minX;
        this.curY = maxX;
        // velY is fixed at 5 here and phase stays 0, unlike the first constructor's phase 1.
        velX = minX - x >> constants[1];
        velY = constants[2];
    }

}
