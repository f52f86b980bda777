/*
 * Data holder for a titled panel of text lines and ProgressBar slots; columns is the icon id
 * ProgressBar.draw paints.
 */
package game3;

public final class Panel {

   public String title;
   public String[] lines;
   public int width;
   public int depth;
   public byte kind;
   public int columns;
   public ProgressBar[] bars;

   static {
      Static.regClass(79);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
