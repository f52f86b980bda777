/*
 * Shows three side-by-side cells of stored entries, lets the user pick one with keys or the
 * pointer, and either confirms the pick or opens the character creation screen. The constructor
 * sets cell size, spacing and origin once, from the screen size and the layout mode. update moves
 * selectedIndex and starts delayTimer on a tap, onEnter counts that timer down and calls
 * confirmSelection, and draw paints the cells plus four layered sprites for each named entry, read
 * from parallel per-cell arrays. Widgets post events 1000 and 1001, which handleEvent turns into
 * confirm or logout.
 */
package game3;

public final class LevelSelectScreen extends Scene implements Drawable {

        /**
         * values through flags are parallel arrays read by cell index 0 to 2; draw and
         * confirmSelection read them only for cells whose names entry is non-null.
         */
        public int[] values;
        public String[] descriptions;
        public String[] names;
        /**
         * Indexes into World.entryTables for the four sprite layers of each cell; only the table
         * picked by firstIds has a fallback when it is incomplete.
         */
        public int[] firstIds;
        public int[] secondIds;
        public int[] thirdIds;
        public int[] fourthIds;
        /**
         * Per-cell argument to Unit.getLevelAt, used to replace the first table when it cannot be
         * drawn.
         */
        public byte[] flags;
        private int spacing;
        private int originY;
        private int originX;
        /**
         * Name of the last confirmed entry; static setup resets it to an empty string.
         */
        public static String currentName;
        private Widget backButton;
        /**
         * 0 to 2 selects a cell and -1 means no selection; both confirm paths check that it is
         * non-negative.
         */
        public int selectedIndex;
        /**
         * Calls to onEnter left before a tap confirms; 0 means no confirmation is pending.
         */
        private int delayTimer;
        private int cellWidth;
        /**
         * Built in the static block before any instance can exist, which the hasEntries
         * initializer depends on.
         */
        private static int[] constants29;
        private int cellHeight;
        /**
         * Starts true because entry 0 of the table is 1; activate only ever clears it, once it
         * finds a named cell.
         */
        public boolean hasEntries = constants29[0] != 0;
        private static LevelSelectScreen instance;

        /**
         * Needs selectedIndex in 0 to 2; callers check that it is non-negative, and update keeps
         * it at most 2. A named cell is stored in currentName and passed to ActionManager, a
         * confirm message is shown and needsRedraw is set true; an empty cell opens character
         * creation instead.
         */
        private void confirmSelection() {
                if (names[this.selectedIndex] != null) {
                        currentName = this.names[this.selectedIndex];
                        ActionManager.getInstance().select(this.names[this.selectedIndex]);
                        Config2.showMessage(Strings.confirmMessage);
                        Config2.needsRedraw = constants29[0] != 0;
                } else {
                        CharCreateScreen.getInstance().activate();
                }
        }

        public LevelSelectScreen() {
                this.cellWidth = constants29[1];
                this.cellHeight = constants29[2];
                // Screens narrower than 160 shrink the cells to 32 wide.
                if (Config2.screenWidth < constants29[3]) {
                        this.cellWidth = constants29[4];
                }
                this.spacing = constants29[5];
                // The minus binds before the shift, so the whole remaining width is halved.
                // Example at 240 wide: ((240 - 144) >> 1) - 5 = 43, and originY = midY - 42 + 10.
                this.originX = (Config2.screenWidth - constants29[6] * this.cellWidth >> constants29[0]) - constants29[7];
                this.originY = Config2.midY - (this.cellHeight >> constants29[0]) + constants29[8];
                // Compact layouts wider than 200 switch to 74 by 110 cells with spacing 25, and
                // below 320 wide the spacing drops to 6. Example at 240: originX = ((240 - 222) >>
                // 1) - 6 = 3, with a stride of 80, so the last cell ends at 237.
                if (Config2.compactLayout && Config2.screenWidth > constants29[9]) {
                        this.cellWidth = constants29[10];
                        this.spacing = constants29[11];
                        this.cellHeight = constants29[12];
                        this.originX = (Config2.screenWidth - constants29[6] * this.cellWidth >> constants29[0]) - constants29[13];
                        this.originY = Config2.midY - (this.cellHeight >> constants29[0]);
                        if (Config2.screenWidth < constants29[14]) {
                                this.spacing = constants29[15];
                                this.originX = (Config2.screenWidth - constants29[6] * this.cellWidth >> constants29[0]) - constants29[15];
                        }
                }
                this.secondWidget = null;
                // backButton carries the confirm label and event 1000, as does the unlabeled first
                // widget; only the third widget posts 1001, which is handled as logout.
                this.backButton = new Widget(Strings.confirmLabel, this, constants29[16], null);
                this.firstWidget = new Widget("", this, constants29[16], null);
                this.thirdWidget = new Widget(Strings.backLabel, this, constants29[17], null);
                this.secondWidget = this.backButton;
                // Compact layout drops the first two widgets and keeps only the back widget.
                if (Config2.compactLayout) {
                        this.firstWidget = null;
                        this.secondWidget = null;
                }
                if (Config2.compactLayout && Config2.screenWidth >= constants29[14]) {
                        // Wide compact screens place the back widget at half width plus 88, 26
                        // above the bottom edge.
                        this.thirdWidget.x = Config2.screenWidth / constants29[18] + constants29[19];
                        this.thirdWidget.y = Config2.screenHeight - constants29[20];
                }
        }

        public final void onEnter() {
                ++World.tick;
                // World.tick wraps back to 100 once it passes three screen widths plus 100, for
                // example past 820 on a 240-wide screen.
                if (World.tick > Config2.screenWidth * constants29[6] + constants29[24]) {
                        World.tick = constants29[24];
                }
                // Confirm the selection once the tap delay has run out.
                if (this.delayTimer > 0) {
                        --this.delayTimer;
                        // A tap sets the timer to 5, so confirmation comes on the fifth call after
                        // it. A tap outside the row in between sets selectedIndex to -1, and then
                        // nothing is confirmed.
                        if (this.delayTimer == 0 && this.selectedIndex >= 0) {
                                this.confirmSelection();
                        }
                }
        }

        public final void update() {
                super.update();
                // Key index 6 raises the selection by one and wraps 2 to 0; from no selection (-1)
                // it reaches 0.
                if (Config2.keys[constants29[15]]) {
                        this.selectedIndex += constants29[0];
                        if (this.selectedIndex >= constants29[6]) {
                                this.selectedIndex = constants29[21];
                        }
                }
                // Key index 4 lowers the selection by one and wraps below 0 to 2, so from -1 it
                // goes to -2 and then 2.
                if (Config2.keys[constants29[22]]) {
                        this.selectedIndex += constants29[23];
                        if (this.selectedIndex < 0) {
                                this.selectedIndex = constants29[18];
                        }
                }
                // While the pointer is held over the row, the column is the pointer's offset
                // divided by the stride, so a point in the gap after a cell counts as that cell.
                // Example: originX 3, stride 80, pointerX 170 gives 167 / 80 = 2. The clamps keep
                // the result in 0 to 2.
                if (Config2.pointerDown && Config2.hitRect(this.originX, this.originY, constants29[6] * (this.cellWidth + this.spacing), this.cellHeight)) {
                        int column = (Config2.pointerX - this.originX) / (this.cellWidth + this.spacing);
                        if (column > constants29[18]) {
                                column = constants29[18];
                        }
                        if (column < 0) {
                                column = constants29[21];
                        }
                        this.selectedIndex = column;
                }
                // Runs after the press check, so a tap on the row starts confirmation of the
                // column chosen there, while a tap anywhere else clears the selection.
                if (Config2.pointerTapped) {
                        if (Config2.hitRect(this.originX, this.originY, constants29[6] * (this.cellWidth + this.spacing), this.cellHeight)) {
                                this.delayTimer = constants29[7];
                        } else {
                                this.selectedIndex = constants29[23];
                        }
                }
                // Frame end and pointer reset come last, after every input check above has read
                // the pointer state.
                Config2.endFrame();
                Config2.resetPointer();
        }

        public final void draw(ScaledGraphics graphics) {
                Config2.render(graphics);
                // First pass paints all three backgrounds and borders whether or not a cell has an
                // entry; the selected cell gets the shadow fill.
                int index = constants29[21];
                while (index < constants29[6]) {
                        int x = this.originX + index * (this.cellWidth + this.spacing);
                        if (this.selectedIndex == index) {
                                PanelDraw.fillShadow(x, this.originY, this.cellWidth, this.cellHeight, graphics);
                        } else {
                                PanelDraw.fillHighlight(x, this.originY, this.cellWidth, this.cellHeight, graphics);
                        }
                        PanelDraw.drawBorder(x, this.originY, this.cellWidth, this.cellHeight, graphics);
                        ++index;
                }

                index = constants29[21];
                while (index < constants29[6]) {
                        if (this.names[index] != null) {
                                // All four ids are used directly as indexes; only the first table
                                // is checked and may be replaced.
                                EntryTable firstTable = World.entryTables[this.firstIds[index]];
                                EntryTable secondTable = World.entryTables[this.secondIds[index]];
                                EntryTable thirdTable = World.entryTables[this.thirdIds[index]];
                                EntryTable fourthTable = World.entryTables[this.fourthIds[index]];
                                // Fall back to the level's table when the first one is missing or not fully loaded.
                                if (firstTable.slots != null && firstTable.slots.length >= constants29[25]) {
                                        // The first table is kept only if it has at least 8 slots
                                        // and every slot is non-null with a loaded image. The
                                        // first failure swaps in Unit.getLevelAt for this cell's
                                        // flags value.
                                        int slotIndex = constants29[21];
                                        while (slotIndex < firstTable.slots.length) {
                                                if (firstTable.slots[slotIndex] == null) {
                                                        Unit.getInstance();
                                                        firstTable = Unit.getLevelAt(this.flags[index]);
                                                        break;
                                                } else if (Draw.isLoaded(firstTable.slots[slotIndex].image)) {
                                                        ++slotIndex;
                                                } else {
                                                        Unit.getInstance();
                                                        firstTable = Unit.getLevelAt(this.flags[index]);
                                                        break;
                                                }
                                        }
                                } else {
                                        Unit.getInstance();
                                        firstTable = Unit.getLevelAt(this.flags[index]);
                                }

                                // Horizontal centre of the cell, for example 3 + 2 * 80 + 37 = 200
                                // for the third compact cell at 240 wide.
                                int centerX = this.originX + index * (this.cellWidth + this.spacing) + this.cellWidth / constants29[18];
                                if (!Config2.compactLayout) {
                                        // The normal layout puts the sprite anchor 16 below the
                                        // cell's middle, for example originY + 42 + 16 for 85-high
                                        // cells.
                                        int spriteY = this.originY + this.cellHeight / constants29[18] + constants29[26];
                                        // Each layer k (3, 1, 2, 0 for fourth, second, third,
                                        // first) reads Unit.offsetTable[0][k]: element 0 picks the
                                        // slot, element 1 shifts x and element 2 is subtracted
                                        // from y, and the slot's own offsetX and offsetY are added
                                        // on top. This fixed order sets which layer is painted
                                        // last.
                                        Draw.drawSprite(graphics, fourthTable.slots[Unit.offsetTable[constants29[21]][constants29[6]][constants29[21]]].image, centerX + Unit.offsetTable[constants29[21]][constants29[6]][constants29[0]] + fourthTable.slots[Unit.offsetTable[constants29[21]][constants29[6]][constants29[21]]].offsetX, spriteY - Unit.offsetTable[constants29[21]][constants29[6]][constants29[18]] + fourthTable.slots[Unit.offsetTable[constants29[21]][constants29[6]][constants29[21]]].offsetY, constants29[21], constants29[21]);
                                        Draw.drawSprite(graphics, secondTable.slots[Unit.offsetTable[constants29[21]][constants29[0]][constants29[21]]].image, centerX + Unit.offsetTable[constants29[21]][constants29[0]][constants29[0]] + secondTable.slots[Unit.offsetTable[constants29[21]][constants29[0]][constants29[21]]].offsetX, spriteY - Unit.offsetTable[constants29[21]][constants29[0]][constants29[18]] + secondTable.slots[Unit.offsetTable[constants29[21]][constants29[0]][constants29[21]]].offsetY, constants29[21], constants29[21]);
                                        Draw.drawSprite(graphics, thirdTable.slots[Unit.offsetTable[constants29[21]][constants29[18]][constants29[21]]].image, centerX + Unit.offsetTable[constants29[21]][constants29[18]][constants29[0]] + thirdTable.slots[Unit.offsetTable[constants29[21]][constants29[18]][constants29[21]]].offsetX, spriteY - Unit.offsetTable[constants29[21]][constants29[18]][constants29[18]] + thirdTable.slots[Unit.offsetTable[constants29[21]][constants29[18]][constants29[21]]].offsetY, constants29[21], constants29[21]);
                                        Draw.drawSprite(graphics, firstTable.slots[Unit.offsetTable[constants29[21]][constants29[21]][constants29[21]]].image, centerX + Unit.offsetTable[constants29[21]][constants29[21]][constants29[0]] + firstTable.slots[Unit.offsetTable[constants29[21]][constants29[21]][constants29[21]]].offsetX, spriteY - Unit.offsetTable[constants29[21]][constants29[21]][constants29[18]] + firstTable.slots[Unit.offsetTable[constants29[21]][constants29[21]][constants29[21]]].offsetY, constants29[21], constants29[21]);
                                        // Only the selected cell shows its label, value and
                                        // description, at Config2.textX, 45, 28 and 16 above the
                                        // row.
                                        if (this.selectedIndex == index) {
                                                Fonts.titleFont.drawText(graphics, Strings.labels[constants29[21]] + ": " + this.names[index], Config2.textX, this.originY - constants29[27], constants29[18]);
                                                Fonts.bodyFont.drawTextStyled(graphics, Strings.labels[constants29[0]] + ": " + this.values[index], Config2.textX, this.originY - constants29[28], constants29[18], Fonts.style);
                                                Fonts.bodyFont.drawTextStyled(graphics, this.descriptions[index], Config2.textX, this.originY - constants29[26], constants29[18], Fonts.style);
                                        }
                                } else {
                                        // The compact layout puts the sprite anchor 5 above the
                                        // cell middle and writes the text inside every named cell.
                                        int spriteY = this.originY + this.cellHeight / constants29[18] - constants29[7];
                                        Draw.drawSprite(graphics, fourthTable.slots[Unit.offsetTable[constants29[21]][constants29[6]][constants29[21]]].image, centerX + Unit.offsetTable[constants29[21]][constants29[6]][constants29[0]] + fourthTable.slots[Unit.offsetTable[constants29[21]][constants29[6]][constants29[21]]].offsetX, spriteY - Unit.offsetTable[constants29[21]][constants29[6]][constants29[18]] + fourthTable.slots[Unit.offsetTable[constants29[21]][constants29[6]][constants29[21]]].offsetY, constants29[21], constants29[21]);
                                        Draw.drawSprite(graphics, secondTable.slots[Unit.offsetTable[constants29[21]][constants29[0]][constants29[21]]].image, centerX + Unit.offsetTable[constants29[21]][constants29[0]][constants29[0]] + secondTable.slots[Unit.offsetTable[constants29[21]][constants29[0]][constants29[21]]].offsetX, spriteY - Unit.offsetTable[constants29[21]][constants29[0]][constants29[18]] + secondTable.slots[Unit.offsetTable[constants29[21]][constants29[0]][constants29[21]]].offsetY, constants29[21], constants29[21]);
                                        Draw.drawSprite(graphics, thirdTable.slots[Unit.offsetTable[constants29[21]][constants29[18]][constants29[21]]].image, centerX + Unit.offsetTable[constants29[21]][constants29[18]][constants29[0]] + thirdTable.slots[Unit.offsetTable[constants29[21]][constants29[18]][constants29[21]]].offsetX, spriteY - Unit.offsetTable[constants29[21]][constants29[18]][constants29[18]] + thirdTable.slots[Unit.offsetTable[constants29[21]][constants29[18]][constants29[21]]].offsetY, constants29[21], constants29[21]);
                                        Draw.drawSprite(graphics, firstTable.slots[Unit.offsetTable[constants29[21]][constants29[21]][constants29[21]]].image, centerX + Unit.offsetTable[constants29[21]][constants29[21]][constants29[0]] + firstTable.slots[Unit.offsetTable[constants29[21]][constants29[21]][constants29[21]]].offsetX, spriteY - Unit.offsetTable[constants29[21]][constants29[21]][constants29[18]] + firstTable.slots[Unit.offsetTable[constants29[21]][constants29[21]][constants29[21]]].offsetY, constants29[21], constants29[21]);
                                        // Text rows sit 5, 22 and 34 below the cell middle; with
                                        // 110-high cells that is originY + 60, 77 and 89, inside
                                        // the cell.
                                        Fonts.titleFont.drawText(graphics, this.names[index], centerX, this.originY + this.cellHeight / constants29[18] + constants29[7], constants29[18]);
                                        Fonts.bodyFont.drawText(graphics, Strings.labels[constants29[0]] + ": " + this.values[index], centerX, this.originY + this.cellHeight / constants29[18] + constants29[29], constants29[18]);
                                        // Descriptions are skipped on screens 200 wide or less.
                                        if (Config2.screenWidth > constants29[9]) {
                                                Fonts.bodyFont.drawText(graphics, this.descriptions[index], centerX, this.originY + this.cellHeight / constants29[18] + constants29[30], constants29[18]);
                                        }
                                }
                        }

                        ++index;
                }

                // Base-class drawing runs last, after the cells, sprites and text.
                super.draw(graphics);
        }

        public final void handleEvent(int event, Object data) {
                // Event codes match the widgets built in the constructor: 1000 comes from the
                // confirm-labelled and unlabeled widgets, 1001 from the back-labelled one.
                switch (event) {
                        case 1000:
                                // Ignored while nothing is selected, as after a tap outside the
                                // row.
                                if (this.selectedIndex >= 0) {
                                        this.confirmSelection();
                                }
                                return;
                        case 1001:
                                // Logs the session out and refreshes the content source; this
                                // screen's own state is not changed.
                                AppConfig.getSession().logout();
                                Config2.contentSource.refresh();
                                break;
                        default:
                                break;
                }
        }

        public final void activate() {
                // Settings are flushed and a garbage collection is requested before the base
                // activation.
                Settings2.flush();
                System.gc();
                super.activate();
                int index = constants29[21];
                // Stops at the first non-null name; that is the only case in which hasEntries is
                // cleared.
                while (index < this.names.length) {
                        if (this.names[index] != null) {
                                this.hasEntries = constants29[21] != 0;
                                break;
                        }

                        ++index;
                }

                // Without any stored entry the character creation screen is shown instead.
                if (this.hasEntries) {
                        CharCreateScreen.getInstance().activate();
                }
        }

        public static LevelSelectScreen getInstance() {
                // Created on first call and reused after that, so the selection, the timer and the
                // layout from the first construction carry over between visits.
                if (instance == null) {
                        instance = new LevelSelectScreen();
                }

                return instance;
        }

        private static void initConstantTable() {
                // Entries 0, 6, 18 and 23 come out as 1, 3, 2 and -1; entry 6 is the cell count
                // used by every loop and by the hit rectangle.
                constants29 = new int[31];
                constants29[0] = " ".length();
                constants29[1] = 48;
                constants29[2] = 85;
                constants29[3] = 160;
                constants29[4] = 32;
                constants29[5] = 7;
                constants29[6] = "   ".length();
                constants29[7] = 5;
                constants29[8] = 10;
                constants29[9] = 200;
                constants29[10] = 74;
                constants29[11] = 25;
                constants29[12] = 110;
                constants29[13] = 20;
                constants29[14] = 320;
                constants29[15] = 6;
                constants29[16] = 1000;
                constants29[17] = 1001;
                constants29[18] = "  ".length();
                constants29[19] = 88;
                constants29[20] = 26;
                constants29[21] = 0;
                constants29[22] = 4;
                constants29[23] = -" ".length();
                constants29[24] = 100;
                constants29[25] = 8;
                constants29[26] = 16;
                constants29[27] = 45;
                constants29[28] = 28;
                constants29[29] = 22;
                constants29[30] = 34;
        }

        public static void cinitclone() {
                initConstantTable();
                currentName = "";
        }

        public static void clears() {
        }

        static {
                // Runs at class initialization, so the table and currentName are ready before
                // getInstance can build an instance.
                Static.regClass(119);
                cinitclone();
        }
}
