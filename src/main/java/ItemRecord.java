/**
 * Holds one item's data, turning two text arguments into wrapped line arrays when the object is
 * built. The class's static block loads the single wrap width used for both texts. The constructor
 * stores the other arguments as given.
 */
public final class ItemRecord {
    static {
        Static.regClass(64);
        cinitclone();
    }
    private static int[] constants;
    private static void initConstants() {
        constants = new int[1];
        // Worked out once at class load, and used as the width argument for both wrap calls in the
        // constructor.
        constants[0] = 0x48 + 0x5c - 0x4a + 0x41;
    }
    public String[] tags;
    public short kind;
    public int flags;
    public String[] labels;
    public short[] codes;
    public String[] names;

    public static void clears() {}

    public static void cinitclone() {
        initConstants();
    }

    /**
     * The byte flags widens to int with sign extension, so a negative byte stays negative in the
     * field. The tags and codes arrays are stored by reference, not copied.
     */
    public ItemRecord(byte flags, String namesText, String labelsText, String[] tags, short[] codes, short kind) {
        this.flags = flags;
        this.names = TextRenderer.primary.wrap(namesText, constants[0]);
        this.labels = TextRenderer.secondary.wrap(labelsText, constants[0]);
        this.tags = tags;
        this.codes = codes;
        this.kind = kind;
    }
}
