/*
 * Walks the zones of the current map in order and stops in the first zone where some world effect
 * is paused, can still act and has a nonzero animation state. It switches zones through the actor
 * found by id 13 and pauses 100 ms after each switch.
 */
package game4;

public final class AutoCombat implements Runnable {

   private static int[] constants;

   static {
      Static.regClass(173);
      cinitclone();
   }

   public final void run() {
      int zone = constants[0];

      // Zones 0 to 29 are tried, and after zone 29 the method returns without having found a
      // match.
      while(zone < constants[1]) {
         Actor t;
         if(Collision.zoneId != zone && (t = World.findActor(constants[2])) != null) {
            // The player slides over only when the actor is more than 22 units away on either
            // axis, so a nearby actor needs no move before the zone change.
            if(Math.abs(t.posX - Actor.getInstance().posX) > constants[3] || Math.abs(t.posY - Actor.getInstance().posY) > constants[3]) {
               Actor.slideTo(t.posX, t.posY);
            }

            Engine.getInstance().changeZone(zone, constants[4]);
            Collision.afterZoneChange();

            try {
               Thread.sleep(100L);
            } catch (InterruptedException interrupted) {
               // an interrupted pause still goes on to the check below
            }
         }

         // stop in the first zone that has an active effect
         for(int i = constants[0]; i < World.effects.size(); ++i) {
            // Effects are scanned from index 0 on every pass. When the current zone already equals
            // zone or the actor is missing, no switch happens, but this check still runs before
            // moving on.
            SkillEffect2 e = (SkillEffect2)World.effects.elementAt(i);
            if(e.paused && e.canAct > 0 && e.animState != 0) {
               return;
            }
         }

         ++zone;
      }

   }

   AutoCombat() {}

   public static void cinitclone() {
      constants = new int[5];
      constants[0] = 0;
      constants[1] = 30;
      constants[2] = 13;
      constants[3] = 22;
      constants[4] = -" ".length();
   }

   public static void clears() {}
}
