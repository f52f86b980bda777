/**
 * Item option template. The title holds a '#' that PageRef replaces with the option value; kind is
 * the option type (9 shows the value in hundredths) and frameCount the option id.
 */
public final class Book {
  public String title;
  public int kind;
  public int frameCount;
  
  static {
    Static.regClass(25);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
