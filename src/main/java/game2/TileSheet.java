/*
 * Splits an image into horizontal strips of tileSize pixels and draws one strip, chosen by row
 * index, through ScaledGraphics.drawRegion.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class TileSheet extends Object
{
	private Image image;
	private int sourceX;
	private int tileSize;
	private int[] rowOffsets;
	private int rowCount;
	private int height;
	private static int[] constants;

	//-----------------------------------------------------------------------------------------

	static
	{
		Static.regClass(1);
		cinitclone();
	}
	public static void cinitclone()
	{
		initConstants();
	}
	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = 0x0;
	}
	public static void clears(){}
	public TileSheet(Image img, int sx, int ts)
	{
		int idx = 0;
		image = img;
		sourceX = sx;
		tileSize = ts;
		height = img.getHeight();
		// Integer division drops any partial strip at the bottom; e.g. height 50 and ts 16 give 3
		// rows at offsets 0, 16 and 32. A ts of 0 throws ArithmeticException.
		rowCount = height / ts;
		rowOffsets = new int[rowCount];
		while(idx < rowCount)
		{
			rowOffsets[idx] = idx * ts;
			idx++;
		}
	}
	public final void drawRow(int row, int destX, int destY, int flags, int anchor, ScaledGraphics gfx)
	{
		// A row outside 0 to rowCount - 1 draws nothing and raises no error.
		if(row >= 0 && row < rowCount)
		{
			gfx.drawRegion(image, 0, rowOffsets[row], sourceX, tileSize, flags, destX, destY, anchor);
		}
	}
}
