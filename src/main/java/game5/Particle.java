/*
 * Two kinds of short-lived effect kept in World.particles, each removing itself from that list
 * when done. State 1, from the three-argument constructor, rises from its start to a random peak
 * and then flies toward an actor. State 2 makes five points that bounce sideways within 20 of the
 * origin while climbing the screen. update moves an effect one step per call, and render draws
 * frame 1433 or 1434 according to Clock.ticks.
 */
package game5;

public final class Particle {
    private int originX;
    private int originY;
    private Actor target;
    private int x;
    private int y;
    private int[] xs;
    private int[] ys;
    private int[] directions;
    private int timer;
    private int phase;
    private int state;

    static {
        Static.regClass(114);
        cinitclone();
    }

    public Particle(int x, int y) {
        this.phase = 1;
        this.state = 2;
        this.originX = x;
        this.originY = y;
        this.xs = new int[5];
        this.ys = new int[5];
        this.directions = new int[5];
        this.timer = 300;
        for (int i = 0; i < this.xs.length; i++) {
            // Points start 10 above y at random x within 20 either side, with alternate points
            // moving right and left.
            this.xs[i] = TrigUtil.randomRange(x - 20, x + 20);
            this.ys[i] = y - 10;
            this.directions[i] = i % 2 == 0 ? 1 : -1;
        }
    }

    public Particle(int x, int y, Actor actor) {
        this.x = x;
        this.y = y;
        this.originX = x;
        this.originY = y - (TrigUtil.randomBelow(40) + 20);
        this.phase = 1;
        this.state = 1;
        this.target = actor;
    }

    public final void update() {
        if (this.state == 1) {
            // A null target removes the particle at once.
            if (this.target == null) {
                World.particles.removeElement(this);
                return;
            }
            // rise first, then fly to the target
            if (this.phase == 1) {
                // Climbs 2 per update while drifting x by 1 - Clock.ticks % 3; on reaching the
                // peak it switches to phase 2.
                if (this.y > this.originY) {
                    this.y -= 2;
                    this.x += 1 - Clock.ticks % 3;
                } else {
                    this.phase = 2;
                }
                // Reset on every rise step, so the 100-update budget counts from the start of
                // phase 2.
                this.timer = 100;
                return;
            }
            this.timer--;
            // Only when both axes are 50 or more away does it take the slow 1/10 step; otherwise
            // 1/4. With dx 200 and dy 30 it takes the 1/4 step, so x moves 50.
            if (TrigUtil.abs(this.target.posX - this.x) >= 50
                    && TrigUtil.abs(this.target.posY - this.y) >= 50) {
                this.x += (this.target.posX - this.x) / 10;
                this.y += (this.target.posY - this.y) / 10;
            } else {
                this.x += (this.target.posX - this.x) / 4;
                this.y += (this.target.posY - this.y) / 4;
            }
            // When the budget runs out it snaps onto the target, raised by half of baseX, and is
            // removed once the timer drops below -5. Before that, coming within 10 on both axes
            // removes it.
            if (this.timer < 0) {
                this.x = this.target.posX;
                this.y = this.target.posY - this.target.baseX / 2;
                if (this.timer < -5) {
                    World.particles.removeElement(this);
                    return;
                }
            } else if (TrigUtil.abs(this.target.posX - this.x) < 10
                    && TrigUtil.abs(this.target.posY - this.y) < 10) {
                World.particles.removeElement(this);
                return;
            }
            return;
        }
        if (this.state == 2) {
            for (int i = 0; i < this.xs.length; i++) {
                // Each point rises by Clock.ticks % 5, so some updates leave it at the same
                // height.
                this.ys[i] -= Clock.ticks % 5;
                if (this.directions[i] == -1) {
                    this.xs[i] -= 1;
                } else {
                    this.xs[i] += 1;
                }
                // Reversing at either edge keeps each point within 20 of originX.
                if (this.xs[i] <= this.originX - 20
                        || this.xs[i] >= this.originX + 20) {
                    this.directions[i] = -this.directions[i];
                }
                // The first point to pass above 0 removes the particle, but the loop still moves
                // the remaining points.
                if (this.ys[i] < 0) {
                    World.particles.removeElement(this);
                }
            }
        }
    }

    public final void render(ScaledGraphics g) {
        if (this.state == 1) {
            // The two frames alternate by Clock.ticks % 5: values above 2 draw 1433, the rest draw
            // 1434.
            if (Clock.ticks % 5 > 2) {
                Renderer.drawFrame(g, 1433, this.x, this.y, 0, 3);
            } else {
                Renderer.drawFrame(g, 1434, this.x, this.y, 0, 3);
            }
        } else {
            for (int i = 0; i < this.xs.length; i++) {
                if (Clock.ticks % 5 > 2) {
                    Renderer.drawFrame(g, 1433, this.xs[i], this.ys[i], 0, 3);
                } else {
                    Renderer.drawFrame(g, 1434, this.xs[i], this.ys[i], 0, 3);
                }
            }
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
