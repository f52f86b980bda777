/**
 * Allocates a Slot array whose length depends on a kind code from 0 to 3; every entry starts null.
 */
public final class SlotArray {
    private static int[] constants;
    public Slot[] entries;

    static {
        Static.regClass(75);
        cinitclone();
    }

    private static boolean intEquals(int first, int second) {
        return first == second;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0x91 ^ 0x99;
        constants[1] = " ".length();
        constants[2] = 0xf6 ^ 0x88 ^ (0x62 ^ 0xe);
        constants[3] = "  ".length();
        constants[4] = 0x77 ^ 0x7d;
        constants[5] = "   ".length();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * The checks are separate ifs, so exactly one matches for kinds 0 to 3; kind 3 reuses index 3,
     * which is 2, and any other kind leaves entries null.
     */
    public SlotArray(int kind) {
        if (isZero(kind)) {
            entries = new Slot[constants[0]];
        }
        if (intEquals(kind, constants[1])) {
            entries = new Slot[constants[2]];
        }
        if (intEquals(kind, constants[3])) {
            entries = new Slot[constants[4]];
        }
        if (intEquals(kind, constants[5])) {
            entries = new Slot[constants[3]];
        }
    }

    public static void clears() {}
}
