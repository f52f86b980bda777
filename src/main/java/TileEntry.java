/**
 * Plain holder of tileX, tileY and tileId integers for one tile.
 */
public final class TileEntry {
    public int tileX;
    public int tileY;
    public int tileId;

    static {
        Static.regClass(146);
        initStatics();
    }

    public static void initStatics() {
    }

    public static void clearStatics() {
    }
}
