/*
 * Abstract base for a screen: subclasses must implement reset, render with a Graphics, and
 * handlers for key press and release and for pointer press, drag and release.
 */
package game2;

import javax.microedition.lcdui.Graphics;

public abstract class Screen extends Object
{
	//-----------------------------------------------------------------------------------------

	static
	{
		Static.regClass(87);
		cinitclone();
	}
	public static void cinitclone(){}
	public static void clears(){}
	protected abstract void pointerReleased(int x, int y);
	protected abstract void pointerDragged(int x, int y);
	protected abstract void keyPressed(int keyCode);
	protected abstract void reset();
	protected abstract void render(Graphics g);
	protected abstract void pointerPressed(int x, int y);
	protected abstract void keyReleased(int keyCode);
}
