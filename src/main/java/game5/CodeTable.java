/*
 * Builds a shared table of integer constants when the class loads and gives each instance a small
 * int buffer sized from that table. The static block runs initConstants through cinitclone before
 * any instance exists, so the instance initializer can read constants[0] (three) to size buffer.
 * cinitclone also fills three local arrays from the constants, but nothing reads them afterwards.
 */
package game5;

public final class CodeTable {
    /**
     * Filled by initConstants and read by both cinitclone and the instance initializer, so it must
     * be built before either reads it.
     */
    private static int[] constants;
    /**
     * Each instance gets its own array, three entries long, all starting at zero.
     */
    public int[] buffer;

    // Fills temporary lookup tables; the arrays are not kept.
    public static void cinitclone() {
        initConstants();
        // The length is constants[1] = 25, and the highest index written is constants[25] = 24, so
        // every write stays in bounds.
        byte[] bytes = new byte[constants[1]];
        bytes[constants[2]] = (byte) constants[2];
        bytes[constants[3]] = (byte) constants[3];
        bytes[constants[4]] = (byte) constants[4];
        bytes[constants[0]] = (byte) constants[3];
        bytes[constants[5]] = (byte) constants[2];
        bytes[constants[6]] = (byte) constants[3];
        bytes[constants[7]] = (byte) constants[4];
        bytes[constants[8]] = (byte) constants[3];
        bytes[constants[9]] = (byte) constants[2];
        bytes[constants[10]] = (byte) constants[3];
        bytes[constants[11]] = (byte) constants[4];
        bytes[constants[12]] = (byte) constants[3];
        bytes[constants[13]] = (byte) constants[2];
        bytes[constants[14]] = (byte) constants[3];
        bytes[constants[15]] = (byte) constants[4];
        bytes[constants[16]] = (byte) constants[3];
        bytes[constants[17]] = (byte) constants[2];
        bytes[constants[18]] = (byte) constants[3];
        bytes[constants[19]] = (byte) constants[4];
        bytes[constants[20]] = (byte) constants[3];
        bytes[constants[21]] = (byte) constants[2];
        bytes[constants[22]] = (byte) constants[3];
        bytes[constants[23]] = (byte) constants[4];
        bytes[constants[24]] = (byte) constants[3];
        bytes[constants[25]] = (byte) constants[2];
        // The length is constants[19] = 18, and the largest index used is constants[18] = 17.
        int[] ints = new int[constants[19]];
        ints[constants[2]] = constants[2];
        ints[constants[3]] = constants[16];
        ints[constants[4]] = constants[26];
        ints[constants[0]] = constants[27];
        ints[constants[5]] = constants[28];
        ints[constants[6]] = constants[29];
        ints[constants[7]] = constants[30];
        ints[constants[8]] = constants[31];
        ints[constants[9]] = constants[32];
        ints[constants[10]] = constants[33];
        ints[constants[11]] = constants[34];
        ints[constants[12]] = constants[35];
        ints[constants[13]] = constants[36];
        ints[constants[14]] = constants[37];
        ints[constants[15]] = constants[38];
        ints[constants[16]] = constants[39];
        ints[constants[17]] = constants[40];
        ints[constants[18]] = constants[41];
        // The length is constants[17] = 16, and the indices reach constants[16] = 15.
        int[] ints1 = new int[constants[17]];
        ints1[constants[2]] = constants[2];
        ints1[constants[3]] = constants[2];
        ints1[constants[4]] = constants[2];
        ints1[constants[0]] = constants[8];
        ints1[constants[5]] = constants[7];
        ints1[constants[6]] = constants[7];
        ints1[constants[7]] = constants[7];
        ints1[constants[8]] = constants[4];
        ints1[constants[9]] = constants[4];
        ints1[constants[10]] = constants[0];
        ints1[constants[11]] = constants[0];
        ints1[constants[12]] = constants[5];
        ints1[constants[13]] = constants[6];
        ints1[constants[14]] = constants[6];
        ints1[constants[15]] = constants[6];
        ints1[constants[16]] = constants[3];
    }

    private static void initConstants() {
        // All 42 slots are assigned below, so no entry keeps Java's default zero by accident;
        // constants[2] is set to zero explicitly.
        constants = new int[42];
        // The length of a three-space string, so this entry is 3, the buffer size used by every
        // instance.
        constants[0] = "   ".length();
        constants[1] = 25;
        constants[2] = 0;
        constants[3] = " ".length();
        constants[4] = "  ".length();
        constants[5] = 4;
        constants[6] = 0x80 ^ 0x85;
        constants[7] = 6;
        constants[8] = 7;
        constants[9] = 8;
        constants[10] = 9;
        constants[11] = 10;
        constants[12] = 11;
        constants[13] = 12;
        constants[14] = 13;
        constants[15] = 14;
        constants[16] = 15;
        constants[17] = 16;
        constants[18] = 17;
        constants[19] = 18;
        constants[20] = 19;
        constants[21] = 20;
        constants[22] = 21;
        constants[23] = 22;
        constants[24] = 23;
        constants[25] = 24;
        constants[26] = 37;
        constants[27] = 52;
        constants[28] = 75;
        constants[29] = 105;
        constants[30] = 127;
        constants[31] = 142;
        constants[32] = 165;
        constants[33] = 195;
        constants[34] = 217;
        constants[35] = 232;
        constants[36] = 255;
        constants[37] = ~0x5c60 & 0x5d7d;
        constants[38] = ~0x68c & 0x7bf;
        constants[39] = -(~0x1020 & 0x36b6) & (~0x1800 & 0x3fd7);
        constants[40] = -(~0x41d2 & 0x7df7) & (~0x4082 & 0x7dff);
        constants[41] = ~0x285 & 0x3f7;
    }

    /**
     * Does nothing; calling it leaves constants and all buffers unchanged.
     */
    public static void clears() {
    }

    static {
        Static.regClass(0);
        // This must run inside the static block so that constants is filled before the instance
        // initializer reads constants[0]; otherwise creating an instance would throw a
        // NullPointerException.
        CodeTable.cinitclone();
    }

    {
        // Reads the shared constants[0], which is 3, so the buffer holds three zeros.
        this.buffer = new int[constants[0]];
    }
}
