/**
 * Queues messages and shows them one at a time in a strip near the bottom of the screen, or inside
 * the dialog area while Clock.dialogOpen is set. Both add methods pass the text through tryMerge,
 * which drops repeats or appends to a similar entry, before queuing. Each update call moves the
 * shown entry through phases 0 scroll in, 2 hold, 3 scroll out, 4 pause and 5 take next. draw
 * paints the entry at scrollY and also recomputes targetScroll, the left edge that update scrolls
 * toward. All state is static and shared.
 */
public final class MessageLog {

    static {
        Static.regClass(115);
        cinitclone();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Index 9 holds 0 and index 13 holds 1; the boolean results below are built from these two.
     */
    private static void initConstants() {
        constants = new int[21];
        constants[0] = 23;
        constants[1] = 450;
        constants[2] = 130;
        constants[3] = 260;
        constants[4] = 80;
        constants[5] = 160;
        constants[6] = 10;
        constants[7] = 60;
        constants[8] = 2;
        constants[9] = 0;
        constants[10] = 4;
        constants[11] = 8;
        constants[12] = 3;
        constants[13] = 1;
        constants[14] = 20;
        constants[15] = 6;
        constants[16] = 5;
        constants[17] = 128;
        constants[18] = 7;
        constants[19] = 48;
        constants[20] = 57;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }
    
    
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * Adds text with HistoryEntry's default font and lifetime unless tryMerge absorbed it. The
     * front entry is dropped once 11 are queued, so the queue never grows past 11.
     */
    public static void add(String text) {
        if (isZero(MessageLog.tryMerge(text) ? 1 : 0)) {
            if (isEqual(Clock.screenWidth
, constants[17])) {
                targetScroll = constants[13];
            }
            if (isGreater(entries.size(), constants[6])) {
                entries.removeElementAt(constants[9]);
            }
            entries.addElement(new HistoryEntry(text));
        }
    }

    /**
     * Returns true when s needs no new queue entry: either it repeats the shown or last queued
     * text, or it shares its first 8 characters with one of them and is appended to it. Texts
     * shorter than 8 characters are only checked for exact repeats, which also keeps the
     * substring(0, 8) calls below in range.
     */
    private static boolean tryMerge(String s) {
        if (isNotNull(lastEntry) && isNotNull(lastEntry.text)) {
            if (isTrue(s.equals(lastEntry.text) ? 1 : 0)) {
                return constants[13] != 0;
            }
        }
        if (isPositive(entries.size()) && isTrue(s.equals(((HistoryEntry)entries.lastElement()).text) ? 1 : 0)) {
            return constants[13] != 0;
        }
        if (isLess(s.length(), constants[11])) {
            return constants[9] != 0;
        }
        // Merging into the entry on screen only happens while it scrolls in or holds, and a hold
        // in progress restarts. For example, "Picked up 3 coins" then "Picked up 5 coins" becomes
        // "Picked up 3 coins, 5 coins".
        if (isNotNull(lastEntry) && isNotNull(lastEntry.text) && isLess(phase, constants[12])
                && isGreaterOrEqual(lastEntry.text.length(), constants[11]) && isTrue(s.substring(constants[9], constants[11]).equals(lastEntry.text.substring(constants[9], constants[11])) ? 1 : 0)) {
            // Scanning starts at index 7, the last of the 8 shared characters, and stops at the
            // first digit or the first difference, so the suffix begins at the number that varies.
            int index = constants[18];
            // advance over the shared non-digit part of both texts
            while (isLess(index, s.length()) && isLess(index, lastEntry.text.length())
                    && (!isGreaterOrEqual((int)s.charAt(index), constants[19]) || isGreater((int)s.charAt(index), constants[20]))
                    && isEqual((int)s.charAt(index), (int)lastEntry.text.charAt(index))) {
                ++index;
            }
            String suffix = s.substring(index, s.length());
            HistoryEntry historyEntry = lastEntry;
            historyEntry.text = new StringBuffer().append(historyEntry.text).append(", ").append(suffix).toString();
            // Remeasuring keeps update's scroll-out speed test and end test in step with the
            // longer text.
            pendingIndex = historyEntry.font.stringWidth(historyEntry.text);
            phase = isZero(phase) ? constants[9] : constants[8];
            counter = constants[9];
            return constants[13] != 0;
        }
        String previousText;
        // Otherwise the text is merged into the newest queued entry, which is not on screen yet,
        // so no width, phase or counter needs changing.
        if (isPositive(entries.size()) && isGreaterOrEqual((previousText = ((HistoryEntry)entries.lastElement()).text).length(), constants[11])
                && isTrue(s.substring(constants[9], constants[11]).equals(previousText.substring(constants[9], constants[11])) ? 1 : 0)) {
            int index = constants[18];
            while (isLess(index, s.length()) && isLess(index, previousText.length())
                    && (!isGreaterOrEqual((int)s.charAt(index), constants[19]) || isGreater((int)s.charAt(index), constants[20]))
                    && isEqual((int)s.charAt(index), (int)previousText.charAt(index))) {
                ++index;
            }
            String suffix = s.substring(index, s.length());
            ((HistoryEntry)entries.lastElement()).text = new StringBuffer(String.valueOf(previousText)).append(", ").append(suffix).toString();
            return constants[13] != 0;
        }
        return constants[9] != 0;
    }

    /**
     * True only in phase 5 with an empty queue, which follows the last entry scrolling out and
     * pausing with nothing left to take.
     */
    public static boolean isIdle() {
        if (isEqual(phase, constants[16]) && isZero(entries.size())) {
            return constants[13] != 0;
        }
        return constants[9] != 0;
    }

    public static void update() {
        HistoryEntry historyEntry;
        if (isZero(phase)) {
            // Moves a third of the gap each call, truncated. From 240 toward targetScroll 2 it
            // reaches 161, 108, 73, 50, 34, 24, 17, 12, 9, 7, 6, 5, 4; at a gap of 2 it snaps to
            // targetScroll + 2 and the hold starts.
            scrollY += (targetScroll - scrollY) / constants[12];
            if (!isLess(scrollY - targetScroll
, constants[12])) {
                return;
            }
            scrollY = targetScroll + constants[8];
            phase = constants[8];
            counter = constants[9];
        } else if (isEqual(phase, constants[8])) {
            // Counts hold calls; with a lifetime of 20 the scroll-out starts on the 21st call.
            if (isGreater(counter += constants[13], lastEntry.lifetime)) {
                phase = constants[12];
                counter = constants[9];
            }
        } else if (isEqual(phase, constants[12])) {
            // Moves left by 2 while the text's right end lies beyond targetScroll + screenWidth -
            // 20, so long text crawls into view, then by 6 once its end is inside that limit.
            scrollY = isLess(scrollY + pendingIndex
, targetScroll + Clock.screenWidth - constants[14]) ? (scrollY -= constants[15]) : (scrollY -= constants[8]);
            // Phase 4 begins once the right end passes left of targetScroll, so the text has fully
            // left the strip.
            if (isLess(scrollY + pendingIndex
, targetScroll)) {
                phase = constants[10];
                counter = constants[9];
            }
        } else if (isEqual(phase, constants[10])) {
            if (isGreater(counter += constants[13], constants[6])) {
                phase = constants[16];
                counter = constants[9];
            }
        } else if (isEqual(phase, constants[16])) {
            if (isPositive(entries.size())) {
                historyEntry = (HistoryEntry)entries.firstElement();
                entries.removeElementAt(constants[9]);
                // A queued copy of the text just shown is dropped; the phase stays 5, so the next
                // call takes the following entry.
                if (isNotNull(lastEntry) && isTrue(historyEntry.text.equals(lastEntry.text) ? 1 : 0)) {
                    return;
                }
                lastEntry = historyEntry;
                pendingIndex = lastEntry.font.stringWidth(lastEntry.text);
                counter = constants[9];
                phase = constants[9];
                // Starting at screenWidth puts the new text at the right edge, and phase 0 then
                // eases it in.
                scrollY = Clock.screenWidth;
            } else {
                lastEntry = null;
            }
        }
    }

    /**
     * With a dialog on a 320 by 240 screen, narrower than 450, the strip becomes x 80, width 150,
     * y 180 and targetScroll 82, so later scroll-ins stop inside the dialog. Without one it sits
     * 23 above the bottom, across the full width.
     */
    public static void draw(ScaledGraphics g) {
        if (isZero(Clock.dialogOpen ? 1 : 0)) {
            targetScroll = isEqual(Clock.screenWidth, constants[17]) ? constants[13] : constants[8];
        }
        int x = targetScroll;
        int y = Clock.screenHeight - constants[0];
        int width = Clock.screenWidth;
        if (isTrue(Clock.dialogOpen ? 1 : 0)) {
            if (isGreaterOrEqual(Clock.screenWidth
, constants[1])) {
                x = constants[2];
                width = Clock.screenWidth - constants[3];
            } else {
                x = constants[4];
                width = Clock.screenWidth - constants[5] - constants[6];
            }
            y = Clock.screenHeight - constants[7];
            targetScroll = x + constants[8];
        }
        if (isNotNull(lastEntry) && (!isNotNull(Clock.layers) || isNull(Clock.layers.midLayer))) {
            // A full-screen clip comes first so that the frame or fill, which reaches past the
            // strip, is drawn whole; the strip clip set after it then cuts the scrolling text at
            // the strip's edges.
            g.setClip(constants[9], constants[9], Clock.screenWidth
, Clock.screenHeight);
            if (isTrue(Clock.dialogOpen ? 1 : 0)) {
                FrameRenderer.drawHighlightFrame(x
, y - constants[10]
, width + constants[6]
, scrollLimit + constants[11]
, g);
            } else {
                g.setColor(constants[9]);
                g.fillRect(x - constants[8]
, y
, width + constants[8]
, scrollLimit);
            }
            g.setClip(x
, y
, width
, scrollLimit);
            lastEntry.font.drawString(g
, lastEntry.text
, scrollY
, y + constants[12]
, constants[9]);
        }
    }

    /**
     * Starts in phase 5 with lastEntry unset, so the first update takes the first queued message;
     * scrollLimit 20 is the strip height that draw uses.
     */
    public static void cinitclone() {
        MessageLog.initConstants();
        entries = new SyncVector();
        phase = constants[16];
        targetScroll = constants[8];
        scrollLimit = constants[14];
    }

    public static void add(String text, int lifetime, TextRenderer font) {
        if (isZero(MessageLog.tryMerge(text) ? 1 : 0)) {
            if (isEqual(Clock.screenWidth, constants[17])) {
                targetScroll = constants[13];
            }
            if (isGreater(entries.size(), constants[6])) {
                entries.removeElementAt(constants[9]);
            }
            entries.addElement(new HistoryEntry(text, font, lifetime));
        }
    }

    private static int scrollY;
    private static int targetScroll;
    private static int scrollLimit;
    private static int counter;
    private static int phase;
    private static SyncVector entries;
    private static HistoryEntry lastEntry;
    private static int pendingIndex;
    private static int[] constants;
    
	public static void clears() {
	
	}

}
