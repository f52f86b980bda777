/*
 * Plain holder of x, y and an index; EffectSlot reads y as a frame index.
 */
package game4;

public final class Vertex {
    public int x;
    public int y;
    public int index;

    static {
        Static.regClass(146);
        Vertex.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
