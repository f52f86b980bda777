/*
 * Keeps one chat tab's text as wrapped lines in a SyncVector. append wraps a message and adds its
 * lines. It asks the chat view to refresh when the chat is open, this buffer is the current tab
 * and the view is on the last line. It then calls trimOverflow, so after each append at most 50
 * lines remain. The static block fills the constants array before any instance exists, and every
 * method after it reads from that array.
 */
package game4;

public final class ChatLineBuffer {
    public long createdAt;
    public int index;
    public String text;
    /**
     * Wrapped lines in arrival order: append adds at the end and trimOverflow removes from near
     * the front.
     */
    public SyncVector lines;
    private static int[] constants;

    static {
        Static.regClass(118);
        cinitclone();
    }

    /**
     * Removes the element at index 1 (constants[1]) until the size is at most 50 (constants[0] =
     * 0x06 ^ 0x34). The entry at index 0 stays. Example: 53 lines after an append lead to three
     * removals.
     */
    public final void trimOverflow() {
        while (isGreater(lines.size(), constants[0])) {
            lines.removeElementAt(constants[1]);
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Both constructors create an empty line list with createdAt 0; this one also stores the text
     * and index it is given.
     */
    public ChatLineBuffer(String text, int index) {
        lines = new SyncVector();
        createdAt = 0L;
        this.text = text;
        this.index = index;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public ChatLineBuffer() {
        lines = new SyncVector();
        createdAt = 0L;
    }

    public final void append(String message) {
        // Decide whether the chat view needs a refresh.
        int refresh = constants[2];
        if (isNonZero(World.chatOpen ? 1 : 0)
                && isSame(TabManager.getInstance().getCurrent(), this)
                && isEqual(World.messageCount, lines.size() - constants[1])) {
            refresh = constants[1];
        }
        // Wrap the message into lines and append them.
        SyncVector parts = Fonts.wrapper.wrap(message, constants[3]);
        int i = constants[2];
        while (isLess(i, parts.size())) {
            lines.addElement(parts.elementAt(i));
            ++i;
        }
        // Update the chat view.
        if (isNonZero(refresh)) {
            World.getChatView().refresh();
        }
        // Make sure there aren't too many lines.
        trimOverflow();
    }

    private static void initConstants() {
        ChatLineBuffer.constants = new int[4];
        ChatLineBuffer.constants[0] = 0x94 ^ 0x92 ^ (0x74 ^ 0x40);
        ChatLineBuffer.constants[1] = 1;
        ChatLineBuffer.constants[2] = (40 ^ 16) & ~(23 ^ 47);
        ChatLineBuffer.constants[3] = (45 ^ 124) + (78 ^ 37) - (82 ^ 52) + (232 ^ 162);
    }

    public static void clears() {

    }

}
