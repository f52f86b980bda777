/*
 * Provides the single full-screen canvas that forwards keys, pointer events and painting to the
 * current Panel. Its run loop calls the panel's update at the pace set by GameState.frameDelay.
 * The pixel scale is chosen in the constructor and also written to ScaledGraphics.scale. setScreen
 * must be called before events, painting or run reach the canvas, since each of them dereferences
 * screen.
 */
package game4;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements Runnable {
	static {
		Static.regClass(109);
		cinitclone();
	}
	protected final void pointerPressed(int cx, int cy) {
		// Maps device pixels to view pixels by integer division: at scale 3, a touch at (100, 50)
		// reaches the panel as (33, 16).
		int x = cx / this.scale;
		int y = cy / this.scale;
		screen.pointerPressed(x, y);
	}
	private int viewHeight;
	/**
	 * Creates the canvas on the first call and returns that same object afterwards.
	 */
	public static GameCanvas getInstance()
	{   if (isNull(instance))
	    {
	        instance = new GameCanvas();
	    }
	    return instance;
	}
	private int viewWidth;
	protected final void keyPressed(int paramInt){
		screen.keyPressed(paramInt);
	}
	protected final void pointerReleased(int cx, int cy) {
		int x = cx / this.scale;
		int y = cy / this.scale;
		screen.pointerReleased(x, y);
	}
	/**
	 * Loops until running is cleared elsewhere. An exception in a frame is printed after a
	 * one-second pause, and the loop continues.
	 */
	public final void run() {
		try {
			Thread.sleep(10L);
		} catch (InterruptedException localInterruptedException) {
		}
		running = GameCanvas.constants[0] != 0;
		while (GameCanvas.isNonZero(running ? 1 : 0)) {
			try {
				long start = System.currentTimeMillis();
				screen.update();
				long elapsed = System.currentTimeMillis() - start;
				try {
					// Sleep for the rest of the frame, or briefly if the frame ran late
					long delay;
					// With frameDelay 50 and an update taking 20 ms, the thread sleeps 30 ms; at
					// 50 ms or more it sleeps 1 ms.
					if (GameCanvas.isNegative(GameCanvas.compareLong(elapsed, GameState.frameDelay)))
						delay = GameState.frameDelay - elapsed;
					else {
						delay = 1L;
					}
					Thread.sleep(delay);
				} catch (InterruptedException localInterruptedException2) {
				}
			} catch (Exception localException) {
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException localInterruptedException1) {
					localInterruptedException1.printStackTrace();
				}
				localException.printStackTrace();
			}
		}
	}
	public final void setScreen(Panel panel) {
		this.screen = panel;
	}
	public final int getViewWidth() {
		// At scale 1 the view is the whole canvas; otherwise the constructor sets the size.
		if (GameCanvas.isEqual(scale, constants[0])) {
			return super.getWidth();
		}
		return viewWidth;
	}
	public final int getViewHeight() {
		if (GameCanvas.isEqual(scale, constants[0])) {
			return super.getHeight();
		}
		return viewHeight;
	}
	public static boolean running;
	public Panel screen;
	private static int[] constants;
	public static GameCanvas instance;
	/**
	 * Pointer handlers divide by this value, so it must not be zero; it stays 1 unless the
	 * constructor picks more.
	 */
	private int scale = GameCanvas.constants[0];
	private static boolean scaleEnabled;
	protected final void pointerDragged(int cx, int cy) {
		int x = cx / this.scale;
		int y = cy / this.scale;
		screen.pointerDragged(x, y);
	}
	protected final void keyReleased(int paramInt) {
		screen.keyReleased(paramInt);
	}
	public GameCanvas() {
		// Requests full-screen mode, since constants[0] is 1.
		super.setFullScreenMode(constants[0] != 0);
		ScaledGraphics.scale = constants[0];
		// Larger screens get a bigger pixel scale
		if (GameCanvas.isZero(scaleEnabled ? 1 : 0)) {
			// When scaleEnabled is false, the scale is 4 for a screen area above constants[1],
			// else 3 above constants[4], else 1. The view size is the screen divided by the scale
			// plus 2, so a width of 480 at scale 3 gives a viewWidth of 162.
			if (GameCanvas.isGreater(super.getWidth() * super.getHeight(), constants[1]))
			{
				// The chained assignment keeps ScaledGraphics.scale and this.scale equal.
				ScaledGraphics.scale = (this.scale = constants[2]);
				this.viewWidth = (super.getWidth() / this.scale + constants[3]);
				this.viewHeight = (super.getHeight() / this.scale + constants[3]);
				return;
			}
			if (GameCanvas.isGreater(super.getWidth() * super.getHeight(), constants[4]))
			{
				ScaledGraphics.scale = (this.scale = constants[5]);
				this.viewWidth = (super.getWidth() / this.scale + constants[3]);
				this.viewHeight = (super.getHeight() / this.scale + constants[3]);
				return;
			}
			ScaledGraphics.scale = (this.scale = constants[0]);
		}
	}
	protected final void paint(Graphics paramGraphics) {
		screen.paint(paramGraphics);
	}
	private static boolean isEqual(int paramInt1, int paramInt2) {
		return paramInt1 == paramInt2;
	}
	private static void initConstants() {
		constants = new int[6];
		constants[0] = 1;
		constants[1] = (~0x51d4 & 0x1ff5d4);
		constants[2] = 4;
		constants[3] = 2;
		constants[4] = 0x25800;
		constants[5] = 3;
	}
	private static boolean isNull(Object paramObject) {
		return paramObject == null;
	}
	private static boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}
	private static boolean isGreater(int paramInt1, int paramInt2) {
		return paramInt1 > paramInt2;
	}
	private static int compareLong(long paramLong1, long paramLong2) {
		// Returns -1, 0 or 1, so the caller only tests for a negative result.
		return paramLong1 < paramLong2 ? -1 : paramLong1 == paramLong2 ? 0 : 1;
	}
	private static boolean isZero(int paramInt) {
		return paramInt == 0;
	}
	private static boolean isNegative(int paramInt) {
		return paramInt < 0;
	}
	public static void clears() {
	}
	/**
	 * The static block runs this before any instance exists, which matters because the scale field
	 * initializer reads constants.
	 */
	public static void cinitclone() {
		initConstants();
		scaleEnabled = constants[0] != 0;
	}
}
