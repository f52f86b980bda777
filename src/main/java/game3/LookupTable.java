/*
 * Holds a shared table of 42 integer constants and builds fixed-size integer and byte tables from
 * it when the class is first loaded. The static block registers the class through Static.regClass
 * and then runs initStatics. initStatics fills lookup first, because every array size, index and
 * stored value after that is read from it. Each instance gets its own values array, whose length
 * also comes from the table.
 */
package game3;

public final class LookupTable
{
   /**
    * Set once by initLookup and null until then, so any read before the static block finishes
    * throws NullPointerException.
    */
   private static int[] lookup;
   /**
    * Sized by lookup[0], which is the length of a three-space string, so each instance has three
    * slots. The static block has always finished before a constructor runs, so lookup is already
    * filled here.
    */
   public int[] values = new int[lookup[0]];

   static {
      // Registration runs before initStatics, so it has already happened even if building the
      // tables later throws.
      Static.regClass(0);
      initStatics();
   }

   public static void initStatics() {
      // This must come first: every size, index and value below reads lookup, which is null until
      // this call returns.
      initLookup();
      // The byte table has lookup[1] entries. The stored values repeat the cycle lookup[2],
      // lookup[3], lookup[4], lookup[3] (that is lookup[2], 1, 2, 1), while the indices walk
      // lookup[2], lookup[3], lookup[4], lookup[0] and then lookup[5] through lookup[25].
      byte[] bytePattern = new byte[lookup[1]];
      bytePattern[lookup[2]] = (byte)lookup[2];
      bytePattern[lookup[3]] = (byte)lookup[3];
      bytePattern[lookup[4]] = (byte)lookup[4];
      bytePattern[lookup[0]] = (byte)lookup[3];
      bytePattern[lookup[5]] = (byte)lookup[2];
      bytePattern[lookup[6]] = (byte)lookup[3];
      bytePattern[lookup[7]] = (byte)lookup[4];
      bytePattern[lookup[8]] = (byte)lookup[3];
      bytePattern[lookup[9]] = (byte)lookup[2];
      bytePattern[lookup[10]] = (byte)lookup[3];
      bytePattern[lookup[11]] = (byte)lookup[4];
      bytePattern[lookup[12]] = (byte)lookup[3];
      bytePattern[lookup[13]] = (byte)lookup[2];
      bytePattern[lookup[14]] = (byte)lookup[3];
      bytePattern[lookup[15]] = (byte)lookup[4];
      bytePattern[lookup[16]] = (byte)lookup[3];
      bytePattern[lookup[17]] = (byte)lookup[2];
      bytePattern[lookup[18]] = (byte)lookup[3];
      bytePattern[lookup[19]] = (byte)lookup[4];
      bytePattern[lookup[20]] = (byte)lookup[3];
      bytePattern[lookup[21]] = (byte)lookup[2];
      bytePattern[lookup[22]] = (byte)lookup[3];
      bytePattern[lookup[23]] = (byte)lookup[4];
      bytePattern[lookup[24]] = (byte)lookup[3];
      bytePattern[lookup[25]] = (byte)lookup[2];
      // Sized by lookup[19]. Slot lookup[2] holds lookup[2] and slot lookup[3] holds lookup[16];
      // the other sixteen slots take lookup[26] through lookup[41] in order, so the last sixteen
      // table entries feed only this array.
      int[] thresholds = new int[lookup[19]];
      thresholds[lookup[2]] = lookup[2];
      thresholds[lookup[3]] = lookup[16];
      thresholds[lookup[4]] = lookup[26];
      thresholds[lookup[0]] = lookup[27];
      thresholds[lookup[5]] = lookup[28];
      thresholds[lookup[6]] = lookup[29];
      thresholds[lookup[7]] = lookup[30];
      thresholds[lookup[8]] = lookup[31];
      thresholds[lookup[9]] = lookup[32];
      thresholds[lookup[10]] = lookup[33];
      thresholds[lookup[11]] = lookup[34];
      thresholds[lookup[12]] = lookup[35];
      thresholds[lookup[13]] = lookup[36];
      thresholds[lookup[14]] = lookup[37];
      thresholds[lookup[15]] = lookup[38];
      thresholds[lookup[16]] = lookup[39];
      thresholds[lookup[17]] = lookup[40];
      thresholds[lookup[18]] = lookup[41];
      // Sized by lookup[17]. Every value comes from the low entries lookup[0] to lookup[8], in
      // runs of equal values, for example three of lookup[2], then lookup[8], then three of
      // lookup[7].
      int[] steps = new int[lookup[17]];
      steps[lookup[2]] = lookup[2];
      steps[lookup[3]] = lookup[2];
      steps[lookup[4]] = lookup[2];
      steps[lookup[0]] = lookup[8];
      steps[lookup[5]] = lookup[7];
      steps[lookup[6]] = lookup[7];
      steps[lookup[7]] = lookup[7];
      steps[lookup[8]] = lookup[4];
      steps[lookup[9]] = lookup[4];
      steps[lookup[10]] = lookup[0];
      steps[lookup[11]] = lookup[0];
      steps[lookup[12]] = lookup[5];
      steps[lookup[13]] = lookup[6];
      steps[lookup[14]] = lookup[6];
      steps[lookup[15]] = lookup[6];
      steps[lookup[16]] = lookup[3];
   }

   // Fills the table of integer constants used by this class.
   private static void initLookup() {
      // Every entry is a constant expression with no input, so the table is the same on every run.
      // Entries 0, 3 and 4 are string lengths 3, 1 and 2, which the rest of the class uses as
      // small sizes and as the byte-table values.
      lookup = new int[42];
      lookup[0] = "   ".length();
      lookup[1] = 0x45 ^ 0x6c ^ (0x3c ^ 0xc);
      lookup[2] = (0x48 ^ 0x39 ^ (4 ^ 0x22)) & (0x7c ^ 0x12 ^ (0x57 ^ 0x6e) ^ -" ".length());
      lookup[3] = " ".length();
      lookup[4] = "  ".length();
      lookup[5] = 0x48 ^ 0x75 ^ (0x3b ^ 2);
      lookup[6] = 0x87 ^ 0x82;
      lookup[7] = 0xca ^ 0x94 ^ (0x50 ^ 8);
      lookup[8] = 0x72 ^ 0x75;
      lookup[9] = 0x6b ^ 0x63;
      lookup[10] = 0x1b ^ 0x12;
      lookup[11] = 0x9f ^ 0x88 ^ (0x90 ^ 0x8d);
      lookup[12] = 93 + 2 - 74 + 117 ^ 56 + 85 - 26 + 14;
      lookup[13] = 76 + 36 - -39 + 7 ^ 28 + 145 - 125 + 98;
      lookup[14] = 0x80 ^ 0x8d;
      lookup[15] = 117 + 158 - 183 + 88 ^ 71 + 45 - 50 + 120;
      lookup[16] = 0xb3 ^ 0xbc;
      lookup[17] = 0x73 ^ 0x41 ^ (0x46 ^ 0x64);
      lookup[18] = 0x18 ^ 9;
      lookup[19] = 0xd3 ^ 0xc1;
      lookup[20] = 0x7b ^ 0x68;
      lookup[21] = 0x9f ^ 0xc7 ^ (0xe9 ^ 0xa5);
      lookup[22] = 0x9e ^ 0x8b;
      lookup[23] = 0xa6 ^ 0xb0;
      lookup[24] = 0xb3 ^ 0xa4;
      lookup[25] = 0xf ^ 0x17;
      lookup[26] = 0x39 ^ 0x1c;
      lookup[27] = 3 + 67 - -12 + 54 ^ 4 + 37 - -75 + 72;
      lookup[28] = 0x37 ^ 0x7c;
      lookup[29] = 0 ^ 0x69;
      lookup[30] = (0x5a ^ 0x2e) + ((0x4f ^ 0x76) & ~(0x32 ^ 0xb)) - (0x20 ^ 0) + (0xd ^ 0x26);
      lookup[31] = 3 + 49 - -42 + 48;
      lookup[32] = 138 + 39 - 137 + 125;
      lookup[33] = 143 + 23 - -14 + 15;
      lookup[34] = 164 + 150 - 209 + 80 + (7 + 162 - 63 + 58) - (69 + 53 - 114 + 154) + (0x45 ^ 0x5b);
      lookup[35] = 216 + 149 - 272 + 139;
      lookup[36] = (0x70 ^ 0x65) + (0x54 ^ 0x32) - -(0x74 ^ 0x34) + (0x2e ^ 0x6a);
      lookup[37] = ~0x5c60 & 0x5d7d;
      lookup[38] = ~0x68c & 0x7bf;
      lookup[39] = -(~0x1020 & 0x36b6) & (~0x1800 & 0x3fd7);
      lookup[40] = -(~0x41d2 & 0x7df7) & (~0x4082 & 0x7dff);
      lookup[41] = ~0x285 & 0x3f7;
   }

   /**
    * The body is empty, so calling it leaves lookup and every instance unchanged.
    */
   public static void clears() {}
}
