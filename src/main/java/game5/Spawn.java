/*
 * A plain holder for a labelled spawn point with short x and y coordinates and an enabled flag
 * that starts false.
 */
package game5;

public final class Spawn {
   public short posY;
   public short posX;
   public boolean enabled = false;
   private static int[] constants;
   public String label;

   static {
      Static.regClass(65);
      cinitclone();
   }

   public Spawn(String label, short posX, short posY) {
      this.posX = posX;
      this.posY = posY;
      this.label = label;
   }

   public static void cinitclone() {
      constants = new int[1];
      constants[0] = 0;
   }

   public static void clears() {
   }
}
