/*
 * Wraps an LCDUI Graphics so callers can draw in logical units. Each drawing, clipping and
 * translating method multiplies its coordinates and sizes by the shared static scale before
 * handing them to the platform call. The getters and the image-size helpers divide device values
 * back down by the same factor. The scale and the fixed arc angles are set once during static
 * initialization, so every instance uses the same factor. Colors, anchors and region transforms
 * pass through unchanged.
 */
package game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    public Graphics graphics;
    /**
     * Shared by all instances; if scale were 2, fillRect(3, 4, 10, 5) would fill the device
     * rectangle at (6, 8) sized 20 by 10.
     */
    public static int scale;
    /**
     * Holds the two arc angles used by drawArc and, in its third slot, the value copied into
     * scale.
     */
    private static int[] arcAngles;

    /**
     * Integer division truncates, so a device translation that is not a multiple of scale loses
     * its remainder: with scale 2, a translation of 7 reads back as 3.
     */
    public final int getScaledY() {
        return this.graphics.getTranslateY() / scale;
    }

    public final void fillRoundRect(final int x, final int y, final int w, final int h, final int arcW, final int arcH) {
        final int sX = x * scale;
        final int sY = y * scale;
        final int sW = w * scale;
        final int sH = h * scale;
        final int sArcW = arcW * scale;
        final int sArcH = arcH * scale;
        this.graphics.fillRoundRect(sX, sY, sW, sH, sArcW, sArcH);
    }

    public final void fillRect(final int x, final int y, final int w, final int h) {
        final int sX = x * scale;
        final int sY = y * scale;
        final int sW = w * scale;
        final int sH = h * scale;
        this.graphics.fillRect(sX, sY, sW, sH);
    }

    public ScaledGraphics() {
    }

    public final void setClip(final int x, final int y, final int w, final int h) {
        final int sX = x * scale;
        final int sY = y * scale;
        final int sW = w * scale;
        final int sH = h * scale;
        this.graphics.setClip(sX, sY, sW, sH);
    }

    public static int imageWidth(final Image i) {
        return i.getWidth() / scale;
    }

    /**
     * Only the position is scaled; the image is drawn at its own pixel size, which is why
     * imageWidth and imageHeight divide by scale to report logical sizes.
     */
    public final void drawImage(final Image i , final int x, final int y, final int anchor) {
        final int sX = x * scale;
        final int sY = y * scale;
        this.graphics.drawImage(i, sX, sY, anchor);
    }

    public final void setColor(final int c) {
        this.graphics.setColor(c);
    }

    public final int getScaledX() {
        return this.graphics.getTranslateX() / scale;
    }

    public final void translate(final int x, final int y) {
        final int sX = x * scale;
        final int sY = y * scale;
        this.graphics.translate(sX, sY);
    }

    public final void drawRoundRect(final int x, final int y, final int w, final int h, final int arcW, final int arcH) {
        final int sX = x * scale;
        final int sY = y * scale;
        final int sW = w * scale;
        final int sH = h * scale;
        final int sArcW = arcW * scale;
        final int sArcH = arcH * scale;
        this.graphics.drawRoundRect(sX, sY, sW, sH, sArcW, sArcH);
    }

    /**
     * Scales both the source region within src and the destination point; trans and xA reach the
     * platform call unchanged.
     */
    public final void drawRegion(final Image src , final int x, final int y, final int w, final int h, final int trans, final int xP, final int yP, final int xA) {
        final int sXP = xP * scale;
        final int sYP = yP * scale;
        final int sX = x * scale;
        final int sY = y * scale;
        final int sW = w * scale;
        final int sH = h * scale;
        this.graphics.drawRegion(src, sX, sY, sW, sH, trans, sXP, sYP, xA);
    }

    public static int imageHeight(final Image i) {
        return i.getHeight() / scale;
    }

    public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
        final int sX1 = x1 * scale;
        final int sY1 = y1 * scale;
        final int sX2 = x2 * scale;
        final int sY2 = y2 * scale;
        this.graphics.drawLine(sX1, sY1, sX2, sY2);
    }

    public final void drawRect(final int x, final int y, final int w, final int h) {
        final int sX = x * scale;
        final int sY = y * scale;
        final int sW = w * scale;
        final int sH = h * scale;
        this.graphics.drawRect(sX, sY, sW, sH);
    }

    /**
     * Always draws from arcAngles[0] spanning arcAngles[1], whatever box is passed.
     */
    public final void drawArc(final int x, final int y, final int w, final int h) {
        final int sX = x * scale;
        final int sY = y * scale;
        final int sW = w * scale;
        final int sH = h * scale;
        this.graphics.drawArc(sX, sY, sW, sH, arcAngles[0], arcAngles[1]);
    }

    public ScaledGraphics(final Graphics g) {
        super();
        this.graphics = g;
    }

    static {
        Static.regClass(37);
        cinitclone();
    }
    /**
     * initArcAngles must run first because scale is read from the array it creates; swapping these
     * two lines would throw a NullPointerException.
     */
    public static void cinitclone() {
         initArcAngles();
        ScaledGraphics.scale = arcAngles[2];
    }
    public static void clears() {
    }
    private static void initArcAngles() {
        arcAngles = new int[3];
        arcAngles[0] = (0xff ^ 0xc3) & ~(0x9f ^ 0xa3);
        arcAngles[1] = ~0x3802 & 0x396a;
        arcAngles[2] = " ".length();
    }
}
