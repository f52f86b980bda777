package game5;

public final class Coord
{
    public short y;
    public short x;
    private static int[] constantTable;
    public short width;
    public byte flags;
    public byte mode;
    
    private static void initConstantTable() {
        (Coord.constantTable = new int[1])[0] = (0x7e ^ 0x60) & ~(0x6a ^ 0x74);
    }
    
    public static void cinitclone() {
        initConstantTable();
    }
    
    /**
     * x, y and width are narrowed to short, so values outside −32768 to 32767 wrap around. flags
     * is left at 0.
     */
    public Coord(final int x, final int y, final int width) {
        this.mode = (byte)Coord.constantTable[0];
        this.width = (short)width;
        this.x = (short)x;
        this.y = (short)y;
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(132);
        cinitclone();
    }
}
