/*
 * Advances one skill effect by one update through a state machine keyed on the state field, and
 * draws on the shared infos table for each effect's sprites, frame lists, kind, type and range.
 * Each call to update first checks that the EffectInfo and its frames are usable, then runs the
 * branch for the current state. That branch moves posX and posY, chooses the sprite index in
 * frame2, and in the approach state calls target.adjustScroll directly, spawns particles, or
 * launches a HomingShot. The static consts table supplies every numeric literal, GameClock.tick
 * paces the animation, and GameScreen receives the player-hit flags and owns the effects list.
 * After the branch, postUpdate runs, a finished effect whose lifetime is not positive leaves
 * GameScreen.effects and may return to EffectPool, and applyState receives the final state.
 */
package game3;

/**
 * Per-instance effect driven by repeated calls to update. Its position, counters and target
 * references persist between calls. The static tables (consts, infos, focusUnit, attackDelay) are
 * shared by every instance.
 */
public final class SkillEffect extends ItemGroup {
    private static ClientConfig config;
    /**
     * Set while a hit is owed to target. At the start of an update whose state differs from
     * consts[13], a set flag makes update hand the hit to target.adjustScroll, drop the target
     * reference and reset the flag. Every direct hit in the approach state resets it in the same
     * way.
     */
    public boolean hitPending;
    /**
     * Facing value. The approach state sets it to consts[0] when posX is left of the destination
     * and to consts[3] otherwise. It offsets HomingShot launch points and is cast to a byte for
     * one facing-dependent particle.
     */
    public int direction = SkillEffect.consts[0];
    /**
     * Resting x position. The return phase of the approach state eases posX toward it, and the
     * approach phase sets step once posX leaves the band targetX plus or minus the info range.
     */
    public int targetX;
    /**
     * Table that supplies every numeric constant, including state codes, effect ids, frame
     * indices, divisors and particle ids, each referred to here only by its index.
     */
    private static int[] consts;
    private byte mode;
    public boolean rooted;
    public int height;
    /**
     * Compared with System.currentTimeMillis in state 1 for the effect ids that do not fall: after
     * more than 1200 ms, state becomes consts[1].
     */
    private long spawnTime;
    public int posY;
    /**
     * Countdown that blocks a second bounce in state 1. A bounce loads it from consts[49], and
     * each later update lowers it by consts[0] while it is positive, so a tile is tested again
     * only once it is back to zero.
     */
    private int bounceCooldown;
    public boolean silenced;
    public int frame;
    /**
     * When this or parent is non-null, state 3 hands the whole update to updateLinked and skips
     * its own approach logic.
     */
    private Unit linkedUnit;
    /**
     * Unit struck when targetMode is zero. Its blockX and blockY give the destination, and it
     * receives adjustScroll calls and on-target particles. It is cleared after a deferred hit is
     * delivered.
     */
    private Unit target;
    public short skillId;
    public int height2;
    public int effectId;
    public boolean active;
    /**
     * Together with the shared attackDelay, gates leaving state 2: the wait ends only once the
     * current time is at least lastAttackTime plus attackDelay.
     */
    private long lastAttackTime;
    public int posX;
    private static long attackDelay;
    public boolean slowed;
    public Unit owner;
    /**
     * A non-null parent, like linkedUnit, diverts state 3 to updateLinked.
     */
    private SkillEffect parent;
    /**
     * Multi-use counter: fall speed in states 1 and 6, tick count in states 2 and 4, and in state
     * 3 a phase marker in which zero means approaching and consts[0] means returning to targetX
     * and targetY.
     */
    private int step;
    /**
     * Position within the current loopFrames or moveFrames list. It is wrapped back to consts[1]
     * before each lookup that could overrun the list.
     */
    private int frameIndex;
    /**
     * Per-effect data indexed by effectId. update reads sprites, loopFrames, moveFrames, kind and
     * range from the entry and skips all work when the entry or its sprites are null.
     */
    public static EffectInfo[] infos;
    public boolean animated;
    /**
     * Unit whose level steers the horizontal drift in state 1. When it is null, the player unit
     * returned by Unit.getPlayer is used instead.
     */
    public static Unit focusUnit;
    public int level;
    public short altSkillId;
    private byte subType;
    /**
     * Sprite index chosen by update for this tick. For non-animated effects the readiness check
     * also requires it to lie inside infos[effectId].sprites and to point at a non-null sprite.
     */
    private int frame2;
    /**
     * Horizontal velocity added to posX in state 1. State 3 reuses it as a tick counter for the
     * approach and forces the strike once it passes consts[54].
     */
    private int driftX;
    /**
     * Per-instance jitter for waits. The remainder of variance divided by consts[43], consts[13]
     * or consts[18] is added to tick limits; a negative variance gives a negative remainder in
     * Java and shortens the wait.
     */
    public short variance;
    private boolean finished;
    public boolean pinned;
    /**
     * Selects the destination in state 3: zero reads target.blockX and blockY, consts[0] reads
     * targetPoint.x and y, and any other value leaves the destination at consts[1] for both axes.
     */
    private int targetMode;
    private static byte[][] spriteData;
    /**
     * Checked with isUnset in state 3. Only while it is unset does the built-in approach run;
     * otherwise updateSpecial takes over.
     */
    private short specialId;
    /**
     * Point destination used when targetMode equals consts[0]. A close strike sets its hit flag; a
     * far one aims a HomingShot at it.
     */
    private ItemInfo targetPoint;
    /**
     * Cleared in most states. update itself never reads it.
     */
    private int tickDelay;
    /**
     * Resting y position: the return phase eases posY toward it, state 6 stops the fall there, and
     * one hit type places ground particles at targetY plus TileMap.groundOffset.
     */
    public int targetY;
    /**
     * Tested together with the info range before any state logic runs. The body runs when this
     * vector is present or the range is zero.
     */
    private SynchronizedVector buffer = new SynchronizedVector();
    public boolean frozen;
    /**
     * Current state code. The switch handles the literal cases 1 to 9, and the codes the branches
     * assign are taken from consts.
     */
    public int state;
    /**
     * Countdown owned by code outside update. When it is not positive, state is forced to
     * consts[0] unless variance equals consts[3], and a finished effect is removed. The state 1
     * reset reloads it from getInfo().lifetime.
     */
    public int lifetime;

    /**
     * Runs one step of the effect. Nothing happens unless the readiness test passes, and the state
     * 1 reset returns before postUpdate, removal and applyState, so that path skips the tail of
     * the method.
     */
    public final void update() {
        // Holds consts[0] when the effect can be drawn and consts[1] otherwise, and is tested with
        // isNonZero below.
        int ready;
        // Ready means the infos entry and its sprites exist and state is non-zero. A non-animated
        // effect must also have frame2 inside the sprite array with a non-null sprite there;
        // animated effects skip that check because they draw from loopFrames or moveFrames.
        if (isNotNull(infos[this.effectId]) && isNotNull(infos[this.effectId].sprites)
                && (!isZero(animated ? 1 : 0) || lessThan(frame2, infos[this.effectId].sprites.length)
                        && isNotNull(infos[this.effectId].sprites[frame2]))
                && isNonZero(state)) {
            ready = consts[0];
        } else {
            ready = consts[1];
        }
        if (isNonZero(ready)) {
            // An effect that has lost its target and whose id equals consts[4], consts[5] or
            // consts[6] is put into state consts[9] before the switch, because the double negation
            // !notEqual reads as equality.
            if (isNull(target)
                    && (!notEqual(this.effectId, consts[4]) || !notEqual(this.effectId, consts[5])
                            || isEqual(this.effectId, consts[6]))) {
                state = consts[9];
            }
            if (!isNull(buffer) || isZero(infos[this.effectId].range)) {
                // Delivers a hit deferred from an earlier update, but not while state equals
                // consts[13]; the target reference is dropped afterwards so adjustScroll is called
                // only once per pending hit.
                if (notEqual(state, consts[13]) && isNonZero(hitPending ? 1 : 0)) {
                    if (isNotNull(target)) {
                        target.adjustScroll(level, height2, animated, getInfo().type);
                        target = null;
                    }
                    hitPending = consts[1] != 0;
                }
                // An exhausted lifetime overrides the current state with consts[0], except for
                // effects whose variance equals consts[3]. The switch below then runs the branch
                // for that value.
                if (isNotPositive(lifetime) && notEqual(variance, consts[3])) {
                    state = consts[0];
                }
                // State dispatch: 1 falls or times out, 2 idles, 3 approaches and strikes, 4
                // waits, 5 loops, 6 drops to targetY, 7 runs custom logic, 8 holds a fixed frame
                // and 9 fades out.
                switch (state) {
                    // Entering this branch clears all five status flags, so falling effects cannot
                    // stay pinned, rooted, silenced, slowed or frozen.
                    case 1:
                        pinned = consts[1] != 0;
                        rooted = consts[1] != 0;
                        silenced = consts[1] != 0;
                        slowed = consts[1] != 0;
                        frozen = consts[1] != 0;
                        // Effect ids other than consts[14] and consts[15] fall under growing speed
                        // and drift sideways; those two ids stay in place and only wait for the
                        // 1200 ms timeout below.
                        if (notEqual(this.effectId, consts[14]) && notEqual(this.effectId, consts[15])) {
                            // Constant acceleration: step grows by consts[0] per update and is
                            // added to posY. With step starting at zero and an increment k, posY
                            // moves by k, 2k, 3k over three updates.
                            step += consts[0];
                            posY += step;
                            // The drift rule depends on the focus unit's level. Above consts[16],
                            // every consts[17] ticks driftX gains consts[18] when above consts[0]
                            // and loses it when below consts[3]. At or below that level, every
                            // consts[2] ticks driftX moves by consts[0] back toward the band
                            // between consts[3] and consts[0].
                            if (isNotNull(focusUnit)) {
                                if (isNotNull(focusUnit.status)) {
                                    if (greaterThan(focusUnit.status.stats.level, consts[16])) {
                                        if (isZero(GameClock.tick % consts[17])) {
                                            if (greaterThan(driftX, consts[0])) {
                                                driftX += consts[18];
                                            } else if (lessThan(driftX, consts[3])) {
                                                driftX -= consts[18];
                                            }
                                        }
                                    } else if (isZero(GameClock.tick % consts[2])) {
                                        if (greaterThan(driftX, consts[0])) {
                                            driftX -= consts[0];
                                        } else if (lessThan(driftX, consts[3])) {
                                            driftX += consts[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Unit.getPlayer()) && isNotNull(Unit.getPlayer().status)) {
                                if (greaterThan(Unit.getPlayer().status.stats.level, consts[16])) {
                                    if (isZero(GameClock.tick % consts[17])) {
                                        if (greaterThan(driftX, consts[0])) {
                                            driftX += consts[18];
                                        } else if (lessThan(driftX, consts[3])) {
                                            driftX -= consts[18];
                                        }
                                    }
                                } else if (isZero(GameClock.tick % consts[2])) {
                                    if (greaterThan(driftX, consts[0])) {
                                        driftX -= consts[0];
                                    } else if (lessThan(driftX, consts[3])) {
                                        driftX += consts[0];
                                    }
                                }
                            }
                            // Drift is applied after the speed adjustment, so a change made on
                            // this tick already affects the position.
                            posX += driftX;
                            SkillEffect self;
                            int nextFrame;
                            // the frame depends on the effect id
                            if (notEqual(this.effectId, consts[19]) && notEqual(this.effectId, consts[20])) {
                                // First match wins. Ids consts[19] and consts[20] get frame
                                // consts[44]. Ids consts[4], [21], [7], [5], [22] and [23] get
                                // consts[46]. Ids consts[24] to consts[30] get consts[45], and ids
                                // consts[31] and consts[32] get consts[44].
                                if (notEqual(this.effectId, consts[4]) && notEqual(this.effectId, consts[21])
                                        && notEqual(this.effectId, consts[7]) && notEqual(this.effectId, consts[5])
                                        && notEqual(this.effectId, consts[22]) && notEqual(this.effectId, consts[23])) {
                                    if (notEqual(this.effectId, consts[24]) && notEqual(this.effectId, consts[25])
                                            && notEqual(this.effectId, consts[26]) && notEqual(this.effectId, consts[27])
                                            && notEqual(this.effectId, consts[28]) && notEqual(this.effectId, consts[29])
                                            && notEqual(this.effectId, consts[30])) {
                                        if (notEqual(this.effectId, consts[31]) && notEqual(this.effectId, consts[32])) {
                                            // Id consts[6] gets frame consts[9], ids consts[33] to
                                            // consts[39] get consts[13], and ids consts[40],
                                            // consts[41] and consts[42] get consts[17], consts[18]
                                            // and consts[43]. Any other id uses consts[43] when
                                            // animated and consts[2] otherwise.
                                            if (isEqual(this.effectId, consts[6])) {
                                                self = this;
                                                nextFrame = consts[9];
                                            } else if (notEqual(this.effectId, consts[33])
                                                    && notEqual(this.effectId, consts[34])
                                                    && notEqual(this.effectId, consts[35])
                                                    && notEqual(this.effectId, consts[36])
                                                    && notEqual(this.effectId, consts[37])
                                                    && notEqual(this.effectId, consts[38])
                                                    && notEqual(this.effectId, consts[39])) {
                                                if (isEqual(this.effectId, consts[40])) {
                                                    self = this;
                                                    nextFrame = consts[17];
                                                } else if (isEqual(this.effectId, consts[41])) {
                                                    self = this;
                                                    nextFrame = consts[18];
                                                } else if (isEqual(this.effectId, consts[42])) {
                                                    self = this;
                                                    nextFrame = consts[43];
                                                } else {
                                                    self = this;
                                                    int frameChoice;
                                                    if (isNonZero(animated ? 1 : 0)) {
                                                        frameChoice = consts[43];
                                                    } else {
                                                        frameChoice = consts[2];
                                                    }
                                                    nextFrame = frameChoice;
                                                }
                                            } else {
                                                self = this;
                                                nextFrame = consts[13];
                                            }
                                        } else {
                                            self = this;
                                            nextFrame = consts[44];
                                        }
                                    } else {
                                        self = this;
                                        nextFrame = consts[45];
                                    }
                                } else {
                                    self = this;
                                    nextFrame = consts[46];
                                }
                            } else {
                                self = this;
                                nextFrame = consts[44];
                            }
                            // self always refers to this, so this assignment stores the chosen
                            // frame on the effect.
                            self.frame2 = nextFrame;
                            // While posY is at most GameScreen.blockX times consts[47] and posX
                            // lies between rightX and bottomY scaled by the same factor, the
                            // effect keeps falling. Leaving that box falls through to the reset
                            // below.
                            if (atMost(posY, GameScreen.blockX * consts[47])
                                    && atLeast(posX, GameScreen.rightX * consts[47])
                                    && !greaterThan(posX, GameScreen.bottomY * consts[47])) {
                                // A bounce needs the cooldown at zero and every bit of consts[2]
                                // set in the tile under posX and posY. The new speed is consts[48]
                                // when step exceeds consts[45]; otherwise step is negated, so a
                                // speed s becomes -s.
                                if (isZero(bounceCooldown)
                                        && isEqual(TileMap.getTile(posX, posY) & consts[2], consts[2])) {
                                    int bounce;
                                    if (greaterThan(step, consts[45])) {
                                        bounce = consts[48];
                                    } else {
                                        bounce = -step;
                                    }
                                    step = bounce;
                                    // The cooldown keeps the effect from bouncing again on the
                                    // same tile on the following ticks, which would cancel the
                                    // reversal.
                                    bounceCooldown = consts[49];
                                }
                                if (isPositive(bounceCooldown)) {
                                    bounceCooldown -= consts[0];
                                }
                                break;
                            }
                            // Out of the box: speed, drift and both coordinates go back to
                            // consts[1], lifetime is reloaded, and state returns to consts[1]. The
                            // return skips postUpdate, removal and applyState for this update.
                            step = consts[1];
                            driftX = consts[1];
                            posX = posY = consts[1];
                            lifetime = getInfo().lifetime;
                            state = consts[1];
                            // After the reset, ids below consts[4] start at frame consts[1], and
                            // the others take the frame startFrame returns for the current tick.
                            if (lessThan(this.effectId, consts[4])) {
                                frame2 = consts[1];
                            } else {
                                frame2 = startFrame(GameClock.tick);
                            }
                            tickDelay = consts[1];
                            return;
                        }
                        // compareLong is positive only when more than 1200 ms have passed since
                        // spawnTime, so ids consts[14] and consts[15] leave this state after that
                        // delay.
                        if (isPositive(compareLong(System.currentTimeMillis() - spawnTime, 1200L))) {
                            state = consts[1];
                        }
                        break;
                    // Idle state. It shows frames and counts step until a tick limit and the
                    // attack cooldown have both passed, then moves to state consts[18].
                    case 2:
                        {
                            tickDelay = consts[1];
                            // Animated effects with an id above consts[20] loop over loopFrames.
                            // If that list is null, nothing changes this tick and the effect stays
                            // idle without counting.
                            if (isNonZero(animated ? 1 : 0) && greaterThan(this.effectId, consts[20])) {
                                if (isNotNull(infos[this.effectId].loopFrames)) {
                                    step += consts[0];
                                    // The loop advances one frame every consts[2] ticks and wraps
                                    // to consts[1] at the end of the list, so the lookup below
                                    // stays in bounds.
                                    if (isZero(GameClock.tick % consts[2])) {
                                        frameIndex += consts[0];
                                    }
                                    if (atLeast(frameIndex, infos[this.effectId].loopFrames.length)) {
                                        frameIndex = consts[1];
                                    }
                                    frame2 = infos[this.effectId].loopFrames[frameIndex];
                                    // Leaving needs step above consts[43] plus the variance
                                    // remainder, and a non-negative result for now minus
                                    // (lastAttackTime plus attackDelay). If the cooldown has not
                                    // expired, step keeps growing and the test repeats each tick.
                                    if (greaterThan(step, consts[43] + variance % consts[43])
                                            && isNonNegative(compareLong(
                                                    System.currentTimeMillis() - (lastAttackTime + attackDelay), 0L))) {
                                        state = consts[18];
                                        step = consts[1];
                                    }
                                }
                                break;
                            }
                            // Other idle effects, including animated ones with an id at or below
                            // consts[20], choose a frame by the info kind. Kinds outside 0 to 5 do
                            // nothing here.
                            switch (infos[this.effectId].kind) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // For kinds 0 to 3, ids consts[19] and consts[20], and the ten
                                    // ids in the next test, show consts[0]. Ids consts[4] and
                                    // consts[5] show consts[44], id consts[42] shows consts[45],
                                    // and the rest show consts[1].
                                    if (notEqual(this.effectId, consts[19]) && notEqual(this.effectId, consts[20])) {
                                        if (notEqual(this.effectId, consts[31]) && notEqual(this.effectId, consts[6])
                                                && notEqual(this.effectId, consts[21]) && notEqual(this.effectId, consts[7])
                                                && notEqual(this.effectId, consts[5]) && notEqual(this.effectId, consts[22])
                                                && notEqual(this.effectId, consts[25]) && notEqual(this.effectId, consts[26])
                                                && notEqual(this.effectId, consts[32])
                                                && notEqual(this.effectId, consts[27])) {
                                            if (notEqual(this.effectId, consts[4]) && notEqual(this.effectId, consts[5])) {
                                                if (isEqual(this.effectId, consts[42])) {
                                                    frame2 = consts[45];
                                                } else {
                                                    frame2 = consts[1];
                                                }
                                            } else {
                                                frame2 = consts[44];
                                            }
                                        } else {
                                            frame2 = consts[0];
                                        }
                                    } else {
                                        frame2 = consts[0];
                                    }
                                    step += consts[0];
                                    // Same two-part wait as the animated loop above, and step is
                                    // reset when the state changes.
                                    if (greaterThan(step, consts[43] + variance % consts[43])
                                            && isNonNegative(compareLong(
                                                    System.currentTimeMillis() - (lastAttackTime + attackDelay), 0L))) {
                                        state = consts[18];
                                        step = consts[1];
                                    }
                                    // Animated effects then override the frame with a blink:
                                    // consts[1] while the tick remainder modulo consts[50] exceeds
                                    // consts[0], and consts[0] otherwise.
                                    if (isNonZero(animated ? 1 : 0)) {
                                        int nextFrame;
                                        if (greaterThan(GameClock.tick % consts[50], consts[0])) {
                                            nextFrame = consts[1];
                                        } else {
                                            nextFrame = consts[0];
                                        }
                                        frame2 = nextFrame;
                                    }
                                    break;
                                // Kinds 4 and 5: a non-animated effect below id consts[4] blinks
                                // on the tick modulo consts[45], and a non-animated one at or
                                // above it uses idleFrame. An animated one shows loopFrames at the
                                // current frameIndex.
                                case 4:
                                case 5:
                                    if (isZero(animated ? 1 : 0)) {
                                        if (lessThan(this.effectId, consts[4])) {
                                            int nextFrame;
                                            if (greaterThan(GameClock.tick % consts[45], consts[0])) {
                                                nextFrame = consts[1];
                                            } else {
                                                nextFrame = consts[0];
                                            }
                                            frame2 = nextFrame;
                                        } else {
                                            frame2 = idleFrame(GameClock.tick);
                                        }
                                    } else {
                                        frame2 = infos[this.effectId].loopFrames[frameIndex];
                                    }
                                    // Kinds 4 and 5 move to state consts[18] on the tick count
                                    // alone, once step exceeds variance modulo consts[13], without
                                    // the attack-cooldown check used above.
                                    step += consts[0];
                                    if (greaterThan(step, variance % consts[13])) {
                                        state = consts[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    // Approach state. It runs only for an effect with no parent and no linked unit
                    // and with specialId unset. While step is zero it heads toward the destination
                    // and strikes; once step equals consts[0] it eases back to targetX and targetY
                    // and returns to state consts[2].
                    case 3:
                        {
                            if (isNull(parent) && isNull(linkedUnit)) {
                                if (isUnset(specialId)) {
                                    // Animated effects above id consts[20] play moveFrames instead
                                    // of the frame choice below. In this branch posX and posY do
                                    // not change and no hit is dealt while step is zero.
                                    if (isNonZero(animated ? 1 : 0) && greaterThan(this.effectId, consts[20])) {
                                        if (isNotNull(infos[this.effectId].moveFrames)) {
                                            if (isZero(step)) {
                                                // The destination defaults to consts[1] on both axes
                                                // and is replaced according to targetMode: the
                                                // target unit's block position for zero, or
                                                // targetPoint for consts[0].
                                                int destX = consts[1];
                                                int destY = consts[1];
                                                if (isZero(targetMode)) {
                                                    destX = target.blockX;
                                                    destY = target.blockY;
                                                } else if (isEqual(targetMode, consts[0])) {
                                                    destX = targetPoint.x;
                                                    destY = targetPoint.y;
                                                }
                                                if (isZero(GameClock.tick % consts[2])) {
                                                    frameIndex += consts[0];
                                                }
                                                // List moveFrames[consts[0]] plays while the effect
                                                // is at least consts[51] away horizontally and
                                                // consts[43] vertically, and moveFrames[consts[1]]
                                                // plays otherwise. Finishing either list sets step
                                                // to consts[0], which ends the approach.
                                                if (atLeast(MathUtil.abs(destX - posX), consts[51])
                                                        && atLeast(MathUtil.abs(destY - posY), consts[43])) {
                                                    if (atLeast(frameIndex,
                                                            infos[this.effectId].moveFrames[consts[0]].length)) {
                                                        step = consts[0];
                                                        frameIndex = consts[1];
                                                    }
                                                    frame2 = infos[this.effectId].moveFrames[consts[0]][frameIndex];
                                                    break;
                                                }
                                                if (atLeast(frameIndex, infos[this.effectId].moveFrames[consts[1]].length)) {
                                                    step = consts[0];
                                                    frameIndex = consts[1];
                                                }
                                                frame2 = infos[this.effectId].moveFrames[consts[1]][frameIndex];
                                                break;
                                            }
                                            // Return phase: a mobile effect of non-zero kind
                                            // closes 1/consts[45] of the gap to targetX and
                                            // targetY per tick. Once the gap is below consts[45],
                                            // integer division gives a zero move, so arrival
                                            // relies on the consts[18] tolerance.
                                            if (isEqual(step, consts[0])) {
                                                if (isNonZero(infos[this.effectId].kind) && isZero(rooted ? 1 : 0)
                                                        && isZero(slowed ? 1 : 0) && isZero(frozen ? 1 : 0)) {
                                                    posX += (targetX - posX) / consts[45];
                                                    posY += (targetY - posY) / consts[45];
                                                }
                                                // Arrival within consts[18] on both axes sends the
                                                // effect to state consts[2] and clears frameIndex,
                                                // step and driftX for the next idle cycle.
                                                if (lessThan(MathUtil.abs(targetX - posX), consts[18])
                                                        && lessThan(MathUtil.abs(targetY - posY), consts[18])) {
                                                    state = consts[2];
                                                    frameIndex = consts[1];
                                                    step = consts[1];
                                                    driftX = consts[1];
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Other approaching effects pick a frame by id. Ids
                                    // consts[19], [20], [21], [7] and [5] get consts[44], and id
                                    // consts[6] gets consts[46]. Ids [22], [25], [26], [32], [31],
                                    // [28], [29], [30] and [8] get consts[13], and id consts[41]
                                    // gets consts[45].
                                    SkillEffect self;
                                    int nextFrame;
                                    if (notEqual(this.effectId, consts[19]) && notEqual(this.effectId, consts[20])) {
                                        if (notEqual(this.effectId, consts[21]) && notEqual(this.effectId, consts[7])
                                                && notEqual(this.effectId, consts[5])) {
                                            if (isEqual(this.effectId, consts[6])) {
                                                self = this;
                                                nextFrame = consts[46];
                                            } else if (notEqual(this.effectId, consts[22])
                                                    && notEqual(this.effectId, consts[25])
                                                    && notEqual(this.effectId, consts[26])
                                                    && notEqual(this.effectId, consts[32])
                                                    && notEqual(this.effectId, consts[31])
                                                    && notEqual(this.effectId, consts[28])
                                                    && notEqual(this.effectId, consts[29])
                                                    && notEqual(this.effectId, consts[30])
                                                    && notEqual(this.effectId, consts[8])) {
                                                if (isEqual(this.effectId, consts[41])) {
                                                    self = this;
                                                    nextFrame = consts[45];
                                                } else if (notEqual(this.effectId, consts[40])
                                                        && notEqual(this.effectId, consts[4])
                                                        && notEqual(this.effectId, consts[6])
                                                        && notEqual(this.effectId, consts[21])
                                                        && notEqual(this.effectId, consts[5])
                                                        && notEqual(this.effectId, consts[42])) {
                                                    self = this;
                                                    int frameChoice;
                                                    if (greaterThan(GameClock.tick % consts[45], consts[0])) {
                                                        if (isEqual(infos[this.effectId].kind, consts[18])) {
                                                            frameChoice = consts[13];
                                                        } else {
                                                            frameChoice = consts[1];
                                                        }
                                                    } else {
                                                        frameChoice = consts[0];
                                                    }
                                                    nextFrame = frameChoice;
                                                } else {
                                                    self = this;
                                                    nextFrame = moveFrame(GameClock.tick);
                                                }
                                            } else {
                                                self = this;
                                                nextFrame = consts[13];
                                            }
                                        } else {
                                            self = this;
                                            nextFrame = consts[44];
                                        }
                                    } else {
                                        self = this;
                                        nextFrame = consts[44];
                                    }
                                    self.frame2 = nextFrame;
                                    // Approach phase. It picks frames, moves toward the
                                    // destination, and decides this tick whether to strike.
                                    if (isZero(step)) {
                                        int destX = consts[1];
                                        int destY = consts[1];
                                        if (isZero(targetMode)) {
                                            destX = target.blockX;
                                            destY = target.blockY;
                                        } else if (isEqual(targetMode, consts[0])) {
                                            destX = targetPoint.x;
                                            destY = targetPoint.y;
                                        }
                                        // The frame choice below is redone when the horizontal gap
                                        // is under consts[47] or under consts[18], or when the
                                        // info kind is zero, so effects that are close or that
                                        // never move show their attack frames.
                                        if (!atLeast(MathUtil.abs(destX - posX), consts[47])
                                                || !atLeast(MathUtil.abs(destX - posX), consts[18])
                                                || isZero(infos[this.effectId].kind)) {
                                            SkillEffect receiver;
                                            int frameChoice;
                                            // The labelled block lets each branch leave with its
                                            // frame. Ids consts[4], [21], [7] and [5] get
                                            // consts[44], and consts[6] gets consts[46]. Ids [22],
                                            // [25], [26], [32], [31] and [8] get consts[13], and
                                            // consts[40], [4], [5] and [42] use moveFrame. Any
                                            // other id gets consts[1] when its sprite array has
                                            // consts[13] entries and consts[13] otherwise.
                                            pickFrame: {
                                                if (notEqual(this.effectId, consts[4]) && notEqual(this.effectId, consts[21])
                                                        && notEqual(this.effectId, consts[7])
                                                        && notEqual(this.effectId, consts[5])) {
                                                    if (isEqual(this.effectId, consts[6])) {
                                                        receiver = this;
                                                        frameChoice = consts[46];
                                                    } else {
                                                        if (notEqual(this.effectId, consts[22])
                                                                && notEqual(this.effectId, consts[25])
                                                                && notEqual(this.effectId, consts[26])
                                                                && notEqual(this.effectId, consts[32])
                                                                && notEqual(this.effectId, consts[31])
                                                                && notEqual(this.effectId, consts[8])) {
                                                            if (!notEqual(this.effectId, consts[40])
                                                                    || !notEqual(this.effectId, consts[4])
                                                                    || !notEqual(this.effectId, consts[5])
                                                                    || isEqual(this.effectId, consts[42])) {
                                                                receiver = this;
                                                                frameChoice = moveFrame(GameClock.tick);
                                                                break pickFrame;
                                                            }
                                                            receiver = this;
                                                            if (isEqual(infos[this.effectId].sprites.length, consts[13])) {
                                                                frameChoice = consts[1];
                                                                break pickFrame;
                                                            }
                                                        } else {
                                                            receiver = this;
                                                        }
                                                        frameChoice = consts[13];
                                                    }
                                                } else {
                                                    receiver = this;
                                                    frameChoice = consts[44];
                                                }
                                            }
                                            receiver.frame2 = frameChoice;
                                        }
                                        // An animated effect that is close, or whose kind is zero,
                                        // again picks its frame by sprite count, replacing the
                                        // id-based choice above.
                                        if (isNonZero(animated ? 1 : 0) && (!atLeast(MathUtil.abs(destX - posX), consts[51])
                                                || !atLeast(MathUtil.abs(destY - posY), consts[43])
                                                || isZero(infos[this.effectId].kind))) {
                                            int frameChoice;
                                            if (isEqual(infos[this.effectId].sprites.length, consts[13])) {
                                                frameChoice = consts[1];
                                            } else {
                                                frameChoice = consts[13];
                                            }
                                            frame2 = frameChoice;
                                        }
                                        // Animated effects then play moveFrames, advancing every
                                        // tick. List consts[0] plays when the effect is far on
                                        // both axes and list consts[1] plays otherwise, and the
                                        // index wraps without ending the approach.
                                        if (isNonZero(animated ? 1 : 0)) {
                                            frameIndex += consts[0];
                                            if (atLeast(MathUtil.abs(destX - posX), consts[51])
                                                    && atLeast(MathUtil.abs(destY - posY), consts[43])) {
                                                if (atLeast(frameIndex, infos[this.effectId].moveFrames[consts[0]].length)) {
                                                    frameIndex = consts[1];
                                                }
                                                frame2 = infos[this.effectId].moveFrames[consts[0]][frameIndex];
                                            } else {
                                                if (atLeast(frameIndex, infos[this.effectId].moveFrames[consts[1]].length)) {
                                                    frameIndex = consts[1];
                                                }
                                                frame2 = infos[this.effectId].moveFrames[consts[1]][frameIndex];
                                            }
                                        }
                                        // Reaching frame consts[13], consts[44] or consts[46] sets
                                        // step to consts[0]. The strike test below accepts that
                                        // value, so the strike fires on this same tick.
                                        if (!notEqual(frame2, consts[13]) || !notEqual(frame2, consts[44])
                                                || isEqual(frame2, consts[46])) {
                                            step = consts[0];
                                        }
                                        // Horizontal closing: a mobile effect of non-zero kind
                                        // moves 1/consts[13] of the remaining gap to the
                                        // destination per tick. Rooted, slowed or frozen effects
                                        // hold their x position.
                                        if (isNonZero(infos[this.effectId].kind) && isZero(rooted ? 1 : 0)
                                                && isZero(slowed ? 1 : 0) && isZero(frozen ? 1 : 0)) {
                                            posX += (destX - posX) / consts[13];
                                        }
                                        // Straying more than the info range from targetX on either
                                        // side ends the approach, the same way a strike frame
                                        // does.
                                        if (greaterThan(posX, targetX + infos[this.effectId].range)) {
                                            step = consts[0];
                                        }
                                        if (lessThan(posX, targetX - infos[this.effectId].range)) {
                                            step = consts[0];
                                        }
                                        // Only kinds consts[45] and consts[18] also follow the
                                        // destination vertically, at 1/consts[52] of the gap. Only
                                        // rooted stops that movement; slowed and frozen do not.
                                        if ((!notEqual(infos[this.effectId].kind, consts[45])
                                                || isEqual(infos[this.effectId].kind, consts[18])) && isZero(rooted ? 1 : 0)) {
                                            posY += (destY - posY) / consts[52];
                                        }
                                        // Here driftX counts approach ticks. It is cleared on
                                        // arrival in the return phase, so each approach starts its
                                        // count again.
                                        driftX += consts[0];
                                        // && binds tighter than ||. The strike fires when an
                                        // animated effect is within consts[51] horizontally and
                                        // below consts[53] vertically, when both gaps are below
                                        // consts[54], or when driftX exceeds consts[54]. It also
                                        // fires when step already equals consts[0], or at the
                                        // frame consts[2] before the end of moveFrames[consts[1]]
                                        // for info types consts[55] and consts[56].
                                        if (isNonZero(animated ? 1 : 0) && lessThan(MathUtil.abs(destX - posX), consts[51])
                                                && !atLeast(MathUtil.abs(destY - posY), consts[53])
                                                || lessThan(MathUtil.abs(destX - posX), consts[54])
                                                && !atLeast(MathUtil.abs(destY - posY), consts[54])
                                                || !atMost(driftX, consts[54]) || !notEqual(step, consts[0])
                                                || isNotNull(infos)
                                                && isNotNull(infos[this.effectId].moveFrames)
                                                && isEqual(frameIndex, infos[this.effectId].moveFrames[consts[1]].length - consts[2])
                                                && (!notEqual(getInfo().type, consts[55]) || isEqual(getInfo().type, consts[56]))) {
                                            // step is set to consts[0], the value the return
                                            // branch tests for, so the next update eases back
                                            // instead of striking again.
                                            step = consts[0];
                                            if (isZero(targetMode)) {
                                                // This close branch is taken only by animated
                                                // effects within consts[51] horizontally and
                                                // consts[53] vertically. The call to adjustScroll
                                                // happens first, and the particles that follow
                                                // depend only on the info type and on which side of
                                                // the effect the target stands.
                                                if (isNonZero(animated ? 1 : 0) && lessThan(MathUtil.abs(destX - posX), consts[51])
                                                        && lessThan(MathUtil.abs(destY - posY), consts[53])) {
                                                    // close enough: hit the target directly
                                                    target.adjustScroll(level, height2, animated, getInfo().type);
                                                    hitPending = consts[1] != 0;
                                                    // In the particle calls below, a target to the right
                                                    // of posX gets the plain spawnAt. A target on the
                                                    // left gets spawnFacing with consts[3] as the facing
                                                    // byte, which mirrors the same particle.
                                                    if (isEqual(getInfo().type, consts[20])) {
                                                        if (greaterThan(target.blockX, posX)) {
                                                            Particles.spawnAt(consts[57], posX, posY, consts[0]);
                                                        } else {
                                                            Particles.spawnFacing(consts[57], posX, posY, consts[0], (byte) consts[3]);
                                                        }
                                                    } else if (isEqual(getInfo().type, consts[19])) {
                                                        if (greaterThan(target.blockX, posX)) {
                                                            Particles.spawnAt(consts[58], posX, posY, consts[0]);
                                                        } else {
                                                            Particles.spawnFacing(consts[58], posX, posY, consts[0], (byte) consts[3]);
                                                        }
                                                    } else if (isEqual(getInfo().type, consts[59])) {
                                                        Particles.spawnAnimated(consts[60], target, consts[13]);
                                                    } else if (isEqual(getInfo().type, consts[61])) {
                                                        // For type consts[61] only playerHit depends on the
                                                        // target being the player; playerHitTimer is reset
                                                        // whichever unit is hit.
                                                        if (isSame(target, Unit.getPlayer())) {
                                                            GameScreen.playerHit = consts[0];
                                                        }
                                                        GameScreen.playerHitTimer = consts[1];
                                                        // Three ground particles are spaced consts[63] apart
                                                        // around the target, and their height uses this
                                                        // effect's targetY plus TileMap.groundOffset rather
                                                        // than the target's own y.
                                                        Particles.spawnAt(consts[62], target.blockX, targetY + TileMap.groundOffset, consts[2]);
                                                        Particles.spawnAt(consts[62], target.blockX - consts[63], targetY + TileMap.groundOffset, consts[2]);
                                                        Particles.spawnAt(consts[62], target.blockX + consts[63], targetY + TileMap.groundOffset, consts[2]);
                                                    } else if (isEqual(getInfo().type, consts[64])) {
                                                        if (isSame(target, Unit.getPlayer())) {
                                                            GameScreen.playerHit = consts[0];
                                                            GameScreen.playerHitTimer = consts[1];
                                                        }
                                                        // Type consts[64] spawns a particle at the effect's
                                                        // mid-height, choosing consts[65] or consts[66] by
                                                        // side, then three particles at the target's
                                                        // mid-height spaced consts[63] apart.
                                                        if (greaterThan(target.blockX, posX)) {
                                                            Particles.spawnAt(consts[65], posX, posY - height / consts[2] + consts[18],
                                                                    consts[0]);
                                                        } else {
                                                            Particles.spawnAt(consts[66], posX, posY - height / consts[2] + consts[18],
                                                                    consts[0]);
                                                        }
                                                        Particles.spawnAt(consts[67], target.blockX, target.blockY - target.height / consts[2],
                                                                consts[2]);
                                                        Particles.spawnAt(consts[67], target.blockX - consts[63],
                                                                target.blockY - target.height / consts[2], consts[2]);
                                                        Particles.spawnAt(consts[67], target.blockX + consts[63],
                                                                target.blockY - target.height / consts[2], consts[2]);
                                                    } else if (isEqual(getInfo().type, consts[68])) {
                                                        // Type consts[68] shifts its particle by half of
                                                        // frame toward the target and raises it by
                                                        // consts[18] above mid-height, then spawns an
                                                        // animated particle that follows the target.
                                                        if (greaterThan(target.blockX, posX)) {
                                                            Particles.spawnAt(consts[69], posX + this.frame / consts[2],
                                                                    posY - height / consts[2] - consts[18], consts[0]);
                                                        } else {
                                                            Particles.spawnFacing(consts[69], posX - this.frame / consts[2],
                                                                    posY - height / consts[2] - consts[18], consts[0],
                                                                    (byte) consts[3]);
                                                        }
                                                        Particles.spawnAnimated(consts[70], target, consts[2]);
                                                    } else if (isEqual(getInfo().type, consts[71])) {
                                                        if (isSame(target, Unit.getPlayer())) {
                                                            GameScreen.playerHit = consts[0];
                                                            GameScreen.playerHitTimer = consts[1];
                                                        }
                                                        Particles.spawnAnimated(consts[72], target, consts[2]);
                                                    } else if (notEqual(getInfo().type, consts[73])
                                                            && notEqual(getInfo().type, consts[74])) {
                                                        if (notEqual(getInfo().type, consts[75])
                                                                && notEqual(getInfo().type, consts[76])) {
                                                            if (notEqual(getInfo().type, consts[77])
                                                                    && notEqual(getInfo().type, consts[78])) {
                                                                if (isEqual(getInfo().type, consts[79])) {
                                                                    if (greaterThan(target.blockX, posX)) {
                                                                        Particles.spawnAt(consts[80], posX + this.frame / consts[2],
                                                                                posY - consts[18], consts[0]);
                                                                    } else {
                                                                        Particles.spawnFacing(consts[80], posX - this.frame / consts[2],
                                                                                posY - consts[18], consts[0],
                                                                                (byte) consts[3]);
                                                                    }
                                                                    Particles.spawnAnimated(consts[72], target, consts[0]);
                                                                } else if (notEqual(getInfo().type, consts[81])
                                                                        && notEqual(getInfo().type, consts[82])) {
                                                                    if (isEqual(getInfo().type, consts[56])) {
                                                                        if (greaterThan(target.blockX, posX)) {
                                                                            Particles.spawnAt(consts[83], posX + this.frame / consts[2], posY,
                                                                                    consts[0]);
                                                                        } else {
                                                                            Particles.spawnFacing(consts[83], posX - this.frame / consts[2], posY,
                                                                                    consts[0], (byte) consts[3]);
                                                                        }
                                                                    } else if (isEqual(getInfo().type, consts[55])) {
                                                                        if (greaterThan(target.blockX, posX)) {
                                                                            Particles.spawnAt(consts[58], posX + this.frame / consts[2], posY,
                                                                                    consts[0]);
                                                                        } else {
                                                                            Particles.spawnFacing(consts[58], posX - this.frame / consts[2], posY,
                                                                                    consts[0], (byte) consts[3]);
                                                                        }
                                                                    } else if (isEqual(getInfo().type, consts[84])) {
                                                                        if (greaterThan(target.blockX, posX)) {
                                                                            Particles.spawnAt(consts[85], posX + this.frame / consts[2], posY,
                                                                                    consts[0]);
                                                                        } else {
                                                                            Particles.spawnFacing(consts[85], posX - this.frame / consts[2], posY,
                                                                                    consts[0], (byte) consts[3]);
                                                                        }
                                                                    } else if (isEqual(getInfo().type, consts[86])) {
                                                                        if (greaterThan(target.blockX, posX)) {
                                                                            Particles.spawnAt(consts[77], posX + this.frame / consts[2], posY,
                                                                                    consts[0]);
                                                                        } else {
                                                                            Particles.spawnFacing(consts[77], posX - this.frame / consts[2], posY,
                                                                                    consts[0], (byte) consts[3]);
                                                                        }
                                                                    } else if (isEqual(getInfo().type, consts[87])) {
                                                                        if (greaterThan(target.blockX, posX)) {
                                                                            Particles.spawnAt(consts[57], posX + this.frame / consts[2], posY,
                                                                                    consts[0]);
                                                                        } else {
                                                                            Particles.spawnFacing(consts[57], posX - this.frame / consts[2], posY,
                                                                                    consts[0], (byte) consts[3]);
                                                                        }
                                                                    } else if (isEqual(getInfo().type, consts[88])) {
                                                                        if (greaterThan(target.blockX, posX)) {
                                                                            Particles.spawnAt(consts[77], posX + this.frame / consts[2], posY,
                                                                                    consts[0]);
                                                                        } else {
                                                                            Particles.spawnFacing(consts[77], posX - this.frame / consts[2], posY,
                                                                                    consts[0], (byte) consts[3]);
                                                                        }
                                                                    } else if (isEqual(getInfo().type, consts[89])) {
                                                                        if (greaterThan(target.blockX, posX)) {
                                                                            Particles.spawnAt(consts[90], posX + this.frame / consts[2], posY,
                                                                                    consts[0]);
                                                                            Particles.spawnAt(consts[91], target.blockX, target.blockY, consts[0]);
                                                                        } else {
                                                                            Particles.spawnFacing(consts[90], posX - this.frame / consts[2], posY,
                                                                                    consts[0], (byte) consts[3]);
                                                                            Particles.spawnAt(consts[91], target.blockX, target.blockY, consts[3]);
                                                                        }
                                                                    } else if (isEqual(getInfo().type, consts[92])) {
                                                                        if (greaterThan(target.blockX, posX)) {
                                                                            Particles.spawnAt(consts[90], posX + this.frame / consts[2], posY,
                                                                                    consts[0]);
                                                                            Particles.spawnAt(consts[31], target.blockX, target.blockY, consts[0]);
                                                                        } else {
                                                                            Particles.spawnFacing(consts[90], posX - this.frame / consts[2], posY,
                                                                                    consts[0], (byte) consts[3]);
                                                                            Particles.spawnAt(consts[31], target.blockX, target.blockY, consts[3]);
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (greaterThan(target.blockX, posX)) {
                                                                        Particles.spawnAt(consts[83], posX + this.frame / consts[2], posY,
                                                                                consts[0]);
                                                                    } else {
                                                                        Particles.spawnFacing(consts[83], posX - this.frame / consts[2], posY,
                                                                                consts[0], (byte) consts[3]);
                                                                    }
                                                                    Particles.spawnAnimated(consts[70], target, consts[0]);
                                                                }
                                                            } else {
                                                                // The burst sets the player-hit flags only when the
                                                                // player is the target. It places an animated
                                                                // particle on the target plus four consts[94]
                                                                // particles, two raised diagonally by consts[63] and
                                                                // two at the sides at plus or minus consts[52].
                                                                if (isSame(target, Unit.getPlayer())) {
                                                                    GameScreen.playerHit = consts[0];
                                                                    GameScreen.playerHitTimer = consts[1];
                                                                }
                                                                Particles.spawnAnimated(consts[93], target, consts[2]);
                                                                Particles.spawnAt(consts[94], target.blockX - consts[63],
                                                                        target.blockY - consts[63], consts[0]);
                                                                Particles.spawnAt(consts[94], target.blockX + consts[63],
                                                                        target.blockY - consts[63], consts[0]);
                                                                Particles.spawnAt(consts[94], target.blockX - consts[52], target.blockY, consts[2]);
                                                                Particles.spawnAt(consts[94], target.blockX + consts[52], target.blockY, consts[2]);
                                                            }
                                                        } else {
                                                            // These types use the mirrored pair like the others,
                                                            // then add particle consts[95] facing this effect's
                                                            // own direction byte and an animated consts[72]
                                                            // particle on the target.
                                                            if (greaterThan(target.blockX, posX)) {
                                                                Particles.spawnAt(consts[58], posX + this.frame / consts[2], posY, consts[0]);
                                                            } else {
                                                                Particles.spawnFacing(consts[58], posX - this.frame / consts[2], posY, consts[0],
                                                                        (byte) consts[3]);
                                                            }
                                                            Particles.spawnFacing(consts[95], posX, posY, consts[0], (byte) this.direction);
                                                            Particles.spawnAnimated(consts[72], target, consts[0]);
                                                        }
                                                    } else {
                                                        if (isSame(target, Unit.getPlayer())) {
                                                            GameScreen.playerHit = consts[0];
                                                            GameScreen.playerHitTimer = consts[1];
                                                        }
                                                        Particles.spawnAnimated(consts[93], target, consts[2]);
                                                        Particles.spawnAt(consts[94], target.blockX - consts[63], target.blockY - consts[63],
                                                                consts[0]);
                                                        Particles.spawnAt(consts[94], target.blockX + consts[63], target.blockY - consts[63],
                                                                consts[0]);
                                                        Particles.spawnAt(consts[94], target.blockX - consts[52], target.blockY, consts[2]);
                                                        Particles.spawnAt(consts[94], target.blockX + consts[52], target.blockY, consts[2]);
                                                    }
                                                } else if (!lessThan(MathUtil.abs(destX - posX), consts[47])
                                                        || atLeast(MathUtil.abs(destY - posY), consts[53])) {
                                                    // out of reach: hit from a distance or launch a shot
                                                    if (isNonZero(animated ? 1 : 0)) {
                                                        if (isEqual(getInfo().type, consts[20])) {
                                                            if (greaterThan(target.blockX, posX)) {
                                                                Particles.spawnAt(consts[24], target.blockX, target.blockY, consts[0]);
                                                            } else {
                                                                Particles.spawnFacing(consts[24], target.blockX, target.blockY, consts[0],
                                                                        (byte) consts[3]);
                                                            }
                                                        } else if (isEqual(getInfo().type, consts[19])) {
                                                            if (greaterThan(target.blockX, posX)) {
                                                                Particles.spawnAt(consts[5], target.blockX, target.blockY, consts[0]);
                                                            } else {
                                                                Particles.spawnFacing(consts[5], target.blockX, target.blockY, consts[0],
                                                                        (byte) consts[3]);
                                                            }
                                                        } else if (notEqual(getInfo().type, consts[59])
                                                                && notEqual(getInfo().type, consts[61])) {
                                                            if (isEqual(getInfo().type, consts[64])) {
                                                                Particles.spawnAnimated(consts[96], target, consts[2]);
                                                                hitPending = consts[1] != 0;
                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                            } else if (isEqual(getInfo().type, consts[68])) {
                                                                if (isSame(target, Unit.getPlayer())) {
                                                                    GameScreen.playerHit = consts[0];
                                                                    GameScreen.playerHitTimer = consts[1];
                                                                }
                                                                Particles.spawnAnimated(consts[97], target, consts[2]);
                                                                hitPending = consts[1] != 0;
                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                            } else if (isEqual(getInfo().type, consts[71])) {
                                                                // The launch point is offset horizontally by
                                                                // (direction minus consts[0]) times consts[98] and
                                                                // raised by consts[98], so it depends on which way
                                                                // the effect faces.
                                                                HomingShot.spawnWithTarget(posX + (this.direction - consts[0]) * consts[98],
                                                                        posY - consts[98], animated, skillId, getInfo().type, level, height2, target);
                                                            } else if (notEqual(getInfo().type, consts[73])
                                                                    && notEqual(getInfo().type, consts[74])) {
                                                                if (notEqual(getInfo().type, consts[75])
                                                                        && notEqual(getInfo().type, consts[76])) {
                                                                    if (notEqual(getInfo().type, consts[77])
                                                                            && notEqual(getInfo().type, consts[78])) {
                                                                        if (isEqual(getInfo().type, consts[79])) {
                                                                            Particles.spawnAnimated(consts[99], target, consts[2]);
                                                                            hitPending = consts[1] != 0;
                                                                            target.adjustScroll(level, height2, animated, getInfo().type);
                                                                        } else if (notEqual(getInfo().type, consts[81])
                                                                                && notEqual(getInfo().type, consts[82])) {
                                                                            // Types consts[56], [55], [84], [86], [87] and [88]
                                                                            // place three copies of one particle, at either side
                                                                            // of the target consts[18] away plus an animated one
                                                                            // on it. Types consts[89] and consts[92] add a
                                                                            // second animated particle. An unmatched type makes
                                                                            // no call at all.
                                                                            if (isEqual(getInfo().type, consts[56])) {
                                                                                Particles.spawnAt(consts[93], target.blockX + consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAt(consts[93], target.blockX - consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAnimated(consts[93], target, consts[0]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                                            } else if (isEqual(getInfo().type, consts[55])) {
                                                                                Particles.spawnAt(consts[100], target.blockX + consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAt(consts[100], target.blockX - consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAnimated(consts[100], target, consts[0]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                                            } else if (isEqual(getInfo().type, consts[84])) {
                                                                                Particles.spawnAt(consts[57], target.blockX + consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAt(consts[57], target.blockX - consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAnimated(consts[57], target, consts[0]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                                            } else if (isEqual(getInfo().type, consts[86])) {
                                                                                Particles.spawnAt(consts[85], target.blockX + consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAt(consts[85], target.blockX - consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAnimated(consts[85], target, consts[0]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                                            } else if (isEqual(getInfo().type, consts[87])) {
                                                                                Particles.spawnAt(consts[77], target.blockX + consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAt(consts[77], target.blockX - consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAnimated(consts[77], target, consts[0]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                                            } else if (isEqual(getInfo().type, consts[88])) {
                                                                                Particles.spawnAt(consts[58], target.blockX + consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAt(consts[58], target.blockX - consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAnimated(consts[58], target, consts[0]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                                            } else if (isEqual(getInfo().type, consts[89])) {
                                                                                Particles.spawnAt(consts[101], target.blockX + consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAt(consts[101], target.blockX - consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAnimated(consts[101], target, consts[0]);
                                                                                Particles.spawnAnimated(consts[91], target, consts[0]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                                            } else if (isEqual(getInfo().type, consts[92])) {
                                                                                Particles.spawnAt(consts[102], target.blockX + consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAt(consts[102], target.blockX - consts[18], target.blockY,
                                                                                        consts[0]);
                                                                                Particles.spawnAnimated(consts[102], target, consts[0]);
                                                                                Particles.spawnAnimated(consts[31], target, consts[0]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                                            }
                                                                        } else {
                                                                            Particles.spawnAnimated(consts[103], target, consts[0]);
                                                                            hitPending = consts[1] != 0;
                                                                            target.adjustScroll(level, height2, animated, getInfo().type);
                                                                        }
                                                                    } else {
                                                                        HomingShot.spawnWithTarget(posX + (this.direction - consts[0]) * consts[53],
                                                                                posY - consts[52], animated, skillId, getInfo().type, level,
                                                                                height2, target);
                                                                    }
                                                                } else {
                                                                    if (isSame(target, Unit.getPlayer())) {
                                                                        GameScreen.playerHit = consts[0];
                                                                        GameScreen.playerHitTimer = consts[1];
                                                                    }
                                                                    Particles.spawnAnimated(consts[104], target, consts[0]);
                                                                    hitPending = consts[1] != 0;
                                                                    target.adjustScroll(level, height2, animated, getInfo().type);
                                                                }
                                                            } else {
                                                                if (isSame(target, Unit.getPlayer())) {
                                                                    GameScreen.playerHit = consts[0];
                                                                    GameScreen.playerHitTimer = consts[1];
                                                                }
                                                                Particles.spawnAnimated(consts[105], target, consts[2]);
                                                                Particles.spawnAt(consts[106], target.blockX - consts[52], target.blockY,
                                                                        consts[2]);
                                                                Particles.spawnAt(consts[106], target.blockX + consts[52], target.blockY,
                                                                        consts[2]);
                                                                hitPending = consts[1] != 0;
                                                                target.adjustScroll(level, height2, animated, getInfo().type);
                                                            }
                                                        } else {
                                                            HomingShot.spawnWithTarget(posX + (this.direction - consts[0]) * consts[53],
                                                                    posY - consts[52], animated, skillId, getInfo().type, level, height2, target);
                                                        }
                                                    } else {
                                                        // Non-animated ranged effects launch a HomingShot
                                                        // with altSkillId rather than skillId, starting
                                                        // consts[18] left of posX and shifted vertically by
                                                        // direction times consts[43].
                                                        HomingShot.spawnWithTarget(posX - consts[18], posY + this.direction * consts[43], animated, altSkillId,
                                                                getInfo().type, level, height2, target);
                                                    }
                                                    // hitPending is reset here for every ranged outcome,
                                                    // including HomingShot launches, so the deferred
                                                    // delivery at the top of update does not repeat the
                                                    // hit.
                                                    hitPending = consts[1] != 0;
                                                } else {
                                                    target.adjustScroll(level, height2, animated, getInfo().type);
                                                    hitPending = consts[1] != 0;
                                                }
                                            } else if (isEqual(targetMode, consts[0])) {
                                                // Point targets: within consts[47] horizontally and
                                                // consts[53] vertically the targetPoint is marked
                                                // hit directly; farther away a HomingShot is aimed
                                                // at it, launched consts[52] higher when the effect
                                                // is animated.
                                                if (lessThan(MathUtil.abs(destX - posX), consts[47])
                                                        && lessThan(MathUtil.abs(destY - posY), consts[53])) {
                                                    targetPoint.hit = consts[0] != 0;
                                                } else if (isNonZero(animated ? 1 : 0)) {
                                                    HomingShot.spawnWithTarget(posX - consts[18], posY + this.direction * consts[43] - consts[52], targetPoint);
                                                } else {
                                                    HomingShot.spawnWithTarget(posX - consts[18], posY + this.direction * consts[43], targetPoint);
                                                }
                                                hitPending = consts[1] != 0;
                                            }
                                        }
                                        // Facing is recomputed on every approach tick, whether or
                                        // not a strike happened. Equal x positions count as not
                                        // left of the destination and give consts[3].
                                        int facing;
                                        if (lessThan(posX, destX)) {
                                            facing = consts[0];
                                        } else {
                                            facing = consts[3];
                                        }
                                        this.direction = facing;
                                        break;
                                    }
                                    // Return phase for this path. It eases toward targetX and
                                    // targetY by 1/consts[45] per tick like the animated branch,
                                    // but on arrival it leaves frameIndex unchanged.
                                    if (isEqual(step, consts[0])) {
                                        if (isNonZero(infos[this.effectId].kind) && isZero(rooted ? 1 : 0) && isZero(slowed ? 1 : 0)
                                                && isZero(frozen ? 1 : 0)) {
                                            posX += (targetX - posX) / consts[45];
                                            posY += (targetY - posY) / consts[45];
                                        }
                                        if (lessThan(MathUtil.abs(targetX - posX), consts[18])
                                                && lessThan(MathUtil.abs(targetY - posY), consts[18])) {
                                            state = consts[2];
                                            step = consts[1];
                                            driftX = consts[1];
                                        }
                                    }
                                    break;
                                }
                                // A set specialId replaces the built-in approach with
                                // updateSpecial for this tick.
                                updateSpecial();
                                break;
                            }
                            // Effects with a parent effect or a linked unit are driven entirely by
                            // updateLinked while in this state.
                            updateLinked();
                            break;
                        }
                    // Timed pause: step counts up to consts[63] plus variance modulo consts[18].
                    // On leaving, posY is nudged by consts[2] and the state becomes consts[18],
                    // with step cleared for the next state.
                    case 4:
                        tickDelay = consts[1];
                        frame2 = consts[1];
                        step += consts[0];
                        if (greaterThan(step, consts[63] + variance % consts[18])) {
                            posY -= consts[2];
                            state = consts[18];
                            step = consts[1];
                        }
                        break;
                    case 5:
                        {
                            // Only the frame advance sits inside the try, so an exception from a
                            // missing infos entry or frame list cannot stop updateLoop from
                            // running below.
                            try {
                                if (isZero(GameClock.tick % consts[45]) && isNonZero(animated ? 1 : 0)) {
                                    frameIndex += consts[0];
                                    // The wrap test uses greater than length minus consts[0], so
                                    // frameIndex resets as soon as it passes the last valid
                                    // position of loopFrames.
                                    if (greaterThan(frameIndex, infos[this.effectId].loopFrames.length - consts[0])) {
                                        frameIndex = consts[1];
                                    }
                                }
                            } catch (Exception ignored) {
                                // a missing frame list only skips the frame advance
                            }
                            tickDelay = consts[1];
                            // updateLoop runs on every tick of this state, whether or not the
                            // frame advanced.
                            updateLoop();
                            break;
                        }
                    // Drop to rest: step accelerates by consts[0] per tick and is added to posY.
                    // On reaching or passing targetY, posY is clamped there, so the effect ends
                    // exactly on targetY before moving to state consts[18].
                    case 6:
                        tickDelay = consts[1];
                        step += consts[0];
                        posY += step;
                        if (atLeast(posY, targetY)) {
                            posY = targetY;
                            step = consts[1];
                            state = consts[18];
                        }
                        break;
                    // All behaviour of this state lives in updateCustom; only the shared tail
                    // below runs after it.
                    case 7:
                        {
                            updateCustom();
                            break;
                        }
                    case 8:
                        {
                            // This state holds the effect still on frame consts[1] and never
                            // changes state on its own.
                            frame2 = consts[1];
                            break;
                        }
                    case 9:
                        // The fade frame is derived from the tick. When fadeFrame returns
                        // consts[0], state becomes consts[9], which ends the fade.
                        frame2 = fadeFrame(GameClock.tick);
                        if (isEqual(frame2, consts[0])) {
                            state = consts[9];
                        }
                        break;
                    // Unknown state codes change nothing, but the tail below still runs postUpdate
                    // and applyState for them.
                    default:
                        break;
                }
                // postUpdate runs after every state branch. Only the state 1 reset skips it,
                // because that path returns early.
                postUpdate();
                // a finished effect whose lifetime ran out leaves the active list
                if (isNonZero(finished ? 1 : 0) && isNotPositive(lifetime)) {
                    // Removal depends on both finished and a non-positive lifetime. The effect is
                    // released to EffectPool only when skillId is positive, so effects with a zero
                    // or negative skillId are just dropped from the list.
                    GameScreen.effects.removeElement(this);
                    if (isPositive(skillId)) {
                        EffectPool.release(this);
                    }
                }
                // applyState receives the final state on every update that reaches this point,
                // even one in which the effect was just removed from GameScreen.effects.
                applyState((byte) consts[0], state);
            }
        }
    }
}
