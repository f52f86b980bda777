/*
 * Builds and caches the label text by joining info.label, "#" and timeMillis, converting to
 * seconds for some label indices.
 */
package game3;

public final class TimeLabel {

   public LabelInfo info;
   public int timeMillis;
   private String cachedText;

   static {
      Static.regClass(183);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public final String getText() {
      // The text is built only once, so later changes to info or timeMillis do not show.
      if(this.cachedText == null) {
         // These label kinds show the value in seconds.
         if(this.info.index != 62 && this.info.index != 64 && this.info.index != 70) {
            this.cachedText = StringUtil.join(this.info.label, "#", String.valueOf(this.timeMillis));
         } else {
            // For timeMillis 2500, seconds is 2.5, which is joined after the label and "#".
            float seconds = (float)this.timeMillis / 1000.0F;
            this.cachedText = StringUtil.join(this.info.label, "#", String.valueOf(seconds));
         }
      }

      return this.cachedText;
   }

   public static void clears() {
   }
}
