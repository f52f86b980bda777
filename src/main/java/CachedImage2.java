import javax.microedition.lcdui.Image;

/**
 * Holds one cached Image together with its last access time and a creation time stamped when the
 * object is built.
 */
public final class CachedImage2 {
   public Image image = null;
   public long lastAccess = 0L;
   public long createdTime = System.currentTimeMillis();

   static {
	   Static.regClass(0x5D);
	   cinitclone();
   }


	public static void cinitclone() {
	}

	public static void clears() {
	}
}
