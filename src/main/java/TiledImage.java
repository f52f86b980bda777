/*
 * Cuts an image into equal horizontal bands tileSize rows high, each drawn tileWidth wide from
 * column startIndex[0]. The constructor precomputes each band's top row, and drawTile draws one
 * band through ScaledGraphics.drawRegion with the caller's transform and anchor. initLookup must
 * run before any construction.
 */
import javax.microedition.lcdui.Image;

// Image split into fixed-size tiles for drawing

public final class TiledImage {
    // constants
    private static int[] startIndex = null;

    // fields
    private Image image;
    private int imageHeight;
    private int tileWidth;
    private int tileSize;
    private int tileCount;
    private int[] tileOffsets;

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public TiledImage(Image img, int width, int tile) {
        image = img;
        tileWidth = width;
        tileSize = tile;
        imageHeight = image.getHeight();
        // Integer division drops leftover rows. An image 100 high with tile 32 gives 3 tiles, and
        // its last 4 rows are never drawn. A tile of 0 throws.
        tileCount = imageHeight / tileSize;
        tileOffsets = new int[tileCount];
        for (int i = startIndex[0]; isLess(i, tileCount); i++) {
            tileOffsets[i] = i * tileSize;
        }
    }

    public final void drawTile(int index, int tx, int ty, int transform, int anchor, ScaledGraphics gfx) {
        // An index outside 0 to tileCount - 1 draws nothing and raises no error.
        if (isNonNegative(index) && isLess(index, tileCount)) {
            gfx.drawRegion(image, startIndex[0], tileOffsets[index], tileWidth, tileSize, transform, tx, ty, anchor);
        }
    }

    private static boolean isNonNegative(int val) {
        return val >= 0;
    }

    public static void cinitclone() {
        initLookup();
    }

    private static void initLookup() {
        startIndex = new int[1];
        startIndex[0] = (64 + 135 - 61 + 13 ^ 56 + 133 - 5 + 13) & (0x4c ^ 0xc ^ (0xae ^ 0xbc) ^ -" ".length());
    }

    public static void clears() {
    }

    static {
        Static.regClass(1);
        cinitclone();
    }
}
