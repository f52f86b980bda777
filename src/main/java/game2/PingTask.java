package game2;

/**
 * Pumps the context's stage every 20 ms, at most context.delay times.
 */
public final class PingTask implements Runnable {

   private final Message2 context;

   static {
      Static.regClass(156);
      cinitclone();
   }

   public static void cinitclone() {
   }

   PingTask(Message2 context) {
      this.context = context;
   }

   public final void run() {
      try {
         // keeps pumping the stage while units are active and the world scene is shown
         for(int i = 0; i < this.context.delay && Unit.countActive() > 0 && Clock.scene instanceof World; ++i) {
            Camera.getInstance().pump(this.context.stage);
            // Each pass sleeps 20 ms, so a delay of 50 lasts about one second.
            Thread.sleep(20L);
         }
      } catch (InterruptedException e) {
         // interrupted: stop pumping
      }

   }

   public static void clears() {}

}
