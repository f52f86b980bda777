public class Unit extends ItemBatch {
	private int mainPhase;
	public boolean active2;
	public short animFrame2;
	private int idxH;
	public static boolean debugMode2;
	public static boolean autoPause;
	public int state;
	public int i;
	public Unit parent;
	public long lastTick;
	private int extraOffset;
	public boolean autoMove2;
	public int rank;
	public int health;
	private int indexR;
	public int rotation2;
	public static boolean debugOverlay;
	private int anchorZ;
	private long flags;
	public short hatBonus;
	private int anchorY;
	public static int[][][] frameTable;
	public int idleTimer;
	public boolean locked;
	private short[] damageTable;
	public int extraEffect;
	private int aimDelay;
	private byte animStep;
	public int direction;
	private static int[] constants3;
	public short collisionType;
	public boolean active3;
	public int animState;
	public int actionState;
	public AiController[] items2;
	public Crop[] slots;
	private int phaseM;
	private int anchorH;
	private int phase;
	private int frameIndex;

	private void resetPosition(short anchorY2, short anchorZ2) {
		if(isTrue(active2 ? 1 : 0)) {
			debugOverlay = constants3[3] != 0;
			// The rank of every registered unit is reset, which may include this one before its
			// own reset below.
			for(int i = constants3[0]; lessThan(i, World.units.size()); i++) {
				// Every element of World.units must be a Unit, or this cast throws
				// ClassCastException.
				Unit unit = (Unit) World.units.elementAt(i);
				unit.rank = constants3[12];
			}

		}
		actionState = constants3[7];
		anchorY = anchorY2;
		anchorZ = anchorZ2;
		idleTimer = constants3[0];
		animState = constants3[0];
		extraEffect = constants3[12];
		rank = constants3[12];
	}

	private int offsetByMode(int i) {
		return i + animStep * constants3[40];
	}

	private int computeTileOffset() {
		if(isZero2(active3 ? 1 : 0) && isZero2(autoMove2 ? 1 : 0) && isZero2(locked ? 1 : 0)) {
			return state + phaseM * constants3[40];
		}
		if(notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
			// damageTable is indexed only when a movement flag is set and actionState is neither
			// of the two listed values, so idxH must then be a valid index.
			return damageTable[idxH] + phaseM * constants3[40];
		} else {
			return state + phaseM * constants3[40];
		}
	}

	private int computeRightInset() {
		SkillEffectData skilleffectdata;
		if(isSet(collisionType) && isNotNull2(skilleffectdata = getOrCreateFrame(collisionType, constants3[3] != 0)) && isTrue(skilleffectdata.loaded ? 1 : 0)) {
			// A loaded effect frame overrides the flag-based inset below.
			return skilleffectdata.layerC + skilleffectdata.sequenceH[readFrame()];
		}
		if(isZero2(autoMove2 ? 1 : 0) && isZero2(active3 ? 1 : 0) && isZero2(locked ? 1 : 0)) {
			return constants3[0];
		} else {
			return constants3[52];
		}
	}

	// A registered region's level wins; otherwise a fixed size per type.
	private int lookupStateSize() {
		Region region;
		// Regions are keyed by hatBonus in its decimal string form.
		if(isNotNull2(region = (Region) Region.layerOne.get(String .valueOf(hatBonus)))) {
			return region.level;
		}
		// Case order does not matter; 142 is matched like any other label, and 0 shares the
		// default value.
		switch(hatBonus) {
			default:
				return constants3[87];
			case 0:
				return constants3[87];
			case 4:
				return constants3[181];
			case 6:
				return constants3[182];
			case 8:
				return constants3[183];
			case 9:
				return constants3[184];
			case 17:
				return constants3[185];
			case 19:
				return constants3[186];
			case 21:
				return constants3[187];
			case 30:
				return constants3[188];
			case 33:
				return constants3[189];
			case 35:
				return constants3[190];
			case 37:
				return constants3[191];
			case 39:
				return constants3[192];
			case 43:
				return constants3[193];
			case 95:
				return constants3[194];
			case 155:
				return constants3[196];
			case 157:
				return constants3[197];
			case 142:
				return constants3[195];
		}
	}

	// Paints the effect with offsets that depend on the unit's current movement mode.
	private void drawLayer(ScaledGraphics scaledgraphics, int i, int j, SkillEffectData skilleffectdata) {
		int k = constants3[0];
		if((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) && isAtMost(state, constants3[3])) {
			k = state << constants3[3];
		}
		// Branches are exclusive and checked in priority order: locked, then autoMove2, then
		// active3, then a set collision type, then the plain case.
		if(isNotNull2(skilleffectdata)) {
			if(isTrue(locked ? 1 : 0)) {
				int l = constants3[73];
				if(intEquals(direction, constants3[3])) {
					l = constants3[4];
				}
				int i1;
				if(!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18])) {
					if(isAtMost(state, constants3[3])) {
						i1 = state;
					} else {
						i1 = constants3[0];
					}
				} else {
					i1 = k;
				}
				// k is reused here: the shifted state value was already copied into i1, and k now
				// holds the x position.
				k = i + computeState() + l;
				// extraOffset shifts only the locked pose; the other branches ignore it.
				int j1 = j + i1 - computeRightInset() + extraOffset - computeFrame();
				int k1;
				if(notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
					k1 = constants3[7] + phaseM * constants3[40];
				} else {
					k1 = computeTileOffset();
				}
				int l1;
				if(intEquals(direction, constants3[3])) {
					l1 = constants3[0];
				} else {
					l1 = constants3[4];
				}
				skilleffectdata.paintAt(scaledgraphics, k, j1, k1, l1);
			} else if(isTrue(autoMove2 ? 1 : 0)) {
				int i2 = i + computeState();
				int k2 = j + k - computeRightInset() - computeFrame();
				int i3;
				if(notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
					i3 = constants3[7] + phaseM * constants3[40];
				} else {
					i3 = computeTileOffset();
				}
				int k3;
				if(intEquals(direction, constants3[3])) {
					k3 = constants3[0];
				} else {
					k3 = constants3[4];
				}
				skilleffectdata.paintAt(scaledgraphics, i2, k2, i3, k3);
			} else if(isTrue(active3 ? 1 : 0)) {
				int j2 = i + computeState();
				int l2 = j + k - computeRightInset() - computeFrame();
				int j3;
				if(notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
					j3 = constants3[7] + phaseM * constants3[40];
				} else {
					j3 = computeTileOffset();
				}
				int l3;
				if(intEquals(direction, constants3[3])) {
					l3 = constants3[0];
				} else {
					l3 = constants3[4];
				}
				skilleffectdata.paintAt(scaledgraphics, j2, l2, j3, l3);
			} else if(isSet(collisionType)) {
				// anchorH shifts x only in this branch.
				int k1 = i + computeState() + anchorH;
				int l1 = j - computeFrame() - computeRightInset();
				int i2 = computeTileOffset();
				int j2;
				if(intEquals(direction, constants3[3])) {
					j2 = constants3[0];
				} else {
					j2 = constants3[4];
				}
				skilleffectdata.paintAt(scaledgraphics, k1, l1, i2, j2);
			} else {
				int i1 = i + computeState();
				int l2 = j - computeFrame();
				int l3 = computeTileOffset();
				int i4;
				if(intEquals(direction, constants3[3])) {
					i4 = constants3[0];
				} else {
					i4 = constants3[4];
				}
				skilleffectdata.paintAt(scaledgraphics, i1, l2, l3, i4);
			}
		}
	}

	public final void drawPrimary(ScaledGraphics scaledgraphics, int i, int j) {
		SkillEffectData skilleffectdata;
		if(isNotNull2(skilleffectdata = getOrCreateFrame(collisionType, constants3[3] != 0)) && isTrue(skilleffectdata.loaded ? 1 : 0)) {
			// Advance the animation phase only on every n-th clock tick.
			if(isZero2(Clock.ticks % constants3[17])) {
				int k;
				// Once the entry list is shorter than one full row of values, the integer division
				// yields zero; a fallback divisor is used then, because a zero modulo below would
				// throw ArithmeticException.
				if(isZero2(k = skilleffectdata.entries.size() / skilleffectdata.values.length)) {
					k = constants3[3];
				}
				// The result is cast to byte, so phase stays within the byte range whatever the
				// cycle length.
				phase = (byte)((phase + constants3[3]) % k);
			}
			skilleffectdata.paintAt(scaledgraphics, i, j, offsetByBase(skilleffectdata.sequenceA[frameIndex]), constants3[4]);
			// The same frame is drawn twice at one spot, once normally and once mirrored.
			skilleffectdata.paintAtMirrored(scaledgraphics, i, j, offsetByBase(skilleffectdata.sequenceA[frameIndex]), constants3[4]);
		}
	}

	private static boolean isGreater(int i, int j) {
		return i > j;
	}

	private int computeRowOffset() {
		if(isZero2(active3 ? 1 : 0) && isZero2(autoMove2 ? 1 : 0) && isZero2(locked ? 1 : 0) && isNegative(collisionType)) {
			return state + mainPhase * constants3[40];
		}
		if(notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18])) {
			// Same rule as computeTileOffset, but with indexR and mainPhase, so both index pairs
			// must be kept in range.
			return damageTable[indexR] + mainPhase * constants3[40];
		} else {
			return state + mainPhase * constants3[40];
		}
	}

	// True when any slot of the shared instance holds a crop of the given type.
	public static boolean containsTile(int i) {
		Crop aplant[] = getInstance().slots;
		for(int j = constants3[0]; lessThan(j, aplant.length); j++) {
			// Empty slots are skipped rather than treated as a mismatch.
			if(isNotNull2(aplant[j]) && intEquals(aplant[j].sprites.type, i)) {
				return constants3[3] != 0;
			}
		}

		return constants3[0] != 0;
	}
}
