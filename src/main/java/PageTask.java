
/*
 * Runnable that switches to the given page and refreshes related state.
 */
public final class PageTask implements Runnable {
	private final int pageIndex;

    static {
        Static.regClass(61);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    PageTask(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /* Switches to the page, clamped to the valid range, then refreshes related state. */
    public final void run() {
        try {
            int target = pageIndex;
            if (target < 0) target = 0;

            int maxIndex = Geometry.pages.size() - 1;
            if (target >= Geometry.pages.size()) target = maxIndex;

            Geometry.openPage(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    
        System.gc();

        if (Session.getInstance().autoEnabled) {
            World.getInstance().resume();
        }

        Clock.onMapLoaded();
        Clock.isLoading = 0 != 0;
    }

}
