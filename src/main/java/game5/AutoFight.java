/*
 * Runs an automatic fight loop on top of BotBase. reset stores the current map and zone plus the
 * player's position, and each act call either attacks where it stands or walks back to that saved
 * spot. findTarget may cast a skill before it picks the mob at the attacker's coordinates. reset
 * has to run before act, because act compares the saved map and zone with the current ones.
 */
package game5;

public final class AutoFight extends BotBase {
   private static int[] constants;

   static {
      Static.regClass(31);
      cinitclone();
   }

   /**
    * Both branches return the same mob lookup; the skill is cast only when auto skill is on and
    * the configured skill list is not empty.
    */
   protected final Mob findTarget(Actor attacker, int mode, int skillId, Actor target, boolean force) {
      if(Config.autoSkill && Config.skillList.size() > 0) {
         this.castSkill(skillId, force);
         return findMobAt(attacker.posX, attacker.posY);
      } else {
         return findMobAt(attacker.posX, attacker.posY);
      }
   }

   public final void reset() {
      super.reset();
      // startX and startY hold map and zone ids, not coordinates; targetX and targetY keep the
      // player's position for the walk back.
      this.startX = InputEvents.currentMap;
      this.startY = InputEvents.currentZone;
      this.targetX = Actor.getPlayer().posX;
      this.targetY = Actor.getPlayer().posY;
   }

   public final void act() {
      tick();
      if(isBlocked()) {
         if(Actor.certasmodebug) {
            // constants[0] is 1, so this always passes true.
            handleBlocked(constants[0] != 0);
         }

      } else {
         refresh();
         if(!autoRevive && Actor.getPlayer().dead) {
            handleDeath();
         } else {
            // The bot stays and fights only on the same map and when either any zone is allowed
            // (hasTarget) or the zone matches; constants[1] is -1 and is passed as the target id
            // and as both attack arguments.
            if(this.startX == InputEvents.currentMap && (this.hasTarget || this.startY == InputEvents.currentZone)) {
               this.setTargetId(constants[1]);
               this.attack(constants[1], constants[1]);
               return;
            }

            if(Actor.certasmodebug) {
               this.travelTo(this.startX, this.startY, this.targetX, this.targetY);
            }
         }
      }
   }

   public final String toString() {
      return "Tự đánh";
   }

   public static void cinitclone() {
      constants = new int[2];
      constants[0] = 1;
      constants[1] = -1;
   }

   public static void clears() {
   }
}
