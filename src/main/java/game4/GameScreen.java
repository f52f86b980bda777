/*
 * Runs a language picker screen. update lays out a centred panel and the soft-key buttons, tick
 * turns key presses and taps into a row selection, and paint draws one row per entry in
 * Labels.languages. On command 1000, onCommand saves the chosen index and shows the main menu. The
 * selection field is shared by tick, paint and onCommand, and each update call resets it.
 */
package game4;

public final class GameScreen extends GameScreen2
  implements EventSink
{
  private int rowY;
  private int cursorY;
  private int cursorX;
  private int itemWidth;
  private static int[] consts;
  private int selection;
  
  static
  {
    Static.regClass(3);
    cinitclone();
  }
  
  public GameScreen() {
    this.selection = consts[0];
  }
  
  public final void onCommand(int command, Object data) {
    switch (command)
    {
    case 1000: 
      GameClock.activeDialog = null;
      int language;
      // A zero selection maps to consts[2]; every other value, including the starting -1, maps to
      // consts[6].
      if (isZero(this.selection)) {
        language = consts[2];
      } else {
        language = consts[6];
      }
      // Labels.languageIndex is assigned before Labels.load, so load runs with the new index in
      // place.
      Labels.languageIndex = language;
      ResourceLoader.setInt("indLanguage", language);
      Labels.load();
      ResourceLoader.commit();
      GameClock.reloadTexts();
      GameClock.mainMenu.show();
      break;
    default:
      break;
    }
  }
  
  private static boolean isAtLeast(int value, int bound)
  {
    return value >= bound;
  }
  
  private static boolean isZero(int value)
  {
    return value == 0;
  }
  
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  private static boolean isGreater(int value, int bound) {
    return value > bound;
  }
  
  /**
   * Rebuilds the layout and both buttons on every call, and resets scrollX and the selection, so
   * nothing carries over from an earlier visit.
   */
  public final void update() {
    World.viewHeight = GameClock.screenHeight;
    if (isEqual(GameClock.startMode, consts[1]))
    {
      GameClock.setBackground(consts[2]);
    }
    else
    {
      GameClock.setBackground(Collision.backgroundIndex);
    }
    super.update();
    if (isNotNull(World.overlay)) {
      World.overlay = null;
    }
    // Pick a pseudo-random background index from 0..8, replacing 5 and 6 with 4.
    if (!isNotEqual(Collision.backgroundIndex = (byte)(int)(System.currentTimeMillis() % 9L), consts[3])
        || isEqual(Collision.backgroundIndex, consts[4]))
      Collision.backgroundIndex = (byte)consts[5];
    World.setRunning(consts[6] != 0);
    World.scrollX = consts[7];
    this.itemWidth = consts[8];
    this.cursorY = consts[9];
    // The default panel is consts[8] wide and consts[9] high. A screen width equal to consts[10],
    // or a height of at most consts[11], switches it to consts[12] by consts[13].
    if (!isNotEqual(GameClock.screenWidth, consts[10]) || isAtMost(GameClock.screenHeight, consts[11]))
    {
      this.itemWidth = consts[12];
      this.cursorY = consts[13];
    }
    // Centres the panel by taking half the screen minus half the panel on each axis, with cursorY
    // as the panel height. A 240 width and a 160 itemWidth give 120 - 80 = 40, and integer
    // division floors each half on its own.
    this.cursorX = (GameClock.screenWidth / consts[1] - this.itemWidth / consts[1]);
    this.rowY = (GameClock.screenHeight / consts[1] - this.cursorY / consts[1]);
    if (isAtMost(GameClock.screenHeight, consts[14]))
    {
      this.rowY -= consts[15];
    }
    String label;
    if (isNonZero(GameClock.touchScreen ? 1 : 0)) {
      label = "";
    } else {
      label = Labels.selectLabel;
    }
    super.leftButton = new Widget(label, this, consts[16], null);
    super.rightButton = new Widget(Labels.exitLabel, GameClock.commandHandler, consts[17], null);
    // Without a touch screen the selection moves from -1 to consts[2], the first index that
    // paint's loop draws, so key input starts on a row.
    this.selection = consts[0];
    if (isZero(GameClock.touchScreen ? 1 : 0)) {
      this.selection = consts[2];
    }
    // On wide touch screens the buttons flank the centre line, consts[19] to the left and
    // consts[20] to the right, and share a y that is consts[21] above the bottom.
    if (isNonZero(GameClock.touchScreen ? 1 : 0) && isAtLeast(GameClock.screenWidth, consts[18]))
    {
      super.leftButton.x = GameClock.screenWidth / consts[1] - consts[19];
      super.rightButton.x = GameClock.screenWidth / consts[1] + consts[20];
      super.leftButton.y = super.rightButton.y = GameClock.screenHeight - consts[21];
    }
  }
  
  public final void tick()
  {
    // Any of the four checked keys flips the selection between two rows: zero becomes consts[6],
    // and anything else becomes consts[2].
    if (!isZero(GameClock.keys[consts[1]] ? 1 : 0) || !isZero(GameClock.keys[consts[5]] ? 1 : 0)
        || !isZero(GameClock.keys[consts[4]] ? 1 : 0) || isNonZero(GameClock.keys[consts[31]] ? 1 : 0)) {
      int next;
      if (isZero(this.selection)) {
        next = consts[6];
      } else {
        next = consts[2];
      }
      this.selection = next;
    }
    if (isNonZero(GameClock.pointerTapped ? 1 : 0)
        && isNonZero(GameClock.isPointerIn(this.cursorX + consts[15], this.rowY + consts[33], this.itemWidth - consts[15], consts[34]) ? 1 : 0))
    {
      if (isNonZero(GameClock.pointerEnabled ? 1 : 0))
      {
        // The row is the tap's offset below the list top divided by consts[19], the same row pitch
        // that paint uses; a 45-pixel offset with a 20-pixel pitch gives row 2. The tap then fires
        // the left button's command, consts[16].
        this.selection = (GameClock.pointerY - (this.rowY + consts[33])) / consts[19];
      }
      onCommand(consts[16], null);
    }
    super.tick();
    // This runs last, after both this screen and the base tick have read this frame's key and
    // pointer state.
    GameClock.resetInput();
  }
  
  private static boolean isEqual(int first, int second)
  {
    return first == second;
  }
  
  private static boolean isAtMost(int value, int bound)
  {
    return value <= bound;
  }
  
  private static final void initConstants()
  {
    consts = new int[] { -" ".length(), "  ".length(), (26 + 16 - -27 + 74 ^ 35 + 28 - 48 + 130) & (125 + 57 - 45 + 13 ^ 24 + 97 - 115 + 130 ^ -" ".length()), 0x12 ^ 0x17, 0x7e ^ 0x78, 0x18 ^ 0x1c, " ".length(), 0xfc ^ 0x98, (0x2d ^ 0x1c) + " ".length() - -(0x98 ^ 0xa0) + (0xc0 ^ 0x80), (0x32 ^ 0x69) + (26 + 7 - -87 + 27) - (0x63 ^ 0x24) + (0x7d ^ 0x75), (6 ^ 0x76) + (0xb3 ^ 0x96) - (0x46 ^ 0x77) + (0xa6 ^ 0xba), 105 + 68 - 42 + 77, 16 + 165 - 128 + 161 ^ 55 + 51 - -27 + 35, (1 ^ 0x72) + (0xea ^ 0x87) - (11 + 12 - -148 + 24) + (123 + 71 - 189 + 126), 101 + 20 - 72 + 107 + (117 + 153 - 203 + 99) - (~0x52e1 & 0x53e5) + (83 + 90 - 123 + 138), 0x2c ^ 0x26, -(~0x841 & 0x3c57) & (~0x800 & 0x3ffd), ~0x1402 & 0x36b7, -(~0x74 & 0x2676) & (~0x4026 & 0x6767), 8 ^ 0x2b, 0xc3 ^ 0x9b, 0x1c ^ 6, 47 + 91 - 26 + 23 ^ 46 + 16 - -47 + 30, 0x6d ^ 0x6a, 0x49 ^ 0x38 ^ (0x40 ^ 0x27), 0x78 ^ 0x60, 0x3b ^ 9, 0xba ^ 0xae, 3 ^ 0x1f, -(~0x4540 & 0x77f7) & (~0x400 & 0x577fff), ~0x317 & 0xa8abbf, 0x52 ^ 0x5a, "   ".length(), 154 + 16 - 29 + 16 ^ 20 + 135 - 79 + 100, 0xe ^ 5 ^ (0xee ^ 0xa3) };
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  private static boolean isNotNull(Object value) { return value != null; }
  
  private static boolean isNotEqual(int first, int second)
  {
    return first != second;
  }
  
  public final void scroll() {
    // Moves scrollX one step per call and wraps it to consts[7] once it passes three screen widths
    // beyond consts[7]; at a 240 width that is 720 pixels.
    if (isGreater(World.scrollX += consts[6], GameClock.screenWidth * consts[32] + consts[7])) {
      World.scrollX = consts[7];
    }
    super.scroll();
  }
  
  public final void paint(ScaledGraphics g)  {
    g.setColor(consts[2]);
    g.fillRect(consts[2], consts[2], GameClock.screenWidth, GameClock.screenHeight);
    GameClock.drawBackground(g);
    BorderPainter.drawPanel(this.cursorX, this.rowY, this.itemWidth, this.cursorY, g);
    g.setColor(BorderPainter.shadowColor);
    // The title box is as wide as languageTitle in the large font plus consts[24], centred on
    // centerX. The outline is drawn before the fill, with the same bounds and corners.
    g.drawRoundRect(GameClock.centerX - Fonts.large.stringWidth(Labels.languageTitle) / consts[1] - consts[22], this.rowY + consts[23],
        Fonts.large.stringWidth(Labels.languageTitle) + consts[24], consts[25], consts[4], consts[4]);
    g.setColor(BorderPainter.fillColor);
    g.fillRoundRect(GameClock.centerX - Fonts.large.stringWidth(Labels.languageTitle) / consts[1] - consts[22], this.rowY + consts[23],
        Fonts.large.stringWidth(Labels.languageTitle) + consts[24], consts[25], consts[4], consts[4]);
    Fonts.large.drawString(g, Labels.languageTitle, GameClock.centerX, this.rowY + consts[22], consts[1]);
    String[] names = Labels.languages;
    int top = this.rowY + consts[26];
    // Each row gets a shadow fill with a consts[29] border, and the selected row is repainted with
    // the fill colour and a consts[30] border.
    for (int i = consts[2]; i < names.length; i++)
    {
      g.setColor(BorderPainter.shadowColor);
      g.fillRect(this.cursorX + consts[15], top + i * consts[19], this.itemWidth - consts[27], consts[28]);
      g.setColor(consts[29]);
      g.drawRect(this.cursorX + consts[15], top + i * consts[19], this.itemWidth - consts[27], consts[28]);
      if (isEqual(i, this.selection)) {
        g.setColor(BorderPainter.fillColor);
        g.fillRect(this.cursorX + consts[15], top + i * consts[19], this.itemWidth - consts[27], consts[28]);
        g.setColor(consts[30]);
        g.drawRect(this.cursorX + consts[15], top + i * consts[19], this.itemWidth - consts[27], consts[28]);
      }
      Fonts.small.drawString(g, names[i], this.cursorX + this.itemWidth / consts[1], top + i * consts[19] + consts[31], consts[1]);
    }
    super.paint(g);
    BorderPainter.drawSoftKeys(g, super.header, super.leftButton, super.rightButton);
  }
  
  public static void clears() {}
}
