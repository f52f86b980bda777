public final class AiController extends ItemBatch {
    private static SharedData sharedData;
    public int facing = AiController.constants31[0];
    public int targetX;
    private static int[] constants31;
    private byte verticalFlag;
    public boolean halted;
    private long resetTime;
    public int y;
    private int invincibility;
    public int tag;
    private Unit lastTarget;
    private Unit unit;
    private byte patternAnimLength;
    public int frameSet;
    public boolean hidden;
    private long shaked;
    public int x;
    public boolean locked;
    public Unit chaseTarget;
    private AiController linkedController;
    private int motionState;
    private int frameIndex;
    public static SpriteData[] frameSets;
    public boolean inAction;
    public static Unit selectedUnit;
    private byte backSectors;
    private int frame;
    private int slideOffset;
    public short seed;
    private int targetDir;
    private short idx;
    private boolean turnBack;
    public Unit parent;
    private int verticalDir = AiController.constants31[0];
    public int targetY;
    private boolean turnForward;
    public boolean shown;
    public int animState;
    public int phase;

    private void updateMovement() {
        try {
            // When Config.enabled is set, nothing below runs, including the hidden-state reset.
            if (isNonZero(Config.enabled ? 1 : 0)) {
                return;
            }
            // This runs before the locked check, so a hidden controller is re-initialised even
            // while locked.
            if (isNonZero(hidden ? 1 : 0)) {
                animState = constants31[0];
                slideOffset = parent.direction << constants31[13];
                motionState = constants31[112];
                invincibility = constants31[1];
            }
            if (isNonZero(locked ? 1 : 0)) {
                return;
            }
            // A halted or shown controller holds a fixed frame and does not move.
            if (!isZero(halted ? 1 : 0) || isNonZero(shown ? 1 : 0)) {
                frame = constants31[1];
                return;
            }
            // Dispatch is on the template's unit_type. Types outside 0 to 5 leave position and
            // frame untouched.
            switch (frameSets[frameSet].unit_type) {
                case 0:
                    if (isEqual(frameSet, constants31[21])) {
                        animState = constants31[17];
                    }
                    frame = constants31[1];
                    return;
                case 1:
                case 2:
                case 3:
                    {
                        byte step;
                        if (isEqual(step = frameSets[frameSet].speed, constants31[0])) {
                            // the slowest units only move on every other tick
                            if (isEqual(Clock.ticks % constants31[2], constants31[0])) {
                                return;
                            }
                        } else if (isGreater(step, constants31[2])) {
                            // Faster templates get a per-controller offset from seed, so
                            // controllers sharing a template drift apart instead of moving in
                            // lockstep.
                            step += seed % constants31[2];
                        } else if (isEqual(Clock.ticks % constants31[2], constants31[0]) && isNonZero(frameSets[frameSet].speed)) {
                            step -= constants31[0];
                        }
                        // facing multiplies the step, so its two values set the horizontal
                        // direction.
                        x += step * facing;
                        // A random roll hits this value only occasionally, briefly changing
                        // animState and recording the time in shaked.
                        if (isEqual(TrigUtil.random(constants31[1], frameSets[frameSet].counter_max), frameSets[frameSet].counter_max / constants31[13])) {
                            animState = constants31[2];
                            shaked = System.currentTimeMillis();
                        }
                        // counter_max is the half-width of the patrol band around targetX.
                        // Crossing either edge reverses facing.
                        if (isGreater(x, targetX + frameSets[frameSet].counter_max)) {
                            facing = constants31[3];
                            if (!isNotEqual(frameSet, constants31[4]) || isEqual(frameSet, constants31[7])) {
                                animState = constants31[17];
                                motionState = constants31[1];
                            }
                        } else if (isLess(x, targetX - frameSets[frameSet].counter_max)) {
                            facing = constants31[0];
                            if (!isNotEqual(frameSet, constants31[4]) || isEqual(frameSet, constants31[7])) {
                                animState = constants31[17];
                                motionState = constants31[1];
                            }
                        }
                        // Outside an action, frame sets below constants31[4] toggle between two
                        // frames on the tick cycle. Higher ones take their frame from lookup.
                        if (isZero(inAction ? 1 : 0)) {
                            if (isLess(frameSet, constants31[4])) {
                                int nextFrame;
                                if (isGreater(Clock.ticks % constants31[45], constants31[0])) {
                                    nextFrame = constants31[1];
                                } else {
                                    nextFrame = constants31[0];
                                }
                                frame = nextFrame;
                                return;
                            }
                            frame = lookup(Clock.ticks);
                            return;
                        }
                        // During an action the frame comes from the template's frames array, so
                        // frameIndex must stay within it.
                        frame = frameSets[frameSet].frames[frameIndex];
                        return;
                    }
                case 4:
                    if (isLess(frameSet, constants31[113])) {
                        byte step = (byte) (frameSets[frameSet].speed + seed % constants31[2]);
                        x += step * facing;
                        // Vertical motion happens only on part of each tick cycle, and never for
                        // the four excluded frame sets.
                        if (isGreater(Clock.ticks % constants31[43], constants31[2]) && isNotEqual(frameSet, constants31[114])
                                && isNotEqual(frameSet, constants31[115]) && isNotEqual(frameSet, constants31[116]) && isNotEqual(frameSet, constants31[117])) {
                            verticalFlag = (byte) constants31[3];
                            y += step * verticalDir;
                        }
                        if (isGreater(x, targetX + frameSets[frameSet].counter_max)) {
                            facing = constants31[3];
                            if (!isNotEqual(frameSet, constants31[5]) || isEqual(frameSet, constants31[6])) {
                                animState = constants31[17];
                            }
                            motionState = constants31[1];
                        } else if (isLess(x, targetX - frameSets[frameSet].counter_max)) {
                            facing = constants31[0];
                            if (!isNotEqual(frameSet, constants31[5]) || isEqual(frameSet, constants31[6])) {
                                animState = constants31[17];
                            }
                            motionState = constants31[1];
                        }
                        // The vertical band is uneven. The upper edge is a fixed offset, while the
                        // lower edge shifts with Clock.ticks, which varies the bounce height.
                        if (isGreater(y, targetY + constants31[47])) {
                            verticalDir = constants31[3];
                        } else if (isLess(y, targetY - (constants31[52] + Clock.ticks % constants31[43]))) {
                            verticalDir = constants31[0];
                        }
                        if (isNonZero(inAction ? 1 : 0)) {
                            frame = frameSets[frameSet].frames[frameIndex];
                            return;
                        }
                        if (isLess(frameSet, constants31[4])) {
                            int nextFrame;
                            if (isGreater(Clock.ticks % constants31[45], constants31[0])) {
                                nextFrame = constants31[1];
                            } else {
                                nextFrame = constants31[0];
                            }
                            frame = nextFrame;
                            return;
                        }
                        frame = lookup(Clock.ticks);
                        return;
                    }
                    // chase the target unit when there is one
                    if (isNotNull(chaseTarget)) {
                        byte step = frameSets[frameSet].speed;
                        short verticalStep = frameSets[frameSet].speed;
                        // The chase speeds up only while the target's actionState is neither of
                        // these two values and the target is farther than counter_max away.
                        if (isNotEqual(chaseTarget.actionState, constants31[0]) && isNotEqual(chaseTarget.actionState, constants31[44])
                                && isGreater(distance(x, y, chaseTarget.posX, chaseTarget.posY), frameSets[frameSet].counter_max)) {
                            step = (byte) (frameSets[frameSet].speed + constants31[2]);
                        }
                        byte moveStep = (byte) (step + seed % constants31[2]);
                        verticalStep = (byte) (verticalStep + seed % constants31[2]);
                        if (isNotEqual(chaseTarget.actionState, constants31[0]) && isNotEqual(chaseTarget.actionState, constants31[44])) {
                            // Both turn flags are cleared only in this branch. In the other
                            // branch, when x is within counter_max of targetX, the flags keep last
                            // tick's values, so the previous turn is still applied below.
                            turnForward = constants31[1] != 0;
                            turnBack = constants31[1] != 0;
                            if (isAtMost(x, targetX + frameSets[frameSet].counter_max)) {
                                if (isLess(x, targetX - frameSets[frameSet].counter_max)) {
                                    facing = constants31[0];
                                    if (!isNotEqual(frameSet, constants31[5]) || isEqual(frameSet, constants31[6])) {
                                        animState = constants31[17];
                                    }
                                    motionState = constants31[1];
                                }
                            } else {
                                facing = constants31[3];
                                if (!isNotEqual(frameSet, constants31[5]) || isEqual(frameSet, constants31[6])) {
                                    animState = constants31[17];
                                }
                                motionState = constants31[1];
                            }
                        } else if (isAtLeast(x - targetX, frameSets[frameSet].counter_max)) {
                            turnBack = constants31[0] != 0;
                            turnForward = constants31[1] != 0;
                        } else if (isAtLeast(targetX - x, frameSets[frameSet].counter_max)) {
                            turnForward = constants31[0] != 0;
                            turnBack = constants31[1] != 0;
                        }
                        if (isNonZero(turnBack ? 1 : 0)) {
                            facing = constants31[3];
                        }
                        // This is checked after turnBack, so turnForward wins if both flags are
                        // set.
                        if (isNonZero(turnForward ? 1 : 0)) {
                            facing = constants31[0];
                        }
                        x += moveStep * facing;
                        if (isGreater(Clock.ticks % constants31[43], constants31[2]) && isNotEqual(frameSet, constants31[114])
                                && isNotEqual(frameSet, constants31[115]) && isNotEqual(frameSet, constants31[116]) && isNotEqual(frameSet, constants31[117])) {
                            verticalFlag = (byte) constants31[3];
                            y += verticalStep * verticalDir;
                        }
                        if (isGreater(y, targetY + constants31[47])) {
                            verticalDir = constants31[3];
                        } else if (isLess(y, targetY - (constants31[52] + Clock.ticks % constants31[43]))) {
                            verticalDir = constants31[0];
                        }
                        // While an action is in progress, the chase leaves frame untouched.
                        // advanceFrames sets it instead.
                        if (isZero(inAction ? 1 : 0)) {
                            if (isLess(frameSet, constants31[4])) {
                                int nextFrame;
                                if (isGreater(Clock.ticks % constants31[45], constants31[0])) {
                                    nextFrame = constants31[1];
                                } else {
                                    nextFrame = constants31[0];
                                }
                                frame = nextFrame;
                                return;
                            }
                            frame = lookup(Clock.ticks);
                            return;
                        }
                    }
                    return;
                case 5:
                    {
                        byte step = (byte) (frameSets[frameSet].speed + seed % constants31[2]);
                        x += step * facing;
                        byte verticalStep = (byte) (step + (Clock.ticks + seed) % constants31[2]);
                        if (isGreater(Clock.ticks % constants31[43], constants31[2])) {
                            y += verticalStep * verticalDir;
                        }
                        if (isGreater(x, targetX + frameSets[frameSet].counter_max)) {
                            facing = constants31[3];
                            if (isNotEqual(frameSet, constants31[5]) && isNotEqual(frameSet, constants31[6])) {
                                animState = constants31[2];
                            } else {
                                animState = constants31[17];
                            }
                            motionState = constants31[1];
                        } else if (isLess(x, targetX - frameSets[frameSet].counter_max)) {
                            facing = constants31[0];
                            if (isNotEqual(frameSet, constants31[5]) && isNotEqual(frameSet, constants31[6])) {
                                animState = constants31[2];
                            } else {
                                animState = constants31[17];
                            }
                            motionState = constants31[1];
                        }
                        if (isGreater(y, targetY + constants31[47])) {
                            verticalDir = constants31[3];
                        } else if (isLess(y, targetY - (constants31[52] + Clock.ticks % constants31[43]))) {
                            verticalDir = constants31[0];
                        }
                        // Near the area checked by AreaUtil, the vertical direction is forced, and
                        // on part of the tick cycle y is replaced by AreaUtil.negate(y).
                        if (isNonZero(AreaUtil.isNear(x, y, constants31[2]) ? 1 : 0)) {
                            if (isGreater(Clock.ticks % constants31[43], constants31[18])) {
                                y = AreaUtil.negate(y);
                                animState = constants31[45];
                                motionState = constants31[1];
                            }
                            verticalDir = constants31[3];
                        }
                        if (isZero(inAction ? 1 : 0)) {
                            if (isLess(frameSet, constants31[4])) {
                                int nextFrame;
                                if (isGreater(Clock.ticks % constants31[45], constants31[0])) {
                                    nextFrame = constants31[13];
                                } else {
                                    nextFrame = constants31[0];
                                }
                                frame = nextFrame;
                                return;
                            }
                            frame = lookup(Clock.ticks);
                            break;
                        }
                        frame = frameSets[frameSet].frames[frameIndex];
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

    public final void reset() {
        phase = constants31[1];
        resetTime = System.currentTimeMillis();
        // A controller with a parent keeps its animation and slide state. Only phase, resetTime
        // and hidden change.
        if (isNotNull(parent)) {
            hidden = constants31[0] != 0;
            return;
        }
        hidden = constants31[0] != 0;
        phase = constants31[1];
        animState = constants31[0];
        motionState = constants31[112];
        // The slide starts on the side opposite to the current facing.
        slideOffset = -facing << constants31[2];
        invincibility = constants31[1];
    }

    public final void sendActionPacket() {
        // Each frame set maps to one effect, and the first match wins. Frame sets not listed spawn
        // nothing.
        if (isEqual(frameSet, constants31[64])) {
            SpriteEffect.spawnWithDirection(constants31[96], Unit.getInstance(), constants31[0]);
            return;
        }
        if (isEqual(frameSet, constants31[61])) {
            SpriteEffect.spawnWithDirection(constants31[62], Unit.getInstance(), constants31[0]);
            return;
        }
        if (isEqual(frameSet, constants31[68])) {
            SpriteEffect.spawnWithDirection(constants31[70], Unit.getInstance(), constants31[0]);
            return;
        }
        if (isEqual(frameSet, constants31[71])) {
            SpriteEffect.spawnWithDirection(constants31[72], Unit.getInstance(), constants31[0]);
            return;
        }
        if (isNotEqual(frameSet, constants31[73]) && isNotEqual(frameSet, constants31[74])) {
            if (!isNotEqual(frameSet, constants31[75]) || !isNotEqual(frameSet, constants31[76])) {
                SpriteEffect.spawnWithDirection(constants31[104], Unit.getInstance(), constants31[0]);
                return;
            }
            if (!isNotEqual(frameSet, constants31[77]) || !isNotEqual(frameSet, constants31[78])) {
                SpriteEffect.spawnWithDirection(constants31[104], Unit.getInstance(), constants31[0]);
                return;
            }
            if (isEqual(frameSet, constants31[79])) {
                SpriteEffect.spawnWithDirection(constants31[99], Unit.getInstance(), constants31[0]);
                return;
            }
            if (!isNotEqual(frameSet, constants31[81]) || !isNotEqual(frameSet, constants31[82])) {
                // These two effects are attached to this controller's unit rather than
                // Unit.getInstance().
                SpriteEffect.spawnWithDirection(constants31[103], unit, constants31[0]);
                return;
            }
            if (isEqual(frameSet, constants31[55])) {
                SpriteEffect.spawnWithDirection(constants31[145], unit, constants31[0]);
                return;
            }
            if (isEqual(frameSet, constants31[55])) {
                SpriteEffect.spawnWithDirection(constants31[146], unit, constants31[0]);
                return;
            }
        } else {
            // Frame sets constants31[73] and constants31[74] pass a different third argument from
            // all the others.
            SpriteEffect.spawnWithDirection(constants31[105], Unit.getInstance(), constants31[2]);
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static int compareLongs(long first, long second) {
        // Returns -1, 0 or 1. For example, compareLongs(3, 5) is -1 and compareLongs(5, 5) is 0.
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private void advanceFrames() {
        // While motionState is zero, the controller tracks the unit's position and drives its
        // action animation.
        if (isZero(motionState)) {
            int targetPosX = unit.posX;
            int targetPosY = unit.posY;
            targetDir = backSectors;
            // Facing is recomputed only for templates with a positive speed. Stationary ones keep
            // their last facing.
            if (isPositive(frameSets[frameSet].speed)) {
                int newFacing;
                if (isAtLeast(x, targetPosX)) {
                    newFacing = constants31[1];
                } else {
                    newFacing = constants31[0];
                }
                facing = newFacing;
            }
            if (isNonZero(inAction ? 1 : 0)) {
                frameIndex += constants31[0];
                // When frameIndex reaches the row length, the action is over. The index, animation
                // and slide are reset, and the linked controller and last target are dropped, so
                // the effect check below never sees an out-of-range index.
                if (isAtLeast(frameIndex, frameSets[frameSet].actionFrames[targetDir].length)) {
                    frameIndex = constants31[1];
                    animState = constants31[2];
                    linkedController = null;
                    lastTarget = null;
                    motionState = constants31[1];
                    slideOffset = constants31[1];
                }
                // the effect fires on the last frame of the action
                if (isEqual(frameIndex, frameSets[frameSet].actionFrames[targetDir].length - constants31[0])) {
                    // patternAnimLength selects the effect kind: zero spawns a sprite effect, and
                    // constants31[0] spawns a timed effect, but only when idx is not negative.
                    if (isZero(patternAnimLength)) {
                        short effectId = this.idx;
                        int layer = constants31[0];
                        int effectFacing;
                        // The effect faces the opposite way from this controller: a zero facing
                        // maps to constants31[3], anything else to constants31[0].
                        if (isZero(facing)) {
                            effectFacing = constants31[3];
                        } else {
                            effectFacing = constants31[0];
                        }
                        SpriteEffect.spawnAt(effectId, targetPosX, targetPosY, layer, (byte) effectFacing);
                    } else if (isEqual(patternAnimLength, constants31[0]) && isNonNegative(this.idx)) {
                        short effectId = this.idx;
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
                // This indexes by backSectors, which equals targetDir from the top of this method.
                // Both must name the same actionFrames row or frameIndex can run past its end.
                frame = frameSets[frameSet].actionFrames[backSectors][frameIndex];
            } else {
                short effectId = this.idx;
                int layer = constants31[0];
                int effectFacing;
                if (isZero(facing)) {
                    effectFacing = constants31[3];
                } else {
                    effectFacing = constants31[0];
                }
                SpriteEffect.spawnAt(effectId, targetPosX, targetPosY, layer, (byte) effectFacing);
            }
            if (isNonZero(frameSets[frameSet].unit_type) && isZero(halted ? 1 : 0) && isNonZero(locked ? 1 : 0) && isNonZero(shown ? 1 : 0)) {
                x += (targetPosX - x) / constants31[13];
            }
            // Leaving the band around targetX on either side switches to the drift-back state
            // handled in the next branch.
            if (isGreater(x, targetX + frameSets[frameSet].counter_max)) {
                motionState = constants31[0];
            }
            if (isLess(x, targetX - frameSets[frameSet].counter_max)) {
                motionState = constants31[0];
                return;
            }
            return;
        }
        if (isEqual(motionState, constants31[0])) {
            // drift back towards the home position
            if (isNonZero(frameSets[frameSet].unit_type) && isZero(halted ? 1 : 0) && isZero(locked ? 1 : 0) && isZero(shown ? 1 : 0)) {
                x += (targetX - x) / constants31[45];
                y += (targetY - y) / constants31[45];
            }
            // Arrival within constants31[18] on both axes returns the controller to its idle
            // state.
            if (isLess(TrigUtil.abs(targetX - x), constants31[18]) && isLess(TrigUtil.abs(targetY - y), constants31[18])) {
                animState = constants31[2];
                frameIndex = constants31[1];
                motionState = constants31[1];
                slideOffset = constants31[1];
            }
        }
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public final SpriteData getCurrentTemplate() {
        return frameSets[frameSet];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static AiController findBySeed(int seed) {
        // Scans from the newest actor to the oldest, so with duplicate seeds the latest one wins.
        // For example, with 3 actors it checks indices 2, 1, 0 and returns null if none match.
        int index = World.actors.size() - constants31[0];
        while (isNonNegative(index)) {
            AiController controller;
            // Every element is cast to AiController, so World.actors must hold only AiController
            // instances or nulls; any other type throws ClassCastException. seed is a short, so an
            // int argument outside the short range never matches.
            if (isNotNull(controller = (AiController) World.actors.elementAt(index)) && isEqual(controller.seed, seed)) {
                return controller;
            }
            index--;
        }
        return null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }
}
