/*
 * Wraps either a byte array for reading or an in-memory buffer for writing, chosen by constructor.
 * The (kind, data) form puts a DataInputStream over the array and passes both values to
 * Codec.init. The (kind) form puts a DataOutputStream over a growing buffer whose contents
 * getBytes returns. close shuts whichever streams were made.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteStream {
    private ByteArrayInputStream input;
    private ByteArrayOutputStream outBuffer;
    private DataInputStream dataInput;
    private DataOutputStream dataOutput;
    /**
     * Set by both the one-argument and two-argument constructors; the no-argument constructor
     * leaves it at 0.
     */
    public byte format;

    static {
        Static.regClass(178);
        initClass();
    }

    /**
     * Works only after the writing constructor, the only one that creates outBuffer. Each call
     * returns a fresh copy of everything written so far.
     */
    public final byte[] getBytes() {
        return this.outBuffer.toByteArray();
    }

    public final DataInputStream getDataInput() {
        return this.dataInput;
    }

    public ByteStream(byte kind, byte[] data) {
        this.outBuffer = null;
        this.dataOutput = null;
        this.input = null;
        this.dataInput = null;
        this.format = kind;
        this.input = new ByteArrayInputStream(data);
        this.dataInput = new DataInputStream(this.input);
        Codec.init(kind, data);
    }

    public final DataOutputStream getDataOutput() {
        return this.dataOutput;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * The null checks let close run after any constructor, and an IOException is swallowed.
     */
    public final void close() {
        try {
            if (isNotNull(this.dataInput)) {
                this.dataInput.close();
            }
            if (isNotNull(this.dataOutput)) {
                this.dataOutput.close();
            }
        } catch (IOException ignored) {
        }
    }

    public static void initClass() {
    }

    public ByteStream() {
        this.outBuffer = null;
        this.dataOutput = null;
        this.input = null;
        this.dataInput = null;
    }

    public ByteStream(byte kind) {
        this.outBuffer = null;
        this.dataOutput = null;
        this.input = null;
        this.dataInput = null;
        this.format = kind;
        this.outBuffer = new ByteArrayOutputStream();
        this.dataOutput = new DataOutputStream(this.outBuffer);
    }

    public static void clears() {
    }

}
