import javax.microedition.lcdui.Image;

/**
 * Each emitter runs one particle kind. Positions are stored at ten times world units, so steps
 * smaller than one unit per tick still add up.
 */
public final class ParticleEmitter extends EffectBase {

	private byte type = (byte) 0;
	private SyncVector particles = new SyncVector();
	private int count = 0;

	private static Image cobayImage;
	private static TiledImage cobaySprite;

	private static Image tuyetImage;
	private static TiledImage tuyetSprite;

	public ParticleEmitter(byte type, int count) {
		this.type = type;
		this.count = count;
		switch (type) {
		case 3:
			if (tuyetSprite == null) {
				// Sprites are shared by all emitters and built once, on first use. The images come
				// from the static initializer, which runs before any constructor.
				tuyetSprite = new TiledImage(tuyetImage, 5, 5);
			}
			break;
		case 1:
			// this type always spawns ten particles, and the stored count matches
			this.count = count = 10;
			if (cobaySprite == null) {
				cobaySprite = new TiledImage(cobayImage, 16, 10);
			}
			break;
		}
		for (int i = 0; i < count; i++) {
			// Particles spawn on a 5-unit grid that starts 20 units left of and above the view.
			// Both coordinates are scaled by 10.
			Point particle = new Point(
					(World.viewX - 20 + TrigUtil.randomInt((Clock.screenWidth + 40)
							/ 5)
							* 5)
							* 10,
					(World.viewY - 20 + TrigUtil.randomInt(Clock.screenHeight / 5)
							* 5)
							* 10);
			if (type == 3) {
				particle.depth = TrigUtil.randomInt(3);
			} else {
				particle.depth = TrigUtil.randomInt(4);
			}
			// This is always 16 plus a multiple of 4, so draw's flags / 4 divides evenly. For
			// example, 20 splits offset 0..19 into rows 0..3.
			particle.flags = 16 + (TrigUtil.randomInt(3) << 2);

			// This drift is multiplied by 10 in update, so it moves the particle one world unit
			// sideways per tick.
			particle.count = TrigUtil.randomRange(-1, 1);
			// A random starting phase keeps particles from animating in step.
			particle.level = TrigUtil.randomInt(particle.flags);
			this.particles.addElement(particle);
		}
	}

	public final void update() {
		switch (this.type) {
		case 1:
			final int count = this.count;
			for (int i = 0; i < count; ++i) {
				final Point particle = (Point) this.particles.elementAt(i);
				final int specialValue = 10;
				particle.y += specialValue;
				particle.x += particle.count * specialValue;
				particle.level += 1;
				if (particle.level >= particle.flags) {
					particle.level = 0;
				}
				// Deeper layers fall further before resetting. The limit is (3 - depth) * 40 units
				// above the view bottom, so depth 3 reaches the bottom and depth 0 stops 120 units
				// higher.
				if (particle.y / specialValue > World.viewY + Clock.screenHeight
						- (3 - particle.depth) * 40
						|| particle.x / specialValue < World.viewX
								- Clock.margin
						|| particle.x / specialValue > World.viewX + Clock.screenWidth
								+ Clock.margin) {
					if (particle.y / specialValue > 24) {
						new Point(particle.x / specialValue + World.viewX,
								particle.y / specialValue + World.viewY).flags = 200;
						TrigUtil.randomInt(4);
						new ConstantsHolder2();
					}
					// A reset changes only position and depth; flags, offset and drift are kept.
					this.resetParticle(particle);
				}
			}
			break;
		case 3:
			final int count2 = this.count;
			for (int j = 0; j < count2; ++j) {
				final Point particle2 = (Point) this.particles.elementAt(j);
				// Depth 0 falls 5 tenths of a unit per tick and depth 2 falls 15.
				particle2.y += (particle2.depth + 1) * 5;
				particle2.x += particle2.depth + 1 << 1;
				final int specialValue2 = 10;
				if (particle2.y / specialValue2 > World.viewY + Clock.screenHeight
						- (3 - particle2.depth) * 30) {
					this.resetParticle(particle2);
				}
				// This is the parallax shift, worldX * (2 - depth) / 6. For example, worldX 120 at
				// depth 0 gives 40, and depth 2 gives no shift.
				final int n = World.viewX * (2 - particle2.depth)
						* 20 / 120;
				if (particle2.x / specialValue2 + n < World.viewX
						- specialValue2) {
					// Wrapping by the view width plus 20 makes a flake that leaves one side
					// reappear on the other.
					particle2.x += (Clock.screenWidth + 20)
							* specialValue2;
				}
				if (particle2.x / specialValue2 + n > World.viewX
						+ Clock.screenWidth + specialValue2) {
					particle2.x -= (Clock.screenWidth + 20)
							* specialValue2;
				}
			}
		}
	}

	private void resetParticle(Point particle) {
		particle.x = (World.viewX - 20 + TrigUtil.randomInt(
				(Clock.screenWidth + 40) / 5) * 5)
				* 10;
		// Respawned particles start offsetY above the view.
		particle.y = (World.viewY - Clock.offsetY + TrigUtil
				.randomInt(Clock.screenHeight / 5) * 5) * 10;
		if (type == 3) {
			particle.depth = TrigUtil.randomInt(3);
		} else {
			particle.depth = TrigUtil.randomInt(4);
		}
	}

	public final void draw(ScaledGraphics g) {
		int specialValue = 10;
		// Clearing the translation makes the drawing coordinates screen-relative.
		g.translate(-g.getTranslationX(), -g.getTranslationY());
		g.setClip(0, -200, Clock.screenWidth, 200 + Clock.screenHeight);
		switch (this.type) {
		case 1: {
			final int count = this.count;
			for (int i = 0; i < count; ++i) {
				final Point particle = (Point) this.particles.elementAt(i);
				cobaySprite.drawTile(particle.level / (particle.flags / 4),
						particle.x / specialValue - World.viewX, particle.y
								/ specialValue - World.viewY, 0, 3, g);
			}
			break;
		}
		case 3: {
			for (int i = 0; i < count; ++i) {
				Point particle = (Point) this.particles.elementAt(i);
				// Depth 0 flakes are moved in update but never drawn.
				if (particle.depth > 0) {
					World.getInstance();

					if (Sprite2.shared == null) {
						Sprite2.shared = new Sprite2();
					}
					final int n2 = Sprite2.shared.posX * (2 - particle.depth)
							* 20 / 120
							- World.viewX;
					tuyetSprite.drawTile(particle.depth, n2 + particle.x
							/ specialValue, particle.y / specialValue
							- World.viewY, 2, 0, g);
				}
			}
			break;
		}
		}
	}

	public static void clears() {
	}

	public static void initStatics() {
		new Sprite2();
		tuyetImage = Clock.loadImage("/u/tuyet.png");
		cobayImage = Clock.loadImage("/u/cobay.png");
	}

	static {
		Static.regClass(152);
		initStatics();
	}
}
