/*
 * Gives each table an array of Tile3 slots whose length depends on the kind code passed to the
 * constructor, using a six-entry constants table filled once during static initialisation.
 */
package game3;

public final class EntryTable
{
    private static int[] constants;
    public Tile3[] slots;
    
    static {
        Static.regClass(75);
        cinitclone();
    }
    
    private static boolean isEqual(final int n, final int i) {
        return n == i;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    // Fills the table of slot counts and table kinds.
    private static void initConstants() {
        EntryTable.constants = new int[6];
        EntryTable.constants[0] = 0x91 ^ 0x99;
        EntryTable.constants[1] = " ".length();
        EntryTable.constants[2] = 0xf6 ^ 0x88 ^ (0x62 ^ 0xe);
        EntryTable.constants[3] = "  ".length();
        EntryTable.constants[4] = 0x77 ^ 0x7d;
        EntryTable.constants[5] = "   ".length();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Kind 0 yields 8 slots, 1 yields 18, 2 yields 10 and 3 yields 2 (entries 0, 2, 4 and 3 of the
     * table). The tests are separate ifs, but the four kinds are distinct, so at most one matches;
     * any other kind leaves slots null.
     */
    public EntryTable(final int n) {
        super();
        if (n == 0) {
            this.slots = new Tile3[EntryTable.constants[0]];
        }
        if (isEqual(n, EntryTable.constants[" ".length()])) {
            this.slots = new Tile3[EntryTable.constants["  ".length()]];
        }
        if (isEqual(n, EntryTable.constants["   ".length()])) {
            this.slots = new Tile3[EntryTable.constants[4]];
        }
        if (isEqual(n, EntryTable.constants[5])) {
            this.slots = new Tile3[EntryTable.constants["   ".length()]];
        }
    }
    
    public static void clears() {
    }
}
