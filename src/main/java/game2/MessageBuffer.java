/*
 * Collects chat lines for one channel, wrapping each appended message and keeping at most 50
 * lines.
 */
package game2;

public final class MessageBuffer {
	public String channel;
	public long timestamp = 0L;
	public int order;
	public SyncVector messages = new SyncVector();

	private static int[] constants;
	static {
		Static.regClass(118);
		cinitclone();
	}
	public void trim() {
		// Removes index 1, not 0, so the first line stays while the oldest lines after it are
		// dropped.
		while (messages.size() > constants[0])
			messages.removeElementAt(constants[1]);
	}

	public void append(String message) {
		boolean auto = false;
		if (World.chatOpen) {
			if (OptionMenu.getInstance().getSelected() == this) {
				// The chat box is refreshed only when this buffer is the selected one and the view
				// was on its last line before the append.
				if (World.lastIndex == (messages.size() - constants[1])) {
					auto = true;
				}
			}
		}

		// Wraps the message at width 160 into one or more lines.
		SyncVector v = Fonts.instance
				.wrap(message, constants[3]);

		for (int j = constants[2]; j < v.size(); j++) {
			messages.addElement(v.elementAt(j));
		}

		if (auto) {
			World.getChatBox().markDirty();
		}
		trim();
	}

	public MessageBuffer(String channel, int flags) {
		this.channel = channel;

		order = flags;
	}

	public MessageBuffer() {
	}
	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 50;
		constants[1] = 1;
		constants[2] = 0;
		constants[3] = 160;
	}
	public static void clears() {}
}
