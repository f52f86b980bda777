/*
 * Describes a tappable button or label drawn at a position, made of an icon or a button image plus
 * text. isClicked and onTap read the static pointer state in Clock to update the highlight and
 * detect a release inside the widget. A tap then goes to the widget's own handler or, if there is
 * none, to World. draw picks the icon, normal or highlighted button image from the same
 * highlighted flag.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class Widget
{
    private static int[] constants;
    public Object data;
    public Image icon;
    public boolean highlighted;
    public String[] options;
    public String text;
    
    /**
     * maxX and maxY act as the width and height used for hit-testing. Each constructor sets them
     * to InputHandler's tile size.
     */
    public int maxY;
    public int x;
    public int maxX;
    public Updatable handler;
    public int y;
    public int id;
    
    /**
     * Only a positive id dispatches, so a widget whose id is 0 or negative is inert when tapped.
     */
    public final void dispatch() {
        if (isPositive(this.id)) {
            if (isNotNull(this.handler)) {
                this.handler.onCommand(this.id, this.data);
            }
            else {
                World.getInstance().dispatchCommand(this.id, this.data);
            }
        }
    }
    
    public Widget(final String text, final Updatable handler, final int id, final Object data) {
        this.x = Widget.constants[0];
        this.y = Widget.constants[0];
        this.maxX = InputHandler.tileWidth;
        this.maxY = InputHandler.tileHeight;
        this.highlighted = !isZero(Widget.constants[0]);
        this.text = text;
        this.id = id;
        this.handler = handler;
        this.data = data;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * x and y are zeroed first and then replaced, so the given position is what the widget keeps.
     */
    public Widget(final String text, final Updatable handler, final int id, final Object data, final int x, final int y) {
        this.x = Widget.constants[0];
        this.y = Widget.constants[0];
        this.maxX = InputHandler.tileWidth;
        this.maxY = InputHandler.tileHeight;
        this.highlighted = !isZero(Widget.constants[0]);
        this.text = text;
        this.id = id;
        this.handler = handler;
        this.data = data;
        this.x = x;
        this.y = y;
        this.maxX = InputHandler.tileWidth;
        this.maxY = InputHandler.tileHeight;
    }
    
    /**
     * This constructor takes its id from constants[0] and sets no handler, so it dispatches only
     * if that value is positive.
     */
    public Widget(final String text, final int x, final int y) {
        this.x = Widget.constants[0];
        this.y = Widget.constants[0];
        this.maxX = InputHandler.tileWidth;
        this.maxY = InputHandler.tileHeight;
        this.highlighted = !isZero(Widget.constants[0]);
        this.text = text;
        this.id = Widget.constants[0];
        this.x = x;
        this.y = y;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static void cinitclone() {
        (Widget.constants = new int[6])[0] =
                (129 + 116 - 93 + 33 ^ 163 + 41 - 138 + 107) & (103 + 14 - 114 + 167 ^ 164 + 117 - 191 + 100 ^ -" ".length());
        Widget.constants[1] = "  ".length();
        Widget.constants[2] = "   ".length();
        Widget.constants[3] = 0x82 ^ 0xA6;
        Widget.constants[4] = 0x32 ^ 0x72 ^ (0x5F ^ 0x19);
        Widget.constants[5] = " ".length();
    }
    
    public Widget(final String text, final int id, final Object data) {
        this.x = Widget.constants[0];
        this.y = Widget.constants[0];
        this.maxX = InputHandler.tileWidth;
        this.maxY = InputHandler.tileHeight;
        this.highlighted = !isZero(Widget.constants[0]);
        this.text = text;
        this.id = id;
        this.data = data;
    }
    
    public Widget(final String text, final int id) {
        this.x = Widget.constants[0];
        this.y = Widget.constants[0];
        this.maxX = InputHandler.tileWidth;
        this.maxY = InputHandler.tileHeight;
        this.highlighted = !isZero(Widget.constants[0]);
        this.text = text;
        this.id = id;
    }
    
    public final void onTap() {
        // A widget at x or y of 0 or less never fires, even when the pointer is inside it.
        if (isPositive(this.x) && isPositive(this.y) && isNonZero(this.isClicked() ? 1 : 0)) {
            this.dispatch();
            // After dispatching, the press flag and highlight are reset to the same value the
            // constructors give highlighted, so one press does not fire a second widget.
            Clock.pointerPressed = !isZero(Widget.constants[0]);
            this.highlighted = !isZero(Widget.constants[0]);
        }
    }
    
    public static void clears() {
    }
    
    // Updates the highlight from the pointer and reports whether the widget was tapped.
    public final boolean isClicked() {
        // The highlight is cleared each call and set again only while the pointer is inside and
        // pressed.
        this.highlighted = !isZero(Widget.constants[0]);
        // The hit rectangle starts constants[2] (3) units left of and above x, y, and is widened
        // by constants[4] beyond maxX and maxY.
        if (isNonZero(Clock.isPointerIn(this.x - Widget.constants[2], this.y - Widget.constants[2], this.maxX + Widget.constants[4], this.maxY + Widget.constants[4]) ? 1 : 0)) {
            if (isNonZero(Clock.pointerPressed ? 1 : 0)) {
                this.highlighted = !isZero(Widget.constants[5]);
            }
            // A click counts only on release inside the rectangle with Clock.tapEnabled set. The
            // return value comes from constants[5], which is 1.
            if (isNonZero(Clock.pointerReleased ? 1 : 0) && isNonZero(Clock.tapEnabled ? 1 : 0)) {
                return !isZero(Widget.constants[5]);
            }
        }
        return !isZero(Widget.constants[0]);
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    static {
        Static.regClass(63);
        cinitclone();
    }
    
    private static boolean isDifferent(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.icon)) {
            // With an icon, the image is drawn offset by half its own size with anchor value
            // constants[2] (3), and the method returns before any button or text is drawn.
            scaledGraphics.drawImage(this.icon, this.x + ScaledGraphics.getImageWidth(this.icon) / Widget.constants[1], this.y + ScaledGraphics.getImageHeight(this.icon) / Widget.constants[1], Widget.constants[2]);
            return;
        }
        else if (isDifferent(this.text, "")) {
            if (isZero(this.highlighted ? 1 : 0)) {
                scaledGraphics.drawImage(World.buttonImage, this.x, this.y, Widget.constants[0]);
            }
            else {
                scaledGraphics.drawImage(World.buttonHighlightImage, this.x, this.y, Widget.constants[0]);
            }
        }
        // Text is drawn at an offset of constants[3] and constants[4] from the button's corner,
        // using constants[1] (2) as the last argument.
        Fonts.defaultFont.drawString(scaledGraphics, this.text, this.x + Widget.constants[3], this.y + Widget.constants[4], Widget.constants[1]);
    }
}
