/*
 * Queues short messages and shows them one at a time in a strip along the bottom of the screen.
 * Each line slides in from the right, stays, scrolls out to the left, then pauses. add and addText
 * first call tryAppend, which drops exact repeats and folds messages sharing an eight-character
 * prefix into the shown or last queued line; anything else joins a queue of at most eleven. Each
 * update call advances the state machine that pops the queue, and draw paints the current line at
 * scrollY. All state is static and is set up by cinitclone from the static initializer.
 */
package game2;

public final  class TextLog {

	static {
		Static.regClass(115);
		cinitclone();
	}

	// Merges a message whose first characters match the shown or last queued line
	private static boolean tryAppend(String text) {
		// An exact repeat of the shown line or of the last queued line is swallowed by returning
		// true, so it is never queued.
		if (current != null && current.text != null && text.equals(current.text)) {
			return true;
		}
		if (lines.size() > 0 && text.equals(((TextLine) lines.lastElement()).text)) {
			return true;
		}
		// Shorter messages cannot be merged, and the substring(0, PREFIX_LEN) calls below rely on
		// this check.
		if (text.length() < PREFIX_LEN) {
			return false;
		}
        // Merging into the shown line only happens before it starts scrolling out, and it restarts
        // a show countdown in progress; a line still sliding in keeps sliding.
        if (current != null && current.text != null &&
                state < ST_SCROLL_OUT && current.text.length() >= PREFIX_LEN &&
				text.substring(0, PREFIX_LEN).equals(current.text.substring(0, PREFIX_LEN))) {
            // Scanning stops at the first digit or difference, so the differing tail is kept:
            // current "You got 3 coins" plus "You got 5 arrows" stops at index 8 and becomes "You
            // got 3 coins, 5 arrows".
            int i = 7;
			while ((i < text.length()) && i < current.text.length() && (text.charAt(i) < '0' || text.charAt(i) > '9') && text.charAt(i) == current.text.charAt(i)) {
				i++;
			}
			String newPart = text.substring(i, text.length());
			current.text += ", " + newPart;
			// update's scroll-out reads this width, so it must follow the longer text.
			textWidth = current.font.measure(current.text);
			if (state != ST_WAIT_NEW) {
				state = ST_SHOW;
			}
			frame = 0;
			return true;
		}

        // The same merge on the newest queued line touches neither width nor state, which update
        // sets when it takes the line off the queue.
        if (lines.size() > 0 && ((TextLine) lines.lastElement()).text.length() >= PREFIX_LEN &&
                text.substring(0, PREFIX_LEN).equals(((TextLine) lines.lastElement()).text.substring(0, PREFIX_LEN))) {
            int i = 7;
			while ((i < text.length()) && i < ((TextLine) lines.lastElement()).text.length() && (text.charAt(i) < '0' || text.charAt(i) > '9') && text.charAt(i) == ((TextLine) lines.lastElement()).text.charAt(i)) {
				i++;
			}
			String s = text.substring(i, text.length());
			String prev = ((TextLine) lines.lastElement()).text;
			((TextLine) lines.lastElement()).text = prev + ", " + s;
			return true;
		}

		return false;
	}

    public static void add(String text, int color, Fonts font) {
		if (!tryAppend(text)) {
            // On a 128-pixel-wide screen the left edge used for drawing and scrolling moves to 1.
            if (MainCanvas.width == 128) {
                targetY = 1;
            }
            // The oldest entry is dropped only when more than MAX_LINES are queued, so the queue
            // peaks at eleven lines.
            if (lines.size() > MAX_LINES) {
                lines.removeElementAt(0);
			}
			lines.addElement(new TextLine(text, font, color));
		}
	}

	/**
	 * Same as add but with the defaults of the one-argument TextLine constructor.
	 */
	public static void addText(String text) {
		if (!tryAppend(text)) {
            if (MainCanvas.width == 128) {
                targetY = 1;
            }
            if (lines.size() > MAX_LINES) {
                lines.removeElementAt(0);
			}
			lines.addElement(new TextLine(text));
		}
	}

	/**
	 * True once the last line has finished its pause and nothing is queued; current may stay set
	 * until the next update.
	 */
	public static boolean isIdle() {
		return state == ST_WAIT_EXIT && lines.size() == 0;
	}

	public static void draw(ScaledGraphics g) {
		// targetY serves as the strip's left edge; expanded mode replaces it with x plus 2, which
		// also moves where update lets text rest and leave.
		int x = targetY;
		int y = MainCanvas.height - H;
		int w = MainCanvas.width;
		if (MainCanvas.expanded) {
            if (MainCanvas.width >= W_FULL_EXPAND) {
                x = EXPANDED_X_FULL;
                w = MainCanvas.width - X_RIGHT_OFFSET_FULL;
            } else {
                x = EXPANDED_X_DEFAULT;
                w = MainCanvas.width - EXPANDED_W_OFFSET_1 - EXPANDED_W_OFFSET_2;
            }
            y = MainCanvas.height - EXPANDED_Y_OFFSET;
            targetY = x + EXPANDED_TARGET_OFFSET;
		}

		if (current == null) {
			return;
		}
		// Nothing is drawn while the layer has an extraPart, though update keeps advancing the
		// line.
		if (MainCanvas.layer != null && ((Layer) MainCanvas.layer).extraPart != null) {
			return;
		}
		g.setClip(0, 0, MainCanvas.width, MainCanvas.height);
        if (MainCanvas.expanded) {
            ScreenPainter.drawWindowFrame(x, y - WINDOW_OFFSET_Y, w + EXPANDED_W_OFFSET_2, boxWidth + EXPANDED_H_OFFSET, g);
        } else {
            g.setColor(COLOR_BLACK);
            g.fillRect(x - 2, y, w + 2, boxWidth);
        }
        // Clipping to the strip hides text still off to the right or scrolled past the left edge;
        // boxWidth serves as the strip's height.
        g.setClip(x, y, w, boxWidth);
        current.font.drawText(g, current.text, scrollY, y + TEXT_OFFSET_Y, 0);
    }

	public static void update() {
		if (state == ST_WAIT_NEW) {
            // Each step closes a third of the gap to targetY, truncated toward zero: from 240 with
            // targetY 2 the first step gives 161. Within 3 pixels the line snaps to targetY plus 2
            // and its show countdown starts.
            if ((scrollY += (targetY - scrollY) / SCROLL_DIV) - targetY < SCROLL_DIV) {
                scrollY = targetY + SCROLL_THRESHOLD;
				state = ST_SHOW;
				frame = 0;
			}
        } else if (state == ST_SHOW) {
            if ((frame += STEP) > current.color) {
				state = ST_SCROLL_OUT;
				frame = 0;
			}
        } else if (state == ST_SCROLL_OUT) {
            // While the text's right end is beyond the right margin it crawls by 2 per call, then
            // moves by 6 once its end is in view.
            if (scrollY + textWidth < targetY + MainCanvas.width - PADDING_X) {
                scrollY -= SCROLL_NORMAL;
			} else {
				scrollY -= SCROLL_FAST;
			}
            // The line has fully left once its right end passes the left edge.
            if (scrollY + textWidth < targetY) {
				state = ST_HOLD;
				frame = 0;
			}
        } else if (state == ST_HOLD) {
			// frame must exceed HOLD_DURATION, so the pause lasts 11 calls.
			if ((frame += STEP) > HOLD_DURATION) {
				state = ST_WAIT_EXIT;
				frame = 0;
			}
        } else if (state == ST_WAIT_EXIT) {
            if (lines.size() > 0) {
                TextLine tl = (TextLine) lines.firstElement();
                lines.removeElementAt(0);
                // A queued line equal to the one just shown is discarded and the state stays put,
                // so the next call takes the following entry.
                if (current != null && tl.text.equals(current.text)) {
                    return;
                }
                current = tl;
                textWidth = tl.font.measure(current.text);
                frame = 0;
                state = ST_WAIT_NEW;
                // Starting at the screen width puts the new line just off the right edge.
                scrollY = MainCanvas.width;
                return;
            }
            // With nothing queued, current is cleared so draw stops painting.
            current = null;
		}
	}

	public static void clears() {
	}

	public static void cinitclone() {
        lines = new SyncVector();
        state = ST_WAIT_EXIT;
        targetY = 2;
        boxWidth = PAD_WIDTH;
	}

    private static final int ST_WAIT_NEW = 0;
    private static final int ST_SHOW = 2;
    private static final int ST_SCROLL_OUT = 3;
    private static final int ST_HOLD = 4;
    private static final int ST_WAIT_EXIT = 5;

    private static final int PREFIX_LEN = 8;
    private static final int MAX_LINES = 10;
    private static final int W_FULL_EXPAND = 450;
    private static final int H = 23;
    private static final int EXPANDED_X_FULL = 130;
    private static final int X_RIGHT_OFFSET_FULL = 260;
    private static final int EXPANDED_X_DEFAULT = 80;
    private static final int EXPANDED_W_OFFSET_1 = 160;
    private static final int EXPANDED_W_OFFSET_2 = 10;
    private static final int EXPANDED_Y_OFFSET = 60;
    private static final int EXPANDED_TARGET_OFFSET = 2;
    private static final int WINDOW_OFFSET_Y = 4;
    private static final int EXPANDED_H_OFFSET = 8;
    private static final int COLOR_BLACK = 0;
    private static final int TEXT_OFFSET_Y = 3;
    private static final int SCROLL_DIV = 3;
    private static final int SCROLL_THRESHOLD = 2;
    private static final int STEP = 1;
    private static final int PADDING_X = 20;
    private static final int SCROLL_NORMAL = 6;
    private static final int SCROLL_FAST = 2;
    private static final int HOLD_DURATION = 10;
    private static final int PAD_WIDTH = 20;

    private static SyncVector lines;
    private static TextLine current;
    private static int textWidth;
    private static int state;
    private static int scrollY;
    private static int frame;
    private static int targetY;
    private static int boxWidth;

}
