/*
 * Loads map tile tables from a byte stream into shared static hashtables, each keyed by the
 * decimal string of a short read from the stream. `load` clears the tables and then reads fixed
 * sections in a set order. The first three tile sections share one count and the next three share
 * another. Zone entries come between these two groups, and collision grids come last. The tile
 * sections build a `MapData` per entry with a `value` and a `children` table of positioned
 * sub-entries. Zone entries carry only a value, and collision maps are stored as six-row `int`
 * grids. Object construction and `load` both read the `constants` array, so `initConstants` must
 * have run first; the static initializer takes care of that.
 */
package game2;

public final class MapData {
    /**
     * Sub-entries of a tile, keyed by the decimal string of each child's id short. Each child uses
     * only its `x` and `y`.
     */
    public SyncHashtable children;
    public int x;
    public int y;
    /**
     * For tile entries this is the short read right after the key. For zone entries it is the
     * second short of the pair.
     */
    public int value;
    /**
     * Filled only by `load` and keyed by the first short of each zone pair. It is private, unlike
     * the other tables.
     */
    private static SyncHashtable zoneTiles;
    public static SyncHashtable npcTiles;
    public static SyncHashtable wallTiles;
    public static SyncHashtable effectTiles;
    public static SyncHashtable objectTiles;
    public static SyncHashtable groundTiles;
    public static SyncHashtable itemTiles;
    /**
     * Holds `int[][]` grids rather than `MapData` objects, keyed like the other tables.
     */
    public static SyncHashtable collisionMaps;
    /**
     * `initConstants` evaluates these to 0, 2 and 6. The 0 starts every counter, the 2 is
     * subtracted from each entry's length byte, and the 6 is the number of rows per collision
     * grid.
     */
    private static int[] constants;
    
    public MapData() {
        this.children = new SyncHashtable();
        // `x` and `y` start at `constants[0]`, which is 0, and `value` keeps Java's default of 0.
        // Children read by `load` overwrite `x` and `y`; tiles keep them at 0.
        this.x = MapData.constants[0];
        this.y = MapData.constants[0];
    }
    
    static {
        Static.regClass(168);
        // Runs once at class load. Calling `initStatics` again later swaps in new empty tables,
        // and any reference held to an old table keeps the old contents.
        initStatics();
    }
    
    public static void initStatics() {
        // Constants are set before any table exists, because the constructor and `load` both index
        // into them.
        initConstants();
        MapData.npcTiles = new SyncHashtable();
        MapData.wallTiles = new SyncHashtable();
        MapData.effectTiles = new SyncHashtable();
        MapData.objectTiles = new SyncHashtable();
        MapData.groundTiles = new SyncHashtable();
        MapData.itemTiles = new SyncHashtable();
        MapData.zoneTiles = new SyncHashtable();
        MapData.collisionMaps = new SyncHashtable();
    }
    
    // Reads all tile tables from the stream; a read error stops loading and leaves the tables as far as they got.
    public static void load(final ByteStream input) {
        try {
            // Emptying these tables first means entries from an earlier load cannot survive next
            // to the new ones in them.
            MapData.effectTiles.clear();
            MapData.npcTiles.clear();
            MapData.wallTiles.clear();
            MapData.itemTiles.clear();
            MapData.objectTiles.clear();
            MapData.groundTiles.clear();
            MapData.collisionMaps.clear();
            // Read unsigned, so the value is 0 to 255. This single count bounds the npc, wall and
            // effect sections alike.
            final int count = input.getDataInput().readUnsignedByte();
            int npcIndex = MapData.constants[0];
            short length;
            int key;
            short value;
            while (lessThan(npcIndex, count)) {
                // Each entry is a signed length byte, a key short and a value short, followed by
                // child triples of three shorts each.
                length = input.getDataInput().readByte();
                key = input.getDataInput().readShort();
                value = input.getDataInput().readShort();
                final MapData tile = new MapData();
                tile.value = value;
                int childIndex = MapData.constants[0];
                // `childIndex` steps by 3 while it is below length minus 2, so the child count is
                // ceil((L-2)/3). Length 8 visits 0 and 3, giving two children, and length 5 gives
                // one. A length of 2 or less, including any byte above 127 read as negative, gives
                // none.
                while (lessThan(childIndex, length - MapData.constants[1])) {
                    value = input.getDataInput().readShort();
                    final short x = input.getDataInput().readShort();
                    final short y = input.getDataInput().readShort();
                    final MapData child = new MapData();
                    child.x = x;
                    child.y = y;
                    // Keyed by the child's id as text: id 12 becomes "12", with its `x` and `y`
                    // stored on the child.
                    tile.children.put(String.valueOf(value), child);
                    "".length();
                    childIndex += 3;
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                }
                // The tile is stored only after all its children are read, so an exception partway
                // through leaves this entry out.
                MapData.npcTiles.put(String.valueOf(key), tile);
                "".length();
                npcIndex++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            int wallIndex = MapData.constants[0];
            // Same entry layout and the same `count` as the npc section. The stream must hold the
            // wall entries right after the npc entries.
            while (lessThan(wallIndex, count)) {
                length = input.getDataInput().readByte();
                key = input.getDataInput().readShort();
                value = input.getDataInput().readShort();
                final MapData tile = new MapData();
                tile.value = value;
                int childIndex = MapData.constants[0];
                while (lessThan(childIndex, length - MapData.constants[1])) {
                    value = input.getDataInput().readShort();
                    final short x = input.getDataInput().readShort();
                    final short y = input.getDataInput().readShort();
                    final MapData child = new MapData();
                    child.x = x;
                    child.y = y;
                    tile.children.put(String.valueOf(value), child);
                    "".length();
                    childIndex += 3;
                    "".length();
                    if (((0xf2 ^ 0xaf ^ (0xb8 ^ 0xb0)) & (0x8c ^ 0xc7 ^ (0xba ^ 0xa4) ^ -" ".length())) != 0) {
                        return;
                    }
                }
                MapData.wallTiles.put(String.valueOf(key), tile);
                "".length();
                wallIndex++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            int effectIndex = MapData.constants[0];
            // Effect entries follow the walls, again exactly `count` of them, with the same
            // layout.
            while (lessThan(effectIndex, count)) {
                length = input.getDataInput().readByte();
                key = input.getDataInput().readShort();
                value = input.getDataInput().readShort();
                final MapData tile = new MapData();
                tile.value = value;
                int childIndex = MapData.constants[0];
                while (lessThan(childIndex, length - MapData.constants[1])) {
                    value = input.getDataInput().readShort();
                    final short x = input.getDataInput().readShort();
                    final short y = input.getDataInput().readShort();
                    final MapData child = new MapData();
                    child.x = x;
                    child.y = y;
                    tile.children.put(String.valueOf(value), child);
                    "".length();
                    childIndex += 3;
                    "".length();
                    if ((41 + 16 - -3 + 86 ^ 36 + 25 - 38 + 127) < ((129 + 42 - 34 + 102 ^ 48 + 86 - 107 + 159)
                            & (0xd9 ^ 0x88 ^ (0xc1 ^ 0xc5) ^ -" ".length()))) {
                        return;
                    }
                }
                MapData.effectTiles.put(String.valueOf(key), tile);
                "".length();
                effectIndex++;
                "".length();
                if ("  ".length() == " ".length()) {
                    return;
                }
            }
            // Zone entries have their own unsigned count byte.
            final int zoneCount = input.getDataInput().readUnsignedByte();
            int zoneIndex = MapData.constants[0];
            // `zoneIndex` advances by 2, so ceil(`zoneCount`/2) pairs are read. A `zoneCount` of 6
            // visits 0, 2 and 4, and a count of 5 visits the same three indexes.
            while (lessThan(zoneIndex, zoneCount)) {
                // Each zone pair is two shorts. The first, held in `length`, becomes the table key
                // and the second becomes `value`; zones have no children.
                length = input.getDataInput().readShort();
                key = input.getDataInput().readShort();
                final MapData tile = new MapData();
                tile.value = key;
                MapData.zoneTiles.put(String.valueOf(length), tile);
                "".length();
                zoneIndex += 2;
                "".length();
                if (((0x99 ^ 0x8c) & ~(0xae ^ 0xbb)) == (0x7e ^ 0x7a)) {
                    return;
                }
            }
            // A second unsigned count, shared by the object, ground and item sections.
            final int tileCount = input.getDataInput().readUnsignedByte();
            int objectIndex = MapData.constants[0];
            while (lessThan(objectIndex, tileCount)) {
                length = input.getDataInput().readByte();
                key = input.getDataInput().readShort();
                value = input.getDataInput().readShort();
                final MapData tile = new MapData();
                tile.value = value;
                int childIndex = MapData.constants[0];
                while (lessThan(childIndex, length - MapData.constants[1])) {
                    value = input.getDataInput().readShort();
                    final short x = input.getDataInput().readShort();
                    final short y = input.getDataInput().readShort();
                    final MapData child = new MapData();
                    child.x = x;
                    child.y = y;
                    tile.children.put(String.valueOf(value), child);
                    "".length();
                    childIndex += 3;
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                MapData.objectTiles.put(String.valueOf(key), tile);
                "".length();
                objectIndex++;
                "".length();
                if (null != null) {
                    return;
                }
            }
            int groundIndex = MapData.constants[0];
            // Ground entries follow the objects, using `tileCount` and the usual entry layout.
            while (lessThan(groundIndex, tileCount)) {
                length = input.getDataInput().readByte();
                key = input.getDataInput().readShort();
                value = input.getDataInput().readShort();
                final MapData tile = new MapData();
                tile.value = value;
                int childIndex = MapData.constants[0];
                while (lessThan(childIndex, length - MapData.constants[1])) {
                    value = input.getDataInput().readShort();
                    final short x = input.getDataInput().readShort();
                    final short y = input.getDataInput().readShort();
                    final MapData child = new MapData();
                    child.x = x;
                    child.y = y;
                    tile.children.put(String.valueOf(value), child);
                    "".length();
                    childIndex += 3;
                    "".length();
                    if (((0x5c ^ 0x32 ^ (0xa7 ^ 0x8b)) & (0x40 ^ 0x22 ^ (0x1c ^ 0x3c) ^ -" ".length())) != 0) {
                        return;
                    }
                }
                MapData.groundTiles.put(String.valueOf(key), tile);
                "".length();
                groundIndex++;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
            int itemIndex = MapData.constants[0];
            // Item entries come last of the tile sections, again `tileCount` of them.
            while (lessThan(itemIndex, tileCount)) {
                length = input.getDataInput().readByte();
                key = input.getDataInput().readShort();
                value = input.getDataInput().readShort();
                final MapData tile = new MapData();
                tile.value = value;
                int childIndex = MapData.constants[0];
                while (lessThan(childIndex, length - MapData.constants[1])) {
                    value = input.getDataInput().readShort();
                    final short x = input.getDataInput().readShort();
                    final short y = input.getDataInput().readShort();
                    final MapData child = new MapData();
                    child.x = x;
                    child.y = y;
                    tile.children.put(String.valueOf(value), child);
                    "".length();
                    childIndex += 3;
                    "".length();
                    if ((0x4e ^ 0x7e ^ (0x46 ^ 0x72)) < 0) {
                        return;
                    }
                }
                MapData.itemTiles.put(String.valueOf(key), tile);
                "".length();
                itemIndex++;
                "".length();
                if (" ".length() > (0xa7 ^ 0xa3)) {
                    return;
                }
            }
            // The number of collision grids, read as a signed byte, so values above 127 turn
            // negative and no grids are read.
            length = input.getDataInput().readByte();
            int mapIndex = MapData.constants[0];
            while (lessThan(mapIndex, length)) {
                key = input.getDataInput().readShort();
                // Every grid has exactly six rows. Each row has its own length byte, so rows may
                // differ in width.
                final int[][] rows = new int[MapData.constants[2]][];
                int row = MapData.constants[0];
                while (lessThan(row, MapData.constants[2])) {
                    final byte rowLength = input.getDataInput().readByte();
                    // A negative row length makes the array allocation throw
                    // `NegativeArraySizeException`. The catch below absorbs it, ending the load
                    // without storing this grid.
                    rows[row] = new int[rowLength];
                    int column = MapData.constants[0];
                    while (lessThan(column, rowLength)) {
                        // Each cell is a short, sign-extended to `int`.
                        rows[row][column] = input.getDataInput().readShort();
                        column++;
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                    }
                    row++;
                    "".length();
                    if (((51 + 148 - 123 + 99 ^ 0 + 61 - -16 + 83)
                            & (109 + 60 - 14 + 16 ^ 96 + 143 - 186 + 111 ^ -" ".length())) != 0) {
                        return;
                    }
                }
                // A grid is stored only after all six rows are complete.
                MapData.collisionMaps.put(String.valueOf(key), rows);
                "".length();
                mapIndex++;
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
            return;
        }
        catch (Exception ex) {
            "".length();
            return;
        }
    }
    
    private static void initConstants() {
        MapData.constants = new int[3];
        MapData.constants[0] = (0xc5 ^ 0x9d) & ~(0xea ^ 0xb2);
        MapData.constants[1] = "  ".length();
        MapData.constants[2] = "   ".length() ^ (0xe ^ 0xb);
    }
    
    /**
     * A plain strict comparison, used as the loop test throughout `load`.
     */
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    public static void clears() {
    }
}
