/**
 * Builds eight public int fields, a two-dimensional int table and a one-dimensional int table when
 * the class loads. All of them come from one 36-slot constant array. The static block calls
 * cinitclone, which first fills initValues through initValueTable. It then uses those slots as
 * array sizes, as row and column positions, and as cell values. Results are kept only in public
 * static fields that other code reads directly. Calling cinitclone again builds new arrays and
 * replaces the old ones rather than editing them.
 */
public final class CodeTables {
    static {
        // This call runs before cinitclone, so it happens before any field here is set.
        Static.regClass(166);
        cinitclone();
    }

    // Constant pool read by cinitclone; each value is written as an arithmetic expression.
    private static int[] initValues;
    /**
     * Makes a new 36-slot array on every call, so a second call replaces the old array rather than
     * reusing it. In the expressions, Java does + and - before &, and & before ^. So in slot 4
     * both sums are worked out first and then XORed. In slot 20 the parenthesized groups are built
     * before the & joins them.
     */
    private static void initValueTable() {
        initValues = new int[36];
        initValues[0] = 0x6c ^ 0x7d;
        initValues[1] = 0x1f ^ 0x5d ^ (0xca ^ 0x9c);
        initValues[2] = 0xf ^ 0x5a ^ (0x12 ^ 0x5f);
        initValues[3] = 0x4 ^ 0xd ^ (0x94 ^ 0xbc);
        initValues[4] = 0x2a + 0x4a - 0x26 + 0x5f ^ 0x53 + 0x66 - 0x9b + 0x6b;
        initValues[5] = 0x9a ^ 0xb2;
        initValues[6] = "   ".length();
        initValues[7] = 0x21 ^ 0x27;
        initValues[8] = (0x21 ^ 0x4a ^ (0x4f ^ 0x60)) & (0x53 + 0x60 - 0x82 + 0x53 ^ 0xb + 0xbd - 0x5b + 0x53 ^ -" ".length());
        initValues[9] = 0x39 ^ 0x63 ^ (0x22 ^ 0x7c);
        initValues[10] = " ".length();
        initValues[11] = "  ".length();
        initValues[12] = 0xae ^ 0xab;
        // This slot is a negated string length, so it is negative; every row cell filled from slot
        // 13 gets that value.
        initValues[13] = -" ".length();
        initValues[14] = 0x74 + 0x4f - 0x2f + 0x7 ^ 0x48 + 0x72 - 0x35 + 0x17;
        initValues[15] = 0x72 ^ 0x7a;
        initValues[16] = 0x68 ^ 0x61;
        initValues[17] = 0xae ^ 0xa4;
        initValues[18] = 0xa9 ^ 0xa2;
        initValues[19] = 0x1 ^ 0x7c ^ (0xb4 ^ 0xc5);
        initValues[20] = 0x54 ^ 0x59;
        initValues[21] = 0x44 ^ 0x57 ^ (0x9e ^ 0x83);
        initValues[22] = 0x92 + 0x31 - 0x85 + 0x5f ^ 0x65 + 0x28 - 0x80 + 0x85;
        initValues[23] = 0xbf ^ 0xaf;
        // The unary minus applies to the whole first parenthesized mask before it is ANDed with
        // the second. The same pattern is used in slots 26, 29, 31, 32 and 35.
        initValues[24] = -(~0x6130 & 0x7131) & (~0x4101 & 0x55fbef);
        initValues[25] = ~0x4a03 & 0x48cafb;
        initValues[26] = -(~0x3110 & 0x7bfc) & (~0x2100 & 0x107bfb);
        initValues[27] = ~0xc00 & 0x1fcff5;
        initValues[28] = ~0x701 & 0xa0dff9;
        initValues[29] = -(~0x2050 & 0x6072) & (~0x3210 & 0x26fff7);
        initValues[30] = ~0x5a3 & 0x171dab;
        initValues[31] = -(0x22 ^ 0x66) & (~0 & 0xffbfff);
        initValues[32] = -(~0x36a0 & 0x77a5) & (~0x2241 & 0x13ffef);
        initValues[33] = ~0x148 & 0x4a7ffd;
        initValues[34] = ~0x4984 & 0x2e598e;
        initValues[35] = -(~0x206c & 0x307f) & (~0x20 & 0x427ab6);
    }

    /**
     * Must start with initValueTable because every later line reads initValues; if it ran first
     * without it, the first read would throw a NullPointerException.
     */
    public static void cinitclone() {
        CodeTables.initValueTable();
        // Copies the first eight slots straight into the scalar fields; slot 0 is also the outer
        // length of both tables below.
        initialState = initValues[0];
        stateB = initValues[1];
        stateC = initValues[2];
        stateD = initValues[3];
        stateE = initValues[4];
        stateF = initValues[5];
        stateG = initValues[6];
        stateH = initValues[7];
        // The outer length comes from slot 0, and each row is allocated with length initValues[9];
        // every position is taken from another slot, so changing one slot can move rows or cells
        // as well as values.
        int[][] table = new int[initValues[0]][];
        // This row and the one at initValues[11] are allocated but never written, so every cell in
        // them stays at Java's default of zero.
        table[initValues[8]] = new int[initValues[9]];
        int index1 = initValues[10];
        int[] row1 = new int[initValues[9]];
        // Each filled row sets the same four columns, given by slots 8, 10, 11 and 6; any other
        // columns in a row stay zero.
        row1[initValues[8]] = initValues[10];
        row1[initValues[10]] = initValues[10];
        row1[initValues[11]] = initValues[10];
        row1[initValues[6]] = initValues[10];
        table[index1] = row1;
        table[initValues[11]] = new int[initValues[9]];
        int index2 = initValues[6];
        int[] row2 = new int[initValues[9]];
        row2[initValues[8]] = initValues[11];
        row2[initValues[10]] = initValues[11];
        row2[initValues[11]] = initValues[11];
        row2[initValues[6]] = initValues[11];
        table[index2] = row2;
        int index3 = initValues[9];
        int[] row3 = new int[initValues[9]];
        row3[initValues[8]] = initValues[6];
        row3[initValues[10]] = initValues[6];
        row3[initValues[11]] = initValues[6];
        row3[initValues[6]] = initValues[6];
        table[index3] = row3;
        int index4 = initValues[12];
        int[] row4 = new int[initValues[9]];
        row4[initValues[8]] = initValues[9];
        // Columns 10 and 11 of this row take the negative slot 13, while its outer columns take
        // slot 9.
        row4[initValues[10]] = initValues[13];
        row4[initValues[11]] = initValues[13];
        row4[initValues[6]] = initValues[9];
        table[index4] = row4;
        int index5 = initValues[7];
        int[] row5 = new int[initValues[9]];
        row5[initValues[8]] = initValues[12];
        row5[initValues[10]] = initValues[12];
        row5[initValues[11]] = initValues[12];
        row5[initValues[6]] = initValues[13];
        table[index5] = row5;
        int index6 = initValues[14];
        int[] row6 = new int[initValues[9]];
        row6[initValues[8]] = initValues[7];
        row6[initValues[10]] = initValues[7];
        row6[initValues[11]] = initValues[7];
        row6[initValues[6]] = initValues[12];
        table[index6] = row6;
        int index7 = initValues[15];
        int[] row7 = new int[initValues[9]];
        row7[initValues[8]] = initValues[14];
        row7[initValues[10]] = initValues[14];
        row7[initValues[11]] = initValues[13];
        row7[initValues[6]] = initValues[13];
        table[index7] = row7;
        int index8 = initValues[16];
        int[] row8 = new int[initValues[9]];
        row8[initValues[8]] = initValues[15];
        row8[initValues[10]] = initValues[15];
        row8[initValues[11]] = initValues[15];
        row8[initValues[6]] = initValues[14];
        table[index8] = row8;
        int index9 = initValues[17];
        int[] row9 = new int[initValues[9]];
        row9[initValues[8]] = initValues[16];
        row9[initValues[10]] = initValues[13];
        row9[initValues[11]] = initValues[13];
        row9[initValues[6]] = initValues[15];
        table[index9] = row9;
        int index10 = initValues[18];
        int[] row10 = new int[initValues[9]];
        row10[initValues[8]] = initValues[17];
        row10[initValues[10]] = initValues[13];
        row10[initValues[11]] = initValues[13];
        row10[initValues[6]] = initValues[16];
        table[index10] = row10;
        int index11 = initValues[19];
        int[] row11 = new int[initValues[9]];
        row11[initValues[8]] = initValues[18];
        row11[initValues[10]] = initValues[13];
        row11[initValues[11]] = initValues[13];
        row11[initValues[6]] = initValues[13];
        table[index11] = row11;
        int index12 = initValues[20];
        int[] row12 = new int[initValues[9]];
        row12[initValues[8]] = initValues[20];
        row12[initValues[10]] = initValues[20];
        row12[initValues[11]] = initValues[13];
        row12[initValues[6]] = initValues[13];
        table[index12] = row12;
        int index13 = initValues[21];
        int[] row13 = new int[initValues[9]];
        row13[initValues[8]] = initValues[21];
        row13[initValues[10]] = initValues[21];
        row13[initValues[11]] = initValues[21];
        row13[initValues[6]] = initValues[13];
        table[index13] = row13;
        int index14 = initValues[22];
        int[] row14 = new int[initValues[9]];
        row14[initValues[8]] = initValues[22];
        row14[initValues[10]] = initValues[22];
        row14[initValues[11]] = initValues[13];
        row14[initValues[6]] = initValues[13];
        table[index14] = row14;
        int index15 = initValues[23];
        int[] row15 = new int[initValues[9]];
        row15[initValues[8]] = initValues[23];
        row15[initValues[10]] = initValues[23];
        row15[initValues[11]] = initValues[23];
        row15[initValues[6]] = initValues[13];
        table[index15] = row15;
        // The field is set only after all rows are filled, so code reading it on the same thread
        // never sees a half-built table from this call.
        transitionTable = table;
        // Uses the same outer length as the two-dimensional table, so a key that fits one table's
        // outer range fits the other.
        int[] lookup = new int[initValues[0]];
        lookup[initValues[8]] = initValues[24];
        lookup[initValues[10]] = initValues[25];
        lookup[initValues[11]] = initValues[26];
        // Two keys map to slot 27 here, and two more map to slot 32 further down. Keys at slots
        // 12, 17 and 20 all get initValues[8], the same value used above as a column position.
        lookup[initValues[6]] = initValues[27];
        lookup[initValues[9]] = initValues[27];
        lookup[initValues[12]] = initValues[8];
        lookup[initValues[7]] = initValues[28];
        lookup[initValues[14]] = initValues[29];
        lookup[initValues[15]] = initValues[30];
        lookup[initValues[16]] = initValues[31];
        lookup[initValues[17]] = initValues[8];
        lookup[initValues[18]] = initValues[32];
        lookup[initValues[19]] = initValues[32];
        lookup[initValues[20]] = initValues[8];
        lookup[initValues[21]] = initValues[33];
        lookup[initValues[22]] = initValues[34];
        lookup[initValues[23]] = initValues[35];
        // Like transitionTable, this field is set only once the whole array is built.
        lookupTable = lookup;
    }

    /**
     * Does nothing, so calling it leaves every table and field as it is.
     */
    public static void clears() {}

    public static int stateH;
    /**
     * Public and mutable, so any caller can swap it or write into its rows; a later cinitclone
     * call replaces it.
     */
    public static int[][] transitionTable;
    public static int stateC;
    public static int stateD;
    public static int stateF;
    public static int stateE;
    public static int[] lookupTable;
    public static int initialState;
    public static int stateG;
    public static int stateB;
}
