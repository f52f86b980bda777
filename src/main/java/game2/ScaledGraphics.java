/*
 * Wraps a Graphics so callers draw in logical units: every coordinate, size and arc is multiplied
 * by the shared static scale before it is forwarded, and the translation and image-size getters
 * divide by scale to turn device values back into logical ones. Because scale is static, every
 * instance draws at the same factor. The wrapped Graphics is supplied by the one-argument
 * constructor or assigned to the public field before any drawing call.
 */
package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

    static {
        Static.regClass( 37 );
        cinitclone();
    }
    public Graphics graphics;
    /**
     * Shared by all instances; cinitclone resets it to 1, at which every call passes its arguments
     * through unchanged.
     */
    public static int scale;

    public static void cinitclone() {
        scale = 0x1;
    }

    public static void clears() {

    }

    /**
     * Leaves graphics null, so it must be assigned before any other method is called on this
     * instance.
     */
    public ScaledGraphics() {
    }

    public ScaledGraphics(Graphics g) {
        graphics = g;
    }

    /**
     * A colour has no geometry, so nothing is scaled here.
     */
    public final void setColor( int color ) {
        graphics.setColor( color );
    }

    /**
     * Origin and size are both scaled, so a clip of 3, 4, 10, 5 at scale 2 becomes 6, 8, 20, 10 in
     * device pixels.
     */
    public final void setClip( int x, int y, int width, int height ) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.setClip( x, y, width, height );
    }

    public final void drawImage( Image img, int x, int y, int anchor ) {
        x *= scale;
        y *= scale;
        graphics.drawImage( img, x, y, anchor );
    }

    public final void drawLine( int x1, int y1, int x2, int y2 ) {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        graphics.drawLine( x1, y1, x2, y2 );
    }

    public final void translate( int x, int y ) {
        x *= scale;
        y *= scale;
        graphics.translate( x, y );
    }

    /**
     * Integer division truncates, so at scale 2 a device translation of 5 reads back as 2; scale
     * must not be 0 here or the division throws ArithmeticException.
     */
    public final int getTranslationX() {
        return graphics.getTranslateX() / scale;
    }

    public final int getTranslationY() {
        return graphics.getTranslateY() / scale;
    }

    public final void drawRoundRect( int x, int y, int width, int height, int arcWidth, int arcHeight ) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.drawRoundRect( x, y, width, height, arcWidth, arcHeight );
    }

    /**
     * The source rectangle is scaled as well as the destination, because images are measured in
     * device pixels, matching getImageWidth and getImageHeight; transform and anchor are flags and
     * pass through unchanged.
     */
    public final void drawRegion( Image src, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor ) {
        x_dest *= scale;
        y_dest *= scale;
        x_src *= scale;
        y_src *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRegion( src, x_src, y_src, width, height, transform, x_dest, y_dest, anchor );
    }

    public final void fillRect( int x, int y, int width, int height ) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.fillRect( x, y, width, height );
    }

    /**
     * Static because it needs only scale: a 64-pixel-wide image reports 32 at scale 2.
     */
    public static int getImageWidth( Image img ) {
        return img.getWidth() / scale;
    }

    public static int getImageHeight( Image img ) {
        return img.getHeight() / scale;
    }

    public final void drawRect( int x, int y, int width, int height ) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRect( x, y, width, height );
    }

    public final void fillRoundRect( int x, int y, int width, int height, int arcWidth, int arcHeight ) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.fillRoundRect( x, y, width, height, arcWidth, arcHeight );
    }

    public final void drawArc( int x, int y, int width, int height ) {
        // Always outlines the whole ellipse from 0 through 360 degrees; angles are not scaled,
        // only the bounding box.
        int startAngle = 0;
        int arcAngle = 360;
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.drawArc( x, y, width, height, startAngle, arcAngle );
    }
}
