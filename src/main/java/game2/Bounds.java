/*
 * Mutable holder of four public int edges; loading the class only calls Static.regClass and the
 * empty cinitclone.
 */
package game2;

public final class Bounds extends Object
{
	public int left;
	public int top;
	public int right;
	public int bottom;

	//-----------------------------------------------------------------------------------------

	static
	{
		Static.regClass(34);
		cinitclone();
	}
	public static void cinitclone(){}
	public static void clears(){}
}
