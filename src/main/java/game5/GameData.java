/*
 * Plain record of public per-item fields that other code fills and reads directly; loading the
 * class passes 36 to Static.regClass first.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class GameData
{
    public byte tag;
    public byte kind;
    public short flags;
    public byte[] buffer;
    public byte layer;
    public String name;
    public byte[] payload;
    public byte[] data;
    public byte type;
    public byte[][] rows;
    public Bounds[] entries;
    public FrameData[] items;
    public Image[] images;
    public byte[][] chunks;
    public int size;

    static
    {
        Static.regClass(36);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public GameData()
    {
        layer = 0;
        // Four chunk slots start null until assigned, and the 4-byte buffer starts zeroed.
        chunks = new byte[4][];
        buffer = new byte[4];
    }

    public static void clears()
    {
    }
}
