/*
 * Bot task that, on each tick, farms creatures of one animation type on one map and layer, cycling
 * through three type/map pairs. The pairs are 199 on map 157, 200 on map 158 and 198 on map 159. A
 * tick that is paused or off the target map only waits or travels. Otherwise the tick picks or
 * keeps a target, may revive a party member, then casts a skill, possibly swapping the default for
 * a ready alternative. The task stops the game state once all three zones have been seen empty.
 */
package game;

public final class HangTask extends BotBase {
   /**
    * Indexed by targetType - 198, so type 198 maps to slot 0 and type 200 maps to slot 2.
    */
   private boolean[] clearedZones;
   /**
    * Starts at 0 and becomes 4 the first time the rotation leaves type 198.
    */
   private int level;
   private int targetType;

   static {
      Static.regClass(7);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public final void tick() {
      // Paused and travelling ticks return without calling scheduleNext.
      if(BotBase.isPaused()) {
         BotBase.setPaused(true);
      } else if(super.targetMap != Geometry.currentMapId) {
         this.moveTo(super.targetMap, super.targetZone, super.targetX, super.targetY);
      } else {
         Actor player = Actor.getInstance();
         work:
         if(!BotBase.isBlocked()) {
            Creature target;
            // The target is re-picked if there is none, it is dead or hidden, or more than 5 s
            // have passed since the last attack.
            if((target = player.activeObject) == null || target.state == 0 || !target.visible || System.currentTimeMillis() - lastAttackTime > 5000L) {
               SyncVector creatures = World.creatures;
               int index = 0;
               Creature found;

               while(true) {
                  if(index >= creatures.size()) {
                     found = null;
                     break;
                  }

                  // The first live creature in list order wins, which means anchor above 0, state
                  // neither 0 nor 1, and matching type and layer.
                  if((found = (Creature)creatures.elementAt(index)) != null && found.anchor > 0 && found.state != 0 && found.state != 1 && found.animIndex == this.targetType && found.layer == this.level) {
                     break;
                  }

                  ++index;
               }

               // When no match is found, the zone is only judged, and the rotation only advances,
               // once 1 s has passed since the last attack and the player is standing still.
               // Otherwise target stays null and the attack block is skipped.
               if((target = found) == null && System.currentTimeMillis() - lastAttackTime > 1000L && !isMoving()) {
                  boolean noneLeft = true;
                  creatures = World.creatures;

                  for(index = 0; index < creatures.size(); ++index) {
                     Creature other;
                     // This counts any live creature, of any type, as blocking the zone from being
                     // marked cleared.
                     if((other = (Creature)creatures.elementAt(index)) != null && other.anchor > 0 && other.state != 0 && other.state != 1) {
                        noneLeft = false;
                        break;
                     }
                  }

                  // the current zone is empty; once all three zones are, the task ends
                  if(noneLeft) {
                     this.clearedZones[this.targetType - 198] = true;
                     if(this.clearedZones[0] && this.clearedZones[1] && this.clearedZones[2]) {
                        GameState.stop();
                        break work;
                     }
                  }

                  // Rotating sets a new targetMap, so the next tick's map check sends the bot
                  // travelling there.
                  switch(this.targetType) {
                  case 198:
                     this.targetType = 199;
                     super.targetMap = 157;
                     if(this.level == 0) {
                        this.level = 4;
                     }
                     break;
                  case 199:
                     this.targetType = 200;
                     super.targetMap = 158;
                     break;
                  case 200:
                     this.targetType = 198;
                     super.targetMap = 159;
                  }

                  break work;
               }
            }

            // revive a fallen party member with the first revive skill if it is ready
            if(Actor.autoRevive && World.partyMembers.size() > 0 && player.animation.mode == 6 && player.cellSize > 0) {
               for(int index = 0; index < player.listB.size(); ++index) {
                  Message5 reviveSkill;
                  // Only the first skill with page.duration 4 is examined: the break below leaves
                  // the scan whether or not that skill was active.
                  if((reviveSkill = (Message5)player.listB.elementAt(index)) != null && reviveSkill.page.duration == 4) {
                     if(!reviveSkill.isActive()) {
                        for(int memberIndex = 0; memberIndex < World.partyMembers.size(); ++memberIndex) {
                           MenuItem member;
                           // Members whose key equals player.health are skipped, as are members
                           // whose target has cellSize above 0.
                           if((member = (MenuItem)World.partyMembers.elementAt(memberIndex)).key != player.health && member.target != null && member.target.cellSize <= 0) {
                              Actor ally = member.target;
                              // The view scrolls only when the ally is more than 50 away on either
                              // axis.
                              if(Math.abs(player.posX - ally.posX) > 50 || Math.abs(player.posY - ally.posY) > 50) {
                                 Actor.scrollTo(ally.posX, ally.posY);
                              }

                              Delay.sleep(500L);
                              GameClient.getInstance().selectPlayer(member.key);
                              reviveSkill.startTime = System.currentTimeMillis();
                              reviveSkill.flashing = true;
                              player.init(World.skillEffects[reviveSkill.page.delay], 0);
                              Delay.sleep(1000L);
                              // A revive uses up the tick, so no attack follows it.
                              break work;
                           }
                        }
                     }
                     break;
                  }
               }
            }

            if(BotBase.defaultSkill != null && target != null && target.visible && target.animIndex == this.targetType && target.layer == this.level) {
               Message5 skill = BotBase.defaultSkill;
               if(skill.isActive() && Actor.autoSwitchSkill) {
                  candidates:
                  for(int index = 0; index < player.listB.size(); ++index) {
                     Message5 candidate;
                     // A candidate counts as ready 300 ms early. For example, with durationMs 2000
                     // and startTime 1750 ms ago, 1750 >= 1700, so it qualifies.
                     if((candidate = (Message5)player.listB.elementAt(index)) != null && System.currentTimeMillis() - candidate.startTime >= candidate.durationMs - 300L) {
                        if(candidate.page.duration == 2) {
                           // All three must hold. The first is that specials are allowed with no
                           // parent, or delay is outside 67–72. The second is that buffs are
                           // allowed, or delay is not 31. The third is that a delay-15 skill only
                           // fires when cellSize is under the threshold, for example under 300
                           // when currentX is 1000 and thresholdPercent is 30.
                           if(!(((player.parent == null && Actor.useSpecialSkills) || candidate.page.delay < 67 || candidate.page.delay > 72) && (Actor.allowBuffSkill || candidate.page.delay != 31) && (candidate.page.delay != 15 || player.cellSize < player.currentX * Actor.thresholdPercent / 100))) {
                              continue;
                           }

                           // skip buffs whose effect is still running for at least two more seconds
                           int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                           for(int effectIndex = 0; effectIndex < player.queueA.size(); ++effectIndex) {
                              EffectSlot effect;
                              // The remaining time is duration minus the seconds since effect.id.
                              // For example, id 100, duration 10 and now 105 leave 5, so the
                              // candidate is skipped.
                              if((effect = (EffectSlot)player.queueA.elementAt(effectIndex)) != null && (effect.bank.id == candidate.page.effectId || candidate.page.delay == 58 && effect.bank.duration == 7) && effect.duration - (nowSeconds - effect.id) >= 2) {
                                 continue candidates;
                              }
                           }
                        } else if(candidate.page.duration == 3 && target.layer == 0 && target.anchor > target.anchorMax / 2) {
                           if(candidate.page.delay == 4 && (!Actor.lowHpOnly || player.cellSize >= player.currentX * Actor.thresholdPercent / 100)) {
                              continue;
                           }
                        } else if(candidate.page.delay != 7 && candidate.page.delay != 16 && candidate.page.delay != 25 && candidate.page.delay != 34 && candidate.page.delay != 43
                           || target.layer == 0 && target.anchor < target.anchorMax / 2
                           || (candidate.page.delay == 7 || candidate.page.delay == 16) && target.stunned
                           || (candidate.page.delay == 25 || candidate.page.delay == 34) && !target.blinded
                           || candidate.page.delay == 43 && !target.poisoned) {
                           continue;
                        }

                        // The first qualifying candidate in listB order replaces the default skill
                        // for this tick only.
                        skill = candidate;
                        Delay.sleep(500L);
                        break;
                     }
                  }
               }

               // Only skills with duration 1 or 3 need the player within rangeX/rangeY of the
               // target.
               if((skill.page.duration == 1 || skill.page.duration == 3) && (MathUtil.abs(player.posX - target.targetX) > skill.rangeX || MathUtil.abs(player.posY - target.targetY) > skill.rangeY)) {
                  this.approach(target);
               }

               GameClient.getInstance().selectSkill(skill.page.delay);
               // Duration-2 skills are used without a target list; all others attack the listed
               // creatures.
               if(skill.page.duration == 2) {
                  GameClient.getInstance().useSkill();
               } else {
                  BotBase.mobTargets.removeAllElements();
                  BotBase.playerTargets.removeAllElements();
                  if(target != null) {
                     BotBase.mobTargets.addElement(target);

                     // The list is filled up to skill.size with live creatures within ±100
                     // horizontally and ±50 vertically of the target. For example, a skill.size of
                     // 3 gives the target plus at most two neighbours; playerTargets stays empty.
                     for(int index = 0; index < World.creatures.size() && BotBase.mobTargets.size() + BotBase.playerTargets.size() < skill.size; ++index) {
                        Creature nearby;
                        if((nearby = (Creature)World.creatures.elementAt(index)).state != 0 && nearby.state != 1 && !nearby.equals(target) && target.targetX - 100 <= nearby.targetX && nearby.targetX <= target.targetX + 100 && target.targetY - 50 <= nearby.targetY && nearby.targetY <= target.targetY + 50) {
                           BotBase.mobTargets.addElement(nearby);
                        }
                     }
                  }

                  GameClient.getInstance().attack(BotBase.mobTargets, BotBase.playerTargets, 1);
               }

               // The cooldown timer restarts only after the full durationMs, so an early pick does
               // not reset it.
               if(System.currentTimeMillis() - skill.startTime >= skill.durationMs) {
                  skill.startTime = System.currentTimeMillis();
                  skill.flashing = true;
                  if(!GameState.effectsDisabled) {
                     player.init(World.skillEffects[skill.page.delay], 0);
                  }
               }

               // This timestamp drives both the 5 s re-pick and the 1 s zone check above.
               lastAttackTime = System.currentTimeMillis();
               if(skill.page.delay == 15) {
                  Delay.sleep(2000L);
               }
            }
         }

         this.scheduleNext(-1);
      }
   }

   public HangTask() {
      super.reset();
      // The task begins on the first pair, map 157 with type 199, at level 0, and with no zones
      // cleared.
      super.targetMap = 157;
      autoStart = true;
      super.targetZone = -2;
      this.targetType = 199;
      this.level = 0;
      this.clearedZones = new boolean[3];
   }

   public final String toString() {
      return "Hang 9x Lvl " + this.level;
   }

   public static void clears() {
   }
}
