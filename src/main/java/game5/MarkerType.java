/*
 * Holds a marker's label and tint plus the three groupTable indices Marker2 draws its body from.
 */
package game5;

public final class MarkerType
{
	public String label;
	public int frames;
	public int tint;
	public String[][] frameNames;
	public int width;
	public int height;
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(121);
		cinitclone();
	}
}
