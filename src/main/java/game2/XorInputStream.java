package game2;

import java.io.IOException;
import java.io.InputStream;

public final class XorInputStream extends InputStream {

    private final InputStream source;
    private static int[] masks;

    static {
        Static.regClass(107);
        initStatics();
    }

    public XorInputStream(InputStream in) {
        this.source = in;
    }

    public static void initStatics() {
        fillMasks();
    }

    private static void fillMasks() {
        masks = new int[2];
        masks[0] = -1;
        masks[1] = (69 + 120 - 164 + 128 + (155 ^ 179) - (45 ^ 32) + (77 ^ 6));
    }

    /**
     * masks[0] is -1, so end of stream passes through unchanged. Any other byte has every bit
     * flipped and is then trimmed by masks[1]. A read error is passed on to the caller.
     */
    @Override
    public final int read() throws IOException {
        int value = source.read();
        if (isEqual(value, masks[0])) {
            return masks[0];
        }
        return (value ^ masks[0]) & masks[1];
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public static void clears() {}
}
