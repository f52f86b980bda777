/*
 * Acts as a watchdog that waits 20 seconds and, if the shared Settings still shows a connection
 * attempt in progress, closes that connection and reports a timeout to the listener.
 */
package game4;

import javax.microedition.io.Connection;

public final class ConnectionCloser implements Runnable {
	ConnectionCloser() {
	}

	@Override
	public final void run() {
		try {
				// An interrupt ends the wait early, but the check below still runs.
				Thread.sleep(20000L);
		} catch (InterruptedException localInterruptedException) {
		}
		if (isNonZero(Settings.instance.connecting ? 1 : 0)) {
			try {
				((Connection)Settings.instance.connection).close();
			} catch (Exception localException) {
			}
			// intConstants holds 1 then 0, so this sets timedOut true and clears connecting and
			// connected before the listener is told.
			Settings.timedOut = intConstants[0] != 0;
			Settings.instance.connecting = intConstants[1] != 0;
			Settings.instance.connected = intConstants[1] != 0;
			Settings.instance.listener.onTimeout();
		}
	}

	private static boolean isNonZero(int a) {
	    return a != 0;
	}

	public static void cinitclone() {
	    initConstants();
	}

	public static void clears() {
	}

	private static void initConstants() {
	    intConstants = new int[]{
	        1,
	        0,
	    };
	}

	private static int[] intConstants;
	static {
	    Static.regClass(10);
	   initConstants();
	}
}
