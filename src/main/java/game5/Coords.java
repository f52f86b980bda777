/*
 * Mutable grid position with distance, cost, limit and offset fields. Class loading passes 144 to
 * Static.regClass and then fills the one-element defaults array, whose value seeds limit in every
 * constructor and x and y in the no-argument one.
 */
package game5;

public final class Coords {

    public int x;

    public int y;

    public int distance;

    private static int[] defaults;

    public int cost;

    public int limit = defaults[0];

    public int offset;

    static {
        Static.regClass(144);
        cinitclone();
    }

    public Coords(int n, int n2) {
        this.x = n;
        this.y = n2;
    }

    public static void cinitclone() {
        initDefaults();
    }

    private static void initDefaults() {
        defaults = new int[1];
        defaults[0] = (0xC ^ 0x1D) & ~(0x32 ^ 0x23);
    }

    public Coords() {
        this.x = defaults[0];
        this.y = defaults[0];
    }


    public static void clears() {}

}
