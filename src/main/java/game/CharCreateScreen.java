/*
 * Runs the character-creation menu: keys, pointer input and command ids move a cursor among the
 * rows of Text.rowLabels and step two selections, a class index (selectedRow) and an item column
 * (selectedCol), each wrapping at the end of its list. render turns those two indices into
 * slot-table numbers through tileGrid, tileIndices and layerIndices, paints three layered cells as
 * a hero preview, and shows the current class and item names. All selection state is static, so
 * every instance shares it. The static initializer must fill constants6 and the tables before any
 * instance exists, because the field initializers and the constructor read them. Command 8000
 * sends the chosen values to ActionHandler, and 8001 hands control to StageScreen or the game
 * manager.
 */
package game;

/**
 * Character creation screen: the player picks a class and an item variant and sees a preview of the hero built from
 * the matching slot tables.
 */
public final class CharCreateScreen extends MenuPanel implements Drawable {
    // Fields
    private static CharCreateScreen instance;
    /**
     * Text box that shows the item name; render fills its text while Game.pressed is set and
     * otherwise draws only its frame.
     */
    private Sprite hintWidget;
    /**
     * Text box that shows the class name; it sits above hintWidget, and its frame gets the
     * highlight fill when cursorRow selects the class line.
     */
    private Sprite nextWidget;
    /**
     * Shared cursor control drawn at the top of the panel; its getValue result is the first
     * argument sent by command 8000.
     */
    private static Cursor3 cursorSprite;

    // index into classNames
    private static int selectedRow;

    // column index within itemNames[selectedRow]
    private static int selectedCol;

    // menu slot last chosen by a command
    private int menuIndex = constants6[0];
    // current line in the char-select layout
    private static int cursorRow;

    /**
     * Preview tile numbers with one row per selectedRow and one entry per selectedCol; the chosen
     * entry picks a slot table in render and is sent with command 8000.
     */
    private static int[][] tileGrid;
    /**
     * One slot-table number per selectedRow; render draws this layer first, so the other two
     * layers cover it.
     */
    private static int[] tileIndices;
    /**
     * One slot-table number per selectedRow, drawn second in render, between the tileIndices layer
     * and the tileGrid layer.
     */
    private static int[] layerIndices;

    /**
     * Shared numeric table for sizes, offsets, key indices and small counts; entry 7 is "
     * ".length(), entry 3 is "  ".length() and entry 20 is "   ".length().
     */
    private static int[] constants6;

    static {
        // Runs before initTables, so the registration happens before constants6 and the tile
        // tables are built.
        Static.regClass(184);
        initTables();
    }

    // Constructors

    public CharCreateScreen() {
        // When the screen width matches constants6[1] exactly, the panel keeps that width and sits
        // at constants6[0] vertically; the horizontal centring still divides the leftover width by
        // two, e.g. 10 spare pixels put viewX at 5.
        if (Game.screenWidth == constants6[1]) {
            Game2.setSize(constants6[1], constants6[2]);
            Game2.viewX = (Game.screenWidth - constants6[1]) / constants6[3];
            Game2.viewY = constants6[0];
        } else {
            // Any other width gets a panel centred on both axes, each offset being half the
            // leftover space on that axis.
            Game2.setSize(constants6[4], constants6[5]);
            Game2.viewX = (Game.screenWidth - constants6[4]) / constants6[3];
            Game2.viewY = (Game.screenHeight - constants6[6]) / constants6[3];
        }

        selectedRow = constants6[7];
        cursorSprite = new Cursor3();
        cursorSprite.title = Text.titleImage;
        cursorSprite.width = constants6[8];
        cursorSprite.x = Game2.viewX + constants6[9];
        // Centres the cursor horizontally in the panel: the left edge of the panel, plus half its
        // width, minus half the cursor width.
        cursorSprite.x = Game2.viewX + Game2.viewWidth / constants6[3] - (cursorSprite.width / constants6[3]);
        cursorSprite.y = Game2.viewY + constants6[10];

        if (Game.screenWidth == constants6[1]) {
            cursorSprite.width = constants6[11];
        }

        cursorSprite.height = constants6[12];
        // Entry 7 is one, so the comparison holds and the cursor starts active.
        cursorSprite.active = (constants6[7] != 0);
        cursorSprite.select(constants6[0]);
        selectedRow = constants6[7];
        selectedCol = constants6[0];
        topNeighbor = new Sprite(Text.topLabel, this, constants6[13], null);
        selectedTile = new Sprite(Text.selectedLabel, this, constants6[14], null);
        // Both text boxes are centred horizontally using cellWidth; they share the constants6[16]
        // vertical offset, and nextWidget adds constants6[17] where hintWidget adds constants6[16]
        // again.
        nextWidget = new Sprite("", this, constants6[15], null,
                Game2.viewX + Game2.viewWidth / constants6[3] - (cellWidth / constants6[3]),
                Game2.viewY + constants6[16] + constants6[17]);
        hintWidget = new Sprite("", this, constants6[18], null,
                Game2.viewX + Game2.viewWidth / constants6[3] - (cellWidth / constants6[3]),
                Game2.viewY + constants6[16] + constants6[16]);
        // Starts with the cursor's sprite in bottomNeighbor, matching the state updateCursor sets
        // while cursorRow is on the first line.
        bottomNeighbor = cursorSprite.sprite;
    }

    // Factory

    public static CharCreateScreen getInstance() {
        // Built lazily on first call; every later call returns the same object until something
        // replaces instance.
        if (instance == null) {
            instance = new CharCreateScreen();
        }

        return instance;
    }

    // Command / input dispatch

    @Override
    public void handleCommand(final int commandId, final Object cb) {
        switch (commandId) {
            case 8000:
                // Sends the cursor value, the class index and the preview tile for the current
                // class and item.
                ActionHandler.getInstance().sendAction(cursorSprite.getValue(), selectedRow,
                        tileGrid[selectedRow][selectedCol]);
                break;
            case 8001:
                // When the stage screen reports levelDone, control goes to Game.manager; otherwise
                // the stage screen is re-activated.
                if ((StageScreen.getInstance().levelDone ? 1 : 0) != 0) {
                    Game.manager.activate();
                } else {
                    StageScreen.getInstance().activate();
                }

                break;
            case 8002:
                // Puts the cursor on the class line, then steps the class back by one; stepping
                // back from index 0 wraps to the last class, e.g. with three classes 0 becomes 2.
                this.menuIndex = constants6[7];
                cursorRow = constants6[7];
                if (this.menuIndex == cursorRow && (selectedRow -= constants6[7]) < 0) {
                    selectedRow = Text.classNames.length - constants6[7];
                }

                break;
            case 8003:
                // Puts the cursor on the item line, then steps the column forward by one; once it
                // passes the last index of itemNames[constants6[0]] it wraps back to
                // constants6[0].
                this.menuIndex = constants6[3];
                cursorRow = constants6[3];
                if (this.menuIndex == cursorRow
                        && (selectedCol += constants6[7]) > Text.itemNames[constants6[0]].length - constants6[7]) {
                    selectedCol = constants6[0];
                }

                break;
        }
    }

    @Override
    public void handleKey(final int key) {
        // Key presses go only to the cursor control; row and selection changes come from the
        // polled keys in updateCursor.
        cursorSprite.moveTo(key);
    }

    // Selection / layout

    @Override
    public void updateCursor() {
        // The two keys checked first move cursorRow up and down through Text.rowLabels, wrapping
        // at both ends so the cursor can cycle past the top or bottom line.
        if ((Game.keys[constants6[3]] ? 1 : 0) != 0) {
            if ((cursorRow -= constants6[7]) < 0) {
                cursorRow = Text.rowLabels.length - constants6[7];
            }
        }

        if ((Game.keys[constants6[25]] ? 1 : 0) != 0) {
            if ((cursorRow += constants6[7]) >= Text.rowLabels.length) {
                cursorRow = constants6[0];
            }
        }

        // On the first line the cursor control takes input and bottomNeighbor points at its
        // sprite; lines one and two clear bottomNeighbor.
        if (cursorRow == constants6[0]) {
            this.bottomNeighbor = cursorSprite.sprite;
            cursorSprite.update();
        }

        // Line one changes the class: the two side keys step selectedRow with wraparound over
        // Text.classNames.
        if (cursorRow == constants6[7]) {
            if ((Game.keys[constants6[19]] ? 1 : 0) != 0) {
                if ((selectedRow -= constants6[7]) < 0) {
                    selectedRow = Text.classNames.length - constants6[7];
                }
            }

            if ((Game.keys[constants6[26]] ? 1 : 0) != 0) {
                if ((selectedRow += constants6[7]) > Text.classNames.length - constants6[7]) {
                    selectedRow = constants6[0];
                }
            }

            this.bottomNeighbor = null;
        }

        // Line two changes the item column the same way, bounded by the length of
        // itemNames[constants6[0]].
        if (cursorRow == constants6[3]) {
            if ((Game.keys[constants6[19]] ? 1 : 0) != 0) {
                if ((selectedCol -= constants6[7]) < 0) {
                    selectedCol = Text.itemNames[constants6[0]].length - constants6[7];
                }
            }

            if ((Game.keys[constants6[26]] ? 1 : 0) != 0) {
                if ((selectedCol += constants6[7]) > Text.itemNames[constants6[0]].length - constants6[7]) {
                    selectedCol = constants6[0];
                }
            }

            this.bottomNeighbor = null;
        }

        // A pointer press inside this band of the panel sends the cursor back to the first line.
        if ((Game.pointerDown ? 1 : 0) != 0 && (Game.contains(Game2.viewX + constants6[27], Game2.viewY + constants6[28],
                Game2.viewWidth - constants6[27], baseX) ? 1 : 0) != 0) {
            cursorRow = constants6[0];
        }

        // The parent update, the input clear and the frame flush run only after every key and
        // pointer check above has been read.
        super.updateCursor();
        Game.clearInput();
        Game.flushFrame();
    }

    @Override
    public void render(final ScaledGraphics g) {
        // Any exception while drawing is printed and the rest of this frame is skipped, so a
        // failing draw does not stop later frames.
        try {
            Game.drawScreen(g);
            ThemeRenderer.drawPanel(Game2.viewX, Game2.viewY, Game2.viewWidth, Game2.viewHeight, g);
            int lineHeight = constants6[29];

            if (Game.screenWidth == constants6[1]) {
                lineHeight = constants6[30];
            }

            // Each table lookup uses selectedRow; tileGrid also uses selectedCol, so a column
            // change only alters the layer drawn last.
            final int heroTile = tileGrid[selectedRow][selectedCol];
            final int headTile = tileIndices[selectedRow];
            final int friendTile = layerIndices[selectedRow];
            final SlotTable headSlotTable = Game2.slotTables[heroTile];
            final SlotTable bodySlotTable = Game2.slotTables[headTile];
            final SlotTable swingSlotTable = Game2.slotTables[friendTile];
            final int centerX = Game.screenWidth / constants6[3];
            final int baseY = Game2.viewY + constants6[31];
            // Draw order is tileIndices slot, then layerIndices slot, then tileGrid slot, each
            // later cell covering the earlier ones. For layer k, the entry index is
            // layerTable[..][k][..0], x is centerX plus layerTable[..][k][..7] plus the entry's
            // offsetX, and y is baseY minus layerTable[..][k][..3] plus the entry's offsetY.
            Painter.drawCell(g, bodySlotTable.entries[Actor.layerTable[constants6[0]][constants6[7]][constants6[0]]].image,
                    centerX + Actor.layerTable[constants6[0]][constants6[7]][constants6[7]]
                            + bodySlotTable.entries[Actor.layerTable[constants6[0]][constants6[7]][constants6[0]]].offsetX,
                    baseY - Actor.layerTable[constants6[0]][constants6[7]][constants6[3]]
                            + bodySlotTable.entries[Actor.layerTable[constants6[0]][constants6[7]][constants6[0]]].offsetY, constants6[0], constants6[0]);
            Painter.drawCell(g, swingSlotTable.entries[Actor.layerTable[constants6[0]][constants6[3]][constants6[0]]].image,
                    centerX + Actor.layerTable[constants6[0]][constants6[3]][constants6[7]]
                            + swingSlotTable.entries[Actor.layerTable[constants6[0]][constants6[3]][constants6[0]]].offsetX,
                    baseY - Actor.layerTable[constants6[0]][constants6[3]][constants6[3]]
                            + swingSlotTable.entries[Actor.layerTable[constants6[0]][constants6[3]][constants6[0]]].offsetY, constants6[0], constants6[0]);
            Painter.drawCell(g, headSlotTable.entries[Actor.layerTable[constants6[0]][constants6[0]][constants6[0]]].image,
                    centerX + Actor.layerTable[constants6[0]][constants6[0]][constants6[7]]
                            + headSlotTable.entries[Actor.layerTable[constants6[0]][constants6[0]][constants6[0]]].offsetX,
                    baseY - Actor.layerTable[constants6[0]][constants6[0]][constants6[3]]
                            + headSlotTable.entries[Actor.layerTable[constants6[0]][constants6[0]][constants6[0]]].offsetY, constants6[0], constants6[0]);

            // Without a press, only the line under the cursor gets a pair of markers, one at each
            // side of the panel, placed at i times lineHeight below the top offset; lines after
            // the first are shifted further by constants6[32].
            if ((Game.pressed ? 1 : 0) == 0) {
                for (int i = constants6[0]; i < Text.rowLabels.length; ++i) {
                    if (cursorRow == i) {
                        int value;

                        if (i > 0) {
                            value = constants6[32];
                        } else {
                            value = constants6[0];
                        }

                        final int rowOffset = value;
                        value = constants6[33];
                        final int leftX = Game2.viewX + constants6[34];
                        int blink;

                        // The blink offset is one pixel while tickCount modulo constants6[35]
                        // exceeds three, so the markers move together for part of each cycle.
                        if (Game.tickCount % constants6[35] > constants6[20]) {
                            blink = constants6[7];
                        } else {
                            blink = constants6[0];
                        }

                        Painter.drawMarker(g, value, leftX + blink, Game2.viewY + constants6[36] + (i * lineHeight) + rowOffset, constants6[3], Palette.valueG);
                        final int marker = constants6[33];
                        final int rightX = Game2.viewX + Game2.viewWidth - constants6[37];

                        if (Game.tickCount % constants6[35] > constants6[20]) {
                            blink = constants6[7];
                        } else {
                            blink = constants6[0];
                        }

                        // The right marker subtracts the blink offset where the left one adds it,
                        // so the two move toward each other.
                        Painter.drawMarker(g, marker, rightX - blink, Game2.viewY + constants6[36] + (i * lineHeight) + rowOffset, constants6[0], Palette.valueG);
                    }
                }
            }

            // While pressed, the two text boxes draw the names themselves; otherwise frames are
            // drawn, the one for the active line is filled with the highlight colour, and the
            // names are drawn as plain text.
            if ((Game.pressed ? 1 : 0) != 0) {
                this.nextWidget.text = Text.classNames[selectedRow];
                this.nextWidget.paint(g);
                this.hintWidget.text = Text.itemNames[selectedRow][selectedCol];
                this.hintWidget.paint(g);
            } else {
                ThemeRenderer.drawFrame(this.nextWidget.posX, this.nextWidget.posY, this.nextWidget.originX, this.nextWidget.screenY, g);

                if (cursorRow == constants6[7]) {
                    g.setColor(ThemeRenderer.colorHighlight);
                    g.fillRect(this.nextWidget.posX, this.nextWidget.posY, this.nextWidget.originX, this.nextWidget.screenY);
                    ThemeRenderer.drawFrame(this.nextWidget.posX, this.nextWidget.posY, this.nextWidget.originX, this.nextWidget.screenY, g);
                }

                ThemeRenderer.drawFrame(this.hintWidget.posX, this.hintWidget.posY, this.hintWidget.originX, this.hintWidget.screenY, g);

                if (cursorRow == constants6[3]) {
                    g.setColor(ThemeRenderer.colorHighlight);
                    g.fillRect(this.hintWidget.posX, this.hintWidget.posY, this.hintWidget.originX, this.hintWidget.screenY);
                    ThemeRenderer.drawFrame(this.hintWidget.posX, this.hintWidget.posY, this.hintWidget.originX, this.hintWidget.screenY, g);
                }

                Fonts.renderer.drawText(g, Text.classNames[selectedRow], Game2.viewX + constants6[38], Game2.viewY + constants6[39] + lineHeight, constants6[3]);
                // Shifting lineHeight left by one doubles it, so the item name sits one line below
                // the class name: class at top offset plus lineHeight, item at top offset plus
                // twice lineHeight.
                Fonts.renderer.drawText(g, Text.itemNames[selectedRow][selectedCol], Game2.viewX + constants6[38], Game2.viewY + constants6[39] + (lineHeight << constants6[7]), constants6[3]);
            }

            // Recentres the cursor every frame from the current panel position and cursor width
            // before drawing it.
            cursorSprite.x = Game2.viewX + Game2.viewWidth / constants6[3] - (cursorSprite.width / constants6[3]);
            cursorSprite.y = Game2.viewY + constants6[10];
            cursorSprite.label = Text.titleImage;
            cursorSprite.draw(g);
            super.render(g);
            g.setColor(constants6[0]);
        } catch (Exception ex) {
            System.out.println(new StringBuffer("CreateCharScr.paint(): ").append(constants6[0]).toString());
            ex.printStackTrace();
        }
    }

    /**
     * Advances the scroll position by one per tick and, while pressed on a wide screen, lines up
     * selectedTile, topNeighbor and bottomNeighbor along the bottom edge, each placed relative to
     * the screen centre.
     */
    @Override
    public void tick() {
        // pendant la création de personnage
        if ((Game2.scrollX += constants6[7]) > Game.screenWidth * constants6[20] + constants6[8]) {
            // Wraps once the position passes three screen widths plus constants6[8], restarting at
            // constants6[8], so the offset stays within that range.
            Game2.scrollX = constants6[8];
        }

        // While pressed on a wide screen, line the buttons up along the bottom edge.
        if ((Game.pressed ? 1 : 0) != 0 && Game.screenWidth >= constants6[21]) {
            // Each neighbour is checked for null because updateCursor sets bottomNeighbor to null
            // on the class and item lines.
            if (selectedTile != null) {
                selectedTile.posX = Game.screenWidth / constants6[3] - constants6[22];
                selectedTile.posY = Game.screenHeight - constants6[12];
            }

            if (topNeighbor != null) {
                topNeighbor.posX = Game.screenWidth / constants6[3] - constants6[23];
                topNeighbor.posY = Game.screenHeight - constants6[12];
            }

            if (this.bottomNeighbor != null) {
                this.bottomNeighbor.posX = Game.screenWidth / constants6[3] + constants6[24];
                this.bottomNeighbor.posY = Game.screenHeight - constants6[12];
            }
        }

        if (this.hintWidget != null) {
            this.hintWidget.tick();
        }

        if (this.nextWidget != null) {
            this.nextWidget.tick();
        }
    }

    @Override
    public void activate() {
        // Picks a starting class and column from the tick count: the class is tickCount modulo
        // two, matching the two rows of tileGrid, and the column is tickCount modulo the row
        // length constants6[19]. For example, an odd tick gives class 1.
        selectedRow = Game.tickCount % constants6[3];
        selectedCol = Game.tickCount % constants6[19];
        super.activate();
    }

    public static void clearStatics() {
    }

    /**
     * Fills all 47 entries; it must run before anything reads constants6, which initTables ensures
     * by calling it first.
     */
    private static void initConstants3() {
        (constants6 = new int[47])[0] = (0x28 ^ 6 ^ (0x29 ^ 0x31)) & (0xE7 ^ 0x92 ^ (2 ^ 0x41) ^ -" ".length());
        constants6[1] = (0x68 ^ 0x5F) + (0xE5 ^ 0xC4) - -(0xB7 ^ 0x94) + (0x8B ^ 0x8E);
        constants6[2] = 0x24 ^ 0x5C;
        constants6[3] = "  ".length();
        constants6[4] = 50 + 34 - 60 + 146;
        constants6[5] = 92 + 185 - 193 + 106;
        constants6[6] = 173 + 163 - 123 + 7;
        constants6[7] = " ".length();
        constants6[8] = 0x3B ^ 0x5F;
        constants6[9] = 8 ^ 0x25;
        constants6[10] = 75 + 129 - 162 + 149 ^ 116 + 43 - 46 + 16;
        constants6[11] = 97 + 144 - 154 + 62 ^ 151 + 18 - 103 + 103;
        constants6[12] = 0x8B ^ 0x91;
        constants6[13] = ~0x6033 & 0x7F73;
        constants6[14] = -(79 + 60 - 98 + 100) & (~0x2002 & 0x3FCF);
        constants6[15] = -(~0x1581 & 0x55BB) & (~0x2000 & 0x7F7B);
        constants6[16] = 0x4D ^ 0xB;
        constants6[17] = 0x86 ^ 0x98;
        constants6[18] = ~0x40B0 & 0x5FF3;
        constants6[19] = 130 + 24 - 152 + 172 ^ 130 + 20 - 0 + 20;
        constants6[20] = "   ".length();
        constants6[21] = -(~0x78E1 & 0x7EEF) & (~0x18B0 & 0x1FFD);
        constants6[22] = 136 + 74 - 80 + 30;
        constants6[23] = 0xA5 ^ 0x86;
        constants6[24] = 0x4F ^ 0x31 ^ (0x9C ^ 0xBA);
        constants6[25] = 98 + 141 - 223 + 160 ^ 101 + 36 - -3 + 44;
        constants6[26] = 96 + 129 - 141 + 54 ^ 132 + 59 - 51 + 0;
        constants6[27] = 0xC0 ^ 0xC5;
        constants6[28] = 0xB0 ^ 0xC4 ^ (0x4A ^ 0x7F);
        constants6[29] = 0x47 ^ 0x6F;
        constants6[30] = 0x2F ^ 0x3B;
        constants6[31] = 0xD6 ^ 0xA0 ^ (0x12 ^ 0x56);
        constants6[32] = -(0xBD ^ 0x99 ^ (0xA ^ 0x2B));
        constants6[33] = ~0x4C00 & 0x4FDD;
        constants6[34] = 0x5D ^ 0x57;
        constants6[35] = 95 + 90 - 26 + 38 ^ 52 + 46 - -51 + 45;
        constants6[36] = 0xDB ^ 0x97;
        constants6[37] = 2 ^ 0xD;
        constants6[38] = 0x70 ^ 0x5E ^ (0x69 ^ 0x12);
        constants6[39] = 0x45 ^ 0x49 ^ (0xFE ^ 0xB0);
        constants6[40] = 0x33 ^ 0x2E ^ (0x18 ^ 0xE);
        constants6[41] = 0xA ^ 0x11;
        constants6[42] = 0x3D ^ 0x21;
        constants6[43] = 70 + 104 - 120 + 94 ^ 45 + 48 - -8 + 30;
        constants6[44] = 0x87 ^ 0x9F;
        constants6[45] = 0x3F ^ 0x26;
        constants6[46] = 0x31 ^ 0x38;
    }

    /**
     * Builds the preview tables: tileGrid gets two rows of constants6[19] entries each, while
     * tileIndices and layerIndices get one entry per tileGrid row, all indexed by selectedRow in
     * render.
     */
    public static void initTables() {
        initConstants3();
        final int[][] grid = new int[constants6[3]][];
        final int firstRow = constants6[0];
        final int[] firstRowTiles = new int[constants6[19]];
        firstRowTiles[constants6[0]] = constants6[40];
        firstRowTiles[constants6[7]] = constants6[12];
        firstRowTiles[constants6[3]] = constants6[41];
        firstRowTiles[constants6[20]] = constants6[42];
        grid[firstRow] = firstRowTiles;
        final int secondRow = constants6[7];
        final int[] secondRowTiles = new int[constants6[19]];
        secondRowTiles[constants6[0]] = constants6[3];
        secondRowTiles[constants6[7]] = constants6[43];
        secondRowTiles[constants6[3]] = constants6[44];
        secondRowTiles[constants6[20]] = constants6[45];
        grid[secondRow] = secondRowTiles;
        tileGrid = grid;
        final int[] tileIndices = new int[constants6[3]];
        tileIndices[constants6[0]] = constants6[46];
        tileIndices[constants6[7]] = constants6[0];
        CharCreateScreen.tileIndices = tileIndices;
        final int[] layerIndices = new int[constants6[3]];
        layerIndices[constants6[0]] = constants6[34];
        layerIndices[constants6[7]] = constants6[7];
        CharCreateScreen.layerIndices = layerIndices;
    }
}
