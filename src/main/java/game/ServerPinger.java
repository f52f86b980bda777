/*
 * Refuses to run away from map 72 and shows two messages instead. On that map it sends command 30,
 * then repeatedly requests an update and advances the clock, sleeping sleepDelay milliseconds
 * between rounds.
 */
package game;

import java.util.Random;

public final class ServerPinger implements Runnable {
   public static int status;
   private int repeatCount;
   public static long sleepDelay;

   static {
      Static.regClass(164);
      cinitclone();
   }

   ServerPinger(int repeatCount) {
      this.repeatCount = repeatCount;
   }

   public static void cinitclone() {
      // This is public and static, so the 10 ms pause applies to every instance unless it is
      // changed elsewhere.
      sleepDelay = 10L;
      new Random();
   }

   public final void run() {
      // 72 is the Okaza map
      if(Geometry.currentMapId != 72) {
         World.showMessage("Đứng ở Okaza để auto");
         World.showMessage("0");
      } else {
         int count = 0;
         World.sendCommand(30, 0, 0);

         do {
            ++count;
            GameClient.getInstance().requestUpdate();
            Clock.update();

            try {
               Thread.sleep(sleepDelay);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         } while(count <= this.repeatCount);

      }
   }

   public static void clears() {
   }
}
