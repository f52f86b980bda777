/*
 * Picks frame coordinates for a record from its state. Each branch indexes Game2 tables by the
 * record's version, and records matching none of the states get constants[0] for both coordinates.
 */
package game;

public final class TileInfo {
    int frameX, frameY, frameFlags;

	private static int[] constants;
	static {constants = new int[1];
	constants[0] = (0x4c ^ 0x8) & ~(0x6 ^ 0x4a);
	Static.regClass(21);}

    public TileInfo(Record e) {
        // The order of checks decides overlaps: a record that is both blocked and valid gets the
        // blocked frame.
        if (isNonZero(e.isBlocked() ? 1 : 0)) {
            frameX = Game2.blockedFrameX[e.version]; frameY = Game2.blockedFrameY[e.version];
        } else if (isNonZero(e.isValid() ? 1 : 0)) {
            frameX = Game2.validFrameX[e.version]; frameY = Game2.validFrameY[e.version];
        } else if (isNonZero(e.isOpen() ? 1 : 0)) {
            frameX = Game2.openFrameX[e.version]; frameY = Game2.openFrameY[e.version];
        } else {
            frameX = constants[0]; frameY = constants[0];
        }
        // Flags depend on version alone, whichever branch chose the coordinates.
        frameFlags = Game2.frameFlags[e.version];
    }

    private static boolean isNonZero(int val) { return val != 0; }

    public static void cinitclone() {}

    public static void clears() {}
}
