/*
 * Models the entries of the shared World.listItems vector. Each entry has a label, a rank looked
 * up from a type byte, and an owner Unit resolved from its key. The static methods scan that
 * vector in index order: detachByKey clears one entry's owner, and refreshOwners re-resolves
 * owners through World.findUnit. An entry whose key equals Unit.getInstance().level is tied to
 * that instance rather than looked up. Type bytes 0 to 6 select one of seven rank values from a
 * table filled at class load.
 */
package game2;

public final class ListEntry
{
    public Unit owner;
    public boolean visible;
    public String label;
    public int count;
    public int key;
    public short rank;
    public int depth;
    /**
     * Indexes 0 to 6 hold the rank for type bytes 0 to 6. Index 7 is the zero start index for both
     * scans.
     */
    private static int[] constants;
    
    static {
        Static.regClass(182);
        cinitclone();
    }
    
    /**
     * Stops at the first entry whose key matches, so if two entries share a key only the earlier
     * one loses its owner. When nothing matches, the vector is left untouched.
     */
    public static void detachByKey(final int key) {
        for (int i = ListEntry.constants[7]; isLessThan(i, World.listItems.size()); ++i) {
            final ListEntry listEntry;
            if (isEqual((listEntry = (ListEntry)World.listItems.elementAt(i)).key, key)) {
                listEntry.owner = null;
                break;
            }
        }
    }
    
    /**
     * Entries keyed by Unit.getInstance().level are skipped and keep whatever owner they hold,
     * which matches how the keyed constructor assigns that instance directly.
     */
    public static void refreshOwners() {
        for (int i = ListEntry.constants[7]; isLessThan(i, World.listItems.size()); ++i) {
            final ListEntry listEntry;
            if (isNotEqual((listEntry = (ListEntry)World.listItems.elementAt(i)).key, Unit.getInstance().level)) {
                listEntry.owner = World.findUnit(listEntry.key);
            }
        }
    }
    
    private static boolean isNotEqual(final int a, final int b) {
        return a != b;
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    private static void initTable() {
        (ListEntry.constants = new int[8])[0] = 647;
        ListEntry.constants[1] = 1182;
        ListEntry.constants[2] = 1181;
        ListEntry.constants[3] = 643;
        ListEntry.constants[4] = 645;
        ListEntry.constants[5] = 676;
        ListEntry.constants[6] = 1119;
        ListEntry.constants[7] = 0;
    }
    
    /**
     * Builds an entry with no key, so key stays 0 and owner stays null. A type byte outside 0 to 6
     * matches no case and leaves rank at 0; for example, b = 3 gives rank 643.
     */
    public ListEntry(final byte b, final int depth, final String label, final int count) {
        switch (b) {
            case 0: {
                this.rank = (short)ListEntry.constants[0];
                break;
            }
            case 1: {
                this.rank = (short)ListEntry.constants[1];
                break;
            }
            case 2: {
                this.rank = (short)ListEntry.constants[2];
                break;
            }
            case 3: {
                this.rank = (short)ListEntry.constants[3];
                break;
            }
            case 4: {
                this.rank = (short)ListEntry.constants[4];
                break;
            }
            case 5: {
                this.rank = (short)ListEntry.constants[5];
                break;
            }
            case 6: {
                this.rank = (short)ListEntry.constants[6];
                break;
            }
        }
        this.label = label;
        this.depth = depth;
        this.count = count;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }
    
    /**
     * Handles the type byte the same way as the other constructor. The owner is resolved only
     * here, so it reflects World's units at construction time until refreshOwners or detachByKey
     * changes it.
     */
    public ListEntry(final int key, final byte b, final String label, final boolean visible) {
        this.key = key;
        this.visible = visible;
        switch (b) {
            case 0: {
                this.rank = (short)ListEntry.constants[0];
                break;
            }
            case 1: {
                this.rank = (short)ListEntry.constants[1];
                break;
            }
            case 2: {
                this.rank = (short)ListEntry.constants[2];
                break;
            }
            case 3: {
                this.rank = (short)ListEntry.constants[3];
                break;
            }
            case 4: {
                this.rank = (short)ListEntry.constants[4];
                break;
            }
            case 5: {
                this.rank = (short)ListEntry.constants[5];
                break;
            }
            case 6: {
                this.rank = (short)ListEntry.constants[6];
                break;
            }
        }
        this.label = label;
        if (isEqual(key, Unit.getInstance().level)) {
            this.owner = Unit.getInstance();
        }
        else {
            this.owner = World.findUnit(key);
        }
    }
    
    public static void clears() {
    }
}
