/*
 * A quest task whose completion check compares the player's current fadeLevel with the level
 * recorded when the task was created. handleAction ignores its input.
 */
package game3;

public final class ReturnQuestAction extends AutoQuestTask {
	private static int[] constants23;

	public static void initStatics() {
		initConstants16();
	}

	/**
	 * Read from the Unit singleton when the task is built, so the completion check measures the
	 * level against that moment.
	 */
	private int baseLevel = Unit.getInstance().fadeLevel;

	public final String toString() {
		return "Trả NV";
	}

	public final void handleAction(Unit player, byte type, byte data) {
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static void initConstants16() {
		constants23 = new int[2];
		constants23[0] = " ".length();
		constants23[1] = (0x7c ^ 0xe ^ (0x38 ^ 0x5b)) & (0x36 ^ 0x6d ^ (0xee ^ 0xa4) ^ -" ".length());
	}

	public final boolean isComplete(Unit unit) {
		// Picks one of two stored flags depending on whether fadeLevel has risen strictly above
		// baseLevel.
		if(isGreater(unit.fadeLevel, baseLevel)) {
			return constants23[0] != 0;
		} else {
			return constants23[1] != 0;
		}
	}

	static {
		Static.regClass(151);

		initStatics();
	}

	public static void clearStatics() {
	}
}
