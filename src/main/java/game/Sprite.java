/*
 * A clickable on-screen button with a position, a hit size, a label, an action id and an optional
 * target and payload. tick hit-tests the pointer through isBlocked. On a click inside the bounds
 * it calls dispatch, which sends the action id and payload to the target or, with no target, to
 * the Game2 singleton. paint draws either the sprite's image or the normal or pressed button
 * image, chosen by eaten, and then the label.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Sprite
{

    public Sprite(String s, Drawable drawable, int i, Object obj)
    {
        // Every constructor starts at position 0,0 with the MenuPanel cell size. The overloads
        // differ only in which of text, action id, target, payload and position they set.
        posX = consts[0];
        posY = consts[0];
        eaten = consts[0] != 0;
        paintWidth = MenuPanel.cellWidth;
        paintHeight = MenuPanel.statusRow;
        text = s;
        paintCellStart = i;
        target = drawable;
        payload = obj;
    }

    public Sprite(String s, Drawable drawable, int i, Object obj, int p, int q)
    {
        posX = consts[0];
        posY = consts[0];
        eaten = consts[0] != 0;
        paintWidth = MenuPanel.cellWidth;
        paintHeight = MenuPanel.statusRow;
        text = s;
        paintCellStart = i;
        target = drawable;
        payload = obj;
        // The given position replaces the 0,0 defaults set just above.
        posX = p;
        posY = q;
        paintWidth = MenuPanel.cellWidth;
        paintHeight = MenuPanel.statusRow;
    }

    public Sprite(String s, int p, int q)
    {
        posX = consts[0];
        posY = consts[0];
        eaten = consts[0] != 0;
        paintWidth = MenuPanel.cellWidth;
        paintHeight = MenuPanel.statusRow;
        text = s;
        // An action id of 0 makes dispatch do nothing for this sprite.
        paintCellStart = consts[0];
        posX = p;
        posY = q;
    }

    public Sprite(String s, int i, Object obj)
    {
        posX = consts[0];
        posY = consts[0];
        eaten = consts[0] != 0;
        paintWidth = MenuPanel.cellWidth;
        paintHeight = MenuPanel.statusRow;
        text = s;
        paintCellStart = i;
        payload = obj;
    }

    public Sprite(String s, int i)
    {
        posX = consts[0];
        posY = consts[0];
        eaten = consts[0] != 0;
        paintWidth = MenuPanel.cellWidth;
        paintHeight = MenuPanel.statusRow;
        text = s;
        paintCellStart = i;
    }

    public final void dispatch()
    {
        // Action ids of 0 or below are inert.
        if(paintCellStart <= consts[0])
            return;
        if(target != null)
        {
            target.handleAction(paintCellStart, payload);
        } else
        {
            // With no target, the action goes to the Game2 singleton with the same id and payload.
            Game2.getInstance().onAction(paintCellStart, payload);
            return;
        }
    }

    public final void tick()
    {
        // A sprite at x or y of 0 or less is never hit-tested. This means the constructors without
        // a position give buttons that stay inert until posX and posY are set.
        if(posX <= consts[0] || posY <= consts[0])
            return;
        boolean flag;
        if(isBlocked())
            flag = true;
        else
            flag = false;
        if(!flag)
            return;
        dispatch();
        // Clearing the shared press flag after dispatch means later isBlocked calls see no press
        // until Game sets it again.
        Game.pointerPressed = consts[0] != 0;
        eaten = consts[0] != 0;
    }

    public final void paint(ScaledGraphics scaledgraphics)
    {
        if(image != null)
        {
            // Anchor 3 is MIDP's HCENTER|VCENTER. Adding half the image size to posX and posY
            // therefore puts the image's top-left corner at posX,posY.
            scaledgraphics.drawImage(image, posX + ScaledGraphics.getImageWidth(image) / consts[1], posY + ScaledGraphics.getImageHeight(image) / consts[1], consts[2]);
            return;
        }
        if(text != "")
        {
            boolean flag;
            if(!eaten)
                flag = true;
            else
                flag = false;
            // eaten is true only while the pointer is held inside, so it selects the pressed
            // image.
            if(flag)
                scaledgraphics.drawImage(Game2.buttonImage, posX, posY, consts[0]);
            else
                scaledgraphics.drawImage(Game2.buttonPressedImage, posX, posY, consts[0]);
        }
        // The label is drawn at an offset of 36 and 6 from the sprite's corner.
        Fonts.labelFont.drawString(scaledgraphics, text, posX + consts[3], posY + consts[4], consts[1]);
    }

    // True when the pointer was released inside the (slightly enlarged) bounds.
    public final boolean isBlocked()
    {
        // eaten is cleared on every call, so it stays set only while this call finds a press
        // inside.
        eaten = consts[0] != 0;
        boolean flag;
        // The tested box reaches 3 pixels past each edge. For posX 10 and paintWidth 100, it
        // starts at x 7 with width 106.
        if(Game.isPointerInside(posX - consts[2], posY - consts[2], paintWidth + consts[4], paintHeight + consts[4]))
            flag = true;
        else
            flag = false;
        if(flag)
        {
            boolean flag1;
            if(Game.pointerPressed)
                flag1 = true;
            else
                flag1 = false;
            if(flag1)
                eaten = consts[5] != 0;
            boolean flag2;
            if(Game.pointerReleased)
                flag2 = true;
            else
                flag2 = false;
            if(flag2)
            {
                boolean flag3;
                if(Game.pointerClicked)
                    flag3 = true;
                else
                    flag3 = false;
                // True only when the pointer is inside and Game reports release and click
                // together.
                if(flag3)
                    return consts[5] != 0;
            }
        }
        return consts[0] != 0;
    }

    /**
     * Action id handed to target or Game2 by dispatch; 0 or below disables it.
     */
    public int paintCellStart;
    public int paintWidth;
    public int paintHeight;
    public String text;
    public String labels[];
    public int posX;
    public int posY;
    public Drawable target;
    public Object payload;
    public Image image;
    /**
     * Pressed state, set by isBlocked and read by paint.
     */
    public boolean eaten;
    private static int consts[];

    static 
    {
        Static.regClass(63);
        cinitclone();
    }

    public static void clears()
    {
    }

    private static void initConstants()
    {
        consts = new int[6];
        consts[0] = 0;
        consts[1] = 2;
        consts[2] = 3;
        consts[3] = 36;
        consts[4] = 6;
        consts[5] = 1;
    }

    public static void cinitclone()
    {
        initConstants();
    }
}
