/*
 * Keeps one shared set of chat tabs, each a ChatLineBuffer in the tabs vector, plus the index of
 * the tab being shown and a separate list of unique names. getInstance builds the set on first use
 * with four fixed tabs and their intro lines. addEntry finds or creates a tab by its title,
 * appends a header line and wrapped body lines, and keeps the view at the bottom only if it was
 * already there. next, previous, toLast, setIndex and setCurrent move the index, and next and
 * previous wrap around the ends.
 */
package game4;

public final class TabManager {
    /**
     * Holds 1, 0, 3, 4, 2 and 160, used as the step, the start index, tab type codes and the wrap
     * width in addEntry.
     */
    private static int[] constants;
    public SyncVector names;
    public static boolean toolbarVisible;
    public SyncVector tabs;
    public static boolean statusVisible;
    /**
     * Built lazily by getInstance; resetInstance drops it, so the next call rebuilds the four
     * default tabs and any added tabs are gone.
     */
    private static TabManager instance;
    public static boolean sidebarVisible;
    public static boolean historyEnabled;
    /**
     * Position in tabs of the shown tab; getCurrent reads it with no range check, so setIndex
     * callers must pass 0 to tabs.size() - 1.
     */
    public int index;
    static {
        Static.regClass(142);
        initFields();
    }
    
    public static void clears() {
    }
    
    public static void resetInstance() {
        TabManager.instance = null;
    }
    
    /**
     * Adds a message with header s2 and body s3 to the tab titled s, creating that tab through
     * addTab when findTab returns null.
     */
    public final void addEntry(final String s, final String s2, final String s3) {
        ChatLineBuffer tab;
        if (isNull(tab = this.findTab(s))) {
            tab = this.addTab(s);
        }
        // The follow decision is taken before any lines are added, because it compares
        // lastScrollIndex with the tab's last index as it stood then.
        boolean b = TabManager.constants[1] != 0;
        final boolean autoScroll = World.autoScroll;
        // keep following the chat only when the current tab was already showing its last line
        if (!isZero(autoScroll ? 1 : 0) && isSameRef(getInstance().getCurrent(), tab) && isEqual(World.lastScrollIndex, tab.lines.size() - TabManager.constants[0])) {
            // Example: with 10 lines and lastScrollIndex 9 the tab follows; with lastScrollIndex 7
            // the reader has scrolled up and the view stays put.
            b = (TabManager.constants[0] != 0);
        }
        final boolean b2 = b;
        final SyncVector elementAt = tab.lines;
        final String s4 = "c3@";
        final String s5 = s2;
        final StringBuffer sb = new StringBuffer(String.valueOf(s4));
        final String s6 = s5;
        // The header is one unwrapped line made of s2 behind the "c3@" prefix.
        elementAt.addElement(sb.append(s6).toString());
        // The body is split at width 160 and each piece gets the "c0" prefix, so one message adds
        // one header line plus one line per wrapped piece.
        final SyncVector wrapText = Fonts.instance.wrapText(s3, TabManager.constants[5]);
        int n = TabManager.constants[1];
        while (lessThan(n, wrapText.size())) {
            tab.lines.addElement(new StringBuffer("c0").append(wrapText.elementAt(n)).toString());
            ++n;
            "".length();
            if (null != null) {
                return;
            }
        }
        if (!isZero(b2 ? 1 : 0)) {
            // Only reached when this tab was the current one, so the panel scrolled is the one
            // showing it.
            World.getChatPanel().scrollToBottom();
        }
        // Called last, after all the new lines are in the buffer.
        tab.trimOverflow();
    }
    
    private static void initConstants() {
        (TabManager.constants = new int[6])[0] = " ".length();
        TabManager.constants[1] = 0;
        TabManager.constants[2] = "   ".length();
        TabManager.constants[3] = 4;
        TabManager.constants[4] = "  ".length();
        TabManager.constants[5] = 160;
    }
    
    /**
     * Removes only the first name equal to s and then returns; names added only through addName
     * have at most one match.
     */
    public final void removeName(final String s) {
        int n = TabManager.constants[1];
        while (lessThan(n, this.names.size())) {
            if (isNonZero(((String) this.names.elementAt(n)).equals(s) ? 1 : 0)) {
                this.names.removeElementAt(n);
                return;
            }
            ++n;
            "".length();
            if (-"   ".length() > "   ".length()) {
                return;
            }
        }
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    public final void setIndex(final int index) {
        this.index = index;
    }
    
    public final ChatLineBuffer getCurrent() {
        return (ChatLineBuffer) this.tabs.elementAt(this.index);
    }
    
    /**
     * Wraps: from index 0 it goes to -1 and then to the last tab, for example 4 when there are
     * five tabs.
     */
    public final void previous() {
        this.index -= TabManager.constants[0];
        if (isNegative(this.index)) {
            this.index = this.tabs.size() - TabManager.constants[0];
        }
    }
    
    /**
     * Linear scan with String.equals, so the match is case-sensitive.
     */
    public final boolean containsName(final String s) {
        int n = TabManager.constants[1];
        while (lessThan(n, this.names.size())) {
            if (isNonZero(((String) this.names.elementAt(n)).equals(s) ? 1 : 0)) {
                return TabManager.constants[0x32 ^ 0x3B ^ 44 ^ 37] != 0;
            }
            "".length();
            ++n;
            "".length();
            if (" ".length() == 0) {
                return ((0x5F ^ 0x68) & ~(0x33 ^ 4)) != 0x0;
            }
        }
        return TabManager.constants[1] != 0;
    }
    
    /**
     * Creates the four fixed tabs from entry 0 of each label array, with type codes 0, 1, 3 and 4,
     * and then adds intro lines to each tab after finding it again by its title.
     */
    public TabManager() {
        super();
        this.names = new SyncVector();
        this.tabs = new SyncVector();
        this.index = TabManager.constants[1];
        this.tabs.addElement(new ChatLineBuffer(Labels.nameLabels[TabManager.constants[1]], TabManager.constants[1]));
        this.tabs.addElement(new ChatLineBuffer(Labels.statusLabels[TabManager.constants[1]], TabManager.constants[0]));
        this.tabs.addElement(new ChatLineBuffer(Labels.sidebarLabels[TabManager.constants[1]], TabManager.constants[2]));
        this.tabs.addElement(new ChatLineBuffer(Labels.toolbarLabels[TabManager.constants[1]], TabManager.constants[3]));
        // findTab returns the first tab with that title, so intro lines go to the first of any
        // tabs that share a title; sidebarLabels needs at least four entries and the other label
        // arrays at least two.
        final ChatLineBuffer findTab = this.findTab(Labels.sidebarLabels[TabManager.constants[1]]);
        final ChatLineBuffer chatLineBuffer2 = findTab;
        final ChatLineBuffer chatLineBuffer3 = chatLineBuffer2;
        final String s = "c8";
        final String s2 = Labels.sidebarLabels[TabManager.constants[0]];
        final StringBuffer sb = new StringBuffer(String.valueOf(s));
        final String s3 = s2;
        // The sidebar tab gets three "c8" lines, from label entries 1, 2 and 3 in that order.
        chatLineBuffer3.append(sb.append(s3).toString());
        final ChatLineBuffer chatLineBuffer4 = findTab;
        final String s4 = "c8";
        final String s5 = Labels.sidebarLabels[TabManager.constants[4]];
        final StringBuffer sb2 = new StringBuffer(String.valueOf(s4));
        final String s6 = s5;
        chatLineBuffer4.append(sb2.append(s6).toString());
        final ChatLineBuffer chatLineBuffer5 = findTab;
        final String s7 = "c8";
        final String s8 = Labels.sidebarLabels[TabManager.constants[2]];
        final StringBuffer sb3 = new StringBuffer(String.valueOf(s7));
        final String s9 = s8;
        chatLineBuffer5.append(sb3.append(s9).toString());
        // The other three fixed tabs each get one "c8" line, from entry 1 of their label array.
        this.findTab(Labels.statusLabels[TabManager.constants[1]]).append(new StringBuffer("c8").append(Labels.statusLabels[TabManager.constants[0]]).toString());
        this.findTab(Labels.toolbarLabels[TabManager.constants[1]]).append(new StringBuffer("c8").append(Labels.toolbarLabels[TabManager.constants[0]]).toString());
        this.findTab(Labels.nameLabels[TabManager.constants[1]]).append(new StringBuffer("c8").append(Labels.nameLabels[TabManager.constants[0]]).toString());
    }
    
    /**
     * Example: with five tabs, index 4 becomes 5, which is above 5 - 1 = 4, so it resets to 0.
     */
    public final void next() {
        this.index += TabManager.constants[0];
        if (greaterThan(this.index, this.tabs.size() - TabManager.constants[0])) {
            this.index = TabManager.constants[1];
        }
    }
    
    /**
     * Creates the instance on the first call; every later call returns the same object until
     * resetInstance.
     */
    public static TabManager getInstance() {
        if (isNull(TabManager.instance)) {
            return TabManager.instance = new TabManager();
        }
        return TabManager.instance;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isSameRef(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Skips s when an equal name is already present, so names holds no duplicates.
     */
    public final void addName(final String s) {
        int n = TabManager.constants[1];
        while (lessThan(n, this.names.size())) {
            if (isNonZero(((String) this.names.elementAt(n)).equals(s) ? 1 : 0)) {
                return;
            }
            "".length();
            ++n;
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        this.names.addElement(s);
    }
    
    public static void initFields() {
        initConstants();
    }
    
    /**
     * Looks the tab up with indexOf on the tabs vector rather than by its title.
     */
    public final void setCurrent(final ChatLineBuffer chatLineBuffer) {
        this.index = this.tabs.indexOf(chatLineBuffer);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * New tabs get type code 2 and go at the end, so toLast selects the newest one; the "c2" line
     * with Labels.timestampPrefix is added only when Config.showTimestamps is false.
     */
    public final ChatLineBuffer addTab(final String s) {
        final ChatLineBuffer e = new ChatLineBuffer(s, TabManager.constants[4]);
        if (isZero(Config.showTimestamps ? 1 : 0)) {
            final ChatLineBuffer chatLineBuffer = e;
            final String s2 = "c2";
            final String timestampPrefix = Labels.timestampPrefix;
            final StringBuffer sb = new StringBuffer(String.valueOf(s2));
            final String s3 = timestampPrefix;
            chatLineBuffer.append(sb.append(s3).toString());
        }
        this.tabs.addElement(e);
        return e;
    }
    
    public final void toLast() {
        this.index = this.tabs.size() - TabManager.constants[0];
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Compares each tab's text with s using equals and returns the first match, or null when none
     * matches or tabs is empty; addEntry relies on that null to create a new tab.
     */
    public final ChatLineBuffer findTab(final String s) {
        int n = TabManager.constants[1];
        while (lessThan(n, this.tabs.size())) {
            final ChatLineBuffer chatLineBuffer;
            if (isNonZero((chatLineBuffer = (ChatLineBuffer) this.tabs.elementAt(n)).text.equals(s) ? 1 : 0)) {
                return chatLineBuffer;
            }
            "".length();
            ++n;
            "".length();
            if (null != null) {
                return null;
            }
        }
        return null;
    }
}
