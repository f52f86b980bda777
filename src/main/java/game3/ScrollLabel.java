/*
 * Shows a text bubble above a unit. create wraps the text, ties the label to the unit through its
 * mouseHandler and adds it to EffectLayer.effects. update follows the unit each tick, counts down
 * a life and slides the bubble into place, and render draws box, image and lines. start splits a
 * message on newlines, and for more than one line a Widget timer calls advance, which swaps in a
 * label for the next line. Each label removes itself as soon as the unit's mouseHandler stops
 * pointing at it.
 */
package game3;

public final class ScrollLabel extends EffectLayer implements Drawable {

    /**
     * Position of this label's text within lines; advance reads it from current and adds one to
     * find the next line.
     */
    private int lineIndex;

    /**
     * Remaining life in update ticks; create sets it and the label is dropped when it reaches
     * zero.
     */
    private int layer;

    /**
     * Box width in pixels; create narrows it to 64 for text under 10 characters, or sets it to 128
     * when the screen is 128 wide.
     */
    private int width = ScrollLabel.constants[0];

    private int posY;

    private String[] lines;

    /**
     * Shared by all labels of one message, since advance hands the same Widget to each new label.
     */
    public Widget timer;

    private Unit owner;

    /**
     * Label showing the current line of a multi-line message; a single-line message leaves it
     * unchanged.
     */
    public static ScrollLabel current;

    /**
     * Set only in update, so it stays 0 until the first update after create.
     */
    private int offsetY;

    /**
     * Starts at 7 and drops by one per update down to 1, so the bubble rises 6 pixels over its
     * first ticks.
     */
    private int scrollOffset;

    private int posX;

    private String[] wrappedLines;

    private static void initConstants() {
        constants = new int[] { 100, 0, 1, 1000, 8000, 10, 64, 128, 7, 0xffffff, 2, 15, 12, 941, 3, 17, 4 };
    }

    @Override
    public final void render(RenderTarget g) {
        // Vertical anchor a = posY - offsetY - 15 + scrollOffset. With 2 lines, posY 200, offsetY
        // 40 and scrollOffset 1, a is 146, the box top is a - 24 - 10 = 112 and the fill is 3 * 12
        // + 1 = 37 pixels high.
        int tempx = this.posX;
        int tempy = this.posY;
        g.setColor(ScrollLabel.constants[9]);
        g
                .fillRoundRect((tempx - this.width / ScrollLabel.constants[10]) - ScrollLabel.constants[2],
                        ((((tempy - this.offsetY) - ScrollLabel.constants[11]) + this.scrollOffset)
                                - (this.wrappedLines.length * ScrollLabel.constants[12]))
                                - ScrollLabel.constants[5],
                        this.width + ScrollLabel.constants[10],
                        ((this.wrappedLines.length + ScrollLabel.constants[2]) * ScrollLabel.constants[12]) + ScrollLabel.constants[2],
                        ScrollLabel.constants[12], ScrollLabel.constants[12]);
        g.setColor(ScrollLabel.constants[1]);
        g
                .drawRoundRect((tempx - this.width / ScrollLabel.constants[10]) - ScrollLabel.constants[2],
                        ((((tempy - this.offsetY) - ScrollLabel.constants[11]) + this.scrollOffset)
                                - (this.wrappedLines.length * ScrollLabel.constants[12]))
                                - ScrollLabel.constants[5],
                        this.width + ScrollLabel.constants[2],
                        (this.wrappedLines.length + ScrollLabel.constants[2]) * ScrollLabel.constants[12], ScrollLabel.constants[12],
                        ScrollLabel.constants[12]);
        // Drawn at a + 2, at the box's lower edge, x shifted 3 pixels left of the anchor.
        Draw.drawImage(g, ScrollLabel.constants[13], tempx - ScrollLabel.constants[14], ((tempy - this.offsetY) - ScrollLabel.constants[11])
                + this.scrollOffset + ScrollLabel.constants[10], ScrollLabel.constants[1], ScrollLabel.constants[15]);
        for (int i = ScrollLabel.constants[1]; i < this.wrappedLines.length; i++) {
            // Line i is drawn at a + 12i - 12n - 4, so lines stack upward from the anchor and the
            // last one sits 16 pixels above it.
            Fonts.textFont.drawString(g, this.wrappedLines[i], tempx,
                    ((((tempy - this.offsetY) - ScrollLabel.constants[11]) + this.scrollOffset) + (i * ScrollLabel.constants[12]))
                            - (this.wrappedLines.length * ScrollLabel.constants[12]) - ScrollLabel.constants[16], ScrollLabel.constants[10]);
        }
    }

    @Override
    public final void update() {
        if (ScrollLabel.isNotNull(this.owner)) {
            this.posX = this.owner.screenX;
            this.posY = this.owner.screenY;
            // Lifts the bubble 10 pixels above the unit's height.
            this.offsetY = this.owner.height + ScrollLabel.constants[5];
        }
        if (ScrollLabel.isPositive(this.layer))
            this.layer -= ScrollLabel.constants[2];
        if (ScrollLabel.greaterThan(this.scrollOffset, ScrollLabel.constants[2])) {
            this.scrollOffset -= ScrollLabel.constants[2];
        }
        // Removed once the owner shows another label, has none, or the time runs out
        if ((ScrollLabel.isNotNull(this.owner) && ScrollLabel.isNotNull(this.owner.mouseHandler) && !ScrollLabel.sameRef(this.owner.mouseHandler, this))
                || (ScrollLabel.isNotNull(this.owner) && !ScrollLabel.isNotNull(this.owner.mouseHandler))
                || ScrollLabel.isZero(this.layer)) {
            EffectLayer.overlays.removeElement(this);
            EffectLayer.effects.removeElement(this);
        }
    }

    private static boolean sameRef(Object left, Object right) {
        return left == right;
    }

    public static ScrollLabel create(String text, int layer, Unit owner) {
        ScrollLabel mesg = new ScrollLabel();
        if (ScrollLabel.lessThan(text.length(), ScrollLabel.constants[5]))
            mesg.width = ScrollLabel.constants[6];
        if (ScrollLabel.equalInts(Config2.screenWidth, ScrollLabel.constants[7]))
            mesg.width = ScrollLabel.constants[7];
        mesg.wrappedLines = Fonts.wrapFont.wrapText(text, mesg.width - ScrollLabel.constants[5]);
        mesg.layer = layer;
        mesg.owner = owner;
        mesg.posX = owner.screenX;
        mesg.posY = owner.screenY;
        // Taking over mouseHandler makes any earlier label on this unit fail its update check and
        // remove itself.
        owner.mouseHandler = mesg;
        mesg.scrollOffset = ScrollLabel.constants[8];
        EffectLayer.effects.addElement(mesg);
        return mesg;
    }

    public static void start(String text, Unit owner) {
        // Splitting on newlines decides single or multi-line handling; a one-line text gets no
        // timer and never becomes current.
        String lines[] = TrigUtil.splitAt(text, "\n", ScrollLabel.constants[1]);
        if (ScrollLabel.equalInts(lines.length, ScrollLabel.constants[2])) {
            ScrollLabel.create(lines[ScrollLabel.constants[1]], ScrollLabel.constants[3], owner);
            return;
        }
        ScrollLabel label = ScrollLabel.current = ScrollLabel.create(lines[ScrollLabel.constants[1]], ScrollLabel.constants[3], owner);
        label.lineIndex = ScrollLabel.constants[1];
        label.lines = lines;
        // The timer calls advance with 8000, the same value checked there; every label, the first
        // included, gets a life of 1000 ticks.
        label.timer = new Widget(Strings.lineTimer, label, ScrollLabel.constants[4], null);
    }

    // Timer callback: replaces the current label with the next line of the message
    @Override
    public final void advance(int actionID, Object name) {
        if (ScrollLabel.equalInts(actionID, ScrollLabel.constants[4])) {
            int nextLineIndex = ScrollLabel.current.lineIndex;
            if (ScrollLabel.greaterOrEqual(++nextLineIndex, ScrollLabel.current.lines.length)) {
                // Clearing the handler makes the last label remove itself on its next update.
                ScrollLabel.current.owner.mouseHandler = null;
                ScrollLabel.current = null;
                return;
            }
            // The new label gets a fresh life, as the first one does, not the remaining one.
            ScrollLabel t = ScrollLabel.create(ScrollLabel.current.lines[nextLineIndex], ScrollLabel.constants[3], ScrollLabel.current.owner);
            // The new label's create call already took over mouseHandler, so the old label drops
            // on its next update.
            t.lineIndex = nextLineIndex;
            t.lines = ScrollLabel.current.lines;
            t.timer = ScrollLabel.current.timer;
            ScrollLabel.current = t;
        }
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    static {
        Static.regClass(69);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean equalInts(int left, int right) {
        return left == right;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static int[] constants;
    static {
        // Runs after constants is declared, so the array is filled before any label is built and
        // width reads constants[0].
        ScrollLabel.cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        ScrollLabel.initConstants();
    }

}
