/*
 * Contract for a screen: subclasses handle key codes, pointer press, release and drag coordinates,
 * a per-step tick, and painting onto a Graphics.
 */
package game5;

import javax.microedition.lcdui.Graphics;

public abstract class GameScreen {

   protected abstract void keyPressed(int keyCode);

   protected abstract void keyReleased(int keyCode);

   protected abstract void pointerPressed(int x, int y);

   protected abstract void pointerReleased(int x, int y);

   protected abstract void pointerDragged(int x, int y);

   protected abstract void tick();

   protected abstract void paint(Graphics graphics);

   static {
        Static.regClass(0x57);
        cinitclone();
    }

   public static void cinitclone() {}

   public static void clears() {}
}
