/*
 * Runs a background pass over action indices 0 to 29, skipping the index equal to
 * Config2.noTargetY. For each other index, when World.findUnit yields a unit, it scrolls to that
 * unit if it lies more than 22 away on either axis. It then sends the index to Camera, reloads
 * Config2 and pauses for 100 ms. After each index it scans the world's units and ends the whole
 * run as soon as an active skill effect is found.
 */
package game2;

public final class AutoMoveTask implements Runnable {
	private static int[] constants;

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isAtMost(int left, int right) {
		return left <= right;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 0;
		constants[1] = 30;
		constants[2] = 13;
		constants[3] = 22;
		constants[4] = -1;
	}

	public final void run() {
		for (int i = constants[0]; isLess(i, constants[1]); ++i) {
			Unit unit;
			if (isNotEqual(Config2.noTargetY, i) && isNotNull(unit = World.findUnit(constants[2]))) {
				// Scrolling happens when either |dx| or |dy| exceeds 22; a unit at dx 22, dy 5
				// causes no scroll.
				if (!isAtMost(Math.abs(unit.posX - Unit.getInstance().posX), constants[3]) || isGreater(Math.abs(unit.posY - Unit.getInstance().posY), constants[3])) {
					Unit.scrollTo(unit.posX, unit.posY);
					" ".length();
				}
				Camera.getInstance().sendAction(i, constants[4]);
				Config2.reload();
				// The 100 ms pause spaces out consecutive actions sent to Camera.
				try {
					Thread.sleep(100L);
				} catch (InterruptedException interruptedException) {
					// an interrupted pause still goes on with the effect scan
					"".length();
				}
				"".length();
				if ("   ".length() >= (69 ^ 93 ^ (38 ^ 47)))
					return;
			}
			for (int j = constants[0]; isLess(j, World.unitList.size()); ++j) {
				// Every list element is cast to SkillEffect, so the list must hold only that type.
				SkillEffect skillEffect = (SkillEffect) World.unitList.elementAt(j);
				// An effect counts only if active2 is set, cellIndex is above 0 and state is
				// nonzero; any other element is skipped.
				if (!isNonZero(skillEffect.active2 ? 1 : 0) || !isPositive(skillEffect.cellIndex) || !isNonZero(skillEffect.state))
					continue;
				return;
			}
		}
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	public static void clears() {
	}

	AutoMoveTask() {
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(173);
		cinitclone();
	}
}
