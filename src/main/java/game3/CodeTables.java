/*
 * Builds, once when the class is first initialized, a set of static lookup tables: a private array
 * of derived constants, eight scalar step values, a jagged two-dimensional transitionTable and a
 * one-dimensional codeTable. The static block registers the class with Static.regClass and then
 * calls cinitclone. cinitclone must run initConstantTable first, because every array size, index
 * and stored value in the other tables is read from constantTable. The tables are public and
 * mutable, so any code that writes into them changes what every later reader sees.
 */
package game3;

public final class CodeTables {

    static {
        // Registration runs before the tables are filled, so while Static.regClass executes, stepA
        // to stepH are still zero and transitionTable and codeTable are still null.
        Static.regClass(166);
        // The field declarations below have no initializers, so the values cinitclone assigns here
        // are not overwritten when the rest of static initialization runs in textual order.
        cinitclone();
    }
    /**
     * Written only by initConstantTable and private, so other code sees these values only through
     * the step fields and the two tables built from them.
     */
    private static int[] constantTable;
    /**
     * stepA to stepH are copies of constantTable[0] to constantTable[7], set once in cinitclone;
     * stepA also equals the row count of transitionTable and the length of codeTable.
     */
    public static int stepA;
    public static int stepB;
    public static int stepC;
    public static int stepD;
    public static int stepE;
    public static int stepF;
    public static int stepG;
    public static int stepH;
    /**
     * Jagged table read as transitionTable[row][column]; its length is constantTable[0] and each
     * row that is created has constantTable[9] columns. Any row index that cinitclone never
     * assigns stays null, and indexing into such a row throws NullPointerException.
     */
    public static int[][] transitionTable;
    /**
     * Same length as transitionTable, and filled at the same row indices that cinitclone fills
     * there.
     */
    public static int[] codeTable;

    // Computes the constants that the tables below are built from.
    private static void initConstantTable() {
        // Every entry is a constant expression built only from XOR, AND, NOT, addition and string
        // lengths, so the table holds the same values on every run.
        constantTable = new int[36];
        constantTable[0] = (0x6c ^ 0x7d);
        constantTable[1] = (0x1f ^ 0x5d ^ (0xca ^ 0x9c));
        constantTable[2] = (0xf ^ 0x5a ^ (0x12 ^ 0x5f));
        constantTable[3] = (4 ^ 0xd ^ (0x94 ^ 0xbc));
        constantTable[4] = ((42 + 74 - 38 + 95) ^ (83 + 102 - 155 + 107));
        constantTable[5] = (0x9a ^ 0xb2);
        // A string of spaces has one unit of length per space, so entries 6, 10 and 11 are three,
        // one and two.
        constantTable[6] = ("   ".length());
        constantTable[7] = (0x21 ^ 0x27);
        constantTable[8] = ((0x21 ^ 0x4a ^ (0x4f ^ 0x60)) & ((83 + 96 - 130 + 83) ^ (11 + 189 - 91 + 83) ^ (-" ".length())));
        constantTable[9] = (0x39 ^ 0x63 ^ (0x22 ^ 0x7c));
        constantTable[10] = (" ".length());
        constantTable[11] = ("  ".length());
        constantTable[12] = (0xae ^ 0xab);
        // Negating a length of one gives minus one; this entry is the value given to many
        // transitionTable cells.
        constantTable[13] = (-" ".length());
        constantTable[14] = ((116 + 79 - 47 + 7) ^ (72 + 114 - 53 + 23));
        constantTable[15] = (0x72 ^ 0x7a);
        constantTable[16] = (0x68 ^ 0x61);
        constantTable[17] = (0xae ^ 0xa4);
        constantTable[18] = (0xa9 ^ 0xa2);
        constantTable[19] = (1 ^ 0x7c ^ (0xb4 ^ 0xc5));
        constantTable[20] = (0x54 ^ 0x59);
        constantTable[21] = (0x44 ^ 0x57 ^ (0x9e ^ 0x83));
        constantTable[22] = ((146 + 49 - 133 + 95) ^ (101 + 40 - 128 + 133));
        constantTable[23] = (0xbf ^ 0xaf);
        // Entries 24 to 35 are only used as values stored into codeTable; several combine a
        // negated AND mask with a second mask.
        constantTable[24] = (-(~0x6130 & 0x7131) & (~0x4101 & 0x55fbef));
        constantTable[25] = (~0x4a03 & 0x48cafb);
        constantTable[26] = (-(~0x3110 & 0x7bfc) & (~0x2100 & 0x107bfb));
        constantTable[27] = (~0xc00 & 0x1fcff5);
        constantTable[28] = (~0x701 & 0xa0dff9);
        constantTable[29] = (-(~0x2050 & 0x6072) & (~0x3210 & 0x26fff7));
        constantTable[30] = (~0x5a3 & 0x171dab);
        constantTable[31] = (-(0x22 ^ 0x66) & (~0 & 0xffbfff));
        constantTable[32] = (-(~0x36a0 & 0x77a5) & (~0x2241 & 0x13ffef));
        constantTable[33] = (~0x148 & 0x4a7ffd);
        constantTable[34] = (~0x4984 & 0x2e598e);
        constantTable[35] = (-(~0x206c & 0x307f) & (~0x20 & 0x427ab6));
    }
    
    public static void clears() {
    }

    public static void cinitclone() {
        // Must come first: constantTable is null until this call, and every size, index and value
        // below reads it.
        initConstantTable();
        stepA = constantTable[0];
        stepB = constantTable[1];
        stepC = constantTable[2];
        stepD = constantTable[3];
        stepE = constantTable[4];
        stepF = constantTable[5];
        stepG = constantTable[6];
        stepH = constantTable[7];
        // The outer array starts with every slot null; rows are then allocated and stored one at a
        // time.
        transitionTable = new int[constantTable[0]][];
        // This row and the one at constantTable[11] are left as freshly allocated arrays, so every
        // cell in them is zero.
        transitionTable[constantTable[8]] = new int[constantTable[9]];
        int rowIndex1 = constantTable[10];
        // Each filled row writes the same four column indices, constantTable[8], [10], [11] and
        // [6]; any other column below constantTable[9] keeps its default zero.
        int[] row1 = new int[constantTable[9]];
        // Every written column of this row holds constantTable[10], which is one.
        row1[constantTable[8]] = constantTable[10];
        row1[constantTable[10]] = constantTable[10];
        row1[constantTable[11]] = constantTable[10];
        row1[constantTable[6]] = constantTable[10];
        transitionTable[rowIndex1] = row1;
        transitionTable[constantTable[11]] = new int[constantTable[9]];
        int rowIndex3 = constantTable[6];
        int[] row3 = new int[constantTable[9]];
        // Every written column of this row holds constantTable[11], which is two.
        row3[constantTable[8]] = constantTable[11];
        row3[constantTable[10]] = constantTable[11];
        row3[constantTable[11]] = constantTable[11];
        row3[constantTable[6]] = constantTable[11];
        transitionTable[rowIndex3] = row3;
        int rowIndex4 = constantTable[9];
        int[] row4 = new int[constantTable[9]];
        // Every written column of this row holds constantTable[6], which is three.
        row4[constantTable[8]] = constantTable[6];
        row4[constantTable[10]] = constantTable[6];
        row4[constantTable[11]] = constantTable[6];
        row4[constantTable[6]] = constantTable[6];
        transitionTable[rowIndex4] = row4;
        int rowIndex5 = constantTable[12];
        int[] row5 = new int[constantTable[9]];
        row5[constantTable[8]] = constantTable[9];
        // The two middle columns get constantTable[13], minus one, while the outer two columns
        // both get constantTable[9].
        row5[constantTable[10]] = constantTable[13];
        row5[constantTable[11]] = constantTable[13];
        row5[constantTable[6]] = constantTable[9];
        transitionTable[rowIndex5] = row5;
        int rowIndex6 = constantTable[7];
        int[] row6 = new int[constantTable[9]];
        row6[constantTable[8]] = constantTable[12];
        row6[constantTable[10]] = constantTable[12];
        row6[constantTable[11]] = constantTable[12];
        // Only the last written column differs in this row and takes minus one.
        row6[constantTable[6]] = constantTable[13];
        transitionTable[rowIndex6] = row6;
        int rowIndex7 = constantTable[14];
        int[] row7 = new int[constantTable[9]];
        row7[constantTable[8]] = constantTable[7];
        row7[constantTable[10]] = constantTable[7];
        row7[constantTable[11]] = constantTable[7];
        row7[constantTable[6]] = constantTable[12];
        transitionTable[rowIndex7] = row7;
        int rowIndex8 = constantTable[15];
        int[] row8 = new int[constantTable[9]];
        row8[constantTable[8]] = constantTable[14];
        row8[constantTable[10]] = constantTable[14];
        // In this row the first two columns share a value and the last two are minus one.
        row8[constantTable[11]] = constantTable[13];
        row8[constantTable[6]] = constantTable[13];
        transitionTable[rowIndex8] = row8;
        int rowIndex9 = constantTable[16];
        int[] row9 = new int[constantTable[9]];
        row9[constantTable[8]] = constantTable[15];
        row9[constantTable[10]] = constantTable[15];
        row9[constantTable[11]] = constantTable[15];
        row9[constantTable[6]] = constantTable[14];
        transitionTable[rowIndex9] = row9;
        int rowIndex10 = constantTable[17];
        int[] row10 = new int[constantTable[9]];
        row10[constantTable[8]] = constantTable[16];
        row10[constantTable[10]] = constantTable[13];
        row10[constantTable[11]] = constantTable[13];
        row10[constantTable[6]] = constantTable[15];
        transitionTable[rowIndex10] = row10;
        int rowIndex11 = constantTable[18];
        int[] row11 = new int[constantTable[9]];
        row11[constantTable[8]] = constantTable[17];
        row11[constantTable[10]] = constantTable[13];
        row11[constantTable[11]] = constantTable[13];
        row11[constantTable[6]] = constantTable[16];
        transitionTable[rowIndex11] = row11;
        int rowIndex12 = constantTable[19];
        int[] row12 = new int[constantTable[9]];
        row12[constantTable[8]] = constantTable[18];
        row12[constantTable[10]] = constantTable[13];
        row12[constantTable[11]] = constantTable[13];
        // Three of the four written columns here are minus one; only column constantTable[8] holds
        // another entry.
        row12[constantTable[6]] = constantTable[13];
        transitionTable[rowIndex12] = row12;
        int rowIndex13 = constantTable[20];
        int[] row13 = new int[constantTable[9]];
        row13[constantTable[8]] = constantTable[20];
        row13[constantTable[10]] = constantTable[20];
        row13[constantTable[11]] = constantTable[13];
        row13[constantTable[6]] = constantTable[13];
        transitionTable[rowIndex13] = row13;
        int rowIndex14 = constantTable[21];
        int[] row14 = new int[constantTable[9]];
        row14[constantTable[8]] = constantTable[21];
        row14[constantTable[10]] = constantTable[21];
        row14[constantTable[11]] = constantTable[21];
        row14[constantTable[6]] = constantTable[13];
        transitionTable[rowIndex14] = row14;
        int rowIndex15 = constantTable[22];
        int[] row15 = new int[constantTable[9]];
        row15[constantTable[8]] = constantTable[22];
        row15[constantTable[10]] = constantTable[22];
        row15[constantTable[11]] = constantTable[13];
        row15[constantTable[6]] = constantTable[13];
        transitionTable[rowIndex15] = row15;
        int rowIndex16 = constantTable[23];
        int[] row16 = new int[constantTable[9]];
        row16[constantTable[8]] = constantTable[23];
        row16[constantTable[10]] = constantTable[23];
        row16[constantTable[11]] = constantTable[23];
        row16[constantTable[6]] = constantTable[13];
        transitionTable[rowIndex16] = row16;
        // Sized by constantTable[0], the same as transitionTable's row count, so both tables can
        // be indexed with one row value.
        codeTable = new int[constantTable[0]];
        codeTable[constantTable[8]] = constantTable[24];
        codeTable[constantTable[10]] = constantTable[25];
        codeTable[constantTable[11]] = constantTable[26];
        codeTable[constantTable[6]] = constantTable[27];
        // Indices constantTable[6] and constantTable[9] store the same code, as do
        // constantTable[18] and constantTable[19] further down.
        codeTable[constantTable[9]] = constantTable[27];
        // Indices constantTable[12], constantTable[17] and constantTable[20] store
        // constantTable[8] instead of one of entries 24 to 35.
        codeTable[constantTable[12]] = constantTable[8];
        codeTable[constantTable[7]] = constantTable[28];
        codeTable[constantTable[14]] = constantTable[29];
        codeTable[constantTable[15]] = constantTable[30];
        codeTable[constantTable[16]] = constantTable[31];
        codeTable[constantTable[17]] = constantTable[8];
        codeTable[constantTable[18]] = constantTable[32];
        codeTable[constantTable[19]] = constantTable[32];
        codeTable[constantTable[20]] = constantTable[8];
        codeTable[constantTable[21]] = constantTable[33];
        codeTable[constantTable[22]] = constantTable[34];
        codeTable[constantTable[23]] = constantTable[35];
    }
}
