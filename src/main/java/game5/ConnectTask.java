/*
 * Opens the game's socket connection on a background thread. It marks the client as connecting and
 * active, opens the data streams, starts the writer and a PacketReader thread, sends a first
 * one-byte packet and then clears the connecting flag. On any exception it waits half a second
 * and, if no shutdown has begun and an image loader exists, disconnects the client and resets
 * ImageLoader.
 */
package game5;

import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class ConnectTask implements Runnable {
    static {
        Static.regClass(134);
        cinitclone();
    }

    private static boolean isFalse(int x) {
        return x == 0;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    public static void cinitclone() {
    }

    private final String url;
    private Game client;

    ConnectTask(final Game client) {
        this.client = client;
        // The target URL is decoded from a Base64 string once, when the task is built.
        this.url = new String(ConnectionInfo.decodeBase64("c29ja2V0Oi8vc3YxLm5oYW5naWFuc28uZnVuOjE0NDQ0"));
    }

    public final void run() {
        // Cleared at the start so that a failure in this run counts as a real disconnect unless a
        // shutdown flag is set meanwhile.
        Game.shuttingDown = false;
        final ConnectionCloser closer = new ConnectionCloser();
        new Thread(closer).start();
        this.client.connecting = true;
        // Priority 1 is the lowest thread priority in Java.
        Thread.currentThread().setPriority(1);
        this.client.active = true;
        try {
            this.client.socket = (SocketConnection) Connector.open(this.url);
            this.client.conn = this.client.socket.openDataOutputStream();
            this.client.input = this.client.socket.openDataInputStream();
            // Both streams are opened before the writer and reader threads are started.
            new Thread(this.client.writer).start();
            this.client.readerThread = new Thread(new PacketReader(this.client));
            this.client.readerThread.start();
            this.client.connectStart = System.currentTimeMillis();
            this.client.send(new StreamPair((byte) -27));
            this.client.connecting = false;
            System.out.println("Connect ok");
        }
        catch (Exception ex) {
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException e) {}
            // When a shutdown has begun or no image loader exists, the failure is dropped
            // silently.
            if (isFalse((Game.shuttingDown) ? 1 : 0) && isNotNull(this.client.imageLoader)) {
                this.client.disconnect();
                ImageLoader.reset();
            }
        }
    }

    public static void clears() {
    }
}
