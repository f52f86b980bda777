/*
 * Links an animation, a frame set and its source. currentFrameIndex returns the y of
 * frames[index], so index must stay below the frames length.
 */
package game4;

public final class EffectSlot {
    public int index;
    public Actor animation;
    public boolean visible;
    public FrameSet frameSet;
    public SkillEffect2 sourceSet;

    public final int currentFrameIndex() {
        return this.frameSet.frames[this.index].y;
    }

    static {
        Static.regClass(122);
        EffectSlot.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
