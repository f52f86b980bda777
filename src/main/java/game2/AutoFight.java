/*
 * Drives an automatic fight loop on top of BotTask. reset clears the target and remembers where
 * the player stood. Each performAction call refreshes state, then does one of four things: keeps
 * the task active, moves toward a known target, waits with a -1 timer when there is no target, or
 * dispatches between the target and the remembered start point. The static block fills constants
 * before any of these run.
 */
package game2;

public final class AutoFight extends BotTask {

	public final String toString() {
		return "Tự đánh";
	}

	private static int[] constants;

	/**
	 * Both paths return the effect at the unit's cell. When Codec is enabled and holds effects,
	 * the skill for dir is queued first.
	 */
	protected final SkillEffect selectTarget(final Unit unit, @SuppressWarnings("unused") final int skillId, final int dir, @SuppressWarnings("unused") final Unit other, final boolean flag) {
		if (isNonZero(Codec.enabled ? 1 : 0) && isPositive(Codec.effects.size())) {
			queueSkill(dir, flag);
			return findEffect(unit.posX, unit.posY);
		}
		return findEffect(unit.posX, unit.posY);
	}

	public final void reset() {
		super.reset();
		this.targetX = Config2.noTargetX;
		this.targetY = Config2.noTargetY;

		// The start point is read after super.reset, so dispatch later receives the player's
		// position as it was at reset time.
		this.startX = Unit.getInstance().posX;
		this.startY = Unit.getInstance().posY;
	}

	public final void performAction() {
		refresh();

		if (isNonZero(isActive() ? constants[0] : 0)) {
			if (isNonZero(Unit.fullscreen ? constants[0] : 0)) {
				// constants[0] is 1, so this call passes true.
				setActive(constants[0] != 0);
			}
		}
		else {
			pollTarget();
			if (isZero(paused ? constants[0] : 0) && isNonZero(Unit.getInstance().aFlag ? constants[0] : 0)) {
				this.moveToTarget();
			}
			else if (isEqual(targetX, Config2.noTargetX) && (!isZero(targetSet ? constants[0] : 0) || isEqual(targetY, Config2.noTargetY))) {
				// No target is known here: targetX holds the sentinel, and either targetSet is
				// true or targetY is also the sentinel. The value -1 serves as both the timer and
				// the move arguments.
				int n = constants[1];
				setTimer(n);
				moveTo(n, n);
			}
			else if (isNonZero(Unit.fullscreen ? constants[0] : 0))
				dispatch(targetX, targetY, startX, startY);
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 1;
		constants[1] = -1;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	public static void clears() {
	}

	static {
		Static.regClass(31);
		cinitclone();
	}
}
