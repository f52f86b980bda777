/**
 * Bot that fights on the spot where the player stood when reset ran, since reset stores the
 * current map, zone and position. runTask attacks there with -1 arguments, and walks back only
 * when autoReturn is on. attackTarget looks for a monster at the user's own position, calling
 * selectTarget first when party mode is on with at least one member.
 */
public final class SelfAttackSkill extends BotBase {
	private static int[] constants;

	static {
		Static.regClass(31);
		initStatics();
	}

	public final void reset() {
		super.reset();
		mapId = Geometry.mapId;
		zoneId = Geometry.zoneId;
		targetX = Unit.getInstance().posX;
		targetY = Unit.getInstance().posY;
	}

	public final void runTask() {
		prepare();

		if (isZero(BotBase.needsRecovery()? 1:0)) {
			refresh();

			if (isZero(BotBase.paused? 1:0) && isNonZero(BotBase.isDead(Unit.getInstance())? 1:0)) {
				recover();
			} else {
				if (isEqual(mapId, Geometry.mapId) && (!isZero(anyZone? 1:0) || isEqual(zoneId, Geometry.zoneId))) {
					// The same -1 serves as target and as both attack arguments.
					setTarget(constants[1]);

					attack(constants[1], constants[1]);
				} else {
					if (isZero(Unit.autoReturn? 1:0)) {
						// Without autoReturn, leaving the stored spot leaves the bot doing nothing
						// until the player returns.
						return;
					}

					goTo(mapId, zoneId, targetX, targetY);
				}
			}
		} else if (isNonZero(Unit.autoReturn? 1:0)) {
			// constants[0] is 1, so recover gets true.
			BotBase.recover(constants[0] != 0);
		}
	}

	protected final AiController attackTarget(Unit user, int x, int y, Unit other, boolean turbo) {
		if (isNonZero(Config.partyEnabled? 1:0) && isPositive(Config.partyMembers.size())) {
			selectTarget(y, turbo);
			return BotBase.findMonsterAt(user.posX, user.posY);
		}
		return BotBase.findMonsterAt(user.posX, user.posY);
	}

	public final String toString() {
		return "Tự đánh";
	}

	public static void initStatics() {
		initConstants();
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 1;
		constants[1] = -1;
	}

	private static boolean isEqual(int i, int i1) {
		return i == i1;
	}

	public static void releaseStatics() {
	}
}
