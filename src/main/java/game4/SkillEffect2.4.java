/*
 * Draws one mob per paintMob call. It adds a bob offset from Actor.buffer, draws the body by one
 * of three paths, then puts a health bar, a label and status icons above it. Fields carry state
 * from frame to frame: mode indexes the bob table, frameCounter and animIndex step through the
 * current script, and bodyWidth and bodyHeight are measured once and then used to place every
 * overlay. lastHitTime drives a timed, shrinking draw of the body. Nearly every offset, sprite id
 * and skill test reads the shared constants table, and dataSets is indexed by skillId.
 */
package game4;

public final class SkillEffect2 extends ParticleGroup {
   /**
    * When set, paintMob cycles four sprite ids around the corners of the body, driven by
    * GameClock.tick.
    */
   public boolean active;
   /**
    * Millisecond timestamp; the sinking branch measures System.currentTimeMillis() against it to
    * pick how much of the body to draw.
    */
   private long lastHitTime;
   private SkillEffect2 parent;
   /**
    * When set, an icon swaps between two sprite ids on alternate ticks, half a body height above
    * drawY.
    */
   public boolean fleeing;
   private int cooldown;
   /**
    * Position in currentScript().data; the scripted path advances it and reads the next animIndex
    * from that entry.
    */
   private int frameCounter;
   public int skillId;
   /**
    * Picks the label font and bar height; labels are drawn only when it passes isPositive, and it
    * also indexes GameText.labels.
    */
   public short flagsShort;
   public int bodyWidth;
   public int bodyHeight;
   /**
    * Used two ways: as an index into currentScript().objects on the paused path, and into
    * mob.frames on the plain and sinking paths.
    */
   private int animIndex;
   public int posX;
   public int posY;
   /**
    * Index into Actor.buffer for the vertical bob; a negative value leaves drawY unchanged.
    */
   private byte mode;
   public int animState;
   /**
    * A positive facing selects transform constants[1] and positive part offsets; any other value
    * mirrors.
    */
   public int facing = SkillEffect2.constants[0];
   public boolean enabled;
   public boolean frozen;
   /**
    * Together with canAct gives the health bar ratio; the larger of the two is taken as the
    * maximum.
    */
   public int duration;
   /**
    * Per-skill sprite data, indexed directly by skillId, so skillId must stay inside its bounds.
    */
   public static DataBlock[] dataSets;
   public boolean paused;
   public boolean hidden;
   public boolean blocked;
   /**
    * Current value shown by the bar's filled width.
    */
   public int canAct;
   private static GridCell cacheRef = null;
   private static int[] constants;

   /**
    * Draws this mob, its bob offset, body parts, health bar, labels and status overlays.
    * Everything runs only when isOutOfView() returns true. drawY carries the bob offset and feeds
    * most later positions. The mirrored part path uses drawY as well.
    */
   public final void paintMob(ScaledGraphics g) {
      if(this.isOutOfView()) {
         // Works on a copy so posY itself never takes the bob offset; only drawing uses it.
         int drawY = this.posY;
         // For the four listed skills, mode steps by constants[0] on each call and goes back to
         // constants[1] once it passes the last usable buffer index. This walks the bob through
         // Actor.buffer in a loop.
         if(!this.isNotEqual(this.skillId, constants[114]) || !this.isNotEqual(this.skillId, constants[115]) || !this.isNotEqual(this.skillId, constants[116]) || this.isEqual9(this.skillId, constants[117])) {
            this.mode += constants[0];
            if(this.isGreater(this.mode, Actor.buffer.length - constants[0])) {
               this.mode = (byte)constants[1];
            }
         }

         // Other skills keep their mode, so a negative value means they are drawn with no bob at
         // all.
         if(this.isNonNegative(this.mode)) {
            drawY += Actor.buffer[this.mode];
         }

         DataBlock mob = dataSets[this.skillId];

         // A zero size means not yet measured: an unpaused mob takes width and height from its
         // first frame once and keeps them. A paused mob is forced to constants[63] on both axes
         // on every call.
         if(this.isZero31(this.paused?1:0)) {
            if(this.isZero31(this.bodyWidth)) {
               this.bodyWidth = ScaledGraphics.getImageWidth(mob.frames[constants[1]]);
            }

            if(this.isZero31(this.bodyHeight)) {
               this.bodyHeight = ScaledGraphics.getImageHeight(mob.frames[constants[1]]);
            }
         } else {
            this.bodyWidth = constants[63];
            this.bodyHeight = constants[63];
         }

         // The base layer goes down first so the body covers it; drawEffectLayer adds the top
         // layer after the body.
         this.drawEffectBase(g, this.posX, drawY, constants[1]);

         try {
            // Skill constants[118] always uses transform constants[1], whatever its facing, on the
            // plain and sinking paths.
            int facingTransform = this.isPositive(this.facing)?constants[1]:constants[2];
            int transform = facingTransform;
            if(this.isEqual9(this.skillId, constants[118])) {
               transform = constants[1];
            }

            // The sinking branch runs only when animState matches constants[0] and skillId is
            // constants[14] or constants[15]. Every other case draws the body normally.
            if(this.isNotEqual(this.skillId, constants[14]) && !this.isEqual9(this.skillId, constants[15]) || !this.isEqual9(this.animState, constants[0])) {
               // Paused mobs are drawn from parts listed in the script tables, and only if the
               // script's objects array exists.
               if(this.isNonZero29(this.paused?1:0)) {
                  if(this.isNotNull39(this.currentScript().objects)) {
                     // Below constants[113] the parts are static. animIndex is not advanced, and
                     // facing sets both the transform and the sign of each part's x offset, with
                     // anchor constants[52] or constants[47].
                     if(this.isLess11(this.skillId, constants[113])) {
                        ArrayTable table = this.currentScript().objects[this.animIndex];

                        for(int part = constants[1]; this.isLess11(part, table.shortData.length); ++part) {
                           DataBlock script = this.currentScript();
                           byte chunkIndex = table.byteData[part];
                           Rect chunk = script.chunks[chunkIndex];
                           if(this.isPositive(this.facing)) {
                              g.drawRegion(this.currentScript().frames[constants[1]], chunk.x, chunk.y, chunk.width, chunk.height, constants[1], this.posX + table.shortData[part], drawY + table.secondShortData[part] - constants[0], constants[52]);
                           } else {
                              g.drawRegion(this.currentScript().frames[constants[1]], chunk.x, chunk.y, chunk.width, chunk.height, constants[2], this.posX - table.shortData[part], drawY + table.secondShortData[part] - constants[0], constants[47]);
                           }
                        }
                     } else {
                        // A bad table or chunk index is logged with the skillId and skips the rest
                        // of the parts, but paintBottomEffect still runs.
                        try {
                           // advance the animation every second tick
                           if(this.isZero31(GameClock.tick % constants[2]) && this.isNotEqual(this.animState, constants[13])) {
                              this.frameCounter += constants[0];
                              // The counter wraps back to constants[1] after the last entry of
                              // data, so the frame list plays as a loop.
                              if(this.isGreater(this.frameCounter, this.currentScript().data.length - constants[0])) {
                                 this.frameCounter = constants[1];
                              }

                              this.animIndex = this.currentScript().data[this.frameCounter];
                           }

                           ArrayTable table = this.currentScript().objects[this.animIndex];

                           for(int part = constants[1]; this.isLess11(part, table.shortData.length); ++part) {
                              // Parts whose extraBytes entry fails isNonZero29 are left out of
                              // this frame.
                              if(this.isNonZero29(table.extraBytes[part])) {
                                 DataBlock script = this.currentScript();
                                 byte chunkIndex = table.byteData[part];
                                 Rect chunk = script.chunks[chunkIndex];
                                 int srcX = chunk.x;
                                 int srcY = chunk.y;
                                 int srcWidth = chunk.width;
                                 int srcHeight = chunk.height;
                                 int offsetX = table.shortData[part];
                                 short offsetY = table.secondShortData[part];
                                 // keep the source region inside the sprite sheet
                                 if(this.isGreater(srcX, this.currentScript().frames[constants[1]].getWidth())) {
                                    srcX = constants[1];
                                 }

                                 if(this.isGreater(srcY, this.currentScript().frames[constants[1]].getHeight())) {
                                    srcY = constants[1];
                                 }

                                 if(this.isGreater(srcX + srcWidth, this.currentScript().frames[constants[1]].getWidth())) {
                                    srcWidth = this.currentScript().frames[constants[1]].getWidth() - srcX;
                                 }

                                 if(this.isGreater(srcY + srcHeight, this.currentScript().frames[constants[1]].getHeight())) {
                                    srcHeight = this.currentScript().frames[constants[1]].getHeight() - srcY;
                                 }

                                 int partTransform;
                                 // secondByteData marks a part that is mirrored on its own, apart
                                 // from the mob's facing.
                                 if(this.isEqual9(table.secondByteData[part], constants[0])) {
                                    partTransform = constants[2];
                                 } else {
                                    partTransform = constants[1];
                                 }

                                 int scrTransform = partTransform;
                                 if(this.isEqual9(this.facing, constants[0])) {
                                    if(this.isEqual9(scrTransform, constants[2])) {
                                       scrTransform = constants[1];
                                       offsetX = -(offsetX + srcWidth);
                                    } else {
                                       scrTransform = constants[2];
                                       // Mirror a part around posX when facing equals the marker
                                       // value. A part not flipped by its own table entry flips
                                       // and moves to -(offset + width): offset 5, width 10 lands
                                       // at -15, so its right edge meets posX as its left edge
                                       // did. A part already flipped un-flips and moves the same
                                       // way.
                                       offsetX = -(offsetX + srcWidth);
                                    }
                                 }

                                 // Each part is drawn at posX plus its adjusted offset and drawY
                                 // plus its table y offset, with anchor constants[1].
                                 g.drawRegion(this.currentScript().frames[constants[1]], srcX, srcY, srcWidth, srcHeight, scrTransform, this.posX + offsetX, drawY + offsetY, constants[1]);
                              }
                           }
                        } catch (Exception e) {
                           e.printStackTrace();
                           System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.skillId).toString());
                        }

                        // Runs after the parts even when drawing them failed, so the bottom effect
                        // is never lost to one broken frame.
                        this.paintBottomEffect(g);
                     }
                  }
               } else {
                  if(this.isEqual9(this.skillId, constants[4])) {
                     int state = this.animState;
                     int frameDelay = constants[9];
                  }

                  // Unpaused mobs draw the whole frame animIndex of their dataSets entry with the
                  // facing transform.
                  g.drawRegion(mob.frames[this.animIndex], constants[1], constants[1], ScaledGraphics.getImageWidth(mob.frames[this.animIndex]), ScaledGraphics.getImageHeight(mob.frames[this.animIndex]), transform, this.posX, drawY, LookupTables2.mask3);
               }
            } else {
               // sink into the ground step by step after the last hit
               long now = System.currentTimeMillis();
               // Under 400 ms the full frame is drawn. From 400 to 800 ms the source height is
               // scaled by constants[13]/constants[18]. From 800 to 1200 ms it is divided by
               // constants[13]. After that no body is drawn. Only the source height shrinks.
               if(this.isNegative(this.compareLong2(now - this.lastHitTime, 400L))) {
                  g.drawRegion(mob.frames[this.animIndex], constants[1], constants[1], ScaledGraphics.getImageWidth(mob.frames[this.animIndex]), ScaledGraphics.getImageHeight(mob.frames[this.animIndex]), transform, this.posX, drawY, LookupTables2.mask3);
               } else if(this.isNegative(this.compareLong2(now - this.lastHitTime, 800L))) {
                  g.drawRegion(mob.frames[this.animIndex], constants[1], constants[1], ScaledGraphics.getImageWidth(mob.frames[this.animIndex]), constants[13] * ScaledGraphics.getImageHeight(mob.frames[this.animIndex]) / constants[18], transform, this.posX, drawY, LookupTables2.mask3);
               } else if(this.isNegative(this.compareLong2(now - this.lastHitTime, 1200L))) {
                  g.drawRegion(mob.frames[this.animIndex], constants[1], constants[1], ScaledGraphics.getImageWidth(mob.frames[this.animIndex]), ScaledGraphics.getImageHeight(mob.frames[this.animIndex]) / constants[13], transform, this.posX, drawY, LookupTables2.mask3);
               }

               // Tick phase modulo constants[9] picks one of three overlay sprites; phases at or
               // above constants[44] draw none.
               if(this.isLess11(GameClock.tick % constants[9], constants[2])) {
                  Draw.draw(g, constants[119], this.posX, drawY, constants[1], LookupTables2.mask3);
               } else if(this.isLess11(GameClock.tick % constants[9], constants[45])) {
                  Draw.draw(g, constants[120], this.posX, drawY, constants[1], LookupTables2.mask3);
               } else if(this.isLess11(GameClock.tick % constants[9], constants[44])) {
                  Draw.draw(g, constants[121], this.posX, drawY, constants[1], LookupTables2.mask3);
               }
            }

            // This sits inside the try, so an exception while drawing the body skips the top
            // layer, but bars and icons below are still drawn.
            this.drawEffectLayer(g, this.posX, drawY, constants[1]);
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Bars and labels hang from barBaseY. It starts at the bobbed drawY and is raised by
         // constants[52] for skills constants[73] and constants[79].
         int barBaseY = drawY;
         // health bar and labels for the selected mob
         if(this.isNotNull39(Actor.getInstance().activeUnit) && this.isNonZero29(Actor.getInstance().activeUnit.equals(this)?1:0) && this.isNotEqual(this.animState, constants[0])) {
            if(this.isNonZero29(this.paused?1:0)) {
               int maxValue;
               // The maximum is the larger of duration and canAct, so the ratio stays at or under
               // 100. Example: duration 50 and canAct 30 give 60; canAct 80 raises the maximum to
               // 80 and gives 100. A zero maximum gives constants[1].
               if(this.isLess11(maxValue = this.duration, this.canAct)) {
                  maxValue = this.canAct;
               }

               // The product is taken in long so a large canAct cannot overflow before the
               // division.
               int percent = this.isZero31(maxValue) ? constants[1] : (int)((long)this.canAct * 100L / (long)maxValue);
               int barWidth = this.bodyWidth;
               int barHeight = constants[45];
               // Some flag values make the bar taller and half again as wide. The paused clause
               // repeats the test that chose this branch.
               if(!this.isNotEqual(this.flagsShort, constants[0]) || !this.isNotEqual(this.flagsShort, constants[2]) || !this.isNotEqual(this.flagsShort, constants[13]) || this.isNonZero29(this.paused?1:0)) {
                  barHeight = constants[44];
                  barWidth += barWidth / constants[2];
               }

               // The two extra pixels widen the bar past the body. The fill width is then clamped
               // up to at least constants[2], so a near-empty bar still shows a sliver.
               barWidth += 2;
               int fillWidth;
               if(this.isLess11(fillWidth = barWidth * percent / constants[10], constants[2])) {
                  fillWidth = constants[2];
               }

               if(!this.isNotEqual(this.skillId, constants[73]) || this.isEqual9(this.skillId, constants[79])) {
                  barBaseY = drawY - constants[52];
               }

               // Skills constants[57] and constants[85] get sprite constants[123] instead of a
               // drawn bar.
               if(this.isNotEqual(this.skillId, constants[57]) && this.isNotEqual(this.skillId, constants[85])) {
                  g.setColor(constants[122]);
                  // The background, fill and outline share one rectangle, centred on posX less
                  // constants[0] and placed bodyHeight plus constants[54] above barBaseY. The fill
                  // colour comes from getEffectSound.
                  g.fillRect(this.posX - barWidth / constants[2] - constants[0], barBaseY - this.bodyHeight - constants[54], barWidth, barHeight);
                  g.setColor(this.getEffectSound());
                  g.fillRect(this.posX - barWidth / constants[2] - constants[0], barBaseY - this.bodyHeight - constants[54], fillWidth, barHeight);
                  g.setColor(constants[1]);
                  g.drawRect(this.posX - barWidth / constants[2] - constants[0], barBaseY - this.bodyHeight - constants[54], barWidth, barHeight);
               } else {
                  Draw.draw(g, constants[123], this.posX, barBaseY - this.bodyHeight, constants[1], constants[124]);
               }
            } else {
               // The unpaused bar follows the same steps, except that skills above constants[56]
               // start from half the body width.
               int maxValue;
               if(this.isLess11(maxValue = this.duration, this.canAct)) {
                  maxValue = this.canAct;
               }

               int percent = this.isZero31(maxValue) ? constants[1] : (int)((long)this.canAct * 100L / (long)maxValue);
               int barWidth = this.bodyWidth;
               if(this.isGreater(this.skillId, constants[56])) {
                  barWidth = this.bodyWidth / constants[2];
               }

               int barHeight = constants[45];
               if(!this.isNotEqual(this.flagsShort, constants[0]) || !this.isNotEqual(this.flagsShort, constants[2]) || !this.isNotEqual(this.flagsShort, constants[13]) || this.isNonZero29(this.paused?1:0)) {
                  barHeight = constants[44];
                  barWidth += barWidth / constants[2];
               }

               barWidth += 2;
               int fillWidth;
               if(this.isLess11(fillWidth = barWidth * percent / constants[10], constants[2])) {
                  fillWidth = constants[2];
               }

               if(!this.isNotEqual(this.skillId, constants[73]) || this.isEqual9(this.skillId, constants[79])) {
                  barBaseY = drawY - constants[52];
               }

               if(this.isNotEqual(this.skillId, constants[57]) && this.isNotEqual(this.skillId, constants[85])) {
                  g.setColor(constants[122]);
                  g.fillRect(this.posX - barWidth / constants[2] - constants[0], barBaseY - this.bodyHeight - constants[54], barWidth, barHeight);
                  g.setColor(this.getEffectSound());
                  g.fillRect(this.posX - barWidth / constants[2] - constants[0], barBaseY - this.bodyHeight - constants[54], fillWidth, barHeight);
                  g.setColor(constants[1]);
                  g.drawRect(this.posX - barWidth / constants[2] - constants[0], barBaseY - this.bodyHeight - constants[54], barWidth, barHeight);
               } else {
                  Draw.draw(g, constants[123], this.posX, barBaseY - this.bodyHeight, constants[1], constants[124]);
               }
            }

            // The label sits constants[125] above the body top, and the hidden icon goes higher.
            // With no label, the hidden icon moves down to constants[53].
            if(this.isPositive(this.flagsShort)) {
               if(this.isEqual9(this.flagsShort, constants[0])) {
                  Fonts.primaryFont.drawText(g, GameText.labels[this.flagsShort], this.posX, barBaseY - this.bodyHeight - constants[125], constants[2], Fonts.textColor);
               } else if(this.isEqual9(this.flagsShort, constants[2])) {
                  Fonts.primaryFont.drawText(g, GameText.labels[this.flagsShort], this.posX, barBaseY - this.bodyHeight - constants[125], constants[2], Fonts.textColor);
               } else if(this.isEqual9(this.flagsShort, constants[13])) {
                  Fonts.secondaryFont.drawText(g, GameText.labels[this.flagsShort], this.posX, barBaseY - this.bodyHeight - constants[125], constants[2], Fonts.textColor);
               }

               if(this.isNonZero29(this.hidden?1:0)) {
                  Draw.draw(g, constants[126], this.posX, barBaseY - this.bodyHeight - constants[127], constants[1], constants[124]);
               }
            } else if(this.isNonZero29(this.hidden?1:0)) {
               Draw.draw(g, constants[126], this.posX, barBaseY - this.bodyHeight - constants[53], constants[1], constants[124]);
            }
         } else if(this.isPositive(this.flagsShort)) {
            if(this.isEqual9(this.flagsShort, constants[0])) {
               Fonts.primaryFont.drawText(g, GameText.labels[this.flagsShort], this.posX, drawY - this.bodyHeight - constants[52], constants[2], Fonts.textColor);
            } else if(this.isEqual9(this.flagsShort, constants[2])) {
               Fonts.primaryFont.drawText(g, GameText.labels[this.flagsShort], this.posX, drawY - this.bodyHeight - constants[52], constants[2], Fonts.textColor);
            } else if(this.isEqual9(this.flagsShort, constants[13])) {
               Fonts.secondaryFont.drawText(g, GameText.labels[this.flagsShort], this.posX, drawY - this.bodyHeight - constants[52], constants[2], Fonts.textColor);
            }

            if(this.isNonZero29(this.hidden?1:0)) {
               Draw.draw(g, constants[126], this.posX, drawY - this.bodyHeight - constants[128], constants[1], constants[124]);
            }
         } else if(this.isNonZero29(this.hidden?1:0)) {
            Draw.draw(g, constants[126], this.posX, drawY - this.bodyHeight - constants[18], constants[1], constants[124]);
         }

         if(this.isNonZero29(this.fleeing?1:0)) {
            if(this.isZero31(GameClock.tick % constants[2])) {
               Draw.draw(g, constants[129], this.posX, drawY - this.bodyHeight / constants[2], constants[1], constants[13]);
            } else {
               Draw.draw(g, constants[130], this.posX, drawY - this.bodyHeight / constants[2], constants[1], constants[13]);
            }
         }

         // The frozen sprite is drawn at the body's base point rather than above it.
         if(this.isNonZero29(this.frozen?1:0)) {
            Draw.draw(g, constants[131], this.posX, drawY, constants[1], constants[124]);
         }

         // The tick phase modulo constants[44] picks between sprites constants[134],
         // constants[133] and constants[132]. Phases that match none of the tested values draw
         // nothing that tick.
         if(this.isNonZero29(this.blocked?1:0)) {
            int phase;
            if(this.isNonZero29(phase = GameClock.tick % constants[44]) && this.isNotEqual(phase, constants[0])) {
               if(this.isNotEqual(phase, constants[2]) && this.isNotEqual(phase, constants[13])) {
                  if(!this.isNotEqual(phase, constants[45]) || this.isEqual9(phase, constants[18])) {
                     Draw.draw(g, constants[132], this.posX, drawY - this.bodyHeight - constants[18], constants[1], constants[13]);
                  }
               } else {
                  Draw.draw(g, constants[133], this.posX, drawY - this.bodyHeight - constants[18], constants[1], constants[13]);
               }
            } else {
               Draw.draw(g, constants[134], this.posX, drawY - this.bodyHeight - constants[18], constants[1], constants[13]);
            }
         }

         if(this.isNonZero29(this.active?1:0)) {
            int phase;
            // Sixteen phases, modulo constants[49], cycle sprites constants[135] to constants[138]
            // through four spots: upper left, top right, bottom left and upper right. A phase
            // outside the tested values leaves the icon off.
            if(this.isZero31(phase = GameClock.tick % constants[49])) {
               Draw.draw(g, constants[135], this.posX - this.bodyWidth / constants[2], drawY - this.bodyHeight + this.bodyHeight / constants[45], constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[0])) {
               Draw.draw(g, constants[136], this.posX - this.bodyWidth / constants[2], drawY - this.bodyHeight + this.bodyHeight / constants[45], constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[2])) {
               Draw.draw(g, constants[137], this.posX - this.bodyWidth / constants[2], drawY - this.bodyHeight + this.bodyHeight / constants[45], constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[13])) {
               Draw.draw(g, constants[138], this.posX - this.bodyWidth / constants[2], drawY - this.bodyHeight + this.bodyHeight / constants[45], constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[45])) {
               Draw.draw(g, constants[135], this.posX + this.bodyWidth / constants[2], drawY - this.bodyHeight, constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[18])) {
               Draw.draw(g, constants[136], this.posX + this.bodyWidth / constants[2], drawY - this.bodyHeight, constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[44])) {
               Draw.draw(g, constants[137], this.posX + this.bodyWidth / constants[2], drawY - this.bodyHeight, constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[46])) {
               Draw.draw(g, constants[138], this.posX + this.bodyWidth / constants[2], drawY - this.bodyHeight, constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[9])) {
               Draw.draw(g, constants[135], this.posX - this.bodyWidth / constants[2], drawY, constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[17])) {
               Draw.draw(g, constants[136], this.posX - this.bodyWidth / constants[2], drawY, constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[43])) {
               Draw.draw(g, constants[137], this.posX - this.bodyWidth / constants[2], drawY, constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[139])) {
               Draw.draw(g, constants[138], this.posX - this.bodyWidth / constants[2], drawY, constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[54])) {
               Draw.draw(g, constants[135], this.posX + this.bodyWidth / constants[2], drawY - this.bodyHeight / constants[45], constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[111])) {
               Draw.draw(g, constants[136], this.posX + this.bodyWidth / constants[2], drawY - this.bodyHeight / constants[45], constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[140])) {
               Draw.draw(g, constants[137], this.posX + this.bodyWidth / constants[2], drawY - this.bodyHeight / constants[45], constants[1], constants[13]);
            } else if(this.isEqual9(phase, constants[53])) {
               Draw.draw(g, constants[138], this.posX + this.bodyWidth / constants[2], drawY - this.bodyHeight / constants[45], constants[1], constants[13]);
            }
         }
      }

   }

}
