public final class AiController extends ItemBatch {
    public boolean frozen;
    public boolean animating;
    public boolean hidden;
    public boolean airborne;
    public boolean locked;
    public int facing = constants[0];
    public int targetX;
    public int targetY;
    private Unit anchorUnit;
    public  int  posX;
    public  int  posY;
    private int  knockback;
    public  int  index;
    private AiController parent;
    private short damage;
    private int  timer;
    private byte actionType;
    public  int  skillId;
    private int  phase;
    public  int  mode;
    private int  frame;
    private byte baseRow;
    public  int  stateFlag;
    public  Unit targetUnit;
    private int  frameRow;
    private int  currentFrame;
    private int  cooldown;
    public  static SpriteData[] frameSets;
    private static int[] constants;

    // Phase 0 follows the anchor and plays the animation; phase 1 moves back to the target position.
    private void updateMotion() {
        if (isZero(this.phase)) {
            int anchorX = constants[1];
            int anchorY = constants[1];
            if (isNotNull(this.parent)) {
                anchorX = this.parent.posX;
                anchorY = this.parent.posY;
            }
            // The unit anchor is checked after the parent, so it wins when both are set.
            if (isNotNull(this.anchorUnit)) {
                anchorX = this.anchorUnit.posX;
                anchorY = this.anchorUnit.posY;
            }
            this.frameRow = this.baseRow;
            // Facing comes from which side of the anchor this controller is on. Being exactly
            // level counts the same as being to the right.
            this.facing = isAtLeast(this.posX, anchorX) ? constants[1] : constants[0];
            if (isFlagSet(this.animating ? 1 : 0)) {
                this.frame += constants[0];
                // The end-of-animation reset runs before the spawn check below. That check and the
                // frame lookup at the bottom therefore see the frame value after the reset.
                if (isAtLeast(this.frame, frameSets[skillId].frames[frameRow].length)) {
                    this.frame = constants[1];
                    this.mode = constants[2];
                    // Clearing both anchors makes the next cycle fall back to the default anchor
                    // position unless a new one is assigned.
                    this.parent = null;
                    this.anchorUnit = null;
                    this.phase = constants[1];
                    this.knockback = constants[1];
                }
                if (isEqual(this.frame, frameSets[skillId].frames[frameRow].length - constants[2])) {
                    if (isZero(this.actionType)) {
                        // A damage value equal to the sentinel constant is swapped for a fixed
                        // effect id before spawning.
                        int effectId = isEqual(this.damage, constants[3]) ? constants[144] : this.damage;
                        Effects.spawnWithDirection(effectId, anchorX, anchorY, constants[0], isZero(this.facing) ? (byte)constants[3] : (byte)constants[0]);
                    } else if (isEqual(this.actionType, constants[0]) && isNonNegative(this.damage)) {
                        Projectiles.spawn(this.damage, anchorX, anchorY, (byte)constants[0], (short)constants[3], isZero(this.facing) ? constants[3] : (int)constants[0]);
                    }
                }
                // frameRow was set to baseRow above, so either one indexes the same row here.
                this.currentFrame = frameSets[skillId].frames[baseRow][frame];
            }
            if (isFlagSet(frameSets[skillId].tag)) {
                if (isZero(this.frozen ? 1 : 0)) {
                    if (isFlagSet(this.locked ? 1 : 0) && isFlagSet(this.airborne ? 1 : 0)) {
                        // This eases toward the anchor by a fraction of the remaining gap. Integer
                        // division truncates toward zero, so with divisor d a gap smaller than d
                        // gives no step.
                        this.posX += (anchorX - this.posX) / constants[13];
                    }
                }
            }
            // Leaving the window of width kind on either side of targetX switches to the return
            // phase.
            if (isAtOrAbove(this.posX, this.targetX + frameSets[skillId].kind)) {
                this.phase = constants[0];
            }
            if (isLess(this.posX, this.targetX - frameSets[skillId].kind)) {
                this.phase = constants[0];
            }
        } else if (isEqual(this.phase, constants[0])) {
            if (isFlagSet(frameSets[skillId].tag)) {
                // Returning is the opposite case of following: it runs only when not frozen,
                // locked or airborne.
                if (isZero(this.frozen ? 1 : 0) && isZero(this.locked ? 1 : 0) && isZero(this.airborne ? 1 : 0)) {
                    this.posX += (this.targetX - this.posX) / constants[45];
                    this.posY += (this.targetY - this.posY) / constants[45];
                }
            }
            // The easing above stops moving once a gap is smaller than its divisor. This threshold
            // must be at least that divisor, or the return phase never ends.
            if (isLess(MathUtil.abs(this.targetX - this.posX), constants[18])) {
                if (isLess(MathUtil.abs(this.targetY - this.posY), constants[18])) {
                    this.mode = constants[2];
                    this.frame = constants[1];
                    this.phase = constants[1];
                    this.knockback = constants[1];
                }
            }
        }
    }

    // Picks the frame from the template type, then counts the timer down and reacts when it runs out.
    private void updateSprite() {
        // Nothing advances while the game is paused, including the timer.
        if (isZero(GameState.paused ? 1 : 0)) {
            int state;
            if (isFlagSet(this.animating ? 1 : 0)) {
                if (isEqual(getCurrentTemplate().count, constants[92])) {
                    state = constants[17];
                } else if (isEqual(getCurrentTemplate().count, constants[89])) {
                    state = constants[17];
                } else if (isEqual(getCurrentTemplate().count, constants[71])) {
                    state = constants[45];
                } else if (isEqual(getCurrentTemplate().count, constants[79])) {
                    state = constants[54];
                } else {
                    state = constants[43];
                }
            } else {
                state = constants[2];
            }
            // This is only a default. The template-count chain below may overwrite it, and a count
            // matched by no branch keeps it.
            this.currentFrame = state;
            if (isNotEqual(getCurrentTemplate().count, constants[19]) && isNotEqual(getCurrentTemplate().count, constants[20])) {
                if (isEqual(getCurrentTemplate().count, constants[75])) {
                    this.currentFrame = constants[111];
                } else if (isNotEqual(getCurrentTemplate().count, constants[107])
                        && isNotEqual(getCurrentTemplate().count, constants[33])
                        && isNotEqual(getCurrentTemplate().count, constants[108])
                        && isNotEqual(getCurrentTemplate().count, constants[109])
                        && isNotEqual(getCurrentTemplate().count, constants[110])) {
                    if (isNotEqual(getCurrentTemplate().count, constants[4])
                            && isNotEqual(getCurrentTemplate().count, constants[21])
                            && isNotEqual(getCurrentTemplate().count, constants[7])
                            && isNotEqual(getCurrentTemplate().count, constants[5])
                            && isNotEqual(getCurrentTemplate().count, constants[22])) {
                        if (isNotEqual(getCurrentTemplate().count, constants[31])
                                && isNotEqual(getCurrentTemplate().count, constants[32])) {
                            if (isNotEqual(getCurrentTemplate().count, constants[25])
                                    && isNotEqual(getCurrentTemplate().count, constants[24])
                                    && isNotEqual(getCurrentTemplate().count, constants[27])
                                    && isNotEqual(getCurrentTemplate().count, constants[8])) {
                                if (isEqual(getCurrentTemplate().count, constants[42])) {
                                    this.currentFrame = constants[43];
                                } else if (isEqual(getCurrentTemplate().count, constants[26])) {
                                    this.currentFrame = constants[18];
                                } else if (isEqual(getCurrentTemplate().count, constants[6])) {
                                    this.currentFrame = constants[9];
                                }
                            } else {
                                this.currentFrame = constants[45];
                            }
                        } else {
                            this.currentFrame = constants[44];
                        }
                    } else {
                        this.currentFrame = constants[46];
                    }
                } else {
                    this.currentFrame = constants[13];
                }
            } else {
                this.currentFrame = constants[13];
            }
            // The timer drops once per unpaused tick. The timeout branch runs on the first tick it
            // is no longer positive.
            this.timer -= constants[0];
            if (isPositive(this.timer)) {
                if (isFlagSet(frameSets[this.skillId].tag) && isAtOrAbove(this.posX, this.targetX - frameSets[skillId].kind)) {
                    frameSets[skillId].getClass();
                }
            } else {
                // && binds tighter than ||, so this reads as (target set and hidden) or stateFlag
                // clear.
                if (isNotNull(this.targetUnit) && !isZero(this.hidden ? 1 : 0) || !isFlagSet(this.stateFlag)) {
                    this.mode = constants[0];
                    // Knockback is the target's direction shifted left.
                    this.knockback = this.targetUnit.direction << constants[13];
                    this.phase = constants[112];
                    this.cooldown = constants[1];
                } else {
                    this.mode = constants[18];
                    if (isNotNull(this.targetUnit)) {
                        // Faces opposite to the target's direction. Being close enough to the
                        // target overrides the mode set just above.
                        this.facing = -this.targetUnit.direction;
                        if (isLess(MathUtil.abs(this.posX - this.targetUnit.posX), constants[47])) {
                            this.mode = constants[2];
                        }
                    }
                    // The chained assignment gives cooldown, knockback and phase the same value.
                    this.cooldown = this.knockback = this.phase = constants[1];
                    this.timer = constants[1];
                }
                // The target is dropped in both branches, so each timeout reacts to a target only
                // once.
                this.targetUnit = null;
            }
        }
    }
}
