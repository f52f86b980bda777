/**
 * Loads the map for zoneId on its own thread and logs any failure. It then requests garbage
 * collection, resumes World when auto mode is on and reports the map as loaded.
 */
public final class MemoryCleaner implements Runnable {
	private final int zoneId;

	static {
		Static.regClass(128);
		cinitclone();
	}

	@Override
	public final void run() {
		try {
			Geometry.loadMap(zoneId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		if ((Session.getInstance().autoEnabled)) {
			World.getInstance().resume();
		}
		Clock.onMapLoaded();
		// isLoading is cleared last, after the load callback.
		Clock.isLoading = constants[0] != 0;
	}

	MemoryCleaner(int zoneId) {
		this.zoneId = zoneId;
	}

	public static void cinitclone() {
		 initConstants();
	}

	private static void initConstants(){
		constants = new int[1];
		constants[0] = 0;
	}

	private static int[] constants;

	public static void clears() {

	}
}
