/**
 * Holds seven values for one resource, taken as they are from the constructor. It does no checks
 * and has no behavior of its own.
 */
public final class ResourceRecord {
    static {
        Static.regClass(86);
        cinitclone();
    }
    public String path;
    public String label;
    public int width;
    public int offset;
    public int order;
    public int level;
    public int length;

    public static void clears() {}

    public static void cinitclone() {}

    /**
     * The byte order widens to int with sign extension. No argument is checked, so null strings or
     * negative sizes are kept as given.
     */
    public ResourceRecord(byte order, int width, int level, String label, String path, int offset, int length) {
        this.width = width;
        this.level = level;
        this.order = order;
        this.label = label;
        this.path = path;
        this.offset = offset;
        this.length = length;
    }
}
