/*
 * Base for effects that are ticked with update and drawn with render. Four shared
 * SynchronizedVector lists are created when the class loads, and AutoEffect.spawn adds its
 * instances to layerA.
 */
package game3;

public abstract class EffectLayer
{
    public static SynchronizedVector layerA;
    public static SynchronizedVector layerB;
    public static SynchronizedVector layerC;
    public static SynchronizedVector layerD;

    public abstract void update();

    public abstract void render(ScaledGraphics graphics);

    static
    {
        Static.regClass(66);
        EffectLayer.cinitclone();
    }

    public static void cinitclone()
    {
        layerA = new SynchronizedVector();
        layerB = new SynchronizedVector();
        layerC = new SynchronizedVector();
        layerD = new SynchronizedVector();
    }

    public static void clears()
    {}
}
