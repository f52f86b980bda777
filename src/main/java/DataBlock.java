/**
 * Holds a byte array in data and registers the class with Static on load.
 */
public final class DataBlock {
    public byte[] data;

    static {
        Static.regClass(28);
        initStatics();
    }

    public static void initStatics() {
    }

    public DataBlock() {
        new SyncVector();
        new SyncVector();
    }

    public static void clearStatics() {
    }
}
