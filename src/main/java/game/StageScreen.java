/*
 * Shows a row of three level slots, lets the player pick one by keys or pointer, and starts
 * loading the chosen level. Per-slot data lives in parallel public arrays indexed 0 to 2, and
 * render reads them to draw each filled slot's layered picture. updateCursor moves selected, tick
 * counts down the release timer before calling loadSelected, and onEvent handles the two button
 * events. An empty chosen slot, or no filled slot at all on activate, opens the character creation
 * screen instead. One shared instance comes from getInstance.
 */
package game;

public final class StageScreen extends MenuPanel implements Drawable
{
	public StageScreen()
	{
		this.selectedTile = null;
		this.cellWidth2 = StageScreen.constants[1];
		this.blockHeight = StageScreen.constants[2];
		if (Game.screenWidth < StageScreen.constants[3])
		{
			this.cellWidth2 = StageScreen.constants[4];
		}
		this.gap = StageScreen.constants[5];
		// The shift binds looser than the minus, so the whole difference is halved. For example,
		// without touch on a 240-wide screen: originX = ((240 - 3*48) >> 1) - 5 = 43; originY
		// centres the block on centerY plus a small fixed offset.
		this.originX = (Game.screenWidth - StageScreen.constants[6] * this.cellWidth2 >> StageScreen.constants[0]) - StageScreen.constants[7];
		this.originY = Game.centerY - (this.blockHeight >> StageScreen.constants[0]) + StageScreen.constants[8];
		// Wide touch screens get 74 by 110 cells with a 25 gap, or a 6 gap below width 320. At
		// width 240 that gives originX = ((240 - 222) >> 1) - 6 = 3, and at width 480 it gives
		// (258 >> 1) - 20 = 109.
		if (Game.touchMode && Game.screenWidth > StageScreen.constants[9])
		{
			this.cellWidth2 = StageScreen.constants[10];
			this.gap = StageScreen.constants[11];
			this.blockHeight = StageScreen.constants[12];
			this.originX = (Game.screenWidth - StageScreen.constants[6] * this.cellWidth2 >> StageScreen.constants[0]) - StageScreen.constants[13];
			this.originY = Game.centerY - (this.blockHeight >> StageScreen.constants[0]);
			if (Game.screenWidth < StageScreen.constants[14])
			{
				this.gap = StageScreen.constants[15];
				this.originX = (Game.screenWidth - StageScreen.constants[6] * this.cellWidth2 >> StageScreen.constants[0]) - StageScreen.constants[15];
			}
		}
		// The select button and the top neighbour both send event 1000 to onEvent, and the back
		// button sends 1001.
		this.backButton = new Sprite(Strings.selectLabel, this, StageScreen.constants[16], null);
		super.topNeighbor = new Sprite("", this, StageScreen.constants[16], null);
		super.bottomNeighbor = new Sprite(Strings.backLabel, this, StageScreen.constants[17], null);
		this.selectedTile = this.backButton;
		if (Game.touchMode)
		{
			super.topNeighbor = null;
			this.selectedTile = null;
		}
		// On touch screens at least 320 wide, the back button is placed 88 right of centre and 26
		// above the bottom edge, e.g. x = 328 at width 480.
		if (Game.touchMode && Game.screenWidth >= StageScreen.constants[14])
		{
			super.bottomNeighbor.posX = Game.screenWidth / StageScreen.constants[18] + StageScreen.constants[19];
			super.bottomNeighbor.posY = Game.screenHeight - StageScreen.constants[20];
		}
	}
	
	/**
	 * Clears the collision cache and requests a garbage collection before the base activation,
	 * then checks whether any slot holds a level. nameLabels must be set by then, or the loop
	 * throws.
	 */
	public final void activate()
	{
		Collision.clearCache();
		System.gc();
		super.activate();
		// the flag stays set only while every slot is empty
		for (int i = StageScreen.constants[21]; i < this.nameLabels.length; i++)
		{
			if (this.nameLabels[i] == null)
			{
				continue;
			}
			// levelDone starts true from its field initializer, so the first filled slot sets it
			// false and ends the scan.
			this.levelDone = (StageScreen.constants[21] != 0);
			break;
		}
		// With no filled slot, the character creation screen is activated instead.
		if (this.levelDone)
		{
			CharCreateScreen.getInstance().activate();
		}
	}
	
	public final void tick()
	{
		// The shared scroll offset grows by one each tick and wraps back to 100 once past three
		// screen widths plus 100, e.g. past 820 at width 240.
		Game2.scrollOffset += StageScreen.constants[0];
		if (Game2.scrollOffset > Game.screenWidth * StageScreen.constants[6] + StageScreen.constants[24])
		{
			Game2.scrollOffset = StageScreen.constants[24];
		}
		// Only a pointer release inside the row sets the timer, so the level loads five ticks
		// later. If selected is -1 when it reaches zero, nothing loads.
		if (this.timer > 0)
		{
			this.timer -= StageScreen.constants[0];
			if (this.timer == 0 && this.selected >= 0)
			{
				loadSelected();
			}
		}
	}
	
	public final void updateCursor()
	{
		super.updateCursor();
		// Key indices 6 and 4 step forward and back with wrap-around over the three slots. From
		// -1, stepping forward gives 0, and stepping back gives -2, which wraps to 2.
		if (Game.keyPressed[StageScreen.constants[15]])
		{
			this.selected += StageScreen.constants[0];
			if (this.selected >= StageScreen.constants[6])
			{
				this.selected = StageScreen.constants[21];
			}
		}
		if (Game.keyPressed[StageScreen.constants[22]])
		{
			this.selected -= StageScreen.constants[0];
			if (this.selected < 0)
			{
				this.selected = StageScreen.constants[18];
			}
		}
		if (Game.pointerDown && Game.pointerInRect(this.originX, this.originY, StageScreen.constants[6] * (this.cellWidth2 + this.gap), this.blockHeight))
		{
			// Maps the pointer to a slot by the stride cellWidth2 + gap. With 48 and 7, a point
			// 120 right of originX gives 120 / 55 = 2. A point in the gap after a cell counts as
			// that cell, and the clamps keep the index within 0 to 2.
			int i = (Game.pointerX - this.originX) / (this.cellWidth2 + this.gap);
			if (i > StageScreen.constants[18])
			{
				i = StageScreen.constants[18];
			}
			if (i < 0)
			{
				i = StageScreen.constants[21];
			}
			this.selected = i;
		}
		// A release inside the row starts the five-tick load timer, and a release anywhere else
		// clears the selection to -1.
		if (Game.pointerReleased)
		{
			if (Game.pointerInRect(this.originX, this.originY, StageScreen.constants[6] * (this.cellWidth2 + this.gap), this.blockHeight))
			{
				this.timer = StageScreen.constants[7];
			}
			else
			{
				this.selected = StageScreen.constants[23];
			}
		}
		Game.clearKeys();
		Game.clearPointer();
	}
	
	public final void render(ScaledGraphics g)
	{
		// Cell backgrounds are drawn first, then the pictures of filled slots, and the base panel
		// last so it paints over them.
		Game.drawBackground(g);
		for (int i = StageScreen.constants[21]; i < StageScreen.constants[6]; i++)
		{
			if (i == this.selected)
			{
				ThemeRenderer.fillHighlight(this.originX + i * (this.cellWidth2 + this.gap), this.originY, this.cellWidth2, this.blockHeight, g);
			}
			else
			{
				ThemeRenderer.fillShadow(this.originX + i * (this.cellWidth2 + this.gap), this.originY, this.cellWidth2, this.blockHeight, g);
			}
			ThemeRenderer.drawFrame(this.originX + i * (this.cellWidth2 + this.gap), this.originY, this.cellWidth2, this.blockHeight, g);
		}
		for (int i = StageScreen.constants[21]; i < StageScreen.constants[6]; i++)
		{
			if (this.nameLabels[i] == null)
			{
				continue;
			}
			SlotTable topTable = Game2.slotTables[this.topIds[i]];
			SlotTable sideTable = Game2.slotTables[this.sideIds[i]];
			SlotTable lowerTable = Game2.slotTables[this.lowerIds[i]];
			SlotTable iconTable = Game2.slotTables[this.iconIds[i]];
			// use the style's own sheet when the top table is too short or not fully loaded
			if ((topTable.frames != null) && (topTable.frames.length >= StageScreen.constants[25]))
			{
				int frameIndex = StageScreen.constants[21];
				for (; frameIndex < topTable.frames.length; frameIndex++)
				{
					if ((topTable.frames[frameIndex] != null) && Painter.isLoaded(topTable.frames[frameIndex].image))
					{
						continue;
					}
					topTable = Actor.getInstance().getSpriteSheet(this.styles[i]);
					break;
				}
			}
			else
			{
				topTable = Actor.getInstance().getSpriteSheet(this.styles[i]);
			}
			// The horizontal middle of cell i: with originX 43, stride 55 and width 48, slot 1
			// centres at 43 + 55 + 24 = 122.
			int cellCenterX = this.originX + i * (this.cellWidth2 + this.gap) + this.cellWidth2 / StageScreen.constants[18];
			int iconY;
			if (!Game.touchMode)
			{
				iconY = this.originY + this.blockHeight / StageScreen.constants[18] + StageScreen.constants[26];
				// Each layer uses a row of Actor.layerTable[0]. Entry 0 picks the frame, entry 1
				// is added to x and entry 2 is subtracted from y, on top of the frame's own
				// offsets. Rows 3, 1, 2 and 0 serve the icon, side, lower and top tables in that
				// order, so the top table is painted last.
				Painter.drawImage(g, iconTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[6]][StageScreen.constants[21]]].image, cellCenterX + iconTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[6]][StageScreen.constants[21]]].offsetX + Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[6]][StageScreen.constants[0]], iconY - Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[6]][StageScreen.constants[18]] + iconTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[6]][StageScreen.constants[21]]].offsetY, StageScreen.constants[21], StageScreen.constants[21]);
				Painter.drawImage(g, sideTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[0]][StageScreen.constants[21]]].image, cellCenterX + sideTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[0]][StageScreen.constants[21]]].offsetX + Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[0]][StageScreen.constants[0]], iconY - Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[0]][StageScreen.constants[18]] + sideTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[0]][StageScreen.constants[21]]].offsetY, StageScreen.constants[21], StageScreen.constants[21]);
				Painter.drawImage(g, lowerTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[18]][StageScreen.constants[21]]].image, cellCenterX + lowerTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[18]][StageScreen.constants[21]]].offsetX + Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[18]][StageScreen.constants[0]], iconY - Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[18]][StageScreen.constants[18]] + lowerTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[18]][StageScreen.constants[21]]].offsetY, StageScreen.constants[21], StageScreen.constants[21]);
				Painter.drawImage(g, topTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[21]][StageScreen.constants[21]]].image, cellCenterX + topTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[21]][StageScreen.constants[21]]].offsetX + Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[21]][StageScreen.constants[0]], iconY - Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[21]][StageScreen.constants[18]] + topTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[21]][StageScreen.constants[21]]].offsetY, StageScreen.constants[21], StageScreen.constants[21]);
				if (i == this.selected)
				{
					// Without touch, only the selected slot's name, count and description are
					// shown, centred on the screen above the row.
					Fonts.titleFont.drawString(g, Strings.levelInfoLabels[StageScreen.constants[21]] + ": " + this.nameLabels[i], Game.centerX, this.originY - StageScreen.constants[27], StageScreen.constants[18]);
					Fonts.textFont.drawStringColored(g, Strings.levelInfoLabels[StageScreen.constants[0]] + ": " + this.counts[i], Game.centerX, this.originY - StageScreen.constants[28], StageScreen.constants[18], Fonts.highlightColor);
					Fonts.textFont.drawStringColored(g, this.descriptions[i], Game.centerX, this.originY - StageScreen.constants[26], StageScreen.constants[18], Fonts.highlightColor);
				}
			}
			else
			{
				// In touch mode the picture sits higher in the cell, and every filled slot shows
				// its own name and count below it, centred on the cell. Descriptions appear only
				// on screens wider than 200.
				iconY = this.originY + this.blockHeight / StageScreen.constants[18] - StageScreen.constants[7];
				Painter.drawImage(g, iconTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[6]][StageScreen.constants[21]]].image, cellCenterX + iconTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[6]][StageScreen.constants[21]]].offsetX + Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[6]][StageScreen.constants[0]], iconY - Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[6]][StageScreen.constants[18]] + iconTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[6]][StageScreen.constants[21]]].offsetY, StageScreen.constants[21], StageScreen.constants[21]);
				Painter.drawImage(g, sideTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[0]][StageScreen.constants[21]]].image, cellCenterX + sideTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[0]][StageScreen.constants[21]]].offsetX + Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[0]][StageScreen.constants[0]], iconY - Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[0]][StageScreen.constants[18]] + sideTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[0]][StageScreen.constants[21]]].offsetY, StageScreen.constants[21], StageScreen.constants[21]);
				Painter.drawImage(g, lowerTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[18]][StageScreen.constants[21]]].image, cellCenterX + lowerTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[18]][StageScreen.constants[21]]].offsetX + Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[18]][StageScreen.constants[0]], iconY - Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[18]][StageScreen.constants[18]] + lowerTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[18]][StageScreen.constants[21]]].offsetY, StageScreen.constants[21], StageScreen.constants[21]);
				Painter.drawImage(g, topTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[21]][StageScreen.constants[21]]].image, cellCenterX + topTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[21]][StageScreen.constants[21]]].offsetX + Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[21]][StageScreen.constants[0]], iconY - Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[21]][StageScreen.constants[18]] + topTable.frames[Actor.layerTable[StageScreen.constants[21]][StageScreen.constants[21]][StageScreen.constants[21]]].offsetY, StageScreen.constants[21], StageScreen.constants[21]);
				Fonts.titleFont.drawString(g, this.nameLabels[i], cellCenterX, this.originY + this.blockHeight / StageScreen.constants[18] + StageScreen.constants[7], StageScreen.constants[18]);
				Fonts.textFont.drawString(g, Strings.levelInfoLabels[StageScreen.constants[0]] + ": " + this.counts[i], cellCenterX, this.originY + this.blockHeight / StageScreen.constants[18] + StageScreen.constants[29], StageScreen.constants[18]);
				if (Game.screenWidth > StageScreen.constants[9])
				{
					Fonts.textFont.drawString(g, this.descriptions[i], cellCenterX, this.originY + this.blockHeight / StageScreen.constants[18] + StageScreen.constants[30], StageScreen.constants[18]);
				}
			}
		}
		super.render(g);
	}
	
	public final void onEvent(int eventId, Object data)
	{
		// Event 1000 loads the selected slot if one is chosen. Event 1001 stops all audio and goes
		// back through the navigator.
		switch (eventId)
		{
		case 1000:
			if (this.selected >= 0)
			{
				loadSelected();
			}
			break;
		case 1001:
			Audio.getInstance().stopAll();
			Game.navigator.back();
		}
	}
	
	/**
	 * Callers call this only with selected at 0 or more, and selected must also be below the array
	 * length. A filled slot becomes currentLevel, is passed to ActionHandler for loading, and the
	 * loading text is shown with loadRequested set true.
	 */
	private void loadSelected()
	{
		if (this.nameLabels[this.selected] != null)
		{
			currentLevel = this.nameLabels[this.selected];
			ActionHandler.getInstance().loadLevel(this.nameLabels[this.selected]);
			Game.showLoading(Strings.loadingText);
			Game.loadRequested = (StageScreen.constants[0] != 0);
		}
		else
		{
			CharCreateScreen.getInstance().activate();
		}
	}
	
	/**
	 * Creates the screen on the first call and returns that same one afterwards, so the layout is
	 * fixed from the screen size at that first call.
	 */
	public static StageScreen getInstance()
	{
		if (instance == null)
		{
			instance = new StageScreen();
		}
		return instance;
	}
	
	/**
	 * Name of the level last passed to loading; empty until then.
	 */
	public static String currentLevel;
	/**
	 * Parallel per-slot arrays indexed 0 to 2. A null nameLabels entry marks an empty slot, and
	 * the other arrays are not read for that slot.
	 */
	public byte[] styles;
	public String[] nameLabels;
	public String[] descriptions;
	public int[] counts;
	public int[] iconIds;
	public int[] sideIds;
	public int[] topIds;
	public int[] lowerIds;
	private int cellWidth2;
	private int blockHeight;
	private int originX;
	private int originY;
	private int gap;
	/**
	 * Chosen slot, or -1 for none; as an int field it starts at 0.
	 */
	public int selected;
	/**
	 * Ticks left before loading after a pointer release; 0 means idle.
	 */
	private int timer;
	private static StageScreen instance;
	private Sprite backButton;
	public boolean levelDone = StageScreen.constants[0] != 0;
	private static int[] constants;
	
	private static void initConstants()
	{
		// Index 0 holds 1, used as step, shift amount and true flag. Index 21 holds 0, index 6
		// holds 3 (the slot count), index 18 holds 2 (divisor and last slot index), and index 23
		// holds -1 for no selection.
		StageScreen.constants = new int[31];
		StageScreen.constants[0] = 1;
		StageScreen.constants[1] = 48;
		StageScreen.constants[2] = 85;
		StageScreen.constants[3] = 160;
		StageScreen.constants[4] = 32;
		StageScreen.constants[5] = 7;
		StageScreen.constants[6] = 3;
		StageScreen.constants[7] = 5;
		StageScreen.constants[8] = 0x3 ^ 0x9;
		StageScreen.constants[9] = 200;
		StageScreen.constants[10] = 74;
		StageScreen.constants[11] = 25;
		StageScreen.constants[12] = 110;
		StageScreen.constants[13] = 20;
		StageScreen.constants[14] = 320;
		StageScreen.constants[15] = 6;
		// event ids sent by the buttons
		StageScreen.constants[16] = 1000;
		StageScreen.constants[17] = 1001;
		StageScreen.constants[18] = 2;
		StageScreen.constants[19] = 88;
		StageScreen.constants[20] = 26;
		StageScreen.constants[21] = 0;
		StageScreen.constants[22] = 4;
		StageScreen.constants[23] = -1;
		StageScreen.constants[24] = 100;
		StageScreen.constants[25] = 8;
		StageScreen.constants[26] = 0x7D ^ 0x6D;
		StageScreen.constants[27] = 45;
		StageScreen.constants[28] = 28;
		StageScreen.constants[29] = 22;
		StageScreen.constants[30] = 0x52 ^ 0xC ^ (0x53 ^ 0x2F);
	}
	
	static
	{
		// Fills constants before any instance exists, since the levelDone initializer and the
		// constructor both read them.
		Static.regClass(119);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initConstants();
		StageScreen.currentLevel = "";
	}
	
	public static void clears() {}
}
