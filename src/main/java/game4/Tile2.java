/*
 * Draws one cached tile image at a pixel position that is fixed when the tile is built from its
 * grid column and row.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class Tile2
{
  private int pixelY;
  private int pixelX;
  public int tileIndex;
  private static int[] consts;

  static
  {
    Static.regClass(90);
    cinitclone();
  }

  public Tile2(int column, int row)
  {
    // Both axes step consts[0] pixels per cell. x is offset by consts[1], while y is offset by one
    // extra cell plus consts[2].
    this.pixelX = (column * consts[0] + consts[1]);
    this.pixelY = (row * consts[0] + consts[0] + consts[2]);
  }

  private Object getImage()
  {
    Object image = Collision.imageCache.get(String.valueOf(this.tileIndex));
    if (isNotNull(image))
      return image;
    return null;
  }

  public final void draw(ScaledGraphics g) {
    // Nothing is drawn in low-detail mode, or when the cache has no entry under tileIndex written
    // as a decimal string.
    if (isZero(GameClock.lowDetail ? 1 : 0) && isNotNull(getImage())) {
      g.drawImage((Image)getImage(), this.pixelX, this.pixelY, consts[3]);
    }
  }

  private static final void initConstants()
  {
    consts = new int[] { 0x65 ^ 0x7d, 0x30 ^ 0x5a ^ (0x23 ^ 0x45), "   ".length(), 0x51 ^ 0x29 ^ (0xc6 ^ 0x9f) };
  }

  private static boolean isNotNull(Object value)
  {
    return value != null;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  public static void cinitclone() {
    initConstants();
  }

  public static void clears() {}
}
