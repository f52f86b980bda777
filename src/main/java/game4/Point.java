/*
 * Holds a point with two or three coordinates; the two-argument constructor leaves z at zero.
 */
package game4;

public final class Point {

		static {
			Static.regClass(181);
			cinitclone();
		}

		public static void clears() {
		}

		public int z;

		public int y;

		public int x;

		public Point(int px, int py) {
			this.x = px;
			this.y = py;
		}

		public static void cinitclone() {
		}

		public Point(int px, int py, int pz) {
			this.x = px;
			this.y = py;
			this.z = pz;
		}

}
