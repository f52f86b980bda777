// Message panel - scrolls queued text messages across the screen

public final class MessagePanel {
    // constants
    private static int[] constants = null;

    // static fields
    public static int baseY;
    /**
     * The message now shown, or null when idle. update replaces it from the queue, and addMessage
     * may lengthen its text in place.
     */
    private static HistoryEntry current;
    /**
     * Pending HistoryEntry items, oldest first. update takes from the front, and addMessage
     * appends to the back or merges into it.
     */
    private static SyncVector queue;
    /**
     * Phase read by update: zero slides in, constants[9] holds, constants[8] scrolls out,
     * constants[3] pauses, and constants[6] takes the next message.
     */
    private static int state;
    /**
     * Horizontal position passed to drawString for the current text. It starts at the screen width
     * and decreases as the text moves left.
     */
    private static int scrollY;
    private static int frameCounter;
    /**
     * Stop point of the slide-in. cinitclone sets it to constants[9], and addMessage switches it
     * to constants[10] on a screen constants[14] wide.
     */
    private static int targetY;
    /**
     * Pixel width of the current text, used to tell when its right end has left the band.
     */
    private static int distance;

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Must run before any other method, since every branch reads the table that initConstants
     * fills.
     */
    public static void cinitclone() {
        initConstants();
        queue = new SyncVector();
        state = constants[6];
        targetY = constants[9];
        baseY = constants[15];
    }

    public static void addMessage(String text, int duration, TextRenderer type) {
        String msg = text;
        int action;
        // A text identical to the one on screen, or to the last queued one, is dropped.
        if (isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text) ? 1 : 0)) {
            action = constants[10];
        } else if (isPositive(queue.size()) && isNonZero(text.equals(((HistoryEntry) queue.lastElement()).text) ? 1 : 0)) {
            action = constants[10];
        } else if (isAtLeast(text.length(), constants[5])) {
            // messages sharing the same prefix are merged instead of queued
            if (isNotNull(current) && isNotNull(current.text) && isLess(state, constants[8]) && isAtLeast(current.text.length(), constants[5])) {
                // Texts are matched on their first constants[5] characters. A match with the
                // current message counts only while state is numerically below constants[8].
                String prefix = text.substring(constants[1], constants[5]);
                String currentPrefix = current.text.substring(constants[1], constants[5]);
                if (isNonZero(prefix.equals(currentPrefix) ? 1 : 0)) {
                    int i = constants[13];
                    // Finds the first differing index, starting no earlier than constants[13], and
                    // appends the new text from there after ", ". If the texts first differ at
                    // index 12 and constants[13] is at most 12, characters 12 onward are added.
                    while (isLess(i, msg.length()) && isLess(i, current.text.length()) && isEqual(msg.charAt(i), current.text.charAt(i))) {
                        i++;
                    }
                    String rest = msg.substring(i, msg.length());
                    current.text += ", " + rest;
                    // The width is measured again because the text grew, and the scroll-out test
                    // depends on it.
                    distance = current.font.stringWidth(current.text);
                    // A held message restarts its hold with a fresh frame count; one still sliding
                    // in keeps sliding.
                    if (isNonZero(state)) {
                        state = constants[9];
                    }
                    frameCounter = constants[1];
                    action = constants[10];
                    return;
                }
            }
            // Same merge, applied to the newest queued entry. No width is kept here because update
            // measures it when the entry is taken.
            if (isPositive(queue.size()) && isAtLeast(((HistoryEntry) queue.lastElement()).text.length(), constants[5])) {
                String prefix = text.substring(constants[1], constants[5]);
                String lastText = ((HistoryEntry) queue.lastElement()).text;
                String lastPrefix = lastText.substring(constants[1], constants[5]);
                if (isNonZero(prefix.equals(lastPrefix) ? 1 : 0)) {
                    int i = constants[13];
                    while (isLess(i, msg.length()) && isLess(i, lastText.length()) && isEqual(msg.charAt(i), lastText.charAt(i))) {
                        i++;
                    }
                    String rest = msg.substring(i, msg.length());
                    ((HistoryEntry) queue.lastElement()).text = lastText + ", " + rest;
                    action = constants[10];
                    return;
                }
            }
            action = constants[1];
        } else {
            action = constants[1];
        }
        // The drop paths set action to constants[10], and only a zero action queues a new entry.
        if (isZero(action)) {
            if (isEqual(Clock.screenWidth, constants[14])) {
                targetY = constants[10];
            }
            // When the queue is longer than constants[4], its oldest entry goes first, so adding
            // here never grows it past constants[4] + 1 entries.
            if (isGreater(queue.size(), constants[4])) {
                queue.removeElementAt(constants[1]);
            }
            queue.addElement(new HistoryEntry(text, type, duration));
        }
    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }


    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public static void render(ScaledGraphics gfx) {
        // The band sits at constants[0] from the top when Clock.disabled is set, otherwise at
        // constants[1].
        int renderY = Clock.disabled ? constants[0] : constants[1];
        int w = Clock.screenWidth;
        if (isNotNull(current)) {
            gfx.setClip(constants[1], constants[1], Clock.screenWidth, Clock.screenHeight);
            // Non-touch mode draws a highlight frame slightly larger than the band; touch mode
            // fills the band with colour constants[1].
            if (isZero(Clock.touchMode ? 1 : 0)) {
                FrameRenderer.drawHighlightFrame(constants[2], renderY - constants[3], w + constants[4], baseY + constants[5], gfx);
            } else {
                gfx.setColor(constants[1]);
                gfx.fillRect(constants[1], renderY, w, baseY);
            }
            // Clipping to the band cuts off any part of the text that lies outside it.
            gfx.setClip(constants[1], renderY, w, baseY + constants[6]);
            current.font.drawString(gfx, current.text, scrollY, renderY + constants[6], constants[1]);
        }
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0x73 ^ 0x63 ^ (0x6b ^ 0x77) & ~(0x3f ^ 0x23);
        constants[1] = ((0x4b ^ 0x67) & ~(7 ^ 0x2b) ^ (0xf3 ^ 0xb8)) & (0x35 ^ 0x71 ^ (0x37 ^ 0x38) ^ -" ".length());
        constants[2] = -(124 + 41 - 42 + 75 ^ 9 + 5 - -8 + 170);
        constants[3] = 0x1a ^ 0x2d ^ (0xb5 ^ 0x86);
        constants[4] = 0x64 ^ 0x6e;
        constants[5] = 0xb6 ^ 0xbe;
        constants[6] = 0x38 ^ 0x3d;
        constants[7] = 0x42 ^ 0x26 ^ (7 ^ 0x77);
        constants[8] = "   ".length();
        constants[9] = "  ".length();
        constants[10] = " ".length();
        constants[11] = 94 + 152 - 129 + 43;
        constants[12] = 0x2f ^ 0x29;
        constants[13] = 0xaa ^ 0xad;
        constants[14] = 58 + 9 - 30 + 91;
        constants[15] = 86 + 99 - 58 + 77 ^ 194 + 104 - 263 + 160;
    }

    public static void update() {
        // In touch mode the band height is forced to constants[7] every frame, and it is set back
        // to constants[1] once the queue runs empty.
        if (isNonZero(Clock.touchMode ? 1 : 0)) {
            baseY = constants[7];
        }
        if (isZero(state)) {
            int diff = targetY - scrollY;
            // Each frame covers a 1/constants[8] share of the remaining gap, so the slide-in slows
            // near targetY. Once the gap drops below constants[8], the text snaps to targetY +
            // constants[9] and the hold begins.
            scrollY += diff / constants[8];
            if (isLess(scrollY - targetY, constants[8])) {
                scrollY = targetY + constants[9];
                state = constants[9];
                frameCounter = constants[1];
            }
        } else if (isEqual(state, constants[9])) {
            frameCounter += constants[10];
            // The hold lasts current.lifetime frames, and current is non-null in this state.
            if (isGreater(frameCounter, current.lifetime)) {
                state = constants[8];
                frameCounter = constants[1];
            }
        } else if (isEqual(state, constants[8])) {
            // The step size depends on whether the text's right end has passed targetY +
            // Clock.screenWidth - constants[11].
            if (isLess(scrollY + distance, targetY + Clock.screenWidth - constants[11])) {
                scrollY -= constants[12];
            } else {
                scrollY -= constants[9];
            }
            // Once the right end passes targetY, the text has left the band. A pause follows until
            // frameCounter exceeds constants[4].
            if (isLess(scrollY + distance, targetY)) {
                state = constants[3];
                frameCounter = constants[1];
            }
        } else if (isEqual(state, constants[3])) {
            frameCounter += constants[10];
            if (isGreater(frameCounter, constants[4])) {
                state = constants[6];
                frameCounter = constants[1];
            }
        } else if (isEqual(state, constants[6])) {
            if (isPositive(queue.size())) {
                HistoryEntry next = (HistoryEntry) queue.firstElement();
                queue.removeElementAt(constants[1]);
                // A queued entry equal to the current text is discarded and state stays the same,
                // so the next frame tries the following entry.
                if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                current = next;
                distance = next.font.stringWidth(current.text);
                frameCounter = constants[1];
                state = constants[1];
                // Starting at the screen width places the new text just off the right edge.
                scrollY = Clock.screenWidth;
            } else {
                current = null;
                if (isNonZero(Clock.touchMode ? 1 : 0)) {
                    baseY = constants[1];
                }
            }
        }
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static void clears() {
    }

    static {
        Static.regClass(105);
        cinitclone();
    }
}
