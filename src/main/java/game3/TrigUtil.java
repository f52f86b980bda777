/*
 * Integer trigonometry over whole-degree angles, looked up in tables, plus small helpers for
 * random numbers, integer square roots and distances, point-in-rectangle tests, countdown text,
 * string splitting and a GMT+7 calendar. Loading the class runs fillConstants and then builds the
 * cosine table. initTables must then be called to derive the sine and tangent tables from it
 * before sin, sinScaled or arcAngle are used. Quadrant bounds, table sizes and the fixed-point
 * shift all come from the shared constants array. sinScaled and cosScaled multiply a table value
 * by a scale and shift right by constants[4].
 */
package game3;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Holds only static state and static methods, so every caller shares the same tables and Random.
 */
public final class TrigUtil {
	/**
	 * Assigned only in initTables, so it stays null until that method runs. Each entry i mirrors
	 * cosineTable[constants[2] - i].
	 */
	private static short[] sineTable;
	/**
	 * Also filled by initTables: cosine over sine per entry, shifted left by constants[4]. Entries
	 * where the sine is zero hold constants[3], which keeps the arcAngle search from dividing by
	 * zero.
	 */
	private static int[] tangentTable;
	/**
	 * Built once in cinitclone from index/value pairs in constants. Entries not written there stay
	 * zero.
	 */
	private static short[] cosineTable;
	/**
	 * Created at the end of cinitclone and shared by randomInt and randomRange.
	 */
	private static Random random;
	/**
	 * Filled by fillConstants. Every other table, bound and shift amount is read from here, so it
	 * must exist before anything else runs.
	 */
	private static int[] constants;

	static {
		Static.regClass(106);
		// Runs in the static initializer so constants and cosineTable are ready before any static
		// method is called. initTables is not called here.
		cinitclone();
	}

	// Table values are fixed-point, scaled by 2^10.
	public static final int sin(final int input) {
		// normalizeAngle folds by at most one turn each way, so the lookups below only stay in
		// range for inputs within one extra turn of the table range.
		final int angle = normalizeAngle(input);
		// First quadrant: a direct lookup.
		if (isNonNegative(angle) && isLess(angle, constants[2])) {
			return TrigUtil.sineTable[angle];
		}
		// Mirrors the angle about constants[5] back into the table range and negates the result.
		if (isAtLeast(angle, constants[2]) && isLess(angle, constants[5])) {
			return -TrigUtil.sineTable[constants[5] - angle];
		}
		// Shifts the angle down by constants[5] and negates the table value.
		if (isAtLeast(angle, constants[5]) && isLess(angle, constants[6])) {
			return -TrigUtil.sineTable[angle - constants[5]];
		}
		// Remaining angles mirror about constants[7] with a positive sign.
		return TrigUtil.sineTable[constants[7] - angle];
	}

	// Angle in degrees whose tangent best matches x / y, looked up in the tangent table.
	public static final int arcAngle(final int y, final int x) {
		int result;
		// A zero y would divide by zero in the ratio, so the vertical cases are settled separately
		// at the end.
		if (isNonZero(y)) {
			// The shift puts x/y on the same fixed-point scale as tangentTable. It is done in int
			// arithmetic, so a very large x wraps before dividing. The absolute value folds all
			// four quadrants onto one search.
			final int ratio = Math.abs((x << constants[4]) / y);
			int index = constants[1];
			int found;
			while (true) {
				// Linear scan from constants[1] up to constants[2] inclusive for the first entry
				// at least as large as ratio. If none matches, the angle falls back to
				// constants[1].
				if (!isAtMost(index, constants[2])) {
					found = constants[1];
					break;
				} else {
					if (isAtLeast(TrigUtil.tangentTable[index], ratio)) {
						found = index;
						break;
					} else {
						++index;
						continue;
					}
				}
			}
			int angle = found;
			// The quadrant is rebuilt from the signs. With x non-negative and y negative, the
			// angle is mirrored about constants[5].
			if (isNonNegative(x) && isNegative(y)) {
				angle = constants[5] - angle;
			}
			// Both negative: shifted by half a turn. The next check then returns it because y is
			// negative.
			if (isNegative(x) && isNegative(y)) {
				angle += 180;
			}
			// Only the case x negative with y non-negative falls through to the mirror about
			// constants[7].
			if (!isNegative(x) || isNegative(y)) {
				return angle;
			}
			result = constants[7] - angle;
		} else if (isPositive(x)) {
			result = constants[2];
		} else {
			result = constants[6];
		}
		return result;
	}

	/**
	 * Translates by the negation of the translation the graphics object reports. It then sets the
	 * clip to the full Config2 screen size from (constants[1], constants[1]).
	 */
	public static void invertPosition(final ScaledGraphics scaledGraphics) {
		scaledGraphics.translate(-scaledGraphics.getTranslationX(), -scaledGraphics.getTranslationY());
		scaledGraphics.setClip(constants[1], constants[1], Config2.screenWidth, Config2.screenHeight);
	}

	public static int randomInt(final int bound) {
		// Random.nextInt throws IllegalArgumentException unless bound is positive. Results lie in
		// 0 to bound - 1.
		return TrigUtil.random.nextInt(bound);
	}

	public static int randomRange(final int min, final int max) {
		// Result lies in [min, max): randomRange(5, 8) gives 5, 6 or 7. max must be greater than
		// min, or nextInt throws.
		return min + TrigUtil.random.nextInt(max - min);
	}

	public static int cosScaled(final int input, final int scale) {
		// Multiplication binds tighter than the shift, so this computes (cos * scale) >>
		// constants[4]. The right shift rounds toward negative infinity. The angle is normalized
		// here and again inside cos.
		return cos(normalizeAngle(input)) * scale >> constants[4];
	}

	public static boolean rectsOverlap(final int px, final int py, final int rx, final int ry, final int width, final int height) {
		// Tests a point against a half-open rectangle: px in [rx, rx + width) and py in [ry, ry +
		// height).
		if (isAtLeast(px, rx) && isLess(px, rx + width) && isAtLeast(py, ry) && isLess(py, ry + height)) {
			// constants[8] is the length of a one-space string, so a point inside gives true.
			return constants[8] != 0;
		}
		return constants[1] != 0;
	}

	/**
	 * Turns the time left until endTime + offset (both in milliseconds) into a two-unit string
	 * such as "1d01h", "1h02m", "2m05s" or "07s".
	 */
	public static String formatCountdown(final long endTime, final int offset) {
		final String empty = "";
		final long remaining;
		// Integer division truncates to whole seconds. Anything at or below zero yields an empty
		// string.
		if (isNonPositive(compareLong(remaining = (endTime + offset - System.currentTimeMillis()) / 1000L, 0L))) {
			return "";
		}
		long days = 0L;
		long hours = 0L;
		// minutes defaults to remaining / 60 and seconds to remaining. Each branch below then
		// fills only the pair of units the chosen format prints.
		long minutes = remaining / 60L;
		long seconds = remaining;
		// 90061 s: days = 1, hours = 3661 / 3600 = 1, giving "1d01h". 3725 s: hours = 1, minutes =
		// 125 / 60 = 2, giving "1h02m".
		if (isNonNegative(compareLong(remaining, 86400L))) {
			days = remaining / 86400L;
			hours = remaining % 86400L / 3600L;
		} else if (isNonNegative(compareLong(remaining, 3600L))) {
			hours = remaining / 3600L;
			minutes = remaining % 3600L / 60L;
		} else if (isNonNegative(compareLong(remaining, 60L))) {
			seconds = remaining % 60L;
		} else {
			seconds = remaining;
		}
		String result;
		// Only the second unit is zero-padded, and only when it is below 10. When it is zero it is
		// left out: 86400 s gives "1d".
		if (isPositive(compareLong(days, 0L))) {
			if (isNonNegative(compareLong(days, 10L))) {
				String text;
				if (isNegative(compareLong(hours, 1L))) {
					text = new StringBuffer().append(days).append("d").toString();
				} else if (isNegative(compareLong(hours, 10L))) {
					text = new StringBuffer().append(days).append("d0").append(hours).append("h").toString();
				} else {
					text = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
				}
				result = text;
			} else {
				if (isNonNegative(compareLong(days, 10L))) {
					return empty;
				}
				String text;
				if (isNegative(compareLong(hours, 1L))) {
					text = new StringBuffer().append(days).append("d").toString();
				} else if (isNegative(compareLong(hours, 10L))) {
					text = new StringBuffer().append(days).append("d0").append(hours).append("h").toString();
				} else {
					text = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
				}
				result = text;
			}
		} else if (isPositive(compareLong(hours, 0L))) {
			if (isNonNegative(compareLong(hours, 10L))) {
				String text;
				if (isNegative(compareLong(minutes, 1L))) {
					text = new StringBuffer().append(hours).append("h").toString();
				} else if (isNegative(compareLong(minutes, 10L))) {
					text = new StringBuffer().append(hours).append("h0").append(minutes).append("m").toString();
				} else {
					text = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
				}
				result = text;
			} else {
				if (isNonNegative(compareLong(hours, 10L))) {
					return empty;
				}
				String text;
				if (isNegative(compareLong(minutes, 1L))) {
					text = new StringBuffer().append(hours).append("h").toString();
				} else if (isNegative(compareLong(minutes, 10L))) {
					text = new StringBuffer().append(hours).append("h0").append(minutes).append("m").toString();
				} else {
					text = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
				}
				result = text;
			}
		} else {
			String text;
			// 725 s reaches here with minutes = 12 and seconds = 5 and prints "12m05s". Seconds
			// are printed even when they are zero, as in "2m00s".
			if (isPositive(compareLong(minutes, 0L))) {
				if (isNonNegative(compareLong(minutes, 10L))) {
					if (isNonNegative(compareLong(seconds, 10L))) {
						text = new StringBuffer().append(minutes).append("m").append(seconds).append("s").toString();
					} else {
						if (isNonNegative(compareLong(seconds, 10L))) {
							return empty;
						}
						text = new StringBuffer().append(minutes).append("m0").append(seconds).append("s").toString();
					}
				} else {
					if (isNonNegative(compareLong(minutes, 10L))) {
						return empty;
					}
					if (isNonNegative(compareLong(seconds, 10L))) {
						text = new StringBuffer().append(minutes).append("m").append(seconds).append("s").toString();
					} else {
						if (isNonNegative(compareLong(seconds, 10L))) {
							return empty;
						}
						text = new StringBuffer().append(minutes).append("m0").append(seconds).append("s").toString();
					}
				}
			} else if (isNegative(compareLong(seconds, 10L))) {
				// Under one minute only seconds are shown, padded to two digits: 7 s gives "07s".
				text = new StringBuffer("0").append(seconds).append("s").toString();
			} else {
				text = new StringBuffer().append(seconds).append("s").toString();
			}
			result = text;
		}
		return result;
	}

	// Integer square root by Newton iteration.
	public static int sqrt(final int n) {
		// Zero and negative inputs return constants[1] without iterating.
		if (isNonPositive(n)) {
			return constants[1];
		}
		// Starts Newton's method at (n + 1) / 2, since constants[8] and constants[9] are the
		// lengths of one- and two-space strings. n = 10: guess 5, next (5 + 2) / 2 = 3. The gap of
		// 2 continues; next (3 + 3) / 2 = 3, and the gap of 0 returns 3.
		int guess = (n + constants[8]) / constants[9];
		while (true) {
			final int next = (guess + n / guess) / constants[9];
			// Stops once successive estimates differ by at most constants[8], so the result can be
			// off by one from the exact floor root.
			if (isAtMost(Math.abs(guess - next), constants[8])) {
				return next;
			}
			guess = next;
		}
	}

	/**
	 * Recursively splits str on every occurrence of separator. index is the number of parts
	 * already found, so callers pass the starting slot, usually the first. The recursion goes one
	 * level deeper for each separator.
	 */
	public static String[] splitAt(final String str, final String separator, final int index) {
		int indexOf;
		String[] parts;
		// The deepest call, which finds no separator, allocates the array sized to the total part
		// count. Each call fills its own slot as the recursion unwinds. "a,b,c" yields three parts
		// with the last filled first. An empty separator is found at position 0 every time, so the
		// recursion never ends and overflows the stack.
		if (isNonNegative(indexOf = str.indexOf(separator))) {
			parts = splitAt(str.substring(indexOf + separator.length()), separator, index + constants[8]);
		} else {
			// Adjacent or trailing separators produce empty strings in their slots rather than
			// being dropped.
			parts = new String[index + constants[8]];
			indexOf = str.length();
		}
		// Takes the piece before the found separator, or the whole remaining string in the deepest
		// call.
		parts[index] = str.substring(constants[1], indexOf);
		return parts;
	}

	public static int sinScaled(final int input, final int scale) {
		// Same scaling as cosScaled: (sin * scale) >> constants[4], with the angle normalized
		// twice.
		return sin(normalizeAngle(input)) * scale >> constants[4];
	}

	public static Calendar gmtPlus7Calendar() {
		// Fixed GMT+7 zone, regardless of the device's default time zone.
		return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
	}

	public static int abs(final int n) {
		// Integer.MIN_VALUE has no positive int, so negating it returns MIN_VALUE itself.
		if (isPositive(n)) {
			return n;
		}
		return -n;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		// Must come first: every array size, index and value below is read from constants.
		fillConstants();
		// Array length constants[0] is shared with the sine and tangent tables allocated in
		// initTables.
		final short[] array = new short[constants[0]];
		array[constants[1]] = (short)constants[1];
		array[constants[8]] = (short)constants[10];
		array[constants[9]] = (short)constants[11];
		array[constants[12]] = (short)constants[13];
		array[constants[14]] = (short)constants[15];
		array[constants[16]] = (short)constants[17];
		array[constants[18]] = (short)constants[19];
		array[constants[20]] = (short)constants[21];
		array[constants[22]] = (short)constants[23];
		array[constants[24]] = (short)constants[25];
		array[constants[4]] = (short)constants[26];
		array[constants[27]] = (short)constants[28];
		array[constants[29]] = (short)constants[30];
		array[constants[31]] = (short)constants[32];
		array[constants[33]] = (short)constants[34];
		array[constants[35]] = (short)constants[36];
		array[constants[37]] = (short)constants[38];
		array[constants[39]] = (short)constants[40];
		array[constants[10]] = (short)constants[41];
		array[constants[42]] = (short)constants[43];
		array[constants[44]] = (short)constants[45];
		array[constants[46]] = (short)constants[47];
		array[constants[48]] = (short)constants[49];
		array[constants[50]] = (short)constants[51];
		array[constants[52]] = (short)constants[53];
		array[constants[54]] = (short)constants[55];
		array[constants[56]] = (short)constants[57];
		array[constants[58]] = (short)constants[59];
		array[constants[60]] = (short)constants[61];
		array[constants[62]] = (short)constants[63];
		array[constants[64]] = (short)constants[65];
		array[constants[66]] = (short)constants[67];
		array[constants[68]] = (short)constants[69];
		array[constants[70]] = (short)constants[71];
		array[constants[72]] = (short)constants[73];
		array[constants[74]] = (short)constants[75];
		array[constants[11]] = (short)constants[76];
		array[constants[77]] = (short)constants[78];
		array[constants[79]] = (short)constants[80];
		array[constants[81]] = (short)constants[82];
		array[constants[83]] = (short)constants[84];
		array[constants[85]] = (short)constants[86];
		array[constants[87]] = (short)constants[88];
		array[constants[89]] = (short)constants[90];
		array[constants[91]] = (short)constants[92];
		array[constants[93]] = (short)constants[94];
		array[constants[95]] = (short)constants[96];
		array[constants[97]] = (short)constants[98];
		array[constants[99]] = (short)constants[100];
		array[constants[101]] = (short)constants[102];
		array[constants[103]] = (short)constants[104];
		array[constants[105]] = (short)constants[106];
		array[constants[107]] = (short)constants[108];
		array[constants[109]] = (short)constants[110];
		array[constants[13]] = (short)constants[111];
		array[constants[112]] = (short)constants[113];
		array[constants[114]] = (short)constants[115];
		array[constants[116]] = (short)constants[117];
		array[constants[118]] = (short)constants[119];
		array[constants[120]] = (short)constants[121];
		array[constants[122]] = (short)constants[123];
		array[constants[124]] = (short)constants[125];
		array[constants[126]] = (short)constants[127];
		array[constants[128]] = (short)constants[129];
		array[constants[130]] = (short)constants[131];
		array[constants[132]] = (short)constants[133];
		array[constants[134]] = (short)constants[135];
		array[constants[136]] = (short)constants[137];
		array[constants[138]] = (short)constants[139];
		array[constants[140]] = (short)constants[141];
		array[constants[142]] = (short)constants[143];
		array[constants[15]] = (short)constants[144];
		array[constants[145]] = (short)constants[146];
		array[constants[147]] = (short)constants[148];
		array[constants[149]] = (short)constants[150];
		array[constants[151]] = (short)constants[152];
		array[constants[153]] = (short)constants[154];
		array[constants[155]] = (short)constants[156];
		array[constants[157]] = (short)constants[158];
		array[constants[159]] = (short)constants[160];
		array[constants[161]] = (short)constants[162];
		array[constants[163]] = (short)constants[164];
		array[constants[165]] = (short)constants[166];
		array[constants[167]] = (short)constants[168];
		array[constants[169]] = (short)constants[170];
		array[constants[171]] = (short)constants[172];
		array[constants[173]] = (short)constants[174];
		array[constants[175]] = (short)constants[176];
		// This index and the one above receive the same value, as do the final two writes.
		array[constants[177]] = (short)constants[176];
		array[constants[17]] = (short)constants[178];
		array[constants[2]] = (short)constants[178];
		// Published only after all writes. The cast to short in each write keeps just the low 16
		// bits of each constant.
		TrigUtil.cosineTable = array;
		// The Random is seeded by the library default, so sequences differ between runs.
		TrigUtil.random = new Random();
	}

	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	/**
	 * Reads cosineTable, so it works only after cinitclone has run. Calling it again replaces both
	 * tables with freshly derived copies.
	 */
	public static void initTables() {
		TrigUtil.sineTable = new short[constants[0]];
		TrigUtil.tangentTable = new int[constants[0]];
		int i = constants[1];
		// Inclusive bound: indices constants[1] through constants[2] are filled, and the rest stay
		// zero.
		while (isAtMost(i, constants[2])) {
			// Sine is read from the cosine table mirrored about constants[2].
			TrigUtil.sineTable[i] = TrigUtil.cosineTable[constants[2] - i];
			// A zero sine would make the division below throw ArithmeticException, so that entry
			// gets the sentinel constants[3].
			if (isZero(TrigUtil.sineTable[i])) {
				TrigUtil.tangentTable[i] = constants[3];
			} else {
				// Cosine over sine, kept on the same fixed-point scale as the ratio computed in
				// arcAngle.
				TrigUtil.tangentTable[i] = (TrigUtil.cosineTable[i] << constants[4]) / TrigUtil.sineTable[i];
			}
			i++;
		}
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static void fillConstants() {
		// 179 slots, matching the highest index used (178) plus one.
		TrigUtil.constants = new int[179];
		// Java gives + and - higher precedence than ^ and &, so each expression adds or subtracts
		// before combining with XOR or AND.
		TrigUtil.constants[0] = 107 + 33 - -41 + 11 ^ 76 + 30 - 68 + 117;
		TrigUtil.constants[1] = (0xa1 ^ 0x96) & ~(0xf4 ^ 0xc3);
		TrigUtil.constants[2] = "  ".length() ^ (0x54 ^ 0xc);
		TrigUtil.constants[3] = ~0 & 0x7fffffff;
		TrigUtil.constants[4] = 0x44 ^ 0x4e;
		TrigUtil.constants[5] = 51 + 160 - 46 + 15;
		TrigUtil.constants[6] = -(~0x4385 & 0x5bf7) & (~0x480 & 0x1dff);
		TrigUtil.constants[7] = -(~0x880 & 0x1a82) & (~0x14 & 0x137d);
		TrigUtil.constants[8] = " ".length();
		TrigUtil.constants[9] = "  ".length();
		TrigUtil.constants[10] = 0xd1 ^ 0xc3;
		TrigUtil.constants[11] = 0x66 ^ 0x42;
		TrigUtil.constants[12] = "   ".length();
		TrigUtil.constants[13] = 89 + 3 - 37 + 104 ^ 52 + 145 - 183 + 155;
		TrigUtil.constants[14] = 0x33 ^ 0x37;
		TrigUtil.constants[15] = 0x51 ^ 0x2c ^ (0x11 ^ 0x2b);
		TrigUtil.constants[16] = 0x82 ^ 0x87;
		TrigUtil.constants[17] = 0x6f ^ 0x36;
		TrigUtil.constants[18] = 0xa9 ^ 0xa7 ^ (0x57 ^ 0x5f);
		TrigUtil.constants[19] = 176 + 209 - 316 + 185 ^ 15 + 94 - 101 + 141;
		TrigUtil.constants[20] = 138 + 106 - 84 + 23 ^ 141 + 173 - 206 + 68;
		TrigUtil.constants[21] = 0xa5 ^ 0x95 ^ (0x88 ^ 0xc5);
		TrigUtil.constants[22] = 0x1a ^ 0x12;
		TrigUtil.constants[23] = 120 + 128 - 138 + 33;
		TrigUtil.constants[24] = 55 + 165 - 62 + 9 ^ 27 + 125 - 12 + 34;
		TrigUtil.constants[25] = "  ".length() + (0x3f ^ 0x13) - -(0x65 ^ 0xb) + (0x34 ^ 0x30);
		TrigUtil.constants[26] = 151 + 71 - 67 + 23;
		TrigUtil.constants[27] = 0x21 ^ 0x2a;
		TrigUtil.constants[28] = 92 + 193 - 93 + 3;
		TrigUtil.constants[29] = 0x39 ^ 0x5e ^ (0xe5 ^ 0x8e);
		TrigUtil.constants[30] = (0x7d ^ 0x73) + (0xd3 ^ 0xa6) - -(0x66 ^ 0x44) + (0xf6 ^ 0xc6);
		TrigUtil.constants[31] = 0xab ^ 0xa6;
		TrigUtil.constants[32] = 89 + 125 - 70 + 54 + (91 + 90 - 163 + 170) - (~0x7889 & 0x79cd) + (138 + 103 - 190 + 117);
		TrigUtil.constants[33] = 0xbc ^ 0xb2;
		TrigUtil.constants[34] = 80 + 32 - 107 + 125 + (3 ^ 0x55) - (63 + 52 - -15 + 53) + (1 + 162 - 79 + 131);
		TrigUtil.constants[35] = 74 + 95 - 105 + 138 ^ 16 + 13 - -159 + 9;
		TrigUtil.constants[36] = ~0x34e2 & 0x35eb;
		TrigUtil.constants[37] = 0x8a ^ 0x9a;
		TrigUtil.constants[38] = -(~0x171 & 0x7df7) & (~0x260 & 0x7fff);
		TrigUtil.constants[39] = 0xea ^ 0xbd ^ (0xed ^ 0xab);
		TrigUtil.constants[40] = -(~0x14c & 0x7d5d) & (~0x80 & 0x7dbb);
		TrigUtil.constants[41] = ~0x1243 & 0x137f;
		TrigUtil.constants[42] = 0x6f ^ 0x7c;
		TrigUtil.constants[43] = ~0x4082 & 0x41cf;
		TrigUtil.constants[44] = 0x73 ^ 0x67;
		TrigUtil.constants[45] = -(~0x5128 & 0x7f29) & (~0 & 0x2f5e);
		TrigUtil.constants[46] = 0x71 ^ 0x64;
		TrigUtil.constants[47] = -(~0x313a & 0x3fbb) & (~0x3010 & 0x3fff);
		TrigUtil.constants[48] = 3 ^ 0x15;
		TrigUtil.constants[49] = ~0x1e2f & 0x1faf;
		TrigUtil.constants[50] = 0x56 ^ 0x41;
		TrigUtil.constants[51] = ~0x1224 & 0x13b4;
		TrigUtil.constants[52] = 4 ^ 0x3f ^ (0x95 ^ 0xb6);
		TrigUtil.constants[53] = -(~0x5420 & 0x7677) & (~0x1c01 & 0x3ff7);
		TrigUtil.constants[54] = 0x24 ^ 0x3d;
		TrigUtil.constants[55] = -(~0x40f0 & 0x5ef1) & (~6 & 0x1fb7);
		TrigUtil.constants[56] = 0x73 ^ 0x69;
		TrigUtil.constants[57] = -(~0x4e8 & 0x46e9) & (~0x10 & 0x43d1);
		TrigUtil.constants[58] = 0x88 ^ 0x93;
		TrigUtil.constants[59] = ~0x2c & 0x1fd;
		TrigUtil.constants[60] = 0xb5 ^ 0xa9;
		TrigUtil.constants[61] = ~0x4002 & 0x41e3;
		TrigUtil.constants[62] = 0x87 ^ 0x9a;
		TrigUtil.constants[63] = -(~0x4f2 & 0x6fb) & (~0x1401 & 0x17f9);
		TrigUtil.constants[64] = 0x9b ^ 0x85;
		TrigUtil.constants[65] = ~0x7891 & 0x7a91;
		TrigUtil.constants[66] = 0x42 ^ 0x5d;
		TrigUtil.constants[67] = -(~0x2564 & 0x35f5) & (~0x4840 & 0x5adf);
		TrigUtil.constants[68] = 0xe4 ^ 0xc4;
		TrigUtil.constants[69] = ~0x20 & 0x23f;
		TrigUtil.constants[70] = 0x6d ^ 0x61 ^ (0x22 ^ 0xf);
		TrigUtil.constants[71] = ~0x481 & 0x6af;
		TrigUtil.constants[72] = 0x2d ^ 0x72 ^ (0x39 ^ 0x44);
		TrigUtil.constants[73] = ~0x2902 & 0x2b3f;
		TrigUtil.constants[74] = 0x30 ^ 0x13;
		TrigUtil.constants[75] = -(~0x2340 & 0x7341) & (~0xa4 & 0x52ef);
		TrigUtil.constants[76] = -(~0x6302 & 0x7ba7) & (~0x2001 & 0x3aff);
		TrigUtil.constants[77] = 47 + 80 - -9 + 1 ^ 38 + 156 - 174 + 152;
		TrigUtil.constants[78] = ~0x3893 & 0x3afb;
		TrigUtil.constants[79] = 0x93 ^ 0xb5;
		TrigUtil.constants[80] = ~0x1901 & 0x1b77;
		TrigUtil.constants[81] = 0xa5 ^ 0x82;
		TrigUtil.constants[82] = -(~0x32c & 0x676e) & (~0x910 & 0x6fd5);
		TrigUtil.constants[83] = 0xa ^ 3 ^ (0x6b ^ 0x4a);
		TrigUtil.constants[84] = -(~0x454 & 0x6d75) & (~0x44d & 0x6fff);
		TrigUtil.constants[85] = 0x90 ^ 0x96 ^ (0x7c ^ 0x53);
		TrigUtil.constants[86] = -(~0x3290 & 0x7fd5) & (~0x100a & 0x5fee);
		TrigUtil.constants[87] = 0x97 ^ 0xa2 ^ (0xa7 ^ 0xb8);
		TrigUtil.constants[88] = ~0x6440 & 0x66ed;
		TrigUtil.constants[89] = 91 + 98 - 122 + 70 ^ 50 + 79 - 15 + 48;
		TrigUtil.constants[90] = -(~0x968 & 0x796e) & (~0x540 & 0x77ff);
		TrigUtil.constants[91] = 0xa2 ^ 0x8e;
		TrigUtil.constants[92] = -(~0x360 & 0x6779) & (~0x1920 & 0x7fff);
		TrigUtil.constants[93] = 55 + 203 - 184 + 159 ^ 161 + 179 - 260 + 116;
		TrigUtil.constants[94] = ~0x103 & 0x3d7;
		TrigUtil.constants[95] = 0x75 ^ 0x46 ^ (0x7b ^ 0x66);
		TrigUtil.constants[96] = -(~0xfe8 & 0x5ffb) & (~0x2d0c & 0x7fff);
		TrigUtil.constants[97] = 0xbf ^ 0x90;
		TrigUtil.constants[98] = -(~0x6e0 & 0x7ff1) & (~2 & 0x7bff);
		TrigUtil.constants[99] = 0x77 ^ 0x47;
		TrigUtil.constants[100] = -(~0x4212 & 0x6617) & (~0x1002 & 0x36ff);
		TrigUtil.constants[101] = 0x8c ^ 0xbd;
		TrigUtil.constants[102] = ~0x2822 & 0x2b27;
		TrigUtil.constants[103] = 0x5a ^ 0x68;
		TrigUtil.constants[104] = ~0x2ce2 & 0x2ff2;
		TrigUtil.constants[105] = 0xa1 ^ 0x9b ^ (0x9e ^ 0x97);
		TrigUtil.constants[106] = -(~0x300 & 0x67a2) & (~0x1802 & 0x7fbf);
		TrigUtil.constants[107] = 0xb1 ^ 0x85;
		TrigUtil.constants[108] = -(~0x2222 & 0x36fb) & (~0x6800 & 0x7fff);
		TrigUtil.constants[109] = 0x4c ^ 0x79;
		TrigUtil.constants[110] = -(~0x6ab0 & 0x7efd) & (~0x800 & 0x1f7e);
		TrigUtil.constants[111] = ~0x2840 & 0x2b7c;
		TrigUtil.constants[112] = "  ".length() ^ (0x9d ^ 0xa8);
		TrigUtil.constants[113] = -(~0x5304 & 0x5fbd) & (~0x1000 & 0x1fff);
		TrigUtil.constants[114] = 0xa8 ^ 0x90;
		TrigUtil.constants[115] = -(~0x2e1c & 0x6ebd) & (~0x1c04 & 0x5ff5);
		TrigUtil.constants[116] = 0xa2 ^ 0x9b;
		TrigUtil.constants[117] = ~0x820 & 0xb7b;
		TrigUtil.constants[118] = 67 + 137 - 119 + 70 ^ 49 + 109 - 106 + 109;
		TrigUtil.constants[119] = ~0x2889 & 0x2bed;
		TrigUtil.constants[120] = 0x13 ^ 0x20 ^ (0x56 ^ 0x5e);
		TrigUtil.constants[121] = -(~0x210a & 0x359b) & (~0x801 & 0x1fff);
		TrigUtil.constants[122] = 0x12 ^ 0x2e;
		TrigUtil.constants[123] = -(~0x307a & 0x74fb) & (~0x2800 & 0x6ff7);
		TrigUtil.constants[124] = 0xdd ^ 0x80 ^ (0x35 ^ 0x55);
		TrigUtil.constants[125] = -(~0x3e5 & 0x1ffd) & (~0x48 & 0x1fdf);
		TrigUtil.constants[126] = 0xf9 ^ 0xc7;
		TrigUtil.constants[127] = ~0x2046 & 0x23ce;
		TrigUtil.constants[128] = 0x10 ^ 0x59 ^ (0xc5 ^ 0xb3);
		TrigUtil.constants[129] = ~0x146f & 0x17ff;
		TrigUtil.constants[130] = 0x50 ^ 0x10;
		TrigUtil.constants[131] = ~0x4402 & 0x479a;
		TrigUtil.constants[132] = 123 + 198 - 274 + 186 ^ 162 + 13 - 112 + 105;
		TrigUtil.constants[133] = -(~0x4a20 & 0x4e63) & (~0x180c & 0x1fee);
		TrigUtil.constants[134] = 0xf3 ^ 0xb1;
		TrigUtil.constants[135] = ~0x4c48 & 0x4fef;
		TrigUtil.constants[136] = 0x3c ^ 0x7f;
		TrigUtil.constants[137] = ~0x6800 & 0x6baf;
		TrigUtil.constants[138] = 0x3f ^ 0x7b;
		TrigUtil.constants[139] = -(~0x2188 & 0x7589) & (~8 & 0x57bd);
		TrigUtil.constants[140] = 0x68 ^ 0x2d;
		TrigUtil.constants[141] = -(~0x11a8 & 0x7deb) & (~0x1001 & 0x7fff);
		TrigUtil.constants[142] = 198 + 45 - 97 + 67 ^ 89 + 26 - 36 + 68;
		TrigUtil.constants[143] = ~0x4831 & 0x4bf3;
		TrigUtil.constants[144] = ~0x3825 & 0x3bed;
		TrigUtil.constants[145] = 0x37 ^ 0x5e ^ (0x78 ^ 0x59);
		TrigUtil.constants[146] = ~0x4421 & 0x47ef;
		TrigUtil.constants[147] = 0x48 ^ 0x52 ^ (0x59 ^ 0xa);
		TrigUtil.constants[148] = -(~0x1d2 & 0x79ff) & (~0 & 0x7bff);
		TrigUtil.constants[149] = 41 + 18 - 54 + 238 ^ 13 + 117 - -20 + 35;
		TrigUtil.constants[150] = ~0x4405 & 0x47dd;
		TrigUtil.constants[151] = 0x13 ^ 6 ^ (0x3d ^ 0x63);
		TrigUtil.constants[152] = -(~0x1774 & 0x7f77) & (~0x1400 & 0x7fdf);
		TrigUtil.constants[153] = 0xe6 ^ 0xaa;
		TrigUtil.constants[154] = ~0x4409 & 0x47eb;
		TrigUtil.constants[155] = 179 + 144 - 253 + 138 ^ 153 + 31 - 176 + 149;
		TrigUtil.constants[156] = -(~0x830 & 0x2832) & (~0xc18 & 0x2fff);
		TrigUtil.constants[157] = 0x59 ^ 0x7c ^ (0xe5 ^ 0x8e);
		TrigUtil.constants[158] = -(~0x6046 & 0x7c57) & (~1 & 0x1ffb);
		TrigUtil.constants[159] = 0x7d ^ 0x32;
		TrigUtil.constants[160] = -(~0x154e & 0x3d4f) & (~0x5000 & 0x7bed);
		TrigUtil.constants[161] = 0xd3 ^ 0x99 ^ (0x21 ^ 0x3b);
		TrigUtil.constants[162] = ~0x3003 & 0x33f3;
		TrigUtil.constants[163] = 0x6d ^ 0x47 ^ (0xea ^ 0x91);
		TrigUtil.constants[164] = -(~0x4a64 & 0x7e6d) & (~0x4804 & 0x7fff);
		TrigUtil.constants[165] = 87 + 5 - -65 + 80 ^ 151 + 75 - 204 + 169;
		TrigUtil.constants[166] = -(~0x46fc & 0x6efe) & (~8 & 0x2bff);
		TrigUtil.constants[167] = 0x6b ^ 0x38;
		TrigUtil.constants[168] = ~0x401 & 0x7f9;
		TrigUtil.constants[169] = 0xdd ^ 0x89;
		TrigUtil.constants[170] = ~0x2801 & 0x2bfb;
		TrigUtil.constants[171] = 0x80 ^ 0x95 ^ (0xf7 ^ 0xb7);
		TrigUtil.constants[172] = -(~0x1b4 & 0x25b5) & (~0x801 & 0x2ffd);
		TrigUtil.constants[173] = 0x4f ^ 0x19;
		TrigUtil.constants[174] = ~0x3c01 & 0x3fff;
		TrigUtil.constants[175] = 0x14 ^ 0x43;
		TrigUtil.constants[176] = ~0x6000 & 0x63ff;
		TrigUtil.constants[177] = 0xe7 ^ 0xab ^ (0x5e ^ 0x4a);
		TrigUtil.constants[178] = -(~0x442 & 0x7dfb) & (~5 & 0x7dbd);
	}

	private static int compareLong(final long n, final long n2) {
		// Three-way comparison of longs so formatCountdown can reuse the int predicates on second
		// counts.
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}

	public static int distance(final int x1, final int y1, final int x2, final int y2) {
		final int squared;
		// Squared differences are computed in int, so coordinate gaps beyond about 46340 wrap. A
		// wrapped non-positive sum returns constants[1].
		if (isNonPositive(squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
			return constants[1];
		}
		// Same Newton step as sqrt. (0,0) to (3,4): squared 25, guesses 13, 7, 5, 5, so it returns
		// 5 once the change is at most one.
		int guess = (squared + constants[8]) / constants[9];
		int previous;
		do {
			previous = guess;
			guess = (guess + squared / guess) / constants[9];
		} while (!isAtMost(Math.abs(previous - guess), constants[8]));
		return guess;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	public static final int cos(final int input) {
		// Uses the same quadrant bounds as sin, so the two functions agree on where each case
		// starts.
		final int angle = normalizeAngle(input);
		if (isNonNegative(angle) && isLess(angle, constants[2])) {
			return TrigUtil.cosineTable[angle];
		}
		if (isAtLeast(angle, constants[2]) && isLess(angle, constants[5])) {
			// Second quadrant mirrors about constants[5] and keeps the sign.
			return TrigUtil.cosineTable[constants[5] - angle];
		}
		if (isAtLeast(angle, constants[5]) && isLess(angle, constants[6])) {
			// Third and fourth quadrants return negated table values, offset from constants[5] or
			// mirrored from constants[7].
			return -TrigUtil.cosineTable[angle - constants[5]];
		}
		return -TrigUtil.cosineTable[constants[7] - angle];
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public static final int normalizeAngle(int angle) {
		// Only one turn is removed or added. An input two turns outside the range stays outside
		// it, and indexing with it would throw ArrayIndexOutOfBoundsException.
		if (isAtLeast(angle, constants[7])) {
			angle -= 360;
		}
		// Negative inputs are raised by a single turn, so -30 becomes 330.
		if (isNegative(angle)) {
			angle += 360;
		}
		return angle;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
}
