/*
 * Builds a pool of integer constants during class initialization and reads three lookup arrays out
 * of it. Each instance gets an int array of slots sized from that pool. The static block calls
 * Static.regClass and then cinitclone. cinitclone must fill constants through initConstants before
 * any table is built, because every array size, index and stored value is read from that pool. The
 * three tables are local to cinitclone, so each call rebuilds them from scratch.
 */
package game4;

public final class LookupTables
{

    /**
     * Reallocated on every cinitclone call. Entries 0 to 25 serve as sizes, indices and small
     * stored values; entries 26 to 41 are only stored values.
     */
    private static int constants[];

    public int slots[];

    static
    {
        Static.regClass(0);
        cinitclone();
    }

    public LookupTables()
    {
        // constants[0] is the length of a three-space string, so each instance gets three zeroed
        // slots. The static block has always run by the time a constructor executes.
        slots = new int[constants[0]];
    }

    public static void cinitclone()
    {
        initConstants();
        // Each array must be larger than the biggest index written into it. Otherwise the
        // ArrayIndexOutOfBoundsException thrown during class initialization surfaces as
        // ExceptionInInitializerError and the class becomes unusable.
        byte byteTable[] = new byte[constants[1]];
        // Values cycle through constants[2], [3], [4], [3] while the index steps through constants
        // 2, 3, 4, 0 and then 5 up to 25. The byte cast keeps only the low eight bits of each
        // value.
        byteTable[constants[2]] = (byte)constants[2];
        byteTable[constants[3]] = (byte)constants[3];
        byteTable[constants[4]] = (byte)constants[4];
        byteTable[constants[0]] = (byte)constants[3];
        byteTable[constants[5]] = (byte)constants[2];
        byteTable[constants[6]] = (byte)constants[3];
        byteTable[constants[7]] = (byte)constants[4];
        byteTable[constants[8]] = (byte)constants[3];
        byteTable[constants[9]] = (byte)constants[2];
        byteTable[constants[10]] = (byte)constants[3];
        byteTable[constants[11]] = (byte)constants[4];
        byteTable[constants[12]] = (byte)constants[3];
        byteTable[constants[13]] = (byte)constants[2];
        byteTable[constants[14]] = (byte)constants[3];
        byteTable[constants[15]] = (byte)constants[4];
        byteTable[constants[16]] = (byte)constants[3];
        byteTable[constants[17]] = (byte)constants[2];
        byteTable[constants[18]] = (byte)constants[3];
        byteTable[constants[19]] = (byte)constants[4];
        byteTable[constants[20]] = (byte)constants[3];
        byteTable[constants[21]] = (byte)constants[2];
        byteTable[constants[22]] = (byte)constants[3];
        byteTable[constants[23]] = (byte)constants[4];
        byteTable[constants[24]] = (byte)constants[3];
        byteTable[constants[25]] = (byte)constants[2];
        // Indices follow the byte table's order up to constants[18]. The stored values are
        // constants[2], then constants[16], then constants[26] through constants[41] in turn.
        int firstTable[] = new int[constants[19]];
        firstTable[constants[2]] = constants[2];
        firstTable[constants[3]] = constants[16];
        firstTable[constants[4]] = constants[26];
        firstTable[constants[0]] = constants[27];
        firstTable[constants[5]] = constants[28];
        firstTable[constants[6]] = constants[29];
        firstTable[constants[7]] = constants[30];
        firstTable[constants[8]] = constants[31];
        firstTable[constants[9]] = constants[32];
        firstTable[constants[10]] = constants[33];
        firstTable[constants[11]] = constants[34];
        firstTable[constants[12]] = constants[35];
        firstTable[constants[13]] = constants[36];
        firstTable[constants[14]] = constants[37];
        firstTable[constants[15]] = constants[38];
        firstTable[constants[16]] = constants[39];
        firstTable[constants[17]] = constants[40];
        firstTable[constants[18]] = constants[41];
        // Index order matches the other tables and stops at constants[16]. Stored values repeat in
        // runs and come only from constants[0] and constants[2] to constants[8].
        int secondTable[] = new int[constants[17]];
        secondTable[constants[2]] = constants[2];
        secondTable[constants[3]] = constants[2];
        secondTable[constants[4]] = constants[2];
        secondTable[constants[0]] = constants[8];
        secondTable[constants[5]] = constants[7];
        secondTable[constants[6]] = constants[7];
        secondTable[constants[7]] = constants[7];
        secondTable[constants[8]] = constants[4];
        secondTable[constants[9]] = constants[4];
        secondTable[constants[10]] = constants[0];
        secondTable[constants[11]] = constants[0];
        secondTable[constants[12]] = constants[5];
        secondTable[constants[13]] = constants[6];
        secondTable[constants[14]] = constants[6];
        secondTable[constants[15]] = constants[6];
        secondTable[constants[16]] = constants[3];
    }

    // Fills the constant pool used by this class
    private static void initConstants()
    {
        // Java applies + and - before ^, and ^ before &. In the mixed expressions below, the sums
        // inside each group are therefore formed first and then combined bitwise.
        constants = new int[42];
        constants[0] = "   ".length();
        constants[1] = (0x45 ^ 0x6C) ^ (0x3C ^ 0xC);
        constants[2] = ((0x48 ^ 0x39 ^ (0x4 ^ 0x22)) & (0x7C ^ 0x12 ^ (0x57 ^ 0x6E) ^ -" ".length()));
        constants[3] = " ".length();
        constants[4] = "  ".length();
        constants[5] = (0x48 ^ 0x75) ^ (0x3B ^ 0x2);
        constants[6] = (0x87 ^ 0x82);
        constants[7] = (0xCA ^ 0x94) ^ (0x50 ^ 0x8);
        constants[8] = (0x72 ^ 0x75);
        constants[9] = (0x6B ^ 0x63);
        constants[10] = (0x1B ^ 0x12);
        constants[11] = (0x9F ^ 0x88) ^ (0x90 ^ 0x8D);
        constants[12] = ((0x5D + 0x2 - 0x4A + 0x75) ^ (0x38 + 0x55 - 0x1A + 0xE));
        constants[13] = ((0x4C + 0x24 - -0x27 + 0x7) ^ (0x1C + 0x91 - 0x7D + 0x62));
        constants[14] = (0x80 ^ 0x8D);
        constants[15] = ((0x75 + 0x9E - 0xB7 + 0x58) ^ (0x47 + 0x2D - 0x32 + 0x78));
        constants[16] = (0xB3 ^ 0xBC);
        constants[17] = (0x73 ^ 0x41) ^ (0x46 ^ 0x64);
        constants[18] = (0x18 ^ 0x9);
        constants[19] = (0xD3 ^ 0xC1);
        constants[20] = (0x7B ^ 0x68);
        constants[21] = (0x9F ^ 0xC7) ^ (0xE9 ^ 0xA5);
        constants[22] = (0x9E ^ 0x8B);
        constants[23] = (0xA6 ^ 0xB0);
        constants[24] = (0xB3 ^ 0xA4);
        constants[25] = (0xF ^ 0x17);
        constants[26] = (0x39 ^ 0x1C);
        constants[27] = ((0x3 + 0x43 - -0xC + 0x36) ^ (0x4 + 0x25 - -0x4B + 0x48));
        constants[28] = (0x37 ^ 0x7C);
        constants[29] = (0x0 ^ 0x69);
        constants[30] = ((0x5A ^ 0x2E) + ((0x4F ^ 0x76) & ~(0x32 ^ 0xB)) - (0x20 ^ 0x0) + (0xD ^ 0x26));
        constants[31] = ((0x3 + 0x31 - -0x2A + 0x30));
        constants[32] = ((0x8A + 0x27 - 0x89 + 0x7D));
        constants[33] = ((0x8F + 0x17 - -0xE + 0xF));
        constants[34] = (0xA4 + 0x96 - 0xD1 + 0x50 + (0x7 + 0xA2 - 0x3F + 0x3A) - (0x45 + 0x35 - 0x72 + 0x9A) + (0x45 ^ 0x5B));
        constants[35] = (0xD8 + 0x95 - 0x110 + 0x8B);
        constants[36] = ((0x70 ^ 0x65) + (0x54 ^ 0x32) - -(0x74 ^ 0x34) + (0x2E ^ 0x6A));
        // The long operands are masked with & ~, and the int cast keeps the low 32 bits of the
        // result.
        constants[37] = (int)((long)0x5D7DL & ~(long)0x5C60L);
        constants[38] = (int)((long)0x7BFL & ~(long)0x68CL);
        // Unary minus binds tighter than &, so the first masked group is negated before the two
        // groups are ANDed.
        constants[39] = -(~0x1020 & 0x36B6) & (~0x1800 & 0x3FD7);
        constants[40] = -(~0x41D2 & 0x7DF7) & (~0x4082 & 0x7DFF);
        constants[41] = (int)((long)0x3F7L & ~(long)0x285L);
    }

    public static void clears() {}
}
