/*
 * Runs a bot task that travels to a configured map and zone, stands on a fixed spot, and passes
 * nearby units to the camera's showList as attack targets. It also locks Codec.partnerLink and
 * sends a chat line at most every 30 seconds. refresh() loads the map and spot from Codec. tick()
 * either searches toward that map or, once there, walks back to the spot before fighting. The
 * fight throttle is a static timestamp, so every instance shares it.
 */
package game2;

public final class AutoFightPk extends BotTask {
	/**
	 * Starts at 0, so the first tick on the spot sends the chat line at once. After that it limits
	 * the line to once per 30000 ms.
	 */
	private long lastWarnTime;
	private static long lastFightTime;

    protected final void tick() {
		// While BotTask.isEnabled() reports true, the tick only sets it true again
		// (enabledConstant is 1) and waits 1500 ms.
		if (isNonZero(BotTask.isEnabled() ? 1 : 0)) {
            BotTask.setEnabled(enabledConstant != 0);
            BotTask.setDelay(1500L);
            return;
        }
        if (isEqual(mapId, Config2.mapTarget) && isEqual(zoneId, Config2.zoneTarget)) {
            // Off the spot, the player walks to it when both coordinates are set; otherwise the
            // current position becomes the spot. Either way the 500 ms wait and return mean
            // fighting starts only once the player stands on it.
            if (!isEqual(Unit.getInstance().posX, Codec.targetX) || notEqual(Unit.getInstance().posY, Codec.targetY)) {
                if (notEqual(Codec.targetX, constant0) && notEqual(Codec.targetY, constant0)) {
                    Unit.scrollTo(Codec.targetX, Codec.targetY);
                } else {
                    Codec.targetX = Unit.getInstance().posX;
                    Codec.targetY = Unit.getInstance().posY;
                }
                BotTask.setDelay(500L);
                return;
            }
            // Elapsed time must be at least 300 ms; compareLong returns -1, 0 or 1 like
            // Long.compare.
            if (isNonNegative(compareLong(System.currentTimeMillis() - lastFightTime, 300L))) {
                SyncVector targets = new SyncVector();
				for (int i = constant5; isLess(i, World.unitList.size()); ++i) {
					Unit targetUnit;
					// A unit qualifies with animStart > 0, team 3, and both axis gaps at most 50.
					// The size test is <=, so with skill.size 2 up to three units are added (at
					// sizes 0, 1 and 2).
					if (isPositive((targetUnit = (Unit) World.unitList.elementAt(i)).animStart)
							&& isEqual(targetUnit.team, constant6) && isAtMost(
							Math.abs(Unit.getInstance().posX - targetUnit.posX), constant7) && isAtMost(
							Math.abs(Unit.getInstance().posY - targetUnit.posY), constant7)
							&& isAtMost(targets.size(), BotTask.skill.size)) {
						targets.addElement(targetUnit);
						// This repeats part of the outer test, so it holds for every added unit:
						// showList runs after each add with the list so far, and the timestamp is
						// refreshed.
						if (isPositive(targetUnit.animStart) && isEqual(targetUnit.team, constant6) && isAtMost(
								Math.abs(Unit.getInstance().posX - targetUnit.posX), constant7)) {
							Camera.getInstance().showList(new SyncVector(), targets, constant8);
							lastFightTime = System.currentTimeMillis();
						}
					}
				}
            }
            // Runs on every tick spent on the spot, whether the fight step ran or not.
            Codec.partnerLink.lock();
            if (isNonNegative(compareLong(System.currentTimeMillis() - lastWarnTime, 30000L))) {
				Codec.sendMessage("chao e. a dung day tu chieu");
				lastWarnTime = System.currentTimeMillis();
			}
		} else {
            searchNearby(mapId, zoneId, radius, maxDist);
        }
    }

	public final String toString() {
		return "Auto đánh pk";
	}

    public final void refresh() {
        super.init();
        // If any of map, x or y is -1, all three are reset to map 70 at (1500, 528), so a half-set
        // spot is never used.
        if (!notEqual(Codec.mapId, constant0) || !notEqual(Codec.targetX, constant0) || isEqual(Codec.targetY, constant0)) {
            Codec.mapId = (short) constant1;
            Codec.targetX = constant2;
            Codec.targetY = constant3;
        }
        mapId = Codec.mapId;
        // The zone comes from Codec.altZoneId here.
        zoneId = Codec.altZoneId;
        mapGroup = Config2.groupOf(Codec.mapId);
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int enabledConstant;
    private static int constant0;
    private static int constant1;
    private static int constant2;
    private static int constant3;
    private static int constant5;
    private static int constant6;
    private static int constant7;
    private static int constant8;

    private static void fillConstants() {
        enabledConstant = 1;
        constant0 = -1;
        constant1 = 70;
        constant2 = 1500;
        constant3 = 528;
        constant5 = 0;
        constant6 = 3;
        constant7 = 50;
        constant8 = 2;
    }
    public static void initStatics() {
        fillConstants();
    }
    public static void clearStatics() {
    }
    static {
        Static.regClass(169);
        initStatics();
    }

}
