/*
 * A quest step that counts as done once the actor's level2 rises above the player's level2 when
 * this object was built; handleState does nothing.
 */
package game5;

public final class ReturnQuest extends AutoQuest {
   private static int[] constants;
   /**
    * Read once, at construction, from the current player.
    */
   private int startLevel = Actor.getPlayer().level2;

   static {
      Static.regClass(151);
      cinitclone();
   }

   public final void handleState(Actor actor, byte state, byte step) {
   }

   public final boolean isDone(Actor actor) {
      return actor.level2 > this.startLevel;
   }

   public final String toString() {
      return "Trả NV";
   }

   public static void cinitclone() {
      constants = new int[2];
      constants[0] = 1;
      constants[1] = 0;
   }

   public static void clears() {
   }
}
