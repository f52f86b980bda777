/*
 * Tracks one skill effect on the scene: its position, size, timing, actors, flags and its link to
 * a Spawn, along with lookup tables shared by all instances. Instance field initializers and every
 * method read the static constants table, and Java runs the static block before any instance
 * exists. init binds a Spawn and resets the mode fields. distance gives an integer distance
 * between two points. getByteTable2 reads per-skill bytes from byteTableC.
 */
package game5;

public final class SkillEffect2 extends SceneGroup {

	private static EffectRegistry registry;
	public boolean dirty;
	/**
	 * Both counter and repeat start from the first constants entry, which is read each time an
	 * instance is constructed.
	 */
	public int counter = SkillEffect2.constants[0];
	public int frame;
	private static int[] constants;
	private byte direction;
	public boolean done;
	public int posX;
	private long startTime;
	public int posY;
	private int timer;
	public int width;
	public boolean active;
	public int height;
	private Actor layer;
	private Actor target;
	public short key;
	public int delay;
	private byte layerIndex;
	public int skillId;
	public boolean hidden;
	private long lastTime;
	public int level;
	private static byte[][] byteTableA;
	private static long randomSeed;
	private int step;
	public boolean looping;
	public Actor overlay;
	public int offsetX;
	private SkillEffect2 parent;
	private int mode;
	private int range;
	public static GameData[] animations;
	private static byte[][] byteTableB;
	public boolean finished;
	public static Actor cursor;
	public int offsetY;
	public short type;
	private byte alpha;
	private int angle;
	private int subMode;
	public short variant;
	private boolean started;
	public boolean paused;
	private int state;
	private static byte[][] byteTableC;
	private short cooldown;
	private boolean released;
	private Spawn config;
	public Actor source;
	private int tick;
	private int repeat = SkillEffect2.constants[0];
	public int speed;
	/**
	 * Each instance gets its own buffer, unlike the static effectList that all instances share.
	 */
	private SynchronizedVector buffer = new SynchronizedVector();
	private boolean queued;
	public static SynchronizedVector effectList;
	public boolean flipped;
	public int colorIndex;
	public int damage;

	static {
		Static.regClass(26);
		cinitclone();
	}

	public final void init(final Spawn config) {
		// Only config, mode, subMode, colorIndex and state are set here; position, timers and
		// flags keep their current values.
		this.config = config;
		this.mode = SkillEffect2.constants[1];
		this.subMode = SkillEffect2.constants[1];
		this.colorIndex = SkillEffect2.constants[13];
		this.state = SkillEffect2.constants[0];
	}

	// Integer approximation of the distance between two points (Newton's method for the square root)
	public static int distance(final int x1, final int y1, final int x2, final int y2) {
		final int dx = x1 - x2;
		final int dy = y1 - y2;
		int squared;
		// Coincident points return constants[1] without iterating; the sum of squares is plain int
		// arithmetic, so it must fit in an int.
		if (isZero(squared = dx * dx + dy * dy)) {
			return SkillEffect2.constants[1];
		}
		int estimate = (squared + SkillEffect2.constants[0]) / SkillEffect2.constants[2];
		int previous;
		do {
			previous = estimate;
			estimate = (estimate + squared / estimate) / SkillEffect2.constants[2];
		} while (!isAtMost(Math.abs(previous - estimate), SkillEffect2.constants[0]));
		return estimate;
	}

	public final void setLayer(final Actor layer) {
		this.layer = layer;
	}

	private int getByteTable2(final int n) {
		// The row is chosen by offsetting skillId by constants[4], and this lookup runs before the
		// exclusion test, so the row must exist even for excluded skills; a negative n keeps its
		// sign under %.
		final int n2 = n % SkillEffect2.byteTableC[this.skillId - SkillEffect2.constants[4]].length;
		// These six skill ids get constants[1]; any other id gets the stored byte, sign-extended
		// to int.
		if (notEqual(this.skillId, SkillEffect2.constants[84]) && notEqual(this.skillId, SkillEffect2.constants[86]) && notEqual(this.skillId, SkillEffect2.constants[87]) && notEqual(this.skillId, SkillEffect2.constants[88])
				&& notEqual(this.skillId, SkillEffect2.constants[89]) && notEqual(this.skillId, SkillEffect2.constants[92])) {
			return SkillEffect2.byteTableC[this.skillId - SkillEffect2.constants[4]][n2];
		}
		return SkillEffect2.constants[1];
	}
}
