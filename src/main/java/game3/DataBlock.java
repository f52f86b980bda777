/*
 * Holds public image, header, chunk, table and payload fields and has no behavior of its own. The
 * static block fills constTable before any instance exists, and buffer and the outer blocks array
 * are sized from constTable[1], so each gets 4 entries.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class DataBlock {
    public Image[] images;
    public byte[] header;
    public byte[][] chunks;
    public byte[] buffer = new byte[constTable[1]];
    public Rect[] entries;
    public String status;
    private static int[] constTable;
    public byte type;
    public short count;
    public byte flags = 0;
    public byte kind;
    public byte[] payload;
    public SliceTables[] parts;
    public int size;
    public byte[][] blocks = new byte[constTable[1]][];
    public byte version;

    static {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constTable = new int[2];
        constTable[0] = 0;
        constTable[1] = 4;
    }

    public static void clears() {
    }
}
