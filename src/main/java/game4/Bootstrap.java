/*
 * Only registers id 97 at class load, and both of its hooks are empty.
 */
package game4;

public class Bootstrap {

   static {
      Static.regClass(97);
      cinitclone();
   }

   public static void cinitclone() {}

   public static void clears() {}
}
