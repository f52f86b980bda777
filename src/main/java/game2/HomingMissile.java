/*
 * Moves and draws homing projectiles kept in the shared tertiaryList. spawn builds a missile
 * either aimed at a Unit (phase 0) or flying back to an ItemTemplate launcher (phase 1). Each
 * update turns it toward its goal by at most 15 degrees a step, moves it, and removes it on
 * arrival or once its lifetime runs out, calling target.scrollBy or setting launcher.enabled. The
 * class-wide mode from the last unit spawn picks both the trail particle argument and the body
 * sprite size, and the static particles list is shared by all missiles. cinitclone must run before
 * any constructor, because every field default reads from constants.
 */
package game2;

import java.util.Vector;

public final class HomingMissile extends Effect {
	private int velocityY;
	private int posY;
	private boolean friendly;
	private int velocityX;
	private int frameIndex;
	private int posX;
	private int kind;
	private int launchX;
	private int launchY;
	private int angle;
	/**
	 * Starts at 256 and grows by 1024 per target-steering update while below 8192, so it tops out
	 * at 8448, which still fits in a short.
	 */
	private short speed;
	private int frame;
	private int shotCount;
	/**
	 * Counts updates toward the 60 limit that ends steering and forces removal.
	 */
	private int lifetime;
	/**
	 * 1 for a missile built with a launcher, 0 for one built with a target; update picks its
	 * destination from this.
	 */
	private int phase;
	private Unit target;
	private ItemTemplate launcher;
	/**
	 * Filled by cinitclone with 25 entries, but only indexes 0–15 are read, because frameIndex
	 * comes from the direction search in update; the value becomes frame, which render multiplies
	 * by 23 for the source offset.
	 */
	private static byte[] spriteFrames;
	/**
	 * Trail Avatars shared by every missile: each update adds one and advances all of them, so
	 * with several missiles alive each trail ages once per missile per frame.
	 */
	private static Vector particles;
	/**
	 * Indexed by frameIndex (0–15) and passed as the sixth drawRegion argument, so each direction
	 * bin picks how the sheet region is drawn.
	 */
	private static int[] spriteTypes;
	private static int spriteType;
	/**
	 * Set only by the unit-target spawn and read by every missile's update and render, so a new
	 * spawn changes missiles already in flight.
	 */
	private static int mode;
	/**
	 * 18 ascending angle bounds from 0 to 370; consecutive pairs form the 17 bins searched in
	 * update, and the last bin (345–370) maps back to index 0.
	 */
	private static int[] pathPoints;
	private static int[] constants;

	static {
		Static.regClass(175);
		cinitclone();
	}

	/**
	 * Builds a phase 1 missile with angle 180 and matching velocity; target stays null, so update
	 * skips the unit-steering block and heads for launcher.gridX and gridY.
	 */
	private HomingMissile(int x, int y, ItemTemplate launcher) {
		this.speed = (short) constants[1];
		this.shotCount = constants[2];
		this.frame = constants[3];
		this.phase = constants[2];
		this.posX = x;
		this.posY = y;
		this.launcher = launcher;
		if (isGreater(x, launcher.gridX)) {
			setAngle(constants[6]);
		} else {
			setAngle(constants[7]);
		}
		this.speed = (short) constants[1];
		this.angle = constants[8];
		this.velocityX = this.speed * MathUtil.sin(this.angle) >> constants[0];
		this.velocityY = this.speed * MathUtil.cos(this.angle) >> constants[0];
	}

	/**
	 * Builds a phase 0 missile aimed at target. A friendly one starts at angle 90 because
	 * shotCount is 1 on entry; otherwise it starts at 240 when x exceeds target.posX and at 300 if
	 * not.
	 */
	private HomingMissile(int x, int y, boolean friendly, int kind, int launchX, int launchY,
			Unit target) {
		this.speed = (short) constants[1];
		this.shotCount = constants[2];
		this.frame = constants[3];
		this.phase = constants[3];
		this.posX = x;
		this.posY = y;
		this.friendly = friendly;
		this.kind = kind;
		this.launchX = launchX;
		this.launchY = launchY;
		this.target = target;
		if (isNonZero(friendly ? 1 : 0)) {
			setAngle(this.shotCount * constants[4]);
			this.shotCount += constants[2];
			if (isGreater(this.shotCount, constants[5])) {
				this.shotCount = constants[2];
			}
		} else if (isGreater(x, target.posX)) {
			setAngle(constants[6]);
		} else {
			setAngle(constants[7]);
		}
	}

	/**
	 * One frame: adds a trail particle, steers with a speed ramp and picks the sprite direction
	 * while the target is far and lifetime is young, then steers toward the phase goal, removes
	 * the missile on arrival or timeout, and finally ages the shared particles.
	 */
	public void update() {
		int dx;
		int dy;
		int angle;
		int i;
		int pathIndex;
		Avatar ai;
		// trail particle size depends on the current mode
		if (isGreater(mode, constants[9])) {
			ai = new Avatar(this.posX, this.posY, constants[10]);
			particles.addElement(ai);
		} else if (isGreater(mode, constants[11]) && isAtMost(mode, constants[9])) {
			ai = new Avatar(this.posX, this.posY, constants[12]);
			particles.addElement(ai);
		} else if (isGreater(mode, constants[13]) && isAtMost(mode, constants[11])) {
			ai = new Avatar(this.posX, this.posY, constants[14]);
			particles.addElement(ai);
		} else if (isPositive(mode) && isAtMost(mode, constants[13])) {
			ai = new Avatar(this.posX, this.posY, constants[5]);
			particles.addElement(ai);
		}
		// This block runs only while the missile is at least 16 away on some axis and lifetime is
		// at most 60; dy aims at target.posY minus half the target's armor.
		if (isNotNull(this.target)) {
			dx = this.target.posX - this.posX;
			dy = this.target.posY - (this.target.armor >> constants[2]) - this.posY;
			// Phase 0 counts lifetime again below, so a missile with a target gains 2 per update
			// and times out on its 31st update (62 > 60).
			this.lifetime += constants[2];
			if ((!isLess(MathUtil.absValue(dx), constants[15])
						|| isAtLeast(MathUtil.absValue(dy),
								constants[15]))
					&& isAtMost(this.lifetime, constants[16])) {
				angle = MathUtil.atan(dx, dy);
				// The heading changes only when the bearing differs by less than 90 degrees or the
				// squared distance exceeds 4096, a distance over 64; otherwise it is kept.
				if (!isAtLeast(Math.abs(angle - this.angle),
							constants[4])
						|| isGreater(dx * dx + dy * dy,
								constants[17])) {
					// Within 15 degrees the heading snaps to the bearing; otherwise it turns 15
					// degrees the short way. Example: heading 350 and bearing 10 give -340, below
					// -180, so the heading becomes normalizeAngle(365).
					if (isLess(Math.abs(angle - this.angle),
								constants[18])) {
						this.angle = angle;
					} else if (isNotNegative(angle - this.angle)
								&& !isAtLeast(angle
										- this.angle,
										constants[8])
							|| !isAtLeast(angle - this.angle,
										constants[19])) {
						this.angle = MathUtil.normalizeAngle(this.angle + constants[18]);
					} else {
						this.angle = MathUtil.normalizeAngle(this.angle - constants[18]);
					}
				}
				if (isLess(this.speed, constants[20])) {
					this.speed += constants[21];
				}
				this.velocityX = this.speed
						* MathUtil.sin(this.angle) >> constants[0];
				this.velocityY = this.speed
						* MathUtil.cos(this.angle) >> constants[0];
				// Precedence makes this (dx + velocityX) >> 10: the remaining gap plus velocity is
				// divided by 1024 with an arithmetic shift, so dx 2048 with velocityX 0 moves 2
				// units.
				int deltaX = dx + this.velocityX >> constants[0];
				this.posX += deltaX;
				int deltaY = dy + this.velocityY >> constants[0];
				this.posY += deltaY;
				// pick the sprite frame whose angle range holds the travel direction
				int travelAngle = MathUtil.atan(deltaX, -deltaY);
				i = constants[3];
				while (true) {
					// The search stops at index 16 because each test reads pathPoints[i + 1]. A
					// travelAngle of 100 falls in 75..105 and gives index 4, while the 345..370
					// bin and an angle in no bin both give 0; shared bounds such as 15 match the
					// lower bin first.
					if (!isAtLeast(i, pathPoints.length - constants[2])) {
						if (isAtLeast(travelAngle, pathPoints[i])
								&& isAtMost(travelAngle,
										pathPoints[i + constants[2]])) {
							if (isAtLeast(i, constants[15])) {
								pathIndex = constants[3];
							} else {
								pathIndex = i;
							}
							break;
						} else {
							i++;
							continue;
						}
					} else {
						pathIndex = constants[3];
						break;
					}

				}
				this.frameIndex = pathIndex;
				this.frame = spriteFrames[this.frameIndex];
				// spriteType is static, so each missile's update overwrites it for all of them.
				spriteType = spriteTypes[this.frameIndex];
			}
		}
		// They stay zero only if phase is neither 0 nor 1, leaving the turn and move below driven
		// by velocity alone.
		dx = constants[3];
		dy = constants[3];
		if (isNonZero(this.phase)) {
			if (isEqual(this.phase, constants[2])) {
				// Phase 1 aims at launcher.gridY minus 10; arrival means both axes within 16, or
				// lifetime over 60.
				dx = this.launcher.gridX - this.posX;
				dy = this.launcher.gridY - constants[0] - this.posY;
				this.lifetime += constants[2];
				if ((isLess(MathUtil.absValue(dx), constants[15])
							&& !isAtLeast(MathUtil.absValue(dy),
									constants[15]))
						|| isGreater(this.lifetime, constants[16])) {
					// constants[2] is 1, so arrival always sets launcher.enabled to true.
					if (constants[2] != 0) {
						this.launcher.enabled = true;
					} else {
						this.launcher.enabled = false;
					}
					// Leaving here skips the final move and the particle aging for this frame.
					tertiaryList.removeElement(this);
					return;
				}
			}
		} else {
			dx = this.target.posX - this.posX;
			dy = this.target.posY - constants[0] - this.posY;
			this.lifetime += constants[2];
			// When target.state is 5 or 14, the missile also closes half the remaining gap each
			// update, so 40 units away becomes 20.
			if (!isNotEqual(this.target.state, constants[12])
					|| isEqual(this.target.state, constants[22])) {
				this.posX += (this.target.posX - this.posX) / constants[10];
				this.posY += (this.target.posY - this.posY) / constants[10];
			}
			if ((isLess(MathUtil.absValue(dx),
						constants[15])
					&& !isAtLeast(MathUtil.absValue(dy),
							constants[15]))
					|| isGreater(this.lifetime, constants[16])) {
				// On arrival or timeout the stored launchX, launchY, friendly and kind go to
				// target.scrollBy before the missile leaves the list.
				this.target.scrollBy(this.launchX, this.launchY, this.friendly, this.kind);
				tertiaryList.removeElement(this);
				return;
			}
		}
		// Same turn rule as above but without the speed ramp or velocity update, so the velocity
		// from the last target steering, or from the constructor, still applies.
		angle = MathUtil.atan(dx, dy);
		if (!isAtLeast(Math.abs(angle - this.angle),
					constants[4])
				|| isGreater(dx * dx + dy * dy, constants[17])) {
			if (isLess(Math.abs(angle - this.angle),
						constants[18])) {
				this.angle = angle;
			} else if (isNotNegative(angle - this.angle)
						&& !isAtLeast(angle
								- this.angle,
								constants[8])
					|| !isAtLeast(angle - this.angle,
								constants[19])) {
				this.angle = MathUtil.normalizeAngle(this.angle + constants[18]);
			} else {
				this.angle = MathUtil.normalizeAngle(this.angle - constants[18]);
			}
		}
		int deltaX = dx + this.velocityX >> constants[0];
		this.posX += deltaX;
		int deltaY = dy + this.velocityY >> constants[0];
		this.posY += deltaY;
		i = constants[3];
		// removeElementAt shifts later entries down, so i only advances when nothing was removed;
		// a particle goes once its frame passes 3.
		while (isLess(i, particles.size())) {
			ai = (Avatar) particles.elementAt(i);
			ai.advance();
			if (isGreater(ai.frame, constants[5])) {
				particles.removeElementAt(i);
			} else {
				i++;
			}
		}
	}

	/**
	 * Derives both velocities from the current speed with a 10-bit shift, so speed must be set
	 * before calling it, as both constructors do.
	 */
	private void setAngle(int angle) {
		this.angle = angle;
		this.velocityX = this.speed * MathUtil.sin(angle) >> constants[0];
		this.velocityY = this.speed * MathUtil.cos(angle) >> constants[0];
	}

	/**
	 * Builds constants first, since every table size, index and value comes from them, then resets
	 * the shared particle list and the three lookup tables.
	 */
	public static void cinitclone() {
		initConstants();
		particles = new Vector<Avatar>();
		spriteType = constants[3];
		byte[] sf = new byte[constants[47]];
		sf[constants[3]] = (byte) constants[3];
		sf[constants[2]] = (byte) constants[2];
		sf[constants[10]] = (byte) constants[10];
		sf[constants[5]] = (byte) constants[2];
		sf[constants[14]] = (byte) constants[3];
		sf[constants[12]] = (byte) constants[2];
		sf[constants[48]] = (byte) constants[10];
		sf[constants[23]] = (byte) constants[2];
		sf[constants[30]] = (byte) constants[3];
		sf[constants[49]] = (byte) constants[2];
		sf[constants[0]] = (byte) constants[10];
		sf[constants[50]] = (byte) constants[2];
		sf[constants[32]] = (byte) constants[3];
		sf[constants[51]] = (byte) constants[2];
		sf[constants[22]] = (byte) constants[10];
		sf[constants[18]] = (byte) constants[2];
		sf[constants[15]] = (byte) constants[3];
		sf[constants[35]] = (byte) constants[2];
		sf[constants[52]] = (byte) constants[10];
		sf[constants[53]] = (byte) constants[2];
		sf[constants[28]] = (byte) constants[3];
		sf[constants[54]] = (byte) constants[2];
		sf[constants[55]] = (byte) constants[10];
		sf[constants[45]] = (byte) constants[2];
		sf[constants[56]] = (byte) constants[3];
		spriteFrames = sf;
		// 16 entries, one for each direction index the search in update can produce.
		int[] st = new int[constants[15]];
		st[constants[3]] = constants[3];
		st[constants[2]] = constants[3];
		st[constants[10]] = constants[3];
		st[constants[5]] = constants[23];
		st[constants[14]] = constants[48];
		st[constants[12]] = constants[48];
		st[constants[48]] = constants[48];
		st[constants[23]] = constants[10];
		st[constants[30]] = constants[10];
		st[constants[49]] = constants[5];
		st[constants[0]] = constants[5];
		st[constants[50]] = constants[14];
		st[constants[32]] = constants[12];
		st[constants[51]] = constants[12];
		st[constants[22]] = constants[12];
		st[constants[18]] = constants[2];
		spriteTypes = st;
		int[] pp = new int[constants[52]];
		pp[constants[3]] = constants[3];
		pp[constants[2]] = constants[18];
		pp[constants[10]] = constants[57];
		pp[constants[5]] = constants[58];
		pp[constants[14]] = constants[59];
		pp[constants[12]] = constants[60];
		pp[constants[48]] = constants[61];
		pp[constants[23]] = constants[62];
		pp[constants[30]] = constants[63];
		pp[constants[49]] = constants[64];
		pp[constants[0]] = constants[65];
		pp[constants[50]] = constants[66];
		pp[constants[32]] = constants[67];
		pp[constants[51]] = constants[68];
		pp[constants[22]] = constants[69];
		pp[constants[18]] = constants[70];
		pp[constants[15]] = constants[71];
		pp[constants[35]] = constants[72];
		pathPoints = pp;
	}

	/**
	 * Friendly missiles draw an animated image chosen by kind and Clock.frameCount and return
	 * without drawing particles; others draw a region of Images.missileSheet chosen by mode, then
	 * every shared particle.
	 */
	public void render(ScaledGraphics gfx) {
		int index;
		int x;
		int y;
		if (isNonZero(this.friendly ? 1 : 0)) {
			// Kind 114 cycles over 7 frames: the first image for indexes 0–3 and the second for
			// 4–6.
			index = Clock.frameCount % constants[23];
			x = this.posX;
			y = this.posY;
			if (isEqual(this.kind, constants[24])) {
				if (isLess(index, constants[14])) {
					Drawer.drawImage(gfx, constants[25], x, y, constants[3],
							constants[5]);
					return;
				}
				Drawer.drawImage(gfx, constants[26], x, y, constants[3], constants[5]);
				return;
			}
			if (isEqual(this.kind, constants[27])) {
				// A cycle of 20 in spans of 4; indexes 16–19 fail every test, so nothing is drawn
				// for 4 of every 20 frames.
				index = Clock.frameCount % constants[28];
				x = this.posX;
				y = this.posY;
				if (isLess(index, constants[14])) {
					Drawer.drawImage(gfx, constants[29], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[30])) {
					Drawer.drawImage(gfx, constants[31], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[32])) {
					Drawer.drawImage(gfx, constants[29], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[15])) {
					Drawer.drawImage(gfx, constants[33], x, y, constants[3],
							constants[5]);
					return;
				}
				return;
			}
			if (isEqual(this.kind, constants[34])) {
				// A cycle of 17 with four images for 0–15 and nothing at index 16.
				index = Clock.frameCount % constants[35];
				x = this.posX;
				y = this.posY;
				if (isLess(index, constants[14])) {
					Drawer.drawImage(gfx, constants[36], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[30])) {
					Drawer.drawImage(gfx, constants[37], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[32])) {
					Drawer.drawImage(gfx, constants[38], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[15])) {
					Drawer.drawImage(gfx, constants[39], x, y, constants[3],
							constants[5]);
					return;
				}
				return;
			}
			if (isEqual(this.kind, constants[40])) {
				index = Clock.frameCount % constants[28];
				x = this.posX;
				y = this.posY;
				if (isLess(index, constants[14])) {
					Drawer.drawImage(gfx, constants[41], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[30])) {
					Drawer.drawImage(gfx, constants[31], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[32])) {
					Drawer.drawImage(gfx, constants[42], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[15])) {
					Drawer.drawImage(gfx, constants[33], x, y, constants[3],
							constants[5]);
					return;
				}
				return;
			}
			// Kinds 144 and 163 share the kind 139 animation; any other friendly kind draws
			// nothing.
			if (!isNotEqual(this.kind, constants[43])
						|| isEqual(this.kind, constants[44])) {
				index = Clock.frameCount % constants[28];
				x = this.posX;
				y = this.posY;
				if (isLess(index, constants[14])) {
					Drawer.drawImage(gfx, constants[41], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[30])) {
					Drawer.drawImage(gfx, constants[31], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[32])) {
					Drawer.drawImage(gfx, constants[42], x, y, constants[3],
							constants[5]);
					return;
				}
				if (isLess(index, constants[15])) {
					Drawer.drawImage(gfx, constants[33], x, y, constants[3],
							constants[5]);
					return;
				}
				return;
			}
			return;
		}
		// mode over 100 uses source arguments 0, frame * 23, 31, 23; 51–100 uses a 14 by 14 region
		// at the origin; 1–50 uses 8 by 8. A mode of 0 or below draws no body but still draws the
		// particles.
		if (isGreater(mode, constants[9])) {
			gfx.drawRegion(Images.missileSheet, constants[3],
						this.frame * constants[45], constants[46],
						constants[45], spriteTypes[this.frameIndex], this.posX, this.posY,
						constants[3]);
		} else if (isGreater(mode, constants[11]) && isAtMost(mode, constants[9])) {
			gfx.drawRegion(Images.missileSheet, constants[3], constants[3], constants[22],
					constants[22], spriteTypes[this.frameIndex], this.posX, this.posY,
					constants[3]);
		} else if (isGreater(mode, constants[13]) && isAtMost(mode, constants[11])) {
			gfx.drawRegion(Images.missileSheet, constants[3], constants[3], constants[30],
					constants[30], spriteTypes[this.frameIndex], this.posX, this.posY,
					constants[3]);
		} else if (isPositive(mode) && isAtMost(mode, constants[13])) {
			gfx.drawRegion(Images.missileSheet, constants[3], constants[3], constants[30],
					constants[30], spriteTypes[this.frameIndex], this.posX, this.posY,
					constants[3]);
		}
		index = constants[3];
		while (isLess(index, particles.size())) {
			Avatar e = (Avatar) particles.elementAt(index);
			if (isNotNull(e)) {
				e.draw(gfx);
			}
			index++;
		}
	}

	/**
	 * Overwrites the class-wide mode before adding, so the new mode also applies to missiles
	 * already in tertiaryList.
	 */
	public static void spawn(int posX, int posY, boolean friendly, short mode,
			int kind, int launchX, int launchY, Unit target) {
		HomingMissile.mode = mode;
		tertiaryList.addElement(new HomingMissile(posX, posY, friendly,
				kind, launchX, launchY, target));
	}

	/**
	 * Adds a phase 1 missile returning to launcher; mode keeps whatever the last unit spawn set.
	 */
	public static void spawn(int x, int y, ItemTemplate launcher) {
		tertiaryList.addElement(new HomingMissile(x, y, launcher));
	}

	public static void clears() {
	}

	/**
	 * Every threshold, index, drawImage argument and table entry in the class reads from this
	 * array; index 2 (1) and index 3 (0) serve as one and zero.
	 */
	private static void initConstants() {
		constants = new int[73];
		// fixed-point shift
		constants[0] = 10;
		constants[1] = 256;
		constants[2] = 1;
		constants[3] = 0;
		constants[4] = 90;
		constants[5] = 3;
		constants[6] = 240;
		constants[7] = 300;
		constants[8] = 180;
		constants[9] = 100;
		constants[10] = 2;
		constants[11] = 50;
		constants[12] = 5;
		constants[13] = 30;
		constants[14] = 4;
		constants[15] = 16;
		constants[16] = 60;
		constants[17] = 4096;
		constants[18] = 15;
		constants[19] = -180;
		constants[20] = 8192;
		constants[21] = 1024;
		constants[22] = 14;
		constants[23] = 7;
		constants[24] = 114;
		constants[25] = 1299;
		constants[26] = 1307;
		constants[27] = 115;
		constants[28] = 20;
		constants[29] = 1379;
		constants[30] = 8;
		constants[31] = 1380;
		constants[32] = 12;
		constants[33] = 1382;
		constants[34] = 116;
		constants[35] = 17;
		constants[36] = 1399;
		constants[37] = 1400;
		constants[38] = 1401;
		constants[39] = 1402;
		constants[40] = 139;
		constants[41] = 1459;
		constants[42] = 1461;
		constants[43] = 144;
		constants[44] = 163;
		constants[45] = 23;
		constants[46] = 31;
		constants[47] = 25;
		constants[48] = 6;
		constants[49] = 9;
		constants[50] = 11;
		constants[51] = 13;
		constants[52] = 18;
		constants[53] = 19;
		constants[54] = 21;
		constants[55] = 22;
		constants[56] = 24;
		constants[57] = 37;
		constants[58] = 52;
		constants[59] = 75;
		constants[60] = 105;
		constants[61] = 127;
		constants[62] = 142;
		constants[63] = 165;
		constants[64] = 195;
		constants[65] = 217;
		constants[66] = 232;
		constants[67] = 255;
		constants[68] = 285;
		constants[69] = 307;
		constants[70] = 322;
		constants[71] = 345;
		constants[72] = 370;
	}

	/**
	 * Comparison helpers; each returns the plain result of its relational operator.
	 */
	private static boolean isAtLeast(int v1, int v2) {
		return v1 >= v2;
	}

	private static boolean isAtMost(int v1, int v2) {
		return v1 <= v2;
	}

	private static boolean isEqual(int v1, int v2) {
		return v1 == v2;
	}

	private static boolean isGreater(int v1, int v2) {
		return v1 > v2;
	}

	private static boolean isLess(int v1, int v2) {
		return v1 < v2;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNotEqual(int v1, int v2) {
		return v1 != v2;
	}

	private static boolean isNotNegative(int value) {
		return value >= 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}
}
