/*
 * Record of a frame index with width and height; Slot.currentWidth reads the width through Frames.
 */
package game3;

public final class Frame
{
    public int index;
    public int width;
    public int height;

    static
    {
        Static.regClass(146);
        Frame.cinitclone();
    }

    public static void cinitclone()
    {}

    public static void clears()
    {}
}
