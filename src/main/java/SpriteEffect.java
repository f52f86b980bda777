/**
 * A short-lived animation kept in EffectBase.idlePool. With expireTime set it loops until that
 * wall-clock time. Otherwise lifetime counts full passes through the frames.
 */
public final class SpriteEffect extends EffectBase {
    private Unit target;
    private static int[] constants;
    private long expireTime = 0L;
    private int frame;
    private int step;
    private int baseX;
    private int baseY;
    private FrameSet animation;
    private short lifetime;

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }

    /**
     * Advances one frame per call. An effect can be removed by its own timer or lifetime, or by
     * the periodic target check below.
     */
    public final void update() {
        // spawnTimed is the only spawner shown that sets expireTime, so a non-zero value selects
        // the timed mode.
        if (isNonZero(compareLong(this.expireTime, 0L))) {
            this.frame += SpriteEffect.constants[0];
            if (isGreaterOrEqual(this.frame, this.animation.frames.length)) {
                this.frame = SpriteEffect.constants[1];
            }
            // Removal happens only once the wall clock has passed expireTime. Until then the
            // frames keep looping.
            if (isPositive(compareLong(System.currentTimeMillis() - this.expireTime, 0L))) {
                // Only effects whose animation frameCount equals constants[5] clear Clock.pointerReleased when
                // they are removed.
                if (isEqual(this.animation.frameCount, SpriteEffect.constants[5])) {
                    Clock.pointerReleased = ((SpriteEffect.constants[1] != 0));
                }
                EffectBase.idlePool.removeElement(this);
                final int length = "".length();
            }
        }
        else {
            this.frame += SpriteEffect.constants[0];
            if (isGreaterOrEqual(this.frame, this.animation.frames.length)) {
                // One pass is used up each time the frames wrap. A lifetime of 1 or less ends
                // after the first pass, and a lifetime of 3 gives three passes.
                this.lifetime -= (short)SpriteEffect.constants[0];
                if (isNonPositive(this.lifetime)) {
                    if (isEqual(this.animation.frameCount, SpriteEffect.constants[5])) {
                        Clock.pointerReleased = ((SpriteEffect.constants[1] != 0));
                    }
                    EffectBase.idlePool.removeElement(this);
                    final int length2 = "".length();
                }
                else {
                    this.frame = SpriteEffect.constants[1];
                }
            }
        }
        // Every constants[6] frames, an effect whose target has left World.units is dropped.
        // The Unit.getInstance() target is exempt, and so are effects with no target.
        if (isZero(Clock.tick % SpriteEffect.constants[6]) && isNotNull(this.target) && isNotSame(this.target, Unit.getInstance()) && isZero(World.units.contains(this.target) ? 1 : 0)) {
            EffectBase.idlePool.removeElement(this);
            final int length3 = "".length();
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * n2 is multiplied by constants[2] to give the offset from now. lifetime is left at its
     * constructor value because the timed branch never reads it.
     */
    public static void spawnTimed(final int n, final Unit target, final int n2) {
        final SpriteEffect animatedEffect;
        (animatedEffect = new SpriteEffect()).animation = World.frameSets[n];
        animatedEffect.target = target;
        animatedEffect.expireTime = System.currentTimeMillis() + n2 * SpriteEffect.constants[2];
        EffectBase.idlePool.addElement(animatedEffect);
    }

    private static void initConstants() {
        (SpriteEffect.constants = new int[7])[0] = " ".length();
        SpriteEffect.constants[1] = ((0x94 ^ 0x9B) & ~(0xB4 ^ 0xBB));
        SpriteEffect.constants[2] = (-(0x20 ^ 0x4837) & (13313 ^ 0x7FFF));
        SpriteEffect.constants[3] = "  ".length();
        SpriteEffect.constants[4] = "   ".length();
        SpriteEffect.constants[5] = (0x26 ^ 0x5E);
        SpriteEffect.constants[6] = (0x80 ^ 0x8B);
    }

    /**
     * When there is a target, the base follows it every draw, so a targeted effect moves with
     * its unit. The frame's dx is scaled by step, so with baseX 100, dx 5 and step -1 the effect
     * draws at x 95.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.target)) {
            this.baseX = this.target.posX;
            this.baseY = this.target.posY;
        }
        final int n = this.baseX + this.animation.frames[this.frame].tileX * this.step;
        final int n2 = this.baseY + this.animation.frames[this.frame].tileId;
        // A frame whose position fails Clock.isOnScreen is skipped for this draw only.
        if (isNonZero(Clock.isOnScreen(n, n2) ? 1 : 0)) {
            final int spriteId = this.animation.frames[this.frame].tileY;
            int n3;
            // step equal to constants[0] passes constants[1] to Renderer.drawSprite, and any other step
            // passes 2.
            if (isEqual(this.step, SpriteEffect.constants[0])) {
                n3 = SpriteEffect.constants[1];
                final int length = "".length();
            }
            else {
                n3 = SpriteEffect.constants[3];
            }
            Renderer.drawSprite(scaledGraphics, spriteId, n, n2, n3, SpriteEffect.constants[4]);
        }
    }

    static {
        // The static initializer runs before any instance exists, so constants is filled before
        // the constructor reads it.
        Static.regClass(94);
        cinitclone();
    }

    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public static void spawnAtPoint(final int n, final int baseX, final int baseY, final int n2) {
        final SpriteEffect animatedEffect;
        (animatedEffect = new SpriteEffect()).animation = World.frameSets[n];
        animatedEffect.baseX = baseX;
        animatedEffect.baseY = baseY;
        // The cast to short wraps values above 32767.
        animatedEffect.lifetime = (short)n2;
        EffectBase.idlePool.addElement(animatedEffect);
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    public static void spawnOnActor(final int n, final Unit target, final int n2) {
        final SpriteEffect animatedEffect;
        (animatedEffect = new SpriteEffect()).animation = World.frameSets[n];
        animatedEffect.target = target;
        animatedEffect.lifetime = (short)n2;
        EffectBase.idlePool.addElement(animatedEffect);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public SpriteEffect() {
        this.step = SpriteEffect.constants[0];
        this.lifetime = (short)SpriteEffect.constants[1];
    }

    public static void clears() {
    }

    /**
     * The byte b becomes the dx multiplier, and a negative value mirrors the horizontal frame
     * offsets.
     */
    public static void spawnWithDirection(final int n, final int baseX, final int baseY, final int n2, final byte b) {
        final SpriteEffect animatedEffect;
        (animatedEffect = new SpriteEffect()).animation = World.frameSets[n];
        animatedEffect.baseX = baseX;
        animatedEffect.baseY = baseY;
        animatedEffect.lifetime = (short)n2;
        animatedEffect.step = b;
        EffectBase.idlePool.addElement(animatedEffect);
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }
}
