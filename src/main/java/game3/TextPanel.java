/*
 * Draws a text box at the bottom of the screen. setContent wraps the text to the panel width,
 * places up to three child widgets along the bottom edge and sizes the box. update runs a
 * countdown that fires Config2.onPanelTimeout. render draws the box, an optional icon and the
 * centred lines, then the inherited children on top. setContent must run before render, because
 * render reads the wrapped lines.
 */
package game3;

public final class TextPanel extends SceneObject
{
	private String[] lines;
	private int contentHeight;
	public int countdown;
	public boolean showIcon;
	private int originX;
	private static final int[] CONSTANTS = initConstants();

	static
	{
		Static.regClass(32);
		cinitclone();
	}

	/**
	 * The margin on each side is 30 pixels, or 10 on screens at most 176 pixels wide.
	 */
	public TextPanel() {
		this.originX = CONSTANTS[0];
		if (isLessOrEqual(Config2.screenWidth, CONSTANTS[1]))
			this.originX = CONSTANTS[2];
	}

	public void setContent(String text, Widget panel, Widget middle, Widget right)
	{
		// The text width leaves the margin on both sides plus 40, so a 240-pixel screen with a
		// 30-pixel margin gives 240 - (60 + 40) = 140.
		this.lines = Fonts.main.wrapText(text, Config2.screenWidth - ((this.originX << CONSTANTS[3]) + CONSTANTS[4]));

		super.childFirst = panel;
		super.childSecond = middle;
		super.childThird = right;
		// With a middle widget, the three widgets sit at centre minus 115, minus 35 and plus 45,
		// which is 5, 85 and 165 on a 240-pixel screen. Without it, the outer two sit at centre
		// minus 80 and plus 10. Every widget sits 26 pixels above the bottom.
		if (isNotNull(middle)) {
			super.childSecond.x = (Config2.screenWidth / CONSTANTS[5] - CONSTANTS[6]);
			super.childSecond.y = (Config2.screenHeight - CONSTANTS[7]);
			if (isNotNull(panel)) {
				super.childFirst.x = (Config2.screenWidth / CONSTANTS[5] - CONSTANTS[8]);
				super.childFirst.y = (Config2.screenHeight - CONSTANTS[7]);
			}
			if (isNotNull(right)) {
				super.childThird.x = (Config2.screenWidth / CONSTANTS[5] + CONSTANTS[9]);
				super.childThird.y = (Config2.screenHeight - CONSTANTS[7]);

				if (-"   ".length() >= 0) {
					return;
				}
			}
		} else {
			if (isNotNull(panel)) {
				super.childFirst.x = (Config2.screenWidth / CONSTANTS[5] - CONSTANTS[10]);
				super.childFirst.y = (Config2.screenHeight - CONSTANTS[7]);
			}
			if (isNotNull(right)) {
				super.childThird.x = (Config2.screenWidth / CONSTANTS[5] + CONSTANTS[2]);
				super.childThird.y = (Config2.screenHeight - CONSTANTS[7]);
			}
		}

		// Each call clears the icon flag and resets the height to 80, so a caller that wants the
		// icon must set the flag afterwards. Six lines of 14 pixels would give a height of 6 * 14
		// + 20 = 104.
		this.showIcon = (CONSTANTS[11] != 0);
		this.contentHeight = CONSTANTS[10];
		// five or more lines: the panel grows with the text
		if (isGreaterOrEqual(this.lines.length, CONSTANTS[12])) {
			this.contentHeight = (this.lines.length * Fonts.main.getLineHeight() + CONSTANTS[13]);
		}
	}

	public void show() {
		setContent(Strings.defaultText, null, null, null);

		Config2.activePanel = this;
	}

	public void update()
	{
		if (isPositive(this.countdown)) {
			// The countdown drops by one per update, and reaching 1 fires the timeout and zeroes
			// it. A start of 3 fires on the second call, while a start of 1 drops to 0 without
			// firing.
			this.countdown -= CONSTANTS[3];
			if (isEqual(this.countdown, CONSTANTS[3])) {
				Config2.onPanelTimeout();

				this.countdown = CONSTANTS[11];
			}
		}

		super.update();
	}

	public void render(ScaledGraphics g)
	{
		// The box's bottom edge sits 38 pixels above the screen bottom, and the text block is
		// centred inside it, then raised 2 pixels. With the icon shown, the text moves down 8
		// pixels and the icon is drawn 12 pixels above the first line.
		int y = Config2.screenHeight - this.contentHeight - CONSTANTS[14];
		PanelDraw.drawPanel(this.originX, y, Config2.screenWidth - (
				this.originX << CONSTANTS[3]), this.contentHeight, g);

		y += (this.contentHeight - this.lines.length * Fonts.main.getLineHeight()) / CONSTANTS[5];
		y -= CONSTANTS[5];
		if (isNonZero(this.showIcon ? 1 : 0)) {
			y += 8;
			Config2.drawIcon(Config2.centerX, y - CONSTANTS[15], g);
		}
		for (int i = CONSTANTS[11]; isLess(i, this.lines.length); i++) {
			Fonts.main.drawString(g, this.lines[i], Config2.centerX, y, CONSTANTS[5]);
			y += Fonts.main.getLineHeight();

			if (-"  ".length() >= 0) {
				return;
			}
		}
		super.render(g);
	}

	private static int[] initConstants()
	{
		int[] arrayOfInt = new int[16];
		arrayOfInt[0] = 30;
		arrayOfInt[1] = 176;
		arrayOfInt[2] = 10;
		arrayOfInt[3] = 1;
		arrayOfInt[4] = 40;
		arrayOfInt[5] = 2;
		arrayOfInt[6] = 35;
		arrayOfInt[7] = 26;
		arrayOfInt[8] = 115;
		arrayOfInt[9] = 45;
		arrayOfInt[10] = 80;
		arrayOfInt[11] = 0;
		arrayOfInt[12] = 5;
		arrayOfInt[13] = 20;
		arrayOfInt[14] = 38;
		arrayOfInt[15] = 12;

		return arrayOfInt;
	}

	private static boolean isLessOrEqual(int x, int y)
	{
		return x <= y;
	}

	private static boolean isNotNull(Object x)
	{
		return x != null;
	}

	private static boolean isEqual(int x, int y)
	{
		return x == y;
	}

	private static boolean isGreaterOrEqual(int x, int y)
	{
		return x >= y;
	}

	private static boolean isPositive(int x)
	{
		return x > 0;
	}

	private static boolean isNonZero(int x)
	{
		return x != 0;
	}

	private static boolean isLess(int x, int y)
	{
		return x < y;
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}
}

/* 描述
這是一個遊戲中的文字面板（TextPanel）類別，用於在螢幕下方顯示多行文字。
1. 基本屬性：

- private String[] lines：按面板寬度換行後的文字
- public int countdown：倒計時，減到 1 時調用 Config2.onPanelTimeout() 並歸零
- public boolean showIcon：是否在文字上方繪製圖標
- private int originX：面板的左邊距（螢幕寬度不大於 176 時為 10，否則為 30）
- 繼承自 SceneObject，擁有三個子物件 childFirst、childSecond、childThird

2. 方法：

- void setContent()：設置文字和三個子物件，並按螢幕寬度排列子物件的位置
- void show()：以 Strings.defaultText 顯示面板，並設為 Config2.activePanel
- void update()：更新倒計時後調用父類的 update()
- void render()：繪製面板背景、可選的圖標和文字，然後繪製父類內容

3. 設計特點：

- 文字不少於 5 行時，面板高度隨行數增加
- 文字在 Config2.centerX 處逐行繪製
*/
