/*
 * Pairs an image with loadedAt, the time in seconds of its last load attempt, as EffectCache uses
 * it.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage { public Image image; public long loadedAt;

   static {
      Static.regClass(160);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
