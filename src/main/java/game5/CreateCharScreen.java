/*
 * Runs the create-character screen: a three-layer preview picture, a name-entry widget and two
 * selectors that pick a row and a column of a small group table. The class load builds the
 * constant table and the group tables, and getInstance creates one shared screen. Each frame,
 * refreshTargets moves focus and selections from key state, onResume scrolls and places buttons,
 * and render draws the preview and selector text from the current row and column. handleCommand
 * either sends the chosen values to Network or leaves the screen. Selection and focus are static,
 * so they persist across activations.
 */
package game5;

public final class CreateCharScreen extends InputHandler implements Updatable {           // Create character screen

    public static void clears() {}
    /**
     * Filled once by initConstants during class initialisation. Every other member reads from it,
     * so any index used must stay below its 47 slots.
     */
    private static int[] constants;
    static {
        // regClass runs first, then cinitclone. Both run before any instance exists, which matters
        // because the pendingCursor initialiser and the constructor read constants.
        Static.regClass(184);
        cinitclone();
    }

    private static int[][] tileLayout; // Group index of the first preview layer, per row and column
    private static int cursor;            // Focused control (0: preview widget, 1: row selector, 2: column selector)
    private static int selectedRow;             // Selected row and column of tileLayout
    private static int selectedColumn;
    private Widget startButton;    // Selector showing the chosen row entry
    private Widget cancelButton;   // Selector showing the chosen column entry
    private static MainMenu previewSprite;
    private static int[] secondaryTiles;         // Group index of the second preview layer, per row
    private static int[] tertiaryTiles;          // Group index of the third preview layer, per row
    /**
     * Commands 8002 and 8003 set this just before cursor to the same value, so the equality test
     * there always passes.
     */
    private int pendingCursor = constants[0];
    private static CreateCharScreen instance;       // Singleton instance

    /**
     * initConstants must run first because every array size and entry here is read from constants.
     * The outer tileLayout array has length "  ".length(), which is two. Only the slots at
     * constants[0] and constants[7] are filled, so every row index used later must hit one of
     * those two.
     */
    public static void cinitclone() {
        initConstants();
        tileLayout = new int[constants[3]][];
        tileLayout[constants[0]] = new int[]{
                constants[40],
                constants[12],
                constants[41],
                constants[42]
        };
        tileLayout[constants[7]] = new int[]{
                constants[3],
                constants[43],
                constants[44],
                constants[45]
        };
        secondaryTiles = new int[]{
                constants[46],
                constants[0]
        };
        tertiaryTiles = new int[]{
                constants[34],
                constants[7]
        };
    }

    /**
     * Polls Clock.keys once per frame. It moves focus first and then changes only the row or the
     * column the new focus names. After that it lets the base handler and Clock advance.
     */
    public final void refreshTargets() {
        // Focus wraps over Resources.rows.length entries. With three rows, cursor 0 plus this key
        // becomes -1 and wraps to 2, while cursor 2 plus the next key becomes 3 and wraps to the
        // constants[0] entry.
        if (Clock.keys[constants[3]] && isNegative(--cursor)) {
            cursor = Resources.rows.length - constants[7];
        }

        if (Clock.keys[constants[25]]) {
            if (isGreaterOrEqual(++cursor, Resources.rows.length)) {
                cursor = constants[0];
            }
        }

        // The preview widget becomes the bottom button only while it has focus. Focus on the row
        // or the column selector clears it.
        if (isZero(cursor)) {
            super.bottomButton = previewSprite.widget;
            previewSprite.refresh();
        }

        if (isEqual(cursor, constants[7])) {
            // The row wraps within Resources.columns.length, so with two entries, stepping down
            // from 0 lands on 1.
            if (Clock.keys[constants[19]] && isNegative(--selectedRow)) {
                selectedRow = Resources.columns.length - constants[7];
            }

            if (Clock.keys[constants[26]] && isGreater(++selectedRow, Resources.columns.length - constants[7])) {
                selectedRow = constants[0];
            }

            // Clearing bottomButton here hides the preview's button while a selector has focus.
            // The next frame with focus back at zero restores it.
            super.bottomButton = null;
        }

        if (isEqual(cursor, constants[3])) {
            if (Clock.keys[constants[19]] && isNegative(--selectedColumn)) {
                // The column limit comes from the length of the first cells row and is used
                // whatever row is selected, so every cells row is assumed to be at least that
                // long.
                selectedColumn = Resources.cells[constants[0]].length - constants[7];
            }

            if (Clock.keys[constants[26]] && isGreater(++selectedColumn, Resources.cells[constants[0]].length - constants[7])) {
                selectedColumn = constants[0];
            }

            super.bottomButton = null;
        }

        // A pointer press inside this rectangle near the top of the world area returns focus to
        // the preview, even if a key moved it earlier in this frame.
        if (Clock.pointerPressed && Clock.containsPoint(World.worldX + constants[27], World.worldY + constants[28], World.worldWidth - constants[27], InputHandler.originX)) {
            cursor = constants[0];
        }

        // The base handler runs after bottomButton has been chosen above, so it sees this frame's
        // focus.
        super.refreshTargets();
        Clock.advance();
        Clock.refresh();
    }

    private static boolean isGreaterOrEqual(int value, int limit) {
        return value >= limit;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Steps World.scrollX by one each call and restarts it at constants[8] once it passes three
     * screen widths plus that start.
     */
    public final void onResume() {
        if (isGreater(++World.scrollX, Clock.screenWidth * constants[20] + constants[8])) {
            World.scrollX = constants[8];
        }

        // On touch screens at least constants[21] wide, the three base buttons are placed on one
        // line near the bottom, offset left and right from the horizontal centre (screenWidth /
        // 2).
        if (Clock.touchActive && isGreaterOrEqual(Clock.screenWidth, constants[21])) {
            if (isNotNull(super.leftButton)) {
                super.leftButton.x = Clock.screenWidth / constants[3] - constants[22];
                super.leftButton.y = Clock.screenHeight - constants[12];
            }

            if (isNotNull(super.topButton)) {
                super.topButton.x = Clock.screenWidth / constants[3] - constants[23];
                super.topButton.y = Clock.screenHeight - constants[12];
            }

            if (isNotNull(super.bottomButton)) {
                super.bottomButton.x = Clock.screenWidth / constants[3] + constants[24];
                super.bottomButton.y = Clock.screenHeight - constants[12];
            }
        }

        // Both selector widgets update every call, whether or not they have focus.
        if (isNotNull(cancelButton)) {
            cancelButton.update();
        }

        if (isNotNull(startButton)) {
            startButton.update();
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }


    /**
     * Any exception while drawing is caught and printed, so a bad index skips the rest of that
     * frame instead of ending the loop.
     */
    public final void render(ScaledGraphics g) {
        try {
            Clock.drawClock(g);
            FrameRenderer.drawFrame(World.worldX, World.worldY, World.worldWidth, World.worldHeight, g);
            int rowSpacing = constants[29];
            // The screen width that gets the alternate constructor layout also gets the alternate
            // row spacing.
            if (isEqual(Clock.screenWidth, constants[1])) {
                rowSpacing = constants[30];
            }

            // The three preview layers come from the selected row and column. selectedRow indexes
            // all three tables, so it must stay within their two rows.
            int primaryIndex = tileLayout[selectedRow][selectedColumn];
            int secondaryIndex = secondaryTiles[selectedRow];
            int tertiaryIndex = tertiaryTiles[selectedRow];
            EntryGroup primaryGroup = World.groups[primaryIndex];
            EntryGroup secondaryGroup = World.groups[secondaryIndex];
            EntryGroup tertiaryGroup = World.groups[tertiaryIndex];
            int centerX = Clock.screenWidth / constants[3];
            int baseY = World.worldY + constants[31];

            // For each layer k, Actor.SHIFT_TABLE[constants[0]][k] supplies the entry index, an x
            // shift added to centerX and a y shift subtracted from baseY. The chosen entry's own
            // offsets are then added. The secondary and tertiary layers are drawn before the
            // primary one, so the primary layer ends up on top.
            ImageDrawer.drawTile(g, secondaryGroup.entries[Actor.SHIFT_TABLE[constants[0]][constants[7]][constants[0]]].image, centerX + Actor.SHIFT_TABLE[constants[0]][constants[7]][constants[7]] + secondaryGroup.entries[Actor.SHIFT_TABLE[constants[0]][constants[7]][constants[0]]].offsetX, baseY - Actor.SHIFT_TABLE[constants[0]][constants[7]][constants[3]] + secondaryGroup.entries[Actor.SHIFT_TABLE[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);
            ImageDrawer.drawTile(g, tertiaryGroup.entries[Actor.SHIFT_TABLE[constants[0]][constants[3]][constants[0]]].image, centerX + Actor.SHIFT_TABLE[constants[0]][constants[3]][constants[7]] + tertiaryGroup.entries[Actor.SHIFT_TABLE[constants[0]][constants[3]][constants[0]]].offsetX, baseY - Actor.SHIFT_TABLE[constants[0]][constants[3]][constants[3]] + tertiaryGroup.entries[Actor.SHIFT_TABLE[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
            ImageDrawer.drawTile(g, primaryGroup.entries[Actor.SHIFT_TABLE[constants[0]][constants[0]][constants[0]]].image, centerX + Actor.SHIFT_TABLE[constants[0]][constants[0]][constants[7]] + primaryGroup.entries[Actor.SHIFT_TABLE[constants[0]][constants[0]][constants[0]]].offsetX, baseY - Actor.SHIFT_TABLE[constants[0]][constants[0]][constants[3]] + primaryGroup.entries[Actor.SHIFT_TABLE[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);

            if (!Clock.touchActive) {
                // Without touch, arrow tiles mark the focused control. The loop draws only when
                // cursor equals the row index, so at most one pair appears.
                for (int row = constants[0]; isLess(row, Resources.rows.length); ++row) {
                    if (isEqual(cursor, row)) {
                        int leftShift;
                        // Entries after the first get the extra constants[32] vertical shift.
                        if (isPositive(row)) {
                            leftShift = constants[32];
                        } else {
                            leftShift = constants[0];
                        }

                        int rowShift = leftShift;
                        int cursorTile = constants[33];
                        int cursorX = World.worldX + constants[34];
                        int cursorOffset;
                        // The blink flips each frame where tick modulo constants[35] exceeds 3.
                        // The left tile moves right by one pixel and the right tile moves left by
                        // one, so the pair pulses inward together.
                        if (isGreater(Clock.tick % constants[35], constants[20])) {
                            cursorOffset = constants[7];
                        } else {
                            cursorOffset = constants[0];
                        }
                        ImageDrawer.drawTile(g, cursorTile, cursorX + cursorOffset, World.worldY + constants[36] + row * rowSpacing + rowShift, constants[3], LookupTables.sizeCount);
                        int rightTile = constants[33];
                        int rightX = World.worldX + World.worldWidth - constants[37];
                        int rightOffset;
                        if (isGreater(Clock.tick % constants[35], constants[20])) {
                            rightOffset = constants[7];
                        } else {
                            rightOffset = constants[0];
                        }

                        ImageDrawer.drawTile(g, rightTile, rightX - rightOffset, World.worldY + constants[36] + row * rowSpacing + rowShift, constants[0], LookupTables.sizeCount);
                    }
                }
            }

            // With touch, the selectors draw themselves as widgets holding the current texts.
            // Otherwise frames, a focus shade and plain text are drawn by hand.
            if (isNonZero(Clock.touchActive ? 1 : 0)) {
                startButton.text = Resources.columns[selectedRow];
                startButton.draw(g);
                this.cancelButton.text = Resources.cells[selectedRow][selectedColumn];
                this.cancelButton.draw(g);
            } else {
                FrameRenderer.drawButtonFrame(startButton.x, startButton.y, startButton.maxX, startButton.maxY, g);
                // The focused selector gets a shadow fill, then its frame is drawn again so the
                // fill does not cover the border.
                if (isEqual(cursor, constants[7])) {
                    g.setColor(FrameRenderer.colorShadow);
                    g.fillRect(startButton.x, startButton.y, startButton.maxX, startButton.maxY);
                    FrameRenderer.drawButtonFrame(startButton.x, startButton.y, startButton.maxX, startButton.maxY, g);
                }

                FrameRenderer.drawButtonFrame(this.cancelButton.x, this.cancelButton.y, this.cancelButton.maxX, this.cancelButton.maxY, g);
                if (isEqual(cursor, constants[3])) {
                    g.setColor(FrameRenderer.colorShadow);
                    g.fillRect(this.cancelButton.x, this.cancelButton.y, this.cancelButton.maxX, this.cancelButton.maxY);
                    FrameRenderer.drawButtonFrame(this.cancelButton.x, this.cancelButton.y, this.cancelButton.maxX, this.cancelButton.maxY, g);
                }

                Fonts.textRenderer.drawText(g, Resources.columns[selectedRow], World.worldX + constants[38], World.worldY + constants[39] + rowSpacing, constants[3]);
                // Shifting rowSpacing left by one doubles it, so the column text sits one row
                // below the row text.
                Fonts.textRenderer.drawText(g, Resources.cells[selectedRow][selectedColumn], World.worldX + constants[38], World.worldY + constants[39] + (rowSpacing << constants[7]), constants[3]);
            }

            // Centres the preview in the world area. For example, a worldWidth of 200 and a width
            // of 60 give worldX + 70.
            previewSprite.posX = World.worldX + World.worldWidth / constants[3] - previewSprite.width / constants[3];
            previewSprite.posY = World.worldY + constants[10];
            previewSprite.label = Resources.previewImage;
            previewSprite.render(g);
            super.render(g);
            g.setColor(constants[0]);
        } catch (Exception e) {
            System.out.println("CreateCharScr.paint(): " + constants[0]);
            e.printStackTrace();
        }
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Passes the index straight to the preview's selection.
     */
    public final void onResize(int index) {
        previewSprite.select(index);
    }

    public final void activate() {
        // Seeds a starting choice from the frame counter. tick % 2 always gives a row of 0 or 1,
        // which matches the two tileLayout rows.
        selectedRow = Clock.tick % constants[3];
        selectedColumn = Clock.tick % constants[19];
        super.activate();
    }

    /**
     * The command numbers come from widgets and menus built elsewhere.
     */
    public final void handleCommand(int command, Object menu) {
        switch (command) {
            case 8000:
                // Sends the preview's selection, the row, and the group index found at the
                // selected row and column, rather than the column itself.
                Network.getInstance().sendCreateCharacter(previewSprite.getSelection(), selectedRow, tileLayout[selectedRow][selectedColumn]);
                break;
            case 8001:
                // Goes back to Clock.screen when MapScreen already has entries; otherwise
                // MapScreen itself is activated.
                if (isNonZero(MapScreen.getInstance().hasEntries ? 1 : 0)) {
                    Clock.screen.activate();
                } else {
                    MapScreen.getInstance().activate();
                }
                break;
            case 8002:
                this.pendingCursor = constants[7];
                cursor = constants[7];
                // A tap on the row selector gives it focus and steps the row back by one, wrapping
                // to the last column entry, just like the key path in refreshTargets.
                if (isEqual(this.pendingCursor, cursor) && isNegative(selectedRow -= constants[7])) {
                    selectedRow = Resources.columns.length - constants[7];
                }
                break;
            case 8003:
                this.pendingCursor = constants[3];
                cursor = constants[3];
                // A tap on the column selector gives it focus and steps the column forward,
                // wrapping to the constants[0] entry past the first cells row's last index.
                if (isEqual(this.pendingCursor, cursor) && isGreater(selectedColumn += constants[7], Resources.cells[constants[0]].length - constants[7])) {
                    selectedColumn = constants[0];
                }
                break;
        }
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * The World origin and offsets are set before anything that reads World.worldX or
     * World.worldY, because the preview and selector positions are derived from them.
     */
    public CreateCharScreen() {
        if (isEqual(Clock.screenWidth, constants[1])) {
            World.setOrigin(constants[1], constants[2]);
            // Centres the layout horizontally. For example, a screen width of 320 with a layout
            // 240 wide gives a worldX of 40.
            World.worldX = (Clock.screenWidth - constants[1]) / constants[3];
            World.worldY = constants[0];
        } else {
            World.setOrigin(constants[4], constants[5]);
            World.worldX = (Clock.screenWidth - constants[4]) / constants[3];
            World.worldY = (Clock.screenHeight - constants[6]) / constants[3];
        }

        selectedRow = constants[7];
        previewSprite = new MainMenu();
        previewSprite.caption = Resources.previewImage;
        previewSprite.width = constants[8];
        previewSprite.posX = World.worldX + constants[9];
        previewSprite.posX = World.worldX + World.worldWidth / constants[3] - previewSprite.width / constants[3];
        previewSprite.posY = World.worldY + constants[10];
        // The narrower special-case screen replaces the preview width only after posX has been
        // computed, so the centring above uses the earlier width.
        if (isEqual(Clock.screenWidth, constants[1])) {
            previewSprite.width = constants[11];
        }

        previewSprite.height = constants[12];
        previewSprite.visible = constants[7] != 0;
        previewSprite.setIndex(constants[0]);
        selectedRow = constants[7];
        selectedColumn = constants[0];
        super.topButton = new Widget(Resources.topIcon, this, constants[13], null);
        super.leftButton = new Widget(Resources.leftIcon, this, constants[14], null);
        // Both selectors are centred on the world area using InputHandler.tileWidth and are
        // stacked constants[16] apart vertically. render later fills in their text.
        startButton = new Widget("", this, constants[15], null, World.worldX + World.worldWidth / constants[3] - InputHandler.tileWidth / constants[3], World.worldY + constants[16] + constants[17]);
        cancelButton = new Widget("", this, constants[18], null, World.worldX + World.worldWidth / constants[3] - InputHandler.tileWidth / constants[3], World.worldY + constants[16] + constants[16]);
        // Starts with the preview's button as bottomButton, matching the initial focus on the
        // preview.
        super.bottomButton = previewSprite.widget;
    }

    /**
     * Creates the screen on the first call and reuses it after that. The World origin set by the
     * constructor is therefore applied only once.
     */
    public static CreateCharScreen getInstance() {
        if (isNull(instance)) {
            instance = new CreateCharScreen();
        }
        return instance;
    }

    /**
     * Rebuilds the whole table, so repeated calls give the same contents. cinitclone depends on it
     * running before it reads any slot.
     */
    private static void initConstants() {
        constants   = new int[47];
        constants[0]  = (0x28 ^ 6 ^ (0x29 ^ 0x31)) & (0xe7 ^ 0x92 ^ (2 ^ 0x41) ^ -" ".length());
        constants[1]  = (0x68 ^ 0x5f) + (0xe5 ^ 0xc4) - -(0xb7 ^ 0x94) + (0x8b ^ 0x8e);
        constants[2]  = 0x24 ^ 0x5c;
        constants[3]  = "  ".length();
        constants[4]  = 50 + 34 - 60 + 146;
        constants[5]  = 92 + 185 - 193 + 106;
        constants[6]  = 173 + 163 - 123 + 7;
        constants[7]  = " ".length();
        constants[8]  = 0x3b ^ 0x5f;
        constants[9]  = 8 ^ 0x25;
        constants[10]  = 75 + 129 - 162 + 149 ^ 116 + 43 - 46 + 16;
        constants[11] = 97 + 144 - 154 + 62 ^ 151 + 18 - 103 + 103;
        constants[12] = 0x8b ^ 0x91;
        constants[13] = ~0x6033 & 0x7f73;
        constants[14] = -(79 + 60 - 98 + 100) & (~0x2002 & 0x3fcf);
        constants[15] = -(~0x1581 & 0x55bb) & (~0x2000 & 0x7f7b);
        constants[16] = 0x4d ^ 0xb;
        constants[17] = 0x86 ^ 0x98;
        constants[18] = ~0x40b0 & 0x5ff3;
        constants[19] = 130 + 24 - 152 + 172 ^ 130 + 20 - 0 + 20;
        constants[20] = "   ".length();
        constants[21] = -(~0x78e1 & 0x7eef) & (~0x18b0 & 0x1ffd);
        constants[22] = 136 + 74 - 80 + 30;
        constants[23] = 0xa5 ^ 0x86;
        constants[24] = 0x4f ^ 0x31 ^ (0x9c ^ 0xba);
        constants[25] = 98 + 141 - 223 + 160 ^ 101 + 36 - -3 + 44;
        constants[26] = 96 + 129 - 141 + 54 ^ 132 + 59 - 51 + 0;
        constants[27]  = 0xc0 ^ 0xc5;
        constants[28] = 0xb0 ^ 0xc4 ^ (0x4a ^ 0x7f);
        constants[29]  = 0x47 ^ 0x6f;
        constants[30] = 0x2f ^ 0x3b;
        constants[31] = 0xd6 ^ 0xa0 ^ (0x12 ^ 0x56);
        constants[32] = -(0xbd ^ 0x99 ^ (0xa ^ 0x2b));
        constants[33] = ~0x4c00 & 0x4fdd;
        constants[34] = 0x5d ^ 0x57;
        constants[35] = 95 + 90 - 26 + 38 ^ 52 + 46 - -51 + 45;
        constants[36]  = 0xdb ^ 0x97;
        constants[37] = 2 ^ 0xd;
        constants[38] = 0x70 ^ 0x5e ^ (0x69 ^ 0x12);
        constants[39] = 0x45 ^ 0x49 ^ (0xfe ^ 0xb0);
        constants[40]  = 0x33 ^ 0x2e ^ (0x18 ^ 0xe);
        constants[41] = 0xa ^ 0x11;
        constants[42] = 0x3d ^ 0x21;
        constants[43] = 70 + 104 - 120 + 94 ^ 45 + 48 - -8 + 30;
        constants[44] = 0x87 ^ 0x9f;
        constants[45] = 0x3f ^ 0x26;
        constants[46] = 0x31 ^ 0x38;
    }
}
