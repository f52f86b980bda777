/*
 * Treats an image as a vertical strip of equal-height frames and draws one frame by index through
 * ScaledGraphics.
 */
package game5;

import javax.microedition.lcdui.Image;

public final class ImageStrip {

   private int     imageHeight;
   private int     frameCount;
   private Image   image;
   private int     frameWidth;
   private int     frameHeight;
   private int[]   rowOffsets;
   private static int[] startRow;

   /**
    * Constructor
    * @param image0 The loaded image
    * @param framewidth0 Width of each frame
    * @param frameheight0 Height of each frame
    */
   public ImageStrip(Image image0, int framewidth0, int frameheight0) {
      image       = image0;
      frameWidth  = framewidth0;
      frameHeight = frameheight0;
      imageHeight = image0.getHeight();
      // Integer division drops leftover rows: height 100 with frame height 30 gives 3 frames at
      // rows 0, 30 and 60.
      frameCount  = imageHeight / frameheight0;
      rowOffsets  = new int[frameCount];
      // startRow must exist before this runs; the static block builds it at class load.
      for(int i = startRow[0]; i < frameCount; ++i) {
         
         rowOffsets[i] = i * frameheight0;
      }
   }

   public static void cinitclone() {
      initTable();
   }

   public final void drawFrame(int frame, int x, int y, int anchor, int alpha, ScaledGraphics scaledgraphics) {
      // Out-of-range indices draw nothing instead of failing.
      if(frame >= 0 && frame < frameCount) {
         // Source x is startRow[0], which is 0, so each frame starts at the image's left edge.
         scaledgraphics.drawRegion(image, startRow[0], rowOffsets[frame], frameWidth, frameHeight, anchor, x, y, alpha);
      }
   }
   
   private static void initTable() {
      startRow = new int[1];
      startRow[0] = 0;
   }

   static {
        Static.regClass(1);
        cinitclone();
    }

   public static void clears() {}
}
