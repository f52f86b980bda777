public class Unit extends ItemBatch
{
   /**
    * Static, so one table is shared by every Unit. It stays null until initValues runs, and any
    * index read before then throws NullPointerException.
    */
   private static int[] constants3;

   
   /**
    * Fills the shared table with fixed values. Nothing here depends on instance state or outside
    * input, so repeated calls give equal contents but install a new array each time. A reference
    * held from an earlier call keeps pointing at the old array.
    */
   private static void initValues(){
      (Unit.constants3 = new int[342])[0] = (51 + 75 - 13 + 56 ^ 30 + 160 - 143 + 131) & (0x2c ^ 0x67 ^ (0x43 ^ 0x13) ^ -" ".length());
      // ^ is left-associative, so 0x75 ^ 0x65 is 0x10, then 0x10 ^ 0x14 is 4.
      Unit.constants3[1] = 0x75 ^ 0x65 ^ (0x62 ^ 0x76);
      // The string holds one character, so its length is 1 and the slot stores -1. The two- and
      // three-space strings below give 2 and 3 the same way.
      Unit.constants3[2] = -" ".length();
      Unit.constants3[3] = " ".length();
      Unit.constants3[4] = "  ".length();
      Unit.constants3[5] = "   ".length();
      Unit.constants3[6] = 0x51 ^ 0x41 ^ (2 ^ 0xa);
      // In Java, + and - bind tighter than ^, so each sum is formed before the XOR: 130 ^ 135 is
      // 5. Regrouping with parentheses would change the result.
      Unit.constants3[7] = 37 + 71 - 65 + 87 ^ 58 + 43 - -3 + 31;
      Unit.constants3[8] = 35 + 135 - 145 + 135 ^ 139 + 52 - 89 + 80;
      Unit.constants3[9] = 9 ^ 0x5f ^ (0x22 ^ 0x54);
      Unit.constants3[10] = 0x13 ^ 0x18;
      Unit.constants3[11] = 0x77 ^ 0x78 ^ (0x25 ^ 0x3a);
      Unit.constants3[12] = -(-(25 + 97 - -21 + 66) & (~0x5000 & 0x77df));
      // ~a & b clears a's bits out of b: 0x5EB3 with 0x5800 removed is 0x06B3, which is 1715.
      Unit.constants3[13] = ~0x5800 & 0x5EB3;
      Unit.constants3[14] = ~0x6014 & 0x66DD;
      // This form negates one masked value and then masks the negative result, so its
      // two's-complement bits decide what survives. ~0x6F1 & 0x7EFF is 0x780E, its negation ends
      // in 0x87F2, and 0x87F2 & 0x7EBF is 0x06B2, which is 1714.
      Unit.constants3[15] = -(~0x6F1 & 0x7EFF) & (~0x100 & 0x7FBF);
      Unit.constants3[16] = ~0x1105 & 0x17CF;
      Unit.constants3[17] = 0x7d ^ 0x77;
      Unit.constants3[18] = 0x6c ^ 0x6a;
      Unit.constants3[19] = 0x16 ^ 0x61 ^ (0xdb ^ 0xab);
      Unit.constants3[20] = 0xf0 ^ 0xa1 ^ (0xc4 ^ 0x9d);
      Unit.constants3[21] = 9 ^ 0;
      Unit.constants3[22] = ~0x3414 & 0x3FFD;
      Unit.constants3[23] = ~0x7010 & 0x7BFA;
      Unit.constants3[24] = ~0x5414 & 0x5FFF;
      Unit.constants3[25] = -(~0x42B9 & 0x56BB) & (~0x4002 & 0x5FEF);
      Unit.constants3[26] = ~0x3002 & 0x3BEF;
      Unit.constants3[27] = -(~0x126D & 0x767F) & (~0x0 & 0x6FFF);
      Unit.constants3[28] = ~0x4000 & 0x4BEF;
      Unit.constants3[29] = -(~0x3D30 & 0x7D37) & (~0x1001 & 0x5BF7);
      Unit.constants3[30] = 0x23 ^ 0xa;
      Unit.constants3[31] = 0x1b ^ 6;
      Unit.constants3[32] = 0x7b ^ 0x1f;
      Unit.constants3[33] = 0x7b ^ 0x47;
      Unit.constants3[34] = 0x76 ^ 0x58 ^ (0xb7 ^ 0xab);
      Unit.constants3[35] = -(0x37 ^ 0x28 ^ (0x7d ^ 0x50));
      // The sums come first, as above: 211 ^ 199 is 20.
      Unit.constants3[36] = 13 + 55 - 62 + 205 ^ 105 + 112 - 61 + 43;
      // Subtracting a negative literal adds it: 77 + 30 + 108 + 21 is 236.
      Unit.constants3[37] = 77 + 30 - -108 + 21;
      Unit.constants3[38] = 6 ^ 0x7c;
      Unit.constants3[39] = 82 + 190 - 210 + 159 ^ 141 + 38 - 41 + 17;
      Unit.constants3[40] = 0x44 ^ 0x5a;
      Unit.constants3[41] = 3 ^ 0x40 ^ (0x1f ^ 0x11);
      Unit.constants3[42] = 0x7e ^ 0x37;
      Unit.constants3[43] = 0x7e ^ 0x3c;
      Unit.constants3[44] = ~0x2C03 & 0x2DF7;
      Unit.constants3[45] = -(~0x10C & 0xB4D) & (~0x5004 & 0x5BFF);
      Unit.constants3[46] = -(~0x1 & 0x2DF3) & (~0x2 & 0x2FFF);
      Unit.constants3[47] = 55 + 52 - 20 + 48 ^ 101 + 88 - 111 + 59;
      Unit.constants3[48] = 0x60 ^ 0x71;
      Unit.constants3[49] = 9 ^ 0x36 ^ (0xec ^ 0xc1);
      Unit.constants3[50] = 0x76 ^ 0x35;
      Unit.constants3[51] = 0x4a ^ 2;
      Unit.constants3[52] = 0x2c ^ 0x36 ^ (0xb4 ^ 0xa2);
      Unit.constants3[53] = 0x84 ^ 0x89;
      Unit.constants3[54] = -(0xb8 ^ 0xb2);
      Unit.constants3[55] = -(0xbe ^ 0xb2 ^ (0x70 ^ 0x74));
      Unit.constants3[56] = 101 + 168 - 128 + 42 ^ 123 + 18 - 125 + 146;
      Unit.constants3[57] = 0x44 ^ 0x16 ^ (0x9a ^ 0xc7);
      Unit.constants3[58] = ~0x1608 & 0x17ED;
      Unit.constants3[59] = 0x89 ^ 0x9a;
      Unit.constants3[60] = 93 + 108 - 183 + 121 ^ 100 + 56 - 136 + 126;
      Unit.constants3[61] = 0x7f ^ 0x2d ^ (0xa0 ^ 0xb2);
      Unit.constants3[62] = 78 + 107 - 111 + 76;
      Unit.constants3[63] = 0x55 ^ 0x5f ^ (0x1d ^ 0x3f);
      Unit.constants3[64] = 0x78 ^ 0x62 ^ (0xe8 ^ 0x8a);
      Unit.constants3[65] = 0x44 ^ 0x30;
      Unit.constants3[66] = 0x20 ^ 0x55;
      Unit.constants3[67] = 0x18 ^ 0x6e;
      Unit.constants3[68] = 0x21 ^ 0x29 ^ (0xb5 ^ 0xaa);
      Unit.constants3[69] = 0x78 ^ 0x10 ^ (0xc9 ^ 0x87);
      Unit.constants3[70] = -(~0x3165 & 0x79EF) & (~0x126 & 0x69AF);
      Unit.constants3[71] = -(~0x61A8 & 0x77FA) & (~0x218A & 0x3FDB);
      // The leading minus applies after the length is taken, giving -3; the next slot gives -2 the
      // same way.
      Unit.constants3[72] = -"   ".length();
      Unit.constants3[73] = -"  ".length();
      Unit.constants3[74] = -(0x95 ^ 0x90);
      Unit.constants3[75] = 14 + 14 - -28 + 83 ^ 20 + 45 - -66 + 13;
      Unit.constants3[76] = 0x9e ^ 0xb4;
      Unit.constants3[77] = -(~0x227A & 0x667B) & (~0x3990 & 0x7F9B);
      Unit.constants3[78] = 0x48 ^ 0x2a;
      Unit.constants3[79] = 0x18 ^ 0x3a ^ (0x36 ^ 0x77);
      Unit.constants3[80] = 0x96 ^ 0xb7;
      Unit.constants3[81] = 90 + 102 - 75 + 43 ^ 94 + 15 - -12 + 24;
      Unit.constants3[82] = ~0x7aa1 & 0x7ff7;
      Unit.constants3[83] = ~0xaa0 & 0xff7;
      Unit.constants3[84] = ~0x42a0 & 0x47f8;
      Unit.constants3[85] = ~0x2a22 & 0x2f7b;
      Unit.constants3[86] = ~0x7a21 & 0x7f7b;
      Unit.constants3[87] = 0xe4 ^ 0x84 ^ (0x63 ^ 0x19);
      // -1 has every bit set, so masking with 0xFFFFFF keeps just the low 24 bits, giving
      // 16777215.
      Unit.constants3[88] = -" ".length() & (~0 & 0xffffff);
      Unit.constants3[89] = ~0x4550 & 0x4d7e;
      Unit.constants3[90] = ~0x6490 & 0x6cbf;
      Unit.constants3[91] = ~0x7244 & 0x7a74;
      Unit.constants3[92] = -(~0x424 & 0x77b6) & (~0x44c & 0x7fff);
      Unit.constants3[93] = ~0x318 & 0xb3b;
      Unit.constants3[94] = ~0x424a & 0x4a6e;
      Unit.constants3[95] = ~0x5256 & 0x5a7f;
      Unit.constants3[96] = -(~0x4000 & 0x554b) & (~0x2000 & 0x3d6f);
      Unit.constants3[97] = ~0x6510 & 0x6d36;
      Unit.constants3[98] = -(~0xa6 & 0x24ff) & (~0x4000 & 0x6c7f);
      Unit.constants3[99] = ~0x6691 & 0x6eb9;
      Unit.constants3[100] = -(~0x4028 & 0x742c) & (~0x4218 & 0x77bf);
      Unit.constants3[101] = ~0x1014 & 0x1677;
      Unit.constants3[102] = ~0x6891 & 0x6ef5;
      Unit.constants3[103] = ~0x5198 & 0x57fd;
      Unit.constants3[104] = -(~0xf80 & 0x3f93) & (~0x4000 & 0x77ff);
      Unit.constants3[105] = -(~0x5086 & 0x7897) & (~0x4000 & 0x6ffe);
      Unit.constants3[106] = -(~0x4d24 & 0x5d25) & (~0x2810 & 0x3fff);
      Unit.constants3[107] = ~0x5048 & 0x51ed;
      Unit.constants3[108] = ~0x4988 & 0x4ffc;
      Unit.constants3[109] = -(~0x62ae & 0x7aaf) & (~0x6000 & 0x7e75);
      Unit.constants3[110] = -(~0x4a76 & 0x5a7f) & (~0x6880 & 0x7efe);
      Unit.constants3[111] = -(~0x252 & 0x6a5f) & (~0x1000 & 0x7fff);
      Unit.constants3[112] = -(~0x3596 & 0x3d9f) & (~0x4000 & 0x4ffc);
      Unit.constants3[113] = ~0x180a & 0x1fff;
      Unit.constants3[114] = -(~0x9b0 & 0x4bba) & (~0x3410 & 0x77bf);
      Unit.constants3[115] = ~0x3180 & 0x37f7;
      Unit.constants3[116] = -(0x5f ^ 0x59) & (~0x4000 & 0x467d);
      Unit.constants3[117] = ~0x6182 & 0x67fb;
      Unit.constants3[118] = ~0x801 & 0xff1;
      Unit.constants3[119] = ~0x7804 & 0x7ff5;
      Unit.constants3[120] = ~0x100d & 0x17ff;
      // The second mask reaches past 16 bits, so this value is not bounded by 0xFFFF like most of
      // its neighbours.
      Unit.constants3[121] = -(~0x630e & 0x775f) & (~0x2024 & 0x8bbfff);
      Unit.constants3[122] = ~0x609c & 0x71f5ff;
      Unit.constants3[123] = -(~0xa8 & 0x7ba9) & (~0x400 & 0xffff);
      Unit.constants3[124] = -(~0x7991 & 0x7bf3) & (~0x6982 & 0xff6be3);
      Unit.constants3[125] = -(~0x428c & 0x62cd) & (~0x900 & 0x2dff);
      Unit.constants3[126] = ~0x1113 & 0x15d3;
      Unit.constants3[127] = ~0x6204 & 0x66c5;
      Unit.constants3[128] = -(~0 & 0x3801) & (~0x42a2 & 0x7eff);
      Unit.constants3[129] = -(~0xbe1 & 0x7bf3) & (~0x800 & 0x7c77);
      Unit.constants3[130] = 169 + 128 - 238 + 168 ^ 39 + 119 - -7 + 20;
      Unit.constants3[131] = -(~0x641c & 0x7e9d) & (~0x4121 & 0x5fff);
      Unit.constants3[132] = ~0x4314 & 0x4776;
      Unit.constants3[133] = -(~0x1580 & 0x5d93) & (~0x108c & 0x5cff);
      Unit.constants3[134] = ~0x6182 & 0x65e6;
      Unit.constants3[135] = -(~0xd80 & 0x6f99) & (~0x84 & 0x66ff);
      Unit.constants3[136] = ~0x6305 & 0x67dd;
      Unit.constants3[137] = ~0xb26 & 0xfff;
      Unit.constants3[138] = ~0x10a1 & 0x1df3;
      Unit.constants3[139] = ~0x4923 & 0x4d7f;
      // 0x99 ^ 0x9C is 5, 5 ^ 1 is 4, and the stored value is -4.
      Unit.constants3[140] = -(0x99 ^ 0x9c ^ " ".length());
      Unit.constants3[141] = -(134 + 94 - 85 + 43 ^ 20 + 142 - 159 + 186);
      Unit.constants3[142] = -(~0x855 & 0x68f7) & (~0x1842 & 0x7feb);
      Unit.constants3[143] = -(~0x3820 & 0x7df1) & (~0x3220 & 0x7fff);
      Unit.constants3[144] = -(~0x4451 & 0x75ff) & (~0x42 & 0x39ff);
      Unit.constants3[145] = ~0x5AB & 0xDBF;
      Unit.constants3[146] = ~0x722a & 0x763a;
      Unit.constants3[147] = 0xaa ^ 0xb1 ^ (0x62 ^ 0x49);
      Unit.constants3[148] = -(~0x4224 & 0x5b75) & (~0x6000 & 0x7dfb);
      Unit.constants3[149] = -(~0x5024 & 0x5877) & (~0x3101 & 0x3dff);
      Unit.constants3[150] = ~0x7950 & 0x7fff;
      Unit.constants3[151] = ~0x1812 & 0x1ebf;
      Unit.constants3[152] = -(~0x224 & 0x3336) & (~0x4000 & 0x77bf);
      Unit.constants3[153] = -(~0x1b0c & 0x7ffd) & (~0x200 & 0x6ef9);
      Unit.constants3[154] = ~0x35e2 & 0x3dea;
      Unit.constants3[155] = ~0x1390 & 0x1b97;
      Unit.constants3[156] = ~0x678d & 0x6f9f;
      Unit.constants3[157] = ~0x654c & 0x6d5d;
      Unit.constants3[158] = -(~0x4a36 & 0x5ef7) & (~0x4328 & 0x5ffe);
      Unit.constants3[159] = ~0x60a2 & 0x68b7;
      Unit.constants3[160] = ~0x6448 & 0x6c4a;
      Unit.constants3[161] = -(~0xe10 & 0x7f1b) & (~0x4f0 & 0x7dff);
      Unit.constants3[162] = ~0x438e & 0x4b8f;
      Unit.constants3[163] = -(~0x3a30 & 0x7bfa) & (~0x2422 & 0x6def);
      Unit.constants3[164] = ~0x5500 & 0x5d1b;
      Unit.constants3[165] = ~0x32e0 & 0x3afe;
      Unit.constants3[166] = -(~0x12d0 & 0x53f6) & (~0x640 & 0x4f7f);
      Unit.constants3[167] = -(~0x4942 & 0x7b63) & (~0x440 & 0x3e7f);
      Unit.constants3[168] = -(~0x1c8a & 0x5eff) & (~0x3188 & 0x7bff);
      Unit.constants3[169] = ~0x2800 & 0x2fff;
      Unit.constants3[170] = ~0x782 & 0xf9f;
      Unit.constants3[171] = -(~0x2844 & 0x3ee7) & (~0x140 & 0x1ffe);
      Unit.constants3[172] = ~0x40e0 & 0x48f9;
      Unit.constants3[173] = ~0x6287 & 0x6a9f;
      Unit.constants3[174] = -(~0x4a8 & 0x74ec) & (~0 & 0x76f7);
      Unit.constants3[175] = ~0x2942 & 0x2ff7;
      Unit.constants3[176] = ~5 & 0x6b5;
      Unit.constants3[177] = ~0x7046 & 0x76f7;
      Unit.constants3[178] = ~0x2128 & 0x293b;
      Unit.constants3[179] = ~0x7108 & 0x791f;
      Unit.constants3[180] = -(~0x3a2 & 0x53ff) & (~0x2081 & 0x71ff);
      Unit.constants3[181] = 0x14 ^ 3 ^ (0x14 ^ 0x39);
      Unit.constants3[182] = 0x12 ^ 0x44;
      Unit.constants3[183] = 6 ^ 0x74;
      Unit.constants3[184] = 0xea ^ 0x91;
      Unit.constants3[185] = ~0x7c14 & 0x7d75;
      Unit.constants3[186] = -(~0x307a & 0x7cff) & (~0x1000 & 0x5dff);
      Unit.constants3[187] = -(~0x4d12 & 0x7f7b) & (~0x400 & 0x37fd);
      Unit.constants3[188] = -(~0x16c & 0x737d) & (~0xc0b & 0x7fff);
      Unit.constants3[189] = ~0x39b1 & 0x3bb7;
      Unit.constants3[190] = ~0xd4b & 0xf6b;
      Unit.constants3[191] = -(~0x40 & 0x59c1) & (~0x400 & 0x5fbb);
      Unit.constants3[192] = ~0x2880 & 0x2baa;
      Unit.constants3[193] = -(~0x5128 & 0x7d2a) & (~0x1008 & 0x3fdf);
      Unit.constants3[194] = ~0x1112 & 0x1596;
      Unit.constants3[195] = ~0x582a & 0x5d7a;
      Unit.constants3[196] = ~0x5000 & 0x55d6;
      Unit.constants3[197] = -(~0x1c2 & 0x49d3) & (~0x3000 & 0x7dff);
      Unit.constants3[198] = -(0x75 ^ 0x73);
      Unit.constants3[199] = 106 + 104 - 202 + 144 ^ 173 + 105 - 226 + 129;
      Unit.constants3[200] = -(0x7f ^ 0x76);
      Unit.constants3[201] = 0x21 ^ 0x44;
      // Here the parentheses are required, because without them the ^ would take the whole sums as
      // operands. 50 + 59 - 89 + 117 is 137.
      Unit.constants3[202] = (0x88 ^ 0xba) + (0x34 ^ 0xf) - (0x72 ^ 0x2b) + (0x12 ^ 0x67);
      Unit.constants3[203] = -(~0x1010 & 0x7e93) & (~0x1010 & 0x7fff);
      Unit.constants3[204] = ~0x4a78 & 0x4bff;
      Unit.constants3[205] = -(~0xd0 & 0x7ed1) & (~0x1c & 0x7fbd);
      Unit.constants3[206] = -(57 + 145 - 65 + 26 ^ 7 + 101 - -3 + 57);
      Unit.constants3[207] = -(~0x6ad0 & 0x7ef6) & (~0x2002 & 0x35ff);
      Unit.constants3[208] = -(~0x9a & 0x289f) & (~0x400 & 0x2dfe);
      Unit.constants3[209] = ~0x394c & 0x3b5f;
      Unit.constants3[210] = -(~0x48a2 & 0x4db3) & (~0x5000 & 0x573f);
      Unit.constants3[211] = -(~0x2144 & 0x79e6) & (~0x400 & 0x5fbf);
      Unit.constants3[212] = -(~0x2214 & 0x2616) & (~0x5814 & 0x5fdf);
      Unit.constants3[213] = -(0x86 ^ 0x8a);
      Unit.constants3[214] = ~0x2908 & 0x2d7e;
      Unit.constants3[215] = ~0x2a9 & 0x7ed;
      Unit.constants3[216] = -(0xca ^ 0x93 ^ (0x2d ^ 0x7b));
      Unit.constants3[217] = ~0x1020 & 0x15ef;
      Unit.constants3[218] = ~0x7004 & 0x75e7;
      Unit.constants3[219] = ~0x380b & 0x3f1f;
      Unit.constants3[220] = -(~0x6100 & 0x79c1) & (~0x2011 & 0x3fff);
      // Here the negative side is masked by a plain positive mask. -81 ends in 0xFAF, and 0xFAF &
      // 0x7F7 is 0x7A7, which is 1959.
      Unit.constants3[221] = -(0x21 ^ 0x70) & (~0 & 0x7f7);
      Unit.constants3[222] = ~0x5008 & 0x57cb;
      Unit.constants3[223] = -(0x64 ^ 0x45 ^ (0x23 ^ 0xc));
      Unit.constants3[224] = ~0x2a2 & 0xae7;
      Unit.constants3[225] = -(~0xa0 & 0x35aa) & (~0x206 & 0x3f6f);
      Unit.constants3[226] = ~0x441 & 0xd67;
      Unit.constants3[227] = ~0x3008 & 0x394d;
      Unit.constants3[228] = ~0x3660 & 0x3ffb;
      Unit.constants3[229] = 0x19 ^ 0xd ^ (0x13 ^ 0x66);
      Unit.constants3[230] = (0x9c ^ 0xbe) + (0xeb ^ 0xbd) - (0x85 ^ 0x9a) + (0xae ^ 0x82);
      Unit.constants3[231] = ~0x880 & 0x9f1;
      Unit.constants3[232] = ~0x6264 & 0x63ef;
      Unit.constants3[233] = ~0x6e28 & 0x6ffc;
      Unit.constants3[234] = ~0x5401 & 0x55f7;
      Unit.constants3[235] = -(~0x28d & 0x5aef) & (~0x500 & 0x5f7d);
      Unit.constants3[236] = ~0x3840 & 0x3a6b;
      Unit.constants3[237] = ~0x1c25 & 0x1f3f;
      Unit.constants3[238] = -(~0xc94 & 0x5cbe) & (~0x2410 & 0x77ff);
      Unit.constants3[239] = ~0x4008 & 0x447b;
      Unit.constants3[240] = -(~0x4d84 & 0x7f85) & (~0x4840 & 0x7f7f);
      Unit.constants3[241] = ~0x4a10 & 0x4fd7;
      Unit.constants3[242] = -(~0x4f0 & 0x6cf1) & (~0x1001 & 0x7ddf);
      Unit.constants3[243] = -(~0x70e & 0x7faf) & (~2 & 0x7fb2);
      Unit.constants3[244] = ~0x2814 & 0x2f3e;
      Unit.constants3[245] = -(0xdf ^ 0xc2) & (~0x6800 & 0x6fbf);
      Unit.constants3[246] = -(~0x761e & 0x7e5f) & (~0x4000 & 0x4fff);
      Unit.constants3[247] = -(~0x1118 & 0x7719) & (~0x1a8 & 0x6fff);
      Unit.constants3[248] = ~0x1284 & 0x1ba5;
      Unit.constants3[249] = -(~0x4e70 & 0x7ef5) & (~0x4640 & 0x7fff);
      Unit.constants3[250] = -(~0x149 & 0x776d) & (~0 & 0x7fbb);
      Unit.constants3[251] = (0x7f ^ 0x65) + (0x7c ^ 0x36) - (0x6e ^ 0x52) + (0x3a ^ 0x51);
      Unit.constants3[252] = ~0x7e50 & 0x7ffb;
      Unit.constants3[253] = ~0x5651 & 0x57ff;
      Unit.constants3[254] = ~0x204a & 0x21fb;
      Unit.constants3[255] = -(~0x48a2 & 0x5aee) & (~0x800 & 0x1bff);
      Unit.constants3[256] = ~0x5a48 & 0x5bff;
      Unit.constants3[257] = ~0x7a44 & 0x7bfe;
      Unit.constants3[258] = 97 + 110 - 145 + 86;
      Unit.constants3[259] = -(~0x25a & 0x5b7b) & (~0x208 & 0x5ffb);
      Unit.constants3[260] = ~0x430a & 0x47df;
      Unit.constants3[261] = ~0x808 & 0xcef;
      Unit.constants3[262] = -(~0xcc4 & 0x3ec5) & (~0x4112 & 0x77fb);
      Unit.constants3[263] = -(~0x408 & 0x6649) & (~0 & 0x675d);
      Unit.constants3[264] = ~0x4240 & 0x475f;
      Unit.constants3[265] = ~0x8dc & 0xdff;
      Unit.constants3[266] = ~0xc8 & 0x5e9;
      Unit.constants3[267] = -(~0x59a & 0x7f9f) & (~0x40 & 0x7fcc);
      Unit.constants3[268] = ~0x7204 & 0x778e;
      Unit.constants3[269] = -(~0x186 & 0x73f7) & (~0x801 & 0x7fff);
      Unit.constants3[270] = -(~0x1960 & 0x7b6f) & (~0x1060 & 0x77fe);
      Unit.constants3[271] = ~0x3802 & 0x3da3;
      Unit.constants3[272] = ~0x1800 & 0x1d9f;
      Unit.constants3[273] = -(~0x2510 & 0x7759) & (~0x10 & 0x57ff);
      Unit.constants3[274] = ~0x6a42 & 0x6fe7;
      Unit.constants3[275] = ~0x4082 & 0x46b3;
      Unit.constants3[276] = -(~0x3574 & 0x7df7) & (~0x3000 & 0x7eb7);
      Unit.constants3[277] = ~0x50c0 & 0x56f3;
      Unit.constants3[278] = -(~0x6028 & 0x61ed) & (~0x7000 & 0x77ff);
      Unit.constants3[279] = ~0x3180 & 0x37bd;
      Unit.constants3[280] = ~0x6823 & 0x6e67;
      Unit.constants3[281] = ~0x45 & 0x7ff;
      Unit.constants3[282] = -(~0x948 & 0x2969) & (~0x808 & 0x2ffe);
      Unit.constants3[283] = ~0x412c & 0x497d;
      Unit.constants3[284] = ~0x6612 & 0x6e7e;
      Unit.constants3[285] = -(~0x9a0 & 0x7fed) & (~0x20 & 0x7fff);
      Unit.constants3[286] = -(~0x63c6 & 0x77cf) & (~0x4000 & 0x5ddf);
      Unit.constants3[287] = -(~0x13c8 & 0x37ef) & (~0x4200 & 0x6fff);
      Unit.constants3[288] = ~0x2624 & 0x2fff;
      Unit.constants3[289] = -(~0x6e72 & 0x7e73) & (~0x4020 & 0x59fd);
      Unit.constants3[290] = ~0x1621 & 0x1fff;
      Unit.constants3[291] = ~0x6404 & 0x65ad;
      Unit.constants3[292] = -(~0x6784 & 0x7fa5) & (~0x4140 & 0x5ff7);
      Unit.constants3[293] = ~0x941 & 0xfd9;
      Unit.constants3[294] = -(~0x422 & 0x6c67) & (~0x1100 & 0x7fdd);
      Unit.constants3[295] = -(~0x64b1 & 0x7db7) & (~0x20 & 0x1fbf);
      Unit.constants3[296] = -(~0x1602 & 0x3f63) & (~0x5004 & 0x7fff);
      Unit.constants3[297] = ~0x251 & 0x3fb;
      Unit.constants3[298] = ~0x480c & 0x4e9e;
      Unit.constants3[299] = -(~0x1502 & 0x1d6b) & (~0x7004 & 0x7eff);
      Unit.constants3[300] = ~0x1120 & 0x17b4;
      Unit.constants3[301] = ~0x7048 & 0x76dd;
      Unit.constants3[302] = -(~0x3284 & 0x7bc6) & (~0x3008 & 0x7fdf);
      Unit.constants3[303] = ~0x1822 & 0x1eaf;
      Unit.constants3[304] = -(~0x1862 & 0x3973) & (~0x1060 & 0x37fe);
      Unit.constants3[305] = ~0x6820 & 0x6eaf;
      Unit.constants3[306] = -(~0x2899 & 0x69dd) & (~0x280c & 0x6fdf);
      Unit.constants3[307] = ~0x182c & 0x1ebd;
      Unit.constants3[308] = 0xa7 ^ 0x99 ^ (0x5e ^ 0x44);
      Unit.constants3[309] = 0x87 ^ 0xb2 ^ (0xc9 ^ 0x93);
      Unit.constants3[310] = (0xc5 ^ 0xb1) + (0xaf ^ 0xc5) - (107 + 157 - 141 + 62) + (107 + 88 - 75 + 10);
      Unit.constants3[311] = 0xa5 ^ 0xc5;
      Unit.constants3[312] = 68 + 29 - 19 + 88;
      Unit.constants3[313] = 38 + 10 - -109 + 15 + (0x79 ^ 0x23) - (0x47 ^ 0x39) + (0xf0 ^ 0xb0);
      Unit.constants3[314] = 22 + 79 - 55 + 147 + (37 + 16 - -106 + 14) - (~0x78c6 & 0x79ef) + (62 + 2 - -33 + 33);
      Unit.constants3[315] = 119 + 80 - 39 + 38;
      Unit.constants3[316] = 32 + 162 - 167 + 175;
      Unit.constants3[317] = 0x4f ^ 0x5b ^ (0x1d ^ 0x59);
      Unit.constants3[318] = 0x7c ^ 0x14;
      Unit.constants3[319] = ~0x3365 & 0x3765;
      Unit.constants3[320] = ~0x6c99 & 0x6e99;
      Unit.constants3[321] = 0x4f ^ 0x7a;
      Unit.constants3[322] = 0xc5 ^ 0xb6;
      Unit.constants3[323] = 0x7a ^ 0x2f;
      Unit.constants3[324] = 115 + 81 - 190 + 133;
      Unit.constants3[325] = 8 + 129 - 1 + 61 ^ 91 + 107 - 79 + 39;
      Unit.constants3[326] = (0x94 ^ 0xb9) + (0xe1 ^ 0xa4) - (0x40 ^ 0x6a) + (0xc8 ^ 0x80);
      Unit.constants3[327] = 8 ^ 0x23;
      Unit.constants3[328] = ~0x18 & 0xfb8;
      Unit.constants3[329] = -(~0x80e & 0x3a2f) & (~0x4000 & 0x77fc);
      Unit.constants3[330] = -(~0x350a & 0x752e) & (~0x2100 & 0x637b);
      Unit.constants3[331] = -(~0x49d8 & 0x6dda) & (~0x5006 & 0x7fbf);
      Unit.constants3[332] = 0x53 ^ 0x7d;
      Unit.constants3[333] = -(0x99 ^ 0x94);
      Unit.constants3[334] = 12 + 12 - -73 + 76 ^ 70 + 72 - 44 + 32;
      Unit.constants3[335] = 0x52 ^ 0x70;
      Unit.constants3[336] = 0x62 ^ 0x41;
      Unit.constants3[337] = 67 + 118 - 30 + 15 ^ 100 + 117 - 87 + 51;
      Unit.constants3[338] = 0x22 ^ 0x3e;
      Unit.constants3[339] = 3 ^ 0x4a ^ (0x2b ^ 0x47);
      Unit.constants3[340] = 0x29 ^ 0x4f ^ (0x6a ^ 0x38);
      Unit.constants3[341] = 206 + 182 - 146 + 8;
   }
}
