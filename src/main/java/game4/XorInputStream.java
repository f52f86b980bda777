/*
 * Wraps another stream and returns each byte with all bits inverted, passing end of stream
 * through; close closes the wrapped stream.
 */
package game4;

import java.io.IOException;
import java.io.InputStream;

public final class XorInputStream extends InputStream {
   private static int[] constants;
   private final InputStream stream;
   static {
      Static.regClass(107);
      cinitclone();
   }

   public XorInputStream(final InputStream stream) {
      this.stream = stream;
   }

   @Override
   public final int read() throws IOException {
      final int read = this.stream.read();
      // -1 is returned unchanged so callers still see end of stream; any other byte, e.g. 0x0F,
      // becomes (0x0F ^ -1) & 255 = 0xF0.
      if (read == constants[0]) {
         return constants[0];
      }
      // Đảo toàn bộ bit của byte đọc được
      return (read ^ constants[0]) & constants[1];
   }

   @Override
   public void close() throws IOException {
      this.stream.close();
   }

   public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = -1;
		constants[1] = 255;
	}
}
