/**
 * Holds an array of TileEntry frames with a separate frameCount field.
 */
public final class FrameSet {
    public TileEntry[] frames;
    public int frameCount;

    static {
        Static.regClass(103);
        initStatics();
    }

    public static void initStatics() {
    }

    public static void clearStatics() {
    }
}
