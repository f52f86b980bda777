package game;

public final class SpriteInfo{
 public String name;
 public int offsetY;
 public int width;
 public int height;
 /**
  * Compared against fixed values in SpriteTile to choose how the tile is drawn.
  */
 public int advance;
 public String[][] frames;

 static {
     Static.regClass(121);
     cinitclone();
 }

 public static void cinitclone() {}
 
 public static void clears() {}
}
