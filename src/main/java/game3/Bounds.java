/*
 * Plain data holder for a start point, an end point and a speed.
 */
package game3;

public final class Bounds {

   public int startX;
   public int startY;
   public int endX;
   public int endY;
   public int speed;

   static {
      Static.regClass(82);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
