/*
 * Pairs an index with label text, which TimeLabel reads.
 */
package game3;

public final class LabelInfo {

   public int index;
   public String label;

   static {
      Static.regClass(17);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
