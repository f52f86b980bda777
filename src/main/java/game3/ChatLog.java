/*
 * Keeps a capped list of chat lines. append wraps the incoming text with the shared font, adds
 * each wrapped line to items, may refresh the world panel, and then trim removes entries at the
 * fixed position constants[1] until the size no longer exceeds constants[0]. The static
 * initializer fills constants before any method can run, so no method checks it.
 */
package game3;

public final class ChatLog
{
	public long timestamp;
	public int limit;
	public String label;
	public SynchronizedVector items;
	private static int[] constants;
	
	public ChatLog() {
		this.timestamp = 0L;
		this.items = new SynchronizedVector();
	}
	
	public ChatLog(final String label, final int limit) {
		this.timestamp = 0L;
		this.items = new SynchronizedVector();
		this.label = label;
		this.limit = limit;
	}
	
	public final void trim() {
		while (greaterThan(this.items.size(), ChatLog.constants[0])) {
			this.items.removeElementAt(ChatLog.constants[1]);
		}
	}
	
	public final void append(final String s) {
		// refresh is decided before the new lines are added, so the size it compares with
		// World.sentCount is the count from before this message.
		int refresh = ChatLog.constants[2];
		// refresh the panel only when this log is shown and scrolled to its last line
		if (isNonZero(World.connected ? 1 : 0) && same(OptionMenu.getInstance().getSelected(), this) && equal(World.sentCount, this.items.size() - ChatLog.constants[1])) {
			refresh = ChatLog.constants[1];
		}
		final SynchronizedVector lines = Fonts.instance.wrap(s, ChatLog.constants[3]);
		int i = ChatLog.constants[2];
		while (lessThan(i, lines.size())) {
			this.items.addElement(lines.elementAt(i));
			++i;
		}
		if (isNonZero(refresh)) {
			World.getPanel().refresh();
		}
		// Trimming comes after the refresh call, so the panel is told to refresh while the list
		// may still hold more entries than the cap.
		this.trim();
	}
	
	private static boolean same(final Object o, final Object o2) {
		return o == o2;
	}
	
	private static boolean equal(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean greaterThan(final int n, final int n2) {
		return n > n2;
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	public static void clears() {
	}
	
	private static void initConstants() {
		ChatLog.constants = new int[4];
		ChatLog.constants[0] = 0x94 ^ 0x92 ^ (0x74 ^ 0x40);
		ChatLog.constants[1] = " ".length();
		ChatLog.constants[2] = (0x28 ^ 0x10) & ~(0x17 ^ 0x2f);
		ChatLog.constants[3] = (0x2d ^ 0x7c) + (0x4e ^ 0x25) - (0x52 ^ 0x34) + (0xe8 ^ 0xa2);
	}
	
	static {
		Static.regClass(118);
		cinitclone();
	}
}
