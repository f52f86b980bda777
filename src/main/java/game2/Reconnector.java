package game2;

import javax.microedition.io.Connection;

public final class Reconnector implements Runnable {
	private static int[] constants;

	static {
		Static.regClass(10);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	// After a delay, closes a connection that is still open and resets the session state.
	public final void run() {
		try {
			// Waits 20 seconds before checking.
			Thread.sleep(20000L);
		} catch (InterruptedException ex) {
			// an interrupted wait still goes on to the check below
		}
		// If the session already disconnected during the wait, nothing is closed or reset.
		if (isNonZero(Engine.session.connected ? 1 : 0)) {
			try {
				((Connection) Engine.session.connection).close();
			} catch (Exception ex2) {
				// a failed close still resets the session
			}
			// The engine is paused, and the session is marked disconnected and not retrying.
			Engine.paused = (constants[0] != 0);
			Engine.session.connected = (constants[1] != 0);
			Engine.session.retrying = (constants[1] != 0);
			Engine.session.decoder.flush();
		}
	}

	Reconnector() {
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = (86 + 76 - 102 + 93 ^ 12 + 122 - 1 + 38)
				& (0x7a ^ 0x19 ^ (0xd7 ^ 0x86) ^ -" ".length());
	}

	public static void clears() {
	}
}
