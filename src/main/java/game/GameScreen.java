/*
 * Shows a language picker over the game background in a themed panel. activate sets the panel size
 * and position from Game.pointerX and Game.pointerY, resets shared timers and mode, and builds two
 * soft-key sprites. updateCursor moves the highlight by key or touch, and render draws one row per
 * entry of Text.helpLines. handleCommand with code 1000 turns the highlighted row into
 * Text.language, stores it and reloads the game. activate has to run before render or a touch,
 * because it sets the panel geometry they read.
 */
package game;

public final class GameScreen extends MenuPanel implements Drawable {
    /**
     * Panel size and top-left corner. activate sets all four; render and the touch test in
     * updateCursor read them, so they stay zero until activate runs.
     */
    private int width;
    private static int[] constants;
    private int offsetX;
    /**
     * Highlighted row: -1 means none, otherwise an index into Text.helpLines. handleCommand maps 0
     * to language 0 and every other value, -1 included, to language 1.
     */
    private int selected;
    private int offsetY;
    private int height;

    public GameScreen() {
        this.selected = GameScreen.constants[0];
    }

    static {
        Static.regClass(3);
        cinitclone();
    }

    /**
     * Acts only on code 1000, which updateCursor passes after a touch and activate gives the top
     * soft key; other codes do nothing.
     */
    public final void handleCommand(final int n, final Object o) {
        switch (n) {
            case 1000: {
                Game.pendingScreen = null;
                int language;
                if (isZero(this.selected)) {
                    language = GameScreen.constants[2];
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                }
                else {
                    language = GameScreen.constants[6];
                }
                Text.language = language;
                final int int1 = Text.language;
                // The language is stored under the indLanguage key before Text.load and
                // RecordStore2.save run, so the saved data holds the new choice. Game.reload and
                // updateMenus come last, so the menus are rebuilt after the reload.
                RecordStore2.setInt("indLanguage", int1);
                Text.load();
                RecordStore2.save();
                Game.reload();
                Game.menus.updateMenus();
                break;
            }
        }
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Prepares the screen each time it is shown: it sets the game mode and a random roll, pauses
     * Game2, lays out the panel, builds the soft keys and picks the first highlight.
     */
    public final void activate() {
        Game2.lastPointerY = Game.pointerY;
        // Mode 2 becomes mode 0. Any other mode becomes the value Collision.roll holds before the
        // new roll below.
        if (isEqual(Game.mode, GameScreen.constants[1])) {
            Game.setMode(GameScreen.constants[2]);
            "".length();
            if (((125 + 51 - 131 + 153 ^ 77 + 35 - 7 + 48) & (0 + 179 - 131 + 171 ^ 77 + 58 - 61 + 58 ^ -" ".length())) > 0) {
                return;
            }
        }
        else {
            Game.setMode(Collision.roll);
        }
        super.activate();
        if (isNotNull(Game2.pendingDialog)) {
            Game2.pendingDialog = null;
        }
        // Draws a roll from the clock modulo 9, which gives 0 to 8; 5 and 6 are turned into 4. The
        // stored roll is therefore one of 0 to 4, 7 or 8.
        if (!notEqual(Collision.roll = (byte)(System.currentTimeMillis() % 9L), GameScreen.constants[3]) || isEqual(Collision.roll, GameScreen.constants[4])) {
            Collision.roll = (byte)GameScreen.constants[5];
        }
        Game2.setPaused(GameScreen.constants[6] != 0);
        Game2.frameTimer = GameScreen.constants[7];
        this.width = GameScreen.constants[8];
        this.height = GameScreen.constants[9];
        // Uses the smaller 126 by 160 panel when Game.pointerX is exactly 128 or Game.pointerY is
        // at most 208; otherwise the panel is 170 by 175.
        if (!notEqual(Game.pointerX, GameScreen.constants[10]) || isAtMost(Game.pointerY, GameScreen.constants[11])) {
            this.width = GameScreen.constants[12];
            this.height = GameScreen.constants[13];
        }
        // Centers the panel. With pointerX 240 and width 170, the left edge is 240/2 - 170/2 = 35.
        // The same is done for the vertical position, and heights up to 250 move the panel up
        // another 10.
        this.offsetX = Game.pointerX / GameScreen.constants[1] - this.width / GameScreen.constants[1];
        this.offsetY = Game.pointerY / GameScreen.constants[1] - this.height / GameScreen.constants[1];
        if (isAtMost(Game.pointerY, GameScreen.constants[14])) {
            this.offsetY -= GameScreen.constants[15];
        }
        String label;
        if (isNonZero(Game.offline ? 1 : 0)) {
            label = "";
            "".length();
            if (((0x38 ^ 0x1B ^ (0x20 ^ 0x28)) & (0x1C ^ 0x54 ^ (0x2D ^ 0x4E) ^ -" ".length())) != 0x0) {
                return;
            }
        }
        else {
            label = Text.backLabel;
        }
        // The top key carries code 1000, the code handleCommand acts on. The bottom key targets
        // Game.nextTarget with code 8885.
        super.topNeighbor = new Sprite(label, this, GameScreen.constants[16], null);
        super.bottomNeighbor = new Sprite(Text.nextLabel, Game.nextTarget, GameScreen.constants[17], null);
        // Offline the screen starts with no row highlighted; online it starts on row 0.
        this.selected = GameScreen.constants[0];
        if (isZero(Game.offline ? 1 : 0)) {
            this.selected = GameScreen.constants[2];
        }
        // Offline, when Game.pointerX is at least 320, both keys move to pointerY - 26, at 35 left
        // and 88 right of the middle. With pointerX 320 they sit at x 125 and x 248.
        if (isNonZero(Game.offline ? 1 : 0) && isAtLeast(Game.pointerX, GameScreen.constants[18])) {
            super.topNeighbor.posX = Game.pointerX / GameScreen.constants[1] - GameScreen.constants[19];
            super.bottomNeighbor.posX = Game.pointerX / GameScreen.constants[1] + GameScreen.constants[20];
            super.topNeighbor.posY = (super.bottomNeighbor.posY = Game.pointerY - GameScreen.constants[21]);
        }
    }

    public final void updateCursor() {
        // Each press of key slot 2, 4, 6 or 8 toggles between rows 0 and 1. From -1, the first
        // press lands on 0.
        if (!isZero(Game.keys[GameScreen.constants[1]] ? 1 : 0) || !isZero(Game.keys[GameScreen.constants[5]] ? 1 : 0) || !isZero(Game.keys[GameScreen.constants[4]] ? 1 : 0) || isNonZero(Game.keys[GameScreen.constants[31]] ? 1 : 0)) {
            int selected;
            if (isZero(this.selected)) {
                selected = GameScreen.constants[6];
                "".length();
                if (" ".length() <= 0) {
                    return;
                }
            }
            else {
                selected = GameScreen.constants[2];
            }
            this.selected = selected;
        }
        // The touch area starts 10 in and 45 down from the panel corner and is 70 tall.
        if (isNonZero(Game.touching ? 1 : 0) && isNonZero(Game.inside(this.offsetX + GameScreen.constants[15], this.offsetY + GameScreen.constants[33], this.width - GameScreen.constants[15], GameScreen.constants[34]) ? 1 : 0)) {
            if (isNonZero(Game.dragging ? 1 : 0)) {
                // While dragging, the row comes from the touch height: a touch 40 below the area
                // top gives 40 / 35 = 1. Any touch inside the area then applies the highlight at
                // once.
                this.selected = (Game.touchY - (this.offsetY + GameScreen.constants[33])) / GameScreen.constants[19];
            }
            this.handleCommand(GameScreen.constants[16], null);
        }
        super.updateCursor();
        Game.refresh();
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Counts frames up by one and drops back to 100 once the count passes pointerX * 3 + 100. With
     * pointerX 240 that happens when it exceeds 820.
     */
    public final void tick() {
        if (isGreater(Game2.frameTimer += GameScreen.constants[6], Game.pointerX * GameScreen.constants[32] + GameScreen.constants[7])) {
            Game2.frameTimer = GameScreen.constants[7];
        }
        super.tick();
    }

    public final void render(final ScaledGraphics scaledGraphics) {
        scaledGraphics.setColor(GameScreen.constants[2]);
        scaledGraphics.fillRect(GameScreen.constants[2], GameScreen.constants[2], Game.pointerX, Game.pointerY);
        Game.drawBackground(scaledGraphics);
        ThemeRenderer.drawPanel(this.offsetX, this.offsetY, this.width, this.height, scaledGraphics);
        scaledGraphics.setColor(ThemeRenderer.colorFill);
        // The title badge is 22 wider than the heading text and 24 tall, placed 7 below the panel
        // top. The same rectangle is filled first and then outlined.
        scaledGraphics.fillRoundRect(Game.screenWidth - Fonts.heading.getWidth(Text.titleText) / GameScreen.constants[1] - GameScreen.constants[22], this.offsetY + GameScreen.constants[23], Fonts.heading.getWidth(Text.titleText) + GameScreen.constants[24], GameScreen.constants[25], GameScreen.constants[4], GameScreen.constants[4]);
        scaledGraphics.setColor(ThemeRenderer.colorHighlight);
        scaledGraphics.drawRoundRect(Game.screenWidth - Fonts.heading.getWidth(Text.titleText) / GameScreen.constants[1] - GameScreen.constants[22], this.offsetY + GameScreen.constants[23], Fonts.heading.getWidth(Text.titleText) + GameScreen.constants[24], GameScreen.constants[25], GameScreen.constants[4], GameScreen.constants[4]);
        Fonts.heading.drawText(scaledGraphics, Text.titleText, Game.screenWidth, this.offsetY + GameScreen.constants[22], GameScreen.constants[1]);
        final String[] helpLines = Text.helpLines;
        // Rows start 50 below the panel top and are spaced 35 apart. Each is 28 tall and width -
        // 20 wide, set 10 in, so row 2 begins at offsetY + 120.
        final int n = this.offsetY + GameScreen.constants[26];
        int i = GameScreen.constants[2];
        while (isLess(i, helpLines.length)) {
            scaledGraphics.setColor(ThemeRenderer.colorFill);
            scaledGraphics.fillRect(this.offsetX + GameScreen.constants[15], n + i * GameScreen.constants[19], this.width - GameScreen.constants[27], GameScreen.constants[28]);
            scaledGraphics.setColor(GameScreen.constants[29]);
            scaledGraphics.drawRect(this.offsetX + GameScreen.constants[15], n + i * GameScreen.constants[19], this.width - GameScreen.constants[27], GameScreen.constants[28]);
            // The highlighted row is painted over in colorHighlight with outline 0xA8A8A8, which
            // covers the normal box drawn just before.
            if (isEqual(i, this.selected)) {
                scaledGraphics.setColor(ThemeRenderer.colorHighlight);
                scaledGraphics.fillRect(this.offsetX + GameScreen.constants[15], n + i * GameScreen.constants[19], this.width - GameScreen.constants[27], GameScreen.constants[28]);
                scaledGraphics.setColor(GameScreen.constants[30]);
                scaledGraphics.drawRect(this.offsetX + GameScreen.constants[15], n + i * GameScreen.constants[19], this.width - GameScreen.constants[27], GameScreen.constants[28]);
            }
            Fonts.body.drawText(scaledGraphics, helpLines[i], this.offsetX + this.width / GameScreen.constants[1], n + i * GameScreen.constants[19] + GameScreen.constants[31], GameScreen.constants[1]);
            ++i;
            "".length();
            if (-" ".length() >= "  ".length()) {
                return;
            }
        }
        super.render(scaledGraphics);
        ThemeRenderer.drawSoftKeys(scaledGraphics, this.selectedTile, super.topNeighbor, super.bottomNeighbor);
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static void initConstants() {
        (GameScreen.constants = new int[35])[0] = -" ".length();
        GameScreen.constants[1] = "  ".length();
        GameScreen.constants[2] = 0;
        GameScreen.constants[3] = 5;
        GameScreen.constants[4] = 6;
        GameScreen.constants[5] = 4;
        GameScreen.constants[6] = 1;
        GameScreen.constants[7] = 100;
        GameScreen.constants[8] = 170;
        GameScreen.constants[9] = 175;
        GameScreen.constants[10] = 128;
        GameScreen.constants[11] = 208;
        GameScreen.constants[12] = 126;
        GameScreen.constants[13] = 160;
        GameScreen.constants[14] = 250;
        GameScreen.constants[15] = 10;
        GameScreen.constants[16] = 1000;
        GameScreen.constants[17] = 8885;
        GameScreen.constants[18] = 320;
        GameScreen.constants[19] = 35;
        GameScreen.constants[20] = 88;
        GameScreen.constants[21] = 26;
        GameScreen.constants[22] = 12;
        GameScreen.constants[23] = 7;
        GameScreen.constants[24] = 22;
        GameScreen.constants[25] = 24;
        GameScreen.constants[26] = 50;
        GameScreen.constants[27] = 20;
        GameScreen.constants[28] = 28;
        GameScreen.constants[29] = 0x574949;
        GameScreen.constants[30] = 0xA8A8A8;
        GameScreen.constants[31] = 8;
        GameScreen.constants[32] = "   ".length();
        GameScreen.constants[33] = 45;
        GameScreen.constants[34] = 70;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    public static void clears() {
    }
}
