/*
 * Provides integer fixed-point trigonometry, integer square roots and distances, random numbers,
 * string splitting, a GMT+7 calendar and countdown text. Sine and cosine come from one
 * quarter-wave table for 0..90 degrees, scaled so 1024 means 1.0 and mirrored into the other
 * quadrants after the angle is normalized. arcTan searches a tangent table built from the same
 * values. Class initialization fills only the sine table and the random generator, so
 * initCosAndTan must run before cos, cosScaled or arcTan are used.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigUtil
{
	/**
	 * Shared by nextBelow and nextInRange, and created without a seed in cinitclone, so the
	 * sequence differs from run to run.
	 */
	private static Random rand;
	private static short[] sinTable;
	/**
	 * Both stay null until initCosAndTan runs, and cos and arcTan read them without checking.
	 */
	private static short[] cosTable;
	private static int[] tanTable;
	
	static {
		Static.regClass(106);
		// Runs during class initialization, so sin, sinScaled and the random helpers work straight
		// away.
		cinitclone();
	}
	
	/**
	 * Shows the time left until time plus expirationTime, both in milliseconds against the system
	 * clock, using the two largest units and zero-padding the smaller one. For example, 3725
	 * seconds gives 1h02m, 90061 gives 1d01h, 125 gives 2m05s and 7 gives 07s.
	 */
	public static String formatRemaining(final long time, final int expirationTime) {
		final String str = "";
		final long seconds = (time + expirationTime - System.currentTimeMillis()) / 1000L;
		// A time that has expired or is exactly due yields an empty string rather than 0s.
		if (seconds <= 0L) {
			return "";
		}
		long days = 0L;
		long hours = 0L;
		// Each range branch below overwrites only the values that its output prints.
		long minutes = seconds / 60L;
		long remainder = seconds;
		if (seconds >= 86400L) {
			days = seconds / 86400L;
			hours = seconds % 86400L / 3600L;
		}
		else if (seconds >= 3600L) {
			hours = seconds / 3600L;
			minutes = seconds % 3600L / 60L;
		}
		else if (seconds >= 60L) {
			remainder = seconds % 60L;
		}
		else {
			remainder = seconds;
		}
		String string;
		if (days > 0L) {
			if (days >= 10L) {
				if (hours < 1L) {
					string = new StringBuffer().append(days).append("d").toString();
				}
				else if (hours < 10L) {
					string = new StringBuffer().append(days).append("d0").append(hours).append("h").toString();
				}
				else {
					string = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
				}
			}
			else {
				if (days >= 10L) {
					return str;
				}
				if (hours < 1L) {
					string = new StringBuffer().append(days).append("d").toString();
				}
				else if (hours < 10L) {
					string = new StringBuffer().append(days).append("d0").append(hours).append("h").toString();
				}
				else {
					string = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
				}
			}
		}
		else if (hours > 0L) {
			if (hours >= 10L) {
				if (minutes < 1L) {
					string = new StringBuffer().append(hours).append("h").toString();
				}
				else if (minutes < 10L) {
					string = new StringBuffer().append(hours).append("h0").append(minutes).append("m").toString();
				}
				else {
					string = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
				}
			}
			else {
				if (hours >= 10L) {
					return str;
				}
				if (minutes < 1L) {
					string = new StringBuffer().append(hours).append("h").toString();
				}
				else if (minutes < 10L) {
					string = new StringBuffer().append(hours).append("h0").append(minutes).append("m").toString();
				}
				else {
					string = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
				}
			}
		}
		else if (minutes > 0L) {
			if (minutes >= 10L) {
				if (remainder >= 10L) {
					string = new StringBuffer().append(minutes).append("m").append(remainder).append("s").toString();
				}
				else {
					if (remainder >= 10L) {
						return str;
					}
					string = new StringBuffer().append(minutes).append("m0").append(remainder).append("s").toString();
				}
			}
			else {
				if (minutes >= 10L) {
					return str;
				}
				if (remainder >= 10L) {
					string = new StringBuffer().append(minutes).append("m").append(remainder).append("s").toString();
				}
				else {
					if (remainder >= 10L) {
						return str;
					}
					string = new StringBuffer().append(minutes).append("m0").append(remainder).append("s").toString();
				}
			}
		}
		else if (remainder < 10L) {
			string = new StringBuffer("0").append(remainder).append("s").toString();
		}
		else {
			string = new StringBuffer().append(remainder).append("s").toString();
		}
		return string;
	}
	
	public static void clears() {
	}
	
	public static void negatePoint(final ScaledGraphics graphics) {
		graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
		graphics.setClip(0, 0, Game.width, Game.height);
	}
	
	/**
	 * Returns 0..bound-1; bound must be positive, or Random.nextInt throws
	 * IllegalArgumentException.
	 */
	public static int nextBelow(final int bound) {
		return TrigUtil.rand.nextInt(bound);
	}
	
	/**
	 * Multiplies the 1024-scaled cosine by length and shifts right 10 bits; angle 60 with length
	 * 100 gives 512*100>>10 = 50, and negative products round toward minus infinity.
	 */
	public static int cosScaled(final int angle, final int length) {
		return cos(normalizeAngle(angle)) * length >> 10;
	}
	
	/**
	 * For (0,0) to (3,4), the squared sum is 25, the estimates run 13, 7, 5, 5, and 5 is returned.
	 */
	public static int distance(final int x1, final int y1, final int x2, final int y2) {
		final int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		if (squared <= 0) {
			return 0;
		}
		// Newton iteration for the integer square root
		int estimate = (squared + 1) / 2;
		while (true) {
			final int next = (estimate + squared / estimate) / 2;
			if (Math.abs(estimate - next) <= 1) {
				return next;
			}
			estimate = next;
		}
	}
	
	/**
	 * Splits s on every occurrence of str; call it with n of 0. Each level recurses on the text
	 * after the first separator, the deepest level allocates an array sized to the piece count,
	 * and each level fills slot n on the way back. "a,b," with a comma gives a, b and an empty
	 * last piece. str must be non-empty, because an empty separator is found at index 0 and s
	 * would never shorten.
	 */
	public static String[] splitInto(final String s, final String str, final int n) {
		int indexOf = s.indexOf(str);
		String[] splitInto;
		if (indexOf >= 0) {
			splitInto = splitInto(s.substring(indexOf + str.length()), str, n + 1);
		}
		else {
			splitInto = new String[n + 1];
			indexOf = s.length();
		}
		splitInto[n] = s.substring(0, indexOf);
		return splitInto;
	}
	
	public static Calendar getCalendar() {
		// Uses the fixed GMT+7 zone, whatever the default zone is.
		return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
	}
	
	/**
	 * Returns sine scaled so 1024 is 1.0 by folding each quadrant onto the 0..90 table: 150 reads
	 * entry 30 (512), 200 gives minus entry 20 (-350) and 300 gives minus entry 60 (-887).
	 */
	public static final int sin(final int angle) {
		final int normalizeAngle = normalizeAngle(angle);
		if (normalizeAngle >= 0 && normalizeAngle < 90) {
			return TrigUtil.sinTable[normalizeAngle];
		}
		if (normalizeAngle >= 90 && normalizeAngle < 180) {
			return TrigUtil.sinTable[180 - normalizeAngle];
		}
		if (normalizeAngle >= 180 && normalizeAngle < 270) {
			return -TrigUtil.sinTable[normalizeAngle - 180];
		}
		// Covers 270..359, and 360 itself reads entry 0.
		return -TrigUtil.sinTable[360 - normalizeAngle];
	}
	
	public static boolean contains(final int px, final int py, final int left, final int top, final int width, final int height) {
		// The left and top edges count as inside; the right and bottom edges do not.
		return px >= left && px < left + width && py >= top && py < top + height;
	}
	
	public static int abs(final int n) {
		if (n > 0) {
			return n;
		}
		return -n;
	}
	
	// Cosine mirrors the sine table; tangent uses the same 10-bit fixed point, MAX_VALUE where cosine is zero
	public static void initCosAndTan() {
		// Uses 91 entries so that degree 90 is indexed directly.
		TrigUtil.cosTable = new short[91];
		TrigUtil.tanTable = new int[91];
		int n = 0;
		while (n <= 90) {
			TrigUtil.cosTable[n] = TrigUtil.sinTable[90 - n];
			if (TrigUtil.cosTable[n] == 0) {
				TrigUtil.tanTable[n] = Integer.MAX_VALUE;
			}
			else {
				// At 45 degrees, 724 shifted left 10 bits and divided by 724 gives 1024; the
				// values rise with the angle, which the linear search in arcTan relies on.
				TrigUtil.tanTable[n] = (TrigUtil.sinTable[n] << 10) / TrigUtil.cosTable[n];
			}
			++n;
		}
	}
	
	/**
	 * Uses the same quadrant folding as sin with cosine signs: 120 gives minus entry 60 (-512) and
	 * 300 gives entry 60 (512).
	 */
	public static final int cos(final int angle) {
		final int normalizeAngle = normalizeAngle(angle);
		if (normalizeAngle >= 0 && normalizeAngle < 90) {
			return TrigUtil.cosTable[normalizeAngle];
		}
		if (normalizeAngle >= 90 && normalizeAngle < 180) {
			return -TrigUtil.cosTable[180 - normalizeAngle];
		}
		if (normalizeAngle >= 180 && normalizeAngle < 270) {
			return -TrigUtil.cosTable[normalizeAngle - 180];
		}
		return TrigUtil.cosTable[360 - normalizeAngle];
	}
	
	/**
	 * Adds or subtracts 360 only once, so results fall in 0..359 only for inputs from -360 to 719.
	 * An input of 720 becomes 360, which sin and cos treat as 0, and inputs further out make them
	 * index outside their tables.
	 */
	public static final int normalizeAngle(int n) {
		if (n >= 360) {
			n -= 360;
		}
		if (n < 0) {
			n += 360;
		}
		return n;
	}
	
	public static int nextInRange(final int min, final int max) {
		// min is inclusive and max is exclusive; max must exceed min, or nextInt throws.
		return min + TrigUtil.rand.nextInt(max - min);
	}
	
	/**
	 * Applies the same fixed-point projection as cosScaled with sine: angle 30 with length 100
	 * gives 512*100>>10 = 50.
	 */
	public static int sinScaled(final int angle, final int length) {
		return sin(normalizeAngle(angle)) * length >> 10;
	}
	
	public static void cinitclone() {
		// sine of 0..90 degrees, 1024 = 1.0
		final short[] sinTable = new short[] {
			0, 18, 36, 54, 71, 89, 107, 125, 143, 160,
			178, 195, 213, 230, 248, 265, 282, 299, 316, 333,
			350, 367, 384, 400, 416, 433, 449, 465, 481, 496,
			512, 527, 543, 558, 573, 587, 602, 616, 630, 644,
			658, 672, 685, 698, 711, 724, 737, 749, 761, 773,
			784, 796, 807, 818, 828, 839, 849, 859, 868, 878,
			887, 896, 904, 912, 920, 928, 935, 943, 949, 956,
			962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005,
			1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024,
			1024
		};
		TrigUtil.sinTable = sinTable;
		TrigUtil.rand = new Random();
	}
	
	/**
	 * Returns the whole-degree angle of (x, y): the smallest table degree whose tangent reaches
	 * |y/x| at 1024 scale, mirrored by sign. For x -100, y 100 the ratio 1024 is first met at 45
	 * (entry 44 is 987), giving 180-45 = 135.
	 */
	public static final int arcTan(final int x, final int y) {
		int angle;
		// A zero x gives 90 for positive y and 270 otherwise, so (0, 0) gives 270.
		if (x == 0) {
			if (y > 0) {
				angle = 90;
			}
			else {
				angle = 270;
			}
		}
		else {
			final int ratio = Math.abs((y << 10) / x);
			int i = 0;
			int index;
			while (true) {
				if (i <= 90) {
					// tanTable[90] is Integer.MAX_VALUE, so the search stops by degree 90.
					if (TrigUtil.tanTable[i] >= ratio) {
						index = i;
						break;
					}
					else {
						++i;
					}
				}
				else {
					index = 0;
					break;
				}
			}
			int result = index;
			// With x negative and y non-negative the angle becomes 180 minus it, with both
			// negative it gains 180, and with y negative and x non-negative it becomes 360 minus
			// it; y 0 with positive x gives 0.
			if (y >= 0 && x < 0) {
				result = 180 - result;
			}
			if (y < 0 && x < 0) {
				result += 180;
			}
			if (y < 0 && x >= 0) {
				angle = 360 - result;
			}
			else {
				angle = result;
			}
		}
		return angle;
	}
	
	/**
	 * The result can be one above the floor root, as 8 goes 4, 3 and returns 3.
	 */
	public static int sqrt(final int n) {
		// Zero and negative inputs return 0, which also keeps the divisor below from being zero.
		if (n <= 0) {
			return 0;
		}
		// Newton iteration for the integer square root
		int estimate = (n + 1) / 2;
		// Stops when two estimates differ by at most one and returns the later one. Example: 16
		// goes 8, 5, 4 and returns 4.
		while (true) {
			final int next = (estimate + n / estimate) / 2;
			if (Math.abs(estimate - next) <= 1) {
				return next;
			}
			estimate = next;
		}
	}
	
}
