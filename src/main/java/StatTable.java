/**
 * Skill animation: two Stat frame arrays (currentStats, baseStats) and a count. Registers with Static under id 130.
 */
public final class StatTable {
    public Stat[] currentStats;
    public int statCount;
    public Stat[] baseStats;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(130);
        cinitclone();
    }
}
