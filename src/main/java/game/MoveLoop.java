/*
 * Steps through zones 0 to 29 on the current map, moving into each one, and stops as soon as a
 * suitable creature appears. Before each zone change it walks the actor to the actor found by
 * Game2.findActor(13). It waits 100 ms after each switch so the new zone can load. It is meant to
 * run on its own thread.
 */
package game;

public final class MoveLoop implements Runnable {

      static {
            Static.regClass(173);
            cinitclone();
      }

      MoveLoop() {
      }

      public static void cinitclone() {
      }

      public void run() {

            // checks each zone in turn until a ready creature shows up
            for(int i = 0; i < 30; i++) {

                  // The current zone is skipped, but its creatures are still checked below.
                  if(Collision.zoneId != i) {

                        Actor tempActor = Game2.findActor(13);
                        if(null != tempActor) {

                              // Walks only when more than 22 units away on either axis, so the
                              // zone change is issued from near that actor.
                              if(Math.abs(tempActor.posX - Actor.getInstance().posX) > 22 || Math.abs(tempActor.posY - Actor.getInstance().posY) > 22) {

                                    Actor.moveTo(tempActor.posX, tempActor.posY);
                              }
                              // Without that actor nothing here runs, so the zone is not changed,
                              // but the creature scan still happens.
                              ActionHandler.getInstance().changeZone(i, -1);
                              Collision.clearState();


                              try {
                                    Thread.sleep(100L);
                              }
                              catch(InterruptedException ex) {
                              }

                        }
                  }

                  for(int j = 0; j < Game2.creatures.size(); j++) {

                        Creature mon = (Creature) Game2.creatures.elementAt(j);
                        // The first creature meeting all three conditions ends the whole search,
                        // leaving the actor in that zone.
                        if(mon.active4 && mon.anchor > 0 && mon.state != 0){

                              return;

                        }
                  }


            }
      }

      public static void clears() {
      }
}
