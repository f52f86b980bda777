/*
 * Ticks the action manager and Config2 every sleepMillis, but only when the settings level is 72;
 * otherwise it logs two messages and returns. World.setup(30, 0, 0) runs once before the loop.
 */
package game3;

import java.util.Random;

/** Tick loop: refreshes the action manager and ticks Config2 until the
 * count passes stopAt. Only runs at settings level 72. */
public final class TickLoop implements Runnable {
	
	public static int tickCount;
	private static int[] constants;
	
	static { Static.regClass(164); initStatics(); }

	private static boolean isGreater(int value, int ceiling) { return value > ceiling; }

	private static boolean isNotEqual(int left, int right) { return left != right; }

	private static void initConstants() {
		TickLoop.constants = new int[3];
		TickLoop.constants[0] = 72;
		TickLoop.constants[1] = 0;
		TickLoop.constants[2] = 30;
	}

	private int stopAt;
	/**
	 * Pause between ticks, set to 10 ms in initStatics.
	 */
	public static long sleepMillis;

	public static void initStatics() {
		TickLoop.initConstants();
		TickLoop.sleepMillis = 10L;
		new Random();
	}

	public final void run() {
		if (isNotEqual(Settings2.settingsLevel, TickLoop.constants[0])) {
			World.log("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
			World.log("0");
			return;
		}
		int count = TickLoop.constants[1];
		World.setup(TickLoop.constants[2], TickLoop.constants[1], TickLoop.constants[1]);
		do {
			// The count rises before the check, so the loop runs stopAt + 1 times, for example 4
			// times when stopAt is 3, and once when stopAt is 0 or less.
			++count;
			ActionManager.getInstance().refresh();
			Config2.tick();
			try {
				Thread.sleep(TickLoop.sleepMillis);
			} catch (InterruptedException exception) {
				exception.printStackTrace();
				// In a do-while, continue jumps to the condition, so an interrupted sleep still
				// counts as a tick.
				continue;
			}
		} while (!isGreater(count, this.stopAt));
	}


	TickLoop(int stopAtParam) {
		this.stopAt = stopAtParam;
	}
	public static void clearStatics() {  }
}
