/*
 * Two kinds of floating effect share this class, chosen by mode. One is a homing sprite that rises
 * from a start point and then chases a Unit until it reaches it or its timer runs out. The other
 * is a cluster of points that zigzag upward around centerX. Each tick, update moves the object and
 * removes it from Scene.followers when it is finished, and render draws one flickering frame per
 * point. The static block fills the constants table, so it exists before either constructor runs.
 */
package game2;

public final class Follower {
	private static int[] constants;
	
    private int centerX;
    private int distance;
    private int pointX[];
    private int pointY[];
    private int[] directions;
    private int timer;
    private int phase;
    private int mode;
    private int originX;
    private int positionY;
    private Unit target;

    /**
     * Builds the cluster mode (mode 2): 5 points start at distance - 10 with x picked within
     * centerX ± 20. Even-indexed points head right (+1) and odd-indexed ones head left (-1).
     */
    public Follower(int centerX, int distance) {
        phase = constants[2];
        mode = constants[3];
        this.centerX = centerX;
        this.distance = distance;
        pointX = new int[constants[4]];
        pointY = new int[constants[4]];
        directions = new int[constants[4]];
        timer = constants[5];
        for(int i = constants[6]; i < pointX.length; i++)
        {
            pointX[i] = MathUtil.randomRange(centerX - constants[1], centerX + constants[1]);
            pointY[i] = distance - constants[7];
            directions[i] = i % constants[3] != 0 ? constants[8] : constants[2];
        }

    }

    /**
     * Builds the homing mode (mode 1) at (sx, sy). It must first climb to distance, which is sy
     * minus (MathUtil.randomInt(40) + 20), before it starts chasing target.
     */
    public Follower(int sx, int sy, Unit target) {
        originX = sx;
        positionY = sy;
        centerX = sx;
        distance = sy - (MathUtil.randomInt(constants[0]) + constants[1]);
        phase = constants[2];
        mode = constants[2];
        this.target = target;
    }

    public final void update() {
        if(mode == constants[2]) {
            if(target == null)
            {
                Scene.followers.removeElement(this);
                return;
            }
            // Rising phase: climbs 2 per tick and drifts x by 1 - ticks % 3 (+1, 0 or -1). Timer
            // is held at 100 on every rising tick, so the chase budget only starts counting once
            // the climb ends.
            if(phase == constants[2])
            {
                if(positionY > distance) {
                    positionY -= constants[3];
                    originX += (constants[2] - GameLoop.ticks % constants[9]);
                } else {
                    phase = constants[3];
                }
                timer = constants[10];
                return;
            }
            timer -= constants[2];
            // Closes a tenth of the gap when both axes are at least 50 away, otherwise a quarter.
            // With integer division a gap of 60 moves 6 and a gap of 30 moves 7.
            if(MathUtil.abs(target.posX - originX) >= constants[11] && MathUtil.abs(target.posY - positionY) >= constants[11]) {
                originX += (target.posX - originX) / constants[7];
                positionY += (target.posY - positionY) / constants[7];
            } else {
                originX += (target.posX - originX) / constants[12];
                positionY += (target.posY - positionY) / constants[12];
            }
            // Once the 100-tick budget is spent, the sprite snaps onto the target at posY - baseY
            // / 2. It stays pinned while timer runs from -1 to -5 and is removed at -6.
            if(timer < 0) {
                originX = target.posX;
                positionY = target.posY - target.baseY / constants[3];
                if(timer < constants[13])
                {
                    Scene.followers.removeElement(this);
                    return;
                }
            } else if(MathUtil.abs(target.posX - originX) < constants[7] && MathUtil.abs(target.posY - positionY) < constants[7])
            {
                // Getting within 10 on both axes before the budget ends also removes it.
                Scene.followers.removeElement(this);
                return;
            }
        } else if(mode == constants[3]) {
            // Each point rises 0 to 4 pixels according to ticks % 5 and steps 1 sideways. A point
            // at or beyond centerX ± 20 flips direction, and any point above y 0 removes the whole
            // follower.
            for(int i = constants[6]; i < pointX.length; i++)
            {
                pointY[i] -= GameLoop.ticks % constants[4];
                if(directions[i] == constants[8]) {
                    pointX[i] -= constants[2];
                } else {
                    pointX[i] += constants[2];
                }
                if(pointX[i] > centerX - constants[1] && pointX[i] < centerX + constants[1]);
                else
                {
                    directions[i] = -directions[i];
                }
                if(pointY[i] < 0) {
                    Scene.followers.removeElement(this);
                }
            }

        }
    }

    /**
     * Frame 1433 is drawn when ticks % 5 is 3 or 4, and 1434 otherwise. The parameter target is
     * the graphics surface and hides the Unit field of the same name.
     */
    public final void render(ScaledGraphics target) {
        if(mode == constants[2]) {
            if(GameLoop.ticks % constants[4] > constants[3]) {
                Renderer.drawFrame(target, constants[14], originX, positionY, constants[6], constants[9]);
            } else {
                Renderer.drawFrame(target, constants[15], originX, positionY, constants[6], constants[9]);
            }
            return;
        }
        for(int i = constants[6]; i < pointX.length; i++) {
            if(GameLoop.ticks % constants[4] > constants[3]) {
                Renderer.drawFrame(target, constants[14], pointX[i], pointY[i], constants[6], constants[9]);
            } else {
                Renderer.drawFrame(target, constants[15], pointX[i], pointY[i], constants[6], constants[9]);
            }
        }

    }

	/**
	 * The constructors, update and render all read this table by fixed index, so moving a value
	 * changes every use of that index.
	 */
	private static void initConstants() {
		int[] Temporary5 = new int[16];
		Temporary5[0] = 40;
		Temporary5[1] = 20;
		Temporary5[2] = 1;
		Temporary5[3] = 2;
		Temporary5[4] = 5;
		Temporary5[5] = 300;
		Temporary5[6] = 0;
		Temporary5[7] = 10;
		Temporary5[8] = -1;
		Temporary5[9] = 3;
		Temporary5[10] = 100;
		Temporary5[11] = 50;
		Temporary5[12] = 4;
		Temporary5[13] = -5;
		Temporary5[14] = 1433;
		Temporary5[15] = 1434;
		constants = Temporary5;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		// Registers the class with Static under id 114, then fills constants before any instance
		// can be built.
		Static.regClass(114);
		cinitclone();
	}
}
