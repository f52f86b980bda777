/*
 * Holds one item's id, quantity and name in public fields. Loading the class registers it with
 * Static and fills the constant table that the initial value of flag reads.
 */
package game3;

public final class ItemInfo {
	private static int[] constants;

	public static void initStatics() {
		initConstants();
	}

	public boolean flag = constants[0] != 0;
	public short itemId;
	public short quantity;
	public String name;

	public ItemInfo(String name, short itemId, short quantity) {
		this.itemId = itemId;
		this.quantity = quantity;
		this.name = name;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0xb9 ^ 0x92) & ~(2 ^ 0x29);
	}

	public static void clearStatics() {
	}

	static {
		Static.regClass(65);

		initStatics();
	}
}
