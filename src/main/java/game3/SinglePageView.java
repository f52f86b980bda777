/*
 * Shows one page of word-wrapped text above a single input field (Panel2), with up to three
 * buttons along the bottom. The constructor sizes the field from the canvas and screen dimensions
 * and takes the field's action button as the third child. load then clears and configures the
 * field, wraps the text, creates the first button, places the buttons and makes this view
 * Config2.activeView. Each frame, input and keys reach the field before the SceneObject base
 * handles them, and render draws the text, then the field, then the base content.
 */
package game3;

public final class SinglePageView extends SceneObject
{
    private int startX;
    public Panel2 panel;
    private String[] lines;
    /**
     * Layout constants read by the constructor, load and render; filled once from the static
     * initializer, so it is ready before any instance is built.
     */
    private static int[] lookupTable;
 static {
        Static.regClass(133);
        SinglePageView.initStatics();
    }
    
    private static void initLookup() {
        final int[] lookupTable = SinglePageView.lookupTable = new int[13];
        lookupTable[0] = 40;
        lookupTable[1] = 176;
        lookupTable[2] = 10;
        lookupTable[3] = 43;
        // Entries 4 and 5 are string lengths, giving 2 and 1.
        lookupTable[4] = "  ".length();
        lookupTable[5] = " ".length();
        lookupTable[6] = 8882;
        lookupTable[7] = 160;
        lookupTable[8] = 26;
        lookupTable[9] = 35;
        lookupTable[10] = 88;
        lookupTable[11] = 77;
        lookupTable[12] = 69;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static void initStatics() {
        initLookup();
    }
    
    @Override
    public final void setKeyState(final int n) {
        this.panel.handleKey(n);
        super.setKeyState(n);
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    @Override
    public final void update() {
        this.panel.updateInput();
        super.update();
    }
    
    public SinglePageView() {
        // Side margin is 40, dropping to 10 when the canvas is at most 176 wide.
        this.startX = SinglePageView.lookupTable[0];
        if (isLessOrEqual(Config2.canvasWidth, SinglePageView.lookupTable[1])) {
            this.startX = SinglePageView.lookupTable[2];
        }
        this.panel = new Panel2();
        // The field is inset by startX + 10 on both sides: with canvasWidth 240 and startX 40, x
        // is 50 and width is 240 - 2 * 50 = 140.
        this.panel.x = this.startX + SinglePageView.lookupTable[2];
        this.panel.y = Config2.canvasHeight - Scene.screenHeight - SinglePageView.lookupTable[3];
        this.panel.width = Config2.canvasWidth - SinglePageView.lookupTable[4] * (this.startX + SinglePageView.lookupTable[2]);
        this.panel.height = Scene.screenHeight + SinglePageView.lookupTable[4];
        this.panel.focused = (SinglePageView.lookupTable[5] != 0);
        // Set here so load can position the field's action button with the other two.
        this.childThird = this.panel.actionButton;
    }
    
    public final void load(final String s, final Widget childSecond, final int n) {
        try {
            this.panel.setText("");
            this.panel.setInputMode(n);
            // Wrap width leaves startX on each side (startX << 1 is 2 * startX), the same width
            // render uses for the text box.
            this.lines = Fonts.main.wrap(s, Config2.canvasWidth - (this.startX << SinglePageView.lookupTable[5]));
            this.childFirst = new Widget(Strings.leftButtonLabel, Config2.getButtonImage(), SinglePageView.lookupTable[6], null);
            this.childSecond = childSecond;
            if (isNotNull(this.childFirst)) {
                // Buttons sit 26 above the bottom edge, at offsets -160, -35 and +88 from the
                // horizontal centre.
                this.childFirst.x = Config2.canvasWidth / SinglePageView.lookupTable[4] - SinglePageView.lookupTable[7];
                this.childFirst.y = Config2.canvasHeight - SinglePageView.lookupTable[8];
            }
            // A null second button is allowed and is left unpositioned.
            if (isNotNull(this.childSecond)) {
                this.childSecond.x = Config2.canvasWidth / SinglePageView.lookupTable[4] - SinglePageView.lookupTable[9];
                this.childSecond.y = Config2.canvasHeight - SinglePageView.lookupTable[8];
            }
            if (isNotNull(this.childThird)) {
                this.childThird.x = Config2.canvasWidth / SinglePageView.lookupTable[4] + SinglePageView.lookupTable[10];
                this.childThird.y = Config2.canvasHeight - SinglePageView.lookupTable[8];
            }
            // Reached only if nothing above threw; on an exception the trace is printed and the
            // active view stays unchanged.
            Config2.activeView = this;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static void reset() {
    }
    
    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        // The 69-high text box starts 77 above the bottom, shifted by Scene.offsetY; it is drawn
        // first so the field paints over it.
        PanelDraw.drawTextLines(scaledGraphics, this.startX, Config2.canvasHeight - SinglePageView.lookupTable[11] - Scene.offsetY, Config2.canvasWidth - (this.startX << SinglePageView.lookupTable[5]), SinglePageView.lookupTable[12], this.lines, null);
        this.panel.render(scaledGraphics);
        super.render(scaledGraphics);
    }
}
