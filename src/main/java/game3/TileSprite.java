/*
 * Picks and draws a tile sprite's looping overlay animation. update runs only while dropFrames is
 * null: it reads the state of Unit.getInstance() and World.currentCode to choose
 * World.spriteTable[62] or [57], then resets maxSpeed to 0. drawFrames uses that choice, with
 * maxSpeed as the frame cursor, after drawing the sprite. The sprite is either a single fixed
 * frame with text or three layers from World.frameTable. computeRightInset clears every entity's
 * choice so the next update picks again. All logic reads the lookup array, which the static
 * initializer fills through cinitclone, so it exists before any method runs.
 */
package game3;

// Represents a visual sprite in the world, possibly with animation and labels
public final class TileSprite extends Unit {

	// Frame data used for rendering
	public SpriteFrame sprite;
	
	// Static sprite data
	public static SpriteFrame[] sprites;

	// Creates a tile sprite with static data
	public TileSprite(int actionState, int posX, int posY, int spriteIndex) {
		this.posX = posX;
		this.posY = posY;
		this.actionState = actionState;
		// sprites must already be filled and spriteIndex must be in range, or this throws.
		sprite = sprites[spriteIndex];
		return;
	}

	// Updates animation if required
	public final void update() {
		// Once an animation is assigned, this whole block is skipped until computeRightInset sets
		// dropFrames back to null.
		if (isNull18(dropFrames)) {
			// Seven entries (lookup[2] = 7) are all set: index 0 is -1, 1 and 2 are 9, 3 and 4 are
			// 10, 5 and 6 are 11.
			byte[] framePattern = new byte[lookup[2]];
			
			framePattern[lookup[0]] = (byte) lookup[1];
			framePattern[lookup[3]] = (byte) lookup[4];
			framePattern[lookup[5]] = (byte) lookup[4];
			framePattern[lookup[6]] = (byte) lookup[7];
			framePattern[lookup[8]] = (byte) lookup[7];
			framePattern[lookup[9]] = (byte) lookup[10];
			framePattern[lookup[11]] = (byte) lookup[10];
			
			// True only when level2 is 9 or 10, movement.index is above 0 and its pattern entry
			// matches sprite.index; for example movement.index 3 matches only sprite.index 10.
			boolean selected = (intGreaterOrEqual(Unit.getInstance().level2, lookup[4])
					&& intLessOrEqual(Unit.getInstance().level2, lookup[7])
					&& isPositive4(Unit.getInstance().movement.index) && intEquals2(framePattern[Unit.getInstance().movement.index], sprite.index));
			
			if (selected) {
				// With a pending source, table 62 is chosen only when offset + 1 equals
				// payload.length. Otherwise nothing is assigned here, so the check repeats on the
				// next update.
				if (isNotNull45(Unit.getInstance().pendingSource)) {
					if (isNotNull45(Unit.getInstance().pendingSource)
							&& intEquals2(Unit.getInstance().pendingSource.offset + lookup[3], Unit.getInstance().pendingSource.payload.length)) {
						dropFrames = World.spriteTable[lookup[12]];
						maxSpeed = lookup[0];
					}
				} else {
					// With no pending source, table 57 is chosen.
					dropFrames = World.spriteTable[lookup[13]];
					maxSpeed = lookup[0];
				}
			} else {
				World.prepareFrames();
				byte currentCode = World.currentCode();
				// The else branch is reached only when there is no pending source and the current
				// code equals sprite.index.
				if (!isNull18(Unit.getInstance().pendingSource) || intNotEquals(currentCode, sprite.index)) {
					// The code must match sprite.index and a source must be pending. Then offset +
					// 1 == payload.length picks table 62 and anything else picks 57. In all other
					// cases dropFrames stays null.
					if (isNotNull45(Unit.getInstance().pendingSource) && intEquals2(currentCode, sprite.index)) {
						if (intEquals2(Unit.getInstance().pendingSource.offset + lookup[3], Unit.getInstance().pendingSource.payload.length)) {
							dropFrames = World.spriteTable[lookup[12]];
						} else {
							dropFrames = World.spriteTable[lookup[13]];
						}
						maxSpeed = lookup[0];
					}
				} else {
					dropFrames = World.spriteTable[lookup[13]];
					maxSpeed = lookup[0];
				}
			}
		}
		// The base update runs on every call, whether or not an animation was chosen.
		super.update();
		return;
	}

	// Draws the sprite and animation
	public final void drawFrames(ScaledGraphics g) {
		// Nothing is drawn unless hasBackupListener() is true and actionState is not 15.
		if (isNonZero35(hasBackupListener() ? lookup[3] : 0) 
				&& intNotEquals(actionState, lookup[14])) {
			// A non-zero team hands drawing to Unit's own routine, which also skips the overlay
			// animation below.
			if (isNonZero35(team)) {
				super.drawFrames(g);
			} else {
				if (isNotNull45(sprite)) {
					// Sprite indices 13, 31 and 27 each draw one fixed frame (1060, 1291 or 1224).
					// When this object is Unit.getInstance().equipment, frame 988 is drawn one
					// pixel above baseY first.
					if (intEquals2(sprite.index, lookup[15])) {
						if (isNotNull45(Unit.getInstance().equipment) 
							&& isNonZero35(Unit.getInstance().equipment.equals(this) ? lookup[3] : 0)) {
							Renderer.drawFrame(g, lookup[16], posX, posY - baseY - lookup[3], lookup[0], lookup[17]);
						}
						Renderer.drawFrame(g, lookup[18], posX, posY, lookup[0], lookup[17]);
						// The text sits at posY - 10 - 2 - font height, centered with mode 2.
						TextRenderer.labelFont.drawText(g, String.valueOf(Geometry.value), posX, posY - lookup[7] - lookup[5] - TextRenderer.metrics.getHeight(), lookup[5]);
					} else if (intEquals2(sprite.index, lookup[19])) {
						if (isNotNull45(Unit.getInstance().equipment) 
								&& isNonZero35(Unit.getInstance().equipment.equals(this) ? lookup[3] : 0)) {
							Renderer.drawFrame(g, lookup[16], posX, posY - baseY - lookup[3], lookup[0], lookup[17]);
						}
						Renderer.drawFrame(g, lookup[20], posX, posY, lookup[0], lookup[17]);
					} else if (intEquals2(sprite.index, lookup[21])) {
						if (isNotNull45(Unit.getInstance().equipment) 
							&& isNonZero35(Unit.getInstance().equipment.equals(this) ? lookup[3] : 0)) {
							Renderer.drawFrame(g, lookup[16], posX, posY - baseY - lookup[3], lookup[0], lookup[17]);
						}
						Renderer.drawFrame(g, lookup[22], posX, posY, lookup[0], lookup[17]);
					} else {
						// Other sprites are three layers, drawn in the order of the tables picked
						// by width, depth and height. Unit.frameTable[state][layer] holds {entry
						// index, x offset, y offset} for each layer.
						SlotArray spriteTable = World.frameTable[sprite.width];
						SlotArray frameTable = World.frameTable[sprite.depth];
						SlotArray spriteArray1 = World.frameTable[sprite.height];
						
						// direction 1 adds the x offsets and passes 0, 0. Any other direction
						// subtracts both x offsets and passes 2 and 24 instead.
						if (intEquals2(direction, lookup[3])) {
							Renderer.drawFrame(g, spriteTable.entries[Unit.frameTable[state][lookup[0]][lookup[0]]].name, 
									posX + Unit.frameTable[state][lookup[0]][lookup[3]] + spriteTable.entries[Unit.frameTable[state][lookup[0]][lookup[0]]].offsetX, 
									posY - Unit.frameTable[state][lookup[0]][lookup[5]] + spriteTable.entries[Unit.frameTable[state][lookup[0]][lookup[0]]].offsetY, 
									lookup[0], lookup[0]);
							
							Renderer.drawFrame(g, frameTable.entries[Unit.frameTable[state][lookup[3]][lookup[0]]].name, 
									posX + Unit.frameTable[state][lookup[3]][lookup[3]] + frameTable.entries[Unit.frameTable[state][lookup[3]][lookup[0]]].offsetX, 
									posY - Unit.frameTable[state][lookup[3]][lookup[5]] + frameTable.entries[Unit.frameTable[state][lookup[3]][lookup[0]]].offsetY, 
									lookup[0], lookup[0]);
							
							Renderer.drawFrame(g, spriteArray1.entries[Unit.frameTable[state][lookup[5]][lookup[0]]].name, 
									posX + Unit.frameTable[state][lookup[5]][lookup[3]] + spriteArray1.entries[Unit.frameTable[state][lookup[5]][lookup[0]]].offsetX, 
									posY - Unit.frameTable[state][lookup[5]][lookup[5]] + spriteArray1.entries[Unit.frameTable[state][lookup[5]][lookup[0]]].offsetY, 
									lookup[0], lookup[0]);
						} else {
							Renderer.drawFrame(g, spriteTable.entries[Unit.frameTable[state][lookup[0]][lookup[0]]].name, 
									posX - Unit.frameTable[state][lookup[0]][lookup[3]] - spriteTable.entries[Unit.frameTable[state][lookup[0]][lookup[0]]].offsetX, 
									posY - Unit.frameTable[state][lookup[0]][lookup[5]] + spriteTable.entries[Unit.frameTable[state][lookup[0]][lookup[0]]].offsetY, 
									lookup[5], lookup[23]);
							
							Renderer.drawFrame(g, frameTable.entries[Unit.frameTable[state][lookup[3]][lookup[0]]].name, 
									posX - Unit.frameTable[state][lookup[3]][lookup[3]] - frameTable.entries[Unit.frameTable[state][lookup[3]][lookup[0]]].offsetX, 
									posY - Unit.frameTable[state][lookup[3]][lookup[5]] + frameTable.entries[Unit.frameTable[state][lookup[3]][lookup[0]]].offsetY, 
									lookup[5], lookup[23]);
							
							Renderer.drawFrame(g, spriteArray1.entries[Unit.frameTable[state][lookup[5]][lookup[0]]].name, 
									posX - Unit.frameTable[state][lookup[5]][lookup[3]] - spriteArray1.entries[Unit.frameTable[state][lookup[5]][lookup[0]]].offsetX, 
									posY - Unit.frameTable[state][lookup[5]][lookup[5]] + spriteArray1.entries[Unit.frameTable[state][lookup[5]][lookup[0]]].offsetY, 
									lookup[5], lookup[23]);
						}
						// maxSpeed of -1, set by computeRightInset, hides the overlay until update
						// picks a table again.
						if (isNonNegative(maxSpeed) && isNotNull45(dropFrames) && isZero35(team)) {
							Renderer.drawFrame(g, dropFrames.entries[maxSpeed].imageId, 
									posX + dropFrames.entries[maxSpeed].offsetX, 
									posY + dropFrames.entries[maxSpeed].offsetY, lookup[0], lookup[6]);
							// The cursor advances only on even ticks (tick % 2 == 0). So each
							// overlay frame shows for two ticks.
							if (isZero35(Clock.tick % lookup[5])) {
								maxSpeed += lookup[3];
								// The cursor wraps to 0 at the end; with 4 entries it runs 0, 1,
								// 2, 3, 0.
								if (intGreaterOrEqual(maxSpeed, dropFrames.entries.length)) {
									maxSpeed = lookup[0];
								}
							}
						}
						// When this is the equipment of Unit.getInstance(), the label moves 7
						// pixels higher and frame 988 is drawn at baseY + 2. Otherwise the label
						// sits 3 pixels above baseY.
						if (isNotNull45(Unit.getInstance().equipment) 
								&& isNonZero35(Unit.getInstance().equipment.equals(this) ? lookup[3] : 0)) {
							TextRenderer.nameFont.drawText(g, sprite.label, posX, posY
									- baseY - TextRenderer.metrics.getHeight() - lookup[2], lookup[5], TextRenderer.nameColor);
							Renderer.drawFrame(g, lookup[16], posX, posY - baseY - lookup[5], lookup[0], lookup[17]);
						} else {
							TextRenderer.nameFont.drawText(g, sprite.label, posX, posY - baseY - lookup[6]
									- TextRenderer.metrics.getHeight(), lookup[5], TextRenderer.nameColor);
						}
					}
				}
			}
		}
		return;
	}

	static {
		Static.regClass(149);
		cinitclone();
	}

// Constant table used by the update and drawing code
private static void initLookup() { lookup = new int[24]; lookup[0] = 0;
lookup[1] = -1;
lookup[2] = 7;
lookup[3] = 1;
lookup[4] = 9;
lookup[5] = 2;
lookup[6] = 3;
lookup[7] = 10;
lookup[8] = 4;
lookup[9] = 5;
lookup[10] = 11;
lookup[11] = 6;
lookup[12] = 62;
lookup[13] = 57;
lookup[14] = 15;
lookup[15] = 13;
lookup[16] = 988;
lookup[17] = 33;
lookup[18] = 1060;
lookup[19] = 31;
lookup[20] = 1291;
lookup[21] = 27;
lookup[22] = 1224;
lookup[23] = 24;
} private static boolean isZero35(final int _int) { return _int == 0; }
private static boolean intLessOrEqual(final int _int, final int _int0) { return _int <= _int0; }
private static boolean isNonZero35(final int _int) { return _int != 0; }
private static boolean intEquals2(final int _int, final int _int0) { return _int == _int0; }
/**
 * Rebuilds lookup each time it is called; the static block calls it once at class load.
 */
public static void cinitclone() { initLookup(); }
public static void clears() {}
private static boolean isNotNull45(final Object o) { return o != null; }
private static boolean intLessThan(final int _int, final int _int0) { return _int < _int0; }
private static boolean isPositive4(final int _int) { return _int > 0; }
private static boolean intGreaterOrEqual(final int _int, final int _int0) { return _int >= _int0; }
private static boolean isNonNegative(final int _int) { return _int >= 0; }
private static boolean intNotEquals(final int _int, final int _int0) { return _int != _int0; }
private static boolean isNull18(final Object o) { return o == null; }
// Clears the running animation of every entity in the world
public static void computeRightInset() { for (int ss = lookup[0]; intLessThan(ss, World.entities.size()); ss += lookup[3]) { final TileSprite unit = (TileSprite) World.entities.elementAt(ss); unit.dropFrames = null; unit.maxSpeed = lookup[1]; } }

/**
 * Stays null until cinitclone runs.
 */
private static int[] lookup;}
