/*
 * Holds one character's stats as public mutable ints with fixed starting values taken from the
 * constants table. A single shared object is built by cinitclone during class initialization and
 * returned by getInstance.
 */
package game;

public final class PlayerStats {

	private static int[] constants;
	static {constants = new int[9];
	constants[0] = (0x59 ^ 0xB) & ~(0xFE ^ 0xAC);
	constants[1] = 0xAE ^ 0xA3;
	constants[2] = 0xA5 ^ 0xA3;
	constants[3] = 0x60 ^ 0x64;
	constants[4] = 0x18 ^ 0x13;
	constants[5] = "  ".length();
	constants[6] = 0x9E ^ 0x99;
	constants[7] = 0x2E ^ 0x5A ^ 0x25 ^ 0x59;
	constants[8] = 0x7A ^ 0x75;
	Static.regClass(101);
	cinitclone();}

    /**
     * These initializers read the table, which the static block fills before cinitclone constructs
     * the instance.
     */
    public int hp = constants[0];
    public int maxHp= constants[1], attack= constants[2], defense= constants[3], magic= constants[4]; public int level= constants[5], exp= constants[6], gold= constants[7], items= constants[8];

    /**
     * Replaced with a new default object each time cinitclone runs, so references taken earlier
     * keep the old values.
     */
    private static PlayerStats instance;

    public static PlayerStats getInstance() { return instance; }

    public PlayerStats() {}

    public static void cinitclone() { instance = new PlayerStats(); }

    public static void clears() {}
}
