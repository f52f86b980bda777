/*
 * Holds sprite-related buffers, tables and header bytes in public fields, with no behaviour beyond
 * construction.
 */
import javax.microedition.lcdui.Image;

public final class SpriteData {
    public byte buffer[];
    public byte rows[][];
    public byte chunks[][];
    public Image images[];
    public DataTables items[];
    public Rect frames[];
    public int dataLength;
    public byte mode;
    public byte header[];
    public String sizeLabel;
    public short count;
    public byte payload[];
    public byte flags;
    public byte kind;
    public byte tag;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Starts with mode 0, four empty row slots and a four-byte buffer; the other arrays stay null.
     */
    public SpriteData() {
        mode = 0;
        rows = new byte[4][];
        buffer = new byte[4];
    }

    public static void clears() {
    }
}
