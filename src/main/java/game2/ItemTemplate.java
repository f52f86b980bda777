/*
 * Holds one item's name and grid position. locked starts false because the static block fills
 * constants before any instance is built.
 */
package game2;

public final class ItemTemplate {
	private static int[] constants;

	public short gridX;
	public short gridY;
	public String name;
	public boolean locked = constants[0] != 0;

	public ItemTemplate(String name, short gridX, short gridY) {
		this.gridX = gridX;
		this.gridY = gridY;
		this.name = name;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	static {
		Static.regClass(65);
		cinitclone();
	}
}
