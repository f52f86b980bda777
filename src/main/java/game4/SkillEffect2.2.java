/*
 * Runs a per-tick state machine for one entity that has a position, health, a home point and a
 * target, and picks its behaviour from animState. The states cover falling with sideways drift and
 * bouncing, idling until an attack is due, approaching and striking an actor or waypoint, being
 * hurt, dropping back to home height, being carried and fading out. The static dataSets table,
 * indexed by effectType, supplies per-type frames, range and movement code, and the static
 * constants table supplies every threshold, index and state value, so both must be filled before
 * update() is called. Hits go through Actor.takeHit, visuals through AnimEffect and projectiles
 * through Missile, while World and GameClock provide the shared bounds, the entity list, the
 * player-hit flags and the tick count. After the state switch, update() refreshes targeting, may
 * remove a dead entity from World.entities and passes the resulting animState to applyState.
 */
package game4;

/**
 * Keeps all per-entity state in plain fields that the branches of update() reuse for different
 * purposes from state to state, so a field's meaning depends on the current animState.
 */
public final class SkillEffect2 extends ParticleGroup {
    private static GameContext context;
    public boolean attackPending;
    /**
     * Reads the static constants table during instance initialisation, so that table must already
     * be assigned before any instance is built; otherwise indexing a null array throws a
     * NullPointerException. The attack branch later sets facing to constants[0] or constants[3],
     * depending on which side the aim point lies, then uses it as a multiplier for missile offsets
     * and as the byte flip argument of spawnTimedFlipped.
     */
    public int facing = SkillEffect2.constants[0];
    /**
     * Forms the anchor point with homeY: the attack branch keeps posX within homeX plus or minus
     * the type's range and walks the entity back here, and the drop state treats homeY as the
     * floor it lands on.
     */
    public int homeX;
    // integer lookup table, filled in elsewhere in this class
    private static int[] constants;
    private byte variant;
    /**
     * Together with frozen and knockedBack this blocks the horizontal approach and the walk home,
     * but stunned alone blocks vertical tracking. The falling state clears all of these flags on
     * every tick.
     */
    public boolean stunned;
    public int height;
    /**
     * Compared with System.currentTimeMillis() only in the falling state, for the two effect types
     * that skip falling physics; this class never assigns it in update(), so it must be set when
     * that state is entered.
     */
    private long stateStartTime;
    public int posY;
    /**
     * Gates bouncing: a bounce happens only while this is zero, then sets it to constants[49], and
     * it counts down by constants[0] on each in-bounds falling tick.
     */
    private int bounceCooldown;
    public boolean fleeing;
    public int width;
    /**
     * A non-null holder, like a non-null partner, sends the attack state to followPartner()
     * instead of its own approach logic.
     */
    private Actor holder;
    /**
     * Receives takeHit calls and supplies the aim point when targetMode is zero. The pending-hit
     * step clears it after delivering damage, and the opening null check in update() moves three
     * effect types to state constants[9] when it is null.
     */
    private Actor target;
    /**
     * Passed to Missile.launch for enemy projectiles; a dead entity removed from World.entities is
     * handed to BaseTask.release only when isPositive(ownerId) holds.
     */
    public short ownerId;
    public int damageBonus;
    /**
     * Indexes dataSets on nearly every branch and is compared against many constants entries to
     * choose animation frames, so it must be a valid index into dataSets.
     */
    public int effectType;
    public boolean visible;
    /**
     * Added to globalLastUse to form the earliest time an idle entity may start its attack. For
     * example, with lastUse 5000 and globalLastUse 300, the switch is allowed once
     * currentTimeMillis() reaches 5300.
     */
    private long lastUse;
    public int posX;
    private static long globalLastUse;
    public boolean frozen;
    public Actor origin;
    private SkillEffect2 partner;
    /**
     * Serves several roles depending on state: accumulated fall speed in the falling and drop
     * states, a tick counter in idle and wait, and a phase marker in the attack state, where a
     * value of zero means approaching and a value equal to constants[0] means returning home.
     */
    private int elapsed;
    /**
     * Cursor into the idleFrames array or a parts array of the current dataSets entry; every
     * branch that advances it wraps it back to constants[1] when it reaches the array length.
     */
    private int frameIndex;
    /**
     * Per-effectType data: data (the frame table checked in update()), range (the distance allowed
     * from home), idleFrames and parts (frame sequences) and code (a movement and behaviour
     * selector).
     */
    public static DataBlock[] dataSets;
    public boolean isEnemy;
    /**
     * Preferred source of the battle rank that shapes sideways drift while falling;
     * Actor.getInstance() is consulted only when this is null.
     */
    public static Actor controlledActor;
    public int damage;
    public short secondaryOwnerId;
    private byte phase;
    private int animIndex;
    /**
     * Holds the horizontal drift speed while falling. In the attack state it instead counts
     * approach ticks, and once it exceeds constants[54] the attack is forced to resolve.
     */
    private int velocityX;
    /**
     * Staggers timers between instances through remainders such as variance % constants[43].
     * Java's % keeps the sign of variance, so a negative variance shortens the wait instead of
     * lengthening it. An entity whose variance equals constants[3] is also exempt from the forced
     * switch on zero health.
     */
    public short variance;
    private boolean removeWhenDead;
    public boolean isActive;
    /**
     * Chooses the aim source in the attack state: zero aims at target, a value equal to
     * constants[0] aims at waypoint, and any other value leaves both aim coordinates at
     * constants[1].
     */
    private int targetMode;
    private static byte[][] frameTable;
    /**
     * While isNegative(specialAction) holds, the attack state runs its normal approach and strike
     * logic; otherwise it calls performSpecialAction() instead.
     */
    private short specialAction;
    /**
     * Aim point when targetMode equals constants[0]; its reached flag is set when the entity gets
     * within the close-range distance instead of firing at it.
     */
    private Waypoint waypoint;
    /**
     * Reset to constants[1] by the idle, wait, hurt and drop states and when the entity falls out
     * of the world.
     */
    private int idleTimer;
    public int homeY;
    /**
     * Its null test, together with the type's zero range, decides whether the state machine runs
     * at all after the readiness check.
     */
    private SyncVector cache = new SyncVector();
    public boolean knockedBack;
    /**
     * Selects the case in update()'s switch, which handles the values 1 to 9; any other value
     * falls through to the default and does nothing.
     */
    public int animState;
    public int health;

    /**
     * Delivers any pending hit first, then applies the zero-health override, then runs the current
     * state, and only afterwards updates targeting, handles removal and applies the state. A state
     * that returns early skips all three closing steps for that tick.
     */
    public final void update() {
        int ready;
        // Requires the type's data entry and its frame table to exist and animState to be
        // non-zero. For non-enemies, animIndex must also lie inside the frame table and point at a
        // non-null entry, while enemies skip that frame check.
        if (isNotNull(dataSets[this.effectType]) && isNotNull(dataSets[this.effectType].data)
                && (!isZero(isEnemy ? 1 : 0) || less(animIndex, dataSets[this.effectType].data.length)
                        && isNotNull(dataSets[this.effectType].data[animIndex]))
                && isNonZero(animState)) {
            ready = constants[0];
        } else {
            ready = constants[1];
        }
        // The readiness flag is built from constants[0] and constants[1], so whether the body runs
        // depends on those table entries as well as on the checks above.
        if (isNonZero(ready)) {
            // Without a target, the effect types matching constants[4], constants[5] or
            // constants[6] switch to state constants[9] before the switch runs, so they do not
            // start a new approach this tick.
            if (isNull(target)
                    && (!notEqual(this.effectType, constants[4]) || !notEqual(this.effectType, constants[5])
                            || equal(this.effectType, constants[6]))) {
                animState = constants[9];
            }
            if (!isNull(cache) || isZero(dataSets[this.effectType].range)) {
                // a pending hit is delivered once the attack state is left
                if (notEqual(animState, constants[13]) && isNonZero(attackPending ? 1 : 0)) {
                    if (isNotNull(target)) {
                        target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                        // Clearing target means the hit lands once; it also lets the null-target
                        // check at the top act on the following tick.
                        target = null;
                    }
                    // The flag is reset even when target was already null, so a pending hit is
                    // dropped rather than held over.
                    attackPending = constants[1] != 0;
                }
                // Running before the switch makes zero or negative health override whatever state
                // was active this tick.
                if (isNonPositive(health) && notEqual(variance, constants[3])) {
                    animState = constants[0];
                }
                stateSwitch: switch (animState) {
                    // Clears all status flags, then either runs falling physics or, for two effect
                    // types, simply waits for a timer.
                    case 1:
                        isActive = constants[1] != 0;
                        stunned = constants[1] != 0;
                        fleeing = constants[1] != 0;
                        frozen = constants[1] != 0;
                        knockedBack = constants[1] != 0;
                        // The types matching constants[14] and constants[15] skip this physics
                        // block and fall through to the 1200 ms timer check below.
                        if (notEqual(this.effectType, constants[14]) && notEqual(this.effectType, constants[15])) {
                            // falling: speed up and drift sideways
                            elapsed += constants[0];
                            // Because posY gains the growing elapsed on each tick, the distance
                            // covered per tick rises steadily. With a step of s per tick, the
                            // moves are s, 2s, 3s and so on, which gives an accelerating fall.
                            posY += elapsed;
                            // If controlledActor exists but has no battleContext, drift is left
                            // unchanged this tick; the singleton actor is used only when
                            // controlledActor itself is null.
                            if (isNotNull(controlledActor)) {
                                if (isNotNull(controlledActor.battleContext)) {
                                    // Above rank constants[16], every constants[17] ticks a
                                    // velocityX above constants[0] gains constants[18] and one
                                    // below constants[3] loses it. At or below that rank, every
                                    // constants[2] ticks it moves by constants[0] in the opposite
                                    // direction. Values between the two bounds never change.
                                    if (greater(controlledActor.battleContext.stats.rank, constants[16])) {
                                        if (isZero(GameClock.tick % constants[17])) {
                                            if (greater(velocityX, constants[0])) {
                                                velocityX += constants[18];
                                            } else if (less(velocityX, constants[3])) {
                                                velocityX -= constants[18];
                                            }
                                        }
                                    } else if (isZero(GameClock.tick % constants[2])) {
                                        if (greater(velocityX, constants[0])) {
                                            velocityX -= constants[0];
                                        } else if (less(velocityX, constants[3])) {
                                            velocityX += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Actor.getInstance()) && isNotNull(Actor.getInstance().battleContext)) {
                                if (greater(Actor.getInstance().battleContext.stats.rank, constants[16])) {
                                    if (isZero(GameClock.tick % constants[17])) {
                                        if (greater(velocityX, constants[0])) {
                                            velocityX += constants[18];
                                        } else if (less(velocityX, constants[3])) {
                                            velocityX -= constants[18];
                                        }
                                    }
                                } else if (isZero(GameClock.tick % constants[2])) {
                                    if (greater(velocityX, constants[0])) {
                                        velocityX -= constants[0];
                                    } else if (less(velocityX, constants[3])) {
                                        velocityX += constants[0];
                                    }
                                }
                            }
                            // Applies drift only after the speed adjustment, so a change made this
                            // tick already affects this tick's motion.
                            posX += velocityX;
                            // Chooses the falling frame from the effect type: groups of types map
                            // to fixed constants entries, and the remaining types use
                            // constants[43] when they are enemies and constants[2] otherwise.
                            if (notEqual(this.effectType, constants[19]) && notEqual(this.effectType, constants[20])) {
                                if (notEqual(this.effectType, constants[4]) && notEqual(this.effectType, constants[21])
                                        && notEqual(this.effectType, constants[7]) && notEqual(this.effectType, constants[5])
                                        && notEqual(this.effectType, constants[22]) && notEqual(this.effectType, constants[23])) {
                                    if (notEqual(this.effectType, constants[24]) && notEqual(this.effectType, constants[25])
                                            && notEqual(this.effectType, constants[26]) && notEqual(this.effectType, constants[27])
                                            && notEqual(this.effectType, constants[28]) && notEqual(this.effectType, constants[29])
                                            && notEqual(this.effectType, constants[30])) {
                                        if (notEqual(this.effectType, constants[31]) && notEqual(this.effectType, constants[32])) {
                                            if (equal(this.effectType, constants[6])) {
                                                animIndex = constants[9];
                                            } else if (notEqual(this.effectType, constants[33])
                                                    && notEqual(this.effectType, constants[34])
                                                    && notEqual(this.effectType, constants[35])
                                                    && notEqual(this.effectType, constants[36])
                                                    && notEqual(this.effectType, constants[37])
                                                    && notEqual(this.effectType, constants[38])
                                                    && notEqual(this.effectType, constants[39])) {
                                                if (equal(this.effectType, constants[40])) {
                                                    animIndex = constants[17];
                                                } else if (equal(this.effectType, constants[41])) {
                                                    animIndex = constants[18];
                                                } else if (equal(this.effectType, constants[42])) {
                                                    animIndex = constants[43];
                                                } else if (isNonZero(isEnemy ? 1 : 0)) {
                                                    animIndex = constants[43];
                                                } else {
                                                    animIndex = constants[2];
                                                }
                                            } else {
                                                animIndex = constants[13];
                                            }
                                        } else {
                                            animIndex = constants[44];
                                        }
                                    } else {
                                        animIndex = constants[45];
                                    }
                                } else {
                                    animIndex = constants[46];
                                }
                            } else {
                                animIndex = constants[44];
                            }
                            // Treats the entity as inside the world while posY is at most
                            // World.bottom times constants[47] and posX lies between World.left
                            // and World.right scaled by the same factor, both ends included.
                            if (lessOrEqual(posY, World.bottom * constants[47])
                                    && greaterOrEqual(posX, World.left * constants[47])
                                    && !greater(posX, World.right * constants[47])) {
                                // bounce once on solid ground
                                if (isZero(bounceCooldown)
                                        && equal(Collision.cellFlags(posX, posY) & constants[2], constants[2])) {
                                    // A fast fall is replaced by the fixed value constants[48]; a
                                    // slower one is mirrored. For example, an elapsed of 7 becomes
                                    // -7, posY then moves by negative amounts, and the per-tick
                                    // step brings the speed back up to a fall.
                                    if (greater(elapsed, constants[45])) {
                                        elapsed = constants[48];
                                    } else {
                                        elapsed = -elapsed;
                                    }
                                    bounceCooldown = constants[49];
                                }
                                // The countdown also runs on the tick that set the cooldown, so
                                // the first decrement happens straight away.
                                if (isPositive(bounceCooldown)) {
                                    bounceCooldown -= constants[0];
                                }
                                // Staying in bounds keeps the entity in the falling state for the
                                // next tick.
                                break;
                            }
                            // left the world: reset
                            elapsed = constants[1];
                            velocityX = constants[1];
                            posX = posY = constants[1];
                            // Reuses the entity as if newly spawned: speeds and position go back
                            // to constants[1] and health returns to the type's maximum.
                            health = currentData().maxHealth;
                            animState = constants[1];
                            if (less(this.effectType, constants[4])) {
                                animIndex = constants[1];
                            } else {
                                // Types at or above constants[4] take a tick-based idle frame
                                // instead of the fixed first index.
                                animIndex = idleFrame(GameClock.tick);
                            }
                            idleTimer = constants[1];
                            // Returning here skips updateTargeting(), the dead-entity removal and
                            // applyState() for this tick.
                            return;
                        }
                        // Ends the state once more than 1200 ms have passed since stateStartTime.
                        // For example, with stateStartTime 10000, a clock of 11200 keeps the state
                        // and 11201 ends it.
                        if (isPositive(compareLong(System.currentTimeMillis() - stateStartTime, 1200L))) {
                            animState = constants[1];
                        }
                        break;
                    // Idle: enemies of high effect types cycle their own frames, and all others
                    // take frames from the type's code before deciding when to attack.
                    case 2: {
                        idleTimer = constants[1];
                        // Enemies whose type has no idleFrames do nothing this tick and stay idle.
                        if (isNonZero(isEnemy ? 1 : 0) && greater(this.effectType, constants[20])) {
                            if (isNotNull(dataSets[this.effectType].idleFrames)) {
                                elapsed += constants[0];
                                // elapsed counts every tick, while the frame advances only on
                                // ticks divisible by constants[2].
                                if (isZero(GameClock.tick % constants[2])) {
                                    frameIndex += constants[0];
                                }
                                if (greaterOrEqual(frameIndex, dataSets[this.effectType].idleFrames.length)) {
                                    frameIndex = constants[1];
                                }
                                animIndex = dataSets[this.effectType].idleFrames[frameIndex];
                                // Starting the attack needs both the staggered tick count and the
                                // time gate now at or after lastUse plus globalLastUse; either
                                // alone is not enough.
                                if (greater(elapsed, constants[43] + variance % constants[43])
                                        && isNonNegative(compareLong(System.currentTimeMillis() - (lastUse + globalLastUse), 0L))) {
                                    animState = constants[18];
                                    elapsed = constants[1];
                                }
                            }
                            break;
                        }
                        // Codes 0 to 3 pick a fixed frame and use the timed attack gate, codes 4
                        // and 5 use a shorter untimed gate, and other codes leave the entity idle
                        // with no change.
                        switch (dataSets[this.effectType].code) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (notEqual(this.effectType, constants[19]) && notEqual(this.effectType, constants[20])) {
                                    if (notEqual(this.effectType, constants[31]) && notEqual(this.effectType, constants[6])
                                            && notEqual(this.effectType, constants[21]) && notEqual(this.effectType, constants[7])
                                            && notEqual(this.effectType, constants[5]) && notEqual(this.effectType, constants[22])
                                            && notEqual(this.effectType, constants[25]) && notEqual(this.effectType, constants[26])
                                            && notEqual(this.effectType, constants[32]) && notEqual(this.effectType, constants[27])) {
                                        if (notEqual(this.effectType, constants[4]) && notEqual(this.effectType, constants[5])) {
                                            if (equal(this.effectType, constants[42])) {
                                                animIndex = constants[45];
                                            } else {
                                                animIndex = constants[1];
                                            }
                                        } else {
                                            animIndex = constants[44];
                                        }
                                    } else {
                                        animIndex = constants[0];
                                    }
                                } else {
                                    animIndex = constants[0];
                                }
                                // Unlike the enemy path above, elapsed is not cleared when the
                                // state changes here, so its value carries into the next state.
                                elapsed += constants[0];
                                if (greater(elapsed, constants[43] + variance % constants[43])
                                        && isNonNegative(compareLong(System.currentTimeMillis() - (lastUse + globalLastUse), 0L))) {
                                    animState = constants[18];
                                }
                                // Enemies override the frame chosen above with a two-frame
                                // alternation driven by the tick modulo constants[50].
                                if (isNonZero(isEnemy ? 1 : 0)) {
                                    if (greater(GameClock.tick % constants[50], constants[0])) {
                                        animIndex = constants[1];
                                    } else {
                                        animIndex = constants[0];
                                    }
                                }
                                break stateSwitch;
                            case 4:
                            case 5:
                                // Non-enemies below type constants[4] alternate between two
                                // frames, and the rest use walkFrame().
                                if (isZero(isEnemy ? 1 : 0)) {
                                    if (less(this.effectType, constants[4])) {
                                        if (greater(GameClock.tick % constants[45], constants[0])) {
                                            animIndex = constants[1];
                                        } else {
                                            animIndex = constants[0];
                                        }
                                    } else {
                                        animIndex = walkFrame(GameClock.tick);
                                    }
                                } else {
                                    // The enemy frame is read at the current frameIndex without
                                    // advancing it in this branch.
                                    animIndex = dataSets[this.effectType].idleFrames[frameIndex];
                                }
                                elapsed += constants[0];
                                // This gate depends only on variance % constants[13] and has no
                                // time check, so these codes can start attacking sooner than codes
                                // 0 to 3.
                                if (greater(elapsed, variance % constants[13])) {
                                    animState = constants[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Attack: runs the approach and strike logic only when there is neither a
                    // partner nor a holder; otherwise followPartner() drives the entity.
                    case 3: {
                        if (isNull(partner) && isNull(holder)) {
                            if (isNegative(specialAction)) {
                                // Enemies of types above constants[20] that have a parts table are
                                // animated from it here; if the table is missing they do nothing
                                // this tick.
                                if (isNonZero(isEnemy ? 1 : 0) && greater(this.effectType, constants[20])) {
                                    if (isNotNull(dataSets[this.effectType].parts)) {
                                        // While elapsed is zero the entity is approaching. Playing
                                        // a parts sequence to its end sets elapsed to
                                        // constants[0], which the next check treats as the walk
                                        // home.
                                        if (isZero(elapsed)) {
                                            int aimX = constants[1];
                                            int aimY = constants[1];
                                            if (isZero(targetMode)) {
                                                aimX = target.posX;
                                                aimY = target.posY;
                                            } else if (equal(targetMode, constants[0])) {
                                                aimX = waypoint.x;
                                                aimY = waypoint.y;
                                            }
                                            if (isZero(GameClock.tick % constants[2])) {
                                                frameIndex += constants[0];
                                            }
                                            // Sequence constants[0] of parts plays when the aim
                                            // point is far on both axes, and sequence constants[1]
                                            // plays otherwise.
                                            if (greaterOrEqual(Trig.abs(aimX - posX), constants[51])
                                                    && greaterOrEqual(Trig.abs(aimY - posY), constants[43])) {
                                                if (greaterOrEqual(frameIndex, dataSets[this.effectType].parts[constants[0]].length)) {
                                                    elapsed = constants[0];
                                                    frameIndex = constants[1];
                                                }
                                                animIndex = dataSets[this.effectType].parts[constants[0]][frameIndex];
                                                break;
                                            }
                                            if (greaterOrEqual(frameIndex, dataSets[this.effectType].parts[constants[1]].length)) {
                                                elapsed = constants[0];
                                                frameIndex = constants[1];
                                            }
                                            animIndex = dataSets[this.effectType].parts[constants[1]][frameIndex];
                                            break;
                                        }
                                        // Each tick closes a fraction of the remaining gap to
                                        // home. Integer division truncates toward zero, so a gap
                                        // smaller than constants[45] stops moving, and the snap
                                        // test below has to end the walk.
                                        if (equal(elapsed, constants[0])) {
                                            if (isNonZero(dataSets[this.effectType].code) && isZero(stunned ? 1 : 0)
                                                    && isZero(frozen ? 1 : 0) && isZero(knockedBack ? 1 : 0)) {
                                                posX += (homeX - posX) / constants[45];
                                                posY += (homeY - posY) / constants[45];
                                            }
                                            // Within constants[18] of home on both axes the entity
                                            // returns to idle state constants[2] with its counters
                                            // cleared.
                                            if (less(Trig.abs(homeX - posX), constants[18])
                                                    && less(Trig.abs(homeY - posY), constants[18])) {
                                                animState = constants[2];
                                                frameIndex = constants[1];
                                                elapsed = constants[1];
                                                velocityX = constants[1];
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Picks a default frame for the approach from the effect type
                                // before the approach logic below may replace it.
                                if (notEqual(this.effectType, constants[19]) && notEqual(this.effectType, constants[20])) {
                                    if (notEqual(this.effectType, constants[21]) && notEqual(this.effectType, constants[7])
                                            && notEqual(this.effectType, constants[5])) {
                                        if (equal(this.effectType, constants[6])) {
                                            animIndex = constants[46];
                                        } else if (notEqual(this.effectType, constants[22]) && notEqual(this.effectType, constants[25])
                                                && notEqual(this.effectType, constants[26]) && notEqual(this.effectType, constants[32])
                                                && notEqual(this.effectType, constants[31]) && notEqual(this.effectType, constants[28])
                                                && notEqual(this.effectType, constants[29]) && notEqual(this.effectType, constants[30])
                                                && notEqual(this.effectType, constants[8])) {
                                            if (equal(this.effectType, constants[41])) {
                                                animIndex = constants[45];
                                            } else if (notEqual(this.effectType, constants[40]) && notEqual(this.effectType, constants[4])
                                                    && notEqual(this.effectType, constants[6]) && notEqual(this.effectType, constants[21])
                                                    && notEqual(this.effectType, constants[5]) && notEqual(this.effectType, constants[42])) {
                                                if (greater(GameClock.tick % constants[45], constants[0])) {
                                                    if (equal(dataSets[this.effectType].code, constants[18])) {
                                                        animIndex = constants[13];
                                                    } else {
                                                        animIndex = constants[1];
                                                    }
                                                } else {
                                                    animIndex = constants[0];
                                                }
                                            } else {
                                                animIndex = attackFrame(GameClock.tick);
                                            }
                                        } else {
                                            animIndex = constants[13];
                                        }
                                    } else {
                                        animIndex = constants[44];
                                    }
                                } else {
                                    animIndex = constants[44];
                                }
                                // Approach phase: aims, steps toward the aim point, and decides
                                // whether and how to strike this tick.
                                if (isZero(elapsed)) {
                                    int aimX = constants[1];
                                    int aimY = constants[1];
                                    if (isZero(targetMode)) {
                                        aimX = target.posX;
                                        aimY = target.posY;
                                    } else if (equal(targetMode, constants[0])) {
                                        aimX = waypoint.x;
                                        aimY = waypoint.y;
                                    }
                                    // Both distance tests read the horizontal gap, so this
                                    // attack-frame choice applies when the gap is below either
                                    // threshold or the type's code is zero.
                                    if (!greaterOrEqual(Trig.abs(aimX - posX), constants[47])
                                            || !greaterOrEqual(Trig.abs(aimX - posX), constants[18])
                                            || isZero(dataSets[this.effectType].code)) {
                                        if (notEqual(this.effectType, constants[4]) && notEqual(this.effectType, constants[21])
                                                && notEqual(this.effectType, constants[7]) && notEqual(this.effectType, constants[5])) {
                                            if (equal(this.effectType, constants[6])) {
                                                animIndex = constants[46];
                                            } else if (notEqual(this.effectType, constants[22])
                                                    && notEqual(this.effectType, constants[25])
                                                    && notEqual(this.effectType, constants[26])
                                                    && notEqual(this.effectType, constants[32])
                                                    && notEqual(this.effectType, constants[31])
                                                    && notEqual(this.effectType, constants[8])) {
                                                if (!notEqual(this.effectType, constants[40])
                                                        || !notEqual(this.effectType, constants[4])
                                                        || !notEqual(this.effectType, constants[5])
                                                        || equal(this.effectType, constants[42])) {
                                                    animIndex = attackFrame(GameClock.tick);
                                                } else if (equal(dataSets[this.effectType].data.length, constants[13])) {
                                                    animIndex = constants[1];
                                                } else {
                                                    animIndex = constants[13];
                                                }
                                            } else {
                                                animIndex = constants[13];
                                            }
                                        } else {
                                            animIndex = constants[44];
                                        }
                                    }
                                    // Enemies that are close on either axis, or whose code is
                                    // zero, take a frame chosen by whether the type's data length
                                    // equals constants[13].
                                    if (isNonZero(isEnemy ? 1 : 0) && (!greaterOrEqual(Trig.abs(aimX - posX), constants[51])
                                            || !greaterOrEqual(Trig.abs(aimY - posY), constants[43])
                                            || isZero(dataSets[this.effectType].code))) {
                                        if (equal(dataSets[this.effectType].data.length, constants[13])) {
                                            animIndex = constants[1];
                                        } else {
                                            animIndex = constants[13];
                                        }
                                    }
                                    // For enemies the parts sequence then overrides any frame
                                    // chosen above, advancing by one step on every tick.
                                    if (isNonZero(isEnemy ? 1 : 0)) {
                                        frameIndex += constants[0];
                                        if (greaterOrEqual(Trig.abs(aimX - posX), constants[51])
                                                && greaterOrEqual(Trig.abs(aimY - posY), constants[43])) {
                                            if (greaterOrEqual(frameIndex, dataSets[this.effectType].parts[constants[0]].length)) {
                                                frameIndex = constants[1];
                                            }
                                            animIndex = dataSets[this.effectType].parts[constants[0]][frameIndex];
                                        } else {
                                            if (greaterOrEqual(frameIndex, dataSets[this.effectType].parts[constants[1]].length)) {
                                                frameIndex = constants[1];
                                            }
                                            animIndex = dataSets[this.effectType].parts[constants[1]][frameIndex];
                                        }
                                    }
                                    // Landing on any of the three strike frames marks the strike
                                    // for this tick by setting elapsed to constants[0].
                                    if (!notEqual(animIndex, constants[13]) || !notEqual(animIndex, constants[44])
                                            || equal(animIndex, constants[46])) {
                                        elapsed = constants[0];
                                    }
                                    // Moves 1/constants[13] of the horizontal gap per tick,
                                    // skipped while stunned, frozen or knocked back, or when the
                                    // type's code is zero.
                                    if (isNonZero(dataSets[this.effectType].code) && isZero(stunned ? 1 : 0)
                                            && isZero(frozen ? 1 : 0) && isZero(knockedBack ? 1 : 0)) {
                                        posX += (aimX - posX) / constants[13];
                                    }
                                    // stay within range of home
                                    if (greater(posX, homeX + dataSets[this.effectType].range)) {
                                        elapsed = constants[0];
                                    }
                                    if (less(posX, homeX - dataSets[this.effectType].range)) {
                                        elapsed = constants[0];
                                    }
                                    // Vertical tracking applies only to codes constants[45] and
                                    // constants[18], and only stunned blocks it.
                                    if ((!notEqual(dataSets[this.effectType].code, constants[45])
                                            || equal(dataSets[this.effectType].code, constants[18])) && isZero(stunned ? 1 : 0)) {
                                        posY += (aimY - posY) / constants[52];
                                    }
                                    // Counts approach ticks so that a long chase resolves once it
                                    // passes constants[54].
                                    velocityX += constants[0];
                                    // Because && binds tighter than ||, this resolves the attack
                                    // when an enemy is close by the enemy thresholds, when anyone
                                    // is within constants[54] on both axes, when the approach has
                                    // lasted too long, when elapsed is already marked, or when
                                    // kinds constants[55] and constants[56] reach the
                                    // second-to-last frame of parts sequence constants[1].
                                    if (isNonZero(isEnemy ? 1 : 0) && less(Trig.abs(aimX - posX), constants[51])
                                            && !greaterOrEqual(Trig.abs(aimY - posY), constants[53])
                                            || less(Trig.abs(aimX - posX), constants[54])
                                                    && !greaterOrEqual(Trig.abs(aimY - posY), constants[54])
                                            || !lessOrEqual(velocityX, constants[54]) || !notEqual(elapsed, constants[0])
                                            || isNotNull(dataSets) && isNotNull(dataSets[this.effectType].parts)
                                                    && equal(frameIndex, dataSets[this.effectType].parts[constants[1]].length - constants[2])
                                                    && (!notEqual(currentData().kind, constants[55])
                                                            || equal(currentData().kind, constants[56]))) {
                                        elapsed = constants[0];
                                        // In target mode there are three outcomes: a melee hit
                                        // with effects for close enemies, a ranged attack when far
                                        // on either axis, and otherwise a plain takeHit with no
                                        // effect.
                                        if (isZero(targetMode)) {
                                            if (isNonZero(isEnemy ? 1 : 0) && less(Trig.abs(aimX - posX), constants[51])
                                                    && less(Trig.abs(aimY - posY), constants[53])) {
                                                // close range hit
                                                target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                attackPending = constants[1] != 0;
                                                // Each kind adds its own visuals to the hit. Where a
                                                // side matters, spawnTimed is used when the target
                                                // lies to the right and spawnTimedFlipped with
                                                // constants[3] otherwise, including when both x
                                                // positions are equal.
                                                if (equal(currentData().kind, constants[20])) {
                                                    if (greater(target.posX, posX)) {
                                                        AnimEffect.spawnTimed(constants[57], posX, posY, constants[0]);
                                                    } else {
                                                        AnimEffect.spawnTimedFlipped(constants[57], posX, posY, constants[0], (byte) constants[3]);
                                                    }
                                                } else if (equal(currentData().kind, constants[19])) {
                                                    if (greater(target.posX, posX)) {
                                                        AnimEffect.spawnTimed(constants[58], posX, posY, constants[0]);
                                                    } else {
                                                        AnimEffect.spawnTimedFlipped(constants[58], posX, posY, constants[0], (byte) constants[3]);
                                                    }
                                                } else if (equal(currentData().kind, constants[59])) {
                                                    AnimEffect.spawnOn(constants[60], target, constants[13]);
                                                } else if (equal(currentData().kind, constants[61])) {
                                                    // World.playerHit is set only when the target is the
                                                    // singleton actor, but for this kind the hit timer
                                                    // is reset whichever actor was struck.
                                                    if (isSame(target, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                    }
                                                    World.playerHitTimer = constants[1];
                                                    // Three ground effects are placed at the target's x
                                                    // and constants[63] to each side, at this entity's
                                                    // home height plus the ground offset rather than at
                                                    // the target's height.
                                                    AnimEffect.spawnTimed(constants[62], target.posX, homeY + Collision.groundOffset, constants[2]);
                                                    AnimEffect.spawnTimed(constants[62], target.posX - constants[63], homeY + Collision.groundOffset, constants[2]);
                                                    AnimEffect.spawnTimed(constants[62], target.posX + constants[63], homeY + Collision.groundOffset, constants[2]);
                                                } else if (equal(currentData().kind, constants[64])) {
                                                    if (isSame(target, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                        World.playerHitTimer = constants[1];
                                                    }
                                                    if (greater(target.posX, posX)) {
                                                        // This kind mirrors by picking between two effect
                                                        // ids instead of using the flipped spawn call, and
                                                        // places the effect at half of this entity's height.
                                                        AnimEffect.spawnTimed(constants[65], posX, posY - height / constants[2] + constants[18], constants[0]);
                                                    } else {
                                                        AnimEffect.spawnTimed(constants[66], posX, posY - height / constants[2] + constants[18], constants[0]);
                                                    }
                                                    // Three effects are spread across the target at half
                                                    // its height, constants[63] apart.
                                                    AnimEffect.spawnTimed(constants[67], target.posX, target.posY - target.height / constants[2],
                                                            constants[2]);
                                                    AnimEffect.spawnTimed(constants[67], target.posX - constants[63],
                                                            target.posY - target.height / constants[2], constants[2]);
                                                    AnimEffect.spawnTimed(constants[67], target.posX + constants[63],
                                                            target.posY - target.height / constants[2], constants[2]);
                                                } else if (equal(currentData().kind, constants[68])) {
                                                    if (greater(target.posX, posX)) {
                                                        AnimEffect.spawnTimed(constants[69], posX + width / constants[2],
                                                                posY - height / constants[2] - constants[18], constants[0]);
                                                    } else {
                                                        AnimEffect.spawnTimedFlipped(constants[69], posX - width / constants[2],
                                                                posY - height / constants[2] - constants[18], constants[0],
                                                                (byte) constants[3]);
                                                    }
                                                    AnimEffect.spawnOn(constants[70], target, constants[2]);
                                                } else if (equal(currentData().kind, constants[71])) {
                                                    if (isSame(target, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                        World.playerHitTimer = constants[1];
                                                    }
                                                    AnimEffect.spawnOn(constants[72], target, constants[2]);
                                                } else if (notEqual(currentData().kind, constants[73])
                                                        && notEqual(currentData().kind, constants[74])) {
                                                    if (notEqual(currentData().kind, constants[75])
                                                            && notEqual(currentData().kind, constants[76])) {
                                                        if (notEqual(currentData().kind, constants[77])
                                                                && notEqual(currentData().kind, constants[78])) {
                                                            if (equal(currentData().kind, constants[79])) {
                                                                if (greater(target.posX, posX)) {
                                                                    AnimEffect.spawnTimed(constants[80], posX + width / constants[2],
                                                                            posY - constants[18], constants[0]);
                                                                } else {
                                                                    AnimEffect.spawnTimedFlipped(constants[80], posX - width / constants[2],
                                                                            posY - constants[18], constants[0], (byte) constants[3]);
                                                                }
                                                                AnimEffect.spawnOn(constants[72], target, constants[0]);
                                                            } else if (notEqual(currentData().kind, constants[81])
                                                                    && notEqual(currentData().kind, constants[82])) {
                                                                if (equal(currentData().kind, constants[56])) {
                                                                    if (greater(target.posX, posX)) {
                                                                        AnimEffect.spawnTimed(constants[83], posX + width / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnTimedFlipped(constants[83], posX - width / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(currentData().kind, constants[55])) {
                                                                    if (greater(target.posX, posX)) {
                                                                        AnimEffect.spawnTimed(constants[58], posX + width / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnTimedFlipped(constants[58], posX - width / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(currentData().kind, constants[84])) {
                                                                    if (greater(target.posX, posX)) {
                                                                        AnimEffect.spawnTimed(constants[85], posX + width / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnTimedFlipped(constants[85], posX - width / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(currentData().kind, constants[86])) {
                                                                    if (greater(target.posX, posX)) {
                                                                        AnimEffect.spawnTimed(constants[77], posX + width / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnTimedFlipped(constants[77], posX - width / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(currentData().kind, constants[87])) {
                                                                    if (greater(target.posX, posX)) {
                                                                        AnimEffect.spawnTimed(constants[57], posX + width / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnTimedFlipped(constants[57], posX - width / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(currentData().kind, constants[88])) {
                                                                    if (greater(target.posX, posX)) {
                                                                        AnimEffect.spawnTimed(constants[77], posX + width / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnTimedFlipped(constants[77], posX - width / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (equal(currentData().kind, constants[89])) {
                                                                    // This kind adds a second effect on the target whose
                                                                    // last argument switches between constants[0] and
                                                                    // constants[3] with the side.
                                                                    if (greater(target.posX, posX)) {
                                                                        AnimEffect.spawnTimed(constants[90], posX + width / constants[2], posY,
                                                                                constants[0]);
                                                                        AnimEffect.spawnTimed(constants[91], target.posX, target.posY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnTimedFlipped(constants[90], posX - width / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                        AnimEffect.spawnTimed(constants[91], target.posX, target.posY, constants[3]);
                                                                    }
                                                                } else if (equal(currentData().kind, constants[92])) {
                                                                    if (greater(target.posX, posX)) {
                                                                        AnimEffect.spawnTimed(constants[90], posX + width / constants[2], posY,
                                                                                constants[0]);
                                                                        AnimEffect.spawnTimed(constants[31], target.posX, target.posY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnTimedFlipped(constants[90], posX - width / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                        AnimEffect.spawnTimed(constants[31], target.posX, target.posY, constants[3]);
                                                                    }
                                                                }
                                                            } else {
                                                                // Kinds constants[81] and constants[82] show a swing
                                                                // at the entity's front edge and an effect on the
                                                                // target.
                                                                if (greater(target.posX, posX)) {
                                                                    AnimEffect.spawnTimed(constants[83], posX + width / constants[2], posY,
                                                                            constants[0]);
                                                                } else {
                                                                    AnimEffect.spawnTimedFlipped(constants[83], posX - width / constants[2], posY,
                                                                            constants[0], (byte) constants[3]);
                                                                }
                                                                AnimEffect.spawnOn(constants[70], target, constants[0]);
                                                            }
                                                        } else {
                                                            // Kinds constants[77] and constants[78] mark a
                                                            // player hit and spread four effects around the
                                                            // target.
                                                            if (isSame(target, Actor.getInstance())) {
                                                                World.playerHit = constants[0];
                                                                World.playerHitTimer = constants[1];
                                                            }
                                                            AnimEffect.spawnOn(constants[93], target, constants[2]);
                                                            AnimEffect.spawnTimed(constants[94], target.posX - constants[63],
                                                                    target.posY - constants[63], constants[0]);
                                                            AnimEffect.spawnTimed(constants[94], target.posX + constants[63],
                                                                    target.posY - constants[63], constants[0]);
                                                            AnimEffect.spawnTimed(constants[94], target.posX - constants[52], target.posY, constants[2]);
                                                            AnimEffect.spawnTimed(constants[94], target.posX + constants[52], target.posY, constants[2]);
                                                        }
                                                    } else {
                                                        if (greater(target.posX, posX)) {
                                                            AnimEffect.spawnTimed(constants[58], posX + width / constants[2], posY, constants[0]);
                                                        } else {
                                                            AnimEffect.spawnTimedFlipped(constants[58], posX - width / constants[2], posY, constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                        // Passes facing, cast to byte, as the flip argument,
                                                        // so this effect follows the direction last set by
                                                        // the attack branch.
                                                        AnimEffect.spawnTimedFlipped(constants[95], posX, posY, constants[0], (byte) facing);
                                                        AnimEffect.spawnOn(constants[72], target, constants[0]);
                                                    }
                                                } else {
                                                    // Kinds constants[73] and constants[74] use the same
                                                    // four-effect burst as the [77] and [78] pair.
                                                    if (isSame(target, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                        World.playerHitTimer = constants[1];
                                                    }
                                                    AnimEffect.spawnOn(constants[93], target, constants[2]);
                                                    AnimEffect.spawnTimed(constants[94], target.posX - constants[63], target.posY - constants[63],
                                                            constants[0]);
                                                    AnimEffect.spawnTimed(constants[94], target.posX + constants[63], target.posY - constants[63],
                                                            constants[0]);
                                                    AnimEffect.spawnTimed(constants[94], target.posX - constants[52], target.posY, constants[2]);
                                                    AnimEffect.spawnTimed(constants[94], target.posX + constants[52], target.posY, constants[2]);
                                                }
                                            } else if (!less(Trig.abs(aimX - posX), constants[47])
                                                    || greaterOrEqual(Trig.abs(aimY - posY), constants[53])) {
                                                // ranged attack
                                                if (isNonZero(isEnemy ? 1 : 0)) {
                                                    // Kinds constants[20] and constants[19] only spawn
                                                    // an effect at the target here and call no takeHit
                                                    // in this branch.
                                                    if (equal(currentData().kind, constants[20])) {
                                                        if (greater(target.posX, posX)) {
                                                            AnimEffect.spawnTimed(constants[24], target.posX, target.posY, constants[0]);
                                                        } else {
                                                            AnimEffect.spawnTimedFlipped(constants[24], target.posX, target.posY, constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                    } else if (equal(currentData().kind, constants[19])) {
                                                        if (greater(target.posX, posX)) {
                                                            AnimEffect.spawnTimed(constants[5], target.posX, target.posY, constants[0]);
                                                        } else {
                                                            AnimEffect.spawnTimedFlipped(constants[5], target.posX, target.posY, constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                    } else if (notEqual(currentData().kind, constants[59])
                                                            && notEqual(currentData().kind, constants[61])) {
                                                        if (equal(currentData().kind, constants[64])) {
                                                            AnimEffect.spawnOn(constants[96], target, constants[2]);
                                                            attackPending = constants[1] != 0;
                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                        } else if (equal(currentData().kind, constants[68])) {
                                                            if (isSame(target, Actor.getInstance())) {
                                                                World.playerHit = constants[0];
                                                                World.playerHitTimer = constants[1];
                                                            }
                                                            AnimEffect.spawnOn(constants[97], target, constants[2]);
                                                            attackPending = constants[1] != 0;
                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                        } else if (equal(currentData().kind, constants[71])) {
                                                            // The launch x is offset by (facing minus
                                                            // constants[0]) times constants[98], so the offset
                                                            // depends on which way the entity faces.
                                                            Missile.launch(posX + (facing - constants[0]) * constants[98], posY - constants[98],
                                                                    isEnemy, ownerId, currentData().kind, damage, damageBonus, target);
                                                        } else if (notEqual(currentData().kind, constants[73])
                                                                && notEqual(currentData().kind, constants[74])) {
                                                            if (notEqual(currentData().kind, constants[75])
                                                                    && notEqual(currentData().kind, constants[76])) {
                                                                if (notEqual(currentData().kind, constants[77])
                                                                        && notEqual(currentData().kind, constants[78])) {
                                                                    if (equal(currentData().kind, constants[79])) {
                                                                        AnimEffect.spawnOn(constants[99], target, constants[2]);
                                                                        attackPending = constants[1] != 0;
                                                                        target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                                    } else if (notEqual(currentData().kind, constants[81])
                                                                            && notEqual(currentData().kind, constants[82])) {
                                                                        if (equal(currentData().kind, constants[56])) {
                                                                            // Several kinds show the same pattern: effects at
                                                                            // the target and constants[18] to each side, then
                                                                            // damage.
                                                                            AnimEffect.spawnTimed(constants[93], target.posX + constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnTimed(constants[93], target.posX - constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnOn(constants[93], target, constants[0]);
                                                                            attackPending = constants[1] != 0;
                                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                                        } else if (equal(currentData().kind, constants[55])) {
                                                                            AnimEffect.spawnTimed(constants[100], target.posX + constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnTimed(constants[100], target.posX - constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnOn(constants[100], target, constants[0]);
                                                                            attackPending = constants[1] != 0;
                                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                                        } else if (equal(currentData().kind, constants[84])) {
                                                                            AnimEffect.spawnTimed(constants[57], target.posX + constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnTimed(constants[57], target.posX - constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnOn(constants[57], target, constants[0]);
                                                                            attackPending = constants[1] != 0;
                                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                                        } else if (equal(currentData().kind, constants[86])) {
                                                                            AnimEffect.spawnTimed(constants[85], target.posX + constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnTimed(constants[85], target.posX - constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnOn(constants[85], target, constants[0]);
                                                                            attackPending = constants[1] != 0;
                                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                                        } else if (equal(currentData().kind, constants[87])) {
                                                                            AnimEffect.spawnTimed(constants[77], target.posX + constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnTimed(constants[77], target.posX - constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnOn(constants[77], target, constants[0]);
                                                                            attackPending = constants[1] != 0;
                                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                                        } else if (equal(currentData().kind, constants[88])) {
                                                                            AnimEffect.spawnTimed(constants[58], target.posX + constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnTimed(constants[58], target.posX - constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnOn(constants[58], target, constants[0]);
                                                                            attackPending = constants[1] != 0;
                                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                                        } else if (equal(currentData().kind, constants[89])) {
                                                                            AnimEffect.spawnTimed(constants[101], target.posX + constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnTimed(constants[101], target.posX - constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnOn(constants[101], target, constants[0]);
                                                                            AnimEffect.spawnOn(constants[91], target, constants[0]);
                                                                            attackPending = constants[1] != 0;
                                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                                        } else if (equal(currentData().kind, constants[92])) {
                                                                            AnimEffect.spawnTimed(constants[102], target.posX + constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnTimed(constants[102], target.posX - constants[18], target.posY,
                                                                                    constants[0]);
                                                                            AnimEffect.spawnOn(constants[102], target, constants[0]);
                                                                            AnimEffect.spawnOn(constants[31], target, constants[0]);
                                                                            attackPending = constants[1] != 0;
                                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                                        }
                                                                    } else {
                                                                        AnimEffect.spawnOn(constants[103], target, constants[0]);
                                                                        attackPending = constants[1] != 0;
                                                                        target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                                    }
                                                                } else {
                                                                    Missile.launch(posX + (facing - constants[0]) * constants[53],
                                                                            posY - constants[52], isEnemy, ownerId, currentData().kind, damage,
                                                                            damageBonus, target);
                                                                }
                                                            } else {
                                                                if (isSame(target, Actor.getInstance())) {
                                                                    World.playerHit = constants[0];
                                                                    World.playerHitTimer = constants[1];
                                                                }
                                                                AnimEffect.spawnOn(constants[104], target, constants[0]);
                                                                attackPending = constants[1] != 0;
                                                                target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                            }
                                                        } else {
                                                            if (isSame(target, Actor.getInstance())) {
                                                                World.playerHit = constants[0];
                                                                World.playerHitTimer = constants[1];
                                                            }
                                                            AnimEffect.spawnOn(constants[105], target, constants[2]);
                                                            AnimEffect.spawnTimed(constants[106], target.posX - constants[52], target.posY,
                                                                    constants[2]);
                                                            AnimEffect.spawnTimed(constants[106], target.posX + constants[52], target.posY,
                                                                    constants[2]);
                                                            attackPending = constants[1] != 0;
                                                            target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                        }
                                                    } else {
                                                        Missile.launch(posX + (facing - constants[0]) * constants[53], posY - constants[52], isEnemy,
                                                                ownerId, currentData().kind, damage, damageBonus, target);
                                                    }
                                                } else {
                                                    // Non-enemy missiles carry secondaryOwnerId instead
                                                    // of ownerId and start below or above the entity
                                                    // depending on facing.
                                                    Missile.launch(posX - constants[18], posY + facing * constants[43], isEnemy, secondaryOwnerId,
                                                            currentData().kind, damage, damageBonus, target);
                                                }
                                                // The pending flag is updated after every ranged
                                                // outcome, including the missile paths, which call
                                                // no takeHit here.
                                                attackPending = constants[1] != 0;
                                            } else {
                                                target.takeHit(damage, damageBonus, isEnemy, currentData().kind);
                                                attackPending = constants[1] != 0;
                                            }
                                        } else if (equal(targetMode, constants[0])) {
                                            // In waypoint mode a close approach marks the waypoint
                                            // as reached; otherwise a missile is launched toward
                                            // it, starting constants[52] higher for enemies.
                                            if (less(Trig.abs(aimX - posX), constants[47])
                                                    && less(Trig.abs(aimY - posY), constants[53])) {
                                                waypoint.reached = constants[0] != 0;
                                            } else if (isNonZero(isEnemy ? 1 : 0)) {
                                                Missile.launchAt(posX - constants[18], posY + facing * constants[43] - constants[52], waypoint);
                                            } else {
                                                Missile.launchAt(posX - constants[18], posY + facing * constants[43], waypoint);
                                            }
                                            attackPending = constants[1] != 0;
                                        }
                                    }
                                    // Facing is set from the position after this tick's movement,
                                    // so the next attack uses the updated direction.
                                    if (less(posX, aimX)) {
                                        facing = constants[0];
                                    } else {
                                        facing = constants[3];
                                    }
                                    break;
                                }
                                // Walk home for the non-parts path; unlike the enemy parts path it
                                // leaves frameIndex unchanged on arrival.
                                if (equal(elapsed, constants[0])) {
                                    // walk back home
                                    if (isNonZero(dataSets[this.effectType].code) && isZero(stunned ? 1 : 0) && isZero(frozen ? 1 : 0)
                                            && isZero(knockedBack ? 1 : 0)) {
                                        posX += (homeX - posX) / constants[45];
                                        posY += (homeY - posY) / constants[45];
                                    }
                                    if (less(Trig.abs(homeX - posX), constants[18]) && less(Trig.abs(homeY - posY), constants[18])) {
                                        animState = constants[2];
                                        elapsed = constants[1];
                                        velocityX = constants[1];
                                    }
                                }
                                break;
                            }
                            performSpecialAction();
                            break;
                        }
                        followPartner();
                        break;
                    }
                    // Wait: after constants[63] plus a variance-based offset of ticks, lifts the
                    // entity by constants[2] and enters state constants[18].
                    case 4:
                        idleTimer = constants[1];
                        animIndex = constants[1];
                        elapsed += constants[0];
                        if (greater(elapsed, constants[63] + variance % constants[18])) {
                            posY -= constants[2];
                            animState = constants[18];
                            elapsed = constants[1];
                        }
                        break;
                    case 5: {
                        try {
                            // Enemies step their idle frame every constants[45] ticks, wrapping
                            // after the last entry.
                            if (isZero(GameClock.tick % constants[45]) && isNonZero(isEnemy ? 1 : 0)) {
                                frameIndex += constants[0];
                                if (greater(frameIndex, dataSets[this.effectType].idleFrames.length - constants[0])) {
                                    frameIndex = constants[1];
                                }
                            }
                        } catch (Exception e1) {
                            // frame data may be missing; keep the current frame
                        }
                        idleTimer = constants[1];
                        // Runs the hurt handling every tick in this state, whether or not the
                        // frame step above succeeded.
                        updateHurt();
                        break;
                    }
                    // Drop: falls with accelerating speed until reaching homeY. For example, from
                    // posY 295, an elapsed of 6 after the increment gives 301, which is clamped to
                    // 300 when homeY is 300, before entering state constants[18].
                    case 6:
                        idleTimer = constants[1];
                        elapsed += constants[0];
                        posY += elapsed;
                        if (greaterOrEqual(posY, homeY)) {
                            posY = homeY;
                            elapsed = constants[1];
                            animState = constants[18];
                        }
                        break;
                    case 7: {
                        updateCarried();
                        break;
                    }
                    case 8: {
                        animIndex = constants[1];
                        break;
                    }
                    case 9:
                        // Fading ends when fadeFrame() returns constants[0], moving to the same
                        // state constants[9] used when a type loses its target.
                        animIndex = fadeFrame(GameClock.tick);
                        if (equal(animIndex, constants[0])) {
                            animState = constants[9];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after the state logic, so it sees this tick's position and state.
                updateTargeting();
                // Removal happens after the state switch, so a dead entity still finishes this
                // tick's state logic first; entities without removeWhenDead stay in the list.
                if (isNonZero(removeWhenDead ? 1 : 0) && isNonPositive(health)) {
                    World.entities.removeElement(this);
                    if (isPositive(ownerId)) {
                        BaseTask.release(this);
                    }
                }
                // Passes the final animState with constants[0] as the first argument.
                applyState((byte) constants[0], animState);
            }
        }
    }
}
