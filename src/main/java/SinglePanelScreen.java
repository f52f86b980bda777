/**
 * Shows a wrapped block of title text above one text field and sends every key code to that field.
 * The constructor sizes and places the field from the screen width, using a smaller margin on
 * narrow screens, and makes the field's button the tail layer. setup clears the field, sets its
 * input mode, wraps the title, builds the head layer and places the three bottom layers once. It
 * then installs this object as Clock.layers. The static table must be filled before any instance
 * exists, because the panelX initializer reads it.
 */
public final class SinglePanelScreen extends LayeredEffect 
{
    private String[] lines;
    /**
     * Side margin: 40, or 10 if the constructor finds a narrow screen. This initializer runs
     * before the constructor body.
     */
    private int panelX = constants22[0];
    public TextField panel;
    
    private static int[] constants22;
    
    static 
    {
        Static.regClass(133);
        cinitclone();
    } 
    
    private static void loadConstants()
    {
        constants22            = new int[13];
        constants22[0]         = 40;
        constants22[1]         = 176;
        constants22[2]         = 10;
        constants22[3]         = 43;
        constants22[4]         = 2;
        constants22[5]         = " ".length();
        constants22[6]         = 8882;
        constants22[7]         = 160;
        constants22[8]         = 26;
        constants22[9]         = 35;
        constants22[10]        = 88;
        constants22[11]        = 77;
        constants22[12]        = 69;
    }
    
    public final void setup(String titleText, Sprite background, int textFlags) 
    {
        try 
        {
            panel.setText("");
            panel.setInputMode(textFlags);
            // The wrap width leaves two margins, so a 240-wide screen with a 40 margin wraps at
            // 160 pixels.
            lines = TextRenderer.defaultFont.wrap(titleText, Clock.screenWidth - (panelX << constants22[5]));
            headLayer = new Sprite(Strings.HEAD_LABEL, Clock.getSoftKeyImage(), constants22[6], null);
            midLayer = background;
            
            if (headLayer != null) 
            {
                // The layers are placed only here, not in update. On a 240-wide screen the head,
                // mid and tail layers land at x -40, 85 and 208, each 26 pixels above the bottom.
                headLayer.x = Clock.screenWidth / constants22[4] - constants22[7];
                headLayer.y = Clock.screenHeight - constants22[8];
            }
            
            if (midLayer != null) 
            {
                midLayer.x = Clock.screenWidth / constants22[4] - constants22[9];
                midLayer.y = Clock.screenHeight - constants22[8];
            }
            
            if (tailLayer != null) 
            {
                tailLayer.x = Clock.screenWidth / constants22[4] + constants22[10];
                tailLayer.y = Clock.screenHeight - constants22[8];
            }
            
            Clock.layers = this;
        }
        catch (Exception e) 
        {
            // Any exception is only printed, so a failure before the last step leaves Clock.layers
            // unchanged.
            e.printStackTrace();
        }
    }
    
    public final void update() 
    {
        panel.update();
        super.update();
    }
    
    public final void draw(ScaledGraphics g) 
    {
        // The prompt box has a fixed height of 69 and starts 77+viewY above the bottom, so its
        // size does not depend on how many lines the title wraps to.
        FrameRenderer.drawTextList(g, panelX, Clock.screenHeight - constants22[11] - GameScreen.viewY, Clock.screenWidth - (panelX << constants22[5]), constants22[12], lines, null);
        panel.draw(g);
        super.draw(g);
    }
    
    public final void setFlagsByCode(int i) 
    {
        // Every key code goes to the only field and then to the parent's handling.
        panel.handleKey(i);
        super.setFlagsByCode(i);
    }
    
    public SinglePanelScreen() 
    {
        // narrow screens get a smaller margin
        if (Clock.screenWidth <= constants22[1]) 
        {
            // Screens 176 wide or narrower get a 10-pixel margin instead of 40.
            panelX = constants22[2];
        }
        
        panel = new TextField();
        // The field is inset 10 past the margin on each side; on a 240-wide screen it starts at x
        // 50 and is 240 - 2*50 = 140 wide.
        panel.x = panelX + constants22[2];
        panel.y = Clock.screenHeight - GameScreen.baseTile - constants22[3];
        panel.width = Clock.screenWidth - constants22[4]*(panelX + constants22[2]);
        panel.height = GameScreen.baseTile + constants22[4];
        // The only field is focused from the start.
        panel.focused = (constants22[5] != 0);
        tailLayer   = panel.button;
    }

    public static void cinitclone() 
    {
        loadConstants();
    }

    public static void clears() {}
}
