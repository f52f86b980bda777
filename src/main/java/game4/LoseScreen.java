/*
 * Runs a staged routine driven by repeated update calls. While the base task is ready, update only
 * pauses on a foreign mode or handles a requested restart. Otherwise it shows a timed reminder and
 * polls input, then steps through a state machine held in two static flags. Stage one walks to the
 * target, stage two repeatedly steps onto a marked actor and sends a packet, and stage three waits
 * for the finish mode to end. reset must run before a new attempt so the flags and timers start
 * fresh.
 */
package game4;

public final class LoseScreen extends BaseTask {
   private static int[] constants;
   public boolean restartRequested;
   public boolean itemPlaced;
   private int pendingCommand;
   private long phaseStartTime;
   private long lastMessageTime;
   // Stage flags shared by all instances: both clear, started only, or both set.
   private static boolean phaseStarted;
   private static boolean phaseDone;
   private long lastPacketTime = 0L;

   static {
      Static.regClass(74);
      initStatics();
   }

   /**
    * Puts both stage flags back to the value initStatics gives them. pendingCommand becomes -1,
    * which fails the isPositive check, and the reminder timer restarts.
    */
   public void reset() {
      super.onEnter();
      phaseStarted = constants[0] != 0;
      phaseDone = constants[0] != 0;
      this.pendingCommand = constants[1];
      this.restartRequested = constants[0] != 0;
      this.itemPlaced = constants[0] != 0;
      this.lastMessageTime = System.currentTimeMillis();
   }

   public void update() {
      if (isNonZero(BaseTask.isReady() ? 1 : 0)) {
         // Any mode other than constants[2] pauses the task; constants[3] is 1, so setPaused
         // receives true.
         if (!isEqual(Collision.mode, constants[2])) {
            BaseTask.setPaused(constants[3] != 0);
            return;
         }

         // The restart is consumed once because clearing the flag first makes the next tick skip
         // this block. The clock is then restarted and the session saved before input is cleared.
         if (isNonZero(Keys.enabled ? 1 : 0) && isNonZero(this.restartRequested ? 1 : 0)) {
            this.restartRequested = constants[0] != 0;
            phaseStarted = constants[0] != 0;
            phaseDone = constants[0] != 0;
            GameClock.clockState.running = constants[3] != 0;
            GameClock.clockState.startedAt = System.currentTimeMillis();
            Settings.getSession().save();
            GameClock.inputHandler.clear();
            return;
         }
      } else {
         // compare returns -1, 0 or 1, so exactly 30000 ms elapsed gives 0 and already shows the
         // message.
         if (isNonNegative(compare(System.currentTimeMillis() - this.lastMessageTime, 30000L))) {
            GameState.showMessage("chao e. a dung day tu chieu");
            this.lastMessageTime = System.currentTimeMillis();
         }

         GameState.input.poll();
         if (isZero(phaseStarted ? 1 : 0) && isZero(phaseDone ? 1 : 0)) {
            // Reaching mode constants[4] enters stage two and starts its 30 s timer.
            if (isEqual(Collision.mode, constants[4])) {
               phaseStarted = constants[3] != 0;
               phaseDone = constants[0] != 0;
               this.phaseStartTime = System.currentTimeMillis();
               return;
            }

            // Until both Keys codes match, the player walks to the target. In modes constants[2],
            // [5] or [6] it instead waits a second and calls advance.
            if (!isEqual(Collision.mode, Keys.modeCode) || notEquals(Collision.subMode, Keys.subModeCode)) {
               if (notEquals(Collision.mode, constants[2])
                  && notEquals(Collision.mode, constants[5])
                  && notEquals(Collision.mode, constants[6])) {
                  this.moveTo(Config.targetX, Config.targetY, constants[1], constants[1]);
                  return;
               }

               BaseTask.sleep(1000L);
               BaseTask.advance();
               return;
            }

            // The item is placed again on every tick until Logger.isEnabled reports true; only
            // then is itemPlaced set.
            if (isZero(this.itemPlaced ? 1 : 0)) {
               World.placeAt(constants[7], constants[3], constants[0]);
               if (isNonZero(Logger.isEnabled() ? 1 : 0)) {
                  this.itemPlaced = constants[3] != 0;
                  BaseTask.sleep(1000L);
               }
            }

            if (isPositive(this.pendingCommand)) {
               Engine.getInstance().sendCommand(this.pendingCommand);
               this.pendingCommand = constants[1];
               return;
            }
         } else if (isNonZero(phaseStarted ? 1 : 0) && isZero(phaseDone ? 1 : 0)) {
            if (isEqual(Collision.mode, constants[2])) {
               phaseStarted = constants[3] != 0;
               phaseDone = constants[3] != 0;
               return;
            }

            if (isEqual(Collision.mode, constants[4])) {
               Actor target = World.findActor(constants[0]);
               // On the actor's exact tile the packet is sent at most every 2 s. Off it, the
               // player slides over and the timer restarts, so a full 2 s passes after each
               // arrival.
               if (isEqual(Actor.getInstance().posX, target.posX) && isEqual(Actor.getInstance().posY, target.posY)) {
                  if (isNonNegative(compare(System.currentTimeMillis() - this.lastPacketTime, 2000L))) {
                     World.remove(constants[0]);
                     World.placeAt(constants[0], constants[3], constants[0]);
                     Engine.getInstance().sendPacket((short)constants[8], "1000");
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

            // Stage two falls back to stage one only after more than 30 s, since compare must
            // return 1.
            if (isPositive(compare(System.currentTimeMillis() - this.phaseStartTime, 30000L))) {
               phaseStarted = constants[0] != 0;
               phaseDone = constants[0] != 0;
               return;
            }
         } else if (isNonZero(phaseStarted ? 1 : 0) && isNonZero(phaseDone ? 1 : 0) && notEquals(Collision.mode, constants[2])) {
            phaseStarted = constants[0] != 0;
            phaseDone = constants[0] != 0;
            BaseTask.sleep(1000L);
         }
      }
   }

   public String toString() {
      return "L\u00f4i lose";
   }

   /**
    * Three-way long comparison whose sign feeds the elapsed-time checks.
    */
   private static int compare(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notEquals(int first, int second) {
      return first != second;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static void initConstants() {
      constants = new int[9];
      constants[0] = (152 + 145 - 287 + 174 ^ 8 + 103 - -27 + 27) & (0x74 ^ 0x16 ^ 43 + 124 - 86 + 46 ^ -" ".length());
      constants[1] = -" ".length();
      constants[2] = 19 + 61 - 7 + 87;
      constants[3] = " ".length();
      constants[4] = 0x52 ^ 0x56 ^ (0x2d ^ 0x47);
      constants[5] = " ".length() + (0x18 ^ 0x16) - -(0xb ^ 0xc) + (0xc0 ^ 0xab);
      constants[6] = (0x3b ^ 1) + (0xbb ^ 0xa7) - (0xce ^ 0x9c) + (137 + 110 - 246 + 144);
      constants[7] = 1 ^ 4;
      constants[8] = -(~0x2220 & 0x6233) & (~0x1401 & 0x7fdf);
   }

   public static void initStatics() {
      initConstants();
      phaseStarted = constants[0] != 0;
      phaseDone = constants[0] != 0;
   }

   public static void clears() {
   }
}
