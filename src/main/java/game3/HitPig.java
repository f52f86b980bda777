/*
 * Runs while the player's fadeLevel is 20 and contentSource.position is before its last entry;
 * otherwise it hands over to Config.nextTask(). On map 74 it fights mobs and uses items by
 * threshold; elsewhere it travels there with goTo.
 */
package game3;

public final class HitPig extends BotTask {
	public final String toString() {
		return "Đánh Heo";
	}

	public HitPig() {
		super.reset();
	}

	protected final void act() {
		Unit me = Unit.getInstance();
		if (me.animState <= 0) {
			revive(true);
			return;
		}
		if ((me.fadeLevel == 20)
				&& (me.contentSource.position < me.contentSource.entries.length - 1)) {
			if (Settings2.currentMap == 74) {
				setMobTarget(69, -1);
				attackMobs(221);
				// Item 17 is used when health2 falls below half of computeOffsetY: with 1000,
				// below 500.
				if (Unit.getInstance().health2 < Unit.getInstance().computeOffsetY / 2) {
					Unit.getInstance().useItem(17);
				}
				// With delay 800, the threshold is 600.
				if (Unit.getInstance().animState < Unit.getInstance().delay * 3 / 4) {
					int nowSec = (int) (System.currentTimeMillis() / 1000L);
					// Skip item 16 while a type-21 effect has at least 2 seconds left
					for (int i = 0; i < Unit.getInstance().activeSprite
							.size(); i++) {
						Projectile obj = (Projectile) Unit.getInstance().activeSprite
								.elementAt(i);
						if ((obj.template.type == 21)
								&& (obj.startX - (nowSec - obj.count) >= 2)) {
							return;
						}
					}
					Unit.getInstance().useItem(16);
				}
			} else {
				goTo(74, -2, -1, -1);
			}
		} else {
			Config.nextTask();
		}
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(116);
		cinitclone();
	}
}
