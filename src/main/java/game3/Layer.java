/*
 * Abstract base for screen layers: subclasses handle key presses and releases, pointer presses,
 * drags and releases, paint themselves onto a Graphics, and implement release.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public abstract class Layer {
    static {
        Static.regClass(87);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    public Layer() {
    }

    protected abstract void keyPressed(int keyCode);

    protected abstract void keyReleased(int keyCode);

    protected abstract void pointerDragged(int x, int y);

    protected abstract void pointerPressed(int x, int y);

    protected abstract void release();

    protected abstract void pointerReleased(int x, int y);

    protected abstract void paint(Graphics g);
}
