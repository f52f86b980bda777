/*
 * Runs a ticker of text entries. navigateTo and pushPage first offer a string to tryMerge, which
 * folds it into the shown or last queued entry when the two share a prefix, and otherwise queue it
 * in a SynchronizedVector. update, called once per tick, drives a state machine over the shared
 * static state, offset and frame: the current entry scrolls in from the right edge toward
 * targetOffset, holds for its scrollPos frames, scrolls left until its text has passed
 * targetOffset, pauses, and then the next entry is dequeued. draw paints the current entry at
 * offset inside a clipped strip near the bottom of Clock's area, and isIdle reports when nothing
 * is left to show.
 */
package game5;

public final class PageHistory {

    private static int state;
    private static int offset;
    private static int frame;
    private static int targetOffset;
    private static int textWidth;
    private static HistoryEntry current;
    private static SynchronizedVector history;
    private static int pageWidth;

    private static boolean isZero(int n) {
        return n == 0;
    }

    // Appends the differing tail of s to the current or last queued entry when both share a prefix.
    private static boolean tryMerge(String s) {
        // A string equal to the shown or last queued text reports as merged, so exact duplicates
        // are dropped without being queued.
        if (isNotNull(current) && isNotNull(current.pageUrl) && isNonZero(s.equals(current.pageUrl) ? 1 : 0))
            return constants[13] != 0;
        if (isPositive(history.size()) && isNonZero(s.equals(((HistoryEntry) history.lastElement()).pageUrl) ? 1 : 0))
            return constants[13] != 0;
        // Strings shorter than the compared prefix length constants[11] can never merge.
        if (isLess(s.length(), constants[11])) return constants[9] != 0;
        // Merging into the shown entry is allowed only while state is below three, so text is not
        // appended while the entry is scrolling out. The first constants[11] characters of both
        // strings must also match.
        if (isNotNull(current) && isNotNull(current.pageUrl) && isLess(state, constants[12]) && isAtLeast(current.pageUrl.length(), constants[11]) && isNonZero(s.substring(constants[9], constants[11]).equals(
                current.pageUrl.substring(constants[9], constants[11])) ? 1 : 0)) {
            // Scans from index constants[18] while both strings agree and the character lies
            // outside the range constants[19] to constants[20]. The first differing or in-range
            // character starts the tail that is appended.
            int i = constants[18];
            while (isLess(i, s.length()) && isLess(i, current.pageUrl.length()) && (!isAtLeast(s.charAt(i), constants[19]) ||
                    isGreater(s.charAt(i), constants[20])) && isEqual(s.charAt(i), current.pageUrl.charAt(i))) {
                i++;
            }
            String s1 = s.substring(i, s.length());
            current.pageUrl += ", ";
            current.pageUrl += s1;
            // textWidth must be recomputed because update's scroll-out and end tests read it.
            textWidth = current.renderer.stringWidth(current.pageUrl);
            // Restarts a hold in progress so the appended part gets a full hold time; an entry
            // still scrolling in keeps scrolling.
            if (isNonZero(state)) {
                state = constants[8];
            }
            // Resetting frame makes the hold count start again from the beginning.
            frame = constants[9];
            return constants[13] != 0;
        } else {
            String s2;
            // Otherwise the same prefix match is tried against the last queued entry. That entry
            // is not on screen yet, so neither its width nor the state needs updating.
            if (isPositive(history.size()) && isAtLeast((s2 = ((HistoryEntry) history.lastElement()).pageUrl).length(), constants[11]) && isNonZero(s.substring(constants[9], constants[11]).equals(s2.substring(constants[9], constants[11])) ? 1
                    : 0)) {
                int j = constants[18];
                while (isLess(j, s.length()) && isLess(j, s2.length()) && (!isAtLeast(s.charAt(j), constants[19]) || isGreater(s.charAt(j), constants[20])) && isEqual(s.charAt(j), s2.charAt(j))) {
                    j++;
                }
                String s3 = s.substring(j, s.length());
                s2 += ", ";
                s2 += s3;
                ((HistoryEntry) history.lastElement()).pageUrl = s2;
                return constants[13] != 0;
            }
        }
        return constants[9] != 0;
    }

    public static void update() {
        if (isZero(state)) {
            // Moves a third of the remaining gap each tick, using integer division. For example,
            // offset 240 and target 2 give a step of (2-240)/3 = -79, leaving offset at 161.
            int i = targetOffset - offset;
            offset += i / constants[12];
            // Once within three pixels, offset snaps to two past the target and the hold starts.
            // Without the snap, a gap under three divides to a zero step and the entry would
            // stall.
            if (isLess(offset - targetOffset, constants[12])) {
                offset = targetOffset + constants[8];
                state = constants[8];
                frame = constants[9];
            }
        } else if (isEqual(state, constants[8])) {
            frame += constants[13];
            // The hold lasts until frame exceeds the entry's own scrollPos, so each entry sets its
            // own hold time.
            if (isGreater(frame, current.scrollPos)) {
                state = constants[12];
                frame = constants[9];
            }
        } else if (isEqual(state, constants[12])) {
            // When the text's right end is already inside the strip (width less constants[14]), it
            // moves constants[15] pixels per tick; otherwise it moves two.
            if (isLess(offset + textWidth, targetOffset + Clock.width - constants[14]))
                offset -= constants[15];
            else
                offset -= constants[8];
            // Once the text's right end has passed targetOffset, the whole entry is off the strip
            // and the pause begins.
            if (isLess(offset + textWidth, targetOffset)) {
                state = constants[10];
                frame = constants[9];
            }
        } else if (isEqual(state, constants[10])) {
            frame += constants[13];
            // The pause lasts constants[6] frames, the same value navigateTo uses as the queue
            // cap.
            if (isGreater(frame, constants[6])) {
                state = constants[16];
                frame = constants[9];
            }
        } else if (isEqual(state, constants[16])) {
            if (isPositive(history.size())) {
                HistoryEntry historyentry = (HistoryEntry) history.firstElement();
                history.removeElementAt(constants[9]);
                // A dequeued entry with the same text as the shown one is discarded and state is
                // left unchanged, so the next call dequeues again.
                if (isNotNull(current) && isNonZero(historyentry.pageUrl.equals(current.pageUrl) ? 1 : 0))
                    return;
                current = historyentry;
                textWidth = historyentry.renderer.stringWidth(current.pageUrl);
                frame = constants[9];
                state = constants[9];
                // A new entry starts at the right edge and scrolls in through the state that
                // update tests with isZero.
                offset = Clock.width;
            } else {
                // With an empty queue, current is cleared, which stops draw; state stays at
                // constants[16], so isIdle turns true.
                current = null;
            }
        }
    }

    /**
     * Runs from the static block after the class is registered. The constants table must be filled
     * before the other fields read their values from it.
     */
    public static void cinitclone() {
        initConstants();
        history = new SynchronizedVector();
        state = constants[16];
        targetOffset = constants[8];
        pageWidth = constants[14];
    }

    /**
     * True only when in the dequeue state with nothing queued, even if current is still set.
     */
    public static boolean isIdle() {
        if (isEqual(state, constants[16]) && isZero(history.size())) return constants[13] != 0;
        return constants[9] != 0;
    }

    public static void draw(ScaledGraphics g) {
        // In compact layout, the strip position and width depend on whether Clock.width reaches
        // constants[1]. targetOffset is also moved to two past the strip's left edge, so scrolling
        // stops inside the frame.
        int i = targetOffset;
        int j = Clock.height - constants[0];
        int k = Clock.width;
        if (isNonZero(Clock.compact ? 1 : 0)) {
            if (isAtLeast(Clock.width, constants[1])) {
                i = constants[2];
                k = Clock.width - constants[3];
            } else {
                i = constants[4];
                k = Clock.width - constants[5] - constants[6];
            }
            j = Clock.height - constants[7];
            targetOffset = i + constants[8];
        }
        // Draws only when an entry is current and no overlay with a partB is showing.
        if (isNotNull(current) && (!isNotNull(Clock.overlay) || isNull(((Overlay) Clock.overlay).partB))) {
            g.setClip(constants[9], constants[9], Clock.width, Clock.height);
            if (isNonZero(Clock.compact ? 1 : 0)) {
                FrameRenderer.drawFrame(i, j - constants[10], k + constants[6], pageWidth + constants[11], g);
            } else {
                g.setColor(constants[9]);
                g.fillRect(i - constants[8], j, k + constants[8], pageWidth);
            }
            // Clipping to the strip cuts the scrolling text off at the strip's edges.
            g.setClip(i, j, k, pageWidth);
            current.renderer.drawText(g, current.pageUrl, offset, j + constants[12], constants[9]);
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    public static void navigateTo(String s) {
        if (isZero(tryMerge(s) ? 1 : 0)) {
            // When Clock.width equals constants[17], the scroll target becomes one.
            if (isEqual(Clock.width, constants[17])) targetOffset = constants[13];
            // Caps the queue: once it holds more than constants[6] entries, the oldest is dropped
            // before the new one is added.
            if (isGreater(history.size(), constants[6])) history.removeElementAt(constants[9]);
            history.addElement(new HistoryEntry(s));
        }
    }

    /**
     * Same as navigateTo, except the caller supplies the font and the number of hold frames.
     */
    public static void pushPage(String s, int i, Fonts fonts) {
        if (isZero(tryMerge(s) ? 1 : 0)) {
            if (isEqual(Clock.width, constants[17])) targetOffset = constants[13];
            if (isGreater(history.size(), constants[6])) history.removeElementAt(constants[9]);
            history.addElement(new HistoryEntry(s, fonts, i));
        }
    }

    private static boolean isGreater(int n, int slot) {
        return n > slot;
    }

    private static boolean isAtLeast(int n, int slot) {
        return n >= slot;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isEqual(int n, int slot) {
        return n == slot;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isLess(int n, int slot) {
        return n < slot;
    }

    public static void clears() {
    }

    private static int[] constants;

    /**
     * Fills the table that every method reads. For example, slot 8 is two, slot 12 is three and
     * slot 13 is one, used both as a value and as true.
     */
    private static void initConstants() {
        constants = new int[21];
        constants[0] = 0xd4 ^ 0xc3;
        constants[1] = ~0x383d & 0x39ff;
        constants[2] = 31 + 57 - 33 + 75;
        constants[3] = -(~0xd03 & 0x3faf) & (~0x4050 & 0x73ff);
        constants[4] = 72 + 81 - 41 + 36 ^ 189 + 108 - 143 + 42;
        constants[5] = (0xbe ^ 0x96) + (0x2b ^ 0x53) - (0x75 ^ 9) + (0x34 ^ 0x48);
        constants[6] = 4 ^ 0x39 ^ (0xb5 ^ 0x82);
        constants[7] = 0xab ^ 0x97;
        constants[8] = "  ".length();
        constants[9] = (0x83 ^ 0xc3) & ~(0x87 ^ 0xc7);
        constants[10] = 0x8f ^ 0x8b;
        constants[11] = 0xf7 ^ 0xae ^ (0x4f ^ 0x1e);
        constants[12] = "   ".length();
        constants[13] = " ".length();
        constants[14] = 0x3f ^ 0x47 ^ (0xcf ^ 0xa3);
        constants[15] = 0xa ^ 0xc;
        constants[16] = 0x6f ^ 0x6a;
        constants[17] = 77 + 117 - 75 + 9;
        constants[18] = 0x68 ^ 0x6f;
        constants[19] = 0xe ^ 0x3e;
        constants[20] = 0x7a ^ 0x43;
    }

    static {
        Static.regClass(115);
        cinitclone();
    }

}
