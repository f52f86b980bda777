/*
 * An auto quest that is finished once the actor's weapon level rises above the level read when the
 * quest was created. processState does nothing, so only isFinished decides.
 */
package game;

public final class ReturnQuest extends AutoQuest {

      private int baseLevel;

      static {
            Static.regClass(151);
            cinitclone();
      }

      public ReturnQuest(){
            // Read at construction, so the quest must be created before the level changes.
            baseLevel = Actor.getInstance().weaponLevel;
      }

      public static void cinitclone() {
      }

      public void processState(Actor actor, byte state, byte id){
      }
      public boolean isFinished(Actor actor){
            // A strict comparison: with a base of 3, level 4 finishes and level 3 does not.
            return (actor.weaponLevel > baseLevel);
      }
      public String toString() {
            return "Trả NV";
      }

      public static void clears() {
      }

}
