/*
 * Holds one on-screen buff: an item id, a slot, a title, and either a deadline or a raw value,
 * depending on type. draw uses a text-only path when slot is -1. Otherwise it takes the icon from
 * a shared cache, asks the game service for the icon when it is missing, and lays out icon and
 * text to the left of x. checkExpired flags only type 1 buffs once their deadline passes, and
 * formatTime renders the countdowns.
 */
package game5;

public final class Buff {
   private byte type;
   /**
    * For type 1 this is milliseconds since the epoch; for type 0 it is the raw duration argument.
    */
   long expireTime;
   public short itemId;
   public short slot;
   public String title;
   public boolean expired;
   private static int[] constants;

   static {
      Static.regClass(108);
      cinitclone();
   }

   public Buff(short itemId, short slot, long duration, String title, byte type) {
      // Duration is in seconds, so 30 gives now plus 30000 ms.
      this.expireTime = System.currentTimeMillis() + duration * 1000L;
      this.title = title;
      this.itemId = itemId;
      this.slot = slot;
      this.type = type;
      // type 0 keeps the given value instead of a deadline
      if(this.type == 0) {
         this.expireTime = duration;
      }

   }

   public final void draw(ScaledGraphics graphics, int x, int y) {
      Object cachedIcon;
      // constants[0] is -1, which marks a buff with no icon slot.
      if(this.slot == constants[0]) {
         // no icon: text only, with a countdown for timed buffs
         if(this.type != constants[1]) {
            // The shadow copy sits one pixel right of and below the main text.
            Fonts.shadowFont.drawString(graphics, this.title, x + constants[1], y + constants[1], constants[1]);
            Fonts.textFont.drawString(graphics, this.title, x, y, constants[1]);
         } else {
            int remaining;
            // A timed buff past its deadline draws nothing here; the shadow is shifted 3 left and
            // 1 down, the main text 4 left.
            if((remaining = (int)((this.expireTime - System.currentTimeMillis()) / 1000L)) > 0) {
               Fonts.shadowFont.drawString(graphics, this.title + " : " + formatTime(remaining), x - constants[2], y + constants[1], constants[1]);
               Fonts.textFont.drawString(graphics, this.title + " : " + formatTime(remaining), x - constants[3], y, constants[1]);
            }
         }

      } else {
         // Icons are keyed by item id as a string; an entry is cached even when loading fails, so
         // the branch below can throttle repeat requests.
         if((cachedIcon = (CachedImage2)ImageDrawer.iconCache.get(String.valueOf(this.itemId))) == null) {
            cachedIcon = new CachedImage2();
            ImageDrawer.iconCache.put(String.valueOf(this.itemId), cachedIcon);

            ((CachedImage2)cachedIcon).image = ImageLoader.createImage(ResourceStore.load(String.valueOf(this.itemId)));
            // A failed load stamps the time, requests the icon and skips drawing for this frame.
            if(((CachedImage2)cachedIcon).image == null) {
               ((CachedImage2)cachedIcon).lastUsed = System.currentTimeMillis();
               GameService.getInstance().requestIcon(this.itemId);
               return;
            }
         } else if(((CachedImage2)cachedIcon).image == null && System.currentTimeMillis() - ((CachedImage2)cachedIcon).lastUsed > 60000L) {
            // ask for a missing icon again at most once a minute
            ((CachedImage2)cachedIcon).lastUsed = System.currentTimeMillis();
            GameService.getInstance().requestIcon(this.itemId);
         }

         if(cachedIcon != null && ((CachedImage2)cachedIcon).image != null) {
            int textWidth;
            if(this.type == 0) {
               textWidth = Fonts.shadowFont.stringWidth(this.title + " : ");
               // The icon sits textWidth plus twice its own width left of x (the shift by 1
               // doubles it), and a quarter of its scaled height below y.
               graphics.drawImage(((CachedImage2)cachedIcon).image, x - textWidth - (((CachedImage2)cachedIcon).image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(((CachedImage2)cachedIcon).image) / constants[3], constants[4]);
               Fonts.shadowFont.drawString(graphics, this.title, x - textWidth - (((CachedImage2)cachedIcon).image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(((CachedImage2)cachedIcon).image), y + constants[1] + ScaledGraphics.getImageHeight(((CachedImage2)cachedIcon).image) / constants[3], constants[4]);
               Fonts.textFont.drawString(graphics, this.title, x - textWidth - (((CachedImage2)cachedIcon).image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(((CachedImage2)cachedIcon).image), y + ScaledGraphics.getImageHeight(((CachedImage2)cachedIcon).image) / constants[3], constants[4]);
            } else if(this.type == constants[1]) {
               // Unlike the text-only path, a passed deadline still draws here: minus 5 seconds
               // formats as 0:-5.
               int remaining = (int)((this.expireTime - System.currentTimeMillis()) / 1000L);
               textWidth = Fonts.shadowFont.stringWidth(formatTime(remaining) + ":");
               graphics.drawImage(((CachedImage2)cachedIcon).image, x - textWidth - (((CachedImage2)cachedIcon).image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(((CachedImage2)cachedIcon).image) / constants[3], constants[4]);
               Fonts.shadowFont.drawString(graphics, " : " + formatTime(remaining), x - textWidth - (((CachedImage2)cachedIcon).image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(((CachedImage2)cachedIcon).image), y + constants[1] + ScaledGraphics.getImageHeight(((CachedImage2)cachedIcon).image) / constants[3], constants[4]);
               Fonts.textFont.drawString(graphics, " : " + formatTime(remaining), x - textWidth - (((CachedImage2)cachedIcon).image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(((CachedImage2)cachedIcon).image), y + ScaledGraphics.getImageHeight(((CachedImage2)cachedIcon).image) / constants[3], constants[4]);
            }

         }
      }
   }

   /**
    * Trace 3725 s: seconds 5, minutes 62 % 60 = 2, hours 1, giving 1:2. The hours form drops
    * seconds, and nothing is zero-padded, so 65 s gives 1:5.
    */
   private static String formatTime(int totalSeconds) {
      int seconds = totalSeconds % 60;
      int minutes = (totalSeconds /= 60) % 60;
      int hours;
      if((hours = totalSeconds / 60) > 0) {
         return hours + ":" + minutes;
      } else {
         return minutes > 0?minutes + ":" + seconds:(seconds < 0?"0:" + seconds:String.valueOf(seconds));
      }
   }

   public final void checkExpired() {
      // A buff expires from the first moment now reaches its deadline; type 0 buffs are never
      // flagged here.
      if(this.type == constants[1] && System.currentTimeMillis() - this.expireTime >= 0L) {
         this.expired = true;
      }
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = -1;
      constants[1] = 1;
      constants[2] = 3;
      constants[3] = 4;
      constants[4] = 0;
      constants[5] = 60;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
