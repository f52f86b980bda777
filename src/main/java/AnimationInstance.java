/**
 * Points into a FrameSet by index; getFrameTicks returns the tileY of the TileEntry at that index,
 * so index must lie within frames.
 */
public final class AnimationInstance {
    public int index;
    public Unit animation;
    public boolean mirrored;
    public AiController skin;
    public FrameSet frameSet;

    static {
        Static.regClass(122);
        initStatics();
    }

    public final int getFrameTicks() {
        return this.frameSet.frames[this.index].tileY;
    }

    public static void initStatics() {
    }

    public static void clearStatics() {
    }
}
