package game2;

public final class DeathState extends BotTask {

   static {
      Static.regClass(41);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public final void update() {
      // Yields only when active and fullscreen; otherwise it keeps heading to the fallback point.
      if(BotTask.isActive() && Unit.fullscreen) {
         BotTask.setActive(true);
      } else {
         moveTo(Constants.fallbackX, Constants.fallbackY, -1, -1);
      }

   }

   /**
    * Records the phase and Y position current at entry.
    */
   public final void enter() {
      super.enter();
      phase = Config2.phase;
      savedY = Config2.posY;
   }

   public final String toString() {
      return "Bị Cừu Sát !";
   }

   public static void clears() {}

}
