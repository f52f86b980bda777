/*
 * Drives a skill effect's per-call behaviour: updateMovement steps its animation toward a target
 * effect or unit, fires a follow-up spawn near the end of the sequence and drifts it toward the
 * target, then sends it back home once it strays too far. updateSprite picks a display frame from
 * the animation's count, counts down timer, and on expiry hands control back based on the caster
 * link. Both share moveState, status, heading, frameIndex and currentFrame, with the animations
 * table indexed by animationIndex.
 */
package game3;

public final class SkillEffect extends ItemGroup {

	/**
	 * The initializer reads the static constants27 array, so that array must be filled before any
	 * instance is built.
	 */
	public int direction = constants27[0];

	public int homeX;

	private static int[] constants27;

	public boolean frozen;

	public int y;

	private int subState;

	public int value;

	private Unit targetUnit;

	private byte spawnKind;

	public int animationIndex;

	public boolean linked;

	public int x;

	public boolean tracking;

	private SkillEffect targetEffect;

	private int moveState;

	private int frameIndex;

	/**
	 * Shared table indexed by animationIndex; chunks[sequence] lists frame numbers, a non-zero
	 * kind allows movement, and type bounds how far x may drift from homeX either way.
	 */
	public static DataBlock[] animations;

	public boolean animating;

	private byte sequenceIndex;

	private int currentFrame;

	private int heading;

	private int activeSequence;

	private short spawnId;

	public Unit caster;

	private int timer;

	public int homeY;

	public boolean homing;

	public int status;

	public int canMove;

	private void updateMovement() {
		// Approach state: aim at the target, play frames and drift until the home bounds are
		// crossed.
		if (isZero23(this.moveState)) {
			int n = constants27[1];
			int n2 = constants27[1];
			if (isNotNull29(this.targetEffect)) {
				n = this.targetEffect.x;
				n2 = this.targetEffect.y;
			}
			// Checked after targetEffect, so a target unit wins when both are set; with neither,
			// the aim point stays at constants27[1] on both axes.
			if (isNotNull29(this.targetUnit)) {
				n = this.targetUnit.x;
				n2 = this.targetUnit.y;
			}
			this.activeSequence = this.sequenceIndex;
			int direction;
			// Facing follows which side of the target x the effect is on, with a tie counting as
			// the target being behind.
			if (isGreaterOrEqual(this.x, n)) {
				direction = constants27[1];
			} else {
				direction = constants27[0];
			}
			this.direction = direction;
			if (isNonZero22(this.animating ? 1 : 0)) {
				this.frameIndex += constants27[0];
				// Running off the end of the sequence wraps frameIndex, drops both targets and
				// resets the state machine, so the next call starts over.
				if (isGreaterOrEqual(this.frameIndex, animations[this.animationIndex].chunks[this.activeSequence].length)) {
					this.frameIndex = constants27[1];
					this.status = constants27[2];
					this.targetEffect = null;
					this.targetUnit = null;
					this.moveState = constants27[1];
					this.heading = constants27[1];
				}
				// The spawn fires once per pass, when frameIndex reaches constants27[2] frames
				// before the end, at the aim point and with the facing mapped to a byte flag.
				if (isEqual5(this.frameIndex, animations[this.animationIndex].chunks[this.activeSequence].length -
						constants27[2])) {
					if (isZero23(this.spawnKind)) {
						int n3;
						// A spawnId equal to constants27[3] is replaced by constants27[144] as the
						// sprite to spawn.
						if (isEqual5(this.spawnId, constants27[3])) {
							n3 = constants27[144];
						} else {
							n3 = this.spawnId;
						}
						final int n4 = n3;
						final int n5 = n;
						final int n6 = n2;
						final int n7 = constants27[0];
						int n8;
						if (isZero23(this.direction)) {
							n8 = constants27[3];
						} else {
							n8 = constants27[0];
						}
						AnimatedSprite.spawnWithFlag(n4, n5, n6, n7, (byte)n8);
					} else if (isEqual5(this.spawnKind, constants27[0]) && isPositive(this.spawnId)) {
						final short spawnId = this.spawnId;
						final int n9 = n;
						final int n10 = n2;
						final int n11 = constants27[0];
						final int n12 = constants27[3];
						int n13;
						if (isZero23(this.direction)) {
							n13 = constants27[3];
						} else {
							n13 = constants27[0];
						}
						AutoEffect.spawn(spawnId, n9, n10, (byte)n11, (short)n12, n13);
					}
				}
				this.currentFrame = animations[this.animationIndex].chunks[this.sequenceIndex][this.frameIndex];
			}
			if (isNonZero22(animations[this.animationIndex].kind) && isZero23(this.frozen ? 1 : 0) && isZero23(this.tracking ? 1 : 0) &&
					isZero23(this.homing ? 1 : 0)) {
				// Closes a fixed fraction of the horizontal gap each call, so the step shrinks as
				// the effect nears the target.
				this.x += (n - this.x)/ constants27[13];
			}
			// Leaving homeX plus or minus the animation's type on either side switches to the
			// return state.
			if (isGreater(this.x, this.homeX + animations[this.animationIndex].type)) {
				this.moveState = constants27[0];
			}
			if (isLess6(this.x, this.homeX - animations[this.animationIndex].type)) {
				this.moveState = constants27[0];
			}
		}
		else if (isEqual5(this.moveState, constants27[0])) {
			// Return state: ease back toward home on both axes by 1/constants27[45] of the
			// remaining gap.
			if (isNonZero22(animations[this.animationIndex].kind) && isZero23(this.frozen ? 1 : 0) && isZero23(this.tracking ? 1 : 0) && isZero23(this.homing ? 1 : 0)) {
				this.x += (this.homeX - this.x)/ constants27[45];
				this.y += (this.homeY - this.y)/ constants27[45];
			}
			// Both axes must be within constants27[18] of home before the effect resets to idle.
			if (isLess6(TrigUtil.absInt(this.homeX - this.x), constants27[18]) && isLess6(TrigUtil.absInt(this.homeY - this.y),
					constants27[18])) {
				this.status = constants27[2];
				this.frameIndex = constants27[1];
				this.moveState = constants27[1];
				this.heading = constants27[1];
			}
		}
	}

	private void updateSprite() {
		// Runs only while Config.enabled is false.
		if (isZero23(Config.enabled ? 1 : 0)) {
			int frame;
			if (isNonZero22(this.animating ? 1 : 0)) {
				// The base frame depends on the animation count while animating and is
				// constants27[2] otherwise; the chain below can override it for specific counts.
				if (isEqual5(this.getAnimation().count, constants27[92])) {
					frame = constants27[17];
				}
				else if (isEqual5(this.getAnimation().count, constants27[89])) {
					frame = constants27[17];
				}
				else if (isEqual5(this.getAnimation().count, constants27[71])) {
					frame = constants27[45];
				}
				else if (isEqual5(this.getAnimation().count, constants27[79])) {
					frame = constants27[54];
				}
				else {
					frame = constants27[43];
				}
			}
			else {
				frame = constants27[2];
			}
			this.currentFrame = frame;
			if (isNotEqual(this.getAnimation().count, constants27[19]) && isNotEqual(this.getAnimation().count, constants27[20])) {
				if (isEqual5(this.getAnimation().count, constants27[75])) {
					this.currentFrame = constants27[111];
				}
				else if (isNotEqual(this.getAnimation().count, constants27[107]) && isNotEqual(this.getAnimation().count, constants27[33]) &&
						isNotEqual(this.getAnimation().count, constants27[108]) && isNotEqual(this.getAnimation().count, constants27[109])
						&& isNotEqual(this.getAnimation().count, constants27[110])) {
					if (isNotEqual(this.getAnimation().count, constants27[4]) && isNotEqual(this.getAnimation().count, constants27[21])
							&& isNotEqual(this.getAnimation().count, constants27[7]) && isNotEqual(this.getAnimation().count, constants27[5])
							&& isNotEqual(this.getAnimation().count, constants27[22])) {
						if (isNotEqual(this.getAnimation().count, constants27[31]) && isNotEqual(this.getAnimation().count, constants27[32])) {
							if (isNotEqual(this.getAnimation().count, constants27[25]) && isNotEqual(this.getAnimation().count, constants27[24])
									&& isNotEqual(this.getAnimation().count, constants27[27]) && isNotEqual(this.getAnimation().count, constants27[8])) {
								if (isEqual5(this.getAnimation().count, constants27[42])) {
									this.currentFrame = constants27[43];
								}
								else if (isEqual5(this.getAnimation().count, constants27[26])) {
									this.currentFrame = constants27[18];
								}
								else if (isEqual5(this.getAnimation().count, constants27[6])) {
									this.currentFrame = constants27[9];
								}
							}
							else {
								this.currentFrame = constants27[45];
							}
						}
						else {
							this.currentFrame = constants27[44];
						}
					}
					else {
						this.currentFrame = constants27[46];
					}
				}
				else {
					this.currentFrame = constants27[13];
				}
			}
			else {
				this.currentFrame = constants27[13];
			}
			// Each call spends one step of timer; the caster handling below runs only after it
			// goes negative.
			this.timer -= constants27[0];
			if (isNonNegative(this.timer)) {
				if (isNonZero22(animations[this.animationIndex].kind) && isGreater(this.x, this.homeX - animations[this.animationIndex].type)) {
					return;
				}
			}
			else {
				// A linked caster or a zero canMove puts the effect into state constants27[112]
				// with heading taken from the caster's direction shifted left.
				if ((isNotNull29(this.caster) && !isZero23(this.linked ? 1 : 0)) || !isNonZero22(this.canMove)) {
					this.status = constants27[0];
					this.heading = isNotNull29(this.caster) ? this.caster.direction << constants27[13] : this.heading;
					this.moveState = constants27[112];
					this.subState = constants27[1];
				}
				else {
					this.status = constants27[18];
					if (isNotNull29(this.caster)) {
						// Otherwise the effect faces away from the caster, and a caster closer
						// than constants27[47] horizontally changes the status to constants27[2].
						this.direction = -this.caster.direction;
						if (isLess6(TrigUtil.absInt(this.x - this.caster.x), constants27[47])) {
							this.status = constants27[2];
						}
					}
					final int cleared = constants27[1];
					this.subState = cleared;
					this.heading = cleared;
					this.moveState = cleared;
					this.timer = constants27[1];
				}
				// The caster reference is cleared on both paths, so expiry is handled once per
				// assignment.
				this.caster = null;
			}
		}
	}
}
