/*
 * Builds a tile's size and color from World lookup tables indexed by a message's turn, choosing
 * the size tables by the message's state.
 */
package game2;

public final class TileData
{
	int width;
	int height;
	int color;
	private static int[] zeroTable;

	static
	{
		Static.regClass(21);
		cinitclone();
	}

	public static void clears()
	{}

	private static void initTable()
	{
		zeroTable = new int[1];
		{
			zeroTable[0] = 0;
		}
	}

	public TileData(final Message2 aMessage)
	{
		// States are tested in the order pending, expired, open, so a message in several states
		// takes the first; with none, width and height are 0.
		if (TileData.isNonZero((aMessage.isPending() ? 1 : 0)))
		{
			width = World.tileWidths[aMessage.turn];
			height = World.tileHeights[aMessage.turn];
		}
		else if (TileData.isNonZero((aMessage.isExpired() ? 1 : 0)))
		{
			width = World.sourceX[aMessage.turn];
			height = World.sourceY[aMessage.turn];
		}
		else if (TileData.isNonZero((aMessage.isOpen() ? 1 : 0)))
		{
			width = World.altWidths[aMessage.turn];
			height = World.altHeights[aMessage.turn];
		}
		else
		{
			width = TileData.zeroTable[0];
			height = TileData.zeroTable[0];
		}

		// Color is read whatever the state, so turn must index within World.colors.
		color = World.colors[aMessage.turn];
	}

	private static boolean isNonZero(int value)
	{
		return !(value == 0);
	}

	/**
	 * Builds zeroTable, which the constructor's fallback reads.
	 */
	public static void cinitclone()
	{
		TileData.initTable();
	}
}
