package game3;

/** Applies the settings for a slot, then collects garbage, clears the world
 * when cleanup is enabled and stops Config2. */
public final class StartupTask implements Runnable {
	
	private static int[] flags;
	
	static { Static.regClass(128); initStatics(); }

	private static boolean isNonZero(int v) { return v != 0; }

	private static void initFlags() {
		StartupTask.flags = new int[1];
		StartupTask.flags[0] = 0;
	}

	private final int playerSlot;

	public final void run() {
		try {
			Settings2.apply(this.playerSlot);
		} catch (Exception unusedException) {
			unusedException.printStackTrace();
		}
		System.gc();
		if (isNonZero(AppConfig.getSettings().cleanupEnabled ? 1 : 0)) {
			World.getWorld().clear();
		}
		Config2.stop();
		Config2.running = StartupTask.flags[0] != 0;
	}


	StartupTask(int playerSlotParam) {
		this.playerSlot = playerSlotParam;
	}

	public static void initStatics() { StartupTask.initFlags(); }
	public static void clearStatics() {  }
}
