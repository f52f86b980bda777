/*
 * Animates a small sprite effect in one of two states, advanced by update each tick and drawn by
 * draw. With a target, it first rises to a random height above its start, then closes in on the
 * target. It removes itself from the global list when it gets near the target or when a countdown
 * runs out. Without a target, it drifts five particles upward while they bounce sideways, until
 * one passes the top.
 */
package game;

public final class Wanderer {
	private static int[] constants;
	private int mode;
	// Position values
	private int x, y, homeX, homeY;
	// Actor to follow
	private Actor target;
	// Wandering
	private int[] xs, ys, directions;
	// 1 - follows the target, 2 - group of particles drifting upward
	private int state;
	// Countdown
	private int waitTicks;

	static {
		Static.regClass(114);
		cinitclone();
	}

	/**
	 * Particle group: each particle starts within 20 of homeX and 10 above homeY, with even
	 * indices heading right and odd ones left.
	 */
	public Wanderer(int x, int y) {
		this.mode = constants[2];
		this.state = constants[3];
		this.homeX = x;
		this.homeY = y;
		this.xs = new int[constants[4]];
		this.ys = new int[constants[4]];
		this.directions = new int[constants[4]];
		this.waitTicks = constants[5];
		for (int i = constants[6]; i < xs.length; i++) {
			this.xs[i] = MathUtil.randomRange(homeX - constants[1], homeX + constants[1]);
			this.ys[i] = homeY - constants[7];
			this.directions[i] = (i % constants[3]) == constants[6] ? constants[2] : constants[8];
		}
	}

	public Wanderer(int x, int y, Actor target) {
		this.x = x;
		this.y = y;
		this.homeX = x;
		// Rises to a point 20 plus a random amount above its start.
		this.homeY = y - (MathUtil.randomInt(constants[0]) + constants[1]);
		this.mode = constants[2];
		this.state = constants[2];
		this.target = target;
	}

	public final void update() {
		if (state == constants[2]) {
			if (target == null) {
				Game2.wanderers.removeElement(this);
				return;
			}
			if (mode == constants[2]) {
				if (y > homeY) {
					this.y -= constants[3];
					// Sideways wobble of 1 - tick % 3, so +1, 0 or -1 for a non-negative tick.
					this.x += (constants[2] - Game.tick % constants[9]);
				} else {
					mode = constants[3];
				}
				// Holds the countdown at 100 for as long as the climb lasts.
				this.waitTicks = constants[10];
				return;
			}
			waitTicks--;
			// Move toward the target, faster while far away
			if (MathUtil.abs(target.posX - x) >= constants[11] && MathUtil.abs(target.posY - y) >= constants[11]) {
				this.x += (target.posX - this.x) / constants[7];
				this.y += (target.posY - this.y) / constants[7];
			} else {
				this.x += (target.posX - this.x) / constants[12];
				this.y += (target.posY - this.y) / constants[12];
			}
			// After the countdown runs out, it snaps to the target each tick and is removed once
			// waitTicks reaches -6.
			if (waitTicks < 0) {
				this.x = target.posX;
				this.y = target.posY - target.baseHeight / constants[3];
				if (waitTicks < constants[13]) {
					Game2.wanderers.removeElement(this);
					return;
				}
			} else {
				// Remove when close to the target
				if (MathUtil.abs(target.posX - this.x) < constants[7]
						&& MathUtil.abs(target.posY - this.y) < constants[7]) {
					Game2.wanderers.removeElement(this);
					return;
				}
			}
		} else if (state == constants[3]) {
			for (int i = constants[6]; i < xs.length; i++) {
				// Change the position of each particle
				this.ys[i] -= Game.tick % constants[4];
				this.xs[i] = directions[i] == constants[8] ? this.xs[i] - constants[2] : this.xs[i] + constants[2];

				// Change the directions
				if (xs[i] <= (homeX - constants[1]) || xs[i] >= (homeX + constants[1])) {
					directions[i] = -directions[i];
				}

				// Remove once a particle passes the top
				if (ys[i] < 0)
					Game2.wanderers.removeElement(this);
			}

		}
	}

	public final void draw(ScaledGraphics graphics) {
		if (state == constants[2]) {
			// Picks the first sprite when tick % 5 is 3 or 4, and the second otherwise.
			if (Game.tick % constants[4] > constants[3])
				Painter.drawSprite(graphics, constants[14], x, y, constants[6], constants[9]);
			else
				Painter.drawSprite(graphics, constants[15], x, y, constants[6], constants[9]);
		}
		else {
			for (int i = constants[6]; i < xs.length; i++) {
				if (Game.tick % constants[4] > constants[3])
					Painter.drawSprite(graphics, constants[14], xs[i], ys[i], constants[6], constants[9]);
				else
					Painter.drawSprite(graphics, constants[15], xs[i], ys[i], constants[6], constants[9]);
			}
		}
	}

	private static void initConstants() {
		constants = new int[16];
		constants[0] = 40;
		constants[1] = 20;
		constants[2] = 1;
		constants[5] = 300;
		constants[3] = 2;
		constants[4] = 5;
		constants[6] = 0;
		constants[7] = 10;
		constants[8] = -1;
		constants[9] = 3;
		constants[10] = 100;
		constants[11] = 50;
		constants[12] = 4;
		constants[13] = -5;
		constants[14] = 1433;
		constants[15] = 1434;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
}
