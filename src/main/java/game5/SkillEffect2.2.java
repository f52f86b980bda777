/*
 * Runs one skill effect per tick as a state machine. update() first checks that the effect's
 * animation data and current frame exist, then applies any hit still pending on its target. It
 * then dispatches on state to fall, idle, approach and strike, wait, drop or play an ending, and
 * finally repositions the effect and may remove it from World.actors. The animations table,
 * indexed by skillId, supplies images, frame sequences, a tag and a reach size, while
 * getCurrentStep() supplies the hit flags and a duration. Several fields are reused across states,
 * so cursor, bufferPos and rangeEnd mean different things depending on which state last wrote
 * them.
 */
package game5;

/**
 * Skill effect entity. Each tick {@link #update()} advances its movement, picks the frame to show
 * and applies its hit, driven by the {@link #state} value.
 */
public final class SkillEffect2 extends SceneGroup {

    private static PageWindow cache;

    // set while a hit on the overlay actor is still to be applied
    public boolean ready;

    // 1 or -1, the side the effect is facing
    public int facing = SkillEffect2.constants[0];

    /**
     * Home x, paired with targetY, that the return phase eases back to. While striking, posX
     * beyond targetX plus or minus animations[skillId].size forces the strike to resolve.
     */
    public int targetX;

    // indexed integer constants used throughout the class
    private static int[] constants;

    private byte kind;

    /**
     * Must be clear for every easing step in state 3, and the fall clears it on each tick.
     */
    public boolean active;

    /**
     * Halved to lift spawned sprites above posY.
     */
    public int height;

    /**
     * Read only in state 1 by skill ids that skip the fall. Once the time since this value
     * compares above 1200 ms, state goes to constants[1].
     */
    private long lastAttackTime;

    public int posY;

    // ticks to wait before the next bounce off a blocked tile
    private int cooldown;

    public boolean paintDirty;

    /**
     * Halved to place effect-side sprites toward the target's side.
     */
    public int width;

    /**
     * When this or parent is non-null, state 3 hands all movement to updateLinked().
     */
    private Actor linkedActor;

    // actor the effect travels to and hits
    private Actor overlay;

    /**
     * Passed to Missile.launch for active3 launches. When positive, removal also calls
     * BotBase.release.
     */
    public short colorIndex;

    /**
     * Forwarded unchanged, together with level, to every scrollBy and Missile.launch call.
     */
    public int margin;

    /**
     * update() reads animations[skillId] before any other test, so this must always be a valid
     * index. It also selects frame numbers and sprite choices throughout.
     */
    public int skillId;

    public boolean hidden;

    /**
     * Together with randomSeed, the earliest System.currentTimeMillis() at which the idle state
     * may move on to constants[18].
     */
    private long deadline;

    /**
     * Same units as the map bounds, which update() scales by constants[47] before comparing.
     */
    public int posX;

    /**
     * Static, so every effect's idle deadline is shifted by the same amount.
     */
    private static long randomSeed;

    /**
     * Must be clear, with alerted, to ease home, but set, with alerted, to close on x while
     * striking.
     */
    public boolean dirty;

    public Actor owner;

    /**
     * See linkedActor: either one being non-null sends state 3 to updateLinked().
     */
    private SkillEffect2 parent;

    /**
     * Reused by each state. It is the vertical speed while falling (1) or dropping (6), and a call
     * count while idling (2) or waiting (4). In state 3 it is a phase marker: zero means approach
     * or strike, constants[0] means return home.
     */
    private int cursor;

    /**
     * Position within animations[skillId].bytesA or within one of its rows. It is wrapped back to
     * constants[1] when it reaches the end of the sequence being read.
     */
    private int bufferPos;

    /**
     * Per-skill data indexed by skillId: images to draw, the bytesA and rows frame sequences, a
     * tag that selects idle and approach behaviour, and size, the reach around targetX.
     */
    public static GameData[] animations;

    /**
     * Switches many states to the alternative path that reads frames from bytesA or rows, and to
     * the active3 hit and missile branches.
     */
    public boolean active3;

    // used when the effect has no own actor
    public static Actor defaultLayer;

    public int level;

    /**
     * Passed to Missile.launch in place of colorIndex when active3 is clear.
     */
    public short offset;

    private byte animSetId;

    /**
     * Index into animations[skillId].images. update() only proceeds while it points at an existing
     * image, unless active3 is set.
     */
    private int frameIndex;

    /**
     * In state 1, the horizontal drift added to posX on each tick. In state 3, a count of calls
     * spent striking, which forces the strike to resolve once it exceeds constants[54].
     */
    private int rangeEnd;

    /**
     * Only its remainder is used, to stagger idle and wait lengths between effects. Java's % keeps
     * the sign of the dividend, so a negative key gives a negative remainder and a shorter wait.
     */
    public short key;

    /**
     * Together with a negative capacity, causes removal from World.actors at the end of update().
     */
    private boolean expired;

    public boolean active2;

    // 0: aims at the overlay actor, 1: aims at the spawn point in config
    private int targetType;

    private static byte[][] byteTableC;

    /**
     * A positive value sends state 3 to updateDelayed() instead of the inline approach and strike.
     */
    private short effectId;

    /**
     * Strike point when targetType is constants[0]. Its reached flag is set once the effect is
     * close; until then a missile is launched at it.
     */
    private Spawn config;

    /**
     * Every assignment in update() sets it to constants[1], and update() never increases it.
     */
    private int counter;

    /**
     * Drop target in state 6, home y for the return phase, and the base y for one family of hit
     * sprites.
     */
    public int targetY;

    private SynchronizedVector buffer = new SynchronizedVector();

    /**
     * Paired with dirty: clear to ease home, set to close on x while striking.
     */
    public boolean alerted;

    /**
     * Chooses the branch in update(): 1 fall, 2 idle, 3 approach and strike, 4 wait, 5 animate, 6
     * drop, 7 move, 8 still frame, 9 ending. Any other value runs only the shared steps after the
     * switch.
     */
    public int state;

    /**
     * Reset to the current step's duration when a falling effect leaves the map. While negative it
     * forces state constants[0] unless key equals constants[3], and together with expired it
     * removes the effect.
     */
    public int capacity;

    /**
     * Timers here mix two clocks: cursor and rangeEnd count calls, while frame cadence uses
     * Clock.tick modulo a constant. Calling this more than once per tick therefore speeds up the
     * counts but not the cadence.
     */
    public final void update() {
        final int target;
        // Proceeds only when the skill has an animation with images, state is nonzero, and either
        // active3 is set or frameIndex points at an existing image. active3 skips the frame test
        // entirely.
        if (isNotNull(animations[skillId]) && isNotNull(animations[skillId].images)
                && (!isZero(active3 ? 1 : 0) || isLess(frameIndex, animations[skillId].images.length)
                        && isNotNull(animations[skillId].images[frameIndex]))
                && isNonZero(state)) {
            target = constants[0];
        }
        else {
            target = constants[1];
        }
        // Returning here skips the state switch, updatePosition and the removal check. An effect
        // whose frame is missing therefore stays frozen and is never removed on this path.
        if (!isNonZero(target)) {
            return;
        }
        // With no target, skill ids constants[4], constants[5] and constants[6] are switched to
        // state constants[9] before the dispatch.
        if (isNull(overlay) && (!isNotEqual(skillId, constants[4]) || !isNotEqual(skillId, constants[5])
                || isEqual(skillId, constants[6]))) {
            state = constants[9];
        }
        // Returns before the pending hit and the state switch when buffer is null and the
        // animation's size is nonzero.
        if (isNull(buffer) && !isZero(animations[skillId].size)) {
            return;
        }

        // Applies a hit left pending from an earlier call, unless state is constants[13]. overlay
        // is nulled afterwards so this path cannot hit the same target twice. ready is cleared
        // even if overlay was already null.
        if (isNotEqual(state, constants[13]) && isNonZero(ready ? 1 : 0)) {
            if (isNotNull(overlay)) {
                overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                overlay = null;
            }
            ready = constants[1] != 0;
        }
        // A negative capacity resets state to constants[0] on every call until capacity changes,
        // except for effects whose key equals constants[3].
        if (isNegative(capacity) && isNotEqual(key, constants[3])) {
            state = constants[0];
        }

        switch (state) {
            case 1:
                // falls with a horizontal drift until it leaves the map, bouncing off blocked tiles
                active2 = constants[1] != 0;
                active = constants[1] != 0;
                paintDirty = constants[1] != 0;
                dirty = constants[1] != 0;
                alerted = constants[1] != 0;
                // Skill ids constants[14] and constants[15] skip the fall entirely. They only wait
                // out the 1200 ms check below before switching to state constants[1].
                if (isNotEqual(skillId, constants[14]) && isNotEqual(skillId, constants[15])) {
                    // cursor is the vertical speed and grows by constants[0] per tick, so the
                    // distance covered rises each tick. With a step s, three ticks move s, then
                    // 2s, then 3s, 6s in total.
                    cursor += constants[0];
                    posY += cursor;
                    // The drift rule depends on the skill stage of defaultLayer, or of
                    // Actor.getInstance() when defaultLayer is null. Both branches apply identical
                    // arithmetic, and each needs a non-null skill before reading its stage.
                    if (isNotNull(defaultLayer)) {
                        if (isNotNull(defaultLayer.skill)) {
                            // Above stage constants[16], every constants[17] ticks the drift gains
                            // constants[18] when it is above constants[0], or loses constants[18]
                            // when it is below constants[3]. At lower stages, every constants[2]
                            // ticks it moves by constants[0] in the opposite sense. Values between
                            // constants[3] and constants[0] are never adjusted.
                            if (isGreater(defaultLayer.skill.attributes.stage, constants[16])) {
                                if (isZero(Clock.tick % constants[17])) {
                                    if (isGreater(rangeEnd, constants[0])) {
                                        rangeEnd += constants[18];
                                    }
                                    else if (isLess(rangeEnd, constants[3])) {
                                        rangeEnd -= constants[18];
                                    }
                                }
                            } else if (isZero(Clock.tick % constants[2])) {
                                if (isGreater(rangeEnd, constants[0])) {
                                    rangeEnd -= constants[0];
                                }
                                else if (isLess(rangeEnd, constants[3])) {
                                    rangeEnd += constants[0];
                                }
                            }
                        }
                    } else if (isNotNull(Actor.getInstance()) && isNotNull(Actor.getInstance().skill)) {
                        if (isGreater(Actor.getInstance().skill.attributes.stage, constants[16])) {
                            if (isZero(Clock.tick % constants[17])) {
                                if (isGreater(rangeEnd, constants[0])) {
                                    rangeEnd += constants[18];
                                }
                                else if (isLess(rangeEnd, constants[3])) {
                                    rangeEnd -= constants[18];
                                }
                            }
                        } else if (isZero(Clock.tick % constants[2])) {
                            if (isGreater(rangeEnd, constants[0])) {
                                rangeEnd -= constants[0];
                            }
                            else if (isLess(rangeEnd, constants[3])) {
                                rangeEnd += constants[0];
                            }
                        }
                    }
                    // The drift is applied after this tick's adjustment, so a changed rangeEnd
                    // already moves the effect on this tick.
                    posX += rangeEnd;

                    // sprite frame chosen by skillId
                    frameIndex = isNotEqual(skillId, constants[19]) && isNotEqual(skillId, constants[20])
                        ? (isNotEqual(skillId, constants[4])
                                   && isNotEqual(skillId, constants[21])
                                   && isNotEqual(skillId, constants[7])
                                   && isNotEqual(skillId, constants[5])
                                   && isNotEqual(skillId, constants[22])
                                   && isNotEqual(skillId, constants[23])
                            ? (isNotEqual(skillId, constants[24])
                                       && isNotEqual(skillId, constants[25])
                                       && isNotEqual(skillId, constants[26])
                                       && isNotEqual(skillId, constants[27])
                                       && isNotEqual(skillId, constants[28])
                                       && isNotEqual(skillId, constants[29])
                                       && isNotEqual(skillId, constants[30])
                                ? (isNotEqual(skillId, constants[31])
                                           && isNotEqual(skillId, constants[32])
                                    ? (isEqual(skillId, constants[6])
                                        ? constants[9]
                                        : (isNotEqual(skillId, constants[33])
                                                   && isNotEqual(skillId, constants[34])
                                                   && isNotEqual(skillId, constants[35])
                                                   && isNotEqual(skillId, constants[36])
                                                   && isNotEqual(skillId, constants[37])
                                                   && isNotEqual(skillId, constants[38])
                                                   && isNotEqual(skillId, constants[39])
                                            ? (isEqual(skillId, constants[40])
                                                ? constants[17]
                                                : (isEqual(skillId, constants[41])
                                                    ? constants[18]
                                                    : (isEqual(skillId, constants[42])
                                                ? constants[43]
                                                : (isNonZero(active3 ? 1 : 0) ? constants[43] : constants[2]))))
                                            : constants[13]))
                                    : constants[44])
                                : constants[45])
                            : constants[46])
                        : constants[44];
                    // posY is checked only against mapHeight, while posX is checked against both
                    // mapLeft and mapRight. Each bound is scaled by constants[47] into position
                    // units.
                    if (isLessOrEqual(posY, World.mapHeight * constants[47])
                            && isGreaterOrEqual(posX, World.mapLeft * constants[47])
                            && !isGreater(posX, World.mapRight * constants[47])) {
                        // A bounce needs a zero cooldown and every bit of constants[2] set in the
                        // zone value at the current point. The speed is negated, except that a
                        // speed above constants[45] is replaced by constants[48] instead of being
                        // negated.
                        if (isZero(cooldown) && isEqual(Geometry.zoneAt(posX, posY) & constants[2], constants[2])) {
                            cursor = isGreater(cursor, constants[45]) ? constants[48] : -cursor;
                            cooldown = constants[49];
                        }
                        // break keeps the effect in the falling state for the next call.
                        if (isPositive(cooldown)) {
                            cooldown -= constants[0];
                        }
                        break;
                    }
                    // left the map: reset
                    cursor = constants[1];
                    rangeEnd = constants[1];
                    posX = posY = constants[1];
                    // capacity restarts from the current step's duration and state returns to
                    // constants[1]. Position, drift and speed are all zeroed to constants[1] just
                    // above.
                    capacity = getCurrentStep().duration;
                    state = constants[1];
                    // Skill ids below constants[4] restart on frame constants[1]; others take the
                    // frame getOffsetSample picks for the current tick.
                    frameIndex = isLess(skillId, constants[4]) ? constants[1] : getOffsetSample(Clock.tick);
                    counter = constants[1];
                    return;
                }
                // Reached only by the two skill ids that skip the fall.
                if (isPositive(compareLongs(System.currentTimeMillis() - lastAttackTime, 1200L))) {
                    state = constants[1];
                }
                break;
            case 2:
                // plays the idle frames until the delay has run out
                counter = constants[1];
                // For active3 skills above constants[20], idle frames come from bytesA. bufferPos
                // advances every constants[2] ticks and wraps to constants[1], while cursor counts
                // every call. Without bytesA the effect idles with its frame unchanged.
                if (isNonZero(active3 ? 1 : 0) && isGreater(skillId, constants[20])) {
                    if (isNotNull(animations[skillId].bytesA)) {
                        cursor += constants[0];
                        if (isZero(Clock.tick % constants[2])) {
                            bufferPos += constants[0];
                        }
                        if (isGreaterOrEqual(bufferPos, animations[skillId].bytesA.length)) {
                            bufferPos = constants[1];
                        }
                        frameIndex = animations[skillId].bytesA[bufferPos];

                        // Leaving idle needs both enough calls and the wall-clock deadline. cursor
                        // must exceed constants[43] plus key % constants[43], and the current time
                        // must be at or after deadline + randomSeed. For example, if constants[43]
                        // is 8 and key is 19, the remainder adds 3, so cursor must exceed 11.
                        if (isGreater(cursor, constants[43] + key % constants[43])
                                && isNonNegative(compareLongs(System.currentTimeMillis() - (deadline + randomSeed), 0L))) {
                            state = constants[18];
                            cursor = constants[1];
                        }
                    }
                    break;
                }

                // All other skills idle by animation tag. Tags 0 to 3 hold a fixed frame chosen by
                // skill id, and tags 4 and 5 animate. Any other tag changes neither frameIndex nor
                // cursor, so this branch never ends the idle.
                switch (animations[skillId].tag) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // Skill ids constants[19] and constants[20], and the listed group (which
                        // includes constants[5]), show frame constants[0]. constants[4] shows
                        // constants[44], constants[42] shows constants[45], and every other id
                        // shows constants[1].
                        if (isNotEqual(skillId, constants[19]) && isNotEqual(skillId, constants[20])) {
                            if (isNotEqual(skillId, constants[31])
                                    && isNotEqual(skillId, constants[6])
                                    && isNotEqual(skillId, constants[21])
                                    && isNotEqual(skillId, constants[7])
                                    && isNotEqual(skillId, constants[5])
                                    && isNotEqual(skillId, constants[22])
                                    && isNotEqual(skillId, constants[25])
                                    && isNotEqual(skillId, constants[26])
                                    && isNotEqual(skillId, constants[32])
                                    && isNotEqual(skillId, constants[27])) {
                                if (isNotEqual(skillId, constants[4]) && isNotEqual(skillId, constants[5])) {
                                    if (isEqual(skillId, constants[42])) {
                                        frameIndex = constants[45];
                                    }
                                    else {
                                        frameIndex = constants[1];
                                    }
                                }
                                else {
                                    frameIndex = constants[44];
                                }
                            }
                            else {
                                frameIndex = constants[0];
                            }
                        }
                        else {
                            frameIndex = constants[0];
                        }

                        cursor += constants[0];
                        // Same exit rule as the bytesA branch above, except that cursor is not
                        // reset, so it carries its idle count into state constants[18].
                        if (isGreater(cursor, constants[43] + key % constants[43])
                                && isNonNegative(compareLongs(System.currentTimeMillis() - (deadline + randomSeed), 0L))) {
                            state = constants[18];
                        }

                        // active3 replaces the fixed frame with a blink: constants[1] when
                        // Clock.tick % constants[50] is above constants[0], and constants[0]
                        // otherwise.
                        if (isNonZero(active3 ? 1 : 0)) {
                            frameIndex = isGreater(Clock.tick % constants[50], constants[0]) ? constants[1] : constants[0];
                        }
                        break;
                    case 4:
                    case 5:
                        // Without active3, skills below constants[4] alternate frames by
                        // Clock.tick % constants[45], and other skills take getSample of the tick.
                        // With active3 the frame is read from bytesA at bufferPos, which this
                        // branch never advances.
                        if (isZero(active3 ? 1 : 0)) {
                            if (isLess(skillId, constants[4])) {
                                frameIndex = isGreater(Clock.tick % constants[45], constants[0]) ? constants[1] : constants[0];
                            }
                            else {
                                frameIndex = getSample(Clock.tick);
                            }
                        }
                        else {
                            frameIndex = animations[skillId].bytesA[bufferPos];
                        }

                        cursor += constants[0];
                        // Tags 4 and 5 leave idle on call count alone, once cursor exceeds key %
                        // constants[13]. Unlike tags 0 to 3, there is no deadline check here.
                        if (isGreater(cursor, key % constants[13])) {
                            state = constants[18];
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                // moves to the target and applies the hit when close enough
                if (isNull(parent) && isNull(linkedActor)) {
                    if (isNonPositive(effectId)) {
                        // active3 skills above constants[20] take a separate path. While cursor is
                        // zero they animate from rows without moving; once cursor is constants[0]
                        // they ease home. Without rows they only break.
                        if (isNonZero(active3 ? 1 : 0) && isGreater(skillId, constants[20])) {
                            if (isNotNull(animations[skillId].rows)) {
                                if (isZero(cursor)) {
                                    int dx = constants[1];
                                    int dy = constants[1];
                                    // The target point comes from overlay when targetType is zero
                                    // and from config when it is constants[0]. Any other type
                                    // leaves both coordinates at constants[1].
                                    if (isZero(targetType)) {
                                        dx = overlay.posX;
                                        dy = overlay.posY;
                                    }
                                    else if (isEqual(targetType, constants[0])) {
                                        dx = config.posX;
                                        dy = config.posY;
                                    }
                                    if (isZero(Clock.tick % constants[2])) {
                                        bufferPos += constants[0];
                                    }
                                    // Far on both axes plays rows[constants[0]]; otherwise
                                    // rows[constants[1]] plays. Running past the end of the chosen
                                    // row sets cursor to constants[0], so one full pass of the row
                                    // ends the approach and the next call starts the return.
                                    if (isGreaterOrEqual(MathUtil.abs(dx - posX), constants[51])
                                            && isGreaterOrEqual(MathUtil.abs(dy - posY), constants[43])) {
                                        if (isGreaterOrEqual(bufferPos, animations[skillId].rows[constants[0]].length)) {
                                            cursor = constants[0];
                                            bufferPos = constants[1];
                                        }
                                        frameIndex = animations[skillId].rows[constants[0]][bufferPos];
                                        break;
                                    }
                                    if (isGreaterOrEqual(bufferPos, animations[skillId].rows[constants[1]].length)) {
                                        cursor = constants[0];
                                        bufferPos = constants[1];
                                    }
                                    frameIndex = animations[skillId].rows[constants[1]][bufferPos];
                                    break;
                                }
                                if (isEqual(cursor, constants[0])) {
                                    // Each call closes 1/constants[45] of the remaining gap, but
                                    // only while the tag is nonzero and active, dirty and alerted
                                    // are all clear. Integer division truncates, so movement stops
                                    // once the gap is smaller than the divisor. With a divisor of
                                    // 4, a gap of 40 shrinks to 30, 23, 18, 14 and so on, and
                                    // stalls at 3.
                                    if (isNonZero(animations[skillId].tag) && isZero(active ? 1 : 0)
                                            && isZero(dirty ? 1 : 0) && isZero(alerted ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[45];
                                        posY += (targetY - posY) / constants[45];
                                    }
                                    // Arriving within constants[18] on both axes sets state to
                                    // constants[2] and clears bufferPos, cursor and rangeEnd. If
                                    // the easing stalls at a gap of constants[18] or more, the
                                    // effect stays in this phase.
                                    if (isLess(MathUtil.abs(targetX - posX), constants[18])
                                            && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                                        state = constants[2];
                                        bufferPos = constants[1];
                                        cursor = constants[1];
                                        rangeEnd = constants[1];
                                    }
                                }
                            }
                            break;
                        }
                        // Effects without rows first pick an approach frame from skillId groups.
                        // Ids constants[40], constants[4] and constants[42] reach getAttackFrame.
                        // Most other ids alternate, by Clock.tick % constants[45], between
                        // constants[0] and a frame that depends on whether the tag equals
                        // constants[18].
                        frameIndex = isNotEqual(skillId, constants[19]) && isNotEqual(skillId, constants[20])
                            ? (isNotEqual(skillId, constants[21]) && isNotEqual(skillId, constants[7])
                                       && isNotEqual(skillId, constants[5])
                            ? (isEqual(skillId, constants[6])
                                ? constants[46]
                                : (isNotEqual(skillId, constants[22])
                                           && isNotEqual(skillId, constants[25])
                                           && isNotEqual(skillId, constants[26])
                                           && isNotEqual(skillId, constants[32])
                                           && isNotEqual(skillId, constants[31])
                                           && isNotEqual(skillId, constants[28])
                                           && isNotEqual(skillId, constants[29])
                                           && isNotEqual(skillId, constants[30])
                                           && isNotEqual(skillId, constants[8])
                                    ? (isEqual(skillId, constants[41])
                                        ? constants[45]
                                        : (isNotEqual(skillId, constants[40])
                                                   && isNotEqual(skillId, constants[4])
                                                   && isNotEqual(skillId, constants[6])
                                                   && isNotEqual(skillId, constants[21])
                                                   && isNotEqual(skillId, constants[5])
                                                   && isNotEqual(skillId, constants[42])
                                        ? (isGreater(Clock.tick % constants[45], constants[0])
                                            ? (isEqual(animations[skillId].tag, constants[18]) ? constants[13] : constants[1])
                                            : constants[0])
                                        : getAttackFrame(Clock.tick)))
                                    : constants[13]))
                            : constants[44])
                            : constants[44];

                        // Strike phase. Any step below that sets cursor to constants[0] before the
                        // resolution test makes the strike resolve on this same call.
                        if (isZero(cursor)) {
                            int strikeX = constants[1];
                            int strikeY = constants[1];
                            if (isZero(targetType)) {
                                strikeX = overlay.posX;
                                strikeY = overlay.posY;
                            }
                            else if (isEqual(targetType, constants[0])) {
                                strikeX = config.posX;
                                strikeY = config.posY;
                            }
                            // When the x gap is below constants[47] or below constants[18], or the
                            // tag is zero, a strike frame chosen by skill id replaces the approach
                            // frame. Where the choice would be constants[13], skills with exactly
                            // constants[13] images take constants[1] instead, because index
                            // constants[13] would be past the end of such an array.
                            if (!isGreaterOrEqual(MathUtil.abs(strikeX - posX), constants[47])
                                    || !isGreaterOrEqual(MathUtil.abs(strikeX - posX), constants[18])
                                    || isZero(animations[skillId].tag)) {
                                frameIndex = isNotEqual(skillId, constants[4]) && isNotEqual(skillId, constants[21])
                                        && isNotEqual(skillId, constants[7]) && isNotEqual(skillId, constants[5])
                                    ? (isEqual(skillId, constants[6])
                                        ? constants[46]
                                        : (isNotEqual(skillId, constants[22]) && isNotEqual(skillId, constants[25])
                                                   && isNotEqual(skillId, constants[26]) && isNotEqual(skillId, constants[32])
                                                   && isNotEqual(skillId, constants[31]) && isNotEqual(skillId, constants[8])
                                    ? (!isNotEqual(skillId, constants[40]) || !isNotEqual(skillId, constants[4])
                                               || !isNotEqual(skillId, constants[5]) || isEqual(skillId, constants[42])
                                    ? getAttackFrame(Clock.tick)
                                    : (isEqual(animations[skillId].images.length, constants[13]) ? constants[1] : constants[13]))
                                    : constants[13]))
                                    : constants[44];
                            }
                            // For active3, the same out-of-range guard chooses the frame when the
                            // x gap is below constants[51] or the y gap below constants[43], or
                            // when the tag is zero.
                            if (isNonZero(active3 ? 1 : 0) && (!isGreaterOrEqual(MathUtil.abs(strikeX - posX), constants[51])
                                    || !isGreaterOrEqual(MathUtil.abs(strikeY - posY), constants[43])
                                    || isZero(animations[skillId].tag))) {
                                frameIndex = isEqual(animations[skillId].images.length, constants[13]) ? constants[1] : constants[13];
                            }
                            // active3 then overrides the frame again from rows. Here bufferPos
                            // advances on every call, not every constants[2] ticks.
                            // rows[constants[0]] plays when far on both axes and
                            // rows[constants[1]] otherwise, each wrapping at its end.
                            if (isNonZero(active3 ? 1 : 0)) {
                                bufferPos += constants[0];

                                if (isGreaterOrEqual(MathUtil.abs(strikeX - posX), constants[51])
                                        && isGreaterOrEqual(MathUtil.abs(strikeY - posY), constants[43])) {
                                    if (isGreaterOrEqual(bufferPos, animations[skillId].rows[constants[0]].length)) {
                                        bufferPos = constants[1];
                                    }
                                    frameIndex = animations[skillId].rows[constants[0]][bufferPos];
                                }
                                else {
                                    if (isGreaterOrEqual(bufferPos, animations[skillId].rows[constants[1]].length)) {
                                        bufferPos = constants[1];
                                    }
                                    frameIndex = animations[skillId].rows[constants[1]][bufferPos];
                                }
                            }
                            // Frames constants[13], constants[44] and constants[46] are the strike
                            // frames chosen above. Showing any of them marks the strike for
                            // resolution on this call.
                            if (!isNotEqual(frameIndex, constants[13]) || !isNotEqual(frameIndex, constants[44])
                                    || isEqual(frameIndex, constants[46])) {
                                cursor = constants[0];
                            }
                            // x closes by 1/constants[13] of the gap only while the tag is
                            // nonzero and active, dirty and alerted are all clear, as when
                            // easing home.
                            if (isNonZero(animations[skillId].tag) && isZero(active ? 1 : 0)
                                    && isZero(dirty ? 1 : 0) && isZero(alerted ? 1 : 0)) {
                                posX += (strikeX - posX) / constants[13];
                            }
                            // Going more than the animation size past targetX on either side
                            // forces resolution, which caps how far the effect can chase the
                            // strike point.
                            if (isGreater(posX, targetX + animations[skillId].size)) {
                                cursor = constants[0];
                            }
                            if (isLess(posX, targetX - animations[skillId].size)) {
                                cursor = constants[0];
                            }
                            // Tags constants[45] and constants[18] also close y by 1/constants[52]
                            // of the gap, but only while active is clear.
                            if ((!isNotEqual(animations[skillId].tag, constants[45])
                                    || isEqual(animations[skillId].tag, constants[18])) && isZero(active ? 1 : 0)) {
                                posY += (strikeY - posY) / constants[52];
                            }
                            // Counts calls spent striking. Beyond constants[54] calls the strike
                            // resolves whatever the distance.
                            rangeEnd += constants[0];
                            // Resolves on any one of: active3 with the x gap under constants[51]
                            // and the y gap under constants[53]; both gaps under constants[54];
                            // the call count above; cursor already at constants[0]; or a rows
                            // animation at bufferPos equal to the second row's length minus
                            // constants[2], with flags constants[55] or constants[56]. Since &&
                            // binds tighter than ||, each of these is tested as a group.
                            if (isNonZero(active3 ? 1 : 0) && isLess(MathUtil.abs(strikeX - posX), constants[51])
                                    && !isGreaterOrEqual(MathUtil.abs(strikeY - posY), constants[53])
                                    || isLess(MathUtil.abs(strikeX - posX), constants[54])
                                    && !isGreaterOrEqual(MathUtil.abs(strikeY - posY), constants[54])
                                    || !isLessOrEqual(rangeEnd, constants[54]) || !isNotEqual(cursor, constants[0])
                                    || isNotNull(animations) && isNotNull(animations[skillId].rows)
                                    && isEqual(bufferPos, animations[skillId].rows[constants[1]].length - constants[2])
                                    && (!isNotEqual(getCurrentStep().flags, constants[55])
                                            || isEqual(getCurrentStep().flags, constants[56]))) {
                                // Resolution always leaves cursor at constants[0], so the next
                                // call takes the return-home branch below.
                                cursor = constants[0];
                                if (isZero(targetType)) {
                                    // The direct hit needs active3 plus closeness on both axes.
                                    // The step's flags then choose which sprites to spawn.
                                    // Effect-side sprites use spawnSprite when overlay lies at a
                                    // greater x, and otherwise spawnWithDirection with
                                    // constants[3] as the direction byte.
                                    if (isNonZero(active3 ? 1 : 0) && isLess(MathUtil.abs(strikeX - posX), constants[51])
                                            && isLess(MathUtil.abs(strikeY - posY), constants[53])) {
                                        // close enough: apply the hit and spawn its sprites
                                        overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                        // Cleared straight after the hit so the pending-hit step
                                        // at the top of update() cannot apply it a second time.
                                        ready = constants[1] != 0;
                                        if (isEqual(getCurrentStep().flags, constants[20])) {
                                            if (isGreater(overlay.posX, posX)) {
                                                Effect2.spawnSprite(constants[57], posX, posY, constants[0]);
                                            }
                                            else {
                                                Effect2.spawnWithDirection(constants[57], posX, posY, constants[0], (byte) constants[3]);
                                            }
                                        }
                                        else if (isEqual(getCurrentStep().flags, constants[19])) {
                                            if (isGreater(overlay.posX, posX)) {
                                                Effect2.spawnSprite(constants[58], posX, posY, constants[0]);
                                            }
                                            else {
                                                Effect2.spawnWithDirection(constants[58], posX, posY, constants[0], (byte) constants[3]);
                                            }
                                        }
                                        else if (isEqual(getCurrentStep().flags, constants[59])) {
                                            Effect2.spawnTargeted(constants[60], overlay, constants[13]);
                                        }
                                        else if (isEqual(getCurrentStep().flags, constants[61])) {
                                            // World.playerHit is set only when the target is the
                                            // player. This branch resets World.hitTimer for any
                                            // target, unlike the later branches, which reset it
                                            // only for the player.
                                            if (isSame(overlay, Actor.getInstance())) {
                                                World.playerHit = constants[0];
                                            }
                                            World.hitTimer = constants[1];
                                            // Three copies, spaced constants[63] to either side of
                                            // the target, placed at targetY shifted by
                                            // Geometry.yOffset rather than at the target's own y.
                                            Effect2.spawnSprite(constants[62], overlay.posX, targetY + Geometry.yOffset, constants[2]);
                                            Effect2.spawnSprite(constants[62], overlay.posX - constants[63], targetY + Geometry.yOffset, constants[2]);
                                            Effect2.spawnSprite(constants[62], overlay.posX + constants[63], targetY + Geometry.yOffset, constants[2]);
                                        }
                                        else if (isEqual(getCurrentStep().flags, constants[64])) {
                                            if (isSame(overlay, Actor.getInstance())) {
                                                World.playerHit = constants[0];
                                                World.hitTimer = constants[1];
                                            }
                                            if (isGreater(overlay.posX, posX)) {
                                                // The effect-side sprite sits height / constants[2]
                                                // above posY, shifted by constants[18]; the three
                                                // target sprites sit half the target's height above
                                                // its posY.
                                                Effect2.spawnSprite(constants[65], posX, posY - height / constants[2] + constants[18], constants[0]);
                                            }
                                            else {
                                                Effect2.spawnSprite(constants[66], posX, posY - height / constants[2] + constants[18], constants[0]);
                                            }
                                            Effect2.spawnSprite(constants[67], overlay.posX, overlay.posY - overlay.height / constants[2], constants[2]);
                                            Effect2.spawnSprite(constants[67], overlay.posX - constants[63], overlay.posY - overlay.height / constants[2], constants[2]);
                                            Effect2.spawnSprite(constants[67], overlay.posX + constants[63], overlay.posY - overlay.height / constants[2], constants[2]);
                                        }
                                        else if (isEqual(getCurrentStep().flags, constants[68])) {
                                            if (isGreater(overlay.posX, posX)) {
                                                // Effect-side sprites sit half a width toward the
                                                // target: plus when overlay has the greater x, minus
                                                // otherwise.
                                                Effect2.spawnSprite(constants[69], posX + width / constants[2], posY - height / constants[2] - constants[18], constants[0]);
                                            }
                                            else {
                                                Effect2.spawnWithDirection(constants[69], posX - width / constants[2], posY - height / constants[2] - constants[18], constants[0], (byte) constants[3]);
                                            }
                                            Effect2.spawnTargeted(constants[70], overlay, constants[2]);
                                        }
                                        else if (isEqual(getCurrentStep().flags, constants[71])) {
                                            if (isSame(overlay, Actor.getInstance())) {
                                                World.playerHit = constants[0];
                                                World.hitTimer = constants[1];
                                            }
                                            Effect2.spawnTargeted(constants[72], overlay, constants[2]);
                                        }
                                        else if (isNotEqual(getCurrentStep().flags, constants[73]) && isNotEqual(getCurrentStep().flags, constants[74])) {
                                            if (isNotEqual(getCurrentStep().flags, constants[75]) && isNotEqual(getCurrentStep().flags, constants[76])) {
                                                if (isNotEqual(getCurrentStep().flags, constants[77]) && isNotEqual(getCurrentStep().flags, constants[78])) {
                                                    if (isEqual(getCurrentStep().flags, constants[79])) {
                                                        if (isGreater(overlay.posX, posX)) {
                                                            Effect2.spawnSprite(constants[80], posX + width / constants[2], posY - constants[18], constants[0]);
                                                        }
                                                        else {
                                                            Effect2.spawnWithDirection(constants[80], posX - width / constants[2], posY - constants[18], constants[0], (byte) constants[3]);
                                                        }
                                                        Effect2.spawnTargeted(constants[72], overlay, constants[0]);
                                                    }
                                                    else if (isNotEqual(getCurrentStep().flags, constants[81]) && isNotEqual(getCurrentStep().flags, constants[82])) {
                                                        if (isEqual(getCurrentStep().flags, constants[56])) {
                                                            if (isGreater(overlay.posX, posX)) {
                                                                Effect2.spawnSprite(constants[83], posX + width / constants[2], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effect2.spawnWithDirection(constants[83], posX - width / constants[2], posY, constants[0], (byte) constants[3]);
                                                            }
                                                        }
                                                        else if (isEqual(getCurrentStep().flags, constants[55])) {
                                                            if (isGreater(overlay.posX, posX)) {
                                                                Effect2.spawnSprite(constants[58], posX + width / constants[2], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effect2.spawnWithDirection(constants[58], posX - width / constants[2], posY, constants[0], (byte) constants[3]);
                                                            }
                                                        }
                                                        else if (isEqual(getCurrentStep().flags, constants[84])) {
                                                            if (isGreater(overlay.posX, posX)) {
                                                                Effect2.spawnSprite(constants[85], posX + width / constants[2], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effect2.spawnWithDirection(constants[85], posX - width / constants[2], posY, constants[0], (byte) constants[3]);
                                                            }
                                                        }
                                                        else if (isEqual(getCurrentStep().flags, constants[86])) {
                                                            if (isGreater(overlay.posX, posX)) {
                                                                Effect2.spawnSprite(constants[77], posX + width / constants[2], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effect2.spawnWithDirection(constants[77], posX - width / constants[2], posY, constants[0], (byte) constants[3]);
                                                            }
                                                        }
                                                        else if (isEqual(getCurrentStep().flags, constants[87])) {
                                                            if (isGreater(overlay.posX, posX)) {
                                                                Effect2.spawnSprite(constants[57], posX + width / constants[2], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effect2.spawnWithDirection(constants[57], posX - width / constants[2], posY, constants[0], (byte) constants[3]);
                                                            }
                                                        }
                                                        else if (isEqual(getCurrentStep().flags, constants[88])) {
                                                            if (isGreater(overlay.posX, posX)) {
                                                                Effect2.spawnSprite(constants[77], posX + width / constants[2], posY, constants[0]);
                                                            }
                                                            else {
                                                                Effect2.spawnWithDirection(constants[77], posX - width / constants[2], posY, constants[0], (byte) constants[3]);
                                                            }
                                                        }
                                                        else if (isEqual(getCurrentStep().flags, constants[89])) {
                                                            if (isGreater(overlay.posX, posX)) {
                                                                Effect2.spawnSprite(constants[90], posX + width / constants[2], posY, constants[0]);
                                                                // constants[89] and constants[92] add a sprite on
                                                                // the target whose last argument follows the
                                                                // target's side: constants[0] or constants[3].
                                                                Effect2.spawnSprite(constants[91], overlay.posX, overlay.posY, constants[0]);
                                                            }
                                                            else {
                                                                Effect2.spawnWithDirection(constants[90], posX - width / constants[2], posY, constants[0], (byte) constants[3]);
                                                                Effect2.spawnSprite(constants[91], overlay.posX, overlay.posY, constants[3]);
                                                            }
                                                        }
                                                        else if (isEqual(getCurrentStep().flags, constants[92])) {
                                                            if (isGreater(overlay.posX, posX)) {
                                                                Effect2.spawnSprite(constants[90], posX + width / constants[2], posY, constants[0]);
                                                                Effect2.spawnSprite(constants[31], overlay.posX, overlay.posY, constants[0]);
                                                            }
                                                            else {
                                                                Effect2.spawnWithDirection(constants[90], posX - width / constants[2], posY, constants[0], (byte) constants[3]);
                                                                Effect2.spawnSprite(constants[31], overlay.posX, overlay.posY, constants[3]);
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        if (isGreater(overlay.posX, posX)) {
                                                            Effect2.spawnSprite(constants[83], posX + width / constants[2], posY, constants[0]);
                                                        }
                                                        else {
                                                            Effect2.spawnWithDirection(constants[83], posX - width / constants[2], posY, constants[0], (byte) constants[3]);
                                                        }
                                                        Effect2.spawnTargeted(constants[70], overlay, constants[0]);
                                                    }
                                                }
                                                else {
                                                    if (isSame(overlay, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                        World.hitTimer = constants[1];
                                                    }
                                                    Effect2.spawnTargeted(constants[93], overlay, constants[2]);
                                                    Effect2.spawnSprite(constants[94], overlay.posX - constants[63], overlay.posY - constants[63], constants[0]);
                                                    Effect2.spawnSprite(constants[94], overlay.posX + constants[63], overlay.posY - constants[63], constants[0]);
                                                    Effect2.spawnSprite(constants[94], overlay.posX - constants[52], overlay.posY, constants[2]);
                                                    Effect2.spawnSprite(constants[94], overlay.posX + constants[52], overlay.posY, constants[2]);
                                                }
                                            }
                                            else {
                                                if (isGreater(overlay.posX, posX)) {
                                                    Effect2.spawnSprite(constants[58], posX + width / constants[2], posY, constants[0]);
                                                }
                                                else {
                                                    Effect2.spawnWithDirection(constants[58], posX - width / constants[2], posY, constants[0], (byte) constants[3]);
                                                }
                                                // The direction byte here is the current facing,
                                                // which is only recomputed at the end of this strike
                                                // call.
                                                Effect2.spawnWithDirection(constants[95], posX, posY, constants[0], (byte) facing);
                                                Effect2.spawnTargeted(constants[72], overlay, constants[0]);
                                            }
                                        }
                                        else {
                                            if (isSame(overlay, Actor.getInstance())) {
                                                World.playerHit = constants[0];
                                                World.hitTimer = constants[1];
                                            }
                                            Effect2.spawnTargeted(constants[93], overlay, constants[2]);
                                            Effect2.spawnSprite(constants[94], overlay.posX - constants[63], overlay.posY - constants[63], constants[0]);
                                            Effect2.spawnSprite(constants[94], overlay.posX + constants[63], overlay.posY - constants[63], constants[0]);
                                            Effect2.spawnSprite(constants[94], overlay.posX - constants[52], overlay.posY, constants[2]);
                                            Effect2.spawnSprite(constants[94], overlay.posX + constants[52], overlay.posY, constants[2]);
                                        }
                                    }
                                    else if (!isLess(MathUtil.abs(strikeX - posX), constants[47])
                                            || isGreaterOrEqual(MathUtil.abs(strikeY - posY), constants[53])) {
                                        // still far away: launch a missile or hit from range
                                        if (isNonZero(active3 ? 1 : 0)) {
                                            // For flags constants[20] and constants[19], this
                                            // branch spawns a sprite at the target and calls no
                                            // scrollBy.
                                            if (isEqual(getCurrentStep().flags, constants[20])) {
                                                if (isGreater(overlay.posX, posX)) {
                                                    Effect2.spawnSprite(constants[24], overlay.posX, overlay.posY, constants[0]);
                                                }
                                                else {
                                                    Effect2.spawnWithDirection(constants[24], overlay.posX, overlay.posY, constants[0], (byte) constants[3]);
                                                }
                                            }
                                            else if (isEqual(getCurrentStep().flags, constants[19])) {
                                                if (isGreater(overlay.posX, posX)) {
                                                    Effect2.spawnSprite(constants[5], overlay.posX, overlay.posY, constants[0]);
                                                }
                                                else {
                                                    Effect2.spawnWithDirection(constants[5], overlay.posX, overlay.posY, constants[0], (byte) constants[3]);
                                                }
                                            }
                                            else if (isNotEqual(getCurrentStep().flags, constants[59]) && isNotEqual(getCurrentStep().flags, constants[61])) {
                                                if (isEqual(getCurrentStep().flags, constants[64])) {
                                                    Effect2.spawnTargeted(constants[96], overlay, constants[2]);
                                                    ready = constants[1] != 0;
                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                }
                                                else if (isEqual(getCurrentStep().flags, constants[68])) {
                                                    if (isSame(overlay, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                        World.hitTimer = constants[1];
                                                    }
                                                    Effect2.spawnTargeted(constants[97], overlay, constants[2]);
                                                    ready = constants[1] != 0;
                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                }
                                                else if (isEqual(getCurrentStep().flags, constants[71])) {
                                                    // The launch x is shifted by constants[98] times
                                                    // (facing - constants[0]), so the shift is zero
                                                    // whenever facing equals constants[0].
                                                    Missile.launch(posX + (facing - constants[0]) * constants[98], posY - constants[98],
                                                            active3, colorIndex, getCurrentStep().flags, level, margin, overlay);
                                                }
                                                else if (isNotEqual(getCurrentStep().flags, constants[73]) && isNotEqual(getCurrentStep().flags, constants[74])) {
                                                    if (isNotEqual(getCurrentStep().flags, constants[75]) && isNotEqual(getCurrentStep().flags, constants[76])) {
                                                        if (isNotEqual(getCurrentStep().flags, constants[77]) && isNotEqual(getCurrentStep().flags, constants[78])) {
                                                            if (isEqual(getCurrentStep().flags, constants[79])) {
                                                                Effect2.spawnTargeted(constants[99], overlay, constants[2]);
                                                                ready = constants[1] != 0;
                                                                overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                            }
                                                            else if (isNotEqual(getCurrentStep().flags, constants[81]) && isNotEqual(getCurrentStep().flags, constants[82])) {
                                                                // Spread flags spawn one sprite on the target and
                                                                // one constants[18] to each side of it, then apply
                                                                // the hit directly.
                                                                if (isEqual(getCurrentStep().flags, constants[56])) {
                                                                    Effect2.spawnSprite(constants[93], overlay.posX + constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnSprite(constants[93], overlay.posX - constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnTargeted(constants[93], overlay, constants[0]);
                                                                    ready = constants[1] != 0;
                                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                                }
                                                                else if (isEqual(getCurrentStep().flags, constants[55])) {
                                                                    Effect2.spawnSprite(constants[100], overlay.posX + constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnSprite(constants[100], overlay.posX - constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnTargeted(constants[100], overlay, constants[0]);
                                                                    ready = constants[1] != 0;
                                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                                }
                                                                else if (isEqual(getCurrentStep().flags, constants[84])) {
                                                                    Effect2.spawnSprite(constants[57], overlay.posX + constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnSprite(constants[57], overlay.posX - constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnTargeted(constants[57], overlay, constants[0]);
                                                                    ready = constants[1] != 0;
                                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                                }
                                                                else if (isEqual(getCurrentStep().flags, constants[86])) {
                                                                    Effect2.spawnSprite(constants[85], overlay.posX + constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnSprite(constants[85], overlay.posX - constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnTargeted(constants[85], overlay, constants[0]);
                                                                    ready = constants[1] != 0;
                                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                                }
                                                                else if (isEqual(getCurrentStep().flags, constants[87])) {
                                                                    Effect2.spawnSprite(constants[77], overlay.posX + constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnSprite(constants[77], overlay.posX - constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnTargeted(constants[77], overlay, constants[0]);
                                                                    ready = constants[1] != 0;
                                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                                }
                                                                else if (isEqual(getCurrentStep().flags, constants[88])) {
                                                                    Effect2.spawnSprite(constants[58], overlay.posX + constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnSprite(constants[58], overlay.posX - constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnTargeted(constants[58], overlay, constants[0]);
                                                                    ready = constants[1] != 0;
                                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                                }
                                                                else if (isEqual(getCurrentStep().flags, constants[89])) {
                                                                    Effect2.spawnSprite(constants[101], overlay.posX + constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnSprite(constants[101], overlay.posX - constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnTargeted(constants[101], overlay, constants[0]);
                                                                    Effect2.spawnTargeted(constants[91], overlay, constants[0]);
                                                                    ready = constants[1] != 0;
                                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                                }
                                                                else if (isEqual(getCurrentStep().flags, constants[92])) {
                                                                    Effect2.spawnSprite(constants[102], overlay.posX + constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnSprite(constants[102], overlay.posX - constants[18], overlay.posY, constants[0]);
                                                                    Effect2.spawnTargeted(constants[102], overlay, constants[0]);
                                                                    Effect2.spawnTargeted(constants[31], overlay, constants[0]);
                                                                    ready = constants[1] != 0;
                                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                                }
                                                            }
                                                            else {
                                                                // Reached by flags constants[81]/[82]: a single
                                                                // targeted sprite and a direct hit.
                                                                Effect2.spawnTargeted(constants[103], overlay, constants[0]);
                                                                ready = constants[1] != 0;
                                                                overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                            }
                                                        }
                                                        else {
                                                            // Reached by flags constants[77]/[78]: a missile
                                                            // launch, with the same facing-based shift but using
                                                            // constants[53] and constants[52].
                                                            Missile.launch(posX + (facing - constants[0]) * constants[53], posY - constants[52],
                                                                    active3, colorIndex, getCurrentStep().flags, level, margin, overlay);
                                                        }
                                                    }
                                                    else {
                                                        if (isSame(overlay, Actor.getInstance())) {
                                                            World.playerHit = constants[0];
                                                            World.hitTimer = constants[1];
                                                        }
                                                        Effect2.spawnTargeted(constants[104], overlay, constants[0]);
                                                        ready = constants[1] != 0;
                                                        overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                    }
                                                }
                                                else {
                                                    if (isSame(overlay, Actor.getInstance())) {
                                                        World.playerHit = constants[0];
                                                        World.hitTimer = constants[1];
                                                    }
                                                    Effect2.spawnTargeted(constants[105], overlay, constants[2]);
                                                    Effect2.spawnSprite(constants[106], overlay.posX - constants[52], overlay.posY, constants[2]);
                                                    Effect2.spawnSprite(constants[106], overlay.posX + constants[52], overlay.posY, constants[2]);
                                                    ready = constants[1] != 0;
                                                    overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                                }
                                            }
                                            else {
                                                Missile.launch(posX + (facing - constants[0]) * constants[53], posY - constants[52],
                                                        active3, colorIndex, getCurrentStep().flags, level, margin, overlay);
                                            }
                                        }
                                        else {
                                            // Without active3, every ranged strike is a missile
                                            // launched from posX - constants[18], with y shifted
                                            // by facing times constants[43]. It carries offset
                                            // rather than colorIndex.
                                            Missile.launch(posX - constants[18], posY + facing * constants[43], active3, offset,
                                                    getCurrentStep().flags, level, margin, overlay);
                                        }
                                        // Cleared on every ranged path, the missile ones included,
                                        // so no pending hit is left for the top of update().
                                        ready = constants[1] != 0;
                                    }
                                    else {
                                        // In range but missing the active3 direct-hit conditions:
                                        // the hit is applied immediately and no sprites are
                                        // spawned.
                                        overlay.scrollBy(level, margin, active3, getCurrentStep().flags);
                                        ready = constants[1] != 0;
                                    }
                                }
                                else if (isEqual(targetType, constants[0])) {
                                    // Spawn-point targets never get scrollBy here. Getting close
                                    // sets config.reached; otherwise a missile is aimed at config,
                                    // raised by constants[52] for active3.
                                    if (isLess(MathUtil.abs(strikeX - posX), constants[47])
                                            && isLess(MathUtil.abs(strikeY - posY), constants[53])) {
                                        config.reached = constants[0] != 0;
                                    }
                                    else if (isNonZero(active3 ? 1 : 0)) {
                                        Missile.launchAt(posX - constants[18], posY + facing * constants[43] - constants[52], config);
                                    }
                                    else {
                                        Missile.launchAt(posX - constants[18], posY + facing * constants[43], config);
                                    }
                                    ready = constants[1] != 0;
                                }
                            }
                            // Recomputed after resolution on each strike call, so any launch
                            // earlier in this call used the previous facing.
                            facing = isLess(posX, strikeX) ? constants[0] : constants[3];
                            break;
                        }
                        // Return phase, entered after resolution. It uses the same easing and
                        // stall behaviour as the rows path, except that bufferPos is not cleared
                        // on arrival.
                        if (isEqual(cursor, constants[0])) {
                            // return to the home position
                            if (isNonZero(animations[skillId].tag) && isZero(active ? 1 : 0)
                                    && isZero(dirty ? 1 : 0) && isZero(alerted ? 1 : 0)) {
                                posX += (targetX - posX) / constants[45];
                                posY += (targetY - posY) / constants[45];
                            }
                            if (isLess(MathUtil.abs(targetX - posX), constants[18])
                                    && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                                state = constants[2];
                                cursor = constants[1];
                                rangeEnd = constants[1];
                            }
                        }
                        break;
                    }
                    // A positive effectId hands movement to updateDelayed(); the shared tail of
                    // update() still runs afterwards.
                    updateDelayed();
                    break;
                }
                // Reached when parent or linkedActor is set.
                updateLinked();
                break;
            case 4:
                // Holds frame constants[1] for more than constants[63] + key % constants[18]
                // calls. It then moves posY by minus constants[2] once, switches to state
                // constants[18] and clears cursor.
                counter = constants[1];
                frameIndex = constants[1];
                cursor += constants[0];

                if (isGreater(cursor, constants[63] + key % constants[18])) {
                    posY -= constants[2];
                    state = constants[18];
                    cursor = constants[1];
                }
                break;
            case 5:
                try {
                    // Every constants[45] ticks, active3 effects step bufferPos through bytesA and
                    // wrap it once it passes the last index. A null bytesA throws here, and the
                    // catch swallows the exception, leaving bufferPos unchanged so
                    // updateAnimation() still runs.
                    if (isZero(Clock.tick % constants[45]) && isNonZero(active3 ? 1 : 0)) {
                        bufferPos += constants[0];
                        if (isGreater(bufferPos, animations[skillId].bytesA.length - constants[0])) {
                            bufferPos = constants[1];
                        }
                    }
                } catch (final Exception ignored) {
                }
                counter = constants[1];
                updateAnimation();
                break;
            case 6:
                // drops down to targetY
                counter = constants[1];
                // Same accelerating step as the fall. posY is clamped to targetY on arrival so an
                // overshooting step never leaves it past the target; cursor then clears and state
                // becomes constants[18].
                cursor += constants[0];
                posY += cursor;

                if (isGreaterOrEqual(posY, targetY)) {
                    posY = targetY;
                    cursor = constants[1];
                    state = constants[18];
                }
                break;
            case 7:
                // State 7 does all of its movement in updateMovement().
                updateMovement();
                break;
            case 8:
                // Holds frame constants[1] and stays in state 8 until other code changes state.
                frameIndex = constants[1];
                break;
            case 9:
                // getEndFrame picks the frame from the tick. Once it returns constants[0], state
                // becomes constants[9].
                frameIndex = getEndFrame(Clock.tick);
                if (isEqual(frameIndex, constants[0])) {
                    state = constants[9];
                }
                break;
            default:
                break;
        }

        // Runs after every state branch that did not return early, including every break out of
        // state 3.
        updatePosition();
        // Removal needs both expired and a negative capacity, and a positive colorIndex also hands
        // the effect to BotBase.release. The state reset for a negative capacity near the top has
        // already run its branch on this call before the effect is removed.
        if (isNonZero(expired ? 1 : 0) && isNegative(capacity)) {
            World.actors.removeElement(this);
            if (isPositive(colorIndex)) {
                BotBase.release(this);
            }
        }

        // Receives constants[0] narrowed to a byte, together with the state this call ended in.
        prune((byte) constants[0], state);
    }
}
