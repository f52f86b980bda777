/*
 * Plain holder of two flag bytes and a timing value, stored in EffectSlot.banks.
 */
package game;

public final class EffectFrame
{
    public byte flagsA;
    public byte flagsB;
    public int timing;
    
    static {
        Static.regClass(78);
        initStatics();
    }
    
    public static void initStatics() {
    }
    
    public static void clearStatics() {
    }
}
