/*
 * Moves a point toward a unit's selected object or target2 in eased integer steps, and draws a
 * frame chosen by the direction to that target. Each update call refreshes the target and advances
 * posX and posY. When the point is inside the target box, the cooldown has ended or there is no
 * target, it clears all motion state and lets the unit look for new targets. draw reads the same
 * fields, and the static tables built once in cinitclone turn the angle into a frame.
 */
package game2;

public final class MoveController {

	private Unit entity;
	private LookupTables frames = null;
	public int posX;
	public int posY;
	public int cooldown;

	/**
	 * Static tables indexed by the direction 0..15 that draw picks; flags gives the index into
	 * frames.buffer and cellMap an argument passed to drawFrame.
	 */
	private static byte[] flags;

	private static int[] indexTable,
			cellMap;

	/**
	 * Velocities carry the low bits left after each shift into the next update call.
	 */
	private int velY;
	private int velX;
	private int accelY;
	private int accelX;
	private int targetY;
	private int targetX;

	private static int[] constants;
	static {
		Static.regClass(127);
		cinitclone();
	}
	public void draw(ScaledGraphics g2d) {
		int direction = constants[0];

		int angle = MathUtil.atan(targetX - posX, -(targetY - posY));

		// find the angle sector; the last sector wraps around to the first
		for (int i = constants[0]; i < indexTable.length - constants[9]; i++)

			if (angle >= indexTable[i] && angle <= indexTable[i + constants[9]]) {

				// Sectors include both ends, so an angle of 15 matches sector 0 first. An angle of
				// 100 lies in 75..105 and gives direction 4, and 350 lies in the last sector,
				// 345..370, and gives 0. If no sector matches, direction stays 0.
				direction = (i >= constants[10]) ? constants[0] : i;
				break;
			}
		Drawer.drawFrame(g2d,
				frames.buffer[MoveController.flags[direction]], posX,
				posY, cellMap[direction], constants[3]);

	}

	public void update() {
		if ((entity.selected != null) || (entity.target2 != null)) {
			if (entity.selected != null) {
				// The target y is the reference y minus a quarter of burstCount, or of armor for
				// target2.
				targetX = entity.selected.cells;
				targetY = entity.selected.timestamp
						- (entity.selected.burstCount / constants[1]);
			} else if (entity.target2 != null) {
				targetX = entity.target2.posX;
				targetY = entity.target2.posY
						- (entity.target2.armor / constants[1]);
			}
			int dx = targetX - posX;
			int dy = targetY - posY;

			// easing shift: smaller when close to the target
			int factor = constants[1];
			// The test uses |dx| + |dy|, not the straight-line distance.
			if (Math.abs(dx) + Math.abs(dy) < constants[4]) {
				// With |dx| + |dy| below 30 the shift is 2, below 60 it is 3, otherwise 4.
				factor = constants[5];
			} else if (Math.abs(dx) + Math.abs(dy) < constants[2]) {
				factor = constants[3];
			}

			if (posX != targetX) {

				// A gap of 1 to 4 in either direction snaps straight to the target instead of
				// easing.
				if (dx > 0 && dx < constants[6]) {

					posX = targetX;
				} else if (dx < 0 && dx > constants[7]) {

					posX = targetX;
				} else {

					accelX = (targetX - posX) << constants[5];
					velX += accelX;

					// With factor 4, velX 0 and dx 100, accelX is 400, velX becomes 400, posX
					// moves by 25, and the mask leaves 400 & 15 = 0 for the next call.
					posX += velX >> factor;

					// The mask keeps only values 0..15, so velocity never carries more than 15
					// into the next call; a negative velX also becomes non-negative here.
					velX &= constants[8];
				}
			}

			if (posY != targetY) {

				if (dy > 0 && dy < constants[6]) {

					posY = targetY;
				} else if (dy < 0 && dy > constants[7]) {

					posY = targetY;
				} else {

					accelY = (targetY - posY) << constants[5];
					velY += accelY;
					posY += velY >> factor;

					velY &= constants[8];
				}
			}

			// The box reaches a quarter of index2 and burstCount to each side of the target for
			// selected, or a quarter of hitPoints and armor for target2.
			int left, right, top, bottom;
			left = right = top = bottom = constants[0];
			if (entity.selected != null) {
				left = targetX - (entity.selected.index2 / constants[1]);
				right = targetX + (entity.selected.index2 / constants[1]);
				top = targetY - (entity.selected.burstCount / constants[1]);
				bottom = targetY + (entity.selected.burstCount / constants[1]);
			} else if (entity.target2 != null) {
				left = targetX - (entity.target2.hitPoints / constants[1]);
				right = targetX + (entity.target2.hitPoints / constants[1]);
				top = targetY - (entity.target2.armor / constants[1]);
				bottom = targetY + (entity.target2.armor / constants[1]);

			}

			if (cooldown > 0) {
				cooldown -= constants[9];
			}
			// keep moving while the cooldown runs and the target area is not reached
			if (cooldown != 0 && (posX < left || posX > right || posY < top || posY > bottom)) {
				// A cooldown of 0 ends the move at once wherever the point is; the constructor
				// sets 0, so a caller must raise cooldown for a move to last past one call.
				return;
			}

		}

		// Reached with no target, with the point inside the box, or once the cooldown has run out;
		// positions are zeroed too, so the next move eases out from 0,0.
		entity.childObject = null;
		velX = velY = accelX = accelY = targetX = targetY = posX = posY = 0;
		entity.findTargets();
		if (entity.active2)
			entity.tickTimer();
	}

	public MoveController(Unit e, LookupTables f) {
		cooldown = constants[0];
		entity = e;
		frames = f;
	}

	public static void cinitclone() {
		initConstants();
		byte[] m = new byte[constants[11]];
		m[constants[0]] = (byte) constants[0];
		m[constants[9]] = (byte) constants[9];
		m[constants[5]] = (byte) constants[5];
		m[constants[3]] = (byte) constants[9];
		m[constants[1]] = (byte) constants[0];
		m[constants[6]] = (byte) constants[9];
		m[constants[12]] = (byte) constants[5];
		m[constants[13]] = (byte) constants[9];
		m[constants[14]] = (byte) constants[0];
		m[constants[15]] = (byte) constants[9];
		m[constants[16]] = (byte) constants[5];
		m[constants[17]] = (byte) constants[9];
		m[constants[18]] = (byte) constants[0];
		m[constants[19]] = (byte) constants[9];
		m[constants[20]] = (byte) constants[5];
		m[constants[8]] = (byte) constants[9];
		m[constants[10]] = (byte) constants[0];
		m[constants[21]] = (byte) constants[9];
		m[constants[22]] = (byte) constants[5];
		m[constants[23]] = (byte) constants[9];
		m[constants[24]] = (byte) constants[0];
		m[constants[25]] = (byte) constants[9];
		m[constants[26]] = (byte) constants[5];
		m[constants[27]] = (byte) constants[9];
		m[constants[28]] = (byte) constants[0];
		flags = m;
		// indexTable holds the 18 ascending sector bounds that draw compares in neighbouring
		// pairs, giving 17 sectors.
		int[] r = new int[constants[22]];
		r[constants[0]] = constants[0];
		r[constants[9]] = constants[8];
		r[constants[5]] = constants[29];
		r[constants[3]] = constants[30];
		r[constants[1]] = constants[31];
		r[constants[6]] = constants[32];
		r[constants[12]] = constants[33];
		r[constants[13]] = constants[34];
		r[constants[14]] = constants[35];
		r[constants[15]] = constants[36];
		r[constants[16]] = constants[37];
		r[constants[17]] = constants[38];
		r[constants[18]] = constants[39];
		r[constants[19]] = constants[40];
		r[constants[20]] = constants[41];
		r[constants[8]] = constants[42];
		r[constants[10]] = constants[43];
		r[constants[21]] = constants[44];
		indexTable = r;
		int[] g = new int[constants[10]];
		g[constants[0]] = constants[0];
		g[constants[9]] = constants[0];
		g[constants[5]] = constants[0];
		g[constants[3]] = constants[13];
		g[constants[1]] = constants[12];
		g[constants[6]] = constants[12];
		g[constants[12]] = constants[12];
		g[constants[13]] = constants[5];
		g[constants[14]] = constants[5];
		g[constants[15]] = constants[3];
		g[constants[16]] = constants[3];
		g[constants[17]] = constants[1];
		g[constants[18]] = constants[6];
		g[constants[19]] = constants[6];
		g[constants[20]] = constants[6];
		g[constants[8]] = constants[9];
		cellMap = g;

	}

	private static void initConstants() {
		constants = new int[45];
		constants[0] = 0;
		constants[1] = 4;
		constants[2] = 60;
		constants[3] = 3;
		constants[4] = 30;
		constants[5] = 2;
		constants[6] = 5;
		constants[7] = -5;
		constants[8] = 15;
		constants[9] = 1;
		constants[10] = 16;
		constants[11] = 25;
		constants[12] = 6;
		constants[13] = 7;
		constants[14] = 8;
		constants[15] = 9;
		constants[16] = 10;
		constants[17] = 11;
		constants[18] = 12;
		constants[19] = 13;
		constants[20] = 14;
		constants[21] = 17;
		constants[22] = 18;
		constants[23] = 19;
		constants[24] = 20;
		constants[25] = 21;
		constants[26] = 22;
		constants[27] = 23;
		constants[28] = 24;
		constants[29] = 37;
		constants[30] = 52;
		constants[31] = 75;
		constants[32] = 105;
		constants[33] = 127;
		constants[34] = 142;
		constants[35] = 165;
		constants[36] = 195;
		constants[37] = 217;
		constants[38] = 232;
		constants[39] = 255;
		constants[40] = 285;
		constants[41] = 307;
		constants[42] = 322;
		constants[43] = 345;
		constants[44] = 370;
	}

	public static void clears() {}
}
