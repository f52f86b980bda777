// Data container for lookup tables

public final class DataTables {
    // fields
    public short[]  offsets;
    /**
     * All five arrays start null; this class never allocates or fills them, so users must assign
     * them first.
     */
    public byte[]   sizes;
    public short[]  indices;
    public byte[]   flags;
    public byte[]   data;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(60);
        cinitclone();
    }
}
