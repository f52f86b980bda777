/**
 * Bot that fights at a set map and zone, passing level to attack() and naming the fight after
 * AiController.frameSets[level].
 */
public final class MassacreSkill extends BotBase {
	private static int[] constants;
	/**
	 * Index into AiController.frameSets for the label, also passed as the first argument of
	 * attack().
	 */
	public int level;

	static {
		Static.regClass(14);
		initStatics();
	}

	public final void runTask() {
		prepare();

		// While no recovery is needed the bot acts; otherwise it calls recover(true) only when
		// autoReturn is on, since constants[0] is 1.
		if (isZero(BotBase.needsRecovery()? 1:0)) {
			refresh();

			// Recovery replaces fighting only when the bot isn't paused and the player is dead.
			if (isZero(BotBase.paused? 1:0) && isNonZero(BotBase.isDead(Unit.getInstance())? 1:0)) {
				recover();
			} else {
				// anyZone comes from Geometry.hasSingleZone at setup; when set, any zone of the map
				// counts as being in place.
				if (isEqual(mapId, Geometry.mapId) && (!isZero(anyZone? 1:0) || isEqual(zoneId, Geometry.zoneId))) {
					// It attacks unless all four hold: auto-use on, restocking possible, fewer
					// than 5 counted entities, and an unblocked map; for example, 3 entities with
					// the other three also holding means it idles instead.
					if (isZero(Unit.autoUse? 1:0) || isZero(Config.canRestock()? 1:0) || !isLess(Unit.countEntities(), constants[1]) || isNonZero(Geometry.isBlockedMap(Geometry.mapId)? 1:0)) {
						attack(level, pickSkill(Unit.autoSkillChoice, Unit.autoRank, Unit.autoWeapons));

						// The target is reset to -1 after every attack call.
						setTarget(constants[2]);
					} else {
						BotBase.idle();
					}
				} else {
					// Away from the set map or zone, it walks to the stored position.
					goTo(mapId, zoneId, targetX, targetY);
				}
			}
		} else if (isNonZero(Unit.autoReturn? 1:0)) {
			BotBase.recover(constants[0] != 0);
		}
	}

	public final void setup(int level, int mapId, int zoneId) {
		super.reset();

		this.mapId = mapId;
		this.zoneId = zoneId;
		this.anyZone = Geometry.hasSingleZone(mapId);
		this.level = level;
	}

	public final String toString() {
		// A level outside frameSets gives the bare label instead of throwing.
		return (level < 0 || level >= AiController.frameSets.length) ? "Tàn sát" : "Tàn sát " + AiController.frameSets[level].sizeLabel;
	}

	public static void initStatics() {
		initConstants();
	}

	public static void releaseStatics() {
	}

	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 1;
		constants[1] = 5;
		constants[2] = -1;
	}
}
