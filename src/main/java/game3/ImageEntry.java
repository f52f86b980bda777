/*
 * Cache slot for one effect image; loadedAt holds the seconds of EffectCache's last lookup
 * attempt.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
    static {
        Static.regClass(160);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    public Image image;
    public long loadedAt;
}
