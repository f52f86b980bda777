/*
 * Holds one player's stat values and a shared instance created at class start-up. The constructor
 * copies its starting values from a defaults table, so initDefaults must run before the first
 * PlayerStats is built, and cinitclone keeps that order.
 */
package game2;

public final class PlayerStats
{
	public int speed;
	public int level;
	public int health;
	public int armor;
	public int mana;
	public int gold;
	public int luck;
	public int experience;
	/**
	 * Field initializers run before the constructor body, so startValue is set to 0 from
	 * defaults[0].
	 */
	public int startValue = PlayerStats.defaults[0];
	private static int[] defaults;
	private static PlayerStats instance;

	static
	{
		Static.regClass(101);
		cinitclone();
	}

	private static void initDefaults()
	{
		defaults = new int[9];
		{
			defaults[0] = 0;
			defaults[1] = 13;
			defaults[2] = 6;
			defaults[3] = 4;
			defaults[4] = 11;
			defaults[5] = 2;
			defaults[6] = 7;
			defaults[7] = 8;
			defaults[8] = 15;
		}
	}

	public PlayerStats()
	{
		// With the table as filled, a new object starts with speed 13, health 6, gold 4, armor 11,
		// level 2, experience 7, luck 8 and mana 15.
		speed = PlayerStats.defaults[1];
		health = PlayerStats.defaults[2];
		gold = PlayerStats.defaults[3];
		armor = PlayerStats.defaults[4];
		level = PlayerStats.defaults[5];
		experience = PlayerStats.defaults[6];
		luck = PlayerStats.defaults[7];
		mana = PlayerStats.defaults[8];
	}

	public static void clears()
	{}

	public static PlayerStats getInstance()
	{
		return PlayerStats.instance;
	}

	public static void cinitclone()
	{
		PlayerStats.initDefaults();

		PlayerStats.instance = new PlayerStats();
	}
}
