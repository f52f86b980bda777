/*
 * Draws a labelled entry in one of two forms: text with a one-pixel shadow, or an item icon
 * followed by text. Style 1 shows the time left until an absolute deadline, and update marks it
 * expired once that deadline passes. Icons come from a shared cache keyed by the item id string,
 * and a request goes to Engine when the image can't be loaded.
 */
package game4;

public final class CountdownLabel {

   public String label;
   public short itemId;
   public boolean expired;
   private byte style;
   /**
    * For style 1 this is milliseconds since the epoch, computed as now plus duration seconds. For
    * style 0 it holds the raw duration argument instead.
    */
   long expiresAt;
   public short kind;
   private static int[] constants;

   static {
      Static.regClass(108);
      cinitclone();
   }


   public CountdownLabel(short itemId, short type, long duration, String desc, byte style) {
      this.expiresAt = System.currentTimeMillis() + 1000L * duration;
      this.label = desc;
      this.itemId = itemId;
      this.kind = type;
      this.style = style;
      // style 0 keeps the given value as it is
      if(0 == this.style) {
         this.expiresAt = duration;
      }

   }

   public final void update() {
      // Only style-1 labels can expire, and the flag is set once the current time reaches
      // expiresAt; nothing here clears it.
      if(constants[1] == this.style && System.currentTimeMillis() - this.expiresAt >= 0L) {
         this.expired = constants[1] != 0;
      }

   }

   /**
    * Splits seconds on base 60 and shows the two largest nonzero parts without zero padding: 3725
    * gives "1:2", 125 gives "2:5" and 45 gives "45". A negative count under a minute gets the
    * prefix "0:", so -5 gives "0:-5".
    */
   private static String formatTime(int secs) {
      int s = secs % constants[5];
      int m = secs / constants[5] % constants[5];
      int h = secs / constants[5] / constants[5];
      return h > 0?h + ":" + m:(m > 0?m + ":" + s:(s < 0?"0:" + s:String.valueOf(s)));
   }

   public final void draw(ScaledGraphics g, int x, int y) {
      // Kind -1 draws text only, and any other kind is an item entry drawn with its icon.
      if(this.kind == constants[0]) {
         if(constants[1] != this.style) {
            // The shadow copy goes one pixel right and down, and the main text is drawn over it.
            Fonts.shadowFont.drawString(g, this.label, x + constants[1], y + 1, constants[1]);
            Fonts.textFont.drawString(g, this.label, x, y, constants[1]);
            return;
         } else {
            int secs = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
            // Whole seconds are rounded toward zero, so the label stops drawing during its last
            // second and stays hidden after the deadline.
            if(secs > 0) {
               Fonts.shadowFont.drawString(g, this.label + " : " + formatTime(secs), x - constants[2], y + constants[1], constants[1]);
               Fonts.textFont.drawString(g, this.label + " : " + formatTime(secs), x - constants[3], y, constants[1]);
            }

         }
      } else {
         CachedImage2 img = (CachedImage2)Draw.iconCache.get(String.valueOf(this.itemId));
         if(img == null) {
            img = new CachedImage2();
            // The entry is stored before loading so a failed load is not retried every frame; only
            // the minute check below asks again.
            Draw.iconCache.put(String.valueOf(this.itemId), img);
            img.image = ImageLoader.create(ResourceLoader.load(String.valueOf(this.itemId)));
            if(img.image == null) {
               img.lastUsed = System.currentTimeMillis();
               Engine.getInstance().requestIcon(this.itemId);
            }
         } else if(img.image == null && System.currentTimeMillis() - img.lastUsed > 60000L) {
            // ask for a missing icon again at most once a minute
            img.lastUsed = System.currentTimeMillis();
            Engine.getInstance().requestIcon(this.itemId);
         }

         // Without an image nothing is drawn for this entry, and a style other than 0 or 1 draws
         // nothing either.
         if(img != null && img.image != null) {
            int textWidth;
            int secs;
            if(0 == this.style) {
               textWidth = Fonts.shadowFont.getWidth(this.label + " : ");
               // The icon sits left of the text, offset by the text width plus twice its own
               // width, and a quarter of its height down. The label follows it with the same
               // one-pixel shadow offset.
               g.drawImage(img.image, x - textWidth - (img.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(img.image) / constants[3], constants[4]);
               Fonts.shadowFont.drawString(g, this.label, x - textWidth - (img.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(img.image), y + constants[1] + ScaledGraphics.getImageHeight(img.image) / constants[3], constants[4]);
               Fonts.textFont.drawString(g, this.label, x - textWidth - (img.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(img.image), y + ScaledGraphics.getImageHeight(img.image) / constants[3], constants[4]);
            } else if(constants[1] == this.style) {
               secs = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
               // Style 1 places the icon using the width of the remaining-time string, then draws
               // " : " and the time after it.
               textWidth = Fonts.shadowFont.getWidth(formatTime(secs) + ":");
               g.drawImage(img.image, x - textWidth - (img.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(img.image) / constants[3], constants[4]);
               Fonts.shadowFont.drawString(g, " : " + formatTime(secs), x - textWidth - (img.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(img.image), y + constants[1] + ScaledGraphics.getImageHeight(img.image) / constants[3], constants[4]);
               Fonts.textFont.drawString(g, " : " + formatTime(secs), x - textWidth - (img.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(img.image), y + ScaledGraphics.getImageHeight(img.image) / constants[3], constants[4]);
            }

         }
      }
   }

   /**
    * Sets -1 for the text-only kind and 1 for the style check and pixel shift. It also sets 3 and
    * 4 for the timer shadow and text shifts (4 also divides the icon height), 0 for the last
    * argument to the icon drawing calls, and 60 as the time base.
    */
   public static void cinitclone() {
      constants = new int[6];
      constants[0] = -" ".length();
      constants[1] = " ".length();
      constants[2] = 3;
      constants[3] = 5 + 99 - 24 + 115 ^ 98 + 136 - 56 + 21;
      constants[4] = (156 + 51 - 44 + 6 ^ 131 + 33 - 37 + 45) & (117 ^ 54 ^ (54 ^ 112) ^ -" ".length());
      constants[5] = 78 ^ 111 ^ (112 ^ 109);
   }

   public static void clears() {}
}
