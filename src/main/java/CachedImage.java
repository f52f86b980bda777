import javax.microedition.lcdui.Image;

// Image with the timestamp of its last load attempt

public final class CachedImage {
    // fields
    public Image image;
    /**
     * Stored in seconds by EffectCache. A fresh entry's zero lets the first fetch run immediately.
     */
    public long timestamp;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(160);
        cinitclone();
    }
}
