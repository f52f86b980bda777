/**
 * A character's skill: template, cooldown (duration ms from startTime), ranges (width, height),
 * target count (fixedValue) and cost (offset). Its progress box shades over an icon until duration
 * ms have passed since startTime.
 */
public final class Ability
{
    private static int[] constants;
    public short key;
    public WidgetDef template;
    public Caption[] entries;
    /** Cost taken from the caster's mana on each use. */
    public int offset;
    public int slots;
    public boolean active;
    public long startTime;
    public int duration;
    public int width;
    public int height;
    public int fixedValue;
    public int originX;

    public Ability() {
        super();
        // Starts inactive, and drawProgress clears active again once the time runs out.
        this.active = (constants[0] != 0);
    }

    /**
     * When Config.useFixedWidth is set it overrides the width of every skill.
     */
    public final int getWidth() {
        if (isNonZero(Config.useFixedWidth ? 1 : 0)) {
            return Config.fixedWidth;
        }
        return this.width;
    }

    public final int getHeight() {
        if (isNonZero(Config.useFixedHeight ? 1 : 0)) {
            return Config.fixedHeight;
        }
        return this.height;
    }

    public final int getFixedValue() {
        if (isNonZero(Config.useFixedDuration ? 1 : 0)) {
            return Config.fixedDuration;
        }
        return this.fixedValue;
    }

    /**
     * True while fewer than duration ms have passed since startTime.
     */
    public final boolean isRunning() {
        if (isNegative(compareLong(System.currentTimeMillis() - this.startTime, this.duration))) {
            return constants[7] != 0;
        }
        return constants[0] != 0;
    }

    public final void drawProgress(final int x, final int y, final ScaledGraphics scaledGraphics) {
        // The icon is drawn on every call, with or without the shade.
        Renderer.drawSprite(scaledGraphics, this.template.priority, x, y, constants[0], CodeTables.stateG);
        final long elapsed;
        if (isNegative(compareElapsed(elapsed = System.currentTimeMillis() - this.startTime, this.duration))) {
            scaledGraphics.setColor(constants[1]);
            // While active, the shade lightens on ticks 3, 4 and 5 of every 6, which makes it
            // blink.
            if (isNonZero(this.active ? 1 : 0) && isGreater(Clock.tick % constants[2], constants[3])) {
                scaledGraphics.setColor(constants[4]);
            }
            // shade shrinks from the top as time passes
            final int shift = (int)(elapsed * 18L / this.duration);
            scaledGraphics.fillRect(x - constants[5], y - constants[5] + shift, constants[6], constants[6] - shift);
            return;
        }
        this.active = (constants[0] != 0);
    }

    private static void initConstants()
    {
        constants = new int[8];

        constants[0] = 0;
        constants[1] = 0x333333;

        constants[2] = 6;

        constants[3] = 2;
        constants[4] = 0x444444;
        constants[5] = 9;

        constants[6] = 18;
        constants[7] = 1;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }

    private static boolean isNonZero(int i) {
        if (i == 0) return false;
        return true;
    }

    private static boolean isNegative(int i) {
        if (i < 0) return true;
        return false;
    }

    private static boolean isGreater(int i, int j) {
        if (i > j) return true;
        return false;
    }

    private static int compareElapsed(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static int compareLong(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    static {
        Static.regClass(27);
        Ability.cinitclone();
    }
}
