/*
 * Wraps another input stream and inverts each byte it reads by XOR with -1 and a mask to 0..255,
 * while end-of-stream (-1) passes through unchanged. Closing closes the wrapped stream.
 */
import java.io.IOException;
import java.io.InputStream;

public final class XorInputStream extends InputStream
{
    private static int[] constants;
    private final InputStream in;
    
    public XorInputStream(final InputStream in) {
        super();
        this.in = in;
    }
    
    @Override
    public final int read() throws IOException {
        int value = this.in.read();
        // end of stream passes through, every other byte is inverted
        if (value != XorInputStream.constants[0]) {
            // For example, 0x3C XOR -1 gives -61, and masking with 0xFF gives 0xC3.
            value ^= XorInputStream.constants[0];
            value &= XorInputStream.constants[1];
        }
        return value;
    }
    
    @Override
    public void close() throws IOException {
        this.in.close();
    }
    
    static {
        Static.regClass(107);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (XorInputStream.constants = new int[2])[0] = -1;
        XorInputStream.constants[1] = 0xFF;
    }

    public static void clears() {}
}
