/*
 * Moves an orb that first arcs under gravity and then homes in on the first actor in World.actors,
 * speeding up as it goes. update is meant to run once per tick, picks its branch from state, and
 * removes the orb from World.movers when it reaches the actor's box. The static block builds the
 * tables update reads.
 */
package game4;

public final class HomingOrb {

    private int posX;
    private int posY;
    private int velX;
    private int velY;
    private int targetX;
    private int targetY;
    private int heading;
    private int state; //** 1-3: arcing up; otherwise homing in on the first actor */
    private int timer;

    public final void update() {
        if(isPositive(state) && isLess(state, constants[0])) {
            posX += velX;
            posY += velY;
            // Gravity adds 2 per tick, while velX is nudged by 1 toward the range -2 to 2.
            velY += constants[1];

            if(isLess(velX, constants[2]))
                velX += constants[3];

            if(isGreater(velX, constants[1]))
                velX -= constants[3];

            // This needs an exact match: velY steps by 2, so the turn happens only if velY starts
            // even and at most 6, e.g. -4 gets there in five ticks.
            if(isEqual(velY, constants[4])) {
                if(isEqual(state, constants[1]))
                    state = constants[5];
                else
                    state = constants[0];

                // Leaving the arc, heading resets to 11 and the velocity is aimed through Trig at
                // the stored target point, with heading passed as the size.
                heading = constants[6];
                velX = (Trig.sinScaled(Trig.angleOf(targetX - posX, targetY - posY), heading));
                velY = (Trig.cosScaled(Trig.angleOf(targetX - posX, targetY - posY), heading));
            }
        } else {
            Actor actor = (Actor)World.actors.elementAt(constants[5]);

            targetX = actor.posX;
            // The target is re-read every tick, so the orb follows a moving actor, aiming at its
            // posY less anchorY.
            targetY = actor.posY - actor.anchorY;
            posX += velX;
            posY += velY;
            // heading grows by 1 each tick, so the orb keeps accelerating until it hits.
            heading += constants[3];
            velX = (Trig.sinScaled(Trig.angleOf(targetX - posX, targetY - posY), heading));
            velY = (Trig.cosScaled(Trig.angleOf(targetX - posX, targetY - posY), heading));
            timer += constants[3];
            // speedTable[0] is 4, so timer cycles 0 to 3.
            if(isEqual(timer, speedTable[constants[5]]))
                timer = constants[5];

            // The hit box spans offsetX either side of targetX and anchorY either side of targetY.
            if(isLess(posX, targetX + actor.offsetX) && isGreater(posX, targetX - actor.offsetX)
                    && isLess(posY, targetY + actor.anchorY) && isGreater(posY, targetY - actor.anchorY))
                World.movers.removeElement(this);
        }
    }

	public static void clears() {
	}

    private static boolean isPositive(int y) {
        return (y > 0);
    }

    private static boolean isGreater(int w, int x) {
        return (w > x);
    }

    private static boolean isEqual(int s, int t) {
        return (s == t);
    }

    private static boolean isLess(int u, int v) {
        return (u < v);
    }

    private static int[] constants;
    private static int[] speedTable;

    private static void initTable() {
        constants = new int[10];
        constants[0] = 4;
        constants[1] = 2;
        constants[2] = -2;
        constants[3] = 1;
        constants[4] = 6;
    	constants[5] = 0;
        constants[6] = 11;
        constants[7] = 3;
        constants[8] = 10;
        constants[9] = 5;

        int[] table = new int[constants[7]];
        table[constants[5]] = constants[8];
        table[constants[3]] = constants[9];
        table[constants[1]] = constants[6];
        speedTable = new int[constants[7]];
        speedTable[constants[5]] = constants[8];
        speedTable[constants[3]] = constants[9];
        speedTable[constants[1]] = constants[6];
        // Reallocated here, so speedTable holds 4, 1, 4 once initTable returns.
        speedTable = new int[constants[7]];
        speedTable[constants[5]] = constants[0];
        speedTable[constants[3]] = constants[3];
        speedTable[constants[1]] = constants[0];
    }

    static {
    	Static.regClass(48);
        cinitclone();
    }

	public static void cinitclone() {
		initTable();
	}

}
