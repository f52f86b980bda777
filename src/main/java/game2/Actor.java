/*
 * Timed unit entry in which a start time and a duration define a running period. During that
 * period, draw overlays a shrinking bar on the template's icon and isRunning reports true. The
 * position and size getters defer to shared overrides in Codec when its flags are set. Loading the
 * class registers id 27 and fills the constants table that the constructor and draw read.
 */
package game2;

public final class Actor {
    public boolean active;
    public Label2[] labels;
    public int y;
    public int x;
    public int col;
    public Template template;
    public int duration;
    public short typeId;
    public long startTime;
    public int gen;
    private static int[] constants;
    public int index;
    public int size;

    /**
     * When Codec's flag is set, its shared override wins over this instance's own size; getX and
     * getY follow the same pattern.
     */
    public final int getSize() {
        if (isNonZero(Codec.sizeOverridden ? 1 : 0)) {
            return Codec.sizeOverride;
        }
        return this.size;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Three-way comparison of two longs giving -1, 0 or 1; compareMillis is identical.
     */
    private static int compareElapsed(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static void initConstants() {
        (Actor.constants = new int[8])[0] = ((88 ^ 0x7C) & ~(131 ^ 0x8B) & (206 ^ 0x93) & ~(" ".length() ^ 0xFFFFFFFF));
        Actor.constants[1] = (-(0x7132 ^ 0x79FB) & (295936 ^ 0x37BFFB));
        Actor.constants[2] = (14 + 14 + 74 + 41 ^ 120 + 4 - 19 + 32);
        Actor.constants[3] = "  ".length();
        Actor.constants[4] = (-(0x3540 ^ 0x3DD3) & (13097 ^ 0x447FFF));
        Actor.constants[5] = (5 + 76 - 32 + 44 ^ 51 + 92 - 23 - 36);
        Actor.constants[6] = (19 + 54 - 25 + 65 ^ 149 + 3 - 97 + 44);
        Actor.constants[7] = " ".length();
    }

    public final int getY() {
        if (isNonZero(Codec.yOverridden ? 1 : 0)) {
            return Codec.yOverride;
        }
        return this.y;
    }

    public final int getX() {
        if (isNonZero(Codec.xOverridden ? 1 : 0)) {
            return Codec.xOverride;
        }
        return this.x;
    }

    public Actor() {
        this.active = ((Actor.constants[0] != 0));
    }

    /**
     * Draws the template icon at (n, n2). While elapsed time is below duration, it also fills a
     * bar whose top moves down by elapsed*18/duration. For example, 500 ms of 1000 gives an offset
     * of 9 and a height of constants[6] minus 9. Once the period ends, active is reset instead.
     */
    public final void draw(final int n, final int n2, final ScaledGraphics scaledGraphics) {
        Drawer.draw(scaledGraphics, this.template.cost, n, n2, Actor.constants[0], LookupTables2.width);
        final long n3;
        if (isNegative(compareMillis(n3 = System.currentTimeMillis() - this.startTime, (long)this.duration))) {
            scaledGraphics.setColor(Actor.constants[1]);
            // While active, the colour switches to a second one on frames where frameCounter
            // modulo constants[2] exceeds constants[3].
            if (isNonZero(this.active ? 1 : 0) && isGreater(Clock.frameCounter % Actor.constants[2], Actor.constants[3])) {
                scaledGraphics.setColor(Actor.constants[4]);
            }
            final int n4 = (int)(n3 * 18L / this.duration);
            scaledGraphics.fillRect(n - Actor.constants[5], n2 - Actor.constants[5] + n4, Actor.constants[6], Actor.constants[6] - n4);
            return;
        }
        this.active = ((Actor.constants[0] != 0));
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    public final boolean isRunning() {
        if (isNegative(compareElapsed(System.currentTimeMillis() - this.startTime, (long)this.duration))) {
            return Actor.constants[7] != 0;
        }
        return Actor.constants[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        // Constants must be filled here, before any constructor runs, because the constructor
        // reads constants[0].
        Static.regClass(27);
        cinitclone();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static int compareMillis(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public static void clears() {
    }
}
