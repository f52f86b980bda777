/*
 * Parsed effect data: piece rectangles, frames that place pieces, and the frame-index sequence to
 * play. lastUpdate throttles requests, and createdAt sets the purge age.
 */
package game2;

public final class EffectBundle {
	public Bounds[] pieces;
	public DataTables[] frames;
	public long lastUpdate=0;
	public short[] indices;
	public long createdAt=System.currentTimeMillis();
	static
	{
		Static.regClass(171);
		cinitclone();
	}
	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
}
