package game4;

/**
 * The title holds a '#' that PageRef replaces with a page number.
 */
public final class Book {
  public String title;
  public int pages;
  public int index;
  
  static {
    Static.regClass(25);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
