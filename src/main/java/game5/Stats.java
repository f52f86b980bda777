/*
 * Plain mutable record of numeric values for one entry, covering combat figures, progress,
 * resources, costs and an icon index, with no logic of its own; every field starts at zero.
 */
package game5;

public final class Stats
{
    public int baseDamage;
    public int experience;
    public int health;
    public int level;
    public int speed;
    public int kills;
    public int defense;
    public int mana;
    public int gold;
    public int armor;
    public int cost;
    public int fixedCost;
    public int iconIndex;

    public Stats() {
        super();
    }

    public static void initClassState()
    {
    }

    public static void clearState()
    {
    }

    static {
        Static.regClass(148);
        Stats.initClassState();
    }
}
