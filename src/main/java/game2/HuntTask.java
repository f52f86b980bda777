package game2;

public final class HuntTask extends BotBase
{

 /**
  * Hunts cycle through states 198, 199 and 200, each tied to a map; flags holds one done-mark per
  * state.
  */
 public HuntTask()
 {
  super.init();
  super.targetMapId = 157;
  enabled = true;
  targetZone = -2;
  state = 199;
  level = 0;
  flags = new boolean[3];
 }

 public final void performHunt()
 {
  if(BotBase.isInterrupted()) {
	  BotBase.handleInterrupt(true);
	  return;
  }
  if(super.targetMapId != MapState.currentMapId) {
	  goToMap(super.targetMapId, targetZone, travelArg, travelTimeout);
	  return;
  }
  Unit unit = Unit.getInstance();
  done:
  {
  if(!BotBase.isWaiting())
  {
   AiController target = unit.mainWeapon;
   // Retarget when there is no target, it is in phase 0 or inactive, or no attack landed for over
   // 5 seconds.
   if(target == null || target.phase == 0 || !target.active2 || (System.currentTimeMillis() - lastAttackTime) > 5000L)
   {
    // pick a living monster of the current state and level
    target = null;
    SyncVector vector = Game.monsters;
    for(int i = 0; i < vector.size(); i++)
    {
     AiController candidate = (AiController)vector.elementAt(i);
     if(candidate == null || candidate.armed <= 0 || candidate.phase == 0 || candidate.phase == 1 || candidate.skillId != state || candidate.iconIndex != level)
     {
      continue;
     }
     target = candidate;
     break;
    }

    // Rotation happens only after a second without attacking and while not busy, so a brief gap
    // between spawns does not switch maps.
    if((target == null) && ((System.currentTimeMillis() - lastAttackTime) > 1000L) && (isBusy() == false)) 
    {
     vector = Game.monsters;
     boolean noTargets = true;
     for(int i = 0; i < vector.size(); i++)
     {
      AiController other = (AiController)vector.elementAt(i);
      if(other == null || other.armed <= 0 || other.phase == 0 || other.phase == 1)
      {
       continue;
      }
      noTargets = false;
      break;
     }

     // nothing left to hunt here: mark this state done, finish once all three are done
     if(noTargets)
     {
      // State 198 maps to index 0 and 200 to index 2; any state outside 198..200 would overrun the
      // array.
      flags[state - 198] = true;
      if(flags[0] && flags[1] && flags[2])
      {
       Auto.finish();
       break done;
      }
     }
     // Rotation is 198 to 199 on map 157, 199 to 200 on map 158, and 200 to 198 on map 159. A
     // level of 0 becomes 4 once a cycle passes through 198.
     switch(state)
     {
     case 198:
      state = 199;
      super.targetMapId = 157;
      if(level == 0)
       level = 4;
      break;

     case 199:
      state = 200;
      super.targetMapId = 158;
      break;

     case 200:
      state = 198;
      super.targetMapId = 159;
      break;

     } 
     // Skips attacking this round; scheduleNext still runs.
     break done;
    }
   }
   // revive a dead party member with a type 4 skill
   if(Unit.autoRevive && Game.players.size() > 0 && unit.profession.id == 6 && unit.animState > 0) 
   {
    for(int i = 0; i < unit.waypoints.size(); i++)
    {
     Ability ability = (Ability)unit.waypoints.elementAt(i);
     if(ability != null && ability.template.type == 4)
     {
      if(!ability.isRunning())
      {
       for(int j = 0; j < Game.players.size(); j++)
       {
        ListItem member = (ListItem)Game.players.elementAt(j);
        if(member.ownerId != unit.level && member.owner != null && member.owner.animState <= 0)
        {
         Unit deadUnit = member.owner;
         if(Math.abs(unit.posX - deadUnit.posX) > 50 || Math.abs(unit.posY - deadUnit.posY) > 50) 
         {
          Unit.moveCameraTo(deadUnit.posX, deadUnit.posY);
         }
         ThreadUtil.sleep(500L);
         Service.getInstance().targetPlayer(member.ownerId);
         ability.startTime = System.currentTimeMillis();
         ability.active = true;
         unit.resetPosition(Game.skillEffects[ability.template.id], 0);
         ThreadUtil.sleep(1000L);
         break done;
        }
       }
      }
      // Only the first type 4 ability is considered, even when it is still running.
      break;
     }
    }
   }
   // The target is checked again because the previous one can be kept without matching state or
   // level.
   if(BotBase.defaultAbility != null && target != null && target.active2 && target.skillId == state && target.iconIndex == level)
   {
    Ability chosen = BotBase.defaultAbility;
    if(chosen.isRunning() && Unit.autoStart)
    {
     for(int i = 0; i < unit.waypoints.size(); i++)
     {
      Ability skill = (Ability)unit.waypoints.elementAt(i);
      // A skill is already eligible 300 ms before its cooldown ends.
      if(skill == null || (System.currentTimeMillis() - skill.startTime) < skill.cooldown - 300L)
      {
       continue;
      }
      boolean usable = false;
      if(skill.template.type == 2)
      {
       if(((unit.companion == null && Unit.autoSwap) || skill.template.id < 67 || skill.template.id > 72)
        && (Unit.debugMode2 || skill.template.id != 31)
        && (skill.template.id != 15 || unit.animState < (unit.health2 * Unit.lentTotal) / 100))
       {
        // a buff is only worth casting when its effect is not still running
        usable = true;
        int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
        for(int j = 0; j < unit.animation2.size(); j++)
        {
         TemplateFrame effect = (TemplateFrame)unit.animation2.elementAt(j);
         if(effect != null && (effect.template.id == skill.template.effectId || skill.template.id == 58 && effect.template.type == 7)
          && effect.period - (nowSeconds - effect.delay) >= 2)
         {
          usable = false;
          break;
         }
        }
       }
      } else
      if(skill.template.type == 3 && target.iconIndex == 0 && target.armed > target.ammo / 2)
      {
       if(skill.template.id != 4 || Unit.autoHeal && unit.animState < (unit.health2 * Unit.lentTotal) / 100)
        usable = true;
      } else
      {
       // Only ids 7, 16, 25, 34 and 43 qualify, each blocked by its own target flag or by a level
       // 0 target below half ammo.
       if(skill.template.id != 7 && skill.template.id != 16 && skill.template.id != 25 && skill.template.id != 34 && skill.template.id != 43 || target.iconIndex == 0 && target.armed < target.ammo / 2 || (skill.template.id == 7 || skill.template.id == 16) && target.reverse || (skill.template.id == 25 || skill.template.id == 34) && !target.locked || skill.template.id == 43 && !target.airborne)
        continue;
       usable = true;
      }
      if(!usable)
       continue;
      chosen = skill;
	  ThreadUtil.sleep(500L);
	  break;
     }
    }

    // Types 1 and 3 close in when the target lies beyond height horizontally or width vertically.
    if((chosen.template.type == 1 || chosen.template.type == 3) && (MathUtil.abs(unit.posX - target.targetX) > chosen.height || MathUtil.abs(unit.posY - target.targetY) > chosen.width)) 
    {
     approach(target);
    }
    Service.getInstance().selectSkill(chosen.template.id);
    if(chosen.template.type == 2)
    {
     Service.getInstance().useBuff();
    } else
    {
     BotBase.targetMobs.removeAllElements();
     BotBase.targetPlayers.removeAllElements();
     if(target != null)
     {
      BotBase.targetMobs.addElement(target);
      // duration caps the total target count; extra monsters must lie within 100 on x and 50 on y
      // of the target.
      for(int i = 0; i < Game.monsters.size() && BotBase.targetMobs.size() + BotBase.targetPlayers.size() < chosen.duration; i++)
      {
       AiController nearby = (AiController)Game.monsters.elementAt(i);
       boolean inRange = nearby.phase != 0 && nearby.phase != 1 && !nearby.equals(target) && target.targetX - 100 <= nearby.targetX && nearby.targetX <= target.targetX + 100 && target.targetY - 50 <= nearby.targetY && nearby.targetY <= target.targetY + 50;
       if(inRange)
        BotBase.targetMobs.addElement(nearby);
      }

     }
     Service.getInstance().attack(BotBase.targetMobs, BotBase.targetPlayers, 1);
    }
    // Start time is reset only after a full cooldown, so repeated casts do not push it forward.
    if(System.currentTimeMillis() - chosen.startTime >= chosen.cooldown)
    {
     chosen.startTime = System.currentTimeMillis();
     chosen.active = true;
     if(!Auto.disableEffects)
      unit.resetPosition(Game.skillEffects[chosen.template.id], 0);
    }
    lastAttackTime = System.currentTimeMillis();
    if(chosen.template.id == 15) 
    {
     ThreadUtil.sleep(2000L);
    }
   }
  }
  }
  scheduleNext(-1);
 }

 public final String toString()
 {
  return (new StringBuffer("Hang 9x Lvl ")).append(level).toString();
 }

 public static void cinitclone()
 {
 }

 public static void clears()
 {
 }

 private boolean flags[];
 private int level;
 private int state;
 static 
 {
  Static.regClass(7);
  cinitclone();
 }
}
