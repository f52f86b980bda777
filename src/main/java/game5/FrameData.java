/*
 * Holds three byte arrays and two short arrays, all null until a caller assigns them.
 */
package game5;

public final class FrameData {

	public short[] shortIndex;
	public short[] shortOffsets;
	public byte[] byteData;
	public byte[] byteBuffer;
	public byte[] byteFlags;

	static {
		Static.regClass(0x3C);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
