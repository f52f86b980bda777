/*
 * Runs the escort round in zone 33, where the player follows its parent actor and fights whatever
 * comes within 200 of it. execute stops the task when prevTargetX drops to zero or below. Outside
 * zone 33 it travels there. Inside, it resets GameState once pageCount is not 17 or keyHandler
 * reaches its last entry. Each tick it keeps within 200 of the parent, picks a skill, attacks one
 * actor or one monster, restarts the skill timer when it has run out, and then may call
 * removeEffect for ids 17 and 16.
 */
package game4;

public final class EscortKids extends BaseTask {
  public EscortKids() {
    super.reset();
    // Fixes the zone at construction time, so later travel returns to the zone that was current
    // then.
    this.zone = Collision.defaultZone;
  }

  protected final void execute() {
    if (Actor.getInstance().prevTargetX <= 0) {
      setPaused(true);
      return;
    } 
    if (Collision.currentZone == 33) {
      Actor player;
      if ((player = Actor.getInstance()).pageCount != 17 || player.keyHandler.index >= player.keyHandler.entries.length - 1) {
        GameState.reset();
        return;
      } 
      // With no parent yet, it sets the camera target and waits 2 s before trying again.
      if (player.parent == null) {
        World.setCameraTarget(17, 0, 0);
        Delay.pause(2000L);
        return;
      } 
      if (Trig.distance(player.posX, player.posY, player.parent.posX, player.parent.posY) > 200) {
        travelTo(player.parent);
      } 
      Actor player2 = Actor.getInstance();
      // Starts from the shared bar and only swaps it for a hitbox entry found by the scan below.
      ProgressBar prioritizedProgress = bar;
      // Pick the first group-2 skill whose effect is not already active
      if (Actor.inverse) {
        for (int i = 0; i < player2.hitbox.size(); i++) {
          ProgressBar hb;
          // A category 47 entry counts only while prevTargetX is under levelCap percent of
          // cursorWidth, e.g. cursorWidth 1000 and levelCap 40 give a limit of 400.
          if ((hb = (ProgressBar)player2.hitbox.elementAt(i)) != null && !hb.isExpired() && hb.definition.group == 2 && (hb.definition.category != 47 || player2.prevTargetX < player2.cursorWidth * Actor.levelCap / 100)) {
            boolean needsMove = false;
            for (int k = 0; k < player2.editor.size(); k++) {
              SpriteSlot slot;
              // An editor slot whose template id equals the entry's spriteIndex means its effect
              // is already present, so that entry is skipped.
              if ((slot = (SpriteSlot)player2.editor.elementAt(k)) != null && slot.template.id == hb.definition.spriteIndex) {
                needsMove = true;
                break;
              }
            }
            if (!needsMove) {
              prioritizedProgress = hb;
              Delay.pause(500L);
              break;
            }
          }
        }
      }
      useSkill: {
        // A group 2 pick ends the turn and attacks nothing this tick.
        if (prioritizedProgress.definition.group == 2) {
          Engine.getInstance().endTurn();
        } else {
          Actor nearestEnemy = null;
          Actor selfPlayer;
          if ((selfPlayer = Actor.getInstance()).parent != null) {
            SyncVector actorList = World.actors;
            for (int i = 0; i < actorList.size(); i++) {
              Actor actor;
              // Takes the first listed actor, not the closest, that is not in state 14, 5 or 15,
              // that passes the colorIndex, armor or lastIndex match, and that stands under 200
              // from the parent.
              if ((actor = (Actor)actorList.elementAt(i)) != null && actor.state != 14 && actor.state != 5 && actor.state != 15 && (actor.colorIndex == 3 || selfPlayer.colorIndex == 3 || actor.colorIndex == 1 && selfPlayer.colorIndex == 1 || selfPlayer.armor >= 0 && selfPlayer.armor == actor.health || selfPlayer.lastIndex >= 0 && selfPlayer.lastIndex == actor.health) && Trig.distance(actor.posX, actor.posY, selfPlayer.parent.posX, selfPlayer.parent.posY) < 200) {
                nearestEnemy = actor;
                break;
              } 
            } 
          } 
          if (nearestEnemy != null) {
            // Moves only when the target is outside the skill's width or height box around the
            // player.
            if (Trig.distance(nearestEnemy.posX, nearestEnemy.posY, player2.parent.posX, player2.parent.posY) < 200 && (Trig.abs(player2.posX - nearestEnemy.posX) > prioritizedProgress.width || Trig.abs(player2.posY - nearestEnemy.posY) > prioritizedProgress.height))
              travelTo(nearestEnemy); 
            Engine.getInstance().focusOn(prioritizedProgress.definition.category);
            targets.removeAllElements();
            waypoints.removeAllElements();
            waypoints.addElement(nearestEnemy);
            // Actors go in waypoints with mode 2, while monsters go in targets with mode 1 below.
            Engine.getInstance().startAction(targets, waypoints, 2);
          } else {
            AttackTarget nearestEnemy2 = null;
            Actor selfPlayer2;
            if ((selfPlayer2 = Actor.getInstance()).parent != null) {
              SyncVector enemyList = World.monsters;
              for (int i = 0; i < enemyList.size(); i++) {
                AttackTarget enemy;
                if ((enemy = (AttackTarget)enemyList.elementAt(i)) != null && enemy.canAct > 0 && enemy.animState != 0 && enemy.animState != 1 && Trig.distance(enemy.x, enemy.y, selfPlayer2.parent.posX, selfPlayer2.parent.posY) < 200) {
                  nearestEnemy2 = enemy;
                  break;
                } 
              } 
            } 
            // Finding neither target leaves the block, so the skill timer is not restarted.
            if (nearestEnemy2 == null)
              break useSkill; 
            if (Trig.distance(nearestEnemy2.x, nearestEnemy2.y, player2.parent.posX, player2.parent.posY) < 200 && (Trig.abs(player2.posX - nearestEnemy2.x) > prioritizedProgress.width || Trig.abs(player2.posY - nearestEnemy2.y) > prioritizedProgress.height))
              travelTo(nearestEnemy2); 
            Engine.getInstance().focusOn(prioritizedProgress.definition.category);
            targets.removeAllElements();
            waypoints.removeAllElements();
            targets.addElement(nearestEnemy2);
            Engine.getInstance().startAction(targets, waypoints, 1);
          } 
        } 
        // Once durationMs has passed since startTime, the timer restarts and, unless autoMode is
        // set, the player moves to the spawnTable entry for the skill's category.
        if (System.currentTimeMillis() - prioritizedProgress.startTime >= prioritizedProgress.durationMs) {
          prioritizedProgress.startTime = System.currentTimeMillis();
          prioritizedProgress.active = true;
          if (!GameState.autoMode)
            player2.navigateTo(World.spawnTable[prioritizedProgress.definition.category], 0); 
        } 
      } 
      // The limit is frameCount percent of aim, e.g. aim 200 and frameCount 30 give 60.
      if (player.currentAim < player.aim * Actor.frameCount / 100) {
        player.removeEffect(17);
      } 
      if (player.prevTargetX < player.cursorWidth * Actor.levelCap / 100) {
        int currentTime = (int)(System.currentTimeMillis() / 1000L);
        for (int i = 0; i < player.editor.size(); i++) {
          SpriteSlot slot;
          // An item of type 21 with at least 2 seconds left is still active
          if ((slot = (SpriteSlot)player.editor.elementAt(i)).template.typeId == 21 && slot.duration - (currentTime - slot.index) >= 2)
            return; 
        } 
        player.removeEffect(16);
      } 
    } else {
      navigate(33, this.zone, -1, -1);
    } 
  }

  /**
   * Slides toward the target, marks it as the player's target and waits 100 ms; a null target does
   * nothing.
   */
  private static void travelTo(Actor target) {
    if (target != null) {
      Actor player = Actor.getInstance();
      Actor.slideTo(target.posX, target.posY);
      player.target = target;
      Delay.pause(100L);
    } 
  }

  public final String toString() {
    return "D\u1eabn tr\u1ebb";
  }
}
