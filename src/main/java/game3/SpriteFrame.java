/*
 * Holds one sprite's name text, index, nested string grid, size fields and a depth value, all
 * public and mutable.
 */
package game3;

public final class SpriteFrame {

	public String label;

	public int index;

	public String[][] lines;

	public int width;

	public int height;

	public int depth;

	static {
		Static.regClass(121);
		cinitclone();
	}

public static void cinitclone() {}

public static void clears() {}}
