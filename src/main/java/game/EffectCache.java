/*
 * Caches effect images by id in a SyncHashtable keyed by the id's decimal string. storeImage
 * decodes received bytes into the id's entry. getEffect returns an entry that already has an
 * image; otherwise it reloads the image from the record store and, when that fails, falls back to
 * a bundled PNG and a prefetch request, trying these at most every ten seconds.
 */
package game;

import javax.microedition.lcdui.Image;

public final class EffectCache { public static SyncHashtable effectImages; public static SyncHashtable effectState;

   static {
      Static.regClass(15);
      cinitclone();
   }

   public static void storeImage(short id, byte[] data) {
      try {
         CachedImage entry;
         // The entry is reused or created and put into the table before decoding, so it stays
         // there even if decoding throws.
         if ((entry = (CachedImage)effectImages.get(String.valueOf(id))) == null) {
            entry = new CachedImage();
         }

         effectImages.put(String.valueOf(id), entry);
         if (data.length > 0) {
            entry.image = Image.createImage(data, 0, data.length);
            return;
         }

         // Empty data leaves the image unchanged and stamps the attempt time, which holds off
         // getEffect's fallback sources for ten seconds.
         entry.loadedAt = (int)(System.currentTimeMillis() / 1000L);
         System.currentTimeMillis();
      } catch (Exception e) {
      }
   }

   public static CachedImage getEffect(short id) {
      try {
         CachedImage entry;
         // An entry with an image is returned as is; any other entry has the record store read
         // again on every call.
         if ((entry = (CachedImage)effectImages.get(String.valueOf(id))) != null && (entry == null || entry.image != null)) {
            System.currentTimeMillis();
         } else {
            if (entry == null) {
               entry = new CachedImage();
               effectImages.put(String.valueOf(id), entry);
            }

            entry.image = ImageLoader.load(RecordStore2.readRecord("effect " + id));
            // other sources are tried at most once every ten seconds
            if (entry.image == null && (System.currentTimeMillis() / 1000L - entry.loadedAt) > 10L) {
               entry.loadedAt = (int)(System.currentTimeMillis() / 1000L);
               if (id >= 0) {
                  entry.image = Game.loadImage("/eff_auto/" + id + ".png");
               }

               // The prefetch is requested only when the audio player is ready, and it restamps
               // the time so the next fallback also waits ten seconds.
               if (entry.image == null && (!Audio.getPlayer().isReady() ? 0 : 1) != 0) {
                  ActionHandler.getInstance().prefetchEffect(id);
                  entry.loadedAt = (int)(System.currentTimeMillis() / 1000L);
               }

               System.currentTimeMillis();
            }
         }

         return entry;
      } catch (Exception e) {
         // Any exception, including a failed decode, makes the result null.
         return null;
      }
   }

	public static void cinitclone() {
		// Runs from the static initializer, so both tables exist before the first lookup.
		effectImages = new SyncHashtable();
		effectState = new SyncHashtable();
	}

	public static void clears() {
	}
}
