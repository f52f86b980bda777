/*
 * Holds a text string with a one-byte tag, both set by the constructor and left publicly mutable.
 */
package game5;

public final class TaggedValue {

   public TaggedValue(String newText, byte newTag) {
      text = newText;
      tag  = newTag;
   }

   public String text;
   public byte   tag;

   static {
      Static.regClass(0xA7);
      cinitclone();
   }

   public static void cinitclone() {}

   public static void clears() {}
}
