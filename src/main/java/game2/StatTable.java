package game2;

/**
 * Two Stats arrays and a count. Registers with Static under id 130.
 */
public final class StatTable {
    public Stats[] primary;
    public int count;
    public Stats[] secondary;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(130);
        cinitclone();
    }
}
