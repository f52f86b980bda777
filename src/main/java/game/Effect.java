/*
 * Abstract effect with update and render hooks, plus four shared SyncVector lists created at class
 * load. TimedEffect.spawn adds instances to activeList, and TimedEffect.update removes finished
 * ones from it.
 */
package game;

public abstract class Effect
{
    public static SyncVector idleList;
    public static SyncVector removeList;
    public static SyncVector activeList;
    public static SyncVector spawnList;
    
    static {
        Static.regClass(66);
        initStatics();
    }
    
    public abstract void render(final ScaledGraphics p0);
    
    public static void clearStatics() {
    }
    
    public abstract void update();
    
    public static void initStatics() {
        Effect.activeList = new SyncVector();
        Effect.spawnList = new SyncVector();
        Effect.removeList = new SyncVector();
        Effect.idleList = new SyncVector();
    }
}
