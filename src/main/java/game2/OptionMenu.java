/*
 * Manages a list of message tabs (`MessageBuffer`) with a wrapping selection cursor, plus a
 * duplicate-free list of names. A lazily created shared instance is reached through `getInstance`,
 * and `resetInstance` drops it so the next call rebuilds the four default tabs. `addEntry` routes
 * a message to the tab matching its channel, creating that tab if needed. It appends an author
 * line and width-wrapped text lines, and asks the world view to scroll when the reader was at the
 * bottom of the selected tab. Selection methods only move `selectedIndex`, which `getSelected`
 * then reads back.
 */
package game2;

public final class OptionMenu {
    /**
     * Tabs in display order. The constructor creates the first four, and `addItem` appends later
     * ones.
     */
    public SyncVector items;
    /**
     * Kept free of duplicates as long as names enter only through `addName`.
     */
    public SyncVector selectedNames;
    /**
     * Index into `items` read by `getSelected`. The constructor starts it at 0.
     */
    public int selectedIndex;
    public static boolean autoSave;
    public static boolean muted;
    public static boolean showHints;
    public static boolean highQuality;
    /**
     * Shared instance created on first `getInstance` call and cleared by `resetInstance`.
     */
    private static OptionMenu instance;
    /**
     * `initConstants` evaluates these to 1, 0, 3, 4, 2 and 160. Index 1 (0) is the start index and
     * the false result, index 0 (1) is the step and the true result, and 160 is the wrap width.
     */
    private static int[] constants;
    
    static {
        Static.regClass(142);
        initStatics();
    }
    
    public static void initStatics() {
        initConstants();
    }

    public static OptionMenu getInstance() {
        if (isNull(OptionMenu.instance)) {
            // The instance is built on first use. After `resetInstance`, the next call constructs
            // a fresh one with only the four default tabs.
            return OptionMenu.instance = new OptionMenu();
        }
        return OptionMenu.instance;
    }

    public static void resetInstance() {
        OptionMenu.instance = null;
    }

    public OptionMenu() {
        this.items = new SyncVector();
        this.selectedIndex = OptionMenu.constants[1];
        this.selectedNames = new SyncVector();
        // The four tabs get the numbers 0, 1, 3 and 4 in that order; `addItem` uses 2 for tabs
        // created later. Each channel name is entry 0 of its label array.
        this.items.addElement(new MessageBuffer(Labels.firstTab[OptionMenu.constants[1]], OptionMenu.constants[1]));
        this.items.addElement(new MessageBuffer(Labels.secondTab[OptionMenu.constants[1]], OptionMenu.constants[0]));
        this.items.addElement(new MessageBuffer(Labels.thirdTab[OptionMenu.constants[1]], OptionMenu.constants[2]));
        this.items.addElement(new MessageBuffer(Labels.fourthTab[OptionMenu.constants[1]], OptionMenu.constants[3]));
        // Lookups by channel name find the tabs just added. If two label arrays shared entry 0,
        // `findItem` would return the earlier tab both times.
        final MessageBuffer item = this.findItem(Labels.thirdTab[OptionMenu.constants[1]]);
        // The third tab receives label entries 1, 2 and 3 in order, and each other tab receives
        // entry 1 of its own array, each prefixed with "c8".
        item.append(new StringBuffer().append("c8").append(Labels.thirdTab[OptionMenu.constants[0]]).toString());
        item.append(new StringBuffer().append("c8").append(Labels.thirdTab[OptionMenu.constants[4]]).toString());
        item.append(new StringBuffer().append("c8").append(Labels.thirdTab[OptionMenu.constants[2]]).toString());
        this.findItem(Labels.secondTab[OptionMenu.constants[1]]).append(new StringBuffer().append("c8").append(Labels.secondTab[OptionMenu.constants[0]]).toString());
        this.findItem(Labels.fourthTab[OptionMenu.constants[1]]).append(new StringBuffer().append("c8").append(Labels.fourthTab[OptionMenu.constants[0]]).toString());
        this.findItem(Labels.firstTab[OptionMenu.constants[1]]).append(new StringBuffer().append("c8").append(Labels.firstTab[OptionMenu.constants[0]]).toString());
    }
    
    private static void initConstants() {
        (OptionMenu.constants = new int[6])[0] = " ".length();
        OptionMenu.constants[1] = (0x72 ^ 0x57 ^ (0xC5 ^ 0xB8)) & (0x2C ^ 0x7E ^ (0x70 ^ 0x7A) ^ -" ".length());
        OptionMenu.constants[2] = "   ".length();
        OptionMenu.constants[3] = 0x14 ^ 0x1B ^ (0x3D ^ 0x36);
        OptionMenu.constants[4] = "  ".length();
        OptionMenu.constants[5] = 124 + 105 - 89 + 20;
    }
    
    public final MessageBuffer getSelected() {
        return (MessageBuffer)this.items.elementAt(this.selectedIndex);
    }
    
    public final void selectNext() {
        // Moving past the last index wraps to 0. With 4 tabs, index 3 becomes 4, which exceeds 3,
        // so it resets to 0.
        this.selectedIndex += OptionMenu.constants[0];
        if (greaterThan(this.selectedIndex, this.items.size() - OptionMenu.constants[0])) {
            this.selectedIndex = OptionMenu.constants[1];
        }
    }
    
    public final void selectPrevious() {
        // Moving below 0 wraps to the last tab: with 4 tabs, 0 becomes -1 and then 3.
        this.selectedIndex -= OptionMenu.constants[0];
        if (isNegative(this.selectedIndex)) {
            this.selectedIndex = this.items.size() - OptionMenu.constants[0];
        }
    }
    
    public final void selectLast() {
        // With an empty `items` list this sets the index to -1.
        this.selectedIndex = this.items.size() - OptionMenu.constants[0];
    }
    
    public final void setSelected(final MessageBuffer messageBuffer) {
        this.selectedIndex = this.items.indexOf(messageBuffer);
    }
    
    public final void setSelectedIndex(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    
    public final MessageBuffer addItem(final String channel) {
        // The new tab gets number 2 and is placed at the end. The selection does not move to it.
        final MessageBuffer messageBuffer = new MessageBuffer(channel, OptionMenu.constants[4]);
        // A notice line is added only when `Clock.noticeSuppressed` is false.
        if (isZero(Clock.noticeSuppressed ? 1 : 0)) {
            messageBuffer.append(new StringBuffer().append("c2").append(Labels.newTabNotice).toString());
        }
        this.items.addElement(messageBuffer);
        return messageBuffer;
    }
    
    public final MessageBuffer findItem(final String s) {
        // Linear scan comparing each tab's channel with `equals`. It returns the first match, or
        // null if no tab matches.
        int i = OptionMenu.constants[1];
        while (lessThan(i, this.items.size())) {
            final MessageBuffer messageBuffer;
            if (isNonZero((messageBuffer = (MessageBuffer)this.items.elementAt(i)).channel.equals(s) ? 1 : 0)) {
                return messageBuffer;
            }
            ++i;
            "".length();
            if (null != null) {
                return null;
            }
        }
        return null;
    }
    
    public final void addEntry(final String channel, final String sender, final String text) {
        MessageBuffer addItem;
        // Unknown channels get a new tab, so every entry lands in some buffer.
        if (isNull(addItem = this.findItem(channel))) {
            addItem = this.addItem(channel);
        }
        final String message = text;
        final String author = sender;
        final MessageBuffer messageBuffer = addItem;
        // Keep the view at the bottom when the selected tab was already scrolled to its last line.
        int scrollDown = OptionMenu.constants[1];
        // The check runs before anything is appended, because appending changes `messages.size()`.
        // For example, with 10 messages and `World.chatScroll` at 9 it scrolls. The comparison
        // uses the shared instance's selection, not this object's.
        if (isNonZero(World.chatVisible ? 1 : 0) && same(getInstance().getSelected(), messageBuffer) && equalsInt(World.chatScroll, messageBuffer.messages.size() - OptionMenu.constants[0])) {
            scrollDown = OptionMenu.constants[0];
        }
        // One author line comes first, then the wrapped body lines, each with its own fixed
        // prefix.
        messageBuffer.messages.addElement(new StringBuffer().append("c3@").append(author).toString());
        // The message is wrapped to width 160 with the regular font. Each returned piece becomes
        // one stored line.
        final SyncVector lines = Fonts.regular.wrapText(message, OptionMenu.constants[5]);
        int i = OptionMenu.constants[1];
        while (lessThan(i, lines.size())) {
            messageBuffer.messages.addElement(new StringBuffer().append("c0").append(lines.elementAt(i)).toString());
            ++i;
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        }
        // Scrolling happens after all lines are added, so the bottom includes the new message.
        if (isNonZero(scrollDown)) {
            World.getInstance().scrollToBottom();
        }
        // `trim` runs last, after the scroll decision and every append.
        messageBuffer.trim();
    }
    
    public final void addName(final String s) {
        int i = OptionMenu.constants[1];
        while (lessThan(i, this.selectedNames.size())) {
            // Equality is by `equals`, so a name already present is not added a second time.
            if (isNonZero(((String)this.selectedNames.elementAt(i)).equals(s) ? 1 : 0)) {
                return;
            }
            ++i;
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        this.selectedNames.addElement(s);
    }
    
    public final void removeName(final String s) {
        int i = OptionMenu.constants[1];
        while (lessThan(i, this.selectedNames.size())) {
            if (isNonZero(((String)this.selectedNames.elementAt(i)).equals(s) ? 1 : 0)) {
                // Only the first matching name is removed before returning.
                this.selectedNames.removeElementAt(i);
                return;
            }
            ++i;
            "".length();
            if (-" ".length() > "   ".length()) {
                return;
            }
        }
    }
    
    public final boolean containsName(final String s) {
        int i = OptionMenu.constants[1];
        while (lessThan(i, this.selectedNames.size())) {
            if (isNonZero(((String)this.selectedNames.elementAt(i)).equals(s) ? 1 : 0)) {
                // Returns true on the first match and false after scanning every name, using the 1
                // and 0 constants.
                return OptionMenu.constants[0] != 0;
            }
            ++i;
            "".length();
            if (-"  ".length() == -1) {
                return ((64 + 110 - 153 + 197 ^ 75 + 153 - 132 + 68) & (0x66 ^ 0x2F ^ (0x9F ^ 0xBD) ^ -" ".length())) != 0x0;
            }
        }
        return OptionMenu.constants[1] != 0;
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean equalsInt(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean same(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    public static void clears() {
    }
}
