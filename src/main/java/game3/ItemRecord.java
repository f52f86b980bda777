/*
 * Holds one item's kind, aliases, offsets and flags, plus name and label text that the constructor
 * splits into lines through two fonts, passing the same keyTable[0] value to both.
 */
package game3;

public final class ItemRecord {

    static {
        Static.regClass(64);
        cinitclone();
    }
    private static int[] keyTable;
    public int kind;
    public String[] names;
    public String[] labels;
    public String[] aliases;
    public short[] offsets;
    public short flags;

    private static void initKeyTable() {
        keyTable = new int[1];
        keyTable[0] = (72 + 92 - 74 + 65);
    }
    
    public static void clears() {
    }

    public static void cinitclone() {
        initKeyTable();
    }

    public ItemRecord(final byte kind, final String nameText, final String labelText, final String[] aliases, final short[] offsets, final short flags) {
        this.kind = kind;
        // keyTable is filled during class initialization, which finishes before any constructor
        // runs, so keyTable[0] is always set here.
        this.names = Fonts.nameFont.splitLines(nameText, ItemRecord.keyTable[0]);
        this.labels = Fonts.labelFont.splitLines(labelText, ItemRecord.keyTable[0]);
        this.aliases = aliases;
        this.offsets = offsets;
        this.flags = flags;
    }
}
