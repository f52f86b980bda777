/*
 * Named kind identifier; Label uses kind to choose its number format and name as its text prefix.
 */
package game4;

public final class Tag {
    public String name;
    public int kind;
    
    static {
        Static.regClass(17);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
