/**
 * Task that ignores every state event and counts as finished once the user's level2 exceeds the
 * level2 the player unit had when the task was built.
 */
public final class ReturnTask extends AutoMissionTask {
	static {
		Static.regClass(151);
		initStatics();
	}

	public ReturnTask() {
		baseLevel = Unit.getInstance().level2;
	}

	public final String toString() {
		return "Trả NV";
	}

	private int baseLevel;
	private static int[] constants2;

	public final void handleState(Unit user, byte action, byte status) {
	}

	public final boolean isFinished(Unit user) {
		// constants2 turns the comparison into true (1) or false (0); with base 10, level2 11
		// finishes and 10 does not.
		return isGreater(user.level2, baseLevel)?(constants2[0] != 0):(constants2[1] != 0);
	}

	public static void initStatics() {
		initConstants();
	}

	private static void initConstants() {
		constants2 = new int[2];
		constants2[0] = 1;
		constants2[1] = 0;
	}

	private static boolean isGreater(int i, int i1) {
		return i > i1;
	}

	public static void releaseStatics() {
	}
}
