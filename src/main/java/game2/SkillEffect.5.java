/*
 * Moves a skill effect around a target point and picks its animation frame each tick, using the
 * `animationTable` entry chosen by `cursor`. In that entry, `kind` selects the movement pattern,
 * `level` gives the speed, `type` gives the horizontal half-width of the band around `targetX`,
 * and `data`/`frames` hold the animation indices. `updateMovement` changes `posX`, `posY`,
 * `direction`, `maxIndex` and `animIndex`, and may switch `state` and `phase`. `updateAnimation`
 * then uses `phase` to step attack frames toward `bounds` or to glide back to the target. `reset`
 * reinitialises timing and phase fields depending on whether `attachedTo` is set. `findById` looks
 * up a live effect in `World.skillEffects` by its `bonus` value.
 */
package game2;

public final class SkillEffect extends DrawableList {
   private byte mode;
   public Unit anchor;
   private Unit bounds;
   /**
    * Multiplies the horizontal speed in every `posX` update, so its sign sets the heading;
    * crossing either edge of the `targetX` band overwrites it.
    */
   public int direction = SkillEffect.constants18[0];
   public int targetX;
   public int targetY;
   public int posX;
   public int posY;
   public int index;
   public boolean paused;
   public boolean active2;
   public boolean visible;
   public int state;
   private int animIndex;
   private int animIndex2;
   private int animIndex3;
   private int phase;
   private int counter;
   private long elapsed;
   private long startTime;
   public boolean grounded;
   private boolean grounded2;
   private boolean ended;
   /**
    * Shared template table indexed by `cursor`; every update method reads it, so `cursor` must
    * stay within its length or array access throws.
    */
   public static AssetHolder[] animationTable;
   public int cursor;
   private int offsetX;
   public Unit attachedTo;
   public static Unit currentTarget;
   public int cellIndex;
   public boolean airborne;
   /**
    * Adds `bonus % constants18[2]` to the speeds, giving effects with the same template slightly
    * different speeds; `findById` also matches on this value.
    */
   public short bonus;
   private static int[] constants18;
   private byte kind;
   private byte alphaMode;
   /**
    * Used as the vertical direction multiplier in `posY += speed * maxIndex`, and flipped when
    * `posY` leaves the band around `targetY`.
    */
   private int maxIndex = SkillEffect.constants18[0];
   private short cooldown;
   private SkillEffect parent;
   private Unit attackBox;
   private static CacheSlot cache;

   /**
    * Runs one movement tick. It returns at once when `Config.enabled` is set or the effect is
    * `grounded`, and skips movement when invisible or airborne; any exception thrown inside ends
    * the tick with no change beyond what was already written.
    */
   private void updateMovement() {
      try {
    	  if (isNonZero15(Config.enabled ? 1 : 0)) {
    		  return;
    	  }
    	  
    	  if (isNonZero15(this.paused ? 1 : 0)) {
    		  this.state = constants18[0];
    		  // Paused effects take their `counter` from the attached unit's direction, so
    		  // `attachedTo` is dereferenced here and must be non-null while `paused` is set.
    		  this.counter = this.attachedTo.direction << constants18[13];
    		  this.phase = constants18[112];
    		  this.offsetX = constants18[1];
    	  }
    	  
    	  if (isNonZero15(this.grounded ? 1 : 0)) {
    		  return;
    	  }
    	  
    	  // Invisible or airborne effects keep their position and only get the fixed `animIndex`.
    	  if (!isTrue(this.visible ? 1 : 0) || isNonZero15(this.airborne ? 1 : 0)) {
    		  this.animIndex = constants18[1];
    		  return;
    	  }
    	  
          byte speed;
          // movement pattern depends on the template kind
          switch(animationTable[cursor].kind){
          case 0:
              if(isEqual4(cursor, constants18[21]))
                  state = constants18[17];
              animIndex = constants18[1];
              return;
          case 1:
          case 2:
          case 3:
              // A `level` equal to `constants18[0]` moves only on ticks where `tickCount %
              // constants18[2]` differs from `constants18[0]`. Faster templates get the `bonus`
              // share added, and slower nonzero ones lose one step of speed on those ticks.
              if(isEqual4((speed = animationTable[cursor].level), constants18[0])){
                  if(isEqual4(GameClock.tickCount % constants18[2], constants18[0]))
                	  return;
              } else
              if(isGreaterThan(speed, constants18[2]))
                  speed += bonus % constants18[2];
              else
              if(isEqual4(GameClock.tickCount % constants18[2], constants18[0]) && isNonZero15(animationTable[cursor].level))
                  speed -= constants18[0];
              posX += speed * direction;
              // A random roll landing exactly on `type / constants18[13]` switches `state` and
              // stamps `elapsed`, so wider templates trigger this less often.
              if(isEqual4(MathUtil.randomBetween(constants18[1], animationTable[cursor].type), animationTable[cursor].type / constants18[13])){
                  state = constants18[2];
                  elapsed = System.currentTimeMillis();
              }
              // Keeps the effect inside `targetX ± type` by reversing `direction` at each edge;
              // for the two listed cursors, hitting an edge also ends the pattern by setting
              // `state` and clearing `phase`.
              if(isGreaterThan(posX, targetX + animationTable[cursor].type)) {
            	  direction = constants18[3];
            	  if(!isNotEqual(cursor, constants18[4]) || isEqual4(cursor, constants18[7])) {
            		  state = constants18[17];
            		  phase = constants18[1];
            	  }
              }else if(isLess4(posX, targetX - animationTable[cursor].type)){
                  direction = constants18[0];
                  if(!isNotEqual(cursor, constants18[4]) || isEqual4(cursor, constants18[7])){
                      state = constants18[17];
                      phase = constants18[1];
                  }
              }
              // Active effects below cursor `constants18[4]` blink between two indices by tick;
              // other active ones read `readTableEntry`. Inactive ones use `data[animIndex3]`.
              if(isTrue(active2 ? 1 : 0)){
                  if(isLess4(cursor, constants18[4]))
                      animIndex = isGreaterThan(GameClock.tickCount % constants18[45], constants18[0]) ? constants18[1] : constants18[0];
                  else
                      animIndex = readTableEntry(GameClock.tickCount);
              } else
                  animIndex = animationTable[cursor].data[animIndex3];
              return;
          case 4:
              // Kind 4 templates below cursor `constants18[113]` wander in a box around the
              // target; the rest follow `anchor` when one is set.
              if(isLess4(cursor, constants18[113])){
                  speed = (byte)(animationTable[cursor].level + bonus % constants18[2]);
                  posX += speed * direction;
                  // Vertical steps happen only on ticks where `tickCount % constants18[43]`
                  // exceeds `constants18[2]`, and never for the four excluded cursors, which stay
                  // level.
                  if(isGreaterThan(GameClock.tickCount % constants18[43], constants18[2]))
                      if(isNotEqual(cursor, constants18[114]) && isNotEqual(cursor, constants18[115]) && isNotEqual(cursor, constants18[116]) && isNotEqual(cursor, constants18[117])){
                          mode = (byte)constants18[3];
                          posY += speed * maxIndex;
                      }
                  if(isGreaterThan(posX, targetX + animationTable[cursor].type)){
                      direction = constants18[3];
                      if(!isNotEqual(cursor, constants18[5]) || isEqual4(cursor, constants18[6]))
                          state = constants18[17];
                      phase = constants18[1];
                  } else
                  if(isLess4(posX, targetX - animationTable[cursor].type)){
                      direction = constants18[0];
                      if(!isNotEqual(cursor, constants18[5]) || isEqual4(cursor, constants18[6]))
                          state = constants18[17];
                      phase = constants18[1];
                  }
                  // The lower edge shifts with the tick (`constants18[52] + tick %
                  // constants18[43]`), so the vertical turning point varies between passes.
                  if(isGreaterThan(posY, targetY + constants18[47]))
                      maxIndex = constants18[3];
                  else
                  if(isLess4(posY, targetY - (constants18[52] + GameClock.tickCount % constants18[43])))
                      maxIndex = constants18[0];
                  if(isNonZero15(active2 ? 1 : 0))
                      animIndex = animationTable[cursor].data[animIndex3];
                  else
                  if(isLess4(cursor, constants18[4]))
                      animIndex = isGreaterThan(GameClock.tickCount % constants18[45], constants18[0]) ? constants18[1] : constants18[0];
                  else
                      animIndex = readTableEntry(GameClock.tickCount);
              } else
              if(isNotNull18(anchor)){
                  speed = animationTable[cursor].level;
                  short verticalSpeed = animationTable[cursor].level;
                  // The speed gets a boost of `constants18[2]` when the anchor's state is neither
                  // of the two listed values and the anchor is farther than `type` away.
                  if(isNotEqual(anchor.state, constants18[0]) && isNotEqual(anchor.state, constants18[44]) && 
                      isGreaterThan(distance(posX, posY, anchor.posX, anchor.posY), animationTable[cursor].type))
                      speed = (byte)(animationTable[cursor].level + constants18[2]);
                  speed += bonus % constants18[2];
                  verticalSpeed = (byte)(verticalSpeed + bonus % constants18[2]);
                  // In those two anchor states the `grounded2`/`ended` latches are cleared and the
                  // effect bounces normally. Otherwise, drifting `type` past the target on one
                  // side sets a latch that pins `direction` until the anchor's state changes.
                  if(isNotEqual(anchor.state, constants18[0]) && isNotEqual(anchor.state, constants18[44])){
                      ended = constants18[1] != 0;
                      grounded2 = constants18[1] != 0;
                      if(lessOrEqual(posX, targetX + animationTable[cursor].type)){
                          if(isLess4(posX, targetX - animationTable[cursor].type)){
                              direction = constants18[0];
                              if(!isNotEqual(cursor, constants18[5]) || isEqual4(cursor, constants18[6]))
                                  state = constants18[17];
                              phase = constants18[1];
                          }
                      } else {
                          direction = constants18[3];
                          if(!isNotEqual(cursor, constants18[5]) || isEqual4(cursor, constants18[6]))
                              state = constants18[17];
                          phase = constants18[1];
                      }
                  } else
                  if(isGreaterOrEqual(posX - targetX, animationTable[cursor].type)){
                      grounded2 = constants18[0] != 0;
                      ended = constants18[1] != 0;
                  } else
                  if(isGreaterOrEqual(targetX - posX, animationTable[cursor].type)){
                      ended = constants18[0] != 0;
                      grounded2 = constants18[1] != 0;
                  }
                  if(isNonZero15(grounded2 ? 1 : 0))
                      direction = constants18[3];
                  if(isNonZero15(ended ? 1 : 0))
                      direction = constants18[0];
                  posX += speed * direction;
                  if(isGreaterThan(GameClock.tickCount % constants18[43], constants18[2]))
                      if(isNotEqual(cursor, constants18[114]) && isNotEqual(cursor, constants18[115]) && isNotEqual(cursor, constants18[116]) && isNotEqual(cursor, constants18[117])){
                          mode = (byte)constants18[3];
                          posY += verticalSpeed * maxIndex;
                      }
                  if(isGreaterThan(posY, targetY + constants18[47]))
                      maxIndex = constants18[3];
                  else
                  if(isLess4(posY, targetY - (constants18[52] + GameClock.tickCount % constants18[43])))
                      maxIndex = constants18[0];
                  // Unlike the other branches, an inactive effect here keeps its previous
                  // `animIndex`.
                  if(isTrue(active2 ? 1 : 0)){
                      if(isLess4(cursor, constants18[4]))
                          animIndex = isGreaterThan(GameClock.tickCount % constants18[45], constants18[0]) ? constants18[1] : constants18[0];
                      else
                          animIndex = readTableEntry(GameClock.tickCount);
                  } else
                      return;
              }
              return;
          case 5:
              speed = (byte)(animationTable[cursor].level + bonus % constants18[2]);
              posX += speed * direction;
              // The vertical speed adds a tick-dependent share, so the climb or fall rate varies
              // from tick to tick.
              byte verticalSpeed = (byte)(speed + (GameClock.tickCount + bonus) % constants18[2]);
              if(isGreaterThan(GameClock.tickCount % constants18[43], constants18[2]))
                  posY += verticalSpeed * maxIndex;
              // Unlike kind 4, any edge hit ends the pass: ordinary cursors set `state` to
              // `constants18[2]`, and the two listed cursors set `constants18[17]`.
              if(isGreaterThan(posX, targetX + animationTable[cursor].type)){
                  direction = constants18[3];
                  if(isNotEqual(cursor, constants18[5]) && isNotEqual(cursor, constants18[6]))
                      state = constants18[2];
                  else
                      state = constants18[17];
                  phase = constants18[1];
              } else
              if(isLess4(posX, targetX - animationTable[cursor].type)){
                  direction = constants18[0];
                  if(isNotEqual(cursor, constants18[5]) && isNotEqual(cursor, constants18[6]))
                      state = constants18[2];
                  else
                      state = constants18[17];
                  phase = constants18[1];
              }
              if(isGreaterThan(posY, targetY + constants18[47]))
                  maxIndex = constants18[3];
              else
              if(isLess4(posY, targetY - (constants18[52] + GameClock.tickCount % constants18[43])))
                  maxIndex = constants18[0];
              // When `Config2` reports the position within range, the vertical direction is
              // forced. On later ticks of the cycle, `posY` is also snapped via
              // `Config2.snapToGrid` and the state switches to `constants18[45]`.
              if(isNonZero15(Config2.isWithinRange(posX, posY, constants18[2]) ? 1 : 0)){
                  if(isGreaterThan(GameClock.tickCount % constants18[43], constants18[18])){
                      posY = Config2.snapToGrid(posY);
                      state = constants18[45];
                      phase = constants18[1];
                  }
                  maxIndex = constants18[3];
              }
              if(isTrue(active2 ? 1 : 0)){
                  if(isLess4(cursor, constants18[4]))
                      animIndex = isGreaterThan(GameClock.tickCount % constants18[45], constants18[0]) ? constants18[1] : constants18[0];
                  else
                      animIndex = readTableEntry(GameClock.tickCount);
              } else
                  animIndex = animationTable[cursor].data[animIndex3];
              return;
          }
      } catch(Exception ignored) {
    	  
      }
   }

   /**
    * Always restamps `startTime` and clears `cellIndex`; without an attached unit it also
    * reinitialises `paused`, `state`, `phase`, `counter` and `offsetX`.
    */
   public final void reset() {
      this.cellIndex = constants18[1];
      startTime = System.currentTimeMillis();
      if (isNotNull18(this.attachedTo)) {
         this.paused = constants18[0] != 0;
      } else {
         this.paused = constants18[1] != 0;
         this.cellIndex = constants18[1];
         this.state = constants18[0];
         this.phase = constants18[112];
         // Negation binds before the shift, so `counter` takes the opposite sign of `direction`,
         // scaled by `2^constants18[2]`.
         this.counter = -this.direction << constants18[2];
         this.offsetX = constants18[1];
      }

   }

   /**
    * Chooses an effect to spawn by comparing `cursor` against a fixed list. Most cases spawn on
    * `Unit.getInstance()`; the last group spawns on `bounds`. A cursor matching none spawns
    * nothing.
    */
   public final void playStateSound() {
      if(isEqual4(cursor, constants18[64]))
          AnimatedEffect.spawnOnTarget(constants18[96], Unit.getInstance(), constants18[0]);
      else
      if(isEqual4(cursor, constants18[61]))
          AnimatedEffect.spawnOnTarget(constants18[62], Unit.getInstance(), constants18[0]);
      else
      if(isEqual4(cursor, constants18[68]))
          AnimatedEffect.spawnOnTarget(constants18[70], Unit.getInstance(), constants18[0]);
      else
      if(isEqual4(cursor, constants18[71]))
          AnimatedEffect.spawnOnTarget(constants18[72], Unit.getInstance(), constants18[0]);
      else
      if(isNotEqual(cursor, constants18[73]) && isNotEqual(cursor, constants18[74])){
          // The nested not-equal tests route cursors `constants18[73]`/`[74]` to the final else,
          // which spawns `constants18[105]` with a different last argument. Pairs `[75]`/`[76]`
          // and `[77]`/`[78]` both reach the `constants18[104]` spawn.
          if(isNotEqual(cursor, constants18[75]) && isNotEqual(cursor, constants18[76])){
              if(isNotEqual(cursor, constants18[77]) && isNotEqual(cursor, constants18[78])){
                  if(isEqual4(cursor, constants18[79]))
                      AnimatedEffect.spawnOnTarget(constants18[99], Unit.getInstance(), constants18[0]);
                  else
                  if(!isNotEqual(cursor, constants18[81]) || !isNotEqual(cursor, constants18[82]))
                      AnimatedEffect.spawnOnTarget(constants18[103], bounds, constants18[0]);
                  else
                  if(isEqual4(cursor, constants18[55]))
                      AnimatedEffect.spawnOnTarget(constants18[145], bounds, constants18[0]);
                  else
                  if(isEqual4(cursor, constants18[56]))
                      AnimatedEffect.spawnOnTarget(constants18[146], bounds, constants18[0]);
              } else
                  AnimatedEffect.spawnOnTarget(constants18[104], Unit.getInstance(), constants18[0]);
          } else
              AnimatedEffect.spawnOnTarget(constants18[104], Unit.getInstance(), constants18[0]);
      } else
          AnimatedEffect.spawnOnTarget(constants18[105], Unit.getInstance(), constants18[2]);
   }

   private static boolean isNonZero15(int value) {
      return value != 0;
   }

   /**
    * Three-way comparison returning -1, 0 or 1.
    */
   private static int compareLongs2(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * A nonzero `phase` runs the attack step toward `bounds`. A `phase` equal to `constants18[0]`
    * glides back to the target, and any other value does nothing. `bounds` is dereferenced first,
    * so it must be set whenever `phase` is nonzero.
    */
   private void updateAnimation() {
      if(isTrue(phase)){
          int boundsX = bounds.posX;
          int boundsY = bounds.posY;
          animIndex2 = alphaMode;
          // Only templates with a positive `level` turn to face `bounds`, based on which side of
          // it `posX` lies.
          if(isPositive(animationTable[cursor].level))
              direction = isGreaterOrEqual(posX, boundsX) ? constants18[1] : constants18[0];
          if(isNonZero15(active2 ? 1 : 0)){
              animIndex3 += constants18[0];
              // Running past the last frame finishes the attack by resetting the frame, switching
              // `state` and dropping the `parent` and `attackBox` references. This check comes
              // before the last-frame spawn test, so the spawn fires once per pass.
              if(isGreaterOrEqual(animIndex3, animationTable[cursor].frames[animIndex2].length)){
                  animIndex3 = constants18[1];
                  state = constants18[2];
                  parent = null;
                  attackBox = null;
                  phase = constants18[1];
                  counter = constants18[1];
              }
              // On the final frame, a nonzero `kind` spawns an `AnimatedEffect`, while kind
              // `constants18[0]` spawns an `AutoEffect` only when `cooldown` is non-negative; both
              // are placed at the `bounds` position and facing.
              if(isEqual4(animIndex3, animationTable[cursor].frames[animIndex2].length - constants18[0]))
                  if(isTrue(kind))
                      AnimatedEffect.spawnWithStep(cooldown, boundsX, boundsY, constants18[0], (byte)(isTrue(direction) ? constants18[3] : constants18[0]));
                  else
                  if(isEqual4(kind, constants18[0]) && isNonNegative(cooldown))
                      AutoEffect.spawn(cooldown, boundsX, boundsY, (byte)constants18[0], (short) constants18[3], isTrue(direction) ? constants18[3] : constants18[0]);
              // `animIndex2` was just set from `alphaMode`, so the length checks above and this
              // lookup use the same frame row.
              animIndex = animationTable[cursor].frames[alphaMode][animIndex3];
          } else
              AnimatedEffect.spawnWithStep(cooldown, boundsX, boundsY, constants18[0], (byte)(isTrue(direction) ? constants18[3] : constants18[0]));
          if(isNonZero15(animationTable[cursor].kind) && isTrue(visible ? 1 : 0) && isTrue(grounded ? 1 : 0) && isTrue(airborne ? 1 : 0))
              posX += (boundsX - posX) / constants18[13];
          // Drifting out of the `targetX ± type` band switches to the return phase handled below.
          if(isGreaterThan(posX, targetX + animationTable[cursor].type))
              phase = constants18[0];
          if(isLess4(posX, targetX - animationTable[cursor].type))
              phase = constants18[0];
      } else
      if(isEqual4(phase, constants18[0])){
          if(isNonZero15(animationTable[cursor].kind) && isTrue(visible ? 1 : 0) && isTrue(grounded ? 1 : 0) && isTrue(airborne ? 1 : 0)){
              // Integer division moves a fixed fraction of the remaining gap each call; once the
              // gap is smaller than the divisor the step becomes zero, which is why the arrival
              // test below uses a tolerance.
              posX += (targetX - posX) / constants18[45];
              posY += (targetY - posY) / constants18[45];
          }
          // Arrival needs both axes within `constants18[18]`; it then switches `state` and clears
          // the frame, `phase` and `counter`.
          if(isLess4(MathUtil.absValue(targetX - posX), constants18[18]) && isLess4(MathUtil.absValue(targetY - posY), constants18[18])){
              state = constants18[2];
              animIndex3 = constants18[1];
              phase = constants18[1];
              counter = constants18[1];
          }
      }
   }

   private static boolean isGreaterThan(int first, int second) {
      return first > second;
   }

   private static boolean isNotNull18(Object value) {
      return value != null;
   }

   /**
    * Returns the table entry for the current `cursor`; an out-of-range cursor throws
    * `ArrayIndexOutOfBoundsException`.
    */
   public final AssetHolder getCurrentTemplate() {
      return animationTable[this.cursor];
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Scans `World.skillEffects` downward from index `size - constants18[0]`, so a later entry wins
    * over an earlier one with the same `bonus`. Null slots are skipped, and the method returns
    * null when nothing matches.
    */
   public static SkillEffect findById(int id) {
      int i = World.skillEffects.size() - constants18[0];

      while(isNonNegative(i)){
          SkillEffect effect;
          if(isNotNull18(effect = (SkillEffect)World.skillEffects.elementAt(i)) && isEqual4(effect.bonus, id)){
              SkillEffect found = effect;
              return found;
          }
          --i;
      }
      return null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

}
