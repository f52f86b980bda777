/*
 * Three short coordinates plus byte state and flags, with state starting at 0.
 */
package game4;

public final class ShortTriple
{
  public short x;
  public short y;
  public short z;
  public byte state = 0;
  public byte flags;

  static {
    Static.regClass(132);
    cinitclone();
  }

  public static void cinitclone() {
  }

  /**
   * Конструктор
   * @param x
   * @param y
   * @param z
   */
  public ShortTriple(int x, int y, int z) {
    // Casting keeps the low 16 bits, so 40000 becomes -25536.
    this.z = (short)z;
    this.x = (short)x;
    this.y = (short)y;
  }
  public static void clears(){}
}
