/*
 * Builds a fixed table at class load: 17 rows of four ints, a 17-entry int mapping and eight
 * scalar fields, all read from the constants array. cinitclone must call initConstants first,
 * since every later value comes from constants, and the static block runs it after passing 166 to
 * Static.regClass. Every field is public and static, so all readers share these arrays, and a
 * write by any caller is seen everywhere.
 */
package game2;

public final class LookupTables2 {
    public static int modeFirst;
    public static int limit;
    public static int[][] transitionTable;
    public static int slotCount;
    public static int width;
    public static int offset;
    public static int[] mappingTable;
    private static int[] constants;
    public static int initialState;
    public static int modeSecond;
    public static int depthFlag;
    static {
        Static.regClass(166);
        cinitclone();
    }

    // Values used by cinitclone as sizes, indices and table entries.
    private static void initConstants() {
        // Three entries are XOR expressions where + and - bind tighter than ^: entry 4 is 173 ^
        // 137 = 36, entry 14 is 155 ^ 156 = 7 and entry 22 is 157 ^ 146 = 15. The string lengths
        // give 3, 1 and 2, and entry 13 is -1. Entries 6 to 23, leaving out 13, together supply
        // every index from 0 to 16.
        constants = new int[36];
        constants[0] = 17;
        constants[1] = 20;
        constants[2] = 24;
        constants[3] = 33;
        constants[4] = 42 + 74 - 38 + 95 ^ 83 + 102 - 155 + 107;
        constants[5] = 40;
        constants[6] = "   ".length();
        constants[7] = 6;
        constants[8] = 0;
        constants[9] = 4;
        constants[10] = " ".length();
        constants[11] = "  ".length();
        constants[12] = 5;
        constants[13] = -" ".length();
        constants[14] = 116 + 79 - 47 + 7 ^ 72 + 114 - 53 + 23;
        constants[15] = 8;
        constants[16] = 9;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 146 + 49 - 133 + 95 ^ 101 + 40 - 128 + 133;
        constants[23] = 16;
        constants[24] = 0x55aaee;
        constants[25] = 0x4880f8;
        constants[26] = 0x101010;
        constants[27] = 0x1fc3f5;
        constants[28] = 0xa0d8f8;
        constants[29] = 0x268dc6;
        constants[30] = 0x171808;
        constants[31] = 0xffbfbc;
        constants[32] = 0x139caa;
        constants[33] = 0x4a7eb5;
        constants[34] = 0x2e100a;
        constants[35] = 0x426a84;
    }

    public static void cinitclone() {
        initConstants();
        // The eight scalars take 17, 20, 24, 33, 36, 40, 3 and 6 in order, so initialState equals
        // the row count of both the table and the mapping.
        initialState = constants[0];
        modeFirst = constants[1];
        modeSecond = constants[2];
        depthFlag = constants[3];
        limit = constants[4];
        offset = constants[5];
        width = constants[6];
        slotCount = constants[7];
        // Rows 0 and 2 stay all zero, row 1 holds four 1s, and rows 3 and 4 hold four 2s and four
        // 3s, each row having slots 0 to 3.
        int[][] table = new int[constants[0]][];
        table[constants[8]] = new int[constants[9]];
        int index1 = constants[10];
        int[] row1 = new int[constants[9]];
        row1[constants[8]] = constants[10];
        row1[constants[10]] = constants[10];
        row1[constants[11]] = constants[10];
        row1[constants[6]] = constants[10];
        table[index1] = row1;
        table[constants[11]] = new int[constants[9]];
        int index2 = constants[6];
        int[] row2 = new int[constants[9]];
        row2[constants[8]] = constants[11];
        row2[constants[10]] = constants[11];
        row2[constants[11]] = constants[11];
        row2[constants[6]] = constants[11];
        table[index2] = row2;
        int index3 = constants[9];
        int[] row3 = new int[constants[9]];
        row3[constants[8]] = constants[6];
        row3[constants[10]] = constants[6];
        row3[constants[11]] = constants[6];
        row3[constants[6]] = constants[6];
        table[index3] = row3;
        // From row 5 to row 12 most slots point one row lower: row 5 is {4, -1, -1, 4} and row 7
        // is {6, 6, 6, 5}. So following slot 0 from row 12 steps 11, 10, and so on down through 4,
        // 3 and 2 to row 0, whose zeros keep it at 0. Using a -1 slot as a row index would throw
        // ArrayIndexOutOfBoundsException.
        int index4 = constants[12];
        int[] row4 = new int[constants[9]];
        row4[constants[8]] = constants[9];
        row4[constants[10]] = constants[13];
        row4[constants[11]] = constants[13];
        row4[constants[6]] = constants[9];
        table[index4] = row4;
        int index5 = constants[7];
        int[] row5 = new int[constants[9]];
        row5[constants[8]] = constants[12];
        row5[constants[10]] = constants[12];
        row5[constants[11]] = constants[12];
        row5[constants[6]] = constants[13];
        table[index5] = row5;
        int index6 = constants[14];
        int[] row6 = new int[constants[9]];
        row6[constants[8]] = constants[7];
        row6[constants[10]] = constants[7];
        row6[constants[11]] = constants[7];
        row6[constants[6]] = constants[12];
        table[index6] = row6;
        int index7 = constants[15];
        int[] row7 = new int[constants[9]];
        row7[constants[8]] = constants[14];
        row7[constants[10]] = constants[14];
        row7[constants[11]] = constants[13];
        row7[constants[6]] = constants[13];
        table[index7] = row7;
        int index8 = constants[16];
        int[] row8 = new int[constants[9]];
        row8[constants[8]] = constants[15];
        row8[constants[10]] = constants[15];
        row8[constants[11]] = constants[15];
        row8[constants[6]] = constants[14];
        table[index8] = row8;
        int index9 = constants[17];
        int[] row9 = new int[constants[9]];
        row9[constants[8]] = constants[16];
        row9[constants[10]] = constants[13];
        row9[constants[11]] = constants[13];
        row9[constants[6]] = constants[15];
        table[index9] = row9;
        int index10 = constants[18];
        int[] row10 = new int[constants[9]];
        row10[constants[8]] = constants[17];
        row10[constants[10]] = constants[13];
        row10[constants[11]] = constants[13];
        row10[constants[6]] = constants[16];
        table[index10] = row10;
        int index11 = constants[19];
        int[] row11 = new int[constants[9]];
        row11[constants[8]] = constants[18];
        row11[constants[10]] = constants[13];
        row11[constants[11]] = constants[13];
        row11[constants[6]] = constants[13];
        table[index11] = row11;
        int index12 = constants[20];
        int[] row12 = new int[constants[9]];
        // Rows 13 to 16 differ: their non-negative slots point back to the same row, for example
        // row 13 is {13, 13, -1, -1}. Following them never leaves that row, and slot 3 is -1 in
        // each of the four.
        row12[constants[8]] = constants[20];
        row12[constants[10]] = constants[20];
        row12[constants[11]] = constants[13];
        row12[constants[6]] = constants[13];
        table[index12] = row12;
        int index13 = constants[21];
        int[] row13 = new int[constants[9]];
        row13[constants[8]] = constants[21];
        row13[constants[10]] = constants[21];
        row13[constants[11]] = constants[21];
        row13[constants[6]] = constants[13];
        table[index13] = row13;
        int index14 = constants[22];
        int[] row14 = new int[constants[9]];
        row14[constants[8]] = constants[22];
        row14[constants[10]] = constants[22];
        row14[constants[11]] = constants[13];
        row14[constants[6]] = constants[13];
        table[index14] = row14;
        int index15 = constants[23];
        int[] row15 = new int[constants[9]];
        row15[constants[8]] = constants[23];
        row15[constants[10]] = constants[23];
        row15[constants[11]] = constants[23];
        row15[constants[6]] = constants[13];
        table[index15] = row15;
        // The table is assigned to the shared field only after all 17 rows are built, so this
        // method never exposes a partly filled array.
        transitionTable = table;
        // The mapping has one entry per table row. Entries 5, 10 and 13 are 0, entries 3 and 4
        // share one value, and entries 11 and 12 share another. The remaining entries take the
        // twelve hex constants 24 to 35.
        int[] mapping = new int[constants[0]];
        mapping[constants[8]] = constants[24];
        mapping[constants[10]] = constants[25];
        mapping[constants[11]] = constants[26];
        mapping[constants[6]] = constants[27];
        mapping[constants[9]] = constants[27];
        mapping[constants[12]] = constants[8];
        mapping[constants[7]] = constants[28];
        mapping[constants[14]] = constants[29];
        mapping[constants[15]] = constants[30];
        mapping[constants[16]] = constants[31];
        mapping[constants[17]] = constants[8];
        mapping[constants[18]] = constants[32];
        mapping[constants[19]] = constants[32];
        mapping[constants[20]] = constants[8];
        mapping[constants[21]] = constants[33];
        mapping[constants[22]] = constants[34];
        mapping[constants[23]] = constants[35];
        mappingTable = mapping;
    }

    /**
     * Does nothing: the tables and scalars keep their values until cinitclone runs again and
     * rebuilds them.
     */
    public static void clears() {
    }
}
