/*
 * Builds two static lookup tables when the class loads: transitions, a jagged array of rows, and
 * lookupValues, one integer per row index. The static block registers the class and then runs
 * cinitclone. cinitclone first fills a private pool of 36 computed integers, then reads every
 * size, index and cell value from that pool. Nothing can be built until initLookup has run. The
 * first eight pool entries are also published as the public int fields.
 */
package game5;

public final class LookupTables {
    static {
        Static.regClass(166);
        cinitclone();
    }

    public static int startIndex;
    public static int flagMask;
    public static int shiftBits;
    public static int bitWidth;
    public static int limitValue;
    public static int threshold;
    public static int sizeCount;
    public static int offsetBase;

    /**
     * Entries 0 to 7 are copied to the public fields, entries 0 and 6 to 23 shape and fill the
     * tables, and entries 24 to 35 are read only when filling lookupValues.
     */
    private static int[] constantPool;

    /**
     * Rows sit at pool-derived indices set in cinitclone, and each explicitly set cell holds
     * either another of those row indices or constantPool[13].
     */
    public static int[][] transitions;
    /**
     * Written at exactly the same seventeen indices that receive rows in transitions, so the two
     * arrays line up by index.
     */
    public static int[] lookupValues;

    /**
     * Every later step of cinitclone reads constantPool, so this must run first; each call
     * replaces the array with a fresh one.
     */
    private static void initLookup() {
        constantPool = new int[36];
        constantPool[0] = 108 ^ 125;
        constantPool[1] = 31 ^ 93 ^ (202 ^ 156);
        constantPool[2] = 15 ^ 90 ^ (18 ^ 95);
        constantPool[3] = 4 ^ 13 ^ (148 ^ 188);
        constantPool[4] = 42 + 74 - 38 + 95 ^ 83 + 102 - 155 + 107;
        constantPool[5] = 154 ^ 178;
        constantPool[6] = "   ".length();
        constantPool[7] = 33 ^ 39;
        constantPool[8] = (33 ^ 74 ^ (79 ^ 96)) & (83 + 96 - 130 + 83 ^ 11 + 189 - 91 + 83 ^ -" ".length());
        constantPool[9] = 57 ^ 99 ^ (34 ^ 124);
        constantPool[10] = " ".length();
        constantPool[11] = "  ".length();
        constantPool[12] = 174 ^ 171;
        constantPool[13] = -" ".length();
        constantPool[14] = 116 + 79 - 47 + 7 ^ 72 + 114 - 53 + 23;
        constantPool[15] = 114 ^ 122;
        constantPool[16] = 104 ^ 97;
        constantPool[17] = 174 ^ 164;
        constantPool[18] = 169 ^ 162;
        constantPool[19] = 1 ^ 124 ^ (180 ^ 197);
        constantPool[20] = 84 ^ 89;
        constantPool[21] = 68 ^ 87 ^ (158 ^ 131);
        constantPool[22] = 146 + 49 - 133 + 95 ^ 101 + 40 - 128 + 133;
        constantPool[23] = 191 ^ 175;
        // From here on the entries are never used as indices or row cells; each is only stored
        // into lookupValues.
        constantPool[24] = -(~0x6130 & 0x7131) & (~0x4101 & 0x55fbef);
        constantPool[25] = ~0x4a03 & 0x48cafb;
        constantPool[26] = -(~0x3110 & 0x7bfc) & (~0x2100 & 0x107bfb);
        constantPool[27] = ~0xc00 & 0x1fcff5;
        constantPool[28] = ~0x701 & 0xa0dff9;
        constantPool[29] = -(~0x2050 & 0x6072) & (~0x3210 & 0x26fff7);
        constantPool[30] = ~0x5a3 & 0x171dab;
        constantPool[31] = -(34 ^ 102) & (~0 & 0xffbfff);
        constantPool[32] = -(~0x36a0 & 0x77a5) & (~0x2241 & 0x13ffef);
        constantPool[33] = ~0x148 & 0x4a7ffd;
        constantPool[34] = ~0x4984 & 0x2e598e;
        constantPool[35] = -(~0x206c & 0x307f) & (~0x20 & 0x427ab6);
    }

    /**
     * Rebuilds both tables from scratch and reassigns the public fields, so a repeated call swaps
     * in new arrays rather than editing the old ones.
     */
    public static void cinitclone() {
        initLookup();
        // These copies are taken after initLookup, so they hold pool values rather than the int
        // default of zero.
        startIndex = constantPool[0];
        flagMask = constantPool[1];
        shiftBits = constantPool[2];
        bitWidth = constantPool[3];
        limitValue = constantPool[4];
        threshold = constantPool[5];
        sizeCount = constantPool[6];
        offsetBase = constantPool[7];

        // The outer length is constantPool[0], the same length later given to lookupValues, so
        // both arrays cover the same index range.
        int[][] table = new int[constantPool[0]][];
        // The rows at constantPool[8] and constantPool[11] are left as zero-filled arrays of the
        // shared width, unlike the rows below whose cells are set one by one.
        table[constantPool[8]] = new int[constantPool[9]];
        int i;
        int[] row;
        // Each filled row has width constantPool[9] and sets columns constantPool[8], [10], [11]
        // and [6]; entries 10, 11 and 6 are the lengths of one-, two- and three-space strings, so
        // those columns are 1, 2 and 3.
        i = constantPool[10]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[10];
        row[constantPool[10]] = constantPool[10];
        row[constantPool[11]] = constantPool[10];
        row[constantPool[6]] = constantPool[10];
        table[i] = row;
        table[constantPool[11]] = new int[constantPool[9]];
        i = constantPool[6]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[11];
        row[constantPool[10]] = constantPool[11];
        row[constantPool[11]] = constantPool[11];
        row[constantPool[6]] = constantPool[11];
        table[i] = row;
        // constantPool[9] serves here both as the row index and as the row width.
        i = constantPool[9]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[6];
        row[constantPool[10]] = constantPool[6];
        row[constantPool[11]] = constantPool[6];
        row[constantPool[6]] = constantPool[6];
        table[i] = row;
        i = constantPool[12]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[9];
        // constantPool[13] is the negated length of a one-space string, so -1, and it is the only
        // cell value that is not one of this table's row indices.
        row[constantPool[10]] = constantPool[13];
        row[constantPool[11]] = constantPool[13];
        row[constantPool[6]] = constantPool[9];
        table[i] = row;
        i = constantPool[7]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[12];
        row[constantPool[10]] = constantPool[12];
        row[constantPool[11]] = constantPool[12];
        row[constantPool[6]] = constantPool[13];
        table[i] = row;
        i = constantPool[14]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[7];
        row[constantPool[10]] = constantPool[7];
        row[constantPool[11]] = constantPool[7];
        row[constantPool[6]] = constantPool[12];
        table[i] = row;
        i = constantPool[15]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[14];
        row[constantPool[10]] = constantPool[14];
        row[constantPool[11]] = constantPool[13];
        row[constantPool[6]] = constantPool[13];
        table[i] = row;
        i = constantPool[16]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[15];
        row[constantPool[10]] = constantPool[15];
        row[constantPool[11]] = constantPool[15];
        row[constantPool[6]] = constantPool[14];
        table[i] = row;
        i = constantPool[17]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[16];
        row[constantPool[10]] = constantPool[13];
        row[constantPool[11]] = constantPool[13];
        row[constantPool[6]] = constantPool[15];
        table[i] = row;
        i = constantPool[18]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[17];
        row[constantPool[10]] = constantPool[13];
        row[constantPool[11]] = constantPool[13];
        row[constantPool[6]] = constantPool[16];
        table[i] = row;
        i = constantPool[19]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[18];
        row[constantPool[10]] = constantPool[13];
        row[constantPool[11]] = constantPool[13];
        row[constantPool[6]] = constantPool[13];
        table[i] = row;
        i = constantPool[20]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[20];
        row[constantPool[10]] = constantPool[20];
        row[constantPool[11]] = constantPool[13];
        row[constantPool[6]] = constantPool[13];
        table[i] = row;
        i = constantPool[21]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[21];
        row[constantPool[10]] = constantPool[21];
        row[constantPool[11]] = constantPool[21];
        row[constantPool[6]] = constantPool[13];
        table[i] = row;
        i = constantPool[22]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[22];
        row[constantPool[10]] = constantPool[22];
        row[constantPool[11]] = constantPool[13];
        row[constantPool[6]] = constantPool[13];
        table[i] = row;
        i = constantPool[23]; row = new int[constantPool[9]];
        row[constantPool[8]] = constantPool[23];
        row[constantPool[10]] = constantPool[23];
        row[constantPool[11]] = constantPool[23];
        row[constantPool[6]] = constantPool[13];
        table[i] = row;
        // Assigned only after all rows are set, so the field keeps any previous table until the
        // new one is complete.
        transitions = table;

        int[] values = new int[constantPool[0]];
        values[constantPool[8]] = constantPool[24];
        values[constantPool[10]] = constantPool[25];
        values[constantPool[11]] = constantPool[26];
        values[constantPool[6]] = constantPool[27];
        values[constantPool[9]] = constantPool[27];
        // constantPool[12], [17] and [20] receive constantPool[8] rather than one of entries 24 to
        // 35, while [6] and [9] share constantPool[27] and [18] and [19] share constantPool[32].
        values[constantPool[12]] = constantPool[8];
        values[constantPool[7]] = constantPool[28];
        values[constantPool[14]] = constantPool[29];
        values[constantPool[15]] = constantPool[30];
        values[constantPool[16]] = constantPool[31];
        values[constantPool[17]] = constantPool[8];
        values[constantPool[18]] = constantPool[32];
        values[constantPool[19]] = constantPool[32];
        values[constantPool[20]] = constantPool[8];
        values[constantPool[21]] = constantPool[33];
        values[constantPool[22]] = constantPool[34];
        values[constantPool[23]] = constantPool[35];
        lookupValues = values;
    }

    public static void clears() {
    }
}
