/**
 * Mutable holder of four short edges; the constructor takes them as left, top, right, bottom,
 * which is not the order the fields are declared in.
 */
public final class ShortRect {
    public short top;
    public short left;
    public short right;
    public short bottom;

    static {
        Static.regClass(180);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public ShortRect(short l, short t, short r, short b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
    }

    public static void clears() {
    }
}
