
public final class Ticker extends GameScreen {
    public static int tickCount;
    private static int[] constants;

    public final void onSetActive() {
        // The value before the increment is compared. The switch therefore comes one call after
        // tickCount first reaches the threshold, and it repeats on every later call.
        final int tickCount = Ticker.tickCount;
        Ticker.tickCount = tickCount + Ticker.constants[0];
        if (isGreater(tickCount, Ticker.constants[1])) {
            // A non-positive stored value for "indLanguage" routes to langScreen. Anything else
            // routes to the login screen (charListScreen).
            final byte[] stored = Settings.load("indLanguage");
            if (isNonPositive(stored == null || stored.length == 0 ? 0 : stored[0])) {
                Clock.resetUi();
                Clock.langScreen.setActive();
            }
            else {
                Clock.resetUi();
                Clock.charListScreen.setActive();
            }
        }
    }

    /** The splash: the menu background with the busy marker at the centre. */
    public final void render(final ScaledGraphics g) {
        Clock.clearScreen(g);
        Clock.drawIcon(Clock.centerX, Clock.centerY, g);
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static void initConstants() {
        (Ticker.constants = new int[2])[0] = " ".length();
        Ticker.constants[1] = (0xBD ^ 0xB8);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(147);
        cinitclone();
    }
}
