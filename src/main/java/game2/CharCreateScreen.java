/*
 * Drives a singleton screen where the user moves two indices: rowIndex over Labels.rowNames, and
 * colIndex over the constants[0] row of Labels.cellLabels. The current pick is previewed as three
 * layered sprites, and command 8000 commits it to Camera.applySelection with the pane's selection
 * and the mapped tile. Each refresh reads keys to move selectedSlot among the pane (slot zero),
 * the row option (1) and the column option (2), then edits the index owned by the focused slot.
 * draw renders from the same static indices, and onPause advances scrolling and lays out the soft
 * buttons. All state is static and shared, so the static initializer fills constants and the tile
 * tables before any instance exists, and each constructor call resets rowIndex and colIndex and
 * replaces the shared pane.
 */
package game2;

public final class CharCreateScreen extends GameScreen implements ChatSink {

    private static CharCreateScreen instance;
    private static Pane avatar;
    private Button nameField;
    private Button backButton;

    /**
     * Read by draw to index tileMap, tileOrderB and tileOrderC, so it must stay below
     * Labels.rowNames.length and below two, the row count of those tables.
     */
    private static int rowIndex;
    /**
     * Wraps over the constants[0] row of Labels.cellLabels for every row, so that row's length
     * must not exceed the tileMap row length.
     */
    private static int colIndex;
    /**
     * Which control has focus: zero is the pane, 1 the row option, 2 the column option; wraps over
     * Labels.columnNames.length.
     */
    private static int selectedSlot;

    /**
     * Two rows indexed by rowIndex, each holding the main preview tile per colIndex; filled once
     * by initTables.
     */
    private static int[][] tileMap;
    /**
     * One entry per row: the table drawn first, behind the other layers.
     */
    private static int[] tileOrderB;
    /**
     * One entry per row: the middle layer, drawn between the other two.
     */
    private static int[] tileOrderC;
    private static int[] constants;

    /**
     * Set together with selectedSlot by commands 8002 and 8003; reading constants here works only
     * because the static initializer has already filled the table.
     */
    private int selection = constants[0];

    /**
     * Forwards the mode straight to the shared pane; nothing else on this screen changes.
     */
    public final void setState(int mode) {
        avatar.setMode(mode);
    }

    public final void handleCommand(int command, Object data) {
        // Commands 8002 and 8003 also move focus to the option they change, so a tap on one acts
        // like selecting that row and stepping it.
        switch(command) {
            case 8000:
                // Commits the pane's selection, the row, and the main tile for the row and column,
                // the same tile draw paints last and on top.
                Camera.getInstance().applySelection(avatar.getSelection(), rowIndex, tileMap[rowIndex][colIndex]);
                return;
            case 8001:
                // When the map screen's list is empty the screen manager closes; otherwise the map
                // screen is brought back full screen.
                if(isNonZero(MapScreen.getInstance().emptyList ? 1 : 0)) {
                    Clock.screenManager.close();
                    return;
                }

                MapScreen.getInstance().enterFullScreen();
                return;
            case 8002:
                this.selection = constants[7];
                selectedSlot = constants[7];
                // Decrements rowIndex with wraparound: from zero it goes to -1 and wraps to the
                // last row, e.g. to 1 with two row names. Otherwise the decremented value stands
                // and the switch breaks.
                if(isEqual(this.selection, selectedSlot) && isNegative(rowIndex -= constants[7])) {
                    rowIndex = Labels.rowNames.length - constants[7];
                    return;
                }
                break;
            case 8003:
                this.selection = constants[3];
                selectedSlot = constants[3];
                // Increments colIndex and returns unless it passes the last label index; e.g. with
                // four labels, 3 becomes 4 and falls through to the reset.
                if(!isEqual(this.selection, selectedSlot) || !isGreater(colIndex += constants[7], Labels.cellLabels[constants[0]].length - constants[7])) {
                    return;
                }

                colIndex = constants[0];
            // Reached after the 8003 wrap and by any other command, with no further effect.
            default:
        }
    }

    /**
     * Creates the screen on the first call and returns that same object afterwards.
     */
    public static CharCreateScreen getInstance() {
        if(isNull(instance)) {
            instance = new CharCreateScreen();
        }

        return instance;
    }

    public final void refresh() {
        // Key constants[3] steps focus back and key constants[25] steps it forward, each wrapping
        // over Labels.columnNames.length; with three names, going back from 0 gives -1 and wraps
        // to 2.
        if(isNonZero(Clock.keys[constants[3]] ? 1 : 0) && isNegative(selectedSlot -= constants[7])) {
            selectedSlot = Labels.columnNames.length - constants[7];
        }

        if(isNonZero(Clock.keys[constants[25]] ? 1 : 0) && isGreaterOrEqual(selectedSlot += constants[7], Labels.columnNames.length)) {
            selectedSlot = constants[0];
        }

        if(isZero(selectedSlot)) {
            // Only while the pane has focus does the lower soft button point at the pane's active
            // button. The other slots clear it below.
            super.lower = avatar.activeButton;
            avatar.refresh();
        }

        if(isEqual(selectedSlot, constants[7])) {
            // With the row option focused, keys constants[19] and constants[26] step rowIndex down
            // and up with wraparound, and the lower soft button is cleared.
            if(isNonZero(Clock.keys[constants[19]] ? 1 : 0) && isNegative(rowIndex -= constants[7])) {
                rowIndex = Labels.rowNames.length - constants[7];
            }

            if(isNonZero(Clock.keys[constants[26]] ? 1 : 0) && isGreater(rowIndex += constants[7], Labels.rowNames.length - constants[7])) {
                rowIndex = constants[0];
            }

            super.lower = null;
        }

        if(isEqual(selectedSlot, constants[3])) {
            // Same stepping for colIndex, bounded by the constants[0] row of cellLabels.
            if(isNonZero(Clock.keys[constants[19]] ? 1 : 0) && isNegative(colIndex -= constants[7])) {
                colIndex = Labels.cellLabels[constants[0]].length - constants[7];
            }

            if(isNonZero(Clock.keys[constants[26]] ? 1 : 0) && isGreater(colIndex += constants[7], Labels.cellLabels[constants[0]].length - constants[7])) {
                colIndex = constants[0];
            }

            super.lower = null;
        }

        // A click inside the area Clock.isPointerIn checks near the panel origin returns focus to
        // the pane. lower has already been set for this call, so it follows the new focus on the
        // next refresh.
        if(isNonZero(Clock.clicked ? 1 : 0) && isNonZero(Clock.isPointerIn(World.panelX + constants[27], World.panelY + constants[28], World.panelWidth - constants[27], GameScreen.originX) ? 1 : 0)) {
            selectedSlot = constants[0];
        }

        // Base refresh, input polling and the clock advance run after this screen's own focus and
        // index handling.
        super.refresh();
        Clock.pollInput();
        Clock.advance();
    }

    public final void onPause() {
        // World.scrollPos counts up by one per call and restarts at constants[8] once it passes
        // three screen widths plus constants[8].
        if(isGreater(World.scrollPos += constants[7], Clock.screenWidth * constants[20] + constants[8])) {
            World.scrollPos = constants[8];
        }

        // Soft buttons are repositioned only while the menu is open on screens at least
        // constants[21] wide. All of them sit constants[12] above the bottom edge, offset from the
        // horizontal centre by constants[22], constants[23] and constants[24].
        if(isNonZero(Clock.menuOpen ? 1 : 0) && isGreaterOrEqual(Clock.screenWidth, constants[21])) {
            if(isNotNull(super.left)) {
                super.left.x = Clock.screenWidth / constants[3] - constants[22];
                super.left.y = Clock.screenHeight - constants[12];
            }

            if(isNotNull(upper)) {
                upper.x = Clock.screenWidth / constants[3] - constants[23];
                upper.y = Clock.screenHeight - constants[12];
            }

            if(isNotNull(super.lower)) {
                super.lower.x = Clock.screenWidth / constants[3] + constants[24];
                super.lower.y = Clock.screenHeight - constants[12];
            }
        }

        // Both option buttons receive onTap on every call; the null checks cover calls made before
        // the constructor creates them.
        if(isNotNull(this.backButton)) {
            this.backButton.onTap();
        }

        if(isNotNull(this.nameField)) {
            this.nameField.onTap();
        }

    }

    public final void draw(ScaledGraphics graphics) {
        // The whole paint is wrapped so an exception is printed and the rest of the frame is
        // skipped instead of reaching the caller.
        try {
            Clock.drawHud(graphics);
            ScreenPainter.drawWindowFrame(World.panelX, World.panelY, World.panelWidth, World.panelHeight, graphics);
            int rowHeight = constants[29];
            // A screen exactly constants[1] wide uses row height constants[30], matching the
            // constructor's layout branch for the same width.
            if(isEqual(Clock.screenWidth, constants[1])) {
                rowHeight = constants[30];
            }

            // The main tile depends on both indices, while the other two layers depend only on
            // rowIndex; each value selects an EntryTable from World.entryTables.
            int mainTile = tileMap[rowIndex][colIndex];
            int secondTile = tileOrderB[rowIndex];
            int thirdTile = tileOrderC[rowIndex];
            EntryTable mainTable = World.entryTables[mainTile];
            EntryTable secondTable = World.entryTables[secondTile];
            EntryTable thirdTable = World.entryTables[thirdTile];
            int centerX = Clock.screenWidth / constants[3];
            int baseY = World.panelY + constants[31];
            // Preview layers are drawn back to front: second, third, then the main tile
            Drawer.drawSprite(graphics, secondTable.slots[Unit.collisionTables[constants[0]][constants[7]][constants[0]]].image, centerX + Unit.collisionTables[constants[0]][constants[7]][constants[7]] + secondTable.slots[Unit.collisionTables[constants[0]][constants[7]][constants[0]]].offsetX, baseY - Unit.collisionTables[constants[0]][constants[7]][constants[3]] + secondTable.slots[Unit.collisionTables[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);
            Drawer.drawSprite(graphics, thirdTable.slots[Unit.collisionTables[constants[0]][constants[3]][constants[0]]].image, centerX + Unit.collisionTables[constants[0]][constants[3]][constants[7]] + thirdTable.slots[Unit.collisionTables[constants[0]][constants[3]][constants[0]]].offsetX, baseY - Unit.collisionTables[constants[0]][constants[3]][constants[3]] + thirdTable.slots[Unit.collisionTables[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
            Drawer.drawSprite(graphics, mainTable.slots[Unit.collisionTables[constants[0]][constants[0]][constants[0]]].image, centerX + Unit.collisionTables[constants[0]][constants[0]][constants[7]] + mainTable.slots[Unit.collisionTables[constants[0]][constants[0]][constants[0]]].offsetX, baseY - Unit.collisionTables[constants[0]][constants[0]][constants[3]] + mainTable.slots[Unit.collisionTables[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
            int slot;
            if(isZero(Clock.menuOpen ? 1 : 0)) {
                // The loop visits every slot but draws arrows only beside the focused one.
                for(slot = constants[0]; isLessThan(slot, Labels.columnNames.length); ++slot) {
                    if(isEqual(selectedSlot, slot)) {
                        int arrowShift;
                        // Arrows for slots after the first are moved vertically by constants[32].
                        if(isPositive(slot)) {
                            arrowShift = constants[32];
                        } else {
                            arrowShift = constants[0];
                        }

                        int arrowOffsetY = arrowShift;
                        int leftArrowSprite = constants[33];
                        int leftArrowX = World.panelX + constants[34];
                        // Arrows nudge by one pixel on part of the frame cycle
                        int blink;
                        // When frameCount modulo constants[35] exceeds 3, the arrows move one
                        // pixel toward each other: the left one right, the right one left.
                        if(isGreater(Clock.frameCount % constants[35], constants[20])) {
                            blink = constants[7];
                        } else {
                            blink = constants[0];
                        }

                        Drawer.drawSprite(graphics, leftArrowSprite, leftArrowX + blink, World.panelY + constants[36] + slot * rowHeight + arrowOffsetY, constants[3], LookupTables2.width);
                        int rightArrowSprite = constants[33];
                        int rightArrowX = World.panelX + World.panelWidth - constants[37];
                        if(isGreater(Clock.frameCount % constants[35], constants[20])) {
                            blink = constants[7];
                        } else {
                            blink = constants[0];
                        }

                        Drawer.drawSprite(graphics, rightArrowSprite, rightArrowX - blink, World.panelY + constants[36] + slot * rowHeight + arrowOffsetY, constants[0], LookupTables2.width);
                    }
                }
            }

            // With the menu open, the option buttons draw themselves with the current labels;
            // otherwise the screen draws their frames and text by hand.
            if(isNonZero(Clock.menuOpen ? 1 : 0)) {
                this.nameField.text = Labels.rowNames[rowIndex];
                this.nameField.render(graphics);
                this.backButton.text = Labels.cellLabels[rowIndex][colIndex];
                this.backButton.render(graphics);
            } else {
                ScreenPainter.drawFocusFrame(this.nameField.x, this.nameField.y, this.nameField.width, this.nameField.height, graphics);
                // The focused option gets a shadow fill, then its frame again so the fill does not
                // hide it.
                if(isEqual(selectedSlot, constants[7])) {
                    graphics.setColor(ScreenPainter.shadowColor);
                    graphics.fillRect(this.nameField.x, this.nameField.y, this.nameField.width, this.nameField.height);
                    ScreenPainter.drawFocusFrame(this.nameField.x, this.nameField.y, this.nameField.width, this.nameField.height, graphics);
                }

                ScreenPainter.drawFocusFrame(this.backButton.x, this.backButton.y, this.backButton.width, this.backButton.height, graphics);
                if(isEqual(selectedSlot, constants[3])) {
                    graphics.setColor(ScreenPainter.shadowColor);
                    graphics.fillRect(this.backButton.x, this.backButton.y, this.backButton.width, this.backButton.height);
                    ScreenPainter.drawFocusFrame(this.backButton.x, this.backButton.y, this.backButton.width, this.backButton.height, graphics);
                }

                Fonts.defaultFont.drawText(graphics, Labels.rowNames[rowIndex], World.panelX + constants[38], World.panelY + constants[39] + rowHeight, constants[3]);
                // The column label sits one row below the row name, because rowHeight shifted left
                // by 1 is twice rowHeight.
                Fonts.defaultFont.drawText(graphics, Labels.cellLabels[rowIndex][colIndex], World.panelX + constants[38], World.panelY + constants[39] + (rowHeight << constants[7]), constants[3]);
            }

            // The pane is re-centred every frame from its current width; a 100-pixel pane in a
            // 200-pixel panel lands 50 pixels right of panelX.
            avatar.x = World.panelX + World.panelWidth / constants[3] - avatar.width / constants[3];
            avatar.y = World.panelY + constants[10];
            avatar.caption = Labels.paneTitle;
            avatar.draw(graphics);
            super.draw(graphics);
            graphics.setColor(constants[0]);
        } catch (Exception ex) {
            // Prints a fixed tag followed by constants[0], then the stack trace.
            System.out.println(new StringBuffer().append("CreateCharScr.paint(): ").append(constants[0]).toString());
            ex.printStackTrace();
        }
    }

    public static void initTables() {
        // initConstants must run first because every index and value below comes from that table.
        initConstants();
        // Two rows of constants[19] entries each, with four entries written per row.
        int[][] map = new int[constants[3]][];
        int firstRow = constants[0];
        int[] firstTiles = new int[constants[19]];
        firstTiles[constants[0]] = constants[40];
        firstTiles[constants[7]] = constants[12];
        firstTiles[constants[3]] = constants[41];
        firstTiles[constants[20]] = constants[42];
        map[firstRow] = firstTiles;
        int secondRow = constants[7];
        int[] secondTiles = new int[constants[19]];
        secondTiles[constants[0]] = constants[3];
        secondTiles[constants[7]] = constants[43];
        secondTiles[constants[3]] = constants[44];
        secondTiles[constants[20]] = constants[45];
        map[secondRow] = secondTiles;
        tileMap = map;
        // One entry per row in each order array, covering both rows rowIndex can reach.
        int[] orderB = new int[constants[3]];
        orderB[constants[0]] = constants[46];
        orderB[constants[7]] = constants[0];
        tileOrderB = orderB;
        int[] orderC = new int[constants[3]];
        orderC[constants[0]] = constants[34];
        orderC[constants[7]] = constants[7];
        tileOrderC = orderC;
    }

    public final void enterFullScreen() {
        // Each entry to full screen picks the row from frameCount modulo 2 and the column from
        // frameCount modulo constants[19]. Both stay in range only while frameCount is not
        // negative, since Java's % keeps the dividend's sign.
        rowIndex = Clock.frameCount % constants[3];
        colIndex = Clock.frameCount % constants[19];
        super.enterFullScreen();
    }

    public CharCreateScreen() {
        // A screen exactly constants[1] wide takes that size and pins the panel to the top; other
        // screens centre the panel both ways, e.g. panelX = (screenWidth - constants[4]) / 2.
        if(isEqual(Clock.screenWidth, constants[1])) {
            World.setSize(constants[1], constants[2]);
            World.panelX = (Clock.screenWidth - constants[1]) / constants[3];
            World.panelY = constants[0];
        } else {
            World.setSize(constants[4], constants[5]);
            World.panelX = (Clock.screenWidth - constants[4]) / constants[3];
            World.panelY = (Clock.screenHeight - constants[6]) / constants[3];
        }

        rowIndex = constants[7];

        avatar = new Pane();
        avatar.title = Labels.paneTitle;
        avatar.width = constants[8];
        avatar.x = World.panelX + constants[9];
        // This second assignment decides avatar.x, centring the pane for width constants[8]; the
        // narrower width set just below is picked up when draw re-centres.
        avatar.x = World.panelX + World.panelWidth / constants[3] - avatar.width / constants[3];
        avatar.y = World.panelY + constants[10];
        if(isEqual(Clock.screenWidth, constants[1])) {
            avatar.width = constants[11];
        }

        avatar.height = constants[12];
        // constants[7] is non-zero, so the pane starts active.
        avatar.active = isNonZero(constants[7]);
        avatar.setSelected(constants[0]);
        rowIndex = constants[7];
        colIndex = constants[0];
        // The upper and left soft buttons send command ids constants[13] and constants[14] back to
        // handleCommand.
        upper = new Button(Labels.upperLabel, this, constants[13], null);
        super.left = new Button(Labels.leftLabel, this, constants[14], null);
        // Both option buttons start with empty text, which draw fills later, and are placed at the
        // panel centre less half of GameScreen.scrollX. They sit constants[16] + constants[17] and
        // twice constants[16] below the panel top.
        this.nameField = new Button("", this, constants[15], null, World.panelX + World.panelWidth / constants[3] - GameScreen.scrollX / constants[3], World.panelY + constants[16] + constants[17]);
        this.backButton = new Button("", this, constants[18], null, World.panelX + World.panelWidth / constants[3] - GameScreen.scrollX / constants[3], World.panelY + constants[16] + constants[16]);
        // The lower soft button starts as the pane's active button, as refresh sets it while the
        // pane has focus.
        super.lower = avatar.activeButton;
    }

    public static void clears() {
    }

    // Fills the shared table of integer constants used throughout this screen
    private static void initConstants() {
        // Sized for indices 0 through 46; initTables reads the last one.
        constants = new int[47];
        constants[0] = (0x28 ^ 6 ^ (0x29 ^ 0x31)) & (0xe7 ^ 0x92 ^ (2 ^ 0x41) ^ -" ".length());
        constants[1] = (0x68 ^ 0x5f) + (0xe5 ^ 0xc4) - -(0xb7 ^ 0x94) + (0x8b ^ 0x8e);
        constants[2] = 0x24 ^ 0x5c;
        // constants[3], constants[7] and constants[20] are the lengths of two-, one- and
        // three-space strings, so 2, 1 and 3. They drive halving, index stepping and the
        // three-width scroll bound.
        constants[3] = "  ".length();
        constants[4] = 50 + 34 - 60 + 146;
        constants[5] = 92 + 185 - 193 + 106;
        constants[6] = 173 + 163 - 123 + 7;
        constants[7] = " ".length();
        constants[8] = 0x3b ^ 0x5f;
        constants[9] = 8 ^ 0x25;
        constants[10] = 75 + 129 - 162 + 149 ^ 116 + 43 - 46 + 16;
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
        constants[27] = 0xc0 ^ 0xc5;
        constants[28] = 0xb0 ^ 0xc4 ^ (0x4a ^ 0x7f);
        constants[29] = 0x47 ^ 0x6f;
        constants[30] = 0x2f ^ 0x3b;
        constants[31] = 0xd6 ^ 0xa0 ^ (0x12 ^ 0x56);
        constants[32] = -(0xbd ^ 0x99 ^ (0xa ^ 0x2b));
        constants[33] = ~0x4c00 & 0x4fdd;
        constants[34] = 0x5d ^ 0x57;
        constants[35] = 95 + 90 - 26 + 38 ^ 52 + 46 - -51 + 45;
        constants[36] = 0xdb ^ 0x97;
        constants[37] = 2 ^ 0xd;
        constants[38] = 0x70 ^ 0x5e ^ (0x69 ^ 0x12);
        constants[39] = 0x45 ^ 0x49 ^ (0xfe ^ 0xb0);
        constants[40] = 0x33 ^ 0x2e ^ (0x18 ^ 0xe);
        constants[41] = 0xa ^ 0x11;
        constants[42] = 0x3d ^ 0x21;
        constants[43] = 70 + 104 - 120 + 94 ^ 45 + 48 - -8 + 30;
        constants[44] = 0x87 ^ 0x9f;
        constants[45] = 0x3f ^ 0x26;
        constants[46] = 0x31 ^ 0x38;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Boolean flags reach these helpers as 1 or 0 through ternaries, so isNonZero reads true as
     * true and isZero reads false as true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    static {
        Static.regClass(184);
        // Running initTables here fills constants and the tile tables before the selection field
        // initializer or the constructor reads them.
        initTables();
    }
}
