/*
 * Integer trigonometry and small game helpers, all static. Class initialization fills the
 * constants array, builds the cosine table from it and creates the shared Random. The second table
 * and the tangent table are only built when initTangentTable is called. sin, sinScaled and angleOf
 * read those two tables, so initTangentTable has to run before them. The class also has a Newton
 * integer square root and a distance based on it, a half-open rectangle test, a compact countdown
 * formatter, a recursive string splitter, random-range helpers and a graphics origin and clip
 * reset.
 */
package game4;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Trig {
    /**
     * Shared lookup array of 179 ints filled by initTables. Nearly every index, bound, shift and
     * table entry in the class is read from it, so it must be filled before any other method runs.
     * Class initialization does this through initCosTable.
     */
    private static int[] constants;
    // Lookup tables indexed by degree (0..90), values scaled by 1024
    private static short[] cosTable;
    /**
     * Filled by initTangentTable as a mirror of cosTable: entry i holds cosTable[constants[2] -
     * i]. It stays null until that method runs.
     */
    private static short[] sinTable;
    /**
     * Filled by initTangentTable with (cosTable[i] << constants[4]) / sinTable[i] for each i, or
     * the largest int where sinTable[i] is zero. angleOf scans it for the first entry at or above
     * a ratio.
     */
    private static int[] tangentTable;
    /**
     * Created in initCosTable, so randomRange and randomInt work once class initialization has
     * finished.
     */
    private static Random random;
    
    static {
        Static.regClass(106);
        // Builds constants, cosTable and random in that order. sinTable and tangentTable are not
        // built here.
        initCosTable();
    }
    
    private static void initTables() {
        // Rebuilds the whole constants array each call. initCosTable calls this first because the
        // table indices and values it writes are all read from this array.
        Trig.constants = new int[179];
        Trig.constants[0] = 107 + 33 - -41 + 11 ^ 76 + 30 - 68 + 117;
        Trig.constants[1] = (0xa1 ^ 0x96) & ~(0xf4 ^ 0xc3);
        Trig.constants[2] = "  ".length() ^ (0x54 ^ 0xc);
        Trig.constants[3] = ~0 & 0x7fffffff;
        Trig.constants[4] = 0x44 ^ 0x4e;
        Trig.constants[5] = 51 + 160 - 46 + 15;
        Trig.constants[6] = -(~0x4385 & 0x5bf7) & (~0x480 & 0x1dff);
        Trig.constants[7] = -(~0x880 & 0x1a82) & (~0x14 & 0x137d);
        Trig.constants[8] = " ".length();
        Trig.constants[9] = "  ".length();
        Trig.constants[10] = 0xd1 ^ 0xc3;
        Trig.constants[11] = 0x66 ^ 0x42;
        Trig.constants[12] = "   ".length();
        Trig.constants[13] = 89 + 3 - 37 + 104 ^ 52 + 145 - 183 + 155;
        Trig.constants[14] = 0x33 ^ 0x37;
        Trig.constants[15] = 0x51 ^ 0x2c ^ (0x11 ^ 0x2b);
        Trig.constants[16] = 0x82 ^ 0x87;
        Trig.constants[17] = 0x6f ^ 0x36;
        Trig.constants[18] = 0xa9 ^ 0xa7 ^ (0x57 ^ 0x5f);
        Trig.constants[19] = 176 + 209 - 316 + 185 ^ 15 + 94 - 101 + 141;
        Trig.constants[20] = 138 + 106 - 84 + 23 ^ 141 + 173 - 206 + 68;
        Trig.constants[21] = 0xa5 ^ 0x95 ^ (0x88 ^ 0xc5);
        Trig.constants[22] = 0x1a ^ 0x12;
        Trig.constants[23] = 120 + 128 - 138 + 33;
        Trig.constants[24] = 55 + 165 - 62 + 9 ^ 27 + 125 - 12 + 34;
        Trig.constants[25] = "  ".length() + (0x3f ^ 0x13) - -(0x65 ^ 0xb) + (0x34 ^ 0x30);
        Trig.constants[26] = 151 + 71 - 67 + 23;
        Trig.constants[27] = 0x21 ^ 0x2a;
        Trig.constants[28] = 92 + 193 - 93 + 3;
        Trig.constants[29] = 0x39 ^ 0x5e ^ (0xe5 ^ 0x8e);
        Trig.constants[30] = (0x7d ^ 0x73) + (0xd3 ^ 0xa6) - -(0x66 ^ 0x44) + (0xf6 ^ 0xc6);
        Trig.constants[31] = 0xab ^ 0xa6;
        Trig.constants[32] = 89 + 125 - 70 + 54 + (91 + 90 - 163 + 170) - (~0x7889 & 0x79cd) + (138 + 103 - 190 + 117);
        Trig.constants[33] = 0xbc ^ 0xb2;
        Trig.constants[34] = 80 + 32 - 107 + 125 + (3 ^ 0x55) - (63 + 52 - -15 + 53) + (1 + 162 - 79 + 131);
        Trig.constants[35] = 74 + 95 - 105 + 138 ^ 16 + 13 - -159 + 9;
        Trig.constants[36] = ~0x34e2 & 0x35eb;
        Trig.constants[37] = 0x8a ^ 0x9a;
        Trig.constants[38] = -(~0x171 & 0x7df7) & (~0x260 & 0x7fff);
        Trig.constants[39] = 0xea ^ 0xbd ^ (0xed ^ 0xab);
        Trig.constants[40] = -(~0x14c & 0x7d5d) & (~0x80 & 0x7dbb);
        Trig.constants[41] = ~0x1243 & 0x137f;
        Trig.constants[42] = 0x6f ^ 0x7c;
        Trig.constants[43] = ~0x4082 & 0x41cf;
        Trig.constants[44] = 0x73 ^ 0x67;
        Trig.constants[45] = -(~0x5128 & 0x7f29) & (~0 & 0x2f5e);
        Trig.constants[46] = 0x71 ^ 0x64;
        Trig.constants[47] = -(~0x313a & 0x3fbb) & (~0x3010 & 0x3fff);
        Trig.constants[48] = 3 ^ 0x15;
        Trig.constants[49] = ~0x1e2f & 0x1faf;
        Trig.constants[50] = 0x56 ^ 0x41;
        Trig.constants[51] = ~0x1224 & 0x13b4;
        Trig.constants[52] = 4 ^ 0x3f ^ (0x95 ^ 0xb6);
        Trig.constants[53] = -(~0x5420 & 0x7677) & (~0x1c01 & 0x3ff7);
        Trig.constants[54] = 0x24 ^ 0x3d;
        Trig.constants[55] = -(~0x40f0 & 0x5ef1) & (~6 & 0x1fb7);
        Trig.constants[56] = 0x73 ^ 0x69;
        Trig.constants[57] = -(~0x4e8 & 0x46e9) & (~0x10 & 0x43d1);
        Trig.constants[58] = 0x88 ^ 0x93;
        Trig.constants[59] = ~0x2c & 0x1fd;
        Trig.constants[60] = 0xb5 ^ 0xa9;
        Trig.constants[61] = ~0x4002 & 0x41e3;
        Trig.constants[62] = 0x87 ^ 0x9a;
        Trig.constants[63] = -(~0x4f2 & 0x6fb) & (~0x1401 & 0x17f9);
        Trig.constants[64] = 0x9b ^ 0x85;
        Trig.constants[65] = ~0x7891 & 0x7a91;
        Trig.constants[66] = 0x42 ^ 0x5d;
        Trig.constants[67] = -(~0x2564 & 0x35f5) & (~0x4840 & 0x5adf);
        Trig.constants[68] = 0xe4 ^ 0xc4;
        Trig.constants[69] = ~0x20 & 0x23f;
        Trig.constants[70] = 0x6d ^ 0x61 ^ (0x22 ^ 0xf);
        Trig.constants[71] = ~0x481 & 0x6af;
        Trig.constants[72] = 0x2d ^ 0x72 ^ (0x39 ^ 0x44);
        Trig.constants[73] = ~0x2902 & 0x2b3f;
        Trig.constants[74] = 0x30 ^ 0x13;
        Trig.constants[75] = -(~0x2340 & 0x7341) & (~0xa4 & 0x52ef);
        Trig.constants[76] = -(~0x6302 & 0x7ba7) & (~0x2001 & 0x3aff);
        Trig.constants[77] = 47 + 80 - -9 + 1 ^ 38 + 156 - 174 + 152;
        Trig.constants[78] = ~0x3893 & 0x3afb;
        Trig.constants[79] = 0x93 ^ 0xb5;
        Trig.constants[80] = ~0x1901 & 0x1b77;
        Trig.constants[81] = 0xa5 ^ 0x82;
        Trig.constants[82] = -(~0x32c & 0x676e) & (~0x910 & 0x6fd5);
        Trig.constants[83] = 0xa ^ 3 ^ (0x6b ^ 0x4a);
        Trig.constants[84] = -(~0x454 & 0x6d75) & (~0x44d & 0x6fff);
        Trig.constants[85] = 0x90 ^ 0x96 ^ (0x7c ^ 0x53);
        Trig.constants[86] = -(~0x3290 & 0x7fd5) & (~0x100a & 0x5fee);
        Trig.constants[87] = 0x97 ^ 0xa2 ^ (0xa7 ^ 0xb8);
        Trig.constants[88] = ~0x6440 & 0x66ed;
        Trig.constants[89] = 91 + 98 - 122 + 70 ^ 50 + 79 - 15 + 48;
        Trig.constants[90] = -(~0x968 & 0x796e) & (~0x540 & 0x77ff);
        Trig.constants[91] = 0xa2 ^ 0x8e;
        Trig.constants[92] = -(~0x360 & 0x6779) & (~0x1920 & 0x7fff);
        Trig.constants[93] = 55 + 203 - 184 + 159 ^ 161 + 179 - 260 + 116;
        Trig.constants[94] = ~0x103 & 0x3d7;
        Trig.constants[95] = 0x75 ^ 0x46 ^ (0x7b ^ 0x66);
        Trig.constants[96] = -(~0xfe8 & 0x5ffb) & (~0x2d0c & 0x7fff);
        Trig.constants[97] = 0xbf ^ 0x90;
        Trig.constants[98] = -(~0x6e0 & 0x7ff1) & (~2 & 0x7bff);
        Trig.constants[99] = 0x77 ^ 0x47;
        Trig.constants[100] = -(~0x4212 & 0x6617) & (~0x1002 & 0x36ff);
        Trig.constants[101] = 0x8c ^ 0xbd;
        Trig.constants[102] = ~0x2822 & 0x2b27;
        Trig.constants[103] = 0x5a ^ 0x68;
        Trig.constants[104] = ~0x2ce2 & 0x2ff2;
        Trig.constants[105] = 0xa1 ^ 0x9b ^ (0x9e ^ 0x97);
        Trig.constants[106] = -(~0x300 & 0x67a2) & (~0x1802 & 0x7fbf);
        Trig.constants[107] = 0xb1 ^ 0x85;
        Trig.constants[108] = -(~0x2222 & 0x36fb) & (~0x6800 & 0x7fff);
        Trig.constants[109] = 0x4c ^ 0x79;
        Trig.constants[110] = -(~0x6ab0 & 0x7efd) & (~0x800 & 0x1f7e);
        Trig.constants[111] = ~0x2840 & 0x2b7c;
        Trig.constants[112] = "  ".length() ^ (0x9d ^ 0xa8);
        Trig.constants[113] = -(~0x5304 & 0x5fbd) & (~0x1000 & 0x1fff);
        Trig.constants[114] = 0xa8 ^ 0x90;
        Trig.constants[115] = -(~0x2e1c & 0x6ebd) & (~0x1c04 & 0x5ff5);
        Trig.constants[116] = 0xa2 ^ 0x9b;
        Trig.constants[117] = ~0x820 & 0xb7b;
        Trig.constants[118] = 67 + 137 - 119 + 70 ^ 49 + 109 - 106 + 109;
        Trig.constants[119] = ~0x2889 & 0x2bed;
        Trig.constants[120] = 0x13 ^ 0x20 ^ (0x56 ^ 0x5e);
        Trig.constants[121] = -(~0x210a & 0x359b) & (~0x801 & 0x1fff);
        Trig.constants[122] = 0x12 ^ 0x2e;
        Trig.constants[123] = -(~0x307a & 0x74fb) & (~0x2800 & 0x6ff7);
        Trig.constants[124] = 0xdd ^ 0x80 ^ (0x35 ^ 0x55);
        Trig.constants[125] = -(~0x3e5 & 0x1ffd) & (~0x48 & 0x1fdf);
        Trig.constants[126] = 0xf9 ^ 0xc7;
        Trig.constants[127] = ~0x2046 & 0x23ce;
        Trig.constants[128] = 0x10 ^ 0x59 ^ (0xc5 ^ 0xb3);
        Trig.constants[129] = ~0x146f & 0x17ff;
        Trig.constants[130] = 0x50 ^ 0x10;
        Trig.constants[131] = ~0x4402 & 0x479a;
        Trig.constants[132] = 123 + 198 - 274 + 186 ^ 162 + 13 - 112 + 105;
        Trig.constants[133] = -(~0x4a20 & 0x4e63) & (~0x180c & 0x1fee);
        Trig.constants[134] = 0xf3 ^ 0xb1;
        Trig.constants[135] = ~0x4c48 & 0x4fef;
        Trig.constants[136] = 0x3c ^ 0x7f;
        Trig.constants[137] = ~0x6800 & 0x6baf;
        Trig.constants[138] = 0x3f ^ 0x7b;
        Trig.constants[139] = -(~0x2188 & 0x7589) & (~8 & 0x57bd);
        Trig.constants[140] = 0x68 ^ 0x2d;
        Trig.constants[141] = -(~0x11a8 & 0x7deb) & (~0x1001 & 0x7fff);
        Trig.constants[142] = 198 + 45 - 97 + 67 ^ 89 + 26 - 36 + 68;
        Trig.constants[143] = ~0x4831 & 0x4bf3;
        Trig.constants[144] = ~0x3825 & 0x3bed;
        Trig.constants[145] = 0x37 ^ 0x5e ^ (0x78 ^ 0x59);
        Trig.constants[146] = ~0x4421 & 0x47ef;
        Trig.constants[147] = 0x48 ^ 0x52 ^ (0x59 ^ 0xa);
        Trig.constants[148] = -(~0x1d2 & 0x79ff) & (~0 & 0x7bff);
        Trig.constants[149] = 41 + 18 - 54 + 238 ^ 13 + 117 - -20 + 35;
        Trig.constants[150] = ~0x4405 & 0x47dd;
        Trig.constants[151] = 0x13 ^ 6 ^ (0x3d ^ 0x63);
        Trig.constants[152] = -(~0x1774 & 0x7f77) & (~0x1400 & 0x7fdf);
        Trig.constants[153] = 0xe6 ^ 0xaa;
        Trig.constants[154] = ~0x4409 & 0x47eb;
        Trig.constants[155] = 179 + 144 - 253 + 138 ^ 153 + 31 - 176 + 149;
        Trig.constants[156] = -(~0x830 & 0x2832) & (~0xc18 & 0x2fff);
        Trig.constants[157] = 0x59 ^ 0x7c ^ (0xe5 ^ 0x8e);
        Trig.constants[158] = -(~0x6046 & 0x7c57) & (~1 & 0x1ffb);
        Trig.constants[159] = 0x7d ^ 0x32;
        Trig.constants[160] = -(~0x154e & 0x3d4f) & (~0x5000 & 0x7bed);
        Trig.constants[161] = 0xd3 ^ 0x99 ^ (0x21 ^ 0x3b);
        Trig.constants[162] = ~0x3003 & 0x33f3;
        Trig.constants[163] = 0x6d ^ 0x47 ^ (0xea ^ 0x91);
        Trig.constants[164] = -(~0x4a64 & 0x7e6d) & (~0x4804 & 0x7fff);
        Trig.constants[165] = 87 + 5 - -65 + 80 ^ 151 + 75 - 204 + 169;
        Trig.constants[166] = -(~0x46fc & 0x6efe) & (~8 & 0x2bff);
        Trig.constants[167] = 0x6b ^ 0x38;
        Trig.constants[168] = ~0x401 & 0x7f9;
        Trig.constants[169] = 0xdd ^ 0x89;
        Trig.constants[170] = ~0x2801 & 0x2bfb;
        Trig.constants[171] = 0x80 ^ 0x95 ^ (0xf7 ^ 0xb7);
        Trig.constants[172] = -(~0x1b4 & 0x25b5) & (~0x801 & 0x2ffd);
        Trig.constants[173] = 0x4f ^ 0x19;
        Trig.constants[174] = ~0x3c01 & 0x3fff;
        Trig.constants[175] = 0x14 ^ 0x43;
        Trig.constants[176] = ~0x6000 & 0x63ff;
        Trig.constants[177] = 0xe7 ^ 0xab ^ (0x5e ^ 0x4a);
        Trig.constants[178] = -(~0x442 & 0x7dfb) & (~5 & 0x7dbd);
    }
    
    // Derives the second table and the tangent table from the table built in initCosTable
    public static void initTangentTable() {
        // Both derived tables get the same length as cosTable, constants[0], so the mirrored index
        // constants[2] - index stays inside the cosine table while index stays within
        // 0..constants[2].
        Trig.sinTable = new short[Trig.constants[0]];
        Trig.tangentTable = new int[Trig.constants[0]];
        int index = Trig.constants[1];
        // Walks index from constants[1] up to constants[2] inclusive, filling one entry of each
        // derived table per pass.
        while (isLessOrEqual(index, Trig.constants[2])) {
            // Mirrors the cosine table: the last cosine entry becomes the first entry here, and so
            // on inward.
            Trig.sinTable[index] = Trig.cosTable[Trig.constants[2] - index];
            // A zero entry would make the division below throw ArithmeticException, so that slot
            // is handled separately.
            if (isZero(Trig.sinTable[index])) {
                // constants[3] is ~0 & 0x7fffffff, the largest int. The angle search in angleOf
                // therefore treats this slot as at or above any ratio it compares.
                Trig.tangentTable[index] = Trig.constants[3];
                "".length();
                if (-(112 ^ 57 ^ (152 ^ 208)) > 0) {
                    return;
                }
            }
            else {
                // The cosine entry is shifted left by constants[4] before dividing, so the
                // quotient keeps that many fractional bits. angleOf builds its ratio with the same
                // shift so the two can be compared directly.
                Trig.tangentTable[index] = (Trig.cosTable[index] << Trig.constants[4]) / Trig.sinTable[index];
            }
            ++index;
            "".length();
            if (-(136 ^ 247 ^ (164 ^ 133)) >= 0) {
                return;
            }
            continue;
        }
    }
    
    public static void clears() {
    }
    
    // True when (x, y) lies inside the rectangle at (left, top) with the given size
    public static boolean inRect(final int x, final int y, final int left, final int top, final int width, final int height) {
        // Half-open test: left and top are inside, left + width and top + height are not. A point
        // at x == left + width is therefore outside, and a zero or negative width or height never
        // matches.
        if (isGreaterOrEqual(x, left) && isLess(x, left + width) && isGreaterOrEqual(y, top) && isLess(y, top + height)) {
            // constants[8] is the length of a one-space string, so this yields true. The miss path
            // returns constants[1] != 0.
            return Trig.constants[8] != 0;
        }
        return Trig.constants[1] != 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }
    
    /**
     * Zero takes the negation path and returns zero. Integer.MIN_VALUE has no positive counterpart
     * in an int, so negating it returns it unchanged.
     */
    public static int abs(final int value) {
        if (isPositive(value)) {
            return value;
        }
        return -value;
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isLessOrEqual(final int left, final int right) {
        return left <= right;
    }
    
    private static boolean isGreaterOrEqual(final int left, final int right) {
        return left >= right;
    }
    
    // Integer distance between two points, computed with Newton's square root
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        // The squares are int products, so very large coordinate differences wrap around. A
        // wrapped result that is zero or negative takes the early return below.
        final int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        // Both equal points and a non-positive wrapped sum return constants[1] without running the
        // loop. This also keeps the division by the guess from ever seeing a zero start value.
        if (isNonPositive(squared)) {
            return Trig.constants[1];
        }
        // constants[8] and constants[9] are the lengths of a one-space and a two-space string. The
        // start guess is (n + 1) / 2 and each step is Newton's (guess + n / guess) / 2.
        int root = (squared + Trig.constants[8]) / Trig.constants[9];
        int previous;
        do {
            previous = root;
            // Worked example for n = 25: the guess goes 13, then 7, then 5, then 5 again. That
            // step does not move, so the loop stops and returns 5.
            root = (root + squared / root) / Trig.constants[9];
        } while (!isLessOrEqual(Math.abs(previous - root), Trig.constants[8]));
        return root;
    }
    
    /**
     * Same Newton iteration as distance, applied directly to value. Zero and negative inputs
     * return constants[1] before any division happens.
     */
    public static int isqrt(final int value) {
        if (isNonPositive(value)) {
            return Trig.constants[1];
        }
        // The starting guess is (value + 1) / 2 in integer division. For value = 1 that is 1, and
        // for value = 10 it is 5.
        int root = (value + Trig.constants[8]) / Trig.constants[9];
        int previous;
        do {
            previous = root;
            // Worked example for value = 10: 5 becomes (5 + 10 / 5) / 2 = 3, a change of 2, so the
            // loop runs again. 3 then becomes (3 + 3) / 2 = 3, a change of 0, so the loop stops
            // and returns 3.
            root = (root + value / root) / Trig.constants[9];
        } while (!isLessOrEqual(Math.abs(previous - root), Trig.constants[8]));
        return root;
    }
    
    /**
     * Each call returns a new Calendar set to the current time in the fixed-offset zone with ID
     * "GMT+7", seven hours ahead of UTC with no daylight-saving shift.
     */
    public static Calendar gmtCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }
    
    // Formats the time left until endTime + duration as a short "1d02h" / "5m03s" style string
    public static String formatCountdown(final long endTime, final int duration) {
        final String empty = "";
        // The seconds left until endTime + duration, measured against the system clock and
        // truncated by the long division. Anything under a full second left (for example 999 ms)
        // becomes 0.
        final long remaining = (endTime + duration - System.currentTimeMillis()) / 1000L;
        // When no whole second is left, or the moment has passed, the result is the empty string,
        // not null.
        if (isNonPositive(longCompare(remaining, 0L))) {
            return "";
        }
        long days = 0L;
        long hours = 0L;
        // minutes and seconds start from the whole remaining time. Only the branch matching the
        // size of remaining narrows the fields it will later print.
        long minutes = remaining / 60L;
        long seconds = remaining;
        // A day or more: days and the leftover whole hours are computed. minutes and seconds keep
        // their starting values, and the day formats below never print them.
        if (isNonNegative(longCompare(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
            "".length();
            if (-" ".length() > 0) {
                return null;
            }
        }
        else if (isNonNegative(longCompare(remaining, 3600L))) {
            // One hour up to a day: hours and the leftover minutes are computed, so 3725 s gives
            // hours 1 and minutes 2.
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
            "".length();
            if (" ".length() < 0) {
                return null;
            }
        }
        else if (isNonNegative(longCompare(remaining, 60L))) {
            // One minute up to an hour: minutes keeps remaining / 60 from above, and seconds
            // becomes the leftover. So 125 s gives minutes 2 and seconds 5.
            seconds = remaining % 60L;
            "".length();
            if (null != null) {
                return null;
            }
        }
        else {
            // Under a minute: minutes is already 0 from remaining / 60, and seconds is the whole
            // remaining count.
            seconds = remaining;
        }
        String result;
        // Days present: only days and hours are shown, with hours zero-padded to two digits.
        // Example: 90061 s is 1 day and 3661 s left over, so hours is 1 and the result is "1d01h".
        // Zero hours prints just the day count, such as "2d".
        if (isPositive(longCompare(days, 0L))) {
            // Both arms of this split on ten days use the same three formats: "Nd" when hours is
            // zero, "Nd0Hh" for one to nine hours, and "NdHHh" otherwise.
            if (isNonNegative(longCompare(days, 10L))) {
                String text;
                if (isNegative(longCompare(hours, 1L))) {
                    text = new StringBuffer().append(days).append("d").toString();
                    "".length();
                    if (" ".length() == 0) {
                        return null;
                    }
                }
                else if (isNegative(longCompare(hours, 10L))) {
                    text = new StringBuffer().append(days).append("d0").append(hours).append("h").toString();
                    "".length();
                    if (((0x38 ^ 0x33) & ~(0x2d ^ 0x26)) <= -" ".length()) {
                        return null;
                    }
                }
                else {
                    text = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
                }
                result = text;
                "".length();
                if (((0x34 ^ 0x45 ^ (0xd2 ^ 0xae)) & (0x1b ^ 0x58 ^ (0x39 ^ 0x77) ^ -" ".length())) >= "   ".length()) {
                    return null;
                }
            }
            else {
                if (isNonNegative(longCompare(days, 10L))) {
                    return empty;
                }
                String text;
                if (isNegative(longCompare(hours, 1L))) {
                    text = new StringBuffer().append(days).append("d").toString();
                    "".length();
                    if ("   ".length() == -" ".length()) {
                        return null;
                    }
                }
                else if (isNegative(longCompare(hours, 10L))) {
                    text = new StringBuffer().append(days).append("d0").append(hours).append("h").toString();
                    "".length();
                    if ((0x8a ^ 0x8e) != (0x68 ^ 0x6c)) {
                        return null;
                    }
                }
                else {
                    text = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
                }
                result = text;
                "".length();
                if ("  ".length() == 0) {
                    return null;
                }
            }
        }
        else if (isPositive(longCompare(hours, 0L))) {
            // No days but some hours: hours and minutes are shown and seconds are dropped. Minutes
            // are padded to two digits, so 3725 s gives "1h02m", and exactly 7200 s gives "2h".
            if (isNonNegative(longCompare(hours, 10L))) {
                String text;
                if (isNegative(longCompare(minutes, 1L))) {
                    text = new StringBuffer().append(hours).append("h").toString();
                    "".length();
                    if (-"  ".length() > 0) {
                        return null;
                    }
                }
                else if (isNegative(longCompare(minutes, 10L))) {
                    text = new StringBuffer().append(hours).append("h0").append(minutes).append("m").toString();
                    "".length();
                    if (-" ".length() == ((3 ^ 0x4b ^ (0x3b ^ 0x7f)) & (156 + 0 - 80 + 86 ^ 95 + 109 - 201 + 171 ^ -" ".length()))) {
                        return null;
                    }
                }
                else {
                    text = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
                }
                result = text;
                "".length();
                if (((66 + 207 - 102 + 49 ^ 101 + 20 - 102 + 122) & (0xdb ^ 0x89 ^ "   ".length() ^ -" ".length()))
                        != ((12 + 137 - 68 + 77 ^ 77 + 8 - 2 + 106)
                        & ((0x39 ^ 0x32) & ~(0x60 ^ 0x6b) ^ (0x81 ^ 0xa2) ^ -" ".length()))) {
                    return null;
                }
            }
            else {
                if (isNonNegative(longCompare(hours, 10L))) {
                    return empty;
                }
                String text;
                if (isNegative(longCompare(minutes, 1L))) {
                    text = new StringBuffer().append(hours).append("h").toString();
                    "".length();
                    if (((0xf2 ^ 0xba) & ~(0xeb ^ 0xa3)) != 0) {
                        return null;
                    }
                }
                else if (isNegative(longCompare(minutes, 10L))) {
                    text = new StringBuffer().append(hours).append("h0").append(minutes).append("m").toString();
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else {
                    text = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
                }
                result = text;
                "".length();
                if ((0x61 ^ 0x17 ^ (0x57 ^ 0x25)) < 0) {
                    return null;
                }
            }
        }
        else {
            String text;
            // Under an hour with at least one minute: minutes are printed as they are and seconds
            // padded to two digits, so 125 s gives "2m05s" and 605 s gives "10m05s".
            if (isPositive(longCompare(minutes, 0L))) {
                if (isNonNegative(longCompare(minutes, 10L))) {
                    if (isNonNegative(longCompare(seconds, 10L))) {
                        text = new StringBuffer().append(minutes).append("m").append(seconds).append("s").toString();
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                    else {
                        if (isNonNegative(longCompare(seconds, 10L))) {
                            return empty;
                        }
                        text = new StringBuffer().append(minutes).append("m0").append(seconds).append("s").toString();
                        "".length();
                        if (-" ".length() > (0x14 ^ 0x41 ^ (0x27 ^ 0x76))) {
                            return null;
                        }
                    }
                }
                else {
                    if (isNonNegative(longCompare(minutes, 10L))) {
                        return empty;
                    }
                    if (isNonNegative(longCompare(seconds, 10L))) {
                        text = new StringBuffer().append(minutes).append("m").append(seconds).append("s").toString();
                        "".length();
                        if (((0x6d ^ 0x23) & ~(0x8b ^ 0xc5)) > "  ".length()) {
                            return null;
                        }
                    }
                    else {
                        if (isNonNegative(longCompare(seconds, 10L))) {
                            return empty;
                        }
                        text = new StringBuffer().append(minutes).append("m0").append(seconds).append("s").toString();
                        "".length();
                        if (-" ".length() >= ((0x7c ^ 0x5e ^ (0x58 ^ 0x49)) & (0x38 ^ 0x1b ^ (0xae ^ 0xbe) ^ -" ".length()))) {
                            return null;
                        }
                    }
                }
            }
            else if (isNegative(longCompare(seconds, 10L))) {
                // Under a minute and under ten seconds: one leading zero is added, so 7 s gives
                // "07s".
                text = new StringBuffer("0").append(seconds).append("s").toString();
                "".length();
                if (((0x64 ^ 0x51) & ~(2 ^ 0x37)) <= -" ".length()) {
                    return null;
                }
            }
            else {
                // Ten to fifty-nine seconds print without padding, such as "42s".
                text = new StringBuffer().append(seconds).append("s").toString();
            }
            result = text;
        }
        return result;
    }
    
    // Splits text on separator; index is the slot of the current piece in the result
    public static String[] split(final String text, final String separator, final int index) {
        // Recursive split. Each call handles the piece before the first separator and passes the
        // rest on with index + 1. The deepest call, which finds no more separators, allocates the
        // result array. The separator must be non-empty: an empty one is found at position 0 on
        // every call, so the recursion would never end.
        int position = text.indexOf(separator);
        final String[] parts;
        if (isNonNegative(position)) {
            // Recursion depth equals the number of separators in the text, so a very long list of
            // pieces can exhaust the stack.
            parts = split(text.substring(position + separator.length()), separator, index + Trig.constants[8]);
            "".length();
            if ("   ".length() <= 0) {
                return null;
            }
        }
        else {
            // Sized index + 1, enough for every slot from 0 to this last piece. For "a,b,c" called
            // with index 0, this runs at index 2 and allocates three slots. Slots below the
            // starting index are left null.
            parts = new String[index + Trig.constants[8]];
            // With no separator left, the last piece runs to the end of the text. A trailing
            // separator therefore leaves an empty last piece.
            position = text.length();
        }
        // Slots fill from the last piece back to the first as the recursion unwinds. Each level
        // stores its own piece, from constants[1] up to the separator or the text end.
        parts[index] = text.substring(Trig.constants[1], position);
        return parts;
    }
    
    public static int randomRange(final int min, final int max) {
        // Returns a value from min inclusive to max exclusive. Random.nextInt throws
        // IllegalArgumentException unless max - min is positive, so max must be greater than min.
        // The subtraction can also overflow for widely spaced bounds.
        return min + Trig.random.nextInt(max - min);
    }
    
    public static int randomInt(final int bound) {
        // Value from 0 inclusive to bound exclusive. bound must be positive, as Random.nextInt
        // requires.
        return Trig.random.nextInt(bound);
    }
    
    public static final int sin(int angle) {
        // normalizeAngle adds or subtracts 360 at most once, so inputs far outside the usual range
        // are not brought fully into range. Such angles can fall through to the last return with
        // an index outside the table.
        angle = normalizeAngle(angle);
        // The first range reads sinTable directly, which throws NullPointerException if
        // initTangentTable has not run yet.
        if (isNonNegative(angle) && isLess(angle, Trig.constants[2])) {
            return Trig.sinTable[angle];
        }
        // Angles from constants[2] up to constants[5] are mirrored against constants[5] and the
        // entry is negated.
        if (isGreaterOrEqual(angle, Trig.constants[2]) && isLess(angle, Trig.constants[5])) {
            return -Trig.sinTable[Trig.constants[5] - angle];
        }
        // Angles from constants[5] up to constants[6] are shifted down by constants[5] and the
        // entry is negated.
        if (isGreaterOrEqual(angle, Trig.constants[5]) && isLess(angle, Trig.constants[6])) {
            return -Trig.sinTable[angle - Trig.constants[5]];
        }
        // Every remaining angle is mirrored against constants[7] and the entry is returned
        // unnegated. This depends on the angle being below constants[7] after normalizing, or the
        // index goes negative.
        return Trig.sinTable[Trig.constants[7] - angle];
    }
    
    /**
     * Uses the same angle ranges as sin, but reads cosTable. cosTable is built during class
     * initialization, so it is available without calling initTangentTable.
     */
    public static final int cos(int angle) {
        angle = normalizeAngle(angle);
        if (isNonNegative(angle) && isLess(angle, Trig.constants[2])) {
            return Trig.cosTable[angle];
        }
        if (isGreaterOrEqual(angle, Trig.constants[2]) && isLess(angle, Trig.constants[5])) {
            // Mirrored against constants[5] with the sign kept, while the two later ranges negate
            // the entry.
            return Trig.cosTable[Trig.constants[5] - angle];
        }
        if (isGreaterOrEqual(angle, Trig.constants[5]) && isLess(angle, Trig.constants[6])) {
            return -Trig.cosTable[angle - Trig.constants[5]];
        }
        return -Trig.cosTable[Trig.constants[7] - angle];
    }
    
    public static int sinScaled(int angle, final int length) {
        angle = normalizeAngle(angle);
        // The multiplication happens before the right shift by constants[4], so table precision is
        // kept, and the product is int-sized. The arithmetic shift rounds negative results toward
        // minus infinity. Normalizing again here changes nothing, because sin normalizes too.
        return sin(angle) * length >> Trig.constants[4];
    }
    
    public static int cosScaled(int angle, final int length) {
        angle = normalizeAngle(angle);
        // Same multiply-then-shift as sinScaled, applied to the cosine entry.
        return cos(angle) * length >> Trig.constants[4];
    }
    
    public static final int normalizeAngle(int angle) {
        // The upper check compares with constants[7] but always subtracts 360, and each adjustment
        // is applied at most once.
        if (isGreaterOrEqual(angle, Trig.constants[7])) {
            angle -= 360;
        }
        // Runs after the upper check, so an angle just below zero is brought up by 360. An input
        // such as -400 still comes out negative.
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }
    
    // Angle in degrees of the vector (x, y), looked up in the tangent table
    public static final int angleOf(final int x, final int y) {
        int result;
        if (isNonZero(x)) {
            // Absolute slope scaled by the same constants[4] shift as tangentTable. The y shift
            // can overflow for very large y. The division truncates, so small slopes against large
            // x give a ratio of 0.
            final int ratio = Math.abs((y << Trig.constants[4]) / x);
            int n = Trig.constants[1];
            int found;
            while (true) {
                // Search limit reached with no entry at or above the ratio: the angle falls back
                // to constants[1].
                if (!isLessOrEqual(n, Trig.constants[2])) {
                    found = Trig.constants[1];
                    break;
                }
                // Linear scan for the first index whose tangent entry is at or above the ratio. A
                // zero-sine slot holds the largest int, so the scan stops there at the latest.
                if (!isGreaterOrEqual(Trig.tangentTable[n], ratio)) {
                    ++n;
                    "".length();
                    if (-" ".length() >= ((103 + 8 - 2 + 61 ^ 58 + 77 - 53 + 47)
                            & (74 + 114 - 75 + 31 ^ 140 + 184 - 148 + 11 ^ -" ".length()))) {
                        return (0xd9 ^ 0xc2 ^ (0xc3 ^ 0x8c)) & (60 + 127 - 4 + 9 ^ 16 + 10 - -15 + 107 ^ -" ".length());
                    }
                    continue;
                }
                // found is the first qualifying index, counted from constants[1].
                found = n;
                "".length();
                if ((0xad ^ 0xa9) <= " ".length()) {
                    return (0x26 ^ 0x3b) & ~(0x8d ^ 0x90);
                }
                break;
            }
            int angle = found;
            // Left of the axis with y not negative: the table angle is mirrored against
            // constants[5].
            if (isNonNegative(y) && isNegative(x)) {
                angle = Trig.constants[5] - angle;
            }
            // Left of the axis with y negative: 180 is added, and the next check returns the
            // result.
            if (isNegative(y) && isNegative(x)) {
                angle += 180;
            }
            // Returns for every case except y negative with x positive, which falls through to the
            // mirror against constants[7].
            if (!isNegative(y) || isNegative(x)) {
                return angle;
            }
            // Right of the axis and below it: mirrored against constants[7]. The check that
            // follows never triggers, because a three-space length is never at most a two-space
            // length, so this result is the one returned.
            result = Trig.constants[7] - angle;
            "".length();
            if ("   ".length() <= "  ".length()) {
                return (2 ^ 0x2c) & ~(0xec ^ 0xc2);
            }
        }
        else if (isPositive(y)) {
            // Straight up or down, where x is zero, skips the division. Positive y gives
            // constants[2].
            result = Trig.constants[2];
            "".length();
            if ("  ".length() < 0) {
                return (0x71 ^ 0x35 ^ (0x79 ^ 0x31)) & (0x2b ^ 0x2f ^ (0x95 ^ 0x9d) ^ -" ".length());
            }
        }
        else {
            // Zero x with y zero or negative gives constants[6], so the zero vector is reported
            // the same as straight down.
            result = Trig.constants[6];
        }
        return result;
    }
    
    public static void initCosTable() {
        // Must run first, because every index and value written below is read from constants.
        initTables();
        // Built in a local array and published to the field only after every slot is set. Another
        // reader therefore never sees a half-filled cosTable.
        final short[] cosTable = new short[Trig.constants[0]];
        cosTable[Trig.constants[1]] = (short)Trig.constants[1];
        cosTable[Trig.constants[8]] = (short)Trig.constants[10];
        cosTable[Trig.constants[9]] = (short)Trig.constants[11];
        cosTable[Trig.constants[12]] = (short)Trig.constants[13];
        cosTable[Trig.constants[14]] = (short)Trig.constants[15];
        cosTable[Trig.constants[16]] = (short)Trig.constants[17];
        cosTable[Trig.constants[18]] = (short)Trig.constants[19];
        cosTable[Trig.constants[20]] = (short)Trig.constants[21];
        cosTable[Trig.constants[22]] = (short)Trig.constants[23];
        cosTable[Trig.constants[24]] = (short)Trig.constants[25];
        cosTable[Trig.constants[4]] = (short)Trig.constants[26];
        cosTable[Trig.constants[27]] = (short)Trig.constants[28];
        cosTable[Trig.constants[29]] = (short)Trig.constants[30];
        cosTable[Trig.constants[31]] = (short)Trig.constants[32];
        cosTable[Trig.constants[33]] = (short)Trig.constants[34];
        cosTable[Trig.constants[35]] = (short)Trig.constants[36];
        cosTable[Trig.constants[37]] = (short)Trig.constants[38];
        cosTable[Trig.constants[39]] = (short)Trig.constants[40];
        cosTable[Trig.constants[10]] = (short)Trig.constants[41];
        cosTable[Trig.constants[42]] = (short)Trig.constants[43];
        cosTable[Trig.constants[44]] = (short)Trig.constants[45];
        cosTable[Trig.constants[46]] = (short)Trig.constants[47];
        cosTable[Trig.constants[48]] = (short)Trig.constants[49];
        cosTable[Trig.constants[50]] = (short)Trig.constants[51];
        cosTable[Trig.constants[52]] = (short)Trig.constants[53];
        cosTable[Trig.constants[54]] = (short)Trig.constants[55];
        cosTable[Trig.constants[56]] = (short)Trig.constants[57];
        cosTable[Trig.constants[58]] = (short)Trig.constants[59];
        cosTable[Trig.constants[60]] = (short)Trig.constants[61];
        cosTable[Trig.constants[62]] = (short)Trig.constants[63];
        cosTable[Trig.constants[64]] = (short)Trig.constants[65];
        cosTable[Trig.constants[66]] = (short)Trig.constants[67];
        cosTable[Trig.constants[68]] = (short)Trig.constants[69];
        cosTable[Trig.constants[70]] = (short)Trig.constants[71];
        cosTable[Trig.constants[72]] = (short)Trig.constants[73];
        cosTable[Trig.constants[74]] = (short)Trig.constants[75];
        cosTable[Trig.constants[11]] = (short)Trig.constants[76];
        cosTable[Trig.constants[77]] = (short)Trig.constants[78];
        cosTable[Trig.constants[79]] = (short)Trig.constants[80];
        cosTable[Trig.constants[81]] = (short)Trig.constants[82];
        cosTable[Trig.constants[83]] = (short)Trig.constants[84];
        cosTable[Trig.constants[85]] = (short)Trig.constants[86];
        cosTable[Trig.constants[87]] = (short)Trig.constants[88];
        cosTable[Trig.constants[89]] = (short)Trig.constants[90];
        cosTable[Trig.constants[91]] = (short)Trig.constants[92];
        cosTable[Trig.constants[93]] = (short)Trig.constants[94];
        cosTable[Trig.constants[95]] = (short)Trig.constants[96];
        cosTable[Trig.constants[97]] = (short)Trig.constants[98];
        cosTable[Trig.constants[99]] = (short)Trig.constants[100];
        cosTable[Trig.constants[101]] = (short)Trig.constants[102];
        cosTable[Trig.constants[103]] = (short)Trig.constants[104];
        cosTable[Trig.constants[105]] = (short)Trig.constants[106];
        cosTable[Trig.constants[107]] = (short)Trig.constants[108];
        cosTable[Trig.constants[109]] = (short)Trig.constants[110];
        cosTable[Trig.constants[13]] = (short)Trig.constants[111];
        cosTable[Trig.constants[112]] = (short)Trig.constants[113];
        cosTable[Trig.constants[114]] = (short)Trig.constants[115];
        cosTable[Trig.constants[116]] = (short)Trig.constants[117];
        cosTable[Trig.constants[118]] = (short)Trig.constants[119];
        cosTable[Trig.constants[120]] = (short)Trig.constants[121];
        cosTable[Trig.constants[122]] = (short)Trig.constants[123];
        cosTable[Trig.constants[124]] = (short)Trig.constants[125];
        cosTable[Trig.constants[126]] = (short)Trig.constants[127];
        cosTable[Trig.constants[128]] = (short)Trig.constants[129];
        cosTable[Trig.constants[130]] = (short)Trig.constants[131];
        cosTable[Trig.constants[132]] = (short)Trig.constants[133];
        cosTable[Trig.constants[134]] = (short)Trig.constants[135];
        cosTable[Trig.constants[136]] = (short)Trig.constants[137];
        cosTable[Trig.constants[138]] = (short)Trig.constants[139];
        cosTable[Trig.constants[140]] = (short)Trig.constants[141];
        cosTable[Trig.constants[142]] = (short)Trig.constants[143];
        cosTable[Trig.constants[15]] = (short)Trig.constants[144];
        cosTable[Trig.constants[145]] = (short)Trig.constants[146];
        cosTable[Trig.constants[147]] = (short)Trig.constants[148];
        cosTable[Trig.constants[149]] = (short)Trig.constants[150];
        cosTable[Trig.constants[151]] = (short)Trig.constants[152];
        cosTable[Trig.constants[153]] = (short)Trig.constants[154];
        cosTable[Trig.constants[155]] = (short)Trig.constants[156];
        cosTable[Trig.constants[157]] = (short)Trig.constants[158];
        cosTable[Trig.constants[159]] = (short)Trig.constants[160];
        cosTable[Trig.constants[161]] = (short)Trig.constants[162];
        cosTable[Trig.constants[163]] = (short)Trig.constants[164];
        cosTable[Trig.constants[165]] = (short)Trig.constants[166];
        cosTable[Trig.constants[167]] = (short)Trig.constants[168];
        cosTable[Trig.constants[169]] = (short)Trig.constants[170];
        cosTable[Trig.constants[171]] = (short)Trig.constants[172];
        cosTable[Trig.constants[173]] = (short)Trig.constants[174];
        cosTable[Trig.constants[175]] = (short)Trig.constants[176];
        // Two distinct slots, named by constants[175] and constants[177], both receive
        // constants[176]. The next two lines likewise store constants[178] in two slots.
        cosTable[Trig.constants[177]] = (short)Trig.constants[176];
        cosTable[Trig.constants[17]] = (short)Trig.constants[178];
        cosTable[Trig.constants[2]] = (short)Trig.constants[178];
        // The field is replaced as a whole. A repeated call to initCosTable also rebuilds
        // constants and replaces random, but leaves sinTable and tangentTable as they were until
        // initTangentTable runs again.
        Trig.cosTable = cosTable;
        // The generator is created here, so randomRange and randomInt depend on this method having
        // run. Class initialization guarantees that.
        Trig.random = new Random();
    }
    
    // Clears the translation and restores the full-screen clip
    public static void negate(final ScaledGraphics graphics) {
        // Translates by the negation of the origin the graphics object reports, so that origin is
        // cancelled out.
        graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
        // The clip is reset to a rectangle at (constants[1], constants[1]) with the size of the
        // screen recorded in GameClock. Any narrower clip set earlier is dropped.
        graphics.setClip(Trig.constants[1], Trig.constants[1], GameClock.screenWidth, GameClock.screenHeight);
    }
    
    private static int longCompare(final long left, final long right) {
        // Maps a long comparison to -1, 0 or 1, so the countdown code can test long values with
        // the int predicates isNegative, isPositive, isNonNegative and isNonPositive.
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
}
