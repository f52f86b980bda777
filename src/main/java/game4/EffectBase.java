/*
 * Base type for effects that are ticked by update and drawn by render; the static initializer
 * creates four shared SyncVector pools once, and AutoEffect.spawn fills poolA.
 */
package game4;

public abstract class EffectBase {
    public static SyncVector poolA;
    public static SyncVector poolB;
    public static SyncVector poolC;
    public static SyncVector poolD;

    public abstract void update();

    public abstract void render(final ScaledGraphics p0);

    static {
        Static.regClass(66);
        EffectBase.cinitclone();
    }

    public static void cinitclone() {
        EffectBase.poolA = new SyncVector();
        EffectBase.poolB = new SyncVector();
        EffectBase.poolC = new SyncVector();
        EffectBase.poolD = new SyncVector();
    }

    public static void clears() {
    }
}
