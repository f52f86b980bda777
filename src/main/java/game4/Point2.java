/*
 * A mutable pair of integer coordinates with four more public int fields. Both constructors set
 * offset from a one-entry table that is filled when the class loads.
 */
package game4;

public final class Point2 {
	public int x;
	public int y;
	public int offset;
	public int flags;
	public int count;
	public int depth;
	private static int[] constants;
	static {
		Static.regClass(144);
		cinitclone();
	}
	public Point2(int x, int y) {
		this.offset = constants[0];
		this.x = x;
		this.y = y;
	}
	public static void cinitclone() {
		Point2.initConstants();
	}
	/**
	 * Builds the table once. The expression is 0x11 & ~0x11, which is 0, so offset starts at zero,
	 * and so do x and y in the no-argument constructor.
	 */
	private static void initConstants() {
		Point2.constants = new int[1];
		Point2.constants[0] = (0xC ^ 0x1D) & ~(0x32 ^ 0x23);
	}
	public Point2() {
		this.offset = constants[0];
		this.x = constants[0];
		this.y = constants[0];
	}
	public static void clears() {
	}
}
