/*
 * Keeps a shared table of ItemDefinition values keyed by the item id boxed as a Short. register
 * stores items, findItem and getPower look them up by id, and findByName scans every value.
 * cinitclone creates the table, and the static initializer runs it before any lookup.
 */
import java.util.Enumeration;

public final class ItemRegistry {
  public static SyncHashtable registry;
  private static int[] consts;
  
  static {
    Static.regClass(52);
    cinitclone();
  }
  
  public static void register(ItemDefinition item) {
    Short key = new Short(item.id);
    registry.put(key, item);
  }
  
  private static boolean isEqual(int first, int second) {
    return first == second;
  }
  
  private static boolean isNonZero(int value) {
    return value != 0;
  }
  
  /**
   * If findItem finds nothing and returns null, this dereference throws NullPointerException.
   */
  public static short getPower(short id) {
    ItemDefinition item = findItem(id);
    return item.power;
  }
  
  private static boolean isZero(int value) {
    return value == 0;
  }
  
  private static boolean isNotEqual(int first, int second) {
    return first != second;
  }
  
  public static ItemDefinition findItem(short id) {
    Short key = new Short(id);
    Object value = registry.get(key);
    return (ItemDefinition)value;
  }
  
  // Returns the first item with the given label whose kind is 2 or equals the requested kind.
  public static ItemDefinition findByName(String name, byte kind) {
    Enumeration elements = registry.elements();
    ItemDefinition item;
    // Each pass returns null once no entries remain, and otherwise reads the next item. The loop
    // continues while the label differs or the kind is neither consts[0] nor the requested kind; a
    // null name never matches.
    do
    {
      if (isZero(elements.hasMoreElements() ? 1 : 0)) {
        return null;
      }
    } while (!isNonZero((item = (ItemDefinition)elements.nextElement()).label.equals(name) ? 1 : 0)
        || isNotEqual(item.kind, consts[0]) && !isEqual(item.kind, kind));
    return item;
  }
  
  private static final void initConstants() {
    consts = new int[] { "  ".length() };
  }
  
  public static void cinitclone() {
    initConstants();
    registry = new SyncHashtable();
  }
  
  public static void clears() {}
}
