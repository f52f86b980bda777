/*
 * Draws one icon from Renderer.icons, found by the string form of imageId, at a position fixed
 * once in the constructor from two grid indexes. Drawing is skipped while Clock.imagesHidden is
 * set or while no icon is stored under that key.
 */
import javax.microedition.lcdui.Image;

public final class ImageSprite {
    private int offsetY;

    private int offsetX;

    public int imageId;
    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    private Object loadImage() {
        Object obj = null;
        if (isNotNull((obj = Renderer.icons.get(String.valueOf(this.imageId))))) {
            return obj;
        }
        return null;
    }

    public final void draw(ScaledGraphics gfx) {
        // loadImage runs twice here, once for the null test and once for the draw, so the table is
        // read twice on each call.
        if (isZero(Clock.imagesHidden ? 1 : 0) && isNotNull(loadImage())) {
            gfx.drawImage((Image) loadImage(), this.offsetX, this.offsetY, constants[3]);
        }
    }

    private static boolean isNotNull(Object obj) {
        return (obj != null);
    }

    public ImageSprite(int a_x, int a_num) {
        // With the values set in initConstants, offsetX = a_x*24+12 and offsetY = a_num*24+27, so
        // (2, 1) gives (60, 51).
        this.offsetX = a_x * constants[0] + constants[1];
        this.offsetY = a_num * constants[0] + constants[0] + constants[2];
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0x65 ^ 0x7d;
        constants[1] = 0x30 ^ 0x5a ^ (0x23 ^ 0x45);
        constants[2] = "   ".length();
        constants[3] = 0x51 ^ 0x29 ^ (0xc6 ^ 0x9f);
    }

    private static boolean isZero(int value) {
        return (value == 0);
    }

    static {
        // The static block fills constants before any constructor or draw can read them.
        Static.regClass(90);
        cinitclone();
    }

    public static void clears() {
    }
}
