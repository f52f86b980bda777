/*
 * Runs a screen with left, top and bottom buttons that fire from keys or from hit tests on three
 * equal areas sharing one row. activate makes an instance the current screen. refreshTargets
 * consumes key or hit input and dispatches either this screen's button or, while the chat panel is
 * enabled, the panel's toggle or send button. render draws whichever button set is live. Layout
 * values are set at class load and changed by updateViewport, and isTargetable leaves the last hit
 * area in moveDirection.
 */
package game5;

import javax.microedition.lcdui.Canvas;

public class InputHandler {
    private static int[] constants;
    public static int originX;
    /**
     * Width of each hit area: 70 times ScaledGraphics.scale, e.g. 140 at scale 2.
     */
    public static int tileWidth;
    /**
     * Row height: 22 at load, then 26 or 24 after updateViewport; hit areas are this plus 10 tall.
     */
    public static int tileHeight;
    // Index of the hit button area: -1 none, 0 left, 1 centre, 2 right.
    public static int moveDirection;
    public Widget topButton;
    public Widget bottomButton;
    public Widget leftButton;

    /**
     * Hides and resets Clock and pauses the replaced screen, then takes over as current screen.
     * Full-screen mode goes on because constants[0] is 1.
     */
    public void activate() {
        Clock.hide();
        Clock.reset();
        if (Clock.currentScreen != null) {
            Clock.currentScreen.onPause();
        }
        Clock.currentScreen = this;
        ((Canvas)GameCanvas.instance).setFullScreenMode(constants[0] != 0);
    }

    /**
     * Handles Clock.keys 5, 12 and 13 for the top, left and bottom actions. An action fires when
     * its key is down or isTargetable accepts the current screen's matching button. It then clears
     * the key, sets moveDirection to -1 and clears Clock.pressed, so one press dispatches once.
     * Clock.currentScreen is cast to InputHandler, so it must be one.
     */
    public void refreshTargets() {
        if (!InputHandler.isZero(Clock.keys[constants[3]] ? 1 : 0) || InputHandler.isNonZero(InputHandler.isTargetable(((InputHandler)Clock.currentScreen).topButton) ? 1 : 0)) {
            Clock.keys[constants[3]] = constants[4] != 0;
            moveDirection = constants[5];
            Clock.pressed = constants[4] != 0;
            if (this.topButton != null) {
                this.topButton.dispatch();
            }
        }
        if (!InputHandler.isZero(Clock.keys[constants[6]] ? 1 : 0) || InputHandler.isNonZero(InputHandler.isTargetable(((InputHandler)Clock.currentScreen).leftButton) ? 1 : 0)) {
            Clock.keys[constants[6]] = constants[4] != 0;
            moveDirection = constants[5];
            Clock.pressed = constants[4] != 0;
            // With constants[0] = 1 and constants[4] = 0 this condition reduces to the chat
            // panel's enabled flag, so an enabled panel takes the left action for its toggle
            // button.
            if (ChatPanel.getInstance().enabled ? constants[0] != 0 : constants[4] != 0 ? ChatPanel.getInstance().enabled : constants[4] != 0) {
                if (ChatPanel.getInstance().toggleButton != null) {
                    ChatPanel.getInstance().toggleButton.dispatch();
                    "".length();
                    if (-" ".length() >= " ".length()) {
                        return;
                    }
                }
            } else if (this.leftButton != null) {
                this.leftButton.dispatch();
            }
        }
        if (!InputHandler.isZero(Clock.keys[constants[7]] ? 1 : 0) || InputHandler.isNonZero(InputHandler.isTargetable(((InputHandler)Clock.currentScreen).bottomButton) ? 1 : 0)) {
            Clock.keys[constants[7]] = constants[4] != 0;
            moveDirection = constants[5];
            Clock.pressed = constants[4] != 0;
            // Same reduction as the left action: an enabled chat panel gets the send button
            // instead of bottomButton.
            if (ChatPanel.getInstance().enabled ? constants[0] != 0 : constants[4] != 0 ? ChatPanel.getInstance().enabled : constants[4] != 0) {
                if (ChatPanel.getInstance().sendButton != null) {
                    ChatPanel.getInstance().sendButton.dispatch();
                }
            } else if (this.bottomButton != null) {
                this.bottomButton.dispatch();
            }
        }
    }

    /**
     * Undoes the translation and clips from 0,0 to Clock.mouseX by Clock.mouseY + 1. After the
     * separator, it draws one button set, checked in order. First, a current TextScroller's effect
     * alone in the second slot. Next, the chat panel's buttons. Last, this screen's buttons, but
     * only when there is no active effect and Clock.world.visible is false.
     */
    public void render(ScaledGraphics g) {
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(constants[4], constants[4], Clock.mouseX, Clock.mouseY + constants[0]);
        FrameRenderer.drawSeparator(g);
        if (TextScroller.current != null) {
            FrameRenderer.drawItemSlots(g, null, TextScroller.current.effect, null);
            return;
        }
        if (ChatPanel.getInstance().enabled ? constants[0] != 0 : constants[4] != 0 ? ChatPanel.getInstance().enabled : constants[4] != 0) {
            FrameRenderer.drawItemSlots(g, ChatPanel.getInstance().toggleButton, ChatPanel.getInstance().overlay, ChatPanel.getInstance().sendButton);
            return;
        }
        if (Clock.activeEffect == null && InputHandler.isZero(Clock.world.visible ? 1 : 0)) {
            FrameRenderer.drawItemSlots(g, this.leftButton, this.topButton, this.bottomButton);
        }
    }

    /**
     * A null target is false, and a target with nonzero x and y decides by checkCollision.
     * Otherwise, Clock.isBlocked tests areas at y = Clock.mouseY - tileHeight - 5, each tileWidth
     * wide and tileHeight + 10 tall. x = 0 sets moveDirection 0, x = (Clock.mouseX - tileWidth) >>
     * 1 sets 1, and x = Clock.mouseX - tileWidth sets 2. moveDirection is set on any hit, even
     * when the target does not match. A true result also needs Clock.canMove and Clock.pressed.
     */
    public static boolean isTargetable(Widget target) {
        if (target == null) {
            return constants[4] != 0;
        }
        if (InputHandler.isNonZero(target.x) && InputHandler.isNonZero(target.y)) {
            return target.checkCollision();
        }
        // Here the effect's parts replace the buttons: partB uses the centre area, partA the left,
        // partC the right. The right area also accepts the chat panel's send button. An area is
        // tested only when its part is non-null, and a later hit overwrites moveDirection.
        if (Clock.activeEffect != null) {
            // Example: Clock.mouseX 240 with tileWidth 70 puts the centre area at x = 170 >> 1 =
            // 85.
            if (((Effect)Clock.activeEffect).partB != null && InputHandler.isNonZero(Clock.isBlocked(Clock.mouseX - tileWidth >> constants[0], Clock.mouseY - tileHeight - constants[3], tileWidth, tileHeight + constants[8]) ? 1 : 0)) {
                moveDirection = constants[0];
                if (InputHandler.isSame(target, ((Effect)Clock.activeEffect).partB) && InputHandler.isNonZero(Clock.canMove ? 1 : 0) && InputHandler.isNonZero(Clock.pressed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (((Effect)Clock.activeEffect).partA != null && InputHandler.isNonZero(Clock.isBlocked(constants[4], Clock.mouseY - tileHeight - constants[3], tileWidth, tileHeight + constants[8]) ? 1 : 0)) {
                moveDirection = constants[4];
                if (InputHandler.isSame(target, ((Effect)Clock.activeEffect).partA) && InputHandler.isNonZero(Clock.canMove ? 1 : 0) && InputHandler.isNonZero(Clock.pressed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (((Effect)Clock.activeEffect).partC != null && InputHandler.isNonZero(Clock.isBlocked(Clock.mouseX - tileWidth, Clock.mouseY - tileHeight - constants[3], tileWidth, tileHeight + constants[8]) ? 1 : 0)) {
                moveDirection = constants[9];
                if ((!InputHandler.isNotSame(target, ((Effect)Clock.activeEffect).partC) || InputHandler.isSame(target, ChatPanel.getInstance().sendButton)) && InputHandler.isNonZero(Clock.canMove ? 1 : 0) && InputHandler.isNonZero(Clock.pressed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
        } else {
            if (InputHandler.isSame(target, ((InputHandler)Clock.currentScreen).leftButton) && InputHandler.isNonZero(Clock.isBlocked(constants[4], Clock.mouseY - tileHeight - constants[3], tileWidth, tileHeight + constants[8]) ? 1 : 0)) {
                moveDirection = constants[4];
                if (InputHandler.isNonZero(Clock.canMove ? 1 : 0) && InputHandler.isNonZero(Clock.pressed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if (InputHandler.isSame(target, ((InputHandler)Clock.currentScreen).bottomButton) && InputHandler.isNonZero(Clock.isBlocked(Clock.mouseX - tileWidth, Clock.mouseY - tileHeight - constants[3], tileWidth, tileHeight + constants[8]) ? 1 : 0)) {
                moveDirection = constants[9];
                if (InputHandler.isNonZero(Clock.canMove ? 1 : 0) && InputHandler.isNonZero(Clock.pressed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
            if ((!InputHandler.isNotSame(target, ((InputHandler)Clock.currentScreen).topButton) || TextScroller.current != null) && InputHandler.isNonZero(Clock.isBlocked(Clock.mouseX - tileWidth >> constants[0], Clock.mouseY - tileHeight - constants[3], tileWidth, tileHeight + constants[8]) ? 1 : 0)) {
                moveDirection = constants[0];
                if (InputHandler.isNonZero(Clock.canMove ? 1 : 0) && InputHandler.isNonZero(Clock.pressed ? 1 : 0)) {
                    return constants[0] != 0;
                }
            }
        }
        return constants[4] != 0;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public void onResize(int n) {
    }

    /**
     * Needs Fonts.defaultFont and ScaledGraphics.scale ready when this class loads; a font height
     * of 16 gives originX 24.
     */
    public static void cinitclone() {
        InputHandler.initConstants();
        originX = Fonts.defaultFont.getHeight() + constants[10];
        tileWidth = constants[11] * ScaledGraphics.scale;
        tileHeight = constants[12];
        moveDirection = constants[5];
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotSame(Object object, Object object2) {
        return object != object2;
    }

    /**
     * Replaces the load-time height of 22 and so moves and resizes every area isTargetable tests.
     */
    public static void updateViewport() {
        if (InputHandler.isNonZero(Clock.compact ? 1 : 0)) {
            tileHeight = constants[1];
            return;
        }
        tileHeight = constants[2];
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    public static void clears() {
    }

    /**
     * constants[4] is 47 & 0 = 0, constants[5] is -1 and constants[9] is 2. Indices 0 and 4 serve
     * as true and false in boolean tests.
     */
    private static void initConstants() {
        InputHandler.constants = new int[13];
        InputHandler.constants[0] = 1;
        InputHandler.constants[1] = 26;
        InputHandler.constants[2] = 24;
        InputHandler.constants[3] = 5;
        InputHandler.constants[4] = 47 & 0;
        InputHandler.constants[5] = - InputHandler.constants[0];
        InputHandler.constants[6] = 12;
        InputHandler.constants[7] = 13;
        InputHandler.constants[8] = 10;
        InputHandler.constants[9] = 1 + InputHandler.constants[0];
        InputHandler.constants[10] = 8;
        InputHandler.constants[11] = 70;
        InputHandler.constants[12] = 22;
    }

    static {
        Static.regClass(50);
        InputHandler.cinitclone();
    }
}
