/*
 * Runnable that selects an entry of World.choices by its stored index, clamped into range, then
 * runs garbage collection, refreshes the screen when enabled, and marks Loader finished and not
 * busy. A failed selection is printed and the cleanup steps still run.
 */
package game;

public final class GcTask implements Runnable
{
    private final int index;
    
    GcTask(final int index) {
        this.index = index;
    }
    
    @Override
    public final void run() {
        try {
            int index = this.index;
            if (index < 0) {
                index = 0;
            }
            // Example: index 7 with 5 choices selects 4; with no choices the clamp yields -1, and
            // any exception from select is caught.
            if (index >= World.choices.size()) {
                index = World.choices.size() - 1;
            }
            World.select(index);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        System.gc();
        if (Settings.getInstance().refreshEnabled) {
            GameScreen.getInstance().refresh();
        }
        Loader.finish();
        Loader.busy = (0 != 0);
    }
    
    public static void cinitclone() {}
    
    public static void clears() {}
    
    static {
        Static.regClass(61);
        cinitclone();
    }
}
