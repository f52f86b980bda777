package game;

/**
 * Drives one unit's motion, animation frame and action timer. The frameStart field selects the
 * mode: one value plays the action toward a target, another walks back to targetX/targetY.
 */
public final class AiController extends ItemBatch {
    public int armed;
    public int phase;
    public boolean locked;
    public boolean active2;
    public boolean hidden;
    public boolean airborne;
    public boolean hasTarget;
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    public int index;
    public int skillId;
    public int facing = constants31[0];
    private int frameStart;
    private int frame;
    private int frameRow;
    private int currentFrame;
    private byte baseRow;
    private short damage;
    private int timer;
    private int cooldown;
    private int counter;
    private Unit pendingTarget;
    private AiController parent;
    private byte actionType2;
    public Unit icon;
    public static SpriteData[] frameSets;
    private static int[] constants31;

    // Plays the action animation toward the tracked target, or walks back to the target position.
    private void updateMotion() {
        if (isZero28(frameStart)) {
            int pendingTargetPosX = constants31[1];
            int pendingTargetPosY = constants31[1];
            if (isNotNull35(parent)) {
                pendingTargetPosX = parent.posX;
                pendingTargetPosY = parent.posY;
            }
            // Checked after parent, so a pending target overrides the parent's position when both
            // are set.
            if (isNotNull35(pendingTarget)) {
                pendingTargetPosX = pendingTarget.posX;
                pendingTargetPosY = pendingTarget.posY;
            }
            // Keeps frameRow equal to baseRow, so the length checks on frameRow and the lookup on
            // baseRow read the same row.
            frameRow = baseRow;
            facing = isAtLeast(posX, pendingTargetPosX) ? constants31[1] : constants31[0];
            if (isFlagSet(active2 ? 1 : 0)) {
                frame += constants31[0];
                // The wrap runs before the lookup below, so a frame index at or past the row
                // length is replaced before it is read.
                if (isAtLeast(frame, frameSets[skillId].chunks[frameRow].length)) {
                    frame = constants31[1];
                    phase = constants31[2];
                    // Finishing the row drops both target references, so the next action starts
                    // without a remembered target.
                    parent = null;
                    pendingTarget = null;
                    frameStart = constants31[1];
                    counter = constants31[1];
                }
                // Fires once per pass through the row, on a fixed frame counted back from the
                // row's end.
                if (isEqual8(frame, frameSets[skillId].chunks[frameRow].length - constants31[2])) {
                    if (isZero28(actionType2)) {
                        SpriteEffect.spawnWithDirection(isEqual8(damage, constants31[3]) ? constants31[144] : damage, pendingTargetPosX, pendingTargetPosY, constants31[0], (byte) (isZero28(facing) ? constants31[3] : constants31[0]));
                    } else if (isEqual8(actionType2, constants31[0]) && isNonNegative(damage)) {
                        TimedEffect2.spawn(damage, pendingTargetPosX, pendingTargetPosY, (byte) constants31[0], (short) constants31[3], isZero28(facing) ? constants31[3] : constants31[0]);
                    }
                }
                currentFrame = frameSets[skillId].chunks[baseRow][frame];
            }
            if (isFlagSet(frameSets[skillId].tag) && isZero28(hasTarget ? 1 : 0) && isZero28(locked ? 1 : 0) && isZero28(airborne ? 1 : 0)) {
                // Integer division moves a fraction of the remaining gap each tick. The step
                // becomes zero once the gap is smaller than the divisor, so the unit can stop
                // short of the target.
                posX += (pendingTargetPosX - posX) / constants31[13];
            }
            // Leaving the band of kind on either side of targetX switches to the walk-back mode.
            if (isAtOrAbove(posX, targetX + frameSets[skillId].kind)) {
                frameStart = constants31[0];
            }
            if (isLess9(posX, targetX - frameSets[skillId].kind)) {
                frameStart = constants31[0];
            }
        } else if (isEqual8(frameStart, constants31[0])) {
            if (isFlagSet(frameSets[skillId].tag) && isZero28(hasTarget ? 1 : 0) && isZero28(locked ? 1 : 0) && isZero28(airborne ? 1 : 0)) {
                posX += (targetX - posX) / constants31[45];
                posY += (targetY - posY) / constants31[45];
            }
            // Arrival is judged within a window on both axes, because the truncated steps above
            // may never close the gap exactly.
            if (isLess9(TrigUtil.abs(targetX - posX), constants31[18]) && isLess9(TrigUtil.abs(targetY - posY), constants31[18])) {
                phase = constants31[2];
                frame = constants31[1];
                frameStart = constants31[1];
                counter = constants31[1];
            }
        }
    }

    // Picks the current frame from the template and, once the timer runs out, starts the next action.
    private void updateSprite() {
        if (!isZero28(Config.enabled ? 1 : 0)) return;
        int timerValue = isFlagSet(active2 ? 1 : 0) ? (isEqual8(getCurrentTemplate().count, constants31[92]) ? constants31[17] : (isEqual8(getCurrentTemplate().count, constants31[89]) ? constants31[17] : (isEqual8(getCurrentTemplate().count, constants31[71]) ? constants31[45] : (isEqual8(getCurrentTemplate().count, constants31[79]) ? constants31[54] : constants31[43])))) : constants31[2];
        // The timer-based value is only the default. The template-count checks below overwrite it
        // for the listed counts.
        currentFrame = timerValue;
        if (isNotEqual(getCurrentTemplate().count, constants31[19]) && isNotEqual(getCurrentTemplate().count, constants31[20])) {
            if (isEqual8(getCurrentTemplate().count, constants31[75])) {
                currentFrame = constants31[111];
            } else if (isNotEqual(getCurrentTemplate().count, constants31[107]) && isNotEqual(getCurrentTemplate().count, constants31[33]) && isNotEqual(getCurrentTemplate().count, constants31[108]) && isNotEqual(getCurrentTemplate().count, constants31[109]) && isNotEqual(getCurrentTemplate().count, constants31[110])) {
                if (isNotEqual(getCurrentTemplate().count, constants31[4]) && isNotEqual(getCurrentTemplate().count, constants31[21]) && isNotEqual(getCurrentTemplate().count, constants31[7]) && isNotEqual(getCurrentTemplate().count, constants31[5]) && isNotEqual(getCurrentTemplate().count, constants31[22])) {
                    if (isNotEqual(getCurrentTemplate().count, constants31[31]) && isNotEqual(getCurrentTemplate().count, constants31[32])) {
                        if (isNotEqual(getCurrentTemplate().count, constants31[25]) && isNotEqual(getCurrentTemplate().count, constants31[24]) && isNotEqual(getCurrentTemplate().count, constants31[27]) && isNotEqual(getCurrentTemplate().count, constants31[8])) {
                            if (isEqual8(getCurrentTemplate().count, constants31[42])) {
                                currentFrame = constants31[43];
                            } else if (isEqual8(getCurrentTemplate().count, constants31[26])) {
                                currentFrame = constants31[18];
                            } else if (isEqual8(getCurrentTemplate().count, constants31[6])) {
                                currentFrame = constants31[9];
                            }
                        } else {
                            currentFrame = constants31[45];
                        }
                    } else {
                        currentFrame = constants31[44];
                    }
                } else {
                    currentFrame = constants31[46];
                }
            } else {
                currentFrame = constants31[13];
            }
        } else {
            currentFrame = constants31[13];
        }
        // Counts down once per call. The next action starts only when the timer is no longer
        // positive.
        timer -= constants31[0];
        if (isPositive(timer)) {
            if (isFlagSet(frameSets[skillId].tag) && isAtOrAbove(posX, targetX - frameSets[skillId].kind)) {
                return;
            }
        } else {
            if ((!isNotNull35(icon) || isZero28(hidden ? 1 : 0)) && isFlagSet(armed)) {
                phase = constants31[18];
                if (isNotNull35(icon)) {
                    // Turns to face opposite the icon's direction.
                    facing = -icon.direction;
                    if (isLess9(TrigUtil.abs(posX - icon.posX), constants31[47])) {
                        phase = constants31[2];
                    }
                }
                // Resets all four fields to one shared value in a single chained assignment.
                cooldown = counter = frameStart = timer = constants31[1];
            } else {
                phase = constants31[0];
                counter = isNotNull35(icon) ? icon.direction << constants31[13] : constants31[1];
                frameStart = constants31[112];
                cooldown = constants31[1];
            }
            // Cleared here, so each icon triggers at most one action choice.
            icon = null;
        }
    }
}
