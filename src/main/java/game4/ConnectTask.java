/*
 * Makes the socket connection for a Settings object on its own thread. It opens the socket, hands
 * the owner its output and input streams, starts a writer thread and a DownloadThread reader, then
 * sends a one-byte opening message. Flags on the owner and on Settings track progress. A failure
 * makes the owner disconnect and notify its loader.
 */
package game4;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
	private Settings owner;
	private final String address;

	static {
		Static.regClass(134);
		cinitclone();
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	public final void run() {
		// Clears the shared connected flag and starts a ConnectionCloser before the attempt
		// begins.
		Settings.connected = (constants[0] != 0);
		new Thread(new ConnectionCloser()).start();

		this.owner.connecting = (constants[1] != 0);
		// Priority 1 is the lowest thread priority in Java.
		Thread.currentThread().setPriority(constants[1]);
		this.owner.running = (constants[1] != 0);

		try {
			String url = this.address;

			this.owner.socket = ((SocketConnection) Connector.open(url));

			Settings.setOutputStream(this.owner, this.owner.socket.openDataOutputStream());

			this.owner.input = this.owner.socket.openDataInputStream();

			// Both threads start only after the owner holds both streams.
			new Thread(Settings.createWriter(this.owner)).start();
			this.owner.readerThread = new Thread(new DownloadThread(this.owner));
			this.owner.readerThread.start();

			this.owner.connectTime = System.currentTimeMillis();

			Settings.send(this.owner, new DataBuffer((byte) constants[2]));
			this.owner.connecting = (constants[0] != 0);

			System.out.println("Connect ok");
		} catch (Exception e) {
			// Waits half a second, then reports failure only if connected is still false and a
			// loader is set.
			try {
				Thread.sleep(500L);
			} catch (InterruptedException localInterruptedException) {
			}

			if ((isZero(Settings.connected ? 1 : 0)) && (isNotNull(this.owner.loader))) {
				this.owner.disconnect();
				this.owner.loader.onConnectionFailed();
			}
		}
	}

	private static boolean isNotNull(Object anObject) {
		return anObject != null;
	}

	public static void clears() {
	}

	ConnectTask(Settings owner) {
		this.owner = owner;
		// The server address is stored base64-encoded and decoded once for each task.
		address = new String(ServerInfo.decodeBase64("c29ja2V0Oi8vc3YxLm5oYW5naWFuc28uZnVuOjE0NDQ0"));
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = -27;
	}

	private static int[] constants;

	public static void cinitclone() {
		initConstants();
	}
}
