/*
 * Places a sprite-backed actor on the map and picks, draws and steps a looping overlay animation
 * for it. The constructor binds a SpriteInfo from the static sprites table. While no overlay is
 * set, update compares the player actor's weapon level, animation state, pending slot progress and
 * Game2.readFlag with sprite.advance to choose lookup table 62 or 57, starting at frame 0. render
 * draws fixed images for three advance values, or three layered slot-table images mirrored by
 * facing, followed by the overlay frame and the name. computeOffsetX clears every entity's overlay
 * so update can choose again.
 */
package game;

public final class SpriteTile extends Actor{
	
 /**
  * Shared table of small ints read by index throughout; initConstants fills it when the class
  * loads, so nothing may read it before the static block finishes. Values used below: [0]=0,
  * [1]=-1, [3]=1, [5]=2, [6]=3, [7]=10.
  */
 private static int[] constants;
 /**
  * Description this tile draws, taken from sprites in the constructor; when null, update sets no
  * overlay and render draws nothing past the accessory check.
  */
 public SpriteInfo sprite;
 /**
  * Table indexed by the constructor's last argument; it must be filled before any tile is built.
  */
 public static SpriteInfo[] sprites;

 static {
     // Runs before cinitclone, so the constants table is still null at this point.
     Static.regClass(149);
     cinitclone();
 }
 
 // Resets the overlay animation of every tile in the entity list.
 public static void computeOffsetX(){
	 // Starts at index 0; size() is re-read on each pass, so the loop stops at the list's current
	 // end.
	 int i=SpriteTile.constants[0];
	 do
		 if(SpriteTile.isLessThan(i, Game2.entities.size())){
			 // Each element is cast to SpriteTile, so the list must hold only SpriteTile entries
			 // here or the cast throws ClassCastException.
			 Actor sprite=(SpriteTile)Game2.entities.elementAt(i);
			 // A null target lets update choose a new overlay on its next call, and idleTicks -1
			 // keeps render from drawing a frame until then.
			 sprite.target=null;
			 sprite.idleTicks=SpriteTile.constants[1];
			 ++i;
		 }else return;
	 while(true);
 }

 /**
  * Comparison helpers like this one and those below each return exactly their named test and hold
  * no state.
  */
 private static boolean nonNull(final Object o) {
     return o != null;
 }
 
 private static boolean isEqual(final int n, final int n2) {
     return n == n2;
 }
 
 private static boolean notEqual(final int n, final int n2) {
     return n != n2;
 }
 
 private static boolean isNull(final Object o) {
     return o == null;
 }
 
 /**
  * Fills all 24 entries; cinitclone calls this from the static block.
  */
 private static void initConstants() {
      SpriteTile.constants = new int[24];
      SpriteTile.constants[0] = 0;
      SpriteTile.constants[1] = -" ".length();
      SpriteTile.constants[2] = 7;
      SpriteTile.constants[3] = " ".length();
      SpriteTile.constants[4] = 9;
      SpriteTile.constants[5] = "  ".length();
      SpriteTile.constants[6] = "   ".length();
      SpriteTile.constants[7] = 10;
      SpriteTile.constants[8] = 4;
      SpriteTile.constants[9] = 5;
      SpriteTile.constants[10] = 11;
      SpriteTile.constants[11] = 6;
      SpriteTile.constants[12] = 62;
      SpriteTile.constants[13] = 57;
      SpriteTile.constants[14] = 15;
      SpriteTile.constants[15] = 13;
      SpriteTile.constants[16] = 988;
      SpriteTile.constants[17] = 33;
      SpriteTile.constants[18] = 1060;
      SpriteTile.constants[19] = 31;
      SpriteTile.constants[20] = 1291;
      SpriteTile.constants[21] = 27;
      SpriteTile.constants[22] = 1224;
      SpriteTile.constants[23] = 24;
 }
 
 private static boolean isNonNegative(final int n) {
     return n >= 0;
 }
 
 private static boolean isGreaterOrEqual(final int n, final int n2) {
     return n >= n2;
 }
 
 @Override
 public final void update() {
     // An overlay is only chosen while none is active, so a running one stays until target is
     // cleared, for example by computeOffsetX; super.update() runs in every case.
     if (isNull(this.target) && nonNull(this.sprite)) {
         // expected sprite advance for each animation state
         final byte[] array = new byte[SpriteTile.constants[2]];
         // Resulting values by state index: 0 gives -1, 1 and 2 give 9, 3 and 4 give 10, 5 and 6
         // give 11.
         array[SpriteTile.constants[0]] = (byte)SpriteTile.constants[1];
         array[SpriteTile.constants[3]] = (byte)SpriteTile.constants[4];
         array[SpriteTile.constants[5]] = (byte)SpriteTile.constants[4];
         array[SpriteTile.constants[6]] = (byte)SpriteTile.constants[7];
         array[SpriteTile.constants[8]] = (byte)SpriteTile.constants[7];
         array[SpriteTile.constants[9]] = (byte)SpriteTile.constants[10];
         array[SpriteTile.constants[11]] = (byte)SpriteTile.constants[10];
         final byte[] array2 = array;
         // Needs weaponLevel in 9..10 inclusive, a state index above 0 and the table entry equal
         // to sprite.advance; e.g. stateIndex 4 gives 10, so a sprite with advance 10 takes this
         // path. stateIndex must stay below 7 to index the array.
         if (isGreaterOrEqual(Actor.getInstance().weaponLevel, SpriteTile.constants[4]) && isLessOrEqual(Actor.getInstance().weaponLevel, SpriteTile.constants[7]) && isPositive(Actor.getInstance().animation.stateIndex) && isEqual(array2[Actor.getInstance().animation.stateIndex], this.sprite.advance)) {
             // With a pending sequence, the overlay is set only on its last slot (index + 1 ==
             // slots.length, e.g. index 2 of 3 slots); before that target stays null and the check
             // repeats on the next update.
             if (nonNull(Actor.getInstance().pending)) {
                 if (nonNull(Actor.getInstance().pending) && isEqual(Actor.getInstance().pending.index + SpriteTile.constants[3], Actor.getInstance().pending.slots.length)) {
                     this.target = Game2.lookupTables[SpriteTile.constants[12]];
                     this.idleTicks = SpriteTile.constants[0];
                 }
             }
             else {
                 // No pending sequence: table 57 starts from frame 0.
                 this.target = Game2.lookupTables[SpriteTile.constants[13]];
                 this.idleTicks = SpriteTile.constants[0];
             }
         }
         else {
             // Fallback path: refresh is called first, then the flag read after it is compared
             // with sprite.advance.
             Game2.refresh();
             final byte readFlag = Game2.readFlag();
             // Entered unless pending is null and the flag equals advance; inside, only a pending
             // sequence with a matching flag sets an overlay, table 62 on its last slot and 57
             // before it. A flag that does not match leaves target null.
             if (!isNull(Actor.getInstance().pending) || notEqual(readFlag, this.sprite.advance)) {
                 if (nonNull(Actor.getInstance().pending) && isEqual(readFlag, this.sprite.advance)) {
                     if (isEqual(Actor.getInstance().pending.index + SpriteTile.constants[3], Actor.getInstance().pending.slots.length)) {
                         this.target = Game2.lookupTables[SpriteTile.constants[12]];
                     }
                     else {
                         this.target = Game2.lookupTables[SpriteTile.constants[13]];
                     }
                     this.idleTicks = SpriteTile.constants[0];
                 }
             }
             else {
                 // No pending sequence and a matching flag: table 57 from frame 0.
                 this.target = Game2.lookupTables[SpriteTile.constants[13]];
                 this.idleTicks = SpriteTile.constants[0];
             }
         }
     }
     super.update();
 }
 
 private static boolean isNonZero(final int n) {
     return n != 0;
 }
 
 private static boolean isZero(final int n) {
     return n == 0;
 }
 
 private static boolean isPositive(final int n) {
     return n > 0;
 }
 
 private static boolean isLessOrEqual(final int n, final int n2) {
     return n <= n2;
 }
 
 /**
  * sprites must already hold an entry at n; a null entry yields a tile that update and render
  * skip.
  */
 public SpriteTile(final int state2, final int posX, final int posY, final int n) {
     this.posX = posX;
     this.posY = posY;
     this.state2 = state2;
     this.sprite = SpriteTile.sprites[n];
 }
 
 @Override
 public final void render(final ScaledGraphics scaledGraphics) {
     // Drawing happens only when isOutOfBounds() returns true and state2 is not 15; otherwise
     // nothing is drawn.
     if (isNonZero(this.isOutOfBounds() ? 1 : 0) && notEqual(this.state2, SpriteTile.constants[14])) {
         // Tiles with a nonzero accessory type use the Actor rendering instead of anything below.
         if (isNonZero(this.accessoryType)) {
             super.render(scaledGraphics);
             return;
         }
         if (nonNull(this.sprite)) {
             // Advance values 13, 31 and 27 each draw one fixed image and return early, skipping
             // the layers, the overlay and the name. When this tile is the player's focus, image
             // 988 is drawn first, one unit above baseHeight.
             if (isEqual(this.sprite.advance, SpriteTile.constants[15])) {
                 if (nonNull(Actor.getInstance().focus) && isNonZero(Actor.getInstance().focus.equals(this) ? 1 : 0)) {
                     Painter.paint(scaledGraphics, SpriteTile.constants[16], this.posX, this.posY - this.baseHeight - SpriteTile.constants[3], SpriteTile.constants[0], SpriteTile.constants[17]);
                 }
                 Painter.paint(scaledGraphics, SpriteTile.constants[18], this.posX, this.posY, SpriteTile.constants[0], SpriteTile.constants[17]);
                 // Collision.value is drawn above the image at posY minus 10, minus 2, minus the
                 // font height; e.g. a font height of 12 puts it 24 above posY.
                 Fonts.labelFont.drawText(scaledGraphics, String.valueOf(Collision.value), this.posX, this.posY - SpriteTile.constants[7] - SpriteTile.constants[5] - Fonts.font.getHeight(), SpriteTile.constants[5]);
                 return;
             }
             if (isEqual(this.sprite.advance, SpriteTile.constants[19])) {
                 if (nonNull(Actor.getInstance().focus) && isNonZero(Actor.getInstance().focus.equals(this) ? 1 : 0)) {
                     Painter.paint(scaledGraphics, SpriteTile.constants[16], this.posX, this.posY - this.baseHeight - SpriteTile.constants[3], SpriteTile.constants[0], SpriteTile.constants[17]);
                 }
                 Painter.paint(scaledGraphics, SpriteTile.constants[20], this.posX, this.posY, SpriteTile.constants[0], SpriteTile.constants[17]);
                 return;
             }
             if (isEqual(this.sprite.advance, SpriteTile.constants[21])) {
                 if (nonNull(Actor.getInstance().focus) && isNonZero(Actor.getInstance().focus.equals(this) ? 1 : 0)) {
                     Painter.paint(scaledGraphics, SpriteTile.constants[16], this.posX, this.posY - this.baseHeight - SpriteTile.constants[3], SpriteTile.constants[0], SpriteTile.constants[17]);
                 }
                 Painter.paint(scaledGraphics, SpriteTile.constants[22], this.posX, this.posY, SpriteTile.constants[0], SpriteTile.constants[17]);
                 return;
             }
             // The sprite's offsetY, height and width fields serve as indices into Game2.tables
             // for the three layers, which are painted in that order.
             final SlotTable slotTable = Game2.tables[this.sprite.offsetY];
             final SlotTable slotTable2 = Game2.tables[this.sprite.height];
             final SlotTable slotTable3 = Game2.tables[this.sprite.width];
             // layerTable[state][layer] holds {entry index, x offset, y offset}. Facing 1 adds
             // both x terms to posX; any other facing subtracts them and passes 2 and 24 to
             // Painter.paint instead of 0 and 0. E.g. posX 100, layer x 5 and entry offsetX 3 give
             // 108 or 92.
             if (isEqual(this.facing, SpriteTile.constants[3])) {
                 Painter.paint(scaledGraphics, slotTable.entries[Actor.layerTable[this.state][SpriteTile.constants[0]][SpriteTile.constants[0]]].image, this.posX + Actor.layerTable[this.state][SpriteTile.constants[0]][SpriteTile.constants[3]] + slotTable.entries[Actor.layerTable[this.state][SpriteTile.constants[0]][SpriteTile.constants[0]]].offsetX, this.posY - Actor.layerTable[this.state][SpriteTile.constants[0]][SpriteTile.constants[5]] + slotTable.entries[Actor.layerTable[this.state][SpriteTile.constants[0]][SpriteTile.constants[0]]].offsetY, SpriteTile.constants[0], SpriteTile.constants[0]);
                 Painter.paint(scaledGraphics, slotTable2.entries[Actor.layerTable[this.state][SpriteTile.constants[3]][SpriteTile.constants[0]]].image, this.posX + Actor.layerTable[this.state][SpriteTile.constants[3]][SpriteTile.constants[3]] + slotTable2.entries[Actor.layerTable[this.state][SpriteTile.constants[3]][SpriteTile.constants[0]]].offsetX, this.posY - Actor.layerTable[this.state][SpriteTile.constants[3]][SpriteTile.constants[5]] + slotTable2.entries[Actor.layerTable[this.state][SpriteTile.constants[3]][SpriteTile.constants[0]]].offsetY, SpriteTile.constants[0], SpriteTile.constants[0]);
                 Painter.paint(scaledGraphics, slotTable3.entries[Actor.layerTable[this.state][SpriteTile.constants[5]][SpriteTile.constants[0]]].image, this.posX + Actor.layerTable[this.state][SpriteTile.constants[5]][SpriteTile.constants[3]] + slotTable3.entries[Actor.layerTable[this.state][SpriteTile.constants[5]][SpriteTile.constants[0]]].offsetX, this.posY - Actor.layerTable[this.state][SpriteTile.constants[5]][SpriteTile.constants[5]] + slotTable3.entries[Actor.layerTable[this.state][SpriteTile.constants[5]][SpriteTile.constants[0]]].offsetY, SpriteTile.constants[0], SpriteTile.constants[0]);
             }
             else {
                 Painter.paint(scaledGraphics, slotTable.entries[Actor.layerTable[this.state][SpriteTile.constants[0]][SpriteTile.constants[0]]].image, this.posX - Actor.layerTable[this.state][SpriteTile.constants[0]][SpriteTile.constants[3]] - slotTable.entries[Actor.layerTable[this.state][SpriteTile.constants[0]][SpriteTile.constants[0]]].offsetX, this.posY - Actor.layerTable[this.state][SpriteTile.constants[0]][SpriteTile.constants[5]] + slotTable.entries[Actor.layerTable[this.state][SpriteTile.constants[0]][SpriteTile.constants[0]]].offsetY, SpriteTile.constants[5], SpriteTile.constants[23]);
                 Painter.paint(scaledGraphics, slotTable2.entries[Actor.layerTable[this.state][SpriteTile.constants[3]][SpriteTile.constants[0]]].image, this.posX - Actor.layerTable[this.state][SpriteTile.constants[3]][SpriteTile.constants[3]] - slotTable2.entries[Actor.layerTable[this.state][SpriteTile.constants[3]][SpriteTile.constants[0]]].offsetX, this.posY - Actor.layerTable[this.state][SpriteTile.constants[3]][SpriteTile.constants[5]] + slotTable2.entries[Actor.layerTable[this.state][SpriteTile.constants[3]][SpriteTile.constants[0]]].offsetY, SpriteTile.constants[5], SpriteTile.constants[23]);
                 Painter.paint(scaledGraphics, slotTable3.entries[Actor.layerTable[this.state][SpriteTile.constants[5]][SpriteTile.constants[0]]].image, this.posX - Actor.layerTable[this.state][SpriteTile.constants[5]][SpriteTile.constants[3]] - slotTable3.entries[Actor.layerTable[this.state][SpriteTile.constants[5]][SpriteTile.constants[0]]].offsetX, this.posY - Actor.layerTable[this.state][SpriteTile.constants[5]][SpriteTile.constants[5]] + slotTable3.entries[Actor.layerTable[this.state][SpriteTile.constants[5]][SpriteTile.constants[0]]].offsetY, SpriteTile.constants[5], SpriteTile.constants[23]);
             }
             // idleTicks -1, as set by computeOffsetX, or a null target suppresses the overlay;
             // accessoryType is always 0 here because of the early return above.
             if (isNonNegative(this.idleTicks) && nonNull(this.target) && isZero(this.accessoryType)) {
                 Painter.paint(scaledGraphics, this.target.frames[this.idleTicks].image, this.posX + this.target.frames[this.idleTicks].offsetX, this.posY + this.target.frames[this.idleTicks].offsetY, SpriteTile.constants[0], SpriteTile.constants[6]);
                 // The frame steps only on even ticks, so each frame shows for two ticks, and it
                 // wraps to 0 at frames.length; e.g. 4 frames cycle 0,1,2,3,0.
                 if (isZero(Game.tick % SpriteTile.constants[5])) {
                     ++this.idleTicks;
                     if (isGreaterOrEqual(this.idleTicks, this.target.frames.length)) {
                         this.idleTicks = SpriteTile.constants[0];
                     }
                 }
             }
             // A focused tile gets its name 7 units higher than the font height above baseHeight,
             // plus marker image 988 two units above baseHeight. An unfocused tile gets its name 3
             // units higher than that instead, with no marker.
             if (nonNull(Actor.getInstance().focus) && isNonZero(Actor.getInstance().focus.equals(this) ? 1 : 0)) {
                 Fonts.nameFont.drawText(scaledGraphics, this.sprite.name, this.posX, this.posY - this.baseHeight - Fonts.font.getHeight() - SpriteTile.constants[2], SpriteTile.constants[5], Fonts.nameColor);
                 Painter.paint(scaledGraphics, SpriteTile.constants[16], this.posX, this.posY - this.baseHeight - SpriteTile.constants[5], SpriteTile.constants[0], SpriteTile.constants[17]);
                 return;
             }
             Fonts.nameFont.drawText(scaledGraphics, this.sprite.name, this.posX, this.posY - this.baseHeight - SpriteTile.constants[6] - Fonts.font.getHeight(), SpriteTile.constants[5], Fonts.nameColor);
         }
     }
 }

 /**
  * Sole caller of initConstants; the static block runs it once when the class loads.
  */
 public static void cinitclone() {
     initConstants();
 }
 
 private static boolean isLessThan(final int n, final int n2) {
     return n < n2;
 }

 public static void clears() {}
}
