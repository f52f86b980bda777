public class Unit extends ItemBatch {
	private boolean shown;
	private int boundsRight;
	public Layer[] layers;
	public boolean dirty;
	public long timestamp;
	public int level;
	public short overlaySpriteId;
	public static boolean debugMode;
	public int baseSpeed;
	private int bodyRow;
	public SyncVector buffs;
	private byte team;
	public Crop[] previousEquipment;
	public int bounce;
	public Unit parent;
	private FrameSet bodyFrames;
	private int carriedOffsetY;
	public int[] stats;
	private int stepIndex;
	public short glovesSpriteId;
	public boolean flying;
	private static Unit instance;
	public short petSpriteId;
	private int[][] frameSequences;
	public Point3 cursor;
	public int destY;
	private short capeSpriteId;
	private int[] colors;
	public int baseAttack;
	private short shieldSpriteId;
	private static TextRenderer[] fontSet;
	public int maxHp;
	private int boundsBottom;
	private byte mode;
	private int clipBottom;
	public Crop[] equipment;
	private boolean busy;
	public int selectedId;
	public int baseDefense;
	private int overlayOffsetY;
	private long lastMoveTime;
	public int moveCount;
	public SyncVector effects;
	private int clipRight;
	private long lastAttackTime;
	private FrameSet headFrames;
	public short bodySpriteId;
	public short hatSpriteId;
	public boolean carried;
	private short[] stepOffsets;
	public int destX;
	public int y;
	public int poseFrame;
	public int x;
	private int blinkTimer;
	public int facing;
	public int baseRange;
	public boolean alive;
	private int boundsTop;
	private static int[] constants3;
	private int animTick;
	public short mountSpriteId;
	private int clipTop;
	public boolean riding;
	private short bootsSpriteId;
	private SyncVector pendingEffects;
	public Crop[] bag;
	public short maskSpriteId;
	private long lastHitTime;
	public int hp;
	public boolean selected;
	private int clipLeft;
	private int animFrame;
	public SyncVector messages;
	public int action;
	public String label;
	private int hoverId;
	public long lastSpawn;
	public short wingsSpriteId;
	public short armorSpriteId;
	private int boundsLeft;
	public SyncVector entries;
	private int overlayOffsetX;
	private byte drawLayer;
	private int overlayRow;
	public short legsSpriteId;
	public SyncVector waypoints;
	private int hitCounter;
	public SyncVector followers;
	private boolean hidden;
	private FrameSet weaponFrames;

	public Unit() {
		short[] spriteDefaults = new short[constants3[1]];
		spriteDefaults[constants3[0]] = (short) constants3[2];
		spriteDefaults[constants3[3]] = (short) constants3[2];
		spriteDefaults[constants3[4]] = (short) constants3[2];
		spriteDefaults[constants3[5]] = (short) constants3[2];
		animTick = constants3[0];
		animFrame = constants3[0];
		x = constants3[6];
		y = constants3[6];
		action = constants3[7];
		facing = constants3[3];
		stats = new int[constants3[1]];
		new SyncVector();
		label = "";
		baseAttack = constants3[8];
		baseDefense = constants3[9];
		baseSpeed = constants3[10];
		baseRange = constants3[11];
		alive = constants3[3] != 0;
		riding = constants3[0] != 0;
		flying = constants3[0] != 0;
		hidden = constants3[0] != 0;
		carried = constants3[0] != 0;
		entries = new SyncVector();
		messages = new SyncVector();
		effects = new SyncVector();
		pendingEffects = new SyncVector();
		shown = constants3[3] != 0;
		// Both equipment arrays have the same length, which keeps slot indices interchangeable
		// between them.
		equipment = new Crop[constants3[7]];
		previousEquipment = new Crop[constants3[7]];
		followers = new SyncVector();
		destX = constants3[12];
		destY = constants3[12];
		lastAttackTime = 0L;
		buffs = new SyncVector();
		waypoints = new SyncVector();
		hitCounter = constants3[0];
		// The spawn time is taken in wall-clock milliseconds when the unit is created.
		lastSpawn = System.currentTimeMillis();
		moveCount = constants3[0];
		lastHitTime = 0L;
		busy = constants3[0] != 0;
		hatSpriteId = (short) constants3[2];
		maskSpriteId = (short) constants3[2];
		hoverId = constants3[2];
		selectedId = constants3[2];
		bodyFrames = null;
		headFrames = null;
		weaponFrames = null;
		cursor = null;
		boundsLeft = constants3[0];
		boundsTop = constants3[0];
		boundsRight = constants3[0];
		boundsBottom = constants3[0];
		clipLeft = constants3[0];
		clipTop = constants3[0];
		clipRight = constants3[0];
		clipBottom = constants3[0];
		int[] palette = new int[constants3[1]];
		palette[constants3[0]] = constants3[13];
		palette[constants3[3]] = constants3[14];
		palette[constants3[4]] = constants3[15];
		palette[constants3[5]] = constants3[16];
		colors = palette;
		bodySpriteId = (short) constants3[2];
		overlaySpriteId = (short) constants3[2];
		armorSpriteId = (short) constants3[2];
		legsSpriteId = (short) constants3[2];
		mountSpriteId = (short) constants3[2];
		capeSpriteId = (short) constants3[2];
		shieldSpriteId = (short) constants3[2];
		glovesSpriteId = (short) constants3[2];
		bootsSpriteId = (short) constants3[2];
		wingsSpriteId = (short) constants3[2];
		petSpriteId = (short) constants3[2];
		mode = (byte) constants3[0];
		// The step table has constants3[17] entries, and each value is repeated across consecutive
		// pairs of slots.
		short[] offsets = new short[constants3[17]];
		offsets[constants3[0]] = (short) constants3[4];
		offsets[constants3[3]] = (short) constants3[4];
		offsets[constants3[4]] = (short) constants3[5];
		offsets[constants3[5]] = (short) constants3[5];
		offsets[constants3[1]] = (short) constants3[1];
		offsets[constants3[7]] = (short) constants3[1];
		offsets[constants3[18]] = (short) constants3[7];
		offsets[constants3[19]] = (short) constants3[7];
		offsets[constants3[20]] = (short) constants3[18];
		offsets[constants3[21]] = (short) constants3[18];
		stepOffsets = offsets;
		overlayOffsetY = constants3[0];
		overlayOffsetX = constants3[0];
		drawLayer = (byte) constants3[4];
		// Each sequence index below must be smaller than constants3[18], the outer array length.
		int[][] sequences = new int[constants3[18]][];
		int first = constants3[0];
		int[] sequence0 = new int[constants3[4]];
		sequence0[constants3[0]] = constants3[22];
		sequence0[constants3[3]] = constants3[23];
		sequences[first] = sequence0;
		int second = constants3[3];
		int[] sequence1 = new int[constants3[18]];
		sequence1[constants3[0]] = constants3[24];
		sequence1[constants3[3]] = constants3[24];
		sequence1[constants3[4]] = constants3[25];
		sequence1[constants3[5]] = constants3[25];
		sequence1[constants3[1]] = constants3[26];
		sequence1[constants3[7]] = constants3[26];
		sequences[second] = sequence1;
		int third = constants3[4];
		int[] sequence2 = new int[constants3[3]];
		sequence2[constants3[0]] = constants3[27];
		sequences[third] = sequence2;
		int fourth = constants3[5];
		int[] sequence3 = new int[constants3[3]];
		sequence3[constants3[0]] = constants3[28];
		sequences[fourth] = sequence3;
		int fifth = constants3[1];
		int[] sequence4 = new int[constants3[3]];
		sequence4[constants3[0]] = constants3[29];
		sequences[fifth] = sequence4;
		int sixth = constants3[7];
		int[] sequence5 = new int[constants3[18]];
		sequence5[constants3[0]] = constants3[22];
		sequence5[constants3[3]] = constants3[22];
		sequence5[constants3[4]] = constants3[22];
		sequence5[constants3[5]] = constants3[23];
		sequence5[constants3[1]] = constants3[23];
		sequence5[constants3[7]] = constants3[23];
		sequences[sixth] = sequence5;
		frameSequences = sequences;
		// This later assignment replaces the action set above, so a new unit starts in this state.
		action = constants3[18];
	}

	/**
	 * Returns null unless riding with the matching kind at the required upgrade level, so callers
	 * must handle null. equipment[constants3[1]] is only read while riding, and it must then be
	 * non-null.
	 */
	private int[] ridingWeaponColors() {
		int[] result = null;
		if (isTrue(riding ? 1 : 0) && intEquals(equipment[constants3[1]].item.kind, constants3[58])
				&& isAtLeast(equipment[constants3[1]].upgradeLevel, constants3[5])) {
			int[] glow = new int[constants3[5]];
			glow[constants3[0]] = constants3[89];
			glow[constants3[3]] = constants3[90];
			glow[constants3[4]] = constants3[91];
			result = glow;
		}
		return result;
	}

	public final void addWaypoint(int targetX, int targetY) {
		int kind = constants3[0];
		int dx = targetX - x;
		int dy = targetY - y;
		if (isZero2(dx) && isZero2(dy)) {
			kind = constants3[3];
		} else if (isZero2(dy)) {
			kind = constants3[4];
			if (isPositive(waypoints.size())) {
				Waypoint last = null;
				// lastElement is only reached after the size check. The catch leaves last as null,
				// which skips the tile test.
				try {
					last = (Waypoint) waypoints.lastElement();
				} catch (Exception e) {
					// no previous waypoint to compare with
				}
				// A horizontal step gets a separate kind only when the previous waypoint sits on a
				// flagged tile and lies past a set offset within its tile row.
				if (isNotNull2(last) && isTrue(TileMap.hasFlag(last.x, last.y, constants3[61]) ? 1 : 0)
						&& isGreater(last.y % TileMap.tileSize, constants3[20])) {
					kind = constants3[17];
				}
			}
		} else if (isTrue(dy)) {
			if (isNegative(dy)) {
				kind = constants3[5];
			}
			if (isPositive(dy)) {
				kind = constants3[1];
			}
		}
		// This recomputes the target itself, so the waypoint stores the target position, not a
		// relative step.
		int nextX = x + dx;
		int nextY = y + dy;
		waypoints.addElement(new Waypoint(nextX, nextY, kind));
		// Each new waypoint also resets the action.
		action = constants3[18];
	}

	// Health bar: background, filled part, then outline.
	public final void drawHealthBar(ScaledGraphics gfx, int drawX, int drawY) {
		int fill = hp * constants3[87] / maxHp;
		// Integer division can truncate a small positive hp to an empty bar, so a minimum fill is
		// kept. The two excluded actions always draw an empty bar instead.
		if (notEqual(action, constants3[7]) && notEqual(action, constants3[47]) && lessThan(fill, constants3[4])) {
			fill = constants3[4];
		} else if (!notEqual(action, constants3[7]) || intEquals(action, constants3[47])) {
			fill = constants3[0];
		}
		if (isGreater(fill, constants3[87])) {
			fill = constants3[0];
		}
		gfx.setColor(constants3[88]);
		gfx.fillRect(drawX, drawY, constants3[87], constants3[1]);
		gfx.setColor(inputState());
		gfx.fillRect(drawX, drawY, fill, constants3[1]);
		gfx.setColor(constants3[0]);
		gfx.drawRect(drawX, drawY, constants3[87], constants3[1]);
	}

	public final Entry findEntry(EntryKey key) {
		int i = constants3[0];
		while (lessThan(i, entries.size())) {
			Entry entry;
			// This is a linear search that returns the first entry whose key equals the given key,
			// or null if none does. Each stored entry must have a non-null key.
			if (isTrue((entry = (Entry) entries.elementAt(i)).key.equals(key) ? 1 : 0)) {
				return entry;
			}
			i++;
		}
		return null;
	}

	private void drawBody(ScaledGraphics gfx, int drawX, int drawY, int scale) {
		Sprite sprite = getSprite(bodySpriteId, constants3[0] != 0);
		int bounceOffset = constants3[0];
		// Bounce applies only in the two listed actions and only up to a cap, and it is scaled to
		// the drawing scale.
		if ((!notEqual(action, constants3[3]) || intEquals(action, constants3[18])) && isAtMost(bounce, constants3[3])) {
			bounceOffset = bounce * scale;
		}
		if (isNotNull2(sprite)) {
			int backX = drawX + computeState();
			int backY = drawY + bounceOffset - computeFrame();
			int backFrame;
			// Other actions pick a frame from the body row, with constants3[40] frames per row.
			// The two listed actions use the computed offset instead.
			if (notEqual(action, constants3[3]) && notEqual(action, constants3[18])) {
				backFrame = constants3[7] + bodyRow * constants3[40];
			} else {
				backFrame = computeOffset();
			}
			int backFlip;
			if (intEquals(facing, constants3[3])) {
				backFlip = constants3[0];
			} else {
				backFlip = constants3[4];
			}
			// The back layer is drawn before the front layer, so the front covers it. Both layers
			// use the same position, frame and flip.
			sprite.drawBack(gfx, backX, backY, backFrame, backFlip);
			int frontX = drawX + computeState();
			int frontY = drawY + bounceOffset - computeFrame();
			int frontFrame;
			if (notEqual(action, constants3[3]) && notEqual(action, constants3[18])) {
				frontFrame = constants3[7] + bodyRow * constants3[40];
			} else {
				frontFrame = computeOffset();
			}
			int frontFlip;
			if (intEquals(facing, constants3[3])) {
				frontFlip = constants3[0];
			} else {
				frontFlip = constants3[4];
			}
			sprite.drawFront(gfx, frontX, frontY, frontFrame, frontFlip);
		}
	}

	// Draws the overlay sprite, placed by riding, flying or carried state.
	private void drawOverlay(ScaledGraphics gfx) {
		Sprite sprite = getSprite(overlaySpriteId, constants3[0] != 0);
		int bounceOffset = constants3[0];
		if (isTrue(riding ? 1 : 0)) {
			// Riding and flying read equipment[constants3[1]].item, so that slot must be filled
			// while either flag is set.
			if (intEquals(equipment[constants3[1]].item.kind, constants3[58])) {
				if ((!notEqual(action, constants3[3]) || intEquals(action, constants3[18])) && isAtMost(bounce, constants3[3])) {
					// Riding and flying shift the bounce by constants3[3] bits, while the carried
					// branch below uses it unshifted.
					bounceOffset = bounce << constants3[3];
				}
				if (isNotNull2(sprite)) {
					int drawX = x + computeState();
					int drawY = y - constants3[21] + bounceOffset - computeFrame();
					int frame = overlayFrame();
					int flip;
					if (intEquals(facing, constants3[3])) {
						flip = constants3[0];
					} else {
						flip = constants3[4];
					}
					sprite.drawFront(gfx, drawX, drawY, frame, flip);
				}
			}
			// Unlike the branch above, this one returns after drawing. Control reaches this check
			// even after the first kind has drawn.
			if (intEquals(equipment[constants3[1]].item.kind, constants3[46])) {
				int shiftX = constants3[4];
				if ((!notEqual(action, constants3[3]) || intEquals(action, constants3[18])) && isAtMost(bounce, constants3[3])) {
					bounceOffset = bounce << constants3[3];
				}
				if (intEquals(facing, constants3[3])) {
					shiftX = constants3[73];
				}
				if (isNotNull2(sprite)) {
					int drawX = x + shiftX + computeState();
					int drawY = y - constants3[52] + bounceOffset - computeFrame();
					int frame = overlayFrame();
					int flip;
					if (intEquals(facing, constants3[3])) {
						flip = constants3[0];
					} else {
						flip = constants3[4];
					}
					sprite.drawFront(gfx, drawX, drawY, frame, flip);
					return;
				}
			}
		} else if (isTrue(flying ? 1 : 0)) {
			if (intEquals(equipment[constants3[1]].item.kind, constants3[77])) {
				int shiftX = constants3[4];
				if ((!notEqual(action, constants3[3]) || intEquals(action, constants3[18])) && isAtMost(bounce, constants3[3])) {
					bounceOffset = bounce << constants3[3];
				}
				if (intEquals(facing, constants3[3])) {
					shiftX = constants3[73];
				}
				if (isNotNull2(sprite)) {
					int drawX = x + shiftX + computeState();
					int drawY = y - constants3[57] + bounceOffset - computeFrame();
					int frame = overlayFrame();
					int flip;
					if (intEquals(facing, constants3[3])) {
						flip = constants3[0];
					} else {
						flip = constants3[4];
					}
					sprite.drawFront(gfx, drawX, drawY, frame, flip);
					return;
				}
			} else if (intEquals(equipment[constants3[1]].item.kind, constants3[45])) {
				if ((!notEqual(action, constants3[3]) || intEquals(action, constants3[18])) && isAtMost(bounce, constants3[3])) {
					bounceOffset = bounce << constants3[3];
				}
				int shiftX = constants3[4];
				if (intEquals(facing, constants3[3])) {
					shiftX = constants3[73];
				}
				if (isNotNull2(sprite)) {
					int drawX = x + shiftX + computeState();
					int drawY = y - constants3[57] + bounceOffset - computeFrame();
					int frame = overlayFrame();
					int flip;
					if (intEquals(facing, constants3[3])) {
						flip = constants3[0];
					} else {
						flip = constants3[4];
					}
					sprite.drawFront(gfx, drawX, drawY, frame, flip);
					return;
				}
			}
		} else if (isTrue(carried ? 1 : 0)) {
			// facing decides the horizontal shift, and carriedOffsetY adds to the fixed vertical
			// lift.
			int shiftX = constants3[140];
			if ((!notEqual(action, constants3[3]) || intEquals(action, constants3[18])) && isAtMost(bounce, constants3[3])) {
				bounceOffset = bounce;
			}
			if (intEquals(facing, constants3[3])) {
				shiftX = constants3[1];
			}
			if (isNotNull2(sprite)) {
				int drawX = x + shiftX + computeState();
				int drawY = y - constants3[49] + carriedOffsetY + bounceOffset - computeFrame();
				int frame = overlayFrame();
				int flip;
				if (intEquals(facing, constants3[3])) {
					flip = constants3[0];
				} else {
					flip = constants3[4];
				}
				sprite.drawFront(gfx, drawX, drawY, frame, flip);
				return;
			}
		} else if (isNotNull2(sprite)) {
			int drawX = x + overlayOffsetX + computeState();
			int drawY = y - overlayOffsetY - computeFrame();
			int frame = overlayFrame();
			int flip;
			if (intEquals(facing, constants3[3])) {
				flip = constants3[0];
			} else {
				flip = constants3[4];
			}
			sprite.drawFront(gfx, drawX, drawY, frame, flip);
		}
	}

	/**
	 * Returns null when not flying, so callers must handle null.
	 */
	private int[] flyingColors() {
		int[] result = null;
		if (isTrue(flying ? 1 : 0)) {
			int[] glow = new int[constants3[1]];
			glow[constants3[0]] = constants3[96];
			glow[constants3[3]] = constants3[97];
			glow[constants3[4]] = constants3[98];
			glow[constants3[5]] = constants3[99];
			// The fill is hp scaled to the bar width with integer division. For example, with a
			// width of 40, hp 30 and maxHp 120 give 10. maxHp of zero throws ArithmeticException.
			result = glow;
		}
		return result;
	}

	private int overlayFrame() {
		// An unmounted overlay with a negative mount sprite id follows only the bounce, never the
		// step table.
		if (isZero2(riding ? 1 : 0) && isZero2(flying ? 1 : 0) && isZero2(carried ? 1 : 0) && isNegative(mountSpriteId)) {
			return bounce + overlayRow * constants3[40];
		}
		if (notEqual(action, constants3[3]) && notEqual(action, constants3[18])) {
			// stepIndex must stay below the length of stepOffsets (constants3[17] entries), or
			// this throws.
			return stepOffsets[stepIndex] + overlayRow * constants3[40];
		}
		return bounce + overlayRow * constants3[40];
	}

	public final boolean isSelected() {
		return selected;
	}

	private static boolean isAtMost(int i, int i1) {
		return i <= i1;
	}

	// Uses the first bag item with this id whose level requirement the player meets.
	public final boolean useItem(int itemId) {
		// With no bag, nothing is used and the result is false.
		if (isNull(bag)) {
			return constants3[0] != 0;
		}
		int slot = constants3[0];
		while (lessThan(slot, bag.length)) {
			// The level requirement is checked against the shared static instance, not this unit.
			// Only the first matching slot is used, and later copies are ignored.
			if (isNotNull2(bag[slot]) && intEquals(bag[slot].item.id, itemId) && isAtMost(bag[slot].item.requiredLevel, instance.level)) {
				// The item is used through the manager by slot index, so bag order must match the
				// manager's slots.
				ItemManager.getInstance().useSlot(slot);
				return constants3[3] != 0;
			}
			slot++;
		}
		return constants3[0] != 0;
	}
}
