/*
 * Runs on map 33 while fadeLevel is 17 and contentSource is before its last entry; once that fails
 * it calls Config.nextTask(). The player stays within 200 of player.parent, asking for one through
 * World.request when it has none. A skill is chosen, then either self-cast or aimed at a
 * qualifying unit, or failing that a mob, near the parent. Items 17 and 16 are then used by
 * threshold. moveTo slides the player and sets followTarget.
 */
package game3;

public final class LeadChild extends BotTask {
	public final String toString() {
		return "Dẫn trẻ";
	}

	public LeadChild() {
		super.reset();
		// Taken at construction, so goTo returns to the zone where the task began.
		taskZone = Settings2.currentZone;
	}

	protected final void act() {
		if (Unit.getInstance().animState <= 0) {
			revive(true);
			return;
		}
		if (Settings2.currentMap == 33) {
			Unit player = Unit.getInstance();
			if ((player.fadeLevel == 17)
					&& (player.contentSource.position < player.contentSource.entries.length - 1)) {
				if (player.parent == null) {
					// Without a parent it only sends the request and waits 2 s; the next act()
					// call checks again.
					World.request(17, 0, 0);
					Timing.sleep(2000L);
					return;
				}
				if (MathUtil.distance(player.posX, player.posY, player.parent.posX, player.parent.posY) > 200) {
					moveTo(player.parent);
				}
				Unit me = Unit.getInstance();
				// Defaults to activeSkill; it is replaced only when Unit.isReady, by the first
				// left-button entry that is inactive, has panel kind 2, passes the skill-47 gate
				// and has no running effect.
				ProgressBar task = activeSkill;
				if (Unit.isReady) {
					for (int k = 0; k < me.leftButton.size(); k++) {
						ProgressBar obj = (ProgressBar) me.leftButton.elementAt(k);
						if ((obj != null) && (!obj.isActive())
								&& (obj.panel.kind == 2)) {
							// Skill 47 is taken only if animState is below delay*speed/100: with
							// delay 1000 and speed 60, below 600.
							if ((obj.panel.skillId != 47)
									|| (me.animState < me.delay * Unit.speed / 100)) {
								// Skip skills whose effect is already running
								boolean ok1 = true;
								for (int k1 = 0; k1 < me.activeSprite.size(); k1++) {
									Projectile obj1 = (Projectile) me.activeSprite
											.elementAt(k1);
									if ((obj1 != null)
											&& (obj1.template.templateId == obj.panel.effectId)) {
										ok1 = false;
										break;
									}
								}
								if (!ok1)
									continue;
								task = obj;
								Timing.sleep(500L);
								break;
							}
						}
					}
				}
				// The labelled block lets the no-target case skip the cooldown and chat
				// bookkeeping below.
				cast: {
					// Kind 2 is cast without picking a target.
					if (task.panel.kind == 2) {
						ActionManager.getInstance().selfCast();
					} else {
						Unit leader = null;
						Unit target = Unit.getInstance();
						if (target.parent != null) {
							int i = 0;
							SynchronizedVector unitsVector = World.units;
							for (; i < unitsVector.size(); i++) {
								Unit entity = (Unit) unitsVector.elementAt(i);
								// The first unit wins if its type is not 14, 5 or 15, its pk
								// relation or marked or hunter id matches, and it is within 200 of
								// the parent.
								if ((entity != null)
										&& (entity.unitType != 14)
										&& (entity.unitType != 5)
										&& (entity.unitType != 15)
										&& ((entity.pkMode == 3)
												|| (target.pkMode == 3)
												|| ((entity.pkMode == 1) && (target.pkMode == 1))
												|| ((target.markedId >= 0) && (target.markedId == entity.unitId))
												|| ((target.hunterId >= 0) && (target.hunterId == entity.unitId)))
										&& (MathUtil.distance(entity.posX,
												entity.posY,
												target.parent.posX,
												target.parent.posY) < 200)) {
									leader = entity;
									break;
								}
							}
						}
						Unit target1 = leader;
						if (target1 != null) {
							// The player moves only when the target is near the parent but outside
							// the skill's reach on either axis.
							if ((MathUtil.distance(target1.posX,
									target1.posY,
									me.parent.posX,
									me.parent.posY) < 200)
									&& ((MathUtil.abs(me.posX - target1.posX) > task.height)
											|| (MathUtil.abs(me.posY - target1.posY) > task.width))) {
								moveTo(target1);
							}
							ActionManager.getInstance().selectSkill(task.panel.skillId);
							mobTargets.removeAllElements();
							playerTargets.removeAllElements();
							playerTargets.addElement(target1);
							ActionManager.getInstance().attack(mobTargets, playerTargets, 2);
						} else {
							SkillEffect skill = null;
							Unit target2 = Unit.getInstance();
							if (target2.parent != null) {
								SynchronizedVector skillsVector = World.mobs;
								for (int i1 = 0; i1 < skillsVector.size(); i1++) {
									SkillEffect obj2 = (SkillEffect) skillsVector
											.elementAt(i1);
									// The mob fallback is the first with life above zero, status
									// neither 0 nor 1, and within 200 of the parent.
									if ((obj2 != null)
											&& (obj2.life > 0)
											&& (obj2.status != 0)
											&& (obj2.status != 1)
											&& (MathUtil.distance(obj2.x, obj2.y,
													target2.parent.posX,
													target2.parent.posY) < 200)) {
										skill = obj2;
										break;
									}
								}
							}
							SkillEffect skill1 = skill;
							if (skill1 != null) {
								if ((MathUtil.distance(skill1.x,
										skill1.y,
										me.parent.posX,
										me.parent.posY) < 200)
										&& ((MathUtil.abs(me.posX - skill1.x) > task.height)
												|| (MathUtil.abs(me.posY - skill1.y) > task.width))) {
									moveTo(skill1);
								}
								ActionManager.getInstance().selectSkill(task.panel.skillId);
								mobTargets.removeAllElements();
								playerTargets.removeAllElements();
								mobTargets.addElement(skill1);
								ActionManager.getInstance().attack(mobTargets, playerTargets, 1);
							} else {
								break cast;
							}
						}
					}

					// With cooldown 3000 and a start 2000 ms ago, nothing changes and no chat is
					// sent.
					if (System.currentTimeMillis() - task.startTime >= task.cooldown) {
						task.startTime = System.currentTimeMillis();
						task.used = true;
						if (!Config.silentSkills) {
							me.chat(World.skillNames[task.panel.skillId], 0);
						}
					}
				}
				// With computeOffsetY 2000 and frameCounter 40, item 17 is used below 800.
				if (Unit.getInstance().health2 < Unit.getInstance().computeOffsetY * Unit.frameCounter / 100) {
					Unit.getInstance().useItem(17);
				}
				// Same item-16 rule as HitPig, but the threshold is scaled by Unit.speed percent.
				if (Unit.getInstance().animState < Unit.getInstance().delay * Unit.speed / 100) {
					int nowSec = (int) (System.currentTimeMillis() / 1000L);
					// Skip item 16 while a type-21 effect has at least 2 seconds left
					for (int i2 = 0; i2 < Unit.getInstance().activeSprite.size(); i2++) {
						Projectile obj3 = (Projectile) Unit.getInstance().activeSprite
								.elementAt(i2);
						if ((obj3.template.type == 21)
								&& (obj3.startX - (nowSec - obj3.count) >= 2)) {
							return;
						}
					}
					Unit.getInstance().useItem(16);
					return;
				}
				return;
			}
			Config.nextTask();
			return;
		}
		goTo(33, taskZone, -1, -1);
	}

	/**
	 * A null unit is ignored; otherwise the player slides to the unit, follows it, and waits 100
	 * ms.
	 */
	private static void moveTo(Unit unit) {
		if (unit != null) {
			Unit me = Unit.getInstance();
			Unit.slideTo(unit.posX, unit.posY);
			me.followTarget = unit;
			Timing.sleep(100L);
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(38);
		cinitclone();
	}
}
