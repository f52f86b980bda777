public final class AiController extends ItemBatch {
    private static Window cache;
    /**
     * This reads a static array during instance initialisation. constants31 must be filled before
     * any AiController is created, or construction throws NullPointerException.
     */
    public int facing = AiController.constants31[0];
    private static int[] constants31;
    public boolean active;
    public int index;
    public int heightOffset;
    private long lastTickMillis;
    private byte mode;
    public boolean reverse;
    public boolean locked;
    public boolean hidden;
    public int armed;
    public int ammo;
    public boolean airborne;
    public int posX;
    public int posY;
    public boolean active2;
    public int phase;
    private int cooldown;
    private int frameIndex;
    public short iconIndex;
    private int currentFrame;
    public int skillId;
    public boolean attacking;
    private AiController parent;
    public static SpriteData[] frameSets;

    public final void paintMob(ScaledGraphics gfx) {
        if (isFlagSet(this.isActive() ? 1 : 0)) {
            int y = this.posY;
            // these skills make the mob bob up and down
            if (!isNotEqual(this.skillId, constants31[114]) || !isNotEqual(this.skillId, constants31[115])
                    || !isNotEqual(this.skillId, constants31[116]) || isEqual8(this.skillId, constants31[117])) {
                // mode is a byte that counts up each paint and wraps back to constants31[1] before
                // it runs past Unit.data.
                this.mode += constants31[0];
                if (isAtOrAbove(this.mode, Unit.data.length - constants31[0])) {
                    this.mode = (byte) constants31[1];
                }
            }
            // A negative mode turns the bob off, because Unit.data is read only at non-negative
            // indices.
            if (isNonNegative(this.mode)) {
                y += Unit.data[this.mode];
            }
            // skillId must index frameSets. This lookup is outside the try, so a bad index
            // propagates to the caller.
            SpriteData item = frameSets[this.skillId];
            if (isZero28(this.active2 ? 1 : 0)) {
                // The size is cached from the first image only while it is zero. After a skillId
                // change, the old size stays until index and heightOffset are reset to zero.
                if (isZero28(this.index)) {
                    this.index = ScaledGraphics.getImageWidth(item.images[constants31[1]]);
                }
                if (isZero28(this.heightOffset)) {
                    this.heightOffset = ScaledGraphics.getImageHeight(item.images[constants31[1]]);
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                }
            } else {
                // In the active2 case, the cached size is overwritten with a fixed value on every
                // paint.
                this.index = constants31[63];
                this.heightOffset = constants31[63];
            }
            // The overlay is drawn before the body, so the body paints over it. drawForeground
            // comes after the body.
            drawOverlay(gfx, this.posX, y, constants31[1]);
            paintBody: {
                try {
                    int facingTransform;
                    if (isPositive(this.facing)) {
                        facingTransform = constants31[1];
                        "".length();
                        if ("   ".length() == -" ".length()) {
                            return;
                        }
                    } else {
                        facingTransform = constants31[2];
                    }
                    int transform = facingTransform;
                    // Skill constants31[118] always uses the unmirrored transform, whatever the
                    // facing.
                    if (isEqual8(this.skillId, constants31[118])) {
                        transform = constants31[1];
                    }
                    // The shrinking branch further down runs only when this test fails. That
                    // depends on skillId against constants31[14] and [15] together with phase
                    // against constants31[0].
                    if (isNotEqual(this.skillId, constants31[14]) && !isEqual8(this.skillId, constants31[15])
                            || !isEqual8(this.phase, constants31[0])) {
                        if (isFlagSet(this.active2 ? 1 : 0)) {
                            if (isNotNull35(getCurrentTemplate().frames)) {
                                byte partId;
                                // Skills below constants31[113] use the older layout. Every part
                                // is drawn, with no visibility flag, no clipping and no animation
                                // step.
                                if (isLess9(this.skillId, constants31[113])) {
                                    MobFrame frame = getCurrentTemplate().frames[this.currentFrame];
                                    int part = constants31[1];
                                    while (isLess9(part, frame.offsetsX.length)) {
                                        SpriteData template = getCurrentTemplate();
                                        partId = frame.partIds[part];
                                        FramePart rect = template.parts[partId];
                                        // When mirrored, the offsets are subtracted from posX so
                                        // the parts land on the opposite side. Both cases lift the
                                        // part by constants31[0].
                                        if (isPositive(this.facing)) {
                                            gfx.drawRegion(getCurrentTemplate().images[constants31[1]], rect.srcX, rect.srcY,
                                                    rect.width, rect.height, constants31[1],
                                                    this.posX + frame.offsetsX[part],
                                                    y + frame.offsetsY[part] - constants31[0], constants31[52]);
                                            "".length();
                                            if ((0x8f ^ 0x8b) > (0x83 ^ 0x87)) {
                                                return;
                                            }
                                        } else {
                                            gfx.drawRegion(getCurrentTemplate().images[constants31[1]], rect.srcX, rect.srcY,
                                                    rect.width, rect.height, constants31[2],
                                                    this.posX - frame.offsetsX[part],
                                                    y + frame.offsetsY[part] - constants31[0], constants31[47]);
                                        }
                                        part++;
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    paintParts: {
                                        try {
                                            // advance the animation every other tick
                                            if (isZero28(Clock.tick % constants31[2])
                                                    && isNotEqual(this.phase, constants31[13])) {
                                                this.frameIndex += constants31[0];
                                                // The wrap test uses length - constants31[0], so
                                                // sequence entries at or past that bound are never
                                                // chosen. While phase equals constants31[13], the
                                                // frame stays frozen.
                                                if (isAtOrAbove(this.frameIndex,
                                                        getCurrentTemplate().sequence.length - constants31[0])) {
                                                    this.frameIndex = constants31[1];
                                                }
                                                // currentFrame changes only when the animation
                                                // steps. Each sequence entry must be a valid index
                                                // into frames.
                                                this.currentFrame = getCurrentTemplate().sequence[this.frameIndex];
                                            }
                                            MobFrame frame = getCurrentTemplate().frames[this.currentFrame];
                                            int part = constants31[1];
                                            while (isLess9(part, frame.offsetsX.length)) {
                                                if (isFlagSet(frame.visible[part])) {
                                                    SpriteData template = getCurrentTemplate();
                                                    partId = frame.partIds[part];
                                                    FramePart rect = template.parts[partId];
                                                    int srcX = rect.srcX;
                                                    int srcY = rect.srcY;
                                                    int width = rect.width;
                                                    int height = rect.height;
                                                    int drawX = frame.offsetsX[part];
                                                    short drawY = frame.offsetsY[part];
                                                    // clip the source rectangle to the sheet
                                                    if (isAtOrAbove(srcX,
                                                            getCurrentTemplate().images[constants31[1]].getWidth())) {
                                                        srcX = constants31[1];
                                                    }
                                                    if (isAtOrAbove(srcY,
                                                            getCurrentTemplate().images[constants31[1]].getHeight())) {
                                                        srcY = constants31[1];
                                                    }
                                                    // The start has already been reset, so this trims
                                                    // the width to what remains on the sheet. For
                                                    // example, with a sheet 100 wide, srcX 90 and width
                                                    // 20 become width 10.
                                                    if (isAtOrAbove(srcX + width,
                                                            getCurrentTemplate().images[constants31[1]].getWidth())) {
                                                        width = getCurrentTemplate().images[constants31[1]].getWidth() - srcX;
                                                    }
                                                    if (isAtOrAbove(srcY + height,
                                                            getCurrentTemplate().images[constants31[1]].getHeight())) {
                                                        height = getCurrentTemplate().images[constants31[1]].getHeight() - srcY;
                                                    }
                                                    int partTransform;
                                                    if (isEqual8(frame.transforms[part], constants31[0])) {
                                                        partTransform = constants31[2];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        partTransform = constants31[1];
                                                    }
                                                    int finalTransform = partTransform;
                                                    // mirror the part when facing the other way
                                                    if (isEqual8(this.facing, constants31[0])) {
                                                        if (isEqual8(finalTransform, constants31[2])) {
                                                            finalTransform = constants31[1];
                                                            // A part that was already flipped is drawn unflipped
                                                            // here, so shifting by its width keeps its span
                                                            // where the flip had put it.
                                                            drawX += width;
                                                            "".length();
                                                            if ("   ".length() < 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            finalTransform = constants31[2];
                                                            // Mirroring about posX: a part starting at offset 4
                                                            // with width 10 starts at -14, so its span moves to
                                                            // the opposite side.
                                                            drawX = -(drawX + width);
                                                        }
                                                    }
                                                    gfx.drawRegion(getCurrentTemplate().images[constants31[1]], srcX, srcY, width,
                                                            height, finalTransform, this.posX + drawX, this.posY + drawY,
                                                            constants31[1]);
                                                }
                                                part++;
                                                "".length();
                                                if (((0x3e ^ 0x60 ^ (0x3a ^ 0x4e))
                                                        & (2 + 139 - 7 + 26 ^ 114 + 44 - 56 + 36 ^ -" ".length())) != 0) {
                                                    return;
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.skillId)
                                                    .toString());
                                            // A failure here skips the rest of the parts for this
                                            // frame, but paintTopMobEffects below still runs.
                                            break paintParts;
                                        }
                                        "".length();
                                        if (-" ".length() >= (0x2b ^ 0x52 ^ (0xed ^ 0x90))) {
                                            return;
                                        }
                                    }
                                    paintTopMobEffects(gfx);
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            if (isEqual8(this.skillId, constants31[4])) {
                                int currentPhase = this.phase;
                                int step = constants31[9];
                            }
                            // currentFrame must also be a valid index into item.images for this
                            // whole-image draw.
                            gfx.drawRegion(item.images[this.currentFrame], constants31[1], constants31[1],
                                    ScaledGraphics.getImageWidth(item.images[this.currentFrame]),
                                    ScaledGraphics.getImageHeight(item.images[this.currentFrame]), transform, this.posX, y,
                                    CodeTables.stateD);
                        }
                    } else {
                        // dying: the sprite shrinks over time
                        long now = System.currentTimeMillis();
                        // lastTickMillis marks the start of the shrink. Each 400 ms band draws a
                        // shorter slice of the same frame, with heights cut by integer division.
                        // After 1200 ms the body is not drawn, and only the cycling icons remain.
                        if (isNegative(compareLongs(now - this.lastTickMillis, 400L))) {
                            gfx.drawRegion(item.images[this.currentFrame], constants31[1], constants31[1], ScaledGraphics.getImageWidth(item.images[this.currentFrame]), ScaledGraphics.getImageHeight(item.images[this.currentFrame]), transform, this.posX, y, CodeTables.stateD);
                            "".length();
                            if ("  ".length() >= (0x7a ^ 0x11 ^ (9 ^ 0x66))) {
                                return;
                            }
                        } else if (isNegative(compareLongs(now - this.lastTickMillis, 800L))) {
                            gfx.drawRegion(item.images[this.currentFrame], constants31[1], constants31[1], ScaledGraphics.getImageWidth(item.images[this.currentFrame]), constants31[13] * ScaledGraphics.getImageHeight(item.images[this.currentFrame]) / constants31[18], transform, this.posX, y, CodeTables.stateD);
                            "".length();
                            if (((0xb ^ 0x5c ^ (0x28 ^ 0x50)) & (95 + 133 - 46 + 8 ^ 73 + 105 - 47 + 14 ^ -" ".length())) < -" ".length()) {
                                return;
                            }
                        } else if (isNegative(compareLongs(now - this.lastTickMillis, 1200L))) {
                            gfx.drawRegion(item.images[this.currentFrame], constants31[1], constants31[1], ScaledGraphics.getImageWidth(item.images[this.currentFrame]), ScaledGraphics.getImageHeight(item.images[this.currentFrame]) / constants31[13], transform, this.posX, y, CodeTables.stateD);
                        }
                        // The icon shown cycles with Clock.tick modulo constants31[9]. Residues
                        // past the last band draw no icon.
                        if (isLess9(Clock.tick % constants31[9], constants31[2])) {
                            Renderer.drawIcon(gfx, constants31[119], this.posX, y, constants31[1], CodeTables.stateD);
                            "".length();
                            if (" ".length() <= 0) {
                                return;
                            }
                        } else if (isLess9(Clock.tick % constants31[9], constants31[45])) {
                            Renderer.drawIcon(gfx, constants31[120], this.posX, y, constants31[1], CodeTables.stateD);
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        } else {
                            if (isLess9(Clock.tick % constants31[9], constants31[44])) {
                                Renderer.drawIcon(gfx, constants31[121], this.posX, y, constants31[1], CodeTables.stateD);
                            }
                            "".length();
                            if (-(0xaa ^ 0xae) >= 0) {
                                return;
                            }
                        }
                    }
                    drawForeground(gfx, this.posX, y, constants31[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure in the body skips drawForeground, but the bar, labels and status
                    // icons below are still drawn.
                    break paintBody;
                }
                "".length();
                if (" ".length() <= ((0x7e ^ 0x3c ^ (0xda ^ 0x90)) & (0x6a ^ 4 ^ (0xa ^ 0x6c) ^ -" ".length()))) {
                    return;
                }
            }
            int y2 = y;
            paintLabels: {
                // The bar is drawn only for the mob that Unit.getInstance().mainWeapon equals, and
                // only while phase is not constants31[0]. Other mobs get just the label.
                if (isNotNull35(Unit.getInstance().mainWeapon) && isFlagSet(Unit.getInstance().mainWeapon.equals(this) ? 1 : 0) && isNotEqual(this.phase, constants31[0])) {
                    if (isFlagSet(this.active2 ? 1 : 0)) {
                        int total;
                        // Taking the larger of ammo and armed as the total keeps percent at or
                        // below 100. Multiplying as a long keeps large armed values from
                        // overflowing int. If ammo and armed are both zero, the long division
                        // throws ArithmeticException, and nothing here catches it.
                        if (isLess9(this.ammo, this.armed)) {
                            total = this.armed;
                        } else {
                            total = this.ammo;
                        }
                        // share of the bar to fill, in percent
                        int percent = (int) (this.armed * 100L / total);
                        int barWidth = this.index;
                        int barHeight = constants31[45];
                        if (!isNotEqual(this.iconIndex, constants31[0]) || !isNotEqual(this.iconIndex, constants31[2])
                                || !isNotEqual(this.iconIndex, constants31[13]) || isFlagSet(this.active2 ? 1 : 0)) {
                            barHeight = constants31[44];
                            barWidth += barWidth / constants31[2];
                        }
                        // barWidth is widened by 2 before the fill is scaled, so the fill is
                        // measured against the widened bar. For example, armed 30 and ammo 120
                        // give percent 30*100/120 = 25. The floor below keeps a nearly empty bar
                        // from drawing a zero-width fill.
                        int fillWidth = (barWidth += 2) * percent / constants31[10];
                        if (isLess9(fillWidth, constants31[2])) {
                            fillWidth = constants31[2];
                        }
                        // Skills constants31[73] and [79] move the bar and labels up by
                        // constants31[52].
                        if (!isNotEqual(this.skillId, constants31[73]) || isEqual8(this.skillId, constants31[79])) {
                            y2 = y - constants31[52];
                        }
                        // The background is drawn first, then the fill in getKind(), then the
                        // outline, so the outline sits on top of the fill. Skills constants31[57]
                        // and [85] show an icon instead of a bar.
                        if (isNotEqual(this.skillId, constants31[57]) && isNotEqual(this.skillId, constants31[85])) {
                            gfx.setColor(constants31[122]);
                            gfx.fillRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.heightOffset - constants31[54], barWidth, barHeight);
                            gfx.setColor(this.getKind());
                            gfx.fillRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.heightOffset - constants31[54], fillWidth, barHeight);
                            gfx.setColor(constants31[1]);
                            gfx.drawRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.heightOffset - constants31[54], barWidth, barHeight);
                            "".length();
                            if ((36 + 132 - 140 + 146 ^ 30 + 126 - 151 + 166) <= 0) {
                                return;
                            }
                        } else {
                            Renderer.drawIcon(gfx, constants31[123], this.posX, y2 - this.heightOffset, constants31[1], constants31[124]);
                            "".length();
                            if ("  ".length() == ((0x80 ^ 0x90 ^ (0x78 ^ 0x5a)) & (0x4b ^ 0x13 ^ (0xa9 ^ 0xc3) ^ -" ".length()))) {
                                return;
                            }
                        }
                    } else {
                        int total;
                        if (isLess9(this.ammo, this.armed)) {
                            total = this.armed;
                        } else {
                            total = this.ammo;
                        }
                        final int percent = (int) (this.armed * 100L / total);
                        int barWidth = this.index;
                        // This branch matches the active2 one, except that skills at or above
                        // constants31[56] start from a narrower base width.
                        if (isAtOrAbove(this.skillId, constants31[56])) {
                            barWidth = this.index / constants31[2];
                        }
                        int barHeight = constants31[45];
                        if (!isNotEqual(this.iconIndex, constants31[0]) || !isNotEqual(this.iconIndex, constants31[2])
                                || !isNotEqual(this.iconIndex, constants31[13]) || isFlagSet(this.active2 ? 1 : 0)) {
                            barHeight = constants31[44];
                            barWidth += barWidth / constants31[2];
                        }
                        int fillWidth = (barWidth += 2) * percent / constants31[10];
                        if (isLess9(fillWidth, constants31[2])) {
                            fillWidth = constants31[2];
                        }
                        if (!isNotEqual(this.skillId, constants31[73]) || isEqual8(this.skillId, constants31[79])) {
                            y2 = y - constants31[52];
                        }
                        if (isNotEqual(this.skillId, constants31[57]) && isNotEqual(this.skillId, constants31[85])) {
                            gfx.setColor(constants31[122]);
                            gfx.fillRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.heightOffset - constants31[54], barWidth, barHeight);
                            gfx.setColor(this.getKind());
                            gfx.fillRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.heightOffset - constants31[54], fillWidth, barHeight);
                            gfx.setColor(constants31[1]);
                            gfx.drawRect(this.posX - barWidth / constants31[2] - constants31[0], y2 - this.heightOffset - constants31[54], barWidth, barHeight);
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        } else {
                            Renderer.drawIcon(gfx, constants31[123], this.posX, y2 - this.heightOffset, constants31[1], constants31[124]);
                        }
                    }
                    // When a label is drawn, the attacking icon is raised by constants31[127] to
                    // clear it. Without a label, it uses constants31[53].
                    if (isPositive(this.iconIndex)) {
                        if (isEqual8(this.iconIndex, constants31[0])) {
                            TextRenderer.fontMain.drawText(gfx, Strings.labels[this.iconIndex], this.posX, y2 - this.heightOffset - constants31[125], constants31[2], TextRenderer.fontColor);
                            "".length();
                            if ("   ".length() == ((0x73 ^ 0x33) & ~(0x36 ^ 0x76))) {
                                return;
                            }
                        } else if (isEqual8(this.iconIndex, constants31[2])) {
                            TextRenderer.fontMain.drawText(gfx, Strings.labels[this.iconIndex], this.posX, y2 - this.heightOffset - constants31[125], constants31[2], TextRenderer.fontColor);
                            "".length();
                            if ("  ".length() < 0) {
                                return;
                            }
                        } else if (isEqual8(this.iconIndex, constants31[13])) {
                            TextRenderer.fontAlt.drawText(gfx, Strings.labels[this.iconIndex], this.posX, y2 - this.heightOffset - constants31[125], constants31[2], TextRenderer.fontColor);
                        }
                        if (isFlagSet(this.attacking ? 1 : 0)) {
                            Renderer.drawIcon(gfx, constants31[126], this.posX, y2 - this.heightOffset - constants31[127], constants31[1], constants31[124]);
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                            break paintLabels;
                        }
                    } else if (isFlagSet(this.attacking ? 1 : 0)) {
                        Renderer.drawIcon(gfx, constants31[126], this.posX, y2 - this.heightOffset - constants31[53], constants31[1], constants31[124]);
                    }
                    "".length();
                    if (((0x83 ^ 0xc5) & ~(0x46 ^ 0)) != 0) {
                        return;
                    }
                } else if (isPositive(this.iconIndex)) {
                    if (isEqual8(this.iconIndex, constants31[0])) {
                        TextRenderer.fontMain.drawText(gfx, Strings.labels[this.iconIndex], this.posX, y - this.heightOffset - constants31[52], constants31[2], TextRenderer.fontColor);
                        "".length();
                        if (((105 + 132 - 208 + 209 ^ 33 + 158 - 163 + 138) & (0x2b ^ 0x24 ^ (0xf8 ^ 0xbf) ^ -" ".length())) != 0) {
                            return;
                        }
                    } else if (isEqual8(this.iconIndex, constants31[2])) {
                        TextRenderer.fontMain.drawText(gfx, Strings.labels[this.iconIndex], this.posX, y - this.heightOffset - constants31[52], constants31[2], TextRenderer.fontColor);
                        "".length();
                        if (((0x71 ^ 0x25) & ~(0x2b ^ 0x7f)) == "  ".length()) {
                            return;
                        }
                    } else if (isEqual8(this.iconIndex, constants31[13])) {
                        TextRenderer.fontAlt.drawText(gfx, Strings.labels[this.iconIndex], this.posX, y - this.heightOffset - constants31[52], constants31[2], TextRenderer.fontColor);
                    }
                    if (isFlagSet(this.attacking ? 1 : 0)) {
                        Renderer.drawIcon(gfx, constants31[126], this.posX, y - this.heightOffset - constants31[128], constants31[1], constants31[124]);
                        "".length();
                        if ("  ".length() < " ".length()) {
                            return;
                        }
                    }
                } else if (isFlagSet(this.attacking ? 1 : 0)) {
                    Renderer.drawIcon(gfx, constants31[126], this.posX, y - this.heightOffset - constants31[18], constants31[1], constants31[124]);
                }
            }
            if (isFlagSet(this.active ? 1 : 0)) {
                // This alternates between two icons on even and odd ticks.
                if (isZero28(Clock.tick % constants31[2])) {
                    Renderer.drawIcon(gfx, constants31[129], this.posX, y - this.heightOffset / constants31[2], constants31[1], constants31[13]);
                    "".length();
                    if (-(0x36 ^ 0x33) >= 0) {
                        return;
                    }
                } else {
                    Renderer.drawIcon(gfx, constants31[130], this.posX, y - this.heightOffset / constants31[2], constants31[1], constants31[13]);
                }
            }
            if (isFlagSet(this.locked ? 1 : 0)) {
                Renderer.drawIcon(gfx, constants31[131], this.posX, y, constants31[1], constants31[124]);
            }
            if (isFlagSet(this.airborne ? 1 : 0)) {
                int airFrame;
                // airFrame is Clock.tick modulo constants31[44]. Residues that match none of the
                // listed values draw nothing that tick, so the icon blinks.
                if (isFlagSet(airFrame = Clock.tick % constants31[44]) && isNotEqual(airFrame, constants31[0])) {
                    if (isNotEqual(airFrame, constants31[2]) && isNotEqual(airFrame, constants31[13])) {
                        if (!isNotEqual(airFrame, constants31[45]) || isEqual8(airFrame, constants31[18])) {
                            Renderer.drawIcon(gfx, constants31[132], this.posX, y - this.heightOffset - constants31[18], constants31[1], constants31[13]);
                            "".length();
                            if (-" ".length() >= (70 + 66 - 79 + 115 ^ 84 + 131 - 89 + 42)) {
                                return;
                            }
                        }
                    } else {
                        Renderer.drawIcon(gfx, constants31[133], this.posX, y - this.heightOffset - constants31[18], constants31[1], constants31[13]);
                        "".length();
                        if (((0xd2 ^ 0xb9 ^ (0x56 ^ 0x2a)) & (0xf4 ^ 0x86 ^ (0xd6 ^ 0xb3) ^ -" ".length())) >= "   ".length()) {
                            return;
                        }
                    }
                } else {
                    Renderer.drawIcon(gfx, constants31[134], this.posX, y - this.heightOffset - constants31[18], constants31[1], constants31[13]);
                }
            }
            if (isFlagSet(this.reverse ? 1 : 0)) {
                int spinFrame;
                // spinFrame picks one of four icons at one of four spots around the mob, with one
                // step per residue of constants31[49].
                if (isZero28(spinFrame = Clock.tick % constants31[49])) {
                    Renderer.drawIcon(gfx, constants31[135], this.posX - this.index / constants31[2], y - this.heightOffset + this.heightOffset / constants31[45], constants31[1], constants31[13]);
                    // Every branch of this spinner returns from paintMob, so it has to stay the
                    // last step. Anything added after it would be skipped on most ticks.
                    return;
                }
                if (isEqual8(spinFrame, constants31[0])) {
                    Renderer.drawIcon(gfx, constants31[136], this.posX - this.index / constants31[2], y - this.heightOffset + this.heightOffset / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[2])) {
                    Renderer.drawIcon(gfx, constants31[137], this.posX - this.index / constants31[2], y - this.heightOffset + this.heightOffset / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[13])) {
                    Renderer.drawIcon(gfx, constants31[138], this.posX - this.index / constants31[2], y - this.heightOffset + this.heightOffset / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[45])) {
                    Renderer.drawIcon(gfx, constants31[135], this.posX + this.index / constants31[2], y - this.heightOffset, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[18])) {
                    Renderer.drawIcon(gfx, constants31[136], this.posX + this.index / constants31[2], y - this.heightOffset, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[44])) {
                    Renderer.drawIcon(gfx, constants31[137], this.posX + this.index / constants31[2], y - this.heightOffset, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[46])) {
                    Renderer.drawIcon(gfx, constants31[138], this.posX + this.index / constants31[2], y - this.heightOffset, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[9])) {
                    Renderer.drawIcon(gfx, constants31[135], this.posX - this.index / constants31[2], y, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[17])) {
                    Renderer.drawIcon(gfx, constants31[136], this.posX - this.index / constants31[2], y, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[43])) {
                    Renderer.drawIcon(gfx, constants31[137], this.posX - this.index / constants31[2], y, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[139])) {
                    Renderer.drawIcon(gfx, constants31[138], this.posX - this.index / constants31[2], y, constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[54])) {
                    Renderer.drawIcon(gfx, constants31[135], this.posX + this.index / constants31[2], y - this.heightOffset / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[111])) {
                    Renderer.drawIcon(gfx, constants31[136], this.posX + this.index / constants31[2], y - this.heightOffset / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[140])) {
                    Renderer.drawIcon(gfx, constants31[137], this.posX + this.index / constants31[2], y - this.heightOffset / constants31[45], constants31[1], constants31[13]);
                    return;
                }
                if (isEqual8(spinFrame, constants31[53])) {
                    Renderer.drawIcon(gfx, constants31[138], this.posX + this.index / constants31[2], y - this.heightOffset / constants31[45], constants31[1], constants31[13]);
                }
            }
        }
    }
}
