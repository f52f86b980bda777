/*
 * Holds one tile entry as kind and level bytes plus a short id; EntryTable keeps arrays of these.
 */
package game3;

public final class Tile3
{
    public byte kind;
    public byte level;
    public short id;
    
    static {
        Static.regClass(18);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
