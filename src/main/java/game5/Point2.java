/*
 * Mutable integer point; the two-argument constructor leaves z at 0, the three-argument one sets
 * it.
 */
package game5;

public final class Point2 {
    static {
        Static.regClass(181);
        cinitclone();
    }

    public int x;
    public int y;
    public int z;

    public static void cinitclone() {
    }

    public Point2(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public Point2(final int x, final int y, final int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void clears() {
    }
}
