/*
 * Holds an array of Frame records alongside a separately stored frameCount.
 */
package game3;

public final class Frames
{
    public int frameCount;
    public Frame[] frames;

    static
    {
        Static.regClass(103);
        Frames.cinitclone();
    }

    public static void cinitclone()
    {}

    public static void clears()
    {}
}
