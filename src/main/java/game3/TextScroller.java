/*
 * Shows one line of text at a time in a banner. enqueue adds messages to a bounded queue. update
 * advances a per-step state machine that slides each line in, holds it, scrolls it away, holds
 * again and takes the next one. render draws the current line. All state is static and shared by
 * these methods, so lines only move when update is called, and render draws only while an entry is
 * current. A message equal to the current line or the last queued one is dropped, and messages
 * sharing their first 8 characters are joined onto one of those lines.
 */
package game3;

public final class TextScroller {
    static {
        Static.regClass(105);
        cinitclone();
    }

    /**
     * Starts in state 5 with no current entry, so the first update takes the first queued message;
     * render uses scrollY as the banner's height.
     */
    public static void cinitclone() {
        initConsts();
        pending = new SyncVector();
        state = consts[6];
        targetY = consts[9];
        scrollY = consts[15];
    }

    /**
     * Fixed values read by index: consts[1] is 0, consts[10] is 1, consts[9] is 2 and consts[8] is
     * 3; these double as state numbers and as the skip flag.
     */
    private static int[] consts;
    // 0: slide in, 2: wait, 3: scroll, 4: wait, 5: take the next entry
    private static int state;
    /**
     * Used as the line's horizontal position despite its name: it starts at Config2.screenWidth
     * and is lowered toward and then past targetY.
     */
    private static int currentY;
    /**
     * Where sliding in stops, and the point the line's end must pass to finish scrolling; enqueue
     * sets it to 1 when the screen width equals consts[14].
     */
    private static int targetY;
    public static int scrollY;
    /**
     * Step counter for the two hold states; it is reset to 0 on every state change.
     */
    private static int charPos;
    /**
     * Width of current.text from current.font.textWidth, measured again each time current.text
     * changes.
     */
    private static int scrollStep;
    private static TextEntry2 current;
    /**
     * Messages waiting to be shown, oldest first.
     */
    private static SyncVector pending;

    /**
     * Sets skip to 1 when the message is dropped or merged and to 0 when it must be queued. Every
     * path calls a method on text, so a null text throws NullPointerException.
     */
    public static void enqueue(String text, int style, Fonts font) {
        int skip;
        merge: {
            // Only the current line and the last queued message are checked for exact repeats;
            // update separately discards a queued copy equal to the current line.
            if (isNotNull(current) && isNotNull(current.text) && isNonZero(text.equals(current.text) ? 1 : 0)) {
                skip = consts[10];
                "".length();
                if ("   ".length() < "  ".length()) {
                    return;
                }
            }
            else if (isPositive(pending.size()) && isNonZero(text.equals(((TextEntry2) pending.lastElement()).text) ? 1 : 0)) {
                skip = consts[10];
                "".length();
                if (" ".length() >= (0xE6 ^ 0xA5 ^ (0x62 ^ 0x19) & ~(0x66 ^ 0x52))) {
                    return;
                }
            }
            else if (isAtLeast(text.length(), consts[5])) {
                // messages sharing the first characters are merged into one line
                if (isNotNull(current) && isNotNull(current.text) && isLess(state, consts[8]) && isAtLeast(current.text.length(), consts[5])) {
                    // Reached only in state 0 or 2 (below 3) and when both texts have at least
                    // consts[5] (8) characters; if that fails or the prefixes differ, the last
                    // queued entry is tried instead.
                    final String prefix = text.substring(consts[1], consts[5]);
                    final String currentPrefix = current.text.substring(consts[1], consts[5]);
                    if (isNonZero(prefix.equals(currentPrefix) ? 1 : 0)) {
                        // The scan starts at index 7, inside the matched prefix, and stops at the
                        // first differing character: current "You got sword" and text "You got
                        // bow" stop at 8, which gives "You got sword, bow".
                        int pos = consts[13];
                        while (isLess(pos, text.length()) && isLess(pos, current.text.length()) && isEqual(text.charAt(pos), current.text.charAt(pos))) {
                            ++pos;
                            "".length();
                            if ("  ".length() > "  ".length()) {
                                return;
                            }
                        }
                        final String suffix = text.substring(pos, text.length());
                        // Going back to state 2 with charPos 0 restarts the wait, so the longer
                        // text gets its full pause; a line still sliding in keeps sliding.
                        current.text = current.text + ", " + suffix;
                        scrollStep = current.font.textWidth(current.text);
                        if (isNonZero(state)) {
                            state = consts[9];
                        }
                        charPos = consts[1];
                        // The merged message is not queued on its own.
                        skip = consts[10];
                        "".length();
                        if (-" ".length() >= "   ".length()) {
                            return;
                        }
                        break merge;
                    }
                }
                String lastText;
                // Same prefix merge against the last queued entry; its width is measured later,
                // when update makes it current.
                if (isPositive(pending.size())
                        && isAtLeast((lastText = ((TextEntry2) pending.lastElement()).text).length(), consts[5])
                        && isNonZero(text.substring(consts[1], consts[5]).equals(lastText.substring(consts[1], consts[5])) ? 1 : 0)) {
                    int pos = consts[13];
                    while (isLess(pos, text.length()) && isLess(pos, lastText.length()) && isEqual(text.charAt(pos), lastText.charAt(pos))) {
                        ++pos;
                        "".length();
                        if ("   ".length() != "   ".length()) {
                            return;
                        }
                    }
                    final String suffix = text.substring(pos, text.length());
                    ((TextEntry2) pending.lastElement()).text = lastText + ", " + suffix;
                    skip = consts[10];
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                }
                else {
                    skip = consts[1];
                }
            }
            else {
                skip = consts[1];
            }
        }
        if (isZero(skip)) {
            if (isEqual(Config2.screenWidth, consts[14])) {
                targetY = consts[10];
            }
            // Drops the oldest message once more than 10 are waiting, so at most 11 are ever
            // queued.
            if (isGreater(pending.size(), consts[4])) {
                pending.removeElementAt(consts[1]);
            }
            pending.addElement(new TextEntry2(text, font, style));
        }
    }

    /**
     * Draws nothing while no entry is current. The banner top is consts[0] while Config2.paused
     * and 0 otherwise, and its height is scrollY.
     */
    public static void render(final ScaledGraphics g) {
        int exitY;
        if (isNonZero(Config2.paused ? 1 : 0)) {
            exitY = consts[0];
        }
        else {
            exitY = consts[1];
        }
        final int top = exitY;
        final int width = Config2.screenWidth;
        if (isNotNull(current)) {
            // The clip is first widened to the whole screen so the background can be drawn
            // wherever the panel offsets put it.
            g.setClip(consts[1], consts[1], Config2.screenWidth, Config2.screenHeight);
            // Non-compact mode draws a panel through PanelDraw; compact mode fills the banner
            // rectangle with color 0.
            if (isZero(Config2.compact ? 1 : 0)) {
                PanelDraw.drawPanel(consts[2], top - consts[3], width + consts[4], scrollY + consts[5], g);
                "".length();
                if (-"   ".length() > "  ".length()) {
                    return;
                }
            }
            else {
                g.setColor(consts[1]);
                g.fillRect(consts[1], top, width, scrollY);
            }
            // The clip is narrowed to the banner's width and to scrollY + consts[6] rows from its
            // top, so the moving text is cut off outside that area.
            g.setClip(consts[1], top, width, scrollY + consts[6]);
            current.font.drawText(g, current.text, currentY, top + consts[6], consts[1]);
        }
    }

    /**
     * Advances one step per call. States 0 to 4 read current; it is never null there, because
     * those states are entered only after state 5 assigns it or after enqueue merges into a
     * non-null current.
     */
    public static void update() {
        if (isNonZero(Config2.compact ? 1 : 0)) {
            // Compact mode forces the banner height to consts[7] on every step; state 5 sets it to
            // 0 when the queue runs empty.
            scrollY = consts[7];
        }
        if (isZero(state)) {
            // Closes a third of the remaining gap per step, truncated toward zero. From 176 toward
            // targetY 2 it goes 176, 118, 80, 54, and so on, until it is within 3, then snaps to
            // targetY + 2.
            currentY += (targetY - currentY) / consts[8];
            if (isLess(currentY - targetY, consts[8])) {
                currentY = targetY + consts[9];
                state = consts[9];
                charPos = consts[1];
            }
        }
        else if (isEqual(state, consts[9])) {
            ++charPos;
            // Holds for current.style + 1 steps: charPos counts 1, 2, ... and the state changes
            // once it exceeds style.
            if (isGreater(charPos, current.style)) {
                state = consts[8];
                charPos = consts[1];
            }
        }
        else if (isEqual(state, consts[8])) {
            // Moves 2 per step while the line's end (currentY + scrollStep) is at or right of
            // targetY + screenWidth - consts[11], and consts[12] per step once it is left of that.
            if (isLess(currentY + scrollStep, targetY + Config2.screenWidth - consts[11])) {
                currentY -= consts[12];
            }
            else {
                currentY -= consts[9];
            }
            // The line is finished once its end has passed left of targetY.
            if (isLess(currentY + scrollStep, targetY)) {
                state = consts[3];
                charPos = consts[1];
            }
        }
        else if (isEqual(state, consts[3])) {
            ++charPos;
            // The second hold lasts consts[4] + 1, that is 11, steps.
            if (isGreater(charPos, consts[4])) {
                state = consts[6];
                charPos = consts[1];
            }
        }
        else if (isEqual(state, consts[6])) {
            if (isPositive(pending.size())) {
                final TextEntry2 next = (TextEntry2) pending.firstElement();
                pending.removeElementAt(consts[1]);
                // A queued copy of the current line is discarded and the state stays 5, so the
                // next update tries the following entry.
                if (isNotNull(current) && isNonZero(next.text.equals(current.text) ? 1 : 0)) {
                    return;
                }
                current = next;
                scrollStep = current.font.textWidth(current.text);
                charPos = consts[1];
                state = consts[1];
                // A new line starts at the screen width and slides in toward targetY during state
                // 0.
                currentY = Config2.screenWidth;
            }
            else {
                // With nothing queued, current is cleared, so render draws nothing until a new
                // message is enqueued and the next update takes it.
                current = null;
                if (isNonZero(Config2.compact ? 1 : 0)) {
                    scrollY = consts[1];
                }
            }
        }
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isGreater(int a, final int b) {
        return a > b;
    }


    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isPositive(final int a) {
        return a > 0;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    private static void initConsts() {
        (consts = new int[16])[0] = 0x73 ^ 0x63 ^ (0x6b ^ 0x77) & ~(0x3f ^ 0x23);
        consts[1] = ((0x4B ^ 0x67) & ~(0x7 ^ 0x2B) ^ (0xF3 ^ 0xB8)) & (0x35 ^ 0x71 ^ (0x37 ^ 0x38) ^ -" ".length());
        consts[2] = -(124 + 41 - 42 + 75 ^ 9 + 5 - -8 + 170);
        consts[3] = 0x1a ^ 0x2d ^ (0xb5 ^ 0x86);
        consts[4] = 0x64 ^ 0x6e;
        consts[5] = 0xb6 ^ 0xbe;
        consts[6] = 0x38 ^ 0x3d;
        consts[7] = 0x42 ^ 0x26 ^ (7 ^ 0x77);
        consts[8] = "   ".length();
        consts[9] = "  ".length();
        consts[10] = " ".length();
        consts[11] = 94 + 152 - 129 + 43;
        consts[12] = 0x2f ^ 0x29;
        consts[13] = 0xaa ^ 0xad;
        consts[14] = 58 + 9 - 30 + 91;
        consts[15] = 86 + 99 - 58 + 77 ^ 194 + 104 - 263 + 160;
    }

    public static void clears() {
    }
}
