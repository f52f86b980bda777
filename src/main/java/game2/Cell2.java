/*
 * Plain data holder for a short weight and the byte fields level and tag, registered with Static
 * when the class loads.
 */
package game2;

public final class Cell2
{
    public short weight;
    public byte level;
    public byte tag;
    
    static {
        Static.regClass(18);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
