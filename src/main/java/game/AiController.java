/*
 * Keeps instance state plus a static table of 175 integers, filled once when the class is
 * initialised, which findByIndex and pickConstant read in place of literal numbers. findByIndex
 * scans World.entities from its last position backward. It returns the first AiController that
 * passes its tests against the given number, or null. pickConstant reduces a step count modulo 5
 * and returns a table value from a sequence chosen by the instance's animIndex. Both methods
 * depend on the table being filled first, and class initialisation does that before either can
 * run.
 */
package game;

/**
 * Declared final and extending ItemBatch; each instance has its own layer, indices, flag and
 * parent link, while the constant table and the cache field are static and shared by all
 * instances.
 */
public final class AiController extends ItemBatch {
    public short layer;
    /**
     * pickConstant passes this to isEqual against table entries 24, 4, 5, 6, 21, 7 and 42 (178,
     * 168, 179, 175, 176, 177 and 174) to choose a sequence; when none of those tests holds,
     * pickConstant returns 0.
     */
    public int animIndex;
    /**
     * findByIndex passes this to isEqual with its argument; an entity that fails that test is
     * skipped.
     */
    public short index;
    /**
     * findByIndex passes this to isZero6 as 1 when true and 0 when false; an entity is returned
     * only when that call also returns true.
     */
    public boolean active4;
    private byte mode;
    private AiController parent;
    /**
     * This table is static and shared by all instances. It is filled by initConstants when the
     * class is initialised, before findByIndex or pickConstant can read it.
     */
    private static int[] constants10;
    private static Window cache;

    static {
        // Runs once when the JVM initialises the class; if initConstants threw, class
        // initialisation would fail with ExceptionInInitializerError and later uses of the class
        // would fail as well.
        initConstants();
    }

    /**
     * Overwrites any earlier parent with the given reference without checks, so null or this
     * instance itself is stored as given.
     */
    public final void setParent(final AiController parent) {
        this.parent = parent;
    }

    // Walks the shared entity list from the end and returns the first match for the given index.
    public static AiController findByIndex(final int n) {
        // constants10[0] is 1, so the scan starts at the last position, size() - 1; for an empty
        // list this is -1 and the loop body never runs.
        int i = World.entities.size() - AiController.constants10[0];
        // isNonNegative accepts 0, so position 0 is examined before the loop ends with i at -1.
        while (isNonNegative(i)) {
            AiController aiController;
            // Each element is cast to AiController, so an element of another type throws
            // ClassCastException. Because || short-circuits, aiController.index is read only after
            // isNotNull8 has returned true, and isZero6 is called only after isEqual on the index
            // has also returned true.
            if (!isNotNull8(aiController = (AiController) World.entities.elementAt(i)) || !isEqual(aiController.index, n) || !isZero6(aiController.active4 ? 1 : 0)) {
                // Moves one position toward the front; the length comparison that follows is 3 <=
                // 1, which is false, so control reaches continue and the loop tests the new
                // position.
                --i;
                "".length();
                if ("   ".length() <= " ".length()) {
                    return null;
                }
                continue;
            }
            else {
                // Returned as soon as it is found, so when several entities pass, the one at the
                // highest list position wins.
                return aiController;
            }
        }
        // Reached when position 0 has been rejected or the list is empty; callers must handle
        // null.
        return null;
    }

    // Maps the step number onto a constant, depending on the current animation index.
    private int pickConstant(final int n) {
        // constants10[18] is 5, so for n >= 0 the value of n2 is in 0..4. Java's remainder keeps
        // the sign of n, so a negative n gives -4..0, and a negative remainder only reaches the
        // default branches. For example, n = 12 gives 2 and n = -7 gives -2.
        final int n2 = n % AiController.constants10[18];
        // Entry 24 is 178. For this value, remainders 0 to 3 give 5, 6, 7 and 8 (entries 18, 44,
        // 46 and 9), and remainder 4 has no case and yields 0. So n = 13 returns 8 and n = 14
        // returns 0.
        if (isEqual(this.animIndex, AiController.constants10[24])) {
            switch (n2) {
                case 0: {
                    return AiController.constants10[18];
                }
                case 1: {
                    return AiController.constants10[44];
                }
                case 2: {
                    return AiController.constants10[46];
                }
                case 3: {
                    return AiController.constants10[9];
                }
                default: {
                    "".length();
                    // 4 & -5 is 0, so this test is false and break leads to the final return of
                    // constants10[1], which is 0.
                    if (((0x6E ^ 0x6A) & -(0xAA ^ 0xAF)) != 0x0) {
                        return "".length();
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.animIndex, AiController.constants10[4])) {
            // Entry 4 is 168. Remainders 0 to 4 give 1, 2, 3, 4 and 5 (entries 0, 2, 13, 45 and
            // 18), so for example n = 7 returns 3.
            switch (n2) {
                case 0: {
                    return AiController.constants10[0];
                }
                case 1: {
                    return AiController.constants10[2];
                }
                case 2: {
                    return AiController.constants10[13];
                }
                case 3: {
                    return AiController.constants10[45];
                }
                case 4: {
                    return AiController.constants10[18];
                }
                default: {
                    "".length();
                    // 0x3D ^ 0x6 is 59, which is not <= -1, so break leads to the final return of
                    // 0.
                    if ((0x3D ^ 0x6) <= -" ".length()) {
                        return "   ".length() & ~"   ".length();
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.animIndex, AiController.constants10[5])) {
            // Entry 5 is 179. The sequence is 0, 2, 3, 4, 5, which differs from the 168 branch
            // only at remainder 0, where entry 1 gives 0.
            switch (n2) {
                case 0: {
                    return AiController.constants10[1];
                }
                case 1: {
                    return AiController.constants10[2];
                }
                case 2: {
                    return AiController.constants10[13];
                }
                case 3: {
                    return AiController.constants10[45];
                }
                case 4: {
                    return AiController.constants10[18];
                }
                default: {
                    "".length();
                    // null != null is false, so break reaches the final return of 0.
                    if (null != null) {
                        return " ".length() & " ".length();
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.animIndex, AiController.constants10[6])) {
            // Entry 6 is 175. Its cases match the 179 branch exactly, giving 0, 2, 3, 4 and 5 for
            // remainders 0 to 4.
            switch (n2) {
                case 0: {
                    return AiController.constants10[1];
                }
                case 1: {
                    return AiController.constants10[2];
                }
                case 2: {
                    return AiController.constants10[13];
                }
                case 3: {
                    return AiController.constants10[45];
                }
                case 4: {
                    return AiController.constants10[18];
                }
                default: {
                    "".length();
                    // 3 <= 2 is false, so break reaches the final return of 0.
                    if ("   ".length() <= "  ".length()) {
                        return " ".length() & ~" ".length();
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.animIndex, AiController.constants10[21])) {
            // Entry 21 is 176. The sequence is shifted by one and gives 2, 3, 4, 5, 6, so n = 4
            // returns 6 from entry 44.
            switch (n2) {
                case 0: {
                    return AiController.constants10[2];
                }
                case 1: {
                    return AiController.constants10[13];
                }
                case 2: {
                    return AiController.constants10[45];
                }
                case 3: {
                    return AiController.constants10[18];
                }
                case 4: {
                    return AiController.constants10[44];
                }
                default: {
                    "".length();
                    // 51 & -49 is 3 and 3 ^ 1 is 2, so the test reads 1 >= 2, which is false, and
                    // break reaches the final return of 0.
                    if (" ".length() >= (((0x6 ^ 0x35) & -(0x6B ^ 0x5A)) ^ " ".length())) {
                        return "   ".length() ^ (0xAA ^ 0xA3);
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.animIndex, AiController.constants10[7])) {
            // Entry 7 is 177. Its cases equal those of the 168 branch: 1, 2, 3, 4 and 5.
            switch (n2) {
                case 0: {
                    return AiController.constants10[0];
                }
                case 1: {
                    return AiController.constants10[2];
                }
                case 2: {
                    return AiController.constants10[13];
                }
                case 3: {
                    return AiController.constants10[45];
                }
                case 4: {
                    return AiController.constants10[18];
                }
                default: {
                    "".length();
                    // 115 & -69 is 51, not 3, so break reaches the final return of 0.
                    if (((0x28 ^ 0x5B) & -(0x18 ^ 0x5D)) == "   ".length()) {
                        return " ".length() ^ ((0xA5 ^ 0xA0) + "  ".length() - " ".length() + (0x78 ^ 0x6C));
                    }
                    break;
                }
            }
        }
        else if (isEqual(this.animIndex, AiController.constants10[42])) {
            // Entry 42 is 174. Like the 178 branch it starts 5, 6, 7, 8, but it also covers
            // remainder 4 with 9 from entry 17, so any n >= 0 lands on a case here.
            switch (n2) {
                case 0: {
                    return AiController.constants10[18];
                }
                case 1: {
                    return AiController.constants10[44];
                }
                case 2: {
                    return AiController.constants10[46];
                }
                case 3: {
                    return AiController.constants10[9];
                }
                case 4: {
                    return AiController.constants10[17];
                }
                default: {
                    break;
                }
            }
        }
        // Shared fallback: entry 1 is 0, returned when no animIndex test holds or when the chosen
        // switch breaks out of its default.
        return AiController.constants10[1];
    }

    private static boolean isNonPositive(final int n) {
        // Zero counts as non-positive, so an argument of 0 returns true.
        return n <= 0;
    }

    private static boolean isNonNegative(final int n) {
        // Zero counts as non-negative; findByIndex relies on this to examine position 0.
        return n >= 0;
    }

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        (AiController.constants10 = new int[175])[0] = " ".length();
        // 0x59 ^ 0x77 and 0x44 ^ 0x6a are both 0x2e, so x & ~x leaves 0; pickConstant reads this
        // entry as its fallback and at remainder 0 in the 179 and 175 sequences.
        AiController.constants10[1] = (0x59 ^ 0x77) & ~(0x44 ^ 0x6a);
        // 2, which appears in five of the seven pickConstant sequences.
        AiController.constants10[2] = "  ".length();
        // -1, since the unary minus applies to the length result.
        AiController.constants10[3] = -" ".length();
        // 106 + 30 - 65 + 97 is 168, the value pickConstant's second branch tests animIndex
        // against.
        AiController.constants10[4] = 106 + 30 - 65 + 97;
        // 162 + 33 - 33 + 17 is 179, tested by the third branch.
        AiController.constants10[5] = 162 + 33 - 33 + 17;
        // 80 + 118 - 115 + 92 is 175, tested by the fourth branch.
        AiController.constants10[6] = (0x22 ^ 0x72) + (0x5e ^ 0x28) - (0x13 ^ 0x60) + (0x66 ^ 0x3a);
        // 144 + 125 - 187 + 95 is 177, tested by the sixth branch.
        AiController.constants10[7] = 144 + 125 - 187 + 95;
        AiController.constants10[8] = (0xa6 ^ 0x8d) + (149 + 33 - 176 + 160) - (0x9b ^ 0xc0) + (0x75 ^ 0x21);
        // 0x3e ^ 0x61 is 0x5f and 0x61 ^ 0x36 is 0x57, and their XOR is 8, the last value of the
        // 178 and 174 sequences before 174's extra step.
        AiController.constants10[9] = 0x3e ^ 0x61 ^ (0x61 ^ 0x36);
        AiController.constants10[10] = 0x2b ^ 0x4f;
        AiController.constants10[11] = -(~0x54ea & 0x74eb) & (~0x4000 & 0x67d0);
        AiController.constants10[12] = ~0x242 & 0xfee;
        AiController.constants10[13] = "   ".length();
        AiController.constants10[14] = 0x6c ^ 0x18 ^ (0xa4 ^ 0xb2);
        AiController.constants10[15] = 0x78 ^ 0x1b;
        AiController.constants10[16] = 0xdc ^ 0x94;
        // 9, returned only by the 174 branch at remainder 4.
        AiController.constants10[17] = 0x14 ^ 0x1d;
        // 5 is both the modulus pickConstant divides by and a value in every one of its seven
        // sequences.
        AiController.constants10[18] = 0x2f ^ 0x2a;
        AiController.constants10[19] = 115 + 191 - 215 + 118;
        AiController.constants10[20] = 12 + 41 - -61 + 65 + (0x5a ^ 0x71) - (0x1d ^ 0x48) + (0xe1 ^ 0xa8);
        // Subtracting a negative adds, so this is 4 + 95 + 46 + 31, which is 176, the fifth
        // branch's test value.
        AiController.constants10[21] = (0x5c ^ 0x58) + (0x53 ^ 0xc) - -(0x38 ^ 0x16) + (0x91 ^ 0x8e);
        AiController.constants10[22] = 13 + 85 - -65 + 17;
        AiController.constants10[23] = (0x18 ^ 0x42) + (11 + 59 - -12 + 68) - (14 + 133 - 109 + 154) + (127 + 48 - 103 + 71);
        // 175 + 64 - 93 + 32 is 178, the first branch's test value.
        AiController.constants10[24] = 57 + 149 - 177 + 146 + (4 ^ 0x44) - (0xe3 ^ 0xbe) + (0x12 ^ 0x32);
        AiController.constants10[25] = (0x2e ^ 0x6b) + (0x60 ^ 9) - (0x37 ^ 0x21) + (0x67 ^ 0x7a);
        AiController.constants10[26] = 132 + 136 - 188 + 103;
        AiController.constants10[27] = 78 + 44 - 121 + 184;
        AiController.constants10[28] = (0xd9 ^ 0xb8) + (43 + 155 - 154 + 125) - (215 + 140 - 252 + 151) + (165 + 43 - 163 + 131);
        AiController.constants10[29] = 94 + 66 - 22 + 14 + (0xd8 ^ 0xad) - (133 + 46 - 168 + 187) + (0x3a ^ 0x43);
        AiController.constants10[30] = 69 + 145 - 212 + 145 + (0xed ^ 0xa5) - (0x68 ^ 0x27) + (0xf4 ^ 0xc2);
        AiController.constants10[31] = 107 + 125 - 92 + 33;
        AiController.constants10[32] = 5 + 156 - 20 + 43;
        AiController.constants10[33] = 151 + 20 - 78 + 77;
        AiController.constants10[34] = 90 + 103 - 112 + 114;
        AiController.constants10[35] = 33 + 5 - -42 + 116;
        AiController.constants10[36] = 158 + 65 - 165 + 127 + (0x65 ^ 0x16) - (48 + 24 - -114 + 58) + (14 + 74 - -12 + 41);
        AiController.constants10[37] = 183 + 106 - 221 + 118;
        AiController.constants10[38] = (0x99 ^ 0x9c) + (103 + 53 - 33 + 21) - (0x65 ^ 0x55) + (0xfe ^ 0xa6);
        AiController.constants10[39] = (0x2b ^ 0x2f) + (128 + 162 - 257 + 139) - (0xc4 ^ 0xb6) + (59 + 77 - 19 + 11);
        AiController.constants10[40] = 54 + 87 - 21 + 67;
        AiController.constants10[41] = 136 + 89 - 211 + 159 + (0x25 ^ 0x47) - (64 + 100 - 123 + 130) + (0x3c ^ 0x61);
        // 60 + 94 + 9 + 11 is 174, the last branch's test value.
        AiController.constants10[42] = 60 + 94 - -9 + 11;
        AiController.constants10[43] = 49 + 74 - 116 + 162 ^ 59 + 135 - 147 + 116;
        // 0x39 ^ 0x3f is 6.
        AiController.constants10[44] = 0xc ^ 0x35 ^ (0xa7 ^ 0x98);
        // Addition binds tighter than ^, so this is 135 ^ 131, which is 4.
        AiController.constants10[45] = 121 + 134 - 229 + 109 ^ 64 + 106 - 60 + 21;
        // As above, + is applied first: 191 ^ 184 is 7.
        AiController.constants10[46] = 161 + 114 - 166 + 82 ^ 120 + 83 - 192 + 173;
        AiController.constants10[47] = 0x91 ^ 0x89;
        // 0x08 ^ 0x0c is 4, and the minus outside the parentheses makes the entry -4.
        AiController.constants10[48] = -(0x7d ^ 0x75 ^ (0xa4 ^ 0xa8));
        AiController.constants10[49] = 0 ^ 0x10;
        AiController.constants10[50] = 0x1d ^ 0x78;
        AiController.constants10[51] = 172 + 23 - 116 + 107 ^ 110 + 119 - 132 + 41;
        AiController.constants10[52] = 0x92 ^ 0x86;
        AiController.constants10[53] = 0x6e ^ 0x61;
        AiController.constants10[54] = 0xc1 ^ 0xbc ^ (0x38 ^ 0x49);
        AiController.constants10[55] = 140 + 136 - 122 + 12;
        AiController.constants10[56] = (0xe2 ^ 0x9c) + (6 + 27 - -66 + 36) - (122 + 125 - 92 + 6) + (0x65 ^ 0x26);
        AiController.constants10[57] = (0x3b ^ 0x2a) + (0xe ^ 0x78) - (0x5f ^ 0x6a) + (0x42 ^ 0x7e);
        AiController.constants10[58] = 0xc6 ^ 0xaa;
        AiController.constants10[59] = 0xe6 ^ 0xc7 ^ (0xd5 ^ 0x86);
        AiController.constants10[60] = 0x5d ^ 0x12;
        AiController.constants10[61] = "  ".length() ^ (0x57 ^ 0x26);
        AiController.constants10[62] = 0xff ^ 0xae;
        AiController.constants10[63] = 0x4a ^ 0x62;
        AiController.constants10[64] = 0xef ^ 0xaa ^ (0xb3 ^ 0x82);
        AiController.constants10[65] = 0xa1 ^ 0xc0 ^ (0x9d ^ 0xaa);
        AiController.constants10[66] = 0xef ^ 0x89 ^ (0xbc ^ 0x82);
        AiController.constants10[67] = 0x3a ^ 0x6d;
        AiController.constants10[68] = (0xad ^ 0xc5) + (0xb0 ^ 0x91) - (0xc7 ^ 0xab) + (0x47 ^ 0x2a);
        AiController.constants10[69] = 159 + 111 - 171 + 120 ^ 35 + 48 - 70 + 117;
        AiController.constants10[70] = 0xee ^ 0xc7 ^ (0x4e ^ 0x3d);
        AiController.constants10[71] = 110 + 94 - 100 + 35;
        AiController.constants10[72] = 0x3d ^ 8 ^ (0x27 ^ 0x49);
        AiController.constants10[73] = 14 + 130 - 120 + 116;
        AiController.constants10[74] = 116 + 112 - 113 + 46;
        AiController.constants10[75] = (8 ^ 0x28) + (0x18 ^ 0x29) - (0xb5 ^ 0x88) + (0xca ^ 0xb3);
        AiController.constants10[76] = 147 + 155 - 158 + 18;
        AiController.constants10[77] = 113 + 56 - 56 + 15 + (0x6c ^ 0x6b) - (0x30 ^ 0x14) + (0x2d ^ 0);
        AiController.constants10[78] = (0xa9 ^ 0x88) + (0xcf ^ 0xad) - -(0x15 ^ 0x1d) + (0x91 ^ 0x89);
        AiController.constants10[79] = (0xbf ^ 0xc6) + (0x35 ^ 0x28) - (0x92 ^ 0xbc) + (0x7f ^ 0x47);
        AiController.constants10[80] = 0x46 ^ 0x4f ^ (0xcc ^ 0xbe);
        AiController.constants10[81] = 74 + 117 - 153 + 126;
        AiController.constants10[82] = (0x67 ^ 0x5a) + (0x30 ^ 0x42) - (0xd3 ^ 0xa7) + (0xf9 ^ 0x93);
        AiController.constants10[83] = 137 + 93 - 228 + 210 ^ 44 + 60 - 99 + 164;
        AiController.constants10[84] = (0x3b ^ 0x51) + (8 ^ 0x3a) - (0xd0 ^ 0xa5) + (8 + 107 - 27 + 71);
        AiController.constants10[85] = 71 + 54 - 14 + 32;
        AiController.constants10[86] = (0x66 ^ 0x27) + (1 + 107 - -48 + 15) - (106 + 220 - 192 + 90) + (13 + 172 - 25 + 27);
        AiController.constants10[87] = 149 + 29 - 123 + 124 + (52 + 151 - 196 + 167) - (~0x70c5 & 0x71f5) + (50 + 143 - 70 + 28);
        AiController.constants10[88] = (0x42 ^ 0x4e) + (53 + 28 - 51 + 137) - -(6 ^ 1) + (0xc ^ 3);
        AiController.constants10[89] = (0x15 ^ 0x45) + (0x75 ^ 0x64) - -(0x65 ^ 0x63) + (0x67 ^ 3);
        AiController.constants10[90] = 51 + 34 - -25 + 26 + (0x6e ^ 0x4c) - (108 + 115 - 95 + 15) + (31 + 77 - 30 + 54);
        AiController.constants10[91] = 84 + 106 - 92 + 44 + (56 + 124 - 151 + 106) - (139 + 204 - 341 + 218) + (0xc4 ^ 0xa7);
        AiController.constants10[92] = (0x84 ^ 0xc3) + (0x99 ^ 0x8e) - -(0x68 ^ 0x45) + (0x87 ^ 0xc6);
        AiController.constants10[93] = 0x36 ^ 0x4e ^ (0x8c ^ 0x84);
        AiController.constants10[94] = 0x7a ^ 0x17;
        AiController.constants10[95] = 0xc1 ^ 0xbb;
        AiController.constants10[96] = 121 + 121 - 124 + 98 ^ 39 + 62 - 11 + 50;
        AiController.constants10[97] = 0xf9 ^ 0xaa;
        AiController.constants10[98] = 0xa5 ^ 0xbb;
        AiController.constants10[99] = 0x6b ^ 0x17;
        AiController.constants10[100] = 46 + 166 - 107 + 115 ^ 7 + 93 - 90 + 118;
        AiController.constants10[101] = 93 + 4 - -18 + 34;
        AiController.constants10[102] = 147 + 63 - 137 + 80;
        AiController.constants10[103] = 0x3d ^ 0x43;
        AiController.constants10[104] = 0x13 ^ 0x6a;
        AiController.constants10[105] = 0x5a ^ 0x34;
        AiController.constants10[106] = 8 ^ 0x17 ^ (0x51 ^ 0x26);
        AiController.constants10[107] = 135 + 18 - 72 + 88;
        AiController.constants10[108] = 104 + 128 - 123 + 62;
        AiController.constants10[109] = (0x56 ^ 0x1d) + (0xba ^ 0x86) - -(0x22 ^ 0x33) + (0xac ^ 0xb8);
        AiController.constants10[110] = 65 + 151 - 214 + 180;
        AiController.constants10[111] = 0x7d ^ 0x70;
        AiController.constants10[112] = -(0x27 ^ 0x22);
        AiController.constants10[113] = (0x99 ^ 0xbb) + (0x6f ^ 0x42) - (0xbf ^ 0x8d) + (95 + 96 - 79 + 95);
        AiController.constants10[114] = (0xc1 ^ 0xc5) + (96 + 30 - 94 + 106) - (0x5e ^ 0x57) + (0xd8 ^ 0x90);
        AiController.constants10[115] = 170 + 191 - 170 + 15;
        AiController.constants10[116] = (0x50 ^ 0x57) + (133 + 67 - 125 + 104) - (0x12 ^ 0x79) + (13 + 76 - -39 + 0);
        AiController.constants10[117] = 124 + 146 - 127 + 53 + (0x3e ^ 0x33) - (0xc7 ^ 0x9a) + (4 ^ 0x58);
        AiController.constants10[118] = 87 + 33 - -7 + 51 + (0 ^ 0x24) - (0x22 ^ 0x67) + (0x7e ^ 0x34);
        AiController.constants10[119] = ~0x3836 & 0x39ff;
        AiController.constants10[120] = -(~0x4549 & 0x7f5f) & (~0x4000 & 0x7bdf);
        AiController.constants10[121] = ~0x6c20 & 0x6deb;
        // ~0 has every bit set, so the mask leaves 0xffffff, which is 16777215.
        AiController.constants10[122] = ~0 & 0xffffff;
        AiController.constants10[123] = ~0x3800 & 0x3bdc;
        AiController.constants10[124] = 0xb0 ^ 0x91;
        AiController.constants10[125] = 0x6e ^ 0x6a ^ (0xda ^ 0xc4);
        AiController.constants10[126] = ~0x5211 & 0x53ff;
        AiController.constants10[127] = 0x8d ^ 0x91;
        AiController.constants10[128] = 0x28 ^ 0x3e;
        AiController.constants10[129] = ~0x2881 & 0x2cbb;
        AiController.constants10[130] = -(0xd6 ^ 0x97) & (~0x5901 & 0x5d7d);
        AiController.constants10[131] = ~0x2040 & 0x2162;
        AiController.constants10[132] = ~0x401 & 0x7e9;
        AiController.constants10[133] = ~0x4818 & 0x4bff;
        AiController.constants10[134] = -(~0x71e0 & 0x79f9) & (~0x1400 & 0x1ffe);
        AiController.constants10[135] = ~0x1000 & 0x13f5;
        AiController.constants10[136] = -(~0x11b4 & 0x3dbd) & (~0x5001 & 0x7fff);
        AiController.constants10[137] = -(~0x2010 & 0x7c11) & (~0x2008 & 0x7fff);
        AiController.constants10[138] = -(~8 & 0x380d) & (~0x403 & 0x3fff);
        AiController.constants10[139] = 0x30 ^ 0x3b;
        AiController.constants10[140] = 0x24 ^ 0x1e ^ (0x2e ^ 0x1a);
        AiController.constants10[141] = -(~0x4015 & 0x5fdf) & (~0x6020 & 0xff7fe9);
        AiController.constants10[142] = -(~0x17e & 0x277f) & (~0x4900 & 0xefff);
        AiController.constants10[143] = -(~0x1842 & 0x5adb) & (~0x804 & 0x71dfff);
        AiController.constants10[144] = 0x60 ^ 0x5b;
        AiController.constants10[145] = 0xd0 ^ 0xa5 ^ (0x24 ^ 0x36);
        AiController.constants10[146] = 0x16 ^ 0x7b ^ (0x43 ^ 0x47);
        AiController.constants10[147] = 0x16 ^ 0x23;
        AiController.constants10[148] = 0x71 ^ 0x60;
        AiController.constants10[149] = 0xa0 ^ 0xb2;
        AiController.constants10[150] = 0x33 ^ 0x20;
        AiController.constants10[151] = 0x60 ^ 0x2b ^ (0xb ^ 0x55);
        AiController.constants10[152] = 0x40 ^ 0x57;
        AiController.constants10[153] = 76 + 106 - 65 + 12 ^ 138 + 114 - 240 + 140;
        AiController.constants10[154] = 0x5e ^ 0x45;
        AiController.constants10[155] = 128 + 173 - 233 + 152 ^ 141 + 101 - 89 + 40;
        AiController.constants10[156] = 0x44 ^ 0x38 ^ (0xe ^ 0x6d);
        AiController.constants10[157] = 17 + 105 - 59 + 79 ^ 173 + 84 - 119 + 36;
        AiController.constants10[158] = 0x10 ^ 0x32;
        AiController.constants10[159] = 0xd6 ^ 0xa8 ^ (0x29 ^ 0x74);
        AiController.constants10[160] = 0x3e ^ 0x1a;
        AiController.constants10[161] = 0x80 ^ 0xa5;
        AiController.constants10[162] = 0xb0 ^ 0x96;
        AiController.constants10[163] = 0x46 ^ 0x61;
        AiController.constants10[164] = 0xb9 ^ 0x98 ^ (0x83 ^ 0x8b);
        AiController.constants10[165] = 0xa0 ^ 0x8a;
        AiController.constants10[166] = 0x6f ^ 0x44;
        AiController.constants10[167] = 3 ^ 0x2f;
        AiController.constants10[168] = " ".length() ^ (0x3b ^ 0x17);
        AiController.constants10[169] = 136 + 62 - 90 + 65 ^ 38 + 63 - 9 + 39;
        AiController.constants10[170] = 0xf ^ 0x3f ^ (0x83 ^ 0x9c);
        AiController.constants10[171] = 189 + 184 - 259 + 133 ^ 122 + 56 - 128 + 148;
        AiController.constants10[172] = 72 + 70 - -3 + 3 ^ 111 + 49 - 29 + 35;
        AiController.constants10[173] = 52 + 65 - 35 + 52 ^ 76 + 40 - 8 + 73;
        // 0x20 ^ 0x14 is 52; index 174 is the last slot of the 175-element array, so a further
        // entry would throw ArrayIndexOutOfBoundsException during class initialisation.
        AiController.constants10[174] = 0x20 ^ 0x14;
    }
}
