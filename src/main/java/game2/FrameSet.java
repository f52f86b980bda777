/*
 * Groups FrameRef entries with a count; SpriteSlot reads offsets through it.
 */
package game2;

public final class FrameSet {
	public FrameRef[] frames;
	public int frameCount;
	
	static
	{
		Static.regClass(103);
		cinitclone();
	}
	
	public static void cinitclone() // static constructor
	{
	}
	
	public static void clears()
	{
	}
	
	public FrameSet()
	{
	}
}
