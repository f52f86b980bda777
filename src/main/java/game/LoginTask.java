/*
 * Logs in, repeating the whole sequence while auto-login stays on and the current screen is not
 * the game screen. Each pass resets the clock, connects, waits, logs in with the session
 * credentials, sends the client login, waits, selects the current stage level, then waits again.
 * The do-while runs at least once even with auto-login off.
 */
package game;

public final class LoginTask implements Runnable {
   private Session owner;

   static {
      Static.regClass(49);
      cinitclone();
   }

   LoginTask(Session owner) {
      this.owner = owner;
   }

   public static void cinitclone() {
   }

   public final void run() {
      // keeps logging in again until the game screen is reached
      do {
         try {
            Clock.reset();
            this.owner.connect();
            Thread.sleep(5000L);
            this.owner.login(Session.username, Session.password);
            GameMidlet.serverLogin = Session.loginServer;
            GameClient.getInstance().sendLogin(Build.platform, Build.partner, "2.1.7");
            Session.pause(15000L);
            GameClient.getInstance().selectLevel(StageScreen.currentLevel);
            Session.pause(5000L);
         } catch (InterruptedException e) {
            // An interruption only skips the rest of the pass; the loop condition still decides
            // whether to retry.
            e.printStackTrace();
         }
      } while(Session.autoLogin && Clock.currentScreen != World.gameScreen);
   }

   public static void clears() {
   }
}
