/*
 * Screen step that counts ticks in a static counter. Once the count passes a threshold, it
 * advances GameClock and shows either the login screen or the game screen, chosen by the
 * "indLanguage" resource.
 */
package game4;

public final class StatusTask extends GameScreen2 {
   
    public static int tickCount;
    private static int[] constants;
    
    static {
        Static.regClass(147);
        cinitclone();
    }
    
    @Override
    public final void tick() {
        final int tickCount2 = tickCount;
        tickCount = tickCount2 + constants[0];
        // The comparison uses the value from before the increment; tickCount is static and is not
        // reset here.
        if (isGreater(tickCount2, constants[1])) {
            // A resource value of zero or less selects loginScreen.
            if (isNonPositive(ResourceLoader.get("indLanguage"))) {
                GameClock.advance();
                GameClock.loginScreen.show();
            }
            else {
                GameClock.advance();
                GameClock.gameScreen.show();
            }
        }
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = 0x77 ^ 0xE ^ (0x57 ^ 0x2B);
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }
}
