/*
 * A status label with an optional icon and countdown, painted by draw on each call. The
 * constructor turns expirationTime, taken as seconds, into an absolute deadline in milliseconds,
 * except in mode 0, which keeps the value unchanged. draw either paints a cached icon beside the
 * label or the countdown, loading or requesting the icon through ActionManager when it is missing,
 * or, for one state value, paints text only. checkExpired sets expired once the deadline has
 * passed in the counting mode, and formatTime renders the remaining seconds for both paths.
 */
package game3;

public final class TimedLabel {
	public TimedLabel(short iconId, short state, long expirationTime, String label, byte mode) {
		// Seconds are scaled to milliseconds, so an expirationTime of 30 gives a deadline 30000 ms
		// from now.
		this.expiryTime = System.currentTimeMillis() + expirationTime * 1000L;
		this.label = label;
		this.iconId = iconId;
		this.state = state;
		this.mode = mode;

		// Mode 0 keeps the given value as is instead of a deadline.
		if(isZero(this.mode)) {
			this.expiryTime = expirationTime;
		}
	}

	public final void draw(ScaledGraphics graphics, int x, int y) {
		// Every state except the one in constants[0] takes the icon path. That state falls to the
		// text-only branch below.
		if(!isEqual(state, constants[0])) {
			Cached cached;

			// Icons are cached under the id as text. The entry is stored before loading, so a
			// failed load leaves a null image to be retried later rather than on every frame.
			if(isNull(cached = (Cached)Draw.iconCache.get(String.valueOf(iconId)))) {
				cached = new Cached();
				Draw.iconCache.put(String.valueOf(iconId), cached);
				cached.image = ImageLoader.load(Session2.getData(String.valueOf(iconId)));

				if(isNull(cached.image)) {
					// Stamps the failed attempt so the once-a-minute retry below measures from it.
					cached.lastAccessTime = System.currentTimeMillis();
					ActionManager.getInstance().requestIcon(iconId);

					return;
				}
			} else if(isNull(cached.image) && isPositive(compareLong(System.currentTimeMillis() - cached.lastAccessTime, 60000L))) {
				// Ask for the missing icon again at most once a minute.
				cached.lastAccessTime = System.currentTimeMillis();
				ActionManager.getInstance().requestIcon(iconId);
			}

			if(isNotNull(cached)) {
				if(isNotNull(cached.image)) {
					int seconds;

					// Mode 0 shows the icon followed by the label only, because its expiryTime is
					// not a deadline.
					if(isZero(mode)) {
						int textWidth = Fonts.shadowFont.stringWidth((new StringBuffer()).append(label).append(" : ").toString());

						graphics.drawImage(cached.image, (x - textWidth) - (cached.image.getWidth() << constants[1]), y + ScaledGraphics.imageHeight(cached.image) / constants[3], constants[4]);
						// The shadow copy is drawn one step further in x and y before the main
						// font draws on top.
						Fonts.shadowFont.drawString(graphics, label, (x - textWidth) - (cached.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.imageWidth(cached.image), (y + constants[1]) - -(ScaledGraphics.imageHeight(cached.image) / constants[3]), constants[4]);
						Fonts.mainFont.drawString(graphics, label, (x - textWidth) - (cached.image.getWidth() << constants[1]) + ScaledGraphics.imageWidth(cached.image), y + ScaledGraphics.imageHeight(cached.image) / constants[3], constants[4]);

						return;
					}

					if(isEqual(mode, constants[1])) {
						// Recomputed on every draw, so the text counts down with no other update.
						// It can go negative past the deadline.
						seconds = (int)((expiryTime - System.currentTimeMillis()) / 1000L);

						int textWidth = Fonts.shadowFont.stringWidth((new StringBuffer()).append(formatTime(seconds)).append(":").toString());

						graphics.drawImage(cached.image, (x - textWidth) - (cached.image.getWidth() << constants[1]), y + ScaledGraphics.imageHeight(cached.image) / constants[3], constants[4]);
						Fonts.shadowFont.drawString(graphics, (new StringBuffer(" : ")).append(formatTime(seconds)).toString(), (x - textWidth) - (cached.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.imageWidth(cached.image), (y + constants[1]) - -(ScaledGraphics.imageHeight(cached.image) / constants[3]), constants[4]);
						Fonts.mainFont.drawString(graphics, (new StringBuffer(" : ")).append(formatTime(seconds)).toString(), (x - textWidth) - (cached.image.getWidth() << constants[1]) + ScaledGraphics.imageWidth(cached.image), y + ScaledGraphics.imageHeight(cached.image) / constants[3], constants[4]);
					}
				}
			}
		} else {
			int remaining;

			// In the text-only branch, any mode other than the counting mode draws the plain label
			// with its shadow.
			if(isNotEqual(mode, constants[1])) {
				Fonts.shadowFont.drawString(graphics, label, x + constants[1], y + constants[1], constants[1]);
				Fonts.mainFont.drawString(graphics, label, x, y, constants[1]);

				return;
			}

			// Nothing is drawn once the remaining time is zero or less, so an ended countdown
			// disappears.
			if(isPositive(remaining = (int)((expiryTime - System.currentTimeMillis()) / 1000L))) {
				Fonts.shadowFont.drawString(graphics, (new StringBuffer()).append(label).append(" : ").append(formatTime(remaining)).toString(), x - constants[3] + constants[1], y + constants[1], constants[1]);
				Fonts.mainFont.drawString(graphics, (new StringBuffer()).append(label).append(" : ").append(formatTime(remaining)).toString(), x - constants[3], y, constants[1]);
			}
		}
	}

	public static void initStatics() {
		initConstants();
	}

	public final void checkExpired() {
		// Only the counting mode can expire. In other modes, expired is left unchanged.
		if(isEqual(mode, constants[1])) {
			// A difference of exactly zero already counts, so expiry happens at the deadline
			// itself.
			if(isNonNegative(compareLongAlt(System.currentTimeMillis() - expiryTime, 0L))) {
				expired = constants[1] != 0;
			}
		}
	}

	private static int[] constants;
	/**
	 * The absolute deadline in milliseconds in the counting mode, or the raw constructor value in
	 * mode 0.
	 */
	long expiryTime;
	public String label;
	public boolean expired;
	public short state;
	/**
	 * Selects the layout: 0 for an icon with its label, another value for a live countdown.
	 */
	private byte mode;
	public short iconId;

	public static void clearStatics() {
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static int compareLongAlt(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = -" ".length();
		constants[1] = " ".length();
		constants[2] = 0x5d ^ 0x39 ^ (0xfb ^ 0x9a);
		constants[3] = 5 + 99 - 24 + 115 ^ 98 + 136 - 56 + 21;
		constants[4] = (156 + 51 - 44 + 6 ^ 131 + 33 - 37 + 45) & (0x75 ^ 0x36 ^ (0x36 ^ 0x70) ^ -" ".length());
		constants[5] = 0x4e ^ 0x6f ^ (0x70 ^ 0x6d);
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	// Shows hours:minutes, minutes:seconds or plain seconds.
	private static String formatTime(int totalSeconds) {
		// Splits the total by the stored base into seconds, minutes and hours. Parts are appended
		// without zero padding.
		int seconds = totalSeconds % constants[5];
		int totalMinutes = totalSeconds / constants[5];
		int minutes = totalMinutes % constants[5];
		int hours;

		// When there are hours, the result shows hours and minutes and drops the seconds.
		if(isPositive(hours = totalMinutes / constants[5])) {
			return (new StringBuffer()).append(hours).append(":").append(minutes).toString();
		}

		if(isPositive(minutes)) {
			return (new StringBuffer()).append(minutes).append(":").append(seconds).toString();
		}

		// A negative total reaches here after the deadline and gets a "0:" prefix.
		if(isNegative(seconds)) {
			return (new StringBuffer("0:")).append(seconds).toString();
		} else {
			return String.valueOf(seconds);
		}
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	/**
	 * Gives the sign of left minus right as -1, 0 or 1, with no narrowing cast of the long
	 * difference.
	 */
	private static int compareLong(long left, long right) {
		return left < right ? -1 : left == right ? 0 : 1;
	}

	static {
		Static.regClass(108);

		initStatics();
	}
}
