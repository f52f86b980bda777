/*
 * Clamps the stored index into the bounds of Settings2.entries and selects that entry, logging any
 * exception; then, whether or not that succeeded, it requests garbage collection, refreshes World
 * when AppConfig is enabled, updates Config2 and clears Config2.active.
 */
package game3;

public final class TrimTask
implements Runnable {
    private final int index;

    TrimTask(int n) {
        this.index = n;
    }

    @Override
    public final void run() {
        try {
            int n = this.index < 0 ? 0 : this.index;
            // A negative index becomes 0 and one past the end becomes the last position; with an
            // empty list this yields -1.
            int n2 = n >= Settings2.entries.size() ? Settings2.entries.size() - 1 : n;
            Settings2.select(n2);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        System.gc();
        if (AppConfig.getInstance().enabled) {
            World.getInstance().refresh();
        }
        Config2.update();
        Config2.active = false;
    }
}
