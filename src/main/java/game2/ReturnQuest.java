/*
 * A quest step that snapshots the player's jCount when the task object is created. It reports
 * ready once that count has grown, and it ignores state messages.
 */
package game2;

public final class ReturnQuest extends AutoQuestTask {

	private static int[] constants;

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 1;
		constants[1] = 0;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	public final String toString() {
		return "Trả NV";
	}

	public final void processState(Unit unit, byte first, byte second) {}

	public final boolean isReady(Unit unit) {
		// The comparison is strict: with a snapshot of 7, a jCount of 7 gives false and 8 gives
		// true.
		return isGreater(unit.jCount, this.startLevel) ? constants[0] != 0 : constants[1] != 0;
	}

	private int startLevel = Unit.getInstance().jCount;

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	static {
		Static.regClass(151);
		cinitclone();
	}
}
