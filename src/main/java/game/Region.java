/*
 * Loads lookup tables of level records from a binary stream and keeps them in static hashtables
 * keyed by the decimal string of a short id. load clears the six layer tables and cellData, then
 * reads the sections in a fixed order: three layers sharing one count, a set of id-to-level pairs,
 * three more layers sharing a second count, and finally the cell arrays. Each layer entry is a
 * Region carrying a level and a table of sub-Regions that hold only a start and an end value.
 * initFields must run before load, because load uses the tables and the constants array it
 * creates.
 */
package game;

public final class Region {
   /**
    * Sub-records keyed by the decimal string of their short key; only top-level entries read from
    * the stream fill this.
    */
   public SyncHashtable subEntries;
   /**
    * Set only on top-level and id-table entries; sub-records leave it at the default 0.
    */
   public int level;
   /**
    * Both start and end are 0 from the constructor and are overwritten only for sub-records.
    */
   public int startY;
   public int endY;
   /**
    * The six layer tables are filled in order by load, with the first three sized by one count and
    * the last three by a second count.
    */
   public static SyncHashtable layerOne;
   public static SyncHashtable layerTwo;
   public static SyncHashtable layerThree;
   public static SyncHashtable layerFour;
   public static SyncHashtable layerFive;
   public static SyncHashtable layerSix;
   /**
    * Maps an id string to a Region that carries only a level. load does not clear this table, so
    * its keys accumulate across calls.
    */
   private static SyncHashtable lookupById;
   /**
    * Maps a key string to an int[6][] whose rows are read with their own lengths.
    */
   public static SyncHashtable cellData;
   private static int[] constants;

   static {
      Static.regClass(168);
      initFields();
   }

   /**
    * Starts with an empty sub-table and zero start and end values, because constants[0] is 0.
    */
   public Region() {
      this.subEntries = new SyncHashtable();
      this.startY = constants[0];
      this.endY = constants[0];
   }

   public static void initFields() {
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

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   // An entry's size counts its key and level as well; the rest are (key, startY, endY) triples.
   public static void load(ByteStream stream) {
      // Reads each section sequentially with no framing, so every count must match the data
      // exactly. Any exception, such as running out of data or a negative row length, ends loading
      // silently and leaves earlier tables filled and later ones empty.
      try {
         layerThree.clear();
         layerOne.clear();
         layerTwo.clear();
         layerSix.clear();
         layerFour.clear();
         layerFive.clear();
         cellData.clear();
         // One unsigned byte, from 0 to 255, serves as the entry count for each of the first three
         // layer passes.
         int count = stream.getDataIn().readUnsignedByte();
         int index = constants[0];
         short size;
         int key;
         short value;

         while(isLess(index, count)) {
            size = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region region = new Region();
            region.level = value;
            int subIndex = constants[0];

            // The loop reads triples while subIndex is below size minus 2. For example, size 8
            // gives subIndex 0 and 3, both below 6, so two triples are read; a size of 2 or less
            // reads none.
            while(isLess(subIndex, size - constants[1])) {
               value = stream.getDataIn().readShort();
               short subStartY = stream.getDataIn().readShort();
               short subEndY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = subStartY;
               sub.endY = subEndY;
               // A repeated sub key replaces the earlier sub-record, and the same holds for
               // repeated top-level keys in each layer.
               region.subEntries.put(String.valueOf(value), sub);
               subIndex += 3;
            }

            layerOne.put(String.valueOf(key), region);
            ++index;
         }

         index = constants[0];

         // The second layer reuses count without reading a new one.
         while(isLess(index, count)) {
            size = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region region = new Region();
            region.level = value;
            int subIndex = constants[0];

            while(isLess(subIndex, size - constants[1])) {
               value = stream.getDataIn().readShort();
               short subStartY = stream.getDataIn().readShort();
               short subEndY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = subStartY;
               sub.endY = subEndY;
               region.subEntries.put(String.valueOf(value), sub);
               subIndex += 3;
            }

            layerTwo.put(String.valueOf(key), region);
            ++index;
         }

         index = constants[0];

         // The third pass also reuses count and is followed directly by the id table.
         while(isLess(index, count)) {
            size = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region region = new Region();
            region.level = value;
            int subIndex = constants[0];

            while(isLess(subIndex, size - constants[1])) {
               value = stream.getDataIn().readShort();
               short subStartY = stream.getDataIn().readShort();
               short subEndY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = subStartY;
               sub.endY = subEndY;
               region.subEntries.put(String.valueOf(value), sub);
               subIndex += 3;
            }

            layerThree.put(String.valueOf(key), region);
            ++index;
         }

         // Pairs of id and level are read while index is below idCount, in steps of 2.
         int idCount = stream.getDataIn().readUnsignedByte();
         index = constants[0];

         while(isLess(index, idCount)) {
            short id = stream.getDataIn().readShort();
            short idLevel = stream.getDataIn().readShort();
            Region region = new Region();
            region.level = idLevel;
            lookupById.put(String.valueOf(id), region);
            // For example, idCount 6 reads pairs at index 0, 2 and 4, which is three pairs, and
            // idCount 5 also reads three.
            index += 2;
         }

         // A fresh unsigned byte count is shared by the fourth, fifth and sixth layer passes.
         int secondCount = stream.getDataIn().readUnsignedByte();
         index = constants[0];

         while(isLess(index, secondCount)) {
            size = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region region = new Region();
            region.level = value;
            int subIndex = constants[0];

            while(isLess(subIndex, size - constants[1])) {
               value = stream.getDataIn().readShort();
               short subStartY = stream.getDataIn().readShort();
               short subEndY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = subStartY;
               sub.endY = subEndY;
               region.subEntries.put(String.valueOf(value), sub);
               subIndex += 3;
            }

            layerFour.put(String.valueOf(key), region);
            ++index;
         }

         index = constants[0];

         // This is the fifth layer, read with the same entry layout and the same secondCount.
         while(isLess(index, secondCount)) {
            size = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region region = new Region();
            region.level = value;
            int subIndex = constants[0];

            while(isLess(subIndex, size - constants[1])) {
               value = stream.getDataIn().readShort();
               short subStartY = stream.getDataIn().readShort();
               short subEndY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = subStartY;
               sub.endY = subEndY;
               region.subEntries.put(String.valueOf(value), sub);
               subIndex += 3;
            }

            layerFive.put(String.valueOf(key), region);
            ++index;
         }

         index = constants[0];

         // This is the sixth and last layer pass before the cell data.
         while(isLess(index, secondCount)) {
            size = stream.getDataIn().readByte();
            key = stream.getDataIn().readShort();
            value = stream.getDataIn().readShort();
            Region region = new Region();
            region.level = value;
            int subIndex = constants[0];

            while(isLess(subIndex, size - constants[1])) {
               value = stream.getDataIn().readShort();
               short subStartY = stream.getDataIn().readShort();
               short subEndY = stream.getDataIn().readShort();
               Region sub = new Region();
               sub.startY = subStartY;
               sub.endY = subEndY;
               region.subEntries.put(String.valueOf(value), sub);
               subIndex += 3;
            }

            layerSix.put(String.valueOf(key), region);
            ++index;
         }

         // The number of cell entries is a signed byte, so a negative value reads no entries.
         size = stream.getDataIn().readByte();
         index = constants[0];

         while(isLess(index, size)) {
            key = stream.getDataIn().readShort();
            // Each key always gets exactly six rows, because constants[2] is 6.
            int[][] cells = new int[constants[2]][];
            int row = constants[0];

            while(isLess(row, constants[2])) {
               // The row length is a signed byte; a negative value makes the array allocation
               // throw, which ends load.
               byte length = stream.getDataIn().readByte();
               cells[row] = new int[length];
               int column = constants[0];

               while(isLess(column, length)) {
                  cells[row][column] = stream.getDataIn().readShort();
                  ++column;
               }

               ++row;
            }

            cellData.put(String.valueOf(key), cells);
            ++index;
         }
      } catch (Exception e) {
      }

   }

   /**
    * constants[0] is 0, the loop start and default coordinate; constants[1] is 2, the key and
    * level counted in an entry's size; constants[2] is 6, the number of rows per cell entry.
    */
   private static void initConstants() {
      constants = new int[3];
      constants[0] = 0;
      constants[1] = "  ".length();
      constants[2] = 6;
   }

   public static void clears() {
   }
}
