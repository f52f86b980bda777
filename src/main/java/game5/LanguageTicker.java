/*
 * Input handler that, after its first few resumes, refreshes a language display on every resume.
 * It shows the indicator when the indLanguage resource is zero or less and the text otherwise, and
 * runs Clock.sync before either update.
 */
package game5;

public final class LanguageTicker extends InputHandler
{
    private static int[] constants;
    public static int tick;

    public LanguageTicker() {
        super();
    }

    @Override
    public final void onResume() {
        // The post-increment compares the old count with 5, so calls 1 to 6 do nothing and the
        // seventh call onward act; tick is never reset here.
        if (isGreater(LanguageTicker.tick++, constants[1])) {
            if (isNonPositive(ResourceStore.lookup("indLanguage"))) {
                Clock.sync();
                Clock.languageIndicator.update();
                return;
            }
            Clock.sync();
            Clock.languageText.update();
        }
    }

    private static void initConstants()
    {
        constants = new int[2];

        constants[0] = 1;
        constants[1] = 5;
    }

    public static void initClassState()
    {
        initConstants();
    }

    public static void clearState()
    {
    }

    private static boolean isNonPositive(int i) {
        if (i <= 0) return true;
        return false;
    }

    private static boolean isGreater(int i, int j) {
        if (i > j) return true;
        return false;
    }

    static {
        Static.regClass(147);
        LanguageTicker.initClassState();
    }
}
