/*
 * Shows a wrapped message in a fixed-height box with one full-width input field beneath it. The
 * constructor lays out the field using the screen size at that moment and makes the field's
 * command the right soft key. setup clears the field, sets its input mode, wraps the message,
 * places an OK command on the left and the given command in the center, then makes this the
 * current screen.
 */
package game4;

public final class OptionScreen
extends BaseScreen {
    private String[] lines;
    public Button item;
    /**
     * Inset from the screen edges: 40, or 10 when the screen is at most 176 wide.
     */
    private int offsetX = 40;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void cinitclone() {
    }

    private static boolean isAtMost(int probe, int target) {
        return probe <= target;
    }

    private static boolean isNotNull(Object item) {
        return item != null;
    }

    public final void applyCommand(int incomingValue) {
        this.item.handleKey(incomingValue);
        super.applyCommand(incomingValue);
    }

    public final void update() {
        this.item.update();
        super.update();
    }

    /**
     * If any step throws, the exception is only printed, and the screen is not made current when
     * the failure comes before that step.
     */
    public final void setup(String message, Sprite centerCommand, int inputMode) {
        try {
            this.item.setText("");
            this.item.setInputMode(inputMode);
            // Wraps to the box's inner width; on a 240-wide screen this is 160.
            this.lines = Fonts.normal.wrapLines(message, GameClock.screenWidth - (this.offsetX << 1));
            super.left = new Sprite(Strings.ok, GameClock.getCommandIcon(), 8882, null);
            super.center = centerCommand;
            if (OptionScreen.isNotNull(super.left)) {
                super.left.x = GameClock.screenWidth / 2 - 160;
                super.left.y = GameClock.screenHeight - 26;
            }
            if (OptionScreen.isNotNull(super.center)) {
                super.center.x = GameClock.screenWidth / 2 - 35;
                super.center.y = GameClock.screenHeight - 26;
            }
            if (OptionScreen.isNotNull(super.right)) {
                super.right.x = GameClock.screenWidth / 2 + 88;
                super.right.y = GameClock.screenHeight - 26;
            }
            GameClock.currentScreen = this;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void render(ScaledGraphics graphics) {
        // The box has a fixed height of 69 and ends 8 pixels above the footer, so the wrapped text
        // does not resize it.
        GameClock.textBox.drawBox(graphics, this.offsetX, GameClock.screenHeight - 77 - GameScreen2.footerHeight, GameClock.screenWidth - (this.offsetX << 1), 69, this.lines, null);
        this.item.render(graphics);
        super.render(graphics);
    }

    public OptionScreen() {
        // The layout is fixed here from the screen size at construction time; on a 240-wide screen
        // the field starts at x 50 and is 140 wide.
        if (OptionScreen.isAtMost(GameClock.screenWidth, 176)) {
            this.offsetX = 10;
        }
        this.item = new Button();
        this.item.x = this.offsetX + 10;
        this.item.y = GameClock.screenHeight - GameScreen2.lineHeight - 43;
        this.item.width = GameClock.screenWidth - 2 * (this.offsetX + 10);
        this.item.height = GameScreen2.lineHeight + 2;
        this.item.focused = true;
        super.right = this.item.command;
    }

    public static void clears() {
    }
}
