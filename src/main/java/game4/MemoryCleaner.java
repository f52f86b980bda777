package game4;

public final class MemoryCleaner implements Runnable
{
    // Lookup table used in place of integer literals
    private static int[] constants;
    private final int num;
    
    static {
        Static.regClass(61);
        cinitclone();
    }
    
    private static void initConstants() {
        MemoryCleaner.constants = new int[2];
        MemoryCleaner.constants[0] = (0x2 ^ 0x3 ^ (0x31 ^ 0x38)) & (0x29 ^ 0x5F ^ (0x1D ^ 0x7B) ^ " ".length());
        MemoryCleaner.constants[1] = " ".length();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    MemoryCleaner(final int num) {
        this.num = num;
    }
    
    @Override
    public final void run() {
        try {
            int min;
            if (isNegative(min = this.num)) {
                min = MemoryCleaner.constants[0];
            }
            if (isAtLeast(min, Collision.entries.size())) {
                min = Collision.entries.size() - MemoryCleaner.constants[1];
            }
            Collision.trim(min);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (isNonZero(Settings.getConfig().autoGc ? 1 : 0)) {
            World.getMemory().flush();
        }
        GameClock.tick();
        GameClock.cleanupPending = MemoryCleaner.constants[0] != 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    public static void clears() {
    }
}
