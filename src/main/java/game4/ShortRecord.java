/*
 * Plain holder of a short offset plus byte kind and count.
 */
package game4;

public final class ShortRecord
{
  public short offset;
  public byte kind;
  public byte count;
	public static void clears(){}
	public static void cinitclone(){}
	static {Static.regClass(18);cinitclone();}
}
