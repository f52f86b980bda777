/*
 * Links a Frames set to a current index, a Unit, a SkillEffect and a visible flag. currentWidth
 * reads the width of the indexed frame, so index must lie within frames.frames.
 */
package game3;

public final class Slot
{
    public Frames frames;
    public int index;
    public boolean visible;
    public Unit sprite;
    public SkillEffect palette;

    public final int currentWidth()
    {
        return frames.frames[index].width;
    }

    static
    {
        Static.regClass(122);
        Slot.cinitclone();
    }

    public static void cinitclone()
    {}

    public static void clears()
    {}
}
