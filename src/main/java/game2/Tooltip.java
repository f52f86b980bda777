/*
 * Holds a static banner message and an instance that turns mouse drags into direction flags.
 * setMessage, showText and clearMessage fill the banner, and draw paints it in a framed box at the
 * top center, with an optional subtitle and a Config2 title override. Each update reads the mouse
 * in the lower-left screen area as a drag from an anchor fixed on the first such call. It clears
 * the five direction cells in MainCanvas.cellFlags, then sets the one matching the drag angle.
 */
package game2;

public final class Tooltip {
    static boolean active;
    public static boolean visible;
    private static String title;
    private static String subtitle;
    public static int timer;

    static {
        Static.regClass(71);
    }

    public static void cinitclone() {
    }

    /**
     * Shows the default label with a 5000 timer and visible set, which selects the title-art
     * layout in draw.
     */
    public static void clearMessage() {
        setMessage(Labels.defaultText, null, 5000);
        visible = true;
    }

    public static void showText(String text) {
        setMessage(text, null, 5000);
        visible = true;
    }

    public static void reset() {
        title = "";
        subtitle = null;
        timer = 0;
        visible = false;
        active = false;
    }

    /**
     * A null title leaves every field unchanged; duration is stored as is and nothing here counts
     * it down.
     */
    public static void setMessage(String newTitle, String newSubtitle, int duration) {
        if (newTitle != null) {
            active = true;
            subtitle = newSubtitle;
            title = newTitle;
            timer = duration;
        }
    }

    private int dx;
    private int dy;
    private int distanceSquared;
    private int distance;
    private int anchorX;
    private int anchorY;
    private int lastX;
    private int lastY;
    private int targetX;
    private int targetY;
    private int pointerX;
    private int pointerY;
    private boolean started = false;

    private int radius = 28;
    private int angle;

    public void update() {
        // Outside a running, not-ready game the drag resets, flags clear and the anchor returns to
        // 50 pixels in from the bottom-left corner.
        if (!MainCanvas.running || MainCanvas.ready) {
            started = false;
            clearBlocked();
            anchorX = targetX = 50;
            anchorY = targetY = MainCanvas.height - 50;
            return;
        }

        pointerX = MainCanvas.cursorX;
        pointerY = MainCanvas.cursorY;
        // Only a pointer in the lower-left area steers: with width 480, x must be at most 140 and
        // y at least half the height. Otherwise the previous flags stay.
        if (pointerX > (MainCanvas.width >> 1) - 100 || pointerY < (MainCanvas.height >> 1)) {
            return;
        }

        if (!started) {
            anchorX = targetX = pointerX;
            anchorY = targetY = pointerY;
        }
        started = true;

        dx = MainCanvas.mouseX - anchorX;
        dy = MainCanvas.mouseY - anchorY;
        distanceSquared = dx * dx + dy * dy;
        distance = MathUtil.sqrt(distanceSquared);

        // Moves within 4 pixels on both axes are a dead zone and also keep the previous flags.
        if (Math.abs(dx) <= 4 && Math.abs(dy) <= 4) {
            return;
        }

        angle = MathUtil.atan(dx, dy);

        if (MainCanvas.intersects(anchorX - radius, anchorY - radius, radius << 1, radius << 1)) {
            targetX = MainCanvas.mouseX;
            targetY = MainCanvas.mouseY;
        }
        else {
            // Clamp the target onto the circle around the anchor
            if (distance != 0) {
                // Projects the mouse onto the circle of radius 28 around the anchor: dx 56, dy 0
                // gives a target 28 to the right. A result outside the square falls back to the
                // last accepted target.
                targetY = radius * dy / distance;
                targetX = radius * dx / distance;
                targetX += anchorX;
                targetY += anchorY;
                if (!MathUtil.inRect(anchorX - radius, anchorY - radius, radius << 1, radius << 1, targetX, targetY)) {
                    targetX = lastX;
                    targetY = lastY;
                }
                else {
                    lastX = targetX;
                    lastY = targetY;
                }
            }
            else {
                targetX = lastX;
                targetY = lastY;
            }
        }

        clearBlocked();

        // A jerky recent path cancels the move, leaving all flags cleared.
        if (!hasClearPath()) {
            clearBlocked();
            return;
        }

        // Map the angle (in degrees) to a direction cell
        if ((angle <= 360 && !(angle <= 340)) ||
                (angle > 0 && angle <= 90)) {
            // (340, 360] or (0, 90] picks cell 6; the branches below take (290, 340] for 3, (250,
            // 290] for 2, (200, 250] for 1 and (90, 200] for 4, so an angle of 0 sets none.
            World.jumpFlag = 0;
            MainCanvas.cellFlags[6] = true;
            MainCanvas.cellActive[6] = true;
            return;
        }

        if (angle > 290 && angle <= 340) {
            World.jumpFlag = 0;
            MainCanvas.cellFlags[3] = true;
            MainCanvas.cellActive[3] = true;
            return;
        }
        if (angle > 250 && angle <= 290) {
            World.jumpFlag = 0;
            MainCanvas.cellFlags[2] = true;
            MainCanvas.cellActive[2] = true;
            return;
        }
        if (angle > 200 && angle <= 250) {
            World.jumpFlag = 0;
            MainCanvas.cellFlags[1] = true;
            MainCanvas.cellActive[1] = true;
            return;
        }

        if (angle > 90 && angle <= 200) {
            World.jumpFlag = 0;
            MainCanvas.cellFlags[4] = true;
            MainCanvas.cellActive[4] = true;
        }

    }

    // False when one of the last recorded point steps moved more than 2 on both axes
    private boolean hasClearPath() {
        // The check is skipped while the unit's actionState is 3.
        if (Unit.getInstance().actionState != 3) {
            for (int i = 2; i > 0; i--) {
                try {
                    // Compares points 2 with 1, then 1 with 0; a step counts only when both x and
                    // y change by more than 2.
                    if (MathUtil.absValue(MainCanvas.points[i].x - MainCanvas.points[i - 1].x) > 2 &&
                            MathUtil.absValue(MainCanvas.points[i].y - MainCanvas.points[i - 1].y) > 2) {
                        return false;
                    }
                } catch (Exception e) {
                    // A failing lookup is treated as a clear path.
                    e.printStackTrace();
                    return true;
                }
            }

        }

        return true;
    }

    private static void clearBlocked() {
        // Clears exactly the five cells update can set; cellActive stays as it was.
        MainCanvas.cellFlags[1] = false;
        MainCanvas.cellFlags[2] = false;
        MainCanvas.cellFlags[3] = false;
        MainCanvas.cellFlags[4] = false;
        MainCanvas.cellFlags[6] = false;
    }

    public static void draw(ScaledGraphics g) {
        String actualTitle = title;
        if (Config2.titleOverride != null) {
            actualTitle = Config2.titleOverride;
        }
        // Nothing is drawn while inactive, during World.falling, or for a visible message whose
        // timer is above 4990.
        if (!active || timer > 4990 && visible || World.falling) {
            return;
        }
        ScreenPainter.drawWindowFrame(MainCanvas.centerX - 64, 10, 128, 40, g);
        if (visible) {
            MainCanvas.drawTitle(MainCanvas.centerX - (Fonts.titleFont.measure(actualTitle) / 2) - 10, 30, g);
            Fonts.titleFont.drawText(g, actualTitle, MainCanvas.centerX + 5, 23, 2);
        }
        else if (subtitle != null) {
            Fonts.titleFont.drawText(g, actualTitle, MainCanvas.centerX, 18, 2);
            Fonts.defaultFont.drawText(g, subtitle, MainCanvas.centerX, 32, 2);
        }
        else {
            Fonts.titleFont.drawText(g, actualTitle, MainCanvas.centerX, 23, 2);
        }
    }

    public static void clears() {
    }

}
