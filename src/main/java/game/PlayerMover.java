/*
 * Turns a drag in the lower left of the screen into one held direction key per frame, and keeps a
 * notice that is drawn at the top centre. update() reads the Clock pointer fields and writes
 * Clock.keyHeld and Clock.keyPressed, which are cleared again whenever no drag steers. The notice
 * lives in static fields that show() fills, clearState() empties and draw() reads.
 */
package game;

public final class PlayerMover {

	// Private fields for position increment tracking and steering logic
	private int startX;
	private int startY;
	private int anchorX;
	private int anchorY;
	private int targetX;
	private int targetY;
	private int lastX = 0;
	private int lastY;
	private int deltaX;
	private int deltaY;
	/**
	 * Half the side of the square around the anchor that bounds targetX/targetY.
	 */
	private int stepSize = 28;
	private int distSquared;
	private int length;
	private int angle;
	private boolean tracking;

	// Message display state
	static boolean pending;

	public static boolean visible;
	/**
	 * Starts at the duration given to show(); draw() compares it with 4990.
	 */
	public static int pendingDuration;
	private static String pendingText;
	private static String pendingMessage;

	// Shows the default notice with the indicator visible
	public static void reset() {
		show(Strings.defaultNotice, (String) null, 5000);
		visible = true;
	}

	// Update method: tracks player input movement
	public final void update() {
		// With no press, or input locked, the stick returns to its rest point 50 pixels in from
		// the lower left corner and all steering keys are released.
		if (!Clock.pointerDown || Clock.inputLocked) {
			anchorX = targetX = 50;
			anchorY = targetY = Clock.height - 50;
			tracking = false;
			clearFlags();
			return;
		}
		this.startX = Clock.pressX;
		this.startY = Clock.pressY;
		// Only presses in the lower left part of the screen steer
		if (this.startX > (Clock.width >> 1) - 100
				|| this.startY < Clock.height >> 1) {
			return;
		}
		// The first steered frame takes the press point as the anchor; later frames keep it, so
		// direction is measured from where the drag began.
		if (!tracking) {
			anchorX = targetX = this.startX;
			anchorY = targetY = this.startY;
		}
		tracking = true;
		deltaX = Clock.pointerX - anchorX;
		deltaY = Clock.pointerY - anchorY;
		distSquared = deltaX * deltaX + deltaY * deltaY;
		length = TrigUtil.sqrt(distSquared);
		if (Math.abs(deltaX) > 4 || Math.abs(deltaY) > 4) {
			angle = TrigUtil.arctan(deltaX, deltaY);
			// A pointer outside the square is pulled onto a circle of radius stepSize in the drag
			// direction.
			if (!Clock.pointerIn(anchorX - stepSize, anchorY - stepSize,
					stepSize << 1, stepSize << 1)) {
				if (length != 0) {
					// With stepSize 28 and delta (30, 40), length is 50, so the target offset is
					// (28*30/50, 28*40/50) = (16, 22) after integer division.
					targetY = stepSize * deltaY / length;
					targetX = stepSize * deltaX / length;
					targetX = anchorX + targetX;
					targetY = anchorY + targetY;
					// A pulled-in target outside the square falls back to the last target that
					// fitted.
					if (!(TrigUtil.contains(anchorX - stepSize,
							anchorY - stepSize, stepSize << 1,
							stepSize << 1, targetX, targetY))) {
						targetX = lastX;
						targetY = lastY;
					} else {
						lastX = targetX;
						lastY = targetY;
					}
				} else {
					targetX = lastX;
					targetY = lastY;
				}
			} else {
				targetX = Clock.pointerX;
				targetY = Clock.pointerY;
			}
			clearFlags();
			// After a fast pointer jump no key stays held this frame. Otherwise the angle picks
			// one key: (340,360] or (0,90] sets 6, (290,340] sets 3, (250,290] sets 2, (200,250]
			// sets 1 and (90,200] sets 4; an angle of exactly 0 sets none.
			if (!isPathClear()) {
				clearFlags();
				return;
			}
			// Map the drag angle to a direction key
			if ((angle > 340 && angle <= 360 || angle > 0
					&& angle <= 90)) {
				World.idleTime = 0;
				Clock.keyHeld[6] = true;
				Clock.keyPressed[6] = true;
				return;
			}
			if (angle > 290 && angle <= 340) {
				World.idleTime = 0;
				Clock.keyHeld[3] = true;
				Clock.keyPressed[3] = true;
				return;
			}
			if (angle > 250 && angle <= 290) {
				World.idleTime = 0;
				Clock.keyHeld[2] = true;
				Clock.keyPressed[2] = true;
				return;
			}
			if (angle > 200 && angle <= 250) {
				World.idleTime = 0;
				Clock.keyHeld[1] = true;
				Clock.keyPressed[1] = true;
				return;
			}
			if (angle > 90 && angle <= 200) {
				World.idleTime = 0;
				Clock.keyHeld[4] = true;
				Clock.keyPressed[4] = true;
				return;
			}
		}
	}

	// Constructor
	public PlayerMover() {
		tracking = false;
	}

	// Returns false when the last pointer samples moved by more than 2 on both axes
	private static boolean isPathClear() {
		// The check is skipped while the unit's state is 3, so such frames are always treated as
		// clear.
		if (Unit.getInstance().state != 3) {
			for (int i = 2; i > 0; i--) {
				try {
					// A step counts as a jump only if it moved more than 2 on both axes.
					if (TrigUtil.abs(Clock.pointerHistory[i].x
							- Clock.pointerHistory[i - 1].x) > 2
							&& TrigUtil.abs(Clock.pointerHistory[i].y - Clock.pointerHistory[i - 1].y) > 2) {
						return false;
					}
				} catch (Exception e) {
					// A failed lookup, such as a missing history sample, counts as clear.
					e.printStackTrace();
					return true;
				}
			}
		}
		return true;
	}

	// Clear flags
	private static void clearFlags() {
		Clock.keyHeld[1] = false;
		Clock.keyHeld[2] = false;
		Clock.keyHeld[3] = false;
		Clock.keyHeld[4] = false;
		Clock.keyHeld[6] = false;
	}

	// Drawing method for visual display based on state
	public static void draw(ScaledGraphics g8) {
		String displayText = pendingMessage;
		// Geometry.statusText, when set, replaces the message text.
		if (Geometry.statusText != null) {
			displayText = Geometry.statusText;
		}
		// A notice shown with visible set is held back until pendingDuration has dropped to 4990
		// or below.
		if (pending && (!visible || pendingDuration <= 4990) && !World.noticeHidden) {
			FrameRenderer.drawHighlightFrame(Clock.centerX - 64, 10, 128, 40,
					g8);
			if (visible) {
				Clock.drawIndicator(Clock.centerX - TextRenderer.title.width(displayText)
						/ 2 - 10, 30, g8);
				TextRenderer.title.draw(g8, displayText, Clock.centerX + 5, 23,
						2);
			} else if (pendingText != null) {
				TextRenderer.title.draw(g8, displayText, Clock.centerX, 18, 2);
				TextRenderer.regular.draw(g8, pendingText, Clock.centerX, 32,
						2);
			} else {
				TextRenderer.title.draw(g8, displayText, Clock.centerX, 23,
						2);
			}
		}
	}

	// Static cleanup (no-op)
	public static void clears() {
	}

	// Message display setup
	public static void show(String message, String subMessage, int duration) {
		// A null message leaves the current notice as it was.
		if (message != null) {
			pending = true;
			pendingMessage = message;
			pendingText = subMessage;
			pendingDuration = duration;
		}
	}

	// Helper method to show message (overload with visibility)
	public static void show(String message) {
		show(message, (String) null, 5000);
		// visible is set even when the message was null and nothing new was queued.
		visible = true;
	}

	// State reset
	public static void clearState() {
		pendingMessage = "";
		pendingText = null;
		visible = false;
		pendingDuration = 0;
		pending = false;
	}

	static {
		Static.regClass(71);
		cinitclone();
	}

	public static void cinitclone() {
	}

}
