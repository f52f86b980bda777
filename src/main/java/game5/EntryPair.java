/*
 * Pairs two SynchronizedVector references; the constructor overwrites the freshly built defaults
 * with its arguments, which may be null.
 */
package game5;

public final class EntryPair {

   public SynchronizedVector first  = new SynchronizedVector();
   public SynchronizedVector second = new SynchronizedVector();

   public EntryPair(SynchronizedVector firstVector, SynchronizedVector secondVector) {
      first  = firstVector;
      second = secondVector;
   }

   static {
        Static.regClass(0x8F);
        cinitclone();
    }

   public static void cinitclone() {}

   public static void clears() {}
}
