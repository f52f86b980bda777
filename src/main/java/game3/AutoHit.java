/*
 * A bot task that parks the character on a configured spot and attacks nearby units in pk mode 3.
 * refresh() copies the spot into taskMap and taskZone, filling in a default spot first if any
 * coordinate is unset. act() is then called repeatedly: it revives when needed, travels with goTo
 * until map and zone both match, slides back onto the saved coordinates, and only then attacks. It
 * also sends a chat line at most once every 30 seconds.
 */
package game3;

public final class AutoHit extends BotTask {
	/**
	 * Static, so every AutoHit instance shares one 300 ms gap between attacks; it starts at zero,
	 * so the first check passes.
	 */
	private static long lastHitTime;
	private long lastWarnTime;

	public final String toString() {
		return "Auto đánh pk";
	}

	public final void refresh() {
		super.reset();
		// Fall back to the default spot when none is configured
		if ((Config.pkMap == -1) || (Config.pkX == -1) || (Config.pkY == -1)) {
			Config.pkMap = (short) 70;
			Config.pkX = 1500;
			Config.pkY = 528;
		}
		taskMap = Config.pkMap;
		taskZone = Config.hitZone;
		taskMapName = Settings2.getMapName(Config.pkMap);
	}

	protected final void act() {
		if (needsRevive()) {
			revive(true);
			delay(1500L);
			return;
		}
		// Everything below needs both map and zone to match; otherwise control drops to goTo at
		// the end.
		if ((taskMap == Settings2.currentMap) && (taskZone == Settings2.currentZone)) {
			// Walk back to the saved spot, or save the current one if none is set
			if ((Unit.getInstance().posX != Config.pkX) || (Unit.getInstance().posY != Config.pkY)) {
				if ((Config.pkX != -1) && (Config.pkY != -1)) {
					Unit.slideTo(Config.pkX, Config.pkY);
				} else {
					// refresh() already replaced -1 coordinates, so this branch runs only if
					// Config.pkX or pkY is set back to -1 afterwards.
					Config.pkX = Unit.getInstance().posX;
					Config.pkY = Unit.getInstance().posY;
				}
				delay(500L);
				return;
			}
			if (System.currentTimeMillis() - lastHitTime >= 300L) {
				SynchronizedVector vTarget = new SynchronizedVector();
				int i = 0;
				while (i < World.units.size()) {
					Unit e;
					// The range is a square, not a circle: from (1500,528), a unit at (1540,570)
					// qualifies because 40 and 42 are both at most 50.
					if (((e = (Unit) World.units.elementAt(i)).animState > 0)
							&& (e.pkMode == 3)
							&& (Math.abs(Unit.getInstance().posX - e.posX) <= 50)
							&& (Math.abs(Unit.getInstance().posY - e.posY) <= 50)
							&& (vTarget.size() < BotTask.activeSkill.maxTargets)) {
						vTarget.addElement(e);
					}
					i++;
				}
				if (vTarget.size() > 0) {
					ActionManager.getInstance().attack(new SynchronizedVector(), vTarget, 2);

					// Stamped only after a real attack, so with no targets the scan repeats on
					// every act() call.
					lastHitTime = System.currentTimeMillis();
				}
			}

			Config.display.tick();
			if (System.currentTimeMillis() - lastWarnTime < 30000L)
				return;
			Config.sendChat("chao e. a dung day tu chieu");
			lastWarnTime = System.currentTimeMillis();
			return;
		}
		goTo(taskMap, taskZone, taskX, taskY);
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(169);
		cinitclone();
	}
}
