/**
 * Immutable triple that the constructor sets once: an item definition, a slot number and a text
 * string.
 */
public final class Record {
  public final String text;
  
  public final ItemDefinition item;
  
  public final int slot;
  
  static {
    Static.regClass(157);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public Record(ItemDefinition item, int slot, String text) {
    this.item = item;
    this.slot = slot;
    this.text = text;
  }
  
  public static void clears() {}
}
