/*
 * Runs a one-line text ticker from static state: pushText queues strings in history, update
 * advances a phase machine once per call, and draw paints the current entry in a band near the top
 * of the screen. Repeats of the showing or last-queued string are dropped, and one sharing its
 * first 8 characters with them is appended after a comma instead. Each entry slides in from the
 * right, holds, scrolls off the left, holds again, and the next is then taken.
 */
package game5;

public final class TextScroller2 {
	
	// Scroller history
	private static SynchronizedVector history;
	
	// Scroller current
	private static HistoryEntry current;
	
	/**
	 * Band height for draw: the fill height, and the clip height less 5; 15 at start, set to 20
	 * each update in plain mode and to 0 there once the queue empties.
	 */
	public static int scrollX;
	/**
	 * Phase: 0 slide in, 2 hold, 3 scroll left, 4 hold after, 5 take next; starting at 5 makes the
	 * first update pull from history.
	 */
	private static int scrollState;
	private static int targetScroll;
	private static int scrollPos;
	private static int textWidth;
	/**
	 * Tick counter for the two hold phases, reset to 0 on each phase change.
	 */
	private static int charPos;
	
	// Cached constants
	private static int[] constants;

	public static void cinitclone() {
		TextScroller2.initConstants();
		history = new SynchronizedVector();
		scrollState = constants[6];
		targetScroll = constants[9];
		scrollX = constants[15];
	}

	public static void pushText(String pageUrl, int cost, Fonts style) {

		// Non-zero when the text was dropped or merged into an existing entry
		int merged;
		String prefix;

		check: {
			if (isNotNull(current) && isNotNull(current.pageUrl) && isNonZero(pageUrl.equals(current.pageUrl) ? 1 : 0)) {
				merged = constants[10];
			} else if (isPositive(history.size()) && isNonZero(pageUrl.equals(((HistoryEntry) history.lastElement()).pageUrl) ? 1 : 0)) {
				merged = constants[10];
			} else if (isAtLeast(pageUrl.length(), constants[5])) {
				if (isNotNull(current) && isNotNull(current.pageUrl) && isLess(scrollState, constants[8])
						&& isAtLeast(current.pageUrl.length(), constants[5])) {
					prefix = pageUrl.substring(constants[1], constants[5]);

					String part = current.pageUrl.substring(constants[1], constants[5]);

					if (isNonZero(prefix.equals(part) ? 1 : 0)) {
						int idx = constants[13];

						while (isLess(idx, pageUrl.length()) && isLess(idx, current.pageUrl.length())
								&& isEqual(pageUrl.charAt(idx), current.pageUrl.charAt(idx))) {
							++idx;
						}

						// Example: showing "Items: sword", new "Items: shield"; the scan stops at
						// index 8, so the text becomes "Items: sword, hield".
						part = pageUrl.substring(idx, pageUrl.length());
						current.pageUrl = (new StringBuffer(String
								.valueOf(current.pageUrl))).append(", ").append(part).toString();
						textWidth = current.renderer.stringWidth(current.pageUrl);
						// A merge during the hold restarts it; during the slide-in the phase is
						// left alone.
						if (isNonZero(scrollState)) {
							scrollState = constants[9];
						}
						charPos = constants[1];
						merged = constants[10];
						break check;
					}
				}
				
				String lastText;
				
				if (isPositive(history.size())
				    && isAtLeast((lastText = ((HistoryEntry) history.lastElement()).pageUrl).length(), constants[5])
				    && isNonZero((prefix = pageUrl.substring(constants[1], constants[5]))
				                     .equals(lastText.substring(constants[1], constants[5])) ? 1 : 0)) {
					int pos = constants[13];

					while (isLess(pos, pageUrl.length()) && isLess(pos, lastText.length()))
						if (isEqual(pageUrl.charAt(pos), lastText.charAt(pos)))
							++pos;
						else break;

					String suffix = pageUrl.substring(pos, pageUrl.length());
					((HistoryEntry) history.lastElement()).pageUrl =
							(new StringBuffer(String.valueOf(lastText))).append(", ").append(suffix).toString();
					merged = constants[10];
				} else merged = constants[1];
			} else merged = constants[1];
		}

		if (isZero(merged)) {
			if (isEqual(Clock.screenWidth, constants[14]))
				targetScroll = constants[10];

			// Removing before adding caps history at 11 entries: 11 drops to 10, then grows back
			// to 11.
			if (isGreater(history.size(), constants[4]))
				history.removeElementAt(constants[1]);

			history.addElement(new HistoryEntry(pageUrl, style, cost));
		}
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	public static void draw(ScaledGraphics g) {
		int offset;
		
		if (isNonZero(Clock.offsetTicker ? 1 : 0)) {
			offset = constants[0];
		} else {
			offset = constants[1];
		}

		int top = offset;
		int width = Clock.screenWidth;
		
		if (isNotNull(current)) {
			// Scissor to screen bounds
			g.setClip(constants[1], constants[1], Clock.screenWidth, Clock.screenHeight);
			
			if (isZero(Clock.plainTicker ? 1 : 0)) {
				FrameRenderer.drawFrame(constants[2], (top - constants[3]), (width + constants[4]),
						                (scrollX + constants[5]), g);
			} else {
				g.setColor(constants[1]);
				g.fillRect(constants[1], top, width, scrollX);
			}

			// Text is clipped to the band and drawn at x scrollPos, 5 pixels below its top.
			g.setClip(constants[1], top, width, (scrollX + constants[6]));
			current.renderer.drawString(g, current.pageUrl, scrollPos, (top + constants[6]), constants[1]);
		}
	}

	private static void initConstants() {
		constants = new int[] { 16, 0, -6, 4, 10, 8, 5, 20, 3, 2, 1,
				160, 6, 7, 128, 15 };
	}

	public static void update() {
		
		if (isNonZero(Clock.plainTicker ? 1 : 0))
			scrollX = constants[7];

		if (isZero(scrollState)) {
			// Eases left by a third of the remaining gap, e.g. 176 to 118 when targetScroll is 2;
			// the snap at 3 is needed because integer division stops moving once the gap is below
			// 3.
			if (isLess((scrollPos += (targetScroll - scrollPos) / constants[8])
					- targetScroll, constants[8])) {
				scrollPos = (targetScroll + constants[9]);
				scrollState = constants[9];
				charPos = constants[1];
			}
		} else if (isEqual(scrollState, constants[9])) {
			// Holds until charPos exceeds current.scrollPos, one step per update call.
			if (isGreater((charPos += constants[10]), current.scrollPos)) {
				scrollState = constants[8];
				charPos = constants[1];
			}
		} else if (isEqual(scrollState, constants[8])) {
			// Steps 2 pixels while the text's right end is at or past targetScroll plus screen
			// width minus 160, then 6 once it is left of that.
			if (isLess((scrollPos + textWidth),
					(targetScroll + Clock.screenWidth - constants[11])))
				scrollPos -= constants[12];
			else
				scrollPos -= constants[9];

			if (isLess((scrollPos + textWidth), targetScroll)) {
				scrollState = constants[3];
				charPos = constants[1];
			}
		} else if (isEqual(scrollState, constants[3])) {
			// Holds for 11 calls, until charPos passes 10.
			if (isGreater((charPos += constants[10]), constants[4])) {
				scrollState = constants[6];
				charPos = constants[1];
			}
		} else if (isEqual(scrollState, constants[6])) {
			if (isPositive(history.size())) {
				HistoryEntry first = (HistoryEntry) history.firstElement();
				HistoryEntry next = first;
				history.removeElementAt(constants[1]);

				// A dequeued string equal to the one shown is discarded and the phase stays 5, so
				// the next call tries the following entry.
				if (!isNotNull(current)
						|| isZero(next.pageUrl
								.equals(current.pageUrl) ? 1 : 0)) {
					current = next;
					textWidth = current.renderer
							.stringWidth(current.pageUrl);
					charPos = constants[1];
					scrollState = constants[1];
					scrollPos = Clock.screenWidth;
				}
			} else {
				current = null;

				if (isNonZero(Clock.plainTicker ? 1 : 0))
					scrollX = constants[1];
			}
		}
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	static {
		Static.regClass(0x69);
		cinitclone();
	}

	public static void clears() {}
}
