package game4;

/**
 * Named map point with short coordinates and an enabled flag.
 */
public final class Waypoint {

   private static int[] constants;
   public short posX;
   public short posY;
   public String name;
   public boolean enabled;

   static {
      Static.regClass(65);
      cinitclone();
   }


   public Waypoint(String name, short x, short y) {
      // New waypoints start enabled because the constant is 88, which is nonzero.
      this.enabled = constants[0] != 0;
      this.posX = x;
      this.posY = y;
      this.name = name;
   }

   public static void cinitclone() {
      constants = new int[1];
      constants[0] = (70 ^ 31) & ~(45 ^ 14);
   }

   public static void clears() {}
}
