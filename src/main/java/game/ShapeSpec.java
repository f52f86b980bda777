/*
 * Holds the position, label, length and tail flag of one shape, and sets kind from a table of
 * seven codes indexed by the shape id.
 */
package game;

public final class ShapeSpec {

	static {
		Static.regClass(138);
		cinitclone();
	}
	public static void cinitclone() {
		setupConstants();
	}
	public int xPos;
	public int yPos;
	public int kind;
	public String label;
	public int length;
	public boolean wrap;
	public int extra;

	public ShapeSpec(int shapeID, int xPosition, int yPosition, String label, int length, boolean hasTail) {
		// Ids 0 to 6 pick the _k entry at the same index. Any other id leaves kind at 0, and extra
		// is never set here.
		switch (shapeID) {
		case 0x00:
			this.kind = _k[0];
			break;
		case 0x01:
			this.kind = _k[1];
			break;
		case 0x02:
			this.kind = _k[2];
			break;
		case 0x03:
			this.kind = _k[3];
			break;
		case 0x04:
			this.kind = _k[4];
			break;
		case 0x05:
			this.kind = _k[5];
			break;
		case 0x06:
			this.kind = _k[6];
		}
		this.xPos = xPosition;
		this.yPos = yPosition;
		this.label = label;
		this.length = length;
		this.wrap = hasTail;
	}

	private static void setupConstants() {
		_k = new int[7];
		_k[0] = 0x0287;
		_k[1] = 0x049E;
		_k[2] = 0x049D;
		_k[3] = 0x0283;
		_k[4] = 0x385a ^ 0x3adf;
		_k[5] = 0x02A4;
		_k[6] = 0x1980 ^ 0x1ddf;
	}

	private static int[] _k;

	public static void clears() {
	}
}
