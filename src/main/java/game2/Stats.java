package game2;

/**
 * Plain counters with no logic. Registers with Static under id 148 when loaded.
 */
public final class Stats {
    public int health;
    public int bonus;
    public int attack;
    public int jump;
    public int mana;
    public int fire;
    public int gold;
    public int intensity;
    public int kills;
    public int energy;
    public int defense;
    public int hits;
    public int count;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(148);
        cinitclone();
    }
}
