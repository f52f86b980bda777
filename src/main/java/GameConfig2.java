/**
 * Holds one shared set of gameplay settings, which the constructor fills from a static table. The
 * static initializer builds that table before it creates the instance that getInstance returns, so
 * new instances need the table to be filled first.
 */
public final class GameConfig2 {

	public int gravity;
	public int jumpPower;
	public int score;
	public int maxHealth;
	public int ammo;
	public int friction;
	public int speed;
	/**
	 * Field initializers run before the constructor body, so this reads the table when the object
	 * is created and needs initConstants to have run.
	 */
	public int baseValue = constants[0];
	public int lives;
	private static GameConfig2 instance;

	public static GameConfig2 getInstance() {
		return instance;
	}

	public GameConfig2() {
		speed = constants[1];
		jumpPower = constants[2];
		gravity = constants[3];
		friction = constants[4];
		lives = constants[5];
		score = constants[6];
		ammo = constants[7];
		maxHealth = constants[8];
	}

	// initConstants
	private static int[] constants;

	private static void initConstants() {

		constants = new int[9];
		constants[0] = 0;
		constants[1] = 49 + 123 - 38 + 40 ^ 30 + 87 - 0 + 46;
		constants[2] = 6;
		constants[3] = 4;
		constants[4] = 11;
		constants[5] = 2;
		constants[6] = 7;
		constants[7] = 8;
		constants[8] = 15;

	}
	// End of initConstants

	static {
		Static.regClass(101);
		initClass();
	}

	public static void initClass() {
		initConstants();
		// The instance is built only after initConstants, because the constructor copies table
		// entries that would otherwise be missing.
		instance = (new GameConfig2());
	}

	public static void clear() {
	}
}
