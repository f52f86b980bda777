/*
 * Holds a position as three shorts plus a state byte and a flags byte; static setup fills a
 * one-entry constants table that the constructor reads for the starting state.
 */
package game3;

public final class Coord
{
    private static int[] constants;
    public short x;
    public short y;
    public short z;
    public byte state;
    public byte flags;
    
    static {
        Static.regClass(132);
        cinitclone();
    }
    
    private static void initConstants() {
        Coord.constants = new int[1];
        Coord.constants[0] = (0x7e ^ 0x60) & ~(0x6a ^ 0x74);
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Each int is narrowed to short, so values outside the short range wrap; state comes from
     * constants[0], which evaluates to 0.
     */
    public Coord(final int n, final int n2, final int n3) {
        this.state = (byte)Coord.constants[0];
        this.z = (short)n3;
        this.x = (short)n;
        this.y = (short)n2;
    }
    
    public static void clears() {
    }
}
