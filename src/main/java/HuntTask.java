public final class HuntTask extends AutoTask {
	private int state;
	private int level;
	private boolean[] flags;

	static {
		Static.regClass(7);
		cinitclone();
	}

	public final void performHunt() {
		// constants[1] is 1, so a paused task stays paused and does nothing else this step.
		if (AutoTask.isPaused()) {
			AutoTask.setPaused(constants[1] != 0);
			return;
		}
		// Nothing is hunted until the character is on the target map.
		if (super.targetMap != TileMap.mapId) {
			goTo(super.targetMap, targetZone, destX, destY);
			return;
		}
		GameChar self = GameChar.getMyChar();
		hunt: if (!AutoTask.isWaiting()) {
			Mob weapon;
			// The current target is dropped when it is gone, has phase 0, is not active2, or no
			// action happened for over 5 s.
			if (((weapon = self.mainWeapon) == null) || weapon.phase == 0 || !weapon.active2
					|| System.currentTimeMillis() - lastActionTime > 5000L) {
				weapon = null;
				for (int i = constants[4]; i < GameScreen.mobs.size(); i++) {
					Mob weapon2 = (Mob) GameScreen.mobs.elementAt(i);
					if ((weapon2 != null) && weapon2.armed > 0 && weapon2.phase != 0
							&& weapon2.phase != constants[1] && weapon2.skillId == state && weapon2.iconIndex == level) {
						weapon = weapon2;
						break;
					}
				}
				// Moving to the next map waits at least 1 s after the last action and is skipped
				// while needsRest() holds.
				if ((weapon == null) && (System.currentTimeMillis() - lastActionTime > 1000L) && (!(needsRest()))) {
					// stays true while no living mob is found
					boolean f = constants[1] != 0;
					for (int i = constants[4]; i < GameScreen.mobs.size(); i++) {
						Mob weapon2 = (Mob) GameScreen.mobs.elementAt(i);
						if ((weapon2 == null) || weapon2.armed <= 0 || weapon2.phase == 0
								|| weapon2.phase == constants[1]) {
							continue;
						}
						f = constants[4] != 0;
						break;
					}
					if (f) {
						// The index is state - 198, so state must be 198 to 200, giving 0 to 2 in
						// the three-slot array. Once all three maps were found empty, everything
						// stops.
						flags[state - constants[6]] = constants[1] != 0;
						if (flags[constants[4]] && flags[constants[1]] && flags[constants[7]]) {
							AutoController.stopAll();
							break hunt;
						}
					}
					// move on to the next of the three hunting maps
					switch (state) {
					case 198: {
						state = constants[3];
						super.targetMap = constants[0];
						if (level == 0) {
							level = constants[8];
						}
						break;
					}
					case 199: {
						state = constants[9];
						super.targetMap = constants[10];
						break hunt;
					}
					case 200: {
						state = constants[6];
						super.targetMap = constants[11];
					}
					default: {
						break;
					}
					}
					break hunt;
				}
			}
			// The skill use below sleeps 1.5 s in total on this thread.
			if (GameChar.autoRevive && GameScreen.partyMembers.size() > 0 && self.movement.id == constants[12] && self.animState > 0) {
				for (int i = constants[4]; i < self.waypoints.size(); i++) {
					Skill skill;
					if (((skill = (Skill) self.waypoints.elementAt(i)) != null)
							&& (skill.template.type == constants[8])) {
						if (!skill.isRunning()) {
							for (int k = constants[4]; k < GameScreen.partyMembers.size(); k++) {
								PartyMember member = (PartyMember) GameScreen.partyMembers.elementAt(k);
								// Entries whose charId equals self.level are skipped.
								if (member.charId != self.level && member.owner != null
										&& member.owner.animState <= 0) {
									GameChar p = member.owner;
									// The camera moves only when the member is more than 50 away
									// on either axis.
									if (constants[13] < Math.abs(self.posX - p.posX)
											|| constants[13] < Math.abs(self.posY - p.posY)) {
										GameChar.moveCameraTo(p.posX, p.posY);
									}
									ThreadUtil.sleep(500L);
									Service.getInstance().selectTarget(member.charId);
									skill.startTime = System.currentTimeMillis();
									skill.active = constants[1] != 0;
									self.isVisibleAt(GameScreen.skillEffects[skill.template.id], constants[4]);
									ThreadUtil.sleep(1000L);
									break hunt;
								}
							}
						}
						break;
					}
				}
			}
			// Attacks only a target that matches the current state and level.
			if ((AutoTask.selectedSkill != null) && (weapon != null)
					&& (weapon.active2) && (weapon.skillId == state)
					&& (weapon.iconIndex == level)) {
				Skill skill = AutoTask.selectedSkill;
				if (skill.isRunning() && GameChar.autoSkill) {
					// pick the first ready skill that suits the current target
					for (int i = constants[4]; i < self.waypoints.size(); i++) {
						Skill candidate;
						if (((candidate = (Skill) self.waypoints
								.elementAt(i)) != null)
								&& (System.currentTimeMillis() - candidate.startTime >= candidate.timeout - 300L)) {
							if (candidate.template.type == constants[7]) {
								if (!((self.focusTarget == null) && (GameChar.extraSkillsEnabled))
										&& ((candidate.template.id >= constants[14]) && (candidate.template.id <= constants[15]))) {
									continue;
								}
								if (!(GameChar.allowSpecialSkill)
										&& (candidate.template.id == constants[16])) {
									continue;
								}
								if ((candidate.template.id != constants[17])
										|| (self.animState < self.health2 * GameChar.healPercent / constants[18])) {
									int curTime2 = (int) (System.currentTimeMillis() / 1000L);
									boolean found = false;
									for (int j = constants[4]; j < self.animation2.size(); j++) {
										Effect effect;
										if (((effect = (Effect) self.animation2
												.elementAt(j)) != null)
												&& ((effect.template.templateId == candidate.template.effectTemplateId)
														|| ((candidate.template.id == constants[19])
																&& (effect.template.type == constants[20])))
												&& (effect.period - (curTime2 - effect.delay) >= constants[7])) {
											found = true;
											break;
										}
									}
									if (found) {
										continue;
									}
									skill = candidate;
									ThreadUtil.sleep(500L);
									break;
								}
							} else {
								if ((candidate.template.type == constants[5]) && (weapon.iconIndex == 0)
										&& (weapon.armed > weapon.armedMax / constants[7])) {
									if ((candidate.template.id == constants[8])
											&& (!GameChar.autoHeal
													|| !(self.animState < self.health2 * GameChar.healPercent / constants[18]))) {
										continue;
									}
								} else if (((candidate.template.id != constants[20]) && (candidate.template.id != constants[21])
										&& (candidate.template.id != constants[22]) && (candidate.template.id != constants[23])
										&& (candidate.template.id != constants[24]))
										|| ((weapon.iconIndex == 0) && (weapon.armed < weapon.armedMax / constants[7]))
										|| (((candidate.template.id == constants[20]) || (candidate.template.id == constants[21]))
												&& weapon.blocksFirstGroup)
										|| (((candidate.template.id == constants[22]) || (candidate.template.id == constants[23]))
												&& !weapon.acceptsSecondGroup)
										|| ((candidate.template.id == constants[24]) && !weapon.acceptsThirdGroup)) {
									continue;
								}
								skill = candidate;
								ThreadUtil.sleep(500L);
								break;
							}
						}
					}
				}
				if (((skill.template.type == constants[1]) || (skill.template.type == constants[5]))
						&& ((MathUtil.abs(self.posX - weapon.targetX) > skill.width) || (MathUtil.abs(self.posY
								- weapon.targetY) > skill.height))) {
					moveToMob(weapon);
				}
				Service.getInstance().selectSkill(skill.template.id);
				if (skill.template.type == constants[7]) {
					Service.getInstance().castOnSelf();
				} else {
					AutoTask.targetMobs.removeAllElements();
					AutoTask.targetPlayers.removeAllElements();
					if ((weapon != null)) {
						AutoTask.targetMobs.addElement(weapon);
						// Stops at skill.duration targets in all. Extras must lie within ±100 in x
						// and ±50 in y of the main target.
						for (int i = constants[4]; i < GameScreen.mobs
								.size() && AutoTask.targetMobs.size()
										+ AutoTask.targetPlayers.size() < skill.duration; i++) {
							Mob weapon2;
							if (((weapon2 = (Mob) GameScreen.mobs
									.elementAt(i)).phase == 0)
									|| (weapon2.phase == constants[1])
									|| (weapon2.equals(weapon))) {
								continue;
							}
							if ((weapon.targetX - constants[18] <= weapon2.targetX)
									&& (weapon.targetX + constants[18] >= weapon2.targetX)
									&& (weapon.targetY - constants[13] <= weapon2.targetY)
									&& (weapon.targetY + constants[13] >= weapon2.targetY)) {
								AutoTask.targetMobs.addElement(weapon2);
							}

						}

					}
					Service.getInstance().attack(AutoTask.targetMobs,
							AutoTask.targetPlayers, constants[1]);
				}
				// The cooldown restarts only once the full timeout has passed.
				if (System.currentTimeMillis() - skill.startTime >= skill.timeout) {
					skill.startTime = System.currentTimeMillis();
					skill.active = constants[1] != 0;
					if (!(AutoController.quietMode))
						self.isVisibleAt(GameScreen.skillEffects[skill.template.id],
								constants[4]);
				}
				lastActionTime = System.currentTimeMillis();
				if (skill.template.id == constants[17]) {
					ThreadUtil.sleep(2000L);
				}
			}
		}
		// Reached on every path that did not return early.
		endStep(constants[25]);
	}

	public final String toString() {
		return new StringBuffer("Hang 9x Lvl ").append(level).toString();
	}

	public HuntTask() {
		super.init();
		super.targetMap = constants[0];
		enabled = constants[1] != 0;
		targetZone = constants[2];
		state = constants[3];
		level = constants[4];
		flags = new boolean[constants[5]];
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants(){
		constants = new int[26];
		constants[0] = 157;
		constants[1] = 1;
		constants[2] = -2;
		constants[3] = 199;
		constants[4] = 0;
		constants[5] = 3;
		constants[6] = 198;
		constants[7] = 2;
		constants[8] = 4;
		constants[9] = 200;
		constants[10] = 158;
		constants[11] = 159;
		constants[12] = 6;
		constants[13] = 50;
		constants[14] = 67;
		constants[15] = 72;
		constants[16] = 31;
		constants[17] = 15;
		constants[18] = 100;
		constants[19] = 58;
		constants[20] = 7;
		constants[21] = 16;
		constants[22] = 25;
		constants[23] = 34;
		constants[24] = 43;
		constants[25] = -1;
	}

private static int[] constants;

	public static void clears() {

	}
}
