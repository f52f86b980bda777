/*
 * Abstract base for drawable screen parts. Subclasses implement painting, placement, width, key,
 * action and pointer input, and a state reset. No shared state or call order is defined here.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class ScreenElement {
	static {
		Static.regClass(87);
		cinitclone();
	}

	protected abstract void paint(Graphics graphics);
	protected abstract void setLocation(int x, int y);
	protected abstract void handleKey(int key, int action);
	protected abstract void setSize(int width);
	protected abstract void handleAction(int action);
	protected abstract void handlePointer(int x, int y);
	protected abstract void resetState();

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
