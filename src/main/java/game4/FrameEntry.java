/*
 * Plain holder of two signed bytes and an int flag word, used as a SpriteSlot template.
 */
package game4;

public final class FrameEntry {
    public byte sx;
    public byte sy;
    public int flags;

    static {
        Static.regClass(78);
        FrameEntry.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
