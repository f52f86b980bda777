/*
 * Rectangle record with position, size and an extra offset value; no methods here act on it.
 */
package game;

public final class Rect {
    public int x;
    public int y;
    public int width;
    public int height;
    public int offset;

    public Rect() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(82);
        cinitclone();
    }
}
