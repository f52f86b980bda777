/*
 * Holds a rectangle as four short edge coordinates; the constructor takes them in left, top,
 * right, bottom order, and the static hooks do nothing beyond registering the class.
 */
package game3;

public final class Rect2 {

    public short top;
    public short bottom;
    public short right;
    public short left;

    static { Static.regClass(180); cinitclone(); }

    public Rect2(final short left, final short top, final short right, final short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static void cinitclone() {
        // no initializations
    }
    public static void clears() {
        // no static fields cleared
    }
}
