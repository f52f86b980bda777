/*
 * Base screen with three command items (top, mid and bottom) that are picked by key or by touch
 * and drawn in a command bar. updateMenus tests each item's key flag or pointer tap, clears that
 * input and dispatches the item, or the chat window's button when chat is enabled. canPlace does
 * tap detection, using an item's own hit test or soft-key regions along the screen bottom, and
 * writes the highlighted key into the static direction field. setActive makes a screen
 * Clock.currentScene, which canPlace and updateMenus read. The static sizes baseTile, originX and
 * viewY are set by initClass and setViewOffset.
 */
import javax.microedition.lcdui.Canvas;

public class GameScreen {

	public Sprite topItem;
	public Sprite midItem;
	public Sprite bottomItem;
	public static int direction;
	public static int baseTile;
	public static int originX;
	public static int viewY;

	/**
	 * Taps are checked against Clock.currentScene's items, but dispatch goes to this screen's own
	 * items.
	 */
	public void updateMenus() {
		// If the key is pressed or the item is tapped, run the menu item.

		if (Clock.keyHeld[constants[3]] || canPlace(Clock.currentScene.topItem)) {
			// Clearing the key flag and pointerClick means one press or tap dispatches once.
			// Resetting direction drops the soft-key highlight.
			Clock.keyHeld[constants[3]] = false;
			direction = constants[5];
			Clock.pointerClick = false;
			if (topItem != null) {
				topItem.dispatch();
			}
		}

		if (Clock.keyHeld[constants[6]] || canPlace(Clock.currentScene.midItem)) {
			Clock.keyHeld[constants[6]] = false;
			direction = constants[5];
			Clock.pointerClick = false;
			// While chat is enabled, the mid and bottom actions go to the chat send and close
			// buttons instead of this screen's items.
			if (!ChatWindow.getInstance().enabled) {
				if (midItem != null) {
					midItem.dispatch();
				}
			} else {
				if (ChatWindow.getInstance().sendButton != null) {
					ChatWindow.getInstance().sendButton.dispatch();
				}
			}
		}

		if (Clock.keyHeld[constants[7]] || canPlace(Clock.currentScene.bottomItem)) {
			Clock.keyHeld[constants[7]] = false;
			direction = constants[5];
			Clock.pointerClick = false;
			if (!ChatWindow.getInstance().enabled) {
				if (bottomItem != null) {
					bottomItem.dispatch();
				}
			} else {
				if (ChatWindow.getInstance().closeButton != null) {
					ChatWindow.getInstance().closeButton.dispatch();
					return;
				}
			}
		}

	}

	/**
	 * Returns true only when the pointer has been released after a click inside the item's region.
	 * Merely hovering a region still updates direction.
	 */
	public static boolean canPlace(Sprite menuItem) {
		// Check if the pointer is pressed over a specific menu item.

		if (menuItem == null) {
			return false;
		}
		// An item placed with nonzero x and y uses its own hit test. Otherwise the soft-key
		// regions below decide.
		if (menuItem.x != 0 && menuItem.y != 0) {
			return menuItem.hitTest();
		}
		// Each soft-key region is originX wide, starts at screenHeight - viewY - 5 and is viewY +
		// 10 tall. For example, with screenWidth 240, screenHeight 320, originX 70 and viewY 22,
		// the regions start at y 293 and x 0, 85 and 170.
		if (Clock.layers != null) {

			// Centre soft key
			if (Clock.layers.midLayer != null && Clock.isPointerIn((Clock.screenWidth - originX) >> 1, Clock.screenHeight - viewY
					- constants[3], originX, viewY + constants[8])) {
				direction = 1;
				if (menuItem == Clock.layers.midLayer && Clock.pointerReleased && Clock.pointerClick) {
					return true;
				}
			}

			// Left soft key
			if (Clock.layers.headLayer != null && Clock.isPointerIn(constants[4], Clock.screenHeight - viewY - constants[3], originX,
					viewY + constants[8])) {
				direction = constants[4];
				if (menuItem == Clock.layers.headLayer && Clock.pointerReleased && Clock.pointerClick) {
					return true;
				}
			}

			// Right soft key
			if (Clock.layers.tailLayer != null && Clock.isPointerIn(Clock.screenWidth - originX, Clock.screenHeight - viewY
					- constants[3], originX, viewY + constants[8])) {
				direction = constants[9];
				// The right region also accepts the chat close button, so a chat window can be
				// closed by tapping it.
				if ((menuItem == Clock.layers.tailLayer || menuItem == ChatWindow.getInstance().closeButton)
						&& Clock.pointerReleased && Clock.pointerClick) {
					return true;
				}
			}

		} else {

			// Left soft key
			if (menuItem == Clock.currentScene.midItem && Clock.isPointerIn(constants[4], Clock.screenHeight - viewY
					- constants[3], originX, viewY + constants[8])) {
				direction = constants[4];
				if (Clock.pointerReleased && Clock.pointerClick) {
					return true;
				}
			}

			// Right soft key
			if (menuItem == Clock.currentScene.bottomItem && Clock.isPointerIn(Clock.screenWidth - originX,
					Clock.screenHeight - viewY - constants[3], originX, viewY + constants[8])) {
				direction = constants[9];
				if (Clock.pointerReleased && Clock.pointerClick) {
					return true;
				}
			}

			// Centre soft key
			if ((menuItem == Clock.currentScene.topItem || LevelSegment.current != null)
					&& Clock.isPointerIn((Clock.screenWidth - originX) >> 1, Clock.screenHeight - viewY - constants[3], originX,
							viewY + constants[8])) {
				// While LevelSegment.current is set, any item passed in matches the centre region.
				direction = 1;
				if (Clock.pointerReleased && Clock.pointerClick) {
					return true;
				}
			}
		}

		return false;
	}

	public void onSelect(int segmentIndex) {
	}

	public void onSetActive() {
	}

	public void onClear() {
	}

	public void render(ScaledGraphics graphics) {
		// Translating by the negated offsets returns drawing to the screen origin before the bars
		// are drawn.
		graphics.translate(-graphics.getTranslationX(), -graphics.getTranslationY());
		graphics.setClip(constants[4], constants[4], Clock.screenWidth, Clock.screenHeight + 1);
		FrameRenderer.drawTitleBar(graphics);
		// Command bar priority: a level segment's task first, then the chat buttons, then this
		// screen's own items, and those only when there are no layers and the HUD is hidden.
		if (LevelSegment.current != null) {
			FrameRenderer.drawCommandBar(graphics, null, LevelSegment.current.task, null);
		} else if (ChatWindow.getInstance().enabled) {
			FrameRenderer.drawCommandBar(graphics, ChatWindow.getInstance().sendButton, ChatWindow.getInstance().toggleButton,
				ChatWindow.getInstance().closeButton);
		} else if (Clock.layers == null && !Clock.hud.visible) {
			FrameRenderer.drawCommandBar(graphics, midItem, topItem, bottomItem);
		}
	}

	/**
	 * Held keys and the pointer are released first so input from the old screen does not trigger
	 * items here. The old screen gets onClear before it is replaced.
	 */
	public void setActive() {
		Clock.releaseKeys();
		Clock.releasePointer();
		if (Clock.currentScene != null) {
			Clock.currentScene.onClear();
		}
		Clock.currentScene = this;
		Canvas canvas = (Canvas) GameCanvas.instance;
		canvas.setFullScreenMode(true);
	}

	// initConstants
	private static int[] constants;

	private static void initConstants() {

		constants = new int[13];
		constants[0] = 1;
		constants[1] = 26;
		constants[2] = 24;
		constants[3] = 5;
		constants[4] = 0;
		constants[5] = -1;
		constants[6] = 12;
		constants[7] = 13;
		constants[8] = 10;
		constants[9] = 2;
		constants[10] = 8;
		constants[11] = 70;
		constants[12] = 22;

	}
	// End of initConstants

	static {
		Static.regClass(50);
		initClass();
	}

	public static void initClass() {
		initConstants();

		// Font height plus padding.
		baseTile = TextRenderer.mainFont.getHeight() + constants[10];

		// originX follows the graphics scale, so at scale 2 it is 140.
		originX = (constants[11] * ScaledGraphics.scale);

		// The view offset varies between portrait and landscape mode.
		viewY = (constants[12]);

		// direction starts at -1, the same value updateMenus writes after each dispatch.
		direction = constants[5];
	}

	public static void clear() {
	}

	/**
	 * Replaces the initial viewY of 22 with 26 in touch mode or 24 otherwise.
	 */
	public static void setViewOffset() {
		if (Clock.touchMode) {
			viewY = constants[1];
		} else {
			viewY = constants[2];
		}
	}
}
