/*
 * Shows a message box near the bottom of the screen. setContent wraps the text to fit inside the
 * side margins and places up to three widgets along the bottom edge. render draws the frame, an
 * optional icon and the lines, and update can dismiss the box through GameClock after a frame
 * countdown. show fills the box with Strings.message, with no widgets, and makes it GameClock's
 * active panel.
 */
package game4;

public final class TextPanel extends EffectNode {
	private String lines[];
	public boolean hasIcon;
	private int column;
	private int lineHeight;
	public int frames;

	static {
		Static.regClass(32);
		cinitclone();
	}

	public final void show() {
		setContent(Strings.message, null, null, null);
		GameClock.activePanel = this;
	}

	public static void clears() {
	}

	private static boolean isLess(int i, int n) {
		return i < n;
	}

	private static boolean isAtLeast(int n, int n2) {
		return n >= n2;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static void initConstants() {
		constants = new int[16];
		constants[0] = 30;
		constants[1] = 176;
		constants[2] = 10;
		constants[3] = 1;
		constants[4] = 40;
		constants[5] = 2;
		constants[6] = 35;
		constants[7] = 26;
		constants[8] = 115;
		constants[9] = 45;
		constants[10] = 80;
		constants[11] = 0;
		constants[12] = 5;
		constants[13] = 20;
		constants[14] = 38;
		constants[15] = 12;
	}

	private static boolean isEqual(int n, int n2) {
		return n == n2;
	}

	public TextPanel() {
		// The side margin is 30, or 10 on screens at most 176 wide.
		this.column = constants[0];
		if (isAtMost(GameClock.screenWidth, constants[1])) {
			this.column = constants[2];
		}
	}

	public final void setContent(String lines, Widget lt, Widget rt, Widget ct) {
		// Wrap width is the screen width minus both margins and 40 more: with width 240 and margin
		// 30, that is 240 - (60 + 40) = 140.
		this.lines = Fonts.font.wrap(lines, GameClock.screenWidth
				- ((this.column << constants[3]) + constants[4]));
		super.left = lt;
		super.right = rt;
		super.center = ct;
		// With a right widget, left, right and centre sit at half-width minus 115, minus 35 and
		// plus 45. Without one, left and centre move to minus 80 and plus 10. All three sit 26
		// above the bottom.
		if (isNotNull(rt)) {
			super.right.x = GameClock.screenWidth / constants[5] - constants[6];
			super.right.y = GameClock.screenHeight - constants[7];
			if (isNotNull(lt)) {
				super.left.x = GameClock.screenWidth / constants[5]
						- constants[8];
				super.left.y = GameClock.screenHeight - constants[7];
			}
			if (isNotNull(ct)) {
				super.center.x = GameClock.screenWidth / constants[5]
						+ constants[9];
				super.center.y = GameClock.screenHeight - constants[7];
			}
		} else {
			if (isNotNull(lt)) {
				super.left.x = GameClock.screenWidth / constants[5]
						- constants[10];
				super.left.y = GameClock.screenHeight - constants[7];
			}
			if (isNotNull(ct)) {
				super.center.x = GameClock.screenWidth / constants[5]
						+ constants[2];
				super.center.y = GameClock.screenHeight - constants[7];
			}
		}
		// Each call resets hasIcon to false, so it must be set after setContent.
		this.hasIcon = (constants[11] != 0);
		// The height is 80 unless there are 5 or more lines; then it is lines times line height
		// plus 20, so 6 lines of 15 px give 110.
		this.lineHeight = constants[10];
		if (isAtLeast(this.lines.length, constants[12])) {
			this.lineHeight = this.lines.length
					* Fonts.font.getLineHeight() + constants[13];
		}
	}

	private static boolean isAtMost(int n, int n2) {
		return n <= n2;
	}

	private static boolean isNotNull(Object anObject) {
		return anObject != null;
	}

	public final void update() {
		// Counts down while positive and dismisses when the count reaches 1. A start of n
		// dismisses after n-1 updates, and a start of 1 just drops to 0.
		if (isPositive(this.frames)) {
			this.frames -= constants[3];
			if (isEqual(this.frames, constants[3])) {
				GameClock.dismiss();
				this.frames = constants[11];
			}
		}
		super.update();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	public final void render(ScaledGraphics graphics) {
		// The box's bottom edge sits 38 above the screen bottom.
		int top = GameClock.screenHeight - this.lineHeight - constants[14];

		FrameRenderer.drawPanel(this.column, top, GameClock.screenWidth
				- (this.column << constants[3]), this.lineHeight, graphics);

		// Centres the text block vertically, then raises it by 2: with height 80 and 3 lines of 15
		// px, y = top + 17 - 2.
		int y = top
				+ (this.lineHeight - this.lines.length
						* Fonts.font.getLineHeight()) / constants[5]
				- constants[5];

		if (isNonZero(this.hasIcon ? 1 : 0)) {
			// The icon pushes the text down 8 and is drawn 12 above the first line's y.
			y += 8;

			GameClock.drawIcon(GameClock.contentX, y - constants[15], graphics);
		}

		for (int i = constants[11]; isLess(i, this.lines.length); i++) {
			Fonts.font.drawString(graphics, this.lines[i],
					GameClock.contentX, y, constants[5]);
			y += Fonts.font.getLineHeight();
		}
		// Drawn last, so anything the base class draws lands over the text.
		super.render(graphics);
	}

	private static int[] constants;
}
