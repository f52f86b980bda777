/*
 * Runs one mob in World.mobs per instance. update() is called once per tick and picks a behaviour
 * by the int phase: falling with bounce and reset, idle waits, chase and single strike then walk
 * home, a timed rise, walking or flying, dropping to home height, a timer countdown, a fixed
 * frame, or a table-driven wait. Each tick then ends with the follow step in updatePosition,
 * removal once armed runs out, and the inherited update(byte, phase). paintMob, paintTop and the
 * two paintBottom overloads draw the same unit from the static per-skillId templates in frameSets,
 * plus the bar, label and status icons. Every branch is keyed on the static constants31 table,
 * which the static block fills before cinitclone builds the byte cycles in firstTables, tableF and
 * tableB. Fields such as posXVelFrac, posYVelFrac, frameIndex and currentFrame are shared by the
 * tick and paint paths, and their meaning changes with phase.
 */
import javax.microedition.lcdui.Image;

/**
 * Members not declared here, such as update(byte, int), drawOverlay and drawItems, come from
 * ItemBatch or its ancestors. Every static field (frameSets, the byte tables, randomSeed,
 * defaultAttack, effectList, cache) is shared by all instances. World.mobs holds the live
 * controllers that findBySeed and findBySlot search.
 */
public final class AiController extends ItemBatch
{

    /**
     * Stores the NamedEntry that case 3 aims at when targetKind equals constants31[0], and zeroes
     * both counters to constants31[1]. It also sets phase to constants31[13] and reverse to
     * constants31[0]. target is not touched, so any code that reads target.posX still needs
     * start() or a direct assignment first.
     */
    public final void init(NamedEntry namedentry)
    {
        fallbackTarget = namedentry;
        posXVelFrac = constants31[1];
        posYVelFrac = constants31[1];
        phase = constants31[13];
        reverse = constants31[0];
    }

    // Integer square root of the squared distance, refined by Newton's method.
    public static int distance(int x0, int y0, int x1, int y1)
    {
        // The difference is taken as x0 - x1 and y0 - y1, so the argument order only changes the
        // sign of dx and dy, and squaring removes that sign.
        int dx = x0 - x1;
        int dy = y0 - y1;
        // For points far apart, dx * dx + dy * dy can exceed Integer.MAX_VALUE and wrap in Java
        // int arithmetic. A wrapped result at or below zero takes the early return below, like
        // coincident points do.
        int distSq = dx * dx + dy * dy;
        // Coincident points give distSq 0 and return constants31[1] at once, so the loop below
        // always starts from a positive distSq.
        if(isNonPositive(distSq))
            return constants31[1];
        // The first guess is derived from distSq alone. Each pass then averages the guess with
        // distSq / k, and the loop stops once two successive guesses differ by at most
        // constants31[0]. The value returned is the newer guess k.
        int k = (distSq + constants31[0]) / constants31[2];
        do
        {
            int itmp = k;
            k = (k + distSq / k) / constants31[2];
            if(isAtMost(Math.abs(itmp - k), constants31[0]))
                return k;
        } while(true);
    }

    /**
     * Sets the Unit this controller follows. While it is non-null, case 3 hands motion to
     * updateMotion, and updatePosition steers toward the unit each tick. updatePosition clears it
     * on arrival or when the unit enters action state constants31[18] or constants31[140].
     */
    public final void setPendingTarget(Unit unit)
    {
        pendingTarget = unit;
    }

    /**
     * Cycles through the firstTables row for this skillId: the row is firstTables[skillId -
     * constants31[4]], and i modulo its length walks it over and over as the tick grows. The six
     * skillIds named in the test get constants31[1] instead. There is no catch, so a null or empty
     * row, a skillId below constants31[4] or a negative i (Java % keeps the sign of i) throws to
     * the caller.
     */
    private int getSpriteVarForFrame(int i)
    {
        // The modulo runs before the exclusion test, so even the excluded skillIds need a
        // non-empty row in firstTables to get through this line.
        int j = i % firstTables[skillId - constants31[4]].length;
        if(isNotEqual(skillId, constants31[84]) && isNotEqual(skillId, constants31[86]) && isNotEqual(skillId, constants31[87]) && isNotEqual(skillId, constants31[88]) && isNotEqual(skillId, constants31[89]) && isNotEqual(skillId, constants31[92]))
            return firstTables[skillId - constants31[4]][j];
        else
            return constants31[1];
    }

    /**
     * Runs one game tick for this unit. After the guard, a pending hit is flushed, an exhausted
     * armed value forces phase constants31[0], and the phase switch runs one behaviour. Then
     * updatePosition, the removal check and the inherited update(byte, phase) follow in that
     * order. Only the out-of-map reset in case 1 returns early and skips that tail.
     */
    public final void update() {
        int drawable;
        // A unit is processed only when its template and image array exist and state is non-zero.
        // Non-bosses also need frame to index a non-null image; bosses skip that check. isLess
        // runs first, so images[frame] is never read at or past the array length. If any test
        // fails, nothing below runs this tick, including updatePosition and update.
        if (isNotNull(frameSets[skillId]) && isNotNull(frameSets[skillId].images)
                && (!isZero(active2 ? 1 : 0) || isLess(currentFrame, frameSets[skillId].images.length)
                        && isNotNull(frameSets[skillId].images[currentFrame]))
                && isNonZero(phase)) {
            drawable = constants31[0];
        } else {
            drawable = constants31[1];
        }
        if (isNonZero(drawable)) {
            // The negated notEqual tests mean equality, so skillIds constants31[4], constants31[5]
            // and constants31[6] are pinned to phase constants31[9] on every tick while target is
            // null. start() is one way to set a target and release them. The constructor also
            // starts these skillIds in that phase.
            if (isNull(target)
                    && (!notEqual(skillId, constants31[4]) || !notEqual(skillId, constants31[5])
                            || equal(skillId, constants31[6]))) {
                phase = constants31[9];
            }
            // hitboxTracker is created with the object and never reassigned in this class. The
            // left operand therefore keeps this block running on every tick that passed the guard,
            // whatever the template's kind.
            if (!isNull(hitboxTracker) || isZero(frameSets[skillId].kind)) {
                // A hit that was queued but not delivered is applied before the state changes
                if (notEqual(phase, constants31[13]) && isNonZero(hitPending ? 1 : 0)) {
                    // The flushed hit uses the same arguments as the direct hits in case 3. target
                    // is cleared afterwards, so code that later reads target.posX needs a new
                    // target first.
                    if (isNotNull(target)) {
                        target.takeDamage(minDamage, maxDamage, active2, getCurrentTemplate().count);
                        target = null;
                    }
                    hitPending = constants31[1] != 0;
                }
                // armed is the amount the bar in paintMob shows against ammo. Once it is zero or
                // negative, phase is overwritten with constants31[0] on every tick, unless this
                // unit's seed equals constants31[3].
                if (isNonPositive(armed) && notEqual(seed, constants31[3])) {
                    phase = constants31[0];
                }
                // The case labels are the literal ints 1 to 9, while every assignment to phase
                // uses a constants31 entry. A phase value that matches no label reaches default,
                // and then only the tail after the switch runs.
                l1: switch (phase) {
                    case 1:
                        // All five status flags are cleared on every tick in this state, before
                        // updatePosition runs.
                        attacking = constants31[1] != 0;
                        active = constants31[1] != 0;
                        flipped = constants31[1] != 0;
                        locked = constants31[1] != 0;
                        airborne = constants31[1] != 0;
                        // skillIds constants31[14] and constants31[15] skip the falling motion and
                        // only wait for the elapsed-time check at the end of this case.
                        if (notEqual(skillId, constants31[14]) && notEqual(skillId, constants31[15])) {
                            // Falling: vertical speed grows each tick, horizontal drift depends on the zone
                            posXVelFrac += constants31[0];
                            // In this state posXVelFrac serves as vertical speed: it grows by
                            // constants31[0] each tick and is added to posY, so the fall
                            // accelerates until the unit bounces or leaves the map.
                            posY += posXVelFrac;
                            // The zone for the drift rule comes from the static defaultAttack Unit
                            // when one is set, otherwise from the Unit.getInstance() singleton. If
                            // the chosen unit has no zone, the drift stays unchanged this tick.
                            if (isNotNull(defaultAttack)) {
                                if (isNotNull(defaultAttack.zone)) {
                                    // With a zone above constants31[16], the drift changes by
                                    // constants31[18] every constants31[17] ticks: values above
                                    // constants31[0] get it added and values below constants31[3]
                                    // get it subtracted. Otherwise it changes by constants31[0]
                                    // every constants31[2] ticks in the opposite sense. Values
                                    // from constants31[3] to constants31[0] are never changed by
                                    // either rule.
                                    if (isGreater(defaultAttack.zone, constants31[16])) {
                                        if (isZero(Clock.tick % constants31[17])) {
                                            if (isGreater(posYVelFrac, constants31[0])) {
                                                posYVelFrac += constants31[18];
                                            } else if (isLess(posYVelFrac, constants31[3])) {
                                                posYVelFrac -= constants31[18];
                                            }
                                        }
                                    } else if (isZero(Clock.tick % constants31[2])) {
                                        if (isGreater(posYVelFrac, constants31[0])) {
                                            posYVelFrac -= constants31[0];
                                        } else if (isLess(posYVelFrac, constants31[3])) {
                                            posYVelFrac += constants31[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Unit.getInstance()) && isNotNull(Unit.getInstance().zone)) {
                                // This branch applies the same two drift rules as the
                                // defaultAttack branch above, reading the zone of the
                                // Unit.getInstance() singleton.
                                if (isGreater(Unit.getInstance().zone, constants31[16])) {
                                    if (isZero(Clock.tick % constants31[17])) {
                                        if (isGreater(posYVelFrac, constants31[0])) {
                                            posYVelFrac += constants31[18];
                                        } else if (isLess(posYVelFrac, constants31[3])) {
                                            posYVelFrac -= constants31[18];
                                        }
                                    }
                                } else if (isZero(Clock.tick % constants31[2])) {
                                    if (isGreater(posYVelFrac, constants31[0])) {
                                        posYVelFrac -= constants31[0];
                                    } else if (isLess(posYVelFrac, constants31[3])) {
                                        posYVelFrac += constants31[0];
                                    }
                                }
                            }
                            // In this state posYVelFrac serves as horizontal drift, applied after
                            // the zone rule has adjusted it.
                            posX += posYVelFrac;
                            int fallFrame;
                            // The fall frame is chosen by skillId group. Groups are tested in this
                            // order and the first match wins, so a skillId in an earlier group
                            // never reaches a later test. Units matching no group end at the last
                            // branches, where active2 gives constants31[43] and other units
                            // constants31[2].
                            if (notEqual(skillId, constants31[19]) && notEqual(skillId, constants31[20])) {
                                if (notEqual(skillId, constants31[4]) && notEqual(skillId, constants31[21])
                                        && notEqual(skillId, constants31[7]) && notEqual(skillId, constants31[5])
                                        && notEqual(skillId, constants31[22]) && notEqual(skillId, constants31[23])) {
                                    if (notEqual(skillId, constants31[24]) && notEqual(skillId, constants31[25])
                                            && notEqual(skillId, constants31[26]) && notEqual(skillId, constants31[27])
                                            && notEqual(skillId, constants31[28]) && notEqual(skillId, constants31[29])
                                            && notEqual(skillId, constants31[30])) {
                                        if (notEqual(skillId, constants31[31]) && notEqual(skillId, constants31[32])) {
                                            if (equal(skillId, constants31[6])) {
                                                fallFrame = constants31[9];
                                            } else if (notEqual(skillId, constants31[33])
                                                    && notEqual(skillId, constants31[34])
                                                    && notEqual(skillId, constants31[35])
                                                    && notEqual(skillId, constants31[36])
                                                    && notEqual(skillId, constants31[37])
                                                    && notEqual(skillId, constants31[38])
                                                    && notEqual(skillId, constants31[39])) {
                                                if (equal(skillId, constants31[40])) {
                                                    fallFrame = constants31[17];
                                                } else if (equal(skillId, constants31[41])) {
                                                    fallFrame = constants31[18];
                                                } else if (equal(skillId, constants31[42])) {
                                                    fallFrame = constants31[43];
                                                } else if (isNonZero(active2 ? 1 : 0)) {
                                                    fallFrame = constants31[43];
                                                } else {
                                                    fallFrame = constants31[2];
                                                }
                                            } else {
                                                fallFrame = constants31[13];
                                            }
                                        } else {
                                            fallFrame = constants31[44];
                                        }
                                    } else {
                                        fallFrame = constants31[45];
                                    }
                                } else {
                                    fallFrame = constants31[46];
                                }
                            } else {
                                fallFrame = constants31[44];
                            }
                            currentFrame = fallFrame;
                            // The map bounds are World.bottom, World.left and World.right scaled
                            // by constants31[47]. Only the bottom edge is checked for y, so a unit
                            // may rise above the top freely, while crossing the bottom or either
                            // side leads to the reset below.
                            if (isAtMost(posY, World.bottom * constants31[47]) && isAtLeast(posX, World.left * constants31[47])
                                    && !isGreater(posX, World.right * constants31[47])) {
                                // Bounce off solid tiles
                                if (isZero(bounceCooldown) && equal(Geometry.tileAt(posX, posY) & constants31[2], constants31[2])) {
                                    int bounceSpeed;
                                    // A speed above constants31[45] is replaced by the fixed
                                    // constants31[48]. A slower speed is negated, so a gentle
                                    // landing rebounds with the same magnitude. The cooldown then
                                    // blocks a second bounce while the unit still overlaps the
                                    // same tile.
                                    if (isGreater(posXVelFrac, constants31[45])) {
                                        bounceSpeed = constants31[48];
                                    } else {
                                        bounceSpeed = -posXVelFrac;
                                    }
                                    posXVelFrac = bounceSpeed;
                                    bounceCooldown = constants31[49];
                                }
                                // The cooldown counts down by constants31[0] per tick while
                                // positive, starting on the same tick it was loaded.
                                if (isPositive(bounceCooldown)) {
                                    bounceCooldown -= constants31[0];
                                }
                                // This break leaves the whole state switch, not just the bounds
                                // test, so a unit still inside the map goes on to updatePosition
                                // and update this tick.
                                break;
                            }
                            // Left the map: reset
                            posXVelFrac = constants31[1];
                            posYVelFrac = constants31[1];
                            posX = posY = constants31[1];
                            // armed is refilled from the template's dataLength. The unit restarts
                            // at position constants31[1], constants31[1] with both speeds cleared,
                            // phase constants31[1] and timer cleared.
                            armed = getCurrentTemplate().dataLength;
                            phase = constants31[1];
                            // Templates below constants[4] restart on frame constants[1]; the rest
                            // take resolveIndex(Clock.tick).
                            if (isLess(skillId, constants31[4])) {
                                currentFrame = constants31[1];
                            } else {
                                currentFrame = resolveIndex(Clock.tick);
                            }
                            timer = constants31[1];
                            // This returns instead of breaking, so on a reset tick updatePosition,
                            // the removal check and update are all skipped. Every other exit
                            // from the switch is a break and still reaches them.
                            return;
                        }
                        // Units that skip falling leave this state once more than 1200 ms have
                        // passed since lastTickMillis. reset() stamps that field, and paintMob
                        // uses the same clock for its shrinking steps. Before the first reset()
                        // the field is 0, so the test passes at once.
                        if (isPositive(compareLongs(System.currentTimeMillis() - lastTickMillis, 1200L))) {
                            phase = constants31[1];
                        }
                        break;
                    case 2:
                        {
                            // timer is zeroed on every idle tick, so a countdown loaded earlier
                            // does not carry into this state.
                            timer = constants31[1];
                            // active2 units with a skillId above constants31[20] play their header
                            // sequence while waiting. Without a header they do nothing in this
                            // state, and the break leaves the phase switch.
                            if (isNonZero(active2 ? 1 : 0) && isGreater(skillId, constants31[20])) {
                                if (isNotNull(frameSets[skillId].header)) {
                                    // posXVelFrac counts idle ticks here. frameIndex steps every
                                    // constants31[2] ticks and wraps to constants31[1] when it
                                    // reaches the header length.
                                    posXVelFrac += constants31[0];
                                    if (isZero(Clock.tick % constants31[2])) {
                                        frameIndex += constants31[0];
                                    }
                                    if (isAtLeast(frameIndex, frameSets[skillId].header.length)) {
                                        frameIndex = constants31[1];
                                    }
                                    currentFrame = frameSets[skillId].header[frameIndex];
                                    // The wait ends when the tick count passes constants31[43]
                                    // plus seed % constants31[43] and the wall clock has reached
                                    // lastAttackTime plus randomSeed. In Java, seed % n keeps the
                                    // sign of seed, so a negative seed lowers the threshold.
                                    // randomSeed is static, so every unit uses the value drawn by
                                    // the latest constructor call.
                                    if (isGreater(posXVelFrac, constants31[43] + seed % constants31[43])
                                            && isNonNegative(compareLongs(
                                                    System.currentTimeMillis() - (lastAttackTime + randomSeed), 0L))) {
                                        phase = constants31[18];
                                        posXVelFrac = constants31[1];
                                    }
                                }
                                break;
                            }
                            // Other units choose their idle frame from the template tag. Tags 0 to
                            // 3 use the skillId ladder and the two-part exit test, and tags 4 and
                            // 5 animate and wait on seed % constants31[13]. Any other tag leaves
                            // the unit in this state with nothing changed.
                            switch (frameSets[skillId].tag) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // The ladder tests groups in order. constants31[5] is already
                                    // in the longer list, so only constants31[4] reaches the
                                    // constants31[44] frame in the inner test.
                                    if (notEqual(skillId, constants31[19]) && notEqual(skillId, constants31[20])) {
                                        if (notEqual(skillId, constants31[31]) && notEqual(skillId, constants31[6])
                                                && notEqual(skillId, constants31[21]) && notEqual(skillId, constants31[7])
                                                && notEqual(skillId, constants31[5]) && notEqual(skillId, constants31[22])
                                                && notEqual(skillId, constants31[25]) && notEqual(skillId, constants31[26])
                                                && notEqual(skillId, constants31[32]) && notEqual(skillId, constants31[27])) {
                                            if (notEqual(skillId, constants31[4]) && notEqual(skillId, constants31[5])) {
                                                if (equal(skillId, constants31[42])) {
                                                    currentFrame = constants31[45];
                                                } else {
                                                    currentFrame = constants31[1];
                                                }
                                            } else {
                                                currentFrame = constants31[44];
                                            }
                                        } else {
                                            currentFrame = constants31[0];
                                        }
                                    } else {
                                        currentFrame = constants31[0];
                                    }
                                    posXVelFrac += constants31[0];
                                    // Here the counter is not cleared when the phase changes, so
                                    // the next state receives posXVelFrac at its current value.
                                    if (isGreater(posXVelFrac, constants31[43] + seed % constants31[43])
                                            && isNonNegative(compareLongs(
                                                    System.currentTimeMillis() - (lastAttackTime + randomSeed), 0L))) {
                                        phase = constants31[18];
                                    }
                                    // For active2 units a two-frame blink replaces the ladder
                                    // result: constants31[1] while Clock.tick % constants31[50] is
                                    // above constants31[0], and constants31[0] otherwise.
                                    if (isNonZero(active2 ? 1 : 0)) {
                                        int blinkFrame;
                                        if (isGreater(Clock.tick % constants31[50], constants31[0])) {
                                            blinkFrame = constants31[1];
                                        } else {
                                            blinkFrame = constants31[0];
                                        }
                                        currentFrame = blinkFrame;
                                    }
                                    // break l1 leaves the phase switch directly. The plain break
                                    // used by tags 4 and 5 leaves only the inner switch and then
                                    // reaches the outer break, so both paths continue to
                                    // updatePosition.
                                    break l1;
                                case 4:
                                case 5:
                                    // Non-active2 units below constants31[4] blink between frames
                                    // constants31[0] and constants31[1] on a Clock.tick %
                                    // constants31[45] cycle, and the others take the firstTables
                                    // cycle. active2 units show header[frameIndex] without
                                    // advancing frameIndex here.
                                    if (isZero(active2 ? 1 : 0)) {
                                        if (isLess(skillId, constants31[4])) {
                                            int blinkFrame;
                                            if (isGreater(Clock.tick % constants31[45], constants31[0])) {
                                                blinkFrame = constants31[1];
                                            } else {
                                                blinkFrame = constants31[0];
                                            }
                                            currentFrame = blinkFrame;
                                        } else {
                                            currentFrame = getSpriteVarForFrame(Clock.tick);
                                        }
                                    } else {
                                        currentFrame = frameSets[skillId].header[frameIndex];
                                    }
                                    posXVelFrac += constants31[0];
                                    // The threshold here is seed % constants31[13] with no fixed
                                    // base, so the wait length depends only on the remainder of
                                    // this unit's seed.
                                    if (isGreater(posXVelFrac, seed % constants31[13])) {
                                        phase = constants31[18];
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
                            // call updateMotion instead.
                            if (isNull(parent) && isNull(pendingTarget)) {
                                // A non-negative castTimer passes the whole tick to advanceFrames,
                                // so the unit neither moves nor attacks.
                                if (isNegative(damage)) {
                                    // active2 units with a skillId above constants31[20] and chunk
                                    // rows run a two-mode routine: posXVelFrac zero plays the
                                    // attack rows, and posXVelFrac equal to constants31[0] walks
                                    // home. Without chunks the break ends the tick's state work
                                    // with nothing changed.
                                    if (isNonZero(active2 ? 1 : 0) && isGreater(skillId, constants31[20])) {
                                        if (isNotNull(frameSets[skillId].chunks)) {
                                            if (isZero(posXVelFrac)) {
                                                // The aim point defaults to constants31[1],
                                                // constants31[1]. targetKind is never assigned in
                                                // this class, so it keeps its default 0, and the aim
                                                // comes from target, which is read without a null
                                                // check.
                                                int aimX = constants31[1];
                                                int aimY = constants31[1];
                                                if (isZero(targetKind)) {
                                                    aimX = target.posX;
                                                    aimY = target.posY;
                                                } else if (equal(targetKind, constants31[0])) {
                                                    aimX = fallbackTarget.posX;
                                                    aimY = fallbackTarget.posY;
                                                }
                                                // frameIndex advances only on ticks divisible by
                                                // constants31[2], so each chunk frame is held for
                                                // that many ticks.
                                                if (isZero(Clock.tick % constants31[2])) {
                                                    frameIndex += constants31[0];
                                                }
                                                // When the aim point is at least constants31[51]
                                                // away horizontally and constants31[43] vertically,
                                                // the far row chunks[constants31[0]] plays;
                                                // otherwise the near row chunks[constants31[1]]
                                                // plays. Finishing either row sets posXVelFrac to
                                                // constants31[0], which sends later ticks to the
                                                // walk-home branch.
                                                if (isAtLeast(TrigUtil.abs(aimX - posX), constants31[51])
                                                        && isAtLeast(TrigUtil.abs(aimY - posY), constants31[43])) {
                                                    if (isAtLeast(frameIndex,
                                                            frameSets[skillId].chunks[constants31[0]].length)) {
                                                        posXVelFrac = constants31[0];
                                                        frameIndex = constants31[1];
                                                    }
                                                    currentFrame = frameSets[skillId].chunks[constants31[0]][frameIndex];
                                                    break;
                                                }
                                                if (isAtLeast(frameIndex,
                                                        frameSets[skillId].chunks[constants31[1]].length)) {
                                                    posXVelFrac = constants31[0];
                                                    frameIndex = constants31[1];
                                                }
                                                currentFrame = frameSets[skillId].chunks[constants31[1]][frameIndex];
                                                break;
                                            }
                                            // Walk-home mode is skipped when template tag is zero
                                            // or the unit is active, locked or airborne. The
                                            // arrival test still runs, so such a unit only leaves
                                            // this mode if it is already near home.
                                            if (equal(posXVelFrac, constants31[0])) {
                                                if (isNonZero(frameSets[skillId].tag) && isZero(active ? 1 : 0)
                                                        && isZero(locked ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                                                    // Each tick closes the gap to home by the gap
                                                    // divided by constants31[45]. Integer division
                                                    // truncates toward zero, so the steps shrink as the
                                                    // unit nears targetX and targetY.
                                                    posX += (targetX - posX) / constants31[45];
                                                    posY += (targetY - posY) / constants31[45];
                                                }
                                                // Arrival within constants31[18] on both axes moves
                                                // the unit to phase constants31[2] with frameIndex
                                                // and both counters cleared.
                                                if (isLess(TrigUtil.abs(targetX - posX), constants31[18])
                                                        && isLess(TrigUtil.abs(targetY - posY), constants31[18])) {
                                                    phase = constants31[2];
                                                    frameIndex = constants31[1];
                                                    posXVelFrac = constants31[1];
                                                    posYVelFrac = constants31[1];
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // This is the path for all other units. It picks an approach
                                    // frame by skillId group, then engages, strikes and returns.
                                    // posXVelFrac acts as the mode (zero to engage, constants31[0]
                                    // to walk home) and posYVelFrac as the engage-tick counter.
                                    int approachFrame;
                                    if (notEqual(skillId, constants31[19]) && notEqual(skillId, constants31[20])) {
                                        if (notEqual(skillId, constants31[21]) && notEqual(skillId, constants31[7])
                                                && notEqual(skillId, constants31[5])) {
                                            if (equal(skillId, constants31[6])) {
                                                approachFrame = constants31[46];
                                            } else if (notEqual(skillId, constants31[22]) && notEqual(skillId, constants31[25])
                                                    && notEqual(skillId, constants31[26]) && notEqual(skillId, constants31[32])
                                                    && notEqual(skillId, constants31[31]) && notEqual(skillId, constants31[28])
                                                    && notEqual(skillId, constants31[29]) && notEqual(skillId, constants31[30])
                                                    && notEqual(skillId, constants31[8])) {
                                                if (equal(skillId, constants31[41])) {
                                                    approachFrame = constants31[45];
                                                } else if (notEqual(skillId, constants31[40]) && notEqual(skillId, constants31[4])
                                                        && notEqual(skillId, constants31[6]) && notEqual(skillId, constants31[21])
                                                        && notEqual(skillId, constants31[5]) && notEqual(skillId, constants31[42])) {
                                                    // This is the default group. When Clock.tick %
                                                    // constants31[45] is above constants31[0] the frame
                                                    // is constants31[13] for a template tag of
                                                    // constants31[18] and constants31[1] otherwise; on
                                                    // the remaining ticks it is constants31[0].
                                                    if (isGreater(Clock.tick % constants31[45], constants31[0])) {
                                                        if (equal(frameSets[skillId].tag, constants31[18])) {
                                                            approachFrame = constants31[13];
                                                        } else {
                                                            approachFrame = constants31[1];
                                                        }
                                                    } else {
                                                        approachFrame = constants31[0];
                                                    }
                                                } else {
                                                    // readTableB walks the tableF row for this skillId
                                                    // by Clock.tick and yields constants31[1] when the
                                                    // row is missing or empty.
                                                    approachFrame = readTableB(Clock.tick);
                                                }
                                            } else {
                                                approachFrame = constants31[13];
                                            }
                                        } else {
                                            approachFrame = constants31[44];
                                        }
                                    } else {
                                        approachFrame = constants31[44];
                                    }
                                    currentFrame = approachFrame;
                                    // In engage mode the aim point comes from target exactly as in
                                    // the branch above, and the same unchecked target read
                                    // applies.
                                    if (isZero(posXVelFrac)) {
                                        int aimX = constants31[1];
                                        int aimY = constants31[1];
                                        if (isZero(targetKind)) {
                                            aimX = target.posX;
                                            aimY = target.posY;
                                        } else if (equal(targetKind, constants31[0])) {
                                            aimX = fallbackTarget.posX;
                                            aimY = fallbackTarget.posY;
                                        }
                                        // The chase frame replaces the approach frame when the
                                        // horizontal gap is below constants31[47] or below
                                        // constants31[18], or when the template tag is zero. Both
                                        // distance tests use the horizontal gap only.
                                        if (!isAtLeast(TrigUtil.abs(aimX - posX), constants31[47])
                                                || !isAtLeast(TrigUtil.abs(aimX - posX), constants31[18])
                                                || isZero(frameSets[skillId].tag)) {
                                            int chaseFrame;
                                            l3: {
                                                if (notEqual(skillId, constants31[4]) && notEqual(skillId, constants31[21])
                                                        && notEqual(skillId, constants31[7]) && notEqual(skillId, constants31[5])) {
                                                    if (equal(skillId, constants31[6])) {
                                                        chaseFrame = constants31[46];
                                                    } else {
                                                        if (notEqual(skillId, constants31[22]) && notEqual(skillId, constants31[25])
                                                                && notEqual(skillId, constants31[26])
                                                                && notEqual(skillId, constants31[32])
                                                                && notEqual(skillId, constants31[31])
                                                                && notEqual(skillId, constants31[8])) {
                                                            // The outer test already excludes constants31[4] and
                                                            // constants31[5], so only constants31[40] and
                                                            // constants31[42] reach readTableB here. break l3
                                                            // ends the search with chaseFrame set. A template
                                                            // with exactly constants31[13] images gets
                                                            // constants31[1], and everything else gets
                                                            // constants31[13].
                                                            if (!notEqual(skillId, constants31[40])
                                                                    || !notEqual(skillId, constants31[4])
                                                                    || !notEqual(skillId, constants31[5])
                                                                    || equal(skillId, constants31[42])) {
                                                                chaseFrame = readTableB(Clock.tick);
                                                                break l3;
                                                            }
                                                            if (equal(frameSets[skillId].images.length, constants31[13])) {
                                                                chaseFrame = constants31[1];
                                                                break l3;
                                                            }
                                                        }
                                                        chaseFrame = constants31[13];
                                                    }
                                                } else {
                                                    chaseFrame = constants31[44];
                                                }
                                            }
                                            currentFrame = chaseFrame;
                                        }
                                        // active2 units get a frame based only on image count. The
                                        // chunk lookup just below also runs for every active2
                                        // unit, so on the same tick the chunk frame replaces this
                                        // value.
                                        if (isNonZero(active2 ? 1 : 0) && (!isAtLeast(TrigUtil.abs(aimX - posX), constants31[51])
                                                || !isAtLeast(TrigUtil.abs(aimY - posY), constants31[43])
                                                || isZero(frameSets[skillId].tag))) {
                                            int rangedFrame;
                                            if (equal(frameSets[skillId].images.length, constants31[13])) {
                                                rangedFrame = constants31[1];
                                            } else {
                                                rangedFrame = constants31[13];
                                            }
                                            currentFrame = rangedFrame;
                                        }
                                        // Here active2 frames advance on every tick, unlike the
                                        // constants31[2]-tick stepping of the branch above.
                                        // frameIndex wraps to constants31[1] at the end of the
                                        // chosen row without changing the mode.
                                        if (isNonZero(active2 ? 1 : 0)) {
                                            frameIndex += constants31[0];
                                            if (isAtLeast(TrigUtil.abs(aimX - posX), constants31[51])
                                                    && isAtLeast(TrigUtil.abs(aimY - posY), constants31[43])) {
                                                if (isAtLeast(frameIndex,
                                                        frameSets[skillId].chunks[constants31[0]].length)) {
                                                    frameIndex = constants31[1];
                                                }
                                                currentFrame = frameSets[skillId].chunks[constants31[0]][frameIndex];
                                            } else {
                                                if (isAtLeast(frameIndex,
                                                        frameSets[skillId].chunks[constants31[1]].length)) {
                                                    frameIndex = constants31[1];
                                                }
                                                currentFrame = frameSets[skillId].chunks[constants31[1]][frameIndex];
                                            }
                                        }
                                        // Reaching frame constants31[13], constants31[44] or
                                        // constants31[46] ends the engagement. posXVelFrac becomes
                                        // constants31[0], which also satisfies the strike test
                                        // below on this tick, and the unit walks home afterwards.
                                        if (!notEqual(currentFrame, constants31[13]) || !notEqual(currentFrame, constants31[44])
                                                || equal(currentFrame, constants31[46])) {
                                            posXVelFrac = constants31[0];
                                        }
                                        // The horizontal approach covers the gap divided by
                                        // constants31[13] per tick. Units with template tag zero,
                                        // or that are active, locked or airborne, hold their x.
                                        if (isNonZero(frameSets[skillId].tag) && isZero(active ? 1 : 0)
                                                && isZero(locked ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                                            posX += (aimX - posX) / constants31[13];
                                        }
                                        // Do not chase further than the template's range from home
                                        if (isGreater(posX, targetX + frameSets[skillId].kind)) {
                                            posXVelFrac = constants31[0];
                                        }
                                        if (isLess(posX, targetX - frameSets[skillId].kind)) {
                                            posXVelFrac = constants31[0];
                                        }
                                        // Templates tagged constants31[45] or constants31[18] also
                                        // close the vertical gap by the gap divided by
                                        // constants31[52], unless active is set.
                                        if ((!notEqual(frameSets[skillId].tag, constants31[45])
                                                || equal(frameSets[skillId].tag, constants31[18]))
                                                && isZero(active ? 1 : 0)) {
                                            posY += (aimY - posY) / constants31[52];
                                        }
                                        // posYVelFrac counts engage ticks. Once it exceeds
                                        // constants31[54] the strike test fires regardless of
                                        // distance, so each engagement ends within a bounded
                                        // number of ticks.
                                        posYVelFrac += constants31[0];
                                        // By Java precedence the strike test has five
                                        // alternatives. An active2 unit within constants31[51]
                                        // horizontally and under constants31[53] vertically; any
                                        // unit under constants31[54] on both axes; the tick
                                        // counter above constants31[54]; posXVelFrac already equal
                                        // to constants31[0]; or, for template counts
                                        // constants31[55] and constants31[56], frameIndex at the
                                        // near row's length minus constants31[2].
                                        if (isNonZero(active2 ? 1 : 0) && isLess(TrigUtil.abs(aimX - posX), constants31[51])
                                                && !isAtLeast(TrigUtil.abs(aimY - posY), constants31[53])
                                                || isLess(TrigUtil.abs(aimX - posX), constants31[54])
                                                        && !isAtLeast(TrigUtil.abs(aimY - posY), constants31[54])
                                                || !isAtMost(posYVelFrac, constants31[54]) || !notEqual(posXVelFrac, constants31[0])
                                                || isNotNull(frameSets) && isNotNull(frameSets[skillId].chunks)
                                                        && equal(frameIndex, frameSets[skillId].chunks[constants31[1]].length
                                                                - constants31[2])
                                                        && (!notEqual(getCurrentTemplate().count, constants31[55])
                                                                || equal(getCurrentTemplate().count, constants31[56]))) {
                                            // Whatever follows, this tick is the engagement's
                                            // single strike. posXVelFrac becomes constants31[0]
                                            // first, so the following ticks walk home.
                                            posXVelFrac = constants31[0];
                                            if (isZero(targetKind)) {
                                                // Hit resolution has three ranges. An active2 unit
                                                // close enough for melee deals direct damage plus
                                                // effects chosen by template count. A unit at least
                                                // constants31[47] away horizontally or
                                                // constants31[53] vertically attacks at range.
                                                // Anything in between takes plain takeDamage with no
                                                // effect.
                                                if (isNonZero(active2 ? 1 : 0) && isLess(TrigUtil.abs(aimX - posX), constants31[51])
                                                        && isLess(TrigUtil.abs(aimY - posY), constants31[53])) {
                                                    // Close enough for a melee hit
                                                    target.takeDamage(minDamage, maxDamage, active2, getCurrentTemplate().count);
                                                    // hitPending gets the same value the flush at the
                                                    // top of update writes after delivering a hit, so
                                                    // the flush does not deliver this one again.
                                                    hitPending = constants31[1] != 0;
                                                    // The impact effects depend on the template's count.
                                                    // Where an effect has a side, spawnAtPoint is used
                                                    // when the target lies at greater x, and
                                                    // spawnWithDirection with constants31[3] otherwise.
                                                    if (equal(getCurrentTemplate().count, constants31[20])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            SpriteEffect.spawnAtPoint(constants31[57], posX, posY, constants31[0]);
                                                        } else {
                                                            SpriteEffect.spawnWithDirection(constants31[57], posX, posY, constants31[0],
                                                                    (byte) constants31[3]);
                                                        }
                                                    } else if (equal(getCurrentTemplate().count, constants31[19])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            SpriteEffect.spawnAtPoint(constants31[58], posX, posY, constants31[0]);
                                                        } else {
                                                            SpriteEffect.spawnWithDirection(constants31[58], posX, posY, constants31[0],
                                                                    (byte) constants31[3]);
                                                        }
                                                    } else if (equal(getCurrentTemplate().count, constants31[59])) {
                                                        SpriteEffect.spawnOnActor(constants31[60], target, constants31[13]);
                                                    } else if (equal(getCurrentTemplate().count, constants31[61])) {
                                                        // World.playerHit is written only when the struck
                                                        // target is the Unit.getInstance() singleton, while
                                                        // for this count playerHitTicks is written for any
                                                        // target.
                                                        if (isSame(target, Unit.getInstance())) {
                                                            World.playerHit = constants31[0];
                                                        }
                                                        World.playerHitTicks = constants31[1];
                                                        // Three impact sprites are spread constants31[63]
                                                        // apart around the target's x at targetY plus
                                                        // Geometry.groundOffset. targetY is this unit's own
                                                        // home height, not the target's.
                                                        SpriteEffect.spawnAtPoint(constants31[62], target.posX,
                                                                targetY + Geometry.groundOffset, constants31[2]);
                                                        SpriteEffect.spawnAtPoint(constants31[62], target.posX - constants31[63],
                                                                targetY + Geometry.groundOffset, constants31[2]);
                                                        SpriteEffect.spawnAtPoint(constants31[62], target.posX + constants31[63],
                                                                targetY + Geometry.groundOffset, constants31[2]);
                                                    } else if (equal(getCurrentTemplate().count, constants31[64])) {
                                                        if (isSame(target, Unit.getInstance())) {
                                                            World.playerHit = constants31[0];
                                                            World.playerHitTicks = constants31[1];
                                                        }
                                                        if (isGreater(target.posX, posX)) {
                                                            // Effects in front of this unit sit at posY minus
                                                            // height / constants31[2], where height is the
                                                            // sprite height cached by paintMob. Impacts on the
                                                            // target use target.height the same way.
                                                            SpriteEffect.spawnAtPoint(constants31[65], posX,
                                                                    posY - height / constants31[2] + constants31[18], constants31[0]);
                                                        } else {
                                                            SpriteEffect.spawnAtPoint(constants31[66], posX,
                                                                    posY - height / constants31[2] + constants31[18], constants31[0]);
                                                        }
                                                        SpriteEffect.spawnAtPoint(constants31[67], target.posX,
                                                                target.posY - target.height / constants31[2], constants31[2]);
                                                        SpriteEffect.spawnAtPoint(constants31[67], target.posX - constants31[63],
                                                                target.posY - target.height / constants31[2], constants31[2]);
                                                        SpriteEffect.spawnAtPoint(constants31[67], target.posX + constants31[63],
                                                                target.posY - target.height / constants31[2], constants31[2]);
                                                    } else if (equal(getCurrentTemplate().count, constants31[68])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            // index holds the sprite width cached by paintMob.
                                                            // posX plus or minus index / constants31[2] offsets
                                                            // the effect from posX toward the side where the
                                                            // target is.
                                                            SpriteEffect.spawnAtPoint(constants31[69], posX + index / constants31[2],
                                                                    posY - height / constants31[2] - constants31[18], constants31[0]);
                                                        } else {
                                                            SpriteEffect.spawnWithDirection(constants31[69], posX - index / constants31[2],
                                                                    posY - height / constants31[2] - constants31[18], constants31[0],
                                                                    (byte) constants31[3]);
                                                        }
                                                        SpriteEffect.spawnOnActor(constants31[70], target, constants31[2]);
                                                    } else if (equal(getCurrentTemplate().count, constants31[71])) {
                                                        if (isSame(target, Unit.getInstance())) {
                                                            World.playerHit = constants31[0];
                                                            World.playerHitTicks = constants31[1];
                                                        }
                                                        SpriteEffect.spawnOnActor(constants31[72], target, constants31[2]);
                                                    } else if (notEqual(getCurrentTemplate().count, constants31[73])
                                                            && notEqual(getCurrentTemplate().count, constants31[74])) {
                                                        // Counts constants31[75] and constants31[76] take
                                                        // the else branch: an effect from this unit, a
                                                        // constants31[95] effect turned by this.facing, and
                                                        // a constants31[72] effect on the target.
                                                        if (notEqual(getCurrentTemplate().count, constants31[75])
                                                                && notEqual(getCurrentTemplate().count, constants31[76])) {
                                                            // Counts constants31[77] and constants31[78] take
                                                            // the else branch, which plays the same burst as the
                                                            // outer fallback.
                                                            if (notEqual(getCurrentTemplate().count, constants31[77])
                                                                    && notEqual(getCurrentTemplate().count, constants31[78])) {
                                                                if (equal(getCurrentTemplate().count, constants31[79])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect.spawnAtPoint(constants31[80], posX + index / constants31[2],
                                                                                posY - constants31[18], constants31[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithDirection(constants31[80],
                                                                                posX - index / constants31[2], posY - constants31[18],
                                                                                constants31[0], (byte) constants31[3]);
                                                                    }
                                                                    SpriteEffect.spawnOnActor(constants31[72], target, constants31[0]);
                                                                } else if (notEqual(getCurrentTemplate().count, constants31[81])
                                                                        && notEqual(getCurrentTemplate().count, constants31[82])) {
                                                                    if (equal(getCurrentTemplate().count, constants31[56])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            SpriteEffect.spawnAtPoint(constants31[83],
                                                                                    posX + index / constants31[2], posY, constants31[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants31[83],
                                                                                    posX - index / constants31[2], posY, constants31[0],
                                                                                    (byte) constants31[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().count, constants31[55])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            SpriteEffect.spawnAtPoint(constants31[58],
                                                                                    posX + index / constants31[2], posY, constants31[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants31[58],
                                                                                    posX - index / constants31[2], posY, constants31[0],
                                                                                    (byte) constants31[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().count, constants31[84])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            SpriteEffect.spawnAtPoint(constants31[85],
                                                                                    posX + index / constants31[2], posY, constants31[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants31[85],
                                                                                    posX - index / constants31[2], posY, constants31[0],
                                                                                    (byte) constants31[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().count, constants31[86])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            SpriteEffect.spawnAtPoint(constants31[77],
                                                                                    posX + index / constants31[2], posY, constants31[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants31[77],
                                                                                    posX - index / constants31[2], posY, constants31[0],
                                                                                    (byte) constants31[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().count, constants31[87])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            SpriteEffect.spawnAtPoint(constants31[57],
                                                                                    posX + index / constants31[2], posY, constants31[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants31[57],
                                                                                    posX - index / constants31[2], posY, constants31[0],
                                                                                    (byte) constants31[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().count, constants31[88])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            SpriteEffect.spawnAtPoint(constants31[77],
                                                                                    posX + index / constants31[2], posY, constants31[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants31[77],
                                                                                    posX - index / constants31[2], posY, constants31[0],
                                                                                    (byte) constants31[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().count, constants31[89])) {
                                                                        // For these two counts a second effect is spawned at
                                                                        // the target's position, with constants31[0] or
                                                                        // constants31[3] as the last argument to match the
                                                                        // side.
                                                                        if (isGreater(target.posX, posX)) {
                                                                            SpriteEffect.spawnAtPoint(constants31[90],
                                                                                    posX + index / constants31[2], posY, constants31[0]);
                                                                            SpriteEffect.spawnAtPoint(constants31[91], target.posX, target.posY,
                                                                                    constants31[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants31[90],
                                                                                    posX - index / constants31[2], posY, constants31[0],
                                                                                    (byte) constants31[3]);
                                                                            SpriteEffect.spawnAtPoint(constants31[91], target.posX, target.posY,
                                                                                    constants31[3]);
                                                                        }
                                                                    } else if (equal(getCurrentTemplate().count, constants31[92])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            SpriteEffect.spawnAtPoint(constants31[90],
                                                                                    posX + index / constants31[2], posY, constants31[0]);
                                                                            SpriteEffect.spawnAtPoint(constants31[31], target.posX, target.posY,
                                                                                    constants31[0]);
                                                                        } else {
                                                                            SpriteEffect.spawnWithDirection(constants31[90],
                                                                                    posX - index / constants31[2], posY, constants31[0],
                                                                                    (byte) constants31[3]);
                                                                            SpriteEffect.spawnAtPoint(constants31[31], target.posX, target.posY,
                                                                                    constants31[3]);
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        SpriteEffect.spawnAtPoint(constants31[83], posX + index / constants31[2],
                                                                                posY, constants31[0]);
                                                                    } else {
                                                                        SpriteEffect.spawnWithDirection(constants31[83],
                                                                                posX - index / constants31[2], posY, constants31[0],
                                                                                (byte) constants31[3]);
                                                                    }
                                                                    SpriteEffect.spawnOnActor(constants31[70], target, constants31[0]);
                                                                }
                                                            } else {
                                                                if (isSame(target, Unit.getInstance())) {
                                                                    World.playerHit = constants31[0];
                                                                    World.playerHitTicks = constants31[1];
                                                                }
                                                                SpriteEffect.spawnOnActor(constants31[93], target, constants31[2]);
                                                                SpriteEffect.spawnAtPoint(constants31[94], target.posX - constants31[63],
                                                                        target.posY - constants31[63], constants31[0]);
                                                                SpriteEffect.spawnAtPoint(constants31[94], target.posX + constants31[63],
                                                                        target.posY - constants31[63], constants31[0]);
                                                                SpriteEffect.spawnAtPoint(constants31[94], target.posX - constants31[52],
                                                                        target.posY, constants31[2]);
                                                                SpriteEffect.spawnAtPoint(constants31[94], target.posX + constants31[52],
                                                                        target.posY, constants31[2]);
                                                            }
                                                        } else {
                                                            if (isGreater(target.posX, posX)) {
                                                                SpriteEffect.spawnAtPoint(constants31[58], posX + index / constants31[2], posY,
                                                                        constants31[0]);
                                                            } else {
                                                                SpriteEffect.spawnWithDirection(constants31[58], posX - index / constants31[2],
                                                                        posY, constants31[0], (byte) constants31[3]);
                                                            }
                                                            SpriteEffect.spawnWithDirection(constants31[95], posX, posY, constants31[0],
                                                                    (byte) this.facing);
                                                            SpriteEffect.spawnOnActor(constants31[72], target, constants31[0]);
                                                        }
                                                    } else {
                                                        if (isSame(target, Unit.getInstance())) {
                                                            World.playerHit = constants31[0];
                                                            World.playerHitTicks = constants31[1];
                                                        }
                                                        SpriteEffect.spawnOnActor(constants31[93], target, constants31[2]);
                                                        SpriteEffect.spawnAtPoint(constants31[94], target.posX - constants31[63],
                                                                target.posY - constants31[63], constants31[0]);
                                                        SpriteEffect.spawnAtPoint(constants31[94], target.posX + constants31[63],
                                                                target.posY - constants31[63], constants31[0]);
                                                        SpriteEffect.spawnAtPoint(constants31[94], target.posX - constants31[52], target.posY,
                                                                constants31[2]);
                                                        SpriteEffect.spawnAtPoint(constants31[94], target.posX + constants31[52], target.posY,
                                                                constants31[2]);
                                                    }
                                                } else if (!isLess(TrigUtil.abs(aimX - posX), constants31[47])
                                                        || isAtLeast(TrigUtil.abs(aimY - posY), constants31[53])) {
                                                    // Out of melee reach: ranged attack
                                                    if (isNonZero(active2 ? 1 : 0)) {
                                                        // Ranged hits from active2 units branch on the
                                                        // template count. Most counts spawn an impact on the
                                                        // target and apply damage at once. Counts
                                                        // constants31[59], constants31[61], constants31[71],
                                                        // constants31[75] and constants31[76] launch a
                                                        // Particle2 that carries the damage range and target
                                                        // instead.
                                                        if (equal(getCurrentTemplate().count, constants31[20])) {
                                                            if (isGreater(target.posX, posX)) {
                                                                SpriteEffect.spawnAtPoint(constants31[24], target.posX, target.posY,
                                                                        constants31[0]);
                                                            } else {
                                                                SpriteEffect.spawnWithDirection(constants31[24], target.posX, target.posY,
                                                                        constants31[0], (byte) constants31[3]);
                                                            }
                                                        } else if (equal(getCurrentTemplate().count, constants31[19])) {
                                                            if (isGreater(target.posX, posX)) {
                                                                SpriteEffect.spawnAtPoint(constants31[5], target.posX, target.posY,
                                                                        constants31[0]);
                                                            } else {
                                                                SpriteEffect.spawnWithDirection(constants31[5], target.posX, target.posY,
                                                                        constants31[0], (byte) constants31[3]);
                                                            }
                                                        } else if (notEqual(getCurrentTemplate().count, constants31[59])
                                                                && notEqual(getCurrentTemplate().count, constants31[61])) {
                                                            if (equal(getCurrentTemplate().count, constants31[64])) {
                                                                SpriteEffect.spawnOnActor(constants31[96], target, constants31[2]);
                                                                hitPending = constants31[1] != 0;
                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                        getCurrentTemplate().count);
                                                            } else if (equal(getCurrentTemplate().count, constants31[68])) {
                                                                if (isSame(target, Unit.getInstance())) {
                                                                    World.playerHit = constants31[0];
                                                                    World.playerHitTicks = constants31[1];
                                                                }
                                                                SpriteEffect.spawnOnActor(constants31[97], target, constants31[2]);
                                                                hitPending = constants31[1] != 0;
                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                        getCurrentTemplate().count);
                                                            } else if (equal(getCurrentTemplate().count, constants31[71])) {
                                                                // The projectile starts at posX shifted by (facing -
                                                                // constants31[0]) * constants31[98] and at posY
                                                                // minus constants31[98], so its start point depends
                                                                // on facing.
                                                                Particle2.spawn(posX + (this.facing - constants31[0]) * constants31[98],
                                                                        posY - constants31[98], active2, iconIndex,
                                                                        getCurrentTemplate().count, minDamage, maxDamage, target);
                                                            } else if (notEqual(getCurrentTemplate().count, constants31[73])
                                                                    && notEqual(getCurrentTemplate().count, constants31[74])) {
                                                                if (notEqual(getCurrentTemplate().count, constants31[75])
                                                                        && notEqual(getCurrentTemplate().count, constants31[76])) {
                                                                    if (notEqual(getCurrentTemplate().count, constants31[77])
                                                                            && notEqual(getCurrentTemplate().count, constants31[78])) {
                                                                        if (equal(getCurrentTemplate().count, constants31[79])) {
                                                                            SpriteEffect.spawnOnActor(constants31[99], target, constants31[2]);
                                                                            hitPending = constants31[1] != 0;
                                                                            target.takeDamage(minDamage, maxDamage, active2,
                                                                                    getCurrentTemplate().count);
                                                                        } else if (notEqual(getCurrentTemplate().count, constants31[81])
                                                                                && notEqual(getCurrentTemplate().count, constants31[82])) {
                                                                            // Each count in this group spawns its effect three
                                                                            // times, constants31[18] to either side of the
                                                                            // target and on the target, and then applies damage.
                                                                            // Counts constants31[89] and constants31[92] add a
                                                                            // second effect on the target.
                                                                            if (equal(getCurrentTemplate().count, constants31[56])) {
                                                                                SpriteEffect.spawnAtPoint(constants31[93], target.posX + constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnAtPoint(constants31[93], target.posX - constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnOnActor(constants31[93], target, constants31[0]);
                                                                                hitPending = constants31[1] != 0;
                                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                                        getCurrentTemplate().count);
                                                                            } else if (equal(getCurrentTemplate().count, constants31[55])) {
                                                                                SpriteEffect.spawnAtPoint(constants31[100], target.posX + constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnAtPoint(constants31[100], target.posX - constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnOnActor(constants31[100], target, constants31[0]);
                                                                                hitPending = constants31[1] != 0;
                                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                                        getCurrentTemplate().count);
                                                                            } else if (equal(getCurrentTemplate().count, constants31[84])) {
                                                                                SpriteEffect.spawnAtPoint(constants31[57], target.posX + constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnAtPoint(constants31[57], target.posX - constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnOnActor(constants31[57], target, constants31[0]);
                                                                                hitPending = constants31[1] != 0;
                                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                                        getCurrentTemplate().count);
                                                                            } else if (equal(getCurrentTemplate().count, constants31[86])) {
                                                                                SpriteEffect.spawnAtPoint(constants31[85], target.posX + constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnAtPoint(constants31[85], target.posX - constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnOnActor(constants31[85], target, constants31[0]);
                                                                                hitPending = constants31[1] != 0;
                                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                                        getCurrentTemplate().count);
                                                                            } else if (equal(getCurrentTemplate().count, constants31[87])) {
                                                                                SpriteEffect.spawnAtPoint(constants31[77], target.posX + constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnAtPoint(constants31[77], target.posX - constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnOnActor(constants31[77], target, constants31[0]);
                                                                                hitPending = constants31[1] != 0;
                                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                                        getCurrentTemplate().count);
                                                                            } else if (equal(getCurrentTemplate().count, constants31[88])) {
                                                                                SpriteEffect.spawnAtPoint(constants31[58], target.posX + constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnAtPoint(constants31[58], target.posX - constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnOnActor(constants31[58], target, constants31[0]);
                                                                                hitPending = constants31[1] != 0;
                                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                                        getCurrentTemplate().count);
                                                                            } else if (equal(getCurrentTemplate().count, constants31[89])) {
                                                                                SpriteEffect.spawnAtPoint(constants31[101], target.posX + constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnAtPoint(constants31[101], target.posX - constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnOnActor(constants31[101], target, constants31[0]);
                                                                                SpriteEffect.spawnOnActor(constants31[91], target, constants31[0]);
                                                                                hitPending = constants31[1] != 0;
                                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                                        getCurrentTemplate().count);
                                                                            } else if (equal(getCurrentTemplate().count, constants31[92])) {
                                                                                SpriteEffect.spawnAtPoint(constants31[102], target.posX + constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnAtPoint(constants31[102], target.posX - constants31[18],
                                                                                        target.posY, constants31[0]);
                                                                                SpriteEffect.spawnOnActor(constants31[102], target, constants31[0]);
                                                                                SpriteEffect.spawnOnActor(constants31[31], target, constants31[0]);
                                                                                hitPending = constants31[1] != 0;
                                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                                        getCurrentTemplate().count);
                                                                            }
                                                                        } else {
                                                                            SpriteEffect.spawnOnActor(constants31[103], target, constants31[0]);
                                                                            hitPending = constants31[1] != 0;
                                                                            target.takeDamage(minDamage, maxDamage, active2,
                                                                                    getCurrentTemplate().count);
                                                                        }
                                                                    } else {
                                                                        Particle2.spawn(posX + (this.facing - constants31[0]) * constants31[53],
                                                                                posY - constants31[52], active2, iconIndex,
                                                                                getCurrentTemplate().count, minDamage, maxDamage,
                                                                                target);
                                                                    }
                                                                } else {
                                                                    if (isSame(target, Unit.getInstance())) {
                                                                        World.playerHit = constants31[0];
                                                                        World.playerHitTicks = constants31[1];
                                                                    }
                                                                    SpriteEffect.spawnOnActor(constants31[104], target, constants31[0]);
                                                                    hitPending = constants31[1] != 0;
                                                                    target.takeDamage(minDamage, maxDamage, active2,
                                                                            getCurrentTemplate().count);
                                                                }
                                                            } else {
                                                                if (isSame(target, Unit.getInstance())) {
                                                                    World.playerHit = constants31[0];
                                                                    World.playerHitTicks = constants31[1];
                                                                }
                                                                SpriteEffect.spawnOnActor(constants31[105], target, constants31[2]);
                                                                SpriteEffect.spawnAtPoint(constants31[106], target.posX - constants31[52],
                                                                        target.posY, constants31[2]);
                                                                SpriteEffect.spawnAtPoint(constants31[106], target.posX + constants31[52],
                                                                        target.posY, constants31[2]);
                                                                hitPending = constants31[1] != 0;
                                                                target.takeDamage(minDamage, maxDamage, active2,
                                                                        getCurrentTemplate().count);
                                                            }
                                                        } else {
                                                            Particle2.spawn(posX + (this.facing - constants31[0]) * constants31[53],
                                                                    posY - constants31[52], active2, iconIndex,
                                                                    getCurrentTemplate().count, minDamage, maxDamage, target);
                                                        }
                                                    } else {
                                                        // Units without active2 always fire a Particle2 with
                                                        // altProjectileId. It starts at posX minus
                                                        // constants31[18] and is offset vertically by facing
                                                        // * constants31[43], carrying the damage range and
                                                        // target.
                                                        Particle2.spawn(posX - constants31[18], posY + this.facing * constants31[43], active2,
                                                                altProjectileId, getCurrentTemplate().count, minDamage, maxDamage,
                                                                target);
                                                    }
                                                    // Every ranged path ends by writing hitPending, so a
                                                    // hit launched as a projectile is not also flushed
                                                    // at the top of the next update.
                                                    hitPending = constants31[1] != 0;
                                                } else {
                                                    // Between melee and ranged distance the target takes
                                                    // damage directly, with no effect.
                                                    target.takeDamage(minDamage, maxDamage, active2, getCurrentTemplate().count);
                                                    hitPending = constants31[1] != 0;
                                                }
                                            } else if (equal(targetKind, constants31[0])) {
                                                // targetKind constants31[0] aims at the NamedEntry
                                                // fallbackTarget. Within constants31[47] by
                                                // constants31[53] the entry's enabled flag is
                                                // written; farther away a Particle2 is launched at
                                                // it, with constants31[52] also subtracted from y
                                                // for active2 units.
                                                if (isLess(TrigUtil.abs(aimX - posX), constants31[47])
                                                        && isLess(TrigUtil.abs(aimY - posY), constants31[53])) {
                                                    fallbackTarget.enabled = constants31[0] != 0;
                                                } else if (isNonZero(active2 ? 1 : 0)) {
                                                    Particle2.spawn(posX - constants31[18],
                                                            posY + this.facing * constants31[43] - constants31[52], fallbackTarget);
                                                } else {
                                                    Particle2.spawn(posX - constants31[18], posY + this.facing * constants31[43],
                                                            fallbackTarget);
                                                }
                                                hitPending = constants31[1] != 0;
                                            }
                                        }
                                        int newFacing;
                                        // facing is recomputed on every engage tick from the aim
                                        // point: constants31[0] when the aim lies at greater x,
                                        // constants31[3] otherwise. The next tick's projectile
                                        // offsets use this value.
                                        if (isLess(posX, aimX)) {
                                            newFacing = constants31[0];
                                        } else {
                                            newFacing = constants31[3];
                                        }
                                        this.facing = newFacing;
                                        break;
                                    }
                                    // Walk-home mode follows the same rule as the branch above.
                                    // The gap to targetX and targetY closes by a
                                    // constants31[45]-th per tick, and the unit enters phase
                                    // constants31[2] within constants31[18] on both axes. Here
                                    // frameIndex is left as it is.
                                    if (equal(posXVelFrac, constants31[0])) {
                                        // Walk back home
                                        if (isNonZero(frameSets[skillId].tag) && isZero(active ? 1 : 0)
                                                && isZero(locked ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                                            posX += (targetX - posX) / constants31[45];
                                            posY += (targetY - posY) / constants31[45];
                                        }
                                        if (isLess(TrigUtil.abs(targetX - posX), constants31[18])
                                                && isLess(TrigUtil.abs(targetY - posY), constants31[18])) {
                                            phase = constants31[2];
                                            posXVelFrac = constants31[1];
                                            posYVelFrac = constants31[1];
                                        }
                                    }
                                    break;
                                }
                                // With a non-negative damage value from setOffset, advanceFrames
                                // runs the whole tick instead and uses damage as the effect id.
                                advanceFrames();
                                break;
                            }
                            // A set parent or pendingTarget hands the tick to updateMotion. After
                            // the switch, updatePosition also steers toward the same unit on this
                            // tick.
                            updateMotion();
                            break;
                        }
                    case 4:
                        // Case 4 holds frame constants31[1] and counts posXVelFrac up. After
                        // constants31[63] plus seed % constants31[18] ticks, posY drops by
                        // constants31[2] and the unit enters phase constants31[18] with the
                        // counter cleared.
                        timer = constants31[1];
                        currentFrame = constants31[1];
                        posXVelFrac += constants31[0];
                        if (isGreater(posXVelFrac, constants31[63] + seed % constants31[18])) {
                            posY -= constants31[2];
                            phase = constants31[18];
                            posXVelFrac = constants31[1];
                        }
                        break;
                    case 5:
                        {
                            try {
                                // active2 units step through their header every constants31[45]
                                // ticks and wrap at its end. updateMovement then does the walking
                                // and sets the frame for this state.
                                if (isZero(Clock.tick % constants31[45]) && isNonZero(active2 ? 1 : 0)) {
                                    frameIndex += constants31[0];
                                    if (isGreater(frameIndex, frameSets[skillId].header.length - constants31[0])) {
                                        frameIndex = constants31[1];
                                    }
                                }
                            } catch (Exception ex) {
                                // Without an idle sequence the frame index stays as it is
                            }
                            timer = constants31[1];
                            updateMovement();
                            break;
                        }
                    case 6:
                        timer = constants31[1];
                        // Case 6 drops toward the home height. The speed grows by constants31[0]
                        // each tick and posY is clamped to targetY once it reaches it, which ends
                        // the drop in phase constants31[18] with the speed cleared. A unit already
                        // at or past targetY clamps on the first tick.
                        posXVelFrac += constants31[0];
                        posY += posXVelFrac;
                        if (isAtLeast(posY, targetY)) {
                            posY = targetY;
                            posXVelFrac = constants31[1];
                            phase = constants31[18];
                        }
                        break;
                    case 7:
                        {
                            // updateSprite picks the frame and runs the timer countdown that
                            // resetTimer loads.
                            updateSprite();
                            break;
                        }
                    case 8:
                        {
                            currentFrame = constants31[1];
                            break;
                        }
                    case 9:
                        // readTableC cycles the tableB row for this skillId by Clock.tick and
                        // yields constants31[1] when the row is missing or empty.
                        currentFrame = readTableC(Clock.tick);
                        // When readTableC returns constants[0], the wait ends and state becomes
                        // constants[9].
                        if (equal(currentFrame, constants31[0])) {
                            phase = constants31[9];
                        }
                        break;
                    default:
                        break;
                }
                // updatePosition runs whatever the phase. For a unit with a parent or
                // pendingTarget it moves the unit toward it, or for active2 units forces phase
                // constants31[13].
                updatePosition();
                // Removal comes after updatePosition. Spawner is notified only for units with a
                // positive projectileId.
                if (isNonZero(alive ? 1 : 0) && isNonPositive(armed)) {
                    World.mobs.removeElement(this);
                    if (isPositive(iconIndex)) {
                        BotBase.onUnitRemoved(this);
                    }
                }
                // Called once per processed tick with the final state, even on the tick the unit
                // removes itself from World.mobs.
                update((byte) constants31[0], phase);
            }
        }
    }

    /**
     * Loads the countdown that updateSprite runs: timer gets constants31[45] and phase
     * constants31[46]. It only does so while armed is positive, so a unit whose armed is used up
     * keeps its current phase.
     */
    public final void resetTimer() {
        if (isPositive(armed)) {
            timer = constants31[45];
            phase = constants31[46];
        }
    }

    private static int compareLong(long left, long right) {
        return (left < right ? -1 : (left == right ? 0 : 1));
    }

    /**
     * Copies the spawn parameters and records the spawn point as the home position targetX,
     * targetY, which the chase leash and walk-home logic measure against. The five skillIds in the
     * test ignore the phase argument and start in phase constants31[9]. frameSets[skillId] must
     * already be non-null, since its images field is read here.
     */
    public AiController(short seed, boolean attacking, boolean active, boolean flipped, boolean locked, boolean airborne, int skillId, int count, int armed, int altProjectileId, int ammo, short posX, short posY, byte phase, byte iconIndex, boolean active2, boolean alive) {
        // lastTickMillis starts at 0, so the 1200 ms checks against it pass immediately until
        // reset() stamps a real time.
        this.lastTickMillis = 0L;
        this.frameIndex = constants31[1];
        this.hitPending = constants31[0] != 0;
        byte[] array = new byte[constants31[2]];
        array[constants31[1]] = (byte) constants31[3];
        array[constants31[0]] = (byte) constants31[0];
        this.actionPending = constants31[1] != 0;
        // mode is the paint bob index. paintMob only adds a Unit.data offset when mode is
        // non-negative, and only advances it for the four bobbing skillIds.
        this.mode = (byte) constants31[3];
        this.frameTick = constants31[1];
        this.attacking = attacking;
        this.active = active;
        this.flipped = flipped;
        this.locked = locked;
        this.airborne = airborne;
        this.count = count;
        this.seed = seed;
        this.skillId = skillId;
        this.armed = armed;
        this.altProjectileId = (short) altProjectileId;
        this.posX = posX;
        this.targetX = posX;
        this.posY = posY;
        this.targetY = posY;
        if ((skillId != constants31[4]) && (skillId != constants31[5]) && (skillId != constants31[6])
                && (skillId != constants31[7]) && (skillId != constants31[8])) {
            this.phase = phase;
        } else {
            this.phase = constants31[9];
        }
        this.ammo = ammo;
        this.iconIndex = iconIndex;
        this.active2 = active2;
        // skillId constants31[8] gets a Window placed constants31[10] above its home point. The
        // Window is added to the static effectList, and Window.match is pointed at this
        // controller, so the latest such unit replaces any earlier one there.
        if (skillId == constants31[8]) {
            cache = new Window(this.targetX, this.targetY - constants31[10]);
            effectList.addElement(cache);
            Window.match = this;
        }
        // Images for this skill are loaded lazily on first use
        if (isNull(frameSets[skillId].images)) {
            // The placeholder array of length constants31[1] makes images non-null at once, so
            // later constructions with the same skillId do not call loadSkill again.
            frameSets[skillId].images = new Image[constants31[1]];
            GameClient.getInstance().loadSkill(skillId);
        }
        // randomSeed is static, so each construction replaces the value every controller adds to
        // lastAttackTime in case 2.
        randomSeed = TrigUtil.randomRange(constants31[11], constants31[12]);
        this.alive = alive;
    }

    /**
     * Aims the unit at target and enters phase constants31[13], with posXVelFrac, posYVelFrac and
     * frameRow cleared and hitPending set to the constructor's initial value. The starting
     * frameIndex is picked by skillId group.
     */
    public final void start(Unit target) {
        hitPending = constants31[0] != 0;
        this.target = target;
        posXVelFrac = constants31[1];
        frameRow = constants31[1];
        phase = constants31[13];
        // Branch order matters. Skills constants31[4], [21], [5] and [6] are taken by the earlier
        // branches, so in the resolveIndex branch only constants31[40] and [42] actually reach it.
        if ((skillId != constants31[19]) && (skillId != constants31[20])) {
            if ((skillId == constants31[4]) || (skillId == constants31[21]) || (skillId == constants31[7])
                    || (skillId == constants31[5])) {
                frameIndex = constants31[44];
            } else if ((skillId == constants31[107]) || (skillId == constants31[108])
                    || (skillId == constants31[109]) || (skillId == constants31[110])) {
                frameIndex = constants31[2];
            } else if (skillId == constants31[6]) {
                frameIndex = constants31[46];
            } else if ((skillId == constants31[25]) || (skillId == constants31[27]) || (skillId == constants31[28])
                    || (skillId == constants31[30]) || (skillId == constants31[29])) {
                frameIndex = constants31[13];
            } else if ((skillId == constants31[26]) || (skillId == constants31[33])
                    || (skillId == constants31[41])) {
                frameIndex = constants31[45];
            } else if ((skillId == constants31[40]) || (skillId == constants31[4]) || (skillId == constants31[6])
                    || (skillId == constants31[21]) || (skillId == constants31[5])
                    || (skillId == constants31[42])) {
                // Config.stage, not Clock.tick, feeds resolveIndex here, so the starting frame
                // follows the stage number modulo constants31[18].
                frameIndex = resolveIndex(Config.stage);
            } else {
                frameIndex = constants31[1];
            }
        } else {
            frameIndex = constants31[1];
        }
        posYVelFrac = constants31[1];
    }

    private static boolean isSameRef(Object left, Object right) {
        return (left == right);
    }

    /**
     * Returns the colour paintMob fills the bar with, chosen from count. constants31[142] for a
     * count of constants31[2], constants31[143] for constants31[13], and constants31[141] for
     * every other count, including any at or below constants31[0].
     */
    public final int getKind() {
        if (isAtMost(count, constants31[0])) {
            return constants31[141];
        }
        if (count == constants31[2]) {
            return constants31[142];
        }
        if (count == constants31[13]) {
            return constants31[143];
        }
        return constants31[141];
    }

    /**
     * Configures the action that case 3 and the follow code play. damage is the effect id, and a
     * non-negative value routes case 3 to advanceFrames; baseRow picks the chunk row. actionType2
     * zero means a SpriteEffect, and constants31[0] means a TimedEffect2. updateMotion and
     * updatePosition swap a damage of constants31[3] for constants31[144].
     */
    public final void setOffset(short damage, byte baseRow, byte actionType2) {
        this.damage = damage;
        this.baseRow = baseRow;
        this.actionType2 = actionType2;
    }

    private static boolean isLess(int left, int right) {
        return (left < right);
    }

    private static boolean isEqual(int left, int right) {
        return (left == right);
    }

    /**
     * Draws the parts of the current frame whose data flag is zero, taking every piece from
     * images[constants31[1]] with transform constants31[2]. Each piece is placed at x - (offset +
     * width), mirroring its span about x: offset 5 and width 10 covers x-15 to x-5 instead of x+5
     * to x+15. Any exception is printed and ends drawing for this call.
     */
    public final void paintBottom(ScaledGraphics graphics, int x, int y) {
        try {
            DataTables layout = this.getCurrentTemplate().items[this.currentFrame];
            for (int i = constants31[1]; i < layout.offsets.length; i++) {
                if (isZero(layout.data[i])) {
                    SpriteData template = this.getCurrentTemplate();
                    Rect pieceP = template.frames[layout.sizes[i]];
                    int pieceX = pieceP.x;
                    int pieceY = pieceP.y;
                    int pieceW = pieceP.width;
                    int pieceH = pieceP.height;
                    int posXp = layout.offsets[i];
                    int posYp = layout.indices[i];
                    // Clip the piece to the bounds of the source image
                    if (isGreater(pieceX, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        pieceX = constants31[1];
                    }
                    if (isGreater(pieceY, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        pieceY = constants31[1];
                    }
                    if (isGreater(pieceX + pieceW, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        pieceW = this.getCurrentTemplate().images[constants31[1]].getWidth() - pieceX;
                    }
                    if (isGreater(pieceY + pieceH, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        pieceH = this.getCurrentTemplate().images[constants31[1]].getHeight() - pieceY;
                    }

                    graphics.drawRegion(this.getCurrentTemplate().images[constants31[1]], pieceX, pieceY, pieceW, pieceH, constants31[2], x + -(posXp + pieceW), y + posYp, constants31[1]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
        }
    }

    /**
     * Returns an entry of the tableF row for this skillId, indexed by index modulo the row length.
     * A null or empty row, a skillId below constants31[4], or a negative index (whose remainder
     * stays negative) throws inside the try and yields constants31[1].
     */
    private int readTableB(int index) {
        try {
            index %= tableF[skillId - constants31[4]].length;
            return tableF[skillId - constants31[4]][index];
        } catch (Exception ex) {
            return constants31[1];
        }
    }

    /**
     * Same lookup as readTableB, but reading tableB. Case 9 uses the result both as the frame and
     * as its exit signal.
     */
    private int readTableC(int index) {
        try {
            index %= tableB[skillId - constants31[4]].length;
            return tableB[skillId - constants31[4]][index];
        } catch (Exception ex) {
            return constants31[1];
        }
    }

    private static boolean isAtLeast(int left, int right) {
        return (left >= right);
    }

    /**
     * Decides whether paintMob draws anything. The unit must lie in the camera rectangle, with an
     * extra constants31[98] allowed past the bottom edge, and must have a template. Without
     * active2, currentFrame must also index a loaded image. Every early exit returns
     * constants31[1] != 0; a unit passing all tests gets constants31[0] != 0 if phase is non-zero,
     * and constants31[1] != 0 otherwise.
     */
    public final boolean isVisible() {
        // Outside the visible area of the camera
        if (posX < World.viewX) {
            return constants31[1] != 0;
        }
        if (isGreater(posX, World.viewX + World.viewWidth)) {
            return constants31[1] != 0;
        }
        if (posY < World.viewY) {
            return constants31[1] != 0;
        }
        if (isGreater(posY, World.viewY + World.viewHeight + constants31[98])) {
            return constants31[1] != 0;
        }
        if (isNull(frameSets[skillId])) {
            return constants31[1] != 0;
        }
        if (isZero(active2 ? 1 : 0)) {
            // Images are read here without a null check on the images array itself; the
            // constructor's placeholder array keeps it non-null until loadSkill replaces it.
            if (currentFrame >= frameSets[skillId].images.length) {
                return constants31[1] != 0;
            }
            if (isNull(frameSets[skillId].images[currentFrame])) {
                return constants31[1] != 0;
            }
            if ((skillId != constants31[5]) && (skillId != constants31[6]) && (skillId != constants31[8])) {
                // The second half of this test checks currentFrame against zero, so skillId
                // constants31[21] is hidden in frame constants31[0] and in frame 0.
                if ((skillId == constants31[21]) && ((currentFrame == constants31[0]) || isZero(currentFrame))) {
                    return constants31[1] != 0;
                }
            } else if (phase == constants31[9]) {
                return constants31[1] != 0;
            }
        }
        if (isNonZero(phase)) {
            return constants31[0] != 0;
        }
        return constants31[1] != 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return (left != right);
    }

    /**
     * Draws one unit in layers: overlay, body, the inherited drawItems, then either the bar, label
     * and attack icon (for the player's mainWeapon) or just the label. The active, locked,
     * airborne and flipped status icons come last. The body comes from sprite parts for active2
     * units, a whole image otherwise, or a timed shrinking image for the two dying skillIds.
     * Nothing is drawn when isVisible says no.
     */
    public final void paintMob(ScaledGraphics gfx) {
        if (isFlagSet(this.isVisible() ? 1 : 0)) {
            int y = this.posY;
            // these skills make the mob bob up and down
            if (!isNotEqual(this.skillId, constants31[114]) || !isNotEqual(this.skillId, constants31[115])
                    || !isNotEqual(this.skillId, constants31[116]) || isEqual(this.skillId, constants31[117])) {
                // mode indexes Unit.data for the y offset. It advances by constants31[0] per paint
                // call and wraps to constants31[1] past the end, so the bob speed follows the
                // paint rate rather than Clock.tick.
                this.mode += constants31[0];
                if (isGreater(this.mode, Unit.data.length - constants31[0])) {
                    this.mode = (byte) constants31[1];
                }
            }
            // For other skills mode stays where it was left. updateMovement writes constants31[3]
            // into it when a flier moves vertically, and only a non-negative mode adds an offset.
            if (isNonNegative(this.mode)) {
                y += Unit.data[this.mode];
            }
            SpriteData item = frameSets[this.skillId];
            if (isZero(this.active2 ? 1 : 0)) {
                // index and height cache the width and height of the template's first image the
                // first time each is zero. They size the bar and place effects and status icons.
                // active2 units use constants31[63] for both on every paint.
                if (isZero(this.index)) {
                    this.index = ScaledGraphics.getImageWidth(item.images[constants31[1]]);
                }
                if (isZero(this.height)) {
                    this.height = ScaledGraphics.getImageHeight(item.images[constants31[1]]);
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
            } else {
                this.index = constants31[63];
                this.height = constants31[63];
            }
            // The overlay is drawn before the body, so the body paints over it. drawItems
            // comes after the body.
            drawOverlay(gfx, this.posX, y, constants31[1]);
            paintBody: {
                try {
                    int facingTransform;
                    if (isPositive(this.facing)) {
                        facingTransform = constants31[1];
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                    } else {
                        facingTransform = constants31[2];
                    }
                    // The default transform follows facing: constants31[1] for a positive facing
                    // and constants31[2] otherwise. skillId constants31[118] always uses
                    // constants31[1].
                    int transform = facingTransform;
                    if (isEqual(this.skillId, constants31[118])) {
                        transform = constants31[1];
                    }
                    // skillIds constants31[14] and constants31[15] in phase constants31[0] take
                    // the timed shrinking branch at the end; every other unit draws its normal
                    // body.
                    if (isNotEqual(this.skillId, constants31[14]) && !isEqual(this.skillId, constants31[15])
                            || !isEqual(this.phase, constants31[0])) {
                        if (isFlagSet(this.active2 ? 1 : 0)) {
                            if (isNotNull(getCurrentTemplate().items)) {
                                byte partId;
                                // Templates below constants31[113] draw every part of the current
                                // frame from the first sheet image, with transform and x offset
                                // chosen by facing. Templates at or above constants31[113] animate
                                // through their header here and draw only flagged parts, then
                                // paintBottom adds the unflagged ones.
                                if (isLess(this.skillId, constants31[113])) {
                                    DataTables frame = getCurrentTemplate().items[this.currentFrame];
                                    int part = constants31[1];
                                    while (isLess(part, frame.offsets.length)) {
                                        SpriteData template = getCurrentTemplate();
                                        partId = frame.sizes[part];
                                        Rect rect = template.frames[partId];
                                        // A positive facing draws each part with constants31[1] at
                                        // posX plus its offset and anchor constants31[52].
                                        // Otherwise each part is drawn with constants31[2] at posX
                                        // minus its offset and anchor constants31[47]. The y is
                                        // the bobbed y plus the part offset minus constants31[0].
                                        if (isPositive(this.facing)) {
                                            gfx.drawRegion(getCurrentTemplate().images[constants31[1]], rect.x, rect.y,
                                                    rect.width, rect.height, constants31[1],
                                                    this.posX + frame.offsets[part],
                                                    y + frame.indices[part] - constants31[0], constants31[52]);
                                            "".length();
                                            if ((0x8f ^ 0x8b) > (0x83 ^ 0x87)) {
                                                return;
                                            }
                                        } else {
                                            gfx.drawRegion(getCurrentTemplate().images[constants31[1]], rect.x, rect.y,
                                                    rect.width, rect.height, constants31[2],
                                                    this.posX - frame.offsets[part],
                                                    y + frame.indices[part] - constants31[0], constants31[47]);
                                        }
                                        part++;
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    paintParts: {
                                        try {
                                            // advance the animation every other tick
                                            if (isZero(Clock.tick % constants31[2])
                                                    && isNotEqual(this.phase, constants31[13])) {
                                                this.frameTick += constants31[0];
                                                if (isGreater(this.frameTick,
                                                        getCurrentTemplate().header.length - constants31[0])) {
                                                    this.frameTick = constants31[1];
                                                }
                                                this.currentFrame = getCurrentTemplate().header[this.frameTick];
                                            }
                                            DataTables frame = getCurrentTemplate().items[this.currentFrame];
                                            int part = constants31[1];
                                            while (isLess(part, frame.offsets.length)) {
                                                if (isFlagSet(frame.data[part])) {
                                                    SpriteData template = getCurrentTemplate();
                                                    partId = frame.sizes[part];
                                                    Rect rect = template.frames[partId];
                                                    int srcX = rect.x;
                                                    int srcY = rect.y;
                                                    int width = rect.width;
                                                    int height = rect.height;
                                                    int drawX = frame.offsets[part];
                                                    short drawY = frame.indices[part];
                                                    // clip the source rectangle to the sheet
                                                    if (isGreater(srcX,
                                                            getCurrentTemplate().images[constants31[1]].getWidth())) {
                                                        srcX = constants31[1];
                                                    }
                                                    if (isGreater(srcY,
                                                            getCurrentTemplate().images[constants31[1]].getHeight())) {
                                                        srcY = constants31[1];
                                                    }
                                                    if (isGreater(srcX + width,
                                                            getCurrentTemplate().images[constants31[1]].getWidth())) {
                                                        width = getCurrentTemplate().images[constants31[1]].getWidth() - srcX;
                                                    }
                                                    if (isGreater(srcY + height,
                                                            getCurrentTemplate().images[constants31[1]].getHeight())) {
                                                        height = getCurrentTemplate().images[constants31[1]].getHeight() - srcY;
                                                    }
                                                    int partTransform;
                                                    // A part whose flag equals constants31[0] starts
                                                    // with transform constants31[2] and others with
                                                    // constants31[1]. With facing constants31[0] the two
                                                    // are swapped and the part's x span is mirrored
                                                    // about posX.
                                                    if (isEqual(frame.flags[part], constants31[0])) {
                                                        partTransform = constants31[2];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        partTransform = constants31[1];
                                                    }
                                                    int finalTransform = partTransform;
                                                    // mirror the part when facing the other way
                                                    if (isEqual(this.facing, constants31[0])) {
                                                        if (isEqual(finalTransform, constants31[2])) {
                                                            finalTransform = constants31[1];
                                                            // A part that was already flipped is drawn unflipped
                                                            // here, and its span is mirrored about posX like any
                                                            // other part.
                                                            drawX = -(drawX + width);
                                                            "".length();
                                                            if ("   ".length() < 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            finalTransform = constants31[2];
                                                            drawX = -(drawX + width);
                                                        }
                                                    }
                                                    // Parts here are placed at posY plus the part
                                                    // offset, not at the bobbed y used by the rest of
                                                    // paintMob.
                                                    gfx.drawRegion(getCurrentTemplate().images[constants31[1]], srcX, srcY, width,
                                                            height, finalTransform, this.posX + drawX, this.posY + drawY,
                                                            constants31[1]);
                                                }
                                                part++;
                                                "".length();
                                                if (((0x3e ^ 0x60 ^ (0x3a ^ 0x4e))
                                                        & (2 + 139 - 7 + 26 ^ 114 + 44 - 56 + 36 ^ -" ".length())) != 0) {
                                                    return;
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.skillId)
                                                    .toString());
                                            // A failure here skips the rest of the parts for this
                                            // frame, but paintBottom below still runs.
                                            break paintParts;
                                        }
                                        "".length();
                                        if (-" ".length() >= (0x2b ^ 0x52 ^ (0xed ^ 0x90))) {
                                            return;
                                        }
                                    }
                                    // paintBottom draws the unflagged parts after the flagged
                                    // ones, so unflagged parts end up over the flagged ones.
                                    paintBottom(gfx);
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            if (isEqual(this.skillId, constants31[4])) {
                                int currentPhase = this.phase;
                                int step = constants31[9];
                            }
                            // Units without active2 draw the whole image for currentFrame at posX
                            // and the bobbed y, with anchor CodeTables.stateD.
                            gfx.drawRegion(item.images[this.currentFrame], constants31[1], constants31[1],
                                    ScaledGraphics.getImageWidth(item.images[this.currentFrame]),
                                    ScaledGraphics.getImageHeight(item.images[this.currentFrame]), transform, this.posX, y,
                                    CodeTables.stateD);
                        }
                    } else {
                        // dying: the sprite shrinks over time
                        long now = System.currentTimeMillis();
                        // Shrink steps by time since lastTickMillis: full height under 400 ms,
                        // constants31[13] * height / constants31[18] under 800 ms, height /
                        // constants31[13] under 1200 ms, and no body after that. The
                        // multiplication comes before the division, so the fraction is not
                        // truncated to zero first.
                        if (isNegative(compareLongs(now - this.lastTickMillis, 400L))) {
                            gfx.drawRegion(item.images[this.currentFrame], constants31[1], constants31[1], ScaledGraphics.getImageWidth(item.images[this.currentFrame]), ScaledGraphics.getImageHeight(item.images[this.currentFrame]), transform, this.posX, y, CodeTables.stateD);
                            "".length();
                            if ("  ".length() >= (0x7a ^ 0x11 ^ (9 ^ 0x66))) {
                                return;
                            }
                        } else if (isNegative(compareLongs(now - this.lastTickMillis, 800L))) {
                            gfx.drawRegion(item.images[this.currentFrame], constants31[1], constants31[1], ScaledGraphics.getImageWidth(item.images[this.currentFrame]), constants31[13] * ScaledGraphics.getImageHeight(item.images[this.currentFrame]) / constants31[18], transform, this.posX, y, CodeTables.stateD);
                            "".length();
                            if (((0xb ^ 0x5c ^ (0x28 ^ 0x50)) & (95 + 133 - 46 + 8 ^ 73 + 105 - 47 + 14 ^ -" ".length())) < -" ".length()) {
                                return;
                            }
                        } else if (isNegative(compareLongs(now - this.lastTickMillis, 1200L))) {
                            gfx.drawRegion(item.images[this.currentFrame], constants31[1], constants31[1], ScaledGraphics.getImageWidth(item.images[this.currentFrame]), ScaledGraphics.getImageHeight(item.images[this.currentFrame]) / constants31[13], transform, this.posX, y, CodeTables.stateD);
                        }
                        // An extra sprite cycles with Clock.tick % constants31[9]. It is
                        // constants31[119] for remainders below constants31[2], constants31[120]
                        // below constants31[45], constants31[121] below constants31[44], and none
                        // for higher remainders.
                        if (isLess(Clock.tick % constants31[9], constants31[2])) {
                            Renderer.drawSprite(gfx, constants31[119], this.posX, y, constants31[1], CodeTables.stateD);
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        } else if (isLess(Clock.tick % constants31[9], constants31[45])) {
                            Renderer.drawSprite(gfx, constants31[120], this.posX, y, constants31[1], CodeTables.stateD);
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        } else {
                            if (isLess(Clock.tick % constants31[9], constants31[44])) {
                                Renderer.drawSprite(gfx, constants31[121], this.posX, y, constants31[1], CodeTables.stateD);
                            }
                            "".length();
                            if (-(0xaa ^ 0xae) >= 0) {
                                return;
                            }
                        }
                    }
                    drawItems(gfx, this.posX, y, constants31[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure in the body skips drawItems, but the bar, labels and status
                    // icons below are still drawn.
                    break paintBody;
                }
                "".length();
                if (" ".length() <= ((0x7e ^ 0x3c ^ (0xda ^ 0x90)) & (0x6a ^ 4 ^ (0xa ^ 0x6c) ^ -" ".length()))) {
                    return;
                }
            }
            // y2 starts at the bobbed y. For skillIds constants31[73] and constants31[79] it
            // becomes y minus constants31[52], which moves the bar, label and attack icon
            // together.
            int y2 = y;
            paintLabels: {
                // The bar only appears for the unit that is the player's current mainWeapon and is
                // not in phase constants31[0]. Unit.getInstance() is dereferenced without a check.
                // Other units show at most their label and attack icon.
                if (isNotNull(Unit.getInstance().mainWeapon) && isFlagSet(Unit.getInstance().mainWeapon.equals(this) ? 1 : 0) && isNotEqual(this.phase, constants31[0])) {
                    if (isFlagSet(this.active2 ? 1 : 0)) {
                        int total;
                        // Taking the larger of ammo and armed as the total keeps percent at or
                        // below 100. Multiplying as a long keeps large armed values from
                        // overflowing int. If ammo and armed are both zero, percent is 0.
                        if (isLess(this.ammo, this.armed)) {
                            total = this.armed;
                        } else {
                            total = this.ammo;
                        }
                        // share of the bar to fill, in percent
                        int percent = isZero(total) ? constants31[1] : (int) (this.armed * 100L / total);
                        // For example, armed 30 with ammo 120 gives total 120 and percent 25,
                        // while armed 150 with ammo 120 gives total 150 and percent 100.
                        int barWidth = this.index;
                        int barHeight = constants31[45];
                        // Labelled units (iconIndex constants31[0], constants31[2] or
                        // constants31[13]) and active2 units get the taller constants31[44] bar,
                        // widened by barWidth / constants31[2]. Within this branch active2 is set,
                        // so that always happens here.
                        if (!isNotEqual(this.iconIndex, constants31[0]) || !isNotEqual(this.iconIndex, constants31[2])
                                || !isNotEqual(this.iconIndex, constants31[13]) || isFlagSet(this.active2 ? 1 : 0)) {
                            barHeight = constants31[44];
                            barWidth += barWidth / constants31[2];
                        }
                        // barWidth grows by 2 before the outline and the fill both use it.
                        // fillWidth is barWidth * percent / constants31[10], raised to at least
                        // constants31[2] so a nearly empty bar still has a visible fill.
                        int fillWidth = (barWidth += 2) * percent / constants31[10];
                        if (isLess(fillWidth, constants31[2])) {
                            fillWidth = constants31[2];
                        }
                        if (!isNotEqual(this.skillId, constants31[73]) || isEqual(this.skillId, constants31[79])) {
                            y2 = y - constants31[52];
                        }
                        // skillIds constants31[57] and constants31[85] draw sprite
                        // constants31[123] above the unit instead of a bar.
                        if (isNotEqual(this.skillId, constants31[57]) && isNotEqual(this.skillId, constants31[85])) {
                            gfx.setColor(constants31[122]);
                            // The bar draws a background in constants31[122], the fill in
                            // getKind()'s colour, then an outline in constants31[1]. All three
                            // start barWidth / constants31[2] + constants31[0] left of posX and
                            // constants31[54] above the sprite top.
                            gfx.fillRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.height - constants31[54], barWidth, barHeight);
                            gfx.setColor(this.getKind());
                            gfx.fillRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.height - constants31[54], fillWidth, barHeight);
                            gfx.setColor(constants31[1]);
                            gfx.drawRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.height - constants31[54], barWidth, barHeight);
                            "".length();
                            if ((36 + 132 - 140 + 146 ^ 30 + 126 - 151 + 166) <= 0) {
                                return;
                            }
                        } else {
                            Renderer.drawSprite(gfx, constants31[123], this.posX, y2 - this.height, constants31[1], constants31[124]);
                            "".length();
                            if ("  ".length() == ((0x80 ^ 0x90 ^ (0x78 ^ 0x5a)) & (0x4b ^ 0x13 ^ (0xa9 ^ 0xc3) ^ -" ".length()))) {
                                return;
                            }
                        }
                    } else {
                        int total;
                        if (isLess(this.ammo, this.armed)) {
                            total = this.armed;
                        } else {
                            total = this.ammo;
                        }
                        final int percent = isZero(total) ? constants31[1] : (int) (this.armed * 100L / total);
                        int barWidth = this.index;
                        // Units without active2 and with a skillId above constants31[56] start
                        // from a bar width of index / constants31[2] instead of the full cached
                        // width.
                        if (isGreater(this.skillId, constants31[56])) {
                            barWidth = this.index / constants31[2];
                        }
                        int barHeight = constants31[45];
                        if (!isNotEqual(this.iconIndex, constants31[0]) || !isNotEqual(this.iconIndex, constants31[2])
                                || !isNotEqual(this.iconIndex, constants31[13]) || isFlagSet(this.active2 ? 1 : 0)) {
                            barHeight = constants31[44];
                            barWidth += barWidth / constants31[2];
                        }
                        int fillWidth = (barWidth += 2) * percent / constants31[10];
                        if (isLess(fillWidth, constants31[2])) {
                            fillWidth = constants31[2];
                        }
                        if (!isNotEqual(this.skillId, constants31[73]) || isEqual(this.skillId, constants31[79])) {
                            y2 = y - constants31[52];
                        }
                        if (isNotEqual(this.skillId, constants31[57]) && isNotEqual(this.skillId, constants31[85])) {
                            gfx.setColor(constants31[122]);
                            gfx.fillRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.height - constants31[54], barWidth, barHeight);
                            gfx.setColor(this.getKind());
                            gfx.fillRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.height - constants31[54], fillWidth, barHeight);
                            gfx.setColor(constants31[1]);
                            gfx.drawRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.height - constants31[54], barWidth, barHeight);
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        } else {
                            Renderer.drawSprite(gfx, constants31[123], this.posX, y2 - this.height, constants31[1], constants31[124]);
                        }
                    }
                    // Labels come from Strings.labels by iconIndex. iconIndex constants31[13] uses
                    // fontAlt, constants31[0] and constants31[2] use fontMain, and other positive
                    // values draw no text.
                    if (isPositive(this.iconIndex)) {
                        if (isEqual(this.iconIndex, constants31[0])) {
                            TextRenderer.fontMain.drawString(gfx, Strings.labels[this.iconIndex], this.posX, y2 - this.height - constants31[125], constants31[2], TextRenderer.fontColor);
                            "".length();
                            if ("   ".length() == ((0x73 ^ 0x33) & ~(0x36 ^ 0x76))) {
                                return;
                            }
                        } else if (isEqual(this.iconIndex, constants31[2])) {
                            TextRenderer.fontMain.drawString(gfx, Strings.labels[this.iconIndex], this.posX, y2 - this.height - constants31[125], constants31[2], TextRenderer.fontColor);
                            "".length();
                            if ("  ".length() < 0) {
                                return;
                            }
                        } else if (isEqual(this.iconIndex, constants31[13])) {
                            TextRenderer.fontAlt.drawString(gfx, Strings.labels[this.iconIndex], this.posX, y2 - this.height - constants31[125], constants31[2], TextRenderer.fontColor);
                        }
                        // The attack icon sits constants31[127] above the sprite top when
                        // iconIndex is positive, and constants31[53] above it when iconIndex is
                        // not positive.
                        if (isFlagSet(this.attacking ? 1 : 0)) {
                            Renderer.drawSprite(gfx, constants31[126], this.posX, y2 - this.height - constants31[127], constants31[1], constants31[124]);
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                            break paintLabels;
                        }
                    } else if (isFlagSet(this.attacking ? 1 : 0)) {
                        Renderer.drawSprite(gfx, constants31[126], this.posX, y2 - this.height - constants31[53], constants31[1], constants31[124]);
                    }
                    "".length();
                    if (((0x83 ^ 0xc5) & ~(0x46 ^ 0)) != 0) {
                        return;
                    }
                } else if (isPositive(this.iconIndex)) {
                    if (isEqual(this.iconIndex, constants31[0])) {
                        TextRenderer.fontMain.drawString(gfx, Strings.labels[this.iconIndex], this.posX, y - this.height - constants31[52], constants31[2], TextRenderer.fontColor);
                        "".length();
                        if (((105 + 132 - 208 + 209 ^ 33 + 158 - 163 + 138) & (0x2b ^ 0x24 ^ (0xf8 ^ 0xbf) ^ -" ".length())) != 0) {
                            return;
                        }
                    } else if (isEqual(this.iconIndex, constants31[2])) {
                        TextRenderer.fontMain.drawString(gfx, Strings.labels[this.iconIndex], this.posX, y - this.height - constants31[52], constants31[2], TextRenderer.fontColor);
                        "".length();
                        if (((0x71 ^ 0x25) & ~(0x2b ^ 0x7f)) == "  ".length()) {
                            return;
                        }
                    } else if (isEqual(this.iconIndex, constants31[13])) {
                        TextRenderer.fontAlt.drawString(gfx, Strings.labels[this.iconIndex], this.posX, y - this.height - constants31[52], constants31[2], TextRenderer.fontColor);
                    }
                    if (isFlagSet(this.attacking ? 1 : 0)) {
                        Renderer.drawSprite(gfx, constants31[126], this.posX, y - this.height - constants31[128], constants31[1], constants31[124]);
                        "".length();
                        if ("  ".length() < " ".length()) {
                            return;
                        }
                    }
                } else if (isFlagSet(this.attacking ? 1 : 0)) {
                    Renderer.drawSprite(gfx, constants31[126], this.posX, y - this.height - constants31[18], constants31[1], constants31[124]);
                }
            }
            // active alternates between sprites constants31[129] and constants31[130] at
            // mid-height, switching on Clock.tick % constants31[2].
            if (isFlagSet(this.active ? 1 : 0)) {
                if (isZero(Clock.tick % constants31[2])) {
                    Renderer.drawSprite(gfx, constants31[129], this.posX, y - this.height / constants31[2], constants31[1], constants31[13]);
                    "".length();
                    if (-(0x36 ^ 0x33) >= 0) {
                        return;
                    }
                } else {
                    Renderer.drawSprite(gfx, constants31[130], this.posX, y - this.height / constants31[2], constants31[1], constants31[13]);
                }
            }
            if (isFlagSet(this.locked ? 1 : 0)) {
                Renderer.drawSprite(gfx, constants31[131], this.posX, y, constants31[1], constants31[124]);
            }
            // airborne draws constants31[134] when Clock.tick % constants31[44] is zero or equals
            // constants31[0], constants31[133] for constants31[2] or constants31[13],
            // constants31[132] for constants31[45] or constants31[18], and nothing for other
            // remainders.
            if (isFlagSet(this.airborne ? 1 : 0)) {
                int airFrame;
                if (isFlagSet(airFrame = Clock.tick % constants31[44]) && isNotEqual(airFrame, constants31[0])) {
                    if (isNotEqual(airFrame, constants31[2]) && isNotEqual(airFrame, constants31[13])) {
                        if (!isNotEqual(airFrame, constants31[45]) || isEqual(airFrame, constants31[18])) {
                            Renderer.drawSprite(gfx, constants31[132], this.posX, y - this.height - constants31[18], constants31[1], constants31[13]);
                            "".length();
                            if (-" ".length() >= (70 + 66 - 79 + 115 ^ 84 + 131 - 89 + 42)) {
                                return;
                            }
                        }
                    } else {
                        Renderer.drawSprite(gfx, constants31[133], this.posX, y - this.height - constants31[18], constants31[1], constants31[13]);
                        "".length();
                        if (((0xd2 ^ 0xb9 ^ (0x56 ^ 0x2a)) & (0xf4 ^ 0x86 ^ (0xd6 ^ 0xb3) ^ -" ".length())) >= "   ".length()) {
                            return;
                        }
                    }
                } else {
                    Renderer.drawSprite(gfx, constants31[134], this.posX, y - this.height - constants31[18], constants31[1], constants31[13]);
                }
            }
            // flipped cycles four sprites around the unit by Clock.tick % constants31[49], and
            // remainders not listed draw nothing. Each branch returns, which only ends paintMob
            // early because this block is the last drawing step.
            if (isFlagSet(this.flipped ? 1 : 0)) {
                int spinFrame;
                if (isZero(spinFrame = Clock.tick % constants31[49])) {
                    Renderer.drawSprite(gfx, constants31[135], this.posX - this.index / constants31[2], y - this.height + this.height / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[0])) {
                    Renderer.drawSprite(gfx, constants31[136], this.posX - this.index / constants31[2], y - this.height + this.height / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[2])) {
                    Renderer.drawSprite(gfx, constants31[137], this.posX - this.index / constants31[2], y - this.height + this.height / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[13])) {
                    Renderer.drawSprite(gfx, constants31[138], this.posX - this.index / constants31[2], y - this.height + this.height / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[45])) {
                    Renderer.drawSprite(gfx, constants31[135], this.posX + this.index / constants31[2], y - this.height, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[18])) {
                    Renderer.drawSprite(gfx, constants31[136], this.posX + this.index / constants31[2], y - this.height, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[44])) {
                    Renderer.drawSprite(gfx, constants31[137], this.posX + this.index / constants31[2], y - this.height, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[46])) {
                    Renderer.drawSprite(gfx, constants31[138], this.posX + this.index / constants31[2], y - this.height, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[9])) {
                    Renderer.drawSprite(gfx, constants31[135], this.posX - this.index / constants31[2], y, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[17])) {
                    Renderer.drawSprite(gfx, constants31[136], this.posX - this.index / constants31[2], y, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[43])) {
                    Renderer.drawSprite(gfx, constants31[137], this.posX - this.index / constants31[2], y, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[139])) {
                    Renderer.drawSprite(gfx, constants31[138], this.posX - this.index / constants31[2], y, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[54])) {
                    Renderer.drawSprite(gfx, constants31[135], this.posX + this.index / constants31[2], y - this.height / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[111])) {
                    Renderer.drawSprite(gfx, constants31[136], this.posX + this.index / constants31[2], y - this.height / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[140])) {
                    Renderer.drawSprite(gfx, constants31[137], this.posX + this.index / constants31[2], y - this.height / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual(spinFrame, constants31[53])) {
                    Renderer.drawSprite(gfx, constants31[138], this.posX + this.index / constants31[2], y - this.height / constants31[45], constants31[1], constants31[13]);
                }
            }
        }
    }

    /**
     * Walking logic for case 5, which also sets the frame for that state. It does nothing while
     * Config.enabled is non-zero, applies a knockback requested through reset(), freezes locked
     * units, and holds active or airborne units on frame constants31[1]. Movement then follows the
     * template tag: 0 stands still, 1 to 3 walk, 4 flies or chases chaseTarget, and 5 moves with a
     * tile check. Any exception ends the step without a trace.
     */
    private void updateMovement() {
        try {
            if (isNonZero(Config.enabled ? 1 : 0)) {
                return;
            }
            // reset() raises actionPending when a targetUnit exists. Here it becomes a knockback:
            // phase constants31[0], posYVelFrac set to targetUnit.direction shifted left by
            // constants31[13], and posXVelFrac set to constants31[112]. actionPending is not
            // cleared here, and the code below still runs this tick.
            if (isNonZero(actionPending ? 1 : 0)) {
                phase = constants31[0];
                posYVelFrac = targetUnit.direction << constants31[13];
                posXVelFrac = constants31[112];
                invincibility = constants31[1];
            }
            if (isNonZero(locked ? 1 : 0)) {
                return;
            }
            if (!isZero(active ? 1 : 0) || isNonZero(airborne ? 1 : 0)) {
                currentFrame = constants31[1];
                return;
            }
            switch (frameSets[skillId].tag) {
                case 0:
                    // Tag 0 stands still on frame constants31[1]; skillId constants31[21] also
                    // moves to phase constants31[17].
                    if (isEqual(skillId, constants31[21])) {
                        phase = constants31[17];
                    }
                    currentFrame = constants31[1];
                    return;
                case 1:
                case 2:
                case 3:
                    {
                        byte step;
                        // The step comes from the template flags. Flags above constants31[2] add
                        // seed % constants31[2] for per-unit speed, and other non-zero flags lose
                        // constants31[0] on ticks where Clock.tick % constants31[2] equals
                        // constants31[0]. step is a byte, so += and -= narrow the result back to
                        // byte.
                        if (isEqual(step = frameSets[skillId].flags, constants31[0])) {
                            // the slowest units only move on every other tick
                            if (isEqual(Clock.tick % constants31[2], constants31[0])) {
                                return;
                            }
                        } else if (isGreater(step, constants31[2])) {
                            step += seed % constants31[2];
                        } else if (isEqual(Clock.tick % constants31[2], constants31[0]) && isNonZero(frameSets[skillId].flags)) {
                            step -= constants31[0];
                        }
                        posX += step * facing;
                        // TrigUtil.randomRange(constants31[1], kind) landing on kind /
                        // constants31[13] sends the unit to phase constants31[2] and stamps
                        // lastAttackTime. Case 2 adds randomSeed to that time before it lets the
                        // wait end.
                        if (isEqual(TrigUtil.randomRange(constants31[1], frameSets[skillId].kind), frameSets[skillId].kind / constants31[13])) {
                            phase = constants31[2];
                            lastAttackTime = System.currentTimeMillis();
                        }
                        // Leaving the leash of kind around targetX turns the unit back toward
                        // home. skillIds constants31[4] and constants31[7] also switch to phase
                        // constants31[17] with posXVelFrac cleared.
                        if (isGreater(posX, targetX + frameSets[skillId].kind)) {
                            facing = constants31[3];
                            if (!isNotEqual(skillId, constants31[4]) || isEqual(skillId, constants31[7])) {
                                phase = constants31[17];
                                posXVelFrac = constants31[1];
                            }
                        } else if (isLess(posX, targetX - frameSets[skillId].kind)) {
                            facing = constants31[0];
                            if (!isNotEqual(skillId, constants31[4]) || isEqual(skillId, constants31[7])) {
                                phase = constants31[17];
                                posXVelFrac = constants31[1];
                            }
                        }
                        // Units without active2 and below constants31[4] blink between frames
                        // constants31[0] and constants31[1], and others take the firstTables
                        // cycle. active2 units show header[frameIndex], which case 5 advances.
                        if (isZero(active2 ? 1 : 0)) {
                            if (isLess(skillId, constants31[4])) {
                                int nextFrame;
                                if (isGreater(Clock.tick % constants31[45], constants31[0])) {
                                    nextFrame = constants31[1];
                                } else {
                                    nextFrame = constants31[0];
                                }
                                currentFrame = nextFrame;
                                return;
                            }
                            currentFrame = getSpriteVarForFrame(Clock.tick);
                            return;
                        }
                        currentFrame = frameSets[skillId].header[frameIndex];
                        return;
                    }
                case 4:
                    // Tag 4 below constants31[113] is for fliers. They move by flags plus seed %
                    // constants31[2] along facing, and vertically along verticalDir on ticks where
                    // Clock.tick % constants31[43] exceeds constants31[2]. The four bobbing
                    // skillIds skip the vertical move, and for every other skill that move writes
                    // constants31[3] into mode, which stops the paint bob offset.
                    if (isLess(skillId, constants31[113])) {
                        byte step = (byte) (frameSets[skillId].flags + seed % constants31[2]);
                        posX += step * facing;
                        if (isGreater(Clock.tick % constants31[43], constants31[2]) && isNotEqual(skillId, constants31[114])
                                && isNotEqual(skillId, constants31[115]) && isNotEqual(skillId, constants31[116]) && isNotEqual(skillId, constants31[117])) {
                            mode = (byte) constants31[3];
                            posY += step * verticalDir;
                        }
                        if (isGreater(posX, targetX + frameSets[skillId].kind)) {
                            facing = constants31[3];
                            if (!isNotEqual(skillId, constants31[5]) || isEqual(skillId, constants31[6])) {
                                phase = constants31[17];
                            }
                            posXVelFrac = constants31[1];
                        } else if (isLess(posX, targetX - frameSets[skillId].kind)) {
                            facing = constants31[0];
                            if (!isNotEqual(skillId, constants31[5]) || isEqual(skillId, constants31[6])) {
                                phase = constants31[17];
                            }
                            posXVelFrac = constants31[1];
                        }
                        // The vertical band is uneven. The upper edge is a fixed offset, while the
                        // lower edge shifts with Clock.tick, which varies the bounce height.
                        if (isGreater(posY, targetY + constants31[47])) {
                            verticalDir = constants31[3];
                        } else if (isLess(posY, targetY - (constants31[52] + Clock.tick % constants31[43]))) {
                            verticalDir = constants31[0];
                        }
                        if (isNonZero(active2 ? 1 : 0)) {
                            currentFrame = frameSets[skillId].header[frameIndex];
                            return;
                        }
                        if (isLess(skillId, constants31[4])) {
                            int nextFrame;
                            if (isGreater(Clock.tick % constants31[45], constants31[0])) {
                                nextFrame = constants31[1];
                            } else {
                                nextFrame = constants31[0];
                            }
                            currentFrame = nextFrame;
                            return;
                        }
                        currentFrame = getSpriteVarForFrame(Clock.tick);
                        return;
                    }
                    // chase the target unit when there is one
                    if (isNotNull(chaseTarget)) {
                        // When chaseTarget is not in action state constants31[0] or
                        // constants31[44], the unit stays within kind of home, moving
                        // constants31[2] faster when more than kind from chaseTarget. In those two
                        // states it steers by turnBack and turnForward instead. These are fields
                        // that keep their value between ticks, so once set the heading holds until
                        // the other one is set.
                        byte step = frameSets[skillId].flags;
                        short verticalStep = frameSets[skillId].flags;
                        if (isNotEqual(chaseTarget.actionState, constants31[0]) && isNotEqual(chaseTarget.actionState, constants31[44])
                                && isGreater(distance(posX, posY, chaseTarget.posX, chaseTarget.posY), frameSets[skillId].kind)) {
                            step = (byte) (frameSets[skillId].flags + constants31[2]);
                        }
                        // moveStep and verticalStep both add seed % constants31[2] and are cast to
                        // byte.
                        byte moveStep = (byte) (step + seed % constants31[2]);
                        verticalStep = (byte) (verticalStep + seed % constants31[2]);
                        if (isNotEqual(chaseTarget.actionState, constants31[0]) && isNotEqual(chaseTarget.actionState, constants31[44])) {
                            turnForward = constants31[1] != 0;
                            turnBack = constants31[1] != 0;
                            if (isAtMost(posX, targetX + frameSets[skillId].kind)) {
                                if (isLess(posX, targetX - frameSets[skillId].kind)) {
                                    facing = constants31[0];
                                    if (!isNotEqual(skillId, constants31[5]) || isEqual(skillId, constants31[6])) {
                                        phase = constants31[17];
                                    }
                                    posXVelFrac = constants31[1];
                                }
                            } else {
                                facing = constants31[3];
                                if (!isNotEqual(skillId, constants31[5]) || isEqual(skillId, constants31[6])) {
                                    phase = constants31[17];
                                }
                                posXVelFrac = constants31[1];
                            }
                        } else if (isAtLeast(posX - targetX, frameSets[skillId].kind)) {
                            turnBack = constants31[0] != 0;
                            turnForward = constants31[1] != 0;
                        } else if (isAtLeast(targetX - posX, frameSets[skillId].kind)) {
                            turnForward = constants31[0] != 0;
                            turnBack = constants31[1] != 0;
                        }
                        if (isNonZero(turnBack ? 1 : 0)) {
                            facing = constants31[3];
                        }
                        if (isNonZero(turnForward ? 1 : 0)) {
                            facing = constants31[0];
                        }
                        posX += moveStep * facing;
                        if (isGreater(Clock.tick % constants31[43], constants31[2]) && isNotEqual(skillId, constants31[114])
                                && isNotEqual(skillId, constants31[115]) && isNotEqual(skillId, constants31[116]) && isNotEqual(skillId, constants31[117])) {
                            mode = (byte) constants31[3];
                            posY += verticalStep * verticalDir;
                        }
                        if (isGreater(posY, targetY + constants31[47])) {
                            verticalDir = constants31[3];
                        } else if (isLess(posY, targetY - (constants31[52] + Clock.tick % constants31[43]))) {
                            verticalDir = constants31[0];
                        }
                        if (isZero(active2 ? 1 : 0)) {
                            if (isLess(skillId, constants31[4])) {
                                int nextFrame;
                                if (isGreater(Clock.tick % constants31[45], constants31[0])) {
                                    nextFrame = constants31[1];
                                } else {
                                    nextFrame = constants31[0];
                                }
                                currentFrame = nextFrame;
                                return;
                            }
                            currentFrame = getSpriteVarForFrame(Clock.tick);
                            return;
                        }
                    }
                    // For active2 units in the chase path, and for tag 4 units at or above
                    // constants31[113] without a chaseTarget, the frame is left as it was.
                    return;
                case 5:
                    {
                        // Tag 5 moves horizontally every tick and vertically on most ticks, with a
                        // vertical step that varies by (Clock.tick + seed) % constants31[2].
                        // Leaving the leash switches to phase constants31[2], or to
                        // constants31[17] for skillIds constants31[5] and constants31[6].
                        byte step = (byte) (frameSets[skillId].flags + seed % constants31[2]);
                        posX += step * facing;
                        byte verticalStep = (byte) (step + (Clock.tick + seed) % constants31[2]);
                        if (isGreater(Clock.tick % constants31[43], constants31[2])) {
                            posY += verticalStep * verticalDir;
                        }
                        if (isGreater(posX, targetX + frameSets[skillId].kind)) {
                            facing = constants31[3];
                            if (isNotEqual(skillId, constants31[5]) && isNotEqual(skillId, constants31[6])) {
                                phase = constants31[2];
                            } else {
                                phase = constants31[17];
                            }
                            posXVelFrac = constants31[1];
                        } else if (isLess(posX, targetX - frameSets[skillId].kind)) {
                            facing = constants31[0];
                            if (isNotEqual(skillId, constants31[5]) && isNotEqual(skillId, constants31[6])) {
                                phase = constants31[2];
                            } else {
                                phase = constants31[17];
                            }
                            posXVelFrac = constants31[1];
                        }
                        if (isGreater(posY, targetY + constants31[47])) {
                            verticalDir = constants31[3];
                        } else if (isLess(posY, targetY - (constants31[52] + Clock.tick % constants31[43]))) {
                            verticalDir = constants31[0];
                        }
                        // Near the area checked by AreaUtil, the vertical direction is forced, and
                        // on part of the tick cycle y is replaced by Geometry.tileStart(y).
                        if (isNonZero(Geometry.hasFlag(posX, posY, constants31[2]) ? 1 : 0)) {
                            if (isGreater(Clock.tick % constants31[43], constants31[18])) {
                                posY = Geometry.tileStart(posY);
                                phase = constants31[45];
                                posXVelFrac = constants31[1];
                            }
                            verticalDir = constants31[3];
                        }
                        if (isZero(active2 ? 1 : 0)) {
                            if (isLess(skillId, constants31[4])) {
                                int nextFrame;
                                if (isGreater(Clock.tick % constants31[45], constants31[0])) {
                                    nextFrame = constants31[1];
                                } else {
                                    nextFrame = constants31[0];
                                }
                                currentFrame = nextFrame;
                                return;
                            }
                            currentFrame = getSpriteVarForFrame(Clock.tick);
                            break;
                        }
                        currentFrame = frameSets[skillId].header[frameIndex];
                        return;
                    }
                default:
                    return;
            }
            return;
        } catch (Exception ignored) {
            // a failed movement step is skipped
            return;
        }
    }

    /**
     * Empties armed by writing constants31[1] and stamps lastTickMillis for the timed checks in
     * case 1 and paintMob. With a targetUnit present, only actionPending is raised, and
     * updateMovement applies the knockback later. Otherwise the unit goes straight into phase
     * constants31[0] with posXVelFrac constants31[112] and a posYVelFrac derived from facing.
     */
    public final void reset() {
        armed = constants31[1];
        lastTickMillis = System.currentTimeMillis();
        if (isNotNull(targetUnit)) {
            actionPending = constants31[0] != 0;
            return;
        }
        actionPending = constants31[1] != 0;
        armed = constants31[1];
        phase = constants31[0];
        posXVelFrac = constants31[112];
        // Shifting left by constants31[2] multiplies -facing by 2 to that power and keeps its
        // sign, so the value points against the current facing.
        posYVelFrac = -facing << constants31[2];
        invincibility = constants31[1];
    }

    /**
     * Spawns one SpriteEffect chosen by skillId. Most skillIds put it on the Unit.getInstance()
     * singleton, but constants31[81], constants31[82], constants31[55] and constants31[56] put it
     * on target. skillIds not covered by any test spawn nothing.
     */
    public final void sendActionPacket() {
        if (isEqual(skillId, constants31[64])) {
            SpriteEffect.spawnOnActor(constants31[96], Unit.getInstance(), constants31[0]);
            return;
        }
        if (isEqual(skillId, constants31[61])) {
            SpriteEffect.spawnOnActor(constants31[62], Unit.getInstance(), constants31[0]);
            return;
        }
        if (isEqual(skillId, constants31[68])) {
            SpriteEffect.spawnOnActor(constants31[70], Unit.getInstance(), constants31[0]);
            return;
        }
        if (isEqual(skillId, constants31[71])) {
            SpriteEffect.spawnOnActor(constants31[72], Unit.getInstance(), constants31[0]);
            return;
        }
        // skillIds constants31[73] and constants31[74] take the else branch at the end, which
        // spawns constants31[105] on the player with constants31[2] as the last argument.
        if (isNotEqual(skillId, constants31[73]) && isNotEqual(skillId, constants31[74])) {
            if (!isNotEqual(skillId, constants31[75]) || !isNotEqual(skillId, constants31[76])) {
                SpriteEffect.spawnOnActor(constants31[104], Unit.getInstance(), constants31[0]);
                return;
            }
            if (!isNotEqual(skillId, constants31[77]) || !isNotEqual(skillId, constants31[78])) {
                SpriteEffect.spawnOnActor(constants31[104], Unit.getInstance(), constants31[0]);
                return;
            }
            if (isEqual(skillId, constants31[79])) {
                SpriteEffect.spawnOnActor(constants31[99], Unit.getInstance(), constants31[0]);
                return;
            }
            if (!isNotEqual(skillId, constants31[81]) || !isNotEqual(skillId, constants31[82])) {
                SpriteEffect.spawnOnActor(constants31[103], target, constants31[0]);
                return;
            }
            if (isEqual(skillId, constants31[55])) {
                SpriteEffect.spawnOnActor(constants31[145], target, constants31[0]);
                return;
            }
            if (isEqual(skillId, constants31[56])) {
                SpriteEffect.spawnOnActor(constants31[146], target, constants31[0]);
                return;
            }
        } else {
            SpriteEffect.spawnOnActor(constants31[105], Unit.getInstance(), constants31[2]);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Runs case 3 while damage is non-negative. In engage mode (posXVelFrac zero) it faces and
     * approaches target. For active2 it plays chunk row baseRow and fires the effect near the row
     * end; other units spawn the effect on every engage tick. Leaving the leash switches to
     * walk-home mode, which returns to phase constants31[2] near home. target is read without a
     * null check.
     */
    private void advanceFrames() {
        if (isZero(posXVelFrac)) {
            int targetPosX = target.posX;
            int targetPosY = target.posY;
            // reverse is set to baseRow so the bounds checks below and the final frame lookup read
            // the same row.
            reverse = baseRow;
            // Only templates with positive flags turn toward the target: facing becomes
            // constants31[1] when posX is at or past the target's x, and constants31[0] otherwise.
            if (isPositive(frameSets[skillId].flags)) {
                int newFacing;
                if (isAtLeast(posX, targetPosX)) {
                    newFacing = constants31[1];
                } else {
                    newFacing = constants31[0];
                }
                facing = newFacing;
            }
            if (isNonZero(active2 ? 1 : 0)) {
                frameIndex += constants31[0];
                // Wrapping is checked before the effect test. The effect fires on the tick
                // frameIndex reaches length - constants31[0]. The next increment reaches the
                // length and ends the action, which clears parent, pendingTarget and both counters
                // and sets phase constants31[2].
                if (isAtLeast(frameIndex, frameSets[skillId].chunks[reverse].length)) {
                    frameIndex = constants31[1];
                    phase = constants31[2];
                    parent = null;
                    pendingTarget = null;
                    posXVelFrac = constants31[1];
                    posYVelFrac = constants31[1];
                }
                // the effect fires on the last frame of the action
                if (isEqual(frameIndex, frameSets[skillId].chunks[reverse].length - constants31[0])) {
                    // actionType2 zero spawns a directional SpriteEffect at the target.
                    // actionType2 constants31[0] with a non-negative damage spawns a TimedEffect2
                    // instead, and other values spawn nothing. The direction is constants31[3]
                    // when facing is zero and constants31[0] otherwise.
                    if (isZero(actionType2)) {
                        short effectId = this.damage;
                        int layer = constants31[0];
                        int effectFacing;
                        if (isZero(facing)) {
                            effectFacing = constants31[3];
                        } else {
                            effectFacing = constants31[0];
                        }
                        SpriteEffect.spawnWithDirection(effectId, targetPosX, targetPosY, layer, (byte) effectFacing);
                    } else if (isEqual(actionType2, constants31[0]) && isNonNegative(this.damage)) {
                        short effectId = this.damage;
                        int count = constants31[0];
                        int duration = constants31[3];
                        int effectFacing;
                        if (isZero(facing)) {
                            effectFacing = constants31[3];
                        } else {
                            effectFacing = constants31[0];
                        }
                        TimedEffect2.spawn(effectId, targetPosX, targetPosY, (byte) count, (short) duration, effectFacing);
                    }
                }
                // baseRow and reverse are equal at this point, so this lookup stays within the row
                // that was just bounds-checked.
                currentFrame = frameSets[skillId].chunks[baseRow][frameIndex];
            } else {
                // Units without active2 spawn the SpriteEffect at the target on every tick they
                // spend in engage mode, not only at a row end.
                short effectId = this.damage;
                int layer = constants31[0];
                int effectFacing;
                if (isZero(facing)) {
                    effectFacing = constants31[3];
                } else {
                    effectFacing = constants31[0];
                }
                SpriteEffect.spawnWithDirection(effectId, targetPosX, targetPosY, layer, (byte) effectFacing);
            }
            // The approach covers the gap divided by constants31[13] per tick. Units with template
            // tag zero, or that are active, locked or airborne, hold their x. Leaving kind around
            // targetX on either side then switches to walk-home mode.
            if (isNonZero(frameSets[skillId].tag) && isZero(active ? 1 : 0) && isZero(locked ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                posX += (targetPosX - posX) / constants31[13];
            }
            if (isGreater(posX, targetX + frameSets[skillId].kind)) {
                posXVelFrac = constants31[0];
            }
            if (isLess(posX, targetX - frameSets[skillId].kind)) {
                posXVelFrac = constants31[0];
                return;
            }
            return;
        }
        // Walk-home mode closes the gap by a constants31[45]-th per tick. Within constants31[18]
        // on both axes it returns to phase constants31[2] with frameIndex and both counters
        // cleared.
        if (isEqual(posXVelFrac, constants31[0])) {
            // drift back towards the home position
            if (isNonZero(frameSets[skillId].tag) && isZero(active ? 1 : 0) && isZero(locked ? 1 : 0) && isZero(airborne ? 1 : 0)) {
                posX += (targetX - posX) / constants31[45];
                posY += (targetY - posY) / constants31[45];
            }
            if (isLess(TrigUtil.abs(targetX - posX), constants31[18]) && isLess(TrigUtil.abs(targetY - posY), constants31[18])) {
                phase = constants31[2];
                frameIndex = constants31[1];
                posXVelFrac = constants31[1];
                posYVelFrac = constants31[1];
            }
        }
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Returns frameSets[skillId] on each call rather than caching it, so a template replaced in
     * frameSets takes effect on the next call.
     */
    public final SpriteData getCurrentTemplate() {
        return frameSets[skillId];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Scans World.mobs from the highest index down and returns the first controller whose seed
     * equals the argument, or null. With duplicate seeds, the one at the highest index wins.
     */
    public static AiController findBySeed(int seed) {
        int index = World.mobs.size() - constants31[0];
        while (isNonNegative(index)) {
            AiController controller;
            // Every element is cast to AiController, so World.mobs must hold only AiController
            // instances or nulls; any other type throws ClassCastException. seed is a short, so an
            // int argument outside the short range never matches.
            if (isNotNull(controller = (AiController) World.mobs.elementAt(index)) && isEqual(controller.seed, seed)) {
                return controller;
            }
            index--;
        }
        return null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    // Phase 0 follows the anchor and plays the animation; phase 1 moves back to the target position.
    private void updateMotion() {
        // posXVelFrac zero is follow mode and constants31[0] is return mode. The anchor starts at
        // constants31[1], constants31[1], takes the parent's position, and then the
        // pendingTarget's if both are set.
        if (isZero(this.posXVelFrac)) {
            int anchorX = constants31[1];
            int anchorY = constants31[1];
            if (isNotNull(this.parent)) {
                anchorX = this.parent.posX;
                anchorY = this.parent.posY;
            }
            if (isNotNull(this.pendingTarget)) {
                anchorX = this.pendingTarget.posX;
                anchorY = this.pendingTarget.posY;
            }
            // Row handling matches advanceFrames, but the effect fires when frameIndex equals
            // length - constants31[2], and the end of the row clears knockback instead of
            // posYVelFrac.
            this.reverse = this.baseRow;
            // facing becomes constants31[1] when posX is at or past the anchor's x, and
            // constants31[0] otherwise, for every unit and not only those with positive flags.
            this.facing = isAtLeast(this.posX, anchorX) ? constants31[1] : constants31[0];
            if (isFlagSet(this.active2 ? 1 : 0)) {
                this.frameIndex += constants31[0];
                if (isAtLeast(this.frameIndex, frameSets[skillId].chunks[reverse].length)) {
                    this.frameIndex = constants31[1];
                    this.phase = constants31[2];
                    this.parent = null;
                    this.pendingTarget = null;
                    this.posXVelFrac = constants31[1];
                    this.knockback = constants31[1];
                }
                if (isEqual(this.frameIndex, frameSets[skillId].chunks[reverse].length - constants31[2])) {
                    if (isZero(this.actionType2)) {
                        // A damage of constants31[3] is swapped for effect id constants31[144];
                        // any other value is used as the effect id directly.
                        int effectId = isEqual(this.damage, constants31[3]) ? constants31[144] : this.damage;
                        SpriteEffect.spawnWithDirection(effectId, anchorX, anchorY, constants31[0], isZero(this.facing) ? (byte)constants31[3] : (byte)constants31[0]);
                    } else if (isEqual(this.actionType2, constants31[0]) && isNonNegative(this.damage)) {
                        TimedEffect2.spawn(this.damage, anchorX, anchorY, (byte)constants31[0], (short)constants31[3], isZero(this.facing) ? constants31[3] : constants31[0]);
                    }
                }
                this.currentFrame = frameSets[skillId].chunks[baseRow][frameIndex];
            }
            // Unless the template tag is zero or the unit is active, locked or airborne, it closes
            // the gap to the anchor by a constants31[13]-th per tick. Leaving kind around targetX
            // then switches to return mode.
            if (isFlagSet(frameSets[skillId].tag)) {
                if (isZero(this.active ? 1 : 0)) {
                    if (isZero(this.locked ? 1 : 0) && isZero(this.airborne ? 1 : 0)) {
                        this.posX += (anchorX - this.posX) / constants31[13];
                    }
                }
            }
            if (isGreater(this.posX, this.targetX + frameSets[skillId].kind)) {
                this.posXVelFrac = constants31[0];
            }
            if (isLess(this.posX, this.targetX - frameSets[skillId].kind)) {
                this.posXVelFrac = constants31[0];
            }
        } else if (isEqual(this.posXVelFrac, constants31[0])) {
            if (isFlagSet(frameSets[skillId].tag)) {
                if (isZero(this.active ? 1 : 0) && isZero(this.locked ? 1 : 0) && isZero(this.airborne ? 1 : 0)) {
                    this.posX += (this.targetX - this.posX) / constants31[45];
                    this.posY += (this.targetY - this.posY) / constants31[45];
                }
            }
            if (isLess(TrigUtil.abs(this.targetX - this.posX), constants31[18])) {
                if (isLess(TrigUtil.abs(this.targetY - this.posY), constants31[18])) {
                    this.phase = constants31[2];
                    this.frameIndex = constants31[1];
                    this.posXVelFrac = constants31[1];
                    this.knockback = constants31[1];
                }
            }
        }
    }

    // Picks the frame from the template type, then counts the timer down and reacts when it runs out.
    private void updateSprite() {
        // The countdown only runs while Config.enabled is zero, the same condition updateMovement
        // needs in order to act.
        if (isZero(Config.enabled ? 1 : 0)) {
            int state;
            // active2 units pick a frame by template count, and other units get constants31[2].
            // The count chain below then overrides that for the counts it lists, and counts that
            // match none of its tests keep the first choice.
            if (isFlagSet(this.active2 ? 1 : 0)) {
                if (isEqual(getCurrentTemplate().count, constants31[92])) {
                    state = constants31[17];
                } else if (isEqual(getCurrentTemplate().count, constants31[89])) {
                    state = constants31[17];
                } else if (isEqual(getCurrentTemplate().count, constants31[71])) {
                    state = constants31[45];
                } else if (isEqual(getCurrentTemplate().count, constants31[79])) {
                    state = constants31[54];
                } else {
                    state = constants31[43];
                }
            } else {
                state = constants31[2];
            }
            this.currentFrame = state;
            if (isNotEqual(getCurrentTemplate().count, constants31[19]) && isNotEqual(getCurrentTemplate().count, constants31[20])) {
                if (isEqual(getCurrentTemplate().count, constants31[75])) {
                    this.currentFrame = constants31[111];
                } else if (isNotEqual(getCurrentTemplate().count, constants31[107])
                        && isNotEqual(getCurrentTemplate().count, constants31[33])
                        && isNotEqual(getCurrentTemplate().count, constants31[108])
                        && isNotEqual(getCurrentTemplate().count, constants31[109])
                        && isNotEqual(getCurrentTemplate().count, constants31[110])) {
                    if (isNotEqual(getCurrentTemplate().count, constants31[4])
                            && isNotEqual(getCurrentTemplate().count, constants31[21])
                            && isNotEqual(getCurrentTemplate().count, constants31[7])
                            && isNotEqual(getCurrentTemplate().count, constants31[5])
                            && isNotEqual(getCurrentTemplate().count, constants31[22])) {
                        if (isNotEqual(getCurrentTemplate().count, constants31[31])
                                && isNotEqual(getCurrentTemplate().count, constants31[32])) {
                            if (isNotEqual(getCurrentTemplate().count, constants31[25])
                                    && isNotEqual(getCurrentTemplate().count, constants31[24])
                                    && isNotEqual(getCurrentTemplate().count, constants31[27])
                                    && isNotEqual(getCurrentTemplate().count, constants31[8])) {
                                if (isEqual(getCurrentTemplate().count, constants31[42])) {
                                    this.currentFrame = constants31[43];
                                } else if (isEqual(getCurrentTemplate().count, constants31[26])) {
                                    this.currentFrame = constants31[18];
                                } else if (isEqual(getCurrentTemplate().count, constants31[6])) {
                                    this.currentFrame = constants31[9];
                                }
                            } else {
                                this.currentFrame = constants31[45];
                            }
                        } else {
                            this.currentFrame = constants31[44];
                        }
                    } else {
                        this.currentFrame = constants31[46];
                    }
                } else {
                    this.currentFrame = constants31[13];
                }
            } else {
                this.currentFrame = constants31[13];
            }
            // timer counts down by constants31[0] per tick; while it stays positive nothing else
            // changes here.
            this.timer -= constants31[0];
            if (isPositive(this.timer)) {
                if (isFlagSet(frameSets[this.skillId].tag) && isGreater(this.posX, this.targetX - frameSets[skillId].kind)) {
                    frameSets[skillId].getClass();
                }
            } else {
                // At expiry, the unit is knocked into phase constants31[0] if it has a targetUnit
                // with actionPending raised, or if armed is exactly zero. A negative armed fails
                // isFlagSet's zero test and takes the recovery branch. Both branches clear
                // targetUnit.
                if (isNotNull(this.targetUnit) && !isZero(this.actionPending ? 1 : 0) || !isFlagSet(this.armed)) {
                    this.phase = constants31[0];
                    // Knockback is the target's direction shifted left, or none without a target.
                    this.knockback = isNotNull(this.targetUnit) ? this.targetUnit.direction << constants31[13] : constants31[1];
                    this.posXVelFrac = constants31[112];
                    this.posYVelFrac = constants31[1];
                } else {
                    this.phase = constants31[18];
                    if (isNotNull(this.targetUnit)) {
                        // Recovery turns the unit against targetUnit's direction and picks phase
                        // constants31[2] instead of constants31[18] when it is within
                        // constants31[47] of targetUnit, then clears every counter and the timer.
                        this.facing = -this.targetUnit.direction;
                        if (isLess(TrigUtil.abs(this.posX - this.targetUnit.posX), constants31[47])) {
                            this.phase = constants31[2];
                        }
                    }
                    this.posYVelFrac = this.knockback = this.posXVelFrac = constants31[1];
                    this.timer = constants31[1];
                }
                this.targetUnit = null;
            }
        }
    }

	/**
	 * Builds the static tables the tick code reads. initConstants runs first because every size,
	 * index and value below is a constants31 entry. It then creates effectList and fills
	 * firstTables, tableF and tableB, whose rows are byte cycles indexed by skillId -
	 * constants31[4]. Any row not assigned stays null.
	 */
	public static void cinitclone() {
		initConstants();
		effectList = new SyncVector();
		// firstTables gets constants31[147] rows. getSpriteVarForFrame reads them without a catch,
		// so a null or zero-length row reached through it throws.
		byte[][] firstRows = new byte[constants31[147]][];
		int index = constants31[1];
		byte[] row1 = new byte[constants31[45]];
		row1[constants31[1]] = (byte) constants31[13];
		row1[constants31[0]] = (byte) constants31[45];
		row1[constants31[2]] = (byte) constants31[18];
		row1[constants31[13]] = (byte) constants31[44];
		firstRows[index] = row1;
		// A row created with size constants31[0] and no assignments holds only Java's default zero
		// bytes.
		firstRows[constants31[0]] = new byte[constants31[0]];
		int index1 = constants31[2];
		byte[] row2 = new byte[constants31[9]];
		row2[constants31[1]] = (byte) constants31[2];
		row2[constants31[0]] = (byte) constants31[2];
		row2[constants31[2]] = (byte) constants31[2];
		row2[constants31[13]] = (byte) constants31[2];
		row2[constants31[45]] = (byte) constants31[13];
		row2[constants31[18]] = (byte) constants31[13];
		row2[constants31[44]] = (byte) constants31[13];
		row2[constants31[46]] = (byte) constants31[13];
		firstRows[index1] = row2;
		int index2 = constants31[13];
		byte[] row3 = new byte[constants31[2]];
		row3[constants31[1]] = (byte) constants31[1];
		row3[constants31[0]] = (byte) constants31[0];
		firstRows[index2] = row3;
		int index3 = constants31[45];
		byte[] row4 = new byte[constants31[2]];
		row4[constants31[1]] = (byte) constants31[1];
		row4[constants31[0]] = (byte) constants31[0];
		firstRows[index3] = row4;
		int index4 = constants31[18];
		byte[] row5 = new byte[constants31[13]];
		row5[constants31[1]] = (byte) constants31[13];
		row5[constants31[0]] = (byte) constants31[45];
		row5[constants31[2]] = (byte) constants31[18];
		firstRows[index4] = row5;
		firstRows[constants31[44]] = new byte[constants31[0]];
		int index5 = constants31[46];
		byte[] row6 = new byte[constants31[44]];
		row6[constants31[1]] = (byte) constants31[13];
		row6[constants31[0]] = (byte) constants31[13];
		row6[constants31[2]] = (byte) constants31[45];
		row6[constants31[13]] = (byte) constants31[45];
		row6[constants31[45]] = (byte) constants31[18];
		row6[constants31[18]] = (byte) constants31[18];
		firstRows[index5] = row6;
		firstRows[constants31[9]] = new byte[constants31[0]];
		int index6 = constants31[17];
		byte[] row7 = new byte[constants31[13]];
		row7[constants31[1]] = (byte) constants31[13];
		row7[constants31[0]] = (byte) constants31[45];
		row7[constants31[2]] = (byte) constants31[18];
		firstRows[index6] = row7;
		int index7 = constants31[43];
		byte[] row8 = new byte[constants31[18]];
		row8[constants31[1]] = (byte) constants31[1];
		row8[constants31[0]] = (byte) constants31[0];
		row8[constants31[2]] = (byte) constants31[2];
		row8[constants31[13]] = (byte) constants31[13];
		row8[constants31[45]] = (byte) constants31[45];
		firstRows[index7] = row8;
		int index8 = constants31[139];
		byte[] row9 = new byte[constants31[13]];
		row9[constants31[1]] = (byte) constants31[13];
		row9[constants31[0]] = (byte) constants31[45];
		row9[constants31[2]] = (byte) constants31[18];
		firstRows[index8] = row9;
		int index9 = constants31[54];
		byte[] row10 = new byte[constants31[13]];
		row10[constants31[1]] = (byte) constants31[45];
		row10[constants31[0]] = (byte) constants31[18];
		row10[constants31[2]] = (byte) constants31[44];
		firstRows[index9] = row10;
		firstRows[constants31[111]] = new byte[constants31[0]];
		int index10 = constants31[140];
		byte[] row11 = new byte[constants31[2]];
		row11[constants31[1]] = (byte) constants31[1];
		row11[constants31[0]] = (byte) constants31[0];
		firstRows[index10] = row11;
		int index11 = constants31[53];
		byte[] row12 = new byte[constants31[2]];
		row12[constants31[1]] = (byte) constants31[1];
		row12[constants31[0]] = (byte) constants31[0];
		firstRows[index11] = row12;
		int index12 = constants31[49];
		byte[] row13 = new byte[constants31[44]];
		row13[constants31[1]] = (byte) constants31[13];
		row13[constants31[0]] = (byte) constants31[13];
		row13[constants31[2]] = (byte) constants31[45];
		row13[constants31[13]] = (byte) constants31[45];
		row13[constants31[45]] = (byte) constants31[18];
		row13[constants31[18]] = (byte) constants31[18];
		firstRows[index12] = row13;
		int index13 = constants31[148];
		byte[] row14 = new byte[constants31[13]];
		row14[constants31[1]] = (byte) constants31[1];
		row14[constants31[0]] = (byte) constants31[0];
		row14[constants31[2]] = (byte) constants31[2];
		firstRows[index13] = row14;
		int index14 = constants31[149];
		byte[] row15 = new byte[constants31[13]];
		row15[constants31[1]] = (byte) constants31[1];
		row15[constants31[0]] = (byte) constants31[0];
		row15[constants31[2]] = (byte) constants31[2];
		firstRows[index14] = row15;
		int index15 = constants31[150];
		byte[] row16 = new byte[constants31[45]];
		row16[constants31[1]] = (byte) constants31[18];
		row16[constants31[0]] = (byte) constants31[44];
		row16[constants31[2]] = (byte) constants31[46];
		row16[constants31[13]] = (byte) constants31[9];
		firstRows[index15] = row16;
		int index16 = constants31[52];
		byte[] row17 = new byte[constants31[13]];
		row17[constants31[1]] = (byte) constants31[1];
		row17[constants31[0]] = (byte) constants31[0];
		row17[constants31[2]] = (byte) constants31[2];
		firstRows[index16] = row17;
		int index17 = constants31[151];
		byte[] row18 = new byte[constants31[13]];
		row18[constants31[1]] = (byte) constants31[1];
		row18[constants31[0]] = (byte) constants31[0];
		row18[constants31[2]] = (byte) constants31[2];
		firstRows[index17] = row18;
		int index18 = constants31[128];
		byte[] row19 = new byte[constants31[13]];
		row19[constants31[1]] = (byte) constants31[1];
		row19[constants31[0]] = (byte) constants31[0];
		row19[constants31[2]] = (byte) constants31[2];
		firstRows[index18] = row19;
		int index19 = constants31[152];
		byte[] row20 = new byte[constants31[45]];
		row20[constants31[1]] = (byte) constants31[13];
		row20[constants31[0]] = (byte) constants31[45];
		row20[constants31[2]] = (byte) constants31[18];
		row20[constants31[13]] = (byte) constants31[44];
		firstRows[index19] = row20;
		int index20 = constants31[47];
		byte[] row21 = new byte[constants31[13]];
		row21[constants31[1]] = (byte) constants31[1];
		row21[constants31[0]] = (byte) constants31[0];
		row21[constants31[2]] = (byte) constants31[2];
		firstRows[index20] = row21;
		int index21 = constants31[153];
		byte[] row22 = new byte[constants31[45]];
		row22[constants31[1]] = (byte) constants31[1];
		row22[constants31[0]] = (byte) constants31[0];
		row22[constants31[2]] = (byte) constants31[2];
		row22[constants31[13]] = (byte) constants31[13];
		firstRows[index21] = row22;
		int index22 = constants31[125];
		byte[] row23 = new byte[constants31[13]];
		row23[constants31[1]] = (byte) constants31[1];
		row23[constants31[0]] = (byte) constants31[0];
		row23[constants31[2]] = (byte) constants31[2];
		firstRows[index22] = row23;
		int index23 = constants31[154];
		byte[] row24 = new byte[constants31[13]];
		row24[constants31[1]] = (byte) constants31[1];
		row24[constants31[0]] = (byte) constants31[0];
		row24[constants31[2]] = (byte) constants31[2];
		firstRows[index23] = row24;
		int index24 = constants31[127];
		byte[] row25 = new byte[constants31[13]];
		row25[constants31[1]] = (byte) constants31[1];
		row25[constants31[0]] = (byte) constants31[0];
		row25[constants31[2]] = (byte) constants31[2];
		firstRows[index24] = row25;
		int index25 = constants31[155];
		byte[] row26 = new byte[constants31[13]];
		row26[constants31[1]] = (byte) constants31[1];
		row26[constants31[0]] = (byte) constants31[0];
		row26[constants31[2]] = (byte) constants31[2];
		firstRows[index25] = row26;
		firstRows[constants31[98]] = new byte[constants31[0]];
		firstRows[constants31[156]] = new byte[constants31[0]];
		firstRows[constants31[157]] = new byte[constants31[0]];
		firstRows[constants31[124]] = new byte[constants31[0]];
		int index26 = constants31[158];
		byte[] row27 = new byte[constants31[13]];
		row27[constants31[1]] = (byte) constants31[1];
		row27[constants31[0]] = (byte) constants31[0];
		row27[constants31[2]] = (byte) constants31[2];
		firstRows[index26] = row27;
		firstRows[constants31[159]] = new byte[constants31[0]];
		firstRows[constants31[160]] = new byte[constants31[0]];
		int index27 = constants31[161];
		byte[] row28 = new byte[constants31[44]];
		row28[constants31[1]] = (byte) constants31[1];
		row28[constants31[0]] = (byte) constants31[1];
		row28[constants31[2]] = (byte) constants31[0];
		row28[constants31[13]] = (byte) constants31[0];
		row28[constants31[45]] = (byte) constants31[2];
		row28[constants31[18]] = (byte) constants31[2];
		firstRows[index27] = row28;
		int index28 = constants31[162];
		byte[] row29 = new byte[constants31[43]];
		row29[constants31[1]] = (byte) constants31[1];
		row29[constants31[0]] = (byte) constants31[1];
		row29[constants31[2]] = (byte) constants31[0];
		row29[constants31[13]] = (byte) constants31[0];
		row29[constants31[45]] = (byte) constants31[2];
		row29[constants31[18]] = (byte) constants31[2];
		row29[constants31[44]] = (byte) constants31[13];
		row29[constants31[46]] = (byte) constants31[13];
		row29[constants31[9]] = (byte) constants31[45];
		row29[constants31[17]] = (byte) constants31[45];
		firstRows[index28] = row29;
		int index29 = constants31[163];
		byte[] row30 = new byte[constants31[9]];
		row30[constants31[1]] = (byte) constants31[1];
		row30[constants31[0]] = (byte) constants31[1];
		row30[constants31[2]] = (byte) constants31[0];
		row30[constants31[13]] = (byte) constants31[0];
		row30[constants31[45]] = (byte) constants31[2];
		row30[constants31[18]] = (byte) constants31[2];
		row30[constants31[44]] = (byte) constants31[13];
		row30[constants31[46]] = (byte) constants31[13];
		firstRows[index29] = row30;
		int index30 = constants31[63];
		byte[] row31 = new byte[constants31[9]];
		row31[constants31[1]] = (byte) constants31[1];
		row31[constants31[0]] = (byte) constants31[1];
		row31[constants31[2]] = (byte) constants31[0];
		row31[constants31[13]] = (byte) constants31[0];
		row31[constants31[45]] = (byte) constants31[2];
		row31[constants31[18]] = (byte) constants31[2];
		row31[constants31[44]] = (byte) constants31[13];
		row31[constants31[46]] = (byte) constants31[13];
		firstRows[index30] = row31;
		int index31 = constants31[164];
		byte[] row32 = new byte[constants31[9]];
		row32[constants31[1]] = (byte) constants31[1];
		row32[constants31[0]] = (byte) constants31[1];
		row32[constants31[2]] = (byte) constants31[0];
		row32[constants31[13]] = (byte) constants31[0];
		row32[constants31[45]] = (byte) constants31[2];
		row32[constants31[18]] = (byte) constants31[2];
		row32[constants31[44]] = (byte) constants31[13];
		row32[constants31[46]] = (byte) constants31[13];
		firstRows[index31] = row32;
		int index32 = constants31[165];
		byte[] row33 = new byte[constants31[9]];
		row33[constants31[1]] = (byte) constants31[1];
		row33[constants31[0]] = (byte) constants31[1];
		row33[constants31[2]] = (byte) constants31[0];
		row33[constants31[13]] = (byte) constants31[0];
		row33[constants31[45]] = (byte) constants31[2];
		row33[constants31[18]] = (byte) constants31[2];
		row33[constants31[44]] = (byte) constants31[13];
		row33[constants31[46]] = (byte) constants31[13];
		firstRows[index32] = row33;
		int index33 = constants31[166];
		byte[] row34 = new byte[constants31[9]];
		row34[constants31[1]] = (byte) constants31[1];
		row34[constants31[0]] = (byte) constants31[1];
		row34[constants31[2]] = (byte) constants31[0];
		row34[constants31[13]] = (byte) constants31[0];
		row34[constants31[45]] = (byte) constants31[2];
		row34[constants31[18]] = (byte) constants31[2];
		row34[constants31[44]] = (byte) constants31[13];
		row34[constants31[46]] = (byte) constants31[13];
		firstRows[index33] = row34;
		int index34 = constants31[167];
		byte[] row35 = new byte[constants31[9]];
		row35[constants31[1]] = (byte) constants31[1];
		row35[constants31[0]] = (byte) constants31[1];
		row35[constants31[2]] = (byte) constants31[0];
		row35[constants31[13]] = (byte) constants31[0];
		row35[constants31[45]] = (byte) constants31[2];
		row35[constants31[18]] = (byte) constants31[2];
		row35[constants31[44]] = (byte) constants31[13];
		row35[constants31[46]] = (byte) constants31[13];
		firstRows[index34] = row35;
		int index35 = constants31[168];
		byte[] row36 = new byte[constants31[9]];
		row36[constants31[1]] = (byte) constants31[1];
		row36[constants31[0]] = (byte) constants31[1];
		row36[constants31[2]] = (byte) constants31[0];
		row36[constants31[13]] = (byte) constants31[0];
		row36[constants31[45]] = (byte) constants31[2];
		row36[constants31[18]] = (byte) constants31[2];
		row36[constants31[44]] = (byte) constants31[13];
		row36[constants31[46]] = (byte) constants31[13];
		firstRows[index35] = row36;
		int index36 = constants31[169];
		byte[] row37 = new byte[constants31[9]];
		row37[constants31[1]] = (byte) constants31[1];
		row37[constants31[0]] = (byte) constants31[1];
		row37[constants31[2]] = (byte) constants31[0];
		row37[constants31[13]] = (byte) constants31[0];
		row37[constants31[45]] = (byte) constants31[2];
		row37[constants31[18]] = (byte) constants31[2];
		row37[constants31[44]] = (byte) constants31[13];
		row37[constants31[46]] = (byte) constants31[13];
		firstRows[index36] = row37;
		int index37 = constants31[170];
		byte[] row38 = new byte[constants31[9]];
		row38[constants31[1]] = (byte) constants31[1];
		row38[constants31[0]] = (byte) constants31[1];
		row38[constants31[2]] = (byte) constants31[0];
		row38[constants31[13]] = (byte) constants31[0];
		row38[constants31[45]] = (byte) constants31[2];
		row38[constants31[18]] = (byte) constants31[2];
		row38[constants31[44]] = (byte) constants31[13];
		row38[constants31[46]] = (byte) constants31[13];
		firstRows[index37] = row38;
		int index38 = constants31[51];
		byte[] row39 = new byte[constants31[9]];
		row39[constants31[1]] = (byte) constants31[1];
		row39[constants31[0]] = (byte) constants31[1];
		row39[constants31[2]] = (byte) constants31[0];
		row39[constants31[13]] = (byte) constants31[0];
		row39[constants31[45]] = (byte) constants31[2];
		row39[constants31[18]] = (byte) constants31[2];
		row39[constants31[44]] = (byte) constants31[13];
		row39[constants31[46]] = (byte) constants31[13];
		firstRows[index38] = row39;
		int index39 = constants31[171];
		byte[] row40 = new byte[constants31[9]];
		row40[constants31[1]] = (byte) constants31[1];
		row40[constants31[0]] = (byte) constants31[1];
		row40[constants31[2]] = (byte) constants31[0];
		row40[constants31[13]] = (byte) constants31[0];
		row40[constants31[45]] = (byte) constants31[2];
		row40[constants31[18]] = (byte) constants31[2];
		row40[constants31[44]] = (byte) constants31[13];
		row40[constants31[46]] = (byte) constants31[13];
		firstRows[index39] = row40;
		int index40 = constants31[172];
		byte[] row41 = new byte[constants31[9]];
		row41[constants31[1]] = (byte) constants31[1];
		row41[constants31[0]] = (byte) constants31[1];
		row41[constants31[2]] = (byte) constants31[0];
		row41[constants31[13]] = (byte) constants31[0];
		row41[constants31[45]] = (byte) constants31[2];
		row41[constants31[18]] = (byte) constants31[2];
		row41[constants31[44]] = (byte) constants31[13];
		row41[constants31[46]] = (byte) constants31[13];
		firstRows[index40] = row41;
		int index41 = constants31[173];
		byte[] row42 = new byte[constants31[2]];
		row42[constants31[1]] = (byte) constants31[1];
		row42[constants31[0]] = (byte) constants31[0];
		firstRows[index41] = row42;
		int index42 = constants31[174];
		byte[] row43 = new byte[constants31[2]];
		row43[constants31[1]] = (byte) constants31[1];
		row43[constants31[0]] = (byte) constants31[0];
		firstRows[index42] = row43;
		// firstTables is assigned only after every row has been built.
		firstTables = firstRows;
		// tableF gets constants31[174] rows, read by readTableB. Most rows below share one pattern
		// of size constants31[9].
		byte[][] secondRows = new byte[constants31[174]][];
		int index43 = constants31[1];
		byte[] row45 = new byte[constants31[9]];
		row45[constants31[1]] = (byte) constants31[1];
		row45[constants31[0]] = (byte) constants31[1];
		row45[constants31[2]] = (byte) constants31[0];
		row45[constants31[13]] = (byte) constants31[0];
		row45[constants31[45]] = (byte) constants31[2];
		row45[constants31[18]] = (byte) constants31[2];
		row45[constants31[44]] = (byte) constants31[13];
		row45[constants31[46]] = (byte) constants31[13];
		secondRows[index43] = row45;
		int index44 = constants31[0];
		byte[] row46 = new byte[constants31[9]];
		row46[constants31[1]] = (byte) constants31[1];
		row46[constants31[0]] = (byte) constants31[1];
		row46[constants31[2]] = (byte) constants31[0];
		row46[constants31[13]] = (byte) constants31[0];
		row46[constants31[45]] = (byte) constants31[2];
		row46[constants31[18]] = (byte) constants31[2];
		row46[constants31[44]] = (byte) constants31[13];
		row46[constants31[46]] = (byte) constants31[13];
		secondRows[index44] = row46;
		int index45 = constants31[2];
		byte[] row47 = new byte[constants31[9]];
		row47[constants31[1]] = (byte) constants31[1];
		row47[constants31[0]] = (byte) constants31[1];
		row47[constants31[2]] = (byte) constants31[0];
		row47[constants31[13]] = (byte) constants31[0];
		row47[constants31[45]] = (byte) constants31[2];
		row47[constants31[18]] = (byte) constants31[2];
		row47[constants31[44]] = (byte) constants31[13];
		row47[constants31[46]] = (byte) constants31[13];
		secondRows[index45] = row47;
		int index46 = constants31[13];
		byte[] row48 = new byte[constants31[9]];
		row48[constants31[1]] = (byte) constants31[1];
		row48[constants31[0]] = (byte) constants31[1];
		row48[constants31[2]] = (byte) constants31[0];
		row48[constants31[13]] = (byte) constants31[0];
		row48[constants31[45]] = (byte) constants31[2];
		row48[constants31[18]] = (byte) constants31[2];
		row48[constants31[44]] = (byte) constants31[13];
		row48[constants31[46]] = (byte) constants31[13];
		secondRows[index46] = row48;
		int index47 = constants31[45];
		byte[] row49 = new byte[constants31[9]];
		row49[constants31[1]] = (byte) constants31[1];
		row49[constants31[0]] = (byte) constants31[1];
		row49[constants31[2]] = (byte) constants31[0];
		row49[constants31[13]] = (byte) constants31[0];
		row49[constants31[45]] = (byte) constants31[2];
		row49[constants31[18]] = (byte) constants31[2];
		row49[constants31[44]] = (byte) constants31[13];
		row49[constants31[46]] = (byte) constants31[13];
		secondRows[index47] = row49;
		int index48 = constants31[18];
		byte[] row50 = new byte[constants31[9]];
		row50[constants31[1]] = (byte) constants31[1];
		row50[constants31[0]] = (byte) constants31[1];
		row50[constants31[2]] = (byte) constants31[0];
		row50[constants31[13]] = (byte) constants31[0];
		row50[constants31[45]] = (byte) constants31[2];
		row50[constants31[18]] = (byte) constants31[2];
		row50[constants31[44]] = (byte) constants31[13];
		row50[constants31[46]] = (byte) constants31[13];
		secondRows[index48] = row50;
		int index49 = constants31[44];
		byte[] row51 = new byte[constants31[9]];
		row51[constants31[1]] = (byte) constants31[1];
		row51[constants31[0]] = (byte) constants31[1];
		row51[constants31[2]] = (byte) constants31[0];
		row51[constants31[13]] = (byte) constants31[0];
		row51[constants31[45]] = (byte) constants31[2];
		row51[constants31[18]] = (byte) constants31[2];
		row51[constants31[44]] = (byte) constants31[13];
		row51[constants31[46]] = (byte) constants31[13];
		secondRows[index49] = row51;
		int index50 = constants31[46];
		byte[] row52 = new byte[constants31[9]];
		row52[constants31[1]] = (byte) constants31[1];
		row52[constants31[0]] = (byte) constants31[1];
		row52[constants31[2]] = (byte) constants31[0];
		row52[constants31[13]] = (byte) constants31[0];
		row52[constants31[45]] = (byte) constants31[2];
		row52[constants31[18]] = (byte) constants31[2];
		row52[constants31[44]] = (byte) constants31[13];
		row52[constants31[46]] = (byte) constants31[13];
		secondRows[index50] = row52;
		int index51 = constants31[9];
		byte[] row53 = new byte[constants31[9]];
		row53[constants31[1]] = (byte) constants31[1];
		row53[constants31[0]] = (byte) constants31[1];
		row53[constants31[2]] = (byte) constants31[0];
		row53[constants31[13]] = (byte) constants31[0];
		row53[constants31[45]] = (byte) constants31[2];
		row53[constants31[18]] = (byte) constants31[2];
		row53[constants31[44]] = (byte) constants31[13];
		row53[constants31[46]] = (byte) constants31[13];
		secondRows[index51] = row53;
		int index52 = constants31[17];
		byte[] row54 = new byte[constants31[9]];
		row54[constants31[1]] = (byte) constants31[1];
		row54[constants31[0]] = (byte) constants31[1];
		row54[constants31[2]] = (byte) constants31[0];
		row54[constants31[13]] = (byte) constants31[0];
		row54[constants31[45]] = (byte) constants31[2];
		row54[constants31[18]] = (byte) constants31[2];
		row54[constants31[44]] = (byte) constants31[13];
		row54[constants31[46]] = (byte) constants31[13];
		secondRows[index52] = row54;
		int index53 = constants31[43];
		byte[] row55 = new byte[constants31[9]];
		row55[constants31[1]] = (byte) constants31[1];
		row55[constants31[0]] = (byte) constants31[1];
		row55[constants31[2]] = (byte) constants31[0];
		row55[constants31[13]] = (byte) constants31[0];
		row55[constants31[45]] = (byte) constants31[2];
		row55[constants31[18]] = (byte) constants31[2];
		row55[constants31[44]] = (byte) constants31[13];
		row55[constants31[46]] = (byte) constants31[13];
		secondRows[index53] = row55;
		int index54 = constants31[139];
		byte[] row56 = new byte[constants31[9]];
		row56[constants31[1]] = (byte) constants31[1];
		row56[constants31[0]] = (byte) constants31[1];
		row56[constants31[2]] = (byte) constants31[0];
		row56[constants31[13]] = (byte) constants31[0];
		row56[constants31[45]] = (byte) constants31[2];
		row56[constants31[18]] = (byte) constants31[2];
		row56[constants31[44]] = (byte) constants31[13];
		row56[constants31[46]] = (byte) constants31[13];
		secondRows[index54] = row56;
		int index55 = constants31[54];
		byte[] row57 = new byte[constants31[9]];
		row57[constants31[1]] = (byte) constants31[1];
		row57[constants31[0]] = (byte) constants31[1];
		row57[constants31[2]] = (byte) constants31[0];
		row57[constants31[13]] = (byte) constants31[0];
		row57[constants31[45]] = (byte) constants31[2];
		row57[constants31[18]] = (byte) constants31[2];
		row57[constants31[44]] = (byte) constants31[13];
		row57[constants31[46]] = (byte) constants31[13];
		secondRows[index55] = row57;
		int index56 = constants31[111];
		byte[] row58 = new byte[constants31[9]];
		row58[constants31[1]] = (byte) constants31[1];
		row58[constants31[0]] = (byte) constants31[1];
		row58[constants31[2]] = (byte) constants31[0];
		row58[constants31[13]] = (byte) constants31[0];
		row58[constants31[45]] = (byte) constants31[2];
		row58[constants31[18]] = (byte) constants31[2];
		row58[constants31[44]] = (byte) constants31[13];
		row58[constants31[46]] = (byte) constants31[13];
		secondRows[index56] = row58;
		int index57 = constants31[140];
		byte[] row59 = new byte[constants31[9]];
		row59[constants31[1]] = (byte) constants31[1];
		row59[constants31[0]] = (byte) constants31[1];
		row59[constants31[2]] = (byte) constants31[0];
		row59[constants31[13]] = (byte) constants31[0];
		row59[constants31[45]] = (byte) constants31[2];
		row59[constants31[18]] = (byte) constants31[2];
		row59[constants31[44]] = (byte) constants31[13];
		row59[constants31[46]] = (byte) constants31[13];
		secondRows[index57] = row59;
		int index58 = constants31[53];
		byte[] row60 = new byte[constants31[9]];
		row60[constants31[1]] = (byte) constants31[1];
		row60[constants31[0]] = (byte) constants31[1];
		row60[constants31[2]] = (byte) constants31[0];
		row60[constants31[13]] = (byte) constants31[0];
		row60[constants31[45]] = (byte) constants31[2];
		row60[constants31[18]] = (byte) constants31[2];
		row60[constants31[44]] = (byte) constants31[13];
		row60[constants31[46]] = (byte) constants31[13];
		secondRows[index58] = row60;
		int index59 = constants31[49];
		byte[] row61 = new byte[constants31[9]];
		row61[constants31[1]] = (byte) constants31[1];
		row61[constants31[0]] = (byte) constants31[1];
		row61[constants31[2]] = (byte) constants31[0];
		row61[constants31[13]] = (byte) constants31[0];
		row61[constants31[45]] = (byte) constants31[2];
		row61[constants31[18]] = (byte) constants31[2];
		row61[constants31[44]] = (byte) constants31[13];
		row61[constants31[46]] = (byte) constants31[13];
		secondRows[index59] = row61;
		int index60 = constants31[148];
		byte[] row62 = new byte[constants31[9]];
		row62[constants31[1]] = (byte) constants31[1];
		row62[constants31[0]] = (byte) constants31[1];
		row62[constants31[2]] = (byte) constants31[0];
		row62[constants31[13]] = (byte) constants31[0];
		row62[constants31[45]] = (byte) constants31[2];
		row62[constants31[18]] = (byte) constants31[2];
		row62[constants31[44]] = (byte) constants31[13];
		row62[constants31[46]] = (byte) constants31[13];
		secondRows[index60] = row62;
		int index61 = constants31[149];
		byte[] row63 = new byte[constants31[9]];
		row63[constants31[1]] = (byte) constants31[1];
		row63[constants31[0]] = (byte) constants31[1];
		row63[constants31[2]] = (byte) constants31[0];
		row63[constants31[13]] = (byte) constants31[0];
		row63[constants31[45]] = (byte) constants31[2];
		row63[constants31[18]] = (byte) constants31[2];
		row63[constants31[44]] = (byte) constants31[13];
		row63[constants31[46]] = (byte) constants31[13];
		secondRows[index61] = row63;
		int index62 = constants31[150];
		byte[] row64 = new byte[constants31[9]];
		row64[constants31[1]] = (byte) constants31[1];
		row64[constants31[0]] = (byte) constants31[1];
		row64[constants31[2]] = (byte) constants31[0];
		row64[constants31[13]] = (byte) constants31[0];
		row64[constants31[45]] = (byte) constants31[2];
		row64[constants31[18]] = (byte) constants31[2];
		row64[constants31[44]] = (byte) constants31[13];
		row64[constants31[46]] = (byte) constants31[13];
		secondRows[index62] = row64;
		int index63 = constants31[52];
		byte[] row65 = new byte[constants31[9]];
		row65[constants31[1]] = (byte) constants31[1];
		row65[constants31[0]] = (byte) constants31[1];
		row65[constants31[2]] = (byte) constants31[0];
		row65[constants31[13]] = (byte) constants31[0];
		row65[constants31[45]] = (byte) constants31[2];
		row65[constants31[18]] = (byte) constants31[2];
		row65[constants31[44]] = (byte) constants31[13];
		row65[constants31[46]] = (byte) constants31[13];
		secondRows[index63] = row65;
		int index64 = constants31[151];
		byte[] row66 = new byte[constants31[9]];
		row66[constants31[1]] = (byte) constants31[1];
		row66[constants31[0]] = (byte) constants31[1];
		row66[constants31[2]] = (byte) constants31[0];
		row66[constants31[13]] = (byte) constants31[0];
		row66[constants31[45]] = (byte) constants31[2];
		row66[constants31[18]] = (byte) constants31[2];
		row66[constants31[44]] = (byte) constants31[13];
		row66[constants31[46]] = (byte) constants31[13];
		secondRows[index64] = row66;
		int index65 = constants31[128];
		byte[] row67 = new byte[constants31[9]];
		row67[constants31[1]] = (byte) constants31[1];
		row67[constants31[0]] = (byte) constants31[1];
		row67[constants31[2]] = (byte) constants31[0];
		row67[constants31[13]] = (byte) constants31[0];
		row67[constants31[45]] = (byte) constants31[2];
		row67[constants31[18]] = (byte) constants31[2];
		row67[constants31[44]] = (byte) constants31[13];
		row67[constants31[46]] = (byte) constants31[13];
		secondRows[index65] = row67;
		int index66 = constants31[152];
		byte[] row68 = new byte[constants31[9]];
		row68[constants31[1]] = (byte) constants31[1];
		row68[constants31[0]] = (byte) constants31[1];
		row68[constants31[2]] = (byte) constants31[0];
		row68[constants31[13]] = (byte) constants31[0];
		row68[constants31[45]] = (byte) constants31[2];
		row68[constants31[18]] = (byte) constants31[2];
		row68[constants31[44]] = (byte) constants31[13];
		row68[constants31[46]] = (byte) constants31[13];
		secondRows[index66] = row68;
		int index67 = constants31[47];
		byte[] row69 = new byte[constants31[9]];
		row69[constants31[1]] = (byte) constants31[1];
		row69[constants31[0]] = (byte) constants31[1];
		row69[constants31[2]] = (byte) constants31[0];
		row69[constants31[13]] = (byte) constants31[0];
		row69[constants31[45]] = (byte) constants31[2];
		row69[constants31[18]] = (byte) constants31[2];
		row69[constants31[44]] = (byte) constants31[13];
		row69[constants31[46]] = (byte) constants31[13];
		secondRows[index67] = row69;
		int index68 = constants31[153];
		byte[] row70 = new byte[constants31[9]];
		row70[constants31[1]] = (byte) constants31[1];
		row70[constants31[0]] = (byte) constants31[1];
		row70[constants31[2]] = (byte) constants31[0];
		row70[constants31[13]] = (byte) constants31[0];
		row70[constants31[45]] = (byte) constants31[2];
		row70[constants31[18]] = (byte) constants31[2];
		row70[constants31[44]] = (byte) constants31[13];
		row70[constants31[46]] = (byte) constants31[13];
		secondRows[index68] = row70;
		int index69 = constants31[125];
		byte[] row71 = new byte[constants31[9]];
		row71[constants31[1]] = (byte) constants31[1];
		row71[constants31[0]] = (byte) constants31[1];
		row71[constants31[2]] = (byte) constants31[0];
		row71[constants31[13]] = (byte) constants31[0];
		row71[constants31[45]] = (byte) constants31[2];
		row71[constants31[18]] = (byte) constants31[2];
		row71[constants31[44]] = (byte) constants31[13];
		row71[constants31[46]] = (byte) constants31[13];
		secondRows[index69] = row71;
		int index70 = constants31[154];
		byte[] row72 = new byte[constants31[9]];
		row72[constants31[1]] = (byte) constants31[1];
		row72[constants31[0]] = (byte) constants31[1];
		row72[constants31[2]] = (byte) constants31[0];
		row72[constants31[13]] = (byte) constants31[0];
		row72[constants31[45]] = (byte) constants31[2];
		row72[constants31[18]] = (byte) constants31[2];
		row72[constants31[44]] = (byte) constants31[13];
		row72[constants31[46]] = (byte) constants31[13];
		secondRows[index70] = row72;
		int index71 = constants31[127];
		byte[] row73 = new byte[constants31[9]];
		row73[constants31[1]] = (byte) constants31[1];
		row73[constants31[0]] = (byte) constants31[1];
		row73[constants31[2]] = (byte) constants31[0];
		row73[constants31[13]] = (byte) constants31[0];
		row73[constants31[45]] = (byte) constants31[2];
		row73[constants31[18]] = (byte) constants31[2];
		row73[constants31[44]] = (byte) constants31[13];
		row73[constants31[46]] = (byte) constants31[13];
		secondRows[index71] = row73;
		int index72 = constants31[155];
		byte[] row74 = new byte[constants31[9]];
		row74[constants31[1]] = (byte) constants31[1];
		row74[constants31[0]] = (byte) constants31[1];
		row74[constants31[2]] = (byte) constants31[0];
		row74[constants31[13]] = (byte) constants31[0];
		row74[constants31[45]] = (byte) constants31[2];
		row74[constants31[18]] = (byte) constants31[2];
		row74[constants31[44]] = (byte) constants31[13];
		row74[constants31[46]] = (byte) constants31[13];
		secondRows[index72] = row74;
		int index73 = constants31[98];
		byte[] row75 = new byte[constants31[9]];
		row75[constants31[1]] = (byte) constants31[1];
		row75[constants31[0]] = (byte) constants31[1];
		row75[constants31[2]] = (byte) constants31[0];
		row75[constants31[13]] = (byte) constants31[0];
		row75[constants31[45]] = (byte) constants31[2];
		row75[constants31[18]] = (byte) constants31[2];
		row75[constants31[44]] = (byte) constants31[13];
		row75[constants31[46]] = (byte) constants31[13];
		secondRows[index73] = row75;
		int index74 = constants31[156];
		byte[] row76 = new byte[constants31[9]];
		row76[constants31[1]] = (byte) constants31[1];
		row76[constants31[0]] = (byte) constants31[1];
		row76[constants31[2]] = (byte) constants31[0];
		row76[constants31[13]] = (byte) constants31[0];
		row76[constants31[45]] = (byte) constants31[2];
		row76[constants31[18]] = (byte) constants31[2];
		row76[constants31[44]] = (byte) constants31[13];
		row76[constants31[46]] = (byte) constants31[13];
		secondRows[index74] = row76;
		int index75 = constants31[157];
		byte[] row77 = new byte[constants31[9]];
		row77[constants31[1]] = (byte) constants31[1];
		row77[constants31[0]] = (byte) constants31[1];
		row77[constants31[2]] = (byte) constants31[0];
		row77[constants31[13]] = (byte) constants31[0];
		row77[constants31[45]] = (byte) constants31[2];
		row77[constants31[18]] = (byte) constants31[2];
		row77[constants31[44]] = (byte) constants31[13];
		row77[constants31[46]] = (byte) constants31[13];
		secondRows[index75] = row77;
		int index76 = constants31[124];
		byte[] row78 = new byte[constants31[9]];
		row78[constants31[1]] = (byte) constants31[1];
		row78[constants31[0]] = (byte) constants31[1];
		row78[constants31[2]] = (byte) constants31[0];
		row78[constants31[13]] = (byte) constants31[0];
		row78[constants31[45]] = (byte) constants31[2];
		row78[constants31[18]] = (byte) constants31[2];
		row78[constants31[44]] = (byte) constants31[13];
		row78[constants31[46]] = (byte) constants31[13];
		secondRows[index76] = row78;
		int index77 = constants31[158];
		byte[] row79 = new byte[constants31[9]];
		row79[constants31[1]] = (byte) constants31[1];
		row79[constants31[0]] = (byte) constants31[1];
		row79[constants31[2]] = (byte) constants31[0];
		row79[constants31[13]] = (byte) constants31[0];
		row79[constants31[45]] = (byte) constants31[2];
		row79[constants31[18]] = (byte) constants31[2];
		row79[constants31[44]] = (byte) constants31[13];
		row79[constants31[46]] = (byte) constants31[13];
		secondRows[index77] = row79;
		int index78 = constants31[159];
		byte[] row80 = new byte[constants31[9]];
		row80[constants31[1]] = (byte) constants31[1];
		row80[constants31[0]] = (byte) constants31[1];
		row80[constants31[2]] = (byte) constants31[0];
		row80[constants31[13]] = (byte) constants31[0];
		row80[constants31[45]] = (byte) constants31[2];
		row80[constants31[18]] = (byte) constants31[2];
		row80[constants31[44]] = (byte) constants31[13];
		row80[constants31[46]] = (byte) constants31[13];
		secondRows[index78] = row80;
		int index79 = constants31[160];
		byte[] row81 = new byte[constants31[9]];
		row81[constants31[1]] = (byte) constants31[1];
		row81[constants31[0]] = (byte) constants31[1];
		row81[constants31[2]] = (byte) constants31[0];
		row81[constants31[13]] = (byte) constants31[0];
		row81[constants31[45]] = (byte) constants31[2];
		row81[constants31[18]] = (byte) constants31[2];
		row81[constants31[44]] = (byte) constants31[13];
		row81[constants31[46]] = (byte) constants31[13];
		secondRows[index79] = row81;
		int index80 = constants31[161];
		byte[] row82 = new byte[constants31[9]];
		row82[constants31[1]] = (byte) constants31[1];
		row82[constants31[0]] = (byte) constants31[1];
		row82[constants31[2]] = (byte) constants31[0];
		row82[constants31[13]] = (byte) constants31[0];
		row82[constants31[45]] = (byte) constants31[2];
		row82[constants31[18]] = (byte) constants31[2];
		row82[constants31[44]] = (byte) constants31[13];
		row82[constants31[46]] = (byte) constants31[13];
		secondRows[index80] = row82;
		int index81 = constants31[162];
		byte[] row83 = new byte[constants31[9]];
		row83[constants31[1]] = (byte) constants31[1];
		row83[constants31[0]] = (byte) constants31[1];
		row83[constants31[2]] = (byte) constants31[0];
		row83[constants31[13]] = (byte) constants31[0];
		row83[constants31[45]] = (byte) constants31[2];
		row83[constants31[18]] = (byte) constants31[2];
		row83[constants31[44]] = (byte) constants31[13];
		row83[constants31[46]] = (byte) constants31[13];
		secondRows[index81] = row83;
		int index82 = constants31[163];
		byte[] row84 = new byte[constants31[9]];
		row84[constants31[1]] = (byte) constants31[1];
		row84[constants31[0]] = (byte) constants31[1];
		row84[constants31[2]] = (byte) constants31[0];
		row84[constants31[13]] = (byte) constants31[0];
		row84[constants31[45]] = (byte) constants31[2];
		row84[constants31[18]] = (byte) constants31[2];
		row84[constants31[44]] = (byte) constants31[13];
		row84[constants31[46]] = (byte) constants31[13];
		secondRows[index82] = row84;
		int index83 = constants31[63];
		byte[] row85 = new byte[constants31[9]];
		row85[constants31[1]] = (byte) constants31[1];
		row85[constants31[0]] = (byte) constants31[1];
		row85[constants31[2]] = (byte) constants31[0];
		row85[constants31[13]] = (byte) constants31[0];
		row85[constants31[45]] = (byte) constants31[2];
		row85[constants31[18]] = (byte) constants31[2];
		row85[constants31[44]] = (byte) constants31[13];
		row85[constants31[46]] = (byte) constants31[13];
		secondRows[index83] = row85;
		int index84 = constants31[164];
		byte[] row86 = new byte[constants31[9]];
		row86[constants31[1]] = (byte) constants31[1];
		row86[constants31[0]] = (byte) constants31[1];
		row86[constants31[2]] = (byte) constants31[0];
		row86[constants31[13]] = (byte) constants31[0];
		row86[constants31[45]] = (byte) constants31[2];
		row86[constants31[18]] = (byte) constants31[2];
		row86[constants31[44]] = (byte) constants31[13];
		row86[constants31[46]] = (byte) constants31[13];
		secondRows[index84] = row86;
		int index85 = constants31[165];
		byte[] row87 = new byte[constants31[9]];
		row87[constants31[1]] = (byte) constants31[1];
		row87[constants31[0]] = (byte) constants31[1];
		row87[constants31[2]] = (byte) constants31[0];
		row87[constants31[13]] = (byte) constants31[0];
		row87[constants31[45]] = (byte) constants31[2];
		row87[constants31[18]] = (byte) constants31[2];
		row87[constants31[44]] = (byte) constants31[13];
		row87[constants31[46]] = (byte) constants31[13];
		secondRows[index85] = row87;
		int index86 = constants31[166];
		byte[] row88 = new byte[constants31[9]];
		row88[constants31[1]] = (byte) constants31[1];
		row88[constants31[0]] = (byte) constants31[1];
		row88[constants31[2]] = (byte) constants31[0];
		row88[constants31[13]] = (byte) constants31[0];
		row88[constants31[45]] = (byte) constants31[2];
		row88[constants31[18]] = (byte) constants31[2];
		row88[constants31[44]] = (byte) constants31[13];
		row88[constants31[46]] = (byte) constants31[13];
		secondRows[index86] = row88;
		int index87 = constants31[167];
		byte[] row89 = new byte[constants31[9]];
		row89[constants31[1]] = (byte) constants31[1];
		row89[constants31[0]] = (byte) constants31[1];
		row89[constants31[2]] = (byte) constants31[0];
		row89[constants31[13]] = (byte) constants31[0];
		row89[constants31[45]] = (byte) constants31[2];
		row89[constants31[18]] = (byte) constants31[2];
		row89[constants31[44]] = (byte) constants31[13];
		row89[constants31[46]] = (byte) constants31[13];
		secondRows[index87] = row89;
		int index88 = constants31[168];
		byte[] row90 = new byte[constants31[9]];
		row90[constants31[1]] = (byte) constants31[1];
		row90[constants31[0]] = (byte) constants31[1];
		row90[constants31[2]] = (byte) constants31[0];
		row90[constants31[13]] = (byte) constants31[0];
		row90[constants31[45]] = (byte) constants31[2];
		row90[constants31[18]] = (byte) constants31[2];
		row90[constants31[44]] = (byte) constants31[13];
		row90[constants31[46]] = (byte) constants31[13];
		secondRows[index88] = row90;
		int index89 = constants31[169];
		byte[] row91 = new byte[constants31[9]];
		row91[constants31[1]] = (byte) constants31[1];
		row91[constants31[0]] = (byte) constants31[1];
		row91[constants31[2]] = (byte) constants31[0];
		row91[constants31[13]] = (byte) constants31[0];
		row91[constants31[45]] = (byte) constants31[2];
		row91[constants31[18]] = (byte) constants31[2];
		row91[constants31[44]] = (byte) constants31[13];
		row91[constants31[46]] = (byte) constants31[13];
		secondRows[index89] = row91;
		int index90 = constants31[170];
		byte[] row92 = new byte[constants31[9]];
		row92[constants31[1]] = (byte) constants31[1];
		row92[constants31[0]] = (byte) constants31[1];
		row92[constants31[2]] = (byte) constants31[0];
		row92[constants31[13]] = (byte) constants31[0];
		row92[constants31[45]] = (byte) constants31[2];
		row92[constants31[18]] = (byte) constants31[2];
		row92[constants31[44]] = (byte) constants31[13];
		row92[constants31[46]] = (byte) constants31[13];
		secondRows[index90] = row92;
		int index91 = constants31[51];
		byte[] row93 = new byte[constants31[9]];
		row93[constants31[1]] = (byte) constants31[1];
		row93[constants31[0]] = (byte) constants31[1];
		row93[constants31[2]] = (byte) constants31[0];
		row93[constants31[13]] = (byte) constants31[0];
		row93[constants31[45]] = (byte) constants31[2];
		row93[constants31[18]] = (byte) constants31[2];
		row93[constants31[44]] = (byte) constants31[13];
		row93[constants31[46]] = (byte) constants31[13];
		secondRows[index91] = row93;
		int index92 = constants31[171];
		byte[] row94 = new byte[constants31[9]];
		row94[constants31[1]] = (byte) constants31[1];
		row94[constants31[0]] = (byte) constants31[1];
		row94[constants31[2]] = (byte) constants31[0];
		row94[constants31[13]] = (byte) constants31[0];
		row94[constants31[45]] = (byte) constants31[2];
		row94[constants31[18]] = (byte) constants31[2];
		row94[constants31[44]] = (byte) constants31[13];
		row94[constants31[46]] = (byte) constants31[13];
		secondRows[index92] = row94;
		int index93 = constants31[172];
		byte[] row95 = new byte[constants31[9]];
		row95[constants31[1]] = (byte) constants31[1];
		row95[constants31[0]] = (byte) constants31[1];
		row95[constants31[2]] = (byte) constants31[0];
		row95[constants31[13]] = (byte) constants31[0];
		row95[constants31[45]] = (byte) constants31[2];
		row95[constants31[18]] = (byte) constants31[2];
		row95[constants31[44]] = (byte) constants31[13];
		row95[constants31[46]] = (byte) constants31[13];
		secondRows[index93] = row95;
		// The last row of tableF is allocated with size constants31[0] and left at default values.
		secondRows[constants31[173]] = new byte[constants31[0]];
		tableF = secondRows;
		// tableB, read by readTableC in case 9, also has constants31[174] rows. Rows created with
		// size constants31[1] have no entries assigned. If that size is zero, readTableC's modulo
		// throws, and its catch returns constants31[1].
		byte[][] tableBRows = new byte[constants31[174]][];
		int index94 = constants31[1];
		byte[] row97 = new byte[constants31[18]];
		row97[constants31[1]] = (byte) constants31[18];
		row97[constants31[0]] = (byte) constants31[45];
		row97[constants31[2]] = (byte) constants31[13];
		row97[constants31[13]] = (byte) constants31[2];
		row97[constants31[45]] = (byte) constants31[0];
		tableBRows[index94] = row97;
		tableBRows[constants31[0]] = new byte[constants31[1]];
		tableBRows[constants31[2]] = new byte[constants31[1]];
		tableBRows[constants31[13]] = new byte[constants31[1]];
		tableBRows[constants31[45]] = new byte[constants31[1]];
		tableBRows[constants31[18]] = new byte[constants31[1]];
		tableBRows[constants31[44]] = new byte[constants31[1]];
		int index95 = constants31[46];
		byte[] row98 = new byte[constants31[18]];
		row98[constants31[1]] = (byte) constants31[18];
		row98[constants31[0]] = (byte) constants31[45];
		row98[constants31[2]] = (byte) constants31[13];
		row98[constants31[13]] = (byte) constants31[2];
		row98[constants31[45]] = (byte) constants31[0];
		tableBRows[index95] = row98;
		int index96 = constants31[9];
		byte[] row99 = new byte[constants31[18]];
		row99[constants31[1]] = (byte) constants31[18];
		row99[constants31[0]] = (byte) constants31[45];
		row99[constants31[2]] = (byte) constants31[13];
		row99[constants31[13]] = (byte) constants31[2];
		row99[constants31[45]] = (byte) constants31[0];
		tableBRows[index96] = row99;
		int index97 = constants31[17];
		byte[] row100 = new byte[constants31[18]];
		row100[constants31[1]] = (byte) constants31[18];
		row100[constants31[0]] = (byte) constants31[45];
		row100[constants31[2]] = (byte) constants31[13];
		row100[constants31[13]] = (byte) constants31[2];
		row100[constants31[45]] = (byte) constants31[0];
		tableBRows[index97] = row100;
		tableBRows[constants31[43]] = new byte[constants31[1]];
		int index98 = constants31[139];
		byte[] row101 = new byte[constants31[18]];
		row101[constants31[1]] = (byte) constants31[18];
		row101[constants31[0]] = (byte) constants31[45];
		row101[constants31[2]] = (byte) constants31[13];
		row101[constants31[13]] = (byte) constants31[2];
		row101[constants31[45]] = (byte) constants31[0];
		tableBRows[index98] = row101;
		tableBRows[constants31[54]] = new byte[constants31[1]];
		tableBRows[constants31[111]] = new byte[constants31[1]];
		tableBRows[constants31[140]] = new byte[constants31[1]];
		tableBRows[constants31[53]] = new byte[constants31[1]];
		tableBRows[constants31[49]] = new byte[constants31[1]];
		tableBRows[constants31[148]] = new byte[constants31[1]];
		tableBRows[constants31[149]] = new byte[constants31[1]];
		tableBRows[constants31[150]] = new byte[constants31[1]];
		tableBRows[constants31[52]] = new byte[constants31[1]];
		tableBRows[constants31[151]] = new byte[constants31[1]];
		tableBRows[constants31[128]] = new byte[constants31[1]];
		tableBRows[constants31[152]] = new byte[constants31[1]];
		tableBRows[constants31[47]] = new byte[constants31[1]];
		tableBRows[constants31[153]] = new byte[constants31[1]];
		tableBRows[constants31[125]] = new byte[constants31[1]];
		tableBRows[constants31[154]] = new byte[constants31[1]];
		tableBRows[constants31[127]] = new byte[constants31[1]];
		tableBRows[constants31[155]] = new byte[constants31[1]];
		tableBRows[constants31[98]] = new byte[constants31[1]];
		tableBRows[constants31[156]] = new byte[constants31[1]];
		tableBRows[constants31[157]] = new byte[constants31[1]];
		tableBRows[constants31[124]] = new byte[constants31[1]];
		tableBRows[constants31[158]] = new byte[constants31[1]];
		tableBRows[constants31[159]] = new byte[constants31[1]];
		tableBRows[constants31[160]] = new byte[constants31[1]];
		tableBRows[constants31[161]] = new byte[constants31[1]];
		tableBRows[constants31[162]] = new byte[constants31[1]];
		tableBRows[constants31[163]] = new byte[constants31[1]];
		tableBRows[constants31[63]] = new byte[constants31[1]];
		int index99 = constants31[164];
		byte[] row102 = new byte[constants31[9]];
		row102[constants31[1]] = (byte) constants31[1];
		row102[constants31[0]] = (byte) constants31[1];
		row102[constants31[2]] = (byte) constants31[0];
		row102[constants31[13]] = (byte) constants31[0];
		row102[constants31[45]] = (byte) constants31[2];
		row102[constants31[18]] = (byte) constants31[2];
		row102[constants31[44]] = (byte) constants31[13];
		row102[constants31[46]] = (byte) constants31[13];
		tableBRows[index99] = row102;
		int index100 = constants31[165];
		byte[] row103 = new byte[constants31[9]];
		row103[constants31[1]] = (byte) constants31[1];
		row103[constants31[0]] = (byte) constants31[1];
		row103[constants31[2]] = (byte) constants31[0];
		row103[constants31[13]] = (byte) constants31[0];
		row103[constants31[45]] = (byte) constants31[2];
		row103[constants31[18]] = (byte) constants31[2];
		row103[constants31[44]] = (byte) constants31[13];
		row103[constants31[46]] = (byte) constants31[13];
		tableBRows[index100] = row103;
		int index101 = constants31[166];
		byte[] row104 = new byte[constants31[9]];
		row104[constants31[1]] = (byte) constants31[1];
		row104[constants31[0]] = (byte) constants31[1];
		row104[constants31[2]] = (byte) constants31[0];
		row104[constants31[13]] = (byte) constants31[0];
		row104[constants31[45]] = (byte) constants31[2];
		row104[constants31[18]] = (byte) constants31[2];
		row104[constants31[44]] = (byte) constants31[13];
		row104[constants31[46]] = (byte) constants31[13];
		tableBRows[index101] = row104;
		int index102 = constants31[167];
		byte[] row105 = new byte[constants31[9]];
		row105[constants31[1]] = (byte) constants31[1];
		row105[constants31[0]] = (byte) constants31[1];
		row105[constants31[2]] = (byte) constants31[0];
		row105[constants31[13]] = (byte) constants31[0];
		row105[constants31[45]] = (byte) constants31[2];
		row105[constants31[18]] = (byte) constants31[2];
		row105[constants31[44]] = (byte) constants31[13];
		row105[constants31[46]] = (byte) constants31[13];
		tableBRows[index102] = row105;
		int index103 = constants31[168];
		byte[] row106 = new byte[constants31[9]];
		row106[constants31[1]] = (byte) constants31[1];
		row106[constants31[0]] = (byte) constants31[1];
		row106[constants31[2]] = (byte) constants31[0];
		row106[constants31[13]] = (byte) constants31[0];
		row106[constants31[45]] = (byte) constants31[2];
		row106[constants31[18]] = (byte) constants31[2];
		row106[constants31[44]] = (byte) constants31[13];
		row106[constants31[46]] = (byte) constants31[13];
		tableBRows[index103] = row106;
		int index104 = constants31[169];
		byte[] row107 = new byte[constants31[9]];
		row107[constants31[1]] = (byte) constants31[1];
		row107[constants31[0]] = (byte) constants31[1];
		row107[constants31[2]] = (byte) constants31[0];
		row107[constants31[13]] = (byte) constants31[0];
		row107[constants31[45]] = (byte) constants31[2];
		row107[constants31[18]] = (byte) constants31[2];
		row107[constants31[44]] = (byte) constants31[13];
		row107[constants31[46]] = (byte) constants31[13];
		tableBRows[index104] = row107;
		int index105 = constants31[170];
		byte[] row108 = new byte[constants31[9]];
		row108[constants31[1]] = (byte) constants31[1];
		row108[constants31[0]] = (byte) constants31[1];
		row108[constants31[2]] = (byte) constants31[0];
		row108[constants31[13]] = (byte) constants31[0];
		row108[constants31[45]] = (byte) constants31[2];
		row108[constants31[18]] = (byte) constants31[2];
		row108[constants31[44]] = (byte) constants31[13];
		row108[constants31[46]] = (byte) constants31[13];
		tableBRows[index105] = row108;
		int index106 = constants31[51];
		byte[] row109 = new byte[constants31[9]];
		row109[constants31[1]] = (byte) constants31[1];
		row109[constants31[0]] = (byte) constants31[1];
		row109[constants31[2]] = (byte) constants31[0];
		row109[constants31[13]] = (byte) constants31[0];
		row109[constants31[45]] = (byte) constants31[2];
		row109[constants31[18]] = (byte) constants31[2];
		row109[constants31[44]] = (byte) constants31[13];
		row109[constants31[46]] = (byte) constants31[13];
		tableBRows[index106] = row109;
		int index107 = constants31[171];
		byte[] row110 = new byte[constants31[9]];
		row110[constants31[1]] = (byte) constants31[1];
		row110[constants31[0]] = (byte) constants31[1];
		row110[constants31[2]] = (byte) constants31[0];
		row110[constants31[13]] = (byte) constants31[0];
		row110[constants31[45]] = (byte) constants31[2];
		row110[constants31[18]] = (byte) constants31[2];
		row110[constants31[44]] = (byte) constants31[13];
		row110[constants31[46]] = (byte) constants31[13];
		tableBRows[index107] = row110;
		int index108 = constants31[172];
		byte[] row111 = new byte[constants31[9]];
		row111[constants31[1]] = (byte) constants31[1];
		row111[constants31[0]] = (byte) constants31[1];
		row111[constants31[2]] = (byte) constants31[0];
		row111[constants31[13]] = (byte) constants31[0];
		row111[constants31[45]] = (byte) constants31[2];
		row111[constants31[18]] = (byte) constants31[2];
		row111[constants31[44]] = (byte) constants31[13];
		row111[constants31[46]] = (byte) constants31[13];
		tableBRows[index108] = row111;
		tableBRows[constants31[173]] = new byte[constants31[0]];
		// tableB is assigned last, after firstTables and tableF, so all three are set before the
		// static block finishes.
		tableB = tableBRows;
	}

    /**
     * Draws the flagged parts of the current frame mirrored about camX: each lands at camX -
     * (offset + width) and camY plus the part's y offset, with transform constants31[2].
     * paintBottom(g, x, y) is the matching pass for unflagged parts. This method also advances the
     * header animation as paintMob does, so calling both paint paths on one tick steps it twice.
     */
    public final void paintTop(ScaledGraphics g, int camX, int camY) {
        try {
            // Advance the animation frame, wrapping back to the first one
            if (Clock.tick % constants31[2] == 0 && AiController.isNotEqual(this.phase, constants31[13])) {
                this.frameTick = this.frameTick + constants31[0];
                if (AiController.isGreater(this.frameTick, this.getCurrentTemplate().header.length - constants31[0])) {
                    this.frameTick = constants31[1];
                }
                this.currentFrame = this.getCurrentTemplate().header[this.frameTick];
            }

            // items is the part list for currentFrame. An out-of-range frame or a missing items
            // array throws, and the catch below prints the error and ends this call.
            DataTables items = this.getCurrentTemplate().items[this.currentFrame];
            int n = constants31[1];

            while (AiController.isLess(n, items.offsets.length)) {
                if (AiController.isFlagSet(items.data[n])) {
                    Rect region = this.getCurrentTemplate().frames[items.sizes[n]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int srcWidth = region.width;
                    int srcHeight = region.height;
                    short offsetX = items.offsets[n];
                    short destY = items.indices[n];
                    // Keep the source region inside the sprite sheet
                    if (AiController.isGreater(srcX, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        srcX = constants31[1];
                    }
                    if (AiController.isGreater(srcY, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        srcY = constants31[1];
                    }
                    if (AiController.isGreater(srcX + srcWidth, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        srcWidth = this.getCurrentTemplate().images[constants31[1]].getWidth() - srcX;
                    }
                    if (AiController.isGreater(srcY + srcHeight, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        srcHeight = this.getCurrentTemplate().images[constants31[1]].getHeight() - srcY;
                    }
                    // For example, offset 5 and width 10 give destX -15, so the part covers
                    // camX-15 to camX-5.
                    int destX = -(offsetX + srcWidth);
                    g.drawRegion(this.getCurrentTemplate().images[constants31[1]], srcX, srcY,
                            srcWidth, srcHeight, constants31[2], camX + destX, camY + destY, constants31[1]);
                }
                n++;
            }
        } catch (Exception e) {
            Exception ex = e;
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err paintTopMobNew:").append(this.skillId).toString());
        }
    }

    private static boolean isNotGreater(int i, int i1) {
        return i <= i1;
    }

    /**
     * Follow step run after every phase. With a parent controller, a non-active2 unit closes a
     * constants31[45]-th of the gap per tick and faces the parent. When the parent's phase equals
     * constants31[0] or is zero, or it comes within constants31[52] on both axes, the impact
     * effect plays at the parent and parent is dropped. A pendingTarget is handled the same way,
     * ending on action state constants31[18] or constants31[140]. active2 units skip movement and
     * are put into phase constants31[13].
     */
    private void updatePosition() {
        if (AiController.isNotNull(this.parent)) {
            if (AiController.isFlagSet(this.active2 ? 1 : 0)) {
                this.phase = constants31[13];
            } else {
                // Move part of the way toward the followed controller
                int dx = this.parent.posX - this.posX;
                int dy = this.parent.posY - this.posY;
                this.posX += dx / constants31[45];
                this.posY += dy / constants31[45];
                // facing becomes constants31[1] when posX is at or below the parent's x, and
                // constants31[0] otherwise.
                this.facing = AiController.isAtMost(this.posX, this.parent.posX) ? constants31[1] : constants31[0];

                if (!AiController.isNotEqual(this.parent.phase, constants31[0]) || !AiController.isFlagSet(this.parent.phase)
                        || AiController.isLess(TrigUtil.abs(dx), constants31[52])
                        && AiController.isLess(TrigUtil.abs(dy), constants31[52])) {
                    // actionType2 zero spawns a SpriteEffect, and constants31[0] with a
                    // non-negative damage spawns a TimedEffect2. A damage of constants31[3] is
                    // swapped for constants31[144] in the SpriteEffect case.
                    if (AiController.isZero(this.actionType2)) {
                        SpriteEffect.spawnAtPoint(AiController.isEqual(this.damage, constants31[3]) ? constants31[144]
                                : this.damage, this.parent.posX, this.parent.posY, AiController.isZero(this.facing) ? constants31[3]
                                : constants31[0]);
                    } else if (AiController.isEqual(this.actionType2, constants31[0]) && AiController.isNonNegative(this.damage)) {
                        TimedEffect2.spawn(this.damage, this.parent.posX, this.parent.posY, (byte) constants31[0],
                                (short) constants31[3], AiController.isZero(this.facing) ? constants31[3] : constants31[0]);
                    }

                    this.parent = null;
                }
            }
        }

        // A parent and a pendingTarget can both be followed on the same tick, and each applies its
        // own step. For an active2 unit with a pendingTarget the method returns right after
        // setting the phase.
        if (AiController.isNotNull(this.pendingTarget)) {
            if (AiController.isFlagSet(this.active2 ? 1 : 0)) {
                this.phase = constants31[13];
                return;
            }
            int dx = this.pendingTarget.posX - this.posX;
            int dy = this.pendingTarget.posY - this.posY;
            this.posX += dx / constants31[45];
            this.posY += dy / constants31[45];
            this.facing = AiController.isAtMost(this.posX, this.pendingTarget.posX) ? constants31[1] : constants31[0];
            if (!AiController.isNotEqual(this.pendingTarget.actionState, constants31[18])
                    || !AiController.isNotEqual(this.pendingTarget.actionState, constants31[140])
                    || AiController.isLess(TrigUtil.abs(dx), constants31[52])
                    && AiController.isLess(TrigUtil.abs(dy), constants31[52])) {
                if (AiController.isZero(this.actionType2)) {
                    SpriteEffect.spawnAtPoint(AiController.isEqual(this.damage, constants31[3]) ? constants31[144]
                            : this.damage, this.pendingTarget.posX, this.pendingTarget.posY, AiController.isZero(this.facing) ? constants31[3]
                            : constants31[0]);
                } else if (AiController.isEqual(this.actionType2, constants31[0]) && AiController.isNonNegative(this.damage)) {
                    TimedEffect2.spawn(this.damage, this.pendingTarget.posX, this.pendingTarget.posY, (byte) constants31[0],
                            (short) constants31[3], AiController.isZero(this.facing) ? constants31[3] : constants31[0]);
                }

                this.pendingTarget = null;
            }
        }
    }

    /**
     * Draws the unflagged parts for paintMob at posX and posY plus each part's offset. With facing
     * constants31[0] the transform swaps between constants31[1] and constants31[2], and the part's
     * span is mirrored about posX.
     */
    private void paintBottom(ScaledGraphics g) {
        try {
            DataTables items = this.getCurrentTemplate().items[this.currentFrame];
            int n = constants31[1];
            while (AiController.isLess(n, items.offsets.length)) {
                if (AiController.isZero(items.data[n])) {
                    Rect region = this.getCurrentTemplate().frames[items.sizes[n]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int srcWidth = region.width;
                    int srcHeight = region.height;
                    int destX = items.offsets[n];
                    short destY = items.indices[n];
                    // Keep the source region inside the sprite sheet
                    if (AiController.isGreater(srcX, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        srcX = constants31[1];
                    }
                    if (AiController.isGreater(srcY, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        srcY = constants31[1];
                    }
                    if (AiController.isGreater(srcX + srcWidth, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        srcWidth = this.getCurrentTemplate().images[constants31[1]].getWidth() - srcX;
                    }
                    if (AiController.isGreater(srcY + srcHeight, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        srcHeight = this.getCurrentTemplate().images[constants31[1]].getHeight() - srcY;
                    }

                    // A part flag of constants31[0] starts with transform constants31[2]; any
                    // other flag starts with constants31[1].
                    int effFlip = AiController.isEqual(items.flags[n], constants31[0]) ? constants31[2] : constants31[1];
                    // Mirror the part when facing the other way
                    if (AiController.isEqual(this.facing, constants31[0])) {
                        if (AiController.isEqual(effFlip, constants31[2])) {
                            effFlip = constants31[1];
                            destX = -(destX + srcWidth);
                        } else {
                            effFlip = constants31[2];
                            destX = -(destX + srcWidth);
                        }
                    }

                    g.drawRegion(this.getCurrentTemplate().images[constants31[1]], srcX, srcY, srcWidth, srcHeight, effFlip, this.posX + destX, this.posY + destY, constants31[1]);
                }
                n++;
            }

        } catch (Exception e) {
            Exception ex = e;
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
        }
    }

    public static void clears() {
    }

	// Picks the value for the given step from a per-type cycle.
	private int resolveIndex(int step) {
		// step modulo constants31[18] picks an entry. A negative step leaves a negative remainder
		// that matches no case. skillIds without a table, and remainders without a case (such as 4
		// for constants31[24]), fall through to constants31[1].
		int index = step % constants31[18];
		if (intsEqual(this.skillId, constants31[24])) {
			switch (index) {
				case 0:
					return constants31[18];
				case 1:
					return constants31[44];
				case 2:
					return constants31[46];
				case 3:
					return constants31[9];
			}
		} else if (intsEqual(this.skillId, constants31[4])) {
			switch (index) {
				case 0:
					return constants31[0];
				case 1:
					return constants31[2];
				case 2:
					return constants31[13];
				case 3:
					return constants31[45];
				case 4:
					return constants31[18];
			}
		} else if (intsEqual(this.skillId, constants31[5])) {
			switch (index) {
				case 0:
					return constants31[1];
				case 1:
					return constants31[2];
				case 2:
					return constants31[13];
				case 3:
					return constants31[45];
				case 4:
					return constants31[18];
			}
		} else if (intsEqual(this.skillId, constants31[6])) {
			switch (index) {
				case 0:
					return constants31[1];
				case 1:
					return constants31[2];
				case 2:
					return constants31[13];
				case 3:
					return constants31[45];
				case 4:
					return constants31[18];
			}
		} else if (intsEqual(this.skillId, constants31[21])) {
			switch (index) {
				case 0:
					return constants31[2];
				case 1:
					return constants31[13];
				case 2:
					return constants31[45];
				case 3:
					return constants31[18];
				case 4:
					return constants31[44];
			}
		} else if (intsEqual(this.skillId, constants31[7])) {
			switch (index) {
				case 0:
					return constants31[0];
				case 1:
					return constants31[2];
				case 2:
					return constants31[13];
				case 3:
					return constants31[45];
				case 4:
					return constants31[18];
			}
		} else if (intsEqual(this.skillId, constants31[42])) {
			switch (index) {
				case 0:
					return constants31[18];
				case 1:
					return constants31[44];
				case 2:
					return constants31[46];
				case 3:
					return constants31[9];
				case 4:
					return constants31[17];
			}
		}
		return constants31[1];
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	/**
	 * Sets the controller to follow. Case 3 then runs updateMotion, and updatePosition steers
	 * toward it until its phase equals constants31[0] or is zero, or it comes close, and then
	 * clears it.
	 */
	public final void setOwner(AiController o) {
		parent = o;
	}

	/**
	 * Same highest-index-first scan as findBySeed, but controllers with flagged set are passed
	 * over, so the result is the highest-index unflagged match or null.
	 */
	public static AiController findBySlot(int seed) {
		for (int i = World.mobs.size() - constants31[0]; isNonNegative(i); --i) {
			AiController back = (AiController) World.mobs.elementAt(i);
			if (notNull(back) && intsEqual(back.seed, seed) && isZero(back.flagged ? 1 : 0))
				return back;
		}
		return null;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	/**
	 * Fills constants31 with the fixed numbers that every branch, table size and colour in this
	 * class is keyed on. It has to run before anything reads constants31, which cinitclone and the
	 * static block arrange.
	 */
	private static void initConstants() {
		constants31 = new int[175];
		constants31[0] = " ".length();
		constants31[1] = (0x59 ^ 0x77) & ~(0x44 ^ 0x6a);
		constants31[2] = "  ".length();
		constants31[3] = -" ".length();
		constants31[4] = 106 + 30 - 65 + 97;
		constants31[5] = 162 + 33 - 33 + 17;
		constants31[6] = (0x22 ^ 0x72) + (0x5e ^ 0x28) - (0x13 ^ 0x60) + (0x66 ^ 0x3a);
		constants31[7] = 144 + 125 - 187 + 95;
		constants31[8] = (0xa6 ^ 0x8d) + (149 + 33 - 176 + 160) - (0x9b ^ 0xc0) + (0x75 ^ 0x21);
		constants31[9] = 0x3e ^ 0x61 ^ (0x61 ^ 0x36);
		constants31[10] = 0x2b ^ 0x4f;
		constants31[11] = -(~0x54ea & 0x74eb) & (~0x4000 & 0x67d0);
		constants31[12] = ~0x242 & 0xfee;
		constants31[13] = "   ".length();
		constants31[14] = 0x6c ^ 0x18 ^ (0xa4 ^ 0xb2);
		constants31[15] = 0x78 ^ 0x1b;
		constants31[16] = 0xdc ^ 0x94;
		constants31[17] = 0x14 ^ 0x1d;
		constants31[18] = 0x2f ^ 0x2a;
		constants31[19] = 115 + 191 - 215 + 118;
		constants31[20] = 12 + 41 - -61 + 65 + (0x5a ^ 0x71) - (0x1d ^ 0x48) + (0xe1 ^ 0xa8);
		constants31[21] = (0x5c ^ 0x58) + (0x53 ^ 0xc) - -(0x38 ^ 0x16) + (0x91 ^ 0x8e);
		constants31[22] = 13 + 85 - -65 + 17;
		constants31[23] = (0x18 ^ 0x42) + (11 + 59 - -12 + 68) - (14 + 133 - 109 + 154) + (127 + 48 - 103 + 71);
		constants31[24] = 57 + 149 - 177 + 146 + (4 ^ 0x44) - (0xe3 ^ 0xbe) + (0x12 ^ 0x32);
		constants31[25] = (0x2e ^ 0x6b) + (0x60 ^ 9) - (0x37 ^ 0x21) + (0x67 ^ 0x7a);
		constants31[26] = 132 + 136 - 188 + 103;
		constants31[27] = 78 + 44 - 121 + 184;
		constants31[28] = (0xd9 ^ 0xb8) + (43 + 155 - 154 + 125) - (215 + 140 - 252 + 151) + (165 + 43 - 163 + 131);
		constants31[29] = 94 + 66 - 22 + 14 + (0xd8 ^ 0xad) - (133 + 46 - 168 + 187) + (0x3a ^ 0x43);
		constants31[30] = 69 + 145 - 212 + 145 + (0xed ^ 0xa5) - (0x68 ^ 0x27) + (0xf4 ^ 0xc2);
		constants31[31] = 107 + 125 - 92 + 33;
		constants31[32] = 5 + 156 - 20 + 43;
		constants31[33] = 151 + 20 - 78 + 77;
		constants31[34] = 90 + 103 - 112 + 114;
		constants31[35] = 33 + 5 - -42 + 116;
		constants31[36] = 158 + 65 - 165 + 127 + (0x65 ^ 0x16) - (48 + 24 - -114 + 58) + (14 + 74 - -12 + 41);
		constants31[37] = 183 + 106 - 221 + 118;
		constants31[38] = (0x99 ^ 0x9c) + (103 + 53 - 33 + 21) - (0x65 ^ 0x55) + (0xfe ^ 0xa6);
		constants31[39] = (0x2b ^ 0x2f) + (128 + 162 - 257 + 139) - (0xc4 ^ 0xb6) + (59 + 77 - 19 + 11);
		constants31[40] = 54 + 87 - 21 + 67;
		constants31[41] = 136 + 89 - 211 + 159 + (0x25 ^ 0x47) - (64 + 100 - 123 + 130) + (0x3c ^ 0x61);
		constants31[42] = 60 + 94 - -9 + 11;
		constants31[43] = 49 + 74 - 116 + 162 ^ 59 + 135 - 147 + 116;
		constants31[44] = 0xc ^ 0x35 ^ (0xa7 ^ 0x98);
		constants31[45] = 121 + 134 - 229 + 109 ^ 64 + 106 - 60 + 21;
		constants31[46] = 161 + 114 - 166 + 82 ^ 120 + 83 - 192 + 173;
		constants31[47] = 0x91 ^ 0x89;
		constants31[48] = -(0x7d ^ 0x75 ^ (0xa4 ^ 0xa8));
		constants31[49] = 0 ^ 0x10;
		constants31[50] = 0x1d ^ 0x78;
		constants31[51] = 172 + 23 - 116 + 107 ^ 110 + 119 - 132 + 41;
		constants31[52] = 0x92 ^ 0x86;
		constants31[53] = 0x6e ^ 0x61;
		constants31[54] = 0xc1 ^ 0xbc ^ (0x38 ^ 0x49);
		constants31[55] = 140 + 136 - 122 + 12;
		constants31[56] = (0xe2 ^ 0x9c) + (6 + 27 - -66 + 36) - (122 + 125 - 92 + 6) + (0x65 ^ 0x26);
		constants31[57] = (0x3b ^ 0x2a) + (0xe ^ 0x78) - (0x5f ^ 0x6a) + (0x42 ^ 0x7e);
		constants31[58] = 0xc6 ^ 0xaa;
		constants31[59] = 0xe6 ^ 0xc7 ^ (0xd5 ^ 0x86);
		constants31[60] = 0x5d ^ 0x12;
		constants31[61] = "  ".length() ^ (0x57 ^ 0x26);
		constants31[62] = 0xff ^ 0xae;
		constants31[63] = 0x4a ^ 0x62;
		constants31[64] = 0xef ^ 0xaa ^ (0xb3 ^ 0x82);
		constants31[65] = 0xa1 ^ 0xc0 ^ (0x9d ^ 0xaa);
		constants31[66] = 0xef ^ 0x89 ^ (0xbc ^ 0x82);
		constants31[67] = 0x3a ^ 0x6d;
		constants31[68] = (0xad ^ 0xc5) + (0xb0 ^ 0x91) - (0xc7 ^ 0xab) + (0x47 ^ 0x2a);
		constants31[69] = 159 + 111 - 171 + 120 ^ 35 + 48 - 70 + 117;
		constants31[70] = 0xee ^ 0xc7 ^ (0x4e ^ 0x3d);
		constants31[71] = 110 + 94 - 100 + 35;
		constants31[72] = 0x3d ^ 8 ^ (0x27 ^ 0x49);
		constants31[73] = 14 + 130 - 120 + 116;
		constants31[74] = 116 + 112 - 113 + 46;
		constants31[75] = (8 ^ 0x28) + (0x18 ^ 0x29) - (0xb5 ^ 0x88) + (0xca ^ 0xb3);
		constants31[76] = 147 + 155 - 158 + 18;
		constants31[77] = 113 + 56 - 56 + 15 + (0x6c ^ 0x6b) - (0x30 ^ 0x14) + (0x2d ^ 0);
		constants31[78] = (0xa9 ^ 0x88) + (0xcf ^ 0xad) - -(0x15 ^ 0x1d) + (0x91 ^ 0x89);
		constants31[79] = (0xbf ^ 0xc6) + (0x35 ^ 0x28) - (0x92 ^ 0xbc) + (0x7f ^ 0x47);
		constants31[80] = 0x46 ^ 0x4f ^ (0xcc ^ 0xbe);
		constants31[81] = 74 + 117 - 153 + 126;
		constants31[82] = (0x67 ^ 0x5a) + (0x30 ^ 0x42) - (0xd3 ^ 0xa7) + (0xf9 ^ 0x93);
		constants31[83] = 137 + 93 - 228 + 210 ^ 44 + 60 - 99 + 164;
		constants31[84] = (0x3b ^ 0x51) + (8 ^ 0x3a) - (0xd0 ^ 0xa5) + (8 + 107 - 27 + 71);
		constants31[85] = 71 + 54 - 14 + 32;
		constants31[86] = (0x66 ^ 0x27) + (1 + 107 - -48 + 15) - (106 + 220 - 192 + 90) + (13 + 172 - 25 + 27);
		constants31[87] = 149 + 29 - 123 + 124 + (52 + 151 - 196 + 167) - (~0x70c5 & 0x71f5) + (50 + 143 - 70 + 28);
		constants31[88] = (0x42 ^ 0x4e) + (53 + 28 - 51 + 137) - -(6 ^ 1) + (0xc ^ 3);
		constants31[89] = (0x15 ^ 0x45) + (0x75 ^ 0x64) - -(0x65 ^ 0x63) + (0x67 ^ 3);
		constants31[90] = 51 + 34 - -25 + 26 + (0x6e ^ 0x4c) - (108 + 115 - 95 + 15) + (31 + 77 - 30 + 54);
		constants31[91] = 84 + 106 - 92 + 44 + (56 + 124 - 151 + 106) - (139 + 204 - 341 + 218) + (0xc4 ^ 0xa7);
		constants31[92] = (0x84 ^ 0xc3) + (0x99 ^ 0x8e) - -(0x68 ^ 0x45) + (0x87 ^ 0xc6);
		constants31[93] = 0x36 ^ 0x4e ^ (0x8c ^ 0x84);
		constants31[94] = 0x7a ^ 0x17;
		constants31[95] = 0xc1 ^ 0xbb;
		constants31[96] = 121 + 121 - 124 + 98 ^ 39 + 62 - 11 + 50;
		constants31[97] = 0xf9 ^ 0xaa;
		constants31[98] = 0xa5 ^ 0xbb;
		constants31[99] = 0x6b ^ 0x17;
		constants31[100] = 46 + 166 - 107 + 115 ^ 7 + 93 - 90 + 118;
		constants31[101] = 93 + 4 - -18 + 34;
		constants31[102] = 147 + 63 - 137 + 80;
		constants31[103] = 0x3d ^ 0x43;
		constants31[104] = 0x13 ^ 0x6a;
		constants31[105] = 0x5a ^ 0x34;
		constants31[106] = 8 ^ 0x17 ^ (0x51 ^ 0x26);
		constants31[107] = 135 + 18 - 72 + 88;
		constants31[108] = 104 + 128 - 123 + 62;
		constants31[109] = (0x56 ^ 0x1d) + (0xba ^ 0x86) - -(0x22 ^ 0x33) + (0xac ^ 0xb8);
		constants31[110] = 65 + 151 - 214 + 180;
		constants31[111] = 0x7d ^ 0x70;
		constants31[112] = -(0x27 ^ 0x22);
		constants31[113] = (0x99 ^ 0xbb) + (0x6f ^ 0x42) - (0xbf ^ 0x8d) + (95 + 96 - 79 + 95);
		constants31[114] = (0xc1 ^ 0xc5) + (96 + 30 - 94 + 106) - (0x5e ^ 0x57) + (0xd8 ^ 0x90);
		constants31[115] = 170 + 191 - 170 + 15;
		constants31[116] = (0x50 ^ 0x57) + (133 + 67 - 125 + 104) - (0x12 ^ 0x79) + (13 + 76 - -39 + 0);
		constants31[117] = 124 + 146 - 127 + 53 + (0x3e ^ 0x33) - (0xc7 ^ 0x9a) + (4 ^ 0x58);
		constants31[118] = 87 + 33 - -7 + 51 + (0 ^ 0x24) - (0x22 ^ 0x67) + (0x7e ^ 0x34);
		constants31[119] = ~0x3836 & 0x39ff;
		constants31[120] = -(~0x4549 & 0x7f5f) & (~0x4000 & 0x7bdf);
		constants31[121] = ~0x6c20 & 0x6deb;
		constants31[122] = ~0 & 0xffffff;
		constants31[123] = ~0x3800 & 0x3bdc;
		constants31[124] = 0xb0 ^ 0x91;
		constants31[125] = 0x6e ^ 0x6a ^ (0xda ^ 0xc4);
		constants31[126] = ~0x5211 & 0x53ff;
		constants31[127] = 0x8d ^ 0x91;
		constants31[128] = 0x28 ^ 0x3e;
		constants31[129] = ~0x2881 & 0x2cbb;
		constants31[130] = -(0xd6 ^ 0x97) & (~0x5901 & 0x5d7d);
		constants31[131] = ~0x2040 & 0x2162;
		constants31[132] = ~0x401 & 0x7e9;
		constants31[133] = ~0x4818 & 0x4bff;
		constants31[134] = -(~0x71e0 & 0x79f9) & (~0x1400 & 0x1ffe);
		constants31[135] = ~0x1000 & 0x13f5;
		constants31[136] = -(~0x11b4 & 0x3dbd) & (~0x5001 & 0x7fff);
		constants31[137] = -(~0x2010 & 0x7c11) & (~0x2008 & 0x7fff);
		constants31[138] = -(~8 & 0x380d) & (~0x403 & 0x3fff);
		constants31[139] = 0x30 ^ 0x3b;
		constants31[140] = 0x24 ^ 0x1e ^ (0x2e ^ 0x1a);
		constants31[141] = -(~0x4015 & 0x5fdf) & (~0x6020 & 0xff7fe9);
		constants31[142] = -(~0x17e & 0x277f) & (~0x4900 & 0xefff);
		constants31[143] = -(~0x1842 & 0x5adb) & (~0x804 & 0x71dfff);
		constants31[144] = 0x60 ^ 0x5b;
		constants31[145] = 0xd0 ^ 0xa5 ^ (0x24 ^ 0x36);
		constants31[146] = 0x16 ^ 0x7b ^ (0x43 ^ 0x47);
		constants31[147] = 0x16 ^ 0x23;
		constants31[148] = 0x71 ^ 0x60;
		constants31[149] = 0xa0 ^ 0xb2;
		constants31[150] = 0x33 ^ 0x20;
		constants31[151] = 0x60 ^ 0x2b ^ (0xb ^ 0x55);
		constants31[152] = 0x40 ^ 0x57;
		constants31[153] = 76 + 106 - 65 + 12 ^ 138 + 114 - 240 + 140;
		constants31[154] = 0x5e ^ 0x45;
		constants31[155] = 128 + 173 - 233 + 152 ^ 141 + 101 - 89 + 40;
		constants31[156] = 0x44 ^ 0x38 ^ (0xe ^ 0x6d);
		constants31[157] = 17 + 105 - 59 + 79 ^ 173 + 84 - 119 + 36;
		constants31[158] = 0x10 ^ 0x32;
		constants31[159] = 0xd6 ^ 0xa8 ^ (0x29 ^ 0x74);
		constants31[160] = 0x3e ^ 0x1a;
		constants31[161] = 0x80 ^ 0xa5;
		constants31[162] = 0xb0 ^ 0x96;
		constants31[163] = 0x46 ^ 0x61;
		constants31[164] = 0xb9 ^ 0x98 ^ (0x83 ^ 0x8b);
		constants31[165] = 0xa0 ^ 0x8a;
		constants31[166] = 0x6f ^ 0x44;
		constants31[167] = 3 ^ 0x2f;
		constants31[168] = " ".length() ^ (0x3b ^ 0x17);
		constants31[169] = 136 + 62 - 90 + 65 ^ 38 + 63 - 9 + 39;
		constants31[170] = 0xf ^ 0x3f ^ (0x83 ^ 0x9c);
		constants31[171] = 189 + 184 - 259 + 133 ^ 122 + 56 - 128 + 148;
		constants31[172] = 72 + 70 - -3 + 3 ^ 111 + 49 - 29 + 35;
		constants31[173] = 52 + 65 - 35 + 52 ^ 76 + 40 - 8 + 73;
		constants31[174] = 0x20 ^ 0x14;
	}

    private static boolean equal(int a, int b)
    {
        return a == b;
    }

    private static boolean notEqual(int a, int b)
    {
        return a != b;
    }

    private static boolean isZero(int a)
    {
        return a == 0;
    }

    private static boolean isAtMost(int a, int b)
    {
        return a <= b;
    }

    private static boolean isFlagSet(int a)
    {
        return a != 0;
    }

    private static boolean isSame(Object a, Object b)
    {
        return a == b;
    }

    private static boolean intsEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean notNull(Object o)
    {
        return o != null;
    }

    /**
     * The Window created by the latest constructor call for skillId constants31[8]; the same
     * object is also in effectList.
     */
    private static Window cache;
    /**
     * Template per skillId. Its images, header, chunks, items, frames, tag, kind, flags and count
     * drive both behaviour and drawing. It is indexed directly by skillId throughout, so each
     * skillId in use needs a non-null entry; the constructor only fills images lazily.
     */
    public static SpriteData frameSets[];
    /**
     * Frame cycles per skillId - constants31[4], read by getSpriteVarForFrame using Clock.tick.
     */
    private static byte firstTables[][];
    /**
     * Frame cycles per skillId - constants31[4], read by readTableC for the case 9 wait.
     */
    private static byte[][] tableB;
    /**
     * Frame cycles per skillId - constants31[4], read by readTableB for approach and chase frames.
     */
    private static byte tableF[][];
    /**
     * Extra wait in milliseconds added to lastAttackTime in case 2. It is shared by all
     * controllers and replaced by each constructor call.
     */
    private static long randomSeed;
    /**
     * When non-null, its zone replaces the Unit.getInstance() zone in the case 1 drift rule.
     */
    public static Unit defaultAttack;
    /**
     * Created in cinitclone; the constructor adds the Window of each constants31[8] unit to it.
     */
    public static SyncVector effectList;
    /**
     * Numbers every behaviour, table and colour in this class is keyed on; initConstants fills it
     * in the static block.
     */
    private static int constants31[];
    /**
     * Horizontal direction, used as a multiplier in walking (posX += step * facing) and to pick
     * draw transforms. Walking code sets it to constants31[0] or constants31[3], while the follow
     * and action helpers set constants31[0] or constants31[1].
     */
    public int facing = AiController.constants31[0];
    public boolean modeDirty;
    public int warmupPeriod;
    /**
     * The bar's reference amount; the bar uses the larger of ammo and armed as its full width.
     */
    public int ammo;
    /**
     * Remaining amount shown in the bar. At zero or below, update forces phase constants31[0] and,
     * while alive is set, removes the unit from World.mobs. Case 1 refills it from the template's
     * dataLength.
     */
    public int armed;
    public int cooldownPeriod;
    /**
     * Set while the unit is held: it blocks walking and approach steps, keeps frame constants31[1]
     * in updateMovement, and draws the blinking status sprite. Case 1 clears it.
     */
    public boolean active;
    /**
     * Raised by reset() when a targetUnit exists; updateMovement and updateSprite turn it into a
     * knockback.
     */
    public boolean actionPending;
    public int counter;
    /**
     * Countdown for updateSprite, loaded by resetTimer; most other states zero it.
     */
    public int timer;
    /**
     * Controller this unit follows; case 3 defers to updateMotion while it is set, and
     * updatePosition clears it on arrival.
     */
    private AiController parent;
    public boolean interrupted;
    public int anchorX;
    /**
     * Home x, set to the spawn x; the kind leash and every walk-home step measure against it.
     */
    public int targetX;
    public int anchorY;
    /**
     * Sprite height cached by paintMob, used to place the bar, label, icons and effects.
     */
    public int height;
    public int hoverHeight;
    /**
     * Home y, set to the spawn y. Case 6 drops to it, and some impact effects use it as ground
     * height.
     */
    public int targetY;
    /**
     * Index into Unit.data for the paint bob; a negative value disables the offset.
     */
    private byte mode;
    /**
     * Chooses SpriteEffect (zero) or TimedEffect2 (constants31[0]) for follow and action effects.
     */
    private byte actionType2;
    /**
     * Current behaviour state, read by update's switch, isVisible, paintMob and the inherited
     * update(byte, phase).
     */
    public int phase;
    public boolean jumping;
    /**
     * Unit followed instead of, or alongside, parent; updatePosition clears it on arrival or on
     * action state constants31[18] or constants31[140].
     */
    private Unit pendingTarget;
    /**
     * Unit case 3 aims at and damages; start() sets it, and the pending-hit flush clears it.
     */
    public Unit target;
    /**
     * Draws the attack icon near the label; case 1 clears it.
     */
    public boolean attacking;
    /**
     * Position in the current header or chunk row; each state that uses it wraps it against the
     * row it reads.
     */
    private int frameIndex;
    private Unit activeSprite;
    /**
     * Index into frameSets and, minus constants31[4], into the byte tables; also the key for most
     * per-skill branches.
     */
    public int skillId;
    /**
     * Selects the label text in Strings.labels, widens the bar, and only when positive lets
     * BotBase hear of the unit's removal.
     */
    public short iconIndex;
    public short rowOffset;
    public short columnOffset;
    /**
     * NamedEntry aimed at when targetKind equals constants31[0]; init sets it.
     */
    private NamedEntry fallbackTarget;
    /**
     * Counter whose meaning depends on the state: vertical speed in cases 1 and 6, tick counter in
     * cases 2 and 4, and in case 3 and its helpers the mode (zero to engage, constants31[0] to
     * walk home).
     */
    private int posXVelFrac;
    private int posXFrac;
    /**
     * Horizontal drift in case 1 and the engage-tick counter in case 3; reset() and updateMovement
     * load it with a knockback value.
     */
    private int posYVelFrac;
    private int posYFrac;
    /**
     * Copy of baseRow taken by advanceFrames and updateMotion before they read chunks; init sets
     * it to constants31[0].
     */
    private int reverse;
    /**
     * Time of the last reset(), or 0 before any; drives the 1200 ms exit in case 1 and the shrink
     * steps in paintMob.
     */
    private long lastTickMillis;
    private int frameStart = AiController.constants31[0];
    /**
     * Chunk row played by advanceFrames and updateMotion; set by setOffset.
     */
    private byte baseRow;
    /**
     * Effect id for follow and action effects. A non-negative value also routes case 3 to
     * advanceFrames; set by setOffset.
     */
    private short damage;
    /**
     * Allows the unit to be removed from World.mobs once armed is zero or negative.
     */
    private boolean alive;
    /**
     * Holds the unit on frame constants31[1] in updateMovement, blocks approach steps and draws
     * the cycling airborne sprite; case 1 clears it.
     */
    public boolean airborne;
    // Skill groups the bots may not use on this monster; no message sets them yet.
    public boolean blocksFirstGroup;
    public boolean acceptsThirdGroup;
    /**
     * Stops updateMovement before any walking, blocks approach steps and draws the lock sprite;
     * case 1 clears it.
     */
    public boolean locked;
    public Unit icon;
    private long lastSwitchMillis;
    private boolean busy;
    private boolean paused;
    private SyncVector hitboxTracker = new SyncVector();
    /**
     * Flag for a hit that the top of update delivers to target while it holds, unless phase is
     * constants31[13]; the hit paths write it after delivering.
     */
    public boolean hitPending;
    public int posY;
    /**
     * Ticks left before another tile bounce is allowed in case 1.
     */
    private int bounceCooldown;
    /**
     * Draws the spinning sprite around the unit; case 1 clears it.
     */
    public boolean flipped;
    /**
     * Sprite width cached by paintMob; it sizes the bar and offsets effects and the spinning
     * sprite by index / constants31[2].
     */
    public int index;
    /**
     * Upper damage value passed unchanged to takeDamage and Particle2.spawn.
     */
    public int maxDamage;
    /**
     * Time of the last random stop in updateMovement; case 2 waits until randomSeed milliseconds
     * after it.
     */
    private long lastAttackTime;
    public int posX;
    public Unit trackedUnit;
    /**
     * Selects the part-based drawing and chunk or header animation paths; many branches in tick
     * and paint split on it.
     */
    public boolean active2;
    /**
     * Lower damage value passed unchanged to takeDamage and Particle2.spawn.
     */
    public int minDamage;
    /**
     * Projectile id used when a unit without active2 fires a Particle2 at range.
     */
    public short altProjectileId;
    /**
     * Frame shown. It indexes images for units without active2 and items for active2 units, and
     * both the tick states and the paint animation write it.
     */
    private int currentFrame;
    /**
     * Lookup key for findBySeed and findBySlot, and the source of per-unit variation through seed
     * % n, which keeps the sign of seed.
     */
    public short seed;
    /**
     * Selects the aim source in case 3: 0 for target, constants31[0] for fallbackTarget, anything
     * else leaves the aim at constants31[1], constants31[1].
     */
    private int targetKind;
    private static byte[][] byteTables;
    /**
     * Read by getKind to pick the bar colour; the hit effects read the template's count instead.
     */
    public int count;
    private int frameRow;
    private int invincibility;
    public int tag;
    /**
     * Unit that tag 4 units above constants31[113] pace against; its actionState decides whether
     * the leash or the turn flags steer.
     */
    public Unit chaseTarget;
    /**
     * Persistent turn flag for the chase path: while set, facing becomes constants31[3] each tick.
     */
    private boolean turnBack;
    /**
     * Unit whose hit started a knockback; its direction sets the knockback value and the recovery
     * facing, and updateSprite clears it.
     */
    public Unit targetUnit;
    /**
     * Vertical direction for fliers and tag 5 movers, flipped at the edges of a band around
     * targetY.
     */
    private int verticalDir = AiController.constants31[0];
    /**
     * Persistent turn flag for the chase path: while set, facing becomes constants31[0] each tick.
     */
    private boolean turnForward;
    /**
     * Knockback value set by updateSprite from targetUnit.direction and cleared when a follow
     * action or return ends.
     */
    private int  knockback;
    /**
     * Excludes the unit from findBySlot results.
     */
    public boolean flagged;
    /**
     * Header position for the paint-driven animation in paintTop and paintMob.
     */
    private int frameTick;

    /**
     * Registers the class with Static under id 26 and then builds constants31 and the byte tables.
     * This has to finish before any constructor runs, because the instance initializers for
     * facing, frameStart and verticalDir read constants31.
     */
    static
    {
        Static.regClass(26);
        cinitclone();
    }
}
