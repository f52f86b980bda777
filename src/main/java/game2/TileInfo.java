/*
 * Shared tile template with flags and byte x and y offsets, used by TileSlot.
 */
package game2;

public final class TileInfo {
	public int flags;
	public byte offsetX;
	public byte offsetY;
	
	static
	{
		Static.regClass(78);
		cinitclone();
	}
	
	public static void cinitclone() // static constructor
	{
	}
	
	public static void clears()
	{
	}
}
