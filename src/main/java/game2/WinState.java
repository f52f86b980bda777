package game2;

/**
 * Win-side routine using the same shared idle, armed and running flags as the lose side, with its
 * own timers.
 */
public final class WinState extends BotTask {

   private long lastCheckTime;
   private long lastStartTime;
   private long lastRequestTime;
   private long lastMoveTime = 0;
   private long lastSyncTime;
   private static boolean active;
   private static boolean secondaryActive;

   static {
      Static.regClass(110);
      cinitclone();
   }

   public static void cinitclone() {
      active = false;
      secondaryActive = false;
   }

   public final void reset() {
      super.enter();
      active = false;
      secondaryActive = false;
   }

   public final void update() {
      if(BotTask.isActive()) {
         if(Config2.phase != 160) {
            BotTask.setActive(true);
         }
      } else {
         Unit target;
         if(!active && !secondaryActive) {
            if(Config2.phase == 110) {
               active = true;
               secondaryActive = false;
               this.lastRequestTime = System.currentTimeMillis();
               return;
            }

            // Here phase is compared with homeX and posY with homeY.
            if(Config2.phase == Constants.homeX && Config2.posY == Constants.homeY) {
               target = World.findUnit(0);
               if(Unit.getInstance().posX == target.posX && Unit.getInstance().posY == target.posY) {
                  int unitIndex = 0;

                  // Every unit is checked against every name in the comma list. The list is split
                  // again for each unit, and lastSyncTime limits the action to once per 5 s
                  // however many names match.
                  while(unitIndex < World.units.size()) {
                     String[] names = Config.split(Constants.partyNames, ",");
                     int nameIndex = 0;

                     while(nameIndex < names.length) {
                        Unit member = (Unit)World.units.elementAt(unitIndex);
                        if(names[nameIndex].equals(member.label) && System.currentTimeMillis() - this.lastSyncTime >= 5000L) {
                           World.removeUnit(0);
                           World.spawnAt(0, 3, 0);
                           Camera.getInstance().showText((short)11211, names[nameIndex]);
                           Clock.tick();
                           this.lastSyncTime = System.currentTimeMillis();
                        }

                        ++nameIndex;
                     }

                     ++unitIndex;
                  }

                  return;
               }

               Unit.scrollTo(target.posX, target.posY);

               BotTask.delay(1000L);
               return;
            }

            if(Config2.phase != 160 && Config2.phase != 129 && Config2.phase != 149) {
               moveTo(Constants.homeX, Constants.homeY, -1, -1);
               return;
            }

            BotTask.delay(1000L);
            BotTask.halt();
            return;
         }

         if(active && !secondaryActive) {
            if(Config2.phase == 160) {
               active = true;
               secondaryActive = true;
               // The running state's 59 s wait counts from this moment.
               this.lastStartTime = System.currentTimeMillis();
               return;
            }

            if(Config2.phase == 110) {
               target = World.findUnit(0);
               if(Unit.getInstance().posX == target.posX && Unit.getInstance().posY == target.posY) {
                  // Here the repeat gap is 3 s, compared with 2 s on the lose side.
                  if(System.currentTimeMillis() - this.lastMoveTime >= 3000L) {
                     World.removeUnit(0);
                     World.spawnAt(0, 1, 0);
                     Camera.getInstance().showText((short)11212, "1000");
                     Clock.tick();
                     BotTask.delay(3000L);
                     this.lastMoveTime = System.currentTimeMillis();
                  }

                  return;
               }

               Unit.scrollTo(target.posX, target.posY);
               BotTask.delay(1000L);
               this.lastMoveTime = System.currentTimeMillis();
            } else if(System.currentTimeMillis() - this.lastRequestTime > 30000L) {
               active = false;
               secondaryActive = false;
            }
         } else if(active && secondaryActive) {
            if(Config2.phase != 160) {
               active = false;
               secondaryActive = false;
               this.lastStartTime = System.currentTimeMillis();
               // The 2 s delay follows resetting to idle when the phase leaves 160.
               BotTask.delay(2000L);
            } else if(System.currentTimeMillis() - this.lastStartTime >= 59000L) {
               // find a listed party member among the known units
               target = null;
               int unitIndex = 0;

               // The break leaves only the inner loop, so target ends as the last unit in list
               // order whose label matches a name.
               while(unitIndex < World.units.size()) {
                  String[] names = Config.split(Constants.partyNames, ",");
                  int nameIndex = 0;

                  while(nameIndex < names.length) {
                     Unit member = (Unit)World.units.elementAt(unitIndex);
                     if(!member.label.equals(names[nameIndex])) {
                        ++nameIndex;
                        continue;
                     }

                     target = member;
                     break;
                  }

                  ++unitIndex;
               }

               if(target == null) {
                  // Remaining time is timeLimit minus the seconds elapsed since startSecond. For
                  // example, a limit of 300, a start of 1000 and a current 1300 leave 0, which
                  // resets to idle.
                  int seconds = (int)(System.currentTimeMillis() / 1000L);
                  if(World.getInfo().timeLimit - (seconds - World.getInfo().startSecond) <= 0) {
                     active = false;
                     secondaryActive = false;
                     this.lastStartTime = System.currentTimeMillis();
                     BotTask.delay(2000L);
                  }

               } else if(BotTask.ability != null && target.animStart > 0) {
                  Actor skill = BotTask.ability;
                  Unit me = Unit.getInstance();
                  if(skill.template.mode == 2) {
                     Camera.getInstance().pickSprite(skill.template.spriteId);
                     Camera.getInstance().refresh();
                  } else {
                     // Modes 1 and 3 re-add the target when it is more than skill.x + 30 or
                     // skill.y + 30 away on either axis, at most once every 1.5 s.
                     if((skill.template.mode == 1 || skill.template.mode == 3) && (MathUtil.absValue(me.posX - target.posX) > skill.x + 30 || MathUtil.absValue(me.posY - target.posY) > skill.y + 30) && System.currentTimeMillis() - this.lastCheckTime > 1500L) {
                        BotTask.addTarget(target);
                        this.lastCheckTime = System.currentTimeMillis();
                     }

                     BotTask.targets.removeAllElements();
                     BotTask.selection.removeAllElements();
                     BotTask.selection.addElement(target);
                     Camera.getInstance().pickSprite(skill.template.spriteId);
                     Camera.getInstance().drawTargets(BotTask.targets, BotTask.selection, 2);
                  }

                  // A recast waits duration + 50 ms after the last start; a duration of 800 gives
                  // 850 ms.
                  if(System.currentTimeMillis() - skill.startTime >= skill.duration + 50L) {
                     skill.startTime = System.currentTimeMillis();
                     skill.active = true;
                     if(!Config.debug) {
                        me.resetState(World.sprites[skill.template.spriteId], 0);
                     }
                  }

                  // Updated on every pass through this branch, even when no recast happened.
                  lastCastTime = System.currentTimeMillis();
               }
            }
         }
      }

   }

   public final String toString() {
      return "Lôi win";
   }

   public static void clears() {}

}
