/*
 * Keeps a list of display lines under a name and a type, with a timestamp that starts at 0. append
 * wraps incoming text into lines and adds them, keeps the view pinned to the bottom if the reader
 * was already there, and then trims the list back to at most 50 lines by dropping the oldest line
 * after the first.
 */
package game5;

public final class TextBuffer {
    private static int[] constants;
    public SynchronizedVector lines;
    public String name;
    public long timestamp;
    public int type;

    static {
        Static.regClass(118);
        cinitclone();
    }

    public TextBuffer(String nameString, int type) {
        this.lines = new SynchronizedVector();
        this.timestamp = 0L;
        this.name = nameString;
        this.type = type;
    }

    /**
     * This constructor leaves name null and type 0.
     */
    public TextBuffer() {
        this.lines = new SynchronizedVector();
        this.timestamp = 0L;
    }

    public final void trim() {
        // the first line is kept; the oldest line after it is dropped
        for (; greaterThan(this.lines.size(), constants[0]);
            this.lines.removeElementAt(constants[1])) {
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 50;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 160;
    }

    private static boolean greaterThan(int x, int y) {
        return x > y;
    }

    public final void append(String text) {
        boolean scroll = nonZero(constants[2]);
        // The check runs before lines are added: the view follows new text only if scrolling is
        // on, this buffer is the one selected in MenuState, and World.scrollIndex points at the
        // current last line.
        if (nonZero(World.scrollEnabled ? 1 : 0) && sameObject(MenuState.getInstance().getSelected(), this)
            && equalInts(World.scrollIndex, this.lines.size() - constants[1])) {
            scroll = nonZero(constants[1]);
        }

        // The text is wrapped to a width of 160 with the default font.
        SynchronizedVector wrapped = Fonts.defaultFont.wrapText(text, constants[3]);

        for (int index = constants[2]; lessThan(index, wrapped.size()); ++index) {
            this.lines.addElement(wrapped.elementAt(index));
        }

        if (scroll) {
            World.current().scrollToBottom();
        }

        // Trimming comes last and after the scroll, so a buffer of 50 lines that gets 3 more
        // briefly holds 53, then loses the lines at indices 1 to 3 and is back to 50.
        this.trim();
    }

    private static boolean nonZero(int val) {
        return val != 0;
    }

    private static boolean equalInts(int a, int b) {
        return a == b;
    }

    private static boolean sameObject(Object a, Object b) {
        return a == b;
    }

    private static boolean lessThan(int x, int y) {
        return x < y;
    }

    public static void clears() {
    }
}
