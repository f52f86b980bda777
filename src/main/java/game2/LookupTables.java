/*
 * Fills a 42-slot table of ints from constant expressions when the class loads, and takes its
 * array sizes and indices from that table. Each instance gets a buffer whose length is slot 0.
 * After the slots are filled, the same initializer builds three local arrays: a byte array, an int
 * array and a second int array. Every length, index and value in them is a slot reference, not a
 * literal. As a result, changing one slot can change several arrays at once.
 */
package game2;

public final class LookupTables
{
    /**
     * Only cinitclone writes this table. Every read, including the constructor's, takes whatever
     * array that method assigned last.
     */
    private static int[] hexadecimal;
    
    public LookupTables() {
        // The static initializer has already filled the table, so slot 0 is set here; a later call
        // to cinitclone would change the length used for new buffers only.
        this.buffer = new int[LookupTables.hexadecimal[0]];
    }
    
    public int[] buffer;
    
    static {
        Static.regClass(0);
        // Must follow regClass and run before any constructor call, because the constructor reads
        // slot 0.
        cinitclone();
    }
    
    public static void cinitclone() {
        // A fresh 42-element array is assigned each time, so calling this method again replaces
        // the slots rather than adding to them.
        hexadecimal = new int[42];
        LookupTables.hexadecimal[0] = "   ".length();
        LookupTables.hexadecimal[1] = 0x45 ^ 0x6c ^ (0x3c ^ 0xc);
        // The bracket after & is worked out first: its XORs, together with the negated length,
        // form the mask applied to the value on the left.
        LookupTables.hexadecimal[2] = (0x48 ^ 0x39 ^ (4 ^ 0x22)) & (0x7c ^ 0x12 ^ (0x57 ^ 0x6e) ^ -" ".length());
        LookupTables.hexadecimal[3] = " ".length();
        LookupTables.hexadecimal[4] = "  ".length();
        LookupTables.hexadecimal[5] = 0x48 ^ 0x75 ^ (0x3b ^ 2);
        LookupTables.hexadecimal[6] = 0x87 ^ 0x82;
        LookupTables.hexadecimal[7] = 0xca ^ 0x94 ^ (0x50 ^ 8);
        LookupTables.hexadecimal[8] = 0x72 ^ 0x75;
        LookupTables.hexadecimal[9] = 0x6b ^ 0x63;
        LookupTables.hexadecimal[10] = 0x1b ^ 0x12;
        LookupTables.hexadecimal[11] = 0x9f ^ 0x88 ^ (0x90 ^ 0x8d);
        LookupTables.hexadecimal[12] = 93 + 2 - 74 + 117 ^ 56 + 85 - 26 + 14;
        LookupTables.hexadecimal[13] = 76 + 36 - -39 + 7 ^ 28 + 145 - 125 + 98;
        LookupTables.hexadecimal[14] = 0x80 ^ 0x8d;
        LookupTables.hexadecimal[15] = 117 + 158 - 183 + 88 ^ 71 + 45 - 50 + 120;
        LookupTables.hexadecimal[16] = 0xb3 ^ 0xbc;
        LookupTables.hexadecimal[17] = 0x73 ^ 0x41 ^ (0x46 ^ 0x64);
        LookupTables.hexadecimal[18] = 0x18 ^ 9;
        LookupTables.hexadecimal[19] = 0xd3 ^ 0xc1;
        LookupTables.hexadecimal[20] = 0x7b ^ 0x68;
        LookupTables.hexadecimal[21] = 0x9f ^ 0xc7 ^ (0xe9 ^ 0xa5);
        LookupTables.hexadecimal[22] = 0x9e ^ 0x8b;
        LookupTables.hexadecimal[23] = 0xa6 ^ 0xb0;
        LookupTables.hexadecimal[24] = 0xb3 ^ 0xa4;
        LookupTables.hexadecimal[25] = 0xf ^ 0x17;
        LookupTables.hexadecimal[26] = 0x39 ^ 0x1c;
        LookupTables.hexadecimal[27] = 3 + 67 - -12 + 54 ^ 4 + 37 - -75 + 72;
        LookupTables.hexadecimal[28] = 0x37 ^ 0x7c;
        LookupTables.hexadecimal[29] = 0 ^ 0x69;
        LookupTables.hexadecimal[30] = (0x5a ^ 0x2e) + ((0x4f ^ 0x76) & ~(0x32 ^ 0xb)) - (0x20 ^ 0) + (0xd ^ 0x26);
        LookupTables.hexadecimal[31] = 3 + 49 - -42 + 48;
        LookupTables.hexadecimal[32] = 138 + 39 - 137 + 125;
        LookupTables.hexadecimal[33] = 143 + 23 - -14 + 15;
        LookupTables.hexadecimal[34] = 164 + 150 - 209 + 80 + (7 + 162 - 63 + 58) - (69 + 53 - 114 + 154) + (0x45 ^ 0x5b);
        LookupTables.hexadecimal[35] = 216 + 149 - 272 + 139;
        LookupTables.hexadecimal[36] = (0x70 ^ 0x65) + (0x54 ^ 0x32) - -(0x74 ^ 0x34) + (0x2e ^ 0x6a);
        LookupTables.hexadecimal[37] = ~0x5c60 & 0x5d7d;
        LookupTables.hexadecimal[38] = ~0x68c & 0x7bf;
        // Unary minus applies to the first bracket before the &, so the negated value is masked by
        // the second bracket.
        LookupTables.hexadecimal[39] = -(~0x1020 & 0x36b6) & (~0x1800 & 0x3fd7);
        LookupTables.hexadecimal[40] = -(~0x41d2 & 0x7df7) & (~0x4082 & 0x7dff);
        LookupTables.hexadecimal[41] = ~0x285 & 0x3f7;
        // The following tables are built but not stored anywhere.
        final byte[] byteTable = new byte[LookupTables.hexadecimal[1]];
        // Indices are taken from slots 2, 3, 4, 0 and then 5 upward in order, and the stored
        // values repeat slots 2, 3, 4, 3. The (byte) cast keeps only the low 8 bits of each value.
        // Any index slot that is not below slot 1 throws ArrayIndexOutOfBoundsException, which
        // makes class loading fail.
        byteTable[LookupTables.hexadecimal[2]] = (byte)LookupTables.hexadecimal[2];
        byteTable[LookupTables.hexadecimal[3]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[4]] = (byte)LookupTables.hexadecimal[4];
        byteTable[LookupTables.hexadecimal[0]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[5]] = (byte)LookupTables.hexadecimal[2];
        byteTable[LookupTables.hexadecimal[6]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[7]] = (byte)LookupTables.hexadecimal[4];
        byteTable[LookupTables.hexadecimal[8]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[9]] = (byte)LookupTables.hexadecimal[2];
        byteTable[LookupTables.hexadecimal[10]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[11]] = (byte)LookupTables.hexadecimal[4];
        byteTable[LookupTables.hexadecimal[12]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[13]] = (byte)LookupTables.hexadecimal[2];
        byteTable[LookupTables.hexadecimal[14]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[15]] = (byte)LookupTables.hexadecimal[4];
        byteTable[LookupTables.hexadecimal[16]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[17]] = (byte)LookupTables.hexadecimal[2];
        byteTable[LookupTables.hexadecimal[18]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[19]] = (byte)LookupTables.hexadecimal[4];
        byteTable[LookupTables.hexadecimal[20]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[21]] = (byte)LookupTables.hexadecimal[2];
        byteTable[LookupTables.hexadecimal[22]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[23]] = (byte)LookupTables.hexadecimal[4];
        byteTable[LookupTables.hexadecimal[24]] = (byte)LookupTables.hexadecimal[3];
        byteTable[LookupTables.hexadecimal[25]] = (byte)LookupTables.hexadecimal[2];
        // The length comes from slot 19, and slot 19 is also used as an index into the byte table
        // above.
        final int[] valueTable = new int[LookupTables.hexadecimal[19]];
        // Uses the same 2, 3, 4, 0, 5 upward index order as the byte table, and stores slots 2,
        // 16, 26 and then 27 through 41 in sequence; each index slot must be below slot 19.
        valueTable[LookupTables.hexadecimal[2]] = LookupTables.hexadecimal[2];
        valueTable[LookupTables.hexadecimal[3]] = LookupTables.hexadecimal[16];
        valueTable[LookupTables.hexadecimal[4]] = LookupTables.hexadecimal[26];
        valueTable[LookupTables.hexadecimal[0]] = LookupTables.hexadecimal[27];
        valueTable[LookupTables.hexadecimal[5]] = LookupTables.hexadecimal[28];
        valueTable[LookupTables.hexadecimal[6]] = LookupTables.hexadecimal[29];
        valueTable[LookupTables.hexadecimal[7]] = LookupTables.hexadecimal[30];
        valueTable[LookupTables.hexadecimal[8]] = LookupTables.hexadecimal[31];
        valueTable[LookupTables.hexadecimal[9]] = LookupTables.hexadecimal[32];
        valueTable[LookupTables.hexadecimal[10]] = LookupTables.hexadecimal[33];
        valueTable[LookupTables.hexadecimal[11]] = LookupTables.hexadecimal[34];
        valueTable[LookupTables.hexadecimal[12]] = LookupTables.hexadecimal[35];
        valueTable[LookupTables.hexadecimal[13]] = LookupTables.hexadecimal[36];
        valueTable[LookupTables.hexadecimal[14]] = LookupTables.hexadecimal[37];
        valueTable[LookupTables.hexadecimal[15]] = LookupTables.hexadecimal[38];
        valueTable[LookupTables.hexadecimal[16]] = LookupTables.hexadecimal[39];
        valueTable[LookupTables.hexadecimal[17]] = LookupTables.hexadecimal[40];
        valueTable[LookupTables.hexadecimal[18]] = LookupTables.hexadecimal[41];
        // The length comes from slot 17. Indices again run 2, 3, 4, 0, 5 upward, here ending at
        // slot 16, and the values are drawn from the small slots 0 to 8.
        final int[] indexTable = new int[LookupTables.hexadecimal[17]];
        indexTable[LookupTables.hexadecimal[2]] = LookupTables.hexadecimal[2];
        indexTable[LookupTables.hexadecimal[3]] = LookupTables.hexadecimal[2];
        indexTable[LookupTables.hexadecimal[4]] = LookupTables.hexadecimal[2];
        // From this entry on, the values fall back through slots 8, 7, 4, 0, 5, 6 and 3. Each
        // value is repeated across neighbouring indices, so several indices share the same value.
        indexTable[LookupTables.hexadecimal[0]] = LookupTables.hexadecimal[8];
        indexTable[LookupTables.hexadecimal[5]] = LookupTables.hexadecimal[7];
        indexTable[LookupTables.hexadecimal[6]] = LookupTables.hexadecimal[7];
        indexTable[LookupTables.hexadecimal[7]] = LookupTables.hexadecimal[7];
        indexTable[LookupTables.hexadecimal[8]] = LookupTables.hexadecimal[4];
        indexTable[LookupTables.hexadecimal[9]] = LookupTables.hexadecimal[4];
        indexTable[LookupTables.hexadecimal[10]] = LookupTables.hexadecimal[0];
        indexTable[LookupTables.hexadecimal[11]] = LookupTables.hexadecimal[0];
        indexTable[LookupTables.hexadecimal[12]] = LookupTables.hexadecimal[5];
        indexTable[LookupTables.hexadecimal[13]] = LookupTables.hexadecimal[6];
        indexTable[LookupTables.hexadecimal[14]] = LookupTables.hexadecimal[6];
        indexTable[LookupTables.hexadecimal[15]] = LookupTables.hexadecimal[6];
        indexTable[LookupTables.hexadecimal[16]] = LookupTables.hexadecimal[3];
    }
    
    public static void clears() {
    }
}
