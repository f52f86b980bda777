import java.io.InputStream;

/**
 * The tile map of the current map and zone. Tiles are 24 px squares; each holds a flag word:
 * 2 ground (its top can be stood on), 4 wall met when moving right, 8 wall met when moving left,
 * 64 water, 512 and 1024 breakable, 2048 deadly, 8192 ceiling.
 *
 * Map files are plain text resources at /map/&lt;id&gt;.txt, one keyword per line ('#' starts a
 * comment line):
 * <pre>
 * blocked                      the bots must not leave this map to restock
 * zone &lt;n&gt;                     starts the section of zone n (every line below belongs to it)
 * size &lt;w&gt; &lt;h&gt;                width and height in tiles
 * row &lt;w characters&gt;          one tile row, top first: '.' air, '#' solid, '=' platform,
 *                              '~' water, '^' deadly, '%' and '&' breakable (512, 1024)
 * exit &lt;l&gt; &lt;t&gt; &lt;r&gt; &lt;b&gt; &lt;zone&gt; &lt;x&gt; &lt;y&gt;   exit area in pixels, and where it leads
 * </pre>
 * loadMap reads the section of the current zone (the first section when none matches).
 */
public final class Geometry {

    public static final int tileSize = 24;

    /** Current map id and zone id. */
    public static int mapId;
    public static int zoneId;
    /** Map type (1 and 3 are special). */
    public static int viewMode;
    /** Map size in pixels. */
    public static int mapWidth;
    public static int mapHeight;
    /** Offset from a mob's home y to where its ground effects spawn. */
    public static int groundOffset = tileSize;
    /** Exit areas of the current zone (ShortRect, pixels). */
    public static SyncVector zones = new SyncVector();
    /** Number drawn above the NPC with sprite index 13. */
    public static int displayValue;
    /** When set, replaces the message text PlayerMover draws. */
    public static String overrideText;

    /** Tile grid of the current zone: codes into tileTypes, row by row. */
    public static int tilesW;
    public static int tilesH;
    public static byte[] tiles;
    /** Flag word of each tile code, in the order of TILE_CHARS. */
    public static int[] tileTypes = {0, 2 | 4 | 8 | 8192, 2, 64, 2048, 2 | 4 | 8 | 512, 2 | 4 | 8 | 1024};
    private static final String TILE_CHARS = ".#=~^%&";

    private static boolean blocked;
    /** Maps loaded so far (waitForMap watches it). */
    private static volatile int loads;

    /** Flag word of the tile holding pixel (px, py); 0 outside the map. */
    public static int tileAt(int px, int py) {
        byte[] grid = tiles;
        int w = tilesW;
        int h = tilesH;
        if (grid == null || px < 0 || py < 0 || grid.length != w * h) {
            return 0;
        }
        int col = px / tileSize;
        int row = py / tileSize;
        if (col >= w || row >= h) {
            return 0;
        }
        return tileTypes[grid[row * w + col]];
    }

    public static boolean hasFlag(int px, int py, int mask) {
        return (tileAt(px, py) & mask) == mask;
    }

    /** Left (or top) pixel of the tile that holds v. */
    public static int tileStart(int v) {
        return v / tileSize * tileSize;
    }

    /** Top of the first ground tile at or below y in column x; y when there is none. */
    public static int findGround(int x, int y) {
        for (int py = tileStart(y); py < mapHeight; py += tileSize) {
            if (hasFlag(x, py, 2)) {
                return py;
            }
        }
        return y;
    }

    /**
     * A standable point for (x, y): the ground below it in the same column, written to out[0],
     * out[1]. False when there is no ground under it.
     */
    public static boolean findPath(int x, int y, int[] out) {
        if (x < 0 || x >= mapWidth) {
            return false;
        }
        int ground = findGround(x, y < 0 ? 0 : y);
        if (!hasFlag(x, ground, 2)) {
            return false;
        }
        out[0] = x;
        out[1] = ground;
        return true;
    }

    /** Clears a breakable tile (flag 1024) at the pixel. */
    public static void destroyTile(int px, int py) {
        clearTile(px, py, 1024);
    }

    /** Clears a breakable tile (flag 512) at the pixel. */
    public static void removeTile(int px, int py) {
        clearTile(px, py, 512);
    }

    private static void clearTile(int px, int py, int mask) {
        byte[] grid = tiles;
        int w = tilesW;
        int h = tilesH;
        int col = px / tileSize;
        int row = py / tileSize;
        if (hasFlag(px, py, mask) && grid != null && grid.length == w * h && col < w && row < h) {
            grid[row * w + col] = 0;
        }
    }

    /** True when any zone of the map counts: the map has a single zone (or no map file). */
    public static boolean hasSingleZone(int id) {
        String[] lines = readLines(id);
        int count = 0;
        for (int i = 0; lines != null && i < lines.length; i++) {
            if (lines[i].startsWith("zone ")) {
                count++;
            }
        }
        return count <= 1;
    }

    /** Maps the bots must not leave to restock (marked "blocked" in the map file). */
    public static boolean isBlockedMap(int id) {
        if (id == mapId && tiles != null) {
            return blocked;
        }
        String[] lines = readLines(id);
        for (int i = 0; lines != null && i < lines.length; i++) {
            if (lines[i].equals("blocked")) {
                return true;
            }
        }
        return false;
    }

    /**
     * After a zone change request or map entry: the old zone's exits no longer apply, and the
     * player may leave through the new zone's exits again (Unit.update sends one stop per exit).
     */
    public static void onZoneChange() {
        zones.removeAllElements();
        Unit.zoneLeaveHandled = false;
    }

    /** Loads the tile grid and exit areas of map id, zone zoneId (World takes the extent each frame). */
    public static void loadMap(int id) throws Exception {
        String[] lines = readLines(id);
        if (lines == null) {
            loads++;
            throw new Exception("no map " + id);
        }
        boolean isBlocked = false;
        int w = 0;
        int h = 0;
        byte[] grid = null;
        int rows = 0;
        SyncVector exits = new SyncVector();
        // the section of the current zone, else the first one
        int want = firstZone(lines, zoneId);
        // 0: a section to skip; 1: the section being read; 2: done
        int state = 0;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (line.length() == 0 || line.charAt(0) == '#') {
                continue;
            }
            String[] f = split(line);
            if (f[0].equals("blocked")) {
                isBlocked = true;
            } else if (f[0].equals("zone")) {
                if (state == 1) {
                    state = 2;
                } else if (state == 0 && Integer.parseInt(f[1]) == want) {
                    state = 1;
                }
            } else if (state == 1) {
                if (f[0].equals("size")) {
                    w = Integer.parseInt(f[1]);
                    h = Integer.parseInt(f[2]);
                    grid = new byte[w * h];
                } else if (f[0].equals("row") && grid != null && rows < h) {
                    for (int c = 0; c < w && c < f[1].length(); c++) {
                        int code = TILE_CHARS.indexOf(f[1].charAt(c));
                        grid[rows * w + c] = (byte) (code < 0 ? 0 : code);
                    }
                    rows++;
                } else if (f[0].equals("exit")) {
                    exits.addElement(new ShortRect((short) Integer.parseInt(f[1]), (short) Integer.parseInt(f[2]),
                            (short) Integer.parseInt(f[3]), (short) Integer.parseInt(f[4])));
                }
            }
        }
        if (grid == null) {
            throw new Exception("no tiles in map " + id);
        }
        blocked = isBlocked;
        // the old grid goes first; tileAt skips a grid whose length does not match the size it read
        tiles = null;
        tilesW = w;
        tilesH = h;
        tiles = grid;
        mapWidth = w * tileSize;
        mapHeight = h * tileSize;
        zones = exits;
        loads++;
    }

    /** Waits (at most 10 s) until the next map has loaded; called on a bot thread after a map or zone request. */
    public static void waitForMap() {
        int seen = loads;
        long end = System.currentTimeMillis() + 10000L;
        while (loads == seen && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
            }
        }
    }

    /** zone when the file has a section for it, else the first section's zone. */
    private static int firstZone(String[] lines, int zone) {
        int first = -1;
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("zone ")) {
                int n = Integer.parseInt(split(lines[i])[1]);
                if (n == zone) {
                    return n;
                }
                if (first < 0) {
                    first = n;
                }
            }
        }
        return first;
    }

    /** The lines of /map/id.txt, trimmed; null when there is no such file. */
    static String[] readLines(int id) {
        try {
            InputStream in = Geometry.class.getResourceAsStream("/map/" + id + ".txt");
            if (in == null) {
                return null;
            }
            StringBuffer text = new StringBuffer();
            int b;
            while ((b = in.read()) != -1) {
                text.append((char) b);
            }
            in.close();
            SyncVector lines = new SyncVector();
            int start = 0;
            String s = text.toString();
            for (int i = 0; i <= s.length(); i++) {
                if (i == s.length() || s.charAt(i) == '\n') {
                    lines.addElement(s.substring(start, i).trim());
                    start = i + 1;
                }
            }
            String[] out = new String[lines.size()];
            lines.copyInto(out);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    private static String[] split(String line) {
        SyncVector parts = new SyncVector();
        int start = -1;
        for (int i = 0; i <= line.length(); i++) {
            boolean space = i == line.length() || line.charAt(i) == ' ' || line.charAt(i) == '\t';
            if (space && start >= 0) {
                parts.addElement(line.substring(start, i));
                start = -1;
            } else if (!space && start < 0) {
                start = i;
            }
        }
        String[] out = new String[parts.size()];
        parts.copyInto(out);
        return out;
    }
}
