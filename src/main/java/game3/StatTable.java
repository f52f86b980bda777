/*
 * Holds a count together with two arrays of PlayerStats records, with no logic attached.
 */
package game3;

public final class StatTable {

   public int count;
   public PlayerStats[] list;
   public PlayerStats[] stats;

   static {
      Static.regClass(130);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
