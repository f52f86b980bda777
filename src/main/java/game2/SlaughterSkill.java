/*
 * Runs a repeating attack task for one animation-table entry. initialize resets the task and sets
 * the target point and index. Each performAction then does one of four things: keeps the task
 * active, walks toward the target, finishes or retries when no target is known, or dispatches
 * between the target and the start point.
 */
package game2;

public final class SlaughterSkill extends BotTask {

	private static int[] constants;
	public int index;

	public final String toString() {
		// The index is range-checked before use, so an unset or out-of-range index falls back to
		// the bare label.
		if (isNonNegative(index) && isLess(index, SkillEffect.animationTable.length)) {
			return new StringBuffer("Tàn sát ").append(SkillEffect.animationTable[index].label).toString();
		}

		return "Tàn sát";
	}

	public final void performAction() {
		refresh();

		if (isNonZero(isActive() ? constants[0] : 0)) {
			if (isNonZero(Unit.fullscreen ? constants[0] : 0)) {
				setActive(constants[0] != 0);
			}
		}
		else {
			pollTarget();
			if (isZero(paused ? constants[0] : 0) && isNonZero(Unit.getInstance().aFlag ? constants[0] : 0)) {
				moveToTarget();
			}
			else if (isEqual(targetX, Config2.noTargetX) && (!isZero(targetSet ? constants[0] : 0) || isEqual(targetY, Config2.noTargetY))) {
				// The task finishes only when debugDraw and auto-save are both on, fewer than 5
				// units are active, and Config2 does not report the no-target value as missing.
				// Otherwise it moves again with the stored index and a -1 timer.
				if (isNonZero(Unit.debugDraw ? constants[0] : 0) && isNonZero(Codec.isAutoSave() ? constants[0] : 0) && isLess(Unit.countActive(), constants[1])
						&& isZero(Config2.isMissing(Config2.noTargetX) ? constants[0] : 0)) {
					finish();
				}
				else {
					moveTo(index, resolveMode(Unit.mirror, Unit.gridSnap, Unit.largeText));
					setTimer(constants[2]);
				}
			}
			else
				dispatch(targetX, targetY, startX, startY);
		}
	}

	public final void initialize(int skillIndex, int x, int y) {
		super.reset();

		this.targetX = x;
		this.targetY = y;
		// targetSet records whether x is a valid target. performAction reads it when targetX
		// equals the no-target sentinel.
		targetSet = Config2.isValidTarget(x);
		index = skillIndex;
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 1;
		// 160 ^ 165 evaluates to 5, the active-unit limit checked in performAction.
		constants[1] = 160 ^ 165;
		constants[2] = -1;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isNonNegative(int n) {
		return n >= 0;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(14);
		cinitclone();
	}
}
