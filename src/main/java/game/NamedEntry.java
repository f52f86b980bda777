/*
 * Plain record of a key, an integer value and a label, with no behaviour.
 */
package game;

public final class NamedEntry
{
    public String key;
    public int value;
    public String label;
    
    static {
        Static.regClass(141);
        initStatics();
    }
    
    public static void clearStatics() {
    }
    
    public static void initStatics() {
    }
}
