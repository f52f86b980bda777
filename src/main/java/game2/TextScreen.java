/*
 * Single-field input screen: wrapped message text above one always-focused pane, with buttons
 * along the bottom row. The constructor sets the margin and the pane layout. setup fills in the
 * text and buttons and makes this the active screen. update, render and applyInput each handle the
 * pane first, then pass the call to the parent.
 */
package game2;

public final class TextScreen extends CompositeNode 
{
    public Pane pane;
    private String[] lines;
    private int rowCount;
    
    public final void applyInput(final int input)
    {
        this.pane.applyInput(input);
        super.applyInput(input);
    }
    
    public final void update()
    {
        this.pane.refresh();
        super.update();
    }
    
    public TextScreen()
    {
        // rowCount is used as the horizontal margin: 40 pixels, or 10 on screens 176 pixels wide
        // or less.
        this.rowCount = 40;
        if (Clock.screenWidth <= 176)
        {
            this.rowCount = 10;
        }
        this.pane = new Pane();
        this.pane.x = this.rowCount + 10;
        this.pane.y = Clock.screenHeight - Game2.originX - 43;
        // Example width 240: the pane starts at x = 50 and is 240 - 2*50 = 140 wide.
        this.pane.width = Clock.screenWidth - 2 * (this.rowCount + 10);
        this.pane.height = Game2.originX + 2;
        this.pane.focused = true;
        this.lowerPart = this.pane.listener;
    }
    
    public final void setup(final String msg, final Button upper, final int max)
    {
        try
        {
            this.pane.setText("");
            this.pane.setCapacity(max);
            this.lines = Fonts.instance.wrap(msg, Clock.screenWidth - (this.rowCount << 1));
            // upperPart is always a newly made button. The button passed as upper goes into
            // extraPart, the middle slot.
            this.upperPart = new Button(Labels.label, Clock.createButton(), 8882, null);
            this.extraPart = upper;
            if (this.upperPart != null)
            {
                this.upperPart.x = Clock.screenWidth / 2 - 160;
                this.upperPart.y = Clock.screenHeight - 26;
            }
            if (this.extraPart != null)
            {
                this.extraPart.x = Clock.screenWidth / 2 - 35;
                this.extraPart.y = Clock.screenHeight - 26;
            }
            // lowerPart is the pane's listener, which the constructor assigned.
            if (this.lowerPart != null)
            {
                this.lowerPart.x = Clock.screenWidth / 2 + 88;
                this.lowerPart.y = Clock.screenHeight - 26;
            }
            Clock.activeScreen = this;
        }
        catch (Exception ex)
        {
            // An exception is printed and swallowed. If it is thrown before the assignment above,
            // the screen is not made active.
            ex.printStackTrace();
        }
    }
    
    public final void render(final ScaledGraphics g)
    {
        // The text block has a fixed height of 69 pixels, starting 77 pixels above the bottom and
        // shifted by scrollY.
        Clock.renderer.drawTextLines(g, this.rowCount, Clock.screenHeight - 77 - Game2.scrollY, Clock.screenWidth - (this.rowCount << 1), 69, this.lines, null);
        this.pane.render(g);
        super.render(g);
    }
    
    public static void cinitclone()
    {
    }
    
    public static void clears()
    {
    }
    
    static {
        Static.regClass(133);
        cinitclone();
    }
}
