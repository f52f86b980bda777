// Simple integer rectangle with x, y, width, height

public final class Rect {
    // fields
    public int x;
    public int y;
    public int width;
    public int height;

    /**
     * Plain holder whose fields start at zero; nothing here keeps the width or height
     * non-negative.
     */
    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(34);
        cinitclone();
    }
}
