/**
 * Shows wrapped text in a box that follows a host unit, and can step through several lines of text
 * one at a time. create wraps the text, makes the segment the host's activeSegment and adds it to
 * the idle pool. update tracks the host and counts down lifetime and scroll. It removes the
 * segment once the host shows a different segment or none, or once its lifetime reaches zero.
 * startLevel splits text on newlines; for more than one line, the static current plus a Sprite
 * task drive onEvent, which replaces current with the next line's segment.
 */
public final class LevelSegment extends EffectBase implements Listener {
	private int index;
	private int lifetime;
	/**
	 * This initializer reads constants, so the static block must fill the array before any
	 * instance is built.
	 */
	private int width = constants[0];
	private int originY;
	private String[] lines;
	public Sprite task;
	private Unit host;
	/**
	 * Segment of the running multi-line sequence, or null when none; onEvent works on this rather
	 * than on the receiver.
	 */
	public static LevelSegment current;
	private int offsetY;
	private int scroll;
	private int originX;
	private String[] glyphs;
	private static int[] constants;
	static {
		Static.regClass(69);
		// Must run before create or the constructor, since the width initializer indexes
		// constants.
		cinitclone();
	}
	private static void initConstants() {
		constants = new int[17];
		constants[0] = 0x75 ^ 0x4A ^ (0x43 ^ 0x18);
		constants[1] = (0x87 ^ 0x9D ^ (0x6D ^ 0x33))
				& (0x36 ^ 0x5C ^ (0x8D ^ 0xA3) ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = ~0x810 & 0xBF8;
		constants[4] = -(54 + 0 - -30 + 88) & (~0x4004 & 0x5FEF);
		constants[5] = 24 + 22 - 32 + 166 ^ 43 + 34 - 34 + 147;
		constants[6] = 0x7A ^ 0x3A;
		constants[7] = (0x17 ^ 0x70) + (0xBE ^ 0x9C) - (0x16 ^ 0x37)
				+ (0x46 ^ 0x5E);
		constants[8] = 0x11 ^ 0x16;
		constants[9] = -" ".length() & (~0 & 0xFFFFFF);
		constants[10] = "  ".length();
		constants[11] = 103 + 75 - 160 + 137 ^ 132 + 134 - 156 + 38;
		constants[12] = 0x66 ^ 0x39 ^ (0x2E ^ 0x7D);
		constants[13] = -(~0x4004 & 0x7447) & (~0x800 & 0x3FEF);
		constants[14] = "   ".length();
		constants[15] = 0xFE ^ 0xBF ^ (2 ^ 0x52);
		constants[16] = 0x1E ^ 0x7D ^ (0x67 ^ 0);
	}
	@Override
	public final void draw(final ScaledGraphics g) {
		final int l_x = this.originX;
		final int l_y = this.originY;
		g.setColor(constants[9]);
		// The box is placed above the host by offsetY and shifted down by scroll, so it slides
		// upward as scroll counts down; its height grows with the glyph count.
		g.fillRoundRect(l_x - this.width / constants[10] - constants[2], l_y
				- this.offsetY
				- constants[11]
				+ this.scroll
				- this.glyphs.length
				* constants[12] - constants[5], this.width
				+ constants[10], (this.glyphs.length
				+ constants[2])
				* constants[12] + constants[2], constants[12], constants[12]);
		g.setColor(constants[1]);
		g.drawRoundRect(l_x - this.width / constants[10] - constants[2], l_y
				- this.offsetY
				- constants[11]
				+ this.scroll
				- this.glyphs.length
				* constants[12] - constants[5], this.width + constants[2],
				(this.glyphs.length + constants[2])
				* constants[12], constants[12], constants[12]);
		Renderer.drawSprite(g, constants[13], l_x - constants[14], l_y - this.offsetY
				- constants[11] + this.scroll + constants[10], constants[1],
				constants[15]);
		// Rows are counted back from glyphs.length, so the last wrapped line sits nearest the
		// host.
		for (int i = constants[1]; i < this.glyphs.length; ++i) {
			TextRenderer.mainFont.drawString(g, this.glyphs[i], l_x, l_y - this.offsetY
					- constants[11] + this.scroll + i * constants[12]
					- this.glyphs.length * constants[12] - constants[16],
					constants[10]);
		}
	}
	// Called by the task: shows the next line, or ends the sequence after the last one.
	public final void onEvent(final int cmd, final Object arg) {
		// Only the event code that startLevel passed to the Sprite is handled.
		if (cmd == constants[4]) {
			int index = LevelSegment.current.index;
			if (++index >= LevelSegment.current.lines.length) {
				// With activeSegment cleared, the last segment's update removes it on its next
				// tick.
				LevelSegment.current.host.activeSegment = null;
				LevelSegment.current = null;
				return;
			}
			final LevelSegment segment = create(
					LevelSegment.current.lines[index],
					constants[3], LevelSegment.current.host);
			// create has already made the new segment the host's activeSegment, so the previous
			// segment removes itself on its next update.
			segment.index = index;
			segment.lines = LevelSegment.current.lines;
			segment.task = LevelSegment.current.task;
			LevelSegment.current = segment;
		}
	}

	public static LevelSegment create(final String text, final int lifetime,
			final Unit host) {

		final LevelSegment segment = new LevelSegment();
		if (text.length() < constants[5]) {
			segment.width = constants[6];
		}
		// A matching screen width overrides the short-text width.
		if (Clock.screenWidth == constants[7]) {
			segment.width = constants[7];
		}
		segment.glyphs = TextRenderer.mainFont.wrap(text, segment.width - constants[5]);
		segment.lifetime = lifetime;
		segment.host = host;
		segment.originX = host.posX;
		segment.originY = host.posY;
		host.activeSegment = segment;
		segment.scroll = constants[8];
		EffectBase.idlePool.addElement(segment);
		return segment;
	}
	@Override
	public final void update() {
		if (host != null) {
			this.originX = this.host.posX;
			this.originY = this.host.posY;
			this.offsetY = this.host.height + constants[5];
		}
		// Removal triggers only at exactly zero, so a negative lifetime never expires; such a
		// segment leaves only when the host's activeSegment changes.
		if (this.lifetime > 0) {
			--this.lifetime;
		}
		if (this.scroll > constants[2]) {
			--this.scroll;
		}
		// && binds tighter than ||, so these are three separate removal conditions.
		if (this.host != null && this.host.activeSegment != null
				&& this.host.activeSegment != this || this.host != null
				&& this.host.activeSegment == null || this.lifetime == 0) {
			EffectBase.tempPool.removeElement(this);
			EffectBase.idlePool.removeElement(this);
		}
	}
	public static void startLevel(final String text, final Unit host) {
		final String[] lines = TrigUtil.split(text, "\n", constants[1]);
		// A single line gets no current and no task, and ends by lifetime alone.
		if (lines.length == constants[2]) {
			create(lines[constants[1]], constants[3], host);
			return;
		}
		LevelSegment.current = create(lines[constants[1]], constants[3], host);
		LevelSegment.current.index = constants[1];
		LevelSegment.current.lines = lines;
		// The task is created after index and lines are set, so onEvent finds them filled.
		LevelSegment.current.task = new Sprite(Strings.queue,
				LevelSegment.current, constants[4], null);
	}
	public LevelSegment() {
	}
	public static void clears() {
	}
	public static void cinitclone() {
		initConstants();
	}
}
