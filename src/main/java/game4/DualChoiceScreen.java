/*
 * Shows a prompt box above two stacked input fields, each with a label to its left, and the left,
 * center and right soft keys along the bottom. Call setLabels before setup, because setup wraps
 * the prompt to a width that depends on the margin setLabels picks. On each frame, update chooses
 * which field has focus from two key states and from a pointer tap inside a field's bounds. Only
 * the focused field receives update calls and key codes from applyCommand, and its command becomes
 * the right soft key.
 */
package game4;

public final class DualChoiceScreen extends BaseScreen implements MessageHandler
{

    public Button firstField;
    public Button secondField;
    // 0 = first field focused, 1 = second field focused
    private int focusIndex;
    /**
     * Horizontal inset from the screen edges: 40 normally, or 10 on screens at most 176 wide.
     */
    private int margin;
    private int lineCount;
    /**
     * Pixel width of the wider of the two labels, so both fields line up in one column.
     */
    private int labelWidth;
    private String[] lines;

    static {
        Static.regClass(8);
        cinitclone();
    }


    public static void cinitclone() {
    }


    private static boolean isGreater(final int comparand, final int comparator) {
        return comparand > comparator;
    }


    private static boolean isAtMost(final int comparand, final int comparator) {
        return comparand <= comparator;
    }


    private static boolean isNonZero(final int i) {
        return i != 0;
    }


    private static boolean isZero(final int i) {
        return i == 0;
    }


    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }


    /**
     * Only the focused field receives the key code; the base screen then handles it as well.
     */
    public final void applyCommand(final int n) {
        if (isZero(focusIndex)) {
            firstField.handleKey(n);
        } else {
            secondField.handleKey(n);
        }
        super.applyCommand(n);
    }


    public final void onMessage(final int n, final Object o) {
    }


    /**
     * The box's top is lifted by 13 pixels per wrapped line and its height grows by the same
     * amount, so its bottom stays 5 pixels above the footer; with 2 lines the height is 106. Each
     * label is drawn 5 pixels left of its field, and the screen-wide clip is restored after the
     * first field so any clip that field leaves does not cut off the second label.
     */
    public final void render(final ScaledGraphics scaledGraphics) {
        GameClock.textBox.drawBox(scaledGraphics, margin, GameClock.screenHeight - 85 - GameScreen2.footerHeight - lineCount * 13, GameClock.screenWidth - (margin << 1), 80 + lineCount * 13, lines, null);
        Fonts.normal.drawString(scaledGraphics, new StringBuffer().append(firstField.label).append(": ").toString(), firstField.x - labelWidth - 5, firstField.y + 5, 0);
        firstField.render(scaledGraphics);
        scaledGraphics.setClip(0, 0, GameClock.screenWidth, GameClock.screenHeight);
        Fonts.normal.drawString(scaledGraphics, new StringBuffer().append(secondField.label).append(": ").toString(), secondField.x - labelWidth - 5, secondField.y + 5, 0);
        secondField.render(scaledGraphics);
        super.render(scaledGraphics);
    }


    /**
     * Example: on a 176-wide screen the margin is 10, so each field starts at 20 + labelWidth and
     * is 136 - labelWidth wide. Focus is reset to the first field.
     */
    public final void setLabels(final String s, final String s2) {
        int width;
        if (isGreater(Fonts.normal.stringWidth(s), Fonts.normal.stringWidth(s2))) {
            width = Fonts.normal.stringWidth(s);
        } else {
            width = Fonts.normal.stringWidth(s2);
        }
        labelWidth = width;
        margin = 40;
        focusIndex = 0;
        if (isAtMost(GameClock.screenWidth, 176)) {
            margin = 10;
        }
        firstField.x = margin + labelWidth + 10;
        firstField.y = GameClock.screenHeight - 2 * GameScreen2.lineHeight - 50;
        firstField.width = GameClock.screenWidth - 2 * margin - labelWidth - 20;
        firstField.height = GameScreen2.lineHeight + 2;
        firstField.focused = true;
        firstField.label = s;
        secondField.x = margin + labelWidth + 10;
        secondField.y = GameClock.screenHeight - GameScreen2.lineHeight - 43;
        secondField.width = GameClock.screenWidth - 2 * margin - labelWidth - 20;
        secondField.height = GameScreen2.lineHeight + 2;
        secondField.label = s2;
        super.right = firstField.command;
    }


    public DualChoiceScreen() {
        new Sprite("", 1000, null);
        firstField = new Button();
        secondField = new Button();
    }


    public final void setup(final String s, final Sprite a, final Sprite b, final int n, final int m) {
        firstField.setText("");
        firstField.setInputMode(n);
        secondField.setText("");
        secondField.setInputMode(m);
        // The wrap width uses three margins, so it depends on the margin from setLabels; the line
        // count sets the box height in render.
        lines = Fonts.normal.wrapLines(s, GameClock.screenWidth - margin * 3);
        lineCount = Fonts.normal.wrapLineList(s, GameClock.screenWidth - margin * 3).size();
        super.left = a;
        super.center = b;
        GameClock.currentScreen = this;
    }


    /**
     * Focus changes from key states 2 and 8 take effect in this frame, but a tap changes
     * focusIndex only after the focused field has already been updated, so it shows on the next
     * frame.
     */
    public final void update() {
        if (isNonZero(GameClock.keyStates[2] ? 1 : 0)) {
            focusIndex = 0;
        }
        if (isNonZero(GameClock.keyStates[8] ? 1 : 0)) {
            focusIndex = 1;
        }
        if (isZero(focusIndex)) {
            firstField.focused = true;
            secondField.focused = false;
            super.right = firstField.command;
            firstField.update();
        } else {
            firstField.focused = false;
            secondField.focused = true;
            super.right = secondField.command;
            secondField.update();
        }
        // A tap counts only when pointer support and both the pressed and released flags are set
        // together.
        if (isNonZero(GameClock.pointerSupported ? 1 : 0) && isNonZero(GameClock.pointerPressed ? 1 : 0) && isNonZero(GameClock.pointerReleased ? 1 : 0)) {
            if (isNonZero(GameClock.isPointerInside(firstField.x, firstField.y, firstField.width, firstField.height) ? 1 : 0)) {
                focusIndex = 0;
            }
            if (isNonZero(GameClock.isPointerInside(secondField.x, secondField.y, secondField.width, secondField.height) ? 1 : 0)) {
                focusIndex = 1;
            }
        }
        // Soft keys are placed around the screen's horizontal center, 26 pixels above the bottom
        // edge.
        if (isNotNull(super.left)) {
            super.left.x = GameClock.screenWidth / 2 - 160;
            super.left.y = GameClock.screenHeight - 26;
        }
        if (isNotNull(super.center)) {
            super.center.x = GameClock.screenWidth / 2 - 35;
            super.center.y = GameClock.screenHeight - 26;
        }
        if (isNotNull(super.right)) {
            super.right.x = GameClock.screenWidth / 2 + 88;
            super.right.y = GameClock.screenHeight - 26;
        }
        super.update();
    }


    public static void clears() {
    }
}
