/*
 * Marker2 is an Actor marker whose update picks an effect animation from World.groupList once its
 * current one is cleared, and whose render draws it. The choice depends on the player instance's
 * level2, stats index, path progress and the world phase. The frame counter for that animation is
 * kept in energy. Rendering falls back to Actor.render, draws one fixed sprite for three special
 * tints, or builds a three-part body from World.groupTable with Actor.SHIFT_TABLE offsets, plus
 * the effect frame and label. getLayerOffset clears every actor's animation so the next update
 * chooses again. All indices and literals come from constants47, which the static initializer
 * fills before any other use.
 */
package game5;

public final class Marker2 extends Actor
{
	/**
	 * Holds the 24 ints that every index, bound and sprite id in this class is read from; it is
	 * null until initConstants34 runs.
	 */
	private static int[] constants47;
	/**
	 * Chosen from types by the constructor; its tint decides both which animation update picks and
	 * which render branch draws.
	 */
	public MarkerType type;
	/**
	 * Shared table indexed by the constructor's last argument, so it must be filled before any
	 * Marker2 is built.
	 */
	public static MarkerType[] types;
	
	// Clears the effect animation of every actor in the world.
	public static void getLayerOffset()
	{
		// Every element of World.actors is cast to Marker2, so any other actor type in the list
		// throws ClassCastException here.
		int i;
		
		i = constants47[0];
		
		while (isLess16(i, World.actors.size())) {
			Actor closestActor;
			(closestActor = ((Marker2)World.actors.elementAt(i))).currentMap = null;
			closestActor.energy = constants47[1];
			
			i += 1;
			"".length();
			if (((0xAD ^ 0x86) & ~(0xBD ^ 0x96)) != 0) {
				return;
			}
		}
	}
	
	/**
	 * Small comparison wrappers like this one stand in for inline operators throughout update and
	 * render.
	 */
	private static boolean isNotNull54(final Object o) {
		return o != null;
	}
	
	private static boolean intEquals(final int n, final int n2) {
		return n == n2;
	}
	
	private static boolean intNotEquals(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean isNull21(final Object o) {
		return o == null;
	}
	
	/**
	 * Fills all 24 entries from constant expressions; it runs from the static initializer, ahead
	 * of any update or render.
	 */
	private static void initConstants34() {
		(constants47 = new int[24])[0] = ((144 + 127 - 88 + 68 ^ 57 + 91 - 120 + 127) & (0x74 ^ 0xF ^ (0x56 ^ 0x4D) ^ -" ".length()));
		Marker2.constants47[1] = -" ".length();
		Marker2.constants47[2] = (0xB8 ^ 0x93 ^ (0x98 ^ 0xB4));
		Marker2.constants47[3] = " ".length();
		Marker2.constants47[4] = (0xB ^ 0x37 ^ (0x40 ^ 0x75));
		Marker2.constants47[5] = "  ".length();
		Marker2.constants47[6] = "   ".length();
		Marker2.constants47[7] = (0xBF ^ 0xB5);
		Marker2.constants47[8] = (86 + 44 - 53 + 119 ^ 41 + 93 - 76 + 134);
		Marker2.constants47[9] = (0x7B ^ 0x7E);
		Marker2.constants47[10] = (0x9F ^ 0x94);
		Marker2.constants47[11] = (0x2A ^ 0x10 ^ (0x5A ^ 0x66));
		Marker2.constants47[12] = (0x78 ^ 0x46);
		Marker2.constants47[13] = (0x48 ^ 0x71);
		Marker2.constants47[14] = (66 + 100 - 83 + 63 ^ 79 + 0 - -3 + 75);
		Marker2.constants47[15] = (0x6E ^ 0x63);
		Marker2.constants47[16] = (-(~0x2014 & 0x7417) & (~0x2801 & 0x7FDF));
		Marker2.constants47[17] = (63 + 89 - 105 + 86 ^ 48 + 145 - 122 + 93);
		Marker2.constants47[18] = (~0x4113 & 0x4537);
		Marker2.constants47[19] = (0x1A ^ 5);
		Marker2.constants47[20] = (~0x2A60 & 0x2F6B);
		Marker2.constants47[21] = (0x41 ^ 0x5A);
		Marker2.constants47[22] = (~0x2210 & 0x26D8);
		Marker2.constants47[23] = (0x47 ^ 0x63 ^ (0x70 ^ 0x4C));
	}
	
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	private static boolean isGreaterOrEqual2(final int n, final int n2) {
		return n >= n2;
	}
	
	@Override
	public final void update() {
		// The selection only runs while no animation is set, so a chosen animation stays until
		// getLayerOffset clears it.
		if (isNull21(this.currentMap)) {
			// Expected tint for each stats index
			final byte[] array = new byte[Marker2.constants47[2]];
			array[Marker2.constants47[0]] = (byte)Marker2.constants47[1];
			array[Marker2.constants47[3]] = (byte)Marker2.constants47[4];
			array[Marker2.constants47[5]] = (byte)Marker2.constants47[4];
			array[Marker2.constants47[6]] = (byte)Marker2.constants47[7];
			array[Marker2.constants47[8]] = (byte)Marker2.constants47[7];
			array[Marker2.constants47[9]] = (byte)Marker2.constants47[10];
			array[Marker2.constants47[11]] = (byte)Marker2.constants47[10];
			final byte[] array2 = array;
			// The first branch needs level2 within constants47[4]..constants47[7] inclusive, a
			// positive stats index and a table tint equal to this type's tint; any failure falls
			// to the phase-based branch.
			if (isGreaterOrEqual2(Actor.getInstance().level2, Marker2.constants47[4]) && intLessOrEqual3(Actor.getInstance().level2, Marker2.constants47[7]) && isPositive5(Actor.getInstance().stats.index) && intEquals(array2[Actor.getInstance().stats.index], this.type.tint)) {
				if (isNotNull54(Actor.getInstance().path)) {
					// constants47[3] is the length of a one-character string, so this tests offset
					// + 1 == cells.length; for 5 cells the player must be at offset 4, the last
					// cell.
					if (isNotNull54(Actor.getInstance().path) && intEquals(Actor.getInstance().path.offset + Marker2.constants47[3], Actor.getInstance().path.cells.length)) {
						// A path that is not yet at its last cell sets nothing, leaving currentMap
						// null so the test repeats on the next update.
						this.currentMap = World.groupList[Marker2.constants47[12]];
						if ("".length() >= (0x43 ^ 0x19 ^ (0xAE ^ 0xB0) & (0x31 ^ 0x6B ^ " ".length() ^ -" ".length()))) {
							return;
						}
						this.energy = Marker2.constants47[0];
					}
				}
				else {
					// With no path at all, the other animation group is chosen and its frame
					// counter restarts.
					this.currentMap = World.groupList[Marker2.constants47[13]];
					this.energy = Marker2.constants47[0];
				}
			}
			else {
				// The phase is read only after World.reset has run.
				World.reset();
				"".length();
				final byte phase = World.getPhase();
				// When the phase differs from this type's tint, neither branch matches and
				// currentMap stays null.
				if (isNull21(Actor.getInstance().path) && intEquals(phase, this.type.tint)) {
					this.currentMap = World.groupList[Marker2.constants47[13]];
					this.energy = Marker2.constants47[0];
				}
				else if (isNotNull54(Actor.getInstance().path) && intEquals(phase, this.type.tint)) {
					// Same last-cell test as above: reaching the end of the path picks one group,
					// any earlier cell the other.
					if (intEquals(Actor.getInstance().path.offset + Marker2.constants47[3], Actor.getInstance().path.cells.length)) {
						this.currentMap = World.groupList[Marker2.constants47[12]];
						if ("  ".length() <= -" ".length()) {
							return;
						}
					}
					else {
						this.currentMap = World.groupList[Marker2.constants47[13]];
					}
					this.energy = Marker2.constants47[0];
				}
			}
		}
		// The base update runs on every call, whether or not an animation was just chosen.
		super.update();
	}
	
	private static boolean isNonZero43(final int n) {
		return n != 0;
	}
	
	private static boolean isZero42(final int n) {
		return n == 0;
	}
	
	private static boolean isPositive5(final int n) {
		return n > 0;
	}
	
	private static boolean intLessOrEqual3(final int n, final int n2) {
		return n <= n2;
	}
	
	/**
	 * Only position, state and type are set here; the animation is left to the first update.
	 */
	public Marker2(final int value, final int posX, final int posY, final int n) {
		this.posX = posX;
		this.posY = posY;
		this.state = value;
		this.type = Marker2.types[n];
	}
	
	@Override
	public final void render(final ScaledGraphics scaledGraphics) {
		// Nothing is drawn unless isOutOfBounds() returns true and state differs from
		// constants47[14].
		if (isNonZero43(this.isOutOfBounds() ? 1 : 0) && intNotEquals(this.state, Marker2.constants47[14])) {
			// A nonzero category uses the plain Actor rendering and skips the label and effect
			// animation below.
			if (isNonZero43(this.category)) {
				super.render(scaledGraphics);
				return;
			}
			if (isNotNull54(this.type)) {
				// Three tints map to one fixed sprite each; when the player's hitEffect is this
				// marker, sprite constants47[16] is drawn above it, raised by baseX.
				if (intEquals(this.type.tint, Marker2.constants47[15])) {
					if (isNotNull54(Actor.getInstance().hitEffect) && isNonZero43(Actor.getInstance().hitEffect.equals(this) ? 1 : 0)) {
						ImageDrawer.drawSprite(scaledGraphics, Marker2.constants47[16], this.posX, this.posY - this.baseX - Marker2.constants47[3], Marker2.constants47[0], Marker2.constants47[17]);
					}
					ImageDrawer.drawSprite(scaledGraphics, Marker2.constants47[18], this.posX, this.posY, Marker2.constants47[0], Marker2.constants47[17]);
					// Only this tint shows Zone2.count, placed above the sprite by one font height
					// plus two table offsets.
					Fonts.countFont.drawText(scaledGraphics, String.valueOf(Zone2.count), this.posX, this.posY - Marker2.constants47[7] - Marker2.constants47[5] - Fonts.baseFont.getHeight(), Marker2.constants47[5]);
				}
				else if (intEquals(this.type.tint, Marker2.constants47[19])) {
					if (isNotNull54(Actor.getInstance().hitEffect) && isNonZero43(Actor.getInstance().hitEffect.equals(this) ? 1 : 0)) {
						ImageDrawer.drawSprite(scaledGraphics, Marker2.constants47[16], this.posX, this.posY - this.baseX - Marker2.constants47[3], Marker2.constants47[0], Marker2.constants47[17]);
					}
					ImageDrawer.drawSprite(scaledGraphics, Marker2.constants47[20], this.posX, this.posY, Marker2.constants47[0], Marker2.constants47[17]);
				}
				else if (intEquals(this.type.tint, Marker2.constants47[21])) {
					if (isNotNull54(Actor.getInstance().hitEffect) && isNonZero43(Actor.getInstance().hitEffect.equals(this) ? 1 : 0)) {
						ImageDrawer.drawSprite(scaledGraphics, Marker2.constants47[16], this.posX, this.posY - this.baseX - Marker2.constants47[3], Marker2.constants47[0], Marker2.constants47[17]);
					}
					ImageDrawer.drawSprite(scaledGraphics, Marker2.constants47[22], this.posX, this.posY, Marker2.constants47[0], Marker2.constants47[17]);
				}
				else {
					// width, frames and height are groupTable indices, one per body part, not
					// pixel sizes.
					final EntryGroup entryGroup = World.groupTable[this.type.width];
					final EntryGroup entryGroup2 = World.groupTable[this.type.frames];
					final EntryGroup entryGroup3 = World.groupTable[this.type.height];
					// Draw the three body parts, mirrored when not facing right
					if (intEquals(this.facing, Marker2.constants47[3])) {
						// For each part, SHIFT_TABLE[animId][part] supplies the entry index in
						// slot constants47[0], the x shift in slot constants47[3] and the y shift
						// in slot constants47[5].
						ImageDrawer.drawSprite(scaledGraphics, entryGroup.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[0]][Marker2.constants47[0]]].spriteId, this.posX + Actor.SHIFT_TABLE[this.animId][Marker2.constants47[0]][Marker2.constants47[3]] + entryGroup.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[0]][Marker2.constants47[0]]].offsetX, this.posY - Actor.SHIFT_TABLE[this.animId][Marker2.constants47[0]][Marker2.constants47[5]] + entryGroup.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[0]][Marker2.constants47[0]]].offsetY, Marker2.constants47[0], Marker2.constants47[0]);
						ImageDrawer.drawSprite(scaledGraphics, entryGroup2.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[3]][Marker2.constants47[0]]].spriteId, this.posX + Actor.SHIFT_TABLE[this.animId][Marker2.constants47[3]][Marker2.constants47[3]] + entryGroup2.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[3]][Marker2.constants47[0]]].offsetX, this.posY - Actor.SHIFT_TABLE[this.animId][Marker2.constants47[3]][Marker2.constants47[5]] + entryGroup2.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[3]][Marker2.constants47[0]]].offsetY, Marker2.constants47[0], Marker2.constants47[0]);
						ImageDrawer.drawSprite(scaledGraphics, entryGroup3.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[5]][Marker2.constants47[0]]].spriteId, this.posX + Actor.SHIFT_TABLE[this.animId][Marker2.constants47[5]][Marker2.constants47[3]] + entryGroup3.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[5]][Marker2.constants47[0]]].offsetX, this.posY - Actor.SHIFT_TABLE[this.animId][Marker2.constants47[5]][Marker2.constants47[5]] + entryGroup3.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[5]][Marker2.constants47[0]]].offsetY, Marker2.constants47[0], Marker2.constants47[0]);
						if ("".length() > (0xAF ^ 0xAB)) {
							return;
						}
					}
					else {
						// The mirrored branch subtracts the x shift and entry offsetX instead of
						// adding them, and passes constants47[5] and constants47[23] as the last
						// two draw arguments.
						ImageDrawer.drawSprite(scaledGraphics, entryGroup.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[0]][Marker2.constants47[0]]].spriteId, this.posX - Actor.SHIFT_TABLE[this.animId][Marker2.constants47[0]][Marker2.constants47[3]] - entryGroup.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[0]][Marker2.constants47[0]]].offsetX, this.posY - Actor.SHIFT_TABLE[this.animId][Marker2.constants47[0]][Marker2.constants47[5]] + entryGroup.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[0]][Marker2.constants47[0]]].offsetY, Marker2.constants47[5], Marker2.constants47[23]);
						ImageDrawer.drawSprite(scaledGraphics, entryGroup2.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[3]][Marker2.constants47[0]]].spriteId, this.posX - Actor.SHIFT_TABLE[this.animId][Marker2.constants47[3]][Marker2.constants47[3]] - entryGroup2.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[3]][Marker2.constants47[0]]].offsetX, this.posY - Actor.SHIFT_TABLE[this.animId][Marker2.constants47[3]][Marker2.constants47[5]] + entryGroup2.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[3]][Marker2.constants47[0]]].offsetY, Marker2.constants47[5], Marker2.constants47[23]);
						ImageDrawer.drawSprite(scaledGraphics, entryGroup3.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[5]][Marker2.constants47[0]]].spriteId, this.posX - Actor.SHIFT_TABLE[this.animId][Marker2.constants47[5]][Marker2.constants47[3]] - entryGroup3.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[5]][Marker2.constants47[0]]].offsetX, this.posY - Actor.SHIFT_TABLE[this.animId][Marker2.constants47[5]][Marker2.constants47[5]] + entryGroup3.entries[Actor.SHIFT_TABLE[this.animId][Marker2.constants47[5]][Marker2.constants47[0]]].offsetY, Marker2.constants47[5], Marker2.constants47[23]);
					}
					// Play the effect animation, advancing every second tick
					if (isNonNegative(this.energy) && isNotNull54(this.currentMap) && isZero42(this.category)) {
						ImageDrawer.drawSprite(scaledGraphics, this.currentMap.entries[this.energy].spriteId, this.posX + this.currentMap.entries[this.energy].offsetX, this.posY + this.currentMap.entries[this.energy].offsetY, Marker2.constants47[0], Marker2.constants47[6]);
						// Per the existing note this steps on even ticks only; with 4 entries,
						// energy 3 becomes 4 and wraps back to the start frame constants47[0].
						if (isZero42(Clock.tick % Marker2.constants47[5])) {
							this.energy += Marker2.constants47[3];
							if (isGreaterOrEqual2(this.energy, this.currentMap.entries.length)) {
								this.energy = Marker2.constants47[0];
							}
						}
					}
					if (isNotNull54(Actor.getInstance().hitEffect) && isNonZero43(Actor.getInstance().hitEffect.equals(this) ? 1 : 0)) {
						// The hovered label sits constants47[2] higher to leave room for the
						// sprite drawn under it.
						Fonts.labelFont.drawText(scaledGraphics, this.type.label, this.posX, this.posY - this.baseX - Fonts.baseFont.getHeight() - Marker2.constants47[2], Marker2.constants47[5], Fonts.color);
						ImageDrawer.drawSprite(scaledGraphics, Marker2.constants47[16], this.posX, this.posY - this.baseX - Marker2.constants47[5], Marker2.constants47[0], Marker2.constants47[17]);
					}
					else {
						// Without hover the label is offset by constants47[6] instead, with no
						// extra sprite.
						Fonts.labelFont.drawText(scaledGraphics, this.type.label, this.posX, this.posY - this.baseX - Marker2.constants47[6] - Fonts.baseFont.getHeight(), Marker2.constants47[5], Fonts.color);
					}
				}
			}
		}
	}
	
	/**
	 * Fills constants47; it must run before any other static or instance method here.
	 */
	public static void cinitclone() {
		initConstants34();
	}
	
	private static boolean isLess16(final int n, final int n2) {
		return n < n2;
	}
	
	public static void clears() {
	}
	
	static {
		// Registers this class under id 149 with Static, then fills the constant table.
		Static.regClass(149);
		cinitclone();
	}
}
