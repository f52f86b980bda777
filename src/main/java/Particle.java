/**
 * Moves a particle in two stages. While state is 1 to 3 it flies freely, gaining 2 vertical per
 * update, with horizontal velocity nudged back toward -2 to 2. In any other state it homes on the
 * first unit in World.units, with the scale passed to TrigUtil growing by 1 each update. It is
 * removed from World.particles once it enters that unit's box.
 */
public final class Particle {
    private int velocityX;
    private int state;
    private int velocityY;
    private int positionY;
    private int positionX;
    private int index;
    private static int[] constants;
    private int targetX;
    private int angle;
    private int targetY;
    private static int[] steps2;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
        constants = new int[]{4, 2, -2, 1, 6, 0, 11, 3, 10, 5};
        steps2 = new int[]{4, 1, 4};
    }

    public final void update() {
        if (state > constants[5] && state < constants[0]) {
            positionX += velocityX;
            positionY += velocityY;
            velocityY += constants[1];
            if (velocityX < constants[2]) {
                velocityX += constants[3];
            }
            if (velocityX > constants[1]) {
                velocityX -= constants[3];
            }
            // The switch fires only when velocityY equals 6 exactly: state 2 becomes 0 and the
            // other states become 4, and both take the homing branch from scale 11.
            if (velocityY == constants[4]) {
                if (state == constants[1]) {
                    state = constants[5];
                } else {
                    state = constants[0];
                }

                angle = constants[6];
                velocityX = TrigUtil.cosScaled(TrigUtil.arctan(targetX - positionX, targetY - positionY), angle);
                velocityY = TrigUtil.sinScaled(TrigUtil.arctan(targetX - positionX, targetY - positionY), angle);
            }
        } else {
            Unit a = (Unit) World.units.elementAt(constants[5]);
            targetX = a.posX;
            targetY = a.posY - a.height;
            positionX += velocityX;
            positionY += velocityY;
            angle += constants[3];
            velocityX = TrigUtil.cosScaled(TrigUtil.arctan(targetX - positionX, targetY - positionY), angle);
            velocityY = TrigUtil.sinScaled(TrigUtil.arctan(targetX - positionX, targetY - positionY), angle);
            index += constants[3];
            if (index == steps2[constants[5]]) {
                index = constants[5];
            }
            // The box spans halfWidth either side of targetX and height above and below targetY.
            if (positionX < targetX + a.halfWidth && positionX > targetX - a.halfWidth && positionY < targetY + a.height && positionY > targetY - a.height) {
                World.particles.removeElement(this);
            }
        }
    }

    public static void clears() {
    }
}
