/*
 * Stores a three-axis coordinate as shorts plus two byte fields, with defaultValue taken from a
 * table filled at class load.
 */
package game2;

public final class Position
{
    public short xPos;
    public short zPos;
    public short yPos;
    public byte flags;
    public byte defaultValue;
    private static int[] constants;
    
    static {
        Static.regClass(132);
        cinitclone();
    }
    
    /**
     * 0x7 ^ 0x13 is 0x14 and 0x52 ^ 0x44 is 0x16. Since 0x14 & ~0x16 is 0, defaultValue is always
     * 0.
     */
    private static void initTable() {
        (Position.constants = new int[1])[0] = (0x7 ^ 0x13) & ~(0x52 ^ 0x44);
    }
    
    public static void cinitclone() {
        initTable();
    }
    
    /**
     * Arguments arrive in the order x, z, y. Each int is cast to short, so values outside -32768
     * to 32767 wrap around.
     */
    public Position(final int n, final int n2, final int n3) {
        this.defaultValue = (byte)Position.constants[0];
        this.yPos = (short)n3;
        this.xPos = (short)n;
        this.zPos = (short)n2;
    }
    
    public static void clears() {
    }
}
