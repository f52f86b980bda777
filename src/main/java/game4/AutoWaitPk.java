/*
 * Travels to the stored map and zone and then stands on the goal point. It follows the same tick
 * steps as AutoAttackPk but attacks nothing. At the goal it only refreshes the inventory and sends
 * a chat line every 30 seconds.
 */
package game4;

public final class AutoWaitPk extends BaseTask {
  private long lastWarnTime;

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
    // Standing still is reached only on an exact coordinate match; a -1 goal is replaced by the
    // current spot first.
    if ((player = Actor.getInstance()).posX != GameState.goalX || player.posY != GameState.goalY) {
      if (GameState.goalX == -1 || GameState.goalY == -1) {
        GameState.goalX = player.posX;
        GameState.goalY = player.posY;
      } else {
        Actor.slideTo(GameState.goalX, GameState.goalY);
      } 
      sleep(500L);
      return;
    } 
    GameState.inventory.refresh();
    if (System.currentTimeMillis() - this.lastWarnTime >= 30000L) {
      GameState.showMessage("chao a. e dung day tu chieu");
      this.lastWarnTime = System.currentTimeMillis();
    } 
  }

  public final void sync() {
    super.reset();
    if (GameState.mapId == -1 || GameState.goalX == -1 || GameState.goalY == -1) {
      GameState.mapId = 70;
      GameState.goalX = 1500;
      GameState.goalY = 528;
    } 
    this.mapId = GameState.mapId;
    // Reads GameState.zone here, while AutoAttackPk reads GameState.zoneCode for the same field.
    this.zone = GameState.zone;
    this.zoneCode = Collision.zoneOf(GameState.mapId);
  }

  public final String toString() {
    return "Auto \u0111\u1ee9ng ch\u1edd pk";
  }
}
