/*
 * Holds a ShortRecord array whose length depends on a mode.
 */
package game4;

public final class RecordTable
{
  public ShortRecord[] records;

  static {
    Static.regClass(75);
    cinitclone();
  }

  static private boolean isEqual(int a, int b)
  {
    return a == b;
  }

  /**
   * Modes 0 to 3 give 8, 18, 10 and 2 slots, all null at first; any other mode leaves records
   * null.
   */
  public RecordTable(int mode)
  {
    if (isZero(mode))
      records = new ShortRecord[8];
    if (isEqual(mode, 1)) {
      records = new ShortRecord[18];
    }
    if (isEqual(mode, 2)) {
      records = new ShortRecord[10];
    }
    if (isEqual(mode, 3))
      records = new ShortRecord[2];
  }

  static private boolean isZero(int a) {
    return a == 0;
  }

  static public void cinitclone() {
  }
	public static void clears(){}
}
