import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.io.SocketConnection;

/**
 * The connection to the game server. ConnectTask opens it, PacketReader reads from it and the
 * sender (TaskRunner) writes the queued messages; every received message goes to the listener.
 */
public final class Session {
    public static Session current;

    /** Set by the 20 s watchdog; a connect failure is then not reported a second time. */
    public static boolean timedOut;

    public static String username;
    public static String password;
    public static String loginServer;

    /** While set, LoginTask keeps connecting again until the game screen is reached. */
    public static boolean reconnecting;

    public SocketConnection connection;
    public DataInputStream input;
    private DataOutputStream output;
    public Thread readerThread;

    public boolean encrypted;
    public byte[] keys;
    private int readPos;
    private int writePos;

    public int bytesRead;
    /** Bytes sent. */
    public int available;
    public String sizeLabel;

    public boolean connecting;
    public boolean connected;
    /** Set once the output stream is stored; the sender writes only then. */
    public boolean ready;
    public long connectTime;

    public ConnectionListener listener;

    /** The send queue; null while no connection has an output side. */
    public Object pending;

    /** Set once the server has put the player into a map. */
    public boolean autoEnabled;

    public static Session getInstance() {
        if (current == null) {
            current = new Session();
        }
        return current;
    }

    public Session() {
        this.sizeLabel = "0.0Kb";
        this.listener = Controller.getInstance();
    }

    public static void waitFor(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    public final boolean isConnected() {
        return this.connected;
    }

    /** Starts a new connection; the first header after it is read raw. */
    public final void connect() {
        this.encrypted = false;
        this.keys = null;
        this.readPos = 0;
        this.writePos = 0;
        current = this;
        new Thread(new ConnectTask(this)).start();
    }

    public final void login(String user, String pass) {
        try {
            StreamPair msg = new StreamPair(GameClient.LOGIN);
            msg.getDataOut().writeUTF(user == null ? "" : user);
            msg.getDataOut().writeUTF(pass == null ? "" : pass);
            send(this, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void disconnect() {
        this.connected = false;
        this.connecting = false;
        this.ready = false;
        try {
            if (this.output != null) {
                this.output.close();
            }
        } catch (Exception e) {
        }
        try {
            if (this.input != null) {
                this.input.close();
            }
        } catch (Exception e) {
        }
        try {
            if (this.connection != null) {
                this.connection.close();
            }
        } catch (Exception e) {
        }
        this.output = null;
        this.input = null;
        this.connection = null;
    }

    /** XOR with the cycling key table while decoding is on; the byte unchanged otherwise. */
    static byte decode(Session s, byte b) {
        if (!s.encrypted || s.keys == null || s.keys.length == 0) {
            return b;
        }
        byte r = (byte) (b ^ s.keys[s.readPos]);
        s.readPos = (s.readPos + 1) % s.keys.length;
        return r;
    }

    static void setOutput(Session s, DataOutputStream out) {
        s.output = out;
        s.ready = true;
    }

    static Runnable createSender(Session s) {
        return new TaskRunner(s);
    }

    static void setQueue(Session s, Vector queue) {
        s.pending = queue;
    }

    static Vector getQueue(Session s) {
        return (Vector) s.pending;
    }

    /** Queues one message for the sender. */
    static void send(Session s, StreamPair msg) {
        Vector queue = getQueue(s);
        if (queue != null) {
            queue.addElement(msg);
        }
    }

    /** The reader ended while connected: the queued messages are dropped and the socket closed. */
    static void flush(Session s) {
        Vector queue = getQueue(s);
        s.pending = null;
        if (queue != null) {
            queue.removeAllElements();
        }
        s.disconnect();
    }

    /**
     * Writes one message: type, 2-byte big-endian length, payload; every byte XORed with the
     * cycling key table when decoding was on as the message started.
     */
    static void process(Session s, StreamPair msg) throws java.io.IOException {
        DataOutputStream out = s.output;
        if (out == null) {
            return;
        }
        byte[] data = msg.toBytes();
        byte[] frame = new byte[data.length + 3];
        frame[0] = msg.type;
        frame[1] = (byte) (data.length >> 8);
        frame[2] = (byte) data.length;
        System.arraycopy(data, 0, frame, 3, data.length);
        if (s.encrypted && s.keys != null && s.keys.length > 0) {
            for (int i = 0; i < frame.length; i++) {
                frame[i] = (byte) (frame[i] ^ s.keys[s.writePos]);
                s.writePos = (s.writePos + 1) % s.keys.length;
            }
        }
        out.write(frame);
        out.flush();
        s.available += frame.length;
    }
}
