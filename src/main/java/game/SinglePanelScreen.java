/*
 * Shows wrapped prompt text above one always-focused text field whose geometry is fixed in the
 * constructor from the screen width at that moment. setup clears and limits the field, wraps the
 * prompt, builds a head sprite, places the three layers once and installs the screen as
 * Clock.current. update only relays out the field, and key codes go straight to it.
 */
package game;

public final class SinglePanelScreen extends LayeredEffect {
    public TextField panel;
    private int panelX;
    private String[] lines;
    private static int[] CONSTANTS;

    static {
        Static.regClass(133);
        cinitclone();
    }

    public static void cinitclone() {
        CONSTANTS = new int[] { 40, 176, 10, 43, 2, 1, 8882, 160, 26, 35, 88, 77, 69 };
    }

    public SinglePanelScreen() {
        // Example: width 240 gives panelX 40, field x 50 and field width 240 - 2*50 = 140. At
        // width 176 or less, panelX is 10.
        this.panelX = CONSTANTS[0];
        if (Clock.screenWidth <= CONSTANTS[1]) {
            this.panelX = CONSTANTS[2];
        }
        this.panel = new TextField();
        this.panel.x = this.panelX + CONSTANTS[2];
        this.panel.y = Clock.screenHeight - GameScreen.baseTile - CONSTANTS[3];
        this.panel.width = Clock.screenWidth - (CONSTANTS[4] * (this.panelX + CONSTANTS[2]));
        this.panel.height = GameScreen.baseTile + CONSTANTS[4];
        this.panel.focused = CONSTANTS[5] != 0;
        super.tailLayer = this.panel.view;
    }

    public void setup(String text, Sprite mid, int textLimit) {
        // If any step throws, the trace is printed and the later steps, including making this
        // screen current, are skipped.
        try {
            this.panel.setText("");
            this.panel.setLimit(textLimit);
            // Wraps to the screen width minus panelX on each side.
            this.lines = TextRenderer.shared.wrap(text, Clock.screenWidth - (this.panelX << CONSTANTS[5]));
            super.headLayer = new Sprite(Strings.archive,
                    Clock.getEventCode(), CONSTANTS[6], null);
            this.midLayer = mid;
            // Layers are placed only here, not in update: head at W/2 - 160, mid at W/2 - 35, tail
            // at W/2 + 88, all 26 above the bottom.
            if (super.headLayer != null) {
                super.headLayer.posX = (Clock.screenWidth / CONSTANTS[4])
                        - CONSTANTS[7];
                super.headLayer.posY = Clock.screenHeight - CONSTANTS[8];
            }
            if (this.midLayer != null) {
                this.midLayer.posX = (Clock.screenWidth / CONSTANTS[4])
                        - CONSTANTS[9];
                this.midLayer.posY = Clock.screenHeight - CONSTANTS[8];
            }
            if (super.tailLayer != null) {
                super.tailLayer.posX = (Clock.screenWidth / CONSTANTS[4])
                        + CONSTANTS[10];
                super.tailLayer.posY = Clock.screenHeight - CONSTANTS[8];
            }
            Clock.current = this;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void update() {
        this.panel.relayout();
        super.update();
    }

    public void setFlagsByCode(int code) {
        this.panel.handleKey(code);
        super.setFlagsByCode(code);
    }

    public void draw(ScaledGraphics g) {
        // The prompt box has a fixed height of 69, starting 77 + viewY above the bottom, whatever
        // the number of wrapped lines.
        Clock.renderer
                .drawTextList(g, this.panelX, Clock.screenHeight
                        - (CONSTANTS[11] + GameScreen.viewY),
                        Clock.screenWidth - (this.panelX << CONSTANTS[5]),
                        CONSTANTS[12], this.lines, null);
        this.panel.render(g);
        super.draw(g);
    }

    public static void clears() {
    }
}
