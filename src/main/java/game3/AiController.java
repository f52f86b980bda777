/*
 * Keeps per-object AI state on top of ItemBatch, plus one shared static int table, constants31,
 * that the methods read in place of literal numbers. The static initializer fills that table once
 * when the class loads, so every lookup can rely on it. resolveIndex reduces an input by a table
 * entry and maps the remainder through a switch that skillId selects. findBySlot scans
 * World.entries backwards for the first controller whose delay and active2 fields pass the helper
 * checks. setOwner only stores a back-reference in parent.
 */
package game3;

public final class AiController
        extends ItemBatch {
    private static Window window;
    /**
     * Shared by all instances and filled once by initConstants21. resolveIndex and findBySlot
     * index into it directly, so it must hold at least 47 entries. It is built with 175.
     */
    private static int[] constants31;
    /**
     * Picks which switch in resolveIndex is used. It is compared in order against constants31[24],
     * [4], [5], [6], [21], [7] and [42], and the first match wins.
     */
    private int skillId;
    /**
     * findBySlot compares this field, not a dedicated slot field, against the requested slot
     * through isEqual8.
     */
    public short delay;
    /**
     * findBySlot turns this flag into constants31[0] (1) when true or constants31[1] (0) when
     * false before passing it to isZero28.
     */
    public boolean active2;
    /**
     * Written only by setOwner in this class, which stores the reference as given.
     */
    private AiController parent;
    public short iconIndex;
    private byte mode;

    static {
        // This runs when the class loads, before any static or instance method can read
        // constants31. Without it, every lookup would fail on a null array.
        AiController.initConstants21();
    }

    /**
     * Maps an input value to a small result. The value is first reduced to a remainder, then that
     * remainder is looked up in the switch whose table entry matches skillId. Any unmatched
     * skillId or remainder falls through to constants31[1], which is 0.
     */
    private int resolveIndex(int value) {
        // constants31[18] is 5, so the divisor is never zero. Java's % keeps the sign of the
        // dividend, so a negative value gives a remainder from -4 to -1. No case matches such a
        // remainder, and the method then returns 0. Example: value 12 gives slot 2.
        int slot = value % constants31[18];
        // This first branch has cases only for remainders 0 to 3. A remainder of 4 falls out of
        // the switch to the final return of 0. Example: value 9 gives slot 4 and returns 0 here.
        if (AiController.isEqual8(this.skillId, constants31[24])) {
            switch (slot) {
                case 0: {
                    return constants31[18];
                }
                case 1: {
                    return constants31[44];
                }
                case 2: {
                    return constants31[46];
                }
                case 3: {
                    return constants31[9];
                }
            }
        } else if (AiController.isEqual8(this.skillId, constants31[4])) {
            // Example: with the skillId matching constants31[4], value 12 gives slot 2, which
            // returns constants31[13], that is 3.
            switch (slot) {
                case 0: {
                    return constants31[0];
                }
                case 1: {
                    return constants31[2];
                }
                case 2: {
                    return constants31[13];
                }
                case 3: {
                    return constants31[45];
                }
                case 4: {
                    return constants31[18];
                }
            }
        } else if (AiController.isEqual8(this.skillId, constants31[5])) {
            // The tables for constants31[5] and constants31[6] return the same entries in every
            // case. They differ from the constants31[4] and constants31[7] tables only at
            // remainder 0, which gives 0 here instead of 1.
            switch (slot) {
                case 0: {
                    return constants31[1];
                }
                case 1: {
                    return constants31[2];
                }
                case 2: {
                    return constants31[13];
                }
                case 3: {
                    return constants31[45];
                }
                case 4: {
                    return constants31[18];
                }
            }
        } else if (AiController.isEqual8(this.skillId, constants31[6])) {
            switch (slot) {
                case 0: {
                    return constants31[1];
                }
                case 1: {
                    return constants31[2];
                }
                case 2: {
                    return constants31[13];
                }
                case 3: {
                    return constants31[45];
                }
                case 4: {
                    return constants31[18];
                }
            }
        } else if (AiController.isEqual8(this.skillId, constants31[21])) {
            // In this table each result is shifted one case earlier relative to the constants31[4]
            // table. For example, remainder 0 yields 2 and remainder 4 yields constants31[44],
            // which is 6.
            switch (slot) {
                case 0: {
                    return constants31[2];
                }
                case 1: {
                    return constants31[13];
                }
                case 2: {
                    return constants31[45];
                }
                case 3: {
                    return constants31[18];
                }
                case 4: {
                    return constants31[44];
                }
            }
        } else if (AiController.isEqual8(this.skillId, constants31[7])) {
            switch (slot) {
                case 0: {
                    return constants31[0];
                }
                case 1: {
                    return constants31[2];
                }
                case 2: {
                    return constants31[13];
                }
                case 3: {
                    return constants31[45];
                }
                case 4: {
                    return constants31[18];
                }
            }
        } else if (AiController.isEqual8(this.skillId, constants31[42])) {
            // This table repeats the constants31[24] mapping for remainders 0 to 3 and adds
            // remainder 4, which returns constants31[17], that is 9.
            switch (slot) {
                case 0: {
                    return constants31[18];
                }
                case 1: {
                    return constants31[44];
                }
                case 2: {
                    return constants31[46];
                }
                case 3: {
                    return constants31[9];
                }
                case 4: {
                    return constants31[17];
                }
            }
        }
        // This is the shared fallback for an unmatched skillId, a negative remainder or a missing
        // case. It returns 0.
        return constants31[1];
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Replaces any earlier parent without checking it, so passing null clears the link.
     */
    public final void setOwner(AiController owner) {
        this.parent = owner;
    }

    /**
     * Returns the most recently added matching entry, because the scan runs from the highest index
     * down to 0. It returns null when nothing matches.
     */
    public static AiController findBySlot(int slot) {
        // constants31[0] is 1, so the scan starts at size minus 1. On an empty list this is -1,
        // the loop body never runs, and the method returns null.
        int i1 = World.entries.size() - constants31[0];
        while (AiController.isNonNegative(i1)) {
            AiController candidate;
            // Each element is cast to AiController before any check. An element of another type
            // would throw ClassCastException here rather than be skipped. All three conditions
            // must hold for a match, and the conditions are evaluated left to right with
            // short-circuit.
            if (AiController.isNotNull35(candidate = (AiController) World.entries.elementAt(i1)) && AiController.isEqual8(candidate.delay, slot) && AiController.isZero28(candidate.active2 ? constants31[0] : constants31[1])) {
                return candidate;
            }
            // The loop stops when the counter drops below 0, through isNonNegative.
            --i1;
        }
        return null;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * The table is built with 175 entries. Index 0 holds 1 and index 1 holds 0; the other methods
     * use these two entries as their true/false and zero values.
     */
    private static void initConstants21() {
        AiController.constants31 = new int[175];
        AiController.constants31[0] = 1;
        AiController.constants31[1] = 0;
        AiController.constants31[2] = 2;
        // This stores -1, written as a subtraction.
        AiController.constants31[3] = (0 - 1);
        AiController.constants31[4] = 168;
        AiController.constants31[5] = 179;
        AiController.constants31[6] = 175;
        AiController.constants31[7] = 177;
        AiController.constants31[8] = 202;
        AiController.constants31[9] = 8;
        AiController.constants31[10] = 100;
        AiController.constants31[11] = 2000;
        AiController.constants31[12] = 3500;
        AiController.constants31[13] = 3;
        AiController.constants31[14] = 98;
        AiController.constants31[15] = 99;
        AiController.constants31[16] = 72;
        AiController.constants31[17] = 9;
        AiController.constants31[18] = 5;
        AiController.constants31[19] = 209;
        AiController.constants31[20] = 210;
        AiController.constants31[21] = 176;
        AiController.constants31[22] = 180;
        AiController.constants31[23] = 191;
        AiController.constants31[24] = 178;
        AiController.constants31[25] = 181;
        AiController.constants31[26] = 183;
        AiController.constants31[27] = 185;
        AiController.constants31[28] = 188;
        AiController.constants31[29] = 192;
        AiController.constants31[30] = 194;
        AiController.constants31[31] = 173;
        AiController.constants31[32] = 184;
        AiController.constants31[33] = 170;
        AiController.constants31[34] = 195;
        AiController.constants31[35] = 196;
        AiController.constants31[36] = 197;
        AiController.constants31[37] = 186;
        AiController.constants31[38] = 189;
        AiController.constants31[39] = 190;
        AiController.constants31[40] = 187;
        AiController.constants31[41] = 193;
        AiController.constants31[42] = 174;
        AiController.constants31[43] = 10;
        AiController.constants31[44] = 6;
        AiController.constants31[45] = 4;
        AiController.constants31[46] = 7;
        AiController.constants31[47] = 24;
        AiController.constants31[48] = -4;
        AiController.constants31[49] = 16;
        AiController.constants31[50] = 101;
        AiController.constants31[51] = 48;
        AiController.constants31[52] = 20;
        AiController.constants31[53] = 15;
        AiController.constants31[54] = 12;
        AiController.constants31[55] = 166;
        AiController.constants31[56] = 167;
        AiController.constants31[57] = 142;
        AiController.constants31[58] = 108;
        AiController.constants31[59] = 114;
        AiController.constants31[60] = 79;
        AiController.constants31[61] = 115;
        AiController.constants31[62] = 81;
        AiController.constants31[63] = 40;
        AiController.constants31[64] = 116;
        AiController.constants31[65] = 86;
        AiController.constants31[66] = 88;
        AiController.constants31[67] = 87;
        AiController.constants31[68] = 138;
        AiController.constants31[69] = 89;
        AiController.constants31[70] = 90;
        AiController.constants31[71] = 139;
        AiController.constants31[72] = 91;
        AiController.constants31[73] = 140;
        AiController.constants31[74] = 161;
        AiController.constants31[75] = 141;
        AiController.constants31[76] = 162;
        AiController.constants31[77] = 144;
        AiController.constants31[78] = 163;
        AiController.constants31[79] = 160;
        AiController.constants31[80] = 123;
        AiController.constants31[81] = 164;
        AiController.constants31[82] = 165;
        AiController.constants31[83] = 125;
        AiController.constants31[84] = 198;
        AiController.constants31[85] = 143;
        AiController.constants31[86] = 199;
        AiController.constants31[87] = 200;
        AiController.constants31[88] = 201;
        AiController.constants31[89] = 203;
        AiController.constants31[90] = 159;
        AiController.constants31[91] = 156;
        AiController.constants31[92] = 204;
        AiController.constants31[93] = 112;
        AiController.constants31[94] = 109;
        AiController.constants31[95] = 122;
        AiController.constants31[96] = 84;
        AiController.constants31[97] = 83;
        AiController.constants31[98] = 30;
        AiController.constants31[99] = 124;
        AiController.constants31[100] = 92;
        AiController.constants31[101] = 149;
        AiController.constants31[102] = 153;
        AiController.constants31[103] = 126;
        AiController.constants31[104] = 121;
        AiController.constants31[105] = 110;
        AiController.constants31[106] = 104;
        AiController.constants31[107] = 169;
        AiController.constants31[108] = 171;
        AiController.constants31[109] = 172;
        AiController.constants31[110] = 182;
        AiController.constants31[111] = 13;
        AiController.constants31[112] = -5;
        AiController.constants31[113] = 236;
        AiController.constants31[114] = 205;
        AiController.constants31[115] = 206;
        AiController.constants31[116] = 207;
        AiController.constants31[117] = 208;
        AiController.constants31[118] = 219;
        // From here, some entries are computed from bitwise mask expressions instead of being
        // written as literals. Their values are fixed by the expressions when the class loads.
        AiController.constants31[119] = ~0x3836 & 0x39FF;
        AiController.constants31[120] = -(~0x4549 & 0x7F5F) & (~0x4000 & 0x7BDF);
        AiController.constants31[121] = ~0x6C20 & 0x6DEB;
        // Masking ~0 with 0xFFFFFF keeps only the low 24 bits.
        AiController.constants31[122] = ~0x000000 & 0xFFFFFF;
        AiController.constants31[123] = ~0x3800 & 0x3BDC;
        // Entries from this point through index 174 go back to plain literals.
        AiController.constants31[124] = 33;
        AiController.constants31[125] = 26;
        AiController.constants31[126] = ~0x5211 & 0x53FF;
        AiController.constants31[127] = 28;
        AiController.constants31[128] = 22;
        AiController.constants31[129] = ~0x2881 & 0x2CBB;
        AiController.constants31[130] = -65 & (~0x5901 & 0x5D7D);
        AiController.constants31[131] = ~0x2040 & 0x2162;
        AiController.constants31[132] = ~0x0401 & 0x07E9;
        AiController.constants31[133] = ~0x4818 & 0x4BFF;
        AiController.constants31[134] = -(~0x71E0 & 0x79F9) & (~0x1400 & 0x1FFE);
        AiController.constants31[135] = ~0x1000 & 0x13F5;
        AiController.constants31[136] = -(~0x11B4 & 0x3DBD) & (~0x5001 & 0x7FFF);
        AiController.constants31[137] = -(~0x2010 & 0x7C11) & (~0x2008 & 0x7FFF);
        AiController.constants31[138] = -(~0x0008 & 0x380D) & (~0x0403 & 0x3FFF);
        AiController.constants31[139] = 11;
        AiController.constants31[140] = 14;
        AiController.constants31[141] = -(~0x4015 & 0x5FDF) & (~0x6020 & 0xFF7FE9);
        AiController.constants31[142] = -(~0x17E & 0x277F) & (~0x4900 & 0xEFFF);
        AiController.constants31[143] = -(~0x1842 & 0x5ADB) & (~0x0804 & 0x71DFFF);
        AiController.constants31[144] = 59;
        AiController.constants31[145] = 103;
        AiController.constants31[146] = 105;
        AiController.constants31[147] = 53;
        AiController.constants31[148] = 17;
        AiController.constants31[149] = 18;
        AiController.constants31[150] = 19;
        AiController.constants31[151] = 21;
        AiController.constants31[152] = 23;
        AiController.constants31[153] = 25;
        AiController.constants31[154] = 27;
        AiController.constants31[155] = 29;
        AiController.constants31[156] = 31;
        AiController.constants31[157] = 32;
        AiController.constants31[158] = 34;
        AiController.constants31[159] = 35;
        AiController.constants31[160] = 36;
        AiController.constants31[161] = 37;
        AiController.constants31[162] = 38;
        AiController.constants31[163] = 39;
        AiController.constants31[164] = 41;
        AiController.constants31[165] = 42;
        AiController.constants31[166] = 43;
        AiController.constants31[167] = 44;
        AiController.constants31[168] = 45;
        AiController.constants31[169] = 46;
        AiController.constants31[170] = 47;
        AiController.constants31[171] = 49;
        AiController.constants31[172] = 50;
        AiController.constants31[173] = 51;
        AiController.constants31[174] = 52;
    }

}
