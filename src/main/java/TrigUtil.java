/*
 * Provides integer-only trigonometry on whole-degree angles using lookup tables. It also offers
 * integer square roots, a rectangle hit test, random numbers, string splitting and a countdown
 * formatter. The static initializer runs cinitclone, which fills the constants array and the
 * fixed-point sine table and creates the shared Random. initTangentTables must then be called
 * before cos, cosScaled or arctan, because it derives the cosine and tangent tables from the sine
 * table. sin and cos fold an angle with normalizeAngle, then map it onto the table by reflection,
 * while arctan searches the tangent table for the first entry that reaches the scaled ratio y/x.
 */
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * 算法类
 */
public final class TrigUtil {
    /**
     * Integer parameters computed once by initConstants and read everywhere else: table sizes and
     * indexes, the fixed-point shift constants[4], the angle bounds constants[2], constants[5],
     * constants[6] and constants[7] used to fold angles, and the sample values stored in sinTable.
     */
    private static int[] constants;
    /**
     * Fixed-point sine samples, allocated with constants[0] slots and filled by cinitclone;
     * sinScaled removes the scale again by shifting right by constants[4].
     */
    private static short[] sinTable;
    /**
     * Cosine samples for indexes constants[1] through constants[2], built by initTangentTables by
     * reading sinTable backwards; null until that method runs.
     */
    private static short[] cosTable;
    /**
     * Ratio of sine to cosine sample for each index, shifted left by constants[4] to keep fraction
     * bits, with constants[3] stored where the cosine sample is zero; arctan scans it for the
     * first entry at or above its own ratio.
     */
    private static int[] atanTable;

    /**
     * Shared generator behind randomInt and randomRange, created at the end of cinitclone.
     */
    private static Random random;

    // 正弦三角表
    public static void cinitclone() {
        // Must run first: every table size, index and sample value below is read from constants.
        initConstants();
        // Slots not assigned below stay zero, since Java zero-fills new arrays.
        sinTable = new short[constants[0]];
        sinTable[constants[1]] = (short) constants[1];
        sinTable[constants[8]] = (short) constants[10];
        sinTable[constants[9]] = (short) constants[11];
        sinTable[constants[12]] = (short) constants[13];
        sinTable[constants[14]] = (short) constants[15];
        sinTable[constants[16]] = (short) constants[17];
        sinTable[constants[18]] = (short) constants[19];
        sinTable[constants[20]] = (short) constants[21];
        sinTable[constants[22]] = (short) constants[23];
        sinTable[constants[24]] = (short) constants[25];
        sinTable[constants[4]] = (short) constants[26];
        sinTable[constants[27]] = (short) constants[28];
        sinTable[constants[29]] = (short) constants[30];
        sinTable[constants[31]] = (short) constants[32];
        sinTable[constants[33]] = (short) constants[34];
        sinTable[constants[35]] = (short) constants[36];
        sinTable[constants[37]] = (short) constants[38];
        sinTable[constants[39]] = (short) constants[40];
        sinTable[constants[10]] = (short) constants[41];
        sinTable[constants[42]] = (short) constants[43];
        sinTable[constants[44]] = (short) constants[45];
        sinTable[constants[46]] = (short) constants[47];
        sinTable[constants[48]] = (short) constants[49];
        sinTable[constants[50]] = (short) constants[51];
        sinTable[constants[52]] = (short) constants[53];
        sinTable[constants[54]] = (short) constants[55];
        sinTable[constants[56]] = (short) constants[57];
        sinTable[constants[58]] = (short) constants[59];
        sinTable[constants[60]] = (short) constants[61];
        sinTable[constants[62]] = (short) constants[63];
        sinTable[constants[64]] = (short) constants[65];
        sinTable[constants[66]] = (short) constants[67];
        sinTable[constants[68]] = (short) constants[69];
        sinTable[constants[70]] = (short) constants[71];
        sinTable[constants[72]] = (short) constants[73];
        sinTable[constants[74]] = (short) constants[75];
        sinTable[constants[11]] = (short) constants[76];
        sinTable[constants[77]] = (short) constants[78];
        sinTable[constants[79]] = (short) constants[80];
        sinTable[constants[81]] = (short) constants[82];
        sinTable[constants[83]] = (short) constants[84];
        sinTable[constants[85]] = (short) constants[86];
        sinTable[constants[87]] = (short) constants[88];
        sinTable[constants[89]] = (short) constants[90];
        sinTable[constants[91]] = (short) constants[92];
        sinTable[constants[93]] = (short) constants[94];
        sinTable[constants[95]] = (short) constants[96];
        sinTable[constants[97]] = (short) constants[98];
        sinTable[constants[99]] = (short) constants[100];
        sinTable[constants[101]] = (short) constants[102];
        sinTable[constants[103]] = (short) constants[104];
        sinTable[constants[105]] = (short) constants[106];
        sinTable[constants[107]] = (short) constants[108];
        sinTable[constants[109]] = (short) constants[110];
        sinTable[constants[13]] = (short) constants[111];
        sinTable[constants[112]] = (short) constants[113];
        sinTable[constants[114]] = (short) constants[115];
        sinTable[constants[116]] = (short) constants[117];
        sinTable[constants[118]] = (short) constants[119];
        sinTable[constants[120]] = (short) constants[121];
        sinTable[constants[122]] = (short) constants[123];
        sinTable[constants[124]] = (short) constants[125];
        sinTable[constants[126]] = (short) constants[127];
        sinTable[constants[128]] = (short) constants[129];
        sinTable[constants[130]] = (short) constants[131];
        sinTable[constants[132]] = (short) constants[133];
        sinTable[constants[134]] = (short) constants[135];
        sinTable[constants[136]] = (short) constants[137];
        sinTable[constants[138]] = (short) constants[139];
        sinTable[constants[140]] = (short) constants[141];
        sinTable[constants[142]] = (short) constants[143];
        sinTable[constants[15]] = (short) constants[144];
        sinTable[constants[145]] = (short) constants[146];
        sinTable[constants[147]] = (short) constants[148];
        sinTable[constants[149]] = (short) constants[150];
        sinTable[constants[151]] = (short) constants[152];
        sinTable[constants[153]] = (short) constants[154];
        sinTable[constants[155]] = (short) constants[156];
        sinTable[constants[157]] = (short) constants[158];
        sinTable[constants[159]] = (short) constants[160];
        sinTable[constants[161]] = (short) constants[162];
        sinTable[constants[163]] = (short) constants[164];
        sinTable[constants[165]] = (short) constants[166];
        sinTable[constants[167]] = (short) constants[168];
        sinTable[constants[169]] = (short) constants[170];
        sinTable[constants[171]] = (short) constants[172];
        sinTable[constants[173]] = (short) constants[174];
        sinTable[constants[175]] = (short) constants[176];
        // This and the last two assignments each store one sample at two indexes, so neighbouring
        // entries can hold equal values.
        sinTable[constants[177]] = (short) constants[176];
        sinTable[constants[17]] = (short) constants[178];
        sinTable[constants[2]] = (short) constants[178];
        // Created here, so randomInt and randomRange work only after the static initializer has
        // called this method.
        random = new Random();
    }

    private static void initConstants() {
        // Sized 179 to hold indexes 0 to 178, the highest index cinitclone reads.
        constants = new int[179];
        constants[0] = 107 + 33 - -41 + 11 ^ 76 + 30 - 68 + 117;
        constants[1] = (0xa1 ^ 0x96) & ~(0xf4 ^ 0xc3);
        constants[2] = "  ".length() ^ (0x54 ^ 0xc);
        // Clearing the sign bit of all ones gives Integer.MAX_VALUE; atanTable stores it where the
        // cosine is zero, so it compares above any finite ratio.
        constants[3] = ~0 & 0x7fffffff;
        constants[4] = 0x44 ^ 0x4e;
        constants[5] = 51 + 160 - 46 + 15;
        constants[6] = -(~0x4385 & 0x5bf7) & (~0x480 & 0x1dff);
        constants[7] = -(~0x880 & 0x1a82) & (~0x14 & 0x137d);
        // Equals 1, the length of a one-space string; it is the rounding term and the convergence
        // tolerance in the Newton loops, and the true result in contains.
        constants[8] = " ".length();
        // Equals 2, the divisor that averages the two estimates in each Newton step.
        constants[9] = "  ".length();
        constants[10] = 0xd1 ^ 0xc3;
        constants[11] = 0x66 ^ 0x42;
        constants[12] = "   ".length();
        constants[13] = 89 + 3 - 37 + 104 ^ 52 + 145 - 183 + 155;
        constants[14] = 0x33 ^ 0x37;
        constants[15] = 0x51 ^ 0x2c ^ (0x11 ^ 0x2b);
        constants[16] = 0x82 ^ 0x87;
        constants[17] = 0x6f ^ 0x36;
        constants[18] = 0xa9 ^ 0xa7 ^ (0x57 ^ 0x5f);
        constants[19] = 176 + 209 - 316 + 185 ^ 15 + 94 - 101 + 141;
        constants[20] = 138 + 106 - 84 + 23 ^ 141 + 173 - 206 + 68;
        constants[21] = 0xa5 ^ 0x95 ^ (0x88 ^ 0xc5);
        constants[22] = 0x1a ^ 0x12;
        constants[23] = 120 + 128 - 138 + 33;
        constants[24] = 55 + 165 - 62 + 9 ^ 27 + 125 - 12 + 34;
        constants[25] = "  ".length() + (0x3f ^ 0x13) - -(0x65 ^ 0xb) + (0x34 ^ 0x30);
        constants[26] = 151 + 71 - 67 + 23;
        constants[27] = 0x21 ^ 0x2a;
        constants[28] = 92 + 193 - 93 + 3;
        constants[29] = 0x39 ^ 0x5e ^ (0xe5 ^ 0x8e);
        constants[30] = (0x7d ^ 0x73) + (0xd3 ^ 0xa6) - -(0x66 ^ 0x44) + (0xf6 ^ 0xc6);
        constants[31] = 0xab ^ 0xa6;
        constants[32] = 89 + 125 - 70 + 54 + (91 + 90 - 163 + 170) - (~0x7889 & 0x79cd) + (138 + 103 - 190 + 117);
        constants[33] = 0xbc ^ 0xb2;
        constants[34] = 80 + 32 - 107 + 125 + (3 ^ 0x55) - (63 + 52 - -15 + 53) + (1 + 162 - 79 + 131);
        constants[35] = 74 + 95 - 105 + 138 ^ 16 + 13 - -159 + 9;
        constants[36] = ~0x34e2 & 0x35eb;
        constants[37] = 0x8a ^ 0x9a;
        constants[38] = -(~0x171 & 0x7df7) & (~0x260 & 0x7fff);
        constants[39] = 0xea ^ 0xbd ^ (0xed ^ 0xab);
        constants[40] = -(~0x14c & 0x7d5d) & (~0x80 & 0x7dbb);
        constants[41] = ~0x1243 & 0x137f;
        constants[42] = 0x6f ^ 0x7c;
        constants[43] = ~0x4082 & 0x41cf;
        constants[44] = 0x73 ^ 0x67;
        constants[45] = -(~0x5128 & 0x7f29) & (~0 & 0x2f5e);
        constants[46] = 0x71 ^ 0x64;
        constants[47] = -(~0x313a & 0x3fbb) & (~0x3010 & 0x3fff);
        constants[48] = 3 ^ 0x15;
        constants[49] = ~0x1e2f & 0x1faf;
        constants[50] = 0x56 ^ 0x41;
        constants[51] = ~0x1224 & 0x13b4;
        constants[52] = 4 ^ 0x3f ^ (0x95 ^ 0xb6);
        constants[53] = -(~0x5420 & 0x7677) & (~0x1c01 & 0x3ff7);
        constants[54] = 0x24 ^ 0x3d;
        constants[55] = -(~0x40f0 & 0x5ef1) & (~6 & 0x1fb7);
        constants[56] = 0x73 ^ 0x69;
        constants[57] = -(~0x4e8 & 0x46e9) & (~0x10 & 0x43d1);
        constants[58] = 0x88 ^ 0x93;
        constants[59] = ~0x2c & 0x1fd;
        constants[60] = 0xb5 ^ 0xa9;
        constants[61] = ~0x4002 & 0x41e3;
        constants[62] = 0x87 ^ 0x9a;
        constants[63] = -(~0x4f2 & 0x6fb) & (~0x1401 & 0x17f9);
        constants[64] = 0x9b ^ 0x85;
        constants[65] = ~0x7891 & 0x7a91;
        constants[66] = 0x42 ^ 0x5d;
        constants[67] = -(~0x2564 & 0x35f5) & (~0x4840 & 0x5adf);
        constants[68] = 0xe4 ^ 0xc4;
        constants[69] = ~0x20 & 0x23f;
        constants[70] = 0x6d ^ 0x61 ^ (0x22 ^ 0xf);
        constants[71] = ~0x481 & 0x6af;
        constants[72] = 0x2d ^ 0x72 ^ (0x39 ^ 0x44);
        constants[73] = ~0x2902 & 0x2b3f;
        constants[74] = 0x30 ^ 0x13;
        constants[75] = -(~0x2340 & 0x7341) & (~0xa4 & 0x52ef);
        constants[76] = -(~0x6302 & 0x7ba7) & (~0x2001 & 0x3aff);
        constants[77] = 47 + 80 - -9 + 1 ^ 38 + 156 - 174 + 152;
        constants[78] = ~0x3893 & 0x3afb;
        constants[79] = 0x93 ^ 0xb5;
        constants[80] = ~0x1901 & 0x1b77;
        constants[81] = 0xa5 ^ 0x82;
        constants[82] = -(~0x32c & 0x676e) & (~0x910 & 0x6fd5);
        constants[83] = 0xa ^ 3 ^ (0x6b ^ 0x4a);
        constants[84] = -(~0x454 & 0x6d75) & (~0x44d & 0x6fff);
        constants[85] = 0x90 ^ 0x96 ^ (0x7c ^ 0x53);
        constants[86] = -(~0x3290 & 0x7fd5) & (~0x100a & 0x5fee);
        constants[87] = 0x97 ^ 0xa2 ^ (0xa7 ^ 0xb8);
        constants[88] = ~0x6440 & 0x66ed;
        constants[89] = 91 + 98 - 122 + 70 ^ 50 + 79 - 15 + 48;
        constants[90] = -(~0x968 & 0x796e) & (~0x540 & 0x77ff);
        constants[91] = 0xa2 ^ 0x8e;
        constants[92] = -(~0x360 & 0x6779) & (~0x1920 & 0x7fff);
        constants[93] = 55 + 203 - 184 + 159 ^ 161 + 179 - 260 + 116;
        constants[94] = ~0x103 & 0x3d7;
        constants[95] = 0x75 ^ 0x46 ^ (0x7b ^ 0x66);
        constants[96] = -(~0xfe8 & 0x5ffb) & (~0x2d0c & 0x7fff);
        constants[97] = 0xbf ^ 0x90;
        constants[98] = -(~0x6e0 & 0x7ff1) & (~2 & 0x7bff);
        constants[99] = 0x77 ^ 0x47;
        constants[100] = -(~0x4212 & 0x6617) & (~0x1002 & 0x36ff);
        constants[101] = 0x8c ^ 0xbd;
        constants[102] = ~0x2822 & 0x2b27;
        constants[103] = 0x5a ^ 0x68;
        constants[104] = ~0x2ce2 & 0x2ff2;
        constants[105] = 0xa1 ^ 0x9b ^ (0x9e ^ 0x97);
        constants[106] = -(~0x300 & 0x67a2) & (~0x1802 & 0x7fbf);
        constants[107] = 0xb1 ^ 0x85;
        constants[108] = -(~0x2222 & 0x36fb) & (~0x6800 & 0x7fff);
        constants[109] = 0x4c ^ 0x79;
        constants[110] = -(~0x6ab0 & 0x7efd) & (~0x800 & 0x1f7e);
        constants[111] = ~0x2840 & 0x2b7c;
        constants[112] = "  ".length() ^ (0x9d ^ 0xa8);
        constants[113] = -(~0x5304 & 0x5fbd) & (~0x1000 & 0x1fff);
        constants[114] = 0xa8 ^ 0x90;
        constants[115] = -(~0x2e1c & 0x6ebd) & (~0x1c04 & 0x5ff5);
        constants[116] = 0xa2 ^ 0x9b;
        constants[117] = ~0x820 & 0xb7b;
        constants[118] = 67 + 137 - 119 + 70 ^ 49 + 109 - 106 + 109;
        constants[119] = ~0x2889 & 0x2bed;
        constants[120] = 0x13 ^ 0x20 ^ (0x56 ^ 0x5e);
        constants[121] = -(~0x210a & 0x359b) & (~0x801 & 0x1fff);
        constants[122] = 0x12 ^ 0x2e;
        constants[123] = -(~0x307a & 0x74fb) & (~0x2800 & 0x6ff7);
        constants[124] = 0xdd ^ 0x80 ^ (0x35 ^ 0x55);
        constants[125] = -(~0x3e5 & 0x1ffd) & (~0x48 & 0x1fdf);
        constants[126] = 0xf9 ^ 0xc7;
        constants[127] = ~0x2046 & 0x23ce;
        constants[128] = 0x10 ^ 0x59 ^ (0xc5 ^ 0xb3);
        constants[129] = ~0x146f & 0x17ff;
        constants[130] = 0x50 ^ 0x10;
        constants[131] = ~0x4402 & 0x479a;
        constants[132] = 123 + 198 - 274 + 186 ^ 162 + 13 - 112 + 105;
        constants[133] = -(~0x4a20 & 0x4e63) & (~0x180c & 0x1fee);
        constants[134] = 0xf3 ^ 0xb1;
        constants[135] = ~0x4c48 & 0x4fef;
        constants[136] = 0x3c ^ 0x7f;
        constants[137] = ~0x6800 & 0x6baf;
        constants[138] = 0x3f ^ 0x7b;
        constants[139] = -(~0x2188 & 0x7589) & (~8 & 0x57bd);
        constants[140] = 0x68 ^ 0x2d;
        constants[141] = -(~0x11a8 & 0x7deb) & (~0x1001 & 0x7fff);
        constants[142] = 198 + 45 - 97 + 67 ^ 89 + 26 - 36 + 68;
        constants[143] = ~0x4831 & 0x4bf3;
        constants[144] = ~0x3825 & 0x3bed;
        constants[145] = 0x37 ^ 0x5e ^ (0x78 ^ 0x59);
        constants[146] = ~0x4421 & 0x47ef;
        constants[147] = 0x48 ^ 0x52 ^ (0x59 ^ 0xa);
        constants[148] = -(~0x1d2 & 0x79ff) & (~0 & 0x7bff);
        constants[149] = 41 + 18 - 54 + 238 ^ 13 + 117 - -20 + 35;
        constants[150] = ~0x4405 & 0x47dd;
        constants[151] = 0x13 ^ 6 ^ (0x3d ^ 0x63);
        constants[152] = -(~0x1774 & 0x7f77) & (~0x1400 & 0x7fdf);
        constants[153] = 0xe6 ^ 0xaa;
        constants[154] = ~0x4409 & 0x47eb;
        constants[155] = 179 + 144 - 253 + 138 ^ 153 + 31 - 176 + 149;
        constants[156] = -(~0x830 & 0x2832) & (~0xc18 & 0x2fff);
        constants[157] = 0x59 ^ 0x7c ^ (0xe5 ^ 0x8e);
        constants[158] = -(~0x6046 & 0x7c57) & (~1 & 0x1ffb);
        constants[159] = 0x7d ^ 0x32;
        constants[160] = -(~0x154e & 0x3d4f) & (~0x5000 & 0x7bed);
        constants[161] = 0xd3 ^ 0x99 ^ (0x21 ^ 0x3b);
        constants[162] = ~0x3003 & 0x33f3;
        constants[163] = 0x6d ^ 0x47 ^ (0xea ^ 0x91);
        constants[164] = -(~0x4a64 & 0x7e6d) & (~0x4804 & 0x7fff);
        constants[165] = 87 + 5 - -65 + 80 ^ 151 + 75 - 204 + 169;
        constants[166] = -(~0x46fc & 0x6efe) & (~8 & 0x2bff);
        constants[167] = 0x6b ^ 0x38;
        constants[168] = ~0x401 & 0x7f9;
        constants[169] = 0xdd ^ 0x89;
        constants[170] = ~0x2801 & 0x2bfb;
        constants[171] = 0x80 ^ 0x95 ^ (0xf7 ^ 0xb7);
        constants[172] = -(~0x1b4 & 0x25b5) & (~0x801 & 0x2ffd);
        constants[173] = 0x4f ^ 0x19;
        constants[174] = ~0x3c01 & 0x3fff;
        constants[175] = 0x14 ^ 0x43;
        constants[176] = ~0x6000 & 0x63ff;
        constants[177] = 0xe7 ^ 0xab ^ (0x5e ^ 0x4a);
        constants[178] = -(~0x442 & 0x7dfb) & (~5 & 0x7dbd);
    }

    // 余弦表与正切表
    public static void initTangentTables() {
        // Both new tables take the sine table's length, so any index valid there is valid here.
        // This method reads sinTable, so cinitclone must have run first, which the static
        // initializer ensures.
        cosTable = new short[constants[0]];
        atanTable = new int[constants[0]];
        int i = constants[1];
        // The bound is inclusive, so the entry at constants[2] itself is filled too.
        while (isAtMost(i, constants[2])) {
            // Reading sinTable at constants[2] - i mirrors the table around that bound, giving the
            // complementary-angle value that serves as cosine.
            cosTable[i] = sinTable[constants[2] - i];
            if (isZero(cosTable[i])) {
                // A zero cosine would make the division below throw ArithmeticException, so the
                // largest int is stored instead.
                atanTable[i] = constants[3];
                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
            } else {
                // Shifting left by constants[4] puts the quotient on the same scale as the ratio
                // arctan builds from y and x, so the two compare directly; integer division
                // truncates toward zero.
                atanTable[i] = (sinTable[i] << constants[4]) / cosTable[i];
            }
            i++;
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        }
    }

    public static void clears() {
    }

    // 取绝对值
    public static int abs(int value) {
        // Zero falls through to -value, which is still zero; Integer.MIN_VALUE negates to itself
        // and stays negative.
        if (isPositive(value)) {
            return value;
        }
        return -value;
    }

    /**
     * Returns the straight-line distance between two points as an integer, using Newton iteration
     * on the squared distance. Example: from (0,0) to (3,4), k = 25 and the guesses run 13, 7, 5,
     * 5, so the method returns 5.
     */
    public static int distance(int x1, int y1, int x2,
                               int y2) {
        // The squares are computed in int, so coordinate differences beyond about 46340 overflow
        // and can make k negative.
        int k = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (isNotPositive(k)) {
            // Returning before the loop avoids dividing by zero at k / i when the points coincide,
            // and it also covers a k that overflowed negative.
            return constants[1];
        }
        // For any positive k this starting guess is at least 1, and each later step keeps i at
        // least 1, so k / i never divides by zero.
        int i = (k + constants[8]) / constants[9];
        int j;
        do {
            j = i;
            i = (i + k / i) / constants[9];
        }
        while (!isAtMost(Math.abs(j - i), constants[8]));
        return i;
    }

    /**
     * Returns a fixed-point cosine for an angle in degrees. After normalizeAngle, each range
     * between the bounds constants[2], constants[5], constants[6] and constants[7] maps onto a
     * cosTable index by reflection, and the middle two ranges flip the sign. Because it reads
     * cosTable, initTangentTables has to be called first.
     */
    public static final int cos(int angle) {
        angle = normalizeAngle(angle);
        if ((isNotNegative(angle))
                && (isLessThan(angle, constants[2]))) {
            return cosTable[angle];
        }
        if ((isAtLeast(angle, constants[2]))
                && (isLessThan(angle, constants[5]))) {
            // Reflects about constants[5]: an angle just above constants[2] reads an entry just
            // below it, negated.
            return -cosTable[(constants[5] - angle)];
        }
        if ((isAtLeast(angle, constants[5]))
                && (isLessThan(angle, constants[6]))) {
            return -cosTable[(angle - constants[5])];
        }
        // Angles from constants[6] upward fall through here and are reflected about constants[7],
        // keeping the table's sign.
        return cosTable[(constants[7] - angle)];
    }

    /**
     * Folds the angle the same way as cos but reads sinTable: the first two ranges keep the sign
     * and the last two negate it. It needs only cinitclone, so it works as soon as the class is
     * loaded.
     */
    public static final int sin(int angle) {
        angle = normalizeAngle(angle);
        if ((isNotNegative(angle))
                && (isLessThan(angle, constants[2]))) {
            return sinTable[angle];
        }
        if ((isAtLeast(angle, constants[2]))
                && (isLessThan(angle, constants[5]))) {
            // Reflecting about constants[5] reuses the rising part of the table for the falling
            // part.
            return sinTable[(constants[5] - angle)];
        }
        if ((isAtLeast(angle, constants[5]))
                && (isLessThan(angle, constants[6]))) {
            return -sinTable[(angle - constants[5])];
        }
        return -sinTable[(constants[7] - angle)];
    }

    // 查正切表求角度（度）
    public static final int arctan(int x, int y) {
        // Returns the angle in degrees of the vector (x, y) by searching atanTable. When x is
        // non-zero, the scaled ratio |y / x| selects the first table index whose entry reaches it,
        // and the signs of x and y then move that index into the right quadrant. When x is zero,
        // the result is constants[2] if y is positive and constants[6] otherwise, including when y
        // is zero.
        int i;
        int j;
        int k;
        if (isNonZero(x)) {
            // Uses the same left shift as atanTable so both values share a scale; y must be small
            // enough that the shift stays within int range.
            i = Math.abs((y << constants[4]) / x);
            j = constants[1];
            "".length();
            if (((0x78 ^ 0x3d) & ~(0x5 ^ 0x42)) > 0) {
                return (0xb5 ^ 0x89) & ~(0xae ^ 0x82);
            }
            // If no entry reaches the ratio, k keeps this starting index.
            k = constants[1];
            while (isAtMost(j, constants[2])) {
                // A linear scan, so the result is the smallest index whose ratio is at least i;
                // the angle is rounded up to the next table step.
                if (isAtLeast(atanTable[j], i)) {
                    k = j;
                    "".length();
                    if (" ".length() < 0) {
                        return (31 + 27 - 35 + 128 ^ 194 + 27 - 196 + 169) & (62 + 131 - 22 + 10 ^ 50 + 79 - 99 + 126 ^ -" ".length());
                    }
                    break;
                }
                j++;
                "".length();
                if ("  ".length() == 0) {
                    return (0x62 ^ 0x7) & (0x2b ^ 0x75 ^ (0xe8 ^ 0x88) ^ -" ".length());
                }
            }
            // When y >= 0 and x > 0, none of the three adjustments below applies and k is returned
            // unchanged.
            if ((isNotNegative(y)) && (isNegative(x))) {
                // y non-negative and x negative: reflect the index about constants[5].
                k = constants[5] - k;
            }
            if ((isNegative(y)) && (isNegative(x))) {
                // Both negative: the reference angle is shifted by half of the 360 used in
                // normalizeAngle.
                k += 180;
            }
            if ((isNegative(y)) && (!isNegative(x))) {
                // y negative and x positive, since x is non-zero in this branch: reflect about
                // constants[7].
                k = constants[7] - k;
                "".length();
                if ("   ".length() <= "  ".length()) {
                    return (0x4e ^ 0x4f) & (0x80 ^ 0x8f ^ (0x12 ^ 0x11) ^ -" ".length());
                }
            }
            return k;
        }
        if (isPositive(y)) {
            k = constants[2];
            "".length();
            if ("  ".length() < 0) {
                return (107 + 113 - 136 + 64 ^ 77 + 127 - 43 + 78) & (80 + 129 - -49 + 24 ^ 138 + 71 - 44 + 8 ^ -" ".length());
            }
        } else {
            k = constants[6];
        }
        int m = k;
        int n = k;
        return k;
    }

    /**
     * Integer square root using the same Newton step as distance, returning once two successive
     * estimates differ by at most constants[8]. Example: for 10 the estimates run 5, 3, 3, so it
     * returns 3. Zero and negative input return constants[1] without iterating.
     */
    public static int sqrt(int value) {
        int j;
        if (isNotPositive(value)) {
            return constants[1];
        }
        int i = (value + constants[8]) / constants[9];
        do {
            // For positive value, i starts at 1 or more and stays there, so value / i cannot
            // divide by zero.
            j = (i + value / i) / constants[9];
            if (isAtMost(Math.abs(i - j), constants[8])) {
                return j;
            }
            i = j;
            "".length();
        } while ("  ".length() > 0);
        return (0x6 ^ 0x8) & ~(0x50 ^ 0x5a);
    }

    /**
     * Scales length by the sine of angle: the table value is multiplied by length, then shifted
     * right by constants[4] to remove the fixed-point factor. The shift is arithmetic, so negative
     * products round toward negative infinity, and a large length can overflow the int product.
     */
    public static int sinScaled(int angle, int length) {
        return sin(normalizeAngle(angle)) * length >> constants[4];
    }

    /**
     * Cosine counterpart of sinScaled; it reads cosTable, so initTangentTables must have run
     * first.
     */
    public static int cosScaled(int angle, int length) {
        return cos(normalizeAngle(angle)) * length >> constants[4];
    }

    /**
     * Returns true when (x, y) lies in the box that starts at (x2, y2) with width size and height
     * size2. Left and top edges count as inside, while right and bottom edges do not, so a point
     * at x2 + size is outside.
     */
    public static boolean contains(int x, int y, int x2, int y2, int size,
                                   int size2) {
        if ((isAtLeast(x, x2))
                && (isLessThan(x, x2 + size))
                && (isAtLeast(y, y2))
                && (isLessThan(y, y2 + size2))) {
            return constants[8] != 0;
        }
        return constants[1] != 0;
    }

    /**
     * Translates the graphics by the negation of its current translation values, then clips to a
     * Clock.screenWidth by Clock.screenHeight rectangle with its corner at (constants[1],
     * constants[1]).
     */
    public static void negate(ScaledGraphics g) {
        g.translate(-g.getTranslationX(), -g.getTranslationY());
        g.setClip(constants[1], constants[1], Clock.screenWidth, Clock.screenHeight);
    }

    /**
     * Folds an angle by at most one turn in each direction: values at or above constants[7] lose
     * 360 and negative values gain 360. An input more than one turn out of range, such as -400,
     * becomes -40 and stays out, so callers should pass angles within one turn of the range.
     */
    public static final int normalizeAngle(int angle) {
        if (isAtLeast(angle, constants[7])) {
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }

    /**
     * Returns a uniform value from 0 up to range - 1; range must be positive, or Random.nextInt
     * throws IllegalArgumentException.
     */
    public static int randomInt(int range) {
        return random.nextInt(range);
    }

    /**
     * Returns a uniform value from start up to right - 1; right must exceed start, and the
     * difference must fit in an int.
     */
    public static int randomRange(int start, int right) {
        return start + random.nextInt(right - start);
    }

    /**
     * Named comparisons used throughout in place of inline operators; each returns the plain
     * relational result of its arguments.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNotNegative(int n) {
        return n >= 0;
    }

    /**
     * Returns a new Calendar set to the current time in the fixed GMT+7 zone, which applies no
     * daylight-saving shift.
     */
    public static Calendar getCalendar() {
        return Calendar
                .getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    /**
     * Splits in at every occurrence of delim, recursing once per delimiter. Each call finds the
     * first delimiter and recurses on the rest with count + 1; the deepest call, which finds none,
     * allocates an array sized to the total piece count. Returning upward, each level stores its
     * leading piece at index count. Example: split("a,b,c", ",", 0) allocates 3 slots at depth 2
     * and returns {"a", "b", "c"}, while a starting count above 0 leaves that many null slots in
     * front.
     */
    public static String[] split(String in, String delim, int count) {
        int i = in.indexOf(delim);
        String[] parts;
        if (isNotNegative(i)) {
            // Recursion depth equals the number of delimiters; delim must be non-empty, because an
            // empty one never shortens the string.
            parts = split(in.substring(i + delim.length()), delim,
                    count + constants[8]);
            "".length();
            if ("   ".length() <= 0) {
                return null;
            }
        } else {
            // A trailing delimiter reaches here with an empty rest and yields a final empty piece,
            // and adjacent delimiters likewise yield empty pieces, e.g. "a,,b" gives {"a", "",
            // "b"}.
            parts = new String[count + constants[8]];
            i = in.length();
        }
        parts[count] = in.substring(constants[1], i);
        return parts;
    }

    /**
     * Formats the time left until startTime + duration, both in milliseconds, as a short string of
     * at most the two largest units, such as "3d04h", "1h02m", "2m05s" or "07s". It returns an
     * empty string once the deadline has passed.
     */
    public static String formatTimeLeft(long startTime, int duration) {
        String result = "";
        // Integer division drops partial seconds, so less than one second left counts as zero and
        // returns an empty string.
        long remaining = (startTime + duration - System.currentTimeMillis()) / 1000L;
        // compareLong yields a value at most zero exactly when remaining <= 0.
        if (isNotPositive(compareLong(remaining, 0L))) {
            return "";
        }
        long days = 0L;
        long hours = 0L;
        // minutes and seconds start as whole totals; each branch below overwrites only the units
        // its output uses, so seconds still holds the full total in the hour branch, where it is
        // not printed.
        long minutes = remaining / 60L;
        long seconds = remaining;
        if (isNotNegative(compareLong(remaining, 86400L))) {
            // Example: 90000 s gives days 1 and hours 90000 % 86400 / 3600 = 1.
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
            "".length();
            if (-" ".length() > 0) {
                return null;
            }
        } else if (isNotNegative(compareLong(remaining, 3600L))) {
            // Example: 3725 s gives hours 1 and minutes 125 / 60 = 2; leftover seconds are
            // dropped.
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
            "".length();
            if (" ".length() < 0) {
                return null;
            }
        } else if (isNotNegative(compareLong(remaining, 60L))) {
            // minutes keeps remaining / 60 from above; for example, 125 s gives minutes 2 and
            // seconds 5.
            seconds = remaining % 60L;
            "".length();
            if (null != null) {
                return null;
            }
        } else {
            seconds = remaining;
        }
        // In the days branch, hours are zero-padded to two digits and a zero hour count prints
        // days alone, so 90000 s yields "1d01h" and 259200 s yields "3d".
        if (isPositive(compareLong(days, 0L))) {
            if (isNotNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    result = new StringBuffer().append(days).append("d")
                            .toString();
                    "".length();
                    if (" ".length() == 0) {
                        return null;
                    }
                } else if (isNegative(compareLong(hours, 10L))) {
                    result = new StringBuffer().append(days).append("d0")
                            .append(hours).append("h").toString();
                    "".length();
                    if (((0x38 ^ 0x33) & ~(0x2d ^ 0x26)) <= -" ".length()) {
                        return null;
                    }
                } else {
                    result = new StringBuffer().append(days).append("d")
                            .append(hours).append("h").toString();
                }
                "".length();
                if (((0x34 ^ 0x45 ^ (0xd2 ^ 0xae)) & (0x1b ^ 0x58 ^ (0x39 ^ 0x77) ^ -" ".length())) >= "   ".length()) {
                    return null;
                }
            } else {
                if (isNotNegative(compareLong(days, 10L))) {
                    return result;
                }
                if (isNegative(compareLong(hours, 1L))) {
                    result = new StringBuffer().append(days).append("d")
                            .toString();
                    "".length();
                    if ("   ".length() == -" ".length()) {
                        return null;
                    }
                } else if (isNegative(compareLong(hours, 10L))) {
                    result = new StringBuffer().append(days).append("d0")
                            .append(hours).append("h").toString();
                    "".length();
                    if ((0x8a ^ 0x8e) != (0x68 ^ 0x6c)) {
                        return null;
                    }
                } else {
                    result = new StringBuffer().append(days).append("d")
                            .append(hours).append("h").toString();
                }
                "".length();
                if ("  ".length() == 0) {
                    return null;
                }
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            if (isNotNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    result = new StringBuffer().append(hours).append("h")
                            .toString();
                    "".length();
                    if (-"  ".length() > 0) {
                        return null;
                    }
                } else if (isNegative(compareLong(minutes, 10L))) {
                    result = new StringBuffer().append(hours).append("h0")
                            .append(minutes).append("m").toString();
                    "".length();
                    if (-" ".length()
                            == ((3 ^ 0x4b ^ (0x3b ^ 0x7f)) & (156 + 0 - 80 + 86 ^ 95 + 109 - 201 + 171 ^ -" ".length()))) {
                        return null;
                    }
                } else {
                    result = new StringBuffer().append(hours).append("h")
                            .append(minutes).append("m").toString();
                }
                "".length();
                if (((66 + 207 - 102 + 49 ^ 101 + 20 - 102 + 122) & (0xdb ^ 0x89 ^ "   ".length() ^ -" ".length()))
                        != ((12 + 137 - 68 + 77 ^ 77 + 8 - 2 + 106)
                        & ((0x39 ^ 0x32) & ~(0x60 ^ 0x6b) ^ (0x81 ^ 0xa2) ^ -" ".length()))) {
                    return null;
                }
            } else {
                if (isNotNegative(compareLong(hours, 10L))) {
                    return result;
                }
                if (isNegative(compareLong(minutes, 1L))) {
                    result = new StringBuffer().append(hours).append("h")
                            .toString();
                    "".length();
                    if (((0xf2 ^ 0xba) & ~(0xeb ^ 0xa3)) != 0) {
                        return null;
                    }
                } else if (isNegative(compareLong(minutes, 10L))) {
                    result = new StringBuffer().append(hours).append("h0")
                            .append(minutes).append("m").toString();
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    result = new StringBuffer().append(hours).append("h")
                            .append(minutes).append("m").toString();
                }
                "".length();
                if ((0x61 ^ 0x17 ^ (0x57 ^ 0x25)) < 0) {
                    return null;
                }
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNotNegative(compareLong(minutes, 10L))) {
                if (isNotNegative(compareLong(seconds, 10L))) {
                    result = new StringBuffer().append(minutes).append("m")
                            .append(seconds).append("s").toString();
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    if (isNotNegative(compareLong(seconds, 10L))) {
                        return result;
                    }
                    result = new StringBuffer().append(minutes).append("m0")
                            .append(seconds).append("s").toString();
                    "".length();
                    if (-" ".length() > (0x14 ^ 0x41 ^ (0x27 ^ 0x76))) {
                        return null;
                    }
                }
            } else {
                if (isNotNegative(compareLong(minutes, 10L))) {
                    return result;
                }
                if (isNotNegative(compareLong(seconds, 10L))) {
                    result = new StringBuffer().append(minutes).append("m")
                            .append(seconds).append("s").toString();
                    "".length();
                    if (((0x6d ^ 0x23) & ~(0x8b ^ 0xc5)) > "  ".length()) {
                        return null;
                    }
                } else {
                    if (isNotNegative(compareLong(seconds, 10L))) {
                        return result;
                    }
                    result = new StringBuffer().append(minutes).append("m0")
                            .append(seconds).append("s").toString();
                    "".length();
                    if (-" ".length()
                            >= ((0x7c ^ 0x5e ^ (0x58 ^ 0x49)) & (0x38 ^ 0x1b ^ (0xae ^ 0xbe) ^ -" ".length()))) {
                        return null;
                    }
                }
            }
        } else if (isNegative(compareLong(seconds, 10L))) {
            result = new StringBuffer().append("0").append(seconds).append("s")
                    .toString();
            "".length();
            if (((0x64 ^ 0x51) & ~(2 ^ 0x37)) <= -" ".length()) {
                return null;
            }
        } else {
            result = new StringBuffer().append(seconds).append("s").toString();
        }
        return result;
    }

    /**
     * Three-way comparison of two longs that returns a negative number, zero or one; callers test
     * only its sign through the int helpers.
     */
    private static int compareLong(long n, long n2) {
        return n < n2 ? -(" ".length() ^ 0x7f) : n == n2 ? (0xb8 ^ 0xb8)
                : " ".length();
    }

    static {
        Static.regClass(106);
        // Builds constants, sinTable and random when the class loads; initTangentTables is not
        // called here, so cosTable and atanTable stay null until something calls it.
        cinitclone();
    }
}
