package game3;

/** Represents a region of the map. */
public final class MapRegion {
    /**
     * Holds three values set by initConstants: index 0 is 0, index 1 is 2, and index 2 is the tile
     * group count. Every loop start and bound in this class reads from it.
     */
    private static int[] constants; // Constants used by the class

    /**
     * Keys are tile IDs in decimal string form, as built by String.valueOf, so lookups must use
     * the same form. Each value is an int[6][] of property groups.
     */
    public static SyncHashtable tileData; // Tile data arrays, keyed by tile ID
    public static SyncHashtable floorRegions; // Hashtable to store regions of the floor
    public static SyncHashtable wallRegions; // Hashtable to store regions of walls
    public static SyncHashtable roofRegions; // Hashtable to store regions of roofs
    public static SyncHashtable objectRegions; // Hashtable to store regions of objects
    public static SyncHashtable groundRegions; // Hashtable to store regions of the ground
    public static SyncHashtable decorRegions; // Hashtable to store regions of decorations
    private static SyncHashtable overlayRegions; // Hashtable to store overlay regions
    
    /**
     * Keyed by the decimal string of the child key read from the stream. Only top-level regions
     * built by load have entries here; children are left empty.
     */
    public SyncHashtable children; // Child regions of this region, keyed by their ID
    public int level; // The level of this region
    public int xOffset; // Horizontal offset of this region
    public int yOffset; // Vertical offset of this region

    // Static block for class registration
    static {
        // cinitclone must run from this block before any instance is made, because the constructor
        // reads constants.
        Static.regClass(168);
        cinitclone(); // Initialize static state
    }

    public MapRegion() {
        // New regions start with zero offsets and level 0. Top-level regions keep these offsets,
        // and children keep this level.
        xOffset = constants[0];
        yOffset = constants[0];
        children = new SyncHashtable(); // Initialize the children hashtable
    }

    // Initializes the constants and the region tables
    public static void cinitclone() {
        // This must come first, because load and the constructor index constants.
        initConstants(); // Initialize constants
        floorRegions = new SyncHashtable(); // Create new hashtable for floor regions
        wallRegions = new SyncHashtable(); // Create new hashtable for wall regions
        roofRegions = new SyncHashtable(); // Create new hashtable for roof regions
        objectRegions = new SyncHashtable(); // Create new hashtable for object regions
        
        groundRegions = new SyncHashtable(); // Create new hashtable for ground regions
        decorRegions = new SyncHashtable(); // Create new hashtable for decor regions
        overlayRegions = new SyncHashtable(); // Create new hashtable for overlay regions
        tileData = new SyncHashtable(); // Create new hashtable for tile data
    }

    // Utility function to compare if an integer is less than another
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void clears() {
    }

    /**
     * Reads one map description in a fixed order: floor, wall and roof sections under one count,
     * then overlays, then object, ground and decor sections under a second count, then tiles.
     * Reordering any read shifts every later field.
     */
    public static void load(ByteStream stream) {
        try {

            // Clear existing regions before loading
            roofRegions.clear();
            floorRegions.clear();
            wallRegions.clear();
            decorRegions.clear();
            objectRegions.clear();
            groundRegions.clear();
            tileData.clear();
            overlayRegions.clear();

            MapRegion region;
            MapRegion child;

            // STEP 1: Load floor regions
            int regionCount = stream.getReader().readUnsignedByte(); // Shared by floor, wall and roof regions
            int index = constants[0];

            while (isLess(index, regionCount)) {
                // Gives the number of shorts after the region ID: one level plus three per child.
                // For example, 8 yields children at steps 0 and 3 and stops at 6, which is 2
                // children. A value of 2 or less, or a negative value, yields none. A value not of
                // the form 2 + 3n still reads whole children, rounding up.
                byte entryLength = stream.getReader().readByte(); // Length of this entry
                int regionId = stream.getReader().readShort(); // Region ID
                short value = stream.getReader().readShort(); // Region level
                
                region = new MapRegion(); // New region for this floor entry
                region.level = value; // Set the region level
                
                int childIndex = constants[0];
                // Subtracting constants[1] (2) leaves only the child triples in the count.
                while (isLess(childIndex, entryLength - constants[1])) {
                    value = stream.getReader().readShort(); // Child key
                    short x = stream.getReader().readShort(); // X offset
                    short y = stream.getReader().readShort(); // Y offset
                    child = new MapRegion();
                    child.xOffset = x; // Set X offset
                    child.yOffset = y; // Set Y offset
                    region.children.put(String.valueOf(value), child);
                    childIndex += 3;
                }
                
                // Store the floor region in the hashtable
                floorRegions.put(String.valueOf(regionId), region);
                ++index;
            }

            // STEP 2: Load wall regions
            index = constants[0];
            while (isLess(index, regionCount)) {
                byte entryLength = stream.getReader().readByte();
                int regionId = stream.getReader().readShort();
                short value = stream.getReader().readShort();

                MapRegion wall;
                (region = wall = new MapRegion()).level = value; // Set the level for the wall region
                
                for (int childIndex = constants[0]; isLess(childIndex, entryLength - constants[1]); childIndex += 3) {
                    value = stream.getReader().readShort();
                    short x = stream.getReader().readShort();
                    short y = stream.getReader().readShort();
                    
                    (child = new MapRegion()).xOffset = x; // X offset for the wall
                    child.yOffset = y; // Y offset for the wall
                    
                    wall.children.put(String.valueOf(value), child); // Store in children
                }
                
                wallRegions.put(String.valueOf(regionId), region);
                index++;
            }

            // STEP 3: Load roof regions (similar structure to walls)
            index = constants[0];
            while (isLess(index, regionCount)) {
                // Repeat the process of reading roof regions
                byte entryLength = stream.getReader().readByte();
                int regionId = stream.getReader().readShort();
                short value = stream.getReader().readShort();

                MapRegion roof;
                (region = roof = new MapRegion()).level = value; // Set the level for the roof region
                
                for (int childIndex = constants[0]; isLess(childIndex, entryLength - constants[1]); childIndex += 3) {
                    value = stream.getReader().readShort();
                    short x = stream.getReader().readShort();
                    short y = stream.getReader().readShort();
                    
                    (child = new MapRegion()).xOffset = x; // X offset for the roof
                    child.yOffset = y; // Y offset for the roof
                    
                    roof.children.put(String.valueOf(value), child); // Store in children
                }
                
                roofRegions.put(String.valueOf(regionId), region); // Store roof region
                index++;
            }

            // STEP 4: Load overlay regions
            int overlayCount = stream.getReader().readUnsignedByte(); // Length of the overlay section
            index = constants[0];
            while (isLess(index, overlayCount)) {
                short overlayId = stream.getReader().readShort();
                int overlayLevel = stream.getReader().readShort();
                
                MapRegion overlay;
                (region = overlay = new MapRegion()).level = overlayLevel; // Set level for overlay region
                overlayRegions.put(String.valueOf(overlayId), region); // Store overlay region
                index += 2;
            }

            // STEP 5: Load object regions (similar structure to walls/roofs)
            int objectCount = stream.getReader().readUnsignedByte(); // Shared by object, ground and decor regions
            index = constants[0];
            while (isLess(index, objectCount)) {
                // Repeat process of reading object regions
                byte entryLength = stream.getReader().readByte();
                int regionId = stream.getReader().readShort();
                short value = stream.getReader().readShort();

                MapRegion object;
                (region = object = new MapRegion()).level = value; // Set the level for the object region
                
                for (int childIndex = constants[0]; isLess(childIndex, entryLength - constants[1]); childIndex += 3) {
                    value = stream.getReader().readShort();
                    short x = stream.getReader().readShort();
                    short y = stream.getReader().readShort();
                    
                    (child = new MapRegion()).xOffset = x; // X offset for the object
                    child.yOffset = y; // Y offset for the object
                    
                    object.children.put(String.valueOf(value), child); // Store in children
                }
                
                objectRegions.put(String.valueOf(regionId), region); // Store object region
                index++;
            }

            // STEP 6: Load ground regions (similar structure to floor and object regions)
            index = constants[0];
            while (isLess(index, objectCount)) {
                // Repeat process of reading ground regions
                byte entryLength = stream.getReader().readByte();
                int regionId = stream.getReader().readShort();
                short value = stream.getReader().readShort();

                MapRegion ground;
                (region = ground = new MapRegion()).level = value;
                
                for (int childIndex = constants[0]; isLess(childIndex, entryLength - constants[1]); childIndex += 3) {
                    value = stream.getReader().readShort();
                    short x = stream.getReader().readShort();
                    short y = stream.getReader().readShort();
                    
                    (child = new MapRegion()).xOffset = x; // X offset for the ground region
                    child.yOffset = y; // Y offset for the ground region
                    
                    ground.children.put(String.valueOf(value), child); // Store in children
                }
                
                groundRegions.put(String.valueOf(regionId), region); // Store ground region
                index++;
            }

            // STEP 7: Load decor regions (similar structure to floor and object regions)
            index = constants[0];
            while (isLess(index, objectCount)) {
                // Repeat process of reading decor regions
                byte entryLength = stream.getReader().readByte();
                int regionId = stream.getReader().readShort();
                short value = stream.getReader().readShort();

                MapRegion decor;
                (region = decor = new MapRegion()).level = value;
                
                for (int childIndex = constants[0]; isLess(childIndex, entryLength - constants[1]); childIndex += 3) {
                    value = stream.getReader().readShort();
                    short x = stream.getReader().readShort();
                    short y = stream.getReader().readShort();
                    
                    (child = new MapRegion()).xOffset = x; // X offset for the decor region
                    child.yOffset = y; // Y offset for the decor region
                    
                    decor.children.put(String.valueOf(value), child); // Store in children
                }
                
                decorRegions.put(String.valueOf(regionId), region); // Store decor region
                index++;
            }

            // STEP 8: Load tile data
            int tileCount = stream.getReader().readUnsignedByte(); // Number of tiles
            for (index = constants[0]; isLess(index, tileCount); index++) {
                int tileId = stream.getReader().readShort(); // Tile ID
                // constants[2] is 3 XOR 5, which is 6: every tile carries six groups, each
                // prefixed by its own byte length.
                int[][] properties = new int[constants[2]][]; // Array for tile properties
                
                for (int group = constants[0]; isLess(group, constants[2]); group++) {
                    byte length = stream.getReader().readByte(); // Read data length for each group
                    // A negative length throws here, and the catch below then ends loading at this
                    // tile.
                    properties[group] = new int[length]; // Allocate space for the tile data
                    
                    for (int item = constants[0]; isLess(item, length); item++) {
                        properties[group][item] = stream.getReader().readShort(); // Store each tile property
                    }
                }

                // Store tile data in the hashtable
                tileData.put(String.valueOf(tileId), properties);
            }
        } catch (Exception e) {
            // Loading stops on any error, which is reported to the caller
            throw new IllegalStateException("map description incomplete", e);
        }
    }

    // Initialize constants for the class
    private static void initConstants() {
        constants = new int[3]; // Initialize constants array
        constants[0] = (197 ^ 157) & ~(234 ^ 178); // Evaluates to 0
        constants[1] = 2;
        constants[2] = 3 ^ 5;
    }
}
