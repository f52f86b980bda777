/*
 * Runs a character creation panel with a menu selector, two combo boxes that cycle a hero choice
 * (frame) and a detail choice (column), and two buttons. update moves the focused row (phase) with
 * up and down keys and lets left and right cycle the value of the focused row. animate lays out
 * the buttons and polls the combo boxes, whose clicks reach handleCommand, which steps frame or
 * column or hands the choice to Engine. paint draws three sprites picked through tileTable,
 * leftTiles and rightTiles, then the markers, the combo boxes and the selector. frame, column and
 * phase are static, so the lazily built singleton and any other instance share them.
 */
package game4;

public final class CreateCharScreen extends GameScreen2 implements EventSink {
	/**
	 * Per-frame index into World.tables for the first sprite paint draws; cinitclone fills it with
	 * {9, 0}.
	 */
	private static int[] leftTiles;
	/**
	 * Starts at 0 and is only set in handleCommand, just before it is compared with phase.
	 */
	private int mode = constants[0];
	/**
	 * Indexed [frame][column]: rows {11, 26, 27, 28} and {2, 23, 24, 25}. Each value picks the
	 * main sprite's World.tables entry and is also passed to Engine.select.
	 */
	private static int[][] tileTable;
	/**
	 * Per-frame World.tables index for the second sprite paint draws, filled with {10, 1}.
	 */
	private static int[] rightTiles;
	/**
	 * Must be filled before any instance exists, because the mode initializer and the constructor
	 * both read it.
	 */
	private static int[] constants;
	private static int column;
	private Widget bottomWidget;
	/**
	 * Focused row: 0 is the selector, 1 the top combo box, 2 the bottom one.
	 */
	private static int phase;
	private Widget topWidget;
	private static CreateCharScreen instance;
	private static Button selector;
	private static int frame;

	static {
		Static.regClass(184);
		// cinitclone fills constants before anything in this class reads them.
		cinitclone();
	}

	/**
	 * Method: selectItem
	 * Description: Handle selection of a new item in a menu.<br>
	 * Paramters: newSelection Row number of the selected row.
	 * Returns: -
	 */
	public final void selectItem(int newSelection) {

		// Move selector to a new item row.
		selector.setSelected(newSelection);
	}

	/**
	 * Method: handleCommand
	 * Description: Handle command events by changing the game state accordingly.<br>
	 * Paramters: cmd Command type that was issued.
	 * Returns: -
	 */
	public final void handleCommand(int cmd, Object obj) {
		switch (cmd) {
			// Pass the selected options on to the engine.
			case 8000: 
				// Commits the selector row, frame and the tileTable entry; for example, frame 1
				// with column 2 sends 24.
				Engine.getInstance().select(selector.getSelected(), frame, tileTable[frame][column]);
				break;
			case 8001: 
				if (MenuScreen.getInstance().hasEntry) {
					// Turn sliding animation on.
					GameClock.animator.start();
				} else {
					MenuScreen.getInstance().load();
				}
				break;
			case 8003: 
				// Focuses row 2 and steps column forward. Since mode equals phase here, the step
				// always runs, and the last column wraps to 0.
				this.mode = constants[3];
				phase = constants[3];
				if (this.mode == phase) {
					column += constants[7];
					if (column > Labels.details[constants[0]].length-constants[7]) {
						column = constants[0];
					}
				}

				break;
			case 8002: 
				// Focuses row 1 and steps frame back; frame 0 wraps to the last name.
				this.mode = constants[7];
				phase = constants[7];
				if (this.mode == phase) {
					frame -= constants[7];
					if (frame < 0) {
						frame = Labels.names.length-constants[7];
					}
				}

				break;
		}
	}

	/**
	 * Method: getInstance
	 * Description: Return the single <code>CreateCharScreen</code> instance.<br>
	 */
	public static CreateCharScreen getInstance() {
		// Built on the first call, so the layout uses the screen size known at that moment.
		if (instance == null) {
			instance = new CreateCharScreen();
		}
		return instance;
	}

	/**
	 * Method: update
	 * Description: Update the screen frame.<br> 
	 */
	public final void update() {
			
		// Up arrow...
		if (GameClock.keyDown[constants[3]]) {
			phase -= constants[7];
			if (phase < 0) {
				// Up from row 0 wraps to the last item row.
				phase = Labels.items.length-constants[7];
			}
		}

		// Down arrow...
		if (GameClock.keyDown[constants[25]]) {
			phase += constants[7];
			if (phase >= Labels.items.length) {
				phase = constants[0];
			}
		}

		// Set bottom item to selector for highlighting.
		if (phase == constants[0]) {
			// Only on row 0 does the selector's widget take the bottomItem slot, and only then
			// does the selector handle its own input.
			bottomItem = selector.widget;
			selector.update();
		}
	
		// Set bottom item to null, otherwise.
		if (phase == constants[7]) {
			// Left arrow...
			if (GameClock.keyDown[constants[19]]) {
				frame -= constants[7];
				if (frame < 0) {
					// Left from frame 0 wraps to the last name; right past the last wraps to 0.
					frame = Labels.names.length-constants[7];
				}
			}
						// Right arrow...
			if (GameClock.keyDown[constants[26]]) {
								frame += constants[7];
								if (frame > Labels.names.length-constants[7]) {
									frame = constants[0];
								}
				
			}

			// Clearing the slot makes animate skip the bottom button while a combo box has focus.
			bottomItem = null;
		}

		if (phase == constants[3]) {
			// Left arrow...
			if (GameClock.keyDown[constants[19]]) {
				column -= constants[7];
				if (column < 0) {
					// Same wrap rule as frame, but bounded by the detail count of row 0.
					column = Labels.details[constants[0]].length-constants[7];
				}
			}

			// Right arrow...
			if (GameClock.keyDown[constants[26]]) {
				column += constants[7];
				if (column > Labels.details[constants[0]].length-constants[7]) {
					column = constants[0];
				}
			}

			bottomItem = null;
		}

		// Pointer hotspot activated?
		if (GameClock.tapped) {
			// Hit test for the top strip of the panel.
			if (GameClock.pointerIn(World.left+constants[27], World.top+constants[28], World.width - constants[27], GameScreen2.baseTile)) {
				// A tap in the strip that starts 5 px right of and 65 px below the panel origin,
				// baseTile high, refocuses the selector row.
				phase = constants[0];
			}
		}

		// The base update runs before the clock is ticked and polled for this frame.
		super.update();

		// Tick and poll animation clock.
		GameClock.tick();
		GameClock.poll();
	}

	/**
	 * Method: animate
	 * Description: Animate backgrounds and widgets.<br>
	 * Paramters: -
	 * Returns: -
	 */
	public final void animate() {

		// Recalculate tile x position.
		World.tileCounter += constants[7];
		// Wraps back to 100; on a 320-pixel-wide screen that happens after the counter passes
		// 1060.
		if (World.tileCounter > constants[8]+GameClock.screenWidth*constants[20]) {
			World.tileCounter = constants[8];
		}

		// Resize buttons.
		if (GameClock.ready && GameClock.screenWidth >= constants[21]) {
			// Resize major widgets.
			if (midItem != null) {
				// With a width of 320, midItem lands at x 0, topItem at 125 and bottomItem at 248,
				// all 26 px above the bottom edge.
				midItem.x = GameClock.screenWidth/constants[3]-constants[22];
				midItem.y = GameClock.screenHeight-constants[12];
			}
			if (topItem != null) {
				topItem.x = GameClock.screenWidth/constants[3]-constants[23];
				topItem.y = GameClock.screenHeight-constants[12];
			}
			if (bottomItem != null) {
				bottomItem.x = GameClock.screenWidth/constants[3]+constants[24];
				bottomItem.y = GameClock.screenHeight-constants[12];
			}
		}

		// Activate widgets.
		if (bottomWidget != null) {
			// Both combo boxes are polled for clicks on every animate call.
			bottomWidget.handleClick();
		}
		if (topWidget != null) {
			topWidget.handleClick();
		}

	}

	public static void cinitclone() {
		initConstants();
		// Two rows of four, matching frame values 0–1 and column values 0–3.
		tileTable = new int[constants[3]][];
		tileTable[constants[0]] = new int[constants[19]];
		tileTable[constants[0]][constants[0]] = constants[40];
		tileTable[constants[0]][constants[7]] = constants[12];
		tileTable[constants[0]][constants[3]] = constants[41];
		tileTable[constants[0]][constants[20]] = constants[42];
		tileTable[constants[7]] = new int[constants[19]];
		tileTable[constants[7]][constants[0]] = constants[3];
		tileTable[constants[7]][constants[7]] = constants[43];
		tileTable[constants[7]][constants[3]] = constants[44];
		tileTable[constants[7]][constants[20]] = constants[45];
		leftTiles = new int[constants[3]];
		leftTiles[constants[0]] = constants[46];
		leftTiles[constants[7]] = constants[0];
		rightTiles = new int[constants[3]];
		rightTiles[constants[0]] = constants[34];
		rightTiles[constants[7]] = constants[7];
	}

	/**
	 * Method: paint
	 * Description: Paint the game frame.<br>
	 * Paramters: g 2D drawing surface to paint on.
	 * Returns: -
	 */
	public final void paint(ScaledGraphics g) {
		try{
		// Render background and other animations.
		GameClock.render(g);

		// Draw frame with scroller.
		BorderPainter.drawPanel(World.left, World.top, World.width, World.height, g);

		// Figure out tile sprite indices.
		int baseLine = constants[29];
		// Rows are 40 px apart, or 20 on a 128-pixel-wide screen.
		if (GameClock.screenWidth == constants[1]) {
			baseLine = constants[30];
		}

		// Draw hero sprite.
		int index = tileTable[frame][column];
		// The side sprites depend only on frame; column changes only the main sprite.
		int index2 = leftTiles[frame];
		int index3 = rightTiles[frame];
		RecordTable spr = World.tables[index];
		RecordTable spr2 = World.tables[index2];
		RecordTable spr3 = World.tables[index3];
		int x = GameClock.screenWidth / constants[3];
		int tempImageY = World.top+constants[31];

		// Each sprite uses a record chosen by Actor.colorTable[0][k][0]. It is placed at half the
		// screen width plus colorTable x and the record's offsetX, and at top+50 minus colorTable
		// y plus offsetY.
		Draw.draw(g, spr2.records[Actor.colorTable[constants[0]][constants[7]][constants[0]]].image, x+Actor.colorTable[constants[0]][constants[7]][constants[7]]+spr2.records[Actor.colorTable[constants[0]][constants[7]][constants[0]]].offsetX, tempImageY-Actor.colorTable[constants[0]][constants[7]][constants[3]]+spr2.records[Actor.colorTable[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);

		Draw.draw(g, spr3.records[Actor.colorTable[constants[0]][constants[3]][constants[0]]].image, x+Actor.colorTable[constants[0]][constants[3]][constants[7]]+spr3.records[Actor.colorTable[constants[0]][constants[3]][constants[0]]].offsetX, tempImageY-Actor.colorTable[constants[0]][constants[3]][constants[3]]+spr3.records[Actor.colorTable[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);

		// The main sprite is drawn last so it sits over the two side sprites.
		Draw.draw(g, spr.records[Actor.colorTable[constants[0]][constants[0]][constants[0]]].image, x+Actor.colorTable[constants[0]][constants[0]][constants[7]]+spr.records[Actor.colorTable[constants[0]][constants[0]][constants[0]]].offsetX, tempImageY-Actor.colorTable[constants[0]][constants[0]][constants[3]]+spr.records[Actor.colorTable[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);

		// Draw blinking markers beside the focused row.
		if (!GameClock.ready) {
			int n = constants[0];
			while (n < Labels.items.length) {
				// Draw selection box.
				if (phase == n) {
					int i = constants[0];
					if (n > constants[0]) {
						// Rows after the first are lifted 5 px.
						i = constants[32];
					}
					int blockColor = constants[33];
					int x1 = World.left+constants[34];
					int blinkX1 = constants[0];
					// frameCount % 7 is above 3 on 3 of every 7 frames, and then the marker shifts
					// 1 px inward.
					if (GameClock.frameCount % constants[35] > constants[20]) {
						blinkX1 = constants[7];
					}

					// With baseLine 40, row 1 gives y = top + 76 + 40 − 5 = top + 111.
					Draw.draw(g, blockColor, x1+blinkX1, World.top+constants[36]+n*baseLine+i, constants[3], const1myloader.lineThickness);
					int blinkX2 = constants[0];
					if (GameClock.frameCount % constants[35] > constants[20]) {
						blinkX2 = constants[7];
					}

					// The right marker mirrors the left one, 15 px in from the right edge and
					// shifted inward the other way.
					Draw.draw(g, blockColor, World.left+World.width-constants[37]-blinkX2, World.top+constants[36]+n*baseLine+i, constants[0], const1myloader.lineThickness);
				}
				n++;
			}		
		}


		if (!GameClock.ready) {
			// Draw display.
			BorderPainter.drawBevelFrame(topWidget.x, topWidget.y, topWidget.color, topWidget.colorIndex, g);
			if (phase == constants[7]) {
				g.setColor(BorderPainter.fillColor);
				g.fillRect(topWidget.x, topWidget.y, topWidget.color, topWidget.colorIndex);
				// The bevel is drawn again after the fill so the fill does not cover it.
				BorderPainter.drawBevelFrame(topWidget.x, topWidget.y, topWidget.color, topWidget.colorIndex, g);
			}
			BorderPainter.drawBevelFrame(bottomWidget.x, bottomWidget.y, bottomWidget.color, bottomWidget.colorIndex, g);
			if (phase == constants[3]) {
				g.setColor(BorderPainter.fillColor);
				g.fillRect(bottomWidget.x, bottomWidget.y, bottomWidget.color, bottomWidget.colorIndex);
				BorderPainter.drawBevelFrame(bottomWidget.x, bottomWidget.y, bottomWidget.color, bottomWidget.colorIndex, g);
			}

			// Draw item description.
			String txt = Labels.names[frame];
			Fonts.font.drawText(g, txt, World.left+constants[38], World.top+constants[39]+baseLine, constants[3]);
			txt = Labels.details[frame][column];
			// Shifting by one doubles baseLine, so the detail line sits one row below the name.
			Fonts.font.drawText(g, txt, World.left+constants[38], World.top+constants[39]+(baseLine<<constants[7]), constants[3]);

		} else {
			// Draw widgets.
			this.topWidget.caption = Labels.names[frame];
			this.topWidget.paint(g);
			this.bottomWidget.caption = Labels.details[frame][column];
			this.bottomWidget.paint(g);
		}

		// Draw selection marker on selected mode item.
		selector.x = World.left + World.width / constants[3] - selector.height / constants[3];
		selector.y = World.top + constants[10];
		selector.image = Labels.frameImage;
		selector.paint(g);

		// Paint buttons.
		super.paint(g);
		
		g.setColor(constants[0]);
		}catch(Exception e){
			// The paint is abandoned at the failing call; the prefix and a 0 are printed before
			// the stack trace.
			System.out.println(new StringBuffer("CreateCharScr.paint(): ").append(constants[0]).toString());
			e.printStackTrace();
		}
	}

	/**
	 * Method: reset
	 * Description: Pick the initial selection from the frame counter.<br>
	 */
	public final void reset() {
		// Picks a varied start; for example, frameCount 13 gives frame 1 and column 1.
		frame = GameClock.frameCount % constants[3];
		column = GameClock.frameCount % constants[19];
		super.reset();
	}

	public static void clears() {
	}

	private static void initConstants() {
		// The string lengths give 2, 1 and 3 at indexes 3, 7 and 20, and the XORs at 42, 44 and 45
		// give 28, 24 and 25.
		constants = new int[47];
		constants[0] = 0;
		constants[1] = 128;
		constants[2] = 120;
		constants[3] = "  ".length();
		constants[4] = 170;
		constants[5] = 190;
		constants[6] = 220;
		constants[7] = " ".length();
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
		constants[20] = "   ".length();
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
		constants[42] = 0x8 ^ 0x14;
		constants[43] = 23;
		constants[44] = 0x24 ^ 0x3c;
		constants[45] = 0x6 ^ 0x1f;
		constants[46] = 9;


	}

	/**
	 * Method: constructor
	 * Description: Construct and initialize the character creation panel.<br> 
	 */
	public CreateCharScreen() {

		// Set the viewport and center the panel horizontally.
		if (GameClock.screenWidth == constants[1]) {
			// On a 128-pixel-wide screen the panel starts at the origin.
			World.setViewport(constants[1], constants[2]);
			World.left = (GameClock.screenWidth-constants[1]) / constants[3];
			World.top = constants[0];
		} else {
			World.setViewport(constants[4], constants[5]);
			// Otherwise the panel is centred; a 320×240 screen gives left 75 and top 10.
			World.left = (GameClock.screenWidth-constants[4]) / constants[3];
			World.top = (GameClock.screenHeight - constants[6]) / constants[3];
		}

		// Initialize menu.
		frame = constants[7];
		selector = new Button();
		selector.backImage = Labels.frameImage;
		selector.height = constants[8];
		selector.x = World.left+constants[9];
		// Uses height 100 here, before a small screen drops it to 60.
		selector.x = World.left + World.width / constants[3] - selector.height / constants[3];
		selector.y = World.top + constants[10];
		if (GameClock.screenWidth == constants[1]) {
			selector.height = constants[11];
		}
		selector.padding = constants[12];
		selector.enabled = constants[7] != 0;
		selector.setRow(constants[0]);

		// Initialize buttons.
		frame = constants[7];
		column = constants[0];
		// topItem raises command 8000 (commit) and midItem 8001 (menu or animation).
		topItem   = new Widget(Labels.topImage,  this, constants[13], null);
		midItem = new Widget(Labels.bottomImage, this, constants[14], null);

		// Initialize combo boxes.
		this.topWidget = new Widget("", this, constants[15], null, World.left + World.width / constants[3] - originX / constants[3], World.top + constants[16] + constants[17]);
		this.bottomWidget = new Widget("", this, constants[18], null, World.left + World.width / constants[3] - originX / constants[3], World.top + constants[16] + constants[16]);

		// Set initial active widget.
		bottomItem = selector.widget;
	}

}
