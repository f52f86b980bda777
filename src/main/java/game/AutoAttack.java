/*
 * Drives automatic attacking around the spot where the actor stood when the target was reset, and
 * is run repeatedly through execute. resetTarget records the current map, zone and actor
 * coordinates as the place to fight. On each tick execute refreshes state and stops the action
 * once the actor is done and keepRunning is off. It then attacks with no fixed creature tier or
 * skill when the actor is on that map and zone, and in auto mode otherwise travels back to the
 * stored spot first.
 */
package game;

public final class AutoAttack extends AutoAction {

      static {
            Static.regClass(31);
            cinitclone();
      }

      public static void cinitclone() {
      }

      public String toString() {
            return "Tự đánh";
      }

      /**
       * Both branches return the creature nearest the actor's current coordinates. In skill mode
       * with a non-empty skill list, selectSkill(j, flag) runs first, so the only difference is
       * that a skill is also chosen.
       */
      protected Creature selectTarget(Actor actor, int i, int j, Actor otherActor,
                boolean flag)
            {
                if(GameState.skillMode && GameState.skillList.size() > 0)
                {
                    selectSkill(j, flag);
                    return AutoAction.findNearest(actor.posX, actor.posY);
                }
                else
                {
                    return AutoAction.findNearest(actor.posX, actor.posY);
                }
            }

       /**
        * Must run while the actor stands where fighting should happen, because the target is
        * copied from the current map, zone and position rather than passed in.
        */
       public void resetTarget() {
                  super.resetTarget();
                  this.targetMap = Collision.mapId;
                  targetZone = Collision.zoneId;
                  targetX = Actor.getInstance().posX;
                  targetY = Actor.getInstance().posY;
            }

      public void execute(){
            update();
            // A paused action in auto mode stays paused and does nothing else. A paused action
            // outside auto mode falls through and does nothing this tick.
            if(isPaused()){
                  if(Actor.autoMode){
                        setPaused(true);
                        return;
                  }
            }else{
                  checkState();
                  if(!keepRunning && Actor.getInstance().done){
                        finish();
                        return;
                  }
                  // The zone only has to match when zoned is set. On maps without zones, reaching
                  // the map is enough.
                  if(this.targetMap == Collision.mapId && ((!zoned)||(this.targetZone==Collision.zoneId))){
                        // The state is reset before the attack starts. The -1, -1 arguments leave
                        // both tier and skill unspecified, unlike SlaughterSkill, which passes
                        // both.
                        setState(-1);
                        startAttack(-1,-1);
                        return;
                  }else{
                        // Outside auto mode the actor is left where it is, off target, and no
                        // travel is started.
                        if(Actor.autoMode){
                              travel(targetMap,targetZone,targetX,targetY);
                              return;
                        }
                  }
            }
      }

      public static void clears() {
      }
}
