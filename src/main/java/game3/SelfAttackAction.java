/*
 * A bot task that stays at the map, zone and position where it was last reset, and attacks there.
 * reset records the current Settings2 map and zone and the player's coordinates as home. Each
 * performAction call then deals with the busy state, revives a dead player unless skipRevive is
 * set, travels home when the map or zone differs, and otherwise sets a target and attacks using
 * stored values. findTarget resolves the target at the unit's own position.
 */
package game3;

public final class SelfAttackAction extends BotTask {
	private static int[] constants;

	public final String toString() {
		return "Tự đánh";
	}

	/**
	 * Sets the home that performAction compares against on every tick.
	 */
	public final void reset() {
		super.reset();
		mapId = Settings2.mapId;
		zoneId = Settings2.zoneId;
		homeX = Unit.getInstance().posX;
		homeY = Unit.getInstance().posY;
	}

	public final void performAction() {
		tick();

		// While busy, the only step is a setBusy call, and it happens only with debugMode2 on.
		if(isNonZero(isBusy() ? 1 : 0)) {
			if(isNonZero(Unit.debugMode2 ? 1 : 0)) {
				setBusy((constants[0] != 0));
			}
		} else {
			update();

			// Reviving ends the tick, so travel and attack wait for a later call.
			if(isZero(skipRevive ? 1 : 0)) {
				if(isNonZero(Unit.getInstance().dead ? 1 : 0)) {
					revive();

					return;
				}
			}

			// Travel on a map mismatch happens only with debugMode2 on; otherwise the tick does
			// nothing.
			if(!isEqual(mapId, Settings2.mapId)) {
				if(isNonZero(Unit.debugMode2 ? 1 : 0)) {
					travelTo(mapId, zoneId, homeX, homeY);
				}
			} else {
				// On a single-zone map the zone is not compared, so both branches end in the same
				// attack.
				if(isZero(singleZone ? 1 : 0)) {
					if(!isEqual(zoneId, Settings2.zoneId)) {
						if(isNonZero(Unit.debugMode2 ? 1 : 0)) {
							travelTo(mapId, zoneId, homeX, homeY);
						}
					} else {
						setTarget(constants[1]);
						attack(constants[1], constants[1]);
					}
				} else {
					setTarget(constants[1]);
					attack(constants[1], constants[1]);
				}
			}
		}
	}

	/**
	 * Both paths return the target at the unit's position. The filter only decides whether
	 * targetId is marked first.
	 */
	protected final SkillEffect findTarget(Unit unit, int mode, int targetId, Unit other, boolean isHostile) {
		if(isNonZero(Config.filterEnabled ? 1 : 0)) {
			if(isPositive(Config.filterList.size())) {
				markTarget(targetId, isHostile);

				return BotTask.targetAt(unit.posX, unit.posY);
			}
		}

		return BotTask.targetAt(unit.posX, unit.posY);
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = -" ".length();
	}

	public static void initStatics() {
		initConstants();
	}

	public static void clearStatics() {
	}

	static {
		Static.regClass(31);

		initStatics();
	}
}
