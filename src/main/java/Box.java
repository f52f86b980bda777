/**
 * Plain holder of five public int fields; loading the class registers id 82 with Static.
 */
public final class Box {
    public int width;
    public int depth;
    public int x;
    public int height;
    public int y;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(82);
        cinitclone();
    }
}
