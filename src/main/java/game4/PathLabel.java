/*
 * Turns touches in the lower-left part of the screen into a virtual joystick and also draws a
 * title label at the top centre. update anchors the stick at the first touch and tracks a knob
 * point held within a radius of 28 of the anchor. It turns the pointer's angle into held and
 * pressed flags in GameClock's key arrays at indices 1, 2, 3, 4 and 6, and clearFlags resets the
 * held ones. The label side is all static: setLabel and the show methods fill title, subtitle and
 * labelSize, reset clears them, and draw paints the panel and text.
 */
package game4;

public final class PathLabel {

    static {
        Static.regClass(71);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();   
    }
    public static void clears() {
        // Nothing much to do.
    }
    private static String subtitle = null;
    private static String title;
    public static int labelSize;
    private int anchorX;
    private int anchorY;
    private int savedY;
    private int savedX;
    private int touchX;
    private int touchY;
    private int stepX;
    private int moveY;
    private int radius = 28;
    private boolean hasAnchor;
    private int dx;
    private int dy;
    private int distance;
    private int distSquared;
    private int angle;
    static boolean active;
    public static boolean labelVisible;
    private static int[] constants;


    public final void update() {

        // Reset the stick when touch input is off or locked.
        if (!GameClock.touchEnabled || GameClock.touchLocked) {
            // Parks the anchor and knob at (50, screenHeight - 50) and forgets the anchor, so the
            // next accepted touch sets a new one.
            anchorX = stepX = 50;
            anchorY = moveY = GameClock.screenHeight - 50;
            hasAnchor = false;
            clearFlags();
            return;
        }

        touchX = GameClock.pressX;
        touchY = GameClock.pressY;

        // Only presses left of screenWidth/2 - 100 and in the lower half drive the stick; other
        // presses return early and leave the direction flags as they were.
        if (touchX > (GameClock.screenWidth >> 1) - 100) {
            return;
        }

        if (touchY < GameClock.screenHeight >> 1) {
            return;
        }

        // Initialize anchor at first touch
        if (!hasAnchor) {
            stepX = touchX;
            anchorX = touchX;
            anchorY = touchY;
            moveY = touchY;
        }

        hasAnchor = true;

        // Offsets use the current pointer, not the press point, so the stick follows dragging.
        dx = GameClock.pointerX - anchorX;
        dy = GameClock.pointerY - anchorY;
        distSquared = dx * dx + dy * dy;
        distance = Trig.isqrt(distSquared);

        // Ignore small movements inside the dead zone
        if (Math.abs(dx) <= 4 && Math.abs(dy) <= 4) {
            return;
        }

        angle = Trig.angleOf(dx, dy);

       // Knob: inside the 56-pixel square around the anchor it is the pointer itself; outside, it
       // is the point at radius 28 along the pointer's direction, e.g. anchor (60,200) and pointer
       // (160,200) give (88,200). If that point fails the square test, the last good position is
       // kept.
       if (GameClock.pointerIn(anchorX - radius, anchorY - radius, radius << 1, radius << 1)) {
            stepX = GameClock.pointerX;
            moveY = GameClock.pointerY;
        } else if (distance != 0) {
            moveY = anchorY + radius * dy / distance;
            stepX = anchorX + radius * dx / distance;
            if (Trig.containsPoint(anchorX - radius, anchorY - radius, radius << 1, radius << 1, stepX, moveY)) {
                savedX = stepX;
                savedY = moveY;
            } else {
               stepX = savedX;
               moveY = savedY; 
            }
        } else {
            stepX = savedX;
            moveY = savedY;
        }

        // Flags are cleared before the new direction is set, so one direction at most stays held;
        // a rejected path leaves none.
        clearFlags();

        if (!isPathClear()) {
            clearFlags();
            return;
        }

       // Angle bands: (340,360] or (0,90] set key 6, (290,340] key 3, (250,290] key 2, (200,250]
       // key 1 and (90,200] key 4; each also zeroes World.idleTicks. An angle of 0 matches no
       // band.
       if ((angle <= 360) && !(angle <= 340) || ((angle > 0) && (angle <= 90))) {
            World.idleTicks = 0;
                   GameClock.keyPressed[6] = true;
                   GameClock.keyHeld[6] = true;
        } else if ((angle > 290) && (angle <= 340)) {
            World.idleTicks = 0;
            GameClock.keyHeld[3] = true;
            GameClock.keyPressed[3] = true;
        } else if ((angle > 250) && (angle <= 290)) {
            World.idleTicks = 0;
            GameClock.keyHeld[2] = true;
            GameClock.keyPressed[2] = true;
        } else if ((angle > 200) && (angle <= 250)) {
            World.idleTicks = 0;
            GameClock.keyHeld[1] = true;
            GameClock.keyPressed[1] = true;
        } else if ((angle > 90) && (angle <= 200)) {
            World.idleTicks = 0;
            GameClock.keyHeld[4] = true;
            GameClock.keyPressed[4] = true;
        }
    }

    // Rejects diagonal steps between the recent pointer samples.
    private static boolean isPathClear() {
        int yPast = 3;
        int xPast = 2;

        // When the actor's state is 3 the check is skipped.
        if (Actor.getInstance().state == yPast) {
            return true;
        }

        // Compares history entries 2 to 1 and 1 to 0: a step moving more than 2 on x and also more
        // than 2 on y fails. Any exception while reading the history counts as clear.
        for (int i = xPast; i > 0; i--) {
            int stepY;
            try {
                int local = i - 1;
                if (Trig.abs(GameClock.pointerHistory[i].x - GameClock.pointerHistory[local].x) <= 2) continue;
                stepY = Trig.abs(GameClock.pointerHistory[i].y - GameClock.pointerHistory[local].y);
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
            if (stepY > 2) return false;
        }
        return true;
    }

    public PathLabel() {
        hasAnchor = false;
    }

    private static void initConstants() {
        constants = new int[26];
        constants[0] = 28;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 2;
        constants[4] = 1;
        constants[5] = 4;
        constants[6] = 6;
        constants[7] = 100;
        constants[8] = 360;
        constants[9] = 340;
        constants[10] = 90;
        constants[11] = 290;
        constants[12] = 250;
        constants[13] = 200;
        constants[14] = 50;
        constants[15] = 5000;
        constants[16] = 4990;
        constants[17] = 64;
        constants[18] = 10;
        constants[19] = 128;
        constants[20] = 40;
        constants[21] = 30;
        constants[22] = 5;
        constants[23] = 23;
        constants[24] = 18;
        constants[25] = 32;
    }

    /**
     * Clears only keyHeld for the five stick directions (1, 3, 2, 4, 6); keyPressed stays as
     * update set it.
     */
    private static void clearFlags() {
        GameClock.keyHeld[constants[4]] = false;
         GameClock.keyHeld[constants[2]] = false;
                GameClock.keyHeld[constants[3]] = false;
                       GameClock.keyHeld[constants[5]] = false;
                      GameClock.keyHeld[constants[6]] = false;
    }

    /**
     * LabelOverride.text, when set, replaces the title. Nothing is drawn while inactive, while the
     * HUD is hidden, or when labelVisible is set and labelSize exceeds 4990.
     */
    public static void draw(ScaledGraphics g) {

        String fullMessage = title;
        if (LabelOverride.text != null) {
            fullMessage = LabelOverride.text;
        }

        if (!active) {
            return;
        }

        if (!labelVisible) {
        } else if (labelSize > 4990) {
            return;
        }

        if (World.hudHidden) {
            return;
        }

        // Fixed 128 by 40 panel centred at the top.
        BorderPainter.drawPanel(GameClock.centerX - 64, 10, 128, 40, g);

        // With labelVisible, the marker goes 10 pixels left of where the centred title would begin
        // and the title shifts 5 right. Otherwise the title is centred at y 23 alone, or at 18
        // with the subtitle below it at 32.
        if (labelVisible) {
            GameClock.drawMarker(GameClock.centerX - Fonts.large.stringWidth(fullMessage) / 2 - 10, constants[21], g);
            Fonts.large.drawString(g, fullMessage, GameClock.centerX + constants[22], 23, constants[3]);
        } else if (subtitle == null) {
            Fonts.large.drawString(g, fullMessage, GameClock.centerX, 23, constants[3]);
        } else {
            Fonts.large.drawString(g, fullMessage, GameClock.centerX, constants[24], constants[3]);
            Fonts.small.drawString(g, subtitle, GameClock.centerX, constants[25], constants[3]);
        }
    }

    /**
     * Both show methods set no subtitle and a labelSize of 5000, and turn on labelVisible.
     */
    public static void showDefaultLabel() {
        setLabel(Labels.defaultLabel, null, 5000);
        labelVisible = true;
    }

    public static void showLabel(String text) {
        setLabel(text, null, 5000);
        labelVisible = true;
    }

    /**
     * Deactivates the label; the title becomes empty rather than null.
     */
    public static void reset() {
        title = "";
        subtitle = null;
        labelVisible = false;
        labelSize = 0;
        active = false;
    }

    private static boolean isNotNull(Object arg) {
        return arg != null;
    }

    /**
     * A null text leaves every label field unchanged; any other text activates the label and
     * stores width as labelSize.
     */
    public static void setLabel(String text, String subText, int width) {
            if (!isNotNull(text)) {
        } else {
            active = true;
            title = text;
            subtitle = subText;
            labelSize = width;
        }
    }

}
