/*
 * Builds three jagged byte tables and a fresh SyncVector and stores them in static fields of
 * AiController. Every row count, row index, element position, array length and element value comes
 * from an entry of the int pool constants31. initTables runs initConstants21 first, then fills
 * firstTables, secondTables and tableB in that order. Each table is built in a local array and
 * assigned to its field only once it is complete. All three tables name their rows through the
 * same ordered list of pool entries, so a row number in one lines up with the same row number in
 * the others, and any slot that no index names stays null.
 */
package game3;

/**
 * Declared final, so no subclass can exist. All of the state shown here is static, and the shown
 * code neither reads nor writes any instance member inherited from ItemBatch.
 */
public final class AiController extends ItemBatch {
    /**
     * Pool of ints that supplies every number initTables uses: table sizes, row indices, element
     * positions, row lengths and, after a (byte) cast, element values. It must be populated before
     * initTables reads it, because while the field is still null the first access throws
     * NullPointerException.
     */
    private static int[] constants31;
    /**
     * Second table, assigned at the end of its own build. The rows named by the row-index list up
     * to constants31[172] all share one eight-element layout, and the row at constants31[173] is
     * allocated with no element written.
     */
    private static byte[][] secondTables;
    /**
     * Third table. Inside initTables a local variable of the same name hides this field, so the
     * final assignment has to name AiController.tableB explicitly. An unqualified tableB = tableB
     * there would assign the local to itself and leave this field unchanged.
     */
    private static byte[][] tableB;
    /**
     * First table and the most varied of the three, with rows of many lengths and layouts. It is
     * the only one with a row at index constants31[174], and its size comes from constants31[147]
     * instead of constants31[174].
     */
    private static byte[][] firstTables;
    /**
     * Public and reassigned on every initTables call, so code that kept the earlier reference
     * keeps using the old SyncVector while this field points at the new one.
     */
    public static SyncVector effectList;

    // Fills the three jagged byte tables from the shared constant pool.
    public static void initTables() {
        // Must run before the first read of constants31, because every statement that follows
        // indexes that array. A second call to initTables runs it again before the tables are
        // rebuilt.
        initConstants21();
        // Replaced before any table is built. If a later statement throws, effectList already
        // holds the new SyncVector, while any table field not yet reached keeps its previous
        // value.
        effectList = new SyncVector();
        // Row count of the first table. The last row written uses constants31[174] as its index,
        // so this size must be greater than constants31[174] and greater than every other row
        // index drawn below. Otherwise an ArrayIndexOutOfBoundsException ends the build with
        // firstTables unchanged. A negative size throws NegativeArraySizeException instead.
        byte[][] firstEntries = new byte[constants31[147]][];

        // Rows index0 to index9 take their indices from the pool entries 1, 0, 2, 13, 45, 18, 44,
        // 46, 9, 17, in that order. The same ten entries, in the same order, name element
        // positions 0 to 9 inside every filled row. Call this the position sequence P, so P[0] is
        // constants31[1] and P[3] is constants31[13]. In this row the four positions P[0] to P[3]
        // receive P[3] to P[6], which is the sequence shifted three steps.
        int index0 = constants31[1];
        // The length is P[4], one step past the last position written. Across the filled rows, a
        // row with n written elements gets length P[n]. The writes stay in range only while every
        // P[k] with k below n is smaller than P[n].
        byte[] subArray0 = new byte[constants31[45]];
        // Trace: element P[0] (position constants31[1]) receives P[3] (value constants31[13]). The
        // (byte) cast keeps only the low eight bits, so a pool value outside -128..127 would wrap;
        // for example, 200 would be stored as -56.
        subArray0[constants31[1]] = (byte)constants31[13];
        subArray0[constants31[0]] = (byte)constants31[45];
        subArray0[constants31[2]] = (byte)constants31[18];
        subArray0[constants31[13]] = (byte)constants31[44];
        firstEntries[index0] = subArray0;

        // Allocated row with no element written, so each element keeps the default byte 0. Empty
        // rows in this table get length constants31[0], which is P[1], whereas most empty rows in
        // tableB get constants31[1], which is P[0].
        int index1 = constants31[0];
        firstEntries[index1] = new byte[constants31[0]];

        // This row groups its eight positions in blocks of four: P[0] to P[3] each get P[2], and
        // P[4] to P[7] each get P[3]. No other row in the table is laid out this way.
        int index2 = constants31[2];
        byte[] subArray2 = new byte[constants31[9]];
        subArray2[constants31[1]] = (byte)constants31[2];
        subArray2[constants31[0]] = (byte)constants31[2];
        subArray2[constants31[2]] = (byte)constants31[2];
        subArray2[constants31[13]] = (byte)constants31[2];
        // Second block of four begins. Trace: element P[7] (position constants31[46]) ends up
        // holding constants31[13].
        subArray2[constants31[45]] = (byte)constants31[13];
        subArray2[constants31[18]] = (byte)constants31[13];
        subArray2[constants31[44]] = (byte)constants31[13];
        subArray2[constants31[46]] = (byte)constants31[13];
        firstEntries[index2] = subArray2;

        // Identity row, where the element at position P[k] receives P[k] itself, here for k equal
        // to 0 and 1. Rows index4, index14, index15, index51 and index52 repeat this two-element
        // layout, and longer identity rows appear further down.
        int index3 = constants31[13];
        byte[] subArray3 = new byte[constants31[2]];
        subArray3[constants31[1]] = (byte)constants31[1];
        subArray3[constants31[0]] = (byte)constants31[0];
        firstEntries[index3] = subArray3;

        int index4 = constants31[45];
        byte[] subArray4 = new byte[constants31[2]];
        subArray4[constants31[1]] = (byte)constants31[1];
        subArray4[constants31[0]] = (byte)constants31[0];
        firstEntries[index4] = subArray4;

        // Same three-element shifted layout as the first three entries of row index0: P[0] to P[2]
        // receive P[3] to P[5]. Rows index9 and index11 repeat it exactly, each in its own array.
        int index5 = constants31[18];
        byte[] subArray5 = new byte[constants31[13]];
        subArray5[constants31[1]] = (byte)constants31[13];
        subArray5[constants31[0]] = (byte)constants31[45];
        subArray5[constants31[2]] = (byte)constants31[18];
        firstEntries[index5] = subArray5;

        // Empty row of length constants31[0]. Rows index1, index8, index13, index30 to index33,
        // index35 and index36 are allocated the same way.
        int index6 = constants31[44];
        firstEntries[index6] = new byte[constants31[0]];

        // Six positions taken in pairs: P[0] and P[1] get P[3], P[2] and P[3] get P[4], and P[4]
        // and P[5] get P[5]. In general element P[k] holds P[3 + k/2] with integer division. Row
        // index16 repeats this layout.
        int index7 = constants31[46];
        byte[] subArray7 = new byte[constants31[44]];
        subArray7[constants31[1]] = (byte)constants31[13];
        subArray7[constants31[0]] = (byte)constants31[13];
        // The values advance one step along the sequence for every two positions written, so the
        // length P[6] covers three distinct values.
        subArray7[constants31[2]] = (byte)constants31[45];
        subArray7[constants31[13]] = (byte)constants31[45];
        subArray7[constants31[45]] = (byte)constants31[18];
        subArray7[constants31[18]] = (byte)constants31[18];
        firstEntries[index7] = subArray7;

        int index8 = constants31[9];
        firstEntries[index8] = new byte[constants31[0]];

        int index9 = constants31[17];
        byte[] subArray9 = new byte[constants31[13]];
        subArray9[constants31[1]] = (byte)constants31[13];
        subArray9[constants31[0]] = (byte)constants31[45];
        subArray9[constants31[2]] = (byte)constants31[18];
        firstEntries[index9] = subArray9;

        // Five-element identity row, the longest identity layout in this table: P[0] to P[4] hold
        // P[0] to P[4] in an array of length P[5].
        int index10 = constants31[43];
        byte[] subArray10 = new byte[constants31[18]];
        subArray10[constants31[1]] = (byte)constants31[1];
        subArray10[constants31[0]] = (byte)constants31[0];
        subArray10[constants31[2]] = (byte)constants31[2];
        subArray10[constants31[13]] = (byte)constants31[13];
        subArray10[constants31[45]] = (byte)constants31[45];
        firstEntries[index10] = subArray10;

        int index11 = constants31[139];
        byte[] subArray11 = new byte[constants31[13]];
        subArray11[constants31[1]] = (byte)constants31[13];
        subArray11[constants31[0]] = (byte)constants31[45];
        subArray11[constants31[2]] = (byte)constants31[18];
        firstEntries[index11] = subArray11;

        // Shift of four instead of three: P[0] to P[2] receive P[4] to P[6], so this row starts
        // one step further along the sequence than row index5. No other row uses this shift.
        int index12 = constants31[54];
        byte[] subArray12 = new byte[constants31[13]];
        subArray12[constants31[1]] = (byte)constants31[45];
        subArray12[constants31[0]] = (byte)constants31[18];
        subArray12[constants31[2]] = (byte)constants31[44];
        firstEntries[index12] = subArray12;

        int index13 = constants31[111];
        firstEntries[index13] = new byte[constants31[0]];

        int index14 = constants31[140];
        byte[] subArray14 = new byte[constants31[2]];
        subArray14[constants31[1]] = (byte)constants31[1];
        subArray14[constants31[0]] = (byte)constants31[0];
        firstEntries[index14] = subArray14;

        int index15 = constants31[53];
        byte[] subArray15 = new byte[constants31[2]];
        subArray15[constants31[1]] = (byte)constants31[1];
        subArray15[constants31[0]] = (byte)constants31[0];
        firstEntries[index15] = subArray15;

        // Identical in layout and values to row index7 but built as a separate array, so writing
        // into one row later would not change the other.
        int index16 = constants31[49];
        byte[] subArray16 = new byte[constants31[44]];
        subArray16[constants31[1]] = (byte)constants31[13];
        subArray16[constants31[0]] = (byte)constants31[13];
        subArray16[constants31[2]] = (byte)constants31[45];
        subArray16[constants31[13]] = (byte)constants31[45];
        subArray16[constants31[45]] = (byte)constants31[18];
        subArray16[constants31[18]] = (byte)constants31[18];
        firstEntries[index16] = subArray16;

        // Three-element identity row, the most repeated layout in this table. Rows index18,
        // index20, index21, index22, index24, index26 to index29 and index34 are built the same
        // way, each as its own array.
        int index17 = constants31[148];
        byte[] subArray17 = new byte[constants31[13]];
        subArray17[constants31[1]] = (byte)constants31[1];
        subArray17[constants31[0]] = (byte)constants31[0];
        subArray17[constants31[2]] = (byte)constants31[2];
        firstEntries[index17] = subArray17;

        int index18 = constants31[149];
        byte[] subArray18 = new byte[constants31[13]];
        subArray18[constants31[1]] = (byte)constants31[1];
        subArray18[constants31[0]] = (byte)constants31[0];
        subArray18[constants31[2]] = (byte)constants31[2];
        firstEntries[index18] = subArray18;

        // Shift of five, the furthest used in this table: P[0] to P[3] receive P[5] to P[8].
        // Trace: element P[3] (position constants31[13]) gets constants31[9].
        int index19 = constants31[150];
        byte[] subArray19 = new byte[constants31[45]];
        subArray19[constants31[1]] = (byte)constants31[18];
        subArray19[constants31[0]] = (byte)constants31[44];
        subArray19[constants31[2]] = (byte)constants31[46];
        subArray19[constants31[13]] = (byte)constants31[9];
        firstEntries[index19] = subArray19;

        int index20 = constants31[52];
        byte[] subArray20 = new byte[constants31[13]];
        subArray20[constants31[1]] = (byte)constants31[1];
        subArray20[constants31[0]] = (byte)constants31[0];
        subArray20[constants31[2]] = (byte)constants31[2];
        firstEntries[index20] = subArray20;

        int index21 = constants31[151];
        byte[] subArray21 = new byte[constants31[13]];
        subArray21[constants31[1]] = (byte)constants31[1];
        subArray21[constants31[0]] = (byte)constants31[0];
        subArray21[constants31[2]] = (byte)constants31[2];
        firstEntries[index21] = subArray21;

        int index22 = constants31[128];
        byte[] subArray22 = new byte[constants31[13]];
        subArray22[constants31[1]] = (byte)constants31[1];
        subArray22[constants31[0]] = (byte)constants31[0];
        subArray22[constants31[2]] = (byte)constants31[2];
        firstEntries[index22] = subArray22;

        // Same four-element layout and values as row index0, again as a separate array.
        int index23 = constants31[152];
        byte[] subArray23 = new byte[constants31[45]];
        subArray23[constants31[1]] = (byte)constants31[13];
        subArray23[constants31[0]] = (byte)constants31[45];
        subArray23[constants31[2]] = (byte)constants31[18];
        subArray23[constants31[13]] = (byte)constants31[44];
        firstEntries[index23] = subArray23;

        int index24 = constants31[47];
        byte[] subArray24 = new byte[constants31[13]];
        subArray24[constants31[1]] = (byte)constants31[1];
        subArray24[constants31[0]] = (byte)constants31[0];
        subArray24[constants31[2]] = (byte)constants31[2];
        firstEntries[index24] = subArray24;

        // Four-element identity row, the only identity row of that length: P[0] to P[3] hold P[0]
        // to P[3] in an array of length P[4].
        int index25 = constants31[153];
        byte[] subArray25 = new byte[constants31[45]];
        subArray25[constants31[1]] = (byte)constants31[1];
        subArray25[constants31[0]] = (byte)constants31[0];
        subArray25[constants31[2]] = (byte)constants31[2];
        subArray25[constants31[13]] = (byte)constants31[13];
        firstEntries[index25] = subArray25;

        int index26 = constants31[125];
        byte[] subArray26 = new byte[constants31[13]];
        subArray26[constants31[1]] = (byte)constants31[1];
        subArray26[constants31[0]] = (byte)constants31[0];
        subArray26[constants31[2]] = (byte)constants31[2];
        firstEntries[index26] = subArray26;

        int index27 = constants31[154];
        byte[] subArray27 = new byte[constants31[13]];
        subArray27[constants31[1]] = (byte)constants31[1];
        subArray27[constants31[0]] = (byte)constants31[0];
        subArray27[constants31[2]] = (byte)constants31[2];
        firstEntries[index27] = subArray27;

        int index28 = constants31[127];
        byte[] subArray28 = new byte[constants31[13]];
        subArray28[constants31[1]] = (byte)constants31[1];
        subArray28[constants31[0]] = (byte)constants31[0];
        subArray28[constants31[2]] = (byte)constants31[2];
        firstEntries[index28] = subArray28;

        int index29 = constants31[155];
        byte[] subArray29 = new byte[constants31[13]];
        subArray29[constants31[1]] = (byte)constants31[1];
        subArray29[constants31[0]] = (byte)constants31[0];
        subArray29[constants31[2]] = (byte)constants31[2];
        firstEntries[index29] = subArray29;

        // Start of a run of four empty rows, index30 to index33. Row index34 then breaks the run
        // with a three-element identity row, and two more empty rows follow it.
        int index30 = constants31[98];
        firstEntries[index30] = new byte[constants31[0]];

        int index31 = constants31[156];
        firstEntries[index31] = new byte[constants31[0]];

        int index32 = constants31[157];
        firstEntries[index32] = new byte[constants31[0]];

        int index33 = constants31[124];
        firstEntries[index33] = new byte[constants31[0]];

        int index34 = constants31[158];
        byte[] subArray34 = new byte[constants31[13]];
        subArray34[constants31[1]] = (byte)constants31[1];
        subArray34[constants31[0]] = (byte)constants31[0];
        subArray34[constants31[2]] = (byte)constants31[2];
        firstEntries[index34] = subArray34;

        int index35 = constants31[159];
        firstEntries[index35] = new byte[constants31[0]];

        int index36 = constants31[160];
        firstEntries[index36] = new byte[constants31[0]];

        // From here through index50, each row uses a paired layout: element P[k] holds P[k/2] with
        // integer division, so P[0] and P[1] hold P[0], P[2] and P[3] hold P[1], and so on. This
        // row stops after six positions, at length P[6].
        int index37 = constants31[161];
        byte[] subArray37 = new byte[constants31[44]];
        subArray37[constants31[1]] = (byte)constants31[1];
        subArray37[constants31[0]] = (byte)constants31[1];
        // Second pair: positions P[2] and P[3] both hold P[1], which is constants31[0].
        subArray37[constants31[2]] = (byte)constants31[0];
        subArray37[constants31[13]] = (byte)constants31[0];
        subArray37[constants31[45]] = (byte)constants31[2];
        subArray37[constants31[18]] = (byte)constants31[2];
        firstEntries[index37] = subArray37;

        // The longest row built anywhere in the method, with ten positions and length
        // constants31[43]. That is the pool entry that follows P[9] in the row-index list. Trace:
        // the last pair, positions P[8] and P[9] (constants31[9] and constants31[17]), both get
        // P[4], which is constants31[45].
        int index38 = constants31[162];
        byte[] subArray38 = new byte[constants31[43]];
        subArray38[constants31[1]] = (byte)constants31[1];
        subArray38[constants31[0]] = (byte)constants31[1];
        subArray38[constants31[2]] = (byte)constants31[0];
        subArray38[constants31[13]] = (byte)constants31[0];
        subArray38[constants31[45]] = (byte)constants31[2];
        subArray38[constants31[18]] = (byte)constants31[2];
        subArray38[constants31[44]] = (byte)constants31[13];
        subArray38[constants31[46]] = (byte)constants31[13];
        subArray38[constants31[9]] = (byte)constants31[45];
        subArray38[constants31[17]] = (byte)constants31[45];
        firstEntries[index38] = subArray38;

        // Eight-position paired row of length P[8]. Rows index40 to index50 repeat it, and the
        // same eight-element layout fills secondTables rows index0 to index50 and tableB rows ix41
        // to ix50.
        int index39 = constants31[163];
        byte[] subArray39 = new byte[constants31[9]];
        subArray39[constants31[1]] = (byte)constants31[1];
        subArray39[constants31[0]] = (byte)constants31[1];
        subArray39[constants31[2]] = (byte)constants31[0];
        subArray39[constants31[13]] = (byte)constants31[0];
        subArray39[constants31[45]] = (byte)constants31[2];
        subArray39[constants31[18]] = (byte)constants31[2];
        subArray39[constants31[44]] = (byte)constants31[13];
        subArray39[constants31[46]] = (byte)constants31[13];
        firstEntries[index39] = subArray39;

        // The row-index list takes constants31[63] here, between constants31[163] and
        // constants31[164]. All three tables use this same entry at the same place, which keeps
        // their rows aligned.
        int index40 = constants31[63];
        byte[] subArray40 = new byte[constants31[9]];
        subArray40[constants31[1]] = (byte)constants31[1];
        subArray40[constants31[0]] = (byte)constants31[1];
        subArray40[constants31[2]] = (byte)constants31[0];
        subArray40[constants31[13]] = (byte)constants31[0];
        subArray40[constants31[45]] = (byte)constants31[2];
        subArray40[constants31[18]] = (byte)constants31[2];
        subArray40[constants31[44]] = (byte)constants31[13];
        subArray40[constants31[46]] = (byte)constants31[13];
        firstEntries[index40] = subArray40;

        int index41 = constants31[164];
        byte[] subArray41 = new byte[constants31[9]];
        subArray41[constants31[1]] = (byte)constants31[1];
        subArray41[constants31[0]] = (byte)constants31[1];
        subArray41[constants31[2]] = (byte)constants31[0];
        subArray41[constants31[13]] = (byte)constants31[0];
        subArray41[constants31[45]] = (byte)constants31[2];
        subArray41[constants31[18]] = (byte)constants31[2];
        subArray41[constants31[44]] = (byte)constants31[13];
        subArray41[constants31[46]] = (byte)constants31[13];
        firstEntries[index41] = subArray41;

        int index42 = constants31[165];
        byte[] subArray42 = new byte[constants31[9]];
        subArray42[constants31[1]] = (byte)constants31[1];
        subArray42[constants31[0]] = (byte)constants31[1];
        subArray42[constants31[2]] = (byte)constants31[0];
        subArray42[constants31[13]] = (byte)constants31[0];
        subArray42[constants31[45]] = (byte)constants31[2];
        subArray42[constants31[18]] = (byte)constants31[2];
        subArray42[constants31[44]] = (byte)constants31[13];
        subArray42[constants31[46]] = (byte)constants31[13];
        firstEntries[index42] = subArray42;

        int index43 = constants31[166];
        byte[] subArray43 = new byte[constants31[9]];
        subArray43[constants31[1]] = (byte)constants31[1];
        subArray43[constants31[0]] = (byte)constants31[1];
        subArray43[constants31[2]] = (byte)constants31[0];
        subArray43[constants31[13]] = (byte)constants31[0];
        subArray43[constants31[45]] = (byte)constants31[2];
        subArray43[constants31[18]] = (byte)constants31[2];
        subArray43[constants31[44]] = (byte)constants31[13];
        subArray43[constants31[46]] = (byte)constants31[13];
        firstEntries[index43] = subArray43;

        int index44 = constants31[167];
        byte[] subArray44 = new byte[constants31[9]];
        subArray44[constants31[1]] = (byte)constants31[1];
        subArray44[constants31[0]] = (byte)constants31[1];
        subArray44[constants31[2]] = (byte)constants31[0];
        subArray44[constants31[13]] = (byte)constants31[0];
        subArray44[constants31[45]] = (byte)constants31[2];
        subArray44[constants31[18]] = (byte)constants31[2];
        subArray44[constants31[44]] = (byte)constants31[13];
        subArray44[constants31[46]] = (byte)constants31[13];
        firstEntries[index44] = subArray44;

        int index45 = constants31[168];
        byte[] subArray45 = new byte[constants31[9]];
        subArray45[constants31[1]] = (byte)constants31[1];
        subArray45[constants31[0]] = (byte)constants31[1];
        subArray45[constants31[2]] = (byte)constants31[0];
        subArray45[constants31[13]] = (byte)constants31[0];
        subArray45[constants31[45]] = (byte)constants31[2];
        subArray45[constants31[18]] = (byte)constants31[2];
        subArray45[constants31[44]] = (byte)constants31[13];
        subArray45[constants31[46]] = (byte)constants31[13];
        firstEntries[index45] = subArray45;

        int index46 = constants31[169];
        byte[] subArray46 = new byte[constants31[9]];
        subArray46[constants31[1]] = (byte)constants31[1];
        subArray46[constants31[0]] = (byte)constants31[1];
        subArray46[constants31[2]] = (byte)constants31[0];
        subArray46[constants31[13]] = (byte)constants31[0];
        subArray46[constants31[45]] = (byte)constants31[2];
        subArray46[constants31[18]] = (byte)constants31[2];
        subArray46[constants31[44]] = (byte)constants31[13];
        subArray46[constants31[46]] = (byte)constants31[13];
        firstEntries[index46] = subArray46;

        int index47 = constants31[170];
        byte[] subArray47 = new byte[constants31[9]];
        subArray47[constants31[1]] = (byte)constants31[1];
        subArray47[constants31[0]] = (byte)constants31[1];
        subArray47[constants31[2]] = (byte)constants31[0];
        subArray47[constants31[13]] = (byte)constants31[0];
        subArray47[constants31[45]] = (byte)constants31[2];
        subArray47[constants31[18]] = (byte)constants31[2];
        subArray47[constants31[44]] = (byte)constants31[13];
        subArray47[constants31[46]] = (byte)constants31[13];
        firstEntries[index47] = subArray47;

        // Likewise, constants31[51] sits between constants31[170] and constants31[171] in the
        // row-index list of all three tables.
        int index48 = constants31[51];
        byte[] subArray48 = new byte[constants31[9]];
        subArray48[constants31[1]] = (byte)constants31[1];
        subArray48[constants31[0]] = (byte)constants31[1];
        subArray48[constants31[2]] = (byte)constants31[0];
        subArray48[constants31[13]] = (byte)constants31[0];
        subArray48[constants31[45]] = (byte)constants31[2];
        subArray48[constants31[18]] = (byte)constants31[2];
        subArray48[constants31[44]] = (byte)constants31[13];
        subArray48[constants31[46]] = (byte)constants31[13];
        firstEntries[index48] = subArray48;

        int index49 = constants31[171];
        byte[] subArray49 = new byte[constants31[9]];
        subArray49[constants31[1]] = (byte)constants31[1];
        subArray49[constants31[0]] = (byte)constants31[1];
        subArray49[constants31[2]] = (byte)constants31[0];
        subArray49[constants31[13]] = (byte)constants31[0];
        subArray49[constants31[45]] = (byte)constants31[2];
        subArray49[constants31[18]] = (byte)constants31[2];
        subArray49[constants31[44]] = (byte)constants31[13];
        subArray49[constants31[46]] = (byte)constants31[13];
        firstEntries[index49] = subArray49;

        int index50 = constants31[172];
        byte[] subArray50 = new byte[constants31[9]];
        subArray50[constants31[1]] = (byte)constants31[1];
        subArray50[constants31[0]] = (byte)constants31[1];
        subArray50[constants31[2]] = (byte)constants31[0];
        subArray50[constants31[13]] = (byte)constants31[0];
        subArray50[constants31[45]] = (byte)constants31[2];
        subArray50[constants31[18]] = (byte)constants31[2];
        subArray50[constants31[44]] = (byte)constants31[13];
        subArray50[constants31[46]] = (byte)constants31[13];
        firstEntries[index50] = subArray50;

        // The last two rows of this table are two-element identity rows, at indices
        // constants31[173] and constants31[174]. The other two tables stop at constants31[173],
        // and they hold an empty row there.
        int index51 = constants31[173];
        byte[] subArray51 = new byte[constants31[2]];
        subArray51[constants31[1]] = (byte)constants31[1];
        subArray51[constants31[0]] = (byte)constants31[0];
        firstEntries[index51] = subArray51;

        // constants31[174] is also the size of secondTables and tableB, so this row has no
        // counterpart in them; reading their row at this index would throw
        // ArrayIndexOutOfBoundsException.
        int index52 = constants31[174];
        byte[] subArray52 = new byte[constants31[2]];
        subArray52[constants31[1]] = (byte)constants31[1];
        subArray52[constants31[0]] = (byte)constants31[0];
        firstEntries[index52] = subArray52;

        // Assigned only after all fifty-three rows are in place, so an exception in any earlier
        // statement leaves firstTables at its previous value.
        firstTables = firstEntries;

        // Sized by constants31[174], so valid rows run from 0 to constants31[174] - 1. The last
        // row written, at constants31[173], has to fit below that bound, and any slot the list
        // does not name stays null.
        byte[][] tableSecond = new byte[constants31[174]][];
        // Every row from here to indexSecond50 uses the same eight-position paired layout as
        // firstTables rows index39 to index50, each built as a fresh array. Trace: element P[5]
        // (position constants31[18]) gets P[2] (value constants31[2]), since 5/2 is 2.
        int indexSecond0 = constants31[1];
        byte[] subArraySecond0 = new byte[constants31[9]];
        subArraySecond0[constants31[1]] = (byte)constants31[1];
        subArraySecond0[constants31[0]] = (byte)constants31[1];
        subArraySecond0[constants31[2]] = (byte)constants31[0];
        subArraySecond0[constants31[13]] = (byte)constants31[0];
        subArraySecond0[constants31[45]] = (byte)constants31[2];
        subArraySecond0[constants31[18]] = (byte)constants31[2];
        subArraySecond0[constants31[44]] = (byte)constants31[13];
        subArraySecond0[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond0] = subArraySecond0;

        // At this index firstTables holds an empty row of length constants31[0], while this table
        // gets eight written elements in an array of length constants31[9].
        int indexSecond1 = constants31[0];
        byte[] subArraySecond1 = new byte[constants31[9]];
        subArraySecond1[constants31[1]] = (byte)constants31[1];
        subArraySecond1[constants31[0]] = (byte)constants31[1];
        subArraySecond1[constants31[2]] = (byte)constants31[0];
        subArraySecond1[constants31[13]] = (byte)constants31[0];
        subArraySecond1[constants31[45]] = (byte)constants31[2];
        subArraySecond1[constants31[18]] = (byte)constants31[2];
        subArraySecond1[constants31[44]] = (byte)constants31[13];
        subArraySecond1[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond1] = subArraySecond1;

        int indexSecond2 = constants31[2];
        byte[] subArraySecond2 = new byte[constants31[9]];
        subArraySecond2[constants31[1]] = (byte)constants31[1];
        subArraySecond2[constants31[0]] = (byte)constants31[1];
        subArraySecond2[constants31[2]] = (byte)constants31[0];
        subArraySecond2[constants31[13]] = (byte)constants31[0];
        subArraySecond2[constants31[45]] = (byte)constants31[2];
        subArraySecond2[constants31[18]] = (byte)constants31[2];
        subArraySecond2[constants31[44]] = (byte)constants31[13];
        subArraySecond2[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond2] = subArraySecond2;

        int indexSecond3 = constants31[13];
        byte[] subArraySecond3 = new byte[constants31[9]];
        subArraySecond3[constants31[1]] = (byte)constants31[1];
        subArraySecond3[constants31[0]] = (byte)constants31[1];
        subArraySecond3[constants31[2]] = (byte)constants31[0];
        subArraySecond3[constants31[13]] = (byte)constants31[0];
        subArraySecond3[constants31[45]] = (byte)constants31[2];
        subArraySecond3[constants31[18]] = (byte)constants31[2];
        subArraySecond3[constants31[44]] = (byte)constants31[13];
        subArraySecond3[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond3] = subArraySecond3;

        int indexSecond4 = constants31[45];
        byte[] subArraySecond4 = new byte[constants31[9]];
        subArraySecond4[constants31[1]] = (byte)constants31[1];
        subArraySecond4[constants31[0]] = (byte)constants31[1];
        subArraySecond4[constants31[2]] = (byte)constants31[0];
        subArraySecond4[constants31[13]] = (byte)constants31[0];
        subArraySecond4[constants31[45]] = (byte)constants31[2];
        subArraySecond4[constants31[18]] = (byte)constants31[2];
        subArraySecond4[constants31[44]] = (byte)constants31[13];
        subArraySecond4[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond4] = subArraySecond4;

        int indexSecond5 = constants31[18];
        byte[] subArraySecond5 = new byte[constants31[9]];
        subArraySecond5[constants31[1]] = (byte)constants31[1];
        subArraySecond5[constants31[0]] = (byte)constants31[1];
        subArraySecond5[constants31[2]] = (byte)constants31[0];
        subArraySecond5[constants31[13]] = (byte)constants31[0];
        subArraySecond5[constants31[45]] = (byte)constants31[2];
        subArraySecond5[constants31[18]] = (byte)constants31[2];
        subArraySecond5[constants31[44]] = (byte)constants31[13];
        subArraySecond5[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond5] = subArraySecond5;

        int indexSecond6 = constants31[44];
        byte[] subArraySecond6 = new byte[constants31[9]];
        subArraySecond6[constants31[1]] = (byte)constants31[1];
        subArraySecond6[constants31[0]] = (byte)constants31[1];
        subArraySecond6[constants31[2]] = (byte)constants31[0];
        subArraySecond6[constants31[13]] = (byte)constants31[0];
        subArraySecond6[constants31[45]] = (byte)constants31[2];
        subArraySecond6[constants31[18]] = (byte)constants31[2];
        subArraySecond6[constants31[44]] = (byte)constants31[13];
        subArraySecond6[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond6] = subArraySecond6;

        int indexSecond7 = constants31[46];
        byte[] subArraySecond7 = new byte[constants31[9]];
        subArraySecond7[constants31[1]] = (byte)constants31[1];
        subArraySecond7[constants31[0]] = (byte)constants31[1];
        subArraySecond7[constants31[2]] = (byte)constants31[0];
        subArraySecond7[constants31[13]] = (byte)constants31[0];
        subArraySecond7[constants31[45]] = (byte)constants31[2];
        subArraySecond7[constants31[18]] = (byte)constants31[2];
        subArraySecond7[constants31[44]] = (byte)constants31[13];
        subArraySecond7[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond7] = subArraySecond7;

        // Filled in full even though firstTables holds an empty row at this same index.
        int indexSecond8 = constants31[9];
        byte[] subArraySecond8 = new byte[constants31[9]];
        subArraySecond8[constants31[1]] = (byte)constants31[1];
        subArraySecond8[constants31[0]] = (byte)constants31[1];
        subArraySecond8[constants31[2]] = (byte)constants31[0];
        subArraySecond8[constants31[13]] = (byte)constants31[0];
        subArraySecond8[constants31[45]] = (byte)constants31[2];
        subArraySecond8[constants31[18]] = (byte)constants31[2];
        subArraySecond8[constants31[44]] = (byte)constants31[13];
        subArraySecond8[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond8] = subArraySecond8;

        int indexSecond9 = constants31[17];
        byte[] subArraySecond9 = new byte[constants31[9]];
        subArraySecond9[constants31[1]] = (byte)constants31[1];
        subArraySecond9[constants31[0]] = (byte)constants31[1];
        subArraySecond9[constants31[2]] = (byte)constants31[0];
        subArraySecond9[constants31[13]] = (byte)constants31[0];
        subArraySecond9[constants31[45]] = (byte)constants31[2];
        subArraySecond9[constants31[18]] = (byte)constants31[2];
        subArraySecond9[constants31[44]] = (byte)constants31[13];
        subArraySecond9[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond9] = subArraySecond9;

        int indexSecond10 = constants31[43];
        byte[] subArraySecond10 = new byte[constants31[9]];
        subArraySecond10[constants31[1]] = (byte)constants31[1];
        subArraySecond10[constants31[0]] = (byte)constants31[1];
        subArraySecond10[constants31[2]] = (byte)constants31[0];
        subArraySecond10[constants31[13]] = (byte)constants31[0];
        subArraySecond10[constants31[45]] = (byte)constants31[2];
        subArraySecond10[constants31[18]] = (byte)constants31[2];
        subArraySecond10[constants31[44]] = (byte)constants31[13];
        subArraySecond10[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond10] = subArraySecond10;

        int indexSecond11 = constants31[139];
        byte[] subArraySecond11 = new byte[constants31[9]];
        subArraySecond11[constants31[1]] = (byte)constants31[1];
        subArraySecond11[constants31[0]] = (byte)constants31[1];
        subArraySecond11[constants31[2]] = (byte)constants31[0];
        subArraySecond11[constants31[13]] = (byte)constants31[0];
        subArraySecond11[constants31[45]] = (byte)constants31[2];
        subArraySecond11[constants31[18]] = (byte)constants31[2];
        subArraySecond11[constants31[44]] = (byte)constants31[13];
        subArraySecond11[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond11] = subArraySecond11;

        int indexSecond12 = constants31[54];
        byte[] subArraySecond12 = new byte[constants31[9]];
        subArraySecond12[constants31[1]] = (byte)constants31[1];
        subArraySecond12[constants31[0]] = (byte)constants31[1];
        subArraySecond12[constants31[2]] = (byte)constants31[0];
        subArraySecond12[constants31[13]] = (byte)constants31[0];
        subArraySecond12[constants31[45]] = (byte)constants31[2];
        subArraySecond12[constants31[18]] = (byte)constants31[2];
        subArraySecond12[constants31[44]] = (byte)constants31[13];
        subArraySecond12[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond12] = subArraySecond12;

        // Row constants31[111] is empty in firstTables and in tableB but filled here.
        int indexSecond13 = constants31[111];
        byte[] subArraySecond13 = new byte[constants31[9]];
        subArraySecond13[constants31[1]] = (byte)constants31[1];
        subArraySecond13[constants31[0]] = (byte)constants31[1];
        subArraySecond13[constants31[2]] = (byte)constants31[0];
        subArraySecond13[constants31[13]] = (byte)constants31[0];
        subArraySecond13[constants31[45]] = (byte)constants31[2];
        subArraySecond13[constants31[18]] = (byte)constants31[2];
        subArraySecond13[constants31[44]] = (byte)constants31[13];
        subArraySecond13[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond13] = subArraySecond13;

        int indexSecond14 = constants31[140];
        byte[] subArraySecond14 = new byte[constants31[9]];
        subArraySecond14[constants31[1]] = (byte)constants31[1];
        subArraySecond14[constants31[0]] = (byte)constants31[1];
        subArraySecond14[constants31[2]] = (byte)constants31[0];
        subArraySecond14[constants31[13]] = (byte)constants31[0];
        subArraySecond14[constants31[45]] = (byte)constants31[2];
        subArraySecond14[constants31[18]] = (byte)constants31[2];
        subArraySecond14[constants31[44]] = (byte)constants31[13];
        subArraySecond14[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond14] = subArraySecond14;

        int indexSecond15 = constants31[53];
        byte[] subArraySecond15 = new byte[constants31[9]];
        subArraySecond15[constants31[1]] = (byte)constants31[1];
        subArraySecond15[constants31[0]] = (byte)constants31[1];
        subArraySecond15[constants31[2]] = (byte)constants31[0];
        subArraySecond15[constants31[13]] = (byte)constants31[0];
        subArraySecond15[constants31[45]] = (byte)constants31[2];
        subArraySecond15[constants31[18]] = (byte)constants31[2];
        subArraySecond15[constants31[44]] = (byte)constants31[13];
        subArraySecond15[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond15] = subArraySecond15;

        int indexSecond16 = constants31[49];
        byte[] subArraySecond16 = new byte[constants31[9]];
        subArraySecond16[constants31[1]] = (byte)constants31[1];
        subArraySecond16[constants31[0]] = (byte)constants31[1];
        subArraySecond16[constants31[2]] = (byte)constants31[0];
        subArraySecond16[constants31[13]] = (byte)constants31[0];
        subArraySecond16[constants31[45]] = (byte)constants31[2];
        subArraySecond16[constants31[18]] = (byte)constants31[2];
        subArraySecond16[constants31[44]] = (byte)constants31[13];
        subArraySecond16[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond16] = subArraySecond16;

        int indexSecond17 = constants31[148];
        byte[] subArraySecond17 = new byte[constants31[9]];
        subArraySecond17[constants31[1]] = (byte)constants31[1];
        subArraySecond17[constants31[0]] = (byte)constants31[1];
        subArraySecond17[constants31[2]] = (byte)constants31[0];
        subArraySecond17[constants31[13]] = (byte)constants31[0];
        subArraySecond17[constants31[45]] = (byte)constants31[2];
        subArraySecond17[constants31[18]] = (byte)constants31[2];
        subArraySecond17[constants31[44]] = (byte)constants31[13];
        subArraySecond17[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond17] = subArraySecond17;

        int indexSecond18 = constants31[149];
        byte[] subArraySecond18 = new byte[constants31[9]];
        subArraySecond18[constants31[1]] = (byte)constants31[1];
        subArraySecond18[constants31[0]] = (byte)constants31[1];
        subArraySecond18[constants31[2]] = (byte)constants31[0];
        subArraySecond18[constants31[13]] = (byte)constants31[0];
        subArraySecond18[constants31[45]] = (byte)constants31[2];
        subArraySecond18[constants31[18]] = (byte)constants31[2];
        subArraySecond18[constants31[44]] = (byte)constants31[13];
        subArraySecond18[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond18] = subArraySecond18;

        int indexSecond19 = constants31[150];
        byte[] subArraySecond19 = new byte[constants31[9]];
        subArraySecond19[constants31[1]] = (byte)constants31[1];
        subArraySecond19[constants31[0]] = (byte)constants31[1];
        subArraySecond19[constants31[2]] = (byte)constants31[0];
        subArraySecond19[constants31[13]] = (byte)constants31[0];
        subArraySecond19[constants31[45]] = (byte)constants31[2];
        subArraySecond19[constants31[18]] = (byte)constants31[2];
        subArraySecond19[constants31[44]] = (byte)constants31[13];
        subArraySecond19[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond19] = subArraySecond19;

        // At index constants31[52], firstTables holds a three-element identity row and tableB an
        // empty one, so this one row index carries three different layouts across the tables.
        int indexSecond20 = constants31[52];
        byte[] subArraySecond20 = new byte[constants31[9]];
        subArraySecond20[constants31[1]] = (byte)constants31[1];
        subArraySecond20[constants31[0]] = (byte)constants31[1];
        subArraySecond20[constants31[2]] = (byte)constants31[0];
        subArraySecond20[constants31[13]] = (byte)constants31[0];
        subArraySecond20[constants31[45]] = (byte)constants31[2];
        subArraySecond20[constants31[18]] = (byte)constants31[2];
        subArraySecond20[constants31[44]] = (byte)constants31[13];
        subArraySecond20[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond20] = subArraySecond20;

        int indexSecond21 = constants31[151];
        byte[] subArraySecond21 = new byte[constants31[9]];
        subArraySecond21[constants31[1]] = (byte)constants31[1];
        subArraySecond21[constants31[0]] = (byte)constants31[1];
        subArraySecond21[constants31[2]] = (byte)constants31[0];
        subArraySecond21[constants31[13]] = (byte)constants31[0];
        subArraySecond21[constants31[45]] = (byte)constants31[2];
        subArraySecond21[constants31[18]] = (byte)constants31[2];
        subArraySecond21[constants31[44]] = (byte)constants31[13];
        subArraySecond21[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond21] = subArraySecond21;

        int indexSecond22 = constants31[128];
        byte[] subArraySecond22 = new byte[constants31[9]];
        subArraySecond22[constants31[1]] = (byte)constants31[1];
        subArraySecond22[constants31[0]] = (byte)constants31[1];
        subArraySecond22[constants31[2]] = (byte)constants31[0];
        subArraySecond22[constants31[13]] = (byte)constants31[0];
        subArraySecond22[constants31[45]] = (byte)constants31[2];
        subArraySecond22[constants31[18]] = (byte)constants31[2];
        subArraySecond22[constants31[44]] = (byte)constants31[13];
        subArraySecond22[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond22] = subArraySecond22;

        int indexSecond23 = constants31[152];
        byte[] subArraySecond23 = new byte[constants31[9]];
        subArraySecond23[constants31[1]] = (byte)constants31[1];
        subArraySecond23[constants31[0]] = (byte)constants31[1];
        subArraySecond23[constants31[2]] = (byte)constants31[0];
        subArraySecond23[constants31[13]] = (byte)constants31[0];
        subArraySecond23[constants31[45]] = (byte)constants31[2];
        subArraySecond23[constants31[18]] = (byte)constants31[2];
        subArraySecond23[constants31[44]] = (byte)constants31[13];
        subArraySecond23[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond23] = subArraySecond23;

        int indexSecond24 = constants31[47];
        byte[] subArraySecond24 = new byte[constants31[9]];
        subArraySecond24[constants31[1]] = (byte)constants31[1];
        subArraySecond24[constants31[0]] = (byte)constants31[1];
        subArraySecond24[constants31[2]] = (byte)constants31[0];
        subArraySecond24[constants31[13]] = (byte)constants31[0];
        subArraySecond24[constants31[45]] = (byte)constants31[2];
        subArraySecond24[constants31[18]] = (byte)constants31[2];
        subArraySecond24[constants31[44]] = (byte)constants31[13];
        subArraySecond24[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond24] = subArraySecond24;

        int indexSecond25 = constants31[153];
        byte[] subArraySecond25 = new byte[constants31[9]];
        subArraySecond25[constants31[1]] = (byte)constants31[1];
        subArraySecond25[constants31[0]] = (byte)constants31[1];
        subArraySecond25[constants31[2]] = (byte)constants31[0];
        subArraySecond25[constants31[13]] = (byte)constants31[0];
        subArraySecond25[constants31[45]] = (byte)constants31[2];
        subArraySecond25[constants31[18]] = (byte)constants31[2];
        subArraySecond25[constants31[44]] = (byte)constants31[13];
        subArraySecond25[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond25] = subArraySecond25;

        int indexSecond26 = constants31[125];
        byte[] subArraySecond26 = new byte[constants31[9]];
        subArraySecond26[constants31[1]] = (byte)constants31[1];
        subArraySecond26[constants31[0]] = (byte)constants31[1];
        subArraySecond26[constants31[2]] = (byte)constants31[0];
        subArraySecond26[constants31[13]] = (byte)constants31[0];
        subArraySecond26[constants31[45]] = (byte)constants31[2];
        subArraySecond26[constants31[18]] = (byte)constants31[2];
        subArraySecond26[constants31[44]] = (byte)constants31[13];
        subArraySecond26[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond26] = subArraySecond26;

        int indexSecond27 = constants31[154];
        byte[] subArraySecond27 = new byte[constants31[9]];
        subArraySecond27[constants31[1]] = (byte)constants31[1];
        subArraySecond27[constants31[0]] = (byte)constants31[1];
        subArraySecond27[constants31[2]] = (byte)constants31[0];
        subArraySecond27[constants31[13]] = (byte)constants31[0];
        subArraySecond27[constants31[45]] = (byte)constants31[2];
        subArraySecond27[constants31[18]] = (byte)constants31[2];
        subArraySecond27[constants31[44]] = (byte)constants31[13];
        subArraySecond27[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond27] = subArraySecond27;

        int indexSecond28 = constants31[127];
        byte[] subArraySecond28 = new byte[constants31[9]];
        subArraySecond28[constants31[1]] = (byte)constants31[1];
        subArraySecond28[constants31[0]] = (byte)constants31[1];
        subArraySecond28[constants31[2]] = (byte)constants31[0];
        subArraySecond28[constants31[13]] = (byte)constants31[0];
        subArraySecond28[constants31[45]] = (byte)constants31[2];
        subArraySecond28[constants31[18]] = (byte)constants31[2];
        subArraySecond28[constants31[44]] = (byte)constants31[13];
        subArraySecond28[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond28] = subArraySecond28;

        int indexSecond29 = constants31[155];
        byte[] subArraySecond29 = new byte[constants31[9]];
        subArraySecond29[constants31[1]] = (byte)constants31[1];
        subArraySecond29[constants31[0]] = (byte)constants31[1];
        subArraySecond29[constants31[2]] = (byte)constants31[0];
        subArraySecond29[constants31[13]] = (byte)constants31[0];
        subArraySecond29[constants31[45]] = (byte)constants31[2];
        subArraySecond29[constants31[18]] = (byte)constants31[2];
        subArraySecond29[constants31[44]] = (byte)constants31[13];
        subArraySecond29[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond29] = subArraySecond29;

        // Rows indexSecond30 to indexSecond36 are all filled here, while firstTables leaves every
        // one of them except index34 empty.
        int indexSecond30 = constants31[98];
        byte[] subArraySecond30 = new byte[constants31[9]];
        subArraySecond30[constants31[1]] = (byte)constants31[1];
        subArraySecond30[constants31[0]] = (byte)constants31[1];
        subArraySecond30[constants31[2]] = (byte)constants31[0];
        subArraySecond30[constants31[13]] = (byte)constants31[0];
        subArraySecond30[constants31[45]] = (byte)constants31[2];
        subArraySecond30[constants31[18]] = (byte)constants31[2];
        subArraySecond30[constants31[44]] = (byte)constants31[13];
        subArraySecond30[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond30] = subArraySecond30;

        int indexSecond31 = constants31[156];
        byte[] subArraySecond31 = new byte[constants31[9]];
        subArraySecond31[constants31[1]] = (byte)constants31[1];
        subArraySecond31[constants31[0]] = (byte)constants31[1];
        subArraySecond31[constants31[2]] = (byte)constants31[0];
        subArraySecond31[constants31[13]] = (byte)constants31[0];
        subArraySecond31[constants31[45]] = (byte)constants31[2];
        subArraySecond31[constants31[18]] = (byte)constants31[2];
        subArraySecond31[constants31[44]] = (byte)constants31[13];
        subArraySecond31[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond31] = subArraySecond31;

        int indexSecond32 = constants31[157];
        byte[] subArraySecond32 = new byte[constants31[9]];
        subArraySecond32[constants31[1]] = (byte)constants31[1];
        subArraySecond32[constants31[0]] = (byte)constants31[1];
        subArraySecond32[constants31[2]] = (byte)constants31[0];
        subArraySecond32[constants31[13]] = (byte)constants31[0];
        subArraySecond32[constants31[45]] = (byte)constants31[2];
        subArraySecond32[constants31[18]] = (byte)constants31[2];
        subArraySecond32[constants31[44]] = (byte)constants31[13];
        subArraySecond32[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond32] = subArraySecond32;

        int indexSecond33 = constants31[124];
        byte[] subArraySecond33 = new byte[constants31[9]];
        subArraySecond33[constants31[1]] = (byte)constants31[1];
        subArraySecond33[constants31[0]] = (byte)constants31[1];
        subArraySecond33[constants31[2]] = (byte)constants31[0];
        subArraySecond33[constants31[13]] = (byte)constants31[0];
        subArraySecond33[constants31[45]] = (byte)constants31[2];
        subArraySecond33[constants31[18]] = (byte)constants31[2];
        subArraySecond33[constants31[44]] = (byte)constants31[13];
        subArraySecond33[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond33] = subArraySecond33;

        int indexSecond34 = constants31[158];
        byte[] subArraySecond34 = new byte[constants31[9]];
        subArraySecond34[constants31[1]] = (byte)constants31[1];
        subArraySecond34[constants31[0]] = (byte)constants31[1];
        subArraySecond34[constants31[2]] = (byte)constants31[0];
        subArraySecond34[constants31[13]] = (byte)constants31[0];
        subArraySecond34[constants31[45]] = (byte)constants31[2];
        subArraySecond34[constants31[18]] = (byte)constants31[2];
        subArraySecond34[constants31[44]] = (byte)constants31[13];
        subArraySecond34[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond34] = subArraySecond34;

        int indexSecond35 = constants31[159];
        byte[] subArraySecond35 = new byte[constants31[9]];
        subArraySecond35[constants31[1]] = (byte)constants31[1];
        subArraySecond35[constants31[0]] = (byte)constants31[1];
        subArraySecond35[constants31[2]] = (byte)constants31[0];
        subArraySecond35[constants31[13]] = (byte)constants31[0];
        subArraySecond35[constants31[45]] = (byte)constants31[2];
        subArraySecond35[constants31[18]] = (byte)constants31[2];
        subArraySecond35[constants31[44]] = (byte)constants31[13];
        subArraySecond35[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond35] = subArraySecond35;

        int indexSecond36 = constants31[160];
        byte[] subArraySecond36 = new byte[constants31[9]];
        subArraySecond36[constants31[1]] = (byte)constants31[1];
        subArraySecond36[constants31[0]] = (byte)constants31[1];
        subArraySecond36[constants31[2]] = (byte)constants31[0];
        subArraySecond36[constants31[13]] = (byte)constants31[0];
        subArraySecond36[constants31[45]] = (byte)constants31[2];
        subArraySecond36[constants31[18]] = (byte)constants31[2];
        subArraySecond36[constants31[44]] = (byte)constants31[13];
        subArraySecond36[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond36] = subArraySecond36;

        int indexSecond37 = constants31[161];
        byte[] subArraySecond37 = new byte[constants31[9]];
        subArraySecond37[constants31[1]] = (byte)constants31[1];
        subArraySecond37[constants31[0]] = (byte)constants31[1];
        subArraySecond37[constants31[2]] = (byte)constants31[0];
        subArraySecond37[constants31[13]] = (byte)constants31[0];
        subArraySecond37[constants31[45]] = (byte)constants31[2];
        subArraySecond37[constants31[18]] = (byte)constants31[2];
        subArraySecond37[constants31[44]] = (byte)constants31[13];
        subArraySecond37[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond37] = subArraySecond37;

        int indexSecond38 = constants31[162];
        byte[] subArraySecond38 = new byte[constants31[9]];
        subArraySecond38[constants31[1]] = (byte)constants31[1];
        subArraySecond38[constants31[0]] = (byte)constants31[1];
        subArraySecond38[constants31[2]] = (byte)constants31[0];
        subArraySecond38[constants31[13]] = (byte)constants31[0];
        subArraySecond38[constants31[45]] = (byte)constants31[2];
        subArraySecond38[constants31[18]] = (byte)constants31[2];
        subArraySecond38[constants31[44]] = (byte)constants31[13];
        subArraySecond38[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond38] = subArraySecond38;

        int indexSecond39 = constants31[163];
        byte[] subArraySecond39 = new byte[constants31[9]];
        subArraySecond39[constants31[1]] = (byte)constants31[1];
        subArraySecond39[constants31[0]] = (byte)constants31[1];
        subArraySecond39[constants31[2]] = (byte)constants31[0];
        subArraySecond39[constants31[13]] = (byte)constants31[0];
        subArraySecond39[constants31[45]] = (byte)constants31[2];
        subArraySecond39[constants31[18]] = (byte)constants31[2];
        subArraySecond39[constants31[44]] = (byte)constants31[13];
        subArraySecond39[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond39] = subArraySecond39;

        int indexSecond40 = constants31[63];
        byte[] subArraySecond40 = new byte[constants31[9]];
        subArraySecond40[constants31[1]] = (byte)constants31[1];
        subArraySecond40[constants31[0]] = (byte)constants31[1];
        subArraySecond40[constants31[2]] = (byte)constants31[0];
        subArraySecond40[constants31[13]] = (byte)constants31[0];
        subArraySecond40[constants31[45]] = (byte)constants31[2];
        subArraySecond40[constants31[18]] = (byte)constants31[2];
        subArraySecond40[constants31[44]] = (byte)constants31[13];
        subArraySecond40[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond40] = subArraySecond40;

        int indexSecond41 = constants31[164];
        byte[] subArraySecond41 = new byte[constants31[9]];
        subArraySecond41[constants31[1]] = (byte)constants31[1];
        subArraySecond41[constants31[0]] = (byte)constants31[1];
        subArraySecond41[constants31[2]] = (byte)constants31[0];
        subArraySecond41[constants31[13]] = (byte)constants31[0];
        subArraySecond41[constants31[45]] = (byte)constants31[2];
        subArraySecond41[constants31[18]] = (byte)constants31[2];
        subArraySecond41[constants31[44]] = (byte)constants31[13];
        subArraySecond41[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond41] = subArraySecond41;

        int indexSecond42 = constants31[165];
        byte[] subArraySecond42 = new byte[constants31[9]];
        subArraySecond42[constants31[1]] = (byte)constants31[1];
        subArraySecond42[constants31[0]] = (byte)constants31[1];
        subArraySecond42[constants31[2]] = (byte)constants31[0];
        subArraySecond42[constants31[13]] = (byte)constants31[0];
        subArraySecond42[constants31[45]] = (byte)constants31[2];
        subArraySecond42[constants31[18]] = (byte)constants31[2];
        subArraySecond42[constants31[44]] = (byte)constants31[13];
        subArraySecond42[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond42] = subArraySecond42;

        int indexSecond43 = constants31[166];
        byte[] subArraySecond43 = new byte[constants31[9]];
        subArraySecond43[constants31[1]] = (byte)constants31[1];
        subArraySecond43[constants31[0]] = (byte)constants31[1];
        subArraySecond43[constants31[2]] = (byte)constants31[0];
        subArraySecond43[constants31[13]] = (byte)constants31[0];
        subArraySecond43[constants31[45]] = (byte)constants31[2];
        subArraySecond43[constants31[18]] = (byte)constants31[2];
        subArraySecond43[constants31[44]] = (byte)constants31[13];
        subArraySecond43[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond43] = subArraySecond43;

        int indexSecond44 = constants31[167];
        byte[] subArraySecond44 = new byte[constants31[9]];
        subArraySecond44[constants31[1]] = (byte)constants31[1];
        subArraySecond44[constants31[0]] = (byte)constants31[1];
        subArraySecond44[constants31[2]] = (byte)constants31[0];
        subArraySecond44[constants31[13]] = (byte)constants31[0];
        subArraySecond44[constants31[45]] = (byte)constants31[2];
        subArraySecond44[constants31[18]] = (byte)constants31[2];
        subArraySecond44[constants31[44]] = (byte)constants31[13];
        subArraySecond44[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond44] = subArraySecond44;

        int indexSecond45 = constants31[168];
        byte[] subArraySecond45 = new byte[constants31[9]];
        subArraySecond45[constants31[1]] = (byte)constants31[1];
        subArraySecond45[constants31[0]] = (byte)constants31[1];
        subArraySecond45[constants31[2]] = (byte)constants31[0];
        subArraySecond45[constants31[13]] = (byte)constants31[0];
        subArraySecond45[constants31[45]] = (byte)constants31[2];
        subArraySecond45[constants31[18]] = (byte)constants31[2];
        subArraySecond45[constants31[44]] = (byte)constants31[13];
        subArraySecond45[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond45] = subArraySecond45;

        int indexSecond46 = constants31[169];
        byte[] subArraySecond46 = new byte[constants31[9]];
        subArraySecond46[constants31[1]] = (byte)constants31[1];
        subArraySecond46[constants31[0]] = (byte)constants31[1];
        subArraySecond46[constants31[2]] = (byte)constants31[0];
        subArraySecond46[constants31[13]] = (byte)constants31[0];
        subArraySecond46[constants31[45]] = (byte)constants31[2];
        subArraySecond46[constants31[18]] = (byte)constants31[2];
        subArraySecond46[constants31[44]] = (byte)constants31[13];
        subArraySecond46[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond46] = subArraySecond46;

        int indexSecond47 = constants31[170];
        byte[] subArraySecond47 = new byte[constants31[9]];
        subArraySecond47[constants31[1]] = (byte)constants31[1];
        subArraySecond47[constants31[0]] = (byte)constants31[1];
        subArraySecond47[constants31[2]] = (byte)constants31[0];
        subArraySecond47[constants31[13]] = (byte)constants31[0];
        subArraySecond47[constants31[45]] = (byte)constants31[2];
        subArraySecond47[constants31[18]] = (byte)constants31[2];
        subArraySecond47[constants31[44]] = (byte)constants31[13];
        subArraySecond47[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond47] = subArraySecond47;

        int indexSecond48 = constants31[51];
        byte[] subArraySecond48 = new byte[constants31[9]];
        subArraySecond48[constants31[1]] = (byte)constants31[1];
        subArraySecond48[constants31[0]] = (byte)constants31[1];
        subArraySecond48[constants31[2]] = (byte)constants31[0];
        subArraySecond48[constants31[13]] = (byte)constants31[0];
        subArraySecond48[constants31[45]] = (byte)constants31[2];
        subArraySecond48[constants31[18]] = (byte)constants31[2];
        subArraySecond48[constants31[44]] = (byte)constants31[13];
        subArraySecond48[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond48] = subArraySecond48;

        int indexSecond49 = constants31[171];
        byte[] subArraySecond49 = new byte[constants31[9]];
        subArraySecond49[constants31[1]] = (byte)constants31[1];
        subArraySecond49[constants31[0]] = (byte)constants31[1];
        subArraySecond49[constants31[2]] = (byte)constants31[0];
        subArraySecond49[constants31[13]] = (byte)constants31[0];
        subArraySecond49[constants31[45]] = (byte)constants31[2];
        subArraySecond49[constants31[18]] = (byte)constants31[2];
        subArraySecond49[constants31[44]] = (byte)constants31[13];
        subArraySecond49[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond49] = subArraySecond49;

        // Last filled row of secondTables, at constants31[172]. With the rows above it, fifty-one
        // rows of this table share one layout.
        int indexSecond50 = constants31[172];
        byte[] subArraySecond50 = new byte[constants31[9]];
        subArraySecond50[constants31[1]] = (byte)constants31[1];
        subArraySecond50[constants31[0]] = (byte)constants31[1];
        subArraySecond50[constants31[2]] = (byte)constants31[0];
        subArraySecond50[constants31[13]] = (byte)constants31[0];
        subArraySecond50[constants31[45]] = (byte)constants31[2];
        subArraySecond50[constants31[18]] = (byte)constants31[2];
        subArraySecond50[constants31[44]] = (byte)constants31[13];
        subArraySecond50[constants31[46]] = (byte)constants31[13];
        tableSecond[indexSecond50] = subArraySecond50;

        // The only row of this table with no element written. Its length entry constants31[0] is
        // the same one tableB uses for its row at this index, while tableB's other empty rows use
        // constants31[1].
        int indexSecond51 = constants31[173];
        tableSecond[indexSecond51] = new byte[constants31[0]];

        // Assigned after firstTables. If a statement below throws, firstTables and secondTables
        // already hold their new tables while the tableB field keeps its old value.
        secondTables = tableSecond;

        // Local variable with the same name as the static field. From here to the end of the
        // method, tableB means this local array, and the field can be reached only through the
        // class name.
        byte[][] tableB = new byte[constants31[174]][];
        // Five-position reversed row: P[0] to P[4] receive P[5], P[4], P[3], P[2] and P[1], so the
        // values walk back down the sequence while the positions walk forward. Rows ix7, ix8, ix9
        // and ix11 repeat this layout.
        int ix0 = constants31[1];
        byte[] subB0 = new byte[constants31[18]];
        subB0[constants31[1]] = (byte)constants31[18];
        subB0[constants31[0]] = (byte)constants31[45];
        subB0[constants31[2]] = (byte)constants31[13];
        subB0[constants31[13]] = (byte)constants31[2];
        subB0[constants31[45]] = (byte)constants31[0];
        tableB[ix0] = subB0;

        // Empty row of length constants31[1], which is P[0]. Rows ix2 to ix6, ix10 and ix12 to
        // ix40 are built the same way, so most of this table's rows hold no written element.
        int ix1 = constants31[0];
        tableB[ix1] = new byte[constants31[1]];

        int ix2 = constants31[2];
        tableB[ix2] = new byte[constants31[1]];

        int ix3 = constants31[13];
        tableB[ix3] = new byte[constants31[1]];

        int ix4 = constants31[45];
        tableB[ix4] = new byte[constants31[1]];

        int ix5 = constants31[18];
        tableB[ix5] = new byte[constants31[1]];

        int ix6 = constants31[44];
        tableB[ix6] = new byte[constants31[1]];

        // Reversed layout again; it appears only at ix0, ix7, ix8, ix9 and ix11.
        int ix7 = constants31[46];
        byte[] subB7 = new byte[constants31[18]];
        subB7[constants31[1]] = (byte)constants31[18];
        subB7[constants31[0]] = (byte)constants31[45];
        subB7[constants31[2]] = (byte)constants31[13];
        subB7[constants31[13]] = (byte)constants31[2];
        subB7[constants31[45]] = (byte)constants31[0];
        tableB[ix7] = subB7;

        int ix8 = constants31[9];
        byte[] subB8 = new byte[constants31[18]];
        subB8[constants31[1]] = (byte)constants31[18];
        subB8[constants31[0]] = (byte)constants31[45];
        // At the middle of the reversed run, P[2] and P[3] swap: P[2] holds P[3] here, and on the
        // next line P[3] holds P[2].
        subB8[constants31[2]] = (byte)constants31[13];
        subB8[constants31[13]] = (byte)constants31[2];
        subB8[constants31[45]] = (byte)constants31[0];
        tableB[ix8] = subB8;

        int ix9 = constants31[17];
        byte[] subB9 = new byte[constants31[18]];
        subB9[constants31[1]] = (byte)constants31[18];
        subB9[constants31[0]] = (byte)constants31[45];
        subB9[constants31[2]] = (byte)constants31[13];
        subB9[constants31[13]] = (byte)constants31[2];
        subB9[constants31[45]] = (byte)constants31[0];
        tableB[ix9] = subB9;

        // Empty row between the reversed rows, at the index where firstTables holds its
        // five-element identity row.
        int ix10 = constants31[43];
        tableB[ix10] = new byte[constants31[1]];

        // Last reversed row. Trace: element P[4] (position constants31[45]) gets P[1], which is
        // constants31[0].
        int ix11 = constants31[139];
        byte[] subB11 = new byte[constants31[18]];
        subB11[constants31[1]] = (byte)constants31[18];
        subB11[constants31[0]] = (byte)constants31[45];
        subB11[constants31[2]] = (byte)constants31[13];
        subB11[constants31[13]] = (byte)constants31[2];
        subB11[constants31[45]] = (byte)constants31[0];
        tableB[ix11] = subB11;

        // Each empty row is allocated separately instead of sharing one array, so writing into one
        // of them later would leave the others unchanged.
        int ix12 = constants31[54];
        tableB[ix12] = new byte[constants31[1]];

        int ix13 = constants31[111];
        tableB[ix13] = new byte[constants31[1]];

        int ix14 = constants31[140];
        tableB[ix14] = new byte[constants31[1]];

        int ix15 = constants31[53];
        tableB[ix15] = new byte[constants31[1]];

        int ix16 = constants31[49];
        tableB[ix16] = new byte[constants31[1]];

        int ix17 = constants31[148];
        tableB[ix17] = new byte[constants31[1]];

        int ix18 = constants31[149];
        tableB[ix18] = new byte[constants31[1]];

        int ix19 = constants31[150];
        tableB[ix19] = new byte[constants31[1]];

        int ix20 = constants31[52];
        tableB[ix20] = new byte[constants31[1]];

        int ix21 = constants31[151];
        tableB[ix21] = new byte[constants31[1]];

        int ix22 = constants31[128];
        tableB[ix22] = new byte[constants31[1]];

        int ix23 = constants31[152];
        tableB[ix23] = new byte[constants31[1]];

        int ix24 = constants31[47];
        tableB[ix24] = new byte[constants31[1]];

        int ix25 = constants31[153];
        tableB[ix25] = new byte[constants31[1]];

        int ix26 = constants31[125];
        tableB[ix26] = new byte[constants31[1]];

        int ix27 = constants31[154];
        tableB[ix27] = new byte[constants31[1]];

        int ix28 = constants31[127];
        tableB[ix28] = new byte[constants31[1]];

        int ix29 = constants31[155];
        tableB[ix29] = new byte[constants31[1]];

        int ix30 = constants31[98];
        tableB[ix30] = new byte[constants31[1]];

        int ix31 = constants31[156];
        tableB[ix31] = new byte[constants31[1]];

        int ix32 = constants31[157];
        tableB[ix32] = new byte[constants31[1]];

        int ix33 = constants31[124];
        tableB[ix33] = new byte[constants31[1]];

        int ix34 = constants31[158];
        tableB[ix34] = new byte[constants31[1]];

        int ix35 = constants31[159];
        tableB[ix35] = new byte[constants31[1]];

        int ix36 = constants31[160];
        tableB[ix36] = new byte[constants31[1]];

        int ix37 = constants31[161];
        tableB[ix37] = new byte[constants31[1]];

        int ix38 = constants31[162];
        tableB[ix38] = new byte[constants31[1]];

        int ix39 = constants31[163];
        tableB[ix39] = new byte[constants31[1]];

        int ix40 = constants31[63];
        tableB[ix40] = new byte[constants31[1]];

        // From ix41 to ix50 the table switches to the eight-position paired layout and matches the
        // same rows of firstTables and secondTables element for element.
        int ix41 = constants31[164];
        byte[] subB41 = new byte[constants31[9]];
        subB41[constants31[1]] = (byte)constants31[1];
        subB41[constants31[0]] = (byte)constants31[1];
        subB41[constants31[2]] = (byte)constants31[0];
        subB41[constants31[13]] = (byte)constants31[0];
        subB41[constants31[45]] = (byte)constants31[2];
        subB41[constants31[18]] = (byte)constants31[2];
        subB41[constants31[44]] = (byte)constants31[13];
        subB41[constants31[46]] = (byte)constants31[13];
        tableB[ix41] = subB41;

        int ix42 = constants31[165];
        byte[] subB42 = new byte[constants31[9]];
        subB42[constants31[1]] = (byte)constants31[1];
        subB42[constants31[0]] = (byte)constants31[1];
        subB42[constants31[2]] = (byte)constants31[0];
        subB42[constants31[13]] = (byte)constants31[0];
        subB42[constants31[45]] = (byte)constants31[2];
        subB42[constants31[18]] = (byte)constants31[2];
        subB42[constants31[44]] = (byte)constants31[13];
        subB42[constants31[46]] = (byte)constants31[13];
        tableB[ix42] = subB42;

        int ix43 = constants31[166];
        byte[] subB43 = new byte[constants31[9]];
        subB43[constants31[1]] = (byte)constants31[1];
        subB43[constants31[0]] = (byte)constants31[1];
        subB43[constants31[2]] = (byte)constants31[0];
        subB43[constants31[13]] = (byte)constants31[0];
        subB43[constants31[45]] = (byte)constants31[2];
        subB43[constants31[18]] = (byte)constants31[2];
        subB43[constants31[44]] = (byte)constants31[13];
        subB43[constants31[46]] = (byte)constants31[13];
        tableB[ix43] = subB43;

        int ix44 = constants31[167];
        byte[] subB44 = new byte[constants31[9]];
        subB44[constants31[1]] = (byte)constants31[1];
        subB44[constants31[0]] = (byte)constants31[1];
        subB44[constants31[2]] = (byte)constants31[0];
        subB44[constants31[13]] = (byte)constants31[0];
        subB44[constants31[45]] = (byte)constants31[2];
        subB44[constants31[18]] = (byte)constants31[2];
        subB44[constants31[44]] = (byte)constants31[13];
        subB44[constants31[46]] = (byte)constants31[13];
        tableB[ix44] = subB44;

        int ix45 = constants31[168];
        byte[] subB45 = new byte[constants31[9]];
        subB45[constants31[1]] = (byte)constants31[1];
        subB45[constants31[0]] = (byte)constants31[1];
        subB45[constants31[2]] = (byte)constants31[0];
        subB45[constants31[13]] = (byte)constants31[0];
        subB45[constants31[45]] = (byte)constants31[2];
        subB45[constants31[18]] = (byte)constants31[2];
        subB45[constants31[44]] = (byte)constants31[13];
        subB45[constants31[46]] = (byte)constants31[13];
        tableB[ix45] = subB45;

        int ix46 = constants31[169];
        byte[] subB46 = new byte[constants31[9]];
        subB46[constants31[1]] = (byte)constants31[1];
        subB46[constants31[0]] = (byte)constants31[1];
        subB46[constants31[2]] = (byte)constants31[0];
        subB46[constants31[13]] = (byte)constants31[0];
        subB46[constants31[45]] = (byte)constants31[2];
        subB46[constants31[18]] = (byte)constants31[2];
        subB46[constants31[44]] = (byte)constants31[13];
        subB46[constants31[46]] = (byte)constants31[13];
        tableB[ix46] = subB46;

        int ix47 = constants31[170];
        byte[] subB47 = new byte[constants31[9]];
        subB47[constants31[1]] = (byte)constants31[1];
        subB47[constants31[0]] = (byte)constants31[1];
        subB47[constants31[2]] = (byte)constants31[0];
        subB47[constants31[13]] = (byte)constants31[0];
        subB47[constants31[45]] = (byte)constants31[2];
        subB47[constants31[18]] = (byte)constants31[2];
        subB47[constants31[44]] = (byte)constants31[13];
        subB47[constants31[46]] = (byte)constants31[13];
        tableB[ix47] = subB47;

        int ix48 = constants31[51];
        byte[] subB48 = new byte[constants31[9]];
        subB48[constants31[1]] = (byte)constants31[1];
        subB48[constants31[0]] = (byte)constants31[1];
        subB48[constants31[2]] = (byte)constants31[0];
        subB48[constants31[13]] = (byte)constants31[0];
        subB48[constants31[45]] = (byte)constants31[2];
        subB48[constants31[18]] = (byte)constants31[2];
        subB48[constants31[44]] = (byte)constants31[13];
        subB48[constants31[46]] = (byte)constants31[13];
        tableB[ix48] = subB48;

        int ix49 = constants31[171];
        byte[] subB49 = new byte[constants31[9]];
        subB49[constants31[1]] = (byte)constants31[1];
        subB49[constants31[0]] = (byte)constants31[1];
        subB49[constants31[2]] = (byte)constants31[0];
        subB49[constants31[13]] = (byte)constants31[0];
        subB49[constants31[45]] = (byte)constants31[2];
        subB49[constants31[18]] = (byte)constants31[2];
        subB49[constants31[44]] = (byte)constants31[13];
        subB49[constants31[46]] = (byte)constants31[13];
        tableB[ix49] = subB49;

        int ix50 = constants31[172];
        byte[] subB50 = new byte[constants31[9]];
        subB50[constants31[1]] = (byte)constants31[1];
        subB50[constants31[0]] = (byte)constants31[1];
        subB50[constants31[2]] = (byte)constants31[0];
        subB50[constants31[13]] = (byte)constants31[0];
        subB50[constants31[45]] = (byte)constants31[2];
        subB50[constants31[18]] = (byte)constants31[2];
        subB50[constants31[44]] = (byte)constants31[13];
        subB50[constants31[46]] = (byte)constants31[13];
        tableB[ix50] = subB50;

        // Final row, at constants31[173], allocated with length constants31[0] and left unwritten,
        // as in secondTables.
        int ix51 = constants31[173];
        tableB[ix51] = new byte[constants31[0]];

        // The qualified name assigns the local table to the static field. This is the last
        // statement, so tableB is the last of the three fields to change.
        AiController.tableB = tableB;

    }

}
