package game5;

/**
 * Holds a fixed-size array of Cell2 slots. Its size is chosen by the constructor argument.
 */
public final class EntryGroup
{
    private static int[] constantTable;
    public Cell2[] entries;
    
    private static boolean isEqualInt(final int a, final int b) {
        return a == b;
    }
    
    public static void cinitclone() {
        initConstantTable();
    }
    
    private static void initConstantTable() {
        (EntryGroup.constantTable = new int[6])[0] = 0x91 ^ 0x99;
        EntryGroup.constantTable[1] = " ".length();
        EntryGroup.constantTable[2] = (0xF6 ^ 0x88 ^ (0x62 ^ 0xE));
        EntryGroup.constantTable[3] = "  ".length();
        EntryGroup.constantTable[4] = 0x77 ^ 0x7d;
        EntryGroup.constantTable[5] = "   ".length();
    }
    
    private static boolean isZero(final int v) {
        return v == 0;
    }
    
    /**
     * Only count values 0 to 3 allocate an array; any other value leaves entries null. The new
     * slots start out null. Count 3 gets 2 slots, because constantTable[3] is "  ".length().
     */
    public EntryGroup(final int count) {
        if (isZero(count)) {
            this.entries = new Cell2[EntryGroup.constantTable[0]];
        }
        if (isEqualInt(count, EntryGroup.constantTable[1])) {
            this.entries = new Cell2[EntryGroup.constantTable[2]];
        }
        if (isEqualInt(count, EntryGroup.constantTable[3])) {
            this.entries = new Cell2[EntryGroup.constantTable[4]];
        }
        if (isEqualInt(count, EntryGroup.constantTable[5])) {
            this.entries = new Cell2[EntryGroup.constantTable[3]];
        }
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(75);
        cinitclone();
    }
}
