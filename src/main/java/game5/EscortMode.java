/*
 * Escorts the actor held in the player's parent field on map 33 and fights whatever comes near it.
 * After setRunning(true), each tick is skipped while energy2 is zero or below; the mode travels to
 * map 33 when elsewhere, and it stops the bot once level2 is not 17 or the route reaches its last
 * node. Otherwise it stays within 200 units of the parent, picks a skill panel and casts at an
 * actor, or else a monster, near the parent. It then restarts that panel's cooldown and uses keys
 * 17 and 16 when ammo2 or energy2 run low.
 */
package game5;

public final class EscortMode extends BotBase {
	static {
		Static.regClass(38);
		cinitclone();
	}

	public EscortMode() {
		reset();
		this.zoneId = Zone2.targetZoneId;
	}

	protected final void update() {
		if (isNonPositive(Actor.getInstance().energy2)) {
			BotBase.setRunning(true);
			return;
		}
		if (eq(Zone2.targetMapId, 33)) {
			Actor self;
			if (eq((self = Actor.getInstance()).level2, 17)
					&& !isGreaterOrEqual(self.route.index, self.route.nodes.length
							- 1)) {
				// With no parent there is nothing to follow, so it warps, waits 2 s and retries on
				// the next tick.
				if (isNull(self.parent)) {
					World.warpTo(17, 0, 0);
					Delay.sleep(2000L);
					return;
				}
				if (isGreater(MathUtil.distance(self.posX, self.posY, self.parent.posX,
						self.parent.posY), 200)) {
					setTarget(self.parent);
				}
				Actor player = Actor.getInstance();
				Panel panel = BotBase.selectedPanel;
				// While aiming, the default panel gives way to the first panel in destination that
				// meets four tests: it is idle, its template timeout is 2, it passes the layer-47
				// energy test, and no active effect's template id matches its slot.
				if (isNonZero(Actor.aiming ? 1 : 0)) {
					for (int i = 0; i < player.destination.size(); i++) {
						Panel candidate = (Panel) player.destination.elementAt(i);
						// Layer 47 is allowed only while energy2 is under maxPower * gameSpeed /
						// 100; for example, 1000 * 30 / 100 gives 300.
						if (isNotNull(candidate)
								&& isZero(candidate.isRunning() ? 1 : 0)
								&& eq(candidate.template.timeout, 2)
								&& (candidate.template.layer != 47 || player.energy2 < player.maxPower
										* Actor.gameSpeed / 100)) {
							boolean found = true;
							for (int j = 0; j < player.aiState.size(); j++) {
								EffectPart part = (EffectPart) player.aiState.elementAt(j);
								if (isNotNull(part)
										&& part.template.id == candidate.template.slot) {
									found = false;
									break;
								}
							}
							if (found) {
								panel = candidate;
								Delay.sleep(500L);
								break;
							}
						}
					}
				}
				cast: {
					// A panel whose template timeout is 2 only calls requestRefresh, and no target
					// is searched.
					if (eq(panel.template.timeout, 2)) {
						Network.getInstance().requestRefresh();
					} else {
						Actor partnerTarget = null;
						if (isNotNull((self = Actor.getInstance()).parent)) {
							SynchronizedVector directions = World.actors;
							for (int i = 0; i < directions.size(); i++) {
								Actor actor = (Actor) directions.elementAt(i);
								// && binds tighter than ||, so the group passes in any of three
								// cases: either side has category 3, both have category 1, or a
								// non-negative rank or kind of the player equals the actor's
								// groupId.
								if (isNotNull(actor)
										&& ne(actor.colorKey, 14)
										&& ne(actor.colorKey, 5)
										&& ne(actor.colorKey, 15)
										&& (eq(actor.category, 3)
												|| eq(self.category, 3)
												|| eq(actor.category, 1)
												&& eq(self.category, 1)
												|| isNonNegative(self.rank)
												&& eq(self.rank, actor.groupId) || isNonNegative(self.kind)
												&& eq(self.kind, actor.groupId))
										&& MathUtil.distance(actor.posX,
												actor.posY,
												self.parent.posX,
												self.parent.posY) < 200) {
									partnerTarget = actor;
									break;
								}
							}
						}
						Actor partner = partnerTarget;
						if (isNotNull(partnerTarget)) {
							// The player moves only when the target lies outside the panel's width
							// or height on either axis, so a target already in range is hit from
							// where the player stands.
							if (MathUtil.distance(partner.posX, partner.posY,
									player.parent.posX, player.parent.posY) < 200
									&& (MathUtil.abs(player.posX - partner.posX) > panel.width || isGreater(
											MathUtil.abs(player.posY - partner.posY),
											panel.height))) {
								setTarget(partner);
							}
							Network.getInstance().selectSkill(panel.template.layer);
							// Actors go into candidateList with mode 2 and monsters into
							// targetList with mode 1; both lists are emptied first, so only this
							// one target is sent.
							BotBase.targetList.removeAllElements();
							BotBase.candidateList.removeAllElements();
							BotBase.candidateList.addElement(partner);
							Network.getInstance().dispatch(BotBase.targetList,
									BotBase.candidateList, 2);
						} else {
							SkillEffect2 object = null;
							if (isNotNull((self = Actor.getInstance()).parent)) {
								SynchronizedVector map = World.monsters;
								for (int i = 0; i < map.size(); i++) {
									SkillEffect2 monster = (SkillEffect2) map.elementAt(i);
									// A monster needs capacity above zero and a state other than 0
									// or 1.
									if (isNotNull(monster)
											&& isPositive(monster.capacity)
											&& isNonZero(monster.state)
											&& ne(monster.state, 1)
											&& MathUtil.distance(monster.centerX,
													monster.centerY,
													self.parent.posX,
													self.parent.posY) < 200) {
										object = monster;
										break;
									}
								}
							}
							// nothing to cast on: leave the cooldown untouched
							if (isNull(object)) {
								break cast;
							}
							if (MathUtil.distance(object.centerX, object.centerY,
									player.parent.posX, player.parent.posY) < 200
									&& (MathUtil.abs(player.posX - object.centerX) > panel.width || isGreater(
											MathUtil.abs(player.posY - object.centerY),
											panel.height))) {
								setTarget(object);
							}
							Network.getInstance().selectSkill(panel.template.layer);
							BotBase.targetList.removeAllElements();
							BotBase.candidateList.removeAllElements();
							BotBase.targetList.addElement(object);
							Network.getInstance().dispatch(BotBase.targetList,
									BotBase.candidateList, 1);
						}
					}
					// Reached after requestRefresh or a dispatch. With startTime 1000, duration
					// 500 and now 1600, the elapsed 600 is at least 500, so the cooldown restarts.
					if (isNonNegative(compareLong(System.currentTimeMillis()
							- panel.startTime, panel.duration))) {
						panel.startTime = System.currentTimeMillis();
						panel.active = true;
						if (isZero(Config.verbose ? 1 : 0)) {
							player.init(World.mapIds[panel.template.layer], 0);
						}
					}
				}
				// The threshold scales by percent: hitWidth 200 with frameRate 40 uses key 17 once
				// ammo2 drops below 80.
				if (Actor.getInstance().ammo2 < Actor.getInstance().hitWidth * Actor.frameRate / 100) {
					Actor.getInstance().releaseByKey(17);
				}
				if (Actor.getInstance().energy2 < Actor.getInstance().maxPower * Actor.gameSpeed
						/ 100) {
					int timestamp = (int) (System.currentTimeMillis() / 1000L);
					for (int i = 0; i < Actor.getInstance().aiState.size(); i++) {
						EffectPart effect = (EffectPart) Actor.getInstance().aiState.elementAt(i);
						// Remaining seconds are timeout minus the seconds since id. With timeout
						// 10 and id nine seconds ago, 1 remains, so key 16 is still used.
						if (eq(effect.template.type, 21)
								&& isGreaterOrEqual((effect.timeout - (timestamp - effect.id)),
										2)) {
							return;
						}
					}
					Actor.getInstance().releaseByKey(16);
				}
			} else {
				Config.stopBot();
			}
		} else {
			navigate(33, zoneId, -1, -1);
		}
	}

	public final String toString() {
		return "Dẫn trẻ";
	}

	/**
	 * Ignores null; otherwise moves the camera to the actor, records it as the player's partner
	 * and waits 100 ms.
	 */
	private static void setTarget(Actor a0) {
		if (isNotNull(a0)) {
			Actor self = Actor.getInstance();
			Actor.moveCameraTo(a0.posX, a0.posY);
			self.partner = a0;
			Delay.sleep(100L);
		}
	}

	public static void cinitclone() {
	}

	private static int compareLong(long a0, long a1) {
		return a0 < a1 ? -1 : a0 == a1 ? 0 : 1;
	}

	private static boolean isPositive(int a0) {
		return a0 > 0;
	}

	private static boolean isZero(int a0) {
		return a0 == 0;
	}

	private static boolean isGreaterOrEqual(int a0, int a1) {
		return a0 >= a1;
	}

	private static boolean isNonPositive(int a0) {
		return a0 <= 0;
	}

	private static boolean eq(int a0, int a1) {
		return a0 == a1;
	}

	private static boolean ne(int a0, int a1) {
		return a0 != a1;
	}

	private static boolean isNonZero(int a0) {
		return a0 != 0;
	}

	private static boolean isGreater(int a0, int a1) {
		return a0 > a1;
	}

	private static boolean isNull(Object a0) {
		return a0 == null;
	}

	private static boolean isNonNegative(int a0) {
		return a0 >= 0;
	}

	private static boolean isNotNull(Object a0) {
		return a0 != null;
	}

	public static void clears() {
	}
}
