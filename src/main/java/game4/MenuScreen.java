/*
 * Runs a three-slot character-selection screen. The caller fills the public parallel arrays
 * (names, part table ids, looks, levels, descriptions) for each slot. updateMenus moves the
 * selection from keys or the pointer. Releasing the pointer inside the boxes arms selectDelay, and
 * onHide counts it down before calling selectEntry. onEvent handles the header and exit sprites.
 * render draws the boxes, then each filled slot's figure and text. One shared instance comes from
 * getInstance.
 */
package game4;

public final class MenuScreen extends GameScreen implements EventHandler {
  private static MenuScreen instance = null;

  public static String selectedName;

  private Sprite header;

  public String[] names;

  public int[] part0Ids;

  public int[] part1Ids;

  public int[] part2Ids;

  public int[] part3Ids;

  public byte[] looks;

  public boolean noCharacters;

  public int[] levels;

  public String[] descriptions;

  private int boxWidth;

  private int boxHeight;

  private int boxGap;

  public int selected;

  private int selectDelay;

  private int boxY;

  private int boxX;

  /**
   * A filled slot records its name in the static selectedName, asks the engine to select it and
   * shows the wait message; an empty slot opens character creation instead.
   */
  private void selectEntry() {
    if (this.names[this.selected] != null) {
      selectedName = this.names[this.selected];

      Engine.getInstance().selectCharacter(this.names[this.selected]);

      GameClock.showMessage(Labels.waitMessage);
      GameClock.waiting = m0[0] != 0;
    } else {
      CreateCharScreen.getInstance().reset();
    }
  }

  public MenuScreen() {
    // m0[0] is 1, so the screen starts out assuming no characters until activate finds a name.
    this.noCharacters = m0[0] != 0;
    this.boxWidth = 48;
    this.boxHeight = 85;

    if (GameClock.screenWidth < 160) {
      this.boxWidth = 32;
    }
    this.boxGap = 7;
    // Subtraction binds tighter than the shift, so this centres three boxes and nudges them left.
    // For example, width 176 gives (176 - 144) >> 1 = 16, minus 5, so boxX is 11.
    this.boxX = (GameClock.screenWidth - 3 * this.boxWidth >> 1) - 5;
    this.boxY = GameClock.centerY - (this.boxHeight >> 1) + 10;
    // Wide touch screens use larger boxes; below 320 pixels the gap shrinks so that three 74-wide
    // boxes still fit, for example (240 - 222 >> 1) - 6 = 3.
    if ((GameClock.touchScreen) && (GameClock.screenWidth > 200)) {
      this.boxWidth = 74;
      this.boxGap = 25;
      this.boxHeight = 110;
      this.boxX = (GameClock.screenWidth - 3 * this.boxWidth >> 1) - 20;
      this.boxY = GameClock.centerY - (this.boxHeight >> 1);

      if (GameClock.screenWidth < 320) {
        this.boxGap = 6;
        this.boxX = (GameClock.screenWidth - 3 * this.boxWidth >> 1) - 6;
      }
    }

    this.midItem = null;

    // The header and topItem fire event 1000 (m0[16]) and bottomItem fires 1001 (m0[17]), which
    // onEvent maps to select and exit.
    this.header = new Sprite(Labels.selectLabel, this, m0[16], null);

    this.topItem = new Sprite("", this, m0[16], null);
    this.bottomItem = new Sprite(Labels.exitLabel, this, m0[17], null);

    this.midItem = this.header;
    if (GameClock.touchScreen) {
      this.topItem = null;
      this.midItem = null;
    }

    if ((GameClock.touchScreen) && (GameClock.screenWidth >= 320)) {
      this.bottomItem.x = (GameClock.screenWidth / 2 + 88);
      this.bottomItem.y = (GameClock.screenHeight - 26);
    }
  }

  public final void onHide() {
    // Counts up each tick and wraps back to 100 once past three screen widths plus 100.
    World.frameCounter += 1;

    if (World.frameCounter > GameClock.screenWidth * 3 + m0[24]) {
      World.frameCounter = m0[24];
    }
    // a tap inside the boxes confirms the choice after a short delay
    if (this.selectDelay > 0) {
      this.selectDelay -= 1;
      if ((this.selectDelay == 0) && (this.selected >= 0)) {
        selectEntry();
      }
    }
  }

  // layout and event constants
  private static int[] m0;

  public final void updateMenus() {
    super.updateMenus();

    // Key 6 steps right and key 4 steps left, wrapping between slots 0 and 2.
    if (GameClock.keyPressed[6]) {
      this.selected += 1;
      if (this.selected >= 3) {
        this.selected = m0[21];
      }
    }

    if (GameClock.keyPressed[4]) {
      this.selected -= 1;
      if (this.selected < 0) {
        this.selected = 2;
      }

    }

    // The hit area is three strides wide and includes the trailing gap. The slot index is the
    // offset divided by the stride; for example, boxX 11, stride 55 and pointerX 120 give 109 / 55
    // = 1. The clamps keep the index within 0..2.
    if ((GameClock.pointerPressed) && (GameClock.pointerIn(this.boxX, this.boxY, 3 * (this.boxWidth + this.boxGap), this.boxHeight))) {
      int i;
      if ((i = (GameClock.pointerX - this.boxX) / (this.boxWidth + this.boxGap)) > 2) {
        i = 2;
      }

      if (i < 0) {
        i = m0[21];
      }

      this.selected = i;
    }

    // A release outside the boxes sets selected to -1, which blocks both the delayed select in
    // onHide and event 1000.
    if (GameClock.pointerReleased) {
      if (GameClock.pointerIn(this.boxX, this.boxY, 3 * (this.boxWidth + this.boxGap), this.boxHeight))
        this.selectDelay = m0[7];
      else
        this.selected = m0[23];
    }

    // Input is consumed here so the same press is not handled again next frame.
    GameClock.clearKeys();
    GameClock.clearPointer();
  }

  public final void render(ScaledGraphics graphics) {
    GameClock.drawBackground(graphics);

    // The selected box gets the highlighted fill, and every box gets a frame on top.
    for (int i = m0[21]; i < 3; i++) {
      if (i == this.selected)
        BorderPainter.fillSelected(this.boxX + i * (this.boxWidth + this.boxGap), this.boxY, this.boxWidth, this.boxHeight, graphics);
      else {
        BorderPainter.fillNormal(this.boxX + i * (this.boxWidth + this.boxGap), this.boxY, this.boxWidth, this.boxHeight, graphics);
      }

      BorderPainter.drawFrame(this.boxX + i * (this.boxWidth + this.boxGap), this.boxY, this.boxWidth, this.boxHeight, graphics);
    }

    for (int i = m0[21]; i < 3; i++) {
      if (this.names[i] != null) {
        RecordTable part0 = World.tables[this.part0Ids[i]];
        RecordTable part1 = World.tables[this.part1Ids[i]];
        RecordTable part2 = World.tables[this.part2Ids[i]];
        RecordTable part3 = World.tables[this.part3Ids[i]];

        RecordTable shownPart0 = null;

        // fall back to the default table when records are missing or not loaded
        if ((part0.records == null) || (part0.records.length < m0[25])) {
          Actor.getInstance();
          shownPart0 = Actor.defaultTable(this.looks[i]);
        } else {
          boolean visible = true;

          for (int j = m0[21]; j < part0.records.length; j++) {
            if ((part0.records[j] != null) && (Draw.isLoaded(part0.records[j].image))) {
              continue;
            }
            visible = false;
            break;
          }

          if (visible) {
            shownPart0 = part0;
          } else {
            Actor.getInstance();
            shownPart0 = Actor.defaultTable(this.looks[i]);
          }
        }

        // x is the horizontal centre of box i.
        int x = this.boxX + i * (this.boxWidth + this.boxGap) + this.boxWidth / 2;

        if (!GameClock.touchScreen) {
          int y = this.boxY + this.boxHeight / 2 + m0[26];

          // The parts are drawn in the order 3, 1, 2, 0, so part 0 ends up on top. Each
          // colorTable[0][k] entry gives a record index, an x offset that is added and a y offset
          // that is subtracted.
          Draw.drawImage(graphics, part3.records[Actor.colorTable[0][3][0]].image, x + Actor.colorTable[0][3][1] + part3.records[Actor.colorTable[0][3][0]].offsetX, y - Actor.colorTable[0][3][2] + part3.records[Actor.colorTable[0][3][0]].offsetY, 0, 0);
          Draw.drawImage(graphics, part1.records[Actor.colorTable[0][1][0]].image, x + Actor.colorTable[0][1][1] + part1.records[Actor.colorTable[0][1][0]].offsetX, y - Actor.colorTable[0][1][2] + part1.records[Actor.colorTable[0][1][0]].offsetY, 0, 0);
          Draw.drawImage(graphics, part2.records[Actor.colorTable[0][2][0]].image, x + Actor.colorTable[0][2][1] + part2.records[Actor.colorTable[0][2][0]].offsetX, y - Actor.colorTable[0][2][2] + part2.records[Actor.colorTable[0][2][0]].offsetY, 0, 0);
          Draw.drawImage(graphics, shownPart0.records[Actor.colorTable[0][0][0]].image, x + Actor.colorTable[0][0][1] + shownPart0.records[Actor.colorTable[0][0][0]].offsetX, y - Actor.colorTable[0][0][2] + shownPart0.records[Actor.colorTable[0][0][0]].offsetY, 0, 0);

          // Without touch, only the selected slot's name, level and description appear, centred
          // above the boxes.
          if (i == this.selected) {
            Fonts.large.drawText(graphics, Labels.infoLabels[0] + ": " + this.names[i], GameClock.centerX, this.boxY - m0[27], 2);
            Fonts.small.drawTextColored(graphics, Labels.infoLabels[1] + ": " + this.levels[i], GameClock.centerX, this.boxY - m0[28], 2, Fonts.dimColor);
            Fonts.small.drawTextColored(graphics, this.descriptions[i], GameClock.centerX, this.boxY - m0[26], 2, Fonts.dimColor);
          }

        } else {
          int y = this.boxY + this.boxHeight / 2 - 5;

          Draw.drawImage(graphics, part3.records[Actor.colorTable[0][3][0]].image, x + Actor.colorTable[0][3][1] + part3.records[Actor.colorTable[0][3][0]].offsetX, y - Actor.colorTable[0][3][2] + part3.records[Actor.colorTable[0][3][0]].offsetY, 0, 0);
          Draw.drawImage(graphics, part1.records[Actor.colorTable[0][1][0]].image, x + Actor.colorTable[0][1][1] + part1.records[Actor.colorTable[0][1][0]].offsetX, y - Actor.colorTable[0][1][2] + part1.records[Actor.colorTable[0][1][0]].offsetY, 0, 0);
          Draw.drawImage(graphics, part2.records[Actor.colorTable[0][2][0]].image, x + Actor.colorTable[0][2][1] + part2.records[Actor.colorTable[0][2][0]].offsetX, y - Actor.colorTable[0][2][2] + part2.records[Actor.colorTable[0][2][0]].offsetY, 0, 0);
          Draw.drawImage(graphics, shownPart0.records[Actor.colorTable[0][0][0]].image, x + Actor.colorTable[0][0][1] + shownPart0.records[Actor.colorTable[0][0][0]].offsetX, y - Actor.colorTable[0][0][2] + shownPart0.records[Actor.colorTable[0][0][0]].offsetY, 0, 0);

          // On touch screens every slot shows its own text inside the box, and the description is
          // shown only on screens wider than 200 pixels.
          Fonts.large.drawText(graphics, this.names[i], x, this.boxY + this.boxHeight / 2 + 5, 2);

          Fonts.small.drawText(graphics, Labels.infoLabels[1] + ": " + this.levels[i], x, this.boxY + this.boxHeight / 2 + m0[29], 2);

          if (GameClock.screenWidth > 200) {
            Fonts.small.drawText(graphics, this.descriptions[i], x, this.boxY + this.boxHeight / 2 + m0[30], 2);
          }
        }
      }

    }

    // The base class draws last, so the menu sprites overlay the boxes.
    super.render(graphics);
  }

  public final void activate() {
    // The collision cache is cleared and a collection is requested before the screen becomes
    // active.
    Collision.clearCache();

    System.gc();

    super.activate();
    // The first non-null name clears noCharacters, since m0[21] is 0. If the flag is still set
    // afterwards, character creation is reset.
    for (int i = m0[21]; i < this.names.length; i++) {
      if (this.names[i] != null) {
        this.noCharacters = m0[21] != 0;
        break;
      }
    }
    if (this.noCharacters)
      CreateCharScreen.getInstance().reset();
  }

  public final void onEvent(int eventId, Object data) {
    switch (eventId) {
    case 1000:
      if (this.selected >= 0)
        selectEntry();
      break;
    case 1001:
      // Settings are saved before the app exits.
      Settings.getInstance().save();

      GameClock.app.exit();
    }
  }

  static {
    // Registers the class and fills m0 before any instance exists; the constructor reads m0.
    Static.regClass(119);
    initStatics();
  }

  public static void initStatics() {
    initM0();
    selectedName = "";
  }

  public static MenuScreen getInstance() {
    if (instance == null) {
      instance = new MenuScreen();
    }
    return instance;
  }

  /**
   * Empty hook.
   */
  public static void clears() {
  }

  /**
   * m0 holds fixed layout, key, event and timing values; indexes 21 and 23 supply 0 and -1 for
   * loops and resets.
   */
  private static void initM0() {
    m0 = new int[31];
    m0[0] = 1;

    m0[1] = 48;
    m0[2] = 85;
    m0[3] = 160;

    m0[4] = 32;
    m0[5] = 7;
    m0[6] = 3;
    m0[7] = 5;

    m0[8] = 10;
    m0[9] = 200;
    m0[10] = 74;
    m0[11] = 25;

    m0[12] = 110;
    m0[13] = 20;
    m0[14] = 320;
    m0[15] = 6;

    m0[16] = 1000;
    m0[17] = 1001;
    m0[18] = 2;
    m0[19] = 88;

    m0[20] = 26;
    m0[21] = 0;
    m0[22] = 4;
    m0[23] = -1;

    m0[24] = 100;
    m0[25] = 8;
    m0[26] = 16;
    m0[27] = 45;

    m0[28] = 28;
    m0[29] = 22;
    m0[30] = 34;
  }
}
