/*
 * Holds a text label with an optional item icon and countdown, shown on screen and flagged once
 * its time runs out. The constructor fixes the expiry, draw renders it each frame and checkExpired
 * updates the expired flag. Item icons are shared through Painter.imageCache under the item key;
 * missing icons are requested from ActionHandler and retried at most once a minute.
 */
package game;

public final class CountdownLabel
{

    /**
     * Absolute time in milliseconds for style 1; for style 0 it holds the raw duration as given.
     */
    long expireTime;
    public String label;
    public short itemKey;
    private byte style;
    public short typeCode;
    public boolean expired;

    static
    {
        Static.regClass(108);
        cinitclone();
    }

    public CountdownLabel(short itemKey, short typeCode, long duration, String label, byte style)
    {
        expired = false;
        // Duration is in seconds, so 30 gives an expiry 30000 ms from now.
        expireTime = System.currentTimeMillis() + duration * 1000L;
        this.label = label;
        this.itemKey = itemKey;
        this.typeCode = typeCode;
        this.style = style;
        if(style == 0)
        {
            expireTime = duration;
        }
    }

    public static void cinitclone()
    {
    }

    public void draw(ScaledGraphics g, int x, int y)
    {
        // A typeCode of -1 means text only with no icon: style 1 shows a live countdown and other
        // styles show the bare label.
        if(typeCode == -1)
        {
            if(style != 1)
            {
                Fonts.shadow.drawString(g, label, x + 1, y + 1, 1);
                Fonts.main.drawString(g, label, x, y, 1);
            } else
            {
                int time = (int)((expireTime - System.currentTimeMillis()) / 1000L);
                // The countdown text disappears once fewer than one whole second is left.
                if(time > 0)
                {
                    Fonts.shadow.drawString(g, (new StringBuffer()).append(label).append(" : ").append(formatTime(time)).toString(), x - 3, y + 1, 1);
                    Fonts.main.drawString(g, (new StringBuffer()).append(label).append(" : ").append(formatTime(time)).toString(), x - 4, y, 1);
                }
            }
            return;
        }
        CachedImage2 cacheimage2 = (CachedImage2)Painter.imageCache.get(String.valueOf(itemKey));
        // The first draw for an item creates the cache entry before loading, so later frames reuse
        // it even while the image is still missing.
        if(cacheimage2 == null)
        {
            cacheimage2 = new CachedImage2();
            Painter.imageCache.put(String.valueOf(itemKey), cacheimage2);
            cacheimage2.image = ImageLoader.load(RecordStore2.readRecord(String.valueOf(itemKey)));
            if(cacheimage2.image == null)
            {
                // lastUsed stamps the request time so the retry branch below can wait a minute
                // before asking again.
                cacheimage2.lastUsed = System.currentTimeMillis();
                ActionHandler.getInstance().requestIcon(itemKey);
            }
        } else
        if(cacheimage2.image == null && (long)compareTimes(System.currentTimeMillis() - cacheimage2.lastUsed, 60000L) > (long)0)
        {
            // retry the icon request at most once a minute
            cacheimage2.lastUsed = System.currentTimeMillis();
            ActionHandler.getInstance().requestIcon(itemKey);
        }
        if(cacheimage2 != null && cacheimage2.image != null)
        {
            // The icon sits two icon widths plus the text width left of x, a quarter of its height
            // below y, with the text right after it. The shadow copy is drawn 1 px right and down.
            if(style == 0)
            {
                int w = Fonts.shadow.stringWidth((new StringBuffer()).append(label).append(" : ").toString());
                g.drawImage(cacheimage2.image, x - w - (cacheimage2.image.getWidth() << 1), y + ScaledGraphics.getImageHeight(cacheimage2.image) / 4, 0);
                Fonts.shadow.drawString(g, label, (x - w - (cacheimage2.image.getWidth() << 1)) + 1 + ScaledGraphics.getImageWidth(cacheimage2.image), 1 + y + ScaledGraphics.getImageHeight(cacheimage2.image) / 4, 0);
                Fonts.main.drawString(g, label, x - w - (cacheimage2.image.getWidth() << 1) + ScaledGraphics.getImageWidth(cacheimage2.image), y + ScaledGraphics.getImageHeight(cacheimage2.image) / 4, 0);
            } else
            if(style == 1)
            {
                int time = (int)((expireTime - System.currentTimeMillis()) / 1000L);
                // Width is measured on the time plus ":" while " : " plus the time is drawn, so
                // the offset only roughly matches the drawn text.
                int w = Fonts.shadow.stringWidth((new StringBuffer()).append(formatTime(time)).append(":").toString());
                g.drawImage(cacheimage2.image, x - w - (cacheimage2.image.getWidth() << 1), y + ScaledGraphics.getImageHeight(cacheimage2.image) / 4, 0);
                Fonts.shadow.drawString(g, (new StringBuffer()).append(" : ").append(formatTime(time)).toString(), (x - w - (cacheimage2.image.getWidth() << 1)) + 1 + ScaledGraphics.getImageWidth(cacheimage2.image), 1 + y + ScaledGraphics.getImageHeight(cacheimage2.image) / 4, 0);
                Fonts.main.drawString(g, (new StringBuffer()).append(" : ").append(formatTime(time)).toString(), (x - w - (cacheimage2.image.getWidth() << 1)) + ScaledGraphics.getImageWidth(cacheimage2.image), y + ScaledGraphics.getImageHeight(cacheimage2.image) / 4, 0);
            }
        }
    }

    /**
     * Shows hours:minutes above an hour, minutes:seconds above a minute, else bare seconds, all
     * unpadded: 3725 gives hours 1, minutes 2, so "1:2", and 125 gives "2:5".
     */
    private static String formatTime(int seconds)
    {
        int secs = seconds % 60;
        int mins1 = seconds / 60;
        int mins2 = mins1 % 60;
        int hours = mins1 / 60;
        if(hours > 0)
        {
            return (new StringBuffer()).append(hours).append(":").append(mins2).toString();
        }
        if(mins2 > 0)
        {
            return (new StringBuffer()).append(mins2).append(":").append(secs).toString();
        }
        if(secs < 0)
        {
            return (new StringBuffer()).append("0:").append(secs).toString();
        } else
        {
            return String.valueOf(secs);
        }
    }

    /**
     * Returns -1, 0 or 1 as a is below, equal to or above b.
     */
    private static int compareTimes(long a, long b)  
      {
          if (a < b)
              return -1;
          if (a == b) {
              return 0;
          } else {
              return 1;
          }
      }
    
    public void checkExpired()
    {
        // Only style 1 can expire, and only once the current time reaches expireTime.
        if(style == 1
                && (long)compareTimes(System.currentTimeMillis() - expireTime, 0L) >= (long)0)
        {
            expired = true;
        }
    }

    public static void clears()
    {
    }

}
