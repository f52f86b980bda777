/*
 * Keeps the player parked on a fixed map spot and attacks actors around it. syncState supplies a
 * default spot when the map or either coordinate is -1, then copies it into the base-class fields.
 * Each update tick does one of three things: it travels with navigate, steps to the exact
 * coordinates, or, once in place, scans and dispatches attacks at most every 300 ms and sends a
 * chat line at most every 30 s.
 */
package game5;

public final class AutoPkMode extends BotBase {
	private long lastMessageTime;
	/**
	 * This is static, so every instance shares the scan throttle. It is set only when a dispatch
	 * is sent, so a scan that finds no match runs again on the next tick.
	 */
	private static long lastScanTime;

	static {
		Static.regClass(169);
		cinitclone();
	}

	public final void syncState() {
		super.reset();
		// fall back to the default spot when any part of it is unset
		if (!ne(Config.mapId, -1) || !ne(Config.targetX, -1)
				|| eq(Config.targetY, -1)) {
			Config.mapId = (short) 70;
			Config.targetX = 1500;
			Config.targetY = 528;
		}
		mapId = Config.mapId;
		zoneId = Config.zoneBase;
		zoneIndex = Zone2.zoneOf(Config.mapId);
	}

	protected final void update() {
		if (isNonZero(BotBase.isRunning() ? 1 : 0)) {
			BotBase.setRunning(true);
			BotBase.pause(1500L);
			return;
		}
		if (eq(mapId, Zone2.targetMapId) && eq(zoneId, Zone2.targetZoneId)) {
			if (!eq(Actor.getInstance().posX, Config.targetX)
					|| ne(Actor.getInstance().posY, Config.targetY)) {
				if (ne(Config.targetX, -1) && ne(Config.targetY, -1)) {
					Actor.moveCameraTo(Config.targetX, Config.targetY);
				} else {
					// A -1 coordinate means no spot was chosen, so the current position becomes
					// the spot and the next tick goes to the else branch.
					Config.targetX = Actor.getInstance().posX;
					Config.targetY = Actor.getInstance().posY;
				}
				BotBase.pause(500L);
			} else {
				// compareLong gives the sign of the elapsed time against 300, so a gap of 300 ms
				// or more passes. This includes the first tick, when lastScanTime is still 0.
				if (isNonNegative(compareLong(System.currentTimeMillis()
						- lastScanTime, 300L))) {
					SynchronizedVector targets = new SynchronizedVector();
					for (int i = 0; i < World.actors.size(); i++) {
						Actor options;
						// The size test uses <=, so with fixedValue 2 the sizes 0, 1 and 2 pass
						// and up to three actors within 50 units on both axes are gathered.
						if (isPositive((options = (Actor) World.actors.elementAt(i)).energy2)
								&& eq(options.category, 3)
								&& isLessOrEqual(Math.abs(Actor.getInstance().posX
										- options.posX), 50)
								&& isLessOrEqual(Math.abs(Actor.getInstance().posY
										- options.posY), 50)
								&& isLessOrEqual(targets.size(),
										BotBase.selectedPanel.fixedValue)) {
							targets.addElement(options);
							if (isPositive(options.energy2)
									&& eq(options.category, 3)
									&& isLessOrEqual(Math.abs(Actor.getInstance().posX
											- options.posX), 50)) {
								// A dispatch is sent after each added target and carries the list
								// gathered so far.
								Network.getInstance().dispatch(new SynchronizedVector(),
										targets, 2);
								lastScanTime = System.currentTimeMillis();
							}
						}
					}
				}
				Config.chatQueue.flush();
				if (!isNonNegative(compareLong(System.currentTimeMillis()
						- lastMessageTime, 30000L))) {
					return;
				}
				Config.sendMessage("chao e. a dung day tu chieu");
				lastMessageTime = System.currentTimeMillis();
			}
		} else {
			navigate(mapId, zoneId, targetSection, targetIndex);
		}
	}

	public final String toString() {
		return "Auto đánh pk";
	}

	public static void cinitclone() {
	}

	private static int compareLong(long a0, long a1) {
		return a0 < a1 ? -1 : a0 == a1 ? 0 : 1;
	}

	private static boolean isNonZero(int a0) {
		return a0 != 0;
	}

	private static boolean eq(int a0, int a1) {
		return a0 == a1;
	}

	private static boolean isNonNegative(int a0) {
		return a0 >= 0;
	}

	private static boolean isLessOrEqual(int a0, int a1) {
		return a0 <= a1;
	}

	private static boolean ne(int a0, int a1) {
		return a0 != a1;
	}

	private static boolean isPositive(int a0) {
		return a0 > 0;
	}

	public static void clears() {
	}
}
