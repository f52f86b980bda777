/**
 * Loads six keyed tables of Region records, an id lookup table and a set of six-row integer grids
 * from one binary stream into static hashtables that the rest of the program reads by string key.
 * A Region acts both as a top entry, holding a level and a map of sub-entries, and as a sub-entry
 * holding a startY and endY pair. load clears every table before reading, so each call replaces
 * the previous contents. The static block creates the tables and the constants array before load
 * can run, and every key is the decimal string of a short id read from the stream.
 */
public final class Region {
   /**
    * Sub-entries keyed by the decimal string of their short id; a repeated id replaces the earlier
    * one.
    */
   public SyncHashtable subEntries = new SyncHashtable();
   public int startY;
   public int endY;
   /**
    * Maps an id string to a Region whose only data is level, filled from the id pairs in load.
    */
   private static SyncHashtable lookupById;
   private static int[] constants;
   /**
    * Maps a key string to int[6][]; the six rows may have different lengths.
    */
   public static SyncHashtable cellData;
   /**
    * For layer entries this is the short read right after the key; for lookup entries it is the
    * second short of the pair.
    */
   public int level;
   /**
    * layerOne to layerThree are read with one shared count; layerFour to layerSix share a second
    * count.
    */
   public static SyncHashtable layerOne;
   public static SyncHashtable layerTwo;
   public static SyncHashtable layerThree;
   public static SyncHashtable layerFour;
   public static SyncHashtable layerFive;
   public static SyncHashtable layerSix;

   static {
      Static.regClass(168);
      initFields();
   }

   public Region() {
      // Both bounds start at 0; only sub-entries built in load get real values.
      this.startY = constants[0];
      this.endY = constants[0];
   }

   public static void initFields() {
      // Constants come first because the constructor and load index into them.
      initConstants();
      layerOne = new SyncHashtable();
      layerTwo = new SyncHashtable();
      layerThree = new SyncHashtable();
      layerFour = new SyncHashtable();
      layerFive = new SyncHashtable();
      layerSix = new SyncHashtable();
      lookupById = new SyncHashtable();
      cellData = new SyncHashtable();
   }

   private static boolean isLess(int a, int b) {
      boolean res = a < b;
      return res;
   }

   /**
    * Reads must follow the stream layout exactly: three layers of count entries, id pairs, three
    * layers of layerCount entries, then the cell grids. Any exception ends loading, leaves the
    * tables filled only up to the failing record and is passed on to the caller.
    */
   public static void load(StreamPair stream) {
      try {
         // Clearing first means a reload never mixes old and new records, even when the new stream
         // holds fewer keys.
         layerThree.clear();
         layerOne.clear();
         layerTwo.clear();
         layerSix.clear();
         layerFour.clear();
         layerFive.clear();
         cellData.clear();
         lookupById.clear();
         // Unsigned byte, so 0 to 255, used as the record count for each of the first three
         // layers.
         int count = stream.getDataIn().readUnsignedByte();
         int i = constants[0];

         short header;
         int key;
         short value;
         while (isLess(i, count)) {
            // The header byte is signed; header - 2 bounds the shorts taken by sub-records after
            // the key and level.
            header = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region entry = new Region();
            entry.level = value;
            int j = constants[0];

            // Each pass reads id, startY and endY and adds 3 to j: a header of 8 gives j = 0 and
            // 3, so two sub-entries, while a header of 2 or less gives none.
            while (isLess(j, header - constants[1])) {
               // value is reused for the sub id; the level was already copied into entry.level.
               value = stream.getDataIn().readShort();
               short startY = stream.getDataIn().readShort();
               short endY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = startY;
               sub.endY = endY;
               entry.subEntries.put(String.valueOf(value), sub);
               j += 3;
            }

            // A repeated key replaces the earlier entry in the layer.
            layerOne.put(String.valueOf(key), entry);
            ++i;
         }

         i = constants[0];

         // Same record layout and count as the first layer, stored in layerTwo.
         while (isLess(i, count)) {
            header = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region entry = new Region();
            entry.level = value;
            int j = constants[0];

            while (isLess(j, header - constants[1])) {
               value = stream.getDataIn().readShort();
               short startY = stream.getDataIn().readShort();
               short endY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = startY;
               sub.endY = endY;
               entry.subEntries.put(String.valueOf(value), sub);
               j += 3;
            }

            layerTwo.put(String.valueOf(key), entry);
            ++i;
         }

         i = constants[0];

         // Third pass with the same count, stored in layerThree.
         while (isLess(i, count)) {
            header = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region entry = new Region();
            entry.level = value;
            int j = constants[0];

            while (isLess(j, header - constants[1])) {
               value = stream.getDataIn().readShort();
               short startY = stream.getDataIn().readShort();
               short endY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = startY;
               sub.endY = endY;
               entry.subEntries.put(String.valueOf(value), sub);
               j += 3;
            }

            layerThree.put(String.valueOf(key), entry);
            ++i;
         }

         // Second count byte, for the id pairs.
         int lookupCount = stream.getDataIn().readUnsignedByte();

         // i advances by two per pair read, so a count of 6 reads three pairs and a count of 5
         // also reads three.
         for(i = constants[0]; isLess(i, lookupCount); i += 2) {
            // The first short becomes the key and the second the level.
            header = stream.getDataIn().readShort();
            key = stream.getDataIn().readShort();
            Region entry = new Region();
            entry.level = key;
            lookupById.put(String.valueOf(header), entry);
         }

         // Third count byte, shared by layerFour, layerFive and layerSix.
         int layerCount = stream.getDataIn().readUnsignedByte();
         i = constants[0];

         // Same record layout as the first three layers.
         while (isLess(i, layerCount)) {
            header = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region entry = new Region();
            entry.level = value;
            int j = constants[0];

            while (isLess(j, header - constants[1])) {
               value = stream.getDataIn().readShort();
               short startY = stream.getDataIn().readShort();
               short endY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = startY;
               sub.endY = endY;
               entry.subEntries.put(String.valueOf(value), sub);
               j += 3;
            }

            layerFour.put(String.valueOf(key), entry);
            ++i;
         }

         i = constants[0];

         while (isLess(i, layerCount)) {
            header = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region entry = new Region();
            entry.level = value;
            int j = constants[0];

            while (isLess(j, header - constants[1])) {
               value = stream.getDataIn().readShort();
               short startY = stream.getDataIn().readShort();
               short endY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = startY;
               sub.endY = endY;
               entry.subEntries.put(String.valueOf(value), sub);
               j += 3;
            }

            layerFive.put(String.valueOf(key), entry);
            ++i;
         }

         i = constants[0];

         while (isLess(i, layerCount)) {
            header = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region entry = new Region();
            entry.level = value;
            int j = constants[0];

            while (isLess(j, header - constants[1])) {
               value = stream.getDataIn().readShort();
               short startY = stream.getDataIn().readShort();
               short endY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = startY;
               sub.endY = endY;
               entry.subEntries.put(String.valueOf(value), sub);
               j += 3;
            }

            layerSix.put(String.valueOf(key), entry);
            ++i;
         }

         // Fourth count byte: the number of cell grids.
         int cellCount = stream.getDataIn().readUnsignedByte();

         for(i = constants[0]; isLess(i, cellCount); ++i) {
            key = stream.getDataIn().readShort();
            // Each grid has exactly six rows, each a length byte followed by that many shorts.
            int[][] cells = new int[constants[2]][];

            for(int row = constants[0]; isLess(row, constants[2]); ++row) {
               // Signed byte, so lengths run 0 to 127; a negative length makes the allocation
               // throw, and the catch below wraps that.
               byte rowLength = stream.getDataIn().readByte();
               cells[row] = new int[rowLength];

               for(int k = constants[0]; isLess(k, rowLength); ++k) {
                  // Each short is widened to int with its sign kept.
                  cells[row][k] = stream.getDataIn().readShort();
               }
            }

            cellData.put(String.valueOf(key), cells);
         }
      } catch (Exception ex) {
         // incomplete data is reported to the caller
         throw new IllegalStateException("part tables incomplete", ex);
      }

   }

   private static void initConstants() {
      // Index 0 holds 0, the start of every loop; index 1 holds 2, taken off each header; index 2
      // holds 6, the rows per grid.
      constants = new int[3];
      constants[0] = 1 ^ 1;
      constants[1] = 2;
      constants[2] = 6;
   }

   public static void clears() {
   }
}
