/*
 * Allocates a Slot array whose length depends on the mode number passed to the constructor, using
 * a small table filled when the class loads. Modes 0, 1, 2 and 3 give arrays of 8, 18, 10 and 2
 * slots, and every slot starts null.
 */
package game2;

public final class EntryTable
{
    public Slot[] slots;
    private static int[] constants;
    
    static {
        Static.regClass(75);
        cinitclone();
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    private static void initTable() {
        (EntryTable.constants = new int[6])[0] = 8;
        EntryTable.constants[1] = " ".length();
        EntryTable.constants[2] = 18;
        EntryTable.constants[3] = "  ".length();
        // 0x55 ^ 0x5F is 0x0A, so mode 2 gets 10 slots.
        EntryTable.constants[4] = (0x55 ^ 0x5F);
        EntryTable.constants[5] = "   ".length();
    }
    
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    /**
     * Each test runs on its own and none matches any n other than 0 to 3, so a negative or larger
     * n leaves slots null.
     */
    public EntryTable(final int n) {
        if (isZero(n)) {
            this.slots = new Slot[EntryTable.constants[0]];
        }
        if (isEqual(n, EntryTable.constants[1])) {
            this.slots = new Slot[EntryTable.constants[2]];
        }
        if (isEqual(n, EntryTable.constants[3])) {
            this.slots = new Slot[EntryTable.constants[4]];
        }
        if (isEqual(n, EntryTable.constants[5])) {
            this.slots = new Slot[EntryTable.constants[3]];
        }
    }
    
    public static void clears() {
    }
}
