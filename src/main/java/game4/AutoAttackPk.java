/*
 * Holds the player on a fixed goal point and hits nearby actors of colorIndex 3 from there. sync
 * copies the destination from GameState, filling in defaults when it is unset, and execute then
 * runs once per tick. Each tick it either waits while paused, travels to the map, steps onto the
 * goal point, or, once standing exactly on it, attacks and refreshes the inventory. lastSkillTime
 * is static, so every instance shares one attack cooldown.
 */
package game4;

public final class AutoAttackPk extends BaseTask {
  /**
   * Shared by all instances, so two running copies of this task still attack at most once per 300
   * ms.
   */
  private static long lastSkillTime;
  private long lastWarnTime;

  public final void sync() {
    super.reset();
    // A -1 in any of the three marks the destination as unset, and all three are replaced
    // together, so a partly set destination is discarded.
    if (GameState.mapId == -1 || GameState.goalX == -1 || GameState.goalY == -1) {
      GameState.mapId = 70;
      GameState.goalX = 1500;
      GameState.goalY = 528;
    } 
    this.mapId = GameState.mapId;
    this.zone = GameState.zoneCode;
    this.zoneCode = Collision.zoneOf(GameState.mapId);
  }

  protected final void execute() {
    Actor player;
    if (isPaused()) {
      setPaused(true);
      sleep(1500L);
      return;
    } 
    if (this.mapId != Collision.currentZone || this.zone != Collision.defaultZone) {
      navigate(this.mapId, this.zone, this.fallbackX, this.fallbackY);
      return;
    } 
    // Attacking needs an exact match on both coordinates; until then each tick slides one step and
    // returns after 500 ms.
    if ((player = Actor.getInstance()).posX != GameState.goalX || player.posY != GameState.goalY) {
      if (GameState.goalX == -1 || GameState.goalY == -1) {
        // With no goal set, the current spot becomes the goal, so the next tick matches and goes
        // on to attack.
        GameState.goalX = player.posX;
        GameState.goalY = player.posY;
      } else {
        Actor.slideTo(GameState.goalX, GameState.goalY);
      } 
      sleep(500L);
      return;
    } 
    // The cooldown is restamped only when targets are found, so an empty scan tries again on the
    // next tick.
    if (System.currentTimeMillis() - lastSkillTime >= 300L) {
      SyncVector unpackageActors = new SyncVector();
      for (int i = 0; i < World.actors.size(); i++) {
        Actor other;
        // Collects actors with colorIndex 3 and positive prevTargetX that are within 50 on both
        // axes. Adding is allowed while the size is below fallbackSpan, so up to fallbackSpan
        // actors are added.
        if ((other = (Actor)World.actors.elementAt(i)).prevTargetX > 0 && other.colorIndex == 3 && Math.abs(Actor.getInstance().posX - other.posX) <= 50 && Math.abs(Actor.getInstance().posY - other.posY) <= 50 && unpackageActors.size() < bar.fallbackSpan) {
          unpackageActors.addElement(other);
        } 
      } 
      // The gathered list is sent to startAction once per round.
      if (unpackageActors.size() > 0) {
        Engine.getInstance().startAction(new SyncVector(), unpackageActors, 2);
        lastSkillTime = System.currentTimeMillis();
      } 
    } 
    GameState.inventory.refresh();
    // Sends the chat line at most once every 30000 ms.
    if (System.currentTimeMillis() - this.lastWarnTime >= 30000L) {
      GameState.showMessage("chao e. a dung day tu chieu");
      this.lastWarnTime = System.currentTimeMillis();
    } 
  }

  public final String toString() {
    return "Auto \u0111\u00e1nh pk";
  }
}
