/*
 * On-screen button or label that draws itself, tracks pointer presses and forwards a type code and
 * data object when tapped. A caller uses render to draw it and activate to poll Config2's pointer
 * flags. activate uses isClear to detect a completed click, then dispatch sends the action to the
 * widget's target or, without one, to the World instance. The hidden flag carries the pressed
 * state from isClear into render.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class Widget {
    public int type;
    public Object data;
    public int x = 0;
    public int y = 0;
    public String text;
    public Image image;
    public String[] labels;
    public Drawable target;
    public int anchorX;
    public int anchorY;
    public boolean hidden;

    static {
        Static.regClass(63);
        cinitclone();
    }

    public Widget(String text, int x, int y) {
        // Anchors copy Scene's current offsets when the widget is built, and isClear later uses
        // them to size the hit area.
        this.anchorX = Scene.offsetX;
        this.anchorY = Scene.offsetY;
        this.hidden = false;
        this.text = text;
        this.type = 0;
        this.x = x;
        this.y = y;
    }

    /**
     * Without x and y this widget stays at 0,0, so activate never responds to it.
     */
    public Widget(String text, int type) {
        this.anchorX = Scene.offsetX;
        this.anchorY = Scene.offsetY;
        this.hidden = false;
        this.text = text;
        this.type = type;
    }

    public Widget(String text, int type, Object data) {
        this.anchorX = Scene.offsetX;
        this.anchorY = Scene.offsetY;
        this.hidden = false;
        this.text = text;
        this.type = type;
        this.data = data;
    }

    public Widget(String text, Drawable target, int type, Object data) {
        this.anchorX = Scene.offsetX;
        this.anchorY = Scene.offsetY;
        this.hidden = false;
        this.text = text;
        this.type = type;
        this.target = target;
        this.data = data;
    }

    public Widget(String text, Drawable target, int type, Object data, int x, int y) {
        this.anchorX = Scene.offsetX;
        this.anchorY = Scene.offsetY;
        this.hidden = false;
        this.text = text;
        this.type = type;
        this.target = target;
        this.data = data;
        this.x = x;
        this.y = y;
        this.anchorX = Scene.offsetX;
        this.anchorY = Scene.offsetY;
    }

    // This class keeps no static state that needs re-initialising.
    public static void cinitclone() {
    }

    public final void render(ScaledGraphics g) {
        if (this.image != null) {
            // The point passed lies half the image's width and height right and down from x,y.
            g.drawImage(this.image, this.x + ScaledGraphics.imageWidth(this.image) / 2, this.y + ScaledGraphics.imageHeight(this.image) / 2, 3);
        } else {
            if (this.text != "") {
                if (!this.hidden) {
                    g.drawImage(World.buttonImage, this.x, this.y, 0);
                } else {
                    g.drawImage(World.buttonPressedImage, this.x, this.y, 0);
                }
            }

            // The text is drawn at a fixed 36,6 offset from x,y whether or not the button
            // background was drawn.
            Fonts.defaultFont.drawString(g, this.text, this.x + 36, this.y + 6, 2);
        }
    }

    public final void dispatch() {
        // A type of zero or less means the widget has no action.
        if (this.type > 0) {
            if (this.target != null) {
                this.target.handleAction(this.type, this.data);
            } else {
                World.getInstance().handleAction(this.type, this.data);
            }
        }
    }

    public final boolean isClear() {
        // Cleared on every call, so the pressed look lasts only while the pointer is held inside
        // the area.
        this.hidden = false;
        if (Config2.isPointerIn(this.x - 3, this.y - 3, this.anchorX + 6, this.anchorY + 6)) {
            if (Config2.pointerDown) {
                this.hidden = true;
            }

            if (Config2.pointerReleased && Config2.pointerClicked) {
                return true;
            }
        }
        return false;
    }

    public final void activate() {
        if (this.x > 0 && this.y > 0) {
            if (this.isClear()) {
                this.dispatch();
                // Clearing the pointer flag after dispatch means widgets checked after this one in
                // the same pass see no pressed pointer.
                Config2.pointerDown = false;
                this.hidden = false;
            }
        }
    }

    public static void clears() {
    }
}
