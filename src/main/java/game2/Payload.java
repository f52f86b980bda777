/*
 * Holds a raw byte array; the static block registers the class under id 28.
 */
package game2;

public final class Payload {
	public byte[] data;
	
	static
	{
		Static.regClass(28);
		cinitclone();
	}
	
	public static void cinitclone() // static constructor
	{
	}
	
	public static void clears()
	{
	}
	
	public Payload()
	{
		new SyncVector();
		new SyncVector();
	}
}
