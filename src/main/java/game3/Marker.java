/*
 * Marker holds a moving point: its origin, current position, radius, an owner item looked up by
 * id, and a velocity taken from offsets shifted right by a table constant. The static block fills
 * that table before any instance exists, which matters because the field initializer and
 * constructors read it.
 */
package game3;

public final class Marker {
   public int startY;  // origin y
   public int startX;
   public byte stepShift;
   public boolean alive=constants[0]!=0;
   public int velocityY;   // y speed
   public int radius;
   public int posX;
   public long timestamp;
   public ItemDef owner;
   public int posY;
   public int velocityX;
   public CachedImage frameSet;
   private static int[] constants;
   
   static {
      Static.regClass(72);
      cinitclone();
   }
   
   private static void initConstants() {
      constants = new int[4];
      constants[0] = "".length()&(" ".length()^(0xFF^0x8A)&(0xF5^0xBB)^-" ".length());
      constants[1] = "  ".length();
      constants[2] = 0xA5^0xA0;
      constants[3] = " ".length();
   }
   
   public Marker(short radius,short itemId,int referenceX,int startY,int startX,int posY) {
      this.timestamp=0L;
      this.radius=radius;
      this.owner=ItemRegistry.findItem(itemId);
      this.startX=startX;
      this.startY=startY;
      this.posX=startX;
      this.posY=posY;
      // An arithmetic shift rounds toward negative infinity: with a shift of 2, startX 10 and
      // referenceX 3 give 7>>2 = 1, while the reverse gives -7>>2 = -2.
      this.velocityX=startX-referenceX>>constants[1];
      this.velocityY=constants[2];
   }
   
   public static void cinitclone() {
      initConstants();
   }
   
   public final void moveTo(int x,int y) {
      this.posX=x;
      this.posY=y;
      // Velocity is measured from the origin, not from the previous position, so repeated calls do
      // not build up.
      this.velocityX=(x-this.startX>>constants[1]);
      this.velocityY=(y-this.startY>>constants[1]);
      this.stepShift=(byte)constants[1];
   }
   
   /**
    * This constructor sets origin and position to the same point and leaves both velocities at
    * zero.
    */
   public Marker(short radius,short itemId,int x,int y) {
      this.timestamp=0L;
      this.radius=radius;
      this.owner=ItemRegistry.findItem(itemId);
      this.posX=x;
      this.startX=x;
      this.posY=y;
      this.startY=y;
      this.stepShift=(byte)constants[3];
   }
   
   public static void clears() {}
}
