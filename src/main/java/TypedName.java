// Name with a kind flag

public final class TypedName {
    // fields
    public String name;
    public byte kind;

    /**
     * Stores both arguments as given, with no null check on name and no range check on kind.
     */
    public TypedName(String n, byte k) {
        name = n;
        kind = k;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(167);
        cinitclone();
    }
}
