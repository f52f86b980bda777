/*
 * Repeatedly attacks creatures of a chosen tier on a target map and zone set by init. When enabled
 * it sends the actor home once supplies run low away from a home map. On target it picks one of
 * three configured skills and starts the attack. Off target it always travels there, unlike
 * AutoAttack, which needs auto mode.
 */
package game;

public final class SlaughterSkill extends AutoAction {

      public int tier;

      static {
            Static.regClass(14);
            cinitclone();
      }

      public static void cinitclone() {
      }

      public void execute() {
            update();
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
                  if(this.targetMap == Collision.mapId && ((!zoned)||(this.targetZone==Collision.zoneId))){

                        // The low-supply return needs both the option and GameState.isReady().
                        // With fewer than 5 supplies on a home map the attack goes on.
                        if(Actor.returnWhenLow && GameState.isReady()){

                              if(Actor.getSupplyCount()<5 && !Collision.isHomeMap(Collision.mapId)){
                                    returnHome();
                                    return;

                              }
                        }
                        // Unlike AutoAttack, the state is reset after the attack starts here.
                        int id = AutoAction.pickSkill(Actor.skillChoice1,Actor.skillChoice2,Actor.skillChoice3);
                        startAttack(tier,id);
                        setState(-1);
                        return;
                  }else{
                        travel(targetMap,targetZone,targetX,targetY);
                        return;
                  }
            }
      }


      /**
       * The monsterId and range values are stored as the target map and zone. zoned is looked up
       * for that map so execute knows whether the zone must match.
       */
      public void init(int tier,int monsterId,int range){
            super.resetTarget();
            this.targetMap = monsterId;
            targetZone = range;
            zoned = Collision.hasZones(this.targetMap);
            this.tier = tier;
      }
      public String toString() {
            // Out-of-range tiers, including the default 0 only when animations is empty, fall back
            // to the plain label.
            if(tier>=0 && tier<Creature.animations.length)
                  return "Tàn sát " + Creature.animations[tier].name;
            return "Tàn sát";
      }

      public static void clears() {
      }
}
