/*
 * Draws the three soft keys on the bottom strip of a screen and turns key presses or taps there
 * into dispatch calls on the matching sprites. activate makes this object Game.currentScreen,
 * after letting the old screen run onExit. updateCursor and render then read the screen's
 * selectedTile, topNeighbor and bottomNeighbor. isReachable hit-tests the pointer against left,
 * centre and right boxes sized from the shared cellWidth and statusRow, which cinitclone and
 * updateStatusRow set. pendingDirection records which box the pointer last lay over.
 */
package game;

import javax.microedition.lcdui.Canvas;

public class GameScreen {
    private static boolean isNotNull(Object obj) { return obj != null; }
    private static boolean isNonZero(int val) { return val != 0; }
    private static boolean isNull(Object obj) { return obj == null; }
    private static boolean isZero(int val) { return val == 0; }
    private static boolean isDifferent(Object a, Object b) { return a != b; }
    private static boolean isSame(Object a, Object b) { return a == b; }

	// Table of numeric constants used throughout the class
	private static int[] constants;
	static {constants = new int[13];
	constants[0] = " ".length();
	constants[1] = 0x69 ^ 0x73;
	constants[2] = 0x82 ^ 0x9A;
	constants[3] = 0x13 ^ 0x7 ^ 0xAE ^ 0xBF;
	constants[4] = (0xAA ^ 0x87 ^ 0x2A ^ 0x3F) & ~(0xB1 ^ 0x89);
	constants[5] = -" ".length();
	constants[6] = 0x77 ^ 0x7B;
	constants[7] = 0x74 ^ 0x79;
	constants[8] = 0xD ^ 0x4C ^ 0xE2 ^ 0xA9;
	constants[9] = "  ".length();
	constants[10] = 0x68 ^ 0x60;
	constants[11] = 0x2B ^ 0x6D;
	constants[12] = 0x6C ^ 0x7A;
	Static.regClass(50);
	// Runs last because cinitclone reads entries 5, 10, 11 and 12 of the table, which must already
	// be filled by then.
	cinitclone();}

    /**
     * Shared by every screen: cellWidth grows with ScaledGraphics.scale and statusRow follows the
     * font size, so the hit boxes track both.
     */
    public static int baseX, cellWidth, statusRow;
    /**
     * Set by isReachable to the box under the pointer (1 for centre, 2 for right, constants[4] for
     * left) and put back to -1 whenever a press is consumed.
     */
    public static int pendingDirection;
    public Sprite topNeighbor, bottomNeighbor, selectedTile;

    public GameScreen() {}

    /**
     * Keys and pointer are cleared so input from the old screen does not carry over, and the old
     * screen's onExit runs while it is still current.
     */
    public void activate() { Game.resetKeys(); Game.resetPointer(); if (isNotNull(Game.currentScreen)) Game.currentScreen.onExit(); Game.currentScreen = this; ((Canvas) GameCanvas.instance).setFullScreenMode(constants[0] != 0); }
    public void onExit() {}
    public void handleKey(int k) {}

    /**
     * Each block fires when its key flag is set or isReachable reports a tap on its slot. It
     * clears the key, pendingDirection and tapPending so one press dispatches once, then
     * dispatches the sprite.
     */
    public void updateCursor() {
        // The tap test uses the current screen's topNeighbor, but the dispatch goes to this
        // object's own field; the two are the same only while this screen is current.
        if (isZero(Game.keys[constants[3]] ? 1 : 0) && !isNonZero(isReachable(((GameScreen)Game.currentScreen).topNeighbor) ? 1 : 0)) {
        } else {
            Game.keys[constants[3]] = constants[4] != 0;
            pendingDirection = constants[5];
            Game.tapPending = constants[4] != 0;
            if (isNotNull(topNeighbor)) {
                topNeighbor.dispatch();
            }
        }

        if (isZero(Game.keys[constants[6]] ? 1 : 0) && !isNonZero(isReachable(Game.currentScreen.selectedTile) ? 1 : 0)) {
        } else {
            Game.keys[constants[6]] = constants[4] != 0;
            pendingDirection = constants[5];
            Game.tapPending = constants[4] != 0;
            // While the input panel is active, its send button replaces the selected tile in the
            // left slot.
            if (isNonZero(InputPanel.getInstance().active ? 1 : 0)) {
                if (isNotNull(InputPanel.getInstance().sendButton)) { InputPanel.getInstance().sendButton.dispatch(); }
            } else if (isNotNull(selectedTile)) {
                selectedTile.dispatch();
            }
        }

        if (isZero(Game.keys[constants[7]] ? 1 : 0) && !isNonZero(isReachable(((GameScreen)Game.currentScreen).bottomNeighbor) ? 1 : 0)) {
        } else {
            Game.keys[constants[7]] = constants[4] != 0;
            pendingDirection = constants[5];
            Game.tapPending = constants[4] != 0;
            // Same substitution on the right: the panel's input field replaces bottomNeighbor.
            if (isNonZero(InputPanel.getInstance().active ? 1 : 0)) {
                if (isNotNull(InputPanel.getInstance().inputField)) { InputPanel.getInstance().inputField.dispatch(); return; }
            } else if (isNotNull(bottomNeighbor)) {
                bottomNeighbor.dispatch();
            }
        }
    }

    /**
     * Picks the strip height for the current Game.largeFont; isReachable reads statusRow, so taps
     * are tested against the new height only after this runs.
     */
    public static void updateStatusRow() {
        if (isNonZero(Game.largeFont ? 1 : 0)) statusRow = constants[1];
        else statusRow = constants[2];
    }

    public void render(ScaledGraphics g) {
        // Removes any translation left by earlier drawing so the bars use screen coordinates; the
        // clip is one row taller than the screen.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(constants[4], constants[4], Game.screenWidth, Game.screenHeight + constants[0]);
        ThemeRenderer.drawTopBar(g);
        // A message shows only its renderer in the middle slot. An active input panel shows its
        // own three keys. The screen's keys appear only with no popup and no open menu; in other
        // cases no soft keys are drawn.
        if (isNotNull(Message2.current)) {
            ThemeRenderer.drawSoftKeys(g, null, Message2.current.renderer, null);
        } else if (isNonZero(InputPanel.getInstance().active ? 1 : 0)) {
            ThemeRenderer.drawSoftKeys(g, InputPanel.getInstance().sendButton, InputPanel.getInstance().tooltip, InputPanel.getInstance().inputField);
        } else if (isNull(Game.popup) && isZero(Game.menu.open ? 1 : 0)) {
            ThemeRenderer.drawSoftKeys(g, selectedTile, topNeighbor, bottomNeighbor);
        }
    }

    public void tick() {}

    // True when the soft-key area belonging to the given sprite has been tapped
    public static boolean isReachable(Sprite s) {
        // A null sprite yields the constants[4] flag without touching pendingDirection.
        if (isNull(s)) return constants[4] != 0;
        
        // A sprite whose posX and posY are both nonzero is decided by its own isBlocked instead of
        // the strip hit test.
        if (isNonZero(s.posX) && isNonZero(s.posY)) return s.isBlocked();

        // With a popup open, its middle, head and tail sprites own the centre, left and right
        // boxes instead of the screen's sprites.
        if (isNotNull(Game.popup)) {

            // The centre box starts at (screenWidth - cellWidth) >> 1, e.g. 90 for a 240-wide
            // screen with cellWidth 60. Every box starts constants[3] pixels above the strip and
            // is statusRow + constants[8] tall.
            if (isNotNull(Game.popup.middle) && isNonZero(Game.isPointerIn(Game.screenWidth - cellWidth >> constants[0], Game.screenHeight - statusRow - constants[3], cellWidth, statusRow + constants[8]) ? 1 : 0)) {
                // pendingDirection is set as soon as the pointer is over the box, even for another
                // sprite or before release; true comes only on release with tapPending set.
                pendingDirection = constants[0];
                if (isSame(s, Game.popup.middle) && isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.tapPending ? 1 : 0)) return constants[0] != 0;
            }

            if (isNotNull(((Actor2)Game.popup).head) && isNonZero(Game.isPointerIn(constants[4], Game.screenHeight - statusRow - constants[3], cellWidth, statusRow + constants[8]) ? 1 : 0)) {
                pendingDirection = constants[4];
                if (isSame(s, ((Actor2)Game.popup).head) && isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.tapPending ? 1 : 0)) return constants[0] != 0;
            }

            if (isNotNull(((Actor2)Game.popup).tail) && isNonZero(Game.isPointerIn(Game.screenWidth - cellWidth, Game.screenHeight - statusRow - constants[3], cellWidth, statusRow + constants[8]) ? 1 : 0)) {
                pendingDirection = constants[9];
                // The right box also answers for the input panel's input field, not only for the
                // popup's tail.
                if ((!isDifferent(s, ((Actor2)Game.popup).tail) || isSame(s, InputPanel.getInstance().inputField)) && isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.tapPending ? 1 : 0)) return constants[0] != 0;
            }

        } else {

            // Without a popup, the left box belongs to the current screen's selectedTile.
            if (isSame(s, Game.currentScreen.selectedTile) && isNonZero(Game.isPointerIn(constants[4], Game.screenHeight - statusRow - constants[3], cellWidth, statusRow + constants[8]) ? 1 : 0)) {
                pendingDirection = constants[4];
                if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.tapPending ? 1 : 0)) return constants[0] != 0;
            }

            if (isSame(s, ((GameScreen)Game.currentScreen).bottomNeighbor) && isNonZero(Game.isPointerIn(Game.screenWidth - cellWidth, Game.screenHeight - statusRow - constants[3], cellWidth, statusRow + constants[8]) ? 1 : 0)) {
                pendingDirection = constants[9];
                if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.tapPending ? 1 : 0)) return constants[0] != 0;
            }

            // The centre box matches topNeighbor, or any sprite while a message is shown.
            if ((!isDifferent(s, ((GameScreen)Game.currentScreen).topNeighbor) || isNotNull(Message2.current)) && isNonZero(Game.isPointerIn(Game.screenWidth - cellWidth >> constants[0], Game.screenHeight - statusRow - constants[3], cellWidth, statusRow + constants[8]) ? 1 : 0)) {
                pendingDirection = constants[0];
                if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(Game.tapPending ? 1 : 0)) return constants[0] != 0;
            }
        }
        return constants[4] != 0;
    }

    /**
     * Seeds the shared layout: baseX from the main font height and cellWidth scaled by
     * ScaledGraphics.scale. statusRow keeps its default until updateStatusRow runs.
     */
    public static void cinitclone() {
        baseX = Fonts.main.height() + constants[10];
        cellWidth = constants[11] * ScaledGraphics.scale;
        statusRow = constants[12];
        pendingDirection = constants[5];
    }

    public static void clears() {}
}
