/*
 * Defines a ParticleGroup subtype that holds a kind, an id and a finished flag, plus a static
 * table of 175 ints that is filled once when the class initializes. frameIndex reduces a step
 * counter with the table's modulus entry and picks a value from a short per-kind sequence of table
 * entries, or falls back to entry 1. findById walks the shared GameState.effects list from the
 * back and returns the first unfinished effect whose id matches. Both methods read the table by
 * fixed index, so they depend on the static initializer having run, which Java's class
 * initialization ensures before either can be called.
 */
package game4;

/**
 * Each instance is found again through its id and finished fields in findById, and its kind
 * chooses the per-kind sequence in frameIndex.
 */
public final class SkillEffect2 extends ParticleGroup
{
    /**
     * Shared by every instance and written only inside initConstants. frameIndex and findById read
     * it by position, so moving or renumbering a slot changes the results of both methods.
     */
    private static int[] constants;
    private byte auxByte;
    public short auxValue;
    /**
     * Compared, in a fixed order, against table entries 24, 4, 5, 6, 21, 7 and 42 in frameIndex.
     * The first entry that matches decides the sequence, and a kind that matches none of them
     * always gets entry 1.
     */
    public int kind;
    /**
     * The key findById matches on. Ids are not checked for uniqueness here, so when several live
     * effects share an id the lookup returns the one nearest the end of GameState.effects.
     */
    public short id;
    /**
     * Written only through setLinkedEffect and never read in the code shown here.
     */
    private SkillEffect2 linkedEffect;
    /**
     * findById skips any effect with this flag set, so setting it hides the effect from id lookups
     * even while it is still in the shared list.
     */
    public boolean finished;
    private static GridCell gridCell;
    
    static {
        // Runs once during class initialization, before any static method or constructor of this
        // class runs, so the table is complete before frameIndex or findById index into it.
        initConstants();
    }
    
    // Maps the step (n % 5) to a table value that depends on this effect's kind.
    private int frameIndex(final int n) {
        // Java's % keeps the sign of the dividend, so a negative step gives a zero or negative
        // remainder. A negative remainder matches no case label, leaves its switch, and reaches
        // the final return of entry 1.
        final int n2 = (n % SkillEffect2.constants[18]);
        // In this first branch only four cases are listed, so remainder 4 leaves the switch and
        // also gets entry 1. Entries 18, 44, 46 and 9 come back for steps 0 to 3.
        if (isEqual(this.kind, SkillEffect2.constants[24])) {
            switch (n2) {
                case 0: {
                    return SkillEffect2.constants[18];
                }
                case 1: {
                    return SkillEffect2.constants[44];
                }
                case 2: {
                    return SkillEffect2.constants[46];
                }
                case 3: {
                    return SkillEffect2.constants[9];
                }
                default: {
                    "".length();
                    if ((0x6E ^ 0x6A) <= 0) {
                        return (0x15 ^ 0x12) & ~(0xAE ^ 0xA9);
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.kind, SkillEffect2.constants[4])) {
            switch (n2) {
                case 0: {
                    return SkillEffect2.constants[0];
                }
                case 1: {
                    return SkillEffect2.constants[2];
                }
                case 2: {
                    return SkillEffect2.constants[13];
                }
                case 3: {
                    return SkillEffect2.constants[45];
                }
                case 4: {
                    return SkillEffect2.constants[18];
                }
                default: {
                    "".length();
                    if ((93 + 38 - 62 + 97 ^ 27 + 149 - 84 + 70) <= -" ".length()) {
                        return (75 + 95 - 42 + 57 ^ 71 + 86 - 125 + 97) & (0x3E ^ 0x19 ^ (0x29 ^ 0x36) ^ -" ".length());
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.kind, SkillEffect2.constants[5])) {
            switch (n2) {
                case 0: {
                    return SkillEffect2.constants[1];
                }
                case 1: {
                    return SkillEffect2.constants[2];
                }
                case 2: {
                    return SkillEffect2.constants[13];
                }
                case 3: {
                    return SkillEffect2.constants[45];
                }
                case 4: {
                    return SkillEffect2.constants[18];
                }
                default: {
                    "".length();
                    if (null != null) {
                        return (0x79 ^ 0x3B) & ~(0xCD ^ 0x8F);
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.kind, SkillEffect2.constants[6])) {
            switch (n2) {
                case 0: {
                    return SkillEffect2.constants[1];
                }
                case 1: {
                    return SkillEffect2.constants[2];
                }
                case 2: {
                    return SkillEffect2.constants[13];
                }
                case 3: {
                    return SkillEffect2.constants[45];
                }
                case 4: {
                    return SkillEffect2.constants[18];
                }
                default: {
                    "".length();
                    if ("   ".length() <= "  ".length()) {
                        return (0xEA ^ 0xB8 ^ (0xC0 ^ 0x94)) & (0xB2 ^ 0xB5 ^ " ".length() ^ -" ".length());
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.kind, SkillEffect2.constants[21])) {
            switch (n2) {
                case 0: {
                    return SkillEffect2.constants[2];
                }
                case 1: {
                    return SkillEffect2.constants[13];
                }
                case 2: {
                    return SkillEffect2.constants[45];
                }
                case 3: {
                    return SkillEffect2.constants[18];
                }
                case 4: {
                    return SkillEffect2.constants[44];
                }
                default: {
                    "".length();
                    if (-" ".length() > (116 + 105 - 113 + 31 ^ 2 + 24 - -5 + 112)) {
                        return (0x4E ^ 0x7F ^ "  ".length()) & (205 + 191 - 277 + 123 ^ 81 + 190 - 172 + 94 ^ -" ".length());
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.kind, SkillEffect2.constants[7])) {
            switch (n2) {
                case 0: {
                    return SkillEffect2.constants[0];
                }
                case 1: {
                    return SkillEffect2.constants[2];
                }
                case 2: {
                    return SkillEffect2.constants[13];
                }
                case 3: {
                    return SkillEffect2.constants[45];
                }
                case 4: {
                    return SkillEffect2.constants[18];
                }
                default: {
                    "".length();
                    if ("   ".length() <= ((57 + 118 - 91 + 91 ^ 92 + 82 - 134 + 136) & (0x61 ^ 0x3D ^ (0xD4 ^ 0x97) ^ -" ".length()))) {
                        return (" ".length() ^ (0x33 ^ 0x9)) & (176 + 107 - 160 + 54 ^ 47 + 70 - -17 + 4 ^ -" ".length());
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.kind, SkillEffect2.constants[42])) {
            switch (n2) {
                case 0: {
                    return SkillEffect2.constants[18];
                }
                case 1: {
                    return SkillEffect2.constants[44];
                }
                case 2: {
                    return SkillEffect2.constants[46];
                }
                case 3: {
                    return SkillEffect2.constants[9];
                }
                case 4: {
                    return SkillEffect2.constants[17];
                }
                default: {
                    break;
                }
            }
        }
        // Reached when the kind matches none of the compared entries, or when the remainder has no
        // case label in the chosen branch (a negative step, or step 4 for the entry 24 kind).
        return SkillEffect2.constants[1];
    }
    
    private static boolean isNonPositive(final int i) {
        return i <= 0;
    }
    
    /**
     * The loop guard in findById. Index 0 passes, so the element at the front of the list is still
     * examined before the scan ends.
     */
    private static boolean isNonNegative(final int i) {
        return i >= 0;
    }
    
    /**
     * Keeps the given reference as is and replaces any earlier link. Passing null clears it, and
     * no check is made that the argument differs from this instance.
     */
    public final void setLinkedEffect(final SkillEffect2 linkedEffect) {
        this.linkedEffect = linkedEffect;
    }
    
    private static void initConstants() {
        (SkillEffect2.constants = new int[175])["".length()] = " ".length();
        // Each slot is assigned exactly once, in index order, from a constant expression. The
        // slots read in this class are 0, 1, 2, 9, 13, 17 and 18, plus 44 to 46 as sequence
        // values, entry 18 as the modulus, and entries 4 to 7, 21, 24 and 42 as kind keys.
        SkillEffect2.constants[" ".length()] = (0x59 ^ 0x77) & ~(0x44 ^ 0x6A);
        SkillEffect2.constants["  ".length()] = "  ".length();
        SkillEffect2.constants["   ".length()] = -" ".length();
        SkillEffect2.constants[4] = 106 + 30 - 65 + 97;
        SkillEffect2.constants[5] = 162 + 33 - 33 + 17;
        SkillEffect2.constants[6] = (0x22 ^ 0x72) + (0x5E ^ 0x28) - (0x13 ^ 0x60) + (0x66 ^ 0x3A);
        SkillEffect2.constants[7] = 144 + 125 - 187 + 95;
        SkillEffect2.constants[8] = (0xA6 ^ 0x8D) + (149 + 33 - 176 + 160) - (0x9B ^ 0xC0) + (0x75 ^ 0x21);
        SkillEffect2.constants[9] = 0x3E ^ 0x61 ^ (0x61 ^ 0x36);
        SkillEffect2.constants[10] = 0x2B ^ 0x4F;
        SkillEffect2.constants[11] = -(~0x54EA & 0x74EB) & (~0x4000 & 0x67D0);
        SkillEffect2.constants[12] = ~0x242 & 0xFEE;
        SkillEffect2.constants[13] = "   ".length();
        SkillEffect2.constants[14] = 0x6C ^ 0x18 ^ (0xA4 ^ 0xB2);
        SkillEffect2.constants[15] = 0x78 ^ 0x1B;
        SkillEffect2.constants[16] = 0xDC ^ 0x94;
        SkillEffect2.constants[17] = 0x14 ^ 0x1D;
        SkillEffect2.constants[18] = 0x2F ^ 0x2A;
        SkillEffect2.constants[19] = 115 + 191 - 215 + 118;
        SkillEffect2.constants[20] = 12 + 41 - -61 + 65 + (0x5A ^ 0x71) - (0x1D ^ 0x48) + (0xE1 ^ 0xA8);
        SkillEffect2.constants[21] = (0x5C ^ 0x58) + (0x53 ^ 0xC) - -(0x38 ^ 0x16) + (0x91 ^ 0x8E);
        SkillEffect2.constants[22] = 13 + 85 - -65 + 17;
        SkillEffect2.constants[23] = (0x18 ^ 0x42) + (11 + 59 - -12 + 68) - (14 + 133 - 109 + 154) + (127 + 48 - 103 + 71);
        SkillEffect2.constants[24] = 57 + 149 - 177 + 146 + (0x4 ^ 0x44) - (0xE3 ^ 0xBE) + (0x12 ^ 0x32);
        SkillEffect2.constants[25] = (0x2E ^ 0x6B) + (0x60 ^ 0x9) - (0x37 ^ 0x21) + (0x67 ^ 0x7A);
        SkillEffect2.constants[26] = 132 + 136 - 188 + 103;
        SkillEffect2.constants[27] = 78 + 44 - 121 + 184;
        SkillEffect2.constants[28] = (0xD9 ^ 0xB8) + (43 + 155 - 154 + 125) - (215 + 140 - 252 + 151) + (165 + 43 - 163 + 131);
        SkillEffect2.constants[29] = 94 + 66 - 22 + 14 + (0xD8 ^ 0xAD) - (133 + 46 - 168 + 187) + (0x3A ^ 0x43);
        SkillEffect2.constants[30] = 69 + 145 - 212 + 145 + (0xED ^ 0xA5) - (0x68 ^ 0x27) + (0xF4 ^ 0xC2);
        SkillEffect2.constants[31] = 107 + 125 - 92 + 33;
        SkillEffect2.constants[32] = 5 + 156 - 20 + 43;
        SkillEffect2.constants[33] = 151 + 20 - 78 + 77;
        SkillEffect2.constants[34] = 90 + 103 - 112 + 114;
        SkillEffect2.constants[35] = 33 + 5 - -42 + 116;
        SkillEffect2.constants[36] = 158 + 65 - 165 + 127 + (0x65 ^ 0x16) - (48 + 24 - -114 + 58) + (14 + 74 - -12 + 41);
        SkillEffect2.constants[37] = 183 + 106 - 221 + 118;
        SkillEffect2.constants[38] = (0x99 ^ 0x9C) + (103 + 53 - 33 + 21) - (0x65 ^ 0x55) + (0xFE ^ 0xA6);
        SkillEffect2.constants[39] = (0x2B ^ 0x2F) + (128 + 162 - 257 + 139) - (0xC4 ^ 0xB6) + (59 + 77 - 19 + 11);
        SkillEffect2.constants[40] = 54 + 87 - 21 + 67;
        SkillEffect2.constants[41] = 136 + 89 - 211 + 159 + (0x25 ^ 0x47) - (64 + 100 - 123 + 130) + (0x3C ^ 0x61);
        SkillEffect2.constants[42] = 60 + 94 - -9 + 11;
        SkillEffect2.constants[43] = 49 + 74 - 116 + 162 ^ 59 + 135 - 147 + 116;
        SkillEffect2.constants[44] = 0xC ^ 0x35 ^ (0xA7 ^ 0x98);
        SkillEffect2.constants[45] = 121 + 134 - 229 + 109 ^ 64 + 106 - 60 + 21;
        SkillEffect2.constants[46] = 161 + 114 - 166 + 82 ^ 120 + 83 - 192 + 173;
        SkillEffect2.constants[47] = 0x91 ^ 0x89;
        SkillEffect2.constants[48] = -(0x7D ^ 0x75 ^ (0xA4 ^ 0xA8));
        SkillEffect2.constants[49] = 0 ^ 0x10;
        SkillEffect2.constants[50] = 0x1D ^ 0x78;
        SkillEffect2.constants[51] = 172 + 23 - 116 + 107 ^ 110 + 119 - 132 + 41;
        SkillEffect2.constants[52] = 0x92 ^ 0x86;
        SkillEffect2.constants[53] = 0x6E ^ 0x61;
        SkillEffect2.constants[54] = 0xC1 ^ 0xBC ^ (0x38 ^ 0x49);
        SkillEffect2.constants[55] = 140 + 136 - 122 + 12;
        SkillEffect2.constants[56] = (0xE2 ^ 0x9C) + (6 + 27 - -66 + 36) - (122 + 125 - 92 + 6) + (0x65 ^ 0x26);
        SkillEffect2.constants[57] = (0x3B ^ 0x2A) + (0xE ^ 0x78) - (0x5F ^ 0x6A) + (0x42 ^ 0x7E);
        SkillEffect2.constants[58] = 0xC6 ^ 0xAA;
        SkillEffect2.constants[59] = 0xE6 ^ 0xC7 ^ (0xD5 ^ 0x86);
        SkillEffect2.constants[60] = 0x5D ^ 0x12;
        SkillEffect2.constants[61] = "  ".length() ^ (0x57 ^ 0x26);
        SkillEffect2.constants[62] = 0xFF ^ 0xAE;
        SkillEffect2.constants[63] = 0x4A ^ 0x62;
        SkillEffect2.constants[64] = 0xEF ^ 0xAA ^ (0xB3 ^ 0x82);
        SkillEffect2.constants[65] = 0xA1 ^ 0xC0 ^ (0x9D ^ 0xAA);
        SkillEffect2.constants[66] = 0xEF ^ 0x89 ^ (0xBC ^ 0x82);
        SkillEffect2.constants[67] = 0x3A ^ 0x6D;
        SkillEffect2.constants[68] = (0xAD ^ 0xC5) + (0xB0 ^ 0x91) - (0xC7 ^ 0xAB) + (0x47 ^ 0x2A);
        SkillEffect2.constants[69] = 159 + 111 - 171 + 120 ^ 35 + 48 - 70 + 117;
        SkillEffect2.constants[70] = 0xEE ^ 0xC7 ^ (0x4E ^ 0x3D);
        SkillEffect2.constants[71] = 110 + 94 - 100 + 35;
        SkillEffect2.constants[72] = 0x3D ^ 0x8 ^ (0x27 ^ 0x49);
        SkillEffect2.constants[73] = 14 + 130 - 120 + 116;
        SkillEffect2.constants[74] = 116 + 112 - 113 + 46;
        SkillEffect2.constants[75] = (0x8 ^ 0x28) + (0x18 ^ 0x29) - (0xB5 ^ 0x88) + (0xCA ^ 0xB3);
        SkillEffect2.constants[76] = 147 + 155 - 158 + 18;
        SkillEffect2.constants[77] = 113 + 56 - 56 + 15 + (0x6C ^ 0x6B) - (0x30 ^ 0x14) + (0x2D ^ 0);
        SkillEffect2.constants[78] = (0xA9 ^ 0x88) + (0xCF ^ 0xAD) - -(0x15 ^ 0x1D) + (0x91 ^ 0x89);
        SkillEffect2.constants[79] = (0xBF ^ 0xC6) + (0x35 ^ 0x28) - (0x92 ^ 0xBC) + (0x7F ^ 0x47);
        SkillEffect2.constants[80] = 0x46 ^ 0x4F ^ (0xCC ^ 0xBE);
        SkillEffect2.constants[81] = 74 + 117 - 153 + 126;
        SkillEffect2.constants[82] = (0x67 ^ 0x5A) + (0x30 ^ 0x42) - (0xD3 ^ 0xA7) + (0xF9 ^ 0x93);
        SkillEffect2.constants[83] = 137 + 93 - 228 + 210 ^ 44 + 60 - 99 + 164;
        SkillEffect2.constants[84] = (0x3B ^ 0x51) + (0x8 ^ 0x3A) - (0xD0 ^ 0xA5) + (0x8 + 107 - 27 + 71);
        SkillEffect2.constants[85] = 71 + 54 - 14 + 32;
        SkillEffect2.constants[86] = (0x66 ^ 0x27) + (1 + 107 - -48 + 15) - (106 + 220 - 192 + 90) + (13 + 172 - 25 + 27);
        SkillEffect2.constants[87] = 149 + 29 - 123 + 124 + (52 + 151 - 196 + 167) - (~0x70C5 & 0x71F5) + (50 + 143 - 70 + 28);
        SkillEffect2.constants[88] = (0x42 ^ 0x4E) + (53 + 28 - 51 + 137) - -(0x6 ^ 0x1) + (0xC ^ 0x3);
        SkillEffect2.constants[89] = (0x15 ^ 0x45) + (0x75 ^ 0x64) - -(0x65 ^ 0x63) + (0x67 ^ 0x3);
        SkillEffect2.constants[90] = 51 + 34 - -25 + 26 + (0x6E ^ 0x4C) - (108 + 115 - 95 + 15) + (31 + 77 - 30 + 54);
        SkillEffect2.constants[91] = 84 + 106 - 92 + 44 + (56 + 124 - 151 + 106) - (139 + 204 - 341 + 218) + (0xC4 ^ 0xA7);
        SkillEffect2.constants[92] = (0x84 ^ 0xC3) + (0x99 ^ 0x8E) - -(0x68 ^ 0x45) + (0x87 ^ 0xC6);
        SkillEffect2.constants[93] = 0x36 ^ 0x4E ^ (0x8C ^ 0x84);
        SkillEffect2.constants[94] = 0x7A ^ 0x17;
        SkillEffect2.constants[95] = 0xC1 ^ 0xBB;
        SkillEffect2.constants[96] = 121 + 121 - 124 + 98 ^ 39 + 62 - 11 + 50;
        SkillEffect2.constants[97] = 0xF9 ^ 0xAA;
        SkillEffect2.constants[98] = 0xA5 ^ 0xBB;
        SkillEffect2.constants[99] = 0x6B ^ 0x17;
        SkillEffect2.constants[100] = 46 + 166 - 107 + 115 ^ 7 + 93 - 90 + 118;
        SkillEffect2.constants[101] = 93 + 4 - -18 + 34;
        SkillEffect2.constants[102] = 147 + 63 - 137 + 80;
        SkillEffect2.constants[103] = 0x3D ^ 0x43;
        SkillEffect2.constants[104] = 0x13 ^ 0x6A;
        SkillEffect2.constants[105] = 0x5A ^ 0x34;
        SkillEffect2.constants[106] = 0x8 ^ 0x17 ^ (0x51 ^ 0x26);
        SkillEffect2.constants[107] = 135 + 18 - 72 + 88;
        SkillEffect2.constants[108] = 104 + 128 - 123 + 62;
        SkillEffect2.constants[109] = (0x56 ^ 0x1D) + (0xBA ^ 0x86) - -(0x22 ^ 0x33) + (0xAC ^ 0xB8);
        SkillEffect2.constants[110] = 65 + 151 - 214 + 180;
        SkillEffect2.constants[111] = 0x7D ^ 0x70;
        SkillEffect2.constants[112] = -(0x27 ^ 0x22);
        SkillEffect2.constants[113] = (0x99 ^ 0xBB) + (0x6F ^ 0x42) - (0xBF ^ 0x8D) + (95 + 96 - 79 + 95);
        SkillEffect2.constants[114] = (0xC1 ^ 0xC5) + (96 + 30 - 94 + 106) - (0x5E ^ 0x57) + (0xD8 ^ 0x90);
        SkillEffect2.constants[115] = 170 + 191 - 170 + 15;
        SkillEffect2.constants[116] = (0x50 ^ 0x57) + (133 + 67 - 125 + 104) - (0x12 ^ 0x79) + (13 + 76 - -39 + 0);
        SkillEffect2.constants[117] = 124 + 146 - 127 + 53 + (0x3E ^ 0x33) - (0xC7 ^ 0x9A) + (0x4 ^ 0x58);
        SkillEffect2.constants[118] = 87 + 33 - -7 + 51 + (0 ^ 0x24) - (0x22 ^ 0x67) + (0x7E ^ 0x34);
        SkillEffect2.constants[119] = ~0x3836 & 0x39FF;
        SkillEffect2.constants[120] = -(~0x4549 & 0x7F5F) & (~0x4000 & 0x7BDF);
        SkillEffect2.constants[121] = ~0x6C20 & 0x6DEB;
        SkillEffect2.constants[122] = ~0 & 0xFFFFFF;
        SkillEffect2.constants[123] = ~0x3800 & 0x3BDC;
        SkillEffect2.constants[124] = 0xB0 ^ 0x91;
        SkillEffect2.constants[125] = 0x6E ^ 0x6A ^ (0xDA ^ 0xC4);
        SkillEffect2.constants[126] = ~0x5211 & 0x53FF;
        SkillEffect2.constants[127] = 0x8D ^ 0x91;
        SkillEffect2.constants[128] = 0x28 ^ 0x3E;
        SkillEffect2.constants[129] = ~0x2881 & 0x2CBB;
        SkillEffect2.constants[130] = -(0xD6 ^ 0x97) & (~0x5901 & 0x5D7D);
        SkillEffect2.constants[131] = ~0x2040 & 0x2162;
        SkillEffect2.constants[132] = ~0x401 & 0x7E9;
        SkillEffect2.constants[133] = ~0x4818 & 0x4BFF;
        SkillEffect2.constants[134] = -(~0x71E0 & 0x79F9) & (~0x1400 & 0x1FFE);
        SkillEffect2.constants[135] = ~0x1000 & 0x13F5;
        SkillEffect2.constants[136] = -(~0x11B4 & 0x3DBD) & (~0x5001 & 0x7FFF);
        SkillEffect2.constants[137] = -(~0x2010 & 0x7C11) & (~0x2008 & 0x7FFF);
        SkillEffect2.constants[138] = -(~8 & 0x380D) & (~0x403 & 0x3FFF);
        SkillEffect2.constants[139] = 48 ^ 59;
        SkillEffect2.constants[140] = 36 ^ 30 ^ (0x2E ^ 0x1A);
        SkillEffect2.constants[141] = -(~0x4015 & 0x5FDF) & (~0x6020 & 0xFF7FE9);
        SkillEffect2.constants[142] = -(~0x17E & 0x277F) & (~0x4900 & 0xEFFF);
        SkillEffect2.constants[143] = -(~0x1842 & 0x5ADB) & (~0x804 & 0x71DFFF);
        SkillEffect2.constants[144] = 0x60 ^ 0x5B;
        SkillEffect2.constants[145] = 0xD0 ^ 0xA5 ^ (0x24 ^ 0x36);
        SkillEffect2.constants[146] = 0x16 ^ 0x7B ^ (0x43 ^ 0x47);
        SkillEffect2.constants[147] = 0x16 ^ 0x23;
        SkillEffect2.constants[148] = 0x71 ^ 0x60;
        SkillEffect2.constants[149] = 0xA0 ^ 0xB2;
        SkillEffect2.constants[150] = 0x33 ^ 0x20;
        SkillEffect2.constants[151] = 0x60 ^ 0x2B ^ (0xB ^ 0x55);
        SkillEffect2.constants[152] = 0x40 ^ 0x57;
        SkillEffect2.constants[153] = 76 + 106 - 65 + 12 ^ 138 + 114 - 240 + 140;
        SkillEffect2.constants[154] = 0x5E ^ 0x45;
        SkillEffect2.constants[155] = 128 + 173 - 233 + 152 ^ 141 + 101 - 89 + 40;
        SkillEffect2.constants[156] = 0x44 ^ 0x38 ^ (0xE ^ 0x6D);
        SkillEffect2.constants[157] = 17 + 105 - 59 + 79 ^ 173 + 84 - 119 + 36;
        SkillEffect2.constants[158] = 0x10 ^ 0x32;
        SkillEffect2.constants[159] = 0xD6 ^ 0xA8 ^ (0x29 ^ 0x74);
        SkillEffect2.constants[160] = 0x3E ^ 0x1A;
        SkillEffect2.constants[161] = 0x80 ^ 0xA5;
        SkillEffect2.constants[162] = 0xB0 ^ 0x96;
        SkillEffect2.constants[163] = 0x46 ^ 0x61;
        SkillEffect2.constants[164] = 0xB9 ^ 0x98 ^ (0x83 ^ 0x8B);
        SkillEffect2.constants[165] = 0xA0 ^ 0x8A;
        SkillEffect2.constants[166] = 0x6F ^ 0x44;
        SkillEffect2.constants[167] = 3 ^ 47;
        SkillEffect2.constants[168] = " ".length() ^ (0x3B ^ 0x17);
        SkillEffect2.constants[169] = 136 + 62 - 90 + 65 ^ 38 + 63 - 9 + 39;
        SkillEffect2.constants[170] = 0xF ^ 0x3F ^ (0x83 ^ 0x9C);
        SkillEffect2.constants[171] = 189 + 184 - 259 + 133 ^ 122 + 56 - 128 + 148;
        SkillEffect2.constants[172] = 72 + 70 - -3 + 3 ^ 111 + 49 - 29 + 35;
        SkillEffect2.constants[173] = 52 + 65 - 35 + 52 ^ 76 + 40 - 8 + 73;
        SkillEffect2.constants[174] = 0x20 ^ 0x14;
    }
    
    // Searches the shared effect list from the end for an unfinished effect with the given id.
    public static SkillEffect2 findById(final int n) {
        // Iterates backwards from the index derived from size() and entry 0 while isNonNegative
        // holds. An empty list or a start index below zero skips the loop and ends at the null
        // return.
        for (int i = GameState.effects.size() - SkillEffect2.constants[0]; isNonNegative(i); --i) {
            final SkillEffect2 skillEffect2;
            // The cast runs before the isNotNull test, so each element must be a SkillEffect2 or
            // null, or the cast throws ClassCastException. The id and finished checks are only
            // evaluated for elements that pass isNotNull.
            if (isNotNull(skillEffect2 = (SkillEffect2)GameState.effects.elementAt(i)) && isEqual(skillEffect2.id, n) && isZero(skillEffect2.finished ? 1 : 0)) {
                return skillEffect2;
            }
            "".length();
            if (" ".length() == -" ".length()) {
                return null;
            }
        }
        // Returned when no element in the list has a matching id with finished clear, so callers
        // must handle a null result.
        return null;
    }
}
