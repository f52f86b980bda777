/*
 * Wraps one in-memory message tagged with a type byte, either for writing or for reading. The
 * one-argument constructor builds a DataOutputStream over a ByteArrayOutputStream, and toBytes
 * returns what was written. The two-argument constructor wraps received bytes for reading through
 * getDataIn and hands them to Config.handleMessage at once. close shuts whichever data streams
 * exist and ignores IOException.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamPair {
    private ByteArrayInputStream input;
    private ByteArrayOutputStream byteOut;
    private DataInputStream dataIn;
    private DataOutputStream dataOut;
    public byte type;
    static {
        Static.regClass(178);
        cinitclone();
    }

    private static boolean isNotNull (Object a) {
        return a != null;
    }

    public static void clears() {}
    public static void cinitclone() {}

    /**
     * Works only on instances built with the one-argument constructor; otherwise byteOut is null.
     * Closing a ByteArrayOutputStream has no effect, so this still works after close.
     */
    public final byte[] toBytes() {
        return this.byteOut.toByteArray();
    }

    /**
     * Returns null unless the instance was built from received bytes.
     */
    public final DataInputStream getDataIn() {
        return this.dataIn;
    }

    /**
     * All streams stay null and type stays 0, so none of the stream accessors give a usable
     * stream.
     */
    public StreamPair() {
        this.byteOut = null;
        this.dataOut = null;
        this.input = null;
        this.dataIn = null;
    }

    public StreamPair(final byte type) {
        this.byteOut = null;
        this.dataOut = null;
        this.input = null;
        this.dataIn = null;
        this.type = type;
        this.byteOut = new ByteArrayOutputStream();
        this.dataOut = new DataOutputStream(this.byteOut);
    }

    public StreamPair(final byte type, final byte[] data) {
        this.byteOut = null;
        this.dataOut = null;
        this.input = null;
        this.dataIn = null;
        this.type = type;
        this.input = new ByteArrayInputStream(data);
        this.dataIn = new DataInputStream(this.input);
        // The handler runs inside the constructor, before anything has been read through dataIn.
        Config.handleMessage(type, data);
    }

    public final DataOutputStream getDataOut() {
        return this.dataOut;
    }

    /**
     * Each stream is closed only if it exists, so this can be called on any instance. Closing
     * dataOut also flushes it into byteOut.
     */
    public final void close() {
        try {
            if (isNotNull(this.dataIn)) {
                this.dataIn.close();
            }
            if (isNotNull(this.dataOut)) {
                this.dataOut.close();
            }
        } catch (IOException ex) {
            "".length();
        }
    }
}
