/*
 * Draws one on-screen entity each frame from a shared table of animation blocks, then adds its
 * health bar, title and status icons on top. paint first applies an optional vertical bob from
 * Unit.buffer and settles width and height. It then calls drawBase, draws the body in one of three
 * ways (a timed sequence, a multi-part animated frame or a single whole image) and calls
 * drawOverlay. The health bar appears only while this object is the bestTarget of the Unit
 * singleton. The other icons cycle on Config2.frameCounter, so how they look depends on how often
 * paint runs. Every numeric choice comes from the static constants27 table, which must be filled
 * before any instance exists.
 */
package game3;

public final class SkillEffect extends ItemBatch {
     private static Window cache;
     /**
      * This instance initializer reads constants27, so building a SkillEffect before that static
      * array is set throws a NullPointerException. In paint, direction chooses the facing
      * transform, and a value equal to constants27[0] mirrors animated parts about posX.
      */
     public int direction = SkillEffect.constants27[0];
     private static int[] constants27;
     /**
      * Index into Unit.buffer for the vertical bob offset; paint steps and wraps it only for four
      * poses, and reads it only when isValidIndex accepts it.
      */
     private byte animFlag;
     public boolean active;
     /**
      * Cached on-screen size used to place the bar and icons. paint fills width and height from
      * the first image of the pose's block when they are zero and the entity is not animated, or
      * overwrites both with constants27[63] when it is.
      */
     public int height;
     /**
      * Start time for the timed body draw: the milliseconds elapsed since this value pick which
      * cut height of the current image is shown.
      */
     private long deadline;
     public int posY;
     private int counter;
     public boolean enabled;
     public int width;
     /**
      * Indexes Strings.hoverRow for the title and picks its font; the values constants27[0], [2]
      * and [13] also make the bar of a non-animated entity taller and wider.
      */
     public short flags;
     /**
      * Index into animations; particular pose values turn on bobbing, timed drawing, a raised bar,
      * or an icon shown in place of the bar.
      */
     public int poseIndex;
     public boolean toggled;
     public int posX;
     /**
      * Position inside the animation's frameSequence; it wraps back to constants27[1] after the
      * last entry and selects currentFrame.
      */
     private int frameStep;
     public boolean dirty;
     /**
      * The bar divides by the larger of maxHp and hp, so the percentage stays at or below 100 when
      * both are non-negative.
      */
     public int maxHp;
     private SkillEffect parent;
     /**
      * Shared blocks, one per pose index; paint reads images, entries, items and frameSequence
      * from the entry at poseIndex.
      */
     public static DataBlock[] animations;
     public boolean animated;
     /**
      * Frame index used for items of an animated block and for images of a plain block, so it must
      * be in range for whichever path runs.
      */
     private int currentFrame;
     public boolean alive;
     public boolean ended;
     public int state;
     public int hp;

     public final void paint(final ScaledGraphics scaledGraphics) {
        // Nothing is drawn, icons included, unless isVisible reports true.
        if (isNonZero(this.isVisible() ? 1 : 0)) {
            // n is the vertical draw position: posY plus the bob offset, used by the base, the
            // body and most icons.
            int n = this.posY;
            // Only these four poses advance the bob index; for other poses animFlag keeps its last
            // value and that offset is still applied below.
            if (!isNotEqual(this.poseIndex, SkillEffect.constants27[114]) || !isNotEqual(this.poseIndex, SkillEffect.constants27[115]) || !isNotEqual(this.poseIndex, SkillEffect.constants27[116]) || isEqual(this.poseIndex, SkillEffect.constants27[117])) {
                this.animFlag += SkillEffect.constants27[0];
                // Past the last usable slot the index returns to constants27[1], so it cycles
                // through Unit.buffer by one step per paint.
                if (isGreater(this.animFlag, Unit.buffer.length - SkillEffect.constants27[0])) {
                    this.animFlag = (byte)SkillEffect.constants27[1];
                }
            }
            if (isValidIndex(this.animFlag)) {
                n += Unit.buffer[this.animFlag];
            }
            // Block for the current pose; the whole-image and timed paths draw its images at
            // currentFrame.
            final DataBlock dataBlock = SkillEffect.animations[this.poseIndex];
            // A non-animated entity measures its first image only while width or height is zero,
            // so a size set earlier is kept across pose changes.
            if (isZero(this.animated ? 1 : 0)) {
                if (isZero(this.width)) {
                    this.width = ScaledGraphics.imageWidth(dataBlock.images[SkillEffect.constants27[1]]);
                }
                if (isZero(this.height)) {
                    this.height = ScaledGraphics.imageHeight(dataBlock.images[SkillEffect.constants27[1]]);
                }
            }
            else {
                // Animated entities get a fixed size on every paint, since their frames are built
                // from parts instead of one image.
                this.width = SkillEffect.constants27[63];
                this.height = SkillEffect.constants27[63];
            }
            // The base layer goes under the body and sits outside the try, so its exceptions are
            // not caught by the handler below.
            this.drawBase(scaledGraphics, this.posX, n, SkillEffect.constants27[1]);
            try {
                int n2;
                // n3 is the transform for whole-image draws, chosen by facing; pose
                // constants27[118] uses constants27[1] whatever the facing.
                if (hasValue(this.direction)) {
                    n2 = SkillEffect.constants27[1];
                }
                else {
                    n2 = SkillEffect.constants27[2];
                }
                int n3 = n2;
                if (isEqual(this.poseIndex, SkillEffect.constants27[118])) {
                    n3 = SkillEffect.constants27[1];
                }
                // Read as (pose is neither [14] nor [15]) or (state is not [0]); only poses [14]
                // and [15] while in state [0] fall to the timed branch at the end.
                if (isNotEqual(this.poseIndex, SkillEffect.constants27[14]) && !isEqual(this.poseIndex, SkillEffect.constants27[15]) || !isEqual(this.state, SkillEffect.constants27[0])) {
                    // Animated entities are built from parts; if the block has no items, no body
                    // is drawn at all.
                    if (isNonZero(this.animated ? 1 : 0)) {
                        if (isNotNull(this.getAnimation().items)) {
                            // Poses below constants27[113] show currentFrame as it stands, without
                            // advancing it, and draw every part with no visibleFlags check and no
                            // source clipping.
                            if (isLess(this.poseIndex, SkillEffect.constants27[113])) {
                                final TileIds moveSprite = this.getAnimation().items[this.currentFrame];
                                int i = SkillEffect.constants27[1];
                                while (isLess(i, moveSprite.xOffsets.length)) {
                                    final DataBlock animation = this.getAnimation();
                                    // paletteData gives, for each part, the index into the block's
                                    // entries rectangles that holds that part's source region.
                                    final byte entryIndex = moveSprite.paletteData[i];
                                    final Rect rect = animation.entries[entryIndex];
                                    // One facing uses transform [1] and adds the x offset; the
                                    // other uses transform [2] and subtracts it, mirroring the
                                    // parts about posX. Both raise the part by constants27[0].
                                    if (hasValue(this.direction)) {
                                        scaledGraphics.drawRegion(this.getAnimation().images[SkillEffect.constants27[1]], rect.x, rect.y, rect.width, rect.height, SkillEffect.constants27[1], this.posX + moveSprite.xOffsets[i], n + moveSprite.yOffsets[i] - SkillEffect.constants27[0], SkillEffect.constants27[52]);
                                    }
                                    else {
                                        scaledGraphics.drawRegion(this.getAnimation().images[SkillEffect.constants27[1]], rect.x, rect.y, rect.width, rect.height, SkillEffect.constants27[2], this.posX - moveSprite.xOffsets[i], n + moveSprite.yOffsets[i] - SkillEffect.constants27[0], SkillEffect.constants27[47]);
                                    }
                                    i++;
                                }
                            }
                            else {
                                // Higher poses animate: the frame steps through frameSequence, and
                                // each visible part is clipped and may be flipped before drawing.
                                try {
                                    // advance the frame every second tick unless the mob is in state 13
                                    if (isZero(Config2.frameCounter % SkillEffect.constants27[2]) && isNotEqual(this.state, SkillEffect.constants27[13])) {
                                        this.frameStep += SkillEffect.constants27[0];
                                        // After the last sequence entry the step returns to
                                        // constants27[1]; currentFrame is always read from the
                                        // sequence, never counted up directly.
                                        if (isGreater(this.frameStep, this.getAnimation().frameSequence.length - SkillEffect.constants27[0])) {
                                            this.frameStep = SkillEffect.constants27[1];
                                        }
                                        this.currentFrame = this.getAnimation().frameSequence[this.frameStep];
                                    }
                                    final TileIds moveSprite = this.getAnimation().items[this.currentFrame];
                                    int i = SkillEffect.constants27[1];
                                    while (isLess(i, moveSprite.xOffsets.length)) {
                                        // A part whose visibleFlags entry is zero is skipped for
                                        // this frame.
                                        if (isNonZero(moveSprite.visibleFlags[i])) {
                                            final DataBlock animation = this.getAnimation();
                                            final byte entryIndex = moveSprite.paletteData[i];
                                            final Rect rect = animation.entries[entryIndex];
                                            int srcX = rect.x;
                                            int srcY = rect.y;
                                            int srcWidth = rect.width;
                                            int srcHeight = rect.height;
                                            int offsetX = moveSprite.xOffsets[i];
                                            final short offsetY = moveSprite.yOffsets[i];
                                            // clip the source region to the image bounds
                                            if (isGreater(srcX, this.getAnimation().images[SkillEffect.constants27[1]].getWidth())) {
                                                srcX = SkillEffect.constants27[1];
                                            }
                                            if (isGreater(srcY, this.getAnimation().images[SkillEffect.constants27[1]].getHeight())) {
                                                srcY = SkillEffect.constants27[1];
                                            }
                                            if (isGreater(srcX + srcWidth, this.getAnimation().images[SkillEffect.constants27[1]].getWidth())) {
                                                srcWidth = this.getAnimation().images[SkillEffect.constants27[1]].getWidth() - srcX;
                                            }
                                            if (isGreater(srcY + srcHeight, this.getAnimation().images[SkillEffect.constants27[1]].getHeight())) {
                                                srcHeight = this.getAnimation().images[SkillEffect.constants27[1]].getHeight() - srcY;
                                            }
                                            int flip;
                                            // A per-part flip flag equal to constants27[0] means
                                            // transform constants27[2]; any other value means
                                            // constants27[1].
                                            if (isEqual(moveSprite.flipFlags[i], SkillEffect.constants27[0])) {
                                                flip = SkillEffect.constants27[2];
                                            }
                                            else {
                                                flip = SkillEffect.constants27[1];
                                            }
                                            int partTransform = flip;
                                            // Facing constants27[0] swaps the two transforms and
                                            // reflects the part's span about posX. offsetX 4 with
                                            // srcWidth 10 becomes -14, so the part covers posX-14
                                            // to posX-4 instead of posX+4 to posX+14.
                                            if (isEqual(this.direction, SkillEffect.constants27[0])) {
                                                if (isEqual(partTransform, SkillEffect.constants27[2])) {
                                                    partTransform = SkillEffect.constants27[1];
                                                    offsetX = -(offsetX + srcWidth);
                                                }
                                                else {
                                                    partTransform = SkillEffect.constants27[2];
                                                    offsetX = -(offsetX + srcWidth);
                                                }
                                            }
                                            // Anchored on posY and not n, so the bob offset does
                                            // not move these parts.
                                            scaledGraphics.drawRegion(this.getAnimation().images[SkillEffect.constants27[1]], srcX, srcY, srcWidth, srcHeight, partTransform, this.posX + offsetX, this.posY + offsetY, SkillEffect.constants27[1]);
                                        }
                                        i++;
                                    }
                                }
                                catch (Exception ex) {
                                    ex.printStackTrace();
                                    System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.poseIndex).toString());
                                }
                                // Effects are drawn after the parts and only on this advancing
                                // path.
                                this.drawEffects(scaledGraphics);
                            }
                        }
                    }
                    else {
                        if (isEqual(this.poseIndex, SkillEffect.constants27[4])) {
                            final int currentState = this.state;
                            final int stepCount = SkillEffect.constants27[9];
                        }
                        // Non-animated entities draw the whole image at currentFrame with facing
                        // transform n3 and anchor CodeTables.stepD.
                        scaledGraphics.drawRegion(dataBlock.images[this.currentFrame], SkillEffect.constants27[1], SkillEffect.constants27[1], ScaledGraphics.imageWidth(dataBlock.images[this.currentFrame]), ScaledGraphics.imageHeight(dataBlock.images[this.currentFrame]), n3, this.posX, n, CodeTables.stepD);
                    }
                }
                else {
                    long currentTimeMillis;
                    // Elapsed time picks the body. Under 400 ms, a negative difference included,
                    // the full image is drawn. Under 800 ms its height is scaled by
                    // constants27[13]/constants27[18], and under 1200 ms it is divided by
                    // constants27[13]. From 1200 ms on the image is skipped, but the icons below
                    // are still drawn.
                    if (isNegative(compareLong((currentTimeMillis = System.currentTimeMillis()) - this.deadline, 400L))) {
                        scaledGraphics.drawRegion(dataBlock.images[this.currentFrame], SkillEffect.constants27[1], SkillEffect.constants27[1], ScaledGraphics.imageWidth(dataBlock.images[this.currentFrame]), ScaledGraphics.imageHeight(dataBlock.images[this.currentFrame]), n3, this.posX, n, CodeTables.stepD);
                    }
                    else if (isNegative(compareLong(currentTimeMillis - this.deadline, 800L))) {
                        // Multiplying before dividing keeps the integer fraction from truncating
                        // too early.
                        scaledGraphics.drawRegion(dataBlock.images[this.currentFrame], SkillEffect.constants27[1], SkillEffect.constants27[1], ScaledGraphics.imageWidth(dataBlock.images[this.currentFrame]), SkillEffect.constants27[13] * ScaledGraphics.imageHeight(dataBlock.images[this.currentFrame]) / SkillEffect.constants27[18], n3, this.posX, n, CodeTables.stepD);
                    }
                    else if (isNegative(compareLong(currentTimeMillis - this.deadline, 1200L))) {
                        scaledGraphics.drawRegion(dataBlock.images[this.currentFrame], SkillEffect.constants27[1], SkillEffect.constants27[1], ScaledGraphics.imageWidth(dataBlock.images[this.currentFrame]), ScaledGraphics.imageHeight(dataBlock.images[this.currentFrame]) / SkillEffect.constants27[13], n3, this.posX, n, CodeTables.stepD);
                    }
                    // Three images cycle by frameCounter modulo constants27[9], tested against
                    // rising bounds in order; a remainder below none of the three bounds draws
                    // nothing that frame.
                    if (isLess(Config2.frameCounter % SkillEffect.constants27[9], SkillEffect.constants27[2])) {
                        Draw.draw(scaledGraphics, SkillEffect.constants27[119], this.posX, n, SkillEffect.constants27[1], CodeTables.stepD);
                    }
                    else if (isLess(Config2.frameCounter % SkillEffect.constants27[9], SkillEffect.constants27[45])) {
                        Draw.draw(scaledGraphics, SkillEffect.constants27[120], this.posX, n, SkillEffect.constants27[1], CodeTables.stepD);
                    }
                    else if (isLess(Config2.frameCounter % SkillEffect.constants27[9], SkillEffect.constants27[44])) {
                        Draw.draw(scaledGraphics, SkillEffect.constants27[121], this.posX, n, SkillEffect.constants27[1], CodeTables.stepD);
                    }
                }
                // drawOverlay is inside the try after every body path, so an exception in the body
                // also skips the overlay.
                this.drawOverlay(scaledGraphics, this.posX, n, SkillEffect.constants27[1]);
            }
            catch (Exception ex) {
                // Any failure is only printed, so the bar, title and status icons below are still
                // attempted.
                ex.printStackTrace();
            }
            // drawOffsetY starts at n and is raised for two poses, moving the bar and title up.
            int drawOffsetY = n;
            // The health bar appears only for the Unit singleton's bestTarget (compared with
            // equals) and only when state is not constants27[0]; other entities get just the title
            // and alive marker further down.
            if (isNotNull(Unit.getInstance().bestTarget) && isNonZero(Unit.getInstance().bestTarget.equals(this) ? 1 : 0) && isNotEqual(this.state, SkillEffect.constants27[0])) {
                if (isNonZero(this.animated ? 1 : 0)) {
                    int n5;
                    // The divisor is the larger of maxHp and hp. hp 30 with maxHp 120 gives 25
                    // percent; hp 150 with maxHp 100 divides by 150 and gives 100, so extra hit
                    // points never overfill the bar.
                    if (isLess(n5 = this.maxHp, this.hp)) {
                        n5 = this.hp;
                    }
                    // hp is widened to long before the multiply by 100, so large values cannot
                    // overflow int; a zero divisor yields constants27[1] instead of throwing
                    // ArithmeticException.
                    final int n6 = isZero(n5) ? SkillEffect.constants27[1] : (int)(this.hp * 100L / n5);
                    int barWidth = this.width;
                    int n7 = SkillEffect.constants27[45];
                    // Inside this animated branch the last test is always true, so the bar always
                    // gets height constants27[44] and widens by barWidth/constants27[2].
                    if (!isNotEqual(this.flags, SkillEffect.constants27[0]) || !isNotEqual(this.flags, SkillEffect.constants27[2]) || !isNotEqual(this.flags, SkillEffect.constants27[13]) || isNonZero(this.animated ? 1 : 0)) {
                        n7 = SkillEffect.constants27[44];
                        barWidth += barWidth / SkillEffect.constants27[2];
                    }
                    // Two pixels are added after any widening, in both branches.
                    barWidth += 2;
                    int n9;
                    // The fill length is barWidth scaled by the percentage over constants27[10],
                    // with a lower limit of constants27[2], so a target with almost no hit points
                    // still shows some fill.
                    if (isLess(n9 = barWidth * n6 / SkillEffect.constants27[10], SkillEffect.constants27[2])) {
                        n9 = SkillEffect.constants27[2];
                    }
                    // Poses constants27[73] and [79] raise the bar and title by constants27[52].
                    if (!isNotEqual(this.poseIndex, SkillEffect.constants27[73]) || isEqual(this.poseIndex, SkillEffect.constants27[79])) {
                        drawOffsetY = n - SkillEffect.constants27[52];
                    }
                    // Poses [57] and [85] get a Draw image above the head in place of the bar.
                    if (isNotEqual(this.poseIndex, SkillEffect.constants27[57]) && isNotEqual(this.poseIndex, SkillEffect.constants27[85])) {
                        // Background, then the fill in the getKind colour, then the outline, all
                        // starting at left edge posX - barWidth/constants27[2] - constants27[0],
                        // which roughly centres the bar on posX.
                        scaledGraphics.setColor(SkillEffect.constants27[122]);
                        scaledGraphics.fillRect(this.posX - barWidth / SkillEffect.constants27[2] - SkillEffect.constants27[0], drawOffsetY - this.height - SkillEffect.constants27[54], barWidth, n7);
                        scaledGraphics.setColor(this.getKind());
                        scaledGraphics.fillRect(this.posX - barWidth / SkillEffect.constants27[2] - SkillEffect.constants27[0], drawOffsetY - this.height - SkillEffect.constants27[54], n9, n7);
                        scaledGraphics.setColor(SkillEffect.constants27[1]);
                        scaledGraphics.drawRect(this.posX - barWidth / SkillEffect.constants27[2] - SkillEffect.constants27[0], drawOffsetY - this.height - SkillEffect.constants27[54], barWidth, n7);
                    }
                    else {
                        Draw.draw(scaledGraphics, SkillEffect.constants27[123], this.posX, drawOffsetY - this.height, SkillEffect.constants27[1], SkillEffect.constants27[124]);
                    }
                }
                else {
                    int n10;
                    if (isLess(n10 = this.maxHp, this.hp)) {
                        n10 = this.hp;
                    }
                    final int n11 = isZero(n10) ? SkillEffect.constants27[1] : (int)(this.hp * 100L / n10);
                    int barWidth = this.width;
                    // For a non-animated entity, poses above constants27[56] start from half the
                    // width before any flags widening.
                    if (isGreater(this.poseIndex, SkillEffect.constants27[56])) {
                        barWidth = this.width / SkillEffect.constants27[2];
                    }
                    int n12 = SkillEffect.constants27[45];
                    // Here animated is false, so only flags [0], [2] or [13] make the bar taller
                    // and wider.
                    if (!isNotEqual(this.flags, SkillEffect.constants27[0]) || !isNotEqual(this.flags, SkillEffect.constants27[2]) || !isNotEqual(this.flags, SkillEffect.constants27[13]) || isNonZero(this.animated ? 1 : 0)) {
                        n12 = SkillEffect.constants27[44];
                        barWidth += barWidth / SkillEffect.constants27[2];
                    }
                    barWidth += 2;
                    int n14;
                    if (isLess(n14 = barWidth * n11 / SkillEffect.constants27[10], SkillEffect.constants27[2])) {
                        n14 = SkillEffect.constants27[2];
                    }
                    if (!isNotEqual(this.poseIndex, SkillEffect.constants27[73]) || isEqual(this.poseIndex, SkillEffect.constants27[79])) {
                        drawOffsetY = n - SkillEffect.constants27[52];
                    }
                    if (isNotEqual(this.poseIndex, SkillEffect.constants27[57]) && isNotEqual(this.poseIndex, SkillEffect.constants27[85])) {
                        scaledGraphics.setColor(SkillEffect.constants27[122]);
                        scaledGraphics.fillRect(this.posX - barWidth / SkillEffect.constants27[2] - SkillEffect.constants27[0], drawOffsetY - this.height - SkillEffect.constants27[54], barWidth, n12);
                        scaledGraphics.setColor(this.getKind());
                        scaledGraphics.fillRect(this.posX - barWidth / SkillEffect.constants27[2] - SkillEffect.constants27[0], drawOffsetY - this.height - SkillEffect.constants27[54], n14, n12);
                        scaledGraphics.setColor(SkillEffect.constants27[1]);
                        scaledGraphics.drawRect(this.posX - barWidth / SkillEffect.constants27[2] - SkillEffect.constants27[0], drawOffsetY - this.height - SkillEffect.constants27[54], barWidth, n12);
                    }
                    else {
                        Draw.draw(scaledGraphics, SkillEffect.constants27[123], this.posX, drawOffsetY - this.height, SkillEffect.constants27[1], SkillEffect.constants27[124]);
                    }
                }
                // The title sits above the bar at offset constants27[125]; flags values other than
                // the three tested draw no text but still allow the alive marker.
                if (hasValue(this.flags)) {
                    if (isEqual(this.flags, SkillEffect.constants27[0])) {
                        Fonts.titleFont.drawString(scaledGraphics, Strings.hoverRow[this.flags], this.posX, drawOffsetY - this.height - SkillEffect.constants27[125], SkillEffect.constants27[2], Fonts.titleOutline);
                    }
                    else if (isEqual(this.flags, SkillEffect.constants27[2])) {
                        Fonts.titleFont.drawString(scaledGraphics, Strings.hoverRow[this.flags], this.posX, drawOffsetY - this.height - SkillEffect.constants27[125], SkillEffect.constants27[2], Fonts.titleOutline);
                    }
                    else if (isEqual(this.flags, SkillEffect.constants27[13])) {
                        // Flags constants27[13] use bossTitleFont; the other two values share
                        // titleFont.
                        Fonts.bossTitleFont.drawString(scaledGraphics, Strings.hoverRow[this.flags], this.posX, drawOffsetY - this.height - SkillEffect.constants27[125], SkillEffect.constants27[2], Fonts.titleOutline);
                    }
                    // The alive marker is drawn at offset constants27[127] when flags is set and
                    // at constants27[53] otherwise.
                    if (isNonZero(this.alive ? 1 : 0)) {
                        Draw.draw(scaledGraphics, SkillEffect.constants27[126], this.posX, drawOffsetY - this.height - SkillEffect.constants27[127], SkillEffect.constants27[1], SkillEffect.constants27[124]);
                    }
                }
                else if (isNonZero(this.alive ? 1 : 0)) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[126], this.posX, drawOffsetY - this.height - SkillEffect.constants27[53], SkillEffect.constants27[1], SkillEffect.constants27[124]);
                }
            }
            else if (hasValue(this.flags)) {
                if (isEqual(this.flags, SkillEffect.constants27[0])) {
                    Fonts.titleFont.drawString(scaledGraphics, Strings.hoverRow[this.flags], this.posX, n - this.height - SkillEffect.constants27[52], SkillEffect.constants27[2], Fonts.titleOutline);
                }
                else if (isEqual(this.flags, SkillEffect.constants27[2])) {
                    Fonts.titleFont.drawString(scaledGraphics, Strings.hoverRow[this.flags], this.posX, n - this.height - SkillEffect.constants27[52], SkillEffect.constants27[2], Fonts.titleOutline);
                }
                else if (isEqual(this.flags, SkillEffect.constants27[13])) {
                    Fonts.bossTitleFont.drawString(scaledGraphics, Strings.hoverRow[this.flags], this.posX, n - this.height - SkillEffect.constants27[52], SkillEffect.constants27[2], Fonts.titleOutline);
                }
                if (isNonZero(this.alive ? 1 : 0)) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[126], this.posX, n - this.height - SkillEffect.constants27[128], SkillEffect.constants27[1], SkillEffect.constants27[124]);
                }
            }
            else if (isNonZero(this.alive ? 1 : 0)) {
                Draw.draw(scaledGraphics, SkillEffect.constants27[126], this.posX, n - this.height - SkillEffect.constants27[18], SkillEffect.constants27[1], SkillEffect.constants27[124]);
            }
            // Two images alternate depending on whether frameCounter is a multiple of
            // constants27[2]; both are centred at half the entity's height.
            if (isNonZero(this.active ? 1 : 0)) {
                if (isZero(Config2.frameCounter % SkillEffect.constants27[2])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[129], this.posX, n - this.height / SkillEffect.constants27[2], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[130], this.posX, n - this.height / SkillEffect.constants27[2], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
            }
            // This marker is drawn at the foot position n, not above the head.
            if (isNonZero(this.dirty ? 1 : 0)) {
                Draw.draw(scaledGraphics, SkillEffect.constants27[131], this.posX, n, SkillEffect.constants27[1], SkillEffect.constants27[124]);
            }
            if (isNonZero(this.ended ? 1 : 0)) {
                int n15;
                // The remainder modulo constants27[44] picks the image: zero or [0] draw image
                // [134], [2] or [13] draw [133], [45] or [18] draw [132], and any other remainder
                // draws nothing that frame.
                if (isNonZero(n15 = Config2.frameCounter % SkillEffect.constants27[44]) && isNotEqual(n15, SkillEffect.constants27[0])) {
                    if (isNotEqual(n15, SkillEffect.constants27[2]) && isNotEqual(n15, SkillEffect.constants27[13])) {
                        if (!isNotEqual(n15, SkillEffect.constants27[45]) || isEqual(n15, SkillEffect.constants27[18])) {
                            Draw.draw(scaledGraphics, SkillEffect.constants27[132], this.posX, n - this.height - SkillEffect.constants27[18], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                        }
                    }
                    else {
                        Draw.draw(scaledGraphics, SkillEffect.constants27[133], this.posX, n - this.height - SkillEffect.constants27[18], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                    }
                }
                else {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[134], this.posX, n - this.height - SkillEffect.constants27[18], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
            }
            if (isNonZero(this.enabled ? 1 : 0)) {
                int n16;
                // The remainder modulo constants27[49] walks through sixteen listed values. Images
                // [135] to [138] play in turn at each of four spots, and any unlisted remainder
                // draws nothing.
                if (isZero(n16 = Config2.frameCounter % SkillEffect.constants27[49])) {
                    // First spot: the left edge, a little below the top by height/constants27[45].
                    Draw.draw(scaledGraphics, SkillEffect.constants27[135], this.posX - this.width / SkillEffect.constants27[2], n - this.height + this.height / SkillEffect.constants27[45], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[0])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[136], this.posX - this.width / SkillEffect.constants27[2], n - this.height + this.height / SkillEffect.constants27[45], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[2])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[137], this.posX - this.width / SkillEffect.constants27[2], n - this.height + this.height / SkillEffect.constants27[45], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[13])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[138], this.posX - this.width / SkillEffect.constants27[2], n - this.height + this.height / SkillEffect.constants27[45], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[45])) {
                    // Second spot: the right edge at the top.
                    Draw.draw(scaledGraphics, SkillEffect.constants27[135], this.posX + this.width / SkillEffect.constants27[2], n - this.height, SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[18])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[136], this.posX + this.width / SkillEffect.constants27[2], n - this.height, SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[44])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[137], this.posX + this.width / SkillEffect.constants27[2], n - this.height, SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[46])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[138], this.posX + this.width / SkillEffect.constants27[2], n - this.height, SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[9])) {
                    // Third spot: the left edge level with the foot n.
                    Draw.draw(scaledGraphics, SkillEffect.constants27[135], this.posX - this.width / SkillEffect.constants27[2], n, SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[17])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[136], this.posX - this.width / SkillEffect.constants27[2], n, SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[43])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[137], this.posX - this.width / SkillEffect.constants27[2], n, SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[139])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[138], this.posX - this.width / SkillEffect.constants27[2], n, SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[54])) {
                    // Fourth spot: the right edge, raised from the foot by height/constants27[45].
                    Draw.draw(scaledGraphics, SkillEffect.constants27[135], this.posX + this.width / SkillEffect.constants27[2], n - this.height / SkillEffect.constants27[45], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[111])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[136], this.posX + this.width / SkillEffect.constants27[2], n - this.height / SkillEffect.constants27[45], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[140])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[137], this.posX + this.width / SkillEffect.constants27[2], n - this.height / SkillEffect.constants27[45], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
                else if (isEqual(n16, SkillEffect.constants27[53])) {
                    Draw.draw(scaledGraphics, SkillEffect.constants27[138], this.posX + this.width / SkillEffect.constants27[2], n - this.height / SkillEffect.constants27[45], SkillEffect.constants27[1], SkillEffect.constants27[13]);
                }
            }
        }
    }
}
