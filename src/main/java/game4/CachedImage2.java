/*
 * Holds one image with its creation time, stamped at construction, and a last-used time that
 * starts at zero.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class CachedImage2 {

		static {
			Static.regClass(93);
			cinitclone();
		}

		public static void clears() {
		}

		public Image image;

		public long created;

		public long lastUsed;

		public CachedImage2() {
			this.image = null;
			this.lastUsed = 0L;
			this.created = System.currentTimeMillis();
		}

		public static void cinitclone() {
		}

}
