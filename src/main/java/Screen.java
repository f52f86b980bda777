import javax.microedition.lcdui.Graphics;

// Abstract base class for drawable screens

public abstract class Screen {
    /**
     * Declares no state; subclasses supply all drawing, placement and timing through the abstract
     * methods below.
     */
    public static void cinitclone() {
    }

    // abstract methods
    protected abstract void reset();
    protected abstract void render(Graphics g);
    protected abstract void setPosition(int x, int y);
    protected abstract void setLayer(int layer);
    protected abstract void setSize(int w, int h);
    protected abstract void advance(int ticks, int dt);
    protected abstract void setMode(int mode);

    public static void clears() {
    }

    static {
        Static.regClass(87);
        cinitclone();
    }
}
