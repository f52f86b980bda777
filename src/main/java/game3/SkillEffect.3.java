/*
 * Holds the runtime state of one on-screen skill effect: position and target, timers, flags and
 * the animation frame to draw. The constructor copies its arguments into fields and picks a
 * starting delay by effect index. For one effect index it also registers a Slot2 in the shared
 * effectList, and it triggers a one-time image load per index through GameClient. setAnimation
 * attaches an AnimationIndexList and chooses a starting frame by effect index. isOffscreen tests
 * visibility against the World view rectangle and the loaded images, and paintBottomEffect draws
 * the current frame's slices from the first animation image.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class SkillEffect extends ItemGroup {
    /**
     * Shared lookup table read by every method and by the counter field initializer, so it must be
     * filled before the first instance is constructed.
     */
    private static int[] constants27;
    /**
     * The Slot2 made by the most recent constructor for effect index constants27[8]; a later
     * instance of that index replaces it.
     */
    private static Slot2 cache;

    public boolean alive;
    public boolean active;
    public boolean enabled;
    public boolean dirty;
    public boolean ended;

    public boolean animated;
    public int maxHp;
    public short code;
    public int poseIndex;

    /**
     * One DataBlock per effect index, indexed by poseIndex; its images array stays null until the
     * first effect of that index is built.
     */
    public static DataBlock[] animations;

    /**
     * Shared list that receives a Slot2 each time an effect of index constants27[8] is
     * constructed.
     */
    public static SynchronizedVector effectList;
    private short effectId;
    private byte alpha;
    private byte priority;
    private int lifetime;
    private int elapsed;
    private int cooldown;
    /**
     * Static, so each new effect overwrites the value for all instances.
     */
    private static long seed;
    private long deadline;

    public boolean active2;
    /**
     * Field initializers run before the constructor body, so this reads constants27 at
     * construction time.
     */
    public int counter = SkillEffect.constants27[0];
    public int targetX;
    private byte animFlag;
    public int posY;
    private int phase;
    public int count;
    private AnimationIndexList animation;
    public short flags;
    public boolean active3;
    public int posX;
    /**
     * Rows are selected by poseIndex minus constants27[4]; see offsetAt.
     */
    private static byte[][] offsetTable;
    private SkillEffect linkedEffect;
    private int minX;
    private int frameIndex;
    /**
     * Rows are selected the same way as offsetTable; see jitterAt.
     */
    private static byte[][] buffers;
    private int frame2;
    public short jitter;
    private boolean paused;
    private int delay2;
    public int targetY;
    public int delay;
    public int canMove;

    public SkillEffect(short jitter, boolean alive, boolean active, boolean enabled, boolean dirty, boolean ended,
                       int effectIndex, int stage, int pauseDuration, int index, int maxHp, short x, short y, byte params,
                       byte flow, boolean animated, boolean alternate) {
        this.deadline = 0L;
        this.frameIndex = constants27[1];
        this.active2 = constants27[0] != 0;
        byte[] defaults = new byte[constants27[2]];
        defaults[constants27[1]] = (byte) constants27[3];
        defaults[constants27[0]] = (byte) constants27[0];
        this.active3 = constants27[1] != 0;
        this.animFlag = (byte) constants27[3];
        this.elapsed = constants27[1];
        this.alive = alive;
        this.active = active;
        this.enabled = enabled;
        this.dirty = dirty;
        this.ended = ended;
        this.count = stage;
        this.jitter = jitter;
        this.poseIndex = effectIndex;
        this.canMove = pauseDuration;
        this.code = (short) index;
        // Position and target both start at (x, y), so the effect begins at its target.
        this.posX = x;
        this.targetX = x;
        this.posY = y;
        this.targetY = y;
        // For the five indices listed here, delay ignores params and takes the fixed value
        // constants27[9]. isOffscreen later tests for that exact value for some of these indices.
        if (isNotEqual(effectIndex, constants27[4]) && isNotEqual(effectIndex, constants27[5]) && isNotEqual(effectIndex, constants27[6]) && isNotEqual(effectIndex, constants27[7]) && isNotEqual(effectIndex, constants27[8])) {
            this.delay = params;
            "".length();
            if ((0x10 ^ 0x14) == 0) {
                throw null;
            }
        } else {
            this.delay = constants27[9];
        }

        this.maxHp = maxHp;
        this.flags = (short) flow;
        this.animated = animated;
        // Only for index constants27[8]: a Slot2 is placed at the target, shifted vertically by
        // constants27[10], and appended to effectList. Slot2.match is then pointed at this effect,
        // so the newest such effect wins.
        if (isEqual5(effectIndex, constants27[8])) {
            cache = new Slot2(this.targetX, this.targetY - constants27[10]);
            effectList.addElement(cache);
            Slot2.match = this;
        }

        // Images for this effect are loaded lazily on first use.
        if (isNull(animations[effectIndex].images)) {
            // A non-null array is stored before loadEffect is called, so later constructors for
            // the same index skip the load.
            animations[effectIndex].images = new Image[constants27[1]];
            GameClient.getInstance().loadEffect(effectIndex);
        }

        // Draws a random value between constants27[11] and constants27[12] into the shared seed.
        seed = TrigUtil.randomRange(constants27[11], constants27[12]);
        this.paused = alternate;
    }

    /**
     * Resets minX, cooldown, delay and delay2 on every call, so attaching a new animation restarts
     * its timing. The starting frameIndex is chosen by poseIndex.
     */
    public final void setAnimation(AnimationIndexList animationIndexList) {
        this.active2 = constants27[0] != 0;
        this.animation = animationIndexList;
        this.minX = constants27[1];
        this.cooldown = constants27[1];
        this.delay = constants27[13];
        // The starting frame depends on which effect this is.
        if (isNotEqual(this.poseIndex, constants27[19]) && isNotEqual(this.poseIndex, constants27[20])) {
            // Reached only when poseIndex is neither constants27[19] nor constants27[20]; those
            // two start at constants27[1].
            if (isNotEqual(this.poseIndex, constants27[4]) && isNotEqual(this.poseIndex, constants27[21]) && isNotEqual(this.poseIndex, constants27[7]) && isNotEqual(this.poseIndex, constants27[5])) {
                // Reached only after the four indices at constants27[4], [21], [7] and [5] have
                // been sent to frame constants27[44].
                if (isNotEqual(this.poseIndex, constants27[107]) && isNotEqual(this.poseIndex, constants27[108]) && isNotEqual(this.poseIndex, constants27[109]) && isNotEqual(this.poseIndex, constants27[110])) {
                    if (isEqual5(this.poseIndex, constants27[6])) {
                        this.frameIndex = constants27[46];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        if (!isNotEqual(this.poseIndex, constants27[25]) || !isNotEqual(this.poseIndex, constants27[27]) || !isNotEqual(this.poseIndex, constants27[28]) || !isNotEqual(this.poseIndex, constants27[30]) || !isNotEqual(this.poseIndex, constants27[29])) {
                            this.frameIndex = constants27[13];
                            "".length();
                            if ("   ".length() <= " ".length()) {
                                return;
                            }
                        } else {
                            if (!isNotEqual(this.poseIndex, constants27[26]) || !isNotEqual(this.poseIndex, constants27[33]) || !isNotEqual(this.poseIndex, constants27[41])) {
                                this.frameIndex = constants27[45];
                                "".length();
                                if (true != true) {
                                    return;
                                }
                            } else {
                                if (!isNotEqual(this.poseIndex, constants27[40]) || !isNotEqual(this.poseIndex, constants27[4]) || !isNotEqual(this.poseIndex, constants27[6]) || !isNotEqual(this.poseIndex, constants27[21]) || !isNotEqual(this.poseIndex, constants27[5]) || isEqual5(this.poseIndex, constants27[42])) {
                                    // This frame depends on the global Config2.effectVariant
                                    // rather than on a fixed constant.
                                    this.frameIndex = this.frameFor(Config2.effectVariant);
                                    "".length();
                                    if ((152 + 46 - 143 + 97 ^ 86 + 85 - 160 + 151) == 0) {
                                        return;
                                    }
                                } else {
                                    // Any index not matched by the tests above falls back to frame
                                    // constants27[1].
                                    this.frameIndex = constants27[1];
                                }
                            }
                        }
                    }
                } else {
                    this.frameIndex = constants27[2];
                }
            } else {
                this.frameIndex = constants27[44];
            }
        } else {
            this.frameIndex = constants27[1];
        }

        this.delay2 = constants27[1];
    }

    private static boolean sameObject(Object object, Object object2) {
        return object == object2;
    }

    /**
     * Maps count, which the constructor copies from stage, to a kind code. Counts at or below
     * constants27[0] give constants27[141], as does any count matched by no test. Count
     * constants27[2] gives [142] and [13] gives [143], but only when those values exceed
     * constants27[0], because the first test is checked first.
     */
    public final int getKind() {
        if (isAtMost(this.count, constants27[0])) {
            return constants27[141];
        }
        if (isEqual5(this.count, constants27[2])) {
            return constants27[142];
        }
        if (isEqual5(this.count, constants27[13])) {
            return constants27[143];
        }
        return constants27[141];
    }

    public final void setOffset(short effectId, byte alpha, byte priority) {
        this.effectId = effectId;
        this.alpha = alpha;
        this.priority = priority;
    }

    /**
     * Does nothing unless canMove, which the constructor copies from pauseDuration, is positive.
     */
    public final void resetState() {
        if (isPositive(this.canMove)) {
            this.lifetime = constants27[45];
            this.delay = constants27[46];
        }
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater.
     */
    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    private static boolean isLess6(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual5(int i, int i1) {
        return i == i1;
    }

    private static boolean isNotEqual(final int i, final int i1) {
        return i != i1;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Every early exit returns the same value as the final fallback. Only the path with a nonzero
     * delay returns constants27[0] != 0. The bottom bound of the view is widened by
     * constants27[98].
     */
    public final boolean isOffscreen() {
        if (isLess6(this.posX, World.viewX)) return constants27[1] != 0;
        if (isGreater(this.posX, World.viewX + World.viewWidth)) return constants27[1] != 0;
        if (isLess6(this.posY, World.viewY)) return constants27[1] != 0;
        if (isGreater(this.posY, World.viewY + World.viewHeight + constants27[98])) return constants27[1] != 0;
        if (isNull(SkillEffect.animations[this.poseIndex])) return constants27[1] != 0;
        // The frame and image checks apply only to effects that are not animated.
        if (isZero23(this.animated ? 1 : 0)) {
            if (isGreaterOrEqual(this.frame2, SkillEffect.animations[this.poseIndex].images.length))
                return constants27[1] != 0;
            if (isNull(SkillEffect.animations[this.poseIndex].images[this.frame2])) return constants27[1] != 0;
            // Indices constants27[5], [6] and [8] count as hidden while delay still holds the
            // constructor's fixed value constants27[9]. Index constants27[21] counts as hidden
            // when frame2 is zero or equals constants27[0].
            if (isNotEqual(this.poseIndex, constants27[5]) && isNotEqual(this.poseIndex, constants27[6]) && isNotEqual(this.poseIndex, constants27[8])) {
                if (isEqual5(this.poseIndex, constants27[21]) && (!isNotEqual(this.frame2, constants27[0]) || isZero23(this.frame2)))
                    return constants27[1] != 0;
            } else if (isEqual5(this.delay, constants27[9])) return constants27[1] != 0;
        }
        if (isNonZero22(this.delay)) return constants27[0] != 0;
        return constants27[1] != 0;
    }

    private int offsetAt(int i) {
        try {
            // i is wrapped by the row length. For example, i = 7 on a row of length 5 reads
            // element 2.
            i %= SkillEffect.offsetTable[this.poseIndex - constants27[4]].length;
            return SkillEffect.offsetTable[this.poseIndex - constants27[4]][i];
        } catch (Exception ex) {
            "".length();
            return constants27[1];
        }
    }

    private int jitterAt(final int i) {
        try {
            // Same wrapping and fallback as offsetAt, applied to buffers.
            final int n = i % buffers[this.poseIndex - constants27[4]].length;
            return buffers[this.poseIndex - constants27[4]][n];
        } catch (Exception ex) {
            "".length();
            return constants27[1];
        }
    }

    public final void paintBottomEffect(final ScaledGraphics scaledGraphics, final int n, final int n2) {
        try {
            // Draws the slices of frame frame2. The source rectangle comes from entries at the
            // slice's paletteData index, and the image is always images[constants27[1]].
            final SliceTables sliceTables = this.getAnimation().parts[this.frame2];
            int n3 = constants27[1];
            while (isLess6(n3, sliceTables.xOffsets.length)) {
                // Only slices whose rawData value is zero are drawn; the rest are skipped.
                if (isZero23(sliceTables.rawData[n3])) {
                    final Rect rect = this.getAnimation().entries[sliceTables.paletteData[n3]];
                    int x = rect.x;
                    int y = rect.y;
                    int x2 = rect.width;
                    int t = rect.height;
                    final short n4 = sliceTables.xOffsets[n3];
                    final short n5 = sliceTables.yOffsets[n3];
                    // x, y, x2 and t come from rect.x, rect.y, rect.width and rect.height in that
                    // order. They are clamped to the first image. For example, with width 64, x 50
                    // and x2 30, x2 becomes 14.
                    if (isGreater(x, this.getAnimation().images[constants27[1]].getWidth())) {
                        x = constants27[1];
                    }
                    if (isGreater(y, this.getAnimation().images[constants27[1]].getHeight())) {
                        y = constants27[1];
                    }
                    if (isGreater(x + x2, this.getAnimation().images[constants27[1]].getWidth())) {
                        x2 = this.getAnimation().images[constants27[1]].getWidth() - x;
                    }
                    if (isGreater(y + t, this.getAnimation().images[constants27[1]].getHeight())) {
                        t = this.getAnimation().images[constants27[1]].getHeight() - y;
                    }
                    // Destination x is n minus the slice x offset and the clipped width. For
                    // example, n 100, n4 10 and x2 14 give x 76, while y is n2 plus n5.
                    scaledGraphics.drawRegion(this.getAnimation().images[constants27[1]], x, y, x2, t, constants27[2], n + -(n4 + x2), n2 + n5, constants27[1]);
                }
                ++n3;
                "".length();
                if ("  ".length() != "  ".length()) {
                    return;
                }
            }
            return;
        } catch (Exception ex) {
            // Any failure, such as a frame2 or palette index out of range or an image not yet
            // loaded, is logged with poseIndex. Slices already drawn stay on screen.
            final Exception ex2 = ex;
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(this.poseIndex).toString());
            return;
        }
    }
}
