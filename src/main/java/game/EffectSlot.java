/*
 * Describes one effect slot by id, delay and duration, sharing an EffectFrame taken from the
 * static banks array.
 */
package game;

public final class EffectSlot
{
    public static EffectFrame[] banks;
    public int id;
    public short delay;
    public int duration;
    public EffectFrame bank;
    private static int[] constants;
    
    static {
        Static.regClass(96);
        initStatics();
    }
    
    /**
     * b indexes banks directly, so banks must be filled first and b must lie within it. duration
     * is divided by 1000 with integer division, so 2500 becomes 2 and 999 becomes 0.
     */
    public EffectSlot(final byte b, final int id, final int duration, final short delay) {
        this.bank = EffectSlot.banks[b];
        this.id = id;
        this.duration = duration / EffectSlot.constants[0];
        this.delay = delay;
    }
    
    public static void initStatics() {
        initConstants();
    }
    
    private static void initConstants() {
        (EffectSlot.constants = new int[1])[0] = 1000;
    }
    
    public static void clearStatics() {
    }
}
