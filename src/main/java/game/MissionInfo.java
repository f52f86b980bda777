/*
 * Plain holder for a mission's title, type and flags, which Mission reads to build its strings.
 */
package game;

public final class MissionInfo {
    public String title;
    public int type;
    public int flags;

    public MissionInfo() {
    }

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
