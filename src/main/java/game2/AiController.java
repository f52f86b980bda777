/*
 * Holds per-controller state (a skill id, a delay, an active flag, an icon index and an owner
 * link) on top of ItemBatch, backed by a static int table that every numeric choice here reads by
 * index. The table is filled once by the static initializer, so it exists before resolveIndex or
 * findBySlot read it. resolveIndex turns the current skillId plus a step counter into one table
 * entry, and findBySlot searches the shared World.controllers list for a controller by its delay
 * value.
 */
package game2;

public final class AiController extends ItemBatch {
	private static Cache cache;
	
	/**
	 * Shared lookup table of 175 ints, indexed by position throughout this class; moving or
	 * reusing a slot changes what resolveIndex and findBySlot return.
	 */
	private static int[] constants31;
	
	static {
		// Runs once when the class is loaded, ahead of any static or instance method, so
		// constants31 is never read while null.
		initConstants21();
	}
	
	/**
	 * Chooses which switch branch resolveIndex uses; it is compared against table entries through
	 * isEqual8, not against literals.
	 */
	public int skillId;
	
	/**
	 * Serves as the search key in findBySlot, where the short is widened to int and compared with
	 * the requested value.
	 */
	public short delay;
	
	/**
	 * findBySlot skips any controller whose flag is true, passing it to isZero28 as 1 or 0.
	 */
	public boolean active2;
	
	/**
	 * Written only through setOwner in this class.
	 */
	private AiController parent;
	
	public short iconIndex;
	
	// Picks a table value for the current skill id, cycling over the step modulo five
	private int resolveIndex(int i) {
		// Java's remainder keeps the sign of i, so a negative i gives a negative step that matches
		// no case and ends at the final default return. The if-chain is tested top to bottom and
		// the first skill id that matches wins; a skill id matching none of the seven branches
		// also reaches the default.
		int step = i % constants31[18];
		if (isEqual8(skillId, constants31[24])) {
			switch (step) {
				case 0:
					return constants31[18];
				case 1:
					return constants31[44];
				case 2:
					return constants31[46];
				case 3:
					return constants31[9];
				case 4:
					// This branch breaks at step 4 instead of returning, so the fifth step of the
					// cycle yields the default constants31[1].
					break;
			}
		} else if (isEqual8(skillId, constants31[4])) {
			switch (step) {
				case 0:
					return constants31[0];
				case 1:
					return constants31[2];
				case 2:
					return constants31[13];
				case 3:
					return constants31[45];
				case 4:
					return constants31[18];
				case 5:
					break;
			}
		} else if (isEqual8(skillId, constants31[5])) {
			switch (step) {
				case 0:
					return constants31[1];
				case 1:
					return constants31[2];
				case 2:
					return constants31[13];
				case 3:
					return constants31[45];
				case 4:
					return constants31[18];
				case 5:
					break;
			}
		} else if (isEqual8(skillId, constants31[6])) {
			switch (step) {
				case 0:
					return constants31[1];
				case 1:
					return constants31[2];
				case 2:
					return constants31[13];
				case 3:
					return constants31[45];
				case 4:
					return constants31[18];
				case 5:
					break;
			}
		} else if (isEqual8(skillId, constants31[21])) {
			switch (step) {
				case 0:
					return constants31[2];
				case 1:
					return constants31[13];
				case 2:
					return constants31[45];
				case 3:
					return constants31[18];
				case 4:
					return constants31[44];
				case 5:
					break;
			}
		} else if (isEqual8(skillId, constants31[7])) {
			switch (step) {
				case 0:
					return constants31[0];
				case 1:
					return constants31[2];
				case 2:
					return constants31[13];
				case 3:
					return constants31[45];
				case 4:
					return constants31[18];
				case 5:
					break;
			}
		} else if (isEqual8(skillId, constants31[42])) {
			switch (step) {
				case 0:
					return constants31[18];
				case 1:
					return constants31[44];
				case 2:
					return constants31[46];
				case 3:
					return constants31[9];
				case 4:
					return constants31[17];
				case 5:
					break;
			}
		}
		// Reached for an unmatched skill id, a negative step, or any case that breaks.
		return constants31[1];
	}
	
	/**
	 * True for zero as well as negatives.
	 */
	private static boolean isNonPositive(int i) {
		return i <= 0;
	}
	
	/**
	 * Overwrites any earlier owner; a null argument is stored as given.
	 */
	public final void setOwner(AiController parent) {
		this.parent = parent;
	}
	
	/**
	 * Scans from the highest index down, so when several controllers match, the one nearest the
	 * end of World.controllers is returned. An empty list gives a start index of minus one, the
	 * loop body never runs and the result is null.
	 */
	public static AiController findBySlot(int i) {
		// The start is size minus constants31[0], the length of a one-space string, which is the
		// last valid index; with three controllers, indices 2, 1 and 0 are visited in that order.
		for (int index = World.controllers.size() - constants31[0]; isNonNegative(index); index--) {
			AiController controller;
			// The checks short-circuit left to right, so delay and active2 are read only after
			// isNotNull35 accepts the element. A match needs delay equal to i and active2 false.
			if (isNotNull35(controller = (AiController) World.controllers.elementAt(index)) && isEqual8(((AiController) controller).delay, i) && isZero28(((AiController) controller).active2 ? 1 : 0))
				return controller;
		}
		// No element passed all three checks, including when the list is empty.
		return null;
	}
	
	/**
	 * Includes zero so that the loop in findBySlot also examines the first element.
	 */
	private static boolean isNonNegative(int i) {
		return i >= 0;
	}
	
	/**
	 * Assigns every slot from 0 to 174 once, each from an expression built only from literals and
	 * string lengths, so the values are the same on every run. Calling it again would only replace
	 * the array with an identical one.
	 */
	private static void initConstants21() {
		// The size of 175 matches the highest slot assigned, 174; an assignment past that index
		// would throw ArrayIndexOutOfBoundsException during class loading.
		constants31 = new int[175];
		// Slots 0, 2 and 13 take the lengths of one-, two- and three-space strings, giving 1, 2
		// and 3, and slot 3 negates a one-character length to give -1.
		constants31[0] = " ".length();
		constants31[1] = (0x59 ^ 0x77) & ~(0x44 ^ 0x6a);
		constants31[2] = "  ".length();
		constants31[3] = -" ".length();
		constants31[4] = 106 + 30 - 65 + 97;
		constants31[5] = 162 + 33 - 33 + 17;
		constants31[6] = (0x22 ^ 0x72) + (0x5e ^ 0x28) - (0x13 ^ 0x60) + (0x66 ^ 0x3a);
		constants31[7] = 144 + 125 - 187 + 95;
		constants31[8] = (0xa6 ^ 0x8d) + (149 + 33 - 176 + 160) - (0x9b ^ 0xc0) + (0x75 ^ 0x21);
		constants31[9] = 0x3e ^ 0x61 ^ (0x61 ^ 0x36);
		constants31[10] = 0x2b ^ 0x4f;
		constants31[11] = -(~0x54ea & 0x74eb) & (~0x4000 & 0x67d0);
		constants31[12] = ~0x242 & 0xfee;
		constants31[13] = "   ".length();
		constants31[14] = 0x6c ^ 0x18 ^ (0xa4 ^ 0xb2);
		constants31[15] = 0x78 ^ 0x1b;
		constants31[16] = 0xdc ^ 0x94;
		constants31[17] = 0x14 ^ 0x1d;
		constants31[18] = 0x2f ^ 0x2a;
		constants31[19] = 115 + 191 - 215 + 118;
		constants31[20] = 12 + 41 - -61 + 65 + (0x5a ^ 0x71) - (0x1d ^ 0x48) + (0xe1 ^ 0xa8);
		constants31[21] = (0x5c ^ 0x58) + (0x53 ^ 0xc) - -(0x38 ^ 0x16) + (0x91 ^ 0x8e);
		constants31[22] = 13 + 85 - -65 + 17;
		constants31[23] = (0x18 ^ 0x42) + (11 + 59 - -12 + 68) - (14 + 133 - 109 + 154) + (127 + 48 - 103 + 71);
		constants31[24] = 57 + 149 - 177 + 146 + (4 ^ 0x44) - (0xe3 ^ 0xbe) + (0x12 ^ 0x32);
		constants31[25] = (0x2e ^ 0x6b) + (0x60 ^ 9) - (0x37 ^ 0x21) + (0x67 ^ 0x7a);
		constants31[26] = 132 + 136 - 188 + 103;
		constants31[27] = 78 + 44 - 121 + 184;
		constants31[28] = (0xd9 ^ 0xb8) + (43 + 155 - 154 + 125) - (215 + 140 - 252 + 151) + (165 + 43 - 163 + 131);
		constants31[29] = 94 + 66 - 22 + 14 + (0xd8 ^ 0xad) - (133 + 46 - 168 + 187) + (0x3a ^ 0x43);
		constants31[30] = 69 + 145 - 212 + 145 + (0xed ^ 0xa5) - (0x68 ^ 0x27) + (0xf4 ^ 0xc2);
		constants31[31] = 107 + 125 - 92 + 33;
		constants31[32] = 5 + 156 - 20 + 43;
		constants31[33] = 151 + 20 - 78 + 77;
		constants31[34] = 90 + 103 - 112 + 114;
		constants31[35] = 33 + 5 - -42 + 116;
		constants31[36] = 158 + 65 - 165 + 127 + (0x65 ^ 0x16) - (48 + 24 - -114 + 58) + (14 + 74 - -12 + 41);
		constants31[37] = 183 + 106 - 221 + 118;
		constants31[38] = (0x99 ^ 0x9c) + (103 + 53 - 33 + 21) - (0x65 ^ 0x55) + (0xfe ^ 0xa6);
		constants31[39] = (0x2b ^ 0x2f) + (128 + 162 - 257 + 139) - (0xc4 ^ 0xb6) + (59 + 77 - 19 + 11);
		constants31[40] = 54 + 87 - 21 + 67;
		constants31[41] = 136 + 89 - 211 + 159 + (0x25 ^ 0x47) - (64 + 100 - 123 + 130) + (0x3c ^ 0x61);
		constants31[42] = 60 + 94 - -9 + 11;
		constants31[43] = 49 + 74 - 116 + 162 ^ 59 + 135 - 147 + 116;
		constants31[44] = 0xc ^ 0x35 ^ (0xa7 ^ 0x98);
		constants31[45] = 121 + 134 - 229 + 109 ^ 64 + 106 - 60 + 21;
		constants31[46] = 161 + 114 - 166 + 82 ^ 120 + 83 - 192 + 173;
		constants31[47] = 0x91 ^ 0x89;
		constants31[48] = -(0x7d ^ 0x75 ^ (0xa4 ^ 0xa8));
		constants31[49] = 0 ^ 0x10;
		constants31[50] = 0x1d ^ 0x78;
		constants31[51] = 172 + 23 - 116 + 107 ^ 110 + 119 - 132 + 41;
		constants31[52] = 0x92 ^ 0x86;
		constants31[53] = 0x6e ^ 0x61;
		constants31[54] = 0xc1 ^ 0xbc ^ (0x38 ^ 0x49);
		constants31[55] = 140 + 136 - 122 + 12;
		constants31[56] = (0xe2 ^ 0x9c) + (6 + 27 - -66 + 36) - (122 + 125 - 92 + 6) + (0x65 ^ 0x26);
		constants31[57] = (0x3b ^ 0x2a) + (0xe ^ 0x78) - (0x5f ^ 0x6a) + (0x42 ^ 0x7e);
		constants31[58] = 0xc6 ^ 0xaa;
		constants31[59] = 0xe6 ^ 0xc7 ^ (0xd5 ^ 0x86);
		constants31[60] = 0x5d ^ 0x12;
		constants31[61] = "  ".length() ^ (0x57 ^ 0x26);
		constants31[62] = 0xff ^ 0xae;
		constants31[63] = 0x4a ^ 0x62;
		constants31[64] = 0xef ^ 0xaa ^ (0xb3 ^ 0x82);
		constants31[65] = 0xa1 ^ 0xc0 ^ (0x9d ^ 0xaa);
		constants31[66] = 0xef ^ 0x89 ^ (0xbc ^ 0x82);
		constants31[67] = 0x3a ^ 0x6d;
		constants31[68] = (0xad ^ 0xc5) + (0xb0 ^ 0x91) - (0xc7 ^ 0xab) + (0x47 ^ 0x2a);
		constants31[69] = 159 + 111 - 171 + 120 ^ 35 + 48 - 70 + 117;
		constants31[70] = 0xee ^ 0xc7 ^ (0x4e ^ 0x3d);
		constants31[71] = 110 + 94 - 100 + 35;
		constants31[72] = 0x3d ^ 8 ^ (0x27 ^ 0x49);
		constants31[73] = 14 + 130 - 120 + 116;
		constants31[74] = 116 + 112 - 113 + 46;
		constants31[75] = (8 ^ 0x28) + (0x18 ^ 0x29) - (0xb5 ^ 0x88) + (0xca ^ 0xb3);
		constants31[76] = 147 + 155 - 158 + 18;
		constants31[77] = 113 + 56 - 56 + 15 + (0x6c ^ 0x6b) - (0x30 ^ 0x14) + (0x2d ^ 0);
		constants31[78] = (0xa9 ^ 0x88) + (0xcf ^ 0xad) - -(0x15 ^ 0x1d) + (0x91 ^ 0x89);
		constants31[79] = (0xbf ^ 0xc6) + (0x35 ^ 0x28) - (0x92 ^ 0xbc) + (0x7f ^ 0x47);
		constants31[80] = 0x46 ^ 0x4f ^ (0xcc ^ 0xbe);
		constants31[81] = 74 + 117 - 153 + 126;
		constants31[82] = (0x67 ^ 0x5a) + (0x30 ^ 0x42) - (0xd3 ^ 0xa7) + (0xf9 ^ 0x93);
		constants31[83] = 137 + 93 - 228 + 210 ^ 44 + 60 - 99 + 164;
		constants31[84] = (0x3b ^ 0x51) + (8 ^ 0x3a) - (0xd0 ^ 0xa5) + (8 + 107 - 27 + 71);
		constants31[85] = 71 + 54 - 14 + 32;
		constants31[86] = (0x66 ^ 0x27) + (1 + 107 - -48 + 15) - (106 + 220 - 192 + 90) + (13 + 172 - 25 + 27);
		constants31[87] = 149 + 29 - 123 + 124 + (52 + 151 - 196 + 167) - (~0x70c5 & 0x71f5) + (50 + 143 - 70 + 28);
		constants31[88] = (0x42 ^ 0x4e) + (53 + 28 - 51 + 137) - -(6 ^ 1) + (0xc ^ 3);
		constants31[89] = (0x15 ^ 0x45) + (0x75 ^ 0x64) - -(0x65 ^ 0x63) + (0x67 ^ 3);
		constants31[90] = 51 + 34 - -25 + 26 + (0x6e ^ 0x4c) - (108 + 115 - 95 + 15) + (31 + 77 - 30 + 54);
		constants31[91] = 84 + 106 - 92 + 44 + (56 + 124 - 151 + 106) - (139 + 204 - 341 + 218) + (0xc4 ^ 0xa7);
		constants31[92] = (0x84 ^ 0xc3) + (0x99 ^ 0x8e) - -(0x68 ^ 0x45) + (0x87 ^ 0xc6);
		constants31[93] = 0x36 ^ 0x4e ^ (0x8c ^ 0x84);
		constants31[94] = 0x7a ^ 0x17;
		constants31[95] = 0xc1 ^ 0xbb;
		constants31[96] = 121 + 121 - 124 + 98 ^ 39 + 62 - 11 + 50;
		constants31[97] = 0xf9 ^ 0xaa;
		constants31[98] = 0xa5 ^ 0xbb;
		constants31[99] = 0x6b ^ 0x17;
		constants31[100] = 46 + 166 - 107 + 115 ^ 7 + 93 - 90 + 118;
		constants31[101] = 93 + 4 - -18 + 34;
		constants31[102] = 147 + 63 - 137 + 80;
		constants31[103] = 0x3d ^ 0x43;
		constants31[104] = 0x13 ^ 0x6a;
		constants31[105] = 0x5a ^ 0x34;
		constants31[106] = 8 ^ 0x17 ^ (0x51 ^ 0x26);
		constants31[107] = 135 + 18 - 72 + 88;
		constants31[108] = 104 + 128 - 123 + 62;
		constants31[109] = (0x56 ^ 0x1d) + (0xba ^ 0x86) - -(0x22 ^ 0x33) + (0xac ^ 0xb8);
		constants31[110] = 65 + 151 - 214 + 180;
		constants31[111] = 0x7d ^ 0x70;
		constants31[112] = -(0x27 ^ 0x22);
		constants31[113] = (0x99 ^ 0xbb) + (0x6f ^ 0x42) - (0xbf ^ 0x8d) + (95 + 96 - 79 + 95);
		constants31[114] = (0xc1 ^ 0xc5) + (96 + 30 - 94 + 106) - (0x5e ^ 0x57) + (0xd8 ^ 0x90);
		constants31[115] = 170 + 191 - 170 + 15;
		constants31[116] = (0x50 ^ 0x57) + (133 + 67 - 125 + 104) - (0x12 ^ 0x79) + (13 + 76 - -39 + 0);
		constants31[117] = 124 + 146 - 127 + 53 + (0x3e ^ 0x33) - (0xc7 ^ 0x9a) + (4 ^ 0x58);
		constants31[118] = 87 + 33 - -7 + 51 + (0 ^ 0x24) - (0x22 ^ 0x67) + (0x7e ^ 0x34);
		constants31[119] = ~0x3836 & 0x39ff;
		constants31[120] = -(~0x4549 & 0x7f5f) & (~0x4000 & 0x7bdf);
		constants31[121] = ~0x6c20 & 0x6deb;
		constants31[122] = ~0 & 0xffffff;
		constants31[123] = ~0x3800 & 0x3bdc;
		constants31[124] = 0xb0 ^ 0x91;
		constants31[125] = 0x6e ^ 0x6a ^ (0xda ^ 0xc4);
		constants31[126] = ~0x5211 & 0x53ff;
		constants31[127] = 0x8d ^ 0x91;
		constants31[128] = 0x28 ^ 0x3e;
		constants31[129] = ~0x2881 & 0x2cbb;
		constants31[130] = -(0xd6 ^ 0x97) & (~0x5901 & 0x5d7d);
		constants31[131] = ~0x2040 & 0x2162;
		constants31[132] = ~0x401 & 0x7e9;
		constants31[133] = ~0x4818 & 0x4bff;
		constants31[134] = -(~0x71e0 & 0x79f9) & (~0x1400 & 0x1ffe);
		constants31[135] = ~0x1000 & 0x13f5;
		constants31[136] = -(~0x11b4 & 0x3dbd) & (~0x5001 & 0x7fff);
		constants31[137] = -(~0x2010 & 0x7c11) & (~0x2008 & 0x7fff);
		constants31[138] = -(~8 & 0x380d) & (~0x403 & 0x3fff);
		constants31[139] = 0x30 ^ 0x3b;
		constants31[140] = 0x24 ^ 0x1e ^ (0x2e ^ 0x1a);
		constants31[141] = -(~0x4015 & 0x5fdf) & (~0x6020 & 0xff7fe9);
		constants31[142] = -(~0x17e & 0x277f) & (~0x4900 & 0xefff);
		constants31[143] = -(~0x1842 & 0x5adb) & (~0x804 & 0x71dfff);
		constants31[144] = 0x60 ^ 0x5b;
		constants31[145] = 0xd0 ^ 0xa5 ^ (0x24 ^ 0x36);
		constants31[146] = 0x16 ^ 0x7b ^ (0x43 ^ 0x47);
		constants31[147] = 0x16 ^ 0x23;
		constants31[148] = 0x71 ^ 0x60;
		constants31[149] = 0xa0 ^ 0xb2;
		constants31[150] = 0x33 ^ 0x20;
		constants31[151] = 0x60 ^ 0x2b ^ (0xb ^ 0x55);
		constants31[152] = 0x40 ^ 0x57;
		constants31[153] = 76 + 106 - 65 + 12 ^ 138 + 114 - 240 + 140;
		constants31[154] = 0x5e ^ 0x45;
		constants31[155] = 128 + 173 - 233 + 152 ^ 141 + 101 - 89 + 40;
		constants31[156] = 0x44 ^ 0x38 ^ (0xe ^ 0x6d);
		constants31[157] = 17 + 105 - 59 + 79 ^ 173 + 84 - 119 + 36;
		constants31[158] = 0x10 ^ 0x32;
		constants31[159] = 0xd6 ^ 0xa8 ^ (0x29 ^ 0x74);
		constants31[160] = 0x3e ^ 0x1a;
		constants31[161] = 0x80 ^ 0xa5;
		constants31[162] = 0xb0 ^ 0x96;
		constants31[163] = 0x46 ^ 0x61;
		constants31[164] = 0xb9 ^ 0x98 ^ (0x83 ^ 0x8b);
		constants31[165] = 0xa0 ^ 0x8a;
		constants31[166] = 0x6f ^ 0x44;
		constants31[167] = 3 ^ 0x2f;
		constants31[168] = " ".length() ^ (0x3b ^ 0x17);
		constants31[169] = 136 + 62 - 90 + 65 ^ 38 + 63 - 9 + 39;
		constants31[170] = 0xf ^ 0x3f ^ (0x83 ^ 0x9c);
		constants31[171] = 189 + 184 - 259 + 133 ^ 122 + 56 - 128 + 148;
		constants31[172] = 72 + 70 - -3 + 3 ^ 111 + 49 - 29 + 35;
		constants31[173] = 52 + 65 - 35 + 52 ^ 76 + 40 - 8 + 73;
		// Fills the final index of the array; adding a slot also means raising the size given when
		// the array is created.
		constants31[174] = 0x20 ^ 0x14;
	}
}
