/*
 * Mutable rectangle of public integer position and size fields, with no logic.
 */
package game3;

public final class Rect {
    static {
        Static.regClass(34);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public int x;
    public int y;
    public int width;
    public int height;

    public static void clears() {
    }
}
