/*
 * Shows word-wrapped text above two labelled input fields (Panel2), only one of which gets focus,
 * keys and per-frame input at a time, chosen by activeIndex (0 left, 1 right). setLabels must run
 * before setup, because setup's wrap width reads the startX that setLabels computes. setup clears
 * and configures both fields, wraps the text, stores the first two buttons and makes this view
 * Config2.activeView. Each update picks the active field from two key states or a pointer tap,
 * moves focus and the third button to that field and repositions the buttons. render draws the
 * text box, then each label followed by its field.
 */
package game3;

public final class TwinPageView extends SceneObject implements Drawable
{
    private int startX;
    public Panel2 leftPanel;
    public Panel2 rightPanel;
    private String[] lines;
    private int labelWidth;
    private int itemCount;
    private int activeIndex;
    /**
     * Layout constants shared by setLabels, setup, update and render; entries 5, 8 and 10 are
     * string lengths giving 2, 1 and 3.
     */
    private static int[] lookupTable;

 static {
        Static.regClass(8);
        TwinPageView.initStatics();
    }
    private static void initLookup() {
        final int[] lookupTable = TwinPageView.lookupTable = new int[20];
        lookupTable[0] = 1000;
        lookupTable[1] = 40;
        lookupTable[2] = 0;
        lookupTable[3] = 176;
        lookupTable[4] = 10;
        lookupTable[5] = "  ".length();
        lookupTable[6] = 50;
        lookupTable[7] = 20;
        lookupTable[8] = " ".length();
        lookupTable[9] = 43;
        lookupTable[10] = "   ".length();
        lookupTable[11] = 85;
        lookupTable[12] = 13;
        lookupTable[13] = 80;
        lookupTable[14] = 5;
        lookupTable[15] = 8;
        lookupTable[16] = 160;
        lookupTable[17] = 26;
        lookupTable[18] = 35;
        lookupTable[19] = 88;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    @Override
    public final void handleEvent(final int n, final Object o) {
    }
    
    /**
     * Lays out both fields one above the other and resets activeIndex to 0, so the left field
     * starts active.
     */
    public final void setLabels(final String leftLabel, final String rightLabel) {
        // Both fields start after the wider of the two labels
        final int width;
        if (isGreater(Fonts.main.stringWidth(leftLabel), Fonts.main.stringWidth(rightLabel))) {
            width = Fonts.main.stringWidth(leftLabel);
        }
        else {
            width = Fonts.main.stringWidth(rightLabel);
        }
        this.labelWidth = width;
        // Margin is 40, or 10 when the canvas is at most 176 wide.
        this.startX = TwinPageView.lookupTable[1];
        this.activeIndex = TwinPageView.lookupTable[2];
        if (isLessOrEqual(Config2.canvasWidth, TwinPageView.lookupTable[3])) {
            this.startX = TwinPageView.lookupTable[4];
        }
        // Fields start after the label column: with canvasWidth 240, startX 40 and labelWidth 30,
        // x is 80 and width is 240 - 80 - 30 - 20 = 110, ending 50 before the right edge.
        this.leftPanel.x = this.startX + this.labelWidth + TwinPageView.lookupTable[4];
        // Left y is canvasHeight - 2 * screenHeight - 50 and right y is canvasHeight -
        // screenHeight - 43, so the left field is screenHeight + 7 higher; with height
        // screenHeight + 2, that leaves a 5-pixel gap.
        this.leftPanel.y = Config2.canvasHeight - TwinPageView.lookupTable[5] * Scene.screenHeight - TwinPageView.lookupTable[6];
        this.leftPanel.width = Config2.canvasWidth - TwinPageView.lookupTable[5] * this.startX - this.labelWidth - TwinPageView.lookupTable[7];
        this.leftPanel.height = Scene.screenHeight + TwinPageView.lookupTable[5];
        this.leftPanel.focused = (TwinPageView.lookupTable[8] != 0);
        this.leftPanel.label = leftLabel;
        this.rightPanel.x = this.startX + this.labelWidth + TwinPageView.lookupTable[4];
        this.rightPanel.y = Config2.canvasHeight - Scene.screenHeight - TwinPageView.lookupTable[9];
        this.rightPanel.width = Config2.canvasWidth - TwinPageView.lookupTable[5] * this.startX - this.labelWidth - TwinPageView.lookupTable[7];
        this.rightPanel.height = Scene.screenHeight + TwinPageView.lookupTable[5];
        this.rightPanel.label = rightLabel;
        // Matches activeIndex 0 until the first update reassigns it.
        this.childThird = this.leftPanel.actionButton;
    }
    
    public final void setup(final String s, final Widget childFirst, final Widget childSecond, final int n, final int n2) {
        this.leftPanel.setText("");
        this.leftPanel.setInputMode(n);
        this.rightPanel.setText("");
        this.rightPanel.setInputMode(n2);
        // Wrap width here is canvasWidth - 3 * startX.
        this.lines = Fonts.main.wrap(s, Config2.canvasWidth - this.startX * TwinPageView.lookupTable[10]);
        // Number of wrapped lines; render grows the text box by 13 per line.
        this.itemCount = Fonts.main.wrapToList(s, Config2.canvasWidth - this.startX * TwinPageView.lookupTable[10]).size();
        // These are positioned on each update, not here.
        this.childFirst = childFirst;
        this.childSecond = childSecond;
        Config2.activeView = this;
    }
    
    @Override
    public final void setKeyState(final int n) {
        // Keys go only to the active field.
        if (isZero(this.activeIndex)) {
            this.leftPanel.handleKey(n);
        }
        else {
            this.rightPanel.handleKey(n);
        }
        super.setKeyState(n);
    }
    
    public TwinPageView() {
        new Widget("", TwinPageView.lookupTable[0], null);
        this.leftPanel = new Panel2();
        this.rightPanel = new Panel2();
    }
    
    public static void reset() {
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static void initStatics() {
        initLookup();
    }
    
    @Override
    public final void update() {
        // Key state 2 selects the left field and key state 8 the right; if both are set in one
        // frame, the right wins because it is checked second.
        if (isNonZero(Config2.keyStates[TwinPageView.lookupTable[5]] ? 1 : 0)) {
            this.activeIndex = TwinPageView.lookupTable[2];
        }
        if (isNonZero(Config2.keyStates[TwinPageView.lookupTable[15]] ? 1 : 0)) {
            this.activeIndex = TwinPageView.lookupTable[8];
        }
        // Focus flags, the third button and updateInput follow activeIndex, so only the active
        // field processes input.
        if (isZero(this.activeIndex)) {
            this.leftPanel.focused = (TwinPageView.lookupTable[8] != 0);
            this.rightPanel.focused = (TwinPageView.lookupTable[2] != 0);
            this.childThird = this.leftPanel.actionButton;
            this.leftPanel.updateInput();
        }
        else {
            this.leftPanel.focused = (TwinPageView.lookupTable[2] != 0);
            this.rightPanel.focused = (TwinPageView.lookupTable[8] != 0);
            this.childThird = this.rightPanel.actionButton;
            this.rightPanel.updateInput();
        }
        // A pointer tap inside a field selects that field
        if (isNonZero(Config2.hasPointer ? 1 : 0) && isNonZero(Config2.pointerPressed ? 1 : 0) && isNonZero(Config2.pointerActive ? 1 : 0)) {
            // A tap inside both rectangles selects the right field. A change made here shows in
            // focus and input only on the next update, since those were applied above.
            if (isNonZero(Config2.isPointerInside(this.leftPanel.x, this.leftPanel.y, this.leftPanel.width, this.leftPanel.height) ? 1 : 0)) {
                this.activeIndex = TwinPageView.lookupTable[2];
            }
            if (isNonZero(Config2.isPointerInside(this.rightPanel.x, this.rightPanel.y, this.rightPanel.width, this.rightPanel.height) ? 1 : 0)) {
                this.activeIndex = TwinPageView.lookupTable[8];
            }
        }
        // Repositioned every frame because childThird can switch between the two fields' action
        // buttons; buttons sit 26 above the bottom at -160, -35 and +88 from the centre.
        if (isNotNull(this.childFirst)) {
            this.childFirst.x = Config2.canvasWidth / TwinPageView.lookupTable[5] - TwinPageView.lookupTable[16];
            this.childFirst.y = Config2.canvasHeight - TwinPageView.lookupTable[17];
        }
        if (isNotNull(this.childSecond)) {
            this.childSecond.x = Config2.canvasWidth / TwinPageView.lookupTable[5] - TwinPageView.lookupTable[18];
            this.childSecond.y = Config2.canvasHeight - TwinPageView.lookupTable[17];
        }
        if (isNotNull(this.childThird)) {
            this.childThird.x = Config2.canvasWidth / TwinPageView.lookupTable[5] + TwinPageView.lookupTable[19];
            this.childThird.y = Config2.canvasHeight - TwinPageView.lookupTable[17];
        }
        super.update();
    }
    
    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        // The box grows upward with the line count: with 3 lines its top is canvasHeight - 85 -
        // offsetY - 39 and its height is 80 + 39 = 119.
        PanelDraw.drawTextLines(scaledGraphics, this.startX, Config2.canvasHeight - TwinPageView.lookupTable[11] - Scene.offsetY - this.itemCount * TwinPageView.lookupTable[12], Config2.canvasWidth - (this.startX << TwinPageView.lookupTable[8]), TwinPageView.lookupTable[13] + this.itemCount * TwinPageView.lookupTable[12], this.lines, null);
        // The label and ": " start 5 to the right of startX (field x minus labelWidth minus 5) and
        // 5 below the field's top.
        Fonts.main.drawString(scaledGraphics, String.valueOf(this.leftPanel.label) + ": ", this.leftPanel.x - this.labelWidth - TwinPageView.lookupTable[14], this.leftPanel.y + TwinPageView.lookupTable[14], TwinPageView.lookupTable[2]);
        this.leftPanel.render(scaledGraphics);
        // Restores a full-canvas clip before the right label is drawn, so that label is not
        // limited by any clip still set from drawing the left field.
        scaledGraphics.setClip(TwinPageView.lookupTable[2], TwinPageView.lookupTable[2], Config2.canvasWidth, Config2.canvasHeight);
        Fonts.main.drawString(scaledGraphics, String.valueOf(this.rightPanel.label) + ": ", this.rightPanel.x - this.labelWidth - TwinPageView.lookupTable[14], this.rightPanel.y + TwinPageView.lookupTable[14], TwinPageView.lookupTable[2]);
        this.rightPanel.render(scaledGraphics);
        super.render(scaledGraphics);
    }
}
