/*
 * Short-lived animated effects are created by the static spawn methods and queued in the shared
 * Effect.idlePool list, then driven by update and render. Each bullet either stays at a fixed base
 * point or follows a target actor. A bullet ends in one of two ways: at a wall-clock deadline set
 * by spawnTimed, or after a set number of full passes through its frames. update advances the
 * frame and removes the bullet from the pool when it ends or when its target has left
 * Game2.actors. render draws the current frame relative to the base point.
 */
package game;

public final class Bullet
        extends Effect {
    private FrameSet animation;
    private int frameIndex;
    /**
     * Zero selects the pass-counting mode in update; any other value is the deadline in
     * milliseconds.
     */
    private long expiresAt = 0L;
    private Actor target;
    private int baseX;
    private int baseY;
    /**
     * Multiplies each frame's horizontal offset, so a value of -1 mirrors the offset about the
     * base point.
     */
    private int direction = 1;
    /**
     * Remaining full passes through the animation; it is stored as a short, so larger values given
     * to the spawn methods are truncated.
     */
    private short life = 0;
    private static int[] constants;

    public Bullet() {
    }

    private static boolean nonZero(int value) {
        return !isZero(value);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean nonNull(Object ref) {
        return ref != null;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int[] initConstants() {
        int[] table = new int[7];
        table[0] = 1;
        table[1] = 0;
        table[2] = 1000;
        table[3] = 2;
        table[4] = 3;
        table[5] = 120;
        table[6] = 11;
        return table;
    }

    public static void spawnWithLife(int animationIndex, int baseX, int baseY, int life) {
        Bullet b = new Bullet();
        b.animation = Game2.frameSets[animationIndex];
        b.baseX = baseX;
        b.baseY = baseY;
        b.life = (short) life;
        (Effect.idlePool).addElement(b);
    }

    public static void spawnOnTarget(int animationIndex, Actor target, int life) {
        Bullet b = new Bullet();
        b.animation = Game2.frameSets[animationIndex];
        b.target = target;
        b.life = (short) life;
        (Effect.idlePool).addElement(b);
    }

    public static void spawnTimed(int animationIndex, Actor target, int durationSec) {
        Bullet b = new Bullet();
        b.animation = Game2.frameSets[animationIndex];
        b.target = target;
        // constants[2] is 1000, so a duration of 3 seconds gives a deadline 3000 ms after now.
        b.expiresAt = System.currentTimeMillis() + (constants[2]) * durationSec;
        (Effect.idlePool).addElement(b);
    }

    public static void spawnWithDirection(int animationIndex, int baseX, int baseY, int life, byte dir) {
        Bullet b = new Bullet();
        b.animation = Game2.frameSets[animationIndex];
        b.baseX = baseX;
        b.baseY = baseY;
        b.life = (short) life;
        b.direction = dir;
        (Effect.idlePool).addElement(b);
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    public void update() {
        if (nonZero(compareLongs(this.expiresAt, 0L))) {
            this.frameIndex = this.frameIndex + (constants[0]);
            if (this.frameIndex >= this.animation.frames.length) {
                this.frameIndex = constants[1];
            }

            // In timed mode the animation loops freely and life is ignored; the bullet is removed
            // on the first update after the deadline.
            if (isPositive(compareLongs(System.currentTimeMillis() - this.expiresAt, 0L))) {
                if (intEquals(this.animation.frameCount, constants[5])) {
                    // constants[1] is 0, so this clears Game.cooldown when a bullet whose frame
                    // set has a frameCount of 120 ends.
                    Game.cooldown = constants[1] != 0;
                }

                (Effect.idlePool).removeElement(this);
                return;
            }
        } else {
            this.frameIndex = this.frameIndex + (constants[0]);
            if (this.frameIndex >= this.animation.frames.length) {
                // One pass is used up each time the index runs off the end. With life 2 the
                // animation plays twice: the first wrap leaves life 1 and restarts at frame 0, and
                // the second leaves 0 and removes the bullet.
                this.life = (short) (this.life - (constants[0]));
                if (isPositive(this.life)) {
                    this.frameIndex = constants[1];
                } else {
                    if (intEquals(this.animation.frameCount, constants[5])) {
                        Game.cooldown = constants[1] != 0;
                    }

                    (Effect.idlePool).removeElement(this);
                    return;
                }
            }
        }

        // Every 11th game frame, a bullet tied to an actor other than Actor.getInstance() is
        // dropped once that actor is no longer in Game2.actors; unlike the branches above, this
        // does not return early.
        if (isZero(Game.frameCounter % constants[6]) && nonNull(this.target) && notSame(this.target, Actor.getInstance())) {
            boolean inRoom = Game2.actors.contains(this.target) ? 1 != 0 : constants[1] != 0;
            if (isZero(inRoom ? 1 : 0)) {
                (Effect.idlePool).removeElement(this);
            }
        }

    }

    private static boolean notSame(Object a, Object b) {
        return a != b;
    }

    public void render(ScaledGraphics graphics) {
        if (nonNull(this.target)) {
            // When following a target, each render overwrites the stored base point with the
            // target's current position.
            this.baseX = this.target.posX;
            this.baseY = this.target.posY;
        }

        int x = this.baseX + this.animation.frames[this.frameIndex].dx * this.direction;
        int y = this.baseY + this.animation.frames[this.frameIndex].dy;
        // A frame whose computed point is not walkable is skipped rather than drawn.
        if (nonZero(Game.isWalkable(x, y) ? 1 : 0)) {
            // A direction other than 1 passes 2 instead of 0 as the fifth argument of drawSprite.
            Painter.drawSprite(graphics, this.animation.frames[this.frameIndex].image, x, y, !intEquals(this.direction, constants[0]) ? constants[3] : constants[1], constants[4]);
        }
    }

    public static void cinitclone() {
        constants = initConstants();
    }

    public static void clears() {
    }

    static {
        Static.regClass(94);
        // The constants table is filled when the class loads, before any spawn or update reads it.
        cinitclone();
    }
}
