public class Unit extends ItemBatch {
	public Attachment[] attachments;

	public boolean enabled;

	private int hatFrame;

	public short bodyPart;

	public static boolean paused;

	public int halfWidth;

	public static boolean autoSave;

	public int layer;

	public int bobOffset;

	public Unit parent;

	private FrameSet dropFrames;

	public int[] values;

	public short mountPart;

	public int tint;

	public int mp;

	public boolean riding;

	public ClassInfo classInfo;

	public short emblem;

	public static boolean debugMode2;

	private int[][] grid;

	public StatusBlock status;

	public FrameSet controller;

	private short costumePart;

	private short auxState;

	private int anchorZ;

	public int maxHp;

	public static boolean autoFlag;

	private byte mode;

	public long experience;

	public ItemStack[] equipped;

	public int baseY;

	private long lastTick;

	public ExtraInfo extras;

	private int anchorY;

	private FrameSet backupFrames;

	public int prevTargetY;

	public int idleTimer;

	public short facePart;

	public boolean ridingShown;

	public int posY;

	public int maxMp;

	public String label;

	private int headFrame;

	public int posX;

	public int jumpTicks;

	private int glowFrame;

	private byte mountFrame;

	public int direction;

	public int mapWidth;

	public short titleId;

	private static int[] constants3;

	private int mountRow;

	public short weaponPart;

	private int baseX2;

	public boolean ridingHigh;

	public int stance;

	private short wingPart;

	public static int globalState;

	public ItemStack[] bag;

	public boolean ridingFast;

	public int hp;

	public int actionState;

	private int baseY3;

	private long lastCheck;

	public short hairPart;

	public int speedX;

	public short headPart;

	public int lastPlaceX;

	public short hatPart;

	/**
	 * This restores full hp and mp, restarts timers and clears the screen's top item.
	 */
	public final void revive() {
		hp = maxHp;
		mp = maxMp;
		resetTiming();
		int value = constants3[0];
		anchorZ = value;
		anchorY = value;
		idleTimer = value;
		SpriteEffect.spawnOnActor(constants3[36], this, constants3[4]);
		((GameScreen) World.getScreen()).topItem = null;
	}

	/**
	 * The unit moves by the current fall speed before that speed grows. Leaving the map bottom
	 * ends the fall before any ground check.
	 */
	private void updateFalling() {
		posY += jumpTicks;
		// Fall speed grows only on every Nth tick and stops below a cap.
		if (lessThan(jumpTicks, constants3[36]) && isZero(Clock.tick % constants3[4])) {
			jumpTicks += constants3[3];
		}
		bobOffset = constants3[19];
		if (isAtLeast(posY, Geometry.mapHeight)) {
			hp = constants3[0];
			actionState = constants3[7];
			return;
		}
		// Landing zeroes both speeds and snaps y to the ground line.
		if (isTrue(Geometry.hasFlag(posX, posY, constants3[4]) ? 1 : 0)) {
			resetTiming();
			speedX = jumpTicks = constants3[0];
			idleTimer = anchorY = constants3[0];
			posY = Geometry.alignGround(posY);
			return;
		}
		if (isTrue(Geometry.hasFlag(posX, posY, constants3[71]) ? 1 : 0)) {
			hp = constants3[0];
			actionState = constants3[7];
		}
	}

	private void updateMovement() {

		idleTimer += constants3[3];
		if (intEquals(direction, constants3[3])) {
			if (intEquals(Geometry.tileAt(posX + halfWidth, posY - mapWidth) & constants3[1], constants3[1])) {
				speedX = constants3[0];
			}
		} else if (intEquals(Geometry.tileAt(posX - halfWidth, posY - mapWidth) & constants3[20], constants3[20]))
			speedX = constants3[0];

		if (isGreater(posY, baseY) && isTrue(Geometry.hasFlag(posX, posY - baseY, constants3[70]) ? 1 : 0)) {
			if (isZero(Geometry.hasFlag(posX, posY, constants3[4]) ? 1 : 0)) {
				actionState = constants3[1];
				idleTimer = constants3[0];
				anchorY = constants3[0];
				jumpTicks = constants3[3];
			} else {
				posY = Geometry.alignRow(posY);
			}
		}

		posX += speedX;
		posY += jumpTicks;

		// This clamps the unit at the top edge and cancels any upward motion.
		if (isNegative(posY))
			posY = jumpTicks = constants3[0];

		if (isZero(jumpTicks)) {
			if (notEqual(Geometry.tileAt(posX, posY) & constants3[4], constants3[4])) {
				actionState = constants3[1];
				speedX = (getMoveSpeed() >> constants3[3]) * direction;
				idleTimer = anchorY = constants3[0];
			}
		} else if (isNegative(jumpTicks)) {
			jumpTicks += constants3[3];
			if (isZero(jumpTicks))
				jumpTicks = constants3[3];
		} else {
			if (lessThan(jumpTicks, constants3[36]) && isZero(idleTimer % constants3[7]))
				jumpTicks += constants3[3];
			// This caps downward speed so one update cannot skip past the ground probe below.
			if (isGreater(jumpTicks, constants3[5]))
				jumpTicks = constants3[5];
			// Landing snaps the unit only when the ground tile within reach is at or below the
			// current y.
			if (intEquals(Geometry.tileAt(posX, posY + constants3[5]) & constants3[4], constants3[4])
					&& isAtMost(posY, Geometry.alignGround(posY + constants3[5]))) {
				speedX = jumpTicks = constants3[0];
				posY = Geometry.alignGround(posY + constants3[5]);
			}
			if (isTrue(Geometry.hasFlag(posX, posY, constants3[61]) ? 1 : 0)
					&& isGreater(posY % Geometry.tileSize, constants3[20])) {
				actionState = constants3[17];
				speedX = direction << constants3[3];
				jumpTicks >>= constants3[4];
				posY = Geometry.alignRow(posY) + constants3[52];
				actionState = constants3[10];
				return;
			}
			if (isTrue(Geometry.hasFlag(posX, posY, constants3[71]) ? 1 : 0)) {
				actionState = constants3[10];
				return;
			}
		}

		// Horizontal speed decays one step per update toward zero from either sign.
		if (isPositive(speedX)) {
			speedX -= constants3[3];
			return;
		}
		if (isNegative(speedX))
			speedX += constants3[3];
	}

	/**
	 * The first matching threshold wins, so these checks must stay in their current order.
	 */
	public static int getFacing() {
		if (isAtLeast(globalState, constants3[328]))
			return constants3[1];
		if (isAtLeast(globalState, constants3[329]))
			return constants3[5];
		if (isAtLeast(globalState, constants3[330]))
			return constants3[4];
		if (isAtLeast(globalState, constants3[313]))
			return constants3[3];
		return constants3[0];
	}

	private int offsetXFor(int right) {
		return right + baseX2 * constants3[40];
	}

	private int offsetByIndex(int base) {
		return base + baseY3 * constants3[40];
	}

	/**
	 * Any exception while indexing the slot arrays yields null instead of propagating.
	 */
	public static SlotArray getTile(int id) {
		try {
			if (isZero(id))
				return World.slotArrays[constants3[75]];
			return World.slotArrays[constants3[4]];
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * This maps pairs of class ids onto one index, and unknown ids fall to the default.
	 */
	public final int getClassIndex() {
		if (notEqual(classInfo.classId, constants3[3]) && notEqual(classInfo.classId, constants3[4])) {
			if (notEqual(classInfo.classId, constants3[5]) && notEqual(classInfo.classId, constants3[1])) {
				if (notEqual(classInfo.classId, constants3[7]) && notEqual(classInfo.classId, constants3[18]))
					return constants3[0];
				return constants3[5];
			}
			return constants3[4];
		}
		return constants3[3];
	}

	/**
	 * The animation frame advances only every Nth tick. A sheet with fewer frames than one row
	 * would give a count of zero, so the count is clamped to avoid a modulo by zero.
	 */
	public final void drawHat(ScaledGraphics gfx, int x, int y, int frame) {
		SpriteSheet sprite;
		if (isNotNull(sprite = loadSprite(hatPart, constants3[0] != 0))) {
			if (isZero(Clock.tick % constants3[18])) {
				int frameCount;
				if (isZero(frameCount = sprite.frames.size() / constants3[40]))
					frameCount = constants3[3];
				hatFrame = (byte) ((hatFrame + constants3[3]) % frameCount);
			}
			sprite.drawBase(gfx, x, y, hatFrameIndex(frame), constants3[0]);
			sprite.drawTop(gfx, x, y, hatFrameIndex(frame), constants3[0]);
		}
	}

	/**
	 * This draws the top layer before the base, the reverse of drawHat and drawHead.
	 */
	public final void drawMountFrame(ScaledGraphics gfx, int x, int y, int frame) {
		SpriteSheet sprite;
		if (isNotNull(sprite = loadSprite(mountPart, constants3[0] != 0))) {
			if (isZero(Clock.tick % constants3[18])) {
				int frameCount;
				if (isZero(frameCount = sprite.frames.size() / constants3[40]))
					frameCount = constants3[3];
				mountFrame = (byte) ((mountFrame + constants3[3]) % frameCount);
			}
			sprite.drawTop(gfx, x, y, mountFrameIndex(frame), constants3[0]);
			sprite.drawBase(gfx, x, y, mountFrameIndex(frame), constants3[0]);
		}
	}

	public final void drawName(ScaledGraphics gfx) {
		// The label is raised further when this unit is the selected one.
		if (isTrue(isNameVisible() ? 1 : 0)) {
			if (!isNotNull(getInstance().selectedUnit) || isZero(getInstance().selectedUnit.equals(this) ? 1 : 0)) {
				Fonts.label.drawString(gfx, label, posX,
						posY - baseY - Fonts.normal.getHeight() - constants3[7], constants3[4], Fonts.labelColor);
				return;
			}
			if (isNotNull(getInstance().selectedUnit) && isTrue(getInstance().selectedUnit.equals(this) ? 1 : 0)) {
				Fonts.label.drawString(gfx, label, posX,
						posY - baseY - Fonts.normal.getHeight() - constants3[17], constants3[4], Fonts.labelColor);
			}
		}
	}

	/**
	 * A set weapon part overrides the equipped-item check.
	 */
	public final boolean hasMountEffect() {
		if (isIdSet(weaponPart))
			return constants3[0] != 0;
		if (isNotNull(equipped) && isNotNull(equipped[constants3[1]]) && isNotNull(equipped[constants3[1]].template)
				&& (!notEqual(equipped[constants3[1]].template.id, constants3[58])
						|| intEquals(equipped[constants3[1]].template.id, constants3[46])))
			return constants3[3] != 0;
		return constants3[0] != 0;
	}

	/**
	 * This is a linear scan that returns the first record with a matching order, or null when
	 * there is none.
	 */
	public static ResourceRecord findRecord(int order) {
		int index = constants3[0];
		while (lessThan(index, getInstance().kind.size())) {
			ResourceRecord record;
			if (isNotNull(record = (ResourceRecord) getInstance().kind.elementAt(index))
					&& intEquals(record.order, order))
				return record;
			index++;
		}
		return null;
	}

	/**
	 * Bobbing applies only in the two walking-type states and only while bobOffset is small. The
	 * front and back layers share the same position and frame.
	 */
	private void drawRidingPart(ScaledGraphics gfx, int x, int y, int bobStep) {
		if (isIdSet(mountPart)) {
			SpriteSheet sprite = loadSprite(mountPart, constants3[0] != 0);
			int bob = constants3[0];
			if ((!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18]))
					&& isAtMost(bobOffset, constants3[3]))
				bob = bobOffset * bobStep;
			if (isNotNull(sprite)) {
				// For these two mounts, the shift is dropped while walking, and stance adds extra
				// height.
				if (isTrue(riding ? 1 : 0) && (!notEqual(equipped[constants3[1]].template.id, constants3[45])
						|| intEquals(equipped[constants3[1]].template.id, constants3[77]))) {
					int shiftX = constants3[73];
					if (!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18]))
						shiftX = constants3[0];
					int shiftY = constants3[0];
					if (intEquals(stance, constants3[3]))
						shiftY = constants3[5];
					if (!notEqual(actionState, constants3[3]) || intEquals(actionState, constants3[18]))
						shiftY = constants3[0];
					int backX = x + shiftX;
					int backY = y + bob - riderOffsetY() - shiftY;
					int backFrame;
					if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18]))
						backFrame = constants3[7] + mountRow * constants3[40];
					else
						backFrame = riderFrame();
					int backFlip;
					if (intEquals(direction, constants3[3]))
						backFlip = constants3[0];
					else
						backFlip = constants3[4];
					sprite.drawBase(gfx, backX, backY, backFrame, backFlip);
					int frontX = x + shiftX;
					int frontY = y + bob - riderOffsetY() - shiftY;
					int frontFrame;
					if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18]))
						frontFrame = constants3[7] + mountRow * constants3[40];
					else
						frontFrame = riderFrame();
					int frontFlip;
					if (intEquals(direction, constants3[3]))
						frontFlip = constants3[0];
					else
						frontFlip = constants3[4];
					sprite.drawTop(gfx, frontX, frontY, frontFrame, frontFlip);
					return;
				}
				int backX = x + riderOffsetX();
				int backY = y + bob - riderOffsetY();
				int backFrame;
				if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18]))
					backFrame = constants3[7] + mountRow * constants3[40];
				else
					backFrame = riderFrame();
				int backFlip;
				if (intEquals(direction, constants3[3]))
					backFlip = constants3[0];
				else
					backFlip = constants3[4];
				sprite.drawBase(gfx, backX, backY, backFrame, backFlip);
				int frontX = x + riderOffsetX();
				int frontY = y + bob - riderOffsetY();
				int frontFrame;
				if (notEqual(actionState, constants3[3]) && notEqual(actionState, constants3[18]))
					frontFrame = constants3[7] + mountRow * constants3[40];
				else
					frontFrame = riderFrame();
				int frontFlip;
				if (intEquals(direction, constants3[3]))
					frontFlip = constants3[0];
				else
					frontFlip = constants3[4];
				sprite.drawTop(gfx, frontX, frontY, frontFrame, frontFlip);
			}
		}
	}

	/**
	 * Moves along x in steps of 50, sending each step with a ground-aligned y and then the exact
	 * target. For example, going from 100 to 260 sends 150, 200 and 250, then 260. It returns
	 * false without sending anything when the target equals the current position.
	 */
	public static boolean moveCameraTo(int newX, int newY) {
		Unit unit = getInstance();
		// Passing constants3[2] for either coordinate keeps the unit's current value on that axis.
		if (intEquals(newX, constants3[2]))
			newX = unit.posX;
		if (intEquals(newY, constants3[2]))
			newY = unit.posY;
		if (intEquals(newX, unit.posX) && intEquals(newY, unit.posY))
			return constants3[0] != 0;
		int i = constants3[0];
		int x = unit.posX;
		int y;
		// When the tile just above the target is flagged, the intermediate steps use a row-aligned
		// height instead of the raw target y.
		if (isTrue(Geometry.hasFlag(newX, newY - constants3[52], constants3[61]) ? 1 : 0))
			y = Geometry.alignRow(newY) - constants3[6];
		else
			y = newY;
		if (isGreater(newX, x)) {
			while (true) {
				x += 50;
				if (!lessThan(x, newX))
					break;
				int z = Geometry.findGround(x, y);
				GameClient.getInstance().sendMove(x, z);
				i++;
				// after the first steps, pause between each further step
				if (isGreater(i, constants3[34]))
					try {
						Thread.sleep(200L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			}
		} else {
			while (true) {
				x -= 50;
				if (!isGreater(x, newX))
					break;
				int z = Geometry.findGround(x, y);
				GameClient.getInstance().sendMove(x, z);
				i++;
				if (isGreater(i, constants3[34]))
					try {
						Thread.sleep(200L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
			}
		}
		// The final move sends the exact target y, not a ground-found one.
		GameClient.getInstance().sendMove(newX, newY);
		// Local position fields change only after every step has been sent.
		unit.lastCheck = System.currentTimeMillis();
		unit.lastPlaceX = newX;
		unit.posX = newX;
		unit.prevTargetY = newY;
		unit.posY = newY;
		return constants3[3] != 0;
	}

	public final void drawHead(ScaledGraphics gfx, int x, int y, int frame) {
		SpriteSheet sprite;
		if (isNotNull(sprite = loadSprite(headPart, constants3[0] != 0))) {
			if (isZero(Clock.tick % constants3[18])) {
				int frameCount;
				if (isZero(frameCount = sprite.frames.size() / constants3[40]))
					frameCount = constants3[3];
				headFrame = (byte) ((headFrame + constants3[3]) % frameCount);
			}
			sprite.drawBase(gfx, x, y, headFrameIndex(frame), constants3[0]);
			sprite.drawTop(gfx, x, y, headFrameIndex(frame), constants3[0]);
		}
	}

	/**
	 * Each field takes a fixed position in the array, so the order must match what the caller
	 * writes. The mode is reset on every call so a previous offset does not carry over.
	 */
	public final void loadState(short[] base) {
		headPart = base[constants3[0]];
		facePart = base[constants3[3]];
		hatPart = base[constants3[4]];
		hairPart = base[constants3[5]];
		bodyPart = base[constants3[1]];
		costumePart = base[constants3[7]];
		weaponPart = base[constants3[18]];
		auxState = base[constants3[19]];
		mountPart = base[constants3[20]];
		wingPart = base[constants3[21]];
		mode = (byte) constants3[0];
		// large costume ids carry a mode offset instead of a costume
		if (isGreater(costumePart, constants3[331])) {
			// The mode keeps the excess above the threshold. The costume becomes constants3[2],
			// the same sentinel moveCameraTo treats as "unset".
			mode = (byte) (costumePart - constants3[331]);
			costumePart = (short) constants3[2];
		}
	}

	/**
	 * Bounds are inclusive on all four sides, and the first zone that matches ends the search.
	 */
	private boolean isInZone() {
		int size = Geometry.zones.size();
		int i = constants3[0];
		while (lessThan(i, size)) {
			Zone bounds = (Zone) Geometry.zones.elementAt(i);
			if (isAtLeast(posX, bounds.left) && isAtMost(posX, bounds.right) && isAtLeast(posY, bounds.top)
					&& isAtMost(posY, bounds.bottom))
				return constants3[3] != 0;
			i = (byte) (i + constants3[3]);
		}
		return constants3[0] != 0;
	}

	/**
	 * Reads must follow the stream layout: header, two shorts, the slot byte, then the bag index
	 * byte. The item moves from equipped[slot] into bag[index].
	 */
	public final void readUnequip(StreamPair stream) {
		try {
			readHeader(stream);
			getInstance().primaryStat = stream.getInput().readShort();
			getInstance().secondaryStat = stream.getInput().readShort();
			int slot = stream.getInput().readUnsignedByte();
			ItemStack item;
			(item = equipped[slot]).location = constants3[5];
			equipped[slot] = null;
			item.index = stream.getInput().readUnsignedByte();
			bag[item.index] = item;
			// Unequipping this slot, the one hasMountEffect inspects, clears all four riding flags
			// together.
			if (intEquals(slot, constants3[1])) {
				int value = constants3[0];
				ridingFast = value != 0;
				ridingHigh = value != 0;
				riding = value != 0;
				ridingShown = value != 0;
			}
			World.needsRedraw = constants3[0] != 0;
			World.getScreen().refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
