/*
 * Wraps another input stream and returns each byte it reads with its bits inverted and then masked
 * by a fixed constant, passing the end-of-stream value through unchanged.
 */
package game;

import java.io.IOException;
import java.io.InputStream;

public final class XorInputStream extends java.io.InputStream {
	private final java.io.InputStream source;
	private static int[] masks;

	static {
		Static.regClass(107);
		cinitclone();
	}

	public static void cinitclone() {
		fillMasks();
	}

	private static void fillMasks() {
		masks = new int[2];
		masks[0] = -" ".length();
		masks[1] = 69 + 120 - 164 + 128
				+ (0x9b ^ 0xb3) - (0x2d ^ 0x20) + (0x4d ^ 6);
	}

	public XorInputStream(InputStream source) {
		this.source = source;
	}

	// A read error from the source is passed on to the caller.
	public final int read() throws IOException {
		int value;
		// masks[0] is -1 (the negated length of a one-character string), so end of stream is
		// returned as is rather than being inverted and masked.
		if (isEqual(value = this.source.read(), masks[0])) {
			return masks[0];
		}
		return (value ^ masks[0]) & masks[1];
	}

	public void close() throws IOException {
		this.source.close();
	}

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	public static void clears() {
	}
}
