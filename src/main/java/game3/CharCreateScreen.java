/*
 * Runs a character creation screen kept as one lazily created instance: the constructor sizes the
 * world view and builds a name panel plus two option widgets, update moves a row cursor and cycles
 * the page or frame choice for the selected row, and draw renders three sprites picked from static
 * lookup tables with the current name and description. Widgets report back through handleMessage
 * with codes 8000 to 8003, which start the game, go back, or step the page and frame choices.
 * Selection state is mostly static, so it outlives any one instance and is reseeded by activate.
 */
package game3;

public final class CharCreateScreen extends Scene implements Drawable {
    /**
     * Created on the first getInstance call; each constructor run also overwrites the static
     * charPanel and pageIndex.
     */
    private static CharCreateScreen instance;
    private static int[] constants;
    /**
     * Per-page index into World.entryTables for the sprite drawn first; page 0 uses table 9 and
     * page 1 uses table 0.
     */
    private static int[] stepOffsets;
    /**
     * Per-page index into World.entryTables for the second sprite; page 0 uses table 10 and page 1
     * uses table 1.
     */
    private static int[] stepSteps;
    /**
     * Rows are chosen by pageIndex and columns by frameCol; the entry picks the main sprite's
     * entry table and is passed to ActionManager when the game starts.
     */
    private static int[][] frameTable;
    private static int frameCol = 0;
    private int selectedIndex = 0;
    private static Panel2 charPanel;
    /**
     * Wraps within Strings.names.length and also indexes frameTable, stepOffsets and stepSteps.
     */
    private static int pageIndex = 0;
    /**
     * Selected row: 0 is the name panel, 1 the page choice, 2 the frame choice; wraps within
     * Strings.rows.length.
     */
    private static int cursorIndex = 0;

    /**
     * Despite the names, this widget sends 8002 and cancelButton sends 8003; in touch mode they
     * show the name and description text.
     */
    private Widget confirmButton;
    private Widget cancelButton;

    static {
        // The tables are filled here, so they exist before any instance draws.
        Static.regClass(184);
        cinitclone();
    }

    public final void onKey(int key) {
        charPanel.handleKey(key);
    }

    public final void handleMessage(int code, final Object payload) {
        switch (code) {
        case 8000:
            // Start game with selected character
            ActionManager.getInstance().perform(charPanel.getSelection(), pageIndex, frameTable[pageIndex][frameCol]);
            break;

        case 8001:
            // Resets assets when level select has entries, otherwise opens level select.
            if (LevelSelectScreen.getInstance().hasEntries) {
                Config2.assets.reset();
            } else {
                LevelSelectScreen.getInstance().activate();
            }
            break;

        case 8002:
            // Previous character page
            selectedIndex = 1;
            cursorIndex = 1;
            if (selectedIndex == cursorIndex && (pageIndex -= 1) < 0) {
                pageIndex = Strings.names.length - 1;
            }
            break;

        case 8003:
            // Next frame
            selectedIndex = 2;
            cursorIndex = 2;
            // With four descriptions per page, frameCol 3 steps to 4, which is past 3, so it wraps
            // to 0.
            if (selectedIndex == cursorIndex && (frameCol += 1) > Strings.descriptions[0].length - 1) {
                frameCol = 0;
            }
            break;

        }
    }

    public static CharCreateScreen getInstance() {
        if (instance == null) instance = new CharCreateScreen();
        return instance;
    }

    public static void cinitclone() {
        initConstants17();
        int[][] frames = new int[2][];
        frames[0] = new int[]{11, 26, 27, 28};
        frames[1] = new int[]{2, 23, 24, 25};
        frameTable = frames;
        int[] offsetsA = new int[2];
        offsetsA[0] = 9;
        offsetsA[1] = 0;
        stepOffsets = offsetsA;
        int[] stepsB = new int[2];
        stepsB[0] = 10;
        stepsB[1] = 1;
        stepSteps = stepsB;
    }

    public final void update() {
        // Key slots 2 and 8 move the cursor back and forward with wrap; with three rows, moving
        // back from 0 gives 2.
        if (Config2.keyPressed[2]) {
            if ((cursorIndex -= 1) < 0) {
                cursorIndex = Strings.rows.length - 1;
            }
        }
        if (Config2.keyPressed[8]) {
            if ((cursorIndex += 1) >= Strings.rows.length) {
                cursorIndex = 0;
            }
        }
        // Only row 0 exposes the panel's target as the third widget and refreshes the panel.
        if (cursorIndex == 0) {
            // Name field
            thirdWidget = charPanel.target;
            charPanel.refresh();
        }
        if (cursorIndex == 1) {
            // Page prev/next
            if (Config2.keyPressed[4] && (pageIndex -= 1) < 0) {
                pageIndex = Strings.names.length - 1;
            }
            if (Config2.keyPressed[6] && (pageIndex += 1) > Strings.names.length - 1) {
                pageIndex = 0;
            }
            thirdWidget = null;
        }
        if (cursorIndex == 2) {
            // Frame select
            if (Config2.keyPressed[4] && (frameCol -= 1) < 0) {
                frameCol = Strings.descriptions[0].length - 1;
            }
            if (Config2.keyPressed[6] && (frameCol += 1) > Strings.descriptions[0].length - 1) {
                frameCol = 0;
            }
            thirdWidget = null;
        }
        // Touching the name field selects it
        if (Config2.pointerPressed && Config2.hitTest(World.viewX + 5, World.viewY + 65, World.viewWidth - 5, Scene.buttonHeight)) {
            cursorIndex = 0;
        }
        // Keys and pointer are cleared only after super.update has run with this frame's input.
        super.update();
        Config2.resetKeys();
        Config2.resetPointer();
    }

    public final void onEnter() {
        // Grows by one per call and wraps to 100; at width 240 it wraps once it exceeds 820.
        World.scrollOffset += 1;
        if (World.scrollOffset > Config2.screenWidth * 3 + 100) {
            World.scrollOffset = 100;
        }
        // Places three buttons 26 pixels above the bottom; at width 320 back sits at x 0, ok at
        // 125 and the third widget at 248.
        if (Config2.touchMode && Config2.screenWidth >= 320) {
            // Layout touch buttons
            if (super.backButton != null) {
                super.backButton.x = Config2.screenWidth / 2 - 160;
                super.backButton.y = Config2.screenHeight - 26;
            }

            if (super.okButton != null) {
                super.okButton.x = Config2.screenWidth / 2 - 35;
                super.okButton.y = Config2.screenHeight - 26;
            }

            if (thirdWidget != null) {
                thirdWidget.x = Config2.screenWidth / 2 + 88;
                thirdWidget.y = Config2.screenHeight - 26;
            }
        }
        if (cancelButton != null) {
            cancelButton.activate();
        }
        if (confirmButton != null) {
            confirmButton.activate();
        }
    }

    private static void initConstants17() {
        // Holds 47 fixed ints, set only by this method.
        constants = new int[47];
        constants[0] = 0;
        constants[1] = 128;
        constants[2] = 120;
        constants[3] = 2;
        constants[4] = 170;
        constants[5] = 190;
        constants[6] = 220;
        constants[7] = 1;
        constants[8] = 100;
        constants[9] = 45;
        constants[10] = 62;
        constants[11] = 60;
        constants[12] = 26;
        constants[13] = 8000;
        constants[14] = 8001;
        constants[15] = 8002;
        constants[16] = 70;
        constants[17] = 30;
        constants[18] = 8003;
        constants[19] = 4;
        constants[20] = 3;
        constants[21] = 320;
        constants[22] = 160;
        constants[23] = 35;
        constants[24] = 88;
        constants[25] = 8;
        constants[26] = 6;
        constants[27] = 5;
        constants[28] = 65;
        constants[29] = 40;
        constants[30] = 20;
        constants[31] = 50;
        constants[32] = -5;
        constants[33] = 989;
        constants[34] = 10;
        constants[35] = 7;
        constants[36] = 76;
        constants[37] = 15;
        constants[38] = 85;
        constants[39] = 66;
        constants[40] = 11;
        constants[41] = 27;
        constants[42] = 28;
        constants[43] = 23;
        constants[44] = 24;
        constants[45] = 25;
        constants[46] = 9;
    }

    public CharCreateScreen() {
        // Setup view based on screen width
        if (Config2.screenWidth == 128) {
            World.resize(128, 120);
            World.viewX = (Config2.screenWidth - 128) / 2;
            World.viewY = 0;
        } else {
            World.resize(170, 190);
            World.viewX = (Config2.screenWidth - 170) / 2;
            World.viewY = (Config2.screenHeight - 220) / 2;
        }
        pageIndex = 1;
        charPanel = new Panel2();
        charPanel.image = Strings.panelImage;
        charPanel.height = 100;
        charPanel.posX = World.viewX + 45;
        // Replaces the assignment above, centring on half of height 100; with viewX 35 and width
        // 170 this gives 70, and the 128-wide shrink comes afterwards.
        charPanel.posX = World.viewX + World.viewWidth / 2 - charPanel.height / 2;
        charPanel.posY = World.viewY + 62;
        if (Config2.screenWidth == 128) {
            charPanel.height = 60;
        }
        charPanel.gap = 26;
        charPanel.enabled = true;
        charPanel.setMode(0);
        pageIndex = 1;
        frameCol = 0;
        // Setup UI Elements
        super.okButton = new Widget(Strings.confirmImage, this, 8000, null);
        super.backButton = new Widget(Strings.cancelImage, this, 8001, null);
        confirmButton = new Widget("", this, 8002, null, World.viewX + World.viewWidth / 2 - Scene.buttonWidth / 2, World.viewY + 70 + 30);
        cancelButton = new Widget("", this, 8003, null, World.viewX + World.viewWidth / 2 - Scene.buttonWidth / 2, World.viewY + 70 + 70);
        thirdWidget = charPanel.target;
    }

    public final void draw(final ScaledGraphics g) {
        try {
            Config2.paint(g);
            PanelDraw.drawPanel(World.viewX, World.viewY, World.viewWidth, World.viewHeight, g);

            // Row spacing for arrows and text: 40, or 20 on 128-wide screens, so row 2 arrows sit
            // 156 or 116 below viewY before the 5 pixel lift.
            int bottomY = 40;
            if (Config2.screenWidth == 128) bottomY = 20;

            // Each sprite reads a slot index, an x offset and a subtracted y offset from
            // PartLayout.offsetTable, then adds the slot's own offsets; the character is drawn
            // last, over the other two.
            int charSlot = frameTable[pageIndex][frameCol];
            int aboveIndex = stepOffsets[pageIndex];
            int belowIndex = stepSteps[pageIndex];

            EntryTable charSlotData = World.entryTables[charSlot];
            EntryTable aboveSlotData = World.entryTables[aboveIndex];
            EntryTable belowSlotData = World.entryTables[belowIndex];

            int drawX = Config2.screenWidth / 2;
            int drawY = World.viewY + 50;

            Draw.drawSpriteFrame(g, aboveSlotData.slots[PartLayout.offsetTable[0][1][0]].image, drawX + PartLayout.offsetTable[0][1][1] + aboveSlotData.slots[PartLayout.offsetTable[0][1][0]].offsetX, drawY - PartLayout.offsetTable[0][1][2] + aboveSlotData.slots[PartLayout.offsetTable[0][1][0]].offsetY, 0, 0);
            Draw.drawSpriteFrame(g, belowSlotData.slots[PartLayout.offsetTable[0][2][0]].image, drawX + PartLayout.offsetTable[0][2][1] + belowSlotData.slots[PartLayout.offsetTable[0][2][0]].offsetX, drawY - PartLayout.offsetTable[0][2][2] + belowSlotData.slots[PartLayout.offsetTable[0][2][0]].offsetY, 0, 0);
            Draw.drawSpriteFrame(g, charSlotData.slots[PartLayout.offsetTable[0][0][0]].image, drawX + PartLayout.offsetTable[0][0][1] + charSlotData.slots[PartLayout.offsetTable[0][0][0]].offsetX, drawY - PartLayout.offsetTable[0][0][2] + charSlotData.slots[PartLayout.offsetTable[0][0][0]].offsetY, 0, 0);

            if (!Config2.touchMode) {
                // Blinking arrows beside the selected row
                for (int row = 0; row < Strings.rows.length; row++) {
                    if (cursorIndex == row) {
                        int rowShift;
                        if (row > 0) {
                            rowShift = -5;
                        } else {
                            rowShift = 0;
                        }
                        Draw.drawSpriteFrame(g, 989, World.viewX + 10 + (Config2.tickCount % 7 > 3 ? 1 : 0), World.viewY + 76 + row * bottomY + rowShift, 2, Anchor.CENTER);
                        Draw.drawSpriteFrame(g, 989, World.viewX + World.viewWidth - 15 - (Config2.tickCount % 7 > 3 ? 1 : 0), World.viewY + 76 + row * bottomY + rowShift, 0, Anchor.CENTER);
                    }
                }
            }

            // Touch mode puts the texts on the widgets; otherwise boxes are drawn, the selected
            // row's box is filled, and text is drawn at x offset 85.
            if (Config2.touchMode) {
                confirmButton.text = Strings.names[pageIndex];
                confirmButton.render(g);

                cancelButton.text = Strings.descriptions[pageIndex][frameCol];
                cancelButton.render(g);
            } else {
                PanelDraw.drawBorder(confirmButton.x, confirmButton.y, confirmButton.anchorX, confirmButton.anchorY, g);
                if (cursorIndex == 1) {
                    g.setColor(PanelDraw.fillColor);
                    g.fillRect(confirmButton.x, confirmButton.y, confirmButton.anchorX, confirmButton.anchorY);
                    PanelDraw.drawBorder(confirmButton.x, confirmButton.y, confirmButton.anchorX, confirmButton.anchorY, g);
                }

                PanelDraw.drawBorder(cancelButton.x, cancelButton.y, cancelButton.anchorX, cancelButton.anchorY, g);
                if (cursorIndex == 2) {
                    g.setColor(PanelDraw.fillColor);
                    g.fillRect(cancelButton.x, cancelButton.y, cancelButton.anchorX, cancelButton.anchorY);
                    PanelDraw.drawBorder(cancelButton.x, cancelButton.y, cancelButton.anchorX, cancelButton.anchorY, g);
                }

                Fonts.font.drawText(g, Strings.names[pageIndex], World.viewX + 85, World.viewY + 66 + bottomY, 2);
                Fonts.font.drawText(g, Strings.descriptions[pageIndex][frameCol], World.viewX + 85, World.viewY + 66 + (bottomY << 1), 2);
            }

            // Position is recomputed each frame so the panel follows the current view.
            charPanel.posX = World.viewX + World.viewWidth / 2 - charPanel.height / 2;
            charPanel.posY = World.viewY + 62;
            charPanel.icon = Strings.panelImage;
            charPanel.render(g);
            super.draw(g);
            g.setColor(0);
        } catch (final Exception ex) {
            System.out.println(new StringBuffer("CreateCharScr.paint(): ").append(0).toString());
            ex.printStackTrace();
        }
    }

    public final void activate() {
        // Seeds page and frame from the tick counter; tickCount 13 gives page 1 and frame 1.
        pageIndex = Config2.tickCount % 2;
        frameCol = Config2.tickCount % 4;
        super.activate();
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void clears() {
    }
}
