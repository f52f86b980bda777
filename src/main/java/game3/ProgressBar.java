/*
 * Holds a timed cooldown slot: it stays active from startTime for width milliseconds. While
 * active, draw paints the panel icon with an overlay that shrinks over time.
 */
package game3;

public final class ProgressBar {

   public short key;
   public int left;
   public int top;
   public int step;
   public long startTime;
   public int width;
   public int height;
   public boolean visible = false;
   public int fallback;
   public Panel panel;
   public int rowCount;
   public TimeLabel[] labels;

   static {
      Static.regClass(27);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public final boolean isActive() {
      return System.currentTimeMillis() - this.startTime < (long)this.width?true:false;
   }

   public final int getWidth() {
      return Config.useAltWidth?Config.altWidth:this.top;
   }

   public final int getHeight() {
      return Config.useAltHeight?Config.altHeight:this.height;
   }

   public final int getX() {
      return Config.useAltTop?Config.altTop:this.left;
   }

   public final void draw(int y, int yPos, ScaledGraphics g) {
      Draw.drawIcon(g, this.panel.columns, y, yPos, 0, CodeTables.stepG);
      long elapsed;
      if((elapsed = System.currentTimeMillis() - this.startTime) - (long)this.width < 0L) {
         g.setColor(3355443);
         // While visible, the overlay blinks lighter on three of every six ticks.
         if(this.visible && Config2.tick % 6 > 2) {
            g.setColor(4473924);
         }

         // Cooldown overlay shrinks from the top as time passes.
         int fill = (int)(elapsed * 18L / (long)this.width);
         g.fillRect(y - 9, yPos - 9 + fill, 18, 18 - fill);
      } else {
         // Expiry clears visible, which ends the blinking.
         this.visible = false;
      }

   }

   public static void clears() {
   }
}
