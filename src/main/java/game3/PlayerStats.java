/*
 * Plain record of a player's counters, such as lives, money, ammo, health and distance, with no
 * logic attached.
 */
package game3;

public final class PlayerStats {

   public int lives;
   public int money;
   public int gold;
   public int jumps;
   public int ammo;
   public int fuel;
   public int keys;
   public int health;
   public int energy;
   public int items;
   public int coins;
   public int bombs;
   public int distance;

   static {
      Static.regClass(148);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
