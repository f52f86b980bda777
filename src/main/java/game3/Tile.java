/*
 * Plain record of a tile id with flags and kind bytes, used as Projectile templates.
 */
package game3;

public final class Tile
{
    public int tileId;
    public byte flags;
    public byte kind;

    static
    {
        Static.regClass(78);
        Tile.cinitclone();
    }

    public static void cinitclone()
    {}

    public static void clears()
    {}
}
