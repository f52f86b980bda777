/*
 * Renders one on-screen scene entity, chosen by skillId, in a single paint pass. The pass runs in
 * order: a vertical bob offset, a lazily cached size, paintBehind, the body, paintInFront, then
 * overlays keyed to the frame counter. The body is drawn as a whole image, as sprite parts from
 * GameData frames, or as a timed attack sequence. Overlays include a health bar and tier label
 * when Character's target is this object, then blink, foot, cycle and sparkle icons. Thresholds,
 * icon ids, colors and anchors all come from the shared constants45 table, and per-skill art comes
 * from the static animations array.
 */
package game5;

public final class SkillEffect2 extends SceneGroup {
    private static PageWindow cache;
    /**
     * The initial facing is read from constants45, so that table must be filled before any
     * instance is created.
     */
    public int facing = SkillEffect2.constants45[0];
    /**
     * Shared lookup table for every threshold, icon id, color, anchor and skill id compared in
     * this class; the code refers only to its indices.
     */
    private static int[] constants45;
    /**
     * Position in Character.bobOffsets for the bob animation. It is a byte, and a negative value
     * turns the offset off entirely.
     */
    private byte bobIndex;
    public boolean showBlinkIcon;
    /**
     * Cached draw height. When zero and the object is not part-based, paint fills it from the
     * first image; the bar, labels and icons are placed relative to it.
     */
    public int height;
    /**
     * Time in System.currentTimeMillis units of the last attack. The timed attack body compares
     * the current time against it at 400, 800 and 1200 ms.
     */
    private long lastAttackTime;
    public int posY;
    private int baseY;
    public boolean showSparkles;
    /**
     * Cached draw width, filled the same lazy way as height. The health bar width and the sparkle
     * positions derive from it.
     */
    public int width;
    /**
     * Tier value. Positive values select a name from GameText.tierNames, and three specific values
     * also widen and thicken the health bar.
     */
    public short colorIndex;
    public int skillId;
    public boolean active;
    public int posX;
    /**
     * Position in the current GameData frameSequence. It only advances on the part-based path for
     * skill ids at or above constants45[113].
     */
    private int sequenceIndex;
    public boolean showFootIcon;
    /**
     * Reference maximum for the health bar. If hp exceeds it, paint uses hp instead, so the
     * percentage never goes above 100.
     */
    public int maxHp;
    private SkillEffect2 parent;
    /**
     * Per-skill art indexed by skillId. Each entry supplies images, and for part-based objects
     * also parts, frames and a frame sequence.
     */
    public static GameData[] animations;
    /**
     * When true, the body is assembled from ImagePart regions listed in frames rather than drawn
     * as one whole image, and the size is fixed to constants45[63].
     */
    public boolean partBased;
    /**
     * Index into either data.images (whole-image path) or getData().frames (part-based path),
     * depending on partBased.
     */
    private int frameIndex;
    public boolean showMarker;
    public boolean showCycleIcon;
    /**
     * State value. It selects the attack sequence, pauses the part animation, and hides the health
     * bar when it equals certain constants45 entries.
     */
    public int status;
    public int hp;

    // Draws the body, the health bar with its tier label and the status icons around it.
    public final void paint(GameGraphics g) {
        // Nothing is drawn unless isOnScreen reports true, so off-screen objects skip all the work
        // below, including the bob and frame counters.
        if (isNonZero(isOnScreen() ? 1 : 0)) {
            // Working Y for this frame. The bob offset is added here so that posY itself never
            // drifts.
            int drawY = this.posY;
            // Only four skill ids animate the bob. All other objects keep whatever bobIndex they
            // already hold.
            if (!notEqual(skillId, constants45[114]) || !notEqual(skillId, constants45[115]) || !notEqual(skillId, constants45[116])
                    || isEqual(skillId, constants45[117])) {
                this.bobIndex += constants45[0];
                // Wraps the index once it passes the last valid slot of Character.bobOffsets, so
                // the read below stays in range as long as the step keeps it non-negative.
                if (isGreater(this.bobIndex, Character.bobOffsets.length - constants45[0])) {
                    this.bobIndex = (byte) constants45[1];
                }
            }
            // A negative bobIndex skips the offset, giving a way to disable bobbing without
            // touching bobOffsets.
            if (isNonNegative(this.bobIndex)) {
                drawY += Character.bobOffsets[this.bobIndex];
            }
            GameData data = animations[skillId];
            // Whole-image objects take their size from the first image once and keep it.
            // Part-based objects get a fixed size on every paint instead.
            if (isZero(partBased ? 1 : 0)) {
                if (isZero(this.width)) {
                    this.width = GameGraphics.imageWidth(data.images[constants45[1]]);
                }
                if (isZero(height)) {
                    height = GameGraphics.imageHeight(data.images[constants45[1]]);
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
            } else {
                this.width = constants45[63];
                height = constants45[63];
            }
            // The behind layer is drawn before the body with the bobbed Y, so the body overlaps
            // it.
            paintBehind(g, posX, drawY, constants45[1]);
            paintBody: {
                // Any exception while drawing the body is printed and control jumps past this
                // block. paintInFront may be skipped, but the bar, labels and icons below still
                // draw.
                try {
                    int defaultTransform;
                    // A positive facing keeps the image unmirrored (transform constants45[1]); any
                    // other facing uses transform constants45[2].
                    if (isPositive(this.facing)) {
                        defaultTransform = constants45[1];
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                    } else {
                        defaultTransform = constants45[2];
                    }
                    int transform = defaultTransform;
                    // This one skill id always draws unmirrored, whatever its facing.
                    if (isEqual(skillId, constants45[118])) {
                        transform = constants45[1];
                    }
                    // The timed attack sequence in the else branch is used only when skillId is
                    // constants45[14] or constants45[15] and status equals constants45[0]. Every
                    // other combination draws normally.
                    if (notEqual(skillId, constants45[14]) && !isEqual(skillId, constants45[15]) || !isEqual(this.status, constants45[0])) {
                        if (isNonZero(partBased ? 1 : 0)) {
                            // A part-based object whose GameData has no frames draws no body at
                            // all, and no error is raised.
                            if (isNotNull(getData().frames)) {
                                byte partId;
                                // Skill ids below constants45[113] draw the current frame as-is,
                                // with no sequence advance, visibility check or source clamping.
                                if (isLess(skillId, constants45[113])) {
                                    Frame frame = getData().frames[frameIndex];
                                    int index = constants45[1];
                                    // Each frame lists parallel arrays: partIds, offsetsX and
                                    // offsetsY. The offsetsX length bounds the loop, so the other
                                    // arrays must be at least that long.
                                    while (isLess(index, frame.offsetsX.length)) {
                                        GameData frameData = getData();
                                        partId = frame.partIds[index];
                                        ImagePart part = frameData.parts[partId];
                                        // Mirroring here works by negating the X offset and
                                        // switching both transform and anchor. A part at offsetX 8
                                        // draws at posX+8 when facing right and at posX-8 when
                                        // facing otherwise.
                                        if (isPositive(this.facing)) {
                                            g.drawRegion(getData().images[constants45[1]], part.x, part.y, part.width, part.height, constants45[1],
                                                    posX + frame.offsetsX[index], drawY + frame.offsetsY[index] - constants45[0], constants45[52]);
                                            "".length();
                                            if ((0x8f ^ 0x8b) > (0x83 ^ 0x87)) {
                                                return;
                                            }
                                        } else {
                                            g.drawRegion(getData().images[constants45[1]], part.x, part.y, part.width, part.height, constants45[2],
                                                    posX - frame.offsetsX[index], drawY + frame.offsetsY[index] - constants45[0], constants45[47]);
                                        }
                                        index++;
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    // Local aliases for the graphics and this. The rest of this
                                    // block reads all state through self.
                                    GameGraphics graphics = g;
                                    SkillEffect2 self = this;
                                    paintParts: {
                                        try {
                                            // The sequence advances only on ticks divisible by
                                            // constants45[2], which slows the animation relative
                                            // to the frame counter. A status of constants45[13]
                                            // freezes it on the current frame.
                                            if (isZero(GameCanvas.tickCount % constants45[2]) && notEqual(self.status, constants45[13])) {
                                                self.sequenceIndex += constants45[0];
                                                // Wraps to the start after the last sequence slot.
                                                // frameIndex is then looked up through
                                                // frameSequence, so the sequence may repeat or
                                                // reorder frames.
                                                if (isGreater(self.sequenceIndex, self.getData().frameSequence.length - constants45[0])) {
                                                    self.sequenceIndex = constants45[1];
                                                }
                                                self.frameIndex = self.getData().frameSequence[self.sequenceIndex];
                                            }
                                            Frame frame = self.getData().frames[self.frameIndex];
                                            int index = constants45[1];
                                            while (isLess(index, frame.offsetsX.length)) {
                                                // Parts whose visibility entry is zero are skipped,
                                                // but index still advances below.
                                                if (isNonZero(frame.visibility[index])) {
                                                    GameData frameData = self.getData();
                                                    partId = frame.partIds[index];
                                                    ImagePart part;
                                                    int srcX = (part = frameData.parts[partId]).x;
                                                    int srcY = part.y;
                                                    int srcWidth = part.width;
                                                    int srcHeight = part.height;
                                                    int offsetX = frame.offsetsX[index];
                                                    short offsetY = frame.offsetsY[index];
                                                    // A source origin beyond the image edge resets that
                                                    // coordinate to constants45[1], so a bad part never
                                                    // reads outside the sheet on that axis.
                                                    if (isGreater(srcX, self.getData().images[constants45[1]].getWidth())) {
                                                        srcX = constants45[1];
                                                    }
                                                    if (isGreater(srcY, self.getData().images[constants45[1]].getHeight())) {
                                                        srcY = constants45[1];
                                                    }
                                                    // The region is shortened to end at the image edge.
                                                    // For example, with an image 100 wide, srcX 90 and
                                                    // srcWidth 20, srcWidth becomes 10.
                                                    if (isGreater(srcX + srcWidth, self.getData().images[constants45[1]].getWidth())) {
                                                        srcWidth = self.getData().images[constants45[1]].getWidth() - srcX;
                                                    }
                                                    if (isGreater(srcY + srcHeight, self.getData().images[constants45[1]].getHeight())) {
                                                        srcHeight = self.getData().images[constants45[1]].getHeight() - srcY;
                                                    }
                                                    int flipTransform;
                                                    // A part whose flips entry equals constants45[0] is
                                                    // drawn with the mirror transform. All other parts
                                                    // are drawn unmirrored.
                                                    if (isEqual(frame.flips[index], constants45[0])) {
                                                        flipTransform = constants45[2];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        flipTransform = constants45[1];
                                                    }
                                                    int partTransform = flipTransform;
                                                    // When facing equals constants45[0], every part's
                                                    // flip is toggled. Its X offset is also moved so the
                                                    // mirrored part lands on the opposite side of posX.
                                                    if (isEqual(self.facing, constants45[0])) {
                                                        if (isEqual(partTransform, constants45[2])) {
                                                            partTransform = constants45[1];
                                                            // An already-mirrored part is un-mirrored, and its
                                                            // offset is mirrored like any other.
                                                            offsetX = -(offsetX + srcWidth);
                                                            "".length();
                                                            if ("   ".length() < 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            partTransform = constants45[2];
                                                            // An unmirrored part becomes mirrored and its span
                                                            // is reflected about posX. For example, offsetX 5
                                                            // with srcWidth 10 becomes -15, covering -15 to -5
                                                            // instead of 5 to 15.
                                                            offsetX = -(offsetX + srcWidth);
                                                        }
                                                    }
                                                    // This path places parts at self.posY rather than
                                                    // drawY, so the bob offset computed above does not
                                                    // move these parts.
                                                    graphics.drawRegion(self.getData().images[constants45[1]], srcX, srcY, srcWidth, srcHeight, partTransform, self.posX + offsetX,
                                                            self.posY + offsetY, constants45[1]);
                                                }
                                                index++;
                                                "".length();
                                                if (((0x3e ^ 0x60 ^ (0x3a ^ 0x4e))
                                                        & (2 + 139 - 7 + 26 ^ 114 + 44 - 56 + 36 ^ -" ".length())) != 0) {
                                                    return;
                                                }
                                            }
                                        } catch (Exception e) {
                                            // A failure in any part is logged together with the
                                            // skillId, and the loop stops. paintExtras below still
                                            // runs because the labeled block exits normally.
                                            Exception caught = e;
                                            e.printStackTrace();
                                            System.err.println(new StringBuffer("Err paintTopMobNew:").append(skillId)
                                                    .toString());
                                            break paintParts;
                                        }
                                        "".length();
                                        if (-" ".length() >= (0x2b ^ 0x52 ^ (0xed ^ 0x90))) {
                                            return;
                                        }
                                    }
                                    // Extra drawing for this path happens after all parts, so it
                                    // overlays them.
                                    paintExtras(g);
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            if (isEqual(skillId, constants45[4])) {
                                int currentStatus = this.status;
                                int step = constants45[9];
                            }
                            // Whole-image path: the full image at frameIndex is drawn with the
                            // facing transform, anchored with DrawAnchor.standard at posX and the
                            // bobbed Y.
                            g.drawRegion(data.images[frameIndex], constants45[1], constants45[1], GameGraphics.imageWidth(data.images[frameIndex]),
                                    GameGraphics.imageHeight(data.images[frameIndex]), transform, posX, drawY, DrawAnchor.standard);
                        }
                    } else {
                        long currentTimeMillis;
                        // Timed attack body. Under 400 ms since lastAttackTime the full image is
                        // drawn, then progressively shorter slices, and from 1200 ms on no body is
                        // drawn.
                        if (isNegative(compareLongs((currentTimeMillis = System.currentTimeMillis()) - lastAttackTime, 400L))) {
                            g.drawRegion(data.images[frameIndex], constants45[1], constants45[1], GameGraphics.imageWidth(data.images[frameIndex]),
                                    GameGraphics.imageHeight(data.images[frameIndex]), transform, posX, drawY, DrawAnchor.standard);
                            "".length();
                            if ("  ".length() >= (0x7a ^ 0x11 ^ (9 ^ 0x66))) {
                                return;
                            }
                        } else if (isNegative(compareLongs(currentTimeMillis - lastAttackTime, 800L))) {
                            // The second stage draws a cut-down height of
                            // constants45[13]*h/constants45[18] from the top of the image.
                            // Multiplying before dividing keeps the precision of the integer
                            // division.
                            g.drawRegion(data.images[frameIndex], constants45[1], constants45[1], GameGraphics.imageWidth(data.images[frameIndex]),
                                    constants45[13] * GameGraphics.imageHeight(data.images[frameIndex]) / constants45[18],
                                    transform, posX, drawY, DrawAnchor.standard);
                            "".length();
                            if (((0xb ^ 0x5c ^ (0x28 ^ 0x50)) & (95 + 133 - 46 + 8 ^ 73 + 105 - 47 + 14 ^ -" ".length()))
                                    < -" ".length()) {
                                return;
                            }
                        } else if (isNegative(compareLongs(currentTimeMillis - lastAttackTime, 1200L))) {
                            // The third stage draws the top h/constants45[13] rows of the image.
                            g.drawRegion(data.images[frameIndex], constants45[1], constants45[1], GameGraphics.imageWidth(data.images[frameIndex]),
                                    GameGraphics.imageHeight(data.images[frameIndex]) / constants45[13], transform, posX, drawY,
                                    DrawAnchor.standard);
                        }
                        // Icon overlay cycling on the frame counter. Within each period of
                        // constants45[9] ticks, successive ranges show one of three icons, and the
                        // remaining ticks show none.
                        if (isLess(GameCanvas.tickCount % constants45[9], constants45[2])) {
                            IconPainter.draw(g, constants45[119], posX, drawY, constants45[1], DrawAnchor.standard);
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        } else if (isLess(GameCanvas.tickCount % constants45[9], constants45[45])) {
                            IconPainter.draw(g, constants45[120], posX, drawY, constants45[1], DrawAnchor.standard);
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        } else {
                            if (isLess(GameCanvas.tickCount % constants45[9], constants45[44])) {
                                IconPainter.draw(g, constants45[121], posX, drawY, constants45[1], DrawAnchor.standard);
                            }
                            "".length();
                            if (-(0xaa ^ 0xae) >= 0) {
                                return;
                            }
                        }
                    }
                    // The front layer is drawn after the body, with the same position as
                    // paintBehind.
                    paintInFront(g, posX, drawY, constants45[1]);
                } catch (Exception e) {
                    Exception caught = e;
                    e.printStackTrace();
                    break paintBody;
                }
                "".length();
                if (" ".length() <= ((0x7e ^ 0x3c ^ (0xda ^ 0x90)) & (0x6a ^ 4 ^ (0xa ^ 0x6c) ^ -" ".length()))) {
                    return;
                }
            }
            // Base Y for the bar and labels. Two skill ids lift it by constants45[52] below.
            int barY = drawY;
            paintLabels: {
                // The health bar appears only when this object is the current target of the
                // Character instance and status is not constants45[0]. Otherwise only the tier
                // label and marker may draw.
                if (isNotNull(Character.getInstance().target) && isNonZero(Character.getInstance().target.equals(this) ? 1 : 0)
                        && notEqual(this.status, constants45[0])) {
                    if (isNonZero(partBased ? 1 : 0)) {
                        int maxHp;
                        // Raising maxHp to hp caps the percentage at 100 when hp exceeds the
                        // stored maximum.
                        if (isLess(maxHp = this.maxHp, hp)) {
                            maxHp = hp;
                        }
                        // The multiply happens in long arithmetic, so a large hp times 100 cannot
                        // overflow int before the division. For example, hp 30 of maxHp 120 gives
                        // 25.
                        int percent = isZero(maxHp) ? constants45[1] : (int) (hp * 100L / maxHp);
                        int barWidth = this.width;
                        int barHeight = constants45[45];
                        // Three tier values and every part-based object get the thicker bar height
                        // constants45[44] and a bar widened by width/constants45[2].
                        if (!notEqual(colorIndex, constants45[0]) || !notEqual(colorIndex, constants45[2]) || !notEqual(colorIndex, constants45[13])
                                || isNonZero(partBased ? 1 : 0)) {
                            barHeight = constants45[44];
                            barWidth += barWidth / constants45[2];
                        }
                        // Two extra pixels of width are added, so a width of 40 with no widening
                        // gives a 42-pixel bar.
                        barWidth += 2;
                        int fillWidth;
                        // The fill is proportional to percent but never thinner than
                        // constants45[2]. This keeps even a nearly empty bar visible.
                        if (isLess(fillWidth = barWidth * percent / constants45[10], constants45[2])) {
                            fillWidth = constants45[2];
                        }
                        if (!notEqual(skillId, constants45[73]) || isEqual(skillId, constants45[79])) {
                            barY = drawY - constants45[52];
                        }
                        // Two skill ids show an icon above the object instead of a bar. All others
                        // draw background, fill and outline at the same rectangle.
                        if (notEqual(skillId, constants45[57]) && notEqual(skillId, constants45[85])) {
                            g.setColor(constants45[122]);
                            // The bar is centred on posX and sits constants45[54] above the
                            // object's top edge (barY - height).
                            g.fillRect(posX - barWidth / constants45[2] - constants45[0], barY - height - constants45[54], barWidth, barHeight);
                            // The fill color comes from getHpColor, drawn over the background
                            // color constants45[122] and under the outline color constants45[1].
                            g.setColor(getHpColor());
                            g.fillRect(posX - barWidth / constants45[2] - constants45[0], barY - height - constants45[54], fillWidth, barHeight);
                            g.setColor(constants45[1]);
                            g.drawRect(posX - barWidth / constants45[2] - constants45[0], barY - height - constants45[54], barWidth, barHeight);
                            "".length();
                            if ((36 + 132 - 140 + 146 ^ 30 + 126 - 151 + 166) <= 0) {
                                return;
                            }
                        } else {
                            IconPainter.draw(g, constants45[123], posX, barY - height, constants45[1], constants45[124]);
                            "".length();
                            if ("  ".length()
                                    == ((0x80 ^ 0x90 ^ (0x78 ^ 0x5a)) & (0x4b ^ 0x13 ^ (0xa9 ^ 0xc3) ^ -" ".length()))) {
                                return;
                            }
                        }
                    } else {
                        int maxHp;
                        if (isLess(maxHp = this.maxHp, hp)) {
                            maxHp = hp;
                        }
                        int percent = isZero(maxHp) ? constants45[1] : (int) (hp * 100L / maxHp);
                        int barWidth = this.width;
                        // Whole-image objects with skillId above constants45[56] start from half
                        // their width before the tier widening and the +2.
                        if (isGreater(skillId, constants45[56])) {
                            barWidth = this.width / constants45[2];
                        }
                        int barHeight = constants45[45];
                        if (!notEqual(colorIndex, constants45[0]) || !notEqual(colorIndex, constants45[2]) || !notEqual(colorIndex, constants45[13])
                                || isNonZero(partBased ? 1 : 0)) {
                            barHeight = constants45[44];
                            barWidth += barWidth / constants45[2];
                        }
                        barWidth += 2;
                        int fillWidth;
                        if (isLess(fillWidth = barWidth * percent / constants45[10], constants45[2])) {
                            fillWidth = constants45[2];
                        }
                        if (!notEqual(skillId, constants45[73]) || isEqual(skillId, constants45[79])) {
                            barY = drawY - constants45[52];
                        }
                        if (notEqual(skillId, constants45[57]) && notEqual(skillId, constants45[85])) {
                            g.setColor(constants45[122]);
                            g.fillRect(posX - barWidth / constants45[2] - constants45[0], barY - height - constants45[54], barWidth, barHeight);
                            g.setColor(getHpColor());
                            g.fillRect(posX - barWidth / constants45[2] - constants45[0], barY - height - constants45[54], fillWidth, barHeight);
                            g.setColor(constants45[1]);
                            g.drawRect(posX - barWidth / constants45[2] - constants45[0], barY - height - constants45[54], barWidth, barHeight);
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        } else {
                            IconPainter.draw(g, constants45[123], posX, barY - height, constants45[1], constants45[124]);
                        }
                    }
                    // The tier name sits constants45[125] above the top edge. Two tier values use
                    // the primary font and one uses the secondary font; other positive values draw
                    // no name.
                    if (isPositive(colorIndex)) {
                        if (isEqual(colorIndex, constants45[0])) {
                            GameFont.primaryFont.drawString(g, GameText.tierNames[colorIndex], posX, barY - height - constants45[125], constants45[2], GameFont.drawStyle);
                            "".length();
                            if ("   ".length() == ((0x73 ^ 0x33) & ~(0x36 ^ 0x76))) {
                                return;
                            }
                        } else if (isEqual(colorIndex, constants45[2])) {
                            GameFont.primaryFont.drawString(g, GameText.tierNames[colorIndex], posX, barY - height - constants45[125], constants45[2], GameFont.drawStyle);
                            "".length();
                            if ("  ".length() < 0) {
                                return;
                            }
                        } else if (isEqual(colorIndex, constants45[13])) {
                            GameFont.secondaryFont.drawString(g, GameText.tierNames[colorIndex], posX, barY - height - constants45[125], constants45[2], GameFont.drawStyle);
                        }
                        // With a tier shown, the marker goes higher, at constants45[127]. The
                        // labeled break then skips the lower marker placement.
                        if (isNonZero(showMarker ? 1 : 0)) {
                            IconPainter.draw(g, constants45[126], posX, barY - height - constants45[127], constants45[1], constants45[124]);
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                            break paintLabels;
                        }
                    } else if (isNonZero(showMarker ? 1 : 0)) {
                        // Without a tier, the marker sits closer to the bar, at constants45[53]
                        // above the top edge.
                        IconPainter.draw(g, constants45[126], posX, barY - height - constants45[53], constants45[1], constants45[124]);
                    }
                    "".length();
                    if (((0x83 ^ 0xc5) & ~(0x46 ^ 0)) != 0) {
                        return;
                    }
                } else if (isPositive(colorIndex)) {
                    if (isEqual(colorIndex, constants45[0])) {
                        GameFont.primaryFont.drawString(g, GameText.tierNames[colorIndex], posX, drawY - height - constants45[52], constants45[2], GameFont.drawStyle);
                        "".length();
                        if (((105 + 132 - 208 + 209 ^ 33 + 158 - 163 + 138)
                                & (0x2b ^ 0x24 ^ (0xf8 ^ 0xbf) ^ -" ".length())) != 0) {
                            return;
                        }
                    } else if (isEqual(colorIndex, constants45[2])) {
                        GameFont.primaryFont.drawString(g, GameText.tierNames[colorIndex], posX, drawY - height - constants45[52], constants45[2], GameFont.drawStyle);
                        "".length();
                        if (((0x71 ^ 0x25) & ~(0x2b ^ 0x7f)) == "  ".length()) {
                            return;
                        }
                    } else if (isEqual(colorIndex, constants45[13])) {
                        GameFont.secondaryFont.drawString(g, GameText.tierNames[colorIndex], posX, drawY - height - constants45[52], constants45[2], GameFont.drawStyle);
                    }
                    // The marker is stacked above the tier name at constants45[128].
                    if (isNonZero(showMarker ? 1 : 0)) {
                        IconPainter.draw(g, constants45[126], posX, drawY - height - constants45[128], constants45[1], constants45[124]);
                        "".length();
                        if ("  ".length() < " ".length()) {
                            return;
                        }
                    }
                } else if (isNonZero(showMarker ? 1 : 0)) {
                    // With neither bar nor tier name, the marker sits at constants45[18] above the
                    // top edge.
                    IconPainter.draw(g, constants45[126], posX, drawY - height - constants45[18], constants45[1], constants45[124]);
                }
            }
            // The blink icon swaps between two images on alternate tick groups and is centred
            // vertically on the body.
            if (isNonZero(this.showBlinkIcon ? 1 : 0)) {
                if (isZero(GameCanvas.tickCount % constants45[2])) {
                    IconPainter.draw(g, constants45[129], posX, drawY - height / constants45[2], constants45[1], constants45[13]);
                    "".length();
                    if (-(0x36 ^ 0x33) >= 0) {
                        return;
                    }
                } else {
                    IconPainter.draw(g, constants45[130], posX, drawY - height / constants45[2], constants45[1], constants45[13]);
                }
            }
            // The foot icon is anchored at the bobbed base position, below the body.
            if (isNonZero(showFootIcon ? 1 : 0)) {
                IconPainter.draw(g, constants45[131], posX, drawY, constants45[1], constants45[124]);
            }
            if (isNonZero(showCycleIcon ? 1 : 0)) {
                int phase;
                // Cycle icon phase runs over constants45[44] ticks. Phases 0 and constants45[0]
                // show one image, phases constants45[2] and constants45[13] show a second, phases
                // constants45[45] and constants45[18] show a third, and other phases show nothing.
                if (isNonZero(phase = GameCanvas.tickCount % constants45[44]) && notEqual(phase, constants45[0])) {
                    if (notEqual(phase, constants45[2]) && notEqual(phase, constants45[13])) {
                        if (!notEqual(phase, constants45[45]) || isEqual(phase, constants45[18])) {
                            IconPainter.draw(g, constants45[132], posX, drawY - height - constants45[18], constants45[1], constants45[13]);
                            "".length();
                            if (-" ".length() >= (70 + 66 - 79 + 115 ^ 84 + 131 - 89 + 42)) {
                                return;
                            }
                        }
                    } else {
                        IconPainter.draw(g, constants45[133], posX, drawY - height - constants45[18], constants45[1], constants45[13]);
                        "".length();
                        if (((0xd2 ^ 0xb9 ^ (0x56 ^ 0x2a)) & (0xf4 ^ 0x86 ^ (0xd6 ^ 0xb3) ^ -" ".length()))
                                >= "   ".length()) {
                            return;
                        }
                    }
                } else {
                    IconPainter.draw(g, constants45[134], posX, drawY - height - constants45[18], constants45[1], constants45[13]);
                }
            }
            // Sparkles step through four corners of the body across constants45[49] ticks, showing
            // four images at each corner. Every match returns at once because this is the last
            // thing paint draws.
            if (isNonZero(showSparkles ? 1 : 0)) {
                int phase;
                if (isZero(phase = GameCanvas.tickCount % constants45[49])) {
                    // The first four phases use the left edge, a quarter of the height below the
                    // top, given height/constants45[45].
                    IconPainter.draw(g, constants45[135], posX - this.width / constants45[2], drawY - height + height / constants45[45], constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[0])) {
                    IconPainter.draw(g, constants45[136], posX - this.width / constants45[2], drawY - height + height / constants45[45], constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[2])) {
                    IconPainter.draw(g, constants45[137], posX - this.width / constants45[2], drawY - height + height / constants45[45], constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[13])) {
                    IconPainter.draw(g, constants45[138], posX - this.width / constants45[2], drawY - height + height / constants45[45], constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[45])) {
                    // The next four phases move to the right edge at the top of the body.
                    IconPainter.draw(g, constants45[135], posX + this.width / constants45[2], drawY - height, constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[18])) {
                    IconPainter.draw(g, constants45[136], posX + this.width / constants45[2], drawY - height, constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[44])) {
                    IconPainter.draw(g, constants45[137], posX + this.width / constants45[2], drawY - height, constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[46])) {
                    IconPainter.draw(g, constants45[138], posX + this.width / constants45[2], drawY - height, constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[9])) {
                    // The following four phases use the left edge at the base.
                    IconPainter.draw(g, constants45[135], posX - this.width / constants45[2], drawY, constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[17])) {
                    IconPainter.draw(g, constants45[136], posX - this.width / constants45[2], drawY, constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[43])) {
                    IconPainter.draw(g, constants45[137], posX - this.width / constants45[2], drawY, constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[139])) {
                    IconPainter.draw(g, constants45[138], posX - this.width / constants45[2], drawY, constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[54])) {
                    // The last four phases use the right edge a fraction of the height up from the
                    // base. Any phase outside these sixteen draws no sparkle.
                    IconPainter.draw(g, constants45[135], posX + this.width / constants45[2], drawY - height / constants45[45], constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[111])) {
                    IconPainter.draw(g, constants45[136], posX + this.width / constants45[2], drawY - height / constants45[45], constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[140])) {
                    IconPainter.draw(g, constants45[137], posX + this.width / constants45[2], drawY - height / constants45[45], constants45[1], constants45[13]);
                    return;
                }
                if (isEqual(phase, constants45[53])) {
                    IconPainter.draw(g, constants45[138], posX + this.width / constants45[2], drawY - height / constants45[45], constants45[1], constants45[13]);
                }
            }
        }
    }
}
