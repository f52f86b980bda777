/*
 * Stores a screen position for an item looked up by id, together with a base point and per-axis
 * step values taken from the distance between them. The six-argument constructor derives stepX
 * from how far baseX lies from an origin, and setPosition recomputes both steps each time the
 * marker moves.
 */
package game5;

public final class Marker {
	public int y;
	public int baseX;
	public int baseY;
	public int stepY;
	public int width;
	public ItemDef owner;
	public int x;
	public long startTime;
	public int stepX;
	public CachedImage2 frame;
	public byte scale;
	private static int[] constants;
	public boolean enabled;
	static {
		Static.regClass(72);
		cinitclone();
	}

	/**
	 * y is set on its own and is not tied to baseY; stepY comes from the table, not from any
	 * distance.
	 */
	public Marker(final short width, final short itemId, final int originX, final int baseY, final int baseX, final int y) {
	    this.enabled = (Marker.constants[0] != 0);
	    this.startTime = 0L;
	    this.width = width;
	    this.owner = ItemRegistry.getById(itemId);
	    this.baseX = baseX;
	    this.baseY = baseY;
	    this.x = baseX;
	    this.y = y;
	    // Step is a quarter of the distance covered.
	    this.stepX = baseX - originX >> Marker.constants[1];
	    this.stepY = Marker.constants[2];
	}

	private static void initConstants() {
	    Marker.constants = new int[4];
	    Marker.constants[0] = (155 + 170 - 266 + 171 ^ 98 + 160 - 217 + 133) & (0x7E ^ 0x16 ^ (0x35 ^ 0x15) ^ -" ".length());
	    Marker.constants[1] = 2;
	    Marker.constants[2] = (0x8C ^ 0x89) & (0xA5 ^ 0xA0 ^ (0x26 ^ 0x1) ^ -" ".length());
	    Marker.constants[3] = " ".length();
	}

	public static void cinitclone() {
	    initConstants();
	}

	/**
	 * Both steps are measured from the fixed base, not from the previous position. For example, x
	 * = baseX + 10 gives stepX = 2. The shift count 2 is also stored as scale.
	 */
	public final void setPosition(final int x, final int y) {
	    this.x = x;
	    this.y = y;
	    this.stepX = x - this.baseX >> Marker.constants[1];
	    this.stepY = y - this.baseY >> Marker.constants[1];
	    this.scale = (byte)Marker.constants[1];
	}

	/**
	 * The base point is set equal to the start point, and the steps are left at zero.
	 */
	public Marker(final short width, final short itemId, final int x, final int y) {
	    this.enabled = (Marker.constants[0] != 0);
	    this.startTime = 0L;
	    this.width = width;
	    this.owner = ItemRegistry.getById(itemId);
	    this.x = x;
	    this.baseX = x;
	    this.y = y;
	    this.baseY = y;
	    this.scale = (byte)Marker.constants[3];
	}

	public static void clears() {
	}
}
