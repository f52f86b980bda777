/*
 * Pairs a name with an int kind code; registers id 17 with Static on load.
 */
package game2;

public final class Descriptor {
    public int kind;
    public String name;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(17);
        cinitclone();
    }
}
