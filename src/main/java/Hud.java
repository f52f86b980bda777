import java.util.Vector;

/**
 * Texts that float up over a unit for a few frames (damage, miss) and the screen alert started by
 * a special hit. Clock updates and draws it each frame over the game screen.
 */
public final class Hud {
   /** 1 while the alert frame flashes. */
   public static int alertActive;
   /** Frames the alert has run. */
   public static int alertTimer;
   public static int stateFlag;
   /** Hides the current screen's soft keys while true. */
   public boolean visible;

   private static final int TEXT_FRAMES = 20;
   private static final int ALERT_FRAMES = 12;
   private static final Vector texts = new Vector();

   /** One floating text: world position, colour, age in frames. */
   private static final class Floating {
      String text;
      int x;
      int y;
      int colour;
      int age;
   }

   /** Shows text at a world point; it rises and goes after TEXT_FRAMES frames. */
   public static void showText(String text, int x, int y, int colour) {
      Floating f = new Floating();
      f.text = text;
      f.x = x;
      f.y = y;
      f.colour = colour;
      synchronized (texts) {
         texts.addElement(f);
      }
   }

   public static void update() {
      synchronized (texts) {
         for (int i = texts.size() - 1; i >= 0; --i) {
            Floating f = (Floating) texts.elementAt(i);
            ++f.age;
            --f.y;
            if (f.age > TEXT_FRAMES) {
               texts.removeElementAt(i);
            }
         }
      }
      if (alertActive == 1 && ++alertTimer > ALERT_FRAMES) {
         alertActive = 0;
         alertTimer = 0;
      }
   }

   /** Draws over the game screen in screen coordinates (world point minus the view origin). */
   public static void draw(ScaledGraphics g) {
      if (Clock.currentScene == null || Clock.currentScene != World.gameScreen) {
         return;
      }
      synchronized (texts) {
         for (int i = 0; i < texts.size(); ++i) {
            Floating f = (Floating) texts.elementAt(i);
            TextRenderer.mainFont.drawString(g, f.text, f.x - World.viewX, f.y - World.viewY, 2, f.colour);
         }
      }
      if (alertActive == 1 && alertTimer % 2 == 0) {
         g.setColor(0xFF0000);
         g.drawRect(0, 0, Clock.screenWidth - 1, Clock.screenHeight - 1);
         g.drawRect(1, 1, Clock.screenWidth - 3, Clock.screenHeight - 3);
      }
   }
}
