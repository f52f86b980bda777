package game3;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a wrapped stream by flipping every bit of each byte it reads.
 */
public final class XorInputStream extends InputStream {
    private final InputStream source;

    public XorInputStream(InputStream stream) {
        this.source = stream;
    }

    /**
     * End of stream returns -1; a read error is passed on to the caller. For
     * example, 0x3C becomes 0xC3, and & 255 keeps the result in 0..255.
     */
    public final int read() throws IOException {
        int value;
        if (XorInputStream.isEqual(value = this.source.read(), masks[0])) {
            return masks[0];
        }
        return (value ^ masks[0]) & masks[1];
    }

    public void close() throws IOException {
        this.source.close();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static int[] masks;
    static {
        Static.regClass(107);
        XorInputStream.cinitclone();
    }

    public static void cinitclone() {
        XorInputStream.fillMasks();
    }

    private static void fillMasks() {
        masks = new int[2];
        XorInputStream.masks[0] = -" ".length();
        XorInputStream.masks[1] = 255;
    }

    public static void clears() {
    }
}
