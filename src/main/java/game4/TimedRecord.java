/*
 * Bundles a title, kind, layout values, label, data vector and priority into one record, stamped
 * with the system time in milliseconds when it is built.
 */
package game4;

public final class TimedRecord {
	public long timestamp;
	public String title = "";
	public byte kind;
	public short style;
	public short width;
	public int x = -1;
	public String label = "";
	public SyncVector data = new SyncVector();
	public int y = -1;
	public int priority = -1;

	static {
		Static.regClass(100);
		cinitclone();
	}
	
	/**
	 * The only constructor sets every field, so the -1 and empty defaults above never remain after
	 * construction.
	 */
	public TimedRecord(String title, byte kind, short style, short width, int x, String label, SyncVector data, int y, int priority) {
		this.title = title;
		this.style = style;
		this.width = width;
		this.x = x;
		this.label = label;
		this.data = data;
		this.y = y;
		this.priority = priority;
		this.timestamp = System.currentTimeMillis();
		this.kind = kind;
	}

	public static void cinitclone() {
		// no static state to reset
	}

	public static void clears() {
	   
	}
}
