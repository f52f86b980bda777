/*
 * Links a sprite to its appearance, its frame set and the index of its current frame.
 */
package game2;

public final class SpriteSlot {
	public Unit spriteInfo;
	public boolean visible;
	public SkillEffect appearance;
	public FrameSet frameSet;
	public int frameIndex;
	
	static
	{
		Static.regClass(122);
		cinitclone();
	}
	
	/**
	 * Throws unless frameSet is set and frameIndex is within frames.
	 */
	public final int getOffsetY() {
		return frameSet.frames[frameIndex].offsetY;
	}
	
	public static void cinitclone() // static constructor
	{
	}
	
	public static void clears()
	{
	}
}
