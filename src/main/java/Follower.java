/**
 * Runs one of two short-lived screen effects, chosen by the constructor and stored in mode: a
 * single sprite that rises and then homes onto a target unit, or a group of five points that
 * zigzag upward. Instances live in World.followers; update moves them and removes the instance
 * from that list when the effect ends, and draw renders the same state, switching between two
 * sprite ids on Clock.tick.
 */
public final class Follower {
    /**
     * Tuning values set by cinitclone in the static initializer; both constructors, update and
     * draw index into it, so it must be filled before any instance is made.
     */
    private static int[] constants;
    private int phase;
    private int positionY;
    private int[] pointX;
    private int timer;
    private Unit target;
    private int distance;
    private int[] pointY;
    private int originX;
    private int[] directions;
    private int originY;
    private int mode;

    static {
        Static.regClass(114);
        cinitclone();
    }

    public Follower(int x, int y) {
        // Group effect (mode 2): five points start 10 above y at a random x within 20 of x, even
        // indexes stepping +1 and odd ones -1, and originY keeps x as the centre of their band.
        phase = constants[2];
        mode = constants[3];
        originY = x;
        distance = y;
        pointX = new int[constants[4]];
        pointY = new int[constants[4]];
        directions = new int[constants[4]];
        timer = constants[5];
        for (int i = constants[6]; i < pointX.length; i++) {
            pointX[i] = TrigUtil.randomRange(x - constants[1], x + constants[1]);
            pointY[i] = y - constants[7];
            directions[i] = i % constants[3] == 0 ? constants[2] : constants[8];
        }
    }

    public Follower(int x, int y, Unit target) {
        originX = x;
        positionY = y;
        originY = x;
        distance = y - (TrigUtil.randomInt(constants[0]) + constants[1]);
        phase = constants[2];
        mode = constants[2];
        this.target = target;
    }

    public final void update() {
        if (mode == constants[2]) {
            if (target == null) {
                World.followers.removeElement(this);
                return;
            }
            // Rising phase climbs 2 per update until positionY is no longer above distance, then
            // moves to phase 2; timer is refilled to 100 on each of these updates, so the homing
            // countdown starts full.
            if (phase == constants[2]) {
                if (positionY > distance) {
                    positionY -= constants[3];
                    // Drifts by 1, 0 or -1 depending on Clock.tick % 3.
                    originX += constants[2] - Clock.tick % constants[9];
                } else {
                    phase = constants[3];
                }
                timer = constants[10];
                return;
            } 
                timer--;
                // The step is a tenth of the gap only when both axes are at least 50 away,
                // otherwise a quarter: gaps of 80 and 60 give steps of 8 and 6, while gaps of 80
                // and 40 give 20 and 10.
                if (TrigUtil.abs(target.posX - originX) >= constants[11] && TrigUtil.abs(target.posY - positionY) >= constants[11]) {
                    originX += (target.posX - originX) / constants[7];
                    positionY += (target.posY - positionY) / constants[7];
                } else {
                    originX += (target.posX - originX) / constants[12];
                    positionY += (target.posY - positionY) / constants[12];
                }
                // After the countdown passes zero the sprite sticks to the target's mid-height,
                // and it is removed on the update where timer falls below -5.
                if (timer < 0) {
                    originX = target.posX;
                    positionY = target.posY - target.height / constants[3];
                    if (timer < constants[13]) {
                        World.followers.removeElement(this);
                        return;
                    }
                } else if (TrigUtil.abs(target.posX - originX) < constants[7] && TrigUtil.abs(target.posY - positionY) < constants[7]) {
                    World.followers.removeElement(this);
                    return;
                }
            
        } else if (mode == constants[3]) {
            for (int j = constants[6]; j < pointX.length; j++) {
                pointY[j] -= Clock.tick % constants[4];
                if (directions[j] == constants[8]) {
                    pointX[j] -= constants[2];
                } else {
                    pointX[j] += constants[2];
                }
                // The band is exclusive, so a point at exactly originY plus or minus 20 already
                // counts as outside and reverses.
                if (pointX[j] > originY - constants[1] && pointX[j] < originY + constants[1]) {
                } else {
                    directions[j] = -directions[j];
                }
                if (pointY[j] < 0) {
                    World.followers.removeElement(this);
                }
            }

        }
    }

    public final void draw(ScaledGraphics graphics) {
        if (mode == constants[2]) {
            // Tick remainders 3 and 4 show constants[14] and remainders 0 to 2 show constants[15],
            // which makes the sprite flicker.
            if (Clock.tick % constants[4] > constants[3]) {
                Renderer.drawSprite(graphics, constants[14], originX, positionY, constants[6], constants[9]);
            } else {
                Renderer.drawSprite(graphics, constants[15], originX, positionY, constants[6], constants[9]);
            }
        } else {
            for (int j = constants[6]; j < pointX.length; j++) {
                if (Clock.tick % constants[4] > constants[3]) {
                    Renderer.drawSprite(graphics, constants[14], pointX[j], pointY[j], constants[6], constants[9]);
                } else {
                    Renderer.drawSprite(graphics, constants[15], pointX[j], pointY[j], constants[6], constants[9]);
                }
            }
        }
    }

    public static void cinitclone() {
        constants = new int[]{40, 20, 1, 2, 5, 300, 0, 10, -1, 3, 100, 50, 4, -5, 1433, 1434};
    }

    public static void clears() {
    }
}
