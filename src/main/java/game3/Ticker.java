/*
 * Scene that counts its entries in tickCount. From the seventh entry on, onEnter refreshes Config2
 * and opens the language menu when indLanguage is not positive, and the main menu otherwise.
 */
package game3;

public final class Ticker extends Scene {

   public static int tickCount;

   static {
      Static.regClass(147);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public final void onEnter() {
      int previous;
      if((previous = tickCount++) > 5) {
         if(RecordStore2.getSetting("indLanguage") <= 0) {
            Config2.refresh();
            Config2.languageMenu.activate();
         } else {
            Config2.refresh();
            Config2.mainMenu.activate();
         }
      }

   }

   public static void clears() {
   }
}
