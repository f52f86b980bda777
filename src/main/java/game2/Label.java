/*
 * Plain holder of a name, a title and a level, registered under id 141.
 */
package game2;

public final class Label {
	public String name;
	public String title;
	public int level;
	
	static
	{
		Static.regClass(141);
		cinitclone();
	}
	
	public static void cinitclone()
	{
	}
	
	public static void clears()
	{
	}
}
