/*
 * Provides the single full-screen canvas that hosts the current Screen. Painting and key events go
 * straight to the scene, and pointer coordinates are divided by the cell size before being passed
 * on. The cell size is also copied into ScaledGraphics.scale, so drawing and touch input share one
 * scale. As a Runnable, it loops calling the scene's update once per frame and sleeps out the rest
 * of Config.frameDelay. getInstance creates the shared instance on first use.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

public final class GameCanvas extends Canvas implements Runnable {
	private static int[] constants;
   public static GameCanvas instance = null;
   /**
    * Set true in cinitclone; while it is true the constructor keeps the cell size at 1 and skips
    * the area-based choice.
    */
   private static boolean fixedScale;
   /**
    * Cell rows of the view plus two extra, set only by the area-based cell size choice; viewCols
    * holds the matching column count.
    */
   private int viewRows;
   public static boolean running = false;
   private int viewCols;
   private int cellSize;
   public Screen scene;

   static {
	   Static.regClass(0x6D);
	   cinitclone();
   }

   public GameCanvas() {
	   this.cellSize = constants[0];
      this.setFullScreenMode(constants[0] != 0);
      ScaledGraphics.scale = constants[0];
      // Choose a cell size from the screen area
      if(isZero(fixedScale?1:0)) {
         // Only runs with fixedScale clear. An 800 x 480 screen (384000 pixels) fails this test
         // but passes the next, giving cell size 3 and viewCols 800 / 3 + 2 = 268.
         if(isGreater(this.getWidth() * this.getHeight(), constants[1])) {
            ScaledGraphics.scale = this.cellSize = constants[2];
            this.viewCols = this.getWidth() / this.cellSize + constants[3];
            this.viewRows = this.getHeight() / this.cellSize + constants[3];
         } else if(isGreater(this.getWidth() * this.getHeight(), constants[4])) {
            ScaledGraphics.scale = this.cellSize = constants[5];
            this.viewCols = this.getWidth() / this.cellSize + constants[3];
            this.viewRows = this.getHeight() / this.cellSize + constants[3];
         } else {
            ScaledGraphics.scale = this.cellSize = constants[0];
         }
      }

   }

   public final int getViewWidth() {
      // At cell size 1 the view width is the raw pixel width; otherwise it is the column count.
      return isEqual(this.cellSize, constants[0])?this.getWidth():this.viewCols;
   }

   public final int getViewHeight() {
      return isEqual(this.cellSize, constants[0])?this.getHeight():this.viewRows;
   }

   public static GameCanvas getInstance() {
      // Creates the canvas on the first call; later calls return the same object.
      if(isNull(instance)) {
         instance = new GameCanvas();
      }

      return instance;
   }

   public final void setScene(Screen scene) {
      this.scene = scene;
   }

   protected final void paint(Graphics graphics) {
      this.scene.render(graphics);
   }


   protected final void keyReleased(int keyCode) {
      this.scene.keyReleased(keyCode);
   }

   protected final void keyPressed(int keyCode) {
      this.scene.keyPressed(keyCode);
   }

   protected final void pointerPressed(int x, int y) {
      // Integer division: with cell size 3, a touch at (10, 7) reaches the scene as cell (3, 2).
      int cellX = x / this.cellSize;
      int cellY = y / this.cellSize;
      this.scene.pointerPressed(cellX, cellY);
   }

   protected final void pointerDragged(int x, int y) {
      int cellX = x / this.cellSize;
      int cellY = y / this.cellSize;
      this.scene.pointerDragged(cellX, cellY);
   }

   protected final void pointerReleased(int x, int y) {
      int cellX = x / this.cellSize;
      int cellY = y / this.cellSize;
      this.scene.pointerReleased(cellX, cellY);
   }

   public final void run() {
      try {
         Thread.sleep(10L);
      } catch (InterruptedException e) {
         ;
      }
      // constants[0] is 1, so this sets running; clearing the public flag ends the loop after the
      // current frame.
      running = constants[0] != 0;

      while(isNonZero(running?1:0)) {
         try {
            long frameStart = System.currentTimeMillis();
            this.scene.update();
            long elapsed = System.currentTimeMillis() - frameStart;

            try {
               long sleepTime;
               // With a 50 ms frame delay and an update taking 20 ms, the thread sleeps 30 ms. An
               // update at or over the delay still sleeps 1 ms.
               if(isNegative(compareLongs(elapsed, Config.frameDelay))) {
                  sleepTime = Config.frameDelay - elapsed;
               } else {
                  sleepTime = 1L;
               }

               Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
               ;
            }
         } catch (Exception e) {
            // Any exception from update is caught so the loop keeps going; the one-second pause
            // stops a repeating error from cycling at frame speed.
            try {
               Thread.sleep(1000L);
            } catch (InterruptedException interrupted) {
               interrupted.printStackTrace();
            }

            e.printStackTrace();
         }
      }

   }


	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	      fixedScale = constants[0] != 0;
	}

   
/**
 * Entries 1 and 4 are the pixel-area thresholds, 2 and 5 the cell sizes for the larger bands, and
 * 3 the extra cells added to each view dimension.
 */
private static void initConstants() {
	    constants = new int[6];
	    constants[0] = 1;
	    // 1920 x 1080 pixels
	    constants[1] = 2073600;
	    constants[2] = (-1 & 76) ^ (~0 & 72);
	    constants[3] = 2;
	    // 480 x 320 pixels
	    constants[4] = 153600;
	    constants[5] = 3;
	  }


private static boolean isNull(Object value) {
	    return value == null;
	  }


private static boolean isGreater(int left, int right) {
	    return left > right;
	  }


private static int compareLongs(long left, long right) {
		return left < right?-1:(left == right?0:1);
	}


private static boolean isEqual(int left, int right) {
		return left == right;
	}


private static boolean isZero(int value) {
		return value == 0;
	}


private static boolean isNegative(int value) {
		return value < 0;
	}


private static boolean isNonZero(int value) {
		return value != 0;
	}



}
