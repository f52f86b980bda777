/*
 * Wraps a MIDP Graphics so callers draw in logical units that are multiplied by a shared static
 * scale before reaching the device, while the getters divide device values back down. The class
 * initializer fills the constants table and derives scale from it, so scale is set before any
 * instance draws. Each instance forwards to its own g, which must be assigned before any drawing
 * call.
 */
package game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

    public Graphics g;

    public static void clears() // @Cleared
    {
    }

    /**
     * Integer division truncates, so with scale 2 an image 33 pixels wide reports 16 logical
     * units.
     */
    public static int getImageWidth(Image img) {
        return img.getWidth() / scale;
    }

    public static int getImageHeight(Image img) {
        return img.getHeight() / scale;
    }

    /**
     * Shared by every instance, so changing it rescales all later calls on every wrapper, while
     * the device translation already applied stays as it was.
     */
    public static int scale;

    static {
        Static.regClass( 37 );
        // Runs once when the class loads; scale stays unset until cinitclone has filled constants.
        cinitclone();
    }

    /**
     * Reverses the scaling done by translate: with scale 2, translate(5, 0) moves the device
     * origin by 10 and this reads back 5.
     */
    public final int getTranslationX() {
        return g.getTranslateX() / scale;
    }

    public final int getTranslationY() {
        return g.getTranslateY() / scale;
    }

    public final void fillRoundRect(int x, int y, int width, int height,
            int arcWidth, int arcHeight) {
        // Arc sizes are scaled with the rectangle so corners keep their shape; with scale 2,
        // fillRoundRect(1, 1, 10, 6, 2, 2) draws at (2, 2), 20 by 12, with 4-pixel arcs.
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        arcWidth *= scale;
        arcHeight *= scale;

        g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void fillRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        g.fillRect(x, y, width, height);
    }

    /**
     * The clip is stored on g in device pixels, so any clip set directly on g must use already
     * scaled values.
     */
    public final void setClip(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        g.setClip(x, y, width, height);
    }

    /**
     * Only the anchor point is scaled; the image keeps its own pixel size, which is why
     * getImageWidth divides by scale.
     */
    public final void drawImage(Image img, int x, int y, int anchor) {
        x *= scale;
        y *= scale;

        g.drawImage(img, x, y, anchor);
    }

    public final void setColor(int color) {
        g.setColor(color);
    }

    public final void translate(int x, int y) {
        x *= scale;
        y *= scale;

        g.translate(x, y);
    }

    public final void drawRoundRect(int x, int y, int width, int height,
            int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;

        arcWidth *= scale;
        arcHeight *= scale;

        g.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void drawRegion(Image src, int x_src, int y_src, int width,
            int height, int transform, int x_dest, int y_dest, int anchor) {
        x_dest *= scale;
        y_dest *= scale;

        // The source rectangle is scaled too, so region coordinates are given in the same logical
        // units that getImageWidth and getImageHeight report.
        x_src *= scale;
        y_src *= scale;
        width *= scale;
        height *= scale;

        g.drawRegion(src, x_src, y_src, width, height, transform, x_dest,
                y_dest, anchor);
    }

    public static void cinitclone() {
        initConstants();
        // Reads constants only after initConstants has built the array; swapping the two calls
        // would read a null array.
        scale = constants[2];
    }

    public ScaledGraphics(Graphics g) {
        this.g = g;
    }
private static void initConstants() { constants=new int[3];constants[0]=(0xff^0xc3)&~(0x9f^0xa3);constants[1]=~0x3802&0x396a;constants[2]=" ".length();	}
/**
 * Leaves g null; it must be set through the public field before any drawing call.
 */
public ScaledGraphics() {}
public final void drawLine(int x1, int y1, int x2, int y2) {
		x1*=scale;y1*=scale;x2*=scale;y2*=scale;
		g.drawLine(x1,y1,x2,y2);
	}
public final void drawRect(int x, int y, int width, int height) {
		x*=scale;y*=scale;width*=scale;height*=scale;
		g.drawRect(x,y,width,height);
	}
/**
 * Start and arc angles come fixed from the constants table and are not scaled, so callers choose
 * only the bounding box.
 */
public final void drawArc(int x, int y, int width, int height) {
			x*=scale;y*=scale;width*=scale;height*=scale;
			g.drawArc(x,y,width,height,constants[0],constants[1]);
		}
	private static int[] constants;
}
