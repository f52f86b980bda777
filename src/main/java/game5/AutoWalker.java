/*
 * Scans zones 0 through 29 as a Runnable, switching away from the current zone. It stops as soon
 * as the mob list holds a mob that is active, has positive capacity and nonzero state.
 */
package game5;

public final class AutoWalker implements Runnable {
   private static int[] constants;

   static {
      Static.regClass(173);
      cinitclone();
   }

   // Switches through the zones until one of them holds a live mob.
   public final void run() {
      // With constants 0 and 30 the loop covers zones 0 to 29; the mob check below runs for every
      // zone, including the current one, which is never switched to.
      for(int zone = constants[0]; zone < constants[1]; ++zone) {
         if(zone != InputEvents.currentZone) {
            Actor actor;
            // A zone change is requested only when actor 13 is found; if it is more than 22 away
            // on either axis, the camera moves to it first.
            if((actor = World.findActor(constants[2])) != null) {
               if(Math.abs(actor.posX - Actor.getPlayer().posX) > constants[3] || Math.abs(actor.posY - Actor.getPlayer().posY) > constants[3]) {
                  Actor.moveCameraTo(actor.posX, actor.posY);
               }

               GameService.getInstance().requestZoneChange(zone, constants[4]);
               InputEvents.processEvents();

               try {
                  // The 100 ms pause gives the zone change time before the mob list is checked; an
                  // interrupt only cuts the wait short.
                  Thread.sleep(100L);
               } catch (InterruptedException e) {
                  // keep scanning
               }
            }
         }

         for(int index = constants[0]; index < World.mobs.size(); ++index) {
            if(((Mob)World.mobs.elementAt(index)).active3 && ((Mob)World.mobs.elementAt(index)).capacity > 0 && ((Mob)World.mobs.elementAt(index)).state != 0) {
               return;
            }
         }
      }

   }

   AutoWalker() {
   }

   public static void cinitclone() {
      constants = new int[5];
      constants[0] = 0;
      constants[1] = 30;
      constants[2] = 13;
      constants[3] = 22;
      constants[4] = -1;
   }

   public static void clears() {
   }
}
