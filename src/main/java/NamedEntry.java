/**
 * Holds a name, two short coordinates and an enabled flag; the constructor puts itemID in posX and
 * duration in posY and starts disabled because constants[0] is 0.
 */
public final class NamedEntry {
	public short posX;
	public short posY;
	public String name;
	public boolean enabled;
	private static int[] constants;

	static {
		Static.regClass(65);
		initStatics();
	}

	public static void initStatics() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

	public static void releaseStatics() {
	}

	public NamedEntry(String name, short itemID, short duration) {
		enabled = constants[0] != 0;
		posX = itemID;
		posY = duration;
		this.name = name;
	}
}
