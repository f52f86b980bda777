/*
 * Steps one skill effect per game tick through a numbered state machine, where the state field
 * picks the switch case: falling with drift and bounces, waiting on an animation, flying to a
 * destination and striking it, rising, following a parent, dropping to targetY, and cases handed
 * to helper methods. Each tick first checks that animationTable holds usable images for cursor. It
 * then delivers any pending hit flagged by active3 to the bound unit, runs the case for the
 * current state, and ends with updatePosition, an optional removal from World.entities and
 * updateState. The static tables constants and animationTable, focusUnit, GameClock.now and the
 * World limits are all read here, so they must be filled before the first call. Fields such as
 * phase, counter and animIndex3 are reused by several states as speed, drift or frame position,
 * and states reset them when they hand over.
 */
package game2;

/**
 * A drawable skill effect whose per-tick behaviour is all in update. Nearly every threshold, step,
 * frame id and state code comes from the static constants table rather than from literals, so each
 * comparison means whatever the entry at that index holds.
 */
public final class SkillEffect extends DrawableList {
  private static ResourceCache resourceCache;
  /**
   * A set active3 marks a pending hit, which the top of update delivers to bounds once state is
   * off constants[13]. Every strike path in state 3 clears it.
   */
  public boolean active3;
  /**
   * Facing starts as constants[0]. In state 3 it is recomputed from the destination, and it is
   * also used as a signed multiplier when projectile offsets are placed.
   */
  public int direction = SkillEffect.constants[0];
  /**
   * Rest point for the glide home in state 3, and the centre of the band of plus or minus the
   * animation's range that ends an approach.
   */
  public int targetX;
  /**
   * Shared table of numbers read by index throughout update for thresholds, steps, frame ids and
   * state codes; it must be filled before any effect ticks.
   */
  private static int[] constants;
  /**
   * Together with grounded and airborne, a set visible blocks the glide steps in state 3; the
   * vertical pull there tests visible alone. State 1 clears all three flags.
   */
  public boolean visible;
  /**
   * Half of it, height / constants[2], lifts sprites spawned on the effect during some direct
   * hits.
   */
  public int height;
  /**
   * Reference time in milliseconds for state 1 on cursors constants[14] and [15]: once more than
   * 1200 ms have passed since it, the effect leaves that state.
   */
  private long startTime;
  public int posY;
  /**
   * Ticks left before another tile bounce can trigger in state 1. It is set to constants[49] on
   * each bounce and counted down while the effect stays in bounds.
   */
  private int bounceTimer;
  public boolean canMove;
  /**
   * Half of it, width / constants[2], offsets sprites spawned at the effect toward the side the
   * target is on.
   */
  public int width;
  /**
   * Together with parent, decides whether state 3 flies on its own: if either one is non-null, the
   * tick goes to followParent instead.
   */
  private Unit attackBox;
  /**
   * Unit the effect strikes. Its position is the destination when animIndex2 is zero, and scrollBy
   * on it delivers the hit; the flush at the top of a tick sets it back to null.
   */
  private Unit bounds;
  /**
   * Carried by projectiles from DistanceEffect.spawn on the active2 ranged paths; a positive value
   * also makes removal call BotTask.release.
   */
  public short badgeType;
  /**
   * Passed together with homeX to scrollBy and DistanceEffect.spawn whenever a hit or projectile
   * is produced.
   */
  public int mass;
  /**
   * Index into animationTable for this effect; most branches in update also compare it with
   * constants entries to pick poses.
   */
  public int cursor;
  public boolean paused;
  /**
   * Start time in milliseconds which, together with the shared extraDelay, gates leaving state 2:
   * the effect waits until currentTimeMillis reaches elapsed + extraDelay.
   */
  private long elapsed;
  /**
   * Horizontal position; state 1 moves it by counter and checks it against World.minX and
   * World.maxX scaled by constants[47].
   */
  public int posX;
  /**
   * Shared delay added to elapsed before any effect in state 2 may leave it.
   */
  private static long extraDelay;
  public boolean grounded;
  public Unit anchor;
  private SkillEffect parent;
  /**
   * Counter with several uses: vertical speed in states 1 and 6, a wait counter in states 2 and 4,
   * and in state 3 a sub-phase where zero is the approach and constants[0] is the glide back to
   * targetX/targetY.
   */
  private int phase;
  /**
   * Position within the current frame list, either data or a frames row; it is reset to
   * constants[1] whenever it reaches the end of that list.
   */
  private int animIndex3;
  /**
   * Per-cursor animation assets. update reads images, data, frames, kind and range from the entry
   * at cursor, so that entry must exist for any cursor an effect uses.
   */
  public static AssetHolder[] animationTable;
  public boolean active2;
  /**
   * When set, its camera decides the drift rule in state 1; when it is null, the unit from
   * Unit.getInstance() is consulted instead.
   */
  public static Unit focusUnit;
  /**
   * Passed together with mass to scrollBy and DistanceEffect.spawn for every hit or projectile.
   */
  public int homeX;
  /**
   * Badge carried by the projectile on the ranged path when active2 is clear, in place of
   * badgeType.
   */
  public short alternateBadgeType;
  private byte alphaMode;
  /**
   * Frame index shown this tick. Several steps may write it in one tick, and the last write wins.
   */
  private int animIndex;
  /**
   * Horizontal drift per tick in state 1. In state 3 it counts approach ticks, and the approach
   * ends once it exceeds constants[54].
   */
  private int counter;
  /**
   * Varies wait lengths through bonus % divisor in states 2 and 4. A value equal to constants[3]
   * keeps an expired lifetime from forcing state constants[0].
   */
  public short bonus;
  /**
   * Together with a lifetime of zero or below, removes the effect from World.entities at the end
   * of a tick.
   */
  private boolean locked;
  public boolean active;
  /**
   * Destination selector in state 3: zero targets bounds and constants[0] targets the grid cell of
   * context. Any other value leaves the destination at constants[1] on both axes.
   */
  private int animIndex2;
  private static byte[][] byteTables;
  /**
   * State 3 runs its own flight only while this is negative; zero or a positive value sends the
   * tick to endFrame.
   */
  private short cooldown;
  /**
   * Item target used when animIndex2 equals constants[0]: gridX and gridY give the destination,
   * and locked is set when the effect arrives close enough.
   */
  private ItemTemplate context;
  private int timer;
  /**
   * Resting height: state 3's glide home ends near targetX/targetY, state 6 falls exactly onto it,
   * and some impact sprites are placed at targetY + TileMap.offsetY.
   */
  public int targetY;
  /**
   * Created with the effect. A non-null value satisfies the gate in front of the hit flush and the
   * state switch, so the zero-range test there only matters if this field is null.
   */
  private SyncVector aiTimers = new SyncVector();
  public boolean airborne;
  /**
   * Selects the switch case in update; the values 1 to 9 are handled, and transitions store
   * constants entries into it.
   */
  public int state;
  /**
   * At zero or below, forces state constants[0] unless bonus equals constants[3], and lets a
   * locked effect be removed. State 1's reset reloads it from currentFrame().duration.
   */
  public int lifetime;

  // Runs one tick of the effect's state machine.
  public final void update() {
    // Ends up as constants[0] when the effect can be drawn and constants[1] otherwise, and the
    // rest of the tick is gated on it.
    int validFlag;
    // The entry for cursor and its images must exist and state must be non-zero. The check that
    // animIndex is in range and points at a non-null image is skipped when active2 is set. For
    // example, a non-active2 effect with animIndex 3 and an images array of length 3 fails here.
    if (isNotNull(animationTable[this.cursor]) && isNotNull(animationTable[this.cursor].images)
        && (!isZero(this.active2 ? 1 : 0) || isLess(this.animIndex, animationTable[this.cursor].images.length) && isNotNull(animationTable[this.cursor].images[this.animIndex]))
        && isNonZero(this.state)) {
      validFlag = constants[0];
      "".length();
      if (null != null) {
        return;
      }
    } else {
      validFlag = constants[1];
    }
    int valid = validFlag;
    // The rest of the tick runs only when the chosen flag is non-zero; otherwise update returns
    // without touching state, position or the entity list.
    if (isNonZero(validFlag)) {
      // An effect with no bound unit whose cursor is constants[4], [5] or [6] is moved to state
      // constants[9] before anything else, so the switch below treats it under that state.
      if (isNull(this.bounds)
          && (!isNotEqual(this.cursor, constants[4]) || !isNotEqual(this.cursor, constants[5]) || isEqual(this.cursor, constants[6]))) {
        this.state = constants[9];
      }
      // The flush, lifetime check and state switch run when aiTimers is present or the animation
      // for cursor has a zero range.
      if (!isNull(this.aiTimers) || isZero(animationTable[this.cursor].range)) {
        // A hit flagged by active3 is delivered once the state is off constants[13]: scrollBy
        // passes homeX, mass, active2 and the current frame's count to the bound unit. Setting
        // bounds to null afterwards keeps the same hit from being delivered again on the next
        // tick.
        if (isNotEqual(this.state, constants[13]) && isNonZero(this.active3 ? 1 : 0)) {
          if (isNotNull(this.bounds)) {
            this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
            this.bounds = null;
          }
          // active3 is cleared even when no unit was bound, so a flag raised without a target is
          // dropped.
          this.active3 = constants[1] != 0;
        }
        // An expired lifetime sends the effect to state constants[0], unless bonus equals
        // constants[3], which keeps the current state.
        if (isNonPositive(this.lifetime) && isNotEqual(this.bonus, constants[3])) {
          this.state = constants[0];
        }
        // Labelled so that inner branches can leave the whole state handling at once; after it,
        // updatePosition and the removal check run.
        stateSwitch: switch (this.state) {
          case 1:
            // State 1 starts by clearing the active, visible, canMove, grounded and airborne flags
            // from constants[1], which also lifts the gate that the glide steps in state 3 test.
            this.active = constants[1] != 0;
            this.visible = constants[1] != 0;
            this.canMove = constants[1] != 0;
            this.grounded = constants[1] != 0;
            this.airborne = constants[1] != 0;
            // Cursors constants[14] and [15] skip the fall, drift and bounce below and only wait
            // on the 1200 ms timer.
            if (isNotEqual(this.cursor, constants[14]) && isNotEqual(this.cursor, constants[15])) {
              // phase is the fall speed: it grows by constants[0] each tick and is added to posY.
              // With a step s, the drop over three ticks is s, 2s and 3s, 6s in all.
              this.phase += constants[0];
              this.posY += this.phase;
              // Drift follows the camera of focusUnit when one is set. If focusUnit is set but has
              // no camera, counter is left unchanged this tick; Unit.getInstance() is consulted
              // only when focusUnit itself is null.
              if (isNotNull(focusUnit)) {
                if (isNotNull(focusUnit.camera)) {
                  // Above the camera stat threshold constants[16], counter changes on ticks where
                  // GameClock.now is a multiple of constants[17], using step constants[18]. At or
                  // below it, counter changes every constants[2]-th tick, using constants[0].
                  if (isGreater(focusUnit.camera.stats.stats, constants[16])) {
                    if (isZero(GameClock.now % constants[17])) {
                      if (isGreater(this.counter, constants[0])) {
                        // A counter above constants[0] has constants[18] added and one below
                        // constants[3] has it subtracted; values between the two bounds are left
                        // alone.
                        this.counter += constants[18];
                        "".length();
                        if ((0x19 ^ 0x1d) < 0) {
                          return;
                        }
                      } else if (isLess(this.counter, constants[3])) {
                        this.counter -= constants[18];
                        "".length();
                        if ("  ".length() < 0) {
                          return;
                        }
                      }
                    }
                  } else if (isZero(GameClock.now % constants[2])) {
                    // In the other regime a counter above constants[0] has constants[0] subtracted
                    // and one below constants[3] has it added, and values in between stay as they
                    // are.
                    if (isGreater(this.counter, constants[0])) {
                      this.counter -= constants[0];
                      "".length();
                      if ("  ".length() == 0) {
                        return;
                      }
                    } else if (isLess(this.counter, constants[3])) {
                      this.counter += constants[0];
                      "".length();
                      if ("  ".length() == (0x6a ^ 0x65 ^ (0x2e ^ 0x25))) {
                        return;
                      }
                    }
                  }
                }
              } else if (isNotNull(Unit.getInstance()) && isNotNull(Unit.getInstance().camera)) {
                // The same two regimes as above, read from the camera of the unit returned by
                // Unit.getInstance(). If that unit or its camera is missing, counter stays
                // unchanged.
                if (isGreater(Unit.getInstance().camera.stats.stats, constants[16])) {
                  if (isZero(GameClock.now % constants[17])) {
                    if (isGreater(this.counter, constants[0])) {
                      this.counter += constants[18];
                      "".length();
                      if ((" ".length() ^ (0xa4 ^ 0xa1)) <= -" ".length()) {
                        return;
                      }
                    } else if (isLess(this.counter, constants[3])) {
                      this.counter -= constants[18];
                      "".length();
                      if ((0xce ^ 0xae ^ (0xf2 ^ 0x96)) < "   ".length()) {
                        return;
                      }
                    }
                  }
                } else if (isZero(GameClock.now % constants[2])) {
                  if (isGreater(this.counter, constants[0])) {
                    this.counter -= constants[0];
                    "".length();
                    if (null != null) {
                      return;
                    }
                  } else if (isLess(this.counter, constants[3])) {
                    this.counter += constants[0];
                  }
                }
              }
              // The drift is applied after this tick's counter update, so a change made this tick
              // already moves the effect.
              this.posX += this.counter;
              SkillEffect self;
              int frame;
              // Picks the falling pose from cursor groups. [19]/[20] give constants[44]; [4],
              // [21], [7], [5], [22], [23] give [46]; [24] to [30] give [45]; [31]/[32] give [44];
              // [6] gives [9]; [33] to [39] give [13]. [40], [41] and [42] give [17], [18] and
              // [43]. Any other cursor uses [43] when active2 is set and [2] otherwise.
              if (isNotEqual(this.cursor, constants[19]) && isNotEqual(this.cursor, constants[20])) {
                if (isNotEqual(this.cursor, constants[4]) && isNotEqual(this.cursor, constants[21])
                    && isNotEqual(this.cursor, constants[7]) && isNotEqual(this.cursor, constants[5])
                    && isNotEqual(this.cursor, constants[22]) && isNotEqual(this.cursor, constants[23])) {
                  if (isNotEqual(this.cursor, constants[24]) && isNotEqual(this.cursor, constants[25])
                      && isNotEqual(this.cursor, constants[26]) && isNotEqual(this.cursor, constants[27])
                      && isNotEqual(this.cursor, constants[28]) && isNotEqual(this.cursor, constants[29])
                      && isNotEqual(this.cursor, constants[30])) {
                    if (isNotEqual(this.cursor, constants[31]) && isNotEqual(this.cursor, constants[32])) {
                      if (isEqual(this.cursor, constants[6])) {
                        self = this;
                        frame = constants[9];
                        "".length();
                        if (" ".length() < " ".length()) {
                          return;
                        }
                      } else if (isNotEqual(this.cursor, constants[33]) && isNotEqual(this.cursor, constants[34])
                          && isNotEqual(this.cursor, constants[35]) && isNotEqual(this.cursor, constants[36])
                          && isNotEqual(this.cursor, constants[37]) && isNotEqual(this.cursor, constants[38])
                          && isNotEqual(this.cursor, constants[39])) {
                        if (isEqual(this.cursor, constants[40])) {
                          self = this;
                          frame = constants[17];
                          "".length();
                          if ("  ".length() < ((0xe2 ^ 0xb3 ^ (4 ^ 0x69)) & (113 + 93 - 139
                              + 72 ^ 117 + 115 - 132 + 83 ^ -" ".length()))) {
                            return;
                          }
                        } else if (isEqual(this.cursor, constants[41])) {
                          self = this;
                          frame = constants[18];
                          "".length();
                          if (-"  ".length() >= 0) {
                            return;
                          }
                        } else if (isEqual(this.cursor, constants[42])) {
                          self = this;
                          frame = constants[43];
                          "".length();
                          if (" ".length() < " ".length()) {
                            return;
                          }
                        } else {
                          self = this;
                          int altFrame;
                          // The fallback pose depends only on active2: constants[43] for active2
                          // effects and constants[2] otherwise.
                          if (isNonZero(this.active2 ? 1 : 0)) {
                            altFrame = constants[43];
                            "".length();
                            if (null != null) {
                              return;
                            }
                          } else {
                            altFrame = constants[2];
                          }
                          frame = altFrame;
                          "".length();
                          if (((0x48 ^ 0x1d ^ (0x74 ^ 0x7e))
                              & (98 + 199 - 290 + 208 ^ 9 + 9 - -75 + 43 ^ -" ".length()))
                              != 0) {
                            return;
                          }
                        }
                      } else {
                        self = this;
                        frame = constants[13];
                        "".length();
                        if ("  ".length() < "  ".length()) {
                          return;
                        }
                      }
                    } else {
                      self = this;
                      frame = constants[44];
                      "".length();
                      if (null != null) {
                        return;
                      }
                    }
                  } else {
                    self = this;
                    frame = constants[45];
                    "".length();
                    if (" ".length() < " ".length()) {
                      return;
                    }
                  }
                } else {
                  self = this;
                  frame = constants[46];
                  "".length();
                  if ((51 + 69 - 45 + 86 ^ 19 + 162 - 179 + 163) < -" ".length()) {
                    return;
                  }
                }
              } else {
                self = this;
                frame = constants[44];
              }
              self.animIndex = frame;
              // The fall continues only while posY stays at or below World.maxY and posX stays
              // within World.minX to World.maxX, each limit scaled by constants[47]. Leaving that
              // box resets the effect below.
              if (isLessOrEqual(this.posY, World.maxY * constants[47]) && isGreaterOrEqual(this.posX, World.minX * constants[47])
                  && !isGreater(this.posX, World.maxX * constants[47])) {
                // A bounce needs the countdown at zero and the bit constants[2] set in
                // TileMap.gridIndex for the current position. A fast fall, with phase above
                // constants[45], is replaced by constants[48]; a slower one is mirrored, so a
                // phase of 4 that is not above constants[45] becomes -4 and the effect rises.
                if (isZero(this.bounceTimer) && isEqual(TileMap.gridIndex(this.posX, this.posY) & constants[2], constants[2])) {
                  int newPhase;
                  if (isGreater(this.phase, constants[45])) {
                    newPhase = constants[48];
                    "".length();
                    if (((0x76 ^ 0x4c ^ (0xc0 ^ 0xba))
                        & (0x92 ^ 0x8f ^ (0xd9 ^ 0x84) ^ -" ".length())) != 0) {
                      return;
                    }
                  } else {
                    newPhase = -this.phase;
                  }
                  this.phase = newPhase;
                  // The countdown stops the bounce from firing again on the next tick while the
                  // effect is still over the same tile.
                  this.bounceTimer = constants[49];
                }
                // Counted down only while the effect is in bounds; the break then keeps it in
                // state 1 for the next tick.
                if (isPositive(this.bounceTimer)) {
                  this.bounceTimer -= constants[0];
                  "".length();
                  if (-"  ".length() > 0) {
                    return;
                  }
                }
                break;
              }
              // Out of bounds: speed, drift and both coordinates go back to constants[1], lifetime
              // is reloaded from the current frame's duration, and state becomes constants[1], so
              // the effect starts over from a known point.
              this.phase = constants[1];
              this.counter = constants[1];
              this.posX = this.posY = constants[1];
              this.lifetime = currentFrame().duration;
              this.state = constants[1];
              // Cursors below constants[4] restart on frame constants[1]; other cursors ask
              // initialFrame for the current tick.
              if (isLess(this.cursor, constants[4])) {
                this.animIndex = constants[1];
                "".length();
                if ("  ".length() == 0) {
                  return;
                }
              } else {
                this.animIndex = initialFrame(GameClock.now);
              }
              this.timer = constants[1];
              // Returning here skips updatePosition, the removal check and updateState, which
              // every other path through the switch reaches.
              return;
            }
            // For cursors constants[14] and [15], state 1 is a plain wait: once more than 1200 ms
            // have passed since startTime, state becomes constants[1]. With startTime at 5000 ms
            // and a clock reading of 6300 ms, the 1300 ms difference ends the wait.
            if (isPositive(compareLongs(System.currentTimeMillis() - this.startTime, 1200L))) {
              this.state = constants[1];
              "".length();
              if (((140 + 146 - 137 + 41 ^ 77 + 100 - 87 + 57)
                  & (0x26 ^ 0x3b ^ (0x9c ^ 0xac) ^ -" ".length())) < 0) {
                return;
              }
            }
            break;
          case 2:
            {
              // State 2 is a wait: the effect idles on an animation until phase passes its
              // threshold, then moves to state constants[18].
              this.timer = constants[1];
              // Active2 effects with a cursor above constants[20] animate from data: animIndex3
              // advances every constants[2]-th tick and wraps at data.length, and animIndex shows
              // data[animIndex3]. When data is null, nothing happens in this state for such
              // effects.
              if (isNonZero(this.active2 ? 1 : 0) && isGreater(this.cursor, constants[20])) {
                if (isNotNull(animationTable[this.cursor].data)) {
                  this.phase += constants[0];
                  if (isZero(GameClock.now % constants[2])) {
                    this.animIndex3 += constants[0];
                  }
                  if (isGreaterOrEqual(this.animIndex3, animationTable[this.cursor].data.length)) {
                    this.animIndex3 = constants[1];
                  }
                  this.animIndex = animationTable[this.cursor].data[this.animIndex3];
                  // Leaving needs both the tick threshold and the clock: phase above constants[43]
                  // + bonus % constants[43], and currentTimeMillis at or past elapsed +
                  // extraDelay. With k = constants[43] greater than 2 and bonus equal to k + 2,
                  // the threshold is k + 2 ticks.
                  if (isGreater(this.phase, constants[43] + this.bonus % constants[43])
                      && isNonNegative(compareLongs(System.currentTimeMillis() - (this.elapsed + extraDelay), 0L))) {
                    this.state = constants[18];
                    this.phase = constants[1];
                    "".length();
                    if ("   ".length() != "   ".length()) {
                      return;
                    }
                  }
                }
                break;
              }
              // Other effects choose by the animation's kind; kinds outside 0 to 5 leave both
              // state and frame untouched.
              switch (animationTable[this.cursor].kind) {
                case 0:
                case 1:
                case 2:
                case 3:
                  // For kinds 0 to 3, cursors [19] and [20] and the group [31], [6], [21], [7],
                  // [5], [22], [25], [26], [32], [27] idle on frame constants[0]. Cursor [4] uses
                  // [44], [42] uses [45], and any other cursor uses [1].
                  if (isNotEqual(this.cursor, constants[19]) && isNotEqual(this.cursor, constants[20])) {
                    if (isNotEqual(this.cursor, constants[31]) && isNotEqual(this.cursor, constants[6])
                        && isNotEqual(this.cursor, constants[21]) && isNotEqual(this.cursor, constants[7])
                        && isNotEqual(this.cursor, constants[5]) && isNotEqual(this.cursor, constants[22])
                        && isNotEqual(this.cursor, constants[25]) && isNotEqual(this.cursor, constants[26])
                        && isNotEqual(this.cursor, constants[32]) && isNotEqual(this.cursor, constants[27])) {
                      if (isNotEqual(this.cursor, constants[4]) && isNotEqual(this.cursor, constants[5])) {
                        if (isEqual(this.cursor, constants[42])) {
                          this.animIndex = constants[45];
                          "".length();
                          if (" ".length() != " ".length()) {
                            return;
                          }
                        } else {
                          int currentCursor = this.cursor;
                          "".length();
                          this.animIndex = constants[1];
                          "".length();
                          if ("   ".length() < "   ".length()) {
                            return;
                          }
                        }
                      } else {
                        this.animIndex = constants[44];
                        "".length();
                        if ((66 + 28 - -16 + 45 ^ 143 + 40 - 31 + 6) == 0) {
                          return;
                        }
                      }
                    } else {
                      this.animIndex = constants[0];
                      "".length();
                      if (((0xb6 ^ 0xbf) & ~(0xa ^ 3)) != ((0x67 ^ 0x6e) & ~(0x89 ^ 0x80))) {
                        return;
                      }
                    }
                  } else {
                    this.animIndex = constants[0];
                  }
                  // The wait counts in phase and uses the same tick-plus-clock exit as the data
                  // branch above.
                  this.phase += constants[0];
                  if (isGreater(this.phase, constants[43] + this.bonus % constants[43])
                      && isNonNegative(compareLongs(System.currentTimeMillis() - (this.elapsed + extraDelay), 0L))) {
                    this.state = constants[18];
                  }
                  // For active2 effects a blink overrides the pose chosen above: frame
                  // constants[1] when GameClock.now % constants[50] exceeds constants[0], and
                  // constants[0] otherwise. Only cursors not above constants[20] get here, since
                  // higher ones took the data branch.
                  if (isNonZero(this.active2 ? 1 : 0)) {
                    int blink;
                    if (isGreater(GameClock.now % constants[50], constants[0])) {
                      blink = constants[1];
                      "".length();
                      if ((19 + 28 - -73 + 40 ^ 55 + 21 - -69 + 19) <= 0) {
                        return;
                      }
                    } else {
                      blink = constants[0];
                    }
                    this.animIndex = blink;
                    "".length();
                    if ("   ".length() >= (0x3a ^ 0x47 ^ (0x55 ^ 0x2c))) {
                      return;
                    }
                  }
                  break stateSwitch;
                // Kinds 4 and 5 wait without the clock check. A non-active2 effect blinks on
                // GameClock.now % constants[45] for cursors below constants[4], or takes
                // readTableEntry for other cursors. An active2 effect keeps showing data at its
                // current animIndex3.
                case 4:
                case 5:
                  if (isZero(this.active2 ? 1 : 0)) {
                    if (isLess(this.cursor, constants[4])) {
                      int blink;
                      if (isGreater(GameClock.now % constants[45], constants[0])) {
                        blink = constants[1];
                        "".length();
                        if ("  ".length() < 0) {
                          return;
                        }
                      } else {
                        blink = constants[0];
                      }
                      this.animIndex = blink;
                      "".length();
                      if (-" ".length() >= (0x48 ^ 0x4c)) {
                        return;
                      }
                    } else {
                      this.animIndex = readTableEntry(GameClock.now);
                      "".length();
                      if ("  ".length() == " ".length()) {
                        return;
                      }
                    }
                  } else {
                    this.animIndex = animationTable[this.cursor].data[this.animIndex3];
                  }
                  this.phase += constants[0];
                  // The exit threshold is only bonus % constants[13], so with bonus 0 the effect
                  // leaves on the first tick in which phase is positive.
                  if (isGreater(this.phase, this.bonus % constants[13])) {
                    this.state = constants[18];
                  }
                  break;
                default:
                  break;
              }
              "".length();
              if (" ".length() <= ((0xec ^ 0xbe) & ~(0xcf ^ 0x9d))) {
                return;
              }
              break;
            }
          case 3:
            {
              // State 3 is the flight to a destination and the strike. An effect with a parent or
              // an attack box follows it through followParent instead, and one whose cooldown is
              // not negative calls endFrame; only the remaining case flies here.
              if (isNull(this.parent) && isNull(this.attackBox)) {
                if (isNegative(this.cooldown)) {
                  // Active2 effects with a cursor above constants[20] animate from the two frame
                  // rows in animationTable. When frames is null, they wait in place for this
                  // state.
                  if (isNonZero(this.active2 ? 1 : 0) && isGreater(this.cursor, constants[20])) {
                    if (isNotNull(animationTable[this.cursor].frames)) {
                      // phase zero is the approach. The destination is the bound unit when
                      // animIndex2 is zero, so bounds must then be non-null, or the item grid cell
                      // when animIndex2 equals constants[0].
                      if (isZero(this.phase)) {
                        int destX = constants[1];
                        int destY = constants[1];
                        if (isZero(this.animIndex2)) {
                          destX = this.bounds.posX;
                          destY = this.bounds.posY;
                          "".length();
                          if (" ".length() >= "   ".length()) {
                            return;
                          }
                        } else if (isEqual(this.animIndex2, constants[0])) {
                          destX = this.context.gridX;
                          destY = this.context.gridY;
                        }
                        // Here the frame position steps every constants[2]-th tick, unlike the
                        // approach on the other path, where it steps every tick.
                        if (isZero(GameClock.now % constants[2])) {
                          this.animIndex3 += constants[0];
                        }
                        // Far on both axes (|dx| at least constants[51] and |dy| at least
                        // constants[43]) plays row constants[0]; close on either axis plays row
                        // constants[1]. Running off the end of the row ends the approach by
                        // setting phase to constants[0]. Because nothing moves the effect on this
                        // path, the row's length sets how long the approach lasts.
                        if (isGreaterOrEqual(MathUtil.absValue(destX - this.posX), constants[51])
                            && isGreaterOrEqual(MathUtil.absValue(destY - this.posY), constants[43])) {
                          if (isGreaterOrEqual(this.animIndex3, animationTable[this.cursor].frames[constants[0]].length)) {
                            this.phase = constants[0];
                            this.animIndex3 = constants[1];
                          }
                          this.animIndex = animationTable[this.cursor].frames[constants[0]][this.animIndex3];
                          "".length();
                          if (" ".length() == "  ".length()) {
                            return;
                          }
                          break;
                        }
                        if (isGreaterOrEqual(this.animIndex3, animationTable[this.cursor].frames[constants[1]].length)) {
                          this.phase = constants[0];
                          this.animIndex3 = constants[1];
                        }
                        this.animIndex = animationTable[this.cursor].frames[constants[1]][this.animIndex3];
                        "".length();
                        if ("   ".length() <= 0) {
                          return;
                        }
                        break;
                      }
                      // phase constants[0] is the glide home. Each tick moves the effect by
                      // 1/constants[45] of the remaining gap to targetX/targetY when kind is
                      // non-zero and visible, grounded and airborne are all clear. Integer
                      // division rounds the step toward zero, so a gap of 7 with a divisor of 4
                      // moves 1.
                      if (isEqual(this.phase, constants[0])) {
                        if (isNonZero(animationTable[this.cursor].kind) && isZero(this.visible ? 1 : 0)
                            && isZero(this.grounded ? 1 : 0) && isZero(this.airborne ? 1 : 0)) {
                          this.posX += (this.targetX - this.posX) / constants[45];
                          this.posY += (this.targetY - this.posY) / constants[45];
                        }
                        // Within constants[18] of the target on both axes the effect has arrived:
                        // state becomes constants[2], and the frame position, phase and counter
                        // restart for it.
                        if (isLess(MathUtil.absValue(this.targetX - this.posX), constants[18])
                            && isLess(MathUtil.absValue(this.targetY - this.posY), constants[18])) {
                          this.state = constants[2];
                          this.animIndex3 = constants[1];
                          this.phase = constants[1];
                          this.counter = constants[1];
                          "".length();
                          if ("  ".length() < 0) {
                            return;
                          }
                        }
                      }
                    }
                    break;
                  }
                  // The remaining effects, those with active2 clear or a cursor not above
                  // constants[20], pick a pose by cursor before approaching.
                  SkillEffect self;
                  int frame;
                  // Cursors [19], [20], [21], [7], [5] use [44]; [6] uses [46]; [22], [25], [26],
                  // [32], [31], [28], [29], [30], [8] use [13]; [41] uses [45]; [40], [4], [42]
                  // ask selectCode. Any other cursor blinks: when GameClock.now % constants[45]
                  // exceeds constants[0], it shows [13] for kind constants[18] and [1] for other
                  // kinds, otherwise [0].
                  if (isNotEqual(this.cursor, constants[19]) && isNotEqual(this.cursor, constants[20])) {
                    if (isNotEqual(this.cursor, constants[21]) && isNotEqual(this.cursor, constants[7])
                        && isNotEqual(this.cursor, constants[5])) {
                      if (isEqual(this.cursor, constants[6])) {
                        self = this;
                        frame = constants[46];
                        "".length();
                        if (((0x10 ^ 0x42) & ~(0x24 ^ 0x76)) < -" ".length()) {
                          return;
                        }
                      } else if (isNotEqual(this.cursor, constants[22]) && isNotEqual(this.cursor, constants[25])
                          && isNotEqual(this.cursor, constants[26]) && isNotEqual(this.cursor, constants[32])
                          && isNotEqual(this.cursor, constants[31]) && isNotEqual(this.cursor, constants[28])
                          && isNotEqual(this.cursor, constants[29]) && isNotEqual(this.cursor, constants[30])
                          && isNotEqual(this.cursor, constants[8])) {
                        if (isEqual(this.cursor, constants[41])) {
                          self = this;
                          frame = constants[45];
                          "".length();
                          if ((0x97 ^ 0x93) < 0) {
                            return;
                          }
                        } else if (isNotEqual(this.cursor, constants[40]) && isNotEqual(this.cursor, constants[4])
                            && isNotEqual(this.cursor, constants[6]) && isNotEqual(this.cursor, constants[21])
                            && isNotEqual(this.cursor, constants[5]) && isNotEqual(this.cursor, constants[42])) {
                          self = this;
                          int altFrame;
                          if (isGreater(GameClock.now % constants[45], constants[0])) {
                            if (isEqual(animationTable[this.cursor].kind, constants[18])) {
                              altFrame = constants[13];
                              "".length();
                              if (((0x8e ^ 0xb5 ^ (0x5d ^ 0x24))
                                  & (0x6e ^ 0x1f ^ (0x5c ^ 0x6f) ^ -" ".length()))
                                  != 0) {
                                return;
                              }
                            } else {
                              altFrame = constants[1];
                              "".length();
                              if ((0x7a ^ 0x55 ^ (0x18 ^ 0x33)) == 0) {
                                return;
                              }
                            }
                          } else {
                            altFrame = constants[0];
                          }
                          frame = altFrame;
                          "".length();
                          if (-(16 + 63 - 23 + 81 ^ 84 + 1 - 44 + 100) > 0) {
                            return;
                          }
                        } else {
                          self = this;
                          frame = selectCode(GameClock.now);
                          "".length();
                          if (" ".length() <= ((28 + 48 - -50 + 61 ^ 30 + 120 - 36 + 49)
                              & (0x22 ^ 0x67 ^ (8 ^ 0x55) ^ -" ".length()))) {
                            return;
                          }
                        }
                      } else {
                        self = this;
                        frame = constants[13];
                        "".length();
                        if (-" ".length() >= 0) {
                          return;
                        }
                      }
                    } else {
                      self = this;
                      frame = constants[44];
                      "".length();
                      if ("   ".length() < ((0xba ^ 0xad ^ (0x48 ^ 0x1b))
                          & (44 + 81 - -41 + 33 ^ 112 + 2 - 57 + 74 ^ -" ".length()))) {
                        return;
                      }
                    }
                  } else {
                    self = this;
                    frame = constants[44];
                  }
                  self.animIndex = frame;
                  // The approach on this path does everything in one tick: destination choice as
                  // on the frames path, pose overrides, movement, the strike test, the strike
                  // itself and the facing update.
                  if (isZero(this.phase)) {
                    int destX = constants[1];
                    int destY = constants[1];
                    if (isZero(this.animIndex2)) {
                      destX = this.bounds.posX;
                      destY = this.bounds.posY;
                      "".length();
                      if ("   ".length() <= -" ".length()) {
                        return;
                      }
                    } else if (isEqual(this.animIndex2, constants[0])) {
                      destX = this.context.gridX;
                      destY = this.context.gridY;
                    }
                    // When the horizontal gap is below constants[47] or below constants[18], or
                    // kind is zero, the pose is chosen again; both gap tests use dx.
                    if (!isGreaterOrEqual(MathUtil.absValue(destX - this.posX), constants[47])
                        || !isGreaterOrEqual(MathUtil.absValue(destX - this.posX), constants[18]) || isZero(animationTable[this.cursor].kind)) {
                      SkillEffect owner;
                      int pose;
                      pickFrame: {
                        // Cursors [4], [21], [7], [5] use [44]; [6] uses [46]; [22], [25], [26],
                        // [32], [31], [8] use [13]; [40] and [42] ask selectCode. Other cursors
                        // use [1] when the image array has constants[13] entries, and [13]
                        // otherwise.
                        if (isNotEqual(this.cursor, constants[4]) && isNotEqual(this.cursor, constants[21])
                            && isNotEqual(this.cursor, constants[7]) && isNotEqual(this.cursor, constants[5])) {
                          if (isEqual(this.cursor, constants[6])) {
                            owner = this;
                            pose = constants[46];
                            "".length();
                            if ((0x7c ^ 0x78) == 0) {
                              return;
                            }
                          } else {
                            if (isNotEqual(this.cursor, constants[22]) && isNotEqual(this.cursor, constants[25])
                                && isNotEqual(this.cursor, constants[26])
                                && isNotEqual(this.cursor, constants[32])
                                && isNotEqual(this.cursor, constants[31])
                                && isNotEqual(this.cursor, constants[8])) {
                              if (!isNotEqual(this.cursor, constants[40])
                                  || !isNotEqual(this.cursor, constants[4])
                                  || !isNotEqual(this.cursor, constants[5])
                                  || isEqual(this.cursor, constants[42])) {
                                owner = this;
                                pose = selectCode(GameClock.now);
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                  return;
                                }
                                break pickFrame;
                              }
                              owner = this;
                              if (isEqual(animationTable[this.cursor].images.length, constants[13])) {
                                pose = constants[1];
                                "".length();
                                if ((0x22 ^ 0x64 ^ (0xfd ^ 0xbf)) <= -" ".length()) {
                                  return;
                                }
                                break pickFrame;
                              }
                            } else {
                              owner = this;
                            }
                            pose = constants[13];
                            "".length();
                            if ("   ".length() == (0xe4 ^ 0x94 ^ (0xfa ^ 0x8e))) {
                              return;
                            }
                          }
                        } else {
                          owner = this;
                          pose = constants[44];
                        }
                      }
                      owner.animIndex = pose;
                    }
                    // When the effect is near the destination (|dx| below constants[51] or |dy|
                    // below constants[43]) or kind is zero, active2 effects switch to the
                    // image-count pose: constants[1] when images has constants[13] entries, else
                    // constants[13].
                    if (isNonZero(this.active2 ? 1 : 0) && (!isGreaterOrEqual(MathUtil.absValue(destX - this.posX), constants[51])
                        || !isGreaterOrEqual(MathUtil.absValue(destY - this.posY), constants[43]) || isZero(animationTable[this.cursor].kind))) {
                      int pose;
                      if (isEqual(animationTable[this.cursor].images.length, constants[13])) {
                        pose = constants[1];
                        "".length();
                        if (((127 + 121 - 180 + 60 ^ 93 + 149 - 157 + 77)
                            & (134 + 60 - 49 + 4 ^ 132 + 6 - -36 + 9 ^ -" ".length()))
                            > (2 ^ 0x54 ^ (0x54 ^ 6))) {
                          return;
                        }
                      } else {
                        pose = constants[13];
                      }
                      this.animIndex = pose;
                    }
                    // Active2 effects then take the frame from the rows, stepping animIndex3 every
                    // tick and wrapping at the row end: row constants[0] when far on both axes,
                    // otherwise row constants[1]. This overrides the poses chosen above.
                    if (isNonZero(this.active2 ? 1 : 0)) {
                      this.animIndex3 += constants[0];
                      if (isGreaterOrEqual(MathUtil.absValue(destX - this.posX), constants[51])
                          && isGreaterOrEqual(MathUtil.absValue(destY - this.posY), constants[43])) {
                        if (isGreaterOrEqual(this.animIndex3, animationTable[this.cursor].frames[constants[0]].length)) {
                          this.animIndex3 = constants[1];
                        }
                        this.animIndex = animationTable[this.cursor].frames[constants[0]][this.animIndex3];
                        "".length();
                        if ("   ".length() != "   ".length()) {
                          return;
                        }
                      } else {
                        if (isGreaterOrEqual(this.animIndex3, animationTable[this.cursor].frames[constants[1]].length)) {
                          this.animIndex3 = constants[1];
                        }
                        this.animIndex = animationTable[this.cursor].frames[constants[1]][this.animIndex3];
                      }
                    }
                    // Reaching pose constants[13], [44] or [46] ends the approach. Because the
                    // strike test below also fires on phase constants[0], the strike happens in
                    // this same tick.
                    if (!isNotEqual(this.animIndex, constants[13]) || !isNotEqual(this.animIndex, constants[44])
                        || isEqual(this.animIndex, constants[46])) {
                      this.phase = constants[0];
                    }
                    // This horizontal pull toward the destination runs only when visible, grounded
                    // and airborne are all clear, as the glide on the return leg does.
                    if (isNonZero(animationTable[this.cursor].kind) && isZero(this.visible ? 1 : 0) && isZero(this.grounded ? 1 : 0)
                        && isZero(this.airborne ? 1 : 0)) {
                      // The horizontal pull closes 1/constants[13] of the gap each tick, rounded
                      // toward zero.
                      this.posX += (destX - this.posX) / constants[13];
                    }
                    // Passing targetX by more than the animation's range on either side ends the
                    // approach, which also makes the strike below fire this tick.
                    if (isGreater(this.posX, this.targetX + animationTable[this.cursor].range)) {
                      this.phase = constants[0];
                    }
                    if (isLess(this.posX, this.targetX - animationTable[this.cursor].range)) {
                      this.phase = constants[0];
                    }
                    // The vertical pull applies for kind constants[45] or constants[18] and needs
                    // only visible clear; it closes 1/constants[52] of the vertical gap.
                    if ((!isNotEqual(animationTable[this.cursor].kind, constants[45])
                        || isEqual(animationTable[this.cursor].kind, constants[18])) && isZero(this.visible ? 1 : 0)) {
                      this.posY += (destY - this.posY) / constants[52];
                    }
                    // counter counts approach ticks, so the timeout in the test below ends a
                    // flight that never gets close.
                    this.counter += constants[0];
                    // The strike fires when any one of these holds: an active2 effect within
                    // constants[51] horizontally and under constants[53] vertically; any effect
                    // within constants[54] on both axes; more than constants[54] approach ticks;
                    // phase already at constants[0]; or frames exist, animIndex3 sits constants[2]
                    // before the end of row constants[1], and the frame count is constants[55] or
                    // constants[56].
                    if (isNonZero(this.active2 ? 1 : 0) && isLess(MathUtil.absValue(destX - this.posX), constants[51])
                        && !isGreaterOrEqual(MathUtil.absValue(destY - this.posY), constants[53]) || isLess(MathUtil.absValue(destX - this.posX),
                        constants[54]) && !isGreaterOrEqual(MathUtil.absValue(destY - this.posY), constants[54])
                        || !isLessOrEqual(this.counter, constants[54]) || !isNotEqual(this.phase, constants[0]) || isNotNull(animationTable)
                        && isNotNull(animationTable[this.cursor].frames)
                        && isEqual(this.animIndex3, animationTable[this.cursor].frames[constants[1]].length - constants[2])
                        && (!isNotEqual(currentFrame().count, constants[55]) || isEqual(currentFrame().count, constants[56]))) {
                      // phase constants[0] marks the strike as done, so later ticks take the
                      // glide-home branch.
                      this.phase = constants[0];
                      // Unit target: an active2 effect close enough (|dx| under constants[51],
                      // |dy| under constants[53]) hits directly through scrollBy, then spawns the
                      // impact sprites chosen by the current frame's count.
                      if (isZero(this.animIndex2)) {
                        if (isNonZero(this.active2 ? 1 : 0) && isLess(MathUtil.absValue(destX - this.posX), constants[51])
                            && isLess(MathUtil.absValue(destY - this.posY), constants[53])) {
                          // The hit lands before any sprite spawns. active3 is cleared because the
                          // hit has been delivered and must not be flushed again at the top of a
                          // later tick.
                          this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                          this.active3 = constants[1] != 0;
                          // For each count, spawnAtPosition is used when the target's posX is
                          // greater than the effect's; otherwise spawnWithStep is used with the
                          // extra byte constants[3] and otherwise matching arguments.
                          if (isEqual(currentFrame().count, constants[20])) {
                            if (isGreater(this.bounds.posX, this.posX)) {
                              SpriteEffect.spawnAtPosition(constants[57], this.posX, this.posY, constants[0]);
                              "".length();
                              if (-" ".length() != -" ".length()) {
                                return;
                              }
                            } else {
                              SpriteEffect.spawnWithStep(constants[57], this.posX, this.posY, constants[0], (byte) constants[3]);
                              "".length();
                              if (((0x7d ^ 0x39) & ~(0x56 ^ 0x12)) <= -" ".length()) {
                                return;
                              }
                            }
                          } else if (isEqual(currentFrame().count, constants[19])) {
                            if (isGreater(this.bounds.posX, this.posX)) {
                              SpriteEffect.spawnAtPosition(constants[58], this.posX, this.posY, constants[0]);
                              "".length();
                              if ("   ".length() >= (0xa7 ^ 0xa3)) {
                                return;
                              }
                            } else {
                              SpriteEffect.spawnWithStep(constants[58], this.posX, this.posY, constants[0], (byte) constants[3]);
                              "".length();
                              if (-" ".length() != -" ".length()) {
                                return;
                              }
                            }
                          } else if (isEqual(currentFrame().count, constants[59])) {
                            SpriteEffect.spawnOnTarget(constants[60], this.bounds, constants[13]);
                            "".length();
                            if (((5 ^ 0x2e ^ (0xba ^ 0x97)) & (44 + 1 - -32 + 99
                                ^ 83 + 14 - -1 + 84 ^ -" ".length())) != 0) {
                              return;
                            }
                          } else if (isEqual(currentFrame().count, constants[61])) {
                            // When the target is the unit from Unit.getInstance(), World.hovered
                            // is set to constants[0]. In this case World.hoverIndex is reset for
                            // any target, while the later cases reset it only for that unit.
                            if (isSame(this.bounds, Unit.getInstance())) {
                              World.hovered = constants[0];
                            }
                            World.hoverIndex = constants[1];
                            // Three sprites are spread along a row at targetY + TileMap.offsetY:
                            // one at the target's posX and one constants[63] to either side of it.
                            SpriteEffect.spawnAtPosition(constants[62], this.bounds.posX, this.targetY + TileMap.offsetY, constants[2]);
                            SpriteEffect.spawnAtPosition(constants[62], this.bounds.posX - constants[63], this.targetY + TileMap.offsetY, constants[2]);
                            SpriteEffect.spawnAtPosition(constants[62], this.bounds.posX + constants[63], this.targetY + TileMap.offsetY, constants[2]);
                            "".length();
                            if ((0x6a ^ 0x6e) <= ((0xf2 ^ 0xa8) & ~(0x5a ^ 0))) {
                              return;
                            }
                          } else if (isEqual(currentFrame().count, constants[64])) {
                            if (isSame(this.bounds, Unit.getInstance())) {
                              World.hovered = constants[0];
                              World.hoverIndex = constants[1];
                            }
                            if (isGreater(this.bounds.posX, this.posX)) {
                              // The sprite on the effect sits height / constants[2] above posY,
                              // shifted by constants[18]; which sprite id is used depends on the
                              // side the target is on.
                              SpriteEffect.spawnAtPosition(constants[65], this.posX, this.posY - this.height / constants[2] + constants[18], constants[0]);
                              "".length();
                              if (((100 + 65 - 108 + 169 ^ 97 + 167 - 129 + 57)
                                  & (0x60 ^ 0x26 ^ (0x68 ^ 0xc) ^ -" ".length())) != 0) {
                                return;
                              }
                            } else {
                              SpriteEffect.spawnAtPosition(constants[66], this.posX, this.posY - this.height / constants[2] + constants[18], constants[0]);
                            }
                            // Three more sprites appear at the target's middle height, bounds.posY
                            // - armor / constants[2]: one at its posX and one constants[63] to
                            // either side.
                            SpriteEffect.spawnAtPosition(constants[67], this.bounds.posX, this.bounds.posY - this.bounds.armor / constants[2],
                                constants[2]);
                            SpriteEffect.spawnAtPosition(constants[67], this.bounds.posX - constants[63],
                                this.bounds.posY - this.bounds.armor / constants[2], constants[2]);
                            SpriteEffect.spawnAtPosition(constants[67], this.bounds.posX + constants[63],
                                this.bounds.posY - this.bounds.armor / constants[2], constants[2]);
                            "".length();
                            if (((0x43 ^ 0x19) & ~(0x28 ^ 0x72)) <= -" ".length()) {
                              return;
                            }
                          } else if (isEqual(currentFrame().count, constants[68])) {
                            if (isGreater(this.bounds.posX, this.posX)) {
                              // Sprites that start at the effect are placed width / constants[2]
                              // toward the target: added when the target's posX is greater,
                              // subtracted otherwise.
                              SpriteEffect.spawnAtPosition(constants[69], this.posX + this.width / constants[2],
                                  this.posY - this.height / constants[2] - constants[18], constants[0]);
                              "".length();
                              if (((0x3c ^ 0x51 ^ (0x5d ^ 0xa))
                                  & (0x75 ^ 0x5e ^ (0xba ^ 0xab) ^ -" ".length()))
                                  > " ".length()) {
                                return;
                              }
                            } else {
                              SpriteEffect.spawnWithStep(constants[69], this.posX - this.width / constants[2],
                                  this.posY - this.height / constants[2] - constants[18], constants[0],
                                  (byte) constants[3]);
                            }
                            SpriteEffect.spawnOnTarget(constants[70], this.bounds, constants[2]);
                            "".length();
                            if (null != null) {
                              return;
                            }
                          } else if (isEqual(currentFrame().count, constants[71])) {
                            if (isSame(this.bounds, Unit.getInstance())) {
                              World.hovered = constants[0];
                              World.hoverIndex = constants[1];
                            }
                            SpriteEffect.spawnOnTarget(constants[72], this.bounds, constants[2]);
                            "".length();
                            if ((0x63 ^ 0x67) < 0) {
                              return;
                            }
                          } else if (isNotEqual(currentFrame().count, constants[73])
                              && isNotEqual(currentFrame().count, constants[74])) {
                            // Counts [73]/[74], [75]/[76], [77]/[78] and [81]/[82] each share one
                            // block further down, so each pair gives identical effects.
                            if (isNotEqual(currentFrame().count, constants[75])
                                && isNotEqual(currentFrame().count, constants[76])) {
                              if (isNotEqual(currentFrame().count, constants[77])
                                  && isNotEqual(currentFrame().count, constants[78])) {
                                if (isEqual(currentFrame().count, constants[79])) {
                                  if (isGreater(this.bounds.posX, this.posX)) {
                                    SpriteEffect.spawnAtPosition(constants[80], this.posX + this.width / constants[2],
                                        this.posY - constants[18], constants[0]);
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                      return;
                                    }
                                  } else {
                                    SpriteEffect.spawnWithStep(constants[80], this.posX - this.width / constants[2],
                                        this.posY - constants[18], constants[0],
                                        (byte) constants[3]);
                                  }
                                  SpriteEffect.spawnOnTarget(constants[72], this.bounds, constants[0]);
                                  "".length();
                                  if ("  ".length() <= " ".length()) {
                                    return;
                                  }
                                } else if (isNotEqual(currentFrame().count, constants[81])
                                    && isNotEqual(currentFrame().count, constants[82])) {
                                  // Counts [56], [55], [84], [86], [87] and [88] differ only in
                                  // the sprite id placed at the effect's edge nearest the target;
                                  // [89] and [92] also add a second sprite on the target itself.
                                  if (isEqual(currentFrame().count, constants[56])) {
                                    if (isGreater(this.bounds.posX, this.posX)) {
                                      SpriteEffect.spawnAtPosition(constants[83], this.posX + this.width / constants[2], this.posY,
                                          constants[0]);
                                      "".length();
                                      if (-(0x3b ^ 0x3f) >= 0) {
                                        return;
                                      }
                                    } else {
                                      SpriteEffect.spawnWithStep(constants[83], this.posX - this.width / constants[2], this.posY,
                                          constants[0], (byte) constants[3]);
                                      "".length();
                                      if (-(0x25 ^ 0x20) >= 0) {
                                        return;
                                      }
                                    }
                                  } else if (isEqual(currentFrame().count, constants[55])) {
                                    if (isGreater(this.bounds.posX, this.posX)) {
                                      SpriteEffect.spawnAtPosition(constants[58], this.posX + this.width / constants[2], this.posY,
                                          constants[0]);
                                      "".length();
                                      if (null != null) {
                                        return;
                                      }
                                    } else {
                                      SpriteEffect.spawnWithStep(constants[58], this.posX - this.width / constants[2], this.posY,
                                          constants[0], (byte) constants[3]);
                                      "".length();
                                      if (-(0x1b ^ 0x4c ^ (0x33 ^ 0x60)) >= 0) {
                                        return;
                                      }
                                    }
                                  } else if (isEqual(currentFrame().count, constants[84])) {
                                    if (isGreater(this.bounds.posX, this.posX)) {
                                      SpriteEffect.spawnAtPosition(constants[85], this.posX + this.width / constants[2], this.posY,
                                          constants[0]);
                                      "".length();
                                      if (((0xe9 ^ 0x8b) & ~(0x49 ^ 0x2b)) < 0) {
                                        return;
                                      }
                                    } else {
                                      SpriteEffect.spawnWithStep(constants[85], this.posX - this.width / constants[2], this.posY,
                                          constants[0], (byte) constants[3]);
                                      "".length();
                                      if (-" ".length() > 0) {
                                        return;
                                      }
                                    }
                                  } else if (isEqual(currentFrame().count, constants[86])) {
                                    if (isGreater(this.bounds.posX, this.posX)) {
                                      SpriteEffect.spawnAtPosition(constants[77], this.posX + this.width / constants[2], this.posY,
                                          constants[0]);
                                      "".length();
                                      if ("  ".length() < ((97 + 20 - 92 + 171
                                          ^ 131 + 74 - 104 + 46) & (186 + 44 - 209
                                          + 189 ^ 85 + 15 - 19 + 52
                                          ^ -" ".length()))) {
                                        return;
                                      }
                                    } else {
                                      SpriteEffect.spawnWithStep(constants[77], this.posX - this.width / constants[2], this.posY,
                                          constants[0], (byte) constants[3]);
                                      "".length();
                                      if (" ".length() == 0) {
                                        return;
                                      }
                                    }
                                  } else if (isEqual(currentFrame().count, constants[87])) {
                                    if (isGreater(this.bounds.posX, this.posX)) {
                                      SpriteEffect.spawnAtPosition(constants[57], this.posX + this.width / constants[2], this.posY,
                                          constants[0]);
                                      "".length();
                                      if ("  ".length() <= 0) {
                                        return;
                                      }
                                    } else {
                                      SpriteEffect.spawnWithStep(constants[57], this.posX - this.width / constants[2], this.posY,
                                          constants[0], (byte) constants[3]);
                                      "".length();
                                      if (((137 + 79 - 129 + 79 ^ 67 + 91 - 138 + 136)
                                          & (14 + 164 - 107 + 116
                                          ^ 30 + 97 - 62 + 64 ^ -" ".length()))
                                          != 0) {
                                        return;
                                      }
                                    }
                                  } else if (isEqual(currentFrame().count, constants[88])) {
                                    if (isGreater(this.bounds.posX, this.posX)) {
                                      SpriteEffect.spawnAtPosition(constants[77], this.posX + this.width / constants[2], this.posY,
                                          constants[0]);
                                      "".length();
                                      if ("  ".length() <= 0) {
                                        return;
                                      }
                                    } else {
                                      SpriteEffect.spawnWithStep(constants[77], this.posX - this.width / constants[2], this.posY,
                                          constants[0], (byte) constants[3]);
                                      "".length();
                                      if ("   ".length()
                                          < ((0xf ^ 0x26) & ~(0x57 ^ 0x7e))) {
                                        return;
                                      }
                                    }
                                  } else if (isEqual(currentFrame().count, constants[89])) {
                                    if (isGreater(this.bounds.posX, this.posX)) {
                                      SpriteEffect.spawnAtPosition(constants[90], this.posX + this.width / constants[2], this.posY,
                                          constants[0]);
                                      // The last argument for the target sprite follows the side:
                                      // constants[0] when the target's posX is greater, and
                                      // constants[3] otherwise.
                                      SpriteEffect.spawnAtPosition(constants[91], this.bounds.posX, this.bounds.posY, constants[0]);
                                      "".length();
                                      if (" ".length() == "  ".length()) {
                                        return;
                                      }
                                    } else {
                                      SpriteEffect.spawnWithStep(constants[90], this.posX - this.width / constants[2], this.posY,
                                          constants[0], (byte) constants[3]);
                                      SpriteEffect.spawnAtPosition(constants[91], this.bounds.posX, this.bounds.posY, constants[3]);
                                      "".length();
                                      if (-" ".length() > 0) {
                                        return;
                                      }
                                    }
                                  } else if (isEqual(currentFrame().count, constants[92])) {
                                    if (isGreater(this.bounds.posX, this.posX)) {
                                      SpriteEffect.spawnAtPosition(constants[90], this.posX + this.width / constants[2], this.posY,
                                          constants[0]);
                                      SpriteEffect.spawnAtPosition(constants[31], this.bounds.posX, this.bounds.posY, constants[0]);
                                      "".length();
                                      if (" ".length() < ((0x54 ^ 0xa ^ (0xa5 ^ 0x9a))
                                          & (0x2f ^ 0x54 ^ (0x16 ^ 0xc)
                                          ^ -" ".length()))) {
                                        return;
                                      }
                                    } else {
                                      SpriteEffect.spawnWithStep(constants[90], this.posX - this.width / constants[2], this.posY,
                                          constants[0], (byte) constants[3]);
                                      SpriteEffect.spawnAtPosition(constants[31], this.bounds.posX, this.bounds.posY, constants[3]);
                                      "".length();
                                      if ("   ".length() != "   ".length()) {
                                        return;
                                      }
                                    }
                                  }
                                } else {
                                  // Counts [81]/[82] place the edge sprite constants[83] at the
                                  // effect and then sprite constants[70] on the target.
                                  if (isGreater(this.bounds.posX, this.posX)) {
                                    SpriteEffect.spawnAtPosition(constants[83], this.posX + this.width / constants[2], this.posY,
                                        constants[0]);
                                    "".length();
                                    if (" ".length() == 0) {
                                      return;
                                    }
                                  } else {
                                    SpriteEffect.spawnWithStep(constants[83], this.posX - this.width / constants[2], this.posY,
                                        constants[0], (byte) constants[3]);
                                  }
                                  SpriteEffect.spawnOnTarget(constants[70], this.bounds, constants[0]);
                                  "".length();
                                  if (" ".length() <= -" ".length()) {
                                    return;
                                  }
                                }
                              } else {
                                // Counts [77]/[78] mark the hover when the target is the unit from
                                // Unit.getInstance(). They then ring the target with a centre
                                // sprite, two sprites constants[63] to either side and
                                // constants[63] above, and two constants[52] to either side at its
                                // height.
                                if (isSame(this.bounds, Unit.getInstance())) {
                                  World.hovered = constants[0];
                                  World.hoverIndex = constants[1];
                                }
                                SpriteEffect.spawnOnTarget(constants[93], this.bounds, constants[2]);
                                SpriteEffect.spawnAtPosition(constants[94], this.bounds.posX - constants[63],
                                    this.bounds.posY - constants[63], constants[0]);
                                SpriteEffect.spawnAtPosition(constants[94], this.bounds.posX + constants[63],
                                    this.bounds.posY - constants[63], constants[0]);
                                SpriteEffect.spawnAtPosition(constants[94], this.bounds.posX - constants[52], this.bounds.posY, constants[2]);
                                SpriteEffect.spawnAtPosition(constants[94], this.bounds.posX + constants[52], this.bounds.posY, constants[2]);
                                "".length();
                                if (((0xb9 ^ 0x95) & ~(0xeb ^ 0xc7)) != 0) {
                                  return;
                                }
                              }
                            } else {
                              if (isGreater(this.bounds.posX, this.posX)) {
                                SpriteEffect.spawnAtPosition(constants[58], this.posX + this.width / constants[2], this.posY, constants[0]);
                                "".length();
                                if (-(0x81 ^ 0x85) > 0) {
                                  return;
                                }
                              } else {
                                SpriteEffect.spawnWithStep(constants[58], this.posX - this.width / constants[2], this.posY, constants[0],
                                    (byte) constants[3]);
                              }
                              // Besides the edge sprite, sprite constants[95] is placed at the
                              // effect with the current direction as its byte argument.
                              SpriteEffect.spawnWithStep(constants[95], this.posX, this.posY, constants[0], (byte) this.direction);
                              SpriteEffect.spawnOnTarget(constants[72], this.bounds, constants[0]);
                              "".length();
                              if ("   ".length() <= " ".length()) {
                                return;
                              }
                            }
                          } else {
                            // Counts [73]/[74] produce the same hover mark and ring of sprites as
                            // [77]/[78].
                            if (isSame(this.bounds, Unit.getInstance())) {
                              World.hovered = constants[0];
                              World.hoverIndex = constants[1];
                            }
                            SpriteEffect.spawnOnTarget(constants[93], this.bounds, constants[2]);
                            SpriteEffect.spawnAtPosition(constants[94], this.bounds.posX - constants[63], this.bounds.posY - constants[63],
                                constants[0]);
                            SpriteEffect.spawnAtPosition(constants[94], this.bounds.posX + constants[63], this.bounds.posY - constants[63],
                                constants[0]);
                            SpriteEffect.spawnAtPosition(constants[94], this.bounds.posX - constants[52], this.bounds.posY, constants[2]);
                            SpriteEffect.spawnAtPosition(constants[94], this.bounds.posX + constants[52], this.bounds.posY, constants[2]);
                            "".length();
                            if (" ".length() <= ((0xba ^ 0x88) & ~(0xad ^ 0x9f))) {
                              return;
                            }
                          }
                        } else if (!isLess(MathUtil.absValue(destX - this.posX), constants[47])
                            || isGreaterOrEqual(MathUtil.absValue(destY - this.posY), constants[53])) {
                          // Not a direct hit. When the effect is at least constants[47] away
                          // horizontally or at least constants[53] vertically, it strikes at range
                          // here. Active2 effects choose by frame count; others launch one
                          // projectile. When it is close but fails the direct-hit test, the hit is
                          // delivered in place further down.
                          if (isNonZero(this.active2 ? 1 : 0)) {
                            // Counts [20] and [19] only place a sprite at the target, chosen by
                            // side; scrollBy is not called for them here.
                            if (isEqual(currentFrame().count, constants[20])) {
                              if (isGreater(this.bounds.posX, this.posX)) {
                                SpriteEffect.spawnAtPosition(constants[24], this.bounds.posX, this.bounds.posY, constants[0]);
                                "".length();
                                if (((0x8c ^ 0xae) & ~(0x9b ^ 0xb9)) > 0) {
                                  return;
                                }
                              } else {
                                SpriteEffect.spawnWithStep(constants[24], this.bounds.posX, this.bounds.posY, constants[0],
                                    (byte) constants[3]);
                                "".length();
                                if (("   ".length() ^ (0x51 ^ 0x57)) == 0) {
                                  return;
                                }
                              }
                            } else if (isEqual(currentFrame().count, constants[19])) {
                              if (isGreater(this.bounds.posX, this.posX)) {
                                SpriteEffect.spawnAtPosition(constants[5], this.bounds.posX, this.bounds.posY, constants[0]);
                                "".length();
                                if (-" ".length() > 0) {
                                  return;
                                }
                              } else {
                                SpriteEffect.spawnWithStep(constants[5], this.bounds.posX, this.bounds.posY, constants[0],
                                    (byte) constants[3]);
                                "".length();
                                if (((0xbd ^ 0x99) & ~(0x58 ^ 0x7c)) > " ".length()) {
                                  return;
                                }
                              }
                            } else if (isNotEqual(currentFrame().count, constants[59])
                                && isNotEqual(currentFrame().count, constants[61])) {
                              // These counts put a sprite on the target and hit it through
                              // scrollBy at once; active3 is cleared first because the hit needs
                              // no later flush.
                              if (isEqual(currentFrame().count, constants[64])) {
                                SpriteEffect.spawnOnTarget(constants[96], this.bounds, constants[2]);
                                this.active3 = constants[1] != 0;
                                this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                "".length();
                                if (((0 ^ 0x3d) & ~(0x70 ^ 0x4d)) != 0) {
                                  return;
                                }
                              } else if (isEqual(currentFrame().count, constants[68])) {
                                if (isSame(this.bounds, Unit.getInstance())) {
                                  World.hovered = constants[0];
                                  World.hoverIndex = constants[1];
                                }
                                SpriteEffect.spawnOnTarget(constants[97], this.bounds, constants[2]);
                                this.active3 = constants[1] != 0;
                                this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                "".length();
                                if ("   ".length() < -" ".length()) {
                                  return;
                                }
                              } else if (isEqual(currentFrame().count, constants[71])) {
                                // The projectile starts offset horizontally by (direction -
                                // constants[0]) * constants[98], so when direction is constants[0]
                                // (destination at a greater posX) it leaves from posX itself;
                                // vertically it starts constants[98] above posY.
                                DistanceEffect.spawn(this.posX + (this.direction - constants[0]) * constants[98],
                                    this.posY - constants[98], this.active2, this.badgeType, currentFrame().count, this.homeX, this.mass, this.bounds);
                                "".length();
                                if (((0x3f ^ 0x35) & ~(0x1c ^ 0x16)) > (0x6b ^ 0x6f)) {
                                  return;
                                }
                              } else if (isNotEqual(currentFrame().count, constants[73])
                                  && isNotEqual(currentFrame().count, constants[74])) {
                                if (isNotEqual(currentFrame().count, constants[75])
                                    && isNotEqual(currentFrame().count, constants[76])) {
                                  if (isNotEqual(currentFrame().count, constants[77])
                                      && isNotEqual(currentFrame().count, constants[78])) {
                                    if (isEqual(currentFrame().count, constants[79])) {
                                      SpriteEffect.spawnOnTarget(constants[99], this.bounds, constants[2]);
                                      this.active3 = constants[1] != 0;
                                      this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                      "".length();
                                      if ((0x6f ^ 0x6a) <= 0) {
                                        return;
                                      }
                                    } else if (isNotEqual(currentFrame().count, constants[81])
                                        && isNotEqual(currentFrame().count, constants[82])) {
                                      // Counts [56] to [92] place the same sprite id at the target
                                      // and constants[18] to either side before the hit; [89] and
                                      // [92] add a second sprite on the target.
                                      if (isEqual(currentFrame().count, constants[56])) {
                                        SpriteEffect.spawnAtPosition(constants[93], this.bounds.posX + constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnAtPosition(constants[93], this.bounds.posX - constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnOnTarget(constants[93], this.bounds, constants[0]);
                                        this.active3 = constants[1] != 0;
                                        this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                        "".length();
                                        if ("  ".length() != "  ".length()) {
                                          return;
                                        }
                                      } else if (isEqual(currentFrame().count, constants[55])) {
                                        SpriteEffect.spawnAtPosition(constants[100], this.bounds.posX + constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnAtPosition(constants[100], this.bounds.posX - constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnOnTarget(constants[100], this.bounds, constants[0]);
                                        this.active3 = constants[1] != 0;
                                        this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                        "".length();
                                        if (null != null) {
                                          return;
                                        }
                                      } else if (isEqual(currentFrame().count, constants[84])) {
                                        SpriteEffect.spawnAtPosition(constants[57], this.bounds.posX + constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnAtPosition(constants[57], this.bounds.posX - constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnOnTarget(constants[57], this.bounds, constants[0]);
                                        this.active3 = constants[1] != 0;
                                        this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                        "".length();
                                        if (null != null) {
                                          return;
                                        }
                                      } else if (isEqual(currentFrame().count, constants[86])) {
                                        SpriteEffect.spawnAtPosition(constants[85], this.bounds.posX + constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnAtPosition(constants[85], this.bounds.posX - constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnOnTarget(constants[85], this.bounds, constants[0]);
                                        this.active3 = constants[1] != 0;
                                        this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                        "".length();
                                        if (" ".length() < " ".length()) {
                                          return;
                                        }
                                      } else if (isEqual(currentFrame().count, constants[87])) {
                                        SpriteEffect.spawnAtPosition(constants[77], this.bounds.posX + constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnAtPosition(constants[77], this.bounds.posX - constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnOnTarget(constants[77], this.bounds, constants[0]);
                                        this.active3 = constants[1] != 0;
                                        this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                        "".length();
                                        if (" ".length() < 0) {
                                          return;
                                        }
                                      } else if (isEqual(currentFrame().count, constants[88])) {
                                        SpriteEffect.spawnAtPosition(constants[58], this.bounds.posX + constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnAtPosition(constants[58], this.bounds.posX - constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnOnTarget(constants[58], this.bounds, constants[0]);
                                        this.active3 = constants[1] != 0;
                                        this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                        "".length();
                                        if ((0x2b ^ 0x58 ^ (0x4c ^ 0x3b)) < ("  "
                                            .length() & ~"  ".length()
                                            ^ (0x2a ^ 0x2e))) {
                                          return;
                                        }
                                      } else if (isEqual(currentFrame().count, constants[89])) {
                                        SpriteEffect.spawnAtPosition(constants[101], this.bounds.posX + constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnAtPosition(constants[101], this.bounds.posX - constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnOnTarget(constants[101], this.bounds, constants[0]);
                                        SpriteEffect.spawnOnTarget(constants[91], this.bounds, constants[0]);
                                        this.active3 = constants[1] != 0;
                                        this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                        "".length();
                                        if (((4 ^ 0x5d ^ (0x3d ^ 0x56)) & (40 + 77 - 32
                                            + 46 ^ 139 + 116 - 107 + 29
                                            ^ -" ".length())) != 0) {
                                          return;
                                        }
                                      } else if (isEqual(currentFrame().count, constants[92])) {
                                        SpriteEffect.spawnAtPosition(constants[102], this.bounds.posX + constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnAtPosition(constants[102], this.bounds.posX - constants[18], this.bounds.posY,
                                            constants[0]);
                                        SpriteEffect.spawnOnTarget(constants[102], this.bounds, constants[0]);
                                        SpriteEffect.spawnOnTarget(constants[31], this.bounds, constants[0]);
                                        this.active3 = constants[1] != 0;
                                        this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                        "".length();
                                        if ((0x93 ^ 0x97) <= 0) {
                                          return;
                                        }
                                      }
                                    } else {
                                      // Counts [81]/[82] place sprite constants[103] on the target
                                      // and hit it.
                                      SpriteEffect.spawnOnTarget(constants[103], this.bounds, constants[0]);
                                      this.active3 = constants[1] != 0;
                                      this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                      "".length();
                                      if (((2 ^ 0x55) & ~(0xf2 ^ 0xa5))
                                          > "  ".length()) {
                                        return;
                                      }
                                    }
                                  } else {
                                    // Counts [77]/[78] launch a projectile from posX offset by
                                    // (direction - constants[0]) * constants[53], starting
                                    // constants[52] above posY.
                                    DistanceEffect.spawn(this.posX + (this.direction - constants[0]) * constants[53],
                                        this.posY - constants[52], this.active2, this.badgeType, currentFrame().count, this.homeX, this.mass,
                                        this.bounds);
                                    "".length();
                                    if (-" ".length() != -" ".length()) {
                                      return;
                                    }
                                  }
                                } else {
                                  if (isSame(this.bounds, Unit.getInstance())) {
                                    World.hovered = constants[0];
                                    World.hoverIndex = constants[1];
                                  }
                                  SpriteEffect.spawnOnTarget(constants[104], this.bounds, constants[0]);
                                  this.active3 = constants[1] != 0;
                                  this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                  "".length();
                                  if (-"   ".length() > 0) {
                                    return;
                                  }
                                }
                              } else {
                                // Counts [73]/[74] mark the hover for the Unit.getInstance() unit,
                                // then place a sprite on the target and one constants[52] to each
                                // side before the hit.
                                if (isSame(this.bounds, Unit.getInstance())) {
                                  World.hovered = constants[0];
                                  World.hoverIndex = constants[1];
                                }
                                SpriteEffect.spawnOnTarget(constants[105], this.bounds, constants[2]);
                                SpriteEffect.spawnAtPosition(constants[106], this.bounds.posX - constants[52], this.bounds.posY,
                                    constants[2]);
                                SpriteEffect.spawnAtPosition(constants[106], this.bounds.posX + constants[52], this.bounds.posY,
                                    constants[2]);
                                this.active3 = constants[1] != 0;
                                this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                                "".length();
                                if (-" ".length() == "   ".length()) {
                                  return;
                                }
                              }
                            } else {
                              // Counts [59] and [61] fire the same projectile as [77]/[78].
                              DistanceEffect.spawn(this.posX + (this.direction - constants[0]) * constants[53], this.posY - constants[52],
                                  this.active2, this.badgeType, currentFrame().count, this.homeX, this.mass, this.bounds);
                              "".length();
                              if (" ".length() <= 0) {
                                return;
                              }
                            }
                          } else {
                            // Without active2 the projectile starts constants[18] left of posX,
                            // shifted vertically by direction * constants[43], and carries
                            // alternateBadgeType in place of badgeType.
                            DistanceEffect.spawn(this.posX - constants[18], this.posY + this.direction * constants[43], this.active2, this.alternateBadgeType, currentFrame().count,
                                this.homeX, this.mass, this.bounds);
                          }
                          // Every ranged path clears active3 after launching, so nothing is
                          // flushed at the top of the next tick.
                          this.active3 = constants[1] != 0;
                          "".length();
                          if (-" ".length() >= 0) {
                            return;
                          }
                        } else {
                          // Close, but outside the direct-hit test or without active2: the hit
                          // goes straight to the bound unit.
                          this.bounds.scrollBy(this.homeX, this.mass, this.active2, currentFrame().count);
                          "".length();
                          if ("   ".length() == ((0x54 ^ 0x5e) & ~(0x64 ^ 0x6e))) {
                            return;
                          }
                          this.active3 = constants[1] != 0;
                        }
                      } else if (isEqual(this.animIndex2, constants[0])) {
                        // Item target: within constants[47] horizontally and under constants[53]
                        // vertically, the item is marked locked. Otherwise a projectile toward it
                        // is spawned with spawnForItem, raised by constants[52] for active2
                        // effects. active3 is cleared on every path.
                        if (isLess(MathUtil.absValue(destX - this.posX), constants[47])
                            && isLess(MathUtil.absValue(destY - this.posY), constants[53])) {
                          this.context.locked = constants[0] != 0;
                          "".length();
                          if (null != null) {
                            return;
                          }
                        } else if (isNonZero(this.active2 ? 1 : 0)) {
                          DistanceEffect.spawnForItem(this.posX - constants[18], this.posY + this.direction * constants[43] - constants[52], this.context);
                          "".length();
                          if ((0x70 ^ 3 ^ (0x18 ^ 0x6f)) == 0) {
                            return;
                          }
                        } else {
                          DistanceEffect.spawnForItem(this.posX - constants[18], this.posY + this.direction * constants[43], this.context);
                        }
                        this.active3 = constants[1] != 0;
                      }
                    }
                    // Facing is recomputed on each approach tick from the destination:
                    // constants[0] when posX is below destX, and constants[3] otherwise, including
                    // when they are equal.
                    int newDirection;
                    if (isLess(this.posX, destX)) {
                      newDirection = constants[0];
                      "".length();
                      if (null != null) {
                        return;
                      }
                    } else {
                      newDirection = constants[3];
                    }
                    this.direction = newDirection;
                    "".length();
                    if (((0x78 ^ 0xc ^ (0xea ^ 0x8d)) & (0x54 ^ 9 ^ (0x6c ^ 0x22) ^ -" ".length()))
                        < 0) {
                      return;
                    }
                    break;
                  }
                  // The glide home for this path works as on the frames path, except that
                  // animIndex3 is not reset on arrival.
                  if (isEqual(this.phase, constants[0])) {
                    if (isNonZero(animationTable[this.cursor].kind) && isZero(this.visible ? 1 : 0) && isZero(this.grounded ? 1 : 0)
                        && isZero(this.airborne ? 1 : 0)) {
                      this.posX += (this.targetX - this.posX) / constants[45];
                      this.posY += (this.targetY - this.posY) / constants[45];
                    }
                    if (isLess(MathUtil.absValue(this.targetX - this.posX), constants[18]) && isLess(MathUtil.absValue(this.targetY - this.posY), constants[18])) {
                      this.state = constants[2];
                      this.phase = constants[1];
                      this.counter = constants[1];
                      "".length();
                      if (-" ".length() > ((0x18 ^ 0xe) & ~(0xb5 ^ 0xa3))) {
                        return;
                      }
                    }
                  }
                  break;
                }
                // With cooldown zero or positive, endFrame handles this tick instead of the
                // flight.
                endFrame();
                "".length();
                if ("   ".length() >= (0x94 ^ 0x90)) {
                  return;
                }
                break;
              }
              // With a parent or an attack box present, the effect follows it through
              // followParent.
              followParent();
              "".length();
              if (((0xd8 ^ 0x89) & ~(0x3c ^ 0x6d)) != 0) {
                return;
              }
              break;
            }
          case 4:
            // State 4 holds frame constants[1] and counts phase. Once phase exceeds constants[63]
            // + bonus % constants[18], posY is reduced by constants[2] and state becomes
            // constants[18]. With m = constants[18] above 1 and bonus 2m + 1, the wait is
            // constants[63] + 1 ticks.
            this.timer = constants[1];
            this.animIndex = constants[1];
            this.phase += constants[0];
            if (isGreater(this.phase, constants[63] + this.bonus % constants[18])) {
              this.posY -= constants[2];
              this.state = constants[18];
              this.phase = constants[1];
              "".length();
              if (((0xbd ^ 0xb7 ^ (0x30 ^ 0x24)) & (0xbb ^ 0x9a ^ (0xa3 ^ 0x9c) ^ -" ".length()) & ((0x38
                  ^ 0x25 ^ (0x22 ^ 0x1c)) & (83 + 158 - 148 + 80 ^ 137 + 85 - 85 + 5 ^ -" ".length())
                  ^ -" ".length())) > "   ".length()) {
                return;
              }
            }
            break;
          case 5:
            {
              advanceFrame: {
                try {
                  // State 5 cycles the data frames every constants[45]-th tick for active2
                  // effects, wrapping once animIndex3 passes data.length - constants[0]. An
                  // exception in that stepping skips only the stepping: the timer reset and
                  // updateMovement below still run.
                  if (isZero(GameClock.now % constants[45]) && isNonZero(this.active2 ? 1 : 0)) {
                    this.animIndex3 += constants[0];
                    if (isGreater(this.animIndex3, animationTable[this.cursor].data.length - constants[0])) {
                      this.animIndex3 = constants[1];
                    }
                  }
                } catch (Exception ex) {
                  // the effect may have no frame data; the frame simply stays
                  "".length();
                  break advanceFrame;
                }
                "".length();
                if (((0xf ^ 0x36) & ~(0x1f ^ 0x26)) != 0) {
                  return;
                }
              }
              this.timer = constants[1];
              // Movement in this state is left to updateMovement, after the frame step.
              updateMovement();
              "".length();
              if (-(0xbe ^ 0xba) > 0) {
                return;
              }
              break;
            }
          case 6:
            this.timer = constants[1];
            // State 6 drops toward targetY with a speed that grows by constants[0] each tick, and
            // an overshoot is clamped. With targetY 100, posY 90 and speed 12, posY would reach
            // 102, so it is set to 100. phase then resets and state becomes constants[18].
            this.phase += constants[0];
            this.posY += this.phase;
            if (isGreaterOrEqual(this.posY, this.targetY)) {
              this.posY = this.targetY;
              this.phase = constants[1];
              this.state = constants[18];
              "".length();
              if ("   ".length() != "   ".length()) {
                return;
              }
            }
            break;
          case 7:
            {
              // State 7 hands its state work to applyAction.
              applyAction();
              "".length();
              if (((0x4d ^ 0x15) & ~(0x4b ^ 0x13)) != 0) {
                return;
              }
              break;
            }
          case 8:
            {
              // State 8 only holds frame constants[1].
              this.animIndex = constants[1];
              "".length();
              if (null != null) {
                return;
              }
              break;
            }
          case 9:
            // State 9 takes its frame from prepareFrame for the current tick; a result equal to
            // constants[0] sets state to constants[9].
            this.animIndex = prepareFrame(GameClock.now);
            if (isEqual(this.animIndex, constants[0])) {
              this.state = constants[9];
            }
            break;
          // Other state values skip straight to the shared end of the tick.
          default:
            break;
        }
        // Runs after every case; only the out-of-bounds reset in state 1 skips it, because that
        // path returns early.
        updatePosition();
        // A locked effect whose lifetime is used up leaves World.entities, and with a positive
        // badgeType it is also passed to BotTask.release. The rest of this tick, including
        // updateState, still runs.
        if (isNonZero(this.locked ? 1 : 0) && isNonPositive(this.lifetime)) {
          World.entities.removeElement(this);
          "".length();
          if (isPositive(this.badgeType)) {
            BotTask.release(this);
          }
        }
        // Reports the state left by this tick's transitions, together with the byte constants[0].
        updateState((byte) constants[0], this.state);
      }
    }
  }
}
