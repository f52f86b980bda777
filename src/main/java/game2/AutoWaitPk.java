/*
 * Runs a bot task that travels to the configured map and zone and then stands on a fixed spot
 * without attacking. While there it locks Codec.partnerLink and sends a chat line at most every 30
 * seconds. refresh() loads the map and spot from Codec with the same -1 fallback to map 70 at
 * (1500, 528), taking the zone from Codec.zoneId.
 */
package game2;

public final class AutoWaitPk extends BotTask {
	private long lastWarnTime;

	protected final void tick() {
		// While BotTask.isEnabled() reports true, the tick only sets it true again (onConstant is
		// 1) and waits 1500 ms.
		if (isNonZero(BotTask.isEnabled() ? 1 : 0)) {
			BotTask.setEnabled(onConstant != 0);
			BotTask.setDelay(1500L);
			return;
		}
		if (intEquals(mapId, Config2.mapTarget) && intEquals(zoneId, Config2.zoneTarget)) {
            // The player walks back to the spot, or the current position is recorded when either
            // stored coordinate is -1. The 500 ms delay and return keep the lock and message from
            // running until the player stands there.
            if (!intEquals(Unit.getInstance().posX, Codec.targetX) || intNotEquals(Unit.getInstance().posY, Codec.targetY)) {
                if (intNotEquals(Codec.targetX, constant0) && intNotEquals(Codec.targetY, constant0)) {
                    Unit.scrollTo(Codec.targetX, Codec.targetY);
                } else {
                    Codec.targetX = Unit.getInstance().posX;
                    Codec.targetY = Unit.getInstance().posY;
                }
                BotTask.setDelay(500L);
                return;
            }
            Codec.partnerLink.lock();
            // lastWarnTime starts at 0, so the first tick on the spot sends the message
            // immediately.
            if (isNonNegative(compareLong(System.currentTimeMillis() - lastWarnTime, 30000L))) {
				Codec.sendMessage("chao a. e dung day tu chieu");
				lastWarnTime = System.currentTimeMillis();
            }
        } else {
            searchNearby(mapId, zoneId, radius, maxDist);
        }
    }

    public final void refresh() {
        super.init();
        if (!intNotEquals(Codec.mapId, constant0) || !intNotEquals(Codec.targetX, constant0) || intEquals(Codec.targetY, constant0)) {
            Codec.mapId = (short) constant1;
            Codec.targetX = constant2;
            Codec.targetY = constant3;
        }
        mapId = Codec.mapId;
        zoneId = Codec.zoneId;
        mapGroup = Config2.groupOf(Codec.mapId);
	}
	
	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

	private static boolean intNotEquals(int a, int b) {
		return a != b;
	}

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }

    public final String toString() {
		return "Auto đứng chờ pk";
	}

    private static int constant0;
    private static int constant1;
    private static int constant2;
    private static int constant3;
    private static int onConstant;

    private static void fillConstants() {
        constant0 = -1;
        constant1 = 70;
        constant2 = 1500;
        constant3 = 528;
        onConstant = 1;
    }

    public static void initStatics() {
        fillConstants();
    }

    public static void clearStatics() {
    }

    static {
        Static.regClass(104);
        initStatics();
    }

}
