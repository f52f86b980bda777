
/**
 * Language selection screen with one row per entry of Strings.languages.
 */
public final class LanguageScreen extends GameScreen implements Listener {
	private int originX2;

	private int height;

	private int width;
	private static int[] constants;

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Command 1000 is the select action; row 0 picks language constants[2] and any other row picks
	 * language constants[6].
	 */
	public final void onEvent(int a_command, Object a_data) {
		switch(a_command) {
		case 1000: {
			// Clears the dialog before labels are reloaded and the clock restarts.
			Clock.layers = null;
			int languageIndex;
			if (isZero(selectedIndex)) {
				languageIndex = constants[2];
			} else {
				languageIndex = constants[6];
			}
			Strings.language = languageIndex;
			int aLanguageIndex = languageIndex;
			// Stores the choice under "indLanguage".
			Strings.load();
			Settings.save("indLanguage", new byte[] {(byte) aLanguageIndex});
			Clock.resetUi();
			// The chat buttons, built before the choice, take the chosen labels; the login screen
			// sets its own as it shows.
			ChatWindow.getInstance().sendButton.text = Strings.chatSendLabel;
			ChatWindow.getInstance().closeButton.text = Strings.chatCloseLabel;
			Clock.charListScreen.setActive();
		}
			break;
		default:
			break;
		}
	}

	private static boolean isAtLeast(int value, int other) {
		return (value >= other);
	}

	/**
	 * Sets up layout, buttons and selection each time the screen is shown.
	 */
	public final void setActive() {
		World.viewHeight = Clock.screenHeight;
		if (isEqual(Clock.mode, constants[1])) {
			Clock.loadBackground(constants[2]);
		} else {
			// Loads the index chosen on the previous visit; the new random pick below only takes
			// effect on the next load.
			Clock.loadBackground(Clock.backgroundIndex);
		}
		super.setActive();
		// Random index from 0 to 8; 5 and 6 fall back to 4.
		Clock.backgroundIndex = (byte) (System.currentTimeMillis() % 9L);
		if (isEqual(Clock.backgroundIndex, constants[3]) || isEqual(Clock.backgroundIndex, constants[4])) {
			Clock.backgroundIndex = (byte) constants[5];
		}
		// scrollX restarts at constants[7]; onSetActive advances it from there.
		World.scrollX = constants[7];
		width = constants[8];
		height = constants[9];
		// The window shrinks for one specific screen width or for short screens.
		if (isEqual(Clock.screenWidth, constants[10]) || isAtMost(Clock.screenHeight, constants[11])) {
			width = constants[12];
			height = constants[13];
		}
		// Centres the window: half the screen minus half the window.
		originX2 = Clock.screenWidth / constants[1] - width / constants[1];
		originY = Clock.screenHeight / constants[1] - height / constants[1];
		// Very short screens move the window up further.
		if (isAtMost(Clock.screenHeight, constants[14])) {
			originY -= constants[15];
		}
		String string;
		// Touch mode shows no label on the select button.
		if (isNonZero(Clock.touchMode ? 1 : 0)) {
			string = "";
		} else {
			string = Strings.select;
		}
		super.topItem = new Sprite(string, this, constants[16], null);
		super.bottomItem = new Sprite(Strings.exit, Clock.instance, constants[17], null);
		// Touch mode starts with no row selected (-1); key mode selects the first row.
		selectedIndex = constants[0];
		if (isZero(Clock.touchMode ? 1 : 0)) {
			selectedIndex = constants[2];
		}
		// On wide touch screens both buttons sit at the same height either side of the centre.
		if (isNonZero(Clock.touchMode ? 1 : 0) && isAtLeast(Clock.screenWidth, constants[18])) {
			super.topItem.x = Clock.screenWidth / constants[1] - constants[19];
			super.bottomItem.x = Clock.screenWidth / constants[1] + constants[20];
			super.bottomItem.y = Clock.screenHeight - constants[21];
			super.topItem.y = super.bottomItem.y;
		}
	}

	private static boolean isNotNull(Object obj) {
		return (obj != null);
	}

	private static boolean isEqual(int value, int other) {
		return (value == other);
	}

	private static boolean isZero(int value) {
		return (value == 0);
	}

	private static boolean isNonZero(int value) {
		return (value != 0);
	}

	private static boolean isGreater(int value, int other) {
		return (value > other);
	}

	private static void initConstants() {
		constants = new int[35];
		constants[0] = -(1 ^ 0 ^ 0);
		constants[1] = "  ".length();
		constants[2] = (26 + 16 - -27 + 74 ^ 35 + 28 - 48 + 130) & (125 + 57 - 45 + 13 ^ 24 + 97 - 115 + 130 ^ -" ".length());
		constants[3] = 0x12 ^ 0x17;
		constants[4] = 0x7e ^ 0x78;
		constants[5] = 0x18 ^ 0x1c;
		constants[6] = " ".length();
		constants[7] = 0xfc ^ 0x98;
		constants[8] = (0x2d ^ 0x1c) + " ".length() - -(0x98 ^ 0xa0) + (0xc0 ^ 0x80);
		constants[9] = (0x32 ^ 0x69) + (26 + 7 - -87 + 27) - (0x63 ^ 0x24) + (0x7d ^ 0x75);
		constants[10] = (6 ^ 0x76) + (0xb3 ^ 0x96) - (0x46 ^ 0x77) + (0xa6 ^ 0xba);
		constants[11] = 105 + 68 - 42 + 77;
		constants[12] = 16 + 165 - 128 + 161 ^ 55 + 51 - -27 + 35;
		constants[13] = (1 ^ 0x72) + (0xea ^ 0x87) - (11 + 12 - -148 + 24) + (123 + 71 - 189 + 126);
		constants[14] = 101 + 20 - 72 + 107 + (117 + 153 - 203 + 99) - (~0x52e1 & 0x53e5) + (83 + 90 - 123 + 138);
		constants[15] = 0x2c ^ 0x26;
		constants[16] = -(~0x841 & 0x3c57) & (~0x800 & 0x3ffd);
		constants[17] = ~0x1402 & 0x36b7;
		constants[18] = -(~0x74 & 0x2676) & (~0x4026 & 0x6767);
		constants[19] = 8 ^ 0x2b;
		constants[20] = 0xc3 ^ 0x9b;
		constants[21] = 0x1c ^ 6;
		constants[22] = 47 + 91 - 26 + 23 ^ 46 + 16 - -47 + 30;
		constants[23] = 0x6d ^ 0x6a;
		constants[24] = 0x49 ^ 0x38 ^ (0x40 ^ 0x27);
		constants[25] = 0x78 ^ 0x60;
		constants[26] = 0x3b ^ 9;
		constants[27] = 0xba ^ 0xae;
		constants[28] = 3 ^ 0x1f;
		constants[29] = -(~0x4540 & 0x77f7) & (~0x400 & 0x577fff);
		constants[30] = ~0x317 & 0xa8abbf;
		constants[31] = 0x52 ^ 0x5a;
		constants[32] = "   ".length();
		constants[33] = 154 + 16 - 29 + 16 ^ 20 + 135 - 79 + 100;
		constants[34] = 0xe ^ 5 ^ (0xee ^ 0xa3);
	}

	private static boolean isAtMost(int value, int other) {
		return (value <= other);
	}

	/**
	 * Create a new main screen.
	 */
	public LanguageScreen() {
		// -1 means no row is selected.
		selectedIndex = constants[0];
	}

	/**
	 * Advances the background scroll by one each frame and wraps it after three screen widths.
	 */
	public final void onSetActive() {
		World.scrollX += constants[6];
		if (isGreater(World.scrollX, Clock.screenWidth * constants[32] + constants[7])) {
			World.scrollX = constants[7];
		}
		super.onSetActive();
	}

	public final void updateMenus() {
		// Any of these four keys toggles the selection between the two rows.
		if (!isZero(Clock.keyHeld[constants[1]] ? 1 : 0) || !isZero(Clock.keyHeld[constants[5]] ? 1 : 0) || !isZero(Clock.keyHeld[constants[4]] ? 1 : 0) || isNonZero(Clock.keyHeld[constants[31]] ? 1 : 0)) {
			int i;
			if (isZero(selectedIndex)) {
				i = constants[6];
			} else {
				i = constants[2];
			}
			selectedIndex = i;
		}
		// A tap inside the list area selects and confirms in one step; constants[16] is the same
		// command given to the upper button.
		if (isNonZero(Clock.pointerReleased ? 1 : 0) && isNonZero(Clock.isPointerIn(originX2 + constants[15], originY + constants[33], width - constants[15], constants[34]) ? 1 : 0)) {
			if (isNonZero(Clock.pointerClick ? 1 : 0)) {
				// Row height constants[19] must match the spacing used in draw, or taps map to the
				// wrong row.
				selectedIndex = (Clock.pointerY - (originY + constants[33])) / constants[19];
			}
			onEvent(constants[16], null);
		}
		super.updateMenus();
		Clock.releaseKeys();
		Clock.releasePointer();
	}

	public final void render(ScaledGraphics g) {
		g.setColor(constants[2]);
		g.fillRect(constants[2], constants[2], Clock.screenWidth, Clock.screenHeight);
		Clock.clearScreen(g);
		FrameRenderer.drawHighlightFrame(originX2, originY, width, height, g);
		g.setColor(FrameRenderer.bgColor);
		// The title backdrop is sized from the title's rendered width so it fits any language.
		g.fillRoundRect(Clock.centerX - TextRenderer.titleFont.stringWidth(Strings.languageTitle) / constants[1] - constants[22], originY + constants[23], TextRenderer.titleFont.stringWidth(Strings.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
		g.setColor(FrameRenderer.shadowColor);
		g.drawRoundRect(Clock.centerX - TextRenderer.titleFont.stringWidth(Strings.languageTitle) / constants[1] - constants[22], originY + constants[23], TextRenderer.titleFont.stringWidth(Strings.languageTitle) + constants[24], constants[25], constants[4], constants[4]);
		TextRenderer.titleFont.drawString(g, Strings.languageTitle, Clock.centerX, originY + constants[22], constants[1]);
		String[] languages = Strings.languages;
		int top = originY + constants[26];
		int index = constants[2];
		while(isLess(index, languages.length)) {
			g.setColor(FrameRenderer.bgColor);
			g.fillRect(originX2 + constants[15], top + index * constants[19], width - constants[27], constants[28]);
			g.setColor(constants[29]);
			g.drawRect(originX2 + constants[15], top + index * constants[19], width - constants[27], constants[28]);
			// The selected row is painted again in the shadow colour over its normal fill.
			if (isEqual(index, selectedIndex)) {
				g.setColor(FrameRenderer.shadowColor);
				g.fillRect(originX2 + constants[15], top + index * constants[19], width - constants[27], constants[28]);
				g.setColor(constants[30]);
				g.drawRect(originX2 + constants[15], top + index * constants[19], width - constants[27], constants[28]);
			}
			TextRenderer.mainFont.drawString(g, languages[index], originX2 + width / constants[1], top + index * constants[19] + constants[31], constants[1]);
			index++;
		}
		super.render(g);
	}
	private int selectedIndex;
	static {
		Static.regClass(3);
		cinitclone();
	}
	private int originY;
	public static void clears() {
	}

	private static boolean isLess(int value, int other) {
		return (value < other);
	}
}
