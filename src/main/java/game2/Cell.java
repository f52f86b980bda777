/*
 * Records a grid position. The constructor stores the column and row and copies row into
 * startValue.
 */
package game2;

public final class Cell {
	public int mode;
	public int startValue;
	
	public boolean active;
	public int column;
	public int row;
	private static int[] constants;
	
	public Cell(int column, int row) {
		// initConstants sets constants[0] to 3 and constants[1] to 0, so each new cell starts with
		// mode 3 and active false.
		this.mode = constants[0];
		this.column = column;
		this.row = row;
		this.startValue = row;
		this.active = constants[1] != 0;
	}
	
	private static void initConstants() {
		constants = new int[2];
		constants[0] = "   ".length();
		constants[1] = (0x16 ^ 0x75) & ~(0xca ^ 0xa9);
	}
	
	public static void cinitclone() {
		initConstants();
	}
	
	static {
		Static.regClass(126);
		cinitclone();
	}
	
	public static void clears() {
		
	}
}
