/*
 * Pairs an image with a seconds timestamp; EffectCache keeps one per effect id and uses the
 * timestamp to pace reload attempts.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class CachedImage extends Object
{
	public Image image;
	public long timestamp;

	//-----------------------------------------------------------------------------------------

	static
	{
		Static.regClass(160);
		cinitclone();
	}
	public static void cinitclone(){}
	public static void clears(){}
}
