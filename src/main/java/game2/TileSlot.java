/*
 * Places a shared TileInfo template in a region at a scaled offset, with its own flags.
 */
package game2;

public final class TileSlot {
	public static TileInfo[] templates;
	public TileInfo template;
	public int regionId;
	public int offset;
	public short flags;
	/**
	 * templates must be filled before this runs, and index must be a valid non-negative position
	 * in it. off is truncated by integer division, so 2500 gives 2 and -1500 gives -1.
	 */
	public TileSlot(byte index,int region,int off,short flags)
	{
		template=templates[index];
		regionId=region;
		offset=off/1000;
		this.flags=flags;
	}
	static
	{
		Static.regClass(96);
		cinitclone();
	}
	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
}
