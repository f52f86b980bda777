/**
 * Steps zone numbers 0 through 29 and stops at the first one where World.mobs holds a monster with
 * active2 set, armed above 0 and a non-zero phase. For each zone other than the current one, when
 * World.getUnit(13) returns a unit, it first moves the camera to that unit if needed. It then
 * calls changeZone with -1, refreshes Geometry, and waits 100 ms. initConstants must fill
 * constants first; the static block runs it.
 */
public final class AutoMoveTask implements Runnable {
	private static int[] constants;

	static {
		Static.regClass(173);
		initStatics();
	}

	AutoMoveTask() {}

	// steps through the zones until a live monster shows up
	public final void run () {
		int zone = constants[0];
		while (isLess(zone, constants[1])) {
			Unit target;
			// The switch is skipped for the current zone or when unit 13 is missing, but the
			// monster scan below still runs for that zone.
			if (isNotEqual(Geometry.zoneId, zone) && isNotNull(target = World.getUnit(constants[2]))) {
				// The camera moves only when the unit is more than 22 away on either axis; for
				// example, dx 30 and dy 0 moves it, while dx 22 and dy 22 does not.
				if (!isLessOrEqual(Math.abs(target.posX - Unit.getInstance().posX), constants[3])
						|| isGreater(Math.abs(target.posY - Unit.getInstance().posY), constants[3])) {
					Unit.moveCameraTo(target.posX, target.posY);
				}
				GameClient.getInstance().changeZone(zone, constants[4]);
				Geometry.onZoneChange();
				try {
					// Gives the zone change 100 ms before the mob list is read.
					Thread.sleep(100L);
				} catch (InterruptedException e) {
					// an interrupted wait just moves on
				}
			}
			int index = constants[0];
			while (isLess(index, World.mobs.size())) {
				AiController monster = (AiController) World.mobs.elementAt(index);
				if (isNonZero(monster.active2 ? 1 : 0) && isPositive(monster.armed) && isNonZero(monster.phase)) {
					return;
				}
				index++;
			}
			// If no zone below 30 matches, the loop ends without any further action.
			zone++;
		}
	}

	public static void initStatics() {
		initConstants();
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNotEqual(int i, int i1) {
		return i != i1;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isLessOrEqual(int i, int i1) {
		return i <= i1;
	}

	public static void releaseStatics() {
	}

	private static boolean isGreater(int i, int i1) {
		return i > i1;
	}

	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 0;
		constants[1] = 30;
		constants[2] = 13;
		constants[3] = 22;
		constants[4] = -1;
	}
}
