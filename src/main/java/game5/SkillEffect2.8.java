/*
 * Animates, draws and moves one skill effect built from frame data of the current step. A frame is
 * a list of parts, each a source rectangle cut from the step's first image plus an x/y offset.
 * paintBottomEff draws the parts whose byteBuffer flag is zero at posX/posY, mirrored by facing,
 * while paintTopMob draws the nonzero-flag parts at a caller-given point and advances the
 * animation. Both read the shared frameIndex, which only paintTopMob changes, so the top pass sets
 * the frame that both layers show. trackTarget moves posX/posY toward a parent effect or an actor
 * and spawns a hit effect on arrival.
 */
package game5;

public final class SkillEffect2 extends SceneGroup
{
    /**
     * This initializer reads the static constants45 array, so the array must be filled before any
     * instance is built or construction throws.
     */
    public int facing = constants45[0];
    private static int[] constants45;
    public int state;
    /**
     * The effect being followed in trackTarget; it is nulled once the hit spawns, so tracking and
     * spawning happen at most once per target.
     */
    private SkillEffect2 parent;
    public int posY;
    private int frameIndex;
    /**
     * Position in the current step's bytesA sequence; the byte stored there becomes frameIndex.
     */
    private int animTick;
    public int posX;
    private Actor layer;
    private byte kind;
    public int counter;
    public int skillId;
    public boolean active3;
    public Actor anchor;
    private static PageWindow cache;
    public boolean active;
    private short effectId;
    public boolean done;
    public static GameData[] animations;
    private int baseY;
    private byte mode;

    private void paintBottomEff(ScaledGraphics g)
    {
        try
        {
            // Any bad index in the frame data raises an exception that the catch below logs with
            // skillId, so the remaining parts of this frame are not drawn.
            FrameData currentFrame = getCurrentStep().items[this.frameIndex];
            for (int i = constants45[1]; isLess(i, currentFrame.shortIndex.length); i++)
            {
                if (isZero(currentFrame.byteBuffer[i]))
                {
                    var area = getCurrentStep().entries[currentFrame.byteData[i]];
                    int sx = area.left;
                    int sy = area.top;
                    int sw = area.right;
                    int sh = area.bottom;
                    int targetX = currentFrame.shortIndex[i];
                    int targetY = currentFrame.shortOffsets[i];

                    // The source rectangle is clamped to the image, with right and bottom used as
                    // width and height; e.g. width 100, sx 80, sw 40 gives sw 20.
                    if (isGreater(sx, getCurrentStep().images[constants45[1]].getWidth()))
                    {
                        sx = constants45[1];
                    }
                    if (isGreater(sy, getCurrentStep().images[constants45[1]].getHeight()))
                    {
                        sy = constants45[1];
                    }
                    if (isGreater(sx + sw, getCurrentStep().images[constants45[1]].getWidth()))
                    {
                        sw = getCurrentStep().images[constants45[1]].getWidth() - sx;
                    }
                    if (isGreater(sy + sh, getCurrentStep().images[constants45[1]].getHeight()))
                    {
                        sh = getCurrentStep().images[constants45[1]].getHeight() - sy;
                    }

                    // The part's flag picks its own mirroring, and facing equal to constants45[0]
                    // inverts it. In both cases targetX becomes -(targetX + sw), reflecting the part
                    // about the anchor: targetX 10 and sw 20 gives -30, so the part
                    // spans -30..-10 instead of 10..30.
                    int mirror = isEqual(currentFrame.byteFlags[i], constants45[0]) ? constants45[2] : constants45[1];
                    if (isEqual(facing, constants45[0]))
                    {
                        if (isEqual(mirror, constants45[2]))
                        {
                            mirror = constants45[1];
                            targetX = -(targetX + sw);
                        }
                        else
                        {
                            mirror = constants45[2];
                            targetX = -(targetX + sw);
                        }
                    }
                    g.drawRegion(getCurrentStep().images[constants45[1]], sx, sy, sw, sh, mirror, posX + targetX, posY + targetY, constants45[1]);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.err.println("Err DataSkillEff  paintBottomEff:" + skillId);
        }
    }

    public final void paintTopMob(ScaledGraphics g, int x, int y)
    {
        try
        {
            // The frame advances only on ticks divisible by constants45[2], and never while state
            // is constants45[13], the value trackTarget sets when active3 is true, which freezes
            // the animation.
            if (isZero(Clock.tick % constants45[2]) && isNotEqual(state, constants45[13]))
            {
                animTick += constants45[0];
                // Stepping past the last index of bytesA wraps animTick back to the start, so the
                // sequence loops.
                if (isGreater(animTick, getCurrentStep().bytesA.length - constants45[0]))
                {
                    animTick = constants45[1];
                }
                frameIndex = getCurrentStep().bytesA[animTick];
            }

            FrameData data = getCurrentStep().items[frameIndex];
            for (int i = constants45[1]; isLess(i, data.shortIndex.length); i++)
            {
                if (isNonZero(data.byteBuffer[i]))
                {
                    var src = getCurrentStep().entries[data.byteData[i]];
                    int sx = src.left;
                    int sy = src.top;
                    int sw = src.right;
                    int sh = src.bottom;
                    int tx = data.shortIndex[i];
                    int ty = data.shortOffsets[i];

                    if (isGreater(sx, getCurrentStep().images[constants45[1]].getWidth()))
                    {
                        sx = constants45[1];
                    }
                    if (isGreater(sy, getCurrentStep().images[constants45[1]].getHeight()))
                    {
                        sy = constants45[1];
                    }
                    if (isGreater(sx + sw, getCurrentStep().images[constants45[1]].getWidth()))
                    {
                        sw = getCurrentStep().images[constants45[1]].getWidth() - sx;
                    }
                    if (isGreater(sy + sh, getCurrentStep().images[constants45[1]].getHeight()))
                    {
                        sh = getCurrentStep().images[constants45[1]].getHeight() - sy;
                    }

                    // Parts here are always drawn with constants45[2] as the transform and placed
                    // at x - (tx + sw), the same reflection about the anchor point that
                    // paintBottomEff uses when it flips a part.
                    g.drawRegion(getCurrentStep().images[constants45[1]], sx, sy, sw, sh, constants45[2], x - (tx + sw), y + ty, constants45[1]);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.err.println("Err paintTopMobNew:" + skillId);
        }
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isLessOrEqual(int left, int right)
    {
        return left <= right;
    }

    // Moves toward the parent effect or the target actor and spawns the hit effect on arrival.
    private void trackTarget()
    {
        int dx;
        int dy;

        // The parent and layer blocks are independent, so one call may move the effect toward both
        // targets in turn.
        if (isNotNull(parent))
        {
            if (isNonZero(active3 ? 1 : 0))
            {
                state = constants45[13];
            }
            else
            {
                dx = parent.posX - posX;
                dy = parent.posY - posY;
                // Each call closes the gap by the integer quotient dx / constants45[45], so the
                // approach slows down. Once the gap is smaller than the divisor the quotient is
                // zero, and arrival then rests on the constants45[52] closeness test below.
                posX += dx / constants45[45];
                posY += dy / constants45[45];
                facing = isGreaterOrEqual(posX, parent.posX) ? constants45[1] : constants45[0];

                // Arrival also counts when the parent's state equals constants45[0] or is zero, so
                // a finished parent ends tracking even when it is far away.
                if (!isNotEqual(parent.state, constants45[0]) || !isNonZero(parent.state)
                        || isLess(MathUtil.abs(dx), constants45[52]) && isLess(MathUtil.abs(dy), constants45[52]))
                {
                    // A mode of zero spawns a sprite, with effectId constants45[3] swapped for
                    // constants45[144]. A mode equal to constants45[0] with a non-negative
                    // effectId goes to EffectManager. Any other mode spawns nothing but still
                    // clears the target.
                    if (isZero(mode))
                    {
                        int spriteId = isEqual(effectId, constants45[3]) ? constants45[144] : effectId;
                        Effect2.spawnSprite(spriteId, parent.posX, parent.posY, isZero(facing) ? constants45[3] : constants45[0]);
                    }
                    else if (isEqual(mode, constants45[0]) && isNonNegative(effectId))
                    {
                        SkillEffect2 target = parent;
                        int effectIndex = constants45[0];
                        int attribute = constants45[3];
                        EffectManager.spawn(effectId, target.posX, target.posY, (byte) effectIndex, (short) attribute, isZero(facing) ? constants45[3] : constants45[0]);
                    }
                    parent = null;
                }
            }
        }

        if (isNotNull(layer))
        {
            // Unlike the parent branch, this returns at once, skipping the layer movement.
            if (isNonZero(active3 ? 1 : 0))
            {
                state = constants45[13];
                return;
            }
            dx = layer.posX - posX;
            dy = layer.posY - posY;
            posX += dx / constants45[45];
            posY += dy / constants45[45];
            facing = isGreaterOrEqual(posX, layer.posX) ? constants45[1] : constants45[0];

            // The layer arrives when its state matches constants45[18] or constants45[140], or
            // when both gaps fall under the constants45[52] threshold.
            if (!isNotEqual(layer.state, constants45[18]) || !isNotEqual(layer.state, constants45[140])
                    || isLess(MathUtil.abs(dx), constants45[52]) && isLess(MathUtil.abs(dy), constants45[52]))
            {
                if (isZero(mode))
                {
                    int spriteId = isEqual(effectId, constants45[3]) ? constants45[144] : effectId;
                    Effect2.spawnSprite(spriteId, layer.posX, layer.posY, isZero(facing) ? constants45[3] : constants45[0]);
                }
                else if (isEqual(mode, constants45[0]) && isNonNegative(effectId))
                {
                    EffectManager.spawn(effectId, layer.posX, layer.posY, (byte) constants45[0], (short) constants45[3],
                                        isZero(facing) ? constants45[3] : constants45[0]);
                }
                // Clearing layer stops further movement toward it, so this hit also spawns only
                // once.
                layer = null;
            }
        }
    }

    public static void clears()
    {
    }
}
