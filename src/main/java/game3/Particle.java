/*
 * Moves one particle in two phases on each update call. While life is 1 to 3 it flies
 * ballistically, speeding up as it falls, with sideways speed pulled back toward the -2..2 range.
 * When velY reaches 6 it is aimed at the stored target. Otherwise it homes on the first unit in
 * World.units with speed rising each tick, cycles its frame, and removes itself from
 * World.particles once inside a box around that unit.
 */
package game3;

public final class Particle {
    private int angle;
    private int frame;
    private static int[] frameCounts;
    private int life;
    private int posX;
    private int posY;
    private int targetX;
    private int targetY;
    private int velX;
    private int velY;

    private static int[] constTable;

    static {
        Static.regClass(48);
        cinitclone();
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public final void update() {
        if (isPositive(this.life) && isLess(this.life, constTable[0])) {
            this.posX += this.velX;
            this.posY += this.velY;
            // Gravity adds 2 per tick, and the ballistic phase ends only when velY equals 6
            // exactly.
            this.velY += constTable[1];
            if (isLess(this.velX, constTable[2])) {
                this.velX += constTable[3];
            }
            if (isGreater(this.velX, constTable[1])) {
                this.velX -= constTable[3];
            }
            if (isEqual(this.velY, constTable[4])) {
                // Life 2 moves on to 4 and any other value to 0. Both are outside 1..3, so the
                // next call takes the homing branch.
                if (isEqual(this.life, constTable[1])) {
                    this.life = constTable[5];
                } else {
                    this.life = constTable[0];
                }
                // angle restarts at 11 and is the second argument to the sin and cos helpers; the
                // homing branch raises it by 1 each tick.
                this.angle = constTable[6];
                this.velX = TrigUtil.sinScaled(TrigUtil.arcAngle(this.targetX - this.posX, this.targetY - this.posY), this.angle);
                this.velY = TrigUtil.cosScaled(TrigUtil.arcAngle(this.targetX - this.posX, this.targetY - this.posY), this.angle);
                return;
            }
        } else {
            Unit target = (Unit) World.units.elementAt(constTable[5]);
            this.targetX = target.posX;
            // The aim point sits labelOffsetY above the unit's position and is refreshed each tick
            // as the unit moves.
            this.targetY = target.posY - target.labelOffsetY;
            this.posX += this.velX;
            this.posY += this.velY;
            this.angle += constTable[3];
            this.velX = TrigUtil.sinScaled(TrigUtil.arcAngle(this.targetX - this.posX, this.targetY - this.posY), this.angle);
            this.velY = TrigUtil.cosScaled(TrigUtil.arcAngle(this.targetX - this.posX, this.targetY - this.posY), this.angle);
            this.frame += constTable[3];
            // The frame wraps at frameCounts[0], which is 4, so it cycles from 0 to 3.
            if (isEqual(this.frame, frameCounts[constTable[5]])) {
                this.frame = constTable[5];
            }
            // The hit box spans gridSpacing on either side of targetX and labelOffsetY above and
            // below targetY.
            if (isLess(this.posX, this.targetX + target.gridSpacing) && isGreater(this.posX, this.targetX - target.gridSpacing) && isLess(this.posY, this.targetY + target.labelOffsetY) && isGreater(this.posY, this.targetY - target.labelOffsetY)) {
                World.particles.removeElement(this);
            }
        }
    }

    private static void initConstants() {
        constTable = new int[10];
        constTable[0] = 4;
        constTable[1] = 2;
        constTable[2] = -2;
        constTable[3] = 1;
        constTable[4] = 6;
        constTable[5] = 0;
        constTable[6] = 11;
        constTable[7] = 3;
        constTable[8] = 10;
        constTable[9] = 5;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public static void cinitclone() {
        initConstants();
        // frameCounts becomes {4, 1, 4}, and only index 0 is read here.
        int[] counts = new int[constTable[7]];
        counts[constTable[5]] = constTable[0];
        counts[constTable[3]] = constTable[3];
        counts[constTable[1]] = constTable[0];
        frameCounts = counts;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    public static void clears() {
    }
}
