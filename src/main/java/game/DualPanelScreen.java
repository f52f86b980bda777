/*
 * Shows wrapped prompt text above two labelled text fields and lets the user move input between
 * them. setLabels lays out both fields from the wider label and the screen width. setup clears and
 * limits the fields, wraps the prompt with the column width that setLabels chose, and installs the
 * screen as Clock.current, so setLabels should run first. Each update picks the active field from
 * two key states and from pointer hits inside a field's box, then moves focus and the tail layer
 * to that field and repositions the three layers. Key codes reach only the active field.
 */
package game;

public final class DualPanelScreen extends LayeredEffect implements Listener {

    private int labelWidth;
    private int columnWidth;
    // 0 selects the first panel, 1 the second
    private int activePanel;
    private String[] wrappedLines;
    private int lineCount;
    public TextField firstPanel;
    public TextField secondPanel;
    /**
     * Layout numbers read by index, filled by cinitclone from the static initializer before any
     * instance exists.
     */
    private static int[] CONSTANTS;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public static void cinitclone() {
        CONSTANTS = new int[] { 1000, 40, 0, 176, 10, 2, 50, 20, 1, 43, 3, 85, 13, 80, 5, 8, 160, 26, 35, 88 };
    }

    public void handleMessage(int msgType, Object data) {
    }

    public DualPanelScreen() {
        new Sprite("", CONSTANTS[0], null);
        this.firstPanel = new TextField();
        this.secondPanel = new TextField();
    }

    public void setup(String text, Sprite head, Sprite mid, int panel1Limit, int panel2Limit) {
        this.firstPanel.setText("");
        this.firstPanel.setLimit(panel1Limit);
        this.secondPanel.setText("");
        this.secondPanel.setLimit(panel2Limit);
        // The wrap width leaves three column widths of margin, e.g. 240 - 3*40 = 120. lineCount
        // below uses the same width, so it matches the number of wrapped lines that draw sizes its
        // box by.
        this.wrappedLines = TextRenderer.shared.wrap(text, Clock.screenWidth - this.columnWidth * CONSTANTS[10]);
        this.lineCount = TextRenderer.shared
                .wrapLines(text, Clock.screenWidth - this.columnWidth * CONSTANTS[10]).size();
        super.headLayer = head;
        this.midLayer = mid;
        Clock.current = this;
    }

    public void setLabels(String label1, String label2) {
        // labelWidth is the larger of the two measured labels, so both fields start at the same x.
        this.labelWidth = TextRenderer.shared.measure(label1) > TextRenderer.shared
                .measure(label2) ? TextRenderer.shared.measure(label1)
                : TextRenderer.shared.measure(label2);
        // The column margin is 40, shrinking to 10 on screens 176 wide or narrower. Choosing a
        // field is reset to the first one here.
        this.columnWidth = CONSTANTS[1];
        this.activePanel = CONSTANTS[2];
        if (Clock.screenWidth <= CONSTANTS[3]) {
            this.columnWidth = CONSTANTS[4];
        }
        // Example: screen 240 with labels 30 and 50 wide gives x = 40 + 50 + 10 = 100 and width =
        // 240 - 80 - 50 - 20 = 90.
        this.firstPanel.x = this.columnWidth + this.labelWidth + CONSTANTS[4];
        // The first field sits 2 tiles plus 50 above the bottom and the second 1 tile plus 43, so
        // the first is drawn above the second.
        this.firstPanel.y = Clock.screenHeight
                - CONSTANTS[5] * GameScreen.baseTile - CONSTANTS[6];
        this.firstPanel.width = Clock.screenWidth - (CONSTANTS[5] * this.columnWidth)
                - this.labelWidth - CONSTANTS[7];
        this.firstPanel.height = GameScreen.baseTile + CONSTANTS[5];
        this.firstPanel.focused = CONSTANTS[8] != 0;
        this.firstPanel.text = label1;
        this.secondPanel.x = this.columnWidth + this.labelWidth + CONSTANTS[4];
        this.secondPanel.y = Clock.screenHeight
                - GameScreen.baseTile - CONSTANTS[9];
        this.secondPanel.width = Clock.screenWidth - (CONSTANTS[5] * this.columnWidth)
                - this.labelWidth - CONSTANTS[7];
        this.secondPanel.height = GameScreen.baseTile + CONSTANTS[5];
        this.secondPanel.text = label2;
        super.tailLayer = this.firstPanel.view;
    }

    public void update() {
        // Key state 8 is checked after key state 2, so when both are set the second field wins.
        if (Clock.keyStates[CONSTANTS[5]])
            this.activePanel = CONSTANTS[2];
        if (Clock.keyStates[CONSTANTS[15]])
            this.activePanel = CONSTANTS[8];
        if (this.activePanel == CONSTANTS[2]) {
            // Only the active field gets focus, becomes the tail layer and is relaid out.
            this.firstPanel.focused = !(CONSTANTS[8] == 0);
            this.secondPanel.focused = !(0 == CONSTANTS[2]);
            super.tailLayer = this.firstPanel.view;
            this.firstPanel.relayout();
        } else {
            this.firstPanel.focused = !(0 == 0);
            this.secondPanel.focused = !(CONSTANTS[8] == 0);
            super.tailLayer = this.secondPanel.view;
            this.secondPanel.relayout();
        }
        // Pointer hits are tested after focus is applied, so a click changes the focused field
        // only on the next update.
        if (Clock.ready && Clock.started && Clock.active) {
            if (Clock.inside(this.firstPanel.x, this.firstPanel.y,
                    this.firstPanel.width, this.firstPanel.height)) {
                this.activePanel = CONSTANTS[2];
            }
            if (Clock.inside(this.secondPanel.x, this.secondPanel.y,
                    this.secondPanel.width, this.secondPanel.height)) {
                this.activePanel = CONSTANTS[8];
            }
        }
        // Layers are re-placed every frame around the screen centre: head at W/2 - 160, mid at W/2
        // - 35, tail at W/2 + 88, all 26 above the bottom.
        if (super.headLayer != null) {
            super.headLayer.posX = (Clock.screenWidth / CONSTANTS[5])
                    - CONSTANTS[16];
            super.headLayer.posY = Clock.screenHeight - CONSTANTS[17];
        }
        if (this.midLayer != null) {
            this.midLayer.posX = (Clock.screenWidth / CONSTANTS[5])
                    - CONSTANTS[18];
            this.midLayer.posY = Clock.screenHeight - CONSTANTS[17];
        }
        if (super.tailLayer != null) {
            super.tailLayer.posX = (Clock.screenWidth / CONSTANTS[5])
                    + CONSTANTS[19];
            super.tailLayer.posY = Clock.screenHeight - CONSTANTS[17];
        }
        super.update();
    }

    public void draw(ScaledGraphics g) {
        // The prompt box grows upward by 13 per wrapped line. With 3 lines it starts at H - 85 -
        // viewY - 39, is 80 + 39 = 119 tall, and spans the width minus both column margins.
        Clock.renderer
                .drawTextList(g, this.columnWidth, Clock.screenHeight
                        - (CONSTANTS[11] + GameScreen.viewY)
                        - CONSTANTS[12]
                        * this.lineCount, Clock.screenWidth
                        - (this.columnWidth << CONSTANTS[8]), CONSTANTS[13]
                        + CONSTANTS[12] * this.lineCount,
                        this.wrappedLines, null);
        // Each label gets ": " appended and is drawn left of its field, starting labelWidth + 5
        // before the field's x and 5 below its top.
        TextRenderer.shared.drawString(g, this.firstPanel.text + ": ",
                this.firstPanel.x - this.labelWidth - CONSTANTS[14],
                this.firstPanel.y + CONSTANTS[14], CONSTANTS[2]);
        this.firstPanel.render(g);
        // Resets the clip to the whole screen so that any clip left by the first field's render
        // cannot cut off the second label.
        g.setClip(CONSTANTS[2], CONSTANTS[2], Clock.screenWidth, Clock.screenHeight);
        TextRenderer.shared.drawString(g, this.secondPanel.text + ": ",
                this.secondPanel.x - this.labelWidth - CONSTANTS[14],
                this.secondPanel.y + CONSTANTS[14], CONSTANTS[2]);
        this.secondPanel.render(g);
        super.draw(g);
    }

    public void setFlagsByCode(int code) {
        // The key code goes to the active field only. The base handling runs once in either
        // branch.
        if (this.activePanel == CONSTANTS[2]) {
            this.firstPanel.handleKey(code);
            super.setFlagsByCode(code);
            return;
        } else {
            this.secondPanel.handleKey(code);
        }
        super.setFlagsByCode(code);
    }

    public static void clears() {
    }
}
