/*
 * Holds a byte array in data; the constructor creates two SyncVector objects and keeps neither.
 */
package game;

public final class Bytes
{
    public byte[] data;
    
    static {
        Static.regClass(28);
        initStatics();
    }
    
    public static void clearStatics() {
    }
    
    public Bytes() {
        new SyncVector();
        new SyncVector();
    }
    
    public static void initStatics() {
    }
}
