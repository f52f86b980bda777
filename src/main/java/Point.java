/**
 * A mutable pair of integer coordinates plus the public counters level, flags, depth and count,
 * starting at the origin when no coordinates are given.
 */
public final class Point
{
	static {
		Static.regClass(144);
		cinitclone();
	}

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Point() {
		x = 0;
		y = 0;
	}

	public int x;
	public int y;
	public int level = 0, flags = 0, depth;
	public int count;

	public static void cinitclone() {}

	public static void clears() {}
}
