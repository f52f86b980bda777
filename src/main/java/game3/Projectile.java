/*
 * Creates a projectile from a shared Tile template picked by type. It stores count and speed as
 * given, and startX as x divided by constants[0] with integer truncation.
 */
package game3;

public final class Projectile
{
    public static Tile[] templates;
    public Tile template;
    public int count;
    public int startX;
    public short speed;

    public Projectile(byte type, int count, int x, short speed)
    {
        // templates must be filled before construction, and a type outside its bounds throws.
        template = templates[type];
        this.count = count;
        startX = x / constants[0];
        this.speed = speed;
    }

    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = ~0x1c17 & 0x1fff;
    }

    private static int[] constants;
    static
    {
        Static.regClass(96);
        Projectile.cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {}
}
