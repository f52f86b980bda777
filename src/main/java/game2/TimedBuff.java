/*
 * Represents one timed status shown on screen, with an optional icon and countdown. For mode 1 the
 * constructor turns a duration in seconds into an absolute expiry time; for mode 0 it stores the
 * raw duration. update flags a mode 1 buff as expired once that time passes. draw renders either
 * text alone, when slot is -1, or an icon fetched through Drawer.cache; a missing icon is
 * requested from Camera at most about once a minute. formatTime turns remaining seconds into a
 * short clock string.
 */
package game2;

public final class TimedBuff {
	private byte mode;
	public short iconId;
	public String label;
	public boolean expired;
	long expiresAt;
	public short slot;
	private static int[] constants;

	public TimedBuff(short iconId, short slot, long duration, String label, byte mode) {
		// duration is in seconds, so a duration of 30 gives now plus 30000 ms.
		this.expiresAt = System.currentTimeMillis() + duration * 1000L;
		this.label = label;
		this.iconId = iconId;
		this.slot = slot;
		this.mode = mode;
		// In mode 0, expiresAt holds duration itself rather than a timestamp. update checks only
		// mode 1, so such a buff never expires there.
		if (isZero(this.mode)) {
			this.expiresAt = duration;
		}
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = -1;
		constants[1] = 1;
		constants[2] = 3;
		constants[3] = 4;
		constants[4] = 0;
		constants[5] = 60;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isNonNegative(int n) {
		return n >= 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isNegative(int n) {
		return n < 0;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static int compareLong(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	private static int compareTimes(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	public final void update() {
		// now minus expiresAt is compared with zero, so expiry also triggers on the exact
		// millisecond.
		if (isEqual(this.mode, constants[1]) && isNonNegative(compareTimes(System.currentTimeMillis() - this.expiresAt, 0L))) {
			this.expired = constants[1] != 0;
		}
	}

	public final void draw(ScaledGraphics scaledGraphics, int x, int y) {
		// Slot -1 means text only. Modes other than 1 draw the label twice: first in the normal
		// font one pixel right and down, then in the small font at x,y.
		if (isEqual(this.slot, constants[0])) {
			if (isNotEqual(this.mode, constants[1])) {
				Fonts.fontNormal.drawText(scaledGraphics, this.label, x + constants[1], y + constants[1], constants[1]);
				Fonts.fontSmall.drawText(scaledGraphics, this.label, x, y, constants[1]);
			}
			else {
				int remaining;
				// Integer division truncates: 1999 ms left gives 1, and 999 ms gives 0, in which
				// case nothing is drawn.
				if (isPositive(remaining = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L))) {
					Fonts.fontNormal.drawText(scaledGraphics, new StringBuffer().append(this.label).append(" : ").append(formatTime(remaining)).toString(), x - constants[2], y + constants[1], constants[1]);
					Fonts.fontSmall.drawText(scaledGraphics, new StringBuffer().append(this.label).append(" : ").append(formatTime(remaining)).toString(), x - constants[3], y, constants[1]);
				}
			}
		}
		else {
			CachedImage2 cached;
			// Icons are cached under the decimal iconId string. On a miss the entry is stored
			// before decoding, so a failed decode leaves an entry with a null image and a lastUsed
			// stamp.
			if (isNull(cached = (CachedImage2) Drawer.cache.get(String.valueOf(this.iconId)))) {
				cached = new CachedImage2();
				Drawer.cache.put(String.valueOf(this.iconId), cached);
				"".length();
				cached.image = Decoder.decode(DataStore.getData(String.valueOf(this.iconId)));
				if (isNull(cached.image)) {
					cached.lastUsed = System.currentTimeMillis();
					Camera.getInstance().requestImage(this.iconId);
					"".length();
					if (1 == 2) {
						return;
					}
				}
			}
			else if (isNull(cached.image) && isPositive(compareLong(System.currentTimeMillis() - cached.lastUsed, 60000L))) {
				cached.lastUsed = System.currentTimeMillis();
				Camera.getInstance().requestImage(this.iconId);
			}
			if (isNotNull(cached) && isNotNull(cached.image)) {
				if (isZero(this.mode)) {
					int textWidth = Fonts.fontNormal.measure(new StringBuffer().append(this.label).append(" : ").toString());
					// The icon sits left of the measured text by twice its raw width and is
					// shifted down by a quarter of its height. The label then follows the icon,
					// with the normal font one pixel right and down of the small font.
					scaledGraphics.drawImage(cached.image, x - textWidth - (cached.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(cached.image) / constants[3], constants[4]);
					Fonts.fontNormal.drawText(scaledGraphics, this.label, x - textWidth - (cached.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(cached.image), y + constants[1] + ScaledGraphics.getImageHeight(cached.image) / constants[3], constants[4]);
					Fonts.fontSmall.drawText(scaledGraphics, this.label, x - textWidth - (cached.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(cached.image), y + ScaledGraphics.getImageHeight(cached.image) / constants[3],
							constants[4]);
				} else if (isEqual(this.mode, constants[1])) {
					int remaining = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L);
					// Mode 1 measures the time string with a trailing colon but draws " : " before
					// the time.
					int textWidth = Fonts.fontNormal.measure(new StringBuffer().append(formatTime(remaining)).append(":").toString());
					scaledGraphics.drawImage(cached.image, x - textWidth - (cached.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(cached.image) / constants[3], constants[4]);
					Fonts.fontNormal.drawText(scaledGraphics, new StringBuffer(" : ").append(formatTime(remaining)).toString(), x - textWidth - (cached.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(cached.image),
							y + constants[1] + ScaledGraphics.getImageHeight(cached.image) / constants[3], constants[4]);
					Fonts.fontSmall.drawText(scaledGraphics, new StringBuffer(" : ").append(formatTime(remaining)).toString(), x - textWidth - (cached.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(cached.image),
							y + ScaledGraphics.getImageHeight(cached.image) / constants[3], constants[4]);
				}
			}
		}
	}

	private static String formatTime(int n) {
		String string;
		// Splits total seconds into hours, minutes and seconds with no zero padding. 3725 gives
		// "1:2", with the seconds dropped; 125 gives "2:5"; 45 gives "45".
		int seconds = n % constants[5];
		int totalMinutes;
		int minutes = (totalMinutes = n / constants[5]) % constants[5];
		int hours;
		if (isPositive(hours = totalMinutes / constants[5])) {
			string = new StringBuffer().append(hours).append(":").append(minutes).toString();
		}
		else if (isPositive(minutes)) {
			string = new StringBuffer().append(minutes).append(":").append(seconds).toString();
		}
		else if (isNegative(seconds)) {
			string = new StringBuffer("0:").append(seconds).toString();
		}
		else
			string = String.valueOf(seconds);
		return string;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(108);
		cinitclone();
	}
}
