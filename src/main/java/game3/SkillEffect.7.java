/*
 * Draws a skill effect's animation slices and steers it toward whatever it is tracking.
 * paintBottom draws the slices whose rawData byte is zero at the effect's own posX/posY, mirroring
 * them by direction. paintTop draws the slices with a nonzero byte at a caller-given point, and it
 * advances the frame sequence. paintTop picks partIndex from the header sequence and paintBottom
 * reuses it, so both passes show the same part. updatePosition eases the effect toward a parent
 * effect or an anchor Unit and sets the direction that paintBottom reads. On arrival it spawns a
 * follow-up effect and drops the reference.
 */
package game3;

public final class SkillEffect extends ItemGroup {
    public int delay;
    private short effectId;
    private int drawOffsetY;
    private byte animFlag;
    public static DataBlock[] animations;
    /**
     * Shared table of constants read by index throughout; it must be filled before any instance is
     * built, since the direction initializer reads it.
     */
    private static int[] animCache;
    private Unit anchor;
    private SkillEffect parent;
    public boolean active;
    public boolean enabled;
    public boolean animated;
    public int poseIndex;
    public int direction = animCache[0];
    private byte priority;
    public int frame;
    /**
     * Index into the animation's parts; only paintTop changes it, so paintBottom draws whatever
     * part the last paintTop chose.
     */
    private int partIndex;
    /**
     * Current position in the animation's header sequence, stepped and wrapped by paintTop.
     */
    private int elapsed;
    public int posY;
    public int posX;
    public Unit target;
    private static Slot2 cache;

    /**
     * Draws only slices whose rawData byte is zero, placed relative to posX/posY; slices with a
     * nonzero byte are left to paintTop.
     */
    private void paintBottom(ScaledGraphics graphics) {
        try {
            SliceTables tables = this.getAnimation().parts[this.partIndex];
            int index = animCache[1];

            // The loop length comes from xOffsets, so rawData, paletteData, yOffsets and flags
            // must each be at least that long.
            while (isLess(index, tables.xOffsets.length)) {
                if (0 == tables.rawData[index]) {
                    DataBlock block = this.getAnimation();
                    byte entryIndex = tables.paletteData[index];
                    Rect rect;
                    // paletteData selects which entry rectangle in the block supplies the source
                    // region for this slice.
                    int srcX = (rect = block.entries[entryIndex]).x;
                    int srcY = rect.y;
                    int srcWidth = rect.width;
                    int srcHeight = rect.height;
                    int offsetX = tables.xOffsets[index];
                    short offsetY = tables.yOffsets[index];
                    // A source start past the image edge is reset. The width and height are then
                    // trimmed so the region ends at the edge: with an image width of 100, srcX 90
                    // and srcWidth 20, srcWidth becomes 10.
                    if (isGreater(srcX, this.getAnimation().images[animCache[1]].getWidth())) {
                        srcX = animCache[1];
                    }

                    if (isGreater(srcY, this.getAnimation().images[animCache[1]].getHeight())) {
                        srcY = animCache[1];
                    }

                    if (isGreater(srcX + srcWidth, this.getAnimation().images[animCache[1]].getWidth())) {
                        srcWidth = this.getAnimation().images[animCache[1]].getWidth() - srcX;
                    }

                    if (isGreater(srcY + srcHeight, this.getAnimation().images[animCache[1]].getHeight())) {
                        srcHeight = this.getAnimation().images[animCache[1]].getHeight() - srcY;
                    }

                    int transform;
                    // The slice's own flag picks between the two transform values before any
                    // facing is applied.
                    if (isEqual(tables.flags[index], animCache[0])) {
                        transform = animCache[2];
                    } else {
                        transform = animCache[1];
                    }

                    // Mirror the slice when the effect faces the other way
                    if (isEqual(this.direction, animCache[0])) {
                        // Facing the other way toggles the transform and reflects the slice around
                        // posX: offsetX 5 with width 10 becomes -15, so the span 5..15 becomes
                        // -15..-5.
                        if (isEqual(transform, animCache[2])) {
                            transform = animCache[1];
                            offsetX = -(offsetX + srcWidth);
                        } else {
                            transform = animCache[2];
                            offsetX = -(offsetX + srcWidth);
                        }
                    }

                    // Always draws from the image at the animCache[1] index of images, whatever
                    // entry the slice names.
                    graphics.drawRegion(this.getAnimation().images[animCache[1]], srcX, srcY, srcWidth, srcHeight, transform, this.posX + offsetX, this.posY + offsetY, animCache[1]);
                }

                ++index;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.poseIndex).toString());
        }

    }

    /**
     * Draws slices whose rawData byte is nonzero at the given x, y rather than posX/posY. Every
     * slice uses the same transform and mirrored offset, whatever the direction.
     */
    public final void paintTop(ScaledGraphics graphics, int x, int y) {
        try {
            // The frame steps only on ticks divisible by animCache[2], and only while delay
            // differs from animCache[13]. updatePosition sets delay to that value while animated,
            // which freezes the sequence.
            if (isZero(Config2.frameTick % animCache[2]) && isNotEqual(this.delay, animCache[13])) {
                this.elapsed += animCache[0];
                // Wraps back once the next step would pass the end of header, keeping elapsed a
                // valid index.
                if (isGreater(this.elapsed, this.getAnimation().header.length - animCache[0])) {
                    this.elapsed = animCache[1];
                }

                this.partIndex = this.getAnimation().header[this.elapsed];
            }

            SliceTables tables = this.getAnimation().parts[this.partIndex];
            int index = animCache[1];

            while (isLess(index, tables.xOffsets.length)) {
                if (isNonZero(tables.rawData[index])) {
                    DataBlock block = this.getAnimation();
                    byte entryIndex = tables.paletteData[index];
                    Rect rect;
                    int srcX = (rect = block.entries[entryIndex]).x;
                    int srcY = rect.y;
                    int srcWidth = rect.width;
                    int srcHeight = rect.height;
                    short offsetX = tables.xOffsets[index];
                    short offsetY = tables.yOffsets[index];
                    if (isGreater(srcX, this.getAnimation().images[animCache[1]].getWidth())) {
                        srcX = animCache[1];
                    }

                    if (isGreater(srcY, this.getAnimation().images[animCache[1]].getHeight())) {
                        srcY = animCache[1];
                    }

                    if (isGreater(srcX + srcWidth, this.getAnimation().images[animCache[1]].getWidth())) {
                        srcWidth = this.getAnimation().images[animCache[1]].getWidth() - srcX;
                    }

                    if (isGreater(srcY + srcHeight, this.getAnimation().images[animCache[1]].getHeight())) {
                        srcHeight = this.getAnimation().images[animCache[1]].getHeight() - srcY;
                    }

                    // Mirrors each slice around x just as paintBottom does for the reversed
                    // direction: the offset becomes -(offsetX + srcWidth).
                    graphics.drawRegion(this.getAnimation().images[animCache[1]], srcX, srcY, srcWidth, srcHeight, animCache[2], x + -(offsetX + srcWidth), y + offsetY, animCache[1]);
                }

                ++index;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.poseIndex).toString());
        }

    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    /**
     * Runs two independent passes, first toward parent and then toward anchor; if both are set,
     * both move the effect in one call.
     */
    private void updatePosition() {
        if (isNotNull(this.parent)) {
            // While animated, the effect does not move; it only pins delay to the value that stops
            // paintTop's frame stepping.
            if (isNonZero(this.animated ? 1 : 0)) {
                this.delay = animCache[13];
            } else {
                int dx = this.parent.posX - this.posX;
                int dy = this.parent.posY - this.posY;
                // Each call covers a fixed fraction of the remaining gap, so the approach slows
                // near the target. Integer division truncates the step to zero once the gap is
                // smaller than the divisor, which is why arrival also accepts a distance
                // threshold.
                this.posX += dx / animCache[45];
                this.posY += dy / animCache[45];
                this.direction = isGreaterOrEqual(this.posX, this.parent.posX) ? animCache[1] : animCache[0];
                // Arrival happens when the parent's delay equals animCache[0] or is zero, or when
                // both axis distances fall below animCache[52].
                if (!isNotEqual(this.parent.delay, animCache[0]) || !isNonZero(this.parent.delay) || isLess(TrigUtil.absInt(dx), animCache[52]) && isLess(TrigUtil.absInt(dy), animCache[52])) {
                    int effect;
                    // Priority zero spawns an AnimatedSprite, substituting animCache[144] when
                    // effectId equals animCache[3]. Priority animCache[0] with a non-negative
                    // effectId spawns an AutoEffect; any other case spawns nothing.
                    if (isZero(this.priority)) {
                        if (isEqual(this.effectId, animCache[3])) {
                            effect = animCache[144];
                        } else {
                            effect = this.effectId;
                        }

                        int targetX = this.parent.posX;
                        int targetY = this.parent.posY;
                        // The facing passed on is animCache[3] when direction is zero, and
                        // animCache[0] otherwise.
                        AnimatedSprite.spawnAt(effect, targetX, targetY, isZero(this.direction) ? animCache[3] : animCache[0]);
                    } else if (isEqual(this.priority, animCache[0]) && isNonNegative(this.effectId)) {
                        AutoEffect.spawn(this.effectId, this.parent.posX, this.parent.posY, (byte)animCache[0], (short)animCache[3], isZero(this.direction) ? animCache[3] : animCache[0]);
                    }

                    // Clearing the reference ends tracking, so the follow-up spawn happens once
                    // per parent.
                    this.parent = null;
                }
            }
        }

        if (isNotNull(this.anchor)) {
            if (isNonZero(this.animated ? 1 : 0)) {
                this.delay = animCache[13];
            } else {
                int dx = this.anchor.posX - this.posX;
                int dy = this.anchor.posY - this.posY;
                this.posX += dx / animCache[45];
                this.posY += dy / animCache[45];
                this.direction = isGreaterOrEqual(this.posX, this.anchor.posX) ? animCache[1] : animCache[0];
                // Same arrival rule as for parent, except the anchor's actionState is checked
                // against two entries instead of the delay.
                if (!isNotEqual(this.anchor.actionState, animCache[18]) || !isNotEqual(this.anchor.actionState, animCache[140]) || isLess(TrigUtil.absInt(dx), animCache[52]) && isLess(TrigUtil.absInt(dy), animCache[52])) {
                    int effect;
                    if (isZero(this.priority)) {
                        if (isEqual(this.effectId, animCache[3])) {
                            effect = animCache[144];
                        } else {
                            effect = this.effectId;
                        }

                        int targetX = this.anchor.posX;
                        int targetY = this.anchor.posY;
                        AnimatedSprite.spawnAt(effect, targetX, targetY, isZero(this.direction) ? animCache[3] : animCache[0]);
                    } else if (isEqual(this.priority, animCache[0]) && isNonNegative(this.effectId)) {
                        AutoEffect.spawn(this.effectId, this.anchor.posX, this.anchor.posY, (byte)animCache[0], (short)animCache[3], isZero(this.direction) ? animCache[3] : animCache[0]);
                    }

                    // Clearing anchor likewise stops further movement and repeat spawns toward
                    // this unit.
                    this.anchor = null;
                }
            }
        }

    }

    public static void clears() {
    }
}
