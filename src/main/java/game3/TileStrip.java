/*
 * Splits an image into horizontal slices of equal height and draws one slice at a time through
 * ScaledGraphics.drawRegion. The constructor precomputes each slice's top row, and drawSlice only
 * reads those values.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class TileStrip {
    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
        initTable();
    }

    private int height;
    private Image image;
    private int originX;
    private int sliceHeight;
    private int sliceCount;
    private int[] sliceOffsets;
    private static int[] baseOffset;

    /**
     * sliceCount comes from integer division, so rows below the last full slice are never drawn:
     * height 100 with sliceHeight 16 gives 6 slices starting at rows 0 to 80. A sliceHeight of 0
     * throws ArithmeticException. The width argument is kept as originX and used as the region
     * width.
     */
    public TileStrip(Image image, int width, int sliceHeight) {
        this.image = image;
        this.originX = width;
        this.sliceHeight = sliceHeight;
        this.height = image.getHeight();
        this.sliceCount = this.height / sliceHeight;
        sliceOffsets = new int[this.sliceCount];

        int sliceIndex = baseOffset[0];
        while (sliceIndex < this.sliceCount) {
            sliceOffsets[sliceIndex] = sliceIndex * sliceHeight;
            sliceIndex++;
        }
    }

    /**
     * An out-of-range slice index draws nothing. Otherwise the slice's top row, the stored width
     * and the slice height are passed with the caller's other arguments.
     */
    public final void drawSlice(int sliceIndex, int destX, int anchor, int sourceX, int width, ScaledGraphics g) {
        if (isNonNegative(sliceIndex) && isBelow(sliceIndex, this.sliceCount)) {
            g.drawRegion(image, baseOffset[0], sliceOffsets[sliceIndex], originX, sliceHeight, sourceX, destX, anchor, width);
        }
    }

    private static boolean isBelow(int value, int limit) {
        return value < limit;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static void initTable() {
        baseOffset = new int[1];
        baseOffset[0] = (64 + 135 - 61 + 13 ^ 56 + 133 - 5 + 13) & (0x4c ^ 0xc ^ (0xae ^ 0xbc) ^ -" ".length());
    }
}
