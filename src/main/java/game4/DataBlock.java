/*
 * Holds public data fields for other classes to fill, plus a two-entry static constants table that
 * the static block builds before any instance exists; the constructor and field initializers size
 * buffer and blocks from it.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class DataBlock {

    public byte[] data;
    public byte[] buffer;
    public short count;

    public String name;
    public ArrayTable[] objects;
    public byte[] payload;
    public byte code;
    public byte flag;
    public byte kind;
    
    public Rect[] chunks;
    public byte[] parts[];
    /**
     * Four rows, sized by constants[1], each left null.
     */
    public byte[] blocks[] = new byte[constants[1]][];
    public byte flags = (byte) constants[0];
    public int size;

    public Image[] frames;

    public static void cinitclone()
    {
        initTable();
    }

    public DataBlock() {
        buffer = new byte[constants[1]];
    }

    private static int[] constants;

    private static void initTable()
    {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 4;
    }

	public static void clears()
	{
	}

	static
	{
		Static.regClass(36);
		cinitclone();
	}
}
