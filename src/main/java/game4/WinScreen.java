/*
 * Runs a three-stage routine on repeated update calls, with the stage kept in two static flags.
 * Stage one walks to the target point and, on a marked actor's tile, sends a packet for each actor
 * whose label appears in Config.namesList. Stage two keeps stepping onto that actor and sending a
 * packet until the mode becomes constants[1]. Stage three, after 59 s in that mode, picks a listed
 * actor and fires the current ability at it, resetting when the round time runs out or the mode
 * changes. reset must run before each attempt.
 */
package game4;

public final class WinScreen extends BaseTask {
   private static int[] constants;
   private long huntStartTime;
   private long enterTime;
   private long lastSelectTime;
   private long lastPacketTime = 0L;
   private long lastApproachTime;
   // Stage flags shared by all instances: both clear, entered only, or both set.
   private static boolean enteredArea;
   private static boolean reachedTarget;

   static {
      Static.regClass(110);
      initStatics();
   }

   /**
    * Puts both stage flags back to the value initStatics gives them; timers keep their old values.
    */
   public void reset() {
      super.onEnter();
      enteredArea = constants[0] != 0;
      reachedTarget = constants[0] != 0;
   }

   public void update() {
      if (isNonZero(BaseTask.isReady() ? 1 : 0)) {
         // While ready, any mode other than constants[1] pauses the task, because constants[2] is
         // 1.
         if (notEquals(Collision.mode, constants[1])) {
            BaseTask.setPaused(constants[2] != 0);
            return;
         }
      } else {
         if (isZero(enteredArea ? 1 : 0) && isZero(reachedTarget ? 1 : 0)) {
            // Entering mode constants[3] sets enteredArea, starts the 30 s stage timer and
            // returns.
            if (isEqual(Collision.mode, constants[3])) {
               enteredArea = constants[2] != 0;
               reachedTarget = constants[0] != 0;
               this.enterTime = System.currentTimeMillis();
               return;
            }

            // Compares the Collision mode pair against the Config target coordinates, as written.
            if (isEqual(Collision.mode, Config.targetX) && isEqual(Collision.subMode, Config.targetY)) {
               Actor target = World.findActor(constants[0]);
               // On the marked actor's exact tile, every actor is checked against every
               // comma-separated name. Config.namesList is re-split on each outer pass.
               if (isEqual(Actor.getInstance().posX, target.posX) && isEqual(Actor.getInstance().posY, target.posY)) {
                  int index = constants[0];

                  while(isLess(index, World.actors.size())) {
                     String[] names = GameState.split(Config.namesList, ",");
                     int nameIndex = constants[0];

                     while(isLess(nameIndex, names.length)) {
                        Actor candidate = (Actor)World.actors.elementAt(index);
                        // A label match sends that name at most once per 5 s, so a second match
                        // within the same scan is skipped.
                        if (isNonZero(names[nameIndex].equals(candidate.label) ? 1 : 0)
                           && isNonNegative(compare(System.currentTimeMillis() - this.lastSelectTime, 5000L))) {
                           World.remove(constants[0]);
                           World.placeAt(constants[0], constants[4], constants[0]);
                           Engine.getInstance().sendPacket((short)constants[5], names[nameIndex]);
                           GameClock.tick();
                           this.lastSelectTime = System.currentTimeMillis();
                        }

                        nameIndex++;
                        "".length();
                        if (null != null) {
                           return;
                        }
                     }

                     index++;
                     "".length();
                     if ((0xa4 ^ 0xc0 ^ (5 ^ 0x65)) <= "   ".length()) {
                        return;
                     }
                  }

                  return;
               }

               // Off the tile, the player slides over and waits a second before the next tick.
               Actor.slideTo(target.posX, target.posY);
               "".length();
               BaseTask.sleep(1000L);
               return;
            }

            // Outside modes constants[1], [6] and [7] the player walks to the target with -1, -1.
            // In those modes it waits a second and calls advance.
            if (notEquals(Collision.mode, constants[1])
               && notEquals(Collision.mode, constants[6])
               && notEquals(Collision.mode, constants[7])) {
               this.moveTo(Config.targetX, Config.targetY, constants[8], constants[8]);
               return;
            }

            BaseTask.sleep(1000L);
            BaseTask.advance();
            return;
         }

         if (isNonZero(enteredArea ? 1 : 0) && isZero(reachedTarget ? 1 : 0)) {
            // Mode constants[1] sets both flags and starts the 59 s hunt timer.
            if (isEqual(Collision.mode, constants[1])) {
               enteredArea = constants[2] != 0;
               reachedTarget = constants[2] != 0;
               this.huntStartTime = System.currentTimeMillis();
               return;
            }

            if (isEqual(Collision.mode, constants[3])) {
               Actor target = World.findActor(constants[0]);
               if (isEqual(Actor.getInstance().posX, target.posX) && isEqual(Actor.getInstance().posY, target.posY)) {
                  // Same approach as stage one, but the packet with "1000" is sent at most every 3
                  // s. Sliding over resets that timer.
                  if (isNonNegative(compare(System.currentTimeMillis() - this.lastPacketTime, 3000L))) {
                     World.remove(constants[0]);
                     World.placeAt(constants[0], constants[2], constants[0]);
                     Engine.getInstance().sendPacket((short)constants[9], "1000");
                     GameClock.tick();
                     BaseTask.sleep(3000L);
                     this.lastPacketTime = System.currentTimeMillis();
                  }

                  return;
               }

               Actor.slideTo(target.posX, target.posY);
               "".length();
               BaseTask.sleep(1000L);
               this.lastPacketTime = System.currentTimeMillis();
               return;
            }

            // After more than 30 s without reaching constants[1], the routine drops back to stage
            // one.
            if (isPositive(compare(System.currentTimeMillis() - this.enterTime, 30000L))) {
               enteredArea = constants[0] != 0;
               reachedTarget = constants[0] != 0;
               return;
            }
         } else if (isNonZero(enteredArea ? 1 : 0) && isNonZero(reachedTarget ? 1 : 0)) {
            // Leaving constants[1] resets to stage one and restarts the hunt timer before a 2 s
            // pause.
            if (notEquals(Collision.mode, constants[1])) {
               enteredArea = constants[0] != 0;
               reachedTarget = constants[0] != 0;
               this.huntStartTime = System.currentTimeMillis();
               BaseTask.sleep(2000L);
               return;
            }

            // Hunting begins only once 59000 ms or more have passed since the stage-three entry.
            if (isNonNegative(compare(System.currentTimeMillis() - this.huntStartTime, 59000L))) {
               Actor target = null;
               int index = constants[0];

               // target ends as an actor whose label equals a listed name, or stays null when none
               // match.
               while(isLess(index, World.actors.size())) {
                  String[] names = GameState.split(Config.namesList, ",");
                  int nameIndex = constants[0];

                  while(isLess(nameIndex, names.length)) {
                     Actor candidate;
                     if (!isNonZero((candidate = (Actor)World.actors.elementAt(index)).label.equals(names[nameIndex]) ? 1 : 0)) {
                        nameIndex++;
                        "".length();
                        if (" ".length() == 0) {
                           return;
                        }
                        continue;
                     }

                     target = candidate;
                     "".length();
                     if (" ".length() >= (0x61 ^ 0x65)) {
                        return;
                     }
                     break;
                  }

                  index++;
                  "".length();
                  if (" ".length() <= -" ".length()) {
                     return;
                  }
               }

               if (isNull(target)) {
                  int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                  // Remaining round time is maxTime minus the seconds since startTime. With
                  // maxTime 300, startTime 1000 and now 1310, that gives 300 - 310 = -10, which is
                  // at most 0, so the flags reset.
                  if (isNonPositive(World.getRoundInfo().maxTime - (nowSeconds - World.getRoundInfo().startTime))) {
                     enteredArea = constants[0] != 0;
                     reachedTarget = constants[0] != 0;
                     this.huntStartTime = System.currentTimeMillis();
                     BaseTask.sleep(2000L);
                  }

                  return;
               }

               // The ability is used only if one is set and the target's prevTargetX is positive.
               if (isNotNull(BaseTask.currentAbility) && isPositive(target.prevTargetX)) {
                  ProgressBar ability = BaseTask.currentAbility;
                  Actor player = Actor.getInstance();
                  // Target type constants[10], which is 2, activates and commits the skill without
                  // choosing a target.
                  if (isEqual(ability.template.targetType, constants[10])) {
                     Engine.getInstance().activate(ability.template.skillId);
                     Engine.getInstance().commit();
                     "".length();
                     if (((0x80 ^ 0xc5 ^ (0x53 ^ 0x58)) & (0xc5 ^ 0xab ^ (0x50 ^ 0x70) ^ -" ".length()))
                        > (0x14 ^ 0x2f ^ (0x48 ^ 0x77))) {
                        return;
                     }
                  } else {
                     // For target types 1 or 3, addTarget is called when the target lies more than
                     // constants[11] beyond the ability's width or height on either axis. This
                     // happens at most once per 1.5 s.
                     if ((!notEquals(ability.template.targetType, constants[2])
                           || isEqual(ability.template.targetType, constants[4]))
                        && (!lessOrEqual(MathUtil.abs(player.posX - target.posX), ability.width + constants[11])
                           || greaterThan(MathUtil.abs(player.posY - target.posY), ability.height + constants[11]))
                        && isPositive(compare(System.currentTimeMillis() - this.lastApproachTime, 1500L))) {
                        BaseTask.addTarget(target);
                        this.lastApproachTime = System.currentTimeMillis();
                     }

                     // Target lists are rebuilt so that only this target is selected before the
                     // skill packet is sent with type 2.
                     BaseTask.targets.removeAllElements();
                     BaseTask.selected.removeAllElements();
                     BaseTask.selected.addElement(target);
                     Engine.getInstance().activate(ability.template.skillId);
                     Engine.getInstance().sendPacket(BaseTask.targets, BaseTask.selected, constants[10]);
                  }

                  // The ability is restarted once durationMs plus 50 ms has passed. For example,
                  // with durationMs 1000 a restart at 1050 ms elapsed passes since compare gives
                  // 0. Outside debug mode the player's move is also checked against the skill's
                  // tile.
                  if (isNonNegative(compare(System.currentTimeMillis() - ability.startTime, ability.durationMs + 50L))) {
                     ability.startTime = System.currentTimeMillis();
                     ability.active = constants[2] != 0;
                     if (isZero(GameState.debugMode ? 1 : 0)) {
                        player.isValidMove(World.tiles[ability.template.skillId], constants[0]);
                     }
                  }

                  // Records the time of this attack pass in the inherited lastUpdate field.
                  lastUpdate = System.currentTimeMillis();
               }
            }
         }
      }
   }

   public String toString() {
      return "L\u00f4i win";
   }

   private static void initConstants() {
      constants = new int[12];
      constants[0] = (1 + 51 - 49 + 191 ^ 94 + 95 - 80 + 54)
         & (125 + 60 - 132 + 110 ^ 104 + 30 - -48 + 12 ^ -" ".length());
      constants[1] = 67 + 158 - 137 + 72;
      constants[2] = " ".length();
      constants[3] = 153 + 169 - 320 + 223 ^ 5 + 20 - -16 + 102;
      constants[4] = "   ".length();
      constants[5] = -(~0x2806 & 0x7c37) & (~0 & 0x7ffb);
      constants[6] = 48 + 100 - 29 + 10;
      constants[7] = 39 + 84 - -1 + 25;
      constants[8] = -" ".length();
      constants[9] = ~0x5412 & 0x7fde;
      constants[10] = "  ".length();
      constants[11] = 0x57 ^ 0x49;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Three-way long comparison whose sign feeds the elapsed-time checks.
    */
   private static int compare(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static boolean lessOrEqual(int first, int second) {
      return first <= second;
   }

   private static boolean notEquals(int first, int second) {
      return first != second;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean greaterThan(int first, int second) {
      return first > second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   public static void initStatics() {
      initConstants();
      enteredArea = constants[0] != 0;
      reachedTarget = constants[0] != 0;
   }

   public static void clears() {
   }
}
