/*
 * Drives the three soft-key layers of a screen. draw paints the top bar and soft keys in screen
 * space, and setFlagsByCode turns a device key code into a flag in Game.keyPressed and
 * Game.keyHeld. update reads those held flags, or MenuPanel.isReachable, to dispatch the matching
 * layer, then lets Game process input and flush the frame. Key indices 5, 12 and 13 link
 * setFlagsByCode to update, so both must change together.
 */
package game;

public abstract class LayeredEffect {
	/**
	 * In update, midLayer answers key index 5, headLayer answers 12 and tailLayer answers 13.
	 */
	Sprite headLayer;
	Sprite tailLayer;
	Sprite midLayer;
	/**
	 * initConstants fills indices 0 to 7 with 0, 8, 1, 2, 13, 12, 5 and -1.
	 */
	private static int[] constants;
	static {
		Static.regClass(54);
		initStatics();
	}
	public static void initStatics(){
		initConstants();
	}
	public void draw(final ScaledGraphics scaledGraphics) {
		// Shifting by the negated getOffsetX and getOffsetY values, then clipping to (0, 0,
		// Game.width, Game.height), places the bars in full-screen coordinates whatever
		// translation the caller left.
		scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
		scaledGraphics.setClip(constants[0], constants[0], Game.width, Game.height);
		ThemeRenderer.drawTopBar(scaledGraphics);
		ThemeRenderer.drawSoftKeys(scaledGraphics, this.headLayer, this.midLayer, this.tailLayer);
	}
	// Marks the virtual key that a device key code maps to as pressed and held.
	public void setFlagsByCode(final int n) {
		// Codes come in pairs: -6 and -21 set index 12, -1 and -38 set 2, -7 and -22 set 13, -2
		// and -39 set 8, and -5 and 10 set 5. Any other code changes nothing. Of these indices,
		// only 5, 12 and 13 are read in this class.
		switch (n) {
		case -6:
		case -21:
			Game.keyPressed[constants[5]] = (constants[2] != 0);
			Game.keyHeld[constants[5]] = (constants[2] != 0);
			return;
		case -1:
		case -38:
			Game.keyPressed[constants[3]] = (constants[2] != 0);
			Game.keyHeld[constants[3]] = (constants[2] != 0);
			return;
		case -7:
		case -22:
			Game.keyPressed[constants[4]] = (constants[2] != 0);
			Game.keyHeld[constants[4]] = (constants[2] != 0);
			return;
		case -2:
		case -39:
			Game.keyPressed[constants[1]] = (constants[2] != 0);
			Game.keyHeld[constants[1]] = (constants[2] != 0);
			return;
		case -5:
		case 10:
			Game.keyPressed[constants[6]] = (constants[2] != 0);
			Game.keyHeld[constants[6]] = (constants[2] != 0);
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static void initConstants() {
		(LayeredEffect.constants = new int[8])[0] = 0;
		LayeredEffect.constants[1] = 8;
		LayeredEffect.constants[2] = " ".length();
		LayeredEffect.constants[3] = "  ".length();
		LayeredEffect.constants[4] = 13;
		LayeredEffect.constants[5] = 12;
		LayeredEffect.constants[6] = 5;
		LayeredEffect.constants[7] = -" ".length();
	}

	/**
	 * Checks mid, head and tail in that order, so one call can dispatch more than one layer. Each
	 * branch clears its key's held flag before dispatching, so a single press fires once, and it
	 * sets needsRedraw and dirty to false.
	 */
	public void update() {
		// A null layer is skipped even if its key is held, and that key's flag then stays set.
		if (this.midLayer != null && (!isZero(Game.keyHeld[LayeredEffect.constants[6]] ? 1 : 0) || isNonZero(MenuPanel.isReachable(this.midLayer) ? 1 : 0))) {
			Game.keyHeld[LayeredEffect.constants[6]] = (LayeredEffect.constants[0] != 0);
			Game.needsRedraw = (LayeredEffect.constants[0] != 0);
			MenuPanel.pendingDirection = LayeredEffect.constants[7];
			Game.dirty = (LayeredEffect.constants[0] != 0);
			if (this.midLayer != null) {
				this.midLayer.dispatch();
			}
			// Whatever dispatch leaves in pendingDirection is overwritten with -1 again.
			MenuPanel.pendingDirection = LayeredEffect.constants[7];
		}
		if (this.headLayer != null && (!isZero(Game.keyHeld[LayeredEffect.constants[5]] ? 1 : 0) || isNonZero(MenuPanel.isReachable(this.headLayer) ? 1 : 0))) {
			Game.keyHeld[LayeredEffect.constants[5]] = (LayeredEffect.constants[0] != 0);
			Game.needsRedraw = (LayeredEffect.constants[0] != 0);
			MenuPanel.pendingDirection = LayeredEffect.constants[7];
			Game.dirty = (LayeredEffect.constants[0] != 0);
			if (this.headLayer != null) {
				this.headLayer.dispatch();
			}
			MenuPanel.pendingDirection = LayeredEffect.constants[7];
		}
		if (this.tailLayer != null && (!isZero(Game.keyHeld[LayeredEffect.constants[4]] ? 1 : 0) || isNonZero(MenuPanel.isReachable(this.tailLayer) ? 1 : 0))) {
			Game.keyHeld[LayeredEffect.constants[4]] = (LayeredEffect.constants[0] != 0);
			Game.needsRedraw = (LayeredEffect.constants[0] != 0);
			Game.dirty = (LayeredEffect.constants[0] != 0);
			MenuPanel.pendingDirection = LayeredEffect.constants[7];
			if (this.tailLayer != null) {
				this.tailLayer.dispatch();
			}
			MenuPanel.pendingDirection = LayeredEffect.constants[7];
		}
		// Input processing and the frame flush run on every call, whether or not a layer fired.
		Game.processInput();
		Game.flushFrame();
	}

	public static void clearStatics() {
	}
}
