/*
 * Plain mutable holder for four rectangle edges and a separate width, with nothing keeping them
 * consistent.
 */
package game5;

public final class Rect
{
    public int left;
    public int right;
    public int top;
    public int bottom;
    public int width;

    public Rect() {
        super();
    }

    public static void initClassState()
    {
    }

    public static void clearState()
    {
    }

    static {
        Static.regClass(82);
        Rect.initClassState();
    }
}
