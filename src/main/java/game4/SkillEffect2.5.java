/*
 * Moves one skill effect each frame according to the data block picked by skillId, and chooses
 * which animation frame it shows. runScript switches on the block's code: code 0 holds the effect
 * still; codes 1–3 patrol horizontally around targetX; code 4 either drifts in two axes or chases
 * aimTarget; code 5 moves with collision checks. Each path ends by setting animIndex, either from
 * the block's frame table or from a choice driven by the tick. updateTargeting uses elapsed as a
 * phase: first it steps toward target, plays parts and spawns a hit effect, then it eases back to
 * the centre. The constants and dataSets tables are static and shared by every instance.
 */
package game4;

/**
 * SkillEffect - 技能特效类（招式动画）
 * 基类：ParticleGroup（粒子组）
 *
 * 功能：按技能数据集移动特效、跟踪目标并选择动画帧
 */
public final class SkillEffect2 extends ParticleGroup {

	private static EffectRegistry registry;

	/** 水平运动方向乘数 */
	public int facing = SkillEffect2.constants[0];

	/** 水平活动中心 */
	public int targetX;

	/** 常量表（在类的其他部分初始化） */
	private static int[] constants;

	/** 竖直运动标志 */
	private byte depthFlag;

	/** 是否激活 */
	public boolean active;

	/** 上次重置时间 */
	private long lastHitTime;

	/** 渲染 Y 坐标 */
	public int posY;

	/**
	 * Set to constants[1] whenever motion state is reset, in runScript's restart step and in
	 * reset.
	 */
	private int cooldown;

	public int state;

	/** 跟随目标 */
	private Actor focus;

	/** 目标 */
	private Actor target;

	/** 伤害类型 */
	private byte effectType;

	/** 技能ID（对应 dataSets 的索引） */
	public int skillId;

	/** 为 true 时每帧重置动画状态 */
	public boolean restarting;

	/** 晃动开始时间 */
	private long timestamp;

	/** 渲染 X 坐标 */
	public int posX;

	/**
	 * When set, runScript stops right after its restart step, and updateTargeting takes no step
	 * toward target or centre.
	 */
	public boolean frozen;

	/** 跟踪目标 */
	public Actor aimTarget;

	/**
	 * Cleared together with focus when a frame sequence in updateTargeting finishes.
	 */
	private SkillEffect2 parent;

	/** 运动状态 */
	private int elapsed;

	/** 当前帧索引 */
	private int frameIndex;

	/** 数据集 */
	public static DataBlock[] dataSets;

	/** 是否按帧序列播放 */
	public boolean animating;

	public static Actor defaultTarget;

	/** 特效层级 */
	private byte layer;

	/** 当前动画帧 */
	private int animIndex;

	/**
	 * Rebuilt from a facing shifted left on each restart, and cleared when a sequence ends or the
	 * effect gets back to its centre.
	 */
	private int startY;

	/** 技能类型 */
	public short actionType;

	/** 所在图层 */
	private int currentLayer;

	/** 特效配置 ID */
	private short effectId;

	/** 强制方向标记（facing = constants[3]） */
	private boolean paused2;

	/** 释放者 */
	public Actor player;

	/** 竖直运动方向乘数 */
	private int depth = SkillEffect2.constants[0];

	/** 竖直活动中心 */
	public int targetY;

	/** 强制方向标记（facing = constants[0]） */
	private boolean dragging;

	/**
	 * Like active, makes runScript show frame constants[1] and skip movement; it also stops
	 * stepping in updateTargeting.
	 */
	public boolean blocked;

	/** 动画状态 */
	public int animState;

	/**
	 * Set to constants[1] by reset.
	 */
	public int canAct;

	/**
	 * The whole body is wrapped in a catch that drops any exception, so an out-of-range skillId or
	 * a null player skips the frame. The restart step runs before the frozen check, so a pending
	 * restart still applies to a frozen effect.
	 */
	private void runScript() {
		try {
			if (GameState.gameHalted) {
				return;
			}
			// ========== 重置行为状态 ==========
			if (restarting) {
				animState = constants[0];
				startY = player.facing << constants[13];
				elapsed = constants[112];
				cooldown = constants[1];
			}
			if (frozen) {
				return;
			}
			// An active or blocked effect shows frame constants[1] and does not move.
			if (!isZero(active ? 1 : 0) || blocked) {
				animIndex = constants[1];
				return;
			}
			// Any code other than 0–5 leaves the effect untouched.
			switch (dataSets[skillId].code) {

				// ========== 固定特效 ==========
				case 0:
					if (isEqual(skillId, constants[21])) {
						animState = constants[17];
					}
					animIndex = constants[1];
					return;

				// ========== 水平移动 ==========
				case 1:
				case 2:
				case 3:
					{
						byte vDir;
						// With flag equal to constants[0], the effect skips movement on ticks
						// where tick % constants[2] equals constants[0]. A flag above constants[2]
						// gets actionType % constants[2] added, so effects with different
						// actionType move at different speeds. Other nonzero flags lose
						// constants[0] on those same ticks.
						if (isEqual(vDir = dataSets[skillId].flag, constants[0])) {
							if (isEqual(GameClock.tick % constants[2], constants[0])) {
								return;
							}
						} else if (isGreater(vDir, constants[2])) {
							vDir += actionType % constants[2];
						} else if (isEqual(GameClock.tick % constants[2], constants[0]) && isNonZero(dataSets[skillId].flag)) {
							vDir -= constants[0];
						}
						// Because the step is multiplied by facing, facing alone sets the
						// direction.
						posX += vDir * facing;
						// 随机晃动
						if (isEqual(Trig.randomRange(constants[1], dataSets[skillId].kind), dataSets[skillId].kind / constants[13])) {
							animState = constants[2];
							timestamp = System.currentTimeMillis();
						}
						// 水平边界
						if (isGreater(posX, targetX + dataSets[skillId].kind)) {
							facing = constants[3];
							// This reads as skillId equal to constants[4] or constants[7]. Those
							// ids also switch animState and restart elapsed at the edge.
							if (!isNotEqual(skillId, constants[4]) || isEqual(skillId, constants[7])) {
								animState = constants[17];
								elapsed = constants[1];
							}
						} else if (isLess(posX, targetX - dataSets[skillId].kind)) {
							facing = constants[0];
							if (!isNotEqual(skillId, constants[4]) || isEqual(skillId, constants[7])) {
								animState = constants[17];
								elapsed = constants[1];
							}
						}
						// If not animating, ids below constants[4] alternate between two frames by
						// tick % constants[45], and other ids take lookupValue(tick). If
						// animating, the frame comes from data[frameIndex], which updateTargeting
						// advances.
						if (isZero(animating ? 1 : 0)) {
							if (isLess(skillId, constants[4])) {
								int dir1;
								if (isGreater(GameClock.tick % constants[45], constants[0])) {
									dir1 = constants[1];
								} else {
									dir1 = constants[0];
								}
								animIndex = dir1;
								return;
							}
							animIndex = lookupValue(GameClock.tick);
							return;
						}
						animIndex = dataSets[skillId].data[frameIndex];
						return;
					}

				// ========== 自由移动 / 跟踪目标 ==========
				case 4:
					// Ids below constants[113] drift on their own. Other ids move only when
					// aimTarget is set, and do nothing otherwise.
					if (isLess(skillId, constants[113])) {
						byte speed = (byte) (dataSets[skillId].flag + actionType % constants[2]);
						posX += speed * facing;
						// Vertical steps happen only on ticks whose phase modulo constants[43] is
						// above constants[2], and never for the four excluded ids. depthFlag
						// records that a vertical step happened.
						if (isGreater(GameClock.tick % constants[43], constants[2]) && isNotEqual(skillId, constants[114])
								&& isNotEqual(skillId, constants[115]) && isNotEqual(skillId, constants[116]) && isNotEqual(skillId, constants[117])) {
							depthFlag = (byte) constants[3];
							posY += speed * depth;
						}
						// 水平边界
						if (isGreater(posX, targetX + dataSets[skillId].kind)) {
							facing = constants[3];
							if (!isNotEqual(skillId, constants[5]) || isEqual(skillId, constants[6])) {
								animState = constants[17];
							}
							elapsed = constants[1];
						} else if (isLess(posX, targetX - dataSets[skillId].kind)) {
							facing = constants[0];
							if (!isNotEqual(skillId, constants[5]) || isEqual(skillId, constants[6])) {
								animState = constants[17];
							}
							elapsed = constants[1];
						}
						// 垂直边界
						if (isGreater(posY, targetY + constants[47])) {
							depth = constants[3];
						} else if (isLess(posY, targetY - (constants[52] + GameClock.tick % constants[43]))) {
							depth = constants[0];
						}
						if (animating) {
							animIndex = dataSets[skillId].data[frameIndex];
							return;
						}
						if (isLess(skillId, constants[4])) {
							int dir2;
							if (isGreater(GameClock.tick % constants[45], constants[0])) {
								dir2 = constants[1];
							} else {
								dir2 = constants[0];
							}
							animIndex = dir2;
							return;
						}
						animIndex = lookupValue(GameClock.tick);
						return;
					}
					if (isNotNull(aimTarget)) {
						byte aimDir = dataSets[skillId].flag;
						short aimDepth = dataSets[skillId].flag;
						// 离目标较远时加速
						if (isNotEqual(aimTarget.state, constants[0]) && isNotEqual(aimTarget.state, constants[44])
								&& isGreater(interval(posX, posY, aimTarget.posX, aimTarget.posY), dataSets[skillId].kind)) {
							aimDir = (byte) (dataSets[skillId].flag + constants[2]);
						}
						byte aimSpeed = (byte) (aimDir + actionType % constants[2]);
						aimDepth = (byte) (aimDepth + actionType % constants[2]);
						// While the target is in a live state, both latches are cleared and the
						// normal edge bouncing applies. Otherwise the latches are set from which
						// side of the centre posX has passed, and they persist across frames.
						// dragging is applied last, so it wins if both are set.
						if (isNotEqual(aimTarget.state, constants[0]) && isNotEqual(aimTarget.state, constants[44])) {
							dragging = constants[1] != 0;
							paused2 = constants[1] != 0;
							if (isAtMost(posX, targetX + dataSets[skillId].kind)) {
								if (isLess(posX, targetX - dataSets[skillId].kind)) {
									facing = constants[0];
									if (!isNotEqual(skillId, constants[5]) || isEqual(skillId, constants[6])) {
										animState = constants[17];
									}
									elapsed = constants[1];
								}
							} else {
								facing = constants[3];
								if (!isNotEqual(skillId, constants[5]) || isEqual(skillId, constants[6])) {
									animState = constants[17];
								}
								elapsed = constants[1];
							}
						} else if (isAtLeast(posX - targetX, dataSets[skillId].kind)) {
							paused2 = constants[0] != 0;
							dragging = constants[1] != 0;
						} else if (isAtLeast(targetX - posX, dataSets[skillId].kind)) {
							dragging = constants[0] != 0;
							paused2 = constants[1] != 0;
						}
						if (paused2) {
							facing = constants[3];
						}
						if (dragging) {
							facing = constants[0];
						}
						posX += aimSpeed * facing;
						if (isGreater(GameClock.tick % constants[43], constants[2]) && isNotEqual(skillId, constants[114])
								&& isNotEqual(skillId, constants[115]) && isNotEqual(skillId, constants[116]) && isNotEqual(skillId, constants[117])) {
							depthFlag = (byte) constants[3];
							posY += aimDepth * depth;
						}
						// 垂直边界
						if (isGreater(posY, targetY + constants[47])) {
							depth = constants[3];
						} else if (isLess(posY, targetY - (constants[52] + GameClock.tick % constants[43]))) {
							depth = constants[0];
						}
						if (isZero(animating ? 1 : 0)) {
							if (isLess(skillId, constants[4])) {
								int dir3;
								if (isGreater(GameClock.tick % constants[45], constants[0])) {
									dir3 = constants[1];
								} else {
									dir3 = constants[0];
								}
								animIndex = dir3;
								return;
							}
							animIndex = lookupValue(GameClock.tick);
							return;
						}
					}
					return;

				// ========== 带碰撞的移动 ==========
				case 5:
					{
						// Vertical speed adds (tick + actionType) % constants[2] to the horizontal
						// speed.
						byte aimDir2 = (byte) (dataSets[skillId].flag + actionType % constants[2]);
						posX += aimDir2 * facing;
						byte aimDepth2 = (byte) (aimDir2 + (GameClock.tick + actionType) % constants[2]);
						if (isGreater(GameClock.tick % constants[43], constants[2])) {
							posY += aimDepth2 * depth;
						}
						// 水平边界
						if (isGreater(posX, targetX + dataSets[skillId].kind)) {
							facing = constants[3];
							// At either edge most ids get animState constants[2]; ids constants[5]
							// and constants[6] get constants[17].
							if (isNotEqual(skillId, constants[5]) && isNotEqual(skillId, constants[6])) {
								animState = constants[2];
							} else {
								animState = constants[17];
							}
							elapsed = constants[1];
						} else if (isLess(posX, targetX - dataSets[skillId].kind)) {
							facing = constants[0];
							if (isNotEqual(skillId, constants[5]) && isNotEqual(skillId, constants[6])) {
								animState = constants[2];
							} else {
								animState = constants[17];
							}
							elapsed = constants[1];
						}
						// 垂直边界
						if (isGreater(posY, targetY + constants[47])) {
							depth = constants[3];
						} else if (isLess(posY, targetY - (constants[52] + GameClock.tick % constants[43]))) {
							depth = constants[0];
						}
						// 碰撞检测
						if (Collision.isBlocked(posX, posY, constants[2])) {
							if (isGreater(GameClock.tick % constants[43], constants[18])) {
								posY = Collision.invert(posY);
								animState = constants[45];
								elapsed = constants[1];
							}
							depth = constants[3];
						}
						if (isZero(animating ? 1 : 0)) {
							if (isLess(skillId, constants[4])) {
								int dir4;
								if (isGreater(GameClock.tick % constants[45], constants[0])) {
									dir4 = constants[1];
								} else {
									dir4 = constants[0];
								}
								animIndex = dir4;
								return;
							}
							animIndex = lookupValue(GameClock.tick);
							break;
						}
						animIndex = dataSets[skillId].data[frameIndex];
						return;
					}
				default:
					return;
			}
			return;
		} catch (Exception e1) {
			// 出错时跳过本帧
			return;
		}
	}

	/**
	 * Stamps lastHitTime. If player is set, it only requests a restart, which runScript applies on
	 * its next call using the player's facing. Without a player, it resets motion at once using
	 * this effect's own facing.
	 */
	public final void reset() {
		canAct = constants[1];
		lastHitTime = System.currentTimeMillis();

		if (isNotNull(player)) {
			restarting = constants[0] != 0;
			return;
		}
		// ========== 无施放者：重置运动状态 ==========
		restarting = constants[1] != 0;
		canAct = constants[1];
		animState = constants[0];
		elapsed = constants[112];
		startY = -facing << constants[2];
		cooldown = constants[1];
	}

	/**
	 * Checks skill ids in a fixed order, and the first match spawns one timed animation. Ids
	 * constants[73] and constants[74] take the final branch and pass constants[2] instead of
	 * constants[0]. Ids that match nothing spawn nothing.
	 */
	public final void playSequence() {
		if (isEqual(skillId, constants[64])) {
			AnimEffect.spawnTimed(constants[96], Actor.getInstance(), constants[0]);
			return;
		}
		if (isEqual(skillId, constants[61])) {
			AnimEffect.spawnTimed(constants[62], Actor.getInstance(), constants[0]);
			return;
		}
		if (isEqual(skillId, constants[68])) {
			AnimEffect.spawnTimed(constants[70], Actor.getInstance(), constants[0]);
			return;
		}
		if (isEqual(skillId, constants[71])) {
			AnimEffect.spawnTimed(constants[72], Actor.getInstance(), constants[0]);
			return;
		}
		if (isNotEqual(skillId, constants[73]) && isNotEqual(skillId, constants[74])) {
			if (!isNotEqual(skillId, constants[75]) || !isNotEqual(skillId, constants[76])) {
				AnimEffect.spawnTimed(constants[104], Actor.getInstance(), constants[0]);
				return;
			}
			if (!isNotEqual(skillId, constants[77]) || !isNotEqual(skillId, constants[78])) {
				AnimEffect.spawnTimed(constants[104], Actor.getInstance(), constants[0]);
				return;
			}
			if (isEqual(skillId, constants[79])) {
				AnimEffect.spawnTimed(constants[99], Actor.getInstance(), constants[0]);
				return;
			}
			// 以下特效在目标处播放
			if (!isNotEqual(skillId, constants[81]) || !isNotEqual(skillId, constants[82])) {
				AnimEffect.spawnTimed(constants[103], target, constants[0]);
				return;
			}
			if (isEqual(skillId, constants[55])) {
				AnimEffect.spawnTimed(constants[145], target, constants[0]);
				return;
			}
			if (isEqual(skillId, constants[56])) {
				AnimEffect.spawnTimed(constants[146], target, constants[0]);
				return;
			}
		} else {
			AnimEffect.spawnTimed(constants[105], Actor.getInstance(), constants[2]);
		}
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * Returns -1, 0 or 1; for example, (3, 5) gives -1 and (5, 5) gives 0.
	 */
	private static int compareLong(long v1, long v2) {
		if (v1 < v2) {
			return -1;
		} else {
			return v1 == v2 ? 0 : 1;
		}
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	/**
	 * Reads target's position directly, so target must be set while elapsed is zero. Elapsed zero
	 * is the approach phase and constants[0] is the return phase; any other value does nothing
	 * here.
	 */
	private void updateTargeting() {
		if (isZero(elapsed)) {
			// 跟踪目标
			int tx = target.posX;
			int ty = target.posY;
			// The end-of-sequence check and the hit-frame check both measure against the part
			// selected by currentLayer.
			currentLayer = layer;
			// 朝向目标
			if (isPositive(dataSets[skillId].flag)) {
				int dir;
				if (isAtLeast(posX, tx)) {
					dir = constants[1];
				} else {
					dir = constants[0];
				}
				facing = dir;
			}
			if (animating) {
				frameIndex += constants[0];
				// ========== 帧播放结束 ==========
				if (isAtLeast(frameIndex, dataSets[skillId].parts[currentLayer].length)) {
					frameIndex = constants[1];
					animState = constants[2];
					parent = null;
					focus = null;
					elapsed = constants[1];
					startY = constants[1];
				}
				// ========== 倒数第二帧：生成伤害特效 ==========
				if (isEqual(frameIndex, dataSets[skillId].parts[currentLayer].length - constants[0])) {
					if (isZero(effectType)) {
						AnimEffect.spawnWithDirection(effectId, tx, ty, constants[0], (byte) (
								isZero(facing) ? constants[3] : constants[0]));
					} else if (isEqual(effectType, constants[0]) && isNonNegative(effectId)) {
						BufferedSpawn.spawn(effectId, tx, ty, (byte) constants[0], (short) constants[3],
								isZero(facing) ? constants[3] : constants[0]);
					}
				}
				// ========== 播放帧序列 ==========
				animIndex = dataSets[skillId].parts[layer][frameIndex];
			} else {
				// Without a frame sequence, an effect spawns on every call while this phase lasts.
				AnimEffect.spawnWithDirection(effectId, tx, ty, constants[0], (byte) (
						isZero(facing) ? constants[3] : constants[0]));
			}
			// 向目标靠近
			if (isNonZero(dataSets[skillId].code) && isZero(active ? 1 : 0)
					&& isZero(frozen ? 1 : 0) && isZero(blocked ? 1 : 0)) {
				// Closes a 1/constants[13] share of the gap each call. With integer division, a
				// gap smaller than the divisor gives no step.
				posX += (tx - posX) / constants[13];
			}

			// 越界时返回
			if (isGreater(posX, targetX + dataSets[skillId].kind)) {
				elapsed = constants[0];
			}
			if (isLess(posX, targetX - dataSets[skillId].kind)) {
				elapsed = constants[0];
				return;
			}
			return;
		}
		if (isEqual(elapsed, constants[0])) {
			// ========== 返回活动中心 ==========
			if (isNonZero(dataSets[skillId].code) && isZero(active ? 1 : 0)
					&& isZero(frozen ? 1 : 0) && isZero(blocked ? 1 : 0)) {
				// Eases back by a 1/constants[45] share of the remaining distance on both axes.
				posX += (targetX - posX) / constants[45];
				posY += (targetY - posY) / constants[45];
			}

			// 已接近中心
			if (isLess(Trig.abs(targetX - posX), constants[18]) && isLess(Trig.abs(targetY - posY), constants[18])) {
				animState = constants[2];
				frameIndex = constants[1];
				elapsed = constants[1];
				startY = constants[1];
			}
		}
	}

	private static boolean isGreater(int i, int i1) {
		return i > i1;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	/**
	 * Returns the data block for skillId; an out-of-range skillId throws.
	 */
	public final DataBlock currentScript() {
		return dataSets[skillId];
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	/**
	 * Walks World.skillList from its last entry to its first and returns the first non-null effect
	 * whose actionType equals layerId. An empty list, or no match, returns null.
	 */
	public static SkillEffect2 findBySlot(int layerId) {
		// 倒序扫描特效列表
		for (int i = World.skillList.size() - constants[0]; isNonNegative(i); i--) {
			SkillEffect2 fx = (SkillEffect2) World.skillList.elementAt(i);
			if (isNotNull(fx) && isEqual(fx.actionType, layerId)) {
				return fx;
			}
		}
		return null;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}
}
