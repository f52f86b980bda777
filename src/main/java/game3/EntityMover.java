/*
 * Moves a point (x, y) toward a target read from the Unit's bestTarget, or its leader2 when
 * bestTarget is null, and draws a direction tile there. update eases each axis with a velocity
 * accumulator whose step size comes from a distance-based shift, snapping once the gap is small.
 * When the unit has neither target, the cooldown reaches zero or the point lies in a box around
 * the target, all motion state is zeroed, addStep is cleared and acquireTargets is called. render
 * maps the angle to the target onto a sector and reads tile and frame from tables that cinitclone
 * builds.
 */
package game3;

public final class EntityMover
{
	/**
	 * Public so callers can set it; update lowers it by constants[9] while positive and ends the
	 * move once it is exactly zero.
	 */
	public int cooldown;
	private Unit state;
	public int y;
	public int x;
	private int accelY;
	private int velY;
	private int accelX;
	private int velX;
	/**
	 * render picks the image from values through byteTable, so values must cover every entry
	 * byteTable holds.
	 */
	private ConstantTable tiles;
	private int targetX;
	private int targetY;
	/**
	 * tileIndex holds angle range bounds, tileFrame the frame per sector and byteTable the index
	 * into tiles.values per sector; all three are filled once by cinitclone.
	 */
	private static int[] tileIndex;
	private static int[] tileFrame;
	private static byte[] byteTable;
	private static int[] constants;
	
	public EntityMover(final Unit state, final ConstantTable tiles) {
		this.cooldown = EntityMover.constants[0];
		this.tiles = null;
		this.state = state;
		this.tiles = tiles;
	}
	
	public final void render(final ScaledGraphics scaledGraphics) {
		// The vertical difference is negated before the angle call, so a target at a smaller y
		// counts as a positive vertical offset.
		final int arcAngle = TrigUtil.arcAngle(this.targetX - this.x, -(this.targetY - this.y));
		int sector = EntityMover.constants[0];
		findSector: {
			// look up the angle range the direction to the target falls into
			while (!greaterOrEqual(sector, EntityMover.tileIndex.length - EntityMover.constants[9])) {
				// Adjacent entries bound one range, both ends included; ranges are tried in order,
				// so an angle on a shared bound takes the earlier sector.
				if (greaterOrEqual(arcAngle, EntityMover.tileIndex[sector]) && lessOrEqual(arcAngle, EntityMover.tileIndex[sector + EntityMover.constants[9]])) {
					int clamped;
					// Matches at or past constants[10] fall back to the first sector, which keeps
					// the index inside tileFrame, whose length is constants[10].
					if (greaterOrEqual(sector, EntityMover.constants[10])) {
						clamped = EntityMover.constants[0];
					}
					else {
						clamped = sector;
					}
					sector = clamped;
					break findSector;
				}
				++sector;
			}
			// An angle that no range contains draws sector constants[0].
			sector = EntityMover.constants[0];
		}
		Draw.drawTile(scaledGraphics, this.tiles.values[EntityMover.byteTable[sector]], this.x, this.y, EntityMover.tileFrame[sector], EntityMover.constants[3]);
	}
	
	public final void update() {
		// With neither target there is nothing to follow, so the move ends at once with the same
		// reset as the finish step below, and the method returns before any target is read.
		if (isNull(this.state.bestTarget) && !isNotNull(this.state.leader2)) {
			this.state.addStep = null;
			final int zero = EntityMover.constants[0];
			this.accelX = zero;
			this.velX = zero;
			this.velY = zero;
			this.accelY = zero;
			this.targetX = zero;
			this.targetY = zero;
			this.x = zero;
			this.y = zero;
			this.state.acquireTargets();
			if (isNonZero(this.state.active ? 1 : 0)) {
				this.state.refreshSelection();
			}
			return;
		}
		if (isNotNull(this.state.bestTarget)) {
			// bestTarget wins over leader2 when both are set; the target point is offset
			// vertically by jumpCount or auraHeight divided by constants[1].
			this.targetX = this.state.bestTarget.targets;
			this.targetY = this.state.bestTarget.lastTick - this.state.bestTarget.jumpCount / EntityMover.constants[1];
		}
		else if (isNotNull(this.state.leader2)) {
			this.targetX = this.state.leader2.posX;
			this.targetY = this.state.leader2.posY - this.state.leader2.auraHeight / EntityMover.constants[1];
		}
		final int dx = this.targetX - this.x;
		final int dy = this.targetY - this.y;
		// The shift is chosen from |dx| + |dy|, not the straight-line distance.
		int shift = EntityMover.constants[1];
		// The nearer threshold constants[4] is tested first, so the distance falls into one of
		// three bands: below constants[4], below constants[2], or otherwise the default shift
		// constants[1]; for example dx = 3 and dy = -4 give a distance of 7.
		if (lessThan(Math.abs(dx) + Math.abs(dy), EntityMover.constants[4])) {
			shift = EntityMover.constants[5];
		}
		else if (lessThan(Math.abs(dx) + Math.abs(dy), EntityMover.constants[2])) {
			shift = EntityMover.constants[3];
		}
		// ease towards the target, snapping to it once close enough
		if (notEqual(this.x, this.targetX)) {
			// A gap strictly between constants[7] and constants[6], other than zero, is closed at
			// once by snapping instead of being eased.
			if (isPositive(dx) && lessThan(dx, EntityMover.constants[6])) {
				this.x = this.targetX;
			}
			else if (isNegative(dx) && greaterThan(dx, EntityMover.constants[7])) {
				this.x = this.targetX;
			}
			else {
				// The step is ((gap << constants[5]) + carried velocity) >> shift, so a larger
				// shift gives a shorter step; Java's arithmetic right shift rounds negative steps
				// toward negative infinity.
				this.accelX = this.targetX - this.x << EntityMover.constants[5];
				this.velX += this.accelX;
				this.x += this.velX >> shift;
				// Masking keeps only the bits set in constants[8], so the velocity carried into
				// the next update is bounded by that mask rather than the whole sum.
				this.velX &= EntityMover.constants[8];
			}
		}
		if (notEqual(this.y, this.targetY)) {
			if (isPositive(dy) && lessThan(dy, EntityMover.constants[6])) {
				this.y = this.targetY;
			}
			else if (isNegative(dy) && greaterThan(dy, EntityMover.constants[7])) {
				this.y = this.targetY;
			}
			else {
				// The vertical axis repeats the horizontal rule with dy, the same snap band and
				// the same shift.
				this.accelY = this.targetY - this.y << EntityMover.constants[5];
				this.velY += this.accelY;
				this.y += this.velY >> shift;
				this.velY &= EntityMover.constants[8];
			}
		}
		// By this point at least one of bestTarget and leader2 is non-null, since the early return
		// handled neither, so these starting values are replaced below.
		int minX = EntityMover.constants[0];
		int minY = EntityMover.constants[0];
		int maxX = EntityMover.constants[0];
		int maxY = EntityMover.constants[0];
		if (isNotNull(this.state.bestTarget)) {
			// The box spans the target point plus and minus index and jumpCount divided by
			// constants[1] for bestTarget, or baseX and auraHeight for leader2; integer division
			// truncates toward zero, so any remainder is dropped.
			minX = this.targetX - this.state.bestTarget.index / EntityMover.constants[1];
			maxX = this.targetX + this.state.bestTarget.index / EntityMover.constants[1];
			minY = this.targetY - this.state.bestTarget.jumpCount / EntityMover.constants[1];
			maxY = this.targetY + this.state.bestTarget.jumpCount / EntityMover.constants[1];
		}
		else if (isNotNull(this.state.leader2)) {
			minX = this.targetX - this.state.leader2.baseX / EntityMover.constants[1];
			maxX = this.targetX + this.state.leader2.baseX / EntityMover.constants[1];
			minY = this.targetY - this.state.leader2.auraHeight / EntityMover.constants[1];
			maxY = this.targetY + this.state.leader2.auraHeight / EntityMover.constants[1];
		}
		// The cooldown is lowered before the finish test, so a move whose cooldown counts down to
		// zero ends in this same update.
		if (isPositive(this.cooldown)) {
			this.cooldown -= EntityMover.constants[9];
		}
		// finish once the cooldown has run out or the target area is reached
		if (!isNonZero(this.cooldown) || (greaterOrEqual(this.x, minX) && lessOrEqual(this.x, maxX) && greaterOrEqual(this.y, minY) && lessOrEqual(this.y, maxY))) {
			// The reset also returns x and y to constants[0], so the next move starts from there
			// rather than from where this one stopped.
			this.state.addStep = null;
			final int zero = EntityMover.constants[0];
			this.accelX = zero;
			this.velX = zero;
			this.velY = zero;
			this.accelY = zero;
			this.targetX = zero;
			this.targetY = zero;
			this.x = zero;
			this.y = zero;
			this.state.acquireTargets();
			if (isNonZero(this.state.active ? 1 : 0)) {
				this.state.refreshSelection();
			}
		}
	}
	
	private static boolean greaterThan(final int n, final int n2) {
		return n > n2;
	}
	
	private static boolean lessThan(final int n, final int n2) {
		return n < n2;
	}
	
	private static boolean greaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}
	
	private static boolean lessOrEqual(final int n, final int n2) {
		return n <= n2;
	}
	
	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	
	/**
	 * initConstants must run first because every index and value below is read from constants; the
	 * static block calls this once at class load, after Static.regClass.
	 */
	public static void cinitclone() {
		initConstants();
		// byteTable indices not listed stay 0 by Java's array default; the stored values cycle
		// through constants[0], constants[9], constants[5], constants[9] in assignment order.
		final byte[] byteTable = new byte[EntityMover.constants[11]];
		byteTable[EntityMover.constants[0]] = (byte)EntityMover.constants[0];
		byteTable[EntityMover.constants[9]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[5]] = (byte)EntityMover.constants[5];
		byteTable[EntityMover.constants[3]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[1]] = (byte)EntityMover.constants[0];
		byteTable[EntityMover.constants[6]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[12]] = (byte)EntityMover.constants[5];
		byteTable[EntityMover.constants[13]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[14]] = (byte)EntityMover.constants[0];
		byteTable[EntityMover.constants[15]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[16]] = (byte)EntityMover.constants[5];
		byteTable[EntityMover.constants[17]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[18]] = (byte)EntityMover.constants[0];
		byteTable[EntityMover.constants[19]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[20]] = (byte)EntityMover.constants[5];
		byteTable[EntityMover.constants[8]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[10]] = (byte)EntityMover.constants[0];
		byteTable[EntityMover.constants[21]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[22]] = (byte)EntityMover.constants[5];
		byteTable[EntityMover.constants[23]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[24]] = (byte)EntityMover.constants[0];
		byteTable[EntityMover.constants[25]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[26]] = (byte)EntityMover.constants[5];
		byteTable[EntityMover.constants[27]] = (byte)EntityMover.constants[9];
		byteTable[EntityMover.constants[28]] = (byte)EntityMover.constants[0];
		EntityMover.byteTable = byteTable;
		// render reads tileIndex[sector] and tileIndex[sector + constants[9]], so its loop stops
		// constants[9] short of this array's length.
		final int[] tileIndex = new int[EntityMover.constants[22]];
		tileIndex[EntityMover.constants[0]] = EntityMover.constants[0];
		tileIndex[EntityMover.constants[9]] = EntityMover.constants[8];
		tileIndex[EntityMover.constants[5]] = EntityMover.constants[29];
		tileIndex[EntityMover.constants[3]] = EntityMover.constants[30];
		tileIndex[EntityMover.constants[1]] = EntityMover.constants[31];
		tileIndex[EntityMover.constants[6]] = EntityMover.constants[32];
		tileIndex[EntityMover.constants[12]] = EntityMover.constants[33];
		tileIndex[EntityMover.constants[13]] = EntityMover.constants[34];
		tileIndex[EntityMover.constants[14]] = EntityMover.constants[35];
		tileIndex[EntityMover.constants[15]] = EntityMover.constants[36];
		tileIndex[EntityMover.constants[16]] = EntityMover.constants[37];
		tileIndex[EntityMover.constants[17]] = EntityMover.constants[38];
		tileIndex[EntityMover.constants[18]] = EntityMover.constants[39];
		tileIndex[EntityMover.constants[19]] = EntityMover.constants[40];
		tileIndex[EntityMover.constants[20]] = EntityMover.constants[41];
		tileIndex[EntityMover.constants[8]] = EntityMover.constants[42];
		tileIndex[EntityMover.constants[10]] = EntityMover.constants[43];
		tileIndex[EntityMover.constants[21]] = EntityMover.constants[44];
		EntityMover.tileIndex = tileIndex;
		// tileFrame's length, constants[10], is the same bound render clamps sectors to, so every
		// drawn sector has a frame entry; indices not listed stay 0.
		final int[] tileFrame = new int[EntityMover.constants[10]];
		tileFrame[EntityMover.constants[0]] = EntityMover.constants[0];
		tileFrame[EntityMover.constants[9]] = EntityMover.constants[0];
		tileFrame[EntityMover.constants[5]] = EntityMover.constants[0];
		tileFrame[EntityMover.constants[3]] = EntityMover.constants[13];
		tileFrame[EntityMover.constants[1]] = EntityMover.constants[12];
		tileFrame[EntityMover.constants[6]] = EntityMover.constants[12];
		tileFrame[EntityMover.constants[12]] = EntityMover.constants[12];
		tileFrame[EntityMover.constants[13]] = EntityMover.constants[5];
		tileFrame[EntityMover.constants[14]] = EntityMover.constants[5];
		tileFrame[EntityMover.constants[15]] = EntityMover.constants[3];
		tileFrame[EntityMover.constants[16]] = EntityMover.constants[3];
		tileFrame[EntityMover.constants[17]] = EntityMover.constants[1];
		tileFrame[EntityMover.constants[18]] = EntityMover.constants[6];
		tileFrame[EntityMover.constants[19]] = EntityMover.constants[6];
		tileFrame[EntityMover.constants[20]] = EntityMover.constants[6];
		tileFrame[EntityMover.constants[8]] = EntityMover.constants[9];
		EntityMover.tileFrame = tileFrame;
	}
	
	public static void clears() {
	}
	
	private static void initConstants() {
		EntityMover.constants = new int[45];
		EntityMover.constants[0] = (0x34 ^ 0x5a ^ (0xbb ^ 0x92)) & (0x16 ^ 0x56 ^ (0xf ^ 8) ^ -" ".length());
		EntityMover.constants[1] = 0xf3 ^ 0x8a ^ (0x31 ^ 0x4c);
		EntityMover.constants[2] = 0x2a ^ 0x16;
		EntityMover.constants[3] = "   ".length();
		EntityMover.constants[4] = 0xb8 ^ 0xa6;
		EntityMover.constants[5] = "  ".length();
		EntityMover.constants[6] = 0x5c ^ 0x59;
		EntityMover.constants[7] = -(0x72 ^ 0x26 ^ (0x1a ^ 0x4b));
		EntityMover.constants[8] = (0x1D ^ 0x60) >> 3;
		EntityMover.constants[9] = " ".length();
		EntityMover.constants[10] = 47 + 33 - 62 + 169 ^ 165 + 8 - 86 + 84;
		EntityMover.constants[11] = 0x64 ^ 0x7d;
		EntityMover.constants[12] = 0x51 ^ 0x57;
		EntityMover.constants[13] = 0x42 ^ 0x45;
		EntityMover.constants[14] = 0x59 ^ 0x51;
		EntityMover.constants[15] = 0x11 ^ 0x25 ^ (0xb6 ^ 0x8b);
		EntityMover.constants[16] = 0xc ^ 0x28 ^ (0xb1 ^ 0x9f);
		EntityMover.constants[17] = 0xd5 ^ 0xb9 ^ (0xea ^ 0x8d);
		EntityMover.constants[18] = 0xb5 ^ 0xa3 ^ (0xd8 ^ 0xc2);
		EntityMover.constants[19] = 5 ^ 0x4f ^ (0xc9 ^ 0x8e);
		EntityMover.constants[20] = 0x8e ^ 0x80;
		EntityMover.constants[21] = 0x2a ^ 0x3b;
		EntityMover.constants[22] = 0x76 ^ 0x64;
		EntityMover.constants[23] = 71 + 99 - 129 + 87 ^ 142 + 133 - 235 + 107;
		EntityMover.constants[24] = 150 + 77 - 77 + 31 ^ 58 + 36 - -42 + 25;
		EntityMover.constants[25] = 0x9a ^ 0x8f;
		EntityMover.constants[26] = 0x5e ^ 0x48;
		EntityMover.constants[27] = 0x14 ^ 3;
		EntityMover.constants[28] = 0x1b ^ 3;
		EntityMover.constants[29] = 0x1c ^ 0x39;
		EntityMover.constants[30] = 0xf1 ^ 0xc5;
		EntityMover.constants[31] = 0xcf ^ 0xae ^ (0x9f ^ 0xb5);
		EntityMover.constants[32] = 0xcb ^ 0xae ^ (0x27 ^ 0x2b);
		EntityMover.constants[33] = (0x16 ^ 0x5f) + (3 ^ 0x5d) - (0x1f ^ 0x73) + (0xd4 ^ 0x90);
		EntityMover.constants[34] = ((0x81 ^ 0x9e) & ~(0x43 ^ 0x5c)) + (0x31 ^ 0x17) - -(0x37 ^ 0x2b) + (0xfa ^ 0xb6);
		EntityMover.constants[35] = 130 + 73 - 108 + 70;
		EntityMover.constants[36] = 156 + 84 - 168 + 105 + (0x9a ^ 0x8b) - (0x8b ^ 0xa0) + (0xaa ^ 0x86);
		EntityMover.constants[37] = (0x38 ^ 0xa) + (41 + 118 - 11 + 2) - (115 + 30 - 143 + 126) + (82 + 104 - 112 + 71);
		EntityMover.constants[38] = 27 + 111 - 14 + 108;
		EntityMover.constants[39] = (0xd7 ^ 0xaa) + (0x6c ^ 0x7b) - -(0x71 ^ 0x22) + (0x94 ^ 0x8c);
		EntityMover.constants[40] = -(~0x996 & 0x4dd7) & (~0x2822 & 0x6d7f);
		EntityMover.constants[41] = ~0x4208 & 0x433b;
		EntityMover.constants[42] = ~0x3e14 & 0x3f56;
		EntityMover.constants[43] = ~0x422 & 0x57b;
		EntityMover.constants[44] = -(~0x147c & 0x1e7e) & (~0x5000 & 0x5b73);
	}
	
	static {
		Static.regClass(127);
		cinitclone();
	}
}
