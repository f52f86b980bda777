/*
 * Holds one on-screen button: its label or image, position, size and what to send when pressed.
 * Each frame, draw paints it and commit tests the pointer. commit calls isTouching to decide. On a
 * completed press, dispatch hands kind and data to listener or, without one, to the World queue.
 * selected is shared state: isTouching resets it on every call, and draw picks the background from
 * it.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class Button {
	public Object data;
	private static int[] constants;
	public String text;
	public int screenHeight;
	public int kind;
	public int posX;
	public Image image;
	public boolean selected;
	public int screenWidth;
	public ChatSink listener;
	public String[] lines;
	public int posY;

	static {
		Static.regClass(63);
		cinitclone();
	}

	/**
	 * Only a positive kind is delivered, so a kind of zero or below makes the button inert.
	 */
	public final void dispatch() {
		if (isPositive(kind)) {
			if (isNotNull(listener)) {
				listener.handle(kind, data);
			} else {
				World.getQueue().push(kind, data);
			}
		}
	}

	public Button(final String text, final ChatSink listener, final int kind, final Object data) {
		posX = constants[0];
		posY = constants[0];
		// Size starts from GameScreen.scrollX and GameScreen.scrollY as they stand when the button
		// is built.
		screenWidth = GameScreen.scrollX;
		screenHeight = GameScreen.scrollY;
		selected = (constants[0] != 0);
		this.text = text;
		this.kind = kind;
		this.listener = listener;
		this.data = data;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public Button(final String text, final ChatSink listener, final int kind, final Object data, final int posX,
			final int posY) {
		this.posX = constants[0];
		this.posY = constants[0];
		screenWidth = GameScreen.scrollX;
		screenHeight = GameScreen.scrollY;
		selected = (constants[0] != 0);
		this.text = text;
		this.kind = kind;
		this.listener = listener;
		this.data = data;
		this.posX = posX;
		this.posY = posY;
		screenWidth = GameScreen.scrollX;
		screenHeight = GameScreen.scrollY;
	}

	/**
	 * No listener or data is set, so if kind is positive a dispatch from this button goes to the
	 * World queue with null data.
	 */
	public Button(final String text, final int posX, final int posY) {
		this.posX = constants[0];
		this.posY = constants[0];
		screenWidth = GameScreen.scrollX;
		screenHeight = GameScreen.scrollY;
		selected = (constants[0] != 0);
		this.text = text;
		kind = constants[0];
		this.posX = posX;
		this.posY = posY;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = ((129 + 116 - 93 + 33 ^ 163 + 41 - 138 + 107)
				& (103 + 14 - 114 + 167 ^ 164 + 117 - 191 + 100 ^ -" ".length()));
		constants[1] = "  ".length();
		constants[2] = "   ".length();
		constants[3] = 0x82 ^ 0xa6;
		constants[4] = (0x32 ^ 0x72 ^ (0x5f ^ 0x19));
		constants[5] = " ".length();
	}

	public Button(final String text, final int kind, final Object data) {
		posX = constants[0];
		posY = constants[0];
		screenWidth = GameScreen.scrollX;
		screenHeight = GameScreen.scrollY;
		selected = (constants[0] != 0);
		this.text = text;
		this.kind = kind;
		this.data = data;
	}

	public final void commit() {
		// A press counts only for a button placed at positive x and y, so one left at its default
		// position never fires. After dispatch, Clock.paused and selected are both set to
		// constants[0] != 0, the value each constructor gives selected, so the same press is not
		// handled again.
		if (isPositive(posX) && isPositive(posY) && isNonZero(isTouching() ? 1 : 0)) {
			dispatch();
			Clock.paused = (constants[0] != 0);
			selected = (constants[0] != 0);
		}
	}

	// Highlights the button while the pointer is over it; true once the press is complete.
	public final boolean isTouching() {
		selected = (constants[0] != 0);
		// The hit area starts three pixels left of and above the button, and its width and height
		// grow by constants[4].
		if (isNonZero(Clock.overlaps(posX - constants[2], posY - constants[2], screenWidth + constants[4],
				screenHeight + constants[4]) ? 1 : 0)) {
			// selected is switched on only while Clock.paused holds, so the highlight follows a
			// pointer held over the button.
			if (isNonZero(Clock.paused ? 1 : 0)) {
				selected = (constants[5] != 0);
			}
			// A true result needs both Clock.running and Clock.ready as well as the overlap;
			// otherwise the method falls through to constants[0] != 0.
			if (isNonZero(Clock.running ? 1 : 0) && isNonZero(Clock.ready ? 1 : 0)) {
				return constants[5] != 0;
			}
		}
		return constants[0] != 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public Button(final String text, final int kind) {
		posX = constants[0];
		posY = constants[0];
		screenWidth = GameScreen.scrollX;
		screenHeight = GameScreen.scrollY;
		selected = (constants[0] != 0);
		this.text = text;
		this.kind = kind;
	}

	private static boolean isNotSame(final Object o, final Object o2) {
		return o != o2;
	}

	public final void draw(final ScaledGraphics scaledGraphics) {
		if (isNotNull(image)) {
			// An image button is drawn offset by half the image's width and height (constants[1]
			// is 2) with anchor 3, and the label is skipped.
			scaledGraphics.drawImage(image, posX + ScaledGraphics.getImageWidth(image) / constants[1],
					posY + ScaledGraphics.getImageHeight(image) / constants[1], constants[2]);
			return;
		}
		// This compares references, not contents, so only the "" literal itself skips the
		// background; the label below is drawn either way.
		if (isNotSame(text, "")) {
			if (isZero(selected ? 1 : 0)) {
				scaledGraphics.drawImage(World.normalImage, posX, posY, constants[0]);
			} else {
				scaledGraphics.drawImage(World.selectedImage, posX, posY, constants[0]);
			}
		}
		// The label is placed constants[3] right and constants[4] down from the corner, with
		// anchor 2.
		Fonts.regular.drawText(scaledGraphics, text, posX + constants[3], posY + constants[4], constants[1]);
	}

	public static void clears() {
	}
}
