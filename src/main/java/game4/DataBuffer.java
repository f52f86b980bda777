/*
 * Wraps an in-memory byte stream for either reading or writing, chosen by the constructor. The
 * two-argument form reads from the given array and also passes the array and mode to
 * GameState.record. The one-argument form collects written data for toBytes. The mode byte is
 * stored as given for callers to inspect.
 */
package game4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataBuffer {
    private DataInputStream dataIn;
    private DataOutputStream dataOut;
    private ByteArrayInputStream input;
    private ByteArrayOutputStream output;
    public byte mode;
    public final DataInputStream getDataInput()
    {
        return dataIn;
    }
    public final DataOutputStream getDataOutput()
    {
        return dataOut;
    }
    /**
     * Works only on a buffer built with the one-argument constructor; in the other forms output is
     * null and this throws NullPointerException.
     */
    public final byte[] toBytes()
    {
        return output.toByteArray();
    }
    /**
     * Closes whichever streams exist and ignores IOException, so it works on every form.
     */
    public final void close()
    {
        try {
            if (isNotNull(dataIn))
                dataIn.close();
            if (isNotNull(dataOut))
                dataOut.close();
        } catch (IOException e) {}
    }
    public DataBuffer()
    {
        
        output = null;
        
        dataOut = null;
        
        input = null;
        
        dataIn = null;
    }
    /**
     * Reading form: the data stream reads rams from its first byte.
     */
    public DataBuffer(byte b, byte[] rams)
    {
        
        output = null;
        
        dataOut = null;
        
        input = null;
        
        dataIn = null;
        
        mode = b;
        input = new ByteArrayInputStream(rams);
        dataIn = new DataInputStream(input);
        GameState.record(b,rams);
    }
    public DataBuffer(byte b)
    {
        
        output = null;
        
        dataOut = null;
        
        input = null;
        
        dataIn = null;
        
        mode = b;
        output = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(output);
    }
    private static boolean isNotNull(Object o) {
        return o != null;
    }
    static {
        Static.regClass(178);
        cinitclone();
    }

    public static void clears() {

    }

    public static void cinitclone() {
    }
}
