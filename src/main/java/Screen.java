/*
 * Contract for a drawable screen. Subclasses supply a per-frame update, drawing through render,
 * and handling of key presses and releases and of pointer presses, drags and releases.
 */
import javax.microedition.lcdui.Graphics;

// Abstract base class for drawable screens

public abstract class Screen {
    public static void cinitclone() {
    }

    // abstract methods
    protected abstract void update();
    protected abstract void render(Graphics g);
    protected abstract void pointerReleased(int x, int y);
    protected abstract void keyPressed(int keyCode);
    protected abstract void pointerDragged(int x, int y);
    protected abstract void pointerPressed(int x, int y);
    protected abstract void keyReleased(int keyCode);

    public static void clears() {
    }

    static {
        Static.regClass(87);
        cinitclone();
    }
}
