import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The program's start: creates the canvas, the concrete Screen (Clock) and the splash, then starts
 * the frame thread.
 */
public class GameMidlet extends MIDlet {
   /** The login server the session logged in to (set by LoginTask). */
   public static String serverLogin;
   /** Effect images are cached in the record store unless this is 1. */
   public static int CLIENT_TYPE = 0;

   private boolean started;

   protected void startApp() {
      if (this.started) {
         return;
      }
      this.started = true;
      TextField.midlet = this;
      GameCanvas canvas = GameCanvas.getInstance();
      TextField.canvas = canvas;
      // The scene is set before the canvas is shown, so no paint or key event finds it missing.
      Clock clock = new Clock(this);
      canvas.setScene(clock);
      Display.getDisplay(this).setCurrent(canvas);
      new Ticker().setActive();
      new Thread(canvas).start();
   }

   protected void pauseApp() {
   }

   /** On exit the auto settings are saved ("V7ProSetting"); Unit's class init loads them at the next start. */
   protected void destroyApp(boolean unconditional) {
      Unit.saveAuto();
      GameCanvas.running = false;
      this.notifyDestroyed();
   }
}
