/*
 * A moving skill effect held in World.entities. It has a position (posX, posY), a home point
 * (targetX, targetY) and a poseIndex into the static animations table, whose entry's kind, version
 * and type choose how it moves. updateAI moves it each tick by kind: a horizontal patrol within
 * type of targetX, a vertical weave driven by phase, a chase of the target unit, or a hop that
 * snaps onto Settings2 positions. updatePhase, keyed on minX, either steps frames toward the
 * animation unit and spawns an effect on the last frame, or eases back to the home point. Both
 * methods share direction, delay, frameIndex, minX and frame2. reset, playStateSound and
 * findByType prepare, decorate and look up instances.
 */
package game3;

public final class SkillEffect extends ItemGroup {
    /**
     * Unit chased by the kind-4 branch for poses at or above constants27[113]; its mode2 and
     * position decide speed and turning.
     */
    public Unit target;
    /**
     * Unit whose direction seeds cooldown while active3 is set; reset tests it for null to choose
     * its branch.
     */
    public Unit handler;
    /**
     * Doubles as the id matched by findByType and as a per-instance speed offset through jitter %
     * constants27[2]. Java's remainder keeps the dividend's sign, so a negative jitter slows the
     * effect, e.g. -7 % 3 is -1.
     */
    public short jitter;
    /**
     * Centre of the horizontal band; with animations[poseIndex].type it bounds patrol turns and is
     * the return point in updatePhase.
     */
    public int targetX;
    public int targetY;
    public int posX;
    public int posY;
    public int value;
    public boolean active3;
    /**
     * Frame value produced each tick by updatePhase or updateAI, from a chunk row, the header row,
     * lookup or a two-value tick toggle.
     */
    private int frame2;
    private int frameIndex;
    private int drawOffsetY;
    /**
     * Chooses which spawn call fires on the last frame in updatePhase: zero for
     * AnimatedSprite.spawnWithFlag, constants27[0] for AutoEffect.spawn.
     */
    private byte priority;
    private int cooldown;
    /**
     * Set only on ticks where the kind-4 branches move posY.
     */
    private byte animFlag;
    /**
     * Id passed to every spawn call in updatePhase; the AutoEffect path additionally requires it
     * to pass isNonNegative.
     */
    private short effectId;
    /**
     * Together with flipped, forces direction in the chase branch; this one is applied second, so
     * it wins when both are set.
     */
    private boolean leftBlocked;
    private boolean flipped;
    private SkillEffect parent;
    public boolean ended;
    private Unit anchor;
    /**
     * Unit whose position updatePhase reads as the point to face and ease toward; it must be
     * non-null whenever minX selects that branch.
     */
    private Unit animation;
    private int delay2;
    /**
     * Selects the chunk row of the current animation entry; updatePhase copies it into delay2
     * before reading rows.
     */
    private byte alpha;
    // Movement state: 0 follows the animation, 1 returns to the target point
    private int minX;
    /**
     * Shared table that supplies every threshold, divisor, pose id and state value in this class.
     * It must be filled before any instance is built, because the initializers of phase and
     * direction read it.
     */
    private static int[] constants27;
    public boolean dirty;
    /**
     * Stamped with the current time by reset.
     */
    private long deadline;
    public static Unit defaultListener;
    private static Slot2 cache;
    public boolean active;
    public boolean animated;
    /**
     * Sign for vertical steps in the weaving branches; it flips when posY leaves the band around
     * targetY.
     */
    private int phase = SkillEffect.constants27[0];
    /**
     * Time of the last random pause chosen in the kind 1 to 3 patrol.
     */
    private long lastChangeTime;
    /**
     * Multiplier applied to speed when stepping posX; flipped at band edges and by the facing test
     * in updatePhase.
     */
    public int direction = SkillEffect.constants27[0];

    public int canMove;
    /**
     * Written with several table entries as the effect changes state, e.g. on band edges, on a
     * finished frame sequence or on a snap.
     */
    public int delay;
    public int poseIndex;

    /**
     * Static per-pose table indexed by poseIndex. Each entry gives kind (movement pattern),
     * version (base speed), type (half-width of the band around targetX), chunks (frame rows) and
     * header (frame list).
     */
    public static DataBlock[] animations;

    // Searches the world's entities from the last one down for the effect with the given id.
    public static SkillEffect findByType(int id) {
        for (int i = World.entities.size() - SkillEffect.constants27[0]; isNonNegative(i); i--) {
            SkillEffect e;
            // A match needs a non-null element whose jitter equals id. The scan runs downward and
            // returns at once, so with duplicate ids the highest-indexed one wins; null comes back
            // when nothing matches.
            if (isNotNull29(e = (SkillEffect) World.entities.elementAt(i)) && isEqual5(e.jitter, id)) {
                return e;
            }
        }
        return null;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * Three-way comparison of two longs, e.g. compareTimes(5, 9) returns -1 and compareTimes(9, 9)
     * returns 0.
     */
    private static int compareTimes(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNull(Object v) {
        return v == null;
    }

    private static boolean isNotNull29(Object v) {
        return v != null;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonZero22(int v) {
        return v != 0;
    }
    /**
     * Runs one of two phases chosen by minX. The first faces and advances toward the animation
     * unit, stepping frames and spawning an effect on the last one. The second eases posX and posY
     * back to targetX and targetY until both are within constants27[18], then resets the frame and
     * state fields.
     */
    private void updatePhase() {
        if (isZero23(minX)) {
            // Reads the animation unit's position, so a null animation here throws.
            int x = animation.posX;
            int y = animation.posY;
            delay2 = alpha;
            // Facing only changes for entries with a positive version: one direction value when
            // posX is at or right of the unit's x, the other when it is left of it.
            if (isPositive(animations[poseIndex].version)) {
                direction = isGreaterOrEqual(posX, x) ? SkillEffect.constants27[1] : SkillEffect.constants27[0];
            }
            if (isNonZero22(animated ? 1 : 0)) {
                frameIndex += SkillEffect.constants27[0];
                // Wraps frameIndex and ends the sequence before the row is indexed at the bottom
                // of this block. Without the wrap, chunks[alpha][frameIndex] would read past the
                // row's end.
                if (isGreaterOrEqual(frameIndex, animations[poseIndex].chunks[delay2].length)) {
                    frameIndex = SkillEffect.constants27[1];
                    delay = SkillEffect.constants27[2];
                    parent = null;
                    anchor = null;
                    minX = SkillEffect.constants27[1];
                    cooldown = SkillEffect.constants27[1];
                }
                // Fires once per pass, on the row's final index, which is its length minus
                // constants27[0]. The byte flag passed to the spawn depends on whether direction
                // is zero.
                if (isEqual5(frameIndex, animations[poseIndex].chunks[delay2].length - SkillEffect.constants27[0])) {
                    if (isZero23(priority)) {
                        AnimatedSprite.spawnWithFlag(effectId, x, y, SkillEffect.constants27[0], (byte) (isZero23(direction) ? SkillEffect.constants27[3] : SkillEffect.constants27[0]));
                    } else if (isEqual5(priority, SkillEffect.constants27[0]) && isNonNegative(effectId)) {
                        AutoEffect.spawn(effectId, x, y, (byte) SkillEffect.constants27[0], (short) SkillEffect.constants27[3], isZero23(direction) ? SkillEffect.constants27[3] : SkillEffect.constants27[0]);
                    }
                }
                frame2 = animations[poseIndex].chunks[alpha][frameIndex];
            } else {
                // With animation stepping off, the spawn runs on every call instead of only on the
                // final frame.
                AnimatedSprite.spawnWithFlag(effectId, x, y, SkillEffect.constants27[0], (byte) (isZero23(direction) ? SkillEffect.constants27[3] : SkillEffect.constants27[0]));
            }
            // Easing here needs active, dirty and ended clear, the same flags the return branch
            // below requires.
            if (isNonZero22(animations[poseIndex].kind) && isZero23(active ? 1 : 0) && isZero23(dirty ? 1 : 0) && isZero23(ended ? 1 : 0)) {
                // Moves posX a fraction of the gap to x. The division truncates toward zero, so
                // posX stops changing once the gap is smaller than the divisor.
                posX += (x - posX) / SkillEffect.constants27[13];
            }
            // Leaving the band targetX ± type, on either side, switches minX to the return phase
            // handled below.
            if (isGreater(posX, targetX + animations[poseIndex].type)) {
                minX = SkillEffect.constants27[0];
            }
            if (isLess6(posX, targetX - animations[poseIndex].type)) {
                minX = SkillEffect.constants27[0];
            }
        } else if (isEqual5(minX, SkillEffect.constants27[0])) {
            if (isNonZero22(animations[poseIndex].kind) && isZero23(active ? 1 : 0) && isZero23(dirty ? 1 : 0) && isZero23(ended ? 1 : 0)) {
                posX += (targetX - posX) / SkillEffect.constants27[45];
                posY += (targetY - posY) / SkillEffect.constants27[45];
            }
            // This proximity test on both axes is the only way the return phase ends in this
            // method.
            if (isLess6(TrigUtil.absInt(targetX - posX), SkillEffect.constants27[18]) && isLess6(TrigUtil.absInt(targetY - posY), SkillEffect.constants27[18])) {
                delay = SkillEffect.constants27[2];
                frameIndex = SkillEffect.constants27[1];
                minX = SkillEffect.constants27[1];
                cooldown = SkillEffect.constants27[1];
            }
        }
    }
    /**
     * Per-tick movement. The early exits run in a fixed order: a global pause skips everything;
     * active3 re-arms the return state from the handler every tick; dirty leaves frame2 untouched;
     * active or ended clear frame2. Only after these does the entry's kind pick a movement
     * pattern.
     */
    private void updateAI() {
        // Any exception, such as a poseIndex outside the table or a null handler while active3 is
        // set, silently ends this tick's update.
        try {
            if (isNonZero22(Config.paused ? 1 : 0)) {
                return;
            }
            if (isNonZero22(active3 ? 1 : 0)) {
                delay = SkillEffect.constants27[0];
                // Derives cooldown from the handler's facing, shifted left by constants27[13]
                // bits.
                cooldown = handler.direction << SkillEffect.constants27[13];
                minX = SkillEffect.constants27[112];
                drawOffsetY = SkillEffect.constants27[1];
            }
            if (isNonZero22(dirty ? 1 : 0)) {
                return;
            }
            if (!isZero23(active ? 1 : 0) || isNonZero22(ended ? 1 : 0)) {
                frame2 = SkillEffect.constants27[1];
                return;
            }
            // The kind of the current pose entry selects the pattern; kinds the switch does not
            // list do nothing.
            switch (animations[poseIndex].kind) {
                case 0: {
                    // Stationary kind: only the pose constants27[21] also sets delay.
                    if (isEqual5(poseIndex, SkillEffect.constants27[21])) {
                        delay = SkillEffect.constants27[17];
                    }
                    frame2 = SkillEffect.constants27[1];
                    return;
                }
                case 1:
                case 2:
                case 3: {
                    // speed starts at the entry's version. One version value skips movement on
                    // some ticks; versions above constants27[2] add the jitter offset; lower
                    // non-zero versions lose constants27[0] on those ticks. Byte compound
                    // assignments narrow the result back to byte.
                    byte speed = animations[poseIndex].version;
                    if (isEqual5(speed, SkillEffect.constants27[0])) {
                        if (isEqual5(Config2.tick % SkillEffect.constants27[2], SkillEffect.constants27[0])) {
                            return;
                        }
                    } else if (isGreater(speed, SkillEffect.constants27[2])) {
                        speed += (jitter % SkillEffect.constants27[2]);
                    } else if (isEqual5(Config2.tick % SkillEffect.constants27[2], SkillEffect.constants27[0]) && isNonZero22(animations[poseIndex].version)) {
                        speed -= SkillEffect.constants27[0];
                    }
                    posX += speed * direction;
                    // Random pause: when the random pick over constants27[1] to type equals type /
                    // constants27[13], delay is set and the time is recorded.
                    if (isEqual5(TrigUtil.randomRange(SkillEffect.constants27[1], animations[poseIndex].type), animations[poseIndex].type / SkillEffect.constants27[13])) {
                        delay = SkillEffect.constants27[2];
                        lastChangeTime = System.currentTimeMillis();
                    }
                    // Bouncing off either edge of the band reverses direction; only the two listed
                    // poses also set delay and minX here.
                    if (isGreater(posX, targetX + animations[poseIndex].type)) {
                        direction = SkillEffect.constants27[3];
                        if (!isNotEqual(poseIndex, SkillEffect.constants27[4]) || isEqual5(poseIndex, SkillEffect.constants27[7])) {
                            delay = SkillEffect.constants27[17];
                            minX = SkillEffect.constants27[1];
                        }
                    } else if (isLess6(posX, targetX - animations[poseIndex].type)) {
                        direction = SkillEffect.constants27[0];
                        if (!isNotEqual(poseIndex, SkillEffect.constants27[4]) || isEqual5(poseIndex, SkillEffect.constants27[7])) {
                            delay = SkillEffect.constants27[17];
                            minX = SkillEffect.constants27[1];
                        }
                    }
                    // Frame choice: poses below constants27[4] toggle between two values on tick %
                    // constants27[45], other poses use lookup(tick), and animated effects read
                    // header[frameIndex].
                    if (isZero23(animated ? 1 : 0)) {
                        if (isLess6(poseIndex, SkillEffect.constants27[4])) {
                            frame2 = isGreater(Config2.tick % SkillEffect.constants27[45], SkillEffect.constants27[0]) ? SkillEffect.constants27[1] : SkillEffect.constants27[0];
                        } else {
                            frame2 = lookup(Config2.tick);
                        }
                    } else {
                        frame2 = animations[poseIndex].header[frameIndex];
                    }
                    return;
                }
                case 4: {
                    // Poses below constants27[113] weave without a target; higher poses chase
                    // target if there is one and otherwise do nothing this tick.
                    if (isLess6(poseIndex, SkillEffect.constants27[113])) {
                        byte speed = (byte) (animations[poseIndex].version + (jitter % SkillEffect.constants27[2]));
                        posX += speed * direction;
                        // Vertical steps happen only on ticks where tick % constants27[43] exceeds
                        // constants27[2], and never for the four excluded poses.
                        if (isGreater(Config2.tick % SkillEffect.constants27[43], SkillEffect.constants27[2]) && isNotEqual(poseIndex, SkillEffect.constants27[114]) && isNotEqual(poseIndex, SkillEffect.constants27[115]) && isNotEqual(poseIndex, SkillEffect.constants27[116]) && isNotEqual(poseIndex, SkillEffect.constants27[117])) {
                            animFlag = (byte) SkillEffect.constants27[3];
                            posY += speed * phase;
                        }
                        // Unlike kinds 1 to 3, minX changes at either edge for every pose; delay
                        // changes only for the two listed poses.
                        if (isGreater(posX, targetX + animations[poseIndex].type)) {
                            direction = SkillEffect.constants27[3];
                            if (!isNotEqual(poseIndex, SkillEffect.constants27[5]) || isEqual5(poseIndex, SkillEffect.constants27[6])) {
                                delay = SkillEffect.constants27[17];
                            }
                            minX = SkillEffect.constants27[1];
                        } else if (isLess6(posX, targetX - animations[poseIndex].type)) {
                            direction = SkillEffect.constants27[0];
                            if (!isNotEqual(poseIndex, SkillEffect.constants27[5]) || isEqual5(poseIndex, SkillEffect.constants27[6])) {
                                delay = SkillEffect.constants27[17];
                            }
                            minX = SkillEffect.constants27[1];
                        }
                        if (isGreater(posY, targetY + SkillEffect.constants27[47])) {
                            phase = SkillEffect.constants27[3];
                        } else if (isLess6(posY, targetY - (SkillEffect.constants27[52] + Config2.tick % SkillEffect.constants27[43]))) {
                            phase = SkillEffect.constants27[0];
                        }
                        if (isNonZero22(animated ? 1 : 0)) {
                            frame2 = animations[poseIndex].header[frameIndex];
                        } else if (isLess6(poseIndex, SkillEffect.constants27[4])) {
                            frame2 = isGreater(Config2.tick % SkillEffect.constants27[45], SkillEffect.constants27[0]) ? SkillEffect.constants27[1] : SkillEffect.constants27[0];
                        } else {
                            frame2 = lookup(Config2.tick);
                        }
                    } else if (isNotNull29(target)) {
                        byte speed = animations[poseIndex].version;
                        short step = animations[poseIndex].version;
                        // Speed gets an extra constants27[2] when the target's mode2 is neither of
                        // the two listed values and it is farther than type away.
                        if (isNotEqual(target.mode2, SkillEffect.constants27[0]) && isNotEqual(target.mode2, SkillEffect.constants27[44]) && isGreater(distance(posX, posY, target.posX, target.posY), animations[poseIndex].type)) {
                            speed += SkillEffect.constants27[2];
                        }
                        speed += (byte) (jitter % SkillEffect.constants27[2]);
                        // step is a short holding the version; the byte cast wraps the jittered
                        // sum into byte range before it scales vertical movement.
                        step = (byte) (step + jitter % SkillEffect.constants27[2]);
                        if (isNotEqual(target.mode2, SkillEffect.constants27[0]) && isNotEqual(target.mode2, SkillEffect.constants27[44])) {
                            // In this mode both steering flags take the same value, then the usual
                            // band bounce applies, using isAtMost for the right edge.
                            leftBlocked = flipped = SkillEffect.constants27[1] != 0;
                            if (isAtMost(posX, targetX + animations[poseIndex].type)) {
                                if (isLess6(posX, targetX - animations[poseIndex].type)) {
                                    direction = SkillEffect.constants27[0];
                                    if (!isNotEqual(poseIndex, SkillEffect.constants27[5]) || isEqual5(poseIndex, SkillEffect.constants27[6])) {
                                        delay = SkillEffect.constants27[17];
                                    }
                                    minX = SkillEffect.constants27[1];
                                }
                            } else {
                                direction = SkillEffect.constants27[3];
                                if (!isNotEqual(poseIndex, SkillEffect.constants27[5]) || isEqual5(poseIndex, SkillEffect.constants27[6])) {
                                    delay = SkillEffect.constants27[17];
                                }
                                minX = SkillEffect.constants27[1];
                            }
                        } else {
                            // Otherwise the flags steer by which side of targetX the effect has
                            // strayed beyond type; inside the band both keep their previous
                            // values.
                            if (isGreaterOrEqual(posX - targetX, animations[poseIndex].type)) {
                                flipped = SkillEffect.constants27[0] != 0;
                                leftBlocked = SkillEffect.constants27[1] != 0;
                            } else if (isGreaterOrEqual(targetX - posX, animations[poseIndex].type)) {
                                leftBlocked = SkillEffect.constants27[0] != 0;
                                flipped = SkillEffect.constants27[1] != 0;
                            }
                        }
                        // The flags override any direction set above; leftBlocked is checked last,
                        // so it wins when both are set.
                        if (isNonZero22(flipped ? 1 : 0)) {
                            direction = SkillEffect.constants27[3];
                        }
                        if (isNonZero22(leftBlocked ? 1 : 0)) {
                            direction = SkillEffect.constants27[0];
                        }
                        posX += speed * direction;
                        if (isGreater(Config2.tick % SkillEffect.constants27[43], SkillEffect.constants27[2]) && isNotEqual(poseIndex, SkillEffect.constants27[114]) && isNotEqual(poseIndex, SkillEffect.constants27[115]) && isNotEqual(poseIndex, SkillEffect.constants27[116]) && isNotEqual(poseIndex, SkillEffect.constants27[117])) {
                            animFlag = (byte) SkillEffect.constants27[3];
                            posY += step * phase;
                        }
                        if (isGreater(posY, targetY + SkillEffect.constants27[47])) {
                            phase = SkillEffect.constants27[3];
                        } else if (isLess6(posY, targetY - (SkillEffect.constants27[52] + Config2.tick % SkillEffect.constants27[43]))) {
                            phase = SkillEffect.constants27[0];
                        }
                        // This branch only refreshes frame2 for non-animated effects; animated
                        // ones keep their previous frame.
                        if (isZero23(animated ? 1 : 0)) {
                            if (isLess6(poseIndex, SkillEffect.constants27[4])) {
                                frame2 = isGreater(Config2.tick % SkillEffect.constants27[45], SkillEffect.constants27[0]) ? SkillEffect.constants27[1] : SkillEffect.constants27[0];
                            } else {
                                frame2 = lookup(Config2.tick);
                            }
                        }
                    }
                    return;
                }
                case 5: {
                    // Hop kind: posX moves with the jittered base speed before the tick-dependent
                    // extra is added, so that extra affects only the vertical step.
                    byte speed = (byte) (animations[poseIndex].version + (jitter % SkillEffect.constants27[2]));
                    posX += speed * direction;
                    speed += (byte) ((Config2.tick + jitter) % SkillEffect.constants27[2]);
                    if (isGreater(Config2.tick % SkillEffect.constants27[43], SkillEffect.constants27[2])) {
                        posY += speed * phase;
                    }
                    if (isGreater(posX, targetX + animations[poseIndex].type)) {
                        direction = SkillEffect.constants27[3];
                        // At a band edge, the two poses constants27[5] and constants27[6] get
                        // delay constants27[17]; every other pose gets constants27[2]. Both cases
                        // set minX.
                        if (isNotEqual(poseIndex, SkillEffect.constants27[5]) && isNotEqual(poseIndex, SkillEffect.constants27[6])) {
                            delay = SkillEffect.constants27[2];
                        } else {
                            delay = SkillEffect.constants27[17];
                        }
                        minX = SkillEffect.constants27[1];
                    } else if (isLess6(posX, targetX - animations[poseIndex].type)) {
                        direction = SkillEffect.constants27[0];
                        if (isNotEqual(poseIndex, SkillEffect.constants27[5]) && isNotEqual(poseIndex, SkillEffect.constants27[6])) {
                            delay = SkillEffect.constants27[2];
                        } else {
                            delay = SkillEffect.constants27[17];
                        }
                        minX = SkillEffect.constants27[1];
                    }
                    if (isGreater(posY, targetY + SkillEffect.constants27[47])) {
                        phase = SkillEffect.constants27[3];
                    } else if (isLess6(posY, targetY - (SkillEffect.constants27[52] + Config2.tick % SkillEffect.constants27[43]))) {
                        phase = SkillEffect.constants27[0];
                    }
                    // When Settings2 reports the position within constants27[2], phase is set to
                    // constants27[3]. On ticks past constants27[18] in the constants27[43] cycle,
                    // posY is also snapped, delay is set and minX changes.
                    if (isNonZero22(Settings2.isWithin(posX, posY, SkillEffect.constants27[2]) ? 1 : 0)) {
                        if (isGreater(Config2.tick % SkillEffect.constants27[43], SkillEffect.constants27[18])) {
                            posY = Settings2.snap(posY);
                            delay = SkillEffect.constants27[45];
                            minX = SkillEffect.constants27[1];
                        }
                        phase = SkillEffect.constants27[3];
                    }
                    if (isZero23(animated ? 1 : 0)) {
                        if (isLess6(poseIndex, SkillEffect.constants27[4])) {
                            frame2 = isGreater(Config2.tick % SkillEffect.constants27[45], SkillEffect.constants27[0]) ? SkillEffect.constants27[1] : SkillEffect.constants27[0];
                        } else {
                            frame2 = lookup(Config2.tick);
                        }
                    } else {
                        frame2 = animations[poseIndex].header[frameIndex];
                    }
                }
                // Case 5 has no break and falls into this default, which only leaves the switch.
                default: {
                    break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets canMove and stamps deadline with the current time, then prepares state according to
     * whether a handler is attached.
     */
    public final void reset() {
        canMove = SkillEffect.constants27[1];
        deadline = System.currentTimeMillis();
        // Only the branch with a handler sets active3; the branch without a handler clears it and
        // resets the movement state.
        if (isNotNull29(handler)) {
            active3 = SkillEffect.constants27[0] != 0;
        } else {
            active3 = SkillEffect.constants27[1] != 0;
            canMove = SkillEffect.constants27[1];
            delay = SkillEffect.constants27[0];
            minX = SkillEffect.constants27[112];
            // Mirrors the handler branch of updateAI, but seeds cooldown from this effect's own
            // direction, negated and shifted by constants27[2] bits instead of constants27[13].
            cooldown = -direction << SkillEffect.constants27[2];
            drawOffsetY = SkillEffect.constants27[1];
        }
    }

    /**
     * Returns the same pose entry that the update methods read; a poseIndex outside the table
     * throws.
     */
    public final DataBlock getAnimation() {
        return animations[poseIndex];
    }

    /**
     * Maps poseIndex to one AnimatedSprite.spawnAnimated call and spawns nothing for unlisted
     * poses. Most cases attach to Unit.getInstance(); the pose pair constants27[81] and [82] and
     * poses [55] and [56] attach to this effect's animation unit instead.
     */
    public final void playStateSound() {
        if (isEqual5(poseIndex, SkillEffect.constants27[64])) {
            AnimatedSprite.spawnAnimated(SkillEffect.constants27[96], Unit.getInstance(), SkillEffect.constants27[0]);
        } else if (isEqual5(poseIndex, SkillEffect.constants27[61])) {
            AnimatedSprite.spawnAnimated(SkillEffect.constants27[62], Unit.getInstance(), SkillEffect.constants27[0]);
        } else if (isEqual5(poseIndex, SkillEffect.constants27[68])) {
            AnimatedSprite.spawnAnimated(SkillEffect.constants27[70], Unit.getInstance(), SkillEffect.constants27[0]);
        } else if (isEqual5(poseIndex, SkillEffect.constants27[71])) {
            AnimatedSprite.spawnAnimated(SkillEffect.constants27[72], Unit.getInstance(), SkillEffect.constants27[0]);
        } else if (isNotEqual(poseIndex, SkillEffect.constants27[73]) && isNotEqual(poseIndex, SkillEffect.constants27[74])) {
            // The pairs [75]/[76] and [77]/[78] reach separate else branches that both spawn id
            // constants27[104].
            if (isNotEqual(poseIndex, SkillEffect.constants27[75]) && isNotEqual(poseIndex, SkillEffect.constants27[76])) {
                if (isNotEqual(poseIndex, SkillEffect.constants27[77]) && isNotEqual(poseIndex, SkillEffect.constants27[78])) {
                    if (isEqual5(poseIndex, SkillEffect.constants27[79])) {
                        AnimatedSprite.spawnAnimated(SkillEffect.constants27[99], Unit.getInstance(), SkillEffect.constants27[0]);
                    } else if (!isNotEqual(poseIndex, SkillEffect.constants27[81]) || !isNotEqual(poseIndex, SkillEffect.constants27[82])) {
                        AnimatedSprite.spawnAnimated(SkillEffect.constants27[103], animation, SkillEffect.constants27[0]);
                    } else if (isEqual5(poseIndex, SkillEffect.constants27[55])) {
                        AnimatedSprite.spawnAnimated(SkillEffect.constants27[145], animation, SkillEffect.constants27[0]);
                    } else if (isEqual5(poseIndex, SkillEffect.constants27[56])) {
                        AnimatedSprite.spawnAnimated(SkillEffect.constants27[146], animation, SkillEffect.constants27[0]);
                    }
                } else {
                    AnimatedSprite.spawnAnimated(SkillEffect.constants27[104], Unit.getInstance(), SkillEffect.constants27[0]);
                }
            } else {
                AnimatedSprite.spawnAnimated(SkillEffect.constants27[104], Unit.getInstance(), SkillEffect.constants27[0]);
            }
        } else {
            AnimatedSprite.spawnAnimated(SkillEffect.constants27[105], Unit.getInstance(), SkillEffect.constants27[2]);
        }
    }
}
