/**
 * Holds three coordinates narrowed to short, plus two byte flags; defaultFlag is set per instance
 * from a table the static initialiser builds first.
 */
public final class ShortVec3 {
    public short y;
    public short x;
    private static int[] constants;
    public short z;
    public byte flagByte;
    public byte defaultFlag = (byte) constants[0];

    static {
        Static.regClass(132);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x7e ^ 0x60) & ~(0x6a ^ 0x74);
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Each cast keeps only the low 16 bits, so 40000 is stored as -25536.
     */
    public ShortVec3(int x, int y, int z) {
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }

    public static void clears() {}
}
