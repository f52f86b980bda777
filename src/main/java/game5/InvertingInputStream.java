/*
 * Wraps another InputStream and returns the complement of each byte, so a stream stored with
 * inverted bytes reads back in plain form; close passes through to the wrapped stream.
 */
package game5;

import java.io.IOException;
import java.io.InputStream;

public final class InvertingInputStream extends InputStream {
  private final InputStream source;
  private static int[] constants;

  static {
    Static.regClass(107);
    cinitclone();
  }

  public InvertingInputStream(InputStream paramInputStream) {
    this.source = paramInputStream;
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    constants = new int[2];
    constants[0] = -" ".length();
    constants[1] = 255;
  }

  // Returns each byte bitwise inverted; -1 at end of stream; a read error is passed on.
  public final int read() throws IOException {
    int i;
    if (isEqual(i = this.source.read(), constants[0])) {
      return constants[0];
    }
    // XOR with -1 flips every bit and the mask keeps the low eight; for example, 15 becomes -16
    // and then 240, inside read's 0–255 range.
    i = i ^ constants[0];
    i &= constants[1];
    return i;
  }

  public void close() throws IOException {
    this.source.close();
  }

  private static boolean isEqual(int paramInt1, int paramInt2) {
    return paramInt1 == paramInt2;
  }

  public static void clears()
  {
  }
}
