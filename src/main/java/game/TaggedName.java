/*
 * Pairs a name string with a byte kind; the constructor sets both public fields.
 */
package game;

public final class TaggedName { public String name; public byte kind;

   static {
      Static.regClass(167);
      cinitclone();
   }

   public TaggedName(String name, byte kind) {
      this.name = name;
      this.kind = kind;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
