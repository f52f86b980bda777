import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import java.util.Vector;

/**
 * The concrete Screen: holds the input state, the screen size, the frame counter, the current
 * screen and the current popup. GameCanvas forwards every frame, paint, key and pointer event here.
 */
public final class Clock extends Screen implements Listener {
   public static Clock instance;
   public static GameMidlet midlet;

   public static int screenWidth;
   public static int screenHeight;
   public static int centerX;
   public static int centerY;
   /** Frame counter, one step per frame. */
   public static int tick;

   public static boolean touchMode;
   public static boolean disabled;
   public static boolean inputLocked;
   public static boolean isLoading;
   public static boolean autoShowKeyboard;
   /** A dialog (popup, layers) is open: set before each paint; MessageLog raises and narrows its strip. */
   public static boolean dialogOpen;
   /** New chat tabs start without their notice line while set. */
   public static boolean suppressNotice;
   // Options read by the units and effects: show hit effects, regenerate health and mana, pause
   // breaking, hide icons; margin and offsetY place particle emitters on the screen.
   public static boolean effectsEnabled = true;
   public static boolean regenEnabled = true;
   public static boolean suspended;
   public static boolean imagesHidden;
   public static int margin;
   public static int offsetY;

   /** Pressed this frame; screens consume an entry by clearing it. */
   public static boolean[] keyHeld = new boolean[20];
   /** Currently down. */
   public static boolean[] keyDown = new boolean[20];

   public static int pointerX;
   public static int pointerY;
   public static int pressX;
   public static int pressY;
   public static boolean pointerDown;
   public static boolean pointerPressed;
   public static boolean pointerReleased;
   /** A press that has not turned into a drag; soft keys and popups consume it. */
   public static boolean pointerClick;
   public static Point[] points = new Point[3];
   /**
    * Key and pointer events as they came, each with the screen and popup it was made on; the next
    * frame takes them at its start, so none is cleared before a screen has read it.
    */
   private static final Vector events = new Vector();

   public static GameScreen currentScene;
   public static LayeredEffect layers;
   public static GameScreen charListScreen;
   public static GameScreen langScreen;
   public static Hud hud = new Hud();

   public static Image[] cornerImages = new Image[2];
   public static int cornerWidth;
   public static int cornerHeight;

   /** The count-down clock of a map goal: start time and whether it runs. */
   public static long clockStart;
   public static boolean clockRunning;

   /** Background mode; 2 always uses background 0. */
   public static int mode;
   /** Menu background picked for the next visit of the language screen. */
   public static byte backgroundIndex;
   public static Image background;

   private static final int DRAG_DISTANCE = 4;
   private static final int BACKGROUND_COLOR = 0x102030;
   /** Event of the exit soft key. */
   private static final int EVENT_EXIT = 8885;

   static {
      for (int i = 0; i < points.length; ++i) {
         points[i] = new Point(0, 0);
      }
   }

   /**
    * Needs GameCanvas.getInstance() to exist, since the view size and the fonts read its scale.
    */
   public Clock(GameMidlet midlet) {
      instance = this;
      Clock.midlet = midlet;
      GameCanvas canvas = GameCanvas.getInstance();
      screenWidth = canvas.getViewWidth();
      screenHeight = canvas.getViewHeight();
      centerX = screenWidth / 2;
      centerY = screenHeight / 2;
      touchMode = canvas.hasPointerEvents();
      GameScreen.setViewOffset();
      cornerImages[0] = loadImage("/hd/corner.png");
      cornerImages[1] = loadImage("/hd/top.png");
      // Blank placeholders where the art cannot be read.
      for (int i = 0; i < cornerImages.length; ++i) {
         if (cornerImages[i] == null) {
            cornerImages[i] = Image.createRGBImage(new int[36], 6, 6, true);
         }
      }
      cornerWidth = cornerImages[0].getWidth();
      cornerHeight = cornerImages[0].getHeight();
      charListScreen = new LoginForm();
      langScreen = new LanguageScreen();
      // The game screen; its soft-key and frame images serve every screen.
      World.getInstance();
   }

   /**
    * One frame: the events since the last frame, then a popup takes the input (and drops it), the
    * screen's per-frame hook (its own buttons), the screen's soft keys, the message bars, repaint.
    */
   protected final void update() {
      ++tick;
      takeEvents();
      if (layers != null) {
         layers.update();
      }
      if (ChatWindow.getInstance().enabled) {
         ChatWindow.getInstance().inputField.update();
      }
      if (currentScene != null) {
         currentScene.onSetActive();
      }
      if (layers == null && currentScene != null) {
         currentScene.updateMenus();
      }
      MessagePanel.update();
      MessageLog.update();
      Hud.update();
      GameCanvas.instance.repaint();
      GameCanvas.instance.serviceRepaints();
      releaseKeys();
      releasePointer();
   }

   protected final void render(Graphics g) {
      ScaledGraphics sg = new ScaledGraphics(g);
      try {
         if (currentScene != null) {
            currentScene.render(sg);
         }
         sg.translate(-sg.getTranslationX(), -sg.getTranslationY());
         sg.setClip(0, 0, screenWidth, screenHeight);
         Hud.draw(sg);
         if (ChatWindow.getInstance().enabled) {
            ChatWindow.getInstance().render(sg);
         }
         if (layers != null) {
            layers.draw(sg);
         }
         sg.translate(-sg.getTranslationX(), -sg.getTranslationY());
         MessagePanel.render(sg);
         dialogOpen = layers != null;
         MessageLog.draw(sg);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /** Key down. */
   protected final void keyPressed(int keyCode) {
      latch(0, keyCode, 0);
   }

   /** Key up. */
   protected final void keyReleased(int keyCode) {
      latch(1, keyCode, 0);
   }

   /** Pointer pressed (cell coordinates). */
   protected final void pointerPressed(int x, int y) {
      latch(2, x, y);
   }

   /** Pointer dragged. */
   protected final void pointerDragged(int x, int y) {
      latch(3, x, y);
   }

   /** Pointer released. */
   protected final void pointerReleased(int x, int y) {
      latch(4, x, y);
   }

   private static void latch(int kind, int a, int b) {
      events.addElement(new Object[] {new int[] {kind, a, b}, currentScene, layers});
   }

   /**
    * Hands the latched events to this frame in order; a second press of a key (or a tap after a
    * tap) waits for the next frame. A press or release made on another screen or popup than the
    * current one moves the keys and the pointer but acts on nothing.
    */
   private static void takeEvents() {
      while (!events.isEmpty()) {
         Object[] event = (Object[]) events.elementAt(0);
         int[] e = (int[]) event[0];
         int index = e[0] == 0 ? keyIndex(e[1]) : -1;
         if (index >= 0 && keyHeld[index] || e[0] == 2 && pointerReleased) {
            return;
         }
         events.removeElementAt(0);
         boolean here = event[1] == currentScene && event[2] == layers;
         switch (e[0]) {
         case 0:
            pressKey(e[1], here);
            break;
         case 1:
            releaseKey(e[1]);
            break;
         case 2:
            pressPointer(e[1], e[2], here);
            break;
         case 3:
            dragPointer(e[1], e[2]);
            break;
         default:
            liftPointer(e[1], e[2], here);
         }
      }
   }

   private static void pressKey(int keyCode, boolean here) {
      int index = keyIndex(keyCode);
      if (!here) {
         if (index >= 0) {
            keyDown[index] = true;
         }
         return;
      }
      if (layers != null) {
         layers.setFlagsByCode(keyCode);
         return;
      }
      if (index >= 0) {
         keyHeld[index] = true;
         keyDown[index] = true;
      }
      if (ChatWindow.getInstance().enabled) {
         ChatWindow.getInstance().inputField.handleKey(keyCode);
      }
      if (currentScene != null) {
         currentScene.onSelect(keyCode);
      }
   }

   private static void releaseKey(int keyCode) {
      int index = keyIndex(keyCode);
      if (index >= 0) {
         keyDown[index] = false;
      }
   }

   private static void pressPointer(int x, int y, boolean here) {
      pointerX = pressX = x;
      pointerY = pressY = y;
      pointerDown = true;
      pointerClick = here;
      if (here) {
         pointerPressed = true;
      }
      for (int i = 0; i < points.length; ++i) {
         points[i].x = x;
         points[i].y = y;
      }
   }

   private static void dragPointer(int x, int y) {
      pointerX = x;
      pointerY = y;
      for (int i = points.length - 1; i > 0; --i) {
         points[i].x = points[i - 1].x;
         points[i].y = points[i - 1].y;
      }
      points[0].x = x;
      points[0].y = y;
      if (Math.abs(x - pressX) > DRAG_DISTANCE || Math.abs(y - pressY) > DRAG_DISTANCE) {
         pointerClick = false;
      }
   }

   private static void liftPointer(int x, int y, boolean here) {
      pointerX = x;
      pointerY = y;
      pointerDown = false;
      if (here) {
         pointerReleased = true;
      }
   }

   /** Event 8882 (back of a single-field popup) closes the popup. */
   public final void onEvent(int eventCode, Object data) {
      if (eventCode == 8882) {
         layers = null;
      } else if (eventCode == EVENT_EXIT) {
         midlet.destroyApp(true);
      }
   }

   /** Maps a key code to its key slot: 2 up, 8 down, 4 left, 6 right, 5 fire, 12/13 soft keys, digits 0..9. */
   static int keyIndex(int keyCode) {
      switch (keyCode) {
      case -1:
      case -38:
         return 2;
      case -2:
      case -39:
         return 8;
      case -3:
      case -37:
         return 4;
      case -4:
      case -40:
         return 6;
      case -5:
      case 10:
         return 5;
      case -6:
      case -21:
         return 12;
      case -7:
      case -22:
         return 13;
      default:
         if (keyCode >= '0' && keyCode <= '9') {
            return keyCode - '0';
         }
         return -1;
      }
   }

   public static boolean isPointerIn(int x, int y, int w, int h) {
      return pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h;
   }

   public static void releaseKeys() {
      for (int i = 0; i < keyHeld.length; ++i) {
         keyHeld[i] = false;
      }
   }

   public static void releasePointer() {
      pointerPressed = false;
      pointerReleased = false;
   }

   /** The full-screen menu background: the loaded background image scrolled by World.scrollX, tiled. */
   public static void clearScreen(ScaledGraphics g) {
      g.translate(-g.getTranslationX(), -g.getTranslationY());
      g.setClip(0, 0, screenWidth, screenHeight);
      g.setColor(BACKGROUND_COLOR);
      g.fillRect(0, 0, screenWidth, screenHeight);
      if (background != null) {
         int w = background.getWidth();
         int h = background.getHeight();
         for (int x = -(World.scrollX % w); x < screenWidth; x += w) {
            for (int y = 0; y < screenHeight; y += h) {
               g.drawImage(background, x, y, 0);
            }
         }
      }
   }

   /** Loads menu background number index (null when the resource is missing). */
   public static void loadBackground(int index) {
      background = loadImage("/bg/" + index + ".png");
   }

   public static Image loadImage(String path) {
      try {
         return Image.createImage(path);
      } catch (Exception e) {
         return null;
      }
   }

   /** Whether a world point lies inside the current view. */
   public static boolean isOnScreen(int x, int y) {
      return x >= World.viewX && x <= World.viewX + screenWidth && y >= World.viewY && y <= World.viewY + screenHeight;
   }

   /** A small marker whose arrow bobs with the frame counter. */
   public static void drawIcon(int x, int y, ScaledGraphics g) {
      int bob = tick % 6 < 3 ? 0 : 1;
      g.setColor(0xFFFFFF);
      for (int row = 0; row < 4; ++row) {
         g.drawLine(x - 3 + row, y + bob + row, x + 3 - row, y + bob + row);
      }
   }

   public static void hideMessage() {
      layers = null;
   }

   /** Shows a message in a popup box; its OK (event 8882) closes it. */
   public static void showMessage(String text) {
      MessageBox box = new MessageBox();
      box.setup(text, null, new Sprite(Strings.okLabel, instance, 8882, null), null);
      layers = box;
   }

   public static Listener getSoftKeyImage() {
      return instance;
   }

   /** Closes the popup, the chat and the level text, and drops the input of this frame. */
   public static void resetUi() {
      layers = null;
      ChatWindow.getInstance().enabled = false;
      LevelSegment.current = null;
      releaseKeys();
      releasePointer();
   }

   /** After a map has loaded: the loading popup goes and the input of the wait is dropped. */
   public static void onMapLoaded() {
      layers = null;
      releaseKeys();
      releasePointer();
   }

   public static void resetClock() {
      clockStart = System.currentTimeMillis();
   }

   public static void stopClock() {
      clockRunning = false;
   }

   /** Centres the game view on a map point. */
   public static void centerOn(int x, int y) {
      World.viewX = x - World.viewWidth / 2;
      World.viewY = y - World.viewHeight / 2;
   }
}
