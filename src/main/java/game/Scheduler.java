/*
 * Counts calls to tick in a static counter shared by all instances. After enough calls it resets
 * the game and opens either the language screen or the main screen, depending on a stored setting.
 */
package game;

public final class Scheduler extends MenuPanel {
    public static int tick;
    private static int[] constants15;

    public Scheduler() {
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    public void tick() {
        int previous = Scheduler.tick;
        Scheduler.tick = previous + (constants15[0]);
        // constants15[1] is 5, so the switch first happens on the seventh call, when the previous
        // count is 6. It repeats on every later call, because nothing here resets the counter.
        if (greaterThan(previous, constants15[1])) {
            // A stored indLanguage of zero or less leads to the language screen.
            if (isNonPositive(RecordStore2.readValue("indLanguage"))) {
                Game.reset();
                Game.languageScreen.activate();
            } else {
                Game.reset();
                Game.mainScreen.activate();
            }
        }
    }

    private static void initConstants10() {
        constants15 = new int[2];
        constants15[0] = 1;
        constants15[1] = 5;
    }

    public static void cinitclone() {
        initConstants10();
    }

    public static void clears() {
    }

    static {
        Static.regClass(147);
        cinitclone();
    }
}
