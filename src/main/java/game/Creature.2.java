/*
 * Runs one creature's per-frame behaviour: tick() checks that the creature's sprite data can be
 * used, settles a pending hit, then switches on the numeric state to fall or drift, idle, approach
 * and strike a focus actor or a tile handler, pause, or play scripted frames. The branches share a
 * few instance fields whose meaning depends on the state, chiefly originX, cooldown and
 * frameIndex. They also read the static tables constants10 and animations. Strikes either damage
 * the focus directly or spawn Bullet and HomingShot effects chosen by currentEntry().count, and
 * some write Game2's boss fields when the focus is the object returned by Actor.getInstance().
 * After the switch the frame is refreshed, the creature may leave Game2.entities, and update()
 * receives the state; only the out-of-bounds reset in state 1 returns before these steps.
 */
package game;

/**
 * currentEntry(), update(), updateFrame() and the is* comparison helpers are called unqualified in
 * tick(), so they come from this class or a supertype. Every threshold and code they are given is
 * read from the static constants10 table rather than written inline.
 */
public final class Creature extends ItemBatch {
    private static Slot cache;
    /**
     * Pending-hit flag: while it is set and the state is not constants10[13], the next tick calls
     * applyDamage on focus and then drops focus. Every strike path resets it from constants10[1],
     * the same entry used to zero counters and positions.
     */
    public boolean active5;
    /**
     * Facing, written each attack tick: constants10[0] when posX is left of the engaged point,
     * constants10[3] otherwise. HomingShot offsets use (direction - constants10[0]) as a
     * multiplier, so facing constants10[0] gives no horizontal offset. This initializer reads the
     * static table, so constants10 must be filled before any Creature is constructed.
     */
    public int direction = Creature.constants10[0];
    /**
     * Home x coordinate. The return-home steps in state 3 move posX toward it, and the attack
     * phase ends once posX leaves targetX plus or minus the animation's boundsH.
     */
    public int targetX;
    /**
     * Static table holding every threshold, state value and action code that tick() uses. The
     * switch matches the literal states 1 to 9, but state is always assigned from this table, so
     * its entries must equal the case labels they are meant to reach.
     */
    private static int[] constants10;
    private byte mode;
    /**
     * active, active2 and active3 all block the return-home step and the horizontal approach, and
     * active alone blocks the vertical approach. State 1 clears all three, together with dirty and
     * fixed, on each of its ticks.
     */
    public boolean active;
    /**
     * Height used to raise ranged muzzle points: several spawns use posY - heightOffset /
     * constants10[2], so a taller creature fires from higher up.
     */
    public int heightOffset;
    /**
     * Reference time for the state-1 timeout. Creatures whose animIndex is constants10[14] or
     * constants10[15] leave state 1 once more than 1200 ms have passed since this value.
     */
    private long frameTime;
    public int posY;
    /**
     * Ticks left before another bounce may reverse originX. It is set to constants10[49] on each
     * bounce and counted down while positive, so a creature still touching the same cell on the
     * next tick does not flip back at once.
     */
    private int bounceCooldown;
    public boolean dirty;
    /**
     * Horizontal muzzle spread: ranged shots start at posX plus index2 / constants10[2] when the
     * focus is to the right, and at posX minus that amount otherwise.
     */
    public int index2;
    /**
     * Together with parent, this decides the state-3 path: if either is non-null, state 3 only
     * calls moveTowardTarget().
     */
    private Actor target;
    /**
     * Actor being attacked. Its posX and posY become the approach target when countdown is zero,
     * it receives applyDamage, and it is the anchor for spawnOnTarget effects. The pending-hit
     * step sets it to null after applying damage.
     */
    private Actor focus;
    /**
     * Passed to HomingShot.spawnTargeted on the active4 path. When the creature is removed from
     * Game2.entities, a positive layer also queues it with AutoAction.enqueue.
     */
    public short layer;
    /**
     * attackModifier and attackValue are handed unchanged to every applyDamage call and
     * HomingShot.spawnTargeted call. tick() itself never alters them.
     */
    public int attackModifier;
    /**
     * Index into the static animations array. It is also compared against many constants10 entries
     * to sort creatures into groups, and each group gets its own action codes.
     */
    public int animIndex;
    public boolean active6;
    /**
     * Start of the idle wait. In state 2 the wait ends only once currentTimeMillis minus
     * (startTime + delayTime) is zero or more, so a later startTime delays the next strike.
     */
    private long startTime;
    public int posX;
    /**
     * Static, so one delayTime value adds the same extra idle time in state 2 to every creature.
     */
    private static long delayTime;
    public boolean active2;
    public Actor cursor;
    private Creature parent;
    /**
     * Counter whose meaning depends on the state. In states 1 and 6 it is a vertical speed added
     * to posY each tick. In states 2 and 4 it counts idle ticks. In state 3 zero means the attack
     * phase and constants10[0] means the return-home phase. Any state change that forgets to reset
     * it carries the old value over.
     */
    private int originX;
    /**
     * Position in the current frame list (idleFrames or one row of frames). Each reader wraps it
     * back to constants10[1] once it reaches the list's end, because the list it indexes can
     * differ from state to state.
     */
    private int frameIndex;
    /**
     * Static sprite table shared by all creatures and indexed by animIndex. The readiness check at
     * the top of tick() requires this slot and its data to be non-null before anything else reads
     * it.
     */
    public static SpriteData[] animations;
    /**
     * Switches the creature to its animated variant: frame rows from frames and idleFrames,
     * blinking idle codes, the stronger ranged branch and an extra vertical offset for handler
     * shots.
     */
    public boolean active4;
    /**
     * Static aim source for state 1. When it is non-null its aimTarget drives the horizontal
     * drift; otherwise Actor.getInstance() is used.
     */
    public static Actor currentTarget;
    public int attackValue;
    /**
     * Passed as the layer argument of HomingShot.spawnTargeted on the non-active4 ranged path,
     * where the active4 path passes layer instead.
     */
    public short index;
    private byte variant;
    /**
     * Action or frame code that tick() produces. When active4 is clear, the readiness check also
     * requires it to index a non-null entry of the animation's data array, so any code written
     * here must stay within that array.
     */
    private int actionCode;
    /**
     * Horizontal drift speed in state 1, added to posX each tick. In state 3 it counts
     * attack-phase ticks, and a strike is forced once it passes constants10[54]. Arrival at home
     * resets it.
     */
    private int cooldown;
    /**
     * Short value used to stagger timers: waits end after base + damage % n ticks, so creatures
     * with different damage values wake at different ticks. A negative damage gives a negative
     * remainder in Java and shortens the wait.
     */
    public short damage;
    /**
     * When set and anchor is negative, the end of tick() removes this creature from
     * Game2.entities.
     */
    private boolean paused;
    public boolean fixed;
    /**
     * Chooses the attack target in state 3: zero aims at focus, constants10[0] aims at handler's
     * tileX and tileY, and any other value leaves both coordinates at constants10[1].
     */
    private int countdown;
    private static byte[][] lookupTable;
    /**
     * State 3 runs its own approach and attack logic only while isUnset(delay2) holds; otherwise
     * it calls updateDelayed().
     */
    private short delay2;
    /**
     * Tile target used when countdown equals constants10[0]. Reaching it within the short range
     * sets its active flag; from farther away HomingShot.spawnOwned is launched at it.
     */
    private NamedTile handler;
    /**
     * Reset to constants10[1] by states 1, 2, 4, 5 and 6 and by the out-of-bounds reset.
     */
    private int animIndex2;
    public int targetY;
    /**
     * Created with the creature. The state machine runs when pool is non-null or the animation's
     * boundsH is zero.
     */
    private SyncVector pool = new SyncVector();
    public boolean active3;
    /**
     * Current behaviour state. It is matched against literal case labels 1 to 9 and written only
     * from constants10 entries.
     */
    public int state;
    /**
     * A negative anchor forces state constants10[0] before the switch, unless damage equals
     * constants10[3], and allows removal when paused. The out-of-bounds reset refills it from
     * currentEntry().size.
     */
    public int anchor;

    // Advances this creature's state machine by one frame.
    public final void tick() {
        // The creature is ready only if its animation slot and data exist, state is non-zero, and
        // either active4 is set or actionCode indexes a non-null data entry.
        int ready;
        // The && chain is evaluated left to right, so animations[animIndex] is checked before
        // .data is read, and data's length is checked before data[actionCode] is indexed. When
        // active4 is set, the || skips the actionCode bounds test entirely.
        if (isNotNull(animations[this.animIndex]) && isNotNull(animations[this.animIndex].data)
                && (!isZero(active4 ? 1 : 0) || isLess(actionCode, animations[this.animIndex].data.length)
                && isNotNull(animations[this.animIndex].data[actionCode]))
                && isNonZero(state)) {
            ready = constants10[0];
            "".length();
            if (null != null) {
                return;
            }
        } else {
            ready = constants10[1];
        }
        int readyCopy = ready;
        // If the creature is not ready, nothing else runs: no pending hit, no state step, no
        // updateFrame(), no removal and no update(). A creature with missing sprite data therefore
        // stays frozen in place.
        if (isNonZero(ready)) {
            // A creature without a focus whose animIndex equals constants10[4], [5] or [6] is
            // moved to state constants10[9] before the switch. The anchor rule below runs later
            // and can still replace that state.
            if (isNull(focus)
                    && (!isNotEqual(this.animIndex, constants10[4]) || !isNotEqual(this.animIndex, constants10[5])
                    || isEqual(this.animIndex, constants10[6]))) {
                state = constants10[9];
            }
            // This gate wraps everything else, including updateFrame() and update(), so when pool
            // is null and boundsH is non-zero the tick ends here.
            if (!isNull(pool) || isZero(animations[this.animIndex].boundsH)) {
                // Settles a strike left over from an earlier tick: damage goes to focus with the
                // current entry's count, then focus is cleared so the same hit is not applied
                // twice. State constants10[13] postpones this.
                if (isNotEqual(state, constants10[13]) && isNonZero(active5 ? 1 : 0)) {
                    if (isNotNull(focus)) {
                        focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                        focus = null;
                    }
                    // The flag is reset even when focus was already null, so a pending hit with no
                    // focus is discarded.
                    active5 = constants10[1] != 0;
                }
                // This runs after the focus rule, so for a negative anchor it has the last word on
                // the starting state, unless damage equals constants10[3].
                if (isNegative(anchor) && isNotEqual(damage, constants10[3])) {
                    state = constants10[0];
                }
                // The label lets the inner slot switch in case 2 leave this outer switch with
                // break stateSwitch; a plain break there only leaves the inner switch.
                stateSwitch: switch (state) {
                    case 1:
                        // State 1 clears all five movement and display flags on every tick it
                        // runs, which unblocks the later approach steps gated on active, active2
                        // and active3.
                        fixed = constants10[1] != 0;
                        active = constants10[1] != 0;
                        dirty = constants10[1] != 0;
                        active2 = constants10[1] != 0;
                        active3 = constants10[1] != 0;
                        // Creatures of the two excluded animations skip the physics below and only
                        // wait for the 1200 ms timeout.
                        if (isNotEqual(this.animIndex, constants10[14]) && isNotEqual(this.animIndex, constants10[15])) {
                            // Adding to originX and then adding originX to posY makes the vertical
                            // motion speed up. For example, with an increment of 1 and originX
                            // starting at 0, posY moves 1, 2, 3 and so on over successive ticks.
                            originX += constants10[0];
                            posY += originX;
                            // The static currentTarget takes priority. The branch below with
                            // Actor.getInstance() repeats the same drift rules for when it is
                            // null.
                            if (isNotNull(currentTarget)) {
                                if (isNotNull(currentTarget.aimTarget)) {
                                    // When the aim target's appearanceIds.parent exceeds
                                    // constants10[16], the drift grows every constants10[17]
                                    // ticks; otherwise it is damped every constants10[2] ticks.
                                    if (isGreater(currentTarget.aimTarget.appearanceIds.parent, constants10[16])) {
                                        if (isZero(GameClock.tickCount % constants10[17])) {
                                            // Growth branch: above constants10[0] cooldown gains
                                            // constants10[18], and below constants10[3] it loses
                                            // constants10[18], so a drift already outside that
                                            // band moves further out.
                                            if (isGreater(cooldown, constants10[0])) {
                                                cooldown += constants10[18];
                                                "".length();
                                                if ((0x19 ^ 0x1d) < 0) {
                                                    return;
                                                }
                                            } else if (isLess(cooldown, constants10[3])) {
                                                cooldown -= constants10[18];
                                                "".length();
                                                if ("  ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(GameClock.tickCount % constants10[2])) {
                                        if (isGreater(cooldown, constants10[0])) {
                                            cooldown -= constants10[0];
                                            "".length();
                                            if ("  ".length() == 0) {
                                                return;
                                            }
                                        } else if (isLess(cooldown, constants10[3])) {
                                            cooldown += constants10[0];
                                            "".length();
                                            if ("  ".length() == (0x6a ^ 0x65 ^ (0x2e ^ 0x25))) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Actor.getInstance()) && isNotNull(Actor.getInstance().aimTarget)) {
                                if (isGreater(Actor.getInstance().aimTarget.appearanceIds.parent, constants10[16])) {
                                    if (isZero(GameClock.tickCount % constants10[17])) {
                                        if (isGreater(cooldown, constants10[0])) {
                                            cooldown += constants10[18];
                                            "".length();
                                            if ((" ".length() ^ (0xa4 ^ 0xa1)) <= -" ".length()) {
                                                return;
                                            }
                                        } else if (isLess(cooldown, constants10[3])) {
                                            cooldown -= constants10[18];
                                            "".length();
                                            if ((0xce ^ 0xae ^ (0xf2 ^ 0x96)) < "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(GameClock.tickCount % constants10[2])) {
                                    if (isGreater(cooldown, constants10[0])) {
                                        cooldown -= constants10[0];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else if (isLess(cooldown, constants10[3])) {
                                        cooldown += constants10[0];
                                    }
                                }
                            }
                            // cooldown serves as the horizontal velocity here. For example, a
                            // drift of -2 moves the creature two units toward lower posX on every
                            // tick until it is damped.
                            posX += cooldown;
                            Creature owner;
                            int nextAction;
                            // Picks the state-1 action code from the animIndex group. Every branch
                            // writes this creature, so owner is only a holder until the assignment
                            // after the chain.
                            if (isNotEqual(this.animIndex, constants10[19]) && isNotEqual(this.animIndex, constants10[20])) {
                                if (isNotEqual(this.animIndex, constants10[4]) && isNotEqual(this.animIndex, constants10[21])
                                        && isNotEqual(this.animIndex, constants10[7]) && isNotEqual(this.animIndex, constants10[5])
                                        && isNotEqual(this.animIndex, constants10[22]) && isNotEqual(this.animIndex, constants10[23])) {
                                    if (isNotEqual(this.animIndex, constants10[24]) && isNotEqual(this.animIndex, constants10[25])
                                            && isNotEqual(this.animIndex, constants10[26]) && isNotEqual(this.animIndex, constants10[27])
                                            && isNotEqual(this.animIndex, constants10[28]) && isNotEqual(this.animIndex, constants10[29])
                                            && isNotEqual(this.animIndex, constants10[30])) {
                                        if (isNotEqual(this.animIndex, constants10[31]) && isNotEqual(this.animIndex, constants10[32])) {
                                            // The constants10[6] group gets constants10[9], the
                                            // same value written to state for focus-less creatures
                                            // of that group.
                                            if (isEqual(this.animIndex, constants10[6])) {
                                                owner = this;
                                                nextAction = constants10[9];
                                                "".length();
                                                if (" ".length() < " ".length()) {
                                                    return;
                                                }
                                            } else if (isNotEqual(this.animIndex, constants10[33]) && isNotEqual(this.animIndex, constants10[34])
                                                    && isNotEqual(this.animIndex, constants10[35]) && isNotEqual(this.animIndex, constants10[36])
                                                    && isNotEqual(this.animIndex, constants10[37]) && isNotEqual(this.animIndex, constants10[38])
                                                    && isNotEqual(this.animIndex, constants10[39])) {
                                                // Single animations constants10[40], [41] and [42]
                                                // each get a fixed code; any other animation not in
                                                // the listed groups uses the active4 choice below.
                                                if (isEqual(this.animIndex, constants10[40])) {
                                                    owner = this;
                                                    nextAction = constants10[17];
                                                    "".length();
                                                    if ("  ".length() < ((0xe2 ^ 0xb3 ^ (4 ^ 0x69)) & (113 + 93 - 139
                                                            + 72 ^ 117 + 115 - 132 + 83 ^ -" ".length()))) {
                                                        return;
                                                    }
                                                } else if (isEqual(this.animIndex, constants10[41])) {
                                                    owner = this;
                                                    nextAction = constants10[18];
                                                    "".length();
                                                    if (-"  ".length() >= 0) {
                                                        return;
                                                    }
                                                } else if (isEqual(this.animIndex, constants10[42])) {
                                                    owner = this;
                                                    nextAction = constants10[43];
                                                    "".length();
                                                    if (" ".length() < " ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    owner = this;
                                                    int frame;
                                                    // Animated creatures use constants10[43]; all others
                                                    // use constants10[2].
                                                    if (isNonZero(active4 ? 1 : 0)) {
                                                        frame = constants10[43];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        frame = constants10[2];
                                                    }
                                                    nextAction = frame;
                                                    "".length();
                                                    if (((0x48 ^ 0x1d ^ (0x74 ^ 0x7e))
                                                            & (98 + 199 - 290 + 208 ^ 9 + 9 - -75 + 43 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                // Animations constants10[33] to [39] share code
                                                // constants10[13].
                                                owner = this;
                                                nextAction = constants10[13];
                                                "".length();
                                                if ("  ".length() < "  ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            owner = this;
                                            nextAction = constants10[44];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        owner = this;
                                        nextAction = constants10[45];
                                        "".length();
                                        if (" ".length() < " ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    owner = this;
                                    nextAction = constants10[46];
                                    "".length();
                                    if ((51 + 69 - 45 + 86 ^ 19 + 162 - 179 + 163) < -" ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                owner = this;
                                nextAction = constants10[44];
                            }
                            // Written before the bounds test, so the out-of-bounds reset below
                            // replaces it in the same tick.
                            owner.actionCode = nextAction;
                            // In-bounds test: posY must not exceed Game2.mapWidth times
                            // constants10[47], and posX must lie between Game2.mapHeight and
                            // Game2.mapDepth times the same factor. Only then do bouncing and the
                            // normal end of tick() run.
                            if (isAtMost(posY, Game2.mapWidth * constants10[47]) && isAtLeast(posX, Game2.mapHeight * constants10[47])
                                    && !isGreater(posX, Game2.mapDepth * constants10[47])) {
                                // A bounce needs the cooldown to be clear and the constants10[2]
                                // bit of Collision.computeCell(posX, posY) to be set, so each
                                // bounce is triggered by a particular cell flag.
                                if (isZero(bounceCooldown) && isEqual(Collision.computeCell(posX, posY) & constants10[2], constants10[2])) {
                                    int newSpeed;
                                    // A speed above constants10[45] is replaced by the fixed value
                                    // constants10[48]; a smaller one is mirrored. For example, if
                                    // originX were -3 and at most the threshold, it becomes 3 and
                                    // the vertical motion reverses.
                                    if (isGreater(originX, constants10[45])) {
                                        newSpeed = constants10[48];
                                        "".length();
                                        if (((0x76 ^ 0x4c ^ (0xc0 ^ 0xba))
                                                & (0x92 ^ 0x8f ^ (0xd9 ^ 0x84) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        newSpeed = -originX;
                                    }
                                    originX = newSpeed;
                                    bounceCooldown = constants10[49];
                                }
                                // The countdown starts on the tick after a bounce sets it, because
                                // this check runs after the bounce check.
                                if (isPositive(bounceCooldown)) {
                                    bounceCooldown -= constants10[0];
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                                // Leaves the state switch, so updateFrame(), the removal check and
                                // update() still run for an in-bounds creature.
                                break;
                            }
                            // Out of bounds: vertical speed, drift and position go back to
                            // constants10[1], anchor is refreshed from the current entry and state
                            // becomes constants10[1].
                            originX = constants10[1];
                            cooldown = constants10[1];
                            posX = posY = constants10[1];
                            // Takes the new anchor from currentEntry().size, which also clears a
                            // negative anchor that would otherwise allow removal.
                            anchor = currentEntry().size;
                            state = constants10[1];
                            // Animations below constants10[4] get a fixed code; the rest get
                            // pickConstant of the current tick, so their frame depends on when
                            // they were reset.
                            if (isLess(this.animIndex, constants10[4])) {
                                actionCode = constants10[1];
                                "".length();
                                if ("  ".length() == 0) {
                                    return;
                                }
                            } else {
                                actionCode = pickConstant(GameClock.tickCount);
                            }
                            animIndex2 = constants10[1];
                            // Returning here skips updateFrame(), the removal check and update(),
                            // so the reset state reaches update() only on a later tick.
                            return;
                        }
                        // Only the animations excluded from physics reach this point. compareLongs
                        // of the elapsed milliseconds against 1200 must be positive, which means
                        // strictly more than 1200 ms since frameTime.
                        if (isPositive(compareLongs(System.currentTimeMillis() - frameTime, 1200L))) {
                            state = constants10[1];
                            "".length();
                            if (((140 + 146 - 137 + 41 ^ 77 + 100 - 87 + 57)
                                    & (0x26 ^ 0x3b ^ (0x9c ^ 0xac) ^ -" ".length())) < 0) {
                                return;
                            }
                        }
                        break;
                    // State 2 is an idle wait that ends by moving to state constants10[18]. How it
                    // waits depends on active4 and on the animation's slot.
                    case 2:
                        {
                            animIndex2 = constants10[1];
                            // Animated creatures above constants10[20] cycle their idle frames and
                            // then leave the switch. If idleFrames is null they just sit in this
                            // state.
                            if (isNonZero(active4 ? 1 : 0) && isGreater(this.animIndex, constants10[20])) {
                                if (isNotNull(animations[this.animIndex].idleFrames)) {
                                    originX += constants10[0];
                                    // Frames step only every constants10[2] ticks, while originX
                                    // counts every tick, so animation speed and wait length are
                                    // independent.
                                    if (isZero(GameClock.tickCount % constants10[2])) {
                                        frameIndex += constants10[0];
                                    }
                                    // Wrap before indexing, so frameIndex is always inside
                                    // idleFrames when it is read.
                                    if (isAtLeast(frameIndex, animations[this.animIndex].idleFrames.length)) {
                                        frameIndex = constants10[1];
                                    }
                                    actionCode = animations[this.animIndex].idleFrames[frameIndex];
                                    // Both conditions are required: more than constants10[43] +
                                    // damage % constants10[43] ticks, and the shared delay after
                                    // startTime. For example, with a base of 10 and damage 23 the
                                    // count must pass 13 ticks.
                                    if (isGreater(originX, constants10[43] + damage % constants10[43])
                                            && isNonNegative(compareLongs(System.currentTimeMillis() - (startTime + delayTime), 0L))) {
                                        state = constants10[18];
                                        originX = constants10[1];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                                break;
                            }
                            // The slot sets the idle style: slots 0 to 3 hold a fixed code and
                            // wait on a timer, slots 4 and 5 blink or use a lookup, and other
                            // slots do nothing.
                            switch (animations[this.animIndex].slot) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Chooses a resting code by animIndex group. An active4
                                    // creature replaces it with the blink code chosen further
                                    // down.
                                    if (isNotEqual(this.animIndex, constants10[19]) && isNotEqual(this.animIndex, constants10[20])) {
                                        if (isNotEqual(this.animIndex, constants10[31]) && isNotEqual(this.animIndex, constants10[6])
                                                && isNotEqual(this.animIndex, constants10[21]) && isNotEqual(this.animIndex, constants10[7])
                                                && isNotEqual(this.animIndex, constants10[5]) && isNotEqual(this.animIndex, constants10[22])
                                                && isNotEqual(this.animIndex, constants10[25]) && isNotEqual(this.animIndex, constants10[26])
                                                && isNotEqual(this.animIndex, constants10[32]) && isNotEqual(this.animIndex, constants10[27])) {
                                            if (isNotEqual(this.animIndex, constants10[4]) && isNotEqual(this.animIndex, constants10[5])) {
                                                // Inside this branch only constants10[42] has its
                                                // own code; any other animation rests on
                                                // constants10[1].
                                                if (isEqual(this.animIndex, constants10[42])) {
                                                    actionCode = constants10[45];
                                                    "".length();
                                                    if (" ".length() != " ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    int current = this.animIndex;
                                                    "".length();
                                                    actionCode = constants10[1];
                                                    "".length();
                                                    if ("   ".length() < "   ".length()) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                // Animations constants10[4] and [5] rest on
                                                // constants10[44].
                                                actionCode = constants10[44];
                                                "".length();
                                                if ((66 + 28 - -16 + 45 ^ 143 + 40 - 31 + 6) == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // The listed ten animations, and before them
                                            // constants10[19] and [20], rest on constants10[0].
                                            actionCode = constants10[0];
                                            "".length();
                                            if (((0xb6 ^ 0xbf) & ~(0xa ^ 3)) != ((0x67 ^ 0x6e) & ~(0x89 ^ 0x80))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        actionCode = constants10[0];
                                    }
                                    // Counts the wait in originX with the same two conditions as
                                    // the animated idle above, then moves on to state
                                    // constants10[18].
                                    originX += constants10[0];
                                    if (isGreater(originX, constants10[43] + damage % constants10[43])
                                            && isNonNegative(compareLongs(System.currentTimeMillis() - (startTime + delayTime), 0L))) {
                                        state = constants10[18];
                                        originX = constants10[1];
                                    }
                                    // Animated creatures blink: the code is constants10[0] once
                                    // every constants10[50] ticks and constants10[1] otherwise,
                                    // assuming constants10[0] is the threshold the remainder must
                                    // exceed.
                                    if (isNonZero(active4 ? 1 : 0)) {
                                        int blink;
                                        if (isGreater(GameClock.tickCount % constants10[50], constants10[0])) {
                                            blink = constants10[1];
                                            "".length();
                                            if ((19 + 28 - -73 + 40 ^ 55 + 21 - -69 + 19) <= 0) {
                                                return;
                                            }
                                        } else {
                                            blink = constants10[0];
                                        }
                                        actionCode = blink;
                                        "".length();
                                        if ("   ".length() >= (0x3a ^ 0x47 ^ (0x55 ^ 0x2c))) {
                                            return;
                                        }
                                    }
                                    // Leaves the outer switch directly, skipping the shared break
                                    // after the slot switch.
                                    break stateSwitch;
                                // Slots 4 and 5 wait a shorter, untimed count: originX only has to
                                // pass damage % constants10[13], with no startTime or delayTime
                                // check.
                                case 4:
                                case 5:
                                    if (isZero(active4 ? 1 : 0)) {
                                        // Non-animated creatures below constants10[4] blink over a
                                        // constants10[45]-tick cycle; the others take their code
                                        // from lookupEntry of the tick.
                                        if (isLess(this.animIndex, constants10[4])) {
                                            int blink;
                                            if (isGreater(GameClock.tickCount % constants10[45], constants10[0])) {
                                                blink = constants10[1];
                                                "".length();
                                                if ("  ".length() < 0) {
                                                    return;
                                                }
                                            } else {
                                                blink = constants10[0];
                                            }
                                            actionCode = blink;
                                            "".length();
                                            if (-" ".length() >= (0x48 ^ 0x4c)) {
                                                return;
                                            }
                                        } else {
                                            actionCode = lookupEntry(GameClock.tickCount);
                                            "".length();
                                            if ("  ".length() == " ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // frameIndex is read here but not advanced, so the
                                        // creature holds whichever idle frame an earlier state
                                        // left. That index must still be valid for this
                                        // animation's idleFrames.
                                        actionCode = animations[this.animIndex].idleFrames[frameIndex];
                                    }
                                    originX += constants10[0];
                                    if (isGreater(originX, damage % constants10[13])) {
                                        state = constants10[18];
                                    }
                                    // This break only leaves the slot switch; control then reaches
                                    // the break that ends state 2.
                                    break;
                                default:
                                    break;
                            }
                            "".length();
                            if (" ".length() <= ((0xec ^ 0xbe) & ~(0xcf ^ 0x9d))) {
                                return;
                            }
                            break;
                        }
                    // State 3 is the engagement state. A parent or target hands control to
                    // moveTowardTarget(), a set delay2 hands it to updateDelayed(), and otherwise
                    // the creature approaches, strikes and returns home.
                    case 3:
                        {
                            if (isNull(parent) && isNull(target)) {
                                if (isUnset(delay2)) {
                                    // Uses the same animated test as state 2: active4 set and
                                    // animIndex above constants10[20]. This path only moves and
                                    // animates and applies no damage itself.
                                    if (isNonZero(active4 ? 1 : 0) && isGreater(this.animIndex, constants10[20])) {
                                        if (isNotNull(animations[this.animIndex].frames)) {
                                            // originX zero is the approach phase here. The target
                                            // comes from countdown, and both coordinates stay at
                                            // constants10[1] for any other countdown value.
                                            if (isZero(originX)) {
                                                int targetPosX = constants10[1];
                                                int targetPosY = constants10[1];
                                                if (isZero(countdown)) {
                                                    // With countdown zero the focus is dereferenced, so
                                                    // a creature in this path needs a non-null focus.
                                                    targetPosX = focus.posX;
                                                    targetPosY = focus.posY;
                                                    "".length();
                                                    if (" ".length() >= "   ".length()) {
                                                        return;
                                                    }
                                                } else if (isEqual(countdown, constants10[0])) {
                                                    targetPosX = handler.tileX;
                                                    targetPosY = handler.tileY;
                                                }
                                                // Frames advance every constants10[2] ticks
                                                // regardless of which row is shown below.
                                                if (isZero(GameClock.tickCount % constants10[2])) {
                                                    frameIndex += constants10[0];
                                                }
                                                // A target far away on both axes, at least
                                                // constants10[51] horizontally and constants10[43]
                                                // vertically, plays row constants10[0] of frames;
                                                // otherwise row constants10[1] plays.
                                                if (isAtLeast(MathUtil.abs(targetPosX - posX), constants10[51])
                                                        && isAtLeast(MathUtil.abs(targetPosY - posY), constants10[43])) {
                                                    // Finishing the row ends the approach: originX
                                                    // switches to the return phase and the frame
                                                    // restarts. The check runs before indexing, so
                                                    // frameIndex stays in range.
                                                    if (isAtLeast(frameIndex, animations[this.animIndex].frames[constants10[0]].length)) {
                                                        originX = constants10[0];
                                                        frameIndex = constants10[1];
                                                    }
                                                    actionCode = animations[this.animIndex].frames[constants10[0]][frameIndex];
                                                    "".length();
                                                    if (" ".length() == "  ".length()) {
                                                        return;
                                                    }
                                                    break;
                                                }
                                                // The near row ends the approach the same way once
                                                // it has played through.
                                                if (isAtLeast(frameIndex, animations[this.animIndex].frames[constants10[1]].length)) {
                                                    originX = constants10[0];
                                                    frameIndex = constants10[1];
                                                }
                                                actionCode = animations[this.animIndex].frames[constants10[1]][frameIndex];
                                                "".length();
                                                if ("   ".length() <= 0) {
                                                    return;
                                                }
                                                break;
                                            }
                                            // Return phase: move home and, on arrival, go idle in
                                            // state constants10[2] with every counter reset.
                                            if (isEqual(originX, constants10[0])) {
                                                if (isNonZero(animations[this.animIndex].slot) && isZero(active ? 1 : 0)
                                                        && isZero(active2 ? 1 : 0) && isZero(active3 ? 1 : 0)) {
                                                    // Each step covers 1/constants10[45] of the
                                                    // remaining gap, truncated toward zero by integer
                                                    // division. For example, with a divisor of 4 a gap
                                                    // of 40 gives a step of 10, while a gap of 3 gives
                                                    // 0.
                                                    posX += (targetX - posX) / constants10[45];
                                                    posY += (targetY - posY) / constants10[45];
                                                }
                                                // Arrival needs both gaps under constants10[18],
                                                // which also catches the small remainders that the
                                                // truncated steps can no longer close.
                                                if (isLess(MathUtil.abs(targetX - posX), constants10[18])
                                                        && isLess(MathUtil.abs(targetY - posY), constants10[18])) {
                                                    state = constants10[2];
                                                    frameIndex = constants10[1];
                                                    originX = constants10[1];
                                                    cooldown = constants10[1];
                                                    "".length();
                                                    if ("  ".length() < 0) {
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        // Ends state 3 for animated creatures, so none of the
                                        // general strike logic below runs for them.
                                        break;
                                    }
                                    // General path: first picks a base action code from the
                                    // animIndex group, then runs either the attack phase (originX
                                    // zero) or the return phase.
                                    Creature owner;
                                    int nextAction;
                                    if (isNotEqual(this.animIndex, constants10[19]) && isNotEqual(this.animIndex, constants10[20])) {
                                        if (isNotEqual(this.animIndex, constants10[21]) && isNotEqual(this.animIndex, constants10[7])
                                                && isNotEqual(this.animIndex, constants10[5])) {
                                            // The single animation constants10[6] uses
                                            // constants10[46], one of the three codes that end the
                                            // attack phase later in this tick.
                                            if (isEqual(this.animIndex, constants10[6])) {
                                                owner = this;
                                                nextAction = constants10[46];
                                                "".length();
                                                if (((0x10 ^ 0x42) & ~(0x24 ^ 0x76)) < -" ".length()) {
                                                    return;
                                                }
                                            } else if (isNotEqual(this.animIndex, constants10[22]) && isNotEqual(this.animIndex, constants10[25])
                                                    && isNotEqual(this.animIndex, constants10[26]) && isNotEqual(this.animIndex, constants10[32])
                                                    && isNotEqual(this.animIndex, constants10[31]) && isNotEqual(this.animIndex, constants10[28])
                                                    && isNotEqual(this.animIndex, constants10[29]) && isNotEqual(this.animIndex, constants10[30])
                                                    && isNotEqual(this.animIndex, constants10[8])) {
                                                // Animation constants10[41] gets constants10[45].
                                                // Animations outside every listed group blink, and
                                                // the small set constants10[40], [4], [6], [21], [5]
                                                // and [42] uses pickAltFrame.
                                                if (isEqual(this.animIndex, constants10[41])) {
                                                    owner = this;
                                                    nextAction = constants10[45];
                                                    "".length();
                                                    if ((0x97 ^ 0x93) < 0) {
                                                        return;
                                                    }
                                                } else if (isNotEqual(this.animIndex, constants10[40]) && isNotEqual(this.animIndex, constants10[4])
                                                        && isNotEqual(this.animIndex, constants10[6]) && isNotEqual(this.animIndex, constants10[21])
                                                        && isNotEqual(this.animIndex, constants10[5]) && isNotEqual(this.animIndex, constants10[42])) {
                                                    owner = this;
                                                    int frame;
                                                    // Blink cycle of constants10[45] ticks: on most
                                                    // ticks the code is constants10[13] for slot
                                                    // constants10[18] and constants10[1] for other
                                                    // slots; otherwise it is constants10[0].
                                                    if (isGreater(GameClock.tickCount % constants10[45], constants10[0])) {
                                                        if (isEqual(animations[this.animIndex].slot, constants10[18])) {
                                                            frame = constants10[13];
                                                            "".length();
                                                            if (((0x8e ^ 0xb5 ^ (0x5d ^ 0x24))
                                                                    & (0x6e ^ 0x1f ^ (0x5c ^ 0x6f) ^ -" ".length()))
                                                                    != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            frame = constants10[1];
                                                            "".length();
                                                            if ((0x7a ^ 0x55 ^ (0x18 ^ 0x33)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        frame = constants10[0];
                                                    }
                                                    nextAction = frame;
                                                    "".length();
                                                    if (-(16 + 63 - 23 + 81 ^ 84 + 1 - 44 + 100) > 0) {
                                                        return;
                                                    }
                                                } else {
                                                    owner = this;
                                                    nextAction = pickAltFrame(GameClock.tickCount);
                                                    "".length();
                                                    if (" ".length() <= ((28 + 48 - -50 + 61 ^ 30 + 120 - 36 + 49)
                                                            & (0x22 ^ 0x67 ^ (8 ^ 0x55) ^ -" ".length()))) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                // The listed group from constants10[22] to
                                                // constants10[8] uses constants10[13], which also
                                                // ends the attack phase once it reaches actionCode.
                                                owner = this;
                                                nextAction = constants10[13];
                                                "".length();
                                                if (-" ".length() >= 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            owner = this;
                                            nextAction = constants10[44];
                                            "".length();
                                            if ("   ".length() < ((0xba ^ 0xad ^ (0x48 ^ 0x1b))
                                                    & (44 + 81 - -41 + 33 ^ 112 + 2 - 57 + 74 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        owner = this;
                                        nextAction = constants10[44];
                                    }
                                    // Every branch above targets this creature, so this just
                                    // stores the chosen base code.
                                    owner.actionCode = nextAction;
                                    // Attack phase. Everything below up to the facing update runs
                                    // once per tick until something sets originX to
                                    // constants10[0].
                                    if (isZero(originX)) {
                                        int targetPosX = constants10[1];
                                        int targetPosY = constants10[1];
                                        if (isZero(countdown)) {
                                            // As in the animated path, countdown zero requires a
                                            // non-null focus.
                                            targetPosX = focus.posX;
                                            targetPosY = focus.posY;
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        } else if (isEqual(countdown, constants10[0])) {
                                            targetPosX = handler.tileX;
                                            targetPosY = handler.tileY;
                                        }
                                        // When the horizontal gap fails either distance test, or
                                        // the animation's slot is zero, a close-range code
                                        // replaces the base code.
                                        if (!isAtLeast(MathUtil.abs(targetPosX - posX), constants10[47])
                                                || !isAtLeast(MathUtil.abs(targetPosX - posX), constants10[18])
                                                || isZero(animations[this.animIndex].slot)) {
                                            Creature self;
                                            int frame;
                                            // The label lets branches that have already chosen a
                                            // frame jump past the fall-through default of
                                            // constants10[13]. Every path assigns both self and
                                            // frame, which the compiler requires before they are
                                            // used.
                                            pickFrame: {
                                                if (isNotEqual(this.animIndex, constants10[4]) && isNotEqual(this.animIndex, constants10[21])
                                                        && isNotEqual(this.animIndex, constants10[7]) && isNotEqual(this.animIndex, constants10[5])) {
                                                    if (isEqual(this.animIndex, constants10[6])) {
                                                        self = this;
                                                        frame = constants10[46];
                                                        "".length();
                                                        if ((0x7c ^ 0x78) == 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (isNotEqual(this.animIndex, constants10[22]) && isNotEqual(this.animIndex, constants10[25])
                                                                && isNotEqual(this.animIndex, constants10[26])
                                                                && isNotEqual(this.animIndex, constants10[32])
                                                                && isNotEqual(this.animIndex, constants10[31])
                                                                && isNotEqual(this.animIndex, constants10[8])) {
                                                            // Inside this branch, constants10[40] and [42] take
                                                            // pickAltFrame of the current tick; other animations
                                                            // go on to the data-length test.
                                                            if (!isNotEqual(this.animIndex, constants10[40])
                                                                    || !isNotEqual(this.animIndex, constants10[4])
                                                                    || !isNotEqual(this.animIndex, constants10[5])
                                                                    || isEqual(this.animIndex, constants10[42])) {
                                                                self = this;
                                                                frame = pickAltFrame(GameClock.tickCount);
                                                                "".length();
                                                                if (-" ".length() > -" ".length()) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                            self = this;
                                                            // An animation whose data array has exactly
                                                            // constants10[13] entries uses code constants10[1];
                                                            // otherwise the default below applies.
                                                            if (isEqual(animations[this.animIndex].data.length, constants10[13])) {
                                                                frame = constants10[1];
                                                                "".length();
                                                                if ((0x22 ^ 0x64 ^ (0xfd ^ 0xbf)) <= -" ".length()) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                        } else {
                                                            self = this;
                                                        }
                                                        frame = constants10[13];
                                                        "".length();
                                                        if ("   ".length() == (0xe4 ^ 0x94 ^ (0xfa ^ 0x8e))) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    // Animations constants10[4], [21], [7] and [5] use
                                                    // constants10[44].
                                                    self = this;
                                                    frame = constants10[44];
                                                }
                                            }
                                            self.actionCode = frame;
                                        }
                                        // Animated creatures near the target, or with slot zero,
                                        // pick their code from the data length: constants10[1]
                                        // when data has constants10[13] entries, constants10[13]
                                        // otherwise.
                                        if (isNonZero(active4 ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetPosX - posX), constants10[51])
                                                || !isAtLeast(MathUtil.abs(targetPosY - posY), constants10[43])
                                                || isZero(animations[this.animIndex].slot))) {
                                            int frame;
                                            if (isEqual(animations[this.animIndex].data.length, constants10[13])) {
                                                frame = constants10[1];
                                                "".length();
                                                if (((127 + 121 - 180 + 60 ^ 93 + 149 - 157 + 77)
                                                        & (134 + 60 - 49 + 4 ^ 132 + 6 - -36 + 9 ^ -" ".length()))
                                                        > (2 ^ 0x54 ^ (0x54 ^ 6))) {
                                                    return;
                                                }
                                            } else {
                                                frame = constants10[13];
                                            }
                                            actionCode = frame;
                                        }
                                        // Animated creatures advance a frame on every tick of this
                                        // phase, unlike the approach path, which steps every
                                        // constants10[2] ticks. The far or near row is chosen with
                                        // the same thresholds.
                                        if (isNonZero(active4 ? 1 : 0)) {
                                            frameIndex += constants10[0];
                                            if (isAtLeast(MathUtil.abs(targetPosX - posX), constants10[51])
                                                    && isAtLeast(MathUtil.abs(targetPosY - posY), constants10[43])) {
                                                // Wrapping here only restarts the row; unlike the
                                                // approach path, finishing a row does not end the
                                                // phase.
                                                if (isAtLeast(frameIndex, animations[this.animIndex].frames[constants10[0]].length)) {
                                                    frameIndex = constants10[1];
                                                }
                                                actionCode = animations[this.animIndex].frames[constants10[0]][frameIndex];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, animations[this.animIndex].frames[constants10[1]].length)) {
                                                    frameIndex = constants10[1];
                                                }
                                                actionCode = animations[this.animIndex].frames[constants10[1]][frameIndex];
                                            }
                                        }
                                        // Codes constants10[13], [44] and [46] switch to the
                                        // return phase in this same tick. Groups that are given
                                        // those codes above therefore strike on their first attack
                                        // tick.
                                        if (!isNotEqual(actionCode, constants10[13]) || !isNotEqual(actionCode, constants10[44])
                                                || isEqual(actionCode, constants10[46])) {
                                            originX = constants10[0];
                                        }
                                        // The horizontal approach needs active, active2 and active3
                                        // cleared, like the return-home step. The step is
                                        // 1/constants10[13] of the gap, truncated toward zero.
                                        if (isNonZero(animations[this.animIndex].slot) && isZero(active ? 1 : 0)
                                                && isZero(active2 ? 1 : 0) && isZero(active3 ? 1 : 0)) {
                                            posX += (targetPosX - posX) / constants10[13];
                                        }
                                        // Leash test: leaving targetX plus or minus the
                                        // animation's boundsH ends the attack phase, however far
                                        // the target has moved.
                                        if (isGreater(posX, targetX + animations[this.animIndex].boundsH)) {
                                            originX = constants10[0];
                                        }
                                        if (isLess(posX, targetX - animations[this.animIndex].boundsH)) {
                                            originX = constants10[0];
                                        }
                                        // Only slots constants10[45] and constants10[18] close the
                                        // vertical gap, by 1/constants10[52] of it per tick, and
                                        // only while active is clear.
                                        if ((!isNotEqual(animations[this.animIndex].slot, constants10[45])
                                                || isEqual(animations[this.animIndex].slot, constants10[18])) && isZero(active ? 1 : 0)) {
                                            posY += (targetPosY - posY) / constants10[52];
                                        }
                                        // Counts attack-phase ticks; passing constants10[54]
                                        // forces a strike even if the target is never reached.
                                        cooldown += constants10[0];
                                        // Since && binds tighter than ||, this is five
                                        // alternatives: an animated creature in close range; both
                                        // gaps under constants10[54]; a timed-out cooldown;
                                        // originX already in the return phase from the checks
                                        // above; or the second-to-last frame of row constants10[1]
                                        // while the entry count is constants10[55] or [56].
                                        if (isNonZero(active4 ? 1 : 0) && isLess(MathUtil.abs(targetPosX - posX), constants10[51])
                                                && !isAtLeast(MathUtil.abs(targetPosY - posY), constants10[53]) || isLess(MathUtil.abs(targetPosX - posX),
                                                constants10[54]) && !isAtLeast(MathUtil.abs(targetPosY - posY), constants10[54])
                                                || !isAtMost(cooldown, constants10[54]) || !isNotEqual(originX, constants10[0]) || isNotNull(animations)
                                                && isNotNull(animations[this.animIndex].frames)
                                                && isEqual(frameIndex, animations[this.animIndex].frames[constants10[1]].length - constants10[2])
                                                && (!isNotEqual(currentEntry().count, constants10[55]) || isEqual(currentEntry().count, constants10[56]))) {
                                            // Sets the return phase first, so the strike below
                                            // happens once and the next tick runs the return-home
                                            // logic instead of this block.
                                            originX = constants10[0];
                                            // Countdown zero strikes the focus; countdown
                                            // constants10[0] deals with the handler tile instead,
                                            // and other countdown values only set the phase.
                                            if (isZero(countdown)) {
                                                // Melee for animated creatures in close range:
                                                // damage is applied at once and the effects below
                                                // are chosen by currentEntry().count.
                                                if (isNonZero(active4 ? 1 : 0) && isLess(MathUtil.abs(targetPosX - posX), constants10[51])
                                                        && isLess(MathUtil.abs(targetPosY - posY), constants10[53])) {
                                                    // This applies damage now and clears the pending
                                                    // flag, so the pre-switch pending hit does not fire
                                                    // again for this strike.
                                                    focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                    active5 = constants10[1] != 0;
                                                    // Each count value selects an effect set. Most draw
                                                    // a muzzle effect on the creature's facing side and
                                                    // a second effect on or around the focus.
                                                    if (isEqual(currentEntry().count, constants10[20])) {
                                                        // Mirrored spawns: spawnWithLife when the focus is
                                                        // to the right, otherwise spawnWithDirection with
                                                        // direction byte constants10[3] and the same
                                                        // arguments.
                                                        if (isGreater(focus.posX, posX)) {
                                                            Bullet.spawnWithLife(constants10[57], posX, posY, constants10[0]);
                                                            "".length();
                                                            if (-" ".length() != -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Bullet.spawnWithDirection(constants10[57], posX, posY, constants10[0], (byte) constants10[3]);
                                                            "".length();
                                                            if (((0x7d ^ 0x39) & ~(0x56 ^ 0x12)) <= -" ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(currentEntry().count, constants10[19])) {
                                                        if (isGreater(focus.posX, posX)) {
                                                            Bullet.spawnWithLife(constants10[58], posX, posY, constants10[0]);
                                                            "".length();
                                                            if ("   ".length() >= (0xa7 ^ 0xa3)) {
                                                                return;
                                                            }
                                                        } else {
                                                            Bullet.spawnWithDirection(constants10[58], posX, posY, constants10[0], (byte) constants10[3]);
                                                            "".length();
                                                            if (-" ".length() != -" ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(currentEntry().count, constants10[59])) {
                                                        // This count places one effect on the focus with
                                                        // argument constants10[13] and no facing-based
                                                        // variant.
                                                        Bullet.spawnOnTarget(constants10[60], focus, constants10[13]);
                                                        "".length();
                                                        if (((5 ^ 0x2e ^ (0xba ^ 0x97)) & (44 + 1 - -32 + 99
                                                                ^ 83 + 14 - -1 + 84 ^ -" ".length())) != 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentEntry().count, constants10[61])) {
                                                        // Only when the focus is the object returned by
                                                        // Actor.getInstance() is bossFlag set. Unlike the
                                                        // other branches, bossPhase is reset here whoever
                                                        // the focus is.
                                                        if (isSame(focus, Actor.getInstance())) {
                                                            Game2.bossFlag = constants10[0];
                                                        }
                                                        Game2.bossPhase = constants10[1];
                                                        // Three strikes spaced constants10[63] apart around
                                                        // focus.posX, all at targetY + Collision.margin.
                                                        // Their height comes from the creature's home y, not
                                                        // from the focus.
                                                        Bullet.spawnWithLife(constants10[62], focus.posX, targetY + Collision.margin, constants10[2]);
                                                        Bullet.spawnWithLife(constants10[62], focus.posX - constants10[63], targetY + Collision.margin, constants10[2]);
                                                        Bullet.spawnWithLife(constants10[62], focus.posX + constants10[63], targetY + Collision.margin, constants10[2]);
                                                        "".length();
                                                        if ((0x6a ^ 0x6e) <= ((0xf2 ^ 0xa8) & ~(0x5a ^ 0))) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentEntry().count, constants10[64])) {
                                                        if (isSame(focus, Actor.getInstance())) {
                                                            Game2.bossFlag = constants10[0];
                                                            Game2.bossPhase = constants10[1];
                                                        }
                                                        if (isGreater(focus.posX, posX)) {
                                                            // Muzzle height: posY - heightOffset /
                                                            // constants10[2] + constants10[18]. Two different
                                                            // effect ids are chosen by side here instead of one
                                                            // mirrored call.
                                                            Bullet.spawnWithLife(constants10[65], posX, posY - heightOffset / constants10[2] + constants10[18], constants10[0]);
                                                            "".length();
                                                            if (((100 + 65 - 108 + 169 ^ 97 + 167 - 129 + 57)
                                                                    & (0x60 ^ 0x26 ^ (0x68 ^ 0xc) ^ -" ".length())) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Bullet.spawnWithLife(constants10[66], posX, posY - heightOffset / constants10[2] + constants10[18], constants10[0]);
                                                        }
                                                        // Three impacts spaced constants10[63] apart, raised
                                                        // by the focus's baseHeight / constants10[2].
                                                        Bullet.spawnWithLife(constants10[67], focus.posX, focus.posY - focus.baseHeight / constants10[2],
                                                                constants10[2]);
                                                        Bullet.spawnWithLife(constants10[67], focus.posX - constants10[63],
                                                                focus.posY - focus.baseHeight / constants10[2], constants10[2]);
                                                        Bullet.spawnWithLife(constants10[67], focus.posX + constants10[63],
                                                                focus.posY - focus.baseHeight / constants10[2], constants10[2]);
                                                        "".length();
                                                        if (((0x43 ^ 0x19) & ~(0x28 ^ 0x72)) <= -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentEntry().count, constants10[68])) {
                                                        if (isGreater(focus.posX, posX)) {
                                                            // Muzzle at the front edge (posX plus or minus
                                                            // index2 / constants10[2]), raised by half... by
                                                            // heightOffset / constants10[2] and lowered by a
                                                            // further constants10[18].
                                                            Bullet.spawnWithLife(constants10[69], posX + this.index2 / constants10[2],
                                                                    posY - heightOffset / constants10[2] - constants10[18], constants10[0]);
                                                            "".length();
                                                            if (((0x3c ^ 0x51 ^ (0x5d ^ 0xa))
                                                                    & (0x75 ^ 0x5e ^ (0xba ^ 0xab) ^ -" ".length()))
                                                                    > " ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Bullet.spawnWithDirection(constants10[69], posX - this.index2 / constants10[2],
                                                                    posY - heightOffset / constants10[2] - constants10[18], constants10[0],
                                                                    (byte) constants10[3]);
                                                        }
                                                        // Adds an on-target effect with argument
                                                        // constants10[2], after the muzzle effect.
                                                        Bullet.spawnOnTarget(constants10[70], focus, constants10[2]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentEntry().count, constants10[71])) {
                                                        if (isSame(focus, Actor.getInstance())) {
                                                            Game2.bossFlag = constants10[0];
                                                            Game2.bossPhase = constants10[1];
                                                        }
                                                        Bullet.spawnOnTarget(constants10[72], focus, constants10[2]);
                                                        "".length();
                                                        if ((0x63 ^ 0x67) < 0) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(currentEntry().count, constants10[73])
                                                            && isNotEqual(currentEntry().count, constants10[74])) {
                                                        // The count pairs constants10[73]/[74], [75]/[76],
                                                        // [77]/[78] and [81]/[82] are handled in the else
                                                        // branches at the end of this chain; single counts
                                                        // are tested in order below.
                                                        if (isNotEqual(currentEntry().count, constants10[75])
                                                                && isNotEqual(currentEntry().count, constants10[76])) {
                                                            if (isNotEqual(currentEntry().count, constants10[77])
                                                                    && isNotEqual(currentEntry().count, constants10[78])) {
                                                                if (isEqual(currentEntry().count, constants10[79])) {
                                                                    if (isGreater(focus.posX, posX)) {
                                                                        // Muzzle at front-edge height posY -
                                                                        // constants10[18], followed by an on-target effect
                                                                        // with argument constants10[0].
                                                                        Bullet.spawnWithLife(constants10[80], posX + this.index2 / constants10[2],
                                                                                posY - constants10[18], constants10[0]);
                                                                        "".length();
                                                                        if ("   ".length() != "   ".length()) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Bullet.spawnWithDirection(constants10[80], posX - this.index2 / constants10[2],
                                                                                posY - constants10[18], constants10[0],
                                                                                (byte) constants10[3]);
                                                                    }
                                                                    Bullet.spawnOnTarget(constants10[72], focus, constants10[0]);
                                                                    "".length();
                                                                    if ("  ".length() <= " ".length()) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(currentEntry().count, constants10[81])
                                                                        && isNotEqual(currentEntry().count, constants10[82])) {
                                                                    // Counts constants10[56], [55], [84], [86], [87] and
                                                                    // [88] only spawn one muzzle effect on the facing
                                                                    // side, each with its own effect id.
                                                                    if (isEqual(currentEntry().count, constants10[56])) {
                                                                        if (isGreater(focus.posX, posX)) {
                                                                            Bullet.spawnWithLife(constants10[83], posX + this.index2 / constants10[2], posY,
                                                                                    constants10[0]);
                                                                            "".length();
                                                                            if (-(0x3b ^ 0x3f) >= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Bullet.spawnWithDirection(constants10[83], posX - this.index2 / constants10[2], posY,
                                                                                    constants10[0], (byte) constants10[3]);
                                                                            "".length();
                                                                            if (-(0x25 ^ 0x20) >= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentEntry().count, constants10[55])) {
                                                                        if (isGreater(focus.posX, posX)) {
                                                                            Bullet.spawnWithLife(constants10[58], posX + this.index2 / constants10[2], posY,
                                                                                    constants10[0]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Bullet.spawnWithDirection(constants10[58], posX - this.index2 / constants10[2], posY,
                                                                                    constants10[0], (byte) constants10[3]);
                                                                            "".length();
                                                                            if (-(0x1b ^ 0x4c ^ (0x33 ^ 0x60)) >= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentEntry().count, constants10[84])) {
                                                                        if (isGreater(focus.posX, posX)) {
                                                                            Bullet.spawnWithLife(constants10[85], posX + this.index2 / constants10[2], posY,
                                                                                    constants10[0]);
                                                                            "".length();
                                                                            if (((0xe9 ^ 0x8b) & ~(0x49 ^ 0x2b)) < 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Bullet.spawnWithDirection(constants10[85], posX - this.index2 / constants10[2], posY,
                                                                                    constants10[0], (byte) constants10[3]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentEntry().count, constants10[86])) {
                                                                        if (isGreater(focus.posX, posX)) {
                                                                            Bullet.spawnWithLife(constants10[77], posX + this.index2 / constants10[2], posY,
                                                                                    constants10[0]);
                                                                            "".length();
                                                                            if ("  ".length() < ((97 + 20 - 92 + 171
                                                                                    ^ 131 + 74 - 104 + 46) & (186 + 44 - 209
                                                                                    + 189 ^ 85 + 15 - 19 + 52
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Bullet.spawnWithDirection(constants10[77], posX - this.index2 / constants10[2], posY,
                                                                                    constants10[0], (byte) constants10[3]);
                                                                            "".length();
                                                                            if (" ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentEntry().count, constants10[87])) {
                                                                        if (isGreater(focus.posX, posX)) {
                                                                            Bullet.spawnWithLife(constants10[57], posX + this.index2 / constants10[2], posY,
                                                                                    constants10[0]);
                                                                            "".length();
                                                                            if ("  ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Bullet.spawnWithDirection(constants10[57], posX - this.index2 / constants10[2], posY,
                                                                                    constants10[0], (byte) constants10[3]);
                                                                            "".length();
                                                                            if (((137 + 79 - 129 + 79 ^ 67 + 91 - 138 + 136)
                                                                                    & (14 + 164 - 107 + 116
                                                                                    ^ 30 + 97 - 62 + 64 ^ -" ".length()))
                                                                                    != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentEntry().count, constants10[88])) {
                                                                        if (isGreater(focus.posX, posX)) {
                                                                            Bullet.spawnWithLife(constants10[77], posX + this.index2 / constants10[2], posY,
                                                                                    constants10[0]);
                                                                            "".length();
                                                                            if ("  ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Bullet.spawnWithDirection(constants10[77], posX - this.index2 / constants10[2], posY,
                                                                                    constants10[0], (byte) constants10[3]);
                                                                            "".length();
                                                                            if ("   ".length()
                                                                                    < ((0xf ^ 0x26) & ~(0x57 ^ 0x7e))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentEntry().count, constants10[89])) {
                                                                        if (isGreater(focus.posX, posX)) {
                                                                            Bullet.spawnWithLife(constants10[90], posX + this.index2 / constants10[2], posY,
                                                                                    constants10[0]);
                                                                            // The impact at the focus mirrors with its last
                                                                            // argument: constants10[0] when the focus is to the
                                                                            // right, constants10[3] otherwise.
                                                                            Bullet.spawnWithLife(constants10[91], focus.posX, focus.posY, constants10[0]);
                                                                            "".length();
                                                                            if (" ".length() == "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Bullet.spawnWithDirection(constants10[90], posX - this.index2 / constants10[2], posY,
                                                                                    constants10[0], (byte) constants10[3]);
                                                                            Bullet.spawnWithLife(constants10[91], focus.posX, focus.posY, constants10[3]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentEntry().count, constants10[92])) {
                                                                        if (isGreater(focus.posX, posX)) {
                                                                            Bullet.spawnWithLife(constants10[90], posX + this.index2 / constants10[2], posY,
                                                                                    constants10[0]);
                                                                            // Same shape as the previous count, with effect
                                                                            // constants10[31] at the focus instead.
                                                                            Bullet.spawnWithLife(constants10[31], focus.posX, focus.posY, constants10[0]);
                                                                            "".length();
                                                                            if (" ".length() < ((0x54 ^ 0xa ^ (0xa5 ^ 0x9a))
                                                                                    & (0x2f ^ 0x54 ^ (0x16 ^ 0xc)
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Bullet.spawnWithDirection(constants10[90], posX - this.index2 / constants10[2], posY,
                                                                                    constants10[0], (byte) constants10[3]);
                                                                            Bullet.spawnWithLife(constants10[31], focus.posX, focus.posY, constants10[3]);
                                                                            "".length();
                                                                            if ("   ".length() != "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // The constants10[81]/[82] pair: a muzzle effect
                                                                    // constants10[83] plus on-target effect
                                                                    // constants10[70].
                                                                    if (isGreater(focus.posX, posX)) {
                                                                        Bullet.spawnWithLife(constants10[83], posX + this.index2 / constants10[2], posY,
                                                                                constants10[0]);
                                                                        "".length();
                                                                        if (" ".length() == 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Bullet.spawnWithDirection(constants10[83], posX - this.index2 / constants10[2], posY,
                                                                                constants10[0], (byte) constants10[3]);
                                                                    }
                                                                    Bullet.spawnOnTarget(constants10[70], focus, constants10[0]);
                                                                    "".length();
                                                                    if (" ".length() <= -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // The constants10[77]/[78] pair: an on-target effect
                                                                // plus four surrounding impacts, two raised
                                                                // diagonally by constants10[63] and two beside the
                                                                // focus at constants10[52].
                                                                if (isSame(focus, Actor.getInstance())) {
                                                                    Game2.bossFlag = constants10[0];
                                                                    Game2.bossPhase = constants10[1];
                                                                }
                                                                Bullet.spawnOnTarget(constants10[93], focus, constants10[2]);
                                                                Bullet.spawnWithLife(constants10[94], focus.posX - constants10[63],
                                                                        focus.posY - constants10[63], constants10[0]);
                                                                Bullet.spawnWithLife(constants10[94], focus.posX + constants10[63],
                                                                        focus.posY - constants10[63], constants10[0]);
                                                                Bullet.spawnWithLife(constants10[94], focus.posX - constants10[52], focus.posY, constants10[2]);
                                                                Bullet.spawnWithLife(constants10[94], focus.posX + constants10[52], focus.posY, constants10[2]);
                                                                "".length();
                                                                if (((0xb9 ^ 0x95) & ~(0xeb ^ 0xc7)) != 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // The constants10[75]/[76] pair: a muzzle effect, a
                                                            // second effect facing this.direction, and an
                                                            // on-target effect.
                                                            if (isGreater(focus.posX, posX)) {
                                                                Bullet.spawnWithLife(constants10[58], posX + this.index2 / constants10[2], posY, constants10[0]);
                                                                "".length();
                                                                if (-(0x81 ^ 0x85) > 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Bullet.spawnWithDirection(constants10[58], posX - this.index2 / constants10[2], posY, constants10[0],
                                                                        (byte) constants10[3]);
                                                            }
                                                            // Passes the current facing as the direction byte;
                                                            // it is only updated after this strike.
                                                            Bullet.spawnWithDirection(constants10[95], posX, posY, constants10[0], (byte) this.direction);
                                                            Bullet.spawnOnTarget(constants10[72], focus, constants10[0]);
                                                            "".length();
                                                            if ("   ".length() <= " ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // The constants10[73]/[74] pair uses the same burst
                                                        // as the [77]/[78] pair, including the boss fields.
                                                        if (isSame(focus, Actor.getInstance())) {
                                                            Game2.bossFlag = constants10[0];
                                                            Game2.bossPhase = constants10[1];
                                                        }
                                                        Bullet.spawnOnTarget(constants10[93], focus, constants10[2]);
                                                        Bullet.spawnWithLife(constants10[94], focus.posX - constants10[63], focus.posY - constants10[63],
                                                                constants10[0]);
                                                        Bullet.spawnWithLife(constants10[94], focus.posX + constants10[63], focus.posY - constants10[63],
                                                                constants10[0]);
                                                        Bullet.spawnWithLife(constants10[94], focus.posX - constants10[52], focus.posY, constants10[2]);
                                                        Bullet.spawnWithLife(constants10[94], focus.posX + constants10[52], focus.posY, constants10[2]);
                                                        "".length();
                                                        if (" ".length() <= ((0xba ^ 0x88) & ~(0xad ^ 0x9f))) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(MathUtil.abs(targetPosX - posX), constants10[47])
                                                        || isAtLeast(MathUtil.abs(targetPosY - posY), constants10[53])) {
                                                    // Animated creatures pick their effect by count;
                                                    // non-animated ones always fire one HomingShot.
                                                    if (isNonZero(active4 ? 1 : 0)) {
                                                        if (isEqual(currentEntry().count, constants10[20])) {
                                                            if (isGreater(focus.posX, posX)) {
                                                                // The constants10[20] and [19] counts place their
                                                                // effect at the focus position and mirror it by
                                                                // side, without applying damage here.
                                                                Bullet.spawnWithLife(constants10[24], focus.posX, focus.posY, constants10[0]);
                                                                "".length();
                                                                if (((0x8c ^ 0xae) & ~(0x9b ^ 0xb9)) > 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Bullet.spawnWithDirection(constants10[24], focus.posX, focus.posY, constants10[0],
                                                                        (byte) constants10[3]);
                                                                "".length();
                                                                if (("   ".length() ^ (0x51 ^ 0x57)) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(currentEntry().count, constants10[19])) {
                                                            if (isGreater(focus.posX, posX)) {
                                                                Bullet.spawnWithLife(constants10[5], focus.posX, focus.posY, constants10[0]);
                                                                "".length();
                                                                if (-" ".length() > 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Bullet.spawnWithDirection(constants10[5], focus.posX, focus.posY, constants10[0],
                                                                        (byte) constants10[3]);
                                                                "".length();
                                                                if (((0xbd ^ 0x99) & ~(0x58 ^ 0x7c)) > " ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isNotEqual(currentEntry().count, constants10[59])
                                                                && isNotEqual(currentEntry().count, constants10[61])) {
                                                            // In this chain, branches that spawn Bullets also
                                                            // apply damage at once and clear the pending flag.
                                                            // Branches that use HomingShot.spawnTargeted pass
                                                            // the attack values on and do not call applyDamage
                                                            // here.
                                                            if (isEqual(currentEntry().count, constants10[64])) {
                                                                Bullet.spawnOnTarget(constants10[96], focus, constants10[2]);
                                                                active5 = constants10[1] != 0;
                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                "".length();
                                                                if (((0 ^ 0x3d) & ~(0x70 ^ 0x4d)) != 0) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(currentEntry().count, constants10[68])) {
                                                                if (isSame(focus, Actor.getInstance())) {
                                                                    Game2.bossFlag = constants10[0];
                                                                    Game2.bossPhase = constants10[1];
                                                                }
                                                                Bullet.spawnOnTarget(constants10[97], focus, constants10[2]);
                                                                active5 = constants10[1] != 0;
                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                "".length();
                                                                if ("   ".length() < -" ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(currentEntry().count, constants10[71])) {
                                                                // Launch x is posX + (direction - constants10[0]) *
                                                                // constants10[98]. Facing constants10[0] gives zero
                                                                // offset; facing constants10[3] shifts it by
                                                                // (constants10[3] - constants10[0]) *
                                                                // constants10[98].
                                                                HomingShot.spawnTargeted(posX + (this.direction - constants10[0]) * constants10[98],
                                                                        posY - constants10[98], active4, layer, currentEntry().count, attackValue, attackModifier, focus);
                                                                "".length();
                                                                if (((0x3f ^ 0x35) & ~(0x1c ^ 0x16)) > (0x6b ^ 0x6f)) {
                                                                    return;
                                                                }
                                                            } else if (isNotEqual(currentEntry().count, constants10[73])
                                                                    && isNotEqual(currentEntry().count, constants10[74])) {
                                                                // Counts constants10[75]/[76] fire a HomingShot;
                                                                // [73]/[74] use the burst with boss fields;
                                                                // [77]/[78] place one effect and apply damage.
                                                                if (isNotEqual(currentEntry().count, constants10[75])
                                                                        && isNotEqual(currentEntry().count, constants10[76])) {
                                                                    if (isNotEqual(currentEntry().count, constants10[77])
                                                                            && isNotEqual(currentEntry().count, constants10[78])) {
                                                                        if (isEqual(currentEntry().count, constants10[79])) {
                                                                            Bullet.spawnOnTarget(constants10[99], focus, constants10[2]);
                                                                            active5 = constants10[1] != 0;
                                                                            focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                            "".length();
                                                                            if ((0x6f ^ 0x6a) <= 0) {
                                                                                return;
                                                                            }
                                                                        } else if (isNotEqual(currentEntry().count, constants10[81])
                                                                                && isNotEqual(currentEntry().count, constants10[82])) {
                                                                            if (isEqual(currentEntry().count, constants10[56])) {
                                                                                // Spread of three identical effects: one each at
                                                                                // focus.posX plus and minus constants10[18], and one
                                                                                // on the focus.
                                                                                Bullet.spawnWithLife(constants10[93], focus.posX + constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnWithLife(constants10[93], focus.posX - constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnOnTarget(constants10[93], focus, constants10[0]);
                                                                                active5 = constants10[1] != 0;
                                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                                "".length();
                                                                                if ("  ".length() != "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentEntry().count, constants10[55])) {
                                                                                Bullet.spawnWithLife(constants10[100], focus.posX + constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnWithLife(constants10[100], focus.posX - constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnOnTarget(constants10[100], focus, constants10[0]);
                                                                                active5 = constants10[1] != 0;
                                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentEntry().count, constants10[84])) {
                                                                                Bullet.spawnWithLife(constants10[57], focus.posX + constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnWithLife(constants10[57], focus.posX - constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnOnTarget(constants10[57], focus, constants10[0]);
                                                                                active5 = constants10[1] != 0;
                                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentEntry().count, constants10[86])) {
                                                                                Bullet.spawnWithLife(constants10[85], focus.posX + constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnWithLife(constants10[85], focus.posX - constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnOnTarget(constants10[85], focus, constants10[0]);
                                                                                active5 = constants10[1] != 0;
                                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                                "".length();
                                                                                if (" ".length() < " ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentEntry().count, constants10[87])) {
                                                                                Bullet.spawnWithLife(constants10[77], focus.posX + constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnWithLife(constants10[77], focus.posX - constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnOnTarget(constants10[77], focus, constants10[0]);
                                                                                active5 = constants10[1] != 0;
                                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                                "".length();
                                                                                if (" ".length() < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentEntry().count, constants10[88])) {
                                                                                Bullet.spawnWithLife(constants10[58], focus.posX + constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnWithLife(constants10[58], focus.posX - constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnOnTarget(constants10[58], focus, constants10[0]);
                                                                                active5 = constants10[1] != 0;
                                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                                "".length();
                                                                                if ((0x2b ^ 0x58 ^ (0x4c ^ 0x3b)) < ("  "
                                                                                        .length() & ~"  ".length()
                                                                                        ^ (0x2a ^ 0x2e))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentEntry().count, constants10[89])) {
                                                                                Bullet.spawnWithLife(constants10[101], focus.posX + constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnWithLife(constants10[101], focus.posX - constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnOnTarget(constants10[101], focus, constants10[0]);
                                                                                // Counts constants10[89] and [92] add a second
                                                                                // on-target effect to the spread.
                                                                                Bullet.spawnOnTarget(constants10[91], focus, constants10[0]);
                                                                                active5 = constants10[1] != 0;
                                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                                "".length();
                                                                                if (((4 ^ 0x5d ^ (0x3d ^ 0x56)) & (40 + 77 - 32
                                                                                        + 46 ^ 139 + 116 - 107 + 29
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentEntry().count, constants10[92])) {
                                                                                Bullet.spawnWithLife(constants10[102], focus.posX + constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnWithLife(constants10[102], focus.posX - constants10[18], focus.posY,
                                                                                        constants10[0]);
                                                                                Bullet.spawnOnTarget(constants10[102], focus, constants10[0]);
                                                                                Bullet.spawnOnTarget(constants10[31], focus, constants10[0]);
                                                                                active5 = constants10[1] != 0;
                                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                                "".length();
                                                                                if ((0x93 ^ 0x97) <= 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Counts constants10[81] and [82]: one on-target
                                                                            // effect and immediate damage.
                                                                            Bullet.spawnOnTarget(constants10[103], focus, constants10[0]);
                                                                            active5 = constants10[1] != 0;
                                                                            focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                            "".length();
                                                                            if (((2 ^ 0x55) & ~(0xf2 ^ 0xa5))
                                                                                    > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Launch point uses constants10[53] for the facing
                                                                        // offset and rises by constants10[52], unlike the
                                                                        // constants10[71] shot above, which uses
                                                                        // constants10[98] for both.
                                                                        HomingShot.spawnTargeted(posX + (this.direction - constants10[0]) * constants10[53],
                                                                                posY - constants10[52], active4, layer, currentEntry().count, attackValue, attackModifier,
                                                                                focus);
                                                                        "".length();
                                                                        if (-" ".length() != -" ".length()) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Counts constants10[77] and [78]: boss fields when
                                                                    // the focus is the Actor.getInstance() object, then
                                                                    // one effect and immediate damage.
                                                                    if (isSame(focus, Actor.getInstance())) {
                                                                        Game2.bossFlag = constants10[0];
                                                                        Game2.bossPhase = constants10[1];
                                                                    }
                                                                    Bullet.spawnOnTarget(constants10[104], focus, constants10[0]);
                                                                    active5 = constants10[1] != 0;
                                                                    focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                    "".length();
                                                                    if (-"   ".length() > 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(focus, Actor.getInstance())) {
                                                                    Game2.bossFlag = constants10[0];
                                                                    Game2.bossPhase = constants10[1];
                                                                }
                                                                // Counts constants10[73] and [74]: an on-target
                                                                // effect with two side impacts at plus and minus
                                                                // constants10[52], then immediate damage.
                                                                Bullet.spawnOnTarget(constants10[105], focus, constants10[2]);
                                                                Bullet.spawnWithLife(constants10[106], focus.posX - constants10[52], focus.posY,
                                                                        constants10[2]);
                                                                Bullet.spawnWithLife(constants10[106], focus.posX + constants10[52], focus.posY,
                                                                        constants10[2]);
                                                                active5 = constants10[1] != 0;
                                                                focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                                "".length();
                                                                if (-" ".length() == "   ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Counts constants10[59] and [61] fire a HomingShot
                                                            // from the same launch point as the [75]/[76] pair.
                                                            HomingShot.spawnTargeted(posX + (this.direction - constants10[0]) * constants10[53], posY - constants10[52],
                                                                    active4, layer, currentEntry().count, attackValue, attackModifier, focus);
                                                            "".length();
                                                            if (" ".length() <= 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Non-animated shot: fixed x offset
                                                        // -constants10[18], y shifted by direction *
                                                        // constants10[43], and index passed where the
                                                        // animated shots pass layer.
                                                        HomingShot.spawnTargeted(posX - constants10[18], posY + this.direction * constants10[43], active4, index, currentEntry().count,
                                                                attackValue, attackModifier, focus);
                                                    }
                                                    // Cleared after every ranged path; branches that
                                                    // applied damage have already cleared it.
                                                    active5 = constants10[1] != 0;
                                                    "".length();
                                                    if (-" ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    // Close but outside melee conditions: plain damage
                                                    // with no effects.
                                                    focus.applyDamage(attackValue, attackModifier, active4, currentEntry().count);
                                                    "".length();
                                                    if ("   ".length() == ((0x54 ^ 0x5e) & ~(0x64 ^ 0x6e))) {
                                                        return;
                                                    }
                                                    active5 = constants10[1] != 0;
                                                }
                                            } else if (isEqual(countdown, constants10[0])) {
                                                if (isLess(MathUtil.abs(targetPosX - posX), constants10[47])
                                                        && isLess(MathUtil.abs(targetPosY - posY), constants10[53])) {
                                                    handler.active = constants10[0] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (isNonZero(active4 ? 1 : 0)) {
                                                    // Animated creatures launch constants10[52] higher
                                                    // than non-animated ones; the rest of the launch
                                                    // point is the same.
                                                    HomingShot.spawnOwned(posX - constants10[18], posY + this.direction * constants10[43] - constants10[52], handler);
                                                    "".length();
                                                    if ((0x70 ^ 3 ^ (0x18 ^ 0x6f)) == 0) {
                                                        return;
                                                    }
                                                } else {
                                                    HomingShot.spawnOwned(posX - constants10[18], posY + this.direction * constants10[43], handler);
                                                }
                                                active5 = constants10[1] != 0;
                                            }
                                        }
                                        int facing;
                                        // Facing follows the engaged point and is updated after
                                        // any strike, so this tick's spawns used the previous
                                        // facing.
                                        if (isLess(posX, targetPosX)) {
                                            facing = constants10[0];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            facing = constants10[3];
                                        }
                                        this.direction = facing;
                                        "".length();
                                        if (((0x78 ^ 0xc ^ (0xea ^ 0x8d)) & (0x54 ^ 9 ^ (0x6c ^ 0x22) ^ -" ".length()))
                                                < 0) {
                                            return;
                                        }
                                        // Ends state 3 after the attack phase, so the return phase
                                        // below waits until the next tick.
                                        break;
                                    }
                                    // Return phase for non-animated creatures: same step and
                                    // arrival rule as the animated path, but frameIndex is not
                                    // reset on arrival.
                                    if (isEqual(originX, constants10[0])) {
                                        if (isNonZero(animations[this.animIndex].slot) && isZero(active ? 1 : 0)
                                                && isZero(active2 ? 1 : 0) && isZero(active3 ? 1 : 0)) {
                                            posX += (targetX - posX) / constants10[45];
                                            posY += (targetY - posY) / constants10[45];
                                        }
                                        if (isLess(MathUtil.abs(targetX - posX), constants10[18]) && isLess(MathUtil.abs(targetY - posY), constants10[18])) {
                                            state = constants10[2];
                                            originX = constants10[1];
                                            cooldown = constants10[1];
                                            "".length();
                                            if (-" ".length() > ((0x18 ^ 0xe) & ~(0xb5 ^ 0xa3))) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Runs only when delay2 is not unset, and replaces the whole
                                // approach and strike logic for that tick.
                                updateDelayed();
                                "".length();
                                if ("   ".length() >= (0x94 ^ 0x90)) {
                                    return;
                                }
                                break;
                            }
                            // Runs when parent or target is set, ahead of any delay2 or focus
                            // handling.
                            moveTowardTarget();
                            "".length();
                            if (((0xd8 ^ 0x89) & ~(0x3c ^ 0x6d)) != 0) {
                                return;
                            }
                            break;
                        }
                    // State 4 is a timed pause showing code constants10[1]. Past constants10[63] +
                    // damage % constants10[18] ticks the creature moves up by constants10[2] and
                    // goes to state constants10[18].
                    case 4:
                        animIndex2 = constants10[1];
                        actionCode = constants10[1];
                        originX += constants10[0];
                        // For example, with a base of 20, a modulus of 6 and damage 14, the pause
                        // ends once originX passes 22.
                        if (isGreater(originX, constants10[63] + damage % constants10[18])) {
                            posY -= constants10[2];
                            state = constants10[18];
                            originX = constants10[1];
                            "".length();
                            if (((0xbd ^ 0xb7 ^ (0x30 ^ 0x24)) & (0xbb ^ 0x9a ^ (0xa3 ^ 0x9c) ^ -" ".length()) & ((0x38
                                    ^ 0x25 ^ (0x22 ^ 0x1c)) & (83 + 158 - 148 + 80 ^ 137 + 85 - 85 + 5 ^ -" ".length())
                                    ^ -" ".length())) > "   ".length()) {
                                return;
                            }
                        }
                        break;
                    // State 5 steps idle frames every constants10[45] ticks for animated
                    // creatures, then applyFrame() uses the result.
                    case 5:
                        {
                            advance: {
                                // Any Exception in the frame step, such as a null idleFrames, is
                                // swallowed; frameIndex keeps its old value and applyFrame() still
                                // runs.
                                try {
                                    if (isZero(GameClock.tickCount % constants10[45]) && isNonZero(active4 ? 1 : 0)) {
                                        frameIndex += constants10[0];
                                        // Wraps once frameIndex exceeds idleFrames.length -
                                        // constants10[0], which is a different test from the
                                        // isAtLeast(length) wraps in the other states.
                                        if (isGreater(frameIndex, animations[this.animIndex].idleFrames.length - constants10[0])) {
                                            frameIndex = constants10[1];
                                        }
                                    }
                                } catch (Exception ex) {
                                    "".length();
                                    break advance;
                                }
                                "".length();
                                if (((0xf ^ 0x36) & ~(0x1f ^ 0x26)) != 0) {
                                    return;
                                }
                            }
                            animIndex2 = constants10[1];
                            applyFrame();
                            "".length();
                            if (-(0xbe ^ 0xba) > 0) {
                                return;
                            }
                            break;
                        }
                    // State 6 is a fall: originX grows by constants10[0] each tick and is added to
                    // posY until posY reaches targetY.
                    case 6:
                        animIndex2 = constants10[1];
                        originX += constants10[0];
                        posY += originX;
                        // Snapping to targetY keeps an overshoot from leaving the creature below
                        // its home line. For example, posY 95 with a speed of 8 lands at 103 and
                        // is clamped back to 100.
                        if (isAtLeast(posY, targetY)) {
                            posY = targetY;
                            originX = constants10[1];
                            state = constants10[18];
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                        }
                        break;
                    case 7:
                        {
                            // State 7 hands the whole step to updatePosition().
                            updatePosition();
                            "".length();
                            if (((0x4d ^ 0x15) & ~(0x4b ^ 0x13)) != 0) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            // State 8 only holds action code constants10[1].
                            actionCode = constants10[1];
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        // State 9 plays codes from lookupAltByte of the tick and moves to state
                        // constants10[9] when the code equals constants10[0]. That target is also
                        // the state given to focus-less creatures of certain animations.
                        actionCode = lookupAltByte(GameClock.tickCount);
                        if (isEqual(actionCode, constants10[0])) {
                            state = constants10[9];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every state that reaches the end of the switch, including the states
                // that call other methods. Only the out-of-bounds reset skips it.
                updateFrame();
                // A paused creature with a negative anchor leaves Game2.entities. update() below
                // is still called for it in this tick.
                if (isNonZero(paused ? 1 : 0) && isNegative(anchor)) {
                    Game2.entities.removeElement(this);
                    "".length();
                    // Only creatures with a positive layer are queued with AutoAction after
                    // removal.
                    if (isPositive(layer)) {
                        AutoAction.enqueue(this);
                    }
                }
                // Reports the state after this tick's transitions, with constants10[0] as the byte
                // argument.
                update((byte) constants10[0], state);
            }
        }
    }
}
