/*
 * Plain holder for two short offset arrays and three byte arrays; it has no logic and allocates
 * nothing.
 */
package game3;

public final class SliceTables {
    static {
        Static.regClass(60);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    public short[] xOffsets;
    public short[] yOffsets;
    public byte[] flags;
    public byte[] paletteData;
    public byte[] rawData;
}
