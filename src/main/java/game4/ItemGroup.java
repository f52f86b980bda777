/*
 * Holds a name, an array of item definitions and a separate count.
 */
package game4;

public final class ItemGroup {
	public String name;
	public ItemDefinition items[];
	public int count;
	static {
		Static.regClass(62);
		cinitclone();
	}
	public static void clears() {
	}

		public static void cinitclone() {
		}

}
