/*
 * Shows a block of wrapped text above a single menu panel, which receives every key and is
 * refreshed on each update. The constructor sizes the panel from the screen and makes its widget
 * partC. load then wraps the message, creates partA, takes partB, places all three parts along the
 * bottom edge and makes this the current screen. render draws the text box, the panel and then
 * whatever Effect draws.
 */
package game5;

public final class SinglePanel extends Effect
{
    private String[] lines;
    public MainMenu panel;
    private int gap;
    private static int[] constants;
    
    public final void onKey(final int n) {
        // Every key goes to the panel first, then to Effect.
        this.panel.setState(n);
        super.onKey(n);
    }
    
    public final void update() {
        this.panel.refresh();
        super.update();
    }
    
    public SinglePanel() {
        // The margin is 40, or 10 on screens at most 176 wide, and the panel sits 10 further in on
        // each side. On a 240-wide screen this gives x 50 and width 140.
        this.gap = SinglePanel.constants[0];
        if (Clock.screenWidth <= SinglePanel.constants[1]) {
            this.gap = SinglePanel.constants[2];
        }
        this.panel = new MainMenu();
        this.panel.x = this.gap + SinglePanel.constants[2];
        // The panel's top is originX + 43 above the bottom edge, and its height is originX + 2.
        this.panel.y = Clock.screenHeight - InputHandler.originX - SinglePanel.constants[3];
        this.panel.width = Clock.screenWidth - SinglePanel.constants[4] * (this.gap + SinglePanel.constants[2]);
        this.panel.height = InputHandler.originX + SinglePanel.constants[4];
        this.panel.visible = (SinglePanel.constants[5] != 0);
        super.partC = this.panel.widget;
    }
    
    public final void load(final String s, final Widget partB, final int index) {
        try {
            this.panel.setTitle("");
            this.panel.setIndex(index);
            // The wrap width is screenWidth minus twice the margin, the same width render gives
            // the text box.
            this.lines = Fonts.defaultFont.wrapText(s, Clock.screenWidth - (this.gap << SinglePanel.constants[5]));
            // partA is built fresh on each load from Resources.titleText and the current time.
            super.partA = new Widget(Resources.titleText, Clock.now(), SinglePanel.constants[6], null);
            super.partB = partB;
            if (super.partA != null) {
                // Uses the same bottom row as the two-panel screen: 26 above the bottom edge, with
                // x at half the width minus 160, minus 35 and plus 88.
                super.partA.x = Clock.screenWidth / SinglePanel.constants[4] - SinglePanel.constants[7];
                super.partA.y = Clock.screenHeight - SinglePanel.constants[8];
            }
            if (super.partB != null) {
                super.partB.x = Clock.screenWidth / SinglePanel.constants[4] - SinglePanel.constants[9];
                super.partB.y = Clock.screenHeight - SinglePanel.constants[8];
            }
            if (super.partC != null) {
                super.partC.x = Clock.screenWidth / SinglePanel.constants[4] + SinglePanel.constants[10];
                super.partC.y = Clock.screenHeight - SinglePanel.constants[8];
            }
            // The screen switch is the last step, so an exception raised earlier leaves the
            // current screen unchanged; such an exception is printed and then swallowed.
            Clock.currentScreen = this;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public final void render(final ScaledGraphics scaledGraphics) {
        // Unlike the two-panel screen, the box has a fixed height of 69, with its top at
        // screenHeight - 77 - tileHeight, whatever the number of wrapped lines.
        FrameRenderer.drawTextLines(scaledGraphics, this.gap, Clock.screenHeight - SinglePanel.constants[11] - InputHandler.tileHeight, Clock.screenWidth - (this.gap << SinglePanel.constants[5]), SinglePanel.constants[12], this.lines, null);
        this.panel.render(scaledGraphics);
        super.render(scaledGraphics);
    }
    
    private static void fillConstants() {
        constants = new int[13];
        SinglePanel.constants[0] = 40;
        SinglePanel.constants[1] = 176;
        SinglePanel.constants[2] = 10;
        SinglePanel.constants[3] = 43;
        SinglePanel.constants[4] = "  ".length();
        SinglePanel.constants[5] = " ".length();
        SinglePanel.constants[6] = 8882;
        SinglePanel.constants[7] = 160;
        SinglePanel.constants[8] = 26;
        SinglePanel.constants[9] = 35;
        SinglePanel.constants[10] = 88;
        SinglePanel.constants[11] = 77;
        SinglePanel.constants[12] = 69;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    static {
        // Calls Static.regClass(133), then fills the constants, which the constructor reads
        // directly.
        Static.regClass(133);
        cinitclone();
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        fillConstants();
    }
}
