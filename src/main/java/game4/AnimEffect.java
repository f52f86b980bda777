/*
 * Frame-by-frame sprite effects kept in the shared poolA list. A spawn method builds an effect
 * from a World.frameSets entry and adds it to poolA. update then advances the frame each tick and
 * removes the effect once it is finished, and render draws the current frame at a fixed point or
 * on a followed Actor. A nonzero expiry ends the effect by wall-clock time; with expiry left at
 * zero it ends after remaining passes through its frames.
 */
package game4;

public final class AnimEffect extends EffectBase {
    /**
     * Wall-clock end time in milliseconds; zero selects the pass-counting branch of update.
     */
    private long expiry;
    private int baseX;
    private int baseY;
    /**
     * Passes still to play in the counting branch; it is a short, so counts given to the spawn
     * methods are truncated by the cast.
     */
    private short remaining;
    /**
     * Multiplies each frame's horizontal offset in render, so a different value mirrors or scales
     * the frame around baseX.
     */
    private int direction;
    private int frameIndex;
    private FrameSet sequence;
    private Actor target;
    private static int[] constants;

    static {
        Static.regClass(94);
        // The constant table must be filled here because the constructor and every method read it.
        cinitclone();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    @Override
    public final void update() {
        // Timed effects loop until their expiry; the others play a fixed number of cycles.
        if (isNonZero(compareLong(expiry, 0L))) {
            frameIndex += constants[0];
            if (isAtLeast(frameIndex, sequence.frames.length)) {
                frameIndex = constants[1];
            }
            // Removal happens only once the deadline has strictly passed; compareLong reduces the
            // difference to its sign.
            if (isPositive(compareLong(System.currentTimeMillis() - expiry, 0L))) {
                if (isEqual(sequence.frameCount, constants[5])) {
                    GameClock.pendingRefresh = (constants[1] != 0);
                }
                poolA.removeElement(this);
            }
        } else {
            frameIndex += constants[0];
            if (isAtLeast(frameIndex, sequence.frames.length)) {
                // remaining is reduced each time frameIndex runs past the last frame; at zero or
                // below, the effect leaves poolA instead of wrapping.
                remaining -= constants[0];
                if (isNonPositive(remaining)) {
                    if (isEqual(sequence.frameCount, constants[5])) {
                        GameClock.pendingRefresh = (constants[1] != 0);
                    }
                    poolA.removeElement(this);
                } else {
                    frameIndex = constants[1];
                }
            }
        }
        // Checked only on ticks where tickCounter is a multiple of constants[6]; the actor from
        // Actor.getInstance() is exempt, and any other followed actor no longer in
        // World.activeSprites ends the effect.
        if (isZero(GameClock.tickCounter % constants[6]) && isNotNull(target) && isNotSame(target, Actor.getInstance()) && isZero(World.activeSprites.contains(target) ? 1 : 0)) {
            poolA.removeElement(this);
        }
    }

    public static void cinitclone() {
        initConstantTable();
    }

    public AnimEffect() {
        direction = constants[0];
        remaining = (short) constants[1];
        expiry = 0L;
    }

    public static void spawn(final int i, final Actor actor, final int n) {
        final AnimEffect animEffect = new AnimEffect();
        animEffect.sequence = World.frameSets[i];
        animEffect.target = actor;
        // The lifetime n is scaled by constants[2] and added to the current time, which puts
        // update in its timed branch.
        animEffect.expiry = System.currentTimeMillis() + n * constants[2];
        poolA.addElement(animEffect);
    }

    private static void initConstantTable() {
        constants = new int[7];
        constants[0] = " ".length();
        constants[1] = (0xBB ^ 0xA8) & ~(0xAC ^ 0xB7);
        constants[2] = -(~0x20 & 0x4837) & (~0x2001 & 0x6BFF);
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 0xEB ^ 0x93;
        constants[6] = 74 + 73 - 51 + 32 ^ 130 + 111 - 184 + 82;
    }

    @Override
    public final void render(final Surface surface) {
        if (isNotNull(target)) {
            // With a target the anchor is refreshed from its position on every render; fixed
            // effects keep their spawn coordinates.
            baseX = target.posX;
            baseY = target.posY;
        }
        // Example: baseX 100, a frame offsetX of 5 and direction -1 place the frame at x 95.
        final int n = baseX + sequence.frames[frameIndex].offsetX * direction;
        final int n2 = baseY + sequence.frames[frameIndex].offsetY;
        if (isNonZero(GameClock.isOpen(n, n2) ? 1 : 0)) {
            final int imageId = sequence.frames[frameIndex].imageId;
            int n3;
            // The draw mode passed to Draw.draw depends only on whether direction still holds its
            // constructor default.
            if (isEqual(direction, constants[0])) {
                n3 = constants[1];
            } else {
                n3 = constants[3];
            }
            Draw.draw(surface, imageId, n, n2, n3, constants[4]);
        }
    }

    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public static void clears() {
    }

    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    public static void spawnAt(final int i, final int baseX, final int baseY, final int n) {
        final AnimEffect animEffect = new AnimEffect();
        animEffect.sequence = World.frameSets[i];
        animEffect.baseX = baseX;
        animEffect.baseY = baseY;
        animEffect.remaining = (short) n;
        poolA.addElement(animEffect);
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public static void spawnTimed(final int i, final Actor actor, final int n) {
        final AnimEffect animEffect = new AnimEffect();
        animEffect.sequence = World.frameSets[i];
        animEffect.target = actor;
        animEffect.remaining = (short) n;
        poolA.addElement(animEffect);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static void spawnWithDirection(final int i, final int baseX, final int baseY, final int n, final byte b) {
        final AnimEffect animEffect = new AnimEffect();
        animEffect.sequence = World.frameSets[i];
        animEffect.baseX = baseX;
        animEffect.baseY = baseY;
        animEffect.remaining = (short) n;
        animEffect.direction = b;
        poolA.addElement(animEffect);
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }
}
