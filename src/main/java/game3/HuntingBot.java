/*
 * Runs one step of a zone-hunting loop on each update call, rotating a zone state through 198, 199
 * and 200. When paused it only flags the task as running, and when step differs from the settings
 * level it hands off to runStep. Otherwise it picks a mob matching the current state and level,
 * and may first use a startX-4 skill on a downed player. It then chooses a usable skill, closes
 * range, performs it and selects nearby mobs. When no target turns up, the zone is marked in
 * visited and state and step rotate. The fields visited, state and level persist across calls, and
 * every path except the paused and runStep returns ends with setStatus(-1).
 */
package game3;

/** Zone-hunting bot: cycles through the zone states 198, 199 and 200, picks a
 * target and a usable skill, and resets once all three zones are cleared. */
public final class HuntingBot extends BotTask {
	
	/**
	 * Filled once by initConstants from the static initializer. constants[1] (1) serves as true or
	 * one, and constants[4] (0) serves as false or a loop start.
	 */
	private static int[] constants;
	
	static { Static.regClass(7); initStatics(); }

	private static boolean isNull(Object value) { return value == null; }

	private static boolean isNotNull(Object value) { return value != null; }

	private static boolean isZero(int value) { return value == 0; }

	private static boolean isNonZero(int value) { return value != 0; }

	private static boolean isPositive(int value) { return value > 0; }

	private static boolean isNonPositive(int value) { return value <= 0; }

	private static boolean isNonNegative(int value) { return value >= 0; }

	private static boolean isEqual(int left, int right) { return left == right; }

	private static boolean isNotEqual(int left, int right) { return left != right; }

	private static boolean isLess(int value, int ceiling) { return value < ceiling; }

	private static boolean isGreater(int value, int ceiling) { return value > ceiling; }

	private static boolean isAtLeast(int value, int ceiling) { return value >= ceiling; }

	private static boolean isAtMost(int value, int ceiling) { return value <= ceiling; }

	/**
	 * Returns -1, 0 or 1, since " ".length() is 1. For example, an elapsed 6000 ms against 5000
	 * gives 1.
	 */
	private static int compareTimes(long current, long previous) {
		return current < previous ? -" ".length() : current == previous ? 0 : " ".length();
	}

	private static void initConstants() {
		HuntingBot.constants = new int[26];
		HuntingBot.constants[0] = 157;
		HuntingBot.constants[1] = 1;
		HuntingBot.constants[2] = -2;
		HuntingBot.constants[3] = 199;
		HuntingBot.constants[4] = 0;
		HuntingBot.constants[5] = 3;
		HuntingBot.constants[6] = 198;
		HuntingBot.constants[7] = 2;
		HuntingBot.constants[8] = 4;
		HuntingBot.constants[9] = 200;
		HuntingBot.constants[10] = 158;
		HuntingBot.constants[11] = 159;
		HuntingBot.constants[12] = 6;
		HuntingBot.constants[13] = 50;
		HuntingBot.constants[14] = 67;
		HuntingBot.constants[15] = 72;
		HuntingBot.constants[16] = 31;
		HuntingBot.constants[17] = 15;
		HuntingBot.constants[18] = 100;
		HuntingBot.constants[19] = 58;
		HuntingBot.constants[20] = 7;
		HuntingBot.constants[21] = 16;
		HuntingBot.constants[22] = 25;
		HuntingBot.constants[23] = 34;
		HuntingBot.constants[24] = 43;
		HuntingBot.constants[25] = -1;
	}

	/**
	 * Three flags indexed by state - 198, so 198, 199 and 200 map to slots 0, 1 and 2. A zone's
	 * flag is set when it is left with no living mob.
	 */
	private boolean[] visited;
	/**
	 * Must equal a mob's flags to make it a target. It starts at 0 and becomes 4 the first time
	 * state 198 is left while still 0.
	 */
	private int level;
	/**
	 * Current zone, which a mob's poseIndex must match. It starts at 199.
	 */
	private int state;

	/**
	 * Hunting starts in zone 199 with step 157, and lastTarget starts at -2.
	 */
	public HuntingBot() {
		super.setup();
		super.step = HuntingBot.constants[0];
		this.enabled = HuntingBot.constants[1] != 0;
		super.lastTarget = HuntingBot.constants[2];
		this.state = HuntingBot.constants[3];
		this.level = HuntingBot.constants[4];
		this.visited = new boolean[HuntingBot.constants[5]];
	}

	public final void update() {
		// While paused it only marks the task as running and exits, with no targeting and no
		// status update.
		if (isNonZero(BotTask.isPaused() ? 1 : 0)) {
			BotTask.setRunning(HuntingBot.constants[1] != 0);
			return;
		}
		// Hunting runs only when step equals Settings2.settingsLevel. Otherwise runStep gets the
		// stored step, target and limits.
		if (isNotEqual(super.step, Settings2.settingsLevel)) {
			this.runStep(super.step, super.lastTarget, super.threshold, super.limit);
			return;
		}
		Unit unit = Unit.getInstance();
		hunt: {
			if (isZero(BotTask.isConnected() ? 1 : 0)) {
				SkillEffect i = unit.bestTarget;
				// The unit's bestTarget is kept only if its delay is nonzero, it is animated and
				// at most 5000 ms have passed since lastTime. Exactly 5000 gives 0 and still keeps
				// it.
				boolean flag = isNotNull(i) && isNonZero(i.delay)
						&& isNonZero(i.animated ? 1 : 0) && !isPositive(compareTimes(System.currentTimeMillis() - super.lastTime, 5000L));
				if (!flag) {
					i = null;
					// Takes the first mob with positive canMove, a delay other than 0 or 1,
					// poseIndex equal to state and flags equal to level.
					for (int j = HuntingBot.constants[4]; isLess(j, World.mobs.size()); ++j) {
						SkillEffect k = (SkillEffect) World.mobs.elementAt(j);
						if (isNotNull(k) && isPositive(k.canMove) && isNonZero(k.delay)
								&& isNotEqual(k.delay, HuntingBot.constants[1]) && isEqual(k.poseIndex, this.state)
								&& isEqual(k.flags, this.level)) {
							i = k;
							break;
						}
					}
					// Zone handling waits until more than 1000 ms have passed since the last
					// action and the task is not busy.
					if (isNull(i) && isPositive(compareTimes(System.currentTimeMillis() - super.lastTime, 1000L))
							&& isZero(isBusy() ? 1 : 0)) {
						// The zone counts as cleared when no living mob is left in it
						boolean zone = HuntingBot.constants[1] != 0;
						// This check ignores state and level, so any living mob in the whole list
						// keeps the zone uncleared.
						for (int i2 = HuntingBot.constants[4]; isLess(i2, World.mobs.size()); ++i2) {
							SkillEffect ward = (SkillEffect) World.mobs.elementAt(i2);
							if (isNotNull(ward) && isPositive(ward.canMove) && isNonZero(ward.delay)
									&& isNotEqual(ward.delay, HuntingBot.constants[1])) {
								zone = HuntingBot.constants[4] != 0;
								break;
							}
						}
						if (isNonZero(zone ? 1 : 0)) {
							// For example, clearing zone 199 sets visited[1].
							this.visited[this.state - HuntingBot.constants[6]] = HuntingBot.constants[1] != 0;
							// Once all three zones are cleared, Config.reset runs and the rotation
							// is skipped.
							if (isNonZero(this.visited[HuntingBot.constants[4]] ? 1 : 0)
									&& isNonZero(this.visited[HuntingBot.constants[1]] ? 1 : 0)
									&& isNonZero(this.visited[HuntingBot.constants[7]] ? 1 : 0)) {
								Config.reset();
								break hunt;
							}
						}
						// Move on to the next zone
						switch (this.state) {
						// Zone 198 moves to 199 with step 157.
						case 198:
							this.state = HuntingBot.constants[3];
							super.step = HuntingBot.constants[0];
							if (isZero(this.level)) {
								this.level = HuntingBot.constants[8];
							}
							break;
						// Zone 199 moves to 200 with step 158.
						case 199:
							this.state = HuntingBot.constants[9];
							super.step = HuntingBot.constants[10];
							break;
						// Zone 200 moves back to 198 with step 159.
						case 200:
							this.state = HuntingBot.constants[6];
							super.step = HuntingBot.constants[11];
							break;
						default:
							break;
						}
						// The rotation runs after any 1-second gap with no target, cleared or not,
						// and this update then does no attack.
						break hunt;
					}
				}
				// This branch needs Unit.active, at least one player, a control type of 6 and a
				// positive animState on the unit.
				if (isNonZero(Unit.active ? 1 : 0) && isPositive(World.players.size())
						&& isEqual(unit.controls.type, HuntingBot.constants[12])
						&& isPositive(unit.animState)) {
					// Only the first skill with panel.startX 4 is examined. The break after it
					// ends the scan whether or not it was used.
					for (int alert = HuntingBot.constants[4]; isLess(alert, unit.leftButton.size()); ++alert) {
						ProgressBar popupX = (ProgressBar) unit.leftButton.elementAt(alert);
						if (isNotNull(popupX) && isEqual(popupX.panel.startX, HuntingBot.constants[8])) {
							if (isZero(popupX.isActive() ? 1 : 0)) {
								for (int o = HuntingBot.constants[4]; isLess(o, World.players.size()); ++o) {
									ListItem playerState = (ListItem) World.players.elementAt(o);
									// Picks another player, whose ownerId differs from unit.level,
									// whose owner has an animState of 0 or less.
									if (isNotEqual(playerState.ownerId, unit.level) && isNotNull(playerState.owner)
											&& isNonPositive(playerState.owner.animState)) {
										Unit player = playerState.owner;
										// The unit slides over first when more than 50 away on
										// either axis. For example, dx 60 triggers the slide,
										// while dx 50 with dy 10 does not.
										if (!isAtMost(Math.abs(unit.posX - player.posX), HuntingBot.constants[13])
												|| isGreater(Math.abs(unit.posY - player.posY), HuntingBot.constants[13])) {
											Unit.slideTo(player.posX, player.posY);
										}
										Delay.pause(500L);
										ActionManager.getInstance().assign(playerState.ownerId);
										// Stamping startTime restarts the cooldown measured in the
										// later elapsed checks.
										popupX.startTime = System.currentTimeMillis();
										popupX.visible = HuntingBot.constants[1] != 0;
										unit.canPlace(World.skills[popupX.panel.speed], HuntingBot.constants[4]);
										Delay.pause(1000L);
										break hunt;
									}
								}
							}
							break;
						}
					}
				}
				ProgressBar popupX = BotTask.pending;
				// The pending skill is used only on an animated target that still matches the
				// current state and level. A null target skips the attack.
				if (isNotNull(popupX) && isNotNull(i) && isNonZero(i.animated ? 1 : 0)
						&& isEqual(i.poseIndex, this.state) && isEqual(i.flags, this.level)) {
					if (isNonZero(popupX.isActive() ? 1 : 0) && isNonZero(Unit.isReady ? 1 : 0)) {
						for (int t = HuntingBot.constants[4]; isLess(t, unit.leftButton.size()); ++t) {
							skip: {
								ProgressBar r = (ProgressBar) unit.leftButton.elementAt(t);
								// A skill is skipped until at least width - 300 ms have passed
								// since its startTime. For example, width 2000 makes it ready
								// after 1700 ms.
								if (!isNotNull(r) || !isNonNegative(compareTimes(System.currentTimeMillis() - r.startTime, r.width - 300L))) {
									break skip;
								}
								usable: {
									if (isEqual(r.panel.startX, HuntingBot.constants[7])) {
										// Speeds 67 to 72 pass only when there is no leader and
										// drawBorder is set. Speed 31 needs debugDraw, and speed
										// 15 needs animState below delay * speed / 100.
										if (((isNull(unit.leader) && !isZero(Unit.drawBorder ? 1 : 0))
												|| !isAtLeast(r.panel.speed, HuntingBot.constants[14])
												|| isGreater(r.panel.speed, HuntingBot.constants[15]))
												&& (!isZero(Unit.debugDraw ? 1 : 0) || isNotEqual(r.panel.speed, HuntingBot.constants[16]))
												&& (!isEqual(r.panel.speed, HuntingBot.constants[17])
														|| isLess(unit.animState, unit.delay * Unit.speed / HuntingBot.constants[18]))) {
											// Current time in whole seconds, compared with the
											// sprite's count.
											int info = (int) (System.currentTimeMillis() / 1000L);
											// Skip the skill while its effect is still running
											for (int movement = HuntingBot.constants[4]; isLess(movement, unit.activeSprite.size()); ++movement) {
												Projectile type1 = (Projectile) unit.activeSprite.elementAt(movement);
												// The skill is rejected while a running sprite
												// matches its target, or is a speed-58 skill with
												// period 7, and still has at least 2 seconds left
												// (startX minus elapsed seconds).
												if (isNotNull(type1)
														&& (!isNotEqual(type1.template.delay, r.panel.target)
																|| isEqual(r.panel.speed, HuntingBot.constants[19])
																		&& isEqual(type1.template.period, HuntingBot.constants[20]))
														&& !isLess(type1.startX - (info - type1.count), HuntingBot.constants[7])) {
													break skip;
												}
											}
											break usable;
										}
										break skip;
									}
									// A startX-3 skill is allowed here when the target has flags 0
									// and canMove above half of maxHp, for example above 500 of
									// 1000. Speed 4 additionally needs debugMode4 and a low
									// animState.
									if (isEqual(r.panel.startX, HuntingBot.constants[5]) && isZero(i.flags)
											&& isGreater(i.canMove, i.maxHp / HuntingBot.constants[7])) {
										if (isEqual(r.panel.speed, HuntingBot.constants[8])) {
											if (!isNonZero(Unit.debugMode4 ? 1 : 0)
													|| !isLess(unit.animState, unit.delay * Unit.speed / HuntingBot.constants[18])) {
												break skip;
											}
										}
									} else if (isNotEqual(r.panel.speed, HuntingBot.constants[20])
											&& isNotEqual(r.panel.speed, HuntingBot.constants[21])
											&& isNotEqual(r.panel.speed, HuntingBot.constants[22])
											&& isNotEqual(r.panel.speed, HuntingBot.constants[23])
											&& !isEqual(r.panel.speed, HuntingBot.constants[24])
											|| isZero(i.flags) && !isAtLeast(i.canMove, i.maxHp / HuntingBot.constants[7])
											|| (!isNotEqual(r.panel.speed, HuntingBot.constants[20]) || isEqual(r.panel.speed, HuntingBot.constants[21]))
													&& !isZero(i.stunned ? 1 : 0)
											|| (!isNotEqual(r.panel.speed, HuntingBot.constants[22]) || isEqual(r.panel.speed, HuntingBot.constants[23]))
													&& !isNonZero(i.ended ? 1 : 0)
											|| isEqual(r.panel.speed, HuntingBot.constants[24]) && isZero(i.marked ? 1 : 0)) {
										// Other skills are rejected when their speed is not 7, 16,
										// 25, 34 or 43, or when the target has flags 0 and low
										// canMove. Speeds 7 and 16 are also rejected on a stunned
										// target, 25 and 34 on a target that has not ended, and 43
										// on an unmarked target.
										break skip;
									}
								}
								// The first accepted skill replaces pending and the scan stops.
								popupX = r;
								Delay.pause(500L);
								break;
							}
						}
					}
					// For startX 1 or 3 skills, the unit engages the target when the horizontal
					// gap exceeds the skill's height or the vertical gap exceeds its top.
					if ((!isNotEqual(popupX.panel.startX, HuntingBot.constants[1])
							|| isEqual(popupX.panel.startX, HuntingBot.constants[5]))
							&& (!isAtMost(MathUtil.absInt(unit.posX - i.targetX), popupX.height)
									|| isGreater(MathUtil.absInt(unit.posY - i.targetY), popupX.top))) {
						this.engage(i);
					}
					ActionManager.getInstance().performAction(popupX.panel.speed);
					// A startX-2 skill just stops the action and builds no selection.
					if (isEqual(popupX.panel.startX, HuntingBot.constants[7])) {
						ActionManager.getInstance().stop();
					} else {
						BotTask.selected.removeAllElements();
						BotTask.extras.removeAllElements();
						if (isNotNull(i)) {
							BotTask.selected.addElement(i);
							// Add nearby mobs up to the skill's target count
							for (int existing = HuntingBot.constants[4]; isLess(existing, World.mobs.size())
									&& isLess(BotTask.selected.size() + BotTask.extras.size(), popupX.fallback); ++existing) {
								SkillEffect poseIndex = (SkillEffect) World.mobs.elementAt(existing);
								// Accepts mobs within 100 on x and 50 on y of the target that are
								// not the target and have a delay other than 0 or 1. For example,
								// a target at x 400 accepts x 300 to 500.
								if (isNonZero(poseIndex.delay) && isNotEqual(poseIndex.delay, HuntingBot.constants[1])
										&& isZero(poseIndex.equals(i) ? 1 : 0)
										&& isAtMost(i.targetX - HuntingBot.constants[18], poseIndex.targetX)
										&& isAtMost(poseIndex.targetX, i.targetX + HuntingBot.constants[18])
										&& isAtMost(i.targetY - HuntingBot.constants[13], poseIndex.targetY)
										&& isAtMost(poseIndex.targetY, i.targetY + HuntingBot.constants[13])) {
									BotTask.selected.addElement(poseIndex);
								}
							}
						}
						ActionManager.getInstance().applySelection(BotTask.selected, BotTask.extras,
								HuntingBot.constants[1]);
					}
					// When a full width has elapsed since the last use, the cooldown stamp resets.
					// The skill is placed only when Config.verbose is off.
					if (isNonNegative(
							compareTimes(System.currentTimeMillis() - popupX.startTime, popupX.width))) {
						popupX.startTime = System.currentTimeMillis();
						popupX.visible = HuntingBot.constants[1] != 0;
						if (isZero(Config.verbose ? 1 : 0)) {
							unit.canPlace(World.skills[popupX.panel.speed], HuntingBot.constants[4]);
						}
					}
					// lastTime feeds the 1000 ms and 5000 ms checks on later calls.
					super.lastTime = System.currentTimeMillis();
					// Speed 15 skills hold the loop for 2 seconds.
					if (isEqual(popupX.panel.speed, HuntingBot.constants[17])) {
						Delay.pause(2000L);
					}
				}
			}
		}
		this.setStatus(HuntingBot.constants[25]);
	}

	public final String toString() {
		// Shows the current level, which starts at 0 and may become 4.
		return new StringBuffer().append("Hang 9x Lvl ").append(this.level).toString();
	}

	public static void initStatics() { HuntingBot.initConstants(); }
	public static void clearStatics() {  }
}
