/*
 * Sizes an array of Slot2 by variant: 0 gives 8 entries, 1 gives 18, 2 gives 10 and 3 gives 2.
 */
package game;

public final class SlotTable {

    private static int[] tableSizes;

    public Slot2[] slots;

    static {
        Static.regClass(75);
        cinitclone();
    }

    private static boolean isEqualInt(int i, int j) {
        return i == j;
    }

    public static void cinitclone() {
        initTable();
    }

    private static void initTable() {
        tableSizes = new int[6];
        tableSizes[0] = 8;
        tableSizes[1] = 1;
        tableSizes[2] = 18;
        tableSizes[3] = 2;
        tableSizes[4] = 10;
        tableSizes[5] = 3;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    /**
     * The checks are separate ifs, but the variants differ, so at most one matches; any other
     * variant leaves slots null, and a new array's entries stay null until filled elsewhere.
     */
    public SlotTable(int variant) {
        if (isZero(variant)) {
            slots = new Slot2[tableSizes[0]];
        }
        if (isEqualInt(variant, tableSizes[1])) {
            slots = new Slot2[tableSizes[2]];
        }
        if (isEqualInt(variant, tableSizes[3])) {
            slots = new Slot2[tableSizes[4]];
        }
        if (isEqualInt(variant, tableSizes[5])) {
            slots = new Slot2[tableSizes[3]];
        }
    }

    public static void clears() {
    }
}
