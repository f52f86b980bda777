/**
 * Plain holder of a dx and dy byte offset and an int duration.
 */
public final class FrameOffset {
    public byte dx;
    public byte dy;
    public int duration;

    static {
        Static.regClass(78);
        initStatics();
    }

    public static void initStatics() {
    }

    public static void clearStatics() {
    }
}
