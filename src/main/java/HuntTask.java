/**
 * Runs one step of an automated hunt across three maps, with runTask called repeatedly. A step
 * first finishes any recovery or travel. It then picks a target mob whose skillId and iconIndex
 * match state and level, may revive a dead party member, chooses a skill, moves into range and
 * attacks. When a map has no living mob left, state and the map id rotate to the next map. Once
 * all three maps have been found empty, the bot is stopped through Config.stop.
 */
public final class HuntTask extends BotBase {
	/**
	 * Expected mob skillId, one of 198, 199 or 200; it also indexes flags as state - 198, so it
	 * must stay in that range.
	 */
	private int state;
	/**
	 * Expected mob iconIndex; it is 0 until the rotation first leaves state 198, then it becomes
	 * 4.
	 */
	private int level;
	/**
	 * One entry per hunting map, set once that map has been seen with no living mob.
	 */
	private boolean[] flags;

	static {
		Static.regClass(7);
		cinitclone();
	}

	public final void runTask() {
		// While a recovery after death is under way, a step only carries it on (constants[1] is 1).
		if (BotBase.needsRecovery()) {
			BotBase.recover(constants[1] != 0);
			return;
		}
		// The step ends after goTo, so hunting only resumes once the bot is on the target map.
		if (super.mapId != Geometry.mapId) {
			goTo(super.mapId, zoneId, targetX, targetY);
			return;
		}
		Unit self = Unit.getInstance();
		hunt: if (!BotBase.isBlocked()) {
			AiController weapon;
			// The current target is kept unless it is missing, has phase 0, is not active2, or no
			// action has happened for over 5 seconds; then the first matching mob in World.mobs is
			// taken instead.
			if (((weapon = self.mainWeapon) == null) || weapon.phase == 0 || !weapon.active2
					|| System.currentTimeMillis() - lastActionTime > 5000L) {
				weapon = null;
				for (int i = constants[4]; i < World.mobs.size(); i++) {
					AiController weapon2 = (AiController) World.mobs.elementAt(i);
					if ((weapon2 != null) && weapon2.armed > 0 && weapon2.phase != 0
							&& weapon2.phase != constants[1] && weapon2.skillId == state && weapon2.iconIndex == level) {
						weapon = weapon2;
						break;
					}
				}
				// With no match, the map counts as finished only after 1 second without action and
				// only when no rest is needed.
				if ((weapon == null) && (System.currentTimeMillis() - lastActionTime > 1000L) && (!(needsRest()))) {
					// stays true while no living mob is found
					boolean f = constants[1] != 0;
					for (int i = constants[4]; i < World.mobs.size(); i++) {
						AiController weapon2 = (AiController) World.mobs.elementAt(i);
						if ((weapon2 == null) || weapon2.armed <= 0 || weapon2.phase == 0
								|| weapon2.phase == constants[1]) {
							continue;
						}
						f = constants[4] != 0;
						break;
					}
					if (f) {
						// Example: state 199 marks flags[1], and the bot stops only when flags 0,
						// 1 and 2 are all true.
						flags[state - constants[6]] = constants[1] != 0;
						if (flags[constants[4]] && flags[constants[1]] && flags[constants[7]]) {
							Config.stop();
							break hunt;
						}
					}
					// move on to the next of the three hunting maps
					switch (state) {
					// The pairs are 198 with map 159, 199 with map 157 and 200 with map 158;
					// leaving 198 sets level to 4 if it is still 0. Case 200 runs on into default,
					// which only breaks.
					case 198: {
						state = constants[3];
						super.mapId = constants[0];
						if (level == 0) {
							level = constants[8];
						}
						break;
					}
					case 199: {
						state = constants[9];
						super.mapId = constants[10];
						break hunt;
					}
					case 200: {
						state = constants[6];
						super.mapId = constants[11];
					}
					default: {
						break;
					}
					}
					break hunt;
				}
			}
			// Revival needs autoRevive on, a non-empty party list, movement.count equal to 6 and
			// the bot alive. Only the first ability of kind 4 is tried, and the loop ends after it
			// whether or not it was used.
			if (Unit.autoRevive && World.listItems.size() > 0 && self.movement.count == constants[12] && self.hitPoints > 0) {
				for (int i = constants[4]; i < self.mapObjects.size(); i++) {
					Ability skill;
					if (((skill = (Ability) self.mapObjects.elementAt(i)) != null)
							&& (skill.template.kind == constants[8])) {
						if (!skill.isRunning()) {
							for (int k = constants[4]; k < World.listItems.size(); k++) {
								ListItem member = (ListItem) World.listItems.elementAt(k);
								// A member counts as dead when its owner has no hit points and its
								// ownerId differs from self.level; the camera only moves if that
								// owner is more than 50 away on either axis.
								if (member.ownerId != self.level && member.owner != null
										&& member.owner.hitPoints <= 0) {
									Unit p = member.owner;
									if (constants[13] < Math.abs(self.posX - p.posX)
											|| constants[13] < Math.abs(self.posY - p.posY)) {
										Unit.moveCameraTo(p.posX, p.posY);
									}
									Delay.sleep(500L);
									GameClient.getInstance().selectTarget(member.ownerId);
									skill.startTime = System.currentTimeMillis();
									skill.active = constants[1] != 0;
									self.setup(World.map[skill.template.id], constants[4]);
									Delay.sleep(1000L);
									break hunt;
								}
							}
						}
						break;
					}
				}
			}
			// buffAbility is the default skill; attacking needs it, plus a target that is active2
			// and still matches state and level.
			if ((BotBase.buffAbility != null) && (weapon != null)
					&& (weapon.active2) && (weapon.skillId == state)
					&& (weapon.iconIndex == level)) {
				Ability skill = BotBase.buffAbility;
				if (skill.isRunning() && Unit.autoSkill) {
					// pick the first ready skill that suits the current target
					for (int i = constants[4]; i < self.mapObjects.size(); i++) {
						Ability candidate;
						if (((candidate = (Ability) self.mapObjects
								.elementAt(i)) != null)
								&& (System.currentTimeMillis() - candidate.startTime >= candidate.duration - 300L)) {
							if (candidate.template.kind == constants[7]) {
								// Kind 2 skills are self-cast. Ids 67 to 72 are used only with no
								// focusTarget and extraSkillsEnabled set, and id 31 only with
								// allowSpecialSkill set.
								if (!((self.focusTarget == null) && (Unit.extraSkillsEnabled))
										&& ((candidate.template.id >= constants[14]) && (candidate.template.id <= constants[15]))) {
									continue;
								}
								if (!(Unit.allowSpecialSkill)
										&& (candidate.template.id == constants[16])) {
									continue;
								}
								// Id 15 needs low hit points: maxHitPoints 800 and healPercent 40
								// give 800 * 40 / 100 = 320, so it is used below 320.
								if ((candidate.template.id != constants[17])
										|| (self.hitPoints < self.maxHitPoints * Unit.healPercent / constants[18])) {
									int curTime2 = (int) (System.currentTimeMillis() / 1000L);
									boolean found = false;
									// The candidate is skipped while a matching effect, or for id
									// 58 an effect with dy 7, still has at least 2 seconds left,
									// counted in whole seconds as period - (now - delay).
									for (int j = constants[4]; j < self.activeEffects.size(); j++) {
										TemplateFrame effect;
										if (((effect = (TemplateFrame) self.activeEffects
												.elementAt(j)) != null)
												&& ((effect.template.dx == candidate.template.effectTemplateId)
														|| ((candidate.template.id == constants[19])
																&& (effect.template.dy == constants[20])))
												&& (effect.period - (curTime2 - effect.delay) >= constants[7])) {
											found = true;
											break;
										}
									}
									if (found) {
										continue;
									}
									skill = candidate;
									Delay.sleep(500L);
									break;
								}
							} else {
								// Kind 3 skills are used when iconIndex is 0 and armed is above
								// half of ammo, using integer division: ammo 101 gives 50, so
								// armed must reach 51. Id 4 also needs autoHeal and low hit
								// points.
								if ((candidate.template.kind == constants[5]) && (weapon.iconIndex == 0)
										&& (weapon.armed > weapon.ammo / constants[7])) {
									if ((candidate.template.id == constants[8])
											&& (!Unit.autoHeal
													|| !(self.hitPoints < self.maxHitPoints * Unit.healPercent / constants[18]))) {
										continue;
									}
								} else if (((candidate.template.id != constants[20]) && (candidate.template.id != constants[21])
										&& (candidate.template.id != constants[22]) && (candidate.template.id != constants[23])
										&& (candidate.template.id != constants[24]))
										|| ((weapon.iconIndex == 0) && (weapon.armed < weapon.ammo / constants[7]))
										|| (((candidate.template.id == constants[20]) || (candidate.template.id == constants[21]))
												&& weapon.blocksFirstGroup)
										|| (((candidate.template.id == constants[22]) || (candidate.template.id == constants[23]))
												&& !weapon.airborne)
										|| ((candidate.template.id == constants[24]) && !weapon.acceptsThirdGroup)) {
									continue;
								}
								skill = candidate;
								Delay.sleep(500L);
								break;
							}
						}
					}
				}
				// Only kinds 1 and 3 walk to the target, and only when it lies beyond the skill's
				// width in x or its height in y.
				if (((skill.template.kind == constants[1]) || (skill.template.kind == constants[5]))
						&& ((TrigUtil.abs(self.posX - weapon.targetX) > skill.width) || (TrigUtil.abs(self.posY
								- weapon.targetY) > skill.height))) {
					moveToMob(weapon);
				}
				GameClient.getInstance().selectSkill(skill.template.id);
				if (skill.template.kind == constants[7]) {
					GameClient.getInstance().castOnSelf();
				} else {
					// Both lists are shared static state, so they are emptied before refilling;
					// candidates stays empty here.
					BotBase.selected.removeAllElements();
					BotBase.candidates.removeAllElements();
					if ((weapon != null)) {
						BotBase.selected.addElement(weapon);
						// Stops at skill.fixedValue targets in all. Extras must lie within ±100 in x
						// and ±50 in y of the main target.
						for (int i = constants[4]; i < World.mobs
								.size() && BotBase.selected.size()
										+ BotBase.candidates.size() < skill.fixedValue; i++) {
							AiController weapon2;
							if (((weapon2 = (AiController) World.mobs
									.elementAt(i)) == null)
									|| (weapon2.phase == 0)
									|| (weapon2.phase == constants[1])
									|| (weapon2.equals(weapon))) {
								continue;
							}
							if ((weapon.targetX - constants[18] <= weapon2.targetX)
									&& (weapon.targetX + constants[18] >= weapon2.targetX)
									&& (weapon.targetY - constants[13] <= weapon2.targetY)
									&& (weapon.targetY + constants[13] >= weapon2.targetY)) {
								BotBase.selected.addElement(weapon2);
							}

						}

					}
					GameClient.getInstance().attack(BotBase.selected,
							BotBase.candidates, constants[1]);
				}
				// The cooldown restarts only once the full duration has passed.
				if (System.currentTimeMillis() - skill.startTime >= skill.duration) {
					// A skill chosen up to 300 ms early keeps its old startTime.
					skill.startTime = System.currentTimeMillis();
					skill.active = constants[1] != 0;
					if (!(Config.quietMode))
						self.setup(World.map[skill.template.id],
								constants[4]);
				}
				// This time drives both the 5 second retarget check and the 1 second wait before a
				// map counts as finished.
				lastActionTime = System.currentTimeMillis();
				if (skill.template.id == constants[17]) {
					Delay.sleep(2000L);
				}
			}
		}
		// Reached after every hunting pass, including revives and map switches, but not after the
		// recovery or travel returns.
		setTarget(constants[25]);
	}

	public final String toString() {
		return new StringBuffer("Hang 9x Lvl ").append(level).toString();
	}

	/**
	 * Starts on map 157 with state 199 and level 0, with any zone allowed, zone id -2 and three
	 * cleared flags.
	 */
	public HuntTask() {
		super.reset();
		super.mapId = constants[0];
		anyZone = constants[1] != 0;
		zoneId = constants[2];
		state = constants[3];
		level = constants[4];
		flags = new boolean[constants[5]];
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants(){
		// Index 4 is the zero used to start every loop, index 1 is the 1 turned into true, and
		// indexes 18 and 13 give the 100 by 50 area around the main target.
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
