package game5;

/**
 * Plain data holder. All fields start at zero because nothing here assigns them.
 */
public final class Cell2
{
    public byte level;
    public byte index;
    public short value;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(18);
        cinitclone();
    }
}
