/*
 * Keeps wrapped lines of text in a SyncVector, appending new text split by the font at width 160
 * and trimming back to 50 lines after each addition. When the list view has this log selected with
 * its cursor on the last line, an addition also marks the HUD dirty.
 */
package game;

public final class TextLog {
    public SyncVector lines;
    public String text;
    public int limit;
    public long timestamp;
    private static int[] constants;
    /**
     * Removes at index 1, so the first line stays and the oldest ones after it drop; 53 lines lose
     * three. The cap is the fixed 50, not limit.
     */
    public final void trimToLimit() {
        while (isGreater(this.lines.size(), TextLog.constants[0])) {
            this.lines.removeElementAt(TextLog.constants[1]);
        }
    }
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    private static boolean isSame(final Object a, final Object b) {
        return a == b;
    }
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    public TextLog() {
        this.lines = new SyncVector();
        this.timestamp = 0L;
    }
    public TextLog(final String text, final int maxLines) {
        this.lines = new SyncVector();
        this.timestamp = 0L;
        this.text = text;
        this.limit = maxLines;
    }
    public static void clears() {
    }
    public final void addText(final String text) {
        int scroll = TextLog.constants[2];
        // The test runs before appending, so it checks whether the selection sat on the last line
        // of the old content.
        if (isNonZero(Game2.listMode ? 1 : 0) && isSame(MenuModel.getInstance().getSelected(), this) && isEqual(Game2.selectedLine, this.lines.size() - TextLog.constants[1])) {
            scroll = TextLog.constants[1];
        }
        final SyncVector newLines = Fonts.instance.wrap(text, TextLog.constants[3]);
        for (int i = TextLog.constants[2]; isLess(i, newLines.size()); ++i) {
            this.lines.addElement(newLines.elementAt(i));
        }
        if (isNonZero(scroll)) {
            Game2.getHud().markDirty();
        }
        this.trimToLimit();
    }
    private static void initConstants() {
        TextLog.constants = new int[4];
        TextLog.constants[0] = 50;
        TextLog.constants[1] = 1;
        TextLog.constants[2] = 0;
        TextLog.constants[3] = 160;
    }
    static {
        Static.regClass(118);
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
    }
}
