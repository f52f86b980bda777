/*
 * Paints one entity each frame: first its sprite, then a value bar, a badge label and several
 * blinking status icons placed around it. The sprite comes from the static sprites table indexed
 * by cursor. It is drawn either as one whole image or as a frame built from tile pieces, and one
 * case draws it at a height that depends on elapsed time. paint advances the animation counters
 * mode and elapsed2 itself, so the animation only moves while the entity is being painted. It also
 * caches the sprite's width and height in index and height, and the bar and icon positions are
 * computed from those. Errors in the sprite drawing are caught and printed, so the bar and icons
 * are still drawn.
 */
package game2;

public final class SkillEffect extends DrawableList {

   private static Window menuView;
   /**
    * Initialised from the static eq table, so eq must already be filled before any instance is
    * created. A positive value picks one flip transform; any other value picks the other.
    */
   public int direction = SkillEffect.eq[0];
   /**
    * Shared constant table read by index throughout paint for colours, offsets, anchors, sprite
    * ids and icon ids.
    */
   private static int[] eq;
   /**
    * Index into Unit.items2 that gives the vertical bobbing offset. A negative value means no
    * offset is added.
    */
   private byte mode;
   public boolean flashing;
   /**
    * Cached sprite height. Zero means not yet measured, and paint fills it in from the first
    * image.
    */
   public int height;
   /**
    * Reference time in milliseconds for the timed branch, which picks how much of the sprite to
    * draw from the time since this value.
    */
   private long startTime;
   public int posY;
   private int counter;
   public boolean canMove;
   /**
    * Cached sprite width, filled by paint like height. It sets the bar width and the horizontal
    * offsets of the canMove icons.
    */
   public int index;
   public short badgeType;
   public int cursor;
   public boolean grounded;
   public int posX;
   /**
    * Position in currentFrame().data. The entry at this position becomes animIndex, so data lists
    * the order in which frames play.
    */
   private int elapsed2;
   public boolean showMark;
   /**
    * Together with cellIndex this sets the bar fill: cellIndex divided by the larger of the two.
    */
   public int damage;
   private SkillEffect parent;
   public static AssetHolder[] sprites;
   public boolean active2;
   /**
    * In tile mode it indexes currentFrame().items; in whole-image mode it indexes asset.images.
    */
   private int animIndex;
   public boolean active;
   public boolean showStatus;
   /**
    * Selects the timed branch when it equals eq[0] for certain cursors, freezes tile animation
    * when it equals eq[13], and hides the bar when it equals eq[0].
    */
   public int state;
   public int cellIndex;


   public final void paint (ScaledGraphics g) {
      // When the entity is not visible, nothing is drawn and neither animation counter advances.
      if(isNonZero(this.isVisible()?1:0)) {
         // Every later draw uses this possibly bobbed y, except the tile pieces of the animated
         // path, which use posY directly.
         int y = this.posY;
         // these sprite types step through the vertical offsets of Unit.items2
         if(!notEqual(this.cursor, eq[114]) || !notEqual(this.cursor, eq[115]) || !notEqual(this.cursor, eq[116]) || equal(this.cursor, eq[117])) {
            // mode grows by eq[0] on each paint and wraps back to eq[1] once it passes
            // Unit.items2.length - eq[0], so the offset cycles through the table.
            this.mode += eq[0];
            if(greaterThan(this.mode, Unit.items2.length - eq[0])) {
               this.mode = (byte)eq[1];
            }
         }

         if(isNonNegative(this.mode)) {
            y += Unit.items2[this.mode];
         }

         AssetHolder asset = sprites[this.cursor];
         // Without active2, width and height are measured from image eq[1] only while they are
         // zero. An image that measures zero is therefore measured again on every call. With
         // active2, both are fixed at eq[63].
         if(isZero(this.active2?1:0)) {
            if(isZero(this.index)) {
               this.index = ScaledGraphics.getImageWidth(asset.images[eq[1]]);
            }

            if(isZero(this.height)) {
               this.height = ScaledGraphics.getImageHeight(asset.images[eq[1]]);
            }
         } else {
            this.index = eq[63];
            this.height = eq[63];
         }

         // The inherited overlay is drawn before the sprite, while drawAll runs after it, so the
         // sprite sits between the two layers.
         this.drawOverlay(g, this.posX, y, eq[1]);

         try {
            int flip;
            if(isPositive(this.direction)) {
               flip = eq[1];
            } else {
               flip = eq[2];
            }

            // Cursor eq[118] always uses transform eq[1], whatever the direction.
            int transform = flip;
            if(equal(this.cursor, eq[118])) {
               transform = eq[1];
            }

            // The timed branch below is reached only when cursor is eq[14] or eq[15] and state
            // equals eq[0]. Every other combination takes this normal path.
            if(notEqual(this.cursor, eq[14]) && !equal(this.cursor, eq[15]) || !equal(this.state, eq[0])) {
               if(isNonZero(this.active2?1:0)) {
                  // Tile-built sprites are only drawn when the current asset has items. Without
                  // items, no sprite is drawn and paintBottom is skipped.
                  if(isNotNull(this.currentFrame().items)) {
                     byte tileIndex;
                     // Cursors below eq[113] draw frame animIndex without advancing it. Each piece
                     // takes its tile from byteData, its x offset from shortData and its y offset
                     // from shortIndex. The x offset is added when facing positive and subtracted
                     // otherwise, mirroring the pieces about posX with a different anchor.
                     if(lessThan(this.cursor, eq[113])) {
                        DataTables frame = this.currentFrame().items[this.animIndex];

                        for(int n = eq[1]; lessThan(n, frame.shortData.length); ++n) {
                           AssetHolder current = this.currentFrame();
                           tileIndex = frame.byteData[n];
                           Bounds tile = current.tiles[tileIndex];
                           if(isPositive(this.direction)) {
                              g.drawRegion(this.currentFrame().images[eq[1]], tile.left, tile.bottom, tile.top, tile.right, eq[1], this.posX + frame.shortData[n], y + frame.shortIndex[n] - eq[0], eq[52]);
                           } else {
                              g.drawRegion(this.currentFrame().images[eq[1]], tile.left, tile.bottom, tile.top, tile.right, eq[2], this.posX - frame.shortData[n], y + frame.shortIndex[n] - eq[0], eq[47]);
                           }
                        }
                     } else {
                        ScaledGraphics target = g;
                        SkillEffect self = this;

                        try {
                           // advance the animation every second tick
                           if(isZero(Clock.tick % eq[2]) && notEqual(self.state, eq[13])) {
                              self.elapsed2 += eq[0];
                              // elapsed2 advances only when Clock.tick is divisible by eq[2] and
                              // state is not eq[13]. It wraps to eq[1] after passing data.length -
                              // eq[0].
                              if(greaterThan(self.elapsed2, self.currentFrame().data.length - eq[0])) {
                                 self.elapsed2 = eq[1];
                              }

                              self.animIndex = self.currentFrame().data[self.elapsed2];
                           }

                           DataTables frame = self.currentFrame().items[self.animIndex];

                           for(int n = eq[1]; lessThan(n, frame.shortData.length); ++n) {
                              // Pieces whose byteTable entry is zero are skipped entirely.
                              if(isNonZero(frame.byteTable[n])) {
                                 AssetHolder current = self.currentFrame();
                                 tileIndex = frame.byteData[n];
                                 Bounds tile = current.tiles[tileIndex];
                                 int srcX = tile.left;
                                 int srcY = tile.bottom;
                                 int srcWidth = tile.top;
                                 int srcHeight = tile.right;
                                 int offsetX = frame.shortData[n];
                                 short offsetY = frame.shortIndex[n];
                                 // keep the source region inside the image
                                 if(greaterThan(srcX, ScaledGraphics.getImageWidth(self.currentFrame().images[eq[1]]))) {
                                    srcX = eq[1];
                                 }

                                 if(greaterThan(srcY, ScaledGraphics.getImageHeight(self.currentFrame().images[eq[1]]))) {
                                    srcY = eq[1];
                                 }

                                 if(greaterThan(srcX + srcWidth, ScaledGraphics.getImageWidth(self.currentFrame().images[eq[1]]))) {
                                    srcWidth = ScaledGraphics.getImageWidth(self.currentFrame().images[eq[1]]) - srcX;
                                 }

                                 if(greaterThan(srcY + srcHeight, ScaledGraphics.getImageHeight(self.currentFrame().images[eq[1]]))) {
                                    srcHeight = ScaledGraphics.getImageHeight(self.currentFrame().images[eq[1]]) - srcY;
                                 }

                                 int pieceFlip;
                                 // Each piece carries its own flip: a byteIndex entry equal to
                                 // eq[0] selects transform eq[2], and any other value selects
                                 // eq[1].
                                 if(equal(frame.byteIndex[n], eq[0])) {
                                    pieceFlip = eq[2];
                                 } else {
                                    pieceFlip = eq[1];
                                 }

                                 int pieceTransform = pieceFlip;
                                 // When direction equals eq[0], each piece's own flip is inverted
                                 // and its offset is mirrored about posX. For example, offsetX 10
                                 // with srcWidth 14 becomes -24.
                                 if(equal(self.direction, eq[0])) {
                                    if(equal(pieceTransform, eq[2])) {
                                       pieceTransform = eq[1];
                                       offsetX = -(offsetX + srcWidth);
                                    } else {
                                       pieceTransform = eq[2];
                                       offsetX = -(offsetX + srcWidth);
                                    }
                                 }

                                 target.drawRegion(self.currentFrame().images[eq[1]], srcX, srcY, srcWidth, srcHeight, pieceTransform, self.posX + offsetX, self.posY + offsetY, eq[1]);
                              }
                           }
                        } catch (Exception e) {
                           e.printStackTrace();
                           System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.cursor).toString());
                        }

                        this.paintBottom(g);
                     }
                  }
               } else {
                  if(equal(this.cursor, eq[4])) {
                     int currentState = this.state;
                     int limit = eq[9];
                  }

                  // The whole image at animIndex is drawn at full size, using the direction-based
                  // transform.
                  g.drawRegion(asset.images[this.animIndex], eq[1], eq[1], ScaledGraphics.getImageWidth(asset.images[this.animIndex]), ScaledGraphics.getImageHeight(asset.images[this.animIndex]), transform, this.posX, y, LookupTables2.depthFlag);
               }
            } else {
               // the drawn frame height depends on the time elapsed since startTime
               long now;
               // Under 400 ms the full height is drawn, under 800 ms eq[13]*height/eq[18] rows,
               // and under 1200 ms height/eq[13] rows. From 1200 ms on, no sprite is drawn. For
               // example, 500 ms after startTime falls in the middle window.
               if(isNegative(compareLongs((now = System.currentTimeMillis()) - this.startTime, 400L))) {
                  g.drawRegion(asset.images[this.animIndex], eq[1], eq[1], ScaledGraphics.getImageWidth(asset.images[this.animIndex]), ScaledGraphics.getImageHeight(asset.images[this.animIndex]), transform, this.posX, y, LookupTables2.depthFlag);
               } else if(isNegative(compareLongs(now - this.startTime, 800L))) {
                  g.drawRegion(asset.images[this.animIndex], eq[1], eq[1], ScaledGraphics.getImageWidth(asset.images[this.animIndex]), eq[13] * ScaledGraphics.getImageHeight(asset.images[this.animIndex]) / eq[18], transform, this.posX, y, LookupTables2.depthFlag);
               } else if(isNegative(compareLongs(now - this.startTime, 1200L))) {
                  g.drawRegion(asset.images[this.animIndex], eq[1], eq[1], ScaledGraphics.getImageWidth(asset.images[this.animIndex]), ScaledGraphics.getImageHeight(asset.images[this.animIndex]) / eq[13], transform, this.posX, y, LookupTables2.depthFlag);
               }

               // The overlaid icon follows Clock.tick % eq[9] through eq[119], eq[120] and
               // eq[121], and phases from eq[44] upward show none. This runs no matter how long
               // ago startTime was.
               if(lessThan(Clock.tick % eq[9], eq[2])) {
                  Drawer.drawIcon(g, eq[119], this.posX, y, eq[1], LookupTables2.depthFlag);
               } else if(lessThan(Clock.tick % eq[9], eq[45])) {
                  Drawer.drawIcon(g, eq[120], this.posX, y, eq[1], LookupTables2.depthFlag);
               } else if(lessThan(Clock.tick % eq[9], eq[44])) {
                  Drawer.drawIcon(g, eq[121], this.posX, y, eq[1], LookupTables2.depthFlag);
               }
            }

            // A failure anywhere in the sprite drawing lands in the catch below, so the bar and
            // icons are still painted.
            this.drawAll(g, this.posX, y, eq[1]);
         } catch (Exception e) {
            e.printStackTrace();
         }

         int barY = y;
         // The bar is shown only when this entity is Unit's mainWeapon, tested with
         // mainWeapon.equals(this), and state is not eq[0].
         if(isNotNull(Unit.getInstance().mainWeapon) && isNonZero(Unit.getInstance().mainWeapon.equals(this)?1:0) && notEqual(this.state, eq[0])) {
            if(isNonZero(this.active2?1:0)) {
               int maxValue;
               // maxValue is the larger of damage and cellIndex, so percent stays within 0 to 100.
               // For example, damage 80 and cellIndex 20 give 25. If both are zero, percent is 0.
               if(lessThan(maxValue = this.damage, this.cellIndex)) {
                  maxValue = this.cellIndex;
               }

               // bar filled in proportion to cellIndex out of the larger of damage and cellIndex
               int percent = isZero(maxValue) ? 0 : (int)(this.cellIndex * 100L / maxValue);
               int barWidth = this.index;
               int barHeight = eq[45];
               // Inside this active2 branch the active2 term makes the test always true, so the
               // taller bar and the widened width always apply here.
               if(!notEqual(this.badgeType, eq[0]) || !notEqual(this.badgeType, eq[2]) || !notEqual(this.badgeType, eq[13]) || isNonZero(this.active2?1:0)) {
                  barHeight = eq[44];
                  barWidth += barWidth / eq[2];
               }

               // The width gains 2 after any widening, so an index of 30 without widening gives
               // 32. The fill is barWidth*percent/eq[10], never less than eq[2], so even an empty
               // value leaves a sliver visible.
               barWidth += 2;
               int fillWidth;
               if(lessThan(fillWidth = barWidth * percent / eq[10], eq[2])) {
                  fillWidth = eq[2];
               }

               // Cursors eq[73] and eq[79] raise the bar and badge by eq[52].
               if(!notEqual(this.cursor, eq[73]) || equal(this.cursor, eq[79])) {
                  barY = y - eq[52];
               }

               // Cursors eq[57] and eq[85] draw icon eq[123] in place of the bar. All other
               // cursors get a background, a fill coloured by getStateCode and an outline.
               if(notEqual(this.cursor, eq[57]) && notEqual(this.cursor, eq[85])) {
                  g.setColor(eq[122]);
                  // The bar is centred on posX and placed eq[54] above the sprite's top, which is
                  // barY - height.
                  g.fillRect(this.posX - barWidth / eq[2] - eq[0], barY - this.height - eq[54], barWidth, barHeight);
                  g.setColor(this.getStateCode());
                  g.fillRect(this.posX - barWidth / eq[2] - eq[0], barY - this.height - eq[54], fillWidth, barHeight);
                  g.setColor(eq[1]);
                  g.drawRect(this.posX - barWidth / eq[2] - eq[0], barY - this.height - eq[54], barWidth, barHeight);
               } else {
                  Drawer.drawIcon(g, eq[123], this.posX, barY - this.height, eq[1], eq[124]);
               }
            } else {
               // Same bar as above, except that here the taller bar depends only on badgeType, and
               // cursors above eq[56] first divide the width by eq[2].
               int maxValue;
               if(lessThan(maxValue = this.damage, this.cellIndex)) {
                  maxValue = this.cellIndex;
               }

               int percent = isZero(maxValue) ? 0 : (int)(this.cellIndex * 100L / maxValue);
               int barWidth = this.index;
               if(greaterThan(this.cursor, eq[56])) {
                  barWidth = this.index / eq[2];
               }

               int barHeight = eq[45];
               if(!notEqual(this.badgeType, eq[0]) || !notEqual(this.badgeType, eq[2]) || !notEqual(this.badgeType, eq[13]) || isNonZero(this.active2?1:0)) {
                  barHeight = eq[44];
                  barWidth += barWidth / eq[2];
               }

               barWidth += 2;
               int fillWidth;
               if(lessThan(fillWidth = barWidth * percent / eq[10], eq[2])) {
                  fillWidth = eq[2];
               }

               if(!notEqual(this.cursor, eq[73]) || equal(this.cursor, eq[79])) {
                  barY = y - eq[52];
               }

               if(notEqual(this.cursor, eq[57]) && notEqual(this.cursor, eq[85])) {
                  g.setColor(eq[122]);
                  g.fillRect(this.posX - barWidth / eq[2] - eq[0], barY - this.height - eq[54], barWidth, barHeight);
                  g.setColor(this.getStateCode());
                  g.fillRect(this.posX - barWidth / eq[2] - eq[0], barY - this.height - eq[54], fillWidth, barHeight);
                  g.setColor(eq[1]);
                  g.drawRect(this.posX - barWidth / eq[2] - eq[0], barY - this.height - eq[54], barWidth, barHeight);
               } else {
                  Drawer.drawIcon(g, eq[123], this.posX, barY - this.height, eq[1], eq[124]);
               }
            }

            // Badge text comes from Labels.badgeImages[badgeType]. Badge eq[13] uses the highlight
            // font and badges eq[0] and eq[2] the label font; other positive values draw no text.
            // The active icon sits higher when a badge is present.
            if(isPositive(this.badgeType)) {
               if(equal(this.badgeType, eq[0])) {
                  Fonts.labelFont.drawString(g, Labels.badgeImages[this.badgeType], this.posX, barY - this.height - eq[125], eq[2], Fonts.shadow);
               } else if(equal(this.badgeType, eq[2])) {
                  Fonts.labelFont.drawString(g, Labels.badgeImages[this.badgeType], this.posX, barY - this.height - eq[125], eq[2], Fonts.shadow);
               } else if(equal(this.badgeType, eq[13])) {
                  Fonts.highlightFont.drawString(g, Labels.badgeImages[this.badgeType], this.posX, barY - this.height - eq[125], eq[2], Fonts.shadow);
               }

               if(isNonZero(this.active?1:0)) {
                  Drawer.drawIcon(g, eq[126], this.posX, barY - this.height - eq[127], eq[1], eq[124]);
               }
            } else if(isNonZero(this.active?1:0)) {
               Drawer.drawIcon(g, eq[126], this.posX, barY - this.height - eq[53], eq[1], eq[124]);
            }
         } else if(isPositive(this.badgeType)) {
            if(equal(this.badgeType, eq[0])) {
               Fonts.labelFont.drawString(g, Labels.badgeImages[this.badgeType], this.posX, y - this.height - eq[52], eq[2], Fonts.shadow);
            } else if(equal(this.badgeType, eq[2])) {
               Fonts.labelFont.drawString(g, Labels.badgeImages[this.badgeType], this.posX, y - this.height - eq[52], eq[2], Fonts.shadow);
            } else if(equal(this.badgeType, eq[13])) {
               Fonts.highlightFont.drawString(g, Labels.badgeImages[this.badgeType], this.posX, y - this.height - eq[52], eq[2], Fonts.shadow);
            }

            if(isNonZero(this.active?1:0)) {
               Drawer.drawIcon(g, eq[126], this.posX, y - this.height - eq[128], eq[1], eq[124]);
            }
         } else if(isNonZero(this.active?1:0)) {
            Drawer.drawIcon(g, eq[126], this.posX, y - this.height - eq[18], eq[1], eq[124]);
         }

         // The flashing icon alternates between eq[129] and eq[130] on tick parity, drawn at the
         // sprite's vertical middle.
         if(isNonZero(this.flashing?1:0)) {
            if(isZero(Clock.tick % eq[2])) {
               Drawer.drawIcon(g, eq[129], this.posX, y - this.height / eq[2], eq[1], eq[13]);
            } else {
               Drawer.drawIcon(g, eq[130], this.posX, y - this.height / eq[2], eq[1], eq[13]);
            }
         }

         if(isNonZero(this.showMark?1:0)) {
            Drawer.drawIcon(g, eq[131], this.posX, y, eq[1], eq[124]);
         }

         // phase zero or eq[0] shows eq[134], eq[2] or eq[13] shows eq[133], eq[45] or eq[18]
         // shows eq[132], and any other phase draws nothing.
         if(isNonZero(this.showStatus?1:0)) {
            int phase;
            if(isNonZero(phase = Clock.tick % eq[44]) && notEqual(phase, eq[0])) {
               if(notEqual(phase, eq[2]) && notEqual(phase, eq[13])) {
                  if(!notEqual(phase, eq[45]) || equal(phase, eq[18])) {
                     Drawer.drawIcon(g, eq[132], this.posX, y - this.height - eq[18], eq[1], eq[13]);
                  }
               } else {
                  Drawer.drawIcon(g, eq[133], this.posX, y - this.height - eq[18], eq[1], eq[13]);
               }
            } else {
               Drawer.drawIcon(g, eq[134], this.posX, y - this.height - eq[18], eq[1], eq[13]);
            }
         }

         // Sixteen phase values of Clock.tick % eq[49] form four sets. Each set cycles icons
         // eq[135] to eq[138] at one spot: left edge near the top, right edge at the top, left
         // edge at the foot, then right edge just above the foot. Unlisted phases draw nothing.
         if(isNonZero(this.canMove?1:0)) {
            int phase = Clock.tick % eq[49];
            if(isZero(phase)) {
               Drawer.drawIcon(g, eq[135], this.posX - this.index / eq[2], y - this.height + this.height / eq[45], eq[1], eq[13]);
            } else if(equal(phase, eq[0])) {
               Drawer.drawIcon(g, eq[136], this.posX - this.index / eq[2], y - this.height + this.height / eq[45], eq[1], eq[13]);
            } else if(equal(phase, eq[2])) {
               Drawer.drawIcon(g, eq[137], this.posX - this.index / eq[2], y - this.height + this.height / eq[45], eq[1], eq[13]);
            } else if(equal(phase, eq[13])) {
               Drawer.drawIcon(g, eq[138], this.posX - this.index / eq[2], y - this.height + this.height / eq[45], eq[1], eq[13]);
            } else if(equal(phase, eq[45])) {
               Drawer.drawIcon(g, eq[135], this.posX + this.index / eq[2], y - this.height, eq[1], eq[13]);
            } else if(equal(phase, eq[18])) {
               Drawer.drawIcon(g, eq[136], this.posX + this.index / eq[2], y - this.height, eq[1], eq[13]);
            } else if(equal(phase, eq[44])) {
               Drawer.drawIcon(g, eq[137], this.posX + this.index / eq[2], y - this.height, eq[1], eq[13]);
            } else if(equal(phase, eq[46])) {
               Drawer.drawIcon(g, eq[138], this.posX + this.index / eq[2], y - this.height, eq[1], eq[13]);
            } else if(equal(phase, eq[9])) {
               Drawer.drawIcon(g, eq[135], this.posX - this.index / eq[2], y, eq[1], eq[13]);
            } else if(equal(phase, eq[17])) {
               Drawer.drawIcon(g, eq[136], this.posX - this.index / eq[2], y, eq[1], eq[13]);
            } else if(equal(phase, eq[43])) {
               Drawer.drawIcon(g, eq[137], this.posX - this.index / eq[2], y, eq[1], eq[13]);
            } else if(equal(phase, eq[139])) {
               Drawer.drawIcon(g, eq[138], this.posX - this.index / eq[2], y, eq[1], eq[13]);
            } else if(equal(phase, eq[54])) {
               Drawer.drawIcon(g, eq[135], this.posX + this.index / eq[2], y - this.height / eq[45], eq[1], eq[13]);
            } else if(equal(phase, eq[111])) {
               Drawer.drawIcon(g, eq[136], this.posX + this.index / eq[2], y - this.height / eq[45], eq[1], eq[13]);
            } else if(equal(phase, eq[140])) {
               Drawer.drawIcon(g, eq[137], this.posX + this.index / eq[2], y - this.height / eq[45], eq[1], eq[13]);
            } else if(equal(phase, eq[53])) {
               Drawer.drawIcon(g, eq[138], this.posX + this.index / eq[2], y - this.height / eq[45], eq[1], eq[13]);
            }
         }

      }
   }


}
