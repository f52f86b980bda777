/*
 * Moves the Scene to a frame index clamped into range, then runs garbage collection, releases
 * dropped frames when the camera stat is on, and ticks the renderer. The index is fixed when the
 * task is built.
 */
package game;

public final class GcTask implements Runnable
{
    static {
        Static.regClass(61);
        cinitclone();
    }
    
    /**
     * This field has no initializer, so the value set by the earlier static block stays; an
     * initializer here would run after that block and overwrite it.
     */
    private static int[] constants;
    private final int index;
    
    private static void initConstants() {
        GcTask.constants = new int[2];
        GcTask.constants[0] = ((0xC ^ 0x56 ^ (0x46 ^ 0x3F)) & (0x1 ^ 0x76 ^ (0x16 ^ 0x42) ^ -" ".length()));
        GcTask.constants[1] = " ".length();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    GcTask(final int index) {
        this.index = index;
    }
    
    @Override
    public final void run() {
        try {
            int frame = this.index;
            if (isNegative(frame)) {
                frame = GcTask.constants[0];
            }
            if (isAtLeast(frame, Scene.frames.size())) {
                // An index at or past the frame count becomes the frame count minus constants[1].
                frame = Scene.frames.size() - GcTask.constants[1];
            }
            Scene.setFrame(frame);
        }
        catch (Exception e) {
            // A failure here is only printed, so gc and the renderer tick still run.
            e.printStackTrace();
        }
        System.gc();
        if (isNonZero(Stats.getStats().camera ? 1 : 0)) {
            World.dropFrames().release();
        }
        Renderer.tick();
        Renderer.ready = (GcTask.constants[0] != 0);
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    public static void clears() {
    }
}
