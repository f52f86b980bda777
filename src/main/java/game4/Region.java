/*
 * Plain record of an origin, an extent on each axis and an offset; it holds no logic.
 */
package game4;

public final class Region {
    public int originX;
    public int originY;
    public int extentX;
    public int extentY;
    public int offset;
    
    static {
        Static.regClass(82);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
