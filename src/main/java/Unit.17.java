import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

// Saving of the automation settings to the settings store and the per-tick update of the
// automation state.
public class Unit extends ItemBatch {
	public Unit parent;

	public short hatBonus;

	private FrameSet controller2;

	public int posX;
	public int posY;

	private int pieceCount;
	public StatTable controller;
	private FrameSet palette;

	private FrameSet backupListener;
	private int pieceIndexZ;

	public int index;
	private int pieceIndexB;
	private int pieceIndexA;

	public String label;

	public Ability map;
	public AnimationInstance[] effectSlots;
	public SmoothCamera camera;
	public Weapon mainWeapon;

	private byte mode;
	public int actionState;
	public boolean active2;

	public Unit target;

	// Table of integer constants, looked up by index
	private static int[] constants;

	public static int lentTotal;

	public static int lentCount;

	public static boolean autoRun;
	public static int autoMove;
	public static int autoSpeed;

	public static int autoCount;
	public static int autoTotal;
	public static boolean autoQuiet;

	public static boolean autoAim;
	public static boolean autoCraft;
	public static boolean autoLoop;
	public static boolean autoDrop;
	public static boolean autoGather;
	public static boolean autoReturn;

	public static int autoTarget;

	public static boolean autoSave;
	public static boolean autoBegin;
	public static boolean autoFlag;
	public static boolean autoShoot;
	public static boolean autoJump;
	public static boolean autoPickup;
	public static boolean autoExtra;

	public static boolean autoEquip;
	public static boolean active;
	public static boolean autoBuy;
	public static boolean autoSell;
	public static boolean autoRepair;
	public static boolean autoPlace;

	public static boolean autoPath;
	public static boolean autoFollow;
	public static boolean autoClimb;
	public static boolean autoCollect;
	public static boolean autoStart;
	public static boolean attacking;

	public static boolean autoChat;

	public static boolean autoRest;
	public static boolean autoHold;
	public static boolean autoSwap;
	public static boolean autoOpen;
	public static boolean autoDodge;
	public static boolean autoAttack;
	public static boolean autoPause;

	public static boolean debugMode;
	public static boolean debugMode2;
	public static boolean paused;

	public static ScriptCompiler animator;

	/**
	 * Fields are written in a fixed order with no version tag or field names, so whatever reads
	 * "V7ProSetting" back must read the same types in the same order. Adding, removing or
	 * reordering a write shifts every later field in records already saved.
	 */
	public static void saveAuto() {
		System.out.println("Save Auto");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeBoolean(autoBegin);
			out.writeInt(lentTotal);
			out.writeBoolean(paused);
			out.writeInt(lentCount);
			out.writeBoolean(autoCraft);
			out.writeInt(autoMove);
			out.writeBoolean(autoStart);
			out.writeBoolean(autoQuiet);
			out.writeBoolean(debugMode2);
			out.writeBoolean(autoSwap);
			out.writeBoolean(autoPause);
			out.writeBoolean(autoBuy);
			out.writeInt(autoTarget);
			out.writeBoolean(autoPath);
			out.writeInt(autoCount);
			out.writeBoolean(autoOpen);
			out.writeInt(autoSpeed);
			out.writeBoolean(attacking);
			out.writeBoolean(autoAim);
			out.writeInt(autoTotal);
			out.writeBoolean(autoDodge);
			out.writeBoolean(autoCollect);
			out.writeBoolean(autoAttack);
			out.writeBoolean(autoHold);
			out.writeBoolean(autoSave);
			out.writeBoolean(autoFlag);
			out.writeBoolean(autoLoop);
			out.writeBoolean(autoRun);
			out.writeBoolean(autoJump);
			out.writeBoolean(autoClimb);
			out.writeBoolean(autoFollow);
			out.writeBoolean(autoShoot);
			out.writeBoolean(active);
			out.writeBoolean(autoDrop);
			out.writeBoolean(autoGather);
			out.writeBoolean(autoRepair);
			out.writeBoolean(autoSell);
			out.writeBoolean(autoPickup);
			out.writeBoolean(autoExtra);
			out.writeBoolean(Config.autoKeep);
			out.writeBoolean(Config.autoDiscard);
			out.writeBoolean(autoPlace);
			out.writeBoolean(autoReturn);
			// Each item list is written as a count followed by that many shorts. The count is
			// taken in a first pass with the same isValid filter as the write pass, so it always
			// equals the number of shorts that follow.
			int keepCount = constants[0];
			for (int n = constants[0]; lessThan(n, Config.keepItems.length); n++) {
				if (isValid(Config.keepItems[n])) {
					keepCount++;
				}
			}
			System.out.println(new StringBuffer("lent: ").append(keepCount).toString());
			out.writeInt(keepCount);
			for (int n2 = constants[0]; lessThan(n2, Config.keepItems.length); n2++) {
				if (isValid(Config.keepItems[n2])) {
					// writeShort keeps only the low 16 bits, so an id outside the short range is
					// stored altered.
					out.writeShort(Config.keepItems[n2]);
				}
			}
			out.writeInt(Config.itemLimit);
			out.writeBoolean(debugMode);
			out.writeBoolean(autoEquip);
			int deleteCount = constants[0];
			for (int n3 = constants[0]; lessThan(n3, Config.deleteItems.length); n3++) {
				if (isValid(Config.deleteItems[n3])) {
					deleteCount++;
				}
			}
			System.out.println(new StringBuffer("lentDel: ").append(deleteCount).toString());
			out.writeInt(deleteCount);
			for (int n4 = constants[0]; lessThan(n4, Config.deleteItems.length); n4++) {
				if (isValid(Config.deleteItems[n4])) {
					out.writeShort(Config.deleteItems[n4]);
				}
			}
			int throwCount = constants[0];
			for (int n5 = constants[0]; lessThan(n5, Config.throwItems.length); n5++) {
				if (isValid(Config.throwItems[n5])) {
					throwCount++;
				}
			}
			System.out.println(new StringBuffer("lentThrow: ").append(throwCount).toString());
			out.writeInt(throwCount);
			for (int n6 = constants[0]; lessThan(n6, Config.throwItems.length); n6++) {
				if (isValid(Config.throwItems[n6])) {
					out.writeShort(Config.throwItems[n6]);
				}
			}
			out.writeBoolean(autoChat);
			// Each of the itemIds.size() entries is written as a short id followed by an int
			// amount. itemAmounts is read by the same index and must be at least as long as
			// itemIds.
			out.writeInt(Config.itemIds.size());
			for (int n7 = constants[0]; lessThan(n7, Config.itemIds.size()); n7++) {
				out.writeShort(((Integer) Config.itemIds.elementAt(n7)).intValue());
				out.writeInt(((Integer) Config.itemAmounts.elementAt(n7)).intValue());
			}
			out.writeBoolean(autoRest);
			out.writeBoolean(Config.autoStore);
			// Everything is written to memory first. Any exception, including a bad cast or a
			// short itemAmounts, skips Settings.save, so the stored record stays as it was and no
			// partial record is written.
			out.flush();
			bytes.flush();
			Settings.save("V7ProSetting", bytes.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing while actionState matches either of the two table entries.
	 */
	private void updateAuto() {
		if (notEqual(this.actionState, constants[47]) && notEqual(this.actionState, constants[7])) {
			// A held weapon whose phase is zero ends the sequence. All piece state, plus the
			// weapon, effect slots and camera, is cleared.
			if (isNotNull2(this.controller) && isNotNull2(this.mainWeapon) && isZero2(this.mainWeapon.phase)) {
				if (isZero2(this.active2 ? 1 : 0)) {
					if (intEquals(Geometry.flagsAt(this.posX, this.posY) & constants[4], constants[4])) {
						resetTiming();
					} else {
						this.actionState = constants[18];
					}
				}
				this.pieceCount = constants[0];
				this.controller = null;
				this.palette = null;
				this.backupListener = null;
				this.controller2 = null;
				int zero = constants[0];
				this.pieceIndexZ = zero;
				this.pieceIndexB = zero;
				this.pieceIndexA = zero;
				this.mainWeapon = null;
				this.effectSlots = null;
				this.camera = null;
			}
			// This test sees the state left by the block above, so it cannot fire after that block
			// cleared controller. It clears the same state but keeps mainWeapon and effectSlots.
			if (isNotNull2(this.controller) && isNull(this.camera) && isAtLeast(this.pieceCount, getSlotArray().length)) {
				if (isZero2(this.active2 ? 1 : 0)) {
					if (intEquals(Geometry.flagsAt(this.posX, this.posY) & constants[4], constants[4])) {
						resetTiming();
					} else {
						this.actionState = constants[18];
					}
				}
				this.pieceCount = constants[0];
				this.controller = null;
				this.palette = null;
				this.backupListener = null;
				this.controller2 = null;
				int zero2 = constants[0];
				this.pieceIndexZ = zero2;
				this.pieceIndexB = zero2;
				this.pieceIndexA = zero2;
				this.camera = null;
			}
			final SkillSet[] slots;
			if (isNotNull2(slots = getSlotArray())) {
				if (isTrue(this.active2 ? 1 : 0) && intEquals(this.map.info.mode, constants[4])) {
					// The threshold uses integer division. With 10 slots and a table entry of 4,
					// it is 10 - 10/4 = 8.
					if (intEquals(this.pieceCount, slots.length - (slots.length / constants[5]))) {
						GameClient.getInstance().stopAction();
						refreshFocus();
					}
				} else if ((!isNull(this.mainWeapon) || (isZero2(this.active2 ? 1 : 0) && !isNull(this.target)) || (isTrue(this.active2 ? 1 : 0) && isNotNull2(this.target) && isTrue(canUseBag(this.target) ? 1 : 0))) && isNull(this.camera) && intEquals(this.pieceCount, slots.length - (slots.length / constants[5]))) {
					think();
					if (isTrue(this.active2 ? 1 : 0)) {
						refreshFocus();
					}
				}
			}
		}
	}
}
