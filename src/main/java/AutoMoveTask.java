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
			Player target;
			if (isNotEqual(GameMap.zoneId, zone) && isNotNull(target = World.findPlayer(constants[2]))) {
				// Closes in on player 13 first when more than 22 away on either axis.
				if (!isLessOrEqual(Math.abs(target.posX - Player.getInstance().posX), constants[3])
						|| isGreater(Math.abs(target.posY - Player.getInstance().posY), constants[3])) {
					Player.moveTo(target.posX, target.posY);
				}
				// Without player 13 no zone change happens, so the same zone is rescanned.
				Service.getInstance().changeZone(zone, constants[4]);
				GameMap.onZoneChange();
				try {
					// Gives the zone change 100 ms before monsters are scanned.
					Thread.sleep(100L);
				} catch (InterruptedException e) {
					// an interrupted wait just moves on
				}
			}
			int index = constants[0];
			while (isLess(index, World.monsters.size())) {
				Monster monster = (Monster) World.monsters.elementAt(index);
				if (isNonZero(monster.visible ? 1 : 0) && isPositive(monster.hp) && isNonZero(monster.status)) {
					return;
				}
				index++;
			}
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
