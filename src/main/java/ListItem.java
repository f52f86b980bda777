/**
 * Represents one entry of World.listItems that may be tied to a unit by ownerId, with a rank
 * chosen from a seven-entry table by a type byte. One constructor records position, label and
 * index and leaves ownerId at 0, owner null and enabled false. The other records ownerId, enabled
 * and label and resolves owner at once: the singleton Unit when ownerId equals its level,
 * otherwise World.findUnit. detachOwner and refreshOwners walk World.listItems afterwards to clear
 * or re-resolve those references. The static initialiser builds the rank table before any
 * constructor can run.
 */
public final class ListItem {
    public String label;
    public int ownerId;
    public short rank;
    public int index;
    public boolean enabled;
    public int position;
    /**
     * Cached unit reference; null after detachOwner, or if never resolved.
     */
    public Unit owner;
    private static int[] constants;

    static {
        Static.regClass(182);
        cinitclone();
    }

    /**
     * Stops at the first item whose ownerId matches, so a duplicate id later in the list keeps its
     * owner; every element must be a ListItem or the cast throws.
     */
    public static void detachOwner(int ownerId) {
        int index = constants[7];
        while (isLess(index, World.listItems.size())) {
            ListItem item;
            if (isEqual((item = (ListItem) World.listItems.elementAt(index)).ownerId, ownerId)) {
                item.owner = null;
                return;
            }
            index++;
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Re-resolves owner for every item not owned by the Unit singleton's level, so those items
     * pick up units created or replaced since construction; items owned by that level keep their
     * current reference.
     */
    public static void refreshOwners() {
        int i = constants[7];
        while (isLess(i, World.listItems.size())) {
            ListItem item;
            if (isNotEqual((item = (ListItem) World.listItems.elementAt(i)).ownerId, Unit.getInstance().level)) {
                item.owner = World.findUnit(item.ownerId);
            }
            i++;
            "".length();
            if (((0x42 ^ 0x71) & ~(0x84 ^ 0xb7)) > 0) {
                return;
            }
        }
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = -(~0x105e & 0x195f) & (~0x2030 & 0x2bb7);
        constants[1] = -(~0xc95 & 0x6df7) & (~0x1800 & 0x7dff);
        constants[2] = -(~0xf0 & 0x7bf3) & (~0x60 & 0x7fff);
        constants[3] = -(~0x5b4 & 0x4dfd) & (~0x1120 & 0x5beb);
        constants[4] = ~0x6128 & 0x63ad;
        constants[5] = ~0x1d18 & 0x1fbc;
        constants[6] = -(~0x290 & 0x7391) & (~0x820 & 0x7d7f);
        constants[7] = (54 + 39 - 0 + 106 ^ 135 + 70 - 80 + 40) & (0xa2 ^ 0xc3 ^ "   ".length() ^ -" ".length());
    }

    /**
     * A type outside 0 to 6 falls to default and leaves rank at Java's default 0.
     */
    public ListItem(byte type, int position, String label, int index) {
        switch (type) {
            case 0:
                {
                    rank = (short) constants[0];
                    "".length();
                    if ((0xaf ^ 0xab) <= " ".length()) {
                        throw null;
                    }
                    break;
                }
            case 1:
                {
                    rank = (short) constants[1];
                    "".length();
                    if (" ".length() == 0) {
                        throw null;
                    }
                    break;
                }
            case 2:
                {
                    rank = (short) constants[2];
                    "".length();
                    if (-(0x27 ^ 0x23) > 0) {
                        throw null;
                    }
                    break;
                }
            case 3:
                {
                    rank = (short) constants[3];
                    "".length();
                    if (((0x82 ^ 0x9e ^ (0x70 ^ 0x41)) & (0xea ^ 0x91 ^ (0x33 ^ 0x65) ^ -" ".length())) < 0) {
                        throw null;
                    }
                    break;
                }
            case 4:
                {
                    rank = (short) constants[4];
                    "".length();
                    if ("  ".length() < " ".length()) {
                        throw null;
                    }
                    break;
                }
            case 5:
                {
                    rank = (short) constants[5];
                    "".length();
                    if (" ".length() < ("   ".length() & ("   ".length() ^ -" ".length()))) {
                        throw null;
                    }
                    break;
                }
            case 6:
                rank = (short) constants[6];
                break;
            default:
                break;
        }
        this.label = label;
        this.position = position;
        this.index = index;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    /**
     * ownerId must already be set when owner is resolved at the end, which is why it is stored
     * first.
     */
    public ListItem(int ownerId, byte type, String label, boolean enabled) {
        this.ownerId = ownerId;
        this.enabled = enabled;
        switch (type) {
            case 0:
                {
                    rank = (short) constants[0];
                    "".length();
                    if (-" ".length() > 0) {
                        throw null;
                    }
                    break;
                }
            case 1:
                {
                    rank = (short) constants[1];
                    "".length();
                    if ("  ".length() == 0) {
                        throw null;
                    }
                    break;
                }
            case 2:
                {
                    rank = (short) constants[2];
                    "".length();
                    if (-" ".length() >= 0) {
                        throw null;
                    }
                    break;
                }
            case 3:
                {
                    rank = (short) constants[3];
                    "".length();
                    if (null != null) {
                        throw null;
                    }
                    break;
                }
            case 4:
                {
                    rank = (short) constants[4];
                    "".length();
                    if (-" ".length() >= ((0x48 ^ 0x5c) & ~(0x49 ^ 0x5d))) {
                        throw null;
                    }
                    break;
                }
            case 5:
                {
                    rank = (short) constants[5];
                    "".length();
                    if (-"  ".length() > 0) {
                        throw null;
                    }
                    break;
                }
            case 6:
                rank = (short) constants[6];
                break;
            default:
                break;
        }
        this.label = label;
        // Matching the singleton's level uses the instance itself instead of searching World.
        if (isEqual(ownerId, Unit.getInstance().level)) {
            owner = Unit.getInstance();
            return;
        }
        owner = World.findUnit(ownerId);
    }

    public static void clears() {}
}
