/*
 * Plain data for a tile type, read by Tile: label name, drawing-path selector, three World.layers
 * indices.
 */
package game2;

public final class TileImage {
		public String imageName;
		public int offsetX;
		public int offsetY;
		public int layer;
		public int imageId;
		public String rows[][];

		static {
			Static.regClass(121);
			cinitclone();
		}

		public static void cinitclone() {}

		public static void clears() {}
}
