/*
 * Screen layer that draws a title bar and three soft-key widgets and turns command codes into key
 * flags. applyCommand sets the held and pressed flags in GameClock's key arrays for slots 2, 8, 5,
 * 12 or 13. update then checks slots 5, 12 and 13 to fire the right, left and center widgets, and
 * afterwards runs GameClock's timer and event processing. The flags are shared static state, so
 * applyCommand must come before the update that should react to it.
 */
package game4;

public abstract class EffectNode {
    Widget left;
    Widget center;
    Widget right;

    public void render(ScaledGraphics graphics) {
        // Subtracting the current origin moves it back to 0,0, so the bars are drawn in screen
        // coordinates whatever translation came before.
        graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
        graphics.setClip(EffectNode.intConstants[0], EffectNode.intConstants[0], GameClock.screenWidth, GameClock.screenHeight);
        BorderPainter.drawTitleBar(graphics);
        // Draws on the full-screen clip set just above.
        BorderPainter.drawSoftKeys(graphics, left, right, center);
    }

    /**
     * Pairs of codes share one key slot: -38/-1 give slot 2, -39/-2 slot 8, 10/-5 slot 5, -6/-21
     * slot 12, -22/-7 slot 13. Both flags are set to true, and other codes change nothing.
     */
    public void applyCommand(int command) {
        switch (command) {
            case -38:
            case -1:
                GameClock.keyHeld[EffectNode.intConstants[3]] = (EffectNode.intConstants[2] != 0);
                GameClock.keyPressed[EffectNode.intConstants[3]] = (EffectNode.intConstants[2] != 0);
                break;
            case -39:
            case -2:
                GameClock.keyHeld[EffectNode.intConstants[1]] = (EffectNode.intConstants[2] != 0);
                GameClock.keyPressed[EffectNode.intConstants[1]] = (EffectNode.intConstants[2] != 0);
                break;
            case 10:
            case -5:
                GameClock.keyHeld[EffectNode.intConstants[6]] = (EffectNode.intConstants[2] != 0);
                GameClock.keyPressed[EffectNode.intConstants[6]] = (EffectNode.intConstants[2] != 0);
                break;
            case -6:
            case -21:
                GameClock.keyHeld[EffectNode.intConstants[5]] = (EffectNode.intConstants[2] != 0);
                GameClock.keyPressed[EffectNode.intConstants[5]] = (EffectNode.intConstants[2] != 0);
                break;
            case -22:
            case -7:
                GameClock.keyHeld[EffectNode.intConstants[4]] = (EffectNode.intConstants[2] != 0);
                GameClock.keyPressed[EffectNode.intConstants[4]] = (EffectNode.intConstants[2] != 0);
                break;
        }
    }

    public void update() {
        // Right fires when slot 5 is pressed or when GameScreen2.canPlace accepts the widget. Its
        // pressed flag is cleared first, so one press dispatches once.
        if (isNotNull(this.right) && (!isZero(GameClock.keyPressed[EffectNode.intConstants[6]] ? 1 : 0) || isNonZero(GameScreen2.canPlace(this.right) ? 1 : 0))) {
            GameClock.keyPressed[EffectNode.intConstants[6]] = (EffectNode.intConstants[0] != 0);
            GameClock.needsRedraw = (EffectNode.intConstants[0] != 0);
            // direction is set to -1 both before and after dispatch, so the widget's action cannot
            // leave another value behind.
            GameScreen2.direction = EffectNode.intConstants[7];
            GameClock.inputLocked = (EffectNode.intConstants[0] != 0);
            if (isNotNull(this.right)) {
                this.right.dispatch();
            }
            GameScreen2.direction = EffectNode.intConstants[7];
        }
        // Left is checked against slot 12, after right; one call can fire more than one widget.
        if (isNotNull(this.left) && (!isZero(GameClock.keyPressed[EffectNode.intConstants[5]] ? 1 : 0) || isNonZero(GameScreen2.canPlace(this.left) ? 1 : 0))) {
            GameClock.keyPressed[EffectNode.intConstants[5]] = (EffectNode.intConstants[0] != 0);
            GameClock.needsRedraw = (EffectNode.intConstants[0] != 0);
            GameScreen2.direction = EffectNode.intConstants[7];
            GameClock.inputLocked = (EffectNode.intConstants[0] != 0);
            if (isNotNull(this.left)) {
                this.left.dispatch();
            }
            GameScreen2.direction = EffectNode.intConstants[7];
        }
        // Center is checked against slot 13 and runs last.
        if (isNotNull(this.center) && (!isZero(GameClock.keyPressed[EffectNode.intConstants[4]] ? 1 : 0) || isNonZero(GameScreen2.canPlace(this.center) ? 1 : 0))) {
            GameClock.keyPressed[EffectNode.intConstants[4]] = (EffectNode.intConstants[0] != 0);
            GameClock.needsRedraw = (EffectNode.intConstants[0] != 0);
            GameClock.inputLocked = (EffectNode.intConstants[0] != 0);
            GameScreen2.direction = EffectNode.intConstants[7];
            if (isNotNull(this.center)) {
                this.center.dispatch();
            }
            GameScreen2.direction = EffectNode.intConstants[7];
        }
        // Timers and events run on every update, whether or not any widget fired.
        GameClock.processTimers();
        GameClock.processEvents();
    }

    private static boolean isNonZero(final int condition) {
        return condition != 0;
    }

    private static boolean isZero(final int condition) {
        return condition == 0;
    }

    private static boolean isNotNull(final Object condition) {
        return condition != null;
    }

    static {
        Static.regClass(54);
        EffectNode.cinitclone();
    }

    private static int[] intConstants;

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        (EffectNode.intConstants = new int[8])[0] = 0;
        EffectNode.intConstants[1] = 8;
        EffectNode.intConstants[2] = " ".length();
        EffectNode.intConstants[3] = "  ".length();
        EffectNode.intConstants[4] = 13;
        EffectNode.intConstants[5] = 12;
        EffectNode.intConstants[6] = 5;
        EffectNode.intConstants[7] = -" ".length();
    }

    public static void clears() {
    }
}
