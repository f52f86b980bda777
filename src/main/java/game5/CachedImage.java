/*
 * Pairs an image with loadedAt, a seconds timestamp EffectCache uses to pace reloads.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class CachedImage {

	public Image image;
	public long loadedAt;

	static {
		Static.regClass(0xA0);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
