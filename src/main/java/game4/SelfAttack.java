/*
 * Fights wherever the player stands when the task is prepared: prepare records the map, zone and
 * position. Each execute call then attacks there or, with autoResume on, walks back to that spot.
 */
package game4;

public final class SelfAttack extends BaseTask {

   private static int[] constants;

   static {
      Static.regClass(31);
      cinitclone();
   }

   /**
    * In group mode with a non-empty group, the target is first locked with ty and avoidOwn. Either
    * way, the result is the effect nearest to the given actor's position.
    */
   protected final SkillEffect2 findTarget(Actor nearest, int tx, int ty, Actor context, boolean avoidOwn) {
      if(GameState.groupMode && GameState.groupList.size() > 0) {
         this.lockTarget(ty, avoidOwn);
         return BaseTask.findNear(nearest.posX, nearest.posY);
      } else {
         return BaseTask.findNear(nearest.posX, nearest.posY);
      }
   }

   public final void prepare() {
      super.prepare();
      this.mapId = Collision.mapId;
      this.zoneId = Collision.zoneId;
      this.targetX = Actor.getInstance().posX;
      this.targetY = Actor.getInstance().posY;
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
         } else {
            if(this.mapId == Collision.mapId && (this.anyZone || this.zoneId == Collision.zoneId)) {
               this.setPhase(constants[1]);
               // Both the phase and the attack arguments are -1 here. When the player is away from
               // the spot and autoResume is off, the tick does nothing.
               this.attack(constants[1], constants[1]);
            } else if(Actor.autoResume) {
               this.moveTo(this.mapId, this.zoneId, this.targetX, this.targetY);
            }

         }
      }
   }

   public final String toString() {
      return "Tự đánh";
   }

   public static void cinitclone() {
      constants = new int[2];
      constants[0] = " ".length();
      // This expression evaluates to -1.
      constants[1] = ~(((226 ^ 34) & (94 ^ 105 ^ -" ".length())) << " ".length()) | ~1;
   }

   public static void clears() {}
}
