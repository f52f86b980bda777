/*
 * Repeatedly asks the engine to refresh owner.kind, sleeping 20 ms between calls. It continues
 * while count stays below owner.level, at least one actor is active and the current game state is
 * a World. An interrupt ends the task without rethrowing.
 */
package game4;

public final class RefreshTask implements Runnable {
   private final Message2 owner;
   private static int[] constants;

   static {
      Static.regClass(156);
      initStatics();
   }

   public void run() {
      try {
         int count = constants[0];

         // The loop condition is always true, so the checks at the top are the only way out; count
         // starts at constants[0].
         do {
            if (!isLess(count, this.owner.level) || !isPositive(Actor.countActive())) {
               return;
            }

            // Stop once the current screen is no longer the world view.
            if (isZero(GameClock.currentState instanceof World ? 1 : 0)) {
               return;
            }

            Engine.getInstance().refresh(this.owner.kind);
            Thread.sleep(20L);
            count++;
            "".length();
         } while ("  ".length() > 0);

         return;
      } catch (InterruptedException e) {
         "".length();
      }
   }

   RefreshTask(Message2 owner) {
      this.owner = owner;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0x8a ^ 0xbc) & ~(0x49 ^ 0x7f);
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public static void initStatics() {
      initConstants();
   }

   public static void clears() {
   }
}
