/*
 * Animates a small effect in one of two modes: update steps it, draw renders it, and it removes
 * itself from World.swarms. The three-argument constructor makes mode 1, a single point that rises
 * to a random height, then chases its target unit and leaves on arrival or after a timeout. The
 * two-argument constructor makes mode 2, five points that climb and sway around originX until one
 * goes above y 0. In both modes, draw switches between two frame ids according to Config2.tick.
 */
package game3;

public final class Swarm {
    private int mode;
    private int originX;
    private int posX;
    private int posY;
    private int restY;
    private int state;
    private Unit target;
    private int timer;
    private int[] xs;
    private int[] ys;
    private int[] dirs;

    private static int[] constTable;

    static {
        Static.regClass(114);
        cinitclone();
    }

    public Swarm(int originX, int restY) {
        this.state = constTable[2];
        this.mode = constTable[3];
        this.originX = originX;
        this.restY = restY;
        this.xs = new int[constTable[4]];
        this.ys = new int[constTable[4]];
        this.dirs = new int[constTable[4]];
        this.timer = constTable[5];
        // Points start within 20 of originX and 10 above restY, with directions alternating
        // between 1 and -1.
        int i = constTable[6];
        while (isLess(i, this.xs.length)) {
            this.xs[i] = TrigUtil.randomRange(originX - constTable[1], originX + constTable[1]);
            this.ys[i] = restY - constTable[7];
            // even entries drift right, odd ones left
            this.dirs[i] = isZero(i % constTable[3]) ? constTable[2] : constTable[8];
            i++;
        }
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    public Swarm(int posX, int posY, Unit target) {
        this.posX = posX;
        this.posY = posY;
        this.originX = posX;
        // The rest height is 20 plus randomInt(40) above the start; state 1 means the point is
        // still rising.
        this.restY = posY - (TrigUtil.randomInt(constTable[0]) + constTable[1]);
        this.state = constTable[2];
        this.mode = constTable[2];
        this.target = target;
    }

    public final void update() {
        if (isEqual(this.mode, constTable[2])) {
            if (isNull(this.target)) {
                World.swarms.removeElement(this);
                return;
            }
            if (isEqual(this.state, constTable[2])) {
                if (isGreater(this.posY, this.restY)) {
                    this.posY -= constTable[3];
                    // Adds 1 - tick % 3, so the rising point moves by +1, 0 or -1 on x.
                    this.posX += constTable[2] - (Config2.tick % constTable[9]);
                } else {
                    this.state = constTable[3];
                }
                // The timer is set back to 100 on every rising tick, so the chase countdown starts
                // from 100 when state becomes 2.
                this.timer = constTable[10];
                return;
            }
            this.timer -= constTable[2];
            // When both axes are at least 50 away, the point closes a tenth of the gap, otherwise
            // a quarter. For example, dx 100 and dy 80 move it by 10 and 8, while dx 100 and dy 30
            // move it by 25 and 7.
            if (isAtLeast(TrigUtil.absInt(this.target.posX - this.posX), constTable[11]) && isAtLeast(TrigUtil.absInt(this.target.posY - this.posY), constTable[11])) {
                this.posX += (this.target.posX - this.posX) / constTable[7];
                this.posY += (this.target.posY - this.posY) / constTable[7];
            } else {
                this.posX += (this.target.posX - this.posX) / constTable[12];
                this.posY += (this.target.posY - this.posY) / constTable[12];
            }
            // The timer turns negative on the 101st chase tick. From then on the point is pinned
            // above the target by half its auraHeight, and it is removed at -6, on the 106th tick.
            if (isNegative(this.timer)) {
                this.posX = this.target.posX;
                this.posY = this.target.posY - (this.target.auraHeight / constTable[3]);
                if (isLess(this.timer, constTable[13])) {
                    World.swarms.removeElement(this);
                    return;
                }
            } else if (isLess(TrigUtil.absInt(this.target.posX - this.posX), constTable[7]) && isLess(TrigUtil.absInt(this.target.posY - this.posY), constTable[7])) {
                World.swarms.removeElement(this);
                return;
            }
        } else if (isEqual(this.mode, constTable[3])) {
            int i = constTable[6];
            while (isLess(i, this.xs.length)) {
                // Each point climbs by tick % 5, which is between 0 and 4, on each update.
                this.ys[i] -= Config2.tick % constTable[4];
                if (isEqual(this.dirs[i], constTable[8])) {
                    this.xs[i] -= constTable[2];
                } else {
                    this.xs[i] += constTable[2];
                }
                // The direction flips once a point is within 20 or less of originX's left edge or
                // reaches 20 to the right, which keeps the sway inside that band.
                if (!isGreater(this.xs[i], this.originX - constTable[1]) || isAtLeast(this.xs[i], this.originX + constTable[1])) {
                    this.dirs[i] = -this.dirs[i];
                }
                if (isNegative(this.ys[i])) {
                    World.swarms.removeElement(this);
                }
                i++;
            }
        }
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    public final void draw(ScaledGraphics gfx) {
        if (isEqual(this.mode, constTable[2])) {
            // tick % 5 is above 2 only for 3 and 4, so the first frame id shows on two ticks in
            // five and the second on three.
            if (isGreater(Config2.tick % constTable[4], constTable[3])) {
                Draw.drawFrame(gfx, constTable[14], this.posX, this.posY, constTable[6], constTable[9]);
                return;
            }
            Draw.drawFrame(gfx, constTable[15], this.posX, this.posY, constTable[6], constTable[9]);
            return;
        }
        int i = constTable[6];
        while (isLess(i, this.xs.length)) {
            if (isGreater(Config2.tick % constTable[4], constTable[3])) {
                Draw.drawFrame(gfx, constTable[14], this.xs[i], this.ys[i], constTable[6], constTable[9]);
            } else {
                Draw.drawFrame(gfx, constTable[15], this.xs[i], this.ys[i], constTable[6], constTable[9]);
            }
            i++;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constTable = new int[16];
        constTable[0] = 40;
        constTable[1] = 20;
        constTable[2] = 1;
        constTable[3] = 2;
        constTable[4] = 5;
        constTable[5] = 300;
        constTable[6] = 0;
        constTable[7] = 10;
        constTable[8] = -1;
        constTable[9] = 3;
        constTable[10] = 100;
        constTable[11] = 50;
        constTable[12] = 4;
        constTable[13] = -5;
        constTable[14] = 1433;
        constTable[15] = 1434;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public static void clears() {
    }
}
