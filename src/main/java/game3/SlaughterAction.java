/*
 * A bot task that attacks with a chosen skill on a given map and zone, and travels there when the
 * player is elsewhere. init resets the task and stores the skill index, map, zone and whether that
 * map is single-zone. Each performAction call handles the busy state and revival. On the right map
 * and zone it either idles, when the wait conditions hold, or attacks and sets a target. toString
 * adds the skill's name when skillIndex falls inside SkillEffect.animations.
 */
package game3;

public final class SlaughterAction extends BotTask {
	private static int[] constants;

	public int skillIndex;

	public static void initStatics() {
		initConstants();
	}

	public final void performAction() {
		tick();

		if(isNonZero(isBusy() ? 1 : 0)) {
			if(isNonZero(Unit.debugMode2 ? 1 : 0)) {
				setBusy((constants[0] != 0));
			}
		} else {
			update();

			// A revive uses the whole tick.
			if(isZero(skipRevive ? 1 : 0)) {
				if(isNonZero(Unit.getInstance().dead ? 1 : 0)) {
					revive();

					return;
				}
			}

			if(isEqual(mapId, Settings2.mapId)) {
				// On a single-zone map the zone does not have to match.
				if(!isZero(singleZone ? 1 : 0) || isEqual(zoneId, Settings2.zoneId)) {
					// Idles only when debugOverlay and Config.autoWait are both on, fewer living
					// units remain than a stored threshold, and the current map is not restricted.
					if(isNonZero(Unit.debugOverlay ? 1 : 0)) {
						if(isNonZero(Config.autoWait() ? 1 : 0)) {
							if(isLess(Unit.countLiving(), constants[1])) {
								if(isZero(Settings2.isRestricted(Settings2.mapId) ? 1 : 0)) {
									idle();

									return;
								}
							}
						}
					}

					attack(skillIndex, attackMode(Unit.isPaused, Unit.fastMode, Unit.isFullscreen));
					setTarget(constants[2]);

					return;
				}
			}

			// Reached on any map or zone mismatch, so every tick keeps travelling until both
			// match.
			travelTo(mapId, zoneId, homeX, homeY);
		}
	}

	/**
	 * singleZone is looked up once here, so the zone check in performAction follows the map chosen
	 * at init.
	 */
	public final void init(int skillIndex, int mapId, int zoneId) {
		super.reset();

		this.mapId = mapId;
		this.zoneId = zoneId;
		this.singleZone = Settings2.isSingleZone(mapId);
		this.skillIndex = skillIndex;
	}

	public final String toString() {
		// The bounds check keeps a negative or too-large index from throwing. Such an index gets
		// the bare label instead.
		if(isNonNegative(skillIndex) && isLess(skillIndex, SkillEffect.animations.length)) {
			return (new StringBuffer("Tàn sát ")).append(SkillEffect.animations[skillIndex].name).toString();
		} else {
			return "Tàn sát";
		}
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = " ".length();
		constants[1] = 0x90 ^ 0x95;
		constants[2] = -" ".length();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	static {
		Static.regClass(14);

		initStatics();
	}

	public static void clearStatics() {
	}
}
