/*
 * Spawns and moves projectiles that either steer toward a Unit target or head for the position of
 * an ItemInfo owner, and draws them with a trail of explosion animations. Instances are made only
 * through spawnWithTarget or spawnAtShip, which add them to the inherited idlePool. Each update
 * turns the heading a bounded step toward the goal and moves the shot by a shifted fraction of the
 * remaining offset plus its velocity. On arrival or expiry it calls target.scrollBy or sets
 * owner.flag and leaves idlePool. Several statics are shared by every shot: the constants table
 * that each method indexes, shotType from the latest spawnWithTarget, the explosions list, imageId
 * and the delay that fans out homing headings.
 */
package game3;

import java.util.Vector;

public final class HomingShot extends EffectBase {
    /**
     * Filled by initConstants, and every size, bound, step, sprite id and shift in the class is
     * read from it by index, so it must exist before any instance is built, including before the
     * speed field initializer runs.
     */
    private static int[] constants;
    /**
     * Written by each spawnWithTarget call and shared by all shots, so the latest spawn decides
     * which trail animation update adds and which region render draws for every non-homing shot.
     */
    private static int shotType;
    /**
     * Trail animations shared by all shots: update appends one per call for a positive shotType
     * and advances and prunes every entry, and render draws them for non-homing shots.
     */
    private static Vector explosions;
    /**
     * Frame per heading bucket, indexed by tableIndex in update; its length is constants[47].
     */
    private static byte[] frameTable;
    /**
     * Image id per heading bucket; its length is constants[15], which is why update maps any
     * bucket at or past that index back to constants[3].
     */
    private static int[] imageTable;
    /**
     * Bucket bounds searched pairwise by update for i with angleTable[i] <= angle <= angleTable[i
     * + constants[2]], so a value on a shared bound goes to the lower index.
     */
    private static int[] angleTable;
    /**
     * Static, so the value written by whichever shot updated last is the one render passes for
     * every non-homing shot.
     */
    private static int imageId;
    /**
     * Initialized from constants[1] before any constructor body runs, so setHeading already has a
     * speed when the target constructor calls it; update raises it by constants[21] while it is
     * below constants[20].
     */
    private short speed = (short) HomingShot.constants[1];
    /**
     * Goal for the target path; it is read without a null check in the non-homing constructor
     * branch and in the branch update takes when mode is zero, so spawnWithTarget needs a non-null
     * unit.
     */
    private Unit target;
    /**
     * dx and dy are the per-step velocity in the shifted scale of setHeading; only setHeading, the
     * owner constructor and the upper steering block of update recompute them.
     */
    private int dy;
    /**
     * sourceX and sourceY play no part in movement; they are handed to target.scrollBy when the
     * shot arrives or expires.
     */
    private int sourceY;
    private int dx;
    /**
     * Frame picked from frameTable by the heading bucket; render uses it only in the first
     * shotType band.
     */
    private int frame;
    private int posY;
    private int sourceX;
    /**
     * Last heading bucket found by update; it indexes both frameTable and imageTable.
     */
    private int tableIndex;
    /**
     * Angle in the units returned by TrigUtil.arcFixed, moved by at most constants[18] per
     * steering pass unless the remaining gap is smaller.
     */
    private int heading;
    /**
     * Chooses the path in update: the owner constructor sets constants[2], which update tests for
     * the owner path, the target constructor sets constants[3], and a zero mode takes the target
     * path.
     */
    private int mode;
    /**
     * Fixed at spawn; it selects the fanned-out start heading and the tick-cycled sprites in
     * render, and it is forwarded to scrollBy.
     */
    private boolean homing;
    /**
     * Goal for the owner path: its posX and quantity give the aim point, and its flag is set when
     * the shot arrives or expires.
     */
    private ItemInfo owner;
    /**
     * Selects the sprite cycle for homing shots in render and is forwarded to scrollBy.
     */
    private int kind;
    /**
     * delay is shared by all shots. It starts at constants[2] and advances with each homing shot.
     */
    private static int delay;
    private int posX;
    /**
     * Counts toward the expiry bound constants[16]; a target shot adds constants[2] in both blocks
     * of update, so it ages twice per call.
     */
    private int age;

    static {
        Static.regClass(175);
        // cinitclone runs here, before anything reads constants, since the speed field initializer
        // and every method index it.
        cinitclone();
    }

    /**
     * Builds a shot aimed at a Unit: n and n2 become the start position and n3, n4 the source pair
     * later passed to scrollBy.
     */
    private HomingShot(final int n, final int n2, final boolean homing, final int kind, final int n3, final int n4, final Unit target) {
        this.frame = HomingShot.constants[3];
        this.mode = HomingShot.constants[3];
        this.posX = n;
        this.posY = n2;
        this.homing = homing;
        this.kind = kind;
        this.sourceX = n3;
        this.sourceY = n4;
        this.target = target;
        // Homing shots take their start heading from the shared delay, so successive spawns begin
        // at different angles. Delay d gives heading d * constants[4], and the next shot gets (d +
        // constants[2]) * constants[4]. Once delay passes constants[5] it wraps back to
        // constants[2] and the cycle repeats.
        if (isNonZero(homing ? 1 : 0)) {
            this.setHeading(this.delay * HomingShot.constants[4]);
            this.delay += HomingShot.constants[2];
            if (isGreater(this.delay, HomingShot.constants[5])) {
                this.delay = HomingShot.constants[2];
            }
        }
        else if (isGreater(n, target.posX)) {
            this.setHeading(HomingShot.constants[6]);
        }
        else {
            this.setHeading(HomingShot.constants[7]);
        }
    }
    
    /**
     * Builds a shot that heads for an ItemInfo owner; mode constants[2] sends update down the
     * owner path, and target stays null, so the upper steering block is skipped.
     */
    private HomingShot(final int posX, final int posY, final ItemInfo owner) {
        this.frame = HomingShot.constants[3];
        this.mode = HomingShot.constants[2];
        this.posX = posX;
        this.posY = posY;
        this.owner = owner;
        if (isGreater(posX, owner.posX)) {
            this.setHeading(HomingShot.constants[6]);
        }
        else {
            this.setHeading(HomingShot.constants[7]);
        }
        // Speed and heading are then set to constants[1] and constants[8], and dx, dy are derived
        // again with the setHeading formula, so the velocity matches that final heading.
        this.speed = (short)HomingShot.constants[1];
        this.heading = HomingShot.constants[8];
        this.dx = this.speed * TrigUtil.sin(this.heading) >> HomingShot.constants[0];
        this.dy = this.speed * TrigUtil.cos(this.heading) >> HomingShot.constants[0];
    }
    
    /**
     * Stores the heading and derives velocity from the current speed. The multiply happens before
     * the shift, and the arithmetic shift rounds negative values down, e.g. -5 >> 1 gives -3, not
     * -2.
     */
    private void setHeading(final int heading) {
        this.heading = heading;
        this.dx = this.speed * TrigUtil.sin(heading) >> HomingShot.constants[0];
        this.dy = this.speed * TrigUtil.cos(heading) >> HomingShot.constants[0];
    }
    
    /**
     * One step: add a trail animation, then steer and move a target shot. Next, check arrival or
     * expiry on the active path, removing the shot from idlePool on either. Otherwise, steer
     * toward the goal again, move, and advance the shared explosions.
     */
    public final void update() {
        // Bands are tested from the highest bound down: above constants[9], then above
        // constants[11], then above constants[13], then above zero. A shotType of zero or below
        // adds no trail animation.
        if (isGreater(HomingShot.shotType, HomingShot.constants[9])) {
            final Animation animation = new Animation(this.posX, this.posY, HomingShot.constants[10]);
            HomingShot.explosions.addElement(animation);
        }
        else if (isGreater(HomingShot.shotType, HomingShot.constants[11]) && isLessOrEqual(HomingShot.shotType, HomingShot.constants[9])) {
            final Animation animation2 = new Animation(this.posX, this.posY, HomingShot.constants[12]);
            HomingShot.explosions.addElement(animation2);
        }
        else if (isGreater(HomingShot.shotType, HomingShot.constants[13]) && isLessOrEqual(HomingShot.shotType, HomingShot.constants[11])) {
            final Animation animation3 = new Animation(this.posX, this.posY, HomingShot.constants[14]);
            HomingShot.explosions.addElement(animation3);
        }
        else if (isPositive(HomingShot.shotType) && isLessOrEqual(HomingShot.shotType, HomingShot.constants[13])) {
            final Animation animation4 = new Animation(this.posX, this.posY, HomingShot.constants[5]);
            HomingShot.explosions.addElement(animation4);
        }
        // Only target shots enter this block, because owner shots leave target null.
        if (isNotNull(this.target)) {
            final int n = this.target.posX - this.posX;
            // The aim point sits above target.posY by auraHeight shifted right by constants[2].
            final int n2 = this.target.posY - (this.target.auraHeight >> HomingShot.constants[2]) - this.posY;
            this.age += HomingShot.constants[2];
            // Steering and movement here run only while the shot is outside the constants[15] box
            // on at least one axis and age has not passed constants[16].
            if ((!isLess(TrigUtil.absInt(n), HomingShot.constants[15]) || isGreaterOrEqual(TrigUtil.absInt(n2), HomingShot.constants[15])) && isLessOrEqual(this.age, HomingShot.constants[16])) {
                // turn toward the target by at most a fixed step per tick
                final int arcFixed;
                // The turn applies when the angle gap is below constants[4] or the squared
                // distance exceeds constants[17]; otherwise heading stays as it is for this pass.
                // The squared distance is int arithmetic and wraps once an offset exceeds 46340.
                if (!isGreaterOrEqual(Math.abs((arcFixed = TrigUtil.arcFixed(n, n2)) - this.heading), HomingShot.constants[4]) || isGreater(n * n + n2 * n2, HomingShot.constants[17])) {
                    // A gap smaller than one step snaps heading onto the target angle so it does
                    // not overshoot; larger gaps move by constants[18] in the direction chosen by
                    // the next test.
                    if (isLess(Math.abs(arcFixed - this.heading), HomingShot.constants[18])) {
                        this.heading = arcFixed;
                    }
                    else if ((isNonNegative(arcFixed - this.heading) && !isGreaterOrEqual(arcFixed - this.heading, HomingShot.constants[8])) || !isGreaterOrEqual(arcFixed - this.heading, HomingShot.constants[19])) {
                        this.heading = TrigUtil.normalizeAngle(this.heading + HomingShot.constants[18]);
                    }
                    else {
                        this.heading = TrigUtil.normalizeAngle(this.heading - HomingShot.constants[18]);
                    }
                }
                // Speed ramps up by constants[21] on each pass until it is no longer below
                // constants[20].
                if (isLess(this.speed, HomingShot.constants[20])) {
                    this.speed += (short)HomingShot.constants[21];
                }
                // Velocity is rebuilt from the new heading and speed before the move, unlike the
                // lower steering block, which changes heading only.
                this.dx = this.speed * TrigUtil.sin(this.heading) >> HomingShot.constants[0];
                this.dy = this.speed * TrigUtil.cos(this.heading) >> HomingShot.constants[0];
                // Because + binds tighter than >>, the step is (offset + velocity) >>
                // constants[0]: the shot covers a fraction of what is left plus its velocity, so
                // it slows as the gap closes. With a shift of 2, an offset of 40 and dx of 8 would
                // give a step of 12.
                final int n3 = n + this.dx >> HomingShot.constants[0];
                this.posX += n3;
                final int n4 = n2 + this.dy >> HomingShot.constants[0];
                this.posY += n4;
                // The step actually taken, with y negated, is turned into an angle and looked up
                // in angleTable to choose the sprite bucket.
                final int arcFixed2 = TrigUtil.arcFixed(n3, -n4);
                int i = HomingShot.constants[3];
                int n5;
                while (true) {
                    // Stopping at length - constants[2] keeps angleTable[i + constants[2]] in
                    // range; an angle that falls in no bucket gets index constants[3].
                    if (isGreaterOrEqual(i, HomingShot.angleTable.length - HomingShot.constants[2])) {
                        n5 = HomingShot.constants[3];
                        break;
                    }
                    if (isGreaterOrEqual(arcFixed2, HomingShot.angleTable[i]) && isLessOrEqual(arcFixed2, HomingShot.angleTable[i + HomingShot.constants[2]])) {
                        // imageTable has constants[15] slots, so buckets at or past that index
                        // fall back to constants[3] instead of reading past its end.
                        if (isGreaterOrEqual(i, HomingShot.constants[15])) {
                            n5 = HomingShot.constants[3];
                            break;
                        }
                        n5 = i;
                        break;
                    }
                    else {
                        ++i;
                    }
                }
                this.tableIndex = n5;
                this.frame = HomingShot.frameTable[this.tableIndex];
                // imageId is static, so this write changes how every non-homing shot is rendered,
                // not only this one.
                HomingShot.imageId = HomingShot.imageTable[this.tableIndex];
            }
        }
        // Offsets keep constants[3] for a mode that is neither zero nor constants[2], and such a
        // shot skips both arrival checks.
        int n6 = HomingShot.constants[3];
        int n7 = HomingShot.constants[3];
        if (isNonZero(this.mode)) {
            if (isEqual(this.mode, HomingShot.constants[2])) {
                n6 = this.owner.posX - this.posX;
                // The owner aim point uses quantity minus constants[0] as its y coordinate.
                n7 = this.owner.quantity - HomingShot.constants[0] - this.posY;
                this.age += HomingShot.constants[2];
                // Arrival means both offsets lie inside constants[15], and expiry means age has
                // passed constants[16]. Either ends the shot: owner.flag is set, the shot leaves
                // idlePool, and return skips the move and the explosions pass for this call.
                if ((isLess(TrigUtil.absInt(n6), HomingShot.constants[15]) && !isGreaterOrEqual(TrigUtil.absInt(n7), HomingShot.constants[15])) || isGreater(this.age, HomingShot.constants[16])) {
                    this.owner.flag = (HomingShot.constants[2] != 0);
                    HomingShot.idlePool.removeElement(this);
                    return;
                }
            }
        }
        else {
            // A zero mode takes the target path, and target is read here without a check.
            n6 = this.target.posX - this.posX;
            n7 = this.target.posY - HomingShot.constants[0] - this.posY;
            this.age += HomingShot.constants[2];
            // When target.mode2 equals constants[12] or constants[22], the shot is also pulled by
            // its offset divided by constants[10]. Integer division truncates toward zero, so an
            // offset smaller in size than constants[10] adds nothing.
            if (!isNotEqual(this.target.mode2, HomingShot.constants[12]) || isEqual(this.target.mode2, HomingShot.constants[22])) {
                this.posX += (this.target.posX - this.posX) / HomingShot.constants[10];
                this.posY += (this.target.posY - this.posY) / HomingShot.constants[10];
            }
            // This test uses n6 and n7 from before that pull. On arrival or expiry, scrollBy
            // receives the source pair, homing and kind, the shot leaves idlePool, and return
            // skips the rest.
            if ((isLess(TrigUtil.absInt(n6), HomingShot.constants[15]) && !isGreaterOrEqual(TrigUtil.absInt(n7), HomingShot.constants[15])) || isGreater(this.age, HomingShot.constants[16])) {
                this.target.scrollBy(this.sourceX, this.sourceY, this.homing, this.kind);
                HomingShot.idlePool.removeElement(this);
                return;
            }
        }
        final int arcFixed3;
        // The same bounded turn as above, toward the active goal. This pass leaves dx and dy
        // unchanged, so the move below uses the velocity last set by setHeading, the owner
        // constructor or the upper block.
        if (!isGreaterOrEqual(Math.abs((arcFixed3 = TrigUtil.arcFixed(n6, n7)) - this.heading), HomingShot.constants[4]) || isGreater(n6 * n6 + n7 * n7, HomingShot.constants[17])) {
            if (isLess(Math.abs(arcFixed3 - this.heading), HomingShot.constants[18])) {
                this.heading = arcFixed3;
            }
            else if ((isNonNegative(arcFixed3 - this.heading) && !isGreaterOrEqual(arcFixed3 - this.heading, HomingShot.constants[8])) || !isGreaterOrEqual(arcFixed3 - this.heading, HomingShot.constants[19])) {
                this.heading = TrigUtil.normalizeAngle(this.heading + HomingShot.constants[18]);
            }
            else {
                this.heading = TrigUtil.normalizeAngle(this.heading - HomingShot.constants[18]);
            }
        }
        // The same shifted step as above, now toward the aim point of the active path; a target
        // shot that already moved in the upper block moves a second time here in the same call.
        final int n8 = n6 + this.dx >> HomingShot.constants[0];
        this.posX += n8;
        final int n9 = n7 + this.dy >> HomingShot.constants[0];
        this.posY += n9;
        // explosions is shared, so each live shot's update advances every animation once. An
        // animation is dropped when its frameIndex passes constants[5], and --j makes the loop
        // revisit the element that slid into slot j; removing index 2, for example, moves index 3
        // down to 2.
        for (int j = HomingShot.constants[3]; isLess(j, HomingShot.explosions.size()); ++j) {
            final Animation animation5;
            (animation5 = (Animation)HomingShot.explosions.elementAt(j)).advance();
            if (isGreater(animation5.frameIndex, HomingShot.constants[5])) {
                HomingShot.explosions.removeElementAt(j);
                --j;
            }
        }
    }
    
    /**
     * Non-homing shots draw a region chosen by the shared shotType band plus all shared
     * explosions; homing shots draw a sprite id cycled by Config2.tickCount according to kind.
     */
    public final void render(final ScaledGraphics scaledGraphics) {
        if (!isNonZero(this.homing ? 1 : 0)) {
            if (isGreater(HomingShot.shotType, HomingShot.constants[9])) {
                // Only this band puts frame, scaled by constants[45], into its region arguments,
                // so the heading bucket from update changes what is drawn; the other bands pass
                // fixed values, and a non-positive shotType draws no shot sprite.
                scaledGraphics.drawRegion(World.spriteSheet, HomingShot.constants[3], this.frame * HomingShot.constants[45], HomingShot.constants[46], HomingShot.constants[45], HomingShot.imageId, this.posX, this.posY, HomingShot.constants[3]);
            }
            else if (isGreater(HomingShot.shotType, HomingShot.constants[11]) && isLessOrEqual(HomingShot.shotType, HomingShot.constants[9])) {
                scaledGraphics.drawRegion(World.spriteSheet, HomingShot.constants[3], HomingShot.constants[3], HomingShot.constants[22], HomingShot.constants[22], HomingShot.imageId, this.posX, this.posY, HomingShot.constants[3]);
            }
            else if (isGreater(HomingShot.shotType, HomingShot.constants[13]) && isLessOrEqual(HomingShot.shotType, HomingShot.constants[11])) {
                scaledGraphics.drawRegion(World.spriteSheet, HomingShot.constants[3], HomingShot.constants[3], HomingShot.constants[30], HomingShot.constants[30], HomingShot.imageId, this.posX, this.posY, HomingShot.constants[3]);
            }
            else if (isPositive(HomingShot.shotType) && isLessOrEqual(HomingShot.shotType, HomingShot.constants[13])) {
                scaledGraphics.drawRegion(World.spriteSheet, HomingShot.constants[3], HomingShot.constants[3], HomingShot.constants[30], HomingShot.constants[30], HomingShot.imageId, this.posX, this.posY, HomingShot.constants[3]);
            }
            // Each non-homing shot draws the whole shared list, so with several such shots alive
            // each animation is drawn once per shot; null entries are skipped.
            for (int i = HomingShot.constants[3]; isLess(i, HomingShot.explosions.size()); ++i) {
                final Animation animation;
                if (isNotNull(animation = (Animation)HomingShot.explosions.elementAt(i))) {
                    animation.draw(scaledGraphics);
                }
            }
        }
        else {
            // The phase is the tick count modulo a per-kind period, so a sequence repeats every
            // period ticks. This n is used only by the constants[24] kind; the other kinds take
            // their own modulus.
            final int n = Config2.tickCount % HomingShot.constants[23];
            if (isEqual(this.kind, HomingShot.constants[24])) {
                // Ids alternate between constants[25] and constants[26], switching at phase
                // constants[14].
                if (isLess(n, HomingShot.constants[14])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[25], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else {
                    Draw.draw(scaledGraphics, HomingShot.constants[26], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingShot.constants[27])) {
                final int n2;
                // The phase is tested in order against constants[14], [30], [32] and [15], and a
                // phase that passes none of them draws nothing on that call.
                if (isLess(n2 = Config2.tickCount % HomingShot.constants[28], HomingShot.constants[14])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[29], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n2, HomingShot.constants[30])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[31], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n2, HomingShot.constants[32])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[29], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n2, HomingShot.constants[15])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[33], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingShot.constants[34])) {
                final int n3;
                if (isLess(n3 = Config2.tickCount % HomingShot.constants[35], HomingShot.constants[14])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[36], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n3, HomingShot.constants[30])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[37], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n3, HomingShot.constants[32])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[38], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n3, HomingShot.constants[15])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[39], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
            }
            else if (isEqual(this.kind, HomingShot.constants[40])) {
                final int n4;
                if (isLess(n4 = Config2.tickCount % HomingShot.constants[28], HomingShot.constants[14])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[41], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n4, HomingShot.constants[30])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[31], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n4, HomingShot.constants[32])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[42], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n4, HomingShot.constants[15])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[33], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
            }
            else if (!isNotEqual(this.kind, HomingShot.constants[43]) || isEqual(this.kind, HomingShot.constants[44])) {
                final int n5;
                if (isLess(n5 = Config2.tickCount % HomingShot.constants[28], HomingShot.constants[14])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[41], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n5, HomingShot.constants[30])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[31], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n5, HomingShot.constants[32])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[42], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
                else if (isLess(n5, HomingShot.constants[15])) {
                    Draw.draw(scaledGraphics, HomingShot.constants[33], this.posX, this.posY, HomingShot.constants[3], HomingShot.constants[5]);
                }
            }
        }
    }
    
    /**
     * Sets the shared shotType before adding the shot, so the new value applies to all existing
     * shots as well. The argument order differs from the constructor: n4 becomes kind, and n5, n6
     * become the source pair passed to scrollBy.
     */
    public static void spawnWithTarget(final int n, final int n2, final boolean b, final short n3, final int n4, final int n5, final int n6, final Unit unit) {
        HomingShot.shotType = n3;
        HomingShot.idlePool.addElement(new HomingShot(n, n2, b, n4, n5, n6, unit));
    }
    
    /**
     * Adds an owner-path shot; itemInfo.posX is read at once, so itemInfo must not be null, and
     * shotType keeps its current value.
     */
    public static void spawnAtShip(final int n, final int n2, final ItemInfo itemInfo) {
        HomingShot.idlePool.addElement(new HomingShot(n, n2, itemInfo));
    }
    
    /**
     * These wrappers make up the comparisons in update and render, so !isGreaterOrEqual(a, b)
     * reads as a < b and !isNotEqual(a, b) as a == b.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Fills the 73-entry table the whole class indexes. Entries 47 to 72 are read only by
     * cinitclone, to size and fill the lookup tables.
     */
    private static void initConstants() {
        HomingShot.constants = new int[73];
        HomingShot.constants[0] = 0x2a ^ 0x66 ^ (0x4f ^ 9);
        HomingShot.constants[1] = -(~0x3906 & 0x3fef) & (~0x3004 & 0x37ec);
        HomingShot.constants[2] = " ".length();
        HomingShot.constants[3] = (0xaf ^ 0xc5 ^ (0x74 ^ 0x5a)) & (0xe9 ^ 0x8d ^ (0x62 ^ 0x42) ^ -" ".length());
        HomingShot.constants[4] = 0xed ^ 0xb7;
        HomingShot.constants[5] = "   ".length();
        HomingShot.constants[6] = 77 + 128 - 62 + 33 + (144 + 121 - 245 + 147) - (218 + 173 - 244 + 72) + (2 ^ 0x76);
        HomingShot.constants[7] = ~0x6e92 & 0x6fbe;
        HomingShot.constants[8] = (0x21 ^ 0x28) + (0x7d ^ 8) - (0x17 ^ 0x7c) + (0 + 85 - -13 + 63);
        HomingShot.constants[9] = 0x4d ^ 0x29;
        HomingShot.constants[10] = "  ".length();
        HomingShot.constants[11] = 0x13 ^ 0x2c ^ (0x63 ^ 0x6e);
        HomingShot.constants[12] = 0xb6 ^ 0xb3;
        HomingShot.constants[13] = 0xbd ^ 0x9e ^ (0x47 ^ 0x7a);
        HomingShot.constants[14] = 93 + 46 - 9 + 3 ^ 92 + 16 - 93 + 114;
        HomingShot.constants[15] = 0x59 ^ 5 ^ (0xdf ^ 0x93);
        HomingShot.constants[16] = 64 + 87 - 97 + 115 ^ 119 + 46 - 144 + 128;
        HomingShot.constants[17] = -(~0x16a2 & 0x7ebe) & (~0x3c4 & 0x7bdf);
        HomingShot.constants[18] = 0x57 ^ 0x58;
        HomingShot.constants[19] = -((0x9d ^ 0x94) + (0xf1 ^ 0x81) - ((0x99 ^ 0x9c) & ~(0xb9 ^ 0xbc)) + (0x8d ^ 0xb6));
        HomingShot.constants[20] = -(~0x200 & 0x17e5) & (~0x219 & 0x37fd);
        HomingShot.constants[21] = -(~0x4580 & 0x6fb9) & (~0x1084 & 0x3ebc);
        HomingShot.constants[22] = 0xee ^ 0xbe ^ (0x56 ^ 8);
        HomingShot.constants[23] = 0x2b ^ 0x2c;
        HomingShot.constants[24] = 13 + 133 - 50 + 106 ^ 135 + 83 - 197 + 163;
        HomingShot.constants[25] = -(~0x6596 & 0x77f7) & (~0x8c & 0x17ff);
        HomingShot.constants[26] = -(~0x964 & 0x1be5) & (~0x6844 & 0x7fdf);
        HomingShot.constants[27] = 0xcb ^ 0x97 ^ (0xbb ^ 0x94);
        HomingShot.constants[28] = 0x2f ^ 0x3b;
        HomingShot.constants[29] = ~8 & 0x56b;
        HomingShot.constants[30] = 0x56 ^ 0x5e;
        HomingShot.constants[31] = ~0x1802 & 0x1d66;
        HomingShot.constants[32] = 0x59 ^ 0x55;
        HomingShot.constants[33] = -(~0x120 & 0x7139) & (~0x201 & 0x777f);
        HomingShot.constants[34] = 0x40 ^ 0x34;
        HomingShot.constants[35] = 0x24 ^ 0x35;
        HomingShot.constants[36] = -(~0x2150 & 0x69d9) & (~0x2000 & 0x6dff);
        HomingShot.constants[37] = ~0x5806 & 0x5d7e;
        HomingShot.constants[38] = ~0x1a00 & 0x1f79;
        HomingShot.constants[39] = ~0xa84 & 0xffe;
        HomingShot.constants[40] = 102 + 127 - 215 + 125;
        HomingShot.constants[41] = ~0x424c & 0x47ff;
        HomingShot.constants[42] = -(~0xd90 & 0x7fd3) & (~8 & 0x77ff);
        HomingShot.constants[43] = 143 + 113 - 222 + 110;
        HomingShot.constants[44] = 126 + 100 - 95 + 0 + (0x24 ^ 0x1e) - (0x60 ^ 0xf) + (0x37 ^ 0x62);
        HomingShot.constants[45] = 9 + 180 - 140 + 161 ^ 21 + 105 - 113 + 184;
        HomingShot.constants[46] = 0x2d ^ 0x32;
        HomingShot.constants[47] = 86 + 150 - 175 + 127 ^ 24 + 35 - -80 + 26;
        HomingShot.constants[48] = 0x1b ^ 0x79 ^ (0x2b ^ 0x4f);
        HomingShot.constants[49] = 55 + 3 - -59 + 18 ^ 49 + 127 - 87 + 53;
        HomingShot.constants[50] = 0x69 ^ 0x62;
        HomingShot.constants[51] = 0x1d ^ 0x52 ^ (0xed ^ 0xaf);
        HomingShot.constants[52] = 0xa7 ^ 0xb5;
        HomingShot.constants[53] = 0xb2 ^ 0xa1;
        HomingShot.constants[54] = 0x78 ^ 0x6d;
        HomingShot.constants[55] = 0xa2 ^ 0xc0 ^ (4 ^ 0x70);
        HomingShot.constants[56] = 43 + 144 - 39 + 3 ^ 122 + 34 - 77 + 64;
        HomingShot.constants[57] = 0x70 ^ 0x55;
        HomingShot.constants[58] = 0x1e ^ 0x2a;
        HomingShot.constants[59] = 0x7f ^ 0x34;
        HomingShot.constants[60] = 0x2c ^ 0x26 ^ (0x6a ^ 9);
        HomingShot.constants[61] = 82 + 85 - 151 + 111;
        HomingShot.constants[62] = (0xe9 ^ 0xc7) + (0x7d ^ 0x40) - (0xa7 ^ 0x99) + (0x6f ^ 0xe);
        HomingShot.constants[63] = (0xf4 ^ 0x9d) + (8 + 133 - 85 + 79) - (0x32 ^ 0x63) + (0x6c ^ 0x6a);
        HomingShot.constants[64] = (0xab ^ 0xad) + (33 + 6 - -53 + 102) - (0xb3 ^ 0x92) + (0x8f ^ 0x93);
        HomingShot.constants[65] = 31 + 9 - -116 + 61;
        HomingShot.constants[66] = (0x2c ^ 1) + (28 + 59 - -11 + 120) - (57 + 187 - 220 + 168) + (129 + 29 - 25 + 28);
        HomingShot.constants[67] = 100 + 233 - 208 + 130;
        HomingShot.constants[68] = ~0x7400 & 0x751d;
        HomingShot.constants[69] = -(~0x5f6 & 0x3dff) & (~0x44c4 & 0x7dff);
        HomingShot.constants[70] = -(~0x428 & 0x5ebe) & (~0x408 & 0x5fdf);
        HomingShot.constants[71] = ~0x5020 & 0x5179;
        HomingShot.constants[72] = -(~0x8a9 & 0xeaf) & (~0x7808 & 0x7f7f);
    }
    
    /**
     * Resets all shared state. constants comes first because every later step indexes it, followed
     * by a fresh explosions list, imageId, the delay cycle and the three lookup tables. Calling it
     * again drops existing explosions and restarts the delay cycle.
     */
    public static void cinitclone() {
        initConstants();
        HomingShot.explosions = new Vector<Animation>();
        HomingShot.imageId = HomingShot.constants[3];
        HomingShot.delay = HomingShot.constants[2];
        (HomingShot.frameTable = new byte[HomingShot.constants[47]])[HomingShot.constants[3]] = (byte)HomingShot.constants[3];
        HomingShot.frameTable[HomingShot.constants[2]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[10]] = (byte)HomingShot.constants[10];
        HomingShot.frameTable[HomingShot.constants[5]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[14]] = (byte)HomingShot.constants[3];
        HomingShot.frameTable[HomingShot.constants[12]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[48]] = (byte)HomingShot.constants[10];
        HomingShot.frameTable[HomingShot.constants[23]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[30]] = (byte)HomingShot.constants[3];
        HomingShot.frameTable[HomingShot.constants[49]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[0]] = (byte)HomingShot.constants[10];
        HomingShot.frameTable[HomingShot.constants[50]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[32]] = (byte)HomingShot.constants[3];
        HomingShot.frameTable[HomingShot.constants[51]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[22]] = (byte)HomingShot.constants[10];
        HomingShot.frameTable[HomingShot.constants[18]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[15]] = (byte)HomingShot.constants[3];
        HomingShot.frameTable[HomingShot.constants[35]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[52]] = (byte)HomingShot.constants[10];
        HomingShot.frameTable[HomingShot.constants[53]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[28]] = (byte)HomingShot.constants[3];
        HomingShot.frameTable[HomingShot.constants[54]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[55]] = (byte)HomingShot.constants[10];
        HomingShot.frameTable[HomingShot.constants[45]] = (byte)HomingShot.constants[2];
        HomingShot.frameTable[HomingShot.constants[56]] = (byte)HomingShot.constants[3];
        (HomingShot.imageTable = new int[HomingShot.constants[15]])[HomingShot.constants[3]] = HomingShot.constants[3];
        HomingShot.imageTable[HomingShot.constants[2]] = HomingShot.constants[3];
        HomingShot.imageTable[HomingShot.constants[10]] = HomingShot.constants[3];
        HomingShot.imageTable[HomingShot.constants[5]] = HomingShot.constants[23];
        HomingShot.imageTable[HomingShot.constants[14]] = HomingShot.constants[48];
        HomingShot.imageTable[HomingShot.constants[12]] = HomingShot.constants[48];
        HomingShot.imageTable[HomingShot.constants[48]] = HomingShot.constants[48];
        HomingShot.imageTable[HomingShot.constants[23]] = HomingShot.constants[10];
        HomingShot.imageTable[HomingShot.constants[30]] = HomingShot.constants[10];
        HomingShot.imageTable[HomingShot.constants[49]] = HomingShot.constants[5];
        HomingShot.imageTable[HomingShot.constants[0]] = HomingShot.constants[5];
        HomingShot.imageTable[HomingShot.constants[50]] = HomingShot.constants[14];
        HomingShot.imageTable[HomingShot.constants[32]] = HomingShot.constants[12];
        HomingShot.imageTable[HomingShot.constants[51]] = HomingShot.constants[12];
        HomingShot.imageTable[HomingShot.constants[22]] = HomingShot.constants[12];
        HomingShot.imageTable[HomingShot.constants[18]] = HomingShot.constants[2];
        (HomingShot.angleTable = new int[HomingShot.constants[52]])[HomingShot.constants[3]] = HomingShot.constants[3];
        HomingShot.angleTable[HomingShot.constants[2]] = HomingShot.constants[18];
        HomingShot.angleTable[HomingShot.constants[10]] = HomingShot.constants[57];
        HomingShot.angleTable[HomingShot.constants[5]] = HomingShot.constants[58];
        HomingShot.angleTable[HomingShot.constants[14]] = HomingShot.constants[59];
        HomingShot.angleTable[HomingShot.constants[12]] = HomingShot.constants[60];
        HomingShot.angleTable[HomingShot.constants[48]] = HomingShot.constants[61];
        HomingShot.angleTable[HomingShot.constants[23]] = HomingShot.constants[62];
        HomingShot.angleTable[HomingShot.constants[30]] = HomingShot.constants[63];
        HomingShot.angleTable[HomingShot.constants[49]] = HomingShot.constants[64];
        HomingShot.angleTable[HomingShot.constants[0]] = HomingShot.constants[65];
        HomingShot.angleTable[HomingShot.constants[50]] = HomingShot.constants[66];
        HomingShot.angleTable[HomingShot.constants[32]] = HomingShot.constants[67];
        HomingShot.angleTable[HomingShot.constants[51]] = HomingShot.constants[68];
        HomingShot.angleTable[HomingShot.constants[22]] = HomingShot.constants[69];
        HomingShot.angleTable[HomingShot.constants[18]] = HomingShot.constants[70];
        HomingShot.angleTable[HomingShot.constants[15]] = HomingShot.constants[71];
        HomingShot.angleTable[HomingShot.constants[35]] = HomingShot.constants[72];
    }
    
    public static void clears() {}
}
