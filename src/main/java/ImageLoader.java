import javax.microedition.lcdui.Image;

/** Decodes images received as bytes (server replies and stored records). */
public final class ImageLoader {
    /** @return the image, or null for null or empty data or data that is not an image */
    public static Image decode(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }
}
