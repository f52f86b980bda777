/*
 * Holds per-instance state for a skill effect and a shared table of integer constants that the
 * rest of the class reads instead of literals. initConstants fills that table, and it must have
 * run before lookupConstant or findActive are called. lookupConstant picks a small value from the
 * table by skillId and a position taken modulo 5. findActive searches the shared World.entries
 * list from the end for an effect with a given key.
 */
package game;

public final class SkillEffect extends SceneGroup {
	private static PageWindow cache;
	/**
	 * Filled by initConstants, which the static block runs.
	 */
	private static int[] constants;

	static {
		initConstants();
	}

	private byte state;
	public short colorIndex;
	public int skillId;
	private SkillEffect parent;
	public boolean active;
	public short key;

	// Maps a position, taken modulo 5, to a value that depends on skillId.
	private int lookupConstant(int index) {
		// constants[18] is 5, so off lies in 0..4 for a non-negative index. A negative index gives
		// a negative remainder in Java, which no case matches, so the method returns 0.
		int off = index % constants[18];
		// Each branch compares skillId with one table entry (here constants[24], 178) through
		// isEqual; the first match decides the switch, and later branches are not tried.
		if (SkillEffect.isEqual(skillId, constants[24])) {
			switch (off) {
			case 0:
				return constants[18];
			case 1:
				return constants[44];
			case 2:
				return constants[46];
			case 3:
				return constants[9];
			// Off 4 has no case for this skillId, so it breaks out and ends at the final return of
			// 0.
			default:
				break;
			}
		} else if (SkillEffect.isEqual(skillId, constants[4])) {
			// Example: skillId 168 and index 7 give off 2, which returns constants[13], 3.
			switch (off) {
			case 1:
				return constants[2];
			case 0:
				return constants[0];
			case 4:
				return constants[18];
			case 3:
				return constants[45];
			case 2:
				return constants[13];
			default:
				break;
			}
		} else if (SkillEffect.isEqual(skillId, constants[5])) {
			switch (off) {
			case 0:
				return constants[1];
			case 1:
				return constants[2];
			case 4:
				return constants[18];
			case 3:
				return constants[45];
			case 2:
				return constants[13];
			}
		} else if (SkillEffect.isEqual(skillId, constants[6])) {
			// Placing default before cases 4, 3 and 2 does not change matching in Java; only off
			// values outside 0..4 reach it.
			switch (off) {
			case 0:
				return constants[1];
			case 1:
				return constants[2];
			default:
				break;

			case 4:
				return constants[18];
			case 3:
				return constants[45];
			case 2:
				return constants[13];
			}
		} else if (SkillEffect.isEqual(skillId, constants[21])) {
			switch (off) {
			case 1:
				return constants[13];
			case 0:
				return constants[2];
			case 4:
				return constants[44];
			case 3:
				return constants[18];
			case 2:
				return constants[45];
			}
		} else if (SkillEffect.isEqual(skillId, constants[7])) {
			switch (off) {
			case 0:
				return constants[0];
			case 1:
				return constants[2];
			case 4:
				return constants[18];
			case 3:
				return constants[45];
			case 2:
				return constants[13];
			}
		} else if (SkillEffect.isEqual(skillId, constants[42])) {
			switch (off) {
			case 1:
				return constants[44];
			case 0:
				return constants[18];
			case 4:
				return constants[17];
			case 3:
				return constants[9];
			case 2:
				return constants[46];
			}
		}

		// Reached when no branch matches skillId, or when the matching switch has no case for off;
		// constants[1] is 0.
		return constants[1];
	}

	private static boolean isNonPositive(int value) {
		// True for zero and for every negative value.
		return !(value > 0);
	}

	public final void setParent(SkillEffect parent) {
		this.parent = parent;
	}

	/**
	 * Scans the list backwards and returns the last matching entry in list order, or null when
	 * none matches.
	 */
	public static SkillEffect findActive(int key) {
		// constants[0] is 1, so the scan starts at the last index; an empty list gives -1 and the
		// loop is skipped, returning null.
		int index = World.entries.size() - constants[0];

		while (SkillEffect.isNonNegative(index)) {
			// The element is cast straight to SkillEffect, so the list is expected to hold only
			// SkillEffect objects.
			SkillEffect effect = (SkillEffect) World.entries.elementAt(index);

			// An entry qualifies only if isNotNull accepts it, its key equals the argument, and
			// its active flag, turned into 1 or 0, passes isZero.
			if (SkillEffect.isNotNull(effect)
					&& SkillEffect.isEqual(effect.key, key)
					&& SkillEffect.isZero(effect.active ? 1 : 0)) {
				return effect;
			}

			// Moving down one index each pass reaches index 0 last and then stops once index turns
			// negative.
			--index;
		}

		return null;
	}

	private static boolean isNonNegative(int value) {
		// True for zero and all positive values, so index 0 is still visited by findActive.
		return !(value < 0);
	}

	private static void initConstants() {
		// Allocates 175 slots, and every index from 0 to 174 is then assigned below.
		// lookupConstant reads only slots 0 to 46 of them.
		constants = new int[175];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 2;
		constants[3] = -1;
		// Slots 4 to 7, 21, 24 and 42 hold the skillId values that lookupConstant branches on.
		constants[4] = 168;
		constants[5] = 179;
		constants[6] = 175;
		constants[7] = 177;
		constants[8] = 202;
		constants[9] = 8;
		constants[10] = 100;
		constants[11] = 2000;
		constants[12] = 3500;
		constants[13] = 3;
		constants[14] = 98;
		constants[15] = 99;
		constants[16] = 72;
		constants[17] = 9;
		// constants[18] serves both as the modulo divisor in lookupConstant and as one of its
		// return values.
		constants[18] = 5;
		constants[19] = 209;
		constants[20] = 210;
		constants[21] = 176;
		constants[22] = 180;
		constants[23] = 191;
		constants[24] = 178;
		constants[25] = 181;
		constants[26] = 183;
		constants[27] = 185;
		constants[28] = 188;
		constants[29] = 192;
		constants[30] = 194;
		constants[31] = 173;
		constants[32] = 184;
		constants[33] = 170;
		constants[34] = 195;
		constants[35] = 196;
		constants[36] = 197;
		constants[37] = 186;
		constants[38] = 189;
		constants[39] = 190;
		constants[40] = 187;
		constants[41] = 193;
		constants[42] = 174;
		constants[43] = 10;
		constants[44] = 6;
		constants[45] = 4;
		constants[46] = 7;
		constants[47] = 24;
		constants[48] = -4;
		constants[49] = 16;
		constants[50] = 101;
		constants[51] = 48;
		constants[52] = 20;
		constants[53] = 15;
		constants[54] = 12;
		constants[55] = 166;
		constants[56] = 167;
		constants[57] = 142;
		constants[58] = 108;
		constants[59] = 114;
		constants[60] = 79;
		constants[61] = 115;
		constants[62] = 81;
		constants[63] = 40;
		constants[64] = 116;
		constants[65] = 86;
		constants[66] = 88;
		constants[67] = 87;
		constants[68] = 138;
		constants[69] = 89;
		constants[70] = 90;
		constants[71] = 139;
		constants[72] = 91;
		constants[73] = 140;
		constants[74] = 161;
		constants[75] = 141;
		constants[76] = 162;
		constants[77] = 144;
		constants[78] = 163;
		constants[79] = 160;
		constants[80] = 123;
		constants[81] = 164;
		constants[82] = 165;
		constants[83] = 125;
		constants[84] = 198;
		constants[85] = 143;
		constants[86] = 199;
		constants[87] = 200;
		constants[88] = 201;
		constants[89] = 203;
		constants[90] = 159;
		constants[91] = 156;
		constants[92] = 204;
		constants[93] = 112;
		constants[94] = 109;
		constants[95] = 122;
		constants[96] = 84;
		constants[97] = 83;
		constants[98] = 30;
		constants[99] = 124;
		constants[100] = 92;
		constants[101] = 149;
		constants[102] = 153;
		constants[103] = 126;
		constants[104] = 121;
		constants[105] = 110;
		constants[106] = 104;
		constants[107] = 169;
		constants[108] = 171;
		constants[109] = 172;
		constants[110] = 182;
		constants[111] = 13;
		constants[112] = -5;
		constants[113] = 236;
		constants[114] = 205;
		constants[115] = 206;
		constants[116] = 207;
		constants[117] = 208;
		constants[118] = 219;
		constants[119] = 457;
		constants[120] = 458;
		constants[121] = 459;
		constants[122] = 0xFFFFFF;
		constants[123] = 988;
		constants[124] = 33;
		constants[125] = 26;
		constants[126] = 494;
		constants[127] = 28;
		constants[128] = 22;
		constants[129] = 1082;
		constants[130] = 1084;
		constants[131] = 290;
		constants[132] = 1000;
		constants[133] = 999;
		constants[134] = 998;
		constants[135] = 1013;
		constants[136] = 1014;
		constants[137] = 1015;
		constants[138] = 1016;
		constants[139] = 11;
		constants[140] = 14;
		constants[141] = 0xFF0000;
		constants[142] = 0x80FF;
		constants[143] = 0x719563;
		constants[144] = 59;
		constants[145] = 103;
		constants[146] = 105;
		constants[147] = 53;
		constants[148] = 17;
		constants[149] = 18;
		constants[150] = 19;
		constants[151] = 21;
		constants[152] = 23;
		constants[153] = 25;
		constants[154] = 27;
		constants[155] = 29;
		constants[156] = 31;
		constants[157] = 32;
		constants[158] = 34;
		constants[159] = 35;
		constants[160] = 36;
		constants[161] = 37;
		constants[162] = 38;
		constants[163] = 39;
		constants[164] = 41;
		constants[165] = 42;
		constants[166] = 43;
		constants[167] = 44;
		constants[168] = 45;
		constants[169] = 46;
		constants[170] = 47;
		constants[171] = 49;
		constants[172] = 50;
		constants[173] = 51;
		constants[174] = 52;
	}
}
