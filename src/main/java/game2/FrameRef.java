/*
 * Holds a frame id and the x and y offsets used to place it.
 */
package game2;

public final class FrameRef {
	public int frameId;
	public int offsetY;
	public int offsetX;
	
	static
	{
		Static.regClass(146);
		cinitclone();
	}
	
	public static void cinitclone() // static constructor
	{
	}
	
	public static void clears()
	{
	}
}
