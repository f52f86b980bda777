public final class AiController extends ItemBatch {
    public int posY;
    public int index;
    private static int[] constants31;
    public boolean hidden;
    public int posX;
    private int cooldown;
    private AiController parent;
    public boolean active2;
    public int skillId;
    public boolean active;
    private byte mode;
    private short damage;
    public int phase;
    private byte actionType2;
    private int frameIndex;
    private int currentFrame;
    public Unit target;
    public static SpriteData[] frameSets;
    public int facing = AiController.constants31[0];
    private Unit pendingTarget;
    private static Window cache;

    public final void paintTop(ScaledGraphics g, int camX, int camY) {
        try {
            // Advance the animation frame, wrapping back to the first one
            if (Clock.frameTick % constants31[2] == 0 && AiController.isNotEqual(this.phase, constants31[13])) {
                this.frameIndex = this.frameIndex + constants31[0];
                if (AiController.isAtOrAbove(this.frameIndex, this.getCurrentTemplate().header.length - constants31[0])) {
                    this.frameIndex = constants31[1];
                }
                this.currentFrame = this.getCurrentTemplate().header[this.frameIndex];
            }

            // Any exception below is caught and logged with skillId, so a malformed template or
            // frame index never escapes paintTop.
            DataTables items = this.getCurrentTemplate().items[this.currentFrame];
            int n = constants31[1];

            while (AiController.isLess9(n, items.offsets.length)) {
                // Only parts whose data entry passes isFlagSet are drawn here; paintBottom draws
                // the parts whose entry is zero.
                if (AiController.isFlagSet(items.data[n])) {
                    ImageRegion region = this.getCurrentTemplate().regions[items.regionIds[n]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int srcWidth = region.width;
                    int srcHeight = region.height;
                    short offsetX = items.offsets[n];
                    short destY = items.indices[n];
                    // Keep the source region inside the sprite sheet
                    if (AiController.isAtOrAbove(srcX, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        srcX = constants31[1];
                    }
                    if (AiController.isAtOrAbove(srcY, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        srcY = constants31[1];
                    }
                    if (AiController.isAtOrAbove(srcX + srcWidth, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        srcWidth = this.getCurrentTemplate().images[constants31[1]].getWidth() - srcX;
                    }
                    if (AiController.isAtOrAbove(srcY + srcHeight, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        srcHeight = this.getCurrentTemplate().images[constants31[1]].getHeight() - srcY;
                    }
                    // The offset is measured to the part's right edge, so it is drawn mirrored
                    // about camX: offset 10 and width 20 give destX -30.
                    int destX = -(offsetX + srcWidth);
                    g.drawRegion(this.getCurrentTemplate().images[constants31[1]], srcX, srcY,
                            srcWidth, srcHeight, constants31[2], camX + destX, camY + destY, constants31[1]);
                }
                n++;
            }
        } catch (Exception e) {
            Exception ex = e;
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err paintTopMobNew:").append(this.skillId).toString());
        }
    }

    private static boolean isZero28(int i) {
        return i == 0;
    }

    private static boolean isNotGreater(int i, int i1) {
        return i <= i1;
    }

    private void updatePosition() {
        if (AiController.isNotNull35(this.parent)) {
            if (AiController.isFlagSet(this.active2 ? 1 : 0)) {
                this.phase = constants31[13];
            } else {
                // Move part of the way toward the followed controller
                int dx = this.parent.posX - this.posX;
                int dy = this.parent.posY - this.posY;
                this.posX += dx / constants31[45];
                this.posY += dy / constants31[45];
                this.facing = AiController.isAtMost(this.posX, this.parent.posX) ? constants31[1] : constants31[0];

                // Arrival also counts when the followed controller's phase meets either test, so
                // the effect fires even if the gap never closes.
                if (!AiController.isNotEqual(this.parent.phase, constants31[0]) || !AiController.isFlagSet(this.parent.phase)
                        || AiController.isLess9(TrigUtil.abs(dx), constants31[52])
                        && AiController.isLess9(TrigUtil.abs(dy), constants31[52])) {
                    if (AiController.isZero28(this.actionType2)) {
                        // A damage of constants31[3] is replaced by constants31[144] as the effect
                        // id.
                        SpriteEffect.spawnAtPoint(AiController.isEqual8(this.damage, constants31[3]) ? constants31[144]
                                : this.damage, this.parent.posX, this.parent.posY, AiController.isZero28(this.facing) ? constants31[3]
                                : constants31[0]);
                    } else if (AiController.isEqual8(this.actionType2, constants31[0]) && AiController.isNonNegative(this.damage)) {
                        TimedEffect2.spawn(this.damage, this.parent.posX, this.parent.posY, (byte) constants31[0],
                                (short) constants31[3], AiController.isZero28(this.facing) ? constants31[3] : constants31[0]);
                    }

                    // Clearing parent makes the arrival effect fire only once.
                    this.parent = null;
                }
            }
        }

        if (AiController.isNotNull35(this.pendingTarget)) {
            // With active2 set, the move stops and phase takes the value that also freezes
            // animation in paintTop.
            if (AiController.isFlagSet(this.active2 ? 1 : 0)) {
                this.phase = constants31[13];
                return;
            }
            int dx = this.pendingTarget.posX - this.posX;
            int dy = this.pendingTarget.posY - this.posY;
            this.posX += dx / constants31[45];
            this.posY += dy / constants31[45];
            this.facing = AiController.isAtMost(this.posX, this.pendingTarget.posX) ? constants31[1] : constants31[0];
            // The effect also fires when the target's actionState is constants31[18] or
            // constants31[140], not only on arrival.
            if (!AiController.isNotEqual(this.pendingTarget.actionState, constants31[18])
                    || !AiController.isNotEqual(this.pendingTarget.actionState, constants31[140])
                    || AiController.isLess9(TrigUtil.abs(dx), constants31[52])
                    && AiController.isLess9(TrigUtil.abs(dy), constants31[52])) {
                if (AiController.isZero28(this.actionType2)) {
                    SpriteEffect.spawnAtPoint(AiController.isEqual8(this.damage, constants31[3]) ? constants31[144]
                            : this.damage, this.pendingTarget.posX, this.pendingTarget.posY, AiController.isZero28(this.facing) ? constants31[3]
                            : constants31[0]);
                } else if (AiController.isEqual8(this.actionType2, constants31[0]) && AiController.isNonNegative(this.damage)) {
                    TimedEffect2.spawn(this.damage, this.pendingTarget.posX, this.pendingTarget.posY, (byte) constants31[0],
                            (short) constants31[3], AiController.isZero28(this.facing) ? constants31[3] : constants31[0]);
                }

                // Clearing pendingTarget makes the effect spawn only once per target.
                this.pendingTarget = null;
            }
        }
    }

    private void paintBottom(ScaledGraphics g) {
        try {
            DataTables items = this.getCurrentTemplate().items[this.currentFrame];
            int n = constants31[1];
            while (AiController.isLess9(n, items.offsets.length)) {
                // Only zero data entries are drawn on this layer; flagged entries belong to
                // paintTop.
                if (AiController.isZero28(items.data[n])) {
                    ImageRegion region = this.getCurrentTemplate().regions[items.regionIds[n]];
                    int srcX = region.x;
                    int srcY = region.y;
                    int srcWidth = region.width;
                    int srcHeight = region.height;
                    int destX = items.offsets[n];
                    short destY = items.indices[n];
                    // Keep the source region inside the sprite sheet
                    if (AiController.isAtOrAbove(srcX, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        srcX = constants31[1];
                    }
                    if (AiController.isAtOrAbove(srcY, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        srcY = constants31[1];
                    }
                    if (AiController.isAtOrAbove(srcX + srcWidth, this.getCurrentTemplate().images[constants31[1]].getWidth())) {
                        srcWidth = this.getCurrentTemplate().images[constants31[1]].getWidth() - srcX;
                    }
                    if (AiController.isAtOrAbove(srcY + srcHeight, this.getCurrentTemplate().images[constants31[1]].getHeight())) {
                        srcHeight = this.getCurrentTemplate().images[constants31[1]].getHeight() - srcY;
                    }

                    // The part's own flip comes from its flags entry; facing may then invert it.
                    int effFlip = AiController.isEqual8(items.flags[n], constants31[0]) ? constants31[2] : constants31[1];
                    // Mirror the part when facing the other way
                    if (AiController.isEqual8(this.facing, constants31[0])) {
                        if (AiController.isEqual8(effFlip, constants31[2])) {
                            effFlip = constants31[1];
                            destX += srcWidth;
                        } else {
                            effFlip = constants31[2];
                            destX = -(destX + srcWidth);
                        }
                    }

                    // Unlike paintTop, this draws at the controller's own position with no camera
                    // offset.
                    g.drawRegion(this.getCurrentTemplate().images[constants31[1]], srcX, srcY, srcWidth, srcHeight, effFlip, this.posX + destX, this.posY + destY, constants31[1]);
                }
                n++;
            }

        } catch (Exception e) {
            Exception ex = e;
            ex.printStackTrace();
            System.err.println(new StringBuffer().append("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
        }
    }

    public static void clears() {
    }
}
