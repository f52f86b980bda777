/*
 * A timed entry that shares a FrameEntry from the static templates table, together with an index,
 * a duration and a speed.
 */
package game4;

public final class SpriteSlot {
    public FrameEntry template;
    public int index;
    public int duration;
    public short speed;
    public static FrameEntry[] templates;
    private static int[] intConstants;

    /**
     * templates must be filled before construction, and templateIndex must be a valid index into
     * it. The slot shares that FrameEntry rather than copying it.
     */
    public SpriteSlot(final byte templateIndex, final int index, final int duration, final short speed) {
        this.template = SpriteSlot.templates[templateIndex];
        this.index = index;
        // Integer division by 1000 drops the remainder: 2500 becomes 2 and 999 becomes 0.
        this.duration = duration / SpriteSlot.intConstants[0];
        this.speed = speed;
    }

    static {
        Static.regClass(96);
        SpriteSlot.cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (SpriteSlot.intConstants = new int[1])[0] = 1000;
    }

    public static void clears() {
    }
}
