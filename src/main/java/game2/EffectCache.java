/*
 * Caches effect images per id in a SyncHashtable keyed by the id's decimal string. cacheImage
 * stores image bytes handed in for an id. getEffect returns the entry, loading a missing image
 * from DataStore through Decoder, then from a bundled PNG, then by asking Camera, with the entry's
 * timestamp pacing the last two.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class EffectCache extends Object
{
	public static SyncHashtable effects;
	public static SyncHashtable backupEffects;
	private static int[] constants;

	//-----------------------------------------------------------------------------------------

	static
	{
		Static.regClass(15);
		cinitclone();
	}
	public static void cinitclone()
	{
		initConstants();
		effects = new SyncHashtable();
		backupEffects = new SyncHashtable();
	}
	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = 0x0;
	}
	public static void clears(){}
	public static void cacheImage(short id, byte[] data)
	{
		try
		{
			CachedImage entry = (CachedImage)effects.get(String.valueOf(id));
			if(entry == null)
			{
				entry = new CachedImage();
			}
			// The entry is stored before decoding, so a failed Image.createImage still leaves an
			// entry without an image, and the exception is dropped.
			effects.put(String.valueOf(id), entry);
			if(data.length > 0)
			{
				entry.image = Image.createImage(data, constants[0], data.length);
			}
			else
			{
				// Empty data only stamps the current second, which holds off getEffect's bundled
				// and Camera retries for over 10 seconds.
				entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
			}
		}
		catch(Exception ex)
		{
		}
	}
	public static CachedImage getEffect(short id)
	{
		CachedImage entry;
		try
		{
			entry = (CachedImage)effects.get(String.valueOf(id));
			if(entry != null && (entry == null || entry.image != null))
			{
			}
			else
			{
				if(entry == null)
				{
					entry = new CachedImage();
					effects.put(String.valueOf(id), entry);
				}
				// The store lookup runs on every call that finds no image; a new entry's timestamp
				// of 0 lets the paced steps run at once. Example: stamped at 100 s, a call at 110
				// s skips them, one at 111 s retries.
				entry.image = Decoder.decode(DataStore.resolvePath("effect " + id));
				// retry the bundled image or a server request at most every 10 seconds
				if(entry.image == null && System.currentTimeMillis() / 1000L - entry.timestamp > 10L)
				{
					entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
					if(id >= 0)
					{
						entry.image = Clock.loadImage("/eff_auto/" + id + ".png");
					}
					if(entry.image == null && Engine.getState().isReady())
					{
						Camera.instance().requestEffect(id);
						entry.timestamp = (int)(System.currentTimeMillis() / 1000L);
					}
				}
			}
		}
		catch(Exception ex)
		{
			// Only an exception yields null; otherwise the entry is returned even if it still
			// lacks an image.
			entry = null;
		}
		return entry;
	}
}
