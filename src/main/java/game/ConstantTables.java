/*
 * Builds a private constants array, then copies its values into public static tables when the
 * class loads: eight scalar fields, a grid of int rows and a codes array. The static initializer
 * calls Static.regClass and then cinitclone. cinitclone calls initConstants first because every
 * later assignment reads constants. Other code reads the tables through the public fields, and
 * calling cinitclone again replaces grid and codes with new arrays. clears has an empty body.
 */
package game;

public final class ConstantTables {

    static {
        // Registration with Static runs before any table is built, so it cannot rely on the fields
        // below being set.
        Static.regClass(166);
        // Fills every public table once, when the class loads.
        cinitclone();
    }

    // values looked up by index during initialization
    private static int[] constants;

    private static final void initConstants() {
        // 36 slots, because cinitclone reads indices up to 35.
        constants = new int[36];
        constants[0] = 108 ^ 125;
        constants[1] = 31 ^ 93 ^ (202 ^ 156);
        constants[2] = 15 ^ 90 ^ (18 ^ 95);
        constants[3] = 4 ^ 13 ^ (148 ^ 188);
        constants[4] = 42 + 74 - 38 + 95 ^ 83 + 102 - 155 + 107;
        constants[5] = 154 ^ 178;
        // Length of a three-space string, so 3; cinitclone uses it as the last of the four column
        // indices of each grid row.
        constants[6] = "   ".length();
        constants[7] = 33 ^ 39;
        constants[8] = (33 ^ 74 ^ (79 ^ 96)) & (83 + 96 - 130 + 83 ^ 11 + 189 - 91 + 83 ^ -" ".length());
        constants[9] = 57 ^ 99 ^ (34 ^ 124);
        // One, used as the second column index and as a row index.
        constants[10] = " ".length();
        // Two, used as the third column index.
        constants[11] = "  ".length();
        constants[12] = 174 ^ 171;
        // Minus one, the value many grid cells are given in their later columns.
        constants[13] = -" ".length();
        constants[14] = 116 + 79 - 47 + 7 ^ 72 + 114 - 53 + 23;
        constants[15] = 114 ^ 122;
        constants[16] = 104 ^ 97;
        constants[17] = 174 ^ 164;
        constants[18] = 169 ^ 162;
        constants[19] = 1 ^ 124 ^ (180 ^ 197);
        constants[20] = 84 ^ 89;
        constants[21] = 68 ^ 87 ^ (158 ^ 131);
        constants[22] = 146 + 49 - 133 + 95 ^ 101 + 40 - 128 + 133;
        constants[23] = 191 ^ 175;
        // Indices 24 to 35 are read only as codes values, never as indices.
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

    // 17 rows of four entries each
    public static int[][] grid;

    public static int valueA;

    public static int valueB;

    public static int valueC;

    public static int valueD;

    public static int valueE;

    public static int valueF;

    public static int valueG;

    public static int valueH;


    // 17 entries
    public static int[] codes;

    public static void cinitclone() {
        initConstants();
        // initialize scalar constants
        valueA = constants[0];
        valueB = constants[1];
        valueC = constants[2];
        valueD = constants[3];
        valueE = constants[4];
        valueF = constants[5];
        valueG = constants[6];
        valueH = constants[7];

        // grid and codes share the length constants[0], so one index can address both.
        grid = new int[constants[0]][];

        // This row and the one at constants[11] are allocated but never written, so all their
        // cells stay 0.
        grid[constants[8]] = new int[constants[9]];
        grid[constants[10]] = new int[constants[9]];
        grid[constants[10]][constants[8]] = constants[10];
        grid[constants[10]][constants[10]] = constants[10];
        grid[constants[10]][constants[11]] = constants[10];
        grid[constants[10]][constants[6]] = constants[10];
        grid[constants[11]] = new int[constants[9]];
        grid[constants[6]] = new int[constants[9]];
        grid[constants[6]][constants[8]] = constants[11];
        grid[constants[6]][constants[10]] = constants[11];
        grid[constants[6]][constants[11]] = constants[11];
        grid[constants[6]][constants[6]] = constants[11];
        grid[constants[9]] = new int[constants[9]];
        grid[constants[9]][constants[8]] = constants[6];
        grid[constants[9]][constants[10]] = constants[6];
        grid[constants[9]][constants[11]] = constants[6];
        grid[constants[9]][constants[6]] = constants[6];
        grid[constants[12]] = new int[constants[9]];
        grid[constants[12]][constants[8]] = constants[9];
        // The two middle columns of this row hold -1 while its outer columns hold constants[9].
        grid[constants[12]][constants[10]] = constants[13];
        grid[constants[12]][constants[11]] = constants[13];
        grid[constants[12]][constants[6]] = constants[9];
        grid[constants[7]] = new int[constants[9]];
        grid[constants[7]][constants[8]] = constants[12];
        grid[constants[7]][constants[10]] = constants[12];
        grid[constants[7]][constants[11]] = constants[12];
        // Here only the last column is -1 and the first three columns repeat one value.
        grid[constants[7]][constants[6]] = constants[13];
        grid[constants[14]] = new int[constants[9]];
        grid[constants[14]][constants[8]] = constants[7];
        grid[constants[14]][constants[10]] = constants[7];
        grid[constants[14]][constants[11]] = constants[7];
        grid[constants[14]][constants[6]] = constants[12];
        grid[constants[15]] = new int[constants[9]];
        grid[constants[15]][constants[8]] = constants[14];
        grid[constants[15]][constants[10]] = constants[14];
        grid[constants[15]][constants[11]] = constants[13];
        grid[constants[15]][constants[6]] = constants[13];
        grid[constants[16]] = new int[constants[9]];
        grid[constants[16]][constants[8]] = constants[15];
        grid[constants[16]][constants[10]] = constants[15];
        grid[constants[16]][constants[11]] = constants[15];
        grid[constants[16]][constants[6]] = constants[14];
        grid[constants[17]] = new int[constants[9]];
        grid[constants[17]][constants[8]] = constants[16];
        grid[constants[17]][constants[10]] = constants[13];
        grid[constants[17]][constants[11]] = constants[13];
        grid[constants[17]][constants[6]] = constants[15];
        grid[constants[18]] = new int[constants[9]];
        grid[constants[18]][constants[8]] = constants[17];
        grid[constants[18]][constants[10]] = constants[13];
        grid[constants[18]][constants[11]] = constants[13];
        grid[constants[18]][constants[6]] = constants[16];
        grid[constants[19]] = new int[constants[9]];
        grid[constants[19]][constants[8]] = constants[18];
        grid[constants[19]][constants[10]] = constants[13];
        grid[constants[19]][constants[11]] = constants[13];
        grid[constants[19]][constants[6]] = constants[13];
        grid[constants[20]] = new int[constants[9]];
        // From here to the end, each row repeats the value of its own row-index constant in its
        // leading columns and fills the rest with -1.
        grid[constants[20]][constants[8]] = constants[20];
        grid[constants[20]][constants[10]] = constants[20];
        grid[constants[20]][constants[11]] = constants[13];
        grid[constants[20]][constants[6]] = constants[13];
        grid[constants[21]] = new int[constants[9]];
        grid[constants[21]][constants[8]] = constants[21];
        grid[constants[21]][constants[10]] = constants[21];
        grid[constants[21]][constants[11]] = constants[21];
        grid[constants[21]][constants[6]] = constants[13];
        grid[constants[22]] = new int[constants[9]];
        grid[constants[22]][constants[8]] = constants[22];
        grid[constants[22]][constants[10]] = constants[22];
        grid[constants[22]][constants[11]] = constants[13];
        grid[constants[22]][constants[6]] = constants[13];
        grid[constants[23]] = new int[constants[9]];
        grid[constants[23]][constants[8]] = constants[23];
        grid[constants[23]][constants[10]] = constants[23];
        grid[constants[23]][constants[11]] = constants[23];
        grid[constants[23]][constants[6]] = constants[13];

        codes = new int[constants[0]];

        // codes is filled at the same 17 index constants as grid's rows, so each code lines up
        // with one grid row.
        codes[constants[8]] = constants[24];
        codes[constants[10]] = constants[25];
        codes[constants[11]] = constants[26];
        codes[constants[6]] = constants[27];
        codes[constants[9]] = constants[27];
        codes[constants[12]] = constants[8];
        codes[constants[7]] = constants[28];
        codes[constants[14]] = constants[29];
        codes[constants[15]] = constants[30];
        codes[constants[16]] = constants[31];
        codes[constants[17]] = constants[8];
        codes[constants[18]] = constants[32];
        codes[constants[19]] = constants[32];
        codes[constants[20]] = constants[8];
        codes[constants[21]] = constants[33];
        codes[constants[22]] = constants[34];
        codes[constants[23]] = constants[35];
    }

    /**
     * Has an empty body, so calling it leaves grid, codes and the scalars unchanged.
     */
    public static void clears() {
    }
}
