import java.util.Random;

/**
 * Opens a menu and then runs a fixed number of update cycles, but only while the current map id
 * equals constants[0]; on any other map it shows two messages and returns. Each cycle requests an
 * update, resets the UI and sleeps sleepMs.
 */
public final class AutoStandTask implements Runnable {
	private int mapId;

	public static int mode;

	static {
		Static.regClass(164);
		cinitclone();
	}

	@Override
	public final void run() {
		if (Geometry.mapId != constants[0]) {
			World.showMessage("Đứng ở Okaza để auto");
			World.showMessage("0");
			return;
		} 
		int count = constants[1];
		World.selectMenu(constants[2], constants[1], constants[1]);
		// The loop runs mapId + 1 times, so 3 gives 4 cycles, and it always runs at least once.
		do {
			count++;
			GameClient.getInstance().requestUpdate();
			Clock.resetUi();
			try {
				Thread.sleep(sleepMs);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		} while (count <= mapId);
	}

	AutoStandTask(int count) {
		mapId = count;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 72;
		constants[1] = 0;
		constants[2] = 30;

	}

	public static long sleepMs;

	private static int[] constants;

	public static void cinitclone() {
		initConstants();
		sleepMs = 10;
		new Random();
	}

	public static void clears() {

	}

}
