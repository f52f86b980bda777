/*
 * Holds one sprite resource's data in public fields that other code fills. The constructor only
 * sets mode and allocates rows and buffer with sizes from the constants table. The static block
 * registers the class under id 36 and builds that table before any instance exists.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class SpriteData {
   public short count;
   public byte buffer[];
   public byte header[];
   public byte payload[];
   public byte mode;
   public byte tag;
   public byte kind;
   public DataTables items[];
   public Rect frames[];
   public byte rows[][];
   public byte chunks[][];
   public Image images[];
   public String sizeLabel;
   public int dataLength;
   public byte flags;
   
    private static int[] constants;

    public SpriteData() {
        mode = (byte) constants[0];
        rows = new byte[constants[1]][];
        buffer = new byte[constants[1]];
    }
    
	private static void initConstants() {
		int[] Temporary7 = new int[2];
        Temporary7[0] = (0x46 ^ 0x72) & ~(0x7a ^ 0x4e);
        Temporary7[1] = 0x25 ^ 0x21;
		constants = Temporary7;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(36);
		cinitclone();
	}

}
