/*
 * Full-screen canvas that picks a pixel scale from the screen area, passes paint, key and pointer
 * events to the current Layer, and drives that Layer from its own thread. Pointer coordinates are
 * divided by the scale before they are passed on. run() calls the scene's release() once per frame
 * and sleeps out the rest of Config.frameInterval. A scene must be given through setScene before
 * the canvas paints or takes input, because every handler dereferences it.
 */
package game3;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements Runnable
{
	private static final int[] CONSTANTS = initConstants();

	// Set in cinitclone(); while true the constructor keeps the original screen size.
	private static boolean scalingDisabled;

	private int scale = CONSTANTS[0];

	private int height;

	public static GameCanvas instance;

	public Layer scene;

	public static boolean running;

	private int width;

	static
	{
		Static.regClass(109);
		cinitclone();
	}

	/**
	 * The chosen scale is also written to the static ScaledGraphics.scale, so the last canvas
	 * built sets it. When scaling runs, a 1920 x 1200 screen has an area of 2,304,000, above
	 * 2,073,600, which gives scale 4 and width 1920/4 + 2 = 482. An 800 x 480 screen has an area
	 * of 384,000, which gives scale 3 and width 268. A 320 x 240 screen stays at scale 1.
	 */
	public GameCanvas()
	{
		setFullScreenMode(isNonZero(CONSTANTS[0]));
		ScaledGraphics.scale = CONSTANTS[0];
		if (isZero(scalingDisabled ? 1 : 0))
			if (isGreater(getWidth() * getHeight(), CONSTANTS[1])) {
				ScaledGraphics.scale = this.scale = CONSTANTS[2];
				this.width = ((getWidth() / this.scale + CONSTANTS[3]));
				this.height = ((getHeight() / this.scale + CONSTANTS[3]));
			} else if (isGreater(getWidth() * getHeight(), CONSTANTS[4])) {
				ScaledGraphics.scale = this.scale = CONSTANTS[5];
				this.width = ((getWidth() / this.scale + CONSTANTS[3]));
				this.height = ((getHeight() / this.scale + CONSTANTS[3]));
			} else {
				ScaledGraphics.scale = this.scale = CONSTANTS[0];
			}
	}

	/**
	 * The width and height fields are filled only in the scaled branches, so at scale 1 the real
	 * canvas size is returned instead.
	 */
	public int getScaledWidth() {
		if (isEqual(this.scale, CONSTANTS[0])) {
			return getWidth();
		}
		return this.width;
	}

	public int getScaledHeight() {
		if (isEqual(this.scale, CONSTANTS[0])) {
			return getHeight();
		}
		return this.height;
	}

	/**
	 * Creates the canvas on the first call and returns that same canvas afterwards.
	 */
	public static GameCanvas getInstance()
	{
		if (isNull(instance)) {
			instance = new GameCanvas();
		}
		return instance;
	}

	public void setScene(Layer scene) {
		this.scene = scene;
	}

	protected void paint(Graphics g)
	{
		this.scene.paint(g);
	}

	protected void keyPressed(int p_key_code)
	{
		this.scene.keyPressed(p_key_code);
	}

	protected void keyReleased(int p_key_code)
	{
		this.scene.keyReleased(p_key_code);
	}

	public void run()
	{
		try {
			Thread.sleep(10L);
			if (-" ".length() >= 0) {
				return;
			}
		}
		catch (InterruptedException ignored)
		{
		}

		// The loop runs until another thread sets running to false. An exception from release() is
		// printed after a one-second pause, and the loop then continues.
		running = isNonZero(CONSTANTS[0]);
		while (isNonZero(running ? 1 : 0))
			try {
				long startTime = System.currentTimeMillis();

				this.scene.release();

				long endTime = System.currentTimeMillis();
				long consumingTime = endTime - startTime;
				try {
					// With a 50 ms interval and 12 ms of work, this sleeps 38 ms. Once the work
					// takes the whole interval or longer, it sleeps only 1 ms.
					Thread.sleep(isNegative(compareLong(consumingTime, Config.frameInterval)) ? Config.frameInterval - consumingTime : 1L);

					if (null != null)
						return;
				}
				catch (InterruptedException ignored)
				{
				}
			}
			catch (Exception e)
			{
				try
				{
					Thread.sleep(1000L);
				} catch (InterruptedException interrupted) {
					interrupted.printStackTrace();
				}

				e.printStackTrace();
			}
	}

	protected void pointerReleased(int x, int y) {
		// Integer division converts screen pixels to scene units, so at scale 3 a touch at x = 301
		// reaches the scene as 100.
		this.scene.pointerReleased(x / this.scale, y / this.scale);
	}

	protected void pointerPressed(int x, int y) {
		this.scene.pointerPressed(x / this.scale, y / this.scale);
	}

	protected void pointerDragged(int x, int y) {
		this.scene.pointerDragged(x / this.scale, y / this.scale);
	}

	private static int[] initConstants()
	{
		int[] arrayOfInt = new int[6];
		arrayOfInt[0] = 1;
		// screen area above which the scale becomes 4 (1920 x 1080)
		arrayOfInt[1] = 2073600;
		arrayOfInt[2] = 4;
		arrayOfInt[3] = 2;
		// screen area above which the scale becomes 3 (480 x 320)
		arrayOfInt[4] = 153600;
		arrayOfInt[5] = 3;

		return arrayOfInt;
	}

	private static int compareLong(long x, long y) {
		return x < y ? -1 : x == y ? 0 : 1;
	}

	private static boolean isZero(int x)
	{
		return x == 0;
	}

	private static boolean isNonZero(int x)
	{
		return x != 0;
	}

	private static boolean isNull(Object x)
	{
		return x == null;
	}

	private static boolean isEqual(int x, int y)
	{
		return x == y;
	}

	private static boolean isGreater(int x, int y)
	{
		return x > y;
	}

	private static boolean isNegative(int x)
	{
		return x < 0;
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
		scalingDisabled = CONSTANTS[0] != 0;
	}
}

/* 描述
- GameCanvas 是遊戲的主畫布（繼承自 javax.microedition.lcdui.Canvas），負責處理遊戲的渲染、輸入事件和主循環。
- 它還管理遊戲的縮放和縮放後的螢幕大小。

核心功能
- 初始化與縮放
	- 螢幕縮放：根據螢幕面積（寬 × 高）決定縮放率（ScaledGraphics.scale），並計算縮放後的寬度和高度（getScaledWidth()、getScaledHeight()）。
	- 條件縮放：只有 scalingDisabled 為 false 時才按面積閾值縮放，否則使用原始大小。
	- 共用實例：通過 getInstance() 取得共用的 GameCanvas 實例。
- 渲染與事件處理
	- 渲染：在 paint() 方法中調用當前場景（scene）的繪製邏輯。
	- 事件處理：
		- 按鍵事件：keyPressed() 和 keyReleased() 將事件傳遞給當前場景處理。
		- 觸摸事件：pointerPressed()、pointerDragged() 和 pointerReleased() 將按縮放率換算後的坐標傳遞給場景。
	- 場景管理：通過 setScene() 切換當前顯示的場景。
- 主循環（run()）
	- 在獨立線程中運行，running 為 true 時持續循環。
	- 幀間隔控制：每幀耗時不足 Config.frameInterval 時睡眠剩餘時間，否則睡眠 1 毫秒。
	- 場景更新：每幀調用當前場景的 release() 方法。
	- 出現異常時等待 1 秒，打印異常後繼續循環。
*/
