/*
 * Draws a skill effect from per-piece animation data and moves it toward a target, firing a
 * follow-up effect on arrival. Both paint methods read the piece list of the current animation
 * item from currentFrame() and blit clamped image regions. paintTop also steps elapsed2 through
 * the frame sequence to set animIndex, which paintBottom then reuses. updatePosition pulls posX,
 * posY and direction toward either a parent SkillEffect or the attackBox unit, spawning one effect
 * and dropping that target once the chase ends.
 */
package game2;

public final class SkillEffect extends DrawableList {

  public static void clears() {
  }

  private static Window cache;

  public static AssetHolder[] animationTable;

  private static int[] constants18;

  public Unit anchor;

  private Unit attackBox;

  private SkillEffect parent;

  private byte mode;

  private byte kind;

  private int animIndex;

  private int damage;

  public int index;

  /**
   * Reads the static constants18 array, so that array must be filled before any instance is
   * created.
   */
  public int direction = constants18[0];

  public int posX;

  public int posY;

  public int cursor;

  private int elapsed2;

  public int state;

  public boolean visible;

  public boolean active2;

  public boolean paused;

  private short cooldown;

  /**
   * Despite the name, this returns true only for zero, so callers use it as an "is zero" test.
   */
  private static boolean isTrue(int i) {
    return i == 0;
  }

  private static boolean isAtMost(int i, int i1) {
    return i <= i1;
  }

  /**
   * Draws, at posX and posY, only the pieces whose byteTable entry is zero. It uses the animIndex
   * last chosen by paintTop and does not advance the animation itself.
   */
  private void paintBottom(ScaledGraphics gfx) {
    int flip;
    try {
      DataTables k = currentFrame().items[animIndex];
      int i = constants18[1];
      while (isLess4(i, k.shortData.length)) {
        if (isTrue(k.byteTable[i])) {
          int x0 = 0;
          int y0 = 0;
          int w = 0;
          int h = 0;
          int dx = 0;
          int dy = 0;
          // Tile fields are read crosswise: left and bottom give the source x and y, top and right
          // give width and height.
          x0 = currentFrame().tiles[k.byteData[i]].left;
          y0 = currentFrame().tiles[k.byteData[i]].bottom;
          w = currentFrame().tiles[k.byteData[i]].top;
          h = currentFrame().tiles[k.byteData[i]].right;
          dx = k.shortData[i];
          dy = k.shortIndex[i];
          // Clamp the source region to the image bounds
          if (isGreaterThan(x0, currentFrame().images[constants18[1]].getWidth())) {
            x0 = constants18[1];
          }
          if (isGreaterThan(y0, currentFrame().images[constants18[1]].getHeight())) {
            y0 = constants18[1];
          }
          if (isGreaterThan(x0 + w, currentFrame().images[constants18[1]].getWidth())) {
            w = currentFrame().images[constants18[1]].getWidth() - x0;
          }
          if (isGreaterThan(y0 + h, currentFrame().images[constants18[1]].getHeight())) {
            h = currentFrame().images[constants18[1]].getHeight() - y0;
          }
          if (isEqual4(k.byteIndex[i], constants18[0])) {
            flip = constants18[2];
          } else {
            flip = constants18[1];
          }
          // Mirror the piece when the effect faces the other way
          if (isEqual4(direction, constants18[0])) {
            if (isEqual4(flip, constants18[2])) {
              flip = constants18[1];
              // Reflects the piece around posX. A piece at dx 10 with width 20 covers 10..30;
              // after mirroring it covers -30..-10.
              dx = -(dx + w);
            } else {
              flip = constants18[2];
              dx = -(dx + w);
            }
          }
          gfx.drawRegion(currentFrame().images[constants18[1]], x0, y0, w, h, flip, posX + dx, posY + dy, constants18[1]);
        }
        i++;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(cursor).toString());
    }
  }

  /**
   * Draws at the caller's ox and oy rather than posX and posY. The pieces drawn are those that
   * isNonZero15 picks from byteTable.
   */
  public final void paintTop(ScaledGraphics gfx, int ox, int oy) {
    int flip;
    try {
      // Advance the animation every other tick
      if (isTrue(Clock.tick % constants18[2]) && isNotEqual(state, constants18[13])) {
        elapsed2 += constants18[0];
        // Wraps elapsed2 back to constants18[1] after the last entry of the frame sequence.
        if (isGreaterThan(elapsed2, currentFrame().data.length - constants18[0])) {
          elapsed2 = constants18[1];
        }
        animIndex = currentFrame().data[elapsed2];
      }
      DataTables k = currentFrame().items[animIndex];
      int i = constants18[1];
      while (isLess4(i, k.shortData.length)) {
        if (isNonZero15(k.byteTable[i])) {
          int x0 = 0;
          int y0 = 0;
          int w = 0;
          int h = 0;
          int dx = 0;
          int dy = 0;
          x0 = currentFrame().tiles[k.byteData[i]].left;
          y0 = currentFrame().tiles[k.byteData[i]].bottom;
          w = currentFrame().tiles[k.byteData[i]].top;
          h = currentFrame().tiles[k.byteData[i]].right;
          dx = k.shortData[i];
          dy = k.shortIndex[i];
          if (isGreaterThan(x0, currentFrame().images[constants18[1]].getWidth())) {
            x0 = constants18[1];
          }
          if (isGreaterThan(y0, currentFrame().images[constants18[1]].getHeight())) {
            y0 = constants18[1];
          }
          if (isGreaterThan(x0 + w, currentFrame().images[constants18[1]].getWidth())) {
            w = currentFrame().images[constants18[1]].getWidth() - x0;
          }
          if (isGreaterThan(y0 + h, currentFrame().images[constants18[1]].getHeight())) {
            h = currentFrame().images[constants18[1]].getHeight() - y0;
          }
          // Unlike paintBottom, every piece is drawn with the same transform and mirrored offset,
          // whatever the direction.
          flip = constants18[2];
          dx = -(dx + w);
          gfx.drawRegion(currentFrame().images[constants18[1]], x0, y0, w, h, flip, ox + dx, oy + dy, constants18[1]);
        }
        i++;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      System.err.println(new StringBuffer().append("Err paintTopMobNew:").append(cursor).toString());
    }
  }

  /**
   * Handles the parent target first and the attackBox second. A pause return in the parent block
   * also skips the attackBox block for that call.
   */
  private void updatePosition() {
    if (isNotNull18(parent)) {
      if (isNonZero15(paused ? 1 : 0)) {
        state = constants18[13];
        return;
      }
      int dx = 0;
      int dy = 0;
      dx = parent.posX - posX;
      dy = parent.posY - posY;
      // Close a fraction of the remaining distance each step
      posX += dx / constants18[45];
      posY += dy / constants18[45];
      direction = lessOrEqual(posX, parent.posX) ? constants18[1] : constants18[0];
      // Parses as A || B || (C && D). The chase ends when the parent's state rules it out or when
      // both gaps are within constants18[52].
      if (!isNotEqual(parent.state, constants18[0]) || !isNonZero15(parent.state)
          || (isLess4(MathUtil.absValue(dx), constants18[52])) && (isLess4(MathUtil.absValue(dy), constants18[52]))) {
        int d = 0;
        if (isTrue(kind)) {
          // cooldown serves as the spawned effect's id. The value constants18[3] is swapped for
          // constants18[144].
          d = isEqual4(cooldown, constants18[3]) ? constants18[144] : cooldown;
          AnimatedEffect.spawnAtPosition(d, parent.posX, parent.posY, isTrue(direction) ? constants18[3] : constants18[0]);
        } else if ((isEqual4(kind, constants18[0])) && (isNonNegative(cooldown))) {
          AutoEffect.spawn(cooldown, parent.posX, parent.posY, (byte) constants18[0], (short) constants18[3], isTrue(direction) ? constants18[3] : constants18[0]);
        }
        // Clearing parent makes the arrival spawn happen once; later calls skip this block.
        parent = null;
      }
    }
    if (isNotNull18(attackBox)) {
      if (isNonZero15(paused ? 1 : 0)) {
        state = constants18[13];
        return;
      }
      int dx = 0;
      int dy = 0;
      dx = attackBox.posX - posX;
      // The unit's anchorY is the vertical target, while posX is the horizontal one.
      dy = attackBox.anchorY - posY;
      posX += dx / constants18[45];
      posY += dy / constants18[45];
      direction = lessOrEqual(posX, attackBox.posX) ? constants18[1] : constants18[0];
      if (!isNotEqual(attackBox.state, constants18[18]) || !isNotEqual(attackBox.state, constants18[140])
          || (isLess4(MathUtil.absValue(dx), constants18[52])) && (isLess4(MathUtil.absValue(dy), constants18[52]))) {
        int d = 0;
        if (isTrue(kind)) {
          d = isEqual4(cooldown, constants18[3]) ? constants18[144] : cooldown;
          AnimatedEffect.spawnAtPosition(d, attackBox.posX, attackBox.anchorY, isTrue(direction) ? constants18[3] : constants18[0]);
        } else if ((isEqual4(kind, constants18[0])) && (isNonNegative(cooldown))) {
          AutoEffect.spawn(cooldown, attackBox.posX, attackBox.anchorY, (byte) constants18[0], (short) constants18[3], isTrue(direction) ? constants18[3] : constants18[0]);
        }
        // Cleared for the same reason as parent, so the spawn is not repeated on later calls.
        attackBox = null;
      }
    }
  }
}
