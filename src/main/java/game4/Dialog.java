/*
 * Shows one message line at a time in a strip near the bottom of the screen. addLine and
 * addLineWithFont queue lines, and tryAppend first drops or merges near-duplicates. tick moves the
 * current line through a state machine, and draw paints it at scrollX. The states run 0 (slide in
 * from the right edge toward targetX), 2 (hold for the line's index ticks), 3 (scroll left until
 * the text's right end passes targetX), 4 (pause 10 ticks) and 5 (idle, take the next queued
 * line). draw can move targetX, and tick then slides toward the new value.
 */
package game4;

public final class Dialog {
    static {
        Static.regClass(115);
        cinitclone();
    }

    public static void cinitclone() {
        // initConstants has to run first, since the next three assignments read the table; the
        // dialog starts idle (state 5), with targetX 2 and a box height of 20.
        initConstants();
        queue = new SyncVector();
        state = constants[16];
        targetX = constants[8];
        boxWidth = constants[14];
    }
    public static void clears() {
        // Nothing much to do.
    }
    
    private static int scrollX;
    private static int targetX;
    private static SyncVector queue;
    private static int state;
    private static TextEntry2 current;
    private static int textWidth;

    private static int timer;
    private static int boxWidth;
    private static int[] constants;

    public static void tick() {

        // Slide in: each tick closes a third of the gap, rounded toward zero by integer division;
        // with scrollX 240 and targetX 2, the first tick moves by -79 to 161, the next by -53 to
        // 108.
        if ((state == 0)) {
            scrollX += ((targetX) - (scrollX)) / (constants[12]);

            // Once within 3 pixels, where the division could stop moving it, the line snaps to
            // targetX + 2 and the hold starts with a zero timer.
            if ((scrollX - targetX) < (constants[12])) {
                scrollX = targetX + (constants[8]);
                state = constants[8];
                timer = constants[9];
                return;
            }
        }else if (state == (constants[8])) {
            // Hold: the timer gains one per tick until it passes the line's index, which is 20 for
            // lines queued by addLine.
            timer += (constants[13]);

            if (timer > current.index) {
                state = constants[12];
                timer = constants[9];
            return;
            }
        } else if (state == constants[12]) {

            // Scroll left by 6 pixels a tick once the text's right end is more than 20 pixels
            // inside the right edge, otherwise by 2, so the line moves slowly while its tail is
            // still coming into view.
            if ((scrollX + textWidth) < ((targetX + GameClock.screenWidth)- constants[14])) {
                scrollX -= constants[15];
            } else {
                scrollX -= constants[8];
            }
            // When the whole line has passed left of targetX, it is gone and the pause begins.
            if ((scrollX + textWidth) < targetX) {
                state = constants[10];
                timer = constants[9];
              return;  
            }
        }else if (state == constants[10]) {
            // Pause of 10 ticks between lines.
            timer += (constants[13]);

            if (timer > constants[6]) {
                state = constants[16];
                timer = constants[9];
            return;
            }
        } else if (state == constants[16]) {

            // Idle: take the oldest queued line. A line equal to the current text is dropped and
            // current stays; any other line becomes current, is measured, and starts sliding in
            // from the right screen edge.
            if ((queue.size() > 0)) {
                TextEntry2 text = (TextEntry2) queue.firstElement();
                queue.removeElementAt(constants[9]);

                if (current != null) {
                    if (text.text.equals(current.text)) {
                        return;
                    }
                }

                current = text;
                textWidth = (current.font.stringWidth((current.text)));
                timer = (constants[9]);
                state = (constants[9]);
                scrollX = GameClock.screenWidth;
            return;
            }
                // With nothing queued the finished line is cleared, which stops draw from painting
                // anything.
                current = (null);
        }
    }

    /**
     * True only when idle with nothing queued; a line that is animating or waiting in the queue
     * counts as busy.
     */
    public static boolean isIdle() {

        if ((state == constants[16]) && (queue.size() == 0)) {
            return true;
        }

        return false;
    }

    /**
     * Default strip: full width at targetX, 23 pixels above the bottom. Panel layout sits 60 above
     * the bottom and is inset 130 pixels on each side on screens at least 450 wide; narrower
     * screens start at 80 and lose 170 from the width. In that layout targetX is reset to x + 2 so
     * tick's slide lands inside the panel.
     */
    public static void draw(ScaledGraphics g) {

        final int boxHeight = boxWidth;
        int x = targetX;
        int y = (GameClock.screenHeight) - (constants[0]);
        int width = GameClock.screenWidth;

        if ((GameClock.panelLayout)) {

            if ((GameClock.screenWidth) >= (constants[1])) {
                x = constants[2];
                width = (GameClock.screenWidth) - (constants[3]);
            } else {
                x = constants[4];
                width = ((GameClock.screenWidth) - (constants[5])) - (constants[6]);
            }

            y = (GameClock.screenHeight) - (constants[7]);
            targetX = x + (constants[8]);
        }

        // Painted only while a line is current and there is no active node or its EffectNode right
        // is null. The background is drawn under a full-screen clip, then the clip is narrowed to
        // the box so scrolling text is cut off at its edges.
        if ((current != null) && (!((GameClock.activeNode) != null) || ((((EffectNode) (GameClock.activeNode)).right) == null))) {
            g.setClip(constants[9], constants[9], GameClock.screenWidth, GameClock.screenHeight);

            if ((GameClock.panelLayout)) {

                BorderPainter.drawPanel(x, (y - (constants[10])), (width + (constants[6])),
                        boxWidth + (constants[11]), g);
            } else {
                g.setColor(0);
                g.fillRect((x - (constants[8])), y, (width + (constants[8])), boxHeight);
            }

            g.setClip(x, y, width, boxHeight);
            (current.font).drawString(g, (current.text), scrollX, ((y + (constants[12]))), 0);
        }
    }

    /**
     * Returns true when text needs no new queue entry: it repeats the current line or the last
     * queued line, or it shares its first 8 characters with one of them and is merged in. A text
     * shorter than 8 characters that repeats neither returns false.
     */
    private static boolean tryAppend(String text) {

        if ((current != null) && (current.text != null)) {

            if (text.equals(current.text)) {
                return true;
            }
        }

        if ((queue.size() > 0) && (text.equals(((TextEntry2) queue.lastElement()).text))) {
            return true;
        } else if (text.length() < constants[11]) {
            return false;
        } else if ((current != null) && (current.text != null) && (state < constants[12])
                && (current.text.length() >= constants[11]) && text.substring(0, constants[11]).equals(
                current.text.substring(0, constants[11]))) {
            // From index 7 the shared prefix is skipped up to the first difference or digit, and
            // only the rest is appended: current "Picked up 3 coins" and text "Picked up 5 arrows"
            // stop at index 10, the '5', giving "Picked up 3 coins, 5 arrows".
            int start = constants[18];

            while ((start < text.length())
                    && (start < (current.text).length())
                    && (((text.charAt(start)) < constants[19])
                            || ((text.charAt(start)) > ((char) constants[20])))

                    && (text.charAt(start) == current.text.charAt(start))) {
                start++;
            }

            String emit = (text.substring(start, text.length()));
            current.text += (", " + emit);
            // Re-measured so the scroll phase uses the longer text.
            textWidth = (current.font.stringWidth((current.text)));
            // Only a line that is sliding in or held (state 0 or 2) takes merges. Merging restarts
            // a hold with a zero timer; a line still sliding in keeps sliding.
            if (state != 0) {
                state = constants[8];
            }
            timer = constants[9];
            return true;

        } else if ((queue.size() > constants[9] + 0)
                && ((((TextEntry2) queue.lastElement()).text).length() >= (constants[11]))
                && text.substring(0, constants[11]).equals(
                ((TextEntry2) queue.lastElement()).text.substring(0, constants[11]))) {
            // Same merge into the newest queued entry; its width is measured later, when tick
            // takes it.
            int start = (constants[18]);
            final String last = ((TextEntry2) queue.lastElement()).text;

            while (start < text.length()
                    && start < (last.length())
                    && (((text.charAt(start)) < (constants[19]))
                            || ((text.charAt(start)) > ((char) constants[20])))
                    && ((text.charAt(start)) == (last.charAt(start)))) {
                start++;
            }

            String emit = ((text).substring(start, text.length()));
            ((TextEntry2) queue.lastElement()).text = last + ", " + emit;
            return true;
        }

        return false;
    }

    /**
     * Queues a line in the small font with a 20-tick hold unless tryAppend absorbed it. A queue
     * holding more than 10 entries loses its oldest first, so it never exceeds 11. A
     * 128-pixel-wide screen sets targetX to 1.
     */
    public static void addLine(String text) {

        if (!tryAppend(text)) {
            if ((GameClock.screenWidth) == (constants[17])) {
                targetX = constants[13];
            }

            if ((queue.size() > constants[6])) {
                queue.removeElementAt(constants[9]);
            }

            queue.addElement(new TextEntry2(text));
        }
    }

    /**
     * Same as addLine, but delay becomes the line's hold time in ticks and f its font.
     */
    public static void addLineWithFont(String text, int delay, Fonts f) {

        if (!tryAppend(text)) {
            if (GameClock.screenWidth == constants[17]) {
                targetX = constants[13];
            }

            if (queue.size() > constants[6]) {
                queue.removeElementAt(constants[9]);
            }

            queue.addElement(new TextEntry2(text, f, delay));
        }
    }

    /**
     * Fixed table of layout sizes, speeds, thresholds and state numbers read throughout the class.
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
        constants[19] = 48; // '0'
        constants[20] = 57; // '9'
    }

}
