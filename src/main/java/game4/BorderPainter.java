/*
 * Static drawing helpers for frames, panels, the bottom bar, soft-key buttons and slider bars,
 * each painting through a ScaledGraphics passed in by the caller. Class loading registers the
 * class with Static and runs cinitclone, which sets the shared colours and bar height that the
 * fill, panel and bar methods read. Most methods branch on GameClock.decorated: when set, frames
 * get corner sprites from GameClock.frameImages and soft keys become button images; when clear,
 * the bottom bar and soft keys are plain rectangles and text.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class BorderPainter
{
  /*
  ** Цвета.
  */
  static public int whiteColor;
  static public int panelColor;
  static public int accentColor;
  static public int darkColor;
  static public int highlightColor;

  /*
  ** Высота нижней панели.
  */
  static public int barHeight;

  static {
    Static.regClass(5);
    cinitclone();
  }

  static private boolean isPositive(int a)
  {
    return a > 0;
  }

  static private boolean isEqual(int a, int b)
  {
    return a == b;
  }

  public BorderPainter() {
	final int[] palette = new int[7];
	palette[0] = 0xF3B060;
	palette[1] = -0x32501825;
	palette[2] = 0x225544;
	palette[3] = 0xF9DB83;
	palette[4] = 0xF2B76D;
	palette[5] = 0xC55035;
	palette[6] = 0x2F705A;
  }

  /**
   * Runs once from the static block and can be called again to restore these defaults after a
   * caller has changed them.
   */
  static public void cinitclone() {
    panelColor = 0x642200;
    highlightColor = 0x923200;
    darkColor = 0x3C1400;
    accentColor = 0xE84F00;
    whiteColor = 0xFFFFFF;
    barHeight = 24;
  }

  static private boolean isNotNull(Object a) {
    return a != null;
  }

  static public void fillHighlight(int x, int y, int width, int height, final ScaledGraphics g)
  {
    g.setColor(highlightColor);
    g.fillRect(x, y, width, height);
  }

  static public void fillPanel(int x, int y, int width, int height, final ScaledGraphics g)
  {
    g.setColor(panelColor);
    g.fillRect(x, y, width, height);
  }

  /**
   * Each outline starts one pixel further out than the next and is two pixels wider, so the three
   * sit side by side as a bevel around the area without overlapping.
   */
  static public void drawBevelFrame(int x, int y, int width, int height, final ScaledGraphics g) {
    g.setColor(0);
    g.drawRect(x - 2, y - 2, width + 3, height + 3);
    g.setColor(0xD4D4D4);
    g.drawRect(x - 1, y - 1, width + 1, height + 1);
    g.setColor(0x574949);
    g.drawRect(x, y, width - 1, height - 1);
    // The corner sprite goes 4 pixels left of and 3 above the area, and the second frame image is
    // centred on the top edge, e.g. at x 60 for x=10 and width=100.
    if (isNonZero(GameClock.decorated ? 1 : 0)) {
      // Уголки рамки: один спрайт, отражённый и повёрнутый
      g.drawImage(GameClock.frameImages[0], x - 4, y - 3, 20);
      g.drawRegion(GameClock.frameImages[0], 0, 0, GameClock.cornerWidth, GameClock.cornerHeight, 2, x + width + 4, y - 3, CodeTables.stateC);
      g.drawRegion(GameClock.frameImages[0], 0, 0, GameClock.cornerWidth, GameClock.cornerHeight, 1, x - 4, y + height + 3, CodeTables.offset);
      g.drawRegion(GameClock.frameImages[0], 0, 0, GameClock.cornerWidth, GameClock.cornerHeight, 3, x + width + 4, y + height + 3, CodeTables.stateF);
      g.drawImage(GameClock.frameImages[1], x + width / 2, y - 4, CodeTables.initialState);
    }
  }

  /**
   * The fill comes first so the outlines and corner sprites stay on top; the frame code duplicates
   * drawBevelFrame, so a change to one needs the same change in the other.
   */
  static public void drawPanel(int x, int y, int width, int height, final ScaledGraphics g) {
    g.setColor(panelColor);
    g.fillRect(x, y, width, height);
    g.setColor(0);
    g.drawRect(x - 2, y - 2, width + 3, height + 3);
    g.setColor(0xD4D4D4);
    g.drawRect(x - 1, y - 1, width + 1, height + 1);
    g.setColor(0x574949);
    g.drawRect(x, y, width - 1, height - 1);
    if (isNonZero(GameClock.decorated ? 1 : 0)) {
      g.drawImage(GameClock.frameImages[0], x - 4, y - 3, 20);
      g.drawRegion(GameClock.frameImages[0], 0, 0, GameClock.cornerWidth, GameClock.cornerHeight, 2, x + width + 4, y - 3, CodeTables.stateC);
      g.drawRegion(GameClock.frameImages[0], 0, 0, GameClock.cornerWidth, GameClock.cornerHeight, 1, x - 4, y + height + 3, CodeTables.offset);
      g.drawRegion(GameClock.frameImages[0], 0, 0, GameClock.cornerWidth, GameClock.cornerHeight, 3, x + width + 4, y + height + 3, CodeTables.stateF);
      g.drawImage(GameClock.frameImages[1], x + width / 2, y - 4, CodeTables.initialState);
    }
  }

  static private boolean isNonZero(int a) {
    return a != 0;
  }

  /**
   * Draws only in undecorated mode: a black strip barHeight+1 rows tall, then a grey line one row
   * below its top; with screenHeight 320 and barHeight 24 the strip starts at row 296 and the line
   * is row 297.
   */
  static public void drawTitleBar(final ScaledGraphics g) {
    if (isZero(GameClock.decorated ? 1 : 0))
    {
      g.setColor(0);
      g.fillRect(0, GameClock.screenHeight - barHeight, GameClock.screenWidth, barHeight + 1);
      g.setColor(0x888888);
      g.fillRect(0, GameClock.screenHeight - (barHeight - 1), GameClock.screenWidth, 1);
    }
  }

  static private boolean isZero(int a) {
    return a == 0;
  }

  /**
   * The first line's y is y+20 minus the font height and each next line is one font height lower,
   * so with y=100 and font height 12 the lines go at 108, 120 and 132; an empty array leaves just
   * the panel.
   */
  static public void drawTextLines(final ScaledGraphics g, int x, int y, int width, int height, String[] lines, final Image icon)
  {
    drawPanel(x, y, width, height, g);
    int i = y + 20 - TextRenderer.regular.getHeight();

    int i_ = 0;
    while (isLess(i_, lines.length)) {
      TextRenderer.regular.drawString(g, lines[i_], x + width / 2, i, 2);
      i_++;
      i += TextRenderer.regular.getHeight();
    }
  }

  static private boolean isLess(int a, int b) {
    return a < b;
  }

  /**
   * Captions sit at screenHeight - softKeyBarHeight + 4 + dy, e.g. 301 for height 320, bar 24 and
   * dy 1; null widgets are skipped.
   */
  static public void drawSoftKeys(final ScaledGraphics g, Widget left, Widget middle, Widget right)
  {
    final TextRenderer font = isNonZero(GameClock.decorated ? 1 : 0) ? TextRenderer.alternate : TextRenderer.regular;
    int dy = isNonZero(GameClock.decorated ? 1 : 0) ? 3 : 1;
    if (isZero(GameClock.decorated ? 1 : 0)) {
      if (isNotNull(left)) {
        font.drawString(g, left.caption, 5, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 4 + dy, 0);
      }

      if (isNotNull(middle)) {
        font.drawString(g, middle.caption, GameClock.screenCenterX, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 4 + dy, 2);
      }

      if (isNotNull(right)) {
        // An image on the right key replaces its caption, in undecorated mode only.
        if (isNotNull(right.image))
          g.drawImage(right.image, GameClock.screenWidth - 5, GameClock.screenHeight - 11, 10);
        else
          font.drawString(g, right.caption, GameClock.screenWidth - 5, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 4 + dy, 1);
      }

    } else {
      // A key whose caption has zero width is skipped; a widget with positive x and y paints
      // itself, otherwise a button image fills a fixed slot and the caption is drawn over it.
      if (isNotNull(left) && isPositive(font.stringWidth(left.caption))) {
        if (isPositive(left.x) && isPositive(left.y))
          left.paint(g);
        else {
          // pressedSoftKey 0, 1 and 2 pick the selected image for the left, middle and right
          // slots.
          if (isZero(GameScreen2.pressedSoftKey))
            g.drawImage(World.softKeySelectedImage, 1, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 1, 0);
          else
            g.drawImage(World.softKeyImage, 1, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 1, 0);

          font.drawString(g, left.caption, 35, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 4 + dy, 2);
        }
      }

      if (isNotNull(middle) && isPositive(font.stringWidth(middle.caption))) {
        if (isPositive(middle.x) && isPositive(middle.y))
          middle.paint(g);
        else {
          if (isEqual(GameScreen2.pressedSoftKey, 1))
            g.drawImage(World.softKeySelectedImage, GameClock.screenCenterX - 35, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 1, 0);
          else
            g.drawImage(World.softKeyImage, GameClock.screenCenterX - 35, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 1, 0);

          font.drawString(g, middle.caption, GameClock.screenCenterX, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 4 + dy, 2);
        }
      }

      if (isNotNull(right) && isPositive(font.stringWidth(right.caption))) {
        if (isPositive(right.x) && isPositive(right.y)) {
          right.paint(g);
          return;
        }
        if (isEqual(GameScreen2.pressedSoftKey, 2))
          g.drawImage(World.softKeySelectedImage, GameClock.screenWidth - 71, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 1, 0);
        else
          g.drawImage(World.softKeyImage, GameClock.screenWidth - 71, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 1, 0);
        font.drawString(g, right.caption, GameClock.screenWidth - 35, GameClock.screenHeight - GameScreen2.softKeyBarHeight + 4 + dy, 2);
      }
    }
  }

  /**
   * k chooses sprite rows 81, 108 and 135 instead of 0, 27 and 54 for the left cap, middle piece
   * and right cap.
   */
  static public void drawSliderLabel(final ScaledGraphics g, boolean k, int x, int y, int width, int textX, int textY, String label) {
    g.setColor(0);

    // Полоса собирается из сегментов шириной 29 из спрайта слайдера
    if (isNonZero(k ? 1 : 0))
    {
      g.drawRegion(World.sliderImage, 0, 81, 29, 27, 0, x, y, 0);
      g.drawRegion(World.sliderImage, 0, 135, 29, 27, 0, x + width - 29, y, 0);
      // This piece ends where the right cap starts, covering what the loop's integer division
      // leaves; for width 150 the loop covers x+29 to x+116 and this piece x+92 to x+121. Below
      // width 58 the loop runs zero times and the pieces overlap.
      g.drawRegion(World.sliderImage, 0, 108, 29, 27, 0, x + width - 58, y, 0);

      for (int l = 0; l < (width - 58) / 29; l++) {
        g.drawRegion(World.sliderImage, 0, 108, 29, 27, 0, x + 29 + l * 29, y, 0);
      }
    }
    else
    {
      g.drawRegion(World.sliderImage, 0, 0, 29, 27, 0, x, y, 0);
      g.drawRegion(World.sliderImage, 0, 54, 29, 27, 0, x + width - 29, y, 0);
      g.drawRegion(World.sliderImage, 0, 27, 29, 27, 0, x + width - 58, y, 0);

      for (int l = 0; l < (width - 58) / 29; l++) {
        g.drawRegion(World.sliderImage, 0, 27, 29, 27, 0, x + 29 + l * 29, y, 0);
      }

    }

    TextRenderer.regular.drawString(g, label, textX, textY, 0);
  }

  static public void drawSliderTrack(final ScaledGraphics g, boolean k, int x, int y, int width, int height, int textX, int textY, String label)
  {
    g.setColor(0);

    if (isNonZero(k ? 1 : 0))
    {
      g.drawRegion(World.sliderImage, 0, 81, 29, 27, 0, x, y, 0);
      g.drawRegion(World.sliderImage, 0, 135, 29, 27, 0, x + width - 29, y, 0);
      g.drawRegion(World.sliderImage, 0, 108, 29, 27, 0, x + width - 58, y, 0);

      for (int l = 0; l < (width - 58) / 29; l++) {
        g.drawRegion(World.sliderImage, 0, 108, 29, 27, 0, x + 29 + l * 29, y, 0);
      }
    }
    else
    {
      g.drawRegion(World.sliderImage, 0, 0, 29, 27, 0, x, y, 0);
      g.drawRegion(World.sliderImage, 0, 54, 29, 27, 0, x + width - 29, y, 0);
      g.drawRegion(World.sliderImage, 0, 27, 29, 27, 0, x + width - 58, y, 0);

      for (int l = 0; l < (width - 58) / 29; l++) {
        g.drawRegion(World.sliderImage, 0, 27, 29, 27, 0, x + 29 + l * 29, y, 0);
      }

    }

    // The clip keeps the label inside the bar and is not restored, so the caller must reset it
    // before further drawing.
    g.setClip(x + 3, y + 1, width - 4, height - 4);
    TextRenderer.regular.drawString(g, label, textX, textY, 0);
  }

  public static void clears(){}
}
