/**
 * Base for drawable effects with abstract update and draw; initStatics creates four shared
 * SyncVector pools, and TimedEffect2.spawn adds its effects to idlePool.
 */
public abstract class EffectBase {
    public static SyncVector deadPool;
    public static SyncVector tempPool;
    public static SyncVector idlePool;
    public static SyncVector activePool;

    static {
        Static.regClass(66);
        initStatics();
    }

    public abstract void draw(final ScaledGraphics graphics);

    public static void initStatics() {
        idlePool = new SyncVector();
        activePool = new SyncVector();
        tempPool = new SyncVector();
        deadPool = new SyncVector();
    }

    public abstract void update();

    public static void clearStatics() {
    }
}
