/*
 * Pairs a numeric code with a label; Caption uses both to build its text.
 */
package game;

public final class Tag {
    public int code;
    public String label;

    public Tag() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(17);
        cinitclone();
    }
}
