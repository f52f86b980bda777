/*
 * Builds three static lookup tables of short byte rows and replaces the shared effectData object.
 * Each table is a jagged array whose slot indices, row lengths, write positions and stored values
 * all come from entries of constants. initSequenceTables does everything in one pass: it fills
 * constants, creates effectData, then builds sequenceTable, extraSequenceTable and
 * altSequenceTable in that order. Each table is assembled in a local array and stored in its field
 * only after all of its rows are placed, so each field holds either its previous table or the
 * complete new one. Calling the method again rebuilds every row and drops the earlier arrays and
 * the earlier EffectData instance.
 */
package game5;

/**
 * All members shown are static, so the tables and effectData belong to the class rather than to
 * any SceneGroup instance, and one call rebuilds them for every user of the class.
 */
public final class SkillEffect2 extends SceneGroup {
    /**
     * Int table that supplies every outer length, slot index, row length, write position and
     * stored value used below. It must be filled before any of those reads, and the table-building
     * code only ever reads it.
     */
    private static int[] constants;
    /**
     * Second table built. Nearly every slot gets the same eight-entry paired row, and its final
     * slot, constants[173], gets a zero-filled row of length constants[0]. Its outer length is
     * constants[174].
     */
    private static byte[][] extraSequenceTable;
    /**
     * Third table built, also with outer length constants[174]. It mixes five-entry rows,
     * eight-entry paired rows and never-written rows sized by constants[1].
     */
    private static byte[][] altSequenceTable;
    /**
     * First table built, with outer length constants[147]. Its rows vary the most in length and
     * content, and several slots hold never-written rows of length constants[0].
     */
    private static byte[][] sequenceTable;
    /**
     * Public and static, so any code can read or replace it. initSequenceTables overwrites it with
     * a fresh EffectData each time it runs.
     */
    public static EffectData effectData;

    /**
     * Fills the static byte sequence tables. Every size, slot and value is read
     * from the shared constant table, which is filled first.
     */
    public static void initSequenceTables() {
        // Must come first, because every following line indexes constants; reading the field while
        // it is still null would throw a NullPointerException.
        initConstants();
        // Created before any table work starts. If a later line throws, for example because of an
        // out-of-range slot, effectData has already been replaced while the three table fields
        // still hold their old arrays.
        effectData = new EffectData();
        // Every slot constant used with this array, including the last one, constants[174], must
        // be below constants[147], or the store throws ArrayIndexOutOfBoundsException. Any index
        // that no slot constant equals stays null, so readers of sequenceTable can meet null rows.
        // If two slot constants are equal, the later assignment replaces the earlier row.
        byte[][] sequences = new byte[constants[147]][];
        // Each non-empty row is built the same way: take a slot from constants, allocate a row
        // whose length is another constant, write chosen positions, then store the row. Positions
        // that are never written keep the default zero of a new byte array.
        int slot0 = constants[1];
        byte[] row1 = new byte[constants[45]];
        // The (byte) cast keeps only the low eight bits of the int, so a constant above 127 or
        // below -128 is stored as a different, wrapped value.
        row1[constants[1]] = (byte) constants[13];
        row1[constants[0]] = (byte) constants[45];
        row1[constants[2]] = (byte) constants[18];
        row1[constants[13]] = (byte) constants[44];
        // Traced by index: row1 has length constants[45]. Position constants[1] holds
        // constants[13], position constants[0] holds constants[45], position constants[2] holds
        // constants[18] and position constants[13] holds constants[44]. All four positions must be
        // below constants[45] for the writes to succeed.
        sequences[slot0] = row1;
        // Slot constants[0] gets a row that is allocated but never written, so every entry it has
        // reads as zero. Each such row is a separate array, not shared with the other rows built
        // the same way.
        sequences[constants[0]] = new byte[constants[0]];
        int slot1 = constants[2];
        // row2 has length constants[9]. Positions constants[1], constants[0], constants[2] and
        // constants[13] take constants[2], and positions constants[45], constants[18],
        // constants[44] and constants[46] take constants[13]. Any position at or beyond the eighth
        // distinct index stays zero.
        byte[] row2 = new byte[constants[9]];
        row2[constants[1]] = (byte) constants[2];
        row2[constants[0]] = (byte) constants[2];
        row2[constants[2]] = (byte) constants[2];
        row2[constants[13]] = (byte) constants[2];
        row2[constants[45]] = (byte) constants[13];
        row2[constants[18]] = (byte) constants[13];
        row2[constants[44]] = (byte) constants[13];
        row2[constants[46]] = (byte) constants[13];
        sequences[slot1] = row2;
        // row3 and row4, in slots constants[13] and constants[45], come from identical lines but
        // are separate arrays, so a write into one never changes the other.
        int slot2 = constants[13];
        byte[] row3 = new byte[constants[2]];
        row3[constants[1]] = (byte) constants[1];
        row3[constants[0]] = (byte) constants[0];
        sequences[slot2] = row3;
        int slot3 = constants[45];
        byte[] row4 = new byte[constants[2]];
        row4[constants[1]] = (byte) constants[1];
        row4[constants[0]] = (byte) constants[0];
        sequences[slot3] = row4;
        // row5 has length constants[13] and stores constants[13], constants[45] and constants[18].
        // row7 and row9, in slots constants[17] and constants[139], repeat exactly these three
        // entries.
        int slot4 = constants[18];
        byte[] row5 = new byte[constants[13]];
        row5[constants[1]] = (byte) constants[13];
        row5[constants[0]] = (byte) constants[45];
        row5[constants[2]] = (byte) constants[18];
        sequences[slot4] = row5;
        // Slots constants[44] and constants[9] get rows that are never written, so whatever length
        // constants[0] gives them, every entry reads as zero.
        sequences[constants[44]] = new byte[constants[0]];
        int slot5 = constants[46];
        // The values come in equal pairs: two positions get constants[13], two get constants[45]
        // and two get constants[18]. row13, in slot constants[49], repeats this exact layout in
        // its own array.
        byte[] row6 = new byte[constants[44]];
        row6[constants[1]] = (byte) constants[13];
        row6[constants[0]] = (byte) constants[13];
        row6[constants[2]] = (byte) constants[45];
        row6[constants[13]] = (byte) constants[45];
        row6[constants[45]] = (byte) constants[18];
        row6[constants[18]] = (byte) constants[18];
        sequences[slot5] = row6;
        sequences[constants[9]] = new byte[constants[0]];
        int slot6 = constants[17];
        byte[] row7 = new byte[constants[13]];
        row7[constants[1]] = (byte) constants[13];
        row7[constants[0]] = (byte) constants[45];
        row7[constants[2]] = (byte) constants[18];
        sequences[slot6] = row7;
        int slot7 = constants[43];
        // Each position is written with the constant at the same index, so position constants[k]
        // holds constants[k] cast to byte for k = 1, 0, 2, 13 and 45. The row length is
        // constants[18].
        byte[] row8 = new byte[constants[18]];
        row8[constants[1]] = (byte) constants[1];
        row8[constants[0]] = (byte) constants[0];
        row8[constants[2]] = (byte) constants[2];
        row8[constants[13]] = (byte) constants[13];
        row8[constants[45]] = (byte) constants[45];
        sequences[slot7] = row8;
        int slot8 = constants[139];
        byte[] row9 = new byte[constants[13]];
        row9[constants[1]] = (byte) constants[13];
        row9[constants[0]] = (byte) constants[45];
        row9[constants[2]] = (byte) constants[18];
        sequences[slot8] = row9;
        int slot9 = constants[54];
        // row10 stores constants[45], constants[18] and constants[44]: the run of values from row5
        // moved along by one entry.
        byte[] row10 = new byte[constants[13]];
        row10[constants[1]] = (byte) constants[45];
        row10[constants[0]] = (byte) constants[18];
        row10[constants[2]] = (byte) constants[44];
        sequences[slot9] = row10;
        // Slot constants[111] gets a never-written row here, while extraSequenceTable stores a
        // full paired row under the same index.
        sequences[constants[111]] = new byte[constants[0]];
        int slot10 = constants[140];
        byte[] row11 = new byte[constants[2]];
        row11[constants[1]] = (byte) constants[1];
        row11[constants[0]] = (byte) constants[0];
        sequences[slot10] = row11;
        // Slots constants[140] and constants[53] get the same two-entry row as row3, each as its
        // own array.
        int slot11 = constants[53];
        byte[] row12 = new byte[constants[2]];
        row12[constants[1]] = (byte) constants[1];
        row12[constants[0]] = (byte) constants[0];
        sequences[slot11] = row12;
        int slot12 = constants[49];
        byte[] row13 = new byte[constants[44]];
        row13[constants[1]] = (byte) constants[13];
        row13[constants[0]] = (byte) constants[13];
        row13[constants[2]] = (byte) constants[45];
        row13[constants[13]] = (byte) constants[45];
        row13[constants[45]] = (byte) constants[18];
        row13[constants[18]] = (byte) constants[18];
        sequences[slot12] = row13;
        int slot13 = constants[148];
        // row14, and the rows like it (row15, row17 to row19, row21 and row23 to row27), write
        // constants[1], constants[0] and constants[2] at the positions with the same indices. Each
        // row has length constants[13].
        byte[] row14 = new byte[constants[13]];
        row14[constants[1]] = (byte) constants[1];
        row14[constants[0]] = (byte) constants[0];
        row14[constants[2]] = (byte) constants[2];
        sequences[slot13] = row14;
        int slot14 = constants[149];
        byte[] row15 = new byte[constants[13]];
        row15[constants[1]] = (byte) constants[1];
        row15[constants[0]] = (byte) constants[0];
        row15[constants[2]] = (byte) constants[2];
        sequences[slot14] = row15;
        int slot15 = constants[150];
        // row16 has length constants[45] and stores constants[18], constants[44], constants[46]
        // and constants[9] at positions constants[1], constants[0], constants[2] and
        // constants[13].
        byte[] row16 = new byte[constants[45]];
        row16[constants[1]] = (byte) constants[18];
        row16[constants[0]] = (byte) constants[44];
        row16[constants[2]] = (byte) constants[46];
        row16[constants[13]] = (byte) constants[9];
        sequences[slot15] = row16;
        int slot16 = constants[52];
        byte[] row17 = new byte[constants[13]];
        row17[constants[1]] = (byte) constants[1];
        row17[constants[0]] = (byte) constants[0];
        row17[constants[2]] = (byte) constants[2];
        sequences[slot16] = row17;
        int slot17 = constants[151];
        byte[] row18 = new byte[constants[13]];
        row18[constants[1]] = (byte) constants[1];
        row18[constants[0]] = (byte) constants[0];
        row18[constants[2]] = (byte) constants[2];
        sequences[slot17] = row18;
        int slot18 = constants[128];
        byte[] row19 = new byte[constants[13]];
        row19[constants[1]] = (byte) constants[1];
        row19[constants[0]] = (byte) constants[0];
        row19[constants[2]] = (byte) constants[2];
        sequences[slot18] = row19;
        int slot19 = constants[152];
        // row20 repeats row1's length and all four of its entries, again in a separate array.
        byte[] row20 = new byte[constants[45]];
        row20[constants[1]] = (byte) constants[13];
        row20[constants[0]] = (byte) constants[45];
        row20[constants[2]] = (byte) constants[18];
        row20[constants[13]] = (byte) constants[44];
        sequences[slot19] = row20;
        int slot20 = constants[47];
        byte[] row21 = new byte[constants[13]];
        row21[constants[1]] = (byte) constants[1];
        row21[constants[0]] = (byte) constants[0];
        row21[constants[2]] = (byte) constants[2];
        sequences[slot20] = row21;
        int slot21 = constants[153];
        // row22 extends the same-index layout of row14 to a fourth position, constants[13], so its
        // length must be constants[45] rather than constants[13].
        byte[] row22 = new byte[constants[45]];
        row22[constants[1]] = (byte) constants[1];
        row22[constants[0]] = (byte) constants[0];
        row22[constants[2]] = (byte) constants[2];
        row22[constants[13]] = (byte) constants[13];
        sequences[slot21] = row22;
        int slot22 = constants[125];
        byte[] row23 = new byte[constants[13]];
        row23[constants[1]] = (byte) constants[1];
        row23[constants[0]] = (byte) constants[0];
        row23[constants[2]] = (byte) constants[2];
        sequences[slot22] = row23;
        int slot23 = constants[154];
        byte[] row24 = new byte[constants[13]];
        row24[constants[1]] = (byte) constants[1];
        row24[constants[0]] = (byte) constants[0];
        row24[constants[2]] = (byte) constants[2];
        sequences[slot23] = row24;
        int slot24 = constants[127];
        byte[] row25 = new byte[constants[13]];
        row25[constants[1]] = (byte) constants[1];
        row25[constants[0]] = (byte) constants[0];
        row25[constants[2]] = (byte) constants[2];
        sequences[slot24] = row25;
        int slot25 = constants[155];
        byte[] row26 = new byte[constants[13]];
        row26[constants[1]] = (byte) constants[1];
        row26[constants[0]] = (byte) constants[0];
        row26[constants[2]] = (byte) constants[2];
        sequences[slot25] = row26;
        // Four consecutive slots get never-written rows. Their order matters only if two of these
        // slot constants coincide, in which case the later line replaces the earlier row.
        sequences[constants[98]] = new byte[constants[0]];
        sequences[constants[156]] = new byte[constants[0]];
        sequences[constants[157]] = new byte[constants[0]];
        sequences[constants[124]] = new byte[constants[0]];
        // Slot constants[158] is the one three-entry row between two runs of never-written slots.
        int slot26 = constants[158];
        byte[] row27 = new byte[constants[13]];
        row27[constants[1]] = (byte) constants[1];
        row27[constants[0]] = (byte) constants[0];
        row27[constants[2]] = (byte) constants[2];
        sequences[slot26] = row27;
        // Slots constants[159] and constants[160] also get never-written rows, while the other two
        // tables store paired rows under these indices.
        sequences[constants[159]] = new byte[constants[0]];
        sequences[constants[160]] = new byte[constants[0]];
        int slot27 = constants[161];
        // Pairs of positions share a value: constants[1] twice, constants[0] twice and
        // constants[2] twice. With length constants[44], this is the six-entry start of the paired
        // layout that later rows extend.
        byte[] row28 = new byte[constants[44]];
        row28[constants[1]] = (byte) constants[1];
        row28[constants[0]] = (byte) constants[1];
        row28[constants[2]] = (byte) constants[0];
        row28[constants[13]] = (byte) constants[0];
        row28[constants[45]] = (byte) constants[2];
        row28[constants[18]] = (byte) constants[2];
        sequences[slot27] = row28;
        int slot28 = constants[162];
        // row29 has length constants[43]. Its first eight writes match the paired rows below, and
        // positions constants[9] and constants[17] both take constants[45], so constants[43] must
        // exceed both of those positions.
        byte[] row29 = new byte[constants[43]];
        row29[constants[1]] = (byte) constants[1];
        row29[constants[0]] = (byte) constants[1];
        row29[constants[2]] = (byte) constants[0];
        row29[constants[13]] = (byte) constants[0];
        row29[constants[45]] = (byte) constants[2];
        row29[constants[18]] = (byte) constants[2];
        row29[constants[44]] = (byte) constants[13];
        row29[constants[46]] = (byte) constants[13];
        row29[constants[9]] = (byte) constants[45];
        row29[constants[17]] = (byte) constants[45];
        sequences[slot28] = row29;
        int slot29 = constants[163];
        // From this row through row41, each row has length constants[9] and stores constants[1],
        // constants[1], constants[0], constants[0], constants[2], constants[2], constants[13] and
        // constants[13] at positions constants[1], constants[0], constants[2], constants[13],
        // constants[45], constants[18], constants[44] and constants[46].
        byte[] row30 = new byte[constants[9]];
        row30[constants[1]] = (byte) constants[1];
        row30[constants[0]] = (byte) constants[1];
        row30[constants[2]] = (byte) constants[0];
        row30[constants[13]] = (byte) constants[0];
        row30[constants[45]] = (byte) constants[2];
        row30[constants[18]] = (byte) constants[2];
        row30[constants[44]] = (byte) constants[13];
        row30[constants[46]] = (byte) constants[13];
        sequences[slot29] = row30;
        // Slot constants[63] falls between constants[163] and constants[164] in build order. The
        // other two tables keep this same order, so a change to the slot list here has to be
        // mirrored there to keep the tables aligned.
        int slot30 = constants[63];
        byte[] row31 = new byte[constants[9]];
        row31[constants[1]] = (byte) constants[1];
        row31[constants[0]] = (byte) constants[1];
        row31[constants[2]] = (byte) constants[0];
        row31[constants[13]] = (byte) constants[0];
        row31[constants[45]] = (byte) constants[2];
        row31[constants[18]] = (byte) constants[2];
        row31[constants[44]] = (byte) constants[13];
        row31[constants[46]] = (byte) constants[13];
        sequences[slot30] = row31;
        int slot31 = constants[164];
        byte[] row32 = new byte[constants[9]];
        row32[constants[1]] = (byte) constants[1];
        row32[constants[0]] = (byte) constants[1];
        row32[constants[2]] = (byte) constants[0];
        row32[constants[13]] = (byte) constants[0];
        row32[constants[45]] = (byte) constants[2];
        row32[constants[18]] = (byte) constants[2];
        row32[constants[44]] = (byte) constants[13];
        row32[constants[46]] = (byte) constants[13];
        sequences[slot31] = row32;
        int slot32 = constants[165];
        byte[] row33 = new byte[constants[9]];
        row33[constants[1]] = (byte) constants[1];
        row33[constants[0]] = (byte) constants[1];
        row33[constants[2]] = (byte) constants[0];
        row33[constants[13]] = (byte) constants[0];
        row33[constants[45]] = (byte) constants[2];
        row33[constants[18]] = (byte) constants[2];
        row33[constants[44]] = (byte) constants[13];
        row33[constants[46]] = (byte) constants[13];
        sequences[slot32] = row33;
        int slot33 = constants[166];
        byte[] row34 = new byte[constants[9]];
        row34[constants[1]] = (byte) constants[1];
        row34[constants[0]] = (byte) constants[1];
        row34[constants[2]] = (byte) constants[0];
        row34[constants[13]] = (byte) constants[0];
        row34[constants[45]] = (byte) constants[2];
        row34[constants[18]] = (byte) constants[2];
        row34[constants[44]] = (byte) constants[13];
        row34[constants[46]] = (byte) constants[13];
        sequences[slot33] = row34;
        int slot34 = constants[167];
        byte[] row35 = new byte[constants[9]];
        row35[constants[1]] = (byte) constants[1];
        row35[constants[0]] = (byte) constants[1];
        row35[constants[2]] = (byte) constants[0];
        row35[constants[13]] = (byte) constants[0];
        row35[constants[45]] = (byte) constants[2];
        row35[constants[18]] = (byte) constants[2];
        row35[constants[44]] = (byte) constants[13];
        row35[constants[46]] = (byte) constants[13];
        sequences[slot34] = row35;
        int slot35 = constants[168];
        byte[] row36 = new byte[constants[9]];
        row36[constants[1]] = (byte) constants[1];
        row36[constants[0]] = (byte) constants[1];
        row36[constants[2]] = (byte) constants[0];
        row36[constants[13]] = (byte) constants[0];
        row36[constants[45]] = (byte) constants[2];
        row36[constants[18]] = (byte) constants[2];
        row36[constants[44]] = (byte) constants[13];
        row36[constants[46]] = (byte) constants[13];
        sequences[slot35] = row36;
        int slot36 = constants[169];
        byte[] row37 = new byte[constants[9]];
        row37[constants[1]] = (byte) constants[1];
        row37[constants[0]] = (byte) constants[1];
        row37[constants[2]] = (byte) constants[0];
        row37[constants[13]] = (byte) constants[0];
        row37[constants[45]] = (byte) constants[2];
        row37[constants[18]] = (byte) constants[2];
        row37[constants[44]] = (byte) constants[13];
        row37[constants[46]] = (byte) constants[13];
        sequences[slot36] = row37;
        int slot37 = constants[170];
        byte[] row38 = new byte[constants[9]];
        row38[constants[1]] = (byte) constants[1];
        row38[constants[0]] = (byte) constants[1];
        row38[constants[2]] = (byte) constants[0];
        row38[constants[13]] = (byte) constants[0];
        row38[constants[45]] = (byte) constants[2];
        row38[constants[18]] = (byte) constants[2];
        row38[constants[44]] = (byte) constants[13];
        row38[constants[46]] = (byte) constants[13];
        sequences[slot37] = row38;
        // Slot constants[51] likewise sits between constants[170] and constants[171]. It gets the
        // same paired row as its neighbours.
        int slot38 = constants[51];
        byte[] row39 = new byte[constants[9]];
        row39[constants[1]] = (byte) constants[1];
        row39[constants[0]] = (byte) constants[1];
        row39[constants[2]] = (byte) constants[0];
        row39[constants[13]] = (byte) constants[0];
        row39[constants[45]] = (byte) constants[2];
        row39[constants[18]] = (byte) constants[2];
        row39[constants[44]] = (byte) constants[13];
        row39[constants[46]] = (byte) constants[13];
        sequences[slot38] = row39;
        int slot39 = constants[171];
        byte[] row40 = new byte[constants[9]];
        row40[constants[1]] = (byte) constants[1];
        row40[constants[0]] = (byte) constants[1];
        row40[constants[2]] = (byte) constants[0];
        row40[constants[13]] = (byte) constants[0];
        row40[constants[45]] = (byte) constants[2];
        row40[constants[18]] = (byte) constants[2];
        row40[constants[44]] = (byte) constants[13];
        row40[constants[46]] = (byte) constants[13];
        sequences[slot39] = row40;
        int slot40 = constants[172];
        byte[] row41 = new byte[constants[9]];
        row41[constants[1]] = (byte) constants[1];
        row41[constants[0]] = (byte) constants[1];
        row41[constants[2]] = (byte) constants[0];
        row41[constants[13]] = (byte) constants[0];
        row41[constants[45]] = (byte) constants[2];
        row41[constants[18]] = (byte) constants[2];
        row41[constants[44]] = (byte) constants[13];
        row41[constants[46]] = (byte) constants[13];
        sequences[slot40] = row41;
        int slot41 = constants[173];
        // The last two slots, constants[173] and constants[174], get the two-entry row first used
        // for row3.
        byte[] row42 = new byte[constants[2]];
        row42[constants[1]] = (byte) constants[1];
        row42[constants[0]] = (byte) constants[0];
        sequences[slot41] = row42;
        // For this store to succeed, constants[147] must exceed constants[174], which is also the
        // outer length of the other two tables. So sequenceTable is always longer than either of
        // them.
        int slot42 = constants[174];
        byte[] row43 = new byte[constants[2]];
        row43[constants[1]] = (byte) constants[1];
        row43[constants[0]] = (byte) constants[0];
        sequences[slot42] = row43;
        // Published only after its last slot is filled. Until this line, reading the field would
        // still return the table from an earlier call.
        sequenceTable = sequences;
        // Allocated only after sequenceTable is published. An exception while building this table
        // therefore leaves sequenceTable new but extraSequenceTable old.
        byte[][] extraSequences = new byte[constants[174]][];
        // The slots here come in the same order as the sequenceTable slots, from constants[1],
        // constants[0], constants[2] through constants[172]. Every one of them gets the
        // eight-entry paired row of length constants[9].
        int slot43 = constants[1];
        byte[] row45 = new byte[constants[9]];
        row45[constants[1]] = (byte) constants[1];
        row45[constants[0]] = (byte) constants[1];
        row45[constants[2]] = (byte) constants[0];
        row45[constants[13]] = (byte) constants[0];
        row45[constants[45]] = (byte) constants[2];
        row45[constants[18]] = (byte) constants[2];
        row45[constants[44]] = (byte) constants[13];
        row45[constants[46]] = (byte) constants[13];
        extraSequences[slot43] = row45;
        // Traced for slot constants[0]: row46 has length constants[9]. Positions constants[1] and
        // constants[0] hold constants[1], positions constants[2] and constants[13] hold
        // constants[0], positions constants[45] and constants[18] hold constants[2], and positions
        // constants[44] and constants[46] hold constants[13].
        int slot44 = constants[0];
        byte[] row46 = new byte[constants[9]];
        row46[constants[1]] = (byte) constants[1];
        row46[constants[0]] = (byte) constants[1];
        row46[constants[2]] = (byte) constants[0];
        row46[constants[13]] = (byte) constants[0];
        row46[constants[45]] = (byte) constants[2];
        row46[constants[18]] = (byte) constants[2];
        row46[constants[44]] = (byte) constants[13];
        row46[constants[46]] = (byte) constants[13];
        extraSequences[slot44] = row46;
        int slot45 = constants[2];
        byte[] row47 = new byte[constants[9]];
        row47[constants[1]] = (byte) constants[1];
        row47[constants[0]] = (byte) constants[1];
        row47[constants[2]] = (byte) constants[0];
        row47[constants[13]] = (byte) constants[0];
        row47[constants[45]] = (byte) constants[2];
        row47[constants[18]] = (byte) constants[2];
        row47[constants[44]] = (byte) constants[13];
        row47[constants[46]] = (byte) constants[13];
        extraSequences[slot45] = row47;
        int slot46 = constants[13];
        byte[] row48 = new byte[constants[9]];
        row48[constants[1]] = (byte) constants[1];
        row48[constants[0]] = (byte) constants[1];
        row48[constants[2]] = (byte) constants[0];
        row48[constants[13]] = (byte) constants[0];
        row48[constants[45]] = (byte) constants[2];
        row48[constants[18]] = (byte) constants[2];
        row48[constants[44]] = (byte) constants[13];
        row48[constants[46]] = (byte) constants[13];
        extraSequences[slot46] = row48;
        int slot47 = constants[45];
        byte[] row49 = new byte[constants[9]];
        row49[constants[1]] = (byte) constants[1];
        row49[constants[0]] = (byte) constants[1];
        row49[constants[2]] = (byte) constants[0];
        row49[constants[13]] = (byte) constants[0];
        row49[constants[45]] = (byte) constants[2];
        row49[constants[18]] = (byte) constants[2];
        row49[constants[44]] = (byte) constants[13];
        row49[constants[46]] = (byte) constants[13];
        extraSequences[slot47] = row49;
        int slot48 = constants[18];
        byte[] row50 = new byte[constants[9]];
        row50[constants[1]] = (byte) constants[1];
        row50[constants[0]] = (byte) constants[1];
        row50[constants[2]] = (byte) constants[0];
        row50[constants[13]] = (byte) constants[0];
        row50[constants[45]] = (byte) constants[2];
        row50[constants[18]] = (byte) constants[2];
        row50[constants[44]] = (byte) constants[13];
        row50[constants[46]] = (byte) constants[13];
        extraSequences[slot48] = row50;
        // No row is shared between slots, so changing this layout means editing every row, and
        // editing one row affects only the slot it is stored in.
        int slot49 = constants[44];
        byte[] row51 = new byte[constants[9]];
        row51[constants[1]] = (byte) constants[1];
        row51[constants[0]] = (byte) constants[1];
        row51[constants[2]] = (byte) constants[0];
        row51[constants[13]] = (byte) constants[0];
        row51[constants[45]] = (byte) constants[2];
        row51[constants[18]] = (byte) constants[2];
        row51[constants[44]] = (byte) constants[13];
        row51[constants[46]] = (byte) constants[13];
        extraSequences[slot49] = row51;
        int slot50 = constants[46];
        byte[] row52 = new byte[constants[9]];
        row52[constants[1]] = (byte) constants[1];
        row52[constants[0]] = (byte) constants[1];
        row52[constants[2]] = (byte) constants[0];
        row52[constants[13]] = (byte) constants[0];
        row52[constants[45]] = (byte) constants[2];
        row52[constants[18]] = (byte) constants[2];
        row52[constants[44]] = (byte) constants[13];
        row52[constants[46]] = (byte) constants[13];
        extraSequences[slot50] = row52;
        int slot51 = constants[9];
        byte[] row53 = new byte[constants[9]];
        row53[constants[1]] = (byte) constants[1];
        row53[constants[0]] = (byte) constants[1];
        row53[constants[2]] = (byte) constants[0];
        row53[constants[13]] = (byte) constants[0];
        row53[constants[45]] = (byte) constants[2];
        row53[constants[18]] = (byte) constants[2];
        row53[constants[44]] = (byte) constants[13];
        row53[constants[46]] = (byte) constants[13];
        extraSequences[slot51] = row53;
        int slot52 = constants[17];
        byte[] row54 = new byte[constants[9]];
        row54[constants[1]] = (byte) constants[1];
        row54[constants[0]] = (byte) constants[1];
        row54[constants[2]] = (byte) constants[0];
        row54[constants[13]] = (byte) constants[0];
        row54[constants[45]] = (byte) constants[2];
        row54[constants[18]] = (byte) constants[2];
        row54[constants[44]] = (byte) constants[13];
        row54[constants[46]] = (byte) constants[13];
        extraSequences[slot52] = row54;
        int slot53 = constants[43];
        byte[] row55 = new byte[constants[9]];
        row55[constants[1]] = (byte) constants[1];
        row55[constants[0]] = (byte) constants[1];
        row55[constants[2]] = (byte) constants[0];
        row55[constants[13]] = (byte) constants[0];
        row55[constants[45]] = (byte) constants[2];
        row55[constants[18]] = (byte) constants[2];
        row55[constants[44]] = (byte) constants[13];
        row55[constants[46]] = (byte) constants[13];
        extraSequences[slot53] = row55;
        int slot54 = constants[139];
        byte[] row56 = new byte[constants[9]];
        row56[constants[1]] = (byte) constants[1];
        row56[constants[0]] = (byte) constants[1];
        row56[constants[2]] = (byte) constants[0];
        row56[constants[13]] = (byte) constants[0];
        row56[constants[45]] = (byte) constants[2];
        row56[constants[18]] = (byte) constants[2];
        row56[constants[44]] = (byte) constants[13];
        row56[constants[46]] = (byte) constants[13];
        extraSequences[slot54] = row56;
        int slot55 = constants[54];
        byte[] row57 = new byte[constants[9]];
        row57[constants[1]] = (byte) constants[1];
        row57[constants[0]] = (byte) constants[1];
        row57[constants[2]] = (byte) constants[0];
        row57[constants[13]] = (byte) constants[0];
        row57[constants[45]] = (byte) constants[2];
        row57[constants[18]] = (byte) constants[2];
        row57[constants[44]] = (byte) constants[13];
        row57[constants[46]] = (byte) constants[13];
        extraSequences[slot55] = row57;
        // Slot constants[111] holds a full paired row here but a never-written row in
        // sequenceTable, so the same index can be filled in one table and empty in another.
        int slot56 = constants[111];
        byte[] row58 = new byte[constants[9]];
        row58[constants[1]] = (byte) constants[1];
        row58[constants[0]] = (byte) constants[1];
        row58[constants[2]] = (byte) constants[0];
        row58[constants[13]] = (byte) constants[0];
        row58[constants[45]] = (byte) constants[2];
        row58[constants[18]] = (byte) constants[2];
        row58[constants[44]] = (byte) constants[13];
        row58[constants[46]] = (byte) constants[13];
        extraSequences[slot56] = row58;
        int slot57 = constants[140];
        byte[] row59 = new byte[constants[9]];
        row59[constants[1]] = (byte) constants[1];
        row59[constants[0]] = (byte) constants[1];
        row59[constants[2]] = (byte) constants[0];
        row59[constants[13]] = (byte) constants[0];
        row59[constants[45]] = (byte) constants[2];
        row59[constants[18]] = (byte) constants[2];
        row59[constants[44]] = (byte) constants[13];
        row59[constants[46]] = (byte) constants[13];
        extraSequences[slot57] = row59;
        int slot58 = constants[53];
        byte[] row60 = new byte[constants[9]];
        row60[constants[1]] = (byte) constants[1];
        row60[constants[0]] = (byte) constants[1];
        row60[constants[2]] = (byte) constants[0];
        row60[constants[13]] = (byte) constants[0];
        row60[constants[45]] = (byte) constants[2];
        row60[constants[18]] = (byte) constants[2];
        row60[constants[44]] = (byte) constants[13];
        row60[constants[46]] = (byte) constants[13];
        extraSequences[slot58] = row60;
        int slot59 = constants[49];
        byte[] row61 = new byte[constants[9]];
        row61[constants[1]] = (byte) constants[1];
        row61[constants[0]] = (byte) constants[1];
        row61[constants[2]] = (byte) constants[0];
        row61[constants[13]] = (byte) constants[0];
        row61[constants[45]] = (byte) constants[2];
        row61[constants[18]] = (byte) constants[2];
        row61[constants[44]] = (byte) constants[13];
        row61[constants[46]] = (byte) constants[13];
        extraSequences[slot59] = row61;
        int slot60 = constants[148];
        byte[] row62 = new byte[constants[9]];
        row62[constants[1]] = (byte) constants[1];
        row62[constants[0]] = (byte) constants[1];
        row62[constants[2]] = (byte) constants[0];
        row62[constants[13]] = (byte) constants[0];
        row62[constants[45]] = (byte) constants[2];
        row62[constants[18]] = (byte) constants[2];
        row62[constants[44]] = (byte) constants[13];
        row62[constants[46]] = (byte) constants[13];
        extraSequences[slot60] = row62;
        int slot61 = constants[149];
        byte[] row63 = new byte[constants[9]];
        row63[constants[1]] = (byte) constants[1];
        row63[constants[0]] = (byte) constants[1];
        row63[constants[2]] = (byte) constants[0];
        row63[constants[13]] = (byte) constants[0];
        row63[constants[45]] = (byte) constants[2];
        row63[constants[18]] = (byte) constants[2];
        row63[constants[44]] = (byte) constants[13];
        row63[constants[46]] = (byte) constants[13];
        extraSequences[slot61] = row63;
        int slot62 = constants[150];
        byte[] row64 = new byte[constants[9]];
        row64[constants[1]] = (byte) constants[1];
        row64[constants[0]] = (byte) constants[1];
        row64[constants[2]] = (byte) constants[0];
        row64[constants[13]] = (byte) constants[0];
        row64[constants[45]] = (byte) constants[2];
        row64[constants[18]] = (byte) constants[2];
        row64[constants[44]] = (byte) constants[13];
        row64[constants[46]] = (byte) constants[13];
        extraSequences[slot62] = row64;
        int slot63 = constants[52];
        byte[] row65 = new byte[constants[9]];
        row65[constants[1]] = (byte) constants[1];
        row65[constants[0]] = (byte) constants[1];
        row65[constants[2]] = (byte) constants[0];
        row65[constants[13]] = (byte) constants[0];
        row65[constants[45]] = (byte) constants[2];
        row65[constants[18]] = (byte) constants[2];
        row65[constants[44]] = (byte) constants[13];
        row65[constants[46]] = (byte) constants[13];
        extraSequences[slot63] = row65;
        int slot64 = constants[151];
        byte[] row66 = new byte[constants[9]];
        row66[constants[1]] = (byte) constants[1];
        row66[constants[0]] = (byte) constants[1];
        row66[constants[2]] = (byte) constants[0];
        row66[constants[13]] = (byte) constants[0];
        row66[constants[45]] = (byte) constants[2];
        row66[constants[18]] = (byte) constants[2];
        row66[constants[44]] = (byte) constants[13];
        row66[constants[46]] = (byte) constants[13];
        extraSequences[slot64] = row66;
        int slot65 = constants[128];
        byte[] row67 = new byte[constants[9]];
        row67[constants[1]] = (byte) constants[1];
        row67[constants[0]] = (byte) constants[1];
        row67[constants[2]] = (byte) constants[0];
        row67[constants[13]] = (byte) constants[0];
        row67[constants[45]] = (byte) constants[2];
        row67[constants[18]] = (byte) constants[2];
        row67[constants[44]] = (byte) constants[13];
        row67[constants[46]] = (byte) constants[13];
        extraSequences[slot65] = row67;
        int slot66 = constants[152];
        byte[] row68 = new byte[constants[9]];
        row68[constants[1]] = (byte) constants[1];
        row68[constants[0]] = (byte) constants[1];
        row68[constants[2]] = (byte) constants[0];
        row68[constants[13]] = (byte) constants[0];
        row68[constants[45]] = (byte) constants[2];
        row68[constants[18]] = (byte) constants[2];
        row68[constants[44]] = (byte) constants[13];
        row68[constants[46]] = (byte) constants[13];
        extraSequences[slot66] = row68;
        int slot67 = constants[47];
        byte[] row69 = new byte[constants[9]];
        row69[constants[1]] = (byte) constants[1];
        row69[constants[0]] = (byte) constants[1];
        row69[constants[2]] = (byte) constants[0];
        row69[constants[13]] = (byte) constants[0];
        row69[constants[45]] = (byte) constants[2];
        row69[constants[18]] = (byte) constants[2];
        row69[constants[44]] = (byte) constants[13];
        row69[constants[46]] = (byte) constants[13];
        extraSequences[slot67] = row69;
        int slot68 = constants[153];
        byte[] row70 = new byte[constants[9]];
        row70[constants[1]] = (byte) constants[1];
        row70[constants[0]] = (byte) constants[1];
        row70[constants[2]] = (byte) constants[0];
        row70[constants[13]] = (byte) constants[0];
        row70[constants[45]] = (byte) constants[2];
        row70[constants[18]] = (byte) constants[2];
        row70[constants[44]] = (byte) constants[13];
        row70[constants[46]] = (byte) constants[13];
        extraSequences[slot68] = row70;
        int slot69 = constants[125];
        byte[] row71 = new byte[constants[9]];
        row71[constants[1]] = (byte) constants[1];
        row71[constants[0]] = (byte) constants[1];
        row71[constants[2]] = (byte) constants[0];
        row71[constants[13]] = (byte) constants[0];
        row71[constants[45]] = (byte) constants[2];
        row71[constants[18]] = (byte) constants[2];
        row71[constants[44]] = (byte) constants[13];
        row71[constants[46]] = (byte) constants[13];
        extraSequences[slot69] = row71;
        int slot70 = constants[154];
        byte[] row72 = new byte[constants[9]];
        row72[constants[1]] = (byte) constants[1];
        row72[constants[0]] = (byte) constants[1];
        row72[constants[2]] = (byte) constants[0];
        row72[constants[13]] = (byte) constants[0];
        row72[constants[45]] = (byte) constants[2];
        row72[constants[18]] = (byte) constants[2];
        row72[constants[44]] = (byte) constants[13];
        row72[constants[46]] = (byte) constants[13];
        extraSequences[slot70] = row72;
        int slot71 = constants[127];
        byte[] row73 = new byte[constants[9]];
        row73[constants[1]] = (byte) constants[1];
        row73[constants[0]] = (byte) constants[1];
        row73[constants[2]] = (byte) constants[0];
        row73[constants[13]] = (byte) constants[0];
        row73[constants[45]] = (byte) constants[2];
        row73[constants[18]] = (byte) constants[2];
        row73[constants[44]] = (byte) constants[13];
        row73[constants[46]] = (byte) constants[13];
        extraSequences[slot71] = row73;
        int slot72 = constants[155];
        byte[] row74 = new byte[constants[9]];
        row74[constants[1]] = (byte) constants[1];
        row74[constants[0]] = (byte) constants[1];
        row74[constants[2]] = (byte) constants[0];
        row74[constants[13]] = (byte) constants[0];
        row74[constants[45]] = (byte) constants[2];
        row74[constants[18]] = (byte) constants[2];
        row74[constants[44]] = (byte) constants[13];
        row74[constants[46]] = (byte) constants[13];
        extraSequences[slot72] = row74;
        // Slots constants[98], constants[156], constants[157] and constants[124] hold
        // never-written rows in sequenceTable but full paired rows in this table.
        int slot73 = constants[98];
        byte[] row75 = new byte[constants[9]];
        row75[constants[1]] = (byte) constants[1];
        row75[constants[0]] = (byte) constants[1];
        row75[constants[2]] = (byte) constants[0];
        row75[constants[13]] = (byte) constants[0];
        row75[constants[45]] = (byte) constants[2];
        row75[constants[18]] = (byte) constants[2];
        row75[constants[44]] = (byte) constants[13];
        row75[constants[46]] = (byte) constants[13];
        extraSequences[slot73] = row75;
        int slot74 = constants[156];
        byte[] row76 = new byte[constants[9]];
        row76[constants[1]] = (byte) constants[1];
        row76[constants[0]] = (byte) constants[1];
        row76[constants[2]] = (byte) constants[0];
        row76[constants[13]] = (byte) constants[0];
        row76[constants[45]] = (byte) constants[2];
        row76[constants[18]] = (byte) constants[2];
        row76[constants[44]] = (byte) constants[13];
        row76[constants[46]] = (byte) constants[13];
        extraSequences[slot74] = row76;
        int slot75 = constants[157];
        byte[] row77 = new byte[constants[9]];
        row77[constants[1]] = (byte) constants[1];
        row77[constants[0]] = (byte) constants[1];
        row77[constants[2]] = (byte) constants[0];
        row77[constants[13]] = (byte) constants[0];
        row77[constants[45]] = (byte) constants[2];
        row77[constants[18]] = (byte) constants[2];
        row77[constants[44]] = (byte) constants[13];
        row77[constants[46]] = (byte) constants[13];
        extraSequences[slot75] = row77;
        int slot76 = constants[124];
        byte[] row78 = new byte[constants[9]];
        row78[constants[1]] = (byte) constants[1];
        row78[constants[0]] = (byte) constants[1];
        row78[constants[2]] = (byte) constants[0];
        row78[constants[13]] = (byte) constants[0];
        row78[constants[45]] = (byte) constants[2];
        row78[constants[18]] = (byte) constants[2];
        row78[constants[44]] = (byte) constants[13];
        row78[constants[46]] = (byte) constants[13];
        extraSequences[slot76] = row78;
        int slot77 = constants[158];
        byte[] row79 = new byte[constants[9]];
        row79[constants[1]] = (byte) constants[1];
        row79[constants[0]] = (byte) constants[1];
        row79[constants[2]] = (byte) constants[0];
        row79[constants[13]] = (byte) constants[0];
        row79[constants[45]] = (byte) constants[2];
        row79[constants[18]] = (byte) constants[2];
        row79[constants[44]] = (byte) constants[13];
        row79[constants[46]] = (byte) constants[13];
        extraSequences[slot77] = row79;
        int slot78 = constants[159];
        byte[] row80 = new byte[constants[9]];
        row80[constants[1]] = (byte) constants[1];
        row80[constants[0]] = (byte) constants[1];
        row80[constants[2]] = (byte) constants[0];
        row80[constants[13]] = (byte) constants[0];
        row80[constants[45]] = (byte) constants[2];
        row80[constants[18]] = (byte) constants[2];
        row80[constants[44]] = (byte) constants[13];
        row80[constants[46]] = (byte) constants[13];
        extraSequences[slot78] = row80;
        int slot79 = constants[160];
        byte[] row81 = new byte[constants[9]];
        row81[constants[1]] = (byte) constants[1];
        row81[constants[0]] = (byte) constants[1];
        row81[constants[2]] = (byte) constants[0];
        row81[constants[13]] = (byte) constants[0];
        row81[constants[45]] = (byte) constants[2];
        row81[constants[18]] = (byte) constants[2];
        row81[constants[44]] = (byte) constants[13];
        row81[constants[46]] = (byte) constants[13];
        extraSequences[slot79] = row81;
        int slot80 = constants[161];
        byte[] row82 = new byte[constants[9]];
        row82[constants[1]] = (byte) constants[1];
        row82[constants[0]] = (byte) constants[1];
        row82[constants[2]] = (byte) constants[0];
        row82[constants[13]] = (byte) constants[0];
        row82[constants[45]] = (byte) constants[2];
        row82[constants[18]] = (byte) constants[2];
        row82[constants[44]] = (byte) constants[13];
        row82[constants[46]] = (byte) constants[13];
        extraSequences[slot80] = row82;
        int slot81 = constants[162];
        byte[] row83 = new byte[constants[9]];
        row83[constants[1]] = (byte) constants[1];
        row83[constants[0]] = (byte) constants[1];
        row83[constants[2]] = (byte) constants[0];
        row83[constants[13]] = (byte) constants[0];
        row83[constants[45]] = (byte) constants[2];
        row83[constants[18]] = (byte) constants[2];
        row83[constants[44]] = (byte) constants[13];
        row83[constants[46]] = (byte) constants[13];
        extraSequences[slot81] = row83;
        int slot82 = constants[163];
        byte[] row84 = new byte[constants[9]];
        row84[constants[1]] = (byte) constants[1];
        row84[constants[0]] = (byte) constants[1];
        row84[constants[2]] = (byte) constants[0];
        row84[constants[13]] = (byte) constants[0];
        row84[constants[45]] = (byte) constants[2];
        row84[constants[18]] = (byte) constants[2];
        row84[constants[44]] = (byte) constants[13];
        row84[constants[46]] = (byte) constants[13];
        extraSequences[slot82] = row84;
        int slot83 = constants[63];
        byte[] row85 = new byte[constants[9]];
        row85[constants[1]] = (byte) constants[1];
        row85[constants[0]] = (byte) constants[1];
        row85[constants[2]] = (byte) constants[0];
        row85[constants[13]] = (byte) constants[0];
        row85[constants[45]] = (byte) constants[2];
        row85[constants[18]] = (byte) constants[2];
        row85[constants[44]] = (byte) constants[13];
        row85[constants[46]] = (byte) constants[13];
        extraSequences[slot83] = row85;
        int slot84 = constants[164];
        byte[] row86 = new byte[constants[9]];
        row86[constants[1]] = (byte) constants[1];
        row86[constants[0]] = (byte) constants[1];
        row86[constants[2]] = (byte) constants[0];
        row86[constants[13]] = (byte) constants[0];
        row86[constants[45]] = (byte) constants[2];
        row86[constants[18]] = (byte) constants[2];
        row86[constants[44]] = (byte) constants[13];
        row86[constants[46]] = (byte) constants[13];
        extraSequences[slot84] = row86;
        int slot85 = constants[165];
        byte[] row87 = new byte[constants[9]];
        row87[constants[1]] = (byte) constants[1];
        row87[constants[0]] = (byte) constants[1];
        row87[constants[2]] = (byte) constants[0];
        row87[constants[13]] = (byte) constants[0];
        row87[constants[45]] = (byte) constants[2];
        row87[constants[18]] = (byte) constants[2];
        row87[constants[44]] = (byte) constants[13];
        row87[constants[46]] = (byte) constants[13];
        extraSequences[slot85] = row87;
        int slot86 = constants[166];
        byte[] row88 = new byte[constants[9]];
        row88[constants[1]] = (byte) constants[1];
        row88[constants[0]] = (byte) constants[1];
        row88[constants[2]] = (byte) constants[0];
        row88[constants[13]] = (byte) constants[0];
        row88[constants[45]] = (byte) constants[2];
        row88[constants[18]] = (byte) constants[2];
        row88[constants[44]] = (byte) constants[13];
        row88[constants[46]] = (byte) constants[13];
        extraSequences[slot86] = row88;
        int slot87 = constants[167];
        byte[] row89 = new byte[constants[9]];
        row89[constants[1]] = (byte) constants[1];
        row89[constants[0]] = (byte) constants[1];
        row89[constants[2]] = (byte) constants[0];
        row89[constants[13]] = (byte) constants[0];
        row89[constants[45]] = (byte) constants[2];
        row89[constants[18]] = (byte) constants[2];
        row89[constants[44]] = (byte) constants[13];
        row89[constants[46]] = (byte) constants[13];
        extraSequences[slot87] = row89;
        int slot88 = constants[168];
        byte[] row90 = new byte[constants[9]];
        row90[constants[1]] = (byte) constants[1];
        row90[constants[0]] = (byte) constants[1];
        row90[constants[2]] = (byte) constants[0];
        row90[constants[13]] = (byte) constants[0];
        row90[constants[45]] = (byte) constants[2];
        row90[constants[18]] = (byte) constants[2];
        row90[constants[44]] = (byte) constants[13];
        row90[constants[46]] = (byte) constants[13];
        extraSequences[slot88] = row90;
        int slot89 = constants[169];
        byte[] row91 = new byte[constants[9]];
        row91[constants[1]] = (byte) constants[1];
        row91[constants[0]] = (byte) constants[1];
        row91[constants[2]] = (byte) constants[0];
        row91[constants[13]] = (byte) constants[0];
        row91[constants[45]] = (byte) constants[2];
        row91[constants[18]] = (byte) constants[2];
        row91[constants[44]] = (byte) constants[13];
        row91[constants[46]] = (byte) constants[13];
        extraSequences[slot89] = row91;
        int slot90 = constants[170];
        byte[] row92 = new byte[constants[9]];
        row92[constants[1]] = (byte) constants[1];
        row92[constants[0]] = (byte) constants[1];
        row92[constants[2]] = (byte) constants[0];
        row92[constants[13]] = (byte) constants[0];
        row92[constants[45]] = (byte) constants[2];
        row92[constants[18]] = (byte) constants[2];
        row92[constants[44]] = (byte) constants[13];
        row92[constants[46]] = (byte) constants[13];
        extraSequences[slot90] = row92;
        int slot91 = constants[51];
        byte[] row93 = new byte[constants[9]];
        row93[constants[1]] = (byte) constants[1];
        row93[constants[0]] = (byte) constants[1];
        row93[constants[2]] = (byte) constants[0];
        row93[constants[13]] = (byte) constants[0];
        row93[constants[45]] = (byte) constants[2];
        row93[constants[18]] = (byte) constants[2];
        row93[constants[44]] = (byte) constants[13];
        row93[constants[46]] = (byte) constants[13];
        extraSequences[slot91] = row93;
        int slot92 = constants[171];
        byte[] row94 = new byte[constants[9]];
        row94[constants[1]] = (byte) constants[1];
        row94[constants[0]] = (byte) constants[1];
        row94[constants[2]] = (byte) constants[0];
        row94[constants[13]] = (byte) constants[0];
        row94[constants[45]] = (byte) constants[2];
        row94[constants[18]] = (byte) constants[2];
        row94[constants[44]] = (byte) constants[13];
        row94[constants[46]] = (byte) constants[13];
        extraSequences[slot92] = row94;
        int slot93 = constants[172];
        byte[] row95 = new byte[constants[9]];
        row95[constants[1]] = (byte) constants[1];
        row95[constants[0]] = (byte) constants[1];
        row95[constants[2]] = (byte) constants[0];
        row95[constants[13]] = (byte) constants[0];
        row95[constants[45]] = (byte) constants[2];
        row95[constants[18]] = (byte) constants[2];
        row95[constants[44]] = (byte) constants[13];
        row95[constants[46]] = (byte) constants[13];
        extraSequences[slot93] = row95;
        // The final slot, constants[173], gets a never-written row of length constants[0]. In
        // sequenceTable the same index holds a two-entry row.
        extraSequences[constants[173]] = new byte[constants[0]];
        // From here the new extraSequenceTable is visible through the field, while
        // altSequenceTable still refers to the previous array until the end of the method.
        extraSequenceTable = extraSequences;
        // Same outer length as extraSequenceTable, so any slot value that is in bounds for one of
        // these two tables is in bounds for the other.
        byte[][] altSequences = new byte[constants[174]][];
        int slot94 = constants[1];
        // Traced: row97 has length constants[18]. Positions constants[1], constants[0],
        // constants[2], constants[13] and constants[45] hold constants[18], constants[45],
        // constants[13], constants[2] and constants[0], in that order.
        byte[] row97 = new byte[constants[18]];
        row97[constants[1]] = (byte) constants[18];
        row97[constants[0]] = (byte) constants[45];
        row97[constants[2]] = (byte) constants[13];
        row97[constants[13]] = (byte) constants[2];
        row97[constants[45]] = (byte) constants[0];
        altSequences[slot94] = row97;
        // Never-written rows in this table are sized by constants[1], whereas the other two tables
        // size theirs by constants[0], so the two kinds of empty row can differ in length.
        altSequences[constants[0]] = new byte[constants[1]];
        altSequences[constants[2]] = new byte[constants[1]];
        altSequences[constants[13]] = new byte[constants[1]];
        altSequences[constants[45]] = new byte[constants[1]];
        altSequences[constants[18]] = new byte[constants[1]];
        altSequences[constants[44]] = new byte[constants[1]];
        // Slots constants[46], constants[9], constants[17] and constants[139] each get their own
        // copy of row97's five entries.
        int slot95 = constants[46];
        byte[] row98 = new byte[constants[18]];
        row98[constants[1]] = (byte) constants[18];
        row98[constants[0]] = (byte) constants[45];
        row98[constants[2]] = (byte) constants[13];
        row98[constants[13]] = (byte) constants[2];
        row98[constants[45]] = (byte) constants[0];
        altSequences[slot95] = row98;
        int slot96 = constants[9];
        byte[] row99 = new byte[constants[18]];
        row99[constants[1]] = (byte) constants[18];
        row99[constants[0]] = (byte) constants[45];
        row99[constants[2]] = (byte) constants[13];
        row99[constants[13]] = (byte) constants[2];
        row99[constants[45]] = (byte) constants[0];
        altSequences[slot96] = row99;
        int slot97 = constants[17];
        byte[] row100 = new byte[constants[18]];
        row100[constants[1]] = (byte) constants[18];
        row100[constants[0]] = (byte) constants[45];
        row100[constants[2]] = (byte) constants[13];
        row100[constants[13]] = (byte) constants[2];
        row100[constants[45]] = (byte) constants[0];
        altSequences[slot97] = row100;
        // Slot constants[43] is left as a never-written row even though the slots around it hold
        // five-entry rows.
        altSequences[constants[43]] = new byte[constants[1]];
        int slot98 = constants[139];
        byte[] row101 = new byte[constants[18]];
        row101[constants[1]] = (byte) constants[18];
        row101[constants[0]] = (byte) constants[45];
        row101[constants[2]] = (byte) constants[13];
        row101[constants[13]] = (byte) constants[2];
        row101[constants[45]] = (byte) constants[0];
        altSequences[slot98] = row101;
        // Every slot from constants[54] through constants[63], in build order, gets a
        // never-written row of length constants[1]. This covers all the slots where the other
        // tables store their three-entry and paired rows.
        altSequences[constants[54]] = new byte[constants[1]];
        altSequences[constants[111]] = new byte[constants[1]];
        altSequences[constants[140]] = new byte[constants[1]];
        altSequences[constants[53]] = new byte[constants[1]];
        altSequences[constants[49]] = new byte[constants[1]];
        altSequences[constants[148]] = new byte[constants[1]];
        altSequences[constants[149]] = new byte[constants[1]];
        altSequences[constants[150]] = new byte[constants[1]];
        altSequences[constants[52]] = new byte[constants[1]];
        altSequences[constants[151]] = new byte[constants[1]];
        altSequences[constants[128]] = new byte[constants[1]];
        altSequences[constants[152]] = new byte[constants[1]];
        altSequences[constants[47]] = new byte[constants[1]];
        altSequences[constants[153]] = new byte[constants[1]];
        altSequences[constants[125]] = new byte[constants[1]];
        altSequences[constants[154]] = new byte[constants[1]];
        altSequences[constants[127]] = new byte[constants[1]];
        altSequences[constants[155]] = new byte[constants[1]];
        altSequences[constants[98]] = new byte[constants[1]];
        altSequences[constants[156]] = new byte[constants[1]];
        altSequences[constants[157]] = new byte[constants[1]];
        altSequences[constants[124]] = new byte[constants[1]];
        altSequences[constants[158]] = new byte[constants[1]];
        altSequences[constants[159]] = new byte[constants[1]];
        altSequences[constants[160]] = new byte[constants[1]];
        altSequences[constants[161]] = new byte[constants[1]];
        altSequences[constants[162]] = new byte[constants[1]];
        altSequences[constants[163]] = new byte[constants[1]];
        altSequences[constants[63]] = new byte[constants[1]];
        // From slot constants[164] through constants[172], this table stores the same eight-entry
        // paired row as the other two tables, so all three tables agree at these indices.
        int slot99 = constants[164];
        byte[] row102 = new byte[constants[9]];
        row102[constants[1]] = (byte) constants[1];
        row102[constants[0]] = (byte) constants[1];
        row102[constants[2]] = (byte) constants[0];
        row102[constants[13]] = (byte) constants[0];
        row102[constants[45]] = (byte) constants[2];
        row102[constants[18]] = (byte) constants[2];
        row102[constants[44]] = (byte) constants[13];
        row102[constants[46]] = (byte) constants[13];
        altSequences[slot99] = row102;
        int slot100 = constants[165];
        byte[] row103 = new byte[constants[9]];
        row103[constants[1]] = (byte) constants[1];
        row103[constants[0]] = (byte) constants[1];
        row103[constants[2]] = (byte) constants[0];
        row103[constants[13]] = (byte) constants[0];
        row103[constants[45]] = (byte) constants[2];
        row103[constants[18]] = (byte) constants[2];
        row103[constants[44]] = (byte) constants[13];
        row103[constants[46]] = (byte) constants[13];
        altSequences[slot100] = row103;
        int slot101 = constants[166];
        byte[] row104 = new byte[constants[9]];
        row104[constants[1]] = (byte) constants[1];
        row104[constants[0]] = (byte) constants[1];
        row104[constants[2]] = (byte) constants[0];
        row104[constants[13]] = (byte) constants[0];
        row104[constants[45]] = (byte) constants[2];
        row104[constants[18]] = (byte) constants[2];
        row104[constants[44]] = (byte) constants[13];
        row104[constants[46]] = (byte) constants[13];
        altSequences[slot101] = row104;
        int slot102 = constants[167];
        byte[] row105 = new byte[constants[9]];
        row105[constants[1]] = (byte) constants[1];
        row105[constants[0]] = (byte) constants[1];
        row105[constants[2]] = (byte) constants[0];
        row105[constants[13]] = (byte) constants[0];
        row105[constants[45]] = (byte) constants[2];
        row105[constants[18]] = (byte) constants[2];
        row105[constants[44]] = (byte) constants[13];
        row105[constants[46]] = (byte) constants[13];
        altSequences[slot102] = row105;
        int slot103 = constants[168];
        byte[] row106 = new byte[constants[9]];
        row106[constants[1]] = (byte) constants[1];
        row106[constants[0]] = (byte) constants[1];
        row106[constants[2]] = (byte) constants[0];
        row106[constants[13]] = (byte) constants[0];
        row106[constants[45]] = (byte) constants[2];
        row106[constants[18]] = (byte) constants[2];
        row106[constants[44]] = (byte) constants[13];
        row106[constants[46]] = (byte) constants[13];
        altSequences[slot103] = row106;
        int slot104 = constants[169];
        byte[] row107 = new byte[constants[9]];
        row107[constants[1]] = (byte) constants[1];
        row107[constants[0]] = (byte) constants[1];
        row107[constants[2]] = (byte) constants[0];
        row107[constants[13]] = (byte) constants[0];
        row107[constants[45]] = (byte) constants[2];
        row107[constants[18]] = (byte) constants[2];
        row107[constants[44]] = (byte) constants[13];
        row107[constants[46]] = (byte) constants[13];
        altSequences[slot104] = row107;
        int slot105 = constants[170];
        byte[] row108 = new byte[constants[9]];
        row108[constants[1]] = (byte) constants[1];
        row108[constants[0]] = (byte) constants[1];
        row108[constants[2]] = (byte) constants[0];
        row108[constants[13]] = (byte) constants[0];
        row108[constants[45]] = (byte) constants[2];
        row108[constants[18]] = (byte) constants[2];
        row108[constants[44]] = (byte) constants[13];
        row108[constants[46]] = (byte) constants[13];
        altSequences[slot105] = row108;
        int slot106 = constants[51];
        byte[] row109 = new byte[constants[9]];
        row109[constants[1]] = (byte) constants[1];
        row109[constants[0]] = (byte) constants[1];
        row109[constants[2]] = (byte) constants[0];
        row109[constants[13]] = (byte) constants[0];
        row109[constants[45]] = (byte) constants[2];
        row109[constants[18]] = (byte) constants[2];
        row109[constants[44]] = (byte) constants[13];
        row109[constants[46]] = (byte) constants[13];
        altSequences[slot106] = row109;
        int slot107 = constants[171];
        byte[] row110 = new byte[constants[9]];
        row110[constants[1]] = (byte) constants[1];
        row110[constants[0]] = (byte) constants[1];
        row110[constants[2]] = (byte) constants[0];
        row110[constants[13]] = (byte) constants[0];
        row110[constants[45]] = (byte) constants[2];
        row110[constants[18]] = (byte) constants[2];
        row110[constants[44]] = (byte) constants[13];
        row110[constants[46]] = (byte) constants[13];
        altSequences[slot107] = row110;
        int slot108 = constants[172];
        byte[] row111 = new byte[constants[9]];
        row111[constants[1]] = (byte) constants[1];
        row111[constants[0]] = (byte) constants[1];
        row111[constants[2]] = (byte) constants[0];
        row111[constants[13]] = (byte) constants[0];
        row111[constants[45]] = (byte) constants[2];
        row111[constants[18]] = (byte) constants[2];
        row111[constants[44]] = (byte) constants[13];
        row111[constants[46]] = (byte) constants[13];
        altSequences[slot108] = row111;
        // Unlike the other empty rows in this table, the final slot, constants[173], is sized by
        // constants[0], which matches the final slot of extraSequenceTable.
        altSequences[constants[173]] = new byte[constants[0]];
        // Stored last. Once the method returns normally, all three table fields and effectData
        // refer to the objects built during this call.
        altSequenceTable = altSequences;
    }
}
