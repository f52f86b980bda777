/**
 * Plain holder pairing a string key and value with int flags.
 */
public final class NamedValue {
    public String key;
    public String value;
    public int flags;

    static {
        Static.regClass(141);
        initStatics();
    }

    public static void initStatics() {
    }

    public static void clearStatics() {
    }
}
