/**
 * Instances are kept in World.objects and found again by their slot number through findBySlot.
 */
public final class AiController extends ItemBatch {
	private static Window window;
	/**
	 * Filled only by initConstants, which must run before cycleValue or findBySlot, or reading it
	 * throws NullPointerException.
	 */
	private static int constants[];
	private byte state;
	public short variant;
	public int type;
	private AiController owner;
	public boolean flagged;
	public short slot;

	// Picks the value for the given step from a per-type cycle.
	private int cycleValue(int step) {
		// The step is reduced modulo constants[18], so that entry must not be zero. A negative
		// step gives a negative remainder in Java, which matches no case below and falls through
		// to the final return.
		int index = step % constants[18];
		// The type branches are tested in order and the first match wins, so reordering them
		// changes the result for any type matching more than one entry.
		if (intsEqual(this.type, constants[24])) {
			// This branch handles only indices 0 to 3. Index 4 has no case here and falls through
			// to the shared return at the end, unlike the five-step branches below.
			switch (index) {
				case 0:
					return constants[18];
				case 1:
					return constants[44];
				case 2:
					return constants[46];
				case 3:
					return constants[9];
			}
		} else if (intsEqual(this.type, constants[4])) {
			switch (index) {
				case 0:
					return constants[0];
				case 1:
					return constants[2];
				case 2:
					return constants[13];
				case 3:
					return constants[45];
				case 4:
					return constants[18];
			}
		} else if (intsEqual(this.type, constants[5])) {
			switch (index) {
				case 0:
					return constants[1];
				case 1:
					return constants[2];
				case 2:
					return constants[13];
				case 3:
					return constants[45];
				case 4:
					return constants[18];
			}
		} else if (intsEqual(this.type, constants[6])) {
			switch (index) {
				case 0:
					return constants[1];
				case 1:
					return constants[2];
				case 2:
					return constants[13];
				case 3:
					return constants[45];
				case 4:
					return constants[18];
			}
		} else if (intsEqual(this.type, constants[21])) {
			switch (index) {
				case 0:
					return constants[2];
				case 1:
					return constants[13];
				case 2:
					return constants[45];
				case 3:
					return constants[18];
				case 4:
					return constants[44];
			}
		} else if (intsEqual(this.type, constants[7])) {
			switch (index) {
				case 0:
					return constants[0];
				case 1:
					return constants[2];
				case 2:
					return constants[13];
				case 3:
					return constants[45];
				case 4:
					return constants[18];
			}
		} else if (intsEqual(this.type, constants[42])) {
			switch (index) {
				case 0:
					return constants[18];
				case 1:
					return constants[44];
				case 2:
					return constants[46];
				case 3:
					return constants[9];
				case 4:
					return constants[17];
			}
		}
		// This is the result for a type matching none of the branches, and for an index that its
		// branch has no case for.
		return constants[1];
	}

	private static boolean isNonPositive(int i) {
		return i <= 0;
	}

	public final void setOwner(AiController o) {
		owner = o;
	}

	public static AiController findBySlot(int slot) {
		// The loop starts at size minus constants[0], which is the length of a one-character
		// string, so the last element. It walks down to index 0, so when several entries match,
		// the one stored latest wins.
		for (int i = World.objects.size() - constants[0]; isNonNegative(i); --i) {
			// Every element reached before a match must be an AiController, or this cast throws
			// ClassCastException.
			AiController back = (AiController) World.objects.elementAt(i);
			// Null entries and flagged entries are skipped. The short slot widens to int before
			// the comparison, so an int argument outside the short range never matches.
			if (notNull(back) && intsEqual(back.slot, slot) && isZero(back.flagged ? 1 : 0))
				return back;
		}
		// Returns null when the list is empty or no unflagged entry holds the slot.
		return null;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	/**
	 * Each call replaces the whole array with a new one of 175 entries, covering indices 0 to 174.
	 * Code still holding the old array keeps the old values.
	 */
	private static void initConstants() {
		constants = new int[175];
		constants[0] = " ".length();
		constants[1] = (0x59 ^ 0x77) & ~(0x44 ^ 0x6a);
		constants[2] = "  ".length();
		constants[3] = -" ".length();
		constants[4] = 106 + 30 - 65 + 97;
		constants[5] = 162 + 33 - 33 + 17;
		constants[6] = (0x22 ^ 0x72) + (0x5e ^ 0x28) - (0x13 ^ 0x60) + (0x66 ^ 0x3a);
		constants[7] = 144 + 125 - 187 + 95;
		constants[8] = (0xa6 ^ 0x8d) + (149 + 33 - 176 + 160) - (0x9b ^ 0xc0) + (0x75 ^ 0x21);
		constants[9] = 0x3e ^ 0x61 ^ (0x61 ^ 0x36);
		constants[10] = 0x2b ^ 0x4f;
		constants[11] = -(~0x54ea & 0x74eb) & (~0x4000 & 0x67d0);
		constants[12] = ~0x242 & 0xfee;
		constants[13] = "   ".length();
		constants[14] = 0x6c ^ 0x18 ^ (0xa4 ^ 0xb2);
		constants[15] = 0x78 ^ 0x1b;
		constants[16] = 0xdc ^ 0x94;
		constants[17] = 0x14 ^ 0x1d;
		constants[18] = 0x2f ^ 0x2a;
		constants[19] = 115 + 191 - 215 + 118;
		constants[20] = 12 + 41 - -61 + 65 + (0x5a ^ 0x71) - (0x1d ^ 0x48) + (0xe1 ^ 0xa8);
		constants[21] = (0x5c ^ 0x58) + (0x53 ^ 0xc) - -(0x38 ^ 0x16) + (0x91 ^ 0x8e);
		constants[22] = 13 + 85 - -65 + 17;
		constants[23] = (0x18 ^ 0x42) + (11 + 59 - -12 + 68) - (14 + 133 - 109 + 154) + (127 + 48 - 103 + 71);
		constants[24] = 57 + 149 - 177 + 146 + (4 ^ 0x44) - (0xe3 ^ 0xbe) + (0x12 ^ 0x32);
		constants[25] = (0x2e ^ 0x6b) + (0x60 ^ 9) - (0x37 ^ 0x21) + (0x67 ^ 0x7a);
		constants[26] = 132 + 136 - 188 + 103;
		constants[27] = 78 + 44 - 121 + 184;
		constants[28] = (0xd9 ^ 0xb8) + (43 + 155 - 154 + 125) - (215 + 140 - 252 + 151) + (165 + 43 - 163 + 131);
		constants[29] = 94 + 66 - 22 + 14 + (0xd8 ^ 0xad) - (133 + 46 - 168 + 187) + (0x3a ^ 0x43);
		constants[30] = 69 + 145 - 212 + 145 + (0xed ^ 0xa5) - (0x68 ^ 0x27) + (0xf4 ^ 0xc2);
		constants[31] = 107 + 125 - 92 + 33;
		constants[32] = 5 + 156 - 20 + 43;
		constants[33] = 151 + 20 - 78 + 77;
		constants[34] = 90 + 103 - 112 + 114;
		constants[35] = 33 + 5 - -42 + 116;
		constants[36] = 158 + 65 - 165 + 127 + (0x65 ^ 0x16) - (48 + 24 - -114 + 58) + (14 + 74 - -12 + 41);
		constants[37] = 183 + 106 - 221 + 118;
		constants[38] = (0x99 ^ 0x9c) + (103 + 53 - 33 + 21) - (0x65 ^ 0x55) + (0xfe ^ 0xa6);
		constants[39] = (0x2b ^ 0x2f) + (128 + 162 - 257 + 139) - (0xc4 ^ 0xb6) + (59 + 77 - 19 + 11);
		constants[40] = 54 + 87 - 21 + 67;
		constants[41] = 136 + 89 - 211 + 159 + (0x25 ^ 0x47) - (64 + 100 - 123 + 130) + (0x3c ^ 0x61);
		constants[42] = 60 + 94 - -9 + 11;
		constants[43] = 49 + 74 - 116 + 162 ^ 59 + 135 - 147 + 116;
		constants[44] = 0xc ^ 0x35 ^ (0xa7 ^ 0x98);
		constants[45] = 121 + 134 - 229 + 109 ^ 64 + 106 - 60 + 21;
		constants[46] = 161 + 114 - 166 + 82 ^ 120 + 83 - 192 + 173;
		constants[47] = 0x91 ^ 0x89;
		constants[48] = -(0x7d ^ 0x75 ^ (0xa4 ^ 0xa8));
		constants[49] = 0 ^ 0x10;
		constants[50] = 0x1d ^ 0x78;
		constants[51] = 172 + 23 - 116 + 107 ^ 110 + 119 - 132 + 41;
		constants[52] = 0x92 ^ 0x86;
		constants[53] = 0x6e ^ 0x61;
		constants[54] = 0xc1 ^ 0xbc ^ (0x38 ^ 0x49);
		constants[55] = 140 + 136 - 122 + 12;
		constants[56] = (0xe2 ^ 0x9c) + (6 + 27 - -66 + 36) - (122 + 125 - 92 + 6) + (0x65 ^ 0x26);
		constants[57] = (0x3b ^ 0x2a) + (0xe ^ 0x78) - (0x5f ^ 0x6a) + (0x42 ^ 0x7e);
		constants[58] = 0xc6 ^ 0xaa;
		constants[59] = 0xe6 ^ 0xc7 ^ (0xd5 ^ 0x86);
		constants[60] = 0x5d ^ 0x12;
		constants[61] = "  ".length() ^ (0x57 ^ 0x26);
		constants[62] = 0xff ^ 0xae;
		constants[63] = 0x4a ^ 0x62;
		constants[64] = 0xef ^ 0xaa ^ (0xb3 ^ 0x82);
		constants[65] = 0xa1 ^ 0xc0 ^ (0x9d ^ 0xaa);
		constants[66] = 0xef ^ 0x89 ^ (0xbc ^ 0x82);
		constants[67] = 0x3a ^ 0x6d;
		constants[68] = (0xad ^ 0xc5) + (0xb0 ^ 0x91) - (0xc7 ^ 0xab) + (0x47 ^ 0x2a);
		constants[69] = 159 + 111 - 171 + 120 ^ 35 + 48 - 70 + 117;
		constants[70] = 0xee ^ 0xc7 ^ (0x4e ^ 0x3d);
		constants[71] = 110 + 94 - 100 + 35;
		constants[72] = 0x3d ^ 8 ^ (0x27 ^ 0x49);
		constants[73] = 14 + 130 - 120 + 116;
		constants[74] = 116 + 112 - 113 + 46;
		constants[75] = (8 ^ 0x28) + (0x18 ^ 0x29) - (0xb5 ^ 0x88) + (0xca ^ 0xb3);
		constants[76] = 147 + 155 - 158 + 18;
		constants[77] = 113 + 56 - 56 + 15 + (0x6c ^ 0x6b) - (0x30 ^ 0x14) + (0x2d ^ 0);
		constants[78] = (0xa9 ^ 0x88) + (0xcf ^ 0xad) - -(0x15 ^ 0x1d) + (0x91 ^ 0x89);
		constants[79] = (0xbf ^ 0xc6) + (0x35 ^ 0x28) - (0x92 ^ 0xbc) + (0x7f ^ 0x47);
		constants[80] = 0x46 ^ 0x4f ^ (0xcc ^ 0xbe);
		constants[81] = 74 + 117 - 153 + 126;
		constants[82] = (0x67 ^ 0x5a) + (0x30 ^ 0x42) - (0xd3 ^ 0xa7) + (0xf9 ^ 0x93);
		constants[83] = 137 + 93 - 228 + 210 ^ 44 + 60 - 99 + 164;
		constants[84] = (0x3b ^ 0x51) + (8 ^ 0x3a) - (0xd0 ^ 0xa5) + (8 + 107 - 27 + 71);
		constants[85] = 71 + 54 - 14 + 32;
		constants[86] = (0x66 ^ 0x27) + (1 + 107 - -48 + 15) - (106 + 220 - 192 + 90) + (13 + 172 - 25 + 27);
		constants[87] = 149 + 29 - 123 + 124 + (52 + 151 - 196 + 167) - (~0x70c5 & 0x71f5) + (50 + 143 - 70 + 28);
		constants[88] = (0x42 ^ 0x4e) + (53 + 28 - 51 + 137) - -(6 ^ 1) + (0xc ^ 3);
		constants[89] = (0x15 ^ 0x45) + (0x75 ^ 0x64) - -(0x65 ^ 0x63) + (0x67 ^ 3);
		constants[90] = 51 + 34 - -25 + 26 + (0x6e ^ 0x4c) - (108 + 115 - 95 + 15) + (31 + 77 - 30 + 54);
		constants[91] = 84 + 106 - 92 + 44 + (56 + 124 - 151 + 106) - (139 + 204 - 341 + 218) + (0xc4 ^ 0xa7);
		constants[92] = (0x84 ^ 0xc3) + (0x99 ^ 0x8e) - -(0x68 ^ 0x45) + (0x87 ^ 0xc6);
		constants[93] = 0x36 ^ 0x4e ^ (0x8c ^ 0x84);
		constants[94] = 0x7a ^ 0x17;
		constants[95] = 0xc1 ^ 0xbb;
		constants[96] = 121 + 121 - 124 + 98 ^ 39 + 62 - 11 + 50;
		constants[97] = 0xf9 ^ 0xaa;
		constants[98] = 0xa5 ^ 0xbb;
		constants[99] = 0x6b ^ 0x17;
		constants[100] = 46 + 166 - 107 + 115 ^ 7 + 93 - 90 + 118;
		constants[101] = 93 + 4 - -18 + 34;
		constants[102] = 147 + 63 - 137 + 80;
		constants[103] = 0x3d ^ 0x43;
		constants[104] = 0x13 ^ 0x6a;
		constants[105] = 0x5a ^ 0x34;
		constants[106] = 8 ^ 0x17 ^ (0x51 ^ 0x26);
		constants[107] = 135 + 18 - 72 + 88;
		constants[108] = 104 + 128 - 123 + 62;
		constants[109] = (0x56 ^ 0x1d) + (0xba ^ 0x86) - -(0x22 ^ 0x33) + (0xac ^ 0xb8);
		constants[110] = 65 + 151 - 214 + 180;
		constants[111] = 0x7d ^ 0x70;
		constants[112] = -(0x27 ^ 0x22);
		constants[113] = (0x99 ^ 0xbb) + (0x6f ^ 0x42) - (0xbf ^ 0x8d) + (95 + 96 - 79 + 95);
		constants[114] = (0xc1 ^ 0xc5) + (96 + 30 - 94 + 106) - (0x5e ^ 0x57) + (0xd8 ^ 0x90);
		constants[115] = 170 + 191 - 170 + 15;
		constants[116] = (0x50 ^ 0x57) + (133 + 67 - 125 + 104) - (0x12 ^ 0x79) + (13 + 76 - -39 + 0);
		constants[117] = 124 + 146 - 127 + 53 + (0x3e ^ 0x33) - (0xc7 ^ 0x9a) + (4 ^ 0x58);
		constants[118] = 87 + 33 - -7 + 51 + (0 ^ 0x24) - (0x22 ^ 0x67) + (0x7e ^ 0x34);
		constants[119] = ~0x3836 & 0x39ff;
		constants[120] = -(~0x4549 & 0x7f5f) & (~0x4000 & 0x7bdf);
		constants[121] = ~0x6c20 & 0x6deb;
		constants[122] = ~0 & 0xffffff;
		constants[123] = ~0x3800 & 0x3bdc;
		constants[124] = 0xb0 ^ 0x91;
		constants[125] = 0x6e ^ 0x6a ^ (0xda ^ 0xc4);
		constants[126] = ~0x5211 & 0x53ff;
		constants[127] = 0x8d ^ 0x91;
		constants[128] = 0x28 ^ 0x3e;
		constants[129] = ~0x2881 & 0x2cbb;
		constants[130] = -(0xd6 ^ 0x97) & (~0x5901 & 0x5d7d);
		constants[131] = ~0x2040 & 0x2162;
		constants[132] = ~0x401 & 0x7e9;
		constants[133] = ~0x4818 & 0x4bff;
		constants[134] = -(~0x71e0 & 0x79f9) & (~0x1400 & 0x1ffe);
		constants[135] = ~0x1000 & 0x13f5;
		constants[136] = -(~0x11b4 & 0x3dbd) & (~0x5001 & 0x7fff);
		constants[137] = -(~0x2010 & 0x7c11) & (~0x2008 & 0x7fff);
		constants[138] = -(~8 & 0x380d) & (~0x403 & 0x3fff);
		constants[139] = 0x30 ^ 0x3b;
		constants[140] = 0x24 ^ 0x1e ^ (0x2e ^ 0x1a);
		constants[141] = -(~0x4015 & 0x5fdf) & (~0x6020 & 0xff7fe9);
		constants[142] = -(~0x17e & 0x277f) & (~0x4900 & 0xefff);
		constants[143] = -(~0x1842 & 0x5adb) & (~0x804 & 0x71dfff);
		constants[144] = 0x60 ^ 0x5b;
		constants[145] = 0xd0 ^ 0xa5 ^ (0x24 ^ 0x36);
		constants[146] = 0x16 ^ 0x7b ^ (0x43 ^ 0x47);
		constants[147] = 0x16 ^ 0x23;
		constants[148] = 0x71 ^ 0x60;
		constants[149] = 0xa0 ^ 0xb2;
		constants[150] = 0x33 ^ 0x20;
		constants[151] = 0x60 ^ 0x2b ^ (0xb ^ 0x55);
		constants[152] = 0x40 ^ 0x57;
		constants[153] = 76 + 106 - 65 + 12 ^ 138 + 114 - 240 + 140;
		constants[154] = 0x5e ^ 0x45;
		constants[155] = 128 + 173 - 233 + 152 ^ 141 + 101 - 89 + 40;
		constants[156] = 0x44 ^ 0x38 ^ (0xe ^ 0x6d);
		constants[157] = 17 + 105 - 59 + 79 ^ 173 + 84 - 119 + 36;
		constants[158] = 0x10 ^ 0x32;
		constants[159] = 0xd6 ^ 0xa8 ^ (0x29 ^ 0x74);
		constants[160] = 0x3e ^ 0x1a;
		constants[161] = 0x80 ^ 0xa5;
		constants[162] = 0xb0 ^ 0x96;
		constants[163] = 0x46 ^ 0x61;
		constants[164] = 0xb9 ^ 0x98 ^ (0x83 ^ 0x8b);
		constants[165] = 0xa0 ^ 0x8a;
		constants[166] = 0x6f ^ 0x44;
		constants[167] = 3 ^ 0x2f;
		constants[168] = " ".length() ^ (0x3b ^ 0x17);
		constants[169] = 136 + 62 - 90 + 65 ^ 38 + 63 - 9 + 39;
		constants[170] = 0xf ^ 0x3f ^ (0x83 ^ 0x9c);
		constants[171] = 189 + 184 - 259 + 133 ^ 122 + 56 - 128 + 148;
		constants[172] = 72 + 70 - -3 + 3 ^ 111 + 49 - 29 + 35;
		constants[173] = 52 + 65 - 35 + 52 ^ 76 + 40 - 8 + 73;
		constants[174] = 0x20 ^ 0x14;
	}
}
