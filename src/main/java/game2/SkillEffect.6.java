/*
 * Animates a skill effect and moves it by its phase, and both methods share its position, frame
 * and state fields. In the updateMotion branch guarded by the isTrue check on phase, the effect
 * faces an anchor (attackBox, else parent) and steps its frame row. At the second-to-last frame it
 * spawns a follow-up effect through AnimatedEffect or AutoEffect, chosen by kind. In the other
 * branch it eases toward its target and resets on arrival. applyAction, gated on Codec.enabled,
 * maps the current frame count to an animation index and counts timer down; when the timer stops
 * being positive it settles state against attachedTo and then clears attachedTo.
 */
package game2;

public final class SkillEffect extends DrawableList {

	/**
	 * Shared by every instance and indexed by cursor; each entry supplies frames[row][frame]
	 * animation indices plus the kind and type values read during movement.
	 */
	public static AssetHolder[] animationTable;

	public int posX, posY;
	public int targetX, targetY;

	/**
	 * Row selector for the frame table: copied into animIndex2 for the length checks and used
	 * directly when reading animIndex.
	 */
	private byte alphaMode;
	/**
	 * Passed as the effect id to the spawners at the follow-up frame, and not used as a countdown
	 * here.
	 */
	private short cooldown;
	private byte kind;

	public int state;
	private int animIndex2;
	private int animIndex;
	private int phase;
	private int counter;
	public int index;
	public int direction = SkillEffect.constants18[0];
	public int cursor;
	/**
	 * Position within the current frame row; it is advanced, wrapped and reset by updateMotion and
	 * by the arrival reset.
	 */
	private int animIndex3;
	public int cellIndex;
	private int timer;

	private int offsetX;

	public boolean active2;
	public boolean grounded;
	public boolean airborne;
	public boolean visible;

	public boolean hidden;
	public Unit attachedTo;
	private SkillEffect parent;

	private Unit attackBox;
	private static int[] constants18;

	/**
	 * Updates motion, direction, and animation.
	 */
	private void updateMotion() {
		if (isTrue(this.phase)) {
			int anchorX = constants18[1];
			int anchorY = constants18[1];
			// attackBox is checked after parent, so when both are set the attack box's position
			// wins; with neither set, the anchor keeps the constants18[1] default.
			if (isNotNull18(this.parent)) {
				anchorX = this.parent.posX;
				anchorY = this.parent.posY;
			}
			if (isNotNull18(this.attackBox)) {
				anchorX = this.attackBox.posX;
				anchorY = this.attackBox.posY;
			}
			this.animIndex2 = this.alphaMode;
			int facing;
			// A posX equal to anchorX takes the greater-or-equal branch and selects the
			// constants18[1] facing.
			if (isGreaterOrEqual(this.posX, anchorX)) {
				facing = constants18[1];
			} else {
				facing = constants18[0];
			}
			this.direction = facing;
			if (isNonZero15(this.active2 ? 1 : 0)) {

				this.animIndex3 += constants18[0];
				// On running past the row's end, the frame index is reset before it is read below,
				// so the read at the end of this block stays in range. The reset also drops both
				// anchors, but this call keeps using the anchor already computed.
				if (isGreaterOrEqual(this.animIndex3, animationTable[cursor].frames[this.animIndex2].length)) {
					this.animIndex3 = constants18[1];
					this.state = constants18[2];
					this.parent = null;
					this.attackBox = null;
					this.phase = constants18[1];
					this.counter = constants18[1];
				}
				// Second-to-last frame: spawn the follow-up effect
				if (isEqual4(this.animIndex3, animationTable[this.cursor].frames[this.animIndex2].length - constants18[2])) {
					if (isTrue(kind)) {
						int effectId = this.cooldown;
						// An id matching constants18[3] is swapped for constants18[144] before
						// spawning.
						if (isEqual4(effectId, constants18[3])) {
							effectId = constants18[144];
						}
						int spawnX = anchorX;
						int spawnY = anchorY;
						int spawnStep = constants18[0];
						int mirror = constants18[0];
						// The spawn is mirrored by direction, which was just recomputed from the
						// anchor side.
						if (isTrue(this.direction)) {
							mirror = constants18[3];
						}
						AnimatedEffect.spawnWithStep(effectId, spawnX, spawnY, spawnStep, (byte) mirror);
					} else if (isEqual4(kind, constants18[0])) {
						// AutoEffect is spawned only when the id passes the non-negative check;
						// otherwise this kind spawns nothing.
						if (isNonNegative(this.cooldown)) {
							short autoId = this.cooldown;
							int autoX = anchorX;
							int autoY = anchorY;
							int autoLayer = constants18[0];
							int autoSpan = constants18[3];
							int autoMirror = constants18[0];
							if (isTrue(this.direction)) {
								autoMirror = constants18[3];
							}
							AutoEffect.spawn(autoId, autoX, autoY, (byte) autoLayer, (short) autoSpan, autoMirror);
						}
					}
				}
				this.animIndex = animationTable[this.cursor].frames[this.alphaMode][this.animIndex3];
			}
			if (isNonZero15(animationTable[this.cursor].kind)) {
				if (isTrue(this.visible ? 1 : 0)) {
					if (isTrue(this.grounded ? 1 : 0)) {
						if (isTrue(this.airborne ? 1 : 0)) {
							// Integer division means a gap smaller in magnitude than the divisor
							// moves posX by zero, so the effect can stop just short of the anchor.
							this.posX += (anchorX - this.posX) / constants18[13];
						}
					}
				}
			}
			// Drifting outside targetX plus or minus the entry's type switches phase to
			// constants18[0], so the next call takes the homing branch below.
			if (isGreaterThan(this.posX, this.targetX + animationTable[this.cursor].type)) {
				this.phase = constants18[0];
			}
			if (isLess4(this.posX, this.targetX - animationTable[this.cursor].type)) {
				this.phase = constants18[0];
			}
			return;
		}
		if (isEqual4(this.phase, constants18[0])) {
			if (isNonZero15(animationTable[this.cursor].kind)) {
				if (isTrue(this.visible ? 1 : 0)) {
					if (isTrue(this.grounded ? 1 : 0)) {
						if (isTrue(this.airborne ? 1 : 0)) {
							this.posX += (this.targetX - this.posX) / constants18[45];
							this.posY += (this.targetY - this.posY) / constants18[45];
						}
					}
				}
			}
			// Arrival needs both axes within constants18[18]; it then resets state, frame and
			// phase, as the frame wrap does.
			if (isLess4(MathUtil.absValue(this.targetX - this.posX), constants18[18])) {
				if (isLess4(MathUtil.absValue(this.targetY - this.posY), constants18[18])) {
					this.state = constants18[2];
					this.animIndex3 = constants18[1];
					this.phase = constants18[1];
					this.counter = constants18[1];
					return;
				}
			}
		}
	}

	/**
	 * Picks the animation index for the current frame and, once the timer runs out,
	 * settles the state against the attached unit.
	 */
	private void applyAction() {
		if (isTrue(Codec.enabled ? 1 : 0)) {
			int nextAnim;
			// The first lookup assigns animIndex, and the chain after it starts from this
			// nextAnim. So a count that matches none of its cases keeps this value.
			if (isNonZero15(this.active2 ? 1 : 0)) {
				if (isEqual4(this.currentFrame().count, constants18[92])) {
					nextAnim = constants18[17];
				} else {
					if (isEqual4(this.currentFrame().count, constants18[89])) {
						nextAnim = constants18[17];
					} else {
						if (isEqual4(this.currentFrame().count, constants18[71])) {
							nextAnim = constants18[45];
						} else if (isEqual4(this.currentFrame().count, constants18[79])) {
							nextAnim = constants18[54];
						} else {
							nextAnim = constants18[43];
						}
					}
				}
			} else {
				nextAnim = constants18[2];
			}
			this.animIndex = nextAnim;
			// The first match wins: counts equal to entries 19, 20, 107, 33, 108, 109 or 110 give
			// entry 13, 75 gives 111, 4, 21, 7, 5 or 22 give 46, 31 or 32 give 44, and 25, 24, 27
			// or 8 give 45.
			if (isNotEqual(this.currentFrame().count, constants18[19])) {
				if (isNotEqual(this.currentFrame().count, constants18[20])) {
					if (isEqual4(this.currentFrame().count, constants18[75])) {
						nextAnim = constants18[111];
					} else if (isNotEqual(this.currentFrame().count, constants18[107])) {
						if (isNotEqual(this.currentFrame().count, constants18[33])) {
							if (isNotEqual(this.currentFrame().count, constants18[108])) {
								if (isNotEqual(this.currentFrame().count, constants18[109])) {
									if (isNotEqual(this.currentFrame().count, constants18[110])) {
										if (isNotEqual(this.currentFrame().count, constants18[4])) {
											if (isNotEqual(this.currentFrame().count, constants18[21])) {
												if (isNotEqual(this.currentFrame().count, constants18[7])) {
													if (isNotEqual(this.currentFrame().count, constants18[5])) {
														if (isNotEqual(this.currentFrame().count, constants18[22])) {
															if (isNotEqual(this.currentFrame().count, constants18[31])) {
																if (isNotEqual(this.currentFrame().count, constants18[32])) {
																	if (isNotEqual(this.currentFrame().count, constants18[25])) {
																		if (isNotEqual(this.currentFrame().count, constants18[24])) {
																			if (isNotEqual(this.currentFrame().count, constants18[27])) {
																				if (isNotEqual(this.currentFrame().count, constants18[8])) {
																					// Only after every earlier case fails are entries
																					// 42, 26 and 6 tried, giving 43, 18 and 9.
																					if (isEqual4(this.currentFrame().count, constants18[42])) {
																						nextAnim = constants18[43];
																					} else if (isEqual4(this.currentFrame().count, constants18[26])) {
																						nextAnim = constants18[18];
																					} else if (isEqual4(this.currentFrame().count, constants18[6])) {
																						nextAnim = constants18[9];
																					}
																				} else {
																					nextAnim = constants18[45];
																				}
																			} else {
																				nextAnim = constants18[45];
																			}
																		} else {
																			nextAnim = constants18[45];
																		}
																	} else {
																		nextAnim = constants18[45];
																	}
																} else {
																	nextAnim = constants18[44];
																}
															} else {
																nextAnim = constants18[44];
															}
														} else {
															nextAnim = constants18[46];
														}
													} else {
														nextAnim = constants18[46];
													}
												} else {
													nextAnim = constants18[46];
												}
											} else {
												nextAnim = constants18[46];
											}
										} else {
											nextAnim = constants18[46];
										}
									} else {
										nextAnim = constants18[13];
									}
								} else {
									nextAnim = constants18[13];
								}
							} else {
								nextAnim = constants18[13];
							}
						} else {
							nextAnim = constants18[13];
						}
					} else {
						nextAnim = constants18[13];
					}
				} else {
					nextAnim = constants18[13];
				}
			} else {
				nextAnim = constants18[13];
			}
			this.animIndex = nextAnim;
			this.timer -= constants18[0];
			// While the timer stays positive, the method returns early inside the target window
			// and otherwise changes nothing more this call.
			if (isPositive(this.timer)) {
				if (isNonZero15(animationTable[this.cursor].kind)) {
					if (isGreaterThan(this.posX, this.targetX - animationTable[this.cursor].type)) {
						animationTable[this.cursor].getClass();
						return;
					}
				}
			} else {
				// && binds tighter than ||, so this branch runs when an attached unit exists and
				// hidden is unset, or when the cellIndex check fails, whatever attachedTo is.
				if (isNotNull18(this.attachedTo) && !isTrue(this.hidden ? 1 : 0) || !isNonZero15(this.cellIndex)) {
					this.state = constants18[0];
					// The counter takes the attached unit's direction shifted left by
					// constants18[13], or constants18[1] when no unit is attached.
					this.counter = isNotNull18(this.attachedTo) ? this.attachedTo.direction << constants18[13] : constants18[1];
					this.phase = constants18[112];
					this.offsetX = constants18[1];
				} else {
					this.state = constants18[18];
					if (isNotNull18(this.attachedTo)) {
						// The effect faces opposite to the attached unit, and a unit within
						// constants18[47] horizontally replaces the constants18[18] state with
						// constants18[2].
						this.direction = -this.attachedTo.direction;
						if (isLess4(MathUtil.absValue(this.posX - this.attachedTo.posX), constants18[47])) {
							this.state = constants18[2];
						}
					}
					int cleared = constants18[1];
					this.offsetX = cleared;
					this.counter = cleared;
					this.phase = cleared;
					this.timer = constants18[1];
				}

				// attachedTo is cleared on both expiry paths, so later expiries with no new
				// attachment take the null-unit handling.
				this.attachedTo = null;
			}
		}
	}

}
