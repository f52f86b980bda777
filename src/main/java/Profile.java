/**
 * Mutable holder pairing an owner Crop with a level, score and cost, plus a label that starts
 * empty.
 */
public final class Profile {
  public Crop owner;
  public int level;
  public int score;
  public int cost;
  public String label = "";
  
  static {
    Static.regClass(177);
    cinitclone();
  }
  
  public static void cinitclone() {}
  
  public static void clears() {}
}
