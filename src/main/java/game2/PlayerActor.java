/*
 * A GameBase subclass that adds only registration under id 6 and a package-private constructor.
 */
package game2;

public final class PlayerActor extends GameBase {
    
	static
	{
		Static.regClass(6);
		cinitclone();
	}
	
    public static void cinitclone() // static constructor
	{
	}
	
	public static void clears()
	{
	}
	
	PlayerActor()
	{
	}
}
