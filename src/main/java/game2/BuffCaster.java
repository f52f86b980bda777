/*
 * Drives an automated support routine for the player's unit, run by repeated update() calls. Each
 * call tries, in order, a haste-type skill on a nearby unit, then a buff skill on the first list
 * entry's owner, then an attack pass that gathers a target and nearby units into BotTask.group and
 * highlights them. configure() resets inherited state and stores the unit, zone and two flags;
 * update() calls configure() again itself when the unit or zone no longer matches Config2. Haste
 * and buff casts scroll the view to the target and back, blocking with Delay.pause, and timing
 * comes from lastCastTime, inherited timestamps and skill start times.
 */
package game2;

public final class BuffCaster extends BotTask {
   /**
    * Set by configure(); enables the buff section of update() and, together with haste, picks the
    * toString() label.
    */
   private boolean buff;
   /**
    * Wall-clock time of the last haste cast; update() skips haste casting until more than 3000 ms
    * have passed, and the initial 0 lets the first attempt through.
    */
   private long lastCastTime = 0L;
   private boolean haste;
   // Small integer constants used by update() and configure()
   private static int[] constants;

   static {
      // Static initialisation fills constants through cinitclone(), so the array is ready before
      // any configure() or update() call reads it.
      Static.regClass(159);
      cinitclone();
   }


   /**
    * Clears inherited state first, then stores the arguments, caches Config2.isBuffable for the
    * unit into canBuff and sets running to true, since constants[0] is 1.
    */
   public final void configure(int unitId, int zone, boolean buff, boolean haste) {
      super.resetState();
      this.unitId = unitId;
      this.zone = zone;
      this.canBuff = Config2.isBuffable(unitId);
      this.buff = buff;
      this.haste = haste;
      this.running = (constants[0] != 0);
   }

   public final void update() {
      // While paused, the task only writes true back to the paused flag and does nothing else on
      // this call.
      if(isNonZero(BotTask.isPaused()?1:0)) {
         BotTask.setPaused(constants[0] != 0);
      } else if(equal(this.unitId, Config2.buffTypeId) && (!isZero(Config2.isBuffable(this.unitId)?1:0) || equal(this.zone, Config2.zoneKey))) {
         Unit player = Unit.getInstance();
         Skill skill;
         // Only the first matching skill is tried; afterwards the next section runs
         if(isNonZero(this.haste?1:0) && (!lessOrEqual(Camera.listEntries.size(), constants[0]) || isPositive(Codec.bags.size())) && equal(player.owner.type, constants[1])) {
            for(int i = constants[2]; lessThan(i, player.skills.size()); ++i) {
               if(nonNull(skill = (Skill)player.skills.elementAt(i)) && equal(skill.template.kind, constants[3])) {
                  // compareLong returns 1 only when the first value is larger, so this means more
                  // than 3000 ms since lastCastTime; otherwise nothing is cast and the break below
                  // ends the skill loop.
                  if(isPositive(compareLong(System.currentTimeMillis() - this.lastCastTime, 3000L))) {
                     for(int j = constants[2]; lessThan(j, Camera.listEntries.size()); ++j) {
                        ListEntry entry;
                        // List entries are tried in order; the first whose key differs from
                        // player.health and whose owner has animStart of zero or less ends
                        // update() after one attempt, whether or not the owner turns out
                        // targetable.
                        if(notEqual((entry = (ListEntry)Camera.listEntries.elementAt(j)).key, player.health) && nonNull(entry.owner) && isNonPositive(entry.owner.animStart)) {
                           int oldX = player.posX;
                           int oldY = player.posY;
                           Unit owner;
                           // The old position is saved so the view can return afterwards; the
                           // targetable check is made only after scrolling and the 500 ms pause.
                           Unit.scrollTo((owner = entry.owner).posX, owner.posY);
                           Delay.pause(500L);
                           if(isNonZero(BotTask.isTargetable(owner)?1:0)) {
                              this.lastCastTime = System.currentTimeMillis();
                              ActionSender.getInstance().focusOn(entry.key);
                              // Marks the skill as just started so its timing begins now, then
                              // waits 1000 ms before scrolling back.
                              skill.startTime = System.currentTimeMillis();
                              skill.active = (constants[0] != 0);
                              player.resetState(Camera.sprites[skill.template.id], constants[2]);
                              Delay.pause(1000L);
                           }

                           Unit.scrollTo(oldX, oldY);
                           return;
                        }
                     }

                     // Reached only when no list entry qualified: the first unit that is
                     // targetable and allowed by Codec for its label gets the same scroll, check
                     // and cast sequence, with its health value as the focus key.
                     for(int j = constants[2]; lessThan(j, Camera.units.size()); ++j) {
                        Unit other;
                        if(nonNull(other = (Unit)Camera.units.elementAt(j)) && isNonZero(BotTask.isTargetable(other)?1:0) && isNonZero(Codec.isAllowed(other.label)?1:0)) {
                           int oldX = player.posX;
                           int oldY = player.posY;
                           Unit.scrollTo(other.posX, other.posY);
                           Delay.pause(500L);
                           if(isNonZero(BotTask.isTargetable(other)?1:0)) {
                              this.lastCastTime = System.currentTimeMillis();
                              ActionSender.getInstance().focusOn(other.health);
                              skill.startTime = System.currentTimeMillis();
                              skill.active = (constants[0] != 0);
                              player.resetState(Camera.sprites[skill.template.id], constants[2]);
                              Delay.pause(1000L);
                           }

                           Unit.scrollTo(oldX, oldY);
                           return;
                        }
                     }
                  }

                  break;
               }
            }
         }

         Unit firstOwner;
         // The buff target is the owner of the first list entry, or null when the list is empty,
         // which disables the buff section.
         if(isPositive(Camera.listEntries.size())) {
            firstOwner = ((ListEntry)Camera.listEntries.firstElement()).owner;
         } else {
            firstOwner = null;
         }

         Unit buffTarget = firstOwner;
         if(isNonZero(this.buff?1:0) && isNonZero(this.isReady()?1:0) && nonNull(buffTarget) && equal(player.owner.type, constants[1])) {
            for(int i = constants[2]; lessThan(i, player.skills.size()); ++i) {
               // A skill qualifies when not running, of kind 2, with an id below 67 or above 72,
               // and, for id 47 only, when the target's animStart is under hitStun *
               // Unit.scalePercent / 100; for example hitStun 200 and scalePercent 50 give a limit
               // of 100.
               if(nonNull(skill = (Skill)player.skills.elementAt(i)) && isZero(skill.isRunning()?1:0) && equal(skill.template.kind, constants[4]) && (!greaterOrEqual(skill.template.id, constants[5]) || greaterThan(skill.template.id, constants[6])) && (!equal(skill.template.id, constants[7]) || lessThan(buffTarget.animStart, buffTarget.hitStun * Unit.scalePercent / constants[8]))) {
                  System.currentTimeMillis();

                  for(int j = constants[2]; lessThan(j, buffTarget.cursorUnit.size()); ++j) {
                     buffTarget.cursorUnit.elementAt(j);
                  }

                  int oldX = player.posX;
                  int oldY = player.posY;
                  // The first qualifying skill is sent through followUnit with its template id
                  // after scrolling to the target, focus is cleared, and update() returns after
                  // scrolling back.
                  Unit.scrollTo(buffTarget.posX, buffTarget.posY);
                  ActionSender.getInstance().followUnit(skill.template.id);
                  ActionSender.getInstance().clearFocus();
                  skill.startTime = System.currentTimeMillis();
                  skill.active = (constants[0] != 0);
                  player.resetState(Camera.sprites[skill.template.id], constants[2]);
                  Delay.pause(1000L);
                  Unit.scrollTo(oldX, oldY);
                  return;
               }
            }
         }

         if(isNonZero(Codec.enabled?1:0)) {
            Unit target;
            // player.target2 is kept when it is in History or being followed; otherwise
            // findSkillWithRange with -1 is tried, and BotTask.findTarget only when that also
            // returns null.
            if((!nonNull(target = player.target2) || isZero(History.contains(target.label)?1:0) && isZero(BotTask.isFollowing(player, target)?1:0)) && isNull(target = findSkillWithRange(player, constants[9]))) {
               target = BotTask.findTarget(player);
            }

            int listedValue;
            // listed is 1 for a target in History and 0 otherwise, including when there is no
            // target.
            if(nonNull(target) && isNonZero(History.contains(target.label)?1:0)) {
               listedValue = constants[0];
            } else {
               listedValue = constants[2];
            }

            int listed = listedValue;
            // Losing the target undoes an earlier switch to mode 3: mode goes back to 0 and
            // toggled to false.
            if(isNull(target) && isNonZero(this.toggled?1:0)) {
               ActionSender.getInstance().setMode(constants[2]);
               this.toggled = (constants[2] != 0);
            }

            // At status level 5 or more, at most once per 5000 ms, a box of type 257 is looked up
            // and its stage shown; lastScan advances even when no box is found.
            if(greaterOrEqual(player.statusLevel, constants[10]) && isPositive(compareLong(System.currentTimeMillis() - this.lastScan, 5000L))) {
               Message2 box;
               if(nonNull(box = Unit.findBoxByType(constants[11])) && equal(box.sprite.type, constants[11])) {
                  ActionSender.getInstance().showLabel(box.stage);
               }

               this.lastScan = System.currentTimeMillis();
            }

            // The attack pass needs a target that isTargetable rejects and that is either listed
            // or being followed.
            if(nonNull(target) && nonNull(target) && isZero(BotTask.isTargetable(target)?1:0) && (!isZero(listed) || isNonZero(BotTask.isFollowing(player, target)?1:0))) {
               Skill activeSkill = BotTask.skill;
               if(isNonZero(listed)) {
                  // For skill kinds 1 and 3, a listed target farther than the skill's width or
                  // height plus 30 on either axis is passed to addTarget, at most once per 1500
                  // ms.
                  if((!notEqual(activeSkill.template.kind, constants[0]) || equal(activeSkill.template.kind, constants[12])) && (!lessOrEqual(MathUtil.absValue(player.posX - target.posX), activeSkill.width + constants[13]) || greaterThan(MathUtil.absValue(player.posY - target.posY), activeSkill.height + constants[13])) && isPositive(compareLong(System.currentTimeMillis() - this.lastAlert, 1500L))) {
                     BotTask.addTarget(target);
                     this.lastAlert = System.currentTimeMillis();
                  }

                  // A listed target whose rank differs from player.health and whose team is not 3
                  // switches mode to 3 and sets toggled, which the no-target branch above later
                  // reverts.
                  if(notEqual(target.rank, player.health) && notEqual(target.team, constants[12])) {
                     this.toggled = (constants[0] != 0);
                     ActionSender.getInstance().setMode(constants[12]);
                  }
               }

               int rangeX = activeSkill.width;
               int rangeY = activeSkill.height;
               // Nothing in this method adds to selected after clearing it, so the limit in the
               // loop below effectively counts group members, starting with the target.
               BotTask.selected.removeAllElements();
               BotTask.group.removeAllElements();
               BotTask.group.addElement(target);

               // Collect further units around the target, up to the skill's target limit
               for(int i = constants[2]; lessThan(i, Camera.units.size()) && lessThan(BotTask.selected.size() + BotTask.group.size(), activeSkill.maxTargets); ++i) {
                  Unit other;
                  // A unit joins when animStart is positive, state is not 14, 5 or 15, it is not
                  // the target, the team test passes (either side on team 3, both on team 1, or a
                  // non-negative player rank or partnerId equal to its health), Codec does not
                  // block its label, and it lies inside target position plus or minus width and
                  // height; with width 50 and target x 200, posX must be 150 to 250.
                  if(isPositive((other = (Unit)Camera.units.elementAt(i)).animStart) && notEqual(other.state, constants[14]) && notEqual(other.state, constants[10]) && notEqual(other.state, constants[15]) && isZero(other.equals(target)?1:0) && (!notEqual(other.team, constants[12]) || !notEqual(player.team, constants[12]) || equal(other.team, constants[0]) && !notEqual(player.team, constants[0]) || isNonNegative(player.rank) && !notEqual(player.rank, other.health) || isNonNegative(player.partnerId) && equal(player.partnerId, other.health)) && isZero(Codec.isBlocked(other.label)?1:0) && lessOrEqual(target.posX - rangeX, other.posX) && lessOrEqual(other.posX, target.posX + rangeX) && lessOrEqual(target.posY - rangeY, other.posY) && lessOrEqual(other.posY, target.posY + rangeY)) {
                     BotTask.group.addElement(other);
                  }
               }

               // The group is highlighted with mode 2 on every pass, even while the skill is still
               // cooling down.
               ActionSender.getInstance().highlight(BotTask.selected, BotTask.group, constants[4]);
               // The cooldown counts as elapsed once now minus startTime is at least cooldown;
               // while Codec.verbose is set the resetState call is skipped, but the skill is still
               // marked started.
               if(isNonNegative(compareLong(System.currentTimeMillis() - activeSkill.startTime, activeSkill.cooldown))) {
                  activeSkill.startTime = System.currentTimeMillis();
                  activeSkill.active = (constants[0] != 0);
                  if(isZero(Codec.verbose?1:0)) {
                     player.resetState(Camera.sprites[activeSkill.template.id], constants[2]);
                  }
               }

               this.lastStamp = System.currentTimeMillis();
               return;
            }
         }
      } else {
         // When the unit or zone no longer matches, the task reconfigures itself, keeping its
         // buff and haste flags as they were.
         this.configure(this.unitId, this.zone, this.buff, this.haste);
      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   private static boolean nonNull(Object obj) {
      return obj != null;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean equal(int left, int right) {
      return left == right;
   }

   private static boolean lessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean greaterThan(int left, int right) {
      return left > right;
   }

   private static boolean greaterOrEqual(int left, int right) {
      return left >= right;
   }

   /**
    * Three-way comparison of longs returning -1, 0 or 1; callers test the sign to express strict
    * or non-strict elapsed-time checks.
    */
   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   public final String toString() {
      // Picks one of three labels: both flags set, haste only, or any other case, including
      // neither flag.
      return isNonZero(this.buff?1:0) && isNonZero(this.haste?1:0)?"Buff HS Xa":(isNonZero(this.haste?1:0)?"HSinh Xa":"Buff Xa");
   }

   /**
    * Calling this again replaces constants with a fresh array holding the same values.
    */
   public static void cinitclone() {
      fillConstants();
   }

   public static void clears() {
   }

   /**
    * Index 2 holds 0 and serves as every loop's start index and the reset-mode argument; index 0
    * holds 1 and becomes true wherever a flag is set from it.
    */
   private static void fillConstants() {
      constants = new int[16];
      constants[0] = 1;
      constants[1] = 111 ^ 105;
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
}
