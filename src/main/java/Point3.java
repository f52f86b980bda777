/**
 * Holds an x, y and z integer position; the two-argument constructor leaves posZ at its default of
 * zero.
 */
public final class Point3 {
   public int posZ;
   public int posX;
   public int posY;

   static {
	   Static.regClass(0xB5);
	   cinitclone();
   }

   public Point3(int x, int y) {
      this.posX = x;
      this.posY = y;
   }

   public Point3(int x, int y, int z) {
      this.posX = x;
      this.posY = y;
      this.posZ = z;
   }


	public static void clears() {
	}

	public static void cinitclone() {
	}
}
