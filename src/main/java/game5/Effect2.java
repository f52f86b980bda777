/*
 * Animated sprite effects that live in EffectQueue.poolA. A spawn method builds one from an entry
 * of World.animTable and queues it, update advances its frame and takes it out of the pool when it
 * ends, and render draws the current frame. An effect either stays at a fixed point or follows a
 * target Actor. It ends either after a number of full animation loops or, when expiry is set, once
 * the wall clock passes that time. Every literal it uses comes from the constants table, which is
 * filled when the class loads.
 */
package game5;

public final class Effect2 extends EffectQueue
{
    /**
     * Filled by initConstants: the step 1, the value 0, 1000 ms per second, draw arguments 2 and
     * 3, the anim count 120 that clears Clock.cooldown on removal, and a check period of 11 ticks.
     */
    private static int[] constants;
    private int baseX;
    private int baseY;
    /**
     * Loops still to play, narrowed to short; it stays 0 for timed effects, whose branch in update
     * never reads it.
     */
    private short ttl;
    private EntryList anim;
    private Actor target;
    private int frame;
    /**
     * Wall-clock end time in milliseconds; 0 means the effect counts loops instead.
     */
    private long expiry;
    /**
     * Multiplies each frame's dx: 1 draws offsets as stored with transform 0, and any other value
     * draws with transform 2.
     */
    private int step;

    public Effect2() {
        super();
        this.step = constants[0];
        this.ttl = (short)constants[1];
        this.expiry = 0L;
    }

    public static void spawnWithDirection(final int animIndex, final int x, final int y, final int loops, final byte direction) {
        final Effect2 effect2;
        (effect2 = new Effect2()).anim = World.animTable[animIndex];
        effect2.baseX = x;
        effect2.baseY = y;
        effect2.ttl = (short)loops;
        // The byte direction becomes the dx multiplier; for example, -1 turns an offset of 5 into
        // -5.
        effect2.step = direction;
        EffectQueue.poolA.addElement(effect2);
    }

    public static void spawnSprite(final int animIndex, final int x, final int y, final int loops) {
        final Effect2 effect2;
        (effect2 = new Effect2()).anim = World.animTable[animIndex];
        effect2.baseX = x;
        effect2.baseY = y;
        effect2.ttl = (short)loops;
        EffectQueue.poolA.addElement(effect2);
    }

    public static void spawnAt(final int animIndex, final Actor target, final int seconds) {
        final Effect2 effect2;
        (effect2 = new Effect2()).anim = World.animTable[animIndex];
        effect2.target = target;
        // For example, seconds 3 gives now plus 3000 ms.
        effect2.expiry = System.currentTimeMillis() + seconds * constants[2];
        EffectQueue.poolA.addElement(effect2);
    }

    public static void spawnTargeted(final int animIndex, final Actor target, final int loops) {
        final Effect2 effect2;
        (effect2 = new Effect2()).anim = World.animTable[animIndex];
        // No base position is set; render copies one from the target on every draw.
        effect2.target = target;
        effect2.ttl = (short)loops;
        EffectQueue.poolA.addElement(effect2);
    }

    @Override
    public final void update() {
        // effects with an expiry time loop until it passes, others play a fixed number of loops
        if (isNonZero(compareLong(this.expiry, 0L))) {
            this.frame += constants[0];
            // Wrapping once frame reaches the entry count keeps render's index inside
            // anim.entries.
            if (isAtLeast(this.frame, this.anim.entries.length)) {
                this.frame = constants[1];
            }
            if (isPositive(compareLong(System.currentTimeMillis() - this.expiry, 0L))) {
                // Removing an effect whose anim count is 120 sets Clock.cooldown to false.
                if (isEqual(this.anim.count, constants[5])) {
                    Clock.cooldown = (constants[1] != 0);
                }
                EffectQueue.poolA.removeElement(this);
            }
        }
        else {
            this.frame += constants[0];
            if (isAtLeast(this.frame, this.anim.entries.length)) {
                // Worked case: with 4 entries and 2 loops, frames 0 to 3 play, the wrap drops ttl
                // to 1 and restarts the animation, and the next wrap drops it to 0 and removes the
                // effect. A loops value of 0 also ends after one pass, since ttl goes to -1.
                this.ttl -= (short)constants[0];
                if (isNonPositive(this.ttl)) {
                    if (isEqual(this.anim.count, constants[5])) {
                        Clock.cooldown = (constants[1] != 0);
                    }
                    EffectQueue.poolA.removeElement(this);
                }
                else {
                    this.frame = constants[1];
                }
            }
        }
        // periodically drop effects whose target is no longer active
        if (isZero(Clock.tick % constants[6]) && isNotNull(this.target) && isDifferent(this.target, Actor.getInstance()) && isZero(World.activeSet.contains(this.target) ? 1 : 0)) {
            // This check runs only on ticks divisible by 11, and the Actor.getInstance() target is
            // exempt from it.
            EffectQueue.poolA.removeElement(this);
        }
    }

    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isNotNull(this.target)) {
            // A target's current position overrides the stored base on every draw.
            this.baseX = this.target.posX;
            this.baseY = this.target.posY;
        }
        final int x = this.baseX + this.anim.entries[this.frame].dx * this.step;
        final int y = this.baseY + this.anim.entries[this.frame].dy;
        // A frame whose position Clock.isWalkable rejects is skipped entirely for that draw.
        if (isNonZero(Clock.isWalkable(x, y) ? 1 : 0)) {
            final int image = this.anim.entries[this.frame].image;
            int transform;
            // mirror the frame when the effect faces the other way
            if (isEqual(this.step, constants[0])) {
                transform = constants[1];
            }
            else {
                transform = constants[3];
            }
            ImageDrawer.draw(scaledGraphics, image, x, y, transform, constants[4]);
        }
    }

    private static void initConstants()
    {
        constants = new int[7];

        constants[0] = 1;
        constants[1] = 0;

        constants[2] = 1000;

        constants[3] = 2;
        constants[4] = 3;

        constants[5] = 120;

        constants[6] = 11;
    }

    public static void initClassState()
    {
        initConstants();
    }

    public static void clearState()
    {
    }

    private static boolean isNonZero(int i) {
        if (i == 0) return false;
        return true;
    }

    private static boolean isPositive(int i) {
        if (i > 0) return true;
        return false;
    }

    private static boolean isNotNull(Object object) {
        if (object != null) return true;
        return false;
    }

    private static boolean isZero(int i) {
        if (i == 0) return true;
        return false;
    }

    private static boolean isNonPositive(int i) {
        if (i <= 0) return true;
        return false;
    }

    private static boolean isAtLeast(int i, int j) {
        if (i >= j) return true;
        return false;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    /**
     * Gives the three-way sign of a long comparison, so the expiry tests can go through the int
     * helpers.
     */
    private static int compareLong(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isDifferent(Object first, Object second) {
        return first != second;
    }

    static {
        Static.regClass(94);
        // Runs when the class loads, so constants is set before any constructor, spawn or update
        // reads it.
        Effect2.initClassState();
    }
}
