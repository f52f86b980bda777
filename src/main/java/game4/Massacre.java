/*
 * Keeps a chosen skill attacking on a set map and zone. Each execute call does one of five things:
 * resumes a suspended task when autoResume is on, calls onIdle when not busy and alive, restocks
 * when few are active, attacks a picked target, or travels back to the stored spot.
 */
package game4;

public final class Massacre extends BaseTask {

   public int skillIndex;
   private static int[] constants;

   static {
      Static.regClass(14);
      cinitclone();
   }


   public final void setup(int skillIndex, int x, int y) {
      super.prepare();
      // When anyZone is true, any zone on this map counts as being in place.
      this.mapId = x;
      this.zoneId = y;
      this.anyZone = Collision.isZoneFree(x);
      this.skillIndex = skillIndex;
   }


   public final void execute() {
      this.beginTick();
      if(BaseTask.isSuspended()) {
         if(Actor.autoResume) {
            BaseTask.resume(constants[0] != 0);
         }

      } else {
         this.updateState();
         if(!BaseTask.taskBusy && Actor.getInstance().alive) {
            this.onIdle();
         } else if(mapId == Collision.mapId && (anyZone || zoneId == Collision.zoneId)) {
            // Restock runs only when it is enabled and allowed, fewer than 5 are active and the
            // map is not restricted; otherwise this tick attacks.
            if(Actor.autoRestock && GameState.canRestock() && Actor.countActive() < constants[1] && !Collision.isRestrictedMap(Collision.mapId)) {
               BaseTask.restock();
            } else {
               this.attack(this.skillIndex, pickTarget(Actor.targetMode, Actor.targetRange, Actor.targetOption));
               // Phase -1 is set only after the attack is issued.
               this.setPhase(constants[2]);
            }
         } else {
            this.moveTo(mapId, zoneId, targetX, targetY);
         }

      }
   }

   /**
    * Falls back to the bare label when skillIndex is outside dataSets.
    */
   public final String toString() {
      return this.skillIndex >= 0 && this.skillIndex < SkillEffect2.dataSets.length?"Tàn sát " + SkillEffect2.dataSets[this.skillIndex].name:"Tàn sát";
   }

   public static void cinitclone() {
      constants = new int[3];
      constants[0] = " ".length();
      constants[1] = 0x90 ^ 0x95;
      constants[2] = -" ".length();
   }

   public static void clears() {}
}
