/*
 * Reads tile map tables from a binary stream into static tables shared by every caller. load first
 * empties the tables, then fills six layer tables, an id table and a collision table, all in one
 * fixed order from a single DataBuffer. One MapData class serves two roles: a top-level entry
 * carries a tileId and its own subTiles table, while a sub-tile entry carries only sourceX and
 * sourceY. Keys in every table are the decimal string of a short id read from the stream, so id -3
 * is stored under "-3". The static initializer runs initFields, which must happen before load
 * because load calls clear on tables it does not create.
 */
package game4;

public final class MapData {
    /**
     * Each layerN table maps an id string to a top-level MapData; layers 1 to 3 are read with one
     * shared count and layers 4 to 6 with a second count.
     */
    public static SyncHashtable layer5;
    public static SyncHashtable layer2;
    public static SyncHashtable layer1;
    /**
     * Set only on sub-tile entries; on top-level entries it keeps the constructor's value of 0, as
     * does sourceX.
     */
    public int sourceY;
    public static SyncHashtable layer6;
    public int sourceX;
    /**
     * Maps an id string to a MapData whose only set field is tileId; load adds to it but, unlike
     * the other tables, never clears it.
     */
    private static SyncHashtable lookupById;
    public int tileId;
    /**
     * Keyed by sub-tile id string; stays empty on sub-tile entries and on top-level entries whose
     * count byte is 2 or less.
     */
    public SyncHashtable subTiles;
    /**
     * Holds 0, 2 and 6: the start value of every counter, the header shorts taken off a layer
     * entry's count, and the number of short lists in each collision entry.
     */
    private static int[] constants;
    public static SyncHashtable layer4;
    public static SyncHashtable layer3;
    /**
     * Maps an id string to an int[6][] whose row lengths come from the stream.
     */
    public static SyncHashtable collisions;
    static {
        Static.regClass(168);
        // Runs once when the class is loaded, so the tables exist before any call to load.
        initFields();
    }
    
    /**
     * Both source coordinates start at 0 from constants[0]; load then sets either tileId or the
     * source pair, depending on the role of the entry.
     */
    public MapData() {
        super();
        this.subTiles = new SyncHashtable();
        this.sourceX = MapData.constants[0];
        this.sourceY = MapData.constants[0];
    }
    
    public static void clears() {
    }
    
    /**
     * Builds constants first, since the constructor and load index into it, then replaces every
     * table with a new empty one, which drops anything loaded so far.
     */
    @SuppressWarnings("rawtypes")
	public static void initFields() {
        initConstants();
        MapData.layer1 = new SyncHashtable();
        MapData.layer2 = new SyncHashtable();
        MapData.layer3 = new SyncHashtable();
        MapData.layer4 = new SyncHashtable();
        MapData.layer5 = new SyncHashtable();
        MapData.layer6 = new SyncHashtable();
        MapData.lookupById = new SyncHashtable();
        MapData.collisions = new SyncHashtable();
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * The stream has no section lengths, so each section must appear in exactly the order read
     * below; any exception thrown while reading is caught at the end, so load returns normally and
     * the tables keep whatever was stored before the failure.
     */
    @SuppressWarnings("rawtypes")
	public static void load(final DataBuffer dataBuffer) {
        try {
            int n = 0 & ~(0xdf ^ 0x9b);
            // Seven tables are emptied so a second load replaces rather than merges; lookupById is
            // not among them.
            MapData.layer3.clear();
            MapData.layer1.clear();
            MapData.layer2.clear();
            MapData.layer6.clear();
            MapData.layer4.clear();
            MapData.layer5.clear();
            MapData.collisions.clear();
            // the first three layers share one entry count
            final int unsignedByte = dataBuffer.getDataInput().readUnsignedByte();
            n = MapData.constants[0x74 ^ 0x75 ^ (0x1B ^ 0x1A)];
            while (lessThan(n, unsignedByte)) {
                // Each layer entry is a signed count byte, the short key, the short tileId, then
                // the sub-tile triples.
                final byte b = dataBuffer.getDataInput().readByte();
                final short short1 = dataBuffer.getDataInput().readShort();
                final short short2 = dataBuffer.getDataInput().readShort();
                final MapData mapData = new MapData();
                mapData.tileId = short2;
                // Worked example: a count byte of 8 gives a limit of 8 - 2 = 6, so n2 takes 0 and
                // 3 and two triples are read; a count of 2 or less, including any negative byte,
                // reads none.
                int n2 = MapData.constants[0];
                // the count byte counts shorts; each sub tile takes three
                while (lessThan(n2, b - MapData.constants[1])) {
                    final short short3 = dataBuffer.getDataInput().readShort();
                    final short short4 = dataBuffer.getDataInput().readShort();
                    final short short5 = dataBuffer.getDataInput().readShort();
                    final MapData mapData2 = new MapData();
                    mapData2.sourceX = short4;
                    mapData2.sourceY = short5;
                    // A triple is sub-tile key, sourceX, sourceY, and the sub-tile goes into this
                    // entry's own table rather than a static one.
                    mapData.subTiles.put(String.valueOf(short3), mapData2);
                    "".length();
                    n2 += 3;
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                }
                // The entry is stored only after all of its triples are read.
                MapData.layer1.put(String.valueOf(short1), mapData);
                "".length();
                ++n;
                "".length();
                if (null != null) {
                    return;
                }
            }
            // Layer 2 loops over the same count read before layer 1, so the stream carries no
            // separate count for it; layer 3 below does the same.
            int n3 = MapData.constants[0];
            while (lessThan(n3, unsignedByte)) {
                final byte b2 = dataBuffer.getDataInput().readByte();
                final short short6 = dataBuffer.getDataInput().readShort();
                final short short7 = dataBuffer.getDataInput().readShort();
                final MapData mapData3 = new MapData();
                mapData3.tileId = short7;
                int n4 = MapData.constants[0];
                while (lessThan(n4, b2 - MapData.constants[1])) {
                    final short short8 = dataBuffer.getDataInput().readShort();
                    final short short9 = dataBuffer.getDataInput().readShort();
                    final short short10 = dataBuffer.getDataInput().readShort();
                    final MapData mapData4 = new MapData();
                    mapData4.sourceX = short9;
                    mapData4.sourceY = short10;
                    mapData3.subTiles.put(String.valueOf(short8), mapData4);
                    "".length();
                    n4 += 3;
                    "".length();
                    if (((0xF2 ^ 0xAF ^ (0xB8 ^ 0xB0)) & (0x8C ^ 0xC7 ^ (0xBA ^ 0xA4) ^ -" ".length())) != 0x0) {
                        return;
                    }
                }
                MapData.layer2.put(String.valueOf(short6), mapData3);
                "".length();
                ++n3;
                "".length();
                if (null != null) {
                    return;
                }
            }
            // Same record layout as layer 1; a change to the layout has to be made in all six
            // layer blocks.
            int n5 = MapData.constants[0];
            while (lessThan(n5, unsignedByte)) {
                final byte b3 = dataBuffer.getDataInput().readByte();
                final short short11 = dataBuffer.getDataInput().readShort();
                final short short12 = dataBuffer.getDataInput().readShort();
                final MapData mapData5 = new MapData();
                mapData5.tileId = short12;
                int n6 = MapData.constants[0];
                while (lessThan(n6, b3 - MapData.constants[1])) {
                    final short short13 = dataBuffer.getDataInput().readShort();
                    final short short14 = dataBuffer.getDataInput().readShort();
                    final short short15 = dataBuffer.getDataInput().readShort();
                    final MapData mapData6 = new MapData();
                    mapData6.sourceX = short14;
                    mapData6.sourceY = short15;
                    mapData5.subTiles.put(String.valueOf(short13), mapData6);
                    "".length();
                    n6 += 3;
                    "".length();
                    if ((41 + 16 - -3 + 86 ^ 36 + 25 - 38 + 127) < ((129 + 42 - 34 + 102 ^ 48 + 86 - 107 + 159) & (0xD9 ^ 0x88 ^ (0xC1 ^ 0xC5) ^ -" ".length()))) {
                        return;
                    }
                }
                MapData.layer3.put(String.valueOf(short11), mapData5);
                "".length();
                ++n5;
                "".length();
                if ("  ".length() == " ".length()) {
                    return;
                }
            }
            // The id table has its own unsigned count, 0 to 255.
            final int unsignedByte2 = dataBuffer.getDataInput().readUnsignedByte();
            n = MapData.constants[0];
            // The counter steps by two per (key, tileId) pair, so the count is in shorts: a count
            // of 6 reads three pairs, and an odd count of 5 also reads three.
            while (lessThan(n, unsignedByte2)) {
                final short short16 = dataBuffer.getDataInput().readShort();
                final short short17 = dataBuffer.getDataInput().readShort();
                final MapData mapData7 = new MapData();
                mapData7.tileId = short17;
                MapData.lookupById.put(String.valueOf(short16), mapData7);
                "".length();
                n += " ".length() + " ".length();
                "".length();
                if (((0x99 ^ 0x8C) & ~(0xAE ^ 0xBB)) == (0x7E ^ 0x7A)) {
                    return;
                }
            }
            // the next three layers share one entry count
            final int unsignedByte3 = dataBuffer.getDataInput().readUnsignedByte();
            n = MapData.constants[0];
            while (lessThan(n, unsignedByte3)) {
                // Layers 4, 5 and 6 all loop over this second count, each with the same record
                // layout as layer 1.
                final byte b4 = dataBuffer.getDataInput().readByte();
                final short short18 = dataBuffer.getDataInput().readShort();
                final short short19 = dataBuffer.getDataInput().readShort();
                final MapData mapData8 = new MapData();
                mapData8.tileId = short19;
                int n7 = MapData.constants[0];
                while (lessThan(n7, b4 - MapData.constants[1])) {
                    final short short20 = dataBuffer.getDataInput().readShort();
                    final short short21 = dataBuffer.getDataInput().readShort();
                    final short short22 = dataBuffer.getDataInput().readShort();
                    final MapData mapData9 = new MapData();
                    mapData9.sourceX = short21;
                    mapData9.sourceY = short22;
                    mapData8.subTiles.put(String.valueOf(short20), mapData9);
                    "".length();
                    n7 += 3;
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                MapData.layer4.put(String.valueOf(short18), mapData8);
                "".length();
                ++n;
                "".length();
                if (null != null) {
                    return;
                }
            }
            int n8 = MapData.constants[0];
            // Reads layer 5 straight after layer 4 with no count of its own.
            while (lessThan(n8, unsignedByte3)) {
                final byte b5 = dataBuffer.getDataInput().readByte();
                final short short23 = dataBuffer.getDataInput().readShort();
                final short short24 = dataBuffer.getDataInput().readShort();
                final MapData mapData10 = new MapData();
                mapData10.tileId = short24;
                int n9 = MapData.constants[0];
                while (lessThan(n9, b5 - MapData.constants[1])) {
                    final short short25 = dataBuffer.getDataInput().readShort();
                    final short short26 = dataBuffer.getDataInput().readShort();
                    final short short27 = dataBuffer.getDataInput().readShort();
                    final MapData mapData11 = new MapData();
                    mapData11.sourceX = short26;
                    mapData11.sourceY = short27;
                    mapData10.subTiles.put(String.valueOf(short25), mapData11);
                    "".length();
                    n9 += 3;
                    "".length();
                    if (((0x5C ^ 0x32 ^ (0xA7 ^ 0x8B)) & (0x40 ^ 0x22 ^ (0x1C ^ 0x3C) ^ -" ".length())) != 0x0) {
                        return;
                    }
                }
                MapData.layer5.put(String.valueOf(short23), mapData10);
                "".length();
                ++n8;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            }
            int n10 = MapData.constants[0];
            while (lessThan(n10, unsignedByte3)) {
                final byte b6 = dataBuffer.getDataInput().readByte();
                final short short28 = dataBuffer.getDataInput().readShort();
                final short short29 = dataBuffer.getDataInput().readShort();
                final MapData mapData12 = new MapData();
                mapData12.tileId = short29;
                int n11 = MapData.constants[0];
                while (lessThan(n11, b6 - MapData.constants[1])) {
                    final short short30 = dataBuffer.getDataInput().readShort();
                    final short short31 = dataBuffer.getDataInput().readShort();
                    final short short32 = dataBuffer.getDataInput().readShort();
                    final MapData mapData13 = new MapData();
                    mapData13.sourceX = short31;
                    mapData13.sourceY = short32;
                    mapData12.subTiles.put(String.valueOf(short30), mapData13);
                    "".length();
                    n11 += " ".length() + " ".length() + " ".length();
                    "".length();
                    if ((0x4E ^ 0x7E ^ (0x46 ^ 0x72)) < 0) {
                        return;
                    }
                }
                // layer6 is the last layer table; the collision section follows directly in the
                // stream.
                MapData.layer6.put(String.valueOf(short28), mapData12);
                "".length();
                ++n10;
                "".length();
                if (" ".length() > (0xA7 ^ 0xA3)) {
                    return;
                }
            }
            // Read with readByte, so the count is signed: a byte above 127 arrives negative and no
            // collision entries are read.
            final byte b8 = dataBuffer.getDataInput().readByte();
            int n12 = MapData.constants[0];
            while (lessThan(n12, b8)) {
                final short short33 = dataBuffer.getDataInput().readShort();
                // each collision entry holds a fixed number of short lists
                final int[][] array = new int[MapData.constants[2]][];
                int n13 = MapData.constants[0];
                while (lessThan(n13, MapData.constants[2])) {
                    // Each of the six rows starts with its own signed length byte followed by that
                    // many shorts; a length of 0 gives an empty row, and a negative length throws,
                    // which ends the load through the catch below.
                    final byte b7 = dataBuffer.getDataInput().readByte();
                    array[n13] = new int[b7];
                    int n14 = MapData.constants[0];
                    while (lessThan(n14, b7)) {
                        final short short34 = dataBuffer.getDataInput().readShort();
                        array[n13][n14] = short34;
                        ++n14;
                        "".length();
                        if (-"   ".length() >= 0) {
                            return;
                        }
                    }
                    ++n13;
                    "".length();
                    if (((51 + 148 - 123 + 99 ^ 0 + 61 - -16 + 83) & (109 + 60 - 14 + 16 ^ 96 + 143 - 186 + 111 ^ -" ".length())) != 0x0) {
                        return;
                    }
                }
                // The full int[6][] is stored under the entry's key only after all six rows are
                // read.
                MapData.collisions.put(String.valueOf(short33), array);
                "".length();
                ++n12;
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
        }
        catch (Exception ex) {
            "".length();
        }
    }
    
    /**
     * Sizes the table to three entries; the constructor reads constants[0], so this must run
     * before any MapData is built.
     */
    private static void initConstants() {
        (MapData.constants = new int[0x80 ^ 0x83])[0] = (0xC5 ^ 0x9D) & ~(0xEA ^ 0xB2);
        MapData.constants[1] = " ".length() + " ".length();
        MapData.constants[2] = 6;
    }
}
