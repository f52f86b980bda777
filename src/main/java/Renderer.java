import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Draws images by numeric id. Image id n is read once from /img/n.png in the jar; an id with no file
 * gets the blank placeholder /img/blank.png. An instance is one frame rectangle of an effect sheet
 * (SkillEffectData).
 */
public final class Renderer {
    /** [imageId][0] = width, [imageId][4] = height (the column Unit.drawNameplate reads), in logical px; 0 until the image is loaded. */
    public static int[][] imageSizes = new int[4096][5];
    /** Item and buff icons by String(itemId): CachedImage2, filled by TimedEffect. */
    public static SyncHashtable icons = new SyncHashtable();
    private static final Hashtable images = new Hashtable();

    public int x;
    public int y;
    public int width;
    public int height;

    public Renderer(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    private static Image image(int imageId) {
        Integer key = new Integer(imageId);
        Image img = (Image) images.get(key);
        if (img == null) {
            img = Clock.loadImage("/img/" + imageId + ".png");
            if (img == null) {
                img = Clock.loadImage("/img/blank.png");
            }
            if (img != null) {
                images.put(key, img);
                if (imageId >= 0 && imageId < imageSizes.length) {
                    imageSizes[imageId][0] = ScaledGraphics.getImageWidth(img);
                    imageSizes[imageId][4] = ScaledGraphics.getImageHeight(img);
                }
            }
        }
        return img;
    }

    /** transform is a MIDP Sprite transform, anchor a MIDP anchor. */
    public static void drawSprite(ScaledGraphics g, int imageId, int x, int y, int transform, int anchor) {
        Image img = image(imageId);
        if (img != null) {
            g.drawRegion(img, 0, 0, ScaledGraphics.getImageWidth(img), ScaledGraphics.getImageHeight(img),
                    transform, x, y, anchor);
        }
    }

    public static boolean isLoaded(int imageId) {
        return image(imageId) != null;
    }

    public static int heightOf(int imageId) {
        Image img = image(imageId);
        return img == null ? 0 : ScaledGraphics.getImageHeight(img);
    }
}
