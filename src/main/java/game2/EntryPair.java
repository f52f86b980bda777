/*
 * Holds two SyncVector references, set by the constructor and public for direct access.
 */
package game2;

public final class EntryPair extends Object
{
	public SyncVector first;
	public SyncVector second;

	//-----------------------------------------------------------------------------------------

	static
	{
		Static.regClass(143);
		cinitclone();
	}
	public static void cinitclone(){}
	public static void clears(){}
	public EntryPair(SyncVector a, SyncVector b)
	{
		first = new SyncVector();
		second = new SyncVector();
		// The passed vectors replace the empty ones just made, so the fields share the caller's
		// vectors.
		first = a;
		second = b;
	}
}
