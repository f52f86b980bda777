package game5;

/*
 * Runnable that switches to the given page and refreshes related state.
 */
public final class PageTask implements Runnable {
	private final int pageIndex;

    PageTask(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /* Switches to the page, clamped to the valid range, then refreshes related state. */
    public final void run() {
        try {
            int target = pageIndex;
            if (target < 0) target = 0;

            int maxIndex = Zone2.pages.size() - 1;
            if (target >= Zone2.pages.size()) target = maxIndex;

            Zone2.openPage(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    
        System.gc();

        if (Session.getInstance().refreshWorld) {
            World.getInstance().reload();
        }

        Clock.refresh();
        Clock.loading = 0 != 0;
    }

}
