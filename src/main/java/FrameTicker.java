
public final class FrameTicker implements Runnable {

	private final int yOffset;
	private final int xOffset;
	private final int limit;

	private static int[] constants;

	static {
		Static.regClass(112);
		initStatics();
	}

	FrameTicker(int limit, int xOffset, int yOffset) {
		super();
		this.yOffset = yOffset;
		this.xOffset = xOffset;
		this.limit = limit;
	}

	/**
	 * Sets stage 33 and flushes it, then sends limit messages 20 ms apart. For example, limit 50
	 * takes about one second. A limit of 0 or less sends nothing.
	 */
	public final void run() {
		GameClient.setStage(FrameTicker.constants[0]);
		final GameClient shared = GameClient.getInstance();
		shared.flush(FrameTicker.constants[0]);
		int i = FrameTicker.constants[1];
		while (i < this.limit) {
			GameClient.getInstance().send(
					(byte) FrameTicker.constants[1],
					FrameTicker.constants[0],
					this.xOffset, this.yOffset);
			try {
				Thread.sleep(20L);
			} catch (InterruptedException ex) {
				// an interrupted pause still counts as a tick
			}
			i++;
		}
	}

	public static void clears() {
	}

	public static void initStatics() {
		initTables();
	}

	private static void initTables() {
		FrameTicker.constants = new int[2];
		FrameTicker.constants[0] = 33;
		FrameTicker.constants[1] = 0;
	}
}
