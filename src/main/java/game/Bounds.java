/*
 * Holds four public int edges, left, top, right and bottom, with no logic of its own.
 */
package game;

public final class Bounds { public int left; public int top; public int right; public int bottom;

   static {
      Static.regClass(34);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
