/*
 * A bot holding a saved map, zone and mob type, all set by init. Each act call either fights that
 * mob type there or travels back. While in place, it first restocks potions when auto-buy is on,
 * buying is allowed, fewer than 5 remain and the map is not a town. Otherwise it attacks with a
 * skill chosen from the three skill slots.
 */
package game5;

public final class Slaughter extends BotBase {
   private static int[] constants;
   public int mobType;

   static {
      Static.regClass(14);
      cinitclone();
   }

   // Goes to the saved map and zone, then attacks the chosen mob type; restocks potions when they run low.
   public final void act() {
      tick();
      if(isBlocked()) {
         if(Actor.certasmodebug) {
            handleBlocked(constants[0] != 0);
         }

      } else {
         refresh();
         if(!autoRevive && Actor.getPlayer().dead) {
            handleDeath();
         } else {
            if(this.startX == InputEvents.currentMap && (this.hasTarget || this.startY == InputEvents.currentZone)) {
               // constants[1] is 5, so restocking starts at 4 potions or fewer.
               if(Actor.autoBuyPotions && Config.canBuyPotions() && Actor.getPotionCount() < constants[1] && !InputEvents.isTownMap(InputEvents.currentMap)) {
                  BotBase.goBuyPotions();
                  return;
               }

               this.attack(this.mobType, this.chooseSkill(Actor.skillSlot1, Actor.skillSlot2, Actor.skillSlot3));
               // The target id is reset to -1 after each attack call.
               this.setTargetId(constants[2]);
               return;
            }

            this.travelTo(this.startX, this.startY, this.targetX, this.targetY);
         }
      }
   }

   public final String toString() {
      // Mob types outside the template array, such as -1, fall back to the bare label.
      return mobType >= 0 && mobType < Mob.templates.length?"T\u00e0n s\u00e1t " + Mob.templates[mobType].title:"T\u00e0n s\u00e1t";
   }

   public final void init(int mobType, int map, int zone) {
      super.reset();
      this.startX = map;
      this.startY = zone;
      // When the map allows any zone, hasTarget lets act accept any zone on that map.
      this.hasTarget = InputEvents.allowsAnyZone(map);
      this.mobType = mobType;
   }

   public static void cinitclone() {
      constants = new int[3];
      constants[0] = 1;
      constants[1] = 5;
      constants[2] = -1;
   }

   public static void clears() {
   }
}
