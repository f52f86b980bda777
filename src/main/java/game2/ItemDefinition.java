/*
 * Builds one entry by splitting a title string and a description string into arrays through
 * Splitters, and keeps a caller's key array, short codes, a kind and a priority. The static block
 * fills constants before any constructor can run.
 */
package game2;

public final class ItemDefinition {
   public short priority;
   public String[] titles;
   public String[] keys;
   public int kind;
   public String[] descriptions;
   public short[] codes;
   private static int[] constants;

   static {
      Static.regClass(64);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = 72 + 92 - 74 + 65;
   }

   /**
    * Both splits pass constants[0], which is 72 + 92 - 74 + 65 = 155, and keys and codes keep the
    * very array references the caller passed in.
    */
   public ItemDefinition(byte kind, String titleText, String descriptionText, String[] keys, short[] codes, short priority) {
      this.kind = kind;
      this.titles = Splitters.titleSplitter.split(titleText, constants[0]);
      this.descriptions = Splitters.descriptionSplitter.split(descriptionText, constants[0]);
      this.keys = keys;
      this.codes = codes;
      this.priority = priority;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
