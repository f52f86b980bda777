/*
 * Provides integer fixed-point trigonometry from lookup tables, plus an integer square root and
 * distance, random numbers, a rectangle hit test, countdown text, string splitting and a graphics
 * reset. The class initializer fills constants, cosTable and random through initTables. Nearly
 * every index, bound, shift and table value is read from constants. sinTable and tanTable exist
 * only after buildTanTable is called, so sin, scaledSin and atan depend on that call having
 * happened. The small private predicates only wrap comparison operators.
 */
package game2;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class MathUtil {
   /**
    * Mirror of cosTable, written only by buildTanTable and null until then; sin and scaledSin read
    * it.
    */
   private static short[] sinTable;
   private static short[] cosTable;
   /**
    * Created at the end of initTables and used by randomBetween and randomBelow.
    */
   private static Random random;
   /**
    * Filled by initConstants and read by almost every method as array sizes, angle bounds, shift
    * amounts and table values.
    */
   private static int[] constants;
   /**
    * Each entry holds cosTable[i] shifted left by constants[4] and divided by sinTable[i]; atan
    * searches it.
    */
   private static int[] tanTable;

   /**
    * Allocates a fresh array and fills each slot from a constant expression, so it has no inputs
    * and repeated calls give the same values. It must run before any other statement here reads
    * constants, which is why initTables calls it first.
    */
   private static void initConstants() {
      constants = new int[179];
      constants[0] = 107 + 33 - -41 + 11 ^ 76 + 30 - 68 + 117;
      constants[1] = (0xa1 ^ 0x96) & ~(0xf4 ^ 0xc3);
      constants[2] = "  ".length() ^ (0x54 ^ 0xc);
      constants[3] = ~0 & 0x7fffffff;
      constants[4] = 0x44 ^ 0x4e;
      constants[5] = 51 + 160 - 46 + 15;
      constants[6] = -(~0x4385 & 0x5bf7) & (~0x480 & 0x1dff);
      constants[7] = -(~0x880 & 0x1a82) & (~0x14 & 0x137d);
      constants[8] = " ".length();
      constants[9] = "  ".length();
      constants[10] = 0xd1 ^ 0xc3;
      constants[11] = 0x66 ^ 0x42;
      constants[12] = "   ".length();
      constants[13] = 89 + 3 - 37 + 104 ^ 52 + 145 - 183 + 155;
      constants[14] = 0x33 ^ 0x37;
      constants[15] = 0x51 ^ 0x2c ^ (0x11 ^ 0x2b);
      constants[16] = 0x82 ^ 0x87;
      constants[17] = 0x6f ^ 0x36;
      constants[18] = 0xa9 ^ 0xa7 ^ (0x57 ^ 0x5f);
      constants[19] = 176 + 209 - 316 + 185 ^ 15 + 94 - 101 + 141;
      constants[20] = 138 + 106 - 84 + 23 ^ 141 + 173 - 206 + 68;
      constants[21] = 0xa5 ^ 0x95 ^ (0x88 ^ 0xc5);
      constants[22] = 0x1a ^ 0x12;
      constants[23] = 120 + 128 - 138 + 33;
      constants[24] = 55 + 165 - 62 + 9 ^ 27 + 125 - 12 + 34;
      constants[25] = "  ".length() + (0x3f ^ 0x13) - -(0x65 ^ 0xb) + (0x34 ^ 0x30);
      constants[26] = 151 + 71 - 67 + 23;
      constants[27] = 0x21 ^ 0x2a;
      constants[28] = 92 + 193 - 93 + 3;
      constants[29] = 0x39 ^ 0x5e ^ (0xe5 ^ 0x8e);
      constants[30] = (0x7d ^ 0x73) + (0xd3 ^ 0xa6) - -(0x66 ^ 0x44) + (0xf6 ^ 0xc6);
      constants[31] = 0xab ^ 0xa6;
      constants[32] = 89 + 125 - 70 + 54 + (91 + 90 - 163 + 170) - (~0x7889 & 0x79cd) + (138 + 103 - 190 + 117);
      constants[33] = 0xbc ^ 0xb2;
      constants[34] = 80 + 32 - 107 + 125 + (3 ^ 0x55) - (63 + 52 - -15 + 53) + (1 + 162 - 79 + 131);
      constants[35] = 74 + 95 - 105 + 138 ^ 16 + 13 - -159 + 9;
      constants[36] = ~0x34e2 & 0x35eb;
      constants[37] = 0x8a ^ 0x9a;
      constants[38] = -(~0x171 & 0x7df7) & (~0x260 & 0x7fff);
      constants[39] = 0xea ^ 0xbd ^ (0xed ^ 0xab);
      constants[40] = -(~0x14c & 0x7d5d) & (~0x80 & 0x7dbb);
      constants[41] = ~0x1243 & 0x137f;
      constants[42] = 0x6f ^ 0x7c;
      constants[43] = ~0x4082 & 0x41cf;
      constants[44] = 0x73 ^ 0x67;
      constants[45] = -(~0x5128 & 0x7f29) & (~0 & 0x2f5e);
      constants[46] = 0x71 ^ 0x64;
      constants[47] = -(~0x313a & 0x3fbb) & (~0x3010 & 0x3fff);
      constants[48] = 3 ^ 0x15;
      constants[49] = ~0x1e2f & 0x1faf;
      constants[50] = 0x56 ^ 0x41;
      constants[51] = ~0x1224 & 0x13b4;
      constants[52] = 4 ^ 0x3f ^ (0x95 ^ 0xb6);
      constants[53] = -(~0x5420 & 0x7677) & (~0x1c01 & 0x3ff7);
      constants[54] = 0x24 ^ 0x3d;
      constants[55] = -(~0x40f0 & 0x5ef1) & (~6 & 0x1fb7);
      constants[56] = 0x73 ^ 0x69;
      constants[57] = -(~0x4e8 & 0x46e9) & (~0x10 & 0x43d1);
      constants[58] = 0x88 ^ 0x93;
      constants[59] = ~0x2c & 0x1fd;
      constants[60] = 0xb5 ^ 0xa9;
      constants[61] = ~0x4002 & 0x41e3;
      constants[62] = 0x87 ^ 0x9a;
      constants[63] = -(~0x4f2 & 0x6fb) & (~0x1401 & 0x17f9);
      constants[64] = 0x9b ^ 0x85;
      constants[65] = ~0x7891 & 0x7a91;
      constants[66] = 0x42 ^ 0x5d;
      constants[67] = -(~0x2564 & 0x35f5) & (~0x4840 & 0x5adf);
      constants[68] = 0xe4 ^ 0xc4;
      constants[69] = ~0x20 & 0x23f;
      constants[70] = 0x6d ^ 0x61 ^ (0x22 ^ 0xf);
      constants[71] = ~0x481 & 0x6af;
      constants[72] = 0x2d ^ 0x72 ^ (0x39 ^ 0x44);
      constants[73] = ~0x2902 & 0x2b3f;
      constants[74] = 0x30 ^ 0x13;
      constants[75] = -(~0x2340 & 0x7341) & (~0xa4 & 0x52ef);
      constants[76] = -(~0x6302 & 0x7ba7) & (~0x2001 & 0x3aff);
      constants[77] = 47 + 80 - -9 + 1 ^ 38 + 156 - 174 + 152;
      constants[78] = ~0x3893 & 0x3afb;
      constants[79] = 0x93 ^ 0xb5;
      constants[80] = ~0x1901 & 0x1b77;
      constants[81] = 0xa5 ^ 0x82;
      constants[82] = -(~0x32c & 0x676e) & (~0x910 & 0x6fd5);
      constants[83] = 0xa ^ 3 ^ (0x6b ^ 0x4a);
      constants[84] = -(~0x454 & 0x6d75) & (~0x44d & 0x6fff);
      constants[85] = 0x90 ^ 0x96 ^ (0x7c ^ 0x53);
      constants[86] = -(~0x3290 & 0x7fd5) & (~0x100a & 0x5fee);
      constants[87] = 0x97 ^ 0xa2 ^ (0xa7 ^ 0xb8);
      constants[88] = ~0x6440 & 0x66ed;
      constants[89] = 91 + 98 - 122 + 70 ^ 50 + 79 - 15 + 48;
      constants[90] = -(~0x968 & 0x796e) & (~0x540 & 0x77ff);
      constants[91] = 0xa2 ^ 0x8e;
      constants[92] = -(~0x360 & 0x6779) & (~0x1920 & 0x7fff);
      constants[93] = 55 + 203 - 184 + 159 ^ 161 + 179 - 260 + 116;
      constants[94] = ~0x103 & 0x3d7;
      constants[95] = 0x75 ^ 0x46 ^ (0x7b ^ 0x66);
      constants[96] = -(~0xfe8 & 0x5ffb) & (~0x2d0c & 0x7fff);
      constants[97] = 0xbf ^ 0x90;
      constants[98] = -(~0x6e0 & 0x7ff1) & (~2 & 0x7bff);
      constants[99] = 0x77 ^ 0x47;
      constants[100] = -(~0x4212 & 0x6617) & (~0x1002 & 0x36ff);
      constants[101] = 0x8c ^ 0xbd;
      constants[102] = ~0x2822 & 0x2b27;
      constants[103] = 0x5a ^ 0x68;
      constants[104] = ~0x2ce2 & 0x2ff2;
      constants[105] = 0xa1 ^ 0x9b ^ (0x9e ^ 0x97);
      constants[106] = -(~0x300 & 0x67a2) & (~0x1802 & 0x7fbf);
      constants[107] = 0xb1 ^ 0x85;
      constants[108] = -(~0x2222 & 0x36fb) & (~0x6800 & 0x7fff);
      constants[109] = 0x4c ^ 0x79;
      constants[110] = -(~0x6ab0 & 0x7efd) & (~0x800 & 0x1f7e);
      constants[111] = ~0x2840 & 0x2b7c;
      constants[112] = "  ".length() ^ (0x9d ^ 0xa8);
      constants[113] = -(~0x5304 & 0x5fbd) & (~0x1000 & 0x1fff);
      constants[114] = 0xa8 ^ 0x90;
      constants[115] = -(~0x2e1c & 0x6ebd) & (~0x1c04 & 0x5ff5);
      constants[116] = 0xa2 ^ 0x9b;
      constants[117] = ~0x820 & 0xb7b;
      constants[118] = 67 + 137 - 119 + 70 ^ 49 + 109 - 106 + 109;
      constants[119] = ~0x2889 & 0x2bed;
      constants[120] = 0x13 ^ 0x20 ^ (0x56 ^ 0x5e);
      constants[121] = -(~0x210a & 0x359b) & (~0x801 & 0x1fff);
      constants[122] = 0x12 ^ 0x2e;
      constants[123] = -(~0x307a & 0x74fb) & (~0x2800 & 0x6ff7);
      constants[124] = 0xdd ^ 0x80 ^ (0x35 ^ 0x55);
      constants[125] = -(~0x3e5 & 0x1ffd) & (~0x48 & 0x1fdf);
      constants[126] = 0xf9 ^ 0xc7;
      constants[127] = ~0x2046 & 0x23ce;
      constants[128] = 0x10 ^ 0x59 ^ (0xc5 ^ 0xb3);
      constants[129] = ~0x146f & 0x17ff;
      constants[130] = 0x50 ^ 0x10;
      constants[131] = ~0x4402 & 0x479a;
      constants[132] = 123 + 198 - 274 + 186 ^ 162 + 13 - 112 + 105;
      constants[133] = -(~0x4a20 & 0x4e63) & (~0x180c & 0x1fee);
      constants[134] = 0xf3 ^ 0xb1;
      constants[135] = ~0x4c48 & 0x4fef;
      constants[136] = 0x3c ^ 0x7f;
      constants[137] = ~0x6800 & 0x6baf;
      constants[138] = 0x3f ^ 0x7b;
      constants[139] = -(~0x2188 & 0x7589) & (~8 & 0x57bd);
      constants[140] = 0x68 ^ 0x2d;
      constants[141] = -(~0x11a8 & 0x7deb) & (~0x1001 & 0x7fff);
      constants[142] = 198 + 45 - 97 + 67 ^ 89 + 26 - 36 + 68;
      constants[143] = ~0x4831 & 0x4bf3;
      constants[144] = ~0x3825 & 0x3bed;
      constants[145] = 0x37 ^ 0x5e ^ (0x78 ^ 0x59);
      constants[146] = ~0x4421 & 0x47ef;
      constants[147] = 0x48 ^ 0x52 ^ (0x59 ^ 0xa);
      constants[148] = -(~0x1d2 & 0x79ff) & (~0 & 0x7bff);
      constants[149] = 41 + 18 - 54 + 238 ^ 13 + 117 - -20 + 35;
      constants[150] = ~0x4405 & 0x47dd;
      constants[151] = 0x13 ^ 6 ^ (0x3d ^ 0x63);
      constants[152] = -(~0x1774 & 0x7f77) & (~0x1400 & 0x7fdf);
      constants[153] = 0xe6 ^ 0xaa;
      constants[154] = ~0x4409 & 0x47eb;
      constants[155] = 179 + 144 - 253 + 138 ^ 153 + 31 - 176 + 149;
      constants[156] = -(~0x830 & 0x2832) & (~0xc18 & 0x2fff);
      constants[157] = 0x59 ^ 0x7c ^ (0xe5 ^ 0x8e);
      constants[158] = -(~0x6046 & 0x7c57) & (~1 & 0x1ffb);
      constants[159] = 0x7d ^ 0x32;
      constants[160] = -(~0x154e & 0x3d4f) & (~0x5000 & 0x7bed);
      constants[161] = 0xd3 ^ 0x99 ^ (0x21 ^ 0x3b);
      constants[162] = ~0x3003 & 0x33f3;
      constants[163] = 0x6d ^ 0x47 ^ (0xea ^ 0x91);
      constants[164] = -(~0x4a64 & 0x7e6d) & (~0x4804 & 0x7fff);
      constants[165] = 87 + 5 - -65 + 80 ^ 151 + 75 - 204 + 169;
      constants[166] = -(~0x46fc & 0x6efe) & (~8 & 0x2bff);
      constants[167] = 0x6b ^ 0x38;
      constants[168] = ~0x401 & 0x7f9;
      constants[169] = 0xdd ^ 0x89;
      constants[170] = ~0x2801 & 0x2bfb;
      constants[171] = 0x80 ^ 0x95 ^ (0xf7 ^ 0xb7);
      constants[172] = -(~0x1b4 & 0x25b5) & (~0x801 & 0x2ffd);
      constants[173] = 0x4f ^ 0x19;
      constants[174] = ~0x3c01 & 0x3fff;
      constants[175] = 0x14 ^ 0x43;
      constants[176] = ~0x6000 & 0x63ff;
      constants[177] = 0xe7 ^ 0xab ^ (0x5e ^ 0x4a);
      constants[178] = -(~0x442 & 0x7dfb) & (~5 & 0x7dbd);
   }

   /**
    * Folds a normalized angle onto the table through four ranges bounded by constants[2], [5], [6]
    * and [7]. The first range is read directly and the second at the mirrored index constants[5] -
    * angle. The third is read at angle - constants[5] and negated, and the rest at constants[7] -
    * angle, also negated. The result keeps the table's fixed-point scale, and scaledCos removes
    * that scale.
    */
   public static final int cos(int angle) {
      angle = normalizeAngle(angle);
      if (isNonNegative(angle) && isLess(angle, constants[2])) {
         return cosTable[angle];
      } else if (isAtLeast(angle, constants[2]) && isLess(angle, constants[5])) {
         return cosTable[constants[5] - angle];
      } else {
         return isAtLeast(angle, constants[5]) && isLess(angle, constants[6])
            ? -cosTable[angle - constants[5]]
            : -cosTable[constants[7] - angle];
      }
   }

   /**
    * Returns a value from min inclusive up to max exclusive: min 5 and max 8 gives 5, 6 or 7. If
    * max - min is not positive, Random.nextInt throws IllegalArgumentException.
    */
   public static int randomBetween(int min, int max) {
      return min + random.nextInt(max - min);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Applies at most one subtraction of 360, for angles at or above constants[7], and then at most
    * one addition of 360 for negatives. Anything below -360 is therefore still negative on return.
    * The cos and sin index arithmetic expects the result to lie inside their ranges.
    */
   public static final int normalizeAngle(int angle) {
      if (isAtLeast(angle, constants[7])) {
         angle -= 360;
      }

      if (isNegative(angle)) {
         angle += 360;
      }

      return angle;
   }

   /**
    * Order matters here: initConstants runs first because the array length and every index and
    * value below come from constants. Any cosTable slot that no statement writes keeps Java's
    * default of 0. This method does not build sinTable or tanTable.
    */
   public static void initTables() {
      initConstants();
      // Quarter-wave table indexed by degrees 0..90, scaled by 1024.
      cosTable = new short[constants[0]];
      cosTable[constants[1]] = (short)constants[1];
      cosTable[constants[8]] = (short)constants[10];
      cosTable[constants[9]] = (short)constants[11];
      cosTable[constants[12]] = (short)constants[13];
      cosTable[constants[14]] = (short)constants[15];
      cosTable[constants[16]] = (short)constants[17];
      cosTable[constants[18]] = (short)constants[19];
      cosTable[constants[20]] = (short)constants[21];
      cosTable[constants[22]] = (short)constants[23];
      cosTable[constants[24]] = (short)constants[25];
      cosTable[constants[4]] = (short)constants[26];
      cosTable[constants[27]] = (short)constants[28];
      cosTable[constants[29]] = (short)constants[30];
      cosTable[constants[31]] = (short)constants[32];
      cosTable[constants[33]] = (short)constants[34];
      cosTable[constants[35]] = (short)constants[36];
      cosTable[constants[37]] = (short)constants[38];
      cosTable[constants[39]] = (short)constants[40];
      cosTable[constants[10]] = (short)constants[41];
      cosTable[constants[42]] = (short)constants[43];
      cosTable[constants[44]] = (short)constants[45];
      cosTable[constants[46]] = (short)constants[47];
      cosTable[constants[48]] = (short)constants[49];
      cosTable[constants[50]] = (short)constants[51];
      cosTable[constants[52]] = (short)constants[53];
      cosTable[constants[54]] = (short)constants[55];
      cosTable[constants[56]] = (short)constants[57];
      cosTable[constants[58]] = (short)constants[59];
      cosTable[constants[60]] = (short)constants[61];
      cosTable[constants[62]] = (short)constants[63];
      cosTable[constants[64]] = (short)constants[65];
      cosTable[constants[66]] = (short)constants[67];
      cosTable[constants[68]] = (short)constants[69];
      cosTable[constants[70]] = (short)constants[71];
      cosTable[constants[72]] = (short)constants[73];
      cosTable[constants[74]] = (short)constants[75];
      cosTable[constants[11]] = (short)constants[76];
      cosTable[constants[77]] = (short)constants[78];
      cosTable[constants[79]] = (short)constants[80];
      cosTable[constants[81]] = (short)constants[82];
      cosTable[constants[83]] = (short)constants[84];
      cosTable[constants[85]] = (short)constants[86];
      cosTable[constants[87]] = (short)constants[88];
      cosTable[constants[89]] = (short)constants[90];
      cosTable[constants[91]] = (short)constants[92];
      cosTable[constants[93]] = (short)constants[94];
      cosTable[constants[95]] = (short)constants[96];
      cosTable[constants[97]] = (short)constants[98];
      cosTable[constants[99]] = (short)constants[100];
      cosTable[constants[101]] = (short)constants[102];
      cosTable[constants[103]] = (short)constants[104];
      cosTable[constants[105]] = (short)constants[106];
      cosTable[constants[107]] = (short)constants[108];
      cosTable[constants[109]] = (short)constants[110];
      cosTable[constants[13]] = (short)constants[111];
      cosTable[constants[112]] = (short)constants[113];
      cosTable[constants[114]] = (short)constants[115];
      cosTable[constants[116]] = (short)constants[117];
      cosTable[constants[118]] = (short)constants[119];
      cosTable[constants[120]] = (short)constants[121];
      cosTable[constants[122]] = (short)constants[123];
      cosTable[constants[124]] = (short)constants[125];
      cosTable[constants[126]] = (short)constants[127];
      cosTable[constants[128]] = (short)constants[129];
      cosTable[constants[130]] = (short)constants[131];
      cosTable[constants[132]] = (short)constants[133];
      cosTable[constants[134]] = (short)constants[135];
      cosTable[constants[136]] = (short)constants[137];
      cosTable[constants[138]] = (short)constants[139];
      cosTable[constants[140]] = (short)constants[141];
      cosTable[constants[142]] = (short)constants[143];
      cosTable[constants[15]] = (short)constants[144];
      cosTable[constants[145]] = (short)constants[146];
      cosTable[constants[147]] = (short)constants[148];
      cosTable[constants[149]] = (short)constants[150];
      cosTable[constants[151]] = (short)constants[152];
      cosTable[constants[153]] = (short)constants[154];
      cosTable[constants[155]] = (short)constants[156];
      cosTable[constants[157]] = (short)constants[158];
      cosTable[constants[159]] = (short)constants[160];
      cosTable[constants[161]] = (short)constants[162];
      cosTable[constants[163]] = (short)constants[164];
      cosTable[constants[165]] = (short)constants[166];
      cosTable[constants[167]] = (short)constants[168];
      cosTable[constants[169]] = (short)constants[170];
      cosTable[constants[171]] = (short)constants[172];
      cosTable[constants[173]] = (short)constants[174];
      cosTable[constants[175]] = (short)constants[176];
      // Two slots take constants[176], and the next two statements put constants[178] into two
      // more slots.
      cosTable[constants[177]] = (short)constants[176];
      cosTable[constants[17]] = (short)constants[178];
      cosTable[constants[2]] = (short)constants[178];
      // Because the class initializer calls initTables, random is already set whenever a public
      // method can first be called.
      random = new Random();
   }

   /**
    * Must run after initTables, since it reads cosTable and constants, and the class initializer
    * does not call it. The loop runs from constants[1] through constants[2] inclusive, so arrays
    * sized constants[0] must have room for index constants[2]. Each call replaces both arrays.
    */
   public static void buildTanTable() {
      sinTable = new short[constants[0]];
      tanTable = new int[constants[0]];

      for (int index = constants[1]; isAtMost(index, constants[2]); index++) {
         // Reads cosTable from the opposite end of the range, so the last index here takes the
         // first cosTable entry.
         sinTable[index] = cosTable[constants[2] - index];
         // A zero divisor would throw ArithmeticException, so that slot gets the sentinel
         // constants[3] instead.
         if (isZero(sinTable[index])) {
            tanTable[index] = constants[3];
         } else {
            // Shifting before dividing keeps the quotient in the same fixed-point scale as the
            // tables. Integer division then truncates toward zero.
            tanTable[index] = (cosTable[index] << constants[4]) / sinTable[index];
         }
      }
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isLess(int value, int limit) {
      return value < limit;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Zero and negatives return -value, so 0 gives 0. Integer.MIN_VALUE negates to itself and stays
    * negative.
    */
   public static int absValue(int value) {
      return isPositive(value) ? value : -value;
   }

   /**
    * Returns 0 up to bound - 1; a bound of zero or less makes Random.nextInt throw
    * IllegalArgumentException.
    */
   public static int randomBelow(int bound) {
      return random.nextInt(bound);
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Newton's method in integers. Zero and negatives return constants[1] without looping. The
    * start value is (value + 1) / 2, since constants[8] and constants[9] are the lengths of a
    * one-space and a two-space string. For 10: start 5, then (5 + 2) / 2 = 3 (change 2), then (3 +
    * 3) / 2 = 3 (change 0), so it returns 3.
    */
   public static int sqrt(int value) {
      if (isNotPositive(value)) {
         return constants[1];
      } else {
         int estimate = (value + constants[8]) / constants[9];

         while (true) {
            int previous = estimate;
            estimate = (estimate + value / estimate) / constants[9];
            // Stops once two consecutive estimates differ by at most one, rather than waiting for
            // an exact fixed point.
            if (isAtMost(Math.abs(previous - estimate), constants[8])) {
               return estimate;
            }
         }
      }
   }

   /**
    * Gives -1, 0 or 1 like Long.compare, and the callers below test only its sign.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Treats the rectangle as half-open: the left and top edges are inside, the right and bottom
    * edges are not. With rectX 10 and width 5, x from 10 to 14 is inside and x = 15 is outside.
    * The inside result is constants[8] != 0, which is true.
    */
   public static boolean inRect(int x, int y, int rectX, int rectY, int width, int height) {
      return !isAtLeast(x, rectX) || !isLess(x, rectX + width) || !isAtLeast(y, rectY) || !isLess(y, rectY + height)
         ? constants[1] != 0
         : constants[8] != 0;
   }

   public static void clears() {
   }

   /**
    * Runs the same Newton loop as sqrt on the squared length. For (0,0) to (3,4): squared 25,
    * estimates 13, 7, 5, 5, so it returns 5. The squares use int arithmetic, so if they overflow
    * to a non-positive sum the early return gives constants[1].
    */
   public static int distance(int x1, int y1, int x2, int y2) {
      int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
      if (isNotPositive(squared)) {
         return constants[1];
      } else {
         int estimate = (squared + constants[8]) / constants[9];

         while (true) {
            int previous = estimate;
            estimate = (estimate + squared / estimate) / constants[9];
            if (isAtMost(Math.abs(previous - estimate), constants[8])) {
               return estimate;
            }
         }
      }
   }

   /**
    * Multiplies before shifting so the fractional part of the table value is not lost. The right
    * shift by constants[4] then removes the scale that buildTanTable also applies with a left
    * shift. An arithmetic shift rounds negative products toward negative infinity.
    */
   public static int scaledCos(int angle, int length) {
      angle = normalizeAngle(angle);
      return cos(angle) * length >> constants[4];
   }

   /**
    * Uses a fixed +7 hour offset with no daylight-saving rules, and the Calendar holds the current
    * time.
    */
   public static Calendar calendarGmt7() {
      return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Translates by the negation of the reported getX and getY, then resets the clip to a rectangle
    * the size of Clock.screenWidth by Clock.screenHeight at constants[1].
    */
   public static void reverse(ScaledGraphics graphics) {
      graphics.translate(-graphics.getX(), -graphics.getY());
      graphics.setClip(constants[1], constants[1], Clock.screenWidth, Clock.screenHeight);
   }

   /**
    * Shows the time left before startTime + duration (milliseconds) in its largest unit, with at
    * most two units. Whole seconds come from dividing by 1000, which truncates, and zero or less
    * gives an empty string. The long addition keeps an int duration from overflowing.
    */
   public static String formatCountdown(long startTime, int duration) {
      String empty = "";
      long remaining = (startTime + duration - System.currentTimeMillis()) / 1000L;
      if (isNotPositive(compareLong(remaining, 0L))) {
         return "";
      } else {
         // minutes starts at remaining / 60 and seconds at the whole count, so only the branch
         // taken below overwrites them. Under 60 seconds, minutes is 0 and seconds is the whole
         // count.
         long days = 0L;
         long hours = 0L;
         long minutes = remaining / 60L;
         long seconds = remaining;
         String result;
         // 90061 seconds gives days 1 and hours 3661 / 3600 = 1, which formats as "1d01h".
         if (isNonNegative(compareLong(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
         } else if (isNonNegative(compareLong(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
         } else if (isNonNegative(compareLong(remaining, 60L))) {
            seconds = remaining % 60L;
         }

         // In the day branch the hours are zero-padded to two digits when below 10 and left out
         // when 0, while days are never padded. Both sub-branches build the same form.
         if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
               if (isNegative(compareLong(hours, 1L))) {
                  result = days + "d";
               } else if (isNegative(compareLong(hours, 10L))) {
                  result = days + "d0" + hours + "h";
               } else {
                  result = days + "d" + hours + "h";
               }
            } else {
               if (isNonNegative(compareLong(days, 10L))) {
                  return empty;
               }

               if (isNegative(compareLong(hours, 1L))) {
                  result = days + "d";
               } else if (isNegative(compareLong(hours, 10L))) {
                  result = days + "d0" + hours + "h";
               } else {
                  result = days + "d" + hours + "h";
               }
            }
         } else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
               if (isNegative(compareLong(minutes, 1L))) {
                  result = hours + "h";
               } else if (isNegative(compareLong(minutes, 10L))) {
                  result = hours + "h0" + minutes + "m";
               } else {
                  result = hours + "h" + minutes + "m";
               }
            } else {
               if (isNonNegative(compareLong(hours, 10L))) {
                  return empty;
               }

               if (isNegative(compareLong(minutes, 1L))) {
                  result = hours + "h";
               } else if (isNegative(compareLong(minutes, 10L))) {
                  result = hours + "h0" + minutes + "m";
               } else {
                  result = hours + "h" + minutes + "m";
               }
            }
         } else if (isPositive(compareLong(minutes, 0L))) {
            if (isNonNegative(compareLong(minutes, 10L))) {
               if (isNonNegative(compareLong(seconds, 10L))) {
                  result = minutes + "m" + seconds + "s";
               } else {
                  if (isNonNegative(compareLong(seconds, 10L))) {
                     return empty;
                  }

                  result = minutes + "m0" + seconds + "s";
               }
            } else {
               if (isNonNegative(compareLong(minutes, 10L))) {
                  return empty;
               }

               if (isNonNegative(compareLong(seconds, 10L))) {
                  result = minutes + "m" + seconds + "s";
               } else {
                  if (isNonNegative(compareLong(seconds, 10L))) {
                     return empty;
                  }

                  result = minutes + "m0" + seconds + "s";
               }
            }
         } else if (isNegative(compareLong(seconds, 10L))) {
            result = "0" + seconds + "s";
         } else {
            result = seconds + "s";
         }

         return result;
      }
   }

   /**
    * Splits recursively. Each call finds the first separator and recurses on the rest with count +
    * 1. The deepest call, which finds no separator, allocates the array of size count + 1 and
    * stores the whole remaining text. Each call then stores the text before its separator at
    * parts[count]. "a,b,c" with "," and count 0 gives ["a","b","c"], and "a," gives ["a",""]. A
    * starting count above 0 leaves that many leading null slots. An empty separator is found at
    * index 0 every time, so the recursion never ends and throws StackOverflowError.
    */
   public static String[] splitString(String text, String separator, int count) {
      int index = text.indexOf(separator);
      String[] parts;
      if (isNonNegative(index)) {
         parts = splitString(text.substring(index + separator.length()), separator, count + constants[8]);
      } else {
         parts = new String[count + constants[8]];
         index = text.length();
      }

      parts[count] = text.substring(constants[1], index);
      return parts;
   }

   /**
    * Works like scaledCos but through sin, so it needs buildTanTable to have filled sinTable.
    */
   public static int scaledSin(int angle, int length) {
      angle = normalizeAngle(angle);
      return sin(angle) * length >> constants[4];
   }

   static {
      Static.regClass(106);
      // Runs at class initialization, so constants, cosTable and random exist before any public
      // method runs; sinTable and tanTable still wait for buildTanTable.
      initTables();
   }

   // Angle in degrees of the vector (x, y), looked up in the tangent table.
   public static final int atan(int x, int y) {
      int result;
      if (isNonZero(x)) {
         // Shifts before dividing so the ratio matches tanTable's fixed-point scale. The absolute
         // value drops the signs, which are handled by the quadrant adjustments below.
         int ratio = Math.abs((y << constants[4]) / x);

         int angle = constants[1];
         // Takes the first index whose table entry is at least the ratio. If no entry qualifies,
         // angle stays at constants[1].
         for (int index = constants[1]; isAtMost(index, constants[2]); index++) {
            if (isAtLeast(tanTable[index], ratio)) {
               angle = index;
               break;
            }
         }

         // Moves the angle into the quadrant given by the signs. x negative with y not negative
         // gives constants[5] - angle, both negative adds 180, and y negative with x not negative
         // gives constants[7] - angle.
         if (isNonNegative(y) && isNegative(x)) {
            angle = constants[5] - angle;
         }

         if (isNegative(y) && isNegative(x)) {
            angle += 180;
         }

         if (isNegative(y) && !isNegative(x)) {
            result = constants[7] - angle;
         } else {
            result = angle;
         }
      } else if (isPositive(y)) {
         result = constants[2];
      } else {
         result = constants[6];
      }

      return result;
   }

   /**
    * Uses the same four ranges as cos with different signs and indices. The first range is read
    * directly, and the second is negated at the mirrored index constants[5] - angle. The third is
    * negated at angle - constants[5], and the last is read positive at constants[7] - angle. It
    * reads sinTable, so buildTanTable must have run.
    */
   public static final int sin(int angle) {
      angle = normalizeAngle(angle);
      if (isNonNegative(angle) && isLess(angle, constants[2])) {
         return sinTable[angle];
      } else if (isAtLeast(angle, constants[2]) && isLess(angle, constants[5])) {
         return -sinTable[constants[5] - angle];
      } else {
         return isAtLeast(angle, constants[5]) && isLess(angle, constants[6])
            ? -sinTable[angle - constants[5]]
            : sinTable[constants[7] - angle];
      }
   }
}
