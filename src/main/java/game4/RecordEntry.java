/*
 * Plain holder for a name, a value string and an integer size.
 */
package game4;

public final class RecordEntry {
	public String name;
	public String value;
	public int size;
	static {
		Static.regClass(84);
		cinitclone();
	}
	public static void cinitclone() {
	}
	public static void clears() {
	}
}
