/*
 * Splits an image vertically into rows that are tileWidth pixels tall and draws one chosen row
 * through ScaledGraphics, using row offsets the constructor precomputes.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SpriteStrip { private Image image; private int tileWidth; private int offsetX; private int imageHeight; private int rowCount; private int[] rowOffsets;

   static {
      Static.regClass(1);
      cinitclone();
   }

   public SpriteStrip(Image image, int offsetX, int tileWidth) {
      this.image = image;
      this.offsetX = offsetX;
      this.tileWidth = tileWidth;
      this.imageHeight = image.getHeight();
      // Integer division drops a partial last row, so height 50 with tileWidth 16 gives 3 rows at
      // offsets 0, 16 and 32; tileWidth 0 throws ArithmeticException.
      this.rowCount = this.imageHeight / tileWidth;
      this.rowOffsets = new int[this.rowCount];

      for(int row = 0; row < this.rowCount; ++row) {
         this.rowOffsets[row] = row * tileWidth;
      }

   }

   public final void drawRow(int row, int x, int y, int transform, int anchor, ScaledGraphics g) {
      // rows outside the strip are ignored
      if (row >= 0 && row < this.rowCount) {
         // Passes 0 and the row's offset as the source position, then offsetX and tileWidth as the
         // region size.
         g.drawRegion(this.image, 0, this.rowOffsets[row], this.offsetX, this.tileWidth, transform, x, y, anchor);
      }
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
