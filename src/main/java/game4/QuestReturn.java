/*
 * Quest task that becomes ready once the player's pageCount grows past the value it had when the
 * task was made, and it does nothing per state.
 */
package game4;

public final class QuestReturn extends AutoQuestTask {

   private static int[] constants32;
   private int threshold;

   static {
      Static.regClass(151);
      cinitclone();
   }


   public final boolean canStart(Actor player) {
      // Returns true when pageCount exceeds threshold and false otherwise, since the two constants
      // are 1 and 0.
      return player.pageCount > this.threshold?constants32[0] != 0:constants32[1] != 0;
   }

   public final void handleState(Actor player, byte playerPage, byte selfPage) {}

   public final String toString() {
      return "Trả NV";
   }

   public QuestReturn() {
      // This reads the current player, so build the task only once Actor.getInstance() returns
      // one.
      this.threshold = Actor.getInstance().pageCount;
   }

   public static void cinitclone() {
      constants32 = new int[2];
      constants32[0] = " ".length();
      constants32[1] = (125 ^ 14 ^ (56 ^ 91)) & (54 ^ 109 ^ (45 ^ 7) ^ -" ".length());
   }

   public static void clears() {}
}
