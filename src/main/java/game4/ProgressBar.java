/*
 * Timed overlay that FrameRegistry can cache by id. draw paints the definition's icon and, while
 * fewer than durationMs milliseconds have passed since startTime, covers it with a filled
 * rectangle that shrinks as time runs out and blinks while active. Once the time is up, draw sets
 * active back to its constructor value, and isExpired reports the same elapsed-time test. The size
 * getters return GameState overrides when their flags are set.
 */
package game4;

public final class ProgressBar {
   
    private static int[] constants;
    public int height;
    public ItemDefinition definition;
    public int originX;
    public int gap;
    public int offset;
    public int durationMs;
    public int width;
    public Label[] segments;
    public short id;
    public long startTime;
    public int fallbackSpan;
    public boolean active;
    
    static {
        Static.regClass(27);
        cinitclone();
    }
    
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    public final int getSpan() {
        if (isNonZero(GameState.altSpanEnabled ? 1 : 0)) {
            return GameState.altSpan;
        }
        return fallbackSpan;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static int compareTimestamps(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static void initConstants() {
        constants = new int[8];
        constants[0] = (0x6C ^ 0x5E ^ (0x8E ^ 0x87)) & (0x3A ^ 0x61 ^ (0xC8 ^ 0xA8) ^ -" ".length());
        constants[1] = -(~0x7132 & 0x79FB) & (~0x4000 & 0x337BFB);
        constants[2] = 80 + 101 - 12 + 16 ^ 132 + 105 - 127 + 81;
        constants[3] = "  ".length();
        constants[4] = -(~0x3540 & 0x3DD3) & (~0x2329 & 0x446FFF);
        constants[5] = 0x54 ^ 0x6A ^ (0x6B ^ 0x5C);
        constants[6] = 0x46 ^ 0x1E ^ (0x25 ^ 0x6F);
        constants[7] = " ".length();
    }
    
    public final int getHeight() {
        if (isNonZero(GameState.altHeightEnabled ? 1 : 0)) {
            return GameState.altHeight;
        }
        return height;
    }
    
    public final int getWidth() {
        if (isNonZero(GameState.altWidthEnabled ? 1 : 0)) {
            return GameState.altWidth;
        }
        return width;
    }
    
    public final void draw(final int n, final int n2, final Surface surface) {
        Draw.draw(surface, definition.frameCount, n, n2, constants[0], LookupTables2.length);
        final long n3;
        // Elapsed time is computed once and reused for the overlay height, so both steps see the
        // same instant.
        if (isNegative(compareTimes(n3 = System.currentTimeMillis() - startTime, durationMs))) {
            surface.setColor(constants[1]);
            // While active, the colour switches on ticks whose remainder modulo constants[2]
            // exceeds constants[3], which makes the overlay blink.
            if (isNonZero(active ? 1 : 0) && isGreater(GameClock.tickCounter % constants[2], constants[3])) {
                surface.setColor(constants[4]);
            }
            // The overlay shrinks from the top as the duration runs out.
            final long n4 = n3 * 18L / durationMs;
            // Example: 250 of 1000 ms elapsed gives n4 = 250 * 18 / 1000 = 4, so the rectangle
            // starts 4 lower and is 4 shorter; the long product keeps large elapsed times from
            // overflowing.
            surface.fillRect(n - constants[5], n2 - constants[5] + (int)n4, constants[6], constants[6] - (int)n4);
        }
        else {
            // Time is up: active gets the same value the constructor gives it, and no overlay is
            // drawn.
            active = (constants[0] != 0);
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    public final boolean isExpired() {
        // Same elapsed-time test as in draw; the two results come from entries 7 and 0 of the
        // constant table.
        if (isNegative(compareTimestamps(System.currentTimeMillis() - startTime, durationMs))) {
            return constants[7] != 0;
        }
        return constants[0] != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void clears() {
    }
    
    public ProgressBar() {
        active = (constants[0] != 0);
    }
}
