/*
 * Runs a per-tick state machine for one controlled actor. updateSprite counts a timer down and,
 * when it expires, picks the next phase, facing and frameStart. updateMotion then uses frameStart
 * to choose between two branches: playing an action animation aimed at a tracked unit, or walking
 * back toward targetX/targetY. The two methods share frameStart, frame, phase, counter and facing,
 * so what one writes decides which branch the other runs next. Per-skill animation rows and tuning
 * come from frameSets, indexed by skillId, and every threshold comes from constants10.
 */
package game;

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
    /**
     * This initializer reads constants10, so that table must be assigned before any instance is
     * constructed, or construction throws a NullPointerException.
     */
    public int facing = constants10[0];
    private int frameStart;
    private int frame;
    private int frameRow;
    private int currentFrame;
    private byte baseRow;
    private short damage;
    private int timer;
    private int cooldown;
    private int counter;
    /**
     * Aim points for an action. When both are set, updateMotion uses pendingTarget's position, and
     * both are cleared when the animation row finishes.
     */
    private Unit pendingTarget;
    private AiController parent;
    private byte actionType2;
    public Unit icon;
    /**
     * Each entry supplies chunks (frame values indexed by row, then by frame), a tag flag that
     * gates movement, and kind, a half-width around targetX.
     */
    public static SpriteData[] frameSets;
    private static int[] constants10;

    // Plays the action animation toward the tracked target, or walks back to the target position.
    private void updateMotion() {
        if (isZero28(frameStart)) {
            // With no parent and no pendingTarget, the aim point falls back to constants10[1] on
            // both axes. pendingTarget is checked second, so it overrides parent.
            int pendingTargetPosX = constants10[1];
            int pendingTargetPosY = constants10[1];
            if (isNotNull35(parent)) {
                pendingTargetPosX = parent.posX;
                pendingTargetPosY = parent.posY;
            }
            if (isNotNull35(pendingTarget)) {
                pendingTargetPosX = pendingTarget.posX;
                pendingTargetPosY = pendingTarget.posY;
            }
            frameRow = baseRow;
            facing = isAtLeast(posX, pendingTargetPosX) ? constants10[1] : constants10[0];
            if (isFlagSet(active2 ? 1 : 0)) {
                frame += constants10[0];
                // Running past the end of the row finishes the action: frame rewinds, both aim
                // units are dropped, and frameStart and counter are reset.
                if (isAtLeast(frame, frameSets[skillId].chunks[frameRow].length)) {
                    frame = constants10[1];
                    phase = constants10[2];
                    parent = null;
                    pendingTarget = null;
                    frameStart = constants10[1];
                    counter = constants10[1];
                }
                // The effect fires when frame lands on the row length minus constants10[2].
                // actionType2 picks the effect class, a damage equal to constants10[3] is swapped
                // for constants10[144], and the second effect also requires isNonNegative(damage).
                if (isEqual8(frame, frameSets[skillId].chunks[frameRow].length - constants10[2])) {
                    if (isZero28(actionType2)) {
                        SpriteEffect.spawnWithDirection(isEqual8(damage, constants10[3]) ? constants10[144] : damage, pendingTargetPosX, pendingTargetPosY, constants10[0], (byte) (isZero28(facing) ? constants10[3] : constants10[0]));
                    } else if (isEqual8(actionType2, constants10[0]) && isNonNegative(damage)) {
                        TimedEffect2.spawn(damage, pendingTargetPosX, pendingTargetPosY, (byte) constants10[0], (short) constants10[3], isZero28(facing) ? constants10[3] : constants10[0]);
                    }
                }
                // This reads baseRow rather than frameRow, but the two are equal here because
                // frameRow was just copied from baseRow.
                currentFrame = frameSets[skillId].chunks[baseRow][frame];
            }
            if (isFlagSet(frameSets[skillId].tag) && isZero28(hasTarget ? 1 : 0) && isZero28(locked ? 1 : 0) && isZero28(airborne ? 1 : 0)) {
                // Integer division truncates toward zero, so each tick covers a fraction of the
                // remaining horizontal gap and the steps shrink as the actor closes in. Movement
                // is skipped while hasTarget, locked or airborne is set.
                posX += (pendingTargetPosX - posX) / constants10[13];
            }
            // Leaving targetX plus or minus the skill's kind switches frameStart to
            // constants10[0], which hands control to the return branch below.
            if (isAtOrAbove(posX, targetX + frameSets[skillId].kind)) {
                frameStart = constants10[0];
            }
            if (isLess9(posX, targetX - frameSets[skillId].kind)) {
                frameStart = constants10[0];
            }
        } else if (isEqual8(frameStart, constants10[0])) {
            if (isFlagSet(frameSets[skillId].tag) && isZero28(hasTarget ? 1 : 0) && isZero28(locked ? 1 : 0) && isZero28(airborne ? 1 : 0)) {
                posX += (targetX - posX) / constants10[45];
                posY += (targetY - posY) / constants10[45];
            }
            // Arrival is judged per axis using absolute differences. The actor must be within
            // constants10[18] of both targetX and targetY before the counters reset.
            if (isLess9(TrigUtil.abs(targetX - posX), constants10[18]) && isLess9(TrigUtil.abs(targetY - posY), constants10[18])) {
                phase = constants10[2];
                frame = constants10[1];
                frameStart = constants10[1];
                counter = constants10[1];
            }
        }
    }

    // Picks the current frame from the template and, once the timer runs out, starts the next action.
    private void updateSprite() {
        if (!isZero28(Config.enabled ? 1 : 0)) return;
        // With active2 unset the value is constants10[2]. Otherwise, some template counts map to
        // their own values and every other count falls back to constants10[43].
        int timerValue = isFlagSet(active2 ? 1 : 0) ? (isEqual8(getCurrentTemplate().count, constants10[92]) ? constants10[17] : (isEqual8(getCurrentTemplate().count, constants10[89]) ? constants10[17] : (isEqual8(getCurrentTemplate().count, constants10[71]) ? constants10[45] : (isEqual8(getCurrentTemplate().count, constants10[79]) ? constants10[54] : constants10[43])))) : constants10[2];
        currentFrame = timerValue;
        // Most template counts then overwrite currentFrame with a fixed value. Only counts that
        // none of these tests match keep the value computed above.
        if (isNotEqual(getCurrentTemplate().count, constants10[19]) && isNotEqual(getCurrentTemplate().count, constants10[20])) {
            if (isEqual8(getCurrentTemplate().count, constants10[75])) {
                currentFrame = constants10[111];
            } else if (isNotEqual(getCurrentTemplate().count, constants10[107]) && isNotEqual(getCurrentTemplate().count, constants10[33]) && isNotEqual(getCurrentTemplate().count, constants10[108]) && isNotEqual(getCurrentTemplate().count, constants10[109]) && isNotEqual(getCurrentTemplate().count, constants10[110])) {
                if (isNotEqual(getCurrentTemplate().count, constants10[4]) && isNotEqual(getCurrentTemplate().count, constants10[21]) && isNotEqual(getCurrentTemplate().count, constants10[7]) && isNotEqual(getCurrentTemplate().count, constants10[5]) && isNotEqual(getCurrentTemplate().count, constants10[22])) {
                    if (isNotEqual(getCurrentTemplate().count, constants10[31]) && isNotEqual(getCurrentTemplate().count, constants10[32])) {
                        if (isNotEqual(getCurrentTemplate().count, constants10[25]) && isNotEqual(getCurrentTemplate().count, constants10[24]) && isNotEqual(getCurrentTemplate().count, constants10[27]) && isNotEqual(getCurrentTemplate().count, constants10[8])) {
                            if (isEqual8(getCurrentTemplate().count, constants10[42])) {
                                currentFrame = constants10[43];
                            } else if (isEqual8(getCurrentTemplate().count, constants10[26])) {
                                currentFrame = constants10[18];
                            } else if (isEqual8(getCurrentTemplate().count, constants10[6])) {
                                currentFrame = constants10[9];
                            }
                        } else {
                            currentFrame = constants10[45];
                        }
                    } else {
                        currentFrame = constants10[44];
                    }
                } else {
                    currentFrame = constants10[46];
                }
            } else {
                currentFrame = constants10[13];
            }
        } else {
            currentFrame = constants10[13];
        }
        timer -= constants10[0];
        if (isPositive(timer)) {
            if (isFlagSet(frameSets[skillId].tag) && isAtOrAbove(posX, targetX - frameSets[skillId].kind)) {
                return;
            }
        } else {
            // This branch runs for an armed actor with no icon, or with an icon that is not
            // hidden. Such an actor turns opposite the icon's direction. Its phase is
            // constants10[18], or constants10[2] if the icon is within constants10[47]
            // horizontally.
            if ((!isNotNull35(icon) || isZero28(hidden ? 1 : 0)) && isFlagSet(armed)) {
                phase = constants10[18];
                if (isNotNull35(icon)) {
                    facing = -icon.direction;
                    if (isLess9(TrigUtil.abs(posX - icon.posX), constants10[47])) {
                        phase = constants10[2];
                    }
                }
                cooldown = counter = frameStart = timer = constants10[1];
            } else {
                phase = constants10[0];
                // Otherwise counter stores the icon's direction shifted left by constants10[13],
                // or constants10[1] when there is no icon.
                counter = isNotNull35(icon) ? icon.direction << constants10[13] : constants10[1];
                frameStart = constants10[112];
                cooldown = constants10[1];
            }
            // The icon is consumed whenever the timer expires, so it affects only one choice of
            // next action.
            icon = null;
        }
    }
}
