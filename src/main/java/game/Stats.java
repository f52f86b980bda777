/*
 * Record of numeric player values such as score, lives, credits and ammo; this class neither reads
 * nor changes them.
 */
package game;

public final class Stats {
    public int score;
    public int bombs;
    public int lives;
    public int maxLevel;
    public int credits;
    public int coins;
    public int energy;
    public int armor;
    public int maxHealth;
    public int shield;
    public int fuel;
    public int ammo;
    public int heat;

    public Stats() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(148);
        cinitclone();
    }
}
