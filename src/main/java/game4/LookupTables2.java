/*
 * Builds two class-wide tables when the class loads. transitions is a jagged array whose cells
 * hold either -1 or a pool value that is also used as a row index. codes is a flat array with one
 * value for each filled row index. Every number comes from the private constants pool, so
 * initConstants has to run before any read, which cinitclone ensures. The static block registers
 * the class with Static and then calls cinitclone.
 */
package game4;

public final class LookupTables2 {
  public static int scale;
  private static int[] constants;
  public static int mask2;
  public static int width;
  public static int mask1;
  public static int mask3;
  public static int[][] transitions;
  public static int offset;
  public static int[] codes;
  public static int length;
  public static int initialState;

  // Fills the constant pool that cinitclone reads the table values from
  private static void initConstants() {
    // Entries 24 through 35 are read only as values stored into codes, while the lower entries
    // also serve as array sizes and indices.
    constants = new int[36];
    constants[0] = 108 ^ 125;
    constants[1] = 31 ^ 93 ^ 202 ^ 156;
    constants[2] = 15 ^ 90 ^ 18 ^ 95;
    constants[3] = 4 ^ 13 ^ 148 ^ 188;
    constants[4] = 42 + 74 - 38 + 95 ^ 83 + 102 - 155 + 107;
    constants[5] = 154 ^ 178;
    constants[6] = 3;
    constants[7] = 33 ^ 39;
    constants[8] = (33 ^ 74 ^ (79 ^ 96)) & (83 + 96 - 130 + 83 ^ 11 + 189 - 91 + 83 ^ -1);
    constants[9] = 57 ^ 99 ^ 34 ^ 124;
    constants[10] = 1;
    constants[11] = 2;
    constants[12] = 174 ^ 171;
    constants[13] = -1;
    constants[14] = 116 + 79 - 47 + 7 ^ 72 + 114 - 53 + 23;
    constants[15] = 114 ^ 122;
    constants[16] = 104 ^ 97;
    constants[17] = 174 ^ 164;
    constants[18] = 169 ^ 162;
    constants[19] = (((124 ^ 1) ^ 180) ^ 197);
    constants[20] = 84 ^ 89;
    constants[21] = (((68 ^ 87) ^ 158) ^ 131);
    constants[22] = 146 + 49 - 133 + 95 ^ 101 + 40 - 128 + 133;
    constants[23] = 191 ^ 175;
    constants[24] = -(~24880 & 28977) & (~16641 & 5635055);
    constants[25] = ~18947 & 4770555;
    constants[26] = -(~12560 & 31740) & (~8448 & 1080315);
    constants[27] = ~3072 & 2084853;
    constants[28] = ~1793 & 10543097;
    constants[29] = -(~8272 & 24690) & (~12816 & 2555895);
    constants[30] = ~1443 & 1514923;
    constants[31] = -(34 ^ 102) & (~0 & 16760831);
    constants[32] = -(~13984 & 30629) & (~8769 & 1310703);
    constants[33] = ~328 & 4882429;
    constants[34] = ~18820 & 3037582;
    constants[35] = -(~8300 & 12415) & (~32 & 4356790);
  }

  public static void clears() {
  }

  public static void cinitclone() {
    // The pool must be filled first because every assignment below reads it. Calling cinitclone
    // again rebuilds the pool and replaces all fields with fresh arrays.
    initConstants();
    initialState = constants[0];
    mask1 = constants[1];
    mask2 = constants[2];
    mask3 = constants[3];
    offset = constants[4];
    scale = constants[5];
    length = constants[6];
    width = constants[7];
    // The outer array has constants[0] slots. Only the indices assigned below receive rows, and
    // any other slot stays null, so a lookup on an unassigned index fails.
    int[][] table = new int[constants[0]][];

    // This row and the one at constants[11] (2) are left zero-filled, so every cell in them reads
    // 0.
    table[constants[8]] = new int[constants[9]];

    int idx0 = constants[10];
    int[] row1 = new int[constants[9]];
    row1[constants[8]] = constants[10];
    row1[constants[10]] = constants[10];
    row1[constants[11]] = constants[10];
    // Each filled row sets the same four columns, constants[8], 1, 2 and 3. Any further columns up
    // to constants[9] stay 0.
    row1[constants[6]] = constants[10];

    // This row maps every column back to 1, its own index, so following it from row 1 stays on row
    // 1.
    table[idx0] = row1;

    table[constants[11]] = new int[constants[9]];

    int idx1 = constants[6];
    int[] row2 = new int[constants[9]];
    row2[constants[8]] = constants[11];
    row2[constants[10]] = constants[11];
    row2[constants[11]] = constants[11];
    row2[constants[6]] = constants[11];

    // Row 3 sends every column to 2. Tracing from row constants[9]: its cells hold 3, row 3 leads
    // to 2, and row 2 is all zeros.
    table[idx1] = row2;

    int idx2 = constants[9];
    int[] row3 = new int[constants[9]];
    row3[constants[8]] = constants[6];
    row3[constants[10]] = constants[6];
    row3[constants[11]] = constants[6];
    row3[constants[6]] = constants[6];

    table[idx2] = row3;

    int idx3 = constants[12];
    int[] row4 = new int[constants[9]];
    row4[constants[8]] = constants[9];
    // constants[13] is -1. It marks columns whose cell does not name another row, and a caller
    // must test for it before using a cell as an index.
    row4[constants[10]] = constants[13];
    row4[constants[11]] = constants[13];
    row4[constants[6]] = constants[9];

    table[idx3] = row4;

    int idx4 = constants[7];
    int[] row5 = new int[constants[9]];
    row5[constants[8]] = constants[12];
    row5[constants[10]] = constants[12];
    row5[constants[11]] = constants[12];
    row5[constants[6]] = constants[13];

    table[idx4] = row5;

    int idx5 = constants[14];
    int[] row6 = new int[constants[9]];
    row6[constants[8]] = constants[7];
    row6[constants[10]] = constants[7];
    row6[constants[11]] = constants[7];
    row6[constants[6]] = constants[12];

    table[idx5] = row6;

    int idx6 = constants[15];
    int[] row7 = new int[constants[9]];
    row7[constants[8]] = constants[14];
    row7[constants[10]] = constants[14];
    row7[constants[11]] = constants[13];
    row7[constants[6]] = constants[13];

    table[idx6] = row7;

    int idx7 = constants[16];
    int[] row8 = new int[constants[9]];
    row8[constants[8]] = constants[15];
    row8[constants[10]] = constants[15];
    row8[constants[11]] = constants[15];
    row8[constants[6]] = constants[14];

    table[idx7] = row8;

    int idx8 = constants[17];
    int[] row9 = new int[constants[9]];
    row9[constants[8]] = constants[16];
    row9[constants[10]] = constants[13];
    row9[constants[11]] = constants[13];
    row9[constants[6]] = constants[15];

    table[idx8] = row9;

    int idx9 = constants[18];
    int[] row10 = new int[constants[9]];
    row10[constants[8]] = constants[17];
    row10[constants[10]] = constants[13];
    row10[constants[11]] = constants[13];
    row10[constants[6]] = constants[16];

    table[idx9] = row10;

    int idx10 = constants[19];
    int[] row11 = new int[constants[9]];
    row11[constants[8]] = constants[18];
    row11[constants[10]] = constants[13];
    row11[constants[11]] = constants[13];
    row11[constants[6]] = constants[13];

    table[idx10] = row11;

    int idx11 = constants[20];
    int[] row12 = new int[constants[9]];
    row12[constants[8]] = constants[20];
    row12[constants[10]] = constants[20];
    row12[constants[11]] = constants[13];
    row12[constants[6]] = constants[13];

    table[idx11] = row12;

    int idx12 = constants[21];
    int[] row13 = new int[constants[9]];
    row13[constants[8]] = constants[21];
    row13[constants[10]] = constants[21];
    row13[constants[11]] = constants[21];
    row13[constants[6]] = constants[13];

    table[idx12] = row13;

    int idx13 = constants[22];
    int[] row14 = new int[constants[9]];
    row14[constants[8]] = constants[22];
    row14[constants[10]] = constants[22];
    row14[constants[11]] = constants[13];
    row14[constants[6]] = constants[13];

    table[idx13] = row14;

    int idx14 = constants[23];
    int[] row15 = new int[constants[9]];
    row15[constants[8]] = constants[23];
    row15[constants[10]] = constants[23];
    row15[constants[11]] = constants[23];
    row15[constants[6]] = constants[13];

    table[idx14] = row15;
    // The field is assigned only after every row is built, so readers never see a partly filled
    // table.
    transitions = table;

    // codes has the same length as transitions and is written at the same pool indices that
    // received rows. That makes codes[i] pair with transitions[i].
    int[] row16 = new int[constants[0]];

    row16[constants[8]] = constants[24];
    row16[constants[10]] = constants[25];
    row16[constants[11]] = constants[26];
    row16[constants[6]] = constants[27];
    // Rows 3 and constants[9] share one code, as do constants[18] and constants[19]. Indices
    // constants[12], constants[17] and constants[20] store constants[8].
    row16[constants[9]] = constants[27];
    row16[constants[12]] = constants[8];

    row16[constants[7]] = constants[28];
    row16[constants[14]] = constants[29];
    row16[constants[15]] = constants[30];
    row16[constants[16]] = constants[31];
    row16[constants[17]] = constants[8];

    row16[constants[18]] = constants[32];
    row16[constants[19]] = constants[32];
    row16[constants[20]] = constants[8];
    row16[constants[21]] = constants[33];
    row16[constants[22]] = constants[34];
    row16[constants[23]] = constants[35];
    codes = row16;
  }

  static {
    // Registration comes before the tables are built, so the class is registered even if building
    // them throws.
    Static.regClass(166);
    cinitclone();
  }
}
