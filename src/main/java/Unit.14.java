/**
 * A Unit is an ItemBatch whose layer, action state, alternate flag and the sprite type of one Crop
 * together choose a drop value, an offset value and a frame code through resolveOffset.
 */
public class Unit extends ItemBatch {

	public short subtype;
	/**
	 * resolveOffset writes this as an output and rewrites it on every call, so callers must read
	 * it after the call, not before.
	 */
	private int dropCounter;
	/**
	 * Only the element at index constants3[1] is read here. Its sprites.type is the second key for
	 * every table lookup and every switch branch, so that element and its sprites must be non-null
	 * when resolveOffset runs.
	 */
	public Crop[] units;
	/**
	 * The layer is used three ways: as an index into World.frameTable, as the decimal string key
	 * of the Remap tables, and as the switch value. A negative layer throws at the frameTable
	 * index before any lookup is made.
	 */
	public short layer;
	/**
	 * This array is shared by all instances. resolveOffset reads indices up to 250, so it must
	 * hold at least 251 entries before the first call.
	 */
	private static int[] constants3;
	/**
	 * This is the second output of resolveOffset and is rewritten together with dropCounter on
	 * every call.
	 */
	private int offsetBa;
	/**
	 * When intEquals matches this against constants3[5], the action-state tier is used and the
	 * alternate flag is not consulted at all.
	 */
	public int actionState;
	/**
	 * This is used as an index into the layer's frameSet.entries. Because it is a signed byte,
	 * only 0 to 127 can index an array, and it must also stay below entries.length.
	 */
	private byte frameIndex;
	/**
	 * This selects Remap.altTable and the alternate switch, but only when the action-state test
	 * fails.
	 */
	private boolean alternate;

	// Sets the drop and offset codes for the current layer and sprite type, and returns the frame code.
	private int resolveOffset()
	{
		// Both outputs are reset first so that a sprite type matching none of the four compared
		// constants leaves constants3[0] in them, not the values from an earlier call. The
		// per-layer code is still returned in that case.
		this.dropCounter = constants3[0];
		this.offsetBa = constants3[0];
		// This is read once before any branch, so World.frameTable must have an index for every
		// layer this method sees, even when a switch fallback ends up ignoring the frame set.
		final SlotArray frameSet = World.frameTable[this.layer];
		// There are three tiers in fixed priority: action state, then alternate, then the base
		// tables. Each tier returns on every path, so a lower tier runs only when the higher
		// tier's test fails.
		if(intEquals(this.actionState, constants3[5])) {
			Remap entry;
			Remap typeEntry;
			// The keys are String.valueOf of the layer and of the sprite type; for example, layer
			// 29 looks up "29" and then the type's string within that entry's subEntries. The
			// casts require the tables to hold Remap values. A layer entry without a matching type
			// entry does not return its mapCode; control falls through to the switch.
			if(isNotNull2(entry = (Remap) Remap.actionTable.get(String.valueOf(this.layer)))
					&& isNotNull2(typeEntry = (Remap) entry.subEntries
							.get(String.valueOf(this.units[constants3[1]].sprites.type)))) {
				// A table entry for this layer and type replaces the hard-coded switch values
				// below entirely.
				this.dropCounter = typeEntry.dropValue;
				this.offsetBa = typeEntry.offsetValue;
				// When the layer has a frame set, the code at frameIndex is returned instead of
				// the entry's mapCode, while drop and offset still come from the type entry.
				if(isNotNull2(frameSet)) {
					return frameSet.entries[this.frameIndex].code;
				}
				return entry.mapCode;
			}
			// This is the fallback when the tables have no entry for this layer and type. Every
			// case returns, so no case falls through into the next. Within a case the first
			// intEquals match wins, and in all three switches the constants3[45] and
			// constants3[77] types receive the same pair.
			switch(this.layer) {
			// Layers 1 and 3 assign the same drop and offset values and differ only in the
			// returned code. Layer 1 returns the same code as default, constants3[53], but with
			// different drop and offset values, so it cannot be merged into default.
			case 1:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[198];
				}
				return constants3[53];
			case 3:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[198];
				}
				return constants3[199];
			// Layers 5, 7, 10, 18, 20 and 22 assign identical drop and offset values in this tier
			// and differ only in the code returned.
			case 5:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[42];
			case 7:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[201];
			case 10:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[202];
			case 18:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[203];
			case 20:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[204];
			case 22:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[205];
			// Layers 29 and 32 share their drop and offset values; only the returned code differs.
			case 29:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[206];
					this.offsetBa = constants3[198];
				}
				return constants3[207];
			case 32:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[206];
					this.offsetBa = constants3[198];
				}
				return constants3[208];
			// Layers 34, 36, 38 and 42 share their drop and offset values; only the returned code
			// differs.
			case 34:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[209];
			case 36:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[210];
			case 38:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[211];
			case 42:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[212];
			case 94:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[140];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[213];
					this.offsetBa = constants3[141];
				}
				return constants3[214];
			case 141:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[141];
				}
				return constants3[215];
			case 154:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[216];
					this.offsetBa = constants3[72];
				}
				return constants3[217];
			case 156:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[3];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[140];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[54];
					this.offsetBa = constants3[141];
				}
				return constants3[218];
			// Layers 157, 173, 180 and 183 share their drop and offset values; only the returned
			// code differs.
			case 157:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[219];
			case 173:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[220];
			case 180:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[221];
			case 183:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[1];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[141];
				}
				return constants3[222];
			// Layers 186 and 189 share their drop and offset values; only the returned code
			// differs.
			case 186:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[223];
					this.offsetBa = constants3[74];
				}
				return constants3[224];
			case 189:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[223];
					this.offsetBa = constants3[74];
				}
				return constants3[225];
			// Layers 197, 199 and 206 share their drop and offset values; only the returned code
			// differs.
			case 197:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[54];
					this.offsetBa = constants3[198];
				}
				return constants3[226];
			case 199:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[54];
					this.offsetBa = constants3[198];
				}
				return constants3[227];
			case 206:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[54];
					this.offsetBa = constants3[198];
				}
				return constants3[228];
			// Every layer without its own case lands here and returns the same code as layer 1.
			default:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[140];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[141];
					this.offsetBa = constants3[198];
				}
				return constants3[53];
			}
		}
		// This point is reached only when the action-state test failed. The alternate tier has its
		// own table and its own switch values, which differ from those of the other two tiers.
		if(isNonZero(this.alternate ? 1 : 0)) {
			Remap entry;
			Remap typeEntry;
			// The lookup and frame-set rules are the same as in the action-state tier, applied to
			// Remap.altTable.
			if(isNotNull2(entry = (Remap) Remap.altTable.get(String.valueOf(this.layer)))
					&& isNotNull2(typeEntry = (Remap) entry.subEntries
							.get(String.valueOf(this.units[constants3[1]].sprites.type)))) {
				this.dropCounter = typeEntry.dropValue;
				this.offsetBa = typeEntry.offsetValue;
				if(isNotNull2(frameSet)) {
					return frameSet.entries[this.frameIndex].code;
				}
				return entry.mapCode;
			}
			switch(this.layer) {
			// Here layer 1 assigns exactly the same values as the default branch of this switch
			// and returns the same code, constants3[21].
			case 1:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[4];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[4];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[21];
			case 3:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[72];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[72];
				}
				return constants3[30];
			// Layers 5, 7, 10, 18, 20 and 22 assign identical drop and offset values in this tier
			// and differ only in the code returned.
			case 5:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[39];
			case 7:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[229];
			case 10:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[230];
			case 18:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[231];
			case 20:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[232];
			case 22:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[107];
			// Layers 29 and 32 share their drop and offset values here; only the returned code
			// differs.
			case 29:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[233];
			case 32:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[234];
			// In this tier, layers 34, 36, 38, 42 and 94 share drop and offset values. In the
			// other two tiers, layer 94 has its own values.
			case 34:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[235];
			case 36:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[236];
			case 38:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[237];
			case 42:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[238];
			case 94:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[239];
			case 141:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[73];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[73];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[141];
					this.offsetBa = constants3[2];
				}
				return constants3[240];
			case 154:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[3];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[2];
				}
				return constants3[241];
			case 156:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[5];
					this.offsetBa = constants3[73];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[4];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				}
				return constants3[242];
			// Layers 157, 173, 180 and 183 share their drop and offset values here; only the
			// returned code differs.
			case 157:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[243];
			case 173:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[244];
			case 180:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[245];
			case 183:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[2];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[198];
					this.offsetBa = constants3[73];
				}
				return constants3[246];
			// Layers 186 and 189 are fully identical in this tier, and both return
			// constants3[247].
			case 186:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[73];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[73];
				}
				return constants3[247];
			case 189:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[73];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[55];
					this.offsetBa = constants3[73];
				}
				return constants3[247];
			// Layers 197 and 199 differ only in the returned code. Layer 206 also differs from
			// them in the drop value for the constants3[46] type.
			case 197:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[140];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[2];
				}
				return constants3[248];
			case 199:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[140];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[2];
				}
				return constants3[249];
			case 206:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[72];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[140];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[200];
					this.offsetBa = constants3[2];
				}
				return constants3[250];
			// Every layer without its own case in the alternate tier lands here, with the same
			// result as layer 1.
			default:
				if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
					this.dropCounter = constants3[4];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
					this.dropCounter = constants3[4];
					this.offsetBa = constants3[2];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
					this.dropCounter = constants3[0];
					this.offsetBa = constants3[0];
				} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
					this.dropCounter = constants3[74];
					this.offsetBa = constants3[73];
				}
				return constants3[21];
			}
		}
		// This base tier runs only when neither the action state nor the alternate flag selected a
		// tier above.
		Remap entry;
		Remap typeEntry;
		// The lookup and frame-set rules are the same as in the action-state tier, applied to
		// Remap.baseTable.
		if(isNotNull2(entry = (Remap) Remap.baseTable.get(String.valueOf(this.layer)))
				&& isNotNull2(typeEntry = (Remap) entry.subEntries
						.get(String.valueOf(this.units[constants3[1]].sprites.type)))) {
			this.dropCounter = typeEntry.dropValue;
			this.offsetBa = typeEntry.offsetValue;
			if(isNotNull2(frameSet)) {
				return frameSet.entries[this.frameIndex].code;
			}
			return entry.mapCode;
		}
		// For every layer and type, the resulting drop, offset and code match the action-state
		// switch. Changing one of the two switches without the other makes the two tiers give
		// different results.
		switch(this.layer) {
		case 1:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[198];
			}
			return constants3[53];
		case 3:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[198];
			}
			return constants3[199];
		// Layers 5, 7, 10, 18, 20 and 22 assign identical drop and offset values in this tier and
		// differ only in the code returned.
		case 5:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[42];
		case 7:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[201];
		case 10:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[202];
		case 18:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[203];
		case 20:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[204];
		case 22:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[205];
		case 29:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[206];
				this.offsetBa = constants3[198];
			}
			return constants3[207];
		case 32:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[206];
				this.offsetBa = constants3[198];
			}
			return constants3[208];
		case 34:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[209];
		case 36:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[210];
		case 38:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[211];
		case 42:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[212];
		case 94:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[0];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[0];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[140];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[213];
				this.offsetBa = constants3[141];
			}
			return constants3[214];
		case 141:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[200];
				this.offsetBa = constants3[141];
			}
			return constants3[215];
		case 154:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[0];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[0];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[0];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[216];
				this.offsetBa = constants3[72];
			}
			return constants3[217];
		case 156:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[3];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[140];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[54];
				this.offsetBa = constants3[141];
			}
			return constants3[218];
		case 157:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[219];
		case 173:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[220];
		case 180:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[221];
		case 183:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[1];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[55];
				this.offsetBa = constants3[141];
			}
			return constants3[222];
		case 186:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[198];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[223];
				this.offsetBa = constants3[74];
			}
			return constants3[224];
		case 189:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[72];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[198];
				this.offsetBa = constants3[73];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[223];
				this.offsetBa = constants3[74];
			}
			return constants3[225];
		case 197:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[74];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[54];
				this.offsetBa = constants3[198];
			}
			return constants3[226];
		case 199:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[74];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[54];
				this.offsetBa = constants3[198];
			}
			return constants3[227];
		case 206:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[2];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[74];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[54];
				this.offsetBa = constants3[198];
			}
			return constants3[228];
		// Every layer without its own case lands here and returns the same code as layer 1,
		// constants3[53], as in the action-state tier.
		default:
			if(intEquals(this.units[constants3[1]].sprites.type, constants3[45])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[77])) {
				this.dropCounter = constants3[5];
				this.offsetBa = constants3[72];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[58])) {
				this.dropCounter = constants3[0];
				this.offsetBa = constants3[140];
			} else if(intEquals(this.units[constants3[1]].sprites.type, constants3[46])) {
				this.dropCounter = constants3[141];
				this.offsetBa = constants3[198];
			}
			return constants3[53];
		}
	}
}
