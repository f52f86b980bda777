import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a mobile API Graphics object for purposes of drawing graphics with 
 * rescaling. Only implements the methods of Graphics that are needed.
 */
public final class ScaledGraphics {

    /** The scale of graphics to use */
    public static int scale;
    
    /** Reference to actual graphics object */
    public Graphics graphics;
    
    private static int[] constants;

    static {
        Static.regClass(37);
        cinitclone();
    }
    
    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 360;
        constants[2] = 1;
    }

    /** @return graphic's absolute x translation */
    public final int getTranslationX() {
        // Integer division truncates. With scale 2, a device translation of 5 reports 2.
        return graphics.getTranslateX() / scale; 
    }

    /** @return graphics' absolute y translation */
    public final int getTranslationY() {
        return graphics.getTranslateY() / scale;
    }

    /** Draws an image */
    public final void drawImage(Image img, int x, int y, int anchor) {
        // Only the position is scaled; the image is drawn at its own size, so images are expected
        // to be prepared at the current scale.
        x *= scale;
        y *= scale;
        graphics.drawImage(img, x, y, anchor);
    }

    /** Draws an image region */
    public final void drawRegion(Image src, int xSrc, int ySrc, 
            int width, int height, int trans, int xDest, int yDest, int anchor) {
        xDest *= scale;
        yDest *= scale;
        // Source coordinates are scaled too, so src must be the scaled image, matching the
        // division in getImageWidth.
        xSrc *= scale;
        ySrc *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRegion(src, xSrc, ySrc, width, height, trans, xDest, 
                yDest, anchor);
    }

    /** Sets the graphics context's drawing color */
    public final void setColor(int color) {
        // Origin mapping does not affect color
        graphics.setColor(color);
    }

    /** Draws a line */
    public final void drawLine(int x1, int y1, int x2, int y2) {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        graphics.drawLine(x1, y1, x2, y2);
    }

    /** Draws a rectangle */
    public final void drawRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRect(x, y, width, height);
    }

    /** Fills a rectangle */
    public final void fillRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.fillRect(x, y, width, height);
    }

    /** Draws a rounded rectangle */
    public final void drawRoundRect
            (int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /** Fills a rounded rectangle */
    public final void fillRoundRect
            (int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    /** Sets the graphics clipping region */
    public final void setClip(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.setClip(x, y, width, height);
    }

    /** Translates the drawing origin */
    public final void translate(int x, int y) {
        x *= scale;
        y *= scale;
        graphics.translate(x, y);
    }

    /** Draws the full outline of the ellipse within the given bounds */
    public final void drawArc(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        // Angles are not scaled; constants[0] to constants[1] degrees sweeps the full ellipse.
        graphics.drawArc(x, y, width, height, 
                constants[0], constants[1]);
    }

    /** Gets the width of an image */
    public static int getImageWidth(Image img) {
        // Returns the size in logical units, so scale must never be zero.
        return img.getWidth() / scale;
    }

    /** Gets the height of an image */
    public static int getImageHeight(Image img) {
        return img.getHeight() / scale;
    }
    
    public ScaledGraphics(Graphics g) {
        graphics = g;
    }
    
    /**
     * Leaves graphics null, so it must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
        // Defaults to constants[2], so coordinates pass through unchanged until scale is changed.
        scale = constants[2];
    }
}
