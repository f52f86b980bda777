/*
 * Full-screen canvas, reached as a singleton through getInstance, that passes paint, key and
 * pointer events on to the current GameScreen. The constructor picks a pixel scale and grid size
 * from the screen area when fixedScale is false; pointer coordinates are divided by that scale.
 * run drives the game loop, ticking the screen once per Config.frameTime while the static running
 * flag is set.
 */
package game5;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements Runnable {
    static {
        Static.regClass(109);
        cinitclone();
    }

    /**
     * Screen size in scaled units plus 2; set only when the scale is above 1.
     */
    private int gridHeight;
    private int gridWidth;
    private int scale;
    public GameScreen screen;
    public static GameCanvas instance;
    private static boolean fixedScale;
    public static boolean running;

    private static int compareLong(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }

    private static boolean equalsInt(int x, int y) {
        return x == y;
    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    private static boolean isGreater(int x, int y) {
        return x > y;
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    private static boolean isTrue(int x) {
        return x != 0;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    public static void cinitclone() {
        fixedScale = true;
    }

    public GameCanvas() {
        this.scale = 1;
        this.setFullScreenMode(true);
        ScaledGraphics.scale = 1;
        // Large screens get an enlarged pixel scale unless the scale is fixed
        if (isZero(GameCanvas.fixedScale ? 1 : 0)) {
            // E.g. 2560x1440 exceeds 1920x1080, giving scale 4 and a 642x362 grid.
            if (isGreater(this.getWidth() * this.getHeight(), 1920 * 1080)) {
                ScaledGraphics.scale = (this.scale = 4);
                this.gridWidth = this.getWidth() / this.scale + 2;
                this.gridHeight = this.getHeight() / this.scale + 2;
                return;
            }
            // E.g. 800x480 = 384000 exceeds 153600, giving scale 3 and a 268x162 grid.
            if (isGreater(this.getWidth() * this.getHeight(), 480 * 320)) {
                ScaledGraphics.scale = (this.scale = 3);
                this.gridWidth = this.getWidth() / this.scale + 2;
                this.gridHeight = this.getHeight() / this.scale + 2;
                return;
            }
            ScaledGraphics.scale = (this.scale = 1);
        }
    }

    public final int getViewWidth() {
        // At scale 1 the grid size is never computed, so the raw canvas size is used.
        if (equalsInt(this.scale, 1)) {
            return this.getWidth();
        }
        return this.gridWidth;
    }

    public final int getViewHeight() {
        if (equalsInt(this.scale, 1)) {
            return this.getHeight();
        }
        return this.gridHeight;
    }

    public static GameCanvas getInstance() {
        if (isNull(GameCanvas.instance)) {
            GameCanvas.instance = new GameCanvas();
        }
        return GameCanvas.instance;
    }

    protected final void paint(final Graphics g) {
        // This and the other event handlers need setScreen to have been called first.
        this.screen.paint(g);
    }

    protected final void keyPressed(final int idc) {
        this.screen.keyPressed(idc);
    }

    protected final void keyReleased(final int idc) {
        this.screen.keyReleased(idc);
    }

    protected final void pointerPressed(final int x, final int y) {
        // Integer division maps device pixels to scaled units, truncating; at scale 3, x = 8
        // becomes 2.
        this.screen.pointerPressed(x / this.scale, y / this.scale);
    }

    protected final void pointerReleased(final int x, final int y) {
        this.screen.pointerReleased(x / this.scale, y / this.scale);
    }

    protected final void pointerDragged(final int x, final int y) {
        this.screen.pointerDragged(x / this.scale, y / this.scale);
    }

    public final void setScreen(final GameScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        try {
            Thread.sleep(10L);
        }
        catch (InterruptedException e) {}
        // running is static; clearing it elsewhere ends the loop after the current frame.
        running = true;
        while (isTrue(running ? 1 : 0)) {
            try {
                final long t0 = System.currentTimeMillis();
                this.screen.tick();
                final long nm = System.currentTimeMillis() - t0;
                try {
                    // Sleep for the rest of the frame, at least 1 ms
                    long ex;
                    // E.g. frame time 50 ms and a 12 ms tick sleep 38 ms; a 60 ms tick sleeps 1
                    // ms.
                    if (isNegative(compareLong(nm, Config.frameTime))) {
                        ex = Config.frameTime - nm;
                    }
                    else {
                        ex = 1L;
                    }
                    Thread.sleep(ex);
                }
                catch (InterruptedException e) {}
            }
            catch (Exception e) {
                // An exception from tick is printed after a one-second pause and the loop keeps
                // going.
                try {
                    Thread.sleep(1000L);
                }
                catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    public static void clears() {
    }
}
