/*
 * Walks the player back to Config.homeX/homeY on each update. The walk is skipped when the base
 * task is ready and boss mode is on; in that case update pauses the task instead.
 */
package game4;

public final class KilledScreen extends BaseTask {
   private static int[] constants;

   static {
      Static.regClass(41);
      initStatics();
   }

   public void onEnter() {
      super.onEnter();
      // Stores the current Collision mode pair in the inherited saved fields when the task is
      // entered.
      savedMode = Collision.mode;
      savedSubMode = Collision.subMode;
   }

   public String toString() {
      return "B\u1ecb C\u1eebu S\u00e1t !";
   }

   private static void initCodes() {
      constants = new int[2];
      constants[0] = " ".length();
      constants[1] = -" ".length();
   }

   public void update() {
      if (isNonZero(BaseTask.isReady() ? 1 : 0) && isNonZero(Actor.bossMode ? 1 : 0)) {
         BaseTask.setPaused(constants[0] != 0);
         return;
      }

      // Both trailing arguments are -1.
      this.moveTo(Config.homeX, Config.homeY, constants[1], constants[1]);
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void initStatics() {
      initCodes();
   }

   public static void clears() {
   }
}
