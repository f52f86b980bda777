/*
 * Provides table-based fixed-point trigonometry, an integer square root and distance, a half-open
 * rectangle test, random numbers, a recursive string splitter and a countdown formatter. Loading
 * the class calls Static.regClass and then cinitclone, which fills the shared constants array,
 * builds cosTable from it and creates the shared Random. buildTables must be called after that to
 * derive sinTable and tanTable from cosTable; until then sin and atan2Degrees read null arrays.
 * Most methods read constants, so they all rely on the static initializer having run first.
 */
package game5;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigUtil {
	static {
		Static.regClass(106);
		// Runs during class loading, so constants, cosTable and random are ready before any static
		// method can be called.
		cinitclone();
	}

	/**
	 * Filled by buildTables for indexes 0 through constants[2] only, each copied from cosTable
	 * read from the other end; sin folds every angle onto those indexes.
	 */
	private static short[] sinTable;
	/**
	 * Built in cinitclone with constants[0] slots; any index not written there stays 0.
	 * buildTables derives the other two tables from it.
	 */
	private static short[] cosTable;
	/**
	 * Created in cinitclone and shared by randomBelow and randomRange.
	 */
	private static Random random;
	/**
	 * Filled once by initConstants; table sizes, the angle range bounds, the fixed-point shift
	 * constants[4] and the small counts used by the loops all come from this array.
	 */
	private static int[] constants;

	/**
	 * The table holds only constants[2] + 1 entries, so after normalizing, each of the four angle
	 * ranges is folded onto an index in that span, and the middle two ranges are negated. Needs
	 * buildTables to have run, since sinTable is null before that.
	 */
	public static final int sin(int angle) {
		angle = normalizeAngle(angle);
		if (isNonNegative(angle) && isLess(angle, constants[2])) return sinTable[angle];
		if (isGreaterOrEqual(angle, constants[2]) && isLess(angle, constants[5]))
			return -sinTable[constants[5] - angle];
		if (isGreaterOrEqual(angle, constants[5]) && isLess(angle, constants[6]))
			return -sinTable[angle - constants[5]];
		return sinTable[constants[7] - angle];
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Rounds the Euclidean distance with integer Newton iteration on the squared distance. Example
	 * from (0,0) to (3,4): squared 25, guesses 13, 7, 5, 5, returns 5. A zero distance returns
	 * constants[1] at once, which also keeps the loop from dividing by a zero guess; a squared sum
	 * that wraps negative in int returns constants[1] as well.
	 */
	public static int distance(int x1, int y1, int x2, int y2) {
		int squaredDistance = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		if (isNonPositive(squaredDistance)) return constants[1];
		// constants[8] is 1 and constants[9] is 2 (string lengths), so this starts from (d + 1) /
		// 2 and each step is (g + d / g) / 2.
		int guess = (squaredDistance + constants[8]) / constants[9];
		while (true) {
			int prev = guess;
			guess = (guess + squaredDistance / guess) / constants[9];
			// The loop stops once a step moves the guess by 1 or less, so the answer can sit one
			// above the floor of the root; for a squared distance of 8 the guesses are 4 then 3,
			// and 3 is returned.
			if (!isLessOrEqual(Math.abs(prev - guess), constants[8])) continue;
			return guess;
		}
	}

	/**
	 * Zero and negatives take the negation branch; Integer.MIN_VALUE negates to itself, so that
	 * one input comes back negative.
	 */
	public static int abs(int value) {
		return isPositive(value) ? value : -value;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Calls initConstants first because every index and every value written below is read from
	 * constants. Each following line writes one cosTable entry as an index/value pair cast to
	 * short. The array is published to cosTable only after all writes, then a fresh Random
	 * replaces the old one. Calling it again rebuilds constants, cosTable and random but leaves
	 * sinTable and tanTable from the last buildTables as they were.
	 */
	public static void cinitclone() {
		initConstants();
		short[] c = new short[constants[0]];
		c[constants[1]] = (short) constants[1];
		c[constants[8]] = (short) constants[10];
		c[constants[9]] = (short) constants[11];
		c[constants[12]] = (short) constants[13];
		c[constants[14]] = (short) constants[15];
		c[constants[16]] = (short) constants[17];
		c[constants[18]] = (short) constants[19];
		c[constants[20]] = (short) constants[21];
		c[constants[22]] = (short) constants[23];
		c[constants[24]] = (short) constants[25];
		c[constants[4]] = (short) constants[26];
		c[constants[27]] = (short) constants[28];
		c[constants[29]] = (short) constants[30];
		c[constants[31]] = (short) constants[32];
		c[constants[33]] = (short) constants[34];
		c[constants[35]] = (short) constants[36];
		c[constants[37]] = (short) constants[38];
		c[constants[39]] = (short) constants[40];
		c[constants[10]] = (short) constants[41];
		c[constants[42]] = (short) constants[43];
		c[constants[44]] = (short) constants[45];
		c[constants[46]] = (short) constants[47];
		c[constants[48]] = (short) constants[49];
		c[constants[50]] = (short) constants[51];
		c[constants[52]] = (short) constants[53];
		c[constants[54]] = (short) constants[55];
		c[constants[56]] = (short) constants[57];
		c[constants[58]] = (short) constants[59];
		c[constants[60]] = (short) constants[61];
		c[constants[62]] = (short) constants[63];
		c[constants[64]] = (short) constants[65];
		c[constants[66]] = (short) constants[67];
		c[constants[68]] = (short) constants[69];
		c[constants[70]] = (short) constants[71];
		c[constants[72]] = (short) constants[73];
		c[constants[74]] = (short) constants[75];
		c[constants[11]] = (short) constants[76];
		c[constants[77]] = (short) constants[78];
		c[constants[79]] = (short) constants[80];
		c[constants[81]] = (short) constants[82];
		c[constants[83]] = (short) constants[84];
		c[constants[85]] = (short) constants[86];
		c[constants[87]] = (short) constants[88];
		c[constants[89]] = (short) constants[90];
		c[constants[91]] = (short) constants[92];
		c[constants[93]] = (short) constants[94];
		c[constants[95]] = (short) constants[96];
		c[constants[97]] = (short) constants[98];
		c[constants[99]] = (short) constants[100];
		c[constants[101]] = (short) constants[102];
		c[constants[103]] = (short) constants[104];
		c[constants[105]] = (short) constants[106];
		c[constants[107]] = (short) constants[108];
		c[constants[109]] = (short) constants[110];
		c[constants[13]] = (short) constants[111];
		c[constants[112]] = (short) constants[113];
		c[constants[114]] = (short) constants[115];
		c[constants[116]] = (short) constants[117];
		c[constants[118]] = (short) constants[119];
		c[constants[120]] = (short) constants[121];
		c[constants[122]] = (short) constants[123];
		c[constants[124]] = (short) constants[125];
		c[constants[126]] = (short) constants[127];
		c[constants[128]] = (short) constants[129];
		c[constants[130]] = (short) constants[131];
		c[constants[132]] = (short) constants[133];
		c[constants[134]] = (short) constants[135];
		c[constants[136]] = (short) constants[137];
		c[constants[138]] = (short) constants[139];
		c[constants[140]] = (short) constants[141];
		c[constants[142]] = (short) constants[143];
		c[constants[15]] = (short) constants[144];
		c[constants[145]] = (short) constants[146];
		c[constants[147]] = (short) constants[148];
		c[constants[149]] = (short) constants[150];
		c[constants[151]] = (short) constants[152];
		c[constants[153]] = (short) constants[154];
		c[constants[155]] = (short) constants[156];
		c[constants[157]] = (short) constants[158];
		c[constants[159]] = (short) constants[160];
		c[constants[161]] = (short) constants[162];
		c[constants[163]] = (short) constants[164];
		c[constants[165]] = (short) constants[166];
		c[constants[167]] = (short) constants[168];
		c[constants[169]] = (short) constants[170];
		c[constants[171]] = (short) constants[172];
		c[constants[173]] = (short) constants[174];
		c[constants[175]] = (short) constants[176];
		c[constants[177]] = (short) constants[176];
		c[constants[17]] = (short) constants[178];
		c[constants[2]] = (short) constants[178];
		cosTable = c;
		random = new Random();
	}

	/**
	 * Left and top edges count as inside, right and bottom edges do not: with rx = 10 and rw = 5,
	 * px from 10 to 14 passes and 15 fails. The true result is computed as constants[8] != 0 and
	 * the other outcome as constants[1] != 0.
	 */
	public static boolean isInsideRect(int px, int py, int rx, int ry, int rw, int rh) {
		if (isGreaterOrEqual(px, rx) && isLess(px, rx + rw) && isGreaterOrEqual(py, ry)
				&& isLess(py, ry + rh))
			return constants[8] != 0;
		return constants[1] != 0;
	}

	/**
	 * Allocates 179 slots and fills each from a constant integer expression; nothing else writes
	 * this array afterwards. constants[3] is ~0 masked with 0x7fffffff, the largest int, which
	 * buildTables uses where a sin entry is zero.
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
		constants[32] = 89 + 125 - 70 + 54 + (91 + 90 - 163 + 170) - (~0x7889 & 0x79cd)
				+ (138 + 103 - 190 + 117);
		constants[33] = 0xbc ^ 0xb2;
		constants[34] = 80 + 32 - 107 + 125 + (3 ^ 0x55) - (63 + 52 - -15 + 53)
				+ (1 + 162 - 79 + 131);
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
	 * Same Newton scheme as distance, applied to the value itself: start at (value + 1) / 2 and
	 * stop when two guesses differ by at most 1. Example 25: guesses 13, 7, 5, 5, returns 5.
	 * Non-positive input returns constants[1] without iterating, so the loop never divides by
	 * zero.
	 */
	public static int sqrt(int value) {
		if (isNonPositive(value)) return constants[1];
		int guess = (value + constants[8]) / constants[9];
		while (true) {
			int next = (guess + value / guess) / constants[9];
			if (Math.abs(guess - next) <= constants[8]) return next;
			guess = next;
		}
	}

	/**
	 * Multiplies the table value by scale and shifts right by constants[4], the same fixed-point
	 * shift that buildTables and atan2Degrees use; the arithmetic shift rounds negative products
	 * toward negative infinity, and a large scale can overflow the int product.
	 */
	static public int scaledSin(int angle, int scale) {
		return sin(normalizeAngle(angle)) * scale >> constants[4];
	}

	/**
	 * Same fixed-point scaling as scaledSin, applied to the cos value; unlike sin, cos works
	 * before buildTables because cosTable is built at class load.
	 */
	static public int scaledCos(int angle, int scale) {
		return cos(normalizeAngle(angle)) * scale >> constants[4];
	}

	/**
	 * Indexed like sinTable: entry i is cosTable[i] shifted left by constants[4] and divided by
	 * sinTable[i], or the largest int where sinTable[i] is 0. atan2Degrees takes the first index
	 * whose entry reaches the wanted ratio.
	 */
	private static int[] tanTable;

	/**
	 * Takes x before y. For nonzero x it forms |y / x| in tanTable's fixed-point scale, looks up
	 * the first matching index, then sets the quadrant from the two signs. For x == 0 it avoids
	 * the division and returns constants[2] for positive y and constants[6] otherwise, including y
	 * == 0. Shifting a large y left can overflow before the division.
	 */
	public static final int atan2Degrees(int x, int y) {
		int result;
		if (isNonZero(x)) {
			// Shifting y before dividing keeps constants[4] fractional bits in the ratio, matching
			// tanTable; dividing first would truncate any |y| < |x| to 0.
			int tanVal = Math.abs((y << constants[4]) / x);
			int j = constants[1];
			// first table entry whose scaled ratio reaches tanVal
			while (isLessOrEqual(j, constants[2])
					&& !isGreaterOrEqual(tanTable[j], tanVal))
				++j;
			// When no entry up to constants[2] reaches the ratio, the base index falls back to
			// constants[1] before the quadrant adjustment.
			int k = isLessOrEqual(j, constants[2]) ? j : constants[1];
			if (isNonNegative(y) && isNegative(x)) k = constants[5] - k;
			if (isNegative(y) && isNegative(x)) k += 180;
			if (isNegative(y) && !isNegative(x)) k = constants[7] - k;
			return k;
		}
		return isPositive(y) ? constants[2] : constants[6];
	}

	/**
	 * Must run after cinitclone because it reads cosTable. Both arrays get constants[0] slots but
	 * only indexes 0 through constants[2] are filled, and calling it again replaces both arrays.
	 */
	public static void buildTables() {
		sinTable = new short[constants[0]];
		tanTable = new int[constants[0]];
		int i = constants[1];
		while (isLessOrEqual(i, constants[2])) {
			sinTable[i] = cosTable[constants[2] - i];
			// A zero sin entry would make the division throw, so it gets the largest int instead,
			// which also lets the scan in atan2Degrees stop there for any ratio.
			if (isZero(sinTable[i])) tanTable[i] = constants[3];
			else tanTable[i] = (cosTable[i] << constants[4]) / sinTable[i];
			++i;
		}
	}

	/**
	 * Each call returns a new Calendar at the current time in the fixed GMT+7 offset, independent
	 * of the device's default zone.
	 */
	public static Calendar getCalendar() {
		TimeZone timeZone = TimeZone.getTimeZone("GMT+7");
		Calendar calendar = Calendar.getInstance(timeZone);
		return calendar;
	}

	/**
	 * Counts whole seconds until targetTime plus extraMillis, both on the System.currentTimeMillis
	 * scale, and returns "" when that count is zero or less. Otherwise it shows the two largest
	 * units with the second padded to two digits: 90061 s gives "1d01h", 3725 s gives "1h02m", 125
	 * s gives "2m05s", 45 s gives "45s" and 7 s gives "07s". Zero hours after days or zero minutes
	 * after hours is dropped, as in "3d", but seconds always show, so 120 s gives "2m00s".
	 */
	public static String formatTimeLeft(long targetTime, int extraMillis) {
		// Integer division truncates, so 1999 ms left counts as 1 second and 999 ms counts as 0,
		// which returns "".
		long secondsLeft = (targetTime + extraMillis - System.currentTimeMillis()) / 1000L;
		if (isNonPositive(compareLong(secondsLeft, 0L))) return "";

		long days = 0L;
		long hours = 0L;
		// These defaults serve the under-an-hour cases; below 60 s minutes is 0, so the
		// seconds-only output is chosen. The day and hour branches overwrite only the units they
		// print, leaving the rest at totals the output never reads.
		long minutes = secondsLeft / 60L;
		long seconds = secondsLeft;

		if (isNonNegative(compareLong(secondsLeft, 86400L))) {
			days = secondsLeft / 86400L;
			hours = (secondsLeft % 86400L) / 3600L;
		} else if (isNonNegative(compareLong(secondsLeft, 3600L))) {
			hours = secondsLeft / 3600L;
			minutes = (secondsLeft % 3600L) / 60L;
		} else if (isNonNegative(compareLong(secondsLeft, 60L))) {
			seconds = secondsLeft % 60L;
		} else {
			seconds = secondsLeft;
		}

		String result;
		// The largest nonzero unit picks the format, checked from days down to seconds.
		if (isPositive(compareLong(days, 0L))) {
			if (isNonNegative(compareLong(days, 10L))) {
				if (isNegative(compareLong(hours, 1L))) result = days + "d";
				else if (isNegative(compareLong(hours, 10L)))
					result = days + "d0" + hours + "h";
				else
					result = days + "d" + hours + "h";
			} else if (isNonNegative(compareLong(days, 10L))) {
				return "";
			} else {
				if (isNegative(compareLong(hours, 1L))) result = days + "d";
				else if (isNegative(compareLong(hours, 10L)))
					result = days + "d0" + hours + "h";
				else
					result = days + "d" + hours + "h";
			}
		} else if (isPositive(compareLong(hours, 0L))) {
			if (isNonNegative(compareLong(hours, 10L))) {
				if (isNegative(compareLong(minutes, 1L))) result = hours + "h";
				else if (isNegative(compareLong(minutes, 10L)))
					result = hours + "h0" + minutes + "m";
				else
					result = hours + "h" + minutes + "m";
			} else if (isNonNegative(compareLong(hours, 10L))) {
				return "";
			} else {
				if (isNegative(compareLong(minutes, 1L))) result = hours + "h";
				else if (isNegative(compareLong(minutes, 10L)))
					result = hours + "h0" + minutes + "m";
				else
					result = hours + "h" + minutes + "m";
			}
		} else if (isPositive(compareLong(minutes, 0L))) {
			if (isNonNegative(compareLong(minutes, 10L))) {
				if (isNonNegative(compareLong(seconds, 10L)))
					result = minutes + "m" + seconds + "s";
				else if (isNonNegative(compareLong(seconds, 10L)))
					return "";
				else
					result = minutes + "m0" + seconds + "s";
			} else if (isNonNegative(compareLong(minutes, 10L))) {
				return "";
			} else if (isNonNegative(compareLong(seconds, 10L))) {
				result = minutes + "m" + seconds + "s";
			} else if (isNonNegative(compareLong(seconds, 10L)))
				return "";
			else
				result = minutes + "m0" + seconds + "s";
		} else if (isNegative(compareLong(seconds, 10L))) {
			// Seconds alone below ten get a leading zero so the display keeps two digits.
			result = "0" + seconds + "s";
		} else {
			result = seconds + "s";
		}
		return result;
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	public static void clears() {
	}

	/**
	 * Translates g by the negated origin that g reports, then sets the clip from (constants[1],
	 * constants[1]) to Clock's full screen width and height.
	 */
	static public void invertPosition(final ScaledGraphics g) {
		g.translate(-g.getOriginX(), -g.getOriginY());
		g.setClip(constants[1], constants[1], Clock.screenWidth, Clock.screenHeight);
	}

	/**
	 * Uniform over 0 to upperBound - 1; Random.nextInt throws IllegalArgumentException when
	 * upperBound is not positive.
	 */
	public static int randomBelow(int upperBound) {
		return random.nextInt(upperBound);
	}

	/**
	 * Lower bound inclusive, upper exclusive: (5, 8) yields 5, 6 or 7. upper must exceed lower, or
	 * nextInt throws.
	 */
	public static int randomRange(int lower, int upper) {
		return lower + random.nextInt(upper - lower);
	}

	/**
	 * Each level cuts the text before the first delimiter and recurses on the rest with minLength
	 * + 1; the deepest level, finding no delimiter, allocates the array sized to its depth plus
	 * one, and each level fills its own slot while returning. Starting with 0, "a,b,c" split on
	 * "," gives ["a", "b", "c"]; a larger start leaves the earlier slots null. Adjacent delimiters
	 * yield empty pieces. The delimiter must be non-empty, since indexOf("") is 0 and the
	 * remainder would never shrink.
	 */
	public static String[] split(String source, String delimiter, int minLength) {
		String[] result;
		int index = source.indexOf(delimiter);
		if (isNonNegative(index)) {
			result = split(
					source.substring(index + delimiter.length()),
					delimiter,
					minLength + constants[8]);
		} else {
			// Only the last level knows the total piece count, so the array is created here and
			// passed back up.
			result = new String[minLength + constants[8]];
			index = source.length();
		}
		// Text before the delimiter, or the whole remainder at the deepest level, where index was
		// set to the length.
		result[minLength] = source.substring(constants[1], index);
		return result;
	}

	/**
	 * Uses the same range folding as sin, reading cosTable instead; here the last two ranges are
	 * negated.
	 */
	public static final int cos(int angle) {
		angle = normalizeAngle(angle);
		if (isNonNegative(angle) && isLess(angle, constants[2])) return cosTable[angle];
		if (isGreaterOrEqual(angle, constants[2]) && isLess(angle, constants[5]))
			return cosTable[constants[5] - angle];
		if (isGreaterOrEqual(angle, constants[5]) && isLess(angle, constants[6]))
			return -cosTable[angle - constants[5]];
		return -cosTable[constants[7] - angle];
	}

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isLessOrEqual(int a, int b) {
		return a <= b;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Returns -1, 0 or 1 so formatTimeLeft can apply the int sign helpers to long values.
	 */
	private static int compareLong(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	/**
	 * Each adjustment happens at most once with no loop, so the result is only brought into range
	 * when the input is within one 360 step of it.
	 */
	public static final int normalizeAngle(int angle) {
		if (isGreaterOrEqual(angle, constants[7])) angle -= 360;
		if (isNegative(angle)) angle += 360;
		return angle;
	}

}
