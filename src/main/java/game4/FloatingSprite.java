/*
 * Animates a floating sprite in one of two modes chosen by the constructor: mode 1 rises from a
 * point and then homes in on a target actor, and mode 2 is a band of five particles swaying
 * upwards. update is meant to run each tick to move it and draw to paint it, and update removes
 * the sprite from World.floaters when its run ends. Both modes switch between two frames based on
 * GameClock.tick, and the static block fills the constants table before either constructor reads
 * it.
 */
package game4;

public final class FloatingSprite {
    private Actor target;
    private int posY, startX, startY, baseX, phase, mode, lifetime;
    private int[] xs, ys;
    private int[] directions;

    /**
     * Mode 2: five particles start 10 above y, placed by Trig.randomRange with baseX-20 and
     * baseX+20 as bounds; even indexes start moving right (1) and odd ones left (-1).
     */
    public FloatingSprite(int x, int y) {
        phase = constants[2];
        mode = constants[3];

        baseX = x;
        startY = y;
        xs = new int[constants[4]];
        ys = new int[constants[4]];
        directions = new int[constants[4]];
        lifetime = constants[5];
        for(int j = constants[6]; isLess(j, xs.length); j++) {
            xs[j] = Trig.randomRange(baseX - constants[1], baseX + constants[1]);
            ys[j] = startY - constants[7];
            directions[j] = (isZero(j % constants[3])) ? constants[2] : constants[8];
        }
    }

    public FloatingSprite(int x, int y, Actor source) {
        startX = x;
        posY = y;
        baseX = x;
        // Mode 1: startY is the height where rising stops, 20 plus Trig.randomInt(40) above y,
        // while startX and posY are the drawn position.
        startY = y - (Trig.randomInt(constants[0]) + constants[1]);
        phase = constants[2];
        mode = constants[2];
        target = source;
    }

    public final void update() {
        if(isEqual(mode, constants[2])) {
            if(isNull(target)) {
                World.floaters.removeElement(this);

                return;
            }

            if(isEqual(phase, constants[2])) {
                if(isGreater(posY, startY)) {
                    //** rise, drifting sideways */
                    posY -= constants[3];

                    // tick % 3 is 0, 1 or 2, so the sideways drift is +1, 0 or -1.
                    startX += constants[2] - GameClock.tick % constants[9];
                } else
                    phase = constants[3];

                // Reset to 100 on every rising tick, including the one that switches phase, so
                // homing always starts with 100 ticks left.
                lifetime = constants[10];
            } else {
                lifetime -= constants[2];

                if(isGreaterOrEqual(Trig.abs(target.posX - startX), constants[11])
                        && isGreaterOrEqual(Trig.abs(target.posY - posY), constants[11])) {
                    //** far away: close in faster */
                    startX += (target.posX - startX) / constants[7];
                    // When both gaps are at least 50 the step is a tenth of the gap, e.g. 60 gives
                    // 6; once either gap is under 50 the quarter step below applies, e.g. 40 gives
                    // 10.
                    posY += (target.posY - posY) / constants[7];
                } else {
                    //** float towards */
                    startX += (target.posX - startX) / constants[12];
                    posY += (target.posY - posY) / constants[12];
                }

                if(isNegative(lifetime)) {
                    // From the 101st homing tick lifetime is negative and the sprite sticks to the
                    // target at target.posY minus half its baseY; it is removed when lifetime
                    // reaches -6, five ticks later.
                    startX = target.posX;
                    posY = target.posY - target.baseY / constants[3];
                    if(isLess(lifetime, constants[13])) {
                        World.floaters.removeElement(this);

                        return;
                    }
                } else if(isLess(Trig.abs(target.posX - startX), constants[7])
                        && isLess(Trig.abs(target.posY - posY), constants[7])) {
                    // Coming within 10 pixels on both axes counts as arrival.
                    World.floaters.removeElement(this);

                    return;
                }
            }
        } else if(isEqual(mode, constants[3])) {
            for(int i = constants[6]; isLess(i, xs.length); i++) {
                // Climbs 0 to 4 per update, depending on the tick.
                ys[i] -= GameClock.tick % constants[4];

                //** sway sideways, turning at the edges of the band around baseX */
                if(isEqual(directions[i], constants[8]))
                    xs[i] -= constants[2];
                else
                    xs[i] += constants[2];

                // Reverses at or past either edge, x <= baseX-20 or x >= baseX+20.
                if(!isGreater(xs[i], baseX - constants[1]) || isGreaterOrEqual(xs[i], baseX + constants[1]))
                    directions[i] = -directions[i];

                // A single particle going above the top ends the whole sprite.
                if(isNegative(ys[i]))
                    World.floaters.removeElement(this);
            }
        }
    }

    public final void draw(ScaledGraphics g) {
        if(isEqual(mode, constants[2])) {
            // tick % 5 of 3 or 4 shows the constants[14] frame, and 0 to 2 show the constants[15]
            // frame.
            if(isGreater(GameClock.tick % constants[4], constants[3]))
                Draw.drawFrame(g, constants[14], startX, posY, constants[6], constants[9]);
            else
                Draw.drawFrame(g, constants[15], startX, posY, constants[6], constants[9]);
        } else {
            for(int i = constants[6]; isLess(i, xs.length); i++) {
                if(isGreater(GameClock.tick % constants[4], constants[3]))
                    Draw.drawFrame(g, constants[14], xs[i], ys[i], constants[6], constants[9]);
                else
                    Draw.drawFrame(g, constants[15], xs[i], ys[i], constants[6], constants[9]);
            }
        }
    }

    public static void cinitclone() {
        initTable();
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return (a >= b);
    }

    private static boolean isNull(Object obj) {
        return (obj == null);
    }

    private static boolean isEqual(int o, int p) {
        return (o == p);
    }

    private static boolean isNegative(int w) {
        return (w < 0);
    }

    private static boolean isLess(int d, int e) {
        return (d < e);
    }

    private static boolean isGreater(int z, int a1) {
        return (z > a1);
    }

    private static boolean isZero(int n) {
        return (n == 0);
    }

	public static void clears() {
	}

    private static int[] constants;

    private static void initTable() {
        constants = new int[16];
        constants[0] = 40;
        constants[1] = 20;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 5;
    	constants[5] = 300;
        constants[6] = 0;
        constants[7] = 10;
        constants[8] = -1;
        constants[9] = 3;
        constants[10] = 100;
        constants[11] = 50;
        constants[12] = 4;
        constants[13] = -5;
        constants[14] = 1433;
        constants[15] = 1434;
    }

    static {
    	Static.regClass(114);
        cinitclone();
    }
}
