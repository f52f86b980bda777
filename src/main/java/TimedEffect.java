/**
 * Draws one timed effect, either as text only when index is -1 or as a cached icon followed by its
 * label or countdown. Mode 1 is a countdown: expireTime holds the end time in milliseconds, draw
 * shows the seconds left through formatTime, and checkExpired sets active to true once that moment
 * passes. Icons are cached in Renderer.icons by item id, decoded from Settings on first use, and
 * requested through GameClient when missing, with retries spaced more than a minute apart.
 */
public final class TimedEffect {
	/**
	 * 0 draws the label beside the icon, 1 a countdown; with an icon, any other value draws
	 * nothing after loading.
	 */
	private byte mode;
	public short itemId;
	public short index;
	public boolean active;
	public String label;
	private static int[] constants;
	/**
	 * End time in ms for mode 1; in mode 0 it keeps the raw duration.
	 */
	long expireTime;

	public final void draw(ScaledGraphics ffx, int x, int y) {
		// Index -1 means text only, with no icon lookup.
		if (isEqual(index, constants[0])) {
			if (isNotEqual(mode, constants[1])) {
				TextRenderer.shadow.drawString(ffx, label, x + constants[1], y + constants[1], constants[1]);
				TextRenderer.normal.drawString(ffx, label, x, y, constants[1]);
			} else {
				int secondsLeft;
				// Remaining time truncates to whole seconds, so 1500 ms left draws 1 and 900 ms
				// left draws nothing.
				if (isPositive(secondsLeft = (int)((expireTime - System.currentTimeMillis()) / 1000))) {
					// Shadow sits 3 left and 1 down while the text sits 4 left, so the shadow
					// shows 1 px right and below.
					TextRenderer.shadow.drawString(ffx, label + " : " + formatTime(secondsLeft), x - constants[2], y + constants[1], constants[1]);
					TextRenderer.normal.drawString(ffx, label + " : " + formatTime(secondsLeft), x - constants[3], y, constants[1]);
					return;
				} else {
					return;
				}
			}
		} else {
			CachedImage2 cciimg;
			// The cache key is the decimal item id; on a miss the entry is stored before decoding
			// so later frames reuse it even if decoding fails.
			if (isNull(cciimg = (CachedImage2)Renderer.icons.get(itemId + ""))) {
				cciimg = new CachedImage2();

				Renderer.icons.put((String.valueOf(itemId)), cciimg);

				cciimg.image = ImageLoader.decode(Settings.load(itemId + ""));
				if (isNull(cciimg.image)) {
					cciimg.lastAccess = System.currentTimeMillis();

					GameClient.getInstance().requestIcon(itemId);
					return;
				}
			} else {
				// A missing image is requested again only after more than 60000 ms since the last
				// request.
				if (isNull(cciimg.image) && isPositive(compareLongToInt(System.currentTimeMillis() - cciimg.lastAccess, 60000L))) {
					cciimg.lastAccess = System.currentTimeMillis();

					GameClient.getInstance().requestIcon(itemId);
				}
			}
			if (isNotNull(cciimg) && isNotNull(cciimg.image)) {
				if (isZero(mode)) {
					int lng = TextRenderer.shadow.stringWidth(label + " : ");

					// The icon starts left of x by the label width plus twice its width; with
					// label width 30 and icon width 16 it is drawn at x - 62, a quarter of its
					// height below y.
					ffx.drawImage(cciimg.image, x - lng - (cciimg.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(cciimg.image) / constants[3], constants[4]);
					// Text starts right after the icon, with the shadow 1 px right and down.
					TextRenderer.shadow.drawString(ffx, label, x - lng - (cciimg.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(cciimg.image), y + constants[1] + ScaledGraphics.getImageHeight(cciimg.image) / constants[3], constants[4]);
					TextRenderer.normal.drawString(ffx, label, x - lng - (cciimg.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(cciimg.image), y + ScaledGraphics.getImageHeight(cciimg.image) / constants[3], constants[4]);
				} else {
					if (isEqual(mode, constants[1])) {
						// Unlike the text-only branch, this path draws even when the seconds left
						// are zero or negative.
						int lng = (int)((expireTime - System.currentTimeMillis()) / 1000);

						int m = TextRenderer.shadow.stringWidth(formatTime(lng) + ":");

						ffx.drawImage(cciimg.image, x - m - (cciimg.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(cciimg.image) / constants[3], constants[4]);
						TextRenderer.shadow.drawString(ffx, " : " + formatTime(lng), x - m - (cciimg.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(cciimg.image), y + constants[1] + ScaledGraphics.getImageHeight(cciimg.image) / constants[3], constants[4]);
						TextRenderer.normal.drawString(ffx, " : " + formatTime(lng), x - m - (cciimg.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(cciimg.image), y + ScaledGraphics.getImageHeight(cciimg.image) / constants[3], constants[4]);
					}
				}
			} else {
				return;
			}
		}
	}

	public final void checkExpired() {
		// A compare result of 0 or more means the current time has reached expireTime.
		if (isEqual(mode, constants[1]) && isNonNegative(compareLong(System.currentTimeMillis() - expireTime, 0L))) {
			active = constants[1] != 0;
		}
	}

	public TimedEffect(short itemID, short effectIndex, long duration, String label, byte mode) {
		// Duration is taken as seconds and turned into an absolute end time; mode 0 then
		// overwrites it with the raw value.
		expireTime = System.currentTimeMillis() + duration * 1000;
		this.label = label;
		itemId = itemID;
		index = effectIndex;
		this.mode = mode;

		if (isZero(this.mode)) {
			expireTime = duration;
		}
	}

	public static void initStatics() {
		initConstants();
	}

	public static void releaseStatics() {
	}

	/**
	 * Three-way compare returning -1, 0 or 1.
	 */
	private static int compareLong(long left, long right) {
		return (left < right)?-1: ((left == right)?0: 1);
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static int compareLongToInt(long left, long right) {
		return (left < right)?-1: ((left == right)?0: 1);
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	static {
		Static.regClass(108);
		initStatics();
	}

	/**
	 * With 60 per unit: 3725 gives "1:2" with seconds dropped, 125 gives "2:5" unpadded, 42 gives
	 * "42", and -5 gives "0:-5".
	 */
	private static String formatTime(int seconds) {
		int s = seconds % constants[5];
		int m = seconds / constants[5] % constants[5];
		int h = seconds / (constants[5] * constants[5]);
		return isPositive(h)?(h + ":" + m):(isPositive(m)?(m + ":" + s):(isNegative(s)?("0:" + s):(s + "")));
	}

	private static boolean isNotEqual(int i, int i1) {
		return i != i1;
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

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}
}
