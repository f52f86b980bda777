/*
 * Plain holder of five public arrays: short and byte data, a short and a byte index array, and a
 * byte table, with no logic beyond class registration.
 */
package game2;

public final class DataTables extends Object
{
	public short[] shortData;
	public byte[] byteData;
	public short[] shortIndex;
	public byte[] byteIndex;
	public byte[] byteTable;

	//-----------------------------------------------------------------------------------------

	static
	{
		Static.regClass(60);
		cinitclone();
	}
	public static void cinitclone(){}
	public static void clears(){}
}
