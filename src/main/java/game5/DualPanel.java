/*
 * Shows a block of wrapped text above two stacked menu panels. Each panel has a label to its left,
 * and only one panel takes input at a time. setLabels fixes the label width, the margin and the
 * panel geometry, and selects the left panel. configure then wraps the message using that margin,
 * sets the two side widgets and makes this the current screen. Each update picks the active side
 * from two key states or a pointer click, shows only that panel, makes its widget partC and lays
 * out the three parts along the bottom edge; onKey sends keys to the same side.
 */
package game5;

public final class DualPanel extends Effect implements Updatable
{
    public MainMenu leftPanel;
    private int labelWidth;
    private int lineCount;
    /**
     * 0 means the left panel is active and any other value means the right one; update, onKey and
     * the visibility switches all branch on this.
     */
    private int activeSide;
    public MainMenu rightPanel;
    private int gap;
    private String[] lines;
    /**
     * Filled once by the static initializer. Several entries are computed rather than written out:
     * [1] is 40, [4] is 10, [5] is 2, [8] is 1 and [10] is 3.
     */
    private static int[] constants;
    
    public final void onSelect(final int n, final Object o) {
    }
    
    public final void configure(final String s, final Widget partA, final Widget partB, final int index, final int index2) {
        this.leftPanel.setTitle("");
        this.leftPanel.setIndex(index);
        this.rightPanel.setTitle("");
        this.rightPanel.setIndex(index2);
        // gap is assigned only in setLabels, so call that first; until then gap is 0 and the text
        // wraps to the full screen width. With gap 40 the wrap width is screenWidth - 120.
        this.lines = Fonts.defaultFont.wrapText(s, Clock.screenWidth - this.gap * DualPanel.constants[10]);
        // The text is wrapped a second time only to count its lines; render uses lineCount to size
        // the text box.
        this.lineCount = Fonts.defaultFont.wrapTextList(s, Clock.screenWidth - this.gap * DualPanel.constants[10]).size();
        super.partA = partA;
        super.partB = partB;
        Clock.currentScreen = this;
    }
    
    public DualPanel() {
        new Widget("", DualPanel.constants[0], null);
        this.leftPanel = new MainMenu();
        this.rightPanel = new MainMenu();
    }
    
    public final void update() {
        // Key state 2 selects the left side and key state 8 the right; if both are set, the right
        // side wins because its check runs last.
        if (Clock.keyStates[DualPanel.constants[5]]) {
            this.activeSide = DualPanel.constants[2];
        }
        if (Clock.keyStates[DualPanel.constants[15]]) {
            this.activeSide = DualPanel.constants[8];
        }
        // Only the active panel is shown and refreshed, and its widget becomes partC so it is
        // placed with the other two parts below.
        if (this.activeSide == 0) {
            this.leftPanel.visible = (DualPanel.constants[8] != 0);
            this.rightPanel.visible = (DualPanel.constants[2] != 0);
            super.partC = this.leftPanel.widget;
            this.leftPanel.refresh();
        }
        else {
            this.leftPanel.visible = (DualPanel.constants[2] != 0);
            this.rightPanel.visible = (DualPanel.constants[8] != 0);
            super.partC = this.rightPanel.widget;
            this.rightPanel.refresh();
        }
        // A click inside a panel's bounds selects that panel, but the visibility and partC switch
        // above has already run, so the change shows on the next update.
        if (Clock.pointerEnabled && Clock.pointerActive && Clock.pointerClicked) {
            if (Clock.isInside(this.leftPanel.x, this.leftPanel.y, this.leftPanel.width, this.leftPanel.height)) {
                this.activeSide = DualPanel.constants[2];
            }
            if (Clock.isInside(this.rightPanel.x, this.rightPanel.y, this.rightPanel.width, this.rightPanel.height)) {
                this.activeSide = DualPanel.constants[8];
            }
        }
        // All three parts share the row 26 above the bottom edge; on a 320-wide screen partA sits
        // at x 0, partB at 125 and partC at 248.
        if (super.partA != null) {
            super.partA.x = Clock.screenWidth / DualPanel.constants[5] - DualPanel.constants[16];
            super.partA.y = Clock.screenHeight - DualPanel.constants[17];
        }
        if (super.partB != null) {
            super.partB.x = Clock.screenWidth / DualPanel.constants[5] - DualPanel.constants[18];
            super.partB.y = Clock.screenHeight - DualPanel.constants[17];
        }
        if (super.partC != null) {
            super.partC.x = Clock.screenWidth / DualPanel.constants[5] + DualPanel.constants[19];
            super.partC.y = Clock.screenHeight - DualPanel.constants[17];
        }
        super.update();
    }
    
    public final void setLabels(final String s, final String s2) {
        // labelWidth is the wider of the two titles, so both panels start at the same x and the
        // two labels end at the same point.
        this.labelWidth = ((Fonts.defaultFont.measure(s) > Fonts.defaultFont.measure(s2)) ? Fonts.defaultFont.measure(s) : Fonts.defaultFont.measure(s2));
        this.gap = DualPanel.constants[1];
        this.activeSide = DualPanel.constants[2];
        // Screens at most 176 wide shrink the margin from 40 to 10.
        if (Clock.screenWidth <= DualPanel.constants[3]) {
            this.gap = DualPanel.constants[4];
        }
        // Example: screenWidth 240 and labelWidth 50 give gap 40, x 100 and width 240 - 80 - 50 -
        // 20 = 90, so each panel ends 50 px from the right edge.
        this.leftPanel.x = this.gap + this.labelWidth + DualPanel.constants[4];
        // The left panel's top is originX + 7 above the right panel's; with both heights at
        // originX + 2, this leaves 5 pixels between them.
        this.leftPanel.y = Clock.screenHeight - DualPanel.constants[5] * InputHandler.originX - DualPanel.constants[6];
        this.leftPanel.width = Clock.screenWidth - DualPanel.constants[5] * this.gap - this.labelWidth - DualPanel.constants[7];
        this.leftPanel.height = InputHandler.originX + DualPanel.constants[5];
        this.leftPanel.visible = (DualPanel.constants[8] != 0);
        this.leftPanel.title = s;
        this.rightPanel.x = this.gap + this.labelWidth + DualPanel.constants[4];
        this.rightPanel.y = Clock.screenHeight - InputHandler.originX - DualPanel.constants[9];
        this.rightPanel.width = Clock.screenWidth - DualPanel.constants[5] * this.gap - this.labelWidth - DualPanel.constants[7];
        this.rightPanel.height = InputHandler.originX + DualPanel.constants[5];
        this.rightPanel.title = s2;
        // Matches activeSide 0, which was set above: the left panel is the visible one and
        // supplies partC.
        super.partC = this.leftPanel.widget;
    }
    
    public final void render(final ScaledGraphics scaledGraphics) {
        // The box grows upward with the line count. Each line adds 13 to its height and moves its
        // top up 13, so its bottom stays at screenHeight - 5 - tileHeight, and its width leaves
        // gap on both sides.
        FrameRenderer.drawTextLines(scaledGraphics, this.gap, Clock.screenHeight - DualPanel.constants[11] - InputHandler.tileHeight - this.lineCount * DualPanel.constants[12], Clock.screenWidth - (this.gap << DualPanel.constants[8]), DualPanel.constants[13] + this.lineCount * DualPanel.constants[12], this.lines, null);
        // Each label ends labelWidth + 5 to the left of its panel and is drawn 5 below the panel's
        // top.
        Fonts.defaultFont.drawText(scaledGraphics, this.leftPanel.title + ": ", this.leftPanel.x - this.labelWidth - DualPanel.constants[14], this.leftPanel.y + DualPanel.constants[14], DualPanel.constants[2]);
        this.leftPanel.render(scaledGraphics);
        // Restores a full-screen clip after the left panel is drawn and before the right label and
        // panel are drawn.
        scaledGraphics.setClip(DualPanel.constants[2], DualPanel.constants[2], Clock.screenWidth, Clock.screenHeight);
        Fonts.defaultFont.drawText(scaledGraphics, this.rightPanel.title + ": ", this.rightPanel.x - this.labelWidth - DualPanel.constants[14], this.rightPanel.y + DualPanel.constants[14], DualPanel.constants[2]);
        this.rightPanel.render(scaledGraphics);
        super.render(scaledGraphics);
    }
    
    public final void onKey(final int n) {
        // Keys go only to the active panel, then on to Effect.
        if (this.activeSide == 0) {
            this.leftPanel.setState(n);
        }
        else {
            this.rightPanel.setState(n);
        }
        super.onKey(n);
    }
    
    private static void fillConstants() {
        constants = new int[20];
        DualPanel.constants[0] = 1000;
        DualPanel.constants[1] = ("   ".length() ^ (0x20 ^ 0xB));
        DualPanel.constants[2] = 0;
        DualPanel.constants[3] = 176;
        DualPanel.constants[4] = (0x6B ^ 0x61);
        DualPanel.constants[5] = "  ".length();
        DualPanel.constants[6] = 50;
        DualPanel.constants[7] = 20;
        DualPanel.constants[8] = " ".length();
        DualPanel.constants[9] = 43;
        DualPanel.constants[10] = "   ".length();
        DualPanel.constants[11] = 85;
        DualPanel.constants[12] = 13;
        DualPanel.constants[13] = 80;
        DualPanel.constants[14] = 5;
        DualPanel.constants[15] = 8;
        DualPanel.constants[16] = 160;
        DualPanel.constants[17] = 26;
        DualPanel.constants[18] = 35;
        DualPanel.constants[19] = 88;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    static {
        // Calls Static.regClass(8), then fills the constants table; as a static block, this runs
        // before the constructor or any method reads the table.
        Static.regClass(8);
        cinitclone();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    public static void clears() {
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public static void cinitclone() {
        fillConstants();
    }
}
