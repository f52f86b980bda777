/*
 * Holds one ticker entry: its text, the font that measures and draws it, and style, which
 * MessageLog uses as the hold time in ticks, 20 by default.
 */
package game3;

public final class TextEntry2 {
   private static int[] constants;
   public int style;
   Fonts font;
   public String text;

   static {
      Static.regClass(46);
      cinitclone();
   }
   public TextEntry2(String text, Fonts font, int style) {
      this.font = font;
      this.text = text;
      this.style = style;
   }
   public TextEntry2(String text2) {
      this.font = Fonts.textFont;
      this.text = text2;
      this.style = TextEntry2.constants[0];
   }
   public static void cinitclone() {
      initConstants();
   }
   private static void initConstants() {
      TextEntry2.constants = new int[1];
      TextEntry2.constants[0] = 20;
   }
   public static void clears() {}

}
