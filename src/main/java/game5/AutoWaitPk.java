/*
 * Parks the player on a fixed map spot without attacking. syncState fills in a default spot when
 * any part is -1, and each update tick travels there, steps to the exact coordinates, then flushes
 * the chat queue and sends a fixed chat line at most once every 30 s.
 */
package game5;

public final class AutoWaitPk extends BotBase {
	private long lastMessageTime;

	static {
		Static.regClass(104);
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
		// The zone comes from Config.zoneId, while the attack mode reads Config.zoneBase.
		zoneId = Config.zoneId;
		zoneIndex = Zone2.zoneOf(Config.mapId);
	}

	protected final void update() {
		if (ne(BotBase.isRunning() ? 1 : 0, 0)) {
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
					Config.targetX = Actor.getInstance().posX;
					Config.targetY = Actor.getInstance().posY;
				}
				BotBase.pause(500L);
			} else {
				Config.chatQueue.flush();
				// Returns until 30 000 ms have passed since the last line; lastMessageTime starts
				// at 0, so the first arrival sends at once.
				if (!isNonNegative(compareLong(System.currentTimeMillis()
						- this.lastMessageTime, 30000L))) {
					return;
				}
				Config.sendMessage("chao a. e dung day tu chieu");
				lastMessageTime = System.currentTimeMillis();
			}
		} else {
			navigate(mapId, zoneId, targetSection, targetIndex);
		}
	}

	public final String toString() {
		return "Auto đứng chờ pk";
	}

	public static void cinitclone() {
	}

	private static boolean ne(int a0, int a1) {
		return a0 != a1;
	}

	private static int compareLong(long a0, long a1) {
		return a0 < a1 ? -1 : a0 == a1 ? 0 : 1;
	}

	private static boolean eq(int a0, int a1) {
		return a0 == a1;
	}

	private static boolean isNonNegative(int a0) {
		return a0 >= 0;
	}

	public static void clears() {
	}
}
