/**
 * Holds one log message: its text, the font MessageLog measures and draws it with, and the number
 * of update calls it stays held on screen. The one-argument constructor uses
 * TextRenderer.smallFont and a lifetime of 20, which is set by the static block before any
 * constructor runs.
 */
public final class HistoryEntry {

    static {
        Static.regClass(46);
        cinitclone();
    }

    public HistoryEntry(String text) {
        font = TextRenderer.smallFont;
        this.text = text;
        lifetime = constants[0];
    }

    public HistoryEntry(String text, TextRenderer font, int lifetime) {
        this.font = font;
        this.text = text;
        this.lifetime = lifetime;
    }

    public static void cinitclone() {
        initConstants();
    }

    public String text;
    TextRenderer font;
    public int lifetime;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        HistoryEntry.constants[0] = 20;
    }

	public static void clears() {

	}

}
