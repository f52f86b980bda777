/*
 * Mutable option record. The constructor makes caption empty rather than null and leaves the other
 * fields at their defaults.
 */
package game2;

public final class Settings {
	public String caption;
	public int type;
	public Message2 handler;
	public int selection;
	public int offset;
	
	public Settings() {
		caption = "";
	}
	
	static {
		Static.regClass(177);
		cinitclone();
	}
	
	public static void cinitclone() {
		
	}
	
	public static void clears() {
		
	}
}
