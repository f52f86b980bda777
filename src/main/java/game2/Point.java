/*
 * Position with a layer, a priority starting at -1 and flags starting at 0; the constructors set
 * the position and optionally the layer.
 */
package game2;

public final class Point {
	public int posX;
	public int posY;
	public short priority=-1;
	public byte layer;
	public byte flags=0;
	static
	{
		Static.regClass(150);
		cinitclone();
	}
	public Point(int x,int y)
	{
		posX=x;
		posY=y;
	}
	public Point()
	{
		
	}
	public Point(int x,int y,int l)
	{
		posX=x;
		posY=y;
		// The cast keeps the low 8 bits, so a layer of 300 is stored as 44.
		layer=(byte) l;
	}
	public static void cinitclone()
	{
	}
	public static void clears()
	{
	}
}
