/*
 * Runs as a background task that steps through a range of zones and stops as soon as World.effects
 * holds an effect that is animated, has a positive canMove and a set delay. For each zone other
 * than the current one, it looks for a nearby unit. If it finds one, it slides the player to that
 * unit when it is too far away, asks ActionManager to change zone, refreshes Settings2 and pauses
 * briefly.
 */
package game3;

public final class TargetScanner implements Runnable {
	private static int[] constants;

	public static void initStatics() {
		initConstants();
	}

	TargetScanner() {
	}

	public final void run() {
		int zone = constants[0];

		// Walk through the zones until a usable effect shows up.
		while(isLess(zone, constants[1])) {
			if(notEquals(Settings2.zoneId, zone)) {
				Unit target = World.findNearest(constants[2]);

				// Without a unit found, no zone change is made for this zone.
				if(isNotNull(target)) {
					// Slides only when the distance on either axis is beyond the stored limit. If
					// both axes are within it, the player stays in place.
					if(!isLessOrEqual(Math.abs(target.posX - Unit.getInstance().posX), constants[3]) || isGreater(Math.abs(target.posY - Unit.getInstance().posY), constants[3])) {
						Unit.slideTo(target.posX, target.posY);
					}

					ActionManager.getInstance().changeZone(zone, constants[4]);
					Settings2.refresh();

					try {
						// A short pause after each switch. An interrupt only cuts the pause short,
						// and the scan carries on.
						Thread.sleep(100L);
					} catch(InterruptedException e) {
					}
				}
			}

			// The effect check also runs for the current zone, even though that zone is skipped
			// for switching.
			for(int index = constants[0]; isLess(index, World.effects.size()); index++) {
				SkillEffect effect;

				if(isTrue((effect = (SkillEffect)World.effects.elementAt(index)).animated ? 1 : 0) && isPositive(effect.canMove) && isTrue(effect.delay)) {
					return;
				}
			}

			// If no zone yields a match, run ends once zone reaches the stored upper bound.
			zone++;
		}
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = (0x15 ^ 0x43) & ~(0x79 ^ 0x2f);
		constants[1] = 0x64 ^ 0x47 ^ (0x6b ^ 0x56);
		constants[2] = 0xb1 ^ 0xbc;
		constants[3] = 0xbe ^ 0xa8;
		constants[4] = -" ".length();
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isLessOrEqual(int left, int right) {
		return left <= right;
	}

	private static boolean notEquals(int left, int right) {
		return left != right;
	}

	static {
		Static.regClass(173);

		initStatics();
	}

	public static void clearStatics() {
	}
}
