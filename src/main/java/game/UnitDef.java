/*
 * Holds one unit's fixed stats, all set by the nine-argument constructor, and sorts units by rank.
 * isElite is true for ranks 23 to 25 and isStarter for ranks 0 to 15, both ranges inclusive.
 * Outside those ranges, each method returns whether the table's third entry is non-zero.
 */
package game;

public final class UnitDef {
    public byte level;
    public byte tier;
    public String label;
    public String description;
    public short id;
    public short speed;
    public boolean enabled;
    public short cost;
    public byte rank;

    private static int[] constants;

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(30);
        cinitclone();
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Entry 0 is the highest starter rank, entries 3 and 4 bound the elite ranks, and entry 1
     * gives the true result.
     */
    private static void initConstants() {
        (UnitDef.constants = new int[5])[0] = 15;
        UnitDef.constants[1] = " ".length();
        UnitDef.constants[2] = ((39 ^ 3 ^ (191 ^ 155)) & (164 ^ 136 ^ 135 ^ -"  ".length()));
        UnitDef.constants[3] = 23;
        UnitDef.constants[4] = 25;
    }

    public static void clears() {
    }

    public UnitDef(final short id, final byte rank, final byte tier, final String label, final String description, final byte level, final short cost, final short speed, final boolean enabled) {
        this.id = id;
        this.rank = rank;
        this.tier = tier;
        this.label = label;
        this.description = description;
        this.level = level;
        this.cost = cost;
        this.speed = speed;
        this.enabled = enabled;
    }

    public final boolean isElite() {
        if (isAtLeast(this.rank, UnitDef.constants[3]) && isAtMost(this.rank, UnitDef.constants[4])) {
            return UnitDef.constants[1] != 0;
        }
        return UnitDef.constants[2] != 0;
    }

    public final boolean isStarter() {
        // rank is a signed byte, so stored values from -128 to -1 fail here. Rank 15 passes and
        // rank 16 fails.
        if (isNonNegative(this.rank) && isAtMost(this.rank, UnitDef.constants[0])) {
            return UnitDef.constants[1] != 0;
        }
        return UnitDef.constants[2] != 0;
    }
}
