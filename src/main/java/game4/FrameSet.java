/*
 * Holds a Vertex frame array with a count; EffectSlot reads each frame's y.
 */
package game4;

public final class FrameSet {
    public Vertex[] frames;
    public int frameCount;

    static {
        Static.regClass(103);
        FrameSet.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
