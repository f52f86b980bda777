/*
 * Keeps a static table of ProgressBar objects keyed by their short key, so callers can find a bar
 * by key.
 */
package game3;

public final class SpriteRegistry {

   private static SyncHashtable cache;

   static {
      Static.regClass(19);
      cinitclone();
   }

   public static void cinitclone() {
      // The static initializer creates the table here, before any register or lookup.
      cache = new SyncHashtable();
   }

   public static void register(ProgressBar bar) {
      cache.put(new Short(bar.key), bar);
   }

   public static ProgressBar lookup(short key) {
      return (ProgressBar)cache.get(new Short(key));
   }

   public static void clears() {
   }
}
