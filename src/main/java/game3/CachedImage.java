/*
 * Holds one image and two timestamps: the creation time is read from the clock at construction,
 * while the image starts null and the access time at zero.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class CachedImage
{
	public Image image = null;

	public long lastAccessTime = 0L;
	public long creationTime = System.currentTimeMillis();

	static
	{
		Static.regClass(93);
		cinitclone();
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}
}

/* 描述
這是一個圖像緩存條目（CachedImage）類別，保存一張圖像及兩個時間戳。

- image：緩存的圖像，初始為 null
- lastAccessTime：初始為 0
- creationTime：對象創建時的系統時間（System.currentTimeMillis()）
*/
