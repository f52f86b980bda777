/*
 * Mutable integer point carrying depth, weight and flags, whose class initializer fills a
 * one-entry constant table before any constructor can read it.
 */
package game3;

public final class Point3 {
	public int x;
	public int y;
	public int z;
	public int depth;
	public int weight;
	public int flags;

	private static int[] constants;

	static {
		Static.regClass(144);

		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];

		Point3.constants[0] = (0xC ^ 0x1D) & ~(0x32 ^ 0x23);
	}

	public Point3() {
		depth = Point3.constants[0];

		x = Point3.constants[0];
		y = Point3.constants[0];
	}

	/**
	 * Leaves z, depth, weight and flags at Java's default of zero.
	 */
	public Point3(final int x, final int y) {
		this.x = x;
		this.y = y;
	}

	public static void clears() {}
}
