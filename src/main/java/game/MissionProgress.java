/*
 * Mutable record of a text line, a target Record and three counters; text starts as an empty
 * string, not null.
 */
package game;

public final class MissionProgress {
    public String text;
    public Record target;
    public int count;
    public int value;
    public int limit;

    public MissionProgress() {
        this.text = "";
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(177);
        cinitclone();
    }

    public static void clears() {
    }
}
