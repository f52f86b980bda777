/*
 * Mutable point with x, y, a level byte, and two extra fields that all three constructors set the
 * same way.
 */
package game3;

public final class Point
{
    public int x;
    public int y;
    public short extra;
    public byte flags;
    public byte level;

    public Point(int x, int y, int level)
    {
        // extra starts at -1. The constructors without a level argument leave level at 0, the byte
        // default.
        extra = (short)constants[1];
        flags = (byte)(constants[0] & constants[0]);
        this.x = x;
        this.y = y;
        this.level = (byte)level;
    }

    public Point(int x, int y)
    {
        extra = (short)constants[1];
        flags = (byte)(constants[0] & constants[0]);
        this.x = x;
        this.y = y;
    }

    public Point()
    {
        extra = (short)constants[1];
        flags = (byte)(constants[0] & constants[0]);
    }

    private static void initConstants()
    {
        // Built in the static block, before any constructor reads it.
        constants = new int[2];
        constants[0] = (0xa8 ^ 0xb2) & ~(0xa8 ^ 0xb2);
        constants[1] = -" ".length();
    }

    private static int[] constants;
    static
    {
        Static.regClass(150);
        Point.cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {}
}
