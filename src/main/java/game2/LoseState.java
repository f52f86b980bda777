package game2;

/**
 * Lose-side routine driven once per update call by two flags: idle (both false), armed (ready
 * only) and running (both). The flags are static, so every instance shares them.
 */
public final class LoseState extends BotTask {

   private long lastActionTime = 0;
   public boolean retrying;
   private int pendingAction;
   private long lastCheckTime;
   private long lastRetryTime;
   public boolean active;
   private static boolean waiting;
   private static boolean ready;

   static {
      Static.regClass(74);
      cinitclone();
   }

   public static void cinitclone() {
      ready = false;
      waiting = false;
   }

   /**
    * Resets the shared flags as well as this instance's; a pendingAction of -1 means no slot is
    * queued.
    */
   public final void reset() {
      super.enter();
      ready = false;
      waiting = false;
      this.pendingAction = -1;
      this.active = false;
      this.retrying = false;
      this.lastCheckTime = System.currentTimeMillis();
   }

   public final void update() {
      if(BotTask.isActive()) {
         if(Config2.phase != 160) {
            BotTask.setActive(true);
         } else if(Settings.enabled && this.active) {
            // Clearing active first means the clock lock and session start happen once per arming,
            // not on every update in phase 160.
            this.active = false;
            ready = false;
            waiting = false;
            Clock.state.locked = true;
            Clock.state.since = System.currentTimeMillis();
            Engine.getSession().begin();
            Clock.overlay.refresh();
         }
      } else {
         // Repeats the message at most once every 30 s.
         if(System.currentTimeMillis() - this.lastCheckTime >= 30000L) {
            Config.showMessage("chao e. a dung day tu chieu");
            this.lastCheckTime = System.currentTimeMillis();
         }

         Config.controller.tick();
         Unit target;
         // Idle: phase 110 arms; the trigger position acts; phases 160, 129 and 149 pause and
         // halt; any other phase walks home.
         if(!ready && !waiting) {
            if(Config2.phase == 110) {
               ready = true;
               waiting = false;
               this.lastRetryTime = System.currentTimeMillis();
               return;
            }

            if(Config2.phase == Settings.trigger && Config2.posY == Settings.limit) {
               if(!retrying) {
                  World.spawnAt(5, 1, 0);
                  if(Inventory.isFull()) {
                     retrying = true;
                     BotTask.delay(1000L);
                  }
               }

               // Only a positive slot is selected, and it is consumed after one use.
               if(pendingAction > 0) {
                  Camera.getInstance().selectSlot(pendingAction);
                  pendingAction = -1;
               }
            } else if(Config2.phase != 160 && Config2.phase != 129 && Config2.phase != 149) {
               moveTo(Constants.homeX, Constants.homeY, -1, -1);
            } else {
               BotTask.delay(1000L);
               BotTask.halt();
            }
         } else if(ready && !waiting) {
            if(Config2.phase == 160) {
               ready = true;
               waiting = true;
            } else if(Config2.phase == 110) {
               target = World.findUnit(0);
               if(Unit.getInstance().posX == target.posX && Unit.getInstance().posY == target.posY) {
                  // Standing on unit 0, the action repeats no more often than every 2 s.
                  if(System.currentTimeMillis() - this.lastActionTime >= 2000L) {
                     World.removeUnit(0);
                     World.spawnAt(0, 1, 0);
                     Camera.getInstance().showText((short)11212, "1000");
                     Clock.tick();
                     BotTask.delay(3000L);
                     this.lastActionTime = System.currentTimeMillis();
                  }

                  return;
               }

               Unit.scrollTo(target.posX, target.posY);

               BotTask.delay(1000L);
               this.lastActionTime = System.currentTimeMillis();
            } else if(System.currentTimeMillis() - this.lastRetryTime > 30000L) {
               ready = false;
               waiting = false;
            }
         } else if(ready && waiting && Config2.phase != 160) {
            ready = false;
            waiting = false;
            BotTask.delay(1000L);
         }
      }

   }

   public final String toString() {
      return "Lôi lose";
   }

   public static void clears() {}

}
