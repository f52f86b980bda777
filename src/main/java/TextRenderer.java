import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's fonts: each instance draws with the MIDP system font in one style and colour, through
 * ScaledGraphics (positions are logical and multiplied by ScaledGraphics.scale; widths and heights
 * are returned in logical units). The anchor is the game's own code: 0 left, 1 right, 2 centred; y is
 * the top of the text.
 */
public final class TextRenderer {
    /** Border colours for the six-argument drawString. */
    public static int defaultColor = 0x000000;
    public static int fontColor = 0x000000;
    public static int labelColor = 0x000000;
    public static int subtitleColor = 0x000000;

    /** Regular text: plain, small, white. */
    public static TextRenderer normal = new TextRenderer(Font.STYLE_PLAIN, 0xFFFFFF);
    public static TextRenderer mainFont = normal;
    public static TextRenderer defaultFont = normal;
    public static TextRenderer defaultRenderer = normal;
    public static TextRenderer baseFont = normal;
    public static TextRenderer smallFont = normal;
    public static TextRenderer plainFont = normal;
    public static TextRenderer messageFont = normal;
    /** Large text (titles): bold. */
    public static TextRenderer font = new TextRenderer(Font.STYLE_BOLD, 0xFFFFFF);
    public static TextRenderer altFont = font;
    public static TextRenderer fontAlt = font;
    public static TextRenderer titleFont = font;
    /** Dark copy drawn under normal text. */
    public static TextRenderer shadow = new TextRenderer(Font.STYLE_PLAIN, 0x000000);
    /** Names over tiles, units and monsters. */
    public static TextRenderer labelFont = new TextRenderer(Font.STYLE_PLAIN, 0xFFFF00);
    public static TextRenderer label = labelFont;
    public static TextRenderer fontMain = labelFont;
    /** Colour variants of regular text (a unit's fontSet). */
    public static TextRenderer primary = normal;
    public static TextRenderer secondary = new TextRenderer(Font.STYLE_PLAIN, 0xFFFF00);
    public static TextRenderer accent = new TextRenderer(Font.STYLE_PLAIN, 0x00FF00);
    public static TextRenderer muted = new TextRenderer(Font.STYLE_PLAIN, 0x999999);

    private final int style;
    private final int color;
    private Font face;

    private TextRenderer(int style, int color) {
        this.style = style;
        this.color = color;
    }

    private Font face() {
        if (face == null) {
            face = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
        }
        return face;
    }

    public void drawString(ScaledGraphics g, String s, int x, int y, int anchor) {
        g.graphics.setFont(face());
        g.graphics.setColor(color);
        g.graphics.drawString(s, x * ScaledGraphics.scale, y * ScaledGraphics.scale,
                Graphics.TOP | (anchor == 1 ? Graphics.RIGHT : anchor == 2 ? Graphics.HCENTER : Graphics.LEFT));
    }

    /** Draws the text with a one-pixel border in borderColor. */
    public void drawString(ScaledGraphics g, String s, int x, int y, int anchor, int borderColor) {
        int a = Graphics.TOP | (anchor == 1 ? Graphics.RIGHT : anchor == 2 ? Graphics.HCENTER : Graphics.LEFT);
        int sx = x * ScaledGraphics.scale;
        int sy = y * ScaledGraphics.scale;
        g.graphics.setFont(face());
        g.graphics.setColor(borderColor);
        g.graphics.drawString(s, sx - 1, sy, a);
        g.graphics.drawString(s, sx + 1, sy, a);
        g.graphics.drawString(s, sx, sy - 1, a);
        g.graphics.drawString(s, sx, sy + 1, a);
        drawString(g, s, x, y, anchor);
    }

    public int stringWidth(String s) {
        return face().stringWidth(s) / ScaledGraphics.scale;
    }

    public int getHeight() {
        return face().getHeight() / ScaledGraphics.scale;
    }

    public int getLineHeight() {
        return getHeight();
    }

    /** Greedy word wrap to the given width; '\n' also breaks a line. */
    public String[] wrap(String text, int width) {
        SyncVector lines = wrapLineList(text, width);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public SyncVector wrapLineList(String text, int width) {
        SyncVector lines = new SyncVector();
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = "";
            int i = start;
            while (i < end) {
                int space = text.indexOf(' ', i);
                int wordEnd = space < 0 || space > end ? end : space;
                String word = text.substring(i, wordEnd);
                String joined = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && stringWidth(joined) > width) {
                    lines.addElement(line);
                    line = word;
                } else {
                    line = joined;
                }
                i = wordEnd + 1;
            }
            lines.addElement(line);
            start = end + 1;
        }
        return lines;
    }
}
