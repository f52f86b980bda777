/*
 * Two-field input screen: a block of wrapped message text sits above two labelled panes, and only
 * one pane has focus at a time. setLabels must run before init, because it sets the spacing that
 * init uses to wrap the message and it places both panes. init fills the panes and the buttons and
 * makes this the active screen. On each update the focus is chosen from keys or clicks, the
 * focused pane's listener goes into the lower button slot, and the bottom row of buttons is laid
 * out. applyInput sends input only to the focused pane.
 */
package game2;

public final class PageSelector extends CompositeNode implements ChatSink
{
    public Pane pane2;
    private String[] lines;
    public Pane pane1;
    private int labelWidth;
    private int spacing;
    // 0 while the first pane has focus, 1 while the second one has it
    private int selection;
    private int lineCount;
    
    public PageSelector()
    {
        new Button("", 1000, null);
        this.pane1 = new Pane();
        this.pane2 = new Pane();
    }
    
    public final void handleEvent(final int type, final Object data)
    {
    }
    
    public final void init(final String msg, final Button upper, final Button extra, final int max1, final int max2)
    {
        this.pane1.setText("");
        this.pane1.setCapacity(max1);
        this.pane2.setText("");
        this.pane2.setCapacity(max2);
        // The wrap width is the screen width minus three spacings, e.g. 240 - 3*40 = 120. If
        // setLabels has not run yet, spacing is 0 and the full screen width is used.
        this.lines = Fonts.instance.wrap(msg, Clock.screenWidth - this.spacing * 3);
        // lineCount sets the height of the text block in render, at 13 pixels per line.
        this.lineCount = Fonts.instance.wrapLines(msg, Clock.screenWidth - this.spacing * 3).size();
        this.upperPart = upper;
        this.extraPart = extra;
        Clock.activeScreen = this;
    }
    
    public final void update()
    {
        // Keys are read before focus is applied, so a key press takes effect in this same frame.
        if (Clock.keys[2])
        {
            this.selection = 0;
        }
        if (Clock.keys[8])
        {
            this.selection = 1;
        }
        if (this.selection == 0)
        {
            this.pane1.focused = true;
            this.pane2.focused = false;
            // The lower button slot always holds the listener of whichever pane has focus.
            this.lowerPart = this.pane1.listener;
            this.pane1.refresh();
        }
        else
        {
            this.pane1.focused = false;
            this.pane2.focused = true;
            this.lowerPart = this.pane2.listener;
            this.pane2.refresh();
        }
        // a click inside a pane moves the focus there
        if (Clock.ready && Clock.dirty && Clock.visible)
        {
            if (Clock.contains(this.pane1.x, this.pane1.y, this.pane1.width, this.pane1.height))
            {
                this.selection = 0;
            }
            if (Clock.contains(this.pane2.x, this.pane2.y, this.pane2.width, this.pane2.height))
            {
                this.selection = 1;
            }
        }
        if (this.upperPart != null)
        {
            // The three bottom buttons sit 26 pixels above the bottom edge, at center-160,
            // center-35 and center+88.
            this.upperPart.x = Clock.screenWidth / 2 - 160;
            this.upperPart.y = Clock.screenHeight - 26;
        }
        if (this.extraPart != null)
        {
            this.extraPart.x = Clock.screenWidth / 2 - 35;
            this.extraPart.y = Clock.screenHeight - 26;
        }
        if (this.lowerPart != null)
        {
            this.lowerPart.x = Clock.screenWidth / 2 + 88;
            this.lowerPart.y = Clock.screenHeight - 26;
        }
        super.update();
    }
    
    public final void setLabels(final String first, final String second)
    {
        // The label column is as wide as the longer of the two label texts, so both panes share
        // one left edge.
        this.labelWidth = ((Fonts.instance.measure(first) > Fonts.instance.measure(second)) ? Fonts.instance.measure(first) : Fonts.instance.measure(second));
        this.spacing = 40;
        this.selection = 0;
        if (Clock.screenWidth <= 176)
        {
            this.spacing = 10;
        }
        // Example with spacing 40, labelWidth 50 and width 240: x = 100 and width = 240 - 80 - 50
        // - 20 = 90. The pane then ends 10 pixels plus one spacing from the right edge.
        this.pane1.x = this.spacing + this.labelWidth + 10;
        // pane1 sits originX + 7 above pane2, and each pane is originX + 2 tall, which leaves a 5
        // pixel gap between them.
        this.pane1.y = Clock.screenHeight - 2 * Game2.originX - 50;
        this.pane1.width = Clock.screenWidth - 2 * this.spacing - this.labelWidth - 20;
        this.pane1.height = Game2.originX + 2;
        this.pane1.focused = true;
        this.pane1.text = first;
        this.pane2.x = this.spacing + this.labelWidth + 10;
        this.pane2.y = Clock.screenHeight - Game2.originX - 43;
        this.pane2.width = Clock.screenWidth - 2 * this.spacing - this.labelWidth - 20;
        this.pane2.height = Game2.originX + 2;
        this.pane2.text = second;
        this.lowerPart = this.pane1.listener;
    }
    
    public final void render(final ScaledGraphics g)
    {
        // The block grows upward with line count. For example, 3 lines gives top = height - 124 -
        // scrollY and a block height of 119.
        Clock.renderer.drawTextLines(g, this.spacing, Clock.screenHeight - 85 - Game2.scrollY - this.lineCount * 13, Clock.screenWidth - (this.spacing << 1), this.lineCount * 13 + 80, this.lines, null);
        // The label is right-aligned to 5 pixels left of its pane, with ": " appended.
        Fonts.instance.drawText(g, new StringBuffer().append(this.pane1.text).append(": ").toString(), this.pane1.x - this.labelWidth - 5, this.pane1.y + 5, 0);
        this.pane1.render(g);
        // Resets the clip to the whole screen, so the second label does not depend on any clip
        // left over from pane1.render.
        g.setClip(0, 0, Clock.screenWidth, Clock.screenHeight);
        Fonts.instance.drawText(g, new StringBuffer().append(this.pane2.text).append(": ").toString(), this.pane2.x - this.labelWidth - 5, this.pane2.y + 5, 0);
        this.pane2.render(g);
        super.render(g);
    }
    
    public final void applyInput(final int inputState)
    {
        if (this.selection == 0)
        {
            this.pane1.applyInput(inputState);
        }
        else
        {
            this.pane2.applyInput(inputState);
        }
        super.applyInput(inputState);
    }
    
    public static void cinitclone()
    {
    }
    
    public static void clears()
    {
    }
    
    static {
        Static.regClass(8);
        cinitclone();
    }
}
