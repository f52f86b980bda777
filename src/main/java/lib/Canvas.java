package lib;

import javax.microedition.lcdui.Graphics;

/**
 * The project's canvas over MIDP: paint and key events reach the PAINT, leyPressed and leyReleased
 * that the game's canvas overrides.
 */
public abstract class Canvas extends javax.microedition.lcdui.Canvas {
    protected final void paint(Graphics g) {
        PAINT(g);
    }

    protected final void keyPressed(int keyCode) {
        leyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        leyReleased(keyCode);
    }

    protected abstract void PAINT(Graphics g);

    protected abstract void leyPressed(int keyCode);

    protected abstract void leyReleased(int keyCode);
}
