package game2;

/**
 * Pairs a string label with a byte kind; both are set by the constructor and stay public for
 * direct access.
 */
public final class TaggedValue extends Object
{
	public String label;
	public byte kind;

	//-----------------------------------------------------------------------------------------

	static
	{
		Static.regClass(167);
		cinitclone();
	}
	public static void cinitclone(){}
	public static void clears(){}
	public TaggedValue(String name, byte type)
	{
		label = name;
		kind = type;
	}
}
