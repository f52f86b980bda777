/*
 * Carries one message record (name, kind, sizes, a code, a tag and a SyncVector payload), stamped
 * with the time it was created.
 */
package game2;

public final class Packet {
	public SyncVector payload;
	public int code;
	public int extra;
	public String name;
	public int size;
	public String tag;
	public short width;
	public byte kind;
	public long timestamp;
	public short flags;
	private static int[] constants;

	static {
		Static.regClass(100);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = -(" ".length());
	}

	public Packet(final String name, final byte kind, final short width, final short flags, final int code,
			final String text, final SyncVector vector, final int size, final int extra) {
		// Defaults of -1 and empty strings are set first, then each is overwritten by the matching
		// argument.
		this.code = constants[0];
		this.name = "";
		tag = "";
		payload = new SyncVector();
		this.size = constants[0];
		this.extra = constants[0];
		this.name = name;
		this.width = width;
		this.flags = flags;
		this.code = code;
		// The text argument is stored in tag.
		tag = text;
		payload = vector;
		this.size = size;
		this.extra = extra;
		// timestamp is the wall-clock time in milliseconds at the moment the packet is built.
		timestamp = System.currentTimeMillis();
		this.kind = kind;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
}
