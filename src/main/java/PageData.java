/**
 * Holds one parsed effect page; the constructor stamps loadedAt with the current time, by which
 * TimedEffect2 ages pages, and zeroes lastRequestTime.
 */
public final class PageData {
    public DataTables[] poses;
    public short[] indices;
    public long lastRequestTime;
    public Rect[] regions;
    public long loadedAt;

    static {
        Static.regClass(171);
        initStatics();
    }

    public static void initStatics() {
    }

    public PageData() {
        this.lastRequestTime = 0L;
        this.loadedAt = System.currentTimeMillis();
    }

    public static void clearStatics() {
    }
}
