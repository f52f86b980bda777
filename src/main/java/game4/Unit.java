/*
 * Stores a unit's title, description, category, priority, count and value range in public mutable
 * fields set by the constructor; loading the class also calls Static.regClass.
 */
package game4;

public final class Unit {
  public String title;
  public String description;
  public int category;
  public int priority;
  public int count;
  public int minValue;
  public int maxValue;

  static {
    Static.regClass(86);
    cinitclone();
  }

  public static void cinitclone() {
  }

  public static void clears() {
  }

  /**
   * Arguments come in a different order from the fields; category arrives as a byte, so the stored
   * int always lies between -128 and 127.
   */
  public Unit(byte category, int minValue, int count, String title, String description, int maxValue, int priority) {
    this.minValue = minValue;
    this.count = count;
    this.category = category;
    this.title = title;
    this.description = description;
    this.maxValue = maxValue;
    this.priority = priority;
  }
}
