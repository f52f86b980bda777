/*
 * Holds a point with an optional layer, a flag byte and a speed. Every constructor sets flags to 0
 * and speed to -1, and the two- and three-argument forms also fill x, y and layer.
 */
package game;

public final class Position
{
    public short speed;
    public int x;
    public int y;
    public byte flags;
    public byte layer;
    private static int[] constants;
    
    static {
        Static.regClass(150);
        initStatics();
    }
    
    public Position() {
        this.flags = (byte)Position.constants[0];
        this.speed = (short)Position.constants[1];
    }
    
    public Position(final int x, final int y) {
        this.flags = (byte)Position.constants[0];
        this.speed = (short)Position.constants[1];
        this.x = x;
        this.y = y;
    }
    
    /**
     * n is narrowed to a byte, so 300 becomes 44.
     */
    public Position(final int x, final int y, final int n) {
        this.flags = (byte)Position.constants[0];
        this.speed = (short)Position.constants[1];
        this.x = x;
        this.y = y;
        this.layer = (byte)n;
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    private static void initConstants() {
        (Position.constants = new int[2])[0] = 0;
        Position.constants[1] = -" ".length();
    }
    
    public static void clearStatics() {
    }
}
