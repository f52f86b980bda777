/*
 * Holds one queued ticker entry for PageHistory: the text shown, the font that measures and draws
 * it, and a per-entry hold length that PageHistory compares its frame counter against. The
 * one-argument constructor uses Fonts.defaultFont and the class's single table value.
 */
package game5;

public final class HistoryEntry {

    public static void cinitclone() {
        initConstants();
    }

    public String pageUrl;
    public int scrollPos;
    Fonts renderer;

    public HistoryEntry(String pageUrl) {
        renderer = Fonts.defaultFont;
        this.pageUrl = pageUrl;
        scrollPos = constants[0];
    }

    public HistoryEntry(String pageUrl, Fonts renderer, int scrollPos) {
        this.renderer = renderer;
        this.pageUrl = pageUrl;
        this.scrollPos = scrollPos;
    }

    public static void clears() {
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 44 + 20 - 23 + 99 ^ 103 + 7 - 3 + 45;
    }

    static {
        Static.regClass(46);
        cinitclone();
    }

}
