/*
 * Runs as a Runnable that selects a Config2 entry at a clamped position, then collects garbage,
 * saves if autosave is on, ticks the Clock and sets Clock.running from constants[0].
 */
package game2;

public final class CleanupTask implements Runnable {
    private final int position;

    CleanupTask(int position) {
        this.position = position;
    }

    public final void run() {
        try {
            // clamp the position into the valid range of entries
            int index = this.position;
            if (isNegative(index)) {
                index = constants[0];
            }

            if (isAtLeast(index, Config2.entries.size())) {
                index = Config2.entries.size() - constants[1];
            }

            Config2.select(index);
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.gc();
        if (isNonZero(Engine.getSettings().autoSave ? 1 : 0)) {
            World.getSaveManager().save();
        }

        Clock.tick();
        Clock.running = constants[0] != 0;
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0xc ^ 0x56 ^ (0x46 ^ 0x3f)) & (1 ^ 0x76 ^ (0x16 ^ 0x42) ^ -" ".length());
        constants[1] = " ".length();
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(61);
        cinitclone();
    }

    /**
     * Declared without an initializer, so the static block's earlier assignment stands.
     */
    private static int[] constants;

    private static boolean isAtLeast(int val, int threshold) {
        return val >= threshold;
    }
}
