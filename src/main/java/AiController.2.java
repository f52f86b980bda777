// Part 2 of 9 of AiController: the per-tick update of the unit's state machine. The comparison
// helpers, the frame pickers, the per-state updates and the constant table live in the other parts.
public final class AiController extends Entity {
    private static SharedData sharedData;
    /**
     * When set, delivered at the start of update in every state except constants[13].
     */
    public boolean hitPending;
    /**
     * Within update, set only to constants[0] or constants[3], depending on which side of the aim
     * point the unit is on.
     */
    public int facing = AiController.constants[0];
    public int homeX;
    private static int[] constants;
    private byte mode;
    public boolean immobilized;
    public int height;
    /**
     * Compared against System.currentTimeMillis, so it holds a wall-clock time in milliseconds.
     */
    private long deathTime;
    public int y;
    /**
     * Ticks left before another bounce is allowed. It counts down only while the unit is falling
     * inside the map.
     */
    private int bounceCooldown;
    public boolean frozen;
    public int width;
    private Unit ownerUnit;
    private Unit target;
    public short projectileId;
    public int maxDamage;
    public int templateIndex;
    public boolean hidden;
    private long lastAttackTime;
    public int x;
    /**
     * Static, so every unit shares one attack interval, measured in milliseconds against
     * lastAttackTime.
     */
    private static long attackInterval;
    public boolean bound;
    public Unit trackedUnit;
    private AiController parent;
    /**
     * Vertical speed while falling or dropping to homeY, a wait count in the idle and pause
     * states, and a phase flag during the approach.
     */
    private int counter;
    /**
     * Index into idleSequence or one row of attackSequences. The paths that advance it wrap it
     * before reading.
     */
    private int frameIndex;
    public static UnitTemplate[] templates;
    public boolean boss;
    public static Unit viewUnit;
    public int minDamage;
    public short altProjectileId;
    private byte variant;
    private int frame;
    /**
     * Horizontal speed while falling, and an approach tick count while attacking. Both uses reset
     * it to constants[1].
     */
    private int drift;
    /**
     * Spreads wait thresholds through seed % n. A negative seed gives a smaller threshold because
     * Java's remainder keeps the sign of the dividend.
     */
    public short seed;
    private boolean removeWhenDead;
    public boolean silenced;
    /**
     * Zero aims at target, constants[0] aims at targetPoint, and any other value aims at
     * constants[1] on both axes.
     */
    private int targetKind;
    private static byte[][] byteTables;
    /**
     * A negative value runs the normal approach and attack; any other value hands the tick to
     * updateCasting.
     */
    private short castTimer;
    private TargetPoint targetPoint;
    private int idleTicks;
    public int homeY;
    private EffectList effects = new EffectList();
    public boolean blinded;
    public int state;
    public int health;

    public final void update() {
        int drawable;
        // A unit is processed only when its template and image array exist and state is non-zero.
        // Non-bosses also need frame to index a non-null image; bosses skip that check. isLess
        // runs first, so images[frame] is never read at or past the array length. If any test
        // fails, nothing below runs this tick, including updateEffects and syncState.
        if (isNotNull(templates[templateIndex]) && isNotNull(templates[templateIndex].images)
                && (!isZero(boss ? 1 : 0) || isLess(frame, templates[templateIndex].images.length)
                        && isNotNull(templates[templateIndex].images[frame]))
                && isNonZero(state)) {
            drawable = constants[0];
        } else {
            drawable = constants[1];
        }
        if (isNonZero(drawable)) {
            // Templates constants[4], constants[5] and constants[6] with no target are forced into
            // state constants[9] on every tick. The health check below runs later and can still
            // override this.
            if (isNull(target)
                    && (!notEqual(templateIndex, constants[4]) || !notEqual(templateIndex, constants[5])
                            || equal(templateIndex, constants[6]))) {
                state = constants[9];
            }
            if (!isNull(effects) || isZero(templates[templateIndex].range)) {
                // A hit that was queued but not delivered is applied before the state changes
                if (notEqual(state, constants[13]) && isNonZero(hitPending ? 1 : 0)) {
                    // hitPending is cleared even when there is no target, so a queued hit on a
                    // missing target is discarded.
                    if (isNotNull(target)) {
                        // The target is dropped once the queued hit lands. For the templates
                        // listed above, this lets the forced-state rule apply on the next tick.
                        target.takeHit(minDamage, maxDamage, boss, getCurrentTemplate().attackType);
                        target = null;
                    }
                    hitPending = constants[1] != 0;
                }
                // Death is checked after the queued hit, so a unit whose health is at or below
                // zero still delivers its pending hit first. A seed equal to constants[3] exempts
                // the unit from this switch.
                if (isNonPositive(health) && notEqual(seed, constants[3])) {
                    state = constants[0];
                }
                l1: switch (state) {
                    case 1:
                        // All five status flags are cleared on every tick in this state, before
                        // updateEffects runs.
                        silenced = constants[1] != 0;
                        immobilized = constants[1] != 0;
                        frozen = constants[1] != 0;
                        bound = constants[1] != 0;
                        blinded = constants[1] != 0;
                        // Templates constants[14] and constants[15] do not fall. They stay in this
                        // state until 1200 ms have passed since deathTime.
                        if (notEqual(templateIndex, constants[14]) && notEqual(templateIndex, constants[15])) {
                            // Falling: vertical speed grows each tick, horizontal drift depends on the zone
                            counter += constants[0];
                            y += counter;
                            // When viewUnit is set, its zone decides drift. The player's zone is
                            // used only when viewUnit is null, and a viewUnit without a zone
                            // leaves drift unchanged.
                            if (isNotNull(viewUnit)) {
                                if (isNotNull(viewUnit.zone)) {
                                    // Zones whose type exceeds constants[16] change drift by
                                    // constants[18] every constants[17] ticks; other zones change
                                    // it by constants[0] every constants[2] ticks. Both change
                                    // drift only while it is above constants[0] or below
                                    // constants[3], so values between those two, inclusive, stay
                                    // put.
                                    if (isGreater(viewUnit.zone.settings.type, constants[16])) {
                                        if (isZero(Clock.tick % constants[17])) {
                                            if (isGreater(drift, constants[0])) {
                                                drift += constants[18];
                                            } else if (isLess(drift, constants[3])) {
                                                drift -= constants[18];
                                            }
                                        }
                                    } else if (isZero(Clock.tick % constants[2])) {
                                        if (isGreater(drift, constants[0])) {
                                            drift -= constants[0];
                                        } else if (isLess(drift, constants[3])) {
                                            drift += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Unit.getPlayer()) && isNotNull(Unit.getPlayer().zone)) {
                                if (isGreater(Unit.getPlayer().zone.settings.type, constants[16])) {
                                    if (isZero(Clock.tick % constants[17])) {
                                        if (isGreater(drift, constants[0])) {
                                            drift += constants[18];
                                        } else if (isLess(drift, constants[3])) {
                                            drift -= constants[18];
                                        }
                                    }
                                } else if (isZero(Clock.tick % constants[2])) {
                                    if (isGreater(drift, constants[0])) {
                                        drift -= constants[0];
                                    } else if (isLess(drift, constants[3])) {
                                        drift += constants[0];
                                    }
                                }
                            }
                            // Horizontal and vertical moves are both applied before the frame and
                            // bounds checks, so those checks test this tick's new position.
                            x += drift;
                            int fallFrame;
                            // The fall frame is chosen by plain equality tests on templateIndex.
                            // Boss status is checked only after every listed template, so a listed
                            // template keeps its frame even as a boss. Unlisted bosses use
                            // constants[43]; other units use constants[2].
                            if (notEqual(templateIndex, constants[19]) && notEqual(templateIndex, constants[20])) {
                                if (notEqual(templateIndex, constants[4]) && notEqual(templateIndex, constants[21])
                                        && notEqual(templateIndex, constants[7]) && notEqual(templateIndex, constants[5])
                                        && notEqual(templateIndex, constants[22]) && notEqual(templateIndex, constants[23])) {
                                    if (notEqual(templateIndex, constants[24]) && notEqual(templateIndex, constants[25])
                                            && notEqual(templateIndex, constants[26]) && notEqual(templateIndex, constants[27])
                                            && notEqual(templateIndex, constants[28]) && notEqual(templateIndex, constants[29])
                                            && notEqual(templateIndex, constants[30])) {
                                        if (notEqual(templateIndex, constants[31]) && notEqual(templateIndex, constants[32])) {
                                            if (equal(templateIndex, constants[6])) {
                                                fallFrame = constants[9];
                                            } else if (notEqual(templateIndex, constants[33])
                                                    && notEqual(templateIndex, constants[34])
                                                    && notEqual(templateIndex, constants[35])
                                                    && notEqual(templateIndex, constants[36])
                                                    && notEqual(templateIndex, constants[37])
                                                    && notEqual(templateIndex, constants[38])
                                                    && notEqual(templateIndex, constants[39])) {
                                                if (equal(templateIndex, constants[40])) {
                                                    fallFrame = constants[17];
                                                } else if (equal(templateIndex, constants[41])) {
                                                    fallFrame = constants[18];
                                                } else if (equal(templateIndex, constants[42])) {
                                                    fallFrame = constants[43];
                                                } else if (isNonZero(boss ? 1 : 0)) {
                                                    fallFrame = constants[43];
                                                } else {
                                                    fallFrame = constants[2];
                                                }
                                            } else {
                                                fallFrame = constants[13];
                                            }
                                        } else {
                                            fallFrame = constants[44];
                                        }
                                    } else {
                                        fallFrame = constants[45];
                                    }
                                } else {
                                    fallFrame = constants[46];
                                }
                            } else {
                                fallFrame = constants[44];
                            }
                            frame = fallFrame;
                            // The unit keeps falling while y is at most World.bottom *
                            // constants[47] and x lies between World.left and World.right scaled
                            // by the same factor. Leaving this box triggers the reset below.
                            if (isAtMost(y, World.bottom * constants[47]) && isAtLeast(x, World.left * constants[47])
                                    && !isGreater(x, World.right * constants[47])) {
                                // Bounce off solid tiles
                                if (isZero(bounceCooldown) && equal(TileMap.flagsAt(x, y) & constants[2], constants[2])) {
                                    int bounceSpeed;
                                    // A fall speed above constants[45] rebounds with the fixed
                                    // value constants[48]; slower falls are reflected as -counter.
                                    if (isGreater(counter, constants[45])) {
                                        bounceSpeed = constants[48];
                                    } else {
                                        bounceSpeed = -counter;
                                    }
                                    counter = bounceSpeed;
                                    bounceCooldown = constants[49];
                                }
                                if (isPositive(bounceCooldown)) {
                                    bounceCooldown -= constants[0];
                                }
                                // This break leaves the whole state switch, not just the bounds
                                // test, so a unit still inside the map goes on to updateEffects
                                // and syncState this tick.
                                break;
                            }
                            // Left the map: reset
                            counter = constants[1];
                            drift = constants[1];
                            x = y = constants[1];
                            // Health is restored to the template's maxHealth. Position, speed,
                            // drift, state and idleTicks are all set to constants[1].
                            health = getCurrentTemplate().maxHealth;
                            state = constants[1];
                            // Templates below constants[4] restart on frame constants[1]; the rest
                            // take idleFrame(Clock.tick).
                            if (isLess(templateIndex, constants[4])) {
                                frame = constants[1];
                            } else {
                                frame = idleFrame(Clock.tick);
                            }
                            idleTicks = constants[1];
                            // This returns instead of breaking, so on a reset tick updateEffects,
                            // the removal check and syncState are all skipped. Every other exit
                            // from the switch is a break and still reaches them.
                            return;
                        }
                        // The delay uses System.currentTimeMillis, not Clock.tick, so it does not
                        // depend on the tick rate.
                        if (isPositive(compareLongs(System.currentTimeMillis() - deathTime, 1200L))) {
                            state = constants[1];
                        }
                        break;
                    case 2:
                        {
                            idleTicks = constants[1];
                            // Bosses above template constants[20] animate from idleSequence.
                            // Because the break below is unconditional, such a boss with a null
                            // idleSequence never leaves this state from here.
                            if (isNonZero(boss ? 1 : 0) && isGreater(templateIndex, constants[20])) {
                                if (isNotNull(templates[templateIndex].idleSequence)) {
                                    counter += constants[0];
                                    if (isZero(Clock.tick % constants[2])) {
                                        frameIndex += constants[0];
                                    }
                                    // The index wraps after incrementing and before it is read, so
                                    // idleSequence[frameIndex] stays in range as long as the
                                    // sequence is not empty.
                                    if (isAtLeast(frameIndex, templates[templateIndex].idleSequence.length)) {
                                        frameIndex = constants[1];
                                    }
                                    frame = templates[templateIndex].idleSequence[frameIndex];
                                    // The threshold is m + seed % m, with m = constants[43].
                                    // Java's remainder keeps the sign of seed, so a non-negative
                                    // seed gives a threshold from m to 2m-1 and a negative seed
                                    // gives one from 1 to m. Units with different seeds therefore
                                    // leave the wait on different ticks.
                                    if (isGreater(counter, constants[43] + seed % constants[43])
                                            && isNonNegative(compareLongs(
                                                    System.currentTimeMillis() - (lastAttackTime + attackInterval), 0L))) {
                                        state = constants[18];
                                        counter = constants[1];
                                    }
                                }
                                break;
                            }
                            // Movement types outside 0 to 5 leave the unit in this state with
                            // counter unchanged.
                            switch (templates[templateIndex].moveType) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    if (notEqual(templateIndex, constants[19]) && notEqual(templateIndex, constants[20])) {
                                        if (notEqual(templateIndex, constants[31]) && notEqual(templateIndex, constants[6])
                                                && notEqual(templateIndex, constants[21]) && notEqual(templateIndex, constants[7])
                                                && notEqual(templateIndex, constants[5]) && notEqual(templateIndex, constants[22])
                                                && notEqual(templateIndex, constants[25]) && notEqual(templateIndex, constants[26])
                                                && notEqual(templateIndex, constants[32]) && notEqual(templateIndex, constants[27])) {
                                            if (notEqual(templateIndex, constants[4]) && notEqual(templateIndex, constants[5])) {
                                                if (equal(templateIndex, constants[42])) {
                                                    frame = constants[45];
                                                } else {
                                                    frame = constants[1];
                                                }
                                            } else {
                                                frame = constants[44];
                                            }
                                        } else {
                                            frame = constants[0];
                                        }
                                    } else {
                                        frame = constants[0];
                                    }
                                    counter += constants[0];
                                    // Same threshold and interval test as the boss path above.
                                    // Here counter is not reset on the transition and carries its
                                    // value into the next state.
                                    if (isGreater(counter, constants[43] + seed % constants[43])
                                            && isNonNegative(compareLongs(
                                                    System.currentTimeMillis() - (lastAttackTime + attackInterval), 0L))) {
                                        state = constants[18];
                                    }
                                    // Bosses replace the template frame with frame constants[1] or
                                    // constants[0], chosen by Clock.tick % constants[50].
                                    if (isNonZero(boss ? 1 : 0)) {
                                        int blinkFrame;
                                        if (isGreater(Clock.tick % constants[50], constants[0])) {
                                            blinkFrame = constants[1];
                                        } else {
                                            blinkFrame = constants[0];
                                        }
                                        frame = blinkFrame;
                                    }
                                    break l1;
                                case 4:
                                case 5:
                                    if (isZero(boss ? 1 : 0)) {
                                        if (isLess(templateIndex, constants[4])) {
                                            int blinkFrame;
                                            if (isGreater(Clock.tick % constants[45], constants[0])) {
                                                blinkFrame = constants[1];
                                            } else {
                                                blinkFrame = constants[0];
                                            }
                                            frame = blinkFrame;
                                        } else {
                                            frame = walkFrame(Clock.tick);
                                        }
                                    } else {
                                        frame = templates[templateIndex].idleSequence[frameIndex];
                                    }
                                    counter += constants[0];
                                    // Movement types 4 and 5 use seed % constants[13] alone, with
                                    // no attack-interval check. A threshold of zero or below is
                                    // passed as soon as counter is positive.
                                    if (isGreater(counter, seed % constants[13])) {
                                        state = constants[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    case 3:
                        {
                            // Units with a parent or an owner unit skip their own attack logic and
                            // call followLeader instead.
                            if (isNull(parent) && isNull(ownerUnit)) {
                                // A non-negative castTimer passes the whole tick to updateCasting,
                                // so the unit neither moves nor attacks.
                                if (isNegative(castTimer)) {
                                    if (isNonZero(boss ? 1 : 0) && isGreater(templateIndex, constants[20])) {
                                        if (isNotNull(templates[templateIndex].attackSequences)) {
                                            // In this state counter is a phase flag, not a tick
                                            // count. Zero means approaching and attacking;
                                            // constants[0] means walking home. Within this state
                                            // only arriving home sets it back to constants[1].
                                            if (isZero(counter)) {
                                                int aimX = constants[1];
                                                int aimY = constants[1];
                                                if (isZero(targetKind)) {
                                                    // targetKind zero reads target directly, so target
                                                    // must be non-null whenever this state runs with
                                                    // that kind. Kind constants[0] reads targetPoint;
                                                    // any other kind aims at constants[1] on both axes.
                                                    aimX = target.x;
                                                    aimY = target.y;
                                                } else if (equal(targetKind, constants[0])) {
                                                    aimX = targetPoint.x;
                                                    aimY = targetPoint.y;
                                                }
                                                // On this path boss frames advance once every
                                                // constants[2] ticks. In the boss override further
                                                // down they advance on every tick.
                                                if (isZero(Clock.tick % constants[2])) {
                                                    frameIndex += constants[0];
                                                }
                                                // Sequence constants[0] is used only when the aim
                                                // point is at least constants[51] away horizontally
                                                // and at least constants[43] vertically; otherwise
                                                // sequence constants[1] is used.
                                                if (isAtLeast(Geometry.abs(aimX - x), constants[51])
                                                        && isAtLeast(Geometry.abs(aimY - y), constants[43])) {
                                                    // Running past the end of either attack sequence
                                                    // ends the approach: counter takes the walk-home
                                                    // value and the index restarts at constants[1].
                                                    if (isAtLeast(frameIndex,
                                                            templates[templateIndex].attackSequences[constants[0]].length)) {
                                                        counter = constants[0];
                                                        frameIndex = constants[1];
                                                    }
                                                    frame = templates[templateIndex].attackSequences[constants[0]][frameIndex];
                                                    break;
                                                }
                                                if (isAtLeast(frameIndex,
                                                        templates[templateIndex].attackSequences[constants[1]].length)) {
                                                    counter = constants[0];
                                                    frameIndex = constants[1];
                                                }
                                                frame = templates[templateIndex].attackSequences[constants[1]][frameIndex];
                                                break;
                                            }
                                            if (equal(counter, constants[0])) {
                                                if (isNonZero(templates[templateIndex].moveType) && isZero(immobilized ? 1 : 0)
                                                        && isZero(bound ? 1 : 0) && isZero(blinded ? 1 : 0)) {
                                                    // Each step covers the remaining distance divided by
                                                    // constants[45]. Integer division truncates toward
                                                    // zero, so the steps shrink as home gets closer.
                                                    x += (homeX - x) / constants[45];
                                                    y += (homeY - y) / constants[45];
                                                }
                                                // Home counts as reached within constants[18] on
                                                // both axes. Arrival clears frameIndex, counter and
                                                // drift and switches to state constants[2].
                                                if (isLess(Geometry.abs(homeX - x), constants[18])
                                                        && isLess(Geometry.abs(homeY - y), constants[18])) {
                                                    state = constants[2];
                                                    frameIndex = constants[1];
                                                    counter = constants[1];
                                                    drift = constants[1];
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    int approachFrame;
                                    if (notEqual(templateIndex, constants[19]) && notEqual(templateIndex, constants[20])) {
                                        if (notEqual(templateIndex, constants[21]) && notEqual(templateIndex, constants[7])
                                                && notEqual(templateIndex, constants[5])) {
                                            if (equal(templateIndex, constants[6])) {
                                                approachFrame = constants[46];
                                            } else if (notEqual(templateIndex, constants[22]) && notEqual(templateIndex, constants[25])
                                                    && notEqual(templateIndex, constants[26]) && notEqual(templateIndex, constants[32])
                                                    && notEqual(templateIndex, constants[31]) && notEqual(templateIndex, constants[28])
                                                    && notEqual(templateIndex, constants[29]) && notEqual(templateIndex, constants[30])
                                                    && notEqual(templateIndex, constants[8])) {
                                                if (equal(templateIndex, constants[41])) {
                                                    approachFrame = constants[45];
                                                } else if (notEqual(templateIndex, constants[40]) && notEqual(templateIndex, constants[4])
                                                        && notEqual(templateIndex, constants[6]) && notEqual(templateIndex, constants[21])
                                                        && notEqual(templateIndex, constants[5]) && notEqual(templateIndex, constants[42])) {
                                                    // Other templates choose between frames on
                                                    // Clock.tick % constants[45]. Movement type
                                                    // constants[18] uses constants[13] instead of
                                                    // constants[1].
                                                    if (isGreater(Clock.tick % constants[45], constants[0])) {
                                                        if (equal(templates[templateIndex].moveType, constants[18])) {
                                                            approachFrame = constants[13];
                                                        } else {
                                                            approachFrame = constants[1];
                                                        }
                                                    } else {
                                                        approachFrame = constants[0];
                                                    }
                                                } else {
                                                    approachFrame = moveFrame(Clock.tick);
                                                }
                                            } else {
                                                approachFrame = constants[13];
                                            }
                                        } else {
                                            approachFrame = constants[44];
                                        }
                                    } else {
                                        approachFrame = constants[44];
                                    }
                                    frame = approachFrame;
                                    if (isZero(counter)) {
                                        int aimX = constants[1];
                                        int aimY = constants[1];
                                        if (isZero(targetKind)) {
                                            aimX = target.x;
                                            aimY = target.y;
                                        } else if (equal(targetKind, constants[0])) {
                                            aimX = targetPoint.x;
                                            aimY = targetPoint.y;
                                        }
                                        if (!isAtLeast(Geometry.abs(aimX - x), constants[47])
                                                || !isAtLeast(Geometry.abs(aimX - x), constants[18])
                                                || isZero(templates[templateIndex].moveType)) {
                                            int chaseFrame;
                                            l3: {
                                                if (notEqual(templateIndex, constants[4]) && notEqual(templateIndex, constants[21])
                                                        && notEqual(templateIndex, constants[7]) && notEqual(templateIndex, constants[5])) {
                                                    if (equal(templateIndex, constants[6])) {
                                                        chaseFrame = constants[46];
                                                    } else {
                                                        if (notEqual(templateIndex, constants[22]) && notEqual(templateIndex, constants[25])
                                                                && notEqual(templateIndex, constants[26])
                                                                && notEqual(templateIndex, constants[32])
                                                                && notEqual(templateIndex, constants[31])
                                                                && notEqual(templateIndex, constants[8])) {
                                                            if (!notEqual(templateIndex, constants[40])
                                                                    || !notEqual(templateIndex, constants[4])
                                                                    || !notEqual(templateIndex, constants[5])
                                                                    || equal(templateIndex, constants[42])) {
                                                                chaseFrame = moveFrame(Clock.tick);
                                                                break l3;
                                                            }
                                                            // With exactly constants[13] images, frame
                                                            // constants[13] would be one past the last index, so
                                                            // frame constants[1] is used instead.
                                                            if (equal(templates[templateIndex].images.length, constants[13])) {
                                                                chaseFrame = constants[1];
                                                                break l3;
                                                            }
                                                        }
                                                        chaseFrame = constants[13];
                                                    }
                                                } else {
                                                    chaseFrame = constants[44];
                                                }
                                            }
                                            frame = chaseFrame;
                                        }
                                        if (isNonZero(boss ? 1 : 0) && (!isAtLeast(Geometry.abs(aimX - x), constants[51])
                                                || !isAtLeast(Geometry.abs(aimX - x), constants[43])
                                                || isZero(templates[templateIndex].moveType))) {
                                            int rangedFrame;
                                            // Same rule as above: with exactly constants[13]
                                            // images, frame constants[13] would be out of range,
                                            // so constants[1] is used.
                                            if (equal(templates[templateIndex].images.length, constants[13])) {
                                                rangedFrame = constants[1];
                                            } else {
                                                rangedFrame = constants[13];
                                            }
                                            frame = rangedFrame;
                                        }
                                        if (isNonZero(boss ? 1 : 0)) {
                                            frameIndex += constants[0];
                                            if (isAtLeast(Geometry.abs(aimX - x), constants[51])
                                                    && isAtLeast(Geometry.abs(aimY - y), constants[43])) {
                                                if (isAtLeast(frameIndex,
                                                        templates[templateIndex].attackSequences[constants[0]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                frame = templates[templateIndex].attackSequences[constants[0]][frameIndex];
                                            } else {
                                                if (isAtLeast(frameIndex,
                                                        templates[templateIndex].attackSequences[constants[1]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                frame = templates[templateIndex].attackSequences[constants[1]][frameIndex];
                                            }
                                        }
                                        // Reaching frame constants[13], constants[44] or
                                        // constants[46] ends the approach.
                                        if (!notEqual(frame, constants[13]) || !notEqual(frame, constants[44])
                                                || equal(frame, constants[46])) {
                                            counter = constants[0];
                                        }
                                        if (isNonZero(templates[templateIndex].moveType) && isZero(immobilized ? 1 : 0)
                                                && isNonZero(bound ? 1 : 0) && isNonZero(blinded ? 1 : 0)) {
                                            x += (aimX - x) / constants[13];
                                        }
                                        // Do not chase further than the template's range from home
                                        if (isGreater(x, homeX + templates[templateIndex].range)) {
                                            counter = constants[0];
                                        }
                                        if (isLess(x, homeX - templates[templateIndex].range)) {
                                            counter = constants[0];
                                        }
                                        // Vertical chase happens only for movement types
                                        // constants[45] and constants[18], using divisor
                                        // constants[52]. Only immobilized blocks it.
                                        if ((!notEqual(templates[templateIndex].moveType, constants[45])
                                                || equal(templates[templateIndex].moveType, constants[18]))
                                                && isZero(immobilized ? 1 : 0)) {
                                            y += (aimY - y) / constants[52];
                                        }
                                        // In this state drift counts approach ticks. It is cleared
                                        // only on arriving home or on a fall reset.
                                        drift += constants[0];
                                        // && binds tighter than ||, so a strike fires when any of
                                        // these holds: a boss is within constants[51] horizontally
                                        // and under constants[53] vertically; any unit is within
                                        // constants[54] on both axes; drift, used here as an
                                        // approach tick count, has passed constants[54]; counter
                                        // already holds the walk-home value from the frame or
                                        // leash checks above; or a boss with attack type
                                        // constants[55] or constants[56] sits at index length -
                                        // constants[2] of attack sequence constants[1]. The drift
                                        // test ends the wait even if the target is never reached.
                                        if (isNonZero(boss ? 1 : 0) && isLess(Geometry.abs(aimX - x), constants[51])
                                                && !isAtLeast(Geometry.abs(aimY - y), constants[53])
                                                || isLess(Geometry.abs(aimX - x), constants[54])
                                                        && !isAtLeast(Geometry.abs(aimY - y), constants[54])
                                                || !isAtMost(drift, constants[54]) || !notEqual(counter, constants[0])
                                                || isNotNull(templates) && isNotNull(templates[templateIndex].attackSequences)
                                                        && equal(frameIndex, templates[templateIndex].attackSequences[constants[1]].length
                                                                - constants[2])
                                                        && (!notEqual(getCurrentTemplate().attackType, constants[55])
                                                                || equal(getCurrentTemplate().attackType, constants[56]))) {
                                            // counter is set to the value the walk-home branch
                                            // tests for before any hit, effect or projectile is
                                            // produced.
                                            counter = constants[0];
                                            if (isZero(targetKind)) {
                                                if (isNonZero(boss ? 1 : 0) && isLess(Geometry.abs(aimX - x), constants[51])
                                                        && isLess(Geometry.abs(aimY - y), constants[53])) {
                                                    // Close enough for a melee hit
                                                    target.takeHit(minDamage, maxDamage, boss, getCurrentTemplate().attackType);
                                                    hitPending = constants[1] != 0;
                                                    if (equal(getCurrentTemplate().attackType, constants[20])) {
                                                        // Direction rule for the melee effects: a target to
                                                        // the right gets spawnAtPoint, and one level with or
                                                        // to the left gets spawnWithDirection with direction
                                                        // constants[3]. Side offsets add or subtract width /
                                                        // constants[2] toward the target.
                                                        if (isGreater(target.x, x)) {
                                                            SpriteEffect.spawnAtPoint(constants[57], x, y, constants[0]);
                                                        } else {
                                                            SpriteEffect.spawnWithDirection(constants[57], x, y, constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                    } else if (equal(getCurrentTemplate().attackType, constants[19])) {
                                                        if (isGreater(target.x, x)) {
                                                            SpriteEffect.spawnAtPoint(constants[58], x, y, constants[0]);
                                                        } else {
                                                            SpriteEffect.spawnWithDirection(constants[58], x, y, constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                    } else if (equal(getCurrentTemplate().attackType, constants[59])) {
                                                        SpriteEffect.spawnOnActor(constants[60], target, constants[13]);
                                                    } else if (equal(getCurrentTemplate().attackType, constants[61])) {
                                                        if (isSame(target, Unit.getPlayer())) {
                                                            World.playerHit = constants[0];
                                                        }
                                                        World.playerHitTicks = constants[1];
                                                        SpriteEffect.spawnAtPoint(constants[62], target.x,
                                                                homeY + TileMap.groundOffset, constants[2]);
                                                        SpriteEffect.spawnAtPoint(constants[62], target.x - constants[63],
                                                                homeY + TileMap.groundOffset, constants[2]);
                                                        SpriteEffect.spawnAtPoint(constants[62], target.x + constants[63],
                                                                homeY + TileMap.groundOffset, constants[2]);
                                                    } else if (equal(getCurrentTemplate().attackType, constants[64])) {
                                                        if (isSame(target, Unit.getPlayer())) {
                                                            World.playerHit = constants[0];
                                                            World.playerHitTicks = constants[1];
                                                        }
                                                        if (isGreater(target.x, x)) {
                                                            SpriteEffect.spawnAtPoint(constants[65], x,
                                                                    y - height / constants[2] + constants[18], constants[0]);
                                                        } else {
                                                            SpriteEffect.spawnAtPoint(constants[66], x,
                                                                    y - height / constants[2] + constants[18], constants[0]);
                                                        }
                                                        SpriteEffect.spawnAtPoint(constants[67], target.x,
                                                                target.y - target.height / constants[2], constants[2]);
                                                        SpriteEffect.spawnAtPoint(constants[67], target.x - constants[63],
                                                                target.y - target.height / constants[2], constants[2]);
                                                        SpriteEffect.spawnAtPoint(constants[67], target.x + constants[63],
                                                                target.y - target.height / constants[2], constants[2]);
                                                    } else if (equal(getCurrentTemplate().attackType, constants[68])) {
                                                        if (isGreater(target.x, x)) {
                                                            SpriteEffect.spawnAtPoint(constants[69], x + width / constants[2],
                                                                    y - height / constants[2] - constants[18], constants[0]);
                                                        } else {
                                                            SpriteEffect.spawnWithDirection(constants[69], x - width / constants[2],
                                                                    y - height / constants[2] - constants[18], constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                        SpriteEffect.spawnOnActor(constants[70], target, constants[2]);
                                                    } else if (equal(getCurrentTemplate().attackType, constants[71])) {
                                                        if (isSame(target, Unit.getPlayer())) {
                                                            World.playerHit = constants[0];
                                                            World.playerHitTicks = constants[1];
                                                        }
                                                        SpriteEffect.spawnOnActor(constants[72], target, constants[2]);
                                                    } else if (notEqual(getCurrentTemplate().attackType, constants[73])
                                                            && notEqual(getCurrentTemplate().attackType, constants[74])) {
                                                        if (notEqual(getCurrentTemplate().attackType, constants[75])
                                                                && notEqual(getCurrentTemplate().attackType, constants[76])) {
                                                            if (notEqual(getCurrentTemplate().attackType, constants[77])
                                                                    && notEqual(getCurrentTemplate().attackType, constants[78])) {
                                                                if (equal(getCurrentTemplate().attackType, constants[79])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        SpriteEffect.spawnAtPoint(constants[80], x + width / constants[2],
                                                                                y - constants[18], constants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithDirection(constants[80],
                                                                                x - width / constants[2], y - constants[18],
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                    SpriteEffect.spawnOnActor(constants[72], target, constants[0]);
                                                                } else if (notEqual(getCurrentTemplate().attackType, constants[81])
                                                                        && notEqual(getCurrentTemplate().attackType, constants[82])) {
                                                                    if (equal(getCurrentTemplate().attackType, constants[56])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            SpriteEffect.spawnAtPoint(constants[83],
                                                                                    x + width / constants[2], y, constants[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants[83],
                                                                                    x - width / constants[2], y, constants[0],
                                                                                    (byte) constants[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().attackType, constants[55])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            SpriteEffect.spawnAtPoint(constants[58],
                                                                                    x + width / constants[2], y, constants[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants[58],
                                                                                    x - width / constants[2], y, constants[0],
                                                                                    (byte) constants[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().attackType, constants[84])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            SpriteEffect.spawnAtPoint(constants[85],
                                                                                    x + width / constants[2], y, constants[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants[85],
                                                                                    x - width / constants[2], y, constants[0],
                                                                                    (byte) constants[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().attackType, constants[86])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            SpriteEffect.spawnAtPoint(constants[77],
                                                                                    x + width / constants[2], y, constants[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants[77],
                                                                                    x - width / constants[2], y, constants[0],
                                                                                    (byte) constants[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().attackType, constants[87])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            SpriteEffect.spawnAtPoint(constants[57],
                                                                                    x + width / constants[2], y, constants[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants[57],
                                                                                    x - width / constants[2], y, constants[0],
                                                                                    (byte) constants[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().attackType, constants[88])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            SpriteEffect.spawnAtPoint(constants[77],
                                                                                    x + width / constants[2], y, constants[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants[77],
                                                                                    x - width / constants[2], y, constants[0],
                                                                                    (byte) constants[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().attackType, constants[89])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            SpriteEffect.spawnAtPoint(constants[90],
                                                                                    x + width / constants[2], y, constants[0]);
                                                                            SpriteEffect.spawnAtPoint(constants[91], target.x, target.y,
                                                                                    constants[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants[90],
                                                                                    x - width / constants[2], y, constants[0],
                                                                                    (byte) constants[3]);
                                                                            SpriteEffect.spawnAtPoint(constants[91], target.x, target.y,
                                                                                    constants[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().attackType, constants[92])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            SpriteEffect.spawnAtPoint(constants[90],
                                                                                    x + width / constants[2], y, constants[0]);
                                                                            SpriteEffect.spawnAtPoint(constants[31], target.x, target.y,
                                                                                    constants[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants[90],
                                                                                    x - width / constants[2], y, constants[0],
                                                                                    (byte) constants[3]);
                                                                            SpriteEffect.spawnAtPoint(constants[31], target.x, target.y,
                                                                                    constants[3]);
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(target.x, x)) {
                                                                        SpriteEffect.spawnAtPoint(constants[83], x + width / constants[2],
                                                                                y, constants[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithDirection(constants[83],
                                                                                x - width / constants[2], y, constants[0],
                                                                                (byte) constants[3]);
                                                                    }
                                                                    SpriteEffect.spawnOnActor(constants[70], target, constants[0]);
                                                                }
                                                            } else {
                                                                if (isSame(target, Unit.getPlayer())) {
                                                                    World.playerHit = constants[0];
                                                                    World.playerHitTicks = constants[1];
                                                                }
                                                                SpriteEffect.spawnOnActor(constants[93], target, constants[2]);
                                                                SpriteEffect.spawnAtPoint(constants[94], target.x - constants[63],
                                                                        target.y - constants[63], constants[0]);
                                                                SpriteEffect.spawnAtPoint(constants[94], target.x + constants[63],
                                                                        target.y - constants[63], constants[0]);
                                                                SpriteEffect.spawnAtPoint(constants[94], target.x - constants[52],
                                                                        target.y, constants[2]);
                                                                SpriteEffect.spawnAtPoint(constants[94], target.x + constants[52],
                                                                        target.y, constants[2]);
                                                            }
                                                        } else {
                                                            if (isGreater(target.x, x)) {
                                                                SpriteEffect.spawnAtPoint(constants[58], x + width / constants[2], y,
                                                                        constants[0]);
                                                            } else {
                                                                SpriteEffect.spawnWithDirection(constants[58], x - width / constants[2],
                                                                        y, constants[0], (byte) constants[3]);
                                                            }
                                                            SpriteEffect.spawnWithDirection(constants[95], x, y, constants[0],
                                                                    (byte) this.facing);
                                                            SpriteEffect.spawnOnActor(constants[72], target, constants[0]);
                                                        }
                                                    } else {
                                                        if (isSame(target, Unit.getPlayer())) {
                                                            World.playerHit = constants[0];
                                                            World.playerHitTicks = constants[1];
                                                        }
                                                        SpriteEffect.spawnOnActor(constants[93], target, constants[2]);
                                                        SpriteEffect.spawnAtPoint(constants[94], target.x - constants[63],
                                                                target.y - constants[63], constants[0]);
                                                        SpriteEffect.spawnAtPoint(constants[94], target.x + constants[63],
                                                                target.y - constants[63], constants[0]);
                                                        SpriteEffect.spawnAtPoint(constants[94], target.x - constants[52], target.y,
                                                                constants[2]);
                                                        SpriteEffect.spawnAtPoint(constants[94], target.x + constants[52], target.y,
                                                                constants[2]);
                                                    }
                                                } else if (!isLess(Geometry.abs(aimX - x), constants[47])
                                                        || isAtLeast(Geometry.abs(aimY - y), constants[53])) {
                                                    // Out of melee reach: ranged attack
                                                    if (isNonZero(boss ? 1 : 0)) {
                                                        // For bosses the attack type decides the outcome.
                                                        // Types constants[20] and constants[19] only spawn
                                                        // an effect. Types constants[59], constants[61],
                                                        // constants[71] and the constants[77]/constants[78]
                                                        // pair fire a projectile with projectileId. Other
                                                        // handled types spawn effects and call takeHit at
                                                        // once. A type that matches no branch produces
                                                        // nothing.
                                                        if (equal(getCurrentTemplate().attackType, constants[20])) {
                                                            if (isGreater(target.x, x)) {
                                                                SpriteEffect.spawnAtPoint(constants[24], target.x, target.y,
                                                                        constants[0]);
                                                            } else {
                                                                SpriteEffect.spawnWithDirection(constants[24], target.x, target.y,
                                                                        constants[0], (byte) constants[3]);
                                                            }
                                                        } else if (equal(getCurrentTemplate().attackType, constants[19])) {
                                                            if (isGreater(target.x, x)) {
                                                                SpriteEffect.spawnAtPoint(constants[5], target.x, target.y,
                                                                        constants[0]);
                                                            } else {
                                                                SpriteEffect.spawnWithDirection(constants[5], target.x, target.y,
                                                                        constants[0], (byte) constants[3]);
                                                            }
                                                        } else if (notEqual(getCurrentTemplate().attackType, constants[59])
                                                                && notEqual(getCurrentTemplate().attackType, constants[61])) {
                                                            if (equal(getCurrentTemplate().attackType, constants[64])) {
                                                                SpriteEffect.spawnOnActor(constants[96], target, constants[2]);
                                                                hitPending = constants[1] != 0;
                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                        getCurrentTemplate().attackType);
                                                            } else if (equal(getCurrentTemplate().attackType, constants[68])) {
                                                                if (isSame(target, Unit.getPlayer())) {
                                                                    World.playerHit = constants[0];
                                                                    World.playerHitTicks = constants[1];
                                                                }
                                                                SpriteEffect.spawnOnActor(constants[97], target, constants[2]);
                                                                hitPending = constants[1] != 0;
                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                        getCurrentTemplate().attackType);
                                                            } else if (equal(getCurrentTemplate().attackType, constants[71])) {
                                                                // Within update, facing is set only to constants[0]
                                                                // or constants[3], and it starts at constants[0]. So
                                                                // the x offset is zero when facing is constants[0]
                                                                // and (constants[3] - constants[0]) * constants[98]
                                                                // otherwise.
                                                                Projectile.spawn(x + (this.facing - constants[0]) * constants[98],
                                                                        y - constants[98], boss, projectileId,
                                                                        getCurrentTemplate().attackType, minDamage, maxDamage, target);
                                                            } else if (notEqual(getCurrentTemplate().attackType, constants[73])
                                                                    && notEqual(getCurrentTemplate().attackType, constants[74])) {
                                                                if (notEqual(getCurrentTemplate().attackType, constants[75])
                                                                        && notEqual(getCurrentTemplate().attackType, constants[76])) {
                                                                    if (notEqual(getCurrentTemplate().attackType, constants[77])
                                                                            && notEqual(getCurrentTemplate().attackType, constants[78])) {
                                                                        if (equal(getCurrentTemplate().attackType, constants[79])) {
                                                                            SpriteEffect.spawnOnActor(constants[99], target, constants[2]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.takeHit(minDamage, maxDamage, boss,
                                                                                    getCurrentTemplate().attackType);
                                                                        } else if (notEqual(getCurrentTemplate().attackType, constants[81])
                                                                                && notEqual(getCurrentTemplate().attackType, constants[82])) {
                                                                            if (equal(getCurrentTemplate().attackType, constants[56])) {
                                                                                SpriteEffect.spawnAtPoint(constants[93], target.x + constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnAtPoint(constants[93], target.x - constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnOnActor(constants[93], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                                        getCurrentTemplate().attackType);
                                                                            } else if (equal(getCurrentTemplate().attackType, constants[55])) {
                                                                                SpriteEffect.spawnAtPoint(constants[100], target.x + constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnAtPoint(constants[100], target.x - constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnOnActor(constants[100], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                                        getCurrentTemplate().attackType);
                                                                            } else if (equal(getCurrentTemplate().attackType, constants[84])) {
                                                                                SpriteEffect.spawnAtPoint(constants[57], target.x + constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnAtPoint(constants[57], target.x - constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnOnActor(constants[57], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                                        getCurrentTemplate().attackType);
                                                                            } else if (equal(getCurrentTemplate().attackType, constants[86])) {
                                                                                SpriteEffect.spawnAtPoint(constants[85], target.x + constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnAtPoint(constants[85], target.x - constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnOnActor(constants[85], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                                        getCurrentTemplate().attackType);
                                                                            } else if (equal(getCurrentTemplate().attackType, constants[87])) {
                                                                                SpriteEffect.spawnAtPoint(constants[77], target.x + constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnAtPoint(constants[77], target.x - constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnOnActor(constants[77], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                                        getCurrentTemplate().attackType);
                                                                            } else if (equal(getCurrentTemplate().attackType, constants[88])) {
                                                                                SpriteEffect.spawnAtPoint(constants[58], target.x + constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnAtPoint(constants[58], target.x - constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnOnActor(constants[58], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                                        getCurrentTemplate().attackType);
                                                                            } else if (equal(getCurrentTemplate().attackType, constants[89])) {
                                                                                SpriteEffect.spawnAtPoint(constants[101], target.x + constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnAtPoint(constants[101], target.x - constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnOnActor(constants[101], target, constants[0]);
                                                                                SpriteEffect.spawnOnActor(constants[91], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                                        getCurrentTemplate().attackType);
                                                                            } else if (equal(getCurrentTemplate().attackType, constants[92])) {
                                                                                SpriteEffect.spawnAtPoint(constants[102], target.x + constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnAtPoint(constants[102], target.x - constants[18],
                                                                                        target.y, constants[0]);
                                                                                SpriteEffect.spawnOnActor(constants[102], target, constants[0]);
                                                                                SpriteEffect.spawnOnActor(constants[31], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                                        getCurrentTemplate().attackType);
                                                                            }
                                                                        } else {
                                                                            SpriteEffect.spawnOnActor(constants[103], target, constants[0]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.takeHit(minDamage, maxDamage, boss,
                                                                                    getCurrentTemplate().attackType);
                                                                        }
                                                                    } else {
                                                                        Projectile.spawn(x + (this.facing - constants[0]) * constants[53],
                                                                                y - constants[52], boss, projectileId,
                                                                                getCurrentTemplate().attackType, minDamage, maxDamage,
                                                                                target);
                                                                    }
                                                                } else {
                                                                    if (isSame(target, Unit.getPlayer())) {
                                                                        World.playerHit = constants[0];
                                                                        World.playerHitTicks = constants[1];
                                                                    }
                                                                    SpriteEffect.spawnOnActor(constants[104], target, constants[0]);
                                                                    hitPending = constants[1] != 0;
                                                                    target.takeHit(minDamage, maxDamage, boss,
                                                                            getCurrentTemplate().attackType);
                                                                }
                                                            } else {
                                                                if (isSame(target, Unit.getPlayer())) {
                                                                    World.playerHit = constants[0];
                                                                    World.playerHitTicks = constants[1];
                                                                }
                                                                SpriteEffect.spawnOnActor(constants[105], target, constants[2]);
                                                                SpriteEffect.spawnAtPoint(constants[106], target.x - constants[52],
                                                                        target.y, constants[2]);
                                                                SpriteEffect.spawnAtPoint(constants[106], target.x + constants[52],
                                                                        target.y, constants[2]);
                                                                hitPending = constants[1] != 0;
                                                                target.takeHit(minDamage, maxDamage, boss,
                                                                        getCurrentTemplate().attackType);
                                                            }
                                                        } else {
                                                            Projectile.spawn(x + (this.facing - constants[0]) * constants[53],
                                                                    y - constants[52], boss, projectileId,
                                                                    getCurrentTemplate().attackType, minDamage, maxDamage, target);
                                                        }
                                                    } else {
                                                        // Non-bosses always fire altProjectileId when out of
                                                        // reach, whatever their attack type.
                                                        Projectile.spawn(x - constants[18], y + this.facing * constants[43], boss,
                                                                altProjectileId, getCurrentTemplate().attackType, minDamage, maxDamage,
                                                                target);
                                                    }
                                                    // Every ranged path ends by storing the same
                                                    // hitPending value as the delivery at the top of
                                                    // update.
                                                    hitPending = constants[1] != 0;
                                                } else {
                                                    // Non-bosses within constants[47] horizontally and
                                                    // below constants[53] vertically hit directly with
                                                    // no effect. A boss that is that close but outside
                                                    // the constants[51] melee box also lands here.
                                                    target.takeHit(minDamage, maxDamage, boss, getCurrentTemplate().attackType);
                                                    hitPending = constants[1] != 0;
                                                }
                                            } else if (equal(targetKind, constants[0])) {
                                                if (isLess(Geometry.abs(aimX - x), constants[47])
                                                        && isLess(Geometry.abs(aimY - y), constants[53])) {
                                                    // A point target within constants[47] and
                                                    // constants[53] is marked reached instead of being
                                                    // shot at.
                                                    targetPoint.reached = constants[0] != 0;
                                                } else if (isNonZero(boss ? 1 : 0)) {
                                                    Projectile.spawn(x - constants[18],
                                                            y + this.facing * constants[43] - constants[52], targetPoint);
                                                } else {
                                                    Projectile.spawn(x - constants[18], y + this.facing * constants[43],
                                                            targetPoint);
                                                }
                                                hitPending = constants[1] != 0;
                                            }
                                        }
                                        // Facing is recomputed after the attack on every approach
                                        // tick. When x equals aimX, the unit takes constants[3].
                                        int newFacing;
                                        if (isLess(x, aimX)) {
                                            newFacing = constants[0];
                                        } else {
                                            newFacing = constants[3];
                                        }
                                        this.facing = newFacing;
                                        break;
                                    }
                                    if (equal(counter, constants[0])) {
                                        // Walk back home
                                        if (isNonZero(templates[templateIndex].moveType) && isZero(immobilized ? 1 : 0)
                                                && isZero(bound ? 1 : 0) && isZero(blinded ? 1 : 0)) {
                                            x += (homeX - x) / constants[45];
                                            y += (homeY - y) / constants[45];
                                        }
                                        if (isLess(Geometry.abs(homeX - x), constants[18])
                                                && isLess(Geometry.abs(homeY - y), constants[18])) {
                                            state = constants[2];
                                            counter = constants[1];
                                            drift = constants[1];
                                        }
                                    }
                                    break;
                                }
                                updateCasting();
                                break;
                            }
                            followLeader();
                            break;
                        }
                    case 4:
                        idleTicks = constants[1];
                        frame = constants[1];
                        counter += constants[0];
                        // The threshold is constants[63] + seed % constants[18]; a negative seed
                        // shortens it because the remainder keeps the sign of seed. On leaving, y
                        // changes by -constants[2] before the next state starts.
                        if (isGreater(counter, constants[63] + seed % constants[18])) {
                            y -= constants[2];
                            state = constants[18];
                            counter = constants[1];
                        }
                        break;
                    case 5:
                        {
                            try {
                                // Boss frames advance every constants[45] ticks and wrap once they
                                // pass the last index.
                                if (isZero(Clock.tick % constants[45]) && isNonZero(boss ? 1 : 0)) {
                                    frameIndex += constants[0];
                                    if (isGreater(frameIndex, templates[templateIndex].idleSequence.length - constants[0])) {
                                        frameIndex = constants[1];
                                    }
                                }
                            } catch (Exception ex) {
                                // Without an idle sequence the frame index stays as it is
                            }
                            idleTicks = constants[1];
                            updateFrameCycle();
                            break;
                        }
                    case 6:
                        idleTicks = constants[1];
                        counter += constants[0];
                        y += counter;
                        // A unit already at or past homeY snaps there on its first tick here.
                        // Otherwise counter grows each tick, so the drop speeds up until y reaches
                        // homeY.
                        if (isAtLeast(y, homeY)) {
                            y = homeY;
                            counter = constants[1];
                            state = constants[18];
                        }
                        break;
                    case 7:
                        {
                            updateScripted();
                            break;
                        }
                    case 8:
                        {
                            frame = constants[1];
                            break;
                        }
                    case 9:
                        frame = waitingFrame(Clock.tick);
                        // When waitingFrame returns constants[0], the wait ends and state becomes
                        // constants[9].
                        if (equal(frame, constants[0])) {
                            state = constants[9];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after the state switch, so effects see this tick's final state and
                // position.
                updateEffects();
                // Removal comes after updateEffects. Spawner is notified only for units with a
                // positive projectileId.
                if (isNonZero(removeWhenDead ? 1 : 0) && isNonPositive(health)) {
                    World.units.removeElement(this);
                    if (isPositive(projectileId)) {
                        Spawner.onUnitRemoved(this);
                    }
                }
                // Called once per processed tick with the final state, even on the tick the unit
                // removes itself from World.units.
                syncState((byte) constants[0], state);
            }
        }
    }
}
