/*
 * Wraps an in-memory byte stream tagged with a type byte, either for writing through a
 * DataOutputStream over a growing buffer or for reading through a DataInputStream over a given
 * array. The type-only constructor sets up writing, the type-and-array one sets up reading and
 * hands both arguments to Config.apply, and the no-argument one leaves every stream null.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamPair
{
    private DataOutputStream dataOut;
    private DataInputStream dataIn;
    private ByteArrayOutputStream byteOut;
    public byte type;
    private ByteArrayInputStream input;
    
    /**
     * Closes whichever of the two data streams exists; an IOException is ignored.
     */
    public final void close() {
        try {
            if (this.dataIn != null) {
                this.dataIn.close();
            }
            if (this.dataOut != null) {
                this.dataOut.close();
            }
        }
        catch (IOException ex) {}
    }
    
    public final DataOutputStream getDataOut() {
        return this.dataOut;
    }
    
    /**
     * Returns what was written through getDataOut; byteOut is set only by the type-only
     * constructor.
     */
    public final byte[] toBytes() {
        return this.byteOut.toByteArray();
    }
    
    public final DataInputStream getDataIn() {
        return this.dataIn;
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
    
    public StreamPair() {
        this.byteOut = null;
        this.dataOut = null;
        this.input = null;
        this.dataIn = null;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    public StreamPair(final byte type, final byte[] array) {
        this.byteOut = null;
        this.dataOut = null;
        this.input = null;
        this.dataIn = null;
        this.type = type;
        this.input = new ByteArrayInputStream(array);
        this.dataIn = new DataInputStream(this.input);
        Config.apply(type, array);
    }
    
    static {
        Static.regClass(178);
        cinitclone();
    }
}
