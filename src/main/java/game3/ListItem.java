/*
 * Represents one entry of the shared World.items list, carrying a name, numbers, a type code and a
 * link to the Unit that owns it. Both constructors map a byte code from 0 to 6 onto a type from
 * the constants table, and the second also resolves the owner at once. The static methods walk
 * World.items to drop or reload those owner links, treating the Unit singleton specially by
 * comparing ownerId with its height field. Static setup has to run before any constructor or walk,
 * since both read the constants table.
 */
package game3;

public final class ListItem
{
    public String name;
    /**
     * Compared against Unit.getInstance().height to decide whether owner is the singleton or a
     * unit loaded through World.loadUnit.
     */
    public int ownerId;
    public int level;
    public int value;
    public short type;
    /**
     * Cached Unit for ownerId. It is set by the second constructor and by refreshOwners, cleared
     * by clearOwner, and left null by the first constructor.
     */
    public Unit owner;
    public boolean enabled;
    private static int[] constants;
    
    static {
        Static.regClass(182);
        cinitclone();
    }
    
    /**
     * Scans from index 0 (constants[7]) and nulls the owner of the first item whose ownerId equals
     * n, then stops, so later items with the same id keep theirs. Each element is cast to
     * ListItem, so an element of any other type throws ClassCastException.
     */
    public static void clearOwner(final int n) {
        int i = ListItem.constants[7];
        while (i < World.items.size()) {
            final ListItem listItem;
            if ((listItem = (ListItem)World.items.elementAt(i)).ownerId == n) {
                listItem.owner = null;
                return;
            }
            ++i;
            "".length();
            if (3 < -1) {
                return;
            }
        }
    }
    
    /**
     * Reloads owner for every item whose ownerId differs from the singleton's height. Items that
     * match are skipped and keep whatever owner they already hold, and World.loadUnit runs once
     * for each item that does not match.
     */
    public static void refreshOwners() {
        int i = ListItem.constants[7];
        while (i < World.items.size()) {
            final ListItem listItem;
            if ((listItem = (ListItem)World.items.elementAt(i)).ownerId != Unit.getInstance().height) {
                listItem.owner = World.loadUnit(listItem.ownerId);
            }
            ++i;
            "".length();
            if (0 < 0) {
                return;
            }
        }
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    // Fills the table of item type codes; the last entry is the loop start index.
    private static void initConstants() {
        ListItem.constants = new int[8];
        ListItem.constants[0] = -(~0x105e & 0x195f) & (~0x2030 & 0x2bb7);
        ListItem.constants[1] = -(~0xc95 & 0x6df7) & (~0x1800 & 0x7dff);
        ListItem.constants[2] = -(~0xf0 & 0x7bf3) & (~0x60 & 0x7fff);
        ListItem.constants[3] = -(~0x5b4 & 0x4dfd) & (~0x1120 & 0x5beb);
        ListItem.constants[4] = ~0x6128 & 0x63ad;
        ListItem.constants[5] = ~0x1d18 & 0x1fbc;
        ListItem.constants[6] = -(~0x290 & 0x7391) & (~0x820 & 0x7d7f);
        ListItem.constants[7] = (54 + 39 - 0 + 106 ^ 135 + 70 - 80 + 40) & (0xa2 ^ 0xc3 ^ "   ".length() ^ -" ".length());
    }
    
    /**
     * Builds an item with no owner: ownerId stays 0, owner null and enabled false. typeCode 0 to 6
     * picks constants[0] to constants[6] narrowed to short; any other code matches no case and
     * leaves type 0.
     */
    public ListItem(final byte typeCode, final int level, final String name, final int value) {
        super();
        switch (typeCode) {
            case 0: {
                this.type = (short)ListItem.constants[0];
                "".length();
                if (3 <= 2) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.type = (short)ListItem.constants[1];
                "".length();
                if (0 >= 4) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.type = (short)ListItem.constants[2];
                "".length();
                if (2 <= -1) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.type = (short)ListItem.constants[3];
                "".length();
                if (((0x82 ^ 0x9e ^ (0x70 ^ 0x41)) & (0xea ^ 0x91 ^ (0x33 ^ 0x65) ^ -" ".length())) < 0) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.type = (short)ListItem.constants[4];
                "".length();
                if (1 <= 0) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.type = (short)ListItem.constants[5];
                "".length();
                if (0 < -1) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.type = (short)ListItem.constants[6];
                break;
            }
        }
        this.name = name;
        this.level = level;
        this.value = value;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Applies the same typeCode-to-type mapping as the other constructor, then resolves owner
     * right away: the Unit singleton when ownerId equals its height, otherwise whatever
     * World.loadUnit returns for ownerId.
     */
    public ListItem(final int ownerId, final byte typeCode, final String name, final boolean enabled) {
        super();
        this.ownerId = ownerId;
        this.enabled = enabled;
        switch (typeCode) {
            case 0: {
                this.type = (short)ListItem.constants[0];
                "".length();
                if (2 >= 5) {
                    throw null;
                }
                break;
            }
            case 1: {
                this.type = (short)ListItem.constants[1];
                "".length();
                if (1 == -1) {
                    throw null;
                }
                break;
            }
            case 2: {
                this.type = (short)ListItem.constants[2];
                "".length();
                if (2 < 2) {
                    throw null;
                }
                break;
            }
            case 3: {
                this.type = (short)ListItem.constants[3];
                "".length();
                if (3 != 3) {
                    throw null;
                }
                break;
            }
            case 4: {
                this.type = (short)ListItem.constants[4];
                "".length();
                if (0 <= -1) {
                    throw null;
                }
                break;
            }
            case 5: {
                this.type = (short)ListItem.constants[5];
                "".length();
                if (-1 >= 1) {
                    throw null;
                }
                break;
            }
            case 6: {
                this.type = (short)ListItem.constants[6];
                break;
            }
        }
        this.name = name;
        if (isEqual(ownerId, Unit.getInstance().height)) {
            this.owner = Unit.getInstance();
        }
        else {
            this.owner = World.loadUnit(ownerId);
        }
    }
    
    public static void clears() {
    }
}
