package game;

/**
 * A projectile. While its lifetime lies between 1 and 3 it flies under
 * gravity; otherwise it homes in on the first actor and is removed once it
 * reaches that actor's bounds.
 */
public final class Mover {
	// Animation frame counts
	private static int[] frameLimits;

	private static int[] constants;

	// Position, velocity, target position, homing speed, animation frame and phase
	private int x, y, vx, vy, targetX, targetY, speed, frame, lifetime;

	static {
		Static.regClass(48);
		cinitclone();
	}

	public Mover() {
	}

	// Called to move the mover
	public final void advance() {
		// With these constants, lifetime 0 or below, or 4 or above, means homing; a new Mover has
		// lifetime 0, so it starts homing.
		if (lifetime <= constants[5] || lifetime >= constants[0]) {
			// Locate the target and get position
			Actor target = (Actor) (Game2.actors.elementAt(constants[5]));
			targetX = target.posX;
			targetY = target.posY - target.offsetZ;

			// Increase position
			x += vx;
			y += vy;
			// Speed grows by 1 each tick, so homing accelerates.
			speed += constants[3];

			// Assign new Vx and Vy
			vx = MathUtil.cosScaled(MathUtil.arcTan(targetX - x, targetY - y), speed);
			vy = MathUtil.sinScaled(MathUtil.arcTan(targetX - x, targetY - y), speed);

			// Advance the animation frame
			if (++frame == frameLimits[constants[5]])
				frame = constants[5];
			if (x < (targetX + target.offsetX) && x > (targetX - target.offsetX) && y < (targetY + target.offsetZ)
					&& y > (targetY - target.offsetZ)) {
				Game2.movers.removeElement(this);
			}

		} else {
			// Increase position
			x += vx;
			y += vy;
			// Gravity adds 2 to vy per tick, while vx is nudged back toward -2..2 by 1 per tick.
			vy += constants[1];

			// Assign the new VX
			if (vx < constants[2]) {
				vx += constants[3];
			}
			if (vx > constants[1]) {
				vx -= constants[3];
			}

			// Homing starts only when vy equals 6 exactly; since vy grows by 2, an odd vy never
			// matches. Lifetime 2 becomes 0, anything else 4, and speed restarts at 11.
			if (vy == constants[4]) {
				// Set the lifetime
				if (lifetime == constants[1]) {
					lifetime = constants[5];
				} else {
					lifetime = constants[0];
				}
				speed = constants[6];
				vx = MathUtil.cosScaled(MathUtil.arcTan(targetX - x, targetY - y), speed);
				vy = MathUtil.sinScaled(MathUtil.arcTan(targetX - x, targetY - y), speed);
			}
		}
	}

	private static void initConstants() {
		constants = new int[7];
		constants[0] = 4;
		constants[2] = -2;
		constants[1] = 2;
		constants[6] = 11;
		constants[3] = 1;
		constants[4] = 6;
		constants[5] = 0;
	}

	public static void cinitclone() {
		initConstants();
		int[] fl = new int[3];
		fl[0] = 10;
		fl[1] = 5;
		fl[2] = 11;
		int[] fl2 = new int[3];
		fl2[0] = 10;
		fl2[1] = 5;
		fl2[2] = 11;
		int[] fl3 = new int[3];
		fl3[0] = 4;
		fl3[1] = 1;
		fl3[2] = 4;
		// Only index 0 is read, so homing frames cycle 0 to 3.
		frameLimits = fl3;
	}

	public static void clears() {
	}
}
