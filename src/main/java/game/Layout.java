/*
 * Holds a count and two arrays of Stats records; it has no behaviour of its own.
 */
package game;

public final class Layout {
    public int count;
    public Stats[] primary;
    public Stats[] secondary;

    public Layout() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(130);
        cinitclone();
    }
}
