/**
 * Picks a crop tile's drawing offset from the World tables indexed by tile.revision. The states
 * are checked in the order complete, weak, watered, so a complete tile uses the bloom offsets even
 * if it is also watered, and a tile in none of these states gets offset 0,0. flags is always read
 * from flagsTable.
 */
public final class TileOffset {

	int offsetX;
	int offsetY;
	int flags;

	public TileOffset(Crop tile) {
		if (tile.isComplete()) {
			offsetX = World.bloomOffsetX[tile.revision];
			offsetY = World.bloomOffsetY[tile.revision];
		} else if (tile.isWeak()) {
			offsetX = World.completeOffsetX[tile.revision];
			offsetY = World.completeOffsetY[tile.revision];
		} else if (tile.isWatered()) {
			offsetX = World.wateredOffsetX[tile.revision];
			offsetY = World.wateredOffsetY[tile.revision];
		} else {
			offsetX = constants[0];
			offsetY = constants[0];
		}
		flags = World.flagsTable[tile.revision];
	}

	// initConstants
	private static int[] constants;

	private static void initConstants() {

		constants = new int[1];
		constants[0] = 0;

	}
	// End of initConstants

	static {
		Static.regClass(21);
		initClass();
	}

	public static void initClass() {
		initConstants();
	}

	public static void clear() {
	}
}
