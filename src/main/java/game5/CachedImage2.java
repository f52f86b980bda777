/*
 * Holds an image together with its creation time, set from the system clock on construction, and a
 * last-use time that starts at zero.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class CachedImage2 {
    public Image image;
    public long lastUsed;
    public long createdAt;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public CachedImage2() {
        this.image = null;
        this.lastUsed = 0L;
        this.createdAt = System.currentTimeMillis();
    }

    public static void clears() {
    }
}
