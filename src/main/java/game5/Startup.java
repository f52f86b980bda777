/*
 * Registers with Static under id 97 when the class loads; its init and clear hooks are empty.
 */
package game5;

public class Startup {
   static {
      Static.regClass(97);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
