/*
 * Abstract base for effects that update and render. Four shared SyncVector lists are recreated,
 * and so emptied, by cinitclone; AutoEffect adds itself to tertiaryList.
 */
package game2;

public abstract class Effect {
	public static SyncVector primaryList;
	public static SyncVector secondaryList;
	public static SyncVector tertiaryList;
	public static SyncVector quaternaryList;
	
	public abstract void render(ScaledGraphics g);
	public abstract void update();
	
	static
	{
		Static.regClass(66);
		cinitclone();
	}
	public static void cinitclone()
	{
		tertiaryList=new SyncVector();
		quaternaryList=new SyncVector();
		secondaryList=new SyncVector();
		primaryList=new SyncVector();
	}
	public static void clears()
	{
	}
	public Effect()
	{

	}
}
