/**
 * Shows a wrapped block of prompt text above two labelled text fields, keeps one field focused and
 * sends key codes to that one. setLabels sizes and places both fields from the screen size and the
 * wider label. configure then clears the fields, sets their input modes, wraps the prompt and
 * installs this object as Clock.layers. setLabels should run first, because configure wraps with
 * the column width it sets. Each update moves focus on key states or a pointer tap, updates only
 * the focused field, makes its button the tail layer and places the three layers along the bottom.
 */
public final class DualPanelScreen extends LayeredEffect implements Listener
{
    /**
     * 0 means the first field has focus and any other value means the second; update and
     * setFlagsByCode both branch on it.
     */
    private int activePanel;
    public TextField firstPanel;
    public TextField secondPanel;
    /**
     * Side margin, set only in setLabels: 40 by default and 10 when the screen is at most 176
     * wide.
     */
    private int columnWidth;
    private int labelWidth;
    private String[] wrappedLines;
    /**
     * Number of wrapped prompt lines; draw grows the prompt box by 13 pixels for each line.
     */
    private int lineCount;

    /**
     * Layout and key numbers read by index everywhere below; loadConstants fills them once from
     * the static block.
     */
    private static int[] constants21;
    
    static 
    {
        Static.regClass(8);
        // The table must be filled here, before any instance is built, because the constructor and
        // every method read from it.
        cinitclone();
    } 

    private static void loadConstants() 
    {
        constants21               = new int[20];
        constants21[0]            = 1000;
        // 3 ^ 0x2B gives 40, the default column width; the string lengths at entries 5, 8 and 10
        // give 2, 1 and 3.
        constants21[1]            = "   ".length() ^ 0x2B;
        constants21[2]            = 0;
        constants21[3]            = 176;
        constants21[4]            = 10;
        constants21[5]            = "  ".length();
        constants21[6]            = 50;
        constants21[7]            = 20;
        constants21[8]            = " ".length();
        constants21[9]            = 43;
        constants21[10]           = "   ".length();
        constants21[11]           = 85;
        constants21[12]           = 13;
        constants21[13]           = 80;
        constants21[14]           = 5;
        constants21[15]           = 8;
        constants21[16]           = 160;
        constants21[17]           = 26;
        constants21[18]           = 35;
        constants21[19]           = 88;
    }
    
    public final void setLabels(String label1, String label2)
    {
        // labels are drawn left of the fields, so the wider one sets the indent
        labelWidth   = (TextRenderer.defaultFont.stringWidth(label1) > TextRenderer.defaultFont.stringWidth(label2) ? TextRenderer.defaultFont.stringWidth(label1) : TextRenderer.defaultFont.stringWidth(label2));
        // The first field starts focused, matching activePanel 0.
        columnWidth  = constants21[1];
        activePanel  = constants21[2];
        
        // Screens 176 wide or narrower get a 10-pixel margin instead of 40.
        if (Clock.screenWidth <= constants21[3]) 
        {
            columnWidth = constants21[4];
        }
        
        // On a 240-wide screen with a 30-pixel label, both fields start at x 80 and are 240 - 80 -
        // 30 - 20 = 110 wide.
        firstPanel.x  = columnWidth + labelWidth + constants21[4];
        // The first field sits 2*baseTile+50 above the bottom and the second sits baseTile+43
        // above it; both are baseTile+2 tall.
        firstPanel.y  = Clock.screenHeight - constants21[5] * GameScreen.baseTile - constants21[6];
        firstPanel.width  = Clock.screenWidth - constants21[5]*columnWidth - labelWidth - constants21[7];
        firstPanel.height     = GameScreen.baseTile + constants21[5];
        firstPanel.focused = (constants21[8] != 0);
        firstPanel.label     = label1;
        
        secondPanel.x  = columnWidth + labelWidth + constants21[4];
        secondPanel.y  = Clock.screenHeight - GameScreen.baseTile - constants21[9];
        secondPanel.width  = Clock.screenWidth - constants21[5]*columnWidth - labelWidth - constants21[7];
        secondPanel.height     = GameScreen.baseTile + constants21[5];
        secondPanel.label     = label2;
        
        // The tail layer starts as the first field's button, so it matches the initial focus.
        tailLayer      = firstPanel.button;
    }
    
    public final void onEvent(int message, Object payload) {}
    
    public final void configure(String topText, Sprite leftEffect, Sprite rightEffect, int firstFlags, int secondFlags) 
    {
        firstPanel.setText("");
        firstPanel.setInputMode(firstFlags);
        secondPanel.setText("");
        secondPanel.setInputMode(secondFlags);
        // The wrap width leaves three margins, so a 240-wide screen with a 40 margin wraps at 120
        // pixels; if setLabels was not called first, the margin is 0.
        wrappedLines = TextRenderer.defaultFont.wrap(topText, Clock.screenWidth - columnWidth * constants21[10]);
        // The text is wrapped a second time only to count the lines.
        lineCount    = TextRenderer.defaultFont.wrapLineList(topText, Clock.screenWidth - columnWidth * constants21[10]).size();
        headLayer = leftEffect;
        midLayer = rightEffect;
        Clock.layers = this;
    }
    
    public final void update() 
    {
        // key states switch the focus between the two fields
        if (Clock.keyHeld[constants21[5]]) 
        {
            activePanel = constants21[2];
        }
        // This check comes after the first key, so if both keys are held the second field wins.
        if (Clock.keyHeld[constants21[15]]) 
        {
            activePanel = constants21[8];
        }
        
        // Only the focused field is updated each frame, and its button becomes the tail layer that
        // is placed below.
        if (activePanel == 0) 
        {
            firstPanel.focused  = (constants21[8] != 0);
            secondPanel.focused = (constants21[2] != 0);
            tailLayer       = firstPanel.button;
            firstPanel.update();
        } 
        else 
        {
            firstPanel.focused  = (constants21[2] != 0);
            secondPanel.focused = (constants21[8] != 0);
            tailLayer       = secondPanel.button;
            secondPanel.update();
        }
        
        // a pointer tap inside a field focuses it
        if (Clock.touchMode && Clock.pointerReleased && Clock.pointerClick) 
        {
            // This runs after this frame's field update, so a tapped field is updated from the
            // next frame. If the two boxes overlap, the second check wins.
            if (Clock.isPointerIn(firstPanel.x, firstPanel.y, firstPanel.width, firstPanel.height)) 
            {
                activePanel = constants21[2];
            }
            if (Clock.isPointerIn(secondPanel.x, secondPanel.y, secondPanel.width, secondPanel.height)) 
            {
                activePanel = constants21[8];
            }
        }
        
        if (headLayer != null) 
        {
            // On a 240-wide screen the head, mid and tail layers land at x -40, 85 and 208, each
            // 26 pixels above the bottom.
            headLayer.x = Clock.screenWidth / constants21[5] - constants21[16];
            headLayer.y = Clock.screenHeight - constants21[17];
        }
        
        if (midLayer != null) 
        {
            midLayer.x = Clock.screenWidth / constants21[5] - constants21[18];
            midLayer.y = Clock.screenHeight - constants21[17];
        }
        
        if (tailLayer != null) 
        {
            tailLayer.x = Clock.screenWidth / constants21[5] + constants21[19];
            tailLayer.y = Clock.screenHeight - constants21[17];
        }
        
        super.update();
    }
    
    public final void draw(ScaledGraphics g) 
    {
        // The top of the prompt box moves up 13 pixels per line. With 3 lines on a 320-high screen
        // and viewY 0, the box starts at 320 - 85 - 39 = 196 and is 80 + 39 = 119 tall. Its width
        // is the screen minus two margins.
        FrameRenderer.drawTextList(g, columnWidth, Clock.screenHeight - constants21[11] - GameScreen.viewY - lineCount * constants21[12], Clock.screenWidth - (columnWidth << constants21[8]), constants21[13] + lineCount * constants21[12], wrappedLines, null);
        // The label ends with ": " and is drawn labelWidth+5 left of the field and 5 below its
        // top.
        TextRenderer.defaultFont.drawString(g, new StringBuffer().append(firstPanel.label).append(": ").toString(), firstPanel.x - labelWidth - constants21[14], firstPanel.y + constants21[14], constants21[2]);
        firstPanel.draw(g);
        // A full-screen clip is restored before the second label and field are drawn.
        g.setClip(constants21[2], constants21[2], Clock.screenWidth, Clock.screenHeight);
        TextRenderer.defaultFont.drawString(g, new StringBuffer().append(secondPanel.label).append(": ").toString(), secondPanel.x - labelWidth - constants21[14], secondPanel.y + constants21[14], constants21[2]);
        secondPanel.draw(g);
        super.draw(g);
    }
    
    /**
     * A key code goes only to the focused field and then to the parent's handling.
     */
    public final void setFlagsByCode(int i) 
    {
        if (activePanel == 0) 
        {
            firstPanel.handleKey(i);
        } 
        else 
        {
            secondPanel.handleKey(i);
        }
        
        super.setFlagsByCode(i);
    }
    
    public DualPanelScreen() 
    {
        new Sprite("", constants21[0], null);
        // The fields have no position or size until setLabels runs.
        firstPanel  = new TextField();
        secondPanel = new TextField();
    }

    public static void cinitclone() 
    {
        loadConstants();
    }

    public static void clears() {}
}
