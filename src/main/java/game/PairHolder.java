/*
 * Holds two public SyncVector fields; the constructor replaces both default empty vectors with the
 * vectors it is given.
 */
package game;

public final class PairHolder { public SyncVector first = new SyncVector();
   public SyncVector second = new SyncVector();

   static {
      Static.regClass(143);
      cinitclone();
   }

   public PairHolder(SyncVector first, SyncVector second) {
      this.first = first;
      this.second = second;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
