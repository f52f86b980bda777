package game2;

import javax.microedition.lcdui.Graphics;

/**
 * Subclasses must implement all seven hooks; this class has no state or default behavior.
 */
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
	protected abstract void setPosition(int px, int py);
	protected abstract void setSize(int w, int h);
	protected abstract void setLayer(int z);
	protected abstract void reset();
	protected abstract void render(Graphics g);
	protected abstract void advance(int dx, int dy);
	protected abstract void setMode(int mode);
}
