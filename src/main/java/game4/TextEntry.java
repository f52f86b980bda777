/*
 * Plain holder pairing a text with a key and an int count; no behaviour.
 */
package game4;

public final class TextEntry {
    public String text;
    public String key;
    public int count;

    static {
        Static.regClass(141);
        TextEntry.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
