import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Holds process-wide automation switches, counters and lookup tables as static state. loadDefaults
 * fills them, first from constants and then from the saved record.
 */
public class Unit extends ItemBatch {

	public static boolean autoTrade;
	public boolean enabled;
	public static boolean debugMode2;
	public static boolean autoPause;
	private int mode;
	public static boolean debugMode;
	public static boolean autoRun;
	public static int autoCount;
	public static boolean paused;
	public static byte[] data;
	public static int autoTotal;
	public static boolean autoLoop;
	public static boolean autoSave;
	public static boolean attacking;
	private static TextRenderer[] fontSet;
	public static boolean autoFlag;
	public static int lentCount;
	public static boolean autoDrop;
	public static boolean autoFollow;
	public static boolean autoAttack;
	public static boolean autoAim;
	public static int[][][] frameTable;
	public static boolean autoQuiet;
	public static boolean autoPickup;
	public static int lentTotal;
	public static boolean autoBuy;
	public static int autoSpeed;
	private static short shortLimit;
	public static boolean autoPath;
	public static boolean active;
	private static boolean enabledFlag;
	private static int[] constants;
	public static boolean autoSell;
	public static boolean autoPlace;
	public static boolean autoBegin;
	public static boolean autoWait;
	public static boolean autoDodge;
	public static boolean autoCollect;
	public static boolean autoRepair;
	public static boolean autoReturn;
	public static boolean hasPending;
	public static boolean autoBlock;
	public static boolean autoClimb;
	public static int autoMove;
	public static boolean autoWalk;
	public static boolean autoHold;
	public static boolean autoRest;
	public static boolean autoJump;
	public static boolean autoEquip;
	public static boolean autoShoot;
	private static FrameSet frameCache;
	public static int autoTarget;
	public static boolean autoGather;
	public static boolean autoSwap;
	public static boolean autoStart;

	/**
	 * Resets all static settings to defaults and then overwrites them from the saved record. Every
	 * value is indexed through constants, so initConstants has to run before anything else.
	 * Calling this again replaces frameTable, data, frameCache and fontSet with new objects, but
	 * it appends to the AutoConfig vectors.
	 */
	public static void loadDefaults(){
		initConstants();
		// default frame table
		int[][][] table = new int[constants[40]][][];
		int[][] rows;
		int[] row;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[0]; row[constants[3]] = constants[54]; row[constants[4]] = constants[9];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[141]; row[constants[4]] = constants[19];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[206]; row[constants[4]] = constants[57];
		rows[constants[4]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[200]; row[constants[4]] = constants[199];
		rows[constants[5]] = row;
		// Each group has constants[1] rows. Row slots are assigned at indices constants[0],
		// constants[3], constants[4] and constants[5], and each row has length constants[5].
		table[constants[0]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[0]; row[constants[3]] = constants[54]; row[constants[4]] = constants[80];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[141]; row[constants[4]] = constants[19];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[206]; row[constants[4]] = constants[11];
		rows[constants[4]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[200]; row[constants[4]] = constants[332];
		rows[constants[5]] = row;
		table[constants[3]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[54]; row[constants[4]] = constants[80];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[54]; row[constants[4]] = constants[10];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[200]; row[constants[4]] = constants[11];
		rows[constants[4]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[213]; row[constants[4]] = constants[81];
		rows[constants[5]] = row;
		table[constants[4]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[54]; row[constants[4]] = constants[9];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[5]; row[constants[3]] = constants[206]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[5]; row[constants[3]] = constants[206]; row[constants[4]] = constants[11];
		rows[constants[4]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[333]; row[constants[4]] = constants[334];
		rows[constants[5]] = row;
		table[constants[5]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[54]; row[constants[4]] = constants[335];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[1]; row[constants[3]] = constants[200]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[1]; row[constants[3]] = constants[55]; row[constants[4]] = constants[11];
		rows[constants[4]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[213]; row[constants[4]] = constants[334];
		rows[constants[5]] = row;
		table[constants[1]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[54]; row[constants[4]] = constants[335];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[7]; row[constants[3]] = constants[206]; row[constants[4]] = constants[10];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[7]; row[constants[3]] = constants[54]; row[constants[4]] = constants[48];
		rows[constants[4]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[333]; row[constants[4]] = constants[81];
		rows[constants[5]] = row;
		table[constants[7]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[54]; row[constants[4]] = constants[80];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[18]; row[constants[3]] = constants[200]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[18]; row[constants[3]] = constants[55]; row[constants[4]] = constants[11];
		rows[constants[4]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[213]; row[constants[4]] = constants[334];
		rows[constants[5]] = row;
		table[constants[18]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[0]; row[constants[3]] = constants[200]; row[constants[4]] = constants[308];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[19]; row[constants[3]] = constants[74]; row[constants[4]] = constants[57];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[19]; row[constants[3]] = constants[54]; row[constants[4]] = constants[56];
		rows[constants[4]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[55]; row[constants[4]] = constants[81];
		rows[constants[5]] = row;
		table[constants[19]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[1]; row[constants[3]] = constants[333]; row[constants[4]] = constants[87];
		rows[constants[0]] = row;
		// In this and the similar groups, only the first row carries values. The remaining rows
		// are zero-filled arrays of the same length rather than null, so indexing any assigned row
		// is safe.
		rows[constants[3]] = new int[constants[5]];
		rows[constants[4]] = new int[constants[5]];
		rows[constants[5]] = new int[constants[5]];
		table[constants[20]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[7]; row[constants[3]] = constants[333]; row[constants[4]] = constants[60];
		rows[constants[0]] = row;
		rows[constants[3]] = new int[constants[5]];
		rows[constants[4]] = new int[constants[5]];
		rows[constants[5]] = new int[constants[5]];
		table[constants[21]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[18]; row[constants[3]] = constants[213]; row[constants[4]] = constants[87];
		rows[constants[0]] = row;
		rows[constants[3]] = new int[constants[5]];
		rows[constants[4]] = new int[constants[5]];
		rows[constants[5]] = new int[constants[5]];
		table[constants[17]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[19]; row[constants[3]] = constants[333]; row[constants[4]] = constants[60];
		rows[constants[0]] = row;
		rows[constants[3]] = new int[constants[5]];
		rows[constants[4]] = new int[constants[5]];
		rows[constants[5]] = new int[constants[5]];
		table[constants[10]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[0]; row[constants[3]] = constants[200]; row[constants[4]] = constants[336];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[20]; row[constants[3]] = constants[140]; row[constants[4]] = constants[53];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[20]; row[constants[3]] = constants[223]; row[constants[4]] = constants[75];
		rows[constants[4]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[200]; row[constants[4]] = constants[81];
		rows[constants[5]] = row;
		table[constants[52]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[0]; row[constants[3]] = constants[200]; row[constants[4]] = constants[337];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[21]; row[constants[3]] = constants[206]; row[constants[4]] = constants[20];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[17]; row[constants[3]] = constants[54]; row[constants[4]] = constants[48];
		rows[constants[4]] = row;
		// The last row here is left zero-filled, not null.
		rows[constants[5]] = new int[constants[5]];
		table[constants[53]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[141]; row[constants[4]] = constants[80];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[21]; row[constants[3]] = constants[206]; row[constants[4]] = constants[20];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[10]; row[constants[3]] = constants[55]; row[constants[4]] = constants[57];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[47]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[55]; row[constants[4]] = constants[9];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[21]; row[constants[3]] = constants[206]; row[constants[4]] = constants[20];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[52]; row[constants[3]] = constants[55]; row[constants[4]] = constants[47];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[57]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[141]; row[constants[4]] = constants[9];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[21]; row[constants[3]] = constants[206]; row[constants[4]] = constants[20];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[53]; row[constants[3]] = constants[213]; row[constants[4]] = constants[57];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[11]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[0]; row[constants[3]] = constants[206]; row[constants[4]] = constants[337];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[21]; row[constants[3]] = constants[206]; row[constants[4]] = constants[20];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[47]; row[constants[3]] = constants[216]; row[constants[4]] = constants[49];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[48]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[200]; row[constants[4]] = constants[9];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[21]; row[constants[3]] = constants[206]; row[constants[4]] = constants[20];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[57]; row[constants[3]] = constants[333]; row[constants[4]] = constants[59];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[49]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[200]; row[constants[4]] = constants[337];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[21]; row[constants[3]] = constants[206]; row[constants[4]] = constants[20];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[11]; row[constants[3]] = constants[141]; row[constants[4]] = constants[8];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[59]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[200]; row[constants[4]] = constants[9];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[21]; row[constants[3]] = constants[206]; row[constants[4]] = constants[20];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[48]; row[constants[3]] = constants[206]; row[constants[4]] = constants[49];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[36]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[5]; row[constants[3]] = constants[213]; row[constants[4]] = constants[335];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[20]; row[constants[3]] = constants[140]; row[constants[4]] = constants[53];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[20]; row[constants[3]] = constants[216]; row[constants[4]] = constants[60];
		rows[constants[4]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[3]; row[constants[3]] = constants[54]; row[constants[4]] = constants[332];
		rows[constants[5]] = row;
		table[constants[56]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[0]; row[constants[3]] = constants[200]; row[constants[4]] = constants[9];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[20]; row[constants[3]] = constants[140]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[17]; row[constants[3]] = constants[54]; row[constants[4]] = constants[49];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[8]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[141]; row[constants[4]] = constants[335];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[20]; row[constants[3]] = constants[140]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[10]; row[constants[3]] = constants[55]; row[constants[4]] = constants[11];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[68]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[55]; row[constants[4]] = constants[80];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[20]; row[constants[3]] = constants[140]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[52]; row[constants[3]] = constants[55]; row[constants[4]] = constants[57];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[6]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[141]; row[constants[4]] = constants[80];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[20]; row[constants[3]] = constants[140]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[53]; row[constants[3]] = constants[213]; row[constants[4]] = constants[11];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[60]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[0]; row[constants[3]] = constants[206]; row[constants[4]] = constants[9];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[19]; row[constants[3]] = constants[74]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[47]; row[constants[3]] = constants[216]; row[constants[4]] = constants[59];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[87]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[200]; row[constants[4]] = constants[80];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[19]; row[constants[3]] = constants[74]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[57]; row[constants[3]] = constants[333]; row[constants[4]] = constants[36];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[75]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[200]; row[constants[4]] = constants[9];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[19]; row[constants[3]] = constants[74]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[11]; row[constants[3]] = constants[141]; row[constants[4]] = constants[68];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[338]] = rows;

		rows = new int[constants[1]][];
		row = new int[constants[5]];
		row[constants[0]] = constants[4]; row[constants[3]] = constants[200]; row[constants[4]] = constants[80];
		rows[constants[0]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[19]; row[constants[3]] = constants[74]; row[constants[4]] = constants[21];
		rows[constants[3]] = row;
		row = new int[constants[5]];
		row[constants[0]] = constants[48]; row[constants[3]] = constants[206]; row[constants[4]] = constants[59];
		rows[constants[4]] = row;
		rows[constants[5]] = new int[constants[5]];
		table[constants[31]] = rows;
		frameTable = table;

		int[] levels = new int[constants[10]];
		levels[constants[0]] = constants[73];
		levels[constants[3]] = constants[198];
		levels[constants[4]] = constants[8];
		levels[constants[5]] = constants[56];
		levels[constants[1]] = constants[59];
		levels[constants[7]] = constants[8];
		levels[constants[18]] = constants[17];
		levels[constants[19]] = constants[73];
		levels[constants[20]] = constants[73];
		levels[constants[21]] = constants[7];
		levels[constants[17]] = constants[59];
		int[] indices = new int[constants[10]];
		indices[constants[0]] = constants[21];
		indices[constants[3]] = constants[8];
		indices[constants[4]] = constants[60];
		indices[constants[5]] = constants[48];
		indices[constants[1]] = constants[87];
		indices[constants[7]] = constants[339];
		indices[constants[18]] = constants[308];
		indices[constants[19]] = constants[81];
		indices[constants[20]] = constants[34];
		indices[constants[21]] = constants[340];
		indices[constants[17]] = constants[308];
		// Each flag is true for any nonzero constant. The stored record later overrides most of
		// these.
		autoStart = constants[3] != 0;
		autoSwap = constants[3] != 0;
		autoQuiet = constants[0] != 0;
		debugMode2 = constants[0] != 0;
		autoPause = constants[3] != 0;
		autoBuy = constants[3] != 0;
		autoAim = constants[0] != 0;
		autoCollect = constants[3] != 0;
		debugMode = constants[0] != 0;
		autoEquip = constants[0] != 0;
		autoFlag = constants[3] != 0;
		autoLoop = constants[3] != 0;
		autoJump = constants[3] != 0;
		autoClimb = constants[3] != 0;
		autoFollow = constants[3] != 0;
		active = constants[3] != 0;
		autoDrop = constants[3] != 0;
		autoGather = constants[3] != 0;
		autoRepair = constants[3] != 0;
		autoTrade = constants[3] != 0;
		autoShoot = constants[0] != 0;
		autoRest = constants[0] != 0;
		autoWait = constants[0] != 0;
		autoReturn = constants[0] != 0;
		autoPlace = constants[0] != 0;
		// These ints are defaults only, and each one is replaced by the record when it loads.
		lentTotal = constants[36];
		lentCount = constants[36];
		autoMove = constants[39];
		autoTarget = constants[40];
		autoCount = constants[5];
		autoSpeed = constants[7];
		autoTotal = constants[40];
		enabledFlag = constants[3] != 0;
		// Each cast to byte keeps the low 8 bits of the constant. Slots not assigned here stay 0.
		byte[] ht = new byte[constants[52]];
		ht[constants[0]] = (byte) constants[0];
		ht[constants[3]] = (byte) constants[0];
		ht[constants[4]] = (byte) constants[0];
		ht[constants[5]] = (byte) constants[2];
		ht[constants[1]] = (byte) constants[2];
		ht[constants[7]] = (byte) constants[2];
		ht[constants[18]] = (byte) constants[73];
		ht[constants[19]] = (byte) constants[73];
		ht[constants[20]] = (byte) constants[73];
		ht[constants[21]] = (byte) constants[2];
		ht[constants[17]] = (byte) constants[2];
		ht[constants[10]] = (byte) constants[2];
		data = ht;
		// The cast to short keeps the low 16 bits of the constant.
		shortLimit = (short) constants[341];
		// A new FrameSet is created on every call, replacing any earlier one.
		frameCache = new FrameSet();
		// Slot order fixes which renderer each index selects: primary, secondary, accent, muted.
		// Any slots beyond those four stay null.
		TextRenderer[] values = new TextRenderer[constants[1]];
		values[constants[0]] = TextRenderer.primary;
		values[constants[3]] = TextRenderer.secondary;
		values[constants[4]] = TextRenderer.accent;
		values[constants[5]] = TextRenderer.muted;
		fontSet = values;
		hasPending = constants[0] != 0;
		
		// saved settings override the defaults above
		System.out.println("Load Auto");
		try {
			// If loadRecord returns null, the ByteArrayInputStream constructor throws
			// NullPointerException. That is caught below, and every default set above stays in
			// effect.
			ByteArrayInputStream is = new ByteArrayInputStream(
					Settings.loadRecord("V7ProSetting"));
			DataInputStream dis = new DataInputStream(is);
			// The reads below must stay in exactly the order, and with exactly the types, used
			// when the record was written. DataInputStream keeps no field names: a boolean takes 1
			// byte, an int 4, and a short 2. Adding, removing or reordering one read shifts every
			// later value. The writer must change in step, or older records will decode into the
			// wrong fields.
			autoBegin = dis.readBoolean();
			lentTotal = dis.readInt();
			paused = dis.readBoolean();
			lentCount = dis.readInt();
			// Several fields read here, such as autoBegin, paused, autoHold, autoPath, autoWalk,
			// attacking, autoDodge, autoAttack, autoBlock, autoSave, autoRun, autoSell and
			// autoPickup, get no default above. If loading fails before them, they keep whatever
			// value they already had, which is false on first load.
			autoHold = dis.readBoolean();
			autoMove = dis.readInt();
			autoStart = dis.readBoolean();
			autoQuiet = dis.readBoolean();
			debugMode2 = dis.readBoolean();
			autoSwap = dis.readBoolean();
			autoPause = dis.readBoolean();
			autoBuy = dis.readBoolean();
			autoTarget = dis.readInt();
			autoPath = dis.readBoolean();
			autoCount = dis.readInt();
			autoWalk = dis.readBoolean();
			autoSpeed = dis.readInt();
			attacking = dis.readBoolean();
			autoAim = dis.readBoolean();
			autoTotal = dis.readInt();
			autoDodge = dis.readBoolean();
			autoCollect = dis.readBoolean();
			autoAttack = dis.readBoolean();
			autoBlock = dis.readBoolean();
			autoSave = dis.readBoolean();
			autoFlag = dis.readBoolean();
			autoLoop = dis.readBoolean();
			autoRun = dis.readBoolean();
			autoJump = dis.readBoolean();
			autoClimb = dis.readBoolean();
			autoFollow = dis.readBoolean();
			autoShoot = dis.readBoolean();
			active = dis.readBoolean();
			autoDrop = dis.readBoolean();
			autoGather = dis.readBoolean();
			autoRepair = dis.readBoolean();
			autoSell = dis.readBoolean();
			autoPickup = dis.readBoolean();
			autoTrade = dis.readBoolean();
			// Fields of AutoConfig are interleaved with this class's own fields in the record.
			// Their position in the sequence matters as much as the local fields'.
			AutoConfig.autoUse = dis.readBoolean();
			AutoConfig.autoDelete = dis.readBoolean();
			autoPlace = dis.readBoolean();
			autoReturn = dis.readBoolean();

			int array_lent_length = dis.readInt();
			System.out.println("lent: " + array_lent_length);
			// The array only grows and is never shrunk. When it is replaced, the new length is
			// constants[17] * (count / constants[17] + constants[3]) with integer division, which
			// leaves spare room beyond count. When it is kept, entries past count are left as they
			// were rather than cleared.
			if (lessThan(AutoConfig.lentItems.length, array_lent_length)) { // resize if
															// requested space
															// is not enough
				AutoConfig.lentItems = new short[constants[17] * (array_lent_length / constants[17] + constants[3])];
			}
			// Only the first count slots are overwritten. The stored count is not kept anywhere in
			// this method, so readers of lentItems cannot tell stored entries from leftover ones
			// by length alone.
			for (int i = constants[0]; lessThan(i, array_lent_length); i++) {
				AutoConfig.lentItems[i] = dis.readShort();
			}

			// This int sits between the first two lists and the two booleans that follow. The
			// boundary between lists depends on it being read here.
			AutoConfig.lentMode = dis.readInt();
			debugMode = dis.readBoolean();
			autoEquip = dis.readBoolean();

			// The same counter is reused for each list. Each list's count precedes its own shorts
			// in the record.
			array_lent_length = dis.readInt();
			System.out.println("lentDel: " + array_lent_length);
			if (lessThan(AutoConfig.lentDelItems.length, array_lent_length)) { // resize if
															// requested space
															// is not enough
				AutoConfig.lentDelItems = new short[constants[17] * (array_lent_length / constants[17] + constants[3])];
			}
			for (int i = constants[0]; lessThan(i, array_lent_length); i++) {
				AutoConfig.lentDelItems[i] = dis.readShort();
			}

			array_lent_length = dis.readInt();
			System.out.println("lentThrow: " + array_lent_length);
			if (lessThan(AutoConfig.lentThrowItems.length, array_lent_length)) { // resize if
															// requested space
															// is not enough
				AutoConfig.lentThrowItems = new short[constants[17] * (array_lent_length / constants[17] + constants[3])];
			}
			for (int i = constants[0]; lessThan(i, array_lent_length); i++) {
				AutoConfig.lentThrowItems[i] = dis.readShort();
			}

			autoRest = dis.readBoolean();

			int buffDataCount = dis.readInt();
			// Entries are appended without clearing kind1 and kind2 first. A second call therefore
			// adds the stored entries again after any already present. One short goes to kind1 and
			// one int goes to kind2 per entry, so both vectors grow together and stay
			// index-aligned.
			for (int i = constants[0]; lessThan(i, buffDataCount); i++) {
				// The short is widened to int before boxing, so negative stored values stay
				// negative.
				AutoConfig.kind1.addElement(new Integer(dis.readShort()));
				AutoConfig.kind2.addElement(new Integer(dis.readInt()));
			}

			autoWait = dis.readBoolean();
			AutoConfig.autoApply = dis.readBoolean();

			// Both streams read from an in-memory buffer. Closing them only happens when every
			// read above succeeded.
			is.close();
			dis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
