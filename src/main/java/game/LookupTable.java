/*
 * Fills a static table of 42 ints when the class loads and builds three more arrays from it. The
 * static block calls Static.regClass(0) and then cinitclone, and cinitclone calls initLookup
 * before it reads any entry. Each instance gets a values array whose length is read from lookup,
 * so the static block has to finish before the first instance is made, which Java class
 * initialization ensures.
 */
package game;

public final class LookupTable {
    /**
     * lookup[0] is 3, so each instance starts with an array of three zeros.
     */
    public int[] values = new int[lookup[0]];
    private static int[] lookup;
    static {
        Static.regClass(0);
        cinitclone();
    }
    
    public static void cinitclone() {
        LookupTable.initLookup();
        // cycle has lookup[1] = 25 entries. The assignments below fill indices 0 through 24 with
        // the repeating pattern 0, 1, 2, 1, so index 4 gets 0 and index 7 gets 1.
        byte[] cycle = new byte[lookup[1]];
        cycle[lookup[2]] = (byte)lookup[2];
        cycle[lookup[3]] = (byte)lookup[3];
        cycle[lookup[4]] = (byte)lookup[4];
        cycle[lookup[0]] = (byte)lookup[3];
        cycle[lookup[5]] = (byte)lookup[2];
        cycle[lookup[6]] = (byte)lookup[3];
        cycle[lookup[7]] = (byte)lookup[4];
        cycle[lookup[8]] = (byte)lookup[3];
        cycle[lookup[9]] = (byte)lookup[2];
        cycle[lookup[10]] = (byte)lookup[3];
        cycle[lookup[11]] = (byte)lookup[4];
        cycle[lookup[12]] = (byte)lookup[3];
        cycle[lookup[13]] = (byte)lookup[2];
        cycle[lookup[14]] = (byte)lookup[3];
        cycle[lookup[15]] = (byte)lookup[4];
        cycle[lookup[16]] = (byte)lookup[3];
        cycle[lookup[17]] = (byte)lookup[2];
        cycle[lookup[18]] = (byte)lookup[3];
        cycle[lookup[19]] = (byte)lookup[4];
        cycle[lookup[20]] = (byte)lookup[3];
        cycle[lookup[21]] = (byte)lookup[2];
        cycle[lookup[22]] = (byte)lookup[3];
        cycle[lookup[23]] = (byte)lookup[4];
        cycle[lookup[24]] = (byte)lookup[3];
        cycle[lookup[25]] = (byte)lookup[2];
        // table has lookup[19] = 18 entries and holds a rising sequence: table[0] = 0, table[1] =
        // 15, table[2] = 37, and so on up to table[17] = lookup[41] = 370.
        int[] table = new int[lookup[19]];
        table[lookup[2]] = lookup[2];
        table[lookup[3]] = lookup[16];
        table[lookup[4]] = lookup[26];
        table[lookup[0]] = lookup[27];
        table[lookup[5]] = lookup[28];
        table[lookup[6]] = lookup[29];
        table[lookup[7]] = lookup[30];
        table[lookup[8]] = lookup[31];
        table[lookup[9]] = lookup[32];
        table[lookup[10]] = lookup[33];
        table[lookup[11]] = lookup[34];
        table[lookup[12]] = lookup[35];
        table[lookup[13]] = lookup[36];
        table[lookup[14]] = lookup[37];
        table[lookup[15]] = lookup[38];
        table[lookup[16]] = lookup[39];
        table[lookup[17]] = lookup[40];
        table[lookup[18]] = lookup[41];
        // indices has lookup[17] = 16 entries. Traced through lookup, it reads 0, 0, 0, 7, 6, 6,
        // 6, 2, 2, 3, 3, 4, 5, 5, 5, 1.
        int[] indices = new int[lookup[17]];
        indices[lookup[2]] = lookup[2];
        indices[lookup[3]] = lookup[2];
        indices[lookup[4]] = lookup[2];
        indices[lookup[0]] = lookup[8];
        indices[lookup[5]] = lookup[7];
        indices[lookup[6]] = lookup[7];
        indices[lookup[7]] = lookup[7];
        indices[lookup[8]] = lookup[4];
        indices[lookup[9]] = lookup[4];
        indices[lookup[10]] = lookup[0];
        indices[lookup[11]] = lookup[0];
        indices[lookup[12]] = lookup[5];
        indices[lookup[13]] = lookup[6];
        indices[lookup[14]] = lookup[6];
        indices[lookup[15]] = lookup[6];
        indices[lookup[16]] = lookup[3];
    }
    
    private static void initLookup() {
        // lookup stays null until this assignment, so this must run before any read of it.
        lookup = new int[42];
        lookup[0] = 3;
        lookup[1] = 25;
        lookup[2] = 0;
        // This sum evaluates to 1.
        lookup[3] = 0 + 1 - 2 + 2;
        lookup[4] = 2;
        lookup[5] = 4;
        lookup[6] = 5;
        lookup[7] = 6;
        lookup[8] = 7;
        lookup[9] = 8;
        lookup[10] = 9;
        lookup[11] = 10;
        lookup[12] = 11;
        lookup[13] = 12;
        lookup[14] = 13;
        lookup[15] = 14;
        lookup[16] = 15;
        lookup[17] = 16;
        lookup[18] = 17;
        lookup[19] = 18;
        lookup[20] = 19;
        lookup[21] = 20;
        lookup[22] = 21;
        lookup[23] = 22;
        lookup[24] = 23;
        lookup[25] = 24;
        lookup[26] = 37;
        lookup[27] = 52;
        lookup[28] = 75;
        lookup[29] = 105;
        lookup[30] = 127;
        lookup[31] = 142;
        lookup[32] = 165;
        lookup[33] = 195;
        lookup[34] = 217;
        lookup[35] = 232;
        lookup[36] = 255;
        lookup[37] = 285;
        lookup[38] = 307;
        lookup[39] = 322;
        lookup[40] = 345;
        lookup[41] = 370;
    }
    
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clears() {
    }
}
