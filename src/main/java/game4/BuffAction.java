/*
 * Runs one buff or heal step per call of performBuff for a task tied to a fixed x/y position. It
 * acts only while that position matches Geometry's origin, and otherwise re-runs setup with the
 * same values. It then tries three branches in order. The hsMode branch uses a menu-item target or
 * a label-matched actor; the buff branch casts a bar skill on the first menu item's target; the
 * autoBuff branch picks a target and sends it with nearby actors to the engine. The first two
 * branches slide the player to the target, act, slide back and return. Stored timestamps keep each
 * action from repeating too soon.
 */
package game4;

public final class BuffAction extends BaseTask {
   private boolean hsMode;
   private boolean buff;
   /**
    * Starting at zero means the first cast passes the 3000 ms gate at once.
    */
   private long lastCastTime = 0L;
   /**
    * Filled once by cinit from the static block. Index 0 holds 1 and index 2 holds 0, so
    * "constants[0] != 0" yields true and loops start at index 0.
    */
   private static int[] constants;

   static {
      Static.regClass(159);
      cinitclone();
   }

   public static void cinitclone() {
      cinit();
   }

   /**
    * initBase runs first, so the base fields are reset before x, y and the flags are set; ready
    * always ends up true. performBuff calls this again with the stored values whenever the
    * position check fails.
    */
   public final void setup(int x, int y, boolean buff, boolean hsMode) {
      this.initBase();
      this.x = x;
      this.y = y;
      this.blocked = Geometry.isValid(x);
      this.buff = buff;
      this.hsMode = hsMode;
      this.ready = constants[0] != 0;
   }

   public final void performBuff() {
      // A paused task does nothing else on this call.
      if (isNonZero(isPaused() ? 1 : 0)) {
         setPaused(constants[0] != 0);
      } else if (isEqual(this.x, Geometry.originX)
         && (!isZero(Geometry.isValid(this.x) ? 1 : 0) || isEqual(this.y, Geometry.originY))) {
         Actor player = Actor.getInstance();
         // Needs hsMode, plus either more than one menu item (constants[0] is 1) or a non-empty
         // buff list, plus an attack-target kind of 6.
         if (isNonZero(this.hsMode ? 1 : 0)
            && (!isAtMost(World.menuItems.size(), constants[0]) || isPositive(GameState.buffs.size()))
            && isEqual(player.attackTarget.kind, constants[1])) {
            int barIndex = constants[2];

            while (isBelow(barIndex, player.hitbox.size())) {
               ProgressBar bar;
               // Only the first bar with cooldown 4 is considered. The break below ends the scan
               // whether or not anything was cast.
               if (isNotNull(bar = (ProgressBar)player.hitbox.elementAt(barIndex)) && isEqual(bar.definition.cooldown, constants[3])) {
                  // compareTimes is positive only when strictly more than 3000 ms have passed, so
                  // exactly 3000 ms still waits.
                  if (isPositive(compareTimes(System.currentTimeMillis() - this.lastCastTime, 3000L))) {
                     int itemIndex = constants[2];

                     while (isBelow(itemIndex, World.menuItems.size())) {
                        MenuItem item;
                        // Picks the first item whose id differs from player.health and whose
                        // target has prevTargetX of zero or less.
                        if (notEqual((item = (MenuItem)World.menuItems.elementAt(itemIndex)).id, player.health)
                           && isNotNull(item.target)
                           && isNotPositive(item.target.prevTargetX)) {
                           // The position is saved so the player can slide back. The method
                           // returns after this item even when canUseBag fails after the move.
                           int savedX = player.posX;
                           int savedY = player.posY;
                           Actor target = item.target;
                           Actor.slideTo(target.posX, target.posY);
                           Delay.sleep(500L);
                           // Checked again after the 500 ms move. If false, nothing is cast, but
                           // the player still returns and the call ends.
                           if (isNonZero(canUseBag(target) ? 1 : 0)) {
                              this.lastCastTime = System.currentTimeMillis();
                              Engine.getInstance().select(item.id);
                              bar.startTime = System.currentTimeMillis();
                              bar.active = constants[0] != 0;
                              // World.map is indexed by the bar's definition kind, so that kind
                              // must be a valid map index.
                              player.init(World.map[bar.definition.kind], constants[2]);
                              Delay.sleep(1000L);
                           }

                           Actor.slideTo(savedX, savedY);
                           return;
                        }

                        ++itemIndex;
                     }

                     // Runs only when no menu item qualified. It selects by the actor's health
                     // value rather than a menu-item id.
                     int actorIndex = constants[2];

                     while (isBelow(actorIndex, World.actors.size())) {
                        Actor other;
                        if (isNotNull(other = (Actor)World.actors.elementAt(actorIndex))
                           && isNonZero(canUseBag(other) ? 1 : 0)
                           && isNonZero(GameState.matchesLabel(other.label) ? 1 : 0)) {
                           int savedX = player.posX;
                           int savedY = player.posY;
                           Actor.slideTo(other.posX, other.posY);
                           Delay.sleep(500L);
                           if (isNonZero(canUseBag(other) ? 1 : 0)) {
                              this.lastCastTime = System.currentTimeMillis();
                              Engine.getInstance().select(other.health);
                              bar.startTime = System.currentTimeMillis();
                              bar.active = constants[0] != 0;
                              player.init(World.map[bar.definition.kind], constants[2]);
                              Delay.sleep(1000L);
                           }

                           Actor.slideTo(savedX, savedY);
                           return;
                        }

                        ++actorIndex;
                     }
                  }
                  break;
               }

               ++barIndex;
            }
         }

         Actor firstTarget;
         if (isPositive(World.menuItems.size())) {
            firstTarget = ((MenuItem)World.menuItems.firstElement()).target;
         } else {
            firstTarget = null;
         }

         // The buff target is only ever the first menu item's target, or null when the list is
         // empty.
         Actor buffTarget = firstTarget;
         if (isNonZero(this.buff ? 1 : 0)
            && isNonZero(hasBuffTarget() ? 1 : 0)
            && isNotNull(buffTarget)
            && isEqual(player.attackTarget.kind, constants[1])) {
            int barIndex = constants[2];

            while (isBelow(barIndex, player.hitbox.size())) {
               ProgressBar bar;
               // Requires a non-expired bar with cooldown 2 and a kind outside 67..72 inclusive.
               // For kind 47, the target's prevTargetX must be below cursorWidth*levelCap/100.
               // Example: with cursorWidth 200 and levelCap 50 the limit is 100, so 99 passes and
               // 100 fails; the integer division truncates.
               if (isNotNull(bar = (ProgressBar)player.hitbox.elementAt(barIndex))
                  && isZero(bar.isExpired() ? 1 : 0)
                  && isEqual(bar.definition.cooldown, constants[4])
                  && (
                     !isAtLeast(bar.definition.kind, constants[5])
                        || isGreater(bar.definition.kind, constants[6])
                  )
                  && (
                     !isEqual(bar.definition.kind, constants[7])
                        || isBelow(buffTarget.prevTargetX, buffTarget.cursorWidth * Actor.levelCap / constants[8])
                  )) {
                  System.currentTimeMillis();
                  int editorIndex = constants[2];

                  while (isBelow(editorIndex, buffTarget.editor.size())) {
                     buffTarget.editor.elementAt(editorIndex);
                     ++editorIndex;
                  }

                  int savedX = player.posX;
                  int savedY = player.posY;
                  Actor.slideTo(buffTarget.posX, buffTarget.posY);
                  // Unlike the hsMode branch, there is no canUseBag check and no wait before
                  // attacking.
                  Engine.getInstance().attack(bar.definition.kind);
                  Engine.getInstance().endTurn();
                  bar.startTime = System.currentTimeMillis();
                  bar.active = constants[0] != 0;
                  player.init(World.map[bar.definition.kind], constants[2]);
                  Delay.sleep(1000L);
                  Actor.slideTo(savedX, savedY);
                  return;
               }

               ++barIndex;
            }
         }

         if (isNonZero(GameState.autoBuff ? 1 : 0)) {
            Actor target;
            // Keeps player.target if it is in history or reachable. Otherwise it tries
            // findTarget(player, -1), and falls back to the nearest actor if that returns null.
            if ((!isNotNull(target = player.target)
                  || isZero(HistoryStore.containsEntry(target.label) ? 1 : 0) && isZero(canReach(player, target) ? 1 : 0))
               && isNull(target = findTarget(player, constants[9]))) {
               target = BaseTask.findNearest(player);
            }

            // Stored as 1 or 0 so the later checks can use isZero and isNonZero.
            int inHistory;
            if (isNotNull(target) && isNonZero(HistoryStore.containsEntry(target.label) ? 1 : 0)) {
               inHistory = constants[0];
            } else {
               inHistory = constants[2];
            }

            // With no target, a focus set earlier by this method is returned to 0 and the zoneSet
            // flag is cleared.
            if (isNull(target) && isNonZero(this.zoneSet ? 1 : 0)) {
               Engine.getInstance().setFocus(constants[2]);
               this.zoneSet = constants[2] != 0;
            }

            // Fires when fadeLevel is at least 5 and more than 5000 ms have passed. lastSwapTime
            // is updated even when no item was found, so the next try waits another 5 s.
            if (isAtLeast(player.fadeLevel, constants[10])
               && isPositive(compareTimes(System.currentTimeMillis() - this.lastSwapTime, 5000L))) {
               Message2 message;
               // The item must come back from findItem(257) and also carry 257 as its source
               // detail.
               if (isNotNull(message = Actor.findItem(constants[11])) && isEqual(message.source.detail, constants[11])) {
                  Engine.getInstance().useItem(message.kind);
               }

               this.lastSwapTime = System.currentTimeMillis();
            }

            // The rest of this branch acts only on a target for which canUseBag is false.
            if (isNotNull(target) && isNotNull(target) && isZero(canUseBag(target) ? 1 : 0)) {
               // A target that is neither in history nor reachable ends the call with nothing
               // sent.
               if (isZero(inHistory) && isZero(canReach(player, target) ? 1 : 0)) {
                  return;
               }

               ProgressBar activeBar = BaseTask.progress;
               if (isNonZero(inHistory)) {
                  // For a history target, it is re-added when the bar cooldown is 1 or 3, the
                  // target is beyond width+30 horizontally or height+30 vertically, and more than
                  // 1500 ms have passed. Example: width 100 and a distance of 140 in x gives 140 >
                  // 130, so it is added.
                  if ((
                        !notEqual(activeBar.definition.cooldown, constants[0])
                           || isEqual(activeBar.definition.cooldown, constants[12])
                     )
                     && (
                        !isAtMost(Trig.abs(player.posX - target.posX), activeBar.width + constants[13])
                           || isGreater(Trig.abs(player.posY - target.posY), activeBar.height + constants[13])
                     )
                     && isPositive(compareTimes(System.currentTimeMillis() - this.lastRetargetTime, 1500L))) {
                     BaseTask.addTarget(target);
                     this.lastRetargetTime = System.currentTimeMillis();
                  }

                  // Sets focus 3 and marks zoneSet, which lets the no-target case above later
                  // reset the focus to 0.
                  if (notEqual(target.armor, player.health) && notEqual(target.colorIndex, constants[12])) {
                     this.zoneSet = constants[0] != 0;
                     Engine.getInstance().setFocus(constants[12]);
                  }
               }

               int rangeX = activeBar.width;
               int rangeY = activeBar.height;
               // selected is cleared and stays empty here, and group starts with the target. The
               // loop stops once their combined size reaches fallbackSpan, so that value caps the
               // group, target included.
               BaseTask.selected.removeAllElements();
               BaseTask.group.removeAllElements();
               BaseTask.group.addElement(target);
               int actorIndex = constants[2];

               while (isBelow(actorIndex, World.actors.size())
                  && isBelow(BaseTask.selected.size() + BaseTask.group.size(), activeBar.fallbackSpan)) {
                  Actor other = (Actor)World.actors.elementAt(actorIndex);
                  // The box test is inclusive. Example: with target x 300 and rangeX 100,
                  // other.posX may be 200 through 400. States 14, 5 and 15 are skipped, as are
                  // excluded labels.
                  if (isPositive(other.prevTargetX)
                     && notEqual(other.state, constants[14])
                     && notEqual(other.state, constants[10])
                     && notEqual(other.state, constants[15])
                     && isZero(other.equals(target) ? 1 : 0)
                     && (
                        !notEqual(other.colorIndex, constants[12])
                           || !notEqual(player.colorIndex, constants[12])
                           || isEqual(other.colorIndex, constants[0]) && !notEqual(player.colorIndex, constants[0])
                           || isNotNegative(player.armor) && !notEqual(player.armor, other.health)
                           || isNotNegative(player.lastIndex) && isEqual(player.lastIndex, other.health)
                     )
                     && isZero(GameState.isExcluded(other.label) ? 1 : 0)
                     && isAtMost(target.posX - rangeX, other.posX)
                     && isAtMost(other.posX, target.posX + rangeX)
                     && isAtMost(target.posY - rangeY, other.posY)
                     && isAtMost(other.posY, target.posY + rangeY)) {
                     BaseTask.group.addElement(other);
                  }

                  ++actorIndex;
               }

               // Sends even when the group holds only the target.
               Engine.getInstance().sendUpdate(BaseTask.selected, BaseTask.group, constants[4]);
               // Restarts the bar once at least its duration has passed since startTime.
               // player.init runs only when sound is off.
               if (isNotNegative(
                  compareTimes(System.currentTimeMillis() - activeBar.startTime, activeBar.duration)
               )) {
                  activeBar.startTime = System.currentTimeMillis();
                  activeBar.active = constants[0] != 0;
                  if (isZero(GameState.sound ? 1 : 0)) {
                     player.init(World.map[activeBar.definition.kind], constants[2]);
                  }
               }

               this.lastScanTime = System.currentTimeMillis();
               return;
            }
         }
      } else {
         // Re-running setup calls initBase again, so base state is reset while the position does
         // not match.
         this.setup(this.x, this.y, this.buff, this.hsMode);
      }
   }

   /**
    * Buff alone and neither flag both give "Buff Xa".
    */
   public final String toString() {
      if (isNonZero(this.buff ? 1 : 0) && isNonZero(this.hsMode ? 1 : 0)) {
         return "Buff HS Xa";
      } else {
         return isNonZero(this.hsMode ? 1 : 0) ? "HSinh Xa" : "Buff Xa";
      }
   }

   private static void cinit() {
      constants = new int[16];
      constants[0] = 1;
      constants[1] = 6;
      constants[2] = 0;
      constants[3] = 4;
      constants[4] = 2;
      constants[5] = 67;
      constants[6] = 72;
      constants[7] = 47;
      constants[8] = 100;
      constants[9] = -1;
      constants[10] = 5;
      constants[11] = 257;
      constants[12] = 3;
      constants[13] = 30;
      constants[14] = 14;
      constants[15] = 15;
   }

   public static void clears() {
   }

   /**
    * Each helper below wraps one comparison. Booleans reach isZero and isNonZero as 1 or 0.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isBelow(int first, int second) {
      return first < second;
   }

   /**
    * Returns -1, 0 or 1 by the order of the two longs, so "positive" means strictly greater.
    */
   private static int compareTimes(long first, long second) {
      return first < second ? -1 : first == second ? 0 : 1;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }
}
