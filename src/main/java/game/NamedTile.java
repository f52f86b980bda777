/*
 * Holds a name with tile coordinates, starting inactive.
 */
package game;

public final class NamedTile {
    public short tileX;
    public short tileY;
    public String name;
    public boolean active;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public NamedTile(String n, short x, short y) {
        active = false;
        tileX = x;
        tileY = y;
        name = n;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
