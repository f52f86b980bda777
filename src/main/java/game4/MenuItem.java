/*
 * Menu entry holding a caption, a numeric type code chosen by kind, and an optional link to an
 * Actor. The first constructor resolves that link by id; unlinkById and relinkAll later clear or
 * re-resolve links across World.menuItems.
 */
package game4;

public final class MenuItem
{
  public String caption;
  public int id;
  public short type;
  public int param;
  public boolean enabled;
  public int value;
  public Actor object;

  static {
    Static.regClass(182);
    cinitclone();
  }

  static private boolean isEqual(int a, int b)
  {
    return a == b;
  }

  static private boolean isNotEqual(int a, int b)
  {
    return a != b;
  }

  static private boolean isLess(int a, int b)
  {
    return a < b;
  }

  public MenuItem(int id, byte kind, String caption, boolean enabled)
  {
    this.id = id;
    this.enabled = enabled;
    // Код типа по виду пункта
    switch (kind) {
    case 0:
      type = (short)647;
      break;
    case 1:
      type = (short)1182;
      break;
    case 2:
      type = (short)1181;
      break;
    case 3:
      type = (short)643;
      break;
    case 4:
      type = (short)645;
      break;
    case 5:
      type = (short)676;
      break;
    case 6:
      type = (short)1119;
      break;
    // Kinds outside 0..6 leave type at 0.
    default:
      break;
    }

    this.caption = caption;

    // An id equal to the player actor's health value links the singleton actor; any other id is
    // looked up with World.findActor.
    if (isEqual(id, Actor.getInstance().health))
    {
      object = Actor.getInstance();
    }
    else
    {
      object = World.findActor(id);
    }
  }

  /**
   * Sets no id, enabled or object, leaving them 0, false and null.
   */
  public MenuItem(byte kind, int value, String caption, int param)
  {
    switch (kind) {
    case 0:
      type = (short)647;
      break;
    case 1:
      type = (short)1182;
      break;
    case 2:
      type = (short)1181;
      break;
    case 3:
      type = (short)643;
      break;
    case 4:
      type = (short)645;
      break;
    case 5:
      type = (short)676;
      break;
    case 6:
      type = (short)1119;
      break;
    default:
      break;
    }

    this.caption = caption;
    this.value = value;
    this.param = param;
  }

  static public void cinitclone() {
  }

  /**
   * Clears only the first item with a matching id; later duplicates keep their link.
   */
  static public void unlinkById(int id)
  {
    int i_ = 0;
    while (isLess(i_, World.menuItems.size())) {
      MenuItem item;
      if (isEqual((item = (MenuItem)World.menuItems.elementAt(i_)).id, id)) {
        item.object = null;
        return;
      }
      i_++;
    }
  }

  static public void relinkAll()
  {
    int i_ = 0;
    while (isLess(i_, World.menuItems.size())) {
      MenuItem item;
      // Items whose id equals the player's health value are skipped and keep their current object.
      if (isNotEqual((item = (MenuItem)World.menuItems.elementAt(i_)).id, Actor.getInstance().health)) {
        item.object = World.findActor(item.id);
      }
      i_++;
    }
  }

  public static void clears(){}
}
