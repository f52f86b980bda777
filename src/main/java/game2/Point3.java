/*
 * Mutable point with coordinates, offsets, depth and an index, where the index and the no-argument
 * coordinates come from a shared defaults table.
 */
package game2;

public final class Point3 {
	public int index = defaults[0];
	public int x;
	public int y;
	public int dx;
	public int dy;
	public int z;

	public Point3(int x, int y) {
		this.x = x;
		this.y = y;
	}

	private static void initDefaults() {
		// The expression evaluates to 17 & ~17, which is 0, so index and the no-argument x and y
		// start at zero.
		defaults = (new int[]{
			(12 ^ 29) & ~(50 ^ 35)
		});
	}

	private static int defaults[];

	static {
		Static.regClass(144);
		// Fills defaults before any instance exists, which is required because the index
		// initializer and the no-argument constructor both read it.
		cinitclone();
	}

	public static void cinitclone() {
		initDefaults();
	}

	public Point3() {
		x = defaults[0];
		y = defaults[0];
	}

	public static void clears() {
	}
}
