/*
 * Repeats a fixed round in zone 74 while prevTargetX stays above zero and pageCount is 20. Each
 * tick it goes to zone 74, approaches 69, sets mode 221 and may call removeEffect for ids 17 and
 * 16.
 */
package game4;

public final class HitPigTask extends BaseTask {
  public HitPigTask() {
    super.reset();
  }

  protected final void execute() {
    Actor player;
    if ((player = Actor.getInstance()).prevTargetX <= 0) {
      setPaused(true);
      return;
    } 
    if (player.pageCount != 20 || player.keyHandler.index >= player.keyHandler.entries.length - 1) {
      GameState.reset();
      return;
    } 
    if (Collision.currentZone != 74) {
      navigate(74, -2, -1, -1);
      return;
    } 
    approach(69, -1);
    setMode(221);
    // Uses a fixed half of aim in place of the frameCount percentage that EscortKids uses.
    if (player.currentAim < player.aim / 2) {
      player.removeEffect(17);
    } 
    // The limit is three quarters of cursorWidth, e.g. 800 gives 600, and removeEffect(16) is
    // skipped while a type 21 slot has 2 s or more left.
    if (player.prevTargetX < player.cursorWidth * 3 / 4) {
      int currentTime = (int)(System.currentTimeMillis() / 1000L);
      for (int i = 0; i < player.editor.size(); i++) {
        SpriteSlot slot;
        // An item of type 21 with at least 2 seconds left is still active
        if ((slot = (SpriteSlot)player.editor.elementAt(i)).template.typeId == 21 && slot.duration - (currentTime - slot.index) >= 2)
          return; 
      } 
      player.removeEffect(16);
    } 
  }

  public final String toString() {
    return "\u0110\u00e1nh Heo";
  }
}
