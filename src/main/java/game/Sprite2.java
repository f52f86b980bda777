/*
 * Draws one image from Collision.images at a fixed grid position, and only while Game.ready is
 * false. The constructor turns cell (n, n2) into a drawing point. draw looks the image up using
 * the current frame number as a string key and does nothing when no image is stored under that
 * key.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Sprite2 {
    public int frame;
    private int offsetX;
    private int offsetY;

    private static int[] constants;

    private Object loadImage() {
        final Object value;
        if (isNotNull(value = Collision.images.get(String.valueOf(this.frame)))) {
            return value;
        }
        return null;
    }

    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isZero(Game.ready ? 1 : 0) && isNotNull(this.loadImage())) {
            scaledGraphics.drawImage((Image)this.loadImage(), this.offsetX, this.offsetY, Sprite2.constants[3]);
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (Sprite2.constants = new int[4])[0] = 24;
        Sprite2.constants[1] = 12;
        Sprite2.constants[2] = "   ".length();
        Sprite2.constants[3] = 33;
    }

    static {
        Static.regClass(90);
        cinitclone();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Cells are 24 apart: cell (2, 1) gives x = 2*24+12 = 60 and y = 1*24+24+3 = 51.
     */
    public Sprite2(final int n, final int n2) {
        this.offsetX = n * Sprite2.constants[0] + Sprite2.constants[1];
        this.offsetY = n2 * Sprite2.constants[0] + Sprite2.constants[0] + Sprite2.constants[2];
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void clears() {
    }
}
