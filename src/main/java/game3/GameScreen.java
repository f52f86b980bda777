/*
 * Drives a three-slot command bar. render draws it, canPlace maps the pointer onto a slot and
 * records it in direction, and updateMenus turns a key flag or a completed tap into a dispatch on
 * the matching item.
 */
package game3;

import javax.microedition.lcdui.Canvas;

public class GameScreen
{
    public Sprite topItem;
    public Sprite midItem;
    public Sprite bottomItem;

    public static int gridSize;
    public static int originX;
    public static int originY;
    // soft-key slot last under the pointer: 0 left, 1 middle, 2 right, -1 none
    public static int direction;

    static
    {
        Static.regClass(50);
        initStatics();
    }

    /**
     * Returns true only when the pointer is in the slot belonging to s while Clock.dragging and
     * Clock.pressed are both set. Any slot holding the pointer writes direction even when s does
     * not match, so a later check can overwrite an earlier one.
     */
    public static boolean canPlace(Sprite s)
    {
        if (s == null)
            return false;

        if (s.x != 0 && s.y != 0)
            return s.hitTest();

        if (Clock.activeObject != null)
        {
            // Only the first argument to Clock.inBounds differs between slots. For example, with
            // Clock.pointerX 240 and scale 1, originX is 70, so the slots start at 0, (240 - 70)
            // >> 1 = 85 and 170.
            if (Clock.activeObject.midLayer != null && Clock.inBounds((Clock.pointerX - originX) >> 1, Clock.pointerY - originY - 5, originX, originY + 10))
            {
                direction = 1;
                if (s == Clock.activeObject.midLayer && Clock.dragging && Clock.pressed)
                    return true;
            }

            if (Clock.activeObject.headLayer != null && Clock.inBounds(0, Clock.pointerY - originY - 5, originX, originY + 10))
            {
                direction = 0;
                if (s == Clock.activeObject.headLayer && Clock.dragging && Clock.pressed)
                    return true;
            }

            if (Clock.activeObject.tailLayer != null && Clock.inBounds(Clock.pointerX - originX, Clock.pointerY - originY - 5, originX, originY + 10))
            {
                direction = 2;
                // The chat window's close button also counts as a right-slot hit.
                if ((s == Clock.activeObject.tailLayer || s == ChatWindow.getInstance().closeButton) && Clock.dragging && Clock.pressed)
                    return true;
            }
        }
        else
        {
            // Without an active object, the slots map midItem left, topItem middle and bottomItem
            // right, the order render passes them to drawCommandBar.
            if (s == Clock.screen.midItem && Clock.inBounds(0, Clock.pointerY - originY - 5, originX, originY + 10))
            {
                direction = 0;
                if (Clock.dragging && Clock.pressed)
                    return true;
            }

            if (s == Clock.screen.bottomItem && Clock.inBounds(Clock.pointerX - originX, Clock.pointerY - originY - 5, originX, originY + 10))
            {
                direction = 2;
                if (Clock.dragging && Clock.pressed)
                    return true;
            }

            // While LevelSegment.current is set, the middle slot matches any sprite passed in.
            if ((s == Clock.screen.topItem || LevelSegment.current != null) && Clock.inBounds((Clock.pointerX - originX) >> 1, Clock.pointerY - originY - 5, originX, originY + 10))
            {
                direction = 1;
                if (Clock.dragging && Clock.pressed)
                    return true;
            }
        }
        return false;
    }

    /**
     * Calls onHide on the outgoing screen while Clock.screen still points at it. Activating the
     * current screen again calls onHide on itself.
     */
    public void activate()
    {
        Clock.reset();
        Clock.clearState();

        if (Clock.screen != null)
            Clock.screen.onHide();

        Clock.screen = this;
        ((Canvas) GameCanvas.instance).setFullScreenMode(true);
    }

    public void onHide()
    {
    }

    public void onShow()
    {
    }

    /**
     * Each branch fires on its key flag or a tap on its slot. It then clears the flag, direction
     * and Clock.pressed so the same press does not fire again on the next call.
     */
    public void updateMenus()
    {
        if (Clock.keys[5] || canPlace(((GameScreen)Clock.screen).topItem))
        {
            Clock.keys[5] = false;
            direction = -1;
            Clock.pressed = false;

            if (topItem != null)
                topItem.dispatch();
        }

        if (Clock.keys[12] || canPlace(((GameScreen)Clock.screen).midItem))
        {
            Clock.keys[12] = false;
            direction = -1;
            Clock.pressed = false;

            if (ChatWindow.getInstance().enabled)
            {
                if (ChatWindow.getInstance().sendButton != null)
                    ChatWindow.getInstance().sendButton.dispatch();
            }
            else if (midItem != null)
                midItem.dispatch();
        }

        if (Clock.keys[13] || canPlace(Clock.screen.bottomItem))
        {
            Clock.keys[13] = false;
            direction = -1;
            Clock.pressed = false;

            if (ChatWindow.getInstance().enabled)
            {
                if (ChatWindow.getInstance().closeButton != null)
                    ChatWindow.getInstance().closeButton.dispatch();
            }
            else if (bottomItem != null)
                bottomItem.dispatch();
        }
    }

    public void render(ScaledGraphics g)
    {
        // Translating by the negated translation returns the origin to 0,0 before the clip is set.
        g.translate(-g.getTranslationX(), -g.getTranslationY());
        g.setClip(0, 0, Clock.pointerX, Clock.pointerY + 1);

        FrameRenderer.drawTitleBar(g);

        // At most one command bar is drawn, in priority order: level segment task, chat window
        // buttons, then the screen's own items, only with no active object and the gate unlocked.
        if (LevelSegment.current != null)
            FrameRenderer.drawCommandBar(g, null, LevelSegment.current.task, null);

        else if (ChatWindow.getInstance().enabled)
            FrameRenderer.drawCommandBar(g, ChatWindow.getInstance().sendButton, ChatWindow.getInstance().toggleButton, ChatWindow.getInstance().closeButton);

        else if (Clock.activeObject == null && !Clock.gate.locked)
            FrameRenderer.drawCommandBar(g, midItem, topItem, bottomItem);
    }

    public void onSelect(int id)
    {
    }

    public static void initStatics()
    {
        // Runs from the static block, so it reads TextRenderer.font when the class loads.
        // setViewOffset later replaces originY.
        gridSize = TextRenderer.font.lineHeight() + 8;
        originX = 70 * ScaledGraphics.scale;
        originY = 22;
        direction = -1;
    }

    public static void clearStatics()
    {
    }

    public static void setViewOffset()
    {
        if (Clock.landscape)
            originY = 26;
        else
            originY = 24;
    }

}
