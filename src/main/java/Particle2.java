/*
 * Steers a homing particle toward a Unit target or a NamedEntry anchor, moves it each update, and
 * removes it from the shared idlePool once it is within 16 units on both axes or its tick count
 * passes 60. On removal it either calls the target's scrollBy or enables the anchor. Static tables
 * built by cinitclone map a 16-way movement direction to a sprite row and a drawRegion argument.
 * The static phase set by spawn picks both spark size and image size for every live instance. All
 * instances share one static Vector of sparks, which they feed and tick, and the static
 * initializer runs cinitclone before any update or draw.
 */
import java.util.Vector;

public final class Particle2 extends EffectBase {
    // Numeric constants used by this effect (angles in degrees, positions in fixed point with 10 fraction bits)
    private static final int[] CONST = new int[]{
            10, 256, 1, 0, 90, 3, 240, 300, 180, 100,
            2, 50, 5, 30, 4, 16, 60, 4096, 15, -180,
            8192, 1024, 14, 7, 114, 1299, 1307, 115, 20, 1379,
            8, 1380, 12, 1382, 116, 17, 1399, 1400, 1401, 1402,
            139, 1459, 1461, 144, 163, 23, 31, 25, 6, 9,
            11, 13, 18, 19, 21, 22, 24, 37, 52, 75,
            105, 127, 142, 165, 195, 217, 232, 255, 285, 307,
            322, 345, 370
    };
    /**
     * A turn is applied only when the bearing error is under 90 degrees or the squared distance
     * exceeds 4096 (more than 64 units away).
     */
    private static final int kTurnThreshold = CONST[4];
    /**
     * Each turn step is 15 degrees, and an error under 15 snaps straight onto the bearing.
     */
    private static final int kForwardAngle = CONST[18];
    /**
     * Splits positive errors into a clockwise or counter-clockwise turn.
     */
    private static final int kStopAngle = CONST[8];
    private int frameId;
    private static byte[] frameSprites;
    private static int[] frameSpeeds;
    private static int[] anglePairs;
    private static Vector sparks;
    /**
     * Shared by all instances, so the latest spawn with a power restyles every live particle:
     * bands are above 100, 51 to 100, 31 to 50, 1 to 30, and 0 or less draws and spawns nothing.
     */
    private static int phase;
    /**
     * Starts at 256 and, while homing, grows by 1024 per update until it reaches at least 8192.
     */
    private short speed = (short) CONST[1];
    private int x;
    private int y;
    private int originX;
    private int originY;
    private int angle;
    private int frameIndex;
    private int frame;
    private int dx;
    private int dy;
    private int ticks;
    private int variant;
    private boolean chasing;
    /**
     * Static, so successive chasing spawns cycle through 1, 2, 3 and back to 1.
     */
    private static int counter = CONST[2];
    private Unit target;
    private NamedEntry anchor;
    /**
     * Selects the update path: 0 homes on target, 1 homes on anchor, any other value only turns
     * and moves without arriving.
     */
    private int mode;

    static {
        Static.regClass(0xaf);
        cinitclone();
    }

    private Particle2(int x, int y, boolean chasing, int variant, int originX, int originY, Unit target) {
        this.frame = CONST[3];
        this.mode = CONST[3];
        this.x = x;
        this.y = y;
        this.chasing = chasing;
        this.variant = variant;
        this.originX = originX;
        this.originY = originY;
        this.target = target;
        if (chasing) {
            // Fans chasing particles out: consecutive spawns start at 90, 180 and 270 degrees,
            // then repeat.
            setAngle(counter * CONST[4]);
            counter += CONST[2];
            if (counter > CONST[5]) {
                counter = CONST[2];
            }
        } else if (x > target.posX) {
            setAngle(CONST[6]);
        } else {
            setAngle(CONST[7]);
        }
    }

    private Particle2(int x, int y, NamedEntry anchor) {
        this.frame = CONST[3];
        this.mode = CONST[2];
        this.x = x;
        this.y = y;
        this.anchor = anchor;
        if (x > anchor.posX) {
            setAngle(CONST[6]);
        } else {
            setAngle(CONST[7]);
        }
        // Resets speed and angle to 180 degrees, so the velocity that takes effect is this one and
        // not the one setAngle produced above.
        this.speed = (short) CONST[1];
        this.angle = CONST[8];
        this.dx = ((this.speed * TrigUtil.cos(this.angle)) >> CONST[0]);
        this.dy = ((this.speed * TrigUtil.sin(this.angle)) >> CONST[0]);
    }

    /**
     * Velocity components are speed times the trig value shifted right 10 bits, so speed must
     * already hold its current value; at speed 256 each component is a quarter of the trig result.
     */
    private void setAngle(int ang) {
        angle = ang;
        dx = ((speed * TrigUtil.cos(ang)) >> CONST[0]);
        dy = ((speed * TrigUtil.sin(ang)) >> CONST[0]);
    }

    public static void cinitclone() {
        sparks = new Vector();
        // 25 entries repeating the sprite rows 0, 1, 2, 1 and indexed by direction 0 to 15.
        byte[] sprites = new byte[CONST[47]];
        sprites[CONST[3]] = (byte) CONST[3];
        sprites[CONST[2]] = (byte) CONST[2];
        sprites[CONST[10]] = (byte) CONST[10];
        sprites[CONST[5]] = (byte) CONST[2];
        sprites[CONST[14]] = (byte) CONST[3];
        sprites[CONST[12]] = (byte) CONST[2];
        sprites[CONST[48]] = (byte) CONST[10];
        sprites[CONST[23]] = (byte) CONST[2];
        sprites[CONST[30]] = (byte) CONST[3];
        sprites[CONST[49]] = (byte) CONST[2];
        sprites[CONST[0]] = (byte) CONST[10];
        sprites[CONST[50]] = (byte) CONST[2];
        sprites[CONST[32]] = (byte) CONST[3];
        sprites[CONST[51]] = (byte) CONST[2];
        sprites[CONST[22]] = (byte) CONST[10];
        sprites[CONST[18]] = (byte) CONST[2];
        sprites[CONST[15]] = (byte) CONST[3];
        sprites[CONST[35]] = (byte) CONST[2];
        sprites[CONST[52]] = (byte) CONST[10];
        sprites[CONST[53]] = (byte) CONST[2];
        sprites[CONST[28]] = (byte) CONST[3];
        sprites[CONST[54]] = (byte) CONST[2];
        sprites[CONST[55]] = (byte) CONST[10];
        sprites[CONST[45]] = (byte) CONST[2];
        sprites[CONST[56]] = (byte) CONST[3];
        frameSprites = sprites;
        // 16 entries, one per direction, holding values 0 to 7 that draw passes to drawRegion as
        // frameId.
        int[] speeds = new int[CONST[15]];
        speeds[CONST[3]] = CONST[3];
        speeds[CONST[2]] = CONST[3];
        speeds[CONST[10]] = CONST[3];
        speeds[CONST[5]] = CONST[23];
        speeds[CONST[14]] = CONST[48];
        speeds[CONST[12]] = CONST[48];
        speeds[CONST[48]] = CONST[48];
        speeds[CONST[23]] = CONST[10];
        speeds[CONST[30]] = CONST[10];
        speeds[CONST[49]] = CONST[5];
        speeds[CONST[0]] = CONST[5];
        speeds[CONST[50]] = CONST[14];
        speeds[CONST[32]] = CONST[12];
        speeds[CONST[51]] = CONST[12];
        speeds[CONST[22]] = CONST[12];
        speeds[CONST[18]] = CONST[2];
        frameSpeeds = speeds;
        // 18 ascending bearing boundaries from 0 to 370; direction i covers pairs[i] to
        // pairs[i+1], and the last band, 345 to 370, wraps back to direction 0.
        int[] pairs = new int[CONST[52]];
        pairs[CONST[3]] = CONST[3];
        pairs[CONST[2]] = CONST[18];
        pairs[CONST[10]] = CONST[57];
        pairs[CONST[5]] = CONST[58];
        pairs[CONST[14]] = CONST[59];
        pairs[CONST[12]] = CONST[60];
        pairs[CONST[48]] = CONST[61];
        pairs[CONST[23]] = CONST[62];
        pairs[CONST[30]] = CONST[63];
        pairs[CONST[49]] = CONST[64];
        pairs[CONST[0]] = CONST[65];
        pairs[CONST[50]] = CONST[66];
        pairs[CONST[32]] = CONST[67];
        pairs[CONST[51]] = CONST[68];
        pairs[CONST[22]] = CONST[69];
        pairs[CONST[18]] = CONST[70];
        pairs[CONST[15]] = CONST[71];
        pairs[CONST[35]] = CONST[72];
        anglePairs = pairs;
    }

    public static void clears() {
    }

    public static void spawn(int x, int y, boolean chasing, short power, int variant, int originX, int originY, Unit target) {
        // Overwrites the static phase for all live instances; the anchor overload leaves it
        // unchanged.
        phase = power;
        idlePool.addElement(new Particle2(x, y, chasing, variant, originX, originY, target));
    }

    public static void spawn(int x, int y, NamedEntry anchor) {
        idlePool.addElement(new Particle2(x, y, anchor));
    }

    public final void update() {
        // Every update adds one spark at the current position, sized by the phase band; a phase of
        // 0 or less adds none.
        if ((phase > CONST[9])) {
            FrameAnimation spark = new FrameAnimation(x, y, CONST[10]);
            sparks.addElement(spark);
        } else if ((phase > CONST[11]) && (phase <= CONST[9])) {
            FrameAnimation spark = new FrameAnimation(x, y, CONST[12]);
            sparks.addElement(spark);
        } else if ((phase > CONST[13]) && (phase <= CONST[11])) {
            FrameAnimation spark = new FrameAnimation(x, y, CONST[14]);
            sparks.addElement(spark);
        } else if ((phase > 0) && (phase <= CONST[13])) {
            FrameAnimation spark = new FrameAnimation(x, y, CONST[5]);
            sparks.addElement(spark);
        }
        if ((target != null)) {
            int dx = target.posX - x;
            // Aims at the point half the target's height above posY.
            int dy = target.posY - (target.height >> CONST[2]) - y;
            ticks += CONST[2];
            // keep homing while the target is not reached and time is left
            if ((TrigUtil.abs(dx) >= CONST[15] || TrigUtil.abs(dy) >= CONST[15]) && ticks <= CONST[16]) {
                int targetAngle = TrigUtil.arctan(dx, dy);
                int diff = targetAngle - this.angle;
                // Turns toward the bearing by the shortest way; for example, with angle 300 and
                // bearing 20, diff is -280, which is below -180, so the angle steps up to 315 and
                // not down.
                if (!(Math.abs(diff) >= kTurnThreshold) || (dx * dx + dy * dy > CONST[17])) {
                    if (Math.abs(diff) < kForwardAngle) {
                        this.angle = targetAngle;
                    } else if ((diff >= 0 && diff < kStopAngle) || diff < CONST[19]) {
                        this.angle = TrigUtil.normalizeAngle(this.angle + kForwardAngle);
                    } else {
                        this.angle = TrigUtil.normalizeAngle(this.angle - kForwardAngle);
                    }
                }
                // From 256 the speed goes 1280, 2304 and so on, reaching 8448 after eight updates,
                // then stays.
                if ((speed < CONST[20])) {
                    speed += CONST[21];
                }
                this.dx = ((speed * TrigUtil.cos(this.angle)) >> CONST[0]);
                this.dy = ((speed * TrigUtil.sin(this.angle)) >> CONST[0]);
                // Addition binds tighter than the shift, so the pixel offset plus the velocity is
                // summed before dropping 10 bits.
                int stepX = dx + this.dx >> CONST[0];
                x += stepX;
                int stepY = dy + this.dy >> CONST[0];
                y += stepY;
                // The y step is negated here, unlike the arctan(dx, dy) calls used for steering.
                int moveAngle = TrigUtil.arctan(stepX, -stepY);
                // pick the sprite direction from the movement angle
                int direction = CONST[3];
                // Bounds are inclusive, so a value on a boundary falls into the lower band; for
                // example, moveAngle 100 matches i = 4 (75 to 105), giving sprite row 0 and
                // frameId 6. A value matching no band leaves direction 0.
                for (int i = CONST[3]; i < anglePairs.length - CONST[2]; i++) {
                    if ((moveAngle >= anglePairs[i]) && (moveAngle <= anglePairs[(i + CONST[2])])) {
                        if (i >= CONST[15]) {
                            direction = CONST[3];
                        } else {
                            direction = i;
                        }
                        break;
                    }
                }
                frameIndex = direction;
                this.frame = frameSprites[frameIndex];
                frameId = frameSpeeds[frameIndex];
            }
        }
        // These locals shadow nothing from the homing block, whose scope has ended, and stay 0 for
        // modes other than 0 and 1.
        int dx = CONST[3];
        int dy = CONST[3];
        if ((mode != 0)) {
            if (mode == CONST[2]) {
                dx = anchor.posX - x;
                dy = anchor.posY - (CONST[0]) - y;
                ticks += CONST[2];
                // On arrival or timeout the anchor is enabled and the particle leaves the pool
                // before any further movement or spark ticking.
                if (((TrigUtil.abs(dx) < CONST[15]) && (TrigUtil.abs(dy) < CONST[15])) || ticks > CONST[16]) {
                    anchor.enabled = (CONST[2] != 0);
                    idlePool.removeElement(this);
                    return;
                }
            }
        } else {
            dx = target.posX - x;
            dy = target.posY - (CONST[0]) - y;
            // A target particle with a non-null target also counts a tick in the homing block, so
            // its tick count passes 60 after about 30 updates.
            ticks += CONST[2];
            // For action states 5 and 14 the particle jumps half the remaining distance, with
            // integer division truncating toward zero.
            if ((target.actionState == CONST[12]) || (target.actionState == CONST[22])) {
                x += (target.posX - x) / CONST[10];
                y += (target.posY - y) / CONST[10];
            }
            if (((TrigUtil.abs(dx) < CONST[15]) && (TrigUtil.abs(dy) < CONST[15])) || ticks > CONST[16]) {
                // Hands originX, originY, chasing and variant to the target, then drops out of the
                // pool.
                target.scrollBy(originX, originY, this.chasing, variant);
                idlePool.removeElement(this);
                return;
            }
        }
        int targetAngle = TrigUtil.arctan(dx, dy);
        int diff = targetAngle - this.angle;
        if (!(Math.abs(diff) >= kTurnThreshold) || (dx * dx + dy * dy > CONST[17])) {
            if (Math.abs(diff) < kForwardAngle) {
                this.angle = targetAngle;
            } else if ((diff >= 0 && diff < kStopAngle) || diff < CONST[19]) {
                this.angle = TrigUtil.normalizeAngle(this.angle + kForwardAngle);
            } else {
                this.angle = TrigUtil.normalizeAngle(this.angle - kForwardAngle);
            }
        }
        // Moves a second time per update, using the pixel offset here plus the velocity last
        // computed.
        int stepX = dx + this.dx >> CONST[0];
        x += stepX;
        int stepY = dy + this.dy >> CONST[0];
        y += stepY;
        // Because every instance runs this loop over the shared list, each spark ticks once per
        // live particle per frame; i-- makes the next pass revisit the slot filled by the removal.
        for (int i = CONST[3]; i < sparks.size(); i++) {
            FrameAnimation spark = (FrameAnimation) sparks.elementAt(i);
            spark.tick();
            if (spark.frameIndex > CONST[5])
                sparks.removeElementAt(i--);
        }
    }

    public final void draw(ScaledGraphics g) {
        if ((chasing != false)) {
            // For variant 114, a 7-tick cycle shows one sprite for ticks 0 to 3 and another for 4
            // to 6.
            int t = Clock.tick % CONST[23];
            if ((variant == CONST[24])) {
                if (t < CONST[14]) {
                    Renderer.drawSprite(g, CONST[25], x, y, CONST[3], CONST[5]);
                } else {
                    Renderer.drawSprite(g, CONST[26], x, y, CONST[3], CONST[5]);
                }
            } else if ((variant == CONST[27])) {
                // A 20-tick cycle of four 4-tick frames; ticks 16 to 19 draw nothing.
                if ((t = Clock.tick % CONST[28]) < CONST[14]) {
                    Renderer.drawSprite(g, CONST[29], x, y, CONST[3], CONST[5]);
                } else if (t < CONST[30]) {
                    Renderer.drawSprite(g, CONST[31], x, y, CONST[3], CONST[5]);
                } else if (t < CONST[32]) {
                    Renderer.drawSprite(g, CONST[29], x, y, CONST[3], CONST[5]);
                } else if (t < CONST[15]) {
                    Renderer.drawSprite(g, CONST[33], x, y, CONST[3], CONST[5]);
                }
            } else if ((variant == CONST[34])) {
                // A 17-tick cycle, so only tick 16 draws nothing.
                if ((t = Clock.tick % CONST[35]) < CONST[14]) {
                    Renderer.drawSprite(g, CONST[36], x, y, CONST[3], CONST[5]);
                } else if (t < CONST[30]) {
                    Renderer.drawSprite(g, CONST[37], x, y, CONST[3], CONST[5]);
                } else if (t < CONST[32]) {
                    Renderer.drawSprite(g, CONST[38], x, y, CONST[3], CONST[5]);
                } else if (t < CONST[15]) {
                    Renderer.drawSprite(g, CONST[39], x, y, CONST[3], CONST[5]);
                }
            } else if ((variant == CONST[40]) || ((variant == CONST[43])) || ((variant == CONST[44]))) {
                if ((t = Clock.tick % CONST[28]) < CONST[14]) {
                    Renderer.drawSprite(g, CONST[41], x, y, CONST[3], CONST[5]);
                } else if (t < CONST[30]) {
                    Renderer.drawSprite(g, CONST[31], x, y, CONST[3], CONST[5]);
                } else if (t < CONST[32]) {
                    Renderer.drawSprite(g, CONST[42], x, y, CONST[3], CONST[5]);
                } else if (t < CONST[15]) {
                    Renderer.drawSprite(g, CONST[33], x, y, CONST[3], CONST[5]);
                }
            }
        } else {
            // Draws a 31 by 23 region whose row starts at frame times 23, so sprite rows 0, 1 and
            // 2 read from y 0, 23 and 46.
            if ((phase > CONST[9])) {
                g.drawRegion(World.particleImage, CONST[3], frame * CONST[45], CONST[46],
                        CONST[45], frameId, x, y, CONST[3]);
            } else if ((phase > CONST[11]) && (phase <= CONST[9])) {
                g.drawRegion(World.particleImage, CONST[3], CONST[3],
                        CONST[22], CONST[22], frameId, x, y, CONST[3]);
            } else if ((phase > CONST[13]) && (phase <= CONST[11])) {
                // Both lower phase bands draw the same 8 by 8 region.
                g.drawRegion(World.particleImage, CONST[3], CONST[3],
                        CONST[30], CONST[30], frameId, x, y, CONST[3]);
            } else if ((phase > 0) && (phase <= CONST[13])) {
                g.drawRegion(World.particleImage, CONST[3], CONST[3],
                        CONST[30], CONST[30], frameId, x, y, CONST[3]);
            }
            // Sparks are drawn only on the non-chasing path, and a null entry is skipped.
            for (int i = CONST[3]; i < sparks.size(); i++) {
                FrameAnimation spark = (FrameAnimation) sparks.elementAt(i);
                if (spark != null) {
                    spark.draw(g);
                }
            }
        }
    }
}
