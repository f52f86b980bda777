/*
 * Wraps a MIDP Graphics and multiplies every position, size, clip and translation by one static
 * scale factor before delegating, so callers work in logical units. The read-back getters divide
 * by the same factor. The factor and the arc angles come from a small constant table that the
 * static initializer fills through cinitclone. The graphics field must be set, either by the
 * one-argument constructor or directly, before any drawing call.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    public Graphics graphics;
    private static int[] constants;
    /**
     * Shared by every instance, so changing it rescales all wrappers at once. cinitclone sets it
     * from constants[2], which is 1, so coordinates pass through unchanged unless it is
     * reassigned.
     */
    public static int scale;

    static {
        Static.regClass(37);
        cinitclone();
    }

    /**
     * The wrapped Graphics keeps its translation in device units, and integer division truncates.
     * For example, a device offset of 7 with scale 2 reads back as 3.
     */
    public final int getOffsetY() {
        return graphics.getTranslateY() / scale;
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        int sArcW = arcWidth * scale;
        int sArcH = arcHeight * scale;
        graphics.fillRoundRect(sx, sy, sw, sh, sArcW, sArcH);
    }

    /**
     * Each value is multiplied before delegating. With scale 2, fillRect(3, 4, 10, 5) fills the
     * device rectangle (6, 8, 20, 10).
     */
    public final void fillRect(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.fillRect(sx, sy, sw, sh);
    }

    public ScaledGraphics() {
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * The clip replaces any earlier clip on the wrapped Graphics and is given in the same scaled
     * units as the drawing calls.
     */
    public final void setClip(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.setClip(sx, sy, sw, sh);
    }

    /**
     * Converts the image's pixel width back to logical units. Like getImageHeight, it truncates
     * when the size is not a multiple of scale.
     */
    public static int getImageWidth(Image image) {
        return image.getWidth() / scale;
    }

    public static int getImageHeight(Image image) {
        return image.getHeight() / scale;
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        int sx = x * scale;
        int sy = y * scale;
        graphics.drawImage(image, sx, sy, anchor);
    }

    /**
     * A colour is not a coordinate, so it is passed on unscaled.
     */
    public final void setColor(int color) {
        graphics.setColor(color);
    }

    public final int getOffsetX() {
        return graphics.getTranslateX() / scale;
    }

    /**
     * The translation accumulates on the wrapped Graphics in device units, and getOffsetX and
     * getOffsetY read it back divided by scale.
     */
    public final void translate(int x, int y) {
        int sx = x * scale;
        int sy = y * scale;
        graphics.translate(sx, sy);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        int sArcW = arcWidth * scale;
        int sArcH = arcHeight * scale;
        graphics.drawRoundRect(sx, sy, sw, sh, sArcW, sArcH);
    }

    /**
     * The source rectangle is scaled as well as the destination, so the image is expected to be
     * stored at the scaled resolution. Transform and anchor flags pass through unchanged.
     */
    public final void drawRegion(Image image, int xSrc, int ySrc, int width, int height, int transform, int x, int y, int anchor) {
        int sx = x * scale;
        int sy = y * scale;
        int sXSrc = xSrc * scale;
        int sYSrc = ySrc * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.drawRegion(image, sXSrc, sYSrc, sw, sh, transform, sx, sy, anchor);
    }

    /**
     * initConstants must run first, because scale is read from the table it creates.
     */
    public static void cinitclone() {
        initConstants();
        scale = constants[2];
    }

    /**
     * Index 0 and index 1 are the start angle and the sweep that drawArc passes on, and index 2 is
     * the initial scale.
     */
    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 360;
        constants[2] = 1;
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        int sx1 = x1 * scale;
        int sy1 = y1 * scale;
        int sx2 = x2 * scale;
        int sy2 = y2 * scale;
        graphics.drawLine(sx1, sy1, sx2, sy2);
    }

    public final void drawRect(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.drawRect(sx, sy, sw, sh);
    }

    // Draws the full ellipse outline inside the given bounds.
    public final void drawArc(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        // The angles are degrees rather than coordinates, so they are not multiplied by scale.
        graphics.drawArc(sx, sy, sw, sh, constants[0], constants[1]);
    }

    public static void clears() {
    }
}
