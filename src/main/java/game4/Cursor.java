/*
 * Holds an on-screen spot given by left and top. Construction sets position to top, maxLength to
 * consts[0] (3, the length of a three-space string), and active from whether consts[1] is nonzero.
 */
package game4;

public final class Cursor
{
  public int maxLength;
  public int position;
  public boolean active;
  private static int[] consts;
  public int left;
  public int top;

  static
  {
    Static.regClass(126);
    cinitclone();
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static final void initConstants()
  {
    consts = new int[] { "   ".length(), (0x16 ^ 0x75) & ~(0xca ^ 0xa9) };
  }

  public Cursor(int left, int top)
  {
    this.maxLength = consts[0];
    this.left = left;
    this.top = top;
    this.position = this.top;
    this.active = (consts[1] != 0);
  }

  public static void clears() {}
}
