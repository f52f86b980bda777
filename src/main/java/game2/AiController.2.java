/*
 * Fills three static jagged byte tables and installs a new SyncVector in effectList, with every
 * size, row length, position and stored value read from the int array constants31. initTables
 * calls initConstants21 first, then builds each table in a local array one row at a time. Only
 * after a table is complete does it store it in firstTables, secondTables or tableB, in that
 * order. The three tables visit the same list of slot indices. The first table gives its rows
 * varied short patterns, the second gives nearly all of its rows one repeated eight-entry pattern,
 * and the third mixes a reversed five-entry row, unfilled rows and that same eight-entry pattern.
 * Code that reads the table fields before initTables has run may find them null, since static
 * reference fields start as null.
 */
package game2;

public final class AiController extends ItemBatch
    {

        /**
         * Every number used by initTables comes from this array, and one entry often plays several
         * roles at once. For example, constants31[13] is a slot index, a row length, a position
         * inside rows and a stored byte value. Changing a single entry therefore reshapes several
         * tables together and can move writes out of bounds. initTables only reads this array and
         * never writes it.
         */
        private static int[] constants31;
        /**
         * Public and static, so any code can read or replace it. initTables puts a fresh
         * SyncVector here on every call. Code that kept a reference to the previous instance still
         * holds that old object, while later reads of the field see the new one.
         */
        public static SyncVector effectList;
        /**
         * Second table, published by initTables after the first. Each of its filled slots except
         * the last holds its own array with the eight-entry pair pattern, so equal contents never
         * mean a shared row object.
         */
        private static byte[][] secondTables;
        /**
         * Third table, published last. Its slots hold three kinds of rows: a reversed five-entry
         * row, rows with no entries set whose length is constants31[1] or constants31[0], and the
         * eight-entry pair pattern also used by the other two tables.
         */
        private static byte[][] tableB;
        /**
         * First table, published before the other two. Its rows vary most in length and content.
         * Any slot index inside its length that initTables never writes stays null rather than
         * holding an empty row, so readers must be ready for null.
         */
        private static byte[][] firstTables;

        // Builds the three byte tables from the shared constant pool.
        public static void initTables()
        {
            // Every later line reads constants31, so that array must hold its entries by the time
            // this call returns. If constants31 is still null when the next line indexes it, Java
            // throws a NullPointerException and none of the three table fields is updated.
            initConstants21();
            // This replacement happens before any table is built. If a later step throws,
            // effectList already points at the new instance, but the three table fields keep
            // whatever they held before this call.
            effectList = new SyncVector();
            // The length constants31[147] must exceed every slot index written below, the largest
            // written slot being constants31[174] at the end of this table. Otherwise the store
            // into that slot throws ArrayIndexOutOfBoundsException. A negative length throws
            // NegativeArraySizeException at this line instead.
            byte[][] t1 = new byte[constants31[147]][];
            // The single local variable row is reused for every row. Each store into a table
            // follows a fresh new, so no two slots ever share one byte array. Here the length
            // constants31[45] must exceed each of the four positions written next, or the write
            // throws.
            byte[] row = new byte[constants31[45]];
            // Positions are always written in the pool order 1, 0, 2, 13, 45, 18, 44, 46, 9, 17.
            // This row stores the entries found three steps further along that same order, giving
            // 13, 45, 18, 44. Each int is narrowed by the (byte) cast, which keeps only the low
            // eight bits, so (byte) 300 stores 44 and (byte) 200 stores -56.
            row[constants31[1]] = (byte) constants31[13];
            row[constants31[0]] = (byte) constants31[45];
            row[constants31[2]] = (byte) constants31[18];
            row[constants31[13]] = (byte) constants31[44];
            // If two of the position entries just used are equal, the later write overwrites the
            // earlier one and the row keeps fewer distinct values. The same overwriting applies to
            // slot indices: storing into a slot already set replaces its row.
            t1[constants31[1]] = row;
            // A row of length constants31[0] with nothing written, so each element holds Java's
            // default zero. Rows like this are still non-null objects, unlike slots that are never
            // assigned.
            t1[constants31[0]] = new byte[constants31[0]];
            // The eight positions split into two halves of four. The first four positions get
            // constants31[2] and the next four get constants31[13]. The length constants31[9] must
            // exceed constants31[46], the last position written.
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[2];
            row[constants31[0]] = (byte) constants31[2];
            row[constants31[2]] = (byte) constants31[2];
            row[constants31[13]] = (byte) constants31[2];
            row[constants31[45]] = (byte) constants31[13];
            row[constants31[18]] = (byte) constants31[13];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[2]] = row;
            // Identity row: each position receives the very pool entry that names it. As long as
            // those entries fit in a byte, reading position p returns p. The same holds for every
            // row below whose position and value indices match.
            row = new byte[constants31[2]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            t1[constants31[13]] = row;
            // Built the same way as the previous row, but as a separate array, so a later change
            // to one of these two slots' rows leaves the other untouched.
            row = new byte[constants31[2]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            t1[constants31[45]] = row;
            // Three-entry row shifted by three steps in the pool order, like the first row of this
            // table but one entry shorter. The same contents appear again for the slots
            // constants31[17] and constants31[139].
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[13];
            row[constants31[0]] = (byte) constants31[45];
            row[constants31[2]] = (byte) constants31[18];
            t1[constants31[18]] = row;
            // Another unfilled row of length constants31[0]. Together with the slots
            // constants31[0], constants31[9] and constants31[111], these are the first table's
            // early slots that get rows with no entries written.
            t1[constants31[44]] = new byte[constants31[0]];
            // Pair pattern: consecutive positions share a value, giving 13, 13, 45, 45, 18, 18
            // along the pool order. The slot constants31[49] receives an identical but separate
            // row later on.
            row = new byte[constants31[44]];
            row[constants31[1]] = (byte) constants31[13];
            row[constants31[0]] = (byte) constants31[13];
            row[constants31[2]] = (byte) constants31[45];
            row[constants31[13]] = (byte) constants31[45];
            row[constants31[45]] = (byte) constants31[18];
            row[constants31[18]] = (byte) constants31[18];
            t1[constants31[46]] = row;
            t1[constants31[9]] = new byte[constants31[0]];
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[13];
            row[constants31[0]] = (byte) constants31[45];
            row[constants31[2]] = (byte) constants31[18];
            t1[constants31[17]] = row;
            // Identity row of five entries, the longest identity row in the first table, so its
            // length constants31[18] must exceed constants31[45].
            row = new byte[constants31[18]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            row[constants31[13]] = (byte) constants31[13];
            row[constants31[45]] = (byte) constants31[45];
            t1[constants31[43]] = row;
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[13];
            row[constants31[0]] = (byte) constants31[45];
            row[constants31[2]] = (byte) constants31[18];
            t1[constants31[139]] = row;
            // Shifted by four steps in the pool order, so the three positions hold
            // constants31[45], constants31[18] and constants31[44], one step beyond the rows of
            // the slots constants31[18] and constants31[17].
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[45];
            row[constants31[0]] = (byte) constants31[18];
            row[constants31[2]] = (byte) constants31[44];
            t1[constants31[54]] = row;
            t1[constants31[111]] = new byte[constants31[0]];
            // Two-entry identity rows like this one and the next are written for the slots
            // constants31[140] and constants31[53]. Their length constants31[2] must exceed both
            // constants31[1] and constants31[0].
            row = new byte[constants31[2]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            t1[constants31[140]] = row;
            row = new byte[constants31[2]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            t1[constants31[53]] = row;
            row = new byte[constants31[44]];
            row[constants31[1]] = (byte) constants31[13];
            row[constants31[0]] = (byte) constants31[13];
            row[constants31[2]] = (byte) constants31[45];
            row[constants31[13]] = (byte) constants31[45];
            row[constants31[45]] = (byte) constants31[18];
            row[constants31[18]] = (byte) constants31[18];
            t1[constants31[49]] = row;
            // The first of a run of three-entry identity rows. With this one, ten slots of the
            // first table get this same shape as separate arrays, stopping at the slot
            // constants31[158].
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[148]] = row;
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[149]] = row;
            // Shifted by five steps in the pool order, storing constants31[18], constants31[44],
            // constants31[46] and constants31[9] at the first four positions. This is the largest
            // shift used in the first table.
            row = new byte[constants31[45]];
            row[constants31[1]] = (byte) constants31[18];
            row[constants31[0]] = (byte) constants31[44];
            row[constants31[2]] = (byte) constants31[46];
            row[constants31[13]] = (byte) constants31[9];
            t1[constants31[150]] = row;
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[52]] = row;
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[151]] = row;
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[128]] = row;
            // Same contents as the first row of this table, a four-entry row shifted by three,
            // stored again as a separate array under the slot constants31[152].
            row = new byte[constants31[45]];
            row[constants31[1]] = (byte) constants31[13];
            row[constants31[0]] = (byte) constants31[45];
            row[constants31[2]] = (byte) constants31[18];
            row[constants31[13]] = (byte) constants31[44];
            t1[constants31[152]] = row;
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[47]] = row;
            // Four-entry identity row, which sits between the three-entry and five-entry identity
            // rows in length.
            row = new byte[constants31[45]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            row[constants31[13]] = (byte) constants31[13];
            t1[constants31[153]] = row;
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[125]] = row;
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[154]] = row;
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[127]] = row;
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[155]] = row;
            // Four consecutive slots, then two more after the next row, receive unfilled rows of
            // length constants31[0]. Readers see zeros in them rather than null.
            t1[constants31[98]] = new byte[constants31[0]];
            t1[constants31[156]] = new byte[constants31[0]];
            t1[constants31[157]] = new byte[constants31[0]];
            t1[constants31[124]] = new byte[constants31[0]];
            row = new byte[constants31[13]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            row[constants31[2]] = (byte) constants31[2];
            t1[constants31[158]] = row;
            t1[constants31[159]] = new byte[constants31[0]];
            t1[constants31[160]] = new byte[constants31[0]];
            // Six-entry pair pattern starting from constants31[1]: 1, 1, 0, 0, 2, 2 in pool-index
            // terms. It is the same as the first six entries of the eight-entry rows that follow.
            row = new byte[constants31[44]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            t1[constants31[161]] = row;
            // Ten-entry pair pattern, the longest row in the file. Its length constants31[43] must
            // exceed constants31[17], the last position written. Each pair of positions repeats
            // one value, ending with constants31[45] twice.
            row = new byte[constants31[43]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            row[constants31[9]] = (byte) constants31[45];
            row[constants31[17]] = (byte) constants31[45];
            t1[constants31[162]] = row;
            // From here to the end of the first table, twelve slots get the eight-entry pair
            // pattern 1, 1, 0, 0, 2, 2, 13, 13 in pool-index terms. Each is a separate array of
            // length constants31[9].
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[163]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[63]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[164]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[165]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[166]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[167]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[168]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[169]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[170]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[51]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[171]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t1[constants31[172]] = row;
            // The last two slots of the first table get two-entry identity rows. The slot
            // constants31[174] here is also the length of the second and third tables, so only the
            // first table can store at that index.
            row = new byte[constants31[2]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            t1[constants31[173]] = row;
            row = new byte[constants31[2]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[0];
            t1[constants31[174]] = row;
            // The field is set only after every row is in place. Code reading firstTables once
            // initTables has returned sees the full table, and an exception earlier in the method
            // leaves the field's previous value untouched.
            firstTables = t1;
            // Sized by constants31[174], the index that was the last slot filled in the first
            // table. The largest slot written here, constants31[173], must stay below this length,
            // or the final store throws.
            byte[][] t2 = new byte[constants31[174]][];
            // Every slot of the second table except the last receives this same eight-entry pair
            // pattern, in the same slot order as the first table. A row changed in one slot
            // therefore has no effect on the others.
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[1]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[0]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[2]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[13]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[45]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[18]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[44]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[46]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[9]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[17]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[43]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[139]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[54]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[111]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[140]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[53]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            // Slots that held pair rows, identity rows or unfilled rows in the first table all
            // hold the eight-entry pair pattern here, so the two tables can disagree slot by slot.
            t2[constants31[49]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[148]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[149]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[150]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[52]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[151]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[128]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[152]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[47]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[153]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[125]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[154]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[127]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[155]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[98]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[156]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[157]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[124]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[158]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[159]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[160]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[161]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[162]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[163]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[63]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[164]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[165]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[166]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[167]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[168]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[169]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[170]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[51]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[171]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t2[constants31[172]] = row;
            // The final slot gets an unfilled row of length constants31[0], so its elements read
            // as zero. This is unlike the first table, where the same slot holds a two-entry
            // identity row.
            t2[constants31[173]] = new byte[constants31[0]];

            // Published only once complete, after firstTables. If an exception stopped the method
            // while building this table, firstTables would already be new while secondTables and
            // tableB stayed as before.
            secondTables = t2;
            // Same length rule as the second table: constants31[173], the last slot written, must
            // be below constants31[174].
            byte[][] t3 = new byte[constants31[174]][];
            // Reversed row: the five positions along the pool order receive constants31[18], [45],
            // [13], [2] and [0], the first six pool-order entries read backwards. Its length
            // constants31[18] must exceed constants31[45], the last position written.
            row = new byte[constants31[18]];
            row[constants31[1]] = (byte) constants31[18];
            row[constants31[0]] = (byte) constants31[45];
            row[constants31[2]] = (byte) constants31[13];
            row[constants31[13]] = (byte) constants31[2];
            row[constants31[45]] = (byte) constants31[0];
            t3[constants31[1]] = row;
            // Unfilled rows here use length constants31[1], not constants31[0] as in the other
            // tables. That pool entry is also the first row position, so these rows need not match
            // the other tables' unfilled rows in length.
            t3[constants31[0]] = new byte[constants31[1]];
            t3[constants31[2]] = new byte[constants31[1]];
            t3[constants31[13]] = new byte[constants31[1]];
            t3[constants31[45]] = new byte[constants31[1]];
            t3[constants31[18]] = new byte[constants31[1]];
            t3[constants31[44]] = new byte[constants31[1]];
            row = new byte[constants31[18]];
            row[constants31[1]] = (byte) constants31[18];
            row[constants31[0]] = (byte) constants31[45];
            row[constants31[2]] = (byte) constants31[13];
            row[constants31[13]] = (byte) constants31[2];
            row[constants31[45]] = (byte) constants31[0];
            // The reversed row is repeated, as separate arrays, for the slots constants31[46],
            // constants31[9], constants31[17] and constants31[139]. Together with the slot
            // constants31[1], five slots hold it.
            t3[constants31[46]] = row;
            row = new byte[constants31[18]];
            row[constants31[1]] = (byte) constants31[18];
            row[constants31[0]] = (byte) constants31[45];
            row[constants31[2]] = (byte) constants31[13];
            row[constants31[13]] = (byte) constants31[2];
            row[constants31[45]] = (byte) constants31[0];
            t3[constants31[9]] = row;
            row = new byte[constants31[18]];
            row[constants31[1]] = (byte) constants31[18];
            row[constants31[0]] = (byte) constants31[45];
            row[constants31[2]] = (byte) constants31[13];
            row[constants31[13]] = (byte) constants31[2];
            row[constants31[45]] = (byte) constants31[0];
            t3[constants31[17]] = row;
            // The slot constants31[43] gets an unfilled row even though its neighbours hold
            // reversed rows, so readers cannot assume a run of equal rows.
            t3[constants31[43]] = new byte[constants31[1]];
            row = new byte[constants31[18]];
            row[constants31[1]] = (byte) constants31[18];
            row[constants31[0]] = (byte) constants31[45];
            row[constants31[2]] = (byte) constants31[13];
            row[constants31[13]] = (byte) constants31[2];
            row[constants31[45]] = (byte) constants31[0];
            t3[constants31[139]] = row;
            // A long run of unfilled length-constants31[1] rows follows. It includes the slots
            // constants31[163] and constants31[63], which hold the eight-entry pair pattern in
            // both of the other tables.
            t3[constants31[54]] = new byte[constants31[1]];
            t3[constants31[111]] = new byte[constants31[1]];
            t3[constants31[140]] = new byte[constants31[1]];
            t3[constants31[53]] = new byte[constants31[1]];
            t3[constants31[49]] = new byte[constants31[1]];
            t3[constants31[148]] = new byte[constants31[1]];
            t3[constants31[149]] = new byte[constants31[1]];
            t3[constants31[150]] = new byte[constants31[1]];
            t3[constants31[52]] = new byte[constants31[1]];
            t3[constants31[151]] = new byte[constants31[1]];
            t3[constants31[128]] = new byte[constants31[1]];
            t3[constants31[152]] = new byte[constants31[1]];
            t3[constants31[47]] = new byte[constants31[1]];
            t3[constants31[153]] = new byte[constants31[1]];
            t3[constants31[125]] = new byte[constants31[1]];
            t3[constants31[154]] = new byte[constants31[1]];
            t3[constants31[127]] = new byte[constants31[1]];
            t3[constants31[155]] = new byte[constants31[1]];
            t3[constants31[98]] = new byte[constants31[1]];
            t3[constants31[156]] = new byte[constants31[1]];
            t3[constants31[157]] = new byte[constants31[1]];
            t3[constants31[124]] = new byte[constants31[1]];
            t3[constants31[158]] = new byte[constants31[1]];
            t3[constants31[159]] = new byte[constants31[1]];
            t3[constants31[160]] = new byte[constants31[1]];
            t3[constants31[161]] = new byte[constants31[1]];
            t3[constants31[162]] = new byte[constants31[1]];
            t3[constants31[163]] = new byte[constants31[1]];
            t3[constants31[63]] = new byte[constants31[1]];
            // From the slot constants31[164] through constants31[172], the third table matches the
            // second and the end of the first: ten separate rows with the eight-entry pair
            // pattern.
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t3[constants31[164]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t3[constants31[165]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t3[constants31[166]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t3[constants31[167]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t3[constants31[168]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t3[constants31[169]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t3[constants31[170]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t3[constants31[51]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t3[constants31[171]] = row;
            row = new byte[constants31[9]];
            row[constants31[1]] = (byte) constants31[1];
            row[constants31[0]] = (byte) constants31[1];
            row[constants31[2]] = (byte) constants31[0];
            row[constants31[13]] = (byte) constants31[0];
            row[constants31[45]] = (byte) constants31[2];
            row[constants31[18]] = (byte) constants31[2];
            row[constants31[44]] = (byte) constants31[13];
            row[constants31[46]] = (byte) constants31[13];
            t3[constants31[172]] = row;
            // As in the second table, the last slot gets a row of length constants31[0] with
            // nothing written. The slot constants31[174] is outside this table's length and is
            // never touched.
            t3[constants31[173]] = new byte[constants31[0]];
            // Published last. Once this line runs, all three table fields point at fully built
            // tables from this call, and effectList holds the SyncVector created at its start.
            tableB = t3;
        }
    }
