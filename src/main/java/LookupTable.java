/**
 * Builds a 42-entry static int table when the class loads, then uses its entries as array sizes,
 * indices and stored values to fill a byte array and two int arrays. Each instance also sizes its
 * values array from entry 0. The static block registers the class through Static.regClass(0) and
 * then calls cinitclone. cinitclone must call initLookup before anything else, because every later
 * size, index and value reads lookup.
 */
public final class LookupTable {

    /**
     * Set only by initLookup and read by cinitclone and the values initializer. Each entry comes
     * from a constant expression, so every load yields the same contents.
     */
    private static int[] lookup;
    /**
     * Length is lookup[0], the length of a three-character string literal. Each instance gets its
     * own zero-filled array, and the static block has already filled lookup before any instance
     * initializer runs.
     */
    public int[] values = new int[lookup[0]];

    static {
        // Runs before cinitclone, so lookup is still unset at this point.
        Static.regClass(0);
        cinitclone();
    }

    /**
     * Public, so it can be called again after class load. Each call replaces lookup with a freshly
     * computed array of identical contents and rebuilds the three local arrays.
     */
    public static void cinitclone() {
        // Must come first: without it, lookup is null on the first call and the next line throws
        // NullPointerException.
        initLookup();
        // Each store below writes lookup[2], lookup[3] or lookup[4] at an index taken from
        // lookup[0] or lookup[2..25]. An index not below lookup[1] would throw
        // ArrayIndexOutOfBoundsException and fail class initialization.
        byte[] bytes = new byte[lookup[1]];
        bytes[lookup[2]]  = (byte) lookup[2];
        bytes[lookup[3]]  = (byte) lookup[3];
        bytes[lookup[4]]  = (byte) lookup[4];
        bytes[lookup[0]]  = (byte) lookup[3];
        bytes[lookup[5]]  = (byte) lookup[2];
        bytes[lookup[6]]  = (byte) lookup[3];
        bytes[lookup[7]]  = (byte) lookup[4];
        bytes[lookup[8]]  = (byte) lookup[3];
        bytes[lookup[9]]  = (byte) lookup[2];
        bytes[lookup[10]] = (byte) lookup[3];
        bytes[lookup[11]] = (byte) lookup[4];
        bytes[lookup[12]] = (byte) lookup[3];
        bytes[lookup[13]] = (byte) lookup[2];
        bytes[lookup[14]] = (byte) lookup[3];
        bytes[lookup[15]] = (byte) lookup[4];
        bytes[lookup[16]] = (byte) lookup[3];
        bytes[lookup[17]] = (byte) lookup[2];
        bytes[lookup[18]] = (byte) lookup[3];
        bytes[lookup[19]] = (byte) lookup[4];
        bytes[lookup[20]] = (byte) lookup[3];
        bytes[lookup[21]] = (byte) lookup[2];
        bytes[lookup[22]] = (byte) lookup[3];
        bytes[lookup[23]] = (byte) lookup[4];
        bytes[lookup[24]] = (byte) lookup[3];
        bytes[lookup[25]] = (byte) lookup[2];
        // Sized by lookup[19]. The indices are lookup[0] and lookup[2..18], and the stored values
        // are lookup[2], lookup[16] and lookup[26..41]. This is the only place the upper half of
        // the table is read.
        int[] ints                 = new int[lookup[19]];
        ints[lookup[2]]        = lookup[2];
        ints[lookup[3]]        = lookup[16];
        ints[lookup[4]]        = lookup[26];
        ints[lookup[0]]        = lookup[27];
        ints[lookup[5]]        = lookup[28];
        ints[lookup[6]]        = lookup[29];
        ints[lookup[7]]        = lookup[30];
        ints[lookup[8]]        = lookup[31];
        ints[lookup[9]]        = lookup[32];
        ints[lookup[10]]       = lookup[33];
        ints[lookup[11]]       = lookup[34];
        ints[lookup[12]]       = lookup[35];
        ints[lookup[13]]       = lookup[36];
        ints[lookup[14]]       = lookup[37];
        ints[lookup[15]]       = lookup[38];
        ints[lookup[16]]       = lookup[39];
        ints[lookup[17]]       = lookup[40];
        ints[lookup[18]]       = lookup[41];
        // Sized by lookup[17], with indices lookup[0] and lookup[2..16]. The values reuse only the
        // small entries lookup[0] and lookup[2..8].
        int[] flags                = new int[lookup[17]];
        flags[lookup[2]]       = lookup[2];
        flags[lookup[3]]       = lookup[2];
        flags[lookup[4]]       = lookup[2];
        flags[lookup[0]]       = lookup[8];
        flags[lookup[5]]       = lookup[7];
        flags[lookup[6]]       = lookup[7];
        flags[lookup[7]]       = lookup[7];
        flags[lookup[8]]       = lookup[4];
        flags[lookup[9]]       = lookup[4];
        flags[lookup[10]]      = lookup[0];
        flags[lookup[11]]      = lookup[0];
        flags[lookup[12]]      = lookup[5];
        flags[lookup[13]]      = lookup[6];
        flags[lookup[14]]      = lookup[6];
        flags[lookup[15]]      = lookup[6];
        flags[lookup[16]]      = lookup[3];
    }

    private static void initLookup() {
        // 42 slots cover indices 0 to 41, the highest index cinitclone reads.
        lookup = new int[42];
        lookup[0] = "   ".length();
        lookup[1] = 0x45 ^ 0x6c ^ (0x3c ^ 0xc);
        // The unary minus applies to the result of length(), and that negative value is XORed into
        // the right-hand group before the two groups are ANDed.
        lookup[2] = (0x48 ^ 0x39 ^ (0x4 ^ 0x22)) & (0x7c ^ 0x12 ^ (0x57 ^ 0x6e) ^  -" ".length());
        lookup[3] = " ".length();
        lookup[4] = "  ".length();
        lookup[5] = 0x48 ^ 0x75 ^ (0x3b ^ 0x2);
        lookup[6] = 0x87 ^ 0x82;
        lookup[7] = 0xca ^ 0x94 ^ (0x50 ^ 0x8);
        lookup[8] = 0x72 ^ 0x75;
        lookup[9] = 0x6b ^ 0x63;
        lookup[10] = 0x1b ^ 0x12;
        lookup[11] = 0x9f ^ 0x88 ^ (0x90 ^ 0x8d);
        // Here + and - bind tighter than ^, so each side is summed first and the two sums are then
        // XORed; the same holds on the lines written the same way.
        lookup[12] = 93 + 2 - 74 + 117 ^ 56 + 85 - 26 + 14;
        lookup[13] = 76 + 36 - (-39) + 7 ^ 28 + 145 - 125 + 98;
        lookup[14] = 0x80 ^ 0x8d;
        lookup[15] = 117 + 158 - 183 + 88 ^ 71 + 45 - 50 + 120;
        lookup[16] = 0xb3 ^ 0xbc;
        lookup[17] = 0x73 ^ 0x41 ^ (0x46 ^ 0x64);
        lookup[18] = 0x18 ^ 0x9;
        lookup[19] = 0xd3 ^ 0xc1;
        lookup[20] = 0x7b ^ 0x68;
        lookup[21] = 0x9f ^ 0xc7 ^ (0xe9 ^ 0xa5);
        lookup[22] = 0x9e ^ 0x8b;
        lookup[23] = 0xa6 ^ 0xb0;
        lookup[24] = 0xb3 ^ 0xa4;
        lookup[25] = 0xf ^ 0x17;
        lookup[26] = 0x39 ^ 0x1c;
        lookup[27] = 3 + 67 - (-12) + 54 ^ 4 + 37 - (-75) + 72;
        lookup[28] = 0x37 ^ 0x7c;
        lookup[29] = 0 ^ 0x69;
        lookup[30] = (0x5a ^ 0x2e) + ((0x4f ^ 0x76) & ~(0x32 ^ 0xb)) - (0x20 ^ 0) + (0xd ^ 0x26);
        lookup[31] = 3 + 49 - (-42) + 48;
        lookup[32] = 138 + 39 - 137 + 125;
        lookup[33] = 143 + 23 - (-14) + 15;
        lookup[34] = 164 + 150 - 209 + 80 + (7 + 162 - 63 + 58) - (69 + 53 - 114 + 154) +
           (0x45 ^ 0x5b);
        lookup[35] = 216 + 149 - 272 + 139;
        lookup[36] = (0x70 ^ 0x65) + (0x54 ^ 0x32) - -(0x74 ^ 0x34) + (0x2e ^ 0x6a);
        // ~ binds tighter than &, so the first constant is inverted before masking with the
        // second.
        lookup[37] = ~0x5c60 & 0x5d7d;
        lookup[38] = ~0x68c & 0x7bf;
        // The outer minus negates the first AND result before it is ANDed with the second group.
        lookup[39] = -(~0x1020 & 0x36b6) & (~0x1800 & 0x3fd7);
        lookup[40] = -(~0x41d2 & 0x7df7) & (~0x4082 & 0x7dff);
        lookup[41] = ~0x285 & 0x3f7;
    }

    /**
     * Empty body: calling it leaves lookup and every instance untouched.
     */
    public static void clears() {

    }

}
