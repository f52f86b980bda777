/**
 * Pumps the context's level every 20 ms, at most context.count times.
 */
public final class PingTask implements Runnable {

   private final Crop context;

   static {
      Static.regClass(156);
      cinitclone();
   }

   public static void cinitclone() {
   }

   PingTask(Crop context) {
      this.context = context;
   }

   public final void run() {
      try {
         // keeps pumping the stage while units are active and the world scene is shown
         for(int i = 0; i < this.context.count && Unit.countActive() > 0 && Clock.currentScene instanceof World; ++i) {
            GameClient.getInstance().pump(this.context.level);
            // Each pass sleeps 20 ms, so a count of 50 lasts about one second.
            Thread.sleep(20L);
         }
      } catch (InterruptedException e) {
         // interrupted: stop pumping
      }

   }

   public static void clears() {}

}
