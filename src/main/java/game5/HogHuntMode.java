/*
 * Farms on map 74 while the player's level2 is 20 and its route has not reached the last node, and
 * stops the bot otherwise. Each tick travels there with navigate when needed, then calls engage
 * and pickTarget, and uses key 17 or 16 when ammo2 or energy2 run low.
 */
package game5;

public final class HogHuntMode extends BotBase {
	static {
		Static.regClass(116);
		cinitclone();
	}

	public HogHuntMode() {
		reset();
	}

	protected final void update() {
		Actor self;
		if (isNonPositive((self = Actor.getInstance()).energy2)) {
			BotBase.setRunning(true);
			return;
		}
		if (!eq(self.level2, 20)
				|| isGreaterOrEqual(self.route.index, self.route.nodes.length - 1)) {
			Config.stopBot();
			return;
		}
		if (ne(Zone2.targetMapId, 74)) {
			navigate(74, -2, -1, -1);
			return;
		}
		engage(69, -1);
		pickTarget(221);
		// The threshold uses integer division, so a hitWidth of 201 gives 100.
		if (isLess(Actor.getInstance().ammo2, Actor.getInstance().hitWidth
				/ 2)) {
			Actor.getInstance().releaseByKey(17);
		}
		// With maxPower 800 the threshold is 600; key 16 is skipped while a type-21 effect still
		// has 2 or more seconds left.
		if (isLess(Actor.getInstance().energy2, Actor.getInstance().maxPower
				* 3 / 4)) {
			int timestamp = (int) (System.currentTimeMillis() / 1000L);
			for (int i = 0; i < Actor.getInstance().aiState.size(); i++) {
				EffectPart effect = (EffectPart) Actor.getInstance().aiState.elementAt(i);
				if (eq(effect.template.type, 21)
						&& isGreaterOrEqual((effect.timeout - (timestamp - effect.id)),
								2)) {
					return;
				}
			}
			Actor.getInstance().releaseByKey(16);
		}
	}

	public final String toString() {
		return "Đánh Heo";
	}

	public static void cinitclone() {
	}

	private static boolean isLess(int a0, int a1) {
		return a0 < a1;
	}

	private static boolean eq(int a0, int a1) {
		return a0 == a1;
	}

	private static boolean ne(int a0, int a1) {
		return a0 != a1;
	}

	private static boolean isGreaterOrEqual(int a0, int a1) {
		return a0 >= a1;
	}

	private static boolean isNonPositive(int a0) {
		return a0 <= 0;
	}

	public static void clears() {
	}
}
