/**
 * Runs the character creation screen: a name text field plus selectable rows, where cursorIndex 0
 * edits the name, 1 steps frameIndex through Strings.typeNames and 2 steps colIndex through a row
 * of Strings.styleNames. The static block builds constants16 and the lookup tables before any
 * instance exists, and getInstance hands out one shared screen. updateMenus turns held key slots
 * and pointer presses into changes of cursorIndex, frameIndex and colIndex. onEvent handles the
 * OK, Back and panel-tap commands, and render draws the frame, a three-layer preview, the
 * selection markers and the name field from the same static state. OK passes the name, frameIndex
 * and the tileMap entry for the current pair to GameClient.createCharacter.
 */
public final class CreateCharScreen extends GameScreen implements Listener {
   /**
    * This relies on the static block filling constants16 before any instance exists. Moving
    * initConstants out of class initialisation would make this a NullPointerException.
    */
   private int pendingCursor = constants16[0];
   /**
    * Shared screen created lazily by getInstance; the constructor itself never stores into it.
    */
   private static CreateCharScreen instance;
   /**
    * Row of tileMap and index into overlayIds, baseIds and Strings.typeNames; those tables have
    * two entries, so render's lookups only succeed for 0 or 1.
    */
   private static int frameIndex;
   /**
    * Column of tileMap[frameIndex] and index into Strings.styleNames[frameIndex]; every wrap of it
    * is bounded by the length of styleNames[0].
    */
   private static int colIndex;
   private Sprite leftPanel;
   private Sprite rightPanel;
   /**
    * Name entry field, rebuilt by each constructor call and shared through this static field.
    */
   private static TextField cursorSprite;
   /**
    * Selected row: 0 name field, 1 type, 2 style; updateMenus wraps it over
    * Strings.createCharRows.length.
    */
   private static int cursorIndex;
   /**
    * Positional constant table filled by initConstants; every offset, size, key slot and command
    * number below is read from it.
    */
   private static int[] constants16;
   /**
    * Indexed by frameIndex; render uses the value as an index into World.slotArrays for the base
    * layer.
    */
   private static int[] baseIds;
   private static int[] overlayIds;
   /**
    * Two rows indexed by frameIndex, then by colIndex; the chosen value picks the tile layer and
    * is sent on OK.
    */
   private static int[][] tileMap;

   /**
    * Forwards every key to the name field whatever row is selected.
    */
   public final void onSelect(int key) {
      cursorSprite.handleKey(key);
   }

   public final void onEvent(int command, Object arg) {
      switch(command) {
      // OK: sends the typed name, the type index and the tile id for the current type and style.
      case 8000:
         GameClient.getInstance().createCharacter(cursorSprite.getText(), frameIndex, tileMap[frameIndex][colIndex]);
         break;
      // Back goes to the character list when the login screen reports entries, otherwise to the
      // login screen.
      case 8001:
         if(isNonZero(LoginScreen.getInstance().hasEntries?1:0)) {
            Clock.charListScreen.setActive();
         } else {
            LoginScreen.getInstance().setActive();
         }
         break;
      // Left panel tap: selects row 1 and steps frameIndex back; both fields were just set to the
      // same value, so only the negative test decides. Example: frameIndex 0 becomes
      // typeNames.length - 1.
      case 8002:
         this.pendingCursor = constants16[7];
         cursorIndex = constants16[7];
         if(isEqual(this.pendingCursor, cursorIndex) && isNegative(frameIndex -= constants16[7])) {
            frameIndex = Strings.typeNames.length - constants16[7];
         }
         break;
      // Right panel tap: selects row 2 and steps colIndex forward; once past styleNames[0].length
      // - 1 it returns to 0.
      case 8003:
         this.pendingCursor = constants16[3];
         cursorIndex = constants16[3];
         if(isEqual(this.pendingCursor, cursorIndex) && isGreater(colIndex += constants16[7], Strings.styleNames[constants16[0]].length - constants16[7])) {
            colIndex = constants16[0];
         }
      }

   }

   /**
    * Creates the screen on the first call and returns that same object afterwards.
    */
   public static CreateCharScreen getInstance() {
      if(isNull(instance)) {
         instance = new CreateCharScreen();
      }

      return instance;
   }

   /**
    * Builds the lookup tables from constants16, so initConstants must run first. Each tileMap
    * row is written up to index 3, so constants16[19] must be larger than 3.
    */
   public static void cinitclone() {
      initConstants();
      // Row 0 holds tile ids 11, 26, 27, 28 and row 1 holds 2, 23, 24, 25 in columns 0 to 3; any
      // further columns keep Java's default 0.
      int[][] table = new int[constants16[3]][];
      int[] row = new int[constants16[19]];
      row[constants16[0]] = constants16[40];
      row[constants16[7]] = constants16[12];
      row[constants16[3]] = constants16[41];
      row[constants16[20]] = constants16[42];
      table[constants16[0]] = row;
      row = new int[constants16[19]];
      row[constants16[0]] = constants16[3];
      row[constants16[7]] = constants16[43];
      row[constants16[3]] = constants16[44];
      row[constants16[20]] = constants16[45];
      table[constants16[7]] = row;
      tileMap = table;
      // overlayIds becomes {9, 0} and baseIds {10, 1}, both indexed by frameIndex.
      int[] ids = new int[constants16[3]];
      ids[constants16[0]] = constants16[46];
      ids[constants16[7]] = constants16[0];
      overlayIds = ids;
      ids = new int[constants16[3]];
      ids[constants16[0]] = constants16[34];
      ids[constants16[7]] = constants16[7];
      baseIds = ids;
   }

   public final void updateMenus() {
      // Key slot 2 moves the selection up and slot 8 down, each wrapping; && short-circuits, so
      // the index changes only when the key flag is set. Example with three rows: 0 up gives -1,
      // which becomes 2.
      if(isNonZero(Clock.keyHeld[constants16[3]]?1:0) && isNegative(cursorIndex -= constants16[7])) {
         cursorIndex = Strings.createCharRows.length - constants16[7];
      }

      if(isNonZero(Clock.keyHeld[constants16[25]]?1:0) && isGreaterOrEqual(cursorIndex += constants16[7], Strings.createCharRows.length)) {
         cursorIndex = constants16[0];
      }

      // On the name row the field's button becomes the bottom soft item and the field gets its
      // update; the other rows clear bottomItem.
      if(isZero(cursorIndex)) {
         super.bottomItem = cursorSprite.button;
         cursorSprite.update();
      }

      // Type row: key slots constants16[19] and constants16[26] step frameIndex down and up,
      // wrapping over Strings.typeNames.
      if(isEqual(cursorIndex, constants16[7])) {
         int index;
         if(isNonZero(Clock.keyHeld[constants16[19]]?1:0)) {
            index = frameIndex - constants16[7];
            frameIndex = index;
            if(isNegative(index)) {
               frameIndex = Strings.typeNames.length - constants16[7];
            }
         }

         if(isNonZero(Clock.keyHeld[constants16[26]]?1:0)) {
            index = frameIndex += constants16[7];
            if(isGreater(index, Strings.typeNames.length - constants16[7])) {
               frameIndex = constants16[0];
            }
         }

         super.bottomItem = null;
      }

      // Style row: the same keys step colIndex, wrapping over styleNames[0] whatever frameIndex
      // is.
      if(isEqual(cursorIndex, constants16[3])) {
         int index;
         if(isNonZero(Clock.keyHeld[constants16[19]]?1:0)) {
            index = colIndex - constants16[7];
            colIndex = index;
            if(isNegative(index)) {
               colIndex = Strings.styleNames[constants16[0]].length - constants16[7];
            }
         }

         if(isNonZero(Clock.keyHeld[constants16[26]]?1:0)) {
            index = colIndex += constants16[7];
            if(isGreater(index, Strings.styleNames[constants16[0]].length - constants16[7])) {
               colIndex = constants16[0];
            }
         }

         super.bottomItem = null;
      }

      // A press inside the strip starting 5 px right of the frame's left edge and 65 px below its
      // top, baseTile high, selects the name row.
      if(isNonZero(Clock.pointerPressed?1:0) && isNonZero(Clock.isPointerIn(World.frameX + constants16[27], World.frameY + constants16[28], World.frameWidth - constants16[27], GameScreen.baseTile)?1:0)) {
         cursorIndex = constants16[0];
      }

      // The base class handles this frame's input first; keys and pointer are released only
      // afterwards.
      super.updateMenus();
      Clock.releaseKeys();
      Clock.releasePointer();
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public final void onSetActive() {
      // Advances World.scrollX by 1 and resets it to 100 once it passes 100 + 3 * screenWidth; on
      // a 240 px screen 821 is reset to 100.
      World.scrollX += constants16[7];
      if(isGreater(World.scrollX, constants16[8] + Clock.screenWidth * constants16[20])) {
         World.scrollX = constants16[8];
      }

      // On touch screens at least 320 wide the soft items share a row 26 px above the bottom,
      // offset from the centre by -160, -35 and +88; at width 320 their x values are 0, 125 and
      // 248.
      if(isNonZero(Clock.touchMode?1:0) && isGreaterOrEqual(Clock.screenWidth, constants16[21])) {
         if(isNotNull(super.midItem)) {
            super.midItem.x = Clock.screenWidth / constants16[3] - constants16[22];
            super.midItem.y = Clock.screenHeight - constants16[12];
         }

         if(isNotNull(super.topItem)) {
            super.topItem.x = Clock.screenWidth / constants16[3] - constants16[23];
            super.topItem.y = Clock.screenHeight - constants16[12];
         }

         if(isNotNull(super.bottomItem)) {
            super.bottomItem.x = Clock.screenWidth / constants16[3] + constants16[24];
            super.bottomItem.y = Clock.screenHeight - constants16[12];
         }
      }

      if(isNotNull(this.rightPanel)) {
         this.rightPanel.onTap();
      }

      if(isNotNull(this.leftPanel)) {
         this.leftPanel.onTap();
      }

   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Entries 13, 14, 15 and 18 hold the commands 8000 to 8003 that onEvent switches on; the rest
    * are sizes, offsets, key slots and ids read by position.
    */
   private static void initConstants() {
      constants16 = new int[47];
      constants16[0] = 0;
      constants16[1] = 128;
      constants16[2] = 120;
      constants16[3] = 2;
      constants16[4] = 170;
      constants16[5] = 92 + 185 - 193 + 106;
      constants16[6] = 220;
      constants16[7] = 1;
      constants16[8] = 100;
      constants16[9] = 45;
      constants16[10] = 75 + 129 - 162 + 149 ^ 116 + 43 - 46 + 16;
      constants16[11] = 97 + 144 - 154 + 62 ^ 151 + 18 - 103 + 103;
      constants16[12] = 26;
      constants16[13] = 8000;
      constants16[14] = 8001;
      constants16[15] = 8002;
      constants16[16] = 70;
      constants16[17] = 30;
      constants16[18] = 8003;
      constants16[19] = 130 + 24 - 152 + 172 ^ 130 + 20 - 0 + 20;
      constants16[20] = 3;
      constants16[21] = 320;
      constants16[22] = 160;
      constants16[23] = 35;
      constants16[24] = 88;
      constants16[25] = 8;
      constants16[26] = 96 + 129 - 141 + 54 ^ 132 + 59 - 51 + 0;
      constants16[27] = 5;
      constants16[28] = 65;
      constants16[29] = 60 ^ 24 ^ 76 ^ 64;
      constants16[30] = 20;
      constants16[31] = 50;
      constants16[32] = -5;
      constants16[33] = 989;
      constants16[34] = 10;
      constants16[35] = 7;
      constants16[36] = 76;
      constants16[37] = 15;
      constants16[38] = 85;
      constants16[39] = 66;
      constants16[40] = 11;
      constants16[41] = 27;
      constants16[42] = 28;
      constants16[43] = 23;
      constants16[44] = 24;
      constants16[45] = 25;
      constants16[46] = 9;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public CreateCharScreen() {
      // On a 128 px wide screen a 128 by 120 frame sits at the top; otherwise a 170 wide frame is
      // centred and lowered by half of the height left over from 220. Example: 240 by 320 gives
      // frameX 35 and frameY 50.
      if(isEqual(Clock.screenWidth, constants16[1])) {
         World.setFrameSize(constants16[1], constants16[2]);
         World.frameX = (Clock.screenWidth - constants16[1]) / constants16[3];
         World.frameY = constants16[0];
      } else {
         World.setFrameSize(constants16[4], constants16[5]);
         World.frameX = (Clock.screenWidth - constants16[4]) / constants16[3];
         World.frameY = (Clock.screenHeight - constants16[6]) / constants16[3];
      }

      frameIndex = constants16[7];
      // The field is centred using width 100; on 128 px screens the width changes afterwards, and
      // render recentres it each frame.
      cursorSprite = new TextField();
      cursorSprite.label = Strings.nameLabel;
      cursorSprite.width = constants16[8];
      cursorSprite.x = World.frameX + constants16[9];
      cursorSprite.x = World.frameX + World.frameWidth / constants16[3] - cursorSprite.width / constants16[3];
      cursorSprite.y = World.frameY + constants16[10];
      if(isEqual(Clock.screenWidth, constants16[1])) {
         cursorSprite.width = constants16[11];
      }

      cursorSprite.height = constants16[12];
      cursorSprite.focused = constants16[7] != 0;
      cursorSprite.setInputMode(constants16[0]);
      frameIndex = constants16[7];
      colIndex = constants16[0];
      // Soft items and panel sprites report commands 8000 to 8003 to onEvent through this
      // listener; the panels are centred using half of GameScreen.originX and sit 100 and 140 px
      // below the frame top.
      super.topItem = new Sprite(Strings.okLabel, this, constants16[13], null);
      super.midItem = new Sprite(Strings.backLabel, this, constants16[14], null);
      this.leftPanel = new Sprite("", this, constants16[15], null, World.frameX + World.frameWidth / constants16[3] - GameScreen.originX / constants16[3], World.frameY + constants16[16] + constants16[17]);
      this.rightPanel = new Sprite("", this, constants16[18], null, World.frameX + World.frameWidth / constants16[3] - GameScreen.originX / constants16[3], World.frameY + constants16[16] + constants16[16]);
      // Starts with the name field's button as bottom item, as updateMenus does for row 0.
      super.bottomItem = cursorSprite.button;
   }

   public final void render(ScaledGraphics g) {
      try {
         Clock.clearScreen(g);
         FrameRenderer.drawHighlightFrame(World.frameX, World.frameY, World.frameWidth, World.frameHeight, g);
         // Vertical step between choice rows; 20 px on 128 px wide screens.
         int rowHeight = constants16[29];
         if(isEqual(Clock.screenWidth, constants16[1])) {
            rowHeight = constants16[30];
         }

         // An out-of-range frameIndex or colIndex throws here and is caught at the end of render.
         int tileId = tileMap[frameIndex][colIndex];
         int overlayId = overlayIds[frameIndex];
         int baseId = baseIds[frameIndex];
         SlotArray tileParts = World.slotArrays[tileId];
         SlotArray overlayParts = World.slotArrays[overlayId];
         SlotArray baseParts = World.slotArrays[baseId];
         int centerX = Clock.screenWidth / constants16[3];
         int baseY = World.frameY + constants16[31];
         // Draws overlay, base, then tile, so the tile ends on top; each entry is picked by
         // Unit.frameTable[0][k][0], x adds frameTable[0][k][1] and the entry's kind to centerX,
         // and y subtracts frameTable[0][k][2] from frameY + 50 and adds its flags.
         Renderer.drawSprite(g, overlayParts.entries[Unit.frameTable[constants16[0]][constants16[7]][constants16[0]]].offset,
               centerX + Unit.frameTable[constants16[0]][constants16[7]][constants16[7]]
               + overlayParts.entries[Unit.frameTable[constants16[0]][constants16[7]][constants16[0]]].kind,
               baseY - Unit.frameTable[constants16[0]][constants16[7]][constants16[3]]
               + overlayParts.entries[Unit.frameTable[constants16[0]][constants16[7]][constants16[0]]].flags, constants16[0], constants16[0]);
         Renderer.drawSprite(g, baseParts.entries[Unit.frameTable[constants16[0]][constants16[3]][constants16[0]]].offset,
               centerX + Unit.frameTable[constants16[0]][constants16[3]][constants16[7]]
               + baseParts.entries[Unit.frameTable[constants16[0]][constants16[3]][constants16[0]]].kind,
               baseY - Unit.frameTable[constants16[0]][constants16[3]][constants16[3]]
               + baseParts.entries[Unit.frameTable[constants16[0]][constants16[3]][constants16[0]]].flags, constants16[0], constants16[0]);
         Renderer.drawSprite(g, tileParts.entries[Unit.frameTable[constants16[0]][constants16[0]][constants16[0]]].offset,
               centerX + Unit.frameTable[constants16[0]][constants16[0]][constants16[7]]
               + tileParts.entries[Unit.frameTable[constants16[0]][constants16[0]][constants16[0]]].kind,
               baseY - Unit.frameTable[constants16[0]][constants16[0]][constants16[3]]
               + tileParts.entries[Unit.frameTable[constants16[0]][constants16[0]][constants16[0]]].flags, constants16[0], constants16[0]);
         // Without touch input only the selected row gets icon 989 at both frame edges, rows after
         // the first lifted 5 px; row 1 with rowHeight 20 puts them at frameY + 91.
         if(isZero(Clock.touchMode?1:0)) {
            for(int row = constants16[0]; isLess(row, Strings.createCharRows.length); ++row) {
               if(isEqual(cursorIndex, row)) {
                  int shift;
                  if(isPositive(row)) {
                     shift = constants16[32];
                  } else {
                     shift = constants16[0];
                  }

                  int offsetY = shift;
                  int icon = constants16[33];
                  int arrowX = World.frameX + constants16[34];
                  int bounce;
                  // When Clock.tick % 7 is 4, 5 or 6 both markers shift 1 px toward the centre,
                  // giving a pulse every 7 ticks.
                  if(isGreater(Clock.tick % constants16[35], constants16[20])) {
                     bounce = constants16[7];
                  } else {
                     bounce = constants16[0];
                  }

                  Renderer.drawSprite(g, icon, arrowX + bounce, World.frameY + constants16[36] + row * rowHeight + offsetY, constants16[3], CodeTables.stateG);
                  icon = constants16[33];
                  arrowX = World.frameX + World.frameWidth - constants16[37];
                  if(isGreater(Clock.tick % constants16[35], constants16[20])) {
                     bounce = constants16[7];
                  } else {
                     bounce = constants16[0];
                  }

                  Renderer.drawSprite(g, icon, arrowX - bounce, World.frameY + constants16[36] + row * rowHeight + offsetY, constants16[0], CodeTables.stateG);
               }
            }
         }

         // Touch mode renders the panels as sprites with the chosen names; otherwise they are
         // bevelled boxes, the selected one filled with shadowColor and bevelled again over the
         // fill, and the names drawn one and two row heights below frameY + 66.
         if(isNonZero(Clock.touchMode?1:0)) {
            this.leftPanel.text = Strings.typeNames[frameIndex];
            this.leftPanel.render(g);
            this.rightPanel.text = Strings.styleNames[frameIndex][colIndex];
            this.rightPanel.render(g);
         } else {
            FrameRenderer.drawBevel(this.leftPanel.x, this.leftPanel.y, this.leftPanel.viewWidth, this.leftPanel.viewHeight, g);
            if(isEqual(cursorIndex, constants16[7])) {
               g.setColor(FrameRenderer.shadowColor);
               g.fillRect(this.leftPanel.x, this.leftPanel.y, this.leftPanel.viewWidth, this.leftPanel.viewHeight);
               FrameRenderer.drawBevel(this.leftPanel.x, this.leftPanel.y, this.leftPanel.viewWidth, this.leftPanel.viewHeight, g);
            }

            FrameRenderer.drawBevel(this.rightPanel.x, this.rightPanel.y, this.rightPanel.viewWidth, this.rightPanel.viewHeight, g);
            if(isEqual(cursorIndex, constants16[3])) {
               g.setColor(FrameRenderer.shadowColor);
               g.fillRect(this.rightPanel.x, this.rightPanel.y, this.rightPanel.viewWidth, this.rightPanel.viewHeight);
               FrameRenderer.drawBevel(this.rightPanel.x, this.rightPanel.y, this.rightPanel.viewWidth, this.rightPanel.viewHeight, g);
            }

            TextRenderer.normal.drawString(g, Strings.typeNames[frameIndex], World.frameX + constants16[38], World.frameY + constants16[39] + rowHeight, constants16[3]);
            TextRenderer.normal.drawString(g, Strings.styleNames[frameIndex][colIndex], World.frameX + constants16[38], World.frameY + constants16[39] + (rowHeight << constants16[7]), constants16[3]);
         }

         cursorSprite.x = World.frameX + World.frameWidth / constants16[3] - cursorSprite.width / constants16[3];
         cursorSprite.y = World.frameY + constants16[10];
         cursorSprite.caption = Strings.nameLabel;
         cursorSprite.draw(g);
         super.render(g);
         g.setColor(constants16[0]);
      } catch (Exception e) {
         System.out.println(new StringBuffer("CreateCharScr.paint(): ").append(constants16[0]).toString());
         e.printStackTrace();
      }

   }

   public static void clears() {
   }

   public final void setActive() {
      // Each activation starts on a tick-derived choice before the base activation runs; tick 7
      // gives frameIndex 1 and colIndex 7 % constants16[19].
      frameIndex = Clock.tick % constants16[3];
      colIndex = Clock.tick % constants16[19];
      super.setActive();
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   static {
      // Registers id 184, then builds constants16 and the tables, so they exist before any
      // instance initialiser reads constants16[0].
      Static.regClass(184);
      cinitclone();
   }
}
