/*
 * Holds one log message with the font it is drawn in and a color value that TextLog's update also
 * reads as the line's show time in update calls.
 */
package game2;

public final class TextLine {

	static {
		Static.regClass(46);
	}

	public TextLine(String text) {
		font = Fonts.defaultFont;
		this.text = text;
		color = DEFAULT_COLOR;
	}

	public TextLine(String text, Fonts font, int color) {
		this.font = font;
		this.text = text;
		this.color = color;
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}


	public String text;
	Fonts font;
	public int color;
    private static final int DEFAULT_COLOR = 44 + 20 - 23 + 99 ^ 103 + 7 - 3 + 45;
}
