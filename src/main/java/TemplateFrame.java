/**
 * Binds a delay, speed and scaled period to a shared FrameOffset picked from the static templates
 * array, which must be filled before any constructor runs.
 */
public final class TemplateFrame {
    public static FrameOffset[] templates;
    public int delay;
    private static int[] constants;
    public short speed;
    public int period;
    public FrameOffset template;

    public TemplateFrame(final byte templateIndex, final int delay, final int period, final short speed) {
        this.template = TemplateFrame.templates[templateIndex];
        this.delay = delay;
        // constants[0] is 1000, so integer division turns period 2500 into 2 and any period under
        // 1000 into 0.
        this.period = period / TemplateFrame.constants[0];
        this.speed = speed;
    }

    static {
        Static.regClass(96);
        initStatics();
    }

    public static void initStatics() {
        initConstants();
    }

    public static void clearStatics() {
    }

    private static void initConstants() {
        constants = new int[1];
        TemplateFrame.constants[0] = ~0x1c17 & 0x1fff;
    }
}
