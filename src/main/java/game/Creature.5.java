/*
 * Creature keeps a moving sprite's position, its target point and an index into the shared
 * animations table, whose entry fields decide how it moves and which action code it shows.
 * applyFrame is the per-tick step: it moves the creature by a rule chosen from the entry's slot,
 * turns it when it leaves a band around its target, and picks actionCode. updateMotion runs a
 * second phase keyed on originX: it either eases toward the target point or plays a frame row
 * aimed at focus and spawns a Bullet or TimedEffect. reset re-arms these fields, and playCue maps
 * animIndex to a Bullet spawn. Every rule reads the static constants array, including field
 * initializers, so that array must be assigned before any Creature is constructed.
 */
package game;

public final class Creature extends LayerGroup {
    /**
     * Every rule reads this shared table by index. The direction and baseIndex initializers read
     * constants[0], so construction fails while it is unassigned.
     */
    private static int[] constants;
    private Creature parent;
    public Actor cursor;
    /**
     * This is one shared table for all creatures. animIndex picks an entry, and its slot, variant,
     * flags, data and frames fields drive both motion and action codes.
     */
    public static SpriteData[] animations;
    private static Slot cache;
    
    private int delay2;
    private long frameTime;
    
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    /**
     * The step added to posX is multiplied by this value, so its sign sets horizontal travel. It
     * only ever flips between constants[3] and constants[0].
     */
    public int direction = Creature.constants[0];
    public boolean active;
    public boolean active2;
    public boolean active3;
    public boolean active4;
    public boolean active6;
    public int state;
    public Actor fallback;
    private Actor target;
    private Actor focus;
    
    /**
     * updateMotion uses this as a phase selector. Zero plays the frame row toward focus,
     * constants[0] eases toward the target point, and any other value does nothing there. As an
     * int field it starts at zero.
     */
    private int originX;
    public int anchor;
    private byte mode;
    private byte alpha;
    private byte flags;
    
    public int animIndex;
    private int animIndex2;
    private int actionCode;
    private int cooldown;
    public short size;
    private short effectId;
    public int value;
    private int frameIndex;
    /**
     * This plays the role of direction for the Y axis: it multiplies the vertical step added to
     * posY. It flips when posY leaves the band around targetY.
     */
    private int baseIndex = Creature.constants[0];
    private long startTime;
    
    private boolean ready;
    private boolean failed;

    /**
     * Early exits come first: paused, active2, then active or active3. Only after them does the
     * entry's slot pick a motion rule. Each rule ends by choosing actionCode, except slot 0, which
     * only sets it and may change state.
     */
    private void applyFrame() {
        try {
            if (GameState.paused) {
                return;
            }
            // This re-arm does not return, so the same call still moves the creature below. It
            // reads fallback.facing, so active6 must only be set while fallback is non-null.
            if (this.active6) {
                this.state = constants[0];
                this.cooldown = this.fallback.facing << constants[13];
                this.originX = constants[112];
                this.delay2 = constants[1];
            }
            if (this.active2) {
                return;
            }
            // active and active3 freeze all motion and pin actionCode to constants[1].
            if (this.active || this.active3) {
                this.actionCode = constants[1];
                return;
            }
            
            // Slot 0 stands still. Slots 1 to 3 walk horizontally. Slot 4 walks on both axes or
            // follows cursor. Slot 5 moves on both axes and reflects off blocked cells. Any other
            // slot value changes nothing.
            switch (animations[this.animIndex].slot) {
            case 0:
                if (this.animIndex == constants[21]) {
                    this.state = constants[17];
                }
                this.actionCode = constants[1];
                return;
            case 1:
            case 2:
            case 3: {
                // The step comes from variant. When variant equals constants[0], the creature
                // skips moving on ticks where tick % constants[2] equals constants[0]. Above
                // constants[2], size % constants[2] is added, so creatures with different sizes
                // walk at different paces. Otherwise constants[0] is subtracted on those same
                // ticks.
                byte step = animations[this.animIndex].variant;
                if (step == constants[0]) {
                    if (Game.tick % constants[2] == constants[0]) {
                        return;
                    }
                } else if (step > constants[2]) {
                    step += this.size % constants[2];
                } else if (Game.tick % constants[2] == constants[0]
                        && animations[this.animIndex].variant != 0) {
                    step -= constants[0];
                }
                this.posX += step * this.direction;
                // When nextInRange(constants[1], flags) returns exactly flags / constants[13]
                // (integer division), state becomes constants[2] and startTime records the
                // wall-clock time.
                if (MathUtil.nextInRange(constants[1], animations[this.animIndex].flags)
                        == animations[this.animIndex].flags / constants[13]) {
                    this.state = constants[2];
                    this.startTime = System.currentTimeMillis();
                }
                // flags also serves as the half-width of the patrol band around targetX. Passing
                // either edge turns the creature. For animIndex constants[4] or constants[7], it
                // also sets state to constants[17] and originX to constants[1], which hands the
                // next updateMotion call to the easing phase.
                if (this.posX > this.targetX + animations[this.animIndex].flags) {
                    this.direction = constants[3];
                    if (this.animIndex == constants[4] || this.animIndex == constants[7]) {
                        this.state = constants[17];
                        this.originX = constants[1];
                    }
                } else if (this.posX < this.targetX - animations[this.animIndex].flags) {
                    this.direction = constants[0];
                    if (this.animIndex == constants[4] || this.animIndex == constants[7]) {
                        this.state = constants[17];
                        this.originX = constants[1];
                    }
                }
                // With active4, actionCode is read from data[frameIndex], so frameIndex must stay
                // inside data. Without it, indices below constants[4] toggle between constants[1]
                // and constants[0] by tick modulo constants[45]. Higher indices use
                // lookupEntry(Game.tick).
                if (!this.active4) {
                    if (this.animIndex < constants[4]) {
                        this.actionCode = Game.tick % constants[45] > constants[0] ? constants[1]
                                : constants[0];
                        return;
                    }
                    this.actionCode = lookupEntry(Game.tick);
                    return;
                }
                this.actionCode = animations[this.animIndex].data[this.frameIndex];
                return;
            }
            case 4:
                // Below constants[113], slot 4 walks at variant plus size % constants[2]. It also
                // moves vertically, but only on ticks where tick % constants[43] exceeds
                // constants[2], and only for animIndex values other than the four listed.
                if (this.animIndex < constants[113]) {
                    // The sum is narrowed to a byte, so it wraps if it exceeds the byte range.
                    byte speed = (byte) (animations[this.animIndex].variant + this.size % constants[2]);
                    this.posX += speed * this.direction;
                    if (Game.tick % constants[43] > constants[2]
                            && this.animIndex != constants[114]
                            && this.animIndex != constants[115]
                            && this.animIndex != constants[116]
                            && this.animIndex != constants[117]) {
                        this.mode = (byte) constants[3];
                        this.posY += speed * this.baseIndex;
                    }
                    if (this.posX > this.targetX + animations[this.animIndex].flags) {
                        this.direction = constants[3];
                        if (this.animIndex == constants[5] || this.animIndex == constants[6]) {
                            this.state = constants[17];
                        }
                        this.originX = constants[1];
                    } else if (this.posX < this.targetX - animations[this.animIndex].flags) {
                        this.direction = constants[0];
                        if (this.animIndex == constants[5] || this.animIndex == constants[6]) {
                            this.state = constants[17];
                        }
                        this.originX = constants[1];
                    }
                    // Above targetY + constants[47], baseIndex turns to constants[3]. Below
                    // targetY - (constants[52] + tick % constants[43]), it turns to constants[0].
                    // The lower edge shifts with the tick, so the turning point varies between
                    // calls.
                    if (this.posY > this.targetY + constants[47]) {
                        this.baseIndex = constants[3];
                    } else if (this.posY < this.targetY
                            - (constants[52] + Game.tick % constants[43])) {
                        this.baseIndex = constants[0];
                    }
                    if (this.active4) {
                        this.actionCode = animations[this.animIndex].data[this.frameIndex];
                        return;
                    }
                    if (this.animIndex < constants[4]) {
                        this.actionCode = Game.tick % constants[45] > constants[0] ? constants[1]
                                : constants[0];
                        return;
                    }
                    this.actionCode = lookupEntry(Game.tick);
                    return;
                }
                // At or above constants[113], slot 4 follows cursor. With a null cursor, nothing
                // moves and actionCode keeps its previous value.
                if (this.cursor != null) {
                    byte step = animations[this.animIndex].variant;
                    short verticalStep = animations[this.animIndex].variant;
                    // When cursor is in a state2 other than constants[0] or constants[44] and lies
                    // farther than flags by integerDistance, the step grows by constants[2] so the
                    // creature closes the gap.
                    if (this.cursor.state2 != constants[0]
                            && this.cursor.state2 != constants[44]
                            && integerDistance(this.posX, this.posY, this.cursor.posX,
                                    this.cursor.posY) > animations[this.animIndex].flags) {
                        step = (byte) (animations[this.animIndex].variant + constants[2]);
                    }
                    byte speed = (byte) (step + this.size % constants[2]);
                    verticalStep = (byte) (verticalStep + this.size % constants[2]);
                    // ready and failed act as latches that force direction. In an active cursor
                    // state, both are set from whether constants[1] is non-zero, and the normal
                    // patrol turn applies. Otherwise, crossing flags to the right of targetX sets
                    // them one way and crossing to the left sets them the other. The latches
                    // persist between calls, and because failed is checked second, it wins when
                    // both are set.
                    if (this.cursor.state2 != constants[0]
                            && this.cursor.state2 != constants[44]) {
                        this.failed = constants[1] != 0;
                        this.ready = constants[1] != 0;
                        if (this.posX > this.targetX + animations[this.animIndex].flags) {
                            this.direction = constants[3];
                            if (this.animIndex == constants[5] || this.animIndex == constants[6]) {
                                this.state = constants[17];
                            }
                            this.originX = constants[1];
                        } else if (this.posX < this.targetX - animations[this.animIndex].flags) {
                            this.direction = constants[0];
                            if (this.animIndex == constants[5] || this.animIndex == constants[6]) {
                                this.state = constants[17];
                            }
                            this.originX = constants[1];
                        }
                    } else if ((this.posX - this.targetX) >= animations[this.animIndex].flags) {
                        this.ready = (constants[0] != 0);
                        this.failed = (constants[1] != 0);
                    } else if ((this.targetX - this.posX) >= animations[this.animIndex].flags) {
                        this.failed = (constants[0] != 0);
                        this.ready = (constants[1] != 0);
                    }
                    if (this.ready) {
                        this.direction = constants[3];
                    }
                    if (this.failed) {
                        this.direction = constants[0];
                    }
                    this.posX += speed * this.direction;
                    if (Game.tick % constants[43] > constants[2]
                            && this.animIndex != constants[114]
                            && this.animIndex != constants[115]
                            && this.animIndex != constants[116]
                            && this.animIndex != constants[117]) {
                        this.mode = (byte) constants[3];
                        this.posY += verticalStep * this.baseIndex;
                    }
                    if (this.posY > this.targetY + constants[47]) {
                        this.baseIndex = constants[3];
                    } else if (this.posY < this.targetY
                            - (constants[52] + Game.tick % constants[43])) {
                        this.baseIndex = constants[0];
                    }
                    // With active4 set, this branch leaves actionCode unchanged, unlike slots 1 to
                    // 3 and 5, which read data[frameIndex].
                    if (!this.active4) {
                        if (this.animIndex < constants[4]) {
                            this.actionCode = Game.tick % constants[45] > constants[0] ? constants[1]
                                    : constants[0];
                            return;
                        }
                        this.actionCode = lookupEntry(Game.tick);
                        return;
                    }
                }
                return;
            case 5: {
                // Vertical speed adds (tick + size) % constants[2] to the horizontal speed, so its
                // pace varies per tick. Crossing an X edge sets state to constants[17] for the two
                // special indices and constants[2] for all others.
                byte speed = (byte) (animations[this.animIndex].variant + this.size % constants[2]);
                this.posX += speed * this.direction;
                byte verticalSpeed = (byte) (speed + (Game.tick + this.size) % constants[2]);
                if (Game.tick % constants[43] > constants[2]) {
                    this.posY += verticalSpeed * this.baseIndex;
                }
                if (this.posX > this.targetX + animations[this.animIndex].flags) {
                    this.direction = constants[3];
                    if (this.animIndex == constants[5] || this.animIndex == constants[6]) {
                        this.state = constants[17];
                    } else {
                        this.state = constants[2];
                    }
                    this.originX = constants[1];
                } else if (this.posX < this.targetX - animations[this.animIndex].flags) {
                    this.direction = constants[0];
                    if (this.animIndex == constants[5] || this.animIndex == constants[6]) {
                        this.state = constants[17];
                    } else {
                        this.state = constants[2];
                    }
                    this.originX = constants[1];
                }
                if (this.posY > this.targetY + constants[47]) {
                    this.baseIndex = constants[3];
                } else if (this.posY < this.targetY
                        - (constants[52] + Game.tick % constants[43])) {
                    this.baseIndex = constants[0];
                }
                // This check runs after the move, so the position may already be inside a blocked
                // cell. baseIndex is always forced to constants[3], but posY is reflected and
                // state set to constants[45] only on ticks where tick % constants[43] exceeds
                // constants[18].
                if (Collision.isBlocked(this.posX, this.posY, constants[2])) {
                    if (Game.tick % constants[43] > constants[18]) {
                        this.posY = Collision.reflect(this.posY);
                        this.state = constants[45];
                        this.originX = constants[1];
                    }
                    this.baseIndex = constants[3];
                }
                if (!this.active4) {
                    if (this.animIndex < constants[4]) {
                        this.actionCode = Game.tick % constants[45] > constants[0] ? constants[1]
                                : constants[0];
                        return;
                    }
                    this.actionCode = lookupEntry(Game.tick);
                    // After this break, control reaches the final return, so it ends the call just
                    // like the returns in the other branches.
                    break;
                }
                this.actionCode = animations[this.animIndex].data[this.frameIndex];
                return;
            }
            default:
                return;
            }
            return;
        } catch (Exception e) {
        }
    }
    
    /**
     * anchor and frameTime are always refreshed. With a fallback, only active6 is set, from
     * whether constants[0] is non-zero, and applyFrame does the re-arm using fallback.facing.
     * Without one, the same fields are set here, but cooldown is built from the negated direction
     * shifted by constants[2] rather than from facing shifted by constants[13].
     */
    public final void reset() {
        this.anchor = constants[1];
        this.frameTime = System.currentTimeMillis();
        if (this.fallback != null) {
            this.active6 = constants[0] != 0;
            return;
        }
        this.active6 = constants[1] != 0;
        this.anchor = constants[1];
        this.state = constants[0];
        this.originX = constants[112];
        this.cooldown = -this.direction << constants[2];
        this.delay2 = constants[1];
    }
    
    /**
     * This returns the shared entry rather than a per-creature one, and it throws if animIndex is
     * outside the table.
     */
    public final SpriteData currentEntry() {
        return animations[animIndex];
    }
    
    /**
     * The scan runs from the end of Game2.creatures, so the most recently added creature whose
     * size equals slot wins. Every element must be a Creature or null, or the cast throws. If
     * nothing matches, the result is null.
     */
    public static Creature findBySlot(final int slot) {
        for (int index = Game2.creatures.size() - constants[0]; index >= 0; --index) {
            final Creature creature = (Creature) Game2.creatures
                    .elementAt(index);
            if (creature != null && creature.size == slot) {
                return creature;
            }
        }
        return null;
    }
    
    /**
     * This yields -1, 0 or 1 by comparing rather than subtracting, so no overflow can occur. For
     * example, compareLongs(3, 5) is -1, compareLongs(5, 5) is 0 and compareLongs(7, 5) is 1.
     */
    private static int compareLongs(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }
    
    public static Actor currentTarget;

    private void updateMotion() {
        if (this.originX != 0) {
            if (this.originX == constants[0]) {
                if (animations[this.animIndex].slot != 0
                        && !this.active
                        && !this.active2
                        && !this.active3) {
                    // Each call closes 1/constants[45] of the remaining gap by integer division,
                    // which truncates toward zero. With a divisor of 4, a gap of 7 moves 1 and a
                    // gap of 3 moves 0. The closeness check below is what ends the phase.
                    this.posX += (this.targetX - this.posX) / constants[45];
                    this.posY += (this.targetY - this.posY) / constants[45];
                }
                // Once both axes are within constants[18] of the target, the phase ends: state
                // becomes constants[2], and frameIndex, originX and cooldown reset to
                // constants[1].
                if (MathUtil.abs(this.targetX - this.posX) < constants[18]
                        && MathUtil.abs(this.targetY - this.posY) < constants[18]) {
                    this.state = constants[2];
                    this.frameIndex = constants[1];
                    this.originX = constants[1];
                    this.cooldown = constants[1];
                }
            }
        } else {
            // originX starts at zero, so this branch runs on a fresh creature, and focus must be
            // non-null here. Its position is the aim point for effects and the pull below.
            final int targetX = this.focus.posX;
            final int targetY = this.focus.posY;
            this.animIndex2 = this.flags;
            // The creature faces focus only when the entry's variant is positive.
            if (animations[this.animIndex].variant > 0) {
                this.direction = ((this.posX >= targetX) ? constants[1]
                        : constants[0]);
            }
            // frameIndex advances by constants[0]. Running past the row's end resets it, clears
            // parent and target, and ends the phase. The wrap check happens before the last-frame
            // check, so the spawn fires only when the advanced index lands exactly on length -
            // constants[0].
            if (this.active4) {
                this.frameIndex += constants[0];
                if (this.frameIndex >= animations[this.animIndex].frames[this.animIndex2].length) {
                    this.frameIndex = constants[1];
                    this.state = constants[2];
                    this.parent = null;
                    this.target = null;
                    this.originX = constants[1];
                    this.cooldown = constants[1];
                }
                if (this.frameIndex == animations[this.animIndex].frames[this.animIndex2].length - constants[0]) {
                    // When alpha is 0, a Bullet spawns. When alpha is constants[0] and effectId is
                    // non-negative, a TimedEffect spawns. Any other alpha spawns nothing.
                    if (this.alpha == 0) {
                        Bullet.spawnWithDirection(this.effectId, targetX, targetY,
                                constants[0],
                                (byte)(this.direction == 0 ? constants[3]
                                        : constants[0]));
                    } else if (this.alpha == constants[0] && this.effectId >= 0) {
                        TimedEffect.spawn(
                                this.effectId,
                                targetX,
                                targetY,
                                (byte) constants[0],
                                (short) constants[3],
                                (this.direction == 0 ? constants[3]
                                        : constants[0]));
                    }
                }
                this.actionCode = animations[this.animIndex].frames[this.flags][this.frameIndex];
            } else {
                // Without active4, frames are not counted, and a Bullet spawns on every call.
                Bullet.spawnWithDirection(this.effectId, targetX, targetY,
                        constants[0],
                        (byte)(this.direction == 0 ? constants[3]
                                : constants[0]));
            }
            if (animations[this.animIndex].slot != 0
                    && !this.active
                    && !this.active2
                    && !this.active3) {
                // For moving, unfrozen entries, posX is pulled toward focus by 1/constants[13] of
                // the gap, truncated toward zero.
                this.posX += (targetX - this.posX) / constants[13];
            }
            // Leaving the band around targetX sets originX to constants[0], so the next call
            // switches to the easing branch.
            if (this.posX > this.targetX + animations[this.animIndex].flags) {
                this.originX = constants[0];
            }
            if (this.posX < this.targetX - animations[this.animIndex].flags) {
                this.originX = constants[0];
            }
        }
    }
    
    /**
     * The first matching test wins. Most cues spawn on Actor.getInstance(). The
     * constants[81]/[82], [55] and [56] cues target focus instead. Pairs [75]/[76] and [77]/[78]
     * share constants[104]. Pair [73]/[74] passes constants[2] rather than constants[0] as the
     * last argument. Any other index spawns nothing.
     */
    public final void playCue() {
        if (animIndex == constants[64]) {
            Bullet.spawnOnTarget(constants[96], Actor.getInstance(),
                    constants[0]);
        } else if (animIndex == constants[61]) {
            Bullet.spawnOnTarget(constants[62], Actor.getInstance(),
                    constants[0]);
        } else if (animIndex == constants[68]) {
            Bullet.spawnOnTarget(constants[70], Actor.getInstance(),
                    constants[0]);
        } else if (animIndex == constants[71]) {
            Bullet.spawnOnTarget(constants[72], Actor.getInstance(),
                    constants[0]);
        } else if (animIndex != constants[73]
                && animIndex != constants[74]) {
            if (animIndex != constants[75]
                    && animIndex != constants[76]) {
                if (animIndex != constants[77]
                        && animIndex != constants[78]) {
                    if (animIndex == constants[79]) {
                        Bullet.spawnOnTarget(constants[99], Actor.getInstance(),
                                constants[0]);
                    } else if (animIndex == constants[81]
                            || animIndex == constants[82]) {
                        Bullet.spawnOnTarget(constants[103], this.focus,
                                constants[0]);
                    } else if (animIndex == constants[55]) {
                        Bullet.spawnOnTarget(constants[145], this.focus,
                                constants[0]);
                    } else if (animIndex == constants[56]) {
                        Bullet.spawnOnTarget(constants[146], this.focus,
                                constants[0]);
                    }
                } else {
                    Bullet.spawnOnTarget(constants[104], Actor.getInstance(),
                            constants[0]);
                }
            } else {
                Bullet.spawnOnTarget(constants[104], Actor.getInstance(),
                        constants[0]);
            }
        } else {
            Bullet.spawnOnTarget(constants[105], Actor.getInstance(),
                    constants[2]);
        }
    }

    /**
     * These predicates each wrap a single comparison. For example, isNonZero(0) is false and
     * isNonZero(-3) is true.
     */
    private static boolean isNonZero(int value) {
        int result = value;
        return result != 0;
    }

    private static boolean isNegative(int i0) {
        return i0 < 0;
    }

    /**
     * The comparison is strict, so isGreater(2, 2) is false.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNull(Object i0) {
        return i0 == null;
    }

    /**
     * Zero counts as neither positive nor negative here.
     */
    private static boolean isPositive(int i0) {
        return i0 > 0;
    }

    private static boolean isNotNull(Object i0) {
        return i0 != null;
    }

}
