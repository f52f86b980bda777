/*
 * Draws one creature each frame. paintMob works out a vertical bob offset and fills in a missing
 * sprite width and height. It then draws a shadow, the body and a top layer, and after those an
 * optional progress bar, a text label and several status icons. The body is drawn in one of three
 * ways: a timed shrinking image for certain animations in one state, a layered sprite built from
 * tile regions when active4 is set, or a single image from the animations table. Most numbers are
 * read by index from the static constants10 table, and some state is shared through Actor.buffer,
 * Game.tick and Actor.getInstance(). Animation state (mode, animFrame, actionCode) is advanced
 * inside the paint call itself, so each call moves the animation forward.
 */
package game;

public final class Creature extends LayerGroup {
    /**
     * Integer table read by index throughout paintMob for animation ids, image indices, sizes,
     * offsets, colors and tick periods.
     */
    private static int[] constants10;
    /**
     * Start time of the shrinking sequence, in milliseconds; paintMob compares the time elapsed
     * since it against 400, 800 and 1200.
     */
    private long frameTime;
    /**
     * Horizontal draw point; the body, bar, labels and icons are all placed relative to it.
     */
    public int posX;
    public int posY;
    /**
     * Cached sprite height, where zero means not yet measured; the bar, labels and icons are
     * placed this far above the drawn y.
     */
    public int heightOffset;
    private Creature parent;
    public int direction = Creature.constants10[0];

    /**
     * Sprite data indexed by animIndex; its images array supplies the shadow-free single-image and
     * shrinking paths.
     */
    public static SpriteData[] animations;

    /**
     * Index into Actor.buffer for the vertical bob; a negative value means no offset is added.
     */
    private byte mode;

    private static Window cache;

    /**
     * When set, a marker at half height alternates between two images on tick parity.
     */
    public boolean dirty;
    private int counter;
    /**
     * When set, drip icons cycle around the sprite's edges with Game.tick.
     */
    public boolean bleeding;
    /**
     * Cached sprite width, where zero means not yet measured; it sets the bar width and the
     * horizontal spread of the drip icons.
     */
    public int index2;
    /**
     * Selects the label text in Text.labels and its font; some values also make the progress bar
     * taller and wider.
     */
    public short layer;
    public int animIndex;
    public boolean flagged;
    /**
     * Position in getSprite().data for animated layered sprites; it wraps so that it stays within
     * that sequence.
     */
    private int animFrame;
    public boolean active2;
    /**
     * Together with anchor, this sets the bar fill: anchor divided by the larger of the two.
     */
    public int delay;
    public boolean active4;
    /**
     * Index of the image or layer frame to draw; in the animated layered path it is reloaded from
     * getSprite().data.
     */
    private int actionCode;
    public boolean fixed;
    public boolean active3;
    public int state;
    public int anchor;


    /**
     * Draws nothing unless isVisible() is true. The shadow is drawn before the body and the top
     * layer after it, and the bar and icons come last so they lie above the sprite.
     */
    public final void paintMob(ScaledGraphics g) {
        if (isVisible()) {

            // obj2 is the drawn y: posY plus the bob offset. Every later step, the shadow
            // included, uses it in place of posY.
            int obj2 = posY;
            // These animations bob up and down along the offsets in Actor.buffer
            if (animIndex == constants10[114] || animIndex == constants10[115] || animIndex == constants10[116] || animIndex == constants10[117]) {
                // Advances mode and, once it passes the limit derived from Actor.buffer's length,
                // sets it back to a fixed start value.
                mode += constants10[0];
                if (mode > Actor.buffer.length - constants10[0])
                    mode  =  (byte) constants10[1];
            }
            // The offset applies whenever mode is not negative, even for animations outside the
            // bob list, because mode only changes in the branch above.
            if (mode >= 0)
                obj2 += Actor.buffer[mode];
            SpriteData data2 = animations[animIndex];

            // Size is taken from the first image unless the layered sprite is used
            if (!active4) {
                // Measured once from the first image and then kept; a layered sprite instead
                // overwrites both values with one table value on every call.
                if (index2 == 0)
                    index2 = ScaledGraphics.getImageWidth(data2.images[constants10[1]]);
                if (heightOffset == 0)
                    heightOffset = ScaledGraphics.getImageHeight(data2.images[constants10[1]]);
            } else {
                index2 = constants10[63];
                heightOffset = constants10[63];
            }


            // The shadow is placed at the bobbed position, so it moves with the body.
            drawShadow(g, posX,  obj2, constants10[1]);

            try {
                // The sign of direction picks one of two transform values; the animation checked
                // next always uses the first one.
                int dir = direction > 0 ? constants10[1] : constants10[2];
                if (animIndex == constants10[118])
                    dir = constants10[1];
                // Shrinking sequence, used only for these two animations while state matches the
                // table value; every other case falls through to the normal drawing below.
                if ((animIndex == constants10[14] || animIndex == constants10[15]) && state == constants10[0]) {
                    // The image shrinks in steps as time passes since frameTime
                    long now = System.currentTimeMillis();
                    // Under 400 ms the full image is drawn. From 400 to 799 ms its height is
                    // scaled by a table ratio, and from 800 to 1199 ms the height is divided by a
                    // table value. From 1200 ms on the body is not drawn at all. For example, 500
                    // ms after frameTime the second branch is taken.
                    if ((now - frameTime) < 400) {
                        g.drawRegion(data2.images[actionCode], constants10[1], constants10[1], ScaledGraphics.getImageWidth(data2.images[actionCode]), ScaledGraphics.getImageHeight(data2.images[actionCode]), dir, posX, obj2, Anchor.CENTER);
                    } else if ((now - frameTime) < 800) {
                        g.drawRegion(data2.images[actionCode], constants10[1], constants10[1], ScaledGraphics.getImageWidth(data2.images[actionCode]), constants10[13] * ScaledGraphics.getImageHeight(data2.images[actionCode])  / constants10[18], dir, posX, obj2, Anchor.CENTER);
                    } else if ((now - frameTime) < 1200) {
                        g.drawRegion(data2.images[actionCode], constants10[1], constants10[1], ScaledGraphics.getImageWidth(data2.images[actionCode]), ScaledGraphics.getImageHeight(data2.images[actionCode]) / constants10[13] , dir, posX, obj2, Anchor.CENTER);
                    }
                    // The overlay icon is chosen by where Game.tick falls within a fixed period;
                    // ticks past the last threshold draw no icon.
                    if (Game.tick % constants10[9] < constants10[2]) {
                        Painter.paintIcon(g, constants10[119], posX, obj2, constants10[1], Anchor.CENTER);
                    } else if (Game.tick % constants10[9] < constants10[45]) {
                        Painter.paintIcon(g, constants10[120], posX, obj2, constants10[1], Anchor.CENTER);
                    } else if (Game.tick % constants10[9] < constants10[44]) {
                        Painter.paintIcon(g, constants10[121], posX, obj2, constants10[1], Anchor.CENTER);
                    }
                } else {
                    if (active4) {

                        // A layered sprite with no layers draws no body at all, but the top layer
                        // is still drawn.
                        if (getSprite().layers != null) {
                            // Animations below this id draw the fixed layer frame actionCode. Each
                            // part is offset from posX by its widthTable entry, and the offset is
                            // mirrored to posX minus that entry when direction is not positive.
                            if (animIndex < constants10[113]) {
                                DataTables subGrp = getSprite().layers[actionCode];
                                for (int i = constants10[1]; i < subGrp.widthTable.length; ++i) {
                                    Bounds o = getSprite().tiles[subGrp.alphaTable[i]];
                                    if (direction > 0) {
                                        g.drawRegion(getSprite().images[ constants10[1]], o.left, o.bottom, o.top, o.right, constants10[1], posX + subGrp.widthTable[i], obj2 + subGrp.indexTable[i] - constants10[0], constants10[52]);
                                    } else {
                                        g.drawRegion(getSprite().images[ constants10[1]], o.left, o.bottom, o.top, o.right, constants10[2], posX - subGrp.widthTable[i], obj2 + subGrp.indexTable[i] - constants10[0], constants10[47]);
                                    }
                                }

                            } else {
                                try {

                                    // The frame advances only on ticks that pass the modulo check
                                    // and only while state differs from the table value; when
                                    // held, the same layer is drawn again.
                                    if (Game.tick % constants10[2] == 0 && state != constants10[13]) {
                                        ++animFrame;
                                        if (animFrame > getSprite().data.length - constants10[0]) {
                                            animFrame = constants10[1];
                                        }
                                        // The layer to draw comes from the frame sequence, so
                                        // actionCode always follows animFrame in this path.
                                        actionCode = getSprite().data[animFrame];
                                    }

                                    DataTables obj4 = getSprite().layers[actionCode];
                                    for (int i = constants10[1]; i < obj4.widthTable.length; ++i) {
                                        // Parts whose pixelTable entry is zero are skipped.
                                        if (obj4.pixelTable[i] != 0) {
                                            // The tile's left, bottom, top and right fields are
                                            // passed as source x, y, width and height, in that
                                            // order.
                                            Bounds m = getSprite().tiles[obj4.alphaTable[i]];
                                            int x = m.left;
                                            int y = m.bottom;
                                            int w = m.top;
                                            int h = m.right;
                                            int shiftX = obj4.widthTable[i];
                                            short shiftY = obj4.indexTable[i];
                                            // Clip the region to the sprite sheet
                                            if (x > getSprite().images[constants10[1]].getWidth()) {
                                                x = constants10[1];
                                            }
                                            if (y > getSprite().images[constants10[1]].getHeight()) {
                                                y = constants10[1];
                                            }
                                            if (x + w > getSprite().images[constants10[1]].getWidth()) {
                                                w = getSprite().images[constants10[1]].getWidth() - x;
                                            }
                                            if (y + h > getSprite().images[constants10[1]].getHeight()) {
                                                h = getSprite().images[constants10[1]].getHeight() - y;
                                            }

                                            // The part's maskTable flag picks its initial
                                            // transform, before the facing is applied.
                                            int mirrorType = obj4.maskTable[i] == constants10[0] ? constants10[2] : constants10[1];

                                            // Flip the part and its offset for this facing
                                            if (direction == constants10[0]) {
                                                // The offset is mirrored about posX whether the flip
                                                // is undone or applied. For example, shiftX 10 with
                                                // w 6 becomes -16.
                                                if (mirrorType == constants10[2]) {
                                                    mirrorType = constants10[1];
                                                    shiftX = -(shiftX + w);
                                                } else {
                                                    mirrorType = constants10[2];
                                                    shiftX = -(shiftX + w);
                                                }
                                            }



                                            g.drawRegion(getSprite().images[constants10[1]], x, y, w, h, mirrorType, posX + shiftX, obj2 + shiftY, constants10[1]);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    System.err.println("Err paintTopMobNew:" + animIndex);
                                }
                                paintBottomEffects(g);
                            }
                        }
                    } else {
                        if (animIndex == constants10[4]) {
                            int currentState = state;
                            int frameCount = constants10[9];
                        }

                        // Single-image path: the whole actionCode image is drawn centered on the
                        // bobbed point.
                        g.drawRegion(data2.images[actionCode], constants10[1], constants10[1], ScaledGraphics.getImageWidth(data2.images[actionCode]), ScaledGraphics.getImageHeight(data2.images[actionCode]), dir, posX, obj2, Anchor.CENTER);
                    }
                }

                // This sits inside the same try as the body, so an exception while drawing the
                // body also skips the top layer.
                drawTopLayer(g, posX, obj2, constants10[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            int obj6 = obj2;
            // The bar is drawn only for the creature that Actor marks as active, and only while
            // state differs from the table value. Otherwise only the label and the fixed icon are
            // drawn, at different offsets.
            if ((Actor.getInstance().activeObject) != null && Actor.getInstance().activeObject.equals(this) && state != constants10[0]) {
                int barX;
                if (active4) {
                    // The larger of delay and anchor is the denominator, so percent stays at or
                    // below 100. If both are zero, percent is 0.
                    if (delay < anchor) {
                        barX = anchor;
                    } else {
                        barX = delay;
                    }

                    // For example, anchor 30 and delay 60 give 30 * 100 / 60 = 50. The long
                    // multiply keeps anchor * 100 from overflowing int.
                    int percent = barX == 0 ? constants10[1] : (int)(anchor * 100L / (long)barX);
                    // The bar width starts from the sprite width; the listed layers and layered
                    // sprites make it taller and add a fraction of the width.
                    int barW = index2;
                    int barH = constants10[45];
                    if (layer == constants10[0] || layer == constants10[2] || layer == constants10[13] || active4) {
                        barH = constants10[44];
                        barW += barW / constants10[2];
                    }

                    // Two pixels are added to the width; the filled part is then scaled by percent
                    // and held at a minimum width, so even a zero percent leaves a visible stub.
                    barW = barW + 2;
                    int barW2 = barW * percent / constants10[10];
                    if (barW2 < constants10[2]) {
                        barW2 = constants10[2];
                    }

                    // These animations raise the bar, label and fixed icon by a table amount.
                    if (animIndex == constants10[73] || animIndex == constants10[79]) {
                        obj6 = obj2 - constants10[52];
                    }

                    // These animations show an icon in place of the bar.
                    if (animIndex == constants10[57] || animIndex == constants10[85]) {
                        Painter.paintIcon(g, constants10[123], posX, obj6 - heightOffset, constants10[1], constants10[124]);
                    } else {
                        // Background, then the fill in the getEffectKind color, then the outline,
                        // all from the same left edge, so the fill grows from the left.
                        g.setColor(constants10[122]);
                        g.fillRect(posX - barW / constants10[2] - constants10[0], obj6 - this.heightOffset - constants10[54], barW, barH);
                        g.setColor(getEffectKind());
                        g.fillRect(posX - barW / constants10[2] - constants10[0], obj6 - this.heightOffset - constants10[54], barW2, barH);
                        g.setColor(constants10[1]);
                        g.drawRect(posX - barW / constants10[2] - constants10[0], obj6 - this.heightOffset - constants10[54], barW, barH );
                    }
                } else {
                    if (delay < anchor) {
                        barX = anchor;
                    } else {
                        barX = delay;
                    }

                    int percent = barX == 0 ? constants10[1] : (int)(anchor * 100L / (long)barX);
                    // Same percent rule as above; barX is then reused as the bar width, which is
                    // divided for animation ids above the threshold.
                    barX = index2;
                    if (animIndex > constants10[56]) {
                        barX = index2 / constants10[2];
                    }
                    int barH = constants10[45];
                    if (layer == constants10[0] || layer == constants10[2] || layer == constants10[13] || active4) {
                        barH = constants10[44];
                        barX += barX / constants10[2];
                    }

                    barX += 2;
                    int barW = barX * percent / constants10[10];
                    if (barW < constants10[2]) {
                        barW = constants10[2];
                    }

                    if (animIndex == constants10[73] || animIndex == constants10[79]) {
                        obj6 = obj2 - constants10[52];
                    }

                    if(animIndex == constants10[57] || animIndex == constants10[85]) {
                        Painter.paintIcon(g, constants10[123], posX, obj6 - heightOffset, constants10[1], constants10[124]);
                    } else {
                        g.setColor(constants10[122]);
                        g.fillRect(posX - barX / constants10[2] - constants10[0], obj6 - this.heightOffset - constants10[54], barX, barH);
                        g.setColor(getEffectKind());
                        g.fillRect(posX - barX / constants10[2] - constants10[0], obj6 - this.heightOffset - constants10[54], barW, barH);
                        g.setColor(constants10[1]);
                        g.drawRect(posX - barX / constants10[2] - constants10[0], obj6 - this.heightOffset - constants10[54], barX, barH );
                    }
                }
                // Only three layer values have a label, and the last one uses the large font.
                // Other positive values draw no text but still show the fixed icon above.
                if (layer > 0) {
                    if (layer == constants10[0]) {
                        Fonts.mainFont.drawText(g, Text.labels[layer], posX, obj6 - heightOffset - constants10[125], constants10[2], Fonts.fontColor);
                    } else if (layer == constants10[2]) {
                        Fonts.mainFont.drawText(g, Text.labels[layer], posX, obj6 - heightOffset - constants10[125], constants10[2], Fonts.fontColor);
                    } else if (layer == constants10[13]) {
                        Fonts.largeFont.drawText(g, Text.labels[layer], posX, obj6 - heightOffset - constants10[125], constants10[2], Fonts.fontColor);
                    }

                    if (fixed) {
                        Painter.paintIcon(g, constants10[126], posX, obj6 - heightOffset - constants10[127], constants10[1], constants10[124]);
                    }
                } else if (fixed) {
                    Painter.paintIcon(g, constants10[126], posX, obj6 - heightOffset - constants10[53], constants10[1], constants10[124]);
                }
            } else {
                // With no bar, the label and the fixed icon sit at smaller table offsets above the
                // sprite.
                if (layer > 0) {
                    if (layer == constants10[0]) {
                        Fonts.mainFont.drawText(g, Text.labels[layer], posX, obj2 - heightOffset - constants10[52], constants10[2], Fonts.fontColor);
                    } else if (layer == constants10[2]) {
                        Fonts.mainFont.drawText(g, Text.labels[layer], posX, obj2 - heightOffset - constants10[52], constants10[2], Fonts.fontColor);
                    } else if (layer == constants10[13]) {
                        Fonts.largeFont.drawText(g, Text.labels[layer], posX, obj2 - heightOffset - constants10[52], constants10[2], Fonts.fontColor);
                    }

                    if (fixed) {
                        Painter.paintIcon(g, constants10[126], posX, obj2 - heightOffset - constants10[128], constants10[1], constants10[124]);
                    }
                } else if (fixed) {
                    Painter.paintIcon(g, constants10[126], posX, obj2 - heightOffset - constants10[18], constants10[1], constants10[124]);
                }
            }

            // The marker alternates images by tick parity and is drawn at half the sprite height.
            if (dirty) {
                if (Game.tick % constants10[2] == 0) {
                    Painter.paintIcon(g, constants10[129], posX, obj2 - heightOffset / constants10[2], constants10[1], constants10[13]);
                } else {
                    Painter.paintIcon(g, constants10[130], posX, obj2 - heightOffset / constants10[2], constants10[1], constants10[13]);
                }
            }

            if (active2) {
                Painter.paintIcon(g, constants10[131], posX, obj2, constants10[1], constants10[124]);
            }

            if (active3) {
                // The frame within a short tick cycle picks among three icons; frames that match
                // none of the listed values draw nothing.
                int frame = Game.tick % constants10[44];
                if(frame != 0 && frame != constants10[0] ) {
                    if (frame == constants10[2] || frame == constants10[13] ) {
                        Painter.paintIcon(g, constants10[133], posX, obj2 - heightOffset - constants10[18], constants10[1], constants10[13]);
                    } else if (frame == constants10[45] || frame == constants10[18] ) {
                        Painter.paintIcon(g, constants10[132], posX, obj2 - heightOffset - constants10[18], constants10[1], constants10[13]);
                    }
                } else {
                    Painter.paintIcon(g, constants10[134], posX, obj2 - heightOffset - constants10[18], constants10[1], constants10[13]);
                }
            }

            if(bleeding) {

                // The drops cycle through four spots around the sprite
                int frame = Game.tick % constants10[49];

                if(frame == 0) {
                    Painter.paintIcon(g, constants10[135], posX - index2 / constants10[2], obj2 - heightOffset + heightOffset / constants10[45], constants10[1], constants10[13]);
                } else if (frame == constants10[0]) {
                    Painter.paintIcon(g, constants10[136], posX - index2 / constants10[2], obj2 - heightOffset + heightOffset / constants10[45], constants10[1], constants10[13]);
                } else if (frame == constants10[2]) {
                    Painter.paintIcon(g, constants10[137], posX - index2 / constants10[2], obj2 - heightOffset + heightOffset / constants10[45], constants10[1], constants10[13]);
                } else if (frame == constants10[13]) {
                    Painter.paintIcon(g, constants10[138], posX - index2 / constants10[2], obj2 - heightOffset + heightOffset / constants10[45], constants10[1], constants10[13]);
                } else if (frame == constants10[45]) {
                    Painter.paintIcon(g, constants10[135], posX + index2 / constants10[2], obj2 - heightOffset, constants10[1], constants10[13]);
                } else if (frame == constants10[18]) {
                    Painter.paintIcon(g, constants10[136], posX + index2 / constants10[2], obj2 - heightOffset, constants10[1], constants10[13]);
                } else if (frame == constants10[44]) {
                    Painter.paintIcon(g, constants10[137], posX + index2 / constants10[2], obj2 - heightOffset, constants10[1], constants10[13]);
                } else if (frame == constants10[46]) {
                    Painter.paintIcon(g, constants10[138], posX + index2 / constants10[2], obj2 - heightOffset, constants10[1], constants10[13]);
                } else if (frame == constants10[9]) {
                    Painter.paintIcon(g, constants10[135], posX - index2 / constants10[2], obj2, constants10[1], constants10[13]);
                } else if (frame == constants10[17]) {
                    Painter.paintIcon(g, constants10[136], posX - index2 / constants10[2], obj2, constants10[1], constants10[13]);
                } else if (frame == constants10[43]) {
                    Painter.paintIcon(g, constants10[137], posX - index2 / constants10[2], obj2, constants10[1], constants10[13]);
                } else if (frame == constants10[139]) {
                    Painter.paintIcon(g, constants10[138], posX - index2 / constants10[2], obj2, constants10[1], constants10[13]);
                } else if (frame == constants10[54]) {
                    Painter.paintIcon(g, constants10[135], posX + index2 / constants10[2], obj2 - heightOffset / constants10[45], constants10[1], constants10[13]);
                } else if (frame == constants10[111]) {
                    Painter.paintIcon(g, constants10[136], posX + index2 / constants10[2], obj2 - heightOffset / constants10[45], constants10[1], constants10[13]);
                } else if (frame == constants10[140]) {
                    Painter.paintIcon(g, constants10[137], posX + index2 / constants10[2], obj2 - heightOffset / constants10[45], constants10[1], constants10[13]);
                } else if (frame == constants10[53]) {
                    Painter.paintIcon(g, constants10[138], posX + index2 / constants10[2], obj2 - heightOffset / constants10[45], constants10[1], constants10[13]);
                }
            }

        }



    }


}
