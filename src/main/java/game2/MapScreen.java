/*
 * Shows three entry slots side by side, each drawn as a panel with a figure layered from four
 * image tables plus its name, value and description, and lets the selection move by flags in
 * Clock, by pointer position or by a tap. A single lazily created instance is used; the
 * constructor fixes sizes and origins from Clock.elapsed, Clock.lastScan and Clock.paused, and
 * draw and refresh reuse them. A tap inside the row starts a countdown that onPause decrements, so
 * selectEntry runs a few calls later, as it does for message 1000; message 1001 disconnects the
 * session. An empty slot, or a list with no names at all, opens CreateCharScreen instead.
 */
package game2;

final public class MapScreen extends GameScreen implements Listener {
    /**
     * Holds every literal the class uses, filled by initConstants; for example index 6 is 3, the
     * slot count, index 18 is 2 and index 21 is 0.
     */
    private static int[] constants;
    /**
     * Number of onPause calls left before a tapped entry is confirmed; 0 means nothing is pending.
     */
    private int cooldown;
    private int gap;
    private int originX3;
    private int originY;
    private int cellHeight;
    private int cellWidth;
    public static String selectedName;
    /**
     * Slot index 0 to 2, or -1 for no selection; it starts at 0 because the constructor never sets
     * it.
     */
    public int selectedIndex;
    /**
     * These four arrays give, per slot, indexes into World.slotArrays; draw reads index i of them,
     * and of variants, values and descriptions, only for slots whose name is non-null.
     */
    public int[] topPartIds;
    public int[] midPartIds;
    public int[] lowPartIds;
    public int[] bottomPartIds;
    public byte[] variants;
    private Button primaryButton;
    public String[] names;
    public int[] values;
    public String[] descriptions;
    /**
     * Set to true by the constructor and cleared by enterFullScreen once any name is found.
     */
    public boolean emptyList;
    private static MapScreen instance;
    
    /**
     * Expects selectedIndex to be a valid index into names; callers only check that it is not
     * negative.
     */
    private void selectEntry() {
        if (this.names[this.selectedIndex] != null) {
            selectedName = this.names[this.selectedIndex];
            GameClient.getInstance().selectName(this.names[this.selectedIndex]);
            Clock.setStatus(Labels.statusLabel);
            // constants[0] is 1, so enabled always becomes true here.
            Clock.enabled = MapScreen.constants[0] != 0;
        } else {
            CreateCharScreen.getInstance().activate();
        }
    }
    
    public MapScreen() {
        super();
        // 1 != 0 is true, so the list counts as empty until enterFullScreen finds a name.
        this.emptyList = (MapScreen.constants[0] != 0);
        this.cellWidth = MapScreen.constants[1];
        this.cellHeight = MapScreen.constants[2];
        // Default cells are 48 by 85; when Clock.elapsed is below 160 they narrow to 32.
        if (Clock.elapsed < MapScreen.constants[3]) {
            this.cellWidth = MapScreen.constants[4];
        }
        this.gap = MapScreen.constants[5];
        // Shift binds looser than subtraction, so the whole difference is halved; with elapsed 240
        // and width 48, (240 - 144) >> 1 is 48, minus 5 gives 43. Only the three cell widths are
        // subtracted, not the gaps.
        this.originX3 = ((Clock.elapsed - MapScreen.constants[6] * this.cellWidth >> MapScreen.constants[0]) - MapScreen.constants[7]);
        // With height 85, 85 >> 1 is 42, so originY is lastScan - 42 + 10.
        this.originY = Clock.lastScan - (this.cellHeight >> MapScreen.constants[0]) + MapScreen.constants[8];
        // When paused and elapsed is above 200 the cells grow to 74 by 110 with gap 25; with
        // elapsed 300, (300 - 222) >> 1 is 39, minus 20 gives 19.
        if (Clock.paused && Clock.elapsed > MapScreen.constants[9]) {
            this.cellWidth = MapScreen.constants[10];
            this.gap = MapScreen.constants[11];
            this.cellHeight = MapScreen.constants[12];
            this.originX3 = ((Clock.elapsed - MapScreen.constants[6] * this.cellWidth >> MapScreen.constants[0]) - MapScreen.constants[13]);
            this.originY = Clock.lastScan - (this.cellHeight >> MapScreen.constants[0]);
            // For elapsed from 201 to 319 the gap shrinks to 6 and the left offset becomes 6
            // instead of 20.
            if (Clock.elapsed < MapScreen.constants[14]) {
                this.gap = MapScreen.constants[15];
                this.originX3 = ((Clock.elapsed - MapScreen.constants[6] * this.cellWidth >> MapScreen.constants[0]) - MapScreen.constants[15]);
            }
        }
        this.left = null;
        // The OK button and the blank upper button both carry code 1000 and cancel carries 1001,
        // matching the cases in handleMessage.
        this.primaryButton = new Button(Labels.okLabel, this, MapScreen.constants[16], null);
        this.upper = new Button("", this, MapScreen.constants[16], null);
        this.lower = new Button(Labels.cancelLabel, this, MapScreen.constants[17], null);
        this.left = this.primaryButton;
        // When paused only the cancel button is kept.
        if (Clock.paused) {
            this.upper = null;
            this.left = null;
        }
        if (Clock.paused && Clock.elapsed >= MapScreen.constants[14]) {
            // With elapsed 320 the cancel button goes to x 320 / 2 + 88 = 248 and 26 above
            // baseTicks.
            this.lower.x = Clock.elapsed / MapScreen.constants[18] + MapScreen.constants[19];
            this.lower.y = Clock.baseTicks - MapScreen.constants[20];
        }
    }
    
    // Advances the shared tick counter and fires a pending delayed selection.
    @Override
    public final void onPause() {
        // The counter grows by 1 per call and returns to 100 once it passes elapsed * 3 + 100, for
        // example after 820 when elapsed is 240.
        World.tick += MapScreen.constants[0];
        if (World.tick > Clock.elapsed * MapScreen.constants[6] + MapScreen.constants[24]) {
            World.tick = MapScreen.constants[24];
        }
        // A cooldown of 5 reaches 0 on the fifth call; a selection cleared to -1 meanwhile stops
        // the confirmation.
        if (this.cooldown > 0) {
            --this.cooldown;
            if (this.cooldown == 0 && this.selectedIndex >= 0) {
                this.selectEntry();
            }
        }
    }
    
    @Override
    public final void draw(final graphics graphics) {
        Clock.draw(graphics);
        // Slot i starts at originX3 + i * (cellWidth + gap); with 43, 48 and 7 the panels sit at
        // 43, 98 and 153, and only the selected one is dark.
        for (int i = MapScreen.constants[21]; i < MapScreen.constants[6]; ++i) {
            if (this.selectedIndex == i) {
                ScreenPainter.drawPanelDark(this.originX3 + i * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, graphics);
            }
            else {
                ScreenPainter.drawPanelLight(this.originX3 + i * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, graphics);
            }
            ScreenPainter.drawFocusFrame(this.originX3 + i * (this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, graphics);
        }
        // Figures and text are drawn in a second pass, after all three panels and frames.
        for (int i = MapScreen.constants[21]; i < MapScreen.constants[6]; ++i) {
            if (this.names[i] != null) {
                EntryTable topTable = World.slotArrays[this.topPartIds[i]];
                EntryTable midTable = World.slotArrays[this.midPartIds[i]];
                EntryTable lowTable = World.slotArrays[this.lowPartIds[i]];
                EntryTable bottomTable = World.slotArrays[this.bottomPartIds[i]];
                // Fall back to the default tile when the top table is incomplete or not loaded yet.
                if (topTable.slots != null && topTable.slots.length >= MapScreen.constants[25]) {
                    // The first null slot or unloaded image found stops the scan and switches to
                    // the fallback tile for variants[i].
                    for (int j = MapScreen.constants[21]; j < topTable.slots.length; ++j) {
                        if (topTable.slots[j] == null || !Renderer.isLoaded(topTable.slots[j].image)) {
                            topTable = Unit.getInstance().tileFor(this.variants[i]);
                            break;
                        }
                    }
                }
                else {
                    topTable = Unit.getInstance().tileFor(this.variants[i]);
                }
                // Horizontal center of the cell, used both for the figure and for the centered
                // text below it.
                int j = this.originX3 + i * (this.cellWidth + this.gap) + this.cellWidth / MapScreen.constants[18];
                if (Clock.paused) {
                    // Paused layout: the figure base sits 5 above the cell's vertical center.
                    int k = this.originY + this.cellHeight / MapScreen.constants[18] - MapScreen.constants[7];
                    // Layers are drawn in the order bottom, mid, low, top, using rows 3, 1, 2 and
                    // 0 of Unit.collisionTables[0]; in each row entry 0 picks the slot, entry 1 is
                    // added to x and entry 2 is subtracted from y, and the slot's own offsets are
                    // added after that.
                    Renderer.drawPiece(graphics, bottomTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[6]][MapScreen.constants[21]]].image, j + Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[6]][MapScreen.constants[0]] + bottomTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[6]][MapScreen.constants[21]]].offsetX, k - Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[6]][MapScreen.constants[18]] + bottomTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[6]][MapScreen.constants[21]]].offsetY, MapScreen.constants[21], MapScreen.constants[21]);
                    Renderer.drawPiece(graphics, midTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[0]][MapScreen.constants[21]]].image, j + Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[0]][MapScreen.constants[0]] + midTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[0]][MapScreen.constants[21]]].offsetX, k - Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[0]][MapScreen.constants[18]] + midTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[0]][MapScreen.constants[21]]].offsetY, MapScreen.constants[21], MapScreen.constants[21]);
                    Renderer.drawPiece(graphics, lowTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[18]][MapScreen.constants[21]]].image, j + Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[18]][MapScreen.constants[0]] + lowTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[18]][MapScreen.constants[21]]].offsetX, k - Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[18]][MapScreen.constants[18]] + lowTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[18]][MapScreen.constants[21]]].offsetY, MapScreen.constants[21], MapScreen.constants[21]);
                    Renderer.drawPiece(graphics, topTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[21]][MapScreen.constants[21]]].image, j + Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[21]][MapScreen.constants[0]] + topTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[21]][MapScreen.constants[21]]].offsetX, k - Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[21]][MapScreen.constants[18]] + topTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[21]][MapScreen.constants[21]]].offsetY, MapScreen.constants[21], MapScreen.constants[21]);
                    // Text rows sit below the center at +5 for the name, +22 for the value and +34
                    // for the description, which appears only when elapsed is above 200.
                    TextRenderer.smallFont.drawText(graphics, this.names[i], j, this.originY + this.cellHeight / MapScreen.constants[18] + MapScreen.constants[7], MapScreen.constants[18]);
                    TextRenderer.largeFont.drawText(graphics, String.valueOf(String.valueOf(new StringBuffer().append(Labels.headers[MapScreen.constants[0]]).append(": ").append(this.values[i]))), j, this.originY + this.cellHeight / MapScreen.constants[18] + MapScreen.constants[29], MapScreen.constants[18]);
                    if (Clock.elapsed > MapScreen.constants[9]) {
                        TextRenderer.largeFont.drawText(graphics, this.descriptions[i], j, this.originY + this.cellHeight / MapScreen.constants[18] + MapScreen.constants[30], MapScreen.constants[18]);
                    }
                }
                else {
                    // Unpaused layout: the figure base is 16 below the center, and the text
                    // appears only for the selected slot, above the row at Clock.textX, at 45, 28
                    // and 16 above originY.
                    int k = this.originY + this.cellHeight / MapScreen.constants[18] + MapScreen.constants[26];
                    Renderer.drawPiece(graphics, bottomTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[6]][MapScreen.constants[21]]].image, j + Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[6]][MapScreen.constants[0]] + bottomTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[6]][MapScreen.constants[21]]].offsetX, k - Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[6]][MapScreen.constants[18]] + bottomTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[6]][MapScreen.constants[21]]].offsetY, MapScreen.constants[21], MapScreen.constants[21]);
                    Renderer.drawPiece(graphics, midTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[0]][MapScreen.constants[21]]].image, j + Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[0]][MapScreen.constants[0]] + midTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[0]][MapScreen.constants[21]]].offsetX, k - Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[0]][MapScreen.constants[18]] + midTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[0]][MapScreen.constants[21]]].offsetY, MapScreen.constants[21], MapScreen.constants[21]);
                    Renderer.drawPiece(graphics, lowTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[18]][MapScreen.constants[21]]].image, j + Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[18]][MapScreen.constants[0]] + lowTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[18]][MapScreen.constants[21]]].offsetX, k - Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[18]][MapScreen.constants[18]] + lowTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[18]][MapScreen.constants[21]]].offsetY, MapScreen.constants[21], MapScreen.constants[21]);
                    Renderer.drawPiece(graphics, topTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[21]][MapScreen.constants[21]]].image, j + Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[21]][MapScreen.constants[0]] + topTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[21]][MapScreen.constants[21]]].offsetX, k - Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[21]][MapScreen.constants[18]] + topTable.slots[Unit.collisionTables[MapScreen.constants[21]][MapScreen.constants[21]][MapScreen.constants[21]]].offsetY, MapScreen.constants[21], MapScreen.constants[21]);
                    if (this.selectedIndex == i) {
                        TextRenderer.smallFont.drawText(graphics, String.valueOf(String.valueOf(new StringBuffer().append(Labels.headers[MapScreen.constants[21]]).append(": ").append(this.names[i]))), Clock.textX, this.originY - MapScreen.constants[27], MapScreen.constants[18]);
                        TextRenderer.largeFont.drawText(graphics, String.valueOf(String.valueOf(new StringBuffer().append(Labels.headers[MapScreen.constants[0]]).append(": ").append(this.values[i]))), Clock.textX, this.originY - MapScreen.constants[28], MapScreen.constants[18], TextRenderer.fontColor);
                        TextRenderer.largeFont.drawText(graphics, this.descriptions[i], Clock.textX, this.originY - MapScreen.constants[26], MapScreen.constants[18], TextRenderer.fontColor);
                    }
                }
            }
        }
        // Called last, after all slot panels, figures and text.
        super.draw(graphics);
    }
    
    @Override
    public final void refresh() {
        super.refresh();
        // Flag 6 moves right and wraps from 2 to 0; flag 4 moves left and wraps below 0 to 2. From
        // -1, right gives 0 and left gives -2, which wraps to 2.
        if (Clock.flags[MapScreen.constants[15]]) {
            ++this.selectedIndex;
            if (this.selectedIndex >= MapScreen.constants[6]) {
                this.selectedIndex = MapScreen.constants[21];
            }
        }
        if (Clock.flags[MapScreen.constants[22]]) {
            --this.selectedIndex;
            if (this.selectedIndex < 0) {
                this.selectedIndex = MapScreen.constants[18];
            }
        }
        // The hit area is 3 * (cellWidth + gap) wide; with originX3 43 and 55 per slot, a point at
        // 120 gives (120 - 43) / 55 = 1, and the result is clamped to 0 through 2.
        if (Clock.locked && Clock.contains(this.originX3, this.originY, MapScreen.constants[6] * (this.cellWidth + this.gap), this.cellHeight)) {
            int selectedIndex = (Clock.effectSlots - this.originX3) / (this.cellWidth + this.gap);
            if (selectedIndex > MapScreen.constants[18]) {
                selectedIndex = MapScreen.constants[18];
            }
            if (selectedIndex < 0) {
                selectedIndex = MapScreen.constants[21];
            }
            this.selectedIndex = selectedIndex;
        }
        // A tap inside the row arms a 5-call countdown that onPause turns into selectEntry; a tap
        // outside sets -1, clearing the selection.
        if (Clock.clicked) {
            if (Clock.contains(this.originX3, this.originY, MapScreen.constants[6] * (this.cellWidth + this.gap), this.cellHeight)) {
                // Confirm the tapped entry after a short delay.
                this.cooldown = MapScreen.constants[7];
            }
            else {
                this.selectedIndex = MapScreen.constants[23];
            }
        }
        Clock.update();
        Clock.tick();
    }
    
    @Override
    public final void enterFullScreen() {
        // Geometry is reset and a collection is requested before the screen is entered.
        Geometry.reset();
        System.gc();
        super.enterFullScreen();
        // Any non-null name clears emptyList (0 != 0 is false); if none is found, CreateCharScreen
        // opens instead.
        for (int i = MapScreen.constants[21]; i < this.names.length; ++i) {
            if (this.names[i] != null) {
                this.emptyList = (MapScreen.constants[21] != 0);
                break;
            }
        }
        if (this.emptyList) {
            CreateCharScreen.getInstance().activate();
        }
    }
    
    @Override
    public final void handleMessage(final int n, final Object o) {
        // Codes other than 1000 and 1001 are ignored.
        switch (n) {
            case 1000: {
                if (this.selectedIndex >= 0) {
                    this.selectEntry();
                }
                break;
            }
            case 1001: {
                // Cancel disconnects the session and resets the Clock overlay.
                Session.getInstance().disconnect();
                Clock.overlay.reset();
                break;
            }
        }
    }
    
    /**
     * Created on the first call and reused afterwards, so the layout keeps the Clock values read
     * by that first construction.
     */
    public static MapScreen getInstance() {
        if (MapScreen.instance == null) {
            MapScreen.instance = new MapScreen();
        }
        return MapScreen.instance;
    }
    
    static {
        // Registers the class under 119 and then fills constants, before any constructor can read
        // them.
        Static.regClass(119);
        initStatics();
    }
    
    public static void initStatics() {
        initConstants();
        // The shared selected name starts empty until selectEntry stores one.
        MapScreen.selectedName = "";
    }
    
    public static void clears() {
    }
    
    /**
     * Fills all 31 entries; every index used by the constructor, draw, refresh and onPause must
     * lie in this range.
     */
    private static void initConstants() {
        (constants = new int[31])[0] = 1;
        MapScreen.constants[1] = 48;
        MapScreen.constants[2] = 85;
        MapScreen.constants[3] = 160;
        MapScreen.constants[4] = 32;
        MapScreen.constants[5] = 7;
        MapScreen.constants[6] = 3;
        MapScreen.constants[7] = 5;
        MapScreen.constants[8] = 10;
        MapScreen.constants[9] = 200;
        MapScreen.constants[10] = 74;
        MapScreen.constants[11] = 25;
        MapScreen.constants[12] = 110;
        MapScreen.constants[13] = 20;
        MapScreen.constants[14] = 320;
        MapScreen.constants[15] = 6;
        MapScreen.constants[16] = 1000;
        MapScreen.constants[17] = 1001;
        MapScreen.constants[18] = 2;
        MapScreen.constants[19] = 88;
        MapScreen.constants[20] = 26;
        MapScreen.constants[21] = 0;
        MapScreen.constants[22] = 4;
        MapScreen.constants[23] = -1;
        MapScreen.constants[24] = 100;
        MapScreen.constants[25] = 8;
        MapScreen.constants[26] = 16;
        MapScreen.constants[27] = 45;
        MapScreen.constants[28] = 28;
        MapScreen.constants[29] = 22;
        MapScreen.constants[30] = 34;
    }
}
