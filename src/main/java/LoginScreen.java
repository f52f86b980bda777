
/**
 * Screen with constants48[6] slots (three, from the string length), shown as a row of cells. Slot
 * j draws names[j], values[j], descriptions[j] and four sprite layers; a null name marks an empty
 * slot.
 */
public final class LoginScreen extends GameScreen
    implements Listener
{

    public LoginScreen()
    {
        super();
        cellWidth = constants48[1];
        cellHeight = constants48[2];
        if ((double)Clock.screenWidth < constants48[3])
            cellWidth = constants48[4];
        gap = constants48[5];
        // Centres the row of cells: free width is halved with a right shift by constants48[0]
        // (one), then nudged left. Gaps are not part of the centred width.
        originX4 = ((Clock.screenWidth - cellWidth * constants48[6]) >> constants48[0]) - constants48[7];
        originY = Clock.centerY - (cellHeight >> constants48[0]) + constants48[8];
        // The compact layout on wider screens replaces all cell sizes and origins set above.
        if ((Clock.touchMode) && (double)Clock.screenWidth > constants48[9])
        {
            cellWidth = constants48[10];
            gap = constants48[11];
            cellHeight = constants48[12];
            originX4 = ((Clock.screenWidth - cellWidth * constants48[6]) >> constants48[0]) - constants48[13];
            originY = Clock.centerY - (cellHeight >> constants48[0]);
            if ((double)Clock.screenWidth < constants48[14])
            {
                gap = constants48[15];
                originX4 = ((Clock.screenWidth - cellWidth * constants48[6]) >> constants48[0]) - constants48[15];
            }
        }
        midItem = null;
        backButton = new Sprite(Strings.backLabel, this, constants48[17], null);
        topItem = new Sprite("", this, constants48[16], null);
        bottomItem = new Sprite(Strings.okLabel, this, constants48[16], null);
        // midItem is the back button unless the compact layout clears it below.
        midItem = backButton;
        if (Clock.touchMode)
        {
            topItem = null;
            midItem = null;
        }
        if (Clock.touchMode && Clock.screenWidth >= constants48[14])
        {
            bottomItem.x = Clock.screenWidth / constants48[18] + constants48[19];
            bottomItem.y = Clock.screenHeight - constants48[20];
        }
    }

    private void confirmSelection()
    {
        // Precondition: selectedIndex is a valid slot index. A named slot loads its map; an empty
        // slot opens character creation instead.
        if (names[selectedIndex] != null)
        {
            currentName = names[selectedIndex];
            GameClient.getInstance().selectCharacter(names[selectedIndex]);
            Clock.showMessage(Strings.mapScreen);
            // constants48[0] is 1, so this always sets the loading flag, after the switch has been
            // requested.
            Clock.isLoading = constants48[0] != 0;
        } else
        {
            CreateCharScreen.getInstance().setActive();
        }
    }

    public final void onSetActive()
    {
        // Scroll advances by one per tick and wraps once it passes three screen widths plus a
        // margin.
        World.scrollX += constants48[0];
        if (World.scrollX > Clock.screenWidth * constants48[6] + constants48[24])
            World.scrollX = constants48[24];
        // The timer is started by a pointer release inside the row; the selection is confirmed on
        // the tick it reaches zero, only if a slot is still selected.
        if (timer > 0)
        {
            timer -= constants48[0];
            if (timer == 0 && selectedIndex >= 0)
                confirmSelection();
        }
    }

    public final void updateMenus()
    {
        super.updateMenus();
        // Variant flags step the selection forward or back with wrap-around between the last slot
        // (index 2) and the first.
        if (Clock.keyHeld[constants48[15]])
        {
            selectedIndex += constants48[0];
            if (selectedIndex >= constants48[6])
                selectedIndex = constants48[21];
        }
        if (Clock.keyHeld[constants48[22]])
        {
            selectedIndex -= constants48[0];
            if (selectedIndex < 0)
                selectedIndex = constants48[18];
        }
        if (Clock.pointerDown && Clock.isPointerIn(originX4, originY, cellWidth * constants48[6] + gap * constants48[6], cellHeight))
        {
            // Slot from pointer x over one cell-plus-gap stride, clamped to the valid range so a
            // press in the trailing gap picks the last slot.
            int i = (Clock.pointerX - originX4) / (cellWidth + gap);
            if (i > constants48[18])
                i = constants48[18];
            if (i < 0)
                i = constants48[21];
            selectedIndex = i;
        }
        // Releasing inside the row starts the confirm delay; releasing elsewhere clears the
        // selection to -1, which also stops onResume from confirming.
        if (Clock.pointerReleased)
            if (Clock.isPointerIn(originX4, originY, cellWidth * constants48[6] + gap * constants48[6], cellHeight))
                timer = constants48[7];
            else
                selectedIndex = constants48[23];
        Clock.releaseKeys();
        Clock.releasePointer();
    }

    public final void render(ScaledGraphics scaledgraphics)
    {
        Clock.clearScreen(scaledgraphics);
        for (int i = constants48[21]; i < constants48[6]; i++)
        {
            // The selected cell gets the bordered box, the others the plain fill; every cell then
            // gets a frame.
            if (i == selectedIndex)
                FrameRenderer.fillShadowRect(originX4 + i * (cellWidth + gap), originY, cellWidth, cellHeight, scaledgraphics);
            else
                FrameRenderer.fillHighlightRect(originX4 + i * (cellWidth + gap), originY, cellWidth, cellHeight, scaledgraphics);
            FrameRenderer.drawBevel(originX4 + i * (cellWidth + gap), originY, cellWidth, cellHeight, scaledgraphics);
        }

        for (int j = constants48[21]; j < constants48[6]; j++)
        {
            if (names[j] == null)
                continue;
            SlotArray dataentry = World.slotArrays[firstIds[j]];
            SlotArray dataentry1 = World.slotArrays[secondIds[j]];
            SlotArray dataentry2 = World.slotArrays[thirdIds[j]];
            SlotArray dataentry3 = World.slotArrays[fourthIds[j]];
            // Only the first layer has a fallback. If its entries are missing, too short, or any
            // image is not yet ready, the table for variants[j] from Unit.getTile is drawn instead. The
            // other three layers are used as they are.
            if (dataentry.entries == null || dataentry.entries.length < constants48[25])
            {
                dataentry = Unit.getTile(variants[j]);
            } else
            {
                for (int k = constants48[21]; k < dataentry.entries.length; k++)
                {
                    if (dataentry.entries[k] == null || !Renderer.isLoaded(dataentry.entries[k].offset))
                    {
                        dataentry = Unit.getTile(variants[j]);
                        break;
                    }
                }

            }
            // l is the horizontal centre of cell j.
            int l = originX4 + j * (cellWidth + gap) + cellWidth / constants48[18];
            if (!Clock.touchMode)
            {
                int i1 = originY + cellHeight / constants48[18] + constants48[26];
                // Layers are drawn fourth, second, third, first, so later calls paint over earlier
                // ones. For each layer, SHIFT_TABLE gives the entry index, an x shift and a y
                // shift; the y shift is subtracted.
                Renderer.drawSprite(scaledgraphics, dataentry3.entries[Unit.frameTable[constants48[21]][constants48[6]][constants48[21]]].offset, l + Unit.frameTable[constants48[21]][constants48[6]][constants48[0]] + dataentry3.entries[Unit.frameTable[constants48[21]][constants48[6]][constants48[21]]].kind, i1 - Unit.frameTable[constants48[21]][constants48[6]][constants48[18]] + dataentry3.entries[Unit.frameTable[constants48[21]][constants48[6]][constants48[21]]].flags, constants48[21], constants48[21]);
                Renderer.drawSprite(scaledgraphics, dataentry1.entries[Unit.frameTable[constants48[21]][constants48[0]][constants48[21]]].offset, l + Unit.frameTable[constants48[21]][constants48[0]][constants48[0]] + dataentry1.entries[Unit.frameTable[constants48[21]][constants48[0]][constants48[21]]].kind, i1 - Unit.frameTable[constants48[21]][constants48[0]][constants48[18]] + dataentry1.entries[Unit.frameTable[constants48[21]][constants48[0]][constants48[21]]].flags, constants48[21], constants48[21]);
                Renderer.drawSprite(scaledgraphics, dataentry2.entries[Unit.frameTable[constants48[21]][constants48[18]][constants48[21]]].offset, l + Unit.frameTable[constants48[21]][constants48[18]][constants48[0]] + dataentry2.entries[Unit.frameTable[constants48[21]][constants48[18]][constants48[21]]].kind, i1 - Unit.frameTable[constants48[21]][constants48[18]][constants48[18]] + dataentry2.entries[Unit.frameTable[constants48[21]][constants48[18]][constants48[21]]].flags, constants48[21], constants48[21]);
                Renderer.drawSprite(scaledgraphics, dataentry.entries[Unit.frameTable[constants48[21]][constants48[21]][constants48[21]]].offset, l + Unit.frameTable[constants48[21]][constants48[21]][constants48[0]] + dataentry.entries[Unit.frameTable[constants48[21]][constants48[21]][constants48[21]]].kind, i1 - Unit.frameTable[constants48[21]][constants48[21]][constants48[18]] + dataentry.entries[Unit.frameTable[constants48[21]][constants48[21]][constants48[21]]].flags, constants48[21], constants48[21]);
                // The wide layout shows text only for the selected slot, in a shared block above
                // the row.
                if (selectedIndex == j)
                {
                    TextRenderer.smallFont.drawString(scaledgraphics, (new StringBuffer()).append(Strings.statNames[constants48[21]]).append(": ").append(names[j]).toString(), Clock.centerX, originY - constants48[27], constants48[18]);
                    TextRenderer.font.drawString(scaledgraphics, (new StringBuffer()).append(Strings.statNames[constants48[0]]).append(": ").append(values[j]).toString(), Clock.centerX, originY - constants48[28], constants48[18], TextRenderer.fontColor);
                    TextRenderer.font.drawString(scaledgraphics, descriptions[j], Clock.centerX, originY - constants48[26], constants48[18], TextRenderer.fontColor);
                }
            } else
            {
                // The compact layout puts each slot's text under its own cell; descriptions appear
                // only on wider screens.
                int j1 = originY + cellHeight / constants48[18] - constants48[7];
                Renderer.drawSprite(scaledgraphics, dataentry3.entries[Unit.frameTable[constants48[21]][constants48[6]][constants48[21]]].offset, l + Unit.frameTable[constants48[21]][constants48[6]][constants48[0]] + dataentry3.entries[Unit.frameTable[constants48[21]][constants48[6]][constants48[21]]].kind, j1 - Unit.frameTable[constants48[21]][constants48[6]][constants48[18]] + dataentry3.entries[Unit.frameTable[constants48[21]][constants48[6]][constants48[21]]].flags, constants48[21], constants48[21]);
                Renderer.drawSprite(scaledgraphics, dataentry1.entries[Unit.frameTable[constants48[21]][constants48[0]][constants48[21]]].offset, l + Unit.frameTable[constants48[21]][constants48[0]][constants48[0]] + dataentry1.entries[Unit.frameTable[constants48[21]][constants48[0]][constants48[21]]].kind, j1 - Unit.frameTable[constants48[21]][constants48[0]][constants48[18]] + dataentry1.entries[Unit.frameTable[constants48[21]][constants48[0]][constants48[21]]].flags, constants48[21], constants48[21]);
                Renderer.drawSprite(scaledgraphics, dataentry2.entries[Unit.frameTable[constants48[21]][constants48[18]][constants48[21]]].offset, l + Unit.frameTable[constants48[21]][constants48[18]][constants48[0]] + dataentry2.entries[Unit.frameTable[constants48[21]][constants48[18]][constants48[21]]].kind, j1 - Unit.frameTable[constants48[21]][constants48[18]][constants48[18]] + dataentry2.entries[Unit.frameTable[constants48[21]][constants48[18]][constants48[21]]].flags, constants48[21], constants48[21]);
                Renderer.drawSprite(scaledgraphics, dataentry.entries[Unit.frameTable[constants48[21]][constants48[21]][constants48[21]]].offset, l + Unit.frameTable[constants48[21]][constants48[21]][constants48[0]] + dataentry.entries[Unit.frameTable[constants48[21]][constants48[21]][constants48[21]]].kind, j1 - Unit.frameTable[constants48[21]][constants48[21]][constants48[18]] + dataentry.entries[Unit.frameTable[constants48[21]][constants48[21]][constants48[21]]].flags, constants48[21], constants48[21]);
                TextRenderer.smallFont.drawString(scaledgraphics, names[j], l, originY + cellHeight / constants48[18] + constants48[7], constants48[18]);
                TextRenderer.font.drawString(scaledgraphics, (new StringBuffer()).append(Strings.statNames[constants48[0]]).append(": ").append(values[j]).toString(), l, originY + cellHeight / constants48[18] + constants48[29], constants48[18]);
                if (Clock.screenWidth > constants48[9])
                    TextRenderer.font.drawString(scaledgraphics, descriptions[j], l, originY + cellHeight / constants48[18] + constants48[30], constants48[18]);
            }
        }

        // Drawn last so the widgets sit above the cells and text.
        super.render(scaledgraphics);
    }

    public final void onEvent(int i, Object obj)
    {
        switch (i)
        {
        case 1000:
            if (selectedIndex >= 0)
                confirmSelection();
            break;

        // Disconnects, then resets the pending screen.
        case 1001:
            Session.getInstance().disconnect();
            Clock.charListScreen.setActive();
            break;
        }
    }

    public static LoginScreen getInstance()
    {
        // Created on the first call and reused afterwards.
        if (instance == null)
            instance = new LoginScreen();
        return instance;
    }

    public final void setActive()
    {
        // Caches are cleared and a collection requested before the screen becomes active.
                System.gc();
        super.setActive();
        // the flag is cleared once any slot holds a name; still set means every slot is empty
        for (int i = constants48[21]; i < names.length; i++)
        {
            if (names[i] == null)
                continue;
            hasEntries = constants48[21] != 0;
            break;
        }

        // With no named slot, the player goes straight to character creation.
        if (hasEntries)
            CreateCharScreen.getInstance().setActive();
    }

    private static void initConstants()
    {
        // Built in the static initializer, before any instance exists. The hasEntries field
        // initializer and the constructor read this table.
        constants48 = new int[31];
        constants48[0] = " ".length();
        constants48[1] = 0xad ^ 0x9d;
        constants48[2] = 0x59 ^ 0xc;
        constants48[3] = 128 + 103 - 207 + 111 + (0x24 ^ 0x76) - (80 + 121 - 161 + 152) + (52 + 18 - -62 + 3);
        constants48[4] = 0xbe ^ 0x9e;
        constants48[5] = 0x34 ^ 0x33;
        constants48[6] = "   ".length();
        constants48[7] = 0x70 ^ 0x75;
        constants48[8] = 0x48 ^ 0x42;
        constants48[9] = (0x27 ^ 0x55) + (0x21 ^ 0x50) - (0x37 ^ 0x4c) + (0x7f ^ 0x1f);
        constants48[10] = 37 + 39 - 42 + 162 ^ 31 + 3 - -95 + 13;
        constants48[11] = 0x34 ^ 0x2d;
        constants48[12] = 0x1d ^ 0x73;
        constants48[13] = 0xa7 ^ 0xb3;
        constants48[14] = ~0xa95 & 0xbd5;
        constants48[15] = 0x39 ^ 0x3f;
        constants48[16] = -(~0x52e8 & 0x5eef) & (~0x1001 & 0x1fef);
        constants48[17] = -(~0x2b8 & 0x7eb9) & (~0x16 & 0x7fff);
        constants48[18] = "  ".length();
        constants48[19] = 0xe1 ^ 0xb9;
        constants48[20] = 0xa2 ^ 0xb8;
        constants48[21] = (0x95 ^ 0xa5) & ~(0x7a ^ 0x4a);
        constants48[22] = 104 + 8 - 92 + 172 ^ 108 + 48 - 75 + 115;
        constants48[23] = -" ".length();
        constants48[24] = 13 + 242 - 97 + 96 ^ 8 + 80 - 11 + 77;
        constants48[25] = 3 ^ 0x68 ^ (0x17 ^ 0x74);
        constants48[26] = 0xd3 ^ 0xc3;
        constants48[27] = 0xf1 ^ 0x9c ^ (0x38 ^ 0x78);
        constants48[28] = 0x6c ^ 0x4f ^ (0xb5 ^ 0x8a);
        constants48[29] = 0x51 ^ 0x26 ^ (0x5f ^ 0x3e);
        constants48[30] = 41 + 104 - 14 + 16 ^ 107 + 138 - 139 + 71;
    }

    public static void cinitclone()
    {
        initConstants();
        // The current map name starts empty until a slot is confirmed.
        currentName = "";
    }

    public static void clears()
    {
    }

    public boolean hasEntries = constants48[0] != 0;
    public int selectedIndex;
    public String names[];
    public int values[];
    public String descriptions[];
    public int firstIds[];
    public int secondIds[];
    public int thirdIds[];
    public byte variants[];
    public int fourthIds[];
    private int originX4;
    private int originY;
    private int cellWidth;
    private int cellHeight;
    private int gap;
    private int timer;
    private Sprite backButton;
    private static int constants48[];
    private static LoginScreen instance;
    public static String currentName;

    static 
    {
        Static.regClass(119);
        cinitclone();
    }
}
